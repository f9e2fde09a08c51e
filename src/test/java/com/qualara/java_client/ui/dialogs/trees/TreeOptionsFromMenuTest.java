package com.qualara.java_client.ui.dialogs.trees;

import static org.junit.jupiter.api.Assertions.*;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.ORIGINATOR_ID;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.documents.ISpssUIAgent;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.data.dictionary.SpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.value_labels.ValueLabelMap;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.SpssAlertDialog;
import com.qualara.java_client.ui.doc_types.actions.ProcedureAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.res.UIToolResUtil;
import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The tabs of the Decision Tree dialog's Options sub dialog as a user reaches them from the menu:
 * the dataset's variables are given to the dialog (there is no statistics backend, so the dictionary
 * comes as a detached dataset), the dependent and independent variables are chosen with the arrows
 * and the Options button opens the sub dialog, whose tabs are chosen and filled in with its controls.
 */
class TreeOptionsFromMenuTest {

    private static final String ACTION = "analyze_classify_tree";

    private static SpssDataSrc sData;

    @BeforeAll
    static void startBehindTheLicenceCheck() {
        CommandLine.initializeCommandLine(new String[0]);
        ISpssUIAgent agent = SpssMgr.getInstance();
        AppMgr.getAppMgr().setUIAgent(agent);
        agent.setLookAndFeel();
        sData = new SpssDataSrc(new LocallyUniqueId(ORIGINATOR_ID.DATAMGR_ORIGINATOR, 8));
        // two ordinal variables whose labelled values (the tree's categories) differ, and a scale one
        String[] names = {"grade", "level", "age"};
        double[][] values = {{1, 2, 3}, {4, 5}, {}};
        String[][] labels = {{"low", "mid", "high"}, {"first", "second"}, {}};
        for (int i = 0; i < names.length; i++) {
            SpssVariable v = new SpssVariable();
            v.setName(names[i]);
            v.setId(new LocallyUniqueId(ORIGINATOR_ID.DATAMGR_ORIGINATOR, 80 + i));
            v.setMeasurementLevel(i == 2 ? MeasurementLevel.scale : MeasurementLevel.ordinal);
            v.setFormat(new SPSS_Format(FormatType.F, (short) 8, (byte) 0));
            if (values[i].length > 0) {
                Map<OBS, String> map = new TreeMap<>();
                for (int j = 0; j < values[i].length; j++) map.put(new OBS(values[i][j]), labels[i][j]);
                v.setValueLabels(new ValueLabelMap(null, map));
            }
            sData.insertVariable(i, v);
        }
        DataMgr.getDataMgr().setDetachedDataset(sData);
        // the dataset is the active one, as once it is opened: the sub dialogs' variables are looked up there
        DataMgr.getDataMgr().setActiveDocumentId(sData.getDataSetId());
    }

    @Test
    void priorProbabilitiesTakeAValueTypedWithTheLocaleDecimalComma() throws Exception {
        List<String> messages = new ArrayList<>();
        AtomicReference<Object> shown = new AtomicReference<>();
        AtomicReference<String> sum = new AtomicReference<>();
        withLocale(Locale.GERMANY, () -> {
            // the priors are a tab of the CRT method
            BaseProcedureDialog dlg = open(List.of(d -> moveWithArrows(d, "grade", "age"), d -> method(d, "CRT")));
            options(dlg, List.of(sub -> {
                Container tab = tab(sub, "Prior Probabilities");
                radio(tab, "Custom").doClick();
                messages.addAll(type(find(tab, JTable.class).get(0), 0, 1, "0,5"));
                shown.set(find(tab, JTable.class).get(0).getValueAt(0, 1));
                sum.set(find(tab, FloatTextField.class).get(0).getText());
                button(sub, ResUtil.getCommonDlgString("IDS_CANCEL")).doClick();
            }));
            SwingUtilities.invokeAndWait(dlg::dispose);
        });
        assertEquals(List.of(), messages, "the value is taken without a message");
        assertEquals("0,5", shown.get(), "the cell shows the value typed");
        assertEquals("0,5", sum.get(), "the sum of values is shown with the decimal comma");
    }

    @Test
    void profitsTakeRevenueTypedWithTheLocaleDecimalCommaAndKeepItWhenAnEntryIsRefused() throws Exception {
        List<String> taken = new ArrayList<>();
        List<String> refused = new ArrayList<>();
        List<Object> profit = new ArrayList<>();
        withLocale(Locale.GERMANY, () -> {
            BaseProcedureDialog dlg = open(List.of(d -> moveWithArrows(d, "grade", "age")));
            options(dlg, List.of(sub -> {
                Container tab = tab(sub, "Profits");
                radio(tab, "Custom").doClick();
                JTable table = find(tab, JTable.class).get(0);
                taken.addAll(type(table, 0, 1, "10,5"));
                taken.addAll(type(table, 0, 2, "3"));
                profit.add(table.getValueAt(0, 3));
                // a lone separator is no number
                refused.addAll(type(table, 0, 1, ","));
                profit.add(table.getValueAt(0, 3));
                button(sub, ResUtil.getCommonDlgString("IDS_CANCEL")).doClick();
            }));
            SwingUtilities.invokeAndWait(dlg::dispose);
        });
        assertEquals(List.of(), taken, "revenue and expense are taken without a message");
        assertFalse(refused.isEmpty(), "the entry that is no number is refused");
        assertEquals(List.of("7,5", "7,5"), profit, "the profit of the revenue typed, kept after the refused entry");
    }

    @Test
    void scoresTakeAValueTypedWithTheLocaleDecimalComma() throws Exception {
        List<String> messages = new ArrayList<>();
        AtomicReference<Object> shown = new AtomicReference<>();
        withLocale(Locale.GERMANY, () -> {
            // the scores are a tab of an ordinal dependent variable
            BaseProcedureDialog dlg = open(List.of(d -> moveWithArrows(d, "grade", "age")));
            options(dlg, List.of(sub -> {
                Container tab = tab(sub, "Scores");
                radio(tab, "Custom").doClick();
                messages.addAll(type(find(tab, JTable.class).get(0), 0, 1, "1,5"));
                shown.set(find(tab, JTable.class).get(0).getValueAt(0, 1));
                button(sub, ResUtil.getCommonDlgString("IDS_CANCEL")).doClick();
            }));
            SwingUtilities.invokeAndWait(dlg::dispose);
        });
        assertEquals(List.of(), messages, "the value is taken without a message");
        assertEquals("1,5", shown.get(), "the cell shows the value typed");
    }

    @Test
    void profitsShowARowForEachCategoryOfANewDependentVariableWhenShownAgain() throws Exception {
        int[] rows = showAgainForANewDependentVariable("CHAID", "Profits", "Scores");
        assertArrayEquals(new int[] {2, 2}, rows, "level's two categories, both in view");
    }

    @Test
    void priorProbabilitiesShowARowForEachCategoryOfANewDependentVariableWhenShownAgain() throws Exception {
        int[] rows = showAgainForANewDependentVariable("CRT", "Prior Probabilities", "Profits");
        assertArrayEquals(new int[] {2, 2}, rows, "level's two categories, both in view");
    }

    @Test
    void scoresShowARowForEachCategoryOfANewDependentVariableWhenShownAgain() throws Exception {
        int[] rows = showAgainForANewDependentVariable("CHAID", "Scores", "Profits");
        assertArrayEquals(new int[] {2, 2}, rows, "level's two categories, both in view");
    }

    /**
     * Keeps the tab's rows for grade (the tab is left for the other one, then Continue), then makes
     * level (whose categories are other values with other labels) the dependent variable: the
     * Options sub dialog opens on the other tab; the user goes to the tab, which keeps none of
     * grade's rows, makes the dialog taller, goes to the other tab and back, which shows a row for
     * each of level's categories. Returns the rows of the tab's table and how many of them are in view.
     */
    private static int[] showAgainForANewDependentVariable(String method, String title, String other) throws Exception {
        BaseProcedureDialog dlg = open(List.of(d -> moveWithArrows(d, "grade", "age"), d -> method(d, method)));
        options(dlg, List.of(
            sub -> tab(sub, title),
            sub -> tab(sub, other),
            sub -> button(sub, ResUtil.getCommonDlgString("IDS_CONTINUE")).doClick()));
        // grade back, level in: the arrow turns as the list clicked takes the focus
        ArrowButton arrow = find(dlg.getContentPane(), ArrowButton.class).get(0);
        SwingUtilities.invokeAndWait(() -> click(find(dlg.getContentPane(), TargetVariableList.class).get(0), "grade"));
        waitFor(() -> arrow.getArrowOrientation() == SpssArrowButton.ButtonOrientation.left);
        SwingUtilities.invokeAndWait(arrow::doClick);
        SwingUtilities.invokeAndWait(() -> click(find(dlg.getContentPane(), SrcVariableList.class).get(0), "level"));
        waitFor(() -> arrow.getArrowOrientation() == SpssArrowButton.ButtonOrientation.right);
        SwingUtilities.invokeAndWait(arrow::doClick);
        int[] rows = new int[2];
        options(dlg, List.of(
            sub -> tab(sub, title),
            // as a drag of the dialog's border does
            sub -> {
                sub.setSize(sub.getWidth(), sub.getHeight() + 40);
                sub.validate();
            },
            sub -> tab(sub, other),
            sub -> tab(sub, title),
            sub -> {
                JTable table = find(tab(sub, title), JTable.class).get(0);
                rows[0] = table.getRowCount();
                Rectangle inView = table.getVisibleRect();
                for (int i = 0; i < rows[0]; i++) {
                    if (inView.contains(table.getCellRect(i, 0, true))) rows[1]++;
                }
                button(sub, ResUtil.getCommonDlgString("IDS_CANCEL")).doClick();
            }));
        SwingUtilities.invokeAndWait(dlg::dispose);
        return rows;
    }

    private interface Steps {
        void run() throws Exception;
    }

    /** Runs the steps with the given locale as the one numbers are written in (as the client's locale setting sets it). */
    private static void withLocale(Locale locale, Steps steps) throws Exception {
        Locale before = UIToolResUtil.getSPSSLocale();
        ((SpssMgr) SpssMgr.getInstance()).notifySpssLocaleChange(locale);
        try {
            steps.run();
        } finally {
            ((SpssMgr) SpssMgr.getInstance()).notifySpssLocaleChange(before);
        }
    }

    /**
     * Types the text into the table's cell as its editor takes it and ends the edit; returns the
     * messages the edit showed (each closed once shown).
     */
    private static List<String> type(JTable table, int row, int column, String text) {
        List<String> messages = new ArrayList<>();
        // a message is modal: a timer answers it from the message's own event loop
        Timer answer = new Timer(200, e -> {
            for (Window w : Window.getWindows()) {
                if (w instanceof SpssAlertDialog && w.isShowing()) {
                    messages.add(find(((JDialog) w).getContentPane(), JTextArea.class).get(0).getText());
                    w.dispose();
                }
            }
        });
        answer.start();
        try {
            table.editCellAt(row, column);
            ((JTextField) table.getEditorComponent()).setText(text);
            table.getCellEditor().stopCellEditing();
        } finally {
            answer.stop();
        }
        return messages;
    }

    /** Chooses the growing method. */
    private static void method(BaseProcedureDialog dlg, String name) {
        find(dlg.getContentPane(), JComboBox.class).get(0).setSelectedItem(name);
    }

    /** Opens the Options sub dialog and takes the steps in it, each in an event of its own (they close it). */
    private static void options(BaseProcedureDialog dlg, List<Consumer<JDialog>> steps) throws Exception {
        SwingUtilities.invokeLater(button(dlg, "Options...")::doClick);
        AtomicReference<JDialog> sub = new AtomicReference<>();
        waitFor(() -> {
            for (Window w : Window.getWindows()) {
                if (w != dlg && w.isShowing() && w instanceof JDialog) sub.set((JDialog) w);
            }
            return sub.get() != null;
        });
        // let the sub dialog finish loading its state (which queues its showing) before choosing
        Thread.sleep(500);
        SwingUtilities.invokeAndWait(() -> { });
        for (Consumer<JDialog> step : steps) {
            SwingUtilities.invokeAndWait(() -> step.accept(sub.get()));
            // and what the step queued (layout, painting)
            SwingUtilities.invokeAndWait(() -> { });
        }
        waitFor(() -> !sub.get().isShowing());
    }

    /** Opens the menu action's dialog with the dataset's variables and makes the choices step by step. */
    private static BaseProcedureDialog open(List<Consumer<BaseProcedureDialog>> steps) throws Exception {
        ProcedureAction action = (ProcedureAction) ActionCatalog.getActionCatalog().getSpssAction(ACTION);
        AtomicReference<BaseProcedureDialog> ref = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                ref.set((BaseProcedureDialog) Class.forName(action.getDlgLaunchPath()).getConstructor(JFrame.class).newInstance(new JFrame()));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            ref.get().setPasteExecuteSyntax(false);
            find(ref.get().getContentPane(), SrcVariableList.class).get(0).loadFromDataset(sData.getDataSetId());
        });
        BaseProcedureDialog dlg = ref.get();
        SwingUtilities.invokeLater(() -> dlg.setVisible(true));
        waitFor(dlg::isShowing);
        for (Consumer<BaseProcedureDialog> step : steps) {
            SwingUtilities.invokeAndWait(() -> step.accept(dlg));
        }
        return dlg;
    }

    /** Moves each named variable with the next arrow button (dependent, independent, influence). */
    private static void moveWithArrows(BaseProcedureDialog dlg, String... names) {
        SrcVariableList source = find(dlg.getContentPane(), SrcVariableList.class).get(0);
        List<ArrowButton> arrows = find(dlg.getContentPane(), ArrowButton.class);
        for (int i = 0; i < names.length; i++) {
            click(source, names[i]);
            arrows.get(i).doClick();
        }
    }

    /** A click on the named variable of the list as the mouse makes it (press, release, click). */
    private static void click(JList<?> list, String name) {
        int i = 0;
        while (!((ISpssVariable) list.getModel().getElementAt(i)).getName().equals(name)) i++;
        Rectangle cell = list.getCellBounds(i, i);
        for (int id : new int[] {MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED}) {
            list.dispatchEvent(new MouseEvent(list, id, System.currentTimeMillis(),
                id == MouseEvent.MOUSE_PRESSED ? InputEvent.BUTTON1_DOWN_MASK : 0, cell.x + 5, cell.y + cell.height / 2,
                1, false, MouseEvent.BUTTON1));
        }
        assertTrue(list.isSelectedIndex(i), name + " is selected by the click");
    }

    /** Chooses the sub dialog's tab with this title, as a click on it does, and returns it. */
    private static Container tab(JDialog sub, String title) {
        JTabbedPane tabs = find(sub.getContentPane(), JTabbedPane.class).get(0);
        tabs.setSelectedIndex(tabs.indexOfTab(title));
        return (Container) tabs.getComponentAt(tabs.indexOfTab(title));
    }

    private static JButton button(Container c, String text) {
        return find(c, JButton.class).stream().filter(b -> text.equals(b.getText())).findFirst().orElseThrow();
    }

    private static JRadioButton radio(Container c, String text) {
        return find(c, JRadioButton.class).stream().filter(b -> text.equals(b.getText())).findFirst().orElseThrow();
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

    static void waitFor(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) Thread.sleep(100);
        assertTrue(condition.getAsBoolean(), "timed out");
    }
}
