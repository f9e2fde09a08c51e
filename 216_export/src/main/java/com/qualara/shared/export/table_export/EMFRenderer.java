/*
 * Renders a visualization into an EMFProcessor sized to the visualization's own measured output
 * width and height, returning false instead of throwing when anything fails.
 */
package com.qualara.shared.export.table_export;

import com.qualara.vis.Visualization;
import com.qualara.vis.processors.EMFProcessor;

import java.awt.Rectangle;
import java.awt.font.FontRenderContext;

public class EMFRenderer extends BaseImageRenderer {
		
	public EMFRenderer(){
		
	}	
	
	@Override
	public boolean render(Visualization vis, String fileName) throws Exception {
		boolean _strict = false;
		boolean bOK = false;
		try {
			FontRenderContext frc = new FontRenderContext( null, true, false);
			EMFProcessor gname = new EMFProcessor(new Rectangle(vis.getOutputWidth(frc), vis.getOutputHeight(frc)), fileName, _strict);
			vis.runProcessor(gname);
			// finish runs only after runProcessor completes, and bOK turns true only if both
			// succeed; any Exception or Error leaves it false.
			gname.finish();			
			bOK = true;
		} catch (Exception e) {
			e.printStackTrace();
		} catch (Error e) {
			e.printStackTrace();
		}
		return bOK;
	}
	
}
