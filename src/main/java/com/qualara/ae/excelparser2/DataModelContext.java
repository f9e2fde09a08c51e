package com.qualara.ae.excelparser2;

import java.util.List;

import org.apache.poi.ss.usermodel.DataFormatter;

/**
 * Container for the context accumulated by ExcelParser
 * during the analysis of input.
 */
class DataModelContext{

	/**	Field names and ordering produced by analysis of the Excel input. */
	private String[] fieldOrder = null;

	private SSRow headerRow = null;

	private List<SSRow> dataSample = null;

	private DataFormatter formatter = null;

	/**
	 * Every field starts null and is filled only by the matching with method; callers must handle
	 * unset values.
	 */
	String [] getFieldOrder(){
		return fieldOrder;
	}

	/**
	 * The array is stored as given, not copied.
	 */
	DataModelContext withFieldOrder(String[] fieldOrder){
		this.fieldOrder = fieldOrder;		
		return this;
	}

	SSRow getHeaderRow(){
		return headerRow;
	}

	List<SSRow> getDataSample(){
		return dataSample;
	}

	DataModelContext withHeaderRow(SSRow headerRow){
		this.headerRow = headerRow;
		return this;
	}

	/**
	 * The sample list is stored as given; DataModelEnhancer iterates it without checking it for
	 * null.
	 */
	DataModelContext withDataSample(List<SSRow> dataSample){
		this.dataSample = dataSample;
		return this;
	}

	DataModelContext withFormatter(DataFormatter dataFormatter){
		this.formatter = dataFormatter;
		return this;
	}

	DataFormatter getFormatter(){
		return formatter;
	}
}
