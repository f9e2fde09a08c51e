package com.qualara.java_client.ui.doc_types.actions.output;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.documents.MRUMgr;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.ScriptingFrameworkException;
import com.qualara.java_client.core.script.autoscripts.AutoscriptEvent;
import com.qualara.java_client.core.script.autoscripts.AutoscriptRegistry;
import com.qualara.java_client.core.script.autoscripts.IAutoscriptRegistry;
import com.qualara.java_client.core.script.autoscripts.IScriptFile;
import com.qualara.java_client.core.script.autoscripts.ScriptFile;
import com.qualara.java_client.core.script.engine.IScriptLanguage;
import com.qualara.java_client.core.script.engine.IScriptLanguageMgr;
import com.qualara.java_client.core.script.engine.ScriptEngine;
import com.qualara.java_client.core.script.engine.ScriptLanguageMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.output.ViewerDocument;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.java_client.ui.doc_types.output.ViewerItem;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.io.File;
import java.util.Iterator;
import java.util.Vector;

/**
 * Menu action that opens the script bound to the selected output item's autoscript event, or lets
 * the user pick or create one and binds it to that event.
 */
public class CreateEditAutoscriptAction extends SpssAction
{
	public CreateEditAutoscriptAction() {
		this("utilities_create_edit_script");
	}
	
	public CreateEditAutoscriptAction(String inActionCommand)
	{
		super(inActionCommand);
		configureAction(true);
	}
	
	/** Enables/disables the menu item for the action */
	public boolean getMenuItemEnableStatus(SpssFrame inRequestor) 
	{
		boolean enable = false;
		
		if (inRequestor instanceof ViewerFrame) {
			// Log, title and text items count as no selection here, so the item stays disabled for
			// them even when autoscripting is on.
			enable = getFirstSelectedViewerItem(inRequestor) != null && isAutoscriptingEnabled();
		}
		
		return enable;
	}	
	
	/**
	 * Check is Autoscripting is enabled
	 */
	private boolean isAutoscriptingEnabled() {
		boolean isEnabled = false;

		 // is there any registered scripting language?
		IScriptLanguageMgr scriptLangMgr = ScriptLanguageMgr.getInstance();
		// With no registered scripting language the registry is not consulted at all, so
		// autoscripting reads as off.
		Vector langVector = scriptLangMgr.getAllLanguages();
		if (!langVector.isEmpty()) {
			IAutoscriptRegistry autoscriptRegistry = AutoscriptRegistry.getInstance();
			isEnabled = autoscriptRegistry.isAutoscriptingEnabled();
		}
		return isEnabled;
	}

	/**
	 * Opens an existing script or creates a new script.<br>
	 * 
	 * Search for event signature in AutoscriptRegistry.<br>
	 * The event signature will only be present if script file is previously associated.
	 * 
	 * If the event signature is not found, open a file chooser to choose an existing
	 *  script file or create a new script file.
	 * 
	 */
	@Override
	public void actionPerformed(ActionEvent inEvent) 
	{
		SpssFrame activeFrame = getFrame((Container)inEvent.getSource());
		
		try {
			RemoteFileChooser fChooser;
			IScriptLanguageMgr scriptLangMgr = ScriptLanguageMgr.getInstance();

	    	// Check that a scripting language has been found for autoscripting to proceed
	    	if (!scriptLangMgr.getAllLanguages().isEmpty()) {
				IAutoscriptRegistry autoscriptRegistry = AutoscriptRegistry.getInstance();
				
				// the currently selected (and focused) ViewerItem
	        	ViewerItem viewerItem = getFirstSelectedViewerItem(getFrame(((Container)inEvent.getSource()).getParent()));
	        	IOutputItem ouputItem = viewerItem.getCoreItem();

	        	// get the signature for the selected target pattern in viewer window
				String eventSignature = getEventSignature(ouputItem);
				
				// A signature with no registered script file is treated the same as a missing
				// signature: the user is asked to choose or create a file.
				if (eventSignature == null || autoscriptRegistry.getScriptFile(eventSignature) == null) {
					// create a new script
					fChooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.OpenCreateFile,
							RemoteFileChooser.ChooserOption.Script,
							FileLocationsUtil.getOtherFilesDirectoryPath(),
							false);
					fChooser.setDialogTitle(CoreResUtil.getString("IDS_FILE_CHOOSER_SPECIFY_SCRIPT_TITLE"));
					setFileFilters(fChooser, scriptLangMgr.getDefaultLanguage().getLanguageName());
					
					int result = fChooser.showOpenDialog(getFrame(((Container)inEvent.getSource()).getParent()));
					// 0 is the chooser's approve result; cancel or error leaves the registry
					// untouched.
					if (result == 0) {
						// remember directory for next time
						FileLocationsUtil.setOtherFilesDirectoryPath(fChooser.getCurrentDirectory().getAbsolutePath());
						File selectedFile = fChooser.getSelectedFile();
						
						IScriptFile scriptFile = createScriptFile(selectedFile);
						if (scriptFile != null) {
							// The binding is written to the persistent store before the editor
							// opens, so it is kept even if opening the script then throws.
							autoscriptRegistry.setScriptFile(eventSignature, scriptFile);
							autoscriptRegistry.writeToPersistentStore();

							// The Python version chosen in the dialog is set on the engine before
							// openScript so the script opens with that selection.
							ScriptEngine.getScriptEngine().setSelectedPythonVersion(fChooser.getPythonVersionSelection());
							ScriptEngine.getScriptEngine().openScript(scriptFile.getFile().getAbsolutePath());
							MRUMgr.getMRUMgr().addOtherDocumentPath(fChooser.getSelectedFile().getCanonicalPath());
						}
					}
				}
				else {
					// event already has an existing script, open that 
					ScriptEngine.getScriptEngine().openScript(autoscriptRegistry.getScriptFile(eventSignature).getFile().getAbsolutePath());
					// The registry is looked up again for the canonical path; getCanonicalPath can
					// throw IOException, which the catch below reports.
					MRUMgr.getMRUMgr().addOtherDocumentPath(autoscriptRegistry.getScriptFile(eventSignature).getFile().getCanonicalPath());
				}
	    	}
	    	else {
				SpssAlertOptionPane.showErrorMessageDialog(activeFrame, 
						ResUtil.getString("ERR_NO_SCRIPTING_LANGUAGE_AVAILABLE_TO_EDIT"),
						VersionInfo.getAppVersionString());
	    	}
		}
		catch (Exception e) { 
			// Exceptions without a message are swallowed silently; only those with a message reach
			// the user.
			if ((e.getMessage() != null)) {
				SpssAlertOptionPane.showErrorMessageDialog(activeFrame, 
						e.getMessage(),
						VersionInfo.getAppVersionString());
			}
		}
	}

	/**
	 * Sets the filters for choosing script file
	 * 
	 * @param inFChooser the file chooser
	 * @param inDefaultScriptLangName the default script language name
	 */
	private void setFileFilters(RemoteFileChooser inFChooser, String inDefaultScriptLangName) {
		RefFileFilter fFilterDefault = null;
		IScriptLanguageMgr scriptLangMgr = ScriptLanguageMgr.getInstance();
		
		Vector vector = scriptLangMgr.getAllLanguages();
		if (!vector.isEmpty()) {
			for (Iterator iter = vector.iterator(); iter.hasNext();) {
				IScriptLanguage scriptLang = (IScriptLanguage) iter.next();
				Vector vectorExt = scriptLang.getFileExtensions();
				StringBuffer allExt = new StringBuffer();
				if (vectorExt.size() != 0) {
					Iterator iterExt;
					// The first extension is appended without a separator and the loop breaks; the
					// next loop continues on the same iterator so each later extension gets a
					// leading ";". For extensions a, b, c this gives "a;b;c".
					for (iterExt = scriptLang.getFileExtensions().iterator(); iterExt.hasNext();) {
						String ext = (String) iterExt.next();
						allExt.append(ext);
						break;
					}
					for (; iterExt.hasNext();) {
						String ext = (String) iterExt.next();
						allExt.append(";");
						allExt.append(ext);
					}

				}
				// A language with no extensions gets no filter.
				if (allExt.length() > 0) {
					RefFileFilter fileFilter = new RefFileFilter(scriptLang.getLanguageName() + " (" + allExt.toString() + ")", 
							allExt.toString(), 
							";");
					inFChooser.addChoosableFileFilter(fileFilter);
					if (scriptLang.getLanguageName().equalsIgnoreCase(inDefaultScriptLangName)) {
						fFilterDefault = fileFilter;
					}
				}
			}
			// The accept-all filter stays available, so a file of any extension can be picked;
			// createScriptFile then falls back to the default language.
			inFChooser.setAcceptAllFileFilterUsed(true);
			if (fFilterDefault != null) {
				inFChooser.setFileFilter(fFilterDefault);
			}
		}
	}

    /**
     * Get event signature for specified output item.
     */
    private String getEventSignature(IOutputItem inOuputItem)
    {
        return AutoscriptEvent.buildEventSignature(
                    inOuputItem.getProcedureName(),
                    inOuputItem.getType(), 
                    inOuputItem.getSubType());
    }
	
	/**
	 * Get the ViewerItem for the first selected item in this ViewerDocument 
	 */
	private ViewerItem getFirstSelectedViewerItem(SpssFrame inRequestor) {
		ViewerItem viewerItem = null;
		
		if (inRequestor instanceof ViewerFrame) {
			ViewerFrame viewerFrame = (ViewerFrame) inRequestor;
			
			if (viewerFrame.getDocument() != null) {
				viewerItem = viewerFrame.getDocument().getFirstSelectedItem();
				
				// Log, title and text items are returned as null so the callers treat them as not
				// selected.
				if (viewerItem != null && 
					(ViewerDocument.ComponentType.log == viewerItem.getComponentType() || 
					ViewerDocument.ComponentType.title == viewerItem.getComponentType() ||
					ViewerDocument.ComponentType.text == viewerItem.getComponentType())) {
					viewerItem = null;
				}
			}
		}
		
		return viewerItem;
	}
	
    /**
     * Create a script file for given specified file. 
     * If creating an IScriptFile from an existing physical file you must give the new object a scripting language value.  
     * The fileName extention dictates the language. If the extention does not match a known language, the default language is used.
     */
    private IScriptFile createScriptFile(File inScriptFile) {
    	IScriptFile scriptFile = null;
    	IScriptLanguage scriptLangToUse = ScriptLanguageMgr.getInstance().getDefaultLanguage();   
    	
    	String fileName = inScriptFile.getAbsolutePath();
    	// With no '.' lastIndexOf gives -1, so the whole path becomes the "extension"; an unknown
    	// extension falls back to the default language below.
    	String fileExtension = fileName.substring(fileName.lastIndexOf('.') + 1);
    	if (fileExtension != null && !fileExtension.equals("")) {
    		 scriptLangToUse = ScriptLanguageMgr.getInstance().getLanguageByExtention(fileExtension);
    		 if (scriptLangToUse == null) {
    			 scriptLangToUse = ScriptLanguageMgr.getInstance().getDefaultLanguage();
    		 }
    	}

		try {
			scriptFile = new ScriptFile(inScriptFile, scriptLangToUse);
		}
		catch (ScriptingFrameworkException e) {
			// On failure the exception is only printed and null is returned, which makes
			// actionPerformed skip the binding and the opening.
			e.printStackTrace();			
		}
    	
    	return scriptFile;
    }
}
