/*
 * Menu action that cuts the selected cells by copying them through the editor frame and then
 * running the action registered as "Clear" on the same selection.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;

import java.awt.event.ActionEvent;

public class CutAction extends LtBaseAction
{
	static String copyright()
	 {return "\n\n(C) Copyright Example Vendor 1989, 2011.\n\n";}
	
	public CutAction(LtEditorInfo ltEditorInfo)
	{
		super("Cut", ltEditorInfo);
	}

	/**
	 * Copy must run before Clear, or the clipboard would receive the already-emptied cells; a null
	 * event is passed to Clear, so that action must not read its event.
	 */
	public void actionPerformed(ActionEvent ev)
	{
		// First copy the selected cells
		mEditorInfo.getEditorFrame().doCopy();
		
		// then clear the contents of the selected cells
		mEditorInfo.getActionManager().getAction("Clear").actionPerformed(null);
	}
}
