package com.ibm.vis.engine.internal.grammar.scale;

import com.ibm.vis.engine.internal.Affine;
import com.ibm.vis.engine.internal.ColorUtil;
import com.ibm.vis.engine.internal.Vis;
import com.ibm.vis.engine.internal.VisContext;
import com.ibm.vis.engine.internal.grammar.coordinate.Coordinates;
import com.ibm.vis.engine.internal.grammar.label.TextContent;
import com.ibm.vis.engine.internal.grammar.units.UnitConverter;
import com.ibm.vis.engine.internal.scene.Font;
import com.ibm.vis.engine.internal.scene.FontHelper;
import com.ibm.vis.engine.internal.scene.ItemBuilder;
import com.ibm.vis.engine.internal.scene.StyleBuilder;
import com.ibm.vis.engine.internal.struct.Insets;
import com.ibm.vis.engine.internal.struct.Shape;
import com.ibm.vis.engine.internal.struct.ShapePoly;
import com.ibm.vis.engine.internal.struct.Text;
import com.ibm.vis.geom.Dim;
import com.ibm.vis.geom.Point;
import com.ibm.vis.geom.Rect;
import com.ibm.vis.scenetree.internal.CompositeSceneNode;
import com.ibm.vis.scenetree.internal.SceneNodeFactory;
import com.ibm.vis.scenetree.internal.SceneNodeImpl;
import com.ibm.vis.scenetree.provisional.SceneNodeType;
import com.ibm.vis.spec.internal.AxisSpec;
import com.ibm.vis.spec.internal.StyleSpec;

import java.util.Collections;
import java.util.List;

/**
 * The axis of one dimension: a line along the cell's edge (left for draw position 0, bottom for
 * 1; the other side when drawn opposite), a tick mark and label for each tick of the scale, a
 * title, and grid lines across the cell. Its nodes are named after the grammar and the scale,
 * e.g. "G0A1" with "G0A1Line", "G0A1Mark0", "G0A1Label0", "G0A1Title" and "G0A1Grid".
 */
public class Axis {

    /** Draws tick labels: the font they use. */
    public static final class TickLabeler {
        public final Font font;

        TickLabeler(Font font) {
            this.font = font;
        }
    }

    private static final double TICK_FONT_SIZE = 10;
    private static final double TITLE_FONT_SIZE = 12;

    private final Coordinates coordinates;
    private final int scaleIndex;
    private final AxisSpec spec;
    private final Vis vis;
    private final TickLabeler tickLabeler;
    private final Font titleFont;
    /**
     * Until initializeForBounds runs, the length is unsized; getPreferredSize reports that NaN
     * length as 0.
     */
    private ScaleGeometry geometry = ScaleGeometry.makeUnsized(false);
    private double across;

    public Axis(Coordinates coordinates, int scaleIndex, AxisSpec spec, Vis vis) {
        this.coordinates = coordinates;
        this.scaleIndex = scaleIndex;
        this.spec = spec;
        this.vis = vis;
        VisContext vc = vis.getVisContext();
        StyleSpec ls = spec.tickLabelStyle;
        // Falls back to TICK_FONT_SIZE when the tick label style or its font is absent. The title
        // font below does the same with TITLE_FONT_SIZE.
        tickLabeler = new TickLabeler(ls != null && ls.font != null
                ? FontHelper.makeFromSpec(ls.font, vc.getMinimumFontSize(), vc.usesFractionalMetrics())
                : FontHelper.makeForSize(TICK_FONT_SIZE, vc.getMinimumFontSize(), vc.usesFractionalMetrics()));
        titleFont = spec.titleStyle != null && spec.titleStyle.font != null
                ? FontHelper.makeFromSpec(spec.titleStyle.font, vc.getMinimumFontSize(), vc.usesFractionalMetrics())
                : FontHelper.makeForSize(TITLE_FONT_SIZE, vc.getMinimumFontSize(), vc.usesFractionalMetrics());
    }

    private Scale scale() {
        return coordinates.scales[scaleIndex];
    }

    public Scale getScale() {
        return scale();
    }

    public int getScaleIndex() {
        return scaleIndex;
    }

    /** The fields along the axis, by level (a single level for an axis that is not clustered). */
    public String[][] getHierarchicalFieldIDs() {
        String[][] ids = coordinates.coordinateFieldIDs;
        // A scale index past the end of coordinateFieldIDs gives no levels rather than an
        // exception.
        return scaleIndex < ids.length ? new String[][] { ids[scaleIndex] } : new String[0][];
    }

    public AxisSpec getAxisSpec() {
        return spec;
    }

    public int getDrawPosition() {
        return coordinates.getDrawnPosition(scaleIndex);
    }

    private boolean vertical() {
        // Draw position 0 puts the axis up the left edge. Any other position lays it along the
        // bottom.
        return getDrawPosition() == 0;
    }

    public boolean isVisible() {
        return true;
    }

    public boolean isDrawTicks() {
        return true;
    }

    public boolean isDrawOppositeSide() {
        return false;
    }

    /** Another axis this one must be laid out with; none in a rectangular system. */
    public Axis getAxisAlignedTo() {
        return null;
    }

    public TickLabeler getTickLabeler() {
        return tickLabeler;
    }

    public ScaleGeometry getGeometry() {
        return geometry;
    }

    /** The gap between the parts of the axis: a sixth of the tick label font height. */
    public double getSpacing() {
        // For example, a font height of 12 gives a gap of 2 and a default tick mark of 4.
        return tickLabeler.font.getHeight() / 6;
    }

    /** The length of a tick mark: the mark style's size, or a third of the font height. */
    public double getInitializedTickMarkSize() {
        double dflt = tickLabeler.font.getHeight() / 3;
        if (spec.markStyle != null && spec.markStyle.size != null) {
            Double d = UnitConverter.convertLength(spec.markStyle.size, dflt, dflt);
            // An unconvertible mark size falls back to the default.
            if (d != null)
                return d;
        }
        return dflt;
    }

    public Dim getMaxTickLabelSize(Dim area) {
        return scale().getMaxTickLabelSize(tickLabeler.font);
    }

    /** The room the tick labels take across the axis. */
    public double estimateTickSize(boolean transposed) {
        Dim d = scale().getMaxTickLabelSize(tickLabeler.font);
        return vertical() ? d.getWidth() : d.getHeight();
    }

    private TextContent titleContent() {
        if (spec.title == null || spec.title.length == 0)
            return null;
        TextContent tc = new TextContent(vis.getVisContext().getMinimumFontSize());
        for (Object o : spec.title)
            tc.addContent(o, spec.titleStyle);
        return tc;
    }

    private Text makeText(TextContent tc, Font font, StyleSpec style, double x, double y, String align, String valign) {
        VisContext vc = vis.getVisContext();
        Text t = ItemBuilder.makeText(tc, x, y, align, valign, font, style, null, new Dim(Double.MAX_VALUE, Double.MAX_VALUE), false,
                null, vc.getNumericShapingInfo(), vc.getTooltipsForTruncatedText());
        if (t != null)
            StyleBuilder.setUnfilled(t, style, null);
        return t;
    }

    private double titleSize() {
        TextContent tc = titleContent();
        if (tc == null)
            return 0;
        Text t = makeText(tc, titleFont, spec.titleStyle, 0, 0, "middle", "middle");
        // The title's room includes one gap. A missing title, or one that yields no text, takes
        // none.
        return t == null ? 0 : t.getHeight() + getSpacing();
    }

    /** Sizes the scale to the length of the area along the axis. */
    public void initializeForBounds(Rect layoutArea) {
        double len = vertical() ? layoutArea.getHeight() : layoutArea.getWidth();
        setGeometry(len);
    }

    private void setGeometry(double len) {
        ScaleGeometry g = ScaleGeometry.makeSized(len, vertical());
        // The out range carries over to the new geometry, so a zoomed viewport survives resizing.
        g.setOutRange(geometry.getOutRange());
        geometry = g;
        // The scale reads the geometry to choose its ticks, so it must be assigned first.
        scale().initializeForDisplayableExtent(geometry);
    }

    /** Takes the room the axis needs (marks, labels, title) from the area. */
    public void adjustLayout(Rect layoutArea, Rect ticksBounds) {
        // For example, a 4 mark, 2 gap, 30 wide labels and a 14 high title plus 2 gives 52. Labels
        // are measured across the axis, so this uses width for a vertical axis.
        across = getInitializedTickMarkSize() + getSpacing() + estimateTickSize(false) + titleSize();
        if (vertical()) {
            // A left axis pushes the area right; one drawn opposite leaves x and only narrows it.
            // A bottom axis only shortens the area; one on top also moves it down.
            if (!isDrawOppositeSide())
                layoutArea.setX(layoutArea.getX() + across);
            layoutArea.setWidth(layoutArea.getWidth() - across);
        } else {
            if (isDrawOppositeSide())
                layoutArea.setY(layoutArea.getY() + across);
            layoutArea.setHeight(layoutArea.getHeight() - across);
        }
    }

    /** Sizes the scale to the final inner cell, so the ticks fit the length they are drawn over. */
    public void modifyInnerCellSize(Rect layoutArea, Object axesOverflow) {
        initializeForBounds(layoutArea);
    }

    /** The viewport changed: the ticks are chosen again over the same length. */
    public void relayoutForNewOutRange() {
        setGeometry(geometry.len);
    }

    public Dim getPreferredSize() {
        // A NaN length (before sizing) reports as 0.
        double len = Double.isNaN(geometry.len) ? 0 : geometry.len;
        return vertical() ? new Dim(across, len) : new Dim(len, across);
    }

    public void reset() {
        across = 0;
        geometry = ScaleGeometry.makeUnsized(vertical());
    }

    /** The room needed beyond the area so the first and last tick labels are not cut off. */
    public Insets computeExtraSpacingNeededForBounds(Rect rect) {
        List<Tick> ticks = scale().getTicks();
        if (ticks == null || ticks.isEmpty())
            return new Insets(0, 0, 0, 0);
        // Tick locations are fractions 0..1 of the length.
        double lo = Double.POSITIVE_INFINITY, hi = Double.NEGATIVE_INFINITY;
        for (Tick t : ticks) {
            lo = Math.min(lo, t.location);
            hi = Math.max(hi, t.location);
        }
        Dim label = scale().getMaxTickLabelSize(tickLabeler.font);
        if (vertical()) {
            // A vertical axis needs room above from the highest tick and below from the lowest.
            // For example, a label height of 10 and a length of 200 with hi 0.99 needs 5 - 2 = 3
            // above.
            double half = label.getHeight() / 2, len = rect.getHeight();
            return new Insets(Math.max(0, half - (1 - hi) * len), 0, Math.max(0, half - lo * len), 0);
        }
        // A horizontal axis needs room on the left from the lowest tick and on the right from the
        // highest.
        double half = label.getWidth() / 2, len = rect.getWidth();
        return new Insets(0, Math.max(0, half - lo * len), 0, Math.max(0, half - (1 - hi) * len));
    }

    public List<Tick> getTicks() {
        return scale().getTicks();
    }

    private List<Tick> ticks() {
        List<Tick> t = scale().getTicks();
        // A null tick list is drawn as no ticks.
        return t == null ? Collections.<Tick>emptyList() : t;
    }

    private static Shape line(double x1, double y1, double x2, double y2, StyleSpec style, String id) {
        Shape s = new ShapePoly(new double[] { x1, x2 }, new double[] { y1, y2 }, false, null);
        // The default stroke is set before the style is applied, so the style is applied over it.
        s.setOutline(ColorUtil.getDefaultStrokeColor());
        StyleBuilder.modifyShapeStyle(s, style);
        s.setID(id);
        return s;
    }

    private CompositeSceneNode group(String id, SceneNodeType type) {
        CompositeSceneNode node = SceneNodeFactory.createGroupNode(id);
        node.setType(type);
        return node;
    }

    private static void add(CompositeSceneNode parent, Shape s, SceneNodeType type) {
        if (s == null)
            return;
        SceneNodeImpl n = s.createSceneNode();
        if (type != null)
            n.setType(type);
        parent.addChild(n);
    }

    /** Grid lines across the cell at the ticks, when the axis has a grid style. */
    public CompositeSceneNode getBackgroundShapes(Dim size, String prefix) {
        String id = prefix + "A" + scaleIndex + "Grid";
        CompositeSceneNode node = group(id, SceneNodeType.AXIS_BACK);
        if (spec.gridStyle == null)
            return node;
        int k = 0;
        for (Tick t : ticks()) {
            // y grows downward, so location 0 is at the bottom. For example, location 0.25 with a
            // height of 200 gives y = 150.
            double p = vertical() ? (1 - t.location) * size.getHeight() : t.location * size.getWidth();
            // Ids are numbered per tick, e.g. "G0A1Grid0", "G0A1Grid1".
            Shape s = vertical() ? line(0, p, size.getWidth(), p, spec.gridStyle, id + k++)
                    : line(p, 0, p, size.getHeight(), spec.gridStyle, id + k++);
            add(node, s, null);
        }
        return node;
    }

    /** The axis line, tick marks, tick labels and title. */
    public CompositeSceneNode getForegroundShapes(Dim size, String prefix) {
        String id = prefix + "A" + scaleIndex;
        CompositeSceneNode node = group(id, SceneNodeType.AXIS);
        double w = size.getWidth(), h = size.getHeight();
        double mark = getInitializedTickMarkSize(), gap = getSpacing();
        boolean v = vertical();
        // The line is drawn at x = 0 for a vertical axis and at y = h for a horizontal one.
        add(node, v ? line(0, 0, 0, h, spec.markStyle, id + "Line") : line(0, h, w, h, spec.markStyle, id + "Line"), null);
        double labelsAcross = 0;
        int k = 0;
        for (Tick t : ticks()) {
            double p = v ? (1 - t.location) * h : t.location * w;
            // Marks point outward, left of x = 0 or below h. k counts every tick, even one whose
            // label is null, so Mark and Label numbers match the tick order.
            add(node, v ? line(-mark, p, 0, p, spec.markStyle, id + "Mark" + k) : line(p, h, p, h + mark, spec.markStyle, id + "Mark" + k),
                    SceneNodeType.AXIS_MARK);
            Text label = v ? makeText(t.getContent(), tickLabeler.font, spec.tickLabelStyle, -mark - gap, p, "end", "middle")
                    : makeText(t.getContent(), tickLabeler.font, spec.tickLabelStyle, p, h + mark + gap, "middle", "end");
            if (label != null) {
                label.setID(id + "Label" + k);
                // The title is placed from the labels actually drawn, not from estimateTickSize.
                labelsAcross = Math.max(labelsAcross, v ? label.calculateTextWidth() : label.getHeight());
                add(node, label, SceneNodeType.AXIS_LABEL);
            }
            k++;
        }
        TextContent tc = titleContent();
        if (tc != null) {
            // The title goes past the mark, the widest label and one more gap.
            double off = mark + gap + labelsAcross + gap;
            Text title = v ? makeText(tc, titleFont, spec.titleStyle, -off, h / 2, "middle", "start")
                    : makeText(tc, titleFont, spec.titleStyle, w / 2, h + off, "middle", "end");
            if (title != null) {
                if (v)
                    title.updateTransform(Affine.makeRotation(-Math.PI / 2, -off, h / 2));
                title.setID(id + "Title");
                add(node, title, null);
            }
        }
        return node;
    }

    /** Places the axis nodes (drawn in cell coordinates) at the cell's location. */
    public void defineLocationVisTransform(CompositeSceneNode node, Point cellTopLeft, Dim size) {
        // The shapes are drawn relative to (0, 0) at the cell's top left.
        node.translate(cellTopLeft.getX(), cellTopLeft.getY());
    }
}
