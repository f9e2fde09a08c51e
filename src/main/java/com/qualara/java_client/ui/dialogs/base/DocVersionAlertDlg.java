/*
 * Warns that a document's version does not match the running application, using an alert icon, a
 * message and a checkbox. The constructor stores the early/later flag, builds the layout in
 * initDlg, packs, positions the dialog and shows it. With a parent the dialog is made modal, so in
 * that case the constructor returns only after the dialog closes. The only button is OK, which
 * closes the dialog and, if the checkbox is ticked, writes a flag under the "dialog_settings" node
 * of the UI user preferences.
 */
package com.qualara.java_client.ui.dialogs.base;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.doc_types.DocumentVersionCheckAdaptor;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.StatsHelp;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class DocVersionAlertDlg extends BaseDialog {

	private JCheckBox mShowCheckbox;

	private boolean mIsEarlyCheck;

	public DocVersionAlertDlg(SpssFrame parent, boolean isEarlyCheck, String appVersion) {
		super(parent, VersionInfo.getAppVersionString(), true,
				ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()),
				CommonDlgResBundle.getImageFolder());

		setIconImage(new ImageIcon(ResUtil.getImageResource("Output_icon_inactive.png")).getImage());
		mIsEarlyCheck = isEarlyCheck;

		initDlg(appVersion);

		setResizable(false);
		pack();

		// With no parent the dialog is centred on the screen by hand. For example, a 1920x1080
		// screen and a 400x200 dialog give the location (760, 440).
		if (parent == null) {
			Dimension screenSize = getToolkit().getScreenSize();
			setLocation((screenSize.width - getWidth()) / 2, (screenSize.height - getHeight()) / 2);
		} else {
			setModal(true);
			setLocationRelativeTo(parent);
		}

		setVisible(true);
	}

	@Override
	public void doHelp() {
		StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "???");
	}

	/*
	 * Lays out the alert icon, the alert text and the checkbox using GridBagLayout
	 */
	protected void initDlg(String appVersion) {

		JPanel mainPanel = getViewPanel();

		// ALERT icon
		ImageIcon alertIcon = new ImageIcon(
				ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder()
						+ getResString("IDS_DOC_VERSION_WARNING_IMAGE")));

		// Get the alert text based on the Early / Later version check
		String alertText;
		if (mIsEarlyCheck) {
			alertText = getResString("IDS_EARLY_VERSION_WARNING");
		} else {
			// An empty or null appVersion falls back to the output file version, so both arguments
			// below can come from the same source.
			String newAppVersion = ((appVersion != null) && (appVersion.length() > 0)) ? appVersion
					: VersionInfo.getOutputFileVersionNumber();

			String oldAppVersion = VersionInfo.getOutputFileVersionNumber();

			// A version such as "27.0.1" becomes "27"; a value of two characters or fewer is left
			// as it is.
			if (oldAppVersion.length() > 2)
				oldAppVersion = oldAppVersion.substring(0, 2); // Keep only the first two characters

			// The message gets two arguments: the first two characters of the newer version, then
			// the shortened output file version.
			alertText = MessageFormat.format(getResString("IDS_LATER_VERSION_WARNING"), newAppVersion.substring(0, 2),
					oldAppVersion);
		}

		// Setup alert text
		JTextArea alertTextArea = new JTextArea(4, 35);

		// Wrapping at word boundaries, no editing or focus, and the panel's own background
		// together make the text area read like a multi-line label. Its 4 rows by 35 columns set
		// the preferred size.
		alertTextArea.setLineWrap(true);
		alertTextArea.setWrapStyleWord(true);
		alertTextArea.setText(alertText);
		alertTextArea.setEditable(false);
		alertTextArea.setFocusable(false);
		alertTextArea.setBackground(mainPanel.getBackground());

		// mShowCheckbox
		ToggleButtonAction myAction = new ToggleButtonAction(this, "IDS_WELCOME_DIALOG_SHOW_CHECKBOX");
		mShowCheckbox = new JCheckBox(myAction);

		mainPanel.setLayout(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 0.0; // Default weight is zero so u need to set it for all the covered grids.
		c.weighty = 0.0; // Default weight is zero so u need to set it for all the covered grids.

		int anchor = GridBagConstraints.LINE_START;
		Insets insets = new Insets(4, 5, 4, 5);

		// Row 0: Alert icon, alert text
		DialogUtil.addUsingGBL(mainPanel, new JLabel(alertIcon), c, 0, 0, 1, 1, anchor, insets);
		DialogUtil.addUsingGBL(mainPanel, alertTextArea, c, 1, 0, 1, 1, anchor, insets);

		// Row 1: Checkbox
		DialogUtil.addUsingGBL(mainPanel, mShowCheckbox, c, 0, 1, 2, 1, anchor, insets);

		pack();
	}

	// Overriding this method removes the Cancel button
	protected JPanel setupCmdButtonPanel() {
		JPanel buttonPanel = new JPanel(true);

		DialogUtil.getStandardButtonInsets();

		// OK is also the root pane's default button, so pressing Enter closes the dialog.
		JButton okBtn_ = new JButton(new OKAction());
		buttonPanel.add(okBtn_);
		getRootPane().setDefaultButton(okBtn_);
		DialogUtil.createCmdButtonGroup(buttonPanel);

		return buttonPanel;
	}

	private class OKAction extends AbstractAction {
		OKAction() {
			super();
			putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_OK"));
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			// The checkbox can still be read after dispose. The preference is written only when
			// the box is ticked, so the stored value is always true, and an unticked box leaves
			// any earlier value unchanged.
			dispose();
			if (mShowCheckbox.isSelected()) {
				PrefsMgr.getPrefsMgr().getUIUserPrefs().node("dialog_settings")
				.putBoolean(DocumentVersionCheckAdaptor.VERSION_CHECK_REG_KEY, mShowCheckbox.isSelected());
			}
		}
	}

}
