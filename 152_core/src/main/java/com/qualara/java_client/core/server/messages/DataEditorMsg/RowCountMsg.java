/*
 * Carries one row count in a data-set message. The count starts at zero and, with no setter, is
 * set only by readContent; writeContent emits it after the version and the parent's fields.
 */
package com.qualara.java_client.core.server.messages.DataEditorMsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

public class RowCountMsg extends DataSetMsg
{
	long mRowCount;
	
	
	public RowCountMsg()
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
		return "DEMessages::RowCountMsg";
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
	    // The leading long is read and discarded. The version check is an assert, so it runs only
	    // when assertions are enabled.
	    @SuppressWarnings("unused")
	    long blockSize = inputStream.retrieveLong();
	    int version = inputStream.retrieveInt();
	    assert(version == version());
	    super.readContent(inputStream);
	    mRowCount = inputStream.retrieveLong();
	}
}
