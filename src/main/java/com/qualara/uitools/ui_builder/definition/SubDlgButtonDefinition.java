package com.qualara.uitools.ui_builder.definition;

/**
 * A button that opens a sub dialog; the sub dialog's own syntax (built from its controls) goes
 * into the button's syntax.
 */
public class SubDlgButtonDefinition extends ControlDefinition {

	private DialogDefinition mDialog;

	/** A button with a new, empty sub dialog of the parent dialog. */
	public SubDlgButtonDefinition(DialogDefinition parent) {
		// Without a parent, the sub dialog's app type is STATS.
		mDialog = new DialogDefinition(parent, parent == null ? AppType.STATS : parent.getAppType());
	}

	public DialogDefinition getDialogDefinition() {
		return mDialog;
	}

	public void setDialogDefinition(DialogDefinition dialog) {
		mDialog = dialog;
	}

	public Object clone() {
		SubDlgButtonDefinition c = (SubDlgButtonDefinition) super.clone();
		// A null sub dialog stays null in the copy; otherwise the copy gets its own sub dialog.
		if (mDialog != null) {
			c.mDialog = (DialogDefinition) mDialog.clone();
		}
		return c;
	}
}
