/*
 * Parses PMML and StatXML resources into model objects and pushes each into an InputContainer
 * under its container type. StatsJsonGenerator is then asked for one artifact's JSON with
 * ModelType.TS, or TSResidualsPlot is called directly. Most checks look for substrings in the
 * serialized JSON. Those checks depend on how numbers are printed: a bare integer 16 would print
 * as "16" and would not match "16.0". Each serialized table is also passed as the assertion
 * message, so a failure shows the whole table.
 */
package com.qualara.ac.output.timeseries;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.common.ModelType;
import com.qualara.ac.output.publicapi.StatsJsonGenerator;
import com.qualara.ac.output.publicapi.StatsJsonGeneratorInput;
import com.qualara.ac.output.timeseries.output.TSResidualsPlot;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.output.xmlhelper.ParserFactory;
import com.qualara.ac.outputcommon.data.ContainerType;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import org.junit.jupiter.api.Test;

/** The model information of an ARIMA time series model (PMML TimeSeriesModel and its StatXML), through the time series generator. */
class TimeSeriesModelOutputTest {

    /**
     * The resource is read as UTF-8. A missing resource gives a null stream, and the
     * InputStreamReader constructor then throws a NullPointerException.
     */
    private Reader resource(String name) {
        return new InputStreamReader(getClass().getResourceAsStream("/output/timeseries/" + name), StandardCharsets.UTF_8);
    }

    @Test
    void modelInformationGivesOrdersFitAndLjungBox() throws Exception {
        InputContainer container = new InputContainer();
        // The SAX parser maps the XML onto the given class. The generator finds each pushed object
        // by its ContainerType, not by the order it was pushed.
        container.push(ContainerType.PMML, ParserFactory.make().getSaxParser().process(resource("ArimaModel.pmml.xml"), PMML.class));
        container.push(ContainerType.STATXML, ParserFactory.make().getSaxParser().process(resource("ArimaModel.statxml.xml"), StatXML.class));
        StatsJsonGeneratorInput input = new StatsJsonGeneratorInput();
        input.setInputContainer(container);
        // ModelType.TS works on a ready InputContainer, not on zip containers as TIME_SERIES does.
        input.setModelType(ModelType.TS);
        // The artifact name here must match the name later passed to getStatsJSONObject.
        input.setOutputSetting("{\"artifacts\":[{\"name\":\"table.ModelInformation.html\"}],\"locale\":\"en_US\"}");

        JSONObject table = new StatsJsonGenerator(input).getStatsJSONObject("table.ModelInformation.html", 0);
        String json = table.serialize();
        // non-seasonal and seasonal orders, two predictors, the fit statistics and the Ljung-Box test
        assertTrue(json.contains("p=1,d=1,q=0") && json.contains("p=0,d=1,q=1"), json);
        // Each expected number comes from ArimaModel.statxml.xml. If those resource values change,
        // these literals must change with them.
        assertTrue(json.contains("4.25") && json.contains("0.834") && json.contains("0.412"), json);
        assertTrue(json.contains("12.345") && json.contains("16.0") && json.contains("0.72"), json);
        // labels in English from the bundle, not their keys
        assertTrue(json.contains("\"value\":\"Number of Predictors\"") && json.contains("\"value\":\"Model Information\""), json);
    }

    @Test
    void parameterEstimatesOfAMetricWhoseNameHoldsLag() throws Exception {
        // the metric "Lagged_sales" holds "Lag" before the first space of its parameter name
        String statXML = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><StatXML version=\"1.0\"><PMMLModel modelID=\"0\">"
                + "<PredictiveSummary algorithmName=\"ARIMA\"/><TrainingSummary><ParameterEstimates>"
                + "<ParameterStats paramName=\"Lagged_sales AR Lag 1\" estimate=\"0.25\" stdError=\"0.1\" tValue=\"2.5\" sig=\"0.02\"/>"
                + "</ParameterEstimates></TrainingSummary></PMMLModel></StatXML>";
        // The PMML comes from the resource file, while the StatXML is the inline string above.
        InputContainer container = new InputContainer();
        container.push(ContainerType.PMML, ParserFactory.make().getSaxParser().process(resource("ArimaModel.pmml.xml"), PMML.class));
        container.push(ContainerType.STATXML, ParserFactory.make().getSaxParser().process(new StringReader(statXML), StatXML.class));
        // A DATAMODEL entry is pushed here as a third type, which the model information test does
        // not need.
        container.push(ContainerType.DATAMODEL, ParserFactory.make().getSaxParser().process(resource("TSDataModel.statxml.xml"), StatXML.class));
        StatsJsonGeneratorInput input = new StatsJsonGeneratorInput();
        input.setInputContainer(container);
        input.setModelType(ModelType.TS);
        input.setOutputSetting("{\"artifacts\":[{\"name\":\"table.ParameterEstimates.html\"}],\"locale\":\"en_US\"}");

        JSONObject table = new StatsJsonGenerator(input).getStatsJSONObject("table.ParameterEstimates.html", 0);
        // the AR lag 1 estimate with its standard error, t and significance
        assertNotNull(table);
        // The substring check requires the four values next to each other, in this order and with
        // no spaces, inside one JSON array.
        assertTrue(table.serialize().contains("[0.25,0.1,2.5,0.02]"), table.serialize());
    }

    @Test
    void residualsPlotWithoutAnAcfUpperBoundHasNoChart() throws Exception {
        // ACF and PACF groups are present, but the ACF group has no ConfIntervalUpper
        String statXml = "<StatXML version=\"1.0\"><PMMLModel modelID=\"1\"><ModelDiagnostics>"
                + "<MultivariateData description=\"ACF\"><CoordinatesGroup>"
                + "<Coordinates feature=\"statistic\" statistic=\"ACF\"><Array>0.5 0.2 0.1</Array></Coordinates>"
                + "<Coordinates feature=\"statistic\" statistic=\"ConfIntervalLower\"><Array>-0.3 -0.3 -0.3</Array></Coordinates>"
                + "</CoordinatesGroup></MultivariateData>"
                + "<MultivariateData description=\"PACF\"><CoordinatesGroup>"
                + "<Coordinates feature=\"statistic\" statistic=\"PACF\"><Array>0.5 0.1 0.05</Array></Coordinates>"
                + "<Coordinates feature=\"statistic\" statistic=\"ConfIntervalLower\"><Array>-0.3 -0.3 -0.3</Array></Coordinates>"
                + "<Coordinates feature=\"statistic\" statistic=\"ConfIntervalUpper\"><Array>0.3 0.3 0.3</Array></Coordinates>"
                + "</CoordinatesGroup></MultivariateData>"
                + "</ModelDiagnostics></PMMLModel></StatXML>";
        // No PMML is pushed for this test; the plot is given only the StatXML diagnostics and the
        // data model.
        InputContainer container = new InputContainer();
        container.push(ContainerType.STATXML, ParserFactory.make().getSaxParser().process(new StringReader(statXml), StatXML.class));
        container.push(ContainerType.DATAMODEL, ParserFactory.make().getSaxParser().process(resource("TSDataModel.statxml.xml"), StatXML.class));
        OutputSettingBase settings = new OutputSettingBase();
        // The locale is given in hyphen form, "en-US", through setClientLocale.
        settings.setClientLocale("en-US");

        TSResidualsPlot plot = new TSResidualsPlot();
        // extract still succeeds when the ACF group has no upper bound; the test then expects no
        // residuals but a non-null result from generate.
        assertTrue(plot.extract("Correlogram", settings, container));
        assertNull(plot.getResiduals());
        assertNotNull(plot.generate(settings));
    }
}
