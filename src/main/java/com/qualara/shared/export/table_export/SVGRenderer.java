package com.qualara.shared.export.table_export;

import com.qualara.vis.Visualization;
import com.qualara.vis.exception.VisualizationException;
import com.qualara.vis.processors.SVGProcessor;

import java.awt.font.FontRenderContext;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class SVGRenderer extends BaseImageRenderer {

	/**
	 * Render the Visualization as SVG content.
	 * @param	vis			the visualization
	 * @param	fileName	the output file
	 * @return true if the SVG content was successfully rendered.
	 */
	@Override
	public boolean render(Visualization vis, String fileName) {
			OutputStream out = null;
			try {
				// If the file cannot be opened, the error is printed and false is returned without
				// rendering.
				out = new FileOutputStream(fileName);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				return false;
			}
			// The stream opened here is handed on and closed by this method once rendering ends.
			try {
				return render(vis,out);
			} finally {
				try {
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
	}

	@Override
	public boolean render(Visualization vis, OutputStream out) {
			boolean bSuccess = false;
			try {
				FontRenderContext frc = new FontRenderContext(null, true, false);
				SVGProcessor svgProc = new SVGProcessor(out);
				// Holding a lock on the visualization keeps other threads that lock it out while
				// it runs the SVG processor.
				synchronized(vis) {
					vis.runProcessor(svgProc);
					bSuccess = true;
				}
			}
			catch (VisualizationException e) {
				e.printStackTrace();
			} catch (Error e) {
				e.printStackTrace();
			}
		return bSuccess;
		}
}
