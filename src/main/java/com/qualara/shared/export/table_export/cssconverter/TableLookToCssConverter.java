package com.qualara.shared.export.table_export.cssconverter;

import com.qualara.shared.export.table_look.TableProperties;

import java.io.File;

/** Reads a table look file and gives its CSS; a file that can't be read gives no rules. */
public class TableLookToCssConverter {

	private final StylesheetCssObject mCssObject;

	public TableLookToCssConverter(File tableLookFile) {
		// No variant is given, so the rules are scoped by the file's look name, or "Default" when
		// it has none.
		mCssObject = new StylesheetCssObject(new TableProperties(tableLookFile));
	}

	public StylesheetCssObject getCssObject() {
		return mCssObject;
	}
}
