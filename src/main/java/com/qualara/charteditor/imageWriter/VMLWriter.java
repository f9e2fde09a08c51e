/*
 * Writes the chart as a VML fragment for HTML pages: the chart is rendered to a PNG,
 * base64-encoded into a data URI and wrapped in a VML group sized to the image.
 */
package com.qualara.charteditor.imageWriter;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.imageio.ImageIO;

import com.qualara.vis.Visualization;

/** IImageWriter for VML (for HTML pages): a VML group holding the chart image. */
public class VMLWriter extends BaseImageWriter {

    public boolean write(Visualization viz, OutputStream out) throws Exception {
        viz.setRenderingHints(getRendingHints());
        BufferedImage img = viz.makeImage(Color.white, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        // Width and height give both the CSS size and the coordsize, so one VML unit is one pixel;
        // a 400 by 300 chart gets coordsize 400,300.
        int w = img.getWidth(), h = img.getHeight();
        String vml = "<v:group xmlns:v=\"urn:schemas-microsoft-com:vml\" style=\"width:" + w + "px;height:" + h
                + "px\" coordsize=\"" + w + "," + h + "\">\n<v:image style=\"width:" + w + "px;height:" + h
                + "px\" src=\"data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray()) + "\"/>\n</v:group>\n";
        // The markup is written as UTF-8 and flushed; the stream is left open for the caller.
        out.write(vml.getBytes(StandardCharsets.UTF_8));
        out.flush();
        return true;
    }
}
