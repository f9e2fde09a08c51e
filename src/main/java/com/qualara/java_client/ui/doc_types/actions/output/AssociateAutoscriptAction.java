package com.qualara.java_client.ui.doc_types.actions.output;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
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
import com.qualara.java_client.core.script.engine.ScriptLanguageMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.doc_types.ITopWindow;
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
 * Gets the script file name that will be associated with the currently selected
 * output item(s).
 *
 */
public class AssociateAutoscriptAction extends SpssAction {


    /**
     * Constructor, configures the action.
     */
    public AssociateAutoscriptAction() {
    	// Defaults to the "utilities_associate_autoscript" action ID.
    	this("utilities_associate_autoscript");
    }

	/**
	 * Constructor taking an action ID.
	 */
    public AssociateAutoscriptAction(String actionId) {

        super(actionId);

        // Causes menu item text to be set from resource bundle...
        configureAction(true);
    }

    /*
     * This action is disabled if the top window is not a ViewerFrame,
     * the selection has no eligible item or contains an ineligible one,
     * or if autoscripting is not enabled.
     */
    public boolean getMenuItemEnableStatus(ITopWindow top) {
        if (!(top instanceof ViewerFrame)) {
            return false;
        }

		return (hasProperSelections((ViewerFrame)top) && isAutoscriptingEnabled());
    }

	/*
	 * Autoscripting is not enabled on the client if no scripting
	 * languages are available.
	 */
	private boolean isAutoscriptingEnabled() {
		boolean autoscriptingEnabled = false;
		IScriptLanguageMgr smgr = ScriptLanguageMgr.getInstance();
		Vector languages = smgr.getAllLanguages();
		if (!languages.isEmpty()) {
			IAutoscriptRegistry registry = AutoscriptRegistry.getInstance();
			autoscriptingEnabled = registry.isAutoscriptingEnabled();
		}
		return autoscriptingEnabled;
	}

	/*
     * Presents the remote file chooser dialog.
     */
  public void actionPerformed(ActionEvent e) {

  // Get the frame...
    SpssFrame frame = getFrame((Container)e.getSource());    

    try {
    		IScriptLanguageMgr smgr = ScriptLanguageMgr.getInstance();
    		Vector languages = smgr.getAllLanguages();
    
    		// Make sure scripting is enabled and the the item is eligible.
    		IAutoscriptRegistry registry = AutoscriptRegistry.getInstance();
    		// The items come from the source's parent frame, whereas the error dialogs use the
    		// source's frame.
    		ViewerItem[] items = getSelectedViewerItems(getFrame(((Container)e.getSource()).getParent()));
    		// Only the missing-language case shows a message; a null registry or an empty or
    		// ineligible selection returns silently.
    		if (languages.isEmpty() || registry == null || items == null || items.length < 1) {
    			if (languages.isEmpty()) {
    				SpssAlertOptionPane.showErrorMessageDialog(frame, ResUtil.getString("ERR_NO_SCRIPTING_LANGUAGE_AVAILABLE_TO_EDIT"), VersionInfo.getAppVersionString()); //$NON-NLS-1$    								
    			}
    			return;
    		}
    
    		// If an autoscript is already associated, ask before replacing it.
    		for (ViewerItem item : items) {
    			String evtSig = getEventSignature(item.getCoreItem());
    			if (evtSig != null && registry.getScriptFile(evtSig) != null) {
    				int wantsToProceed = SpssAlertOptionPane.showConfirmDialog(
    						frame,
    						String.format(ResUtil.getString("ERR_ASSOCIATE_AUTOSCRIPT_CHANGE_QUERY"), items.length),	//$NON-NLS-1$
    						VersionInfo.getAppVersionString(), SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
    				// The dialog result 3 and -1 are both treated as cancel.
    				if (wantsToProceed == SpssAlertOptionPane.CANCEL_OPTION || wantsToProceed == SpssAlertOptionPane.CLOSED_OPTION) {	// Cancelled or closed.
    					items = null;
    				}
    				break;
    			}
    		}
    		if (items == null) {
    				return;
    		}
    
    		// Launch remote file chooser
    		RemoteFileChooser chooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.OpenFile, RemoteFileChooser.ChooserOption.Script, 
    				FileLocationsUtil.getOtherFilesDirectoryPath(), false);
    		chooser.setDialogTitle(CoreResUtil.getString("IDS_FILE_CHOOSER_SELECT_AUTOSCRIPT_TITLE")); //$NON-NLS-1$
    		chooser.setApproveButtonText(CoreResUtil.getString("IDS_FILE_CHOOSER_APPLY_BUTTON")); //$NON-NLS-1$
    		chooser.setApproveButtonMnemonic((int)CoreResUtil.getDlgAccessKey("IDK_FILE_CHOOSER_APPLY_BUTTON")); //$NON-NLS-1$
    		setFileFilters(chooser, smgr.getDefaultLanguage().getLanguageName());
    
    		int outcome = chooser.showOpenDialog(getFrame(((Container)e.getSource()).getParent()));
    
    		// Take the file name if the user did not cancel, and a selection has been made.
    		if (outcome == RemoteFileChooser.APPROVE_OPTION) {
    			// The chosen directory is remembered for the next chooser.
    			FileLocationsUtil.setOtherFilesDirectoryPath(chooser.getCurrentDirectory().getAbsolutePath());
    			IScriptFile file = createScriptFile(chooser.getSelectedFile());
    			if (file != null) {
    				for (ViewerItem item : items) {
    					String eventSig = getEventSignature(item.getCoreItem());
    					if (eventSig != null) {
    						// Items with no event signature are skipped; others overwrite any
    						// existing association.
    						registry.setScriptFile(eventSig, file);
    					}
    				}
    				// Persisted once after all items are updated, and only if a script file was
    				// created.
    				registry.writeToPersistentStore();
    			}
    		}
    } catch (Exception autoScriptEx) {
		if (autoScriptEx.getMessage() != null) {
	        SpssAlertOptionPane.showErrorMessageDialog(frame, autoScriptEx.getMessage(), VersionInfo.getAppVersionString());
		}
    }
}

    /**
     * Adds one filter per language that has extensions, e.g. extensions py and pyw give "Python
     * (py;pyw)". The all-files filter is kept, and the default language's filter is preselected
     * when found.
     */
    private void setFileFilters(RemoteFileChooser chooser, String defaultLangName) {
		Vector languages = ScriptLanguageMgr.getInstance().getAllLanguages();
		if (!languages.isEmpty()) {
			Iterator fileFilters = languages.iterator();

			RefFileFilter defFilter = null;
			while (fileFilters.hasNext()) {
				IScriptLanguage language = (IScriptLanguage) fileFilters.next();
				Vector extensions = language.getFileExtensions();

				StringBuffer extBuf = new StringBuffer();
				if (extensions.size() != 0) {
					extensions = language.getFileExtensions();
					Iterator extItr = extensions.iterator();
					String ext = (String) extItr.next();
					extBuf.append(ext);
					while (extItr.hasNext()) {
						ext = (String) extItr.next();
						extBuf.append(";");
						extBuf.append(ext);
					}
				}
				if (extBuf.length() > 0) {
					String desc = language.getLanguageName() + " (" + extBuf.toString() + ")"; //$NON-NLS-1$ //$NON-NLS-2$
					RefFileFilter filter = new RefFileFilter(desc, extBuf.toString(), ";");
					chooser.addChoosableFileFilter(filter);

					if (language.getLanguageName().equalsIgnoreCase(defaultLangName)) {
						defFilter = filter;
					}
				}
			}
			chooser.setAcceptAllFileFilterUsed(true);
			if (defFilter != null) {
				chooser.setFileFilter(defFilter);
			}
		}
    }

    /**
     * The procedure name, type and subtype together key the association in the registry.
     */
    private String getEventSignature(IOutputItem item) {
        String app = item.getProcedureName();
        com.qualara.java_client.core.common.OutputItemType obj = item.getType();
        String ver = item.getSubType();                
        return AutoscriptEvent.buildEventSignature(app, obj, ver);
    }

	/**
	 * Returns null if any selected item is a log, title or text item, so the whole selection is
	 * rejected rather than filtered.
	 */
	private ViewerItem[] getSelectedViewerItems(SpssFrame top) {
		ViewerItem[] items = null;
		if ((top instanceof ViewerFrame)) {
			ViewerFrame vf = (ViewerFrame)top;
			if (vf.getDocument() != null) {
				items = vf.getDocument().getSelectedItems(false);
				// disallow the following:
				//	1) Selections that include warnings/errors.
				//	2) Metadata components are not eligible (doc titles, text blocks) for autoscripting.
				if (items != null) {
					for (ViewerItem item : items) {
						if (ViewerDocument.ComponentType.log == item.getComponentType() ||
							ViewerDocument.ComponentType.title == item.getComponentType() ||
							ViewerDocument.ComponentType.text == item.getComponentType()) {
							items = null;
							break;
						}
					}
				}
			}
		}
		return items;
	}

    /**
     * REVISIT: should do a similar check when displaying the remote file chooser
     * dialog to make sure appropriate selection is being made....
     */
    private boolean hasProperSelections(SpssFrame top) {

    	// Make sure the frame is we expect
    	if (!(top instanceof ViewerFrame)) {
    		return false;
    	}

     	// Make sure the frame has a viewer document...
    	ViewerFrame vf = (ViewerFrame)top;
    	if (vf.getDocument() == null) {
    		return false;
    	}
    	
    	int selectCt = 0;
    	
    	// In order to for this action to be enabled, there must be an eligible item in the set of selected items.
    	java.util.List<ViewerItem> viewerItems = vf.getDocument().getViewerItems();
		for (ViewerItem item : viewerItems) {
			if (item.isSelected()) {
				// disallow the following:
				//	1) Selections that include warnings/errors.
				//	2) Metadata components are not eligible (doc titles, text blocks) for autoscripting.
				if (ViewerDocument.ComponentType.log == item.getComponentType() ||
					ViewerDocument.ComponentType.title == item.getComponentType() ||
					ViewerDocument.ComponentType.text == item.getComponentType()) {
					return false;
				}
				selectCt++;
			}
		}					
    	return (selectCt > 0);
    }

	/**
	 * Binds the file chosen in the dialog to a client-side script file object.
	 *  
	 * @param javaFile - the chosen file
	 * @return script file object associated with the proposed selections.
	 */
	private IScriptFile createScriptFile(File javaFile) {
		ScriptFile scriptFile = null;
		IScriptLanguage language = null;
		IScriptLanguageMgr langMgr = ScriptLanguageMgr.getInstance();

		// Start with the default language.
		language = langMgr.getDefaultLanguage();

		String filePath = javaFile.getAbsolutePath();
		String ext = filePath.substring(filePath.lastIndexOf('.')+1);

		// If the extension given really has a scripting language, change it...
		if (ext != null && !ext.equals("")) {
			language = ScriptLanguageMgr.getInstance().getLanguageByExtention(ext);
			if (language== null) {
				language = langMgr.getDefaultLanguage();
			}
		}

		try {
			scriptFile = new ScriptFile(javaFile, language);
		}
		catch (ScriptingFrameworkException sfe) {
			sfe.printStackTrace();
		}
		return scriptFile;
	}
}
