/*
 * Log of an ad event with its type and placement; every constructor chains to the validating one,
 * which takes the current time when no createdDate is given.
 */
package com.os.falcon.dwh.message.cs;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.os.falcon.dwh.event.constant.DWHEvents;
import com.os.falcon.dwh.exception.DwhMessageException;
import com.os.falcon.dwh.message.BaseCSDwhLog;
import com.os.falcon.dwh.message.item.DwhValidator;
import com.os.falcon.dwh.message.item.SimpleAccountInfo;

public class CSAdsDwhLog extends BaseCSDwhLog {

    private final String type;

    private final String where;

    public CSAdsDwhLog() {
        this.type = null;
        this.where = null;
    }

    /**
     * Deprecated form: sessionId, provider, unitId and status are accepted but dropped, and only
     * type, where and createdDate are kept.
     */
    @Deprecated
    public CSAdsDwhLog(SimpleAccountInfo accountInfo, String sessionId, String type, String provider, String unitId, String where, String status, long createdDate) throws DwhMessageException {
        this(accountInfo, createdDate, type, where);
    }

    /**
     * where is validated before type, each non-empty with a limit of 50.
     */
    public CSAdsDwhLog(SimpleAccountInfo accountInfo, long createdDate, String type, String where) throws DwhMessageException {
        super(accountInfo, createdDate);
        DwhValidator.checkStringNotEmpty(where, "where", 50);
        DwhValidator.checkStringNotEmpty(type, "type", 50);
        this.type = type;
        this.where = where;
    }

    public CSAdsDwhLog(SimpleAccountInfo accountInfo, String type, String where) throws DwhMessageException {
        this(accountInfo, System.currentTimeMillis(), type, where);
    }

    @Override
    @JsonIgnore
    public String getEvent() {
        return DWHEvents.CS_ADS_LOG;
    }

    public String getType() {
        return type;
    }

    public String getWhere() {
        return where;
    }
}
