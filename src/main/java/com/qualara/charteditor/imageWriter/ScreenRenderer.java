/*
 * Renders the editor's chart to a bitmap and hands it to the editor's image component; used as an
 * image writer, it passes the work to the PNG writer.
 */
package com.qualara.charteditor.imageWriter;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.OutputStream;

import com.qualara.charteditor.EditorInfo;
import com.qualara.charteditor.ImageComponent;
import com.qualara.charteditor.util.CETracer;
import com.qualara.vis.Visualization;
import com.qualara.vis.exception.VisualizationException;

/** Draws the chart being edited into the editor's image component. */
public class ScreenRenderer extends BaseImageWriter {

    public boolean write(Visualization viz, OutputStream out) throws Exception {
        return new PNGWriter().write(viz, out);
    }

    /** Renders the editor's visualization and shows it; an error is shown as an error image. */
    public void drawChart(EditorInfo info) {
        Visualization vis = info.getVisualization();
        ImageComponent component = info.getImageComponent();
        // Nothing is drawn, and the render-needed flag stays set, while the editor has no chart or
        // no image component.
        if (vis == null || component == null) {
            return;
        }
        BufferedImage img;
        // The visualization's lock is held so that setting the hints and making the image happen
        // together; other code that locks it waits meanwhile.
        synchronized (vis) {
            vis.setRenderingHints(getRendingHints());
            try {
                img = vis.makeImage(Color.white, BufferedImage.TYPE_INT_RGB);
            } catch (VisualizationException e) {
                CETracer.printStackTrace(e, com.qualara.charteditor.MyEditor.debug);
                // On a drawing error, a red-on-white message image replaces the chart on screen,
                // and the render-needed flag is still cleared.
                img = BMPWriter.getErrorImage(getErrorMessage(e));
            }
        }
        component.setImage(img);
        info.setRenderNeeded(false);
    }
}
