package com.qualara.modelviewer.common.util;

import com.qualara.modelviewer.common.copyright.Copyright;
import com.qualara.modelviewer.common.exceptions.ModelViewerException;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.font.FontRenderContext;
import java.awt.font.LineMetrics;
import java.awt.geom.Rectangle2D;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * This class provides various string, number formatting and font measuring utility functions.
 */
@Copyright
public class ViewerUtil
{

//------------------------------------------------------------------------------
//------------------------------------------------------------------------------
// public methods
//------------------------------------------------------------------------------
//------------------------------------------------------------------------------
  public static String findWiderString(String Str1, String Str2, FontMetrics fm)
  {
    // Equal widths return Str2, so ties always go to the second string.
    assert Str1 != null;
    assert Str2 != null;
    assert fm != null;

    if (fm.stringWidth(Str1) > fm.stringWidth(Str2))
    {
      return Str1;
    }
    else
    {
      return Str2;
    }
  }

  /**
   * Compares the 2 input strings and returns the wider string based on the given font.
   * @param Str1 First String.
   * @param Str2 Second string.
   * @param font
   * @param fontRenderContext
   * @return Wider of the two strings.
   */
  public static String findWiderString(String Str1, String Str2, Font font, FontRenderContext fontRenderContext)
  {
    assert Str1 != null;
    assert Str2 != null;
    assert font != null;

    // Widths come from the font's string bounds, not FontMetrics, so fractional widths count; a
    // tie again returns Str2.
    if (stringWidth(font, Str1, fontRenderContext) > stringWidth(font, Str2, fontRenderContext))
    {
      return Str1;
    }
    else
    {
      return Str2;
    }
  }

  /**
   * Returns the part of the number string before the locale's decimal separator,
   * or the whole string if it has no separator.
   */
  public static String getBeforeDecimal(String pNum, Locale pCurrentLocale)
  {
    String Retcode = new String();

    DecimalFormat df = (DecimalFormat) NumberFormat.getNumberInstance(pCurrentLocale);
    int pos = 0;
    Retcode = new String();
    // Only the locale's decimal separator is searched; grouping separators stay in the result, so
    // "1,234.5" in an English locale gives "1,234".
    pos = pNum.indexOf(String.valueOf(df.getDecimalFormatSymbols().getDecimalSeparator()));
    if  (pos >= 0)
    {
      Retcode = pNum.substring(0, pos);
    }
    else
    {
      Retcode = pNum;
    }
    return Retcode;
  }

  public static String getString(ResourceBundle pResourceBundle, String key)
  {
    try
    {
      return pResourceBundle.getString(key);
    }
    catch (MissingResourceException mre)
    {
      // A missing key is rethrown as the unchecked ModelViewerException with no message, keeping
      // the original as the cause.
      throw new ModelViewerException(null, mre);
    }
  }

  /**
   * Returns the part of the number string starting at the locale's decimal separator,
   * or an empty string if there is no separator or nothing follows it.
   */
  public static String getFromDecimal(String pNum, Locale pCurrentLocale)
  {
    String Retcode = new String();

    DecimalFormat df = (DecimalFormat) NumberFormat.getNumberInstance(pCurrentLocale);
    int pos = 0;
    Retcode = new String();
    pos = pNum.indexOf(String.valueOf(df.getDecimalFormatSymbols().getDecimalSeparator()));
    if  (pos >= 0)
    {
      // The separator itself is kept at the front, so "12.34" gives ".34".
      Retcode = pNum.substring(pos);
    }
    // A lone separator with no digits after it is reduced to an empty string.
    if ((Retcode.equals(String.valueOf(df.getDecimalFormatSymbols().getDecimalSeparator()))) )
    {
      Retcode = "";
    }
    return Retcode;
  }

  /**
   * Builds a format with the given number of decimal places, or a scientific format
   * for values outside the non-exponential range.
   */
  public  static DecimalFormat getDecimalFormat(int pMaxPrecision, Double pVal, Locale pLocale )
  {
      String frontstring = "0.";
      // Values above 1E8 or below -1E8 switch to the pattern "0.0E0", which ignores pMaxPrecision.
      if ( ( pVal > VWR_MAX_NON_E_DOUBLE_VAL ) || ( pVal < VWR_MIN_NON_E_DOUBLE_VAL ) )
      {
        frontstring = frontstring + "0E0";
      }
      else
      {
        // Precision 3 builds "0.000"; precision 0 leaves "0.", which relies on the call below to
        // hide the separator.
        for(int i = 0; i < pMaxPrecision ; i++)
        {
          frontstring = frontstring + "0";
        }
      }
      // The instance is cast to DecimalFormat, so the locale's number format must be a
      // DecimalFormat or this throws ClassCastException.
      DecimalFormat df = (DecimalFormat) NumberFormat.getNumberInstance(pLocale); // arbitrary locale
      df.applyPattern(frontstring);
      // With pattern "0." the separator could otherwise still be shown, so 5.0 would print as "5."
      // instead of "5".
      if(pMaxPrecision == 0)
      {
        // prevent the decimal separator in output as well, if no decimal places desired
        df.setDecimalSeparatorAlwaysShown(false);
      }
      return df;
  }

  public static String getFormattedString(double pVal, int pMaxPrecision, Locale pLocale)
  {
    // convert the double to a Double...
    Double val = new Double(pVal);
    return getFormattedString(val, pMaxPrecision, pLocale );
  }

  public static String getFormattedString(Double pVal, int pMaxPrecision, Locale pLocale )
  {
    // a null value is shown as an empty string
    if( pVal == null )
    {
      return "";
    }
    DecimalFormat df = getDecimalFormat(pMaxPrecision, pVal, pLocale);
    return df.format(pVal);
  }

  public static String getFormattedStringWithDecimalFormat(Double pVal, DecimalFormat pDecimalFormat)
  {
    if ((pVal == null) || (pDecimalFormat == null))
    {
      return "";
    }
    return pDecimalFormat.format(pVal);
  }

  public static float stringWidth(Font font, String str, FontRenderContext frc)
  {
    Rectangle2D stringBounds = font.getStringBounds(str, frc);
    return (float)stringBounds.getWidth();
  }

  public static float getHeight(Font font, FontRenderContext frc)
  {
    // "Ag" is measured so the metrics cover both a capital and a descender.
    LineMetrics lm = font.getLineMetrics("Ag", frc);
    return lm.getHeight();
  }

  public static float getAscent(Font font, FontRenderContext frc)
  {
    final LineMetrics lm = font.getLineMetrics("Ag", frc);
    return lm.getAscent();
  }

  public static float getDescent(Font font, FontRenderContext frc)
  {
    final LineMetrics lm = font.getLineMetrics("Ag", frc);
    return lm.getDescent();
  }

  /** very large magnitude double value */
  public static final double VWR_MAX_NON_E_DOUBLE_VAL = 1E8;
  /** very large magnitude double value */
  public static final double VWR_MIN_NON_E_DOUBLE_VAL = -1E8;
}
