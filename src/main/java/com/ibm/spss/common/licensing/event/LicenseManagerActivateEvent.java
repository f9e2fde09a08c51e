/*
 * Event for the features an activation answer reported. It reuses the licence-check event's
 * feature map and differs from it only in its event type, which is ACTIVATE unless a subclass in
 * this package passes its own.
 */
package com.ibm.spss.common.licensing.event;

import com.ibm.spss.common.licensing.LicenseInfo;

import java.util.HashMap;

/** Sent with the server's answer to an activation: the activated features and their state. */
public class LicenseManagerActivateEvent extends LicenseManagerCheckLicenseEvent
{
    public LicenseManagerActivateEvent(HashMap<String, LicenseInfo> licensedFeatures, String loginID, String uniqueID, String transactionID)
    {
        this(LicenseManagerResponseEventType.ACTIVATE, licensedFeatures, loginID, uniqueID, transactionID);
    }

    /**
     * Package-private so that the reactivate event can set REACTIVATE while sharing this
     * constructor chain.
     */
    LicenseManagerActivateEvent(LicenseManagerResponseEventType type, HashMap<String, LicenseInfo> licensedFeatures, String loginID, String uniqueID, String transactionID)
    {
        super(type, licensedFeatures, loginID, uniqueID, transactionID);
    }
}
