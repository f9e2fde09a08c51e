package com.qualara.java_client.ui.dialogs.base.utilities.bundle_viewer;

import com.qualara.java_client.ui.doc_types.SpssFrame;

/**
 * Allows viewing installed Extension Bundles.
 */

public class ViewInstalledExtensionBundlesDialog extends BaseInstalledExtensionBundlesDialog{
  public ViewInstalledExtensionBundlesDialog(SpssFrame parent) {
    super(parent);
  }
/**
 * Returns the help ID of the dialog.
 */
	@Override
	public String getDialogHelpID() {
			return ("idh_ext_bundles_installed");
	}
	/*
	 * The following method returns the internal constants that represent the dialog.
	 * Needed by the ProcedureDlgMgr.getMgr().(save|get)(Dialog)(Size|Location).
	 */
	@Override
	public String getIActionKey() {
		return "utilities_view_extension_bundles_dialog1";
	}
	/**
	 * The following method returns the localized dialog title.
	 */
	@Override
	public String getDialogTitle(){
		String res = getResString("IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOG1_TITLE");
		return res;
	}
	
	@Override
	protected void showExtensionBundleDialog(String bundle){
		// A new details dialog is made for each request.
		ViewInstalledExtensionBundleDetailsDialog viewInstalledExtensionBundleDetailsDialog = new 
		ViewInstalledExtensionBundleDetailsDialog (this);
		viewInstalledExtensionBundleDetailsDialog.setExtensionBundle(
				ExtensionBundlesManager.getExtensionBundlesManager().getExtensionBundleHelper(bundle));
		viewInstalledExtensionBundleDetailsDialog.setVisible(true);
	}
}
