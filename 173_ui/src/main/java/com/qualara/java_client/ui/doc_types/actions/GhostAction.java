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
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Menu action shown while an extension is not installed.
 * 
 * - construct
 * - show menu only if extension not yet present
 * - on execution offer to open the Extension Hub to install the extension
 */
public class GhostAction extends SpssAction implements ICompletionListener {

    private String mXtensionId;
    private String mXtensionFile;
	/**
	 * Ghost Action constructor
	 * @param command command actionId 
	 * @param xtensionId id of the extension name
	 * @param xtensionFile check path to determine if the extension is present or not
	 */
	public GhostAction (String command, String xtensionId, String xtensionFile) {
		super (command);
		mXtensionId = xtensionId;
		mXtensionFile = xtensionFile;
		configureAction(false);  
	}
	
		
	/**
	 * Determine if the menu item will be presented.
	 * @return true to show this menu item else false
	 */
	public boolean showMenu () {
		// The menu item is shown only while the extension's check file is missing, so it
		// disappears once the extension is installed.
		boolean extPresent = checkForXtension(mXtensionId, mXtensionFile);
		return !extPresent;
	}
	
	/**
	 * Execute action. Offer to install the missing extension from the Extension Hub.
	 * @param e action event
	 */
	public void actionPerformed (ActionEvent e) {

   		ComponentState.trace1("Executing ghost menu item sequence", 15 );

	    SpssFrameMgr frameMgr = SpssFrameMgr.getSpssFrameMgr();
	    SpssFrame frame = frameMgr.getLastActiveFrame();
	    // With no last active frame there is nothing to parent the alert to, and the action does
	    // nothing.
	    if (null != frame) {
            ResourceBundle resb = AnalyzeResBundle.getBundle(AnalyzeResBundle.getDefaultResourceBundleName());
            String buttons[] = { resb.getString("IDS_EXTENSION_NOT_INSTALLED_ALERT_CANCEL"),
                                 resb.getString("IDS_EXTENSION_NOT_INSTALLED_ALERT_EXTENSION_HUB")};
            
            String extensionName = ExtensionMgr.getExtensionMgr().extensionNameToLabel(mXtensionId);
            //Give the extension Mgr a chance to clean up.
            ExtensionMgr.getExtensionMgr().cleanInstance();

            String title = resb.getString("IDS_GENERIC_XTENSION_LOAD_TITLE");
            // The format string receives the label twice, so it may use it at two places.
            String message = String.format(resb.getString("ERR_GENERIC_XTENSION_MISSING_ALERT"),
                                           extensionName, extensionName);
            // Index 1 is the Extension Hub button, which is also the default. Cancel, or closing
            // the alert, returns something other than 1 and nothing happens.
            if (1 == SpssAlertOptionPane.showOptionDialog(frame, message, title,
                                                       SpssAlertOptionPane.IconType.eInformation,
                                                       buttons, buttons[1])){
                ManageExtensionBundleAction cmd = new ManageExtensionBundleAction(mXtensionId, this);
                // A null event is passed because the bundle action never reads it. This action is
                // the completion listener, whose callback does nothing.
                cmd.actionPerformed(null);
            } // if
            
		}
	}
	
    /**
     * Check for existence of a particular extension.
     *    
     * @param xtensionId id of extension
     * @param xtensionFile check path to determine if the extension is present or not
     * @return boolean indicating if extension is present or not
     */
	public static boolean checkForXtension (String xtensionId, String xtensionFile) {

	    // Spaces in the id become underscores to form the directory name, for example "my ext"
	    // becomes "my_ext".
	    String xtensionDir = xtensionId.replaceAll(" ","_");

	    // look for the extension dir in each of the extensions paths
	    Vector localPaths = FileLocationsUtil.getExtensionsPathes(true, false);
	    // Both path lists are searched, so presence in either of them counts as installed. The
	    // first match wins.
	    localPaths.addAll(FileLocationsUtil.getExtensionsPathes(true, true));
	    Iterator iter = localPaths.iterator();
					    
	    while ( iter.hasNext() ) {
	        String extensionDir = (String)iter.next(); 
	        String path = extensionDir + File.separator + xtensionDir + File.separator + xtensionFile;
	        File f  = new File(path);
	        if (f.exists()){
	            return true;
	        }
	    }
		return false;
	}

    /**
     * Completion callback of the extension bundle action; nothing to do.
     * @param dialogOpened completion state reported by the listener caller
     */
    public void actionCompleted(boolean dialogOpened){
    }


}
