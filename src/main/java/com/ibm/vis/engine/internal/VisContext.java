package com.ibm.vis.engine.internal;

import com.ibm.vis.engine.configuration.ContrastParameters;
import com.ibm.vis.internal.accessibility.ContrastConverter;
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
    /**
     * Fractional metrics and the font metric type start from the platform defaults until set.
     */
    private boolean usesFractionalMetrics = PlatformDefaults.usesFractionalMetrics;
    private FontMetricType fontMetricType = PlatformDefaults.fontMetricType;
    private Double minimumFontSize = null;
    private boolean tooltipsForTruncatedText = true;
    private boolean generateAccessibility = false;

    private final Vis parentVis;
    private LocalizationSpec localizationSpec;
    private int constructionFlags;
    private int facetIndex;
    private ContrastConverter contrastConverter;
    /**
     * Kept per context across scene builds: cleanUp leaves it alone and only dispose empties it.
     */
    private final java.util.Map<String, Object> storedItems = new java.util.HashMap<String, Object>();

    public VisContext(String visId) {
        this(null, visId);
    }

    public VisContext(Vis parentVis, String visId) {
        this.parentVis = parentVis;
        this.visId = visId;
        this.formatContext = new FormatContext(this);
    }

    /** The localization the vis is built with, or null. */
    public LocalizationSpec getLocalizationSpec() {
        return localizationSpec;
    }

    /** The vis this context belongs to (null for a free-standing context). */
    public Vis getParentVis() {
        return parentVis;
    }

    /**
     * What the next scene is built for: 1 data only changed, 2 the viewport changed, 4 a relayout
     * is asked for with it; 0 is a full build.
     */
    public void setConstructionFlags(int flags) {
        constructionFlags = flags;
    }

    /** Sets or clears one construction flag (1 data only, 2 viewport, 4 relayout). */
    public void setConstructionFlag(int flag, boolean on) {
        // For example, flags 3 with flag 2 cleared become 1, and flags 1 with flag 4 set become 5.
        constructionFlags = on ? constructionFlags | flag : constructionFlags & ~flag;
    }

    public void resetConstructionFlags() {
        constructionFlags = 0;
    }

    public boolean isUpdateDataOnly() {
        return (constructionFlags & 1) != 0;
    }

    public boolean isUpdateViewport() {
        return (constructionFlags & 2) != 0;
    }

    /** A full build, or an update that asks for a relayout, lays the frames out again. */
    public boolean needsRelayout() {
        // Flags 1 or 2 alone (data or viewport only) keep the layout; 0 or any value with bit 4,
        // such as 5, lays out again.
        return constructionFlags == 0 || (constructionFlags & 4) != 0;
    }

    /** The facet cell being built, counted from 0 for each scene. */
    public int getFacetIndex() {
        return facetIndex;
    }

    public void setFacetIndex(int index) {
        facetIndex = index;
    }

    /** Sets the contrast to convert specifications with; true when it changed. */
    public boolean setContrast(ContrastParameters param) {
        // The old parameters are taken before the converter is replaced, so the two can be
        // compared.
        ContrastParameters old = contrastConverter == null ? null : contrastConverter.getContrastParameters();
        // A new converter is made even when the parameters are equal; null removes it.
        contrastConverter = param == null ? null : new ContrastConverter(param);
        // From none, only a non-null value counts as a change; otherwise any value the old
        // parameters do not equal, null included, does.
        return old == null ? param != null : !old.equals(param);
    }

    public ContrastConverter getContrastConverter() {
        return contrastConverter;
    }

    public Object getStoredItem(String key) {
        return storedItems.get(key);
    }

    public void putStoredItem(String key, Object item) {
        storedItems.put(key, item);
    }

    /** Takes the settings (not the id or the owner) of another context. */
    public void copySettings(VisContext other) {
        locale = other.locale;
        numericShapingInfo = other.numericShapingInfo;
        usesFractionalMetrics = other.usesFractionalMetrics;
        fontMetricType = other.fontMetricType;
        minimumFontSize = other.minimumFontSize;
        tooltipsForTruncatedText = other.tooltipsForTruncatedText;
        generateAccessibility = other.generateAccessibility;
        // The converter, logger and formatters are shared with the other context, not copied.
        contrastConverter = other.contrastConverter;
        logger = other.logger;
        formatContext.integratorNumberFormatter = other.formatContext.integratorNumberFormatter;
        formatContext.integratorLocalizedNumberFormatter = other.formatContext.integratorLocalizedNumberFormatter;
        formatContext.integratorDateFormatter = other.formatContext.integratorDateFormatter;
        formatContext.integratorLocalizedDateFormatter = other.formatContext.integratorLocalizedDateFormatter;
        formatContext.integratorStringFormatter = other.formatContext.integratorStringFormatter;
    }

    /** Drops what was kept for building one scene. */
    public void cleanUp() {
        // The construction flags and stored items are left as they are.
        facetIndex = 0;
    }

    public void dispose() {
        storedItems.clear();
    }

    /** The locale as a language tag, or null for the default locale. */
    public String getLocale() {
        return locale;
    }

    /** Takes locale and digit shaping from a localization specification. */
    public void setLocalization(LocalizationSpec spec) {
        // The specification is kept even when null; null also resets locale and shaping to the
        // defaults.
        localizationSpec = spec;
        if (spec == null) {
            locale = null;
            numericShapingInfo = null;
            return;
        }
        locale = LocaleUtil.getLocaleStringFromSpec(spec);
        // No national shaping means European digits; a missing contextualShaping counts as false.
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
