package com.ibm.spss.common.licensing;

import java.util.Date;

/**
 * The licence state of one feature as the licence server reported it (or as it was cached in the
 * registry): whether it is licensed, its status, and when the licence runs out.
 */
public class LicenseInfo
{
    /** Feature status values; LicenseManager maps the server's status strings onto these. */
    public enum LicenseStatus
    {
        /**
         * UNKNOWN is also what the constructor stores for a null status, so getLicenseStatus never
         * returns null.
         */
        UNKNOWN, LICENSED, NOT_LICENSED, LICENSE_DELETED, LICENSE_SUSPENDED, ACTIVATED, DEACTIVATED,
        ACTIVATED_ON_OTHER_MACHINE, ACTIVATION_ERROR, ACTIVATION_DENIED
    }

    private final String featureName;
    private final boolean licensed;
    private final LicenseStatus licenseStatus;
    private final Date expiryDate;
    /**
     * Long rather than long, so a count the server did not send stays null instead of reading as
     * zero days.
     */
    private final Long expiryDaysLeft;

    /**
     * A null licensed flag counts as not licensed, a null status as UNKNOWN; expiry date and days
     * left may be null when the server sent none.
     */
    public LicenseInfo(String featureName, Boolean licensed, LicenseStatus licenseStatus, Date expiryDate, Long expiryDaysLeft)
    {
        this.featureName = featureName;
        // Boolean.TRUE.equals avoids unboxing a null flag, which would throw a
        // NullPointerException; null and false both give false.
        this.licensed = Boolean.TRUE.equals(licensed);
        this.licenseStatus = licenseStatus == null ? LicenseStatus.UNKNOWN : licenseStatus;
        this.expiryDate = expiryDate;
        this.expiryDaysLeft = expiryDaysLeft;
    }

    public String getFeatureName()
    {
        return featureName;
    }

    public boolean isLicensed()
    {
        return licensed;
    }

    public LicenseStatus getLicenseStatus()
    {
        return licenseStatus;
    }

    public Date getExpiryDate()
    {
        return expiryDate;
    }

    public Long getExpiryDaysLeft()
    {
        return expiryDaysLeft;
    }

    @Override
    public String toString()
    {
        // Null expiry fields appear as "null" in the text.
        return "feature=" + featureName + " licensed=" + licensed + " status=" + licenseStatus
                + " expiryDate=" + expiryDate + " expiryDaysLeft=" + expiryDaysLeft;
    }
}
