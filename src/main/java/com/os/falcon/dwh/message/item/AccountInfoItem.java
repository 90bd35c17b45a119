/*
 * Extends the validated account info with five extra fields: package name, account properties, A/B
 * testing type, in-app lifetime value and reward video count. The super call runs every
 * SimpleAccountInfo check first and throws DwhMessageException on the first failure, so the extra
 * fields are never set on invalid input. Unlike the base fields, these five are neither validated
 * nor final: setters can change them at any time. An instance can go anywhere a SimpleAccountInfo
 * is expected, such as the deprecated CSSessionDwhLog constructor.
 */
package com.os.falcon.dwh.message.item;

import com.os.falcon.dwh.exception.DwhMessageException;

public class AccountInfoItem extends SimpleAccountInfo {

    /**
     * Unvalidated: may be null, empty or of any length, like the other two strings here.
     */
    private String packageName;
    private String accountProperties;
    private String abTestingType;
    /**
     * No range check, so a negative value or NaN is stored as given.
     */
    private double ltvInApp;
    /**
     * No check, so it may be negative.
     */
    private int rewardVideoCount;

    public AccountInfoItem(String gameId, String gameName, String platform, String deviceId, String accountId,
                           long accountCreatedDate, long accountLastLoginDate, String country, String appVersion, int level,
                           String abTestingValue, String abTestingVariable, String packageName, String accountProperties, String abTestingType,
                           double ltvInApp, int rewardVideoCount) throws DwhMessageException {
        // If any base check fails, the exception leaves this constructor before the extra fields
        // are assigned.
        super(gameId, gameName, platform, deviceId, accountId, accountCreatedDate, accountLastLoginDate, country, appVersion, level,
                abTestingValue, abTestingVariable);
        this.packageName = packageName;
        this.accountProperties = accountProperties;
        this.abTestingType = abTestingType;
        this.ltvInApp = ltvInApp;
        this.rewardVideoCount = rewardVideoCount;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getAccountProperties() {
        return accountProperties;
    }

    public String getAbTestingType() {
        return abTestingType;
    }

    public double getLtvInApp() {
        return ltvInApp;
    }

    public int getRewardVideoCount() {
        return rewardVideoCount;
    }

    /**
     * The setters skip all validation, so null or negative values can be set after construction.
     */
    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setAccountProperties(String accountProperties) {
        this.accountProperties = accountProperties;
    }

    public void setAbTestingType(String abTestingType) {
        this.abTestingType = abTestingType;
    }

    public void setLtvInApp(double ltvInApp) {
        this.ltvInApp = ltvInApp;
    }

    public void setRewardVideoCount(int rewardVideoCount) {
        this.rewardVideoCount = rewardVideoCount;
    }

}
