/*
 * Defines a payload-free message with verb 1006; its serialized form is just the block holding the
 * version and whatever the base class writes.
 */
package com.qualara.java_client.core.server.messages.spsswmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

public class SpsswMsgClearQueues extends BaseDataMsg
{
	public SpsswMsgClearQueues()
	{
		initialize();
	}
	
	@Override
	public void initialize()
	{
	}
	
	@Override
	public int version()
	{
		return 1;
	}

	@Override
	public String signature()
	{
		return "VSerializable::SpsswMsgClearQueues";
	}
	
	@Override
	public short getVerb()
	{
		return 1006;
	}

	@Override
	public void writeContent(OutputDataStream outs) throws Exception
	{
		outs.startBlock();
		outs.process(version());
		super.writeContent(outs);
	    outs.endBlock();
	}

	@Override
	public void readContent(InputDataStream ins) throws Exception
	{
		// The discarded long and the version int must be consumed before super.readContent so the
		// base fields are read from the right position.
		ins.retrieveLong();
        final int version = ins.retrieveInt();
		assert(version == version());
		
		super.readContent(ins);
	}
}
