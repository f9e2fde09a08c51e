/*
 * Carries the split-file settings of the active data set: a separate flag and up to eight variable
 * ids. After the count and the flag, only the first mSplitVarCount ids go on the wire, each as its
 * originator value followed by its sequence number. readContent resets the message, checks the
 * count against the array size and builds fresh ids for the slots in use.
 */
package com.qualara.java_client.core.server.messages.DataEditorMsg;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

import java.io.IOException;

// Declare the variables used by split file

public class SplitFileMsg extends DataSetMsg {
    private boolean           mSeparate;
    private int               mSplitVarCount;
    /**
     * Fixed at eight slots, and the count read from the stream may not exceed this length; slots
     * that are not in use hold default ids from initialize.
     */
    LocallyUniqueId[]          mVarIds                  = new LocallyUniqueId[8];
    //----------------------------------------------------------------------------
    public SplitFileMsg() {
        super();
        initialize();
    }
    //----------------------------------------------------------------------------
    public void initialize() {
        super.initialize();
        mSplitVarCount   = 0;
        mSeparate        = false;
        // Each slot gets a fresh id, so no slot is null and a reset message shares no id objects
        // with its earlier contents.
        for (int i = 0; i < mVarIds.length; ++i) {
            mVarIds[i] = new LocallyUniqueId();
        }
    }
    //----------------------------------------------------------------------------
    public boolean isSeparate() {
        return mSeparate;
    }
    //----------------------------------------------------------------------------
    public int getSplitVarCount() {
        return mSplitVarCount;
    }
    //----------------------------------------------------------------------------
    @SuppressWarnings({ "ReturnOfCollectionOrArrayField" })
    public LocallyUniqueId[] getVarIds() {
        // Returns the array itself, so changes to its entries show up in the next writeContent.
        return mVarIds;
    }
    //----------------------------------------------------------------------------
    public String signature() { return "DEMessages::SplitFileMsg"; }
    //----------------------------------------------------------------------------
    public void writeContent(OutputDataStream dataStream) throws Exception {
        dataStream.startBlock();
        dataStream.process(messageVersion());
        super.writeContent(dataStream);
        dataStream.process(mSplitVarCount );
        dataStream.process(mSeparate );
        // Example: with a count of 3, three originator and sequence pairs follow the flag, and
        // slots 3 to 7 are not sent.
        for(int i=0; i<mSplitVarCount; i++ ) {
            dataStream.process(mVarIds[i].getOriginator().value());
            dataStream.process(mVarIds[i].getSequence() );
        }
        dataStream.endBlock();
    }
    //----------------------------------------------------------------------------
    public void readContent(InputDataStream dataStream) throws Exception {
        // Resetting first turns the slots past the new count into default ids instead of keeping
        // those from an earlier read.
        this.initialize();
        readMessageHeader(dataStream);
        dataStream.startBlock(messageContentSize());
        super.readContent(dataStream);
        final int splitVarCount = dataStream.retrieveInt();
        // Rejects a negative count or one above eight before any id is read, so the loop below
        // cannot index past the array.
        if (splitVarCount < 0 || splitVarCount > mVarIds.length) {
            throw new IOException("Invalid split variable count: " + splitVarCount);
        }
        mSplitVarCount = splitVarCount;
        mSeparate      = dataStream.retrieveBoolean();
        for( int i=0; i<mSplitVarCount; i++ ) {
            final int originatorId = dataStream.retrieveInt();
            final int sequenceId = dataStream.retrieveInt();
            mVarIds[i] = new LocallyUniqueId(originatorId, sequenceId);
        }
        dataStream.endBlock();
    }
}
/* -------------------------------------------------------------------------- */
