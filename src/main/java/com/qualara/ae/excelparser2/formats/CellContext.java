package com.qualara.ae.excelparser2.formats;

import com.qualara.ae.excelparser2.SSCell;
import com.qualara.ae.excelparser2.formats.traits.ExcelCellFormat;
import com.qualara.datamodel.DateFormat;
import com.qualara.datamodel.DecoratedFormat;
import com.qualara.datamodel.NumberFormat;
import com.qualara.datamodel.StringFormat;
import com.qualara.datamodel.TimeFormat;

import org.apache.poi.ss.usermodel.DataFormatter;

/**
 * Provides context for formatting a cell.
 */
public interface CellContext {
	
	/**
	 * @return the current cell
	 */
	public abstract SSCell getCell();
	
	/**
	 * @return the POI data formatter
	 */
	public abstract DataFormatter getDataFormatter();
	
	/**
	 * @return the current ExcelCellFormat
	 */
	public abstract ExcelCellFormat getExcelCellFormat();
	
	/**
	 * @return name to use for the given format
	 */
	public abstract String getFormatName(DecoratedFormat format);
	
	/**
	 * @return name to use for the given format
	 */
	public abstract String getFormatName(NumberFormat format);
	
	/**
	 * @return name to use for the given format
	 */
	public abstract String getFormatName(DateFormat format);
	
	/**
	 * @return name to use for the given format
	 */
	public abstract String getFormatName(TimeFormat format);
	
	/**
	 * @return name to use for the given format
	 */
	public abstract String getFormatName(StringFormat format);
}
