/*
 * Holds the immutable account and game identity that the DWH logs take in their constructors. The
 * constructor validates each field before storing any, so a failure throws DwhMessageException and
 * no instance exists. A built instance therefore has non-null required strings within their length
 * limits, a non-negative level and a non-negative accountCreatedDate. The two A/B testing strings
 * are never null, because null is stored as "". accountLastLoginDate is stored without any check.
 */
package com.os.falcon.dwh.message.item;

import com.os.falcon.dwh.exception.DwhMessageException;

public class SimpleAccountInfo {

    /**
     * Validated to 1–200 characters, as is gameName.
     */
    private final String gameId;
    private final String gameName;
    /**
     * Validated to 1–20 characters, as is appVersion.
     */
    private final String platform;

    private final String deviceId;
    private final String accountId;
    /**
     * Must be 0 or more; 0 passes.
     */
    private final long accountCreatedDate;
    /**
     * Not validated, so any long value, including a negative one, is stored.
     */
    private final long accountLastLoginDate;

    /**
     * At most 4 characters: "VN" passes and "ABCDE" throws.
     */
    private final String country;
    private final String appVersion;
    private final int level;

    /**
     * Never null after construction; "" stands for no value.
     */
    private final String abTestingValue;
    private final String abTestingVariable;

    public SimpleAccountInfo(String gameId, String gameName, String platform, String deviceId, String accountId,
                             long accountCreatedDate, long accountLastLoginDate, String country, String appVersion, int level,
                             String abTestingValue, String abTestingVariable) throws DwhMessageException {
        // checking string field for non-empty, non-null, non-too-long requirement
        DwhValidator.checkStringNotEmpty(gameId, "gameId", 200);
        // Checks run in this order and only the first failure is reported: if both gameName and
        // country are invalid, the message names gameName.
        DwhValidator.checkStringNotEmpty(gameName, "gameName", 200);
        DwhValidator.checkStringNotEmpty(platform, "platform", 20);
        // The error message labels this field accountID; deviceId is likewise reported as
        // deviceID.
        DwhValidator.checkStringNotEmpty(accountId, "accountID", 50);
        DwhValidator.checkStringNotEmpty(appVersion, "appVersion", 20);
        DwhValidator.checkIntNonNegative(level, "level");

        DwhValidator.checkStringNotEmpty(deviceId, "deviceID", 50);
        DwhValidator.checkStringNotEmpty(country, "country", 4);

        // check nullable fields
        DwhValidator.checkStringNullable(abTestingVariable, "abTestingVariable", 50);
        // Null or "" passes; any other value must have 1–100 characters, so a 101-character value
        // throws.
        DwhValidator.checkStringNullable(abTestingValue, "abTestingValue", 100);

        DwhValidator.checkIntNonNegative(level, "level");
        // Only the creation date is range-checked; the last-login date is not.
        DwhValidator.checkLongNonNegative(accountCreatedDate, "accountCreatedDate");

        this.gameId = gameId;
        this.gameName = gameName;
        this.platform = platform;
        this.deviceId = deviceId;
        this.accountId = accountId;
        this.accountCreatedDate = accountCreatedDate;
        this.accountLastLoginDate = accountLastLoginDate;

        this.country = country;
        this.appVersion = appVersion;

        this.level = level;

        // null is stored as "", so both getters return "" for both null and empty input.
        this.abTestingValue = abTestingValue != null ? abTestingValue : "";
        this.abTestingVariable = abTestingVariable != null ? abTestingVariable : "";

    }

    public String getGameId() {
        return gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public String getPlatform() {
        return platform;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getAccountId() {
        return accountId;
    }

    public long getAccountCreatedDate() {
        return accountCreatedDate;
    }

    public long getAccountLastLoginDate() {
        return accountLastLoginDate;
    }

    public String getCountry() {
        return country;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public int getLevel() {
        return level;
    }

    public String getAbTestingValue() {
        return abTestingValue;
    }

    public String getAbTestingVariable() {
        return abTestingVariable;
    }

}
