package com.qualara.java_client.ui.interactive;

import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;

/**
 * An interactive frame that edits a table; when the frame closes, the viewer takes the table as
 * edited back into the item's cached table.
 */
public interface InteractiveTableEditor {
	/** The table as it is shown now (sorted, filtered, paged). */
	LightPivotTable getActiveLightTable();
}
