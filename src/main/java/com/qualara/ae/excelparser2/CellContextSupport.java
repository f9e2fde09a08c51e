/*
 * Gives format parsers a cell, its column index and a data formatter, and is reused from cell to
 * cell by calling reset. Format names come from the column index through FormatName. The parsed
 * Excel cell format is computed once per cell and cached until the next reset.
 */
package com.qualara.ae.excelparser2;

import com.qualara.ae.excelparser2.formats.CellContext;
import com.qualara.ae.excelparser2.formats.traits.ExcelCellFormat;
import com.qualara.ae.excelparser2.formats.traits.parsers.FormatParser;
import com.qualara.datamodel.DateFormat;
import com.qualara.datamodel.DecoratedFormat;
import com.qualara.datamodel.NumberFormat;
import com.qualara.datamodel.StringFormat;
import com.qualara.datamodel.TimeFormat;

import org.apache.poi.ss.usermodel.DataFormatter;

/**
 * Context supplying field traits.
 */
class CellContextSupport implements CellContext {
	
	/**
	 * Column index of the current cell, used to build format names.
	 */
	private int index = 0;
	
	private SSCell cell = null;
	
	private ExcelCellFormat excelCellFormat = null;
	
	private boolean formatParsed = false;
	
	private DataFormatter dataFormatter = null;
	/**
	 * @param cell SSCell for which context is given.
	 */
	CellContextSupport(final SSCell cell, final int index) {
		this.cell = cell;
		this.index = index;
	}
	
	CellContext reset(final SSCell cell, final int index){
		this.cell = cell;
		// Clearing the flag makes the next getExcelCellFormat call parse the new cell instead of
		// returning the previous cell's cached format; the data formatter is kept.
		formatParsed = false;
		this.index = index;
		return this;
	}

	/**
	 * Getter of the cell from context.
	 * @see com.qualara.ae.excelparser2.formats.CellContext#getCell()
	 */
	@Override
	public SSCell getCell() {
		return cell;
	}

	@Override
	public String getFormatName(final DecoratedFormat decoratedFormat) {
		return FormatName.DECORATED.nextName(index);
	}

	@Override
	public String getFormatName(final NumberFormat numberFormat) {
		return FormatName.NUMBER.nextName(index);
	}

	@Override
	public String getFormatName(final DateFormat dateFormat) {
		return FormatName.DATE.nextName(index);
	}

	@Override
	public String getFormatName(final TimeFormat timeFormat) {
		return FormatName.TIME.nextName(index);
	}

	@Override
	public String getFormatName(final StringFormat stringFormat) {
		return FormatName.STRING.nextName(index);
	}

	@Override
	public ExcelCellFormat getExcelCellFormat() {
		// Parsing runs at most once per cell; a null result is cached too, because the flag, not
		// the field, marks completion.
		if(!formatParsed)  {  
			excelCellFormat = FormatParser.getInstance().parse(this);	
			formatParsed = true;
		}
		return excelCellFormat;
	}

	@Override
	public DataFormatter getDataFormatter() {
		return dataFormatter;
	}
	
	CellContext withDataFormatter(DataFormatter dataFormatter) {
		this.dataFormatter = dataFormatter;
		
		return this;
	}
	
}
