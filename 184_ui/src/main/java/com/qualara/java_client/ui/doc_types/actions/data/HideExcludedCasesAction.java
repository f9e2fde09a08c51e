/*
 * Hides or shows the cases excluded by the dataset's case filter in a data window, through a
 * check-box menu item. The check mark is set when the first table of the data view has a row
 * sorter installed. The item is enabled only when the window's data source has a case filter.
 * Choosing the item calls hideExcludedCases or showExcludedCases, according to the item's new
 * state. The check mark and the toggle both act only when the data view's active view is 0.
 */
package com.qualara.java_client.ui.doc_types.actions.data;

import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.DataView;
import com.qualara.java_client.ui.doc_types.data.DataViewTable;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;

public class HideExcludedCasesAction extends SpssAction {

    public HideExcludedCasesAction(String action) {
        super(action);
        configureAction(true);
    }

    public String getIActionKey() {
        return "edit_hide_cases";
    }

    @Override
    public boolean getMenuItemCheckStatus(SpssFrame frame) {
        if (frame instanceof DataFrame) {
            DataView dataView = ((DataFrame)frame).getDataView();
            // The row-sorter test applies only to view 0, and any other view reports the item as
            // unchecked.
            if (dataView.getActiveView() == 0) {
                DataViewTable dt = (DataViewTable)dataView.getDataTables()[0];
                return (dt.getRowSorter() != null);
            }
        }
        return false;
    }

    /**
     * Overridden in order to set a check menu item.
     */
    public JMenuItem getMenuItem() {
        // A check-box item is needed because actionPerformed reads the toggled state from the
        // event source.
        return new JCheckBoxMenuItem(this);
    }
    
    @Override
    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();
        SpssFrame sFrame = getFrame((Container) e.getSource());
        
        // Both tests are needed: a source that is not a check box has no state to read, and a
        // frame that is not a DataFrame has no data view.
        if (sFrame instanceof DataFrame && source instanceof JCheckBoxMenuItem) {
            JCheckBoxMenuItem cbItem = (JCheckBoxMenuItem) source;
            DataView dataView = ((DataFrame) sFrame).getDataView();

            if (dataView.getActiveView() == 0) {
                // Swing toggles a check-box item's state before firing the action, so true means
                // the user has just asked to hide the cases.
                if (cbItem.getState()) {
                    dataView.hideExcludedCases(true);
                } else {
                    dataView.showExcludedCases();
                }
                setDialogMilestone();
            }
        }
    }

    @Override
    public boolean getMenuItemEnableStatus(ITopWindow currentWin) {
        boolean enableState = false;
        if (currentWin instanceof DataFrame) {
            DataFrame df = (DataFrame) currentWin;
            // Without a case filter there are no excluded cases, so the item stays disabled; any
            // window that is not a data window also leaves it disabled.
            enableState = DataMgr.getDataMgr().getDataSource(df.getDatasetId()).getCaseFilter() != null;
        }
        return enableState;
    }
}
