package com.qualara.java_client.core.documents.data.format;

import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.uitools.util.CharacterUtil;

import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;

/**
 * Plain string format; the width is stored but neither format nor parse uses it.
 */
class AFormat extends Format {
	private static final long serialVersionUID = 263323649L;
	private int mWidth;

    public AFormat(SPSS_Format format) {
        this.mWidth = format.getWidth();
    }// end of AFormat Constructor

    @Override
    public StringBuffer format(Object obs, StringBuffer toAppendTo, FieldPosition pos) {
        String valueStr = (obs != null) ? obs.toString() : null;
        if(valueStr != null && valueStr.length() !=0){
            toAppendTo.append(valueStr);
        }
        return toAppendTo;
    }// end of format method

    @Override
    public Object parseObject(String source, ParsePosition pos) {
        // Parsing consumes the rest of the source from the parse position and drops trailing
        // spaces only.
        String newStr = CharacterUtil.rightTrim(source.substring(pos.getIndex()));
        // Advances by the trimmed length, so trailing spaces count as not consumed.
        pos.setIndex(pos.getIndex()+newStr.length());
        return newStr;
    }// end of parseObject method

    @Override
    public Object parseObject(String source) {
        // An empty or all-space field is a valid empty string.
        return parseObject(source, new ParsePosition(0));
    }// end of parseObject method
}// end of class AFormat
