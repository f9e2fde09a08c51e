/*
 * Jumps a syntax window's view to the previous syntax error. The menu entry is enabled only when
 * the focused window is a SyntaxFrame whose view exists and reports an earlier error. Choosing it
 * asks that view to move there.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxView;

import java.awt.Container;
import java.awt.event.ActionEvent;

@SuppressWarnings("serial")
public class SyntaxGotoPreviousErrorAction extends SpssAction
{
	public SyntaxGotoPreviousErrorAction()
	{
		this("syntax_previous_error");
	}
    public SyntaxGotoPreviousErrorAction(String actionName)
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
    		// A missing view disables the entry instead of failing.
    		SyntaxView view = ((SyntaxFrame) focusedFrame).getSyntaxView();
			if (view != null){
    			enabled = view.hasPreviousSyntaxError();
    		}
		}
    	return enabled;
    }
    
    @Override
	public void actionPerformed(ActionEvent aActionEvent)
	{
    	SpssFrame spssFrame = getFrame((Container)aActionEvent.getSource());
    	if (spssFrame instanceof SyntaxFrame){
    		SyntaxFrame syntaxFrame = (SyntaxFrame)spssFrame;
    		SyntaxView view = syntaxFrame.getSyntaxView();
    		// The action does not test hasPreviousSyntaxError again; it relies on the enable test
    		// having done so.
    		view.gotoPreviousSyntaxError();
    	}
    }    
}
