/*
 * Toggles gridline display on the active grid of a data window and shows the current state as a
 * checkbox menu item. The check status, the toggle and the enable check all read the active view
 * index from the DataView and act only for views 1 and 2. Any other view, or a frame that is not a
 * DataFrame, leaves the item unchecked and disabled. Each toggle also records a milestone whose
 * name carries the action id and the new gridline state.
 */
package com.qualara.java_client.ui.doc_types.actions.data;

import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.DataView;
import com.qualara.java_client.ui.segment.MilestoneMgr;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;

public class GridLinesAction extends SpssAction
{    
    public GridLinesAction()
    {
        // The default constructor uses the fixed sub-id for the grid-lines item.
        this("view_grid_lines");
    }

    public GridLinesAction(String subId)
    {
        super(subId);
        configureAction(true);
    }

	public boolean getMenuItemCheckStatus(SpssFrame frame)
	{
        if (frame instanceof DataFrame)
        {
            DataView dv = ((DataFrame)frame).getDataView();
            if (dv != null)
            {
	            int activeView = dv.getActiveView();
                // 1 = data view, 2 = variable view
                if (activeView == 1 || activeView == 2) {
	            return dv.getViewGridlines(activeView);
	        }
        }
        }
        
        return false;
	}

    public JMenuItem getMenuItem()
    {
        // A checkbox item, so the menu can show the state returned by getMenuItemCheckStatus.
        return new JCheckBoxMenuItem(this);
    }
    
    public void actionPerformed(ActionEvent ae)
    {
        SpssFrame frame = getFrame((Container)ae.getSource());
        if (frame instanceof DataFrame)
        {
            DataView dv = ((DataFrame)frame).getDataView();

            int activeView = dv.getActiveView();
            if (activeView == 1 ||
                activeView == 2)
            {
                // Flips the per-view flag; reading it back afterward makes the milestone name
                // carry the new state, e.g. the action id followed by "_false" after turning lines
                // off.
                dv.setViewGridlines(activeView, !dv.getViewGridlines(activeView));
                MilestoneMgr.addMilestoneForAllUser(null, getActionId() + "_" + dv.getViewGridlines(activeView),
                        "UIWithoutMilestone");
            }
        }
    }
    
    public boolean getMenuItemEnableStatus(ITopWindow frame)
    {
        if (frame instanceof DataFrame)
        {
            DataView dv = ((DataFrame)frame).getDataView();
            if (dv != null)
            {
                int activeView = dv.getActiveView();
                if (activeView == 1 || activeView == 2)
                    return true;
            }
        }
        
        return false;
    }
}
