/*
 * Describes a text source to open, extending the file-open descriptor with a syntax string and an
 * error string. Its signature is prefixed with the parent descriptor name rather than the message
 * prefix used by the other messages here. On the wire the two strings follow the parent's content
 * inside a version-1 block.
 */
package com.qualara.java_client.core.server.messages.DataAccess.textmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.DataAccess.FileOpenSourceDescriptor;

public class TextWizardDescriptor	extends FileOpenSourceDescriptor
{
	private String	mStrSyntax;
	private String	mStrError;

	/**
	 * The constructor runs initialize, so a new descriptor starts with empty syntax and error
	 * strings on top of the parent's defaults.
	 */
	public TextWizardDescriptor() { initialize(); }
	public String getStrSyntax() { return mStrSyntax; }
	public void setStrSyntax(String value) { mStrSyntax = value; }
	public String getStrError() { return mStrError; }
	public void setStrError(String error) { mStrError = error; }

	@Override
	public void initialize()
	{
		super.initialize();
		mStrSyntax = "";
		mStrError = "";
	}

	@Override
	public int version()
	{
		return 1;
	}

	@Override
	public String signature()
	{
		return "FileOpenSourceDescriptor::TextWizardDescriptor";
	}

	@Override
	public void writeContent(OutputDataStream os) throws Exception
	{
		os.startBlock();
		os.process(version());

		super.writeContent(os);

		// Syntax comes before error; readContent reads them back in exactly this order.
		os.process(mStrSyntax);
		os.process(mStrError);
		os.endBlock();
	}


	@Override
	public void readContent(InputDataStream is) throws Exception
	{
		is.retrieveLong();		// block length
		int version = is.retrieveInt(); 
		assert version == version();

		super.readContent(is);

		mStrSyntax = is.retrieveString();
		mStrError = is.retrieveString();
	}
}
