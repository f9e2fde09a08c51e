/*
 * Builds a FitSelectSubDlg over a MonteCarloSimulationDlg subclass whose only added tab is a
 * FieldTab holding one scale field, and shows the dialog. It then compares the table's tooltips
 * with the cell values under the mouse: first at row 1, then at row 0 after a row is selected and
 * the combo box is moved to index 1. All Swing work runs on the event thread, and the test thread
 * only waits for the dialog to show. The class setup gives AppMgr its UI agent and look and feel
 * before any dialog is built.
 */
package com.qualara.java_client.ui.dialogs.MC;

import static org.junit.jupiter.api.Assertions.*;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.documents.ISpssUIAgent;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.controls.PlainTable;
import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The Fit Details sub dialog of a simulated field. Its parent is a simulation dialog with one tab
 * holding the field: the simulation dialogs' own Simulation tab looks for a free plan file name on
 * opening, which asks the statistics backend about its file system, and there is none here.
 */
class FitSelectSubDlgTest {

    @BeforeAll
    static void startBehindTheLicenceCheck() {
        // Runs once for the class: an empty argument list, SpssMgr registered as AppMgr's UI
        // agent, and that agent's look and feel applied.
        CommandLine.initializeCommandLine(new String[0]);
        ISpssUIAgent agent = SpssMgr.getInstance();
        AppMgr.getAppMgr().setUIAgent(agent);
        agent.setLookAndFeel();
    }

    @Test
    void theFittedDistributionsTooltipTellsTheCellUnderTheMouse() throws Exception {
        SimulatedField field = new SimulatedField("income");
        field.setMappedName("income");
        field.setMeasurementLevel(MeasurementLevel.scale);
        AtomicReference<FitSelectSubDlg> ref = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            AtomicReference<BaseMCSimulationTab> tab = new AtomicReference<>();
            // The tab is added inside init, after super.init, and is kept in an AtomicReference
            // because the lambda cannot assign a local; the sub dialog below reads it once the
            // constructor has returned.
            MonteCarloSimulationDlg parent = new MonteCarloSimulationDlg(new JFrame()) {
                @Override
                protected void init() {
                    super.init();
                    tab.set(new FieldTab(this, field));
                    addTab("Simulation", tab.get());
                }

                @Override
                public String getIActionKey() {
                    return "utilities_monte_carlo_simulation_model_dialog";
                }
            };
            // ScannedVar is an inner class of the tab, so it is created through the tab instance
            // that owns it.
            ref.set(new FitSelectSubDlg(parent, field, 0, tab.get().new ScannedVar(field)));
        });
        FitSelectSubDlg dlg = ref.get();
        // setVisible is posted with invokeLater so the test thread is never held by it, and
        // isShowing is polled instead.
        SwingUtilities.invokeLater(() -> dlg.setVisible(true));
        waitFor(dlg::isShowing);
        // The empty task returns only after the events queued before it have been handled, such as
        // the layout that follows showing, so the table exists when it is searched.
        SwingUtilities.invokeAndWait(() -> { });
        // The first PlainTable found in depth-first order in the content pane is taken as the
        // distributions table.
        PlainTable table = find(dlg.getContentPane(), PlainTable.class).get(0);
        List<String> tips = new ArrayList<>();
        List<Object> cells = new ArrayList<>();
        // Each tooltip and its cell value are read in the same event-thread task, and the
        // selection and level change are applied before the second pair is read.
        SwingUtilities.invokeAndWait(() -> {
            // the second row's distribution, before a row is chosen
            tips.add(tipAt(table, 1, 1));
            cells.add(table.getValueAt(1, 1));
            // a row chosen, then the nominal level: the table shows that level's distributions
            table.changeSelection(0, 1, false, false);
            find(dlg.getContentPane(), JComboBox.class).get(0).setSelectedIndex(1);
            tips.add(tipAt(table, 0, 1));
            cells.add(table.getValueAt(0, 1));
            dlg.dispose();
        });
        // The lists pair up by position: each tooltip must equal the value read just after it for
        // the same cell.
        assertEquals(cells, tips, "the tooltips give the distributions under the mouse");
    }

    /** The tooltip the table gives for the mouse resting on the cell. */
    private static String tipAt(PlainTable table, int row, int column) {
        // With includeSpacing true the rectangle is the cell's full bounds, and the event is
        // placed at its centre so getToolTipText resolves exactly that row and column.
        Rectangle cell = table.getCellRect(row, column, true);
        return table.getToolTipText(new MouseEvent(table, MouseEvent.MOUSE_MOVED, System.currentTimeMillis(), 0,
            cell.x + cell.width / 2, cell.y + cell.height / 2, 0, false));
    }

    /** A tab holding the one simulated field. */
    private static class FieldTab extends BaseMCSimulationTab {
        private final SimulatedField mField;

        FieldTab(MonteCarloSimulationDlg parent, SimulatedField field) {
            super(parent);
            mField = field;
        }

        /**
         * Every index returns the same field, which matches the count of one; the setters discard
         * what they are given and the syntax getters return empty strings.
         */
        public int getNumSimulatedFields() { return 1; }
        SimulatedField getFitToSimulatedField(int index) { return mField; }
        void setScannedVarMap(Hashtable<String, ScannedVar> map) { }
        void setSimulatedPredictors(ArrayList<SimulatedField> sfl) { }
        void updateParameterCellFor(Vector<String> list) { }
        String getAutofitNCasesSyntax() { return ""; }
        String getMissingHandleSyntax() { return ""; }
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
        // Polls up to 100 times at 100 ms, about ten seconds, then checks once more, so a late
        // change still passes and a timeout fails with a message.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) Thread.sleep(100);
        assertTrue(condition.getAsBoolean(), "timed out");
    }
}
