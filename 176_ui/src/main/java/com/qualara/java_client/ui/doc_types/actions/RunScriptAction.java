/*
 * Lets the user pick a script file, hands it to the shared script engine, and writes the finished
 * script's results into the designated output document. actionPerformed first checks that the
 * language manager knows at least one language. It then builds a file chooser whose filters and
 * Python version selection come from those languages. On approval it starts the run with this
 * object as the completion listener. The engine then calls notifyScriptCompletion with the result,
 * while a failure to start is logged at once from the catch block.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.ScriptingFrameworkException;
import com.qualara.java_client.core.script.engine.IScriptCompletionListener;
import com.qualara.java_client.core.script.engine.IScriptCompletionResult;
import com.qualara.java_client.core.script.engine.IScriptLanguage;
import com.qualara.java_client.core.script.engine.IScriptLanguageMgr;
import com.qualara.java_client.core.script.engine.ScriptEngine;
import com.qualara.java_client.core.script.engine.ScriptLanguageMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.util.Iterator;
import java.util.Vector;

/**
 * This action handles the Utilities -> Run Script...
 */
public class RunScriptAction extends SpssAction implements IScriptCompletionListener {

    /**
     * Creates a new action.
     */
    public RunScriptAction() {
        this ("utilities_run_script");       
    }
    
    /**
     * Creates a new action with the specified <code>IAction</code>.
     */    
    public RunScriptAction (String iActionKey) {
        
        super (iActionKey);        
        // Passing true makes configureAction look up an icon for the action key as well as the
        // label, mnemonic and shortcut.
        configureAction (true);
    }

	/**
	 * This overload takes an SpssFrame, so it does not override the ITopWindow version in
	 * SpssAction; both return true, leaving the menu item always enabled.
	 */
	public boolean getMenuItemEnableStatus(SpssFrame frame) { return true; }
    
    /**
     * Handle action event.
     * 
     * @param event
     *            Action event.
     */
    public void actionPerformed(ActionEvent event) {
        // A dialog milestone is recorded when the chooser opens and again after a run starts; both
        // get their sub id from getIActionKey through reflection.
        setDialogMilestone();
        // Resolved from the event source itself and used only as the owner of the error dialog;
        // the chooser is owned by the frame found from the source's parent.
        SpssFrame activeFrame = getFrame ((Container)event.getSource());
        
        // get the SOE
        IScriptLanguageMgr scriptLangMgr = ScriptLanguageMgr.getInstance();
        
        // With no registered languages there is nothing to run, so the else branch shows an error
        // message instead of the chooser.
        if (!scriptLangMgr.getAllLanguages().isEmpty()) {
			RemoteFileChooser runScriptDialog;

			// Opens in the remembered other-files directory, which is updated after the user
			// approves a file.
			runScriptDialog = new RemoteFileChooser(
					RemoteFileChooser.ChooserType.OpenFile,
					RemoteFileChooser.ChooserOption.Script,
					FileLocationsUtil.getOtherFilesDirectoryPath(), false);

			// set the title and button text from the resources
			runScriptDialog.setDialogTitle(CoreResUtil.getString("IDS_FILE_CHOOSER_RUN_SCRIPT_TITLE"));
			runScriptDialog.setApproveButtonText(CoreResUtil.getString("IDS_FILE_CHOOSER_RUN_BUTTON"));
			runScriptDialog.setApproveButtonMnemonic(CoreResUtil.getDlgAccessKey("IDK_FILE_CHOOSER_RUN_BUTTON").intValue());

			// set the filter and current file type
			IScriptLanguage defaultLanguage = scriptLangMgr.getDefaultLanguage();
			String defaultLanguageName = defaultLanguage.getLanguageName();
			// Adds one filter per language and preselects the one that matches the default
			// language.
			setFileFilters(runScriptDialog, defaultLanguageName);
			// Only a Python default changes the selection; for example a default of "Python3"
			// selects version "3".
			setPythonVersion(runScriptDialog, defaultLanguageName);
			// The version controls are shown only when the manager reports that Python scripting
			// is installed.
			runScriptDialog.setPythonVersionControlsVisible(scriptLangMgr.isPythonScriptInstalled());

			if (runScriptDialog
					.showOpenDialog(getFrame(((Container) event.getSource()).getParent())) == RemoteFileChooser.APPROVE_OPTION) {

				// Stores the chooser's directory so the next run opens there.
				FileLocationsUtil.setOtherFilesDirectoryPath(runScriptDialog.getCurrentDirectory().getAbsolutePath());
				// Set on the shared engine before the run starts.
				ScriptEngine.getScriptEngine().setSelectedPythonVersion(runScriptDialog.getPythonVersionSelection());

				try {
					String filePath = runScriptDialog.getSelectedFilePath();
					// Passing this registers the action as the listener whose
					// notifyScriptCompletion receives the result.
					ScriptEngine.getScriptEngine().runScript(filePath, this);
					setDialogMilestone();

				} catch (ScriptingFrameworkException sfc) {
					// A start failure is written here as "(code) message" between newline
					// separators, and the second milestone is skipped.
					IOutputDocument outputDocument = OutputManager.getOutputManager().getDesignatedDocument();
					outputDocument.notifyOutputLog("\n");
					outputDocument.notifyOutputLog("(" + sfc.getErrorCode() + ") " + sfc.getMessage());
					outputDocument.notifyOutputLog("\n");
				}
			}
        }
        else {
        	// The dialog title is the application version string.
        	SpssAlertOptionPane.showErrorMessageDialog(activeFrame,
					ResUtil.getString ("ERR_NO_SCRIPTING_LANGUAGE_AVAILABLE_TO_RUN"),
					VersionInfo.getAppVersionString());     
        }
    }
    
    /**
     * setDialogMilestone finds this by name through reflection and uses the returned key as the
     * milestone sub id; without it no dialog milestone is recorded.
     */
    public String getIActionKey(){
    	return "utilities_run_script";
    }

		/**
		 * Joins each language's extensions with ";" into one filter, e.g. extensions x and y give
		 * the label "Name (x;y)" and the pattern "x;y"; a language with no extensions gets no
		 * filter.
		 */
		private void setFileFilters (RemoteFileChooser runScriptForm, String defaultLanguageName) {
		        
        Vector allLanguages = ScriptLanguageMgr.getInstance().getAllLanguages();
        
        if (!allLanguages.isEmpty()) {
            
            // figure file filter to be set initially, from the default language
			if (defaultLanguageName.contains("Python")) {
				// Collapses any Python variant to "Python" so that the default matches the single
				// Python filter built below.
				defaultLanguageName = "Python";
			}
            RefFileFilter defaultFileFilter = null;
            
            Iterator languages = allLanguages.iterator();
            while (languages.hasNext()) {
                
                // define a (limited) filter for the language
                IScriptLanguage language = (IScriptLanguage)languages.next();
                String languageName = "";
				// Python2 and Python3 share one filter, labelled "Python" from the Python2 entry;
				// Python3 is skipped so no duplicate filter is added.
				if (language.getLanguageName().equalsIgnoreCase("Python2")) {
					languageName = "Python";
				} else if (language.getLanguageName().equalsIgnoreCase("Python3")) {
					continue;
				} else {
					languageName = language.getLanguageName();
				}

                Vector fileExtensions = language.getFileExtensions();
                StringBuffer fileTypeBuffer = new StringBuffer();
                
                if (fileExtensions.size() != 0) {
                    
                    Iterator allFileTypes = language.getFileExtensions().iterator();
                    // The first extension is written without a separator so the pattern has no
                    // leading ";".
                    fileTypeBuffer.append((String)allFileTypes.next());
                    
                    while (allFileTypes.hasNext()) {
                        String fileExtension = (String)allFileTypes.next();
                        fileTypeBuffer.append(";");
                        fileTypeBuffer.append(fileExtension);
                    }
                }
                
                // add the filter
                if (fileTypeBuffer.length() > 0) {

                    // if this is the default file filter, save reference to set later 
                    String fileFilterText = languageName + " (" +
                                            fileTypeBuffer.toString() + ")";
                    RefFileFilter fileFilter = new RefFileFilter (
                        fileFilterText, fileTypeBuffer.toString(), ";");
                    runScriptForm.addChoosableFileFilter (fileFilter);

                    // Compares against the language's own name, case-insensitively; e.g. a default
                    // of "Python3" becomes "python", which "Python2" contains. When several
                    // languages match, the last one wins.
                    if (language.getLanguageName().toLowerCase().contains(defaultLanguageName.toLowerCase())) {
                        defaultFileFilter = fileFilter;
                    }
                }
            }
            
            // set file filters so that the file type list gets shown
            runScriptForm.setAcceptAllFileFilterUsed (true);
            if (defaultFileFilter != null) {
                runScriptForm.setFileFilter (defaultFileFilter);
            }
        }
    }
    
    @Override
    public boolean showMenu (){
    	return true;
    }

	/**
	 * Called by the script engine with the run's outcome; writes up to three blocks to the
	 * designated output document, in this order: the engine error, the script's output, then its
	 * error stream.
	 */
	@Override
	public void notifyScriptCompletion(IScriptCompletionResult result) {
		
		IOutputDocument outputDocument = OutputManager.getOutputManager().getDesignatedDocument();        

		if (result.isErrorOccured())  {
			
			outputDocument.notifyOutputLog ("\n");
			outputDocument.notifyOutputLog ("\nERROR : (" + result.getErrorCode() + ") " + result.getErrorMessage());
			outputDocument.notifyOutputLog ("\n");
		}
	
		// send the script output & error messages to output document
		String scriptOutput = result.getScriptOutput();
		String scriptErrors = result.getScriptErrors();
		// Null or whitespace-only text is skipped, so an empty run adds no blank lines.
		if (scriptOutput != null && !(scriptOutput.trim().equals(""))) {
			outputDocument.notifyOutputLog ("\n");
			outputDocument.notifyOutputLog (scriptOutput);
			outputDocument.notifyOutputLog ("\n");
		}
		if (scriptErrors != null && !(scriptErrors.trim().equals(""))) {
			outputDocument.notifyOutputLog ("\n");
			outputDocument.notifyOutputLog (scriptErrors);
			outputDocument.notifyOutputLog ("\n");
		}
	}
	
	/**
	 * Takes the characters after the first six as the version, e.g. "Python3" gives "3"; a name
	 * without "python" leaves the chooser unchanged.
	 */
	private void setPythonVersion (RemoteFileChooser runScriptForm, String languageName) {

		if (languageName.toLowerCase().contains("python")) {

			runScriptForm.setPythonVersionSelection(languageName.substring(6));
		}
	}
}
