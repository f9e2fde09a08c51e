package com.qualara.fileformats.excel.biff8;

import com.qualara.fileformats.excel.util.StringHash;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.function.Supplier;

import org.apache.poi.hssf.record.ContinueRecord;
import org.apache.poi.hssf.record.HSSFRecordTypes;
import org.apache.poi.hssf.record.Record;
import org.apache.poi.hssf.record.RecordInputStream;
import org.apache.poi.util.LittleEndian;

/**
 * SST (Shared String Table) record. This record is used for Excel versions >=97
 * for storing string values in a compact and efficient format.
 */
@SuppressWarnings("rawtypes")
public class RSSSTRecord extends Record
{

    @SuppressWarnings("unused")
    public static final String COPYRIGHT
            = "Copyright Example Software Co. 2002, All rights reserved";

    /**
     * Largest record size in bytes, header included, before the strings spill into a Continue
     * record.
     */
    private final static int _max = 8228;

    private final static int _std_record_overhead = 4;

    private final static int _sst_record_overhead = (_std_record_overhead
            + (2 * 4));

    private final static int _string_minimal_overhead = 3;

    public final static short sid = (short) 0xfc;

    private int field_1_num_strings;

    private int field_2_num_unique_strings;

    private StringHash field_3_strings;

    private int ivRecordSize = -1;

    public RSSSTRecord()
    {

        field_1_num_strings = 0;
        field_2_num_unique_strings = 0;
        field_3_strings = new StringHash();

    }


    @Override
    public RSSSTRecord copy()
    {

        RSSSTRecord rec = new RSSSTRecord();

        rec.setNumStrings(getNumStrings());
        rec.field_2_num_unique_strings = getNumUniqueStrings();
        rec.field_3_strings = new StringHash();
        for (int index = 0; index < field_3_strings.size(); index++)
        {

            field_3_strings.getKeyAt(index);
            field_3_strings.getValueAt(index);
            rec.field_3_strings.put(field_3_strings.getKeyAt(index), field_3_strings.getValueAt(index));

        }

        return rec;
    }

    /**
     * Add a string.
     *
     * @param string string to be added
     * @return the index of that string in the table
     */
    public int addString(CharSequence string)
    {

        field_1_num_strings++;
        CharSequence theString =
                string == null ? "" : string;

        // A negative result marks a string already present at index -result - 1, so only new
        // strings raise the unique count.
        int tempInt = field_3_strings.set(theString);
        if (tempInt >= 0)
        {

            field_2_num_unique_strings++;
        } else
        {

            tempInt = -tempInt - 1;
        }
        // Invalidate the record size calculation
        ivRecordSize = -1;

        return tempInt;
    }

    /**
     * Get the number of strings (with duplicates)
     *
     * @return number of strings
     */
    public int getNumStrings()
    {

        return field_1_num_strings;
    }

    /**
     * Get the number of unique string records
     *
     * @return number of unique strings
     */
    public int getNumUniqueStrings()
    {

        return field_2_num_unique_strings;
    }

    /**
     * Set the number of strings (with duplicates)
     *
     * @param count number of strings
     */
    public void setNumStrings(int count)
    {

        field_1_num_strings = count;
    }

    /**
     * Set the number of unique string records
     *
     * @param count number of unique strings
     */
    public void getNumUniqueStrings(int count)
    {

        field_2_num_unique_strings = count;
    }

    /**
     * Writes the SST record, followed by any Continue records needed for the strings.
     *
     * @param offset to begin writing at
     * @param data
     * @return number of bytes written
     */
    public int serialize(int offset,
            byte[] data)
    {

        // First check that we can write it the easy way, or if we need to Continue.

        int myOffset = 0;

        // First, write the SST header 
        int headerSize = writeSSTHeader(data, myOffset + offset, myOffset);

        // Position of the record length field in the current SST / Continue record header
        int lastOffset = offset + 2;

        // Space left in the current record, counted from the start of its 4-byte header.
        int myRemaining = _max - (headerSize);

        int newOffset = myOffset + offset + headerSize;
        int recordDataByteCount = headerSize - _std_record_overhead;
        int byteCount = headerSize;

        byte[] unicodeBytes = null;
        for (Iterator iter = field_3_strings.iterator(); iter.hasNext();)
        {

            CharSequence theString = (CharSequence) iter.next();
            boolean useUTF16 = useUTF16(theString);
            int neededSpace = unicodeRecordSize(theString, useUTF16);

            // Strings that fit whole are written in place; others are split across Continue
            // records.
            if (neededSpace <= myRemaining)
            {
                int bytesWritten = serializeUnicodeString(data, newOffset, theString, useUTF16);

                newOffset += bytesWritten;
                recordDataByteCount += bytesWritten;
                byteCount += bytesWritten;
                myRemaining -= bytesWritten;
            } else
            {
                // Serialize the string into a scratch buffer, then copy it out across Continue records.

                if (unicodeBytes == null || unicodeBytes.length < neededSpace)
                {
                    unicodeBytes = new byte[neededSpace];
                }

                int subBytes = serializeUnicodeString(unicodeBytes, 0, theString, useUTF16);

                int bytesWritten = 0;
                while (bytesWritten < neededSpace)
                {
                    // We need to write a continue header
                    if (myRemaining < 3)
                    {

                        // Write the current data length of the SST / Continue Record first
                        LittleEndian.putShort(data, lastOffset, (short) recordDataByteCount);

                        // Write the Headers and reset all counters
                        int bytesUsedByHeader = writeContinueHeader(data, newOffset, 0);
                        lastOffset = newOffset + 2;
                        myRemaining = _max - bytesUsedByHeader;

                        newOffset += bytesUsedByHeader;
                        recordDataByteCount = bytesUsedByHeader - _std_record_overhead;
                        byteCount += bytesUsedByHeader;

                        // A continued string starts each Continue record with its options byte
                        // again, so the reader knows its encoding.
                        if (bytesWritten > 0)
                        { // Need the options byte again
                          // Write the options

                            data[newOffset] = (byte) (useUTF16 ? 0x01 : 0x00);
                            newOffset += 1;
                            myRemaining -= 1;
                            recordDataByteCount += 1;
                            byteCount += 1;
                        }
                    }

                    // Bytes of the encoded string still to copy.
                    int written = subBytes - bytesWritten;
                    // A UTF-16 chunk must end on a whole character
                    int canWrite = Math.min(myRemaining, written);
                    if (useUTF16 && canWrite < written)
                    {

                        // We are using unicode so we need an even number of bytes to write

                        if (bytesWritten == 0)
                        {
                            // We haven't written anything yet
                            // The first chunk also holds the 3 bytes of length and options

                            canWrite -= (canWrite - 1) % 2;

                        } else
                        {
                            // Later chunks hold only character bytes, so they are rounded down to
                            // an even count.
                            canWrite -= canWrite % 2;

                        }
                    }

                    // Write the actual string data.
                    System.arraycopy(unicodeBytes, bytesWritten, data, newOffset, canWrite);
                    bytesWritten += canWrite;
                    newOffset += canWrite;
                    recordDataByteCount += canWrite;
                    byteCount += canWrite;
                    myRemaining -= canWrite;


                }

            }
        }
        // Closes out the length of the last SST or Continue record.
        LittleEndian.putShort(data, lastOffset, (short) recordDataByteCount);

        return byteCount;
    }

    /*
     * Writes one string as its length, the options flag and the character bytes,
     * and returns the number of bytes written.
     */
    private int serializeUnicodeString(byte[] data, int offset, CharSequence theString, boolean useUTF16)
    {

        // Now write the actual string

        int strLen = theString.length();
        // The length counts characters, not bytes.
        LittleEndian.putShort(data, offset + 0, (short) strLen);

        // Options bit 0 means two bytes per character; without it each char is cut to its low
        // byte.
        data[2 + offset] = (byte) (useUTF16 ? 0x01 : 0x00);

        for (int i = 0; i < strLen; ++i)
        {

            char theCharacter = theString.charAt(i);

            if (useUTF16)
            {
                // read/write the two-byte numbers in the classic little endian way :

                data[offset + 3
                        + (2 * i)] = (byte) theCharacter;

                data[(offset + 3
                        + (2 * i)) + 1] = (byte) (theCharacter >> 8);
            } else
            {
                data[offset + 3 + i] = (byte) theCharacter;
            }

        }

        // Return how many bytes we wrote

        int byteCount = 3 + strLen;

        if (useUTF16)
        {
            // UTF-16 uses two bytes per character
            byteCount += strLen;

        }

        return byteCount;

    }

    @Override
    public short getSid()
    {

        return sid;

    }

    protected void validateSid(short id)
    {
    }

    protected void fillFields(RecordInputStream in)
    {
    }

    /*
     * Writes the SST record header
     */
    private int writeSSTHeader(byte[] data, int offset, int myOffset)
    {

        int newOffset = offset;
        // First, write the SST header record id

        LittleEndian.putShort(data, newOffset, sid);
        newOffset += 2;

        // Next, write the record length
        LittleEndian.putShort(data, newOffset, (short) myOffset);
        newOffset += 2;

        // Then the number of strings
        LittleEndian.putInt(data, newOffset, getNumStrings());
        newOffset += 4;

        // And the number of unique strings
        LittleEndian.putInt(data, newOffset, getNumUniqueStrings());

        newOffset += 4;

        return newOffset - offset;
    }

    /*
     * Writes a Continue header for strings
     */
    private int writeContinueHeader(byte[] data, int offset, int myOffset)
    {

        int newOffset = offset;
        // Continue Record

        LittleEndian.putShort(data, newOffset, ContinueRecord.sid);

        newOffset += 2;

        // Cannot write the data size for the Continue header record
        // Cannot do this until we know how big the next string will be

        LittleEndian.putShort(data, newOffset, (short) myOffset);
        newOffset += 2;

        return newOffset - offset;

    }

    /**
     * Must follow the same splitting rules as serialize, or the returned size will not match the
     * bytes written.
     */
    public int getRecordSize()
    {
        if (ivRecordSize >= 0)
        {
            return ivRecordSize;
        }
        // Counts the 12-byte SST header, so 8228 - 12 = 8216 bytes are free for strings.
        int myRemaining = _max - _sst_record_overhead;
        int recordSize = _sst_record_overhead;

        for (Iterator iter = field_3_strings.iterator(); iter.hasNext();)
        {
            CharSequence theString = (CharSequence) iter.next();
            boolean useUTF16 = useUTF16(theString);
            int neededSpace = unicodeRecordSize(theString, useUTF16);

            if (neededSpace <= myRemaining)
            {
                recordSize += neededSpace;
                myRemaining -= neededSpace;
            } else
            {
                // Account for the string being split across Continue records.

                int bytesWritten = 0;
                while (bytesWritten < neededSpace)
                {

                    // We need to write a continue header
                    if (myRemaining < 3)
                    {

                        // Account for the Continue header
                        int bytesUsedByHeader = _std_record_overhead;
                        // reset all counters
                        myRemaining = _max - bytesUsedByHeader;
                        recordSize += bytesUsedByHeader;

                        // Counts the repeated options byte, as serialize writes it for a continued
                        // string.
                        if (bytesWritten > 0)
                        { // Need the options byte again
                            myRemaining -= 1;
                            recordSize += 1;
                        }
                    }

                    int written = neededSpace - bytesWritten;
                    // A UTF-16 chunk must end on a whole character
                    int canWrite = Math.min(myRemaining, written);
                    if (useUTF16 && canWrite < written)
                    {

                        // We are using unicode so we need an even number of bytes to write

                        if (bytesWritten == 0)
                        {
                            // We haven't written anything yet
                            // The first chunk also holds the 3 bytes of length and options

                            canWrite -= (canWrite - 1) % 2;

                        } else
                        {
                            canWrite -= canWrite % 2;

                        }
                    }

                    bytesWritten += canWrite;
                    recordSize += canWrite;
                    myRemaining -= canWrite;

                }

            }
        }
        ivRecordSize = recordSize;
        return ivRecordSize;
    }

    // Number of bytes needed to store a string: length, options flag and characters
    private int unicodeRecordSize(CharSequence theName, boolean useUTF16)
    {

        // Two bytes of length and one of options, then one byte per character, doubled for UTF-16;
        // "abc" needs 6 and 9.
        int sizeRequired = 3 + theName.length();

        if (useUTF16)
        {
            sizeRequired += theName.length();
        }

        return sizeRequired;

    }

    // Utility to determine whether a string needs UTF-16 encoding
    private boolean useUTF16(CharSequence val)
    {

        boolean useUTF16 = false;

        CharSequence theVal = val;

        final int strLen = theVal.length();

        char ch;

        for (int i = 0; i < strLen; ++i)
        {

            ch = theVal.charAt(i);

            if (ch > 0xFF)
            {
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
