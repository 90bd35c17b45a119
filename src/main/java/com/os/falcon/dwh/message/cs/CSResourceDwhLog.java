/*
 * Holds one immutable data-warehouse record of an item amount for a game account: flow type, item
 * type and ID, currency and amount, plus optional before/after values, a detail string and a vip
 * number. Every constructor except the no-argument one reaches the full eleven-argument
 * constructor, which passes account info and creation time to the base class and then validates
 * its own fields before assigning any. A failed check throws DwhMessageException, so no half-built
 * record escapes. The event name comes from getEvent, which Jackson leaves out of the serialized
 * properties.
 */
package com.os.falcon.dwh.message.cs;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.os.falcon.dwh.event.constant.DWHEvents;
import com.os.falcon.dwh.exception.DwhMessageException;
import com.os.falcon.dwh.message.BaseCSDwhLog;
import com.os.falcon.dwh.message.item.DwhValidator;
import com.os.falcon.dwh.message.item.SimpleAccountInfo;

public class CSResourceDwhLog extends BaseCSDwhLog {

    // required parameters
    private final String flowType;
    /**
     * Validated to 1–50 characters, as are itemId and currency.
     */
    private final String itemType;
    private final String itemId;
    private final String currency;
    /**
     * Must be zero or more; a value of -1 stops construction.
     */
    private final int amount;
    // optional params
    private final int valueBefore;
    /**
     * Neither value is checked, so either may be negative or equal to the other.
     */
    private final int valueAfter;
    /**
     * Not validated: it may be null or of any length.
     */
    private final String detail;

    /**
     * Stored without a check; the deprecated constructor always passes 0.
     */
    private final int vip;

    /**
     * this constructor is now deprecated
     */
    @Deprecated
    public CSResourceDwhLog(SimpleAccountInfo accountInfo, String flowType, String itemType, String itemId, String currency,
                            int amount, long createdDate, int valueBefore, int valueAfter, String detail) throws DwhMessageException {
        // Delegates with vip fixed at 0, so records built this way can't carry a vip value.
        this(accountInfo, flowType, itemType, itemId, currency, amount, createdDate, valueBefore, valueAfter, detail, 0);
    }

    public CSResourceDwhLog(SimpleAccountInfo accountInfo, String flowType, String itemType, String itemId, String currency,
                            int amount, long createdDate, int valueBefore, int valueAfter, String detail, int vip) throws DwhMessageException {
        // Java requires the base constructor to run first, so the account checks there come before
        // the field checks below.
        super(accountInfo, createdDate);
        // The checks run in this order and the first failure is the one reported; with amount -5
        // and an empty flowType, the message names amount.
        DwhValidator.checkIntNonNegative(amount, "amount");
        // flowType has a tighter limit than the other strings: a 21-character value is rejected
        // and a 20-character one passes.
        DwhValidator.checkStringNotEmpty(flowType, "flowType", 20);
        DwhValidator.checkStringNotEmpty(itemId, "itemId", 50);
        DwhValidator.checkStringNotEmpty(itemType, "itemType", 50);
        DwhValidator.checkStringNotEmpty(currency, "currency", 50);

        // Fields are set only after every check has passed.
        this.flowType = flowType;
        this.itemType = itemType;
        this.itemId = itemId;
        this.currency = currency;
        this.amount = amount;
        this.valueBefore = valueBefore;
        this.valueAfter = valueAfter;
        this.detail = detail;
        this.vip = vip;

    }

    public CSResourceDwhLog(SimpleAccountInfo accountInfo, String flowType, String itemType, String itemId, String currency,
                            int amount, int valueBefore, int valueAfter, String detail, int vip) throws DwhMessageException {
        // Uses the current time, in epoch milliseconds, as createdDate.
        this(accountInfo, flowType, itemType, itemId, currency, amount, System.currentTimeMillis(), valueBefore, valueAfter,
                detail, vip);

    }

    /**
     * Runs none of the field checks, so every string is null and every number is 0.
     */
    public CSResourceDwhLog() {
        super();
        this.flowType = null;
        this.itemType = null;
        this.itemId = null;
        this.currency = null;
        this.amount = 0;
        this.valueBefore = 0;
        this.valueAfter = 0;
        this.detail = null;
        this.vip = 0;
    }

    @Override
    @JsonIgnore
    public String getEvent() {
        return DWHEvents.CS_RESOURCE_LOG;
    }

    public String getFlowType() {
        return flowType;
    }

    public String getItemType() {
        return itemType;
    }

    public String getItemId() {
        return itemId;
    }

    public String getCurrency() {
        return currency;
    }

    public int getAmount() {
        return amount;
    }

    public int getValueBefore() {
        return valueBefore;
    }

    public int getValueAfter() {
        return valueAfter;
    }

    public String getDetail() {
        return detail;
    }

    public int getVip() {
        return vip;
    }
}
