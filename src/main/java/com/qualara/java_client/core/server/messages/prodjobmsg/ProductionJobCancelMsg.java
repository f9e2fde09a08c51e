/*
 * Asks the server to cancel one production job. setCommandData fills the fields, and writeFields
 * sends the child process id, the user name in UTF-8 and the job id as originator and sequence.
 * The base class adds the block, version and base content, and reads the error code that comes
 * back.
 */
package com.qualara.java_client.core.server.messages.prodjobmsg;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.server.OutputDataStream;

/** Cancels a running production job; the answer carries the error code. */
public class ProductionJobCancelMsg extends ProductionJobMsg {

    private int mChildId;
    private String mUser = "";
    private LocallyUniqueId mJobId;

    @Override
    public String signature() {
        return "VFramework::ProductionJobCancelMsg";
    }

    public void setCommandData(int childId, String user, LocallyUniqueId jobId) {
        mChildId = childId;
        mUser = user;
        mJobId = jobId;
    }

    @Override
    protected void writeFields(OutputDataStream os) {
        os.process(mChildId);
        os.processStringUTF8(mUser);
        writeId(os, mJobId);
    }
}
