/*
 * Carries the id of the active data set's weight variable. The id goes on the wire as its
 * originator value followed by its sequence number, after the message version and the parent's
 * fields. readContent builds a new id from the two ints in that order.
 */
package com.qualara.java_client.core.server.messages.DataEditorMsg;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

// Contains active data set's weight variable information.
public class WeightVarMsg extends DataSetMsg {
    private LocallyUniqueId mVarId;
    //----------------------------------------------------------------------------
    public WeightVarMsg() {
        super();
        
        initialize();
    }
    //----------------------------------------------------------------------------
    public void initialize() {
        super.initialize();
        
        // A fresh default id replaces the earlier one, so a reset message never shares an id
        // object with its earlier contents.
        mVarId = new LocallyUniqueId();
    }
    //----------------------------------------------------------------------------
    public LocallyUniqueId getVarId() {
        // initialize and readContent both put a new object in place, so call this again after
        // either one rather than caching the result.
        return mVarId;
    }
    //----------------------------------------------------------------------------
    public String signature() {
        return "DEMessages::WeightVarMsg";
    }
    //----------------------------------------------------------------------------
    public void writeContent(OutputDataStream dataStream) throws Exception {
        
        dataStream.startBlock();
        
        dataStream.process(messageVersion());
        
        super.writeContent(dataStream);
        
        dataStream.process(mVarId.getOriginator().value());
        
        dataStream.process(mVarId.getSequence());
        
        dataStream.endBlock();
    }
    //----------------------------------------------------------------------------
    public void readContent(InputDataStream dataStream)  throws Exception {
        
        readMessageHeader(dataStream);
        
        dataStream.startBlock(messageContentSize());
        
        super.readContent(dataStream);
        
        final int originatorId = dataStream.retrieveInt();
        
        final int sequenceId = dataStream.retrieveInt();
        
        // Replaces the id object rather than updating it, which is why the results of earlier
        // getVarId calls do not change.
        mVarId = new LocallyUniqueId(originatorId, sequenceId);
        
        dataStream.endBlock();
    }
}
/*----------------------------------------------------------------------------*/
