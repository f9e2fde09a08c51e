/*
 * Defines a reply message that holds an integer code, known on the wire by its signature and
 * version 1. Writing wraps the version and the base message content in one block. Reading mirrors
 * that order: it discards the block length, checks the version and hands the rest to the base
 * class.
 */
package com.qualara.java_client.core.server.messages.DataAccess.textmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

public class TextWizardDacIntResponse extends BaseDataMsg
{
	private int	mCode;

	public int getCode() { return mCode; }
	public void setCode(int code) { mCode = code; }

	@Override
	public void initialize()
	{
		super.initialize();

		mCode = 0;
	}

	@Override
	public int version()
	{
		return 1;
	}

	@Override
	public String signature()
	{
		return "VSerializable::TextWizardDacIntResponse";
	}

	@Override
	public void writeContent(OutputDataStream os) throws Exception
	{
		os.startBlock();
		os.process(version());

		super.writeContent(os);

		os.endBlock();
	}

	@Override
	public void readContent(InputDataStream is) throws Exception
	{
		is.retrieveLong();		// block length
		int version = is.retrieveInt(); 
		// The version check runs only when Java assertions are enabled; otherwise reading carries
		// on with whatever version arrived.
		assert version == version();

		super.readContent(is);

	}
}
