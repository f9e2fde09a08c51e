/*
 * Starts a new script in a language chosen by the action ID. The constructor stores the ID, and on
 * click the ID is mapped to a language name, with "file_new_script" using the manager's default
 * language. A script is created through the ScriptEngine singleton only if the manager lists at
 * least one language and a name was found; otherwise an error dialog is shown. Exceptions are
 * reported in a dialog only when they carry a message.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.script.engine.IScriptLanguageMgr;
import com.qualara.java_client.core.script.engine.ScriptEngine;
import com.qualara.java_client.core.script.engine.ScriptLanguageMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.util.Vector;

public class NewScriptAction extends SpssAction
	{
	/**
	 * This holds the ID passed to the constructor and is compared against fixed IDs in
	 * actionPerformed.
	 */
	private String mActionID = "";

	public NewScriptAction()
		{
		this("file_new_script");
		}

	public NewScriptAction(String actionID)
		{
		super(actionID);
		configureAction(true);

		mActionID = actionID;
		}

	public boolean getMenuItemEnableStatus(SpssFrame frame)
		{
		// always enabled return true
		return true;
		}

	/**
	 * actionPerformed() - invoked as default when action is clicked
	 */
	public void actionPerformed(ActionEvent evt)
		{
		// Unlike actions that pass the source's parent, this passes the event source itself to
		// getFrame.
		SpssFrame docFrame = getFrame((Container) evt.getSource());
		try
			{
			IScriptLanguageMgr mgr = ScriptLanguageMgr.getInstance();
			Vector languages = mgr.getAllLanguages();
			String language = null;

			// For example, "file_new_script_basic" maps to "Basic". Any ID not listed leaves
			// language null, which leads to the error dialog below.
			if (mActionID.equals("file_new_script_python2"))
				{
				language = "Python2";
				}
			else if (mActionID.equals("file_new_script_python3"))
				{
				language = "Python3";
				}
			else if (mActionID.equals("file_new_script_basic"))
				{
				language = "Basic";
				}
			else if (mActionID.equals("file_new_script"))
				{
				language = mgr.getDefaultLanguage().getLanguageName();
				}

			// A new script is created only when some language is installed and the ID resolved to
			// a name.
			if (!languages.isEmpty() && language != null)
				{
				ScriptEngine eng = ScriptEngine.getScriptEngine();
				eng.newScript(language);
				}
			else
				{
				SpssAlertOptionPane
						.showErrorMessageDialog(
								docFrame,
								ResUtil.getString("ERR_NO_SCRIPTING_LANGUAGE_AVAILABLE_TO_EDIT"),
								VersionInfo.getAppVersionString());
				}
			}
		catch (Exception e)
			{
			// An exception whose message is null is swallowed with no dialog shown.
			if (e.getMessage() != null)
				SpssAlertOptionPane.showErrorMessageDialog(docFrame,
						e.getMessage(), VersionInfo.getAppVersionString());
			}
		}
	}
