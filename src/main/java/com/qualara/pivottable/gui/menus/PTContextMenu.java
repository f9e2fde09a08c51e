package com.qualara.pivottable.gui.menus;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.gui.TableEditorFrame;
import com.qualara.pivottable.gui.actions.PTBaseAction;
import com.qualara.pivottable.gui.menus.ContextMenuMgr.ContextFor;
import com.qualara.pivottable.resources.PTResUtil;

import javax.swing.Action;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.MenuElement;

/**
 * Base class defining a context menu for pivot tables.
 *<p>
 *  A context menu is typically created by an object derived
 *  from ContextMenuMgr and is ultimately shown as a small popup
 *  menu.  The contents of the context menu vary according to
 *  where the user has selected.
 *<p>
 *  This base class handles creating a menu that is context appropriate
 *  for the most "generic" contexts.  For other contexts it defines methods
 *  that make it easy to create menus.
 *<p>
 *  Subclasses need not override this class
 */
public class PTContextMenu
    extends JPopupMenu
{
  /** parent info object */
  protected PTInfo mPvtInfo;

  /** Constructor
   * @param editorInfo - pivot table info
   * @param context - for what the menu is being constructed
   */
  public PTContextMenu (PTInfo editorInfo, ContextFor context)
  {
    mPvtInfo = editorInfo;
    //Are we over the pivoting trays?  If so we don't show a menu
    if (context == ContextFor.None || context == ContextFor.TraysOnItem
          || context == ContextFor.TraysOffItem)
    {
      // The tray contexts get an empty popup, with no items at all.
      return;
    }
    if (context == ContextFor.Label || context == ContextFor.Corner)
    {
      // Only label and corner contexts get this item and its separator, so it appears at the top
      // of the menu.
      addMenuItem (this, "WhatIsThis");
      this.addSeparator();
    }
    addMenuItem (this, "Cut");
    addMenuItem (this, "Copy");
    addMenuItem (this, "Paste");
    addMenuItem (this, "Clear");
    this.addSeparator();
    if (context == ContextFor.Data || context == ContextFor.Title
        || context == ContextFor.Footnote || context == ContextFor.Caption)
    {
      // These four contexts share a single select-table entry, while labels get a whole Select
      // submenu instead.
      addMenuItem (this, "ContextSelectTable");
    }
    else if (context == ContextFor.Corner)
    {
      addMenuItem (this, "HideDimension");
    }
    else if (context == ContextFor.Label)
    {
      // The submenu is added to the popup before it is filled, and the order of the calls decides
      // the order of the items.
      JMenu selectMenu = new JMenu (PTResUtil.getString ("Select"));
      this.add (selectMenu);
      addMenuItem (selectMenu, "SelectTable");
      addMenuItem (selectMenu, "SelectDataCells");
      addMenuItem (selectMenu, "SelectLabelCells");

      addMenuItem (this, "HideDimension");
      addMenuItem (this, "ContextHideCategory");
      addSeparator();
      addMenuItem (this, "UnGroup");
      addMenuItem (this, "Group");
    }
    //we always add the create graphs menu, which may be disabled for some objects
    this.addSeparator();
    JMenu createGraphMenu = new JMenu (PTResUtil.getString ("CreateGraph"));
    this.add (createGraphMenu);
    addMenuItem (createGraphMenu, "CreateBar");
    addMenuItem (createGraphMenu, "CreateDot");
    addMenuItem (createGraphMenu, "CreateLine");
    addMenuItem (createGraphMenu, "CreateArea");
    addMenuItem (createGraphMenu, "CreatePie");
    this.addSeparator();
    addMenuItem (this, "TableProperties");
    addMenuItem (this, "CellProperties");
    addMenuItem (this, "TableLooks");
    if (context == ContextFor.Title || context == ContextFor.Caption ||
      context == ContextFor.Footnote)
    {
      // Hide is offered only for title, caption and footnote, the objects that can be hidden as a
      // whole.
      addMenuItem (this, "Hide");
    }
    if (context == ContextFor.Footnote)
    {
      addMenuItem (this, "RenumberFootnotes");
      addMenuItem (this, "FootnoteMarker");
    }
    else
    {
      // Every context except Footnote reaches this branch, including Data, Corner and Label.
      addMenuItem (this, "ContextInsertFootnote");
      addMenuItem (this, "ContextDeleteFootnotes");
      addMenuItem (this, "ContextHideFootnotes");
    }
    this.addSeparator();

    // View items - pivoting trays, toolbar
    addCheckBoxMenuItem (this, "PivotingTrays");
    addCheckBoxMenuItem (this, "Toolbar");
  } //Constructor

  /** remove an item by name (not action command)
   *      from the menu
   * @param name - name of the menu item
   * @return true if item removed, false otherwise
   */
  public boolean remove (String name)
  {
    //special action commands for cases where we can't
    //use the action commands as the real names.  Of course
    //we have to be careful they don't get changed in the
    //language tables
    boolean removed = false;
    // The stored action commands are compared against the localized string, so this name must
    // match the resource key for the item's text.
    String lookup = PTResUtil.getString (name);
    if (lookup == null) return removed;
    // Only top level elements are searched, so an item inside the Select or CreateGraph submenu is
    // never found.
    MenuElement items[] = this.getSubElements();
    for (int i = 0; i < items.length; i ++)
    {
      if (items[i] instanceof JMenu)
      {
        JMenu m = (JMenu) items[i];
        if (lookup.equals (m.getActionCommand()))
        {
          remove (m);
          removed = true;
          // Stops at the first match, so if two items share a command, only the first is removed.
          return removed;
        }
      }
      else if (items[i] instanceof JMenuItem)
      {
        JMenuItem mi = (JMenuItem) items[i];
        if (lookup.equals (mi.getActionCommand()))
        {
          remove (mi);
          removed = true;
          return removed;
        }
      }
      else if (items[i] instanceof JCheckBoxMenuItem)
      {
        JCheckBoxMenuItem mi = (JCheckBoxMenuItem) items[i];
        if (lookup.equals (mi.getActionCommand()))
        {
          remove (mi);
          removed = true;
          return removed;
        }
      }
    }
    return removed;
  }


  /**
   * Update menu item selection and enabled/disable status
   */
  public void refreshMenuStatus ()
  {
    TableEditorFrame frame = mPvtInfo.getEditorFrame();
    MenuElement items[] = this.getSubElements();
    for (int i = 0; i < items.length; i ++)
    {
      // Submenus are passed to the frame, which updates their children itself.
      if (items[i] instanceof JMenu)
      {
        JMenu menu = (JMenu) items[i];
        TableEditorFrame.updateMenuEnableStatus (menu, frame);
      }
      else if (items[i] instanceof JCheckBoxMenuItem)
      {
        JCheckBoxMenuItem mi = (JCheckBoxMenuItem) items[i];
        Action t = mi.getAction();
        if (t instanceof PTBaseAction)
        {
          PTBaseAction a = (PTBaseAction) t;
          mi.setSelected (a.getMenuItemCheckStatus (frame));
          a.setEnabled(a.getMenuItemEnableStatus(frame));
          a.updateMenuItemText();
        }
      }
      else if (items[i] instanceof JMenuItem)
      {
        JMenuItem mi = (JMenuItem) items[i];
        Action t = mi.getAction();
        if (t instanceof PTBaseAction)
        {
          PTBaseAction a = (PTBaseAction) t;
          a.setEnabled(a.getMenuItemEnableStatus(frame));
          a.updateMenuItemText();
        }
      }
    }
  }


  /**
   * Helper method to allow easy addition of a menu item to a menu
   *   based on the action command
   * @param parent - the parent of this menu item
   * @param actionCommand - the action command of this item
   */
  protected void addMenuItem (JComponent parent, String actionCommand)
  {
    //get the appropriate action and add it.  If we're adding it to a menu
    //lets check the enabled status first
    PTBaseAction action = mPvtInfo.getActionManager().getAction (actionCommand);
    if (parent instanceof JPopupMenu)
    {
      // Status is worked out once, when the item is added; afterwards it changes only if
      // refreshMenuStatus runs.
      action.setEnabled(action.getMenuItemEnableStatus(mPvtInfo.getEditorFrame()));
      action.updateMenuItemText();
      ((JPopupMenu)parent).add (action);
    }
    else if (parent instanceof JMenu)
    {
      // Same handling as for the popup; any other kind of parent is silently ignored and the item
      // is not added.
      action.setEnabled(action.getMenuItemEnableStatus(mPvtInfo.getEditorFrame()));
      action.updateMenuItemText();
      ((JMenu)parent).add (action);
    }
  }

  /**
   * Helper method to allow easy addition of a CheckBox menu item to a menu
   *   based on the action command
   * @param parent - the parent of this menu item
   * @param actionCommand - the action command of this item
   */
  protected void addCheckBoxMenuItem (JComponent parent, String actionCommand)
  {
    //get the appropriate action and add it.
    PTBaseAction action = mPvtInfo.getActionManager().getAction (actionCommand);
    JCheckBoxMenuItem item = new JCheckBoxMenuItem (action);
    // The enabled state goes on the item rather than on the shared action, so other controls that
    // use this action keep their own state.
    item.setState (action.getMenuItemCheckStatus (mPvtInfo.getEditorFrame()));
    item.setEnabled(action.getMenuItemEnableStatus(mPvtInfo.getEditorFrame()));
    if (parent instanceof JPopupMenu)
    {
      ((JPopupMenu)parent).add (item);
    }
    else if (parent instanceof JMenu)
    {
      ((JMenu)parent).add (item);
    }
  }
} // PTContextMenu
