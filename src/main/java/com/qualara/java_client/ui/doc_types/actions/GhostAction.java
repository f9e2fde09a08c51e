package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.shared.extensionmanager.utilities.ExtensionMgr;

import java.awt.event.ActionEvent;
import java.io.File;
import java.util.Vector;

/**
 * Placeholder menu item for an extension that is not installed; it offers to fetch the extension
 * instead of running a command.
 */
public class GhostAction extends SpssAction implements ICompletionListener
{
	private String mXtensionId = null;
	private String mXtensionFile = null;
	
	public GhostAction(String actionId, String xtensionId, String xtensionFile) 
	{
		super(actionId);
		mXtensionId = xtensionId;
		mXtensionFile = xtensionFile;
		configureAction(false);
	}
	
	/*
	 * We override this specific case. We only allow the menu item to be shown if the given xtension does NOT exist.
	 */
	public boolean showMenu() 
	{
		// Shown only while the extension file is absent from every extensions path, so the item
		// disappears once installed.
		return !checkForXtension(mXtensionId, mXtensionFile);
	}
	
	/*
	 * If someone manages to click on the accelerator keys (or a coded Ghost element is executed), then give the
	 * user the option to download the extension.
	 */
	public void actionPerformed(ActionEvent e)
	{
		ComponentState.trace1("Executing ghost menu item sequence", ComponentState.TRACE_GENERAL);
		// Uses the last active frame as dialog owner; with no frame nothing is shown.
		SpssFrame frame = SpssFrameMgr.getSpssFrameMgr().getLastActiveFrame();
		if(frame != null)
		{
			String ok = AnalyzeResBundle.getBundle(AnalyzeResBundle.getDefaultResourceBundleName()).getString("IDS_EXTENSION_NOT_INSTALLED_ALERT_CANCEL");
			String doIt =  AnalyzeResBundle.getBundle(AnalyzeResBundle.getDefaultResourceBundleName()).getString("IDS_EXTENSION_NOT_INSTALLED_ALERT_EXTENSION_HUB");
			String buttons[] = {ok,doIt};
			String extensionName = ExtensionMgr.getExtensionMgr().extensionNameToLabel(mXtensionId);
			ExtensionMgr.getExtensionMgr();
			// The extension manager instance is discarded after reading the label, so the next use
			// builds a fresh one.
			ExtensionMgr.cleanInstance();
			String dialogTitle = AnalyzeResBundle.getBundle(AnalyzeResBundle.getDefaultResourceBundleName()).getString("IDS_GENERIC_XTENSION_LOAD_TITLE"); 
			int result = SpssAlertOptionPane.showOptionDialog
							(
								frame, 
								String.format(AnalyzeResBundle.getBundle(AnalyzeResBundle.getDefaultResourceBundleName()).getString("ERR_GENERIC_XTENSION_MISSING_ALERT"), extensionName, extensionName),
								dialogTitle, 
								SpssAlertOptionPane.IconType.eInformation, 
								buttons,
								doIt
							);
			// Index 1 is the second entry of buttons, the extension-hub choice; cancel or closing
			// the dialog does nothing.
			if(result == 1) // clicked on doIt
				new ManageExtensionBundleAction(mXtensionId, this).actionPerformed(null);
		}
		
	}
	
	/*
	 * Checks every extensions path for the given xtension file.
	 */
	public static boolean checkForXtension(String xtensionId, String xtensionFile) 
	{
		boolean found = false;
		// Path is dir/xtensionId/xtensionFile; the first existing match ends the search, and an
		// empty path list yields false.
		Vector<String> tempPathVector = FileLocationsUtil.getExtensionsPathes(true, true);
		for(String thisDir : tempPathVector)
		{
			String extensionFile = thisDir + File.separator + xtensionId + File.separator + xtensionFile;
			if (new File(extensionFile).exists())
			{
				found = true;
				break;
			}
		}
		return found;
	}


	/**
	 * Completion of the extension download needs no follow-up here.
	 */
	public void actionCompleted(boolean result) {
	}
	

}
