// Stand-in for Sun's Java Advanced Imaging (javax.media.jai), which Maven Central does not serve.
// Written from the callers' use only, with java.awt.image doing the work.
package javax.media.jai;

import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.awt.image.AffineTransformOp;
import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;
import java.awt.image.Raster;
import java.awt.image.RenderedImage;
import java.awt.image.WritableRaster;
import java.awt.image.renderable.ParameterBlock;
import java.util.Hashtable;

/** Runs the operations "scale" (sources[0], xScale, yScale[, xTrans, yTrans]) and "bandselect" (int[] bands). */
public final class JAI {

    private JAI() {
    }

    /**
     * The hints are ignored and the result is computed at once, whereas JAI applies hints such as
     * an image layout and renders a RenderedOp only when its pixels are asked for.
     */
    public static RenderedOp create(String opName, ParameterBlock args, RenderingHints hints) {
        RenderedImage src = (RenderedImage) args.getSource(0);
        if ("scale".equalsIgnoreCase(opName)) {
            float sx = args.getNumParameters() > 0 ? args.getFloatParameter(0) : 1f;
            float sy = args.getNumParameters() > 1 ? args.getFloatParameter(1) : 1f;
            float tx = args.getNumParameters() > 2 ? args.getFloatParameter(2) : 0f;
            // An interpolation passed as the fifth parameter is ignored here, whereas JAI scales
            // with it.
            float ty = args.getNumParameters() > 3 ? args.getFloatParameter(3) : 0f;
            return new RenderedOp(scale(toBuffered(src, false), sx, sy, tx, ty));
        }
        if ("bandselect".equalsIgnoreCase(opName)) {
            return new RenderedOp(bandSelect(toBuffered(src, false), (int[]) args.getObjectParameter(0)));
        }
        throw new IllegalArgumentException("Operation not supported: " + opName);
    }

    public static RenderedOp create(String opName, RenderedImage src, Object param) {
        return create(opName, new ParameterBlock().addSource(src).add(param), null);
    }

    /** Nearest-neighbour scaling, JAI's default interpolation. */
    private static BufferedImage scale(BufferedImage img, float sx, float sy, float tx, float ty) {
        int w = Math.max(1, Math.round(img.getWidth() * sx)), h = Math.max(1, Math.round(img.getHeight() * sy));
        AffineTransform at = new AffineTransform(sx, 0, 0, sy, tx, ty);
        BufferedImage out = new AffineTransformOp(at, AffineTransformOp.TYPE_NEAREST_NEIGHBOR)
                .createCompatibleDestImage(img, img.getColorModel());
        if (out.getWidth() != w || out.getHeight() != h) {
            ColorModel cm = img.getColorModel();
            out = new BufferedImage(cm, cm.createCompatibleWritableRaster(w, h), cm.isAlphaPremultiplied(), null);
        }
        return new AffineTransformOp(at, AffineTransformOp.TYPE_NEAREST_NEIGHBOR).filter(img, out);
    }

    /** An image whose band i is band {@code bands[i]} of the source (1 band gray, 3 RGB, 4 ARGB). */
    private static BufferedImage bandSelect(BufferedImage img, int[] bands) {
        // Samples are written as 8-bit values, whereas JAI's band select keeps the source's data
        // type.
        int type = bands.length == 1 ? BufferedImage.TYPE_BYTE_GRAY
                : bands.length == 3 ? BufferedImage.TYPE_INT_RGB : BufferedImage.TYPE_INT_ARGB;
        BufferedImage out = new BufferedImage(img.getWidth(), img.getHeight(), type);
        Raster in = img.getRaster();
        WritableRaster r = out.getRaster();
        int[] px = new int[in.getNumBands()];
        int[] o = new int[bands.length];
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                in.getPixel(x, y, px);
                for (int b = 0; b < bands.length; b++) {
                    o[b] = px[bands[b]];
                }
                r.setPixel(x, y, o);
            }
        }
        return out;
    }

    static BufferedImage toBuffered(RenderedImage im, boolean copy) {
        if (im instanceof BufferedImage && !copy) {
            return (BufferedImage) im;
        }
        ColorModel cm = im.getColorModel();
        WritableRaster r = cm.createCompatibleWritableRaster(im.getWidth(), im.getHeight());
        im.copyData(r.createWritableTranslatedChild(im.getMinX(), im.getMinY()));
        return new BufferedImage(cm, r, cm.isAlphaPremultiplied(), new Hashtable<Object, Object>());
    }
}
