package com.qualara.java_client.core.documents.data.format;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;

import java.io.UnsupportedEncodingException;
import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;
import java.util.Locale;

class AHEXFormat extends Format {
	private static final long serialVersionUID = 263258113L;
	// SPSS Format Width of this Format/
    private int mWidth;

    /**
     * AHEXFormat Constructor
     *
     * @param format the SPSS format supplying the width
     */
    public AHEXFormat(SPSS_Format format) {
        mWidth = format.getWidth();
    }// end of AHEXFormat Constructor

    @Override
    public StringBuffer format(Object obs, StringBuffer toAppendTo, FieldPosition pos) {
        // Only strings are hex-encoded; other non-null objects are appended as they are.
        if (obs instanceof String) {
            if(((String)obs).length() == 0){
                return toAppendTo;
            }// end of if
            try{
                byte[] valueByte = ((String)obs).getBytes(ComponentState.getCurrentCharsetName());
                for (byte b : valueByte) {
                    // Bytes are signed, so negative bytes give eight hex digits; for example -1
                    // gives ffffffff, which is cut to ff.
                    String hex = Integer.toHexString(b);
                    // Twos Complement int is 32 bits. We need an 8 bit number.
                    if (hex.length() > 2) {
                        hex = hex.substring(hex.length() - 2);
                    } else if (hex.length() < 2) {
                        hex = "0" + hex;
                    }// end of else if
                    toAppendTo.append(hex.toUpperCase(Locale.US));
                }// end of for loop
                // Now messing with the width
                for (int i = valueByte.length; i < ((mWidth / 2) + 1); i++) {
                    toAppendTo.append(Integer.toHexString(0x20)); // space filler
                }// end of for loop with the width
            }// end of try block
            catch(UnsupportedEncodingException mXcpt){
                mXcpt.printStackTrace();
            }// end of catch
        }// end of if value.
        else if (obs != null) {
            toAppendTo.append(obs.toString());
        }// end of else if value is not null
        // Truncation applies to the whole buffer, so any text already in toAppendTo before this
        // call also counts toward the width.
        if (toAppendTo.length() > mWidth) {
            toAppendTo.setLength(mWidth);
        }
        return toAppendTo;
    }// end of method format(Object obj, StringBuffer toAppendTo, FieldPosition pos) {

    @Override
    public Object parseObject(String source, ParsePosition pos) {
        int start = pos.getIndex();
        int end = start;
        // Consume whole pairs of hex digits from the current position.
        while (end + 1 < source.length()
                && Character.digit(source.charAt(end), 16) >= 0
                && Character.digit(source.charAt(end + 1), 16) >= 0) {
            end += 2;
        }// end of while loop
        if (end == start) {
            pos.setErrorIndex(start);
            return null;
        }// end of if
        byte[] valueByte = new byte[(end - start) / 2];
        for (int i = 0; i < valueByte.length; i++) {
            int hi = Character.digit(source.charAt(start + 2 * i), 16);
            int lo = Character.digit(source.charAt(start + 2 * i + 1), 16);
            valueByte[i] = (byte) ((hi << 4) | lo);
        }// end of for loop
        try{
            String value = new String(valueByte, ComponentState.getCurrentCharsetName());
            pos.setIndex(end);
            return value;
        }// end of try block
        catch(UnsupportedEncodingException mXcpt){
            mXcpt.printStackTrace();
            pos.setErrorIndex(start);
            return null;
        }// end of catch
    }// end of parseObject method
}// end of class AHEXFormat
