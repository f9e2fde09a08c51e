package com.qualara.java_client.ui.doc_types.output;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.actions.output.EditContentAction;
import com.qualara.java_client.ui.doc_types.actions.output.OutputContextMenuAction;
import com.qualara.shared.core_tools.format.CommonState;

import java.awt.Container;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;

/**
 * A class that creates all the context menu items for items and the node in the viewer outline tree.
 */
public class OutputContextMenu extends JPopupMenu {

	/**
	 * Constructor
	 * This constructor works on OutputPanes only.
	 * Actions are added to the menu when the panel's top level ancestor is an ITopWindow.
	 * @param panePanel the pane panel we are constructing menu items for.
	 */
	public OutputContextMenu(JPanel panePanel) {
		// Modify and designate-window entries appear only in the statistics application.
		boolean isStats = (CommonState.getApplicationType()==CommonState.AppType.STATISTICS)?true:false;
		addMenuItem(this, panePanel, "context_output_cut");
		addMenuItem(this, panePanel, "context_output_copy");
		addMenuItem(this, panePanel, "context_output_copy_special");
		addMenuItem(this, panePanel, "context_output_paster_after");

		addSeparator();
		addMenuItem(this, panePanel, "context_output_select_last_output");
		if (isStats)
			addMenuItem(this, panePanel, "context_output_designate_window");

		// Smart Reader gets no modify or export entries.
		if (!VersionInfo.isSmartReader()) {
			if (isStats)
				addMenuItem(this, panePanel, "context_output_modify");
			addMenuItem(this, panePanel, "context_output_export");
		}
	}

	/**
	 * Constructor.
	 * Actions are added to the menu when the item's top level ancestor is an ITopWindow
	 * and the action reports that it should be shown.
	 * 
	 * @param item the item we are constructing menu items for
	 * @param outlineLevel the viewer outline tree level this item is at
	 */
	public OutputContextMenu(ViewerItem item, int outlineLevel) {
		// Entries for an item depend on edition, application type, outline level and component
		// type.
		boolean isStats = (CommonState.getApplicationType()==CommonState.AppType.STATISTICS)?true:false;
		addMenuItem(this, item, "context_output_cut");
		addMenuItem(this, item, "context_output_copy");
		addMenuItem(this, item, "context_output_copy_special");
		addMenuItem(this, item, "context_output_paster_after");
		if (!VersionInfo.isStudentVersion() && !VersionInfo.isSmartReader()) {
			addSeparator();
			if (isStats)
				addMenuItem(this, item, "context_output_create_autoscript");
		}
		// Top-level nodes in the outline get the OMS copy entries and promote/demote; deeper items
		// get edit and table entries instead.
		if (outlineLevel == 1) {
			if (!VersionInfo.isStudentVersion() && !VersionInfo.isSmartReader() && isStats) {
				addSeparator();
				addMenuItem(this, item, "context_output_copy_oms_command");
				addMenuItem(this, item, "context_output_copy_oms_table");
				addMenuItem(this, item, "context_output_copy_oms_label");
			}
			if (!VersionInfo.isSmartReader()) {
				addSeparator();
				if (isStats)
					addMenuItem(this, item, "context_output_modify");
				addMenuItem(this, item, "context_output_export");
			}
			addSeparator();
			addMenuItem(this, item, "context_output_promote");
			addMenuItem(this, item, "context_output_demote");
		}
		else {
			if (!VersionInfo.isSmartReader()) {
				if (isStats)
					addMenuItem(this, item, "context_output_modify");
				addMenuItem(this, item, "context_output_export");
			}
			// In Smart Reader only tables, ltables and models get the edit content submenu.
			boolean doesntNeedToEdit = VersionInfo.isSmartReader() && (ViewerDocument.ComponentType.table != item.getComponentType() &&
									ViewerDocument.ComponentType.ltable != item.getComponentType() && ViewerDocument.ComponentType.model != item.getComponentType());
			if (!doesntNeedToEdit ) {
				addSeparator();
				SpssAction spssAction = ActionCatalog.getActionCatalog().getSpssAction("edit_content");
				JMenu editContentMenu = new JMenu(spssAction);
				add(editContentMenu);
				// Charts, images, models and trees get only the open entry, and generic items get
				// no open entry.
				if (ViewerDocument.ComponentType.chart != item.getComponentType() && ViewerDocument.ComponentType.image != item.getComponentType() && ViewerDocument.ComponentType.model != item.getComponentType() && ViewerDocument.ComponentType.tree != item.getComponentType())
					addEditObjectMenuItem(editContentMenu, "edit_content_edit", item);
				if (ViewerDocument.ComponentType.generic != item.getComponentType())  {
					addEditObjectMenuItem(editContentMenu, "edit_content_open", item);
				}
			}
			boolean isTable = (!VersionInfo.isSmartReader() && ViewerDocument.ComponentType.table == item.getComponentType());
			if (isTable) {
				addSeparator();
                addMenuItem(this, item, "context_set_rows_display");
				// The filter action is shown as a check box whose state is read from the action
				// after it is bound to the item.
				OutputContextMenuAction a = (OutputContextMenuAction)ActionCatalog.getActionCatalog().getSpssAction(
						"context_output_filter_table");
				a.setItem(item);
				a.setEnabled(a.getMenuItemEnableStatus(null));
				JCheckBoxMenuItem mitem = new JCheckBoxMenuItem(a);
				mitem.setState(a.getMenuItemCheckStatus(null));
				add(mitem);
				SpssAction spAction = ActionCatalog.getActionCatalog().getSpssAction("context_output_section");
				JMenu selectSectionMenu = new JMenu(spAction);
				// The section submenu is enabled only when the item sits in an ITopWindow;
				// otherwise its enabled state is left as it was.
				Container c = item.getTopLevelAncestor();
				if (c instanceof ITopWindow) {
					spAction.setEnabled(spAction.getMenuItemEnableStatus((ITopWindow)c));
				}
				add(selectSectionMenu);
				addMenuItem(selectSectionMenu, item, "context_output_first");
				addMenuItem(selectSectionMenu, item, "context_output_previous");
				addMenuItem(selectSectionMenu, item, "context_output_next");
				addMenuItem(selectSectionMenu, item, "context_output_last");
			}
		}

	}

	/**
	 *
	 * @param menu - the menu to add the action to
	 * @param item - the item we are adding the action for
	 * @param actionName- the action name that should be added to the menu
	 */
	private void addMenuItem(JComponent menu, ViewerItem item, String actionName) {
		// Actions come from a shared catalog, so setting the item changes the action seen by every
		// menu that holds it.
		OutputContextMenuAction a = (OutputContextMenuAction)ActionCatalog.getActionCatalog().getSpssAction(actionName);
		a.setItem(item);
		// the item is expected to be displayed, 
		// so getting the top level ancestor (window aka JFrame)
		Container c = item.getTopLevelAncestor();
		// An action is added only when the item has an ITopWindow ancestor, and only when the
		// action asks to be shown.
		if ((c instanceof ITopWindow))
			a.setEnabled(a.getMenuItemEnableStatus((ITopWindow)c));
		else return;

		if (menu instanceof JPopupMenu) {
			if (a.showMenu())
				((JPopupMenu)menu).add(a);
		} else if (menu instanceof JMenu) {
			if (a.showMenu())
				((JMenu)menu).add(a);
		}

	}
	/**
	 *
	 * @param menu - the menu to add the action to
	 * @param actionName- the action name that should be added to the menu
	 * @param item - the item we are adding the action for
	 */
	private void addEditObjectMenuItem(JComponent menu, String actionName, ViewerItem item) {
		// Edit content actions are not bound to the item; they are enabled from the top window
		// only.
		EditContentAction a = (EditContentAction)ActionCatalog.getActionCatalog().getSpssAction(actionName);
		// the item is expected to be displayed,
		// so getting the top level ancestor (window aka JFrame)
		Container c = item.getTopLevelAncestor();
		if ((c instanceof ITopWindow)) {
			a.setEnabled(a.getMenuItemEnableStatus((ITopWindow)c));
		} else return;

		if (menu instanceof JPopupMenu) {
			if (a.showMenu())
				((JPopupMenu)menu).add(a);
		} else if (menu instanceof JMenu) {
			if (a.showMenu())
				((JMenu)menu).add(a);
		}

	}

	/**
	 *
	 * @param menu - the menu to add the action to
	 * @param panel - the panel whose top level ancestor is used to enable the action
	 * @param actionName - the action name that should be added to the menu
	 */
	private void addMenuItem(JComponent menu, JPanel panel, String actionName) {
		OutputContextMenuAction a = (OutputContextMenuAction)ActionCatalog.getActionCatalog().getSpssAction(actionName);
        // Pane-level entries have no item, and unlike the item form they are added without a
        // showMenu check.
        a.setItem(null);

		Container c = panel.getTopLevelAncestor();
		if (!(c instanceof ITopWindow))
			return;
		a.setEnabled(a.getMenuItemEnableStatus((ITopWindow)c));
		if (menu instanceof JPopupMenu) {
			((JPopupMenu)menu).add(a);
		} else if (menu instanceof JMenu) {
			((JMenu)menu).add(a);
		}
	}

	/**
	 * Add a separator to the popup.
	 */
	@Override
	public void addSeparator() {
		add(new JSeparator());
	}

   

    /**
     * Find the nearest ViewerPanel ancestor of the given component.
     * @return ViewerPanel, or null if there is none
     */
    private ViewerPanel getParentViewerPanel(final JComponent comp) {
	    // The search starts at the parent, so the component itself is never returned.
	    Container panel = comp.getParent();
    	while (panel != null) {
    		if (panel instanceof ViewerPanel)
    			return (ViewerPanel)panel;

    		panel = panel.getParent();
    	}
		return null;
    }

	
	
}
