package com.obvezo.cognos.servicewrapper;

import com.cognos.developer.schemas.bibus._3.BiBusHeader;
import com.cognos.org.apache.axis.message.SOAPHeaderElement;
import com.obvezo.cognos.Copyright;
import com.obvezo.cognos.common.Tracer;

import javax.xml.namespace.QName;

@Copyright("")
/**
 * Helper class for working with Axis
 *
 */
public class ServiceWrapper {

    private static Tracer tracer =
        Tracer.getTracer(ServiceWrapper.class);
    private static final String BIBUS_NS =
        "http://developer.cognos.com/schemas/bibus/3/";

    private static final String BIBUS_HDR = "biBusHeader";

    /**
     * Must match the namespace and name passed to getResponseHeader and setHeader, or
     * getValueAsType cannot read the header.
     */
    private static final QName BUS_QNAME = new QName(BIBUS_NS, BIBUS_HDR);

    /**
     * Returns the BIBus header from the response
     *
     * @param header the response header element, may be null
     * @param newConversation whether the tracking info is cleared
     * @return the header, or null if there is none or it can't be read
     */
    public BiBusHeader getHeaderObject(SOAPHeaderElement header,
        boolean newConversation) {

        tracer.traceInfo("ServiceWrapper", "getHeaderObject", "Begin");
        tracer.traceDebug(
            "ServiceWrapper",
            "getHeaderObject",
            "NewConversation = " + newConversation);

        try {
            // A missing header is normal on the first call, so it returns null rather than
            // failing.
            if (header == null)
                return null;

            BiBusHeader bibus =
                (BiBusHeader) header.getValueAsType(BUS_QNAME);

            // Clearing tracking makes the next request start a new conversation while keeping the
            // rest of the header.
            if (newConversation)
                bibus.setTracking(null);

            tracer.traceDebug("ServiceWrapper", "getHeaderObject", "bibus = "
                + bibus);

            return bibus;
        }
        catch (Exception ex)
        {
            tracer.traceError("ServiceWrapper", "getHeaderObject", ex);
            return null;
        }
        finally {
            tracer.traceInfo("ServiceWrapper", "getHeaderObject", "End");
        }
    }

}
