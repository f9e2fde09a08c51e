package com.qualara.java_client.ui.doc_types.actions;

import com.ibm.spss.instrumentation.SegmentConstants;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.ui.dialogs.base.edit.find.DataFindDlg;
import com.qualara.java_client.ui.dialogs.base.edit.find.SyntaxFindDlg;
import com.qualara.java_client.ui.dialogs.base.edit.find.ViewerFindDlg;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.DataView;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JButton;

/**
 * FindAction.  Shows the find dialog of the active window.
 *
 */

public class FindAction extends SpssAction {

    public FindAction() {
        this("edit_find");
    }

    /**
     * Construct a new action.  All necessary initialization is handled by the
     * object's base class.
     *
     * @param actionKey The key of the action (i.e., the key in the file
     *                  properties.xml)
     */

    public FindAction(String actionKey) {
        super(actionKey);
        configureAction(true);
    }

    /**
     * @return Returns the key of the appropriate action.
     */

    public String getIActionKey() {
        return "edit_find";
    }


    /**
     * Return whether or not this menu item should be enabled
     * @param activeFrame   The component requiring action
     * @return              true if the menu item should be enabled, false otherwise
     */

    public boolean getMenuItemEnableStatus(ITopWindow activeFrame) {
    	// Find is disabled when there is no core document or the document is empty.
    	boolean enableItem = activeFrame.getCoreDocument() == null || activeFrame.getCoreDocument().isDocumentEmpty() ? false : true;
        // The overview tab returns false even when the document has content.
        if (activeFrame instanceof SpssFrame  && SpssFrame.isDataFrameOverviewTab((SpssFrame)activeFrame)) {
            return false;
        }

        if (enableItem && activeFrame instanceof DataFrame) {

            DataView dataView = ((DataFrame) activeFrame).getDataView();
            // View 1 has no search when the client is data-free.
            if (dataView != null && dataView.getActiveView() == 1 && DataMgr.getDataMgr().isDataFreeClient()){
            	return false;
            }
            // Narrowed further by the frame's own search check, which is passed false.
            enableItem &= ((DataFrame) activeFrame).canSearch(false);
        }

        return enableItem;
    }


    /**
     * Activate this action: show the find dialog of the active frame.
     *
     * @param evt The object describing the event.
     */
    public void actionPerformed(final ActionEvent evt) {

        // Display the dialog for the right aspect.
        final ITopWindow activeFrame = this.getTopWindow((Component) evt.getSource());
        // The aspect string is added to the action id for the milestone; it is always set in one
        // of the branches below.
        String aspect = "";

        if (activeFrame instanceof ViewerFrame) {
            ViewerFrame vFrame = (ViewerFrame) activeFrame;
            ViewerFindDlg searchDialog = vFrame.getSearchDialog();
            if (searchDialog != null) {
                // The dialog is opened in plain find mode rather than replace mode.
                searchDialog.selectReplace(false);
                searchDialog.setVisible(true);
            }
            aspect = sOUTPUT;
        }
        else if (activeFrame instanceof DataFrame) {
            DataFrame dFrame = (DataFrame) activeFrame;
            DataFindDlg searchDialog = dFrame.getSearchDialog();
            if (searchDialog != null) {
                searchDialog.selectReplace(false);
                searchDialog.setVisible(true);
            }
            aspect = sDATA;
        }
        else if (activeFrame instanceof SyntaxFrame) {
            SyntaxFrame sFrame = (SyntaxFrame) activeFrame;
            SyntaxFindDlg searchDialog = sFrame.getSearchDialog();
            if (searchDialog != null) {
                searchDialog.selectReplace(false);
                searchDialog.setVisible(true);
            }
            aspect = sSYNTAX;
        }
        else { // WorkbookFrame
            // Assumes every remaining frame has a viewer panel; only the search dialog is
            // null-checked.
            ViewerFindDlg searchDialog = activeFrame.getViewerPanel().getSearchDialog();
            if (searchDialog != null) {
                searchDialog.selectReplace(false);
                searchDialog.setVisible(true);
            }
            aspect = sWORKBOOK;
        }

        // The milestone is logged even when no search dialog was found, and is tagged as toolbar
        // or menu depending on whether the source was a JButton.
        setDialogMilestone(null, mActionId + aspect,
        		(evt.getSource() instanceof JButton) ? 
        				SegmentConstants.ProcessName.TOOLBAR.getName() :
        				SegmentConstants.ProcessName.MENU.getName());
    }
}
