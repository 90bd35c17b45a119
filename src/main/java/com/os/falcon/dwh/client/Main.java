/*
 * Runs a sample client against a local NETTY endpoint: it initialises FalconDWHClient, builds one
 * account record and queues one message of each log kind. Two routes are shown, the typed logAds
 * and logLevel calls and send on the message itself, and both end in the same shared queue. The
 * final print runs straight after queuing, because sending happens on the polling actions rather
 * than here.
 */
package com.os.falcon.dwh.client;

import com.os.falcon.dwh.message.cs.CSActionDwhLog;
import com.os.falcon.dwh.message.cs.CSAdsDwhLog;
import com.os.falcon.dwh.message.cs.CSFunnelDwhLog;
import com.os.falcon.dwh.message.cs.CSInAppDwhLog;
import com.os.falcon.dwh.message.cs.CSLevelDwhLog;
import com.os.falcon.dwh.message.cs.CSPropertyDwhLog;
import com.os.falcon.dwh.message.cs.CSRemoveApp;
import com.os.falcon.dwh.message.cs.CSResourceDwhLog;
import com.os.falcon.dwh.message.cs.CSRetentionDwhLog;
import com.os.falcon.dwh.message.cs.CSSessionDwhLog;
import com.os.falcon.dwh.message.item.SimpleAccountInfo;
import com.os.falcon.dwh.utils.timeformat.TimeFormat;
import com.os.falcon.network.api.message.FSocketType;

import java.time.Duration;
import java.util.UUID;

public class Main {

    public static void main(String[] args) throws Exception {
        FalconDWHClient.init("127.0.0.1", 6696, FSocketType.NETTY);

        // Both timestamps are epoch milliseconds from dates parsed by TimeFormat.format1; this one
        // account is shared by every message below.
        SimpleAccountInfo accountInfo = new SimpleAccountInfo("com.os.airforce", "Random Game", "android", UUID.randomUUID().toString(), UUID.randomUUID().toString(),
                TimeFormat.format1().strToDate("2023-05-01").getTime(),
                TimeFormat.format1().strToDate("2023-09-01").getTime(),
                "vi",
                "1.0.0",
                23, null, null);

        FalconDWHClient.logAds(
                new CSAdsDwhLog(accountInfo, "interstitial", "end game")
        );
        // Duration.ofMinutes(5) is stored by CSLevelDwhLog as 300 whole seconds.
        FalconDWHClient.logLevel(
                new CSLevelDwhLog(accountInfo, 17, "no hope", Duration.ofMinutes(5), "pass", 7)
        );
        new CSActionDwhLog(accountInfo, "homeScene", "shop", Duration.ofSeconds(23), 2).send();
        // The day is parsed with format2, but CSFunnelDwhLog stores it re-formatted with format1.
        new CSFunnelDwhLog(accountInfo, "vip", "vip0", 12, TimeFormat.format2().strToDate("2023_06_15")).send();
        // The price is passed as display text; CSInAppDwhLog keeps it as a string and only runs
        // its non-empty check on it.
        new CSInAppDwhLog(accountInfo, "starterPack1", "eur", "1,89\u00a0\u20ac", "ahihi", "bihihi", "shop").send();
        new CSPropertyDwhLog(accountInfo, "plane", " legendary plane", 5).send();
        new CSRemoveApp(accountInfo).send();
        new CSResourceDwhLog(accountInfo, "sink", "cave", "dark cave", "dollar", 10, 9999, 9989, "testing detail", 5).send();
        new CSRetentionDwhLog(accountInfo).send();
        new CSSessionDwhLog(accountInfo, "user_total_time", Duration.ofSeconds(167)).send();

        System.out.println("Hello");

    }

}
