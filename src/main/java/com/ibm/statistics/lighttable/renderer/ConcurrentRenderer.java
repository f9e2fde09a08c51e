package com.ibm.statistics.lighttable.renderer;

import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.core.documents.output.lighttable.SimpleRenderer;

import java.awt.Graphics;

/**
 * A light table renderer that one item shares between several threads, each drawing a tile of
 * the table on its own graphics. Every pass runs under the table lock and starts from empty
 * dimension border lines, so passes don't see each other's lines.
 */
public class ConcurrentRenderer extends SimpleRenderer {

	public ConcurrentRenderer(LightPivotTable lightTable) {
		super(lightTable);
	}

	@Override
	public void render(Graphics graphics) {
		// Clearing and drawing happen under one lock, so one pass never clears lines while another
		// is still drawing them.
		synchronized (LightPivotTable.getTableStaticLock()) {
			// Cleared before drawing so this pass doesn't start from a previous pass's lines.
			clearDimBorderLines();
			super.render(graphics);
		}
	}
}
