package com.qualara.java_client.core.server.messages;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

import java.io.UnsupportedEncodingException;

public class SpssbStringDataMsg extends BaseDataMsg {
	
	private byte[] mData = null;
	private String mSpssbArgs = "";
	private int mErrorCode = 0;
	
	
	public SpssbStringDataMsg() {
		
	}

	
	/**
	 * If the charset is unsupported, mData keeps its old value and can still be null, which makes
	 * writeContent fail when it reads mData.length.
	 */
	public void setCommandData(String pabyData, String pszSpssbArgs, String charsetName) {
		try {
			mData = pabyData.getBytes(charsetName);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		mSpssbArgs = pszSpssbArgs;
	}

	public byte[] getData() {
		return mData;
	}
	
	public int getErrorCode() {
		return mErrorCode;
	}



	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.server.messages.IDataMsg#signature()
	 */
	@Override
	public String signature() {
		return "VSerializable::SpssbStringDataMsg";
	}


	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.server.messages.BaseDataMsg#writeContent(com.qualara.java_client.core.server.OutputDataStream)
	 */
	@Override
	public void writeContent(OutputDataStream stream) throws Exception {
		stream.startBlock();
		stream.process(messageVersion());
		super.writeContent(stream);

		// The length is sent as a long before the bytes, and the reader uses it to size its single
		// retrieveBytes call.
		long len = mData.length;
		stream.process(len);
		if (stream.limit() < len) {
			// Now we have to do this the long way
			// We must chunise the data into pieces as it is too large
			// for one packet.  Subsequently, a chunise must be no larger than the stream's
			// possible limit.
			int chunise = stream.limit();
			int lim = (mData.length / chunise);
			int partial = mData.length % chunise;
			byte[] subdata;
			int x;
			for (x = 0; x < lim; x++) {
				subdata = new byte[chunise];
				for (int y = 0; y < subdata.length; y++) {
					subdata[y] = mData[(x * chunise) + y];
				}
				stream.process(subdata);
			}
			// The upper bound always holds because partial is a remainder modulo chunise; a zero
			// remainder sends no tail chunk.
			if (partial > 0 && partial < chunise) {
				subdata = new byte[partial];
				for (int y = 0; y < subdata.length; y++) {
					subdata[y] = mData[(x * chunise) + y];
				}
				stream.process(subdata);
			}
		} else {
			stream.process(mData);
		}
		
        stream.process(mSpssbArgs);
        stream.process(mErrorCode);

        stream.endBlock();
	}


	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.server.messages.BaseDataMsg#readContent(com.qualara.java_client.core.server.InputDataStream)
	 */
	@Override
	public void readContent(InputDataStream stream) throws Exception {
		assert(false);		// Should not ever be receiving SpssbStringDataMsg in the Java framework.
		readMessageHeader(stream);
		int length;
        length = messageContentSize();
        stream.startBlock(length);
			super.readContent(stream);
			
			// The long length is cast to int, so the payload must fit in an int-sized array.
			long data_length = stream.retrieveLong();
			this.mData = stream.retrieveBytes((int)data_length);
			mSpssbArgs = stream.retrieveString();
			mErrorCode = stream.retrieveInt();
        stream.endBlock();
	}
}
