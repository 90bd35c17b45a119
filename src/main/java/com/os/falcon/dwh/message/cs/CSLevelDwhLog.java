/*
 * Log of a played level: level number, difficulty, duration in seconds, status and wave. All
 * constructors chain to the validating one; the deprecated form adapts the older argument list,
 * and the short form stamps the current time.
 */
package com.os.falcon.dwh.message.cs;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.os.falcon.dwh.event.constant.DWHEvents;
import com.os.falcon.dwh.exception.DwhMessageException;
import com.os.falcon.dwh.message.BaseCSDwhLog;
import com.os.falcon.dwh.message.item.DwhValidator;
import com.os.falcon.dwh.message.item.SimpleAccountInfo;

import java.time.Duration;

public class CSLevelDwhLog extends BaseCSDwhLog {

    private final int level;

    private final String difficulty;

    private final int duration;

    private final String status;

    private final int wave;

    /**
     * maxPassedLevel and where are dropped and wave becomes 0; the int duration goes through
     * Duration.ofSeconds and back, so 300 stays 300.
     */
    @Deprecated
    public CSLevelDwhLog(SimpleAccountInfo accountInfo, int level, int maxPassedLevel, String difficulty, int duration, String where, String status, long createdDate) throws DwhMessageException {
        this(accountInfo, createdDate, level, difficulty, Duration.ofSeconds(duration), status, 0);
    }

    /**
     * difficulty and status are checked non-empty with a limit of 20, and level and wave are
     * checked non-negative; duration is not range-checked.
     */
    public CSLevelDwhLog(SimpleAccountInfo accountInfo, long createdDate, int level, String difficulty, Duration duration, String status, int wave) throws DwhMessageException {
        super(accountInfo, createdDate);
        DwhValidator.checkStringNotEmpty(difficulty, "difficulty", 20);
        DwhValidator.checkStringNotEmpty(status, "status", 20);
        DwhValidator.checkIntNonNegative(level, "level");
        DwhValidator.checkIntNonNegative(wave, "wave");
        this.level = level;
        this.difficulty = difficulty;
        // Whole seconds only: Duration.ofMinutes(5) becomes 300, and any fraction of a second is
        // dropped.
        this.duration = (int) duration.getSeconds();
        this.status = status;
        this.wave = wave;
    }

    public CSLevelDwhLog(SimpleAccountInfo accountInfo, int level, String difficulty, Duration duration, String status, int wave) throws DwhMessageException {
        this(accountInfo, System.currentTimeMillis(), level, difficulty, duration, status, wave);
    }

    public CSLevelDwhLog() {
        this.level = 0;
        this.difficulty = null;
        this.duration = 0;
        this.status = null;
        this.wave = 0;
    }

    @Override
    @JsonIgnore
    public String getEvent() {
        return DWHEvents.CS_LEVEL_LOG;
    }

    public int getLevel() {
        return level;
    }

    public String getDifficulty() {
        return difficulty;
    }

    public int getDuration() {
        return duration;
    }

    public String getStatus() {
        return status;
    }

    public int getWave() {
        return wave;
    }
}
