package com.qualara.shared.export.table_look;

import com.qualara.shared.core_tools.system.OSInfo;

import java.io.File;

/**
 * The system default TableLook: the look tables get when no other is chosen. It is built in, and a
 * look file named {@link #SYS_DEFAULT_FILE_NAME} in the table look directory takes its place.
 */
public class SysDefaultTableProperties {

	private static final String TABLE_LOOK_DIR_NAME = "Looks";
	/**
	 * The platform's separator; the path always ends with one, so a file name can be appended
	 * directly.
	 */
	private static final String SEP = System.getProperty("file.separator");

	/** The Looks folder of the installation ("statistics.home"); on a Mac three levels above it. */
	public final static String TABLELOOK_DEFAULT_PATH = OSInfo.getOSType() == OSInfo.OSType.MAC
			? System.getProperty("statistics.home") + SEP + ".." + SEP + ".." + SEP + ".." + SEP + TABLE_LOOK_DIR_NAME + SEP
			: System.getProperty("statistics.home") + SEP + TABLE_LOOK_DIR_NAME + SEP;

	public static final String SYS_DEFAULT_NAME = "Default";
	/**
	 * The file name getSysDefaultTableProperties looks for: "Default.stt".
	 */
	public static final String SYS_DEFAULT_FILE_NAME = SYS_DEFAULT_NAME + ".stt";

	private SysDefaultTableProperties() {
	}

	/** A new copy of the built-in system default look. */
	public static TableProperties getSysDefaultTableProp() {
		// A new object on every call, so a caller may change it without changing the default any
		// other table gets.
		TableProperties tp = new TableProperties();
		tp.setTableLookName(SYS_DEFAULT_NAME);
		// Widths are plain numbers, which GeneralProperties reads as points: 72 is one inch.
		String[][] general = { { "minimumColumnWidth", "50" }, { "maximumColumnWidth", "72" }, { "minimumRowWidth", "36" },
				{ "maximumRowWidth", "120" }, { "hideEmptyRows", "true" }, { "rowDimensionLabels", "nested" } };
		for (String[] p : general)
			tp.getGeneralProperties().put(p[0], p[1]);
		tp.getFootnoteProperties().put("markerPosition", "superscript");
		tp.getFootnoteProperties().put("numberFormat", "alphabetic");
		// Every area gets a style, so applyTableLook has a format for each area a table has.
		String[] areas = { VizXMLTableCellStyle.TITLE, VizXMLTableCellStyle.CAPTION, VizXMLTableCellStyle.LAYERS,
				VizXMLTableCellStyle.CORNER_LABEL, VizXMLTableCellStyle.COL_LABEL, VizXMLTableCellStyle.ROW_LABEL,
				VizXMLTableCellStyle.DATA, VizXMLTableCellStyle.FOOT_NOTES };
		for (String area : areas) {
			VizXMLTableCellStyle s = new VizXMLTableCellStyle();
			s.setFontFamily("SansSerif");
			// Only the title differs: 11pt bold; every other area is 9pt regular.
			s.setFontSize(area.equals(VizXMLTableCellStyle.TITLE) ? "11pt" : "9pt");
			s.setFontWeight(area.equals(VizXMLTableCellStyle.TITLE) ? "bold" : "regular");
			s.setColor("#000000");
			s.setColor2("#FFFFFF");
			// Data cells "mixed", column labels centered, every other area left.
			s.setTextAlignment(area.equals(VizXMLTableCellStyle.DATA) ? "mixed"
					: area.equals(VizXMLTableCellStyle.COL_LABEL) ? "center" : "left");
			tp.getCellFormatProperties().put(area, s);
		}
		String[] solid = { TableBorderStyle.TOP_OUTER_FRAME, TableBorderStyle.BOTTOM_OUTER_FRAME, TableBorderStyle.L_OUTER_FRAME,
				TableBorderStyle.R_OUTER_FRAME, TableBorderStyle.DATA_ATREA_TOP, TableBorderStyle.DATA_AREA_LEFT,
				TableBorderStyle.HORIZON_DIMEN_BORDER_ROW, TableBorderStyle.VER_DIMEN_BORDER_ROW };
		String[] none = { TableBorderStyle.TOP_INNER_FRAME, TableBorderStyle.L_INNER_FRAME, TableBorderStyle.R_INNER_FRAME,
				TableBorderStyle.BOTTOM_FRAME, TableBorderStyle.TITLE_LAYER_SEP, TableBorderStyle.HORIZON_DIMEN_BORDER_COL,
				TableBorderStyle.HORIZON_CATE_BORDER_ROWS, TableBorderStyle.HORIZON_CATE_BORDER_COL,
				TableBorderStyle.VER_DEME_BORDER_COL, TableBorderStyle.VER_CATE_BORDER_ROWS, TableBorderStyle.VER_CATE_BORDER_COL };
		for (String[] names : new String[][] { solid, none })
			for (String name : names) {
				TableBorderStyle b = new TableBorderStyle();
				// The array identity tells the two lists apart, so each name gets "solid" or
				// "none" by the list it sits in.
				b.setStyleType(names == solid ? "solid" : "none");
				b.setBorderColor("#000000");
				tp.getBorderProperties().put(name, b);
			}
		// Flags are kept as the strings a look file holds; the look's getters count only the exact
		// "true" as set.
		String[][] printing = { { "printAllLayers", "true" }, { "printEachLayerOnSeparatePage", "true" },
				{ "rescaleWideTableToFitPage", "false" }, { "rescaleLongTableToFitPage", "false" }, { "windowOrphanLines", "2" },
				{ "continuationText", "(Continued)" }, { "continuationTextAtTop", "false" }, { "continuationTextAtBottom", "false" } };
		for (String[] p : printing)
			tp.getPrintProperties().put(p[0], p[1]);
		return tp;
	}

	/**
	 * The system default look for a table look directory: the look in its {@link #SYS_DEFAULT_FILE_NAME}
	 * when there is one that can be read, else the built-in look.
	 */
	public static TableProperties getSysDefaultTableProperties(String tableLookDirectory) {
		if (tableLookDirectory != null) {
			File f = new File(tableLookDirectory, SYS_DEFAULT_FILE_NAME);
			// A missing file or a directory falls through to the built-in look.
			if (f.isFile()) {
				TableProperties tp = TableProperties.createTableProp(f);
				// A file that loads but holds no settings falls back too, so the look returned is
				// never an empty one.
				if (tp != null && !tp.isEmpty())
					return tp;
			}
		}
		return getSysDefaultTableProp();
	}
}
