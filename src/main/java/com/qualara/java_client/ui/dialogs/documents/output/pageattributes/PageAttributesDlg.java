package com.qualara.java_client.ui.dialogs.documents.output.pageattributes;

import com.qualara.java_client.core.common.prefs.ExecStartupPreferences;
import com.qualara.java_client.core.documents.output.IPageSetupInfo;
import com.qualara.java_client.core.documents.output.OutputDocument;
import com.qualara.java_client.core.documents.output.PageSetupInfo;
import com.qualara.java_client.ui.dialogs.base.edit.OptionsUtil;
import com.qualara.java_client.ui.dialogs.common.BaseSpssTab;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.dialogs.UIToolDialogUtil;
import com.qualara.uitools.help.StatsHelp;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.border.EmptyBorder;

/**
 * File;     	PageAttributesDlg.java
 * <p/>
 * Purpose:   	The PageAttributesDlg dialog UI class.
 * <p/>
 */
public class PageAttributesDlg extends BaseDialog {

	private HeaderFooterTab mHeaderFooterTab;

	/** The options tab. */
	private OptionsTab mOptionsTab;

	/** The tabbed pane. */
	private JTabbedPane mTabbedPane;
	/**
	 * Page setup for the owning output document; filled once in initVars and written back to the
	 * document by setPageSetupInfo.
	 */
	private IPageSetupInfo mPageSetupInfo;

	/**
	 * Creates a new PageAttributesDlg.
	 *
	 * @param owner The frame that is the dialog's parent
	 */
	public PageAttributesDlg(SpssFrame owner) {
		super(owner, false,
				ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(),
						ResUtil.getLocale()), CommonDlgResBundle.getImageFolder());
		setTitle(getResString("IDS_PAGE_ATTR_TITLE"));
		Dimension size = ProcedureDlgMgr.getMgr().getDialogSize(
				"file_page_attributes");
		if (size != null) {
			setSize(size);
		}
		Point point = ProcedureDlgMgr.getMgr().getDialogLocation(
				"file_page_attributes");
		if (point != null) {
			setLocation(point);
		} else {
			setLocationRelativeTo(owner);
		}

	}

	/**
	 * Initialize non-ui objects in the dialog.
	 */
	public void initVars() {
		// The document's info is used when the field is still unset; a fresh PageSetupInfo is the
		// fallback when the document returns null, so the tabs always get a non-null object.
		if (mPageSetupInfo == null) {
			mPageSetupInfo = getPageSetupInfo();
		}
		if (mPageSetupInfo == null) {
			mPageSetupInfo = new PageSetupInfo();
		}
		// The tabs are built here, before setupTabs adds them to the pane, because init calls
		// initVars first.
		mHeaderFooterTab = new HeaderFooterTab(this, true);
		mOptionsTab = new OptionsTab(this, true);

	}

	/**
	 * Getter for the command button panel.
	 *
	 * @return The command button panel
	 */
	public JPanel getCmdButtonPanel() {
		return super.mCmdButtonPanel;
	}

	/**
	 * Show the help topic of the current tab.
	 */
	public void doHelp() {
		// Assumes every tab in the pane is a BaseSpssTab, as setupTabs adds only those.
		BaseSpssTab tab = (BaseSpssTab) mTabbedPane
				.getComponentAt(mTabbedPane.getSelectedIndex());
		StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, tab.getDialogHelpID());
	}//doHelp

	/**
	 * Retrieves the page setup information from the document.
	 *
	 */
	public IPageSetupInfo getPageSetupInfo() {
		// Requires the dialog's parent to be a ViewerFrame whose core document is an
		// OutputDocument; any other parent throws ClassCastException.
		return ((OutputDocument) ((ViewerFrame) getParent()).getCoreDocument()).getPageSetupInfo();
	}//getPageSetupInfo()


	/**
	 * Set the page setup information.
	 */
	public void setPageSetupInfo() {
		OutputDocument document = (OutputDocument) (((ViewerFrame) getParent())
				.getCoreDocument());
		document.setPageSetupInfo(mPageSetupInfo);
	}

	/**
	 * Set up command button panel.
	 *
	 * @return The JPanel object containing the command buttons
	 */
	protected JPanel setupCmdButtonPanel() {
		JButton okButton;
		JButton cancelButton;
		JButton helpButton;
		JButton defaultButton;
		int xAnchor;
		int checkBoxesAnchor;
		int buttonAnchor;

		//
		// Create the panel and set layout.
		//
		JPanel buttonPanel = new JPanel(true);

		Insets insets = DialogUtil.getStandardButtonInsets();

		okButton = new JButton(new OkAction());
		cancelButton = new JButton(new CancelAction());
		helpButton = new JButton(new HelpAction());
		defaultButton = new JButton(new DefaultAction());

		DialogUtil.setupMacHelpButton(helpButton);

		// Buttons go in a row below the content or in a column to the side, depending on the
		// platform convention reported by UIToolDialogUtil.
		if (UIToolDialogUtil.areCommandButtonsBelow()) {
			buttonPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
			int hgap = insets.left + insets.right;

			// On Mac, Help sits alone at the left and Default, Cancel, OK run right-aligned after
			// it; only the Default column has extra weight, so it takes up the spare width and
			// pushes the rest right.
			if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
				buttonPanel.setLayout(new GridBagLayout());
				GridBagConstraints gbc = new GridBagConstraints();
				Insets columnInsets = new Insets(0, hgap, 0, 0);

				//Help button goes in left hand column.
				gbc.weightx = 0.0;
				// harmless on non-mac, significant on mac to make it like ok button.
				gbc.weighty = 1.0;
				gbc.fill = GridBagConstraints.HORIZONTAL;
				xAnchor = GridBagConstraints.FIRST_LINE_START;
				DialogUtil.addUsingGBL(buttonPanel, helpButton, gbc, 0, 0, 1, 1, xAnchor, null);

				//Default, Cancel and OK are in a series of columns.
				checkBoxesAnchor = GridBagConstraints.FIRST_LINE_END;
				gbc.weightx = 1.0;
				gbc.fill = GridBagConstraints.NONE;
				DialogUtil.addUsingGBL(buttonPanel, defaultButton, gbc, 1, 0, 1, 1,
						checkBoxesAnchor, columnInsets);

				//Now set for command buttons
				gbc.fill = GridBagConstraints.HORIZONTAL;
				gbc.weightx = 0.0;
				buttonAnchor = GridBagConstraints.FIRST_LINE_END;

				DialogUtil.addUsingGBL(buttonPanel, cancelButton, gbc, 2, 0, 1, 1,
						buttonAnchor, columnInsets);
				DialogUtil.addUsingGBL(buttonPanel, okButton, gbc, 3, 0, 1, 1,
						buttonAnchor, columnInsets);

			} else {
				buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, hgap, 0));
				buttonPanel.add(okButton);
				buttonPanel.add(cancelButton);
				buttonPanel.add(helpButton);
				buttonPanel.add(defaultButton);
			}
		} else {
			buttonPanel.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));
			int vgap = insets.top + insets.bottom;
			buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.Y_AXIS));

			// The column starts with a double gap, and OK is followed by a triple gap so that it
			// stands apart from the other buttons.
			buttonPanel.add(Box.createVerticalStrut(vgap * 2));
			buttonPanel.add(okButton);
			buttonPanel.add(Box.createVerticalStrut(vgap));
			buttonPanel.add(Box.createVerticalStrut(vgap));
			buttonPanel.add(Box.createVerticalStrut(vgap));
			buttonPanel.add(cancelButton);
			buttonPanel.add(Box.createVerticalStrut(vgap));
			buttonPanel.add(helpButton);
			buttonPanel.add(Box.createVerticalStrut(vgap));
			buttonPanel.add(defaultButton);

		}

		//
		// Set OK button as the default.
		//
		getRootPane().setDefaultButton(okButton);

		//
		// Add buttons to button group (for keyboard traversal of dialog).
		//
		DialogUtil.createCmdButtonGroup(buttonPanel);

		return buttonPanel;
	}

	private class HelpAction extends AbstractAction {

		HelpAction() {
			putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_HELP")); //$NON-NLS-1$
			putValue(Action.ACCELERATOR_KEY, KeyEvent.VK_F1);
		}

		public void actionPerformed(ActionEvent e) {
			doHelp();
		}
	}

	private class DefaultAction extends AbstractAction {

		DefaultAction() {
			putValue(Action.NAME, ResUtil
					.getCommonDlgString("IDS_PAGESETUP_HEADER_TAB_DEFAULT_BUTTON")); //$NON-NLS-1$
		}

		public void actionPerformed(ActionEvent e) {
			// The Default button applies the changes to the document, stores them as user
			// preferences, and then starts ExecStartupPreferences before it closes, with no tab
			// validation.
			saveChanges();
			savePrefs();
			ExecStartupPreferences execStartupPref = new ExecStartupPreferences(512);
			execStartupPref.start();
			dispose();
		}
	}

	private class CancelAction extends AbstractAction {

		CancelAction() {
			putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_CANCEL")); //$NON-NLS-1$
		}

		public void actionPerformed(ActionEvent e) {
			dispose();
		}
	}

	private class OkAction extends AbstractAction {

		OkAction() {
			putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_OK")); //$NON-NLS-1$
		}

		public void actionPerformed(ActionEvent e) {
			//save the setting of all tabs into mPageSetupInfo
			if (!mOptionsTab.validateTab()) {
				return;
			}
			saveChanges();
			// Size and location are remembered under the same key the constructor reads, but only
			// on OK, so Cancel does not change the stored placement.
			ProcedureDlgMgr.getMgr().saveDialogSize(
					"file_page_attributes", getSize());
			ProcedureDlgMgr.getMgr().saveDialogLocation(
					"file_page_attributes", getLocation());

			dispose();
		}
	}//class OKAction

	/**
	 * Called when dialog needs to be initialized.
	 */
	protected void init() {
		super.init();
		// Order matters: the tabs must exist before setupTabs adds them, and pack comes last so
		// that it measures the finished layout.
		initVars();
		setupTabs(getViewPanel());
		pack();
	}

	/**
	 * Add a tab to the tabbed pane.
	 *
	 * @param title		Title of the tab
	 * @param tab			Pointer to the tab object
	 */
	protected void addTab(String title, BaseSpssTab tab) {
		mTabbedPane.add(title, tab);
	}

	private boolean canSwitchTab() {
		// Leaving the options tab is refused while its values are invalid; other tabs can always
		// be left.
		if (mOptionsTab.isShowing()) {
			return mOptionsTab.validateTab();
		}
		return true;
	}

	/**
	 * Set up tab objects.
	 *
	 * @param dialogPanel Dialog view panel
	 */
	private void setupTabs(JPanel dialogPanel) {
		GridBagConstraints gbc = new GridBagConstraints();
		// Every tab change, whether by mouse, keyboard or code, goes through this override, so an
		// invalid options tab blocks the switch, and focus order is rebuilt for the new tab.
		mTabbedPane = new JTabbedPane() {
			@Override
			public void setSelectedIndex(int index) {
				if (canSwitchTab()) {
					super.setSelectedIndex(index);
					setTabTraversalPolicy();
				}
			}
		};
		addTab(getResString("IDS_PAGESETUP_HEADER_TAB_TITLE"), mHeaderFooterTab); //$NON-NLS-1$

		addTab(getResString("IDS_PAGESETUP_OPTIONS_TAB_TITLE"), mOptionsTab); //$NON-NLS-1$
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		OptionsUtil.addUsingGBL(dialogPanel, mTabbedPane, gbc, 0, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, null);
	}

	/**
	 * Set default focus traversal order for the selected tab's components.
	 */
	private void setTabTraversalPolicy() {

		BaseSpssTab selectedTab = (BaseSpssTab) mTabbedPane.getSelectedComponent();

		selectedTab.setEnabled(true);
		//
		// Get the tab's array of components and then add the JTabbedPane
		// object, so that we can traverse out via ctrl-tab/
		//
		Vector order = selectedTab.getComponentOrder();
		// The tab pane is appended to the tab's own order once, so that focus can leave the tab;
		// the check keeps repeated selection from adding duplicates to the shared vector.
		if (!order.contains(mTabbedPane)) {
			order.add(mTabbedPane);
		}
		DialogFocusTraversalPolicy policy = new DialogFocusTraversalPolicy(order, false);

		selectedTab.setFocusable(true);
		setFocusCycleRoot(true);
		setFocusTraversalPolicy(policy);
	}

	/**
	 * Save the settings of the tabs as preferences.
	 */
	private void savePrefs() {
		mHeaderFooterTab.savePrefs(mPageSetupInfo);
		mOptionsTab.savePrefs();

	}

	/**
	 * Save the changes made on Page attribute dialog.
	 */
	private void saveChanges() {
		mHeaderFooterTab.saveChanges(mPageSetupInfo);
		mOptionsTab.saveChanges(mPageSetupInfo);
		// The tabs write into mPageSetupInfo first, and only then is the object pushed to the
		// document and the viewer marked modified.
		setPageSetupInfo();
		if (getParent() instanceof ViewerFrame) {
			((ViewerFrame) getParent()).setModified(true);
		}
	}
}//Dialog
