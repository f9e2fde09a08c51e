package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.DataView;
import com.qualara.java_client.ui.doc_types.data.serialize.DataSerializer;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JTable;

/**
 * Copies the data selection together with variable names; it only acts in data frames.
 */
public class CopyWithVariableNameAction extends SpssAction {

	/**
     * Constructs a new action.  All necessary initialization is handled by the
     * object's base class.
     *
     * @param actionKey The key of the action (i.e., the key in the file
     *                  properties.xml)
     */
    public CopyWithVariableNameAction(String actionKey) {
        super(actionKey);
        configureAction(false);
    }

    public CopyWithVariableNameAction() {
    	super("edit_copy_with_variable_name");
        configureAction(false);
	}

	/**
     * The transaction is handled in the focus owner. Defer to selected panel to
     * handle.
     *
     * @param event The object describing the event
     */
    public void actionPerformed(final ActionEvent event) {
        // The milestone is logged before the frame check, so it is recorded even for non-data
        // frames.
        setDialogMilestone();
        if (event.getSource() instanceof Component) {
            final ITopWindow activeFrame = this.getTopWindow((Component) event.getSource());

            if (activeFrame instanceof DataFrame) {
                DataView dataView = ((DataFrame) activeFrame).getDataView();
                // The copy type must be set before doCopy, because the data view reads it to
                // decide what to include.
                dataView.setCopyType(DataView.CopyType.COPY_WITH_VARIABLE);
                dataView.doCopy();
            }
        }
    }

    /**
     * Return whether or not this menu item should be enabled
     * @param activeFrame   The component requiring action
     * @return            True if the menu item should be enabled, false otherwise
     */
    public boolean getMenuItemEnableStatus(ITopWindow activeFrame) {

    	// The overview tab is ruled out before any view check.
    	if (activeFrame instanceof SpssFrame  && SpssFrame.isDataFrameOverviewTab((SpssFrame)activeFrame)) {
            return false;
        }
        else if (activeFrame instanceof DataFrame) {

            DataView dataView = ((DataFrame) activeFrame).getDataView();
            if (dataView != null){
                // Unlike copy with labels, this action rejects active view 0 outright, before the
                // table is consulted.
                int currentViewType = dataView.getActiveView();
                // not available on view 0
                if (currentViewType == 0){
                	return false;
                }
                else {
                	JTable activeTable = dataView.getDataTable(currentViewType);
                	return DataSerializer.canCopy(activeTable);
                }
            }
            else{
            	return false;  // not yet completely loaded
            }
        }

        // Every frame other than a data frame keeps this action disabled.
        return false;
    }

    /**
     * @return the key of the appropriate action.
     */
    public String getIActionKey() {
        return "edit_copy_with_variable_name";
    }
}
