/*
 * Builds the GetGatingInfo request content. Callers fill the fields through the setters. The base
 * writeContent then writes the base content and calls writeFields, which appends the fields in a
 * fixed order. No outcome block is written because the class name does not end in Response.
 */
package com.qualara.java_client.core.server.messages.sysfilemsg;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.server.OutputDataStream;

import java.util.Vector;

/** Request GetGatingInfo of the maps and temporal causal modeling services. */
public class ASGetGatingInfoRequest extends ASMapsMsg {

    private LocallyUniqueId mDatasetId = new LocallyUniqueId();
    private String mDataFilePath = "";
    private String mTimeStampVariable = "";
    /**
     * The vector is stored by reference, so changes made to it before writing are sent. A null
     * vector goes out as count 0.
     */
    private Vector<String> mDimensionFields = new Vector<String>();
    private int mMaxNDimensionCategories = 0;

    public void setDatasetId(LocallyUniqueId value) {
        mDatasetId = value;
    }

    public void setDataFilePath(String value) {
        mDataFilePath = value;
    }

    public void setTimeStampVariable(String value) {
        mTimeStampVariable = value;
    }

    public void setDimensionFields(Vector<String> value) {
        mDimensionFields = value;
    }

    public void SetMaxNDimensionCategories(int value) {
        mMaxNDimensionCategories = value;
    }

    @Override
    protected void writeFields(OutputDataStream os) {
        // writeId sends the id as two ints and uses a default LocallyUniqueId when the field is
        // null.
        writeId(os, mDatasetId);
        os.processStringUTF8(mDataFilePath);
        os.processStringUTF8(mTimeStampVariable);
        writeStrings(os, mDimensionFields);
        os.process(mMaxNDimensionCategories);
    }
}
