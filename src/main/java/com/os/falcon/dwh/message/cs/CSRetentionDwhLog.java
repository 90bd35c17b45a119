/*
 * Records only account info and a creation time under the retention event name, adding no fields
 * of its own.
 */
package com.os.falcon.dwh.message.cs;

import com.os.falcon.dwh.event.constant.DWHEvents;
import com.os.falcon.dwh.exception.DwhMessageException;
import com.os.falcon.dwh.message.BaseCSDwhLog;
import com.os.falcon.dwh.message.item.SimpleAccountInfo;

public class CSRetentionDwhLog extends BaseCSDwhLog {
    public CSRetentionDwhLog(SimpleAccountInfo accountInfo, long createdDate) throws DwhMessageException {
        super(accountInfo, createdDate);
    }

    public CSRetentionDwhLog(SimpleAccountInfo accountInfo) throws DwhMessageException {
        // Stamps the record with the current time in epoch milliseconds.
        super(accountInfo, System.currentTimeMillis());
    }

    @Override
    public String getEvent() {
        // The event name is the only thing that sets this log apart from its base class.
        return DWHEvents.CS_RETENTION_LOG;
    }

    public CSRetentionDwhLog() {
        super();
    }
}
