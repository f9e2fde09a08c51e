/*
 * Builds a BIFF8 spreadsheet and writes it as a POIFS container that holds one document named
 * "Workbook". Callers first create fonts, formats and styles, which return index numbers. They
 * then create sheets, which also makes each new sheet the current one, and fill it row by row with
 * startRow, setCellValue or setCellBlank, and endRow. write declares the document's size and lets
 * POIFS call back into processPOIFSWriterEvent, which streams the wrapped HSSFWorkbook's bytes
 * followed by each sheet's own serialized records. The outer class and the inner book share a
 * single string table, reached through addString.
 */
package com.qualara.fileformats.excel.biff8;

import com.qualara.fileformats.excel.ExcelWorkbookWriter;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.poi.hssf.record.ExtendedFormatRecord;
import org.apache.poi.hssf.record.FormatRecord;
import org.apache.poi.hssf.usermodel.HSSFDataFormat;
import org.apache.poi.hssf.usermodel.HSSFEvaluationWorkbook;
import org.apache.poi.hssf.usermodel.HSSFName;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.hssf.util.HSSFColor;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;
import org.apache.poi.poifs.filesystem.POIFSWriterEvent;
import org.apache.poi.poifs.filesystem.POIFSWriterListener;
import org.apache.poi.ss.SpreadsheetVersion;
import org.apache.poi.ss.formula.udf.UDFFinder;
import org.apache.poi.ss.usermodel.CellReferenceType;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.CreationHelper;
import org.apache.poi.ss.usermodel.DataFormat;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.Name;
import org.apache.poi.ss.usermodel.PictureData;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.SheetVisibility;
import org.apache.poi.ss.usermodel.Workbook;

/**
 * Front end that keeps per-sheet row and cell output in RSExcelSheet objects while workbook-level
 * records (fonts, formats, XF styles, sheet names) live in the wrapped HSSFWorkbook; it is also
 * the listener that POIFS calls to fill the Workbook stream.
 */
public class ExcelBIFF8Writer extends ExcelWorkbookWriter
        implements POIFSWriterListener
{
public static final String COPYRIGHT =
    "Copyright Example Analytics Corp. 2002,2006 All rights reserved";

private static final int BUILT_IN_FORMATS = 50;

/**
 * Wrapper that owns the HSSFWorkbook; it is created and initialized in the constructor and used by
 * every font, format, style and sheet-name call.
 */
private RSInternalBook ivWorkbook = null;
/**
 * RSExcelSheet objects in creation order; a sheet's position here is the index handed back by
 * createSheet and the order in which sheets are serialized.
 */
private ArrayList      ivSheets = null;
/**
 * Zero-based index into ivSheets used by all row and cell calls; it stays -1 until a sheet exists,
 * so those calls throw IndexOutOfBoundsException from ArrayList.get.
 */
private int            ivCurrentSheet = -1;
// the shared string table
private RSSSTRecord    ivSST = null;

/**
 * RGB lookup table from POI keyed by hex string; getColorIndex scans its values for an exact
 * triplet match.
 */
private static Map<String, HSSFColor> cvColorList = HSSFColor.getTripletHash();

/**
 * Runs once at class load; put replaces any entry already stored under the same hex key, so each
 * of these colors ends up in the table exactly once.
 */
static
{
  // Add three more colors to the color list:
  // bright green, turquoise and dark red.
  cvColorList.put(HSSFColor.HSSFColorPredefined.BRIGHT_GREEN.getHexString(), HSSFColor.HSSFColorPredefined.BRIGHT_GREEN.getColor());
  cvColorList.put(HSSFColor.HSSFColorPredefined.TURQUOISE.getHexString(), HSSFColor.HSSFColorPredefined.TURQUOISE.getColor());
  cvColorList.put(HSSFColor.HSSFColorPredefined.DARK_RED.getHexString(), HSSFColor.HSSFColorPredefined.DARK_RED.getColor());
}

/**
 * The order matters: initializeWorkbook assigns the shared string table, so calling getSST before
 * it would return null.
 */
public ExcelBIFF8Writer()
{
  ivWorkbook = new RSInternalBook();
  ivWorkbook.initializeWorkbook();
  ivSST = ivWorkbook.getSST();
  ivSheets = new ArrayList(1);
}

/**
 * Closes only the RSExcelSheet objects; the wrapped HSSFWorkbook is not closed here.
 */
public void close()
{
  for(int index = 0; index < ivSheets.size(); index++)
       ((RSExcelSheet)ivSheets.get(index)).close();
}

/**
 * Serializes the HSSF workbook once just to learn its length, then again inside the callback when
 * POIFS asks for the data.
 */
public void write(OutputStream outputStream)
    throws IOException
{
  int size = ivWorkbook.getSize();

  POIFSFileSystem fs = new POIFSFileSystem();
  // Passes this object as the listener, so the document's bytes are produced only when
  // writeFilesystem runs processPOIFSWriterEvent.
  fs.createDocument("Workbook", size, this);
  fs.writeFilesystem(outputStream);
}


Sheet createSheet()
{ return ivWorkbook.createSheet(); }

/**
 * Returns the new zero-based index and makes that sheet current; a null name leaves the wrapped
 * workbook's sheet name untouched.
 */
public int createSheet(String name)
{
  RSExcelSheet sheet = new RSExcelSheet(this);
  ivSheets.add(sheet);
  ivCurrentSheet = ivSheets.size()-1;
  // The name is set on the wrapped workbook at the same index as the sheet's position in ivSheets.
  if (name != null) ivWorkbook.setSheetName(ivCurrentSheet, name);
  return ivCurrentSheet;
}

/**
 * Not range-checked; a bad index only fails on the next row or cell call.
 */
public void setCurrentSheet(int index) // zero-based
{ ivCurrentSheet = index; }
  
public void setColumnWidth(int column, int width)
{
  RSExcelSheet tmpSheet = (RSExcelSheet)ivSheets.get(ivCurrentSheet);
  // The cast to short wraps any width above 32767.
  tmpSheet.setColumnWidth(column, (short)(width));
}

/**
 * Cells set afterwards go into this row of the current sheet until endRow is called.
 */
public void startRow(int rownr)
{
  RSExcelSheet tmpSheet = (RSExcelSheet)ivSheets.get(ivCurrentSheet);
  tmpSheet.startRow(rownr);
}

public void endRow()
    throws IOException
{
  RSExcelSheet tmpSheet = (RSExcelSheet)ivSheets.get(ivCurrentSheet);
  tmpSheet.endRow();
}

/**
 * The three setCellValue overloads and setCellBlank all forward to the current sheet; style is an
 * index returned by createStyle.
 */
public void setCellValue(int colnr, String value, int style)
    throws Exception
{
  RSExcelSheet tmpSheet = (RSExcelSheet)ivSheets.get(ivCurrentSheet);
  tmpSheet.setCell(colnr, value, style);
}

public void setCellValue(int colnr, double value, int style)
    throws Exception
{
  RSExcelSheet tmpSheet = (RSExcelSheet)ivSheets.get(ivCurrentSheet);
  tmpSheet.setCell(colnr, value, style);
}

public void setCellValue(int colnr, Date value, int style)
    throws Exception
{
  RSExcelSheet tmpSheet = (RSExcelSheet)ivSheets.get(ivCurrentSheet);
  tmpSheet.setCell(colnr, value, style);
}

public void setCellBlank(int colnr, int style)
    throws Exception
{
  RSExcelSheet tmpSheet = (RSExcelSheet)ivSheets.get(ivCurrentSheet);
  tmpSheet.setBlankCell(colnr, style);
}

/**
 * Adds a font to the wrapped workbook and returns the number that an XF record uses to refer to
 * it.
 */
protected int createFont(String name, int size, boolean bold, boolean italic,
                         boolean underline, boolean strikeout, int color)
{
  Font font = ivWorkbook.createFont();
  // The new font is the last one, so its position is count minus 1. For example, with 5 fonts it
  // is 4, and the adjustment below turns it into 5, while positions 0 to 3 stay unchanged.
  int fontnumber = ivWorkbook.getNumberOfFontsAsInt()-1;

  // NB: font 4 is not used, so it must be skipped !!!
  //
  if (fontnumber > 3) fontnumber++;

  if (name != null) font.setFontName(name);
  // Font height is stored in twentieths of a point, so size 10 becomes 200.
  font.setFontHeight((short)(size*20));
  font.setItalic(italic);
  font.setStrikeout(strikeout);
  // The int color is an RGB value and is mapped to a palette index; anything without an exact
  // palette match becomes black.
  font.setColor(getColorIndex(color));

  // Bold and underline are only ever switched on; a false argument leaves the new font's default.
  if (bold) font.setBold(true);
  if (underline) font.setUnderline(Font.U_SINGLE);

  return fontnumber;
}

/**
 * POI's getFormat returns the index of an existing matching format string or adds a new one.
 */
protected int createFormat(String format)
{ return ivWorkbook.createDataFormat().getFormat(format); }

/**
 * Appends a cell XF record and returns its index for use as the style argument of the cell
 * setters.
 */
protected int createStyle(int font, int format, int border, boolean wraptext)
{
  ExtendedFormatRecord xfr = ivWorkbook.iWorkbook.getInternalWorkbook().createCellXF();
  // The record just created is the last XF, so its index is the style count minus 1.
  int xfnumber = ivWorkbook.iWorkbook.getNumCellStyles()-1;

  xfr.setFontIndex((short)font);
  xfr.setFormatIndex((short)format);
  xfr.setAlignment((short)border);
  xfr.setWrapText(wraptext);

  return xfnumber;
}

/**
 * POIFS calls this while writing the filesystem: first the workbook-level bytes, then every sheet
 * in the order of ivSheets.
 */
public void processPOIFSWriterEvent(POIFSWriterEvent event)
{
  try
  {
    byte[] bytes = ivWorkbook.getBytes();
    int size = bytes.length;

    event.getStream().write(bytes, 0, size);
    for (int i = 0; i < ivSheets.size(); i++)
    {
      RSExcelSheet tmpSheet = (RSExcelSheet)ivSheets.get(i);
      tmpSheet.serialize(event.getStream());
    }
  }
  catch (IOException ex)
  {
    // processPOIFSWriterEvent cannot declare IOException, so the failure is rethrown unchecked,
    // carrying only the original exception's text.
    throw new RuntimeException(ex.toString());
  }
}

//
// Get the index of the palette color that exactly matches the
// RGB color; black is used when there is no exact match.
//
private short getColorIndex(int color)
{
  // if color is black, return black
  //
  if (color == 0) return HSSFColor.HSSFColorPredefined.BLACK.getIndex();

  // Splits the low 24 bits into components and ignores the top byte. For example, 0x123456 gives
  // red 18, green 52 and blue 86.
  short rred   = (short)((color & 0x00FF0000) >> 16);
  short rgreen = (short)((color & 0x0000FF00) >>  8);
  short rblue  = (short)( color & 0x000000FF);

  // if source color is equal, return that one
  //
  Collection col = cvColorList.values();
  // The first palette entry with an identical triplet wins; there is no nearest-color search.
  Iterator it = col.iterator();

  while (it.hasNext())
  {
    HSSFColor hssfcolor = (HSSFColor) it.next();
    short[] colors = hssfcolor.getTriplet();

    if (colors[0] == rred && colors[1] == rgreen && colors[2] == rblue)
    {
      return hssfcolor.getIndex();
    }
  }

  // Reached when no triplet matches exactly.
  return HSSFColor.HSSFColorPredefined.BLACK.getIndex();
}

/**
 * Returns 0 when there is no string table; otherwise it returns whatever index the shared
 * RSSSTRecord assigns to the string.
 */
public int addString(CharSequence s)
{
  if (ivSST == null) return 0;
  return ivSST.addString(s);
}

/**
 * Workbook wrapper around an HSSFWorkbook that also gives access
 * to the SST and the format records.
 */

private class RSInternalBook implements Workbook
{
  /**
   * HSSFWorkbook that holds fonts, formats, XF records and sheet names. The enclosing non-static
   * class exposes it through the Workbook interface mostly by plain delegation, and it shares the
   * outer class's string table.
   */
  private HSSFWorkbook iWorkbook;
  private int ivNumFormats = 0; // for handbuilt HSSF book, this is fixed at 0
  private int ivFormatPos = 0;

  /**
   * Kept locally rather than passed to the wrapped workbook; it starts as UNKNOWN.
   */
  private CellReferenceType cellReferenceType = CellReferenceType.UNKNOWN;
  
  /**
   * Must run before any other method, since almost every delegate dereferences iWorkbook.
   */
  public void initializeWorkbook()
  {
    iWorkbook = new HSSFWorkbook();
    // Writes the outer field directly, so the outer class and this book use the same RSSSTRecord
    // instance.
    ExcelBIFF8Writer.this.ivSST = new RSSSTRecord();
  }
  
  public RSSSTRecord getSST()
  {
    return ExcelBIFF8Writer.this.ivSST;
  }

  public int getNumberOfFormatRecords()
  {
    return(ivNumFormats);
  }

  public int getNumberOfFontsAsInt()
  { return(iWorkbook.getNumberOfFontsAsInt());  }

  /**
   * Computes the length by fully serializing the workbook; the bytes are produced again by
   * getBytes when the stream is written.
   */
  int getSize()
  {
  	return iWorkbook.getBytes().length;
  }

  byte [] getBytes()
  {
      return iWorkbook.getBytes();
  }

  public FormatRecord getFormatRecordAt(int i)
  {
    return(ExcelBIFF8Writer.this.ivWorkbook.getFormatRecordAt(i));
  }

	@Override
	public int getActiveSheetIndex() {
		return iWorkbook.getActiveSheetIndex();
	}

	@Override
	public void setActiveSheet(int sheetIndex) {
		iWorkbook.setActiveSheet(sheetIndex);
	}

	@Override
	public int getFirstVisibleTab() {
		return iWorkbook.getFirstVisibleTab();
	}

	@Override
	public void setFirstVisibleTab(int sheetIndex) {
		iWorkbook.setFirstVisibleTab(sheetIndex);
	}

	@Override
	public void setSheetOrder(String sheetname, int pos) {
		iWorkbook.setSheetOrder(sheetname, pos);
	}

	@Override
	public void setSelectedTab(int index) {
		iWorkbook.setSelectedTab(index);
	}

	@Override
	public void setSheetName(int sheet, String name) {
		iWorkbook.setSheetName(sheet, name);
	}

	@Override
	public String getSheetName(int sheet) {
		return iWorkbook.getSheetName(sheet);
	}

	@Override
	public int getSheetIndex(String name) {
		return iWorkbook.getSheetIndex(name);
	}

	@Override
	public int getSheetIndex(Sheet sheet) {
		return iWorkbook.getSheetIndex(sheet);
	}

	@Override
	public Sheet createSheet() {
		return iWorkbook.createSheet();
	}

	@Override
	public Sheet createSheet(String sheetname) {
		return iWorkbook.createSheet(sheetname);
	}

	@Override
	public Sheet cloneSheet(int sheetNum) {
		return iWorkbook.cloneSheet(sheetNum);
	}

	@Override
	public Iterator<Sheet> sheetIterator() {
		return iWorkbook.sheetIterator();
	}

	@Override
	public int getNumberOfSheets() {
		return iWorkbook.getNumberOfSheets();
	}

	@Override
	public Sheet getSheetAt(int index) {
		return iWorkbook.getSheetAt(index);
	}

	@Override
	public Sheet getSheet(String name) {
		return iWorkbook.getSheet(name);
	}

	@Override
	public void removeSheetAt(int index) {
		iWorkbook.removeSheetAt(index);
	}

	@Override
	public Font createFont() {
		return iWorkbook.createFont();
	}

	@Override
	public Font findFont(boolean bold, short color, short fontHeight, String name, boolean italic,
			boolean strikeout, short typeOffset, byte underline) {
		return iWorkbook.findFont(bold, color, fontHeight, name, italic, strikeout, typeOffset, underline);
	}

	@Override
	public int getNumberOfFonts() {
		return iWorkbook.getNumberOfFontsAsInt();
	}

	/**
	 * Short-index overload that forwards to the same lookup as the int version below.
	 */
	public Font getFontAt(short idx) {
		return iWorkbook.getFontAt(idx);
	}
	
	@Override
	public Font getFontAt(int idx) {
		return iWorkbook.getFontAt(idx);
	}

	@Override
	public CellStyle createCellStyle() {
		return iWorkbook.createCellStyle();
	}
	
	@Override
	public int getNumCellStyles() {
		return iWorkbook.getNumCellStyles();
	}

	@Override
	public CellStyle getCellStyleAt(int idx) {
		return iWorkbook.getCellStyleAt(idx);
	}
	
	/**
	 * Short-index overload that forwards to the same lookup as the int version.
	 */
	public CellStyle getCellStyleAt(short idx) {
		return iWorkbook.getCellStyleAt(idx);
	}

	@Override
	public void write(OutputStream stream) throws IOException {
		iWorkbook.write(stream);
	}

	@Override
	public void close() throws IOException {
		iWorkbook.close();
	}

	@Override
	public int getNumberOfNames() {
		return iWorkbook.getNumberOfNames();
	}

	@Override
	public Name getName(String name) {
		return iWorkbook.getName(name);
	}

	@Override
	public List<HSSFName> getNames(String name) {
		return iWorkbook.getNames(name);
	}

	@Override
	public List<HSSFName> getAllNames() {
		return iWorkbook.getAllNames();
	}

	@Override
	public Name createName() {
		return iWorkbook.createName();
	}

	@Override
	public void removeName(Name name) {
		iWorkbook.removeName(name);
	}

	@Override
	public int linkExternalWorkbook(String name, Workbook workbook) {
		return iWorkbook.linkExternalWorkbook(name, workbook);
	}

	@Override
	public void setPrintArea(int sheetIndex, String reference) {
		iWorkbook.setPrintArea(sheetIndex, reference);
	}

	@Override
	public void setPrintArea(int sheetIndex, int startColumn, int endColumn, int startRow, int endRow) {
		iWorkbook.setPrintArea(sheetIndex, startColumn, endColumn, startRow, endRow);
	}

	@Override
	public String getPrintArea(int sheetIndex) {
		return iWorkbook.getPrintArea(sheetIndex);
	}

	@Override
	public void removePrintArea(int sheetIndex) {
		iWorkbook.removePrintArea(sheetIndex);
	}

	@Override
	public Row.MissingCellPolicy getMissingCellPolicy() {
		return iWorkbook.getMissingCellPolicy();
	}

	@Override
	public void setMissingCellPolicy(Row.MissingCellPolicy policy) {
		iWorkbook.setMissingCellPolicy(policy);
	}

	@Override
	public DataFormat createDataFormat() {
		return iWorkbook.createDataFormat();
	}

	@Override
	public int addPicture(byte[] pictureData, int format) {
		return iWorkbook.addPicture(pictureData, format);
	}

	@Override
	public List<? extends PictureData> getAllPictures() {
		return iWorkbook.getAllPictures();
	}

	@Override
	public CreationHelper getCreationHelper() {
		return iWorkbook.getCreationHelper();
	}

	@Override
	public boolean isHidden() {
		return iWorkbook.isHidden();
	}

	@Override
	public void setHidden(boolean hiddenFlag) {
		iWorkbook.setHidden(hiddenFlag);
	}

	@Override
	public boolean isSheetHidden(int sheetIx) {
		return iWorkbook.isSheetHidden(sheetIx);
	}

	@Override
	public boolean isSheetVeryHidden(int sheetIx) {
		return iWorkbook.isSheetHidden(sheetIx);
	}

	@Override
	public void setSheetHidden(int sheetIx, boolean hidden) {
		iWorkbook.setSheetHidden(sheetIx, hidden);

	}

	/**
	 * Any nonzero value hides the sheet and zero shows it.
	 */
	public void setSheetHidden(int sheetIx, int hidden) {
		iWorkbook.setSheetHidden(sheetIx, (hidden != 0));
	}

	@Override
	public SheetVisibility getSheetVisibility(int sheetIx) {
		return iWorkbook.getSheetVisibility(sheetIx);
	}

	@Override
	public void setSheetVisibility(int sheetIx, SheetVisibility visibility) {
		iWorkbook.setSheetVisibility(sheetIx, visibility);
	}

	@Override
	public void addToolPack(UDFFinder toopack) {
		iWorkbook.addToolPack(toopack);
	}

	@Override
	public void setForceFormulaRecalculation(boolean value) {
		iWorkbook.setForceFormulaRecalculation(value);
	}

	@Override
	public boolean getForceFormulaRecalculation() {
		return iWorkbook.getForceFormulaRecalculation();
	}

	@Override
	public SpreadsheetVersion getSpreadsheetVersion() {
		return iWorkbook.getSpreadsheetVersion();
	}

	@Override
	public int addOlePackage(byte[] oleData, String label, String fileName, String command) throws IOException {
		return iWorkbook.addOlePackage(oleData, label,  fileName,  command);
	}

	@Override
	public Iterator<Sheet> iterator() {
		return iWorkbook.iterator();
	}

	@Override
	public HSSFEvaluationWorkbook createEvaluationWorkbook() {
		return null;
	}

	/**
	 * Returns the value last set through setCellReferenceType, or UNKNOWN if it was never set.
	 */
	@Override
	public CellReferenceType getCellReferenceType() {
		return cellReferenceType;
	}

	@Override
	public void setCellReferenceType(CellReferenceType cellReferenceType) {
		this.cellReferenceType = cellReferenceType;
	}

}
}
