/*
 * Maps numeric values onto a span and places ticks on round numbers. makeNumericSpanDetails runs
 * the whole computation: it checks the data domain, widens it to a non-empty range (and to zero
 * where the fit asks), picks a tick size and the tick range around it, and counts the ticks. The
 * fit then decides whether the shown range grows to the ticks. The result is stored as the
 * modified domain and given to the scale transform, which fractionOf and valueAtFraction use. For
 * a log transform the tick arithmetic runs on base-10 exponents, and tick values are powers of
 * ten.
 */
package com.ibm.vis.engine.internal.grammar.scale;

import com.ibm.vis.engine.internal.VisContext;
import com.ibm.vis.engine.internal.data.Field;
import com.ibm.vis.engine.internal.data.Range;
import com.ibm.vis.engine.internal.format.RAVEFormatter;
import com.ibm.vis.engine.internal.grammar.scale.transform.LogScaleTransform;
import com.ibm.vis.engine.internal.grammar.units.Unit;
import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.exceptions.internal.EngineException;

import java.util.List;

/**
 * A span of numeric values. Ticks fall on round numbers: the tick size is 1, 2, 2.5 or 5 times a
 * power of ten, chosen so the range holds about the asked number of ticks; where the fit allows,
 * the shown range grows to the nice tick range (and to zero where zero is meaningful).
 */
public class ContinuousScaleSpan extends ScaleSpan {

    protected final ScaleFitInfo fitInfo;
    protected final String transformMethod;
    protected final Number minorDivisions;
    /**
     * The data range; it is Range.EMPTY rather than null when none is known.
     */
    protected Range inputNumDomain;
    protected final boolean hasUnitDefinedInSpec;
    private final boolean numDomainDefinedInSpec;
    /**
     * The range actually shown after tick fitting. It is null after setInputNumDomain until the
     * next setupFor... call, and while null addTicks adds nothing.
     */
    private Range modifiedInputNumDomain;
    /**
     * When positive, used as the tick size in place of the computed one.
     */
    private Double specifiedTickDelta;
    /**
     * In exponent units for a log span: 0 means a first tick at 1.
     */
    private double tickMin;
    private double tickSize = 1;
    private int tickCount;
    private String stacked;
    private List<Tick> baseTicks;

    public ContinuousScaleSpan(Range range, Unit unit, RAVEFormatter formatter) {
        this(unit, null, null, formatter, null, null, null, null, null, range, null, false, false);
    }

    public ContinuousScaleSpan(Unit inputUnit, Integer outputIdx, ScaleFitInfo fit, RAVEFormatter formatter, VisContext context,
            Range rangeOut, String transform, Number ticks, Number minorTicks, Range inputNumeric, Field inputField,
            boolean hasDeclaredUnit, boolean hasNumericDomainDeclared) {
        super(inputUnit, formatter, context, rangeOut, "log".equals(transform) ? new LogScaleTransform() : null);
        this.fitInfo = fit == null ? new ScaleFitInfo(false, false, outputIdx) : fit;
        this.transformMethod = transform;
        this.minorDivisions = minorTicks;
        this.desiredTicks = ticks == null ? null : ticks.intValue();
        this.inputNumDomain = inputNumeric == null ? Range.EMPTY : inputNumeric;
        this.dataField = inputField;
        this.hasUnitDefinedInSpec = hasDeclaredUnit;
        this.numDomainDefinedInSpec = hasNumericDomainDeclared;
        // The full tick computation runs here with 5 to 7 ticks, so the fields above must already
        // be set. An infinite data domain fails from this call.
        setupForTickCount(5, 7);
    }

    public Range getRange() {
        return getInputNumDomain();
    }

    public Range getInputNumDomain() {
        return inputNumDomain;
    }

    public void setInputNumDomain(Range range) {
        // Dropping the modified range forces a new setupForTickCount or setupForExtent before
        // ticks can be read.
        inputNumDomain = range == null ? Range.EMPTY : range;
        modifiedInputNumDomain = null;
    }

    public boolean isNumDomainDefinedInSpec() {
        return numDomainDefinedInSpec;
    }

    protected Range getModifiedInputNumDomain() {
        return modifiedInputNumDomain;
    }

    protected void setModifiedInputNumDomain(Range range) {
        modifiedInputNumDomain = range;
    }

    public void setTickDelta(Double delta) {
        specifiedTickDelta = delta;
    }

    public void setStacked(String stacked) {
        this.stacked = stacked;
    }

    public String getStacked() {
        return stacked;
    }

    public void setBaseTicks(List<Tick> ticks) {
        baseTicks = ticks;
    }

    protected Unit getTicksUnit() {
        return inputUnit;
    }

    protected void verifyInputNumDomain() throws EngineException {
        if (Double.isInfinite(inputNumDomain.getMin()) || Double.isInfinite(inputNumDomain.getMax()))
            throw new EngineException("A span can not show infinite values", ErrorCode.ENGINE_ILLEGAL_ARGUMENT);
    }

    /** A small range about a single value, so it can be placed in the middle of the span. */
    protected Range makeRangeAbout(double single) {
        // Example: 50 gives 45..55. Zero gets ±1 because 10% of zero would leave the range empty.
        double pad = single == 0 ? 1 : Math.abs(single) * 0.1;
        return new Range(single - pad, single + pad);
    }

    /** The data range, made non-empty, and grown to zero where the fit wants zero shown. */
    protected Range expandInitialRange(Range r) {
        // A missing or NaN data range falls back to 0..1; a zero-width range is widened about its
        // value.
        if (r == null || Double.isNaN(r.getMin()) || Double.isNaN(r.getMax()))
            r = new Range(0, 1);
        if (r.getRange() == 0)
            r = makeRangeAbout(r.getMin());
        r = fitInfo.expandRange(r, inputUnit, false, scaleTransform);
        // Zero joins the range when the fit requires it, or when it is desirable and close. For
        // example, 3..10 has min 3 ≤ width 7, so it becomes 0..10, while 80..100 stays as it is.
        if (scaleTransform.allowsZero() && (fitInfo.zeroRequired(inputUnit) || (fitInfo.zeroDesirable(inputUnit) && zeroIsClose(r))))
            r = r.unionValue(0);
        return r;
    }

    private static boolean zeroIsClose(Range r) {
        return r.getMin() >= 0 ? r.getMin() <= r.getRange() : r.getMax() >= -r.getRange();
    }

    /** The distance between ticks giving between minDivisions and maxDivisions divisions. */
    protected double calculateTickDelta(int minDivisions, int maxDivisions, Range range) {
        if (specifiedTickDelta != null && specifiedTickDelta > 0)
            return specifiedTickDelta;
        // Example: range 0..37 with 4 divisions gives raw 9.25, power 1, factor 9.25, so 10 is
        // chosen. Range 0..1.3 gives raw 0.325, power 0.1, factor 3.25, so the tick size is 0.5.
        double raw = range.getRange() / Math.max(1, minDivisions);
        // The negated test also catches NaN and zero, as well as negative widths.
        if (!(raw > 0) || Double.isInfinite(raw))
            return 1;
        double p = Math.pow(10, Math.floor(Math.log10(raw)));
        double f = raw / p;
        double m = f <= 1 ? 1 : f <= 2 ? 2 : f <= 2.5 ? 2.5 : f <= 5 ? 5 : 10;
        return m * p;
    }

    /** Whether the span is logarithmic: its ticks are then powers of ten, tickSize apart in exponent. */
    protected boolean isLog() {
        return "log".equals(transformMethod);
    }

    private double tickValue(int i) {
        double v = tickMin + i * tickSize;
        return isLog() ? Math.pow(10, v) : v;
    }

    /** The range from the last tick at or below the range to the first at or above it. */
    protected Range calculateTickRange(int preferredTicks, int maxTicks, Range range) {
        // n ticks bound n - 1 intervals, hence the minus one on both counts.
        tickSize = calculateTickDelta(Math.max(1, preferredTicks - 1), Math.max(1, maxTicks - 1), range);
        // A log range is handled in exponents, so 5..2000 becomes about 0.70..3.30.
        Range r = isLog() ? new Range(Math.log10(range.getMin()), Math.log10(range.getMax())) : range;
        // The 1e-9 nudges keep float noise, such as 0.3 / 0.1 = 2.9999…, from moving a bound a
        // whole tick. Example: 3..37 with tick size 10 gives 0..40.
        double lo = Math.floor(r.getMin() / tickSize + 1e-9) * tickSize;
        double hi = Math.ceil(r.getMax() / tickSize - 1e-9) * tickSize;
        return isLog() ? new Range(Math.pow(10, lo), Math.pow(10, hi)) : new Range(lo, hi);
    }

    protected void calculateTickDomain(Range tickRange) {
        Range r = isLog() ? new Range(Math.log10(tickRange.getMin()), Math.log10(tickRange.getMax())) : tickRange;
        tickMin = r.getMin();
        // Example: tick range 0..40 with size 10 gives 5 ticks. Rounding absorbs float error in
        // the division.
        tickCount = (int) Math.round(r.getRange() / tickSize) + 1;
    }

    protected boolean centreSingleTick() {
        return tickCount <= 1;
    }

    /** The range spanned by the ticks. */
    protected Range ensureNiceRange() {
        return new Range(tickValue(0), tickValue(tickCount - 1));
    }

    protected void makeNumericSpanDetails(int preferredTicks, int maxTicks) {
        verifyInputNumDomain();
        Range initialRange = expandInitialRange(getInputNumDomain());
        Range tickRange = calculateTickRange(preferredTicks, maxTicks, initialRange);
        calculateTickDomain(tickRange);
        Range finalRange;
        // With at most one tick the range is the tick range. Otherwise the fit decides whether to
        // grow to the tick range; if it cannot expand, the data range is kept and addTicks drops
        // ticks outside it.
        if (centreSingleTick()) {
            finalRange = tickRange;
        } else if (fitInfo.canExpand()) {
            finalRange = fitInfo.finalizeRange(initialRange, ensureNiceRange(), scaleTransform);
        } else {
            finalRange = initialRange;
        }
        setModifiedInputNumDomain(finalRange);
        // The transform maps the final range onto 0..1, so this must follow the range choice.
        scaleTransform.setRange(finalRange);
    }

    @Override
    public void setupForTickCount(int minTicks, int maxTicks) {
        // At least two ticks are asked for, so the range always gets bounding ticks.
        makeNumericSpanDetails(Math.max(2, minTicks), Math.max(2, maxTicks));
    }

    @Override
    public void setupForExtent(ScaleGeometry geometry) {
        this.geometry = geometry;
        // A tick count from the spec wins over the computed one; up to two extra ticks are
        // allowed.
        int n = desiredTicks != null ? desiredTicks : computeTickCount();
        setupForTickCount(n, n + 2);
    }

    @Override
    public double getTickMin() {
        return tickMin;
    }

    @Override
    public double getTickSize() {
        return tickSize;
    }

    @Override
    public Range getAdjustedInputRange() {
        return modifiedInputNumDomain;
    }

    @Override
    protected double fractionOf(double value) {
        return scaleTransform.transformToZeroOne(value);
    }

    @Override
    protected double valueAtFraction(double fraction) {
        return scaleTransform.transformFromZeroOne(fraction);
    }

    @Override
    protected String labelFor(double value) {
        if (isLog())
            return java.math.BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
        // Near-zero values snap to 0 so the label does not show float noise such as -0.00.
        if (Math.abs(value) < tickSize * 1e-9)
            value = 0;
        if (dataField != null && Unit.isTime(dataField.unit))
            return dataField.getFormattedStringValue(value, -1, null);
        // Decimals come from the tick size's magnitude, plus one when a digit remains. Example:
        // 0.25 gives 1, then 2.5 is not whole, so 2 decimals; 10 gives 0 decimals.
        int decimals = (int) Math.max(0, Math.min(10, -Math.floor(Math.log10(tickSize) + 1e-9)));
        if (tickSize * Math.pow(10, decimals) % 1 != 0)
            decimals++;
        return String.format(java.util.Locale.ROOT, "%." + decimals + "f", value);
    }

    @Override
    public void addTicks(List<Tick> ticks, boolean forData) {
        Range r = modifiedInputNumDomain;
        if (r == null)
            return;
        for (int i = 0; i < tickCount; i++) {
            double v = tickValue(i);
            // The tolerance scales with the value, plus a millionth of a tick for linear spans, so
            // ticks on the range edges survive rounding.
            double eps = Math.abs(v) * 1e-9 + (isLog() ? 0 : tickSize * 1e-6);
            // For data, every tick is kept, even outside the shown range.
            if (forData || (v >= r.getMin() - eps && v <= r.getMax() + eps))
                ticks.add(makeTick(v));
        }
    }

    @Override
    public void addMinorTicks(java.util.ArrayList<Tick> ticks) {
        int n = minorDivisions == null ? 0 : minorDivisions.intValue();
        Range r = modifiedInputNumDomain;
        if (n < 2 || r == null)
            return;
        // Starting at -1 covers the stretch below the first major tick. Each interval gets n - 1
        // minor ticks: with n = 5 and tick size 10, they fall at 2, 4, 6 and 8 past each major
        // tick. On log spans they are spaced in exponent.
        for (int i = -1; i < tickCount; i++) {
            for (int j = 1; j < n; j++) {
                double e = tickMin + (i + j / (double) n) * tickSize;
                double v = isLog() ? Math.pow(10, e) : e;
                if (r.contains(v))
                    ticks.add(new Tick(getOutRange().fromZeroOne(fractionOf(v)), v, null));
            }
        }
    }

    @Override
    public Double getSuggestedElementSize(double spanLength, Double granularity) {
        Range r = modifiedInputNumDomain;
        // Granularity is in data units. Example: a span of 300 with out-range width 1, granularity
        // 1 and range 0..10 gives 30, times 0.8 = 24.
        if (granularity != null && granularity > 0 && r != null && r.getRange() > 0)
            return spanLength * getOutRange().getRange() * granularity / r.getRange() * 0.8;
        return suggestedSize;
    }

    @Override
    public void getUndefinedParametersFrom(ScaleSpan other) {
        super.getUndefinedParametersFrom(other);
        adaptInputNumDomainFrom(other);
    }

    @Override
    public void adaptInputNumDomainFrom(ScaleSpan other) {
        // A domain declared in the spec is kept as is; otherwise the two data ranges are joined.
        if (!numDomainDefinedInSpec && other instanceof ContinuousScaleSpan) {
            Range o = ((ContinuousScaleSpan) other).inputNumDomain;
            if (!o.isEmpty())
                setInputNumDomain(inputNumDomain.isEmpty() ? o : inputNumDomain.createUnion(o));
        }
    }

    /** A copy with the same values and settings, whose ticks are chosen afresh. */
    public ContinuousScaleSpan makeCopyWithoutTickInfo() {
        // The fit, formatter, out range, transform, minor divisions and data domain carry over.
        // The tick-count argument is null, so the copy picks its own count.
        return new ContinuousScaleSpan(inputUnit, null, fitInfo, specifiedFormatter, visContext, getOutRange(), transformMethod,
                null, minorDivisions, inputNumDomain, dataField, hasUnitDefinedInSpec, numDomainDefinedInSpec);
    }

    @Override
    public boolean areCompatible(ScaleSpan other) {
        if (this == other)
            return true;
        if (other == null || other.getClass() != getClass())
            return false;
        ContinuousScaleSpan o = (ContinuousScaleSpan) other;
        // Tick settings, the out range and the transform are not compared, and subclasses never
        // match this class.
        return inputUnit.equals(o.inputUnit) && inputNumDomain.equals(o.inputNumDomain);
    }
}
