/*
 * Carries two flags for stopping a find operation: whether to close and whether it succeeded. The
 * message version and the parent's fields come first, then doClose and success as booleans, in
 * that order for both write and read.
 */
package com.qualara.java_client.core.server.messages.DataEditorMsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

/**
 * Stop a Find Operation.
 */
public class StopFindMsg extends DataSetMsg {
    /**
     * With no constructor here, the field initializers give a new message both flags false;
     * initialize sets the same state again when a message is reused.
     */
    boolean mDoClose = false;
    boolean mSuccess = false;
    //----------------------------------------------------------------------------
    public boolean getDoClose() { return mDoClose; }
    //----------------------------------------------------------------------------
    public void setDoClose(boolean value) { this.mDoClose = value; }
    //----------------------------------------------------------------------------
    public boolean getSuccess() { return mSuccess; }
    //----------------------------------------------------------------------------
    public void setSuccess(boolean value) { this.mSuccess = value; }
    //----------------------------------------------------------------------------
    public void initialize() {
        super.initialize();
        mDoClose = false;
        mSuccess = false;
    }    
    //----------------------------------------------------------------------------
    public String signature() { return "DEMessages::StopFindMsg"; }
    //----------------------------------------------------------------------------
    public void writeContent(OutputDataStream dataStream) throws Exception {
        dataStream.startBlock();
        dataStream.process(messageVersion());
        super.writeContent(dataStream);
        dataStream.process(mDoClose);
        dataStream.process(mSuccess);
        dataStream.endBlock();
    }
    //----------------------------------------------------------------------------
    public void readContent(InputDataStream dataStream) throws Exception {
        readMessageHeader(dataStream);
        dataStream.startBlock(messageContentSize());
        super.readContent(dataStream);
        // Must match the order in which writeContent writes them; swapping these two lines would
        // swap what the flags mean without raising any error.
        mDoClose = dataStream.retrieveBoolean();
        mSuccess = dataStream.retrieveBoolean();
        dataStream.endBlock();
    }
}
//----------------------------------------------------------------------------
