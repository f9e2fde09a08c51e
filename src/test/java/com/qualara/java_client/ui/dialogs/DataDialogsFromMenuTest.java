/*
 * Opens dialogs the way their menu actions do and drives them with their own controls on the Swing
 * event thread, then checks the command text Paste leaves in the dialog. A one-time setup installs
 * the UI agent and a three-variable dataset in the shared static sData, which most tests load into
 * a dialog's source list. Each dialog is built by reflection from its action's launch path, with a
 * new JFrame as owner. Modal subdialogs and prompts are opened with invokeLater so the test thread
 * is not blocked. The test thread then polls for them with await and showing and acts on them
 * inside invokeAndWait. The helpers find, button and labelled walk the component tree and pick
 * controls by their text.
 */
package com.qualara.java_client.ui.dialogs;

import static org.junit.jupiter.api.Assertions.*;

import com.qualara.backend.standin.StatsBackendStandIn;
import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.LogonMgr;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.ORIGINATOR_ID;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.documents.HierarchyDocumentManager;
import com.qualara.java_client.core.documents.IAppMgr;
import com.qualara.java_client.core.documents.ISpssUIAgent;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.data.dictionary.SpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.ServerObject;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.BasicACRWidget;
import com.qualara.java_client.ui.controls.ExpressionBuilderTextArea;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.dialogs.base.data.aggregate.AggregateFunction;
import com.qualara.java_client.ui.dialogs.base.data.aggregate.AggregateNameLabel;
import com.qualara.java_client.ui.dialogs.base.data.merge_files.add_cases.AddCasesDlg;
import com.qualara.java_client.ui.dialogs.base.data.merge_files.add_cases.AddCasesGating;
import com.qualara.java_client.ui.dialogs.base.data.select_cases.SelectCasesIf;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.doc_util.ProcedureDialogLoader;
import com.qualara.java_client.ui.doc_types.actions.ProcedureAction;
import com.qualara.java_client.ui.resources.ResUtil;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.BeforeAll;
import java.util.function.Supplier;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Procedure dialogs of the Data menu as a new user reaches them behind the licence check: the
 * menu's action opens its dialog by its launch path, the dataset's variables are given to it (a
 * detached dataset: there is no statistics backend), choices are made with the dialog's own
 * controls and Paste hands the command back.
 */
class DataDialogsFromMenuTest {

    /**
     * Shared by every test: weight and height at scale level and region nominal, all in F format
     * with width 8 and 2 decimals; tests read its dataset id to fill source lists.
     */
    private static SpssDataSrc sData;

    /**
     * Runs once before all tests; the dialogs built later need the UI agent and the detached
     * dataset already in place.
     */
    @BeforeAll
    static void startBehindTheLicenceCheck() {
        CommandLine.initializeCommandLine(new String[0]);
        // The command line is initialized first, so this flag is set on the state just created.
        CommandLine.setShowWelcomeDialog(false); // the welcome page off (modal, it waits for the user)
        // The same agent is registered with the app manager before it sets the look and feel, so
        // dialogs built afterwards pick both up.
        ISpssUIAgent agent = SpssMgr.getInstance();
        AppMgr.getAppMgr().setUIAgent(agent);
        agent.setLookAndFeel();
        // The dataset id uses number 9 and the variables use 90, 91 and 92 from the loop, so no
        // two ids are equal.
        sData = new SpssDataSrc(new LocallyUniqueId(ORIGINATOR_ID.DATAMGR_ORIGINATOR, 9));
        String[] names = {"weight", "height", "region"};
        // The index both places each variable and picks its level: only i == 2 (region) is
        // nominal. The order weight, height, region is the order later assertions expect.
        for (int i = 0; i < names.length; i++) {
            SpssVariable v = new SpssVariable();
            v.setName(names[i]);
            v.setId(new LocallyUniqueId(ORIGINATOR_ID.DATAMGR_ORIGINATOR, 90 + i));
            v.setMeasurementLevel(i == 2 ? MeasurementLevel.nominal : MeasurementLevel.scale);
            v.setFormat(new SPSS_Format(FormatType.F, (short) 8, (byte) 2));
            sData.insertVariable(i, v);
        }
        // Tests that load sData.getDataSetId() into a source list rely on this dataset being the
        // one the data manager holds.
        DataMgr.getDataMgr().setDetachedDataset(sData);
    }

    /**
     * Builds Aggregate, moves region with the first arrow and weight with the second, ticks Number
     * of cases, then pastes. The expected command adds the results to the active dataset: break on
     * region, weight_mean as MEAN(weight), and N_BREAK as the case count.
     */
    @Test
    void aggregateOpensForANewUserAndPastesItsCommand() throws Exception {
        // a new user (no file chooser used yet) has no data files folder: FileLocationsUtil answers ""
        ProcedureAction action = (ProcedureAction) ActionCatalog.getActionCatalog().getSpssAction("data_aggregate");
        AtomicReference<BaseProcedureDialog> ref = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                // The launch path is a class name; that class must have a public constructor
                // taking a JFrame. Swing components are built here on the event thread.
                ref.set((BaseProcedureDialog) Class.forName(action.getDlgLaunchPath()).getConstructor(JFrame.class).newInstance(new JFrame()));
            } catch (ReflectiveOperationException e) {
                // Wrapped unchecked because the Runnable cannot throw a checked exception;
                // invokeAndWait then reports it as an InvocationTargetException and the test
                // fails.
                throw new IllegalStateException(e);
            }
            BaseProcedureDialog dlg = ref.get();
            // Each test that reads getGeneratedSyntax after Paste turns this off first.
            dlg.setPasteExecuteSyntax(false);
            // find searches depth-first, so get(0) is the first source list in component order.
            SrcVariableList source = find(dlg.getContentPane(), SrcVariableList.class).get(0);
            source.loadFromDataset(sData.getDataSetId());
            // region as the break variable, weight summarized (its mean), and the number of cases
            List<AbstractButton> arrows = new ArrayList<>();
            for (AbstractButton b : find(dlg.getContentPane(), AbstractButton.class))
                if (b instanceof SpssArrowButton) arrows.add(b);
            // The arrow moves what is selected, so each selection has to come before its click.
            select(source, "region");
            arrows.get(0).doClick();
            select(source, "weight");
            arrows.get(1).doClick();
            // The checkbox is picked by its visible text; orElseThrow fails the test if no such
            // box exists.
            find(dlg.getContentPane(), javax.swing.JCheckBox.class).stream()
                .filter(c -> "Number of cases".equals(c.getText())).findFirst().orElseThrow().doClick();
        });
        // Paste runs in a second event-thread task, after all the setup above has finished.
        BaseProcedureDialog dlg = ref.get();
        SwingUtilities.invokeAndWait(() -> button(dlg, JButton.class, ResUtil.getCommonDlgString("IDS_PASTE")).doClick());
        String syntax = dlg.getGeneratedSyntax();
        assertNotNull(syntax, "Paste gives the command");
        // Exact text: each subcommand on its own line with two leading spaces, and the final
        // period after N.
        assertTrue(syntax.contains("AGGREGATE\n  /OUTFILE=* MODE=ADDVARIABLES\n  /BREAK=region\n  /weight_mean=MEAN(weight)\n  /N_BREAK=N."), syntax);
    }

    /**
     * JUnit gives a fresh temporary directory per test instance; it holds the CSV files, the
     * backend's home and aggr.sav.
     */
    @TempDir
    Path home;

    /**
     * Data > Merge Files > Add Cases with the client logged on to the backend stand-in and two CSV
     * files opened by GET DATA: the first dialog takes the other open dataset, Add Cases lists the
     * variables of both, a variable of the other dataset moved with the arrow is kept and Paste gives
     * ADD FILES dropping the variables left unpaired.
     */
    @Test
    void addCasesListsBothDatasetsAndPastesAddFiles() throws Exception {
        // Set only when unset, so a value already given to the run is kept.
        if (System.getProperty("application.home") == null)
            System.setProperty("application.home", home.toString());
        // Both files share weight, height and region. more.csv adds age, and people.csv adds
        // visits and day, which become the unpaired variables checked later.
        Files.writeString(home.resolve("more.csv"), "weight,height,region,age\n60,150,north,30\n99,199,east,45\n");
        Files.writeString(home.resolve("people.csv"), "weight,height,region,visits,day\n70.5,172,north,3,2024-01-05\n82,180,south,5,2024-02-11\n");
        try (StatsBackendStandIn backend = new StatsBackendStandIn(0, "alice", "s3cret", home.toFile()).start()) {
            AppMgr app = (AppMgr) AppMgr.getAppMgr();
            // The core is started and the document and output managers are created before the UI
            // starts and the logon runs.
            app.registerCoreErrorHandler(true);
            app.startLimitedCore();
            HierarchyDocumentManager.getManager();
            OutputManager.getOutputManager();
            ServerObject server = new ServerObject("127.0.0.1", "stand-in", backend.getPort());
            server.setUserID("alice");
            server.setPassword("s3cret");
            server.setUseCredentials(true);
            server.setSslProtocolType(ServerObject.SslProtocolType.SslNotUsed);
            LogonMgr logon = LogonMgr.getLogonMgr();
            // The minus one turns AddServer's result into the index of the server just added, as
            // the code uses it.
            logon.setDefaultServer(logon.AddServer(server) - 1, true);
            app.getUIAgent().startUI();
            // Logon has to succeed before any syntax is sent to the backend.
            assertTrue(app.startLogonSequence(IAppMgr.CoreStatus.RUNNING), "logged on");
            // people.csv is opened second, so its data editor is the window looked up below and
            // the one the menu action starts from.
            assertTrue(SyntaxMgr.getSyntaxMgr().executeSyntax("GET DATA /TYPE=TXT /FILE='more.csv' /DELIMITERS=\",\".\n"
                    + "GET DATA /TYPE=TXT /FILE='people.csv' /DELIMITERS=\",\".\n"));
            // Polls until a showing data editor whose title begins with the second file's name
            // appears; the result is null after 30 seconds.
            DataFrame people = await(() -> {
                for (Window w : Window.getWindows())
                    if (w instanceof DataFrame && w.isShowing() && ((DataFrame) w).getTitle().startsWith("people.csv"))
                        return (DataFrame) w;
                return null;
            });
            assertNotNull(people, "the second file's data editor window");

            ProcedureAction action = (ProcedureAction) ActionCatalog.getActionCatalog().getSpssAction("data_merge_files_add_cases");
            // invokeLater, not invokeAndWait: the dialog is modal, and waiting on it would block
            // until it closed.
            SwingUtilities.invokeLater(() -> ProcedureDialogLoader.showDialog(action, people)); // the menu item
            AddCasesGating gating = await(() -> showing(AddCasesGating.class));
            assertNotNull(gating, "the first dialog");
            SwingUtilities.invokeAndWait(() -> {
                // more.csv is chosen in the first dialog as the dataset whose cases are added to
                // people.csv.
                JList<?> datasets = find(gating.getContentPane(), JList.class).get(0);
                for (int i = 0; i < datasets.getModel().getSize(); i++)
                    if (String.valueOf(datasets.getModel().getElementAt(i)).startsWith("more.csv")) datasets.setSelectedIndex(i);
            });
            // Continue opens the modal Add Cases dialog, so it too is clicked with invokeLater.
            SwingUtilities.invokeLater(() -> button(gating, JButton.class, ResUtil.getCommonDlgString("IDS_CONTINUE")).doClick());
            AddCasesDlg dlg = await(() -> showing(AddCasesDlg.class));
            assertNotNull(dlg, "Add Cases opens past its first dialog");

            AtomicReference<String> syntax = new AtomicReference<>();
            AtomicReference<SpssArrowButton> arrow = new AtomicReference<>();
            SwingUtilities.invokeAndWait(() -> {
                List<JList> lists = find(dlg.getContentPane(), JList.class);
                // The unpaired list holds day and visits from people.csv and age from more.csv, in
                // that order; the paired list holds the three shared names.
                assertEquals(List.of("day", "visits", "age"), names(lists.get(0)), "unpaired: each dataset's own variables");
                assertEquals(List.of("weight", "height", "region"), names(lists.get(1)), "the variables both datasets hold");
                // a click on age gives its list the focus, which turns the arrow towards the new active dataset
                RegressionDialogsFromMenuTest.click(lists.get(0), "age", 1, 0);
                arrow.set(find(dlg.getContentPane(), SpssArrowButton.class).get(0));
            });
            // Polls outside the event thread until the arrow points right, which shows the focus
            // change has been handled.
            RegressionDialogsFromMenuTest.waitFor(() -> arrow.get().getArrowOrientation() == SpssArrowButton.ButtonOrientation.right);
            SwingUtilities.invokeAndWait(() -> {
                // Moves the selected age to the kept variables. Paste follows in the same task so
                // nothing runs between them.
                arrow.get().doClick();
                dlg.setPasteExecuteSyntax(false);
                button(dlg, JButton.class, ResUtil.getCommonDlgString("IDS_PASTE")).doClick();
                syntax.set(dlg.getGeneratedSyntax());
            });
            assertNotNull(syntax.get(), "Paste gives the command");
            // Expected: day and visits of the active file renamed to d0 and d1 and then dropped,
            // with more.csv referred to as DataSet2, followed by EXECUTE.
            assertTrue(syntax.get().contains("ADD FILES /FILE=*\n  /RENAME (day visits=d0 d1)\n  /FILE='DataSet2'\n  /DROP=d0 d1.\nEXECUTE."), syntax.get());
            DataServerProxy.getDataProxy().disconnect();
        }
    }

    /**
     * Casts each list element to ISpssVariable, so it throws ClassCastException on a list holding
     * anything else. It is called inside invokeAndWait.
     */
    private static List<String> names(JList<?> list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getModel().getSize(); i++)
            names.add(((ISpssVariable) list.getModel().getElementAt(i)).getName());
        return names;
    }

    /** Asks on the event thread until the lookup finds something, 30 seconds at most. */
    private static <T> T await(Supplier<T> lookup) throws Exception {
        AtomicReference<T> found = new AtomicReference<>();
        for (long end = System.currentTimeMillis() + 30000; found.get() == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(100);
            SwingUtilities.invokeAndWait(() -> found.set(lookup.get()));
        }
        return found.get();
    }

    /**
     * Returns the first showing window of the type in Window.getWindows order, or null if none is
     * showing.
     */
    private static <T> T showing(Class<T> type) {
        for (Window w : Window.getWindows())
            if (type.isInstance(w) && w.isShowing())
                return type.cast(w);
        return null;
    }

    /**
     * Matches by exact variable name; if no variable matches, the selection is left as it was.
     */
    private static void select(SrcVariableList list, String name) {
        for (int j = 0; j < list.getModel().getSize(); j++)
            if (list.getModel().getElementAt(j).getName().equals(name)) list.setSelectedIndex(j);
    }

    /**
     * Returns the first control of the type, in find's order, whose text equals the given text; a
     * NoSuchElementException fails the test if none matches.
     */
    private static <T extends AbstractButton> T button(Container c, Class<T> type, String text) {
        return find(c, type).stream().filter(b -> text.equals(b.getText())).findFirst().orElseThrow();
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

    /**
     * Data > Select Cases, "If condition is satisfied": a condition typed over two lines in the If
     * subdialog is pasted on one line, the line break read as a space between its words.
     */
    @Test
    void selectCasesPastesAConditionTypedOverTwoLines() throws Exception {
        ProcedureAction action = (ProcedureAction) ActionCatalog.getActionCatalog().getSpssAction("data_select_cases");
        AtomicReference<BaseProcedureDialog> ref = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                ref.set((BaseProcedureDialog) Class.forName(action.getDlgLaunchPath()).getConstructor(JFrame.class).newInstance(new JFrame()));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            BaseProcedureDialog dlg = ref.get();
            dlg.setPasteExecuteSyntax(false);
            // Chooses the If mode before the If button is pressed in the next step.
            button(dlg, JRadioButton.class, "If condition is satisfied").doClick();
        });
        BaseProcedureDialog dlg = ref.get();
        // The If subdialog is modal, so it is opened with invokeLater and found by polling.
        SwingUtilities.invokeLater(() -> button(dlg, JButton.class, ResUtil.getCommonDlgString("IDS_COMMON_IF_BUTTON")).doClick()); // the modal If subdialog
        SelectCasesIf ifDlg = await(() -> showing(SelectCasesIf.class));
        assertNotNull(ifDlg, "the If subdialog");
        SwingUtilities.invokeAndWait(() -> {
            // The line break is typed into the text directly; the assertion expects it pasted as a
            // single space.
            find(ifDlg.getContentPane(), ExpressionBuilderTextArea.class).get(0).setText("weight > 60\nAND height < 180");
            button(ifDlg, JButton.class, ResUtil.getCommonDlgString("IDS_CONTINUE")).doClick();
        });
        // Continue has closed the If subdialog, so Paste on the main dialog can run in one
        // event-thread task.
        SwingUtilities.invokeAndWait(() -> button(dlg, JButton.class, ResUtil.getCommonDlgString("IDS_PASTE")).doClick());
        String syntax = dlg.getGeneratedSyntax();
        assertNotNull(syntax, "Paste gives the command");
        assertTrue(syntax.contains("COMPUTE filter_$=(weight > 60 AND height < 180)."), syntax);
    }

    /**
     * Data > Define Multiple Response Sets: a set of two dichotomies is added, which empties the
     * form; typing the set's name again there leaves Change off (no set is chosen and the form
     * holds no variables).
     */
    @Test
    void defineMultRespSetsLeavesChangeOffForAnEmptyForm() throws Exception {
        // The action id reads analyze_tables, yet the dialog is checked here as the Data menu's
        // set definition.
        ProcedureAction action = (ProcedureAction) ActionCatalog.getActionCatalog().getSpssAction("analyze_tables_mult_res_sets");
        List<Object> seen = new ArrayList<>(); // sets listed, variables in the form, Change on
        SwingUtilities.invokeAndWait(() -> {
            BaseProcedureDialog dlg;
            try {
                dlg = (BaseProcedureDialog) Class.forName(action.getDlgLaunchPath()).getConstructor(JFrame.class).newInstance(new JFrame());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            SrcVariableList source = find(dlg.getContentPane(), SrcVariableList.class).get(0);
            source.loadFromDataset(sData.getDataSetId());
            // Interval 0 to 1 is inclusive: weight and height, which the first arrow moves into
            // the set.
            source.setSelectionInterval(0, 1); // weight and height into the set
            find(dlg.getContentPane(), SpssArrowButton.class).get(0).doClick();
            JTextField name = labelled(dlg, "Set name:");
            labelled(dlg, "Counted value:").setText("1");
            // The name is typed again after Add, so the second entry tests a form whose variable
            // list is empty.
            name.setText("both");
            BasicACRWidget sets = find(dlg.getContentPane(), BasicACRWidget.class).get(0);
            sets.getAddButton().doClick();
            name.setText("both");
            // In order: sets listed, variables left in the form, and whether Change is enabled;
            // expected 1, 0 and false.
            seen.add(sets.getListItemCount());
            seen.add(find(dlg.getContentPane(), TargetVariableList.class).get(0).getModel().getSize());
            seen.add(sets.isChangeEnabled());
            // Disposed here because this test never pastes, so the dialog does not stay open.
            dlg.dispose();
        });
        assertEquals(List.of(1, 0, false), seen, "the set is added, the form emptied, and Change needs a chosen set and two variables");
    }

    /** The text field that the label with the text (trimmed) is for. */
    private static JTextField labelled(Container c, String text) {
        // Compares the label text after trimming. It casts what the label is for to JTextField;
        // that is null when the label is for nothing, and other types throw ClassCastException.
        return (JTextField) find(c, JLabel.class).stream().filter(l -> text.equals(l.getText().trim())).findFirst().orElseThrow().getLabelFor();
    }

    /**
     * Data > Select Cases, If subdialog: Continue with a condition but no function chosen, then the
     * If subdialog again: with still no function chosen its function arrow stays off.
     */
    @Test
    void selectCasesIfLeavesTheFunctionArrowOffWithNoFunctionChosen() throws Exception {
        ProcedureAction action = (ProcedureAction) ActionCatalog.getActionCatalog().getSpssAction("data_select_cases");
        AtomicReference<BaseProcedureDialog> ref = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                ref.set((BaseProcedureDialog) Class.forName(action.getDlgLaunchPath()).getConstructor(JFrame.class).newInstance(new JFrame()));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            button(ref.get(), JRadioButton.class, "If condition is satisfied").doClick();
        });
        BaseProcedureDialog dlg = ref.get();
        List<Object> seen = new ArrayList<>(); // on each opening: the condition shown, the function arrow on
        List<SelectCasesIf> opened = new ArrayList<>();
        for (int open = 0; open < 2; open++) {
            SwingUtilities.invokeLater(() -> button(dlg, JButton.class, ResUtil.getCommonDlgString("IDS_COMMON_IF_BUTTON")).doClick()); // the modal If subdialog
            // Skips subdialogs already handled, so the second pass waits for a newly shown
            // instance rather than the first one.
            SelectCasesIf ifDlg = await(() -> {
                for (Window w : Window.getWindows())
                    if (w instanceof SelectCasesIf && w.isShowing() && !opened.contains(w)) return (SelectCasesIf) w;
                return null;
            });
            assertNotNull(ifDlg, "the If subdialog");
            opened.add(ifDlg);
            SwingUtilities.invokeAndWait(() -> {
                ExpressionBuilderTextArea condition = find(ifDlg.getContentPane(), ExpressionBuilderTextArea.class).get(0);
                // First opening expects an empty condition; the second expects the text typed on
                // the first pass.
                seen.add(condition.getText());
                seen.add(find(ifDlg.getContentPane(), ArrowButton.class).get(0).isEnabled());
                condition.setText("weight > 60");
                button(ifDlg, JButton.class, ResUtil.getCommonDlgString("IDS_CONTINUE")).doClick();
            });
        }
        SwingUtilities.invokeAndWait(dlg::dispose);
        // Expected in order: empty text, arrow off, then the kept condition and arrow still off.
        assertEquals(List.of("", false, "weight > 60", false), seen, "the condition is kept; the function arrow, which inserts the chosen function, stays off while none is chosen");
    }

    /**
     * Data > Aggregate: weight's mean is labelled "Mean weight" in the Name & Label subdialog, then
     * weight is summarized again; the new summary takes the next free name.
     */
    @Test
    void aggregateNamesASecondSummaryApartFromALabelledOne() throws Exception {
        ProcedureAction action = (ProcedureAction) ActionCatalog.getActionCatalog().getSpssAction("data_aggregate");
        AtomicReference<BaseProcedureDialog> ref = new AtomicReference<>();
        // Kept outside the task so the second summary below can reuse the same arrow.
        List<AbstractButton> arrows = new ArrayList<>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                ref.set((BaseProcedureDialog) Class.forName(action.getDlgLaunchPath()).getConstructor(JFrame.class).newInstance(new JFrame()));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            BaseProcedureDialog dlg = ref.get();
            dlg.setPasteExecuteSyntax(false);
            SrcVariableList source = find(dlg.getContentPane(), SrcVariableList.class).get(0);
            source.loadFromDataset(sData.getDataSetId());
            for (AbstractButton b : find(dlg.getContentPane(), AbstractButton.class))
                if (b instanceof SpssArrowButton) arrows.add(b);
            select(source, "region");
            arrows.get(0).doClick();
            select(source, "weight");
            arrows.get(1).doClick();
        });
        BaseProcedureDialog dlg = ref.get();
        // The button is found by literal text, not a resource string; invokeLater because the
        // subdialog is modal.
        SwingUtilities.invokeLater(() -> button(dlg, JButton.class, "Name & Label...").doClick()); // the modal Name & Label subdialog
        AggregateNameLabel nameLabel = await(() -> showing(AggregateNameLabel.class));
        assertNotNull(nameLabel, "the Name & Label subdialog");
        SwingUtilities.invokeAndWait(() -> {
            labelled(nameLabel, "Label:").setText("Mean weight");
            button(nameLabel, JButton.class, ResUtil.getCommonDlgString("IDS_CONTINUE")).doClick();
        });
        SwingUtilities.invokeAndWait(() -> {
            // weight is selected and summarized again; weight_mean is already taken, so the new
            // summary is expected to be named weight_mean_1.
            select(find(dlg.getContentPane(), SrcVariableList.class).get(0), "weight");
            arrows.get(1).doClick();
            button(dlg, JButton.class, ResUtil.getCommonDlgString("IDS_PASTE")).doClick();
        });
        String syntax = dlg.getGeneratedSyntax();
        assertNotNull(syntax, "Paste gives the command");
        // The expected text keeps a space between the label's closing quote and the line break.
        assertTrue(syntax.contains("/weight_mean 'Mean weight'=MEAN(weight) \n  /weight_mean_1=MEAN(weight)."), syntax);
    }

    /**
     * Data > Aggregate, Function subdialog: Percentages and Inside are chosen and Low and High left
     * empty, then Sum is picked; Continue takes Sum and Paste gives it.
     */
    @Test
    void aggregateFunctionTakesSumAfterInsideWithNoBounds() throws Exception {
        // In the Function subdialog, Percentages and Inside are chosen and then Sum, with Low and
        // High left empty, before Continue and Paste.
        ProcedureAction action = (ProcedureAction) ActionCatalog.getActionCatalog().getSpssAction("data_aggregate");
        AtomicReference<BaseProcedureDialog> ref = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                ref.set((BaseProcedureDialog) Class.forName(action.getDlgLaunchPath()).getConstructor(JFrame.class).newInstance(new JFrame()));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            BaseProcedureDialog dlg = ref.get();
            dlg.setPasteExecuteSyntax(false);
            SrcVariableList source = find(dlg.getContentPane(), SrcVariableList.class).get(0);
            source.loadFromDataset(sData.getDataSetId());
            List<AbstractButton> arrows = new ArrayList<>();
            for (AbstractButton b : find(dlg.getContentPane(), AbstractButton.class))
                if (b instanceof SpssArrowButton) arrows.add(b);
            select(source, "region");
            arrows.get(0).doClick();
            select(source, "weight");
            arrows.get(1).doClick();
        });
        BaseProcedureDialog dlg = ref.get();
        SwingUtilities.invokeLater(() -> button(dlg, JButton.class, "Function...").doClick()); // the modal Function subdialog
        AggregateFunction function = await(() -> showing(AggregateFunction.class));
        assertNotNull(function, "the Function subdialog");
        SwingUtilities.invokeAndWait(() -> {
            button(function, JRadioButton.class, "Percentages").doClick();
            button(function, JRadioButton.class, "Inside").doClick();
            // Sum is clicked last, so it is the function in force when Continue is pressed.
            button(function, JRadioButton.class, "Sum").doClick();
            button(function, JButton.class, ResUtil.getCommonDlgString("IDS_CONTINUE")).doClick();
        });
        SwingUtilities.invokeAndWait(() -> button(dlg, JButton.class, ResUtil.getCommonDlgString("IDS_PASTE")).doClick());
        String syntax = dlg.getGeneratedSyntax();
        assertNotNull(syntax, "Paste gives the command");
        // Only the summary's function changes: the default mean gives way to weight_sum as
        // SUM(weight).
        assertTrue(syntax.contains("/BREAK=region\n  /weight_sum=SUM(weight)."), syntax);
    }

    /**
     * Data > Aggregate, "Write a new data file" with Number of cases ticked, the chosen file already
     * there: Paste asks whether to replace it, and No leaves the file and pastes nothing.
     */
    @Test
    void aggregateAsksBeforeReplacingAFileWithTheNumberOfCases() throws Exception {
        // The file is written first with known content, so the last assertion can show it was left
        // untouched.
        Path existing = Files.writeString(home.resolve("aggr.sav"), "kept");
        ProcedureAction action = (ProcedureAction) ActionCatalog.getActionCatalog().getSpssAction("data_aggregate");
        AtomicReference<BaseProcedureDialog> ref = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                ref.set((BaseProcedureDialog) Class.forName(action.getDlgLaunchPath()).getConstructor(JFrame.class).newInstance(new JFrame()));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            BaseProcedureDialog dlg = ref.get();
            dlg.setPasteExecuteSyntax(false);
            SrcVariableList source = find(dlg.getContentPane(), SrcVariableList.class).get(0);
            source.loadFromDataset(sData.getDataSetId());
            List<AbstractButton> arrows = new ArrayList<>();
            for (AbstractButton b : find(dlg.getContentPane(), AbstractButton.class))
                if (b instanceof SpssArrowButton) arrows.add(b);
            select(source, "region");
            arrows.get(0).doClick();
            select(source, "weight");
            arrows.get(1).doClick();
            find(dlg.getContentPane(), javax.swing.JCheckBox.class).stream()
                .filter(c -> "Number of cases".equals(c.getText())).findFirst().orElseThrow().doClick();
            // With this radio chosen, the file field below names the output file.
            button(dlg, JRadioButton.class, "Write a new data file containing only the aggregated variables").doClick();
            find(dlg.getContentPane(), FileTextField.class).get(0).setText(existing.toString()); // as the file chooser leaves it
        });
        BaseProcedureDialog dlg = ref.get();
        // invokeLater because Paste waits on a modal replace prompt.
        SwingUtilities.invokeLater(() -> button(dlg, JButton.class, ResUtil.getCommonDlgString("IDS_PASTE")).doClick());
        // Any other showing JDialog with a No button counts as the prompt; the Aggregate dialog
        // itself is excluded.
        JDialog prompt = await(() -> {
            for (Window w : Window.getWindows())
                if (w instanceof JDialog && w != dlg && w.isShowing()
                        && find((JDialog) w, JButton.class).stream().anyMatch(b -> "No".equals(b.getText())))
                    return (JDialog) w;
            return null;
        });
        assertNotNull(prompt, "Paste asks before replacing the file");
        SwingUtilities.invokeAndWait(() -> button(prompt, JButton.class, "No").doClick());
        // Starts at a non-null value, so assertNull proves the dialog returned null and not that
        // the value was never set.
        AtomicReference<String> syntax = new AtomicReference<>("not read");
        SwingUtilities.invokeAndWait(() -> syntax.set(dlg.getGeneratedSyntax()));
        assertNull(syntax.get(), "No pastes nothing");
        // The file still holds the text written at the start of the test.
        assertEquals("kept", Files.readString(existing));
    }
}
