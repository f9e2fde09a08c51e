/*
 * Builds the GetImpactDiagram request content. The setters fill the fields, and writeFields,
 * called from the base writeContent after the base content, appends them in the order read here.
 * Fields never set go out as their defaults: empty strings, empty vectors, false and 0.
 */
package com.qualara.java_client.core.server.messages.sysfilemsg;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.server.OutputDataStream;

import java.util.Vector;

/** Request GetImpactDiagram of the maps and temporal causal modeling services. */
public class ASGetImpactDiagramRequest extends ASMapsMsg {

    private LocallyUniqueId mDatasetId = new LocallyUniqueId();
    private String mModelFilePath = "";
    private String mMetricVar = "";
    private Vector<String> mDimensionFields = new Vector<String>();
    private Vector<String> mDimensionValues = new Vector<String>();
    private boolean mShowEffects = false;
    private int mNumLevels = 0;

    public void setDatasetId(LocallyUniqueId value) {
        mDatasetId = value;
    }

    public void setModelFilePath(String value) {
        mModelFilePath = value;
    }

    public void setMetricVar(String value) {
        mMetricVar = value;
    }

    public void setDimensionFields(Vector<String> value) {
        mDimensionFields = value;
    }

    public void setDimensionValues(Vector<String> value) {
        mDimensionValues = value;
    }

    public void setShowEffects(boolean value) {
        mShowEffects = value;
    }

    public void setNumLevels(int value) {
        mNumLevels = value;
    }

    @Override
    protected void writeFields(OutputDataStream os) {
        // writeId always writes two ints, putting a fresh LocallyUniqueId in place of a null id.
        writeId(os, mDatasetId);
        os.processStringUTF8(mModelFilePath);
        os.processStringUTF8(mMetricVar);
        // Each vector is written as a count followed by its strings. For example, fields [a, b]
        // write 2, a, b, and a null vector writes only 0.
        writeStrings(os, mDimensionFields);
        writeStrings(os, mDimensionValues);
        os.process(mShowEffects);
        os.process(mNumLevels);
    }
}
