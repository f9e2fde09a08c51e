/*
 * Supplies the action for a text field. As with the combo box action, the key is kept and no name
 * text is looked up in the dialog's resources.
 */
package com.qualara.java_client.ui.dialogs.common.actions;

import com.qualara.uitools.dialogs.BaseDialog;

public class TextFieldAction extends ControlAction {

	public TextFieldAction(BaseDialog mDlg, String sArg) {
		super(mDlg, sArg, false);
	}

}
