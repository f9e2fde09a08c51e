package com.qualara.vis.processors;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.io.IOException;
import java.io.OutputStream;

import org.apache.xmlgraphics.java2d.GraphicContext;
import org.apache.xmlgraphics.java2d.ps.EPSDocumentGraphics2D;

import com.qualara.vis.exception.VisualizationException;

/**
 * Writes what is drawn as Encapsulated PostScript. The page size is given by start(Dimension), or
 * by the output size a visualization sets; the parameter "scale" (a number) scales the drawing.
 */
public class EPSProcessor extends Graphics2DProcessor {
    private final OutputStream out;
    private boolean started;
    /**
     * Used by start() when no size is given to start(Dimension).
     */
    private Rectangle outputSize;

    public EPSProcessor(OutputStream out) {
        super(create());
        this.out = out;
    }

    private static EPSDocumentGraphics2D create() {
        EPSDocumentGraphics2D g = new EPSDocumentGraphics2D(false);
        g.setGraphicContext(new GraphicContext());
        return g;
    }

    /** Starts a document of the given size (in points, scaled by the "scale" parameter). */
    public void start(Dimension size) throws VisualizationException {
        // super.start runs on each call, but a second start before finish sets up no new document.
        super.start();
        if (started) {
            return;
        }
        started = true;
        double scale = 1;
        Object s = getParameter("scale");
        // A value that does not parse as a number falls back to scale 1.
        if (s != null) {
            try {
                scale = Double.parseDouble(s.toString());
            } catch (NumberFormatException e) {
                scale = 1;
            }
        }
        // The page is rounded up, e.g. 612 points at scale 1.5 gives 918.
        try {
            ((EPSDocumentGraphics2D) getGraphics()).setupDocument(out,
                    (int) Math.ceil(size.width * scale), (int) Math.ceil(size.height * scale));
        } catch (IOException e) {
            throw new VisualizationException(e);
        }
        // Scaled after the document is set up, so drawing in unscaled units fills the scaled page.
        getGraphics().scale(scale, scale);
    }

    /** The page size used when the processor is started without one. */
    public void setOutputSize(Rectangle size) {
        outputSize = size;
    }

    @Override
    public void start() throws VisualizationException {
        Rectangle r = outputSize;
        // Without an output size, a page of 612 by 792 points is used.
        start(r == null ? new Dimension(612, 792) : r.getSize());
    }

    @Override
    public void finish() throws VisualizationException {
        super.finish();
        if (!started) {
            return;
        }
        // Cleared so that a later start sets up a new document. A finish without a start writes
        // nothing.
        started = false;
        try {
            ((EPSDocumentGraphics2D) getGraphics()).finish();
            out.flush();
        } catch (IOException e) {
            throw new VisualizationException(e);
        }
    }
}
