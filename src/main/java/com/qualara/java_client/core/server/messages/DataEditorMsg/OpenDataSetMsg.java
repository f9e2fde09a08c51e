/*
 * Asks for a data set file to be opened, carrying an originator and the file name; it extends
 * BaseDataMsg rather than DataSetMsg. Writing sends the originator as its int value and then the
 * name. Reading maps the int back through LocallyUniqueId.originatorFromInt.
 */
package com.qualara.java_client.core.server.messages.DataEditorMsg;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.ORIGINATOR_ID;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

public class OpenDataSetMsg extends BaseDataMsg
{
	private ORIGINATOR_ID   mOriginator = null;
	private String          mDatasetFileName;
	
	
	public OpenDataSetMsg()
	{
		initialize();
	}
	
	
	@Override
	public void initialize()
	{
		// Like the other messages, this calls super.initialize() and resets mOriginator.
		super.initialize();
		mOriginator = null;
		// The file name starts empty rather than null, so writeContent can send it without a prior
		// set call.
		mDatasetFileName = "";
	}
	
	
	@Override
	public int version()
	{
		return 1;
	}
	
	
	@Override
	public String signature()
	{
		return "DEMessages::OpenDataSetMsg";
	}
	

	public String getDatasetFileName()
	{
		return mDatasetFileName;
	}
	
	
	public void setDatasetFileName(String datasetFileName)
	{
		mDatasetFileName = datasetFileName;
	}


	public final ORIGINATOR_ID getOriginator()
	{
		return mOriginator;
	}


	public void setOriginator(ORIGINATOR_ID originator)
	{
		mOriginator = originator;
	}
	
	
	@Override
	public void writeContent(OutputDataStream outputStream) throws Exception
	{
	    outputStream.startBlock();
	    outputStream.process(version());
	    super.writeContent(outputStream);
	    // An originator must be set before writing, because initialize leaves it null and value()
	    // is called on it here.
	    outputStream.process(mOriginator.value());
	    outputStream.process(mDatasetFileName);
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
	    mOriginator = LocallyUniqueId.originatorFromInt(inputStream.retrieveInt());
	    // The name is read as a string right after the originator int, in the order writeContent
	    // uses.
	    mDatasetFileName = inputStream.retrieveString();
	}
}
