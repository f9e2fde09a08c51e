package com.qualara.java_client.ui.controls;

import com.qualara.uitools.controls.WindowsButtonGroup;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JToggleButton;

/**
 * The button group of the dialogs. Radio buttons are mutually exclusive and the arrow keys move
 * through all the buttons of the group, so a group of check boxes or of command buttons gives
 * arrow key traversal without tying the buttons together. With setToggleBehaveAsRadioGroup(true)
 * the toggle buttons of the group are mutually exclusive as well.
 */
public class SpssButtonGroup extends WindowsButtonGroup {

	private static final long serialVersionUID = 1L;
	private boolean mToggleAsRadio = false;

	public SpssButtonGroup() {
		wantAllFocusable(true);
	}

	public void setToggleBehaveAsRadioGroup(boolean asRadio) {
		// Setting the same value again does nothing, so the group is not recomputed.
		if (asRadio == mToggleAsRadio) {
			return;
		}
		mToggleAsRadio = asRadio;
		updateExclusive();
	}

	public boolean isToggleBehaveAsRadioGroup() {
		return mToggleAsRadio;
	}

	protected boolean isExclusive(AbstractButton b) {
		// JCheckBox is a JToggleButton subclass, so it is excluded by name to keep check boxes
		// independent even in radio mode.
		return super.isExclusive(b) || (mToggleAsRadio && b instanceof JToggleButton && !(b instanceof JCheckBox));
	}
}
