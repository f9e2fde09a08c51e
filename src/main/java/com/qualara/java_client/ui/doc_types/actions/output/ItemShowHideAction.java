package com.qualara.java_client.ui.doc_types.actions.output;

import com.qualara.java_client.ui.doc_types.ITopWindow;

import java.awt.Component;
import java.awt.event.ActionEvent;

public class ItemShowHideAction extends OutputContextMenuAction {

    /**
     * Flag indicates whether this is a Show action or a Hide action.<br>
     */
    private boolean mShowFlag;

    /**
     * Constructor
     * @param anActionId
     */
    public ItemShowHideAction(String anActionId) {
        super(anActionId);
        // Only the exact id "context_workbook_show_paragraph" makes this a Show action; every
        // other id, including unknown ones, yields Hide.
        mShowFlag = anActionId.equals("context_workbook_show_paragraph");

        // The flag must be set before configureAction runs in case configuration queries the
        // enable state.
        configureAction(true);
    }

    /* (non-Javadoc)
    * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
    */
    public void actionPerformed(ActionEvent anActionEvent) {

        Component a_c = (Component)anActionEvent.getSource();
        ITopWindow topWindow = getTopWindow(a_c);

        if (mShowFlag) {
            showSelections(topWindow);
        } else {
            hideSelections(topWindow);
        }
    }


    /**
     * Determine menuitem enable status.<br>
     *
     * @param   anITopWindow
     *
     * @return boolean enable status
     */
    public boolean getMenuItemEnableStatus(ITopWindow anITopWindow) {

        boolean retVal = false;

        // This only rejects null, since any non-null argument already has the declared type.
        if (anITopWindow instanceof ITopWindow) {
            if (mShowFlag) {
                retVal = canShowSelections(anITopWindow);
            } else {
                retVal = canHideSelections(anITopWindow);
            }
        }

        return retVal;
    }


    /**
     * Return true if one or more outline items can be shown.<br>
     *
     * @param   anITopWindow
     *
     * @return boolean
     */
    public boolean canShowSelections(ITopWindow anITopWindow) {
       // Assumes the window has a viewer tree pane; a null pane throws here rather than returning
       // false.
       return anITopWindow.getViewerTreePane().canShowSelections();
    }


    /**
     * Return true if one or more outline items can be hidden.
     * 
     * @param anITopWindow
     * @return boolean
     */
    public boolean canHideSelections(ITopWindow anITopWindow) {
    	return anITopWindow.getViewerTreePane().canHideSelections();
    }

    /**
     * Shows the selected outline items in the outline pane.
     *
     * @param   anITopWindow
     */
    public void showSelections(ITopWindow anITopWindow) {
    	anITopWindow.getViewerTreePane().showSelections();
    }


    /**
     * Hides the selected outline items in the outline pane.
     *
     * @param   anITopWindow
     */
    public void hideSelections(ITopWindow anITopWindow) {
    	
    	anITopWindow.getViewerTreePane().hideSelections();

    }

} // class ItemShowHideAction
