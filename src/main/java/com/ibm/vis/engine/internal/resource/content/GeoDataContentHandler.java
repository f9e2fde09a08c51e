/*
 * Marks content as type "geodata" with "text" encoding and returns the format handler's output as
 * a JSONObject. The base class getContent checks that a format handler is set, then calls
 * getResourceContent, which casts, stores and returns that output.
 */
package com.ibm.vis.engine.internal.resource.content;

import com.ibm.json.java.JSONObject;
import com.ibm.rave.codegenerator.annotations.OnDemandLoad;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;

/**
 * <p>
 * <b>type:</b>'geodata' <b>encoding:</b>'text'
 * <ul>
 * <li>{@link JsonFormatHandler} : resourceFormat is 'json'</li>
 * </ul>
 * </p>
 */

@Copyright("\r\n\r\nLicensed Materials - Property of Example Vendor\r\n\r\nExample Vendor Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Example Vendor Corp. 2011, 2013\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\r\n\r\n")
@OnDemandLoad("com/ibm/vis/layers/resourceHandlingLayer")
public class GeoDataContentHandler extends AbstractContentHandler {

    private JSONObject jObj;

    public GeoDataContentHandler() {
        setType(AbstractContentHandler.RESOURCE_TYPE_GEODATA);
        setEncoding(AbstractContentHandler.RESOURCE_ENCODING_TEXT);
    }

    @Override
    public boolean validate() {
        /* No validation for GeoData as of now */
        return true;
    }

    @Override
    public Object getResourceContent() {
        // The cast throws ClassCastException if the handler returns anything other than a
        // JSONObject, such as the native resource that GraphicFormatHandler returns. A null result
        // passes the cast and is returned as null.
        jObj = (JSONObject) getFormatHandler().getFormattedData();
        return jObj;
    }
}
