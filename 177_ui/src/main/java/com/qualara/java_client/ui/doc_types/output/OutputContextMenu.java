/*
 * Builds the right-click popup for the output viewer out of named actions fetched from the shared
 * action catalog. One constructor serves a bare text panel with no item. The other serves a viewer
 * item and picks its entries by application type, operating system, the workbook, student and
 * Smart Reader flags, the item's component type and menuFudge. Each entry goes through a private
 * helper that looks the action up, binds the item where one applies and sets the enabled state
 * from the item's top-level ITopWindow. The helper adds nothing when no such window exists, so the
 * menu holds only entries whose context could be resolved.
 */
package com.qualara.java_client.ui.doc_types.output;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.actions.output.EditContentAction;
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
 * Context menu for the viewer.
 */
public class OutputContextMenu extends JPopupMenu
{
    /**
     * Construct a context menu for the viewer.
     */
    public OutputContextMenu(JPanel textCtrl)
    {
        super();

        // The application type is read once; Statistics unlocks extra entries, and Modeler cloud
        // suppresses export and AI below.
        boolean isStatistics = (CommonState.getApplicationType() == CommonState.AppType.STATISTICS);
        boolean isModelerCloud = (CommonState.getApplicationType() == CommonState.AppType.MODELERCLOUD);
        
        // Every entry here goes through the JPanel overload of addMenuItem, which binds no item
        // and silently drops the entry when the panel has no ITopWindow ancestor; a detached panel
        // therefore yields a menu of separators only.
        addMenuItem(this, textCtrl, "context_output_cut");
        addMenuItem(this, textCtrl, "context_output_copy");
        addMenuItem(this, textCtrl, "context_output_paster_after");
        // addSeparator is overridden at the bottom of this class, so separators are added
        // unconditionally even when the entries around them were dropped.
        addSeparator();
        addMenuItem(this, textCtrl, "context_output_select_last_output");
        if (isStatistics) {
            addMenuItem(this, textCtrl, "context_output_designate_window");
        }

        // The following context menu items are not shown in the Smart Reader
        if ( !VersionInfo.isSmartReader() )
        {
            if (isStatistics) {
                addMenuItem(this, textCtrl, "context_output_modify");
            }
            
            if (!isModelerCloud) {
            		// Export, a separator and AI are added as a group, so Modeler cloud gets none
            		// of the three.
            		addMenuItem(this, textCtrl, "context_output_export");
                    addSeparator();
                    addMenuItem(this, textCtrl, "context_output_ai");
            }
        }
    }

    /**
     * Construct a context menu for the viewer.
     */
    public OutputContextMenu(ViewerItem item, int menuFudge)
    {
        super();
        
        boolean isStatistics = (CommonState.getApplicationType() == CommonState.AppType.STATISTICS);
        boolean isModelerCloud = (CommonState.getApplicationType() == CommonState.AppType.MODELERCLOUD);
        // "Modify" JMenu
        SpssAction actionModifyItem = ActionCatalog.getActionCatalog().getSpssAction("context_output_modify_new");
        // The Modify submenu is created up front but attached only in branches that call
        // add(menuModifyItem); its children go through addObjectMenuItem, so a child is left out
        // when its window can't be found or showMenu is false, while the submenu itself is still
        // shown.
        JMenu menuModifyItem = new JMenu(actionModifyItem);
        
        // "Copy As" submenu
        SpssAction actionCopyAs = ActionCatalog.getActionCatalog().getSpssAction("context_output_copy_as");
        // Copy As is attached only for a chart on Windows or Mac, or an ltable on Windows, and is
        // added before anything else, so when present it is the first entry of the popup.
        JMenu menuCopyAs = new JMenu(actionCopyAs);

        // Show "Copy As" item for a chart or an ltable
        if ((IHierarchyViewerDocument.ComponentType.chart == item.getComponentType()) &&
             ((OSInfo.getOSType() == OSInfo.OSType.WIN)||(OSInfo.getOSType() == OSInfo.OSType.MAC)))
        {
            add(menuCopyAs);
            // A chart on Mac gets image and mgo only; on Windows emf is added as a third format.
            addObjectMenuItem(menuCopyAs, "context_output_copy_as_image", item);
            addObjectMenuItem(menuCopyAs, "context_output_copy_as_mgo", item);
            if(OSInfo.getOSType() == OSInfo.OSType.WIN) {
                addObjectMenuItem(menuCopyAs, "context_output_copy_as_emf", item);
            }
        }
        else if ((IHierarchyViewerDocument.ComponentType.ltable == item.getComponentType())
                && (OSInfo.getOSType() == OSInfo.OSType.WIN))
        {
            add(menuCopyAs);
            // An ltable on Windows gets four formats; other component types, or an ltable
            // elsewhere, get no Copy As at all.
            addObjectMenuItem(menuCopyAs, "context_output_copy_as_biff", item);
            addObjectMenuItem(menuCopyAs, "context_output_copy_as_text", item);
            addObjectMenuItem(menuCopyAs, "context_output_copy_as_image", item);
            addObjectMenuItem(menuCopyAs, "context_output_copy_as_emf", item);
        }

        //  the workbook has been enabled and were in the statistics
        //  application
        if (isStatistics && VersionInfo.workbookEnabled()) {
            //  there are specific menu items for the workbook root
            //  node
            if (this.isWorkbookRootNode(item)) {
                // workbookEnabled is already true inside this branch, so the is-helpers reduce to
                // pure component-type tests: header selects this root branch, then paragraph, then
                // syntax or richtext, and any other type falls to the final else.
                this.addMenuItem(this,item,"context_workbook_insert_syntax_paragraph");
                this.addMenuItem(this,item,"context_workbook_insert_text_paragraph");
            }
            else
            if (this.isWorkbookParagraphNode(item)) {
                // A paragraph node gets clipboard entries, show/hide, export, AI, the Modify
                // submenu, then duplicate and delete.
                this.addMenuItem(this,item,"context_output_cut");
                this.addMenuItem(this,item,"context_output_copy");
                this.addMenuItem(this,item,"context_output_paster");
                this.addSeparator();
                
                this.addMenuItem(this,item,"context_workbook_show_paragraph");
                this.addMenuItem(this,item,"context_workbook_hide_paragraph");
                this.addMenuItem(this,item,"context_output_export");
                this.addSeparator();
                this.addMenuItem(this,item,"context_output_ai"); 
                this.addSeparator();
                //  add the Modify sub menu
                this.add(menuModifyItem);
                this.addObjectMenuItem(menuModifyItem,"context_output_modify_new_wizard",item); 
                // The true flag puts a separator after transpose inside the submenu, splitting
                // wizard and transpose from the column operations.
                this.addObjectMenuItem(menuModifyItem,"context_output_modify_new_transpose",item,true); 
                this.addObjectMenuItem(menuModifyItem,"context_output_modify_new_delete_col",item); 
                this.addObjectMenuItem(menuModifyItem,"context_output_modify_new_sort_col",item); 
                this.addObjectMenuItem(menuModifyItem,"context_output_modify_new_highlight_col",item); 
                // Duplicate is added to the popup itself, after the Modify submenu, not inside it.
                this.addMenuItem(this,item,"context_workbook_duplicate_text_paragraph"); 
                this.addSeparator();
                this.addMenuItem(this,item,"context_workbook_delete_text_paragraph");
            }
            else
            if (this.isWorkbookSyntaxNode(item) || this.isWorkbookRichTextNode(item)) {
                //  there are specific menu items for the workbook syntax
                //  node contents and rich text nodes
                boolean isSyntax = this.isWorkbookSyntaxNode(item);
                // isSyntax is computed once and reused: a syntax node gets copy syntax but no
                // Modify submenu, a rich text node gets the Modify submenu but no copy syntax.
                if (isSyntax) this.addMenuItem(this,item,"context_workbook_copy_syntax");
                this.addMenuItem(this,item,"context_workbook_show_paragraph");
                this.addMenuItem(this,item,"context_workbook_hide_paragraph");
                this.addMenuItem(this,item,"context_output_export");
                this.addSeparator();
                this.addMenuItem(this,item,"context_output_ai"); 
                this.addSeparator();
                if (!isSyntax) {
                    // Modify menu not needed for SPSS Syntax
                    this.add(menuModifyItem);
                    this.addObjectMenuItem(menuModifyItem,"context_output_modify_new_wizard",item); 
                    this.addObjectMenuItem(menuModifyItem,"context_output_modify_new_transpose",item,true); 
                    this.addObjectMenuItem(menuModifyItem,"context_output_modify_new_delete_col",item); 
                    this.addObjectMenuItem(menuModifyItem,"context_output_modify_new_sort_col",item); 
                    this.addObjectMenuItem(menuModifyItem,"context_output_modify_new_highlight_col",item); 
                }
            }
            else {
                //  the assumption should be that we are non-title
                //  node elements like tables and charts etc...

                this.addMenuItem(this,item,"context_output_cut");
                // Tables, charts and other non-header, non-paragraph, non-syntax, non-richtext
                // items land here with OMS copy entries and insert text besides the usual set.
                this.addMenuItem(this,item,"context_output_copy");
                this.addMenuItem(this,item,"context_output_paster");
                this.addSeparator(); 

                // Copy As OMS items 
                this.addMenuItem(this,item,"context_output_copy_oms_command");
                this.addMenuItem(this,item,"context_output_copy_oms_table");
                this.addMenuItem(this,item,"context_output_copy_oms_label");

                this.addSeparator();

                this.addMenuItem(this,item,"context_workbook_show_paragraph");
                this.addMenuItem(this,item,"context_workbook_hide_paragraph");
                this.addMenuItem(this,item,"context_workbook_insert_text");
                this.addMenuItem(this,item,"context_output_export");
                this.addSeparator();
                this.addMenuItem(this,item,"context_output_ai"); 
                this.addSeparator();
                //  add the Modify sub menu
                this.add(menuModifyItem);
                this.addObjectMenuItem(menuModifyItem,"context_output_modify_new_wizard",item); 
                this.addObjectMenuItem(menuModifyItem,"context_output_modify_new_transpose",item,true); 
                this.addObjectMenuItem(menuModifyItem,"context_output_modify_new_delete_col",item); 
                this.addObjectMenuItem(menuModifyItem,"context_output_modify_new_sort_col",item); 
                this.addObjectMenuItem(menuModifyItem,"context_output_modify_new_highlight_col",item); 
                this.addSeparator();
                this.addMenuItem(this,item, "context_workbook_delete_text_paragraph");
            }
            // This separator follows every workbook branch, then Edit is added unless the type is
            // generic; a header root node ends with insert syntax, insert text, a separator and
            // Edit.
            this.addSeparator();
            
            if (IHierarchyViewerDocument.ComponentType.generic != item.getComponentType()) {
                this.addEditObjectMenuItem(this, "edit_content_edit", item);
            }
        }
        else {
            //  this represents the flat view menu representation

            this.addMenuItem(this, item, "context_output_cut");
            // This flat view is used when the application is not Statistics or the workbook is
            // off, so a non-Statistics application lands here even with the workbook enabled.
            this.addMenuItem(this, item, "context_output_copy");
            this.addMenuItem(this, item, "context_output_paster_after");

            if (!(VersionInfo.isStudentVersion()) && !VersionInfo.isSmartReader())
            {
                // The separator and autoscript need a full, non-Smart-Reader build; autoscript
                // additionally needs Statistics.
                this.addSeparator();
                
                if (isStatistics) {
                    this.addMenuItem(this, item, "context_output_create_autoscript");
                }
            }
            
            // Only the value 1 selects this branch; 0 and any other value take the else branch.
            if (menuFudge == 1)
            {
                if (!(VersionInfo.isStudentVersion()) && !VersionInfo.isSmartReader() && isStatistics)
                {
                    this.addSeparator();
                    // OMS copy entries require Statistics in a full, non-Smart-Reader build.
                    this.addMenuItem(this, item, "context_output_copy_oms_command");
                    this.addMenuItem(this, item, "context_output_copy_oms_table");
                    this.addMenuItem(this, item, "context_output_copy_oms_label");
                }                    

                if ( !VersionInfo.isSmartReader() )
                {
                    this.addSeparator();

                    if (isStatistics) {
                        this.add(menuModifyItem);
                        this.addObjectMenuItem(menuModifyItem,"context_output_modify_new_wizard",item); 
                        this.addObjectMenuItem(menuModifyItem,"context_output_modify_new_transpose",item,true); 
                        this.addObjectMenuItem(menuModifyItem,"context_output_modify_new_delete_col",item); 
                        this.addObjectMenuItem(menuModifyItem,"context_output_modify_new_sort_col",item); 
                        this.addObjectMenuItem(menuModifyItem,"context_output_modify_new_highlight_col",item);
                    }

                    if (!isModelerCloud) {
                    		// This path adds export without the AI entry that the menuFudge-else
                    		// path adds after it.
                    		this.addMenuItem(this, item, "context_output_export");
                    }
                    
                }
                
                if (!VersionInfo.workbookEnabled())
                {
                    this.addSeparator();
                    // Promote and demote appear only when the workbook is off; a non-Statistics
                    // application with the workbook on skips them.
                    this.addMenuItem(this, item, "context_output_promote");
                    this.addMenuItem(this, item, "context_output_demote");
                }
            }
            else // for example, menu modes where menuFudge == 0
            {
                if ( !VersionInfo.isSmartReader() )
                {
                    if (isStatistics) {
                        this.add(menuModifyItem);
                        this.addObjectMenuItem(menuModifyItem,"context_output_modify_new_wizard",item); 
                        this.addObjectMenuItem(menuModifyItem,"context_output_modify_new_transpose",item,true); 
                        this.addObjectMenuItem(menuModifyItem,"context_output_modify_new_delete_col",item); 
                        this.addObjectMenuItem(menuModifyItem,"context_output_modify_new_sort_col",item); 
                        this.addObjectMenuItem(menuModifyItem,"context_output_modify_new_highlight_col",item);
                    }
                    if (!isModelerCloud) {
	                    // Export, separator and AI again go together and are all skipped in
	                    // Modeler cloud.
	                    this.addMenuItem(this, item, "context_output_export");
	                    this.addSeparator();
	                    this.addMenuItem(this,item,"context_output_ai"); 
                    }
                } 

                // Outside the Smart Reader every type passes to the else; inside it only table,
                // ltable and model do. A generic item that passes still gets the separator but no
                // Edit entry.
                if ((VersionInfo.isSmartReader() && (IHierarchyViewerDocument.ComponentType.table != item.getComponentType())
                    && (IHierarchyViewerDocument.ComponentType.ltable != item.getComponentType())
                    && (IHierarchyViewerDocument.ComponentType.model != item.getComponentType())))
                    {
                        // The Smart Reader offers "Edit" only for tables, ltables and models
                    }
                    else
                    {
                        this.addSeparator();
                        if (IHierarchyViewerDocument.ComponentType.generic != item.getComponentType()) {
                            this.addEditObjectMenuItem(this, "edit_content_edit", item);
                        }
                    }

                // if table, then set display number of rows
                if (!VersionInfo.isSmartReader() && (IHierarchyViewerDocument.ComponentType.table == item.getComponentType()))
                {
                    this.addSeparator();
                    // The row-count, filter and section entries are shown only for a plain table
                    // outside the Smart Reader.
                    this.addMenuItem(this, item, "context_set_rows_display");
                    
                    // determine if table is filtered or not
                    OutputContextMenuAction actionOCMA = (OutputContextMenuAction) ActionCatalog.getActionCatalog().getSpssAction("context_output_filter_table");
                    actionOCMA.setItem(item);
                    actionOCMA.setEnabled(actionOCMA.getMenuItemEnableStatus(null));

                    // Wrapping the action in a check box lets the tick reflect whether the table
                    // is filtered, read from getMenuItemCheckStatus.
                    JCheckBoxMenuItem checkBoxMenuItem = new JCheckBoxMenuItem(actionOCMA);
                    checkBoxMenuItem.setState(actionOCMA.getMenuItemCheckStatus(null));
                    this.add(checkBoxMenuItem);
                    SpssAction spssActionSection =  ActionCatalog.getActionCatalog().getSpssAction("context_output_section");
                    JMenu menuSection = new JMenu(spssActionSection);
                    Container c1 = item.getTopLevelAncestor();

                    if (c1 instanceof ITopWindow)
                    {
                        ITopWindow win = (ITopWindow)c1;
                        // The section action's enabled state is set only when a window is found;
                        // otherwise it keeps whatever state the action already had.
                        spssActionSection.setEnabled(spssActionSection.getMenuItemEnableStatus(win));
                    }

                    // The section submenu is attached regardless, while its four children go
                    // through addMenuItem and are dropped when no window is found, which can leave
                    // it empty.
                    this.add(menuSection);
                    this.addMenuItem(menuSection, item, "context_output_first");
                    this.addMenuItem(menuSection, item, "context_output_previous");
                    this.addMenuItem(menuSection, item, "context_output_next");
                    this.addMenuItem(menuSection, item, "context_output_last");
                }
            }
        }
    }
    
    /**
     * Add a menu item to the context menu.
     */
    private void addMenuItem(JComponent mnu, ViewerItem item, String actionName)
    {
        // Looks up the action, binds the item, chooses a window for the enable check, then adds
        // the action to mnu only if mnu is a popup or JMenu and showMenu is true; any other
        // container gets nothing.
        Container c1;

        // The cast requires the catalog to return an OutputContextMenuAction for this name; any
        // other action type throws ClassCastException here.
        OutputContextMenuAction actionOCMA = (OutputContextMenuAction) ActionCatalog.getActionCatalog().getSpssAction(actionName);
        actionOCMA.setItem(item);
        c1 = item.getTopLevelAncestor();

        // A header item not yet in a window falls back to the frame manager's last active frame;
        // any other item without an ITopWindow ancestor adds nothing.
        if ((c1 == null) && (item instanceof HeaderViewerItem)) {
            SpssFrameMgr sfm = SpssFrameMgr.getSpssFrameMgr();
            actionOCMA.setEnabled(actionOCMA.getMenuItemEnableStatus(sfm.getLastActiveFrame()));
        }
        else if (c1 instanceof ITopWindow) {
            actionOCMA.setEnabled(actionOCMA.getMenuItemEnableStatus((ITopWindow) c1));
        }
        else {
            // There is no parent window. Don't create this menu item
            return;
        }

        // Enablement comes from the window while visibility comes from showMenu, so an entry can
        // be shown greyed out or not shown at all.
        if ((mnu instanceof JPopupMenu) && (actionOCMA.showMenu()))
        {
            JPopupMenu mnuPopupMenu = (JPopupMenu) mnu;
            mnuPopupMenu.add(actionOCMA);
        }
        else if ((mnu instanceof JMenu) && (actionOCMA.showMenu()))
        {
            JMenu mnuMenu = (JMenu) mnu;
            mnuMenu.add(actionOCMA);
        }
    }
    
    private void addEditObjectMenuItem(JComponent mnu, String actionName, ViewerItem item)
    {
        // Same flow as the item overload of addMenuItem but for an EditContentAction: no item is
        // bound, the item only locates the window, and there is no header fallback.
        EditContentAction spssAction = (EditContentAction)ActionCatalog.getActionCatalog().getSpssAction(actionName);
        Container c1 = item.getTopLevelAncestor();
        if (c1 instanceof ITopWindow)
        {
            ITopWindow win = (ITopWindow)c1;
            spssAction.setEnabled(spssAction.getMenuItemEnableStatus(win));
        }
        else {
            // There is no parent window. Don't create this menu item
            return;
        }

        if ((mnu instanceof JPopupMenu) && (spssAction.showMenu()))
        {
            JPopupMenu mnuPopupMenu = (JPopupMenu) mnu;
            mnuPopupMenu.add(spssAction);
        }
        else if ((mnu instanceof JMenu) && (spssAction.showMenu()))
        {
            JMenu mnuMenu = (JMenu) mnu;
            mnuMenu.add(spssAction);
        }
    }

    /**
     * Add a JMenu based menu item to the context menu.
     */
    private void addObjectMenuItem(JComponent mnu, String actionName, ViewerItem item)
    {
        // Delegates with no trailing separator.
        this.addObjectMenuItem(mnu,actionName,item,false);
    }
    
    /**
     * Add a JMenu based menu item to the context menu.
     */
    private void addObjectMenuItem(JComponent mnu, String actionName, ViewerItem item,
        boolean addSep)
    {
        Container topLevelAncestor;

        // The action is not bound to the item; the item only supplies the window used for the
        // enable check.
        SpssAction spssAction = ActionCatalog.getActionCatalog().getSpssAction(actionName);
        topLevelAncestor = item.getTopLevelAncestor();

        if (topLevelAncestor instanceof ITopWindow)
        {
            ITopWindow win = (ITopWindow)topLevelAncestor;
            spssAction.setEnabled(spssAction.getMenuItemEnableStatus(win));
        }
        else {
            // There is no parent window. Don't create this menu item
            return;
        }

        if ((mnu instanceof JPopupMenu) && (spssAction.showMenu()))
        {
            JPopupMenu mnuPopupMenu = (JPopupMenu) mnu;
            mnuPopupMenu.add(spssAction);
        }
        else if ((mnu instanceof JMenu) && (spssAction.showMenu()))
        {
            JMenu mnuMenu = (JMenu) mnu;
            mnuMenu.add(spssAction);
            // add separator afterwards
            if (addSep) {
                mnuMenu.addSeparator();
            }
        }
    }

    /**
     * Add a menu item that is not bound to a viewer item to the context menu.
     */
    private void addMenuItem(JComponent mnu, JPanel panel, String actionName)
    {
        // The action is bound to no item, and unlike the item overloads there is no showMenu
        // check, so once a window is found the entry is added.
        OutputContextMenuAction actionOCMA = (OutputContextMenuAction) ActionCatalog.getActionCatalog().getSpssAction(actionName);
        actionOCMA.setItem(null);
        Container c1 = panel.getTopLevelAncestor();

        if (c1 instanceof ITopWindow) {
            actionOCMA.setEnabled(actionOCMA.getMenuItemEnableStatus((ITopWindow) c1));
        }
        else {
            // There is no parent window. Don't create this menu item
            return;
        }

        if (mnu instanceof JPopupMenu)
        {
            JPopupMenu mnuPopupMenu = (JPopupMenu) mnu;
            mnuPopupMenu.add(actionOCMA);
        }
        else if (mnu instanceof JMenu)
        {
            JMenu mnuMenu = (JMenu) mnu;
            mnuMenu.add(actionOCMA);
        }
    }

    /**
     *  This method pertains to the workbook functionality. Using the item received as an argument,
     *  a check will be made to determine if it represents the Workbook root/header node.
     */
    private boolean isWorkbookRootNode(ViewerItem item) {
        // Each of these checks is true only when the workbook is enabled and the component type
        // matches: header here, then paragraph, syntax and richtext.
        boolean isRootNode = false;
        
        if (VersionInfo.workbookEnabled()) {
            if (IHierarchyViewerDocument.ComponentType.header == item.getComponentType()) {
                isRootNode = true;
            }
        }
        
        return(isRootNode);
    }

    /**
     *  This method pertains to the workbook functionality. Using the item received as an argument,
     *  a check will be made to determine if it represents the Workbook paragraph component type.
     */
    private boolean isWorkbookParagraphNode(ViewerItem item) {
        boolean isParagraphNode = false;

        if (VersionInfo.workbookEnabled()) {
            if (IHierarchyViewerDocument.ComponentType.paragraph == item.getComponentType()) {
                isParagraphNode = true;
            }
        }
            
        return(isParagraphNode);
    }

    /**
     *  This method pertains to the workbook functionality. Using the item received as an argument,
     *  a check will be made to determine if it represents a Workbook syntax node.
     */
    private boolean isWorkbookSyntaxNode(ViewerItem item) {
        boolean isSyntax = false;
        
        if (VersionInfo.workbookEnabled()) {
            if (IHierarchyViewerDocument.ComponentType.syntax == item.getComponentType()) {
                isSyntax = true;
            }
        }
        
        return(isSyntax);
    }

    /**
     * Same rule for rich text: true only with the workbook enabled and a richtext component type.
     */
    private boolean isWorkbookRichTextNode(ViewerItem item) {
        boolean isRichText = false;
        
        if (VersionInfo.workbookEnabled()) {
            if (IHierarchyViewerDocument.ComponentType.richtext == item.getComponentType()) {
                isRichText = true;
            }
        }
        
        return(isRichText);
    }

    /**
     * Add a separator by adding a JSeparator component.
     */
    @Override
    public void addSeparator() {
        // Replaces the popup's own separator type with a plain JSeparator; JMenu.addSeparator
        // calls elsewhere are unaffected.
        this.add(new JSeparator());
    }

}
