/*
 * Defines a data set message that reports whether a data set has unsaved changes through one dirty
 * flag. The flag follows the DataSetMsg content in a version-1 block and is sent with the stream's
 * boolean form.
 */
package com.qualara.java_client.core.server.messages.DataEditorMsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

public class DataSetModifiedMsg extends DataSetMsg
{
	private boolean mDirty;

	// Construction
	public DataSetModifiedMsg() { initialize(); }

	// Operations
	@Override
	public void initialize()
	{
		super.initialize();
		mDirty=false;
	}

	// Accessors
	public boolean isDirty() { return mDirty; }

	// Serialization
	@Override
	public int version()
	{
		return 1;
	}

	@Override
	public String signature()
	{
		return "DEMessages::DataSetModifiedMsg";
	}

	@Override
	public void writeContent(OutputDataStream os) throws Exception
	{
		os.startBlock();
		os.process(version());

		super.writeContent(os);
		// Sent with process(boolean) and read back with retrieveBoolean.
		os.process(mDirty);

		os.endBlock();
	}


	@Override
	public void readContent(InputDataStream is) throws Exception
	{
		is.retrieveLong();		// block length
		int version = is.retrieveInt();
		assert version == version();

		super.readContent(is);
		mDirty = is.retrieveBoolean();
	}
}
