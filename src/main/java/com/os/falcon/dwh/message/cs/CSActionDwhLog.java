/*
 * Log of a move from one place to another, with a duration and a priority; the full constructor
 * validates, the short one stamps the current time, and the no-arg one builds an empty instance
 * without checks.
 */
package com.os.falcon.dwh.message.cs;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.os.falcon.dwh.event.constant.DWHEvents;
import com.os.falcon.dwh.exception.DwhMessageException;
import com.os.falcon.dwh.message.BaseCSDwhLog;
import com.os.falcon.dwh.message.item.DwhValidator;
import com.os.falcon.dwh.message.item.SimpleAccountInfo;

import java.time.Duration;

public class CSActionDwhLog extends BaseCSDwhLog {


    public final String from;

    public final String to;

    public final int time;

    public final int priority;

    public CSActionDwhLog() {
        this.from = null;
        this.to = null;
        this.time = 0;
        this.priority = 0;
    }

    /**
     * The base constructor checks createdDate first, then from, to and priority in that order, so
     * the first failing check decides the error; from and to are checked non-empty with a limit of
     * 50.
     */
    public CSActionDwhLog(SimpleAccountInfo accountInfo, long createdDate, String from, String to, Duration time, int priority) throws DwhMessageException {
        super(accountInfo, createdDate);
        DwhValidator.checkStringNotEmpty(from, "from", 50);
        DwhValidator.checkStringNotEmpty(to, "to", 50);
        DwhValidator.checkIntNonNegative(priority, "priority");
        this.from = from;
        this.to = to;
        // Keeps whole seconds only: Duration.ofSeconds(23) gives 23 and Duration.ofMillis(1500)
        // gives 1. time must not be null and is not range-checked.
        this.time = (int) time.getSeconds();
        this.priority = priority;
    }

    public CSActionDwhLog(SimpleAccountInfo accountInfo, String from, String to, Duration time, int priority) throws DwhMessageException {
        this(accountInfo, System.currentTimeMillis(), from, to, time, priority);
    }

    @Override
    @JsonIgnore
    public String getEvent() {
        return DWHEvents.CS_ACTION_LOG;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public int getTime() {
        return time;
    }

    public int getPriority() {
        return priority;
    }
}
