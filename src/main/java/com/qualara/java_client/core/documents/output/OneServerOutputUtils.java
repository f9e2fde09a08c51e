package com.qualara.java_client.core.documents.output;

import com.qualara.java_client.core.documents.output.lighttable.JsonTableItem;
import com.qualara.shared.export.table_look.TableProperties;

/**
 * Table-look helpers for tables built from a JSON data model (JsonTableItem), whose look is named
 * by a look file path instead of a look sent by the server.
 */
public class OneServerOutputUtils {

	/**
	 * The table look in the look file; an empty look (so the default look applies) when no path
	 * is given or the file holds no readable look.
	 */
	public static TableProperties getTableProperties(String tableLookPath) {
		TableProperties look = null;
		// An empty path is treated like null, so createTableProp is only asked about a non-empty
		// path.
		if (tableLookPath != null && tableLookPath.length() > 0)
			look = TableProperties.createTableProp(tableLookPath);
		return look != null ? look : new TableProperties();
	}

	/**
	 * Records the item's look (from its look file) as the look shown for the table, so that
	 * export, printing and the table-look dialog start from it.
	 */
	public static void applyTableLook(JsonTableItem item) {
		// Replaces any earlier displayed look; with no path the item gets a fresh empty look,
		// never null.
		item.setDisplayedTableProperties(getTableProperties(item.getTableLookPath()));
	}
}
