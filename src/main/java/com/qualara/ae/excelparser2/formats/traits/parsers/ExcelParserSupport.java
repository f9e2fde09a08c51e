/*
 * Base for the format parsers. parse reads the cell style's alignment and splits its format code
 * on ';' into positive, negative, zero and text sections. Subclasses read these sections through
 * the protected getters. Each parse assigns only the fields that its section count covers.
 */
package com.qualara.ae.excelparser2.formats.traits.parsers;

import com.qualara.ae.excelparser2.SSCell;
import com.qualara.ae.excelparser2.SSCellStyle;
import com.qualara.ae.excelparser2.formats.CellContext;
import com.qualara.ae.excelparser2.formats.traits.ExcelCellFormat;

abstract class ExcelParserSupport implements ExcelFormatParser, ExcelCellFormat {

	/**
	 * ALIGN_GENERAL until parse reads the style.
	 */
	private SSCellStyle.Alignment horizontalAlignment = SSCellStyle.Alignment.ALIGN_GENERAL;
	private String positiveFormat = null;
	private String negativeFormat = null;
	private String zeroFormat = null;
	private String textFormat = null;

	protected ExcelParserSupport() {
	}

	@Override
	public SSCellStyle.Alignment getHorizontalAlignment() {
		return this.horizontalAlignment;
	}

	public ExcelCellFormat parse(final CellContext cellContext) {
		final SSCell cell = cellContext.getCell();

		final SSCellStyle cellStyle = cell.getCellStyle();
		this.horizontalAlignment = cellStyle.getAlignment();

		final String code = cellStyle.getFormatString();
		// String.split drops trailing empty strings, so 0.00; yields one section and leaves the
		// negative section null.
		final String[] parts = code.split(";");

		if (parts.length == 1) {
			this.positiveFormat = parts[0];
		}

		// With two sections, the first section also applies to zero.
		if (parts.length == 2) {
			this.positiveFormat = parts[0];
			this.zeroFormat = parts[0];
			this.negativeFormat = parts[1];
		}

		if (parts.length == 3) {
			this.positiveFormat = parts[0];
			this.negativeFormat = parts[1];
			this.zeroFormat = parts[2];
		}

		if (parts.length == 4) {
			this.positiveFormat = parts[0];
			this.negativeFormat = parts[1];
			this.zeroFormat = parts[2];
			this.textFormat = parts[3];
		}

		// A code with more than four sections matches no branch and leaves every section
		// unchanged.
		return this;
	}

	protected String getPositiveFormat() {
		return this.positiveFormat;
	}

	protected String getNegativeFormat() {
		return this.negativeFormat;
	}

	protected String getZeroFormat() {
		return this.zeroFormat;
	}

	protected String getTextFormat() {
		return this.textFormat;
	}
}
