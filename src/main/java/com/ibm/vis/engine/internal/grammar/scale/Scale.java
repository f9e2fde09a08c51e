package com.ibm.vis.engine.internal.grammar.scale;

import com.ibm.vis.engine.internal.VisContext;
import com.ibm.vis.engine.internal.data.Range;
import com.ibm.vis.engine.internal.grammar.units.Unit;
import com.ibm.vis.engine.internal.grammar.units.UnitConverter;
import com.ibm.vis.engine.internal.grammar.units.UnitMatchingCodes;
import com.ibm.vis.engine.internal.grammar.values.ValueProvider;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.engine.internal.scene.Font;
import com.ibm.vis.engine.internal.scene.ItemBuilder;
import com.ibm.vis.engine.internal.struct.Insets;
import com.ibm.vis.engine.internal.struct.Text;
import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.exceptions.internal.EngineException;
import com.ibm.vis.exceptions.internal.SpecException;
import com.ibm.vis.geom.Dim;
import com.ibm.vis.spec.internal.PaddingSpec;
import com.ibm.vis.spec.internal.ScaleSpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class represents the group of scale spans and specifies details like
 * padding and reverse.
 * 
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp\r\n\r\nExample Corp Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Example Corp 2012,2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n\r\n")
public class Scale
{
    public final ArrayList<ScaleSpan> spans;
    private ArrayList<ScaleSpan> spansSortedByOutRangeCache;
    public Boolean localScale;
    private List<Tick> ticks;
    public boolean reverse; // defaults to false
    private List<Tick> ticksForData;
    private List<Tick> allTicks;
    private Object padding;
    private final Dim visSize;
    private final ScaleSpec spec;

    // lazy calculated
    private Dim maxTickLabelSizeCache = new Dim(0.0, 0.0);
    private Map<String, ArrayList<ScaleSpan>> sortedSpansByUnit;
    private Range paddedRange;
    private Range outRange = Range.ZERO_ONE;

    public final Range getOutRange()
    {
        return this.outRange;
    }

    /**
     * @param spec
     * @param visSize
     */
    public Scale(ScaleSpec spec, Dim visSize)
    {
        this.visSize = visSize;
        this.spec = spec;

        this.spans = new ArrayList<ScaleSpan>();
        this.reverse = false;
        this.localScale = false;
        if (spec != null)
        {
            if (spec.reverse != null)
            {
                this.reverse = spec.reverse;
            }
            if (spec.local != null)
            {
                this.localScale = spec.local;
            }
            if (spec.padding != null)
            {
                this.padding = spec.padding;
            }
        }
    }

    /**
     * add a ScaleSpan to the end of the list of spans
     * 
     * @param span
     */
    public void addSpan(ScaleSpan span)
    {
        this.spans.add(span);
        spansSortedByOutRangeCache = null;
        sortedSpansByUnit = null;
    }

    static double getDefaultElementSizeWithNoScaleInfo(final double length)
    {
        // The default is 3% of the length, rounded, but never below 5px. For example, a length of
        // 400 gives 12, and a length of 100 gives 5.
        return Math.max(5, Math.round(length * .03));
    }

    /**
     * return the size, in pixels, of an element representing datum, given that
     * the scale covers a span of length. Used initially to size categories but
     * also called after datum is known, to size individual elements.
     * 
     * @param spanLength
     * @param valueProvider
     * @return The default element size (width) in pixels
     */
    public double getDefaultElementSize(double spanLength,
            ValueProvider valueProvider)
    {
        double minSize = Double.POSITIVE_INFINITY;
        boolean isMultipleSpan = this.spans.size() > 1;

        for (ScaleSpan span : this.spans)
        {
            if (span.isApplicable(valueProvider.getUnit()))
            {
                span.setPreTransformSpanLength(spanLength);

                Double suggestedSize = null;
                suggestedSize = span.getSuggestedElementSize(spanLength,
                        valueProvider.getGranularity());

                // suggestions can be null, for example, for a categorical
                // scale or axis that doesn't have enough room
                // displaying every category
                // TODO: does it make sense to ignore suggestions that
                // make elements smaller than, say, 2px,
                // assuming there are too few category ticks for a good fit. In
                // this case, our suggestion takes into
                // account a guaranteed minimum spacing between ticks, and it's
                // the # of ticks that are in trouble

                if (isMultipleSpan && span instanceof ContinuousScaleSpan)
                {
                    span.setSuggestedSize(suggestedSize);
                }
                if (suggestedSize != null)
                {
                    minSize = Math.min(minSize, suggestedSize);
                }
            }
        }

        // minSize stays infinite when no applicable span gave a suggestion.
        if (!Double.isInfinite(minSize))
        {
            return minSize;
        }
        else if (isCategorical())
        {
            // this condition represents probably an error or an invalid field
            // choice. Return span length without raising an exception.
            // Maybe want a more realistic default size here?
            return spanLength;
        }
        else
        {
            // should not get here unless Span.getSuggestedElementSize doesn't
            // behave as expected
            // above. Maybe send a different message, though.
            return getDefaultElementSizeWithNoScaleInfo(spanLength);
        }
    }

    /**
     * return the minimal distance, in pixel, between two datum represented by
     * the scale. Used initially to determine how much space (if any) has to be
     * reserved for svgs.
     * 
     * @param spanLength
     * @param valueProvider
     * @return The min distance between 2 successive datum in pixels
     */
    public double getMininalDistance(double spanLength,
            ValueProvider valueProvider)
    {
        // The result never exceeds spanLength; with no applicable span or usable minimum
        // difference, spanLength itself is returned.
        double minDist = spanLength;

        for (ScaleSpan span : this.spans)
        {
            if (span.isApplicable(valueProvider.getUnit()))
            {
                span.setPreTransformSpanLength(spanLength);

                Double minValue = valueProvider.getMinimalDataDiff();

                if (minValue != null && !Double.isNaN(minValue))
                {
                    if (minValue > 0
                            && span.getAdjustedInputRange() != null)
                    {
                        // Data distance is scaled to pixels through the span's share of the output
                        // and its input extent. For example, a length of 500, a minimum difference
                        // of 2, an out-range width of 0.5 and an input width of 100 give 5px.
                        minDist = Math.min(minDist, spanLength * minValue
                                * span.getOutRange().getRange()
                                / span.getAdjustedInputRange().getRange());
                    }
                }
            }
        }

        return minDist;
    }

    double getDataMaxValue()
    {
        double maxValue = Double.NEGATIVE_INFINITY;

        for (ScaleSpan span : this.spans)
        {
            maxValue = Math.max(maxValue, span.getDataMaxValue());
        }

        return maxValue;
    }

    /**
     * @param font
     * @return if tick labels were displayed at natural size, largest height and
     *         width among them
     */
    Dim getMaxTickLabelSize(Font font)
    {
        // A zero or NaN area counts as "not computed", so a genuinely empty label size is
        // recomputed on every call; computeTickCountForExtent resets this cache.
        if (hasSize(this.maxTickLabelSizeCache))
        {
            return this.maxTickLabelSizeCache;
        }
        else
        {
            double maxTickLabelWidth = 0;
            double maxTickLabelHeight = 0;
            for (ScaleSpan span : this.spans)
            {
                Dim dim2 = span.getMaxTickLabelSize(font);
                maxTickLabelWidth = Math
                        .max(maxTickLabelWidth, dim2.getWidth());
                maxTickLabelHeight = Math.max(maxTickLabelHeight,
                        dim2.getHeight());
            }
            this.maxTickLabelSizeCache = new Dim(maxTickLabelWidth,
                    maxTickLabelHeight);
            return this.maxTickLabelSizeCache;
        }
    }

    public static boolean hasSize(Dim dim)
    {
        double width = dim.getWidth();
        double height = dim.getHeight();
        // Negative sides are clamped to zero, so any non-positive dimension makes hasSize false.
        double area = Math.max(0, width) * Math.max(0, height);
        return (!Double.isNaN(width) && !Double.isNaN(height)
                && !Double.isNaN(area) && area != 0);
    }

    public Dim getTicksBasedMaxSize(Font font, List<Tick> ticks,
            VisContext visContext)
    {
        double maxTickLabelWidth = 0;
        double maxTickLabelHeight = 0;

        for (Tick tick : ticks)
        {
            Text text = ItemBuilder.makeText(tick.getContent(), 0, 0, "start",
                    "middleOfFirstLine", font, null, null,
                    new Dim(Double.MAX_VALUE, Double.MAX_VALUE), false, null,
                    visContext.getNumericShapingInfo(),
                    visContext.getTooltipsForTruncatedText());
            if (text != null)
            {
                maxTickLabelWidth = Math.max(text.calculateTextWidth(),
                        maxTickLabelWidth);
                maxTickLabelHeight = Math.max(text.getHeight(),
                        maxTickLabelHeight);
            }
        }

        return new Dim(maxTickLabelWidth, maxTickLabelHeight);
    }

    private Insets getPaddingAsInsets(ScaleGeometry geometry)
    {
        Insets padding = null;

        if (this.padding != null)
        {
            // Percentages of the vis resolve against the height for a Y axis and the width
            // otherwise.
            double size = geometry.isYAxis ? this.visSize.getHeight()
                    : this.visSize.getWidth();

            if (this.padding instanceof PaddingSpec)
            {
                PaddingSpec paddingSpecObj = (PaddingSpec) this.padding;
                // Only left and right apply to a one-dimensional scale; top or bottom in the spec
                // is rejected.
                if (paddingSpecObj.top != null || paddingSpecObj.bottom != null)
                {
                    throw new SpecException(
                            "Scale Padding does not support \"top\" and \"bottom\" attributes."
                                    + "Please use \"left\" and \"right\" attributes instead.",
                            ErrorCode.SPEC_INVALID_VALUE,
                            this.padding.toString());
                }
            }

            // Both axes of the base and vis dimensions use the same length, so whichever padding
            // side is read, it resolves against the scale's own length.
            Dim scaleBase = new Dim(geometry.len, geometry.len);
            Dim visDim = new Dim(size, size);

            padding = Insets.makeForStylePadding(this.padding, scaleBase,
                    visDim);
        }

        return padding;
    }

    Range computePaddedOutRange(ScaleGeometry geometry)
    {
        // scale padding: the left and right paddings are converted to
        // fractions of the geometry length
        double padStart = 0.0;
        double padEnd = 0.0;
        Insets padding = null;

        // The padded range is computed once and then cached; later calls return the cached range
        // even if the geometry has changed. It stays null when there is no padding.
        if (this.padding != null && this.paddedRange == null)
        {
            padding = this.getPaddingAsInsets(geometry);

            if (padding == null)
            {
                // Padding was given but could not be resolved to insets.
                throw new SpecException("",
                        ErrorCode.SPEC_INVALID_LENGTH, "\"padding\": "
                                + this.padding);
            }

            // Padding is turned into fractions of the geometry length. For example, 20px left and
            // 30px right on a 200px length give 0.1 and 0.15, so the padded range is 0.1-0.85.
            padStart = padding.left / geometry.len;
            padEnd = padding.right / geometry.len;

            // If left and right padding together exceed the whole length, the padded range would
            // have min greater than max, so layout fails here instead.
            if (padStart + padEnd > 1.0)
            {
                throw new EngineException(
                        "Invalid padding on scale (left and right padding exceeds 100% of available space)",
                        ErrorCode.ENGINE_LAYOUT_DOES_NOT_FIT,
                        "\"padding\": " + this.padding);
            }

            this.paddedRange = new Range(padStart, 1 - padEnd);
        }
        return this.paddedRange;
    }

    private ArrayList<ScaleSpan> getSpansSortedByOutRange()
    {
        if (this.spansSortedByOutRangeCache == null)
        {
            // The cache is a sorted copy, so the declaration order of the spans is left unchanged;
            // addSpan and defineSpanOutputRanges clear it.
            spansSortedByOutRangeCache = new ArrayList<ScaleSpan>(this.spans);
            BasicFactory.sortList(spansSortedByOutRangeCache,
                    new ScaleSpanComparator());
        }

        return spansSortedByOutRangeCache;
    }

    /**
     * The step after creation, near the beginning of layout. Assume that we
     * have total control of available space, to do with what we like, as well
     * as knowledge of things like padding. One-time set up of stuff that
     * doesn't depend on the number of ticks on the scale. Assumption is that
     * the extent in pixels of each span does not change.
     * 
     * @param geometry
     */
    public void initializeForDisplayableExtent(ScaleGeometry geometry)
    {
        // The out range must be set before the spans are prepared, because each span's out range
        // is derived from it.
        initializeOutRange(geometry);

        ArrayList<ScaleSpan> sortedSpans = getSpansSortedByOutRange();

        for (int index = 0; index < sortedSpans.size(); index++)
        {
            ScaleSpan span = sortedSpans.get(index);
            // Only the first span in out-range order gets the leading margin and only the last
            // gets the trailing margin, so that tick labels can spill into the padding at the two
            // outer ends only.
            double tickLabelMarginStart = index == 0 ? this.outRange.getMin()
                    : 0;
            double tickLabelMarginEnd = index == sortedSpans.size() - 1
                    ? 1 - this.outRange.getMax() : 0;
            span.prepareOutRange(this.outRange, tickLabelMarginStart,
                    tickLabelMarginEnd);
            span.setupForExtent(geometry);
        }

        this.ticks = makeTicks();
    }

    private void initializeOutRange(ScaleGeometry geometry)
    {
        this.outRange = geometry.getOutRange();
        Range paddedOutRange = computePaddedOutRange(geometry);
        if (paddedOutRange != null)
        {
            // The padded range is expressed in 0-1 terms relative to the geometry range, so
            // remapping places the padding inside the geometry's own out range rather than
            // replacing it.
            this.outRange = paddedOutRange.remap(this.outRange);
        }
    }

    /**
     * set up for desired tick count, within available space. Each span is
     * allowed up to twice its resolved tick count.
     * 
     * If neither the span nor desiredTickCount gives a count, five ticks are
     * shared among the spans.
     * 
     * @param desiredTickCount
     */
    public void initializeForRequiredTickCount(Integer desiredTickCount)
    {
        for (ScaleSpan span : this.spans)
        {
            int resolvedTicks;
            if (span.desiredTicks != null)
            {
                resolvedTicks = span.desiredTicks;
            }
            else
            {
                if (desiredTickCount != null)
                {
                    resolvedTicks = desiredTickCount;
                }
                else
                {
                    // With no count from the span or the caller, about five ticks are shared among
                    // the spans. For example, two spans get round(2.5) = 3 each; six or more spans
                    // get round(<0.84) = 1, and eleven or more get 0.
                    resolvedTicks = (int) Math
                            .round(5 / (double) this.spans.size());
                }
            }
            // Each span may go up to twice its resolved count.
            span.setupForTickCount(resolvedTicks, resolvedTicks * 2);
        }
        this.ticks = makeTicks();
    }

    List<Tick> makeMinorTicksForSpans(ArrayList<ScaleSpan> spans)
    {
        if (spans == null)
        {
            spans = this.spans;
        }
        ArrayList<Tick> minorTicks = new ArrayList<Tick>();
        // Minor ticks are produced only when there are at least two major ticks; this needs the
        // major ticks to have been made first.
        if (this.ticks.size() > 1 && spans != null)
        {
            for (ScaleSpan span : spans)
            {
                span.addMinorTicks(minorTicks);
            }
            if (this.reverse)
            {
                reverseTicks(minorTicks);
            }
        }
        return minorTicks;
    }

    private static void reverseTicks(List<Tick> ticks)
    {
        for (Tick tick : ticks)
        {
            // Reversal mirrors each location in place across 0.5, so applying it twice restores
            // the ticks; callers reverse only freshly built lists.
            tick.location = 1 - tick.location;
        }
    }

    /**
     * Create the ticks for a composite scale. Will be deferred until after
     * layout begins, and will rely on data, as well as output range &
     * measurements made when creating or sizing scale label text.
     * 
     * Not a one-time activity, but will be repeated as necessary based on tick
     * count and the overall size of the vis.
     * 
     * Note that if scale is set to localScale==true, then we need to return
     * ticks for the entire scale, even though only ticks for the data spans
     * (categorical) or interval (date-time) are guaranteed to be displayed.
     * 
     */
    private List<Tick> makeTicks()
    {
        // assumption is that values in map(s) of ticks per span, for
        // localScale==true colorscale, are reverse if necessary but do not
        // require
        // outRangeStart or extent adjustments. No need to cache since
        // initializeForTickCount will always be called before a call to this
        // method.
        ArrayList<Tick> ticksThisScale = new ArrayList<Tick>();
        for (ScaleSpan span : this.spans)
        {
            span.addTicks(ticksThisScale, false);
        }
        if (this.reverse)
        {
            reverseTicks(ticksThisScale);
        }

        // For a local scale, the ticks for the data are replaced by the full tick list just made.
        if (this.localScale)
        {
            this.ticksForData = ticksThisScale;
        }

        return ticksThisScale;
    }

    private List<List<Tick>> makeTicksForSpans(ArrayList<ScaleSpan> spans)
    {
        // assumption is that values in map(s) of ticks per span, for
        // localScale==true colorscale, are reverse if necessary but do not
        // require
        // outRangeStart or extent adjustments. No need to cache since
        // initializeForTickCount will always be called before a call to this
        // method.

        ArrayList<ScaleSpan> spansToUse = new ArrayList<ScaleSpan>(spans);
        BasicFactory.sortList(spansToUse, new ScaleSpanComparator());

        List<List<Tick>> result = new ArrayList<List<Tick>>();
        for (ScaleSpan span : spansToUse)
        {
            List<Tick> spanTicks = new ArrayList<Tick>();
            span.addTicks(spanTicks, false);
            if (this.reverse)
            {
                reverseTicks(spanTicks);
            }
            result.add(spanTicks);
        }

        if (this.localScale)
        {
            this.ticksForData = new ArrayList<Tick>();
            for (List<Tick> ticks : result)
            {
                this.ticksForData.addAll(ticks);
            }
        }

        return result;
    }

    /**
     * pre-initialize tick count: space available is now known but still cannot
     * happen before start of layout. Whenever sizes of shapes, or label text,
     * relative to one another, or to space, is determined, then the
     * determination of initial tick count must be deferred until after the
     * release of all space claimed by shapes.
     * 
     * Decide how much each span wants: may be nothing at all, if this is a
     * colorscale that is not local.
     * 
     * @param geometry
     */
    int computeTickCountForExtent(ScaleGeometry geometry)
    {
        int spanTickCount = 0;
        // The label-size cache is reset because the tick count, and so the labels, may change with
        // the extent.
        this.maxTickLabelSizeCache = new Dim(0.0, 0.0);

        for (ScaleSpan span : this.spans)
        {
            span.setupForExtent(geometry);
            spanTickCount += span.computeTickCount();
        }
        return spanTickCount;
    }

    /**
     * @return the ticks made by the last initialization
     */
    public List<Tick> getTicks()
    {
        return this.ticks;
    }

    List<List<Tick>> getTicksForSpans(ArrayList<ScaleSpan> spans)
    {
        return makeTicksForSpans(spans);
    }

    public List<Tick> getAllTicks()
    {
        // All ticks are built once and cached; later changes to spans or reverse are not
        // reflected.
        if (this.allTicks == null)
        {
            this.allTicks = new ArrayList<Tick>();
            for (ScaleSpan span : this.spans)
            {
                span.addAllTicks(this.allTicks, false);
            }
            if (this.reverse)
            {
                reverseTicks(this.allTicks);
            }
        }
        return this.allTicks;
    }

    /**
     * converts unit-encoded value to zeroOne
     * 
     * @param value
     * @param unit
     * @param spanIndex
     * @return 0-1 value, or null if out of range of scale span
     */
    public Double toZeroOne(double value, Unit unit, Integer spanIndex)
    {
        if (Double.isNaN(value))
        {
            return null;
        }

        // if span index is specified, it means to check a specific span to get
        // the value
        if (isSpanToUseValid(unit, spanIndex))
        {
            ScaleSpan spanToUse = this.spans.get(spanIndex);

            Double zeroOne = spanToUse.toZeroOne(value, unit, false);
            if (zeroOne != null)
            {
                // Reversal mirrors the span's 0-1 value, so 0.2 becomes 0.8.
                return this.reverse ? (1 - zeroOne) : zeroOne;
            }

            return null;
        }
        else
        {
            // No span index is specified, we go through the list of all spans
            // and get the value from the first span found
            ScaleSpan spanToUse = getMatchingSpan(value, unit);
            if (spanToUse != null)
            {
                Double zeroOne = spanToUse.toZeroOne(value, unit, false);
                if (zeroOne != null)
                {
                    return this.reverse ? (1 - zeroOne) : zeroOne;
                }
            }
            return null;
        }
    }

    boolean isSpanToUseValid(Unit unit, Integer spanIndex)
    {
        if (spanIndex == null)
        {
            return false;
        }
        else if (spanIndex >= 0 && spanIndex < this.spans.size())
        {
            if (this.spans.get(spanIndex).isApplicable(unit))
            {
                return true;
            }
            else
            {
                throw new SpecException(
                        "span unit \""
                                + this.spans.get(spanIndex).inputUnit
                                + "\" does not match data unit \""
                                + unit.name + "\"",
                        ErrorCode.SPEC_INVALID_VALUE,
                        this.spec != null ? this.spec.toString() : null);
            }
        }
        else
        {
            throw new SpecException("span index \"" + spanIndex
                    + "\" does not exist", ErrorCode.SPEC_INVALID_VALUE);
        }
    }

    /**
     * Get the value to be used as origin if this scale is applied to a bar
     * chart.
     * 
     * For categorical scale, default to bottom of first span.
     * 
     * For continuous scale, if value is null, default to bottom of first span.
     * 
     * @param value
     * @param unit
     * @param spanIndex
     * @return 0-1 value
     */
    public double getSpanOrigin(Double value, Unit unit, Integer spanIndex)
    {
        if (value == null)
        {
            // A null value gives the start edge of the scale, which is 1 when the scale is
            // reversed.
            return this.reverse ? 1 : 0;
        }

        if (isSpanToUseValid(unit, spanIndex))
        {
            ScaleSpan spanToUse = this.spans.get(spanIndex);
            return getOriginFromSpan(spanToUse);
        }
        else
        {
            ScaleSpan spanToUse = getMatchingSpan(value, unit);
            if (spanToUse != null)
            {
                return getOriginFromSpan(spanToUse);
            }
        }

        return this.reverse ? 1 : 0;
    }

    private double getOriginFromSpan(ScaleSpan span)
    {
        double zeroOne = 0.0;

        // toZeroOne returns 0-1 values
        Double proposedBase = span.toZeroOne(0.0d, null, false);

        if (proposedBase != null)
        {
            zeroOne = proposedBase;
        }

        return this.reverse ? 1 - zeroOne : zeroOne;
    }

    /**
     * Obtain the span that is 'applicable' to the value and unit (aka it's
     * range contains the data)
     * 
     * @param value
     * @param unit
     * @return ScaleSpan or null this value doesn't relate to anything
     */
    public ScaleSpan getMatchingSpan(Number value, Unit unit)
    {
        ScaleSpan result = null;
        Double distFromRange = null;

        // It is more efficient to use a sorted list of spans that matches the
        // "applicable" value unit.

        List<ScaleSpan> spans = getSpansSortedByUnit(unit);

        for (ScaleSpan span : spans)
        {
            // if there is no unit, then is context must be "applicable" (have
            // same unit)
            // otherwise the span (and its scale) are not applicable,
            // in compatibility terms
            if (span.isUnitApplicable(value, unit))
            {
                double vv = 0;

                if (unit != null)
                {
                    // The unit is specified for the scale input (data or mark
                    // attribute)
                    // value will be in SI unit terms
                    vv = UnitConverter.convert(value.doubleValue(), unit,
                            span.inputUnit);
                }
                else
                {
                    // The unit is not specified
                    // we assume the value was already converted to SI unit
                    vv = value.doubleValue();
                }

                Range adjustedInputRange = span.getAdjustedInputRange();
                // A span whose adjusted input range contains the value wins right away, so the
                // order from the unit sort decides which span is used when ranges overlap.
                if (adjustedInputRange.contains(vv))
                {
                    return span;
                }

                // A value outside every span is assigned to the nearest span by distance to its
                // input range; if two spans are equally distant, the earlier one in sorted order
                // is kept.
                double vvDist = 0.0;
                if (vv < adjustedInputRange.getMin())
                {
                    vvDist = adjustedInputRange.getMin() - vv;
                }
                else if (vv > adjustedInputRange.getMax())
                {
                    vvDist = vv - adjustedInputRange.getMax();
                }
                if (result == null)
                {
                    result = span;
                    distFromRange = vvDist;
                }
                else
                {
                    if (vvDist < distFromRange)
                    {
                        distFromRange = vvDist;
                        result = span;
                    }
                }
            }
        }

        return result;
    }

    private List<ScaleSpan> getSpansSortedByUnit(Unit unit)
    {
        ArrayList<ScaleSpan> spans = null;
        // Sorted lists are cached per unit name; with a null unit the list is re-sorted on every
        // call and not cached.
        if (unit != null)
        {
            // When the map is first created the lookup is skipped, because the map is empty
            // anyway.
            if (this.sortedSpansByUnit == null)
            {
                this.sortedSpansByUnit = new HashMap<String, ArrayList<ScaleSpan>>();
            }
            else
            {
                spans = this.sortedSpansByUnit.get(unit.name);
            }
        }

        if (spans == null)
        {
            spans = new ArrayList<ScaleSpan>(this.spans);
            BasicFactory.sortList(spans, new ScaleSpanByUnitComparator(unit));
            if (unit != null)
            {
                this.sortedSpansByUnit.put(unit.name, spans);
            }
        }

        return spans;
    }

    /**
     * Convert a value to a 0-1 domain per this scale. If value is outside out
     * range for all spans, return null. Used at construction time to return a
     * Double which will be used purely as a rank for comparing values.
     * 
     * @param value
     * @param unit
     * @return 0-1 value.
     */
    public Double toZeroOneClamped(Number value, Unit unit)
    {
        if (value == null)
        {
            return null;
        }
        for (ScaleSpan span : this.spans)
        {
            // The clamping flag lets out-of-range values map onto the span's ends; the first span
            // that returns a value wins.
            Double zeroOne = span.toZeroOne(value, unit, true);
            if (zeroOne != null)
            {
                return this.reverse ? 1 - zeroOne : zeroOne;
            }
        }
        return null;
    }

    /**
     * using the geometry of this scale, convert a display point value to the
     * corresponding data point
     * 
     * @param dimLeft
     *            the center of currently dragged dim range
     * @param gridLength
     *            the length of the axis
     * @return data value corresponding to previous coordinate
     */
    public Double dimensionValueToDataValue(double dimLeft, double gridLength)
    {
        double fraction = dimLeft / gridLength;
        Double valueInGrid = zeroOneToDataValue(fraction);
        return valueInGrid;
    }

    /**
     * using the geometry of this scale (first span only), convert a display
     * point value to the corresponding data point, forcing interpolation
     * 
     * @param dimLeft
     *            the center of currently dragged dim range
     * @param gridLength
     *            the length of the axis
     * @return data value corresponding to previous coordinate
     */
    public double dimensionToDataValueInterpolate(double dimLeft,
            double gridLength)
    {
        double valueInGrid = -1;
        if (spans.size() > 0)
        {
            double fraction = dimLeft / gridLength;
            if (reverse)
            {
                fraction = 1 - fraction;
            }

            ScaleSpan span = spans.get(0);

            // Only the first span is used, and -1 is returned when there are no spans or the
            // transform has no range.
            if (span.scaleTransform.getRange() != null)
            {
                double spanFraction = span.getOutRange().toZeroOne(fraction);
                valueInGrid = span.scaleTransform.getRange().fromZeroOne(spanFraction);
            }
        }
        return valueInGrid;
    }

    /**
     * convert a scale output (0-1 representing a point within the scale
     * geometry bounds, as opposed to spans outRange) to domain value (not
     * adjusted according to outRange) represented by that place. If the value
     * is outside of out range for every span, then return null
     * 
     * @param value
     * @return domain value
     */
    public Double zeroOneToDataValue(double value)
    {
        // Reversal is undone first so that the span out ranges, which are stored unreversed, can
        // be searched; a value in no span's out range gives null.
        if (this.reverse)
        {
            value = 1 - value;
        }

        for (ScaleSpan span : this.spans)
        {
            if (span.getOutRange().contains(value))
            {
                return span.zeroOneToDataValue(value);
            }
        }

        return null;
    }

    public void useValuesFrom(Scale other)
    {
        ArrayList<ScaleSpan> newSpans = new ArrayList<ScaleSpan>();

        // An empty other scale leaves this one untouched.
        if (other.spans.size() < 1)
        {
            return;
        }

        this.sortedSpansByUnit = null;

        if (this.spans.isEmpty())
        {
            this.spans.addAll(other.spans);
        }
        else
        {
            // First Pass: check spans from *this* scale
            for (ScaleSpan thisSpan : this.spans)
            {
                ScaleSpan spanToCopyFrom = findBestMatchingSpanFrom(other,
                        thisSpan.inputUnit);
                if (spanToCopyFrom != null)
                {
                    thisSpan.getUndefinedParametersFrom(spanToCopyFrom);
                    // Other spans already matched are flagged so that the second pass skips them;
                    // otherwise they would be merged twice.
                    spanToCopyFrom.setSpanMatching(true);
                }

                newSpans.add(thisSpan);
            }

            // Second Pass: check spans from other scale that are not matching
            // the first spans
            for (ScaleSpan otherSpan : other.spans)
            {
                if (!otherSpan.isMatchingSpan())
                {
                    // This *other* span is not matching any span coming from
                    // this scale
                    ScaleSpan correspondingSpanOfThis = findBestMatchingSpanFrom(
                            this, otherSpan.inputUnit);
                    if (correspondingSpanOfThis != null)
                    {
                        // there is a corresponding span
                        // adapt the input domain of that span
                        correspondingSpanOfThis
                                .adaptInputNumDomainFrom(otherSpan);
                        otherSpan.setSpanMatching(true);
                    }
                    else
                    {
                        // Spans of the other scale with no counterpart are appended after this
                        // scale's own spans.
                        newSpans.add(otherSpan);
                    }
                }
            }

            this.spans.clear();
            this.spans.addAll(newSpans);

            spansSortedByOutRangeCache = null;
            this.sortedSpansByUnit = null;
        }
    }

    private static ScaleSpan findBestMatchingSpanFrom(Scale scale, Unit unit)
    {
        ScaleSpan matchingSpan = scale.getSpanWithUnitMatching(unit,
                UnitMatchingCodes.SYSTEM_MATCH);

        if (matchingSpan == null)
        {
            matchingSpan = scale.getSpanMatching(unit);
        }

        return matchingSpan;
    }

    public void checkSpansUnitMatching(Scale other)
    {
        String errMsg = "";

        String units = Scale.getScaleSpansUnitsString(this, "or");

        // Allow unassigned units
        if (units.equals(""))
        {
            return;
        }

        for (ScaleSpan otherSpan : other.spans)
        {
            ScaleSpan corresponding = findBestMatchingSpanFrom(this,
                    otherSpan.inputUnit);

            if (corresponding == null)
            {
                errMsg += "Unit \"" + otherSpan.inputUnit.name
                        + "\" could not be converted to " + units + ".\n";
            }
        }

        if (!errMsg.equals(""))
        {
            throw new SpecException(errMsg, ErrorCode.SPEC_INVALID_VALUE);
        }
    }

    public static String getScaleSpansUnitsString(Scale scale, String word)
    {
        String result = "";
        int index = 0;
        int max = scale.spans.size() - 1;
        for (ScaleSpan span : scale.spans)
        {
            // The joining word goes only before the last of two or more units; for example, with
            // "or": "a", "b" or "c".
            if (index == max && max > 0)
            {
                result += " " + word + " ";
            }
            else if (index > 0)
            {
                result += ", ";
            }
            result += "\"" + span.inputUnit.name + "\"";
            index++;
        }

        return result;
    }

    private ScaleSpan getSpanMatching(Unit unit)
    {
        List<ScaleSpan> spans = getSpansSortedByUnit(unit);

        for (ScaleSpan span : spans)
        {
            if (span.isApplicable(unit))
            {
                return span;
            }
        }

        return null;
    }

    private ScaleSpan getSpanWithUnitMatching(Unit unit,
            UnitMatchingCodes level)
    {
        if (spans.size() > 0)
        {
            ScaleSpan span = getSpansSortedByUnit(unit).get(0);
            // Only the first span in unit-sorted order is tested, so the comparator must put the
            // best-matching unit first for this to find a system-level match.
            if (span.inputUnit.getMatchingLevel(unit).compareTo(level) >= 0)
            {
                return span;
            }
        }

        return null;
    }

    public double getBase()
    {
        for (ScaleSpan span : spans)
        {
            Double base = span.getBase(this.reverse);

            if (base != null)
            {
                return base;
            }
        }

        return 0;
    }

    public int getCategoryCount()
    {
        int count = 0;

        // Only the first span is checked; an empty span list throws here.
        if (spans.get(0) instanceof CategoricalScaleSpan)
        {
            count = ((CategoricalScaleSpan) spans.get(0)).getCategoryCount();

        }

        return count;
    }

    public Integer getScaleCategoryIndex(Number value, Unit unit)
    {
        ScaleSpan scaleSpan = getSpanMatching(unit);

        if (scaleSpan == null)
        {
            return null;
        }

        // The cast assumes the matching span is categorical; a continuous span would throw
        // ClassCastException.
        CategoricalScaleSpan categoricalSpan = (CategoricalScaleSpan) scaleSpan;

        Integer index = categoricalSpan.getScaleIndexFromFieldIndex(value);

        if (this.reverse && index != null)
        {
            // Category indices are mirrored when reversed; for example, index 0 of 5 becomes 4.
            index = categoricalSpan.getCategoryCount() - 1 - index;
        }

        return index;
    }

    public Integer getFieldCategoryIndex(Integer index, Unit unit)
    {
        ScaleSpan scaleSpan = getSpanMatching(unit);

        if (scaleSpan == null)
        {
            return null;
        }

        CategoricalScaleSpan categoricalSpan = (CategoricalScaleSpan) scaleSpan;
        if (this.reverse)
        {
            // index must not be null here, since unboxing it would throw when reversed.
            index = categoricalSpan.getCategoryCount() - 1 - index;
        }
        return categoricalSpan.getFieldIndexFromScaleIndex(index);
    }

    public List<Tick> getTicksForData()
    {
        // Built lazily without reversal, unlike the tick lists; makeTicks and the other tick
        // builders overwrite it for local scales.
        if (this.ticksForData == null)
        {
            this.ticksForData = new ArrayList<Tick>();

            for (ScaleSpan span : this.spans)
            {
                span.addTicks(this.ticksForData, true);
            }
        }
        return this.ticksForData;
    }

    public void includeValue(double value)
    {
        if (spans.isEmpty() || isCategorical())
        {
            return;
        }

        // Only the first span's domain is widened to include the value.
        ContinuousScaleSpan span = (ContinuousScaleSpan) spans.get(0);

        span.setInputNumDomain(span.getInputNumDomain().unionValue(value));
    }

    public void defineSpanOutputRanges()
    {
        if (spans.isEmpty())
        {
            return;
        }

        double totalSize = 0;

        Unit prevUnit = null;

        // Compute space available
        // That is total size of all spans (tick granularity for time)
        // + 1 for each group separator
        for (ScaleSpan span : spans)
        {
            // totalSize counts every span's display size plus one unit for each gap between spans
            // of different measures or after a categorical span. For example, sizes 4 and 5 with
            // different measures give 4 + 1 + 5 = 10, so the spans get out ranges 0.0-0.4 and
            // 0.5-1.0.
            totalSize = totalSize + span.getGoodDisplaySpanSize();

            if (prevUnit != null
                    && (!prevUnit.measure.equals(span.inputUnit.measure)
                    || prevUnit.measure.categorical)) // No space between 2 spans of same unit
            {
                totalSize = totalSize + 1;
            }

            prevUnit = span.inputUnit;
        }

        double cursor = 0.0;
        double previousEnd = 0.0;
        prevUnit = null;

        // Define outRange on spans
        for (ScaleSpan span : spans)
        {
            double displaySize = span.getGoodDisplaySpanSize();

            // Spans of the same non-categorical measure are laid out end to end with no gap, so
            // the cursor snaps back to where the previous span ended; this must stay in step with
            // the gap rule in the first loop, or the fractions will not sum to 1.
            if (prevUnit != null && prevUnit.measure.categorical == false
                    && prevUnit.measure.equals(span.inputUnit.measure)) // No space between 2 spans of same
                                                                // unit
            {
                cursor = previousEnd;
            }

            span.setScaleOutRange(new Range(cursor, cursor + displaySize
                    / totalSize));

            previousEnd = cursor + displaySize / totalSize;
            // The cursor advances by one extra gap unit after each span; when the next span has
            // the same continuous measure, that gap is dropped again by resetting the cursor to
            // previousEnd.
            cursor += ((displaySize + 1) / totalSize);

            prevUnit = span.inputUnit;
        }

        // The out ranges have just changed, so the order sorted by out range is stale and is
        // rebuilt on the next request.
        spansSortedByOutRangeCache = null;
    }

    public Integer getCategoryIndexFromZeroOne(Double value, Unit unit)
    {
        ScaleSpan scaleSpan = getSpanMatching(unit);

        if (scaleSpan == null)
        {
            return null;
        }

        CategoricalScaleSpan categoricalSpan = (CategoricalScaleSpan) scaleSpan;

        Integer index = categoricalSpan.getIndexFromZeroOne(value);

        if (this.reverse && index != null)
        {
            index = categoricalSpan.getCategoryCount() - 1 - index;
        }

        return index;
    }

    public boolean isCategorical()
    {
        // Only a single span with categories counts as categorical.
        return this.spans.size() == 1
                && this.spans.get(0).getCategoryCount() > 0;
    }

    public final ArrayList<ScaleSpan> getSpans()
    {
        return spans;
    }

    public ArrayList<ArrayList<ScaleSpan>> makeSpanGroups()
    {
        ArrayList<ArrayList<ScaleSpan>> spanGroups = new ArrayList<ArrayList<ScaleSpan>>();
        ArrayList<ScaleSpan> regularSpans = new ArrayList<ScaleSpan>();
        ArrayList<ScaleSpan> localSpans = new ArrayList<ScaleSpan>();

        for (int k = 0; k < this.spans.size(); k++)
        {
            this.spans.get(k).addToGroup(regularSpans, localSpans);
        }

        spanGroups.add(regularSpans);
        spanGroups.add(localSpans);

        return spanGroups;
    }

    public boolean isLocalUndefined()
    {
        // The scale counts as undefined when the spec gives no local flag, even though the
        // constructor defaulted localScale to false.
        return this.localScale == null
                || (this.spec != null && this.spec.local == null);
    }

    public void validateOutRange()
    {
        // The first span that states a preference sets the rule; any other stated span that
        // disagrees is rejected, while spans with null are ignored.
        boolean firstSpanSpecifiedOutRange = isOutRangesDefined();
        for (int k = 0; k < this.spans.size(); k++)
        {
            ScaleSpan span = this.spans.get(k);
            if (span.isOutRangeSetFromSpec() != null
                    && span.isOutRangeSetFromSpec() != firstSpanSpecifiedOutRange)
            {
                throw new SpecException(
                        "All or no span should have outRange specified.",
                        ErrorCode.SPEC_INVALID_VALUE);
            }
        }
    }

    public boolean isOutRangesDefined()
    {
        if (this.spans.size() > 0)
        {
            for (ScaleSpan span : this.spans)
            {
                if (span.isOutRangeSetFromSpec() != null)
                {
                    return span.isOutRangeSetFromSpec();
                }
            }
        }
        return false;
    }

    List<Tick> getTicksForTicksLocation(List<Tick> ticksLocation,
            ArrayList<ScaleSpan> spans)
    {
        List<Tick> tickReferentialTicksResult = new ArrayList<Tick>();
        if (spans == null)
        {
            spans = this.spans;
        }

        for (ScaleSpan span : spans)
        {
            if (span instanceof ContinuousScaleSpan)
            {
                ContinuousScaleSpan continuousScale = ((ContinuousScaleSpan) span);
                continuousScale.setBaseTicks(ticksLocation);
            }

            for (Tick computedTick : ticksLocation)
            {
                // Each shared tick location is turned into a tick only by spans whose out range
                // contains it.
                if (span.getOutRange().contains(computedTick.location))
                {
                    Tick tickResult = span.createTickForLocation(computedTick
                            .getLocation());
                    if (tickResult != null)
                    {
                        tickReferentialTicksResult.add(tickResult);
                    }
                }
            }
        }

        if (this.reverse)
        {
            reverseTicks(tickReferentialTicksResult);
        }

        if (this.localScale)
        {
            this.ticksForData = tickReferentialTicksResult;
        }

        return tickReferentialTicksResult;
    }

    public void setRangeForSpan(Range range, Integer spanIndex)
    {
        // An invalid index is silently ignored.
        if(spanIndex == null || spanIndex >= spans.size() || spanIndex < 0){
            // if parameter is incorrect, return
            return;
        }
        
        ScaleSpan span = this.spans.get(spanIndex);
        if (span != null)
        {
            if (span instanceof ContinuousScaleSpan)
            {
                ContinuousScaleSpan continuousSpan = (ContinuousScaleSpan) span;
                // A domain fixed in the spec is never widened; otherwise the range is merged with
                // the existing domain.
                if (!continuousSpan.isNumDomainDefinedInSpec())
                {
                    if (range != null)
                    {
                        Range existingInputNumDomain = continuousSpan
                                .getInputNumDomain();
                        if (existingInputNumDomain != null)
                        {
                            continuousSpan.setInputNumDomain(existingInputNumDomain
                                    .createUnion(range));
                        }
                        else
                        {
                            continuousSpan.setInputNumDomain(range);
                        }
                    }
                }
            }
        }
    }

    /**
     * @param other
     * @return true if this scale is compatible with other scale
     */
    public boolean areCompatible(Scale other)
    {
        if (this == other)
        {
            return true;
        }
        if (other == null)
        {
            return false;
        }

        if (this.reverse != other.reverse)
        {
            return false;
        }

        // A null localScale is treated as false for comparison.
        if ((this.localScale == null ? false : this.localScale) != (other.localScale == null ? false
                : other.localScale))
        {
            return false;
        }

        int numSpans = this.spans.size();
        if (numSpans != other.spans.size())
        {
            return false;
        }
        for (int i = 0; i < numSpans; i++)
        {
            ScaleSpan scaleSpan1 = this.spans.get(i);
            ScaleSpan scaleSpan2 = other.spans.get(i);
            if (!scaleSpan1.areCompatible(scaleSpan2))
            {
                return false;
            }
        }

        return true;
    }

    public Range getPaddedRange()
    {
        // if this assert fails it may be because initializeForDisplayableExtent not called yet
        assert spec == null || spec.padding == null || paddedRange != null;

        return paddedRange != null ? paddedRange : Range.ZERO_ONE;
    }

    /**
     * Returns the index of the first visible tick in the scale span based on the
     * provided chart fraction values. It is determined based on the assumption that the
     * ticks are uniform.
     * 
     * @param fractionVisibility the percentage of data to be viewed in the chart with values between [0,1]
     * @return the index of the first tick to be visible
     */
    public int getFirstVisibleTick(double[] fractionVisibility)
    {
        List<Tick> ticks = getTicks();
        // Only the first span's out range maps the fractions, so these helpers assume a single
        // span.
        ScaleSpan span = this.getSpans().get(0);
        int lastIndex = ticks.size() - 1;
        // The starting guess assumes uniform ticks, for example a last index of 10 and a fraction
        // of 0.35 give index 3; it is then moved forward to the first tick at or after the visible
        // start. With no ticks it returns -1.
        int firstVisibleTickIndex = (int)Math.floor(lastIndex * fractionVisibility[0]);
        
        // There might not be any ticks and in that case the index will be -1.
        if (firstVisibleTickIndex < 0 || firstVisibleTickIndex > lastIndex)
        {
            return firstVisibleTickIndex;
        }
        
        double firstVisibleTickIndexFraction = ticks.get(firstVisibleTickIndex).getLocation();
        double firstVisibleTickStart = span.getOutRange().fromZeroOne(fractionVisibility[0]);
        
        // Since the ticks might not be uniform we measure taking that into account
        while (firstVisibleTickIndex < lastIndex && 
                firstVisibleTickIndexFraction < firstVisibleTickStart)
        {
            firstVisibleTickIndexFraction = ticks.get(++firstVisibleTickIndex).getLocation();
        }
        
        // If the first tick is not visible, because it is outside the chart's left edge,
        // we return the next one
        if (firstVisibleTickIndexFraction < firstVisibleTickStart)
        {
            firstVisibleTickIndex++;
        }
        
        return firstVisibleTickIndex;
    }

    /**
     * Returns the index of the last visible tick in the scale span based on the
     * provided chart fraction values. It is determined based on the assumption that the
     * ticks are uniform.
     * 
     * @param fractionVisibility the percentage of data to be viewed in the chart with values between [0,1]
     * @return the index of the last tick to be visible
     */
    public int getLastVisibleTick(double[] fractionVisibility)
    {
        List<Tick> ticks = getTicks();
        ScaleSpan span = this.getSpans().get(0);
        int lastIndex = ticks.size() - 1;
        int lastVisibleTickIndex = (int)Math.floor(lastIndex * fractionVisibility[1]);
        
        // There might not be any ticks and in that case the index will be -1.
        if (lastVisibleTickIndex < 0 || lastVisibleTickIndex > lastIndex)
        {
            return lastVisibleTickIndex;
        }
        
        double lastVisibleTickIndexFraction = ticks.get(lastVisibleTickIndex).getLocation();
        double lastVisibleTickEnd = span.getOutRange().fromZeroOne(fractionVisibility[1]);
        
        // Since the ticks might not be uniform we measure taking that into account
        while (lastVisibleTickIndex < lastIndex && 
                lastVisibleTickIndexFraction < lastVisibleTickEnd)
        {
            lastVisibleTickIndexFraction = ticks.get(++lastVisibleTickIndex).getLocation();
        }
        
        // If the last tick is not visible, because it is outside the chart's right edge,
        // we return the previous one
        if (lastVisibleTickIndexFraction > lastVisibleTickEnd)
        {
            lastVisibleTickIndex--;
        }
        
        return lastVisibleTickIndex;
    }
}
