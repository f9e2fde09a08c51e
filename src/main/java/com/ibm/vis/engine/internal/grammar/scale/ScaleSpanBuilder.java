/*
 * Builds scale spans from three kinds of input: a numeric range, a list of categories, or a span
 * specification with an optional data field. createFromSpec picks a categorical span when
 * categories or a categorical unit are present, otherwise a numeric one (logarithmic when the
 * method is "log"), filling what the specification leaves out from the field. Tick count and tick
 * spacing are applied after the span is constructed.
 */
package com.ibm.vis.engine.internal.grammar.scale;

import com.ibm.vis.engine.internal.Vis;
import com.ibm.vis.engine.internal.VisContext;
import com.ibm.vis.engine.internal.data.Field;
import com.ibm.vis.engine.internal.data.Range;
import com.ibm.vis.engine.internal.format.RAVEFormatter;
import com.ibm.vis.engine.internal.grammar.scale.transform.ScaleTransform;
import com.ibm.vis.engine.internal.grammar.units.Unit;
import com.ibm.vis.spec.internal.SpanSpec;

/** Makes the spans of scales. */
public final class ScaleSpanBuilder {

    private ScaleSpanBuilder() {
    }

    /**
     * A numeric span over the range (expanded by the fit information where it asks for padding
     * or zero), with about tickCount ticks, or ticks about desiredTickSize apart.
     */
    public static ScaleSpan createForRange(Range range, Unit unit, ScaleFitInfo fitInfo, Integer tickCount, Double desiredTickSize,
            RAVEFormatter formatter, VisContext context, Field field, Integer outputIndex) {
        Range r = range == null ? Range.EMPTY : range;
        ContinuousScaleSpan span = new ContinuousScaleSpan(unit == null ? Unit.RATIO : unit, outputIndex, fitInfo, formatter, context,
                null, null, tickCount, null, r, field, false, false);
        if (tickCount != null) {
            // A fixed count is passed as both minimum and maximum, so the span is asked for
            // exactly that many ticks.
            span.setupForTickCount(tickCount, tickCount);
        } else if (desiredTickSize != null && desiredTickSize > 0 && !r.isEmpty()) {
            // Spacing becomes a count, clamped to 1..100; for example a range 0..100 with size 15
            // gives round(6.67) = 7 ticks, while 0..1 with size 1000 rounds to 0 and is raised to
            // 1.
            int n = (int) Math.max(1, Math.min(100, Math.round(r.getRange() / desiredTickSize)));
            span.setupForTickCount(n, n);
        }
        return span;
    }

    /** A span of the given categories, shown in the order (and restricted as) the domain says. */
    public static ScaleSpan createForCategories(CategoricalDomain domain, String[] categories, Unit unit, ScaleFitInfo fitInfo,
            RAVEFormatter formatter, VisContext context, Field field) {
        CategoricalScaleSpan span = new CategoricalScaleSpan(domain, categories, unit, formatter, context, null);
        span.setDataField(field);
        return span;
    }

    /**
     * A span as a specification describes it: categorical when it lists categories or its unit
     * (or the field's) is categorical, otherwise numeric over the given minimum and maximum (or
     * the field's range), with the given tick spacing, tick count and minor divisions.
     */
    public static ScaleSpan createFromSpec(SpanSpec spec, boolean fitToData, Vis vis, Boolean reverseCategoricalScales,
            Unit defaultUnit, Field field, Integer outputIdx) {
        VisContext context = vis.getVisContext();
        // The field's own unit wins; a field without one but with categories counts as
        // categorical.
        Unit fieldUnit = field == null ? null : field.unit != null ? field.unit : field.categories != null ? Unit.CATEGORICAL : null;
        // A known unit name in the specification wins, then the caller's default, then the field's
        // unit, and RATIO last; an unknown name falls through like a missing one.
        Unit unit = Unit.get(spec.unit, defaultUnit != null ? defaultUnit : fieldUnit != null ? fieldUnit : Unit.RATIO);
        // A missing end of the out range defaults to 0 or 1, so giving only min 0.2 yields 0.2..1.
        Range out = spec.outRange == null ? null : new Range(num(spec.outRange.min, 0), num(spec.outRange.max, 1));
        RAVEFormatter formatter = field == null ? null : field.getSpecifiedFormatter();
        if (spec.categories != null || unit.measure.categorical) {
            String[] cats = field == null ? null : field.categories;
            if (spec.categories != null) {
                cats = new String[spec.categories.length];
                for (int i = 0; i < cats.length; i++)
                    cats[i] = String.valueOf(spec.categories[i]);
            }
            // The category count comes from the specification, else the field, and is -1 when
            // neither lists categories.
            int n = spec.categories != null ? spec.categories.length : cats == null ? -1 : cats.length;
            // Only an explicit TRUE reverses the order; null counts as false.
            CategoricalDomain domain = new CategoricalDomain(n, Boolean.TRUE.equals(reverseCategoricalScales));
            domain.restrictToExisting = fitToData;
            if (field != null)
                domain.basedOnField(field);
            CategoricalScaleSpan span = new CategoricalScaleSpan(domain, cats, unit, formatter, context, out);
            span.setDataField(field);
            return span;
        }
        boolean declared = spec.min != null || spec.max != null;
        Range data = field == null || field.getDataRange() == null ? Range.EMPTY : field.getDataRange();
        // Each bound the specification omits is taken from the field's data range, independently
        // of the other.
        Range domain = new Range(num(spec.min, data.getMin()), num(spec.max, data.getMax()));
        // Padding to round values applies only when fit is not "exact" and neither bound is given;
        // one given bound is enough to keep the domain as stated.
        boolean expand = !"exact".equals(spec.fit) && spec.min == null && spec.max == null;
        ScaleFitInfo fit = new ScaleFitInfo(expand, false, outputIdx);
        ContinuousScaleSpan span = "log".equals(spec.method)
                ? new LogScaleSpan(unit, outputIdx, fit, formatter, context, out, spec.method, null, spec.minorDivisions, domain, field,
                        spec.unit != null, declared)
                : new ContinuousScaleSpan(unit, outputIdx, fit, formatter, context, out, spec.method, null, spec.minorDivisions, domain,
                        field, spec.unit != null, declared);
        // The spacing is set after construction so it overrides the ticks the span would otherwise
        // choose.
        if (spec.tickDelta != null)
            span.setTickDelta(spec.tickDelta.doubleValue());
        return span;
    }

    private static double num(Number n, double dflt) {
        return n == null ? dflt : n.doubleValue();
    }
}
