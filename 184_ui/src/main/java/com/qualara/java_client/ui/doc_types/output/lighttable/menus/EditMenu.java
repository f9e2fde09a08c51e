package com.qualara.java_client.ui.doc_types.output.lighttable.menus;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtResUtil;

import javax.swing.JMenu;

/**
 * EditMenu is a <code>JMenu</code> representing the "Edit" menu
 *
 */
public class EditMenu extends JMenu {
    static String copyright() {
        return "\n\n(C) Copyright Sample Vendor 2010.\n\n";

    }

    /**
     * Builds the light-table Edit menu from actions held by the editor's action manager, so
     * enabling an action also enables its menu item.
     */
    public EditMenu(LtEditorInfo ltEdInfo) {
        // Call base class
        super(LtResUtil.getString("Edit"));

        // Set the access key
        setMnemonic(LtResUtil.getAccessKey("Edit").intValue());

        // Add copy action
        add(ltEdInfo.getActionManager().getAction("Copy"));
        // The separator keeps the clipboard item apart from the table conversion item.
        addSeparator();

        // Add "Convert to Report Table" action
        add(ltEdInfo.getActionManager().getAction("ConvertTable"));

        // Add a menu listener
        addMenuListener(ltEdInfo.getEditorFrame());
    }
}
