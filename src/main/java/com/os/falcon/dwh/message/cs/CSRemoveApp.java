/*
 * Log with no fields beyond the base account and creation time, sent under CS_REMOVE_APP; the
 * constructor that takes only the account uses the current time in milliseconds.
 */
package com.os.falcon.dwh.message.cs;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.os.falcon.dwh.event.constant.DWHEvents;
import com.os.falcon.dwh.exception.DwhMessageException;
import com.os.falcon.dwh.message.BaseCSDwhLog;
import com.os.falcon.dwh.message.item.SimpleAccountInfo;

public class CSRemoveApp extends BaseCSDwhLog {


    public CSRemoveApp(SimpleAccountInfo accountInfo, long createdDate) throws DwhMessageException {
        super(accountInfo, createdDate);
    }

    public CSRemoveApp(SimpleAccountInfo accountInfo) throws DwhMessageException {
        this(accountInfo, System.currentTimeMillis());
    }

    public CSRemoveApp() {
        super();
    }

    @Override
    @JsonIgnore
    public String getEvent() {
        return DWHEvents.CS_REMOVE_APP;
    }
}
