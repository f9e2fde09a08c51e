/*
 * Carries a row count, zero by default and set only by readContent. The body is the version, the
 * parent's fields and then the count as a long.
 */
package com.qualara.java_client.core.server.messages.DataEditorMsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

public class ResetClientDataMsg extends DataSetMsg
{
	private long    mRowCount;
	
	
	public ResetClientDataMsg()
	{
		initialize();
	}
	
	
	@Override
	public void initialize()
	{
		super.initialize();
		mRowCount = 0;
	}
	
	
	public long getRowCount()
	{
		return mRowCount;
	}


	@Override
	public int version()
	{
		return 1;
	}
	
	
	@Override
	public String signature()
	{
		return "DEMessages::ResetClientDataMsg";
	}
	
	 
	@Override
	public void writeContent(OutputDataStream outputStream) throws Exception
	{
	    outputStream.startBlock();
	    outputStream.process(version());
	    super.writeContent(outputStream);
	    outputStream.process(mRowCount);
	    outputStream.endBlock();
	}	
	
	@Override
	public void readContent(InputDataStream inputStream) throws Exception
	{
	    @SuppressWarnings("unused")
	    long blockSize = inputStream.retrieveLong();
	    int version = inputStream.retrieveInt();
	    assert(version == version());
	    super.readContent(inputStream);
	    // The count is read last, after the parent's content, mirroring the write order; reading
	    // it before super.readContent would consume the parent's bytes instead.
	    mRowCount = inputStream.retrieveLong();
	}
}
