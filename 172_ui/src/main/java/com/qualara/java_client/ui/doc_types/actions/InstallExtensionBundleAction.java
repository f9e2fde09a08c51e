/*
 * Lets the user pick one or more extension bundle files and installs each through the shared
 * builder utility, then reports dependencies that are missing. For each file it installs first,
 * then reads the builder's dependency names and looks each one up in an extension list fetched
 * once before the loop. Warnings are grouped under each bundle's file name in one text buffer and
 * shown in a single message after all files are handled. Frame menus are then rebuilt, but only if
 * the chooser was approved.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.segment.MilestoneMgr;
import com.qualara.java_client.ui.utilities.StatsCDBAppInfo;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.custom_gui.ui_builder.Util.BuilderUtil;
import com.qualara.shared.custom_gui.ui_builder.res.BuilderResUtil;
import com.qualara.shared.extensionmanager.utilities.ExtensionGeneralInfo;
import com.qualara.shared.extensionmanager.utilities.ExtensionInfoMgr;
import com.qualara.shared.extensionmanager.utilities.ExtensionManageUtil;
import com.qualara.shared.extensionmanager.utilities.ExtensionMgr;
import com.qualara.vis.graphboard.VisRepository;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Set;

public class InstallExtensionBundleAction extends SpssAction
{
	/**
	 * Resource keys for the chooser title and filter label. The extension text lists two
	 * extensions separated by ';', and that separator is passed to RefFileFilter below.
	 */
	static final String OPEN_EXTENSION_BUNDLE_TITLE 				= "IDS_FILE_CHOOSER_OPEN_EXTENSION_BUNDLE_TITLE";
	static final String EXTENSION_BUNDLE_FILE_FILTER_TEXT 			= "IDS_FILE_CHOOSER_EXTENSION_BUNDLE_FILE_FILTER_TEXT";
	static final String EXTENSION_BUNDLE_FILE_EXT_TEXT 				= "spe;spxt";


	/**
	 * Create a new InstallExtensionBundleAction object.
	 */
	public InstallExtensionBundleAction()
	{
		this("utilities_install_extension_bundle");
	}
	public InstallExtensionBundleAction(String id)
	{
		super(id);
		configureAction(true);
	}

	@Override
    public void actionPerformed(ActionEvent e)
    {
		// Logged before the chooser opens, so a cancelled chooser still records the milestone.
		MilestoneMgr.addMilestoneForAllUser(null,
                "UTILITIES_INSTALL_EXTENSION_BUNDLE_ACTION_KEY", "UIWithoutMilestone");
		
		SpssFrame frame = getFrame(((Container)e.getSource()).getParent());
		doInstall(frame);
    }

	private void doInstall(SpssFrame frame)
	{
		RemoteFileChooser fc = showFileDialog(new String[] { EXTENSION_BUNDLE_FILE_EXT_TEXT }, new String[] { CoreResUtil.getString(EXTENSION_BUNDLE_FILE_FILTER_TEXT) }, CoreResUtil.getString(OPEN_EXTENSION_BUNDLE_TITLE), frame);

		if (fc != null)
	    {
	    	File[] seLst2 = fc.getSelectedFiles();
	    	StringBuilder unsafteToInstall = new StringBuilder();
	    	// Fetched once and reused for the dependency lookups of every selected file.
	    	ArrayList<ExtensionGeneralInfo> exts = ExtensionInfoMgr.getExtensionInfoManager().getExtensionGeneralInfos();
	    	for (File f : seLst2) {
	    		// A new app-info object is set on the shared builder before each install.
	    		StatsCDBAppInfo statsCDBAppInfo = new StatsCDBAppInfo(false);
	    		BuilderUtil builderUtil = BuilderUtil.getInstance();
	    		builderUtil.setAppInfo(statsCDBAppInfo);
	    		builderUtil.installExtensionBundle(frame, true, true, true, f, VisRepository.getClientPathPart());
	    		// Read after each install and used as that file's dependency set; an empty set
	    		// adds nothing to the report.
	    		Set<String> depSet = builderUtil.getExtensionDependencies();
	    		if (depSet.size() > 0) {
	    			// rttl records that this file's heading has been written, so the file name
	    			// appears once however many dependencies are listed.
	    			boolean rttl = false;
	    			for (String dName : depSet) {
	    				ExtensionGeneralInfo depInfo = findInfo(dName, exts);
	    				ExtensionGeneralInfo.ExtensionProperty extProp = null;
	    				if (depInfo != null) {
	    					extProp = depInfo.getProperty();
	    				}
	    				if (extProp != null) {
	    					// A known dependency is reported by its label, with a trailing
	    					// asterisk, only when it is not installed and not pending retrieval.
	    					if(extProp.equals(ExtensionGeneralInfo.ExtensionProperty.NOT_INSTALLED) && !depInfo.getActionStatus().equals(ExtensionGeneralInfo.ExtensionActionStatus.GET_PENDING)) {
	    						if (!rttl) {
	    							unsafteToInstall.append("\n").append(f.getName()).append(":\n");
	    							rttl = true;
	    						}
	    						unsafteToInstall.append(" - ").append(ExtensionMgr.getExtensionMgr().extensionNameToLabel(dName)).append(" *\n");
	    					}
	    				}else {
	    					if (!rttl) {
    							unsafteToInstall.append("\n").append(f.getName()).append(":\n");
    							rttl = true;
	    					}
	    					unsafteToInstall.append(" - ").append(dName).append("\n");
	    				}
	    			}
	    		}
	    	}
	    	// No message appears when every dependency is installed or pending.
	    	if (unsafteToInstall.length() > 0) {
	    		showResultMessage(unsafteToInstall);
	    	}
	    	
	    	SpssFrameMgr.getSpssFrameMgr().rebuildFrameMenus();
	    }
	}
	/**
	 * Exact, case-sensitive linear match where the first match wins; null means the name was not
	 * found.
	 */
	private ExtensionGeneralInfo findInfo(String targeName, ArrayList<ExtensionGeneralInfo> lst) {
		for (ExtensionGeneralInfo ext : lst) {
			if(ext.getName().equals(targeName)) {
				return ext;
			}
		}
		return null;
	}
	
	private void showResultMessage(StringBuilder unsafteToInstall)
	{
		// The localized warning heading goes in front of the collected lines.
		String messages = BuilderResUtil.getString("IDS_LOCAL_EXTENSION_DEPENDENCY_WARNING") + unsafteToInstall;
		
		ExtensionManageUtil extensionManageUtil = ExtensionManageUtil.getInstance();
		extensionManageUtil.showResultMessages(messages);
	}

	private RemoteFileChooser showFileDialog(String[] extensions, String[] instruction, String title, SpssFrame frame)
	{
		boolean bIsSpsUser = false;
		boolean bTempMenu = false;
		RemoteFileChooser.ChooserType chooserType = RemoteFileChooser.ChooserType.OpenFile;
		RemoteFileChooser.ChooserOption chooserOption = RemoteFileChooser.ChooserOption.Generic;
		boolean bAllowNonLocalFiles = false;
		boolean bAllowMultipleSelection = true;
		boolean bFilesOnly = true;
		// Opens in the other-files directory with multiple selection on; only local files are
		// allowed and folders cannot be picked.
		RemoteFileChooser fc = new RemoteFileChooser(chooserType, chooserOption, FileLocationsUtil.getOtherFilesDirectoryPath(), bIsSpsUser, bTempMenu, bAllowNonLocalFiles, bAllowMultipleSelection, bFilesOnly);
		fc.setDialogTitle(title);
		fc.setMultiSelectionEnabled(true);
		fc.setFileSelectionMode(0); // files only

		for (int n = 0; n < extensions.length; n++)
		{
			// instruction[n] labels extensions[n], so the loop relies on both arrays having at
			// least the same length.
			fc.addChoosableFileFilter(new RefFileFilter(instruction[n], extensions[n], ";"));
		}
		// The accept-all filter is offered only on macOS.
		fc.setAcceptAllFileFilterUsed(OSInfo.getOSType() == OSInfo.OSType.MAC);
		
		int result = fc.showOpenDialog(frame);
		// Any other result, such as cancel, returns null and doInstall then does nothing.
		if (result == 0) // approved
		{
			return fc;
		}
		return null;
	}
}
