/*
 * Turns breakpoint honoring on or off for a syntax window from a check-box menu item or a toggle
 * button. The menu check mark is read from the view's isHonorBreakpoints. Choosing the action
 * writes the source's selected state through the frame's setHonorBreakpoints.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;
import javax.swing.JToggleButton;

@SuppressWarnings("serial")
public class SyntaxHonorBreakPointAction extends SpssAction
{
	public SyntaxHonorBreakPointAction()
	{
		this("syntax_honor_breakpoints");
	}
	  /**
	   * A check-box item lets the menu show the current honoring state.
	   */
	  @Override 
	  public JMenuItem getMenuItem() {
        return new JCheckBoxMenuItem(this);
	  }
	 
      @Override
	   public boolean getMenuItemCheckStatus(SpssFrame targetFrame)
	    {
	        boolean honoringBreakpoints = false;

	        if (targetFrame instanceof SyntaxFrame)
	        {
	        	// Frames that are not syntax windows report unchecked.
	        	honoringBreakpoints = ((SyntaxFrame) targetFrame).getSyntaxView().isHonorBreakpoints();
	        }

	        return honoringBreakpoints;
	    }
	   
	
    public SyntaxHonorBreakPointAction(String actionName)
    {
        super(actionName);

        configureAction(true);
    }

 
    @Override
	public void actionPerformed(ActionEvent aActionEvent)
	{
        SpssFrame spssFrame = getFrame((Container)aActionEvent.getSource());

        // Get the source of the action and switch based on the type
        Object aSource = aActionEvent.getSource();

    	boolean isHonorBreakpoints;
    	// Nothing happens outside a syntax window, including when no frame is found.
    	if (spssFrame instanceof SyntaxFrame)
    	{
        	if (aSource instanceof JCheckBoxMenuItem)
        	{
        		isHonorBreakpoints = ((JCheckBoxMenuItem) aSource).getState();
        	}
        	else
        	{
        		// Any source that is not a check-box menu item is cast to JToggleButton, so
        		// another component type would throw ClassCastException.
        		isHonorBreakpoints = ((JToggleButton) aSource).isSelected();
        	}
    		((SyntaxFrame) spssFrame).setHonorBreakpoints(isHonorBreakpoints);  			
    	}
       	
	}
}
