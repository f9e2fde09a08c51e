/*
 * Describes the component that reads xls, xlsx and xlsm workbooks. It reports its type and file
 * keys, and checks a file by asking the shared Excel proxy to validate it. It turns the options
 * held in an ExcelDacData into a GET DATA command. generateSyntax casts the container's data
 * object back to ExcelDacData, so that object should come from createDacData.
 */
package com.qualara.java_client.core.documents.data.data_access.excel;

import com.qualara.java_client.core.documents.data.data_access.DacType;
import com.qualara.java_client.core.documents.data.data_access.DataAccessContainer;
import com.qualara.java_client.core.documents.data.data_access.IDataAccessComponent;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.uitools.util.CharacterUtil;

public class ExcelDac implements IDataAccessComponent {

    /**
     * Holds the import choices for one workbook: variable names read, full range off, an empty
     * sheet name and a string width of 32767 by default. Being an inner class, each instance is
     * created through an ExcelDac, as createDacData does.
     */
    public class ExcelDacData {
        
        private XlsCellRange    mCellRange          = new XlsCellRange();
        private boolean         mReadVarNames       = true;
        private int             mMaxStringWidth     = 32767;
        private String          mSheetName          = "";
        private boolean         mFullRangeSelected  = false;
        
        ExcelDacData() {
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
        return DacType.DAC_XLS;
    }

    public String getDacFileKey() {
        // The keys are joined by the delimiter returned below, so splitting on ";" gives xls, xlsx
        // and xlsm.
        return "xls;xlsx;xlsm";
    }

    public String getDacFileDelimiter() {
        return ";";
    }

    public String getDacFilterString() {
        return CoreResUtil.getString("IDS_XLS_FILE_FILTER");
    }

    public boolean canOpen(DataAccessContainer dacContainer) {
        ExcelDataProxy px = ExcelDataProxy.getExcelProxy();
        // Resource id 0 means the server accepted the file. The proxy's own failure codes -3 and
        // -5, and any server error id, make this false.
        return (px.validateFile(dacContainer.getDataSpec()).getResourceId() == 0);
    }

    public String generateSyntax(DataAccessContainer dacContainer) {
        // The command starts with a newline and puts each option on its own line.
        String syntax = "\n" + "GET DATA" + "\n"; //$NON-NLS-1$
        syntax += "  /TYPE=XLS" + "\n"; //$NON-NLS-1$
        
        syntax += "  /FILE="; //$NON-NLS-1$
        
        try {
           // The cast is inside the try, so a data object of another type stops the build at the
           // catch below.
           ExcelDacData dacData = (ExcelDacData)dacContainer.getDacData();
           
           // The file path is quoted through smartQuote, unlike the XLSX component, which wraps it
           // in single quotes and doubles any inside.
           syntax += CharacterUtil.smartQuote(dacContainer.getDataSpec()) + "\n";
           // Any single quote in the sheet name is doubled.
           syntax += "  /SHEET=name '" + dacData.getSheetName().replace("'", "''") + "'" + "\n"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
           syntax += "  /CELLRANGE="; //$NON-NLS-1$
           
           // A full range writes /CELLRANGE=full and ignores the stored cell range; otherwise the
           // range text is written in single quotes.
           if (dacData.getFullRangeSelected() == true) {
               syntax += "full" + "\n"; //$NON-NLS-1$
           } else {
               syntax += "range " + "'" + dacData.getCellRange().toString() + "'" + "\n"; //$NON-NLS-1$ //$NON-NLS-2$
           }
           
           syntax += "  /READNAMES="; //$NON-NLS-1$
           if (dacData.getReadVarNames() == true) {
               syntax += "on" + "\n"; //$NON-NLS-1$
           } else {
               syntax += "off" + "\n"; //$NON-NLS-1$
           }
           // With the default width this line reads /ASSUMEDSTRWIDTH=32767. including the trailing
           // period.
           syntax += "  /ASSUMEDSTRWIDTH=" //$NON-NLS-1$
                   + Integer.toString(dacData.getMaxStringWidth()) 
                   + ".";  //$NON-NLS-1$
           syntax += "\n";
        }
        catch (Exception ex) { ex.printStackTrace(); }
        
        // If the cast fails or an accessor throws, the stack trace is printed and the text built
        // so far is still returned, which can end right after /FILE=.
        return syntax;
    }

    public Object createDacData() {
        return new ExcelDacData();
    }

}
