/*
 * Menu action that opens the product help at the "lightweight_tables" topic in the base help book.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;
import com.qualara.uitools.help.StatsHelp;

import java.awt.event.ActionEvent;

public class HelpTopicsAction extends LtBaseAction
{
	static String copyright()
	 {return "\n\n(C) Copyright Example Vendor 1989, 2011.\n\n";}
	
	public HelpTopicsAction(LtEditorInfo ltEditorInfo)
	{
		super("help_pt_Topics", ltEditorInfo);
	}
	
	public void actionPerformed(ActionEvent event)
	{
		// The help singleton is fetched per click, and the topic is fixed regardless of the
		// current table or selection.
		StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "lightweight_tables");
	}	
	
	
}
