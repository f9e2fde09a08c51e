/*
 * Base for Swing dialog actions that store a string key and may set their display name from a
 * resource lookup, taken from the owning dialog, a given bundle or the shared common-dialog
 * strings. Subclasses override actionPerformed.
 */
package com.qualara.java_client.ui.dialogs.common.actions;

import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;

@SuppressWarnings("serial")
public abstract class ControlAction extends AbstractAction{

	public ControlAction(BaseDialog mainDialog, String keyName){
		this(mainDialog, keyName, true);
	}

	public ControlAction(BaseDialog mainDialog, String keyName, int buttonCount) {
		this(mainDialog, keyName, true, buttonCount);
	}

	/**
	 * The label falls back to the raw key when the dialog returns null or an empty string.
	 */
	public ControlAction(BaseDialog mainDialog, String actionName, boolean bSetName){
		super(actionName);
		mMainDialog = mainDialog;
		mActionKey = actionName;
		if (bSetName){
			String value = mMainDialog.getResString(actionName);
			if (null == value || value.isEmpty()){
				value = actionName;
			}
			this.putValue(NAME, value);
		}
	}

	/**
	 * The key gets the count appended, so "ok" and 2 give "ok2", but the label is looked up by
	 * plain "ok", with no fallback.
	 */
	public ControlAction(BaseDialog mainDialog, String actionName, boolean bSetName, int buttonCount){
		super(actionName + buttonCount);
		mMainDialog = mainDialog;
		mActionKey = actionName + buttonCount;
		if (bSetName){
			this.putValue(NAME, mMainDialog.getResString(actionName));
		}
	}

	/**
	 * ResourceBundle.getString throws MissingResourceException for an absent key; this constructor
	 * and the next leave mMainDialog null.
	 */
	public ControlAction(ResourceBundle res, String actionName, boolean bSetName){
		super(actionName);
		mActionKey = actionName;
		if (bSetName){
			this.putValue(NAME, res.getString(actionName));
		}
	}

	public ControlAction(String actionName, boolean bSetName) {
		super(actionName);
		mActionKey = actionName;
		if(bSetName){
			this.putValue(NAME, ResUtil.getCommonDlgString(actionName));
		}
	}

	public String getActionKey() {
		return mActionKey;
	}

	// No-op by default; subclasses handle the event.
	public void  actionPerformed(ActionEvent e){

	}

	protected BaseDialog mMainDialog;

	protected String mActionKey;
}
