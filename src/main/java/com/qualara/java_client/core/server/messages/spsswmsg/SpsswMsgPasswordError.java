/*
 * Carries a password error reported for a file as a short code, written in a block after the
 * version and base content. readContent reads the header, opens the block at the content size, and
 * maps the short back to an ErrorType.
 */
package com.qualara.java_client.core.server.messages.spsswmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

/** The backend reports a failed password operation on a file; the content is the error type as a short. */
public class SpsswMsgPasswordError extends BaseDataMsg {

	public enum ErrorType {
		NO_ERROR, PASSWORD_BAD, READ_ONLY_FILE, UNSUPPORTED_COMMAND;

		/**
		 * An out-of-range code such as 9 or -1 reads as NO_ERROR, and the constant order matches
		 * the wire codes 0 to 3.
		 */
		static ErrorType fromShort(short v) {
			ErrorType[] all = values();
			return v >= 0 && v < all.length ? all[v] : NO_ERROR;
		}
	}

	private ErrorType mType = ErrorType.NO_ERROR;

	@Override
	public String signature()
	{
		return "VSerializable::SpsswMsgPasswordError";
	}

	public ErrorType getType()
	{
		return mType;
	}

	@Override
	public void writeContent(OutputDataStream stream) throws Exception
	{
		stream.startBlock();
		stream.process(messageVersion());
		super.writeContent(stream);
		stream.process((short) mType.ordinal());
		stream.endBlock();
	}

	@Override
	public void readContent(InputDataStream stream) throws Exception
	{
		readMessageHeader(stream);
		stream.startBlock(messageContentSize());
		super.readContent(stream);
		mType = ErrorType.fromShort(stream.retrieveShort());
		stream.endBlock();
	}
}
