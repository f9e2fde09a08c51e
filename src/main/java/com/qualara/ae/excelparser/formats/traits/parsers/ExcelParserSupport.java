/*
 * Reads a cell's style and splits its data format code on semicolons into up to four sections
 * (positive, negative, zero, text), storing them with the style's horizontal alignment. Because
 * parse returns this, each instance holds the result of its own parse calls, and subclasses read
 * the sections through the protected getters.
 */
package com.qualara.ae.excelparser.formats.traits.parsers;

import com.qualara.ae.excelparser.formats.CellContext;
import com.qualara.ae.excelparser.formats.traits.ExcelCellFormat;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.HorizontalAlignment;

/**
 * Splits a cell's format code into its positive, negative, zero and text sections and records the
 * cell's horizontal alignment.
 */
abstract class ExcelParserSupport implements ExcelFormatParser, ExcelCellFormat {
	/**
	 * Holds the code of GENERAL until parse copies the cell style's alignment.
	 */
	private short horizontalAlignment = HorizontalAlignment.GENERAL.getCode();

	private String positiveFormat = null;
	private String negativeFormat = null;
	private String zeroFormat = null;
	private String textFormat = null;

	protected ExcelParserSupport() {
	}

	public short getHorizontalAlignment() {
		return horizontalAlignment;
	}

	public ExcelCellFormat parse(CellContext cellContext) {
		Cell cell = cellContext.getCell();
		CellStyle cellStyle = cell.getCellStyle();
		horizontalAlignment = cellStyle.getAlignment().getCode();
		String code = cellStyle.getDataFormatString();
		// sections: positive;negative;zero;text
		String[] parts = code.split(";");
		if(parts.length == 1) {
			positiveFormat = parts[0];
		}
		// For example, "0.00;[Red]-0.00" gives positive and zero "0.00" and negative "[Red]-0.00".
		if(parts.length == 2) {
			positiveFormat = parts[0];
			// With two sections, zero uses the positive section.
			zeroFormat = parts[0];
			negativeFormat = parts[1];
		}
		if(parts.length == 3) {
			positiveFormat = parts[0];
			negativeFormat = parts[1];
			zeroFormat = parts[2];
		}
		if(parts.length == 4) {
			positiveFormat = parts[0];
			negativeFormat = parts[1];
			zeroFormat = parts[2];
			textFormat = parts[3];
		}
		// Returning this lets callers use the parser itself as the parsed cell format.
		return this;
	}

	protected String getPositiveFormat() {
		return positiveFormat;
	}

	protected String getNegativeFormat() {
		return negativeFormat;
	}

	protected String getZeroFormat() {
		return zeroFormat;
	}

	protected String getTextFormat() {
		return textFormat;
	}

}
