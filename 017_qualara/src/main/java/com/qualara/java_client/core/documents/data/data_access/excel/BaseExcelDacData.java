package com.qualara.java_client.core.documents.data.data_access.excel;

import com.qualara.java_client.core.documents.data.data_access.text.CaseDescriptor;
import com.qualara.java_client.core.documents.data.data_access.text.VariableDescriptor;

import java.util.Vector;

/**
 * This is the data class for the Excel based DAC classes.
 *
 */
public class BaseExcelDacData {
	/*************************************************
	 * PRIVATE MEMBERS
	 *************************************************/
	private XlsCellRange mCellRange;
	
	/******************************************
	 * This member handles the scenario
	 * when data to be read has variable names
	 * but user selects 'full range' option.
	 * -- note that if variable names option isn't
	 *    selected then it is unused.
	 */
	private XlsCellRange mTempCellRange;
	
	/**
	 * Defaults for these fields are set in the constructor, not here.
	 */
	private boolean mReadVarNames;
	private int mMaxStringWidth;
	private String mSheetName;
	private boolean mFullRangeSelected;
	/**
	 * Both options are off by default, so the matching syntax is left out unless a caller turns
	 * them on.
	 */
	private boolean mIgnoreHiddenRowsCols = false;
	private boolean mDataTypeMinSelected = false;
	/**
	 * -1 marks the percentage as not yet set; it is only written when mDataTypeMinSelected is
	 * true.
	 */
	private double mPercentOfValuesThatDetermineDataType = -1;
	/**
	 * Package-private, and -1 until setVersionNumber is called.
	 */
	int mVersionNumber = -1;
	
	private CaseDescriptor mCaseDescriptor;
	
	private Vector<VariableDescriptor> mVarDescriptors;

	/**
	 * Row holding the variable names; set by the Variables dialog
	 * and read by the Cases dialog.
	 */
	private int mVariableNameRow;

	/**
	 * Every reference field starts non-null, so getters never return null unless a setter was
	 * given null.
	 */
	BaseExcelDacData() {
		mCellRange           = new XlsCellRange();
		mTempCellRange       = new XlsCellRange();
		mReadVarNames        = true;
		// 32767 is the default assumed string width written by createAssumedWidthSubcommand.
		mMaxStringWidth      = 32767;
		// An empty sheet name is still quoted and written by createSheetSubcommand.
		mSheetName           = "";
		mFullRangeSelected   = false;
		
		// defaulted to row 1
		mVariableNameRow = 1;
		
		mCaseDescriptor   = new CaseDescriptor();
		// Setters replace these objects rather than copying them, so the caller and this object
		// share the same instance.
		mVarDescriptors = new Vector<VariableDescriptor>();
	}

	public XlsCellRange getCellRange() {
		return mCellRange;
	}

	public void setCellRange(XlsCellRange cellRange) {
		this.mCellRange = cellRange;
	}

	
	public XlsCellRange getTempCellRange() {
		return mTempCellRange;
	}

	public void setTempCellRange(XlsCellRange cellRange) {
		this.mTempCellRange = cellRange;
	}
	
	
	public boolean getReadVarNames() {
		return mReadVarNames;
	}

	public void setReadVarNames(boolean readVarNames) {
		this.mReadVarNames = readVarNames;
	}

	public void setVariableNamesRow(int row){
		mVariableNameRow = row;
	}
	public int getVariableNamesRow(){
		return mVariableNameRow;
	}
	
	public int getMaxStringWidth() {
		return mMaxStringWidth;
	}

	public void setMaxStringWidth(int maxStringWidth) {
		this.mMaxStringWidth = maxStringWidth;
	}

	public String getSheetName() {
		return mSheetName;
	}

	public void setSheetName(String sheetName) {
		this.mSheetName = sheetName;
	}

	public boolean getFullRangeSelected() {
		return mFullRangeSelected;
	}

	public void setFullRangeSelected(boolean fullRangeSelected) {
		this.mFullRangeSelected = fullRangeSelected;
	}

	/**
	 * Sets whether the hidden rows/columns should be ignored.
	 */
	public void setIsIgnoreHiddenRowsCols(boolean ignoreHiddenRowsCols){
		mIgnoreHiddenRowsCols = ignoreHiddenRowsCols;
	}
	public boolean isIgnoreHiddenRowsCols() {
		return mIgnoreHiddenRowsCols;
	}
	
	public void setVersionNumber(int versionNumber){
		mVersionNumber = versionNumber;
	}
	public int getVersionNumber(){
		return mVersionNumber;
	}

	public CaseDescriptor getCaseDescriptor(){
		return mCaseDescriptor;
	}
	
	public Vector<VariableDescriptor> getVariableDescriptors(){
		return mVarDescriptors;
	}
	
	public void setVariableDescriptors(Vector<VariableDescriptor> varDescs){
		// Stores the given vector itself; later changes by the caller show up here.
		mVarDescriptors = varDescs;
	}
	
	/********************************************
	 * Get/Set MinDataType selected
	 */
	public boolean isDataTypeMinSelected() {
		return mDataTypeMinSelected;
	}
	public void setDataTypeMinSelected(boolean dataTypeMinSelected) {
		this.mDataTypeMinSelected = dataTypeMinSelected;
	}

	/********************************************
	 * Get/Set Percent of Values that determine DataType
	 */
	public double getPercentOfValuesThatDetermineDataType() {
		return mPercentOfValuesThatDetermineDataType;
	}
	public void setPercentOfValuesThatDetermineDataType(
			double percentOfValuesThatDetermineDataType) {
		this.mPercentOfValuesThatDetermineDataType = percentOfValuesThatDetermineDataType;
	}
}
