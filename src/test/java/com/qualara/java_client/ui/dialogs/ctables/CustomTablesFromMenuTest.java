package com.qualara.java_client.ui.dialogs.ctables;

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
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.doc_types.actions.ProcedureAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.canvas.tables.TableCanvas;
import com.qualara.uitools.canvas.tables.TableDimension;
import com.qualara.uitools.controls.FloatTextField;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import org.junit.jupiter.api.Test;

/**
 * Custom tables as a user reaches it once the client is past the licence check: the menu action
 * opens the dialog (by its launch path, Paste handing the syntax back as the external-access
 * adapter runs a menu dialog), the dataset's variables (a detached dataset: there is no statistics
 * backend) are dragged from the variable list and dropped on the canvas's rows and columns, and
 * Paste produces CTABLES.
 */
class CustomTablesFromMenuTest {

    /**
     * Opens the dialog, drops one nominal and one scale variable, pastes, and checks the syntax
     * Paste hands back.
     */
    @Test
    void droppingVariablesOnRowsAndColumnsPastesCtables() throws Exception {
        CTablesMainDlg dlg = open();

        TableCanvas canvas = dlg.getAssignVarsTab().getTableCanvas();
        // drag region to the rows, then income to the columns
        drop(dlg, canvas, "region", TableDimension.Type.rows);
        drop(dlg, canvas, "income", TableDimension.Type.columns);
        // All component access and the click run on the event thread; a failed assertion comes
        // back out of invokeAndWait and fails the test.
        SwingUtilities.invokeAndWait(() -> {
            assertEquals(1, canvas.getNodeCount(TableDimension.Type.rows));
            assertEquals(1, canvas.getNodeCount(TableDimension.Type.columns));
            // Paste is matched by its resource string, so the lookup still works in whatever
            // language the bundles give.
            JButton paste = find(dlg.getContentPane(), JButton.class).stream()
                    .filter(b -> ResUtil.getCommonDlgString("IDS_PASTE").equals(b.getText())).findFirst().orElseThrow();
            assertTrue(paste.isEnabled(), "Paste is enabled once the table has variables");
            paste.doClick();
        });
        // Paste closes the dialog, so the syntax is read only once the dialog is hidden.
        waitFor(() -> !dlg.isShowing());
        String syntax = dlg.getGeneratedSyntax();
        // The VLABELS list names region before income, the order in which they were dropped on
        // rows and then columns.
        assertTrue(syntax.contains("CTABLES\n  /VLABELS VARIABLES=region income DISPLAY=DEFAULT\n"), syntax);
        // the scale variable's dimension carries the statistics: the mean of income by region
        assertTrue(syntax.contains("  /TABLE region [C] BY income [S][MEAN 'Mean']\n"), syntax);
        // Categories are given only for region, the nominal variable.
        assertTrue(syntax.contains("/CATEGORIES VARIABLES=region ORDER=A KEY=VALUE EMPTY=INCLUDE"), syntax);
        assertTrue(syntax.contains("/CRITERIA CILEVEL=95."), syntax);
    }

    /** Every tab of the dialog paints in both of the client's look and feels (chosen as the options do). */
    @Test
    void everyTabPaintsInCarbonLightAndCobalt() throws Exception {
        SpssMgr mgr = startClient();
        // Both look and feels are set by class name on the same client, one after the other.
        for (String laf : new String[] {"com.qualara.carbonlight_laf.CarbonLightLookAndFeel", "com.qualara.cobalt_laf.CobaltLookAndFeel"}) {
            SwingUtilities.invokeAndWait(() -> mgr.getLookAndFeelManager().setLookAndFeel(laf));
            // open() runs startClient again and with it agent.setLookAndFeel; the assertion below
            // checks that this keeps the look and feel just chosen.
            CTablesMainDlg dlg = open();
            SwingUtilities.invokeAndWait(() -> {
                assertEquals(laf, UIManager.getLookAndFeel().getClass().getName());
                JTabbedPane tabs = dlg.getTabbedPane();
                for (int i = 0; i < tabs.getTabCount(); i++) {
                    tabs.setSelectedIndex(i);
                    // Lays out the tab just selected, so it paints at its real size and not at the
                    // size it had while hidden.
                    dlg.validate();
                    // Painting into an image of the dialog's size exercises every painter of the
                    // tab; any exception it throws fails the test.
                    Graphics2D g = new BufferedImage(dlg.getWidth(), dlg.getHeight(), BufferedImage.TYPE_INT_RGB).createGraphics();
                    dlg.paint(g);
                    g.dispose();
                }
                // Disposed so that only one dialog is open when the next look and feel opens its
                // own.
                dlg.dispose();
            });
        }
    }

    /** On the Options tab a cleared minimum width stays empty when the units change to inches; the maximum is converted. */
    @Test
    void clearedMinimumWidthThenInchesConvertsWithoutError() throws Exception {
        CTablesMainDlg dlg = open();
        SwingUtilities.invokeAndWait(() -> {
            OptionsTab options = find(dlg.getContentPane(), OptionsTab.class).get(0);
            dlg.getTabbedPane().setSelectedComponent(options);
            // the data column widths pane: TableLook and Custom, the minimum and maximum fields, the units
            JComboBox<?> units = find(options, JComboBox.class).get(0);
            Container widths = units.getParent();
            // Index 1 is Custom, which the fields need; index 0 is TableLook.
            find(widths, JRadioButton.class).get(1).doClick();
            List<FloatTextField> fields = find(widths, FloatTextField.class);
            fields.get(0).setText("");
            // With 72 in the starting unit becoming 1.0 inch, the starting unit is 1/72 inch.
            fields.get(1).setText("72");
            units.setSelectedIndex(1);
            // The emptied minimum is left empty and not turned into a number.
            assertEquals("", fields.get(0).getText());
            assertEquals(1.0, Double.parseDouble(fields.get(1).getText()), 1e-9);
            dlg.dispose();
        });
    }

    /** What startCore does before the licence check, and the client's look and feel. */
    private static SpssMgr startClient() {
        // An empty command line, with no options.
        CommandLine.initializeCommandLine(new String[0]);
        // the locale of the session (the system's)
        ComponentState.setSPSSLocale(null);
        ISpssUIAgent agent = SpssMgr.getInstance();
        AppMgr.getAppMgr().setUIAgent(agent);
        agent.setLookAndFeel();
        // The cast holds because the agent is SpssMgr.getInstance().
        return (SpssMgr) agent;
    }

    /** Opens Custom Tables from its menu action behind the licence check, on a detached dataset of two variables. */
    private static CTablesMainDlg open() throws Exception {
        startClient();
        SpssDataSrc data = new SpssDataSrc(new LocallyUniqueId(ORIGINATOR_ID.DATAMGR_ORIGINATOR, 8));
        String[] names = {"region", "income"};
        for (int i = 0; i < names.length; i++) {
            SpssVariable v = new SpssVariable();
            v.setName(names[i]);
            // region is nominal and income is scale; this is what gives [C] and [S][MEAN] in the
            // pasted TABLE.
            v.setMeasurementLevel(i == 0 ? MeasurementLevel.nominal : MeasurementLevel.scale);
            v.setFormat(new SPSS_Format(FormatType.F, (short) 8, (byte) 2));
            data.insertVariable(i, v);
        }
        // The dataset is registered as detached, so the dialog finds its variables without a
        // backend.
        DataMgr.getDataMgr().setDetachedDataset(data);

        ProcedureAction action = (ProcedureAction) ActionCatalog.getActionCatalog().getSpssAction("analyze_tables_cust_tables");
        AtomicReference<CTablesMainDlg> ref = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                // Built the way the menu builds it: the class named by the action's launch path,
                // through its JFrame constructor, with a new owner frame.
                ref.set((CTablesMainDlg) Class.forName(action.getDlgLaunchPath()).getConstructor(JFrame.class).newInstance(new JFrame()));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            // With false, Paste leaves the generated syntax to be read from getGeneratedSyntax.
            ref.get().setPasteExecuteSyntax(false);
            // The source list is filled from the dataset's id before the dialog is shown.
            find(ref.get().getContentPane(), SrcVariableList.class).get(0).loadFromDataset(data.getDataSetId());
        });
        CTablesMainDlg dlg = ref.get();
        // Queued rather than waited for, because setVisible(true) can block while the dialog is
        // open; waitFor then polls isShowing.
        SwingUtilities.invokeLater(() -> dlg.setVisible(true));
        waitFor(dlg::isShowing);
        return dlg;
    }

    /** Selects the variable in the source list and drops it, through the list's drag adapter, on the dimension's area. */
    private static void drop(CTablesMainDlg dlg, TableCanvas canvas, String name, TableDimension.Type type) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            SrcVariableList source = find(dlg.getContentPane(), SrcVariableList.class).get(0);
            for (int j = 0; j < source.getModel().getSize(); j++) {
                // There is no break, so a duplicate name selects its last match; a name that is
                // missing leaves the selection unchanged.
                if (source.getModel().getElementAt(j).getName().equals(name)) source.setSelectedIndex(j);
            }
            TableVarDragAdapter adapter = null;
            for (MouseListener l : source.getMouseListeners()) {
                if (l instanceof TableVarDragAdapter) adapter = (TableVarDragAdapter) l;
            }
            assertNotNull(adapter, "the variable list drags to the canvas");
            // Rows are hit 20 pixels in from the bottom-left corner and columns 20 pixels in from
            // the top-right; the assertion makes a layout change fail here instead of dropping on
            // the wrong dimension.
            Point p = type == TableDimension.Type.rows ? new Point(20, canvas.getHeight() - 20) : new Point(canvas.getWidth() - 20, 10);
            assertEquals(type, canvas.hitTestCanvas(p, true).getDimension().getDimensionType());
            // press on the variable, drag past the threshold, release over the canvas
            Rectangle cell = source.getCellBounds(source.getSelectedIndex(), source.getSelectedIndex());
            Point start = new Point(cell.x + 5, cell.y + cell.height / 2);
            // The events are sourced on the list, so the drop point is converted from canvas
            // coordinates to list coordinates.
            Point end = SwingUtilities.convertPoint(canvas, p, source);
            adapter.mousePressed(mouse(source, MouseEvent.MOUSE_PRESSED, start));
            adapter.mouseDragged(mouse(source, MouseEvent.MOUSE_DRAGGED, new Point(start.x + 30, start.y)));
            adapter.mouseDragged(mouse(source, MouseEvent.MOUSE_DRAGGED, end));
            adapter.mouseReleased(mouse(source, MouseEvent.MOUSE_RELEASED, end));
        });
    }

    private static MouseEvent mouse(Component c, int id, Point p) {
        // A left-button event with that button held and a click count of 1, as a real press and
        // drag would have.
        return new MouseEvent(c, id, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK, p.x, p.y, 1, false, MouseEvent.BUTTON1);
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
        // Polls for up to 100 × 100 ms = 10 seconds, then checks once more, so a condition met on
        // the last try still passes.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) Thread.sleep(100);
        assertTrue(condition.getAsBoolean(), "timed out");
    }
}
