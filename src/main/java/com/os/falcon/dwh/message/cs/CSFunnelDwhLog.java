/*
 * Log of a funnel step: a funnel name, an action, a priority and the funnel day stored as text.
 * The validating constructor checks every field except the day, and the short one supplies the
 * current time.
 */
package com.os.falcon.dwh.message.cs;

import com.os.falcon.dwh.event.constant.DWHEvents;
import com.os.falcon.dwh.exception.DwhMessageException;
import com.os.falcon.dwh.message.BaseCSDwhLog;
import com.os.falcon.dwh.message.item.DwhValidator;
import com.os.falcon.dwh.message.item.SimpleAccountInfo;
import com.os.falcon.dwh.utils.timeformat.TimeFormat;

import java.util.Date;

public class CSFunnelDwhLog extends BaseCSDwhLog {

    public final String action;
    public final String funnelName;
    public final int priority;
    public final String funnelDay;

    /**
     * Parameters come as funnelName then action, the reverse of the field order, so callers must
     * follow the signature and not the field layout.
     */
    public CSFunnelDwhLog(SimpleAccountInfo accountInfo, String funnelName, String action, int priority, Date funnelDay) throws DwhMessageException {
        this(accountInfo, System.currentTimeMillis(), funnelName, action, priority, funnelDay);
    }

    /**
     * funnelName and action are checked non-empty with a limit of 200, and priority is checked
     * non-negative.
     */
    public CSFunnelDwhLog(SimpleAccountInfo accountInfo, long createdDate, String funnelName, String action, int priority, Date funnelDay) throws DwhMessageException {
        super(accountInfo, createdDate);
        DwhValidator.checkStringNotEmpty(funnelName, "funnelName", 200);
        DwhValidator.checkStringNotEmpty(action, "action", 200);
        DwhValidator.checkIntNonNegative(priority, "priority");
        this.action = action;
        this.funnelName = funnelName;
        this.priority = priority;
        // The Date is turned into a string with TimeFormat.format1, so the stored day follows that
        // pattern whatever format the caller parsed it from.
        this.funnelDay = TimeFormat.format1().dateToStr(funnelDay);
    }

    /**
     * No-arg form that builds an empty instance and bypasses every check.
     */
    @SuppressWarnings("unused")
    public CSFunnelDwhLog() {
        this.action = null;
        this.funnelName = null;
        this.priority = 0;
        this.funnelDay = null;
    }

    @Override
    public String getEvent() {
        return DWHEvents.CS_FUNNEL_LOG;
    }

    public String getAction() {
        return action;
    }

    public String getFunnelName() {
        return funnelName;
    }

    public int getPriority() {
        return priority;
    }

    public String getFunnelDay() {
        return funnelDay;
    }
}
