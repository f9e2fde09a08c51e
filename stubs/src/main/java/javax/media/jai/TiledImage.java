// Stand-in for Sun's Java Advanced Imaging (javax.media.jai), which Maven Central does not serve.
// Written from the callers' use only, with java.awt.image doing the work.
package javax.media.jai;

import java.awt.image.BufferedImage;
import java.awt.image.RenderedImage;
import java.util.Hashtable;

/** An image whose pixels can be taken out in rectangles. */
public class TiledImage extends BufferedImage {

    /** Wraps {@code source}; with {@code areBuffersShared} false the pixels are copied. */
    public TiledImage(RenderedImage source, boolean areBuffersShared) {
        this(JAI.toBuffered(source, !areBuffersShared));
    }

    private TiledImage(BufferedImage img) {
        super(img.getColorModel(), img.getRaster(), img.isAlphaPremultiplied(), new Hashtable<Object, Object>());
    }

    /** The part of the image inside the rectangle (clipped to the image), sharing its pixels; null if they don't meet. */
    public TiledImage getSubImage(int x, int y, int w, int h) {
        int x0 = Math.max(x, 0), y0 = Math.max(y, 0);
        int x1 = Math.min(x + w, getWidth()), y1 = Math.min(y + h, getHeight());
        if (x1 <= x0 || y1 <= y0) {
            return null;
        }
        return new TiledImage(getSubimage(x0, y0, x1 - x0, y1 - y0));
    }

    public BufferedImage getAsBufferedImage() {
        return this;
    }
}
