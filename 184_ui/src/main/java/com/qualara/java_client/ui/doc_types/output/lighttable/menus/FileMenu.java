package com.qualara.java_client.ui.doc_types.output.lighttable.menus;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtResUtil;

import javax.swing.JMenu;

/**
 * FileMenu is a <code>JMenu</code> representing the "File" menu
 *
 */
public class FileMenu extends JMenu {
    static String copyright() {
        return "\n\n(C) Copyright Sample Vendor 2010.\n\n";

    }

    /**
     * Builds the File menu, whose only item is the shared Close action; the editor frame listens
     * for menu events.
     */
    public FileMenu(LtEditorInfo ltEdInfo) {
        // Call base class
        super(LtResUtil.getString("File"));

        // Set the access key
        setMnemonic(LtResUtil.getAccessKey("File").intValue());

        // Add Close action
        add(ltEdInfo.getActionManager().getAction("Close"));

        // Add a menu listener
        addMenuListener(ltEdInfo.getEditorFrame());
    }
}
