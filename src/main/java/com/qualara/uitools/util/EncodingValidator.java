package com.qualara.uitools.util;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;

/**
 * Not thread-safe: buffer, encoder and last result are shared per instance.
 */
public class EncodingValidator {
	private ByteBuffer mBuffer = ByteBuffer.allocate(256);
	private CharsetEncoder mEncoder;
	private CoderResult mResult = CoderResult.UNDERFLOW;
	private int mMaxBytes = -1;

	public EncodingValidator(Charset cs) {
		this(cs,-1);
	}
	
	public EncodingValidator(Charset cs, int maxBytes) {
		mEncoder = cs.newEncoder();
		mMaxBytes = maxBytes;
	}
	
	public int getMaxBytes() {
		return mMaxBytes;
	}

	public void setMaxBytes(int maxBytes) {
		mMaxBytes = maxBytes;
	}

	public boolean validateString(String val)
	{
		// Reset first so getResult reports UNDERFLOW after a null or empty input rather than an
		// earlier failure.
		mResult = CoderResult.UNDERFLOW; // Used as a default
		
		// Passing an empty string is inexpensive and always valid
		if((val == null) || (val.length() == 0))
		{
			return true;
		}
		/**
		 * The encoder is reused, so its state has to be reset first.
		 */
		mEncoder.reset();

		/**
		 * Reuse the previously allocated buffer where possible. If the size is
		 * unlimited, the buffer may not be large enough to encode the string,
		 * so it is enlarged.
		 */
		if (mMaxBytes == -1) {
			// Four bytes per char is assumed to cover any encoding when unlimited; e.g. 100 chars
			// get a 400-byte buffer.
			if ((val.length() * 4) > mBuffer.capacity()) {
				mBuffer = ByteBuffer.allocate(val.length() * 4);
			} else {
				mBuffer.clear();
			}
		} else if (mMaxBytes != mBuffer.capacity()) {
			mBuffer = ByteBuffer.allocate(mMaxBytes);
		} else {
			mBuffer.clear();
		}

		/**
		 * The encoded bytes must be less than or equal to the maximum length,
		 * which may not fall on a character boundary.
		 */
		CharBuffer cb = CharBuffer.wrap(val.toCharArray());
		// Encoding stops with OVERFLOW once mBuffer is full, so a string whose bytes exceed
		// mMaxBytes fails; an unmappable or malformed character yields an error result instead of
		// UNDERFLOW.
		mResult = mEncoder.encode(cb, mBuffer, true);
		mEncoder.flush(mBuffer);
		return mResult.equals(CoderResult.UNDERFLOW);
	}

	public CoderResult getResult() {
		return mResult;
	}

	public void setEncoding(Charset encoding) {
		mEncoder = encoding.newEncoder();
	}
	
	public Charset getEncoding() {
		return mEncoder.charset();
	}
}
