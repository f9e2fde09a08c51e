/*
 * Packs a numeric cell into a 14-byte RK record. assignRK tries four compact forms of a double in
 * turn and keeps the first that fits in one 32-bit word, whose two low bits name the form.
 * serialize writes that word after the row, column and XF index. RSExcelSheet reuses one instance
 * per sheet and writes a number record instead whenever assignRK returns false.
 */
package com.qualara.fileformats.excel.biff8;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import org.apache.poi.hssf.record.CellValueRecordInterface;
import org.apache.poi.hssf.record.HSSFRecordTypes;
import org.apache.poi.hssf.record.Record;
import org.apache.poi.hssf.record.RecordInputStream;
import org.apache.poi.util.LittleEndian;

/**
 * RK cell record: a number stored in a compact 30-bit or truncated IEEE form.
 */
@SuppressWarnings("rawtypes")
public class RSRKRecord extends Record
        implements CellValueRecordInterface {

    @SuppressWarnings("unused")
    public static final String COPYRIGHT =
            "Copyright Example Software Co. 2002, All rights reserved";

    /**
     * Body length: row, column and XF index at two bytes each, plus the four-byte RK word.
     */
    public static final int reclen = 10;

    public final static short sid = 0x27e;

    private int field_1_row;

    private short field_2_col;

    private short field_3_xf_index;

    /**
     * Bit 1 marks the integer form, bit 0 a value to divide by 100, and the upper 30 bits hold the
     * number.
     */
    private int field_4_rk_number;

    public short getSid() {
        return sid;
    }

    public RSRKRecord() {
    }

    @Override
    public RSRKRecord copy() {
        RSRKRecord rec = new RSRKRecord();

        rec.setRow(getRow());
        rec.setColumn(getColumn());
        rec.setXFIndex(getXFIndex());
        rec.assignRK(getRKNumber());

        return rec;
    }

    @Override
    public int getRecordSize() {
        return (4 + reclen);
    }

    protected void fillFields(RecordInputStream in) {
    }

    protected void validateSid(short id) {
    }

    public int getRow() {
        return field_1_row;
    }

    public short getColumn() {
        return field_2_col;
    }

    public short getXFIndex() {
        return field_3_xf_index;
    }

    public void setColumn(short input) {
        field_2_col = input;
    }

    public void setRow(int input) {
        field_1_row = input;
    }

    public void setXFIndex(short input) {
        field_3_xf_index = input;
    }

    // RK block code
    public static final short RK_IEEE_NUMBER = 0;

    public static final short RK_IEEE_NUMBER_TIMES_100 = 1;

    public static final short RK_INTEGER = 2;

    public static final short RK_INTEGER_TIMES_100 = 3;

    public short getRKType() {
        return (short) (field_4_rk_number & 3);
    }

    public double getRKNumber() {
        return decodeNumber(field_4_rk_number);
    }

    private static double decodeNumber(int rknumber) {

        // The int is sign-extended into the long, so a negative integer form stays negative after
        // the shift below.
        long valueLong = rknumber & ~(3);
        double dval = 0;

        if ((rknumber & RK_INTEGER) == RK_INTEGER) {
            dval = valueLong >> 2;
        } else {
            // Non-integer forms hold the high 32 bits of a double, so they are shifted back with
            // the low word zero; 0x3FF80000 decodes as 1.5.
            dval = Double.longBitsToDouble((valueLong << 32));
        }

        // Example: 495 (123 shifted left by two, flags 3) clears to 492, shifts to 123 and divides
        // to 1.23.
        if ((rknumber & RK_IEEE_NUMBER_TIMES_100) == RK_IEEE_NUMBER_TIMES_100) {
            dval = dval / 100.0;
        }

        return dval;

    }

    private static final int MAX_UNSIGNED_30BIT = (0x20000000) - 1;

    public boolean assignRK(double value) {

        long longBits = Double.doubleToLongBits(value);

        // The mask covers the low word and the two lowest bits of the high word, so a match means
        // the high word alone holds the double exactly, with both flag bits already 0; 1.5
        // (0x3FF8000000000000) is stored as 0x3FF80000.
        if ((longBits & 0x3FFFFFFFFL) == 0) {
            // Optimize
            field_4_rk_number = 0 | (int) (longBits >> 32);
            // Add NO divisior to round trip number
            return true;
        } else {

            double fabsval = Math.abs(value);

            // The remainder is zero only for whole numbers, and the shift by two leaves room for
            // the flag bits.
            if (Math.IEEEremainder(fabsval, 1.0) == 0.0
                    && fabsval <= MAX_UNSIGNED_30BIT) {
                field_4_rk_number =
                        (int) value << 2 | RK_INTEGER;

                return true;
            } else {

                // The same two tests are repeated on the value times 100, and flags 1 and 3 make
                // decodeNumber divide by 100 again.
                double scaled = value * 100;

                longBits = Double.doubleToLongBits(scaled);

                if ((longBits & 0x3FFFFFFFFL) == 0) {
                    field_4_rk_number =
                            0x1 | (int) (longBits >> 32);

                    return true;
                } else {
                    fabsval = Math.abs(scaled);

                    if (Math.IEEEremainder(fabsval, 1.0) == 0.0
                            && fabsval <= MAX_UNSIGNED_30BIT) {

                        field_4_rk_number =
                                (int) scaled << 2 | RK_INTEGER_TIMES_100;
                        return true;
                    }

                }

            }

        }

        // On false the stored word keeps its earlier value.
        return false;
    }

    public boolean isBefore(CellValueRecordInterface val) {
        return false;
    }

    public boolean isAfter(CellValueRecordInterface val) {
        return false;
    }

    public boolean isEqual(CellValueRecordInterface val) {
        return true;
    }


    public int serialize(int offset,
                         byte[] data) {

        LittleEndian.putShort(data, 0 + offset, sid);
        // The length excludes the four header bytes, so it is always 10.
        LittleEndian.putShort(data, 2 + offset, (short) (getRecordSize() - 4));
        int pos = 4 + offset;

        // The int row is narrowed to its low 16 bits.
        LittleEndian.putShort(data, pos, (short) getRow());
        pos += 2;
        LittleEndian.putShort(data, pos, getColumn());
        pos += 2;
        LittleEndian.putShort(data, pos, getXFIndex());
        pos += 2;
        LittleEndian.putInt(data, pos, field_4_rk_number);
        pos += 4;

        return pos - offset;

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
