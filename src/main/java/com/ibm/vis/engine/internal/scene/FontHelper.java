/*
 * Builds Font objects from optional font specs or plain sizes, with a default family list and a
 * 12-point default size. Every path raises the size to the given minimum and stores that minimum
 * on the font. Spec fonts are matched against their metrics, which may change the family, and are
 * then cached on the spec.
 */
package com.ibm.vis.engine.internal.scene;

import com.ibm.vis.engine.internal.grammar.units.UnitConverter;
import com.ibm.vis.engine.internal.nativeImpl.PlatformDefaults;
import com.ibm.vis.spec.internal.FontSpec;

public class FontHelper {

  private static final double DEFAULT_FONT_SIZE = 12;
  private final static String DEFAULT_FONT_WEIGHT = "bold"; //$NON-NLS-1$
  private final static String DEFAULT_FONT_FAMILY = "Arial,SansSerif,sans-serif"; //$NON-NLS-1$

  /**
   * Returns the first argument only when it is non-null and larger than the second, so it works as
   * a maximum in which null counts as absent.
   */
  private static double getAdjustedFontSize(Double size, double minimumRelativeLength) {
    return size != null && size > minimumRelativeLength ? size : minimumRelativeLength;
  }

  /**
   * Gives the minimum when it is above 12, otherwise 12; a null minimum gives 12.
   */
  public static double getDefaultFontSize(Double minimumRelativeLength) {
    return getAdjustedFontSize(minimumRelativeLength, DEFAULT_FONT_SIZE);
  }

  /**
   * A null size takes the default first, and the result is then raised to the minimum, so size 8
   * with minimum 10 gives 10.
   */
  public static Font makeForSize(Double size, Double minimumRelativeLength, boolean usesFractionalMetrics) {
    double adjustedSize = size == null ? getDefaultFontSize(minimumRelativeLength) : size;
    adjustedSize = getAdjustedFontSize(minimumRelativeLength, adjustedSize);
    return makeDefaultFont(adjustedSize, minimumRelativeLength, usesFractionalMetrics);
  }

  public static Font makeFromSpec(FontSpec spec, Double minimumRelativeLength) {
    return makeFromSpec(spec, minimumRelativeLength, PlatformDefaults.usesFractionalMetrics);
  }

  public static Font makeFromSpec(FontSpec spec, Double minimumRelativeLength, boolean usesFractionalMetrics) {
    if (spec == null) {
      return makeDefaultFont(getDefaultFontSize(minimumRelativeLength), minimumRelativeLength, usesFractionalMetrics);
    }
    return makeFontFromSpec(spec, minimumRelativeLength, usesFractionalMetrics);
  }

  public static Font makeDefaultFont(double defaultFontSize, Double minimumRelativeLength, boolean usesFractionalMetrics) {
    Font font = new Font(DEFAULT_FONT_FAMILY, defaultFontSize, false, null, true, usesFractionalMetrics, PlatformDefaults.fontMetricType);
    font.setMinimumSize(minimumRelativeLength);
    return font;
  }

  private static Font makeFontFromSpec(FontSpec spec, Double minimumRelativeLength, boolean usesFractionalMetrics) {

    Object cachedObject = spec.getCachedObject();

    // A cached font is returned as is, whatever minimum or metrics flag this call passes.
    if (cachedObject != null) {
      return (Font) cachedObject;
    } else {
      Font font;
      String fontFamily = spec.family;
      // Only the exact weight "bold" makes the font bold.
      boolean bold = DEFAULT_FONT_WEIGHT.equals(spec.weight);
      Double size = null;
      double defaultFontSize = FontHelper.getDefaultFontSize(minimumRelativeLength);

      // Relative sizes are resolved against the default size, and a size that cannot be parsed
      // falls back to that default.
      if (spec.size != null) {
        size = UnitConverter.convertLength(spec.size, defaultFontSize, defaultFontSize);
      }
      if (null == size) {
        size = defaultFontSize;
      }
      size = getAdjustedFontSize(minimumRelativeLength, size);
      font = new Font(fontFamily, size, bold, spec.style, true, usesFractionalMetrics, PlatformDefaults.fontMetricType);
      font.setMinimumSize(minimumRelativeLength);

      font = FontHelper.getFontWithMetrics(fontFamily, bold, size, spec.style, font, minimumRelativeLength);

      spec.setCachedObject(font);

      return font;
    }
  }

  private static Font getFontWithMetrics(String fontFamily, boolean bold, double size, String style, Font font, Double minimumRelativeLength) {
    String fontMetricFamily = font.getMetric().getActualFamily();
    // When the family the metric resolved to differs from the requested one, ignoring case, a new
    // font is built with that family.
    if (!fontMetricFamily.toLowerCase().equals(fontFamily.toLowerCase())) {
      font = new Font(fontMetricFamily, size, bold, style, true, font.usesFractionalMetrics(), font.getMetricType());
    }
    font.setMinimumSize(minimumRelativeLength);
    return font;
  }
}
