package com.qualara.java_client.core.script.base.options.export;

import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.uitools.util.IExportOptionConstants;

import java.util.prefs.Preferences;

/**
 * The TXTUTF16ExportOptions class provides user preferences for exporting txt UTF-16 options.
 * 
 *
 */
public class TXTUTF16ExportOptions {

	/**
	 * Shares the "export_options" parent node with the other formats; UTF-16 values go to their
	 * own child node.
	 */
	static Preferences mExportOptionsPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs()
			.node("export_options");

	/**
	 * This method is to get Pivot Table Format option of Export-Txt(UTF-16)  options from user main prefs.
	 * @return String
	 */
	public static String getTxtUTF16TabsSpacesColumns() {
		// With nothing stored, the second entry of the allowed values is the default.
		return mExportOptionsPrefs.node("txt_utf16_export_options").get(
				"utf16_pivot_table_format_key",
				IExportOptionConstants.TXT_UTF16_PIVOT_TABLE_FORMAT_VALUES[1]);
	}
	
	/**
	 * This method is to set Pivot Table Format option of Export-Txt(UTF-16)  options from user main prefs.
	 * @param value Pivot Table Format option of Export-Txt(UTF-16)  options
	 * @exception <code>IllegalArgumentException</code>
	 */
	public static void setTxtUTF16TabsSpacesColumns(String value) throws IllegalArgumentException {
		// Null is rejected before value.equals so the caller gets IllegalArgumentException, not a
		// NullPointerException.
		if (value != null) {
			boolean field = false;
			for (int i = 0; i < IExportOptionConstants.TXT_UTF16_PIVOT_TABLE_FORMAT_VALUES.length; i++) {
				// Exact, case sensitive match against the allowed values; the first match is
				// stored.
				if (value.equals(IExportOptionConstants.TXT_UTF16_PIVOT_TABLE_FORMAT_VALUES[i])) {
					mExportOptionsPrefs.node("txt_utf16_export_options").put(
							"utf16_pivot_table_format_key", value);
					field = true;
					break;
				}
			}
			// A value not in the list throws and leaves the stored pref as it was.
			if (!field) {
				throw new IllegalArgumentException();
			}
		} else {
			throw new IllegalArgumentException();
		}
	}
	
	/**
	 * This method is to get Column Width option of Export-Txt(UTF-16) options from user main prefs.
	 * @return String
	 */
	public static String getTxtUTF16ColumnWidth() {
		// With nothing stored, the first allowed column width value is the default.
		return mExportOptionsPrefs.node("txt_utf16_export_options").get(
				"utf16_column_width_key",
				IExportOptionConstants.TXT_UTF16_COLUMN_WIDTH_VALUES[0]);
	}
	
	/**
	 * This method is to set Column Width option of Export-Txt(UTF-16) options from user main prefs
	 * @param value Column Width option of Export-Txt(UTF-16) options
	 * @exception <code>IllegalArgumentException</code> 
	 */
	public static void setTxtUTF16ColumnWidth(String value) throws IllegalArgumentException {
		if (value != null) {
			boolean field = false;
			for (int i = 0; i < IExportOptionConstants.TXT_UTF16_COLUMN_WIDTH_VALUES.length; i++) {
				if (value.equals(IExportOptionConstants.TXT_UTF16_COLUMN_WIDTH_VALUES[i])) {
					mExportOptionsPrefs.node("txt_utf16_export_options").put(
							"utf16_column_width_key", value);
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
	 * This method is to get number of characters for column width of Export-Txt(UTF-16) options from user main prefs. 
	 * @return String 
	 */
	public static String getTxtUTF16NoOfChars() {
		// Defaults to the text "15"; the value is stored and returned as a string.
		return mExportOptionsPrefs.node("txt_utf16_export_options").get(
				"utf16_no_of_chars",
				String.valueOf(15));
	}
	
	/**
	 * This method is to set number of characters for column width of Export-Txt(UTF-16) options from user main prefs.
	 * @param value number of characters for column width of Export-Txt(UTF-16) options
	 * @exception <code>IllegalArgumentException</code>
	 */
	public static void setTxtUTF16NoOfChars(String value) throws IllegalArgumentException {

		if (value != null) {
			// parseInt throws NumberFormatException, an IllegalArgumentException, for text that is
			// not an int, such as "12a" or "99999999999".
			int noOfChars = Integer.parseInt(value);
			// This test holds for every int, so any parseable value, negative or zero included, is
			// stored as typed.
			if (noOfChars >= Integer.MIN_VALUE
					&& noOfChars <= Integer.MAX_VALUE) {
				mExportOptionsPrefs.node("txt_utf16_export_options").put(
						"utf16_no_of_chars", value);
			} else {
				throw new IllegalArgumentException();
			}
		} else {
			throw new IllegalArgumentException();
		}
	}

	
	/**
	 * This method is to get Row Border Character option of Export-Txt(UTF-16) options from user main prefs.
	 * @return String
	 */
	public static String getTxtUTF16RowBorderChar() {
		return mExportOptionsPrefs.node("txt_utf16_export_options").get(
				"utf16_row_border_char",
				"-");
	}
	
	/**
	 * This method is to set Row Border Character option of Export-Txt(UTF-16) options from user main prefs
	 * @param value Row Border Character option of Export-Txt(UTF-16) options 
	 * @exception <code>IllegalArgumentException</code> 
	 */
	public static void setTxtUTF16RowBorderChar(String value) throws IllegalArgumentException {

		// Exactly one char is required; the empty string and longer strings are rejected.
		if (value != null && value.length() == 1) {
			mExportOptionsPrefs.node("txt_utf16_export_options").put(
					"utf16_row_border_char", value);
		} else {
			throw new IllegalArgumentException();
		}
	}
	
	/**
	 * This method is to get Column Border Character option of Export-Txt(UTF-16) options from user main prefs.
	 * @return String
	 */
	public static String getTxtUTF16ColBorderChar() {
		return mExportOptionsPrefs.node("txt_utf16_export_options").get(
				"utf16_col_border_char",
				"|");
	}
	
	/**
	 * This method is to set Column Border Character option of Export-Txt(UTF-16) options from user main prefs
	 * @param value Column Border Character option of Export-Txt(UTF-16) options
	 * @exception <code>IllegalArgumentException</code> 
	 */
	public static void setTxtUTF16ColBorderChar(String value) throws IllegalArgumentException {

		if (value != null && value.length() == 1) {
			mExportOptionsPrefs.node("txt_utf16_export_options").put(
					"utf16_col_border_char", value);
		} else {
			throw new IllegalArgumentException();
		}
	}

	/**
	 * This method is to get Layers in Pivot Table option of Export-Txt(UTF-16) options from user main prefs.
	 * @return String
	 */
	public static String getTxtUTF16LayersInPivotTable() {
		// With nothing stored, the first allowed layer value is the default.
		return mExportOptionsPrefs.node("txt_utf16_export_options").get(
				"utf16_layer_pivot_table_key",
				IExportOptionConstants.TXT_UTF16_LAYER_PIVOT_TABLE_VALUES[0]);
	}
	
	/**
	 * This method is to set Layers in Pivot Table option of Export-Txt(UTF-16) options from user main prefs
	 * @param value Layers in Pivot Table option of Export-Txt(UTF-16) options
	 * @exception <code>IllegalArgumentException</code> 
	 */
	public static void setTxtUTF16LayersInPivotTable(String value) throws IllegalArgumentException {

		if (value != null) {
			boolean field = false;
			for (int i = 0; i < IExportOptionConstants.TXT_UTF16_LAYER_PIVOT_TABLE_VALUES.length; i++) {
				if (value.equals(IExportOptionConstants.TXT_UTF16_LAYER_PIVOT_TABLE_VALUES[i])) {
					mExportOptionsPrefs.node("txt_utf16_export_options").put(
							"utf16_layer_pivot_table_key", value);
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
	 * This method is to get Footnotes and Captions option of Export-Txt(UTF-16) options from user main prefs.
	 * @return String
	 */
	public static String getTxtUTF16FootnotesAndCaption() {
		return mExportOptionsPrefs.node("txt_utf16_export_options").get(
				"utf16_footnote_caption",
				"Yes");
	}
	
	/**
	 * This method is to set Footnotes and Captions option of Export-Txt(UTF-16) options from user main prefs. 
	 * @param value Footnotes and Captions option of Export-Txt(UTF-16) options. 
	 * @exception <code>IllegalArgumentException</code>
	 */
	public static void setTxtUTF16FootnotesAndCaption(String value) throws IllegalArgumentException {

		// Only "Yes" or "No" in exactly that case pass; "yes" is rejected.
		if (value != null
				&& (value.equals("Yes") || value
						.equals("No"))) {
			mExportOptionsPrefs.node("txt_utf16_export_options").put(
					"utf16_footnote_caption", value);
		} else {
			throw new IllegalArgumentException();
		}
	}
	
	/**
	 * Insert Page Break option of Export-Txt(UTF-16) options; it is not stored, so an empty string is returned.
	 * @return String
	 */
	public static String getTxtUTF16InsertPageBreak() {
		// No key is read, so the result is always the empty string.
		mExportOptionsPrefs.node("txt_utf16_export_options");
		return "";
	}
	
	/**
	 * Validates the Insert Page Break option of Export-Txt(UTF-16) options; the value is not stored.
	 * @param value Insert Page Break option of Export-Txt(UTF-16) options. 
	 * @exception <code>IllegalArgumentException</code>
	 */
	public static void setTxtUTF16InsertPageBreak(String value) throws IllegalArgumentException {

		// The value is validated but never stored.
		if (value != null
				&& (value.equals("Yes") || value
						.equals("No"))) {
			mExportOptionsPrefs.node("txt_utf16_export_options");
		} else {
			throw new IllegalArgumentException();
		}
	}

}
