/*
 * Opens the autoscript bound to the kind of output item first selected in a viewer, or lets the
 * user pick or create a script file and bind it. The binding key is an event signature built from
 * the item's procedure name, type and subtype. AutoscriptRegistry maps that signature to a script
 * file and is saved after each new binding. The menu item is enabled only when a qualifying item
 * is selected, at least one scripting language is installed and the registry reports autoscripting
 * on. Scripts are opened through ScriptEngine, and their canonical path is added to the recently
 * used list.
 */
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

public class CreateEditAutoscriptAction extends SpssAction {
	
    /**
	 * Default constructor such as used for JMenuItem or JButton
	 */
	public CreateEditAutoscriptAction() {
		this("utilities_create_edit_script");
	}

	public CreateEditAutoscriptAction(String menuId) {
		super(menuId);
		configureAction(true);
	}
	
	/**
	 * Enable menu item only in a viewer frame whose first selected item is not
	 * a log, title or text item, and only when autoscripting is enabled.
	 * 
	 * @param frame
	 * @return boolean 
	 */
	public boolean getMenuItemEnableStatus(SpssFrame frame) {
		// Stays false outside viewer frames, when getFirstSelectedViewerItem filters the selection
		// out, or when autoscripting is off.
		boolean enableMenuItem = false;
		if (frame instanceof ViewerFrame) {
			ViewerItem viewerItem = getFirstSelectedViewerItem(frame);
			if( viewerItem != null && isAutoscriptingEnabled() ) {
				enableMenuItem = true;
			}
		}
		return enableMenuItem;
	}
	
    private boolean isAutoscriptingEnabled() {
        // With no scripting languages installed, the registry is not consulted and autoscripting
        // counts as off.
        boolean enabledIsOn = false;
        IScriptLanguageMgr languageMgr = ScriptLanguageMgr.getInstance();
        if (!languageMgr.getAllLanguages().isEmpty()) {
            IAutoscriptRegistry registry = AutoscriptRegistry.getInstance();
            enabledIsOn = registry.isAutoscriptingEnabled();
        }
        return enabledIsOn;
    }

	public void actionPerformed(ActionEvent evt) {

        // launchingScript marks that an existing binding was found. That script is opened after
        // the if block, while a newly chosen file is opened inside it.
        boolean launchingScript = false;
        String scriptToOpenName = "";
        IScriptFile foundScriptFile = null;

	    Container container = (Container)evt.getSource();
        SpssFrame frame = getFrame(container);

        try {
            IScriptLanguageMgr languageMgr = ScriptLanguageMgr.getInstance();
            // Without any scripting language there is nothing to edit. An error dialog is shown,
            // and neither the registry nor the chooser is touched.
            if (languageMgr.getAllLanguages().isEmpty()) {
				SpssAlertOptionPane.showErrorMessageDialog(frame,
						ResUtil.getString("ERR_NO_SCRIPTING_LANGUAGE_AVAILABLE_TO_EDIT"),
						VersionInfo.getAppVersionString()
				);
				return; 
            }
            IAutoscriptRegistry scriptRegistry = AutoscriptRegistry.getInstance();

            // The selected item is read from the frame of the source's parent container, and that
            // same parent frame owns the file chooser.
            Container parent = container.getParent();
			SpssFrame aframe = getFrame( parent );
            ViewerItem viewerItem = getFirstSelectedViewerItem( aframe );
            String eventSignature = getEventSignature(viewerItem.getCoreItem());
            // The first getScriptFile call only tests whether a binding exists for the signature.
            if (eventSignature != null && scriptRegistry.getScriptFile(eventSignature) != null) {
                //a script already exists, open it:
                foundScriptFile = scriptRegistry.getScriptFile(eventSignature);
                launchingScript = true;
                scriptToOpenName = foundScriptFile.getFile().getAbsolutePath();
            } else {
                //No script yet: let the user choose or create one
                RemoteFileChooser fileChooser =
                        new RemoteFileChooser(RemoteFileChooser.ChooserType.OpenCreateFile,
                                             RemoteFileChooser.ChooserOption.Script,
                                             FileLocationsUtil.getOtherFilesDirectoryPath(), false);
                // The chooser starts in the remembered other-files directory and offers one filter
                // per scripting language, preselecting the default language's filter.
                fileChooser.setDialogTitle(CoreResUtil.getString("IDS_FILE_CHOOSER_SPECIFY_SCRIPT_TITLE"));
                setFileFilters(fileChooser, languageMgr.getDefaultLanguage().getLanguageName());
                int returnVal = fileChooser.showOpenDialog(getFrame(((Container)evt.getSource()).getParent()) );
                // Cancelling the chooser leaves the registry unchanged and opens nothing.
                if( returnVal == RemoteFileChooser.APPROVE_OPTION) {
                    // Remember the chosen directory
                    FileLocationsUtil.setOtherFilesDirectoryPath(fileChooser.getCurrentDirectory().getAbsolutePath());
                    // createScriptFile returns null when ScriptFile rejects the file, and then
                    // nothing is registered or opened.
                    IScriptFile scriptFileToAdd = createScriptFile(fileChooser.getSelectedFile());
                    //Register the new script for this event and open it
                    if (scriptFileToAdd != null) {
                        // The new binding is saved to the persistent store before the script is
                        // opened.
                        scriptRegistry.setScriptFile(eventSignature, scriptFileToAdd);
                        scriptRegistry.writeToPersistentStore();
                        ScriptEngine scriptEngine = ScriptEngine.getScriptEngine();
                        scriptToOpenName = scriptFileToAdd.getFile().getAbsolutePath();
                        scriptEngine.openScript(scriptToOpenName);
                        String canonicalPath = fileChooser.getSelectedFile().getCanonicalPath();
                        MRUMgr.getMRUMgr().addOtherDocumentPath(canonicalPath);
                    }
                }
            }
            
            if (launchingScript == true) {
                ScriptEngine scriptEngine = ScriptEngine.getScriptEngine();
                scriptEngine.openScript(scriptToOpenName);
                String canonicalPath = foundScriptFile.getFile().getCanonicalPath();
                MRUMgr.getMRUMgr().addOtherDocumentPath(canonicalPath);
            }
        } catch (Exception e) {
            // Any failure, including an I/O error from getCanonicalPath, is reported in an error
            // dialog owned by the event's frame, but only when the exception carries a message.
            if (e.getMessage() != null) {
            SpssAlertOptionPane.showErrorMessageDialog(frame, e.getMessage(), VersionInfo.getAppVersionString()); }
        }
    }
    
    private void setFileFilters(RemoteFileChooser fileChooser, String defaultLanguageName) {
        // Each language with at least one extension gets a filter. Its extensions are joined with
        // semicolons into both the description and the pattern, so a language named L with
        // extensions a and b yields the filter L (a;b), split on ";".
        Vector<IScriptLanguage> allLanguages = ScriptLanguageMgr.getInstance().getAllLanguages();
        RefFileFilter defaultFilter = null;
        if (!allLanguages.isEmpty())
        {
            for (IScriptLanguage language : allLanguages) {
                Vector<String> extensions = language.getFileExtensions();
                StringBuffer extensionsBuffer = new StringBuffer();
                Iterator<String> extIter;
                if (extensions.size() != 0) {
                    extIter = language.getFileExtensions().iterator();
                    extensionsBuffer.append(extIter.next());
                    while (extIter.hasNext()) {
                        String next = extIter.next();
                        extensionsBuffer.append(";");
                        extensionsBuffer.append(next);
                    }
                }
                if (extensionsBuffer.length() > 0) {
                    RefFileFilter fileFilter = new RefFileFilter(language.getLanguageName()+" ("+extensionsBuffer.toString()+")" , extensionsBuffer.toString(), ";");
                    fileChooser.addChoosableFileFilter(fileFilter);
                    // The default language is matched by name, ignoring case. If none matches,
                    // setFileFilter is not called.
                    if(language.getLanguageName().equalsIgnoreCase(defaultLanguageName)) {
                        defaultFilter = fileFilter;
                    }
                }
            }
            // The accept-all filter stays available alongside the language filters.
            fileChooser.setAcceptAllFileFilterUsed(true);
            if (defaultFilter != null) {fileChooser.setFileFilter(defaultFilter);}
        }
    }

    private String getEventSignature(IOutputItem coreItem) {
        // Items with the same procedure name, type and subtype share one signature and therefore
        // one script.
        return AutoscriptEvent.buildEventSignature(coreItem.getProcedureName(), coreItem.getType(), coreItem.getSubType());
    }

    private ViewerItem getFirstSelectedViewerItem( SpssFrame frame) {
        // Only the first selected item is examined. Null is returned for non-viewer frames, a
        // missing document, an empty selection, or a first item that is a log, title or text
        // component.
        ViewerItem viewerItem = null;
        if( frame instanceof ViewerFrame ) {
            ViewerFrame viewerFrame = (ViewerFrame)frame;
            ViewerDocument doc = viewerFrame.getDocument();
            if( doc != null ) {
                ViewerItem selItem = doc.getFirstSelectedItem();
                if( selItem != null ) {
                    if( ViewerDocument.ComponentType.log != selItem.getComponentType() &&
                    	ViewerDocument.ComponentType.title != selItem.getComponentType() &&
                    	ViewerDocument.ComponentType.text != selItem.getComponentType()	) {
                        viewerItem = selItem;
                    }
                }
            }
        }
        return viewerItem;
    }

    private IScriptFile createScriptFile(File file) {
        IScriptFile scriptFile = null;
        String ext = "";
        
        // The language comes from the file's extension when getLanguageByExtention returns one,
        // otherwise the default language is used.
        IScriptLanguage defaultLanguage = ScriptLanguageMgr.getInstance().getDefaultLanguage();
        
        String path = file.getAbsolutePath();
        // The extension is everything after the last dot, so /s/report.abc gives abc. A name
        // ending in a dot gives an empty string and keeps the default language. A path with no dot
        // yields the whole path, which falls back to the default whenever getLanguageByExtention
        // returns null for it.
        ext = path.substring(path.lastIndexOf('.') + 1);
        if (ext != null && !ext.equals("")) {
            defaultLanguage = ScriptLanguageMgr.getInstance().getLanguageByExtention(ext);
            if (defaultLanguage == null) {
                defaultLanguage = ScriptLanguageMgr.getInstance().getDefaultLanguage();
            }
        }
        // A ScriptingFrameworkException is printed and null is returned.
        try {
            scriptFile = new ScriptFile(file, defaultLanguage);
        } catch (ScriptingFrameworkException e) {
            e.printStackTrace();
        }
        return scriptFile;
    }
}
