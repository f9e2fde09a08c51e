/*
 * Base class for the data editor messages here; it identifies the data set by originator, id and
 * version and carries undo and fail flags. Each subclass writes its own block, calls writeContent
 * here, and this class nests a second block with its fields inside. As a result, the subclass's
 * version comes first, then this class's version, then the base message content. readContent must
 * unwind that nesting in the same order. clone resets the identity fields so that a copy does not
 * keep the original's data set id or originator.
 */
package com.qualara.java_client.core.server.messages.DataEditorMsg;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.ORIGINATOR_ID;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

public class DataSetMsg		extends BaseDataMsg
{	

	// Constants
	private static final int sVersion = 1;

	// Instance data
	private ORIGINATOR_ID mOriginator;
	private LocallyUniqueId mDataSetID;
	private int mDatasetVersion;
	/**
	 * Within this class only readContent sets this flag, since it has a getter and no setter.
	 */
	private boolean mFailFlag;
	private boolean mUndoFlag;

	@Override
	public void initialize()
	{
		mOriginator = ORIGINATOR_ID.NULL_ORIGINATOR;
		mDataSetID = new LocallyUniqueId();

		mDatasetVersion = 0;
		mFailFlag = false;
		mUndoFlag = false;
	}


	@Override
	public int version()
	{
		return 1;
	}

	@Override
	public String signature()
	{
		return "DEMessages::DataSetMsg";
	}


	// Accessors
	public ORIGINATOR_ID getOriginator()	{ return mOriginator; }
	public void setOriginator(ORIGINATOR_ID value) { mOriginator = value; }

	public LocallyUniqueId getDataSetId() { return mDataSetID; }
	public void setDataSetId(LocallyUniqueId value) { mDataSetID = value; }

	public int getDataSetVersion() { return mDatasetVersion; }
	public void setDataSetVersion(int value) { mDatasetVersion = value; }

	public boolean getFailFlag()		{ return mFailFlag; }

	public boolean getUndoFlag()		{ return mUndoFlag; }
	public void setUndoFlag(boolean value) { mUndoFlag = value; }


	@Override
	public Object clone() throws CloneNotSupportedException
	{
		DataSetMsg msg = (DataSetMsg) super.clone();
		// Need to clear out the datasetID and originator
		// the base class will have copied their values..
		msg.mDataSetID = new LocallyUniqueId();
		// With these resets, a copy still has to be given a data set id and originator before it
		// identifies any data set.
		msg.mOriginator = ORIGINATOR_ID.NULL_ORIGINATOR;
		return msg;
	}

	@Override
	public void writeContent(OutputDataStream os) throws Exception
	{
		os.startBlock();
		os.process( version() );

		super.writeContent(os);

		// Layout after the base content: originator int, data set version int, undo short, fail
		// short, then the id's originator int and sequence int.
		os.process( mOriginator.value() );
		os.process( mDatasetVersion);
        // Each flag is written as a short, 1 for true and 0 for false, undo first.
        short val = (short) (mUndoFlag ? 1 : 0);
		os.process(val);
        val = (short) (mFailFlag ? 1 : 0);
		os.process(val);

		os.process( mDataSetID.getOriginator().value() );
		os.process( mDataSetID.getSequence() );

		os.endBlock();
	}


	@Override
	public void readContent(InputDataStream is) throws Exception
	{
		is.retrieveLong();		// block length
		int version = is.retrieveInt(); 
		assert version == sVersion;

		super.readContent(is);

		// The originator arrives as an int and is turned back into an ORIGINATOR_ID by
		// LocallyUniqueId.originatorFromInt.
		mOriginator = LocallyUniqueId.originatorFromInt(is.retrieveInt());
		mDatasetVersion = is.retrieveInt();
		mUndoFlag = is.retrieveBoolean();
		mFailFlag = is.retrieveBoolean();

		// These two ints are the id's originator and sequence, in the order writeContent sent
		// them.
		int t = is.retrieveInt();
		int s = is.retrieveInt();
		mDataSetID = new LocallyUniqueId(t, s);
	}

}
