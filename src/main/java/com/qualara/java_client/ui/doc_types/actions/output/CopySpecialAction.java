/*
 * Opens the Copy Special dialog for the viewer panel of the window whose menu or shortcut fired.
 * The action is enabled only while the viewer document reports at least one selected item.
 */
package com.qualara.java_client.ui.doc_types.actions.output;

import com.qualara.java_client.ui.dialogs.base.edit.copy_special.CopySpecialDlg;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.output.ViewerDocument;
import com.qualara.java_client.ui.doc_types.output.ViewerPanel;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.ActionEvent;

/**
 * Opens the 'Copy Special' dialog for the selected output items
 */
public class CopySpecialAction extends SpssAction {

    public CopySpecialAction() {
        super("edit_copy_special");
        configureAction(false);
    }

    /**
     * Only enabled when something is selected
     * 
     * @param topWindow
     * @return 'Copy Special' enabled during selection
     */
    public boolean getMenuItemEnableStatus(ITopWindow topWindow) {

        // A window without a viewer document disables the item. Otherwise the item is enabled when
        // getSelectedItemCount(true) is above zero.
        boolean enableMenuItem = false;
        com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument viewerDoc = topWindow.getViewerDocument();
        if( viewerDoc != null ) {
            if( viewerDoc.getSelectedItemCount(true) > 0 ) {
                enableMenuItem = true;
            } else {
                enableMenuItem = false;
            }
        } else {
            enableMenuItem = false;
        }
        

        return enableMenuItem;
    }

    /**
     * @param evt
     *            driven from menu or shortcut key
     */
    public void actionPerformed(ActionEvent evt) {

        Object obj = evt.getSource();

        // The dialog needs a Window owner and a viewer panel. Non-component sources, top windows
        // that are not Window instances and windows without a viewer panel are ignored.
        if (obj instanceof Component) {

            ITopWindow topWindow = getTopWindow((Component) evt.getSource());
            if (topWindow instanceof Window) {
                com.qualara.java_client.ui.doc_types.output.BaseViewerPanel viewerPanel = topWindow.getViewerPanel();
                if (viewerPanel != null) {
                    CopySpecialDlg copySpecialDlg = new CopySpecialDlg( (Window) topWindow, viewerPanel);
                    copySpecialDlg.setVisible(true);
                }
            }
        }
    }
}
