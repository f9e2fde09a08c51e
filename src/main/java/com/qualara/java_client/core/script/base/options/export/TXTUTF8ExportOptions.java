package com.qualara.java_client.core.script.base.options.export;

import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.uitools.util.IExportOptionConstants;

import java.util.prefs.Preferences;

/**
 * The TXTUTF8ExportOptions class provides user preferences for exporting txt UTF-8 options.
 * 
 * 
 */
public class TXTUTF8ExportOptions {

	/**
	 * Shares the "export_options" parent node; UTF-8 values go to their own child node.
	 */
	static Preferences mExportOptionsPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs()
			.node("export_options");

	/**
	 * This method is to get Pivot Table Format option of Export-Txt(UTF-8) options from user main prefs.
	 * @return String
	 */
	public static String getTxtUTF8TabsSpacesColumns() {
		// With nothing stored, the second entry of the allowed values is the default.
		return mExportOptionsPrefs.node("txt_utf8_export_options").get(
				"utf8_pivot_table_format_key",
				IExportOptionConstants.TXT_UTF8_PIVOT_TABLE_FORMAT_VALUES[1]);
	}
	
	/**
	 * This method is to set Pivot Table Format  option of Export-Txt(UTF-8) options from user main prefs.
	 * @param value Pivot Table Format  option of Export-Txt(UTF-8) options.
	 * @exception <code>IllegalArgumentException</code>
	 */
	public static void setTxtUTF8TabsSpacesColumns(String value) throws IllegalArgumentException {
		// Null is rejected first so value.equals cannot throw NullPointerException.
		if (value != null) {
			boolean field = false;
			for (int i = 0; i < IExportOptionConstants.TXT_UTF8_PIVOT_TABLE_FORMAT_VALUES.length; i++) {
				// Exact, case sensitive comparison; the value is stored as given.
				if (value.equals(IExportOptionConstants.TXT_UTF8_PIVOT_TABLE_FORMAT_VALUES[i])) {
					mExportOptionsPrefs.node("txt_utf8_export_options").put(
							"utf8_pivot_table_format_key", value);
					field = true;
					break;
				}
			}
			// An unknown value throws and leaves the stored pref unchanged.
			if (!field) {
				throw new IllegalArgumentException();
			}
		} else {
			throw new IllegalArgumentException();
		}
	}
	
	/**
	 * This method is to get Column Width option of Export-Txt(UTF-8) options from user main prefs.
	 * @return String
	 */
	public static String getTxtUTF8ColumnWidth() {
		// With nothing stored, the first allowed column width value is the default.
		return mExportOptionsPrefs.node("txt_utf8_export_options").get(
				"utf8_column_width_key",
				IExportOptionConstants.TXT_UTF8_COLUMN_WIDTH_VALUES[0]);
	}
	
	/**
	 * This method is to set Column Width option of Export-Txt(UTF-8) options from user main prefs.
	 * @param value value of Column Width option of Export-Txt(UTF-8) options to set
	 * @exception <code>IllegalArgumentException</code>
	 */
	public static void setTxtUTF8ColumnWidth(String value) throws IllegalArgumentException {
		if (value != null) {
			boolean field = false;
			for (int i = 0; i < IExportOptionConstants.TXT_UTF8_COLUMN_WIDTH_VALUES.length; i++) {
				if (value.equals(IExportOptionConstants.TXT_UTF8_COLUMN_WIDTH_VALUES[i])) {
					mExportOptionsPrefs.node("txt_utf8_export_options").put(
							"utf8_column_width_key", value);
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
	 * This method is to get number of characters for column width of Export-Txt(UTF-8) options from user main prefs. 
	 * @return String 
	 */
	public static String getTxtUTF8NoOfChars() {
		// Defaults to the text "15"; callers get a string, not an int.
		return mExportOptionsPrefs.node("txt_utf8_export_options").get(
				"utf8_no_of_chars",
				String.valueOf(15));
	}
	
	/**
	 * This method is to set number of characters for column width of Export-Txt(UTF-8) options from user main prefs.
	 * @param value value of number of characters for column width of Export-Txt(UTF-8) options
	 * @exception <code>IllegalArgumentException</code>
	 */
	public static void setTxtUTF8NoOfChars(String value) throws IllegalArgumentException {
		if (value != null) {
			// Text that is not an int makes parseInt throw NumberFormatException, an
			// IllegalArgumentException, so nothing is stored.
			int noOfChars = Integer.parseInt(value);
			// Always true for an int, so any parseable value is stored unchanged, for example " 7"
			// fails to parse but "-7" is kept.
			if (noOfChars >= Integer.MIN_VALUE
					&& noOfChars <= Integer.MAX_VALUE) {
				mExportOptionsPrefs.node("txt_utf8_export_options").put(
						"utf8_no_of_chars", value);
			} else {
				throw new IllegalArgumentException();
			}
		} else {
			throw new IllegalArgumentException();
		}
	}

	
	/**
	 * This method is to get Row Border Character option of Export-Txt(UTF-8) options from user main prefs.
	 * @return String
	 */
	public static String getTxtUTF8RowBorderChar() {
		return mExportOptionsPrefs.node("txt_utf8_export_options").get(
				"utf8_row_border_char",
				"-");
	}
	
	/**
	 * This method is to set Row Border Character option of Export-Txt(UTF-8) options from user main prefs.
	 * @param value Row Border Character option of Export-Txt(UTF-8) options
	 * @exception <code>IllegalArgumentException</code>
	 */
	public static void setTxtUTF8RowBorderChar(String value) throws IllegalArgumentException {
		// Exactly one char is required; empty or longer strings throw.
		if (value != null && value.length() == 1) {
			mExportOptionsPrefs.node("txt_utf8_export_options").put(
					"utf8_row_border_char", value);
		} else {
			throw new IllegalArgumentException();
		}
	}
	
	/**
	 * This method is to get Column Border Character option of Export-Txt(UTF-8) options from user main prefs.
	 * @return String
	 */
	public static String getTxtUTF8ColBorderChar() {
		return mExportOptionsPrefs.node("txt_utf8_export_options").get(
				"utf8_col_border_char",
				"|");
	}
	
	/**
	 * This method is to set Column Border Character option of Export-Txt(UTF-8) options from user main prefs.
	 * @param value Column Border Character option of Export-Txt(UTF-8) options
	 * @exception <code>IllegalArgumentException</code>
	 */
	public static void setTxtUTF8ColBorderChar(String value) throws IllegalArgumentException {
		if (value != null && value.length() == 1) {
			mExportOptionsPrefs.node("txt_utf8_export_options").put(
					"utf8_col_border_char", value);
		} else {
			throw new IllegalArgumentException();
		}
	}

	/**
	 * This method is to get Layers in Pivot Table option of Export-Txt(UTF-8) options from user main prefs.
	 * @return String
	 */
	public static String getTxtUTF8LayersInPivotTable() {
		// With nothing stored, the first allowed layer value is the default.
		return mExportOptionsPrefs.node("txt_utf8_export_options").get(
				"utf8_layer_pivot_table_key",
				IExportOptionConstants.TXT_UTF8_LAYER_PIVOT_TABLE_VALUES[0]);
	}
	
	/**
	 * This method is to set Layers in Pivot Table option of Export-Txt(UTF-8) options from user main prefs.
	 * @param value Layers in Pivot Table option of Export-Txt(UTF-8) options
	 * @exception <code>IllegalArgumentException</code>
	 */
	public static void setTxtUTF8LayersInPivotTable(String value) throws IllegalArgumentException {
		if (value != null) {
			boolean field = false;
			for (int i = 0; i < IExportOptionConstants.TXT_UTF8_LAYER_PIVOT_TABLE_VALUES.length; i++) {
				if (value.equals(IExportOptionConstants.TXT_UTF8_LAYER_PIVOT_TABLE_VALUES[i])) {
					mExportOptionsPrefs.node("txt_utf8_export_options").put(
							"utf8_layer_pivot_table_key", value);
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
	 * This method is to get Footnotes and Captions option of Export-Txt(UTF-8) options from user main prefs.
	 * @return String
	 */
	public static String getTxtUTF8FootnotesAndCaption() {
		return mExportOptionsPrefs.node("txt_utf8_export_options").get(
				"utf8_footnote_caption",
				"Yes");
	}
	
	/**
	 * This method is to set Footnotes and Captions option of Export-Txt(UTF-8) options from user main prefs.
	 * @param value Footnotes and Captions option of Export-Txt(UTF-8) options 
	 * @exception <code>IllegalArgumentException</code>
	 */
	public static void setTxtUTF8FootnotesAndCaption(String value) throws IllegalArgumentException {
		// Case sensitive: only "Yes" or "No" are stored.
		if (value != null
				&& (value.equals("Yes") || value
						.equals("No"))) {
			mExportOptionsPrefs.node("txt_utf8_export_options").put(
					"utf8_footnote_caption", value);
		} else {
			throw new IllegalArgumentException();
		}
	}
	
	/**
	 * Insert Page Break option of Export-Txt(UTF-8) options; it is not stored, so an empty string is returned.
	 * @return String
	 */
	public static String getTxtUTF8InsertPageBreak() {
		// No key is read, so the result is always the empty string.
		mExportOptionsPrefs.node("txt_utf8_export_options");
		return "";
	}
	
	/**
	 * Validates the Insert Page Break option of Export-Txt(UTF-8) options; the value is not stored.
	 * @param value Insert Page Break option of Export-Txt(UTF-8) options 
	 * @exception <code>IllegalArgumentException</code>
	 */
	public static void setTxtUTF8InsertPageBreak(String value) throws IllegalArgumentException {
		// The value is checked but never put into the prefs.
		if (value != null
				&& (value.equals("Yes") || value
						.equals("No"))) {
			mExportOptionsPrefs.node("txt_utf8_export_options");
		} else {
			throw new IllegalArgumentException();
		}
	}

}
