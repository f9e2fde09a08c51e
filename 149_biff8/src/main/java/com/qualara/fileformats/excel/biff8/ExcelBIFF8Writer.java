package com.qualara.fileformats.excel.biff8;

import com.qualara.fileformats.excel.ExcelWorkbookWriter;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;

import org.apache.poi.hssf.model.Workbook;
import org.apache.poi.hssf.record.BoundSheetRecord;
import org.apache.poi.hssf.record.ExtendedFormatRecord;
import org.apache.poi.hssf.record.FontRecord;
import org.apache.poi.hssf.record.FormatRecord;
import org.apache.poi.hssf.record.SSTRecord;
import org.apache.poi.hssf.record.UnicodeString;
import org.apache.poi.hssf.util.HSSFColor;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;
import org.apache.poi.poifs.filesystem.POIFSWriterEvent;
import org.apache.poi.poifs.filesystem.POIFSWriterListener;

/**
 *  
 *  This is a generic implementation that uses POI to create Excel workbooks.
 */
public class ExcelBIFF8Writer extends ExcelWorkbookWriter implements POIFSWriterListener
{
    public static final String COPYRIGHT = "Copyright Example Corp. 2002,2006 All rights reserved";
    
    /**
     * User formats are numbered from this value upward, so they never reuse an index code taken by
     * a built-in format.
     */
    private static final int BUILT_IN_FORMATS = 50;

    //-------------------------------------------------------------------------
    //----- Variables ---------------------------------------------------------
    //-------------------------------------------------------------------------
    
    private RSInternalBook ivWorkbook = null;

    private ArrayList ivSheets = null;          
    
    private int ivCurrentSheet = -1;                      //The # of the sheet to write to
    private RSSSTRecord ivSST = null;

    //A list of some colors.  This supports only RGB colors and is not complete.
    private static Hashtable cvColorList;
    /**
     * The palette triplets are keyed by 16-bit hex channels, as in "0:FFFF:0"; these entries add
     * or replace mappings in the shared table returned by POI.
     */
    static
    {
        cvColorList = HSSFColor.getTripletHash();
        cvColorList.put("0:FFFF:0", new HSSFColor.BRIGHT_GREEN());
        cvColorList.put("0:FFFF:FFFF", new HSSFColor.TURQUOISE());
        cvColorList.put("8080:0:0", new HSSFColor.DARK_RED());
    }

    //-------------------------------------------------------------------------
    //----- Methods -----------------------------------------------------------
    //-------------------------------------------------------------------------
    
    /**
     *  This class uses POI to create Excel workbooks.
     */
    public ExcelBIFF8Writer()
    {
        super();
        ivWorkbook = new RSInternalBook();
        ivWorkbook.initializeWorkbook();
        ivSST = ivWorkbook.getSST();
        ivSheets = new ArrayList(1);
    }
    
    /**
     *  Closes every sheet that was created.
     */
    public void close()
    {
        for (int i=0; i<ivSheets.size(); i++)
        {
            RSExcelSheet sheet = (RSExcelSheet)ivSheets.get(i);
            sheet.close();
        }
    }
        
    //----- Book Methods -----------------
    /**
     * Since there is nothing to do until we write out the workbook, this goes through each
     * sheet, sets its BOF record, and adds up the total size.  The workbook and sheet data
     * are then written out as a single POIFS document.
     */
    public void write(OutputStream stream) throws IOException
    {
        int totalSize = 0;
        //First, add up the sizes of the parts.
        totalSize = ivWorkbook.getSize();
        for (int i=0; i<ivSheets.size(); i++)
        {
            // Each sheet's BOF offset is the byte count written before it: the workbook stream
            // first, then every earlier sheet. The workbook size is taken before the loop, so
            // setting a BOF must not change that size.
            ivWorkbook.setSheetBof(i, totalSize);
            RSExcelSheet sheet = (RSExcelSheet)ivSheets.get(i);
            totalSize += sheet.getSize();
        }
    
        POIFSFileSystem fs = new POIFSFileSystem();
        // The declared size must equal exactly what processPOIFSWriterEvent writes, which is the
        // workbook bytes plus every sheet's getSize.
        fs.createDocument("Workbook", totalSize, this); 
        
        fs.writeFilesystem(stream);
    }
    
    public int createSheet(String name)
    {
        RSExcelSheet sheet = new RSExcelSheet(this);
        ivSheets.add(sheet);
        // Creating a sheet also makes it current, so the row and cell calls that follow go to the
        // new sheet.
        ivCurrentSheet = ivSheets.size() - 1;
        
        if (name != null)
            ivWorkbook.setSheetName(ivCurrentSheet, name);
        
        return ivCurrentSheet;
    }
    
    /**
     *  Setting the current sheet to write to.  This is valid after a createSheet method
     *  or after specifying an existing sheet.  This is only valid as a method call here.
     */
    public void setCurrentSheet(int sheetIndex)
    {
        // The index is not checked here; an out-of-range value fails later, in the next row or
        // cell call.
        ivCurrentSheet = sheetIndex;
    }
        
    //----- Sheet Data Writer Methods ----------
    public void setColumnWidth(int column, int width)
    {
        RSExcelSheet sheet = (RSExcelSheet)ivSheets.get(ivCurrentSheet);
        sheet.setColumnWidth(column, (short)width);
    }

    public void startRow(int row)
    {
        RSExcelSheet sheet = (RSExcelSheet)ivSheets.get(ivCurrentSheet);
        
        sheet.startRow(row);
    }
    
    public void endRow() throws IOException
    {
        RSExcelSheet sheet = (RSExcelSheet)ivSheets.get(ivCurrentSheet);
        
        sheet.endRow();
    }
    
    public void setCellValue(int column, String value, int styleID) throws Exception
    {
        RSExcelSheet sheet = (RSExcelSheet)ivSheets.get(ivCurrentSheet);
        sheet.setCell(column, value, styleID);
    }
    
    public void setCellValue(int column, double value, int styleID) throws Exception
    {
        RSExcelSheet sheet = (RSExcelSheet)ivSheets.get(ivCurrentSheet);
        sheet.setCell(column, value, styleID);
    }
    
    public void setCellValue(int column, Date value, int styleID) throws Exception
    {
        RSExcelSheet sheet = (RSExcelSheet)ivSheets.get(ivCurrentSheet);
        sheet.setCell(column, value, styleID);
    }
    
    /**
     *  Use this to set an empty cell.  All cells default to empty.
     */
    public void setCellBlank(int column, int styleID) throws Exception
    {
        RSExcelSheet sheet = (RSExcelSheet)ivSheets.get(ivCurrentSheet);
        sheet.setBlankCell(column, styleID);
    }
    
    //-------------------------------------------------------------------------
    //----- Book Style Methods ------------------------------------------------
    //-------------------------------------------------------------------------

    protected int createFont(String fontName, int height, boolean bold, boolean italic, boolean underline, boolean fontStrikeout, int fgColor)
    {
        FontRecord font = ivWorkbook.createNewFont();
        // The new font's index is the count minus one. Because index 4 is reserved, the fifth
        // record has index 5, the sixth has 6, and so on.
        int fontIndex = ivWorkbook.getNumberOfFontRecords() - 1;
        
        //Font index 4 is reserved, so indexes above 3 are shifted by one.
        if (fontIndex > 3)
        	fontIndex++;
        
        if (fontName != null)
            {
            font.setFontName(fontName);
            font.setFontNameLength((byte)fontName.length());
            }
        // Heights are given in points and stored in twentieths; 10 pt becomes 200.
        font.setFontHeight((short)(height * 20));  //char size is in 1/20th of a point (or 20 twips)
        font.setItalic(italic);
        font.setStrikeout(fontStrikeout);
        font.setColorPaletteIndex(getColorIndex(fgColor));
        if (bold)
            font.setBoldWeight(FontRecord.BOLDNESS_BOLD);
        if (underline)
            font.setUnderline(FontRecord.U_SINGLE);
        return fontIndex;
    }
    
    protected int createFormat(String formatString)
    {
        FormatRecord format = ivWorkbook.createNewFormat();
        // The first user format, with count 8 after the 7 built-ins, gets 50 + 8 - 1 = 57.
        int formatID = BUILT_IN_FORMATS + ivWorkbook.getNumberOfFormatRecords() - 1;
        
        format.setIndexCode((short)formatID);
        format.setFormatString(formatString);
        // The length is cast to a byte, so format strings longer than 255 characters are cut off
        // in this field.
        format.setFormatStringLength((byte)formatString.length());
        return formatID;
    }
    
    /**
     *  Create an XF record (extended format) and return the XF index.
     */
    protected int createStyle(int fontID, int formatIndex, int alignment, boolean wrapText)
    {
        ExtendedFormatRecord style = ivWorkbook.createCellXF();
        // XF indexes start at 0, so the record just added has index count - 1; the 21 default XFs
        // take 0..20.
        int styleID = ivWorkbook.getNumExFormats() - 1;                 //the last one is the one we just added 
        
        style.setFontIndex((short)fontID);
        style.setFormatIndex((short)formatIndex);
        style.setAlignment((short)alignment);
        style.setWrapText(wrapText);
        
        return styleID;
    }

    /**
     *  The POI workbook is serialized here, and included into a POIFSDocument.  The workbook 
     *  contains (among other records) the sheets.  Only BOF/EOF records for the sheets are 
     *  included here.  The individual sheets must be written to the end of the pofs document.
     */
    public void processPOIFSWriterEvent(POIFSWriterEvent event)
    {
        try
        {
            //Write out the data for the workbook:
            int size = ivWorkbook.getSize();
            byte[] workbookBytes = new byte[size];
            ivWorkbook.serialize(0, workbookBytes);
            event.getStream().write(workbookBytes, 0, size);

            //Now, write out the sheet data:
            for (int i=0; i<ivSheets.size(); i++)
            { 
                RSExcelSheet sheet = (RSExcelSheet)ivSheets.get(i);
                sheet.serialize(event.getStream());
            }
        }
        catch(IOException ioe)
        {
            throw new RuntimeException(ioe.toString());
        }
    }
    
    
    //-------------------------------------------------------------------------
    //----- Utility Methods ---------------------------------------------------
    //-------------------------------------------------------------------------
    /**
     *  Since Java colors may not directly match Excel colors in their own palate,
     *  we have to do some work to find a suitable match.
     */
    private short getColorIndex(int color)
    {
        // Zero maps straight to black. Only exact RGB matches in the table are used, and the alpha
        // byte is ignored.
        if(color == 0)
            return HSSFColor.BLACK.index;
        
        short r = (short)((color & 0x00FF0000) >> 16);
        short g = (short)((color & 0x0000FF00) >> 8);
        short b = (short)(color & 0x000000FF);
        
        Enumeration colors = cvColorList.elements();
        while (colors.hasMoreElements())
        {
            HSSFColor hc = (HSSFColor)colors.nextElement();
            short trip[] = hc.getTriplet();
            if (trip[0] == r && trip[1] == g && trip[2] == b)
                return hc.getIndex();
        }
        //No exact match in the color list; default to black.
        return HSSFColor.BLACK.index;
    }

    //--- This is an internal Workbook class that we want to make public for our own use.
    private class RSInternalBook extends Workbook
    {
        private RSSSTRecord ivSST;
        private int ivNumFormats = 0;
        private int ivFormatPos = 0;
        
        /**
         *  This is a redeclaration of Workbook.createWorkbook that uses our own SST record
         *  instead of the POI one.
         */
        public void initializeWorkbook()
        {
//            Start at the beginning!
            ArrayList records = new ArrayList(30);

            records.add( createBOF() );
            records.add( createInterfaceHdr() );
            records.add( createMMS() );
            records.add( createInterfaceEnd() );
            records.add( createWriteAccess() );
            records.add( createCodepage() );
            records.add( createDSF() );
            records.add( createTabId() );
            // Each position marker must be set right after its records are added, since it records
            // an index into this list.
            this.records.setTabpos( records.size() - 1 );
            records.add( createFnGroupCount() );
            records.add( createWindowProtect() );
            records.add( createProtect() );
            records.add( createPassword() );
            records.add( createProtectionRev4() );
            records.add( createPasswordRev4() );
            records.add( createWindowOne() );
            records.add( createBackup() );
            records.add( createHideObj() );
            records.add( createDateWindow1904() );
            records.add( createPrecision() );
            records.add( createRefreshAll() );
            records.add( createBookBool() );
            
            records.add( createFont() );
            records.add( createFont() );
            records.add( createFont() );
            records.add( createFont() );
            this.records.setFontpos( records.size() - 1 );
            // These are the four default fonts; createFont's index shift depends on this count.
            numfonts = 4;
            
//          Add the "built-in" formats
            records.add( createFormat( 0 ) );
            records.add( createFormat( 1 ) );
            records.add( createFormat( 2 ) );
            records.add( createFormat( 3 ) );
            records.add( createFormat( 4 ) );
            records.add( createFormat( 5 ) );
            records.add( createFormat( 7 ) );
            // This is the position of the seventh built-in format; createNewFormat inserts new
            // formats just after the current last one.
            ivFormatPos = records.size() - 1;
            ivNumFormats = 7;
            
            for ( int k = 0 ; k < 21 ; k++ )
            {
                records.add( createExtendedFormat( k ) );
                numxfs++;
            }
            this.records.setXfpos( records.size() - 1 );
            
            for ( int k = 0 ; k < 6 ; k++ )
            {
                records.add( createStyle( k ) );
            }
            records.add( createUseSelFS() );
            for ( int k = 0 ; k < 1 ; k++ )
            {
                BoundSheetRecord bsr = ( BoundSheetRecord ) createBoundSheet( k );

                records.add( bsr );
                boundsheets.add( bsr );
                this.records.setBspos( records.size()  - 1 );
            }
            records.add( createCountry() );
            // The POI SST is never built; every shared string goes into RSSSTRecord, and addString
            // relies on ivSST not being null.
            if ( false )
            {
                sst = (SSTRecord) createSST();
                records.add( sst );
            }
            else
            {
                ivSST = new RSSSTRecord();
                records.add(ivSST);
            }
            // Extended SST record must be immediately after the SST record, if the
            // SST exists.
            records.add(createExtendedSST());
            records.add( createEOF() );
            this.records.setRecords( records );
        }

        public RSSSTRecord getSST()
        {
            return ivSST;
        }
        
        //-----  UTILITY METHODS  ------------
        public int getNumberOfFormatRecords()
        {
            return ivNumFormats;
        }
        
        /**
         *  Create and add a FormatRecord to the Workbook, after the existing format records.
         */
        public FormatRecord createNewFormat()
        {
            FormatRecord fr = new RSFormatRecord();
            
            // Formats are taken to follow the fonts directly, so the last format sits at fontpos +
            // ivNumFormats; inserting one shifts every later record, including the XF, boundsheet
            // and SST positions.
            ivFormatPos = this.records.getFontpos() + this.ivNumFormats;
            ivFormatPos++;                          //Add after the last format record.
            
            records.add(ivFormatPos, fr);           //roughly, after the font records.
            
            ivNumFormats++;
            return fr;
        }
        
        public FormatRecord getFormatRecordAt(int index)
        {
            // The format list starts at ivFormatPos - (ivNumFormats - 1); index 0 is the first
            // format record.
            return (FormatRecord)records.get( ivFormatPos - (ivNumFormats - 1) + index);
        }
    }
    
    //-------------------------------------------------------------------------
    //----- SST Methods -------------------------------------------------------
    //-------------------------------------------------------------------------
    /**
     * Add a string to the shared string table.
     * @param str string to add to the table
     * @return index of string in the shared string table.
     */
    public int addString(CharSequence str)
    {
        if (ivSST == null)
            return ivWorkbook.addSSTString((UnicodeString)str);
        else
            return ivSST.addString(str);
    }
}
