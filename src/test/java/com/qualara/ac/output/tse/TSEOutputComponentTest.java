/*
 * Runs TSEOutputComponent the way the engine would: init with parameters, a record input, and a
 * container channel over two zip containers. The containers are filled from test resources, TSE
 * first and TSEMAP second. Driving the component's own container iterator makes it write one
 * output container, and the tests read its statJson.json entry back as JSON. A dynamic proxy
 * stands in for the component context, and every container file lives under the test's temporary
 * directory.
 */
package com.qualara.ac.output.tse;

import static org.junit.jupiter.api.Assertions.*;

import com.qualara.analyticframework.api.MessageService;
import com.qualara.analyticframework.api.container.*;
import com.qualara.analyticframework.api.container.zip.ZipWriteContainer;
import com.qualara.analyticframework.api.parameters.*;
import com.qualara.analyticframework.api.parameters.values.*;
import com.qualara.analyticframework.api.pull.*;
import com.qualara.analyticframework.commons.AFUtils;
import com.qualara.analyticframework.componentapi.ComponentContext;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import java.io.*;
import java.lang.reflect.Proxy;
import java.nio.file.Path;
import java.util.*;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs the TSE (time series exploration) output component as the engine does (init, input data, input containers,
 * container channel) over a TSE container (the TSE output entry) and a TSEMAP container (one series' results) and
 * reads back the statistics JSON it writes through the templates (src/main/resources/com/qualara/ac/output/tse/vm).
 */
class TSEOutputComponentTest {
    /**
     * Each test gets its own directory from JUnit, which is removed afterwards together with the
     * zip files written into it.
     */
    @TempDir Path dir;
    /**
     * Writes the single given resource as one entry of a new zip container, closes it, and returns
     * its readable view. The name is also the file name, so names used within a test must differ.
     */
    ReadableContainer container(String name, String entry, String resource) throws IOException {
        ZipWriteContainer c = new ZipWriteContainer(name, dir.resolve(name).toString(), new MetaData());
        c.open();
        // The entry stream closes before c.close(). A missing resource yields a null stream, and
        // transferTo then throws NullPointerException.
        try (OutputStream os = c.createEntry(new ContainerEntry(entry)); InputStream in = getClass().getResourceAsStream(resource)) {
            in.transferTo(os);
        }
        c.close();
        return c.asReadableContainer();
    }

    /**
     * Digs out cells[0].cells.compactCells.value of a table item. If the JSON has a different
     * shape, this throws ClassCastException or NullPointerException instead of failing an
     * assertion.
     */
    static JSONArray cells(JSONObject table) {
        return (JSONArray) ((JSONObject) ((JSONObject) ((JSONObject) ((JSONArray) table.get("cells")).get(0)).get("cells"))
                .get("compactCells")).get("value");
    }

    @Test
    void writesTheUnitRootTestAndVarianceAnalysisOfTheSeries() throws Exception {
        // Every container the component creates, including its output, is written as a zip file
        // under the temporary directory.
        ContainerService cs = (name, md) -> new ZipWriteContainer(name, dir.resolve(name).toString(), md);
        // The proxy answers only getContainerService and getMessageService, whose service discards
        // messages. Any other method returns null, so a call to a method with a primitive return
        // type would end in NullPointerException.
        ComponentContext ctx = (ComponentContext) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {ComponentContext.class},
                (p, m, a) -> m.getName().equals("getContainerService") ? cs
                        : m.getName().equals("getMessageService") ? (MessageService) msg -> { } : null);
        // Both artifacts share this one-element series list, so each table holds only the Sales
        // series.
        ParamValue series = new ListParamValue(new ParamValue[] {new StringParamValue("Sales")});
        // The parameters mirror the output settings: an artifacts list of structs, each with a
        // name and a seriesList, plus the locale.
        Parameters params = new Parameters(
                new Parameter<>("artifacts", new ListParamValue(new ParamValue[] {
                        new StructParamValue(new Parameter[] {new Parameter<>("name", new StringParamValue("exploration.unitRootTestTable")),
                                new Parameter<>("seriesList", series)}),
                        new StructParamValue(new Parameter[] {new Parameter<>("name", new StringParamValue("exploration.varianceAnalysisTable")),
                                new Parameter<>("seriesList", series)})})),
                new Parameter<>("locale", new StringParamValue("en")));
        // The order matters to the iterator: the TSE container is handed over first, then the
        // TSEMAP container holding the Sales results.
        List<ReadableContainer> inputs = Arrays.asList(container("TSE", "TSEOutput.json", "/output/tse/TSEOutput.json"),
                container("TSEMAP", "Sales.json", "/output/tse/Sales.json"));

        TSEOutputComponent component = new TSEOutputComponent();
        component.init(ctx, params);
        // The record channel answers only getName with "data"; the test checks nothing the
        // component might read from it.
        RecordChannel data = (RecordChannel) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {RecordChannel.class},
                (p, m, a) -> m.getName().equals("getName") ? "data" : null);
        component.setInputData(() -> AFUtils.toTraversable(Collections.singletonList(data).iterator()));
        // There is one iterator for the whole test, so getContainerIterator can be walked only
        // once; a second walk would see no containers.
        Iterator<ReadableContainer> it = inputs.iterator();
        ContainerChannel in = new ContainerChannel() {
            public String getName() { return "models"; }
            public ContainerIterator getContainerIterator() {
                return new ContainerIterator() {
                    public boolean hasNext() { return it.hasNext(); }
                    public ReadableContainer next() { return it.next(); }
                    public float getProgress() { return 0; }
                };
            }
        };
        component.setInputContainers(() -> AFUtils.toTraversable(Collections.singletonList(in).iterator()));

        String json = null;
        // Pulling from the component's iterator is what makes it process the inputs. json keeps
        // the entry of the last output container, and each container is closed after it is read.
        for (ContainerIterator ci = component.getContainerChannel().getContainerIterator(); ci.hasNext(); ) {
            try (ReadableContainer c = ci.next()) {
                c.open();
                assertEquals("tseStatJSON", c.getName());
                try (InputStream is = c.getEntry("statJson.json").getData()) { json = new String(is.readAllBytes(), "UTF-8"); }
            }
        }
        // Progress reaching 1.0 shows that the component counts its work as done once its output
        // iterator is exhausted.
        assertEquals(1.0f, component.getProgress());
        JSONObject stats = JSONObject.parse(json);
        // the unit root test of Sales: its one row test statistic, Sig. and the conclusion's label (stationary)
        JSONArray urt = (JSONArray) stats.get("exploration.unitRootTestTable");
        assertEquals(1, urt.size());
        JSONArray cells = cells((JSONObject) urt.get(0));
        // Exact double equality works here only because the value is copied through from the Sales
        // resource.
        assertEquals(-3.52, ((Number) cells.get(0)).doubleValue());
        assertEquals("Stationary", ((JSONArray) ((JSONObject) ((JSONObject) urt.get(0)).get("cellLabels")).get("values")).get(0));
        // the variance analysis: the second interval's count (12), variance (6.2), larger than the grand variance (label 0)
        JSONArray va = cells((JSONObject) ((JSONArray) stats.get("exploration.varianceAnalysisTable")).get(0));
        // longValue and doubleValue turn each cell into a Long or a Double, so the list comparison
        // passes whether the JSON stored the cell as an integer or as a real number.
        assertEquals(Arrays.asList(12L, 6.2, 0L), Arrays.asList(((Number) va.get(3)).longValue(), ((Number) va.get(4)).doubleValue(),
                ((Number) va.get(5)).longValue()));
    }

    /**
     * Same run with one artifact and no record channel at all, to show that the output still gets
     * written.
     */
    @Test
    void writesTheStatsWithoutRecordInput() throws Exception {
        ContainerService cs = (name, md) -> new ZipWriteContainer(name, dir.resolve(name).toString(), md);
        ComponentContext ctx = (ComponentContext) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {ComponentContext.class},
                (p, m, a) -> m.getName().equals("getContainerService") ? cs
                        : m.getName().equals("getMessageService") ? (MessageService) msg -> { } : null);
        Parameters params = new Parameters(
                new Parameter<>("artifacts", new ListParamValue(new ParamValue[] {
                        new StructParamValue(new Parameter[] {new Parameter<>("name", new StringParamValue("exploration.unitRootTestTable")),
                                new Parameter<>("seriesList", new ListParamValue(new ParamValue[] {new StringParamValue("Sales")}))})})),
                new Parameter<>("locale", new StringParamValue("en")));
        // A local iterator again, which this test's anonymous channel shares across every call to
        // getContainerIterator.
        Iterator<ReadableContainer> it = Arrays.asList(container("TSE", "TSEOutput.json", "/output/tse/TSEOutput.json"),
                container("TSEMAP", "Sales.json", "/output/tse/Sales.json")).iterator();
        TSEOutputComponent component = new TSEOutputComponent();
        component.init(ctx, params);
        // no record input: the record channel is optional for this component
        component.setInputData(() -> AFUtils.toTraversable(Collections.<RecordChannel>emptyIterator()));
        ContainerChannel in = new ContainerChannel() {
            public String getName() { return "models"; }
            public ContainerIterator getContainerIterator() {
                return new ContainerIterator() {
                    public boolean hasNext() { return it.hasNext(); }
                    public ReadableContainer next() { return it.next(); }
                    public float getProgress() { return 0; }
                };
            }
        };
        component.setInputContainers(() -> AFUtils.toTraversable(Collections.singletonList(in).iterator()));

        String json = null;
        // Unlike the first test, the output container's name is not checked here; only the entry's
        // content is.
        for (ContainerIterator ci = component.getContainerChannel().getContainerIterator(); ci.hasNext(); ) {
            try (ReadableContainer c = ci.next()) {
                c.open();
                try (InputStream is = c.getEntry("statJson.json").getData()) { json = new String(is.readAllBytes(), "UTF-8"); }
            }
        }
        // One row for the single requested series shows that the table was built even without
        // record input.
        assertEquals(1, ((JSONArray) JSONObject.parse(json).get("exploration.unitRootTestTable")).size());
    }
}
