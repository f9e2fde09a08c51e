package com.ibm.vis.engine.internal;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.VisState;
import com.ibm.vis.geom.Dim;
import com.ibm.vis.geom.Rect;
import com.ibm.vis.scenetree.provisional.SceneTree;
import org.junit.jupiter.api.Test;

/** The chart engine turns a chart specification into its scene: bars sized by value, axes labelled. */
class VisTest {

    private static final String BAR_CHART = "{\"data\": [{\"id\": \"d\", \"fields\": ["
        + "{\"id\": \"cat\", \"label\": \"Category\", \"categories\": [\"A\", \"B\", \"C\"]}, {\"id\": \"val\", \"label\": \"Value\"}],"
        + " \"rows\": [[0, 3], [1, 5], [2, 2]]}],"
        + " \"grammar\": [{\"coordinates\": {\"dimensions\": [{\"axis\": {\"title\": [\"Value\"]}}, {\"axis\": {\"title\": [\"Category\"]}}]},"
        + " \"elements\": [{\"type\": \"interval\", \"position\": [{\"field\": {\"$ref\": \"val\"}}, {\"field\": {\"$ref\": \"cat\"}}]}]}]}";

    @Test
    void rendersABarChartToItsScene() throws Exception {
        Vis vis = new Vis("test");
        try {
            VisState state = vis.setSpecification(JSONObject.parse(BAR_CHART));
            SceneTree tree = vis.makeSceneTree(new Dim(500, 400), state).getSceneTree();
            Rect a = tree.findNode("G0E0R0").getPhysicalBounds();
            Rect b = tree.findNode("G0E0R1").getPhysicalBounds();
            Rect c = tree.findNode("G0E0R2").getPhysicalBounds();
            assertEquals(3.0 / 5.0, a.getHeight() / b.getHeight(), 1e-6);
            assertEquals(2.0 / 5.0, c.getHeight() / b.getHeight(), 1e-6);
            assertTrue(a.getX() < b.getX() && b.getX() < c.getX(), "categories in order along the axis");
            assertEquals("B", tree.findNode("G0A1Label1").getShape().getTextInfo().getText());
        } finally {
            vis.dispose();
        }
    }
}
