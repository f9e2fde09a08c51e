package com.qualara.java_client.core.script.base.options.export;

import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.uitools.util.IExportOptionConstants;

import java.util.prefs.Preferences;

/**
 * The XLSExportOptions class provides user preferences for exporting Excel options.
 * 
 *
 */
 public class XLSExportOptions {

	/**
	 * Shares the "export_options" parent node; Excel values go to the "excel_export_options"
	 * child.
	 */
	static Preferences mExportOptionsPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs()
			.node("export_options");

	/**
	 * This method is to get Layers in Pivot Table option of Export-Excel options from user main prefs.
	 * @return String
	 */
	public static String getXlsLayers() {		
		return mExportOptionsPrefs.node("excel_export_options").get(
				"xls_layer_pivot_table_key",
				IExportOptionConstants.XLS_LAYER_PIVOT_TABLE_VALUES[0]);		
		
	}
	
	/**
	 * This method is to set Layers in Pivot Table option of Export-Excel options from user main prefs.
	 * @param value value Layers in Pivot Table option of Export-Excel options.
	 * @exception <code>IllegalArgumentException</code>
	 */
	public static void setXlsLayers(String value) {
		boolean found = false;		
		for (int index=0;index<IExportOptionConstants.XLS_LAYER_PIVOT_TABLE_VALUES.length;index++){
			// The constant is the receiver, so null fails to match and ends in
			// IllegalArgumentException.
			if (IExportOptionConstants.XLS_LAYER_PIVOT_TABLE_VALUES[index].equalsIgnoreCase(value)){
				found=true;			
				// The canonical constant is stored, not the caller's spelling.
				mExportOptionsPrefs.node("excel_export_options").put("xls_layer_pivot_table_key",
						IExportOptionConstants.XLS_LAYER_PIVOT_TABLE_VALUES[index]);
				break;
			}
		}		
		if (!found){
			throw new IllegalArgumentException();
		}			
	}
	
	/**
	 * This method is to get Footnotes option of Export-Excel options from user main prefs.
	 * @return String
	 */
	public static String getXlsFootnotes() {
		return mExportOptionsPrefs.node("excel_export_options").get(
				"xls_footnote_caption", "Yes");
	}
	
	/**
	 * This method is to set Footnotes option of Export-Excel options from user main prefs.
	 * @param value Footnotes option of Export-Excel options
	 * @exception <code>IllegalArgumentException</code>
	 */
	public static void setXlsFootnotes(String value) throws IllegalArgumentException {
		// A null value throws NullPointerException here, since value is the receiver of
		// equalsIgnoreCase.
		if( value.equalsIgnoreCase("Yes") ||value.equalsIgnoreCase("No")){
			// The caller's spelling is stored as given, so "no" stays lower case.
			mExportOptionsPrefs.node("excel_export_options").put(
					"xls_footnote_caption", value);
		}else{
			throw new IllegalArgumentException();
		}		
	}
	
	/**
	 * This method is to get Sheet Name option of Export-Excel options from user main prefs.
	 * @return String
	 */
	public static String getXlsSheetName() {
		return mExportOptionsPrefs.node("excel_export_options").get(
				"xls_sheet_name_caption", "Sheet1");
	}
	
	/**
	 * This method is to set Sheet Name option of Export-Excel options.
	 * @param value Sheet Name option of Export-Excel options.
	 * @exception <code>IllegalArgumentException</code>
	 */
	public static void setXlsSheetName(String value) throws IllegalArgumentException {
		// Only null and the empty string are rejected; the name is stored as given, with no other
		// check.
		if( value!=null && value.length()>0){
			mExportOptionsPrefs.node("excel_export_options").put(
					"xls_sheet_name_caption", value);
		}else {
			throw new IllegalArgumentException();
		}
	}
	
	/**
	 * This method is to get Output Location option of Export-Excel options from user main prefs.
	 * @return String
	 */
	public static String getXlsOutputLocation() {
		return mExportOptionsPrefs.node("excel_export_options")
				.get("xls_output_location_key",
						IExportOptionConstants.XLS_OUTPUT_LOCATION_VALUES[0]);
	}
	
	/**
	 * This method is to set Output Location option of Export-Excel options in user main prefs.
	 * @param value Output Location option of Export-Excel options.
	 * @exception <code>IllegalArgumentException</code>
	 */
	public static void setXlsOutputLocation(String value) {
		boolean found = false;
		for (int index = 0; index < IExportOptionConstants.XLS_OUTPUT_LOCATION_VALUES.length; index++) {
			// The constant is the receiver, so null fails to match and ends in
			// IllegalArgumentException; the match ignores case.
			if (IExportOptionConstants.XLS_OUTPUT_LOCATION_VALUES[index].equalsIgnoreCase(value)) {
				found = true;
				mExportOptionsPrefs.node("excel_export_options").put(
						"xls_output_location_key",
						IExportOptionConstants.XLS_OUTPUT_LOCATION_VALUES[index]);
				break;
			}
		}
		if (!found) {
			throw new IllegalArgumentException();
		}
	}
	
	/**
	 * This method is to get Output Location Cell Reference option of Export-Excel options from user main prefs.
	 * @return String
	 */
	public static String getXlsOutputLocationCellRef() {		
		return mExportOptionsPrefs.node("excel_export_options").get(
				"xls_starting_cell_ref_caption",
				"A1");		
	}
	
	/**
	 * This method is to set Output Location Cell Reference option of Export-Excel options in user main prefs.
	 * @param value Output Location Cell Reference option of Export-Excel options. 
	 * @exception <code>IllegalArgumentException</code>
	 */
	public static void setXlsOutputLocationCellRef(String value) throws IllegalArgumentException {
		// Only null and the empty string are rejected; the cell reference format is not checked,
		// so any non-empty text is stored.
		if( value!=null && value.length()>0){
			mExportOptionsPrefs.node("excel_export_options").put(
					"xls_starting_cell_ref_caption", value);
		}else {
			throw new IllegalArgumentException();
		}
	}
	
	
}
