package com.qualara.java_client.core.server.messages.sysfilemsg;

import com.qualara.java_client.core.server.InputDataStream;

/** Answer ValidateServiceLayer of the maps and temporal causal modeling services: the outcome and its results. */
public class ASValidateServiceLayerResponse extends ASMapsMsg {

    private String mDataModelXml = "";

    public String getDataModelXml() {
        return mDataModelXml;
    }

    /**
     * This is the only field after the outcome. It is read whether or not the outcome flags an
     * error.
     */
    @Override
    protected void readFields(InputDataStream is) {
        mDataModelXml = is.retrieveStringUTF8();
    }
}
