package com.qualara.shared.core_tools.utils;

import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.Color;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.font.TextAttribute;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

/**
 * A utility class which provides methods for converting font sizes between a
 * logical or device independent size and the matching physical or resolution
 * dependent size.
 *
 * <p>
 * A logical point size is based on 72 points per inch hence 72 logical units
 * equals 1 inch.
 */
public class FontUtil {

  // Cached contents of the JRE font configuration file
  private static Properties sFontConfigProps = null;
  
  // This field is set to 'true' when application is OMS
  private static boolean sIsOmsCall = false;

  /**
   * Converts a logical size to the corresponding physical size needed in order
   * to cause objects drawn at the resulting physical size to be the same size
   * as they <b>would be</b> if they were drawn at the logical size on the
   * current device.
   * <p>
   * As the name implies a logical size is device independent and is based on
   * the assumption that 72 logical units have been used to divide 1 inch.
   *
   * @param logicalSize
   * @return float - the physical size corresponding to <b>logicalSize</b>
   */
  public static float logicalToPhysicalSize(float logicalSize) {
    int screenDPI = 72;
    float physicalSize = logicalSize;

    try {
      if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
        // On Mac the DPI is taken from the spss.mac.ScreenDPI system property
        String macDPI = System.getProperty("spss.mac.ScreenDPI", String.valueOf(screenDPI));
        if (macDPI != null) {
          screenDPI = Integer.parseInt(macDPI);
        }
      } else {
        screenDPI = Toolkit.getDefaultToolkit().getScreenResolution();
      }

      if (screenDPI != 72) {
        // Example: 12 points at 96 DPI gives 12 * 96 / 72 = 16.
        physicalSize = (logicalSize * screenDPI) / 72f;
      }
    } catch (Exception e) { }

    return physicalSize;
  }

  /**
   * Converts a physical size to the corresponding logical size needed in order
   * to cause objects drawn at the resulting logical size to be the same size
   * as they <b>would be</b> if they were drawn at the physical size on the
   * current device.
   * <p>
   * As the name implies a logical size is device independent and is based on
   * the assumption that 72 logical units have been used to divide 1 inch.
   * <p>
   * Note that when this routine is applied to all values of the same physical
   * size the result will be the original logical size if and only if the
   * original values were converted to physical size units using
   * {@link #logicalToPhysicalSize(float)}.
   *
   * @param physicalSize
   * @return float - the logical size corresponding to <b>physicalSize</b>
   */
  public static float physicalToLogicalSize(float physicalSize) {
    int screenDPI = 72;
    float logicalSize = physicalSize;

    try {
      if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
        String macDPI = System.getProperty("spss.mac.ScreenDPI", String.valueOf(screenDPI));
        if (macDPI != null) {
          screenDPI = Integer.parseInt(macDPI);
        }
      } else {
        screenDPI = Toolkit.getDefaultToolkit().getScreenResolution();
      }

      if (screenDPI != 72) {
        // Inverse of logicalToPhysicalSize: 16 at 96 DPI gives 16 * 72 / 96 = 12.
        logicalSize = (physicalSize * 72f) / screenDPI;
      }
    } catch (Exception e) { }

    return logicalSize;
  }

  /**
   * Converts a logical family name ('Serif', 'SansSerif', 'Monospaced',
   * 'Dialog' or 'DialogInput') to the corresponding physical family name
   * for the given style and locale.
   * <p>
   * The mapping is read from the file lib/fontconfig.properties.src below
   * the directory given by the java.home system property. Other family names
   * and names without a mapping are returned unchanged.
   *
   * @param logicalFamily
   * @param style
   * @param locale
   * @return String
   */
  public static String logicalToPhysicalFontFamily(String logicalFamily, int style, Locale locale) {
    String physicalFamily = logicalFamily;

    if (logicalFamily.equals("Serif") || logicalFamily.equals("SansSerif")
        || logicalFamily.equals("Monospaced") || logicalFamily.equals("Dialog")
        || logicalFamily.equals("DialogInput")) {

      // Null when the config file could not be read; the logical family is then returned
      // unchanged.
      Properties props = getFontConfigProperties();

      if (props != null) {
        String key = buildPropKey(logicalFamily, style, locale);
        String prop = props.getProperty(key);
        if (prop != null) {
          physicalFamily = prop;
        }
      }
    }

    return physicalFamily;
  }

  /**
   * Returns a font of the requested family and style whose point size has
   * been corrected for the current device.
   *
   * @param family -
   *          the desired font family
   * @param style -
   *          the desired font style
   * @param pointsize -
   *          the desired font point size
   * @return Font - a font with the required style and of the required logical
   *         size
   */
  public static Font makeFont(String family, int style, float pointsize) {
    return makeFont(family, style, pointsize, true);
  }

  /**
   * With convertPointsize false the size is used as given, without DPI scaling.
   */
  public static Font makeFont(String family, int style, float pointsize, boolean convertPointsize) {
    Font font = null;

    Map<TextAttribute, Object> textAttrs = new HashMap<TextAttribute, Object>();

    // Style bits become TextAttribute values so the Font is built from an attribute map.
    final float posture = (style & Font.ITALIC) == 0 ? TextAttribute.POSTURE_REGULAR
          : TextAttribute.POSTURE_OBLIQUE;
    final float weight = (style & Font.BOLD) == 0 ? TextAttribute.WEIGHT_REGULAR
          : TextAttribute.WEIGHT_BOLD;

    textAttrs.put(TextAttribute.FAMILY, family);
    if (!convertPointsize) {
      textAttrs.put(TextAttribute.SIZE, pointsize);
    } else {
      float convertedSize = logicalToPhysicalSize(pointsize);
      textAttrs.put(TextAttribute.SIZE, convertedSize);
    }
    textAttrs.put(TextAttribute.POSTURE, posture);
    textAttrs.put(TextAttribute.WEIGHT, weight);

    font = new Font(textAttrs);

    return font;
  }

  // Utility methods for converting Font bold, italics indexes to Font style
  // codes in drop downs
  /**
   * Converts a font style code to the corresponding font style index
   *
   * @param styleIndex
   *        The style code of the font to convert
   *
   * @return int
   *        The corresponding style index of the font
   */
  public static int convertStyleToIndex(int styleIndex) {
    switch (styleIndex) {
    case Font.PLAIN:
      return 0;

    case Font.BOLD:
      return 2;

    case Font.ITALIC:
      return 1;

    case Font.BOLD + Font.ITALIC:
      return 3;

    default:
      return 0;
    }
  }

  /**
   * Converts a font style index to the corresponding font style code
   *
   * @param styleIndex
   *        The style index of the font to convert
   *
   * @return int
   *        The corresponding style code of the font
   */
  public static int convertIndexToStyle(int styleIndex) {
    switch (styleIndex) {
    case 0:
      return Font.PLAIN;

    case 1:
      return Font.ITALIC;

    case 2:
      return Font.BOLD;

    case 3:
      return Font.BOLD + Font.ITALIC;

    default:
      return Font.PLAIN;
    }
  }

  /**
   * Converts a color index to a corresponding Color
   *
   * @param colorIndex
   *        The color index to convert
   *
   * @return Color
   *        The corresponding color
   */
  public static Color convertIndexToColor(int colorIndex) {
    switch (colorIndex) {
    case 0:
      return Color.BLACK;

    case 1:
      return new Color(0xA0, 0, 0);

    case 2:
      return new Color(0x35, 0x5E, 0x3B);

    case 3:
      return new Color(0x80, 0x80, 0);

    case 4:
      return new Color(0, 0, 0x80);

    case 5:
      return new Color(0x80, 0, 0x80);

    case 6:
      return new Color(0, 0x80, 0x80);

    case 7:
      return Color.GRAY;

    case 8:
      return new Color(0xc0, 0xc0, 0xc0);

    case 9:
      return Color.RED;

    case 10:
      return Color.GREEN;

    case 11:
      return Color.YELLOW;

    case 12:
      return Color.BLUE;

    case 13:
      return new Color(0xff, 0, 0xff);

    case 14:
      return new Color(0, 0xff, 0xff);

    case 15:
      return Color.WHITE;

    default:
      return Color.BLACK;
    }
  }

  /**
   * Converts a color to the corresponding index
   *
   * @param color
   *            The color to convert
   * @return
   *        The corresponding index color
   */
  public static int convertColorToIndex(Color color) {
    int colorInd = 0;
    if (color.equals(Color.BLACK)) {
      colorInd = 0;
    } else if (color.equals(new Color(0xA0, 0, 0))) {
      colorInd = 1;
    } else if (color.equals(new Color(0x35, 0x5E, 0x3B))) {
      colorInd = 2;
    } else if (color.equals(new Color(0x80, 0x80, 0))) {
      colorInd = 3;
    } else if (color.equals(new Color(0, 0, 0x80))) {
      colorInd = 4;
    } else if (color.equals(new Color(0x80, 0, 0x80))) {
      colorInd = 5;
    } else if (color.equals(new Color(0, 0x80, 0x80))) {
      colorInd = 6;
    } else if (color.equals(Color.GRAY)) {
      colorInd = 7;
    } else if (color.equals(new Color(0xc0, 0xc0, 0xc0))) {
      colorInd = 8;
    } else if (color.equals(Color.RED)) {
      colorInd = 9;
    } else if (color.equals(Color.GREEN)) {
      colorInd = 10;
    } else if (color.equals(Color.YELLOW)) {
      colorInd = 11;
    } else if (color.equals(Color.BLUE)) {
      colorInd = 12;
    } else if (color.equals(new Color(0xff, 0, 0xff))) {
      colorInd = 13;
    } else if (color.equals(new Color(0, 0xff, 0xff))) {
      colorInd = 14;
    } else if (color.equals(Color.WHITE)) {
      colorInd = 15;
    }
    return colorInd;
  }

  public static void setIsOmsCall(boolean isOmsCall) {
    sIsOmsCall = isOmsCall;
  }

  public static boolean isOmsCall() {
    return sIsOmsCall;
  }

  private static Properties getFontConfigProperties() {

    // Cached only on success, so a failed load is retried on every call.
    if (sFontConfigProps != null) {
      return sFontConfigProps;
    }

    FileInputStream inp = null;
    Properties props = null;

    try {
      String home = System.getProperty("java.home");
      if (!home.endsWith(File.separator)) {
        home = home + File.separator;
      }
      String configFile = home + "lib" + File.separator + "fontconfig.properties.src";
      File cfg = new File(configFile);
      inp = new FileInputStream(cfg);
      props = new Properties();
      props.load(inp);
      sFontConfigProps = props;
    } catch (IOException ioe) {
      ioe.printStackTrace();
    } finally {
      try {
        if (inp != null) {
          inp.close();
        }
      } catch (IOException ioe) {
        ioe.printStackTrace();
      }
    }

    return props;
  }

  private static String buildPropKey(String logicalFamily, int style, Locale locale) {
    String familyKey = logicalFamily.toLowerCase(Locale.US);
    StringBuilder buffer = new StringBuilder(familyKey);

    // Example: SansSerif, BOLD|ITALIC, Japanese locale gives "sansserif.bolditalic.japanese".
    if ((style & (Font.ITALIC | Font.BOLD)) == (Font.ITALIC | Font.BOLD)) {
      buffer.append(".bolditalic");
    } else if ((style & Font.BOLD) == Font.BOLD) {
      buffer.append(".bold");
    } else if ((style & Font.ITALIC) == Font.ITALIC) {
      buffer.append(".italic");
    } else {
      buffer.append(".plain");
    }

    if (locale.getLanguage().equals("zh")) {
      buffer.append(".chinese-ms950");
    } else if (locale.getLanguage().equals("ja")) {
      buffer.append(".japanese");
    } else if (locale.getLanguage().equals("ko")) {
      buffer.append(".korean");
    } else if (locale.getLanguage().equals(new Locale("he", "", "").getLanguage())) {
      buffer.append(".hebrew");
    } else {
      buffer.append(".alphabetic");
    }

    return buffer.toString();
  }

} // class FontUtil
