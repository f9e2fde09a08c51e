package com.qualara.ac.output.cluster;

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
 * Runs the cluster output component as the engine does over a small two-cluster model (PMML and
 * StatXML containers) and asks for the feature importance as a bar and the model quality table: the
 * bar's view data (FeatureImportance_bar.vm) gives the features most important first, the table the
 * model's average silhouette.
 */
class ClusterOutputComponentTest {
    @TempDir Path dir;

    /**
     * Writes one classpath resource as the only entry of a new zip container in the temp dir and
     * returns that container's readable view.
     */
    ReadableContainer container(String name, String entry, String resource) throws IOException {
        ZipWriteContainer c = new ZipWriteContainer(name, dir.resolve(name).toString(), new MetaData());
        c.open();
        try (OutputStream os = c.createEntry(new ContainerEntry(entry)); InputStream in = getClass().getResourceAsStream(resource)) {
            in.transferTo(os);
        }
        // Closed before the readable view is taken, so the view sees the finished entry.
        c.close();
        return c.asReadableContainer();
    }

    @Test
    void writesTheFeatureImportanceBar() throws Exception {
        ContainerService cs = (name, md) -> new ZipWriteContainer(name, dir.resolve(name).toString(), md);
        // Only the container and message services are answered; everything else is null, and a
        // method with a primitive return type would throw NullPointerException.
        ComponentContext ctx = (ComponentContext) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {ComponentContext.class},
                (p, m, a) -> m.getName().equals("getContainerService") ? cs
                        : m.getName().equals("getMessageService") ? (MessageService) msg -> { } : null);
        // Each artifact name becomes a top-level key of the output JSON, which is how the two
        // items are found below.
        Parameters params = new Parameters(
                new Parameter<>("artifacts", new ListParamValue(new ParamValue[] {
                        new StructParamValue(new Parameter[] {new Parameter<>("name", new StringParamValue("evaluation.featureImportanceBar"))}),
                        new StructParamValue(new Parameter[] {new Parameter<>("name", new StringParamValue("evaluation.modelQualityTable"))})})),
                new Parameter<>("locale", new StringParamValue("en")));
        List<ReadableContainer> inputs = Arrays.asList(container("PMML", "PMML.xml", "/output/cluster/TwoStep.pmml.xml"),
                container("STATXML", "StatXML.xml", "/output/cluster/TwoStep.statxml.xml"));

        ClusterOutputComponent component = new ClusterOutputComponent();
        component.init(ctx, params);
        // Created once, so the channel can be walked only once; a second getContainerIterator call
        // sees an exhausted iterator.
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
        // One input channel carries both containers, PMML first, then STATXML.
        component.setInputContainers(() -> AFUtils.toTraversable(Collections.singletonList(in).iterator()));

        String json = null;
        // Every output container must be named clusterStatJSON; with several of them, the JSON of
        // the last one is kept.
        for (ContainerIterator ci = component.getContainerChannel().getContainerIterator(); ci.hasNext(); ) {
            try (ReadableContainer c = ci.next()) {
                c.open();
                assertEquals("clusterStatJSON", c.getName());
                try (InputStream is = c.getEntry("statJson.json").getData()) { json = new String(is.readAllBytes(), "UTF-8"); }
            }
        }
        JSONObject out = JSONObject.parse(json);
        JSONObject bar = (JSONObject) ((JSONArray) ((JSONObject) out.get("evaluation.featureImportanceBar")).get("dataArray")).get(0);
        JSONObject names = (JSONObject) ((JSONArray) ((JSONObject) ((JSONArray) bar.get("fields")).get(0)).get("cats")).get(0);
        // region comes first because its importance of 0.8 is above income's 0.3.
        assertEquals(Arrays.asList("region", "income"), names.get("content"));
        assertEquals(Arrays.asList(0.8, 0.3), ((JSONArray) bar.get("values")).get(1));
        JSONObject quality = (JSONObject) ((JSONArray) ((JSONObject) out.get("evaluation.modelQualityTable")).get("cells")).get(0);
        // The quality table holds a single compact value, the average silhouette.
        assertEquals(Arrays.asList(0.61), ((JSONObject) ((JSONObject) quality.get("cells")).get("compactCells")).get("value"));
    }
}
