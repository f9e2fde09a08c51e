/*
 * A message carrying two flags, a close request and a success result, after the base data-set
 * content; writeContent and readContent handle them in the same order, close first.
 */
package com.qualara.java_client.core.server.messages.DataEditorMsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

public class StopFindMsg extends DataSetMsg {

	boolean mDoClose = false;
	boolean mSuccess = false;
	
	public boolean getDoClose()
	{
		return mDoClose;
	}

	public void setDoClose(boolean doClose)
	{
		mDoClose = doClose;
	}

	public boolean getSuccess()
	{
		return mSuccess;
	}

	public void setSuccess(boolean success)
	{
		mSuccess= success;
	}

	/**
	 * Resets both flags to false, matching the field initializers.
	 */
	@Override
	public void initialize() {
		super.initialize();
		mDoClose = false;
		mSuccess = false;
	}
	
	public int version() {
		return 1;
	}

	public String signature() {
		return "DEMessages::StopFindMsg";
	}

	public void writeContent(OutputDataStream stream) throws Exception {
		stream.startBlock();
		
		stream.process(version());
		
		super.writeContent(stream);
		
		stream.process(mDoClose);
		stream.process(mSuccess);

		stream.endBlock();
	}

	public void readContent(InputDataStream stream) throws Exception {		
		// Discards a leading long before the version.
		stream.retrieveLong();
		int version = stream.retrieveInt();
		// A stream whose version differs from 1 is rejected only when assertions are enabled.
		assert(version == version());
				
		super.readContent(stream);
		
		mDoClose = stream.retrieveBoolean();
		mSuccess = stream.retrieveBoolean();
	}

}
