/*
 * Lets the user turn auto-completion on or off in a syntax window's view from a check-box menu
 * item. The menu builds a JCheckBoxMenuItem bound to this action. Its check mark is read from the
 * view's auto-complete flag, and it is enabled only when the focused window is a SyntaxFrame.
 * Choosing it copies the item's new state back into the view.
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
public class SyntaxAutoCompleteAction extends SpssAction{
	
	 /**
	  * Uses the default action name for the auto-complete entry.
	  */
	 public SyntaxAutoCompleteAction()
	    {
	        this("syntax_auto_complete");
	    }
	 
	 	public SyntaxAutoCompleteAction(String a_action_name) {
	        super(a_action_name);
	        configureAction(true);
	 	}
	 	
	  @Override 
   	  public JMenuItem getMenuItem() {
        // A check-box item lets the menu show the on/off state that getMenuItemCheckStatus
        // reports.
        return new JCheckBoxMenuItem(this);
   	  }
    	
	 @Override
	   public boolean getMenuItemCheckStatus(SpssFrame targetFrame)
	    {
	        boolean wordWrapOn = false;

	        if (targetFrame instanceof SyntaxFrame)
	        {
	            // The local holds the view's auto-complete flag; any frame that is not a
	            // SyntaxFrame reports unchecked.
	            wordWrapOn = ((SyntaxFrame) targetFrame).getSyntaxView().isAutoCompleteActive();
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
			// The frame is found from the event source, which is cast to Container, so the source
			// must be an AWT component.
			SpssFrame spssFrame = getFrame((Container)actionEvent.getSource());
			
			// Get the source of the action and switch based on the type
	        Object aSource = actionEvent.getSource();
			
			// Only a check-box source carries a state to copy, and any other source does nothing.
			// The braceless outer if takes the nested if as its body. A check-box item has already
			// flipped its state when it fires, so the view follows the new check mark.
			if (aSource instanceof JCheckBoxMenuItem)
		    	
		    	if (spssFrame instanceof SyntaxFrame){
		    
				    ((SyntaxFrame)spssFrame).getSyntaxView().setAutoCompleteActive(
		                    ((JCheckBoxMenuItem)aSource).getState());
		    }
		}	    

}
