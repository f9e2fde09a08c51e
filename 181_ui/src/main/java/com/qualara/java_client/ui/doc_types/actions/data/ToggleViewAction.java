/*
 * Lets a data frame step through three data views in a cycle and keeps the action's menu label and
 * enabled state in step with that view. The menu text comes from the active view, enabling depends
 * on whether the overview tab can be enabled, and each invocation commits pending edits, advances
 * the view and records a milestone.
 */
package com.qualara.java_client.ui.doc_types.actions.data;

import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.DataView;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.java_client.ui.segment.MilestoneMgr;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.JMenuItem;

public class ToggleViewAction extends SpssAction {

	public ToggleViewAction() {

		this("view_variables");
	}

	public ToggleViewAction(String actionId) {

		super(actionId);

		configureAction(true);
	}

	public void updateMenuText(JMenuItem menuItem) {

		SpssFrame frame = getFrame(menuItem);

		if (frame instanceof DataFrame) {

			int view = ((DataFrame) frame).getDataView().getActiveView();

			// Views 1 and 2 share one label, and an unrecognised view value keeps this default
			// key.
			String s = "IDS_CHANGE_TO_DATA_VIEW";

			switch (view) {
			case 0:
				s = "IDS_DATA_VIEW";
				break;
			case 1:
				s = "IDS_OVERVIEW_VIEW";
				break;
			case 2:
				s = "IDS_OVERVIEW_VIEW";
				break;
			}

			s = ResUtil.getString(s);

			// If the resource lookup yields null, the previous action name stays in place.
			if (s != null) {

				putValue(Action.NAME, s);
			}
		}
	}

	public boolean getMenuItemEnableStatus(ITopWindow iTopWindow) {

		boolean status = false;

		if (iTopWindow instanceof DataFrame) {

			status = ((DataFrame) iTopWindow).getDataView().canEnableOverviewTab();
		}

		return status;
	}

	public void actionPerformed(ActionEvent event) {

		SpssFrame frame = getFrame((Container) event.getSource());

		if (frame instanceof DataFrame) {

			DataView dataView = ((DataFrame) frame).getDataView();

			// Committing first keeps an in-progress cell edit from being left behind in the view
			// being switched away from.
			dataView.commitEdit();

			// cycle to the next view
			switch (dataView.getActiveView()) {
			case 0:
				dataView.setActiveView(1);
				break;
			case 1:
				dataView.setActiveView(2);
				break;
			case 2:
				dataView.setActiveView(0);
				break;
			// Any unexpected value, for example -1, restarts the cycle at view 1.
			default:
				dataView.setActiveView(1);
				break;
			}

			MilestoneMgr.addMilestoneForAllUser(null, getActionId(), "UIWithoutMilestone");
		}
	}
}
