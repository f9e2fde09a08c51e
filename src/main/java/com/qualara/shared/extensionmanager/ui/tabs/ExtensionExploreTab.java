/*
 * Builds the explore tab: a refine panel down the left and, to its right, a control panel above an
 * explore panel that shows the extension list. The refine and control panels are wired to the
 * explore panel's counters listener and list panel, so their filter, sort and select-all actions
 * reach the list directly. Construction runs the base setup, creates and wires the panels, lays
 * them out, then sets the keyboard focus order. OK is enabled only while the first two action
 * counters sum to more than zero.
 */
package com.qualara.shared.extensionmanager.ui.tabs;

import com.qualara.shared.extensionmanager.ui.ExtensionsManageDialog;
import com.qualara.shared.extensionmanager.ui.panels.ExtensionControlPanel;
import com.qualara.shared.extensionmanager.ui.panels.ExtensionExplorePanel;
import com.qualara.shared.extensionmanager.ui.panels.RefinePanel;
import com.qualara.shared.extensionmanager.ui.util.BaseTab;
import com.qualara.shared.extensionmanager.ui.util.DialogUtil;
import com.qualara.shared.extensionmanager.utilities.ExtensionManageUtil;
import com.qualara.shared.extensionmanager.utilities.ExtensionMgr;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.BorderFactory;

public class ExtensionExploreTab extends BaseTab {

	private RefinePanel mRefPanel;
	
	public ExtensionExploreTab(ExtensionsManageDialog dialog, boolean setDefaults) {
		super(dialog, setDefaults);
		
		// mParent is set after the super call and before initPanel, which casts it to build the
		// panels.
		mParent = dialog;
		initPanel();
		
		if (setDefaults) {
			setDefaults();
		}
	}
	
	@Override
	protected void initPanel() {
		super.initPanel();
		
		// initVariables must come before setupPanel and the focus order, because both use the
		// panels it creates.
		initVariables();
		setupPanel();
		
		setFocusTraversalPolicy();
	}
	
	private void setFocusTraversalPolicy() {
		@SuppressWarnings("unchecked")
		Vector<Object> aVec = new Vector<Object>();
		
		// Focus moves through the refine panel, the control panel, the list, then the dialog's
		// command buttons.
		aVec.addAll(mRefPanel.getTraversalComponents());
		aVec.addAll(mCtrlPanel.getTraversalComponents());
		aVec.addAll(mExplorePanel.getTraversalComponents());
		aVec.addAll(Arrays.asList(mParent.getCmdButtonPanel().getComponents()));   // command buttons
		
		addAllToComponentOrder(aVec);
	}
	
	public void setDefaults() {
		setInitialized(true);
	}
	
	public void unCheckSelectAll() {
		mCtrlPanel.setSelectionStatus(false);
	}
	
	public ExtensionMgr.SORT_BY_KEYWORD getSortOption() {
		return mCtrlPanel.getSortOption();
	}
	
	@Override
	public boolean canOkEnabled() {
		// Sums the first two entries of the shared action counter array; the third entry is
		// ignored here.
		int aIntCountSum = ExtensionMgr.getExtensionMgr().getActionCounter()[0]
				+ ExtensionMgr.getExtensionMgr().getActionCounter()[1];
		return (aIntCountSum > 0);
	}
	
	public void reset() {
		super.reset();
		setDefaults();
	}
	
	public ExtensionExplorePanel getExplorePanel() {
		return mExplorePanel;
	}
	
	private void setupPanel() {
		setLayout(new GridBagLayout());
		
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		// The control panel at column 1, row 0 stretches only horizontally; the explore panel
		// below it takes weighty 10 so it gets the spare height.
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(this, mCtrlPanel, gbc, 1, 0, 1, 1, anchor, new Insets(12, 10, 0, 0));
		
		gbc.weighty = 10.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(this, mExplorePanel, gbc, 1, 1, 1, 1, anchor, new Insets(10, 10, 2, 0));
		
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// The refine panel spans both rows of column 0 with weightx 0, so the right-hand column
		// takes all extra width.
		DialogUtil.addUsingGBL(this, mRefPanel, gbc, 0, 0, 1, 2, anchor, new Insets(8, 0, 2, 0));
	}
	
	private void initVariables() {
		// The explore panel is built first because the refine and control panels below are wired
		// to its listeners.
		mExplorePanel = new ExtensionExplorePanel(((ExtensionsManageDialog)mParent), 0);
		
		mRefPanel = new RefinePanel(((ExtensionsManageDialog)mParent), false);
		mRefPanel.setICountersListener(mExplorePanel.getICountersListener());
		mRefPanel.setIExtensionListListener(mExplorePanel.getExtensionListPanel());
		mRefPanel.setIExtensionSelectionListener(mExplorePanel.getExtensionListPanel());
		
		mCtrlPanel = new ExtensionControlPanel(((ExtensionsManageDialog)mParent), false);
		mCtrlPanel.setICountersListener(mExplorePanel.getICountersListener());
		mCtrlPanel.setIExtensionListListener(mExplorePanel.getExtensionListPanel());
		mCtrlPanel.setIExtensionSelectionListener(mExplorePanel.getExtensionListPanel());
		
		
		if(ExtensionManageUtil.isDebugMode()){
			setBorder(BorderFactory.createLineBorder(Color.red));
			mExplorePanel.setBorder(BorderFactory.createLineBorder(Color.red));
			mRefPanel.setBorder(BorderFactory.createLineBorder(Color.red));
			mCtrlPanel.setBorder(BorderFactory.createLineBorder(Color.red));
		}
	}
	
}
