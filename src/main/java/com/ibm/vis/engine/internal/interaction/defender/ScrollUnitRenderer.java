package com.ibm.vis.engine.internal.interaction.defender;

import com.ibm.vis.engine.internal.ColorNew;
import com.ibm.vis.engine.internal.Fill;
import com.ibm.vis.engine.internal.Stroke;
import com.ibm.vis.engine.internal.Vis;
import com.ibm.vis.engine.internal.interaction.effect.EffectBuilder;
import com.ibm.vis.engine.internal.struct.Shape;
import com.ibm.vis.geom.Rect;
import com.ibm.vis.scenetree.provisional.SceneNode;
import com.ibm.vis.scenetree.provisional.SceneTree;

/**
 * The scroll unit of a defender (overview) chart: a translucent band over the part of the data
 * that the linked main chart shows. It is put on each new scene of the defender as an effect node.
 */
public class ScrollUnitRenderer {
    /** The id of the band node; the leading "_" marks it as an effect, not part of the chart. */
    public static final String SCROLL_UNIT_ID = "_ScrollUnit";
    private static final ColorNew BAND = new ColorNew(77, 115, 191, 0.25);
    private static final ColorNew EDGE = new ColorNew(51, 77, 153, 0.9);

    /**
     * The field is guarded by this. Null means no band is shown.
     */
    private Rect unit;

    /** Sets (or with null removes) the band, in scene coordinates of the defender chart. */
    public synchronized void setScrollUnit(Rect unit) {
        this.unit = unit;
    }

    public synchronized Rect getScrollUnit() {
        return unit;
    }

    /** True when the point (scene coordinates) lies in the band. */
    public synchronized boolean contains(double x, double y) {
        // The edges count as inside the band.
        return unit != null && x >= unit.getMinX() && x <= unit.getMaxX() && y >= unit.getMinY()
                && y <= unit.getMaxY();
    }

    /** Puts the band on the builder's scene, replacing any band already there. */
    public synchronized void install(EffectBuilder builder, Vis vis) {
        SceneTree scene = builder.sceneTree;
        if (scene == null)
            return;
        // The old band is removed before the null check, so an install after setScrollUnit(null)
        // takes the band off the scene.
        SceneNode old = scene.findNode(SCROLL_UNIT_ID);
        if (old != null) {
            // The band is taken from the root, where it was added below. Its id is dropped too, so
            // findNode stops returning the removed node.
            scene.getRoot().removeChild(old);
            scene.removeNodeID(old);
        }
        if (unit == null)
            return;
        Shape band = Shape.toShapeRect(Shape.makeRect(unit.getX(), unit.getY(), unit.getWidth(), unit.getHeight()));
        band.setFill(Fill.makeSolid(BAND));
        band.setOutline(EDGE);
        band.setStroke(new Stroke(1, null, null, null, EDGE));
        // A later install finds and replaces the band by this id.
        band.setID(SCROLL_UNIT_ID);
        SceneNode node = band.createSceneNode();
        scene.getRoot().addChild(node);
        // Registering the id lets the next install find this band and replace it.
        scene.addNodeID(node);
    }
}
