/*
 * Asks the server to delete a production job by sending the UTF-8 user name and then the job id as
 * originator and sequence. writeId writes a null job id as a default-constructed id.
 */
package com.qualara.java_client.core.server.messages.prodjobmsg;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.server.OutputDataStream;

/** Deletes a finished production job and its files; the answer carries the error code. */
public class ProductionJobDeleteMsg extends ProductionJobMsg {

    private String mUser = "";
    private LocallyUniqueId mJobId;

    @Override
    public String signature() {
        return "VSerializable::ProductionJobDeleteMsg";
    }

    public void setCommandData(String user, LocallyUniqueId jobId) {
        mUser = user;
        mJobId = jobId;
    }

    @Override
    protected void writeFields(OutputDataStream os) {
        os.processStringUTF8(mUser);
        writeId(os, mJobId);
    }
}
