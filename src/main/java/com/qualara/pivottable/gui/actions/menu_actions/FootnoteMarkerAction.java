/*
 * Menu action that opens the footnote marker dialog for a single selected footnote. The menu item
 * is enabled only when exactly one item is selected and EditorUtil reports it as a footnote with
 * one marker.
 */
package com.qualara.pivottable.gui.actions.menu_actions;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.dialogs.FootnoteMarkerDialog;
import com.qualara.pivottable.gui.TableEditorFrame;
import com.qualara.pivottable.gui.actions.PTBaseAction;
import com.qualara.pivottable.resources.PTResUtil;
import com.qualara.pivottable.selection.IPvtSelectItem;
import com.qualara.pivottable.selection.SelectionMgr;
import com.qualara.pivottable.util.EditorUtil;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JFrame;

public class FootnoteMarkerAction extends PTBaseAction {
    public FootnoteMarkerAction(PTInfo info) {
        super("FootnoteMarker", info);
    }

    @Override
    public boolean getMenuItemEnableStatus(TableEditorFrame tableEditorFrame) {
        // return false unless exactly one item is selected
        SelectionMgr selectionMgr = mEditorInfo.getSelectionMgr();
        // Zero or several selected items disable the menu item, so get(0) below always has an
        // element.
        if (selectionMgr.size() != 1){
            return false;
        }
        IPvtSelectItem selItem = selectionMgr.get(0);

        return EditorUtil.isFootnoteWithOneMarker(mEditorInfo, selItem);

    }

    @Override
    public void actionPerformed(ActionEvent e) {
        //create dialog
        JFrame frame = getFrame((Component) e.getSource());
        // The dialog is parented on the frame holding the event source and receives the editor
        // info directly.
        new FootnoteMarkerDialog(frame, PTResUtil.getDefaultResourceBundle(), null, mEditorInfo);
    }


}
