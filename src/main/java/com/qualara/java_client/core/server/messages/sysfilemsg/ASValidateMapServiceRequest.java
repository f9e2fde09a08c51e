package com.qualara.java_client.core.server.messages.sysfilemsg;

import com.qualara.java_client.core.server.OutputDataStream;

/** Request ValidateMapService of the maps and temporal causal modeling services. */
public class ASValidateMapServiceRequest extends ASMapsMsg {

    private String mServiceURLPath = "";

    public void setServiceURLPath(String value) {
        mServiceURLPath = value;
    }

    /**
     * After the base content the whole request is this single UTF-8 string.
     */
    @Override
    protected void writeFields(OutputDataStream os) {
        os.processStringUTF8(mServiceURLPath);
    }
}
