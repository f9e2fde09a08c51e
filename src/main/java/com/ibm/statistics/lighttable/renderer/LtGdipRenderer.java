package com.ibm.statistics.lighttable.renderer;

import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.core.documents.output.lighttable.SimpleRenderer;
import com.qualara.vis.processors.GraphicsProcessor;

import java.awt.Graphics2D;

/**
 * Renders a whole light table onto the graphics of a vector graphics processor, such as the
 * EMF processor used to put tables on the clipboard or into documents as metafiles. The
 * processor must have been started; the caller finishes it after rendering.
 */
public class LtGdipRenderer extends SimpleRenderer {

	public LtGdipRenderer(LightPivotTable lightTable) {
		super(lightTable);
	}

	/**
	 * Draws the table, at its full size, on the graphics of the given processor.
	 */
	public void render(GraphicsProcessor processor) {
		Graphics2D graphics = processor.getGraphics();
		// The same lock and clearing as ConcurrentRenderer, so metafile and screen passes don't
		// mix border lines.
		synchronized (LightPivotTable.getTableStaticLock()) {
			clearDimBorderLines();
			// The argument is a Graphics2D, so this resolves to the inherited render(Graphics),
			// not back to this overload.
			render(graphics);
		}
	}
}
