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
 * Toggles value labels in the active data view.
 *
 */
public class ViewValueLabelsAction extends SpssAction {

	/**
	 * Defaults to the "view_value_labels" action ID.
	 */
	public ViewValueLabelsAction() {
		this("view_value_labels");
	}

	public ViewValueLabelsAction(String actionId) {
		super(actionId);

		// Causes menu item text to be set from resource bundle...
		configureAction(true);
	}

	/**
	 * The check mark mirrors the frame's value-label flag; non-data frames show unchecked.
	 */
	public boolean getMenuItemCheckStatus(SpssFrame frame) {
		if (frame instanceof DataFrame) {
			return ((DataFrame)frame).getViewValueLabels();
		}
		return false;
	}

	/**
	 * A check-box item so the on/off state is visible in the menu.
	 */
	public JMenuItem getMenuItem() {
		return new JCheckBoxMenuItem(this);
	}

	/**
	 * Disabled when the frame has no data view yet or the variable view is active.
	 */
	public boolean getMenuItemEnableStatus(ITopWindow top) {
		boolean enabled = false;
		if (top instanceof DataFrame) {
			DataFrame dataFrame = (DataFrame)top;
			DataView dataView = dataFrame.getDataView();
			if (dataView != null) {
				// Only enabled in the data view (0).
				enabled = (dataView.getActiveView() == DataView.DATA_VIEW);
			}
		}
		return enabled;
	}

	public void actionPerformed(ActionEvent e) {

		// Get the frame...
		SpssFrame frame = getFrame((Container)e.getSource());
		if (!(frame instanceof DataFrame)) {
			return;
		}
		DataFrame dataFrame = (DataFrame)frame;

		// Commit any pending (potentially invalid) cell edits.
		DataView dataView = dataFrame.getDataView();
		// The pending edit is committed before the display mode changes under it.
		dataView.commitEdit();

		// Toggle the value label status...
		boolean viewValueLabels = dataFrame.getViewValueLabels();
		dataFrame.setViewValueLabels(!viewValueLabels);
		// Repaint so cells redraw with or without labels.
		dataFrame.repaint();
	}
}
