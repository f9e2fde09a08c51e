package com.qualara.java_client.ui.dialogs.complex_samples.select_sample;

import static org.junit.jupiter.api.Assertions.*;

import com.qualara.backend.standin.StatsBackendStandIn;
import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.LogonMgr;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.documents.HierarchyDocumentManager;
import com.qualara.java_client.core.documents.IAppMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.ServerObject;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.doc_types.actions.ProcedureAction;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.doc_util.ProcedureDialogLoader;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The Define dialog of the Sampling Wizard's sample size page (Analyze > Complex Samples > Select a
 * Sample), in a client logged on to the backend stand-in, with two stratification variables of
 * the wizard's first stage.
 */
class SWSampleSizeDefineSubDialogTest {

    @TempDir
    Path home;

    /**
     * A new plan with two stratification variables; on the sample size page, unequal values for
     * strata and Define...: cells selected across the last stratification column and the size
     * column, then the arrow to the exclude list. The stratification variable is excluded and the
     * size column stays.
     */
    @Test
    void excludingASelectionThatReachesTheSizeColumnKeepsTheSizeColumn() throws Exception {
        // Set only when absent, so a home given from outside is kept.
        if (System.getProperty("application.home") == null)
            System.setProperty("application.home", home.toString());
        // Two data rows; region and district become the two stratification variables, income stays
        // unused.
        Files.writeString(home.resolve("towns.csv"), "region,district,income\nnorth,a,10\nsouth,b,20\n");
        try (StatsBackendStandIn backend = new StatsBackendStandIn(0, "alice", "s3cret", home.toFile()).start()) {
            CommandLine.initializeCommandLine(new String[0]);
            CommandLine.setShowWelcomeDialog(false); // the welcome page off (modal, it waits for the user)
            AppMgr app = (AppMgr) AppMgr.getAppMgr();
            app.registerCoreErrorHandler(true);
            app.setUIAgent(SpssMgr.getInstance());
            // The core, the document managers and the look and feel are set up before startUI is
            // called below.
            app.startLimitedCore();
            HierarchyDocumentManager.getManager();
            OutputManager.getOutputManager();
            app.getUIAgent().setLookAndFeel();
            ServerObject server = new ServerObject("127.0.0.1", "stand-in", backend.getPort());
            server.setUserID("alice");
            server.setPassword("s3cret");
            server.setUseCredentials(true);
            server.setSslProtocolType(ServerObject.SslProtocolType.SslNotUsed);
            LogonMgr logon = LogonMgr.getLogonMgr();
            // AddServer's result minus one is taken as the new entry's index, so the logon
            // sequence uses this server as the default.
            logon.setDefaultServer(logon.AddServer(server) - 1, true);
            app.getUIAgent().startUI();
            // Asserted here so a failed logon stops the test at once instead of as a timeout
            // later.
            assertTrue(app.startLogonSequence(IAppMgr.CoreStatus.RUNNING), "logged on");
            // The delimiter is a comma, its quotes escaped inside the Java string.
            assertTrue(SyntaxMgr.getSyntaxMgr().executeSyntax("GET DATA /TYPE=TXT /FILE='towns.csv' /DELIMITERS=\",\".\n"));
            // The dataset's window comes up after the syntax has run, so it is polled for by its
            // title; null after 30 seconds fails the next assertion.
            DataFrame towns = await(() -> {
                for (Window w : Window.getWindows())
                    if (w instanceof DataFrame && w.isShowing() && ((DataFrame) w).getTitle().startsWith("towns.csv"))
                        return (DataFrame) w;
                return null;
            });
            assertNotNull(towns, "the file's dataset in the data editor");

            ProcedureAction action = (ProcedureAction) ActionCatalog.getActionCatalog().getSpssAction("analyze_complex_samples_sel");
            // invokeLater because the wizard is modal and showing it would hold this thread until
            // it closes.
            SwingUtilities.invokeLater(() -> ProcedureDialogLoader.showDialog(action, towns)); // the menu item
            SelectASampleWizardDlg wizard = await(() -> showing(SelectASampleWizardDlg.class));
            assertNotNull(wizard, "the Sampling Wizard opens");
            // Welcome: design a sample, saved to a new plan file
            SwingUtilities.invokeAndWait(() -> find(wizard.getContentPane(), JTextField.class).stream().filter(Component::isEnabled)
                    .findFirst().orElseThrow().setText(home.resolve("plan.csplan").toString()));
            SwingUtilities.invokeLater(() -> button(wizard, "Next  >").doClick());
            SWStage1DesignVarPage design = await(() -> {
                // The page counts as reached only once its panel is showing, not merely once the
                // model holds it.
                SWStage1DesignVarPage page = (SWStage1DesignVarPage) wizard.getWizardModel().getPage("SW_STAGE1_DESIGN_VAR_PAGE_ID");
                return page != null && page.getPanel().isShowing() ? page : null;
            });
            assertNotNull(design, "the design variables page");
            // Stratify by region and district
            SwingUtilities.invokeAndWait(() -> {
                SrcVariableList source = find(design.getPanel(), SrcVariableList.class).get(0);
                // Rows 0 and 1 are region and district, the first two variables in the CSV's
                // column order; the first arrow moves both to the strata list.
                source.setSelectionInterval(0, 1);
                find(design.getPanel(), ArrowButton.class).get(0).doClick();
                assertEquals(2, design.getStrataTargetList().getModel().getSize(), "region and district stratify");
            });
            // Next to the sampling method (the default kept), Next to the sample size
            SwingUtilities.invokeLater(() -> button(wizard, "Next  >").doClick());
            // The method page is recognised by one of its radio buttons; radio returns null until
            // it shows, so await keeps polling.
            assertNotNull(await(() -> radio(wizard, "With replacement (WR)")), "the sampling method page");
            SwingUtilities.invokeLater(() -> button(wizard, "Next  >").doClick());
            JRadioButton unequal = await(() -> radio(wizard, "Unequal values for strata:"));
            assertNotNull(unequal, "the sample size page");
            SwingUtilities.invokeAndWait(unequal::doClick);
            SwingUtilities.invokeLater(() -> button(wizard, "Define").doClick()); // the modal Define dialog
            SWStage1SampleSizeDefineSubDialog dlg = await(() -> showing(SWStage1SampleSizeDefineSubDialog.class));
            assertNotNull(dlg, "the Define dialog");
            // The table counts as ready only with at least three columns: the two strata and the
            // size column.
            JTable table = await(() -> {
                List<JTable> tables = find(dlg.getContentPane(), JTable.class);
                return tables.isEmpty() || tables.get(0).getColumnCount() < 3 ? null : tables.get(0);
            });
            assertNotNull(table, "the strata and the size column");
            List<Object> seen = new ArrayList<>();
            SwingUtilities.invokeAndWait(() -> {
                int cols = table.getColumnCount();
                // The last column's name is kept to check afterwards that the same column is still
                // last.
                String size = table.getColumnName(cols - 1);
                assertEquals(List.of("region", "district"), List.of(table.getColumnName(0), table.getColumnName(1)));
                // a drag from district's cell to the size cell of the first row
                table.changeSelection(0, cols - 2, false, false);
                table.changeSelection(0, cols - 1, false, true);
                SpssArrowButton arrow = find(dlg.getContentPane(), SpssArrowButton.class).get(0);
                assertTrue(arrow.isEnabled(), "the selection turns the arrow on");
                arrow.doClick();
                seen.add(table.getColumnCount());
                seen.add(table.getColumnName(table.getColumnCount() - 1).equals(size));
                // The exclude list is told apart by a first element that is not a String; a list
                // with no such element makes orElseThrow fail.
                JList<?> excluded = find(dlg.getContentPane(), JList.class).stream()
                        .filter(l -> l.getModel().getSize() > 0 && !(l.getModel().getElementAt(0) instanceof String)).findFirst().orElseThrow();
                List<Object> names = new ArrayList<>();
                for (int i = 0; i < excluded.getModel().getSize(); i++) {
                    Object v = excluded.getModel().getElementAt(i);
                    // A null element is kept as null so it shows up in the comparison.
                    names.add(v == null ? null : ((ISpssVariable) v).getName());
                }
                seen.add(names);
                dlg.dispose();
                wizard.dispose();
            });
            // Expected: the column count drops from 3 to 2, the last column is still the size
            // column, and only district is excluded.
            assertEquals(List.of(2, true, List.of("district")), seen, "district is excluded; region and the size column stay");
            DataServerProxy.getDataProxy().disconnect();
        }
    }

    /**
     * Returns the first showing window of the type, or null, which lets await keep polling.
     */
    private static <T> T showing(Class<T> type) {
        for (Window w : Window.getWindows())
            if (type.isInstance(w) && w.isShowing())
                return type.cast(w);
        return null;
    }

    /**
     * Returns null when not found, for use inside await; button throws instead, as it is called
     * only once its page is up.
     */
    private static JRadioButton radio(Container c, String text) {
        return find(c, JRadioButton.class).stream().filter(b -> b.isShowing() && text.equals(b.getText())).findFirst().orElse(null);
    }

    private static JButton button(Container c, String text) {
        return find(c, JButton.class).stream().filter(b -> b.isShowing() && text.equals(b.getText())).findFirst().orElseThrow();
    }

    /** Asks on the event thread until the lookup finds something, 30 seconds at most. */
    private static <T> T await(Supplier<T> lookup) throws Exception {
        // Each round sleeps 100 ms and then runs the lookup on the event thread, since it reads
        // Swing components; the loop ends on a non-null result or once 30000 ms have passed, so at
        // most about 300 rounds.
        AtomicReference<T> found = new AtomicReference<>();
        for (long end = System.currentTimeMillis() + 30000; found.get() == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(100);
            SwingUtilities.invokeAndWait(() -> found.set(lookup.get()));
        }
        return found.get();
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> find(Container c, Class<T> type) {
        // Depth first, a parent before its descendants; a matching container and matches inside it
        // are both returned.
        List<T> found = new ArrayList<>();
        for (Component child : c.getComponents()) {
            if (type.isInstance(child)) found.add((T) child);
            if (child instanceof Container) found.addAll(find((Container) child, type));
        }
        return found;
    }
}
