/*
 * Turns the items collected by the inherited information processor into an HTML map element named
 * after the image, written as UTF-8 to the given stream when finish is called. The superclass is
 * built with a null id and null properties and keeps the offered items that match those. finish
 * then writes one rect area for each kept item whose shape entry is a java.awt.Shape.
 */
package com.qualara.vis.processors;

import java.awt.geom.Rectangle2D;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

import com.qualara.vis.ItemInfo;
import com.qualara.vis.exception.VisualizationException;
import com.qualara.vis.processors.picking.InformationProcessor;

/**
 * Writes an HTML image map for the image of a visualization: one rectangular area per drawn item
 * that has a shape, its text (tooltip) as title. The map is named after the image.
 */
public class ImagemapProcessor extends InformationProcessor {
    private final OutputStream out;
    private final String imageName;

    public ImagemapProcessor(OutputStream out, String imageName) {
        // Calls the id-and-properties constructor, with no filter and no pick path; the String
        // cast chooses it over the constructor that takes a filter and a shape, since a bare null
        // would fit both.
        super((String) null, null);
        this.out = out;
        this.imageName = imageName;
    }

    @Override
    public void finish() throws VisualizationException {
        // Lets the superclass finish before the collected items are read.
        super.finish();
        StringBuilder b = new StringBuilder();
        b.append("<map name=\"").append(escape(imageName)).append("\">\n");
        for (ItemInfo i : getItems()) {
            Object shape = i.get(ItemInfo.SHAPE_KEY);
            // Items with no Shape under SHAPE_KEY, including those with no entry, get no area.
            if (!(shape instanceof java.awt.Shape)) {
                continue;
            }
            Rectangle2D r = ((java.awt.Shape) shape).getBounds2D();
            // The min corner is truncated toward zero and the max corner rounded up, so for
            // non-negative bounds the area covers the whole shape: bounds from 10.4,5.6 to
            // 20.2,8.0 give coords 10,5,21,8.
            b.append("<area shape=\"rect\" coords=\"").append((int) r.getMinX()).append(',').append((int) r.getMinY()).append(',')
                    .append((int) Math.ceil(r.getMaxX())).append(',').append((int) Math.ceil(r.getMaxY())).append('"');
            String text = i.getText();
            if (text != null) {
                // The same escaped text goes in title (tooltip) and alt; items without text get
                // neither attribute.
                b.append(" title=\"").append(escape(text)).append("\" alt=\"").append(escape(text)).append('"');
            }
            b.append(" nohref>\n");
        }
        b.append("</map>\n");
        try {
            // The writer is flushed, which pushes the encoded bytes on to the stream, but not
            // closed, so the caller's stream stays open.
            Writer w = new OutputStreamWriter(out, StandardCharsets.UTF_8);
            w.write(b.toString());
            w.flush();
        } catch (IOException e) {
            throw new VisualizationException(e);
        }
    }

    private static String escape(String s) {
        // Ampersand goes first so the entities added by the later replacements are not escaped
        // again; null becomes an empty string.
        return s == null ? "" : s.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
