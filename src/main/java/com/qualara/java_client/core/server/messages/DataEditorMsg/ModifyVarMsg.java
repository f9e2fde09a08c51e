/*
 * Wraps one variable for a data-set message. Writing serializes the variable after the parent's
 * content, and reading fills it in place.
 */
package com.qualara.java_client.core.server.messages.DataEditorMsg;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

public class ModifyVarMsg extends DataSetMsg
{
	private ISpssVariable 	    mVariable = null;
	
	
	public ModifyVarMsg()
	{
		initialize();
	}
	
	
	@Override
	public void initialize()
	{
		super.initialize();
		mVariable = null;
	}
	
	
	public ISpssVariable getVariable()
	{
		return mVariable;
	}
	
	
	public void setVariable(ISpssVariable variable)
	{
		mVariable = variable;
	}
	
	
	@Override
	public int version()
	{
		return 1;
	}
	
	
	@Override
	public String signature()
	{
		return "DEMessages::ModifyVarMsg";
	}
	
	
	@Override
	public void writeContent(OutputDataStream outputStream) throws Exception
	{
	    outputStream.startBlock();
	    outputStream.process(version());
	    super.writeContent(outputStream);
	    // The variable must be set first, because initialize leaves it null.
	    mVariable.serialize(outputStream);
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
	    // A variable already held is reused and overwritten by its own serialize call, and a new
	    // SpssVariable is made only when none is held. An object passed to setVariable is
	    // therefore changed by a later read.
	    if(mVariable == null)
	    {
	    	mVariable = new SpssVariable();
	    }
	    mVariable.serialize(inputStream);
	}
}
