/*
 * Defines a request message that holds a string and is identified by its signature and version 1.
 * Its writeContent and readContent follow the block pattern used across these messages: block
 * start and version, then base content, then block end.
 */
package com.qualara.java_client.core.server.messages.DataAccess.textmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

public class TextWizardDacStringRequest extends BaseDataMsg
{
	private String	mString;

	public String getString() { return mString; }
	public void setString(String string) { mString = string; }

	@Override
	public void initialize()
	{
		// Only base-class state is reset here; mString keeps whatever value it had before.
		super.initialize();
	}

	@Override
	public int version()
	{
		return 1;
	}

	@Override
	public String signature()
	{
		return "VSerializable::TextWizardDacStringRequest";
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
		// As elsewhere, this comparison is evaluated only with assertions enabled.
		assert version == version();

		super.readContent(is);

	}
}
