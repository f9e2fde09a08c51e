/*
 * Applies a background fill color to data cells in the active data frame and decides when that
 * menu item is enabled. actionPerformed acts only when the event is a DropApplyEvent and uses the
 * color it carries. getMenuItemEnableStatus asks whichever table the data view currently shows
 * whether formatting is allowed.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.DataView;
import com.qualara.java_client.ui.doc_types.data.DataViewTable;
import com.qualara.java_client.ui.doc_types.data.VarViewTable;
import com.qualara.uitools.drop_menu_button.DropApplyEvent;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.JTable;

/**  Action handler for handling the changing  background color of a data cell. */
@SuppressWarnings("serial")
public class ColorCellsAction extends SpssAction {
	
	public ColorCellsAction(){
		this("edit_color_cell");
	}

	public ColorCellsAction(String actionId){
		super(actionId);
		configureAction(true);
	}

	/*******************************************************************/
	@Override
	public void actionPerformed(ActionEvent ev) {
		// The cast requires the event source to be a Container; getFrame resolves the frame that
		// encloses it.
		SpssFrame activeSpssFrame = getFrame((Container)ev.getSource());
		if (activeSpssFrame instanceof DataFrame){
			DataFrame dataFrame = (DataFrame)activeSpssFrame;
			// The upcast to Object lets the instanceof test compile against any event type; a
			// plain ActionEvent carries no color and leaves the cells unchanged.
			if ((Object)ev instanceof DropApplyEvent)
				dataFrame.doColorCells(((DropApplyEvent)(Object)ev).getColor());
		}
	}

	/*******************************************************************/

	@Override
	public boolean getMenuItemEnableStatus(ITopWindow topWindow) {
		boolean result = false;

		// The result stays false for any non-data window, a missing data view, or an active table
		// that is neither a variable-view nor a data-view table.
		if (topWindow instanceof DataFrame) {
			DataView view = ((DataFrame)topWindow).getDataView();
			if (view != null) {
				int viewType = view.getActiveView();
				JTable table = view.getDataTable(viewType);
				if (table instanceof VarViewTable) {
					result = ((VarViewTable)table).canSetFormat();
				}
				else if (table instanceof DataViewTable) {
					result = ((DataViewTable)table).canSetFormat();
				}
			}
		}
		return result;
	}
}
