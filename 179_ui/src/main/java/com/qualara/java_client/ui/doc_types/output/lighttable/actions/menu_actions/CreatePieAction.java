/*
 * Menu action that turns the light table into a pie chart by passing the editor info and the
 * command string "CreatePie" to the shared table-to-chart processor, which does all the work.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.util.LightTableToChartProcessor;

import java.awt.event.ActionEvent;

public class CreatePieAction extends LtBaseAction
{
	static String copyright()
	 {return "\n\n(C) Copyright Example Vendor 1989, 2011.\n\n";}
	
	public CreatePieAction(LtEditorInfo ltEditorInfo)
	{
		super("CreatePie", ltEditorInfo);
	}

	/**
	 * The item is enabled whenever editor info was supplied; no check is made on the selection or
	 * the table contents.
	 */
	public boolean getMenuItemEnableStatus(LtEditorFrame frame) 
	{		
		if( this.mEditorInfo != null )
			return true;
	
		return false;
	}

	public void actionPerformed(ActionEvent ev) {
		// The processor is fetched on every click rather than stored, so this action keeps no
		// chart state of its own between clicks.
		LightTableToChartProcessor processor = LightTableToChartProcessor.getTableToChartProcessor();
		processor.execute(mEditorInfo, "CreatePie");
	}
}
