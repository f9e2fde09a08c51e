/*
 * Drives procedure dialogs through the running client, the way a user reaches them from the menu.
 * Setup starts a backend in a temporary folder and starts the client core and UI. It logs on,
 * opens a four-column CSV with GET DATA, and keeps the data editor's frame in sData, which every
 * test shares; teardown disconnects and closes the backend. Each test opens its dialog with open
 * or openLogisticRegressionThroughItsPlan and makes its choices on the event thread through find,
 * button, radio and moveWithArrows; paste then clicks Paste and returns the generated syntax.
 * Clicks that show a window go through invokeLater, and the test thread polls for the window with
 * showing and await. Tests that do not paste cancel their dialogs in finally, so later window
 * lookups find nothing left open.
 */
package com.qualara.java_client.ui.dialogs;

import static org.junit.jupiter.api.Assertions.*;

import com.qualara.backend.standin.StatsBackendStandIn;
import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.LogonMgr;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.documents.HierarchyDocumentManager;
import com.qualara.java_client.core.documents.IAppMgr;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.ServerObject;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.bayesian_stats.BULRFTestsSubDlg;
import com.qualara.java_client.ui.dialogs.base.analyze.bayesian_stats.BULRPredictSubDlg;
import com.qualara.java_client.ui.dialogs.base.analyze.bayesian_stats.IndeptPriorsSubDlg;
import com.qualara.java_client.ui.dialogs.base.analyze.classify.nearest_neighbor.NearestNeighborAnalysisDlg;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.SpssAlertDialog;
import com.qualara.java_client.ui.dialogs.complex_samples.ComplexSamplesCommonModel;
import com.qualara.java_client.ui.dialogs.complex_samples.ComplexSamplesPlan;
import com.qualara.java_client.ui.dialogs.complex_samples.logistic_regression.LogisticRegressionDlg;
import com.qualara.java_client.ui.doc_types.actions.ProcedureAction;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.doc_util.ProcedureDialogLoader;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.res.UIToolResUtil;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import java.util.function.Supplier;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Bayesian, neural network, Identify Unusual Cases and Complex Samples dialogs as a user reaches them: the client
 * behind the licence check logged on to the backend stand-in, a CSV of numbers and a text variable
 * opened with GET DATA, the dialog opened by its menu action with the data editor's frame, variables
 * moved with the dialog's arrow buttons and Paste pressed.
 */
class BayesianAndNeuralDialogsFromMenuTest {

    /**
     * JUnit creates one folder for the whole class. It holds the CSV and the plan, and it serves
     * as application.home unless that property is already set.
     */
    @TempDir
    static Path home;
    /**
     * Started once in setup and closed in logOff.
     */
    private static StatsBackendStandIn sBackend;
    /**
     * The data editor showing the CSV; open passes it as the frame for every dialog.
     */
    private static DataFrame sData;

    @BeforeAll
    static void openDataBehindTheLicenceCheck() throws Exception {
        // A home given from outside is kept; the DTD is then copied into whichever folder
        // application.home names.
        if (System.getProperty("application.home") == null)
            System.setProperty("application.home", home.toString());
        // the installation folder holds the plan DTD, as the build ships it
        Files.copy(BayesianAndNeuralDialogsFromMenuTest.class.getResourceAsStream("/spss-complex-samples-1.0.dtd"),
            Path.of(System.getProperty("application.home"), "spss-complex-samples-1.0.dtd"), StandardCopyOption.REPLACE_EXISTING);
        // Four columns, weight, height and visits numeric and region text, over four rows; the
        // wait below tells this dataset apart by its column count of 4.
        Path csv = Files.writeString(home.resolve("people.csv"),
            "weight,height,region,visits\n61.5,170,north,3\n72,181,south,5\n80.25,176,north,2\n55,160,east,7\n");
        // Started with port 0; the port used for the logon is read back with getPort.
        sBackend = new StatsBackendStandIn(0, "alice", "s3cret", home.toFile()).start();
        CommandLine.initializeCommandLine(new String[] {"-nologo"});
        CommandLine.setShowWelcomeDialog(false); // the welcome page off (modal, it waits for the user)
        AppMgr app = (AppMgr) AppMgr.getAppMgr();
        app.registerCoreErrorHandler(true);
        app.setUIAgent(SpssMgr.getInstance());
        app.startLimitedCore();
        HierarchyDocumentManager.getManager();
        OutputManager output = OutputManager.getOutputManager();
        // Index 0 is closed each time because every close lowers the count, until no output
        // document is left.
        while (output.getDocumentCount() > 0)
            output.closeDocumentSilently(output.getDocumentAt(0));
        app.getUIAgent().setLookAndFeel();
        ServerObject server = new ServerObject("127.0.0.1", "stand-in", sBackend.getPort());
        server.setUserID("alice");
        server.setPassword("s3cret");
        server.setUseCredentials(true);
        server.setSslProtocolType(ServerObject.SslProtocolType.SslNotUsed);
        LogonMgr logon = LogonMgr.getLogonMgr();
        // AddServer's result minus one is taken as the new server's index, and that server becomes
        // the default.
        logon.setDefaultServer(logon.AddServer(server) - 1, true);
        app.getUIAgent().startUI();
        // The logon must succeed before the GET DATA below can run on the backend.
        assertTrue(app.startLogonSequence(IAppMgr.CoreStatus.RUNNING), "logged on");
        assertTrue(SyntaxMgr.getSyntaxMgr().executeSyntax("GET DATA /TYPE=TXT /FILE='" + csv + "' /DELIMITERS=\",\".\n"));
        // Polls for a showing data editor whose dataset has 4 columns, so an empty data editor
        // does not match; after 30 seconds the result is null and the assertion fails.
        sData = await(() -> {
            for (Window w : Window.getWindows())
                if (w instanceof DataFrame && w.isShowing() && DataMgr.getDataMgr().getDataSource(((DataFrame) w).getDatasetId()) != null
                        && DataMgr.getDataMgr().getDataSource(((DataFrame) w).getDatasetId()).columnCount() == 4)
                    return (DataFrame) w;
            return null;
        });
        assertNotNull(sData, "the CSV is open in the data editor");
    }

    @AfterAll
    static void logOff() throws Exception {
        // The client disconnects before the backend it is connected to is closed.
        DataServerProxy.getDataProxy().disconnect();
        sBackend.close();
    }

    @Test
    void bayesianOneSampleNormalListsTheScaleVariablesAndPastesTheChosenOne() throws Exception {
        BaseProcedureDialog dlg = open("analyze_bayesian_one_sample");
        // The text variable region is left out of the source list; the three numeric ones keep
        // their order in the file.
        assertEquals(List.of("weight", "height", "visits"), sourceNames(dlg), "the data's scale variables");
        // The move and the Reset run in one event-thread task, so the list is read only after
        // both.
        SwingUtilities.invokeAndWait(() -> {
            moveWithArrows(dlg, "weight");
            button(dlg, ResUtil.getCommonDlgString("IDS_RESET")).doClick();
        });
        assertEquals(List.of("weight", "height", "visits"), sourceNames(dlg), "Reset gives the moved variable back");
        // A single name is moved with the first arrow.
        String syntax = paste(dlg, d -> moveWithArrows(d, "weight"));
        assertTrue(syntax.contains("BAYES ONESAMPLE\n"), syntax);
        assertTrue(syntax.contains("/INFERENCE DISTRIBUTION=NORMAL VARIABLES=weight ANALYSIS=POSTERIOR"), syntax);
        assertTrue(syntax.contains("/DATA VARIABLES=weight"), syntax);
    }

    @Test
    void bayesianOneWayAnovaOpensAndPastesTheChosenVariables() throws Exception {
        BaseProcedureDialog dlg = open("analyze_bayesian_oneway_anova");
        assertTrue(dlg.getWidth() > 300 && dlg.getHeight() > 200, "the dialog is sized to its controls: " + dlg.getSize());
        String syntax = paste(dlg, d -> moveWithArrows(d, "weight", "region"));
        assertTrue(syntax.contains("BAYES ANOVA weight BY region\n"), syntax);
    }

    @Test
    void multilayerPerceptronOpensWithoutAWarningAndPastesMlp() throws Exception {
        BaseProcedureDialog dlg = open("analyze_neural_networks_multilayer_perceptron");
        // Gives a warning that would come up after the dialog opens time to show before the check.
        Thread.sleep(500);
        assertNull(messageShowing(), "no message as the dialog opens");
        // region goes with the first arrow and weight with the third; the null skips the second
        // arrow, matching MLP region ... WITH weight.
        String syntax = paste(dlg, d -> moveWithArrows(d, "region", null, "weight"));
        assertTrue(syntax.contains("MLP region (MLEVEL=N) WITH weight"), syntax);
    }

    @Test
    void identifyUnusualCasesPastesDetectanomalyForTheChosenVariables() throws Exception {
        BaseProcedureDialog dlg = open("data_identify_unusual_cases");
        // One space-separated entry selects both variables and moves them with one click of the
        // first arrow.
        String syntax = paste(dlg, d -> moveWithArrows(d, "weight height"));
        assertTrue(syntax.contains("DETECTANOMALY\n  /VARIABLES SCALE=weight height"), syntax);
    }

    /**
     * Complex Samples Logistic Regression's plan dialog reads a plan file of the backend's machine
     * (copied to the client, checked against the plan DTD the plan names) and leads to the main dialog.
     */
    @Test
    void complexSamplesLogisticRegressionReadsItsPlanFromTheBackendAndPastesCslogistic() throws Exception {
        Path plan = surveyPlan();
        BaseProcedureDialog dlg = openLogisticRegressionThroughItsPlan(plan);
        String syntax = paste(dlg, d -> moveWithArrows(d, "region", null, "weight"));
        assertTrue(syntax.contains("CSLOGISTIC  region(HIGH) WITH weight\n"), syntax);
        // The plan path typed into the plan dialog is pasted as it is in the PLAN FILE clause.
        assertTrue(syntax.contains("/PLAN FILE='" + plan + "'"), syntax);
    }

    /**
     * Model…, Custom, and the factor list entry Custom selects taken off again (Ctrl-click): the
     * nested-term arrow has nothing to move, so the term stays empty and nothing is thrown.
     */
    @Test
    void complexSamplesModelNestedTermArrowWithNoFactorSelectedMovesNothing() throws Exception {
        BaseProcedureDialog dlg = openLogisticRegressionThroughItsPlan(surveyPlan());
        SwingUtilities.invokeAndWait(() -> moveWithArrows(dlg, "region", null, "weight"));
        // invokeLater leaves the test thread free to poll for the sub-dialog while the click is
        // still being handled.
        SwingUtilities.invokeLater(() -> button(dlg, ResUtil.getCommonDlgString("IDS_COMMON_MODEL_BUTTON")).doClick());
        ComplexSamplesCommonModel model = (ComplexSamplesCommonModel) showing(ComplexSamplesCommonModel.class);
        assertNotNull(model, "Model... opens its sub-dialog");
        try {
            SwingUtilities.invokeAndWait(() -> {
                radio(model, model.getResString("IDS_COMPLEX_SAMPLES_COMMON_MODEL_CUSTOM_RADIOBUTTON")).doClick();
                // Ctrl-click on weight, the factor list entry Custom selected
                find(model.getContentPane(), TargetVariableList.class).get(0).removeSelectionInterval(0, 0);
                // the terms list's up and down arrows carry tooltips, the nested-term arrow none
                find(model.getContentPane(), ArrowButton.class).stream().filter(a -> a.getToolTipText() == null)
                    .findFirst().orElseThrow().doClick();
                // The assertion runs inside the event-thread task, right after the click, so it
                // sees the field as the arrow left it.
                assertEquals("", find(model.getContentPane(), StringTextField.class).get(0).getText(), "the term");
            });
        } finally {
            // The sub-dialog is cancelled before the main dialog under it, so both close even when
            // an assertion failed.
            SwingUtilities.invokeAndWait(() -> button(model, ResUtil.getCommonDlgString("IDS_CANCEL")).doClick());
            SwingUtilities.invokeAndWait(() -> button(dlg, ResUtil.getCommonDlgString("IDS_CANCEL")).doClick());
        }
    }

    /** Fires the menu action as its menu item does, with the data editor's frame; the dialog it shows. */
    private static BaseProcedureDialog open(String actionId) throws Exception {
        // The action's getDlgLaunchPath names the dialog class that showing then waits for.
        ProcedureAction action = (ProcedureAction) ActionCatalog.getActionCatalog().getSpssAction(actionId);
        // invokeLater, because showDialog may not return while the dialog is open.
        SwingUtilities.invokeLater(() -> ProcedureDialogLoader.showDialog(action, sData));
        BaseProcedureDialog dlg = (BaseProcedureDialog) showing(Class.forName(action.getDlgLaunchPath()));
        assertNotNull(dlg, actionId + " opens its dialog");
        return ready(dlg);
    }

    /** A plan file of the backend's machine, naming the plan DTD, with visits as the weight. */
    private static Path surveyPlan() throws Exception {
        // The DOCTYPE names the DTD that setup copied into application.home; visits is the plan's
        // weight variable.
        return Files.writeString(home.resolve("survey.csaplan"), "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
            + "<!DOCTYPE Plan SYSTEM \"spss-complex-samples-1.0.dtd\">\n<Plan><AnalysisDesign SRSestimator=\"wr\">"
            + "<AnalysisStage label=\"Stage 1\" stageNumber=\"1\" estimationMethod=\"wr\"/>"
            + "<Weight><Variable name=\"visits\"/></Weight></AnalysisDesign></Plan>\n");
    }

    /** Complex Samples Logistic Regression from its menu action: the plan dialog given the plan, then Continue. */
    private static BaseProcedureDialog openLogisticRegressionThroughItsPlan(Path plan) throws Exception {
        ProcedureAction action = (ProcedureAction) ActionCatalog.getActionCatalog().getSpssAction("analyze_complex_samples_logit_regr");
        SwingUtilities.invokeLater(() -> ProcedureDialogLoader.showDialog(action, sData));
        ComplexSamplesPlan gate = (ComplexSamplesPlan) showing(ComplexSamplesPlan.class);
        assertNotNull(gate, "the plan dialog opens");
        // The path is typed into the plan dialog's first file field, as a user would.
        SwingUtilities.invokeAndWait(() -> find(gate.getContentPane(), FileTextField.class).get(0).setText(plan.toString()));
        // The button is matched by the literal text Continue, not by a resource string.
        SwingUtilities.invokeLater(() -> button(gate, "Continue").doClick());
        BaseProcedureDialog dlg = (BaseProcedureDialog) showing(LogisticRegressionDlg.class);
        // Any message box text goes into the failure message, showing why Continue did not lead
        // on.
        assertNotNull(dlg, "Continue opens the main dialog, no message: " + messageShowing());
        return ready(dlg);
    }

    private static BaseProcedureDialog ready(BaseProcedureDialog dlg) throws Exception {
        Thread.sleep(300); // the dialog's state is loaded after it is made
        SwingUtilities.invokeAndWait(() -> dlg.setPasteExecuteSyntax(false));
        return dlg;
    }

    /** The showing window of a type, once there is one. */
    private static Window showing(Class<?> type) throws Exception {
        // Returns the first showing window of the type, or null after 30 seconds.
        return await(() -> {
            for (Window w : Window.getWindows())
                if (type.isInstance(w) && w.isShowing()) return w;
            return null;
        });
    }

    private static String paste(BaseProcedureDialog dlg, Consumer<BaseProcedureDialog> choices) throws Exception {
        // The choices run in one event-thread task and Paste in a second, so Paste sees every
        // choice already applied.
        SwingUtilities.invokeAndWait(() -> choices.accept(dlg));
        SwingUtilities.invokeAndWait(() -> {
            JButton paste = button(dlg, ResUtil.getCommonDlgString("IDS_PASTE"));
            assertTrue(paste.isEnabled(), "Paste is enabled once the required choices are made");
            paste.doClick();
        });
        // The lookup returns the dialog only once it is no longer showing, so await yields null
        // and the assertion fails if Paste leaves it open.
        assertNotNull(await(() -> dlg.isShowing() ? null : dlg), "the dialog closes");
        return dlg.getGeneratedSyntax();
    }

    private static List<String> sourceNames(BaseProcedureDialog dlg) throws Exception {
        List<String> names = new ArrayList<>();
        SwingUtilities.invokeAndWait(() -> {
            SrcVariableList source = find(dlg.getContentPane(), SrcVariableList.class).get(0);
            // Reads the names in list order from the first source list found.
            for (int i = 0; i < source.getModel().getSize(); i++) names.add(source.getModel().getElementAt(i).getName());
        });
        return names;
    }

    /**
     * Moves the named variables with the arrow buttons in order, one name (or several, space
     * separated, chosen together) an arrow; null leaves that arrow's list empty.
     */
    private static void moveWithArrows(BaseProcedureDialog dlg, String... names) {
        SrcVariableList source = find(dlg.getContentPane(), SrcVariableList.class).get(0);
        List<ArrowButton> arrows = find(dlg.getContentPane(), ArrowButton.class);
        // The name at index i is moved by arrow i, in the depth-first order find returns; a null
        // entry skips arrow i.
        for (int i = 0; i < names.length; i++) {
            if (names[i] == null) continue;
            // Clearing first keeps variables selected earlier from being moved again with this
            // arrow.
            source.clearSelection();
            for (int j = 0; j < source.getModel().getSize(); j++)
                if (List.of(names[i].split(" ")).contains(source.getModel().getElementAt(j).getName())) source.addSelectionInterval(j, j);
            arrows.get(i).doClick();
        }
    }

    private static JButton button(Container c, String text) {
        // The first button with exactly this text; NoSuchElementException if there is none.
        return find(c, JButton.class).stream().filter(b -> text.equals(b.getText())).findFirst().orElseThrow();
    }

    private static JRadioButton radio(Container c, String text) {
        return find(c, JRadioButton.class).stream().filter(b -> text.equals(b.getText())).findFirst().orElseThrow();
    }

    /** The text of a message box showing, if any. */
    private static String messageShowing() throws Exception {
        AtomicReference<String> found = new AtomicReference<>();
        // With more than one alert showing, the text of the last one found is kept; null if there
        // is none.
        SwingUtilities.invokeAndWait(() -> {
            for (Window w : Window.getWindows())
                if (w instanceof SpssAlertDialog && w.isShowing())
                    found.set(find((SpssAlertDialog) w, JTextArea.class).get(0).getText());
        });
        return found.get();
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

    /** Asks on the event thread until the lookup finds something, 30 seconds at most. */
    private static <T> T await(Supplier<T> lookup) throws Exception {
        AtomicReference<T> found = new AtomicReference<>();
        // Sleeps 100 ms before each lookup and stops on the first non-null result or once 30000 ms
        // have passed, so it makes about 300 lookups at most and then returns null.
        for (long end = System.currentTimeMillis() + 30000; found.get() == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(100);
            SwingUtilities.invokeAndWait(() -> found.set(lookup.get()));
        }
        return found.get();
    }

    /**
     * Bayesian Independent-Samples T: Priors…, Variance known, a Normal prior on the means with a
     * location of 0 for the second group (only the scales must be above 0): Continue takes it.
     */
    @Test
    void bayesianIndependentSamplesPriorsTakeALocationOfZero() throws Exception {
        BaseProcedureDialog dlg = open("analyze_bayesian_indept_sample");
        // This button is found by its component name, not its text.
        SwingUtilities.invokeLater(() -> find(dlg.getContentPane(), JButton.class).stream()
            .filter(b -> "IDS_BAYESIAN_PRIORS_BUTTON".equals(b.getName())).findFirst().orElseThrow().doClick());
        IndeptPriorsSubDlg priors = (IndeptPriorsSubDlg) showing(IndeptPriorsSubDlg.class);
        assertNotNull(priors, "Priors... opens its sub-dialog");
        try {
            SwingUtilities.invokeAndWait(() -> {
                // Variance known must be chosen first so the two variance fields take the values 1
                // and 2.
                radio(priors, priors.getResString("IDS_INDEPT_VARIANCE_KNOWN")).doClick();
                List<FloatTextField> variances = find(priors.getContentPane(), FloatTextField.class);
                variances.get(0).setText("1");
                variances.get(1).setText("2");
                radio(priors, priors.getResString("IDS_INDEPT_MEAN_NORMAL")).doClick();
                JTable means = find(priors.getContentPane(), JTable.class).get(0);
                // Row 0 holds the locations and row 1 the scales, with columns 1 and 2 for the two
                // groups; the 0 is the second group's location.
                means.setValueAt("5", 0, 1); // locations
                means.setValueAt("0", 0, 2);
                means.setValueAt("2", 1, 1); // scales
                means.setValueAt("3", 1, 2);
            });
            SwingUtilities.invokeLater(() -> button(priors, ResUtil.getCommonDlgString("IDS_CONTINUE")).doClick());
            // Continue counts as accepting the values only if the sub-dialog closes within the
            // wait.
            assertNotNull(await(() -> priors.isShowing() ? null : priors), "Continue takes a location of 0");
        } finally {
            // Any option-pane message still showing, such as one a refused Continue raises, is
            // disposed first so the Cancel clicks below can go through.
            SwingUtilities.invokeAndWait(() -> {
                for (Window w : Window.getWindows())
                    if (w instanceof JDialog && w.isShowing() && find((JDialog) w, JOptionPane.class).size() > 0) w.dispose();
            });
            // The sub-dialog is still open only if Continue did not close it, and is then
            // cancelled.
            if (priors.isShowing())
                SwingUtilities.invokeAndWait(() -> button(priors, ResUtil.getCommonDlgString("IDS_CANCEL")).doClick());
            SwingUtilities.invokeAndWait(() -> button(dlg, ResUtil.getCommonDlgString("IDS_CANCEL")).doClick());
        }
    }

    /**
     * Bayesian One-Sample Binomial: the rows share one category combo; a cutpoint typed for one
     * variable stays when its category cell is opened again, and left as it is, after the other
     * variable's category was set.
     */
    @Test
    void bayesianBinomialKeepsACutpointWhenItsCategoryCellIsOpenedAgain() throws Exception {
        BaseProcedureDialog dlg = open("analyze_bayesian_one_sample_bi");
        // Carries the cell value out of the event-thread task to the assertion on the test thread.
        AtomicReference<Object> cutpoint = new AtomicReference<>();
        try {
            SwingUtilities.invokeAndWait(() -> {
                moveWithArrows(dlg, "weight height");
                JTable table = find(dlg.getContentPane(), JTable.class).get(0);
                // Row 0, weight, gets the cutpoint category with 70, and row 1, height, the level
                // category with 170.
                String[][] choices = {{"IDS_BINOMIAL_COMBO_CUTPOINT", "70"}, {"IDS_BINOMIAL_COMBO_LEVEL", "170"}};
                for (int row = 0; row < 2; row++) {
                    // Column 7 holds the category combo and column 8 its value. Selecting the row
                    // before editing makes the shared combo edit that row.
                    table.changeSelection(row, 7, false, false);
                    table.editCellAt(row, 7);
                    ((JComboBox<?>) table.getEditorComponent()).setSelectedItem(dlg.getResString(choices[row][0]));
                    // Committing the combo choice before the value is typed keeps the category
                    // from being applied over the new value.
                    if (table.isEditing()) table.getCellEditor().stopCellEditing();
                    table.setValueAt(choices[row][1], row, 8);
                }
                // Opens weight's category cell again and closes it without a change; its value
                // must still read 70.
                table.changeSelection(0, 7, false, false);
                table.editCellAt(0, 7);
                table.getCellEditor().stopCellEditing();
                cutpoint.set(table.getValueAt(0, 8));
            });
            assertEquals("70", cutpoint.get(), "weight's cutpoint");
        } finally {
            SwingUtilities.invokeAndWait(() -> button(dlg, ResUtil.getCommonDlgString("IDS_CANCEL")).doClick());
        }
    }

    /**
     * Multilayer Perceptron: Both is chosen for the stopping rules' data while training is online; back
     * on batch training the Options tab disables Both, and the pasted stopping rules use AUTO.
     */
    @Test
    void multilayerPerceptronClosesTheStoppingRulesDataOnceBatchTrainingDisablesBoth() throws Exception {
        BaseProcedureDialog dlg = open("analyze_neural_networks_multilayer_perceptron");
        String syntax = paste(dlg, d -> {
            moveWithArrows(d, "region", null, "weight");
            JTabbedPane tabs = find(d.getContentPane(), JTabbedPane.class).get(0);
            // Online training must be set before Both can be chosen on the Options tab.
            tabs.setSelectedIndex(3); // Training
            radio(d, d.getResString("IDS_NNET_MLP_TRAINING_TYPE_ONLINE")).doClick();
            tabs.setSelectedIndex(7); // Options
            radio(d, d.getResString("IDS_NNET_MLP_STOPPING_RULE_USE_DATA_BOTH")).doClick();
            // Going back to batch training after Both is chosen is what must turn Both off.
            tabs.setSelectedIndex(3);
            radio(d, d.getResString("IDS_NNET_MLP_TRAINING_TYPE_BATCH")).doClick();
            // The Options tab is shown again before Paste, so the paste happens with the tab on
            // show that disables Both.
            tabs.setSelectedIndex(7);
        });
        assertTrue(syntax.contains("/STOPPINGRULES ERRORSTEPS= 1 (DATA=AUTO) TRAININGTIMER=ON"), syntax);
    }

    /**
     * Bayesian Linear Regression: F-tests…, the covariate given a test value and the intercept left out
     * (its default): the pasted F test carries the test value.
     */
    @Test
    void bayesianLinearRegressionFTestKeepsTheTestValueWithoutTheIntercept() throws Exception {
        BaseProcedureDialog dlg = open("analyze_bayesian_univariate_regression");
        // height goes with the first arrow and weight with the third; the null skips the second
        // arrow.
        SwingUtilities.invokeAndWait(() -> moveWithArrows(dlg, "height", null, "weight"));
        SwingUtilities.invokeLater(() -> button(dlg, "F-tests...").doClick());
        BULRFTestsSubDlg fTests = (BULRFTestsSubDlg) showing(BULRFTestsSubDlg.class);
        assertNotNull(fTests, "F-tests... opens its sub-dialog");
        Thread.sleep(300); // the sub-dialog's state is loaded after it is made
        SwingUtilities.invokeAndWait(() -> {
            find(fTests.getContentPane(), SrcVariableList.class).get(0).setSelectedIndex(0); // weight
            find(fTests.getContentPane(), ArrowButton.class).get(0).doClick();
            // Row 0, column 1 of the test table takes weight's test value of 2; the intercept is
            // left at its default.
            find(fTests.getContentPane(), JTable.class).get(0).setValueAt("2", 0, 1);
            button(fTests, ResUtil.getCommonDlgString("IDS_CONTINUE")).doClick();
        });
        assertNotNull(await(() -> fTests.isShowing() ? null : fTests), "Continue closes the sub-dialog");
        // No further choices are made; only the sub-dialog's saved state is pasted.
        String syntax = paste(dlg, d -> { });
        assertTrue(syntax.contains("/FTEST VARIABLES=weight  INTERCEPT=FALSE TESTVALUES=2"), syntax);
    }

    /**
     * Bayesian Linear Regression: Predict… shows a row for each covariate to give its value, and the
     * value given is pasted as the regressor.
     */
    @Test
    void bayesianLinearRegressionPredictListsTheCovariateAndPastesItsValue() throws Exception {
        BaseProcedureDialog dlg = open("analyze_bayesian_univariate_regression");
        SwingUtilities.invokeAndWait(() -> moveWithArrows(dlg, "height", null, "weight"));
        SwingUtilities.invokeLater(() -> button(dlg, "Predict...").doClick());
        BULRPredictSubDlg predict = (BULRPredictSubDlg) showing(BULRPredictSubDlg.class);
        assertNotNull(predict, "Predict... opens its sub-dialog");
        Thread.sleep(300); // the sub-dialog's state is loaded after it is made
        AtomicReference<Integer> rows = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            JTable regressors = find(predict.getContentPane(), JTable.class).get(0);
            rows.set(regressors.getRowCount());
            // The value is set only when there is exactly one row, so a wrong row count fails on
            // the assertion below and not on an exception.
            if (rows.get() == 1) regressors.setValueAt("5", 0, 1);
            button(predict, ResUtil.getCommonDlgString("IDS_CONTINUE")).doClick();
        });
        assertEquals(1, rows.get(), "a row for weight");
        assertNotNull(await(() -> predict.isShowing() ? null : predict), "Continue closes the sub-dialog");
        String syntax = paste(dlg, d -> { });
        assertTrue(syntax.contains("/PREDICT REGRESSORS=5"), syntax);
    }

    @Test
    void nearestNeighborPastesWithATrainingShareTypedWithADecimalComma() throws Exception {
        // The locale is shared across the client, so the old one is put back in finally for the
        // other tests.
        Locale before = UIToolResUtil.getSPSSLocale();
        UIToolResUtil.setSPSSLocale(Locale.GERMANY); // before the dialog is made: its number fields take the locale's separator
        try {
            BaseProcedureDialog dlg = open("analyze_classify_nearest_neighbor");
            String syntax = paste(dlg, d -> {
                moveWithArrows(d, "weight", "height");
                // 65,5 uses the German decimal comma; the paste succeeds only if the field reads
                // it as a number under that locale.
                find(((NearestNeighborAnalysisDlg) d).getPartitionsTab(), FloatTextField.class).get(0).setText("65,5");
            });
            assertTrue(syntax.contains("KNN weight (MLEVEL=S) WITH height"), syntax);
        } finally {
            UIToolResUtil.setSPSSLocale(before);
        }
    }
}
