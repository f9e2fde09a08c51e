/*
 * Writes a visualization to an EMF file through an EMFProcessor sized to the visualization's
 * output width and height. The size is measured with an antialiased FontRenderContext that has no
 * fractional metrics. Measuring and processing happen under the visualization's lock, and any
 * Exception or Error is printed and reported as false.
 */
package com.qualara.shared.export.table_export;

import com.qualara.vis.Visualization;
import com.qualara.vis.processors.EMFProcessor;

import java.awt.Rectangle;
import java.awt.font.FontRenderContext;

public class EMFRenderer extends BaseImageRenderer {

	public boolean render(Visualization vis, String filename) throws Exception
	{
		boolean returnValue = false;
		boolean forPlainText = false;
		try
		{
			FontRenderContext frc = new FontRenderContext(null, true, false);
			synchronized (vis) {
				EMFProcessor processor = new EMFProcessor(new Rectangle(vis.getOutputWidth(frc), vis.getOutputHeight(frc)), filename, forPlainText);
				vis.runProcessor(processor);
			}
			returnValue = true;
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		catch (Error err)
		{
			err.printStackTrace();
		}

		return returnValue;
	}

}
