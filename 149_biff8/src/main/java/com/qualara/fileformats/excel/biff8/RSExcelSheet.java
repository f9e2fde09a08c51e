package com.qualara.fileformats.excel.biff8;

import com.qualara.fileformats.excel.util.PagedIOStream;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;
import java.util.List;

import org.apache.poi.hssf.model.Sheet;
import org.apache.poi.hssf.record.BlankRecord;
import org.apache.poi.hssf.record.CellValueRecordInterface;
import org.apache.poi.hssf.record.DimensionsRecord;
import org.apache.poi.hssf.record.LabelSSTRecord;
import org.apache.poi.hssf.record.NumberRecord;
import org.apache.poi.hssf.record.Record;
import org.apache.poi.hssf.record.RowRecord;
import org.apache.poi.hssf.usermodel.HSSFDateUtil;

/**
 *  This is a helper class for the writer.  This enables you to set the data fast and
 *  save off the output to disk quickly.  All the sheet BOF/EOF records are written out
 *  at this point.
 *  Note:
 *  The lowest-level bits for reading/writing are in the Workbook class.  This is about
 *  as low-level as you're going to want to get.
 *  
 */
public class RSExcelSheet
{
    public static final String COPYRIGHT = "Copyright Example Corp. 2002,2006, All rights reserved";

    /**
     * Rows above this limit are dropped silently, by turning the row and cell calls that follow
     * into no-ops.
     */
    private static final int EXCEL_LIMIT = 65535;  //Range should be 0-65535, inclusive.

    private ExcelBIFF8Writer ivBook = null;
    private Sheet ivSheet = null; //To generate records, we may use this system.
    private DimensionsRecord ivDim; //The dimensions record, that we wrote out at the beginning.
    
    private int ivCurrentRowNum = -1; //The row # of the current row to write
    private boolean ivRowLimitExceeded = false;

    //The following is a collection of records reused for saving output.
    private RowRecord ivRow = null;
    private LabelSSTRecord ivLabelRec;   
    private NumberRecord ivNumberRec;
    private RSRKRecord ivRKRec;
    
    //Paged buffer holding the serialized row and cell records.
    private PagedIOStream ivDataStream;
    /**
     * Each row or cell record is serialized into this shared buffer, so no record written here may
     * exceed 40 bytes.
     */
    private static final int MAX_RECORD_LEN = 40;
    private byte[] ivByteBuffer;
    
	/**
	 * These flags make the first row and column written seed the dimensions, whatever the record's
	 * initial values are.
	 */
	boolean ivNeedFirstRow = true;
	boolean ivNeedFirstCol = true;
    //-------------------------------------------------------------------------
    public RSExcelSheet(ExcelBIFF8Writer book)
    {
        ivBook = book;
        ivSheet = Sheet.createSheet();
        ivDim = getDimension();
        ivDataStream = new PagedIOStream();
        ivByteBuffer = new byte[MAX_RECORD_LEN];

        //Set up some records we use over and over...
        ivRow = new RowRecord();
        ivLabelRec = new LabelSSTRecord();
        ivNumberRec = new NumberRecord();
        ivRKRec = new RSRKRecord();
    }
    
    /**
     *  Closes the paged data stream that holds the sheet's records.
     */    
    public void close()
    {

        ivDataStream.close();
    }
    
    public int getSize() throws IOException
    {
        // The size must match exactly what serialize writes, since it feeds both the BOF offsets
        // and the POIFS document size.
        return ivSheet.getSize() + ivDataStream.length();
    }

    
    //Writes out the regular BOF records, then the data, and then the closing records.
    //Since our rows return already serialized, this is as easy as writing the bytes out.
    public void serialize(OutputStream stream) throws IOException
    {
        // All records before and after the data must fit in 32000 bytes; there is no check for
        // overflow.
        byte[] buffer = new byte[32000]; //To write everything over at once.

        //First, get all the stuff up until the Dimensions record.
        int count = getPrefixBytes(buffer);
        stream.write(buffer, 0, count);
        
        //Next, write out the data.  All rows have been updated with dims already.
        InputStream is = ivDataStream.getInputStream();
        while( (count=is.read(buffer)) > 0)
            {
            stream.write(buffer, 0, count);
            }
        //The last record is always the Sheet's EOF record.
        count = getSuffixBytes(buffer);
        stream.write(buffer, 0, count);
    }
    
    protected int getPrefixBytes(byte[] buffer)
    {
        List records = ivSheet.getRecords();
        int recloc = ivSheet.getDimsLoc();
        Record rec = null;
        
        int offset = 0;
        // This includes the dimensions record itself, so its final values must be set before
        // serializing.
        for (int i=0; i<=recloc; i++)
            {
            rec = (Record)records.get(i);
            offset += rec.serialize(offset, buffer);
            }
        return offset;
    }

    protected int getSuffixBytes(byte[] buffer)
    {
        List records = ivSheet.getRecords();
        int recloc = ivSheet.getDimsLoc() + 1;
        Record rec = null;
        
        int offset = 0;
        for (int i = recloc; i < records.size(); i++)
            {
            rec = (Record)records.get(i);
            offset += rec.serialize(offset, buffer);
            }
        return offset;
    }

   //-------------SHEET DATA OUTPUT METHODS-----------------------------------
    public void setColumnWidth(int column, int width)
    {
    // Excel stores column widths in units of 1/256 of a character width.
        ivSheet.setColumnWidth((short)column, (short)((width / 10.0) * 256));
    }

    
    public void startRow(int row)
    {
        if (row > EXCEL_LIMIT)
            {
            ivRowLimitExceeded = true;
            return;
            }
        //Here, we just set up the fields for the current row in the Workbook.
        ivRow.setLastCol((short)-1);
    	    // A first column of -1 marks a row with no cells yet, so addCell treats its first
    	    // column as the minimum.
    	    ivRow.setFirstCol((short)-1);
        ivRow.setRowNumber((short)row);
        ivRow.setHeight((short)255);
        ivRow.setOptimize((short)0);
        ivRow.setOptionFlags((short)0);          
        ivRow.setXFIndex((short)0);          
        
        // The dimensions last row is exclusive, so row 9 stores 10.
        if (row >= ivDim.getLastRow())
            ivDim.setLastRow(row + 1);
        if (ivNeedFirstRow || row < ivDim.getFirstRow())
        	{
        	ivNeedFirstRow = false;
        	ivDim.setFirstRow(row);
        	}
        ivCurrentRowNum = row;
    }
    
    public void endRow() throws IOException
    {
        // While the row limit is exceeded, nothing is written, and the flag is never cleared, so
        // later rows are skipped too.
        if (ivRowLimitExceeded)
            return;
        
        // The row record is written after its cells, with the first and last columns collected by
        // addCell.
        ivRow.serialize(0, ivByteBuffer);
        ivDataStream.write(ivByteBuffer, 0, ivRow.getRecordSize()); //rows are in the same sheet
    }
     
    public void setBlankCell(int column, int styleID) throws IOException
    {
        if (ivRowLimitExceeded)
            return;

        addCell(column, styleID, new BlankRecord());
    }
    
    public void setCell(int column, CharSequence val, int styleID) throws IOException
    {
        if (ivRowLimitExceeded)
            return;

        if (val == null || val.length() == 0)
            {
            setBlankCell(column, styleID);
            return;
            }

        // The LabelSST record is reused, so it must be serialized inside addCell before the next
        // call changes it.
        int sstIndex = ivBook.addString(val);

        ivLabelRec.setSSTIndex(sstIndex);

        addCell(column, styleID, ivLabelRec);
    }
    
    public void setCell(int column, double val, int styleID) throws IOException
    {
        if (ivRowLimitExceeded)
            return;
        
        Record rec=null;
        // The RK form is used when the value fits it; otherwise the number goes into a full
        // NumberRecord.
        if (ivRKRec.assignRK(val))
        	rec = ivRKRec;
        else
        	{
        	ivNumberRec.setValue(val);
        	rec = ivNumberRec;
        	}
        addCell(column, styleID, rec);
    }

    public void setCell(int column, Date val, int styleID) throws IOException
    {
        if (ivRowLimitExceeded)
            return;

        double d = HSSFDateUtil.getExcelDate(val);
        // A value of -1 is taken as a date that cannot be represented, and is written as a blank
        // cell.
        if (d == -1)
            setBlankCell(column, styleID);
        else
            {
            ivNumberRec.setValue(d);
            addCell(column, styleID, ivNumberRec);
            }
    }

	protected void addCell(int column, int styleID, Record cell) throws IOException
	{
		if(column < ivRow.getFirstCol() || ivRow.getFirstCol() == -1)
	        ivRow.setFirstCol((short)column);
		if(column > ivRow.getLastCol())
			ivRow.setLastCol((short)column);

		// As with rows, the last column is exclusive, so column 3 stores 4.
		if (column >= ivDim.getLastCol())
			ivDim.setLastCol((short)(column+1));
		if (ivNeedFirstCol || column < ivDim.getFirstCol())
			{
			ivDim.setFirstCol((short)column);
			ivNeedFirstCol = false;
			}

        CellValueRecordInterface cell2 = (CellValueRecordInterface)cell;
        cell2.setColumn((short)column);
        cell2.setRow((short)ivCurrentRowNum);
        cell2.setXFIndex((short)styleID);
        
		//The cell record is serialized and written to the data stream right away.
        cell.serialize(0, ivByteBuffer);
        ivDataStream.write(ivByteBuffer, 0, cell.getRecordSize()); //rows are in the same sheet
	}

    
    protected DimensionsRecord getDimension()
    {
        int dimloc = ivSheet.getDimsLoc();
        return (DimensionsRecord)ivSheet.getRecords().get(dimloc);
    }
}
