/*
 * Copies the bundled English chart library to a temporary file, loads it and adds a custom bar
 * prototype whose 9000-byte XML is larger than the 8192-byte save buffer. save must return false,
 * the file's bytes must match the copy taken before the save, and a fresh ChartLib must load the
 * same number of charts.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Vector;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ChartLibTest {

    /**
     * A favorite too large for a prototype's 8192-byte save buffer: the save fails and the library
     * file keeps the charts it held, readable as before.
     */
    @Test
    void failedSaveOfAnOversizedPrototypeLeavesTheLibraryFileAsItWas(@TempDir Path dir) throws Exception {
        Path file = dir.resolve(ChartLib.getCustomLibFileName());
        Files.copy(new File(ChartLibTest.class.getClassLoader().getResource("lang/en/ChartLib.pto").toURI()).toPath(), file);
        byte[] before = Files.readAllBytes(file);
        ChartLib lib = new ChartLib(file.toString(), true);
        assertTrue(lib.load());
        int charts = lib.size();
        Vector<ChartPrototype> bars = new Vector<>();
        lib.getPrototypes(IChart.ECG_BAR, bars);
        ChartPrototype big = new ChartPrototype(IChart.ECG_BAR);
        big.setTitle("Big bar");
        big.setTitleKey("");
        big.setIsCustomChart(true);
        // 9000 bytes is more than 8192; data and image are taken from the first existing bar
        // prototype, so the XML is the only oversized part.
        big.setXml(ByteBuffer.wrap(new byte[9000]));
        big.setData(bars.get(0).getData());
        big.setImage(bars.get(0).getImage());
        lib.add(big);

        assertFalse(lib.save(), "the prototype does not fit: the save fails");
        assertArrayEquals(before, Files.readAllBytes(file), "the library file is left as it was");
        ChartLib again = new ChartLib(file.toString(), true);
        assertTrue(again.load());
        assertEquals(charts, again.size());
    }
}
