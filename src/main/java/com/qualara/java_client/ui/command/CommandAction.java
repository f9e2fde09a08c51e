/*
 * Base Swing action for commands that exposes the standard Action keys (name, small icon, short
 * description, accelerator and mnemonic) through typed getters and setters. It adds a preDialog
 * gate that consults the procedure dialog listener inherited from SpssAction before a dialog is
 * shown.
 */
package com.qualara.java_client.ui.command;

import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.doc_util.ProcedureDialogLoader;

import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.KeyStroke;

public abstract class CommandAction extends SpssAction {

	public CommandAction(String name) {
		super(name);
	}
	
	public void setName(String name) {
		putValue(Action.NAME, name);
	}
	
	public String getName() {
		// The value under NAME must be a String, or the cast throws ClassCastException; the other
		// getters cast their keys the same way.
		return (String) getValue(Action.NAME);
	}
	
	public void setIcon(Icon icon) {
		putValue(Action.SMALL_ICON, icon);
	}
	
	public Icon getIcon() {
		return (Icon) getValue(Action.SMALL_ICON);
	}
	
	public void setTooltip(String tip) {
		putValue(Action.SHORT_DESCRIPTION, tip);
	}
	
	public String getTooltip() {
		return (String) getValue(Action.SHORT_DESCRIPTION);
	}
	
	public void setShortCut(KeyStroke ks) {
		putValue(Action.ACCELERATOR_KEY, ks);
	}
	
	public KeyStroke getShortCut() {
		return (KeyStroke) getValue(Action.ACCELERATOR_KEY);
	}
	
	public void setMnemonic(Integer mnem) {
		putValue(Action.MNEMONIC_KEY, mnem);
	}
	
	public Integer getMnemonic() {
		return (Integer) getValue(Action.MNEMONIC_KEY);
	}
	
	@Override
	public ProcedureDialogLoader.ProcDialogListener getProcDialogListener() {
		
		return super.getProcDialogListener();
	}
	
	@Override
	public void setProcDialogListener(ProcedureDialogLoader.ProcDialogListener listener) {
		super.setProcDialogListener(listener);
	}
	
	/**
	 * With no listener the dialog may run; a listener returning a null data model cancels it.
	 * Otherwise the listener is stored as the model's user object.
	 */
	protected boolean preDialog() {
		boolean ret = true;
		if (mProcDialogListener != null) {
			DialogDataModel dataModel = mProcDialogListener.preDialog(getActionId());
			if (dataModel == null) {	//doTheDialog=false
				ret = false;
			}
			else {
				dataModel.setUserObject(mProcDialogListener);
			}
		}
		return ret;
	}
}
