/*
 * Shows a status panel of two labels side by side in a GridBagLayout: a wide help label and a
 * narrow row and column label. Callers write either label by enum through putPaneMessage or
 * through the update methods. Help text falls back to a single space when empty, so the label does
 * not collapse. The row and column text joins two localized captions with the numbers. Both labels
 * and the panel get thin bevel borders in the look and feel's toolbar highlight and shadow colors.
 */
package com.qualara.java_client.ui.texteditor.bars;

import com.qualara.java_client.ui.doc_types.doc_util.ThinBeveledBorder;
import com.qualara.java_client.ui.texteditor.resources.TextEditorResBundle;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIDefaults;
import javax.swing.UIManager;

/**
 * This class generates StatusBar for the TextEditor. There are two panes which contain 
 * corresponding help and row/column information.
 * 
 */
public class EditStatusBar extends JPanel {

    /** pane showing status bar help text */
    protected JLabel mHelpPane = null;

    /** pane showing row and column information */
    protected JLabel mRowColPane = null;

    public EditStatusBar() {
        // The second argument turns off double buffering for this panel.
        super(new GridBagLayout(), false);

        // A single space keeps the help label at text height while empty, and twelve spaces give
        // the row and column label an initial width.
        mHelpPane = new JLabel(" ");
        mRowColPane = new JLabel("            ");
        
        UIDefaults uid = UIManager.getLookAndFeelDefaults();
        // One border instance is shared by both labels, and the panel gets its own, built from the
        // same two look-and-feel colors.
        ThinBeveledBorder bevel1 = new ThinBeveledBorder(uid.getColor("ToolBar.highlight"),
                uid.getColor("ToolBar.shadow"), 1);
        
       
        mHelpPane.setBorder(bevel1);
        mRowColPane.setBorder(bevel1);
        setBorder(new ThinBeveledBorder(uid.getColor("ToolBar.highlight"), uid
                .getColor("ToolBar.shadow"), 0));

        // The help label spans grid columns 0 to 2 with weightx 1.0 against 0.01 for the row and
        // column label. So of 101 spare pixels about 100 go to help text. The constraints object
        // is reused, so gridy, gridheight, weighty and the 1-pixel top and bottom insets carry
        // over to the second label.
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.gridwidth = 3;
        gbc.gridheight = 1;
        gbc.weightx = 1.0;
        gbc.weighty = 0.99;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.anchor = GridBagConstraints.LINE_START;
        gbc.insets = new Insets(1, 0, 1, 0);
        add(mHelpPane, gbc);

        gbc.gridx = 3;
        gbc.gridwidth = 1;
        gbc.weightx = 0.01;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.LINE_END;
        this.add(mRowColPane, gbc);
    }

    /**
     * This method fills the corresponding JLabel with the given message.
     */
    public void putPaneMessage(EditStatusBar.StatusPane pane, String message) {
        // A null pane makes getPane return null, and setText then throws NullPointerException.
        JLabel p = getPane(pane);
        p.setText(message);
    }

    /**
     * Selects which label putPaneMessage writes to.
     */
    public static enum StatusPane {
        helpPane, rowColPane
    };

    /**
     * This method return the Jlable according to the specified StatusPane.
     */
    protected JLabel getPane(EditStatusBar.StatusPane target) {
        JLabel p = null;
        if (target == StatusPane.helpPane) {
            p = mHelpPane;
        } else if (target == StatusPane.rowColPane) {
            p = mRowColPane;
        }
        return p;
    }

    /**
     * Prefers the component's tooltip over its text; a null component, or one with neither, ends
     * as a single space in the other overload.
     */
    public void updateStatusBarHelpText(AbstractButton menuComp) {
        String statusText = null;
        if (menuComp != null) {
            statusText = menuComp.getToolTipText() != null ? menuComp.getToolTipText()
                    : menuComp.getText();
        }
        updateStatusBarHelpText(statusText);
    }

    /**
     * Null or empty text becomes one space so the label keeps its height.
     */
    public void updateStatusBarHelpText(String text) {
        if (text == null || text.length() == 0) {
            text = " ";
        }
        mHelpPane.setText(text);
    }

    /**
     * This method is call to update the text in the "Row/Col Position" status
     * panel.
     * 
     */
    public void updateStatusBarRowColText(int row, int col) {
        // For row 5 and column 12 the result is the "TextStatusLine" caption, "5", a space, the
        // "TextStatusLColumn" caption, then "12"; any spacing within the captions comes from the
        // bundle.
        StringBuffer statusBuf = new StringBuffer();
        statusBuf.append(UIToolResUtil.getString(UIToolResUtil.getBundle(TextEditorResBundle
                .getDefaultResourceBundleName(), UIToolResUtil.getLocale()), "TextStatusLine"));        
        statusBuf.append(row);
        statusBuf.append(" ");
        statusBuf.append(UIToolResUtil.getString(UIToolResUtil.getBundle(TextEditorResBundle
                .getDefaultResourceBundleName(), UIToolResUtil.getLocale()), "TextStatusLColumn"));
        statusBuf.append(col);
        mRowColPane.setText(statusBuf.toString());
    }
}
