/*
 * Menu action that would turn the light table into a drop-line chart through the shared
 * table-to-chart processor, but its menu item is reported as disabled in every case.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.util.LightTableToChartProcessor;

import java.awt.event.ActionEvent;

public class CreateDropLineAction extends LtBaseAction
{

	static String copyright() 
	{	return "\n\n(C) Copyright Example Vendor 1989, 2011.\n\n";}
	
	public CreateDropLineAction(LtEditorInfo ltEditorInfo)
	{
		super("CreateDropLine", ltEditorInfo);
	}

	/**
	 * Returns false regardless of frame or editor state, so the menu item stays greyed out.
	 */
	public boolean getMenuItemEnableStatus(LtEditorFrame frame) 
	{
		return false;
	}

	public void actionPerformed(ActionEvent ev)
	{
		// Uses the same processor call as the other chart actions, passing the command string
		// "CreateDropLine".
		LightTableToChartProcessor processor = LightTableToChartProcessor.getTableToChartProcessor();
		processor.execute(mEditorInfo, "CreateDropLine");
	}
}
