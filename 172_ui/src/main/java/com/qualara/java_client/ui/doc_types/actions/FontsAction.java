/*
 * Shows the grid font setting for the frame that owns the triggering menu item, then records a
 * usage milestone. The command stays enabled except in a data frame whose data view reports an
 * active view other than 0, 1 or 2.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.DataView;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;
import com.qualara.java_client.ui.segment.MilestoneMgr;

import java.awt.Container;
import java.awt.event.ActionEvent;

public class FontsAction extends SpssAction
{

	/**
	 * Create a new FontsAction object.
	 */
	public FontsAction(String id)
	{
		super(id);
		configureAction(false);
	}
	
	@Override
	public void actionPerformed(ActionEvent e)
	{
		// The frame is found from the parent of the event source, not from the source itself.
		SpssFrame frame = getFrame(((Container)e.getSource()).getParent());
		frame.doGridFont();

		MilestoneMgr.addMilestoneForAllUser(null, this.getActionId(), "UIWithoutMilestone");
	}
	
	@Override
	public boolean getMenuItemEnableStatus(ITopWindow topFrame)
	{
		if (topFrame instanceof SyntaxFrame)
			return true;
		if (topFrame instanceof DataFrame)
		{
			DataView v = ((DataFrame) topFrame).getDataView();
			if (v == null)
			{
				// no data view yet, leave the action enabled
				return true;
			}
			int active = v.getActiveView();
			// Any other active-view value disables the command for data frames, while every
			// non-data window falls through to enabled.
			if (active == 1 || active == 2 || active == 0)
			{
				return true;
			}
			return false;
		}
		return true;
	}

}
