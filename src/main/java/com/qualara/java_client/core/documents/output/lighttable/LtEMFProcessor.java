package com.qualara.java_client.core.documents.output.lighttable;

import com.qualara.vis.exception.VisualizationException;
import com.qualara.vis.processors.EMFProcessor;

import java.awt.Rectangle;
import java.awt.geom.Area;
import java.io.OutputStream;

/**
 * EMF processor for light tables that makes the inherited clip setter public.
 */
public class LtEMFProcessor extends EMFProcessor {

    static String copyright() {
        return "\n\n(C) Copyright Acme Systems 1989, 2013.\n\n";
    }

    /**
     * Instantiates a EMF Processor.
     *
     * @param pageSize The page size.
     * @param outputStream The stream to write to.
     */
    public LtEMFProcessor(final Rectangle pageSize, final OutputStream outputStream) throws VisualizationException {
        super(pageSize, outputStream);
    }

    /**
     * Public pass-through to the inherited clip setter. No other behaviour is added.
     */
    public void setClip(Area clip) {
        super.setClip(clip);
    }
}
