package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.winutils.WindowsRegistryReader;

/**
 * The Data->Export to Dimensions menu item
 * Action must be disabled based on DMOM components installed
 */
public class ExportToDimensionAction extends ProcedureAction {
	
	// The most recent available Dimensions version installed on this machine
	// Only non-null once showMenu has been called at least once
	private static String sDimensionsVersion = null;
	
	public ExportToDimensionAction(String id, String procedureName){
		super(id, procedureName);
		configureAction(true);		
	}
	
	/**
	 * Set the visibility of the menu item based on the installed Dimensions version
	 * and if it is a remote connection
	 */
	public boolean showMenu() {
		// We only want this menu item on Windows; also not on Student version
		if (OSInfo.getOSType() == OSInfo.OSType.WIN && !VersionInfo.isStudentVersion()) {
			try {
				// Obtain version of most recent Dimensions version installed
				// if it is not already set
				if (sDimensionsVersion == null) {
					// The empty string marks the registry as already searched, so the lookup runs
					// once per session even if nothing is found.
					sDimensionsVersion = "";
					// Read keys from registry
					String[] retVal = WindowsRegistryReader.
									getWindowsRegistryReader().
									readSubKeysWinRegistry("HKLM", 
										"SOFTWARE\\Microsoft\\.NETFramework\\AssemblyFolders");
	
					if (retVal != null) {
						// Loop through reg keys and find the most recent installed DMOM
						for (String key : retVal) {
							String startStr = "SPSSMR.DMOM.";
							// Key names are upper-cased before the prefix test, so the prefix
							// match ignores case, and the text after the prefix is kept as the
							// version.
							if (key.toUpperCase().startsWith(startStr)) {
								String version = key.substring(startStr.length());
								// Versions are compared as text, so the greatest string wins; for
								// example "3.5" beats "3.10".
								if ((sDimensionsVersion == null) || (version.compareToIgnoreCase(sDimensionsVersion) > 0)) {
									sDimensionsVersion = version;
								}
							}
						}
					}
				}
				
				// If there is no appropriate Dimensions version installed,
				// the menu item should be hidden
				if (sDimensionsVersion.length() <= 0) {
					return false;
				}
				
				// For any appropriate Dimensions version installed (MR DMOM versions 3.5 and up):
				// Hide this menu item for remote connections; show for local
				try {
					// Dots are stripped before parsing, so "3.5.01" becomes 3501 and meets the
					// threshold, while "3.5" becomes 35 and does not; a version with letters hides
					// the item.
					int versionInt = Integer.parseInt(sDimensionsVersion.replace(".", "")); // Bump 3.5 up to 35, etc,
					return ((!DataServerProxy.getDataProxy().isRemoteConnection()) && (versionInt >= 3501)); // 3.5 or greater means no 3.4 or 3.3
				} catch (NumberFormatException ex) {
					return false;
				}
			} catch (Exception ex) {
				// An exception occured and probably the versions were not enumerated correctly,
				// so hide
				return false;
			}
		} else {
			return false;
		}
		
	}
	
	//Informs Popup Menu framework that this action should be enabled (or not)
	//on the active dialog.
	//Action runs on the active data document frame
	public boolean getMenuItemEnableStatus(ITopWindow activeDialog){
		// The action needs a data frame whose dataset has at least one variable.
		if (!(activeDialog instanceof DataFrame)) {
			return false;	
		}

		DataFrame dataFrame = (DataFrame)activeDialog;
		ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(dataFrame.getDatasetId());

		return (dataSrc != null && dataSrc.columnCount() > 0);
	}
	
}
