package com.qualara.java_client.ui.doc_types.workbook.syntax.edit;

import com.qualara.java_client.ui.doc_types.workbook.syntax.WorkbookSyntaxTextPane;
import com.qualara.java_client.ui.doc_types.workbook.syntax.actions.BaseSyntaxAction;
import com.qualara.java_client.ui.doc_types.workbook.syntax.actions.CopySyntaxAction;
import com.qualara.java_client.ui.doc_types.workbook.syntax.actions.CutSyntaxAction;
import com.qualara.java_client.ui.doc_types.workbook.syntax.actions.DeleteSyntaxAction;
import com.qualara.java_client.ui.doc_types.workbook.syntax.actions.PasteSyntaxAction;

import java.util.HashMap;

/**
 * SyntaxEditActionMgr manages the Actions for this TextEditorFrame
 * open Puublic methods.<br>
 * 
 * <ul>
 * <li>getAction()</li>
 * </ul>
 */

public class SyntaxEditActionMgr {

	private HashMap<String, BaseSyntaxAction> mActionsMap = new HashMap<String, BaseSyntaxAction>();
	private WorkbookSyntaxTextPane mTextPane;

	/**
	 * Return the appropriate SpssTextEditorAction given its String id
	 * 
	 * @param actionId the action id
	 * @return the registered action, or a new base action if none is registered
	 */
	public BaseSyntaxAction getAction(String actionId){
		// An unregistered id yields a fresh base action whose perform does nothing, never null, so
		// callers need no null check.
		BaseSyntaxAction action = mActionsMap.get(actionId);
		if (action == null){
			action = new BaseSyntaxAction(actionId, mTextPane);
		}
		return action;
	}

	public SyntaxEditActionMgr(WorkbookSyntaxTextPane textPane) {
		mTextPane = textPane;
		registerActions();
	}

	/**
	 * Get the actions and put them in mActionMap
	 */
	private void registerActions(){

		// Each action is keyed by its own id ("Cut", "Copy", "Paste", "Delete"); a duplicate id
		// would replace the earlier entry.
		BaseSyntaxAction[] actions = {
			new CutSyntaxAction(mTextPane),
			new CopySyntaxAction(mTextPane),
			new PasteSyntaxAction(mTextPane),
			new DeleteSyntaxAction(mTextPane)
		};
		
		for (BaseSyntaxAction action: actions){
			mActionsMap.put(action.getActionId(),action);
		}	
	}

	public WorkbookSyntaxTextPane getTextPane(){
		return mTextPane;
	}

}
