/*
 * Writes items given as ISpssExportable (text, tables, images and model views) into an Apache POI
 * HSSF workbook, then to an output stream. The constructor opens or creates the workbook, picks
 * the target sheet and starting cell from DocumentExportOptions, and records a default text style.
 * doDocExcelExport is called once per item and closeStream once at the end. Each export writes at
 * mInitialStartingRow and mInitialStartingCol and moves mInitialStartingRow past what it wrote, so
 * items stack down the sheet; output that would pass row 65536 continues on extra sheets. Cell
 * styles, fonts and palette colors are looked up before being created, so equal formatting reuses
 * one workbook entry.
 */
package com.qualara.shared.export.table_export;

import com.qualara.shared.core_tools.utils.FontUtil;
import com.qualara.shared.export.DocumentExportOptions;
import com.qualara.shared.export.ExportError;
import com.qualara.shared.export.ExportOutputResultWarningItem;
import com.qualara.shared.export.IExportOptions;
import com.qualara.shared.export.IExportOutputResultItem;
import com.qualara.shared.export.table_export.common.IModelExportable;
import com.qualara.shared.export.table_export.common.ISpssExportable;
import com.qualara.shared.export.table_export.common.ParseHtml;
import com.qualara.shared.export.table_export.common.SpssExportTextItemInfo;
import com.qualara.shared.export.table_export.common.SpssExportableTable;
import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.util.CharacterUtil;
import com.qualara.uitools.util.TraceSettings;
import com.qualara.vis.CustomOutputManager;
import com.qualara.vis.Visualization;
import com.qualara.vis.exception.VisualizationException;
import com.qualara.vis.modelviewer.ModelViewer;
import com.qualara.vis.modelviewer.view.ViewInfo;
import com.qualara.vis.processors.Graphics2DProcessor;
import com.qualara.vis.processors.table.TableExportProcessor;
import com.qualara.vis.processors.table.TableItem;
import com.qualara.vis.processors.table.TableItemType;
import com.qualara.vis.specification.Attribute;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.data.SourceVariableSpecification;
import com.qualara.vis.specification.facet.FacetingSpecification;
import com.qualara.vis.specification.facet.TableLayoutSpecification;
import com.qualara.vis.specification.format.FormatSpecification;
import com.qualara.vis.specification.style.BorderStyleType;
import com.qualara.vizimager.VizDataSource;
import com.sun.media.jai.codec.ImageCodec;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.font.FontRenderContext;
import java.awt.font.TextAttribute;
import java.awt.image.BufferedImage;
import java.awt.image.RenderedImage;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.PrinterJob;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.AttributedCharacterIterator;
import java.text.CharacterIterator;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFClientAnchor;
import org.apache.poi.hssf.usermodel.HSSFDataFormat;
import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.hssf.usermodel.HSSFPalette;
import org.apache.poi.hssf.usermodel.HSSFPatriarch;
import org.apache.poi.hssf.usermodel.HSSFRichTextString;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.hssf.util.CellReference;
import org.apache.poi.hssf.util.HSSFColor;
import org.apache.poi.hssf.util.Region;

/**
 * Exports an SPSS Table to an Excel workbook.
 */
public class ExcelExporter {

	/**
	 * Destination of the workbook bytes, set by init from the options file or by the stream
	 * constructor, and written only in closeStream.
	 */
	private OutputStream mOutputStream;
	/**
	 * Stream an existing workbook was read from when a worksheet is created or modified in an
	 * existing file; closed in closeStream.
	 */
	private FileInputStream mInputStream;
	private HSSFWorkbook mExcelWorkbook;
	private HSSFSheet mExcelSheet;
	/**
	 * Drawing container for pictures, created at the first exported image and reused for later
	 * ones.
	 */
	private HSSFPatriarch mPatriarch;
	/**
	 * Workbook palette, fetched on first use by lookupColorIndex; acquireColor writes new colors
	 * into it.
	 */
	private HSSFPalette mCustomPalette;
	/**
	 * When false, subtitles and footnotes are left out of whole tables and superscript or
	 * subscript runs are not kept as rich text; stays false when no options are given.
	 */
	private boolean mIncludeFootnoteAndCaption;

	/**
	 * Count of rich-text cells, kept only for tracing while mTrackRichText is on.
	 */
	private int mRichCellCount = 0;
	/**
	 * Row where the next item is written; each export advances it, and startNewSheet(true) resets
	 * it to 0.
	 */
	private int mInitialStartingRow;
	/**
	 * Column offset added to every column an item writes, taken from AddColumns or from a starting
	 * cell reference.
	 */
	private short mInitialStartingCol;
	/**
	 * Suffix for the next overflow sheet name; starts at 1 and rises with each sheet startNewSheet
	 * makes.
	 */
	private long mAdditionalSheetsCount = 1;
	private String mRequestedSheetName;
	/**
	 * Anchors of exported images, revisited by processImageAnchors before the workbook is written.
	 */
	private Vector<ImageBag> mImageAnchors;
	/**
	 * True only when an existing sheet of the requested name is reused; doDocExcelExport then
	 * places no images and only moves down one row.
	 */
	private boolean mSheetExisted = false;
	private String mProcedureName;
	private String mLabel;
	/**
	 * Warnings collected during export: code -1 marks output past the last column, -2 text longer
	 * than 32767 characters.
	 */
	private Vector<IExportOutputResultItem> mWarnings;
	/**
	 * Cache from style attributes to the cell styles already created; see getCellStyle.
	 */
	private HashMap<StyleBag, HSSFCellStyle> mStyleMap;
	/**
	 * Next free custom palette slot; starts at 10 and only grows, and allocation stops once it
	 * reaches 64.
	 */
	private short mPaletteIndex;
	/**
	 * Defaults from buildBaseTextStyle, used by acquireWBFont when a run has no font or color.
	 */
	private String mDefaultFamily;
	private Color mDefaultColor;
	private float mDefaultFontSize;
	private int mDefaultStyle;
	/**
	 * Width in points of the digit 0 in the workbook's first font; converts point sizes into
	 * column width units.
	 */
	private double mDefaultCharWidth;

	// Border types
	private static final int TOP = 1;
	/**
	 * These values only select a side in the switch statements of the border helpers; the matching
	 * BorderStyleType and Color sit at index 0 for LEFT, 1 for TOP, 2 for RIGHT and 3 for BOTTOM.
	 */
	private static final int BOTTOM = 2;
	private static final int LEFT = 4;
	private static final int RIGHT = 8;

	// Font style
	private static final int Font_UNDERLINE = 4;
	/**
	 * Extra style bits OR-ed with Font.BOLD (1) and Font.ITALIC (2), so bold and underlined is 1 |
	 * 4 = 5 and compares as one int in acquireWBFont.
	 */
	private static final int Font_STRIKETHROUGH = 8;

	private boolean mTrackRichText = false;

	/**
	 * Writes to the given stream instead of a file: the null options make init build a fresh
	 * workbook with one unnamed sheet starting at A1, and mOutputStream is set afterwards because
	 * init leaves it unset on that path.
	 */
	public ExcelExporter(OutputStream outputStream, ISpssExportable.TextStyle textStyle)
			throws IOException {
		this((DocumentExportOptions) null, textStyle);
		mOutputStream = outputStream;
	}

	/**
	 * Constructor with export options.
	 * 
	 * @param options
	 *            options to determine where destination of exported table
	 * @param textStyle
	 *            the base style for this export
	 * @throws IOException
	 */
	public ExcelExporter(DocumentExportOptions options, ISpssExportable.TextStyle textStyle)
			throws IOException {

		// init must run first, since the default char width, palette and style calls below all
		// read mExcelWorkbook.
		init(options);
		// Adds one font to the workbook before any font lookup runs.
		mExcelWorkbook.createFont();

		// the map of unique styles allows reuse of cell styles
		mStyleMap = new HashMap<StyleBag, HSSFCellStyle>();

		mImageAnchors = new Vector<ImageBag>();
		mWarnings = new Vector<IExportOutputResultItem>();
		mPatriarch = null;
		mCustomPalette = null;
		// Custom colors are written from slot 10 upward; acquireColor raises this past any higher
		// slot it reuses.
		mPaletteIndex = 10;
		mDefaultCharWidth = getDefaultCharWidth();

		// Sets the defaults acquireWBFont falls back on; a null textStyle leaves them unset.
		buildBaseTextStyle(textStyle);
	}

	/**
	 * Picks the workbook, target sheet and starting cell. CreateWorkbook starts a new workbook;
	 * CreateWorksheet replaces any sheet of the requested name; ModifyWorksheet reuses that sheet
	 * and, if it existed, places output below its rows (AddRows), right of its widest row
	 * (AddColumns) or at a given cell. Cases that set nothing start at row 0, column 0.
	 */
	private void init(DocumentExportOptions options) throws IOException {

		// Without options there is no file: the caller supplies the stream, the sheet gets a
		// default name and output starts at row 0, column 0.
		if (options == null) {
			mExcelWorkbook = new HSSFWorkbook();
			mExcelSheet = mExcelWorkbook.createSheet();
			mInitialStartingRow = 0;
			mInitialStartingCol = 0;
			return;
		}

		mRequestedSheetName = null;
		if ((options.getExcelSheetname() != null))
			if (options.getExcelSheetname().length() > 0)
				mRequestedSheetName = options.getExcelSheetname();

		// An empty or missing sheet name falls back to "Sheet1", which also prefixes overflow
		// sheet names.
		if (mRequestedSheetName == null) {
			mRequestedSheetName = "Sheet1";
		}

		mIncludeFootnoteAndCaption = options.isIncludeFootnotesAndCaptions();

		// The file is truncated and a blank workbook is built, so any earlier content is lost.
		if (options.getExcelOperationOption() == IExportOptions.ExcelOperationOptions.CreateWorkbook) {
			mOutputStream = new FileOutputStream(options.getFileLocation(),
					false);
			mExcelWorkbook = new HSSFWorkbook();
		} else if ((options.getExcelOperationOption() == IExportOptions.ExcelOperationOptions.CreateWorksheet)
				|| (options.getExcelOperationOption() == IExportOptions.ExcelOperationOptions.ModifyWorksheet)) {
			mOutputStream = null;
			// The existing file is read in full before it is reopened for writing, because a
			// FileOutputStream with append false empties the file. If reading fails, including
			// when the file does not exist, a new file and workbook are made instead.
			try {
				mInputStream = new FileInputStream(options.getFileLocation());
				mExcelWorkbook = new HSSFWorkbook(mInputStream);
				mOutputStream = new FileOutputStream(options.getFileLocation(),
						false);
			} catch (java.io.IOException ioe) { // File Not Found exception is
				// sub class of IOException
				mOutputStream = new FileOutputStream(options.getFileLocation(),
						false);
				mExcelWorkbook = new HSSFWorkbook();
			}
		}

		// Reached for ModifyWorksheet and any option other than the two create options: the named
		// sheet is reused if present, otherwise created and treated as new.
		if ((options.getExcelOperationOption() != IExportOptions.ExcelOperationOptions.CreateWorkbook)
				&& (options.getExcelOperationOption() != IExportOptions.ExcelOperationOptions.CreateWorksheet)) {
			mSheetExisted = true;

			mExcelSheet = mExcelWorkbook.getSheet(mRequestedSheetName);
			if (mExcelSheet == null) {
				// Create a new sheet
				mExcelSheet = mExcelWorkbook.createSheet(mRequestedSheetName);
				mSheetExisted = false;
			}

			// Only an existing sheet honours AddRows or AddColumns; on a newly created sheet the
			// start stays at row 0, column 0.
			if (mSheetExisted
					&& options.getExcelLocationOption() == IExportOptions.ExcelLocationOptions.AddRows) {
				// AddRows starts after the sheet's last row. An empty sheet starts at row 0.
				mInitialStartingRow = (mExcelSheet.getPhysicalNumberOfRows() == 0) ? 0
						: mExcelSheet.getLastRowNum() + 1;
				mInitialStartingCol = 0;
			} else if (mSheetExisted
					&& options.getExcelLocationOption() == IExportOptions.ExcelLocationOptions.AddColumns) {
				// Scans every row for the largest getLastCellNum, with a floor of 1, and starts
				// the new output in that column at row 0.
				int col = 1;
				for (java.util.Iterator rit = mExcelSheet.rowIterator(); rit
						.hasNext();) {
					HSSFRow hssfRow = (HSSFRow) rit.next();
					col = Math.max(col, hssfRow.getLastCellNum());
				}
				mInitialStartingRow = 0;
				mInitialStartingCol = (short) col;
			} else if (options.getExcelLocationOption() == IExportOptions.ExcelLocationOptions.OverwriteAtCellRef) {
				if (options.getExcelStartingCellRef() != null) {
					if (options.getExcelStartingCellRef().length() > 0) {
						CellReference cellRef = new CellReference(options
								.getExcelStartingCellRef());
						mInitialStartingCol = cellRef.getCol();
						mInitialStartingRow = cellRef.getRow();
					} else {
						mInitialStartingRow = 0;
						mInitialStartingCol = 0;
					}
				} else {
					mInitialStartingRow = 0;
					mInitialStartingCol = 0;
				}
			}
		} else {
			// createSheet rejects a name already in the workbook with IllegalArgumentException;
			// the old sheet is then removed and a blank one of the same name created, so
			// CreateWorksheet replaces rather than appends.
			try {
				mExcelSheet = mExcelWorkbook.createSheet(mRequestedSheetName);
			} catch (IllegalArgumentException e) {
				// Sheet existed
				mExcelWorkbook.removeSheetAt(mExcelWorkbook
						.getSheetIndex(mRequestedSheetName));
				mExcelSheet = mExcelWorkbook.createSheet(mRequestedSheetName);
			}
			// On sheets created here only OverwriteAtCellRef moves the start; every other location
			// option starts at A1.
			if (options.getExcelLocationOption() == IExportOptions.ExcelLocationOptions.OverwriteAtCellRef) {
				if (options.getExcelStartingCellRef() != null) {
					if (options.getExcelStartingCellRef().length() > 0) {
						CellReference cellRef = new CellReference(options
								.getExcelStartingCellRef());
						mInitialStartingCol = cellRef.getCol();
						mInitialStartingRow = cellRef.getRow();
					} else {
						mInitialStartingRow = 0;
						mInitialStartingCol = 0;
					}
				} else {
					mInitialStartingRow = 0;
					mInitialStartingCol = 0;
				}
			}
		}
	}

	/**
	 * Exports one item, chosen by its item type; other types are ignored. The procedure name and
	 * description are kept for any warning the export adds. Failures are printed and swallowed so
	 * later items can still be exported, except out-of-memory, which is rethrown as a new
	 * OutOfMemoryError whether raised directly or as the cause of a VisualizationException.
	 */
	public void doDocExcelExport(ISpssExportable spssexpt,
			DocumentExportOptions excelOptions) {

		ISpssExportable.ExportItemType t = spssexpt.getExportItemType();
		mProcedureName = spssexpt.getProcedureName();
		mLabel = spssexpt.getDescription();
		try {
			if (t == ISpssExportable.ExportItemType.eText) {
				exportText(spssexpt.getExportTextContents());
			} else if (t == ISpssExportable.ExportItemType.eTable) {
				exportTable(spssexpt, excelOptions);
			} else if (t == ISpssExportable.ExportItemType.eImage) {
				// Images are not placed on a sheet that already existed; the starting row just
				// moves down one.
				if (!mSheetExisted) {
					// Model viewer items can export several views; other images go in as one
					// picture.
					if (spssexpt instanceof IModelExportable) {
						IModelExportable imex = (IModelExportable) spssexpt;
						exportModelViews(excelOptions, imex);
					} else
						exportImage(spssexpt.getExportRenderedImage());
				} else {
					mInitialStartingRow++;
				}
			}
		} catch (VisualizationException ve) {
			if (ve.getCause() instanceof OutOfMemoryError) {
				throw new OutOfMemoryError();
			}
			ve.printStackTrace();
		} catch (Exception e) {
			TraceSettings.trace1("Export Error:", 15);
			e.printStackTrace();
		} catch (OutOfMemoryError err) {
			err.printStackTrace();
			throw new OutOfMemoryError();
		}
	}

	/**
	 * Gets the OutputStream that is used to write to the Excel file with this
	 * Excel export procedure.
	 * 
	 * @return The OutputStream to where the bytes are written
	 */
	public OutputStream getOutputStream() {
		return mOutputStream;
	}

	/**
	 * Writes the workbook to the output stream and releases the resources of
	 * this Excel export procedure.
	 */
	public void closeStream() {
		// A null workbook means closeStream has already run, so a second call does nothing.
		if (mExcelWorkbook == null) {
			return;
		}
		try {
			// Anchors are refitted to the final column widths before writing, since later tables
			// can change widths after an image was placed.
			processImageAnchors();
			// The output stream is written to but not closed by this method; only the input stream
			// is closed.
			if (mOutputStream != null)
				mExcelWorkbook.write(mOutputStream);
			if (mInputStream != null)
				mInputStream.close();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// Do final cleanup here...
			mExcelSheet = null;
			mExcelWorkbook = null;
			mOutputStream = null;
			mCustomPalette = null;
			mPatriarch = null;
			mStyleMap.clear();
			mStyleMap = null;
			mImageAnchors.clear();
			mImageAnchors = null;
			// mWarnings is null from here on, so getExportWarnings must be called before
			// closeStream.
			mWarnings = null;
		}
	}

	/**
	 * Returns null, not an empty vector, when no warning was recorded.
	 */
	public Vector<IExportOutputResultItem> getExportWarnings() {
		if (mWarnings.size() < 1)
			return null;
		return mWarnings;
	}

	/**
	 * Create an Excel table within the given rows from the given table exporter
	 * 
	 * @param tableex
	 *            The table exporter with a table with the data to export into
	 *            the Excel table
	 * @param rowFirst
	 *            The first row in the cell row range
	 * @param rowLast
	 *            One after the last row in the cell row range
	 */
	private void createExcelTable(TableExportProcessor tableex, int rowFirst,
			int rowLast) {
		// Writes a whole table whose first row goes to sheet row rowFirst. It reuses existing rows
		// and cells so earlier output in other columns survives, sizes rows and columns, then
		// walks the table items in order, writing each into its top-left cell and padding every
		// skipped grid cell with a border-only style so lines between cells stay continuous. Rows
		// past 65535 go to overflow sheets, and the last sheet used becomes the current sheet.
		float[] rowHeights = tableex.getRowHeights();
		float[] colWidths = tableex.getColumnWidths();
		int tmpStartingCol = 0;

		int cols = colWidths.length;

		HSSFSheet[] wrksheets;
		HSSFRow[] rows = new HSSFRow[rowLast - rowFirst];
		// Indexed by table row and by absolute column, so columns left of mInitialStartingCol also
		// get cell objects.
		HSSFCell[][] cells = new HSSFCell[rowHeights.length][mInitialStartingCol
				+ colWidths.length];
		HSSFDataFormat df = mExcelWorkbook.createDataFormat();

		// Rows left on the current sheet. Example: rowFirst 60000 with 10000 table rows leaves
		// 5536 here, an overflow of 4464, and so one extra sheet.
		int numRows = 65536 - rowFirst;
		int tableRows = rowLast - rowFirst;
		int numSheets = 0;
		if (tableRows > numRows) {
			int overflow = tableRows - numRows;
			numSheets = overflow / 65536; // wrksheets that will
			// be filled up
			if (overflow % 65536 > 0)
				numSheets++;
		}
		// Slot 0 is the current sheet; overflow sheets are made without resetting
		// mInitialStartingRow because exportTable computes the next row itself.
		wrksheets = new HSSFSheet[numSheets + 1];

		wrksheets[0] = mExcelSheet;
		for (int x = 1; x < numSheets + 1; x++) {
			wrksheets[x] = startNewSheet(false);
		}

		int rowTable = 0;
		for (int row = rowFirst; row < rowLast; row++, rowTable++) {
			// row offset
			int t = row / 65536;
			// row base
			int s = row % 65536;

			// Sheet index t and row s come from the absolute row, e.g. row 70000 maps to sheet 1,
			// row 4464. Rows on overflow sheets or past the first sheet's last row are created;
			// others are looked up and reused so data already in them stays.
			if (t != 0 || s > wrksheets[0].getLastRowNum()) {
				rows[rowTable] = wrksheets[t].createRow(s);
			} else {
				if (wrksheets[t].getRow(s) != null) {
					rows[rowTable] = wrksheets[t].getRow(s);
					rows[rowTable].setHeight(wrksheets[t].getRow(s).getHeight());
				} else {
					rows[rowTable] = wrksheets[t].createRow(s);
				}
			}

			// Row height in points from the layout height, enlarged for taller rows: 30 becomes 32
			// (×1.08), and 40 becomes 43 and then 47 (a further ×1.1).
			int h = Math.round(FontUtil.physicalToLogicalSize(rowHeights[rowTable]));
			if (h > 22)
				h = (int) (h * 1.08d);
			if (h > 36)
				h = (int) (h * 1.1d);

			rows[rowTable].setHeightInPoints(h);

			// Cells are made from column 0, not from the offset, so every index the item loop
			// reads later holds a cell.
			for (short col = 0; col < mInitialStartingCol + colWidths.length; col++) {
				if (rows[rowTable].getCell(col) == null) {
					cells[rowTable][col] = rows[rowTable].createCell(col);
				} else {
					cells[rowTable][col] = rows[rowTable].getCell(col);
				}
			}
		}
		// extra cell after the last column of the table
		rows[0].createCell((short) (mInitialStartingCol + colWidths.length));

		// Width in 1/256ths of a character: points over mDefaultCharWidth, times 256 and a factor
		// of 1.135. Example: 70 points with a 7-point digit gives 10 characters, 2905 units. A
		// column whose width equals the sheet default is set outright; any other is only widened,
		// never narrowed, and every sheet of the table gets the same width.
		for (short col = 0; col < colWidths.length; col++) {
			double k = 1.135;
			short t = (short) (FontUtil.physicalToLogicalSize(colWidths[col])
					/ mDefaultCharWidth * 256 * k);
			if (wrksheets[0].getColumnWidth((short) (mInitialStartingCol + col)) == wrksheets[0]
					.getDefaultColumnWidth()) {
				for (HSSFSheet ws : wrksheets) {
					ws.setColumnWidth((short) (mInitialStartingCol + col), t);
				}
			} else {
				if (t > wrksheets[0].getColumnWidth((short) (mInitialStartingCol + col))) {
					for (HSSFSheet ws : wrksheets) {
						ws.setColumnWidth((short) (mInitialStartingCol + col),
								t);
					}
				}
			}
		}

		// Border data of all items is gathered once, before styling, because a cell's borders can
		// come from neighbouring items and lines.
		Vector borderInfo = getBorderData(tableex);
		short fontId = 0;
		StyleBag styleBag = new StyleBag();
		// Items stop being read once tmpStartingCol reaches 256.
		for (Iterator iter = tableex.getTableItems(); iter.hasNext()
				&& tmpStartingCol < 256;) {
			styleBag.clear();
			boolean numericData = false;
			TableItem item = (TableItem) iter.next();
			TableItemType type = item.getType();
			Rectangle gridCellsSpanned = item.getGridCellsSpanned();
			String text = CharacterUtil.characterIteratorToString(item
					.getContents());

			// A corner label without text becomes one space, so it still gets a value and
			// alignment.
			if (type == TableItemType.CORNER_LABEL && text == null) {
				text = " ";
			}

			// Table and line items carry only border data, already collected above.
			if (type == TableItemType.TABLE) {
				continue;
			} else if (type == TableItemType.LINE) {
				continue;
			}

			// The item starts left of where the previous item stopped, so it opens a new grid row
			// and the rest of the previous row is padded. Example: tmpStartingCol 5 in an 8-column
			// table and an item at column 0, row 3 pads columns 5 to 7 of row 2.
			if (tmpStartingCol > gridCellsSpanned.x && gridCellsSpanned.y > 0) {
				padCells(cells, borderInfo, new Rectangle(tmpStartingCol,
						gridCellsSpanned.y - 1, colWidths.length
								- tmpStartingCol, 1), fontId);

				tmpStartingCol = 0;
			}
			// Pads the gap between the last written column and this item across all rows it spans.
			if (tmpStartingCol < gridCellsSpanned.x) {
				padCells(cells, borderInfo, new Rectangle(tmpStartingCol,
						gridCellsSpanned.y, gridCellsSpanned.x - tmpStartingCol,
						gridCellsSpanned.height), fontId);
			}

			// Borders, fill and style are applied even to items without text; only the value and
			// alignment need text.
			setCellBorders(styleBag, gridCellsSpanned, borderInfo);

			if (type != null && text != null && text.length() > 0) {
				if (type == TableItemType.TITLE
						|| type == TableItemType.SUB_TITLE
						|| type == TableItemType.SUB_SUB_TITLE
						|| type == TableItemType.CORNER_LABEL
						|| type == TableItemType.ROW_HEADER
						|| type == TableItemType.COLUMN_HEADER) {
					// A skipped subtitle leaves tmpStartingCol unchanged, so its cells can be
					// covered by the next item's padding.
					if (!mIncludeFootnoteAndCaption
							&& type == TableItemType.SUB_TITLE)
						continue;
					processCellValue(
							item,
							df,
							cells[gridCellsSpanned.y][mInitialStartingCol
									+ gridCellsSpanned.x], styleBag);

					styleBag.setWrapText(true);
				} else if (type == TableItemType.LAYER_LABEL
						|| type == TableItemType.FOOTNOTE
						|| type == TableItemType.SUB_FOOTNOTE
						|| type == TableItemType.SUB_SUB_FOOTNOTE) {
					if (!mIncludeFootnoteAndCaption
							&& type == TableItemType.FOOTNOTE)
						continue;
					processCellValue(
							item,
							df,
							cells[gridCellsSpanned.y][mInitialStartingCol
									+ gridCellsSpanned.x], styleBag);
				} else if (type == TableItemType.DATA) {
					// Dates and non-NaN numbers set numericData, which keeps -2 alignment
					// right-aligned; only non-numeric data wraps.
					if (item.isDate()) {
						numericData = true;
						processCellValue(
								item,
								df,
								cells[gridCellsSpanned.y][mInitialStartingCol
										+ gridCellsSpanned.x], styleBag);
					} else if (item.isNumeric()
							&& !Double.isNaN(item.getContentsAsNumber())) {
						numericData = true;
						processCellValue(
								item,
								df,
								cells[gridCellsSpanned.y][mInitialStartingCol
										+ gridCellsSpanned.x], styleBag);
					} else {
						processCellValue(
								item,
								df,
								cells[gridCellsSpanned.y][mInitialStartingCol
										+ gridCellsSpanned.x], styleBag);
						styleBag.setWrapText(true);
					}
				} else {
					continue;
				}

				// -2 means right-aligned for numbers and for text that is "." or contains ':',
				// such as "12:30"; other text gets general alignment. -1 and 1 center, 0 is left,
				// 2 is right and anything else centers.
				int horizontalAlignment = item.getHorizontalAlignment();
				switch (horizontalAlignment) {
				case -2:
					horizontalAlignment = HSSFCellStyle.ALIGN_RIGHT;
					if (numericData == false
							&& (!text.equals(".") && !text.contains(":")))
						horizontalAlignment = HSSFCellStyle.ALIGN_GENERAL;
					break;
				case -1:
					horizontalAlignment = HSSFCellStyle.ALIGN_CENTER;
					break;
				case 0:
					horizontalAlignment = HSSFCellStyle.ALIGN_LEFT;
					break;
				case 1:
					horizontalAlignment = HSSFCellStyle.ALIGN_CENTER;
					break;
				case 2:
					horizontalAlignment = HSSFCellStyle.ALIGN_RIGHT;
					break;
				default:
					horizontalAlignment = HSSFCellStyle.ALIGN_CENTER;
					break;
				}
				styleBag.setAlignHorz((short) horizontalAlignment);

				// 0 is bottom, 2 is top, anything else is centered.
				int verticalAlignment = item.getVerticalAlignment();
				switch (verticalAlignment) {
				case 0:
					verticalAlignment = HSSFCellStyle.VERTICAL_BOTTOM;
					break;
				case 2:
					verticalAlignment = HSSFCellStyle.VERTICAL_TOP;
					break;
				default:
					verticalAlignment = HSSFCellStyle.VERTICAL_CENTER;
					break;
				}
				styleBag.setAlignVert((short) verticalAlignment);
			}

			// The fill is solid only for an opaque, non-white color; white or transparent
			// backgrounds record the color id but leave the cell unfilled.
			Color colorFill = item.getBackGroundColor();
			if (colorFill != null) {
				styleBag.setBkndColorId(acquireColor(colorFill));
				styleBag.setIsFill(!(colorFill.getAlpha() == 0 || colorFill
						.equals(Color.WHITE)));
			} else {
				styleBag.setBkndColorId(acquireColor(Color.white));
				styleBag.setIsFill(false);
			}

			// getCellStyle returns a cached style when an equal StyleBag was seen before.
			cells[gridCellsSpanned.y][mInitialStartingCol + gridCellsSpanned.x]
					.setCellStyle(getCellStyle(styleBag));

			// Padding cells use the index of the workbook's first font.
			if (fontId == 0) {
				fontId = mExcelWorkbook.getFontAt((short) 0).getIndex();
			}

			// Only spanning items with text are merged, using absolute sheet coordinates.
			if (text != null && text.length() > 0
					&& (gridCellsSpanned.width > 1 || gridCellsSpanned.height > 1))
				mExcelSheet.addMergedRegion(new Region(rowFirst
						+ gridCellsSpanned.y, (short) (mInitialStartingCol
						+ gridCellsSpanned.x), rowFirst + gridCellsSpanned.y
						+ gridCellsSpanned.height - 1,
						(short) (mInitialStartingCol + gridCellsSpanned.x
								+ gridCellsSpanned.width - 1)));

			boolean layerLabel = (type == TableItemType.LAYER_LABEL);

			// tmpStartingCol moves just past the item's first column, so its other spanned columns
			// count as a gap. When the item reaches the last column, or is a layer label, the rest
			// of its first row is padded here and the next item starts a new row. Example: x 2,
			// width 3 in a 5-column table pads columns 3 and 4; a layer label of width 4 at column
			// 0 in a 6-column table pads columns 1 to 5.
			tmpStartingCol = gridCellsSpanned.x + 1;
			if (gridCellsSpanned.x + gridCellsSpanned.width >= cols
					|| layerLabel) {
				if (gridCellsSpanned.width > 1) {
					int nwidth = (layerLabel == true) ? colWidths.length
							- tmpStartingCol : gridCellsSpanned.width - 1;

					padCells(cells, borderInfo, new Rectangle(tmpStartingCol,
							gridCellsSpanned.y, nwidth, 1), fontId);
				}
				tmpStartingCol = 0;
			}
		}

		// Pads the unwritten remainder of the table's last row.
		if (tmpStartingCol != 0) {
			padCells(cells, borderInfo, new Rectangle(tmpStartingCol,
					rowHeights.length - 1, colWidths.length - tmpStartingCol, 1),
					fontId);
		}
		// Later items continue on the last sheet this table used.
		mExcelSheet = wrksheets[wrksheets.length-1];
	}

	/**
	 * Writes only the selected cells of a table, shifted so the first selected item lands at the
	 * current start; startingCol receives the sheet row to start at. Unlike createExcelTable it
	 * writes subtitles and footnotes whatever mIncludeFootnoteAndCaption says, pads no gaps,
	 * merges every spanning item and never sets a fill pattern.
	 */
	private void createExcelSubtable(TableExportProcessor tableex, ISpssExportable exportable,
			int startingCol) {
		ArrayList selectedCells = null;
		float[] rowHeights = tableex.getRowHeights();
		float[] colWidths = tableex.getColumnWidths();
		int firstCol = -1;
		int firstRow = -1;

		selectedCells = exportable.getSelectedCells();
		// A non-null empty selection exports nothing; a null one is passed on to
		// getSelectedTableItems.
		if (selectedCells != null && selectedCells.size() == 0)
			return;
		ArrayList tableItems = SpssExportableTable.getSelectedTableItems(
				tableex, selectedCells, colWidths.length, rowHeights.length);
		ArrayList selectedRowHeights = SpssExportableTable
				.getSelectedRowHeights(tableItems, rowHeights);
		ArrayList selectedColWidths = SpssExportableTable
				.getSelectedColWidths(tableItems, colWidths);

		// If the selection would reach column 256, a warning is added and nothing is written.
		if (mInitialStartingCol + selectedColWidths.size() >= 256) {
			mWarnings.add(new ExportOutputResultWarningItem(mProcedureName,
					mLabel, (short) -1));
			return;
		}

		HSSFSheet[] sheets;
		HSSFRow[] rows = new HSSFRow[selectedRowHeights.size()];
		HSSFCell[][] cells = new HSSFCell[selectedRowHeights.size()][mInitialStartingCol
				+ selectedColWidths.size()];
		HSSFDataFormat df = mExcelWorkbook.createDataFormat();

		// Sheet rows are counted from startingCol, the starting row. Example: starting at 65000
		// with 1000 selected rows leaves 536 rows on the sheet.
		int rowLast = startingCol + selectedRowHeights.size();
		int numRows = 65536 - startingCol;
		int tableRows = rowLast - startingCol;
		int numSheets = 0;
		if (tableRows > numRows) {
			// Overflow sheets are (rows past the sheet ÷ 65536) + 1, rounded; the 464 extra rows
			// of the example give one sheet.
			numSheets = Math.round((tableRows - numRows) / 65536.0F + 1.0F);
		}
		sheets = new HSSFSheet[numSheets + 1];

		sheets[0] = mExcelSheet;
		for (int x = 1; x < numSheets + 1; x++) {
			sheets[x] = startNewSheet(false);
		}

		int rowTable = 0;
		for (int row = startingCol; row < rowLast; row++, rowTable++) {
			// row offset
			int t = row / 65536;
			// row base
			int s = row % 65536;

			// Rows are created or reused the same way as in createExcelTable.
			if (t != 0 || s > sheets[0].getLastRowNum()) {
				rows[rowTable] = sheets[t].createRow(s);
			} else {
				if (sheets[t].getRow(s) != null) {
					rows[rowTable] = sheets[t].getRow(s);
					rows[rowTable].setHeight(sheets[t].getRow(s).getHeight());
				} else {
					rows[rowTable] = sheets[t].createRow(s);
				}
			}

			int h = Math.round(FontUtil.physicalToLogicalSize(rowHeights[rowTable]));
			if (h > 22)
				h = (int) (h * 1.08d);
			if (h > 36)
				h = (int) (h * 1.1d);

			rows[rowTable].setHeightInPoints(h);

			for (short col = 0; col < mInitialStartingCol
					+ selectedColWidths.size(); col++) {
				if (rows[rowTable].getCell(col) == null) {
					cells[rowTable][col] = rows[rowTable].createCell(col);
				} else {
					cells[rowTable][col] = rows[rowTable].getCell(col);
				}
			}
		}
		// extra cell after the last column of the table
		rows[0].createCell((short) (mInitialStartingCol + selectedColWidths
				.size()));

		// Unlike createExcelTable, widths are set only on the current sheet and only for columns
		// below 256.
		for (short col = 0; col < selectedColWidths.size(); col++) {
			if (mInitialStartingCol + col < 256) {
				double k = 1.135;
				short t = (short) (FontUtil.physicalToLogicalSize(colWidths[col])
						/ mDefaultCharWidth * 256 * k);
				if (mExcelSheet.getColumnWidth((short) (mInitialStartingCol + col)) == mExcelSheet
						.getDefaultColumnWidth()) {

					mExcelSheet.setColumnWidth(
							(short) (mInitialStartingCol + col), t);

				} else {
					if (t > mExcelSheet.getColumnWidth((short) (mInitialStartingCol + col))) {
						mExcelSheet.setColumnWidth(
								(short) (mInitialStartingCol + col), t);
					}
				}
			}
		}

		Vector borderInfo = getBorderData(tableex);
		short fontId = 0;
		StyleBag styleBag = new StyleBag();
		// Items come from the selection, already filtered.
		for (Iterator iter = tableItems.iterator(); iter.hasNext();) {
			styleBag.clear();
			boolean numericData = false;
			TableItem item = (TableItem) iter.next();
			Rectangle gridCellsSpanned = item.getGridCellsSpanned();
			String text = CharacterUtil.characterIteratorToString(item
					.getContents());
			// firstCol and firstRow are taken from the first item.
			// Selected cells are then shifted so the selection starts at the exporter's starting
			// cell.
			if (firstCol == -1)
				firstCol = gridCellsSpanned.x;
			if (firstRow == -1)
				firstRow = gridCellsSpanned.y;

			// Borders are looked up with unshifted coordinates, since border data is in table
			// space.
			setCellBorders(styleBag, gridCellsSpanned, borderInfo);

			if (item.getType() == TableItemType.TITLE
					|| item.getType() == TableItemType.SUB_TITLE
					|| item.getType() == TableItemType.SUB_SUB_TITLE
					|| item.getType() == TableItemType.CORNER_LABEL
					|| item.getType() == TableItemType.ROW_HEADER
					|| item.getType() == TableItemType.COLUMN_HEADER) {
				// The cell index subtracts firstRow and firstCol: with the first item at column 3,
				// row 2, an item at column 4, row 5 goes to cells[3][mInitialStartingCol + 1].
				processCellValue(
						item,
						df,
						cells[gridCellsSpanned.y - firstRow][mInitialStartingCol
								+ (gridCellsSpanned.x - firstCol)], styleBag);

				styleBag.setWrapText(true);
			} else if (item.getType() == TableItemType.LAYER_LABEL
					|| item.getType() == TableItemType.FOOTNOTE
					|| item.getType() == TableItemType.SUB_FOOTNOTE
					|| item.getType() == TableItemType.SUB_SUB_FOOTNOTE) {
				processCellValue(
						item,
						df,
						cells[gridCellsSpanned.y - firstRow][mInitialStartingCol
								+ (gridCellsSpanned.x - firstCol)], styleBag);
			} else if (item.getType() == TableItemType.DATA) {
				if (item.isDate()) {
					numericData = true;
					processCellValue(
							item,
							df,
							cells[gridCellsSpanned.y - firstRow][mInitialStartingCol
									+ (gridCellsSpanned.x - firstCol)],
							styleBag);
				} else if (item.isNumeric()
						&& !Double.isNaN(item.getContentsAsNumber())) {
					numericData = true;
					processCellValue(
							item,
							df,
							cells[gridCellsSpanned.y - firstRow][mInitialStartingCol
									+ (gridCellsSpanned.x - firstCol)],
							styleBag);
				} else {
					processCellValue(
							item,
							df,
							cells[gridCellsSpanned.y - firstRow][mInitialStartingCol
									+ (gridCellsSpanned.x - firstCol)],
							styleBag);
					styleBag.setWrapText(true);
				}
			} else {
				continue;
			}

			int horizontalAlignment = item.getHorizontalAlignment();
			switch (horizontalAlignment) {
			case -2:
				horizontalAlignment = HSSFCellStyle.ALIGN_RIGHT;
				if (numericData == false
						&& (!text.equals(".") && !text.contains(":")))
					horizontalAlignment = HSSFCellStyle.ALIGN_GENERAL;
				break;
			case -1:
				horizontalAlignment = HSSFCellStyle.ALIGN_CENTER;
				break;
			case 0:
				horizontalAlignment = HSSFCellStyle.ALIGN_LEFT;
				break;
			case 1:
				horizontalAlignment = HSSFCellStyle.ALIGN_CENTER;
				break;
			case 2:
				horizontalAlignment = HSSFCellStyle.ALIGN_RIGHT;
				break;
			default:
				horizontalAlignment = HSSFCellStyle.ALIGN_CENTER;
				break;
			}
			styleBag.setAlignHorz((short) horizontalAlignment);

			int verticalAlignment = item.getVerticalAlignment();
			switch (verticalAlignment) {
			case 0:
				verticalAlignment = HSSFCellStyle.VERTICAL_BOTTOM;
				break;
			case 2:
				verticalAlignment = HSSFCellStyle.VERTICAL_TOP;
				break;
			default:
				verticalAlignment = HSSFCellStyle.VERTICAL_CENTER;
				break;
			}
			styleBag.setAlignVert((short) verticalAlignment);

			// The background color id is recorded, but isFill stays false, so no fill is painted.
			Color colorFill = item.getBackGroundColor();
			if (colorFill != null)
				styleBag.setBkndColorId(acquireColor(colorFill));
			else
				styleBag.setBkndColorId(acquireColor(Color.white));

			cells[gridCellsSpanned.y - firstRow][mInitialStartingCol
					+ (gridCellsSpanned.x - firstCol)]
					.setCellStyle(getCellStyle(styleBag));

			if (fontId == 0) {
				fontId = mExcelWorkbook.getFontAt((short) 0).getIndex();
			}

			// Merged regions are offset by mInitialStartingRow and made for any spanning item,
			// with or without text.
			if (gridCellsSpanned.width > 1 || gridCellsSpanned.height > 1)
				mExcelSheet.addMergedRegion(new Region(gridCellsSpanned.y
						- firstRow + mInitialStartingRow,
						(short) (mInitialStartingCol
								+ (gridCellsSpanned.x - firstCol)),
						gridCellsSpanned.y - firstRow + mInitialStartingRow
								+ gridCellsSpanned.height - 1,
						(short) (mInitialStartingCol
								+ (gridCellsSpanned.x - firstCol
										+ gridCellsSpanned.width - 1))));
		}
	}

	/**
	 * Writes one item's value into a cell and records its font in styleBag. A numeric "." with a
	 * NaN value is left empty, and makeDataFormat handles numbers it can format. Anything else is
	 * written as rich text when a kept superscript or subscript run is present, else as a number
	 * if the text parses as one, else as a string. Only the first two attribute runs of the
	 * contents get fonts.
	 */
	private void processCellValue(TableItem item, HSSFDataFormat df,
			HSSFCell cell, StyleBag styleBag) {
		String text = CharacterUtil.characterIteratorToString(item
				.getContents());

		if (item.getType() == TableItemType.CORNER_LABEL && text == null) {
			text = " ";
		}
		// Text over 32767 characters adds warning -2; the text is still written.
		if (text.length() > (0x7FFF)) {
			mWarnings.add(new ExportOutputResultWarningItem(mProcedureName,
					mLabel, (short) -2));
		}

		if (item.isNumeric() && ".".equals(text)
				&& Double.isNaN(item.getContentsAsNumber())) {
			// missing numeric value, leave the cell empty
			return;
		} else if (makeDataFormat(item, cell, text, styleBag, df)) {
			// cell is already handled, nothing more to write
			return;
		} else {
			// create Rich Text
			HSSFRichTextString rts = new HSSFRichTextString(text);
			// Fonts are applied run by run below; superFont turns true only when a kept
			// superscript or subscript run appears.
			rts.clearFormatting();
			boolean superFont = false;
			int startPos = 0;
			int nextPos = 0;
			Color color = item.getTextColor();
			AttributedCharacterIterator ci = item.getContents();
			if (ci != null) {
				int len = ci.getEndIndex();
				ci.first();
				// The first run's font becomes the style's font and covers characters up to
				// getRunLimit.
				Font font = (Font) ci.getAttribute(TextAttribute.FONT);
				Integer fontOffset = (Integer) ci
						.getAttribute(TextAttribute.SUPERSCRIPT);
				boolean superscript = (fontOffset != null && fontOffset
						.equals(TextAttribute.SUPERSCRIPT_SUPER) && mIncludeFootnoteAndCaption);
				boolean subscript = (fontOffset != null && fontOffset
						.equals(TextAttribute.SUPERSCRIPT_SUB) && mIncludeFootnoteAndCaption);
				superFont |= (superscript || subscript);

				// fontOffset is passed as read, so a script font is chosen even when
				// mIncludeFootnoteAndCaption is false; that flag only decides whether rich text is
				// written.
				HSSFFont excelFont = acquireWBFont(font, color, fontOffset);
				styleBag.setFontId(excelFont.getIndex());
				nextPos = ci.getRunLimit();
				rts.applyFont(startPos, nextPos, excelFont);
				startPos = nextPos;

				// A second run, if present, gets its own font up to its run limit; later runs get
				// no font from this method.
				if (nextPos < len) {
					ci.setIndex(nextPos);
					font = (Font) ci.getAttribute(TextAttribute.FONT);
					fontOffset = (Integer) ci
							.getAttribute(TextAttribute.SUPERSCRIPT);

					superscript = (fontOffset != null && fontOffset
							.equals(TextAttribute.SUPERSCRIPT_SUPER) && mIncludeFootnoteAndCaption);
					subscript = (fontOffset != null && fontOffset
							.equals(TextAttribute.SUPERSCRIPT_SUB) && mIncludeFootnoteAndCaption);
					superFont |= (superscript || subscript);

					HSSFFont superFont2 = acquireWBFont(font, color, fontOffset);
					// With a script run present the style font is set to -1, so getCellStyle
					// leaves the style font unset and the runs alone set fonts.
					if (superFont) {
						styleBag.setFontId((short) -1);
					}
					rts.applyFont(startPos, ci.getRunLimit(), superFont2);
				}
			}

			if (superFont) {
				cell.setCellValue(rts);
				if (mTrackRichText) {
					mRichCellCount++;
					TraceSettings.trace1("RICH CELL COUNT: " + mRichCellCount,
							15);
				}
			} else {
				Double val = null;
				// Numeric text that Double cannot parse, such as "1,234", falls through to a
				// string cell.
				if (item.isNumeric()) {
					try {
						val = new Double(text);
					} catch (NumberFormatException e) {
						// Number cannot be formatted
					}
				}

				if (val != null) {
					cell.setCellValue(val.doubleValue());
				} else {
					cell.setCellType(HSSFCell.CELL_TYPE_STRING);
					cell.setCellValue(text);
				}
			}
		}
	}

	/**
	 * Mutable holder through which buildDataFormat hands back the shown text with prefix and
	 * suffix removed.
	 */
	class StringRet {
		String mStrValue;
	}

	/**
	 * Decides whether an item is written as a formatted number and returns true when the cell
	 * needs nothing more. It also returns true, writing nothing, for invisible footnote markers:
	 * text colored like the background, or a zero-size first font. Dates, NaN values, non-numeric
	 * text and cells whose first or last run is a kept superscript or subscript return false, so
	 * processCellValue writes them as text.
	 */
	private boolean makeDataFormat(TableItem item, HSSFCell cell,
			String strValue, StyleBag styleBag, HSSFDataFormat df) {
		boolean formatApplied = false;
		boolean isPer = false;
		boolean hasSuperScript = false;
		String dataFormat = null;
		Color color = item.getTextColor();

		// Test for invisible font...blank footnote marker
		if (color.equals(item.getBackGroundColor())) {
			return true;
		}

		AttributedCharacterIterator ci = item.getContents();
		if (ci != null) {
			ci.first();
			Font font = (Font) ci.getAttribute(TextAttribute.FONT);
			// Test for zero font size... blank footnote marker
			if (font != null && font.getSize2D() == 0) {
				return true;
			}
			Integer fontOffset = (Integer) ci
					.getAttribute(TextAttribute.SUPERSCRIPT);

			boolean superscript = (fontOffset != null && fontOffset
					.equals(TextAttribute.SUPERSCRIPT_SUPER) && mIncludeFootnoteAndCaption);
			boolean subscript = (fontOffset != null && fontOffset
					.equals(TextAttribute.SUPERSCRIPT_SUB) && mIncludeFootnoteAndCaption);
			// superscript and subscript already require mIncludeFootnoteAndCaption, so firstScript
			// and hasSuperScript can only be true while that flag is on.
			boolean firstScript = superscript || subscript;

			// The boolean overload turns true into type offset 1.
			HSSFFont excelFont = acquireWBFont(font, color, firstScript);

			styleBag.setFontId(excelFont.getIndex());

			// The last character's run is checked too, catching a marker after the number; empty
			// contents skip this.
			if (ci.last() != CharacterIterator.DONE) {
				fontOffset = (Integer) ci
						.getAttribute(TextAttribute.SUPERSCRIPT);

				superscript = (fontOffset != null && fontOffset
						.equals(TextAttribute.SUPERSCRIPT_SUPER) && mIncludeFootnoteAndCaption);
				subscript = (fontOffset != null && fontOffset
						.equals(TextAttribute.SUPERSCRIPT_SUB) && mIncludeFootnoteAndCaption);

				hasSuperScript = firstScript | (superscript || subscript);
			}
		}

		FormatSpecification format = item.getFormat();
		if (item.isNumeric() && format != null) {
			// Dates get the text format "@", though the date branch below writes no value and
			// returns false.
			if (item.isDate()) {
				dataFormat = "@";
			} else {
				double value = item.getContentsAsNumber();
				if (Double.isNaN(value)) {
					return false;
				}
				Attribute attribute = format.getAttribute("suffix");
				String strSuffix = ((attribute != null) ? attribute
						.toString() : "");
				// A "%" suffix marks a percentage: the value is divided by 100 below so a format
				// ending in % shows the original number, e.g. 45 is stored as 0.45 and shown as
				// 45%.
				isPer = strSuffix.equals("%");

				if (hasSuperScript && !mIncludeFootnoteAndCaption
						&& strSuffix.length() > 0) {
					int suffixPos = strValue.lastIndexOf(strSuffix);
					if (suffixPos > -1)
						strValue = strValue.substring(0, suffixPos);
				}

				StringRet sr = new StringRet();
				sr.mStrValue = strValue;
				// buildDataFormat turns the format attributes into a number format string.
				dataFormat = buildDataFormat(format, value, sr);
			}
		}

		try {
			// Given the flag rule above, this holds exactly when no kept script run was found.
			if ((!hasSuperScript) || !mIncludeFootnoteAndCaption) {
				if ((!item.isDate()) && (dataFormat != null)) {
					// df.getFormat returns the workbook's index for this format string, adding the
					// string if it is new.
					styleBag.setDataFormatId(df.getFormat(dataFormat));
				}
				// Dates and non-numeric items throw to the catch below, leaving formatApplied
				// false so the caller writes text.
				if (item.isDate()) {
					// dates are written as text
					throw new NumberFormatException();
				} else if (item.isNumeric()) {
					double val = item.getContentsAsNumber();
					if (isPer) {
						val /= 100; // POI handles % format as it is, we scale
						// value to be %
					}
					// The number comes from getContentsAsNumber, not from the displayed text.
					cell.setCellValue(val);
					formatApplied = true;
				} else {
					throw new NumberFormatException();
				}
			}
		} catch (NumberFormatException e) {
			// Could not be formatted, write value as string
		}

		return (formatApplied && ((!hasSuperScript) || !mIncludeFootnoteAndCaption));
	}

	/**
	 * Builds a number format string from the format's attributes; missing ones default to 0, false
	 * or empty. Example: grouping on, 1 minimum integer digit, 1 to 2 fraction digits and
	 * negatives in parentheses give "#,##0.0#_);(#,##0.0#)". Prefix and suffix are placed in both
	 * sections, and sr.mStrValue loses them from the shown text.
	 */
	private String buildDataFormat(FormatSpecification format, double value,
			StringRet sr) {
		Attribute attribute = format.getAttribute("minimumFractionDigits");
		int minFractionDigits = (new Double((attribute != null) ? attribute
				.asDouble() : 0)).intValue();

		attribute = format.getAttribute("maximumFractionDigits");
		int maxFractionDigits = (new Double((attribute != null) ? attribute
				.asDouble() : 0)).intValue();

		attribute = format.getAttribute("minimumIntegerDigits");
		int minIntegerDigits = (new Double((attribute != null) ? attribute
				.asDouble() : 0)).intValue();

		attribute = format.getAttribute("negativesInParentheses");
		boolean negatives = ((attribute != null) ? ((Boolean) attribute
				.asBoolean()).booleanValue() : false);

		attribute = format.getAttribute("useGrouping");
		boolean grouping = (attribute != null) ? ((Boolean) attribute
				.asBoolean()).booleanValue() : false;

		attribute = format.getAttribute("prefix");
		String strPrefix = ((attribute != null) ? attribute.toString() : "");

		attribute = format.getAttribute("suffix");
		String strSuffix = ((attribute != null) ? attribute.toString() : "");

		// With no minimum digits at all, one integer digit is required so zero still shows as "0".
		if (minIntegerDigits == 0 && minFractionDigits == 0) {
			minIntegerDigits = 1;
		}

		attribute = format.getAttribute("scientific");
		// Scientific notation is only considered for "whenNeeded", and then used for non-zero
		// values smaller than 0.000001 in size or values above 999999; values below -999999 stay
		// fixed. Example with 2 maximum fraction digits: "0.00E+00".
		boolean whenNeeded = attribute != null
				&& attribute.toString().equals("whenNeeded");

		// use scientific notation only for very small or very large values
		boolean scientific = whenNeeded;
		if (scientific) {
			scientific = ((Math.abs(value) < .000001 && value != 0)) ? true
					: false;
			if (!scientific) {
				if (whenNeeded) {
					scientific = (value > 999999) ? true : false;
				} else {
					scientific = false;
				}
			}
		}

		StringBuffer buf = new StringBuffer();
		if (scientific) {
			buf.append("0.");
			for (int x1 = 0; x1 < maxFractionDigits; x1++) {
				buf.append("0");
			}
			buf.append("E+00");
		} else {
			// Fixed layout: "#", an optional grouping comma, then three digit places that turn to
			// "0" as minIntegerDigits reaches 3, 2 and 1. Example: 2 minimum integer digits give
			// "##00".
			buf.append("#");

			// put in the grouping places, will add the decimal point for
			// non-scientific unless the maximum fractional places is zero
			if (grouping) {
				buf.append(",");
			}
			for (int x1 = 0; x1 < 3; x1++) {
				if (minIntegerDigits >= (3 - x1))
					buf.append("0");
				else
					buf.append("#");
			}
			// Required fraction places become "0" and optional ones up to maximumFractionDigits
			// "#", e.g. 1 and 3 give ".0##".
			if (maxFractionDigits > 0) {
				buf.append(".");
				for (int x1 = 0; x1 < maxFractionDigits; x1++) {
					if (x1 < minFractionDigits)
						buf.append("0");
					else
						buf.append("#");
				}
			}
		}
		// Adds a negative section: the positive format, "_)" to leave room for a closing
		// parenthesis, then the same format in parentheses.
		if (negatives) {
			String fmt = buf.toString();
			buf.append("_);(").append(fmt).append(")");
		}
		// The prefix goes at the start and just before the "(" of the negative section, e.g.
		// "$#,##0_);$(#,##0)".
		if (strPrefix.length() > 0) {
			sr.mStrValue = sr.mStrValue.substring(strPrefix.length(),
					sr.mStrValue.length());
			int pos = buf.indexOf("_);");
			if (pos > -1)
				buf.insert(pos + 3, strPrefix);
			buf.insert(0, strPrefix);
		}

		// The suffix is used only with footnotes and captions on; it goes before "_);" and before
		// the final ")", e.g. "###0%_);(###0%)", or at the end when there is no negative section.
		if (strSuffix.length() > 0 && mIncludeFootnoteAndCaption) {
			sr.mStrValue = sr.mStrValue.substring(0, sr.mStrValue.length()
					- strSuffix.length());
			int pos = buf.indexOf("_);");
			if (pos > -1) {
				buf.insert(pos, strSuffix);
				buf.insert(buf.length() - 1, strSuffix);
			} else
				buf.append(strSuffix);
		}

		return buf.toString();
	}

	/**
	 * Writes HTML text as one cell per line in column mInitialStartingCol, starting at
	 * mInitialStartingRow. Text runs are split at newlines and gathered until a newline ends the
	 * line, and makeCell then writes the gathered runs with their fonts and colors.
	 */
	private void exportText(String strText) {

		// ParseHtml yields the text as runs, each with its own font and color.
		LinkedList linkedListSpss = ParseHtml.parse(strText).getTextList();
		LinkedList tmpaccum = new LinkedList();
		Iterator iterator = linkedListSpss.iterator();

		int numRows = 0;

		// Text that fits on one sheet but not in the rows left moves to a new sheet at row 0;
		// longer text is not moved.
		if (linkedListSpss.size() <= 65536
				&& (mInitialStartingRow + linkedListSpss.size()) > 65536)
			this.mExcelSheet = startNewSheet(true);
		try {
			while (iterator.hasNext()) {
				SpssExportTextItemInfo spssTextItemInfo = (SpssExportTextItemInfo) iterator
						.next();
				// replace non breaking space characters
				String string = (spssTextItemInfo.getText()).replace(
						"\u00A0", " ");
				if (numRows == 0 && string.equals("\n ")) {
					// skip empty line heading the text as it
					// already may exist in the worksheet
				} else {
					// Newlines come back as their own tokens, so each "\n" token closes the
					// current line.
					StringTokenizer st = new StringTokenizer(string, "\n", true);
					while (st.hasMoreTokens()) {
						String strToken = st.nextToken();
						SpssExportTextItemInfo spssTextItemInfoExcel = new SpssExportTextItemInfo();
						spssTextItemInfoExcel.setText(strToken);
						spssTextItemInfoExcel.setColor(spssTextItemInfo
								.getColor());
						spssTextItemInfoExcel.setFont(spssTextItemInfo
								.getFont());

						tmpaccum.add(spssTextItemInfoExcel);

						// Test to see if should start a new line for cell
						strToken = trimRightSpace(strToken);
						if (strToken.endsWith("\n")) {
							makeCell(tmpaccum, mInitialStartingCol,
									numRows + mInitialStartingRow);
							tmpaccum.clear();

							numRows++;
						}

					}
				}
			}
			// A final line without a newline is still written.
			if (tmpaccum.size() > 0) {
				makeCell(tmpaccum, mInitialStartingCol, numRows
						+ mInitialStartingRow);
				numRows++;
			}

			// One blank row is left after the text, e.g. three lines starting at row 10 move the
			// next start to row 14.
			mInitialStartingRow += numRows + 1;

			// Past the last sheet row, the next item goes to a new sheet.
			if (mInitialStartingRow > 65536)
				this.mExcelSheet = startNewSheet(true);

		} catch (Exception e) {
			// Failures are printed and the rest of the text is dropped.
			e.printStackTrace();
		}

	}

	/**
	 * Writes one line of text runs into a cell. Runs are joined with newlines removed; each
	 * non-empty run gets a font, and a run without its own font reuses the previous run's font.
	 * Two or more non-empty runs are written as rich text; a single run is written as a plain
	 * string whose style carries that font with general horizontal and bottom vertical alignment.
	 */
	private void makeCell(LinkedList<SpssExportTextItemInfo> tmpaccum,
			short beginCol, int rowPosition) {
		HSSFRichTextString rts;
		String concatText = "";
		HSSFFont font = null;

		int chunks = 0;
		for (SpssExportTextItemInfo sii : tmpaccum)
			concatText += sii.getText().replace(
					"\u00A0", " ").replace("\n", "");

		rts = null;
		if (concatText.length() > 0) {
			int pos = 0;
			rts = new HSSFRichTextString(concatText);
			for (SpssExportTextItemInfo sii : tmpaccum) {
				String data = sii.getText().replace("\n", "");
				if (data.length() > 0) {
					if (sii.getFont() != null || font == null) {
						// A SUPERSCRIPT attribute of 1 counts as superscript; any other value
						// gives a normal offset.
						Integer fontOffset = sii.getFont() != null ? (Integer) sii.getFont()
								.getAttributes().get(TextAttribute.SUPERSCRIPT) : null;
						boolean superscript = (fontOffset != null && fontOffset
								.intValue() == 1);
						font = acquireWBFont(sii.getFont(), sii.getColor(),
								superscript);
					}
					rts.applyFont(pos, pos + data.length(), font);
					pos += data.length();
					chunks++;
				}
			}
		}

		// The row is fetched or created even when nothing is written into it.
		HSSFRow r = acquireRow(rowPosition);
		// A column beyond 256 adds warning -1 instead of a cell.
		if (beginCol > 256)
			mWarnings.add(new ExportOutputResultWarningItem(mProcedureName,
					mLabel, (short) -1));
		else if (rts != null && chunks > 0) {
			HSSFCell c1 = r.createCell((short) beginCol);
			if (chunks > 1) {
				c1.setCellValue(rts);
				if (mTrackRichText) {
					mRichCellCount++;
					TraceSettings.trace1("RICH CELL COUNT: " + mRichCellCount,
							15);
				}
			} else {
				StyleBag styleBag = new StyleBag();
				if (font == null)
					font = acquireWBFont(null, null, false);
				styleBag.setFontId(font.getIndex());
				styleBag.setAlignHorz(HSSFCellStyle.ALIGN_GENERAL);
				styleBag.setAlignVert(HSSFCellStyle.VERTICAL_BOTTOM);
				c1.setCellStyle(getCellStyle(styleBag));
				c1.setCellValue(concatText);
			}
		}
	}

	/**
	 * Removes trailing ' ' characters only, e.g. "ab  " becomes "ab"; tabs and other whitespace
	 * stay.
	 */
	private String trimRightSpace(String strValue) {
		if (strValue == null || strValue.length() == 0) {
			return strValue;
		}
		char[] val = strValue.toCharArray();
		int len = val.length;

		// a string of spaces only is returned unchanged
		for (int i = len - 1; i >= 0; i--) {
			if (val[i] != ' ') {
				len = i + 1;
				break;
			}
		}

		return strValue.substring(0, len);
	}

	/**
	 * Maps a script flag to offset 1, superscript, or 0, none.
	 */
	private HSSFFont acquireWBFont(Font spssFont, Color SpssColor,
			boolean hasScript) {
		return acquireWBFont(spssFont, SpssColor, (hasScript ? 1 : 0));
	}

	/**
	 * Returns a workbook font matching the given font, color and offset, creating one only when no
	 * existing font matches name (ignoring case), whole point size, style bits, offset and color.
	 * Searching first keeps the workbook's font count low.
	 */
	private HSSFFont acquireWBFont(Font spssFont, Color color,
			Integer fontOffset) {
		// if font or color are null, use the default for the doc.
		if (spssFont == null) {
			spssFont = new Font(mDefaultFamily, mDefaultStyle,
					(int) mDefaultFontSize);
		}
		if (color == null) {
			color = mDefaultColor;
		}

		String spssName = FontUtil.logicalToPhysicalFontFamily(spssFont
				.getFamily(), spssFont.getStyle(), UIToolResUtil.getLocale());
		// Sizes are compared and stored as whole points, so 10.5 becomes 10.
		float spssSize = FontUtil.physicalToLogicalSize(spssFont.getSize2D());
		int spssStyle = 0;

		if (spssFont.isItalic())
			spssStyle |= Font.ITALIC;
		if (spssFont.isBold())
			spssStyle |= Font.BOLD;

		@SuppressWarnings("unchecked")
		Map<TextAttribute, ?> m = spssFont.getAttributes();
		Object o = m.get(TextAttribute.UNDERLINE);
		if (TextAttribute.UNDERLINE_ON.equals(o)) {
			spssStyle |= Font_UNDERLINE;
		}

		o = m.get(TextAttribute.STRIKETHROUGH);
		if (TextAttribute.STRIKETHROUGH_ON.equals(o)) {
			spssStyle |= Font_STRIKETHROUGH;
		}

		// 1 means superscript and -1 subscript, the values of TextAttribute.SUPERSCRIPT_SUPER and
		// SUPERSCRIPT_SUB.
		boolean superscript = ((fontOffset != null && fontOffset.intValue() == 1) ? true
				: false);
		boolean subscript = ((fontOffset != null && fontOffset.intValue() == -1) ? true
				: false);

		short numERows = mExcelWorkbook.getNumberOfFonts();
		for (short fontIndex = 0; fontIndex <= numERows; fontIndex++) {
			HSSFFont myFNT = mExcelWorkbook.getFontAt(fontIndex);
			int style = 0;
			if (myFNT.getItalic())
				style |= Font.ITALIC;
			if (myFNT.getBoldweight() == HSSFFont.BOLDWEIGHT_BOLD)
				style |= Font.BOLD;
			if (myFNT.getUnderline() == HSSFFont.U_SINGLE)
				style |= Font_UNDERLINE;
			if (myFNT.getStrikeout())
				style |= Font_STRIKETHROUGH;

			if (myFNT.getFontName().equalsIgnoreCase(spssName)) {
				if (myFNT.getFontHeightInPoints() == (short) spssSize) {
					if (style == spssStyle) {
						if ((myFNT.getTypeOffset() == HSSFFont.SS_SUPER) == superscript) {
							if ((myFNT.getTypeOffset() == HSSFFont.SS_SUB) == subscript) {
								// A color not yet in the palette gives -1 here and matches no
								// font, so a new font is created and acquireColor adds the color.
								if (myFNT.getColor() == lookupColorIndex(color)) {
									// if all this matches, break out of loop /
									// return font
									return myFNT;
								}
							}
						}
					}
				}
			}
		}

		// wasn't found, made new one and return font
		TraceSettings.trace1("Excel font count: " + (numERows + 1),
				15);
		HSSFFont newFont = mExcelWorkbook.createFont();
		newFont.setFontName(spssName);
		newFont.setFontHeightInPoints((short) spssSize);
		newFont.setItalic((spssStyle & Font.ITALIC) != 0 ? true : false);
		newFont.setBoldweight((spssStyle & Font.BOLD) != 0 ? HSSFFont.BOLDWEIGHT_BOLD
				: HSSFFont.BOLDWEIGHT_NORMAL);
		newFont
				.setUnderline((spssStyle & Font_UNDERLINE) != 0 ? HSSFFont.U_SINGLE
						: HSSFFont.U_NONE);
		newFont
				.setTypeOffset((superscript) ? HSSFFont.SS_SUPER
						: (subscript) ? HSSFFont.SS_SUB
								: HSSFFont.SS_NONE);

		// The color is registered in the palette or approximated by acquireColor.
		newFont.setColor(acquireColor(color));
		return newFont;
	}

	/**
	 * Returns the palette index for a color: the slot already holding its exact RGB, a newly
	 * written slot while slots below 64 remain, or else POI's closest palette color. Example: with
	 * mPaletteIndex 10, a new color is written to slot 10 and the counter becomes 11.
	 */
	private short acquireColor(Color color) {
		// fully transparent colors are treated as white
		if (color.getAlpha() == 0)
			color = Color.white;

		short i = lookupColorIndex(color);
		if (i > -1) {
			// Reusing a slot at or above the counter moves the counter past it, so that slot is
			// not overwritten later.
			if (i >= mPaletteIndex)
				mPaletteIndex = (short) (i + 1);
			return i;
		}

		if (mPaletteIndex < 64) {

			mCustomPalette.setColorAtIndex(mPaletteIndex, (byte) color
					.getRed(), (byte) color.getGreen(), (byte) color.getBlue());

			return mPaletteIndex++;
		} else
			return mCustomPalette.findSimilarColor((byte) color.getRed(),
					(byte) color.getGreen(), (byte) color.getBlue())
					.getIndex();
	}

	// Searches the custom palette slots 8 to 63; slots 0 to 7 are not used
	private short lookupColorIndex(Color color) {
		// Returns the first matching slot or -1; the scan ends at the first empty slot. Also
		// fetches the palette on first use.
		if (mCustomPalette == null)
			mCustomPalette = mExcelWorkbook.getCustomPalette();

		for (short slot = 8; slot < 64; slot++) {
			HSSFColor thisColor = mCustomPalette.getColor(slot);
			if (thisColor == null)
				break;
			short[] t = thisColor.getTriplet();
			if (t[0] == color.getRed() && t[1] == color.getGreen()
					&& t[2] == color.getBlue())
				return slot;
		}
		return -1;
	}

	/**
	 * Fills the four border styles and colors of styleBag for a span. Each side takes the first
	 * matching BorderInfo from getBorderInfo; a missing border gives none in black, and a
	 * transparent color also gives none, though the color is still registered.
	 */
	private void setCellBorders(StyleBag styleBag, Rectangle gridCellsSpanned,
			Vector<BorderInfo> borderData) {
		// TOP
		BorderInfo bInfo = null;
		bInfo = getBorderInfo(borderData, gridCellsSpanned, TOP);
		Color color = getBorderColor(bInfo, TOP);
		if (color == null)
			color = Color.black;
		boolean noColor = color.getAlpha() == 0;

		short borderStyle = getBorderStyle(bInfo, TOP);

		if (borderStyle == -1 || noColor) {
			borderStyle = HSSFCellStyle.BORDER_NONE;
		}
		styleBag.setBorderTop(borderStyle);
		styleBag.setBorderColorTop(acquireColor(color));

		// BOTTOM
		bInfo = null;
		// Same steps for the bottom edge, and below for left and right.
		bInfo = getBorderInfo(borderData, gridCellsSpanned, BOTTOM);
		color = getBorderColor(bInfo, BOTTOM);
		if (color == null)
			color = Color.black;

		noColor = (color.getAlpha() == 0);
		borderStyle = getBorderStyle(bInfo, BOTTOM);

		if (borderStyle == -1 || noColor) {
			borderStyle = HSSFCellStyle.BORDER_NONE;
		}
		styleBag.setBorderBottom(borderStyle);
		styleBag.setBorderColorBottom(acquireColor(color));

		// LEFT
		bInfo = null;
		bInfo = getBorderInfo(borderData, gridCellsSpanned, LEFT);
		color = getBorderColor(bInfo, LEFT);
		if (color == null)
			color = Color.black;

		noColor = (color.getAlpha() == 0);
		borderStyle = getBorderStyle(bInfo, LEFT);

		if (borderStyle == -1 || noColor) {
			borderStyle = HSSFCellStyle.BORDER_NONE;
		}
		styleBag.setBorderLeft(borderStyle);
		styleBag.setBorderColorLeft(acquireColor(color));

		// RIGHT
		bInfo = null;
		bInfo = getBorderInfo(borderData, gridCellsSpanned, RIGHT);
		color = getBorderColor(bInfo, RIGHT);
		if (color == null)
			color = Color.black;

		noColor = (color.getAlpha() == 0);
		borderStyle = getBorderStyle(bInfo, RIGHT);

		if (borderStyle == -1 || noColor) {
			borderStyle = HSSFCellStyle.BORDER_NONE;
		}
		styleBag.setBorderRight(borderStyle);
		styleBag.setBorderColorRight(acquireColor(color));
	}

	/**
	 * Returns the color of one side, or null when there is no border info or the side is unknown.
	 */
	private Color getBorderColor(BorderInfo bInfo, int borderType) {
		Color color;
		if (bInfo == null)
			return null;
		Color[] colorArray = bInfo.getBorderColors();

		switch (borderType) {
		case TOP:
			color = colorArray[1];
			break;
		case BOTTOM:
			color = colorArray[3];
			break;
		case LEFT:
			color = colorArray[0];
			break;
		case RIGHT:
			color = colorArray[2];
			break;
		default:
			return null;
		}
		return color;
	}

	/**
	 * Finds border data whose edge lies on the requested edge of a span. LINE items are tried in
	 * the first pass and other items in the second; the first match wins. For TOP the span's top
	 * row must equal the border's top and its columns must lie within the border's columns; the
	 * other sides work alike. Example: a LINE at row 2 with width 5 and height 0 is both the top
	 * of a cell in row 2 and the bottom of a cell in row 1.
	 */
	private BorderInfo getBorderInfo(Vector<BorderInfo> borderData,
			Rectangle gridCellsSpanned, int borderType) {
		boolean firstPass = true; // try for LINE types

		BorderInfo bInfo = null;
		Rectangle cellsSpanned = null;
		for (int pass = 0; pass < 2; pass++) {
			firstPass = (pass == 0);
			for (Iterator iter = borderData.iterator(); iter.hasNext();) {
				bInfo = (BorderInfo) iter.next();
				if ((firstPass && bInfo.getType() != TableItemType.LINE)
						|| (!firstPass && bInfo.getType() == TableItemType.LINE))
					continue;

				cellsSpanned = bInfo.getCellsSpanned();

				// Search for the top edge of the region
				if (borderType == TOP) {
					int y = gridCellsSpanned.y;
					// Border data of zero width has no horizontal edge and never matches here.
					if (cellsSpanned.width > 0
							&& (y == cellsSpanned.y
									&& gridCellsSpanned.x >= cellsSpanned.x && (gridCellsSpanned.x
									+ gridCellsSpanned.width <= cellsSpanned.x
									+ cellsSpanned.width))) {
						return bInfo;
					}
					continue;
				}

				// Search for the bottom edge of the region
				else if (borderType == BOTTOM) {
					int y = gridCellsSpanned.y + gridCellsSpanned.height;
					if (cellsSpanned.width > 0
							&& (y == cellsSpanned.y + cellsSpanned.height
									&& gridCellsSpanned.x >= cellsSpanned.x && (gridCellsSpanned.x
									+ gridCellsSpanned.width <= cellsSpanned.x
									+ cellsSpanned.width))) {
						return bInfo;
					}
					continue;
				}
				// Search for the left edge of the rectangle
				else if (borderType == LEFT) {
					int x = gridCellsSpanned.x;
					if (cellsSpanned.height > 0
							&& (x == cellsSpanned.x
									&& gridCellsSpanned.y >= cellsSpanned.y && (gridCellsSpanned.y
									+ gridCellsSpanned.height <= cellsSpanned.y
									+ cellsSpanned.height))) {
						return bInfo;
					}
					continue;
				}

				// Search for the right edge of the region
				else if (borderType == RIGHT) {
					int x = gridCellsSpanned.x + gridCellsSpanned.width;
					if (cellsSpanned.height > 0
							&& (x == cellsSpanned.x + cellsSpanned.width
									&& gridCellsSpanned.y >= cellsSpanned.y && (gridCellsSpanned.y
									+ gridCellsSpanned.height <= cellsSpanned.y
									+ cellsSpanned.height))) {
						return bInfo;
					}
				}
			}
		}
		return null;
	}

	/**
	 * Collects the border types, colors, span and type of every item that has both arrays.
	 */
	private Vector<BorderInfo> getBorderData(TableExportProcessor tableex) {
		BorderInfo bInfo;
		Vector<BorderInfo> borderInfo = new Vector<BorderInfo>();
		for (Iterator iter = tableex.getTableItems(); iter.hasNext();) {
			TableItem item = (TableItem) iter.next();
			BorderStyleType[] borderTypes = item.getBorderTypes();
			Color[] colors = item.getBorderColors();
			if (borderTypes == null || colors == null) {
				continue;
			}

			Rectangle gridCellsSpanned = item.getGridCellsSpanned();

			// A zero-width line is the right border of one cell and the left of the next, so a
			// side set to NONE, or a transparent color, takes the opposite side's value;
			// zero-height lines do the same for top and bottom.
			if (item.getType() == TableItemType.LINE) {
				if (gridCellsSpanned.width == 0) {
					if (borderTypes[0] == BorderStyleType.NONE)
						borderTypes[0] = borderTypes[2];
					else {
						if (borderTypes[2] == BorderStyleType.NONE)
							borderTypes[2] = borderTypes[0];
					}
					if (colors[0].getAlpha() == 0)
						colors[0] = colors[2];
					else if (colors[2].getAlpha() == 0)
						colors[2] = colors[0];
				}
				if (gridCellsSpanned.height == 0) {
					if (borderTypes[1] == BorderStyleType.NONE)
						borderTypes[1] = borderTypes[3];
					else {
						if (borderTypes[3] == BorderStyleType.NONE)
							borderTypes[3] = borderTypes[1];
					}
					if (colors[1].getAlpha() == 0)
						colors[1] = colors[3];
					else if (colors[3].getAlpha() == 0)
						colors[3] = colors[1];
				}
			}
			bInfo = new BorderInfo(borderTypes, colors, gridCellsSpanned, item
					.getType());

			borderInfo.add(bInfo);
		}
		return borderInfo;
	}

	/**
	 * Maps the side's BorderStyleType to an HSSF border style: NORMAL, SOLID and THIN to thin,
	 * THICK to medium, DASHED and DOUBLE to their own; -1 when there is no border info or the type
	 * is unknown.
	 */
	private short getBorderStyle(BorderInfo bInfo, int borderType) {
		BorderStyleType bst = null;
		short borderStyle = -1;

		if (bInfo == null)
			return borderStyle;

		bst = getBorderStyleType(bInfo, borderType);

		if (bst == BorderStyleType.NONE) {
			borderStyle = HSSFCellStyle.BORDER_NONE;
		} else if (bst == BorderStyleType.NORMAL) {
			borderStyle = HSSFCellStyle.BORDER_THIN;
		} else if (bst == BorderStyleType.SOLID) {
			borderStyle = HSSFCellStyle.BORDER_THIN;
		} else if (bst == BorderStyleType.DASHED) {
			borderStyle = HSSFCellStyle.BORDER_DASHED;
		} else if (bst == BorderStyleType.THICK) {
			borderStyle = HSSFCellStyle.BORDER_MEDIUM;
		} else if (bst == BorderStyleType.THIN) {
			borderStyle = HSSFCellStyle.BORDER_THIN;
		} else if (bst == BorderStyleType.DOUBLE) {
			borderStyle = HSSFCellStyle.BORDER_DOUBLE;
		}
		return borderStyle;
	}

	/**
	 * Arrays are ordered left, top, right, bottom; an unknown side gives null.
	 */
	private BorderStyleType getBorderStyleType(BorderInfo borderInfo,
			int borderType) {
		BorderStyleType bst = null;

		BorderStyleType[] borderTypes = borderInfo.getBorderTypes();
		switch (borderType) {
		case TOP:
			bst = borderTypes[1];
			break;
		case BOTTOM:
			bst = borderTypes[3];
			break;
		case LEFT:
			bst = borderTypes[0];
			break;
		case RIGHT:
			bst = borderTypes[2];
			break;
		}
		return bst;
	}

	/**
	 * Sets the defaults for runs without a font or color: the physical family for the current
	 * locale, the logical size, bold, italic and underline bits, and an opaque color from the RGB
	 * value. A null textStyle leaves all defaults unset.
	 */
	protected void buildBaseTextStyle(ISpssExportable.TextStyle textStyle) {
		int style = 0;

		if (textStyle == null)
			return;

		if (textStyle.isBold())
			style |= Font.BOLD;
		if (textStyle.isItalic())
			style |= Font.ITALIC;
		if (textStyle.isUnderline())
			style |= Font_UNDERLINE;

		this.mDefaultFamily = FontUtil.logicalToPhysicalFontFamily(textStyle
				.getFontName(), style, UIToolResUtil.getLocale());
		this.mDefaultFontSize = FontUtil.physicalToLogicalSize(textStyle
				.getFontSize());
		this.mDefaultStyle = style;

		this.mDefaultColor = new Color(textStyle.getColorValue());
	}

	// code for table export
	private void exportTable(ISpssExportable spssexpt,
			DocumentExportOptions excelOptions) throws VisualizationException {
		// Writes a table item through TableExportProcessor. The visualization is locked while it
		// is switched to its full table and back to its rows table at the end, also on the
		// too-wide early return. With layers and all-layers export, each layer is written below
		// the previous one; otherwise the current layer is written, whole or only its selected
		// cells.
		Visualization vis = spssexpt.getExportVisualization();
		if (vis == null) {
			String errstr = "Excel export: Can't get Visualization for table.";
			TraceSettings.trace1(errstr, 15);
			throw new ExportError(errstr);
		}

		synchronized (vis) {

			// Setup the table for detailed rows/columns export
			VizDataSource.switchToFullTable(vis);

			// The layers come from a custom output manager built for the default page of the
			// default printer job.
			CustomOutputManager com = vis
					.getCustomOutputManager(PrinterJob.getPrinterJob().defaultPage());
			List layers = com.getLayers();
			boolean hasLayers = layers != null && layers.size() > 0;

			TableExportProcessor tableex = new TableExportProcessor();

			boolean exportAllLayers = spssexpt.isExportAllLayers();
			if (hasLayers && excelOptions.isExportAllLayers(exportAllLayers)) {
				for (Iterator it = layers.iterator(); it.hasNext();) {
					String facetLayerPair[] = (String[]) it.next();
					com.setCurrentLayer(facetLayerPair);
					vis.runProcessor(tableex);
					// A layer too wide for 256 columns is skipped with warning -1; the other
					// layers are still written.
					if (mInitialStartingCol + tableex.getColumnWidths().length >= 256) {
						mWarnings
								.add(new ExportOutputResultWarningItem(
										mProcedureName, mLabel,
										(short) -1));
						continue;
					}
					float[] excelRowHeights = tableex.getRowHeights();
					// A table that fits on one sheet but not in the rows left, counting one blank
					// row after it, starts on a new sheet at row 0.
					if (excelRowHeights.length <= 65536
							&& (mInitialStartingRow + excelRowHeights.length + 1) > 65536)
						this.mExcelSheet = startNewSheet(true);
					createExcelTable(tableex, mInitialStartingRow, excelRowHeights.length + mInitialStartingRow);
					// After a table of more than 65536 rows, writing continues on its last
					// overflow sheet one row below where it ended: 70000 rows from row 0 end at
					// 4464, so the next start is 4465. Otherwise one blank row is left, e.g. 20
					// rows from row 5 give 26.
					if (excelRowHeights.length > 65536)
						mInitialStartingRow = (excelRowHeights.length + mInitialStartingRow)
								% 65536 + 1;
					else
						mInitialStartingRow += excelRowHeights.length + 1;
				}
			} else {
				vis.runProcessor(tableex);
				float[] rowHeights = tableex.getRowHeights();

				if (mInitialStartingCol + tableex.getColumnWidths().length >= 256) {
					mWarnings.add(new ExportOutputResultWarningItem(
							mProcedureName, mLabel,
							(short) -1));
					// The table is switched back before returning, as at the normal end.
					VizDataSource.switchToRowsTable(vis);
					return;
				}
				if (rowHeights.length <= 65536
						&& (mInitialStartingRow + rowHeights.length + 1) > 65536) {
					this.mExcelSheet = startNewSheet(true);
				}
				// Without a selection the whole table is written.
				if (spssexpt.getSelectedCells() == null)
					createExcelTable(tableex, mInitialStartingRow, rowHeights.length + mInitialStartingRow);
				else
					// export only the selected cells, starting at the current
					// row
					createExcelSubtable(tableex, spssexpt, mInitialStartingRow);

				if (rowHeights.length > 65536)
					mInitialStartingRow = (rowHeights.length + mInitialStartingRow) % 65536 + 1;
				else
					mInitialStartingRow += rowHeights.length + 1;

			}
			// Set the table for rows export and layout management
			VizDataSource.switchToRowsTable(vis);
		}
	}

	/**
	 * Places an image at the current start, anchored over one row whose height is set to the image
	 * height and over as many default-width columns as its width needs. Example: 300 logical
	 * points with a 7-point digit and default width 8 give 300/56 ≈ 5.357 columns, so the anchor
	 * ends five columns on with offset 1023 × 0.357 ≈ 365. Images reaching column 256 are skipped
	 * with warning -1.
	 */
	private void exportImage(RenderedImage image) throws IOException {
		// Create a temporary ByteArrayOutputStream here to get to the bytes...
		ByteArrayOutputStream bytes = new ByteArrayOutputStream(1024);
		// Encoded as PNG through the JAI ImageCodec before being added to the workbook.
		ImageCodec.createImageEncoder("PNG", bytes, null).encode(image);

		float physicalWidth = image.getWidth();
		float physicalHeight = image.getHeight();

		float logicalWidth = FontUtil.physicalToLogicalSize(physicalWidth);
		float logicalHeight = FontUtil.physicalToLogicalSize(physicalHeight);

		// image width measured in default-width columns
		double cellWidth = logicalWidth
				/ (mDefaultCharWidth * mExcelSheet.getDefaultColumnWidth());
		int dx2 = (int) (1023 * (cellWidth - Math.floor(cellWidth)));

		if (mInitialStartingCol + cellWidth >= 256) {
			mWarnings.add(new ExportOutputResultWarningItem(mProcedureName,
					mLabel, (short) -1));
			return;
		}

		double cellHeight = 1; // the image is anchored to a single row
		int dy2 = 0;
		// A start past the last row moves the image to a new sheet at row 0.
		if ((mInitialStartingRow + cellHeight) > 65536)
			this.mExcelSheet = startNewSheet(true);
		HSSFRow thisRow = acquireRow(mInitialStartingRow);
		thisRow.setHeightInPoints(logicalHeight);

		// addPicture returns the index createPicture uses below.
		int theIndex = mExcelWorkbook.addPicture(bytes.toByteArray(),
				HSSFWorkbook.PICTURE_TYPE_PNG);

		HSSFClientAnchor hcAnchor = new HSSFClientAnchor(0, 0, dx2, dy2,
				mInitialStartingCol, mInitialStartingRow, (short) (mInitialStartingCol + cellWidth),
				(int) (mInitialStartingRow + cellHeight));

		hcAnchor.setAnchorType(2);
		if (mInitialStartingCol + cellWidth > 256) {
			mWarnings.add(new ExportOutputResultWarningItem(mProcedureName,
					mLabel, (short) -1));
		}
		// Kept so processImageAnchors can refit the anchor to the final column widths.
		this.mImageAnchors.add(new ImageBag(hcAnchor, logicalWidth,
				logicalHeight, mInitialStartingRow));

		// The patriarch is created once, on the sheet current at the first image, and reused.
		if (mPatriarch == null) {
			mPatriarch = mExcelSheet.createDrawingPatriarch();
		}

		mPatriarch.createPicture(hcAnchor, theIndex);
		// The next item starts on the row after the image.
		mInitialStartingRow += (int) cellHeight;

	}

	/**
	 * Acquire's a row for a position. Will not create it if it already exists.
	 * Saves memory.
	 * 
	 * @return row returns a row of existing data or a new row
	 */
	private HSSFRow acquireRow(int position) {
		HSSFRow row = mExcelSheet.getRow(position);
		if (row == null)
			row = mExcelSheet.createRow(position);
		return row;
	}

	/**
	 * Creates an overflow sheet named after the requested sheet with "__" and the counter, e.g.
	 * "Sheet1__1" then "Sheet1__2", replacing any sheet of that name. With increment true the next
	 * item starts at row 0; table exports pass false because they track rows themselves.
	 */
	private HSSFSheet startNewSheet(boolean increment) {
		String sheetName = mRequestedSheetName + "__" + mAdditionalSheetsCount;

		if (mExcelWorkbook.getSheetIndex(sheetName) > -1)
			mExcelWorkbook.removeSheetAt(mExcelWorkbook
					.getSheetIndex(sheetName));

		HSSFSheet newSheet = mExcelWorkbook.createSheet(sheetName);
		mAdditionalSheetsCount++;
		if (increment)
			mInitialStartingRow = 0;
		return newSheet;
	}

	/**
	 * Refits image anchors to the column widths at closing time. For each image, columns from
	 * mInitialStartingCol are added up until their width reaches the image width, and toRemove
	 * records whether any of them has a non-default width. The anchor then ends in the last column
	 * added, with an offset for the part of it the image covers, and spans one row from its start
	 * row.
	 */
	private void processImageAnchors() {
		for (Iterator iter = mImageAnchors.iterator(); iter.hasNext();) {
			ImageBag ip = (ImageBag) iter.next();
			double width = 0;
			double temp = 0;
			boolean toRemove = false;
			short col = mInitialStartingCol;
			while (width < ip.getWidth()) {
				if (mExcelSheet.getColumnWidth(col) == mExcelSheet.getDefaultColumnWidth()) {
					temp = mExcelSheet.getColumnWidth(col) * mDefaultCharWidth;
				} else {
					temp = mExcelSheet.getColumnWidth(col)
							* mDefaultCharWidth / 256.0 / 1.143;
					toRemove = true;
				}
				width += temp;
				col++;
			}

			if (!toRemove)
				return;
			// col is stepped back to the last column counted. Example: an image 100 wide over
			// columns measuring 40 each ends in the third column, with offset (100 − 120 + 40) /
			// 40 × 1023 ≈ 511.
			col--;

			// offset within the last column covered by the image
			int dx = (int) ((ip.getWidth() - width + temp) / temp * 1023.0);

			ip.getAnchor().setAnchor(mInitialStartingCol, ip.getRowStart(), 0,
					0, col, (ip.getRowStart() + 1), dx, 0);
		}
	}

	private double getDefaultCharWidth() {
		// Returns single digit width known to POI using Java char width
		// conversions

		HSSFFont excelFont = mExcelWorkbook.getFontAt((short) 0);

		Font font = new Font(excelFont.getFontName(), Font.PLAIN, excelFont
				.getFontHeightInPoints());

		FontRenderContext frc = new FontRenderContext(null, false, false);

		// A result of 7, for instance, means a 70-point column holds 10 digits; the context has no
		// transform, antialiasing or fractional metrics.
		return font.getStringBounds("0", frc).getWidth();

	}

	/**
	 * Gives each cell of a table-relative rectangle a style with its own borders and the given
	 * font but no value, so grid lines continue through cells no item writes. Columns at 256 or
	 * beyond are skipped; other failures, such as a rectangle outside the cells array, are printed
	 * and end the padding.
	 */
	private void padCells(HSSFCell[][] cells, Vector borderData,
			Rectangle gridCellsSpanned, short fontID) {
		try {
			// One StyleBag is reused for every cell, which works because getCellStyle stores a
			// clone.
			StyleBag fillStyle = new StyleBag();

			for (int row = 0; row < gridCellsSpanned.height; row++) {
				for (int col = 0; col < gridCellsSpanned.width; col++) {
					Rectangle rect = new Rectangle(gridCellsSpanned.x + col,
							gridCellsSpanned.y + row, 1, 1);
					fillStyle.clear();
					setCellBorders(fillStyle, rect, borderData);
					fillStyle.setFontId(fontID);
					if (mInitialStartingCol + rect.x < 256)
						cells[rect.y][mInitialStartingCol + rect.x]
								.setCellStyle(getCellStyle(fillStyle));

				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns a cell style matching styleBag, creating and caching one only when no equal style
	 * exists, so repeated formats share one workbook style. The cache stores a clone because
	 * callers clear and reuse the same StyleBag. A font id of -1 leaves the style's font unset,
	 * and a data format id of -1 keeps the default format.
	 */
	private HSSFCellStyle getCellStyle(StyleBag styleBag) {
		HSSFCellStyle cellStyle = findStyle(styleBag);
		if (cellStyle == null) {
			cellStyle = mExcelWorkbook.createCellStyle();
			if (styleBag.getFontId() > -1)
				cellStyle
						.setFont(mExcelWorkbook.getFontAt(styleBag.getFontId()));
			cellStyle.setAlignment(styleBag.getAlignHorz());
			cellStyle.setBorderBottom(styleBag.getBorderBottom());
			cellStyle.setBorderLeft(styleBag.getBorderLeft());
			cellStyle.setBorderRight(styleBag.getBorderRight());
			cellStyle.setBorderTop(styleBag.getBorderTop());
			cellStyle.setBottomBorderColor(styleBag.getBorderColorBottom());

			if (styleBag.getDataFormatId() > -1)
				cellStyle.setDataFormat(styleBag.getDataFormatId());

			cellStyle.setFillForegroundColor(styleBag.getBkndColorId());
			cellStyle
					.setFillPattern((styleBag.isFill()) ? HSSFCellStyle.SOLID_FOREGROUND
							: HSSFCellStyle.NO_FILL);

			cellStyle.setLeftBorderColor(styleBag.getBorderColorLeft());
			cellStyle.setRightBorderColor(styleBag.getBorderColorRight());
			cellStyle.setTopBorderColor(styleBag.getBorderColorTop());
			cellStyle.setVerticalAlignment(styleBag.getAlignVert());
			cellStyle.setWrapText(styleBag.isWrapText());

			mStyleMap.put(styleBag.clone(), cellStyle);
		}
		return cellStyle;
	}

	/**
	 * Scans entries with equals instead of calling get, because StyleBag does not override
	 * hashCode and equal bags would land in different hash buckets.
	 */
	private HSSFCellStyle findStyle(StyleBag styleBag) {
		Iterator<Map.Entry<StyleBag, HSSFCellStyle>> iter = mStyleMap.entrySet().iterator();
		while (iter.hasNext()) {
			Map.Entry<StyleBag, HSSFCellStyle> mapItem = iter.next();
			StyleBag storedStyleBag = mapItem.getKey();
			if (storedStyleBag.equals(styleBag))
				return mapItem.getValue();
		}
		return null;
	}

	/**
	 * Value object holding every attribute of a cell style; getCellStyle compares bags by all
	 * fields to reuse styles.
	 */
	class StyleBag implements Cloneable, Comparable<StyleBag> {
		private short mFontId;
		private short mBkndColorId;
		private short mDataFormatId;
		private short mAlignHorz;
		private short mAlignVert;
		private short mBorderLeft;
		private short mBorderTop;
		private short mBorderRight;
		private short mBorderBottom;
		private short mBorderColorLeft;
		private short mBorderColorTop;
		private short mBorderColorRight;
		private short mBorderColorBottom;
		private boolean mWrapText;
		private boolean mIsFill;

		public StyleBag() {
			super();
			clear();
		}

		/**
		 * Defaults: no font, no data format, centered, no borders with black border colors, white
		 * background, no fill or wrap. The color calls use the outer workbook and palette, so bags
		 * only work before closeStream.
		 */
		public void clear() {
			mFontId = -1;
			mBkndColorId = acquireColor(Color.white);
			mDataFormatId = -1;

			mAlignHorz = HSSFCellStyle.ALIGN_CENTER;
			mAlignVert = HSSFCellStyle.VERTICAL_CENTER;

			// borders
			mBorderLeft = 0;
			mBorderTop = 0;
			mBorderRight = 0;
			mBorderBottom = 0;

			mBorderColorLeft = acquireColor(Color.black);
			mBorderColorTop = acquireColor(Color.black);
			mBorderColorRight = acquireColor(Color.black);
			mBorderColorBottom = acquireColor(Color.black);

			mWrapText = false;
			mIsFill = false;
		}

		/**
		 * @return Returns the alignHorz.
		 */
		public short getAlignHorz() {
			return mAlignHorz;
		}

		/**
		 * @param alignHorz
		 *            The alignHorz to set.
		 */
		public void setAlignHorz(short alignHorz) {
			this.mAlignHorz = alignHorz;
		}

		/**
		 * @return Returns the alignVert.
		 */
		public short getAlignVert() {
			return mAlignVert;
		}

		/**
		 * @param alignVert
		 *            The alignVert to set.
		 */
		public void setAlignVert(short alignVert) {
			this.mAlignVert = alignVert;
		}

		/**
		 * @return Returns the bkndColorId.
		 */
		public short getBkndColorId() {
			return mBkndColorId;
		}

		/**
		 * @param bkndColorId
		 *            The bkndColorId to set.
		 */
		public void setBkndColorId(short bkndColorId) {
			this.mBkndColorId = bkndColorId;
		}

		/**
		 * @return Returns the borderBottom.
		 */
		public short getBorderBottom() {
			return mBorderBottom;
		}

		/**
		 * @param borderBottom
		 *            The borderBottom to set.
		 */
		public void setBorderBottom(short borderBottom) {
			this.mBorderBottom = borderBottom;
		}

		/**
		 * @return Returns the borderLeft.
		 */
		public short getBorderLeft() {
			return mBorderLeft;
		}

		/**
		 * @param borderLeft
		 *            The borderLeft to set.
		 */
		public void setBorderLeft(short borderLeft) {
			this.mBorderLeft = borderLeft;
		}

		/**
		 * @return Returns the borderRight.
		 */
		public short getBorderRight() {
			return mBorderRight;
		}

		/**
		 * @param borderRight
		 *            The borderRight to set.
		 */
		public void setBorderRight(short borderRight) {
			this.mBorderRight = borderRight;
		}

		/**
		 * @return Returns the borderTop.
		 */
		public short getBorderTop() {
			return mBorderTop;
		}

		/**
		 * @param borderTop
		 *            The borderTop to set.
		 */
		public void setBorderTop(short borderTop) {
			this.mBorderTop = borderTop;
		}

		/**
		 * @return Returns the dataFormatId.
		 */
		public short getDataFormatId() {
			return mDataFormatId;
		}

		/**
		 * @param dataFormatId
		 *            The dataFormatId to set.
		 */
		public void setDataFormatId(short dataFormatId) {
			this.mDataFormatId = dataFormatId;
		}

		/**
		 * @return Returns the fontId.
		 */
		public short getFontId() {
			return mFontId;
		}

		/**
		 * @param fontId
		 *            The fontId to set.
		 */
		public void setFontId(short fontId) {
			this.mFontId = fontId;
		}

		/**
		 * @return Returns the wrapText.
		 */
		public boolean isWrapText() {
			return mWrapText;
		}

		/**
		 * @param wrapText
		 *            The wrapText to set.
		 */
		public void setWrapText(boolean wrapText) {
			this.mWrapText = wrapText;
		}

		/**
		 * @return Returns the borderColorBottom.
		 */
		public short getBorderColorBottom() {
			return mBorderColorBottom;
		}

		/**
		 * @param borderColorBottom
		 *            The borderColorBottom to set.
		 */
		public void setBorderColorBottom(short borderColorBottom) {
			this.mBorderColorBottom = borderColorBottom;
		}

		/**
		 * @return Returns the borderColorRight.
		 */
		public short getBorderColorRight() {
			return mBorderColorRight;
		}

		/**
		 * @param borderColorRight
		 *            The borderColorRight to set.
		 */
		public void setBorderColorRight(short borderColorRight) {
			this.mBorderColorRight = borderColorRight;
		}

		/**
		 * @return Returns the borderColorLeft.
		 */
		public short getBorderColorLeft() {
			return mBorderColorLeft;
		}

		/**
		 * @param borderColorLeft
		 *            The borderColorLeft to set.
		 */
		public void setBorderColorLeft(short borderColorLeft) {
			this.mBorderColorLeft = borderColorLeft;

		}

		/**
		 * @return Returns the borderColorTop.
		 */
		public short getBorderColorTop() {
			return mBorderColorTop;
		}

		/**
		 * @param borderColorTop
		 *            The borderColorTop to set.
		 */
		public void setBorderColorTop(short borderColorTop) {
			this.mBorderColorTop = borderColorTop;
		}

		public boolean isFill() {
			return mIsFill;
		}

		/**
		 * @param fill
		 *            The isFill to set.
		 */
		public void setIsFill(boolean fill) {
			this.mIsFill = fill;
		}

		/**
		 * Equal when all fifteen fields match.
		 */
		public boolean equals(Object obj) {
			if (obj instanceof StyleBag) {
				StyleBag styleBag = (StyleBag) obj;
				return (mFontId == styleBag.mFontId
						&& mBkndColorId == styleBag.mBkndColorId
						&& mDataFormatId == styleBag.mDataFormatId
						&& mAlignHorz == styleBag.mAlignHorz
						&& mAlignVert == styleBag.mAlignVert
						&& mBorderLeft == styleBag.mBorderLeft
						&& mBorderTop == styleBag.mBorderTop
						&& mBorderRight == styleBag.mBorderRight
						&& mBorderBottom == styleBag.mBorderBottom
						&& mBorderColorLeft == styleBag.mBorderColorLeft
						&& mBorderColorTop == styleBag.mBorderColorTop
						&& mBorderColorRight == styleBag.mBorderColorRight
						&& mBorderColorBottom == styleBag.mBorderColorBottom
						&& mWrapText == styleBag.mWrapText && mIsFill == styleBag.mIsFill);
			} else
				return false;
		}

		/**
		 * Orders by font id, then data format id; bags differing only in other fields compare as
		 * 0.
		 */
		public int compareTo(StyleBag styleBag) {
			if (equals(styleBag))
				return 0;
			if (mFontId != styleBag.mFontId) {
				return (mFontId < styleBag.mFontId) ? -1 : 1;
			} else if (mDataFormatId != styleBag.mDataFormatId) {
				return (mDataFormatId < styleBag.mDataFormatId) ? -1 : 1;
			}
			return 0;
		}

		/**
		 * A field-by-field copy is complete here because every field is a primitive.
		 */
		protected StyleBag clone() {
			StyleBag clonedStyle = null;
			try {
				clonedStyle = (StyleBag) super.clone();
			} catch (CloneNotSupportedException e) {
				e.printStackTrace();
			}
			return clonedStyle;
		}
	}

	/**
	 * Remembers an image's anchor, logical size and start row for processImageAnchors.
	 */
	class ImageBag {
		private HSSFClientAnchor mAnchor;
		private float mWidth;
		private float mHeight;
		private int mRowStart;

		public ImageBag(HSSFClientAnchor anchor, float width, float height,
				int rowStart) {
			super();
			this.mAnchor = anchor;
			this.mHeight = height;
			this.mRowStart = rowStart;
			this.mWidth = width;
		}

		public HSSFClientAnchor getAnchor() {
			return mAnchor;
		}

		public float getHeight() {
			return mHeight;
		}

		public int getRowStart() {
			return mRowStart;
		}

		public float getWidth() {
			return mWidth;
		}
	}

	/**
	 * Border data of one item; the type and color arrays are ordered left, top, right, bottom.
	 */
	class BorderInfo {
		private BorderStyleType[] mBorderTypes;
		private Color[] mBorderColors;
		private Rectangle mCellsSpanned;
		private TableItemType mType;

		BorderInfo(BorderStyleType[] borderTypes, Color[] borderColors,
				Rectangle cellsSpanned, TableItemType type) {
			super();
			this.mBorderTypes = borderTypes;
			this.mBorderColors = borderColors;
			this.mCellsSpanned = cellsSpanned;
			this.mType = type;
		}

		// / Accessor methods...
		public Color[] getBorderColors() {
			return mBorderColors;
		}

		public BorderStyleType[] getBorderTypes() {
			return mBorderTypes;
		}

		public Rectangle getCellsSpanned() {
			return mCellsSpanned;
		}

		public TableItemType getType() {
			return mType;
		}
	}

	/**
	 * Exports the views of a model viewer as images, either all views or only
	 * the visible main view.
	 */
	private void exportModelViews(DocumentExportOptions excelOptions,
			IModelExportable imex) {

		// Exports model viewer views as images. The export option picks all views or only the
		// visible main view; with MVPrintSetting the model's own setting decides, "all" meaning
		// every view and any other value the visible one. Views without a name are skipped.
		IExportOptions.ModelViewOptions modelviewOption = excelOptions.getModelViewOption();
		boolean exportAll = false;
		if (modelviewOption == IExportOptions.ModelViewOptions.MVPrintSetting) {
			String printSettingFlag = imex.getPrintSetting();

			if ("all".equals(printSettingFlag))
				exportAll = true;
			else if ("visible".equals(printSettingFlag))
				exportAll = false;

		} else if (modelviewOption == IExportOptions.ModelViewOptions.MVExportAll)
			exportAll = true;
		else if (modelviewOption == IExportOptions.ModelViewOptions.MVExportVisible)
			exportAll = false;

		ModelViewer modelViewer = imex.getModelViewer();
		ViewInfo[] viewInfo = modelViewer.getViewInformation();
		for (ViewInfo viewinfo : viewInfo) {
			if (viewinfo.getName() != null) {
				if (exportAll) {
					// outputting all views
					exportAModelViewImages(viewinfo, modelViewer);
				} else {
					// outputting only the main active view
					if (viewinfo.isMainView()) {
						if (viewinfo.isShowing())
							exportAModelViewImages(viewinfo, modelViewer);
					}
				}
			}
		}

	}

	// Paginates (chunks up each facet split table) if needed through
	// exportAModelViewImagesByVis(Visualization vis)
	private void exportAModelViewImages(ViewInfo viewinfo,
			ModelViewer modelViewer) {
		// One view can yield several visualizations, and each is exported.
		Visualization[] visualizations = modelViewer
				.makeVisualizationsForView(viewinfo.getName());
		for (Visualization vis : visualizations)
			exportAModelViewImagesByVis(vis);
	}

	/**
	 * Renders one visualization to images; those without source variables are skipped. Faceted
	 * visualizations with a table layout are cut into pages, each exported as its own image on
	 * consecutive rows; others become one image. Visualization and I/O errors are printed and end
	 * this visualization's export.
	 */
	private void exportAModelViewImagesByVis(Visualization vis) {
		if (vis == null)
			return;
		VisualizationSpecification spec = vis.getSpecification();
		if (spec == null)
			return;
		SourceVariableSpecification[] svs = (SourceVariableSpecification[]) spec
				.findDescendantsOfType(SourceVariableSpecification.class);
		if (svs.length <= 0) {
			// skip visualizations without source variables
			return;
		}
		try {
			/*
			 * Need to make local copy of default page to allow variable
			 * scaling, then use to get the CustomOutputmanager, otherwise will
			 * use java default printerjob setting for scaling resolution that
			 * we don't want.
			 */
			PrinterJob printjob = PrinterJob.getPrinterJob();
			PageFormat pf = (PageFormat) printjob.defaultPage().clone();
			// The imageable size is scaled by 96/72, e.g. a width of 468 becomes 624, and the area
			// starts at the origin.
			Paper paper2 = new Paper();
			java.awt.geom.Rectangle2D rect = new java.awt.geom.Rectangle2D.Double(
					0,
					0,
					(pf.getImageableWidth() * 96.0 / 72.0),
					(pf.getImageableHeight() * 96.0 / 72.0));
			paper2.setImageableArea(rect.getX(), rect.getY(), rect.getWidth(),
					rect.getHeight());
			pf.setPaper(paper2);

			CustomOutputManager cmgr = vis.getCustomOutputManager(pf);

			// Scale 1 and no shrink-to-fit, so pages keep their full size.
			cmgr.setScalingFactor(1.0f);
			cmgr.setShrinkToFit(false, false);

			// paginate only when both faceting and a table layout are specified
			FacetingSpecification[] fts = (FacetingSpecification[]) vis.getSpecification().findDescendantsOfType(FacetingSpecification.class);
			TableLayoutSpecification[] tloc = (TableLayoutSpecification[]) vis.getSpecification().findDescendantsOfType(TableLayoutSpecification.class);
			if (fts.length != 0 && tloc.length != 0) {
				// locate the splits
				Dimension d = cmgr.getSizeInPages();
				int nSplitsX = d.width;
				int nSplitsY = d.height;
				for (int splitY = 0; splitY < nSplitsY; ++splitY) {
					for (int splitX = 0; splitX < nSplitsX; ++splitX) {
						d = new Dimension(splitX, splitY);
						// grab the actual page dims for the image
						Dimension dim = cmgr.getPageSize(d);
						double width = dim.getWidth();
						double height = dim.getHeight();
						// Each page is drawn by a Graphics2DProcessor into an image of that page's
						// size with an alpha channel.
						BufferedImage im = new BufferedImage((int) width,
								(int) height, BufferedImage.TYPE_4BYTE_ABGR);
						Graphics2D g2 = im.createGraphics();
						Graphics2DProcessor proc = new Graphics2DProcessor(g2);
						cmgr.runProcessor(proc, d);
						exportImage(im);
						g2.dispose(); // free up image graphics context
					}
				}
			} else {
				exportImage(vis.makeImage());
			}
		} catch (VisualizationException ex) {
			ex.printStackTrace();
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}

}
