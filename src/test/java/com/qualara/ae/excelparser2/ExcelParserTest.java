/*
 * Builds small workbooks in memory with POI and reads them back through ExcelParser, in both .xlsx
 * and .xls form through a boolean parameter. Each test writes the workbook to a byte array,
 * initialises the parser on those bytes with a header row and plain records, then reads the data
 * model or iterates the records. The parser is closed at the end of each test.
 */
package com.qualara.ae.excelparser2;

import static org.junit.jupiter.api.Assertions.*;

import com.qualara.datamodel.DataModel;
import com.qualara.datarecord.Record;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/** The engine's Excel parser reads a worksheet (.xlsx through its SAX processor, .xls through its record listener) into a data model and records. */
class ExcelParserTest {

    @ParameterizedTest
    @ValueSource(booleans = {true, false})
    void readsHeaderAndRows(boolean xlsx) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // XSSFWorkbook writes the .xlsx format and HSSFWorkbook the .xls format, so the one test
        // covers both read paths of the parser.
        try (Workbook wb = xlsx ? new XSSFWorkbook() : new HSSFWorkbook()) {
            Sheet sheet = wb.createSheet("people");
            // Row 0 is the header. The ages are written as doubles, since spreadsheet numbers are
            // doubles, and the expected text 31 and 47 shows that whole numbers are read back
            // without a fraction.
            Object[][] rows = {{"name", "age"}, {"ann", 31.0}, {"bob", 47.0}};
            for (int r = 0; r < rows.length; r++) {
                Row row = sheet.createRow(r);
                for (int c = 0; c < 2; c++) {
                    if (rows[r][c] instanceof String) row.createCell(c).setCellValue((String) rows[r][c]);
                    else row.createCell(c).setCellValue((Double) rows[r][c]);
                }
            }
            wb.write(bytes);
        }
        Properties props = new Properties();
        // hasHeader turns row 0 into field names instead of data, so only two records remain to
        // iterate.
        props.put("hasHeader", true);
        props.put("annotatedRecords", false);
        ExcelParser parser = new ExcelParser();
        parser.init(new ByteArrayInputStream(bytes.toByteArray()), props);

        DataModel model = parser.getDataModel();
        // Field names come from the header row's cells, in column order.
        assertEquals("name", model.getFields().getField(0).getName());
        assertEquals("age", model.getFields().getField(1).getName());
        List<String> read = new ArrayList<>();
        for (Iterator<Record> it = parser.iterator(); it.hasNext(); ) {
            Record r = it.next();
            read.add(r.getField(0) + " " + r.getField(1));
        }
        assertEquals(List.of("ann 31", "bob 47"), read);
        parser.close();
    }

    @ParameterizedTest
    @ValueSource(booleans = {true, false})
    void readsAfternoonTimesOfBuiltInDateTimeFormat(boolean xlsx) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (Workbook wb = xlsx ? new XSSFWorkbook() : new HSSFWorkbook()) {
            Sheet sheet = wb.createSheet("visits");
            sheet.createRow(0).createCell(0).setCellValue("when");
            CellStyle style = wb.createCellStyle();
            style.setDataFormat((short) 22); // built-in "m/d/yy h:mm"
            Calendar when = Calendar.getInstance();
            // clear drops the current time's seconds and milliseconds, so the cell holds exactly
            // 15:30 in the default time zone.
            when.clear();
            when.set(2020, Calendar.JANUARY, 2, 15, 30);
            Cell cell = sheet.createRow(1).createCell(0);
            // Until the date style is applied, the cell is only a serial number; format 22 is what
            // marks it as a date and time.
            cell.setCellValue(when.getTime());
            cell.setCellStyle(style);
            wb.write(bytes);
        }
        Properties props = new Properties();
        props.put("hasHeader", true);
        props.put("annotatedRecords", false);
        ExcelParser parser = new ExcelParser();
        parser.init(new ByteArrayInputStream(bytes.toByteArray()), props);
        Iterator<Record> it = parser.iterator();
        assertTrue(it.hasNext());
        // The expected text uses a four-digit year and a 24-hour clock, so the afternoon hour
        // stays 15 rather than 3 even though the built-in format writes h:mm.
        assertEquals("01/02/2020 15:30", it.next().getField(0).toString());
        parser.close();
    }
}
