/*
 * Carries a list of variables to insert plus an id for the next variable. It serializes them as
 * the id's originator and sequence ints, a count, and then each variable's own serialization.
 * readContent rebuilds the list with new SpssVariable objects, adding only those whose serialize
 * call reports success.
 */
package com.qualara.java_client.core.server.messages.DataEditorMsg;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

import java.util.Vector;

public class InsertVarsMsg extends DataSetMsg
{
	private LocallyUniqueId 		mNextVarId = null;
	private Vector<ISpssVariable> 	mVarList = new Vector<ISpssVariable>();
	
	public InsertVarsMsg()
	{
		initialize();
	}
	
	
	@Override
	public void initialize()
	{
		super.initialize();
		mVarList.clear();
		mNextVarId = null;
	}
	
	
	public LocallyUniqueId getNextVarId()
	{
		return mNextVarId;
	}
	
	
	public void setNextVarId(LocallyUniqueId nextVarId)
	{
		mNextVarId = nextVarId;
	}


	/**
	 * This getter returns the list itself and setVarList stores the caller's list itself, so
	 * caller and message share one Vector.
	 */
	public Vector<ISpssVariable> getVarList() 
	{
		return mVarList;
	}


	public void setVarList(Vector<ISpssVariable> varList) 
	{
		mVarList = varList;
	}

	
	@Override
	public Object clone() throws CloneNotSupportedException 
	{
		InsertVarsMsg copy = (InsertVarsMsg) super.clone();
		// The copy gets a new default id instead of the source's next-variable id, plus its own
		// Vector holding the same variable objects.
		copy.mNextVarId = new LocallyUniqueId();
		copy.mVarList = new Vector<ISpssVariable>(mVarList);
		return copy;
	}

	
	@Override
	public int version()
	{
		return 1;
	}
	
	
	@Override
	public String signature()
	{
		return "DEMessages::InsertVarsMsg";
	}
	
	 
	@Override
	public void writeContent(OutputDataStream outputStream) throws Exception
	{
	    outputStream.startBlock();
	    outputStream.process(version());
	    super.writeContent(outputStream);
	    // mNextVarId is null after initialize, so setNextVarId must be called before writing.
	    outputStream.process(mNextVarId.getOriginator().value());
	    outputStream.process(mNextVarId.getSequence());
	    outputStream.process(mVarList.size());
	    for(ISpssVariable var : mVarList)
	    {
			var.serialize(outputStream);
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
	    mVarList.clear();
	    int originator = inputStream.retrieveInt();
	    int sequence = inputStream.retrieveInt();
	    mNextVarId = new LocallyUniqueId(originator, sequence);
	    int count = inputStream.retrieveInt();
	    for(int i = 0; i < count; ++i)
	    {
	    	SpssVariable var = new SpssVariable();
			// A variable whose serialize returns false is dropped, so the list can end up shorter
			// than count: a count of 4 with one failure leaves three entries.
			if(var.serialize(inputStream))
		    {
			    mVarList.add(var);
		    }	    	
	    }
	}
}
