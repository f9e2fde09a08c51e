package com.qualara.vis.modelviewer.util;

import com.qualara.vis.Visualization;
import com.qualara.vis.modelviewer.view.View;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.util.Locale;

/** Makes the small images (icons) of the model viewer's views. */
public class ImagesHelper {
    private ImagesHelper() {
    }

    /** The image scaled by the factor (at least 1 x 1 pixel). */
    public static BufferedImage scaleImage(BufferedImage image, double factor) {
        // Clamped to at least 1 because BufferedImage rejects a zero size. A 100 x 40 image at
        // 0.01 rounds to 1 x 0 and becomes 1 x 1.
        int w = Math.max(1, (int) Math.round(image.getWidth() * factor));
        int h = Math.max(1, (int) Math.round(image.getHeight() * factor));
        BufferedImage r = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = r.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(image, 0, 0, w, h, null);
        g.dispose();
        return r;
    }

    /** A white width x height image with a thin border and the given image centred on it. */
    public static BufferedImage createCombinedImage(int width, int height, BufferedImage image) {
        BufferedImage r = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = r.createGraphics();
        g.setColor(Color.white);
        g.fillRect(0, 0, width, height);
        if (image != null) {
            // Centring uses integer division. An image larger than the frame gets a negative
            // offset and is clipped on both sides: 40 wide in 32 starts at x = -4.
            g.drawImage(image, (width - image.getWidth()) / 2, (height - image.getHeight()) / 2, null);
        }
        g.setColor(Color.lightGray);
        // width - 1 and height - 1 keep the right and bottom border lines inside the image.
        g.drawRect(0, 0, width - 1, height - 1);
        g.dispose();
        return r;
    }

    /**
     * The icon of a view: its visualization's image scaled by the factors and centred on a
     * width x height image; an empty framed image when the view has no visualization.
     */
    public static BufferedImage createImageFromView(Locale locale, int width, int height, double scaleX, double scaleY, View view)
            throws Exception {
        // Exceptions from making the visualization or its image reach the caller.
        Visualization vis = view.makeVisualization(locale);
        BufferedImage image = null;
        if (vis != null) {
            BufferedImage full = vis.makeImage();
            // The two factors are independent, so the icon may change the image's aspect ratio.
            // The 1-pixel floor is the same as in scaleImage.
            int w = Math.max(1, (int) Math.round(full.getWidth() * scaleX));
            int h = Math.max(1, (int) Math.round(full.getHeight() * scaleY));
            image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
            Graphics2D g = image.createGraphics();
            g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
            g.drawImage(full, 0, 0, w, h, null);
            g.dispose();
        }
        // With no visualization, the result is the white framed image alone.
        return createCombinedImage(width, height, image);
    }
}
