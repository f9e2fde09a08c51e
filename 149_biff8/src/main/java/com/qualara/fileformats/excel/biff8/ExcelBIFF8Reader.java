package com.qualara.fileformats.excel.biff8;

import com.qualara.fileformats.excel.ExcelWorkbookReader;

import java.io.IOException;
import java.io.InputStream;

import org.apache.poi.hssf.record.DimensionsRecord;
import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.hssf.usermodel.WrapperHSSFSheet;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;

/**
 *  
 *  This is a generic implementation that uses POI to read existing Excel workbooks.
 */
public class ExcelBIFF8Reader extends ExcelWorkbookReader
{
    public static final String COPYRIGHT = "Copyright Example Corp. 2006 All rights reserved";
    
    //-------------------------------------------------------------------------
    //----- Variables ---------------------------------------------------------
    //-------------------------------------------------------------------------
    protected HSSFWorkbook ivWorkbook = null;
    protected HSSFSheet ivSheet = null;
    protected DimensionsRecord ivDims = null;
    
    
    //-------------------------------------------------------------------------
    //----- Methods -----------------------------------------------------------
    //-------------------------------------------------------------------------
    
    /**
     *  This class uses POI to read existing Excel workbooks.
     *  @param file The stream to load the workbook from.
     */
    public ExcelBIFF8Reader(InputStream file) throws IOException
    {
        super();
        POIFSFileSystem fs = new POIFSFileSystem(file);
        ivWorkbook = new HSSFWorkbook(fs);
    }
    
    //--The first part are access methods to the underlying POI objects.
    public HSSFWorkbook getHSSFWorkbook()
    {
        return ivWorkbook;
    }
    
    public HSSFSheet getHSSFSheet()
    {
        return ivSheet;
    }
    
    /**
     *  There is nothing to close for the reader.
     */
    public void close()
    {
        //Nothing to do.
    }
    
    //----- Sheet Data Reader Methods ----------
    
    /**
     *  Loads the named sheet, or the first sheet if the name is null.
     *  @return true If the sheet was loaded.  False if the sheet couldn't be loaded.
     */
    public boolean loadSheet(String name)
    {
        if (name == null)
            return loadSheet(0);

        ivSheet = ivWorkbook.getSheet(name);
        // The dimensions are looked up before the null test, so the dimension getters stay tied to
        // whatever sheet this call found.
        ivDims = WrapperHSSFSheet.getDimensions(ivSheet);
        return (ivSheet != null);
    }

    /**
     *  For convienence only.  This behaves like the method above, using the sheet index.
     */
    public boolean loadSheet(int num)
    {
        // Index 0 always goes through getSheetAt, so an empty workbook would not be caught here;
        // negative indexes are not rejected either.
        if (num >= ivWorkbook.getNumberOfSheets())
            return false;
        ivSheet = ivWorkbook.getSheetAt(num);
        ivDims = WrapperHSSFSheet.getDimensions(ivSheet);
        return (ivSheet != null);
    }
    
    //----The next part reports the sheet's dimensions, or zero if there are none:

    //This is the first non-empty row in the sheet.  It should be zero or positive.
    public int getFirstRow()
    {
        if (ivDims != null)
            return ivDims.getFirstRow();
        else
            return 0;
    }

    //This is the last non-empty row in the sheet.
    public int getLastRow()
    {
        // The dimensions record keeps its last row one past the final used row, so 1 is subtracted
        // to give an inclusive index; with no dimensions the answer is 0 on both ends.
        if (ivDims != null)
            return ivDims.getLastRow() - 1;
        else
            return 0;
    }
    
    public int getFirstCol()
    {
        if (ivDims != null)
            return ivDims.getFirstCol();
        else
            return 0;
    }

    public int getLastCol()
    {
        // Like the last row, the stored last column is exclusive; a sheet using columns 2..5
        // stores 6 and this returns 5.
        if (ivDims != null)
            return ivDims.getLastCol() - 1;
        else
            return 0;
    }
    
    //return the cell's type...see ExcelWorkbookReader for values.
    public int getCellType(int row, int col)
    {
        int type = HSSFCell.CELL_TYPE_BLANK;
        HSSFRow r = ivSheet.getRow(row);
        if (r == null)
            return HSSFCell.CELL_TYPE_BLANK;
        
        // Columns are cast to short, so a column above 32767 wraps to a negative value.
        HSSFCell c = r.getCell((short)col);
        if (c == null)
            return HSSFCell.CELL_TYPE_BLANK;
        
        type = c.getCellType();
        // A formula with a numeric result is NUMERIC; otherwise a non-empty string result is
        // STRING, and anything else, including an empty string, is BLANK.
        if (type == HSSFCell.CELL_TYPE_FORMULA)  //Formulas are reported by the type of their result.
            {
            type = HSSFCell.CELL_TYPE_BLANK;
            if (!Double.isNaN(c.getNumericCellValue()))
                type = HSSFCell.CELL_TYPE_NUMERIC;
            else
                {
                String text = c.getStringCellValue();
                if (text != null && text.length() > 0)
                    type = HSSFCell.CELL_TYPE_STRING;
                }
            }
        
        return type;
    }
    
    //return the cell's data for dates, times, numbers
    //Precondition: the cell is not null. It's Type is either HSSFCell.CELL_TYPE_NUMERIC or
    // HSSFCell.CELL_TYPE_FORMULA
    public double getCellDouble(int row, int col)
    {
        HSSFRow r = ivSheet.getRow(row);
        if (r == null)
            throw new UnsupportedOperationException();
        HSSFCell c = r.getCell((short)col);
        if (c == null)
            throw new UnsupportedOperationException();

        // Formula cells pass this check even when their result is text, in which case the numeric
        // value read below can be NaN.
        int type = c.getCellType();
        if (type != HSSFCell.CELL_TYPE_NUMERIC && type != HSSFCell.CELL_TYPE_FORMULA)
            throw new UnsupportedOperationException();

        return c.getNumericCellValue();
    }

    //return the cell's data as a string
    //Precondition for dates, times, numbers etc.:  the cell is not null. 
    public String getCellString(int row, int col)
    {
        // A missing row or cell gives null rather than an exception, unlike getCellDouble.
        HSSFRow r = ivSheet.getRow(row);
        if (r == null)
            return null;
        HSSFCell c = r.getCell((short)col);
        if (c == null)
            return null;

        String val = null;
        double d = 0.0;
        switch (c.getCellType())
        {
            // A NaN numeric result is taken to mean the formula produced text; an empty text
            // result is reported as null, the same as a blank cell.
            case HSSFCell.CELL_TYPE_FORMULA:
                d = c.getNumericCellValue();
                if (Double.isNaN(d))
                { 
                    val = c.getStringCellValue();
                    if (val != null && val.length() == 0)
                        val = null;
                }
                else
                    val = String.valueOf(d);
                break;
            case HSSFCell.CELL_TYPE_NUMERIC:
                val = String.valueOf(c.getNumericCellValue());
                break;
            case HSSFCell.CELL_TYPE_BLANK:
            {
                val = null;
                break;
            }
            case HSSFCell.CELL_TYPE_STRING:
            {
                val = c.getStringCellValue();
                break;
            }
            case HSSFCell.CELL_TYPE_BOOLEAN:
            {
                // Booleans become "1" or "0" rather than "true" or "false".
                val = (c.getBooleanCellValue() == true)? "1" : "0";
                break;
            }
            case HSSFCell.CELL_TYPE_ERROR:
                // Error cells come back as null, so callers cannot tell them from blank or missing
                // cells.
                val = null; //We return this instead of an error, because they're likely to have lots of these.
                break;
            default:
                throw new UnsupportedOperationException();
        }
        
        return val;
    }
}
