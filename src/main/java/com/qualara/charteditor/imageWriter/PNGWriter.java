/*
 * Writes the chart as a PNG through ImageIO; unlike the BMP and JPG writers it asks for an ARGB
 * image, so the PNG keeps an alpha channel.
 */
package com.qualara.charteditor.imageWriter;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.OutputStream;

import javax.imageio.ImageIO;

import com.qualara.vis.Visualization;

/** IImageWriter for PNG images. */
public class PNGWriter extends BaseImageWriter {

    public boolean write(Visualization viz, OutputStream out) throws Exception {
        viz.setRenderingHints(getRendingHints());
        BufferedImage img = viz.makeImage(Color.white, BufferedImage.TYPE_INT_ARGB);
        return ImageIO.write(img, "png", out);
    }
}
