package com.ibm.vis.engine.internal.grammar.aesthetic;

import com.ibm.vis.engine.internal.ColorNew;
import com.ibm.vis.engine.internal.ColorUtil;
import com.ibm.vis.engine.internal.Fill;
import com.ibm.vis.engine.internal.IdentifiableItem;
import com.ibm.vis.engine.internal.Vis;
import com.ibm.vis.engine.internal.data.Field;
import com.ibm.vis.engine.internal.data.Row;
import com.ibm.vis.engine.internal.grammar.scale.Scale;
import com.ibm.vis.engine.internal.grammar.scale.ScaleBuilder;
import com.ibm.vis.engine.internal.grammar.values.ValueProvider;
import com.ibm.vis.engine.internal.struct.Shape;
import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.exceptions.internal.SpecException;
import com.ibm.vis.spec.internal.AestheticSpec;

import java.util.ArrayList;

/**
 * An aesthetic of an element: a property of its shapes (color, size) set from the value of a
 * field in each shape's row, through a scale over the field's values. Categories take the
 * colors of the palette in turn; numbers blend between the palette's first and last color, or
 * scale the size between half and one and a half times.
 */
public class Aesthetic extends IdentifiableItem {
    /** The default palette of categorical colors. */
    private static final String[] DEFAULT_PALETTE = { "#1f77b4", "#ff7f0e", "#2ca02c", "#d62728", "#9467bd", "#8c564b",
            "#e377c2", "#7f7f7f", "#bcbd22", "#17becf" };

    public final String type;
    public final AestheticSpec spec;
    public final ValueProvider valueProvider;
    public Scale scale;
    private final ColorNew[] palette;

    public Aesthetic(String type, AestheticSpec spec, Vis vis) {
        super(spec.key, vis);
        // Any other type fails here with a SpecException.
        if (!"color".equals(type) && !"size".equals(type))
            throw new SpecException("The aesthetic \"" + type + "\" is not supported", ErrorCode.SPEC_INVALID_VALUE);
        this.type = type;
        this.spec = spec;
        // Without a field or reference, every row uses spec.value for color and factor 1 for size.
        Field field = spec.field == null || spec.field.$ref == null ? null : (Field) vis.getByID(spec.field.$ref);
        this.valueProvider = new ValueProvider(field);
        this.scale = new Scale(spec.scale, vis.getSize());
        ArrayList<Field> fields = new ArrayList<Field>();
        if (field != null)
            fields.add(field);
        // With no field the list is empty, so the scale gets no spans from data.
        ScaleBuilder.makeForMany(scale, fields, true, vis.getVisContext()).createSpansFromProvider(valueProvider, null);
        Object[] p = spec.palette;
        // A missing or empty palette falls back to the ten default colors.
        if (p == null || p.length == 0)
            p = DEFAULT_PALETTE;
        palette = new ColorNew[p.length];
        for (int i = 0; i < p.length; i++)
            palette[i] = ColorUtil.toCanonicalColor(p[i]);
    }

    /** The position (0..1) of the row's value along the aesthetic's scale, or null. */
    private Double fraction(Row row) {
        Field f = valueProvider.getBaseField();
        if (f == null || row == null)
            return null;
        // The position is clamped to 0..1.
        return scale.toZeroOneClamped(row.data[f.getIndex()], valueProvider.getUnit());
    }

    public ColorNew getColor(Row row) {
        return colorAt(fraction(row));
    }

    /** The color the aesthetic gives a value of its field. */
    public ColorNew getColorForValue(double value) {
        return colorAt(scale.toZeroOneClamped(value, valueProvider.getUnit()));
    }

    private ColorNew colorAt(Double f) {
        if (f == null)
            return spec.value == null ? null : ColorUtil.toCanonicalColor(spec.value);
        if (scale.isCategorical()) {
            // max(1, ...) keeps n positive when there are no categories.
            int n = Math.max(1, scale.getCategoryCount());
            // floor(f * n) is capped so that f = 1 maps to the last category. For example, n = 4
            // and f = 0.6 give 2.
            int i = (int) Math.min(n - 1, Math.floor(f * n));
            // Colors repeat when there are more categories than colors. For example, category 12
            // with 10 colors takes color 2.
            return palette[i % palette.length];
        }
        // With a single-color palette, every value gets that color.
        return ColorUtil.interpolateColor(palette[0], palette[palette.length - 1], f);
    }

    /** The factor by which the row's shape is sized. */
    public double getSizeFactor(Row row) {
        Double f = fraction(row);
        // The factor runs from 0.5 to 1.5. For example, f = 0.5 gives 1.
        return f == null ? 1 : 0.5 + f;
    }

    /** Sets the aesthetic's property on a shape drawn for the row. */
    public void apply(Shape shape, Row row) {
        if ("color".equals(type)) {
            ColorNew c = getColor(row);
            if (c != null)
                shape.setFill(Fill.makeSolid(c));
        } else {
            double k = getSizeFactor(row);
            // A factor of exactly 1 skips the scale call.
            if (k != 1)
                shape.scale(k, k);
        }
    }

    /** Whether a simple legend can show this aesthetic (it is driven by a field). */
    public boolean isApplicableToLegend() {
        return valueProvider.getBaseField() != null;
    }

    /** Whether a legend shows this aesthetic without being asked to: colors driven by a field. */
    public boolean isDefaultLegendAesthetic() {
        return isApplicableToLegend() && "color".equals(type);
    }
}
