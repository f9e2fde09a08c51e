/*
 * Describes moving cases with a target index and a list of source indices, all longs. They are
 * written as the target, an int count, then each source index. There are setters but no getters,
 * and readContent clears the list and refills it.
 */
package com.qualara.java_client.core.server.messages.DataEditorMsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

import java.util.Vector;

public class MoveCasesMsg extends DataSetMsg
{
	private long 			mTargetIdx;
	private Vector<Long> 	mSourceRange = new Vector<Long>();
	
	public MoveCasesMsg()
	{
		initialize();
	}
	
	
	@Override
	public void initialize()
	{
		super.initialize();
		mSourceRange.clear();
		// The target starts at -1 and is written unchanged unless setTargetIdx is called.
		mTargetIdx = -1;
	}
	
	
	public void setTargetIdx(long targetIdx)
	{
		mTargetIdx = targetIdx;
	}
	
	
	public void setSourceRange(Vector<Long> sourceRange)
	{
		// Copies the elements, so later changes to the caller's vector do not reach this message.
		mSourceRange.clear();
		mSourceRange.addAll(sourceRange);
	}
	

	@Override
	public int version()
	{
		return 1;
	}
	
	
	@Override
	public String signature()
	{
		return "DEMessages::MoveCasesMsg";
	}
	
	
	@Override
	public void writeContent(OutputDataStream outputStream) throws Exception
	{
	    outputStream.startBlock();
	    outputStream.process(version());
	    super.writeContent(outputStream);
	    // For target 5 and sources [2, 3], the body after the parent's content is long 5, int 2,
	    // long 2, long 3.
	    outputStream.process(mTargetIdx);
	    outputStream.process(mSourceRange.size());
	    for(Long srcIdx: mSourceRange)
	    {
	    	outputStream.process(srcIdx.longValue());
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
	    
	    mSourceRange.clear();    	
	    mTargetIdx = inputStream.retrieveLong();
	    int srcCount = inputStream.retrieveInt();
	    for(int i = 0; i < srcCount; ++i)
	    {
		    long srcIdx = inputStream.retrieveLong();
		    mSourceRange.add(srcIdx);
	    }
	}
}
