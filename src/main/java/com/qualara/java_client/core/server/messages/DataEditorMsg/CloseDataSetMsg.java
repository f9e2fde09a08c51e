/*
 * Defines a data set message that asks to close a data set. It adds no fields of its own: its
 * version-1 block holds only the version and the DataSetMsg content.
 */
package com.qualara.java_client.core.server.messages.DataEditorMsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

//-----------------------------------------------------------------------------------------------
// data messages
//-----------------------------------------------------------------------------------------------

public class CloseDataSetMsg	extends DataSetMsg
{
	/**
	 * The constructor calls initialize, so a new message starts with the base data set defaults.
	 */
	public CloseDataSetMsg() { initialize(); }

	@Override
	public void initialize()
	{
		super.initialize();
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
		return "DEMessages::CloseDataSetMsg";
	}

	@Override
	public void writeContent(OutputDataStream os) throws Exception
	{
		os.startBlock();
		os.process(version());

		super.writeContent(os);

		os.endBlock();
	}


	@Override
	public void readContent(InputDataStream is) throws Exception
	{
		is.retrieveLong();		// block length
		int version = is.retrieveInt(); 
		assert version == version();

		super.readContent(is);
	}

}
