package com.qualara.java_client.ui.doc_types.output.lighttable.menus;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtResUtil;

import javax.swing.JMenu;

/**
 * HelpMenu is a <code>JMenu</code> representing the "Help" menu
 *
 */
public class HelpMenu extends JMenu {
    static String copyright() {
        return "\n\n(C) Copyright Sample Vendor 2010.\n\n";

    }

    public HelpMenu(LtEditorInfo ltedInfo) {
        this(ltedInfo, false);
    }

    /**
     * The floatingMenu flag is accepted but not read, so both constructors build the same menu.
     * Unlike the other menus, no menu listener is added here.
     */
    public HelpMenu(LtEditorInfo ltedInfo, boolean floatingMenu) {
        super(LtResUtil.getString("Help"));

        // Set the access key
        setMnemonic(LtResUtil.getAccessKey("Help").intValue());

        // Add Help topic action
        add(ltedInfo.getActionManager().getAction("help_pt_Topics"));
    }

}
