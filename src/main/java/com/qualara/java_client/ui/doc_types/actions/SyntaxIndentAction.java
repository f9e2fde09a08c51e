/*
 * Asks the syntax view of the window that fired the action to indent, and ignores any other kind
 * of window.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;

import java.awt.Container;
import java.awt.event.ActionEvent;

@SuppressWarnings("serial")
public class SyntaxIndentAction extends SpssAction
{
	public SyntaxIndentAction()
	{
		this("syntax_indent");
	}
    public SyntaxIndentAction(String actionName)
    {
        super(actionName);
        configureAction(true);
    }

    @Override
	public void actionPerformed(ActionEvent aActionEvent)
	{
    	// The source component must sit inside a frame; a null frame fails the instanceof test and
    	// does nothing.
    	SpssFrame spssFrame = getFrame((Container)aActionEvent.getSource());
    	
    	if (spssFrame instanceof SyntaxFrame){
    		((SyntaxFrame)spssFrame).getSyntaxView().doIndent();
    	}
    }
}
