package com.qualara.java_client.core.server.messages.prodjobmsg;

import com.qualara.java_client.core.server.OutputDataStream;

/** Asks the server for the id of the client's child (processor) process; the answer's text holds it. */
public class GetChildProcessIdMsg extends ProductionJobMsg {

    @Override
    public String signature() {
        return "VFramework::GetChildProcessIdMsg";
    }

    /**
     * The request carries no fields of its own.
     */
    @Override
    protected void writeFields(OutputDataStream os) {
    }

    /** The child process id answered, 0 if none. */
    public int getChildID() {
        try {
            // Surrounding whitespace is trimmed, e.g. " 4120\n" gives 4120. Text that is not a
            // number gives 0.
            return Integer.parseInt(mResult.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
