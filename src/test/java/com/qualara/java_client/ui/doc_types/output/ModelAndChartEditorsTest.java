/*
 * Drives output items through their editors on the Swing event thread and checks what the editors
 * hand back. Each test builds an item from compressed XML (PMML for the tree, a visualization spec
 * plus serialized data for the chart), hosts its viewer item in a visible frame, starts editing
 * and presses buttons found by their text in showing windows. The state the tests share is the UI
 * setup made once for the class and the set of open windows, which is emptied after each test so
 * searches see only the current test's frames.
 */
package com.qualara.java_client.ui.doc_types.output;

import static org.junit.jupiter.api.Assertions.*;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.documents.ISpssUIAgent;
import com.qualara.java_client.core.documents.output.chart.ChartItem;
import com.qualara.java_client.core.documents.output.treemodel.TreeModelItem;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.shared.core_tools.utils.ZipUtil;
import com.qualara.vizimager.VizDataProcessor;
import com.qualara.vizimager.VizDataSource;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.nio.ByteBuffer;
import java.nio.DoubleBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Editing output items as the viewer does on a double click (startEdit), behind the licence check:
 * a tree model opens in the tree editor, whose summary shows the tree's gains and risk tables; a
 * chart opens in the chart editor, where transposing it swaps its axes in the chart handed back.
 */
class ModelAndChartEditorsTest {

    private static final String TREE = "<PMML version='4.1'><DataDictionary><DataField name='age' optype='continuous' dataType='double'/>"
        + "<DataField name='buy' optype='categorical' dataType='double'><Value value='0' displayValue='No'/><Value value='1' displayValue='Yes'/>"
        + "</DataField></DataDictionary><TreeModel modelName='t' functionName='classification'><MiningSchema><MiningField name='age'/>"
        + "<MiningField name='buy' usageType='predicted'/></MiningSchema><Node id='0' score='1' recordCount='100'><True/>"
        + "<ScoreDistribution value='0' recordCount='40'/><ScoreDistribution value='1' recordCount='60'/>"
        + "<Node id='1' score='0' recordCount='30'><SimplePredicate field='age' operator='lessOrEqual' value='35'/>"
        + "<ScoreDistribution value='0' recordCount='20'/><ScoreDistribution value='1' recordCount='10'/></Node>"
        + "<Node id='2' score='1' recordCount='70'><SimplePredicate field='age' operator='greaterThan' value='35'/>"
        + "<ScoreDistribution value='0' recordCount='20'/><ScoreDistribution value='1' recordCount='50'/></Node></Node></TreeModel></PMML>";

    private static final String SCATTER = "<visualization><graph id='g'><coordinates><dimension><axis/></dimension><dimension><axis/></dimension>"
        + "</coordinates><point id='e' x='vx' y='vy'/></graph><sourceVariable id='vx' source='h' sourceId='source0' label='Height'/>"
        + "<sourceVariable id='vy' source='w' sourceId='source0' label='Weight'/></visualization>";

    @BeforeAll
    static void startBehindTheLicenceCheck() {
        // Runs once for the class: the command line is initialized with no arguments, then the
        // SpssMgr singleton becomes the application's UI agent and sets the look and feel, before
        // any item is created.
        CommandLine.initializeCommandLine(new String[0]);
        ISpssUIAgent agent = SpssMgr.getInstance();
        AppMgr.getAppMgr().setUIAgent(agent);
        agent.setLookAndFeel();
    }

    @AfterEach
    void closeWindows() throws Exception {
        // Disposed windows no longer show, so find and button in the next test cannot pick up
        // tables or buttons left by this test's frames or editors.
        SwingUtilities.invokeAndWait(() -> {
            for (Window w : Window.getWindows()) w.dispose();
        });
    }

    @Test
    void treeEditorSummaryShowsTheGainsAndRiskOfTheTree() throws Exception {
        TreeModelItem item = new TreeModelItem();
        item.setCompressedXML(ByteBuffer.wrap(ZipUtil.compressBytes(TREE.getBytes(StandardCharsets.UTF_8))));
        item.setDisplayData(ZipUtil.compressBytes("<treeDisplay factor='100'/>".getBytes(StandardCharsets.UTF_8)));
        // Filled on the event thread and read afterwards on the test thread, since invokeAndWait
        // returns only after the lambda has run.
        List<JTable> tables = new ArrayList<>();
        SwingUtilities.invokeAndWait(() -> {
            // The viewer item is built, hosted and edited on the event thread, and startEdit must
            // return true before the Summary button is looked up.
            TreeModelViewerItem viewerItem = new TreeModelViewerItem(item, "Tree");
            host(viewerItem);
            assertTrue(viewerItem.startEdit());
            button("Summary").doClick();
            // Tables come in depth-first order over the showing windows, so the gains table is
            // expected before the risk table.
            tables.addAll(find(JTable.class));
        });
        assertEquals(2, tables.size());
        JTable gains = tables.get(0);
        // gains for the target's first category ("No"): node 1 holds 20 of its 40 cases in 30
        assertEquals(2, gains.getRowCount());
        assertEquals("1", gains.getValueAt(0, 0));
        // The response is 20 of the node's 30 cases: 20 / 30 = 66.67%.
        assertEquals("66.67", gains.getValueAt(0, 5), "response %");
        // The index is the node's response over the whole tree's rate for "No", 40 of 100 = 40%:
        // 66.67 / 40 = 166.67%.
        assertEquals("166.67", gains.getValueAt(0, 6), "index %");
        assertEquals("2", gains.getValueAt(1, 0));
        JTable risk = tables.get(1);
        // Cell (3, 3) is expected to hold 100, the root node's recordCount.
        assertEquals("100", risk.getValueAt(3, 3), "all cases classified");
    }

    @Test
    void chartEditorTransposesTheChart() throws Exception {
        VizDataProcessor data = new VizDataProcessor();
        // Three rows match the three values in each column; h and w are the source names the
        // spec's two sourceVariables read.
        VizDataSource source = data.createDataSource(3);
        source.setColumn("h", DoubleBuffer.wrap(new double[] {150, 170, 190}));
        source.setColumn("w", DoubleBuffer.wrap(new double[] {50, 66, 85}));
        ChartItem item = new ChartItem();
        item.setCompressedXML(ByteBuffer.wrap(ZipUtil.compressBytes(SCATTER.getBytes(StandardCharsets.UTF_8))));
        item.setVDPData(data.writeDataSources());
        item.setChartSize(400, 300);
        // One-element array so the lambda can set the viewer item and the test thread can read it
        // after invokeAndWait returns.
        ChartViewerItem[] viewerItem = new ChartViewerItem[1];
        SwingUtilities.invokeAndWait(() -> {
            viewerItem[0] = new ChartViewerItem(item);
            host(viewerItem[0]);
            assertTrue(viewerItem[0].startEdit());
        });
        com.qualara.charteditor.MyEditor editor = viewerItem[0].getChartEditorFromUI();
        // Snapshot of the editor's image before transposing, compared with a second one after the
        // click.
        int[] before = pixels(editor);
        SwingUtilities.invokeAndWait(() -> button("Transpose Chart").doClick());
        assertTrue(editor.needsRerendering());
        // The spec the editor hands back is decompressed and expected to mention transpose.
        String xml = new String(ZipUtil.decompressBytes(editor.extractCompressedXML()), StandardCharsets.UTF_8);
        assertTrue(xml.contains("transpose"), xml);
        assertFalse(java.util.Arrays.equals(before, pixels(editor)), "the chart is drawn anew, transposed");
    }

    @Test
    void chartWithTwoAnimationsWithoutStartAndEndRendersAndKeepsOneToPlay() throws Exception {
        // Three animations: one with start='1' and two with neither start nor end.
        String animated = SCATTER.replace("</visualization>", "<animation start='1'/><animation/><animation/></visualization>");
        VizDataProcessor data = new VizDataProcessor();
        VizDataSource source = data.createDataSource(3);
        source.setColumn("h", DoubleBuffer.wrap(new double[] {150, 170, 190}));
        source.setColumn("w", DoubleBuffer.wrap(new double[] {50, 66, 85}));
        ChartItem item = new ChartItem();
        item.setCompressedXML(ByteBuffer.wrap(ZipUtil.compressBytes(animated.getBytes(StandardCharsets.UTF_8))));
        item.setVDPData(data.writeDataSources());
        item.setChartSize(400, 300);
        assertNotNull(item.render());
        // the animation with a start stays in the chart; one without is kept for the viewer to play
        assertNotNull(item.getCachedAnimationSpec());
        assertNull(item.getCachedAnimationSpec().getStart());
    }

    /**
     * Every pixel of the editor's current image as packed ARGB ints, row by row with a scan width
     * of one image row, so two snapshots compare element by element.
     */
    private static int[] pixels(com.qualara.charteditor.MyEditor editor) {
        java.awt.image.BufferedImage img = editor.getEditorInfo().getImageComponent().getImage();
        return img.getRGB(0, 0, img.getWidth(), img.getHeight(), null, 0, img.getWidth());
    }

    /**
     * Each call opens a new visible 300 by 200 frame holding the item; closeWindows disposes it
     * after the test.
     */
    private static void host(Component item) {
        JFrame frame = new JFrame();
        frame.add(item);
        frame.setSize(300, 200);
        frame.setVisible(true);
    }

    /**
     * The first button with exactly this text in any showing window; orElseThrow fails the test
     * with NoSuchElementException when none is found.
     */
    private static JButton button(String text) {
        return find(JButton.class).stream().filter(b -> text.equals(b.getText())).findFirst().orElseThrow();
    }

    private static <T> List<T> find(Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Window w : Window.getWindows()) if (w.isShowing()) collect(w, type, found);
        return found;
    }

    @SuppressWarnings("unchecked")
    private static <T> void collect(Component c, Class<T> type, List<T> found) {
        // The cast is guarded by isInstance, and a match is added before its children, giving a
        // parent-first order.
        if (type.isInstance(c)) found.add((T) c);
        if (c instanceof Container) for (Component k : ((Container) c).getComponents()) collect(k, type, found);
    }
}
