/*
 * Unhides a chosen set of hidden columns in a data frame's data grid. setColumnIndices must be
 * called first, because both the enable check and the unhide use those stored indices. Both act
 * only while the data view is in DATA_VIEW mode.
 */
package com.qualara.java_client.ui.doc_types.actions.data;

import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.DataView;

import java.awt.Container;
import java.awt.event.ActionEvent;

public class UnhideColumnAction extends SpssAction {

    /**
     * Stays null until setColumnIndices is called, and the array reference is stored as passed.
     */
    private int[] mColumnIndices;

    public UnhideColumnAction(String aAction) {
        super(aAction);
        configureAction(true);
    }

    public void setColumnIndices(int[] aColumnIndices) {
        mColumnIndices = aColumnIndices;
    }

    @Override
    public void actionPerformed(ActionEvent e) {

        Container container = (Container) e.getSource();
        // The frame is looked up from the event source itself rather than from its parent.
        SpssFrame frame = getFrame(container);
        if (!(frame instanceof DataFrame)) {
            return;
        }

        DataFrame currentDocument = (DataFrame) frame;
        DataView dataView = currentDocument.getDataView();
        // only in the data view
        if(dataView.getActiveView() == DataView.DATA_VIEW)
            dataView.doUnhideColumn(mColumnIndices);
    }

    @Override
    public boolean getMenuItemEnableStatus(ITopWindow aCurrentWindow) {
    	if (aCurrentWindow instanceof DataFrame) {
    		DataView dataView = ((DataFrame) aCurrentWindow).getDataView();
    		// In any other view mode the check falls through to false, so unhiding is offered only
    		// in the data grid.
    		if(dataView.getActiveView() == DataView.DATA_VIEW)
    			return dataView.hasColumnInvisible(mColumnIndices);
    	}
    	
        return false;
    }

	public String getIActionKey() {
		return "context_data_unhide";
	}

}
