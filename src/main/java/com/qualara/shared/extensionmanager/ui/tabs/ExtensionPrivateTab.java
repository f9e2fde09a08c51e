/*
 * Builds a tab with no panels of its own, using the same sequence as the other tabs: base setup,
 * then building, then the focus order. Its focus order holds only the dialog's command buttons,
 * and OK is always enabled on this tab.
 */
package com.qualara.shared.extensionmanager.ui.tabs;

import com.qualara.shared.extensionmanager.ui.ExtensionsManageDialog;
import com.qualara.shared.extensionmanager.ui.util.BaseTab;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Arrays;
import java.util.Vector;

public class ExtensionPrivateTab extends BaseTab {

	public ExtensionPrivateTab(ExtensionsManageDialog dialog, boolean setDefaults) {
		super(dialog, setDefaults);
		
		mParent = dialog;
		initPanel();
		
		if (setDefaults) {
			setDefaults();
		}
	}

	@Override
	public boolean canOkEnabled() {
		// No action counter is checked here, unlike the explore and installed tabs.
		return true;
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
		
		// Tab-key focus cycles through the command buttons only.
		aVec.addAll(Arrays.asList(mParent.getCmdButtonPanel().getComponents()));   // command buttons
		
		addAllToComponentOrder(aVec);
	}
	
	public void setDefaults() {
		setInitialized(true);
	}
	
	public void reset() {
		super.reset();
		setDefaults();
	}
	
	private void setupPanel() {
		setLayout(new GridBagLayout());
		
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.fill = GridBagConstraints.HORIZONTAL;
	}
	
	private void initVariables() {
		
	}
	
}
