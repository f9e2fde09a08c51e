/*
 * Holds a validation exchange with an option, an error code, a sub code, a challenge of at most 30
 * bytes, a secret and a 16-byte response, and serializes it inside a block. writeContent and
 * readContent must keep the same field order: version, base class content, option, error code, sub
 * code, challenge length as a long, challenge bytes, secret, response. initialize sets the option
 * to -1 and clears everything else, and clone gives each copy its own arrays.
 */
package com.qualara.java_client.core.server.messages.spsswmsg;

import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.java_client.core.server.messages.BaseDataMsg;

import java.io.IOException;
import java.util.Arrays;

public class SpsswMsgValidateOption extends BaseDataMsg
{
	
	/**
	 * Fixed response size; readContent always reads exactly this many bytes for the response.
	 */
	public static final int SPSSLV_RESPONSE_LEN = 16;
	/**
	 * Upper bound on challenge bytes, checked when reading and asserted when setting.
	 */
	public static final int SPSSLV_MAX_CHALLENGE= 30;
	
	private int mOption;
	private int mErrorCode;
	private int mSubCode;
	private byte[] mChallenge = null;
	private int mSecret; 
	private byte[] mResponse = new byte[SPSSLV_RESPONSE_LEN];
	
	public SpsswMsgValidateOption() {
		initialize();
	}

	/**
	 * Initializes all of the fields not affected by subclasses.
	 */
	public void initialize() {
		mOption = -1;
		mErrorCode = 0;
		mSubCode =0;
		mSecret =0;
		mChallenge = null;
		Arrays.fill(mResponse, (byte)0); 
	}

	public int version() {
		return 1;
	}

	public String signature() 
	{
		return "VSerializable::SpsswMsgClientTaskStatus";
	}

	public short getVerb() 
	{
		return 1010;
	}

	public Object clone() throws CloneNotSupportedException
	{
		SpsswMsgValidateOption obj = (SpsswMsgValidateOption)super.clone();
		// The copy gets no challenge and a fresh zeroed response, so it shares no array with the
		// original.
		obj.mChallenge = null;
		obj.mResponse = new byte[ SpsswMsgValidateOption.SPSSLV_RESPONSE_LEN ];
		
		return obj;
	}

	public void writeContent( OutputDataStream os ) throws Exception
	{
		os.startBlock();
		os.process(version());
		super.writeContent( os );
		os.process(mOption);
		os.process(mErrorCode);
		os.process(mSubCode);
		// The length goes out as a long to match retrieveLong in readContent, so a challenge must
		// be set before writing.
		os.process((long)mChallenge.length);
		os.process(mChallenge);
		os.process(mSecret);
		os.process(mResponse);
		os.endBlock();
	}

	public void readContent( InputDataStream is ) throws Exception
	{
		// Reads and discards a long that comes before the class version.
		is.retrieveLong();
		int version2 = is.retrieveInt();  // ver of this class
		assert( version2 == version() );
		super.readContent( is );
		mOption = is.retrieveInt();
		mErrorCode = is.retrieveInt();
		mSubCode = is.retrieveInt();
		long chSizeValue = is.retrieveLong();
		// Rejects lengths outside 0 to 30 before the cast, so for example -1 or 31 throw, and the
		// cast to int cannot lose bits.
		if ( chSizeValue < 0 || chSizeValue > SPSSLV_MAX_CHALLENGE )
		{
			throw new IOException( "Invalid challenge length: " + chSizeValue );
		}
		int chSize = (int) chSizeValue;
		mChallenge = is.retrieveBytes(chSize);
		mSecret = is.retrieveInt();
		mResponse = is.retrieveBytes(SPSSLV_RESPONSE_LEN);
		
	}
	
	public int getOption()
	{
		return mOption;
	}

	public void setOption(int mOption)
	{
		this.mOption = mOption;
	}

	public int getErrorCode()
	{
		return mErrorCode;
	}

	public void setErrorCode(int mErrorCode)
	{
		this.mErrorCode = mErrorCode;
	}

	public int getSubCode()
	{
		return mSubCode;
	}

	public void setSubCode(int mSubCode)
	{
		this.mSubCode = mSubCode;
	}

	public byte[] getChallenge()
	{
		return mChallenge;
	}

	public void setChallenge(byte[] challenge)
	{
		assert ( challenge.length <= SPSSLV_MAX_CHALLENGE );
		// Stores a copy, so later changes to the caller's array do not reach the message, while
		// getChallenge hands back the held array itself.
		mChallenge = challenge.clone();
	}

	public int getSecret()
	{
		return mSecret;
	}

	public void setSecret(int mSecret)
	{
		this.mSecret = mSecret;
	}

	public byte[] getResponse()
	{
		return mResponse;
	}

	public void setResponse(byte[] response)
	{
		mResponse = response.clone();
	}


}
