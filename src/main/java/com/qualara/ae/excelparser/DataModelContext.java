/*
 * Bundles the sheet and the settings that DataModelEnhancer reads when it builds a data model. The
 * sheet is fixed at construction, and the other values are set by chained with-methods that each
 * return this.
 */
package com.qualara.ae.excelparser;

import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.FormulaEvaluator;
import org.apache.poi.ss.usermodel.Sheet;

/**
 * Collection of the state needed to create metadata for a spreadsheet
 */
class DataModelContext {

	private Range range = null;
	private String[] fieldOrder = null;
	private DataFormatter formatter = null;
	private Sheet sheet = null;
	private FormulaEvaluator evaluator = null;
	/**
	 * -1 means no limit was given; DataModelEnhancer replaces it with 100 rows to scan.
	 */
	private long maxRecordsCount = -1;
	/**
	 * Row offset from the range's start row where scanning begins; 0 starts at the first row of
	 * the range.
	 */
	private long startRecord = 0;

	DataModelContext(Sheet sheet) {
		this.sheet = sheet;
	}
	
	Range getRange() {
		return range;
	}

	String[] getFieldOrder() {
		return fieldOrder;
	}

	DataFormatter getFormatter() {
		return formatter;
	}

	Sheet getSheet() {
		return sheet;
	}

	DataModelContext withRange(Range range) {
		this.range = range;
		return this;
	}

	DataModelContext withFieldOrder(String[] fieldOrder) {
		this.fieldOrder = fieldOrder;
		return this;
	}

	DataModelContext withFormatter(DataFormatter formatter) {
		this.formatter = formatter;
		return this;
	}

	FormulaEvaluator getEvaluator() {
		return evaluator;
	}

	DataModelContext withEvaluator(FormulaEvaluator evaluator) {
		this.evaluator = evaluator;
		return this;
	}

	long getMaxRecordsCount() {
		return this.maxRecordsCount;
	}

	DataModelContext withMaxRecordsCount(long maxRecordsCount) {
		this.maxRecordsCount = maxRecordsCount;
		return this;
	}

	long getStartRecord() {
		return this.startRecord;
	}

	DataModelContext withStartRecord(long startRecord) {
		this.startRecord = startRecord;
		return this;
	}

	
	
}
