/*
 * Builds the Proximity Mapping dialog from its class with a new frame, chooses the Unconditional
 * model on the Model tab and drives the Define Transformation sub dialog with its radio buttons
 * and Continue or Cancel. Each test then reads the main dialog's syntax, or reopens the sub
 * dialog, to check what was kept. define presses the button in a later event because the sub
 * dialog is modal, waits for it, makes all choices in one event-thread task and waits until they
 * close it. waitFor checks up to 100 times, 100 ms apart, and fails the test on timeout.
 */
package com.qualara.java_client.ui.dialogs.market_research.mapping.proxmap;

import static org.junit.jupiter.api.Assertions.*;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.documents.ISpssUIAgent;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.IntTextField;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The Proximity Mapping dialog's Define Transformation sub dialog, opened with the Model tab's button
 * as a user does (the dialog is started by its class with a frame, as a menu action starts it).
 */
class DefineTransformationSubDlgTest {

    /**
     * Runs once for the class, so the command line, UI agent and look and feel exist before any
     * dialog is built.
     */
    @BeforeAll
    static void startBehindTheLicenceCheck() {
        CommandLine.initializeCommandLine(new String[0]);
        ISpssUIAgent agent = SpssMgr.getInstance();
        AppMgr.getAppMgr().setUIAgent(agent);
        agent.setLookAndFeel();
    }

    @Test
    void splineKnotsAtPercentilesAreKeptAndShownAgain() throws Exception {
        LeidenProxmapDlg dlg = openWithUnconditionalModel();
        Container model = tab(dlg, "Model");
        // a spline with its knots at percentiles
        define(dlg, model, sub -> {
            radio(sub, "Spline").doClick();
            radio(sub, "Percentiles").doClick();
            // Continue closes the sub dialog, which ends define's final wait.
            button(sub, ResUtil.getCommonDlgString("IDS_CONTINUE")).doClick();
        });
        AtomicReference<String> syntax = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> syntax.set(dlg.generateSyntax()));
        // The syntax is the failure message, so a mismatch shows what was generated.
        assertTrue(syntax.get().contains(",PERCENTILES)"), syntax.get());
        // opened again, the sub dialog shows the knots at percentiles
        AtomicReference<Boolean> percentiles = new AtomicReference<>();
        define(dlg, model, sub -> {
            // Read while the sub dialog is still open; Cancel then closes it so define returns.
            percentiles.set(radio(sub, "Percentiles").isSelected());
            button(sub, ResUtil.getCommonDlgString("IDS_CANCEL")).doClick();
        });
        SwingUtilities.invokeAndWait(dlg::dispose);
        // Asserted after the dispose, so a failure does not leave the dialog open.
        assertTrue(percentiles.get(), "Percentiles is selected when the sub dialog is opened again");
    }

    @Test
    void continueTakesAnotherTypeOnceTheSplineDegreeWasCleared() throws Exception {
        LeidenProxmapDlg dlg = openWithUnconditionalModel();
        Container model = tab(dlg, "Model");
        // the spline's degree emptied, then ordinal chosen, which has no degree
        define(dlg, model, sub -> {
            radio(sub, "Spline").doClick();
            // The first integer field is emptied before Ordinal is chosen, so Continue has to
            // accept a blank field the chosen type does not use.
            find(sub.getContentPane(), IntTextField.class).get(0).setText("");
            radio(sub, "Ordinal").doClick();
            button(sub, ResUtil.getCommonDlgString("IDS_CONTINUE")).doClick();
        });
        AtomicReference<String> syntax = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            syntax.set(dlg.generateSyntax());
            dlg.dispose();
        });
        assertTrue(syntax.get().contains("/TRANSFORMATIONS ORDINAL(UNTIE)"), syntax.get());
    }

    /** Opens the dialog on its Model tab with one transformation for all sources (Unconditional). */
    private static LeidenProxmapDlg openWithUnconditionalModel() throws Exception {
        AtomicReference<LeidenProxmapDlg> ref = new AtomicReference<>();
        // Built on the event thread, owned by a new frame.
        SwingUtilities.invokeAndWait(() -> ref.set(new LeidenProxmapDlg(new JFrame())));
        LeidenProxmapDlg dlg = ref.get();
        // invokeLater because setVisible on the modal dialog holds the calling thread until it
        // closes.
        SwingUtilities.invokeLater(() -> dlg.setVisible(true));
        waitFor(dlg::isShowing);
        Container model = tab(dlg, "Model");
        SwingUtilities.invokeAndWait(() -> {
            // The Model tab is selected first so its controls are showing when Unconditional is
            // clicked.
            find(dlg.getContentPane(), JTabbedPane.class).get(0).setSelectedComponent(model);
            radio(model, "Unconditional").doClick();
        });
        return dlg;
    }

    /** Presses the tab's enabled Define Transformation button and makes the choices in the sub dialog it opens. */
    private static void define(JDialog dlg, Container model, Consumer<JDialog> choices) throws Exception {
        // orElseThrow fails the test when the button is missing or still disabled.
        JButton define = find(model, JButton.class).stream().filter(b -> "Define Transformation".equals(b.getText()) && b.isEnabled()).findFirst().orElseThrow();
        SwingUtilities.invokeLater(define::doClick);
        AtomicReference<JDialog> sub = new AtomicReference<>();
        waitFor(() -> {
            for (Window w : Window.getWindows()) {
                // Any showing sub dialog window other than the main one; if several match, the
                // last one in the list wins.
                if (w != dlg && w.isShowing() && w instanceof DefineTransformationSubDlg) sub.set((JDialog) w);
            }
            return sub.get() != null;
        });
        // let the sub dialog load its state before choosing
        Thread.sleep(500);
        // The empty task runs after the events queued before it, so the sub dialog has finished
        // loading when the choices are made.
        SwingUtilities.invokeAndWait(() -> { });
        SwingUtilities.invokeAndWait(() -> choices.accept(sub.get()));
        // The choices must close the sub dialog; otherwise waitFor fails after about ten seconds.
        waitFor(() -> !sub.get().isShowing());
    }

    private static Container tab(Container c, String title) {
        JTabbedPane tabs = find(c, JTabbedPane.class).get(0);
        // An unknown title gives indexOfTab -1, and getComponentAt then fails.
        return (Container) tabs.getComponentAt(tabs.indexOfTab(title));
    }

    private static JButton button(Container c, String text) {
        // Unlike the other file's helper there is no isShowing filter: the first match in tree
        // order is taken.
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

    private static void waitFor(BooleanSupplier condition) throws Exception {
        // At most 100 waits of 100 ms; the condition is checked once more by the assertion.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) Thread.sleep(100);
        assertTrue(condition.getAsBoolean(), "timed out");
    }
}
