package com.qualara.java_client.ui.dialogs.common;

import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Dimension;
import java.awt.HeadlessException;
import java.awt.Point;
import java.util.ResourceBundle;

import javax.swing.JDialog;
import javax.swing.JFrame;

/**
 * Common code used by all procedure dialog to remove duplicate code that use to
 * exist in the code that calls BaseDialog's constructors and methods.
 */
public abstract class BaseSpssDialog extends BaseDialog {

	public BaseSpssDialog(JFrame parent, ResourceBundle resources, String strNullImageFileFolder)
			throws HeadlessException {
		super(parent, resources, strNullImageFileFolder);
	}

	public BaseSpssDialog(JFrame parent, boolean bIsModal, ResourceBundle resources, String strNullImageFileFolder)
			throws HeadlessException {
		super(parent, bIsModal, resources, strNullImageFileFolder);
	}

	public BaseSpssDialog(JFrame parent, String strDialogTitle, ResourceBundle resources,
			String strNullImageFileFolder) throws HeadlessException {
		super(parent, strDialogTitle, resources, strNullImageFileFolder);
	}

	public BaseSpssDialog(JFrame parent, String strDialogTitle, boolean bIsModal, ResourceBundle resources,
			String strNullImageFileFolder) throws HeadlessException {
		super(parent, strDialogTitle, bIsModal, resources, strNullImageFileFolder);
	}

	public BaseSpssDialog(JDialog nullParent, String strDialogTitle, boolean bIsModal, ResourceBundle resources,
			String strNullImageFileFolder) {
		super(nullParent, strDialogTitle, bIsModal, resources, strNullImageFileFolder);
	}

	public BaseSpssDialog(BaseDialog nullParent, String strDialogTitle, boolean bIsModal, ResourceBundle resources,
			String strNullImageFileFolder) {
		super(nullParent, strDialogTitle, bIsModal, resources, strNullImageFileFolder);
	}
	
	/**
	 * Restore any required state data from preferences at this time
	 */
	protected void restoreDialogSizeLocationFromPrefs(String actionKey) {

		// Restore the position and size 
		Dimension savedSize = ProcedureDlgMgr.getMgr().getDialogSize(actionKey);
		if (savedSize != null) setSize(savedSize);
		
		Point savedLocation = ProcedureDlgMgr.getMgr().getDialogLocation(actionKey);
		if (savedLocation != null) {
			setLocation(savedLocation);
		} else {
			setLocationRelativeTo(getParent());
		}
		
	}
	
	/**
	 * As restoreDialogSizeLocationFromPrefs, but a remembered width narrower than minWidth is raised to it
	 * (the stored height is kept).
	 */
	protected void restoreWelcomeDialogSizeLocationFromPrefs(String actionKey, int minWidth) {
		Dimension savedSize = ProcedureDlgMgr.getMgr().getDialogSize(actionKey);
		if (savedSize != null) {
			if (savedSize.width < minWidth) {
				savedSize.setSize(minWidth, savedSize.height);
			}
			setSize(savedSize);
		}

		Point savedLocation = ProcedureDlgMgr.getMgr().getDialogLocation(actionKey);
		if (savedLocation != null) {
			setLocation(savedLocation);
		} else {
			setLocationRelativeTo(getParent());
		}
	}

	/**
	 * Save any required state data into preferences at this time
	 */
	protected void saveDialogSizeLocationToPrefs(String actionKey) {
		// Save the location and the size 
		ProcedureDlgMgr.getMgr().saveDialogSize(actionKey, getSize() );
		ProcedureDlgMgr.getMgr().saveDialogLocation(actionKey, getLocation() );
	}



}
