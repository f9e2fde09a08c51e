/*
 * Defines a reply message that carries a record buffer string, an embedded DACErrorResponse and a
 * no-new-line flag. Inside one block, writeContent sends the version, the base content, the
 * buffer, the error response and then the flag. readContent takes these back in the same order and
 * reads the flag only from version 2 onward. Both methods must keep this field order to stay in
 * step.
 */
package com.qualara.java_client.core.server.messages.DataAccess.textmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;
import com.qualara.java_client.core.server.messages.DACErrorResponse;

public class TextWizardDacStringResponse	extends BaseDataMsg
{
	private String			mRecordBuffer;
	/**
	 * Created eagerly so that initialize and both serialization paths can call into it without
	 * first creating it.
	 */
	private DACErrorResponse	mErrorResponse = new DACErrorResponse();
	private boolean			mNoNewLineMode;		// introduced in version 2

	public String getRecordBuffer() { return mRecordBuffer; }
	public void setRecordBuffer(String value) { mRecordBuffer = value; }

	public DACErrorResponse getErrorResponse() { return mErrorResponse; }
	public void setErrorResponse(DACErrorResponse response) { mErrorResponse = response; }

	public void		setNoNewLineMode(boolean value) { mNoNewLineMode = value; }
	public boolean		getNoNewLineMode() { return mNoNewLineMode; }

	@Override
	public void initialize()
	{
		super.initialize();

		mRecordBuffer = "";
		// The embedded error response is reset in place, not replaced.
		mErrorResponse.initialize();

		mNoNewLineMode = false;
	}

	@Override
	public int version()
	{
		return 2;
	}

	@Override
	public String signature()
	{
		return "VSerializable::TextWizardDacStringResponse";
	}

	@Override
	public void writeContent(OutputDataStream os) throws Exception
	{
		os.startBlock();
		os.process(version());

		super.writeContent(os);

		os.process(mRecordBuffer);
		// The error response writes itself into the stream between the record buffer and the flag.
		mErrorResponse.serializeData(os);

        // The flag goes out as an int, 1 for true and 0 for false, as the last value in the block.
        int bin = mNoNewLineMode ? 1 : 0;
		os.process(bin);
		os.endBlock();
	}


	@Override
	public void readContent(InputDataStream is) throws Exception
	{
		is.retrieveLong();		// block length
		int version = is.retrieveInt(); 
		assert version == version();

		super.readContent(is);

		mRecordBuffer = is.retrieveString();
		// Reads the error response back from the same position writeContent gave it.
		mErrorResponse.serializeData(is);

		// Only version 2 or later carries the flag, so a version-1 payload ends after the error
		// response and mNoNewLineMode keeps its current value, which is false after initialize.
		if (version > 1)
		{
			int bin = is.retrieveInt();
			mNoNewLineMode = bin != 0 ? true : false;
		}

	}
}
