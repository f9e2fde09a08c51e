package com.qualara.uitools.ui_builder.definition;

/**
 * A check box: its syntax when checked and when not checked, the state it starts in, and (while a
 * dialog runs) the state it is in.
 */
public class CheckBoxDefinition extends ControlDefinition {

	private boolean mDefaultState = false;
	private boolean mChecked = false;
	private String mCheckedSyntax = "";
	private String mUncheckedSyntax = "";

	public CheckBoxDefinition() {
	}

	public boolean getDefaultState() {
		return mDefaultState;
	}

	/**
	 * Setting the default also resets the current state, so a dialog starts in the default state.
	 * Call setChecked afterwards for any other state.
	 */
	public void setDefaultState(boolean state) {
		mDefaultState = state;
		mChecked = state;
	}

	public boolean getChecked() {
		return mChecked;
	}

	public void setChecked(boolean checked) {
		mChecked = checked;
	}

	public String getCheckedSyntax() {
		return mCheckedSyntax;
	}

	public void setCheckedSyntax(String syntax) {
		// Null is stored as "", so getSyntax never returns null.
		mCheckedSyntax = syntax == null ? "" : syntax;
	}

	public String getUncheckedSyntax() {
		return mUncheckedSyntax;
	}

	public void setUncheckedSyntax(String syntax) {
		mUncheckedSyntax = syntax == null ? "" : syntax;
	}

	/** The syntax for the state: checked or unchecked. */
	public String getSyntax(boolean checked) {
		return checked ? mCheckedSyntax : mUncheckedSyntax;
	}
}
