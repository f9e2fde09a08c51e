/*
 * Describes the component for xlsx and xlsm workbooks. It reports its type and file keys,
 * validates a file through the shared ExcelX proxy, and writes the options kept in an
 * ExcelXDacData as a GET DATA command. The command type follows the file's extension: XLSM for
 * .xlsm and XLSX otherwise. generateSyntax casts the container's data object back to
 * ExcelXDacData, so that object should come from createDacData.
 */
package com.qualara.java_client.core.documents.data.data_access.excel;

import com.qualara.java_client.core.documents.data.data_access.DacType;
import com.qualara.java_client.core.documents.data.data_access.DataAccessContainer;
import com.qualara.java_client.core.documents.data.data_access.IDataAccessComponent;
import com.qualara.java_client.core.resources.CoreResUtil;

/**
 * ExcelXDac holds the data of a file accessed through the Excel 2007
 * data access component and generates the syntax for opening it.
 */
public class ExcelXDac implements IDataAccessComponent {

    /**
     * Import options for one workbook, defaulting to variable names read, full range off, an empty
     * sheet name and width 32767. Being an inner class, it is created through an ExcelXDac
     * instance.
     */
    public class ExcelXDacData {
        
        private XlsCellRange    mCellRange          = new XlsCellRange();
        private boolean         mReadVarNames       = true;
        private int             mMaxStringWidth     = 32767;
        private String          mSheetName          = ""; //$NON-NLS-1$
        private boolean         mFullRangeSelected  = false;
        
        ExcelXDacData() {
        }
        
        public XlsCellRange getCellRange() {
            return mCellRange;
        }
        public void setCellRange(XlsCellRange range) {
            mCellRange = range;
        }
        
        public boolean getReadVarNames() {
            return mReadVarNames;
        }
        public void setReadVarNames(boolean read) {
            mReadVarNames = read;
        }
        
        public int getMaxStringWidth() {
            return mMaxStringWidth;
        }
        public void setMaxStringWidth(int width) {
            mMaxStringWidth = width;
        }
        
        public String getSheetName() {
            return mSheetName;
        }
        public void setSheetName(String name) {
            mSheetName = name;
        }
        
        public boolean getFullRangeSelected() {
            return mFullRangeSelected;
        }
        public void setFullRangeSelected(boolean fulRangeSelected) {
            mFullRangeSelected = fulRangeSelected;
        }
    }
    
    public DacType getDacType() {
        return DacType.DAC_XLSX;
    }

    public String getDacFileKey() {
        // Split on the delimiter below, this gives xlsx and xlsm.
        return "xlsx;xlsm"; //$NON-NLS-1$
    }

    public String getDacFileDelimiter() {
        return ";"; //$NON-NLS-1$
    }

    public String getDacFilterString() {
        return CoreResUtil.getString("IDS_EXCEL2007_FILE_FILTER"); //$NON-NLS-1$
    }

    public boolean canOpen(DataAccessContainer dacContainer) {
        ExcelXDataProxy px = ExcelXDataProxy.getExcelXProxy();
        // True only when validation returns resource id 0; the proxy's -3 and -5 codes and any
        // server error give false.
        return (px.validateFile(dacContainer.getDataSpec()).getResourceId() == 0);
    }

    public String generateSyntax(DataAccessContainer dacContainer) {
        String syntax = "GET DATA /TYPE=XLSX" + "\n"; //$NON-NLS-1$
        
        // The extension runs from the last dot to the end, so for book.v2.xlsm it is .xlsm and the
        // type becomes XLSM. The match is case-sensitive, so .XLSM keeps XLSX.
        String extension = dacContainer.getDataSpec().substring(
                dacContainer.getDataSpec().lastIndexOf(".")); //$NON-NLS-1$
        if(extension.equals(".xlsm")) //$NON-NLS-1$ 
            syntax = "GET DATA /TYPE=XLSM" + "\n"; //$NON-NLS-1$
        
        // The opening quote is written here and closed after the path inside the try, so text
        // returned after a failure there ends with /FILE='.
        syntax += "  /FILE='"; //$NON-NLS-1$
        
        try {
           ExcelXDacData dacData = (ExcelXDacData)dacContainer.getDacData();
           // The path is wrapped in single quotes, with any embedded single quote doubled.
           syntax += dacContainer.getDataSpec().replace("'", "''") + "'" + "\n"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
           // Example: a sheet named Q1's Data is written as /SHEET=name 'Q1''s Data'.
           syntax += "  /SHEET=name '" + dacData.getSheetName().replace("'", "''") + "'" + "\n"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
           syntax += "  /CELLRANGE="; //$NON-NLS-1$
           
           // With a full range selected, the stored cell range is not written at all.
           if (dacData.getFullRangeSelected() == true) {
               syntax += "full" + "\n"; //$NON-NLS-1$
           } else {
               syntax += "range '" + dacData.getCellRange().toString() + "'" + "\n"; //$NON-NLS-1$ //$NON-NLS-2$
           }
           
           syntax += "  /READNAMES="; //$NON-NLS-1$
           if (dacData.getReadVarNames() == true) {
               syntax += "on" + "\n"; //$NON-NLS-1$
           } else {
               syntax += "off" + "\n"; //$NON-NLS-1$
           }
           // The width line ends with a period, as in /ASSUMEDSTRWIDTH=32767. for the default.
           syntax += "  /ASSUMEDSTRWIDTH=" //$NON-NLS-1$
                   + Integer.toString(dacData.getMaxStringWidth()) 
                   + ".";  //$NON-NLS-1$
           syntax += "\n";
        }
        catch (Exception ex) { ex.printStackTrace(); }
        
        // On any exception inside the try, the stack trace is printed and the partly built text is
        // still returned.
        return syntax;
    }

    public Object createDacData() {
        return new ExcelXDacData();
    }

}
