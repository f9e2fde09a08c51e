package com.qualara.fileformats.excel.biff8;

import org.apache.poi.hssf.record.FormatRecord;
import org.apache.poi.util.LittleEndian;
import org.apache.poi.util.StringUtil;

/**
 * Title:        FORMAT
 * Description:  Describes a number format.
 *
 * <p>All Excel strings are stored in Unicode or compressed unicode.
 *
 * @see org.apache.poi.hssf.record.Record
 */
public class RSFormatRecord 
    extends FormatRecord {
    public static final String COPYRIGHT = "Copyright Example Corp. 2002, All rights reserved";
  /**
   * The sid is redeclared here so that serialize writes 0x41e.
   */
  public final static short sid = 0x41e;

  // fields:
        
  private short  field_1_index_code;     // index code. built-in or user defined

  private String field_4_formatstring;   // format string
  
  // constants:
  
  private static final int FIXED_FIELD_OVERHEAD = 4;
  
  /**
   * Constructs an empty Format record.
   *
   */
  public RSFormatRecord()
  {
  }

  /**
   * Constructs a Format record.  The supplied data is ignored.
   *
   * @param id     id of the record
   * @param size   the size of the data area of the record
   * @param data   data of the record (should not contain sid/len)
   */

  public RSFormatRecord(short id, short size, byte [] data)
  {
  }


  /**
   * Constructs a Format record.  The supplied data is ignored.
   *
   * @param id     id of the record
   * @param size   the size of the data area of the record
   * @param data   data of the record (should not contain sid/len)
   */

  public RSFormatRecord(short id, short size, byte [] data, int offset)
  {
  }

  /**
   * Does not validate the sid; this record is only written.
   * @param id sid to check
   */

  protected void validateSid(short id)
  {
  }

  /** Does not read any data; this record is only written.
   * @param data source data
   * @param size size of data
   * @param offset offset of input data
   */
  protected void fillFields(byte [] data, short size, int offset)
  {
  }  
    

    /**
     * set the index code for the format object
     * @param index_code index code
     */
    public void setIndexCode(short index_code)
    {
        this.field_1_index_code = index_code;
    }

    /**
     * set the format string.  This should not be set for built-in format objects
     * @param format_string format string
     */
    public void setFormatString(String format_string)
    {
        this.field_4_formatstring = format_string;
    }


    /*** 
     * get the index code for this format object
     * @return index code
     */
    public short getIndexCode()
    {
        return this.field_1_index_code;
    }

    /*** 
     * get the number of format string
     * @return string length
     */
    public short getFormatStringLength()
    {
        return (short)this.field_4_formatstring.length();
    }
    /** 
     * get the format string (if undefined will be a null string)
     * @return format string or null string
     */
    public String getFormatString()
    {
        return this.field_4_formatstring;
    }
    /**
     * called by the class that is responsible for writing this sucker.
     *
     * @param offset to begin writing at
     * @param data byte array containing instance data
     * @return number of bytes written
     */
    public int serialize(int offset, byte[] data)
    {
        int recordsize = getRecordSize();

        LittleEndian.putShort(data, 0 + offset, sid);
        // The length field excludes the 4-byte sid and length header.
        LittleEndian.putShort(data, 2 + offset, (short) (recordsize-4));
        LittleEndian.putShort(data, 4 + offset, getIndexCode());
        LittleEndian.putShort(data, 6 + offset, getFormatStringLength());
        //Now write out the format string...which may need to be unicode...
        // The short at offset 7 leaves the length's high byte at 0 and puts the
        // option flag (1 = UTF-16, 0 = compressed) in byte 8.
        String str = getFormatString();
        
        if (useUTF16(str))
        {
            //Unicode implementation
            LittleEndian.putShort(data,7 + offset, (short) 256);
            StringUtil.putUnicodeLE(str, data, 9 + offset);
        }
        else
        {
            //CompressedUnicode implementation
            LittleEndian.putShort(data,7 + offset, (short) 0);
            StringUtil.putCompressedUnicode(str, data, 9 + offset);
        }

        return getRecordSize();
    }

    /**
     * Return the size of this record, including the header.
     */
    public int getRecordSize()
    {
      String str = getFormatString();
      // Nine bytes of header and fields come first, then one byte per character, or two for
      // UTF-16; "0.00" gives 13.
      int size = 9 + str.length();
      if (useUTF16(str))
          size += str.length();
        return size;
    }

    public short getSid()
    {
        return this.sid;
    }
    
    private boolean useUTF16(CharSequence text)
    {
        //Encoding based on text
        boolean useUTF16 = false;
        int seqLen = text.length();
        for (int i=0; i<seqLen; i++)
        {
            char ch = text.charAt(i);
            // Any character above 0xFF makes the whole string UTF-16; otherwise it is stored one
            // byte per character.
            if (ch > 0xFF)
            {
                useUTF16 = true;
                break;
            }
        }
        return useUTF16;
    }
}
