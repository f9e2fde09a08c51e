/*
 * Builds the right-click popup for the output viewer, either for empty panel space or for one
 * viewer item, by fetching actions from the action catalog by key. Each helper binds the action to
 * the item (or to none) and computes its enabled state from the top-level window that hosts the
 * item or panel. It then appends the action to the popup or a submenu, and skips it when no such
 * window exists (header items excepted). Which entries appear depends on the application type, the
 * smart reader and student version flags, the operating system and the item's component type.
 */
package com.qualara.java_client.ui.doc_types.output;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.actions.output.EditContentAction;
import com.qualara.java_client.ui.doc_types.actions.output.ItemCopyAsAction;
import com.qualara.java_client.ui.doc_types.actions.output.OutputContextMenuAction;
import com.qualara.shared.core_tools.format.CommonState;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.Container;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;

/**
 * Context menu for output viewer items and the output panel.
 *
 */

public class OutputContextMenu extends JPopupMenu
{
	/**
	 * Adds an item-bound context action. A header item that is not yet inside a window takes its
	 * enabled state from the frame manager's last active frame. Any other item without an
	 * ITopWindow ancestor gets no entry. The action is added only when showMenu() allows it and
	 * the target is a popup or JMenu; other targets are ignored.
	 */
	private void addMenuItem(JComponent iComp, ViewerItem iItem, String iMenuKey)
	{
		OutputContextMenuAction action =
			(OutputContextMenuAction)ActionCatalog.getActionCatalog().getSpssAction(iMenuKey);

		// setItem runs before the window check, so the action stays bound to this item even when
		// the method returns without adding it.
		action.setItem(iItem);		

		ITopWindow wnd = null;

		Container topLevel = iItem.getTopLevelAncestor();

        if ((topLevel ==null) && (iItem instanceof HeaderViewerItem)) {
            action.setEnabled(action.getMenuItemEnableStatus(SpssFrameMgr.getSpssFrameMgr().getLastActiveFrame()));
        }
        else if (topLevel instanceof ITopWindow)
        {
		    wnd = (ITopWindow)topLevel;
		    action.setEnabled(action.getMenuItemEnableStatus(wnd));
        }
		else
		{
			return;
		}
		if (iComp instanceof JPopupMenu && action.showMenu())
			((JPopupMenu)iComp).add(action);
		else if (iComp instanceof JMenu && action.showMenu())
			((JMenu)iComp).add(action);
	}

	/**
	 * Same enabling and showMenu rules as the item overload of addMenuItem, but for edit-content
	 * actions, with no header fallback and no setItem call; an item outside an ITopWindow
	 * contributes nothing.
	 */
	private void addEditObjectMenuItem(JComponent iComp, String iMenuKey, ViewerItem iItem)
	{
		EditContentAction action =
			(EditContentAction)ActionCatalog.getActionCatalog().getSpssAction(iMenuKey);

		ITopWindow wnd = null;

		Container topLevel = iItem.getTopLevelAncestor();

		if (topLevel == null || !(topLevel instanceof ITopWindow))
			return;

		wnd = (ITopWindow)topLevel;

		action.setEnabled(action.getMenuItemEnableStatus(wnd));

		if (iComp instanceof JPopupMenu && action.showMenu())
			((JPopupMenu)iComp).add(action);
		else if (iComp instanceof JMenu && action.showMenu())
			((JMenu)iComp).add(action);
	}

	/**
	 * Adds one entry of the copy-as submenu under the same window and showMenu checks; the catalog
	 * key must map to an ItemCopyAsAction or the cast throws ClassCastException.
	 */
	private void addObjectMenuItem(JComponent iComp, String iMenuKey, ViewerItem iItem)
	{
		ItemCopyAsAction action =
			(ItemCopyAsAction)ActionCatalog.getActionCatalog().getSpssAction(iMenuKey);

		ITopWindow wnd = null;

		Container topLevel = iItem.getTopLevelAncestor();

		if (topLevel == null || !(topLevel instanceof ITopWindow))
			return;

		wnd = (ITopWindow)topLevel;

		action.setEnabled(action.getMenuItemEnableStatus(wnd));

		if (iComp instanceof JPopupMenu && action.showMenu())
			((JPopupMenu)iComp).add(action);
		else if (iComp instanceof JMenu && action.showMenu())
			((JMenu)iComp).add(action);
	}

	/**
	 * Panel-level overload for a menu opened on empty space: the action's item is cleared, it is
	 * enabled from the panel's window, and it is added without consulting showMenu, unlike the
	 * item overloads.
	 */
	private void addMenuItem(JComponent iComp, JPanel iSrcCompParent, String iMenuKey)
	{
		OutputContextMenuAction action =
			(OutputContextMenuAction)ActionCatalog.getActionCatalog().getSpssAction(iMenuKey);

		action.setItem(null); // Viewer item is not available, we're not popping up on an item.

		Container topLevel = iSrcCompParent.getTopLevelAncestor();

		if (!(topLevel instanceof ITopWindow))
			return;

		action.setEnabled(action.getMenuItemEnableStatus((ITopWindow)topLevel));
		
		if (iComp instanceof JPopupMenu)
			((JPopupMenu)iComp).add(action);
		else if (iComp instanceof JMenu)
			((JMenu)iComp).add(action);
	}

    /**
     * iStats and iModeler are 0/1 flags; in Statistics iStats is 1 and iModeler 0, so designate
     * window is always added and modify and export are added unless running as smart reader.
     */
    public OutputContextMenu(JPanel iSrcCompParent)
    {
    	int iStats = (CommonState.getApplicationType() == CommonState.AppType.STATISTICS ? 1 : 0);
    	int iModeler = (CommonState.getApplicationType() == CommonState.AppType.MODELERCLOUD ? 1 : 0);

        addMenuItem(this, iSrcCompParent, "context_output_cut");
        addMenuItem(this, iSrcCompParent, "context_output_copy");
        addMenuItem(this, iSrcCompParent, "context_output_copy_special");
        addMenuItem(this, iSrcCompParent, "context_output_paster_after");
        addSeparator();
        addMenuItem(this, iSrcCompParent, "context_output_select_last_output");

        if ( iStats == 1 )
			addMenuItem(this, iSrcCompParent, "context_output_designate_window");
		// Menu items below will not be built for smart reader.
		if (!VersionInfo.isSmartReader())
		{
			// This action is not used in ModelerCloud.
			if (iStats == 1)
				addMenuItem(this, iSrcCompParent, "context_output_modify");
			// If the export command is used in ModelerCloud, disable it.
			if (iModeler == 0)
			{
				addMenuItem(this, iSrcCompParent, "context_output_export");
			}
		}
    }

    /**
     * iDocType 1 gives the output-document layout with OMS copy, modify/export and promote/demote;
     * any other value gives the per-item layout with edit, table display and section entries.
     */
    public OutputContextMenu(ViewerItem iItem, int iDocType)
    {
    	int iStats = (CommonState.getApplicationType() == CommonState.AppType.STATISTICS ? 1 : 0);
    	int iModeler = (CommonState.getApplicationType() == CommonState.AppType.MODELERCLOUD ? 1 : 0);

    	//common operations to all type of documents
        addMenuItem(this, iItem, "context_output_cut");
        addMenuItem(this, iItem, "context_output_copy");
        SpssAction copyAction = ActionCatalog.getActionCatalog().getSpssAction("context_output_copy_as");
        // The copy-as submenu is built every time but only added in the chart or ltable branches
        // below; otherwise the single copy-special entry replaces it.
        JMenu copyMenu = new JMenu(copyAction);        
        // Charts get image and mgo copies on Windows and Mac, plus EMF on Windows only; ltable
        // items get all four formats, but only on Windows.
        if ((iItem.getComponentType() == (ViewerDocument.ComponentType.chart)) &&
        		((OSInfo.getOSType() == OSInfo.OSType.WIN) || (OSInfo.getOSType() == OSInfo.OSType.MAC)))
        {
        	this.add(copyMenu);

        	addObjectMenuItem(copyMenu, "context_output_copy_as_image", iItem);
        	addObjectMenuItem(copyMenu, "context_output_copy_as_mgo", iItem);
        	if (OSInfo.getOSType() == OSInfo.OSType.WIN)
        		addObjectMenuItem(copyMenu, "context_output_copy_as_emf", iItem);
        }
        else if ((iItem.getComponentType() == (ViewerDocument.ComponentType.ltable)) &&
        		(OSInfo.getOSType() == OSInfo.OSType.WIN))
        {
        	this.add(copyMenu);

        	addObjectMenuItem(copyMenu, "context_output_copy_as_biff", iItem);
        	addObjectMenuItem(copyMenu, "context_output_copy_as_text", iItem);
        	addObjectMenuItem(copyMenu, "context_output_copy_as_image", iItem);
        	addObjectMenuItem(copyMenu, "context_output_copy_as_emf", iItem);
        }
        else
        {
        	addMenuItem(this, iItem, "context_output_copy_special");
        }

        addMenuItem(this, iItem, "context_output_paster_after");

        // Student and smart reader builds skip this separator and the autoscript entry.
        if ( !(VersionInfo.isStudentVersion() || VersionInfo.isSmartReader()) ) {
        	addSeparator();
        	if ( iStats == 1 )
        		addMenuItem(this, iItem, "context_output_create_autoscript");
        }

        // Document type 1 is the output document; any other type gets the item menu below.
        if (iDocType == 1)
        {
        		if ( !(VersionInfo.isStudentVersion() || VersionInfo.isSmartReader()) ) {
        			if (iStats == 1)
        			{
        				addSeparator();
        				addMenuItem(this, iItem, "context_output_copy_oms_command");
        				addMenuItem(this, iItem, "context_output_copy_oms_table");
        				addMenuItem(this, iItem, "context_output_copy_oms_label");
        			}
        		}

        		// Menu items below will not be built for smart reader.
       			if (!VersionInfo.isSmartReader())
        		{
        			addSeparator();
        			if (iStats == 1)
        				addMenuItem(this, iItem, "context_output_modify");
        			if (iModeler == 0)
        				addMenuItem(this, iItem, "context_output_export");
        		}

        		addSeparator();
        		addMenuItem(this, iItem, "context_output_promote");
        		addMenuItem(this, iItem, "context_output_demote");
        }
        else
        {
        		// Menu items below will not be built for smart reader.
        		if (!VersionInfo.isSmartReader())
        		{
        			if (iStats == 1)
        				addMenuItem(this, iItem, "context_output_modify");
        			if (iModeler == 0)
        				addMenuItem(this, iItem, "context_output_export");
        		}
        		// A smart reader still gets edit entries for table, ltable and model items; other
        		// builds get them for every item type.
        		if ((!VersionInfo.isSmartReader()) ||
        			(iItem.getComponentType() == ViewerDocument.ComponentType.table) ||
        			(iItem.getComponentType() == ViewerDocument.ComponentType.ltable) ||
        			(iItem.getComponentType() == ViewerDocument.ComponentType.model))
        		{
        			addSeparator();
        			// Text-like components get an edit submenu (in place or in a separate window);
        			// other non-generic items get one edit entry directly on the popup.
        			if ((iItem.getComponentType() == ViewerDocument.ComponentType.header) ||
        				(iItem.getComponentType() == ViewerDocument.ComponentType.log) ||
        				(iItem.getComponentType() == ViewerDocument.ComponentType.notes) ||
         				(iItem.getComponentType() == ViewerDocument.ComponentType.pageTitle) ||
						(iItem.getComponentType() == ViewerDocument.ComponentType.text) ||
        				(iItem.getComponentType() == ViewerDocument.ComponentType.title) ||
        				(iItem.getComponentType() == ViewerDocument.ComponentType.warning))
        			{
        				SpssAction editContentAction = ActionCatalog.getActionCatalog().getSpssAction("edit_content");
        				JMenu editContentMenu = new JMenu(editContentAction);
        				this.add(editContentMenu);
        				addEditObjectMenuItem(editContentMenu, "edit_content_edit_inplace", iItem);
                        if ( !(iItem.getComponentType() == ViewerDocument.ComponentType.generic) )
                            addEditObjectMenuItem(editContentMenu, "edit_content_open_separate", iItem);
        			}
        			else if (!(iItem.getComponentType() == ViewerDocument.ComponentType.generic))
        				addEditObjectMenuItem(this, "edit_content_edit", iItem);
        		}

        		// The options listed below will not be available for smart reader.
        		if (!VersionInfo.isSmartReader() && (iItem.getComponentType() == ViewerDocument.ComponentType.table))
        		{
                addSeparator();
    			addMenuItem(this, iItem, "context_set_rows_display");
    			// The filter entry is a check box, so its enabled and checked states are read from
    			// the action with a null window rather than through addMenuItem.
    			OutputContextMenuAction viewerMenuItem =
    				(OutputContextMenuAction)ActionCatalog.getActionCatalog().getSpssAction("context_output_filter_table");
    			viewerMenuItem.setItem(iItem);
    			viewerMenuItem.setEnabled(viewerMenuItem.getMenuItemEnableStatus(null));
    			JCheckBoxMenuItem menuItem = new JCheckBoxMenuItem(viewerMenuItem);
    			menuItem.setState(viewerMenuItem.getMenuItemCheckStatus(null));
                this.add(menuItem);
    			SpssAction sectionAction = ActionCatalog.getActionCatalog().getSpssAction("context_output_section");
    			JMenu sectionMenu = new JMenu(sectionAction);
    			// The section submenu's action is enabled from the item's window only when one
    			// exists; otherwise its enabled state is left untouched.
    			Container topLevel = iItem.getTopLevelAncestor();
    			if (topLevel instanceof ITopWindow) {
    				sectionAction.setEnabled(sectionAction.getMenuItemEnableStatus((ITopWindow)topLevel));
    			}
    			this.add(sectionMenu);
    			addMenuItem(sectionMenu, iItem, "context_output_first");
    			addMenuItem(sectionMenu, iItem, "context_output_previous");
    			addMenuItem(sectionMenu, iItem, "context_output_next");
    			addMenuItem(sectionMenu, iItem, "context_output_last");
        		}
        }
    }

    /**
     * Overrides JPopupMenu.addSeparator to add a plain JSeparator, so every separator in both
     * constructors goes through here.
     */
    public void addSeparator()
    {
        JComponent sep = new JSeparator();
        add(sep);
    }

    /**
     * Walks up the parent chain and returns the nearest ViewerPanel ancestor, or null when the
     * chain ends without one.
     */
    private ViewerPanel getParentViewerPanel(JComponent iComp)
	{
		Container retVal;

		for (retVal = iComp.getParent(); retVal != null; retVal = retVal.getParent())
		{
			if (retVal instanceof ViewerPanel)
				break;
		}

		return((ViewerPanel)retVal);
	}
}
