/*
 * Formats doubles in scientific notation with half-up rounding, writes an explicit '+' on
 * non-negative exponents, and adds the prefixes and suffixes again after formatting. Parsing first
 * turns a lower-case 'e' into 'E' and drops a '+' after 'E', so text written by format, or typed
 * by hand, can be read back.
 */
package com.qualara.shared.core_tools.format;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.FieldPosition;
import java.text.ParseException;
import java.util.Locale;

/**
 * Handles format and parsing of scientific
 * Internal storage is double
 */
class ScientificFormat extends DecimalFormat {
  /**
   * Constructor for the ScientificFormat
   * @param locale      Locale
   */
  ScientificFormat (Locale locale) {
    super();
    setDecimalFormatSymbols(new DecimalFormatSymbols(locale));
    setRoundingMode(RoundingMode.HALF_UP);

    // One zero per maximum fraction digit of the default-built format. For example, three gives
    // the pattern "0.000E0".
    final StringBuffer format = new StringBuffer("0.");
    for (int i = 0; i < getMaximumFractionDigits(); ++i)
      format.append("0");
    format.append("E0");
    applyPattern(format.toString());
  }

  /**
   * Formats a double value and appends it to the given buffer
   * @param number    The input number to be formatted
   */
  public StringBuffer format(double number, StringBuffer result, FieldPosition fieldPosition) {
    StringBuffer retVal = super.format(number, result, fieldPosition);

    int e = retVal.indexOf("E");
    int efm = retVal.indexOf("E-");
    // A '+' is added only when the exponent has no '-'. For example, 12345 with half-up rounding
    // gives "1.235E4", which becomes "1.235E+4".
    if (e > -1 && efm < 0) {
        retVal.insert(e + 1, "+");
    }

    if (getPositivePrefix().length() > 0 ||
        getPositiveSuffix().length() > 0 ||
        getNegativePrefix().length() > 0 ||
        getNegativeSuffix().length() > 0) {

      // Non-negative numbers get the positive prefix and suffix wrapped around the text. For
      // negative numbers, the first character is replaced by the negative prefix when that prefix
      // is non-empty, and the negative suffix is appended.
      if (number >= 0) {
        retVal.insert(0, getPositivePrefix());
        retVal.append(getPositiveSuffix());
      } else {
        if (getNegativePrefix().length() > 0)
          retVal.replace(0, 1, getNegativePrefix());

        retVal.append(getNegativeSuffix());
      }
    }

    return retVal;
  }

  /* (non-Javadoc)
   * @see java.text.NumberFormat#parse(java.lang.String)
   */
  public Number parse(String text) throws ParseException {
    // For example, "1.5e+3" becomes "1.5E3", the form the exponent pattern accepts.
    text = text.replace("e".subSequence(0, 1), "E".subSequence(0, 1));
    text = text.replace("E+".subSequence(0, 2), "E".subSequence(0, 1));
    return super.parse(text);
  }

  /* (non-Javadoc)
   * @see java.text.Format#parseObject(java.lang.String)
   */
  public Object parseObject(String source) throws ParseException {
    source = source.replace("e".subSequence(0, 1), "E".subSequence(0, 1));
    source = source.replace("E+".subSequence(0, 2), "E".subSequence(0, 1));
    return super.parseObject(source);
  }
}
