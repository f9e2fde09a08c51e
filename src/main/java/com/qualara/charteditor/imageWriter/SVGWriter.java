/*
 * Writes the chart as SVG by running an SVG processor over the visualization into the stream; it
 * returns true unless the processor throws.
 */
package com.qualara.charteditor.imageWriter;

import java.io.OutputStream;

import com.qualara.vis.Visualization;
import com.qualara.vis.processors.SVGProcessor;

/** IImageWriter for SVG. */
public class SVGWriter extends BaseImageWriter {

    public boolean write(Visualization viz, OutputStream out) throws Exception {
        viz.setRenderingHints(getRendingHints());
        viz.runProcessor(new SVGProcessor(out));
        return true;
    }
}
