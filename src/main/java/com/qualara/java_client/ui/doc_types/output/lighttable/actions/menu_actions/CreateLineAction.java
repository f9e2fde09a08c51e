/*
 * Menu action that turns the light table into a line chart by passing the editor info and the
 * command string "CreateLine" to the shared table-to-chart processor.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.util.LightTableToChartProcessor;

import java.awt.event.ActionEvent;

public class CreateLineAction extends LtBaseAction 
{
	static String copyright()
	{	return "\n\n(C) Copyright Example Vendor 1989, 2011.\n\n";}
	
	public CreateLineAction(LtEditorInfo ltEditorInfo)
	{
		super("CreateLine",ltEditorInfo);
	}

	/**
	 * Enabled whenever editor info was supplied; neither the selection nor the table contents
	 * affect the result.
	 */
	public boolean getMenuItemEnableStatus(LtEditorFrame frame) 
	{		
		if(mEditorInfo != null)
			return true;
		return false;
	}

	public void actionPerformed(ActionEvent ev)
	{
		// The processor is fetched on each click, so this action holds no chart state of its own.
		LightTableToChartProcessor processor = LightTableToChartProcessor.getTableToChartProcessor();
		processor.execute(mEditorInfo, "CreateLine");
	}
}
