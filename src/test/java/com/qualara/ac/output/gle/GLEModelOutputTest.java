/*
 * Fits a generalized linear model (normal distribution, identity link) end to end and checks the
 * output items built from the PMML and StatXML it writes. fit() drives
 * GLEIterativeExecutionDirector by hand. On each pass it runs GLEMapComponent over the rows,
 * together with any shared data the plan carries, then feeds the mapper's records to
 * GLEReduceComponent. It hands the reduced records back through postAnalyze until the director
 * reports finished. The tests parse the two XML entries into an InputContainer and compare the
 * generator's JSON with values pulled from the StatXML by regular expression.
 */
package com.qualara.ac.output.gle;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.acbase.ComponentUtils;
import com.qualara.ac.generalizedlinear.GLEIterativeExecutionDirector;
import com.qualara.ac.generalizedlinear.GLEMapComponent;
import com.qualara.ac.generalizedlinear.GLEReduceComponent;
import com.qualara.ac.generalizedlinear.settings.GLESupportedParameters;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.common.ModelType;
import com.qualara.ac.output.gle.output.ParameterEstimates;
import com.qualara.ac.output.publicapi.StatsJsonGenerator;
import com.qualara.ac.output.publicapi.StatsJsonGeneratorInput;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.output.xmlhelper.ParserFactory;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.analyticframework.api.*;
import com.qualara.analyticframework.api.container.*;
import com.qualara.analyticframework.api.container.zip.ZipWriteContainer;
import com.qualara.analyticframework.api.parameters.*;
import com.qualara.analyticframework.api.parameters.values.*;
import com.qualara.analyticframework.api.pull.*;
import com.qualara.analyticframework.commons.AFUtils;
import com.qualara.analyticframework.componentapi.*;
import com.qualara.analyticframework.componentapi.componenttype.RecordProducer;
import com.qualara.analyticframework.directorapi.*;
import com.qualara.analyticframework.directorapi.plans.*;
import com.qualara.analyticframework.directorapi.plans.mixins.MapperSharedData;
import com.qualara.datamodel.*;
import com.qualara.datarecord.*;
import com.qualara.datarecord.Record;
import java.io.*;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The GLE output items from the PMML and StatXML the built generalized linear component writes. */
class GLEModelOutputTest {
    /**
     * JUnit creates a fresh temporary directory for each test; every zip container the director or
     * the components ask for is written here.
     */
    @TempDir Path dir;
    /**
     * Counter appended to each container file name, so two containers requested under the same
     * name go to different zip files instead of overwriting one another.
     */
    int containers;

    /**
     * Minimal Record over the given values: field p is v[p], so the values must follow the data
     * model's field order (x, then y in fit()).
     */
    static Record rec(DataVal... v) { return new Record() { public DataVal getField(int p) { return v[p]; } public int getNumFields() { return v.length; } }; }

    /**
     * One dynamic proxy implements DirectorContext, ComponentContext and ApplicationInfo at once,
     * so the same object can be cast and passed to the director and to both components; methods
     * are answered by name.
     */
    Object context() {
        ContainerService cs = (n, md) -> new ZipWriteContainer(n, dir.resolve(n + "_" + containers++ + ".zip").toString(), md);
        return Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {DirectorContext.class, ComponentContext.class, ApplicationInfo.class}, (p, m, a) -> {
            switch (m.getName()) {
                // The properties carry only task.id, set to 0.
                case "getProperties": ContextProperties cp = new ContextProperties(); cp.put("task.id", 0); return cp;
                // A fixed context seed keeps every call that asks for it on the same value from
                // run to run.
                case "getContextSeed": return 12345; case "getContainerService": return cs;
                case "getMessageService": return (MessageService) msg -> { };
                // getApplicationInfo returns the proxy itself, which also implements
                // ApplicationInfo; resolvePath hands back its first argument unchanged.
                case "getApplicationInfo": return p; case "isNoDataMode": return false; case "resolvePath": return a[0];
                // Every other method returns "test" if its return type is String, and null
                // otherwise.
                default: return m.getReturnType() == String.class ? "test" : null;
            } });
    }

    /**
     * Calls are made in this order: init, then setInputData, then draining every record channel of
     * the component, read as a RecordProducer, into one list. dm is an out-parameter: afterwards
     * dm[0] holds the data model of the last channel read, which the caller needs to wrap these
     * records for the next step.
     */
    static List<Record> run(AnalyticComponent c, ComponentContext ctx, Parameters ps, DataModel[] dm, RecordChannel... in) {
        c.init(ctx, ps); c.setInputData(() -> AFUtils.toTraversable(in));
        List<Record> out = new ArrayList<>();
        for (Traversable<? extends RecordChannel> chs = ((RecordProducer) c).getRecordChannels(); chs.hasNext(); ) {
            RecordChannel ch = chs.next(); dm[0] = ch.getDataModel();
            for (RecordIterator it = ch.getRecordIterator(); it.hasNext(); ) out.add(it.next());
        }
        return out;
    }

    /** A main effect of one field, as the effects setting lists it. */
    static StructParamValue effect(String field) {
        // The single field is paired with nesting level 0; the two lists line up by position.
        return new StructParamValue(new Parameter<>("fields", new ListParamValue(new StringParamValue(field))),
                new Parameter<>("nestingLevels", new ListParamValue(new IntParamValue(0))));
    }

    /** Fits y = 3 + 2x + noise (normal, identity link) and returns the container entries (PMML.xml, StatXML.xml). */
    Map<String, String> fit() throws Exception {
        // x is a continuous real input and y a continuous real target; rec() values follow this
        // order.
        DataModel model = new DataModel.Builder().setFields(new Fields.Builder().addField(new Field("x", Measure.CONTINUOUS, Storage.REAL, Role.INPUT))
                .addField(new Field("y", Measure.CONTINUOUS, Storage.REAL, Role.TARGET)).build()).build();
        // Seed 3 makes the 200 rows identical on every run: x is standard normal and y = 3 + 2x +
        // noise with standard deviation 0.5.
        List<Record> rows = new ArrayList<>(); Random r = new Random(3);
        for (int i = 0; i < 200; i++) {
            double x = r.nextGaussian();
            rows.add(rec(new RealVal(x), new RealVal(3 + 2 * x + 0.5 * r.nextGaussian())));
        }
        List<Parameter> ps = new ArrayList<>();
        ps.add(new Parameter<>("targetField", new StringParamValue("y")));
        ps.add(new Parameter<>("inputFieldList", new ListParamValue(new StringParamValue("x"))));
        ps.add(new Parameter<>("effects", new ListParamValue(effect("x"))));
        ps.add(new Parameter<>("distribution", new StringParamValue("NORMAL")));
        ps.add(new Parameter<>("linkFunction", new StringParamValue("IDENTITY")));
        Object ctx = context();
        GLEIterativeExecutionDirector d = new GLEIterativeExecutionDirector();
        // the settings not given take the component's defaults
        Set<String> given = new HashSet<>();
        ps.forEach(p -> given.add(p.getName()));
        // Each supported parameter not yet named is added with its default, but only when that
        // default is non-null and has a value.
        for (Parameter p : GLESupportedParameters.getSupportedParameters())
            if (!given.contains(p.getName()) && p.getValue() != null && p.getValue().hasValue()) ps.add(new Parameter<>(p.getName(), p.getValue()));
        // The data model is set before init.
        d.setDataModel(model); d.init(new Parameters(ps), (DirectorContext) ctx);
        for (int pass = 0; !d.finished(); pass++) {
            // Caps the loop at 50 passes so a director that never finishes fails the test instead
            // of hanging it.
            assertTrue(pass < 50, "director does not finish");
            ExecutionPlan plan = d.getExecutionPlan();
            // Map and reduce both run with the parameters of the first component in the plan's map
            // stream.
            Parameters cps = ((MapReduceExecutionPlan) plan).getMapStream().getComponents().iterator().next().getParameters();
            // A new data channel over the same rows is built on every pass.
            RecordChannel data = AFUtils.iterableToRecordChannel("data", model, rows); DataModel[] dm = new DataModel[1];
            // When the plan carries mapper shared data, it goes to the mapper as the first
            // channel, ahead of the data; otherwise the mapper gets the data alone.
            RecordChannel[] in = plan instanceof MapperSharedData && ((MapperSharedData) plan).getMapperSharedData() != null
                    ? new RecordChannel[] {ComponentUtils.asRecordChannel(((MapperSharedData) plan).getMapperSharedData()), data} : new RecordChannel[] {data};
            List<Record> mapped = run(new GLEMapComponent(), (ComponentContext) ctx, cps, dm, in);
            // The reducer reads the mapper's records under the model the mapper run left in dm[0];
            // after this call dm[0] holds the reducer's output model, which wraps the result.
            List<Record> reduced = run(new GLEReduceComponent(), (ComponentContext) ctx, cps, dm, AFUtils.iterableToRecordChannel("map", dm[0], mapped));
            RecordChannel out = AFUtils.iterableToRecordChannel("reduce", dm[0], reduced);
            // The result named "r" exposes only the reduced records as a record channel; the
            // container and stream views return null, and close does nothing.
            d.postAnalyze(new DirectorExecutionResults(new DirectorExecutionResults.Result("r") { public void close() { }
                public RecordChannel asRecordChannel() { return out; } public ContainerChannel asContainerChannel() { return null; }
                public InputStream asInputStream() { return null; } }));
        }
        Map<String, String> entries = new HashMap<>();
        // Each container the director produced is opened before its entries are read and is closed
        // by try-with-resources; if two containers hold the same entry, the later one replaces the
        // earlier.
        for (ContainerIterator ci = d.getContainerChannel().getContainerIterator(); ci.hasNext(); ) try (ReadableContainer c = ci.next()) {
            c.open();
            for (String name : new String[] {"PMML.xml", "StatXML.xml"})
                if (c.getEntriesSet().contains(name)) try (InputStream is = c.getEntry(name).getData()) { entries.put(name, new String(is.readAllBytes(), StandardCharsets.UTF_8)); }
        }
        return entries;
    }

    /**
     * Returns group 1 of the first match of re in s; the assertion fails with the pattern as its
     * message when nothing matches.
     */
    static String find(String s, String re) { java.util.regex.Matcher m = java.util.regex.Pattern.compile(re).matcher(s); assertTrue(m.find(), re); return m.group(1); }

    /** The GLE statistics JSON generator over the fitted model's PMML and StatXML, asked for one item. */
    static StatsJsonGenerator generator(Map<String, String> out, String artifact) throws Exception {
        InputContainer container = new InputContainer();
        // Both XML texts are parsed into typed objects and pushed under their container types.
        container.push(ContainerType.PMML, ParserFactory.make().getSaxParser().process(new StringReader(out.get("PMML.xml")), PMML.class));
        container.push(ContainerType.STATXML, ParserFactory.make().getSaxParser().process(new StringReader(out.get("StatXML.xml")), StatXML.class));
        StatsJsonGeneratorInput input = new StatsJsonGeneratorInput();
        input.setInputContainer(container);
        input.setModelType(ModelType.GLE);
        // The output setting asks for a single artifact, with locale en_US.
        input.setOutputSetting("{\"artifacts\":[{\"name\":\"" + artifact + "\"}],\"locale\":\"en_US\"}");
        return new StatsJsonGenerator(input);
    }

    @Test
    void modelInformationHoldsTheFit() throws Exception {
        Map<String, String> out = fit();
        String statXML = out.get("StatXML.xml");
        // Item index 0 of the requested artifact, serialised so that it can be searched as text.
        String json = generator(out, "table.ModelInformations.html").getStatsJSONObject("table.ModelInformations.html", 0).serialize();

        // target, scale handling, distribution, link, model type, building method
        assertTrue(json.contains("\"cellLabels\":{\"values\":[\"y\",\"Fixed value 1.0\",\"Normal\",\"Identity\","), json);
        // 1 predictor input, 1 in the final model (the PMML's covariate list), then the log-likelihood and the deviance of the fit
        String ll = find(statXML, "name=\"LogLikelihood\" value=\"([^\"]+)\"");
        String deviance = find(statXML, "name=\"deviance\" value=\"([^\"]+)\"");
        // Double.valueOf re-renders the StatXML text the way a Java double prints, so it matches
        // the serialised JSON; for example, "-150.50" becomes -150.5.
        assertTrue(json.contains(",1.0,1.0," + Double.valueOf(ll) + "," + Double.valueOf(deviance) + ","), json);
        assertTrue(json.contains(find(statXML, "name=\"AIC\" value=\"([^\"]+)\"")), json);
        // a normal model: Pearson chi-square = deviance = residual sum of squares, on 200 - 2 degrees of freedom
        assertEquals(Double.parseDouble(deviance), Double.parseDouble(find(statXML, "name=\"pearsonChiSquare\" value=\"([^\"]+)\"")), 1e-9);
        // 200 records minus 2 estimated coefficients (intercept and x) gives 198 degrees of
        // freedom.
        assertEquals(198.0, Double.parseDouble(find(statXML, "name=\"freedom\" value=\"([^\"]+)\"")));
        // The deviance, its 198 degrees of freedom, then the deviance divided by 198; for example,
        // a deviance of 49.5 gives 0.25.
        assertTrue(json.contains("," + Double.valueOf(deviance) + ",198.0," + Double.parseDouble(deviance) / 198 + ","), json);
    }

    /** The table of a template item, from the statistics JSON, as the client's table builder reads it. */
    static List<?> cells(Map<String, String> out, String artifact, String item) throws Exception {
        // The generator's fragment is wrapped in braces to make one parseable object. The table is
        // found at item, then item again, then table; its values sit under cells[0], then cells,
        // compactCells and value.
        JSONObject json = JSONObject.parse("{" + generator(out, artifact).getStatsJson(artifact) + "}");
        JSONObject table = (JSONObject) ((JSONObject) ((JSONObject) json.get(item)).get(item)).get("table");
        return (List<?>) ((JSONObject) ((JSONObject) ((JSONObject) ((List<?>) table.get("cells")).get(0)).get("cells")).get("compactCells")).get("value");
    }

    @Test
    void parameterEstimatesAndEffectTestsFromTheStatXML() throws Exception {
        Map<String, String> out = fit();
        String statXML = out.get("StatXML.xml");
        // a row a parameter (intercept, x, scale), a column B, Std. Error, lower, upper, Wald chi-square, df, Sig. (identity link)
        List<?> cells = cells(out, "table.ParameterEstimates.html", "ParameterEstimates");
        // The cells are read row by row: 3 rows (intercept, x, scale) times 7 columns gives 21.
        assertEquals(21, cells.size());
        // Index 7 = row 1 × 7 + column 0, the B of x, read here from parameter P0000001; index 8
        // is its standard error.
        assertEquals(Double.parseDouble(find(statXML, "paramName=\"P0000001\" estimate=\"([^\"]+)\"")), ((Number) cells.get(7)).doubleValue());
        assertEquals(Double.parseDouble(find(statXML, "paramName=\"P0000001\" estimate=\"[^\"]+\" stdError=\"([^\"]+)\"")), ((Number) cells.get(8)).doubleValue());
        // type III tests (Wald chi-square, df, Sig.): the intercept, then x (df 1, read as the component writes it, "1.0")
        List<?> tests = cells(out, "table.TestsofModelEffects.html", "TestsofModelEffects");
        // 2 rows (intercept, x) times 3 columns gives 6; index 3 is x's Wald chi-square (testID 1)
        // and index 4 its df.
        assertEquals(6, tests.size());
        assertEquals(Double.parseDouble(find(statXML, "testID=\"1\" testType=\"III\"><ChiTest chiSquare=\"([^\"]+)\"")), ((Number) tests.get(3)).doubleValue());
        // intValue lets the df written as 1.0 compare equal to 1.
        assertEquals(1, ((Number) tests.get(4)).intValue());
    }

    /** The container of the fitted model's PMML and StatXML, as generator() builds it. */
    static InputContainer container(Map<String, String> out) throws Exception {
        InputContainer container = new InputContainer();
        container.push(ContainerType.PMML, ParserFactory.make().getSaxParser().process(new StringReader(out.get("PMML.xml")), PMML.class));
        container.push(ContainerType.STATXML, ParserFactory.make().getSaxParser().process(new StringReader(out.get("StatXML.xml")), StatXML.class));
        return container;
    }

    @Test
    void parameterEstimatesExtractedAgainGiveTheSameTable() throws Exception {
        Map<String, String> out = fit();
        InputContainer container = container(out);
        // The generator is used only to get the parsed output settings for the artifact.
        OutputSettingBase settings = generator(out, "table.ParameterEstimates.html").getOutputSetting();
        ParameterEstimates estimates = new ParameterEstimates();
        // extract returns true when it finds the item in the container.
        assertTrue(estimates.extract("ParameterEstimates", settings, container));
        String once = estimates.generate(settings).toString();
        // a second extract on the same item starts afresh: the same rows and footnotes, not twice as many
        assertTrue(estimates.extract("ParameterEstimates", settings, container));
        assertEquals(once, estimates.generate(settings).toString());
    }
}
