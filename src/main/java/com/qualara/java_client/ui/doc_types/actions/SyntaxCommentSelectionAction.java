/*
 * Asks the syntax view of the window that fired the action to toggle comments, and does nothing
 * for any other kind of window.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;

import java.awt.Container;
import java.awt.event.ActionEvent;

@SuppressWarnings("serial")
public class SyntaxCommentSelectionAction extends SpssAction
{
	public SyntaxCommentSelectionAction()
	{
		this("syntax_comment_selection");
	}
    public SyntaxCommentSelectionAction(String actionName)
    {
        super(actionName);
        configureAction(true);
    }
    
    @Override
	public void actionPerformed(ActionEvent aActionEvent)
	{
    	SpssFrame spssFrame = getFrame((Container)aActionEvent.getSource());
    	
    	// The instanceof test also rejects a null frame, so no separate null check is needed.
    	if (spssFrame instanceof SyntaxFrame){
    		((SyntaxFrame)spssFrame).getSyntaxView().doToggleComments();
    	}
    }
 
}
