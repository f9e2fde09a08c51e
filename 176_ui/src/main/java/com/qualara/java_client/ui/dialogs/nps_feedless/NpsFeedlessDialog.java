/*
 * A feedback prompt dialog with a title, a wrapped message, an opt-out checkbox and a
 * privacy-policy link, plus Yes and No buttons. The constructor builds the components, attaches
 * the button panel and then packs the window. There are four ways to leave: Yes, No, closing the
 * window and pressing Esc. Each one resets the trigger time through UserInfoUtil, saves the
 * checkbox state as the opt-out setting, records a result code and disposes the dialog. Yes also
 * opens the feedback page in a browser.
 */
package com.qualara.java_client.ui.dialogs.nps_feedless;

import com.qualara.java_client.core.nps_feedless.UserInfoUtil;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.dialogs.DlgKeyAdapter;
import com.qualara.uitools.dialogs.UIToolDialogUtil;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.WindowConstants;
import javax.swing.border.EmptyBorder;

public class NpsFeedlessDialog extends BaseDialog {

    protected JLabel mTitle;
    protected JTextArea mMessageArea;
    protected String mMessage;
    protected JCheckBox mOptionOutCheckbox;
    private JLabel mPolicyLinkLabel;
    private JButton mYesButton;
    private JButton mNoButton;
    /**
     * Result code: 0 for Yes, 1 for No, -1 for the window close box or Esc.
     */
    private int mButtonPressedValue;

    public NpsFeedlessDialog(JFrame inParent, String inTitle, boolean inModalFlag, ResourceBundle inResBundle,
            String inHelpID) throws HeadlessException {
        super(inParent, inTitle, inModalFlag, inResBundle, inHelpID);
        // doInit must run before pack so that pack sizes the window around the components and the
        // preferred size set there; setTabTraversal is an empty hook here.
        doInit();
        setTabTraversal();
        pack();
    }

    protected void addDlgKeyAdapter() {
        // Installs the adapter defined at the end of this class, whose Esc handling runs the same
        // cleanup as the close box.
        mKeyAdapter = new npsDlgKeyAdapter(this);
    }

    private void doInit() {
        // The default close is disabled so that the listener below does the closing, after it has
        // saved the opt-out state and set the result to -1.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        initVars();
        addComponents(false);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                UserInfoUtil.resetTriggerTime();
                updateOptionOutSetting();
                mButtonPressedValue = -1;
                dispose();
            }
        });
        // mCmdButtonPanel is inherited, so a panel that already exists is reused rather than
        // rebuilt.
        if (mCmdButtonPanel == null) {
            mCmdButtonPanel = setupCmdButtons();
        }
        if (mCmdButtonPanel != null) {
            UIToolDialogUtil.normalizeButtonWidths(mCmdButtonPanel);
            boolean buttonsBelowFlag = UIToolDialogUtil.areCommandButtonsBelow();
            // The shared tool decides the placement: the buttons go south of the view panel when
            // they belong below it, otherwise east of it.
            mViewPanel.getParent().add(mCmdButtonPanel, (buttonsBelowFlag) ? BorderLayout.SOUTH : BorderLayout.EAST);
        }

        setPreferredSize(new Dimension(600, 250));
    }

    // Builds the Yes/No button panel; on Mac the button order is reversed
    protected JPanel setupCmdButtons() {
        JPanel cmdButtonPanel = new JPanel(true);
        Insets btnInsets = DialogUtil.getStandardButtonInsets();
        cmdButtonPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
        // The gap between buttons is the sum of the horizontal insets; for example, insets of 6 on
        // each side give a 12-pixel gap.
        int btnGap = btnInsets.left + btnInsets.right;
        Action yesAction = new YesAction();
        mYesButton = new JButton(yesAction);
        Action noAction = new NoAction();
        mNoButton = new JButton(noAction);
        if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
            cmdButtonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, btnGap, 0));
            cmdButtonPanel.add(mNoButton);
            cmdButtonPanel.add(mYesButton);
        } else {
            cmdButtonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, btnGap, 0));
            cmdButtonPanel.add(mYesButton);
            cmdButtonPanel.add(mNoButton);
        }
        // Enter activates Yes, since it is the root pane's default button.
        this.getRootPane().setDefaultButton(mYesButton);
        DialogUtil.createCmdButtonGroup(cmdButtonPanel);
        return cmdButtonPanel;
    }

    class YesAction extends AbstractAction {

        YesAction() {
            putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_MEDALLIA_PROVIDE_FEEDBACK"));
        }

        /**
         * The browser opens before the shared cleanup, so the feedback page is requested even
         * though the dialog is then disposed.
         */
        public void actionPerformed(ActionEvent inEvent) {
            UserInfoUtil.openBrowser(UserInfoUtil.npsActionType.GIVE_FEEDBACK);
            UserInfoUtil.resetTriggerTime();
            updateOptionOutSetting();
            mButtonPressedValue = 0;
            dispose();
        }
    }

    class NoAction extends AbstractAction {

        NoAction() {
            putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_MEDALLIA_NO_THANKYOU"));
        }

        public void actionPerformed(ActionEvent inEvent) {
            UserInfoUtil.resetTriggerTime();
            updateOptionOutSetting();
            mButtonPressedValue = 1;
            dispose();
        }
    }

    /**
     * Every exit path calls this, so the stored opt-out flag matches the checkbox's final state;
     * if the box is left untouched, the value loaded in initVars is written back.
     */
    private void updateOptionOutSetting() {
        UserInfoUtil.setFeedlessOptionOut(mOptionOutCheckbox.isSelected());
    }

    protected void setTabTraversal() {
    }

    protected void addComponents(boolean inDoubleSized) {
        GridBagConstraints gbc = new GridBagConstraints();
        int dblSize1 = 9;
        int dblSize2 = 16;
        int dblSize3 = 10;
        int anchor = GridBagConstraints.CENTER;
        Insets insets = new Insets(DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin(), 0, 0);
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1.0;
        if (!inDoubleSized) {
            gbc.weighty = 1.0;
        }
        // row 1
        insets.set(DialogUtil.getGroupBoxInnerMargin() * 2, DialogUtil.getGroupBoxInnerMargin() * 3, 0,
                DialogUtil.getGroupBoxInnerMargin());
        // All four rows share the same constraints and the same insets object. The title starts at
        // column 5 and spans 9, the message starts at column 0 and spans 16, the checkbox starts
        // at column 0 and spans 10, and the link starts at column 6 and spans 4, on rows 0 to 3.
        DialogUtil.addUsingGBL(mViewPanel, mTitle, gbc, 5, 0, dblSize1, 1, anchor, insets);
        // row 2
        DialogUtil.addUsingGBL(mViewPanel, mMessageArea, gbc, 0, 1, dblSize2, 1, anchor, insets);
        // row 3
        DialogUtil.addUsingGBL(mViewPanel, mOptionOutCheckbox, gbc, 0, 2, dblSize3, 1, anchor, insets);
        // row 4
        DialogUtil.addUsingGBL(mViewPanel, mPolicyLinkLabel, gbc, 6, 3, 4, 1, anchor, insets);
    }

    protected void initVars() {
        mTitle = new JLabel(ResUtil.getCommonDlgString("IDS_MEDALLIA_TITLE"));
        Font oldFont = mTitle.getFont();
        // Keeps the font family, makes it bold and enlarges it by 5 points; for example, 12
        // becomes 17.
        Font newFont = new Font(oldFont.getName(), Font.BOLD, oldFont.getSize() + 5);
        mTitle.setFont(newFont);

        mMessage = ResUtil.getCommonDlgString("IDS_MEDALLIA_CONTENT");
        // A read-only, transparent, word-wrapping text area shows the long message as multi-line
        // text. It stays focusable, so it can still take keyboard focus.
        mMessageArea = new JTextArea(mMessage);
        mMessageArea.setText(mMessage);
        mMessageArea.setBorder(new EmptyBorder(1, 1, 1, 1));
        mMessageArea.setOpaque(false);
        mMessageArea.setFocusable(true);
        mMessageArea.setEditable(false);
        mMessageArea.setLineWrap(true);
        mMessageArea.setWrapStyleWord(true);

        mOptionOutCheckbox = new JCheckBox();
        mOptionOutCheckbox.setText(ResUtil.getCommonDlgString("IDS_MEDALLIA_OPTION_OUT"));
        // The checkbox starts from the stored opt-out setting, so reopening the dialog shows the
        // previous choice.
        mOptionOutCheckbox.setSelected(UserInfoUtil.isOptionOut());

        mPolicyLinkLabel = new JLabel();
        // The HTML anchor only styles the text as a link; the mouse listener below handles the
        // actual click.
        mPolicyLinkLabel.setText("<html><a href=''>" + ResUtil.getCommonDlgString("IDS_MEDALLIA_PRIVACY_POLICY")
                + "</a></html>");
        mPolicyLinkLabel.setCursor(new Cursor(Cursor.HAND_CURSOR));
        mPolicyLinkLabel.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                UserInfoUtil.openBrowser(UserInfoUtil.npsActionType.IBM_POLICY_LINK);
            }
        });
    }

    @Override
    public void doHelp() {
        // do nothing
    }

    /**
     * Package-private; callers read this after the dialog has closed to learn how it was
     * dismissed.
     */
    int getButtonPressedValue() {
        return mButtonPressedValue;
    }

    protected JPanel setupCmdButtonPanel() {
        return null;
    }

    class npsDlgKeyAdapter extends DlgKeyAdapter {

        public npsDlgKeyAdapter(BaseDialog inDlg) {
            super(inDlg);
        }

        // Esc cancels the dialog
        public void keyPressed(KeyEvent e) {
            // Only Esc is handled here; other keys fall through the switch without any action.
            switch (e.getKeyCode()) {
            case KeyEvent.VK_ESCAPE:
                UserInfoUtil.resetTriggerTime();
                updateOptionOutSetting();
                // Esc reports the same -1 as the window close box, so callers cannot tell the two
                // apart.
                mButtonPressedValue = -1;
                dispose();
                break;
            }
        }
    }
}
