package com.ibm.spss.common.licensing.event;

/** Sent once the user has signed in: carries the IBMid and the user's unique ID (IUI). */
public class LicenseManagerAuthenticationEvent extends LicenseManagerEvent
{
    private final String ibmId;
    private final String iui;

    public LicenseManagerAuthenticationEvent(String ibmId, String iui)
    {
        // No transaction ID is passed, so getTransactionID is always null for sign-in events.
        super(LicenseManagerResponseEventType.AUTHENTICATE, null);
        this.ibmId = ibmId;
        this.iui = iui;
    }

    public String getIBMId()
    {
        return ibmId;
    }

    public String getIUI()
    {
        return iui;
    }
}
