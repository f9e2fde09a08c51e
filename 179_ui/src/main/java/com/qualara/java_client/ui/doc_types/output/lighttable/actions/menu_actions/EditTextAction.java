/*
 * Menu action that starts in-place text editing of the selected table cell, offered only when
 * exactly one cell is selected.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.InPlaceEditor;

import java.awt.event.ActionEvent;

public class EditTextAction extends LtBaseAction 
{
	static String copyright()
	 {return "\n\n(C) Copyright Example Vendor 1989, 2011.\n\n";}
	
	public EditTextAction(LtEditorInfo ltEditorInfo)
	{
		super("EditText", ltEditorInfo);
	}
	
	/**
	 * Zero or several selected cells both disable the item, which keeps the editor from being
	 * asked which of several cells to edit.
	 */
	public boolean getMenuItemEnableStatus(LtEditorFrame frame)
	{
		// enabled only when exactly one cell is selected
		
		if(mEditorInfo.getSelectionMgr().getSelectedCells().size() == 1) 
		{
			return true;
		}
		return false;
	}
	
	public void actionPerformed(ActionEvent ev)
	{
		// Building the in-place editor from the editor info is the whole action; no reference to
		// it is stored by this class.
		InPlaceEditor inPlaceEditor = new InPlaceEditor(mEditorInfo);
	}
	
}
