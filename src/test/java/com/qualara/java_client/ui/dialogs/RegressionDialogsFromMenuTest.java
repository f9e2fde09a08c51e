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
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.data.dictionary.SpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.ComponentsArrowButton;
import com.qualara.java_client.ui.controls.ExpressionBuilderTextArea;
import com.qualara.java_client.ui.controls.ModelTermsList;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.multiple_res.MultiResDefineSetsDlg;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.SpssAlertDialog;
import com.qualara.java_client.ui.dialogs.pro_stats.nonlinear_reg.NonlinearRegressionDlg;
import com.qualara.java_client.ui.dialogs.pro_stats.nonlinear_reg.RegressionParam;
import com.qualara.java_client.ui.doc_types.actions.ProcedureAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;
import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.UIManager;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Regression dialogs of the Analyze menu as a user reaches them once the client is past the licence
 * check: the menu's action opens its dialog (by its launch path, with Paste handing the syntax back,
 * as the client's external-access adapter runs a menu dialog: pasting into a syntax window needs a
 * window, and every window asks the licence), the dataset's variables are given to it (there is no
 * statistics backend, so the dictionary comes as a detached dataset), choices are made with the
 * dialog's own controls and Paste produces the command.
 */
class RegressionDialogsFromMenuTest {

    private static SpssDataSrc sData;

    @BeforeAll
    static void startBehindTheLicenceCheck() {
        CommandLine.initializeCommandLine(new String[0]);
        ISpssUIAgent agent = SpssMgr.getInstance();
        AppMgr.getAppMgr().setUIAgent(agent);
        agent.setLookAndFeel();
        sData = new SpssDataSrc(new LocallyUniqueId(ORIGINATOR_ID.DATAMGR_ORIGINATOR, 7));
        String[] names = {"income", "age", "region"};
        for (int i = 0; i < names.length; i++) {
            SpssVariable v = new SpssVariable();
            v.setName(names[i]);
            v.setId(new LocallyUniqueId(ORIGINATOR_ID.DATAMGR_ORIGINATOR, 70 + i));
            v.setMeasurementLevel(i == 2 ? MeasurementLevel.nominal : MeasurementLevel.scale);
            v.setFormat(new SPSS_Format(FormatType.F, (short) 8, (byte) 2));
            sData.insertVariable(i, v);
        }
        DataMgr.getDataMgr().setDetachedDataset(sData);
    }

    @Test
    void quantileRegressionPastesQuantregWithItsCriteria() throws Exception {
        String syntax = paste("analyze_regression_quantile", dlg -> {
            moveWithArrows(dlg, "income", "region", "age");
            // the Criteria sub dialog (modal): the simplex algorithm, then Continue
            JButton criteria = button(dlg, "Criteria...");
            SwingUtilities.invokeLater(criteria::doClick);
        }, sub -> {
            radio(sub, "Simplex algorithm").doClick();
            button(sub, ResUtil.getCommonDlgString("IDS_CONTINUE")).doClick();
        });
        assertTrue(syntax.startsWith("QUANTREG income BY region WITH age"), syntax);
        assertTrue(syntax.contains("/CRITERIA METHOD=SIMPLEX"), syntax);
        assertTrue(syntax.contains("/QUANTILES 0.5"), syntax);
        assertTrue(syntax.contains("/MODEL region age INTERCEPT=TRUE."), syntax);
    }

    @Test
    void curveEstimationPastesCurvefitForTheChosenModels() throws Exception {
        String syntax = paste("analyze_regression_curve_estim", dlg -> {
            moveWithArrows(dlg, "income", "age");
            checkBox(dlg, "Quadratic").doClick();
        });
        assertTrue(syntax.contains("TSET NEWVAR=NONE.\nCURVEFIT\n  /VARIABLES=income WITH age"), syntax);
        assertTrue(syntax.contains("/MODEL=LINEAR QUADRATIC"), syntax);
    }

    @Test
    void nonlinearRegressionPastesTheModelProgramAndNlr() throws Exception {
        String syntax = paste("analyze_regression_nonlinear", dlg -> {
            moveWithArrows(dlg, "income");
            find(dlg.getContentPane(), ExpressionBuilderTextArea.class).get(0).setText("a*EXP(b*age)");
            // what the Parameters sub dialog's Continue puts into the dialog's parameter list
            DefaultListModel<Object> params = (DefaultListModel<Object>) ((NonlinearRegressionDlg) dlg).getParamList().getModel();
            params.addElement(new RegressionParam("a", "1"));
            params.addElement(new RegressionParam("b", "0.1"));
        });
        assertTrue(syntax.contains("MODEL PROGRAM a=1 b=0.1.\nCOMPUTE PRED_=a*EXP(b*age).\nNLR income"), syntax);
        assertTrue(syntax.contains("/PRED PRED_"), syntax);
    }

    @Test
    void linearRegressionListsTakeTheClickedVariables() throws Exception {
        // by mouse, one user action after the other: a click and a ctrl-click choose the independents
        // in the source list, a double click (its first click, then the second) moves one of them back
        String syntax = paste("analyze_regression_linear", List.of(
            dlg -> moveWithArrows(dlg, "income"),
            dlg -> click(find(dlg.getContentPane(), VariableList.class).get(0), "age", 1, 0),
            dlg -> click(find(dlg.getContentPane(), VariableList.class).get(0), "region", 1, InputEvent.CTRL_DOWN_MASK),
            dlg -> find(dlg.getContentPane(), ArrowButton.class).get(1).doClick(),
            dlg -> click(find(dlg.getContentPane(), VariableList.class).get(2), "age", 1, 0),
            dlg -> click(find(dlg.getContentPane(), VariableList.class).get(2), "age", 2, 0)), null);
        assertTrue(syntax.contains("/DEPENDENT income\n  /METHOD=ENTER region."), syntax);
    }

    @Test
    void kernelRidgeWarnsOfABlankKernelRowOnPaste() throws Exception {
        // several models (the mode's second item), then the plus button adds a row with no kernel
        BaseProcedureDialog dlg = open("analyze_regression_kernel_ridge", List.of(
            d -> moveWithArrows(d, "income", "age"),
            d -> find(d.getContentPane(), JComboBox.class).get(0).setSelectedIndex(1),
            d -> plusButton(d).doClick()));
        String warning = pressAndAnswerTheMessage(button(dlg, ResUtil.getCommonDlgString("IDS_PASTE")));
        assertNotNull(warning, "Paste warns of the blank kernel");
        assertTrue(dlg.isShowing(), "the dialog stays open to fill in the kernel");
        SwingUtilities.invokeAndWait(() -> {
            JTable models = find(dlg.getContentPane(), JTable.class).get(0);
            assertArrayEquals(new int[] {1, 0}, new int[] {models.getSelectedRow(), models.getSelectedColumn()},
                "the added row's kernel cell is the one to fill in");
            dlg.dispose();
        });
    }

    @Test
    void catpcaDefineScaleContinuesWithNominalAfterTheDegreeWasCleared() throws Exception {
        // income is analysed, age supplementary: a click on age in its list enables Define Scale
        BaseProcedureDialog dlg = open("analyze_data_reduction_opt_scaling_cat_principal", List.of(
            d -> moveWithArrows(d, "income", "age"),
            d -> click(listHolding(d, "age"), "age", 1, 0)));
        JButton defineScale = button(dlg, "Define Scale...");
        waitFor(defineScale::isEnabled);
        SwingUtilities.invokeLater(defineScale::doClick);
        subDialog(dlg, sub -> {
            find(sub.getContentPane(), IntTextField.class).get(0).setText("");
            radio(sub, "Nominal").doClick();
            JButton continueButton = button(sub, ResUtil.getCommonDlgString("IDS_CONTINUE"));
            assertTrue(continueButton.isEnabled(), "Continue is enabled for Nominal, which has no degree");
            continueButton.doClick();
        });
        AtomicReference<String> shown = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            shown.set(shownText(listHolding(dlg, "age"), 0));
            dlg.dispose();
        });
        assertEquals("age(Nominal)", shown.get(), "the supplementary variable is scaled nominal");
    }

    @Test
    void pearsonPowerAnalysisRefusesPasteWithoutTheCorrelationOnceBiasCorrectionIsCleared() throws Exception {
        BaseProcedureDialog dlg = open("analyze_power_analysys_compare_proportions_pearson", List.of(
            // bias correction cleared first: the power typed after it refreshes OK/Paste
            d -> checkBox(d, "Use bias-correction formula in the power estimation").doClick(),
            d -> fieldLabelled(d, "Power:").setText("0.8")));
        pressAndAnswerTheMessage(button(dlg, ResUtil.getCommonDlgString("IDS_PASTE")));
        SwingUtilities.invokeAndWait(() -> {
            assertTrue(dlg.isShowing(), "the dialog stays open to fill in the correlation");
            assertNull(dlg.getGeneratedSyntax(), "nothing is pasted without the correlation");
            dlg.dispose();
        });
    }

    private static String paste(String actionId, Consumer<BaseProcedureDialog> choices) throws Exception {
        return paste(actionId, List.of(choices), null);
    }

    private static String paste(String actionId, Consumer<BaseProcedureDialog> choices, Consumer<JDialog> subChoices) throws Exception {
        return paste(actionId, List.of(choices), subChoices);
    }

    /** Opens the menu action's dialog, makes the choices and those of a sub dialog they open, if any, and pastes. */
    private static String paste(String actionId, List<Consumer<BaseProcedureDialog>> steps, Consumer<JDialog> subChoices) throws Exception {
        BaseProcedureDialog dlg = open(actionId, steps);
        if (subChoices != null) subDialog(dlg, subChoices);
        SwingUtilities.invokeAndWait(() -> {
            JButton paste = button(dlg, ResUtil.getCommonDlgString("IDS_PASTE"));
            assertTrue(paste.isEnabled(), "Paste is enabled once the required choices are made");
            paste.doClick();
        });
        waitFor(() -> !dlg.isShowing());
        return dlg.getGeneratedSyntax();
    }

    /**
     * Opens the menu action's dialog with the dataset's variables and makes the choices step by step
     * (the events a step queues run before the next).
     */
    private static BaseProcedureDialog open(String actionId, List<Consumer<BaseProcedureDialog>> steps) throws Exception {
        ProcedureAction action = (ProcedureAction) ActionCatalog.getActionCatalog().getSpssAction(actionId);
        AtomicReference<BaseProcedureDialog> ref = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                ref.set((BaseProcedureDialog) Class.forName(action.getDlgLaunchPath()).getConstructor(JFrame.class).newInstance(new JFrame()));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            ref.get().setPasteExecuteSyntax(false);
            // a dialog without variables (a power analysis) has no source list
            List<SrcVariableList> sources = find(ref.get().getContentPane(), SrcVariableList.class);
            if (!sources.isEmpty()) sources.get(0).loadFromDataset(sData.getDataSetId());
        });
        BaseProcedureDialog dlg = ref.get();
        SwingUtilities.invokeLater(() -> dlg.setVisible(true));
        waitFor(dlg::isShowing);
        for (Consumer<BaseProcedureDialog> step : steps) {
            SwingUtilities.invokeAndWait(() -> step.accept(dlg));
        }
        return dlg;
    }

    /** Makes the choices of the sub dialog the dialog's choices opened; they close it. */
    private static void subDialog(BaseProcedureDialog dlg, Consumer<JDialog> subChoices) throws Exception {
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
        SwingUtilities.invokeAndWait(() -> subChoices.accept(sub.get()));
        waitFor(() -> !sub.get().isShowing());
    }

    /**
     * Presses the button on the event thread (an exception there fails the case) and answers the
     * message box it shows with OK; returns the message, null if none came.
     */
    private static String pressAndAnswerTheMessage(JButton button) throws Exception {
        AtomicReference<JOptionPane> pane = new AtomicReference<>();
        Thread answer = new Thread(() -> {
            for (int i = 0; i < 100 && pane.get() == null; i++) {
                for (Window w : Window.getWindows()) {
                    if (w.isShowing() && w instanceof JDialog && !find(((JDialog) w).getContentPane(), JOptionPane.class).isEmpty()) {
                        pane.set(find(((JDialog) w).getContentPane(), JOptionPane.class).get(0));
                        SwingUtilities.invokeLater(() -> button(pane.get(), UIManager.getString("OptionPane.okButtonText")).doClick());
                    }
                }
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        answer.setDaemon(true);
        answer.start();
        try {
            SwingUtilities.invokeAndWait(button::doClick);
        } finally {
            answer.interrupt();
        }
        return pane.get() == null ? null : String.valueOf(pane.get().getMessage());
    }

    /** Moves each named variable with the next arrow button (the dialog's target lists in order). */
    private static void moveWithArrows(BaseProcedureDialog dlg, String... names) {
        SrcVariableList source = find(dlg.getContentPane(), SrcVariableList.class).get(0);
        List<ArrowButton> arrows = find(dlg.getContentPane(), ArrowButton.class);
        for (int i = 0; i < names.length; i++) {
            for (int j = 0; j < source.getModel().getSize(); j++) {
                if (source.getModel().getElementAt(j).getName().equals(names[i])) source.setSelectedIndex(j);
            }
            arrows.get(i).doClick();
        }
    }

    /**
     * A click on the named variable of the list as the mouse makes it (press, release, click; count 2:
     * a double click's second); the variable is then selected.
     */
    static void click(JList<?> list, String name, int count, int modifiers) {
        int i = 0;
        while (!((ISpssVariable) list.getModel().getElementAt(i)).getName().equals(name)) i++;
        Rectangle cell = list.getCellBounds(i, i);
        for (int id : new int[] {MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED}) {
            list.dispatchEvent(new MouseEvent(list, id, System.currentTimeMillis(), modifiers
                | (id == MouseEvent.MOUSE_PRESSED ? InputEvent.BUTTON1_DOWN_MASK : 0), cell.x + 5, cell.y + cell.height / 2,
                count, false, MouseEvent.BUTTON1));
        }
        assertTrue(list.isSelectedIndex(i), name + " is selected by the click");
    }

    /** The button showing the plus image, which adds a row. */
    private static JButton plusButton(Container c) {
        String plus = ResUtil.getCommonDlgString("IDS_PLUS_IMAGE");
        return find(c, JButton.class).stream().filter(b -> b.getIcon() instanceof ImageIcon
            && String.valueOf(((ImageIcon) b.getIcon()).getDescription()).endsWith(plus)).findFirst().orElseThrow();
    }

    /** The dialog's target list holding the named variable. */
    private static VariableList listHolding(Container c, String name) {
        return find(c, VariableList.class).stream().filter(l -> !(l instanceof SrcVariableList)).filter(l -> {
            for (int i = 0; i < l.getModel().getSize(); i++) {
                if (((ISpssVariable) l.getModel().getElementAt(i)).getName().equals(name)) return true;
            }
            return false;
        }).findFirst().orElseThrow();
    }

    /** The text the list shows for its entry. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static String shownText(JList list, int index) {
        return ((JLabel) list.getCellRenderer().getListCellRendererComponent(list, list.getModel().getElementAt(index), index, false, false)).getText();
    }

    /** The text field the label with this text is for. */
    private static JTextField fieldLabelled(Container c, String text) {
        return (JTextField) find(c, JLabel.class).stream().filter(l -> text.equals(l.getText())).findFirst().orElseThrow().getLabelFor();
    }

    private static JButton button(Container c, String text) {
        return find(c, JButton.class).stream().filter(b -> text.equals(b.getText())).findFirst().orElseThrow();
    }

    private static JRadioButton radio(Container c, String text) {
        return find(c, JRadioButton.class).stream().filter(b -> text.equals(b.getText())).findFirst().orElseThrow();
    }

    private static JCheckBox checkBox(Container c, String text) {
        return find(c, JCheckBox.class).stream().filter(b -> text.equals(b.getText())).findFirst().orElseThrow();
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

    @Test
    void univariateKeepsTheContrastOfTheRandomFactorWhenTheFixedOneIsRemoved() throws Exception {
        // the dataset is the active one, as once it is opened: the sub dialogs' variables are looked up there
        LocallyUniqueId active = DataMgr.getDataMgr().getActiveDocumentId();
        DataMgr.getDataMgr().setActiveDocumentId(sData.getDataSetId());
        try {
            // income the dependent, region a fixed and age a random factor; the Contrasts sub dialog
            // lists both factors and its Continue keeps them
            BaseProcedureDialog dlg = open("analyze_gen_linear_univariate", List.of(
                d -> moveWithArrows(d, "income", "region", "age"),
                d -> SwingUtilities.invokeLater(button(d, "Contrasts...")::doClick)));
            subDialog(dlg, sub -> button(sub, ResUtil.getCommonDlgString("IDS_CONTINUE")).doClick());
            // region back out of the fixed factors: the kept contrasts are checked against the lists
            SwingUtilities.invokeAndWait(() -> click(listHolding(dlg, "region"), "region", 1, 0));
            SwingUtilities.invokeAndWait(() -> find(dlg.getContentPane(), ArrowButton.class).get(1).doClick());
            SwingUtilities.invokeAndWait(() -> button(dlg, ResUtil.getCommonDlgString("IDS_PASTE")).doClick());
            waitFor(() -> !dlg.isShowing());
            String syntax = dlg.getGeneratedSyntax();
            assertTrue(syntax.startsWith("UNIANOVA income BY") && syntax.contains("/RANDOM=age"), syntax);
        } finally {
            DataMgr.getDataMgr().setActiveDocumentId(active);
        }
    }

    @Test
    void partialPearsonPowerAnalysisRefusesPasteOnceTheNullValueIsCleared() throws Exception {
        BaseProcedureDialog dlg = open("analyze_power_analysys_compare_proportions_partial_pearson", List.of(
            d -> fieldLabelled(d, "Power:").setText("0.8"),
            d -> fieldLabelled(d, "Number of variables assumed to be partialled out:").setText("2"),
            d -> fieldLabelled(d, "Partial correlation parameter:").setText("0.3"),
            d -> fieldLabelled(d, "Null value:").setText("")));
        SwingUtilities.invokeAndWait(() -> {
            assertFalse(button(dlg, ResUtil.getCommonDlgString("IDS_PASTE")).isEnabled(), "Paste waits for the null value");
            dlg.dispose();
        });
    }

    @Test
    void independentBinomialPowerAnalysisRefusesPasteOnceTheGroupSizeRatioIsCleared() throws Exception {
        BaseProcedureDialog dlg = open("analyze_power_analysys_compare_proportions_independent_binomial", List.of(
            d -> fieldLabelled(d, "Power:").setText("0.8"),
            d -> fieldLabelled(d, "Proportion parameters for group 1:").setText("0.3"),
            // the second group's proportion (the trials field has a label of the same text)
            d -> find(d.getContentPane(), JLabel.class).stream().filter(l -> "and group 2:".equals(l.getText())
                && !(l.getLabelFor() instanceof IntTextField)).map(l -> (JTextField) l.getLabelFor()).findFirst().orElseThrow().setText("0.5"),
            d -> fieldLabelled(d, "Group size ratio:").setText("")));
        SwingUtilities.invokeAndWait(() -> {
            assertFalse(button(dlg, ResUtil.getCommonDlgString("IDS_PASTE")).isEnabled(), "Paste waits for the group size ratio");
            dlg.dispose();
        });
    }

    @Test
    void multipleResponseSetsAreKeptWhenTheDialogIsClosedByItsWindow() throws Exception {
        BaseProcedureDialog dlg = open("analyze_mult_resp_def_sets", List.of(
            d -> moveWithArrows(d, "age"),
            d -> moveWithArrows(d, "region"),
            d -> fieldLabelled(d, "Counted value:").setText("1"),
            d -> fieldLabelled(d, "Name:").setText("both"),
            d -> button(d, ResUtil.getCommonDlgString("IDS_ADD")).doClick()));
        // closed with the window's close button, not with Close
        SwingUtilities.invokeAndWait(() -> dlg.dispatchEvent(new WindowEvent(dlg, WindowEvent.WINDOW_CLOSING)));
        waitFor(() -> !dlg.isShowing());
        Object[] sets = dlg.getDialogDataModel().getSerializableArray(MultiResDefineSetsDlg.MULTI_RES_DEFINE_SET_KEY);
        assertNotNull(sets, "the defined sets are kept on closing");
        assertEquals(1, sets.length, "the one set defined");
    }

    @Test
    void univariateContrastsTakeTheFactorBeingDeselected() throws Exception {
        // the dataset is the active one, as once it is opened: the sub dialogs' variables are looked up there
        LocallyUniqueId active = DataMgr.getDataMgr().getActiveDocumentId();
        DataMgr.getDataMgr().setActiveDocumentId(sData.getDataSetId());
        try {
            // income the dependent and region the one fixed factor; in the Contrasts sub dialog the
            // factor is deselected (as a control-click on it does) before Continue
            BaseProcedureDialog dlg = open("analyze_gen_linear_univariate", List.of(
                d -> moveWithArrows(d, "income", "region"),
                d -> SwingUtilities.invokeLater(button(d, "Contrasts...")::doClick)));
            subDialog(dlg, sub -> {
                find(sub.getContentPane(), VariableList.class).get(0).clearSelection();
                button(sub, ResUtil.getCommonDlgString("IDS_CONTINUE")).doClick();
            });
            SwingUtilities.invokeAndWait(dlg::dispose);
        } finally {
            DataMgr.getDataMgr().setActiveDocumentId(active);
        }
    }

    @Test
    void generalizedLinearModelsFullFactorialDoesNotAddTheInteractionAgain() throws Exception {
        ComponentState.setSPSSLocale(null); // what startCore sets before the licence check (the dialog needs it)
        // income the response, age and region the factors
        BaseProcedureDialog dlg = open("analyze_generalized_linear_model_glm", List.of(
            d -> moveWithArrows(d, "income"),
            d -> {
                JList<?> source = find(tab(d, "Predictors"), SrcVariableList.class).get(0);
                click(source, "age", 1, 0);
                click(source, "region", 1, InputEvent.CTRL_DOWN_MASK);
                // the factors' arrow (the lists' up and down arrows carry tooltips)
                find(tab(d, "Predictors"), ArrowButton.class).stream().filter(a -> a.getToolTipText() == null).findFirst().orElseThrow().doClick();
            },
            d -> find(d.getContentPane(), JTabbedPane.class).get(0).setSelectedComponent(tab(d, "Model"))));
        // on the Model tab: the Interaction of the two, then their Full factorial
        Container model = tab(dlg, "Model");
        ComponentsArrowButton arrow = find(model, ComponentsArrowButton.class).get(0);
        for (String kind : new String[] {"Interaction", "Full factorial"}) {
            SwingUtilities.invokeAndWait(() -> {
                find(model, JComboBox.class).get(0).setSelectedItem(kind);
                JList<?> factors = find(model, TargetVariableList.class).get(0);
                click(factors, "age", 1, 0);
                click(factors, "region", 1, InputEvent.CTRL_DOWN_MASK);
            });
            waitFor(() -> arrow.getArrowOrientation() == SpssArrowButton.ButtonOrientation.right);
            SwingUtilities.invokeLater(arrow::doClick);
            Thread.sleep(500);
            // a duplicate is told with an alert, answered with its button
            SwingUtilities.invokeAndWait(() -> {
                for (Window w : Window.getWindows())
                    if (w instanceof SpssAlertDialog && w.isShowing()) find((SpssAlertDialog) w, JButton.class).get(0).doClick();
            });
        }
        List<Object> terms = new ArrayList<>();
        SwingUtilities.invokeAndWait(() -> {
            JList<?> list = find(model, ModelTermsList.class).get(0);
            for (int i = 0; i < list.getModel().getSize(); i++) terms.add(list.getModel().getElementAt(i));
            dlg.dispose();
        });
        assertEquals(List.of("age*region", "age", "region"), terms, "the interaction is in the model once");
    }

    /** The tab of the dialog with this title. */
    private static Container tab(Container c, String title) {
        JTabbedPane tabs = find(c, JTabbedPane.class).get(0);
        return (Container) tabs.getComponentAt(tabs.indexOfTab(title));
    }

    @Test
    void ordinalRegressionOptionsWarnsOfADeltaOfOnlyADecimalPoint() throws Exception {
        BaseProcedureDialog dlg = open("analyze_regression_ordinal", List.of(
            d -> SwingUtilities.invokeLater(button(d, "Options...")::doClick)));
        AtomicReference<String> warning = new AtomicReference<>();
        AtomicReference<Boolean> stayedOpen = new AtomicReference<>();
        subDialog(dlg, sub -> {
            fieldLabelled(sub.getContentPane(), "Delta:").setText(".");
            // the warning is modal: a timer answers it from the warning's own event loop
            Timer answer = new Timer(500, e -> {
                for (Window w : Window.getWindows()) {
                    if (w instanceof SpssAlertDialog && w.isShowing()) {
                        warning.set(find(((JDialog) w).getContentPane(), JTextArea.class).get(0).getText());
                        w.dispose();
                    }
                }
            });
            answer.setRepeats(false);
            answer.start();
            button(sub, ResUtil.getCommonDlgString("IDS_CONTINUE")).doClick();
            stayedOpen.set(sub.isShowing());
            button(sub, ResUtil.getCommonDlgString("IDS_CANCEL")).doClick();
        });
        SwingUtilities.invokeAndWait(dlg::dispose);
        assertEquals(dlg.getResString("ERR_REGRESSION_ORDINAL_OPTIONS_CONF_WARNING_TWO"), warning.get(), "Continue warns of the invalid delta");
        assertTrue(stayedOpen.get(), "the Options sub dialog stays open to correct the delta");
    }

    @Test
    void binaryLogisticRuleWarnsOfAValueOfOnlyASignAndADecimalPoint() throws Exception {
        // income the dependent, age a covariate, region the selection variable; its list takes the
        // focus, which enables Rule
        BaseProcedureDialog dlg = open("analyze_regression_binary_logist", List.of(
            d -> moveWithArrows(d, "income", "age", "region"),
            d -> listHolding(d, "region").requestFocusInWindow()));
        JButton rule = button(dlg, "Rule...");
        waitFor(rule::isEnabled);
        SwingUtilities.invokeLater(rule::doClick);
        AtomicReference<String> warning = new AtomicReference<>();
        AtomicReference<Boolean> stayedOpen = new AtomicReference<>();
        subDialog(dlg, sub -> {
            find(sub.getContentPane(), FloatTextField.class).get(0).setText("-.");
            // the warning is modal: a timer answers it from the warning's own event loop
            Timer answer = new Timer(500, e -> {
                for (Window w : Window.getWindows()) {
                    if (w instanceof SpssAlertDialog && w.isShowing()) {
                        warning.set(find(((JDialog) w).getContentPane(), JTextArea.class).get(0).getText());
                        w.dispose();
                    }
                }
            });
            answer.setRepeats(false);
            answer.start();
            button(sub, ResUtil.getCommonDlgString("IDS_CONTINUE")).doClick();
            stayedOpen.set(sub.isShowing());
            button(sub, ResUtil.getCommonDlgString("IDS_CANCEL")).doClick();
        });
        SwingUtilities.invokeAndWait(dlg::dispose);
        assertEquals(dlg.getResString("ERR_REG_BL_RULE_INVALID_VAL"), warning.get(), "Continue warns of the invalid value");
        assertTrue(stayedOpen.get(), "the Rule sub dialog stays open to correct the value");
    }
}
