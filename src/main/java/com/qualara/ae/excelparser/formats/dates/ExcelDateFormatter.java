/*
 * Formats a cell's value as text. Two built-in Excel date formats get fixed four-digit-year
 * patterns, and every other case is left to POI's DataFormatter. The constructor fills the
 * key-to-pattern map and stores the formatter. formatCellValue builds an ExcelDateFormatKey from
 * the cell's style and looks it up in that map.
 */
package com.qualara.ae.excelparser.formats.dates;

import com.qualara.ae.excelparser2.formats.dates.ExcelDateFormatKey;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.DateUtil;

/**
 * <p>This class formats Excel cell values, using fixed date patterns for known date formats
 */
public class ExcelDateFormatter {
    private DataFormatter dataFormatter = null;

    /**
     * SimpleDateFormat is not thread-safe, so an instance of this class must not format from
     * several threads at once.
     */
    private Map<ExcelDateFormatKey, SimpleDateFormat> dateFormats = new HashMap<>();

    public ExcelDateFormatter(DataFormatter dataFormatter) {
        // The two-digit-year Excel patterns print with four-digit years, so the serial date for 5
        // January 2024 gives 01/05/2024 rather than 1/5/24.
        dateFormats.put(new ExcelDateFormatKey(0xe, "m/d/yy"), new SimpleDateFormat("MM/dd/yyyy"));
        dateFormats.put(new ExcelDateFormatKey(22, "m/d/yy h:mm"), new SimpleDateFormat("MM/dd/yyyy H:mm"));
        this.dataFormatter = dataFormatter;
    }

    /**
     * Reads the numeric value; a cell without a numeric value is formatted by the DataFormatter.
     */
    public String formatCellValue(Cell cell) {
        String result = null;
        if (cell.getCellStyle() != null) {
            CellStyle cellStyle = cell.getCellStyle();
            double cellValue;
            try {
                // Cells without a numeric value, such as string cells, throw here and go straight
                // to the DataFormatter.
                cellValue = cell.getNumericCellValue();
            } catch (IllegalStateException e) {
                return dataFormatter.formatCellValue(cell);
            }
            // Values outside Excel's valid date range, such as negative numbers, skip the date
            // patterns.
            if (DateUtil.isValidExcelDate(cellValue)) {
                String formatString = cellStyle.getDataFormatString();
                if (formatString != null && formatString.trim().length() != 0) {
                    SimpleDateFormat dateFormat = dateFormats.get(new ExcelDateFormatKey(cellStyle));
                    if (dateFormat != null) {
                        Date date = DateUtil.getJavaDate(cellValue);
                        result = dateFormat.format(date);
                    }
                }
            }
        }
        // The result is still null when the style is null, the format string is blank, or no fixed
        // pattern matched.
        if (result == null) {
            result = dataFormatter.formatCellValue(cell);
        }
        return result;
    }

}
