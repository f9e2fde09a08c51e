/*
 * Builds the privacy tab of an options dialog, made of a consent group (wrapped message, consent
 * checkbox, policy link), a welcome-dialog group and a crash-report group, each holding one
 * checkbox. initVars creates every component, lays the groups out and sets the tab order;
 * readPrefs and savePrefs then use those fields, so initVars must run first. Which preference
 * state the checkboxes can show depends on one connections flag read when the panel is
 * constructed.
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

/**
 * Privacy and information sharing options panel
 */
public class PrivacyOptionPanel extends OptionPanel {
	@Override
	protected int getId() {
		return 0;
	}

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
	 * Read once per panel instance; readPrefs uses it to choose between the stored values and a
	 * forced, locked-down state.
	 */
	private boolean mSettingEnabled = DefaultSettingReader.isConnectionsEnabled();

	public PrivacyOptionPanel(OptionsDlg dlg, Preferences prefs, String iniFile) {
		super(dlg, prefs, iniFile);
	}

	@Override
	public String getDialogHelpID() {
		return "idh_pref_privacy";
	}

	@Override
	protected void initVars() {
		// The checkboxes and text area must exist before addComponents and setTabTraversal run,
		// because the group builders and the tab order use these fields directly.
		mConsentCheck = DialogUtil.createCheckBox(mOptionDialog, "IDS_ALLOW_SHARE", this);
		mDisableWelcDlgDynaContCheck = DialogUtil.createCheckBox(mOptionDialog, "IDS_PRIVACY_WELCOME_DLG_DSIABLE_UPDATE", this);
		mDisableCrashReportDialogPopupCheckbox = DialogUtil.createCheckBox(mOptionDialog, "IDS_PRIVACY_CRASH_REPORT_DIALOG_POP", this);
		mMessage = getResString("IDS_HELP_US_IMPROVE_CONTENT");
		mMessageArea = new JTextArea(mMessage);
		mMessageArea.setText(mMessage);
		// Empty border, no opacity and no editing make the area look like wrapped label text; it
		// stays focusable so it can take its place in the tab order.
		mMessageArea.setBorder(new EmptyBorder(1, 1, 1, 1));
		mMessageArea.setRows(4);
		mMessageArea.setOpaque(false);
		mMessageArea.setFocusable(true);
		mMessageArea.setEditable(false);
		mMessageArea.setLineWrap(true);
		mMessageArea.setWrapStyleWord(true);

		mPolicyLinkLabel = new JLabel();
		// The empty-href anchor only gives the text link styling; clicks are handled by the mouse
		// listener below, not by the HTML.
		mPolicyLinkLabel.setText("<html><a href=''>" + ResUtil.getCommonDlgString("IDS_INSTRUMENTATION_PRIVACY_POLICY") + "</a></html>");
		mPolicyLinkLabel.setCursor(new Cursor(Cursor.HAND_CURSOR));
		mPolicyLinkLabel.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				// Any click on the label, not just on the link text, opens the browser with the
				// policy-link action type.
				UserInfoUtil.openBrowser(UserInfoUtil.npsActionType.IBM_POLICY_LINK);
			}
		});

		addComponents();
		setTabTraversal();
	}

	/**
	 * Lays out a grid in which column 0, spanning two columns, holds the consent, welcome and
	 * crash groups in rows 0 to 2, each with a top gap separating the groups.
	 */
	private void addComponents() {
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		int anchor = GridBagConstraints.FIRST_LINE_START;

		Insets insets = new Insets(DialogUtil.getComponentGroupGap(), 0, 0, 0);

		JPanel panelAllRemaining = new JPanel();

		mSettingPanel = setSettingPanel();
		mCrashReportPanel = setCrashReportPanel();
		mConsentPanel = setUpConsentPanel();
		OptionsUtil.addUsingGBL(this, mConsentPanel, gbc, 0, 0, 2, 1, anchor, insets);

		gbc.weighty = 0.0;
		OptionsUtil.addUsingGBL(this, mSettingPanel, gbc, 0, 1, 2, 1, anchor, insets);
		OptionsUtil.addUsingGBL(this, mCrashReportPanel, gbc, 0, 2, 2, 1, anchor, insets);

		// The empty panel in column 2, spanning all three rows, gets all extra width and height,
		// so the groups stay at their preferred size in the top-left corner as the dialog grows.
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		OptionsUtil.addUsingGBL(this, panelAllRemaining, gbc, 2, 0, 1, 3, anchor, insets);
	}

	/**
	 * Wraps the welcome-dialog checkbox in a titled group with the same inner margin on all four
	 * sides; setCrashReportPanel builds its group the same way.
	 */
	private JPanel setSettingPanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		panel.setBorder(new TitledBorder(mOptionDialog.getResString("IDS_PRIVACY_WELCOME_DLG")));
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		Insets inner = new Insets(DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin(),
				DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin());
		OptionsUtil.addUsingGBL(panel, mDisableWelcDlgDynaContCheck, gbc, 0, 0, 1, 1, anchor, inner);
		return panel;
	}

	private JPanel setCrashReportPanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		panel.setBorder(new TitledBorder(mOptionDialog.getResString("IDS_PRIVACY_CRASH_REPORT_DIALOG")));
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		Insets spacing = new Insets(DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin(),
				DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin());
		OptionsUtil.addUsingGBL(panel, mDisableCrashReportDialogPopupCheckbox, gbc, 0, 0, 1, 1, anchor, spacing);
		return panel;
	}


	@SuppressWarnings("deprecation")
	private JPanel setUpConsentPanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		TitledBorder border = new TitledBorder((mOptionDialog.getResString("IDS_HELP_US_IMPROVE_TITLE")));
		PrefsMgr.getPrefsMgr().getUIUserPrefs().node("doc_types/dataeditor").get("font_family",
				PrefDefaults.DEF_DE_FONT_FAMILY);
		panel.setBorder(border);
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		Insets innerSpace = new Insets(DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin(),
				DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin());
		// Message, consent checkbox and policy link stack in rows 0, 1 and 2 of the group, each
		// stretched to the group's width.
		OptionsUtil.addUsingGBL(panel, mMessageArea, gbc, 0, 0, 1, 1, anchor, innerSpace);
		OptionsUtil.addUsingGBL(panel, mConsentCheck, gbc, 0, 1, 1, 1, anchor, innerSpace);
		OptionsUtil.addUsingGBL(panel, mPolicyLinkLabel, gbc, 0, 2, 1, 1, anchor, innerSpace);

		return panel;
	}

	/**
	 * Tab order follows the visual order (consent group top to bottom, then welcome, then crash
	 * report) and ends with the dialog's command buttons.
	 */
	private void setTabTraversal() {
		mComponentOrder.add(mMessageArea);
		mComponentOrder.add(mConsentCheck);
		mComponentOrder.add(mPolicyLinkLabel);
		mComponentOrder.add(mDisableWelcDlgDynaContCheck);
		mComponentOrder.add(mDisableCrashReportDialogPopupCheckbox);
		mComponentOrder.addAll(Arrays.asList(mOptionDialog.getCmdButtonPanel().getComponents()));
	}

	@Override
	protected void readPrefs() {
		// With connections enabled, the consent checkbox shows the current consent state.
		if (mSettingEnabled) {
			boolean isConsented = UserInfoUtil.isConsented();
			mConsentCheck.setSelected(isConsented);
		} else {
			// With connections disabled, consent is written as false right away, not only on save,
			// and the checkbox is unchecked and greyed out.
			UserInfoUtil.setConsented(false);
			mConsentCheck.setSelected(false);
			mConsentCheck.setEnabled(false);
		}
		if (mDisableWelcDlgDynaContCheck != null) {
			if (mSettingEnabled) {
				// A missing key defaults to false, so the box starts unchecked.
				boolean connectionsEnabled = mOptionsPrefs.getBoolean("disable_welcome_dialog_content", false);
				mDisableWelcDlgDynaContCheck.setSelected(connectionsEnabled);
			} else {
				// Selecting the box here means the disable option is on; with connections off,
				// both disable boxes are checked and locked.
				mDisableWelcDlgDynaContCheck.setSelected(true);
				mDisableWelcDlgDynaContCheck.setEnabled(false);
			}
		}
		if (mDisableCrashReportDialogPopupCheckbox != null) {
			if (mSettingEnabled) {
				boolean connectionsEnabled = mOptionsPrefs.getBoolean("disable_crash_report_dialog", false);
				mDisableCrashReportDialogPopupCheckbox.setSelected(connectionsEnabled);
			} else {
				mDisableCrashReportDialogPopupCheckbox.setSelected(true);
				mDisableCrashReportDialogPopupCheckbox.setEnabled(false);
			}
		}
	}

	@Override
	protected void savePrefs() {
		// All three values are written whatever the connections flag says; when it is off, the
		// forced values are saved, giving consent false and both disable flags true.
		UserInfoUtil.setConsented(mConsentCheck.isSelected());
		mOptionsPrefs.putBoolean("disable_welcome_dialog_content", mDisableWelcDlgDynaContCheck.isSelected());
		mOptionsPrefs.putBoolean("disable_crash_report_dialog", mDisableCrashReportDialogPopupCheckbox.isSelected());
	}
}
