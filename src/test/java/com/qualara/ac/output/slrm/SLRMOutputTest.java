/*
 * Checks the self-learning response model's items. Each request builds a fresh InputContainer with
 * the parsed SLRM PMML and passes the graphics XML resource as text. It then asks
 * StatsJsonGenerator for one artifact in en_US, asserts a non-null result and returns the
 * serialised JSON. The test compares exact substrings of that JSON.
 */
package com.qualara.ac.output.slrm;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.common.ModelType;
import com.qualara.ac.output.publicapi.StatsJsonGenerator;
import com.qualara.ac.output.publicapi.StatsJsonGeneratorInput;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmlhelper.ParserFactory;
import com.qualara.ac.outputcommon.data.ContainerType;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import org.junit.jupiter.api.Test;

/** The self-learning response model's items from its graphics XML and PMML through the SLRM generator. */
class SLRMOutputTest {

    private String resource(String name) throws Exception {
        // Reads a whole classpath resource under /output/slrm/ as UTF-8 text.
        return new String(getClass().getResourceAsStream("/output/slrm/" + name).readAllBytes(), StandardCharsets.UTF_8);
    }

    private String item(String name) throws Exception {
        InputContainer container = new InputContainer();
        container.push(ContainerType.PMML, ParserFactory.make().getSaxParser().process(new InputStreamReader(
                getClass().getResourceAsStream("/output/slrm/SLRM.pmml.xml"), StandardCharsets.UTF_8), PMML.class));
        StatsJsonGeneratorInput input = new StatsJsonGeneratorInput();
        input.setInputContainer(container);
        input.setModelType(ModelType.SLRM);
        // The graphics XML is given as a string; only the PMML is parsed here.
        input.setGraphicXML(resource("graphics.xml"));
        input.setOutputSetting("{\"artifacts\":[{\"name\":\"" + name + "\"}],\"locale\":\"en_US\"}");
        JSONObject json = new StatsJsonGenerator(input).getStatsJSONObject(name, 0);
        assertNotNull(json, name);
        return json.serialize();
    }

    @Test
    void chartsAndModelInformationHoldTheModelsFigures() throws Exception {
        // importance = |complete model accuracy - average| (0.25, 0.125), bounds +- variance, the lower one not below 0
        String importance = item("chart.PredictorImportance.html");
        assertTrue(importance.contains("\"importances\":[0.25,0.125]"), importance);
        // Each bound is the importance plus or minus its variance, and the lower bound is clamped
        // at 0. For income, 0.25 ± 0.125 gives 0.375 and 0.125; for age, 0.125 ± 0.25 gives 0.375
        // and -0.125, which becomes 0.0.
        assertTrue(importance.contains("\"upper\":[0.375,0.375]") && importance.contains("\"lower\":[0.125,0.0]"), importance);
        assertTrue(importance.contains("\"varNames\":[\"income\",\"age\"]"), importance);

        // accuracy by training cases: average, upper and lower band for each case count
        String performance = item("chart.ModelPerformanceChart.html");
        // Each training case count appears three times, once for the average, once for the upper
        // band and once for the lower band.
        assertTrue(performance.contains("\"xvalues\":[100.0,100.0,100.0,200.0,200.0,200.0]"), performance);
        // At 100 cases: 0.5 ± 0.125 gives 0.625 and 0.375; at 200 cases: 0.75 ± 0.0625 gives
        // 0.8125 and 0.6875.
        assertTrue(performance.contains("\"yvalues\":[0.5,0.625,0.375,0.75,0.8125,0.6875]"), performance);

        // model information from the PMML: function, target, structure learned
        String info = item("table.ModelInformation.html");
        // The cell labels, in order: function name, target field and learned structure.
        assertTrue(info.contains("\"cellLabels\":{\"values\":[\"classification\",\"response\",\"TAN\"]}"), info);
    }
}
