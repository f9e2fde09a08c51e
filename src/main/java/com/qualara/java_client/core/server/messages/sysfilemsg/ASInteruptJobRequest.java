/*
 * Builds the InteruptJob request content as two booleans after the base content. Both default to
 * false, so a request sent without calling the setters carries false, false.
 */
package com.qualara.java_client.core.server.messages.sysfilemsg;

import com.qualara.java_client.core.server.OutputDataStream;

/** Request InteruptJob of the maps and temporal causal modeling services. */
public class ASInteruptJobRequest extends ASMapsMsg {

    private boolean mInteruptSTEM = false;
    private boolean mInteruptTSR = false;

    public void setInteruptSTEM(boolean value) {
        mInteruptSTEM = value;
    }

    public void setInteruptTSR(boolean value) {
        mInteruptTSR = value;
    }

    @Override
    protected void writeFields(OutputDataStream os) {
        os.process(mInteruptSTEM);
        os.process(mInteruptTSR);
    }
}
