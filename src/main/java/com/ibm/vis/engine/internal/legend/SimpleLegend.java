/*
 * Builds a legend frame from a legend specification and a group of aesthetics. getContentSizeInfo
 * measures the title and each tick label with the same text builder that createContent uses to
 * draw them. Both walk the ticks from entries() and space rows by lineHeight(). The font is fixed
 * once at construction.
 */
package com.ibm.vis.engine.internal.legend;

import com.ibm.vis.engine.internal.ColorNew;
import com.ibm.vis.engine.internal.ContentFrame;
import com.ibm.vis.engine.internal.Fill;
import com.ibm.vis.engine.internal.SizedContent;
import com.ibm.vis.engine.internal.Vis;
import com.ibm.vis.engine.internal.VisContext;
import com.ibm.vis.engine.internal.grammar.aesthetic.Aesthetic;
import com.ibm.vis.engine.internal.grammar.label.TextContent;
import com.ibm.vis.engine.internal.grammar.scale.Tick;
import com.ibm.vis.engine.internal.layout.SizeInfo;
import com.ibm.vis.engine.internal.layout.length.Size;
import com.ibm.vis.engine.internal.scene.Font;
import com.ibm.vis.engine.internal.scene.FontHelper;
import com.ibm.vis.engine.internal.scene.ItemBuilder;
import com.ibm.vis.engine.internal.scene.StyleBuilder;
import com.ibm.vis.engine.internal.struct.Shape;
import com.ibm.vis.engine.internal.struct.ShapeFactory2;
import com.ibm.vis.engine.internal.struct.Text;
import com.ibm.vis.geom.Dim;
import com.ibm.vis.scenetree.internal.CompositeSceneNode;
import com.ibm.vis.scenetree.internal.SceneNodeFactory;
import com.ibm.vis.scenetree.internal.SceneNodeImpl;
import com.ibm.vis.scenetree.provisional.SceneNode;
import com.ibm.vis.scenetree.provisional.SceneNodeType;
import com.ibm.vis.spec.internal.LegendSpec;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple legend for a group of aesthetics of one field: its title (the legend's, else the
 * field's label) and one entry per tick of the first aesthetic's scale, a swatch in the
 * aesthetic's color beside the tick's label, listed top down. Its node is "Legend" and the
 * legend's index, with entries "...E0", swatches "...E0S" and labels "...E0T".
 */
public class SimpleLegend extends ContentFrame {
    private static final double FONT_SIZE = 10;
    private final Vis vis;
    private final LegendSpec spec;
    private final List<Aesthetic> aesthetics;
    private final Font font;

    public SimpleLegend(Vis vis, LegendSpec spec, int index, List<Aesthetic> aesthetics, int totalLegendCount) {
        this.vis = vis;
        this.spec = spec;
        this.aesthetics = aesthetics;
        setId("Legend" + index);
        setStyle(spec.boundsStyle);
        VisContext vc = vis.getVisContext();
        // A font given in the label style is used when present; otherwise a font of the default
        // size is made. Either way the context's minimum font size and fractional-metrics setting
        // are passed in.
        font = spec.labelStyle != null && spec.labelStyle.font != null
                ? FontHelper.makeFromSpec(spec.labelStyle.font, vc.getMinimumFontSize(), vc.usesFractionalMetrics())
                : FontHelper.makeForSize(FONT_SIZE, vc.getMinimumFontSize(), vc.usesFractionalMetrics());
    }

    /**
     * A scale with no ticks for the data gives an empty list, so the legend then sizes and draws
     * only its title line.
     */
    private List<Tick> entries() {
        List<Tick> t = aesthetics.get(0).scale.getTicksForData();
        return t == null ? new ArrayList<Tick>() : t;
    }

    private Text text(TextContent tc, double x, double y) {
        VisContext vc = vis.getVisContext();
        // The "start" and "middle" alignment put the text's start at x and its middle at y, which
        // createContent uses to centre each label on its row. A null result is skipped by every
        // caller.
        Text t = ItemBuilder.makeText(tc, x, y, "start", "middle", font, spec.labelStyle, null,
                new Dim(Double.MAX_VALUE, Double.MAX_VALUE), false, null, vc.getNumericShapingInfo(), vc.getTooltipsForTruncatedText());
        if (t != null)
            StyleBuilder.setUnfilled(t, spec.labelStyle, null);
        return t;
    }

    private TextContent title() {
        TextContent tc = new TextContent(vis.getVisContext().getMinimumFontSize());
        // A non-empty title array is shown item by item in the title style. A missing or empty one
        // falls back to the base field's label, else its id.
        if (spec.title != null && spec.title.length > 0) {
            for (Object o : spec.title)
                tc.addContent(o, spec.titleStyle);
        } else {
            com.ibm.vis.engine.internal.data.Field f = aesthetics.get(0).valueProvider.getBaseField();
            tc.addString(f.label != null ? f.label : f.id, spec.titleStyle);
        }
        return tc;
    }

    /**
     * Each row is 1.4 font heights tall, and both sizing and placement use this value.
     */
    private double lineHeight() {
        return font.getHeight() * 1.4;
    }

    @Override
    public SizeInfo getContentSizeInfo(Double width, Double height) {
        // Width is the widest of the title and the entries, where an entry adds 1.5 font heights
        // for swatch and gap before its label; font height 10 and a 60-pixel label need 75.
        double w = 0;
        Text tt = text(title(), 0, 0);
        if (tt != null)
            w = tt.calculateTextWidth();
        for (Tick t : entries()) {
            Text l = text(t.getContent(), 0, 0);
            if (l != null)
                w = Math.max(w, font.getHeight() * 1.5 + l.calculateTextWidth());
        }
        // One row for the title plus one per entry; three ticks at font height 10 give 14 × 4 =
        // 56.
        double h = lineHeight() * (entries().size() + 1);
        return new SizeInfo(Size.makeFixed(w, h), Size.ZERO, Size.UNLIMITED);
    }

    @Override
    protected SizedContent createContent() {
        List<SceneNode> list = new ArrayList<SceneNode>();
        CompositeSceneNode group = SceneNodeFactory.createGroupNode(getId());
        group.setType(SceneNodeType.LEGEND);
        // sw is the swatch side, one font height, so a label at 1.5·sw leaves half a swatch of
        // gap.
        double lh = lineHeight(), sw = font.getHeight();
        Text tt = text(title(), 0, lh / 2);
        if (tt != null) {
            tt.setID(getId() + "Title");
            group.addChild(tt.createSceneNode());
        }
        int k = 0;
        for (Tick t : entries()) {
            // Entry k is centred in row k+1; with line height 14 the first entry is at 21 and the
            // second at 35.
            double y = lh * (k + 1.5);
            CompositeSceneNode entry = SceneNodeFactory.createGroupNode(getId() + "E" + k);
            entry.setType(SceneNodeType.LEGEND_ENTRY);
            Shape swatch = ShapeFactory2.CreateRect(0, y - sw / 2, sw, sw);
            // The item style's fill is set first, so a color aesthetic that gives a color for the
            // tick value overrides it. Aesthetics of other types leave the swatch as styled.
            StyleBuilder.setFilled(swatch, spec.itemStyle);
            for (Aesthetic a : aesthetics) {
                if ("color".equals(a.type)) {
                    ColorNew c = a.getColorForValue(t.getValue());
                    if (c != null)
                        swatch.setFill(Fill.makeSolid(c));
                }
            }
            swatch.setID(getId() + "E" + k + "S");
            entry.addChild(swatch.createSceneNode());
            Text label = text(t.getContent(), sw * 1.5, y);
            if (label != null) {
                label.setID(getId() + "E" + k + "T");
                entry.addChild(label.createSceneNode());
            }
            group.addChild(entry);
            k++;
        }
        list.add(group);
        return new SizedContent(list, null);
    }
}
