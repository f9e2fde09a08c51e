package com.qualara.ac.output.tcm;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.common.OutputContainerWriter;
import com.qualara.ac.output.common.ParameterTuple;
import com.qualara.ac.output.common.ParametersType;
import com.qualara.ac.output.tcm.handlers.TCMModelOutputHandler;
import com.qualara.ac.output.tcm.output.ImpactDiagram_spv;
import com.qualara.ac.output.tcm.output.OverallModelQualityDotRMSE_spv;
import com.qualara.ac.output.tcm.output.OverallModelSystem;
import com.qualara.ac.output.tcm.output.TCMOutput;
import com.qualara.ac.output.tcm.settings.TCMOutputSettingParser;
import com.qualara.ac.output.tcm.settings.TCMOutputSettings;
import com.qualara.ac.output.tcm.util.Utility;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.util.SPVConverter;
import com.qualara.analyticframework.api.container.ReadableContainer;
import com.qualara.analyticframework.api.container.zip.ZipReadContainer;
import com.qualara.analyticframework.api.container.zip.ZipWriteContainer;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.parameters.values.IntParamValue;
import com.qualara.analyticframework.api.parameters.values.ListParamValue;
import com.qualara.analyticframework.api.parameters.values.StringParamValue;
import com.qualara.analyticframework.api.parameters.values.StructParamValue;
import com.qualara.analyticframework.commons.AFUtils;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Field;
import com.qualara.datamodel.Fields;
import com.qualara.datamodel.Measure;
import com.qualara.datamodel.Role;
import com.qualara.datamodel.Storage;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.RealVal;
import com.qualara.datarecord.Record;
import com.qualara.output.vis.charting.OutputVisComponentImpl;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A temporal causal model system (two target models, the system's StatXML, its graph and the data
 * preparation output in the "TCM" container) read by the TCM output handler as the output component
 * runs it, and its overall model system item extracted as TCMOutput.getStatsJson does.
 */
class TCMModelOutputTest {

    @TempDir
    Path dir;

    private Path tcmContainer() throws Exception {
        Path tcm = dir.resolve("TCM");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(tcm.toFile()))) {
            for (String entry : new String[] { "statxml.xml", "sales.xml", "visits.xml", "tcmgraph.json", "TSDPOutput.json" }) {
                out.putNextEntry(new ZipEntry(entry));
                try (InputStream in = getClass().getResourceAsStream("/output/tcm/" + entry)) {
                    out.write(in.readAllBytes());
                }
                out.closeEntry();
            }
        }
        return tcm;
    }

    @Test
    void overallModelSystemGivesEachTargetsFitAndInputs() throws Exception {
        Path tcm = tcmContainer();
        String item = "OverallModelSystem.circleLink";
        TCMOutputSettings settings = new TCMOutputSettingParser(new Parameters(
                new Parameter<>("artifacts", new ListParamValue(new StructParamValue(new Parameter<>("name", new StringParamValue(item))))),
                new Parameter<>("locale", new StringParamValue("en_US")),
                new Parameter<>("topModel", new IntParamValue(1)),
                new Parameter<>("topModelQuality", new StringParamValue("RMSE")))).parse();

        List<ReadableContainer> containers = Collections.singletonList(new ZipReadContainer(tcm.toString()));
        TCMModelOutputHandler handler = new TCMModelOutputHandler(containers, settings, null, null, null);
        handler.handle();
        TCMOutput tcmOutput = (TCMOutput) handler.getOutputObject();
        // the system's maxLag build setting, and the best model by RMSE as the default target
        assertEquals(2, tcmOutput.getTsHelper().getMaxLag());
        assertEquals(Arrays.asList("sales"), tcmOutput.getDefaultTargets());
        assertEquals(Arrays.asList("price", "visits"), tcmOutput.getPredictors("sales", 1, false));

        Map<ParametersType, Object> parameters = new HashMap<>();
        parameters.put(ParametersType.TCMOUTPUT, tcmOutput);
        List<ParameterTuple> visParameters = settings.getParameters().get(item);
        parameters.put(ParametersType.VISPARAS, visParameters);
        OverallModelSystem system = new OverallModelSystem();
        system.Extract(parameters);
        assertTrue(system.Validate());
        // inputs, then the target they lead to
        assertEquals(Arrays.asList("price", "sales", "visits"), system.getAllModels());
        assertEquals(Integer.valueOf(1), system.getType("sales"));
        assertEquals(2.5, system.getStats("sales", "RMSE"));
        assertEquals(0.64, system.getStats("visits", "r-Squared"));
        assertEquals(0.0001, system.getSigValue("price", "sales"));
        assertEquals(0.0034, system.getSigValue("price", "visits"));
    }

    /**
     * The stats JSON the handler writes through the TCM templates (src/main/resources/com/qualara/ac/output/tcm/vm):
     * the overall model system chart's series rows hold the targets' RMSE, and the RMSPE histogram, given to its
     * view driver (tcm.OverallModelQualityHistogram) through the chart component, gives one bar a bin.
     */
    @Test
    void statsJsonHoldsTheItemsThroughTheirTemplates() throws Exception {
        TCMOutputSettings settings = new TCMOutputSettingParser(new Parameters(
                new Parameter<>("artifacts", new ListParamValue(new StructParamValue(new Parameter<>("name", new StringParamValue("OverallModelSystem.circleLink"))),
                        new StructParamValue(new Parameter<>("name", new StringParamValue("OverallModelQuality.histogram"))))),
                new Parameter<>("locale", new StringParamValue("en_US")))).parse();
        TCMModelOutputHandler handler = new TCMModelOutputHandler(
                Collections.singletonList(new ZipReadContainer(tcmContainer().toString())), settings, null, null, null);
        handler.handle();
        OutputContainerWriter writer = new OutputContainerWriter((name, md) -> new ZipWriteContainer(name, dir.resolve(name).toString(), md));
        handler.writeOutput(writer);
        JSONObject statJson;
        try (ReadableContainer c = writer.getContainers().get(0)) {
            c.open();
            assertEquals(TCMModelOutputHandler.STATJSON_CONTAINER, c.getName());
            try (InputStream in = c.getEntry("statJson.json").getData()) {
                statJson = JSONObject.parse(in);
            }
        }

        // circle link: series price, sales, visits as rows [index, type, RMSPE, BIC, R squared, RMSE, AIC]
        JSONObject system = (JSONObject) statJson.get("OverallModelSystem");
        assertEquals("tcm.OverallModelSystemCircleLink", system.get("dataDriver"));
        JSONArray series = (JSONArray) ((JSONArray) ((JSONObject) ((JSONArray) system.get("dataArray")).get(0)).get("values")).get(0);
        assertEquals(2.5, ((Number) ((JSONArray) series.get(1)).get(5)).doubleValue());
        assertEquals(6.8, ((Number) ((JSONArray) series.get(2)).get(5)).doubleValue());

        // RMSPE 3.1 (sales) and 5.4 (visits) in ten bins of 0.375 from 2.25
        JSONObject histogram = (JSONObject) ((JSONObject) ((JSONObject) statJson.get("overallmodelqualityhistogram")).get("json")).get("RMSPE");
        OutputVisComponentImpl component = new OutputVisComponentImpl();
        component.setViewStatJSON(histogram);
        component.showView(Collections.<JSONObject>emptyList());
        JSONObject spec = component.getViewChartTemplate(400, 300);
        JSONArray bars = (JSONArray) ((JSONObject) ((JSONArray) spec.get("data")).get(0)).get("rows");
        assertEquals(10, bars.size());
        // [bin start, bin end, centre, models, outline colour]
        assertEquals("[3.0,3.375,3.1875,1.0,0]", bars.get(2).toString());
        assertEquals("[5.25,5.625,5.4375,1.0,0]", bars.get(8).toString());
    }

    /** Without input records no target has a values holder; the forecast table still comes out, with no time points. */
    @Test
    void theForecastTableComesOutWhenNoTargetHasSeriesValues() throws Exception {
        TCMOutputSettings settings = new TCMOutputSettingParser(new Parameters(
                new Parameter<>("artifacts", new ListParamValue(new StructParamValue(new Parameter<>("name", new StringParamValue("ForecastedValuesForTargets.table"))))),
                new Parameter<>("locale", new StringParamValue("en_US")),
                new Parameter<>("forecasted", new IntParamValue(3)))).parse();
        TCMModelOutputHandler handler = new TCMModelOutputHandler(
                Collections.singletonList(new ZipReadContainer(tcmContainer().toString())), settings, null, null, null);
        handler.handle();
        String json = ((TCMOutput) handler.getOutputObject()).getStatsJson("en_US", settings.getParameters(), "TCMDescription.vm");
        assertTrue(JSONObject.parse(json).containsKey("ForecastedValuesForTargets"), json);
    }

    /**
     * Two outputs read one after another, the second forecasting more points: each keeps its own lag and forecast
     * windows of the input records (six months of sales and its predictions, maxLag 2).
     */
    @Test
    void eachOutputKeepsItsOwnForecastWindow() throws Exception {
        DataModel model = new DataModel.Builder().setFields(new Fields.Builder()
                .addField(new Field("month", Measure.CONTINUOUS, Storage.REAL, Role.INPUT))
                .addField(new Field("sales", Measure.CONTINUOUS, Storage.REAL, Role.INPUT))
                .addField(new Field("sales_predicted", Measure.CONTINUOUS, Storage.REAL, Role.INPUT)).build()).build();
        List<Record> rows = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            DataVal[] v = { new RealVal(86400.0 * i), new RealVal(10.0 + i), new RealVal(20.0 + i) };
            rows.add(new Record() { public DataVal getField(int p) { return v[p]; } public int getNumFields() { return v.length; } });
        }
        TCMOutput[] outputs = new TCMOutput[2];
        int[] forecasted = { 1, 3 };
        for (int k = 0; k < 2; k++) {
            TCMOutputSettings settings = new TCMOutputSettingParser(new Parameters(
                    new Parameter<>("artifacts", new ListParamValue(new StructParamValue(new Parameter<>("name", new StringParamValue("ForecastedValuesForTargets.table"))))),
                    new Parameter<>("locale", new StringParamValue("en_US")),
                    new Parameter<>("forecasted", new IntParamValue(forecasted[k])))).parse();
            TCMModelOutputHandler handler = new TCMModelOutputHandler(Collections.singletonList(new ZipReadContainer(tcmContainer().toString())),
                    settings, model, AFUtils.iterableToRecordChannel("data", model, rows).getRecordIterator(), null);
            handler.handle();
            outputs[k] = (TCMOutput) handler.getOutputObject();
        }
        // the first output: one forecast point (the last prediction), the two lag points before it
        assertEquals(Arrays.asList(25.0), outputs[0].getTimeSeriesValuesHolder("sales").getForecastedValues());
        assertEquals(Arrays.asList(13.0, 14.0), outputs[0].getTimeSeriesValuesHolder("sales").getLagObservedValues());
        assertEquals(Arrays.asList(23.0, 24.0, 25.0), outputs[1].getTimeSeriesValuesHolder("sales").getForecastedValues());
    }

    /**
     * The impact diagram of target sales (series price and visits) is extracted with success; a link row whose from
     * index lies outside the series adds no node, and the nodes after it keep their own ids, parents and labels.
     */
    @Test
    void impactDiagramSkipsALinkOutsideTheSeries() throws Exception {
        JSONObject chart = JSONObject.parse("{\"visualization\":{\"sales\":{\"dataArray\":[{"
                + "\"fields\":[{\"name\":\"seriesInfo\",\"cats\":[{\"content\":["
                + "{\"stringText\":{\"key\":\"price\",\"value\":\"price\"}},{\"stringText\":{\"key\":\"visits\",\"value\":\"visits\"}}]}]},"
                + "{\"name\":\"link\"}],"
                + "\"values\":[[],[[0,1,0.5],[5,0,0.3],[1,0,0.2]]]}]}}}");
        InputContainer input = new InputContainer();
        input.push(ContainerType.SPV, new SPVConverter() {
            @Override
            public JSONObject getInteractiveChart(String chartName) {
                return "ImpactDiagramForecastLine".equals(chartName) ? chart : null;
            }
        });
        ImpactDiagram_spv diagram = new ImpactDiagram_spv();
        assertTrue(diagram.extract("chart.ImpactDiagram_spv", new OutputSettingBase(), input));
        JSONObject json = diagram.generateJSONObject(new OutputSettingBase());
        // the target's root node, then price and visits
        assertEquals(Arrays.asList("sales", "price", "visits"), json.get("nodeLabels"));
        assertEquals(Arrays.asList(0, 0, 1), json.get("ids"));
        assertEquals(Arrays.asList(null, 0, 0), json.get("parents"));
        assertEquals(Arrays.asList(1.0, 0.5, 0.2), json.get("linkStrengths"));
    }

    /** The RMSE dot plot's x axis is named for RMSE, and each model of a bin gives one dot. */
    @Test
    void rmseDotPlotLabelsItsAxisRmse() throws Exception {
        HashMap<String, ArrayList<Object>> data = new HashMap<>();
        data.put("tickValueOfRMSPE", new ArrayList<>(Arrays.asList(2.5, 6.8)));
        data.put("Frequency", new ArrayList<>(Arrays.asList(2L, 1L)));
        InputContainer input = new InputContainer();
        input.push(ContainerType.SPV, new SPVConverter() {
            @Override
            public HashMap<String, ArrayList<Object>> getInteractiveChartData(String chartName, String instance) {
                return "Overall Model Quality: RMSE".equals(instance) ? data : null;
            }
        });
        OverallModelQualityDotRMSE_spv dotPlot = new OverallModelQualityDotRMSE_spv();
        assertTrue(dotPlot.extract("chart.OverallModelQualityDotRMSE_spv", new OutputSettingBase(), input));
        JSONObject json = dotPlot.generateJSONObject(new OutputSettingBase());
        assertEquals("RMSE", json.get("xAxisLabel"));
        assertEquals(Arrays.asList(2.5, 2.5, 6.8), json.get("dotplotValues"));
    }

    /**
     * Ten steps from week 3, day 5 of year 2020 (weeks of 4, days of 7, both counted from 1): the offsets belong to
     * the week and the day; the year, the leading level, has none.
     */
    @Test
    void intervalTakesNoOffsetOffTheLeadingLevel() {
        List<Integer> interval = Utility.getInterval(Arrays.<Object>asList(2020, 3, 5), 10, Arrays.asList(1, 1), Arrays.asList(4, 7));
        assertEquals(Arrays.asList(2020, 3, 7), interval);
    }
}
