/*
 * Builds 600 records from y = 1 + 2x + an effect per group g + noise and fits them with
 * LinearIterativeExecutionDirector. Each pass runs the map and reduce components in process and
 * hands the reduce output back through postAnalyze until the director reports that it is finished.
 * The model containers from the director's container channel then go, together with four new
 * records, into ScoringComponent, and the test checks the score field it appends. One proxy object
 * serves as the director context and as the context of every component.
 */
package com.qualara.ac.scoring;

import static org.junit.jupiter.api.Assertions.*;

import com.qualara.ac.acbase.ComponentUtils;
import com.qualara.ac.linear.LinearIterativeExecutionDirector;
import com.qualara.ac.linear.LinearMapComponent;
import com.qualara.ac.linear.LinearReduceComponent;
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
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.nio.file.Path;
import java.util.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Fits y = 1 + 2x + g effect with the linear director, then scores new records with the PMML it wrote. */
class ScoringComponentTest {
    @TempDir Path dir;
    /**
     * Numbers each created container, so repeated names still get distinct zip files in the
     * temporary directory.
     */
    int containers;

    /**
     * Builds a string-stored nominal input field whose valid values are the given categories,
     * using anonymous subclasses with instance initializers.
     */
    static Field nominal(String name, String... cats) {
        return new Field.Builder().setName(name).setMeasure(Measure.NOMINAL).setStorage(Storage.STRING).setRole(Role.INPUT)
                .setBaseFieldContent(new BaseFieldContent() {{ this.values = new ValidValues() {{
                    for (String v : cats) validValues.add(new ValidValue() {{ value = v; }}); }}; }}).build();
    }

    /**
     * A record view that reads its fields from the given array by position.
     */
    static Record rec(DataVal... v) { return new Record() { public DataVal getField(int p) { return v[p]; } public int getNumFields() { return v.length; } }; }

    /**
     * The proxy implements three interfaces at once, and getApplicationInfo returns the proxy
     * itself. resolvePath passes its first argument through unchanged, the seed is 12345, and
     * task.id is 0. Other String methods answer "test" and every other method returns null, which
     * would throw for a primitive return type.
     */
    Object context() {
        ContainerService cs = (n, md) -> new ZipWriteContainer(n, dir.resolve(n + "_" + containers++ + ".zip").toString(), md);
        return Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {DirectorContext.class, ComponentContext.class, ApplicationInfo.class}, (p, m, a) -> {
            switch (m.getName()) {
                case "getProperties": ContextProperties cp = new ContextProperties(); cp.put("task.id", 0); return cp;
                case "getContextSeed": return 12345; case "getContainerService": return cs;
                case "getMessageService": return (MessageService) msg -> { };
                case "getApplicationInfo": return p; case "isNoDataMode": return false; case "resolvePath": return a[0];
                default: return m.getReturnType() == String.class ? "test" : null;
            } });
    }

    /**
     * Initializes the component, sets its record inputs and drains every output channel into one
     * list. dm[0] is an out-parameter and keeps the data model of the last channel read.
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

    @Test
    void scoresTheLinearModelsPmml() throws Exception {
        // The field positions are x = 0, g = 1 and y = 2, and the test records below keep that
        // order.
        DataModel model = new DataModel.Builder().setFields(new Fields.Builder().addField(new Field("x", Measure.CONTINUOUS, Storage.REAL, Role.INPUT))
                .addField(nominal("g", "a", "b", "c")).addField(new Field("y", Measure.CONTINUOUS, Storage.REAL, Role.TARGET)).build()).build();
        // Seed 7 makes the data repeatable. ge holds the group effects: a = 1.0, b = -0.5 and c =
        // 0.
        List<Record> rows = new ArrayList<>(); Random r = new Random(7); double[] ge = {1.0, -0.5, 0};
        for (int i = 0; i < 600; i++) {
            double x = r.nextGaussian(); int g = r.nextInt(3);
            // "abc".substring(g, g + 1) maps group 0, 1 and 2 to the categories a, b and c.
            rows.add(rec(new RealVal(x), new StringVal("abc".substring(g, g + 1)), new RealVal(1 + 2 * x + ge[g] + 0.1 * r.nextGaussian())));
        }
        Parameters params = new Parameters(new Parameter<>("targetField", new StringParamValue("y")),
                new Parameter<>("inputFieldList", new ListParamValue(new ParamValue[] {new StringParamValue("x"), new StringParamValue("g")})));
        Object ctx = context();
        LinearIterativeExecutionDirector d = new LinearIterativeExecutionDirector();
        d.setDataModel(model); d.init(params, (DirectorContext) ctx);
        // The pass limit turns a director that never finishes into a test failure instead of an
        // endless loop.
        for (int pass = 0; !d.finished(); pass++) {
            assertTrue(pass < 20, "director does not finish");
            ExecutionPlan plan = d.getExecutionPlan();
            // The parameters of the plan's first map component are used for both the map and the
            // reduce run.
            Parameters ps = ((MapReduceExecutionPlan) plan).getMapStream().getComponents().iterator().next().getParameters();
            RecordChannel data = AFUtils.iterableToRecordChannel("data", model, rows); DataModel[] dm = new DataModel[1];
            // When the plan carries mapper shared data, it goes in as the first channel ahead of
            // the data; otherwise the data channel is the only input.
            RecordChannel[] in = plan instanceof MapperSharedData && ((MapperSharedData) plan).getMapperSharedData() != null
                    ? new RecordChannel[] {ComponentUtils.asRecordChannel(((MapperSharedData) plan).getMapperSharedData()), data} : new RecordChannel[] {data};
            List<Record> mapped = run(new LinearMapComponent(), (ComponentContext) ctx, ps, dm, in);
            // The reduce input is described by the data model that the map run left in dm[0].
            List<Record> reduced = run(new LinearReduceComponent(), (ComponentContext) ctx, ps, dm, AFUtils.iterableToRecordChannel("map", dm[0], mapped));
            RecordChannel out = AFUtils.iterableToRecordChannel("reduce", dm[0], reduced);
            // The reduce output is handed back as the only result; its container and stream views
            // are null.
            d.postAnalyze(new DirectorExecutionResults(new DirectorExecutionResults.Result("r") { public void close() { }
                public RecordChannel asRecordChannel() { return out; } public ContainerChannel asContainerChannel() { return null; }
                public InputStream asInputStream() { return null; } }));
        }
        List<ReadableContainer> models = new ArrayList<>();
        for (ContainerIterator ci = d.getContainerChannel().getContainerIterator(); ci.hasNext(); ) models.add(ci.next());

        ScoringComponent scoring = new ScoringComponent();
        // Scoring takes no parameters; the model comes only from the containers.
        scoring.init((ComponentContext) ctx, new Parameters());
        // The target y is null in every test record, so the score must come from the model alone.
        List<Record> test = List.of(rec(new RealVal(1.0), new StringVal("a"), RealVal.makeNull()),
                rec(new RealVal(0.0), new StringVal("c"), RealVal.makeNull()), rec(new RealVal(-1.0), new StringVal("b"), RealVal.makeNull()),
                rec(RealVal.makeNull(), new StringVal("a"), RealVal.makeNull()));
        scoring.setInputData(AFUtils.toTraversableBuilder(AFUtils.iterableToRecordChannel("input", model, test)));
        ContainerChannel channel = new ContainerChannel() {
            public String getName() { return "model"; }
            public ContainerIterator getContainerIterator() {
                Iterator<ReadableContainer> it = models.iterator();
                return new ContainerIterator() { public boolean hasNext() { return it.hasNext(); } public ReadableContainer next() { return it.next(); }
                    public float getProgress() { return 0; } };
            } };
        scoring.setInputContainers(() -> AFUtils.toTraversable(channel));

        RecordChannel out = scoring.getRecordChannels().next();
        // The score is appended after the three input fields, so it sits at position 3 and is
        // named after the target.
        assertEquals("$R-y", out.getDataModel().getFields().getField(3).getName());
        List<DataVal> scores = new ArrayList<>();
        for (RecordIterator it = out.getRecordIterator(); it.hasNext(); ) scores.add(it.next().getField(3));
        // A tolerance of 0.05 allows for the fitted coefficients that 600 rows with noise 0.1
        // produce around 1, 2 and the group effects.
        assertEquals(4.0, (Double) scores.get(0).getUnderlyingValue(), 0.05);   // 1 + 2 + 1
        assertEquals(1.0, (Double) scores.get(1).getUnderlyingValue(), 0.05);   // 1 + 0 + 0
        assertEquals(-1.5, (Double) scores.get(2).getUnderlyingValue(), 0.05);  // 1 - 2 - 0.5
        assertTrue(scores.get(3).isNull(), "missing x gives no score");
    }
}
