/*
 * Parses JSON text from a native resource into a JSONObject when setNativeResource is called.
 * Later, getFormattedData returns that object after the base class checks that a resource is set.
 * Each set parses again and replaces the stored object, and a parse failure surfaces as an
 * EngineException at set time, not on read.
 */
package com.ibm.vis.engine.internal.resource.format;

import com.ibm.json.java.JSONObject;
import com.ibm.rave.codegenerator.annotations.OnDemandLoad;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.engine.internal.resource.INativeResource;
import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.exceptions.internal.EngineException;

import java.io.IOException;

/**
 * Format type handler for json format. <li>
 * {@link JsonFormatHandler#setNativeResource(com.ibm.vis.engine.internal.resource.INativeResource)}
 * this should have native resource <code>String</code> data and resource format
 * should be set to valid json.
 * 
 * 
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Vendor\r\n\r\nExample Vendor Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Example Vendor Corp. 2011, 2013\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.\r\n\r\n")
@OnDemandLoad("com/ibm/vis/layers/resourceHandlingLayer")
public class JsonFormatHandler extends AbstractFormatHandler {

    /**
     * Null until a resource has been parsed.
     */
    private JSONObject jObj = null;

    public JsonFormatHandler() {
        setFormatType(AbstractFormatHandler.RESOURCE_FORMAT_JSON);
    }

    /**
     * Converts the IOException from BasicFactory.parse into an EngineException with
     * ENGINE_ILLEGAL_ARGUMENT and a fixed message. The cause is not attached.
     */
    private static JSONObject makeJSONObject(String str) {
        try {
            return BasicFactory.parse(str);
        } catch (IOException e) {
            throw new EngineException("Error parsing GeoJSON.",
                    ErrorCode.ENGINE_ILLEGAL_ARGUMENT);
        }
    }

    @Override
    protected final Object getData() {
        // Returns the same parsed object on each call until the next setNativeResource.
        return jObj;
    }

    @Override
    public void setNativeResource(INativeResource nativeObj) {
        this.nativeObj = nativeObj;
        String data = (String) this.nativeObj.getData();
        if (data != null && !BasicFactory.isString(data))
            throw new EngineException(
                    "JSONFormatHandler can handle only String input",
                    ErrorCode.ENGINE_ILLEGAL_ARGUMENT);
        // If parsing throws, jObj keeps the object from the previous resource while nativeObj
        // already points at the new one.
        jObj = makeJSONObject(data);

    }
}
