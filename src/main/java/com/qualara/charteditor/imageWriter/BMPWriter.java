/*
 * Writes the chart as a BMP image through ImageIO, and builds error images: a message drawn in red
 * on a white image sized to fit its lines.
 */
package com.qualara.charteditor.imageWriter;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.OutputStream;

import javax.imageio.ImageIO;

import com.qualara.vis.Visualization;

/** IImageWriter for BMP images. */
public class BMPWriter extends BaseImageWriter {

    public boolean write(Visualization viz, OutputStream out) throws Exception {
        viz.setRenderingHints(getRendingHints());
        // TYPE_INT_RGB has no alpha channel, so the white background fills the image; the result
        // is ImageIO's, false when no writer for the format is found.
        BufferedImage img = viz.makeImage(Color.white, BufferedImage.TYPE_INT_RGB);
        return ImageIO.write(img, "bmp", out);
    }

    /** An image showing the message in red on white, a line per line of the message. */
    public static BufferedImage getErrorImage(String message) {
        // A null message becomes one empty line, giving the smallest image of 200 by 40.
        String[] lines = (message == null ? "" : message).split("\n");
        // The 1x1 image exists only to get a Graphics2D that can measure text before the real size
        // is known.
        BufferedImage probe = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D pg = probe.createGraphics();
        java.awt.FontMetrics fm = pg.getFontMetrics(new java.awt.Font(java.awt.Font.DIALOG, java.awt.Font.PLAIN, 12));
        pg.dispose();
        // Width is the widest line plus 10 pixels, never under 200; height is one line height per
        // line plus 10, never under 40, so three 15-pixel lines give 55.
        int w = 200;
        for (String l : lines) {
            w = Math.max(w, fm.stringWidth(l) + 10);
        }
        BufferedImage img = new BufferedImage(w, Math.max(40, lines.length * fm.getHeight() + 10), BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        try {
            g.setColor(Color.white);
            g.fillRect(0, 0, img.getWidth(), img.getHeight());
            g.setColor(Color.red);
            g.setFont(fm.getFont());
            for (int i = 0; i < lines.length; i++) {
                g.drawString(lines[i], 5, 5 + fm.getAscent() + i * fm.getHeight());
            }
        } finally {
            g.dispose();
        }
        return img;
    }
}
