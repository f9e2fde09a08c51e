/*
 * Supplies the action for a combo box. It passes false for getName, so no name text is looked up
 * in the dialog's resources, and the key is kept as the action key.
 */
package com.qualara.java_client.ui.dialogs.common.actions;

import com.qualara.uitools.dialogs.BaseDialog;

public class ComboboxAction extends ControlAction {

	public ComboboxAction(BaseDialog mDlg, String sArg) {
		super(mDlg, sArg, false);
	}

}
