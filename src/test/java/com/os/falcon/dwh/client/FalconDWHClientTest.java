/*
 * Integration tests for FalconDWHClient against a DwhServer. One server is shared by all tests and
 * takes Netty lines on 6696; each test empties its received list first. The tests check that every
 * log arrives exactly once, that the client's MESSAGES queue holds logs while no session is
 * connected or no sender thread runs, and that setThreadNumber sets the number of sender threads.
 * The client's state is static, so each test first calls init or Main to set the connection it
 * needs.
 */
package com.os.falcon.dwh.client;

import com.os.falcon.dwh.message.item.TestAccounts;
import com.os.falcon.dwh.message.BaseCSDwhLog;
import com.os.falcon.dwh.message.cs.CSAdsDwhLog;
import com.os.falcon.dwh.message.cs.CSRetentionDwhLog;
import com.os.falcon.dwh.server.DwhServer;
import com.os.falcon.network.api.message.FSocketType;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.net.ServerSocket;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Runs the client against the stand-in DWH server, on port 6696 that Main uses.
 */
class FalconDWHClientTest {

    private static DwhServer server;

    @BeforeAll
    static void startServer() throws Exception {
        // The Socket.IO side gets a free port that no test uses, because these tests reach this
        // server only over Netty.
        server = new DwhServer(6696, freePort());
    }

    @AfterAll
    static void stopAll() {
        // Zero sender threads stops the client sending before the server closes, as the
        // thread-number test shows a queued log stays unsent at zero.
        FalconDWHClient.setThreadNumber(0);
        server.stop();
    }

    @BeforeEach
    void clearReceived() {
        // The server is static, so without this, lines from an earlier test would count toward
        // this test's sizes.
        server.received.clear();
    }

    @Test
    void mainDeliversItsTenLogsOverNettyEachOnce() throws Exception {
        // Runs Main as a program would. The test then expects Main to have set 5 sender threads
        // and to have sent ten logs, one for each event below.
        Main.main(new String[0]);
        assertEquals(5, FalconDWHClient.getThreadNumber());

        List<String> events = List.of("dwh_cs_ads_log", "dwh_cs_level_log", "dwh_cs_action_log", "dwh_cs_funnel_log",
                "dwh_cs_inapp_log", "dwh_cs_property_log", "dwh_cs_remove_app_log", "dwh_cs_resource_log",
                "dwh_cs_retention_log", "dwh_cs_session_log");
        waitFor(() -> server.received.size() >= 10);
        // The extra 1.5 s after ten lines have come lets a late duplicate arrive, so it fails the
        // check that there are exactly ten.
        Thread.sleep(1500);
        assertEquals(10, server.received.size());
        for (String event : events) {
            // The " {" after the name matches the line form, event name, space, then the JSON
            // object, so one event's name can't match as the start of a longer one.
            assertEquals(1, server.received.stream().filter(line -> line.startsWith(event + " {")).count(), event);
        }
        // Checks that a field value set in Main's session log arrives inside the JSON, not only
        // the event name.
        assertTrue(server.received.stream().anyMatch(line -> line.contains("\"sessionTime\":167")));
    }

    @Test
    void socketIOHoldsLogsUntilConnectedThenDeliversEachOnce() throws Exception {
        // Nothing listens on this port yet, so the SOCKETIO session cannot connect and the logs
        // have to wait in MESSAGES.
        int port = freePort();
        FalconDWHClient.init("127.0.0.1", port, FSocketType.SOCKETIO);
        CSAdsDwhLog ads = new CSAdsDwhLog(TestAccounts.account(), "video", "shop");
        FalconDWHClient.logAds(ads);
        // Logs go in by two paths, logAds on the client and send on the message itself, and both
        // must be delivered.
        new CSRetentionDwhLog(TestAccounts.account()).send();

        Thread.sleep(1500);
        // After 1.5 s with no server, the ads log is still queued, not dropped.
        assertTrue(FalconDWHClient.MESSAGES.contains(ads));

        // Only now does a server listen on the client's Socket.IO port; its Netty side takes some
        // other free port.
        DwhServer socketIOServer = new DwhServer(freePort(), port);
        try {
            waitFor(() -> socketIOServer.received.size() >= 2);
            Thread.sleep(1500);
            // Exactly two lines means each queued log was sent once, none twice once the
            // connection came up.
            assertEquals(2, socketIOServer.received.size());
            assertTrue(socketIOServer.received.stream().anyMatch(line -> line.startsWith("dwh_cs_ads_log {")
                    && line.contains("\"where\":\"shop\"")));
            assertTrue(socketIOServer.received.stream().anyMatch(line -> line.startsWith("dwh_cs_retention_log {")));
        } finally {
            // Stopping this second server in finally frees its ports even when an assertion above
            // fails.
            socketIOServer.stop();
        }
    }

    @Test
    void setThreadNumberGrowsShrinksIgnoresNegativeAndStopsAtZero() throws Exception {
        // Points the client back at the shared Netty server, since another test may have left it
        // on Socket.IO.
        FalconDWHClient.init("127.0.0.1", 6696, FSocketType.NETTY);
        FalconDWHClient.setThreadNumber(7);
        assertEquals(7, FalconDWHClient.getThreadNumber());
        FalconDWHClient.setThreadNumber(2);
        assertEquals(2, FalconDWHClient.getThreadNumber());
        // A negative count is ignored and the count stays at 2.
        FalconDWHClient.setThreadNumber(-1);
        assertEquals(2, FalconDWHClient.getThreadNumber());
        FalconDWHClient.setThreadNumber(0);
        assertEquals(0, FalconDWHClient.getThreadNumber());

        BaseCSDwhLog retention = new CSRetentionDwhLog(TestAccounts.account());
        // With zero sender threads the log is queued and nothing takes it off.
        FalconDWHClient.log(retention);
        Thread.sleep(1500);
        assertTrue(FalconDWHClient.MESSAGES.contains(retention));
        assertTrue(server.received.isEmpty());

        // One thread is enough to drain the queue: the server gets the single waiting log and
        // MESSAGES becomes empty.
        FalconDWHClient.setThreadNumber(1);
        waitFor(() -> server.received.size() == 1);
        assertTrue(FalconDWHClient.MESSAGES.isEmpty());
    }

    private static int freePort() throws Exception {
        // Port 0 makes the system pick a free port. The socket closes when the block ends, so the
        // caller can bind that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 200 times, 100 ms apart, about 20 s in all, and stops early once the
        // condition holds. The check after the loop fails the test on timeout.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
        }
        assertTrue(condition.getAsBoolean(), "timed out");
    }
}
