/*
 * Asks the syntax view of the window that fired the action to toggle a bookmark at the caret, and
 * ignores any other kind of window.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;

import java.awt.Container;
import java.awt.event.ActionEvent;

@SuppressWarnings("serial")
public class SyntaxInsertBookmarkAction extends SpssAction
{
	public SyntaxInsertBookmarkAction()
	{
		this("syntax_insert_bookmark");
	}
    public SyntaxInsertBookmarkAction(String actionName)
    {
        super(actionName);
        configureAction(true);
    }
       @Override
	public void actionPerformed(ActionEvent aActionEvent)
	{
	    	SpssFrame spssFrame = getFrame((Container)aActionEvent.getSource());
	    	// No enable test is overridden here, so the entry's enablement comes from SpssAction.
	    	if (spssFrame instanceof SyntaxFrame )
	    	{
	    		((SyntaxFrame) spssFrame).getSyntaxView().toggleBookmark();
		    }
    }
}
