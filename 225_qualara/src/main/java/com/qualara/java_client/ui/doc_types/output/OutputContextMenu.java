/*
 * Builds the output viewer's right-click popup menu in two forms. The panel constructor serves
 * clicks that are not on an item, so its actions work on the window's selection. The item
 * constructor serves a right-clicked ViewerItem, and its entries depend on the application type,
 * version flags, operating system, the item's component type and the click type. Every entry is an
 * action fetched from ActionCatalog by id. Helper methods compute each action's enabled state
 * against the enclosing ITopWindow and leave the entry out when no such window is found.
 */
package com.qualara.java_client.ui.doc_types.output;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument;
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

public class OutputContextMenu extends JPopupMenu {
    public OutputContextMenu(JPanel panel) {
        // isExpress is true only for the STATISTICS application type and controls the extra
        // entries. isModelerCloud only removes the export entry.
        final boolean isExpress = CommonState.getApplicationType() == CommonState.AppType.STATISTICS;
        final boolean isModelerCloud = CommonState.getApplicationType() == CommonState.AppType.MODELERCLOUD;

        //normal menu items
        addMenuItem(this, panel, "context_output_cut");
        addMenuItem(this, panel, "context_output_copy");
        addMenuItem(this, panel, "context_output_copy_special");
        addMenuItem(this, panel, "context_output_paster_after");
        addSeparator();
        addMenuItem(this, panel, "context_output_select_last_output");

        //include additional options
        if (isExpress) {
            // The designate-window entry appears only in the STATISTICS application.
            addMenuItem(this, panel, "context_output_designate_window");
        }
        // A smart reader build gets neither modify nor export. Other builds get modify only in
        // STATISTICS and export everywhere except modeler cloud.
        if (!VersionInfo.isSmartReader()) {
            if (isExpress) {
                addMenuItem(this, panel, "context_output_modify");
            }
            if (!isModelerCloud) {
                addMenuItem(this, panel, "context_output_export");
            }

        }
    }

    /**
     * When clickType is 1, the menu gets the OMS copy entries, modify/export and promote/demote.
     * Any other value gets modify/export, the edit-content entries and, for tables, the rows,
     * filter and section entries.
     */
    public OutputContextMenu(ViewerItem item, int clickType) {
        final boolean isExpress = CommonState.getApplicationType() == CommonState.AppType.STATISTICS;
        final boolean isModelerCloud = CommonState.getApplicationType() == CommonState.AppType.MODELERCLOUD;

        // The workbook paragraph-insertion entries are placed first, but only when STATISTICS runs
        // with the workbook enabled.
        if (isExpress && VersionInfo.workbookEnabled()) {
            addMenuItem(this, item, "context_workbook_insert_syntax_paragraph");
            addMenuItem(this, item, "context_workbook_insert_text_paragraph");
            addSeparator();
        }

        addMenuItem(this, item, "context_output_cut");
        addMenuItem(this, item, "context_output_copy");

        // The Copy As submenu is always created but is attached only in two cases: for a chart on
        // Windows or Mac, or for an ltable on Windows. For example, a chart on Mac gets image and
        // mgo, and on Windows it also gets emf. Every other case leaves the submenu unused.
        SpssAction spssAction = ActionCatalog.getActionCatalog().getSpssAction("context_output_copy_as");
        JMenu submenuCopyAs = new JMenu(spssAction);

        if (IHierarchyViewerDocument.ComponentType.chart == item.getComponentType() &&
                (OSInfo.OSType.WIN == OSInfo.getOSType() || OSInfo.OSType.MAC == OSInfo.getOSType())) {
            add(submenuCopyAs);
            addObjectMenuItem(submenuCopyAs, "context_output_copy_as_image", item);
            addObjectMenuItem(submenuCopyAs, "context_output_copy_as_mgo", item);
            if (OSInfo.OSType.WIN == OSInfo.getOSType()) {
                addObjectMenuItem(submenuCopyAs, "context_output_copy_as_emf", item);
            }
        } else if (IHierarchyViewerDocument.ComponentType.ltable == item.getComponentType() &&
                OSInfo.OSType.WIN == OSInfo.getOSType()) {
            add(submenuCopyAs);
            addObjectMenuItem(submenuCopyAs, "context_output_copy_as_biff", item);
            addObjectMenuItem(submenuCopyAs, "context_output_copy_as_text", item);
            addObjectMenuItem(submenuCopyAs, "context_output_copy_as_image", item);
            addObjectMenuItem(submenuCopyAs, "context_output_copy_as_emf", item);
        }

        addMenuItem(this, item, "context_output_copy_special");
        addMenuItem(this, item, "context_output_paster_after");

        // The autoscript entry needs a non-student, non-reader build running STATISTICS. The
        // separator depends only on the version checks.
        if (!VersionInfo.isStudentVersion() && !VersionInfo.isSmartReader()) {
            addSeparator();
            if (isExpress) {
                addMenuItem(this, item, "context_output_create_autoscript");
            }
        }

        if (clickType == 1) {
            if (!VersionInfo.isStudentVersion() && !VersionInfo.isSmartReader() && isExpress) {
                addSeparator();
                addMenuItem(this, item, "context_output_copy_oms_command");
                addMenuItem(this, item, "context_output_copy_oms_table");
                addMenuItem(this, item, "context_output_copy_oms_label");
            }

            if (!VersionInfo.isSmartReader()) {
                addSeparator();
                if (isExpress) {
                    addMenuItem(this, item, "context_output_modify");
                }
                if (!isModelerCloud) {
                    addMenuItem(this, item, "context_output_export");
                }
            }

            // Promote and demote are offered only when the workbook is disabled.
            if (!VersionInfo.workbookEnabled()) {
                addSeparator();
                addMenuItem(this, item, "context_output_promote");
                addMenuItem(this, item, "context_output_demote");
            }
        } else {
            if (!VersionInfo.isSmartReader()) {
                if (isExpress) {
                    addMenuItem(this, item, "context_output_modify");
                }
                if (!isModelerCloud) {
                    addMenuItem(this, item, "context_output_export");
                }
            }

            // This flag is true for every non-reader build. In a smart reader it is true only for
            // table, ltable and model items. For example, a text item in a smart reader gets no
            // edit entries at all.
            boolean enableEditContentSubmenu = !VersionInfo.isSmartReader() ||
                    (IHierarchyViewerDocument.ComponentType.table == item.getComponentType() ||
                    IHierarchyViewerDocument.ComponentType.ltable == item.getComponentType() ||
                    IHierarchyViewerDocument.ComponentType.model == item.getComponentType());

            if (enableEditContentSubmenu) {
                addSeparator();
                // Text-like item types get an Edit Content submenu with in-place and
                // separate-window entries. Other types, except generic, get a single edit entry
                // added directly to the popup.
                if (IHierarchyViewerDocument.ComponentType.header == item.getComponentType() ||
                        IHierarchyViewerDocument.ComponentType.log == item.getComponentType() ||
                        IHierarchyViewerDocument.ComponentType.notes == item.getComponentType() ||
                        IHierarchyViewerDocument.ComponentType.pageTitle == item.getComponentType() ||
                        IHierarchyViewerDocument.ComponentType.text == item.getComponentType() ||
                        IHierarchyViewerDocument.ComponentType.title == item.getComponentType() ||
                        IHierarchyViewerDocument.ComponentType.warning == item.getComponentType()) {
                    SpssAction spssAction2 = ActionCatalog.getActionCatalog().getSpssAction("edit_content");
                    JMenu submenuEditContent = new JMenu(spssAction2);
                    add(submenuEditContent);
                    addEditObjectMenuItem(submenuEditContent, "edit_content_edit_inplace", item);
                    if (IHierarchyViewerDocument.ComponentType.generic != item.getComponentType()) {
                        addEditObjectMenuItem(submenuEditContent, "edit_content_open_separate", item);
                    }
                } else if (IHierarchyViewerDocument.ComponentType.generic != item.getComponentType()) {
                    addEditObjectMenuItem(this, "edit_content_edit", item);
                }
            }

            // The rows-display, filter and section-navigation entries are added only for the table
            // type, not for ltable, and never in a smart reader.
            boolean enableSubMenu = !VersionInfo.isSmartReader() &&
                    IHierarchyViewerDocument.ComponentType.table == item.getComponentType();

            if (enableSubMenu) {
                addSeparator();
                addMenuItem(this, item, "context_set_rows_display");

                // The filter entry is a check box. Both its enabled state and its check state are
                // queried with a null window, unlike the other entries, which use the enclosing
                // ITopWindow.
                OutputContextMenuAction action = (OutputContextMenuAction) ActionCatalog.getActionCatalog().
                        getSpssAction("context_output_filter_table");
                action.setItem(item);
                action.setEnabled(action.getMenuItemEnableStatus(null));
                JCheckBoxMenuItem menuItem = new JCheckBoxMenuItem(action);
                menuItem.setState(action.getMenuItemCheckStatus(null));
                add(menuItem);

                // Add section navigation submenu
                SpssAction spssAction1 = ActionCatalog.getActionCatalog().
                        getSpssAction("context_output_section");
                JMenu submenuSection = new JMenu(spssAction1);

                // The section submenu's action is enabled only against an enclosing ITopWindow.
                // Without one, the action keeps whatever enabled state it already had.
                Container comp = item.getTopLevelAncestor();

                if (comp instanceof ITopWindow) {
                    spssAction1.setEnabled(spssAction1.getMenuItemEnableStatus((ITopWindow) comp));
                }

                add(submenuSection);
                addMenuItem(submenuSection, item, "context_output_first");
                addMenuItem(submenuSection, item, "context_output_previous");
                addMenuItem(submenuSection, item, "context_output_next");
                addMenuItem(submenuSection, item, "context_output_last");
            }
        }
    }

    /**
     * Binds the clicked item to the action and then chooses the window used for the enable check.
     * A HeaderViewerItem with no top-level ancestor uses SpssFrameMgr's last active frame. Any
     * other item without an ITopWindow ancestor is skipped completely.
     */
    private void addMenuItem(JComponent compMenu, ViewerItem item, String id) {
        OutputContextMenuAction action = (OutputContextMenuAction)
                ActionCatalog.getActionCatalog().getSpssAction(id);
        action.setItem(item);
        Container comp = item.getTopLevelAncestor();

        if(comp == null && item instanceof HeaderViewerItem) {
            action.setEnabled(action.getMenuItemEnableStatus(SpssFrameMgr.getSpssFrameMgr().getLastActiveFrame()));
        }
        else if(comp instanceof ITopWindow) {
            action.setEnabled(action.getMenuItemEnableStatus((ITopWindow) comp));
        }
        else {
            return;
        }

        // Only JPopupMenu and JMenu containers receive the action, and only when showMenu allows
        // it. Any other JComponent is left unchanged.
        if (compMenu instanceof JPopupMenu) {
            if (action.showMenu()) {
                 ((JPopupMenu) compMenu).add(action);
            }
        } else if (compMenu instanceof JMenu) {
            if (action.showMenu()) {
                ((JMenu) compMenu).add(action);
            }
        }
    }

    /**
     * Follows the same pattern as addMenuItem for EditContentAction entries. The item is not bound
     * to the action here, and there is no header fallback: without an ITopWindow ancestor, nothing
     * is added.
     */
    private void addEditObjectMenuItem (JComponent compMenu, String id, ViewerItem item){

        EditContentAction action = (EditContentAction) ActionCatalog.getActionCatalog().getSpssAction(id);
        Container comp = item.getTopLevelAncestor();

        if(comp instanceof ITopWindow) {
            action.setEnabled(action.getMenuItemEnableStatus((ITopWindow) comp));
        }
        else {
            return;
        }

        if (compMenu instanceof JPopupMenu) {
            if (action.showMenu()) {
                 ((JPopupMenu) compMenu).add(action);
            }
        } else if (compMenu instanceof JMenu) {
            if (action.showMenu()) {
                ((JMenu) compMenu).add(action);
            }
        }
    }

    //Add copy as menu sub-item
    private void addObjectMenuItem(JComponent compMenu, String id, ViewerItem item) {

        // The Copy As action is cast to ItemCopyAsAction and is not given the item. It is enabled
        // and shown exactly as in the edit helper.
        ItemCopyAsAction action = (ItemCopyAsAction) ActionCatalog.getActionCatalog().getSpssAction(id);
        Container comp = item.getTopLevelAncestor();

        if(comp instanceof ITopWindow) {
            action.setEnabled(action.getMenuItemEnableStatus((ITopWindow) comp));
        }
        else {
            return;
        }

        if (compMenu instanceof JPopupMenu) {
            if (action.showMenu()) {
                 ((JPopupMenu) compMenu).add(action);
            }
        } else if (compMenu instanceof JMenu) {
            if (action.showMenu()) {
                ((JMenu) compMenu).add(action);
            }
        }
    }

    /**
     * The panel variant has no item, so it sets a null item and enables the action against the
     * panel's top-level window. This variant does not consult showMenu before adding.
     */
    private void addMenuItem(JComponent compMenu, JPanel panel, String id) {
        OutputContextMenuAction action = (OutputContextMenuAction)
                ActionCatalog.getActionCatalog().getSpssAction(id);
        //pass a null item for commands that rely on a TopWindow's selected items vs. a right-clicked item
        action.setItem(null);
        Container comp = panel.getTopLevelAncestor();
        if(comp instanceof ITopWindow) {
            action.setEnabled(action.getMenuItemEnableStatus((ITopWindow) comp));
        }
        else {
            return;
        }

        if (compMenu instanceof JPopupMenu) {
            ((JPopupMenu) compMenu).add(action);
        }
        else if (compMenu instanceof JMenu) {
            ((JMenu) compMenu).add(action);
        }
    }

    /**
     * Adds a plain JSeparator component where JPopupMenu.addSeparator would otherwise insert its
     * own separator type. Both constructors and the helpers use this method.
     */
    public void addSeparator() {
        add(new JSeparator());
    }
}
