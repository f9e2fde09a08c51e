package com.qualara.java_client.core.server.messages.sysfilemsg;

import com.qualara.java_client.core.server.OutputDataStream;

/** Request ValidateShapeSource of the maps and temporal causal modeling services. */
public class ASValidateShapeSourceRequest extends ASMapsMsg {

    private String mShapeModelFilePath = "";

    public void setShapeModelFilePath(String value) {
        mShapeModelFilePath = value;
    }

    /**
     * Only the shape model path follows the base content. It is empty until set.
     */
    @Override
    protected void writeFields(OutputDataStream os) {
        os.processStringUTF8(mShapeModelFilePath);
    }
}
