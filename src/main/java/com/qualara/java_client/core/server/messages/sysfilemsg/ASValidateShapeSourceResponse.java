package com.qualara.java_client.core.server.messages.sysfilemsg;

import com.qualara.java_client.core.server.InputDataStream;

/** Answer ValidateShapeSource of the maps and temporal causal modeling services: the outcome and its results. */
public class ASValidateShapeSourceResponse extends ASMapsMsg {

    private String mDataModelFilePath = "";

    public String getDataModelFilePath() {
        return mDataModelFilePath;
    }

    /**
     * Read right after the outcome, even when the error flag is set.
     */
    @Override
    protected void readFields(InputDataStream is) {
        mDataModelFilePath = is.retrieveStringUTF8();
    }
}
