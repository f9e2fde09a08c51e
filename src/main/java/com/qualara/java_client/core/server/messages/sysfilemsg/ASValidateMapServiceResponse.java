package com.qualara.java_client.core.server.messages.sysfilemsg;

import com.qualara.java_client.core.server.InputDataStream;

/** Answer ValidateMapService of the maps and temporal causal modeling services: the outcome and its results. */
public class ASValidateMapServiceResponse extends ASMapsMsg {

    private String mLayerInfo = "";

    public String getLayerInfo() {
        return mLayerInfo;
    }

    /**
     * Read after the outcome even when it reports an error, since readContent always calls
     * readFields.
     */
    @Override
    protected void readFields(InputDataStream is) {
        mLayerInfo = is.retrieveStringUTF8();
    }
}
