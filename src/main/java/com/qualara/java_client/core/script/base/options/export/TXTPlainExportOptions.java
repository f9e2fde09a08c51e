package com.qualara.java_client.core.script.base.options.export;

import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.uitools.util.IExportOptionConstants;

import java.util.prefs.Preferences;

/**
 * The TXTPlainExportOptions class provides user preferences for export txt options (plain
 * format).
 * 
 *
 */
public class TXTPlainExportOptions {

	/**
	 * Every export options class opens this same "export_options" node under the UI user prefs, so
	 * each format keeps its values in its own child node beneath it.
	 */
	static Preferences mExportOptionsPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs()
			.node("export_options");

	/**
	 * This method is to get Pivot Table Format option of Export-Txt(Plain Format)options from user main prefs.
	 * @return String
	 */
	public static String getTxtPlainTabsSpacesColumns() {
		// With nothing stored, the second entry of the allowed values is the default, so the order
		// of that array decides it.
		return mExportOptionsPrefs.node("txt_plain_export_options").get(
				"txt_pivot_table_format_key",
				IExportOptionConstants.TXT_PLAIN_PIVOT_TABLE_FORMAT_VALUES[1]);
		
	}
	
	/**
	 * This method is to set Pivot Table Format option of Export-Txt(Plain Format)options in user main prefs.
	 * @param value to Pivot Table Format option of Export-Txt(Plain Format) options
	 * @exception <code>IllegalArgumentException</code>
	 */
	public static void setTxtPlainTabsSpacesColumns(String value) throws IllegalArgumentException {
		// Null is rejected up front; otherwise value.equals would throw a NullPointerException
		// instead of the declared IllegalArgumentException.
		if (value != null) {
			boolean field = false;
			for (int i = 0; i < IExportOptionConstants.TXT_PLAIN_PIVOT_TABLE_FORMAT_VALUES.length; i++) {
				// The match is exact and case sensitive, so only a value spelled exactly as one of
				// the allowed values is stored.
				if (value.equals(IExportOptionConstants.TXT_PLAIN_PIVOT_TABLE_FORMAT_VALUES[i])) {
					mExportOptionsPrefs.node("txt_plain_export_options").put(
							"txt_pivot_table_format_key", value);
					field = true;
					break;
				}
			}
			// A value not in the list leaves the stored pref unchanged and throws.
			if (!field) {
				throw new IllegalArgumentException();
			}
		} else {
			throw new IllegalArgumentException();
		}
	}
	
	/**
	 * This method is to get Column Width option of Export-Txt(Plain Format) options from user main prefs
	 * @return String
	 */
	public static String getTxtPlainColumnWidth() {
		// With nothing stored, the first allowed column width value is the default.
		return mExportOptionsPrefs.node("txt_plain_export_options").get(
				"txt_column_width_key",
				IExportOptionConstants.TXT_PLAIN_COLUMN_WIDTH_VALUES[0]);
	}
	
	/**
	 * This method is to set Column Width option of Export-Txt(Plain Format) options from user main prefs
	 * @param value value of Column Width option of Export-Txt(Plain Format) options to set 
	 * @exception <code>IllegalArgumentException</code>
	 */
	public static void setTxtPlainColumnWidth(String value) throws IllegalArgumentException {
		if (value != null) {
			boolean field = false;
			for (int i = 0; i < IExportOptionConstants.TXT_PLAIN_COLUMN_WIDTH_VALUES.length; i++) {
				if (value.equals(IExportOptionConstants.TXT_PLAIN_COLUMN_WIDTH_VALUES[i])) {
					mExportOptionsPrefs.node("txt_plain_export_options").put(
							"txt_column_width_key", value);
					field = true;
					break;
				}
			}
			if (!field) {
				throw new IllegalArgumentException();
			}
		} else {
			throw new IllegalArgumentException();
		}
	}

	/**
	 * This method is to get number of characters for column width of Export-Txt(Plain Format) options from user main prefs.
	 * @return String  
	 */
	public static String getTxtPlainNoOfChars() {
		// The default is the string "15", and values are kept as text, so callers parse them.
		return mExportOptionsPrefs.node("txt_plain_export_options").get(
				"txt_no_of_chars",
				String.valueOf(15));
	}
	
	/**
	 * This method is to set number of characters for column width of Export-Txt(Plain Format) options from user main prefs
	 * @param value number of characters for column width of Export-Txt(Plain Format) options
	 * @exception <code>IllegalArgumentException</code>
	 */
	public static void setTxtPlainNoOfChars(String value) throws IllegalArgumentException {

		if (value != null) {
			// A non-numeric value such as "abc" makes parseInt throw NumberFormatException (itself
			// an IllegalArgumentException) before anything is stored.
			int noOfChars = Integer.parseInt(value);
			// Every int lies in this range, so any value parseInt accepts is stored as given,
			// including "0" and "-5".
			if (noOfChars >= Integer.MIN_VALUE
					&& noOfChars <= Integer.MAX_VALUE) {
				mExportOptionsPrefs.node("txt_plain_export_options").put(
						"txt_no_of_chars", value);
			} else {
				throw new IllegalArgumentException();
			}
		} else {
			throw new IllegalArgumentException();
		}
	}


	/**
	 * This method is to get Row Border Character  of Export-Txt(Plain Format) options from user main prefs.
	 * @return String
	 */
	public static String getTxtPlainRowBorderChar() {
		return mExportOptionsPrefs.node("txt_plain_export_options").get(
				"txt_row_border_char",
				"-");
	}
	
	/**
	 * This method is to set Row Border Character  of Export-Txt(Plain Format) options
	 * @param value Row Border Character  of Export-Txt(Plain Format) options
	 * @exception <code>IllegalArgumentException</code>
	 */
	public static void setTxtPlainRowBorderChar(String value) throws IllegalArgumentException {

		// Exactly one UTF-16 char is required, so the empty string and "--" are rejected.
		if (value != null && value.length() == 1) {
			mExportOptionsPrefs.node("txt_plain_export_options").put(
					"txt_row_border_char", value);
		} else {
			throw new IllegalArgumentException();
		}
	}

	/**
	 * This method is to get Column Column Border Character  of Export-Txt(Plain Format) options from user main prefs.
	 * @return String
	 */
	public static String getTxtPlainColBorderChar() {
		return mExportOptionsPrefs.node("txt_plain_export_options").get(
				"txt_col_border_char",
				"|");
	}
	
	/**
	 * This method is to set Column Column Border Character  of Export-Txt(Plain Format) options
	 * @param value Column Column Border Character  of Export-Txt(Plain Format) options
	 * @exception <code>IllegalArgumentException</code>
	 */
	public static void setTxtPlainColBorderChar(String value) throws IllegalArgumentException {

		if (value != null && value.length() == 1) {
			mExportOptionsPrefs.node("txt_plain_export_options").put(
					"txt_col_border_char", value);
		} else {
			throw new IllegalArgumentException();
		}
	}
	
	/**
	 * This method is to get Layers in Pivot Table option of Export-Txt(Plain Format) options from user main prefs.
	 * @return String
	 */
	public static String getTxtPlainLayersInPivotTable() {
		// With nothing stored, the first allowed layer value is the default.
		return mExportOptionsPrefs.node("txt_plain_export_options").get(
				"txt_layer_pivot_table_key",
				IExportOptionConstants.TXT_PLAIN_LAYER_PIVOT_TABLE_VALUES[0]);
	}
	
	/**
	 * This method is to set Layers in Pivot Table option of Export-Txt(Plain Format) options from user main prefs.
	 * @param value Layers in Pivot Table option of Export-Txt(Plain Format) options
	 * @exception <code>IllegalArgumentException</code>
	 */
	public static void setTxtPlainLayersInPivotTable(String value) throws IllegalArgumentException {

		if (value != null) {
			boolean field = false;
			for (int i = 0; i < IExportOptionConstants.TXT_PLAIN_LAYER_PIVOT_TABLE_VALUES.length; i++) {
				if (value.equals(IExportOptionConstants.TXT_PLAIN_LAYER_PIVOT_TABLE_VALUES[i])) {
					mExportOptionsPrefs.node("txt_plain_export_options").put(
							"txt_layer_pivot_table_key", value);
					field = true;
					break;
				}

			}
			if (!field) {
				throw new IllegalArgumentException();
			}
		} else {
			throw new IllegalArgumentException();
		}
	}
	
	/**
	 * This method is to get Footnotes and Captions option of Export-Txt(Plain Format) options from user main prefs.
	 * @return String
	 */
	public static String getTxtPlainFootnotesAndCaption() {
		return mExportOptionsPrefs.node("txt_plain_export_options").get(
				"txt_footnote_caption",
				"Yes");
	}
	
	/**
	 * This method is to set Footnotes and Captions option of Export-Txt(Plain Format) options from user main prefs.
	 * @param value Footnotes and Captions option of Export-Txt(Plain Format) options
	 * @exception <code>IllegalArgumentException</code>
	 */
	public static void setTxtPlainFootnotesAndCaption(String value) throws IllegalArgumentException {

		// Only "Yes" or "No" in exactly that case are accepted here, unlike the Word and Excel
		// setters, which ignore case.
		if (value != null
				&& (value.equals("Yes") || value
						.equals("No"))) {
			mExportOptionsPrefs.node("txt_plain_export_options").put(
					"txt_footnote_caption", value);
		} else {
			throw new IllegalArgumentException();
		}
	}
	
	/**
	 * Insert Page Break option of Export-Txt(Plain Format) options; it is not stored, so an empty string is returned.
	 * @return String
	 */
	public static String getTxtPlainInsertPageBreak() {
		// The node is opened but no key is read, so the result is always the empty string.
		mExportOptionsPrefs.node("txt_plain_export_options");
		return "";
	}
	
	/**
	 * Validates the Insert Page Break option of Export-Txt(Plain Format) options; the value is not stored.
	 * @param value Insert Page Break option of Export-Txt(Plain Format) options
	 * @exception <code>IllegalArgumentException</code>
	 */
	public static void setTxtPlainInsertPageBreak(String value) throws IllegalArgumentException {

		// The value is checked against "Yes" and "No" but never put, so a later get still returns
		// the empty string.
		if (value != null
				&& (value.equals("Yes") || value
						.equals("No"))) {
			mExportOptionsPrefs.node("txt_plain_export_options");
		} else {
			throw new IllegalArgumentException();
		}
	}
	
}
