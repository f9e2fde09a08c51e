/*
 * Builds the GetServiceGeoJSON request content as four values after the base content: a projection
 * string, its int, the service URL string and the layer int.
 */
package com.qualara.java_client.core.server.messages.sysfilemsg;

import com.qualara.java_client.core.server.OutputDataStream;

/** Request GetServiceGeoJSON of the maps and temporal causal modeling services. */
public class ASGetServiceGeoJSONRequest extends ASMapsMsg {

    private String mProjection = "";
    private int mProjectWKID = 0;
    private String mServiceURL = "";
    private int mServiceLayerID = 0;

    public void setProjection(String value) {
        mProjection = value;
    }

    public void setProjectWKID(int value) {
        mProjectWKID = value;
    }

    public void setServiceURL(String value) {
        mServiceURL = value;
    }

    public void setServiceLayerID(int value) {
        mServiceLayerID = value;
    }

    @Override
    protected void writeFields(OutputDataStream os) {
        os.processStringUTF8(mProjection);
        os.process(mProjectWKID);
        os.processStringUTF8(mServiceURL);
        // Both ints stay 0 unless their setters are called, and 0 is sent unchanged.
        os.process(mServiceLayerID);
    }
}
