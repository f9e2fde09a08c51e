/*
 * Menu action that repeats the last find through the editor's search proxy. The enable check and
 * the action resolve the parent frame the same way, so the proxy is asked about, and searches
 * from, the same frame; the action also cancels any in-place text edit before searching.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;
import com.qualara.uitools.util.IUISearchAndReplaceProxy;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.JFrame;

public class FindNextInTableAction extends LtBaseAction
{

	static String copyright()
	 {return "\n\n(C) Copyright Example Vendor 1989, 2011.\n\n";}
	
	public FindNextInTableAction(LtEditorInfo ltEditorInfo)
	{
		super("FindNext", ltEditorInfo);			
	}
	

	//	returns false if there is no search proxy or no previous find item for the frame
	public boolean getMenuItemEnableStatus(LtEditorFrame frame)
	{
		// get the frame associated with the editor
		JFrame parentFrame = null;
		// The editor frame is used when it is the canvas's top-level ancestor; otherwise the
		// ancestor itself is cast to JFrame, and a null ancestor yields null.
		Container ancestor = mEditorInfo.getCanvas().getTopLevelAncestor();
		if( ancestor instanceof LtEditorFrame )
			parentFrame = mEditorInfo.getEditorFrame();
		else
			parentFrame = (JFrame) ancestor;

		IUISearchAndReplaceProxy	searchAndReplaceProxy;
		
		searchAndReplaceProxy = mEditorInfo.getSearchProxy();
		
		// Both conditions are needed: a proxy must exist and must report a stored find item for
		// this parent frame, otherwise there is nothing to search again.
		if(searchAndReplaceProxy != null && searchAndReplaceProxy.hasFindItem(parentFrame)) return true;

		return false;
	}
	
	@Override
	public void actionPerformed(ActionEvent ev)
	{
		if(mEditorInfo == null) return;	// this action will cause a null pointer crash
		
		IUISearchAndReplaceProxy	searchAndReplaceProxy;
		
		searchAndReplaceProxy = mEditorInfo.getSearchProxy();
		
		if(searchAndReplaceProxy != null)
		{
			JFrame parentFrame = null;
			Container ancestor = mEditorInfo.getCanvas().getTopLevelAncestor();
			if(ancestor instanceof LtEditorFrame)
				parentFrame = mEditorInfo.getEditorFrame();
			else
				parentFrame = (JFrame) ancestor;
			
			// An open cell edit is cancelled before searching, so the search is not run while an
			// unfinished cell edit is still open.
			if(mEditorInfo.getTextEditor() != null)
				mEditorInfo.getTextEditor().cancelEdit();  
			
			// Only runs when a proxy exists; with no proxy the click has no effect.
			searchAndReplaceProxy.doFindAgain(parentFrame);
		}
	}
}
