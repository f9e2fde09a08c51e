/*
 * Lets the user attach a script to the kind of output item under the context menu, or open the
 * script already attached to that kind. Items are keyed by an event signature built from the
 * item's procedure name, type and subtype. If the registry already maps that signature to a script
 * file, the file is opened in the script editor. Otherwise a file chooser picks or creates a file,
 * which is registered under the signature, saved to the persistent store and then opened. The menu
 * entry is enabled only when a scripting language is installed and autoscripting is switched on in
 * the registry.
 */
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
import com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.output.JsonInteractiveViewerItem;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.io.File;
import java.util.Iterator;
import java.util.Vector;

@SuppressWarnings("serial")
public class ItemAutoscriptAction extends OutputContextMenuAction
{

	public ItemAutoscriptAction()
	{
		this("context_output_create_autoscript");  //$NON-NLS-1$
	}

	public ItemAutoscriptAction(String name)
	{
		super(name);

		configureAction(true);
	}

	/**
	 * Enabled only in a viewer frame with a viewer item under the menu. A root item qualifies only
	 * if it has at least one child. Log, title, text and interactive JSON items are excluded, and
	 * autoscripting must be available.
	 */
	@Override
	public boolean getMenuItemEnableStatus(ITopWindow topWindow)
	{
		if (!(topWindow instanceof ViewerFrame)) return false;

		if (mViewerItem == null) return false;
		IOutputItem coreItem = mViewerItem.getCoreItem();
		return ((coreItem.getType() != OutputItemType.ROOT ||
				((RootItem)coreItem).getChildCount() >= 1) &&
				IHierarchyViewerDocument.ComponentType.log != mViewerItem.getComponentType() &&
				IHierarchyViewerDocument.ComponentType.title != mViewerItem.getComponentType() &&
				IHierarchyViewerDocument.ComponentType.text != mViewerItem.getComponentType() &&
				!(mViewerItem instanceof JsonInteractiveViewerItem) &&
				isAutoscriptingEnabled());
	}

	/**
	 * Checks for installed languages first, so the registry is consulted only when at least one
	 * scripting language exists.
	 */
	private boolean isAutoscriptingEnabled()
	{
		boolean isEnabled = false;
		if (!ScriptLanguageMgr.getInstance().getAllLanguages().isEmpty())
		{
			IAutoscriptRegistry autoscriptRegistry = AutoscriptRegistry.getInstance();
			isEnabled = autoscriptRegistry.isAutoscriptingEnabled();
		}

		return isEnabled;
	}

	/**
	 * The owner frame for error dialogs comes from the event source itself, while the chooser's
	 * parent frame comes from the source's parent.
	 */
	public void actionPerformed(ActionEvent event)
	{
		Container source = (Container)event.getSource();
		SpssFrame owner = getFrame(source);

		try {

			// With no scripting language installed, the else branch shows an error instead of
			// opening anything.
			IScriptLanguageMgr languageMgr = ScriptLanguageMgr.getInstance();
			if (!languageMgr.getAllLanguages().isEmpty())
			{
				IAutoscriptRegistry autoscriptRegistry = AutoscriptRegistry.getInstance();
				String		 signString= getEventSignature(mViewerItem.getCoreItem());
				File 		 file = null;

				// An existing mapping for this signature wins: the registered file is opened
				// directly and no chooser is shown.
				if (signString != null && autoscriptRegistry.getScriptFile(signString) != null)
				{
					file = autoscriptRegistry.getScriptFile(signString).getFile();
					ScriptEngine.getScriptEngine().openScript(file.getAbsolutePath()); 	// open UI editor
					// Records the file's canonical path in the most-recently-used list so it
					// appears among recent documents.
					MRUMgr.getMRUMgr().addOtherDocumentPath(autoscriptRegistry.getScriptFile(signString).getFile().getCanonicalPath());
				}
				else
				{
					RemoteFileChooser autoscriptChooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.OpenCreateFile, RemoteFileChooser.ChooserOption.Script,
										FileLocationsUtil.getOtherFilesDirectoryPath(), false);
					autoscriptChooser.setDialogTitle(CoreResUtil.getString("IDS_FILE_CHOOSER_SPECIFY_SCRIPT_TITLE")); //$NON-NLS-1$
					setFileFilters(autoscriptChooser, languageMgr.getDefaultLanguage().getLanguageName());

					// Cancelling the chooser leaves the registry untouched.
					if (autoscriptChooser.showOpenDialog(getFrame(((Container)event.getSource()).getParent())) == autoscriptChooser.APPROVE_OPTION)
					{
						// Remembers the chosen directory so the next chooser starts there.
						FileLocationsUtil.setOtherFilesDirectoryPath(autoscriptChooser.getCurrentDirectory().getAbsolutePath());
						// A null result means the script file could not be built, so nothing is
						// registered or opened.
						IScriptFile	 scriptFile = createScriptFile(autoscriptChooser.getSelectedFile());
						if(scriptFile != null)
						{
							autoscriptRegistry.setScriptFile(signString, scriptFile);
							// Writes the new mapping to storage at once, before the editor opens,
							// so it survives even if opening fails.
							autoscriptRegistry.writeToPersistentStore();
							file = scriptFile.getFile();
							ScriptEngine.getScriptEngine().openScript(file.getAbsolutePath());
							MRUMgr.getMRUMgr().addOtherDocumentPath(scriptFile.getFile().getCanonicalPath());
						}
					}
				}
			}
			else
			{
	            SpssAlertOptionPane.showErrorMessageDialog
	            		(owner, ResUtil.getString("ERR_NO_SCRIPTING_LANGUAGE_AVAILABLE_TO_EDIT"),VersionInfo.getAppVersionString()); //$NON-NLS-1$
			}
		}
		catch (Exception exc)
		{
			if (exc.getMessage() != null)
			{
	            SpssAlertOptionPane.showErrorMessageDialog
                (owner, exc.getMessage(), VersionInfo.getAppVersionString());
			}
		}
	}

	/**
	 * Adds one filter per language that declares file extensions and preselects the default
	 * language's filter. For example, a language named Lang with extensions a and b yields the
	 * filter "Lang (a;b)", which matches a or b using ";" as the separator.
	 */
	private void setFileFilters(RemoteFileChooser autoscriptChooser, String defaultLangName)
	{
		RefFileFilter 		defaultLangFilter  = null;
		Vector<IScriptLanguage> 	availableLang = ScriptLanguageMgr.getInstance().getAllLanguages();

		if(!availableLang.isEmpty())
		{
			for(IScriptLanguage language : availableLang)
			{
				Vector<String> extensions = language.getFileExtensions();
				StringBuffer  filterString= new StringBuffer();
		
				// Languages with no extensions get no filter, since filterString stays empty.
				if (extensions.size() != 0)
				{
					Iterator<String> iter = language.getFileExtensions().iterator();
					filterString.append(iter.next());
					while (iter.hasNext())
					{
						String ext = (String)iter.next();
						filterString.append(";"); //$NON-NLS-1$
						filterString.append(ext);
					}
				}
		
				if (filterString.length() > 0)
				{
					RefFileFilter languageFilter = new RefFileFilter( language.getLanguageName() + " (" + filterString.toString() + ")",  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
											 filterString.toString(), ";");  //$NON-NLS-1$
					autoscriptChooser.addChoosableFileFilter(languageFilter);
		
					// Language names are compared ignoring case. If none matches, the chooser's
					// own default filter stays selected.
					if (language.getLanguageName().equalsIgnoreCase(defaultLangName))
					{
						defaultLangFilter = languageFilter ;
					}
				}
			}
		
			// Also offers the chooser's accept-all filter alongside the language filters.
			autoscriptChooser.setAcceptAllFileFilterUsed(true);
			if (defaultLangFilter != null)
			{
				autoscriptChooser.setFileFilter(defaultLangFilter);
			}
		}
	}

	private String getEventSignature(IOutputItem item)
	{
		return AutoscriptEvent.buildEventSignature(item.getProcedureName(), item.getType(), item.getSubType());
	}

	/**
	 * Picks the script language from the file's extension and falls back to the default language.
	 * For "/x/run.abc" the extension is "abc". A path with no dot yields the whole path as the
	 * extension, and an unknown extension also falls back to the default.
	 */
	private IScriptFile createScriptFile(File selectedFile)
	{
		IScriptLanguage scriptLanguage  = ScriptLanguageMgr.getInstance().getDefaultLanguage();
		ScriptFile  	scriptFile	    = null;
		String 			filePathAbsolute= selectedFile.getAbsolutePath();
		String 			extension 		= filePathAbsolute.substring(filePathAbsolute.lastIndexOf('.') + 1);
		
		if (null != extension && !extension.equals("")) //$NON-NLS-1$
		{
			scriptLanguage = ScriptLanguageMgr.getInstance().getLanguageByExtention(extension);
			
			if (scriptLanguage == null)
			{
				scriptLanguage = ScriptLanguageMgr.getInstance().getDefaultLanguage();
			}
		}
		
		// When construction fails, the stack trace is printed and null is returned, which the
		// caller treats as "do nothing".
		try
		{
			scriptFile = new ScriptFile(selectedFile, scriptLanguage);
		}
		catch (ScriptingFrameworkException e)
		{
			e.printStackTrace();
		}
		return scriptFile;
	}
}
