// Stand-in for Sun's Java Advanced Imaging codec package (com.sun.media.jai.codec), which Maven Central
// does not serve. Written from the callers' use only; the encoding is handed to javax.imageio.
package com.sun.media.jai.codec;

import java.awt.image.IndexColorModel;
import java.awt.image.RenderedImage;

/** PNG parameters: the colour type is given by the subclass, the bit depth by {@link #setBitDepth}. */
public abstract class PNGEncodeParam extends ImageEncodeParam {
    private int bitDepth = 8;

    public void setBitDepth(int bitDepth) { this.bitDepth = bitDepth; }

    public int getBitDepth() { return bitDepth; }

    /** Parameters that keep the image's own colour type: palette for indexed images, gray for one band, else RGB. */
    public static PNGEncodeParam getDefaultEncodeParam(RenderedImage im) {
        PNGEncodeParam p = im.getColorModel() instanceof IndexColorModel ? new Palette()
                : im.getSampleModel().getNumBands() < 3 ? new Gray() : new RGB();
        p.setBitDepth(Math.min(16, im.getSampleModel().getSampleSize(0)));
        return p;
    }

    /** Indexed colour: at most 2^bitDepth colours. */
    public static class Palette extends PNGEncodeParam {
    }

    /** Grayscale. */
    public static class Gray extends PNGEncodeParam {
    }

    /** True colour. */
    public static class RGB extends PNGEncodeParam {
    }
}
