/*
 * Gives the views their images through one shared instance, which draws each picture on its first
 * request and returns the same ViewResource after that. A caller gets the factory from
 * getImageResourceInstance and then asks getViewResource for an id. The cache, keyed by
 * ViewImageID, is the only shared state and fills as ids are requested.
 */
package com.qualara.vis.modelviewer.view.resource;

import com.qualara.vis.modelviewer.view.resource.images.ViewImageID;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.util.EnumMap;
import java.util.Map;

/** Hands out the resources of the views; the image instance draws each image once and keeps it. */
public class ViewResourceFactory {
    /** A resource and what it holds. */
    public static class ViewResource {
        private final Object resource;

        ViewResource(Object resource) {
            this.resource = resource;
        }

        public Object getResource() {
            return resource;
        }
    }

    private static final ViewResourceFactory IMAGES = new ViewResourceFactory();
    private final Map<ViewImageID, ViewResource> cache = new EnumMap<ViewImageID, ViewResource>(ViewImageID.class);

    public static ViewResourceFactory getImageResourceInstance() {
        return IMAGES;
    }

    /**
     * Synchronized because the EnumMap is not thread-safe; the lock also makes the look-up and the
     * insert one step, so two threads asking for the same id get one image.
     */
    public synchronized ViewResource getViewResource(ViewImageID id) {
        ViewResource r = cache.get(id);
        if (r == null) {
            r = new ViewResource(draw(id));
            cache.put(id, r);
        }
        return r;
    }

    private static BufferedImage draw(ViewImageID id) {
        // Info1: a blue disc with a white "i"
        int size = 128;
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new Color(0x2f, 0x6f, 0xb7));
        // The disc is inset 4 pixels and the ring 10, so on the 128-pixel image the disc spans 4
        // to 124.
        g.fillOval(4, 4, size - 8, size - 8);
        g.setColor(Color.white);
        g.setStroke(new BasicStroke(3f));
        g.drawOval(10, 10, size - 20, size - 20);
        g.setFont(new Font(Font.SERIF, Font.BOLD, 80));
        int w = g.getFontMetrics().stringWidth("i");
        // Centres the letter: for a glyph 20 wide, x is (128 - 20) / 2 = 54.
        g.drawString("i", (size - w) / 2, 94);
        g.dispose();
        return image;
    }
}
