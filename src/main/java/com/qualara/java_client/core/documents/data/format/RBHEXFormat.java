package com.qualara.java_client.core.documents.data.format;

import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.text.ParsePosition;

// Formatter implementation for formats of type RBHEX
//
class RBHEXFormat extends DecimalFormat {
    private static final long serialVersionUID = 262406145L;
    private java.util.Locale mLocale;
    
    public RBHEXFormat(java.util.Locale locale) {
        mLocale = locale;
    }
    
    /** Writes the big-endian bytes of the double as upper case hex digits. */
    @Override public StringBuffer format (double d, StringBuffer buffer, FieldPosition fieldPos) {
        // ByteBuffer.allocate returns a buffer whose limit is 8, so the loop emits exactly 16 hex
        // digits, e.g. 1.0 gives 3FF0000000000000.
        java.nio.ByteBuffer bb = java.nio.ByteBuffer.allocate(8);
        bb.order(java.nio.ByteOrder.BIG_ENDIAN);
        bb.putDouble(d);
        for (int i = 0; i < bb.limit(); i++) {
            // A byte is sign-extended, so negative bytes give eight digits such as ffffff80, and
            // only the last two are kept.
            String hexStr = Integer.toHexString(bb.get(i));
            if (hexStr.length() > 2)
              hexStr = hexStr.substring(hexStr.length() - 2);
            else if (hexStr.length() < 2)
                hexStr = "0" + hexStr;
            // Upper-casing uses the given locale, and the factory always passes Locale.US.
            buffer.append(hexStr.toUpperCase(mLocale));
        }
        
        return buffer;
    }
    
    /** Override the default implementation of the parse method. */
    @Override public Number parse(String source, ParsePosition position) {
        // Reads the 16 hex digits written by format and rebuilds the IEEE double from them.
        int start = position.getIndex();
        int end = start + 16;
        if (start < 0 || end > source.length()) {
            position.setErrorIndex(start);
            return null;
        }
        long bits = 0;
        for (int i = start; i < end; i++) {
            int digit = Character.digit(source.charAt(i), 16);
            if (digit < 0) {
                position.setErrorIndex(i);
                return null;
            }
            bits = (bits << 4) | digit;
        }
        position.setIndex(end);
        return Double.valueOf(Double.longBitsToDouble(bits));
    }
}
