package com.qualara.java_client.core.server.messages.sysfilemsg;

import com.qualara.java_client.core.server.InputDataStream;

/** Answer GetGatingInfo of the maps and temporal causal modeling services: the outcome and its results. */
public class ASGetGatingInfoResponse extends ASMapsMsg {

    private String mAutoDetectInfo = "";
    private String mDataModelContent = "";

    public String getAutoDetectInfo() {
        return mAutoDetectInfo;
    }

    public String getDataModelContent() {
        return mDataModelContent;
    }

    @Override
    protected void readFields(InputDataStream is) {
        // The read order must match the service: auto-detect info, then the data model content.
        mAutoDetectInfo = is.retrieveStringUTF8();
        mDataModelContent = is.retrieveStringUTF8();
    }
}
