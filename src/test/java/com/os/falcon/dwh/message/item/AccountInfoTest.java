/*
 * Tests the checks that SimpleAccountInfo's constructor runs. Required strings must be non-empty
 * and within a length limit, and counts and dates must not be negative. The A/B testing fields may
 * be null or empty but have a length limit. AccountInfoItem gets the same checks. The account
 * helper changes only the fields under test and keeps the rest valid.
 */
package com.os.falcon.dwh.message.item;

import com.os.falcon.dwh.exception.DwhMessageException;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

import static org.junit.jupiter.api.Assertions.assertEquals;

class AccountInfoTest {

    private static SimpleAccountInfo account(String gameId, String country, int level, long createdDate, String abTestingValue)
            throws DwhMessageException {
        // accountLastLoginDate is -1 throughout: it is stored unchecked.
        return new SimpleAccountInfo(gameId, "Game", "android", "device", "account", createdDate, -1, country, "1.0.0", level,
                abTestingValue, null);
    }

    private static void assertRejected(String field, Executable constructor) {
        // Every failure here must name SimpleAccountInfo as the class that ran the check, even
        // when an AccountInfoItem is built.
        TestAccounts.assertRejected(field, SimpleAccountInfo.class, constructor);
    }

    @Test
    void requiredFieldsMustBePresentWithinTheirLimitAndNonNegative() throws Exception {
        assertRejected("gameId", () -> account("", "vi", 1, 1, null));
        assertRejected("gameId", () -> account(null, "vi", 1, 1, null));
        // 201 characters of gameId is refused.
        assertRejected("gameId", () -> account("g".repeat(201), "vi", 1, 1, null));
        // 200 characters of gameId and a 4-letter country still pass, while the next line refuses
        // 5 letters, so both limits include their bound.
        account("g".repeat(200), "abcd", 1, 1, null);
        assertRejected("country", () -> account("game", "abcde", 1, 1, null));
        assertRejected("level", () -> account("game", "vi", -1, 1, null));
        // A created date of -1 is refused, unlike the last login date of -1 that the helper always
        // passes.
        assertRejected("accountCreatedDate", () -> account("game", "vi", 1, -1, null));
    }

    @Test
    void abTestingFieldsAreOptionalButLimited() throws Exception {
        SimpleAccountInfo account = account("game", "vi", 1, 1, null);
        // A null A/B value and variable come back as empty strings, not null.
        assertEquals("", account.getAbTestingValue());
        assertEquals("", account.getAbTestingVariable());
        assertEquals("", account("game", "vi", 1, 1, "").getAbTestingValue());
        // 101 characters of A/B value is over the limit.
        assertRejected("abTestingValue", () -> account("game", "vi", 1, 1, "v".repeat(101)));
    }

    @Test
    void accountInfoItemRunsTheSameChecks() {
        // The failure names SimpleAccountInfo, not AccountInfoItem, so the item's fields are
        // checked by the SimpleAccountInfo code.
        assertRejected("gameId", () -> new AccountInfoItem("", "Game", "android", "device", "account", 1, 1, "vi", "1.0.0", 1,
                null, null, null, null, null, 0, 0));
    }
}
