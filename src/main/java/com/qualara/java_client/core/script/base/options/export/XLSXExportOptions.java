/*
 * Keeps the Excel export settings for the XLSX format in their own preferences child node, with
 * the same keys, defaults and argument checks as the XLSM settings. Getters fall back to a default
 * when a key is missing. Setters validate before writing and throw IllegalArgumentException on a
 * rejected value, leaving the stored value unchanged.
 */
package com.qualara.java_client.core.script.base.options.export;

import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.uitools.util.IExportOptionConstants;

import java.util.prefs.Preferences;

public class XLSXExportOptions {
	/**
	 * Shared parent node, resolved when the class loads; each call below reopens the
	 * "excelx_export_options" child instead of caching it.
	 */
	static Preferences mExportOptionsPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("export_options");

	public static String getXlsLayers() {
		return mExportOptionsPrefs.node("excelx_export_options").get("xls_layer_pivot_table_key", IExportOptionConstants.XLS_LAYER_PIVOT_TABLE_VALUES[0]);
	}

	public static void setXlsLayers(String layers) {
		boolean validLayer = false;
		// A case-insensitive search of the allowed layers; on a match, the canonical array entry
		// is written and the loop stops, so the flag stays false only when no entry matched.
		for (int i = 0; i < IExportOptionConstants.XLS_LAYER_PIVOT_TABLE_VALUES.length; i++) {
			if (IExportOptionConstants.XLS_LAYER_PIVOT_TABLE_VALUES[i].equalsIgnoreCase(layers)) {
				validLayer = true;
				mExportOptionsPrefs.node("excelx_export_options").put("xls_layer_pivot_table_key", 
						IExportOptionConstants.XLS_LAYER_PIVOT_TABLE_VALUES[i]);
				break;
			}
		}
		
		if (!validLayer) 	
			throw new IllegalArgumentException();
	}

	public static String getXlsFootnotes() {
		return mExportOptionsPrefs.node("excelx_export_options").get("xls_footnote_caption", "Yes");
	}

	public static void setXlsFootnotes(String writeFootnotes) throws IllegalArgumentException{
		// Only "Yes" or "No" in any casing pass. The text is written as passed, not normalised.
		if (!(writeFootnotes.equalsIgnoreCase("Yes") || writeFootnotes.equalsIgnoreCase("No"))) 
			throw new IllegalArgumentException();
		mExportOptionsPrefs.node("excelx_export_options").put("xls_footnote_caption", writeFootnotes);
	}

	public static String getXlsSheetName() {
		return mExportOptionsPrefs.node("excelx_export_options").get("xls_sheet_name_caption", "Sheet1");
	}

	public static void setXlsSheetName(String sheetName) throws IllegalArgumentException {
		// Null and empty names are rejected; nothing else about the name is checked.
		if (sheetName == null || sheetName.length() <= 0) throw new IllegalArgumentException();
		mExportOptionsPrefs.node("excelx_export_options").put("xls_sheet_name_caption", sheetName);
	}

	public static String getXlsOutputLocation() {
		// Defaults to the first entry of XLS_OUTPUT_LOCATION_VALUES when no location has been
		// saved.
		return mExportOptionsPrefs.node("excelx_export_options").get("xls_output_location_key", IExportOptionConstants.XLS_OUTPUT_LOCATION_VALUES[0]);
	}

	public static void setXlsOutputLocation(String outputLocation) {
		boolean validOutputLocation = false;
		for (int i = 0; i < IExportOptionConstants.XLS_OUTPUT_LOCATION_VALUES.length; i++) {
			// As with the layers, the stored text is the array element, not the caller's casing.
			if (IExportOptionConstants.XLS_OUTPUT_LOCATION_VALUES[i].equalsIgnoreCase(outputLocation)) {
				validOutputLocation = true;
				mExportOptionsPrefs.node("excelx_export_options").put("xls_output_location_key", 
							IExportOptionConstants.XLS_OUTPUT_LOCATION_VALUES[i]);
				break;
			}
		}
		
		if (!validOutputLocation) throw new IllegalArgumentException();
	}

	public static String getXlsOutputLocationCellRef() {
		return mExportOptionsPrefs.node("excelx_export_options").get("xls_starting_cell_ref_caption", "A1");
	}

	public static void setXlsOutputLocationCellRef(String cellRef) throws IllegalArgumentException {
		if (cellRef == null || cellRef.length() <= 0) throw new IllegalArgumentException();
		mExportOptionsPrefs.node("excelx_export_options").put("xls_starting_cell_ref_caption", cellRef);
	}

}
