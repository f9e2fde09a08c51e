/*
 * Starts the client in a child JVM that has empty home and application folders, so it runs as a
 * new user. The parent then reads the child's output. In the child, NewUser starts a daemon thread
 * and then calls Driver.main. The thread waits for the licence-type dialog and prints the dialog's
 * title, the look and feel and the button texts. It then clicks the wizard button, reports whether
 * the dialog is still showing and finally closes the dialog. The parent checks the exit code and
 * those printed lines, and that no MissingResourceException was printed.
 */
package com.qualara.java_client.core.common;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;
import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The client starts from Driver, plugs in its UI (SpssMgr), sets its own look and feel and, for a new
 * user, asks for the licence type before the licence check. The run below takes the licence-wizard
 * choice (the wizard is not installed, so the dialog stays) and then closes the dialog, which ends the client.
 */
class DriverTest {

    @TempDir
    Path dir;

    @Test
    void aNewUserIsAskedForTheLicenceTypeInTheClientsLookAndFeel() throws Exception {
        // A headless machine cannot show the dialog, so the test is skipped there rather than
        // failed.
        Assumptions.assumeFalse(GraphicsEnvironment.isHeadless(), "the start opens a window");
        File home = dir.resolve("home").toFile();
        File app = dir.resolve("app").toFile();
        assertTrue(home.mkdirs() && app.mkdirs());
        // The child runs on this JVM's java binary with the test classpath. user.home and
        // application.home point to the fresh temporary folders.
        Process client = new ProcessBuilder(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
            "-Duser.home=" + home, "-Dapplication.home=" + app,
            "-cp", System.getProperty("java.class.path"), NewUser.class.getName())
            .redirectErrorStream(true).redirectOutput(dir.resolve("out.txt").toFile()).start();
        // The child gets up to 120 seconds to end by itself after the dialog is closed.
        assertTrue(client.waitFor(120, TimeUnit.SECONDS), "the client ends by itself");
        String out = new String(Files.readAllBytes(dir.resolve("out.txt")));
        // The whole output is the failure message, so any stack trace from the child shows up in
        // the report.
        assertEquals(0, client.exitValue(), out);
        assertTrue(out.contains("dialog: Statistics | CobaltLookAndFeel"), out);
        assertTrue(out.contains("[Log in with your account]") && out.contains("[Launch License Wizard]"), out);
        assertTrue(out.contains("after the wizard choice: showing"), out);
        assertFalse(out.contains("MissingResourceException"), out);
    }

    /** Starts the client as a new user does and plays the user at the licence-type dialog. */
    public static class NewUser {
        public static void main(String[] args) throws Exception {
            // Every 200 ms the thread scans all windows for a showing one whose class's simple
            // name is ChooseLicenseTypeDlg.
            Thread user = new Thread(() -> {
                try {
                    JDialog dlg = null;
                    while (dlg == null) {
                        Thread.sleep(200);
                        for (Window w : Window.getWindows())
                            if (w.isShowing() && w.getClass().getSimpleName().equals("ChooseLicenseTypeDlg"))
                                dlg = (JDialog) w;
                    }
                    // This pause gives the dialog time before its components are read.
                    Thread.sleep(500);
                    JDialog shown = dlg;
                    StringBuilder buttons = new StringBuilder();
                    AbstractButton[] wizard = new AbstractButton[1];
                    // The Swing components are read on the event thread. The one-element array
                    // carries the wizard button out of the lambda.
                    SwingUtilities.invokeAndWait(() -> collect(shown, buttons, wizard));
                    System.out.println("dialog: " + shown.getTitle() + " | " + UIManager.getLookAndFeel().getName() + " " + buttons);
                    // The click also runs on the event thread, and invokeAndWait returns only
                    // after the click's listeners have run.
                    SwingUtilities.invokeAndWait(wizard[0]::doClick);
                    Thread.sleep(500);
                    // The parent expects "showing" here, because the dialog stays open after the
                    // wizard choice.
                    System.out.println("after the wizard choice: " + (shown.isShowing() ? "showing" : "closed"));
                    // Closing the dialog is the step that lets the client end, which the parent
                    // waits for.
                    SwingUtilities.invokeLater(() -> shown.dispatchEvent(new WindowEvent(shown, WindowEvent.WINDOW_CLOSING)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            // As a daemon, this thread does not keep the child JVM alive once the client ends.
            user.setDaemon(true);
            user.start();
            // Driver.main runs on the main thread while the user thread watches for the dialog.
            Driver.main(args);
        }

        /**
         * Walks the component tree depth first and appends each button's text in tree order; a
         * button without text is appended as [null]. If several buttons contain "Wizard", the last
         * one found is kept.
         */
        private static void collect(Component c, StringBuilder buttons, AbstractButton[] wizard) {
            if (c instanceof AbstractButton) {
                String text = ((AbstractButton) c).getText();
                buttons.append('[').append(text).append(']');
                if (text != null && text.contains("Wizard"))
                    wizard[0] = (AbstractButton) c;
            }
            if (c instanceof Container)
                for (Component child : ((Container) c).getComponents())
                    collect(child, buttons, wizard);
        }
    }
}
