/*
 * Forwards a syntax edit command, named by this action's id, to the syntax view of the window that
 * fired it. There is no default constructor, so each instance is built with its own action name,
 * and its menu entry is always enabled.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxView;

import java.awt.Container;
import java.awt.event.ActionEvent;

@SuppressWarnings("serial")
public class SyntaxEditItemAction extends SpssAction
{
	public SyntaxEditItemAction(String actionName)
	{
		super(actionName);
		configureAction(true);
	}

	@Override
	public void actionPerformed(ActionEvent aActionEvent)
	{
        SpssFrame spssFrame = getFrame((Container)aActionEvent.getSource());
        
        // The modifier tests compare for equality, so an event with only Ctrl or only Alt held is
        // ignored. An event with no modifiers, or a combination such as Ctrl+Shift, still passes.
        if (   (aActionEvent.getModifiers() != ActionEvent.CTRL_MASK)
        	&& (aActionEvent.getModifiers() != ActionEvent.ALT_MASK)
        	&& spssFrame instanceof SyntaxFrame)
        {
        	SyntaxView sv = ((SyntaxFrame)spssFrame).getSyntaxView();
        	
            sv.processSyntaxEditAction(getActionId());
        }
	}
	   @Override
	    public boolean getMenuItemEnableStatus(ITopWindow frame)
	    {
        boolean enable = true;


        return enable;
	    } 

}
