/*
 * Switches between hiding and showing the cases that the data source's case filter excludes, shown
 * as a checkbox menu item. The item is enabled only when the DataMgr's source for the frame's
 * dataset has a case filter. Its checked state comes from whether the data-view table currently
 * has a row sorter. A click in the data view uses the checkbox's new state to choose between
 * hideExcludedCases and showExcludedCases, then records a dialog milestone.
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
import javax.swing.RowSorter;

public class HideExcludedCasesAction extends SpssAction {
    
    public HideExcludedCasesAction(String str) {
        super(str);
        configureAction(true);
    }
    
    public boolean getMenuItemCheckStatus(SpssFrame frame) {
        if (frame instanceof DataFrame) {
            DataView dv = ((DataFrame)frame).getDataView();
            // 1 = data view
            if (dv.getActiveView() == 1) {
                DataViewTable dt = (DataViewTable)dv.getDataTables()[0];
                RowSorter rs = dt.getRowSorter();
                // A non-null row sorter on the grid is taken as the sign that excluded cases are
                // currently hidden.
                return (rs != null);
            }
        }
        return false;
    }
    
    public JMenuItem getMenuItem() {
        return new JCheckBoxMenuItem(this);
    }
    
    public void actionPerformed(ActionEvent ae) {
        Object o = ae.getSource();
        SpssFrame frame = getFrame((Container)ae.getSource());
        // The event source must itself be the checkbox item, because its state after the click
        // decides which way to switch; any other source does nothing.
        if (frame instanceof DataFrame && o instanceof JCheckBoxMenuItem) {
            JCheckBoxMenuItem cbmi = (JCheckBoxMenuItem)o;
            DataView dv = ((DataFrame)frame).getDataView();
            if (dv.getActiveView() == 1) {
                // Swing has already flipped the checkbox by the time the action fires, so a
                // checked state means the user just asked to hide the cases.
                if (cbmi.getState()) {
                    dv.hideExcludedCases(true);
                }
                else {
                    dv.showExcludedCases();
                }
                setDialogMilestone();
            }
        }
    }
    
    public boolean getMenuItemEnableStatus(ITopWindow frame) {
        if (frame instanceof DataFrame) {
            DataFrame dfr = (DataFrame)frame;
            return DataMgr.getDataMgr().getDataSource(dfr.getDatasetId()).getCaseFilter() != null; 
        }
        return false;
    }
    
    public String getIActionKey() {
        return "edit_hide_cases";
    }
}
