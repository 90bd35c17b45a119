/*
 * Deprecated log with no fields of its own: only the base account info and creation time travel,
 * under the CS_BLACKLIST_LOG event.
 */
package com.os.falcon.dwh.message.cs;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.os.falcon.dwh.event.constant.DWHEvents;
import com.os.falcon.dwh.exception.DwhMessageException;
import com.os.falcon.dwh.message.BaseCSDwhLog;
import com.os.falcon.dwh.message.item.SimpleAccountInfo;

@Deprecated
public class CSBlacklist extends BaseCSDwhLog {

    public CSBlacklist() {
        super();
    }

    /**
     * Uses the current time in milliseconds as createdDate.
     */
    public CSBlacklist(SimpleAccountInfo accountInfo) throws DwhMessageException {
        super(accountInfo, System.currentTimeMillis());
    }

    public CSBlacklist(SimpleAccountInfo accountInfo, long createdDate) throws DwhMessageException {
        super(accountInfo, createdDate);
    }

    @Override
    @JsonIgnore
    public String getEvent() {
        return DWHEvents.CS_BLACKLIST_LOG;
    }
}
