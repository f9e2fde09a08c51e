package com.qualara.java_client.ui.doc_types.data;

import com.qualara.java_client.ui.command.ActionCatalog;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * Context menu built from a list of action keys.
 */
public class DataEditContextMenu extends JPopupMenu 
{
    /**
     * Constructor.
     * 
     * @param menuItems The items listing of this menu.
     */
    public DataEditContextMenu(String[] menuItems) {
        jbInit(menuItems);
    }

    /**
     * Adds a menu item for each key, or a separator for "separator".
     * 
     * @param menuItems The list of items for this menu.
     */
    public void jbInit(String[] menuItems) {
        for (String menuItem : menuItems) {
            // The literal key "separator" gives a divider line; every other string is looked up as
            // an action key.
            if (menuItem.equals("separator")) {
                addSeparator();
            } else {
                addMenuItem(menuItem);
            }
        }
    }

    /**
     * Add a MenuItem for command key 
     * 
     * @param key The Command key for the menu item.
     * @return The newly created menu item.
     */
    public JMenuItem addMenuItem(String key) {
        // Each key maps to a shared action from the catalog, so the item's enabled state and label
        // follow that action.
        JMenuItem menuItem = new JMenuItem(ActionCatalog.getActionCatalog().getSpssAction(key));
        add(menuItem);
        return menuItem;
    }

    @Override
    public void addSeparator() {
        add(new JPopupMenu.Separator());
    }
}
