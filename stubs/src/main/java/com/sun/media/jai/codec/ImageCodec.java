// Stand-in for Sun's Java Advanced Imaging codec package (com.sun.media.jai.codec), which Maven Central
// does not serve. Written from the callers' use only; the encoding is handed to javax.imageio.
package com.sun.media.jai.codec;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.image.ColorModel;
import java.awt.image.RenderedImage;
import java.awt.image.WritableRaster;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Hashtable;

import javax.imageio.ImageIO;

/** Makes encoders for the formats BMP, JPEG, PNG and TIFF. */
public abstract class ImageCodec {

    private ImageCodec() {
    }

    /** Returns an encoder writing {@code name} to {@code dst}; null for an unknown format, as JAI does. */
    public static ImageEncoder createImageEncoder(String name, final OutputStream dst, final ImageEncodeParam param) {
        final String fmt = name.toUpperCase();
        if (!fmt.equals("BMP") && !fmt.equals("JPEG") && !fmt.equals("PNG") && !fmt.equals("TIFF")) {
            return null;
        }
        return new ImageEncoder() {
            public void encode(RenderedImage im) throws IOException {
                BufferedImage img = convert(toBuffered(im), fmt, param);
                if (!ImageIO.write(img, fmt, dst)) {
                    throw new IOException("No " + fmt + " writer for image type " + img.getType());
                }
                dst.flush();
            }
        };
    }

    /** The image as a BufferedImage, sharing its data where possible. */
    static BufferedImage toBuffered(RenderedImage im) {
        if (im instanceof BufferedImage) {
            return (BufferedImage) im;
        }
        ColorModel cm = im.getColorModel();
        WritableRaster r = cm.createCompatibleWritableRaster(im.getWidth(), im.getHeight());
        im.copyData(r.createWritableTranslatedChild(im.getMinX(), im.getMinY()));
        return new BufferedImage(cm, r, cm.isAlphaPremultiplied(), new Hashtable<Object, Object>());
    }

    /** Brings the image to a type the format and the parameters ask for (BMP and JPEG take no alpha). */
    private static BufferedImage convert(BufferedImage img, String fmt, ImageEncodeParam param) {
        int type = -1;
        if (param instanceof PNGEncodeParam.Gray) {
            type = BufferedImage.TYPE_BYTE_GRAY;
        } else if (param instanceof PNGEncodeParam.Palette) {
            type = ((PNGEncodeParam) param).getBitDepth() == 1 ? BufferedImage.TYPE_BYTE_BINARY : BufferedImage.TYPE_BYTE_INDEXED;
        } else if ((fmt.equals("BMP") || fmt.equals("JPEG")) && (img.getColorModel().hasAlpha() || img.getType() == BufferedImage.TYPE_CUSTOM)) {
            type = BufferedImage.TYPE_INT_RGB;
        } else if (img.getType() == BufferedImage.TYPE_CUSTOM) {
            type = img.getColorModel().hasAlpha() ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB;
        }
        if (type < 0 || type == img.getType()) {
            return img;
        }
        BufferedImage out = new BufferedImage(img.getWidth(), img.getHeight(), type);
        Graphics2D g = out.createGraphics();
        g.drawImage(img, 0, 0, java.awt.Color.WHITE, null);
        g.dispose();
        return out;
    }
}
