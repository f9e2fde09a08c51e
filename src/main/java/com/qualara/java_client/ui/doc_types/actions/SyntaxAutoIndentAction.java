/*
 * Asks the syntax view of the window that fired the action to auto-indent; events from any other
 * kind of window are ignored.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;

import java.awt.Container;
import java.awt.event.ActionEvent;

@SuppressWarnings("serial")
public class SyntaxAutoIndentAction extends SpssAction
{
	public SyntaxAutoIndentAction()
	{
		this("syntax_auto_indent");
	}
    public SyntaxAutoIndentAction(String actionName)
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
    		((SyntaxFrame)spssFrame).getSyntaxView().doAutoIndent();
    	}
    }
 
}
