package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;

import java.awt.event.ActionEvent;

/**
 * Class ApplyLeftAlignAction extends base class LtBaseAction 
 * to realize the popup menu item's left alignment
 */
public class ApplyLeftAlignAction extends LtBaseAction {
	/**
	 * copyright report for class
	 */
	static String copyright(){
		return "\n\n(C) Copyright Example Corp. 1989, 2012.\n\n";
	}
	
	/**
	 * ctor
	 * @param editorInfo
	 */
	public ApplyLeftAlignAction(LtEditorInfo editorInfo) {	
		// Alignment code 2 is passed for this action.
		super("LeftAlign", editorInfo);		
	}

	/**
	 * actionPerformed override
	 * @param event
	 */
	@Override
	public void actionPerformed(ActionEvent event) {	
		boolean isOverride = false;
		// isOverride is always false here.
		setCellAlignment(2, mEditorInfo, isOverride);
	}

}
/**
 *  Ends class ApplyLeftAlignAction 
 */
