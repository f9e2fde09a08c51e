package com.ibm.vis.engine.internal.grammar.scale;

import com.ibm.vis.engine.internal.VisContext;
import com.ibm.vis.engine.internal.data.Field;
import com.ibm.vis.engine.internal.data.Range;
import com.ibm.vis.engine.internal.format.RAVEFormatter;
import com.ibm.vis.engine.internal.grammar.label.TextContent;
import com.ibm.vis.engine.internal.grammar.scale.transform.ScaleTransform;
import com.ibm.vis.engine.internal.grammar.units.Unit;
import com.ibm.vis.engine.internal.grammar.units.UnitConverter;
import com.ibm.vis.engine.internal.grammar.units.UnitMatchingCodes;
import com.ibm.vis.engine.internal.scene.Font;
import com.ibm.vis.engine.internal.scene.ItemBuilder;
import com.ibm.vis.engine.internal.struct.Text;
import com.ibm.vis.geom.Dim;

import java.util.ArrayList;
import java.util.List;

/**
 * One span of a scale: a range of values in one unit, drawn over part of the scale's length (its
 * out range, a fraction of the scale), with its tick marks. Subclasses say how a value maps to a
 * fraction of the span and where the ticks go.
 */
public abstract class ScaleSpan {

    public Unit inputUnit;
    /** The number of ticks asked for in the specification, or null to choose from the extent. */
    public Integer desiredTicks;
    public final ScaleTransform scaleTransform;
    protected RAVEFormatter specifiedFormatter;
    protected VisContext visContext;
    protected Field dataField;
    protected ScaleGeometry geometry = ScaleGeometry.makeUnsized(false);
    /** The part of the scale the span covers, before the scale's padding. */
    private Range spanRange = Range.ZERO_ONE;
    /** The part of the scale the span covers, within the scale's padded out range. */
    private Range outRange = Range.ZERO_ONE;
    /**
     * Only the constructor sets this, so it stays null unless the specification gave an out range.
     */
    private Boolean outRangeSetFromSpec;
    private boolean spanMatching;
    protected Double suggestedSize;
    protected double preTransformSpanLength = Double.NaN;
    protected boolean local;

    protected ScaleSpan(Unit inputUnit, RAVEFormatter formatter, VisContext context, Range specOutRange, ScaleTransform transform) {
        this.inputUnit = inputUnit == null ? Unit.RATIO : inputUnit;
        this.specifiedFormatter = formatter;
        this.visContext = context;
        this.scaleTransform = transform == null ? new ScaleTransform() : transform;
        // A specified out range becomes both the span's own range and its placed range, so
        // prepareOutRange starts from it.
        if (specOutRange != null) {
            spanRange = specOutRange;
            outRange = specOutRange;
            outRangeSetFromSpec = Boolean.TRUE;
        }
    }

    /** The fraction (0..1) of the span at which the value (in the span's unit) lies. */
    protected abstract double fractionOf(double value);

    /** The value (in the span's unit) at a fraction of the span. */
    protected abstract double valueAtFraction(double fraction);

    /** The label of a tick at the value. */
    protected abstract String labelFor(double value);

    /** Adds the span's ticks; for data, ticks are placed even where they would not be drawn. */
    public abstract void addTicks(List<Tick> ticks, boolean forData);

    /** Sets the length the span is drawn over and chooses the ticks that fit it. */
    public abstract void setupForExtent(ScaleGeometry geometry);

    /** Chooses the ticks: about between the given numbers of them, at round values. */
    public abstract void setupForTickCount(int minTicks, int maxTicks);

    /** The value of the first tick. */
    public abstract double getTickMin();

    /** The distance between ticks. */
    public abstract double getTickSize();

    /** The range of input values the span shows (after rounding to ticks). */
    public abstract Range getAdjustedInputRange();

    public abstract boolean areCompatible(ScaleSpan other);

    /** How many ticks fit the span's extent. */
    public int computeTickCount() {
        // Before any length is known, five ticks. Otherwise one tick per 40 pixels vertically or
        // 60 across, kept within 2..10. A 500-pixel scale with out range 0..0.6 has 300 pixels: 7
        // ticks vertical, 5 horizontal.
        if (Double.isNaN(geometry.len))
            return 5;
        double len = geometry.len * outRange.getRange();
        return (int) Math.max(2, Math.min(10, Math.floor(len / (geometry.isYAxis ? 40 : 60))));
    }

    public void addAllTicks(List<Tick> ticks, boolean forData) {
        addTicks(ticks, forData);
    }

    /** Minor ticks (without labels) between the major ones; none unless the span asks for them. */
    public void addMinorTicks(ArrayList<Tick> ticks) {
    }

    protected final TextContent contentFor(double value) {
        String s = labelFor(value);
        // A null label gives a tick without content.
        if (s == null)
            return null;
        TextContent tc = new TextContent(visContext == null ? null : visContext.getMinimumFontSize());
        tc.addString(s, null);
        return tc;
    }

    protected final Tick makeTick(double value) {
        // fractionOf gives the place within the span; the out range turns it into the place along
        // the whole scale.
        return new Tick(outRange.fromZeroOne(fractionOf(value)), value, contentFor(value));
    }

    public Tick createTickForLocation(double location) {
        // The location is along the whole scale, so it is first mapped back into the span's own
        // 0..1.
        double v = valueAtFraction(outRange.toZeroOne(location));
        return Double.isNaN(v) ? null : new Tick(location, v, contentFor(v));
    }

    public Dim getMaxTickLabelSize(Font font) {
        List<Tick> ticks = new ArrayList<Tick>();
        // Only ticks that would be drawn are measured.
        addTicks(ticks, false);
        double w = 0, h = 0;
        for (Tick t : ticks) {
            Text text = ItemBuilder.makeText(t.getContent(), 0, 0, "start", "middleOfFirstLine", font, null, null,
                    new Dim(Double.MAX_VALUE, Double.MAX_VALUE), false, null,
                    visContext == null ? null : visContext.getNumericShapingInfo(), false);
            if (text != null) {
                // Width and height are maximised separately, so they may come from two different
                // labels.
                w = Math.max(w, text.calculateTextWidth());
                h = Math.max(h, text.getHeight());
            }
        }
        return new Dim(w, h);
    }

    /** The position along the scale (0..1) of the value, or null if it cannot be placed. */
    public Double toZeroOne(double value, Unit unit, boolean clamp) {
        if (Double.isNaN(value))
            return null;
        // The value is first converted into the span's unit: time units rescale, others pass
        // unchanged.
        double f = fractionOf(UnitConverter.convert(value, unit, inputUnit));
        if (Double.isNaN(f))
            return null;
        // Clamping happens within the span, so a clamped value stays inside the span's part of the
        // scale.
        if (clamp)
            f = Math.max(0, Math.min(1, f));
        return outRange.fromZeroOne(f);
    }

    public Double toZeroOne(Number value, Unit unit, boolean clamp) {
        return value == null ? null : toZeroOne(value.doubleValue(), unit, clamp);
    }

    public Double zeroOneToDataValue(double location) {
        double v = valueAtFraction(outRange.toZeroOne(location));
        return Double.isNaN(v) ? null : v;
    }

    public boolean isApplicable(Unit unit) {
        // Enum order ranks the matches, so this accepts an exact match or the same measure.
        return unit == null || inputUnit.getMatchingLevel(unit).compareTo(UnitMatchingCodes.SYSTEM_MATCH) >= 0;
    }

    public boolean isUnitApplicable(Number value, Unit unit) {
        return value != null && isApplicable(unit);
    }

    public Range getOutRange() {
        return outRange;
    }

    /** Sets the part of the scale the span covers. */
    public void setScaleOutRange(Range range) {
        // Both are set so that a later prepareOutRange places this range rather than an earlier
        // one.
        spanRange = range;
        outRange = range;
    }

    /** True or false when the specification gave (or did not give) the out range; null when unknown. */
    public Boolean isOutRangeSetFromSpec() {
        return outRangeSetFromSpec;
    }

    /** Places the span within the scale's out range (the scale's length less its padding). */
    public void prepareOutRange(Range scaleOutRange, double tickLabelMarginStart, double tickLabelMarginEnd) {
        // Built from spanRange each time, so repeated calls don't compound. A scale out range of
        // 0.1..0.9 and a span range of 0.5..1 give 0.5..0.9.
        outRange = new Range(scaleOutRange.fromZeroOne(spanRange.getMin()), scaleOutRange.fromZeroOne(spanRange.getMax()));
    }

    public double getDataMaxValue() {
        Range r = getAdjustedInputRange();
        // Negative infinity when there are no values, so it never wins when taking the largest
        // over several spans.
        return r == null || r.isEmpty() ? Double.NEGATIVE_INFINITY : r.getMax();
    }

    /** The location (0..1) where bars grow from: zero, or the end nearest to zero. */
    public Double getBase(boolean reverse) {
        Range r = getAdjustedInputRange();
        if (r == null || r.isEmpty())
            return null;
        // clamp(0) is zero when the range holds it, else the end nearest zero: 10..50 gives 10.
        double f = fractionOf(r.clamp(0));
        // Reversing flips the place within the span before it is put on the scale.
        return outRange.fromZeroOne(reverse ? 1 - f : f);
    }

    public int getCategoryCount() {
        return 0;
    }

    /** The size an element drawn for one value should have along this span, or null to leave it. */
    public Double getSuggestedElementSize(double spanLength, Double granularity) {
        return suggestedSize;
    }

    public void setSuggestedSize(Double size) {
        suggestedSize = size;
    }

    public void setPreTransformSpanLength(double length) {
        preTransformSpanLength = length;
    }

    /** The share of the scale the span should get relative to the others. */
    public double getGoodDisplaySpanSize() {
        return 1;
    }

    /** Takes the parameters this span leaves open from a matching span of another scale. */
    public void getUndefinedParametersFrom(ScaleSpan other) {
        // Only values left null are taken; this span's own settings win.
        if (specifiedFormatter == null)
            specifiedFormatter = other.specifiedFormatter;
        if (dataField == null)
            dataField = other.dataField;
        if (desiredTicks == null)
            desiredTicks = other.desiredTicks;
    }

    /** Widens this span's values to include those of a matching span of another scale. */
    public void adaptInputNumDomainFrom(ScaleSpan other) {
    }

    public void setSpanMatching(boolean matching) {
        spanMatching = matching;
    }

    public boolean isMatchingSpan() {
        return spanMatching;
    }

    /**
     * Local spans are kept apart from the regular ones; each span goes into exactly one list.
     */
    public void addToGroup(ArrayList<ScaleSpan> regularSpans, ArrayList<ScaleSpan> localSpans) {
        (local ? localSpans : regularSpans).add(this);
    }

    public void setDataField(Field field) {
        dataField = field;
    }

    public Field getDataField() {
        return dataField;
    }

    public RAVEFormatter getFormatter() {
        return specifiedFormatter;
    }

    public Unit getUnit() {
        return inputUnit;
    }

    public ScaleGeometry getGeometry() {
        return geometry;
    }
}
