/*
 * Runs GSAROutputComponent the way the engine calls it and checks the statistics JSON it writes.
 * Two zip containers are built from test resources, one holding PMML.xml and one StatXML.xml. They
 * are offered as a single container channel. The calls are made in order: init,
 * setInputContainers, then draining getContainerChannel. The test reads statJson.json from the
 * output container and walks the JSON to the rule statistics cells, a footnote, a column label and
 * the labels of the table ordered by lift.
 */
package com.qualara.ac.output.gsar;

import static org.junit.jupiter.api.Assertions.*;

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
 * Runs the GSAR (association rules) output component as the engine does (init, input containers,
 * container channel) over a small rule model (PMML and StatXML containers) and reads back the
 * statistics JSON it writes through the main templates: the rule statistics table (cells, the rule
 * count footnote, an English column label) and the most interesting rules by lift.
 */
class GSAROutputComponentTest {
    /**
     * JUnit creates a fresh temporary directory for each test; input and output zip files are both
     * written here.
     */
    @TempDir Path dir;

    /**
     * Copies one classpath resource into a single entry of a new zip named after the container,
     * then closes the zip so the archive is complete before the readable view is returned.
     */
    ReadableContainer container(String name, String entry, String resource) throws IOException {
        ZipWriteContainer c = new ZipWriteContainer(name, dir.resolve(name).toString(), new MetaData());
        c.open();
        try (OutputStream os = c.createEntry(new ContainerEntry(entry)); InputStream in = getClass().getResourceAsStream(resource)) {
            in.transferTo(os);
        }
        c.close();
        return c.asReadableContainer();
    }

    /**
     * An artifact request that carries only its name.
     */
    static StructParamValue artifact(String name) {
        return new StructParamValue(new Parameter[] {new Parameter<>("name", new StringParamValue(name))});
    }

    @Test
    void writesRuleStatisticsAndTopRules() throws Exception {
        // Output containers are written to the temporary directory under the name the component
        // asks for.
        ContainerService cs = (name, md) -> new ZipWriteContainer(name, dir.resolve(name).toString(), md);
        // The context answers only getContainerService; every other method returns null.
        ComponentContext ctx = (ComponentContext) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {ComponentContext.class},
                (p, m, a) -> m.getName().equals("getContainerService") ? cs : null);
        // The component is asked for two artifacts, with locale "en".
        Parameters params = new Parameters(
                new Parameter<>("artifacts", new ListParamValue(new ParamValue[] {artifact("evaluation.ruleStatisticsTable"),
                        artifact("interpretation.mostInterestingRulesTable")})),
                new Parameter<>("locale", new StringParamValue("en")));
        List<ReadableContainer> inputs = Arrays.asList(container("GSARPMML", "PMML.xml", "/output/gsar/PMML.xml"),
                container("GSARSTATXML", "StatXML.xml", "/output/gsar/StatXML.xml"));

        GSAROutputComponent component = new GSAROutputComponent();
        component.init(ctx, params);
        // Every iterator the channel hands out wraps this one iterator, so the two containers can
        // be read only once, whichever iterator reads them.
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
        // Every output container must be named gsarStatJSON; json keeps the statJson.json entry of
        // the last one read.
        for (ContainerIterator ci = component.getContainerChannel().getContainerIterator(); ci.hasNext(); ) {
            try (ReadableContainer c = ci.next()) {
                c.open();
                assertEquals("gsarStatJSON", c.getName());
                try (InputStream is = c.getEntry("statJson.json").getData()) { json = new String(is.readAllBytes(), "UTF-8"); }
            }
        }
        // Once the output is drained, the component's progress must be 1.0.
        assertEquals(1.0f, component.getProgress());
        JSONObject out = JSONObject.parse(json);
        JSONObject stats = (JSONObject) out.get("evaluation.ruleStatisticsTable");
        // The cell values are found under cells[0], then cells, compactCells and value, and are
        // read row by row.
        JSONArray cells = (JSONArray) ((JSONObject) ((JSONObject) ((JSONObject) ((JSONArray) stats.get("cells")).get(0))
                .get("cells")).get("compactCells")).get("value");
        // First row: the minimum antecedent support, confidence, rule support (percentages), lift, deployability.
        assertEquals(Arrays.asList(40.0, 50.0, 20.0, 1.25, 10.0), Arrays.asList(((Number) cells.get(0)).doubleValue(),
                ((Number) cells.get(1)).doubleValue(), ((Number) cells.get(2)).doubleValue(),
                ((Number) cells.get(3)).doubleValue(), ((Number) cells.get(4)).doubleValue()));
        // The footnote text comes from the rule count: 3 rules.
        assertEquals("3 rules were found.", text((JSONObject) ((JSONArray) stats.get("footnotes")).get(0)));
        JSONObject columns = (JSONObject) ((JSONArray) stats.get("dimensions")).get(0);
        // The first child of the first dimension is the first column, whose English label is
        // checked.
        assertEquals("Condition Support %", text((JSONObject) ((JSONObject) ((JSONArray) columns.get("children")).get(0)).get("text")));
        // Highest lift first; the two rules of equal lift stay in model order. The cell labels hold each rule's
        // condition and prediction.
        JSONObject byLift = (JSONObject) ((JSONObject) out.get("interpretation.mostInterestingRulesTable")).get("TopRules4Lift");
        JSONArray labels = (JSONArray) ((JSONObject) byLift.get("cellLabels")).get("values");
        // Positions 1, 3 and 5 are the second label of each rule's pair, in lift order.
        assertEquals(Arrays.asList("butter", "milk", "bread"), Arrays.asList(labels.get(1), labels.get(3), labels.get(5)));
    }

    /** The value of a text member {"text":{"stringText":{"value":...}}}. */
    static String text(JSONObject text) {
        // Walks text, then stringText, then value; a member that is missing makes the cast of null
        // fail with a NullPointerException.
        return (String) ((JSONObject) ((JSONObject) text.get("text")).get("stringText")).get("value");
    }
}
