/*
 * Tests the cs log messages' constructors and getters. Durations are kept as whole seconds, a
 * funnel Date is kept as a format1 day string, and over-long in-app ids are cut while an over-long
 * price is refused. Bad fields throw DwhMessageException naming the field and the class whose
 * check failed, which can be the shared base class. Deprecated constructors are checked for the
 * arguments they keep, and each message for its event name.
 */
package com.os.falcon.dwh.message.cs;

import com.os.falcon.dwh.message.BaseCSDwhLog;
import com.os.falcon.dwh.message.ScDwhError;
import com.os.falcon.dwh.message.item.AccountInfoItem;
import com.os.falcon.dwh.message.item.SimpleAccountInfo;
import com.os.falcon.dwh.message.item.TestAccounts;
import com.os.falcon.dwh.utils.timeformat.TimeFormat;
import org.junit.jupiter.api.Test;

import java.time.Duration;

import static com.os.falcon.dwh.message.item.TestAccounts.assertRejected;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class LogMessagesTest {

    @Test
    void durationsAreKeptAsWholeSeconds() throws Exception {
        SimpleAccountInfo account = TestAccounts.account();
        // 1500 ms gives 1, and 90_700 ms gives 90 in the session case below, so seconds are cut
        // down, not rounded.
        assertEquals(1, new CSActionDwhLog(account, "home", "shop", Duration.ofMillis(1500), 2).getTime());
        // Five minutes gives 300 seconds.
        assertEquals(300, new CSLevelDwhLog(account, 17, "hard", Duration.ofMinutes(5), "pass", 7).getDuration());
        assertEquals(90, new CSSessionDwhLog(account, "mode", Duration.ofMillis(90_700)).getSessionTime());
    }

    @Test
    void funnelDayIsStoredAsAFormat1String() throws Exception {
        CSFunnelDwhLog funnel = new CSFunnelDwhLog(TestAccounts.account(), "vip", "vip0", 12,
                TimeFormat.format2().strToDate("2023_06_15"));
        assertEquals("2023-06-15", funnel.getFunnelDay());
        assertEquals("vip", funnel.getFunnelName());
        assertEquals("vip0", funnel.getAction());
    }

    @Test
    void inAppIdsAreCutWhileATooLongPriceThrows() throws Exception {
        // A transactionId of 250 characters and a purchaseToken of 600 are cut to 200 and 500 with
        // no exception. A price written with a comma, "1,89", is accepted.
        CSInAppDwhLog inApp = new CSInAppDwhLog(TestAccounts.account(), "pack", "eur", "1,89", "t".repeat(250),
                "p".repeat(600), "shop");
        assertEquals("t".repeat(200), inApp.getTransactionId());
        assertEquals("p".repeat(500), inApp.getPurchaseToken());
        // A price of 21 characters throws instead of being cut, and null ids pass the checks.
        assertRejected("price", CSInAppDwhLog.class, () -> new CSInAppDwhLog(TestAccounts.account(), "pack", "eur",
                "1".repeat(21), null, null, "shop"));
    }

    @Test
    void invalidFieldsThrowNamingTheClassThatChecks() {
        assertRejected("where", CSAdsDwhLog.class, () -> new CSAdsDwhLog(TestAccounts.account(), "video", ""));
        // A createdDate of -1 is caught by the shared base class, so the message names
        // BaseCSDwhLog, not CSRemoveApp.
        assertRejected("createdDate", BaseCSDwhLog.class, () -> new CSRemoveApp(TestAccounts.account(), -1));
        // The -1 in this call is the value reported as amount; the zeros and the null around it
        // pass.
        assertRejected("amount", CSResourceDwhLog.class, () -> new CSResourceDwhLog(TestAccounts.account(), "sink",
                "cave", "id", "dollar", -1, 0, 0, null, 0));
    }

    @SuppressWarnings("deprecation")
    @Test
    void deprecatedConstructorsKeepWhatTheyShould() throws Exception {
        SimpleAccountInfo account = TestAccounts.account();
        // The old eight-argument form keeps type, where and its last number, 5, as createdDate.
        CSAdsDwhLog ads = new CSAdsDwhLog(account, "session", "video", "provider", "unit", "shop", "ok", 5);
        assertEquals("video", ads.getType());
        assertEquals("shop", ads.getWhere());
        assertEquals(5, ads.getCreatedDate());

        // The old level form has no wave, so wave is 0, and its int 120 is kept as the duration
        // unchanged.
        CSLevelDwhLog level = new CSLevelDwhLog(account, 3, 9, "easy", 120, "map", "fail", 5);
        assertEquals(0, level.getWave());
        assertEquals(120, level.getDuration());

        // The old resource form leaves vip at 0.
        assertEquals(0, new CSResourceDwhLog(account, "sink", "cave", "id", "dollar", 1, 5, 2, 1, null).getVip());

        // An AccountInfoItem can stand in for the account. assertSame shows the session keeps this
        // very object, not a copy.
        AccountInfoItem item = new AccountInfoItem("game", "Game", "android", "device", "account", 1, 1, "vi", "1.0.0", 1,
                null, null, "package", null, null, 0.5, 2);
        // In this old form the int 45 is kept as the session time unchanged.
        CSSessionDwhLog session = new CSSessionDwhLog(item, "mode", 1, 2, 45, 5);
        assertSame(item, session.getAccountInfo());
        assertEquals(45, session.getSessionTime());
    }

    @Test
    void eachMessageHasItsEventName() {
        // Each message made with the no-argument constructor already reports its own event name.
        assertEquals("dwh_cs_action_log", new CSActionDwhLog().getEvent());
        assertEquals("dwh_cs_ads_log", new CSAdsDwhLog().getEvent());
        assertEquals("dwh_cs_blacklist_log", new CSBlacklist().getEvent());
        assertEquals("dwh_cs_funnel_log", new CSFunnelDwhLog().getEvent());
        assertEquals("dwh_cs_inapp_log", new CSInAppDwhLog().getEvent());
        assertEquals("dwh_cs_level_log", new CSLevelDwhLog().getEvent());
        assertEquals("dwh_cs_property_log", new CSPropertyDwhLog().getEvent());
        assertEquals("dwh_cs_remove_app_log", new CSRemoveApp().getEvent());
        assertEquals("dwh_cs_resource_log", new CSResourceDwhLog().getEvent());
        assertEquals("dwh_cs_retention_log", new CSRetentionDwhLog().getEvent());
        assertEquals("dwh_cs_session_log", new CSSessionDwhLog().getEvent());

        // ScDwhError carries an input message and a response text under its own event name.
        ScDwhError error = new ScDwhError();
        error.setInputMessage(new CSRemoveApp());
        error.setResponseMessage("bad log");
        assertEquals("dwh_sc_message_error", error.getEvent());
        // The failure message shows the whole toString, so a wrong format is visible in the
        // report.
        assertTrue(error.toString().endsWith("responseMessage=bad log)"), error.toString());
    }
}
