/*
 * Connects the dialog builder to the client application. It runs and tests custom dialogs, and
 * edits a dialog's menu location, rejecting a location that duplicates another. It stores and
 * reads "don't show" preferences for two warnings, and drives file choosers that save or open
 * dialog packages and other files, supplying default names and missing extensions. Files found in
 * the PES repository are resolved to their URI or to a cached local copy. Before a feature dialog
 * is tested, its dataset selector controls are filled with sample dataset names.
 */
package com.qualara.java_client.ui.dialogs.base.custom_gui;

import com.obvezo.core.extension.feature.FeatureImpl;
import com.obvezo.core.property.DefaultProperties;
import com.obvezo.framework.common.core.CFEnum;
import com.obvezo.framework.common.extension.Feature;
import com.obvezo.ui.common.FeatureUI;
import com.obvezo.ui.common.control.Control;
import com.obvezo.ui.swing.common.SwingFeatureUI;
import com.obvezo.ui.swing.control.DatasetSelectorControl;
import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.cf_integration.dialog.CFProcedureDialog;
import com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.MenuLocationDialog;
import com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.MenuLocationDialogEx;
import com.qualara.java_client.ui.dialogs.base.utilities.bundle_install_utility.InstallExtensionBundle;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.custom_gui.ui_builder.BaseDialogExecutor;
import com.qualara.shared.custom_gui.ui_builder.BuilderFrame;
import com.qualara.shared.custom_gui.ui_builder.Util.BuilderUtil;
import com.qualara.shared.custom_gui.ui_builder.app.UIComponents.BuilderAlertPane;
import com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.canvas.BuilderCanvas;
import com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.canvas.CanvasObject;
import com.qualara.shared.custom_gui.ui_builder.res.BuilderResUtil;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.ui_builder.definition.CommandLocation;
import com.qualara.uitools.ui_builder.definition.DialogDefinition;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;
import java.util.Vector;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.filechooser.FileFilter;
import javax.swing.plaf.basic.BasicFileChooserUI;

/**
 * Holds no instance fields, only the extension constants below; every method works through its
 * parameters or static managers such as PrefsMgr, FileLocationsUtil and PES_Repository.
 */
public class DialogExecutor implements BaseDialogExecutor{
		
	/**
	 * These extensions are checked with endsWith in getSaveFilePath, which is case-sensitive,
	 * while the nested filters match them ignoring case.
	 */
	private static final String UIPKG_FILE_EXT = ".spd";
	private static final String SPDXPKG_FILE_EXT = ".spdx";
	private static final String CFE_FILE_EXT = ".cfe";
	private static final String SPEPKG_FILE_EXT = ".spe";
		
    
    /**
	 * run builder dialog
	 */
    public boolean runDialog(JFrame dlgParent, DialogDefinition dlgDef){
		// Any exception from running the dialog is printed and turned into a false return, so
		// callers learn of failure only through the boolean.
		try {
			// Modality comes from the definition itself rather than from the caller.
			CustomProcedureDialog.runCustomProcedureDialog(dlgParent, dlgDef, dlgDef.isModal());
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		}
    	return false;
	}

	
	/**
	 * test builder dialog
	 */
	public boolean testDialog(JFrame baseFrame, DialogDefinition dialogDefn){
		try {
			// As with runDialog, a failure here yields false instead of propagating.
			CustomProcedureDialog.testCustomProcedureDialog(baseFrame, dialogDefn);
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		}			
		return false;
	}


	/**
	 * The casts require feature to be a FeatureImpl, and handleDataselectorControl further
	 * requires dlgFeatureUI to be a SwingFeatureUI; any other implementation throws
	 * ClassCastException.
	 */
	public void testDialog(JFrame baseFrame, String dlgTitle,
			Feature feature, FeatureUI dlgFeatureUI, boolean useOurParent) {
	    // handle dataset name control
	    handleDataselectorControl((FeatureImpl)feature, dlgFeatureUI);
	    
		// The constructed dialog is not stored, so this method keeps no handle to it after it
		// returns.
		new CFProcedureDialog(baseFrame, dlgTitle, feature, dlgFeatureUI, useOurParent);
		
					
	}


	public void showDialogMenuLocation(JFrame baseFrame, CommandLocation dlgMenuLocation, BuilderCanvas builderCanvas, CanvasObject root) {
		// A null path or title is snapshotted as an empty string, so a restore after a duplicate
		// writes "" rather than null back into the location.
		String origMenuPath = "";
		if (dlgMenuLocation.getCommandPath() != null)
			origMenuPath = dlgMenuLocation.getCommandPath();

		String origMenuTitle = "";
		if (dlgMenuLocation.getCommandTitle() != null)
			origMenuTitle = dlgMenuLocation.getCommandTitle();

		// The version is compared only after the null check because unboxing a null Integer would
		// throw; version null or 1 takes the older dialog below, which has no duplicate check.
		if (dlgMenuLocation.getVersionNumber() != null && dlgMenuLocation.getVersionNumber() >= 2)
		{
			//if OK or Apply was clicked the command title and path have been update to the new setting
			if (MenuLocationDialogEx.runMenuLocationDialog(baseFrame, dlgMenuLocation))
			{
				// The cast means baseFrame must be a BuilderFrame; the check runs after the dialog
				// has already written the new path and title into dlgMenuLocation.
				boolean isDuplicated = ((BuilderFrame)baseFrame).isDlgMenuExist(dlgMenuLocation.getCommandActionId(), dlgMenuLocation, true);
				// On a duplicate, both fields are put back and the frame is not marked modified,
				// so the edit is fully undone apart from the warning.
				if (isDuplicated)
				{
					//restore the original menu path and title
					dlgMenuLocation.setCommandPath(origMenuPath);
					dlgMenuLocation.setCommandTitle(origMenuTitle);
					//display warning msg
					BuilderAlertPane.showWarningMessageDialog(baseFrame,
							BuilderResUtil.getString("IDS_DUPLICATE_DLG_MENU_LOCATION_WARNING"),
							BuilderUtil.getInstance().getAppVersionString());
				}
				else
				{
					// The selection change and the modified flag follow only an accepted,
					// non-duplicate location.
					builderCanvas.fireSelectionChange(root);
					((BuilderFrame)baseFrame).setModified(true);
				}
			}
		} else
		{
			//if OK or Apply was clicked the command title and path have been update to the new setting
			if (MenuLocationDialog.runMenuLocationDialog(baseFrame, dlgMenuLocation))
			{
				builderCanvas.fireSelectionChange(root);
				((BuilderFrame)baseFrame).setModified(true);
			}
		}
	}


	public void removeBuilderFrame(JFrame baseFrame) {
		// Unregisters the builder frame from the frame manager's non-document frames.
		SpssFrameMgr.getSpssFrameMgr().removeNonDocumentFrame(baseFrame);        
	}


	public void openDeployedSpecification() {
	}


	public String getMenuName(String key) {
		// Menu names are looked up in the client's resources, not the builder's.
		return ResUtil.getString(key);
	}


	/**
	 * set "dont show" prefs for EnhancedCDB warning
	 */
	public void setConvertDontShowSetting(boolean dontShowSetting) {
		// The preference node and the key share the same name; the stored flag is read back by
		// showConvertAlert.
		PrefsMgr.getPrefsMgr().getUIUserPrefs().node("dialog_settings/dont_show_enhanced_CDB_convert_warning")
				.putBoolean("dont_show_enhanced_CDB_convert_warning", dontShowSetting); 		
	}

	
	/**
	 * get showConvertAlert  prefs for EnhancedCDB warning
	 */
	public boolean showConvertAlert() {
		boolean dontShow = false;
		
		// With no stored value the default false means the alert is shown.
		dontShow = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("dialog_settings/dont_show_enhanced_CDB_convert_warning")
				.getBoolean("dont_show_enhanced_CDB_convert_warning", false); 
		
		// don't display alert when running Clementine
		if (CommandLine.isClementineCaller() == true){
			// When CommandLine reports this caller, the stored preference is ignored and the alert
			// is always suppressed.
			dontShow = true;
		}
		
		
		return !dontShow;
	}
	
	
	/** set "dont show" prefs for ExtensionPropertyDialog warning
	 */
	public void setExtPropDontShow(boolean dontShowSetting) {
		// Read back by showExtPropAlert under the same node and key.
		PrefsMgr.getPrefsMgr().getUIUserPrefs().node("dialog_settings/dont_show_extension_property_dialog_warning")
				.putBoolean("dont_show_extension_property_dialog_warning", dontShowSetting);		
	}

	
	/** get show prefs for Extension property dialog warning
	 */
	public boolean showExtPropAlert() {
		boolean dontShow = false;
		
		// Same default and override rules as showConvertAlert.
		dontShow = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("dialog_settings/dont_show_extension_property_dialog_warning")
				.getBoolean("dont_show_extension_property_dialog_warning", false); 
		
		// don't display alert when running Clementine
		if (CommandLine.isClementineCaller() == true){
			dontShow = true;
		}
				
		return !dontShow;
	}
	
		
	/**
	 * @param isClefPkg true for a .spd package, false for a .spe package
	 */
	public String getSaveFilePath(boolean isClefPkg, File pkgFile, DialogDefinition dlgDefn, JFrame builderFrame){
    	String outputPath = "";
    	
		// The chooser opens in the shared other-files directory, which is updated below only when
		// the user approves.
		RemoteFileChooser fc = new RemoteFileChooser(RemoteFileChooser.ChooserType.SaveFile, RemoteFileChooser.ChooserOption.Generic, FileLocationsUtil.getOtherFilesDirectoryPath(), false, false, true);

        String suffix = "";
        String msgc = "";
        // Each branch installs one filter and disables accept-all, so only matching files are
        // listed, and picks the suffix used for a default name.
        if(isClefPkg){

             msgc = BuilderResUtil.getString("IDS_SAVE_CLEF_DLG_TITLE");
             
             UiPkgFilter filter = new UiPkgFilter();
             fc.setDialogTitle(msgc);
             fc.addChoosableFileFilter(filter);
             fc.setAcceptAllFileFilterUsed(false);
             fc.setFileFilter(filter);
             suffix = BuilderFrame.getBuilderSPDExpension();
		}else {
             msgc = BuilderResUtil.getString("IDS_SAVE_SPE_DLG_TITLE");
             SPEFilter filter = new SPEFilter();
             fc.setDialogTitle(msgc);
             fc.addChoosableFileFilter(filter);
             fc.setAcceptAllFileFilterUsed(false);
             fc.setFileFilter(filter);
             suffix = BuilderFrame.getSPEExpension();
		}

		String newPKGPath = "";
		//set the default save file path to current File path
		if (pkgFile != null)
		{
			newPKGPath = pkgFile.getName();
			if (newPKGPath.endsWith(UIPKG_FILE_EXT) && !isClefPkg)
			{
				newPKGPath = newPKGPath.substring(0, newPKGPath.length() - UIPKG_FILE_EXT.length()) + SPDXPKG_FILE_EXT;
			}
		} else
		{
			// With no file, a .spd package is named after the dialog id; an extension package uses
			// the frame's default extension name, falling back to the dialog id when that is null
			// or empty.
			if (isClefPkg){
				newPKGPath = dlgDefn.getDialogId() + suffix;
			} else{
				String defaultExtName = ((BuilderFrame)builderFrame).getDefaultExtName();
				if (defaultExtName == null || defaultExtName.length() == 0)
				{
					defaultExtName = dlgDefn.getDialogId();
				}
				newPKGPath = defaultExtName + suffix;
			}
		}

		//now replace the oem cfe file extension with the desired actual one
		if (newPKGPath.endsWith(CFE_FILE_EXT))
		{
			int extIndex = newPKGPath.lastIndexOf(CFE_FILE_EXT);
			if (extIndex >= 0)
			{
				newPKGPath = newPKGPath.substring(0, extIndex) + "." + BuilderFrame.getBuilderPkgExtension();
			}
		}		
		((BasicFileChooserUI) fc.getUI()).setFileName(newPKGPath);

    	int option = fc.showSaveDialog(builderFrame);

       	if (option == JFileChooser.APPROVE_OPTION){
    		// The directory is remembered only on approval, so a cancelled dialog leaves the next
    		// starting folder unchanged.
    		FileLocationsUtil.setOtherFilesDirectoryPath(fc.getCurrentDirectory().getAbsolutePath());
    		String selectedPath = fc.getSelectedFilePath();

    		if (isClefPkg){

    			// The extension is appended when missing and a trailing dot gets no second dot:
    			// "report" and "report." both become "report.spd", while "report.SPD" becomes
    			// "report.SPD.spd" because endsWith is case-sensitive.
    			if (!selectedPath.endsWith(UIPKG_FILE_EXT)){

    				if (selectedPath.endsWith(".")){
                         selectedPath = selectedPath + "spd";
				    }else{
    				selectedPath = selectedPath + UIPKG_FILE_EXT;
    				}
				}

    			outputPath = selectedPath;
    		}else{

    			// Same rule for extension packages: "ext." becomes "ext.spe".
    			if (!selectedPath.endsWith(SPEPKG_FILE_EXT)){

    			    if (selectedPath.endsWith(".")){
                        selectedPath = selectedPath + "spe";                     		 
    			    }else{

    				selectedPath = selectedPath + SPEPKG_FILE_EXT;
    			    }
                }

    			outputPath = selectedPath;
    		}
    	}
		return outputPath;
    }
	
	
	
    /**
	 * @param isClefPkg true for a .spd package, false for a .spe package
	 */
    public File getOpenFilePath(boolean isClefPkg, JFrame builderFrame){
		File file = null;
	    
		RemoteFileChooser fc = new RemoteFileChooser(RemoteFileChooser.ChooserType.OpenFile, RemoteFileChooser.ChooserOption.Generic, FileLocationsUtil.getOtherFilesDirectoryPath(), false);
		FileFilter filter;
		String msgc = "";
		
		if (isClefPkg){
			msgc = BuilderResUtil.getString("IDS_OPEN_CLEF_DLG_TITLE");
			filter = new UiPkgFilter();

		}else {
			filter = new SPEFilter();
			msgc = BuilderResUtil.getString("IDS_OPEN_SPE_DLG_TITLE");
		}
		fc.setDialogTitle(msgc);
        fc.addChoosableFileFilter(filter);
        fc.setAcceptAllFileFilterUsed(false);
        fc.setFileFilter(filter);

        int option = fc.showOpenDialog(builderFrame);
       	if (option == JFileChooser.APPROVE_OPTION){

    		try{
    			FileLocationsUtil.setOtherFilesDirectoryPath(fc.getCurrentDirectory().getAbsolutePath());
                file = fc.getSelectedFile();
                // A path unknown to the PES repository is a local file and is returned directly.
                PesFile pfile = PES_Repository.getPesFile(file.getAbsolutePath());
                if(pfile==null){
                	return file;
                }
                // Retrieval fills the cache; its error text is shown only when no cache file
                // results.
                String errMsg = PES_Repository.RetrieveFromPES(pfile);
                file = pfile.getCacheFile();
                if(file!=null){
                	return file;
                }
                else{
        			SpssAlertOptionPane.showWarningMessageDialog(builderFrame,
        					errMsg,
                                VersionInfo.getAppVersionString());
        			return null;
        		}

    		}catch (Exception err){
    			// After an exception the method falls through and returns whatever file was last
    			// assigned in the try block.
    			err.printStackTrace();
    			SpssAlertOptionPane.showErrorMessageDialog(builderFrame,
                                                           BuilderResUtil.getString("IDS_BAD_CLEF_FILE_MSG"),
                                                           VersionInfo.getAppVersionString());
    		}
    	}
    	
    	return file;
	}


	/**
	 * bring up a file chooser to get a file path
	 */
	public File getFilePath(int chooserType, BaseDialog dlg, String dlgTitle, String fileType, String ext, String dlgPath) {
		boolean saveDlg = false;
		boolean openDlg = false;
		
		RemoteFileChooser fc;
					

		if (chooserType == RemoteFileChooser.ChooserType.SaveFile.ordinal())
		{
			// A save chooser starts in the other-files directory and is moved to dlgPath below
			// only if dlgPath is not blank.
			fc = new RemoteFileChooser(RemoteFileChooser.ChooserType.SaveFile, RemoteFileChooser.ChooserOption.Generic, FileLocationsUtil.getOtherFilesDirectoryPath(), false);
			saveDlg = true;
		}
		else {
			if (chooserType == RemoteFileChooser.ChooserType.OpenFile.ordinal())
				{
					fc = new RemoteFileChooser(RemoteFileChooser.ChooserType.OpenFile, RemoteFileChooser.ChooserOption.Generic, dlgPath, false, false, true);
					openDlg = true;
				}
			else 
				{
					if (chooserType == RemoteFileChooser.ChooserType.OpenFolder.ordinal())
						fc = new RemoteFileChooser(RemoteFileChooser.ChooserType.OpenFolder, RemoteFileChooser.ChooserOption.Generic, dlgPath, true);
					else
						return null;
				}
			}

		//set the title
		fc.setDialogTitle(dlgTitle);
		
	    // For folder selection the current directory is preselected, so approving without picking
	    // returns that directory.
	    if(!saveDlg && !openDlg){
	    	//we want file folder selection
	        fc.setSelectedFile(fc.getCurrentDirectory());

	    }else{
	    	// File modes list only files through a RefFileFilter built from ext and fileType; the
	    	// catch-all filter is offered when opening but not when saving.
	    	fc.setFileSelectionMode(JFileChooser.FILES_ONLY);
	    	RefFileFilter filter = new RefFileFilter(ext, fileType);
	    	fc.addChoosableFileFilter(filter);
	        if (saveDlg){
	        	fc.setAcceptAllFileFilterUsed(false);
				// dlgPath must be non-null here, since trim is called on it.
				if (dlgPath.trim().length() != 0)
                    fc.setCurrentDirectory(new File(dlgPath));
	        }else{
	        	fc.setAcceptAllFileFilterUsed(true);
	        }	        
	        fc.setFileFilter(filter);
	    }
	    
	    int option = 0;
        if(saveDlg) {
    	    option = fc.showSaveDialog(dlg);               	
        }else{
           	option = fc.showOpenDialog(dlg);               		        	
        }

        if (option == JFileChooser.APPROVE_OPTION) 
        {
        	// Unlike getSaveFilePath, no extension is appended and the remembered directory is not
        	// updated.
        	return fc.getSelectedFile();
        }
                            	
		return null;
	}
	
	
	/**
	 * @return the extension after the last dot, or empty string if there is none
	 */
	private String getFileNameExt(String fileName)
	{
		String ext = "";
		if (fileName.lastIndexOf(".") >= 0 && fileName.lastIndexOf(".") < fileName.length() - 1)
			ext = fileName.substring(fileName.lastIndexOf(".") + 1);

		return ext;
	}
	
	
	/**
	 * Returns an error message, or "" when the name is valid; the messages are literal strings,
	 * not resource lookups.
	 */
	public String isDatasetNameValid(String name) {
		// Only the standard validation code counts as valid, and the duplicate check runs after
		// it, so a bad name that also exists reports "Bad dataset name".
		if (VarNameValidator.validateSPSSName(name, true) != VarNameValidator.ValidNameCode.SPSSNAME_STANDARD) {
      		return  "Bad dataset name";
      		
      	}else if (DataMgr.getDataMgr().getDataSource(name) != null){
      		return "Duplicate dataset name";
      		
      	}else{
      		return "";
      	}
      	
	}


	/**
	 * get PES file uri path if the file is in PES repository, otherwise the file's absolute path
	 * (empty string for a null file)
	 */
	public String getPESPath(File file){
    	
		String pesPath = "";		
    	if (file != null){
    		// The path is trimmed before the repository lookup, so lookup keys carry no
    		// surrounding spaces.
    		pesPath = file.getAbsolutePath().trim();
	        
	        if (pesPath != null && pesPath.length() > 0){
								 
				PesFile pfile = PES_Repository.getPesFile(pesPath);
								
				if (pfile != null){
				  // A repository entry replaces the local path with its URI; otherwise the
				  // absolute path is returned.
				  pesPath = pfile.getUri();
				}
			}
		}		
		return pesPath;
	}
	
	
	
	/**
	 * getPESCacheFile -- PES helper file retrieves cache file from actual file
	 */
	public File getPESCacheFile(BaseDialog dlgParent, File file){
		File cacheFile = file;
		PesFile pesFile = PES_Repository.getPesFile(file.getAbsolutePath());
		if(pesFile!=null){
            String errMsg = PES_Repository.RetrieveFromPES(pesFile);
            cacheFile = pesFile.getCacheFile();
            // The warning appears only when there is no cache file and a non-empty message; a null
            // cache with no message is returned silently.
            if (cacheFile == null && (errMsg != null && errMsg.length() > 0))
            {
				SpssAlertOptionPane.showWarningMessageDialog(dlgParent,
						errMsg,
                                            VersionInfo.getAppVersionString());
            }
		}
	
		return cacheFile;
	}

    
    /**
	 * fill the dataset selector controls with sample dataset names (active one marked with "*")
	 */
    private void handleDataselectorControl(FeatureImpl feature, FeatureUI dlgFeatureUI){
    
    	// Each property name is also used as a control key, so only controls registered under a
    	// property name are found.
    	Set propertyKeys = ((DefaultProperties)feature.getProperties()).propertyNames();
    	
    	Vector dsSelectorControls = new Vector();
    	for (String key : (Set<String>)propertyKeys)
    	{
    		Control control = ((SwingFeatureUI)dlgFeatureUI).getControlManager().getControl(key);
    		if (control instanceof DatasetSelectorControl)
    		{
    			dsSelectorControls.add((DatasetSelectorControl)control);
    		}
    	}
    	
    	// Without any dataset selector controls the dialog is left untouched.
    	if (dsSelectorControls.size() <= 0)
    		return ;
    	
    	Vector activeDatasetNames = new Vector();
    	// The names are fixed samples, since a tested dialog has no real open datasets to list.
    	activeDatasetNames.add("data1.sav[Dataset1]");
    	
    	Vector nonActiveDatasetNames = new Vector();
    	nonActiveDatasetNames.add("data2.sav[Dataset2]");
    	
    	for (DatasetSelectorControl dsControl : (Vector<DatasetSelectorControl>)dsSelectorControls){
    		// Each control gets its own list, so changes to one control's items do not affect
    		// another.
    		LinkedList datasetsList = new LinkedList();
    					
			if (dsControl.includeActiveDataset()){
				if (activeDatasetNames.size() == 1){
					// The active entry is marked with a trailing asterisk, giving
					// "data1.sav[Dataset1]*"; a control excluding the active dataset receives only
					// "data2.sav[Dataset2]".
					datasetsList.add(new CFEnum(0, activeDatasetNames.get(0)+ "*")); 	
				}
			}
			
			Iterator it = nonActiveDatasetNames.iterator();
			while (it.hasNext()) {
				// Every item carries the same value 0, so the controls tell items apart only by
				// their text.
				datasetsList.add(new CFEnum(0, (String)it.next()));
			}
			dsControl.setListItems(datasetsList);

		}
		
	}
	
    
    // File Filters
      
    /**
     * filter for original stats .spe file
     */
   	class SPEFilter extends FileFilter{
   		/**
   		 * Directories are accepted so the user can navigate into them.
   		 */
   		public boolean accept(File f){
           if (f.isDirectory()){
               return true;
           }            
           String s = f.getName();
           // The suffix is compared ignoring case, so "A.SPE" is accepted; a name shorter than the
           // extension gives a negative offset and is rejected.
           return SPEPKG_FILE_EXT.regionMatches(true, 0, s, s.length()-SPEPKG_FILE_EXT.length(), SPEPKG_FILE_EXT.length() );
       }
   		
       public String getDescription(){
           return BuilderResUtil.getString("IDS_SPE_FILE_DESC_STATS");
       }		
   	}
   	

    /**
	 * filters out all file types except .spd
	 */
	class UiPkgFilter extends FileFilter{
		/**
		 * Directories pass; files must end in .spd in any letter case.
		 */
		public boolean accept(File f){
            if (f.isDirectory()){
                return true;
            }
            
            String s = f.getName();
            return UIPKG_FILE_EXT.regionMatches(true, 0, s, 
                                                s.length()-UIPKG_FILE_EXT.length(), 
                                                UIPKG_FILE_EXT.length() );
		}
	
		public String getDescription(){
            return BuilderResUtil.getString("IDS_PKG_FILE_DESC");
		}
	}

	/**
	 * filter for standard .spdx file
	 */
	class SPDXFilter extends FileFilter{
		public boolean accept(File f){
            if (f.isDirectory()){
                return true;
            }
            
            String s = f.getName();
            return SPDXPKG_FILE_EXT.regionMatches(true, 0, s, 
												  s.length()-SPDXPKG_FILE_EXT.length(), 
												  SPDXPKG_FILE_EXT.length() );
		}
		
		public String getDescription(){
            return BuilderResUtil.getString("IDS_SPDX_FILE_DESC");
		}
	}
	/**Installs an extension bundle (file) into the builder
	 */
	public void installExtensionBundle(File file, JFrame frame) {
		// The installer reports to an SPSS window; from another frame (the builder) it uses the last active one.
		InstallExtensionBundle extBundleInstaller = new InstallExtensionBundle(frame instanceof com.qualara.java_client.ui.doc_types.SpssFrame
				? (com.qualara.java_client.ui.doc_types.SpssFrame) frame : SpssFrameMgr.getSpssFrameMgr().getLastActiveFrame());
		// A new installer is created per call, so no installer state carries over between bundles.
		extBundleInstaller.doInstall(file);
	
	}	

}
