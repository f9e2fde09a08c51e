package com.qualara.java_client.ui.doc_types.actions.data;

import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.DataView;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;

/**
 * Base action for display/undisplay of grid lines
 *
 *
 */
public class GridLinesAction extends SpssAction
{
	public GridLinesAction()
	{
		this("view_grid_lines"); //$NON-NLS-1$
	}

	public GridLinesAction(String command)
	{
		super(command);
		configureAction(true);
	}

	/**
	 * Actions associated with menuitems should pass off creation of the
	 * menu item object if it needs to be different in any way from a
	 * standard java.swing.JMenuItem.  Below we return a JCheckBoxMenuItem
	 * since this action will to be able to turn the grid lines on and
	 * off.
	 * <br> should support view-specific setting of visibility
	 *
	 * @return the JMenuItem to be used.
	 * @see com.qualara.java_client.ui.doc_types.actions.SpssAction#getMenuItem()
	 */
	@Override
	public JMenuItem getMenuItem()
	{
		// A check box item, so the menu can show the current grid line state from
		// getMenuItemCheckStatus.
		return new JCheckBoxMenuItem(this);
	}

    /**
     * DESCRIPTION: Checks if the gridline menu item is checked
     * Parameters:   
     * -frame(in) - frame of active document	
     * Return Values:
     * Boolean - true if the grid line menu item is checked
     */
	@Override
    public boolean getMenuItemCheckStatus(SpssFrame frame)
	{
		if(frame instanceof DataFrame)
		{
			// Grid line visibility is kept for each view, so the check state follows the active
			// view.
			DataView dataView = ((DataFrame)frame).getDataView();
			if ( dataView != null )
			    return dataView.getViewGridlines(dataView.getActiveView());
		}
		return false;
	}

	@Override
    public void actionPerformed(ActionEvent e)
	{
		SpssFrame frame = getFrame((Container)e.getSource());
		if(frame instanceof DataFrame)
		{
			DataView dataView = ((DataFrame)frame).getDataView();
			int currentView = dataView.getActiveView();
			// Toggles only the active view's grid lines; the other view keeps its own setting.
			dataView.setViewGridlines(currentView, !dataView.getViewGridlines(currentView));
		}
	}

    @Override
    public boolean getMenuItemEnableStatus(ITopWindow frame)
	{
		if (frame instanceof DataFrame)
		{
			return true;
		}

			return false;
	}
}
