package com.qualara.shared.extensionmanager.ui.util;

import com.qualara.shared.extensionmanager.ui.panels.ExtensionControlPanel;
import com.qualara.shared.extensionmanager.ui.panels.ExtensionExplorePanel;
import com.qualara.uitools.dialogs.BaseDialog;

import java.util.Vector;

import javax.swing.JPanel;

/**
 * A tab of the Extension Hub dialog. A tab builds its panels in initPanel (calling this one
 * first), gives its tab order with addAllToComponentOrder, and says whether the dialog's OK can be
 * pressed for what is chosen on it (canOkEnabled). The list tabs keep their control (sort,
 * select all) and explore (extension list) panels in mCtrlPanel and mExplorePanel.
 */
@SuppressWarnings("serial")
public abstract class BaseTab extends JPanel {

	/** The dialog the tab is in. */
	protected BaseDialog mParent;
	protected ExtensionControlPanel mCtrlPanel;
	protected ExtensionExplorePanel mExplorePanel;

	private boolean mInitialized;
	private final Vector<Object> mComponentOrder = new Vector<Object>();

	protected BaseTab(BaseDialog parent, boolean initialized) {
		// The panel is double-buffered.
		super(true);
		mParent = parent;
		mInitialized = initialized;
	}

	/** Starts the tab's contents afresh: no components and no tab order yet. */
	protected void initPanel() {
		removeAll();
		// Clearing here keeps a rebuilt tab from carrying the focus order of its old components.
		mComponentOrder.clear();
	}

	/** Appends the components (a button group for its buttons) to the tab order of the tab. */
	protected void addAllToComponentOrder(Vector<?> components) {
		mComponentOrder.addAll(components);
		// The policy is made anew from the whole order gathered so far, so each call also covers
		// the components of every earlier call.
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(mComponentOrder, false));
		setFocusTraversalPolicyProvider(true);
	}

	public boolean isInitialized() {
		return mInitialized;
	}

	public void setInitialized(boolean initialized) {
		mInitialized = initialized;
	}

	/** Forgets the tab's settings; the tabs then set their defaults again. */
	public void reset() {
		// Only the flag changes. The tab's components stay until initPanel runs again.
		mInitialized = false;
	}

	/** Whether the dialog's OK can be pressed for what is chosen on this tab. */
	public abstract boolean canOkEnabled();
}
