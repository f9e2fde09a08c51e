/*
 * Mutable holder for one spreadsheet cell: its value, formula, style, type and column index. Each
 * with-method sets a value and returns the same cell so calls can be chained. The header provider
 * turns the column into letters with POI's zero-based conversion.
 */
package com.qualara.ae.excelparser2;

import com.qualara.datarecord.DataVal;

/**
 * Generic spreadsheet cell
 *
 */
public class SSCell {
	public enum Type {
		UNKNOWN, NUMERIC, STRING, FORMULA, BLANK, BOOLEAN, ERROR
	}

	private DataVal dataVal = null;
	private String formula = null;
	private SSCellStyle cellStyle = null;
	/**
	 * A cell starts as type UNKNOWN in column 0, with no formula or style until they are set.
	 */
	private Type cellType = Type.UNKNOWN;
	private int column = 0;

	public SSCell(DataVal dataVal) {
		this.dataVal = dataVal;
	}

	/**
	 * Replaces the value in place rather than creating a new cell.
	 */
	public SSCell withDataVal(DataVal dataVal) {
		this.dataVal = dataVal;

		return this;
	}

	public DataVal getDataVal() {
		return dataVal;
	}

	public SSCell withFormula(String formula) {
		this.formula = formula;
		return this;
	}

	public String getFormula() {
		return formula;
	}

	public SSCell withCellStyle(SSCellStyle cellStyle) {
		this.cellStyle = cellStyle;
		return this;
	}

	public SSCellStyle getCellStyle() {
		return cellStyle;
	}

	public SSCell withCellType(Type cellType) {
		this.cellType = cellType;
		return this;
	}

	public Type getCellType() {
		return cellType;
	}

	public int getColumn() {
		return column;
	}

	public SSCell withColumn(int column) {
		this.column = column;
		return this;
	}
}
