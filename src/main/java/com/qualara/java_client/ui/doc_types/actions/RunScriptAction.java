/*
 * Runs a user-chosen script file through the shared script engine and reports the results in the
 * designated output document. actionPerformed first checks that at least one scripting language is
 * registered. It then sets up a remote file chooser whose filters and Python version come from the
 * default language, and starts the script with this object as the completion listener. Errors
 * raised while starting the script are logged at once. Results that arrive later are logged by
 * notifyScriptCompletion.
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

import javax.swing.JFileChooser;

@SuppressWarnings("serial")
public class RunScriptAction extends SpssAction implements IScriptCompletionListener 
{
	/**
	 * Uses the resource id that configureAction looks up for the menu name, icon, mnemonic and
	 * shortcut.
	 */
	public RunScriptAction()
	{
		this("utilities_run_script");
	}
	
	public RunScriptAction(String id)
	{
		super(id);
		// Passing true lets configureAction attach the icon from the resources when one exists.
		configureAction(true);
	}
	
	/**
	 * Always reports enabled. The parameter is an SpssFrame rather than an ITopWindow.
	 */
	public boolean getMenuItemEnableStatus(SpssFrame frame) 
	{
		boolean enableStatus = true;
		return enableStatus;
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public void actionPerformed(ActionEvent e)
	{
		// Looks for the frame starting from the event source itself, so it is found even when the
		// source has no parent chain. The frame is used only to own the error dialog.
		SpssFrame frame = getFrame((Container)e.getSource());

        IScriptLanguageMgr languageMgr = ScriptLanguageMgr.getInstance();
        
        // With no registered language nothing could run the file, so only an error dialog is shown
        // and no chooser opens.
        if(languageMgr.getAllLanguages().isEmpty()) {
			SpssAlertOptionPane.showErrorMessageDialog(frame, ResUtil.getString("ERR_NO_SCRIPTING_LANGUAGE_AVAILABLE_TO_RUN"), VersionInfo.getAppVersionString());
        } else {
	        
	        // Opens in the remembered "other files" directory, which is saved again once a file is
	        // approved.
	        RemoteFileChooser dlg = new RemoteFileChooser(RemoteFileChooser.ChooserType.OpenFile, RemoteFileChooser.ChooserOption.Script, FileLocationsUtil.getOtherFilesDirectoryPath(), false);
			dlg.setDialogTitle(CoreResUtil.getString("IDS_FILE_CHOOSER_RUN_SCRIPT_TITLE"));
			dlg.setApproveButtonText(CoreResUtil.getString("IDS_FILE_CHOOSER_RUN_BUTTON"));
			dlg.setApproveButtonMnemonic(CoreResUtil.getDlgAccessKey("IDK_FILE_CHOOSER_RUN_BUTTON").intValue());
	
	        // The default language name decides both the preselected filter and the preselected
	        // Python version.
	        String curScriptLang = languageMgr.getDefaultLanguage().getLanguageName();
	        
	        setFileFilters(dlg, curScriptLang);
	        
	        // Set up the python selection panel (if the user has Python installed)
	        setPythonVersion(dlg, curScriptLang);
	        
	        // The Python version controls stay hidden unless the language manager reports a Python
	        // script installation.
	        dlg.setPythonVersionControlsVisible(languageMgr.isPythonScriptInstalled());
	        
			// The chooser's owner is found starting from the source's parent. Nothing else happens
			// when the dialog is cancelled or closed.
			if (dlg.showOpenDialog(getFrame(((Container)e.getSource()).getParent())) == JFileChooser.APPROVE_OPTION)
			{
				// Stores the directory the user ended in, so the next Run Script dialog opens
				// there.
				FileLocationsUtil.setOtherFilesDirectoryPath(dlg.getCurrentDirectory().getAbsolutePath());
	            
		        // set the selection in the script engine         
		        ScriptEngine.getScriptEngine().setSelectedPythonVersion(dlg.getPythonVersionSelection());
				
	            // Run the script.
	            try {
	                // Now run the selected script.
	                ScriptEngine.getScriptEngine().runScript(dlg.getSelectedFilePath(), this);
	            }
	            catch(ScriptingFrameworkException sfEx) {
					// Only a failure to start the script is handled here, written as "(code)
					// message" between newlines. Output from a script that did start arrives later
					// through notifyScriptCompletion.
					IOutputDocument outputDoc = OutputManager.getOutputManager().getDesignatedDocument();
					outputDoc.notifyOutputLog("\n");
					outputDoc.notifyOutputLog("(" + sfEx.getErrorCode() + ") " + sfEx.getMessage());
					outputDoc.notifyOutputLog("\n");
	            }
			}
        }
	}

	/**
	 * Determine what file filters to include in the dialog, and set the default,
     * based on the current scripting language preference.
     * 
	 * @param a_dlg The dialog to set the filters in.
	 * @param curScriptLang The current scripting language preference.
     */
    private void setFileFilters(RemoteFileChooser a_dlg, String curScriptLang)
    {
        // With no languages registered, no filters are added and the chooser's defaults stay as
        // they are.
        Vector allLanguages = ScriptLanguageMgr.getInstance().getAllLanguages();
        if(!allLanguages.isEmpty()) {
            RefFileFilter defaultFileFilter = null;
            String defaultExt = null; 
            
            // getDefaultLanguage() can return "Python2" or "Python3".
            if(curScriptLang.contains("Python")){
            	// Collapses "Python2" or "Python3" to "Python", so the default can match the
            	// single Python filter built below.
            	defaultExt = "Python";
            }else{
            	defaultExt = curScriptLang;
            }
                	
            // Builds one filter per language from its extensions. A language with no extensions
            // gets no filter.
            for (Iterator iterator = allLanguages.iterator(); iterator.hasNext();) {
                IScriptLanguage language = (IScriptLanguage) iterator.next();
                
                // If the default extension is Python, ensure it applies to Python 2 and 3
                String extension = null;
                // Both Python versions share one filter labelled "Python", built from the Python2
                // entry.
                if(language.getLanguageName().equalsIgnoreCase("Python2")){
                	extension = "Python";
                }else if(language.getLanguageName().equalsIgnoreCase("Python3")){
                	// Python3 is skipped so the chooser does not list a duplicate Python filter.
                	continue;
                }else{
                	extension = language.getLanguageName();
                }
                
                Vector fileExtensions = language.getFileExtensions();
                StringBuffer fileExtensionsDisplay = new StringBuffer();
                
                // Joins the extensions with ";". For example, two extensions x and y give "x;y",
                // and the filter description becomes "Python (x;y)".
                if(fileExtensions.size() != 0) {
                    Iterator fileExts = language.getFileExtensions().iterator();
                    fileExtensionsDisplay.append((String) fileExts.next());
                    
                    while(fileExts.hasNext()) {
                        String ext = (String) fileExts.next();
                    
                        fileExtensionsDisplay.append(";");
                        fileExtensionsDisplay.append(ext);
                    }
                }
                
                if(fileExtensionsDisplay.length() > 0) {
                    RefFileFilter fileFilter = null;
                    
                    // The filter is given the same ";"-joined string plus the separator, so it can
                    // split the string back into single extensions.
                    fileFilter = new RefFileFilter(extension + " (" + fileExtensionsDisplay.toString() + ")", fileExtensionsDisplay.toString(), ";");
                    a_dlg.addChoosableFileFilter(fileFilter);
                    
                    // If this language is the default, store the filter, so we can make it the default.
                    if(language.getLanguageName().toLowerCase().contains(defaultExt.toLowerCase())) {
                        // The match is a case-insensitive substring test. For example, a default
                        // of "Python3" becomes "Python" and matches the "Python2" language that
                        // owns the filter. If several languages match, the last one wins.
                        defaultFileFilter = fileFilter;
                    }
                }
            }
        
            // Add an AcceptAll filter
            a_dlg.setAcceptAllFileFilterUsed(true);
        
            // When nothing matched the default language, the chooser keeps whichever filter it
            // selects by itself.
            if(defaultFileFilter != null) {
                a_dlg.setFileFilter(defaultFileFilter);
            }
        }
    }

	@Override
	public boolean showMenu() 
	{
		return true;
	}
	
    /**
     * Called by the script engine when a script run ends. The engine error goes first with an
     * "ERROR :" prefix, then the script output, then the script error stream, each between
     * newlines.
     */
    public void notifyScriptCompletion(IScriptCompletionResult result){
		IOutputDocument outputDoc = OutputManager.getOutputManager().getDesignatedDocument();
        if(result.isErrorOccured()) {
			outputDoc.notifyOutputLog("\n");
			outputDoc.notifyOutputLog("\nERROR : (" + result.getErrorCode() + ") " + result.getErrorMessage());
			outputDoc.notifyOutputLog("\n");
        }
        
        String scriptOutput = result.getScriptOutput();
        String scriptErrors = result.getScriptErrors();
        
        // Null output, or output that is blank after trimming, is left out, so empty runs add
        // nothing to the log.
        if(scriptOutput != null && ! scriptOutput.trim().equals("")) {
			outputDoc.notifyOutputLog("\n");
			outputDoc.notifyOutputLog(scriptOutput);
			outputDoc.notifyOutputLog("\n");
        }
        
        if(scriptErrors != null && ! scriptErrors.trim().equals("")) {
			outputDoc.notifyOutputLog("\n");
			outputDoc.notifyOutputLog(scriptErrors);
			outputDoc.notifyOutputLog("\n");
        }
    }
    
	/**
	 * Determine what Python version to use in the dialog.
     * @param dlg The dialog to set the Python version in.
     * @param curScriptLang Scripting language type
     */
	private void setPythonVersion(RemoteFileChooser dlg, String curScriptLang){
		if(curScriptLang.toLowerCase().contains("python")){
			// The substring drops the six-character language prefix. For example, "Python3" gives
			// "3" and "python2" gives "2".
			dlg.setPythonVersionSelection(curScriptLang.substring(6));
		}		
	}
}
