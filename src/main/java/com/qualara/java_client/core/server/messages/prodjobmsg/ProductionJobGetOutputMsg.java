package com.qualara.java_client.core.server.messages.prodjobmsg;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.server.OutputDataStream;

/** Asks for the output file of a production job; the answer carries its path. */
public class ProductionJobGetOutputMsg extends ProductionJobMsg {

    private String mUser = "";
    private LocallyUniqueId mJobId;

    @Override
    public String signature() {
        // The namespace is VSerializable. MsgSignature matches the whole string exactly.
        return "VSerializable::ProductionJobGetOutputMsg";
    }

    public void setCommandData(String user, LocallyUniqueId jobId) {
        mUser = user;
        mJobId = jobId;
    }

    @Override
    protected void writeFields(OutputDataStream os) {
        os.processStringUTF8(mUser);
        // Same layout as ProductionJobDeleteMsg: user, then job id.
        writeId(os, mJobId);
    }

    /** The path of the job's output file on the server, as answered. */
    public String getOuputFilepath() {
        // The answer's text, returned unparsed.
        return mResult;
    }
}
