/*
 * Toggles a breakpoint in a syntax window's view. The entry is enabled only when the focused
 * window is a SyntaxFrame whose view exists and whose caret line has text. Choosing it toggles the
 * breakpoint through that view.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxView;

import java.awt.Container;
import java.awt.event.ActionEvent;

@SuppressWarnings("serial")
public class SyntaxInsertBreakPointAction extends SpssAction
{
	public SyntaxInsertBreakPointAction()
	{
		this("syntax_toggle_breakpoint");
	}
    public SyntaxInsertBreakPointAction(String actionName)
    {
        super(actionName);
        configureAction(true);
    }
    
    @Override
    public boolean getMenuItemEnableStatus(ITopWindow focusedFrame)
    {
    	boolean enabled = false;
    	if ( focusedFrame != null && ( focusedFrame instanceof SyntaxFrame ))
		{
    		SyntaxView view = ((SyntaxFrame) focusedFrame).getSyntaxView();
			if (view != null){
    			// An empty caret line keeps the entry disabled, so the menu toggles breakpoints
    			// only on lines with text.
    			enabled = view.caretLineHasText();
    		}
		}
    	return enabled;
    }
 
    @Override
	public void actionPerformed(ActionEvent aActionEvent)
	{
	    	SpssFrame spssFrame = getFrame((Container)aActionEvent.getSource());
	    	// The action does not check the caret line again; it relies on the enable test.
	    	if (spssFrame instanceof SyntaxFrame )
	    	{
	    		((SyntaxFrame) spssFrame).getSyntaxView().toggleBreakpoint();
		    }
    }
}
