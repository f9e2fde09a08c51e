package com.ibm.spss.common.licensing.event;

/** Sent when the server has deactivated the subscription on this machine (the user signed out). */
public class LicenseManagerDeactivateEvent extends LicenseManagerEvent
{
    public LicenseManagerDeactivateEvent(String loginID, String uniqueID, String transactionID)
    {
        // The event keeps the transaction ID but carries no feature map.
        super(LicenseManagerResponseEventType.DEACTIVATE, transactionID);
    }
}
