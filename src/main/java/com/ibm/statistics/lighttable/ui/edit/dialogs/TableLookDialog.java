package com.ibm.statistics.lighttable.ui.edit.dialogs;

import com.qualara.shared.export.table_look.SysDefaultTableProperties;

import java.io.File;
import java.util.prefs.Preferences;

/**
 * Table-look dialog helpers that need no window: where the table looks (and other style
 * templates kept beside them) are stored.
 */
public class TableLookDialog {

	/**
	 * The table-look folder, ending with a file separator so a file name can be appended: the
	 * folder set in the tables options ("options/tables/table_look_directory" of the user
	 * preferences), or the installed Looks folder when that is not set or systemDirectory is
	 * true.
	 */
	public static String getTableLookDirectory(Preferences userPrefs, boolean systemDirectory) {
		String dir = SysDefaultTableProperties.TABLELOOK_DEFAULT_PATH;
		// Null prefs or systemDirectory give the installed folder.
		if (!systemDirectory && userPrefs != null)
			dir = userPrefs.node("options").node("tables").get("table_look_directory", dir);
		// A trailing "/" also counts, so a forward-slash path on Windows gets no second separator.
		if (!dir.endsWith(File.separator) && !dir.endsWith("/"))
			dir += File.separator;
		return dir;
	}
}
