/*
 * A modal dialog that asks for a name, with the field prefilled and fully selected. OK runs
 * okPastePressed, which calls validateName; a valid name sets the OK flag through doOkPaste and
 * closes the dialog. Cancel closes without setting the flag. Callers then check isOk() and read
 * the result with getNewName(). When ComponentState reports a bidirectional text setting, the
 * field's run direction is set, the default text is prepared with direction marks, and those marks
 * are removed before validation and before the name is returned.
 */
package com.qualara.java_client.ui.dialogs.base;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.StatsHelp;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.font.TextAttribute;
import java.text.Bidi;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

public class RenameDlg extends BaseDialog{
    protected JTextField mNameEdit;
    /**
     * Book and topic id passed unchanged to the help system by doHelp.
     */
    private   StatsHelp.Book mHelpMode;
    private   String mHelpID;
    private   String mDefaultName;
    /**
     * Set by OK (doOkPaste); Cancel leaves it false, so callers keep their current name.
     */
    private   boolean mOkPressed = false;

    public RenameDlg(SpssFrame parent, String title, String label, String defaultName, StatsHelp.Book helpDirName, String helpID)
                                                          throws HeadlessException {

        super(parent, true, ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()),
              CommonDlgResBundle.getImageFolder());

        mHelpMode = helpDirName;
        mHelpID = helpID;

        // Turning a null default into an empty string lets init call setText and length() without
        // null checks.
        mDefaultName = (defaultName != null) ? defaultName : "";

        setTitle(getResString(title));
        setLocationRelativeTo(getParent());
        // The layout needs the label resource key, so it is built here by init(String) once that
        // key is known.
        init(label);
    }

    /**
     * Left empty so that a call to the no-argument init does nothing; the real layout comes from
     * init(String).
     */
    protected void init() {
        // don't override this method
    }

    protected void init(String label) {
        // Calls the base class's init directly, so the empty override above is not used here.
        super.init();

        JPanel panel = getViewPanel();
        GridBagConstraints c = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets insets = new Insets(0, 0, 0, 0 );

        //Prompt label
        JLabel labelLabel = new JLabel(getResString(label), JLabel.LEADING);
        // The mnemonic is skipped on Mac. Elsewhere its key is the label key plus "_KEY", for
        // example "IDS_NAME" gives "IDS_NAME_KEY".
        if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
            labelLabel.setDisplayedMnemonic(getDlgAccessKey(label + "_KEY"));
        }

        c.weightx = 1.0;
        c.weighty = 0.0;
        c.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(panel, labelLabel, c, 0, 0, 1, 1, anchor, insets);

        //Setup the name field
        mNameEdit = new JTextField();
        Dimension size = new Dimension(280, 22);
        mNameEdit.setPreferredSize(size);
        c.weightx = 1.0;
        // With a vertical weight of 1.0 and HORIZONTAL fill, the field keeps its height and the
        // extra vertical space goes below it, because the anchor is the top.
        c.weighty = 1.0;

        DialogUtil.addUsingGBL(panel, mNameEdit, c, 0, 1, 1, 1, anchor, new Insets(5, 0, 0, 0));
        labelLabel.setLabelFor(mNameEdit);

        // The run direction follows the base text direction: right-to-left when ComponentState
        // says so, otherwise left-to-right.
        if(ComponentState.isBtdRtlOrLtr()) {
            if(mNameEdit.getDocument() != null) {
                if(ComponentState.getBTD() == Bidi.DIRECTION_RIGHT_TO_LEFT) {
                    mNameEdit.getDocument().putProperty(TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_RTL);
                }
                else {
                    mNameEdit.getDocument().putProperty(TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_LTR);
                }
            }
            mNameEdit.setText(ComponentState.prepareStringForBidiRendering(mDefaultName));
        }
        else {
            mNameEdit.setText(mDefaultName);
        }

        // Setting the caret to 0 and then moving it to the end selects the whole default name, so
        // typing replaces it.
        mNameEdit.setCaretPosition(0);
        mNameEdit.moveCaretPosition(mDefaultName.length());

        pack();
    }

    public boolean okPastePressed(boolean forOK) {
        // Direction marks are removed before validation, so a field holding only marks does not
        // count as a name.
        if(ComponentState.isBtdRtlOrLtr() &&(mNameEdit.getText() != null) && (mNameEdit.getText().length() > 0))
            return(validateName(ComponentState.removeBidiDirectionMarks(mNameEdit.getText())));
        else
            return(validateName(mNameEdit.getText()));
    }

    public void  doOkPaste(boolean forOk) {
        mOkPressed = true;
    }

    public boolean isOk() {
        return mOkPressed;
    }

    protected JPanel setupCmdButtonPanel() {
        JPanel buttonPanel = new JPanel(true);

        Insets insets = DialogUtil.getStandardButtonInsets();
        JButton okBtn_, cancelBtn_, helpBtn_;
        // true puts the buttons in a row below the content; false stacks them in a column beside
        // it.
        boolean inRow = DialogUtil.areCommandButtonsBelow();

        okBtn_ = new JButton(new OKAction());
        cancelBtn_ = new JButton(new CancelAction());
        helpBtn_ = new JButton(new HelpAction());
        DialogUtil.setupMacHelpButton(helpBtn_);

        if(inRow) {
            buttonPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
            int padding = insets.left + insets.right;

            // On Mac, Help sits at the left. Cancel's column takes all the spare width, which
            // pushes Cancel and OK to the right edge, with OK last.
            if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
                buttonPanel.setLayout(new GridBagLayout());
                GridBagConstraints c = new GridBagConstraints();
                Insets buttonInsets = new Insets(0, padding, 0, 0);
                int anchor = GridBagConstraints.FIRST_LINE_START;

                c.weightx = 0;
                c.weighty = 1.0;
                c.fill    = GridBagConstraints.HORIZONTAL;
                DialogUtil.addUsingGBL(buttonPanel, helpBtn_, c, 0, 0, 1, 1, anchor, null);

                c.weightx = 1.0;
                c.fill    = GridBagConstraints.NONE;
                anchor = GridBagConstraints.FIRST_LINE_END;
                DialogUtil.addUsingGBL(buttonPanel, cancelBtn_, c, 1, 0, 1, 1, anchor, buttonInsets);

                c.fill = GridBagConstraints.HORIZONTAL;
                c.weightx = 0.0;
                DialogUtil.addUsingGBL(buttonPanel, okBtn_, c, 2, 0, 1, 1, anchor, buttonInsets);
            }
            else {
                // Other platforms centre OK, Cancel and Help in that order, with the left and
                // right button insets added together as the gap.
                buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, padding, 0));
                buttonPanel.add(okBtn_);
                buttonPanel.add(cancelBtn_);
                buttonPanel.add(helpBtn_);
            }
        }
        else {
            // In the column layout the first strut is twice the gap, so the buttons start lower
            // than the spacing between them.
            buttonPanel.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));

            int padding = insets.top + insets.bottom;
            buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.Y_AXIS));
            buttonPanel.add(Box.createVerticalStrut(padding*2));
            buttonPanel.add(okBtn_);
            buttonPanel.add(Box.createVerticalStrut(padding));
            buttonPanel.add(cancelBtn_);
            buttonPanel.add(Box.createVerticalStrut(padding));
            buttonPanel.add(helpBtn_);
            buttonPanel.add(Box.createVerticalStrut(padding));
        }

        // OK is the default button, so Enter runs the same validate-then-close path.
        getRootPane().setDefaultButton(okBtn_);
        DialogUtil.createCmdButtonGroup(buttonPanel);

        return(buttonPanel);
    }

    /**
     * Accepts any non-empty string, including one made only of spaces; subclasses can override
     * this to add rules.
     */
    public boolean validateName(String name) {

        if (name.length() > 0) {
            return true;
        }
        return false;
    }

    public void doHelp() {
        StatsHelp.getStatsHelp().showHelp(mHelpMode, mHelpID);
    }

    public String getNewName () {
        // Removes the direction marks in the same way as okPastePressed, so the name returned is
        // the one that passed validation.
        if(ComponentState.isBtdRtlOrLtr() && (mNameEdit.getText() != null) && (mNameEdit.getText().length() > 0))
            return(ComponentState.removeBidiDirectionMarks(mNameEdit.getText()));
        else
            return mNameEdit.getText();
    }

    class OKAction extends AbstractAction {

        OKAction() {
            super();
            putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_OK"));
        }

        public void actionPerformed(ActionEvent e) {
            // The dialog stays open when validation fails, so an empty name cannot be confirmed.
            if(okPastePressed(true)) {
                doOkPaste(true);
                dispose();
            }
        }
    }

    class CancelAction extends AbstractAction {
        CancelAction() {
            super();
            putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_CANCEL"));
        }
        public void actionPerformed(ActionEvent e) {
            dispose();
        }
    }

    class HelpAction extends AbstractAction {
        HelpAction() {
            super();
            putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_HELP"));
        }

        public void actionPerformed(ActionEvent e) {
            doHelp();
        }
    }

    class PasteButtonAction extends AbstractAction {
        PasteButtonAction() {
            super();
            putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_PASTE"));
        }

        /**
         * Follows the same validate, flag and close sequence as OK, but passes false to both
         * calls.
         */
        public void actionPerformed(ActionEvent e) {
            if(okPastePressed(false)) {
                doOkPaste(false);
                dispose();
            }
        }
    }

}
