package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;

/**
 * Base class for actions that reorder categories, holding the source and target move info
 *
 */
public class AbstractReorderAction extends LtBaseAction {

	/**
	 * Copyright statement
	 */
	static String copyright() {return "\n\n(C) Copyright Example Corp. 1989, 2011.\n\n";}

	/**
	 * Both move infos start as null and are only set through the setters below, so a subclass must
	 * not read them before a caller has supplied them.
	 */
	protected CategoryMoveInfo mSourceMoveInfo;
	protected CategoryMoveInfo mTargetMoveInfo;



	/**
	 * Create action with given id and a reference to the editorInfo
	 * @param actionId
	 * @param editorInfo
	 */
	public AbstractReorderAction(String actionId, LtEditorInfo editorInfo) {
		// The action id given here is passed straight to the base action, so each reorder subclass
		// chooses its own id.
		super(actionId, editorInfo);
	}

	/**
	 * Set <code>CategoryMoveInfo</code> for the source (dragged) category
	 * @param moveInfo
	 */
	public void setSourceMoveInfo(CategoryMoveInfo moveInfo)
	{
		this.mSourceMoveInfo = moveInfo;
	}

	/**
	 * Set <code>CategoryMoveInfo</code> for the target (dropped) category
	 * @param moveInfo
	 */
	public void setTargetMoveInfo(CategoryMoveInfo moveInfo)
	{
		this.mTargetMoveInfo = moveInfo;
	}
}
