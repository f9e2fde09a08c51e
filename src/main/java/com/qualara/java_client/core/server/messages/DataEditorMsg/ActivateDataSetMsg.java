/*
 * Defines a data set message that asks to activate a named data set, with flags for minimizing,
 * moving to the front and backend activity. It adds its fields after the DataSetMsg content,
 * inside its own version-1 block. The fields have only getters, so within this class they get
 * values only from initialize and readContent.
 */
package com.qualara.java_client.core.server.messages.DataEditorMsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

//-----------------------------------------------------------------------------------------------
// network server data messages
//-----------------------------------------------------------------------------------------------

public class ActivateDataSetMsg	extends DataSetMsg
{
	private boolean	mMinimizeFlag;
	private boolean mMoveToFrontFlag;
	private boolean mBackendActiveFlag;
	private String	mDatasetName;

	/**
	 * The constructor calls initialize, so all three flags start false and the name starts empty.
	 */
	public ActivateDataSetMsg() 	{ initialize(); }

	// Accessors
	public boolean getBackendActiveFlag()	{ return mBackendActiveFlag; }
	public String getDatasetName()	{ return mDatasetName; }
	public boolean getMinimizeFlag()	{ return mMinimizeFlag; }
	public boolean getMoveToFrontFlag()	{ return mMoveToFrontFlag; }

	@Override
	public void initialize()
	{
		super.initialize();
		mMinimizeFlag=false;
		mMoveToFrontFlag=false;
		mBackendActiveFlag=false;
		mDatasetName = "";
	}

	// Serialization
	@Override
	public int version()
	{
		return 1;
	}

	@Override
	public String signature()
	{
		return "DEMessages::ActivateDataSetMsg";
	}

	@Override
	public void writeContent(OutputDataStream os) throws Exception
	{
		os.startBlock();
		os.process(version());

		super.writeContent(os);
        // Each flag is sent as a short, 1 for true and 0 for false, in the order minimize,
        // move-to-front, backend-active, followed by the name.
        short val = (short) (mMinimizeFlag ? 1 : 0);
		os.process(val);
        val = (short) (mMoveToFrontFlag ? 1 : 0);
		os.process(val);
        val = (short) (mBackendActiveFlag ? 1 : 0);
		os.process(val);
		os.process(mDatasetName);

		os.endBlock();
	}


	@Override
	public void readContent(InputDataStream is) throws Exception
	{
		is.retrieveLong();		// block length
		int version = is.retrieveInt(); 
		assert version == version();

		super.readContent(is);

		// Any nonzero short reads as true; for example 1 gives true and 0 gives false.
		mMinimizeFlag = is.retrieveShort() != 0;
		mMoveToFrontFlag = is.retrieveShort() != 0;
		mBackendActiveFlag = is.retrieveShort() != 0;

		mDatasetName = is.retrieveString();
	}

}
