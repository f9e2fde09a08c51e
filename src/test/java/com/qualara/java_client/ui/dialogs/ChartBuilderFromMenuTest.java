/*
 * Drives the chart builder dialog the way a user would, with every Swing call made on the event
 * thread. open() registers a four-variable detached dataset, builds the dialog reflectively from
 * the menu action's launch path and waits until it is showing. choose() double-clicks a gallery
 * chart onto the canvas. copyToZone() and dragToZone() put variables into the canvas zones, and
 * paste() presses Paste and returns the syntax once the dialog hides. The helpers must be called
 * in the order open, choose, zone filling, paste, because each one finds controls that the
 * previous step created. The static application state set up by open() is shared by every test.
 */
package com.qualara.java_client.ui.dialogs;

import static org.junit.jupiter.api.Assertions.*;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.ORIGINATOR_ID;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.documents.ISpssUIAgent;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.data.dictionary.SpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.controls.CategoriesList;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.icon_view.IconViewerItem;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartBuilderDlg;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartLib;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartPrototype;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.GalleryFrontPanel;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.IChart;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartCanvas;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ZoneType;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.dialogs.ErrorBarsPanel;
import com.qualara.java_client.ui.doc_types.actions.ProcedureAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.canvas.BaseCanvas;
import com.qualara.uitools.controls.FloatTextField;
import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;

/**
 * The chart builder as a user reaches it once the client is past the licence check: the Graphs menu's
 * action opens it (by its launch path, with Paste handing the syntax back, as the external-access adapter
 * runs a menu dialog), the dataset's variables are given to it as a detached dataset, the gallery (the
 * installation's lang/en/ChartLib.pto) offers its charts, a double click puts one on the canvas,
 * variables are copied from the list and pasted into the canvas's x and y zones or dragged onto them
 * with the mouse, and Paste produces the GGRAPH command with its GPL.
 */
class ChartBuilderFromMenuTest {

    @Test
    void simpleBarOfMeanIncomeByRegionPastesGgraph() throws Exception {
        ChartBuilderDlg dlg = open();
        // the label above the categories list shows its text, not its key
        assertTrue(find(dlg.getContentPane(), JLabel.class).stream().anyMatch(l -> "Categories:".equals(l.getText())));
        // Group index 1 of the ten-entry group list holds "Simple Bar". choose() asserts that the
        // canvas then shows a prototype with exactly that title.
        ChartCanvas canvas = choose(dlg, 1, "Simple Bar");
        // Both zone fills run in one event-thread task because copyToZone dispatches events to
        // Swing components and reads their models directly.
        SwingUtilities.invokeAndWait(() -> {
            copyToZone(dlg, canvas, "region", ZoneType.zt_x);
            copyToZone(dlg, canvas, "income", ZoneType.zt_y);
        });
        String syntax = paste(dlg);
        // The expected text fixes the order of the variables as x zone then y zone. The scale
        // variable income on y is summarised as MEAN(income), while the nominal region on x is
        // listed as it is.
        assertTrue(syntax.startsWith("* Chart Builder.\nGGRAPH\n  /GRAPHDATASET NAME=\"graphdataset\" VARIABLES=region MEAN(income)[name=\"MEAN_income\"] MISSING=LISTWISE"), syntax);
        assertTrue(syntax.contains("BEGIN GPL\n  SOURCE: s=userSource(id(\"graphdataset\"))\n"
            + "  DATA: region=col(source(s), name(\"region\"), unit.category())\n"
            + "  DATA: MEAN_income=col(source(s), name(\"MEAN_income\"))\n"), syntax);
        assertTrue(syntax.contains("  ELEMENT: interval(position(region*MEAN_income), shape.interior(shape.square))\nEND GPL.\n"), syntax);
    }

    @Test
    void simpleScatterOfVariablesDraggedOntoTheAxesPastesGgraph() throws Exception {
        ChartBuilderDlg dlg = open();
        // Group index 5 is the gallery group whose items include "Simple Scatter".
        ChartCanvas canvas = choose(dlg, 5, "Simple Scatter");
        // Each drag gets its own event-thread task, so the events queued by the first drop are
        // handled before the second drag starts.
        SwingUtilities.invokeAndWait(() -> dragToZone(dlg, canvas, "income", ZoneType.zt_x));
        SwingUtilities.invokeAndWait(() -> dragToZone(dlg, canvas, "age", ZoneType.zt_y));
        String syntax = paste(dlg);
        // Both dragged variables are scale variables, so they appear without a summary function
        // and in drop order, x before y.
        assertTrue(syntax.contains("/GRAPHDATASET NAME=\"graphdataset\" VARIABLES=income age MISSING=LISTWISE"), syntax);
        assertTrue(syntax.contains("  ELEMENT: point(position(income*age))\nEND GPL.\n"), syntax);
    }

    @Test
    void transposedClusteredBarPastesOneNestedCoordinate() throws Exception {
        ChartBuilderDlg dlg = open();
        ChartCanvas canvas = choose(dlg, 1, "Simple Bar");
        SwingUtilities.invokeAndWait(() -> {
            copyToZone(dlg, canvas, "region", ZoneType.zt_x);
            copyToZone(dlg, canvas, "income", ZoneType.zt_y);
            // Groups/Point ID: clustering on X adds the cluster zone; Basic Elements: Transpose
            find(dlg.getContentPane(), JCheckBox.class).stream()
                .filter(c -> dlg.getResString("IDS_CLUSTER_VAR_X").equals(c.getText())).findFirst().orElseThrow().doClick();
            // The cluster-on-X zone exists only after the checkbox above is clicked, so this copy
            // must come after that click.
            copyToZone(dlg, canvas, "sex", ZoneType.zt_cluster_x);
            find(dlg.getContentPane(), JButton.class).stream()
                .filter(b -> dlg.getResString("IDS_TRANSPOSE").equals(b.getText())).findFirst().orElseThrow().doClick();
        });
        String syntax = paste(dlg);
        assertTrue(syntax.contains("  COORD: transpose(rect(dim(1,2), cluster(3,0)))\n"), syntax);
        // A split limit of -1 keeps trailing empty pieces, so the piece count minus one is the
        // number of "COORD:" occurrences. For example, one occurrence gives two pieces and the
        // assertion sees 1.
        assertEquals(1, syntax.split("COORD:", -1).length - 1, syntax);
    }

    /** Opens the menu action's dialog with the dataset's variables given to it as a detached dataset. */
    private static ChartBuilderDlg open() throws Exception {
        // The library file sits at lang/en/ChartLib.pto on the test classpath. Going up from en to
        // lang and then to lang's parent makes the directory holding lang the application home.
        File lib = new File(ChartBuilderFromMenuTest.class.getClassLoader().getResource("lang/en/ChartLib.pto").toURI());
        System.setProperty("application.home", lib.getParentFile().getParentFile().getParent());
        // The command line is initialised with no arguments.
        CommandLine.initializeCommandLine(new String[0]);
        // what startCore sets before the licence check: the locale of the session (the system's)
        ComponentState.setSPSSLocale(null);
        ISpssUIAgent agent = SpssMgr.getInstance();
        AppMgr.getAppMgr().setUIAgent(agent);
        agent.setLookAndFeel();
        SpssDataSrc data = new SpssDataSrc(new LocallyUniqueId(ORIGINATOR_ID.DATAMGR_ORIGINATOR, 8));
        String[] names = {"income", "region", "age", "sex"};
        for (int i = 0; i < names.length; i++) {
            SpssVariable v = new SpssVariable();
            v.setName(names[i]);
            v.setId(new LocallyUniqueId(ORIGINATOR_ID.DATAMGR_ORIGINATOR, 80 + i));
            // Indexes 1 and 3 (region and sex) are nominal and the others (income and age) are
            // scale. The tests depend on this split for summaries, clustering and categories.
            v.setMeasurementLevel(i == 1 || i == 3 ? MeasurementLevel.nominal : MeasurementLevel.scale);
            // Every variable gets the same numeric format, so measurement level is the only
            // difference between them.
            v.setFormat(new SPSS_Format(FormatType.F, (short) 8, (byte) 2));
            data.insertVariable(i, v);
        }
        // The dataset is registered before the dialog is made, and the source list is later loaded
        // by this dataset's id.
        DataMgr.getDataMgr().setDetachedDataset(data);

        ProcedureAction action = (ProcedureAction) ActionCatalog.getActionCatalog().getSpssAction("graphs_chart_builder");
        AtomicReference<ChartBuilderDlg> ref = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                // The class named by the launch path is built with a new owner frame. A reflective
                // failure is rethrown unchecked, and invokeAndWait then reports it to the test
                // thread wrapped in an InvocationTargetException.
                ref.set((ChartBuilderDlg) Class.forName(action.getDlgLaunchPath()).getConstructor(JFrame.class).newInstance(new JFrame()));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            ref.get().setPasteExecuteSyntax(false);
            // The first SrcVariableList found in the content pane is the dialog's variable list.
            find(ref.get().getContentPane(), SrcVariableList.class).get(0).loadFromDataset(data.getDataSetId());
        });
        ChartBuilderDlg dlg = ref.get();
        // Showing is queued rather than waited for, so the test thread is not blocked if
        // setVisible blocks, as it does for a modal dialog. waitFor then polls until the dialog is
        // on screen.
        SwingUtilities.invokeLater(() -> dlg.setVisible(true));
        waitFor(dlg::isShowing);
        return dlg;
    }

    /** The gallery: the group, then a double click on its chart, which the canvas then shows. */
    private static ChartCanvas choose(ChartBuilderDlg dlg, int group, String title) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            // The group list is identified only by its model holding exactly ten entries. If no
            // list matches, orElseThrow fails the test.
            JList<?> groups = find(dlg.getContentPane(), JList.class).stream()
                .filter(l -> l.getModel().getSize() == 10).findFirst().orElseThrow();
            groups.setSelectedIndex(group);
            IconViewerItem chart = find(dlg.getContentPane(), IconViewerItem.class).stream()
                .filter(i -> title.equals(i.getToolTipText())).findFirst().orElseThrow();
            // A single MOUSE_PRESSED with click count 2 at (5, 5) stands for the double click. No
            // release or clicked event is sent.
            chart.dispatchEvent(new MouseEvent(chart, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),
                InputEvent.BUTTON1_DOWN_MASK, 5, 5, 2, false, MouseEvent.BUTTON1));
        });
        // The canvas is read after invokeAndWait returns, so the press has already been handled.
        ChartCanvas canvas = dlg.getCanvas();
        assertEquals(title, canvas.getImager().getProtoTypeTitle());
        return canvas;
    }

    private static String paste(ChartBuilderDlg dlg) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            // The Paste button is matched by its common localised text, not by a field of the
            // dialog.
            JButton paste = find(dlg.getContentPane(), JButton.class).stream()
                .filter(b -> ResUtil.getCommonDlgString("IDS_PASTE").equals(b.getText())).findFirst().orElseThrow();
            assertTrue(paste.isEnabled(), "Paste is enabled once the chart is complete");
            paste.doClick();
        });
        // Paste hides the dialog, and the generated syntax is read only after that.
        waitFor(() -> !dlg.isShowing());
        return dlg.getGeneratedSyntax();
    }

    @Test
    void galleryPrototypeRendersItsChartWithItsData() throws Exception {
        ChartLib lib = new ChartLib(new File(ChartBuilderFromMenuTest.class.getClassLoader().getResource("lang/en/ChartLib.pto").toURI()).getPath(), false);
        assertTrue(lib.load());
        Vector<ChartPrototype> bars = new Vector<>();
        // getPrototypes fills the vector and returns how many prototypes it added. Exactly one bar
        // prototype is expected.
        assertEquals(1, lib.getPrototypes(IChart.ECG_BAR, bars));
        // a size other than the stored icon's: the prototype's ViZml is drawn with its data (bars, axes)
        BufferedImage image = bars.get(0).getImage(300, 200);
        int drawn = 0;
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 300; x++) {
                // The alpha byte is masked off, so only pixels that are not pure white count.
                drawn += (image.getRGB(x, y) & 0xffffff) != 0xffffff ? 1 : 0;
            }
        }
        // The image has 300 × 200 = 60000 pixels, so more than 10000 drawn pixels means over a
        // sixth of the image is non-white.
        assertTrue(drawn > 10000, "the bars are drawn: " + drawn);
    }

    /** Copy a variable in the variable list (Ctrl+C), focus the zone and paste into the canvas. */
    private static void copyToZone(ChartBuilderDlg dlg, ChartCanvas canvas, String name, ZoneType zone) {
        SrcVariableList list = find(dlg.getContentPane(), SrcVariableList.class).get(0);
        for (int j = 0; j < list.getModel().getSize(); j++) {
            // Every entry with a matching name is selected in turn, so the last match wins. If the
            // name is absent, the earlier selection is left unchanged.
            if (list.getModel().getElementAt(j).getName().equals(name)) list.setSelectedIndex(j);
        }
        // The Ctrl+C press is dispatched straight to the list so that its own key binding copies
        // the selected variable.
        list.dispatchEvent(new KeyEvent(list, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), InputEvent.CTRL_DOWN_MASK,
            KeyEvent.VK_C, 'c'));
        // The focused zone is where PasteAction puts the copied variable, so the focus must be set
        // before the paste.
        canvas.getZoneMgr().setFocusZone(canvas.getZoneMgr().getZone(zone));
        new BaseCanvas.PasteAction(canvas).actionPerformed(new ActionEvent(canvas, ActionEvent.ACTION_PERFORMED, "paste"));
    }

    /** Drags a variable from the variable list onto the zone as the mouse does: press, moves, release. */
    private static void dragToZone(ChartBuilderDlg dlg, ChartCanvas canvas, String name, ZoneType zone) {
        SrcVariableList list = find(dlg.getContentPane(), SrcVariableList.class).get(0);
        int i = 0;
        while (!list.getModel().getElementAt(i).getName().equals(name)) i++;
        Rectangle cell = list.getCellBounds(i, i);
        // The zone's bounds are in canvas coordinates. They are converted to list coordinates
        // because every event of the drag is dispatched to the list.
        Rectangle bounds = canvas.getZoneMgr().getZone(zone).getBounds().getBounds();
        Point to = SwingUtilities.convertPoint(canvas, (int) bounds.getCenterX(), (int) bounds.getCenterY(), list);
        long now = System.currentTimeMillis();
        list.dispatchEvent(new MouseEvent(list, MouseEvent.MOUSE_PRESSED, now, InputEvent.BUTTON1_DOWN_MASK,
            cell.x + 5, cell.y + cell.height / 2, 1, false, MouseEvent.BUTTON1));
        // A short 10-pixel move inside the cell comes first, so the drag gesture begins at the
        // list before the pointer jumps to the zone's centre.
        list.dispatchEvent(new MouseEvent(list, MouseEvent.MOUSE_DRAGGED, now, InputEvent.BUTTON1_DOWN_MASK,
            cell.x + 15, cell.y + cell.height / 2, 0, false, MouseEvent.NOBUTTON));
        list.dispatchEvent(new MouseEvent(list, MouseEvent.MOUSE_DRAGGED, now, InputEvent.BUTTON1_DOWN_MASK,
            to.x, to.y, 0, false, MouseEvent.NOBUTTON));
        // The release carries no button mask, because no button is held after it.
        list.dispatchEvent(new MouseEvent(list, MouseEvent.MOUSE_RELEASED, now, 0, to.x, to.y, 1, false, MouseEvent.BUTTON1));
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> find(Container c, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Component child : c.getComponents()) {
            if (type.isInstance(child)) found.add((T) child);
            if (child instanceof Container) found.addAll(find((Container) child, type));
        }
        return found;
    }

    private static void waitFor(BooleanSupplier condition) throws Exception {
        // The condition is polled at most 100 times, 100 ms apart (about 10 seconds), and the
        // final assertion checks it once more.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) Thread.sleep(100);
        assertTrue(condition.getAsBoolean(), "timed out");
    }

    @Test
    void twoNominalVariablesWithoutValueLabelsShowThePlaceholderCategories() throws Exception {
        ChartBuilderDlg dlg = open();
        AtomicReference<CategoriesList> categories = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            // region and sex are nominal and have no value labels: both are selected in the variable list
            SrcVariableList list = find(dlg.getContentPane(), SrcVariableList.class).get(0);
            for (int j = 0; j < list.getModel().getSize(); j++) {
                String name = list.getModel().getElementAt(j).getName();
                // addSelectionInterval extends the selection, so region and sex end up selected
                // together.
                if (name.equals("region") || name.equals("sex")) list.addSelectionInterval(j, j);
            }
            categories.set(find(dlg.getContentPane(), CategoriesList.class).get(0));
        });
        // Two entries are expected, and on failure the list's empty text is shown as the message.
        assertEquals(2, categories.get().getModel().getSize(), categories.get().getEmptyText());
        SwingUtilities.invokeAndWait(dlg::dispose);
    }

    @Test
    void deleteKeyOnABaseGalleryChartLeavesItInTheGallery() throws Exception {
        ChartBuilderDlg dlg = open();
        choose(dlg, 1, "Simple Bar");
        // the Delete key's binding of the gallery list, with the base chart Simple Bar selected
        SwingUtilities.invokeLater(() -> {
            GalleryFrontPanel.GalleryList gallery = find(dlg.getContentPane(), GalleryFrontPanel.GalleryList.class).get(0);
            gallery.setSelectedItem(find(gallery, IconViewerItem.class).stream()
                .filter(i -> "Simple Bar".equals(i.getToolTipText())).findFirst().orElseThrow());
            Object key = gallery.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).get(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0));
            gallery.getActionMap().get(key).actionPerformed(new ActionEvent(gallery, ActionEvent.ACTION_PERFORMED, null));
        });
        // This gives any question a second to appear before the windows are inspected.
        Thread.sleep(1000);
        List<Window> asked = new ArrayList<>();
        SwingUtilities.invokeAndWait(() -> {
            for (Window w : Window.getWindows()) {
                // Any showing dialog other than the builder counts as a question, and each one is
                // closed unanswered.
                if (w != dlg && w instanceof JDialog && w.isShowing()) {
                    asked.add(w);
                    w.dispose(); // the question is not answered: nothing is deleted
                }
            }
        });
        assertTrue(asked.isEmpty(), "the Delete key offers to delete a chart of the installation's gallery");
        SwingUtilities.invokeAndWait(() -> assertTrue(find(dlg.getContentPane(), IconViewerItem.class).stream()
            .anyMatch(i -> "Simple Bar".equals(i.getToolTipText())), "Simple Bar stays in the gallery"));
        SwingUtilities.invokeAndWait(dlg::dispose);
    }

    /** Error bars on, the confidence level field holding only a decimal point: Apply reports it out of range. */
    @Test
    void errorBarsLevelOfALoneDecimalPointIsReportedOutOfRange() throws Exception {
        ChartBuilderDlg dlg = open();
        ChartCanvas canvas = choose(dlg, 1, "Simple Bar");
        SwingUtilities.invokeAndWait(() -> {
            copyToZone(dlg, canvas, "region", ZoneType.zt_x);
            copyToZone(dlg, canvas, "income", ZoneType.zt_y);
        });
        AtomicReference<Object> applied = new AtomicReference<>();
        // the alert is modal, so the Apply runs later on the event thread and the alert is closed below
        SwingUtilities.invokeLater(() -> {
            ErrorBarsPanel bars = find(dlg.getContentPane(), ErrorBarsPanel.class).stream()
                .filter(Component::isShowing).findFirst().orElseThrow();
            find(bars, JCheckBox.class).get(0).doClick(); // Display error bars, with Confidence intervals
            find(bars, FloatTextField.class).get(0).setText(".");
            try {
                // A RuntimeException is stored in place of the result, so the polling below still
                // ends and the assertion reports it.
                applied.set(bars.applyChanges());
            } catch (RuntimeException e) {
                applied.set(e);
            }
        });
        List<String> alerts = new ArrayList<>();
        // Each poll closes every showing dialog other than the builder and records its title.
        // Polling stops once Apply has produced a value.
        waitFor(() -> {
            try {
                SwingUtilities.invokeAndWait(() -> {
                    for (Window w : Window.getWindows()) {
                        if (w != dlg && w instanceof JDialog && w.isShowing()) {
                            alerts.add(((JDialog) w).getTitle());
                            w.dispose();
                        }
                    }
                });
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            return applied.get() != null;
        });
        // Apply must return FALSE. A stored exception or TRUE fails here.
        assertEquals(Boolean.FALSE, applied.get(), "Apply refuses the level");
        assertEquals(1, alerts.size(), "the out-of-range alert is shown");
        SwingUtilities.invokeAndWait(dlg::dispose);
    }
}
