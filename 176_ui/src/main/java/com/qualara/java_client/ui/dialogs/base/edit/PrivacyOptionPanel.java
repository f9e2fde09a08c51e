/*
 * Builds a Swing options tab with three titled groups: a consent check box with explanatory text
 * and a policy link, a box for turning off dynamic welcome dialog content, and a box for turning
 * off the crash report dialog. initVars creates the widgets, lays them out and records their focus
 * order; readPrefs loads the check states and savePrefs writes them back. Consent is read and
 * written through UserInfoUtil, while the two other flags live in the inherited mOptionsPrefs
 * node. A connections switch, read once at construction, decides whether the user may change
 * anything at all.
 */
package com.qualara.java_client.ui.dialogs.base.edit;

import com.qualara.java_client.core.common.DefaultSettingReader;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.nps_feedless.UserInfoUtil;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.prefs.Preferences;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

public class PrivacyOptionPanel extends OptionPanel {

    private JPanel mConsentPanel;
    private JCheckBox mConsentCheck;
    private JTextArea mMessageArea;
    private String mMessage;

    private JPanel mSettingPanel;
    private JCheckBox mDisableWelcDlgDynaContCheck;

    private JPanel mCrashReportPanel;
    private JCheckBox mDisableCrashReportDialogPopupCheckbox;

    private JLabel mPolicyLinkLabel;

    /**
     * Read once when the panel is constructed, so later changes to the connections setting are not
     * seen by this instance. When false, readPrefs locks every check box into the no-sharing
     * state.
     */
    private boolean mSettingEnabled = DefaultSettingReader.isConnectionsEnabled();

    /**
     * Only passes its arguments to OptionPanel; all widgets are created in initVars, not here.
     */
    public PrivacyOptionPanel(OptionsDlg optionsDlg, Preferences options, String hkey) {
        super(optionsDlg, options, hkey);

    }

    /**
     * Returns an empty help ID for the Privacy tab
     *
     * @return empty string
     */
    @Override
    public String getDialogHelpID() {
        return "";
    }

    @Override
    protected int getId() {
        return 0;
    }

    @Override
    protected void initVars() {
        // The three check boxes must exist before addComponents runs, because the group panel
        // builders add these same fields to their layouts.
        mConsentCheck = DialogUtil.createCheckBox(mOptionDialog, "IDS_ALLOW_SHARE", this);
        mDisableWelcDlgDynaContCheck = DialogUtil.createCheckBox(mOptionDialog,
                "IDS_PRIVACY_WELCOME_DLG_DSIABLE_UPDATE", this);
        mDisableCrashReportDialogPopupCheckbox = DialogUtil.createCheckBox(mOptionDialog,
                "IDS_PRIVACY_CRASH_REPORT_DIALOG_POP", this);
        mMessage = getResString("IDS_HELP_US_IMPROVE_CONTENT");
        mMessageArea = new JTextArea(mMessage);
        mMessageArea.setText(mMessage);
        // The following settings make the text area a read-only, word-wrapped block four rows
        // high. setOpaque(false) lets the group background show through, and it stays focusable so
        // it can be first in the tab order.
        mMessageArea.setBorder(new EmptyBorder(1, 1, 1, 1));
        mMessageArea.setRows(4);
        mMessageArea.setOpaque(false);
        mMessageArea.setFocusable(true);
        mMessageArea.setEditable(false);
        mMessageArea.setLineWrap(true);
        mMessageArea.setWrapStyleWord(true);
        mPolicyLinkLabel = new JLabel();
        // The empty href only gives the text link styling; the click itself is handled by the
        // mouse listener below, which opens the policy page through UserInfoUtil.openBrowser.
        mPolicyLinkLabel.setText("<html><a href=''>"
                + ResUtil.getCommonDlgString("IDS_INSTRUMENTATION_PRIVACY_POLICY") + "</a></html>");
        mPolicyLinkLabel.setCursor(new Cursor(Cursor.HAND_CURSOR));
        mPolicyLinkLabel.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                UserInfoUtil.openBrowser(UserInfoUtil.npsActionType.IBM_POLICY_LINK);
            }
        });
        // Layout comes before the tab order is recorded, and both rely on every widget created
        // above being non-null.
        addComponents();
        setTabTraversal();
    }

    /**
     * Adds all the components to the Privacy Tab
     */
    private void addComponents() {
        // Each group panel spans columns 0 and 1 with zero weight, so it keeps its preferred
        // height; the top inset from getComponentGroupGap separates consecutive groups.
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets insets = new Insets(DialogUtil.getComponentGroupGap(), 0, 0, 0);
        JPanel rightDummyPanel = new JPanel();
        mSettingPanel = setSettingPanel();
        mCrashReportPanel = setCrashReportPanel();
        mConsentPanel = setUpConsentPanel();
        // Row 0 - consent panel
        OptionsUtil.addUsingGBL(this, mConsentPanel, gbc, 0, 0, 2, 1, anchor, insets);
        gbc.weighty = 0;
        // Row 1 - welcome dlg setting panel
        OptionsUtil.addUsingGBL(this, mSettingPanel, gbc, 0, 1, 2, 1, anchor, insets);
        // Row 2 - crash report panel
        OptionsUtil.addUsingGBL(this, mCrashReportPanel, gbc, 0, 2, 2, 1, anchor, insets);
        // The filler panel in column 2 spans all three rows with weight 1 in both directions, so
        // it absorbs all extra width and height and keeps the groups packed at the top left when
        // the dialog grows.
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;
        // Column 2 - dummy panel taking up the remaining space
        OptionsUtil.addUsingGBL(this, rightDummyPanel, gbc, 2, 0, 1, 3, anchor, insets);
    }

    /**
     * Sets up the composite settings panel
     *
     * @return JPanel with required components
     */
    private JPanel setSettingPanel() {
        JPanel settingPanel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        settingPanel.setBorder(new TitledBorder(mOptionDialog.getResString("IDS_PRIVACY_WELCOME_DLG")));
        int anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1;
        gbc.weighty = 0;
        // The same group-box margin on all four sides pads the single check box evenly inside the
        // titled border.
        Insets insets = new Insets(DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin(),
                DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin());
        // Row 0 - Adding the checkbox
        OptionsUtil.addUsingGBL(settingPanel, mDisableWelcDlgDynaContCheck, gbc, 0, 0, 1, 1, anchor, insets);
        return settingPanel;
    }

    /**
     * Sets up the composite crash report panel
     *
     * @return JPanel with required components
     */
    private JPanel setCrashReportPanel() {
        JPanel crashReportPanel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        crashReportPanel.setBorder(new TitledBorder(mOptionDialog.getResString("IDS_PRIVACY_CRASH_REPORT_DIALOG")));
        int nAnchor = GridBagConstraints.FIRST_LINE_START;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1;
        gbc.weighty = 0;
        Insets insets = new Insets(DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin(),
                DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin());
        // Row 0 - Adding the checkbox
        OptionsUtil.addUsingGBL(crashReportPanel, mDisableCrashReportDialogPopupCheckbox, gbc, 0, 0, 1, 1,
                nAnchor, insets);
        return crashReportPanel;
    }


    /**
     * Sets up the composite consent panel
     *
     * @return JPanel with required components
     */
    private JPanel setUpConsentPanel() {
        JPanel consentPanel = new JPanel(new GridBagLayout());
        TitledBorder panelBorder = new TitledBorder(mOptionDialog.getResString("IDS_HELP_US_IMPROVE_TITLE"));
        Preferences fontPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("doc_types/dataeditor");
        String fontName = fontPrefs.get("font_family", PrefDefaults.DEF_DE_FONT_FAMILY);
        consentPanel.setBorder(panelBorder);
        GridBagConstraints gbc = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // Horizontal fill with weightx 1 stretches the message area across the group, and its word
        // wrapping reflows to that width.
        gbc.weightx = 1;
        gbc.weighty = 0;
        Insets insets = new Insets(DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin(),
                DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin());
        // Row 0 - Message
        OptionsUtil.addUsingGBL(consentPanel, mMessageArea, gbc, 0, 0, 1, 1, anchor, insets);
        // Row 1 - Consent Check box
        OptionsUtil.addUsingGBL(consentPanel, mConsentCheck, gbc, 0, 1, 1, 1, anchor, insets);
        // Row 2 - PolicyLinkLabel
        OptionsUtil.addUsingGBL(consentPanel, mPolicyLinkLabel, gbc, 0, 2, 1, 1, anchor, insets);
        return consentPanel;
    }

    /**
     * Set the tab traversal for the Privacy Panel
     */
    private void setTabTraversal() {
        // Focus runs top to bottom: message, consent box, policy link, welcome dialog box, crash
        // report box, then the command button panel's components as they exist at this moment.
        // Buttons added to that panel afterwards are not included.
        mComponentOrder.add(mMessageArea);
        mComponentOrder.add(mConsentCheck);
        mComponentOrder.add(mPolicyLinkLabel);
        mComponentOrder.add(mDisableWelcDlgDynaContCheck);
        mComponentOrder.add(mDisableCrashReportDialogPopupCheckbox);
        mComponentOrder.addAll(Arrays.asList(mOptionDialog.getCmdButtonPanel().getComponents()));
    }

    /**
     * Reads the data from preferences
     */
    @Override
    protected void readPrefs() {
        // With connections enabled, the box shows UserInfoUtil's stored consent. Otherwise consent
        // is actively cleared through setConsented(false), not just shown unchecked, and the box
        // is disabled.
        if (mSettingEnabled) {
            boolean consented = UserInfoUtil.isConsented();
            mConsentCheck.setSelected(consented);
        } else {
            UserInfoUtil.setConsented(false);
            mConsentCheck.setSelected(false);
            mConsentCheck.setEnabled(false);
        }
        // The null check skips this block if initVars has not created the box yet. Both disable
        // flags default to false when their key is missing.
        if (mDisableWelcDlgDynaContCheck != null) {
            if (mSettingEnabled) {
                boolean isDisableWelcDlgDynaContCheck = mOptionsPrefs.getBoolean("disable_welcome_dialog_content",
                        false);
                mDisableWelcDlgDynaContCheck.setSelected(isDisableWelcDlgDynaContCheck);
            } else {
                // With connections off, the box is forced checked and disabled. Example: the key
                // holds false and mSettingEnabled is false, so the box still shows checked and
                // cannot be changed.
                mDisableWelcDlgDynaContCheck.setSelected(true);
                mDisableWelcDlgDynaContCheck.setEnabled(false);
            }
        }
        if (mDisableCrashReportDialogPopupCheckbox != null) {
            if (mSettingEnabled) {
                boolean disableCrashReportDialogPopup = mOptionsPrefs.getBoolean("disable_crash_report_dialog", false);
                mDisableCrashReportDialogPopupCheckbox.setSelected(disableCrashReportDialogPopup);
            } else {
                mDisableCrashReportDialogPopupCheckbox.setSelected(true);
                mDisableCrashReportDialogPopupCheckbox.setEnabled(false);
            }
        }

    }

    /**
     * Save the data into the preferences
     */
    @Override
    protected void savePrefs() {
        // Writes the current check states as they stand; after readPrefs ran with connections off,
        // that means consent false and both disable flags true, whatever the preferences held
        // before.
        UserInfoUtil.setConsented(mConsentCheck.isSelected());
        mOptionsPrefs.putBoolean("disable_welcome_dialog_content", mDisableWelcDlgDynaContCheck.isSelected());
        mOptionsPrefs.putBoolean("disable_crash_report_dialog", mDisableCrashReportDialogPopupCheckbox.isSelected());
    }

}
