/*
 * Writes the chart as a JPEG through ImageIO, on a white RGB image without alpha; it returns false
 * when ImageIO finds no writer for the format.
 */
package com.qualara.charteditor.imageWriter;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.OutputStream;

import javax.imageio.ImageIO;

import com.qualara.vis.Visualization;

/** IImageWriter for JPG images. */
public class JPGWriter extends BaseImageWriter {

    public boolean write(Visualization viz, OutputStream out) throws Exception {
        viz.setRenderingHints(getRendingHints());
        BufferedImage img = viz.makeImage(Color.white, BufferedImage.TYPE_INT_RGB);
        return ImageIO.write(img, "jpg", out);
    }
}
