/*
 * Creates a new script in a scripting language chosen from the action ID, and reports problems
 * through error dialogs. The no-argument constructor uses the ID "file_new_script", which resolves
 * to the script manager's default language. The IDs ending in python2, python3 or basic each fix a
 * language name that is handed to the script engine.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.script.engine.IScriptLanguageMgr;
import com.qualara.java_client.core.script.engine.ScriptEngine;
import com.qualara.java_client.core.script.engine.ScriptLanguageMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.java_client.ui.segment.MilestoneMgr;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.util.Vector;

/**
 * The action to create a new script.
 */
public class NewScriptAction extends SpssAction {
    /**
     * The action ID.
     */
    private String mActionID = "";

    /**
     * The constructor.
     */
    public NewScriptAction() {
        this("file_new_script");
    }

    /**
     * The constructor.
     * 
     * @param actionID
     *            the action ID.
     */
    public NewScriptAction(final String actionID) {
        super(actionID);
        this.configureAction(true);
        // Kept in this class so actionPerformed can map the ID to a language; the milestone call
        // uses the inherited mActionId instead.
        this.mActionID = actionID;
    }

    /**
     * Always enabled, whatever frame is passed.
     */
    public boolean getMenuItemEnableStatus(final SpssFrame spssFrame) {
        return true;
    }

    @Override
    public void actionPerformed(final ActionEvent evt) {
        final SpssFrame spssFrame = getFrame((Container) evt.getSource());

        try {
            final IScriptLanguageMgr mgr = ScriptLanguageMgr.getInstance();
            final Vector languages = mgr.getAllLanguages();
            String languageType = null;
            if (this.mActionID.equals("file_new_script_python2")) {
                languageType = "Python2";
            } else if (this.mActionID.equals("file_new_script_python3")) {
                languageType = "Python3";
            } else if (this.mActionID.equals("file_new_script_basic")) {
                languageType = "Basic";
            } else if (this.mActionID.equals("file_new_script")) {
                languageType = mgr.getDefaultLanguage().getLanguageName();
            }
            // An unrecognised action ID leaves languageType null, so it gets the same no-language
            // error as an empty language list, and no script is created in either case.
            if (languages.isEmpty() || (languageType == null)) {
                SpssAlertOptionPane.showErrorMessageDialog(spssFrame,
                        ResUtil.getString("ERR_NO_SCRIPTING_LANGUAGE_AVAILABLE_TO_EDIT"),
                        VersionInfo.getAppVersionString());
            } else {
                ScriptEngine.getScriptEngine().newScript(languageType);
            }

            // Reached after the error dialog too, so a milestone is recorded even when no script
            // was made.
            MilestoneMgr.addMilestoneForAllUser(MilestoneMgr.MilestoneName.OPENED_SYNTAX, this.mActionId, "UIMilestone");
        } catch (final Exception e) {
            // Any exception skips the milestone, and one with a null message ends the action with
            // no dialog at all.
            final String messageString = e.getMessage();
            if (messageString != null) {
                SpssAlertOptionPane.showErrorMessageDialog(spssFrame, messageString, VersionInfo.getAppVersionString());
            }
        }
    }
}
