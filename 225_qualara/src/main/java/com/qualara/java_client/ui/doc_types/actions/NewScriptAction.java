/*
 * Opens a new, empty script editor in one scripting language when the menu action fires, choosing
 * the language from the action ID given at construction. The three explicit IDs map to fixed
 * language names, and the plain ID asks the language manager for its default. Any other ID leaves
 * the language null, which leads to the same error dialog as having no languages installed.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.script.engine.IScriptLanguageMgr;
import com.qualara.java_client.core.script.engine.ScriptEngine;
import com.qualara.java_client.core.script.engine.ScriptLanguageMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.java_client.ui.segment.MilestoneMgr;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.util.Vector;

/**
 * Implements the new script action.
 */
public class NewScriptAction extends SpssAction {
    
    private String mActionID = "";

    /**
     * Standard Constructor
     */
    public NewScriptAction() {
        // The no-argument form uses the plain ID, so the script opens in the manager's default
        // language.
        this("file_new_script");
    }

    /**
     * Parameterized Constructor
     */
    public NewScriptAction(final String idIn) {
        super(idIn);
        super.configureAction(true);
        // Stores the ID a second time so actionPerformed and getMenuItemEnableStatus can test it
        // by string equality.
        mActionID = idIn;
    }

    /**
     * The actual function this action performs. Which here creates a new
     * script in the requested language
     */
    @Override
    public void actionPerformed(final ActionEvent actionEvent) {

        // The frame is looked up before the try block so that both error dialogs below are
        // parented to the window that fired the event.
        SpssFrame parentframe = getFrame((Container) actionEvent.getSource());
        
        try {
            IScriptLanguageMgr langMgr = ScriptLanguageMgr.getInstance();
            Vector availableLanguages = langMgr.getAllLanguages();
            String scriptLanguage = null;
            if (mActionID.equals("file_new_script_python2")) {
                scriptLanguage = "Python2";
            } else if (mActionID.equals("file_new_script_python3")) {
                scriptLanguage = "Python3";
            } else if (mActionID.equals("file_new_script_basic")) {
                scriptLanguage = "Basic";
            } else if (mActionID.equals("file_new_script")) {
                scriptLanguage = langMgr.getDefaultLanguage().getLanguageName();
            }
            //If there are no languages available or if requested language is not available..
            if ((availableLanguages.isEmpty()) || (scriptLanguage == null)) {
                SpssAlertOptionPane.showErrorMessageDialog(parentframe, ResUtil
                        .getString("ERR_NO_SCRIPTING_LANGUAGE_AVAILABLE_TO_EDIT"), VersionInfo
                        .getAppVersionString());
    
            } else {
                ScriptEngine.getScriptEngine().newScript(scriptLanguage);
            }
            // This milestone is recorded after both branches, so it is logged even when the error
            // dialog was shown instead of a script opening.
            MilestoneMgr.addMilestoneForAllUser(MilestoneMgr.MilestoneName.OPENED_SYNTAX,  super.mActionId, "UIMilestone");
        } catch (Exception ex) {
            
            // An exception whose message is null is dropped without showing any dialog.
            if (ex.getMessage() != null) {
                SpssAlertOptionPane.showErrorMessageDialog(parentframe, ex.getMessage(),
                        VersionInfo.getAppVersionString());
            }
        }
    }

    /*
     * de/activate overridden function 
     * @see com.qualara.java_client.ui.doc_types.actions.SpssAction#getMenuItemEnableStatus(com.qualara.java_client.ui.doc_types.ITopWindow)
     */
    @Override
    public boolean getMenuItemEnableStatus(final ITopWindow doc) {
        
        // New Basic scripts are disabled in workbook mode.
        if (VersionInfo.workbookEnabled() && mActionID.equals("file_new_script_basic")) {
            // Only the Basic ID is ever disabled, and only in workbook mode; every other ID stays
            // enabled in both modes.
            return false;
        }
        
        return true;
    }
}
