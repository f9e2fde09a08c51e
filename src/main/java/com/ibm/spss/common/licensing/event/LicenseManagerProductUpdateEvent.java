/*
 * Event of type PRODUCT_UPDATE carrying the ProductUpdateInfo of an update check, together with
 * the transaction ID of the request.
 */
package com.ibm.spss.common.licensing.event;

import com.ibm.spss.common.licensing.ProductUpdateInfo;

/** Sent with the server's answer to a product update check. */
public class LicenseManagerProductUpdateEvent extends LicenseManagerEvent
{
    private final ProductUpdateInfo productUpdateInfo;

    /**
     * Unlike the other events, this one takes the transaction ID as its first argument.
     */
    public LicenseManagerProductUpdateEvent(String transactionID, ProductUpdateInfo productUpdateInfo)
    {
        super(LicenseManagerResponseEventType.PRODUCT_UPDATE, transactionID);
        this.productUpdateInfo = productUpdateInfo;
    }

    public ProductUpdateInfo getProductUpdateInfo()
    {
        return productUpdateInfo;
    }
}
