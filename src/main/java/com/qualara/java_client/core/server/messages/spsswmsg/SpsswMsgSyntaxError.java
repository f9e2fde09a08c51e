package com.qualara.java_client.core.server.messages.spsswmsg;

import com.qualara.java_client.core.common.SPSSBPkgClient;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

/**
 * Java version of SpsswMsgSyntaxError.
 */
public class SpsswMsgSyntaxError extends BaseDataMsg {
	
	/**
	 * The error text sent by the backend.
	 */
	private String mBackendErrorText;
	
	/**
	 * This value identifies the syntax window containing the offending error.
	 */
	private int mSyntaxWindowId;
	
	/**
	 * This field identifies the line number offset of the syntax error.
	 */
	private int mSyntaxLine;
	
	/**
	 * The error text before "Command: "
	 */
	private String mErrorInfo;
	
	/**
	 * The Command text that follows "Command: "
	 */
	private String mCommand;
	
	public static final String COMMAND_KEY = "Command: ";

	/**
	 * mCommand and mErrorInfo are not reset here; they are set only by readContent and stay null
	 * until then.
	 */
	@Override
	public void initialize() {
		super.initialize();
		mBackendErrorText = "";
		// -1 marks the window id and line as not yet known.
		mSyntaxWindowId = -1;
		mSyntaxLine = -1;
	}

	@Override
	public String signature() {
		return "VSerializable::SpsswMsgSyntaxError";
	}

	@Override
	public int version() {
		return 1;
	}
	
	public String getBackendErrorText() {
		return mBackendErrorText;
	}

	public void setBackendErrorText(String backendErrorText) {
		this.mBackendErrorText = backendErrorText;
	}

	public int getSyntaxLine() {
		return mSyntaxLine;
	}

	public void setSyntaxLine(int syntaxLine) {
		this.mSyntaxLine = syntaxLine;
	}

	public int getSyntaxWindowId() {
		return mSyntaxWindowId;
	}

	public void setSyntaxWindowId(int syntaxWindowId) {
		this.mSyntaxWindowId = syntaxWindowId;
	}
	
	public String getCommand() {
		return mCommand;
	}
	
	public String getErrorInfo() {
		return mErrorInfo;
	}

	@Override
	public void writeContent(OutputDataStream dataOut) throws Exception {
		dataOut.startBlock();
		dataOut.process(this.version());
		super.writeContent(dataOut);
		// Only the raw text, window id and line are sent; the command and error-info split is
		// rebuilt on each read, never written.
		dataOut.process(mBackendErrorText);
		dataOut.process(mSyntaxWindowId);
		dataOut.process(mSyntaxLine);
		dataOut.endBlock();
	}

	@Override
	public void readContent(InputDataStream dataIn) throws Exception {
		// Skips the block header so the version int is read next.
		dataIn.retrieveLong();
		int version = dataIn.retrieveInt();
		assert(version == this.version()); // "Version mismatch"
		super.readContent(dataIn);
		mBackendErrorText = dataIn.retrieveString();
		mSyntaxWindowId = dataIn.retrieveInt();
		mSyntaxLine = dataIn.retrieveInt();
		
		// Split the backend text at the last "Command: " into the error
		// information before it and the command text after it.
		if (mBackendErrorText != null) {
			// lastIndexOf splits at the final "Command: ", so earlier occurrences stay in the
			// error info.
			int pos = mBackendErrorText.lastIndexOf(COMMAND_KEY);
			if (pos > -1) {
				// The command keeps its text as sent, untrimmed; for "Bad value. Command: FREQ",
				// it is "FREQ" and the info is "Bad value.".
				mCommand = mBackendErrorText.substring(pos + COMMAND_KEY.length());
				mErrorInfo = mBackendErrorText.substring(0, pos).trim();
				mErrorInfo = SPSSBPkgClient.doNewLineConversion(mErrorInfo);
			} else {
				// With no marker, the whole text becomes the error info unconverted and mCommand
				// keeps its prior value, null when fresh.
				mErrorInfo = mBackendErrorText;
			}
		}
	}
}
