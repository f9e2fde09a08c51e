/*
 * Describes moving variables by position with a target index and a list of source indices, all
 * ints. They are written as target, count, then each source index, and read back in that order.
 * initialize and readContent both clear the list before use.
 */
package com.qualara.java_client.core.server.messages.DataEditorMsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

import java.util.Vector;

public class MoveVarsMsg extends DataSetMsg
{
	private Vector<Integer> 	mSrcIndices = new Vector<Integer>();
	private int 	        	mTargetIdx = 0;   	
		
	public MoveVarsMsg()
	{
		initialize();
	}
	
	
	@Override
	public void initialize()
	{
		super.initialize();
		mSrcIndices.clear();
		mTargetIdx = 0;	
	}
	
	
	public Vector<Integer> getSrcIndices()
	{
		return mSrcIndices;
	}
	
	
	public void setSrcIndices(Vector<Integer> srcIndices)
	{
		// Stores the caller's vector itself, so caller and message share it, and a later
		// initialize or read also clears the caller's vector.
		mSrcIndices = srcIndices;
	}
	
	
	public int getTargetIdx()
	{
		return mTargetIdx;
	}
	
	
	public void setTargetIdx(int targetIdx)
	{
		mTargetIdx = targetIdx;
	}


	@Override
	public int version()
	{
		return 1;
	}
	
	
	@Override
	public String signature()
	{
		return "DEMessages::MoveVarsMsg";
	}
	
	
	@Override
	public void writeContent(OutputDataStream outputStream) throws Exception
	{
	    outputStream.startBlock();
	    outputStream.process(version());
	    super.writeContent(outputStream);
	    // For target 0 and sources [4, 7], the body after the parent's content is 0, 2, 4, 7, with
	    // the target placed before the count.
	    outputStream.process(mTargetIdx);
	    outputStream.process(mSrcIndices.size());
	    for(Integer srcIdx: mSrcIndices)
	    {
	    	outputStream.process(srcIdx.intValue());
	    }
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
	    
	    mSrcIndices.clear();    	
	    mTargetIdx = inputStream.retrieveInt();
	    int srcCount = inputStream.retrieveInt();
	    for(int i = 0; i < srcCount; ++i)
	    {
		    int srcIdx = inputStream.retrieveInt();
		    mSrcIndices.add(srcIdx);
	    }
	}
}
