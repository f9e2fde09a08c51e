/*
 * Builds the text of a GET DATA command for reading a spreadsheet, one subcommand string at a
 * time. Each builder reads settings from a BaseExcelDacData or a DataAccessContainer and returns
 * its fragment without keeping state. Subclasses supply the type-specific parts, such as the file
 * key, filter and full syntax, through the abstract methods.
 */
package com.qualara.java_client.core.documents.data.data_access.excel;

import com.qualara.java_client.core.documents.data.data_access.DacType;
import com.qualara.java_client.core.documents.data.data_access.DataAccessContainer;
import com.qualara.java_client.core.documents.data.data_access.IDataAccessComponent;
import com.qualara.java_client.core.documents.data.data_access.text.CaseDescriptor;
import com.qualara.uitools.util.CharacterUtil;

public abstract class BaseExcelDac implements IDataAccessComponent {

	/********************************************************
	 * 
	 * ABSTRACT METHODS
	 * 
	 *******************************************************/
	abstract public DacType getDacType();
	abstract public String getDacTypeSyntaxSting(String type);
	abstract public String getDacFileKey();
	abstract public String getDacFileDelimiter();
	abstract public String getDacFilterString();
	abstract public String generateSyntax(DataAccessContainer dataAccessContainer);
	abstract public boolean canOpen(DataAccessContainer dataAccessContainer);
	abstract public Object createDacData();

	
	/**
	 * The leading newline keeps the command off the end of any text already written before it.
	 */
	public String createGetDataCommand() {
		StringBuffer sb = new StringBuffer("\n");
		sb.append("GET DATA\n");
		return sb.toString();
	}

	public String createDataTypeSubcommand(String type) {
		StringBuffer sb = new StringBuffer("  /TYPE=");
		sb.append(type);
		sb.append("\n");
		return sb.toString();
	}

	/**
	 * The data spec is passed through CharacterUtil.smartQuote before it is written after /FILE=.
	 */
	public String createFileSubcommand(DataAccessContainer dataAccessContainer) {
		StringBuffer sb = new StringBuffer("  /FILE=");
		sb.append(CharacterUtil.smartQuote(dataAccessContainer.getDataSpec()));
		sb.append("\n");
		return sb.toString();
	}

	public String createSheetSubcommand(BaseExcelDacData data) {
		StringBuffer sb = new StringBuffer("  /SHEET=name ");
		sb.append(CharacterUtil.smartQuote(data.getSheetName())); 
		return sb.toString();
	}

	/**
	 * With full range and read names on, the temp range is used instead of FULL when the names row
	 * is below row 1. For example, names on row 3 give RANGE '<temp range>'. A partial selection
	 * always writes the stored cell range.
	 */
	public String createCellRangeSubcommand(BaseExcelDacData data) {
		StringBuffer sb = new StringBuffer("  /CELLRANGE=");
		if (data.getFullRangeSelected()) {
			// full range selected
			if (data.getReadVarNames()) {
				// A names row of 1 or less means the names sit on the first row, so FULL is
				// enough.
				if(data.getVariableNamesRow() > 1){
					sb.append("RANGE '" + data.getTempCellRange().toString() + "'\n");
				}else{
					sb.append("FULL\n");
				}
			} else {
				sb.append("FULL\n");
			}
		} else {
			sb.append("RANGE '" + data.getCellRange().toString() + "'\n");
		}
		return sb.toString();
	}

	public String createReadNamesSubcommand(BaseExcelDacData data) {
		StringBuffer sb = new StringBuffer("  /READNAMES="); 
		if(data.getReadVarNames()){
			sb.append("ON\n");
		}else{
			sb.append("OFF\n");
		}
		return sb.toString();
	}

	public String createAssumedWidthSubcommand(BaseExcelDacData data) {
		StringBuffer sb = new StringBuffer("  /ASSUMEDSTRWIDTH="); 
		// BaseExcelDacData defaults this width to 32767, which yields "  /ASSUMEDSTRWIDTH=32767".
		sb.append(Integer.toString(data.getMaxStringWidth()) + "\n");
		return sb.toString();
	}

	public String createExecuteCommand() {
		StringBuffer sb = new StringBuffer("EXECUTE.");
		sb.append("\n");
		return sb.toString();
	}

	/**
	 * Create the strip leading/trailing spaces syntax if needed.
	 */
	public String createStripLeadingSpacesSyntax(CaseDescriptor desc) {
		// The result is an empty string when neither flag is set, so callers can append it
		// unconditionally. Leading and trailing spaces are checked separately, so zero, one or two
		// lines come back.
		StringBuffer sb = new StringBuffer("");
		boolean isStripLeading = desc.isStripLeadingSpaces();
		boolean isStripTrailing = desc.isStripTrailingSpaces();

		if (isStripLeading) {
			sb.append("  /LEADINGSPACES IGNORE=YES");
			sb.append("\n");
		}
		if (isStripTrailing) {
			sb.append("  /TRAILINGSPACES IGNORE=YES");
			sb.append("\n");
		}

		return sb.toString();
	}
	
	/**
	 * Adds the ignore hidden rows/columns syntax.
	 * 
	 * Example:
	 * /HIDDEN IGNORE=YES
	 */
	public String createIgnoreHiddenRowsColsSyntax(BaseExcelDacData data) {
		// The result is empty unless the flag is on, and the flag defaults to false in
		// BaseExcelDacData.
		StringBuffer sb = new StringBuffer("");
		// If the flag is true, ignore hidden rows/columns.
		// Otherwise do nothing (default is false).
		if(data.isIgnoreHiddenRowsCols()){
			sb.append("  " + "/HIDDEN IGNORE=YES");
			sb.append("\n");
		}
		return sb.toString();
	}
	
	/**
	 * Creates the Min DataType syntax.
	 * 
	 * Examples:
	 *  /DATATYPEMIN PERCENTAGE=20
	 *  /DATATYPEMIN PERCENTAGE=100
	 *  /DATATYPEMIN PERCENTAGE=0
	 */
	public String createDataTypeMinSyntax(BaseExcelDacData data){
		StringBuffer sb = new StringBuffer("");
		// If the flag is true, add the minimum data type percentage.
		// Otherwise do nothing (default is false).
		if(data.isDataTypeMinSelected()){
			sb.append("  " + "/DATATYPEMIN ");
			sb.append("PERCENTAGE=");
			// The percentage is a double, so StringBuffer writes it in Double's string form; for
			// example, 20 appears as 20.0.
			sb.append(data.getPercentOfValuesThatDetermineDataType());
			sb.append("\n");
		}
		return sb.toString();
	}
	
	////////////////////////////////////////////
	// Inner Classes
	///////////////////////////////////////////
	
	public class ExcelDacData extends BaseExcelDacData{
		ExcelDacData(){}
	}
}
