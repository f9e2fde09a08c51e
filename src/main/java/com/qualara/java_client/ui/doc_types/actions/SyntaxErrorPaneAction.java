/*
 * Shows or hides the error report pane of a syntax window from a check-box menu item. The check
 * mark mirrors the view's isErrorPaneShowing, and the entry is enabled only for a SyntaxFrame.
 * Choosing it passes the item's new state to setErrorPaneVisible.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;

@SuppressWarnings("serial")
public class SyntaxErrorPaneAction extends SpssAction
{
    public SyntaxErrorPaneAction()
    {
        this("show_err_report_pane");
    }

    public SyntaxErrorPaneAction(String a_action_name)
    {
        super(a_action_name);
        configureAction(true);
    }

    @Override 
 	  public JMenuItem getMenuItem()
 	  {
         // A check-box item lets the menu show whether the pane is currently visible.
         return new JCheckBoxMenuItem(this);
 	  }
    
    @Override
    public boolean getMenuItemCheckStatus(SpssFrame targetFrame)
    {
        // The local holds the pane's visibility; frames that are not syntax windows report
        // unchecked.
        boolean wordWrapOn = false;

        if (targetFrame instanceof SyntaxFrame)
        {
            wordWrapOn = ((SyntaxFrame) targetFrame).getSyntaxView().isErrorPaneShowing();
        }

        return wordWrapOn;
    }
  
    @Override
    public boolean getMenuItemEnableStatus(ITopWindow frame)
    {
    	boolean enable = false;
    	if (frame instanceof SyntaxFrame)
    	{
    		enable = true;
    	}
        return enable;
    } 

    @Override
	public void actionPerformed(ActionEvent actionEvent)
	{
		SpssFrame spssFrame = getFrame((Container)actionEvent.getSource());
		
		// Get the source of the action and switch based on the type
        Object aSource = actionEvent.getSource();

	    
	    // A source that is not a check-box item has no state to read, so it changes nothing.
	    if (aSource instanceof JCheckBoxMenuItem){
	    	
	    	// The pane state is set on the view, the same object whose isErrorPaneShowing drives
	    	// the check mark.
	    	if (spssFrame instanceof SyntaxFrame){
	    		SyntaxFrame syntaxFrame = (SyntaxFrame)spssFrame;
	    		syntaxFrame.getSyntaxView().setErrorPaneVisible(((JCheckBoxMenuItem)aSource).getState());
	    	}
	    }

 
	}
    
}
