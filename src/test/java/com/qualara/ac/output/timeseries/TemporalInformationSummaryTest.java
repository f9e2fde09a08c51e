package com.qualara.ac.output.timeseries;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.common.ModelType;
import com.qualara.ac.output.publicapi.StatsJsonGenerator;
import com.qualara.ac.output.publicapi.StatsJsonGeneratorInput;
import com.qualara.analyticframework.api.container.zip.ZipReadContainer;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The time series generator (ModelType.TIME_SERIES) reads the data preparation output (TSDPOutput.json)
 * and the per-target model zips: the temporal information summary table of the output time points, and a target's item.
 */
class TemporalInformationSummaryTest {

    @TempDir
    Path dir;

    /**
     * The resource is read from /output/timeseries/ on the test classpath; a missing one gives a
     * null stream and fails at readAllBytes.
     */
    private byte[] resource(String name) throws Exception {
        try (InputStream in = getClass().getResourceAsStream("/output/timeseries/" + name)) {
            return in.readAllBytes();
        }
    }

    /**
     * The arguments come in pairs, entry name then resource name, so an odd count fails at i + 1;
     * the zip goes into the temporary directory and its path is returned.
     */
    private String zip(String name, String... entriesAndResources) throws Exception {
        Path file = dir.resolve(name);
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file.toFile()))) {
            for (int i = 0; i < entriesAndResources.length; i += 2) {
                out.putNextEntry(new ZipEntry(entriesAndResources[i]));
                out.write(resource(entriesAndResources[i + 1]));
                out.closeEntry();
            }
        }
        return file.toString();
    }

    @Test
    void summaryGivesTimeFieldIncrementRangeAndPointCount() throws Exception {
        StatsJsonGeneratorInput input = new StatsJsonGeneratorInput();
        input.setModelType(ModelType.TIME_SERIES);
        // Both zips name the target's entry sales.xml; the statXML zip also carries StatXML.xml,
        // read for the data model asserted last.
        input.setPMMLZipContainer(new ZipReadContainer(zip("pmml.zip", "sales.xml", "ArimaModel.pmml.xml")));
        input.setStatXmlZipContainer(new ZipReadContainer(zip("statxml.zip", "sales.xml", "ArimaModel.statxml.xml",
                "StatXML.xml", "TSDataModel.statxml.xml")));
        input.setTSDP(new String(resource("TSDPOutput.json"), StandardCharsets.UTF_8));
        // The common summary and the target's own item are asked for by name, with the target
        // "sales" inside the item name; dates are formatted in GMT, so day 17532 reads 2018-01-01
        // with no zone shift.
        input.setOutputSetting("{\"artifacts\":[{\"name\":\"common.table.TemporalInformationSummary.html\"},"
                + "{\"name\":\"table.sales.ModelInformation.html\"}],\"locale\":\"en_US\",\"timeZone\":\"GMT\"}");

        JSONObject stats = JSONObject.parse(new StatsJsonGenerator(input).getStatsJson());
        JSONObject timeseries = (JSONObject) stats.get("timeseries");
        // the target of the statXML zip's entries with its model's item (MSE 4.25), the summary under the common part
        JSONObject target = (JSONObject) ((JSONArray) timeseries.get("targets")).get(0);
        assertEquals("sales", target.get("id"), stats.serialize());
        assertTrue(((JSONObject) target.get("ModelInformation")).serialize().contains("4.25"), stats.serialize());
        JSONObject summary = (JSONObject) ((JSONObject) timeseries.get("common")).get("TemporalInformationSummary");
        JSONObject table = (JSONObject) summary.get("table");
        // time field, "1 MONTH", first and last output month (days 17532 and 17622 since 1970) ...
        assertEquals("[\"month\",\"1 MONTH\",\"2018-01-01\",\"2018-04-01\"]",
                ((JSONArray) ((JSONObject) table.get("cellLabels")).get("values")).serialize(), table.serialize());
        // ... and the 4 unique points (the last cell; the others index the labels)
        JSONObject cells = (JSONObject) ((JSONObject) ((JSONArray) table.get("cells")).get(0)).get("cells");
        JSONArray values = (JSONArray) ((JSONObject) cells.get("compactCells")).get("value");
        assertEquals(4.0, ((Number) values.get(4)).doubleValue(), table.serialize());
        // the data model of StatXML.xml
        assertTrue(((JSONObject) stats.get("dataModel")).serialize().contains("\"label\":\"Sales\""), stats.serialize());
    }
}
