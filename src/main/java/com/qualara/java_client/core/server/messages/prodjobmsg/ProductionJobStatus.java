package com.qualara.java_client.core.server.messages.prodjobmsg;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

/**
 * The status of one background production job on the server: id, name, state, start and end time
 * and the path of its output. Serialized inside a block: id (two ints), name, state (int), start,
 * end and output path (UTF-8 strings).
 */
public class ProductionJobStatus {

    /**
     * Each constant's ordinal is its wire value, so the order must not change. New states can only
     * go at the end.
     */
    public enum JobState { QUEUED, RUNNING, COMPLETED, FAILED, CANCELED }

    private LocallyUniqueId mJobId = new LocallyUniqueId();
    private String mJobName = "";
    private JobState mJobState = JobState.QUEUED;
    private String mStartTimestamp = "";
    private String mEndTimestamp = "";
    private String mOutputPath = "";

    public void serialize(InputDataStream is) {
        // The block length arrives as a long and is narrowed to int.
        is.startBlock((int) is.retrieveLong());
        mJobId = new LocallyUniqueId(is.retrieveInt(), is.retrieveInt());
        mJobName = is.retrieveStringUTF8();
        int state = is.retrieveInt();
        // A state outside 0..4 is read as FAILED; for example, 7 gives FAILED.
        mJobState = state >= 0 && state < JobState.values().length ? JobState.values()[state] : JobState.FAILED;
        mStartTimestamp = is.retrieveStringUTF8();
        mEndTimestamp = is.retrieveStringUTF8();
        mOutputPath = is.retrieveStringUTF8();
        is.endBlock();
    }

    public void serialize(OutputDataStream os) {
        os.startBlock();
        // The field order matches the reader: originator, sequence, name, state ordinal, then the
        // three texts.
        os.process(mJobId.getOriginator().value());
        os.process(mJobId.getSequence());
        os.processStringUTF8(mJobName);
        os.process(mJobState.ordinal());
        os.processStringUTF8(mStartTimestamp);
        os.processStringUTF8(mEndTimestamp);
        os.processStringUTF8(mOutputPath);
        os.endBlock();
    }

    public LocallyUniqueId getJobId() { return mJobId; }
    public String getJobName() { return mJobName; }
    public JobState getJobState() { return mJobState; }
    /** Sets the state kept on the client (for example CANCELED once the user cancelled the job). */
    public void setJobState(JobState state) { mJobState = state == null ? JobState.FAILED : state; }
    public String getStartTimestamp() { return mStartTimestamp; }
    public String getEndTimestamp() { return mEndTimestamp; }
    public String getOutputPath() { return mOutputPath; }
}
