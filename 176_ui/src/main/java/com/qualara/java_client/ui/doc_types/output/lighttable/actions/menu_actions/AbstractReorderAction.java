package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;

/**
 * Class AbstractReorderAction extends base class LtBaseAction to provide a shared
 * base class for Reorder actions
 */
public class AbstractReorderAction extends LtBaseAction {
	/**
	 * copyright report for class
	 */
	static String copyright(){
		return "\n\n(C) Copyright Example Corp. 1989, 2012.\n\n";
	}
	
	/**
	 * CategoryMoveInfo instance reference identifying what's being moved
	 */
	protected CategoryMoveInfo mSourceMoveInfo;
	
	/**
	 * CategoryMoveInfo instance identifying the target of the move
	 */
	protected CategoryMoveInfo mTargetMoveInfo;
	/**
	 * ctor
	 * @param actionName -- the action name
	 * @param editorInfo -- current associated editor
	 */
	public AbstractReorderAction(String actionName, LtEditorInfo editorInfo) {		
		// The name given here is passed to LtBaseAction as the action's identifier; subclasses
		// supply their own.
		super(actionName, editorInfo);
	}

	/**
	 * set the source info (call prior to action-ing)
	 * @param moveInfo -- the relevant CategoryMoveInfo structure
	 * 		identifying the row/column/etc. being moved
	 */
	public void setSourceMoveInfo(CategoryMoveInfo moveInfo) {
		// Stored as given with no null check; a reorder subclass reads it when the action runs, so
		// it must be set before then.
		mSourceMoveInfo = moveInfo;
	}
	/**
	 * set the target info (call prior to action-ing)
	 * @param moveInfo -- the relevant CategoryMoveInfo structure
	 * 		identifying the target
	 */
	public void setTargetMoveInfo(CategoryMoveInfo moveInfo) {
		// Same rule as the source: set before the action runs, stored as given, and may be
		// replaced between runs.
		mTargetMoveInfo = moveInfo;		
	}
	
}
/**
 *  Ends class AbstractReorderAction 
 */
