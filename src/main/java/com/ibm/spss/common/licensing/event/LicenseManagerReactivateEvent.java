package com.ibm.spss.common.licensing.event;

import com.ibm.spss.common.licensing.LicenseInfo;

import java.util.HashMap;

/** Sent with the server's answer to a reactivation; listeners receive it through userActivated. */
public class LicenseManagerReactivateEvent extends LicenseManagerActivateEvent
{
    public LicenseManagerReactivateEvent(HashMap<String, LicenseInfo> licensedFeatures, String loginID, String uniqueID, String transactionID)
    {
        // Goes through the package-private constructor so the type is REACTIVATE while the class
        // is still an activate event.
        super(LicenseManagerResponseEventType.REACTIVATE, licensedFeatures, loginID, uniqueID, transactionID);
    }
}
