/*
 * Draws into an SVG DOM through Batik's SVGGraphics2D, which the superclass draws on. When finish
 * is called, that document is streamed as UTF-8 text to the given output. A size set beforehand
 * becomes the SVG canvas size; without one, no canvas size is set.
 */
package com.qualara.vis.processors;

import java.awt.Dimension;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.batik.svggen.SVGGraphics2D;
import org.w3c.dom.Document;

import com.qualara.vis.exception.VisualizationException;

/** Writes what is drawn as an SVG document (UTF-8) when the processor finishes. */
public class SVGProcessor extends Graphics2DProcessor {
    private final OutputStream out;
    /**
     * Null until setOutputSize gives a non-null size.
     */
    private Dimension canvas;

    public SVGProcessor(OutputStream out) throws VisualizationException {
        // create has to be static because it runs before this object exists; a failed XML parser
        // setup comes out as a VisualizationException.
        super(create());
        this.out = out;
    }

    private static SVGGraphics2D create() throws VisualizationException {
        try {
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            return new SVGGraphics2D(doc);
        } catch (ParserConfigurationException e) {
            throw new VisualizationException(e);
        }
    }

    /** The size of the SVG canvas (the output size of what is drawn). */
    public void setOutputSize(java.awt.Rectangle size) {
        // Only width and height are kept; the rectangle's position is dropped.
        canvas = size == null ? null : size.getSize();
    }

    @Override
    public void finish() throws VisualizationException {
        super.finish();
        // Casts back to the SVGGraphics2D the constructor handed to the superclass.
        SVGGraphics2D g = (SVGGraphics2D) getGraphics();
        if (canvas != null) {
            g.setSVGCanvasSize(canvas);
        }
        try {
            Writer w = new OutputStreamWriter(out, StandardCharsets.UTF_8);
            // The true flag makes Batik write styles as CSS style attributes; flushing without
            // closing leaves the caller's stream open.
            g.stream(w, true);
            w.flush();
        } catch (IOException e) {
            throw new VisualizationException(e);
        }
    }
}
