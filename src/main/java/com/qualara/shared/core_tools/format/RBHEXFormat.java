/*
 * Writes a double as the 16 upper-case hex digits of its big-endian IEEE 754 bits, and reads that
 * form back into a Double.
 */
package com.qualara.shared.core_tools.format;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.text.ParsePosition;
import java.util.Locale;

/**
 * Handler class for "RBHEX" type.
 */
class RBHEXFormat extends DecimalFormat {
  private static final long serialVersionUID = 262406145L;
  /**
   * Used only to upper-case the hex digits.
   */
  private Locale mLocale;

  /**
   * Constructor
   */
  public RBHEXFormat(Locale locale) {
    mLocale = locale;
  }

  /* (non-Javadoc)
   * @see java.text.DecimalFormat#format(double, java.lang.StringBuffer, java.text.FieldPosition)
   */
  public StringBuffer format(double number, StringBuffer result, FieldPosition fieldPosition) {
    ByteBuffer buffer = ByteBuffer.allocate(8);
    buffer.order(ByteOrder.BIG_ENDIAN);

    buffer.putDouble(number);

    for (int i = 0; i < buffer.limit(); i++) {
      // A negative byte is sign-extended, so (byte)0xC0 gives "ffffffc0" and only its last two
      // digits are kept. A value such as 5 is padded to "05", so 1.0 gives "3FF0000000000000".
      String hexString = Integer.toHexString(buffer.get(i));

      if (hexString.length() > 2) {
        hexString = hexString.substring(hexString.length() - 2);
      } else if (hexString.length() < 2) {
        hexString = "0" + hexString;
      }

      result.append(hexString.toUpperCase(mLocale));
    }

    return result;
  }

  /* (non-Javadoc)
   * @see java.text.DecimalFormat#parse(java.lang.String, java.text.ParsePosition)
   */
  @Override
  public Number parse(String text, ParsePosition pos) {
    // Reads the 16 hex digits written by format and rebuilds the IEEE double from them.
    int start = pos.getIndex();
    int end = start + 16;
    // Exactly 16 digits are needed. If fewer remain, the error index is set at the start and the
    // index is left unchanged.
    if (start < 0 || end > text.length()) {
      pos.setErrorIndex(start);
      return null;
    }
    long bits = 0;
    for (int i = start; i < end; i++) {
      int digit = Character.digit(text.charAt(i), 16);
      if (digit < 0) {
        pos.setErrorIndex(i);
        return null;
      }
      // Each digit shifts in four bits, so 16 digits fill exactly 64 bits.
      bits = (bits << 4) | digit;
    }
    pos.setIndex(end);
    return Double.valueOf(Double.longBitsToDouble(bits));
  }
}
