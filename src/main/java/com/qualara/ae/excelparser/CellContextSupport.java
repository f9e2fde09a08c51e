/*
 * Supplies per-cell context to format parsing by holding the current cell and its field index,
 * naming generated formats from that index, and caching one parsed ExcelCellFormat per cell. One
 * instance can be reused across cells: reset swaps in a new cell and index and clears the parsed
 * flag. DataModelEnhancer builds one with a null cell and index 0 and resets it for each numeric
 * cell before passing it to ExcelFormattedField.create.
 */
package com.qualara.ae.excelparser;

import com.qualara.ae.excelparser.formats.CellContext;
import com.qualara.ae.excelparser2.FormatName;
import com.qualara.ae.excelparser.formats.traits.ExcelCellFormat;
import com.qualara.ae.excelparser.formats.traits.parsers.FormatParser;
import com.qualara.datamodel.DateFormat;
import com.qualara.datamodel.DecoratedFormat;
import com.qualara.datamodel.NumberFormat;
import com.qualara.datamodel.StringFormat;
import com.qualara.datamodel.TimeFormat;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;

/**
 * This class implements the {@link CellContext} interface and is responsible 
 * for maintaining state for the implementation related to the format parsers and
 * the creation of fields. Format names must be unique. This class provides a
 * means guaranteeing uniqueness by providing a {@link FormatName}.
 */
class CellContextSupport implements CellContext  {

	/**
	 * Field index relative to the range's start column, as DataModelEnhancer passes it; every
	 * getFormatName overload hands it to nextName.
	 */
	private int index = 0;
	private Cell cell = null;
	private ExcelCellFormat excelCellFormat = null;
	/**
	 * The cache test uses this flag rather than a null check, so a null parse result is also kept
	 * until reset.
	 */
	private boolean formatParsed = false;
	private DataFormatter dataFormatter = null;

		
	CellContextSupport(Cell cell, int index) {
		this.cell = cell;
		this.index = index;
	}

	/**
	 * Only the flag is cleared; excelCellFormat keeps the previous cell's value until the next
	 * parse overwrites it, and dataFormatter survives resets.
	 */
	CellContext reset(Cell cell, int index) {
		this.cell = cell;
		this.formatParsed = false;
		this.index = index;
		return this;
	}

	@Override
	public Cell getCell() {
		return cell;
	}

	@Override
	public String getFormatName(DecoratedFormat decoratedFormat) {
		return FormatName.DECORATED.nextName(index);
	}

	@Override
	public String getFormatName(NumberFormat numberFormat) {
		return FormatName.NUMBER.nextName(index);
	}

	@Override
	public String getFormatName(DateFormat dateFormat) {
		return FormatName.DATE.nextName(index);
	}

	@Override
	public String getFormatName(TimeFormat timeFormat) {
		return FormatName.TIME.nextName(index);
	}

	@Override
	public String getFormatName(StringFormat stringFormat) {
		return FormatName.STRING.nextName(index);
	}

	@Override
	public ExcelCellFormat getExcelCellFormat() {
		if (!formatParsed) {
			excelCellFormat = FormatParser.getInstance().parse(this);
			this.formatParsed = true;
		}
		return excelCellFormat;
	}

	@Override
	public DataFormatter getDataFormatter() {
		return this.dataFormatter;
	}

	CellContext withDataFormatter(DataFormatter dataFormatter) {
		this.dataFormatter = dataFormatter;
		return this;
	}

}
