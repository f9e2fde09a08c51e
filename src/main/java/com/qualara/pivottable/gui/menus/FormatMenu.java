/*
 * Builds the Format menu by fetching each entry's action by command name from the pivot table's
 * action manager, so every item shares the enabled state and text of actions used elsewhere.
 * Entries fall into three groups split by separators, and the editor frame listens for the menu
 * being opened.
 */
package com.qualara.pivottable.gui.menus;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.resources.PTResUtil;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;

/**
 * Class defining the standard Format menu as shown on the main menu.
 */
public class FormatMenu
    extends JMenu
{
  /** Constructor
   *  @param i - PTInfo object for this pivot table
   */
  public FormatMenu (PTInfo i)
  {
    super (PTResUtil.getString ("Format"));
    setMnemonic (PTResUtil.getAccessKey ("Format").intValue ());
    add (i.getActionManager().getAction ("CellProperties"));
    add (i.getActionManager().getAction ("TableProperties"));
    add (i.getActionManager().getAction ("TableLooks"));
    add (i.getActionManager().getAction ("FootnoteMarker"));
    add (i.getActionManager().getAction ("SetDataCellWidths"));
    addSeparator();
    add (i.getActionManager().getAction ("Autofit"));
    add (i.getActionManager().getAction ("RenumberFootnotes"));
    addSeparator();
    // Both rotation entries are check box items, so they can show a selected state that the other,
    // plain entries cannot.
    add(new JCheckBoxMenuItem(i.getActionManager().getAction("RotateInnerColumnLabels")));
    add(new JCheckBoxMenuItem(i.getActionManager().getAction("RotateOuterRowLabels")));
    add (i.getActionManager().getAction ("KeepTogether"));
    add (i.getActionManager().getAction ("BreakHere"));
    add (i.getActionManager().getAction ("RemoveKeepTogether"));
    add (i.getActionManager().getAction ("RemoveBreakHere"));
    addMenuListener (i.getEditorFrame());
  }

}
