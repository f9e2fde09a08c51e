/*
 * Overrides file rendering of a visualization to write nothing and return false on every call.
 */
package com.qualara.shared.export.table_export;

import com.qualara.vis.Visualization;

public class PNGRenderer extends BaseImageRenderer {
	@Override
	public boolean render(Visualization vis, String fileName) throws Exception {
		return false;
	}

}
