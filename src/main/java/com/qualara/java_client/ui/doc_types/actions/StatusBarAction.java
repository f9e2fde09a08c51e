/*
 * Toggles the frame's status bar through a check-box menu item. The box's checked state comes from
 * the bar's visibility, and choosing the item sets the visibility to the box's new state.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.ui.doc_types.SpssFrame;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;

@SuppressWarnings("serial")
public class StatusBarAction extends SpssAction
{
	public StatusBarAction()
	{
		this("view_status_bar");
	}
	
	public StatusBarAction(String id)
	{
		super(id);
		configureAction(false);
	}
	
	/**
	 * Keeps the check mark in step with the status bar's visibility when the menu is built.
	 */
	@Override
	public boolean getMenuItemCheckStatus(SpssFrame frame)
	{
		return frame.getStatusBar().isVisible();
	}

	/**
	 * A check-box item is used so that actionPerformed can read the toggled state from it.
	 */
	@Override
	public JMenuItem getMenuItem()
	{
		JMenuItem menuItem = new JCheckBoxMenuItem(this);
		return menuItem;
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public void actionPerformed(ActionEvent e)
	{
		Object obj = e.getSource();
		SpssFrame frame = getFrame(((Container)e.getSource()).getParent());

		// Only a check-box source has a state to copy. A click from any other kind of source is
		// ignored.
		if (obj instanceof JCheckBoxMenuItem) {
			JCheckBoxMenuItem btn = (JCheckBoxMenuItem)obj;
			frame.getStatusBar().setVisible(btn.getState());			
		}
	}
}
