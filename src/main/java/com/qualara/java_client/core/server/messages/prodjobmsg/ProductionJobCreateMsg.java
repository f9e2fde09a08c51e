/*
 * Asks the server to start a production job. setCommandData fills the child process id and six
 * strings, and writeFields sends them in the fixed order id, user, command name, flavor,
 * definition, job name and description. The base class wraps them in a block with the version and
 * base content.
 */
package com.qualara.java_client.core.server.messages.prodjobmsg;

import com.qualara.java_client.core.server.OutputDataStream;

/** Starts a background production job on the server. */
public class ProductionJobCreateMsg extends ProductionJobMsg {

    private int mChildId;
    /**
     * These fields start empty, so writeFields has text to send even when setCommandData was never
     * called.
     */
    private String mUser = "", mCommandName = "", mFlavor = "", mDefinition = "", mJobName = "", mDescription = "";

    @Override
    public String signature() {
        return "VFramework::ProductionJobCreateMsg";
    }

    public void setCommandData(int childId, String user, String commandName, String flavor, String definition,
            String jobName, String description) {
        mChildId = childId;
        mUser = user; mCommandName = commandName; mFlavor = flavor;
        mDefinition = definition; mJobName = jobName; mDescription = description;
    }

    @Override
    protected void writeFields(OutputDataStream os) {
        os.process(mChildId);
        os.processStringUTF8(mUser);
        os.processStringUTF8(mCommandName);
        os.processStringUTF8(mFlavor);
        os.processStringUTF8(mDefinition);
        os.processStringUTF8(mJobName);
        os.processStringUTF8(mDescription);
    }
}
