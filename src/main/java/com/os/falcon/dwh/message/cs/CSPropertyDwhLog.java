/*
 * Log of a named property value with a priority; the short constructor stamps the current time,
 * and the no-arg one builds an empty instance without checks.
 */
package com.os.falcon.dwh.message.cs;

import com.os.falcon.dwh.event.constant.DWHEvents;
import com.os.falcon.dwh.exception.DwhMessageException;
import com.os.falcon.dwh.message.BaseCSDwhLog;
import com.os.falcon.dwh.message.item.DwhValidator;
import com.os.falcon.dwh.message.item.SimpleAccountInfo;

public class CSPropertyDwhLog extends BaseCSDwhLog {

    public final String name;

    public final String value;

    public final int priority;

    public CSPropertyDwhLog(SimpleAccountInfo accountInfo, String name, String value, int priority) throws DwhMessageException {
        this(accountInfo, System.currentTimeMillis(), name, value, priority);
    }

    /**
     * Unlike the other logs, priority is checked before the strings; name and value must each be
     * non-empty with a limit of 50 and are stored as given.
     */
    public CSPropertyDwhLog(SimpleAccountInfo accountInfo, long createdDate, String name, String value, int priority) throws DwhMessageException {
        super(accountInfo, createdDate);
        DwhValidator.checkIntNonNegative(priority, "priority");
        DwhValidator.checkStringNotEmpty(name, "name", 50);
        DwhValidator.checkStringNotEmpty(value, "value", 50);
        this.name = name;
        this.value = value;
        this.priority = priority;
    }

    public CSPropertyDwhLog() {
        this.name = null;
        this.value = null;
        this.priority = 0;
    }

    @Override
    public String getEvent() {
        return DWHEvents.CS_PROPERTY_LOG;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public int getPriority() {
        return priority;
    }
}
