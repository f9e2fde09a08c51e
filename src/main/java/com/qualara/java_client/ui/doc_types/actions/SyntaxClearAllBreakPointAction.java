/*
 * Clears all breakpoints in a syntax window after a localized yes/no confirmation. No enable test
 * is overridden here, so enablement is whatever SpssAction decides.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

@SuppressWarnings("serial")
public class SyntaxClearAllBreakPointAction extends SpssAction
{
	public SyntaxClearAllBreakPointAction()
	{
		this("syntax_clear_all_breakpoints");
	}
    public SyntaxClearAllBreakPointAction(String actionName)
    {
        super(actionName);
        configureAction(true);
    }

       @Override
	public void actionPerformed(ActionEvent aActionEvent)
	{
	    	SpssFrame spssFrame = getFrame((Container)aActionEvent.getSource());
	    	
	    	if (spssFrame instanceof SyntaxFrame )
	    	{
	    		// Only YES_OPTION clears. Answering No or closing the dialog leaves every
	    		// breakpoint in place.
	    		int n = JOptionPane.showConfirmDialog(
	    				spssFrame, 
	    				ResUtil.getString("syntax_clear_all_breakpoints_question"), 
	    				ResUtil.getString("syntax_question_title"),
	    				JOptionPane.YES_NO_OPTION);
	            if (n == JOptionPane.YES_OPTION)
	            {
	            	((SyntaxFrame) spssFrame).getSyntaxView().doClearAllBreakpoints();
	            }
		    }
	  
    }
}
