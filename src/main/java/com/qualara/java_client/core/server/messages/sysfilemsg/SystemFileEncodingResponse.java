/*
 * Holds the server's reply about a data file's encoding: the encoding text, or a nonzero-style
 * error code with its message. writeContent and readContent handle the base message content first,
 * then error code, encoding and error text inside one block, and the two must keep that order
 * because fields are read back purely by position.
 */
package com.qualara.java_client.core.server.messages.sysfilemsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

/** The encoding of a data file, or an error code and text. */
public class SystemFileEncodingResponse extends BaseDataMsg {

	/**
	 * Starts at 0 and empty strings, so the getters return these defaults rather than null until
	 * readContent fills them.
	 */
	private int mErrorCode = 0;
	private String mEncodingString = "";
	private String mErrorStr = "";

	public int getErrorCode() {
		return mErrorCode;
	}

	public String getEncodingString() {
		return mEncodingString;
	}

	public String getErrorStr() {
		return mErrorStr;
	}

	public String signature() {
		return "VSerializable::SystemFileEncodingResponse";
	}

	public void writeContent(OutputDataStream os) throws Exception {
		os.startBlock();
		os.process(messageVersion());
		super.writeContent(os);
		os.process(mErrorCode);
		os.processStringUTF8(mEncodingString);
		os.processStringUTF8(mErrorStr);
		os.endBlock();
	}

	public void readContent(InputDataStream is) throws Exception {
		readMessageHeader(is);
		is.startBlock(messageContentSize());
		super.readContent(is);
		// Same order as writeContent; moving one read would put each later value in the wrong
		// field.
		mErrorCode = is.retrieveInt();
		mEncodingString = is.retrieveStringUTF8();
		mErrorStr = is.retrieveStringUTF8();
		is.endBlock();
	}
}
