/*
 * Supplies format producers with the cell being converted, its Excel format traits, a POI
 * DataFormatter, and a way to look up a name for each of the five datamodel format types.
 */
package com.qualara.ae.excelparser.formats;

import com.qualara.ae.excelparser.formats.traits.ExcelCellFormat;
import com.qualara.datamodel.DateFormat;
import com.qualara.datamodel.DecoratedFormat;
import com.qualara.datamodel.NumberFormat;
import com.qualara.datamodel.StringFormat;
import com.qualara.datamodel.TimeFormat;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;

/**
 * Context information to DataVal producer.
 */

public interface CellContext {
    ExcelCellFormat getExcelCellFormat();

    DataFormatter getDataFormatter();

    Cell getCell();

    /**
     * DecoratedFormatProducer calls this from inside the new format's initializer, so the format
     * it receives does not yet have its other fields set.
     */
    String getFormatName(DecoratedFormat format);

    String getFormatName(NumberFormat format);

    String getFormatName(DateFormat format);

    String getFormatName(TimeFormat format);

    String getFormatName(StringFormat format);
}
