/*
 * Menu action that opens the find dialog through the editor's search-and-replace proxy, parented
 * to the frame that holds the table canvas.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;
import com.qualara.uitools.util.IUISearchAndReplaceProxy;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.JFrame;

public class FindInTableAction extends LtBaseAction
{

	static String copyright()
	 {return "\n\n(C) Copyright Example Vendor 1989, 2011.\n\n";}
	
	public FindInTableAction(LtEditorInfo ltEditorInfo)
	{
		super("Find", ltEditorInfo);			
	}
	
	@Override
	public void actionPerformed(ActionEvent ev)
	{
		IUISearchAndReplaceProxy	searchAndReplaceProxy;
		
		searchAndReplaceProxy = mEditorInfo.getSearchProxy();
		
		// With no search proxy the action does nothing at all.
		if(searchAndReplaceProxy != null)
		{
			JFrame parentFrame = null;
			// If the canvas sits in the light-table editor frame, that frame becomes the parent;
			// any other top-level ancestor is cast to JFrame, and a null ancestor gives a null
			// parent.
			Container ancestor = mEditorInfo.getCanvas().getTopLevelAncestor();
			if(ancestor instanceof LtEditorFrame)
				parentFrame = mEditorInfo.getEditorFrame();
			else
				parentFrame = (JFrame) ancestor;
			
			searchAndReplaceProxy.showFindDialog(parentFrame, false);
		}
	}
}
