package com.qualara.java_client.core.documents.data.dictionary;

import com.qualara.shared.core_tools.utils.SerializableObject;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 
 * This is a class that holds the format information of a variable
 * and provides the necessary serialization methods mapped to the spss format scheme
 * 
 *
 */
public class SPSS_Format implements SerializableObject
{
	private FormatType	mFormat;	// <-- the format type
	private short		mWidth;		// <-- the width of the format
	private byte		mDecimals;	// <-- the number of decimal places

	/**
	 * Default constructor creating an empty/none format
	 */
	public SPSS_Format ()
	{
		this (FormatType.NONE, (short) 0, (byte) 0);
	}

	/**
	 * Constructor with given parameters
	 * @param format	the format type
	 * @param width		the width for the format
	 * @param decimals	the number of decimal places for the format
	 */
	public SPSS_Format(FormatType format, short width, byte decimals)
	{
		mFormat = format;
		mWidth = width;
		mDecimals = decimals;
	}
	
	/**
	 * Constructor providing the defined format info as an integer
	 * @param info	the integer representing the format info
	 */
	public SPSS_Format(int info)
	{
		initFromInt (info);
	}
	
	/**
	 * Gets the int which describes this format
	 * @return the int which describes this format
	 */
	public int asInt ()
	{
		//the format portion (high byte)
		int intFmt = (mFormat.value() << 16)
		//what to write in for the "length" (next byte)
		//this should be the width for most formats
		//is interpreted as the length for string formats
		+ ((byte)mWidth << 8 & 0x00FFFF);
		// Layout: bits 16 to 23 hold the type code, bits 8 to 15 the width's low byte, and bits 0
		// to 7 the decimals, or the width's high byte for A. F8.2 gives 5<<16 + 8<<8 + 2 =
		// 0x050802, and A300 (0x012C) gives 0x012C01. The & 0xFFFF above strips sign extension
		// when the width's low byte is 128 or more.
		if(mFormat == FormatType.A) {
			//for string formats the high byte of the width goes into the low byte
			intFmt += (byte)(mWidth >> 8);
		}
		else
		{
			intFmt += mDecimals;
		}

		return intFmt;
	}

	/**
	 * Gets the format type of this format info
	 * @return	the format type
	 */
	public FormatType getFormatType ()
	{
		return mFormat;
	}

	/**
	 * Sets the format type of this format info
	 * @param format	the format type
	 */
	public void setFormatType ( FormatType format )
	{
		mFormat = format;
		
	}

	/**
	 * Gets the width format for this format info
	 * @return	the width value
	 */
	public short getWidth ()
	{
		return mWidth;
	}

	/**
	 * Sets the width format for this format info
	 * @param width	the format width
	 */
	public void setWidth (short width)
	{
		mWidth = width;
	}

	/**
	 * Gets the decimal value of this format info
	 * @return	the decimal value
	 */
	public byte getDecimals()
	{
		return mDecimals;
	}

	/**
	 * Sets the number of decimal positions for this format info
	 *
	 * In string formats, this is used at the high byte for the length field
	 * @param decimals	the number of decimal positions
	 */
	public void setDecimals (byte decimals)
	{
		mDecimals = decimals;
	}

	/**
	 * Tests whether the content of this object is equal to the content of the given object
	 * @return	true if the content of this object equals the object given, false otherwise
	 */
	public boolean equals(Object other)
	{
		if(other instanceof SPSS_Format)
		{
			SPSS_Format sOther = (SPSS_Format)other;
			// Because A widths are rebuilt on read, A300 written and read back compares equal.
			return ( (mDecimals == sOther.mDecimals) &&
					(mFormat.value() == sOther.mFormat.value()) &&
					(mWidth == sOther.mWidth) ); 
		}
		return false;
	}
	
	public String toString()
	{
		// Yields, for example, "F8.2", or "A300" when decimals is 0.
		return mFormat.toString() + getWidth() + ((getDecimals() > 0) ? "." + getDecimals() : "");
	}

	/**
	 * Returns the class name 
	 * @return	the class name of this class
	 */
	public String getClassName()
	{

		// This is not derived from getClass(), so it must be edited if the class is moved or
		// renamed.
		return "com.qualara.java_client.core.documents.data.dictionary.SPSS_Format";
	}

	/**
 	 * This method is called by the Serialization framework to read from the document to this object
	 * @param stream the stream to read from 
	 * @param nVersion the version of this object (currently unused)
	 */
	public boolean readVersionedObject(ObjectInputStream stream, int nVersion)
			throws Exception
	{
		// nVersion is not read; the stored form is always the single int from asInt.
		readObject(stream);
		return true;
	}

	/**
 	 * This method is called by the Serialization framework to write from this object to the document
	 * @param stream	the stream to write to
	 * @param nVersion	the version of this object (currently unused)
	 */
	public boolean writeVersionedObject(ObjectOutputStream stream, int nVersion)
		throws Exception
	{
		writeObject(stream);
		return true;
	}

	private void writeObject(ObjectOutputStream stream) throws IOException
	{
		stream.writeInt (asInt());
	}

	private void readObject(ObjectInputStream stream) throws IOException,
			ClassNotFoundException
	{
		int info = stream.readInt();
		initFromInt(info);
	}
	
	/**
	 * Initialize the format info object from the passed int
	 * @param info an int describing the format 
	 */
	private void initFromInt(int info)
	{
		// Bits 24 to 31 are ignored, and an unknown code decodes to NONE.
		mFormat = FormatType.fromByte ((byte)(info >> 16));
		
		mWidth = (short)(info >> 8); 
		// The short cast also keeps the type code in bits 8 to 15 of mWidth; the mask leaves only
		// the width byte.
		mWidth &= 0x00FF;

		// The byte is signed, so a low byte of 128 or more gives a negative value.
		mDecimals = (byte)(info);

		//this assigns the A format width
		if(mFormat == FormatType.A)
		{
			// This must run before decimals is reset. 0x012C01 gives width 0x2C plus 1<<8 = 300.
			mWidth += mDecimals << 8;
			mDecimals = 0;
		}
	}

	/**
	 * Remove whitespace from the right of the passed string.
	 * 
	 * @param value
	 *            String to be trimmed.
	 *            
	 * @return the trimmed string (or the original null value if null was passed).
	 */
	public static String rightTrim(String value) 
	{
		// Check for parameter null or zero-length.
		if ((value == null) || (value.length() == 0)) 
		{
			return value;
		}

		// length of the trimmed string; stays 0 if all characters are whitespace
		int len = 0;

		// Loop backwards, looking for the position of the last non-whitespace character.
		for (int pos = value.length() - 1; pos >= 0; pos--) 
		{
			// Character.isWhitespace does not match a non-breaking space (U+00A0), so it is kept.
			// An all-whitespace string yields "".
			if (!Character.isWhitespace(value.charAt(pos))) 
			{
				// pos is one less than the desired length of the trimmed 
				// string, so break out of the loop.
				len = pos + 1;
				break;
			}
		}
		return value.substring(0, len);
	}	
}
