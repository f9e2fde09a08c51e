/*
 * Menu action that installs an extension bundle: it records a trial-user milestone and asks the
 * user for a bundle file in a single-file open dialog filtered to the .spe extension. When a file
 * is chosen, it gives the shared BuilderUtil instance a fresh StatsCDBAppInfo and passes the file
 * to it. Cancelling the dialog or choosing no file ends the action without installing.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.segment.MilestoneMgr;
import com.qualara.java_client.ui.utilities.StatsCDBAppInfo;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.custom_gui.ui_builder.Util.BuilderUtil;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.JFileChooser;

public class InstallExtensionBundleAction extends SpssAction  {
	/**
	 * These resource keys are resolved through CoreResUtil for the dialog title and the filter
	 * description.
	 */
	static final String OPEN_EXTENSION_BUNDLE_TITLE = "IDS_FILE_CHOOSER_OPEN_EXTENSION_BUNDLE_TITLE";
	static final String EXTENSION_BUNDLE_FILE_FILTER_TEXT = "IDS_FILE_CHOOSER_EXTENSION_BUNDLE_FILE_FILTER_TEXT";
	static final String EXTENSION_BUNDLE_FILE_EXT_TEXT = ".spe";
		

	public InstallExtensionBundleAction() {		
		// The default constructor uses the utilities menu action id.
		this("utilities_install_extension_bundle");
	}

	public InstallExtensionBundleAction(String actionId) {
		super(actionId);		
		configureAction( true );
	}
	
	/**
	 * 
	 * Handle the event that is fired when a "Install Extension Bundle" menu
	 * item is selected.
	 * 
	 * @param e
	 */
	public void actionPerformed( ActionEvent e ) {	
		// The milestone is recorded before the dialog opens, so cancelled attempts are counted
		// too.
		MilestoneMgr.addMilestoneForTrialUser( null, "UTILITIES_INSTALL_EXTENSION_BUNDLE_ACTION_KEY", "UIWithoutMilestone" );
        SpssFrame parentFrame = getFrame(((Container) e.getSource()).getParent());
        doInstall(parentFrame);
    }
	
	private void doInstall(SpssFrame parentFrame) {
		// get the install file
		RemoteFileChooser fileChooser = showFileDialog(EXTENSION_BUNDLE_FILE_EXT_TEXT,
						   			  CoreResUtil.getString(EXTENSION_BUNDLE_FILE_FILTER_TEXT),
						   			  CoreResUtil.getString(OPEN_EXTENSION_BUNDLE_TITLE),
						   			  parentFrame);
		if (fileChooser != null) {
			File installFile = fileChooser.getSelectedFile();
			if (installFile != null) {
				// install from the selected file
				StatsCDBAppInfo appInfo = new StatsCDBAppInfo(false);
				// The app info is set on the shared BuilderUtil instance before installing.
				BuilderUtil.getInstance().setAppInfo(appInfo);
				BuilderUtil.getInstance().installExtensionBundle(
						parentFrame,
						true,
						true,
						true,
						installFile);
			}
		}
	}
	
	/**
	 * Returns the chooser itself only when the user approves, so the caller reads the selected
	 * file from it; any other result gives null.
	 */
	private RemoteFileChooser showFileDialog(String waverFileExtension,
	                                         String waverFileFilterText,
	                                         String dialogTitle,
	                                         SpssFrame parentFrame) {
		// The dialog starts in the directory from FileLocationsUtil.getOtherFilesDirectoryPath().
		RemoteFileChooser rFileChooser =
			new  RemoteFileChooser(RemoteFileChooser.ChooserType.OpenFile,
		    			   RemoteFileChooser.ChooserOption.Generic,
		    			   FileLocationsUtil.getOtherFilesDirectoryPath(),
		    			   false, false, false,
						   true,
						   true);
		
		rFileChooser.setDialogTitle(dialogTitle);
		rFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
	    // Create  the filters for the file dialog.
	    RefFileFilter waveFileFilter = new RefFileFilter(waverFileFilterText,waverFileExtension);
	    
	    // Add the available choosable filters.
	    rFileChooser.addChoosableFileFilter(waveFileFilter);
	    // On Mac the all-files filter is also offered; elsewhere only the bundle filter is
	    // available.
	    if(OSInfo.getOSType() == OSInfo.OSType.MAC)
	        rFileChooser.setAcceptAllFileFilterUsed(true);
	    else
	        rFileChooser.setAcceptAllFileFilterUsed(false);
	    // Makes the bundle filter the one selected when the dialog opens.
	    rFileChooser.setFileFilter(waveFileFilter);
	    
	    // Display the open file dialog.
	    int result = rFileChooser.showOpenDialog(parentFrame);
	    
	    if (result == JFileChooser.APPROVE_OPTION)
	      return rFileChooser;
	    
	    return null;
	  }
}
