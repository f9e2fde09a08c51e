package com.qualara.java_client.ui.doc_types.data;

import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;

import java.awt.Component;

import javax.swing.Action;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * DataEditContextMenu is a context menu to be used when editing a cell in
 * the data editor.
 */
public class DataEditContextMenu extends JPopupMenu {
    /**
     * Constructor.
     * 
     * @param iActions
     * Ordered array of action names.
     */
    public DataEditContextMenu(final String[] iActions) {
        super();
        jbInit(iActions);
    }

    /**
     * Create and add the menu items.
     * 
     * @param iActions
     * String array of action strings, in order of addition.
     */
    public void jbInit(final String[] iActions) {

        // Order is kept as given; the literal "separator" becomes a divider and every other string
        // is looked up as an action. A null entry would throw here.
        for (String a : iActions) {
            if (a.equals("separator")) {
                this.addSeparator();
            } else {
                addMenuItem(a);
            }
        }
    }

    public JMenuItem addMenuItem(final String iAction) {
        JMenuItem mi;
        // Only "edit_hide_cases" is a toggle, so it gets a check box item that reflects the
        // action's state.
        if (iAction.equals("edit_hide_cases")) {
            mi = new JCheckBoxMenuItem(ActionCatalog.getActionCatalog()
                    .getSpssAction(iAction));
        } else {
            mi = new JMenuItem(ActionCatalog.getActionCatalog().getSpssAction(
                    iAction));
        }
        this.add(mi);
        return mi;
    }

    /**
     * Return the indicated menu item from this menu.
     * 
     * @param iActionId
     * Action ID of the menu item.
     * @return The named menu item, or null if not found.
     */
    public JMenuItem getMenuItem(final String iActionId) {
        // Stays null when no item matches, which is the not-found result.
        JMenuItem mi = null;
        String actionId;

        Component[] comps = this.getComponents();

        for (Component c : comps) {
            // Separators and items without an SpssAction are skipped; the first match wins if IDs
            // repeat.
            if (c instanceof JMenuItem) {
                Action a = ((JMenuItem) c).getAction();
                if (a instanceof SpssAction) {
                    actionId = ((SpssAction) a).getActionId();
                    if (actionId.equals(iActionId)) {
                        return (JMenuItem) c;
                    }
                }

            }
        }
        return mi;
    }

    @Override
    public void addSeparator() {
        // Adds an explicit popup separator component, which getMenuItem then skips.
        this.add(new JPopupMenu.Separator());
    }
}
