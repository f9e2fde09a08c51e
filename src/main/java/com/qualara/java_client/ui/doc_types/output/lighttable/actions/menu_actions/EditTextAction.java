/*
 * Starts in-place text editing on the single selected cell.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.InPlaceEditor;

import java.awt.event.ActionEvent;

public class EditTextAction extends LtBaseAction {
    static String copyright() { return "\n\n(C) Copyright Example Software 1989, 2012.\n\n"; } 
    
    public EditTextAction(LtEditorInfo editorInfo) {
        super("EditText", editorInfo);
    }

    public boolean getMenuItemEnableStatus(LtEditorFrame editorFrame) {
        // Zero or several selected cells disable the item.
        return mEditorInfo.getSelectionMgr().getSelectedCells().size() == 1;
    }

    public void actionPerformed (ActionEvent e) {
        
        // The editor is built only for what its constructor does; the reference is not used after
        // construction.
        InPlaceEditor editor = new InPlaceEditor(mEditorInfo);
        
    }
    
}
