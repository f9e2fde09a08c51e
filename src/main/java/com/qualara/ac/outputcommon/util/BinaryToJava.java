/*
 * Reads primitives and strings sequentially from a byte array, advancing a shared offset after
 * each read. The byte order is fixed once at construction by reading the first two bytes
 * big-endian and comparing them with a caller-given marker; those bytes are not skipped. A read
 * with too few bytes left moves the offset to the end, so every later fixed-size read also fails,
 * and returns that type's MIN_VALUE constant.
 */
package com.qualara.ac.outputcommon.util;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class BinaryToJava {
	private byte[] mData = null;
	private int mOffset=0;
	private boolean mBigEndian = false;
	
	public BinaryToJava(short bigEndianValue, byte[] data) {
		mData = data;
		// Arrays shorter than two bytes keep the little-endian default.
		if( mData.length > 1) {
			byte[] t = Arrays.copyOfRange(mData, 0, 2);
			short s = ByteBuffer.wrap(t).order(ByteOrder.BIG_ENDIAN).getShort();
			// With marker 0x0102, data starting 01 02 reads big-endian, while 02 01 (or anything
			// else) reads little-endian.
			if( s == bigEndianValue) {
				mBigEndian = true;
			} else {
				mBigEndian = false;
			}
		}
	}
	public int getOffset() {
		return mOffset;
	}
	public void skipBytes(int skip) {
		// A skip that reaches or passes the end clamps the offset to the array length.
		if( mData.length > mOffset + skip ) {
			mOffset += skip;
		} else {
			mOffset = mData.length;
		}
	}
	public byte[] getByteArray() {
		return mData;
	}
	public short getShort() {
		if( mData.length >= mOffset + 2) {
			byte[] t = Arrays.copyOfRange(mData, mOffset, mOffset+2);
			mOffset+=2;
			if( mBigEndian ) {
				return ByteBuffer.wrap(t).order(ByteOrder.BIG_ENDIAN).getShort();
			} else {
				return ByteBuffer.wrap(t).order(ByteOrder.LITTLE_ENDIAN).getShort();
			}
		} else {
			mOffset = mData.length;
		}
		return Short.MIN_VALUE;
	}
	public byte getByte() {
		if( mData.length >= mOffset + 1 ) {
			byte buf = mData[mOffset++];
			return buf;
		} else {
			mOffset = mData.length;
		}
		return Byte.MIN_VALUE;
	}
	public int getInt() {
		if( mData.length >= mOffset + 4) {
			byte[] t = Arrays.copyOfRange(mData, mOffset, mOffset+4);
			mOffset += 4;
			if( mBigEndian ) {
				return ByteBuffer.wrap(t).order(ByteOrder.BIG_ENDIAN).getInt();
			} else {
				return ByteBuffer.wrap(t).order(ByteOrder.LITTLE_ENDIAN).getInt();
			}
		} else {
			mOffset = mData.length;
		}
		return Integer.MIN_VALUE;
	}
	public long getLong() {
		if( mData.length >= mOffset + 8 ) {
			byte[] t = Arrays.copyOfRange(mData, mOffset, mOffset+8);
			mOffset += 8;
			if( mBigEndian ) {
				return ByteBuffer.wrap(t).order(ByteOrder.BIG_ENDIAN).getLong();
			} else {
				return ByteBuffer.wrap(t).order(ByteOrder.LITTLE_ENDIAN).getLong();
			}
		} else {
			mOffset = mData.length;
		}
		return Long.MIN_VALUE;
	}
	public boolean getBoolean() {
		// Any nonzero byte is true; at end of data getByte returns Byte.MIN_VALUE, which is
		// nonzero, so this yields true.
		if( getByte() == 0 ) return false;
		return true;
	}
	public double getDouble() {
		if( mData.length >= mOffset + 8 ) {
			byte[] t = Arrays.copyOfRange(mData, mOffset, mOffset+8);
			mOffset += 8;
			if( mBigEndian ) {
				return ByteBuffer.wrap(t).order(ByteOrder.BIG_ENDIAN).getDouble();
			} else {
				return ByteBuffer.wrap(t).order(ByteOrder.LITTLE_ENDIAN).getDouble();
			}
		} else {
			mOffset = mData.length;
		}
		return Double.MIN_VALUE;
	}
	
	public String getString() {
		String str=null;
		// Strings are a four-byte length in the reader's byte order followed by that many UTF-8
		// bytes. A zero, negative or too-long length returns null with only the prefix consumed;
		// e.g. length 3 with two bytes left leaves the offset just after the prefix.
		int len = getInt();
		if( len > 0 && mData.length >= mOffset + len ) {
			str = new String(mData, mOffset, len, StandardCharsets.UTF_8);
			mOffset += len;
		}
		return str;
	}
}
