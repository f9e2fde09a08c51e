/*
 * Reads cells from a legacy binary Excel workbook through Apache POI's HSSF model. The constructor
 * parses the whole stream, and then a loadSheet call picks the sheet that every row, column and
 * cell accessor reads. The cell accessors classify a cell, read it as a double or read it as text,
 * and they turn formula cells into their cached results. Missing rows and cells count as blank.
 */
package com.qualara.fileformats.excel.biff8;

import com.qualara.fileformats.excel.ExcelWorkbookReader;

import java.io.IOException;
import java.io.InputStream;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;
import org.apache.poi.ss.usermodel.CellType;

public class ExcelBIFF8Reader extends ExcelWorkbookReader
{
public static final String COPYRIGHT =
    "Copyright Example Analytics Corp. 2006 All rights reserved";

/**
 * Set only by the constructor, so each reader serves one workbook.
 */
protected HSSFWorkbook ivWorkbook = null;
/**
 * Stays null until a loadSheet call succeeds, and the accessors below need a loaded sheet.
 */
protected HSSFSheet    ivSheet = null;

public void close()
{
}

public ExcelBIFF8Reader(InputStream input)
    throws IOException
{
  // Any IOException from parsing the stream propagates, so no reader is created.
  POIFSFileSystem fs = new POIFSFileSystem(input);
  ivWorkbook = new HSSFWorkbook(fs);
}

public HSSFWorkbook getHSSFWorkbook() { return ivWorkbook; }
public HSSFSheet    getHSSFSheet()    { return ivSheet; }

public boolean loadSheet(String name)
{
  // A null name falls back to the first sheet.
  if (name == null) return loadSheet(0);
  // An unknown name sets the current sheet to null, so this returns false.
  ivSheet = ivWorkbook.getSheet(name);
  return (ivSheet != null);
}

public boolean loadSheet(int sheetno)
{
  // An index at or past the sheet count returns false and keeps the current sheet.
  if (sheetno >= ivWorkbook.getNumberOfSheets()) return false;
  ivSheet = ivWorkbook.getSheetAt(sheetno);
  return (ivSheet != null);
}

public int getFirstRow()
{ return ivSheet.getFirstRowNum(); }

public int getLastRow()
{ return ivSheet.getLastRowNum(); }

public int getFirstCol()
{
  int firstcol = -1;
  // Takes the smallest first-cell index over all rows, skipping missing rows and rows without
  // cells; rows starting at 3 and 1 give 1.
  for (int r = getFirstRow(); r <= getLastRow(); r++)
  {
    if (r < 0) return 0;
    HSSFRow row = ivSheet.getRow(r);
    if (row == null) continue;
    int col = row.getFirstCellNum();
    if (col < 0) continue;
    firstcol = (firstcol >= 0 && firstcol < col) ? firstcol : col;
  }

  return (firstcol < 0) ? 0 : firstcol;
}

public int getLastCol()
{
  int lastcol = 0;
  for (int r = getFirstRow(); r <= getLastRow(); r++)
  {
    if (r < 0) return 0;
    HSSFRow row = ivSheet.getRow(r);
    if (row == null) continue;
    // POI's last cell number is one past the last cell, so rows ending at 5 and 8 give 7.
    int col = row.getLastCellNum() - 1;
    lastcol = (lastcol > col) ? lastcol : col;
  }

  return lastcol;
}

public int getCellType(int rownr, int colnr)
{
  HSSFRow row = ivSheet.getRow(rownr);
  if (row == null)
  {
      return 3; // blank
  }

  HSSFCell cell = row.getCell((short) colnr);
  if (cell == null) return 3; // blank

  CellType type = cell.getCellType();
  if (type == CellType.FORMULA)
  {
      type = CellType.BLANK;
      if (cell.getCachedFormulaResultType() == CellType.NUMERIC &&
          !Double.isNaN(cell.getNumericCellValue()))
	      type = CellType.NUMERIC;
      else if (cell.getCachedFormulaResultType() == CellType.STRING)
      {
       String s = cell.getStringCellValue();
       if (s != null && s.length() > 0) type = CellType.STRING;
      }
  }

  // POI's CellType ordinals start with an internal none value, so subtracting one maps NUMERIC to
  // 0 and BLANK to 3, the same code returned above for missing cells.
  return type.ordinal() - 1;
}

public double getCellDouble(int rownr, int colnr)
{
  HSSFRow row = ivSheet.getRow(rownr);
  if (row == null)
         throw new UnsupportedOperationException();

  HSSFCell cell = row.getCell((short) colnr);
  if (cell == null) throw new UnsupportedOperationException();
  if (cell.getCellType() != CellType.NUMERIC &&
      cell.getCellType() != CellType.FORMULA)
      throw new UnsupportedOperationException();

  return cell.getNumericCellValue();
}

public String getCellString(int rownr, int colnr)
{
  String      r = null;
  HSSFRow row = ivSheet.getRow(rownr);
  if (row == null) return r;

  HSSFCell cell = row.getCell((short) colnr);
  if (cell == null) return r;

  switch(cell.getCellType())
  {
  case NUMERIC:
    // A numeric 5 becomes "5.0".
    r = String.valueOf(cell.getNumericCellValue());
    break;

  case STRING:
    r = cell.getStringCellValue();
    break;
  
  case FORMULA:
    double d = (cell.getCachedFormulaResultType() == CellType.NUMERIC)
        ? cell.getNumericCellValue() : Double.NaN;
    if (!Double.isNaN(d)) r = String.valueOf(d);
    else if (cell.getCachedFormulaResultType() == CellType.STRING)
    {
      r = cell.getStringCellValue();
      // An empty cached string is reported as null, the same as a blank cell.
      if (r != null && r.length() == 0) r = null;
    }
    break;
    
  case BOOLEAN:
    r = cell.getBooleanCellValue() ? "1" : "0";
    break;
    
  case BLANK:
    break;

  case ERROR:
    break;
    
  default:
    throw new UnsupportedOperationException();
  }

  return r;
}

}
