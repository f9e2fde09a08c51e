/*
 * Context-menu action on output items that opens the curated help configuration popup for a
 * focused light pivot table. The enable check needs a non-empty output language locale and a
 * focused item that is both of the ltable component type and a LightTableViewerItem. It then
 * defers to the curated help utility on that item's pivot table. When fired, the action reads the
 * show-curated-help user preference. If that is off it shows an error dialog and stops; otherwise
 * it repeats the focus checks and opens the popup.
 */
package com.qualara.java_client.ui.doc_types.actions.output;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.curatedhelp.v2.CuratedHelpUtils;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.output.LightTableViewerItem;
import com.qualara.java_client.ui.doc_types.output.ViewerItem;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.ResourceBundle;
import java.util.prefs.Preferences;

import javax.swing.JFrame;

import org.apache.commons.lang3.StringUtils;

//-------------------------------------------------------------------------------------------------
// This is a standard output context menu item select action.
//-------------------------------------------------------------------------------------------------
public class CuratedHelpAuthToolAction extends OutputContextMenuAction {

	/**
	 * Compared case-insensitively with the stored preference and also used as its default, so a
	 * missing preference counts as enabled.
	 */
	private static final String YES = "Yes";

	public CuratedHelpAuthToolAction() {
		this("context_output_curated_authoring_tool_help");
	}

	public CuratedHelpAuthToolAction(String keyValue) {
		super(keyValue);
	}

	// -------------------------------------------------------------------------
	// Extends SpssAction
	// -------------------------------------------------------------------------

	public boolean getMenuItemEnableStatus(ITopWindow currentWindow) {
		// A null locale, or one whose string form is empty, disables the item before any window is
		// inspected.
		if (UIToolResUtil.getOLangLocale() == null
				|| StringUtils.isEmpty(UIToolResUtil.getOLangLocale().toString())) {
			return false;
		} else if (currentWindow.getViewerPanel() != null) {
			ViewerItem focusedViewerItem = currentWindow.getViewerDocument().getFocusedViewerItem();
			if (null != focusedViewerItem
					&& IHierarchyViewerDocument.ComponentType.ltable == focusedViewerItem.getComponentType()
					&& focusedViewerItem instanceof LightTableViewerItem) {
				// Any exception from the utility call is printed, and the method then falls
				// through to return false.
				try {
					return CuratedHelpUtils
							.enableCuratedHelpMenuItemEnableStatus(((LightTableViewerItem) focusedViewerItem)
									.getCoreItem().getLightPivotTable());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		return false;
	}

	// -------------------------------------------------------------------------
	// Implements ActionListener
	// -------------------------------------------------------------------------
	public void actionPerformed(ActionEvent e) {

		// check the user preference for showing curated help
		boolean showCuratedHelp = true;
		if (null != PrefsMgr.getPrefsMgr() && null != PrefsMgr.getPrefsMgr().getUIUserPrefs()
				&& null != PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options")) {
			Preferences options = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options");
			if (null != options.node("output_labels")) {
				Preferences outputLabelsNode = options.node("output_labels");
				if (null != outputLabelsNode) {
					// A stored value of yes in any letter case, or no stored value, keeps curated
					// help on; anything else, such as No, turns it off.
					showCuratedHelp = (YES.equalsIgnoreCase(outputLabelsNode.get("show_curated_help_pivot_table", YES)) ? true : false);
				}
			}
		}
		
		if (!showCuratedHelp) {
			ResourceBundle rb = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(),
					ResUtil.getLocale());
			// The error dialog has no parent frame, so it is not tied to the viewer window.
			SpssAlertOptionPane.showErrorMessageDialog((JFrame) null, 
					rb.getString("IDS_CURATED_HELP_CURATED_HELP_NOT_ENABLE"),
					VersionInfo.getAppVersionString());
			
			return;
		}

		// The top window is found from the event source. The same ltable and LightTableViewerItem
		// checks as the enable test guard the popup, but the utility check is not repeated here.
		ITopWindow currentWindow = getTopWindow((Component) e.getSource());
		if (currentWindow.getViewerPanel() != null) {
			ViewerItem focusedViewerItem = currentWindow.getViewerDocument().getFocusedViewerItem();
			if (focusedViewerItem != null && null != focusedViewerItem
					&& focusedViewerItem instanceof LightTableViewerItem
					&& IHierarchyViewerDocument.ComponentType.ltable == focusedViewerItem.getComponentType()) {
				((LightTableViewerItem) focusedViewerItem).displayConfigureCuratedHelpPopup();
			}
		}
	}
}
