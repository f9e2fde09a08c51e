// Stand-in for Sun's Java Advanced Imaging (javax.media.jai), which Maven Central does not serve.
// Written from the callers' use only, with java.awt.image doing the work.
package javax.media.jai;

import java.awt.image.BufferedImage;
import java.util.Hashtable;

/** The result of a {@link JAI#create} operation; it is computed at once and is itself the rendering. */
public class RenderedOp extends BufferedImage {

    RenderedOp(BufferedImage result) {
        super(result.getColorModel(), result.getRaster(), result.isAlphaPremultiplied(), new Hashtable<Object, Object>());
    }

    public BufferedImage getRendering() {
        return this;
    }
}
