/*
 * Holds the GetModelCapabilities answer. The base readContent first reads the outcome, then calls
 * readFields, which fills six strings in wire order. Each getter returns an empty string until a
 * read has happened.
 */
package com.qualara.java_client.core.server.messages.sysfilemsg;

import com.qualara.java_client.core.server.InputDataStream;

/** Answer GetModelCapabilities of the maps and temporal causal modeling services: the outcome and its results. */
public class ASGetModelCapabilitiesResponse extends ASMapsMsg {

    private String mInputDataModel = "";
    private String mOutputDataModel = "";
    private String mModelProperties = "";
    private String mFullDataModel = "";
    private String mNetworkGraph = "";
    private String mOutputTSDP = "";

    public String getInputDataModel() {
        return mInputDataModel;
    }

    public String getOutputDataModel() {
        return mOutputDataModel;
    }

    public String getModelProperties() {
        return mModelProperties;
    }

    public String getFullDataModel() {
        return mFullDataModel;
    }

    public String getNetworkGraph() {
        return mNetworkGraph;
    }

    public String getOutputTSDP() {
        return mOutputTSDP;
    }

    @Override
    protected void readFields(InputDataStream is) {
        // These reads must keep the server's write order. All six fields are strings, so swapping
        // two lines would put each value into the wrong field without any error.
        mInputDataModel = is.retrieveStringUTF8();
        mOutputDataModel = is.retrieveStringUTF8();
        mModelProperties = is.retrieveStringUTF8();
        mFullDataModel = is.retrieveStringUTF8();
        mNetworkGraph = is.retrieveStringUTF8();
        mOutputTSDP = is.retrieveStringUTF8();
    }
}
