/*
 * Toggles the show-imputation flag of the active view in a Data Editor. It appears as a check box
 * menu item whose mark mirrors that flag. The item is enabled only when the data source has a
 * variable found under the name "Imputation_".
 */
package com.qualara.java_client.ui.doc_types.actions.data;

import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.DataView;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;

public class ShowImputationAction extends SpssAction {


    public ShowImputationAction() {
        this("view_imputation");
    }
    /**
     * Constructor
     * @param actionName
     */
    public ShowImputationAction(final String actionName) {
        super(actionName);
        configureAction(true);
    }
    
    @Override
	public boolean getMenuItemEnableStatus(final ITopWindow frm) {
        boolean bRet = false;
        // enabled for Data Editor frames whose data contains the imputation variable
        if (frm instanceof DataFrame) {
            DataView dv = ((DataFrame) frm).getDataView();
            if (dv != null) {
                // findVarIndex returns -1 when no such variable exists; the data source is assumed
                // non-null once a view exists.
                bRet = (-1 != dv.getDataSrc().findVarIndex("Imputation_"));
            }
        }
        return bRet;
    }

    /**
     * Boolean used to set check status.
     * @param frm front window
     * @return checkmark status
     */
    @Override
	public boolean getMenuItemCheckStatus(final SpssFrame frm) {
        boolean bRet = false;
        if (frm instanceof DataFrame) {
            DataView dv = ((DataFrame) frm).getDataView();
            if (dv != null) {
                int iActive = dv.getActiveView();
                // The flag is stored per view, so the check mark follows the active view.
                bRet = dv.getShowImputation(iActive);
            }
        }
        return bRet;
    }


    @Override
	public JMenuItem getMenuItem() {
        // Each call builds a new check box item bound to this action, so enable and check state
        // come from the methods above.
        return new JCheckBoxMenuItem(this);
    }


    @Override
    public void actionPerformed(final ActionEvent ae) {
        // The event source itself, not its parent, is used to find the frame.
        SpssFrame framex = getFrame((Container) ae.getSource());
        if (framex instanceof DataFrame) {
            DataView dv = ((DataFrame) framex).getDataView();
            int iActive = dv.getActiveView();
            boolean bShow = (!dv.getShowImputation(iActive));
            
            // Only the active view's flag is changed; the other view keeps its own setting.
            dv.setShowImputation(iActive, bShow);
        }
    }

}
