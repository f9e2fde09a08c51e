package com.qualara.java_client.ui.doc_types.actions.output;

import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.output.ViewerDocument;
import com.qualara.java_client.ui.doc_types.output.ViewerItem;

import java.awt.Component;
import java.awt.event.ActionEvent;

/**
 * Remove the page breaks for selected output objects (tables, text objects,
 * etc.)
 */
public class ClearOutputPageBreakAction extends SpssAction {

    /**
     *  Create default ClearOutputPageBreakAction such as when used by JMenuItem or JButton
     */
    public ClearOutputPageBreakAction() {
        this("insert_clear_page_break");
    }

    public ClearOutputPageBreakAction(String menuId) {
        super(menuId);
        configureAction(true);
    }

    /**
     * Only enable if we have some ViewerItems selected that already have pageBreak set true
     *
     * @param window
     * @return
     */
    public boolean getMenuItemEnableStatus(ITopWindow window) {
        boolean enabled = false;
        if (window != null) {
            com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument doc = window.getViewerDocument();
            if (doc != null) {
                ViewerItem[] selectedItems = doc.getSelectedItems(false);
                for (ViewerItem item : selectedItems) {
                    // The result is true as soon as one selected item has a page break; an empty
                    // selection leaves it false.
                    enabled = item.getPageBreak();
                    if (enabled) {
                        break;
                    }
                }
            }
        } else {
            enabled = false;
        }
        return enabled;
    }

    public void actionPerformed(ActionEvent e) {
        ITopWindow topWindow = getTopWindow((Component) e.getSource());
        if (topWindow != null) {
            com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument viewerDoc = topWindow.getViewerDocument();
            if (viewerDoc != null) {
                // Clears the page break on the selected items; nothing happens when there is no
                // viewer document.
                viewerDoc.setPageBreaksOnSelected(false);
            }
        }
    }
}
