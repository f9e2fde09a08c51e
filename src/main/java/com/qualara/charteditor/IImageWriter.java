package com.qualara.charteditor;

import java.io.OutputStream;

import com.qualara.vis.Visualization;

/** Writes a visualization as an image of one format. */
public interface IImageWriter {
    /** @return true when the image was written */
    boolean write(Visualization vis, OutputStream out) throws Exception;
}
