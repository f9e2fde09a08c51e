/*
 * Defines a probe message with verb 1007 whose only payload is one integer, written after the
 * version and the base content and read back in the same order.
 */
package com.qualara.java_client.core.server.messages.spsswmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

public class SpsswMsgAreYouThere extends BaseDataMsg
{
	private int		mWeAreThere;
	
	public SpsswMsgAreYouThere()
	{
		initialize();
	}
	
	@Override
	public void initialize()
	{
		// No setter exists, so zero is the only value this class assigns itself; any other value
		// can only come from readContent.
		mWeAreThere = 0;
	}
	
	@Override
	public int version()
	{
		return 1;
	}

	@Override
	public String signature()
	{
		return "VSerializable::SpsswMsgAreYouThere";
	}
	
	@Override
	public short getVerb()
	{
		return 1007;
	}
	
	@Override
	public void writeContent(OutputDataStream outs) throws Exception
	{
		outs.startBlock();
		outs.process(version());
		super.writeContent(outs);
        outs.process(mWeAreThere);
	    outs.endBlock();
	}

	@Override
	public void readContent(InputDataStream ins) throws Exception
	{
		ins.retrieveLong();
        final int version = ins.retrieveInt();
		assert(version == version());
		
		super.readContent(ins);
		mWeAreThere = ins.retrieveInt();
	}
}
