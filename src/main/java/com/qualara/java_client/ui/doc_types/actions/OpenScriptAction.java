/*
 * Opens a script file in the script engine after the user picks it in a chooser set up for the
 * available scripting languages. When no language is available, the user sees an error and no
 * chooser appears. The chooser starts in the saved script directory, has one filter per language
 * with the default language's filter selected, and shows Python version controls when a Python
 * scripting language is installed. After approval the chosen directory is saved, the Python
 * version is set on the engine, the script is opened and its path goes into the recent list.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.MRUMgr;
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
import java.util.ListIterator;
import java.util.Vector;

public class OpenScriptAction extends SpssAction
{
	public OpenScriptAction()
	{
		this("file_open_script");
	}

	public OpenScriptAction(String pKey)
	{
		super(pKey);
		configureAction(true);
	}

	/**
	 * Returns true for any window.
	 */
	public boolean getMenuItemEnableStatus(SpssFrame pTopWindow)
	{
	    return true;
	}

	public void actionPerformed(ActionEvent pEvent)
	{
		// The frame used for error messages comes from the event source itself, while the
		// chooser's parent comes from the source's parent.
		SpssFrame frame = getFrame((Container)pEvent.getSource());

		// get list of available scripting languages
		IScriptLanguageMgr langmgr = ScriptLanguageMgr.getInstance();

		if(!langmgr.getAllLanguages().isEmpty())
		{
			// instantiate a chooser with an appropriate title and default path.
			RemoteFileChooser remoteFileChooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.OpenFile, RemoteFileChooser.ChooserOption.Script, FileLocationsUtil.getFilesDirectoryPath(DocType.SCRIPT_DOC), false);

			// set file filters and python version for the default language
            String defaultLanguage = langmgr.getDefaultLanguage().getLanguageName();
			setFileFilters(remoteFileChooser, defaultLanguage);
			setPythonVersion(remoteFileChooser, defaultLanguage);
			remoteFileChooser.setPythonVersionControlsVisible(langmgr.isPythonScriptInstalled());

            // change the working directory to the chooser's directory
            ChangeOSDirectory.changeWorkingDirectory(remoteFileChooser.getCurrentDirectory().getAbsolutePath());

			// show the dialog
			if(remoteFileChooser.showOpenDialog(getFrame(((Container)pEvent.getSource()).getParent())) == RemoteFileChooser.APPROVE_OPTION)
			{
				// update the default path with the selected path.
                FileLocationsUtil.setFilesDirectoryPath(DocType.SCRIPT_DOC, remoteFileChooser.getCurrentDirectory().getAbsolutePath());
				// The version is set before openScript, so the script opens under the version
				// chosen in the dialog.
				ScriptEngine.getScriptEngine().setSelectedPythonVersion(remoteFileChooser.getPythonVersionSelection());
				try
				{
					// ScriptEngine open
					ScriptEngine.getScriptEngine().openScript(remoteFileChooser.getSelectedFilePath());

					// update the most-recently-used list.
					MRUMgr.getMRUMgr().addOtherDocumentPath(remoteFileChooser.getSelectedFile().getCanonicalPath());
				}
				catch (Exception exception)
				{
					// display the error message.
					if(exception.getMessage() != null)
                    {
						// Exceptions without a message are dropped without any notice.
						SpssAlertOptionPane.showErrorMessageDialog(frame, exception.getMessage(), VersionInfo.getAppVersionString());
					}
				}
			}
		}
		else
		{
			SpssAlertOptionPane.showErrorMessageDialog(frame, ResUtil.getString("ERR_NO_SCRIPTING_LANGUAGE_AVAILABLE_TO_EDIT"), VersionInfo.getAppVersionString());
		}
	}

	/**
	 * Configure the file filters in the supplied remote file chooser for all
	 * available scripting languages, selecting the filter of the default language.
	 */
	private void setFileFilters(RemoteFileChooser remoteFileChooser, String defaultLanguage)
	{
		Vector availableLanguages = ScriptLanguageMgr.getInstance().getAllLanguages();
		if (!availableLanguages.isEmpty())
		{
			RefFileFilter defaultFilter = null;
			String defaultLanguageTarget = defaultLanguage;
			String scriptName;

			// Any default containing "python", such as "Python3", maps to the single "Python"
			// filter target.
			if (defaultLanguageTarget.toLowerCase().contains("python"))
			{
				defaultLanguageTarget = "Python";
			}

			for (ListIterator it = availableLanguages.listIterator(); it.hasNext();)
			{
				IScriptLanguage script = (IScriptLanguage) it.next();
				// Python2 is shown as "Python" and Python3 is skipped, so only one Python filter
				// appears.
				if (script.getLanguageName().equalsIgnoreCase("Python2"))
				{
					scriptName = "Python";
				}
				else if (script.getLanguageName().equalsIgnoreCase("Python3"))
				{
					continue;
				}
				else
				{
					scriptName = script.getLanguageName();
				}

				Vector vectorOfExtensions = script.getFileExtensions();

				StringBuffer supportedFileTypes = new StringBuffer();

                if (vectorOfExtensions.size() != 0)
                {
                    // Extensions are joined with semicolons; for example a list of "py" and "pyw"
                    // gives "py;pyw" and the description "Python (py;pyw)".
                    Iterator listOfExtensions = script.getFileExtensions().iterator();
                    supportedFileTypes.append((String) listOfExtensions.next());

                    while (listOfExtensions.hasNext())
                    {
                        String nextExtension = (String) listOfExtensions.next();
                        supportedFileTypes.append(";");
                        supportedFileTypes.append(nextExtension);
                    }
                }

                // A language with no extensions gets no filter.
                if (supportedFileTypes.length() > 0)
                {
                    scriptName = scriptName + " (" + supportedFileTypes.toString() + ")";
                    RefFileFilter newFilter = new RefFileFilter(scriptName, supportedFileTypes.toString(), ";");
                    remoteFileChooser.addChoosableFileFilter(newFilter);
                    // The match tests whether the language name contains the target; when several
                    // match, the last one wins.
                    if (script.getLanguageName().toLowerCase().contains(defaultLanguageTarget.toLowerCase()))
                    {
                        defaultFilter = newFilter;
                    }
                }
            }
            remoteFileChooser.setAcceptAllFileFilterUsed(true);
            if (defaultFilter != null)
            {
                // With no match, the chooser keeps its own default filter.
                remoteFileChooser.setFileFilter(defaultFilter);
            }
        }
	}


	/**
	 * For python language update the python version according to the current language
	 */
    private void setPythonVersion(RemoteFileChooser remoteFileChooser, String defaultLanguage)
    {
        if(defaultLanguage.toLowerCase().contains("python"))
        {
	    	// Drops the first six characters, so "Python3" gives "3"; the contains check above
	    	// guarantees at least six characters.
	    	remoteFileChooser.setPythonVersionSelection(defaultLanguage.substring(6));
        }
    }

}
