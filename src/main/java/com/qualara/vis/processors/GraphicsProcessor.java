package com.qualara.vis.processors;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.TexturePaint;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;

import com.qualara.vis.ResultsProcessor;
import com.qualara.vis.specification.style.ImageStrategyType;
import com.qualara.vis.util.SourcedImage;

/**
 * A processor that draws: the drawing calls of the visualization (and of other renderers such as
 * the tree viewer) go to the Graphics2D that getGraphics gives. The output size is set before
 * drawing starts, for outputs that need it up front (EPS).
 */
public abstract class GraphicsProcessor extends ResultsProcessor {
    private Rectangle outputSize;
    private Paint paintBeforeImage;

    /** Where the drawing goes. */
    public abstract Graphics2D getGraphics();

    /** The size of the output; a visualization sets it to its own before it draws. */
    public void setOutputSize(Rectangle size) {
        outputSize = size;
    }

    public Rectangle getOutputSize() {
        return outputSize;
    }

    public FontRenderContext getFontRenderContext() {
        return getGraphics().getFontRenderContext();
    }

    public Color getColor() {
        return getGraphics().getColor();
    }

    public void setPaint(Paint paint) {
        getGraphics().setPaint(paint);
    }

    public Font getFont() {
        return getGraphics().getFont();
    }

    public void setFont(Font font) {
        getGraphics().setFont(font);
    }

    public void setStroke(Stroke stroke) {
        getGraphics().setStroke(stroke);
    }

    public void draw(Shape shape) {
        getGraphics().draw(shape);
    }

    public void fill(Shape shape) {
        getGraphics().fill(shape);
    }

    public void drawString(String str, float x, float y) {
        getGraphics().drawString(str, x, y);
    }

    /**
     * Fills the shapes drawn next with the image (null to go back to the paint set before): tiled
     * from the origin at its own size, or, for FIT and STRETCH, scaled to the shape drawn when the
     * shape is given to fillImage.
     */
    public void setImage(SourcedImage image, ImageStrategyType strategy) {
        // A null image, or one whose image is null, puts back the paint saved before the first
        // image was set; with no saved paint, nothing changes.
        if (image == null || image.getImage() == null) {
            if (paintBeforeImage != null) {
                getGraphics().setPaint(paintBeforeImage);
                paintBeforeImage = null;
            }
            return;
        }
        // Only the paint from before the first image is saved, so after a run of setImage calls a
        // null image still returns to that paint, not to an earlier texture.
        if (paintBeforeImage == null) {
            paintBeforeImage = getGraphics().getPaint();
        }
        // Anchored at (0,0) at the image's own size, the texture repeats every width by height
        // pixels from the output's origin.
        getGraphics().setPaint(new TexturePaint(image.getImage(),
                new Rectangle2D.Double(0, 0, image.getImage().getWidth(), image.getImage().getHeight())));
    }

    /** Fills the shape with the image placed by the strategy. */
    public void fillImage(Shape shape, SourcedImage image, ImageStrategyType strategy) {
        // The placement is worked out from the shape's bounding box, not from its outline.
        Rectangle2D b = shape.getBounds2D();
        int iw = image.getImage().getWidth(), ih = image.getImage().getHeight();
        Rectangle2D anchor;
        if (strategy == ImageStrategyType.TILE) {
            anchor = new Rectangle2D.Double(b.getX(), b.getY(), iw, ih);
        } else if (strategy == ImageStrategyType.CENTER) {
            anchor = new Rectangle2D.Double(b.getCenterX() - iw / 2.0, b.getCenterY() - ih / 2.0, iw, ih);
        } else if (strategy == ImageStrategyType.FIT) {
            // The whole image is scaled to fit inside the bounds, keeping its aspect ratio. A
            // 100x50 image in a 300x300 shape gets s = 3, so it is drawn at 300x150, centred.
            double s = Math.min(b.getWidth() / iw, b.getHeight() / ih);
            anchor = new Rectangle2D.Double(b.getCenterX() - iw * s / 2, b.getCenterY() - ih * s / 2, iw * s, ih * s);
        } else {
            // STRETCH, and any other strategy, maps one copy of the image onto the bounds, which
            // may change its aspect ratio.
            anchor = b;
        }
        // The paint is put back after the fill so the texture does not reach later drawing calls.
        Paint saved = getGraphics().getPaint();
        getGraphics().setPaint(new TexturePaint(image.getImage(), anchor));
        getGraphics().fill(shape);
        getGraphics().setPaint(saved);
    }
}
