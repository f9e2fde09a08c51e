package com.qualara.java_client.ui.doc_types.actions.output;

import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.documents.MRUMgr;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.header.RootItem;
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
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.output.JsonInteractiveViewerItem;
import com.qualara.java_client.ui.doc_types.output.ViewerDocument;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.io.File;
import java.util.Iterator;
import java.util.Vector;

/**
 *  Create or modify an Autoscript for a viewer item based on procedure name and viewer item type.
 *
 */
public class ItemAutoscriptAction extends OutputContextMenuAction
{

	/** Creates a new instance of ItemAutoscriptAction */
	public ItemAutoscriptAction()
	{
		// The no-argument form uses the default context menu action name.
		this("context_output_create_autoscript");
	}

	/** Creates a new instance of ItemAutoscriptAction */
	
	public ItemAutoscriptAction(String inActionName)
	{
		super(inActionName);
		this.configureAction(true);
	}

	/**
	 *  Determine menuitem enabled status, based on document type, the context menu's viewer item,
	 *  and whether autoscripting is enabled.
	 *  
	 *  @param inTopWindow ITopWindow the topwindow to get the status of.
	 *  @return boolean		whether the menu item should be disabled or enabled.
	 */
	public boolean getMenuItemEnableStatus(ITopWindow inTopWindow)
	{
		boolean theEnabledStatus = false;

		// Make sure it's a ViewerFrame
		if (!(inTopWindow instanceof ViewerFrame))
		{
			return false;
		}

		// get viewer item associated with context menu
		if (mViewerItem == null)
		{
			return false;
		}

		IOutputItem coreItem = mViewerItem.getCoreItem();
		
		// An empty root item means the document has no output yet, so there is nothing to script.
		if (coreItem.getType() == OutputItemType.ROOT)
		{
			RootItem rootItem = (RootItem) coreItem;
			if (rootItem.getChildCount() < 1)
			{
				// Disable autoscripting for output document without any content
				return false;
			}
		}

		// Logs, titles, text items and interactive JSON items never get autoscripts.
		boolean isEditableItem = (ViewerDocument.ComponentType.log != mViewerItem.getComponentType())
				&& (ViewerDocument.ComponentType.title != mViewerItem.getComponentType())
				&& (ViewerDocument.ComponentType.text != mViewerItem.getComponentType())
				&& !(mViewerItem instanceof JsonInteractiveViewerItem);

		theEnabledStatus = isEditableItem && isAutoscriptingEnabled();

		return theEnabledStatus;
	}



	/**
     * Check if the preference to enable scripting autofire is set and to see if any scripting 
     * language is available.
     * @return true if scripting autofire in enabled and there is at least one language installed
     * false if the scripting autofire preference is set to false or there is no installed language
     */	
    private boolean isAutoscriptingEnabled()
    {
        boolean autoScriptingEnabled = false;
        IScriptLanguageMgr languageMgr = ScriptLanguageMgr.getInstance();
        if (! languageMgr.getAllLanguages().isEmpty())
        {
            // The preference is consulted only when at least one scripting language is installed;
            // with none installed, the answer is always false.
            autoScriptingEnabled = AutoscriptRegistry.getInstance().isAutoscriptingEnabled();                   
        }
        
        return autoScriptingEnabled;
    }

	
	/**
	 * Create or modify an Autoscript based on the current viewer item.
	 *  
	 * @param e the action event of the context menu.
	 * 
	 */
	public void actionPerformed(ActionEvent e)
	{
        // Resolved before the try so that error dialogs inside the catch have a parent.
        SpssFrame theCaller =  getFrame((Container)e.getSource());
		try
		{
			IScriptLanguageMgr languageMgr = ScriptLanguageMgr.getInstance();
			if (! languageMgr.getAllLanguages().isEmpty())
			{

				// look up the autoscript from the registry
				IAutoscriptRegistry registry = AutoscriptRegistry.getInstance();

				// get event signature from current item
				String signature = getEventSignature(mViewerItem.getCoreItem());

				// if there is already an autoscript for this context, edit that script.
				if (signature != null && registry.getScriptFile(signature) != null)
				{
				    // open the autoscript in the script editor
				    ScriptEngine.getScriptEngine().openScript(registry.getScriptFile(signature).getFile().getAbsolutePath());

				    // add the script's canonical path as the MRU
                    MRUMgr.getMRUMgr().addOtherDocumentPath(registry.getScriptFile(signature).getFile().getCanonicalPath());
				}
				else
				{
				// Create the filechooser & filters, after making sure we can create a script
	
					RemoteFileChooser fc = new RemoteFileChooser(RemoteFileChooser.ChooserType.OpenCreateFile, 
			                                                     RemoteFileChooser.ChooserOption.Script, 
			            	                                     FileLocationsUtil.getOtherFilesDirectoryPath(), 
			            	                                     false);

					// set the title
					fc.setDialogTitle(CoreResUtil.getString("IDS_FILE_CHOOSER_SPECIFY_SCRIPT_TITLE"));
	
					// set the filter based on the default language, and setup generic language filters
					setFileFilters(fc, languageMgr.getDefaultLanguage().getLanguageName());
	
					// Show the dialog
					int returnVal = fc.showOpenDialog(getFrame(((Container)e.getSource()).getParent()));
	
					if (returnVal == javax.swing.JFileChooser.APPROVE_OPTION)
					{
						FileLocationsUtil.setOtherFilesDirectoryPath(fc.getCurrentDirectory().getAbsolutePath());

						IScriptFile asfile = createScriptFile(fc.getSelectedFile());
	
						if (asfile != null)
						{
							// If the script was created, add it to the registry & persist it
							registry.setScriptFile(signature, asfile);
							registry.writeToPersistentStore();
		
						    // open the script for that file
	                        ScriptEngine.getScriptEngine().openScript(asfile.getFile().getAbsolutePath());

	                        // add the script's canonical path as the MRU
	                        MRUMgr.getMRUMgr().addOtherDocumentPath(asfile.getFile().getCanonicalPath());
						}
					}
				}
			}
			else
			{
                SpssAlertOptionPane.showErrorMessageDialog(theCaller, ResUtil.getString("ERR_NO_SCRIPTING_LANGUAGE_AVAILABLE_TO_EDIT"), VersionInfo.getAppVersionString());
			}
		}
		catch (Exception anException)
		{
			// Exceptions without a message are swallowed silently.
			if (anException.getMessage() != null)
			{
				SpssAlertOptionPane.showErrorMessageDialog(theCaller, anException.getMessage(), VersionInfo.getAppVersionString());
			}
		}
		
	}

	/**
	 *  setFileFilters sets up the file filters in the filechooser to reflect all of the installed scripting language.
	 *  
	 *
	 * @param fc the RemoteFileChooser to get filters set on
	 * @param defaultLanguage String representing the language name we should set the default filter to based on the preference
	 * 
	 */
	private void setFileFilters(RemoteFileChooser fc, String defaultLanguage)
	{
		RefFileFilter df = null;

		Vector theScriptingLanguages = ScriptLanguageMgr.getInstance().getAllLanguages();
		if (! theScriptingLanguages.isEmpty())
		{
			
	        Iterator extIter = null;
			Iterator langIter = theScriptingLanguages.iterator();

			// Create a file filter for each installed language/extension
			while(langIter.hasNext())
			{
				IScriptLanguage scriptLang = (IScriptLanguage) langIter.next();
				Vector theLanguageExtensions = scriptLang.getFileExtensions();
				StringBuffer filterExpression = new StringBuffer();
				
				// Languages without extensions get no filter.
				if (theLanguageExtensions.size() != 0)
				{
					extIter = scriptLang.getFileExtensions().iterator();
					filterExpression.append((String)extIter.next());
					while (extIter.hasNext())
					{
						String nextExt = (String)extIter.next();
						filterExpression.append(";");
						filterExpression.append(nextExt);
					}
				}
				
				if(filterExpression.length() > 0)
				{
					// Several extensions are joined with ';'. For example, "py" and "pyw" produce
					// the description "Python (py;pyw)" and the pattern "py;pyw".
					RefFileFilter filter = new RefFileFilter(scriptLang.getLanguageName() + " (" + filterExpression.toString() + ")", filterExpression.toString(), ";");
					fc.addChoosableFileFilter(filter);
					if(scriptLang.getLanguageName().equalsIgnoreCase(defaultLanguage)) df = filter;
				}
			}
	
			// Set All Files to always be an option
			fc.setAcceptAllFileFilterUsed(true);
	
			// Preselects the default language's filter. If no language name matches, the chooser's
			// own default filter is kept.
			if(df != null) fc.setFileFilter(df);
		}
	}

	
	/**
	 *  getEventSignature returns the eventSignature based on the type, subtype, and procedure name from a viewer item
	 *  
	 *
	 * @param item IOutputItem to get properties from
	 * 
	 * @return String representing the event signature of this item
	 * 
	 */
	private String getEventSignature(IOutputItem item)
	{
        String eventName = AutoscriptEvent.buildEventSignature(item.getProcedureName(), 
                    item.getType(), item.getSubType());
		return eventName;
	}

	/**
	 *  createScriptFile creates an IScriptFile from the passing file
	 *  
	 * @param file File to create script file from.
	 * 
	 * @return ScriptFile so that this file is tied to an Autoscript.
	 * 
	 */
	private IScriptFile createScriptFile(File file)
	{
		ScriptFile autoscript = null;
		IScriptLanguage lang = ScriptLanguageMgr.getInstance().getDefaultLanguage();
		// determine extension from file path
		String path = file.getAbsolutePath();
		// A path without a dot yields the whole path as the "extension". That finds no language,
		// so the default language is used.
		String ext = path.substring(path.lastIndexOf('.') + 1);
		if(ext != null && !ext.equals(""))
		{
			lang = ScriptLanguageMgr.getInstance().getLanguageByExtention(ext);
	
			if(lang == null)
			{
				lang = ScriptLanguageMgr.getInstance().getDefaultLanguage();
			}
		}
		
		try
		{
			// Null is returned when the script file cannot be created, and the caller then
			// registers nothing.
			autoscript = new ScriptFile(file,lang);
		}
		catch (ScriptingFrameworkException e)
		{
			e.printStackTrace();
		}
		return autoscript;
	}
}
