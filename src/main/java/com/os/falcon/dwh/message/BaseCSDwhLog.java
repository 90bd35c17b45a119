/*
 * Common parent of the queued log messages: it carries the account info and a creation time in
 * epoch milliseconds, and send() hands the message to FalconDWHClient's queue instead of
 * transmitting it.
 */
package com.os.falcon.dwh.message;

import com.os.falcon.dwh.client.FalconDWHClient;
import com.os.falcon.dwh.exception.DwhMessageException;
import com.os.falcon.dwh.message.item.DwhValidator;
import com.os.falcon.dwh.message.item.SimpleAccountInfo;
import com.os.falcon.network.api.message.FMessage;

public class BaseCSDwhLog extends FMessage {

    private final SimpleAccountInfo accountInfo;

    private final long createdDate;

    /**
     * Skips validation and leaves a null account and a zero date; the no-arg constructors of the
     * subclasses chain here.
     */
    public BaseCSDwhLog() {
        this.accountInfo = null;
        this.createdDate = 0;
    }

    @Override
    public String getEvent() {
        return "BaseCSDwhLog";
    }

    /**
     * Rejects a negative createdDate through DwhValidator; accountInfo is not checked here.
     */
    public BaseCSDwhLog(SimpleAccountInfo accountInfo, long createdDate) throws DwhMessageException {
        this.accountInfo = accountInfo;
        this.createdDate = createdDate;
        DwhValidator.checkLongNonNegative(createdDate, "createdDate");
    }

    public void send() {
        FalconDWHClient.log(this);
    }

    public SimpleAccountInfo getAccountInfo() {
        return accountInfo;
    }

    public long getCreatedDate() {
        return createdDate;
    }
}
