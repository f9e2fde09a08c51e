package com.qualara.java_client.ui.doc_types.actions.data;

import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.DataView;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.JMenuItem;

/**
 * Switches between data view and variable view.
 *
 */
public class ToggleViewAction extends SpssAction {

	/**
	 * Defaults to the "view_variables" action ID.
	 */
	public ToggleViewAction() {
		this("view_variables");
	}

	public ToggleViewAction(String actionId) {

		super(actionId);

		//Causes menu item text to be set from resource bundle...
		configureAction(true);
	}

    /**
     * Sets the menu text to name the view that selecting the item switches to; when the resource
     * string is missing the previous text is kept.
     */
    public void updateMenuText(JMenuItem mi) {
		SpssFrame frame = getFrame(mi);
		if (!(frame instanceof DataFrame)) {
			return;
		}
		DataFrame dataFrame = (DataFrame)frame;

		// Ask the view which menu text to use to toggle the active view (0 is the data view)...
		DataView view = dataFrame.getDataView();
		boolean isDataView = (view.getActiveView() == DataView.DATA_VIEW);
		String resId = (isDataView ? "IDS_CHANGE_TO_VAR_VIEW" :
			"IDS_CHANGE_TO_DATA_VIEW");
		String menuTxt = ResUtil.getString(resId);
		if (menuTxt != null) {
        	putValue(Action.NAME, menuTxt);
		}
    }

	public boolean getMenuItemEnableStatus(ITopWindow top) {
		return (top instanceof DataFrame ? true : false);
	}

	/**
	 * Commits the pending edit before switching so it is not lost or left half-entered, then flips
	 * between view 0 and view 1.
	 */
	public void actionPerformed(ActionEvent e) {

		// Get the frame...
		SpssFrame frame = getFrame((Container)e.getSource());
		if (!(frame instanceof DataFrame)) {
			return;
		}
		DataFrame dataFrame = (DataFrame)frame;

		// Commit any pending (potentially invalid) cell edits.
		DataView dataView = dataFrame.getDataView();
		dataView.commitEdit();

		// Set the active view (0 = data view, 1 = variable view)...
		boolean isDataView = (dataView.getActiveView() == DataView.DATA_VIEW);
		dataView.setActiveView(isDataView ? 1 : 0);
	}
}
