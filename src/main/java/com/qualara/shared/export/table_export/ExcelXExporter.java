/*
 * The constructor opens or creates the workbook and fixes the target sheet and the start row and
 * column. Items then go to an ExcelExporter, which writes an .xls into memory. Close reads that
 * .xls back as an HSSFWorkbook and copies it across, shifting every row by the start row and every
 * column by the start column. Styles are converted once per layout style index and cached. A
 * second close returns at once, because close sets the layout to null.
 */
package com.qualara.shared.export.table_export;

import com.qualara.officeopenxml.package_2006.OOXMLPackagePasswordProtectedException;
import com.qualara.shared.export.DocumentExportOptions;
import com.qualara.shared.export.IExportOptions;
import com.qualara.shared.export.IExportOutputResultItem;
import com.qualara.shared.export.ISpssExportable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFClientAnchor;
import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.hssf.usermodel.HSSFPatriarch;
import org.apache.poi.hssf.usermodel.HSSFPicture;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFShape;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.hssf.util.HSSFColor;
import org.apache.poi.poifs.filesystem.FileMagic;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.ss.util.CellReference;
import org.apache.poi.xssf.usermodel.XSSFCell;
import org.apache.poi.xssf.usermodel.XSSFCellStyle;
import org.apache.poi.xssf.usermodel.XSSFClientAnchor;
import org.apache.poi.xssf.usermodel.XSSFColor;
import org.apache.poi.xssf.usermodel.XSSFDrawing;
import org.apache.poi.xssf.usermodel.XSSFFont;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbookType;

/**
 * Exports output to an Excel 2007 workbook (.xlsx, or .xlsm keeping its macros). The items are
 * laid out by the Excel exporter on a scratch workbook, as for .xls; on close its cells, styles,
 * row heights, column widths, merged cells and pictures are copied to the requested sheet of the
 * target workbook, at the place the options ask for, and the workbook is written.
 */
public class ExcelXExporter {

	private final DocumentExportOptions mOptions;
	private final XSSFWorkbook mWorkbook;
	private final XSSFSheet mSheet;
	/**
	 * These offsets are added to every copied row and column. Both stay 0 for a new sheet.
	 */
	private int mStartRow;
	private int mStartCol;
	/**
	 * Receives the .xls bytes that the layout writes. They are read back in close and then
	 * dropped.
	 */
	private ByteArrayOutputStream mLayoutBytes = new ByteArrayOutputStream();
	/**
	 * Null after close, which makes later calls to close do nothing. doDocExcelXExport must not be
	 * called after close.
	 */
	private ExcelExporter mLayout;
	/**
	 * Holds the warnings taken over from the layout exporter, so they are still available after
	 * the layout is dropped.
	 */
	private final Vector<IExportOutputResultItem> mWarnings = new Vector<IExportOutputResultItem>();
	/**
	 * Keyed by the layout style's index, so each layout style becomes one target style however
	 * many cells use it.
	 */
	private final Map<Short, XSSFCellStyle> mStyles = new HashMap<Short, XSSFCellStyle>();

	/**
	 * Opens the target workbook (or starts a new one) and finds the sheet and place to write at.
	 * @throws OOXMLPackagePasswordProtectedException when the workbook to add to is encrypted
	 */
	public ExcelXExporter(DocumentExportOptions options, ISpssExportable.TextStyle baseStyle) throws IOException {
		mOptions = options;
		File file = new File(options.getFileLocation());
		IExportOptions.ExcelOperationOptions operation = options.getExcelOperationOption();
		XSSFWorkbook workbook = null;
		// An existing, non-empty file is opened unless a new workbook is asked for. A missing or
		// empty file leads to a new workbook for every operation.
		if (operation != IExportOptions.ExcelOperationOptions.CreateWorkbook && file.isFile() && file.length() > 0) {
			// prepareToCheckMagic wraps the stream so its first bytes can be peeked and the same
			// stream can then be read in full by XSSFWorkbook.
			try (InputStream in = FileMagic.prepareToCheckMagic(new FileInputStream(file))) {
				// an encrypted Office Open XML package is stored in an OLE2 container
				if (FileMagic.valueOf(in) == FileMagic.OLE2) {
					throw new OOXMLPackagePasswordProtectedException("The workbook " + file.getPath() + " is password protected");
				}
				workbook = new XSSFWorkbook(in);
			}
		}
		if (workbook == null) {
			// Excelm gives a macro-enabled workbook; any other document type gives an ordinary
			// .xlsx.
			workbook = new XSSFWorkbook(options.getDocumentType() == IExportOptions.ExportDocumentType.Excelm
					? XSSFWorkbookType.XLSM : XSSFWorkbookType.XLSX);
		}
		mWorkbook = workbook;

		// A null or empty sheet name falls back to Sheet1.
		String name = options.getExcelSheetname() != null && options.getExcelSheetname().length() > 0 ? options.getExcelSheetname() : "Sheet1";
		XSSFSheet sheet = mWorkbook.getSheet(name);
		// CreateWorksheet never writes into an existing sheet. It searches for a free numbered
		// name: with Sheet1 and Sheet1 (2) taken, the loop tries Sheet1 (2), then settles on
		// Sheet1 (3).
		if (sheet != null && operation == IExportOptions.ExcelOperationOptions.CreateWorksheet) {
			String base = name;
			for (int i = 2; mWorkbook.getSheet(name) != null; i++) {
				name = base + " (" + i + ")";
			}
			sheet = null;
		}
		if (sheet == null) {
			// A new sheet starts at A1 whatever the location option, because the branches that set
			// the offsets are skipped.
			sheet = mWorkbook.createSheet(name);
		} else if (options.getExcelLocationOption() == IExportOptions.ExcelLocationOptions.AddRows) {
			// Rows are added below the last row in use. A sheet with no physical rows starts at
			// row 0.
			mStartRow = sheet.getPhysicalNumberOfRows() == 0 ? 0 : sheet.getLastRowNum() + 1;
		} else if (options.getExcelLocationOption() == IExportOptions.ExcelLocationOptions.AddColumns) {
			// getLastCellNum is already one past a row's last cell, so the + 1 leaves one empty
			// column: a row using A:C gives 3 + 1, so output starts at E. Starting the search at 1
			// makes an empty sheet start at B.
			int endCol = 1;
			for (Row row : sheet) {
				endCol = Math.max(endCol, row.getLastCellNum() + 1);
			}
			mStartCol = endCol;
		} else if (options.getExcelLocationOption() == IExportOptions.ExcelLocationOptions.OverwriteAtCellRef
				&& options.getExcelStartingCellRef() != null && options.getExcelStartingCellRef().length() > 0) {
			// A reference such as C5 gives row 4 and column 2, counted from 0. Overwrite without a
			// reference, or no location option, starts at A1.
			CellReference ref = new CellReference(options.getExcelStartingCellRef());
			mStartRow = ref.getRow();
			mStartCol = ref.getCol();
		}
		mSheet = sheet;
		// Only this inner exporter lays items out; the target workbook is not touched until close.
		mLayout = new ExcelExporter(mLayoutBytes, baseStyle);
	}

	/** Lays the item out, as the Excel exporter does for .xls. */
	public void doDocExcelXExport(ISpssExportable item, DocumentExportOptions options) {
		mLayout.doDocExcelExport(item, options);
	}

	/** The warnings of the export so far. */
	public Vector<IExportOutputResultItem> getExportWarnings() {
		// Moves the layout's warnings into this object's own vector, which keeps growing across
		// calls, and clears the layout's list.
		if (mLayout != null && mLayout.getExportWarnings() != null) {
			mWarnings.addAll(mLayout.getExportWarnings());
			mLayout.getExportWarnings().clear();
		}
		return mWarnings;
	}

	/** Copies the laid-out items to the target sheet and writes the workbook. */
	public void close() throws IOException {
		if (mLayout == null) {
			return;
		}
		// Warnings must be collected here, because getExportWarnings can reach the layout's
		// warnings only while mLayout is set.
		getExportWarnings();
		// Closing the layout completes the .xls bytes that are read back next.
		mLayout.closeStream();
		mLayout = null;
		// The bytes are released just after this line, so close relies on the early return above
		// to run only once.
		HSSFWorkbook layout = new HSSFWorkbook(new ByteArrayInputStream(mLayoutBytes.toByteArray()));
		mLayoutBytes = null;
		// Each layout sheet continues below the previous one. With a start row of 10 and a first
		// sheet whose last row is 99, the second sheet begins at row 110.
		int rowOffset = mStartRow;
		// the .xls layout spills over to further sheets past its row limit; they follow on
		for (int s = 0; s < layout.getNumberOfSheets(); s++) {
			HSSFSheet source = layout.getSheetAt(s);
			copySheet(layout, source, rowOffset);
			rowOffset += source.getLastRowNum() + 1;
		}
		layout.close();
		// Writes over the file the workbook may have been read from; false truncates the file
		// rather than appending.
		try (OutputStream out = new FileOutputStream(mOptions.getFileLocation(), false)) {
			mWorkbook.write(out);
		}
		mWorkbook.close();
	}

	private void copySheet(HSSFWorkbook layout, HSSFSheet source, int rowOffset) {
		int lastCol = 0;
		// Existing target rows and cells are reused, so an overwrite keeps any target cells that
		// the layout does not cover.
		for (Row r : source) {
			HSSFRow row = (HSSFRow) r;
			XSSFRow target = mSheet.getRow(rowOffset + row.getRowNum());
			if (target == null) {
				target = mSheet.createRow(rowOffset + row.getRowNum());
			}
			// The height is copied only for formatted rows or rows off the default height, so
			// untouched rows keep the target sheet's own default.
			if (row.isFormatted() || row.getHeight() != source.getDefaultRowHeight()) {
				target.setHeight(row.getHeight());
			}
			// getFirstCellNum is -1 for a row with no cells, hence the Math.max. Missing cells in
			// between are skipped, not blanked.
			for (int c = Math.max(0, row.getFirstCellNum()); c < row.getLastCellNum(); c++) {
				HSSFCell cell = row.getCell(c);
				if (cell == null) {
					continue;
				}
				// Tracks the rightmost copied column, so widths are set only for columns in use.
				lastCol = Math.max(lastCol, c);
				XSSFCell to = target.getCell(mStartCol + c);
				if (to == null) {
					to = target.createCell(mStartCol + c);
				}
				// For a formula only the text is copied, not its cached result. Error and blank
				// cells become blank.
				switch (cell.getCellType()) {
				case NUMERIC: to.setCellValue(cell.getNumericCellValue()); break;
				case BOOLEAN: to.setCellValue(cell.getBooleanCellValue()); break;
				case FORMULA: to.setCellFormula(cell.getCellFormula()); break;
				case STRING: to.setCellValue(cell.getStringCellValue()); break;
				default: to.setBlank();
				}
				to.setCellStyle(copyStyle(layout, cell.getCellStyle()));
			}
		}
		// Widths of layout columns 0 through lastCol are shifted by mStartCol. With several layout
		// sheets, each later sheet overwrites these widths.
		for (int c = 0; c <= lastCol; c++) {
			mSheet.setColumnWidth(mStartCol + c, source.getColumnWidth(c));
		}
		// Regions are shifted like the cells. Overlapping target merges are removed first, since
		// addMergedRegion rejects overlaps. Looping backwards keeps the remaining indices valid
		// during removal.
		for (CellRangeAddress region : source.getMergedRegions()) {
			CellRangeAddress merged = new CellRangeAddress(region.getFirstRow() + rowOffset, region.getLastRow() + rowOffset,
					region.getFirstColumn() + mStartCol, region.getLastColumn() + mStartCol);
			for (int i = mSheet.getNumMergedRegions() - 1; i >= 0; i--) {
				if (mSheet.getMergedRegion(i).intersects(merged)) {
					mSheet.removeMergedRegion(i);
				}
			}
			mSheet.addMergedRegion(merged);
		}
		HSSFPatriarch patriarch = source.getDrawingPatriarch();
		if (patriarch != null) {
			// createDrawingPatriarch returns the sheet's existing drawing when there is one, so
			// pictures are added to it.
			XSSFDrawing drawing = mSheet.createDrawingPatriarch();
			for (HSSFShape shape : patriarch.getChildren()) {
				// Only pictures that carry data are copied; other shapes are left out.
				if (shape instanceof HSSFPicture && ((HSSFPicture) shape).getPictureData() != null) {
					HSSFPicture picture = (HSSFPicture) shape;
					HSSFClientAnchor a = picture.getClientAnchor();
					int index = mWorkbook.addPicture(picture.getPictureData().getData(), picture.getPictureData().getFormat());
					// The new anchor keeps only the cells the picture spans, moved by the offsets;
					// the offsets within those cells are set to 0.
					drawing.createPicture(new XSSFClientAnchor(0, 0, 0, 0, a.getCol1() + mStartCol, a.getRow1() + rowOffset,
							a.getCol2() + mStartCol, a.getRow2() + rowOffset), index);
				}
			}
		}
	}

	/** The target workbook's style for a layout style: alignment, wrap, borders, fill, number format and font. */
	private XSSFCellStyle copyStyle(HSSFWorkbook layout, HSSFCellStyle from) {
		// The cache goes by layout style index, so each index is converted only once.
		XSSFCellStyle to = mStyles.get(from.getIndex());
		if (to != null) {
			return to;
		}
		to = mWorkbook.createCellStyle();
		to.setAlignment(from.getAlignment());
		to.setVerticalAlignment(from.getVerticalAlignment());
		to.setWrapText(from.getWrapText());
		to.setIndention(from.getIndention());
		to.setRotation(from.getRotation());
		to.setBorderTop(from.getBorderTop());
		to.setBorderBottom(from.getBorderBottom());
		to.setBorderLeft(from.getBorderLeft());
		to.setBorderRight(from.getBorderRight());
		to.setTopBorderColor(color(layout, from.getTopBorderColor()));
		to.setBottomBorderColor(color(layout, from.getBottomBorderColor()));
		to.setLeftBorderColor(color(layout, from.getLeftBorderColor()));
		to.setRightBorderColor(color(layout, from.getRightBorderColor()));
		to.setFillPattern(from.getFillPattern());
		to.setFillForegroundColor(color(layout, from.getFillForegroundColor()));
		// The number format is matched by its format string, which getFormat adds to the target
		// workbook when it is new.
		to.setDataFormat(mWorkbook.createDataFormat().getFormat(from.getDataFormatString()));
		HSSFFont font = from.getFont(layout);
		// A new font is created for each new style, even when another style already has the same
		// font.
		XSSFFont toFont = mWorkbook.createFont();
		toFont.setFontName(font.getFontName());
		toFont.setFontHeight(font.getFontHeight());
		toFont.setBold(font.getBold());
		toFont.setItalic(font.getItalic());
		toFont.setUnderline(font.getUnderline());
		toFont.setStrikeout(font.getStrikeout());
		toFont.setTypeOffset(font.getTypeOffset());
		XSSFColor fontColor = color(layout, font.getColor());
		// An automatic color leaves the font color unset.
		if (fontColor != null) {
			toFont.setColor(fontColor);
		}
		to.setFont(toFont);
		mStyles.put(from.getIndex(), to);
		return to;
	}

	/** The RGB color of a palette index of the layout workbook; null for an automatic color. */
	private XSSFColor color(HSSFWorkbook layout, short index) {
		HSSFColor color = layout.getCustomPalette().getColor(index);
		// An automatic index, or one not in the palette, gives null.
		if (color == null || index == HSSFColor.HSSFColorPredefined.AUTOMATIC.getIndex()) {
			return null;
		}
		// getTriplet gives each component as a short from 0 to 255. The byte cast keeps the low 8
		// bits, so 255 becomes (byte) -1, which is 0xFF.
		short[] rgb = color.getTriplet();
		return new XSSFColor(new byte[] { (byte) rgb[0], (byte) rgb[1], (byte) rgb[2] }, mWorkbook.getStylesSource().getIndexedColors());
	}
}
