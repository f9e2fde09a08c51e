package com.qualara.uitools.util;

/**
 * The values the Export Output dialog stores in its preferences. Each array lists the choices of
 * one option in the order of the dialog's combo or radio items; a stored value is turned back into
 * the item index by its position here.
 */
public interface IExportOptionConstants {

	/** Export document types, in the order of the document type combo. */
	String[] DOC_COMBO_ELEMENT_VALUES = { "xls", "xlsx", "xlsm", "html", "web_report", "pdf", "ppt", "txt_plain",
			"txt_utf8", "txt_utf16", "word_rtf", "none" };
	/** Chart file types, in the order of the graphics type combo. */
	String[] GRAPH_COMBO_ELEMENT_VALUES = { "bmp", "emf", "eps", "jpg", "png", "tif" };
	/** The same without EMF, which only Windows writes. */
	String[] GRAPH_COMBO_ELEMENT_VALUES_MAC_LINUX = { "bmp", "eps", "jpg", "png", "tif" };
	/** Chart export format names (scripting), index for index with GRAPH_COMBO_ELEMENT_VALUES. */
	String[] GRAPH_EXPORT_TYPES = { "BMP", "EMF", "EPS", "JPEG", "PNG", "TIFF" };
	/** Objects exported: all, all visible, selected. */
	String[] EXPORT_OBJECTS_VALUES = { "all", "visible", "selected" };

	/** Layers of pivot tables: as the print setting says, all layers, only the visible layer. */
	String[] HTML_LAYER_PIVOT_TABLE_VALUES = { "print_setting", "all", "visible" };
	/**
	 * All eight layer options are one array object. A stored value maps to the same index for
	 * every format, and reordering or changing its elements changes the choices of every format at
	 * once, and with them how stored values are read back.
	 */
	String[] PDF_LAYER_PIVOT_TABLE_VALUES = HTML_LAYER_PIVOT_TABLE_VALUES;
	String[] POWERPOINT_LAYER_PIVOT_TABLE_VALUES = HTML_LAYER_PIVOT_TABLE_VALUES;
	String[] WORD_RTF_LAYER_PIVOT_TABLE_VALUES = HTML_LAYER_PIVOT_TABLE_VALUES;
	String[] XLS_LAYER_PIVOT_TABLE_VALUES = HTML_LAYER_PIVOT_TABLE_VALUES;
	String[] TXT_PLAIN_LAYER_PIVOT_TABLE_VALUES = HTML_LAYER_PIVOT_TABLE_VALUES;
	String[] TXT_UTF8_LAYER_PIVOT_TABLE_VALUES = HTML_LAYER_PIVOT_TABLE_VALUES;
	String[] TXT_UTF16_LAYER_PIVOT_TABLE_VALUES = HTML_LAYER_PIVOT_TABLE_VALUES;
	/** Model views: as the print setting says, all views, only the visible view. */
	String[] HTML_MODELVIEW_VALUES = { "print_setting", "all", "visible" };
	/** Tables in HTML: as HTML, or as interactive web tables. */
	String[] TABLES_AS_HTML_VALUES = { "html", "interactive" };

	/** Wide tables in Word and PowerPoint: wrap, shrink to fit, leave as they are. */
	String[] WORD_WIDETABLE_VALUES = { "wrap", "shrink", "none" };
	/** Page setup units: inches, millimeters, centimeters, points. */
	String[] PAGE_MEAS_UNITS_VALUES = { "inches", "mm", "cm", "points" };
	/**
	 * Index 0 is portrait, 1 landscape. A stored value that is no longer in the array no longer
	 * maps to an item, so renaming a value breaks older preferences.
	 */
	String[] PAGE_ORIENTATION_VALUES = { "portrait", "landscape" };

	/** Text export: pivot tables separated by spaces or by tabs. */
	String[] TXT_PLAIN_PIVOT_TABLE_FORMAT_VALUES = { "spaces", "tabs" };
	/**
	 * The three text encodings share the plain text array, so their separator choices are always
	 * the same; a change to one changes all three.
	 */
	String[] TXT_UTF8_PIVOT_TABLE_FORMAT_VALUES = TXT_PLAIN_PIVOT_TABLE_FORMAT_VALUES;
	String[] TXT_UTF16_PIVOT_TABLE_FORMAT_VALUES = TXT_PLAIN_PIVOT_TABLE_FORMAT_VALUES;
	/** Text export column widths: fitted to the labels and data, or a fixed number of characters. */
	String[] TXT_PLAIN_COLUMN_WIDTH_VALUES = { "autofit", "custom" };
	/**
	 * Column width choices are shared the same way by the three text encodings; index 1 is the
	 * custom width.
	 */
	String[] TXT_UTF8_COLUMN_WIDTH_VALUES = TXT_PLAIN_COLUMN_WIDTH_VALUES;
	String[] TXT_UTF16_COLUMN_WIDTH_VALUES = TXT_PLAIN_COLUMN_WIDTH_VALUES;

	/** Excel: new workbook, new sheet in a workbook, changes to an existing sheet. */
	String[] XLS_OUTPUT_OPERATION_VALUES = { "create_workbook", "create_sheet", "modify_sheet" };
	/** Where in the sheet: after the last column, after the last row, at a cell. */
	String[] XLS_OUTPUT_LOCATION_VALUES = { "last_column", "last_row", "cell" };

	/** EPS: image size as a percentage of the current size, or a width in points. */
	String[] EPS_IMAGE_SIZE_VALUES = { "percentage", "width" };
	/** EPS fonts: used as they are, or replaced by curves. */
	String[] EPS_FONTS_VALUES = { "use_fonts", "curves" };
	/** PNG (and TIFF, BMP, JPEG) color depth, in the order of the color depth combo. */
	String[] PNG_COLOR_DEPTH_VALUES = { "screen", "black_white", "256_grays", "16_colors", "256_colors", "24_bit",
			"32_bit" };

	/** Publishing to the repository: all, visible, selected objects. */
	String[] PUBLISH_OBJECTS_VALUES = EXPORT_OBJECTS_VALUES;
	/** Published pivot tables as interactive tables or as images. */
	String[] PUBLISH_PIVOTTABLE_VALUES = { "table", "image" };
}
