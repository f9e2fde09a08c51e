/*
 * Shows a dialog listing the map ids a wizard passes in, and records whether the user left with
 * Continue and which row was selected. init builds the controls, lays them out in one column and
 * sets the focus order: the list first, then the command buttons. The constructor then fills the
 * list from the ids. The caller reads continuePressed and getSelectedMapIndex once the dialog is
 * closed. Continue sets the flag and disposes the dialog; Cancel clears the flag and defers to
 * processCancel.
 */
package com.qualara.java_client.ui.dialogs.STEM;

import com.qualara.java_client.ui.controls.FocusableTextArea;
import com.qualara.java_client.ui.controls.SerializableList;
import com.qualara.java_client.ui.dialogs.STEM.res.STEMResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.StatsHelp;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class SelectMapSubDlg extends BaseDialog implements ListSelectionListener {
	// Constants

	private static final int LIST_WIDTH = 280;
	/**
	 * Together with LIST_WIDTH, this is the preferred pixel size of the scroll pane around the map
	 * list, 280 by 80.
	 */
	private static final int LIST_HEIGHT = 80;
	/**
	 * Spec name given to the SerializableList constructor for the map id list.
	 */
	final static String STP_MAP_ID_LIST_SPEC = "STP_MAP_ID_LIST_SPEC";
	protected ContinueAction mContinueAction;

	private FocusableTextArea mSelectMapInfo;
	private JLabel mMapListLabel;
	/**
	 * Its model is rebuilt in updateOpenDataSetList with rows in the same order as mMapIds, so a
	 * selected index maps straight back to an id.
	 */
	private SerializableList mMapIdList;
	private JScrollPane mMapIdListScroll;

	/**
	 * Starts false, turns true only in ContinueAction, and is set back to false by CancelAction.
	 */
	private boolean mIsContinuePressed;
	/**
	 * Must be non-null, because the constructor iterates it right away.
	 */
	private Vector<String> mMapIds;

	/**
	 * Constructor
	 * 
	 * @param wizard
	 */
	public SelectMapSubDlg(BaseWizardDialog wizard, Vector<String> mapIds) {
		super(wizard, wizard.getResString("IDS_STP_SELECT_MAP_SUB_TITLE"), true, ResUtil.getBundle(STEMResBundle
				.getDefaultResourceBundleName(), ResUtil.getLocale()), STEMResBundle.getImageFolder());
		mMapIds = mapIds;
		// mMapIdList is created only in initVars, which init calls, so init must already have run
		// here or setModel would be called on a null list.
		updateOpenDataSetList();
		mIsContinuePressed = false;
		setLocationRelativeTo(getParent());
	}

	/**
	 * Implements context sensitive help for the dialog
	 */
	public void doHelp() {
		StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "idh_stem_stp_select_map");
	}

	/*
	 * 
	 * @see javax.swing.event.ListSelectionListener#valueChanged(javax.swing.event.ListSelectionEvent)
	 */
	public void valueChanged(ListSelectionEvent objectChanged) {
		// Reached on every selection change in the map list, through the listener registered in
		// initVars.
		setContinueEnabled();
	}

	@Override
	protected void init() {
		super.init();
		initVars();
		// The controls must exist before layout, so initVars comes first. The focus policy comes
		// after, because setTabTraversal reads both the list and the filled command button panel.
		addComponents(getViewPanel());
		// Set focus traversal
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));
		setDefault();
		pack();
	}

	/**
	 * Initialize to defaults
	 */
	private void setDefault() {
		enableControls();
	}

	/**
	 * Update the select map list
	 */
	private void updateOpenDataSetList() {

		// A fresh model copies the ids one by one in iteration order; for ids [A, B, C], row 0 is
		// A and row 2 is C.
		DefaultListModel list = new DefaultListModel();
		Iterator<String> it = mMapIds.iterator();
		while (it.hasNext()) {
			list.addElement(it.next());
		}

		mMapIdList.setModel(list);
		// Preselects the first id, so pressing Continue without clicking yields index 0.
		mMapIdList.setSelectedIndex(0);
	}

	/**
	 * Enable controls based on the current selection
	 */
	private void enableControls() {
		setContinueEnabled();
	}

	private void setContinueEnabled() {
	}

	/**
	 * Add components to view panel
	 * 
	 * @param panel
	 */
	private void addComponents(JPanel panel) {
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1;
		gbc.weighty = 0;

		int anchor = GridBagConstraints.FIRST_LINE_START;
		int margin = DialogUtil.getGroupBoxInnerMargin();

		gbc.fill = GridBagConstraints.HORIZONTAL;
		Insets insets = new Insets(2, 2, 2, margin * 2);
		// Row 0 holds the explanatory text, stretched horizontally, with a right inset of twice
		// the group box margin; a margin of 5 gives 10 pixels.
		DialogUtil.addUsingGBL(panel, mSelectMapInfo, gbc, 0, 0, 1, 1, anchor, insets);

		// One Insets object is rewritten before each add, so each row's values are set just before
		// its own call.
		insets.set(margin * 2, 2, 0, margin * 2);
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, mMapListLabel, gbc, 0, 1, 1, 1, anchor, insets);

		insets.set(0, 2, margin * 3, margin * 2);
		gbc.weightx = 0;
		// Only the list row has vertical weight and BOTH fill, so extra height from resizing goes
		// to the scroll pane while the text and label keep their size.
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(panel, mMapIdListScroll, gbc, 0, 2, 1, 1, anchor, insets);
	}

	/**
	 * Set tab traversal order
	 * 
	 * @return
	 */
	private Vector<Object> setTabTraversal() {
		Vector<Object> traversalVector = new Vector<Object>();
		traversalVector.add(mMapIdList);

		// Appends the inherited command panel's children in the order they were added, so that
		// panel must already be filled.
		int cmdButtonCount = mCmdButtonPanel.getComponentCount();

		for (int i = 0; i < cmdButtonCount; i++) {
			traversalVector.add(mCmdButtonPanel.getComponent(i));
		}
		return traversalVector;
	}

	/*
	 * Sets up the command button panel (Continue, Cancel and Help), either below or to the right of the dialog
	 * panel
	 */
	protected JPanel setupCmdButtonPanel() {

		JPanel buttonPanel = new JPanel(true);

		Insets btnPadding = DialogUtil.getStandardButtonInsets();
		boolean area = DialogUtil.areCommandButtonsBelow();
		mContinueAction = new ContinueAction();
		JButton ContinueChiSqtButton = new JButton(mContinueAction);
		JButton CancelChiSqButton = new JButton(new CancelAction());
		JButton HelpChiSqButton = new JButton(new HelpAction());
		DialogUtil.setupMacHelpButton(HelpChiSqButton);

		if (area) {
			buttonPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
			// Button spacing is the left plus right standard padding; 6 and 6 give 12 pixels.
			int hGap = btnPadding.left + btnPadding.right;

			if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
				buttonPanel.setLayout(new GridBagLayout());
				GridBagConstraints gbc = new GridBagConstraints();
				Insets insets = new Insets(0, hGap, 0, 0);
				int anchor = GridBagConstraints.FIRST_LINE_START;

				gbc.weightx = 0;
				gbc.weighty = 1;
				gbc.fill = GridBagConstraints.HORIZONTAL;
				DialogUtil.addUsingGBL(buttonPanel, HelpChiSqButton, gbc, 0, 0, 1, 1, anchor, null);
				// On Mac, Help sits at the left edge. Cancel, holding all spare width with an end
				// anchor, pushes itself and Continue to the right, with Continue last.
				anchor = GridBagConstraints.FIRST_LINE_END;
				gbc.weightx = 1;
				gbc.fill = GridBagConstraints.NONE;
				DialogUtil.addUsingGBL(buttonPanel, CancelChiSqButton, gbc, 1, 0, 1, 1, anchor, insets);
				gbc.fill = GridBagConstraints.HORIZONTAL;
				gbc.weightx = 0;
				DialogUtil.addUsingGBL(buttonPanel, ContinueChiSqtButton, gbc, 2, 0, 1, 1, anchor, insets);
			} else {
				// On other systems the buttons are centered in the order Continue, Cancel, Help.
				buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, hGap, 0));
				buttonPanel.add(ContinueChiSqtButton);
				buttonPanel.add(CancelChiSqButton);
				buttonPanel.add(HelpChiSqButton);
			}
		} else {
			buttonPanel.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));
			int vGap = btnPadding.top + btnPadding.bottom;

			buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.Y_AXIS));
			// The first strut is twice the gap between buttons; with top plus bottom padding of 4,
			// that is 8 above Continue and 4 between buttons.
			buttonPanel.add(Box.createVerticalStrut(vGap * 2));
			buttonPanel.add(ContinueChiSqtButton);
			buttonPanel.add(Box.createVerticalStrut(vGap));
			buttonPanel.add(CancelChiSqButton);
			buttonPanel.add(Box.createVerticalStrut(vGap));
			buttonPanel.add(HelpChiSqButton);
			buttonPanel.add(Box.createVerticalStrut(vGap));
		}

		// Clears the default button, so Enter does not fire Continue.
		this.getRootPane().setDefaultButton(null);
		DialogUtil.createCmdButtonGroup(buttonPanel);
		return buttonPanel;
	}

	/**
	 * Get the selected map index
	 * 
	 * @return
	 */
	int getSelectedMapIndex() {
		// The index lines up with mMapIds, because rows were copied in order.
		return mMapIdList.getSelectedIndex();
	}

	/**
	 * False unless Continue was the action that closed the dialog.
	 */
	public boolean continuePressed() {
		return mIsContinuePressed;
	}

	/**
	 * Initialize control and commands
	 */
	private void initVars() {

		mSelectMapInfo = new FocusableTextArea(getResString("IDS_STP_SELECT_MAP_SUB_HELP_INFO"), null);
		mSelectMapInfo.setRows(3);

		mMapListLabel = DialogUtil.createLabel(this, "IDS_STP_SELECT_MAP_LIST_LABEL");
		mMapIdList = new SerializableList(STP_MAP_ID_LIST_SPEC);
		mMapIdListScroll = new JScrollPane(mMapIdList);
		// The size goes on the scroll pane rather than the list, so longer lists scroll within 280
		// by 80 pixels.
		mMapIdListScroll.setPreferredSize(new Dimension(LIST_WIDTH, LIST_HEIGHT));

		// This runs in init, before the constructor fills and preselects the list, so the initial
		// selection of row 0 also reaches valueChanged.
		mMapIdList.addListSelectionListener(this);

		// Create a keycode x-ref for associating a control to a label
		mMapListLabel.setLabelFor(mMapIdList);
	}

	protected class HelpAction extends AbstractAction {
		HelpAction() {
			putValue(Action.NAME, UIToolResUtil.getString("IDS_HELP"));
		}

		public void actionPerformed(ActionEvent evt) {
			doHelp();
		}
	}

	protected class CancelAction extends AbstractAction {
		protected CancelAction() {
			putValue(Action.NAME, UIToolResUtil.getString("IDS_CANCEL"));
		}

		public void actionPerformed(ActionEvent evt) {
			// Cleared before processCancel, so the caller never sees Continue after a cancel.
			mIsContinuePressed = false;
			processCancel();
		}
	}

	class ContinueAction extends AbstractAction {
		ContinueAction() {
			putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_CONTINUE"));
		}

		public void actionPerformed(ActionEvent evt) {
			// The flag is set before dispose, so it is in place by the time the window is
			// released.
			mIsContinuePressed = true;
			dispose();
		}
	}
}
