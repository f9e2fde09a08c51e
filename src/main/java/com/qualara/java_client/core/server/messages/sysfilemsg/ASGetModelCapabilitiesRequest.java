package com.qualara.java_client.core.server.messages.sysfilemsg;

import com.qualara.java_client.core.server.OutputDataStream;

/** Request GetModelCapabilities of the maps and temporal causal modeling services. */
public class ASGetModelCapabilitiesRequest extends ASMapsMsg {

    private String mModelFilePath = "";

    public void setModelFilePath(String value) {
        mModelFilePath = value;
    }

    @Override
    protected void writeFields(OutputDataStream os) {
        // The model file path is the only request field.
        os.processStringUTF8(mModelFilePath);
    }
}
