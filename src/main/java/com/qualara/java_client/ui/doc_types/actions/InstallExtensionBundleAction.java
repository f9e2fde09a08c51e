/*
 * Installs an extension bundle file picked by the user. actionPerformed finds the owning frame,
 * and doInstall shows an open dialog filtered to the bundle extension. If the user approves a
 * file, doInstall sets a fresh app info on the shared BuilderUtil and passes the file to it for
 * installation. Cancelling the dialog, or approving with no selected file, ends the action without
 * any message.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.utilities.StatsCDBAppInfo;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.custom_gui.ui_builder.Util.BuilderUtil;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.JFileChooser;

public class InstallExtensionBundleAction extends SpssAction {
    /**
     * Resource keys looked up through CoreResUtil for the dialog title and filter description; the
     * extension constant is used as is.
     */
    final static String OPEN_EXTENSION_BUNDLE_TITLE = "IDS_FILE_CHOOSER_OPEN_EXTENSION_BUNDLE_TITLE";
    final static String EXTENSION_BUNDLE_FILE_FILTER_TEXT = "IDS_FILE_CHOOSER_EXTENSION_BUNDLE_FILE_FILTER_TEXT"; 
    final static String EXTENSION_BUNDLE_FILE_EXT_TEXT = ".spe";
   
    /**
     * Uses the default action key when no key is supplied.
     */
    public InstallExtensionBundleAction() { this("utilities_install_extension_bundle"); }

    public InstallExtensionBundleAction(String ak) {
		super(ak);
		configureAction(true);
    }

	public void actionPerformed(ActionEvent ev) {
        SpssFrame cf = getFrame(((Container)ev.getSource()).getParent());
        doInstall(cf);
	}

    private void doInstall(SpssFrame cf) {
    	RemoteFileChooser rfc = showFileDialog(EXTENSION_BUNDLE_FILE_EXT_TEXT, 
    		CoreResUtil.getString(EXTENSION_BUNDLE_FILE_FILTER_TEXT),
    		CoreResUtil.getString(OPEN_EXTENSION_BUNDLE_TITLE), cf);

    	if (rfc != null) {
    		File file = rfc.getSelectedFile();
    		if (file != null) {
    			// A new StatsCDBAppInfo is set on the BuilderUtil singleton before every install,
    			// so the install never relies on app info left there by earlier code.
    			StatsCDBAppInfo app = new StatsCDBAppInfo(false);
    			BuilderUtil.getInstance().setAppInfo(app);
    			BuilderUtil.getInstance().installExtensionBundle(cf, true, true, true, file);
    		}
    	}
    }
    
   /**
    * Returns the chooser only when the user approves. Any other result, such as cancel, gives
    * null, which makes doInstall stop.
    */
   private RemoteFileChooser showFileDialog(String ext, 
     String description, String title,  SpssFrame parent) {    	
    	// Opens in the directory that FileLocationsUtil reports for other files; the boolean
    	// options are passed by position.
    	RemoteFileChooser rfc = new RemoteFileChooser(RemoteFileChooser.ChooserType.OpenFile,
    		RemoteFileChooser.ChooserOption.Generic, FileLocationsUtil.getOtherFilesDirectoryPath(),
    		false, false, false, true, true);
    	   	
     	rfc.setDialogTitle(title);
    	// FILES_ONLY keeps a directory from being returned as the bundle.
    	rfc.setFileSelectionMode(JFileChooser.FILES_ONLY);
    	RefFileFilter backendFileFilter = new RefFileFilter(description, ext);
        rfc.addChoosableFileFilter(backendFileFilter);
        // The all-files filter is offered only on Mac; on other systems the bundle filter is the
        // only one listed.
        rfc.setAcceptAllFileFilterUsed(OSInfo.getOSType() == OSInfo.OSType.MAC);
        // Makes the bundle filter the active one when the dialog opens, even where all-files is
        // also offered.
        rfc.setFileFilter(backendFileFilter);
                
    	int returnValue = rfc.showOpenDialog(parent);
    
    	if ( returnValue == JFileChooser.APPROVE_OPTION ) 	{
    	    return rfc;
    	} else {
    		return null;
    	}    		
    }
}
