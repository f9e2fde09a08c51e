/*
 * Bolds or unbolds the selected cells of a data frame. The requested state is read from whichever
 * control fired the event, a check-box menu item or a toggle button, and passed to the frame. The
 * action is enabled only when the frame's data view shows a variable-view or data-view table as
 * its active table.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.DataView;
import com.qualara.java_client.ui.doc_types.data.DataViewTable;
import com.qualara.java_client.ui.doc_types.data.VarViewTable;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JTable;
import javax.swing.JToggleButton;

/**
 * Bold or unbold the selected data cells.
 */
public class FontBoldAction extends SpssAction
{
	public FontBoldAction()
	{
		this("edit_font_bold");
	}

	public FontBoldAction(String strName)
	{
		super(strName);
		configureAction(true);
	}

	@Override
	public void actionPerformed(ActionEvent actionEvent)
	{
		// The event source must be a Container, because the owning frame is looked up from it; for
		// any other frame type the action does nothing.
		SpssFrame frame = getFrame((Container) actionEvent.getSource());
		if (frame instanceof DataFrame)
		{
			DataFrame dataFrame = (DataFrame) frame;

			Object sourceObject = actionEvent.getSource();
			boolean isBoldSelected = false;
			if (sourceObject instanceof JCheckBoxMenuItem)
			{
				isBoldSelected = ((JCheckBoxMenuItem) sourceObject).getState();
			}
			else  // It's a JToggleButton
			{
				// Any source that is not a check-box menu item is taken to be a toggle button, so
				// a source of another type would make this cast throw.
				isBoldSelected = ((JToggleButton) sourceObject).isSelected();
			}
			dataFrame.doBoldCells(isBoldSelected);
		}
	}

	@Override
	public boolean getMenuItemEnableStatus(SpssFrame frame)
	{
		// Starts false, so the item stays disabled for a frame that is not a data frame, for a
		// null data view, and for any other kind of table.
		boolean isDataTable = false;

		if (frame instanceof DataFrame)
		{
			DataView dataView = ((DataFrame)frame).getDataView();
			if (dataView != null)
			{
				// Only the table of the currently active view is checked.
				JTable dataTable = dataView.getDataTable(dataView.getActiveView());
				if (dataTable instanceof VarViewTable)
				{
					isDataTable = true;
				}
				else if (dataTable instanceof DataViewTable)
				{
					isDataTable = true;
				}
			}
		}
		return isDataTable;
	}
}
