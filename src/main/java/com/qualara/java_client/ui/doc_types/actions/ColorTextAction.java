/*
 * Sets the foreground text color of data cells in the active data frame from the color carried by
 * a DropApplyEvent. The enable test matches the fill color actions and asks the data view's active
 * table whether formatting is allowed.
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

/**  Action handler for changing the foreground color  of a data cell. */
@SuppressWarnings("serial")
public class ColorTextAction extends SpssAction {
	/**
	 * The no-argument form delegates with the edit_color_text id, so both constructors end in
	 * configureAction(true).
	 */
	public ColorTextAction(){
		this("edit_color_text");
	}

	public ColorTextAction(String actionId){
		super(actionId);
		configureAction(true);
	}

	@Override
	public void actionPerformed(ActionEvent ev) {
		SpssFrame activeSpssFrame = getFrame((Container)ev.getSource());
		if (activeSpssFrame instanceof DataFrame){
			DataFrame dataFrame = (DataFrame)activeSpssFrame;
			// Only a DropApplyEvent supplies a color; any other event reaching a data frame
			// changes nothing. The upcast lets this test compile against any event type.
			if ((Object)ev instanceof DropApplyEvent)
				dataFrame.doColorText(((DropApplyEvent)(Object)ev).getColor());
		}
	}

	/*******************************************************************/

	@Override
	public boolean getMenuItemEnableStatus(ITopWindow topWindow) {
		boolean result = false;

		// Non-data windows, a missing view, or a table of any other type leave the item disabled.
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
