/*
 * Carries the trends settings of the active data set in an ITrendsInfo object. writeContent and
 * readContent frame the block the same way and pass the stream to that object's serialize method
 * for the matching stream type. The object is made once and reused across resets and reads.
 */
package com.qualara.java_client.core.server.messages.DataEditorMsg;

import com.qualara.java_client.core.documents.data.dictionary.ITrendsInfo;
import com.qualara.java_client.core.documents.data.dictionary.SpssTrendsInfo;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

// Declare the variables used by Trends Info
public class TrendsInfoMsg extends DataSetMsg {
    
    private ITrendsInfo  mTrendsInfo;
    //----------------------------------------------------------------------------
    public TrendsInfoMsg () {
        
        // Created before initialize, because initialize calls reset on it and would otherwise
        // throw NullPointerException.
        mTrendsInfo = new SpssTrendsInfo ();
        
        initialize();
    }
    //----------------------------------------------------------------------------
    public void initialize() {
        
        super.initialize();
        
        mTrendsInfo.reset(false);
    }
    //----------------------------------------------------------------------------
    public String signature() { return "DEMessages::TrendsInfoMsg"; }
    
    /**
     * Returns the held object, not a copy, so changes made to it are what the next writeContent
     * sends.
     */
    public ITrendsInfo getTrendsInfo() { return mTrendsInfo; }
    //----------------------------------------------------------------------------
    public void writeContent(OutputDataStream dataStream) throws Exception {
        
        dataStream.startBlock();
        
        dataStream.process(messageVersion());
        
        super.writeContent(dataStream);
        
        mTrendsInfo.serialize(dataStream);
        
        dataStream.endBlock();
    }
    //----------------------------------------------------------------------------
    public void readContent(InputDataStream dataStream) 
        throws Exception {
        
        readMessageHeader(dataStream);
        
        dataStream.startBlock(messageContentSize());
        
        super.readContent(dataStream);
        
        // The held object is not replaced, so a reference taken from getTrendsInfo stays current
        // with whatever serialize stores in it here.
        mTrendsInfo.serialize(dataStream);
        
        dataStream.endBlock();
    }
}
/*----------------------------------------------------------------------------*/
