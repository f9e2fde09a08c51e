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

/** The context menu for the Output viewer, which is activated by right-clicking inside the Output panel. */
public class OutputContextMenu extends JPopupMenu
{

    /**
     * Create the context menu for the Output viewer, which is activated by
     * right-clicking inside the Output panel. This is the default
     * context menu when it's not on any specific viewer item.
     * @param outputPanel The Output panel associated with this context menu.
     */
    public OutputContextMenu(JPanel outputPanel) {
      // Both flags are read once per menu build, so the choice between Statistics-only and Modeler
      // Cloud-only entries is fixed while this menu exists.
      boolean isSPSSApp = CommonState.getApplicationType() == CommonState.AppType.STATISTICS;
      boolean isMCApp = CommonState.getApplicationType() == CommonState.AppType.MODELERCLOUD;

      // Cut...
      addMenuItem(this, outputPanel, "context_output_cut");
      // Copy...
      addMenuItem(this, outputPanel, "context_output_copy");
      // Copy Special...
      addMenuItem(this, outputPanel, "context_output_copy_special");

      // Paste After...
      addMenuItem(this, outputPanel, "context_output_paster_after");
      // Check for separator.
      addSeparator();
      // Select Last Output...
      addMenuItem(this, outputPanel, "context_output_select_last_output");
      // Designate Window is offered only in the Statistics application; in other application types
      // this entry is never added.
      if (isSPSSApp) {
        // Designate Window...
        addMenuItem(this, outputPanel, "context_output_designate_window");
      }

      /**
       * Do not show following menu items if Smart Reader.
       */
      if (!VersionInfo.isSmartReader()) {
    	// Modify Items needs both a non Smart Reader build and the Statistics application.
    	if (isSPSSApp) {
          // Modify Items...
          addMenuItem(this, outputPanel, "context_output_modify");
    	}
        // Export Outputs...
    	
		if (!isMCApp) {
			// Export is left out in Modeler Cloud but kept in every other application type,
			// including ones that are not Statistics.
			addMenuItem(this, outputPanel, "context_output_export");
		}
      }
    }

    /**
     * Create the context menu for the Output viewer, which is activated by
     * right-clicking inside the Output panel.
     * @param viewerItem The clicked selected ViewerItem
     * @param nSel  > 0
     */
    public OutputContextMenu(ViewerItem viewerItem, int nSel) {
      // The application type is read again here because this constructor does not share state with
      // the panel-level constructor.
      boolean isSPSSApp = CommonState.getApplicationType() == CommonState.AppType.STATISTICS;
      boolean isMCApp = CommonState.getApplicationType() == CommonState.AppType.MODELERCLOUD;

      // Cut
      addMenuItem(this, viewerItem, "context_output_cut");
      // Copy
      addMenuItem(this, viewerItem, "context_output_copy");
      // Copy As - Conditional, only exist when the selected item is Chart/ltable.
      JMenu copyAsMenu = null;
      // The Copy As submenu and its action are always looked up, but the submenu is attached only
      // in the chart and ltable branches below; otherwise Copy Special takes its place.
      SpssAction copyAsAction = 
          ActionCatalog.getActionCatalog().getSpssAction("context_output_copy_as");
      copyAsMenu = new JMenu(copyAsAction);
      // Charts get Copy As only on Windows or Mac; on other platforms the chart falls through to
      // Copy Special.
      if (ViewerDocument.ComponentType.chart == viewerItem.getComponentType() &&
          (   OSInfo.getOSType() == OSInfo.OSType.WIN
           || OSInfo.getOSType() == OSInfo.OSType.MAC )  ) {
        this.add(copyAsMenu);
        // Image
        addObjectMenuItem(copyAsMenu, "context_output_copy_as_image", viewerItem);
        // MGO
        addObjectMenuItem(copyAsMenu, "context_output_copy_as_mgo", viewerItem);
        // EMF is offered for charts only on Windows, while Image and MGO are offered on both
        // Windows and Mac.
        if (OSInfo.getOSType() == OSInfo.OSType.WIN)
            // EMF
            addObjectMenuItem(copyAsMenu, "context_output_copy_as_emf", viewerItem);
      } else if (ViewerDocument.ComponentType.ltable == viewerItem.getComponentType() &&
                 OSInfo.getOSType() == OSInfo.OSType.WIN) {
        // For ltable items Copy As is Windows-only and lists Excel, text, image and EMF; on Mac an
        // ltable gets Copy Special instead.
        this.add(copyAsMenu);
        // Excel
        addObjectMenuItem(copyAsMenu, "context_output_copy_as_biff", viewerItem);
        // TEXT
        addObjectMenuItem(copyAsMenu, "context_output_copy_as_text", viewerItem);
        // Image
        addObjectMenuItem(copyAsMenu, "context_output_copy_as_image", viewerItem);
        // EMF
        addObjectMenuItem(copyAsMenu, "context_output_copy_as_emf", viewerItem);
      } else {
        // Copy Special...
        addMenuItem(this, viewerItem, "context_output_copy_special");
      }
      // Paste after
      addMenuItem(this, viewerItem, "context_output_paster_after");

      // Do not show the following items in student version
      if (!VersionInfo.isStudentVersion() && !VersionInfo.isSmartReader()) {
        // Check for separator.
        addSeparator();

        // Create Autoscript
        if (isSPSSApp) {
            // The separator above is added even outside Statistics, so a non-Statistics full build
            // shows a separator with no Autoscript entry after it.
            addMenuItem(this, viewerItem, "context_output_create_autoscript");
        }
      }

      // It isn't Select Last Output (Log no selection)
      if (nSel == 1) {
        // The OMS identifier entries need a single selection, a full non-student, non Smart Reader
        // build, and the Statistics application.
        if ( !VersionInfo.isStudentVersion()
              && !VersionInfo.isSmartReader()
              && isSPSSApp) {
        	// This separator is added only when the OMS entries follow, so it does not double up
        	// with the one added before Modify and Export.
        	addSeparator();
          // Copy Command Syntax
          addMenuItem(this, viewerItem, "context_output_copy_oms_command");
          // Copy Table Identifier
          addMenuItem(this, viewerItem, "context_output_copy_oms_table");
          // Copy Column/Row Label Identifiers
          addMenuItem(this, viewerItem, "context_output_copy_oms_label");
        }

        // Do not show following menu items if Smart Reader.
        if (!VersionInfo.isSmartReader()) {
          // In Modeler Cloud outside Statistics this separator can end up with no entries under
          // it, since both Modify and Export are skipped.
          addSeparator();
          if (isSPSSApp) {
            // Modify Items...
            addMenuItem(this, viewerItem, "context_output_modify");
          }
          // Export Outputs...
          
  		if (!isMCApp) {
  			addMenuItem(this, viewerItem, "context_output_export");
  		}
        }

        // Check for separator.
        addSeparator();
        // Promote One Level
        addMenuItem(this, viewerItem, "context_output_promote");
        // Demote One Level
        addMenuItem(this, viewerItem, "context_output_demote");
      } else {
    	  
        // This is the branch for nSel other than 1; here Modify and Export come without a leading
        // separator, unlike in the single-selection branch.
        if (!VersionInfo.isSmartReader()) {
          if (isSPSSApp) {
        // Modify Object...
            addMenuItem(this, viewerItem, "context_output_modify");
          }
          // Export Objects...
          if (!isMCApp) {
        	  addMenuItem(this, viewerItem, "context_output_export");  
          }
        }

        // item_ok is false only in Smart Reader for item types other than table, ltable and model;
        // in every full build it is true for all types.
        boolean item_ok = VersionInfo.isSmartReader() && ViewerDocument.ComponentType.table != viewerItem.getComponentType() &&
            ViewerDocument.ComponentType.ltable != viewerItem.getComponentType() && ViewerDocument.ComponentType.model != viewerItem.getComponentType()
            ? false
            : true;

        // The Object Properties submenu is always added when item_ok holds, even if neither Edit
        // nor Open ends up inside it; for example, a generic chart-like item gets neither.
        if (item_ok == true) {
          //  Object Properties
          addSeparator();
          // The edit_content action labels the submenu; the actual Edit and Open entries come from
          // separate EditContentAction instances.
          SpssAction designAction = ActionCatalog.getActionCatalog().getSpssAction("edit_content");
          JMenu designMenu = new JMenu(designAction);
          this.add(designMenu);
          // In-place Edit is left out for chart, image, model and tree items, which only get Open.
          if(ViewerDocument.ComponentType.chart != viewerItem.getComponentType() &&
                ViewerDocument.ComponentType.image != viewerItem.getComponentType() &&
                ViewerDocument.ComponentType.model != viewerItem.getComponentType() &&
                ViewerDocument.ComponentType.tree != viewerItem.getComponentType() ) {
        		  addEditObjectMenuItem(designMenu, "edit_content_edit", viewerItem);
          }

          // Open is offered for every type except generic, so a generic item can only get Edit.
          if(ViewerDocument.ComponentType.generic != viewerItem.getComponentType()) {
        	  addEditObjectMenuItem(designMenu, "edit_content_open", viewerItem);
          }
        }

        // Row-display, filter and navigation entries apply only to table items and never in Smart
        // Reader.
        if (!VersionInfo.isSmartReader() && ViewerDocument.ComponentType.table == viewerItem.getComponentType()) {
          // Only show these on pivot table object.
          // Check for separator.
          addSeparator();
          // Set Number of Rows to Display...
          addMenuItem(this, viewerItem, "context_set_rows_display");

          // Enable/Disable Table Filter
          OutputContextMenuAction actionFilterTable = (OutputContextMenuAction)ActionCatalog.getActionCatalog().getSpssAction("context_output_filter_table");
          // The shared catalog action must be bound to this item before its enable and check state
          // are asked for, or both would reflect the item used in an earlier build.
          actionFilterTable.setItem(viewerItem);
          // Null is passed where the other actions get the top window, so the filter action works
          // out its state from the bound item alone.
          actionFilterTable.setEnabled(actionFilterTable.getMenuItemEnableStatus(null));
          JCheckBoxMenuItem jCheckbox = new JCheckBoxMenuItem(actionFilterTable);
          // The check box state is copied from the action once at build time and is not kept in
          // sync after the menu is shown.
          jCheckbox.setState(actionFilterTable.getMenuItemCheckStatus(null));
          this.add(jCheckbox);

          // Navigation Menu
          SpssAction navigateAction = ActionCatalog.getActionCatalog().getSpssAction("context_output_section");
          // The navigation submenu is built from the action's current state, which is updated
          // below only when the item sits in a top window.
          JMenu navigateMenu = new JMenu(navigateAction);
          // check action handler
          Container contH = viewerItem.getTopLevelAncestor();
          // If the item is not inside a top window, the navigation action keeps whatever enabled
          // state it had before.
          if (contH instanceof ITopWindow) {
            navigateAction.setEnabled(navigateAction.getMenuItemEnableStatus((ITopWindow)contH));
          }
          this.add(navigateMenu);

          // First, previous, next and last each go through addMenuItem, so each one may be dropped
          // if its own action hides itself.
          addMenuItem(navigateMenu, viewerItem, "context_output_first");
          addMenuItem(navigateMenu, viewerItem, "context_output_previous");
          addMenuItem(navigateMenu, viewerItem, "context_output_next");
          addMenuItem(navigateMenu, viewerItem, "context_output_last");
        }
      }
    }

    /**
     * Add menuitem to JPopupMenu or JMenu.
     * @param com   component the item will be added
     * @param viewerItem  the viewer item the action applies to
     * @param actionId  string of the action id
     */
    private void addMenuItem(JComponent com, ViewerItem viewerItem, String actionId) {
      // Actions come from a shared catalog, so the setItem and setEnabled calls below change the
      // same instance used by any other menu that holds it.
      OutputContextMenuAction action = (OutputContextMenuAction)ActionCatalog.getActionCatalog().getSpssAction(actionId);
      action.setItem(viewerItem);
      Container contH = viewerItem.getTopLevelAncestor();
      // A header item with no top-level ancestor is not yet in a window, so its state is judged
      // against the last active frame instead.
      if (contH == null && viewerItem instanceof HeaderViewerItem) {
          SpssFrameMgr frameMgr = SpssFrameMgr.getSpssFrameMgr();
          action.setEnabled(action.getMenuItemEnableStatus(frameMgr.getLastActiveFrame()));
      } else {
        // Any other item outside a top window is skipped entirely, with no entry added, even
        // though setItem has already rebound the action.
        if (!(contH instanceof ITopWindow))
          return;
        action.setEnabled(action.getMenuItemEnableStatus((ITopWindow)contH));
      }
      // The action is added only if it asks to be shown; a component that is neither a popup menu
      // nor a JMenu gets nothing.
      if (com instanceof JPopupMenu && action.showMenu()) {
          ((JPopupMenu)com).add(action);
      } else if (com instanceof JMenu && action.showMenu()) {
          ((JMenu)com).add(action);
      }
    }

    /**
     * Add menuitem to JPopupMenu or JMenu.
     * @param com   component the item will be added
     * @param actionId  string of the action id
     */
    private void addEditObjectMenuItem(JComponent com, String actionId, ViewerItem viewerItem) {
      // Unlike addMenuItem, the edit action is not bound to the viewer item; only its enabled
      // state is refreshed from the top window.
      EditContentAction editAction = (EditContentAction)ActionCatalog.getActionCatalog().getSpssAction(actionId);
      Container contH = viewerItem.getTopLevelAncestor();
      // Nothing is added when the item is not inside a top window.
      if (!(contH instanceof ITopWindow))
        return;
      editAction.setEnabled(editAction.getMenuItemEnableStatus((ITopWindow)contH));
      if (com instanceof JPopupMenu && editAction.showMenu()) {
          ((JPopupMenu)com).add(editAction);
      } else if (com instanceof JMenu && editAction.showMenu()) {
          ((JMenu)com).add(editAction);
      }

    }

    /**
     * Adds one Copy As format entry; it is skipped when the item is not inside a top window or
     * when the action asks to be hidden.
     */
    private void addObjectMenuItem(JComponent com, String actionId, ViewerItem viewerItem) {
      // The format action is not bound to the item; its state comes only from the top window.
      ItemCopyAsAction copyAs = (ItemCopyAsAction)ActionCatalog.getActionCatalog().getSpssAction(actionId);
      Container contH = viewerItem.getTopLevelAncestor();
      if (!(contH instanceof ITopWindow))
        return;
      copyAs.setEnabled(copyAs.getMenuItemEnableStatus((ITopWindow)contH));
      if (com instanceof JPopupMenu && copyAs.showMenu() ) {
          ((JPopupMenu)com).add(copyAs);
      } else if (com instanceof JMenu && copyAs.showMenu() ) {
          ((JMenu)com).add(copyAs);
      }
    }

    /**
     * Add menuitem to JPopupMenu or JMenu.
     * @param com   component the item will be added
     * @param actionId  string of the action id
     */
    private void addMenuItem(JComponent com, JPanel outputPanel, String actionId) {
      // The panel-level menu has no item, so the action's item is cleared to null before its state
      // is worked out.
      OutputContextMenuAction action = (OutputContextMenuAction)ActionCatalog.getActionCatalog().getSpssAction(actionId);
      // Clearing the item drops any binding left over from an earlier item menu that used the same
      // catalog action.
      action.setItem(null);
      Container contH = outputPanel.getTopLevelAncestor();
      // A panel outside a top window adds nothing.
      if (!(contH instanceof ITopWindow))
        return;
      action.setEnabled(action.getMenuItemEnableStatus((ITopWindow)contH));

      // Unlike the item variant, showMenu is not checked, so every panel-level action that gets
      // this far is added.
      if (com instanceof JPopupMenu) {
          ((JPopupMenu)com).add(action);
      } else if (com instanceof JMenu) {
          ((JMenu)com).add(action);
      }
    }

    /**
     * Adds a plain JSeparator component instead of relying on the superclass separator.
     */
    @Override
    public void addSeparator() {
      this.add(new JSeparator());
    }

    /**
     * Returns the ViewerPanel component this viewer item is contained in, if it exists.  It returns null otherwise.
     * @param viewerItem The viewer item to check
     * @return The parent viewer panel if it exists, null if it doesn't
     */
    private ViewerPanel getParentViewerPanel(JComponent viewerItem) {
      // Climbs parent containers from the item upward and stops at the first ViewerPanel, or
      // returns null once it reaches the root.
      Container parent = viewerItem.getParent();
      while (true) {
         if (parent instanceof ViewerPanel)
            return (ViewerPanel)parent;
         else if (parent == null)
            return null;
        parent = parent.getParent();
      }
    }

}
