/*
 * Drives the chart engine through Vis: a JSON specification goes into setSpecification, which
 * yields a VisState, and makeSceneTree lays that state out at 500 by 400 so that nodes can be
 * looked up by id. Each scene test creates its own Vis and disposes of it in a finally block. The
 * bar tests compare bar heights as ratios, so the checks do not depend on the pixel scale. Two
 * standalone tests cover colour interpolation and writing a chart as a JPEG through
 * VisImageService.
 */
package com.ibm.vis.engine.internal;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.json.java.JSONObject;
import com.ibm.vis.actions.internal.ZoomAction;
import com.ibm.vis.engine.internal.nativeImpl.VisState;
import com.ibm.vis.geom.Dim;
import com.ibm.vis.geom.Rect;
import com.ibm.vis.interaction.SceneItem;
import com.ibm.vis.interaction.internal.SceneItemImpl;
import com.ibm.vis.scenetree.internal.SceneNodeImpl;
import com.ibm.vis.scenetree.provisional.SceneTree;
import com.ibm.vis.services.VisImageService;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import javax.imageio.ImageIO;
import org.junit.jupiter.api.Test;

/** The chart engine turns a chart specification into its scene: bars sized by value, axes labelled; and into an image. */
class VisTest {

    /**
     * Three categories A, B and C with values 3, 5 and 2. Each row holds a category index and then
     * a value. The first dimension is the value axis and the second is the category axis.
     */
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
            // One bar node per data row; the ids ending R0, R1 and R2 belong to the rows with
            // values 3, 5 and 2.
            Rect a = tree.findNode("G0E0R0").getPhysicalBounds();
            Rect b = tree.findNode("G0E0R1").getPhysicalBounds();
            Rect c = tree.findNode("G0E0R2").getPhysicalBounds();
            // The expected ratios are 3/5 = 0.6 for A against B and 2/5 = 0.4 for C against B.
            // Height ratios equal value ratios only when bars grow from zero.
            assertEquals(3.0 / 5.0, a.getHeight() / b.getHeight(), 1e-6);
            assertEquals(2.0 / 5.0, c.getHeight() / b.getHeight(), 1e-6);
            assertTrue(a.getX() < b.getX() && b.getX() < c.getX(), "categories in order along the axis");
            // Axis 1 is the category axis, so its label at index 1 is the second category.
            assertEquals("B", tree.findNode("G0A1Label1").getShape().getTextInfo().getText());
        } finally {
            vis.dispose();
        }
    }

    @Test
    void expandsAnElementResourceThatRefersToAnotherResource() throws Exception {
        // The element refers to "bars", which itself refers to "barsBase"; only barsBase carries
        // the position, so both references must be expanded for the bars to be placed.
        String spec = "{\"data\": [{\"id\": \"d\", \"fields\": ["
            + "{\"id\": \"cat\", \"label\": \"Category\", \"categories\": [\"A\", \"B\", \"C\"]}, {\"id\": \"val\", \"label\": \"Value\"}],"
            + " \"rows\": [[0, 3], [1, 5], [2, 2]]}],"
            + " \"resource\": [{\"id\": \"bars\", \"$ref\": \"barsBase\"}, {\"id\": \"barsBase\", \"type\": \"interval\","
            + " \"position\": [{\"field\": {\"$ref\": \"val\"}}, {\"field\": {\"$ref\": \"cat\"}}]}],"
            + " \"grammar\": [{\"coordinates\": {\"dimensions\": [{\"axis\": {\"title\": [\"Value\"]}}, {\"axis\": {\"title\": [\"Category\"]}}]},"
            + " \"elements\": [{\"type\": \"interval\", \"$ref\": \"bars\"}]}]}";
        Vis vis = new Vis("test");
        try {
            VisState state = vis.setSpecification(JSONObject.parse(spec));
            SceneTree tree = vis.makeSceneTree(new Dim(500, 400), state).getSceneTree();
            Rect a = tree.findNode("G0E0R0").getPhysicalBounds();
            Rect b = tree.findNode("G0E0R1").getPhysicalBounds();
            assertEquals(3.0 / 5.0, a.getHeight() / b.getHeight(), 1e-6, "the bars take their position from the resource the reference leads to");
        } finally {
            vis.dispose();
        }
    }

    @Test
    void readsTheAxisIndexAtTheEndOfAnAxisId() throws Exception {
        Vis vis = new Vis("test");
        try {
            VisState state = vis.setSpecification(JSONObject.parse(BAR_CHART));
            SceneTree tree = vis.makeSceneTree(new Dim(500, 400), state).getSceneTree();
            // The axis id G0A1 should yield grammar index 0, and the trailing 1 gives dimension
            // index 1.
            SceneItem axis = SceneItemImpl.createItem((SceneNodeImpl) tree.findNode("G0A1"));
            assertEquals(0, axis.grammarIndex());
            assertEquals(1, axis.dimensionIndex());
        } finally {
            vis.dispose();
        }
    }

    @Test
    void zoomsTheDataToTheStartAndEndOfEveryDimension() throws Exception {
        // Six points on the line y = 10x, from (1, 10) to (6, 60).
        String spec = "{\"data\": [{\"id\": \"d\", \"fields\": [{\"id\": \"x\", \"label\": \"X\"}, {\"id\": \"y\", \"label\": \"Y\"}],"
            + " \"rows\": [[1, 10], [2, 20], [3, 30], [4, 40], [5, 50], [6, 60]]}],"
            + " \"grammar\": [{\"coordinates\": {\"dimensions\": [{\"axis\": {}}, {\"axis\": {}}]},"
            + " \"elements\": [{\"type\": \"point\", \"position\": [{\"field\": {\"$ref\": \"x\"}}, {\"field\": {\"$ref\": \"y\"}}]}]}]}";
        Vis vis = new Vis("test");
        try {
            VisState state = vis.setSpecification(JSONObject.parse(spec));
            vis.makeSceneTree(new Dim(500, 400), state).getSceneTree();
            // The x range 2 to 5 keeps x = 2 to 5, and the y range 30 to 60 keeps x = 3 to 6. Only
            // rows in both ranges remain, x = 3, 4 and 5, giving three rows from 3 to 5.
            new ZoomAction(vis.getGrammar()[0]).zoomToCoordinatesWithDataFilter(new Double[] {2.0, 30.0}, new Double[] {5.0, 60.0}, true, null);
            double[][] rows = vis.getCurrentSpec().data[0].rows;
            assertEquals(3, rows.length, "only the rows inside both the x and the y range stay");
            assertEquals(3.0, rows[0][0]);
            assertEquals(5.0, rows[2][0]);
        } finally {
            vis.dispose();
        }
    }

    @Test
    void fadesAColorInFromNoStartColor() {
        ColorNew red = new ColorNew(255, 0, 0, 1);
        // Index 3 of getRGBA is alpha. With t = 0.25 and a missing start taken as alpha 0, the
        // result is 0 + (1 - 0) * 0.25 = 0.25; with a missing end, it is 1 + (0 - 1) * 0.25 =
        // 0.75.
        assertEquals(0.25, ColorUtil.interpolateColor(null, red, 0.25).getRGBA()[3], 1e-9, "a missing start color begins transparent");
        assertEquals(0.75, ColorUtil.interpolateColor(red, null, 0.25).getRGBA()[3], 1e-9, "a missing end color ends transparent");
    }

    @Test
    void writesTheChartAsAJpegImage() throws Exception {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        VisImageService.generateImage(JSONObject.parse(BAR_CHART), jpeg, "jpeg", null, null);
        // ImageIO.read returns null when no installed reader can decode the bytes, so the null
        // check shows a real JPEG was written.
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(jpeg.toByteArray()));
        assertNotNull(image, "the JPEG bytes are written");
        assertTrue(image.getWidth() > 0 && image.getHeight() > 0);
    }
}
