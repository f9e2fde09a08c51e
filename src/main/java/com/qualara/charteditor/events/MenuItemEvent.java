package com.qualara.charteditor.events;

import java.awt.event.ActionEvent;

/**
 * A chart editor command: from a menu item, button or key. The command is named by its action id
 * (the action command) or by its numeric id.
 */
public class MenuItemEvent extends ActionEvent {
    private static final long serialVersionUID = 1L;

    public MenuItemEvent(Object source, String actionCommand) {
        // The command is named by text; the event id is ACTION_PERFORMED.
        super(source, ACTION_PERFORMED, actionCommand);
    }

    public MenuItemEvent(Object source, int id) {
        // The command is named by the event id, and the action command is empty.
        super(source, id, "");
    }

    public MenuItemEvent(Object source, int id, String actionCommand) {
        super(source, id, actionCommand);
    }
}
