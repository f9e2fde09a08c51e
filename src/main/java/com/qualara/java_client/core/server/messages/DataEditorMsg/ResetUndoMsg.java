/*
 * A data-set message with no fields of its own, whose body is its version followed by the parent's
 * content.
 */
package com.qualara.java_client.core.server.messages.DataEditorMsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

public class ResetUndoMsg extends DataSetMsg
{
	public ResetUndoMsg()    
	{
		initialize();
	}
	
	
	@Override
	public void initialize()
	{
		super.initialize();
	}

	
	@Override
	public int version()
	{
		return 1;
	}
	
	
	@Override
	public String signature()
	{
		return "DEMessages::ResetUndoMsg";
	}
	
	 
	@Override
	public void writeContent(OutputDataStream outputStream) throws Exception
	{
	    outputStream.startBlock();
	    outputStream.process(version());
	    super.writeContent(outputStream);
	    outputStream.endBlock();
	}	
	
	@Override
	public void readContent(InputDataStream inputStream) throws Exception
	{
	    // The leading long and the version are read only to keep the stream in step before the
	    // parent reads its part. The version check is an assert, active only when assertions are
	    // enabled.
	    @SuppressWarnings("unused")
	    long blockSize = inputStream.retrieveLong();
	    int version = inputStream.retrieveInt();
	    assert(version == version());
	    super.readContent(inputStream);
	}
}
