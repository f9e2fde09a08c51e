package com.qualara.java_client.core.documents.output.interactive;

import com.qualara.java_client.core.documents.output.lighttable.LightTableItem;

/** An interactive item whose main content is a table, kept as a cached table item. */
public interface InteractiveTableProvider {
	/**
	 * Can be null, as when the item's data have no table.
	 */
	LightTableItem getTableItem();
}
