/*
 * Builds the GetScenarioInfo request content. Setters fill the fields, and writeFields, called by
 * the base writeContent after the base content, appends them in order: the id, the path, three
 * time stamp strings, three cycle lists, the metric, and the two dimension lists. Unset fields go
 * out as their defaults.
 */
package com.qualara.java_client.core.server.messages.sysfilemsg;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.server.OutputDataStream;

import java.util.Vector;

/** Request GetScenarioInfo of the maps and temporal causal modeling services. */
public class ASGetScenarioInfoRequest extends ASMapsMsg {

    private LocallyUniqueId mDatasetId = new LocallyUniqueId();
    private String mModelFilePath = "";
    private String mTimeStampVar = "";
    private String mTimeStampStart = "";
    private String mTimeStampEnd = "";
    private Vector<String> mCycleNames = new Vector<String>();
    /**
     * Cycle starts and ends are written by writeLongs as a count followed by longs. A null element
     * is sent as 0L, so starts [5, null] go out as 2, 5, 0.
     */
    private Vector<Long> mCycleStarts = new Vector<Long>();
    private Vector<Long> mCycleEnds = new Vector<Long>();
    private String mMetricVar = "";
    private Vector<String> mDimensionFields = new Vector<String>();
    private Vector<String> mDimensionValues = new Vector<String>();

    public void setDatasetId(LocallyUniqueId value) {
        mDatasetId = value;
    }

    public void setModelFilePath(String value) {
        mModelFilePath = value;
    }

    public void setTimeStampVar(String value) {
        mTimeStampVar = value;
    }

    public void setTimeStampStart(String value) {
        mTimeStampStart = value;
    }

    public void setTimeStampEnd(String value) {
        mTimeStampEnd = value;
    }

    public void setCycleNames(Vector<String> value) {
        mCycleNames = value;
    }

    public void setCycleStarts(Vector<Long> value) {
        mCycleStarts = value;
    }

    public void setCycleEnds(Vector<Long> value) {
        mCycleEnds = value;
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

    @Override
    protected void writeFields(OutputDataStream os) {
        writeId(os, mDatasetId);
        os.processStringUTF8(mModelFilePath);
        os.processStringUTF8(mTimeStampVar);
        os.processStringUTF8(mTimeStampStart);
        os.processStringUTF8(mTimeStampEnd);
        // Each of the three cycle lists is written with its own count. A null list therefore
        // writes 0 while the other lists keep their full lengths, so names, starts and ends can
        // reach the server with different counts.
        writeStrings(os, mCycleNames);
        writeLongs(os, mCycleStarts);
        writeLongs(os, mCycleEnds);
        os.processStringUTF8(mMetricVar);
        writeStrings(os, mDimensionFields);
        writeStrings(os, mDimensionValues);
    }
}
