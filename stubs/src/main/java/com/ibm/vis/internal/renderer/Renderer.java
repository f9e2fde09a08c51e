// Stand-in for the chart engine's native scene renderer, which is not rebuilt here. It lets the
// Java callers run: it walks the scene tree and has the AWTGraphicsRenderer draw each visible
// node's render geometry (fill, then stroke) or text, under the node's net transform. Clips,
// images, gradients (drawn in one color) and render effects (shadows, glows) are not drawn.
package com.ibm.vis.internal.renderer;

import com.ibm.vis.engine.internal.ColorNew;
import com.ibm.vis.engine.internal.GradientPaintInfo;
import com.ibm.vis.engine.internal.interaction.effect.DirtyNodeManager;
import com.ibm.vis.engine.internal.scene.Font;
import com.ibm.vis.engine.internal.struct.Shape;
import com.ibm.vis.engine.internal.struct.Text;
import com.ibm.vis.geom.Dim;
import com.ibm.vis.scenetree.internal.SceneNodeImpl;
import com.ibm.vis.scenetree.internal.SceneNodeRenderInfo;
import com.ibm.vis.scenetree.provisional.SceneNode;
import com.ibm.vis.scenetree.provisional.SceneTree;
import com.ibm.vis.ui.awt.internal.render.AWTGraphicsRenderer;

public class Renderer {
    private final SceneTree scene;
    private DirtyNodeManager dirtyNodeManager;

    public Renderer(SceneTree scene) {
        this.scene = scene;
    }

    public void setDirtyNodeManager(DirtyNodeManager dirtyNodeManager) {
        this.dirtyNodeManager = dirtyNodeManager;
    }

    /** The size of image the scene needs: its scaled size, at least one pixel each way. */
    public Dim getRenderImageSize() {
        if (scene == null)
            return new Dim(1, 1);
        Dim d = scene.getScaledSize();
        return new Dim(Math.max(1, d.getWidth()), Math.max(1, d.getHeight()));
    }

    public void renderScene(AWTGraphicsRenderer gfx) {
        render(gfx, scene, dirtyNodeManager);
    }

    /**
     * Draws the scene. With a dirty-node manager, a scene with nothing dirty is left as drawn on
     * the (reused) image; otherwise the image is cleared and the whole scene drawn again.
     */
    public static void render(AWTGraphicsRenderer gfx, SceneTree scene, DirtyNodeManager dirty) {
        if (scene == null)
            return;
        if (dirty != null) {
            if (!dirty.isGloballyDirty() && dirty.getDirtyIds().isEmpty())
                return;
            gfx.clear();
        }
        draw(gfx, scene.getRoot());
        gfx.setState(null, null);
        if (dirty != null)
            dirty.clean();
    }

    private static void draw(AWTGraphicsRenderer gfx, SceneNode node) {
        if (!(node instanceof SceneNodeImpl) || !((SceneNodeImpl) node).isVisible())
            return;
        SceneNodeImpl impl = (SceneNodeImpl) node;
        if (impl.getShape() instanceof Shape && ((Shape) impl.getShape()).isVisible()) {
            SceneNodeRenderInfo info = impl.getRenderInfo();
            gfx.setState(impl.getNetTransform(), null);
            GradientPaintInfo fill = info.getRenderFill();
            if (impl.getShape() instanceof Text) {
                Text text = (Text) impl.getShape();
                Font font = text.getFont();
                ColorNew color = fill == null ? null : fill.getDefaultColor();
                String style = font == null ? null : font.getStyle();
                gfx.drawText(info.getRenderText() == null ? null : info.getRenderText().getText(),
                        text.getNonTransformedBounds(), font == null ? null : font.getFamily(),
                        font == null ? 0 : font.getSize(), font != null && font.getBold(),
                        style != null && style.toLowerCase().contains("italic"), text.align, text.valign, color);
            } else {
                gfx.fill(info.getRenderGeom(), fill);
                gfx.stroke(info.getRenderGeom(), info.getRenderStroke(), ((Shape) impl.getShape()).getOutline());
            }
        }
        if (node.getChildren() != null)
            for (SceneNode child : node.getChildren())
                draw(gfx, child);
    }
}
