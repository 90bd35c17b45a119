package com.os.falcon.dwh.message.item;

import com.os.falcon.dwh.exception.DwhMessageException;

/**
 * A valid account for the tests' messages.
 */
public class TestAccounts {

    public static SimpleAccountInfo account() throws DwhMessageException {
        return new SimpleAccountInfo("game", "Game", "android", "device", "account", 1L, 2L, "vi", "1.0.0", 3, null, null);
    }
}
