package com.qualara.java_client.ui.controlbar;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.doc_types.SpssFrame;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JPopupMenu;

/**
 * Popup menu that appears on right-click register it to handle toolbar popup menu
 */
public class ToolbarContextMenu extends JPopupMenu {

	public ToolbarContextMenu(SpssFrame frame) {
		for (ToolbarObject toolbarObj : frame.getToolbarPrefCache()) {
			// showing menu item only if toolbar has some toolbar items.
			if (toolbarObj.getToolbarItems().size() > 0) {
				// only show toolbars that apply to the doc type
				if (toolbarObj.getDocTypes().contains(frame.docType())) {
					JCheckBoxMenuItem checkBoxMenuItem = new JCheckBoxMenuItem(new ToolbarMenuAction(toolbarObj));
					// The check state shows the cached visibility when the menu is built; the menu
					// is created fresh on every right click.
					checkBoxMenuItem.setSelected(toolbarObj.isVisible());
					add(checkBoxMenuItem);
				}
			}
		}
		// The student and reader editions leave out the customize entry and its separator.
		if (VersionInfo.isStudentVersion() == false && VersionInfo.isSmartReader() == false) {
			addSeparator();
			add(ActionCatalog.getActionCatalog().getSpssAction("view_customize_toolbar").getMenuItem()); //$NON-NLS-1$
		}
	}
}
