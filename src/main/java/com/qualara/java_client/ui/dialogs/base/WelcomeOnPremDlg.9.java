/*
 * Holds helper types for a welcome dialog. A button closes the dialog through the dialog's own
 * closing path, and its label depends on whether closing also exits the application. Two actions
 * open a fixed help topic or web page. A label paints a scaled image at an offset. An escape
 * action disposes a given dialog.
 */
package com.qualara.java_client.ui.dialogs.base;

import com.qualara.java_client.ui.dialogs.common.BaseSpssDialog;
import com.qualara.uitools.controls.ListToolTip;
import com.qualara.uitools.help.StatsHelp;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.event.TableModelListener;

public class WelcomeOnPremDlg extends BaseSpssDialog implements ListToolTip.CustomTooltipCallback, TableModelListener {

    /**WelcomeDlg's exit (or close) button*/
    private class ExitButton extends JButton {
        ExitButton() {
            super();
            // The label is chosen once, at construction, from the dialog's current exit-on-closing
            // setting; changing that setting later does not relabel the button unless
            // resetButtonText runs again.
            resetButtonText();
            addActionListener();
        }

        private void addActionListener() {
            addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Clicking goes through the enclosing dialog's closing routine rather than
                    // disposing the window directly.
                    WelcomeOnPremDlg.this.processDialogClosing(true);
                }
            });
        }

        private void resetButtonText() {setText(getExitButtonText());}

        private String getExitButtonText() {
            if (WelcomeOnPremDlg.this.isExitApplicationOnDialogClosing()) {
                return WelcomeOnPremDlg.this.getResString("IDS_EXIT");
            }
            return WelcomeOnPremDlg.this.getResString("IDS_CLOSE");
        }
    }

    private class HelpLinkAction extends AbstractAction {
        /**
         * Book and topic are fixed when the action is built, so each instance always opens the
         * same help location.
         */
        StatsHelp.Book mBook;
        String mTopic;

        private HelpLinkAction(StatsHelp.Book book, String topic) {
            mBook = book;
            mTopic = topic;
        }

        public void actionPerformed(ActionEvent e) {
            launchHelp(mBook, mTopic);
        }
    }

    private class WebLinkAction extends AbstractAction {
        String mWebLink;

        private WebLinkAction(String weblink) {
            mWebLink = weblink;
        }

        public void actionPerformed(ActionEvent e) {
            launchWebPage(mWebLink);
        }
    }

    private static class DynamicImageLabel extends JLabel {
        private final Image image;
        private final int gWidth;
        private final int gHegight;
        private final int x;
        private final int y;

        public DynamicImageLabel(Image image, int gWidth, int gHeight, int x, int y) {
            this.image = image;
            this.gWidth = gWidth;
            this.gHegight = gHeight;
            this.x = x;
            this.y = y;
        }

        @Override
        public void paintComponent(Graphics g) {
            super.paintComponent(g);
            // The last four coordinates are destination corners, so the image is scaled to gWidth
            // by gHegight; for x=10, y=5, gWidth=100 and gHegight=40 it fills 10..110 by 5..45.
            // The label's own painting happens first, underneath.
            g.drawImage(image, x, y, gWidth + x, gHegight + y, this);
        }
    }

    static class EscapeAction extends AbstractAction {
        private final JDialog mDialog;

        public EscapeAction(JDialog dialog) {
            mDialog = dialog;
        }

        public void actionPerformed(ActionEvent e) {
            // Disposes the dialog directly, skipping processDialogClosing, which the exit button
            // uses.
            mDialog.dispose();
        }
    }

}
