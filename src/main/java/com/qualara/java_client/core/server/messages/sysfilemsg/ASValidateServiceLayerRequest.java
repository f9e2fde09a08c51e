/*
 * Builds the ValidateServiceLayer request content as the service URL path string followed by the
 * layer int, after the base content. Unset values go out as an empty string and 0.
 */
package com.qualara.java_client.core.server.messages.sysfilemsg;

import com.qualara.java_client.core.server.OutputDataStream;

/** Request ValidateServiceLayer of the maps and temporal causal modeling services. */
public class ASValidateServiceLayerRequest extends ASMapsMsg {

    private String mServiceURLPath = "";
    private int mServiceLayerID = 0;

    public void setServiceURLPath(String value) {
        mServiceURLPath = value;
    }

    public void setServiceLayerID(int value) {
        mServiceLayerID = value;
    }

    @Override
    protected void writeFields(OutputDataStream os) {
        os.processStringUTF8(mServiceURLPath);
        os.process(mServiceLayerID);
    }
}
