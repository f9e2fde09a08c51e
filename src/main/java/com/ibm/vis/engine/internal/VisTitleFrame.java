/*
 * Measures and draws one title of the visualization as a single text node. getContentSizeInfo
 * measures the text in an unlimited box to report its natural size. createContent places the same
 * text at the centre of the content bounds it was given. Both go through makeText, which rebuilds
 * the content and the font from the title spec and the vis context on every call. A change to the
 * context's minimum font size, fractional metrics or digit shaping is therefore picked up the next
 * time either method runs.
 */
package com.ibm.vis.engine.internal;

import com.ibm.vis.engine.internal.grammar.label.TextContent;
import com.ibm.vis.engine.internal.layout.SizeInfo;
import com.ibm.vis.engine.internal.layout.length.Size;
import com.ibm.vis.engine.internal.scene.Font;
import com.ibm.vis.engine.internal.scene.FontHelper;
import com.ibm.vis.engine.internal.scene.ItemBuilder;
import com.ibm.vis.engine.internal.struct.Text;
import com.ibm.vis.geom.Dim;
import com.ibm.vis.scenetree.provisional.SceneNode;
import com.ibm.vis.scenetree.provisional.SceneNodeType;
import com.ibm.vis.spec.internal.TitleSpec;

import java.util.ArrayList;
import java.util.List;

/**
 * A title of the vis: the text of its content, centred in the frame, with the id "T" and the
 * title's index (its text is "T0Text").
 */
public class VisTitleFrame extends ContentFrame {
    private static final double DEFAULT_FONT_SIZE = 16;
    private final Vis vis;
    private final TitleSpec spec;

    public VisTitleFrame(Vis vis, TitleSpec spec, int index) {
        this.vis = vis;
        this.spec = spec;
        setId("T" + index);
        setStyle(spec.style);
        setBackgroundIdSuffixes("Outline", "Back");
    }

    private Font font() {
        VisContext vc = vis.getVisContext();
        // A font given in the title's style wins; otherwise a 16-point default is used. Both paths
        // pass the context's minimum font size and fractional-metrics setting.
        return spec.style != null && spec.style.font != null
                ? FontHelper.makeFromSpec(spec.style.font, vc.getMinimumFontSize(), vc.usesFractionalMetrics())
                : FontHelper.makeForSize(DEFAULT_FONT_SIZE, vc.getMinimumFontSize(), vc.usesFractionalMetrics());
    }

    private TextContent content() {
        TextContent tc = new TextContent(vis.getVisContext().getMinimumFontSize());
        if (spec.content != null) {
            for (Object o : spec.content)
                tc.addContent(o, spec.style);
        }
        return tc;
    }

    private Text makeText(double x, double y, Dim size) {
        VisContext vc = vis.getVisContext();
        // Anchoring at "middle"/"middle" means passing the centre of the extent centres the text.
        // "..." and the tooltip flag govern text that does not fit size.
        return ItemBuilder.makeText(content(), x, y, "middle", "middle", font(), spec.style, null, size, true, "...",
                vc.getNumericShapingInfo(), vc.getTooltipsForTruncatedText());
    }

    @Override
    public SizeInfo getContentSizeInfo(Double width, Double height) {
        // The box is effectively unbounded, so the measured width is the whole text's natural
        // width.
        Text t = makeText(0, 0, new Dim(Double.MAX_VALUE, Double.MAX_VALUE));
        double w = t == null ? 0 : t.calculateTextWidth();
        // A null text from makeText is measured as 0 by 0.
        double h = t == null ? 0 : t.getHeight();
        return new SizeInfo(Size.makeFixed(w, h), Size.ZERO, Size.UNLIMITED);
    }

    @Override
    protected SizedContent createContent() {
        List<SceneNode> list = new ArrayList<SceneNode>();
        Dim extent = getContentBounds().getExtent();
        // For an extent of 200 by 40 the anchor is (100, 20), and the full extent is the space the
        // text may take.
        Text t = makeText(extent.getWidth() / 2, extent.getHeight() / 2, extent);
        if (t != null) {
            t.setID(getId() + "Text");
            SceneNode node = t.createSceneNode();
            ((com.ibm.vis.scenetree.internal.SceneNodeImpl) node).setType(SceneNodeType.TITLE);
            list.add(node);
        }
        return new SizedContent(list, null);
    }
}
