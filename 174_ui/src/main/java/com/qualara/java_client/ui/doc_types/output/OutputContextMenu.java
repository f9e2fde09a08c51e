/*
 * Builds the right-click popup menu for the output viewer by choosing catalogued actions from the
 * application type, version flags, workbook mode, the operating system, the clicked item's
 * component type and the selection count. One constructor serves the document background and has
 * no item. The other serves a clicked viewer item. Each item is added through a helper that
 * fetches the action by id from ActionCatalog, sets its enabled state against the item's top-level
 * ITopWindow, and appends it to this popup or to a submenu. Actions are enabled or shown only
 * after any setItem call, so their checks see the current target.
 */
package com.qualara.java_client.ui.doc_types.output;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument.ComponentType;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.actions.output.EditContentAction;
import com.qualara.java_client.ui.doc_types.actions.output.OutputContextMenuAction;
import com.qualara.shared.core_tools.format.CommonState;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.Container;
import java.util.prefs.Preferences;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;

public class OutputContextMenu extends JPopupMenu {

    /**
     * Field initializers run before either constructor body, so this node is ready when
     * isAiOutputAssistantEnabled is called during construction. Every call reads it again, so the
     * value is never cached here.
     */
    private final Preferences outputPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("output_labels");

    /**
     * Menu for the panel background. Items are bound to a null item and enabled against the
     * panel's top-level window. If the panel is not inside an ITopWindow, no item is added, and
     * the menu can end up holding only separators.
     */
    public OutputContextMenu(JPanel outputDoc) {
        // Both flags come from one application type, so at most one of them is true.
        boolean isSpssStats = (CommonState.getApplicationType() == CommonState.AppType.STATISTICS);
        boolean isModelerCloud = (CommonState.getApplicationType() == CommonState.AppType.MODELERCLOUD);
        addMenuItem(this, outputDoc, "context_output_cut");
        addMenuItem(this, outputDoc, "context_output_copy");
        addMenuItem(this, outputDoc, "context_output_paster_after");

        addSeparator();
        addMenuItem(this, outputDoc, "context_output_select_last_output");

        if (isSpssStats) {
            addMenuItem(this, outputDoc, "context_output_designate_window");
        }

        // Smart reader builds stop after the selection item, with no modify, export or AI entries.
        if (!VersionInfo.isSmartReader()) {
            if (isSpssStats) {
                addMenuItem(this, outputDoc, "context_output_modify");
            }

            // Export and the AI entry are left out for the MODELERCLOUD application type. The AI
            // entry also depends on the user preference.
            if (!isModelerCloud) {
                // create export submenu
                addMenuItem(this, outputDoc, "context_output_export");

                // create AI Assistant menu item
                if (isAiOutputAssistantEnabled()) {
                    // The separator is added only together with the AI item, so no dangling
                    // separator appears when the assistant is disabled.
                    addSeparator();
                    addMenuItem(this, outputDoc, "context_output_ai");
                }
            }
        }
    }

    /**
     * Constructor. Create and populate the context menu for viewer objects.
     *
     * @param item                 - viewer item that is targeted by the context menu
     * @param selectionCountOfType - number of selected objects of the same type as the one specified
     */
    public OutputContextMenu(ViewerItem item, int selectionCountOfType) {
        // These flags select between the workbook layout and the classic layout below.
        boolean isSpssStats = (CommonState.getApplicationType() == CommonState.AppType.STATISTICS);
        boolean isModelerCloud = (CommonState.getApplicationType() == CommonState.AppType.MODELERCLOUD);
        // Both submenus are built eagerly from their catalog actions, which supply their text and
        // state. They appear only in branches that call add on them. Otherwise they are simply
        // dropped.
        SpssAction showAction = ActionCatalog.getActionCatalog().getSpssAction("context_output_modify_new");
        JMenu modifyMenu = new JMenu(showAction);
        SpssAction copyAsAction = ActionCatalog.getActionCatalog().getSpssAction("context_output_copy_as");
        JMenu copyAs = new JMenu(copyAsAction);

        //See if we need to add the 'copy as' menu
        if ((ComponentType.chart == item.getComponentType()) && (OSInfo.getOSType() == OSInfo.OSType.WIN ||
                OSInfo.getOSType() == OSInfo.OSType.MAC)) {
            // A chart on Windows or Mac gets a copy-as submenu. Image and mgo are offered on both.
            // EMF is offered only on Windows, so a Mac chart gets two entries and a Windows chart
            // gets three.
            this.add(copyAs);
            addObjectMenuItem(copyAs, "context_output_copy_as_image", item);
            addObjectMenuItem(copyAs, "context_output_copy_as_mgo", item);
            if (OSInfo.getOSType() == OSInfo.OSType.WIN) {
                addObjectMenuItem(copyAs, "context_output_copy_as_emf", item);
            }
        } else if (ComponentType.ltable == item.getComponentType() && OSInfo.getOSType() == OSInfo.OSType.WIN) {
            // A local table gets its copy-as submenu only on Windows. Any other component type or
            // OS gets no copy-as submenu at all.
            this.add(copyAs);
            addObjectMenuItem(copyAs, "context_output_copy_as_biff", item);
            addObjectMenuItem(copyAs, "context_output_copy_as_text", item);
            addObjectMenuItem(copyAs, "context_output_copy_as_image", item);
            addObjectMenuItem(copyAs, "context_output_copy_as_emf", item);
        }

        // The workbook layout needs both the STATISTICS application type and workbook support. For
        // example, a non-STATISTICS application with workbook enabled falls through to the classic
        // layout.
        if (isSpssStats && VersionInfo.workbookEnabled()) {
            // The workbook root, a header component, offers only the two insert-paragraph actions,
            // followed by the shared edit tail below.
            if (isWorkbookRootNode(item)) {
                addMenuItem(this, item, "context_workbook_insert_syntax_paragraph");
                addMenuItem(this, item, "context_workbook_insert_text_paragraph");
            } else if (isWorkbookParagraphNode(item)) {

                // A workbook paragraph gets clipboard actions, show/hide/export, optional AI, the
                // modify submenu, duplicate and delete.
                addMenuItem(this, item, "context_output_cut");
                addMenuItem(this, item, "context_output_copy");
                addMenuItem(this, item, "context_output_paster");

                addSeparator();
                addMenuItem(this, item, "context_workbook_show_paragraph");
                addMenuItem(this, item, "context_workbook_hide_paragraph");
                addMenuItem(this, item, "context_output_export");

                // create AI Assistant menu item
                if (isAiOutputAssistantEnabled()) {
                    addSeparator();
                    addMenuItem(this, item, "context_output_ai");
                    addSeparator();
                }
                this.add(modifyMenu);
                addObjectMenuItem(modifyMenu, "context_output_modify_new_wizard", item);
                // Passing true puts a separator right after transpose inside the modify submenu.
                // This happens only if transpose itself was shown.
                addObjectMenuItem(modifyMenu, "context_output_modify_new_transpose", item, true);
                addObjectMenuItem(modifyMenu, "context_output_modify_new_delete_col", item);
                addObjectMenuItem(modifyMenu, "context_output_modify_new_show_col", item);
                addObjectMenuItem(modifyMenu, "context_output_modify_new_sort_col", item);
                addObjectMenuItem(modifyMenu, "context_output_modify_new_highlight_col", item);

                addMenuItem(this, item, "context_workbook_duplicate_text_paragraph");
                addSeparator();
                addMenuItem(this, item, "context_workbook_delete_text_paragraph");
            } else if (isWorkbookSyntaxNode(item) || isWorkbookRichTextNode(item)) {
                // Syntax and rich-text nodes share this branch. The flag separates the extra
                // copy-syntax entry from the modify submenu, which only rich text receives.
                boolean isSyntax = isWorkbookSyntaxNode(item);

                if (isSyntax) {
                    addMenuItem(this, item, "context_workbook_copy_syntax");
                }
                addMenuItem(this, item, "context_workbook_show_paragraph");
                addMenuItem(this, item, "context_workbook_hide_paragraph");
                addMenuItem(this, item, "context_output_export");

                // create AI Assistant menu item
                if (isAiOutputAssistantEnabled()) {
                    addSeparator();
                    addMenuItem(this, item, "context_output_ai");
                    addSeparator();
                }

                // The modify submenu is left off for syntax nodes, so they get no column or
                // transpose actions.
                if (!isSyntax) {
                    this.add(modifyMenu);
                    addObjectMenuItem(modifyMenu, "context_output_modify_new_wizard", item);
                    addObjectMenuItem(modifyMenu, "context_output_modify_new_transpose", item, true);
                    addObjectMenuItem(modifyMenu, "context_output_modify_new_delete_col", item);
                    addObjectMenuItem(modifyMenu, "context_output_modify_new_show_col", item);
                    addObjectMenuItem(modifyMenu, "context_output_modify_new_sort_col", item);
                    addObjectMenuItem(modifyMenu, "context_output_modify_new_highlight_col", item);
                }

            } else {
                // Any other component in workbook mode gets cut/copy/paste, the three OMS copies,
                // paragraph and export actions, optional AI and help, the modify submenu and
                // delete.
                addMenuItem(this, item, "context_output_cut");
                addMenuItem(this, item, "context_output_copy");
                addMenuItem(this, item, "context_output_paster");
                addSeparator();
                addMenuItem(this, item, "context_output_copy_oms_command");
                addMenuItem(this, item, "context_output_copy_oms_table");
                addMenuItem(this, item, "context_output_copy_oms_label");

                addSeparator();
                addMenuItem(this, item, "context_workbook_show_paragraph");
                addMenuItem(this, item, "context_workbook_hide_paragraph");
                addMenuItem(this, item, "context_workbook_insert_text");
                addMenuItem(this, item, "context_output_export");

                // create AI Assistant menu item
                if (isAiOutputAssistantEnabled()) {
                    addSeparator();
                    addMenuItem(this, item, "context_output_ai");
                    addSeparator();
                }

                // create AI Curated Authoring Tool Help menu item
                if (null != item
                        && ComponentType.ltable == item.getComponentType()) {
                    // The curated authoring help is offered only for local tables.
                    addMenuItem(this, item, "context_output_curated_authoring_tool_help");
                    addSeparator();
                }

                this.add(modifyMenu);
                addObjectMenuItem(modifyMenu, "context_output_modify_new_wizard", item);
                addObjectMenuItem(modifyMenu, "context_output_modify_new_transpose", item, true);
                addObjectMenuItem(modifyMenu, "context_output_modify_new_delete_col", item);
                addObjectMenuItem(modifyMenu, "context_output_modify_new_show_col", item);
                addObjectMenuItem(modifyMenu, "context_output_modify_new_sort_col", item);
                addObjectMenuItem(modifyMenu, "context_output_modify_new_highlight_col", item);

                addSeparator();
                addMenuItem(this, item, "context_workbook_delete_text_paragraph");
            }

            // This tail runs after every workbook branch. Edit content is added for every
            // component type except generic.
            addSeparator();
            if (ComponentType.generic != item.getComponentType()) {
                addEditObjectMenuItem(this, "edit_content_edit", item);
            }
        } else {
            // Classic layout. Cut, copy and paste-after are always attempted here, whatever the
            // selection count.
            addMenuItem(this, item, "context_output_cut");
            addMenuItem(this, item, "context_output_copy");
            addMenuItem(this, item, "context_output_paster_after");
            // In full builds that are not STATISTICS, this separator is still added even though
            // the autoscript item is not.
            if (!VersionInfo.isStudentVersion() && !VersionInfo.isSmartReader()) {
                addSeparator();
                if (isSpssStats) {
                    addMenuItem(this, item, "context_output_create_autoscript");
                }
            }
            // Exactly one selected object of this type chooses the first branch. Any other count,
            // including zero or several, chooses the else branch, which holds the edit, filter and
            // section items.
            if (selectionCountOfType == 1) {
                // single object selected
                if (!VersionInfo.isStudentVersion() && !VersionInfo.isSmartReader()) {
                    if (isSpssStats) {
                        addSeparator();
                        addMenuItem(this, item, "context_output_copy_oms_command");
                        addMenuItem(this, item, "context_output_copy_oms_table");
                        addMenuItem(this, item, "context_output_copy_oms_label");
                    }
                }

                if (!VersionInfo.isSmartReader()) {
                    addSeparator();
                    if (isSpssStats) {
                        this.add(modifyMenu);
                        addObjectMenuItem(modifyMenu, "context_output_modify_new_wizard", item);
                        addObjectMenuItem(modifyMenu, "context_output_modify_new_transpose", item, true);
                        addObjectMenuItem(modifyMenu, "context_output_modify_new_delete_col", item);
                        addObjectMenuItem(modifyMenu, "context_output_modify_new_show_col", item);
                        addObjectMenuItem(modifyMenu, "context_output_modify_new_sort_col", item);
                        addObjectMenuItem(modifyMenu, "context_output_modify_new_highlight_col", item);
                    }
                    if (!isModelerCloud) {
                        addMenuItem(this, item, "context_output_export");
                    }
                }

                // Promote and demote appear only without workbook support. Workbook can be on here
                // when the application is not STATISTICS.
                if (!VersionInfo.workbookEnabled()) {
                    addSeparator();
                    addMenuItem(this, item, "context_output_promote");
                    addMenuItem(this, item, "context_output_demote");
                }
            } else {
                // Only here, for selection counts other than one, are the modify, export, AI,
                // edit, filter and section items assembled together.
                if (!VersionInfo.isSmartReader()) {
                    if (isSpssStats) {
                        this.add(modifyMenu);
                        addObjectMenuItem(modifyMenu, "context_output_modify_new_wizard", item);
                        addObjectMenuItem(modifyMenu, "context_output_modify_new_transpose", item, true);
                        addObjectMenuItem(modifyMenu, "context_output_modify_new_delete_col", item);
                        addObjectMenuItem(modifyMenu, "context_output_modify_new_show_col", item);
                        addObjectMenuItem(modifyMenu, "context_output_modify_new_sort_col", item);
                        addObjectMenuItem(modifyMenu, "context_output_modify_new_highlight_col", item);
                    }

                    if (!isModelerCloud) {
                        // create export submenu
                        addMenuItem(this, item, "context_output_export");

                        // create AI Assistant menu item
                        if (isAiOutputAssistantEnabled()) {
                            addSeparator();
                            addMenuItem(this, item, "context_output_ai");
                        }

                        // create AI Curated Authoring Tool Help menu item
                        if (null != item
                                && ComponentType.ltable == item.getComponentType()) {
                            addSeparator();
                            addMenuItem(this, item, "context_output_curated_authoring_tool_help");
                        }
                    }
                }

                // create EDIT submenu
                boolean isCharacteristic = !(VersionInfo.isSmartReader()
                        && ComponentType.table != item.getComponentType()
                        && ComponentType.ltable != item.getComponentType()
                        && ComponentType.model != item.getComponentType());
                // isCharacteristic is false only in smart reader builds for component types other
                // than table, ltable and model. For example, a smart reader chart gets no edit
                // entry.
                if (isCharacteristic) {
                    this.addSeparator();
                    if (ComponentType.generic != item.getComponentType()) {
                        addEditObjectMenuItem(this, "edit_content_edit", item);
                    }
                }

                // create TABLE FILTER submenu
                boolean tableContainer = (!VersionInfo.isSmartReader()
                        && ComponentType.table == item.getComponentType());
                // Only the table component type qualifies, and not ltable, outside smart reader
                // builds. It gates both the filter check box and the section submenu.
                if (tableContainer) {
                    this.addSeparator();
                    addMenuItem(this, item, "context_set_rows_display");
                    // The filter action is added directly as a check box, not through addMenuItem.
                    // This means its showMenu result and top-level window are not consulted here.
                    OutputContextMenuAction filterMenuAction =
                            (OutputContextMenuAction) ActionCatalog.getActionCatalog().getSpssAction("context_output_filter_table");

                    // The item is bound first so that the enable and check queries, both passed a
                    // null window, evaluate against this table.
                    filterMenuAction.setItem(item);
                    filterMenuAction.setEnabled(filterMenuAction.getMenuItemEnableStatus(null));
                    JCheckBoxMenuItem filterMenu = new JCheckBoxMenuItem(filterMenuAction);
                    filterMenu.setState(filterMenuAction.getMenuItemCheckStatus(null));
                    this.add(filterMenu);
                }

                // create SECTION submenu
                JMenu sectionMenu = null;
                // The section submenu's enabled state is updated only when the item sits in an
                // ITopWindow. Otherwise the action keeps whatever enabled state it last had.
                if (tableContainer) {
                    SpssAction action = ActionCatalog.getActionCatalog().getSpssAction("context_output_section");
                    sectionMenu = new JMenu(action);
                    Container parent = item.getTopLevelAncestor();
                    if (parent instanceof ITopWindow) {
                        action.setEnabled(action.getMenuItemEnableStatus((ITopWindow) parent));
                    }
                    this.add(sectionMenu);
                    addMenuItem(sectionMenu, item, "context_output_first");
                    addMenuItem(sectionMenu, item, "context_output_previous");
                    addMenuItem(sectionMenu, item, "context_output_next");
                    addMenuItem(sectionMenu, item, "context_output_last");
                }
            }
        }
    }

    /**
     * A missing key defaults to "Enable". The comparison ignores case, so "enable" also turns the
     * assistant on and any other stored value turns it off.
     */
    private boolean isAiOutputAssistantEnabled() {
        return outputPrefs.get("ai_output_assistant_enable", "Enable").equalsIgnoreCase("Enable");
    }

    /**
     * Binds the item to the action, then computes the enabled state, then adds the action only if
     * showMenu allows it. An item with no ITopWindow ancestor is skipped entirely, except for the
     * case below.
     */
    private void addMenuItem(JComponent parentMenu, ViewerItem item, String actionId) {
        OutputContextMenuAction contextAction = (OutputContextMenuAction) ActionCatalog.getActionCatalog().getSpssAction(actionId);
        contextAction.setItem(item);
        Container parent = item.getTopLevelAncestor();
        // A header item that is not yet attached to any window is evaluated against the last
        // active frame instead of being skipped.
        if (parent == null && item instanceof HeaderViewerItem) {
            contextAction.setEnabled(contextAction.getMenuItemEnableStatus(SpssFrameMgr.getSpssFrameMgr().getLastActiveFrame()));
        } else if (parent instanceof ITopWindow) {
            contextAction.setEnabled(contextAction.getMenuItemEnableStatus((ITopWindow) parent));
        } else {
            return;
        }
        // A null parent menu still leaves the action bound and its enabled state updated, but
        // nothing is added.
        if (null != parentMenu) {
            if ((parentMenu instanceof JPopupMenu) && contextAction.showMenu()) {
                ((JPopupMenu) parentMenu).add(contextAction);
            } else if ((parentMenu instanceof JMenu) && contextAction.showMenu()) {
                ((JMenu) parentMenu).add(contextAction);
            }
        }
    }

    /**
     * Does the same as addMenuItem but calls no setItem, so the edit action's status depends only
     * on the item's top-level window.
     */
    private void addEditObjectMenuItem(JComponent parentMenu, String actionId, ViewerItem item) {
        EditContentAction contextAction =
                (EditContentAction) ActionCatalog.getActionCatalog().getSpssAction(actionId);
        Container parent = item.getTopLevelAncestor();
        if (parent instanceof ITopWindow) {
            contextAction.setEnabled(contextAction.getMenuItemEnableStatus((ITopWindow) parent));
        } else {
            return;
        }
        if (null != parentMenu) {
            if ((parentMenu instanceof JPopupMenu) && contextAction.showMenu()) {
                ((JPopupMenu) parentMenu).add(contextAction);
            } else if ((parentMenu instanceof JMenu) && contextAction.showMenu()) {
                ((JMenu) parentMenu).add(contextAction);
            }
        }
    }

    /**
     * Defaults to no trailing separator.
     */
    private void addObjectMenuItem(JComponent parentMenu, String actionId, ViewerItem item) {
        addObjectMenuItem(parentMenu, actionId, item, false);
    }

    /**
     * Takes a generic SpssAction without binding any item, so enable and show depend only on the
     * window. The trailing separator is added only when the parent is a JMenu.
     */
    private void addObjectMenuItem(JComponent parentMenu, String actionId, ViewerItem item, boolean addSeparator) {
        SpssAction contextAction = ActionCatalog.getActionCatalog().getSpssAction(actionId);
        Container parent = item.getTopLevelAncestor();
        if (parent instanceof ITopWindow) {
            contextAction.setEnabled(contextAction.getMenuItemEnableStatus((ITopWindow) parent));
        } else {
            return;
        }
        if (null != parentMenu) {
            if ((parentMenu instanceof JPopupMenu) && contextAction.showMenu()) {
                ((JPopupMenu) parentMenu).add(contextAction);
            } else if ((parentMenu instanceof JMenu) && contextAction.showMenu()) {
                ((JMenu) parentMenu).add(contextAction);
                if (addSeparator) {
                    ((JMenu) parentMenu).addSeparator();
                }
            }
        }
    }

    /**
     * Background variant. It clears any item previously bound to the action and then adds it
     * whenever a window is found, without consulting showMenu.
     */
    private void addMenuItem(JComponent parentMenu, JPanel doc, String actionId) {
        OutputContextMenuAction contextAction = (OutputContextMenuAction) ActionCatalog.getActionCatalog().getSpssAction(actionId);
        contextAction.setItem(null);
        Container parent = doc.getTopLevelAncestor();
        if (parent instanceof ITopWindow) {
            contextAction.setEnabled(contextAction.getMenuItemEnableStatus((ITopWindow) parent));
        } else {
            return;
        }
        if (null != parentMenu) {
            if (parentMenu instanceof JPopupMenu) {
                ((JPopupMenu) parentMenu).add(contextAction);
            } else if (parentMenu instanceof JMenu) {
                ((JMenu) parentMenu).add(contextAction);
            }
        }
    }

    /**
     * Returns true only for a header component while workbook support is on. For example, a header
     * with workbook disabled returns false.
     */
    private boolean isWorkbookRootNode(ViewerItem item) {
        if (VersionInfo.workbookEnabled() && ComponentType.header == item.getComponentType()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only for a paragraph component with workbook support on.
     */
    private boolean isWorkbookParagraphNode(ViewerItem item) {
        if (VersionInfo.workbookEnabled() && ComponentType.paragraph == item.getComponentType()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only for a syntax component with workbook support on. The constructor uses it
     * to add copy-syntax and to leave out the modify submenu.
     */
    private boolean isWorkbookSyntaxNode(ViewerItem item) {
        if (VersionInfo.workbookEnabled() && ComponentType.syntax == item.getComponentType()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only for a richtext component with workbook support on.
     */
    private boolean isWorkbookRichTextNode(ViewerItem item) {
        if (VersionInfo.workbookEnabled() && ComponentType.richtext == item.getComponentType()) {
            return true;
        }
        return false;
    }

    /**
     * Overridden so that every separator in this popup, including those added by the constructors,
     * is a plain JSeparator added through add.
     */
    @Override
    public void addSeparator() {
        add(new JSeparator());
    }
}
