/*
 * Carries one 64-bit row count on top of the data set message fields. writeContent opens a block,
 * writes the message version, lets the parent write its fields, then adds the count. readContent
 * reads the header, opens a block of the announced content size, lets the parent read, then reads
 * the count, so both sides must keep this field order.
 */
package com.qualara.java_client.core.server.messages.DataEditorMsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

// Returns the total number of rows in the active dataset.
// Note: INTEGER64
public class RowCountMsg extends DataSetMsg {
    
    /**
     * Only readContent sets this, and initialize resets it to 0; with no setter, a written message
     * carries whatever value those left.
     */
    long mRowCount;
    //----------------------------------------------------------------------------
    public RowCountMsg() {
        
        super();
        initialize();
    }
    //----------------------------------------------------------------------------
    @Override
    public void initialize(){
        
        super.initialize();
        
        mRowCount = 0;
    }
    //----------------------------------------------------------------------------
    public long getRowCount() { return mRowCount; }
    //----------------------------------------------------------------------------
    public String signature() { return "DEMessages::RowCountMsg"; }
    //----------------------------------------------------------------------------
    public void writeContent(OutputDataStream dataStream) throws Exception {
        
        dataStream.startBlock();
        
        dataStream.process(messageVersion());
        
        super.writeContent(dataStream);
        
        dataStream.process(mRowCount);
        
        dataStream.endBlock();
    }
     //----------------------------------------------------------------------------
    public void readContent(InputDataStream dataStream) throws Exception {
        
        readMessageHeader(dataStream);
        
        dataStream.startBlock(messageContentSize());
        
        super.readContent(dataStream);
        
        // Read as a long to match the long that writeContent writes; a narrower read here would
        // shift everything after it in the block.
        mRowCount = dataStream.retrieveLong();
        
        dataStream.endBlock();
    }
}
/* -------------------------------------------------------------------------- */
