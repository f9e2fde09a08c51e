package com.ibm.vis.engine.internal;

import com.ibm.vis.engine.internal.globalization.NumericShapingInfo;
import com.ibm.vis.engine.internal.nativeImpl.LocaleUtil;
import com.ibm.vis.engine.internal.nativeImpl.PlatformDefaults;
import com.ibm.vis.engine.internal.scene.FontMetricType;
import com.ibm.vis.monitor.internal.LoggerImpl;
import com.ibm.vis.spec.internal.LocalizationSpec;

/**
 * The settings one visualization is built with: its id, locale and digit shaping, the
 * formatting hooks of the integrator, the logger, and how text is measured and shortened.
 */
public class VisContext {

    public final String visId;
    public final FormatContext formatContext;

    private LoggerImpl logger = new LoggerImpl();
    private String locale;
    private NumericShapingInfo numericShapingInfo;
    private boolean usesFractionalMetrics = PlatformDefaults.usesFractionalMetrics;
    private FontMetricType fontMetricType = PlatformDefaults.fontMetricType;
    private Double minimumFontSize = null;
    private boolean tooltipsForTruncatedText = true;
    private boolean generateAccessibility = false;

    public VisContext(String visId) {
        this.visId = visId;
        this.formatContext = new FormatContext(this);
    }

    /** The locale as a language tag, or null for the default locale. */
    public String getLocale() {
        return locale;
    }

    /** Takes locale and digit shaping from a localization specification. */
    public void setLocalization(LocalizationSpec spec) {
        if (spec == null) {
            locale = null;
            numericShapingInfo = null;
            return;
        }
        locale = LocaleUtil.getLocaleStringFromSpec(spec);
        numericShapingInfo = spec.nationalShaping == null ? null
                : new NumericShapingInfo(spec.nationalShaping, Boolean.TRUE.equals(spec.contextualShaping));
    }

    /** How digits are to be shaped, or null for European digits. */
    public NumericShapingInfo getNumericShapingInfo() {
        return numericShapingInfo;
    }

    public LoggerImpl getLogger() {
        return logger;
    }

    public void setLogger(LoggerImpl logger) {
        this.logger = logger;
    }

    public boolean usesFractionalMetrics() {
        return usesFractionalMetrics;
    }

    public void setUsesFractionalMetrics(boolean value) {
        usesFractionalMetrics = value;
    }

    public FontMetricType getFontMetricType() {
        return fontMetricType;
    }

    public void setFontMetricType(FontMetricType type) {
        fontMetricType = type;
    }

    /** The smallest font size text may be shrunk to, or null for no limit. */
    public Double getMinimumFontSize() {
        return minimumFontSize;
    }

    public void setMinimumFontSize(Double size) {
        minimumFontSize = size;
    }

    /** Whether text shortened to fit gets its full text as tooltip. */
    public boolean getTooltipsForTruncatedText() {
        return tooltipsForTruncatedText;
    }

    public void setTooltipsForTruncatedText(boolean value) {
        tooltipsForTruncatedText = value;
    }

    public boolean getGenerateAccessibility() {
        return generateAccessibility;
    }

    public void setGenerateAccessibility(boolean value) {
        generateAccessibility = value;
    }
}
