/*
 * Switches a data frame between view 0 and the data view (1), and keeps the menu item's label
 * naming the view the next click will open. updateMenuText picks a resource key from the active
 * view and sets its text as the action name. actionPerformed commits pending edits, changes the
 * view and records a milestone. The item is enabled only when the data view reports that the
 * overview tab can be enabled.
 */
package com.qualara.java_client.ui.doc_types.actions.data;

import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.DataView;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.java_client.ui.segment.MilestoneMgr;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.JMenuItem;

/**
 * Action for the menu item that toggles between the overview and the data view
 */
public class ToggleViewAction extends SpssAction {

    public ToggleViewAction() {
        this("view_variables");
    }

    public ToggleViewAction(String aKey) {
        super(aKey);
        configureAction(true);
    }

    /**
     * Update the label of the toggle view menu item based on the current view.
     * 
     * @param iItem
     */
    public void updateMenuText(JMenuItem iItem) {
        SpssFrame iFrame = getFrame(iItem);
        if(iFrame instanceof DataFrame) {
            DataFrame dataFrame = (DataFrame)iFrame;
            
            int iView = dataFrame.getDataView().getActiveView();
            // Kept as the label for any view value other than 0, 1 or 2, which actionPerformed
            // sends to data view 1.
            String sKey = "IDS_CHANGE_TO_DATA_VIEW"; //$NON-NLS-1$
          // For example, in variable view (2) the label becomes the IDS_OVERVIEW_VIEW text,
          // matching the switch to view 0 in actionPerformed.
          switch(iView){
            case 0:
              sKey = "IDS_DATA_VIEW"; //$NON-NLS-1$
              break;
            case 1:
              sKey = "IDS_OVERVIEW_VIEW"; //$NON-NLS-1$
              break;
              case 2:
                sKey = "IDS_OVERVIEW_VIEW"; //$NON-NLS-1$
                break; 
          }

            String sToolTip = ResUtil.getString(sKey);
            // A key with no resource string leaves the previous label in place.
            if(sToolTip != null) {
                putValue(Action.NAME, sToolTip);
            }
        }
    }

    /**
     * Toggle the view.
     */
    public void actionPerformed(ActionEvent e) {
        SpssFrame iFrame = getFrame((Container)e.getSource());
        if(iFrame instanceof DataFrame) {
            DataFrame dataFrame = (DataFrame)iFrame;
            DataView dataView = dataFrame.getDataView();
            // Commit any pending edits.
            dataView.commitEdit();
          // Views 1 and 2 both go to view 0, while view 0 or any unknown value goes to data view
          // 1.
          switch(dataView.getActiveView()){
            case 0:
              dataView.setActiveView(1);
              break;
            case 1:
              dataView.setActiveView(0);
              break;
              case 2:
                dataView.setActiveView(0);
                break;
            default:
              dataView.setActiveView(1);
              break;
          }
        
            // send milestone
            MilestoneMgr.addMilestoneForAllUser(null, getActionId(), "UIWithoutMilestone");
        }
    }

    public boolean getMenuItemEnableStatus(ITopWindow iFrame) {
        if(iFrame instanceof DataFrame) {
            return ((DataFrame)iFrame).getDataView().canEnableOverviewTab();
        }
        return false;
    }
}
