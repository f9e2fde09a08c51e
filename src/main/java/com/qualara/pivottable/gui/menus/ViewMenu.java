/*
 * Builds the View menu from shared actions looked up by name, keeping the toolbar check box in a
 * field so callers can reach it through the getter. Row display entries form their own group, with
 * a navigation submenu for stepping through rows, and the editor frame listens for the menu being
 * opened.
 */
package com.qualara.pivottable.gui.menus;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.resources.PTResUtil;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;

/**
 *  Menu containing standard view operations
 */
public class ViewMenu
    extends JMenu
{
  /** Constructor
   *  @param i - PTInfo object for this pivot table
   */
  public ViewMenu (PTInfo i)
  {
    super (PTResUtil.getString ("View"));

    mEditorInfo = i;

    setMnemonic (PTResUtil.getAccessKey ("View").intValue ());
    // the toolbar check box needs special handling for construction
    mToolbarItem = new JCheckBoxMenuItem (i.getActionManager().getAction ("Toolbar"));
    // Starts checked; nothing here reads whether the toolbar is really shown, so callers must keep
    // the two in step.
    mToolbarItem.setState (true);
    add (mToolbarItem);
    addSeparator();

    add (i.getActionManager().getAction ("Hide"));
    add (i.getActionManager().getAction ("HideDimension"));
    add (i.getActionManager().getAction ("HideAllCategoryLabels"));
    add (i.getActionManager().getAction ("ShowCategories"));
    add (i.getActionManager().getAction ("ShowFootnotes"));
    add (i.getActionManager().getAction ("ShowAll"));
    add (i.getActionManager().getAction ("SetRowsDisplay"));

    JCheckBoxMenuItem displayallbutton = new JCheckBoxMenuItem (i.getActionManager().getAction ("DisplayTableRows"));
    displayallbutton.setState (true);
    // The frame gets this item's action events as well as the action itself, and the item starts
    // checked.
    displayallbutton.addActionListener (i.getEditorFrame());
    add (displayallbutton);

    // The submenu takes its label from the NavigateRows action, and its four entries are added
    // after it is placed.
    JMenu navigateMenu = new JMenu (i.getActionManager().getAction ("NavigateRows"));
    add (navigateMenu);
    navigateMenu.add (i.getActionManager().getAction ("GoFirstRow"));
    navigateMenu.add (i.getActionManager().getAction ("GoPrevRows"));
    navigateMenu.add (i.getActionManager().getAction ("GoNextRows"));
    navigateMenu.add (i.getActionManager().getAction ("GoLastRows"));
    addSeparator();
    add (i.getActionManager().getAction ("Gridlines"));
    addMenuListener (i.getEditorFrame());
  } // constructor

  private JCheckBoxMenuItem  mToolbarItem;
  private PTInfo mEditorInfo;

  /** get toolbar check box item
   * @return the toolbar checkbox
   */
  public JCheckBoxMenuItem getToolbarItem()
  {
    return mToolbarItem;
  }

}
