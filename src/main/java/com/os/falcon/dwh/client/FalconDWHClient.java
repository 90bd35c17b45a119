/*
 * Buffers outgoing warehouse log messages in a shared static queue and drains them over one
 * network session, using a pool of scheduled polling actions. Callers hand a message to log or one
 * of its typed variants, or call send on the message, and return at once; nothing is transmitted
 * on the calling thread. init must run first to create and start the session and to schedule the
 * default five pollers; messages logged before init simply wait in the queue. setThreadNumber
 * resizes the poller pool at runtime, and each poller drains the queue only while the session
 * reports itself active.
 */
package com.os.falcon.dwh.client;

import com.os.falcon.dwh.message.BaseCSDwhLog;
import com.os.falcon.dwh.message.cs.CSAdsDwhLog;
import com.os.falcon.dwh.message.cs.CSBlacklist;
import com.os.falcon.dwh.message.cs.CSInAppDwhLog;
import com.os.falcon.dwh.message.cs.CSLevelDwhLog;
import com.os.falcon.dwh.message.cs.CSRemoveApp;
import com.os.falcon.dwh.message.cs.CSResourceDwhLog;
import com.os.falcon.dwh.message.cs.CSSessionDwhLog;
import com.os.falcon.dwh.utils.faction.variances.RepeatAction;
import com.os.falcon.network.api.message.FMessage;
import com.os.falcon.network.api.message.FSocketType;
import com.os.falcon.network.client.api.session.FSession;
import com.os.falcon.network.client.socket.netty.FNettyChannel;
import com.os.falcon.network.client.socket.socketio.FSocketIOChannel;

import java.time.Duration;
import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class FalconDWHClient {

    /**
     * Unbounded and shared by every producer and every poller; poll removes each message
     * atomically, so any one message is taken by only one poller.
     */
    public static final ConcurrentLinkedQueue<BaseCSDwhLog> MESSAGES = new ConcurrentLinkedQueue<>();

    private static final int DEFAULT_MAX_ACTIONS = 5;

    /**
     * Pollers in creation order; setThreadNumber removes them from the head, so the oldest are
     * cancelled first.
     */
    private static final Queue<RepeatAction> REPEAT_ACTIONS = new LinkedList<>();

    private static FSession fSession = null;

    /**
     * SOCKETIO builds an http URL from host and port with the path /dwh, while NETTY connects to
     * host and port directly; the session is started before any poller is scheduled.
     */
    public static void init(String host, int port, FSocketType fSocketType) throws Exception {
        switch (fSocketType) {
            case SOCKETIO:
                fSession = new FSession(new FSocketIOChannel("http://" + host + ":" + port + "/dwh"));
                break;
            case NETTY:
                fSession = new FSession(new FNettyChannel(host, port));
                break;
        }

        fSession.start();

        setThreadNumber(DEFAULT_MAX_ACTIONS);
    }

    public static int getThreadNumber() {
        return REPEAT_ACTIONS.size();
    }

    /**
     * Negative counts are ignored and an equal count changes nothing. Example: with 5 pollers,
     * setThreadNumber(2) cancels the 3 oldest, and setThreadNumber(8) schedules 3 new ones, each
     * running tryPolling with a one-second Duration. Synchronized so two resizes cannot interleave
     * their loops.
     */
    public static synchronized void setThreadNumber(int newThreadNumber) {
        if (newThreadNumber < 0) {
            return;
        }
        if (newThreadNumber < getThreadNumber()) {
            while (newThreadNumber < getThreadNumber()) {
                RepeatAction repeatAction = REPEAT_ACTIONS.poll();
                if (repeatAction != null) {
                    repeatAction.cancel();
                }
            }
        } else {
            while (newThreadNumber > getThreadNumber()) {
                RepeatAction repeatAction = new RepeatAction(FalconDWHClient::tryPolling, Duration.ofSeconds(1));
                repeatAction.schedule();
                REPEAT_ACTIONS.add(repeatAction);
            }
        }
    }

    /**
     * Sends until the queue is empty or the session goes inactive; messages left behind stay
     * queued for a later run of this poller or another.
     */
    private static void tryPolling() {
        // Only take a message off the queue while the session can send it
        while (fSession.isActive()) {
            FMessage message = MESSAGES.poll();
            // A null from poll means the queue is empty, which ends this run.
            if (message == null) {
                break;
            }
            fSession.send(message);
        }
    }


    /**
     * Each typed log method, like log, only appends to MESSAGES; delivery happens when a poller
     * next runs.
     */
    public static void logAds(CSAdsDwhLog csAdsDwhLog) {
        MESSAGES.add(csAdsDwhLog);
    }

    public static void logInapp(CSInAppDwhLog csInAppDwhLog) {
        MESSAGES.add(csInAppDwhLog);
    }

    public static void logLevel(CSLevelDwhLog csLevelDwhLog) {
        MESSAGES.add(csLevelDwhLog);
    }

    public static void logResouce(CSResourceDwhLog csResourceDwhLog) {
        MESSAGES.add(csResourceDwhLog);
    }

    public static void logGameSession(CSSessionDwhLog csSessionDwhLog) {
        MESSAGES.add(csSessionDwhLog);
    }

    @Deprecated
    public static void logBlacklist(CSBlacklist csBlacklist) {
        MESSAGES.add(csBlacklist);
    }

    public static void logRemoveApp(CSRemoveApp csRemoveApp) {
        MESSAGES.add(csRemoveApp);
    }

    public static void log(BaseCSDwhLog dwhLog) {
        MESSAGES.add(dwhLog);
    }
}
