package com.qualara.ac.linear;

import static org.junit.jupiter.api.Assertions.*;

import com.qualara.ac.acbase.ComponentUtils;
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
import java.util.regex.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Runs the linear regression job the way the engine does: director plans, map and reduce passes, model output. */
class LinearRegressionDirectorTest {
    /**
     * JUnit creates this folder for each test and deletes it afterwards, so the zip containers the
     * director writes stay out of the working tree.
     */
    @TempDir Path dir;
    /**
     * Appended to every container's folder name, so containers of the same name from different
     * passes get separate folders and do not overwrite each other.
     */
    int containers;

    /**
     * The categories become the field's valid values in the order given; the category strings
     * written to the records must be among them.
     */
    static Field nominal(String name, String... cats) {
        return new Field.Builder().setName(name).setMeasure(Measure.NOMINAL).setStorage(Storage.STRING).setRole(Role.INPUT)
                .setBaseFieldContent(new BaseFieldContent() {{ this.values = new ValidValues() {{
                    for (String v : cats) validValues.add(new ValidValue() {{ value = v; }}); }}; }}).build();
    }

    /**
     * Values are read by position and must follow the data model's field order (x, g, h, z, y);
     * asking past the array throws ArrayIndexOutOfBoundsException.
     */
    static Record rec(DataVal... v) { return new Record() { public DataVal getField(int p) { return v[p]; } public int getNumFields() { return v.length; } }; }

    /** Director, component context and application info: zip containers in folders of the temp dir, fixed seed. */
    Object context() {
        ContainerService cs = (n, md) -> new ZipWriteContainer(n, dir.resolve(n + "_" + containers++).toString(), md);
        // One proxy implements all three interfaces, so the same object serves as the director's
        // context, every component's context and, through getApplicationInfo, the application
        // info.
        return Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {DirectorContext.class, ComponentContext.class, ApplicationInfo.class}, (p, m, a) -> {
            switch (m.getName()) {
                case "getProperties": ContextProperties cp = new ContextProperties(); cp.put("task.id", 0); return cp;
                case "getContextSeed": return 12345; case "getContainerService": return cs;
                case "getMessageService": return (MessageService) msg -> { };
                case "getApplicationInfo": return p; case "isNoDataMode": return false; case "resolvePath": return a[0];
                // Any other method with a primitive return type would throw NullPointerException,
                // since a proxy cannot hand back null for a primitive.
                default: return m.getReturnType() == String.class ? "test" : null; // ids and application info
            } });
    }

    /**
     * Call order is init, then setInputData, then draining every channel; dm[0] ends up holding
     * the data model of the last channel read, which the caller uses for the next stage's input.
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

    /** Fits y on x, g, h, z (plus extra parameters) and returns the StatXML output. */
    String fit(Parameter... extra) throws Exception {
        DataModel model = new DataModel.Builder().setFields(new Fields.Builder().addField(new Field("x", Measure.CONTINUOUS, Storage.REAL, Role.INPUT))
                .addField(nominal("g", "a", "b", "c")).addField(nominal("h", "u", "v")).addField(new Field("z", Measure.CONTINUOUS, Storage.REAL, Role.INPUT))
                .addField(new Field("y", Measure.CONTINUOUS, Storage.REAL, Role.TARGET)).build()).build();
        // y = 1 + 2x + g effect + h effect + g*h effect (only a&v) + N(0,1); z is pure noise
        List<Record> rows = new ArrayList<>(); Random r = new Random(7); double[] ge = {1.0, -0.5, 0};
        // The fixed seed makes the 600 rows, and so every fitted number, the same on each run.
        for (int i = 0; i < 600; i++) {
            double x = r.nextGaussian(), z = r.nextGaussian(); int g = r.nextInt(3), h = r.nextInt(2);
            double y = 1 + 2 * x + ge[g] + (h == 1 ? 0.5 : 0) + (g == 0 && h == 1 ? 1.5 : 0) + r.nextGaussian();
            // g is written as "a", "b" or "c" and h as "u" or "v", which matches the valid values
            // declared in the model.
            rows.add(rec(new RealVal(x), new StringVal("abc".substring(g, g + 1)), new StringVal(h == 0 ? "u" : "v"), new RealVal(z), new RealVal(y)));
        }
        List<Parameter> all = new ArrayList<>(Arrays.asList(extra));
        all.add(new Parameter<>("targetField", new StringParamValue("y")));
        all.add(new Parameter<>("inputFieldList", new ListParamValue(Arrays.stream("x,g,h,z".split(",")).map(StringParamValue::new).toArray(ParamValue[]::new))));
        Object ctx = context();
        LinearIterativeExecutionDirector d = new LinearIterativeExecutionDirector();
        d.setDataModel(model); d.init(new Parameters(all), (DirectorContext) ctx);
        // Each pass runs one map and one reduce over all rows and hands the result back, until the
        // director reports it is finished; the cap turns a director that never finishes into a
        // failure.
        for (int pass = 0; !d.finished(); pass++) {
            assertTrue(pass < 20, "director does not finish");
            ExecutionPlan plan = d.getExecutionPlan();
            // Both the map and the reduce component get the parameters of the plan's first map
            // component.
            Parameters ps = ((MapReduceExecutionPlan) plan).getMapStream().getComponents().iterator().next().getParameters();
            RecordChannel data = AFUtils.iterableToRecordChannel("data", model, rows); DataModel[] dm = new DataModel[1];
            // When the plan carries shared data from the director, it goes in as the first
            // channel, ahead of the data.
            RecordChannel[] in = plan instanceof MapperSharedData && ((MapperSharedData) plan).getMapperSharedData() != null
                    ? new RecordChannel[] {ComponentUtils.asRecordChannel(((MapperSharedData) plan).getMapperSharedData()), data} : new RecordChannel[] {data};
            List<Record> mapped = run(new LinearMapComponent(), (ComponentContext) ctx, ps, dm, in);
            // The reduce input is labelled with the data model the map output carried.
            List<Record> reduced = run(new LinearReduceComponent(), (ComponentContext) ctx, ps, dm, AFUtils.iterableToRecordChannel("map", dm[0], mapped));
            RecordChannel out = AFUtils.iterableToRecordChannel("reduce", dm[0], reduced);
            // The reduce output is offered only as a record channel; the container and stream
            // views return null.
            d.postAnalyze(new DirectorExecutionResults(new DirectorExecutionResults.Result("r") { public void close() { }
                public RecordChannel asRecordChannel() { return out; } public ContainerChannel asContainerChannel() { return null; }
                public InputStream asInputStream() { return null; } }));
        }
        String xml = null;
        // If more than one container holds StatXML.xml, the last one read is returned.
        for (ContainerIterator ci = d.getContainerChannel().getContainerIterator(); ci.hasNext(); ) try (ReadableContainer c = ci.next()) {
            c.open();
            if (c.getEntriesSet().contains("StatXML.xml")) try (InputStream is = c.getEntry("StatXML.xml").getData()) { xml = new String(is.readAllBytes(), StandardCharsets.UTF_8); }
        }
        assertNotNull(xml, "no StatXML output");
        return xml;
    }

    static String assertGoodFit(String xml) {
        // Expected R squared is about (4 + 1.31) / (4 + 1.31 + 1) ≈ 0.84, where 4 is the variance
        // of 2x, 1.31 that of the g, h and g*h effects, and 1 the noise.
        assertTrue(Double.parseDouble(find(xml, "name=\"rSquare\" value=\"([^\"]+)\"")) > 0.8, "R squared");
        // The slope's standard error is about 1 / sqrt(600) ≈ 0.041, so the 0.1 tolerance is
        // roughly 2.4 standard errors.
        assertEquals(2.0, Double.parseDouble(find(xml, "paramName=\"x\" estimate=\"([^\"]+)\"")), 0.1, "x estimate");
        return xml;
    }

    @Test
    void fitsInteractionModelWithStepwiseSelection() throws Exception {
        String xml = assertGoodFit(fit());
        Map<String, Double> sig = new LinkedHashMap<>();
        // Only the Type III tests are searched, and only each effect's first F test; without a
        // Type III block indexOf gives -1 and substring throws.
        Matcher m = Pattern.compile("<EffectTest effect=\"([^\"]+)\"[^>]*><FTest [^>]*sig=\"([^\"]+)\"").matcher(xml.substring(xml.indexOf("<EffectTests type=\"III\"")));
        while (m.find()) sig.put(m.group(1), Double.parseDouble(m.group(2)));
        // A missing g*h counts as 1.0, so the interaction must both be selected and be
        // significant.
        assertTrue(sig.getOrDefault("g*h", 1.0) < 0.05, "g*h interaction " + sig);
        // This covers every effect that involves z, interactions included; if z is dropped
        // altogether, nothing is checked.
        sig.forEach((e, p) -> { if (e.contains("z")) assertTrue(p > 0.05, "noise effect " + e + " " + sig); });
    }

    @Test
    void twoWaySearchKeepsTheSignificantMainEffects() throws Exception { // more main effects than m2: x, g, h are picked, not the noise z
        String xml = assertGoodFit(fit(new Parameter<>("m2SelectedMainEffects", new IntParamValue(3))));
        // A slope of 2 with a standard error of about 0.042 gives t ≈ 47 and F = t² ≈ 2200, well
        // above the bar.
        assertTrue(Double.parseDouble(find(xml, "<EffectTest effect=\"x\"[^>]*><FTest fStatistic=\"([^\"]+)\"")) > 1000, "Type III F of x (t = 47)");
    }

    /**
     * Returns group 1 of the first match; fails with the pattern as the message when nothing
     * matches.
     */
    static String find(String s, String re) { Matcher m = Pattern.compile(re).matcher(s); assertTrue(m.find(), re); return m.group(1); }
}
