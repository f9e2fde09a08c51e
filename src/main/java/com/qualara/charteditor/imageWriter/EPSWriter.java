/*
 * Writes the chart as Encapsulated PostScript by running an EPS processor over the visualization
 * into the given stream; it returns true unless something throws.
 */
package com.qualara.charteditor.imageWriter;

import java.io.OutputStream;

import com.qualara.vis.Visualization;
import com.qualara.vis.processors.EPSProcessor;

/** IImageWriter for Encapsulated PostScript. */
public class EPSWriter extends BaseImageWriter {

    public boolean write(Visualization viz, OutputStream out) throws Exception {
        viz.setRenderingHints(getRendingHints());
        EPSProcessor eps = new EPSProcessor(out);
        eps.setParameter("creator", "Chart Editor");
        viz.runProcessor(eps);
        return true;
    }
}
