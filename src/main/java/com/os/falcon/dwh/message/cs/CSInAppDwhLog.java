/*
 * Log of an in-app purchase. The full constructor takes createdDate as its last argument, unlike
 * the other log classes, and the shorter one fills it with the current time. Product, currency,
 * price and placement must pass non-empty checks; transaction id and purchase token are handled
 * separately.
 */
package com.os.falcon.dwh.message.cs;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.os.falcon.dwh.event.constant.DWHEvents;
import com.os.falcon.dwh.exception.DwhMessageException;
import com.os.falcon.dwh.message.BaseCSDwhLog;
import com.os.falcon.dwh.message.item.DwhValidator;
import com.os.falcon.dwh.message.item.SimpleAccountInfo;

public class CSInAppDwhLog extends BaseCSDwhLog {

    private final String productId;

    private final String currencyCode;

    private final String price;

    private final String transactionId;

    private final String purchaseToken;

    private final String where;

    /**
     * Checks run in the order productId (reported as productID), currencyCode, price, where, with
     * limits of 100, 20, 20 and 250.
     */
    public CSInAppDwhLog(SimpleAccountInfo accountInfo, String productId, String currencyCode, String price, String transactionId, String purchaseToken, String where, long createdDate) throws DwhMessageException {
        super(accountInfo, createdDate);
        DwhValidator.checkStringNotEmpty(productId, "productID", 100);
        DwhValidator.checkStringNotEmpty(currencyCode, "currencyCode", 20);
        DwhValidator.checkStringNotEmpty(price, "price", 20);
        DwhValidator.checkStringNotEmpty(where, "where", 250);
        this.productId = productId;
        this.currencyCode = currencyCode;
        // price is stored as the given text, so a formatted value with a currency symbol is kept
        // exactly as passed.
        this.price = price;
        // transactionId and purchaseToken go through DwhValidator.trimIfTooLong with limits of 200
        // and 500 instead of checkStringNotEmpty, so no non-empty check is applied to them.
        this.transactionId = DwhValidator.trimIfTooLong(transactionId, 200);
        this.purchaseToken = DwhValidator.trimIfTooLong(purchaseToken, 500);
        this.where = where;
    }

    public CSInAppDwhLog(SimpleAccountInfo accountInfo, String productId, String currencyCode, String price, String transactionId, String purchaseToken, String where) throws DwhMessageException {
        this(accountInfo, productId, currencyCode, price, transactionId, purchaseToken, where, System.currentTimeMillis());
    }

    public CSInAppDwhLog() {
        this.productId = null;
        this.currencyCode = null;
        this.price = null;
        this.transactionId = null;
        this.purchaseToken = null;
        this.where = null;
    }

    @Override
    @JsonIgnore
    public String getEvent() {
        return DWHEvents.CS_IN_APP_LOG;
    }

    public String getProductId() {
        return productId;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getPrice() {
        return price;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public String getWhere() {
        return where;
    }
}
