/*
 * Asks about the synchronization state of the active data set and has no fields of its own. Its
 * block holds only the message version and the parent's fields, so apart from that framing,
 * writing and reading are left to the parent.
 */
package com.qualara.java_client.core.server.messages.DataEditorMsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

// Queries active dataset synchronization state.
public class SyncRequestMsg extends DataSetMsg {
    //----------------------------------------------------------------------------
    public SyncRequestMsg() {
        super();
        initialize();
    }
    //----------------------------------------------------------------------------
    public void initialize() {
        super.initialize();
    }
    //----------------------------------------------------------------------------
    public String signature() {
        return "DEMessages::SyncRequestMsg";
    }
    //----------------------------------------------------------------------------
    public void writeContent(OutputDataStream dataStream) throws Exception {
        dataStream.startBlock();
        dataStream.process(messageVersion());
        super.writeContent(dataStream);
        dataStream.endBlock();
    }
    //----------------------------------------------------------------------------
    public void readContent(InputDataStream dataStream) throws Exception {
        readMessageHeader(dataStream);
        dataStream.startBlock(messageContentSize());
        // Nothing follows the parent's fields, so the block ends right after them and its size
        // matches the parent's content plus the version.
        super.readContent(dataStream);
        dataStream.endBlock();
    }
}
//----------------------------------------------------------------------------
