/*
 * Keeps a check-box menu item and the editor's breakpoint display flag in step. The check state is
 * read from the editor info, and choosing the item copies the item's selection back into it.
 * setMenuItem must be called before the first action, because actionPerformed reads the stored
 * item.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;

import java.awt.event.ActionEvent;

import javax.swing.JCheckBoxMenuItem;

/**
 * Toggles the display of breakpoints in the table.
 */
public class DisplayBreakpointAction extends LtBaseAction {
    private JCheckBoxMenuItem mMenuItem;

    static String copyright() { return "\n\n(C) Copyright Example Software 1989, 2012.\n\n"; } 
    
    public DisplayBreakpointAction(LtEditorInfo editorInfo) {
        super("DisplayBreakPoint", editorInfo);
    }

    public boolean getMenuItemCheckStatus(LtEditorFrame editorFrame) {
        return mEditorInfo.isDisplayBreakpoint();
    }

    public void actionPerformed(ActionEvent evt) {
        // The document is marked modified before the flag changes, and the canvas is repainted
        // afterwards so the new breakpoint display shows at once.
        mEditorInfo.setModified(true);
        mEditorInfo.setDisplayBreakpoint(mMenuItem.isSelected());
        mEditorInfo.getCanvas().repaint();
    }

    public void setMenuItem(JCheckBoxMenuItem menuItem) {
        mMenuItem = menuItem; 
    }
}
