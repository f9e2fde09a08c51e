/*
 * Marks content as type "data" with "text" encoding and returns whatever object the attached
 * format handler produces, without changing it. The inherited getContent first checks that a
 * format handler is set, then calls getResourceContent, which stores the result in a field and
 * returns it.
 */
package com.ibm.vis.engine.internal.resource.content;

import com.ibm.rave.codegenerator.annotations.OnDemandLoad;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;

/**
 * <p>
 * <b>type:</b>data <b>encoding:</b>text
 * </p>
 */

@Copyright("\r\n\r\nLicensed Materials - Property of Example Vendor\r\n\r\nExample Vendor Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Example Vendor Corp. 2013\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\r\n\r\n")
@OnDemandLoad("com/ibm/vis/layers/resourceHandlingLayer")
public class DataContentHandler extends AbstractContentHandler {

    private Object data;

    public DataContentHandler() {
        setType(AbstractContentHandler.RESOURCE_TYPE_DATA);
        setEncoding(AbstractContentHandler.RESOURCE_ENCODING_TEXT);
    }

    @Override
    public boolean validate() {
        /* No validation for Data as of now */
        return true;
    }

    @Override
    public Object getResourceContent() {
        // The format handler is asked again on every call, so the field holds only the most recent
        // result, and that result may be null if the handler yields null.
        data = getFormatHandler().getFormattedData();
        return data;
    }
}
