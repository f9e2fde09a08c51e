package com.ibm.vis.engine.internal.grammar.coordinate;

import com.ibm.vis.engine.internal.Vis;
import com.ibm.vis.engine.internal.data.Field;
import com.ibm.vis.engine.internal.data.Range;
import com.ibm.vis.engine.internal.facet.Faceting;
import com.ibm.vis.engine.internal.grammar.element.Element;
import com.ibm.vis.engine.internal.grammar.scale.Axis;
import com.ibm.vis.engine.internal.grammar.scale.Scale;
import com.ibm.vis.engine.internal.grammar.scale.ScaleBuilder;
import com.ibm.vis.engine.internal.grammar.scale.ScaleFitInfo;
import com.ibm.vis.engine.internal.grammar.units.Unit;
import com.ibm.vis.engine.internal.grammar.values.ValueProvider;
import com.ibm.vis.engine.internal.struct.Shape;
import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.exceptions.internal.SpecException;
import com.ibm.vis.geom.Dim;
import com.ibm.vis.spec.internal.CoordinatesSpec;
import com.ibm.vis.spec.internal.DimensionSpec;
import com.ibm.vis.spec.internal.TransformSpec;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The coordinate system of a grammar: one scale per dimension, an axis for each dimension whose
 * specification asks for one, and the transforms applied to the system. In the rectangular
 * system the first dimension runs up (the values of bars) and the second across (a "transpose"
 * transform swaps them).
 */
public class Coordinates {
    public final CoordinatesSpec spec;
    public Scale[] scales;
    public Axis[] axes;
    /** The ids of the fields the elements place along each dimension. */
    public String[][] coordinateFieldIDs = new String[0][];
    private final Vis vis;
    private final CoordinateTransform[] transforms;

    private Coordinates(Vis vis, CoordinatesSpec spec) {
        this.vis = vis;
        this.spec = spec == null ? new CoordinatesSpec() : spec;
        int n = this.spec.dimensions == null ? 0 : this.spec.dimensions.length;
        scales = new Scale[n];
        TransformSpec[] ts = this.spec.transforms;
        transforms = new CoordinateTransform[ts == null ? 0 : ts.length];
        for (int i = 0; i < transforms.length; i++) {
            transforms[i] = new CoordinateTransform(ts[i]);
            String type = transforms[i].getType();
            // Only transpose is accepted. Any other type, null included, fails at construction.
            if (!"transpose".equals(type))
                throw new SpecException("The coordinate transform \"" + type + "\" is not supported", ErrorCode.SPEC_INVALID_VALUE);
        }
    }

    public static Coordinates createCoordinates(Vis vis, CoordinatesSpec spec) {
        return new Coordinates(vis, spec);
    }

    private DimensionSpec dimension(int i) {
        return spec.dimensions[i];
    }

    /**
     * Makes the scales from what the elements place along each dimension (a scale given spans in
     * the specification uses them) and the axes of the dimensions that have one.
     */
    public void prepareForElements(Element[] elements, Faceting faceting) {
        ArrayList<Axis> axisList = new ArrayList<Axis>();
        coordinateFieldIDs = new String[scales.length][];
        for (int d = 0; d < scales.length; d++) {
            ArrayList<Field> fields = new ArrayList<Field>();
            boolean needsZero = false;
            for (Element e : elements) {
                // An element with fewer positions than dimensions adds nothing on this one.
                ValueProvider p = e.positions.length > d ? e.positions[d] : null;
                if (p != null && p.getBaseField() != null) {
                    fields.add(p.getBaseField());
                    // Only elements with a field on this dimension can ask for zero in its range.
                    needsZero |= e.needsZeroOnDimension(d);
                }
            }
            coordinateFieldIDs[d] = new String[fields.size()];
            for (int k = 0; k < fields.size(); k++)
                coordinateFieldIDs[d][k] = fields.get(k).id;
            DimensionSpec ds = dimension(d);
            // Spans in the specification take precedence over spans made from the data.
            if (ds.scale != null && ds.scale.spans != null && ds.scale.spans.length > 0) {
                scales[d] = ScaleBuilder.createFromSpec(ds.scale, false, false, fields, null, vis, d, new HashMap<Integer, String>());
            } else {
                scales[d] = new Scale(ds.scale, vis.getSize());
                ScaleBuilder builder = ScaleBuilder.makeForMany(scales[d], fields, false, vis.getVisContext());
                // The first field decides between categories and numbers for the whole dimension.
                // Categories come only from that field.
                ValueProvider first = fields.isEmpty() ? new ValueProvider(null) : new ValueProvider(fields.get(0));
                if (first.isCategorical()) {
                    builder.addCategoricalSpan(first.getUnit(), first.getCategories(), first.getFormatter(), new ScaleFitInfo(true, false, d));
                } else {
                    // The min and max of every non-empty data range are joined. If all are empty,
                    // Range.EMPTY is passed on.
                    Range r = Range.EMPTY;
                    for (Field f : fields) {
                        Range fr = f.getDataRange();
                        if (fr != null && !fr.isEmpty())
                            r = r.unionValue(fr.getMin()).unionValue(fr.getMax());
                    }
                    Unit unit = first.getUnit();
                    builder.addNumericSpan(unit, r, first.getFormatter(), new ScaleFitInfo(true, needsZero, d), null, d, null);
                }
                // Output ranges are defined only after the span is added.
                scales[d].defineSpanOutputRanges();
            }
            // Only dimensions with an axis spec get an axis, so an index into axes is not a
            // dimension.
            if (ds.axis != null)
                axisList.add(new Axis(this, d, ds.axis, vis));
        }
        axes = axisList.toArray(new Axis[0]);
    }

    /** The axis drawn for the dimension, or null when it has none. */
    public Axis getAxisForDimension(int dimension) {
        // Call only after prepareForElements. Before it, axes is null.
        for (Axis a : axes)
            if (a.getScaleIndex() == dimension)
                return a;
        return null;
    }

    public CoordinateTransform[] getTransforms() {
        return transforms;
    }

    private boolean has(String type) {
        for (CoordinateTransform t : transforms)
            if (type.equals(t.getType()))
                return true;
        return false;
    }

    public boolean containsTranspose() {
        return has("transpose");
    }

    public boolean transposesAxes() {
        return containsTranspose();
    }

    public boolean containsPolar() {
        return has("polar");
    }

    public boolean containsCluster() {
        return has("cluster");
    }

    public boolean containsStacking() {
        return has("stack");
    }

    public boolean containsProjection() {
        return has("projection");
    }

    /**
     * Where the scale of a dimension is drawn: 0 along the height (a vertical axis), 1 along the
     * width. The first dimension runs up and the others across; a transpose swaps up and across.
     */
    public int getDrawnPosition(int scaleIndex) {
        // For example, without a transpose dimension 0 is vertical and 1 horizontal; a transpose
        // swaps them. Dimensions from 2 on follow dimension 1.
        boolean vertical = scaleIndex == 0;
        if (containsTranspose())
            vertical = !vertical;
        return vertical ? 0 : 1;
    }

    /** The location in pixels (within a cell of the size) of values given as fractions per scale. */
    public double[] toPixels(double[] fractions, Dim size) {
        double x = 0, y = 0;
        // A later scale drawn the same way overwrites an earlier one.
        for (int i = 0; i < fractions.length && i < scales.length; i++) {
            if (getDrawnPosition(i) == 1)
                x = fractions[i] * size.getWidth();
            else
                y = (1 - fractions[i]) * size.getHeight();
        }
        return new double[] { x, y };
    }

    /** The data values (one per scale) at a point of a cell of the given size. */
    public double[] getDataValuesFor(double x, double y, Dim size) {
        double[] result = new double[scales.length];
        for (int i = 0; i < scales.length; i++) {
            // This is the inverse of toPixels. A zero width or height gives a fraction that is not
            // finite.
            double f = getDrawnPosition(i) == 1 ? x / size.getWidth() : 1 - y / size.getHeight();
            Double v = scales[i].zeroOneToDataValue(f);
            result[i] = v == null ? Double.NaN : v;
        }
        return result;
    }

    /** Whether the frame of the system is a polygon (polar systems drawn as polygons); never here. */
    public boolean isPolygonal(String id) {
        return false;
    }

    /** Applies the transforms that move shapes to the frame or an element shape. */
    public Shape modifyShape(Shape shape, Dim size) {
        // Transforms apply in specification order. The base transform returns each shape
        // unchanged.
        for (CoordinateTransform t : transforms)
            shape = t.apply(shape, size);
        return shape;
    }

    public void setVisSizeForTransform(Dim visSize) {
        for (CoordinateTransform t : transforms)
            t.updateBounds(visSize);
    }

    public void cleanupTransforms() {
        for (CoordinateTransform t : transforms)
            t.cleanup();
    }
}
