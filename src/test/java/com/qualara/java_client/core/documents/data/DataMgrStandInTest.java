/*
 * Covers the data side of the client. One test connects a DataServerProxy to a backend given a
 * temporary folder, runs GET DATA through SyntaxMgr, polls DataMgr until the new dataset appears
 * with its variables, then reads cells through ColumnDataProvider. The other tests need no server
 * and check one piece each: CellValueFormatter converting cells to and from text for hex, zoned
 * and time formats, SaveSyntaxGenerator naming the SAS value-label file, and DatasourceAttributes
 * ignoring removal of an absent name and reading back its own text.
 */
package com.qualara.java_client.core.documents.data;

import static org.junit.jupiter.api.Assertions.*;

import com.qualara.backend.standin.StatsBackendStandIn;
import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.data.dictionary.ColumnDataProvider;
import com.qualara.java_client.core.documents.data.dictionary.DatasourceAttributes;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.core.documents.data.format.CellValueFormatter;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.ServerObject;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;
import java.util.Vector;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A small delimited text file read with GET DATA on the statistics backend stand-in reaches the
 * data editor's DataMgr as a new dataset with its variables, and the cells come back when asked.
 */
class DataMgrStandInTest {

    @TempDir
    Path dir;

    @Test
    void textFileOpensWithItsVariablesAndValues() throws Exception {
        // Clears options that other tests in the same JVM may have set.
        CommandLine.initializeCommandLine(new String[0]);
        Path csv = dir.resolve("small.csv");
        Files.writeString(csv, "name,age,score\nann,31,4.5\nbob,42,3.25\n");
        // The backend gets the temporary folder, and the syntax below names the file without a
        // folder.
        try (StatsBackendStandIn backend = new StatsBackendStandIn(0, "alice", "s3cret", dir.toFile()).start()) {
            ServerObject server = new ServerObject("127.0.0.1", "stand-in", backend.getPort());
            server.setUserID("alice");
            server.setPassword("s3cret");
            server.setUseCredentials(true);
            server.setSslProtocolType(ServerObject.SslProtocolType.SslNotUsed);
            DataMgr dataMgr = DataMgr.getDataMgr();
            assertTrue(DataServerProxy.getDataProxy().connect(server), "logged on");

            assertTrue(SyntaxMgr.getSyntaxMgr().executeSyntax("GET DATA /TYPE=TXT /FILE='small.csv' /DELIMITERS=\",\".\n"));
            ISpssDataSrc ds = null;
            long end = System.currentTimeMillis() + 30000;
            // Polls every 100 ms for up to 30 seconds until a second data source exists with all
            // three columns; index 1, the one after the first, is taken as the file's dataset.
            while (System.currentTimeMillis() < end && (ds == null || ds.columnCount() < 3)) {
                Thread.sleep(100);
                ds = dataMgr.dataSourceCount() > 1 ? dataMgr.getDataSource(1) : null;
            }
            assertNotNull(ds, "the file's dataset");
            assertEquals(2, ds.rowCount());
            assertEquals(3, ds.columnCount());
            assertEquals("name", ds.getVariable(0).getName());
            assertEquals(3, ds.getVariable(0).getType(), "a string of width 3");
            assertEquals("age", ds.getVariable(1).getName());
            assertEquals(0, ds.getVariable(1).getType(), "numeric");

            // getColumn returns one OBS per data row, indexed from 0.
            OBS[] names = new ColumnDataProvider(ds).getColumn(0);
            OBS[] scores = new ColumnDataProvider(ds).getColumn(2);
            assertEquals("bob", names[1].getString().trim());
            assertEquals(4.5, scores[0].getNum());
            assertEquals(3.25, scores[1].getNum());
            DataServerProxy.getDataProxy().disconnect();
        }
    }

    @Test
    void aCellOfAnRbhexVariableReadsBackTheValueItShows() {
        SpssVariable v = new SpssVariable();
        v.setName("bits");
        v.setFormat(new SPSS_Format(FormatType.RBHEX, (short) 16, (byte) 0));
        // the data editor shows the cell with the variable's format and parses text put into it with the same
        String shown = CellValueFormatter.obsToString(new OBS(1.5), v.getFormat());
        // The text is 16 characters, the format's width.
        assertEquals("3FF8000000000000", shown);
        OBS typed = new OBS();
        assertTrue(CellValueFormatter.stringToObs(shown, v.getFormat(), typed));
        assertEquals(1.5, typed.getNum());
    }

    @Test
    void theSasValueLabelFileOfAPathWithoutExtensionStaysInItsFolder() {
        SaveOptions options = new SaveOptions();
        options.setSaveTypeOption(CoreResUtil.getString("IDS_SAVE_SAS_V7_UNIX_FILE_FILTER"));
        // A folder name contains a dot while the last segment has none; .sas must be appended to
        // the whole path, not replace what follows the folder's dot.
        options.setFileNamePath("/home/ann/survey.2024/results");
        options.setSaveValueLabelsToFileSyntax(true);
        String syntax = SaveSyntaxGenerator.getSaveSyntax(options);
        assertTrue(syntax.contains("/VALFILE='/home/ann/survey.2024/results.sas'"), syntax);
    }

    @Test
    void clearingAnAttributeThatIsNotThereLeavesTheAttributesWritable() {
        DatasourceAttributes attrs = new DatasourceAttributes();
        attrs.put("$VariableView2", new Vector<>(java.util.List.of("name")));
        attrs.put("Notes", null);   // null removes a name; "Notes" was never set
        // Removing an absent name neither adds nor removes anything, so the one attribute remains.
        assertEquals(1, attrs.size());
        String text = attrs.toString();   // what serialize writes
        assertTrue(text.contains("$VariableView2"), text);
        // Parsing the text with the constructor yields the same single attribute.
        assertEquals(1, new DatasourceAttributes(text).size(), "reads back");
    }

    @Test
    void aTimeWithLettersForHoursIsRefusedNotThrown() {
        // Fixes the locale before parsing so the result does not depend on the machine.
        ComponentState.setSPSSLocale(Locale.US);
        SPSS_Format time = new SPSS_Format(FormatType.TIME, (short) 8, (byte) 0);
        OBS ok = new OBS();
        assertTrue(CellValueFormatter.stringToObs("1:30:00", time, ok));
        // 1 hour and 30 minutes is 3600 + 1800 = 5400 seconds.
        assertEquals(5400.0, ok.getNum());
        // Letters in the hour field make stringToObs return false instead of throwing.
        assertFalse(CellValueFormatter.stringToObs("ab:30:00", time, new OBS()));
    }

    @Test
    void aZonedDecimalCellIsAsWideAsItsFormat() {
        SPSS_Format z5 = new SPSS_Format(FormatType.Z, (short) 5, (byte) 0);
        // Width 5 pads 123 with leading zeros to five characters.
        assertEquals("00123", CellValueFormatter.obsToString(new OBS(123), z5));
        SPSS_Format z6 = new SPSS_Format(FormatType.Z, (short) 6, (byte) 2);
        // Width 6 with 2 decimals turns -12.34 into the digits 001234; the first five print as
        // 00123 and the last character holds both the final digit and the negative sign, keeping
        // the text at width 6.
        assertEquals("00123M", CellValueFormatter.obsToString(new OBS(-12.34), z6));
    }

    @Test
    void aCellOfAHexVariableReadsBackWhatItShows() {
        SPSS_Format pibhex = new SPSS_Format(FormatType.PIBHEX, (short) 4, (byte) 0);
        // the data editor shows the cell with the variable's format and parses text put into it with the same
        String shown = CellValueFormatter.obsToString(new OBS(255), pibhex);
        // Width 4 shows 255 as four hex digits, zero-padded.
        assertEquals("00FF", shown);
        OBS typed = new OBS();
        assertTrue(CellValueFormatter.stringToObs(shown, pibhex, typed));
        assertEquals(255.0, typed.getNum());

        SPSS_Format ahex = new SPSS_Format(FormatType.AHEX, (short) 4, (byte) 0);
        // Each character becomes two hex digits, so two characters fill width 4.
        shown = CellValueFormatter.obsToString(new OBS("AB"), ahex);
        assertEquals("4142", shown);
        typed = new OBS();
        assertTrue(CellValueFormatter.stringToObs(shown, ahex, typed));
        // Trimmed because the read-back string may carry padding.
        assertEquals("AB", typed.getString().trim());
    }
}
