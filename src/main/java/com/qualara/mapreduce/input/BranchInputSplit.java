/*
 * Base split state for subclasses: an optional branch id, record reader class name, split id and
 * input id. Each field is written as a presence flag followed by its value only when non-null, so
 * nulls survive a round trip, and subclasses append their own fields after calling these methods
 * first.
 */
package com.qualara.mapreduce.input;

import com.qualara.mapreduce.Binary;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * Represents input split for data that have branching.
 * This split has an extra field used to pass branch id, together with
 * the record reader class, split id and input id.
 */
public abstract class BranchInputSplit implements InputSplit, Binary {
    protected String branchId;
    protected String recordReaderClass;
    protected Integer splitId;
    protected Integer inputId;

    public BranchInputSplit() {
    }

    /**
     * The reader class is taken through getRecordReaderClass, so a subclass override of that
     * getter decides the copied value.
     */
    public BranchInputSplit(BranchInputSplit that) {
        this.branchId = that.branchId;
        this.recordReaderClass = that.getRecordReaderClass();
        this.splitId = that.splitId;
        this.inputId = that.inputId;
    }

    public BranchInputSplit(String branchId) {
        this.branchId = branchId;
    }

    public String getBranch() {
        return branchId;
    }

    public String getRecordReaderClass() {
        return recordReaderClass;
    }

    public Integer getSplitId() {
        return splitId;
    }

    public Integer getInputId() {
        return inputId;
    }

    /**
     * Reads in the exact order writeFields wrote; when a flag is false the field keeps its current
     * value, which is null on a new instance.
     */
    public void readFields(DataInput in) throws IOException {
        boolean hasBranchId = in.readBoolean();
        if (hasBranchId)
            branchId = in.readUTF();
        boolean hasRecordReaderClass = in.readBoolean();
        if (hasRecordReaderClass)
            recordReaderClass = in.readUTF();
        boolean hasSplitId = in.readBoolean();
        if (hasSplitId)
            splitId = in.readInt();
        boolean hasInputId = in.readBoolean();
        if (hasInputId)
            inputId = in.readInt();
    }

    /**
     * Example: branch "b1" with the other fields null writes true, "b1" in modified UTF-8, then
     * false three times.
     */
    public void writeFields(DataOutput out) throws IOException {
        out.writeBoolean(branchId != null);
        if (branchId != null)
            out.writeUTF(branchId);
        out.writeBoolean(recordReaderClass != null);
        if (recordReaderClass != null)
            out.writeUTF(recordReaderClass);
        out.writeBoolean(splitId != null);
        if (splitId != null)
            out.writeInt(splitId);
        out.writeBoolean(inputId != null);
        if(inputId != null)
            out.writeInt(inputId);
    }

    public int compareTo(Binary o) {
        return 0;
    }
}
