/*
 * Event carrying the map from feature name to LicenseInfo that a licence check answered with. The
 * activate events extend it, and set their own type through the package-private constructor.
 */
package com.ibm.spss.common.licensing.event;

import com.ibm.spss.common.licensing.LicenseInfo;

import java.util.HashMap;

/** Sent with the server's answer to a licence check: the features and their licence state. */
public class LicenseManagerCheckLicenseEvent extends LicenseManagerEvent
{
    private final HashMap<String, LicenseInfo> licensedFeatures;

    public LicenseManagerCheckLicenseEvent(HashMap<String, LicenseInfo> licensedFeatures, String loginID, String uniqueID, String transactionID)
    {
        this(LicenseManagerResponseEventType.CHECK_USER_LICENSE, licensedFeatures, loginID, uniqueID, transactionID);
    }

    /**
     * The login and unique IDs are accepted here, but only the type and transaction ID reach the
     * base event; the map is kept as the given reference.
     */
    LicenseManagerCheckLicenseEvent(LicenseManagerResponseEventType type, HashMap<String, LicenseInfo> licensedFeatures, String loginID, String uniqueID, String transactionID)
    {
        super(type, transactionID);
        this.licensedFeatures = licensedFeatures;
    }

    /**
     * Returns the stored map itself, so a change made by one listener is seen by every other
     * holder of this event.
     */
    public HashMap<String, LicenseInfo> getLicensedFeatures()
    {
        return licensedFeatures;
    }
}
