package com.qualara.java_client.core.server.messages;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;

import java.io.UnsupportedEncodingException;

/**
 * Data message class used for command syntax execution.
 */
public class SpssbStringDataMsg extends BaseDataMsg {
	public SpssbStringDataMsg() {
		mData = null;
		mSpssbArgs = "";
		mErrorCode=0;
	}
	
	public void setCommandData(String pCommandString, String  pArgString, String encoding){
		try {
			// With an unsupported encoding the exception is only printed and mData keeps its
			// previous value, which may be null.
			mData=pCommandString.getBytes(encoding);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}		
		mSpssbArgs=pArgString;
	}
	
	/**
	 * Gets the command syntax sent to IBM SPSS Statistics for execution.
	 *
	 * @return		An array of bytes (8 bits) of the complete command 
	 *		statement to be sent to IBM SPSS Statistics for execution.
	 */
	public byte []getData(){
		return mData;
	}
	
	/**
	 * Gets the error code reported by IBM SPSS Statistics for 
	 *		insufficient client error level.
	 *
	 * @return		Error code reported by server for insufficient client error level.
	 */
	public int getErrorCode(){
		return mErrorCode;
	}

	/*
	 * (non-Javadoc)
	 * @see com.qualara.java_client.core.server.messages.BaseDataMsg#version()
	 */
	@Override
	public int version() {
		return 1;
	}

	/*
	 * (non-Javadoc)
	 * @see com.qualara.java_client.core.server.messages.BaseDataMsg#signature()
	 */
	@Override
	public String signature() {
		return "VSerializable::SpssbStringDataMsg";
	}

	/*
	 * (non-Javadoc)
	 * @see com.qualara.java_client.core.server.messages.BaseDataMsg#writeContent(com.qualara.java_client.core.server.OutputDataStream)
	 */
	@Override
	public void writeContent(OutputDataStream o) throws Exception {		
		o.startBlock();
		o.process(version());		
		super.writeContent(o);
		long mDataLength = mData.length;
		// The full length is written once, ahead of all chunks, so the reader sees one contiguous
		// command.
		o.process(mDataLength);
		
		// A command longer than the stream limit is written as limit-sized chunks plus a
		// remainder; for 2500 bytes with a limit of 1000 that is two 1000-byte chunks and one of
		// 500.
		if (o.limit() < mDataLength)//support command block larger than max message size
		{
			int blockIndex = 0;
			int bytesWritten = o.limit();
			int numBlocksPerMessage = mData.length / bytesWritten;
			int numRemainingBytes = mData.length % bytesWritten;
			int length = 0;
			
		    for (blockIndex = 0; blockIndex < numBlocksPerMessage; ++blockIndex)
		    {
		    	byte[] writeBytes = new byte[bytesWritten];
			    for (int indexInBlock = 0; indexInBlock < writeBytes.length; ++indexInBlock)
			    {
			    	writeBytes[indexInBlock] = mData[blockIndex * bytesWritten + indexInBlock];
			    }
			    o.process(writeBytes);
			}
		    
		    // After the loop blockIndex equals the number of full chunks, so the remainder starts
		    // right after them.
		    if (numRemainingBytes > 0 && numRemainingBytes < bytesWritten)
		    {
		    	byte[] writeBytes = new byte[numRemainingBytes];
		    	for (int i = 0; i < numRemainingBytes; ++i)
			    {
			    	writeBytes[i] = mData[blockIndex * bytesWritten+i];
			    }
		    	o.process(writeBytes);
		    }
		}
		else
		{
			o.process(mData);
		}
		// The argument string and error code follow the command bytes in this fixed order.
		o.process(mSpssbArgs);
		o.process(mErrorCode);
		o.endBlock();
	}

	/*
	 * (non-Javadoc)
	 * @see com.qualara.java_client.core.server.messages.BaseDataMsg#readContent(com.qualara.java_client.core.server.InputDataStream)
	 */
	@Override
	public void readContent(InputDataStream i) throws Exception {
		assert(false); // should never get called.
		i.retrieveLong();		//Size of object
		int ver = i.retrieveInt();		//Object Version
		assert(ver==version());
		super.readContent(i);
		
		long dataLength = 0;
		dataLength = i.retrieveLong();//Command Length
		mData=i.retrieveBytes((int) dataLength);//Command Data
		mSpssbArgs = i.retrieveString(); //Format String		
		mErrorCode = i.retrieveInt(); //error code
	}

	private byte[] mData;
	private String mSpssbArgs;
	private int mErrorCode;
}
