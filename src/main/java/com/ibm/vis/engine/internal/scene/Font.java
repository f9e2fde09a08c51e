package com.ibm.vis.engine.internal.scene;

import com.ibm.vis.engine.internal.grammar.label.FontMetric;
import com.ibm.vis.engine.internal.grammar.label.NativeFontMetric;
import com.ibm.vis.engine.internal.grammar.label.PrecomputedFontMetric;
import com.ibm.vis.engine.internal.grammar.label.TextContent;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.engine.internal.nativeImpl.PlatformDefaults;
import com.ibm.vis.engine.internal.struct.Text;
import com.ibm.vis.engine.internal.util.MathUtil;
import com.ibm.vis.internal.serialize.IRaveSerializable;
import com.ibm.vis.internal.serialize.objects.SerializableComposite;
import com.ibm.vis.scenetree.provisional.FontInfo;

@Copyright("\r\n\r\nLicensed Materials - Property of Contoso\r\n\r\nContoso Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Contoso Ltd. 2012,2013\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Contoso Ltd.\r\n\r\n") //$NON-NLS-1$
public class Font implements FontInfo, IRaveSerializable {

  private String family;
  private boolean bold;
  private String style;

  private double size;
  private double metricsSize;

  /** Is size explicitly set or has it been derived from default or aliases */
  private final boolean modified;

  /** Metric ID associated to fontfamily and font size */
  private FontMetric metrics;

  public final static String PIXEL_UNIT_IDENTIFIER = "px"; //$NON-NLS-1$
  public final static String ELLIPSIS = "\u2026"; // used when truncating text //$NON-NLS-1$
  public final static String HASH = "#"; // used when truncating text //$NON-NLS-1$
  public final static String BOLD = "bold"; //$NON-NLS-1$
  public final static String NORMAL = "normal"; //$NON-NLS-1$
  public final static String REGULAR = "regular"; //$NON-NLS-1$
  public final static String ITALIC = "italic"; //$NON-NLS-1$

  private Double preciseAscent;

  /**
   * Whether fractional metrics are used when measuring with this font.
   */
  private boolean _usesFractionalMetrics;

  private FontMetricType fontMetricType;

  private Double minimumSize = 0d;

  /**
   * Constructs a new Font instance.
   * 
   * @param family
   *          the font family written as a String
   * @param size
   *          the font size passed in as a double to determine whether rounding up or down parts of
   *          the size required
   * @param bold
   *          a boolean value indicating if the font is bold
   * @param style
   *          the font style, such as italic
   * @param modified
   *          a boolean value indicating whether the size was explicitly set
   * @param usesFractionalMetrics
   *          a boolean indicating whether fractional metrics are used so that
   *          getAmountThatFits represents the actual number of characters and fractional positions
   *          are used
   * @param metricType
   *          the type of font metrics to use
   */
  protected Font(String family, double size, boolean bold, String style, boolean modified, boolean usesFractionalMetrics, FontMetricType metricType) {
    super();
    this.family = family;
    this._usesFractionalMetrics = usesFractionalMetrics;
    // Sizes are rounded by MathUtil.r3 and clamped so a negative size becomes 0.
    this.setSize(Math.max(0, MathUtil.r3(size).doubleValue()));
    this.bold = bold;
    this.modified = modified;
    this.style = style;
    this.fontMetricType = metricType;
  }

  private void setSize(double size) {
    this.size = size;
    // Without fractional metrics, measurement uses the nearest whole size, e.g. 11.5 measures as
    // 12 and 11.4 as 11.
    this.metricsSize = this.usesFractionalMetrics() ? this.size : (int) Math.floor(this.size + 0.5);
  }

  @Override
  public final double getSize() {
    return this.size;
  }

  @Override
  public final String getFamily() {
    return this.family;
  }

  public final boolean getBold() {
    return this.bold;
  }

  @Override
  public final String getStyle() {
    return this.style;
  }

  public final int getAmountThatFits(String text, double width) {
    return this.getMetric().getAmountThatFits(text, this.metricsSize, this.bold, width);
  }

  @Override
  public double getAscent() {
    return this.getMetric().getAscent(this.metricsSize);
  }

  public final double getDescent() {
    return this.getHeight() - this.getAscent();
  }

  public final double getHeight() {
    return this.getMetric().getHeight(this.metricsSize);
  }

  public final double getWidth(Text text) {
    return this.getWidthFromString(text.getText());
  }

  public final double getWidthFromTextContent(TextContent textContent) {
    return this.getWidthFromString(textContent.getText());
  }

  public final double getWidthFromString(String text) {
    return this.getMetric().getWidth(text, this.metricsSize, this.bold);
  }

  /**
   * Measures the width of the given string, the same way as getWidthFromString.
   */
  public final double measureString(String s) {
    return this.getMetric().getWidth(s, this.metricsSize, this.bold);
  }

  /**
   * get metric id associated to fontfamily/fontsize
   */
  public final String getMetricsId() {
    // Keyed on the rounded metrics size, so fonts of 11.6 and 12 share an id when whole sizes are
    // used.
    return this.family + "/" + this.metricsSize + "/" + (this.bold ? "b" : "n"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  public final boolean usesFractionalMetrics() {
    return this._usesFractionalMetrics;
  }

  public final double getEllipsisSize() {
    return this.getMetric().getWidth(ELLIPSIS, this.metricsSize, this.bold);
  }

  public final double getHashSize() {
    return this.getMetric().getWidth(HASH, this.metricsSize, this.bold);
  }

  /**
   * Must cover the same fields as equals; the metric type, fractional flag and minimum size are
   * left out of both.
   */
  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + (this.bold ? 1231 : 1237);
    result = prime * result + ((this.family == null) ? 0 : this.family.hashCode());
    long temp;
    temp = Double.doubleToLongBits(this.metricsSize);
    result = prime * result + (int) (temp ^ (temp >>> 32));
    result = prime * result + (this.modified ? 1231 : 1237);
    temp = Double.doubleToLongBits(this.size);
    result = prime * result + (int) (temp ^ (temp >>> 32));
    result = prime * result + ((this.style == null) ? 0 : this.style.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (!(obj instanceof Font)) {
      return false;
    }
    Font other = (Font) obj;
    if (this.bold != other.bold) {
      return false;
    }
    if (this.family == null) {
      if (other.family != null) {
        return false;
      }
    } else if (!this.family.equals(other.family)) {
      return false;
    }
    if (this.metricsSize != other.metricsSize) {
      return false;
    }
    if (this.modified != other.modified) {
      return false;
    }
    if (this.size != other.size) {
      return false;
    }
    if (this.style == null) {
      if (other.style != null) {
        return false;
      }
    } else if (!this.style.equals(other.style)) {
      return false;
    }
    return true;
  }

  public final FontMetric getMetric() {

    // Resolved lazily and then kept, so changing family or size later through
    // populateFromSerialized does not refresh it.
    if (this.metrics == null) {
      if (this.fontMetricType == FontMetricType.PRECOMPUTED) {
        // The family can be a comma list; the first entry with precomputed metrics wins, and a
        // fail for all of them throws.
        String[] families = this.family.toLowerCase().split(","); //$NON-NLS-1$
        for (String familyName : families) {
          familyName = familyName.trim();

          this.metrics = PrecomputedFontMetric.get(familyName);
          if (this.metrics != null) {
            break;
          }
        }

        if (this.metrics == null) {
          throw new IllegalArgumentException("requested font " + this.family + " not supported by PRECOMPUTED metrics."); //$NON-NLS-1$ //$NON-NLS-2$
        }
      } else if (this.fontMetricType == FontMetricType.NATIVE) {
        this.metrics = NativeFontMetric.get(this);
      }
    }

    return this.metrics;
  }

  /**
   * Create a new font given this one and a new font size, no smaller than the minimum size
   */
  public final Font modifySize(double newSize) {
    // The new size never falls below this font's minimum, which is also carried over to the new
    // font.
    double size = Math.max(newSize, this.minimumSize);

    Font font = new Font(this.getFamily(), size, this.getBold(), this.getStyle(), true, this.usesFractionalMetrics(), this.getMetricType());
    font.setMinimumSize(this.getMinimumSize());

    return font;
  }

  @Override
  public String toString() {
    return "Font [family=" + this.family + ", bold=" + this.bold + ", style=" + this.style + ", size=" + this.size + ", metricsSize=" + this.metricsSize + ", modified=" + this.modified + "]"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
  }

  public final void setPreciseAscent(Double preciseAscent) {
    this.preciseAscent = preciseAscent;
  }

  public final Double getPreciseAscent() {
    return this.preciseAscent;
  }

  @Override
  public final String getWeight() {
    final String boldWeight = "bold"; //$NON-NLS-1$
    return (this.bold ? boldWeight : null);
  }

  public final FontMetricType getMetricType() {
    return this.fontMetricType;
  }

  public final Double getMinimumSize() {
    return this.minimumSize;
  }

  public final void setMinimumSize(Double minimumSize) {
    // A null minimum is ignored, keeping the previous value (0 by default).
    if (null == minimumSize) {
      return;
    }
    this.minimumSize = minimumSize;
  }

  @Override
  public SerializableComposite createSerializableComposite() {
    // Only family, bold, style and size are written; the minimum size, the modified flag and the
    // metric settings are lost on a round trip.
    SerializableComposite out = new SerializableComposite(null);
    out.addString("family", this.family); //$NON-NLS-1$
    out.addBoolean("bold", this.bold); //$NON-NLS-1$
    out.addString("style", this.style); //$NON-NLS-1$
    out.addDouble("size", this.size); //$NON-NLS-1$
    return out;
  }

  @Override
  public IRaveSerializable populateFromSerialized(SerializableComposite data) {
    this.family = data.getNodeById("family").asPrimitive().getStringValue(); //$NON-NLS-1$
    this.bold = data.getNodeById("bold").asPrimitive().getBooleanValue(false); //$NON-NLS-1$
    this.style = data.getNodeById("style").asPrimitive().getStringValue(); //$NON-NLS-1$
    this.setSize(data.getNodeById("size").asPrimitive().getNumberValue(0d).doubleValue()); //$NON-NLS-1$
    return this;
  }

  public static Font createFromSerialized(SerializableComposite data) {
    // Created with placeholder values and the platform metric settings, then filled from the
    // serialized data.
    Font out = new Font(null, 0d, false, null, false, PlatformDefaults.usesFractionalMetrics, PlatformDefaults.fontMetricType);
    out.populateFromSerialized(data);
    return out;
  }
}
