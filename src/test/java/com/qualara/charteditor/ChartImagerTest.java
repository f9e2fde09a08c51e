/*
 * Checks that ChartImager renders an XML chart specification, joined with column data from
 * VizDataProcessor, into image files. The same scatter specification is rendered twice:
 * deflate-compressed to a PNG of a set size, whose non-white pixels are counted, and as plain
 * bytes to an SVG. Other tests check that a truncated specification is rejected with an
 * IOException, and that Bin puts the minimum value into the first histogram bin.
 */
package com.qualara.charteditor;

import static org.junit.jupiter.api.Assertions.*;

import com.qualara.vis.model.statistics.bin.Bin;
import com.qualara.vis.model.statistics.bin.BinningResult;
import com.qualara.vizimager.VizDataProcessor;
import com.qualara.vizimager.VizDataSource;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.DoubleBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.zip.DeflaterOutputStream;
import javax.imageio.ImageIO;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The client turns a chart's specification and data into image files (the output export's chart path). */
class ChartImagerTest {

    /**
     * The two source variables take the columns h and w of source0, which heightsAndWeights fills.
     * The point element plots vy against vx.
     */
    private static final String SCATTER = "<visualization><graph id='g'><point id='e' x='vx' y='vy'/></graph>"
        + "<sourceVariable id='vx' source='h' sourceId='source0' label='Height'/>"
        + "<sourceVariable id='vy' source='w' sourceId='source0' label='Weight'/>"
        + "<label purpose='title'><text>Weight by Height</text></label></visualization>";

    @TempDir
    Path dir;

    @Test
    void rendersACompressedChartSpecificationToPngAndSvg() throws Exception {
        VizDataProcessor data = heightsAndWeights();
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        // The bytes are compressed with a deflater here, while the SVG call at 225 passes the same
        // text uncompressed, so both forms of input are exercised.
        try (DeflaterOutputStream out = new DeflaterOutputStream(compressed)) {
            out.write(SCATTER.getBytes(StandardCharsets.UTF_8));
        }
        ChartImager imager = new ChartImager();
        File png = dir.resolve("scatter.png").toFile();
        // The last two arguments are the image width and height in pixels, which the two checks
        // below confirm.
        assertTrue(imager.RenderToFile(compressed.toByteArray(), data.writeDataSources(), png.getPath(), ChartImager.PNG_IMAGE, 400, 300));
        BufferedImage image = ImageIO.read(png);
        assertEquals(400, image.getWidth());
        assertEquals(300, image.getHeight());
        int drawn = 0;
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 400; x++) {
                // The mask drops the alpha byte, so a pixel counts as drawn only when its RGB is
                // not pure white.
                drawn += (image.getRGB(x, y) & 0xffffff) != 0xffffff ? 1 : 0;
            }
        }
        // More than 500 of the 400 × 300 = 120000 pixels must be non-white.
        assertTrue(drawn > 500, "axes, points and title are drawn: " + drawn);

        File svg = dir.resolve("scatter.svg").toFile();
        // This overload takes a single double in place of a width and height.
        assertTrue(imager.RenderToFile(SCATTER.getBytes(StandardCharsets.UTF_8), data.writeDataSources(), svg.getPath(), ChartImager.SVG_IMAGE, 0.0));
        assertTrue(java.nio.file.Files.readString(svg.toPath()).contains("<svg"));
    }

    @Test
    void refusesABrokenSpecification() {
        File png = dir.resolve("broken.png").toFile();
        assertThrows(java.io.IOException.class, () -> new ChartImager().RenderToFile("<visualization><graph".getBytes(StandardCharsets.UTF_8),
            heightsAndWeights().writeDataSources(), png.getPath(), ChartImager.PNG_IMAGE, 400, 300));
    }

    @Test
    void histogramBinsCountTheMinimumInTheFirstBinWhenRoundingPutsTheStartAboveIt() throws Exception {
        // width 0.1: floor(3.4 / 0.1) * 0.1 rounds to 3.4000000000000004
        BinningResult bins = new Bin().makeBins(new double[] {3.4, 3.45, 3.5, 3.6, 3.7, 3.8}, null);
        // If the start rounded above 3.4, the minimum would fall outside the first bin.
        assertTrue(bins.getBinStart() <= 3.4, "start " + bins.getBinStart());
        // With a width of 0.1, the first bin holds 3.4 and 3.45. The sum check below then proves
        // that none of the six values is lost.
        assertEquals(2, bins.getBinHeights()[0]);
        assertEquals(6, java.util.Arrays.stream(bins.getBinHeights()).sum());
    }

    private static VizDataProcessor heightsAndWeights() {
        VizDataProcessor data = new VizDataProcessor();
        // The source is created with 5 rows, which matches the five values in each column.
        VizDataSource source = data.createDataSource(5);
        source.setColumn("h", DoubleBuffer.wrap(new double[] {150, 160, 170, 180, 190}));
        source.setColumn("w", DoubleBuffer.wrap(new double[] {50, 58, 66, 80, 85}));
        return data;
    }
}
