/*
 * Places category values in equal slots along the span. The slot order comes from the
 * CategoricalDomain, which decides which field category index sits in each slot. fractionOf puts a
 * category at the centre of its slot, and valueAtFraction reads the category back from a fraction.
 * Ticks are one per shown category, so tick-count requests are ignored. When the domain shows no
 * category, every listed category is used in field order.
 */
package com.ibm.vis.engine.internal.grammar.scale;

import com.ibm.vis.engine.internal.VisContext;
import com.ibm.vis.engine.internal.data.Range;
import com.ibm.vis.engine.internal.format.RAVEFormatter;
import com.ibm.vis.engine.internal.grammar.units.Unit;

import java.util.List;

/**
 * A span of categories: each category shown gets an equal slot along the span, and its value
 * (the category's index in the field) is placed at the middle of its slot, where its tick goes.
 */
public class CategoricalScaleSpan extends ScaleSpan {
    private final CategoricalDomain domain;
    private final String[] categories;

    public CategoricalScaleSpan(CategoricalDomain domain, String[] categories, Unit unit, RAVEFormatter formatter,
            VisContext context, Range specOutRange) {
        super(unit == null ? Unit.CATEGORICAL : unit, formatter, context, specOutRange, null);
        this.domain = domain;
        this.categories = categories;
    }

    /**
     * If the domain yields no slots (for example, restricted to existing categories and none
     * occur), fall back to the identity order 0..n-1 over the given category names.
     */
    private int[] order() {
        int[] o = domain.getOrder();
        if (o.length == 0 && categories != null) {
            o = new int[categories.length];
            for (int i = 0; i < o.length; i++)
                o[i] = i;
        }
        return o;
    }

    @Override
    public int getCategoryCount() {
        return order().length;
    }

    public String[] getCategories() {
        return categories;
    }

    /** The slot along the scale of a category given by its index in the field, or null. */
    public Integer getScaleIndexFromFieldIndex(Number fieldIndex) {
        if (fieldIndex == null || Double.isNaN(fieldIndex.doubleValue()))
            return null;
        // The field index is rounded first, so 2.4 finds category 2. The search is linear over the
        // slot order.
        int v = (int) Math.round(fieldIndex.doubleValue());
        int[] o = order();
        for (int i = 0; i < o.length; i++)
            if (o[i] == v)
                return i;
        return null;
    }

    public Integer getFieldIndexFromScaleIndex(Integer scaleIndex) {
        int[] o = order();
        return scaleIndex == null || scaleIndex < 0 || scaleIndex >= o.length ? null : o[scaleIndex];
    }

    /** The slot at a position (0..1) along the scale, or null outside the span. */
    public Integer getIndexFromZeroOne(Double location) {
        if (location == null)
            return null;
        // The location is converted to a 0..1 fraction of the out range. With 4 slots and f = 0.6
        // the slot is floor(2.4) = 2. f = 1 would give 4, so min clamps it to the last slot, 3.
        double f = getOutRange().toZeroOne(location);
        int n = getCategoryCount();
        if (f < 0 || f > 1 || n == 0)
            return null;
        return Math.min(n - 1, (int) Math.floor(f * n));
    }

    @Override
    protected double fractionOf(double value) {
        Integer i = getScaleIndexFromFieldIndex(value);
        // Example: order {2, 0, 1} puts value 0 in slot 1, so its fraction is (1 + 0.5) / 3 = 0.5,
        // the middle of the span.
        return i == null ? Double.NaN : (i + 0.5) / getCategoryCount();
    }

    @Override
    protected double valueAtFraction(double fraction) {
        // The slot is floor(fraction × count); a fraction of exactly 1 gives slot n, which is out
        // of range and yields NaN.
        Integer i = getFieldIndexFromScaleIndex((int) Math.floor(fraction * getCategoryCount()));
        return i == null ? Double.NaN : i;
    }

    @Override
    protected String labelFor(double value) {
        // Labels prefer the data field's formatting, then the category name, and fall back to the
        // bare index.
        int i = (int) Math.round(value);
        if (dataField != null)
            return dataField.getFormattedStringValue(i, -1, null);
        return categories != null && i >= 0 && i < categories.length ? categories[i] : String.valueOf(i);
    }

    @Override
    public void addTicks(List<Tick> ticks, boolean forData) {
        // Tick values are field indexes, added in slot order.
        for (int i : order())
            ticks.add(makeTick(i));
    }

    @Override
    public void setupForExtent(ScaleGeometry geometry) {
        this.geometry = geometry;
    }

    @Override
    public void setupForTickCount(int minTicks, int maxTicks) {
    }

    @Override
    public int computeTickCount() {
        return getCategoryCount();
    }

    @Override
    public double getTickMin() {
        return 0;
    }

    @Override
    public double getTickSize() {
        return 1;
    }

    @Override
    public Range getAdjustedInputRange() {
        // Half a unit on each side of indexes 0..n-1 gives n unit-wide slots whose centres are the
        // tick values.
        return new Range(-0.5, getCategoryCount() - 0.5);
    }

    @Override
    public Double getBase(boolean reverse) {
        return reverse ? getOutRange().getMax() : getOutRange().getMin();
    }

    @Override
    public double getGoodDisplaySpanSize() {
        return Math.max(1, getCategoryCount());
    }

    /** Each category's slot, less a fifth for the gap between neighbours. */
    @Override
    public Double getSuggestedElementSize(double spanLength, Double granularity) {
        int n = getCategoryCount();
        // Example: 10 categories over 500 units with an out range of width 1 gives 50 per slot, so
        // 40 is suggested.
        return n == 0 ? null : spanLength * getOutRange().getRange() / n * 0.8;
    }

    @Override
    public boolean isApplicable(Unit unit) {
        return unit == null || unit.measure.categorical;
    }

    @Override
    public boolean areCompatible(ScaleSpan other) {
        // Only the slot orders of field indexes are compared; category names and out ranges are
        // not.
        return this == other || (other instanceof CategoricalScaleSpan
                && java.util.Arrays.equals(order(), ((CategoricalScaleSpan) other).order()));
    }
}
