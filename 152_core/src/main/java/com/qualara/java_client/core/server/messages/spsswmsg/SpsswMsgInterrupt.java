/*
 * Defines a payload-free message with verb 1004; the block it writes holds only the version and
 * the base content.
 */
package com.qualara.java_client.core.server.messages.spsswmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

public class SpsswMsgInterrupt extends BaseDataMsg
{
	public SpsswMsgInterrupt()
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
		return "VSerializable::SpsswMsgInterrupt";
	}
	
	@Override
	public short getVerb()
	{
		return 1004;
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
		// The long and the version int are consumed before the base content, matching the order in
		// which writeContent produced them.
		ins.retrieveLong();
        final int version = ins.retrieveInt();
		// The version comparison only takes effect when assertions are enabled.
		assert(version == version());
		
		super.readContent(ins);
	}
}
