/*
 * Records one play session as a game mode plus a session length in whole seconds, on top of the
 * account info and creation time that the base class takes. The (SimpleAccountInfo, long, String,
 * Duration) constructor does the work; the other constructors with arguments reach it through
 * this(...). That constructor checks that gameMode has 1–100 characters and reduces the Duration
 * to seconds. The no-argument constructor skips the checks.
 */
package com.os.falcon.dwh.message.cs;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.os.falcon.dwh.event.constant.DWHEvents;
import com.os.falcon.dwh.exception.DwhMessageException;
import com.os.falcon.dwh.message.BaseCSDwhLog;
import com.os.falcon.dwh.message.item.AccountInfoItem;
import com.os.falcon.dwh.message.item.DwhValidator;
import com.os.falcon.dwh.message.item.SimpleAccountInfo;

import java.time.Duration;

public class CSSessionDwhLog extends BaseCSDwhLog {

    // required parameters
    private final String gameMode;
    /**
     * Whole seconds, as an int.
     */
    private final int sessionTime;

    /**
     * requires {@link com.os.falcon.dwh.message.item.AccountInfoItem}
     */
    @Deprecated
    public CSSessionDwhLog(AccountInfoItem accountInfo, String gameMode, long startDate, long endDate, int sessionTime, long createdDate)
            throws DwhMessageException {
        // An int count of seconds becomes a Duration and comes back unchanged: 90 gives PT1M30S,
        // which is stored as 90.
        this(accountInfo, createdDate, gameMode, Duration.ofSeconds(sessionTime));
    }

    public CSSessionDwhLog(SimpleAccountInfo accountInfo, long createdDate, String gameMode, Duration sessionTime)
            throws DwhMessageException {
        super(accountInfo, createdDate);
        // gameMode may not be null or empty, and 101 characters is too long.
        DwhValidator.checkStringNotEmpty(gameMode, "gameMode", 100);

        this.gameMode = gameMode;
        // getSeconds drops any fraction, so a Duration of 1500 ms is stored as 1.
        this.sessionTime = (int) sessionTime.getSeconds();
    }

    public CSSessionDwhLog(SimpleAccountInfo accountInfo, String gameMode, Duration sessionTime) throws DwhMessageException {
        // Uses the current time, in epoch milliseconds, as createdDate.
        this(accountInfo, System.currentTimeMillis(), gameMode, sessionTime);
    }


    /**
     * Runs no gameMode check, leaving gameMode null and sessionTime 0.
     */
    public CSSessionDwhLog() {
        super();
        this.gameMode = null;
        this.sessionTime = 0;
    }

    @Override
    @JsonIgnore
    public String getEvent() {
        return DWHEvents.CS_SESSION_LOG;
    }

    public String getGameMode() {
        return gameMode;
    }

    public int getSessionTime() {
        return sessionTime;
    }
}
