/*
 * Stores the Excel export settings as strings in a Java Preferences subtree under the user UI
 * preferences that PrefsMgr supplies. Each getter returns the stored value, or a fixed default
 * when the key is absent. Each setter checks its argument first and throws
 * IllegalArgumentException without writing when the check fails. Values live only in the
 * preferences store, so getters work before any setter has run.
 */
package com.qualara.java_client.core.script.base.options.export;

import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.uitools.util.IExportOptionConstants;

import java.util.prefs.Preferences;

public class XLSMExportOptions {
	/**
	 * Parent node, resolved once at class load; every accessor opens its child node
	 * "excelm_export_options". The XLSX class uses a sibling child with the same key names, so the
	 * two formats keep separate values.
	 */
	static Preferences mExportOptionsPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("export_options");

	/**
	 * With nothing stored, the first entry of XLS_LAYER_PIVOT_TABLE_VALUES is returned.
	 */
	public static String getXlsLayers() {
		return mExportOptionsPrefs.node("excelm_export_options").get("xls_layer_pivot_table_key", IExportOptionConstants.XLS_LAYER_PIVOT_TABLE_VALUES[0]);
	}

	public static void setXlsLayers(String layers) {
		boolean validLayer = false;
		// Matches ignoring case, then stores the list's own spelling, so any casing of an entry
		// reads back as that entry. A null argument matches nothing and ends in the exception.
		for (int i = 0; i < IExportOptionConstants.XLS_LAYER_PIVOT_TABLE_VALUES.length; i++) {
			if (IExportOptionConstants.XLS_LAYER_PIVOT_TABLE_VALUES[i].equalsIgnoreCase(layers)) {
				validLayer = true;
				mExportOptionsPrefs.node("excelm_export_options").put("xls_layer_pivot_table_key", 
						IExportOptionConstants.XLS_LAYER_PIVOT_TABLE_VALUES[i]);
				break;
			}
		}
		
		if (!validLayer) 	
			throw new IllegalArgumentException();
	}

	public static String getXlsFootnotes() {
		return mExportOptionsPrefs.node("excelm_export_options").get("xls_footnote_caption", "Yes");
	}

	public static void setXlsFootnotes(String writeFootnotes) throws IllegalArgumentException{
		// The argument is stored with its own casing, so "yes" reads back as "yes", not "Yes".
		if (!(writeFootnotes.equalsIgnoreCase("Yes") || writeFootnotes.equalsIgnoreCase("No"))) 
			throw new IllegalArgumentException();
		
			mExportOptionsPrefs.node("excelm_export_options").put("xls_footnote_caption", writeFootnotes);
		}

	public static String getXlsSheetName() {
		return mExportOptionsPrefs.node("excelm_export_options").get("xls_sheet_name_caption", "Sheet1");
	}

	public static void setXlsSheetName(String sheetName) throws IllegalArgumentException {
		// Only null and the empty string are rejected; any other text is stored as given.
		if (sheetName == null || sheetName.length() <= 0) 
			throw new IllegalArgumentException();
			
			mExportOptionsPrefs.node("excelm_export_options").put("xls_sheet_name_caption", sheetName);
		}

	public static String getXlsOutputLocation() {
		return mExportOptionsPrefs.node("excelm_export_options").get("xls_output_location_key", IExportOptionConstants.XLS_OUTPUT_LOCATION_VALUES[0]);
	}

	public static void setXlsOutputLocation(String outputLocation) {
		boolean validOutputLocation = false;
		for (int i = 0; i < IExportOptionConstants.XLS_OUTPUT_LOCATION_VALUES.length; i++) {
			if (IExportOptionConstants.XLS_OUTPUT_LOCATION_VALUES[i].equalsIgnoreCase(outputLocation)) {
				validOutputLocation = true;
				mExportOptionsPrefs.node("excelm_export_options").put("xls_output_location_key", 
							IExportOptionConstants.XLS_OUTPUT_LOCATION_VALUES[i]);
				break;
			}
		}
		
		if (!validOutputLocation) 
			throw new IllegalArgumentException();
	}

	public static String getXlsOutputLocationCellRef() {
		return mExportOptionsPrefs.node("excelm_export_options").get("xls_starting_cell_ref_caption", "A1");
	}

	public static void setXlsOutputLocationCellRef(String cellRef) throws IllegalArgumentException {
		// Any non-empty text is accepted; the value is not parsed as a cell reference.
		if (cellRef == null || cellRef.length() <= 0) 
			throw new IllegalArgumentException();
			
			mExportOptionsPrefs.node("excelm_export_options").put("xls_starting_cell_ref_caption", cellRef);
	}

}
