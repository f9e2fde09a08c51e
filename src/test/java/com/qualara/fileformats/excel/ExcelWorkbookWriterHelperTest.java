/*
 * Exercises the .xls output path end to end: ExcelWorkbookWriterHelper.generateXLSFile reads a
 * description file and a data file and writes a workbook, which is read back with Apache POI's
 * HSSFWorkbook and with ExcelBIFF8Reader through ExcelWorkbookReaderHelper. Other tests drive
 * ExcelBIFF8Writer directly to check its shared string numbering, and build a
 * SimpleScatterMGOWriter to see how its data labels line up with the x values. One more writes a
 * workbook with POI to check what ExcelBIFF8Reader reads back from formulas. Every file goes under
 * the JUnit temporary directory.
 */
package com.qualara.fileformats.excel;

import static org.junit.jupiter.api.Assertions.*;

import com.qualara.fileformats.excel.biff8.ExcelBIFF8Reader;
import com.qualara.fileformats.excel.biff8.ExcelBIFF8Writer;
import com.qualara.officeopenxml.excel2007.BaseMGOElementWriter;
import com.qualara.officeopenxml.excel2007.SimpleScatterMGOWriter;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Sheet;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The .xls writer takes a description file (one line per column: quoted name, format type, width,
 * attributes) and a data file (fields separated by 0x1F) and writes a workbook, which POI and the
 * project's BIFF8 reader read back.
 */
class ExcelWorkbookWriterHelperTest {

    /**
     * JUnit supplies a fresh temporary directory for each test and deletes it afterwards.
     */
    @TempDir
    Path tmp;

    @Test
    void writesAWorkbookThatReadsBack() throws Exception {
        String d = "\u001F";
        Path desc = tmp.resolve("people.desc");
        // Three column lines; the sheet name asserted below matches the base name the input and
        // output files share.
        Files.write(desc, ("\"name\"" + d + "0" + d + "8" + d + "0\n"
                + "\"income\"" + d + "1" + d + "8" + d + "1\n"
                + "\"born\"" + d + "4" + d + "10" + d + "2\n").getBytes(StandardCharsets.UTF_8));
        Path data = tmp.resolve("people.dat");
        // Each data line ends with a separator before the newline; the second row puts quoted text
        // in the numeric income column, which the read-back expects as a string cell.
        Files.write(data, ("\"Ann\"" + d + "1234.5" + d + "40000" + d + "\n"
                + "\"Bob\"" + d + "\"n/a\"" + d + "40001" + d + "\n").getBytes(StandardCharsets.UTF_8));
        String out = tmp.resolve("people.xls").toString();

        assertTrue(ExcelWorkbookWriterHelper.generateXLSFile(out, desc.toString(), data.toString(), true));

        // With the last argument true, row 0 holds the column names, so data starts at row 1.
        try (InputStream in = new FileInputStream(out); HSSFWorkbook wb = new HSSFWorkbook(in)) {
            assertEquals("people", wb.getSheetName(0));
            Sheet s = wb.getSheetAt(0);
            DataFormatter f = new DataFormatter();
            assertEquals("name", s.getRow(0).getCell(0).getStringCellValue());
            assertEquals("income", s.getRow(0).getCell(1).getStringCellValue());
            assertEquals("Ann", s.getRow(1).getCell(0).getStringCellValue());
            assertEquals(1234.5, s.getRow(1).getCell(1).getNumericCellValue());
            // DataFormatter applies the cell's stored number format, so this shows the date column
            // got a date format and was not left as a plain number.
            assertEquals("07/06/2009", f.formatCellValue(s.getRow(1).getCell(2)));
            assertEquals("n/a", s.getRow(2).getCell(1).getStringCellValue());
        }

        assertEquals(ExcelWorkbookReaderHelper.FILE_FORMAT_BIFF8, ExcelWorkbookReaderHelper.checkXLSFileStatus(out));
        try (InputStream in = new FileInputStream(out)) {
            ExcelBIFF8Reader reader = new ExcelBIFF8Reader(in);
            assertTrue(reader.loadSheet("people"));
            // getLastRow is zero-based here: the header and two data rows make it 2.
            assertEquals(2, reader.getLastRow());
            assertEquals("Bob", ExcelWorkbookReaderHelper.getCellUnicodeString(reader, 2, 0));
            assertEquals(40001.0, reader.getCellDouble(2, 2));
        }
    }

    @Test
    void theBiff8WriterGivesEachDistinctStringItsOwnSharedStringIndex() throws Exception {
        // The cast holds only if createWriter returns the BIFF8 writer for this name.
        ExcelBIFF8Writer wb = (ExcelBIFF8Writer) ExcelWorkbookWriter.createWriter("BIFF8");
        wb.createSheet("s");
        wb.startRow(0);
        wb.setCellValue(0, "alpha", 0);
        wb.setCellValue(1, "beta", 0);
        wb.endRow();
        // Indexes follow first insertion from 0, so alpha is 0 and beta 1; adding beta again
        // returns its existing 1, and the new gamma takes the next free index, 2.
        assertEquals(1, wb.addString("beta"));
        assertEquals(2, wb.addString("gamma"));
    }

    @Test
    void aScatterPointWithoutADataLabelKeepsAnEmptyLabelSoTheLaterLabelsStayOnTheirPoints() throws Exception {
        // Id 2 has no label, so position 1 holds an empty string and c stays on the third point
        // instead of moving to the second; with no labels at all the list is empty, not three
        // empty strings.
        assertEquals(List.of("a", "", "c"), scatterDataLabels(Map.of("1", "a", "3", "c")));
        assertEquals(List.of(), scatterDataLabels(Map.of()));
    }

    /** The data labels the simple scatter chart writer takes for x ids 1, 2, 3 and the given labels by id. */
    private List<String> scatterDataLabels(Map<String, String> labels) throws Exception {
        // Only the x axis gets a labels map, as a HashMap copy; the y axis gets none. The file
        // name includes the label count so each call writes its own file.
        BaseMGOElementWriter.SimpleNoLegendGraphicInfo info = new BaseMGOElementWriter.SimpleNoLegendGraphicInfo();
        info.setChartType(BaseMGOElementWriter.ChartType.SimpleScatter);
        info.setVarXInfo(new BaseMGOElementWriter.AxisInfo("x", new ArrayList<String>(List.of("1", "2", "3")), "x", null,
                new HashMap<String, String>(labels), null, null, false));
        info.setVarYInfo(new BaseMGOElementWriter.AxisInfo("y", new ArrayList<String>(List.of("4", "5", "6")), "y", null,
                null, null, false));
        SimpleScatterMGOWriter writer = new SimpleScatterMGOWriter(tmp.resolve("scatter" + labels.size() + ".xlsx").toFile(), info);
        return writer.getDataLabels();
    }

    @Test
    void writesTheMissingValueMarkerOfANumberOrDateColumnAsText() throws Exception {
        String d = "\u001F";
        Path desc = tmp.resolve("missing.desc");
        Files.write(desc, ("\"income\"" + d + "1" + d + "8" + d + "1\n"
                + "\"born\"" + d + "4" + d + "10" + d + "2\n").getBytes(StandardCharsets.UTF_8));
        Path data = tmp.resolve("missing.dat");
        // One row holding the marker in both columns and nothing else.
        Files.write(data, ("#NULL!" + d + "#NULL!" + d + "\n").getBytes(StandardCharsets.UTF_8));
        String out = tmp.resolve("missing.xls").toString();

        // With the last argument false, row 0 holds data, where in the first test the true value
        // put the column names there.
        assertTrue(ExcelWorkbookWriterHelper.generateXLSFile(out, desc.toString(), data.toString(), false));

        try (InputStream in = new FileInputStream(out); HSSFWorkbook wb = new HSSFWorkbook(in)) {
            Sheet s = wb.getSheetAt(0);
            // The marker stays text in both the number and the date column instead of being
            // parsed.
            assertEquals(CellType.STRING, s.getRow(0).getCell(0).getCellType());
            assertEquals("#NULL!", s.getRow(0).getCell(0).getStringCellValue());
            assertEquals("#NULL!", s.getRow(0).getCell(1).getStringCellValue());
        }
    }

    @Test
    void reportsFailureWhenTheDescriptionFileIsMissing() throws Exception {
        Path data = tmp.resolve("nodesc.dat");
        Files.write(data, "1\n".getBytes(StandardCharsets.UTF_8));

        // generateXLSFile returns false rather than throwing; the data file exists, so only the
        // description is absent.
        assertFalse(ExcelWorkbookWriterHelper.generateXLSFile(tmp.resolve("nodesc.xls").toString(),
                tmp.resolve("absent.desc").toString(), data.toString(), true));
    }

    @Test
    void theBiff8ReaderReadsTextFormulasAndTheFirstDataColumnOfASheetSavedScrolledRight() throws Exception {
        Path xls = tmp.resolve("formula.xls");
        try (HSSFWorkbook wb = new HSSFWorkbook(); OutputStream out = Files.newOutputStream(xls)) {
            HSSFSheet s = wb.createSheet("f");
            HSSFRow r = s.createRow(0);
            r.createCell(0).setCellValue("Ann");
            r.createCell(1).setCellFormula("A1&\" Lee\"");
            r.createCell(2).setCellFormula("2*3");
            // evaluateAll stores each formula's result with the formula, the values the reader is
            // expected to return.
            wb.getCreationHelper().createFormulaEvaluator().evaluateAll();
            // The saved view scrolls so column 2 is the first visible one; getFirstCol must still
            // report 0, the first column holding data.
            s.showInPane(0, 2);
            wb.write(out);
        }

        try (InputStream in = Files.newInputStream(xls)) {
            ExcelBIFF8Reader reader = new ExcelBIFF8Reader(in);
            assertTrue(reader.loadSheet("f"));
            assertEquals(0, reader.getFirstCol());
            assertEquals(1, reader.getCellType(0, 1)); // string
            assertEquals("Ann Lee", reader.getCellString(0, 1));
            // The numeric formula's result comes back from getCellString as the text of a double.
            assertEquals("6.0", reader.getCellString(0, 2));
        }
    }
}
