package org.apache.poi.hssf.usermodel;

import org.apache.poi.hssf.record.RowRecord;

/**
 * Gives the BIFF8 sheet writer (com.qualara.fileformats.excel.biff8.RSExcelSheet) the row record of an
 * HSSF row, which HSSFRow keeps to its own package.
 */
public final class WrapperHSSFRow {

    private WrapperHSSFRow() {
    }

    /**
     * Declared in HSSF's package so it can call getRowRecord, which HSSFRow keeps to that package.
     */
    public static RowRecord getRowRecord(HSSFRow row) {
        return row.getRowRecord();
    }
}
