/*
 * Runs the STP output component through init, setInputContainers and a pull on its container
 * channel, then checks three model quality figures in the JSON it writes. The component only works
 * while its output iterator is pulled, so the test reads the result inside that loop. A second
 * test reads cells from a packed matrix with a repeated request.
 */
package com.qualara.ac.output.stp;

import static org.junit.jupiter.api.Assertions.*;

import com.qualara.ac.output.stp.helper.DenseSysMatrixReader;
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
 * Runs the STP model output component as the engine does (init, input containers, container channel) over a
 * small spatio-temporal model (PMML and StatXML containers) and reads back the statistics JSON it writes through
 * the main templates (src/main/resources/com/qualara/ac/output/stp/vm: the description and the model quality table).
 */
class STPOutputComponentTest {
    @TempDir Path dir;
    /**
     * Writes a single classpath resource into a new zip container in the temp directory and
     * returns its readable view; a missing resource makes getResourceAsStream return null, so
     * transferTo fails with a NullPointerException.
     */
    ReadableContainer container(String name, String entry, String resource) throws IOException {
        ZipWriteContainer c = new ZipWriteContainer(name, dir.resolve(name).toString(), new MetaData());
        // The container is opened before an entry is created and closed before asReadableContainer
        // is called.
        c.open();
        try (OutputStream os = c.createEntry(new ContainerEntry(entry)); InputStream in = getClass().getResourceAsStream(resource)) {
            in.transferTo(os);
        }
        c.close();
        return c.asReadableContainer();
    }

    @Test
    void writesTheModelQualityFigures() throws Exception {
        // Each output container the component asks for becomes a zip file in the temp directory,
        // named after the container.
        ContainerService cs = (name, md) -> new ZipWriteContainer(name, dir.resolve(name).toString(), md);
        // Only getContainerService and getMessageService give an answer, and messages are dropped;
        // every other ComponentContext method returns null.
        ComponentContext ctx = (ComponentContext) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {ComponentContext.class},
                (p, m, a) -> m.getName().equals("getContainerService") ? cs
                        : m.getName().equals("getMessageService") ? (MessageService) msg -> { } : null);
        // A single artifact is requested, and its name is also the key read back from the JSON.
        Parameters params = new Parameters(
                new Parameter<>("artifacts", new ListParamValue(new ParamValue[] {
                        new StructParamValue(new Parameter[] {new Parameter<>("name", new StringParamValue("evaluation.modelQualityTable"))})})),
                new Parameter<>("locale", new StringParamValue("en")));
        List<ReadableContainer> inputs = Arrays.asList(container("STPPMML", "STPXML.xml", "/output/stp/STPXML.xml"),
                container("STPSTATXML", "StatXML.xml", "/output/stp/StatXML.xml"));

        STPOutputComponent component = new STPOutputComponent();
        component.init(ctx, params);
        // Created once, outside the channel, so a second call to getContainerIterator would
        // continue from the same position rather than start again.
        Iterator<ReadableContainer> it = inputs.iterator();
        ContainerChannel in = new ContainerChannel() {
            public String getName() { return "models"; }
            public ContainerIterator getContainerIterator() {
                return new ContainerIterator() {
                    public boolean hasNext() { return it.hasNext(); }
                    public ReadableContainer next() { return it.next(); }
                    // The input channel always reports a progress of 0.
                    public float getProgress() { return 0; }
                };
            }
        };
        // The single "models" channel is handed over as the component's only input.
        component.setInputContainers(() -> AFUtils.toTraversable(Collections.singletonList(in).iterator()));

        String json = null;
        // Each pull drives the component. The loop keeps the JSON of the last container, and each
        // container must be named stpStatJSON.
        for (ContainerIterator ci = component.getContainerChannel().getContainerIterator(); ci.hasNext(); ) {
            try (ReadableContainer c = ci.next()) {
                c.open();
                assertEquals("stpStatJSON", c.getName());
                try (InputStream is = c.getEntry("statJson.json").getData()) { json = new String(is.readAllBytes(), "UTF-8"); }
            }
        }
        // Progress reads 1.0 once the output iterator is exhausted.
        assertEquals(1.0f, component.getProgress());
        // the model quality table (the item's request name in the description), its one row MSE, R squared, adjusted R squared
        JSONObject table = (JSONObject) JSONObject.parse(json).get("evaluation.modelQualityTable");
        // The path runs cells[0].cells.compactCells.value, which is the first row's values in
        // column order.
        JSONArray cells = (JSONArray) ((JSONObject) ((JSONObject) ((JSONObject) ((JSONArray) table.get("cells")).get(0)).get("cells"))
                .get("compactCells")).get("value");
        assertEquals(Arrays.asList(0.25, 0.81, 0.79), Arrays.asList(((Number) cells.get(0)).doubleValue(),
                ((Number) cells.get(1)).doubleValue(), ((Number) cells.get(2)).doubleValue()));
    }

    // The packed lower triangle of a 3 by 3 matrix after a header line: (0,0)=1 (1,0)=2 (1,1)=3 (2,0)=4 (2,1)=5 (2,2)=6.
    static final String MATRIX = "header\n1\n2\n3\n4\n5\n6\n";

    @Test
    void readsARepeatedMatrixCellOnce() {
        // a single select row and a multiple selection can ask for the same cell (2,1) twice
        DenseSysMatrixReader reader = new DenseSysMatrixReader(new ByteArrayInputStream(MATRIX.getBytes()), 3, true);
        // Trace: (2,1) is packed index 2*3/2+1 = 4, the fifth value after the header, "5". (0,0)
        // is index 0, "1". The repeated cell comes back in both positions, and answers follow the
        // requested order, not the order of the matrix.
        assertArrayEquals(new String[] {"5", "5", "1"},
                reader.readMatrixCellsForEach(new Integer[] {2, 2, 0}, new Integer[] {1, 1, 0}));
    }
}
