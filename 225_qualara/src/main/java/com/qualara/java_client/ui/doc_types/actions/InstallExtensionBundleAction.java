/*
 * Installs an extension bundle that the user picks. The action records a milestone and finds the
 * frame that owns the event source. It then opens a chooser in the other-files directory, filtered
 * to .spe files. On approval, the shared BuilderUtil instance is given a fresh app-info object and
 * then the selected file. Cancelling, or approving with no file selected, ends the action without
 * installing anything.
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

public class InstallExtensionBundleAction extends SpssAction {
	
	/**
	 * Resource keys for the chooser title and the filter label, resolved through CoreResUtil when
	 * the dialog is built; the extension is used as a literal.
	 */
	static final String OPEN_EXTENSION_BUNDLE_TITLE = "IDS_FILE_CHOOSER_OPEN_EXTENSION_BUNDLE_TITLE";
	static final String EXTENSION_BUNDLE_FILE_FILTER_TEXT = "IDS_FILE_CHOOSER_EXTENSION_BUNDLE_FILE_FILTER_TEXT";
	static final String EXTENSION_BUNDLE_FILE_EXT_TEXT = ".spe"; // NON-NLS-1$
	
	public InstallExtensionBundleAction() {
		this("utilities_install_extension_bundle");
	}

	public InstallExtensionBundleAction(String actionName) {
		super(actionName);
		configureAction(true);
	}
	
	/*
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.
	 * ActionEvent )
	 */
	public void actionPerformed(ActionEvent arg0) {
    	MilestoneMgr.addMilestoneForAllUser(
    			null, 
    			"UTILITIES_INSTALL_EXTENSION_BUNDLE_ACTION_KEY", 
    			"UIWithoutMilestone");
		
		// The frame is looked up from the parent of the event source, so the source must be a
		// Container or the cast throws.
		Container topContainer = ((Container) arg0.getSource()).getParent();
		SpssFrame appFrame = getFrame(topContainer);
		
        doInstall(appFrame);
    }
	
    // Lets the user pick an extension bundle file and installs it
    private void doInstall(SpssFrame topFrame) {
      	RemoteFileChooser remoteFileChooser = showFileDialog(EXTENSION_BUNDLE_FILE_EXT_TEXT,
      				CoreResUtil.getString(EXTENSION_BUNDLE_FILE_FILTER_TEXT),
      				CoreResUtil.getString(OPEN_EXTENSION_BUNDLE_TITLE),
      				topFrame);
		if (null != remoteFileChooser) {	
			File fSel = remoteFileChooser.getSelectedFile();
			if(fSel != null) {
				StatsCDBAppInfo appInfo = new StatsCDBAppInfo(false);
				// The app info is set on the shared BuilderUtil before the install call, so that
				// call sees a new StatsCDBAppInfo built with false.
				BuilderUtil.getInstance().setAppInfo(appInfo);
				BuilderUtil.getInstance().installExtensionBundle(topFrame, true, true, true, fSel);

			}
		}
	}
	
	private RemoteFileChooser showFileDialog(String extText, String filterText, String fcTitle, SpssFrame mainWindow) {
		RemoteFileChooser addFileChooser = new RemoteFileChooser(
				RemoteFileChooser.ChooserType.OpenFile,
				RemoteFileChooser.ChooserOption.Generic,
				FileLocationsUtil.getOtherFilesDirectoryPath(), false, false, false, true, true);
		addFileChooser.setDialogTitle(fcTitle);
		addFileChooser
				.setFileSelectionMode(JFileChooser.FILES_ONLY);

		RefFileFilter filter = new RefFileFilter( 
				filterText,
				extText);
		addFileChooser.addChoosableFileFilter(filter);

		// The accept-all filter is offered only on Mac; on other systems the .spe filter is the
		// only choice.
		addFileChooser.setAcceptAllFileFilterUsed(OSInfo.getOSType() == OSInfo.OSType.MAC);

		// Makes the bundle filter the current one, so the dialog opens showing .spe files.
		addFileChooser.setFileFilter(filter);
		int result = addFileChooser.showOpenDialog(mainWindow);
		// Any result other than approve, such as cancel or error, yields null, which doInstall
		// treats as nothing to install.
		if (result == JFileChooser.APPROVE_OPTION) {
			return addFileChooser;
		}
		else {
			return null;
		}
	}
}
