package com.qualara.fileformats.excel;

import static org.junit.jupiter.api.Assertions.*;

import com.qualara.fileformats.excel.biff8.ExcelBIFF8Reader;
import com.qualara.officeopenxml.excel2007.BaseMGOElementWriter;
import com.qualara.officeopenxml.excel2007.SimpleScatterMGOWriter;

import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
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

    @TempDir
    Path tmp;

    @Test
    void writesAWorkbookThatReadsBack() throws Exception {
        String d = "\u001F";
        Path desc = tmp.resolve("people.desc");
        Files.write(desc, ("\"name\"" + d + "0" + d + "8" + d + "0\n"
                + "\"income\"" + d + "1" + d + "8" + d + "1\n"
                + "\"born\"" + d + "4" + d + "10" + d + "2\n").getBytes(StandardCharsets.UTF_8));
        Path data = tmp.resolve("people.dat");
        Files.write(data, ("\"Ann\"" + d + "1234.5" + d + "40000" + d + "\n"
                + "\"Bob\"" + d + "\"n/a\"" + d + "40001" + d + "\n").getBytes(StandardCharsets.UTF_8));
        String out = tmp.resolve("people.xls").toString();

        assertTrue(ExcelWorkbookWriterHelper.generateXLSFile(out, desc.toString(), data.toString(), true));

        try (InputStream in = new FileInputStream(out); HSSFWorkbook wb = new HSSFWorkbook(in)) {
            assertEquals("people", wb.getSheetName(0));
            Sheet s = wb.getSheetAt(0);
            DataFormatter f = new DataFormatter();
            assertEquals("name", s.getRow(0).getCell(0).getStringCellValue());
            assertEquals("income", s.getRow(0).getCell(1).getStringCellValue());
            assertEquals("Ann", s.getRow(1).getCell(0).getStringCellValue());
            assertEquals(1234.5, s.getRow(1).getCell(1).getNumericCellValue());
            assertEquals("07/06/2009", f.formatCellValue(s.getRow(1).getCell(2)));
            assertEquals("n/a", s.getRow(2).getCell(1).getStringCellValue());
        }

        assertEquals(ExcelWorkbookReaderHelper.FILE_FORMAT_BIFF8, ExcelWorkbookReaderHelper.checkXLSFileStatus(out));
        try (InputStream in = new FileInputStream(out)) {
            ExcelBIFF8Reader reader = new ExcelBIFF8Reader(in);
            assertTrue(reader.loadSheet("people"));
            assertEquals(2, reader.getLastRow());
            assertEquals("Bob", ExcelWorkbookReaderHelper.getCellUnicodeString(reader, 2, 0));
            assertEquals(40001.0, reader.getCellDouble(2, 2));
        }
    }

    @Test
    void aScatterPointWithoutADataLabelKeepsAnEmptyLabelSoTheLaterLabelsStayOnTheirPoints() throws Exception {
        assertEquals(List.of("a", "", "c"), scatterDataLabels(Map.of("1", "a", "3", "c")));
        assertEquals(List.of(), scatterDataLabels(Map.of()));
    }

    /** The data labels the simple scatter chart writer takes for x ids 1, 2, 3 and the given labels by id. */
    private List<String> scatterDataLabels(Map<String, String> labels) throws Exception {
        BaseMGOElementWriter.SimpleNoLegendGraphicInfo info = new BaseMGOElementWriter.SimpleNoLegendGraphicInfo();
        info.setChartType(BaseMGOElementWriter.ChartType.SimpleScatter);
        info.setVarXInfo(new BaseMGOElementWriter.AxisInfo("x", new ArrayList<String>(List.of("1", "2", "3")), "x", null,
                new HashMap<String, String>(labels), null, null, false));
        info.setVarYInfo(new BaseMGOElementWriter.AxisInfo("y", new ArrayList<String>(List.of("4", "5", "6")), "y", null,
                null, null, false));
        SimpleScatterMGOWriter writer = new SimpleScatterMGOWriter(tmp.resolve("scatter" + labels.size() + ".xlsx").toFile(), info);
        return writer.getDataLabels();
    }
}
