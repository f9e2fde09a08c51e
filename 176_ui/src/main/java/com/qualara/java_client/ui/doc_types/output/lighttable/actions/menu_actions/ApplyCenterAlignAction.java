package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;

import java.awt.event.ActionEvent;

/**
 * Class ApplyCenterAlignAction extends base class LtBaseAction to 
 * realize the popup menu item's center alignment
 */
public class ApplyCenterAlignAction extends LtBaseAction {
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
	public ApplyCenterAlignAction(LtEditorInfo editorInfo) {	
		// Alignment code 0 is passed for this action.
		super("CenterAlign", editorInfo);		
	}

	/**
	 * actionPerformed override
	 * @param event
	 */
	@Override
	public void actionPerformed(ActionEvent event) {	
		boolean isOverride = false;
		// isOverride is always false here.
		setCellAlignment(0, mEditorInfo, isOverride);
	}

}
/**
 *  Ends class ApplyCenterAlignAction 
 */
