/*
 * Inserts page breaks on the selected output items of the window's viewer document, and is enabled
 * when at least one selected item lacks a break.
 */
package com.qualara.java_client.ui.doc_types.actions.output;

import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.output.ViewerDocument;
import com.qualara.java_client.ui.doc_types.output.ViewerItem;

import java.awt.Component;
import java.awt.event.ActionEvent;

/**
 * SetOutputPageBreakAction handle page break action
 *
 */

public class SetOutputPageBreakAction extends SpssAction {

  public SetOutputPageBreakAction() {
    this ( "insert_page_break" );
  }

  public SetOutputPageBreakAction(String action_id) {
    super(action_id);
    configureAction ( true );
  }

  public boolean getMenuItemEnableStatus (ITopWindow action_source){
    // enabled when any selected item has no page break yet
    boolean set_page_break = false;
    // A null window or viewer document, or an empty selection, leaves the result false.
    if (action_source!=null) {
        com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument viewer_document = action_source.getViewerDocument();
        if (viewer_document !=null) {
            ViewerItem[] selected_items = viewer_document.getSelectedItems( false );
            for (ViewerItem viewerItem : selected_items) {
                // Each item overwrites the flag, and the loop stops at the first item without a
                // break. Example: breaks [true, false, true] give false at the first item, then
                // true at the second, and the loop ends there.
                set_page_break = !viewerItem.getPageBreak();
                if ( set_page_break ) {
                    break;
                }
            }
        }
    } 
    return set_page_break;
  }

  public void actionPerformed(ActionEvent e) {
    ITopWindow top_window = getTopWindow ( (Component)e.getSource() );
    if (top_window !=null) {
        com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument viewer_document = top_window.getViewerDocument();
        if (viewer_document !=null) {
            // Passing true asks the document to set breaks on its current selection; a null window
            // or document means no call is made.
            viewer_document.setPageBreaksOnSelected(true);
        }
    } 
  }
}
