package com.qualara.shared.core_tools.format;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

/**
 * Handles format and parsing of percent
 * Internal storage is double
 */
public class PercentFormat extends DecimalFormat {
  private static final long serialVersionUID = 262275073L;

  /**
   * Constructor for the PercentFormat
   */
  public PercentFormat(Locale locale) {
    // Borrows the locale's plain number pattern, then appends the locale's percent sign as a
    // suffix, so values are not scaled by 100 as a percent pattern would do.
    super(((DecimalFormat)NumberFormat.getInstance(locale)).toPattern(), new DecimalFormatSymbols(locale));
    DecimalFormatSymbols sym = getDecimalFormatSymbols();
    setPositiveSuffix("" + sym.getPercent());
    setNegativeSuffix("" + sym.getPercent());
  }

  /**
   * Constructor for the PercentFormat using the US locale
   */
  public PercentFormat() {
    this(Locale.US);
  }

  /* (non-Javadoc)
   * @see java.text.Format#parseObject(java.lang.String)
   */
  public Object parseObject(String source) throws ParseException {
    // Input typed without the percent sign gets it appended, since parsing requires the suffix to
    // match.
    if (!source.endsWith(getPositiveSuffix()))
    {
        source = source + getPositiveSuffix();
    }

    return super.parseObject(source);
  }
}
