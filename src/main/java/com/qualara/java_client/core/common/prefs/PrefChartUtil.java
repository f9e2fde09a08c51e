/*
 * Converts colours between java.awt.Color, comma-separated "r,g,b[,a]" preference strings and "#"
 * hex strings, and maps chart marker and dash-style numbers to string attribute values. Each
 * marker method indexes its own 25-entry table by the same number, so entries at one index
 * describe one marker: index 2 gives type "polygon", angle "90", sides "4" and aspect "0.5". An
 * index outside a table returns that method's default value and trips an assert when assertions
 * are enabled.
 */
package com.qualara.java_client.core.common.prefs;

import java.awt.Color;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.StringTokenizer;

/**
 * Utility class to help with rendering chart elements.
 */
public class PrefChartUtil
{
    public static String getColorValue(Color color)
    {
        // The output is "#AARRGGBB" in lower-case hex, so Color(255,0,0,128) becomes "#80ff0000".
        return "#" + hex(color.getAlpha()) + hex(color.getRed()) +
               hex(color.getGreen()) + hex(color.getBlue());
    }

    public static String prefColorToXmlColor(String prefColor)
    {
        String ret = prefColor;
        // "transparent" passes through unchanged.
        if ("transparent".equals(prefColor))
        {
            // do nothing.
        }
        else
        {
            // All four slots hold "255" after the fill, so missing components default to 255:
            // "10,20" becomes "#0A14FF". A fifth token overruns the array, and a non-numeric token
            // throws NumberFormatException.
            String[] rgba = new String[]{null,null,null,"255"};
            Arrays.fill(rgba, "255");

            StringTokenizer st = new StringTokenizer(prefColor, ",", false);
            int i=0;
            while(st.hasMoreTokens())
            {
                rgba[i++] = st.nextToken();
            }
            // Only red, green and blue are written, in upper-case hex, so any alpha token is
            // dropped; a value above 255 prints more than two digits, for example 256 gives "100".
            ret = String.format("#%02X%02X%02X", Integer.valueOf(rgba[0]), Integer.valueOf(rgba[1]), Integer.valueOf(rgba[2]));
        }
        return ret;
    }

    public static Color makeARGBColor(String xmlColor)
    {
        // Accepts "#RRGGBB" or "#AARRGGBB": at length 9 or more the first pair is read as alpha,
        // so "#80FF0000" gives a=128, r=255, g=0, b=0, while at length 8 the last character is
        // ignored.
        if (xmlColor.startsWith("#") && xmlColor.length() >= 7)
        {
            try
            {
                int pos = 1;
                int a = 255;
                if (xmlColor.length() >= 9)
                {
                    a = Integer.parseInt(xmlColor.substring(pos, pos + 2), 16);
                    pos += 2;
                }
                int r = Integer.parseInt(xmlColor.substring(pos, pos + 2), 16);
                pos += 2;
                int g = Integer.parseInt(xmlColor.substring(pos, pos + 2), 16);
                pos += 2;
                int b = Integer.parseInt(xmlColor.substring(pos, pos + 2), 16);

                return new Color(r, g, b, a);
            }
            catch (Exception pe)
            {
                // do nothing, caller should handle problem.
                return null;
            }
        }
        // Strings without '#' or shorter than 7 characters give null; a null argument throws
        // NullPointerException.
        return null;
    }

    public static String hex(int i)
    {
        String ret = Integer.toHexString(i);
        // Pads only values below 16, so 10 gives "0a" and 255 gives "ff", while values above 255
        // give three or more digits.
        if (i < 16)
        {
            ret = "0" + ret;
        }
        return ret;
    }

    /**
     * Return a xml style marker type value.
     *
     * @param markNum number for marker type in range 0-24
     * @return String of marker type.
     */
    public static String getMarkerType(int markNum)
    {
        String retString = "circle";
        String[] attVals =
                {
                "square", "square", "polygon", "square", "square", "circle", "circle",
                "circle", "female", "male", "polygon", "polygon", "polygon", "polygon",
                "bowtie", "plus", "line", "line", "arrow", "bowtie", "cross", "flower",
                "flower", "star", "polygon"
                };
        // The assert only fires when assertions are enabled; otherwise an out-of-range number
        // quietly yields "circle".
        if (markNum > -1 && markNum < attVals.length)
        {
            retString = attVals[markNum];
        }
        else
        {
            assert false;
        }
        return retString;
    }

    /**
     * Return a xml style marker angle value.
     *
     * @param markNum number for marker type in range 0-24
     * @return String of marker angle.
     */
    public static String getMarkerAngle(int markNum)
    {
        String retString = "0";
        double[] angleVals =
                {
                0.0, 45.0, 90.0, 90.0, 0, 0, 90, 0, 0, 0, 0,
                180.0, 270.0, 90.0, 0, 0, 0, 90.0, 0, 90.0, 0, 0, 0, 0, 0
                };
        if (markNum > -1 && markNum < angleVals.length)
        {
            // Locale.US fixes '.' as the decimal separator; together with zero minimum fraction
            // digits, 45.0 prints as "45" and 0.5 as "0.5".
            NumberFormat nf = NumberFormat.getInstance(Locale.US);
            if (nf instanceof DecimalFormat)
            {
                DecimalFormat df = (DecimalFormat)nf;
                df.setDecimalSeparatorAlwaysShown(false);
                nf.setMinimumFractionDigits(0);
                retString = nf.format(angleVals[markNum]);
            }
            else
            {
                assert false;
            }
        }
        else
        {
            assert false;
        }
        return retString;
    }

    /**
     * Return a xml style marker sides value.
     *
     * @param markNum number for marker type in range 0-24
     * @return String of marker sides.
     */
    public static String getMarkerSides(int markNum)
    {
        String retString = "0";
        int[] sideVals =
                {
                0, 0, 4, 0, 0, 0, 0, 0, 0, 0,    // 0-9
                3, 3, 3, 3,                       // 10-13
                0, 0,                             // 14-15
                0, 0, 0, 0, 0,                    // 16-20
                3, 5, 8, 5                        // 21-24
                };
        if (markNum > -1 && markNum < sideVals.length)
        {
            // Index 21 ("flower") gives "3", 22 ("flower") gives "5" and 23 ("star") gives "8".
            retString = Integer.toString(sideVals[markNum]);
        }
        else
        {
            assert false;
        }
        return retString;
    }

    /**
     * Return a xml style marker size value.
     *
     * @param markNum number for marker type in range 0-24
     * @return String of marker size.
     */
    public static String getMarkerSize(int markNum)
    {
        String retString = "5pt";
        String[] sizeVals =
                {
                "5pt", "5pt", "5pt", "5pt", "5pt", "5pt", "5pt", "5pt", "5pt", "5pt",
                "5pt", "5pt", "5pt", "5pt", "5pt", "5pt", "5pt", "5pt", "5pt", "5pt",
                "5pt", "5pt", "5pt", "5pt", "5pt"
                };
        if (markNum > -1 && markNum < sizeVals.length)
        {
            // Every entry is "5pt", so in range or not the result is "5pt".
            retString = sizeVals[markNum];
        }
        else
        {
            assert false;
        }
        return retString;
    }

    /**
     * Return a xml style marker aspect value.
     *
     * @param markNum number for marker type in range 0-24
     * @return String of marker aspect.
     */
    public static String getMarkerAspect(int markNum)
    {
        String retString = "1";
        double[] aspectVals =
                {
                1.0, 1.0, 0.5, 0.5, 0.5, 1.0, 0.5, 0.5, 1.0, 1.0,
                1.0, 1.0, 1.0, 1.0, 1.0, 1.0, 1.0, 1.0, 1.0, 1.0,
                1.0, 1.0, 1.0, 1.0, 1.0
                };
        if (markNum > -1 && markNum < aspectVals.length)
        {
            NumberFormat nf = NumberFormat.getInstance(Locale.US);
            if (nf instanceof DecimalFormat)
            {
                DecimalFormat df = (DecimalFormat)nf;
                df.setDecimalSeparatorAlwaysShown(false);
                nf.setMinimumFractionDigits(0);
                // Index 6, a "circle" with angle 90, has aspect "0.5".
                retString = nf.format(aspectVals[markNum]);
            }
            else
            {
                assert false;
            }
        }
        else
        {
            assert false;
        }
        return retString;
    }

    /**
     * Return a xml formatted dash array.
     *
     * @param arrayNum number for dash type in range 0-15
     *
     * @return String of dash array for css style.
     */
    public static String getLineDashArray(int arrayNum)
    {
        String retString = "none";
        // Each entry lists alternating dash and gap lengths in points, with "none" at index 0 for
        // a solid line; there are 16 entries, 0 to 15.
        String[] dashVals =
                {
                "none",                              // 0
                "3pt,2pt",                           // 1
                "3pt,6pt",                           // 2
                "5pt,5pt",                           // 3
                "8pt,8pt",                           // 4
                "12pt,3pt",                          // 5
                "6pt,3pt,3pt,3pt",                   // 6
                "6pt,3pt,6pt",                       // 7
                "8pt,2pt,4pt,2pt",                   // 8
                "12pt,5pt,3pt,5pt",                  // 9
                "15pt,2pt,6pt,2pt",                  // 10
                "10pt,2pt,2pt,2pt",                  // 11
                "8pt,1pt,8pt,7pt,2pt,7pt",           // 12
                "6pt,2pt,3pt,5pt,2pt,2pt",           // 13
                "12pt,2pt,2pt,10pt,2pt,2pt",         // 14
                "12pt,2pt,2pt,2pt,2pt,2pt,2pt,2pt"   // 15
                };
        if (arrayNum > -1 && arrayNum < dashVals.length)
        {
            retString = dashVals[arrayNum];
        }
        else
        {
            // Out-of-range numbers fall back to "none".
            assert false;
        }
        return retString;
    }
}
