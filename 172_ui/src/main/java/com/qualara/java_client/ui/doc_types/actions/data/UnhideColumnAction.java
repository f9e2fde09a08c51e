/*
 * Makes hidden data-view columns visible again, using the column indices a caller stores with
 * setColumnIndices before the action fires. Both the action and its enable check apply only in
 * data view (1). Enabling also requires the first data table to report one of those columns as
 * invisible.
 */
package com.qualara.java_client.ui.doc_types.actions.data;

import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.DataView;
import com.qualara.java_client.ui.doc_types.data.DataViewTable;

import java.awt.Container;
import java.awt.event.ActionEvent;

public class UnhideColumnAction extends SpssAction {

  private int[] mColumnIndices;

  public UnhideColumnAction(String aActionKey) {
    super(aActionKey);
    configureAction(true);
  }

  /**
   * Keeps the array reference as given; actionPerformed and getMenuItemEnableStatus both read it
   * later.
   */
  public void setColumnIndices(int[] aLogicalColumnIndices) {
    mColumnIndices = aLogicalColumnIndices;
  }
  
  public void actionPerformed(ActionEvent e) {
      SpssFrame iFrame = getFrame((Container)e.getSource());

      if(iFrame instanceof DataFrame) {
          DataFrame dataFrame = (DataFrame)iFrame;
          
          DataView dataView = dataFrame.getDataView();
          
          if (dataView.getActiveView() == 1) { // data view
            dataView.doUnhideColumn(mColumnIndices);
          }
      }
  }

  public boolean getMenuItemEnableStatus(ITopWindow iFrame) {
    boolean bEnable = false;
    if (iFrame instanceof DataFrame) {
      DataView dataView = ((DataFrame)iFrame).getDataView();
      if (dataView.getActiveView() == 1) { // data view
        DataViewTable table = (DataViewTable)dataView.getDataTables()[0];
        bEnable = table.hasColumnInvisible(mColumnIndices);
      }
    }
    return bEnable;
  }
  
  /**
   * Returns this fixed key whatever key the constructor received.
   */
  public String getIActionKey(){
      return "context_data_unhide";
  }
}
