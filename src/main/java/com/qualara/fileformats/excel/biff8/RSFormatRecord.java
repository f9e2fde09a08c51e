package com.qualara.fileformats.excel.biff8;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import org.apache.poi.hssf.record.HSSFRecordTypes;
import org.apache.poi.hssf.record.StandardRecord;
import org.apache.poi.util.LittleEndianOutput;

/**
 * Format record holding an index code and a format string.
 */
public class RSFormatRecord extends StandardRecord {

    @SuppressWarnings("unused")
    public static final String COPYRIGHT =
            "Copyright Example Software Co. 2002, All rights reserved";

    public final static short sid = 0x41E;

    private short field_1_index_code;

    private String field_4_formatstring;

    /**
     * Four bytes of fixed fields ahead of the format string; unused by getDataSize, which returns
     * 0.
     */
    private static final int FIXED_FIELD_OVERHEAD =
            (4 // ints and shorts.
            );

    public RSFormatRecord() {
    }

    /**
     * Constructs a Format record; the arguments are ignored.
     * 
     */
    public RSFormatRecord(short id,
                          short size,
                          byte[] data) {
        super();
    }

    /**
     * Constructs a Format record; the arguments are ignored.
     * 
     */

    public RSFormatRecord(short id,
                          short size,
                          byte[] data,
                          int offset) {
        super();
    }

    @Override
    public RSFormatRecord copy() {
        RSFormatRecord rec = new RSFormatRecord();

        rec.field_1_index_code = field_1_index_code;
        // Strings are immutable, so the reference is shared; a missing format string stays null.
        rec.field_4_formatstring = field_4_formatstring;
        return rec;
    }

    @Override
    protected int getDataSize() {
        // With empty serialize and a data size of 0, this record writes only its header.
        return 0;
    }

    protected void validateSid(short id) {
    }

    protected void fillFields(byte[] data, short size, int offset) {
    }

    /**
     * Sets the index code for the format record.
     *
     * @param input  The index code for the record (also the record id)
     */
    public void setIndexCode(short input) {
        //record_number defined by HSSF.
        field_1_index_code = input;
    }

    /**
     * Sets the formatstring for the record
     *
     * @param input The format string representing this strings format.
     */
    public void setFormatString(String input) {
        field_4_formatstring = input;
    }

    /**
     * Retrieves the index code for the record.
     *
     * @return  index code (also the builtin id)
     */
    public short getIndexCode() {
        return field_1_index_code;
    }

    /**
     * Retrieves the number of format string characters in the records.
     *
     * @return  format string character count
     */
    public short getFormatStringLength() {
        // Counts chars, not bytes; truncated to short above 32767 characters.
        return (short) field_4_formatstring.length();
    }

    /**
     * Retrieves the format string.
     *
     * @return  format string
     */
    public String getFormatString() {
        return field_4_formatstring;
    }

    @Override
    public short getSid() {
        return sid;
    }

    protected void serialize(LittleEndianOutput litOut) {
    }

   
   
    
    
    //Utility to determine whether a string needs UTF-16 encoding
    private boolean useUTF16(CharSequence val) {

        boolean useUTF16 = false;

        CharSequence theVal = val;

        final int strLen = theVal.length();

        char ch;

        for (int i = 0; i < strLen; ++i) {

            ch = theVal.charAt(i);

            if (ch > 0xFF) {
                useUTF16 = true;
                break;
            }
        }

        return useUTF16;

    }
	@Override
	public HSSFRecordTypes getGenericRecordType() {
		return null;
	}

  

@Override
public Map<String, Supplier<?>> getGenericProperties() {
	return new HashMap();
}
}
