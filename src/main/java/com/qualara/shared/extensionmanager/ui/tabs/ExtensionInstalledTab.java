/*
 * Builds the installed tab with the same layout and wiring as the explore tab, but in installed
 * mode: the refine and control panels are created with their flag set, and the explore panel with
 * 1 instead of 0. When the list is empty, or the manager is offline with an expired index, the
 * refine and control panels have their controls disabled. Without internet the control panel is
 * also left out of the focus order. OK is enabled only while the third action counter is above
 * zero.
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

public class ExtensionInstalledTab extends BaseTab {
	
	private RefinePanel mRefPanel;
	
	public ExtensionInstalledTab(ExtensionsManageDialog dialog, boolean setDefaults) {
		super(dialog, setDefaults);
		
		mParent = dialog;
		initPanel();
		
		if (setDefaults) {
			setDefaults();
		}
	}
	
	@Override
	protected void initPanel() {
		super.initPanel();
		
		initVariables();
		setupPanel();
		
		setFocusTraversalPolicy();
	}
	
	private void setFocusTraversalPolicy() {
		@SuppressWarnings("unchecked")
		Vector<Object> aVec = new Vector<Object>();
		
		aVec.addAll(mRefPanel.getTraversalComponents());
		// The control panel joins the focus order only when the manager reports internet access.
		if (ExtensionMgr.getExtensionMgr().getInternetStatus()) {
			aVec.addAll(mCtrlPanel.getTraversalComponents());
		}
		aVec.addAll(mExplorePanel.getTraversalComponents());
		aVec.addAll(Arrays.asList(mParent.getCmdButtonPanel().getComponents()));   // command buttons
		
		addAllToComponentOrder(aVec);
	}
	
	@Override
	public boolean canOkEnabled() {
		int[] aCounters = ExtensionMgr.getExtensionMgr().getActionCounter();
		// Only the third counter matters here, whereas the explore tab uses the first two.
		return (aCounters[2] > 0);
	}
	
	public ExtensionExplorePanel getExplorePanel() {
		return mExplorePanel;
	}
	
	public ExtensionMgr.SORT_BY_KEYWORD getSortOption() {
		return mCtrlPanel.getSortOption();
	}
	public boolean isShowPrivateExtensions(){
		// Delegates to the refine panel's own setting.
		return mRefPanel.isShowPrivateExtensions();
	}
	
	public void setDefaults() {
		setInitialized(true);
	}
	
	/**
	 * Runs the base reset first, then marks the tab initialized again.
	 */
	public void reset() {
		super.reset();
		setDefaults();
	}
	
	private void setupPanel() {
		setLayout(new GridBagLayout());
		
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(this, mCtrlPanel, gbc, 1, 0, 1, 1, anchor, new Insets(12, 10, 0, 0));
		
		gbc.weighty = 10.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(this, mExplorePanel, gbc, 1, 1, 1, 1, anchor, new Insets(10, 10, 2, 0));
		
		// The refine panel takes no extra width, leaving all of it to the right-hand column.
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(this, mRefPanel, gbc, 0, 0, 1, 2, anchor, new Insets(8, 0, 2, 0));
	}
	
	private void initVariables() {
		// The explore panel comes first so the other panels can be wired to its listeners.
		mExplorePanel = new ExtensionExplorePanel(((ExtensionsManageDialog)mParent), 1);
		
		mRefPanel = new RefinePanel(((ExtensionsManageDialog)mParent), true);
		mRefPanel.setICountersListener(mExplorePanel.getICountersListener());
		mRefPanel.setIExtensionListListener(mExplorePanel.getExtensionListPanel());
		mRefPanel.setIExtensionSelectionListener(mExplorePanel.getExtensionListPanel());
		
		mCtrlPanel = new ExtensionControlPanel(((ExtensionsManageDialog)mParent), true);
		mCtrlPanel.setICountersListener(mExplorePanel.getICountersListener());
		mCtrlPanel.setIExtensionListListener(mExplorePanel.getExtensionListPanel());
		mCtrlPanel.setIExtensionSelectionListener(mExplorePanel.getExtensionListPanel());
		
		// This runs after the list panel exists because it reads that panel's list size; the
		// offline-and-expired test is the same one that makes the list panel sort by name.
		if ((0 == mExplorePanel.getExtensionListPanel().getExtensionList().size())
				|| ((!ExtensionMgr.getExtensionMgr().getInternetStatus()) && ExtensionMgr.isIndexExpired())) {
			mRefPanel.setControlsEnabled(false);
			mCtrlPanel.setControlsEnabled(false);
		}
		if(ExtensionManageUtil.isDebugMode()){
			setBorder(BorderFactory.createLineBorder(Color.red));
			mExplorePanel.setBorder(BorderFactory.createLineBorder(Color.red));
			mRefPanel.setBorder(BorderFactory.createLineBorder(Color.red));
			mCtrlPanel.setBorder(BorderFactory.createLineBorder(Color.red));
		}
	}
	
}
