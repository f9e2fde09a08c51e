/*
 * Holds the settings for one Excel import: sheet name, cell range, whether the first row supplies
 * variable names, assumed string width, hidden-row handling and the data-type minimum percentage.
 * The BaseExcelDac create...Subcommand methods read these settings when they build GET DATA
 * syntax. Getters and setters read and replace the fields directly, with no checks. The
 * constructor and field initializers give every field a default, so syntax can be generated before
 * any setter runs. Setters store the caller's objects by reference, so later changes the caller
 * makes to those objects show up here.
 */
package com.qualara.java_client.core.documents.data.data_access.excel;

import com.qualara.java_client.core.documents.data.data_access.text.CaseDescriptor;
import com.qualara.java_client.core.documents.data.data_access.text.VariableDescriptor;

import java.util.Vector;

public class BaseExcelDacData
{
    /**
     * Defaults: full range is off, so createCellRangeSubcommand emits RANGE with an empty
     * XlsCellRange. Names are read from the first row (/READNAMES=ON), the width gives
     * /ASSUMEDSTRWIDTH=32767, and the sheet name is empty.
     */
    protected BaseExcelDacData()
    {
        mCellRange = new XlsCellRange();
        mReadVarNames = true;
        mMaxStringWidth = 32767;
        mSheetName = "";
        mFullRangeSelected = false;
    }
    
    public XlsCellRange getCellRange()
    {
        return mCellRange;
    }
    public void setCellRange( XlsCellRange cellRange )
    {
        this.mCellRange = cellRange;
    }
    
    public boolean getReadVarNames()
    {
        return mReadVarNames;
    }
    public void setReadVarNames( boolean readVarNames )
    {
        this.mReadVarNames = readVarNames;
    }
    
    public int getMaxStringWidth()
    {
        return mMaxStringWidth;
    }
    public void setMaxStringWidth( int maxStrWidth )
    {
        this.mMaxStringWidth = maxStrWidth;
    }

    public String getSheetName()
    {
        return mSheetName;
    }
    public void setSheetName( String sheetName )
    {
        this.mSheetName = sheetName;
    }

    public boolean getFullRangeSelected()
    {
        return mFullRangeSelected;
    }
    public void setFullRangeSelected( boolean fullRangeSelected )
    {
        this.mFullRangeSelected = fullRangeSelected;
    }
    
    public void setIsIgnoreHiddenRowsCols(boolean ignoreHiddenRowsCols) 
    {
    	mIgnoreHiddenRowsCols = ignoreHiddenRowsCols;
    }
    
    public boolean isIgnoreHiddenRowsCols()
    {
    	return mIgnoreHiddenRowsCols;
    }
    
    public void setVersionNumber( int versionNumber )
    {
    	mVersionNumber = versionNumber;
    }
    
    public int getVersionNumber()
    {
    	return mVersionNumber;
    }
    
    /**
     * There is no setter, so callers change case options by mutating the returned instance, which
     * createStripLeadingSpacesSyntax later reads.
     */
    public CaseDescriptor getCaseDescriptor()
    {
        return mCaseDescriptor;
    }

    public Vector<VariableDescriptor> getVariableDescriptors()
    {
        return mVarDescriptors;
    }
    
    public void setVariableDescriptors( Vector<VariableDescriptor> varDescr )
    {
        mVarDescriptors = varDescr;
    }
    
    public boolean isDataTypeMinSelected()
    {
        return mDataTypeMinSelected;
    }
    
    public void setDataTypeMinSelected( boolean dataTypeMinSelected )
    {
        mDataTypeMinSelected = dataTypeMinSelected;
    }

    public double getPercentOfValuesThatDetermineDataType()
    {
        return mPercentOfValuesThatDetermineDataType;
    }
    
    public void setPercentOfValuesThatDetermineDataType( double percentOfValuesThatDetermineDataType )
    {
        mPercentOfValuesThatDetermineDataType = percentOfValuesThatDetermineDataType;
    }
    
    private XlsCellRange mCellRange;
    private boolean mReadVarNames;
    private int mMaxStringWidth;
    private String mSheetName;
    private boolean mFullRangeSelected;
    private boolean mIgnoreHiddenRowsCols = false;
    private boolean mDataTypeMinSelected = false;
    /**
     * -1.0 marks a value not yet chosen. createDataTypeMinSyntax writes it only when
     * mDataTypeMinSelected is true; for example, 80.0 is emitted as PERCENTAGE=80.0.
     */
    private double mPercentOfValuesThatDetermineDataType = -1.0;
    /**
     * Unlike the other fields this one is package-private, so classes in this package can read it
     * directly. It stays -1 until setVersionNumber runs.
     */
    int mVersionNumber = -1;
    
    private CaseDescriptor mCaseDescriptor = new CaseDescriptor();
    private Vector<VariableDescriptor> mVarDescriptors = new Vector<VariableDescriptor>();
}
