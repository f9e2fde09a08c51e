/*
 * Carries a single command string under verb 1001, written after the version and base content and
 * read back in that order.
 */
package com.qualara.java_client.core.server.messages.spsswmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

public class SpsswMsgCommand extends BaseDataMsg
{
	private String		mStrCmd;

	public SpsswMsgCommand()
	{
		initialize();
	}
	
	@Override
	public void initialize()
	{
		mStrCmd = "";
	}
	
	public String getStrCmd()
	{
		return mStrCmd;
	}

	public void setStrCmd(String inStrCmd)
	{
		mStrCmd = inStrCmd;
	}
	
	@Override
	public int version()
	{
		return 1;
	}

	@Override
	public String signature()
	{
		return "VSerializable::SpsswMsgCommand";
	}
	
	@Override
	public short getVerb()
	{
		return 1001;
	}
	
	@Override
	public Object clone() throws CloneNotSupportedException
	{
		SpsswMsgCommand cmd = (SpsswMsgCommand)super.clone();
		// The clone starts with an empty command rather than the source's string; callers set the
		// text with setStrCmd after cloning.
		cmd.mStrCmd = new String("");
		return cmd; 
	}

	@Override
	public void writeContent(OutputDataStream outs) throws Exception
	{
		outs.startBlock();
		outs.process(version());
		super.writeContent(outs);
        outs.process(mStrCmd);
	    outs.endBlock();
	}

	@Override
	public void readContent(InputDataStream ins) throws Exception
	{
		ins.retrieveLong();
        final int version = ins.retrieveInt();
		assert(version == version());
		
		super.readContent(ins);
		// The string read from the stream replaces whatever setStrCmd stored earlier.
		mStrCmd = ins.retrieveString();
	}
}
