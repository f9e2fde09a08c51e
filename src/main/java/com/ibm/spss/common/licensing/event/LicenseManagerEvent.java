package com.ibm.spss.common.licensing.event;

/**
 * Base of the events LicenseManager sends to its LicenseManagerEventListeners when a licence
 * server response has been handled. The event type decides which listener method is called.
 */
public abstract class LicenseManagerEvent
{
    /** The kind of server response (or request) an event belongs to. */
    public enum LicenseManagerResponseEventType
    {
        /**
         * REACTIVATE events are LicenseManagerReactivateEvent, a subclass of the activate event,
         * so an instanceof test for the activate class also matches them.
         */
        AUTHENTICATE, CHECK_USER_LICENSE, ACTIVATE, REACTIVATE, DEACTIVATE, PRODUCT_UPDATE
    }

    private final LicenseManagerResponseEventType eventType;
    private final String transactionID;

    protected LicenseManagerEvent(LicenseManagerResponseEventType eventType, String transactionID)
    {
        this.eventType = eventType;
        this.transactionID = transactionID;
    }

    public LicenseManagerResponseEventType getEventType()
    {
        return eventType;
    }

    /** The transaction ID of the request that this response answers (may be null). */
    public String getTransactionID()
    {
        return transactionID;
    }
}
