package com.ibm.vis.engine.internal.grammar.element;

import com.ibm.vis.engine.internal.Data;
import com.ibm.vis.engine.internal.Grammar;
import com.ibm.vis.engine.internal.IdentifiableItem;
import com.ibm.vis.engine.internal.Vis;
import com.ibm.vis.engine.internal.data.Field;
import com.ibm.vis.engine.internal.data.Row;
import com.ibm.vis.engine.internal.grammar.ShapeList;
import com.ibm.vis.engine.internal.grammar.aesthetic.Aesthetic;
import com.ibm.vis.engine.internal.grammar.coordinate.Coordinates;
import com.ibm.vis.engine.internal.grammar.label.LabelProducer;
import com.ibm.vis.engine.internal.grammar.label.TooltipProducer;
import com.ibm.vis.engine.internal.grammar.scale.Scale;
import com.ibm.vis.engine.internal.grammar.units.UnitConverter;
import com.ibm.vis.engine.internal.grammar.values.ValueProvider;
import com.ibm.vis.engine.internal.scene.StyleBuilder;
import com.ibm.vis.engine.internal.struct.Shape;
import com.ibm.vis.engine.internal.struct.ShapeFactory2;
import com.ibm.vis.engine.internal.struct.ShapePoly;
import com.ibm.vis.engine.internal.struct.Text;
import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.exceptions.internal.SpecException;
import com.ibm.vis.geom.Dim;
import com.ibm.vis.geom.Rect;
import com.ibm.vis.spec.internal.AestheticSpec;
import com.ibm.vis.spec.internal.ElementLabelSpec;
import com.ibm.vis.spec.internal.ElementsSpec;
import com.ibm.vis.spec.internal.StyleSpec;
import com.ibm.vis.spec.internal.TooltipSpec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * An element of a grammar: the shapes drawn for the rows of its data, placed by the fields of
 * its position along the scales of the coordinates (the first position is the value, the second
 * the place along the other dimension). A point is a circle at the position; an interval a bar
 * from the base of the value scale to the value, as wide as the second scale gives an element; a
 * line joins the positions in order along the second dimension, and an area fills between that
 * line and the base. Shapes are named by the grammar, the element and the
 * row ("G0E1R4"); their labels add "L" and the label's index.
 */
public class Element extends IdentifiableItem {
    private static final List<String> TYPES = Arrays.asList("point", "interval", "line", "area");

    public final ElementsSpec spec;
    public final Grammar grammar;
    public final String type;
    public final Data data;
    public final ValueProvider[] positions;
    public final Aesthetic[] aesthetics;
    /** The ids of the fields placed along each dimension (one per position). */
    public final String[][] coordinateFieldsIDs;
    /** The ids of the fields the aesthetics are set from (null where an aesthetic has none). */
    public final String[] aestheticFieldIDs;
    public final List<LabelProducer> labelProducers = new ArrayList<LabelProducer>();
    private final List<TooltipProducer> tooltipProducers = new ArrayList<TooltipProducer>();
    public boolean isLineWithPoints;
    /** The line bars grow from, in cell coordinates (null for elements without one). */
    public Shape baseline;
    public List<Shape> cachedShapes;
    public Dim extent;
    public Double size;
    private final Vis engine;
    private final int index;

    public Element(String id, Vis vis, Grammar grammar, ElementsSpec spec, int index) {
        super(id, vis);
        this.engine = vis;
        this.grammar = grammar;
        this.spec = spec;
        this.index = index;
        // Without a type the element is a point; any type outside TYPES fails construction rather
        // than drawing nothing.
        this.type = spec.type == null ? "point" : spec.type;
        if (!TYPES.contains(type))
            throw new SpecException("The element type \"" + type + "\" is not supported", ErrorCode.SPEC_INVALID_VALUE);
        // If the spec names no data, or its reference does not resolve, the vis's first data set
        // is used; data stays null only when the vis has none.
        Data d = spec.data == null ? null : vis.getDataByID(spec.data.$ref);
        if (d == null && vis.getData() != null && vis.getData().length > 0)
            d = vis.getData()[0];
        this.data = d;
        int n = spec.position == null ? 0 : spec.position.length;
        positions = new ValueProvider[n];
        for (int i = 0; i < n; i++) {
            // Each position must resolve to a Field; a missing reference fails with the position's
            // index in the message.
            Object f = spec.position[i].field == null ? null : vis.getByID(spec.position[i].field.$ref);
            if (!(f instanceof Field))
                throw new SpecException("Element position " + i + " does not reference a field", ErrorCode.SPEC_INVALID_VALUE);
            positions[i] = new ValueProvider((Field) f);
        }
        List<Aesthetic> list = new ArrayList<Aesthetic>();
        addAesthetics(list, "color", spec.color);
        addAesthetics(list, "size", spec.size);
        // Other aesthetic kinds are rejected, not ignored, so a spec using any of them fails here.
        for (AestheticSpec[] other : new AestheticSpec[][] { spec.symbol, spec.styleBy, spec.dashing, spec.font, spec.visibility, spec.split, spec.offset })
            if (other != null && other.length > 0)
                throw new SpecException("Element aesthetics other than color and size are not supported", ErrorCode.SPEC_INVALID_VALUE);
        aesthetics = list.toArray(new Aesthetic[0]);
        coordinateFieldsIDs = new String[positions.length][];
        // Each dimension carries exactly one field id, that of its position.
        for (int i = 0; i < positions.length; i++)
            coordinateFieldsIDs[i] = new String[] { positions[i].id };
        aestheticFieldIDs = new String[aesthetics.length];
        for (int i = 0; i < aesthetics.length; i++)
            aestheticFieldIDs[i] = aesthetics[i].valueProvider.id;
        if (spec.label != null)
            for (ElementLabelSpec ls : spec.label)
                labelProducers.add(LabelProducer.makeForData(data, vis, "interval".equals(type), ls, null, !grammar.isLabelCollisionMethodNone()));
        if (spec.tooltip != null)
            for (TooltipSpec ts : spec.tooltip)
                tooltipProducers.add(new TooltipProducer(data, vis, null, ts));
    }

    private void addAesthetics(List<Aesthetic> list, String kind, AestheticSpec[] specs) {
        if (specs != null)
            for (AestheticSpec a : specs)
                list.add(new Aesthetic(kind, a, engine));
    }

    /** The position values (one per dimension) of the first of the rows, or null without rows. */
    public double[] getCoordinates(int[] rows) {
        // Only rows[0] is read; the other rows are ignored.
        if (rows == null || rows.length == 0 || data == null)
            return null;
        double[] v = new double[positions.length];
        for (int i = 0; i < v.length; i++)
            v[i] = positions[i].getValue(rows[0]);
        return v;
    }

    /** The values of the aesthetics' fields in the first of the rows (NaN where an aesthetic has no field). */
    public double[] getAestheticValues(int[] rows) {
        if (rows == null || rows.length == 0 || data == null)
            return null;
        double[] v = new double[aesthetics.length];
        for (int i = 0; i < v.length; i++)
            v[i] = aesthetics[i].valueProvider.getValue(rows[0]);
        return v;
    }

    public Aesthetic[] getAesthetics() {
        return aesthetics;
    }

    /** Bars and areas grow from zero, so the scale of their value (the first dimension) must show it. */
    public boolean needsZeroOnDimension(int dimension) {
        return ("interval".equals(type) || "area".equals(type)) && dimension == 0;
    }

    /** How the element's shapes are clipped: 2 to the cell (the default), 3 to the grammar, 4 not at all. */
    public int getClip() {
        if ("none".equals(spec.clip))
            return 4;
        if ("overall".equals(spec.clip))
            return 3;
        return 2;
    }

    /** The element specification carries no link target, so the element links nowhere. */
    public String getLinkTarget() {
        return null;
    }

    public double getZOrder() {
        // Without a zOrder the index given at construction is used.
        return spec.zOrder != null ? spec.zOrder.doubleValue() : index;
    }

    /** The size the style gives the element (0 where it gives none). */
    public Dim getPreferredSize() {
        StyleSpec s = spec.style;
        Double w = s == null ? null : UnitConverter.convertLength(s.width, null, null);
        Double h = s == null ? null : UnitConverter.convertLength(s.height, null, null);
        return new Dim(w == null ? 0 : w, h == null ? 0 : h);
    }

    /**
     * The area under the element's curve, for lines and areas over density data (the trapezoids
     * between consecutive points); NaN otherwise.
     */
    public double getAreaUnderCurve() {
        if (data == null || !data.isPdf() || positions.length < 2 || !("line".equals(type) || "area".equals(type)))
            return Double.NaN;
        // x is the second position (the place along the other dimension) and y the first (the
        // value).
        int xi = positions[1].getBaseField().getIndex(), yi = positions[0].getBaseField().getIndex();
        // The array is cloned so that sorting leaves the order of data.rows unchanged.
        Row[] rows = data.rows.clone();
        Arrays.sort(rows, Comparator.comparingDouble((Row r) -> r.data[xi]));
        double area = 0;
        // Example: points (0, 0), (1, 2), (2, 2) give 1 * (0 + 2) / 2 + 1 * (2 + 2) / 2 = 3.
        for (int i = 1; i < rows.length; i++)
            area += (rows[i].data[xi] - rows[i - 1].data[xi]) * (rows[i].data[yi] + rows[i - 1].data[yi]) / 2;
        return area;
    }

    /** The default size of a shape: the style's size, else for points 3% of the cell (at least 5). */
    public Double calculateDefaultShapeSize(StyleSpec style) {
        // The shorter side of the cell, or 0 before any cell size is known.
        double len = extent == null ? 0 : Math.min(extent.getWidth(), extent.getHeight());
        Double given = style == null ? null : UnitConverter.convertLength(style.size, len, len);
        if (given != null)
            return given;
        // Example: a 400 x 300 cell gives 300 * .03 = 9; a 100 x 100 cell gives 3, raised to 5.
        return (double) Math.max(5, Math.round(len * .03));
    }

    private double[] fractions(Scale[] scales, Row row) {
        double[] f = new double[positions.length];
        // Stops at the fewer of positions and scales; dimensions beyond that stay 0.
        for (int d = 0; d < f.length && d < scales.length; d++) {
            Field field = positions[d].getBaseField();
            Double z = scales[d].toZeroOne(row.data[field.getIndex()], positions[d].getUnit(), null);
            // A row any scale cannot place is skipped as a whole.
            if (z == null)
                return null;
            f[d] = z;
        }
        return f;
    }

    private void style(Shape s, Row row, String id, int[] rows) {
        // Aesthetics are applied after the style, so anything they set takes precedence over it.
        StyleBuilder.setFilled(s, spec.style);
        s.setID(id);
        s.setIsElement(true);
        s.setRows(rows);
        // Lines and areas pass no row (one shape stands for many rows), so aesthetics are not
        // applied to them.
        if (row != null)
            for (Aesthetic a : aesthetics)
                a.apply(s, row);
    }

    /** Makes the element's shapes (with labels) for a cell of the given size. */
    public ShapeList makeShapes(String prefix, Coordinates cs, Dim cellSize, int elementIndex, Rect outerClip, Rect sceneBounds) {
        // The extent is set first because the default size is derived from it. The size is
        // computed once only, so later cells of another size keep it.
        extent = cellSize;
        if (size == null)
            size = calculateDefaultShapeSize(spec.style);
        ShapeList sl = new ShapeList();
        List<Shape> shapes = new ArrayList<Shape>();
        String base = prefix + "E" + elementIndex;
        Row[] rows = data == null || data.rows == null ? new Row[0] : data.rows;
        Scale[] scales = cs.scales;
        if ("point".equals(type) || "interval".equals(type)) {
            for (int r = 0; r < rows.length; r++) {
                double[] f = fractions(scales, rows[r]);
                if (f == null)
                    continue;
                Shape s = "point".equals(type) ? makePoint(cs, f, cellSize) : makeBar(cs, f, cellSize);
                // The id uses the row's index in the data, so skipped rows leave gaps in the ids.
                style(s, rows[r], base + "R" + r, new int[] { r });
                shapes.add(s);
            }
        } else {
            List<double[]> pts = new ArrayList<double[]>();
            List<Integer> used = new ArrayList<Integer>();
            for (int r = 0; r < rows.length; r++) {
                double[] f = fractions(scales, rows[r]);
                if (f != null) {
                    pts.add(cs.toPixels(f, cellSize));
                    used.add(r);
                }
            }
            // Row indices stay in data order, while the points are sorted by position.
            Integer[] order = used.toArray(new Integer[0]);
            // Sorted by pixel y when the ordering dimension (the second position, else the first)
            // has drawn position 0, else by pixel x.
            final boolean alongY = cs.getDrawnPosition(positions.length > 1 ? 1 : 0) == 0;
            List<double[]> sorted = new ArrayList<double[]>(pts);
            sorted.sort(Comparator.comparingDouble((double[] p) -> alongY ? p[1] : p[0]));
            boolean area = "area".equals(type);
            int n = sorted.size();
            // Areas take two more points to close the polygon along the base.
            double[] xs = new double[area ? n + 2 : n], ys = new double[area ? n + 2 : n];
            for (int i = 0; i < n; i++) {
                xs[i] = sorted.get(i)[0];
                ys[i] = sorted.get(i)[1];
            }
            if (area && n > 0) {
                // Example: sorted points (10, 50), (20, 40) with the base at y 100 add (20, 100)
                // and (10, 100).
                double[] b = basePixel(cs, cellSize);
                xs[n] = alongY ? b[0] : xs[n - 1];
                ys[n] = alongY ? ys[n - 1] : b[1];
                xs[n + 1] = alongY ? b[0] : xs[0];
                ys[n + 1] = alongY ? ys[0] : b[1];
            }
            // No shape is made when no row could be placed.
            if (n > 0) {
                Shape s = new ShapePoly(xs, ys, area, null);
                int[] rr = new int[order.length];
                for (int i = 0; i < rr.length; i++)
                    rr[i] = order[i];
                // One shape covers all placed rows, so its id always ends in "R0".
                style(s, null, base + "R0", rr);
                if (!area)
                    s.setFill(null);
                s.setMeta("part", type);
                shapes.add(s);
            }
        }
        for (Shape s : shapes) {
            sl.addElementShape(s);
            for (TooltipProducer tp : tooltipProducers) {
                // Each producer overwrites the tooltip, so the last non-null one wins.
                String tip = tp.makeTooltip(s).getRegularTooltip();
                if (tip != null)
                    s.setTooltip(tip);
            }
            for (int k = 0; k < labelProducers.size(); k++) {
                // Label k matches producer k because both come from spec.label in the same order;
                // spec.label must not change after construction.
                Object[] content = spec.label[k].content;
                Text t = labelProducers.get(k).makeLabel(content, s);
                if (t != null) {
                    // Example: shape "G0E1R4" gets labels "G0E1R4L0", "G0E1R4L1".
                    t.setID(s.getID() + "L" + k);
                    t.setRows(s.getRows());
                    sl.addPlaqueAndLabelForShape(s, t, null, k > 0, null);
                }
            }
        }
        // Replaced on every call, so it holds only the shapes of the last cell.
        cachedShapes = shapes;
        return sl;
    }

    /** The pixel location of the value scale's base (where bars start) within the cell. */
    private double[] basePixel(Coordinates cs, Dim cell) {
        int valueDim = 0;
        double b = cs.scales[valueDim].getBase();
        double[] f = new double[positions.length];
        // The scale's base becomes the value fraction; every other dimension stays at 0.
        f[valueDim] = b;
        return cs.toPixels(f, cell);
    }

    private Shape makePoint(Coordinates cs, double[] f, Dim cell) {
        double[] p = cs.toPixels(f, cell);
        // The size is a diameter, so the radius is half of it.
        return ShapeFactory2.CreateCircle(p[0], p[1], size / 2);
    }

    private Shape makeBar(Coordinates cs, double[] f, Dim cell) {
        double[] p = cs.toPixels(f, cell);
        double[] b = basePixel(cs, cell);
        // -1 when there is only one position: bars are then centred in the cell at 80% of its
        // length, e.g. 160 wide, centred at 100, in a 200-wide cell.
        int posDim = positions.length > 1 ? 1 : -1;
        boolean vertical = cs.getDrawnPosition(0) == 0;
        double len = vertical ? cell.getWidth() : cell.getHeight();
        double width = posDim < 0 ? len * 0.8 : cs.scales[posDim].getDefaultElementSize(len, positions[posDim]);
        if (spec.style != null && spec.style.width != null) {
            Double w = UnitConverter.convertLength(spec.style.width, width, len);
            if (w != null)
                width = w;
        }
        double mid = posDim < 0 ? len / 2 : vertical ? p[0] : p[1];
        // Set from the first bar only and never reset, so later cells keep the first baseline.
        if (baseline == null)
            baseline = vertical ? ShapeFactory2.CreateRect(0, b[1], cell.getWidth(), 0) : ShapeFactory2.CreateRect(b[0], 0, 0, cell.getHeight());
        if (vertical)
            return ShapeFactory2.CreateRect(mid - width / 2, Math.min(p[1], b[1]), width, Math.abs(b[1] - p[1]));
        return ShapeFactory2.CreateRect(Math.min(p[0], b[0]), mid - width / 2, Math.abs(b[0] - p[0]), width);
    }
}
