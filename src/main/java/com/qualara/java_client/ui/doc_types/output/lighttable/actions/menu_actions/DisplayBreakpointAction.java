/*
 * Checkbox menu action that toggles the display-breakpoint setting in the editor info. The check
 * mark is read from the editor info, while a click copies the bound menu item's state back into
 * it, marks the document modified and repaints the canvas.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;

import java.awt.event.ActionEvent;

import javax.swing.JCheckBoxMenuItem;

public class DisplayBreakpointAction extends LtBaseAction
{
	static String copyright() 
	{return "\n\n(C) Copyright Example Vendor 1989, 2011.\n\n";}
	
	/**
	 * The checkbox item this action reads on each click; setMenuItem must be called before the
	 * first click.
	 */
	private JCheckBoxMenuItem mMenuItem;
	
	public DisplayBreakpointAction(LtEditorInfo ltEditorInfo) 
	{
		super("DisplayBreakPoint", ltEditorInfo);
	}
	
	/**
	 * The check mark always mirrors the editor info setting, so it stays correct even when the
	 * setting changes elsewhere.
	 */
	public boolean getMenuItemCheckStatus(LtEditorFrame frame) {

		return mEditorInfo.isDisplayBreakpoint();
	}

	public void actionPerformed(ActionEvent ev)
	{
		// Any toggle marks the document modified, even if the value ends up unchanged; the repaint
		// then shows the new setting.
		mEditorInfo.setModified(true);
		mEditorInfo.setDisplayBreakpoint( mMenuItem.isSelected() );
		mEditorInfo.getCanvas().repaint();
	}

 
	public void setMenuItem(JCheckBoxMenuItem menuItem) {
		this.mMenuItem = menuItem;
	}
}
