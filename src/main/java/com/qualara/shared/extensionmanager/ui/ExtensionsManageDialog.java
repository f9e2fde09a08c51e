package com.qualara.shared.extensionmanager.ui;

import com.qualara.shared.custom_gui.ui_builder.app.ExtensionHubAppInfo;
import com.qualara.shared.extensionmanager.res.EmResUtil;
import com.qualara.shared.extensionmanager.ui.panels.ExtensionListPanel;
import com.qualara.shared.extensionmanager.ui.tabs.ExtensionExploreTab;
import com.qualara.shared.extensionmanager.ui.tabs.ExtensionInstalledTab;
import com.qualara.shared.extensionmanager.ui.tabs.ExtensionSettingTab;
import com.qualara.shared.extensionmanager.utilities.ExtensionGeneralInfo;
import com.qualara.shared.extensionmanager.utilities.ExtensionManageUtil;
import com.qualara.shared.extensionmanager.utilities.ExtensionMgr;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;

/**
 * The Extension Hub: the extensions that can be got (online only), the installed ones and the
 * download settings, each on a tab. What is chosen on the list tabs is kept as the extensions'
 * action status in ExtensionMgr; OK (enabled while something is chosen) asks the user to accept
 * the licenses of the extensions to get, removes and gets (installs, or only downloads as the
 * settings tab says) them through the host's app info and shows the host's result messages.
 */
@SuppressWarnings("serial")
public class ExtensionsManageDialog extends BaseDialog {

	private static final String HELP_ID = "extension_hub";

	private ExtensionHubAppInfo mAppInfo;
	private JButton mOkButton;
	private JTabbedPane mTabs;
	private ExtensionExploreTab mExploreTab;
	private ExtensionInstalledTab mInstalledTab;
	private ExtensionSettingTab mSettingTab;
	private boolean mOkSelected;
	private boolean mShowMacNativeFileDialogs;

	public ExtensionsManageDialog(Window parent, ExtensionHubAppInfo appInfo, ResourceBundle resb, String imageFolder) {
		this(parent, appInfo, resb, imageFolder, null, false);
	}

	/**
	 * With a filter the dialog opens on the installed tab (installed) or on the tab of extensions
	 * to get, listing only the extension of that name.
	 */
	public ExtensionsManageDialog(Window parent, ExtensionHubAppInfo appInfo, ResourceBundle resb, String imageFolder,
			String filteredExtensionName, boolean installed) {
		// text is static because an instance method cannot be called in the super constructor
		// call.
		super(parent, text("IDS_EXTENSION_HUB", "Extension Hub"), true, resb, imageFolder);
		mAppInfo = appInfo;
		ExtensionManageUtil.getInstance().setApplicationInfo(appInfo);
		setupTabs();
		if (filteredExtensionName != null) {
			// Without the explore tab (offline), the filter always goes to the installed tab,
			// matching getExtListPanel's fallback.
			showOnly(filteredExtensionName, installed || mExploreTab == null);
		}
		// The OK button is created disabled. This brings it in line with choices the tabs already
		// show.
		updateOkButton();
		pack();
		setLocationRelativeTo(parent);
	}

	/**
	 * getString returns the key itself for a missing entry, so the English text is used then.
	 */
	private static String text(String key, String english) {
		String s = EmResUtil.getString(key);
		return s == null || s.equals(key) ? english : s;
	}

	@Override
	protected JPanel setupCmdButtonPanel() {
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 0));
		mOkButton = new JButton(new AbstractAction(text("IDS_OK", "OK")) {
			public void actionPerformed(ActionEvent e) {
				processOk();
			}
		});
		mOkButton.setEnabled(false);
		panel.add(mOkButton);
		panel.add(new JButton(createCancelAction()));
		panel.add(new JButton(createHelpAction()));
		getRootPane().setDefaultButton(mOkButton);
		return panel;
	}

	private void setupTabs() {
		mTabs = new JTabbedPane();
		// The explore tab exists only online. With it null, every method below either checks for
		// it or falls back to the installed tab.
		if (ExtensionMgr.getExtensionMgr().getInternetStatus()) {
			mExploreTab = new ExtensionExploreTab(this, true);
			mTabs.addTab(text("IDS_EXPLORE_TAB", "Explore"), mExploreTab);
		}
		mInstalledTab = new ExtensionInstalledTab(this, true);
		mTabs.addTab(text("IDS_INSTALLED_TAB", "Installed"), mInstalledTab);
		mSettingTab = new ExtensionSettingTab(this, true, HELP_ID);
		mTabs.addTab(text("IDS_SETTINGS_TAB", "Settings"), mSettingTab);
		mTabs.setPreferredSize(new Dimension(980, 640));

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.insets = new Insets(0, 0, 8, 0);
		getViewPanel().add(mTabs, gbc);
	}

	/** Shows only the extension of the name on its tab. */
	private void showOnly(String name, boolean installed) {
		ExtensionListPanel listPanel = getExtListPanel(installed);
		// Spaces count as underscores, and case is ignored: "My Ext" matches "my_ext". An unknown
		// name leaves the tab's list empty.
		String wanted = name.replace(" ", "_");
		ArrayList<ExtensionGeneralInfo> matches = new ArrayList<ExtensionGeneralInfo>();
		for (ExtensionGeneralInfo info : listPanel.getExtensionList()) {
			if (info.getName().equalsIgnoreCase(wanted)) {
				matches.add(info);
			}
		}
		listPanel.updateExtensionList(matches);
		mTabs.setSelectedComponent(installed ? mInstalledTab : mExploreTab);
	}

	/** The extension list of the installed tab or of the tab of extensions to get. */
	public ExtensionListPanel getExtListPanel(boolean installed) {
		if (installed || mExploreTab == null) {
			return mInstalledTab.getExplorePanel().getExtensionListPanel();
		}
		return mExploreTab.getExplorePanel().getExtensionListPanel();
	}

	/** How the list of the tab is sorted. */
	public ExtensionMgr.SORT_BY_KEYWORD getSortOption(boolean installed) {
		if (installed || mExploreTab == null) {
			return mInstalledTab.getSortOption();
		}
		return mExploreTab.getSortOption();
	}

	/** OK is enabled while an extension is chosen to get, update or remove and the settings are valid. */
	public void updateOkButton() {
		// These are still null while the dialog is being built; nothing is done then.
		if (mOkButton == null || mInstalledTab == null || mSettingTab == null) {
			return;
		}
		boolean chosen = mInstalledTab.canOkEnabled() || (mExploreTab != null && mExploreTab.canOkEnabled());
		mOkButton.setEnabled(chosen && mSettingTab.canOkEnabled());
	}

	public void disableOkButton() {
		if (mOkButton != null) {
			mOkButton.setEnabled(false);
		}
	}

	public boolean getShowMacNativeFileDialogs() {
		return mShowMacNativeFileDialogs;
	}

	public void setShowMacNativeFileDialogs(boolean show) {
		mShowMacNativeFileDialogs = show;
	}

	/** Whether the dialog was closed with OK (something was got or removed). */
	public boolean wasOkSelected() {
		return mOkSelected;
	}

	@Override
	public void doHelp() {
		ExtensionManageUtil.getInstance().showHelp(HELP_ID);
	}

	@Override
	public void processCancel() {
		// The statuses live in the shared ExtensionMgr. Without clearing them, the choices would
		// reappear the next time the hub opens.
		clearActions();
		super.processCancel();
	}

	private static void clearActions() {
		for (ExtensionGeneralInfo info : ExtensionMgr.getExtensionMgr().getExtensionGeneralInfos()) {
			info.setExtensionActionStatus(ExtensionGeneralInfo.ExtensionActionStatus.NONE);
		}
	}

	private void processOk() {
		ExtensionMgr mgr = ExtensionMgr.getExtensionMgr();
		ArrayList<String> toGet = mgr.getGetPendingExtensionNames();
		ArrayList<String> toRemove = mgr.getRemovePendingExtensionNames();
		// Licenses are checked before anything changes. A refusal leaves the dialog open, with
		// nothing removed or got.
		if (!toGet.isEmpty() && !acceptLicenses(toGet)) {
			return;
		}
		boolean downloadOnly = mSettingTab.isDownloadOnly();
		if (downloadOnly) {
			// The download path is handed to the host only for download-only; installing leaves it
			// as it is.
			mAppInfo.setExtensionDownloadPath(mSettingTab.getDownloadFolder());
		}
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		try {
			// Each extension is handled on its own: a failure is printed and the rest still go
			// ahead.
			for (String name : toRemove) {
				try {
					mAppInfo.unloadExtension(name);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			for (String name : toGet) {
				try {
					mAppInfo.loadExtension(name, downloadOnly);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} finally {
			setCursor(Cursor.getDefaultCursor());
		}
		// This is set even when some loads or unloads failed.
		mOkSelected = true;
		clearActions();
		dispose();
		// Shown after dispose, so the messages come once the modal hub is gone.
		mAppInfo.showResultMessages();
	}

	/**
	 * Shows the license of each extension to get that has one; false when the user does not
	 * accept one of them (nothing is got then).
	 */
	private boolean acceptLicenses(ArrayList<String> toGet) {
		// null means no license needs showing. Each key is a license file, and its value is the
		// set of extension names under it, so one prompt covers all of them.
		Map<File, Set<String>> licenses = ExtensionMgr.getExtensionMgr().getLicenseMapNeedToBeShown(toGet);
		if (licenses == null) {
			return true;
		}
		for (Map.Entry<File, Set<String>> license : licenses.entrySet()) {
			String terms;
			try {
				terms = new String(Files.readAllBytes(license.getKey().toPath()), StandardCharsets.UTF_8);
			} catch (Exception e) {
				// When the file can't be read, its path is shown instead, and the user can still
				// accept.
				terms = license.getKey().getPath();
			}
			JTextArea area = new JTextArea(terms, 20, 70);
			area.setEditable(false);
			area.setLineWrap(true);
			area.setWrapStyleWord(true);
			// The caret starts at 0 so the scroll pane opens at the top of the license.
			area.setCaretPosition(0);
			JPanel panel = new JPanel(new java.awt.BorderLayout(0, 8));
			panel.add(new javax.swing.JLabel(text("IDS_ACCEPT_LICENSE", "Do you accept the license of:") + " "
					+ String.join(", ", license.getValue())), java.awt.BorderLayout.NORTH);
			panel.add(new JScrollPane(area), java.awt.BorderLayout.CENTER);
			int answer = JOptionPane.showConfirmDialog(this, panel, text("IDS_LICENSE_AGREEMENT", "License Agreement"),
					JOptionPane.YES_NO_OPTION, JOptionPane.PLAIN_MESSAGE);
			// "No" and closing the prompt both count as refusal, and the remaining licenses are
			// not shown.
			if (answer != JOptionPane.YES_OPTION) {
				return false;
			}
		}
		return true;
	}
}
