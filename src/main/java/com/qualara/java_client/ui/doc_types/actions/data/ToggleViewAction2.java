/*
 * Switches a data frame between the data view (1) and the variable view (2), and keeps the menu
 * label naming the view the next click will open. updateMenuText chooses the resource key from the
 * active view. actionPerformed commits pending edits, changes the view and records a milestone.
 * Unlike the overview toggle, it is enabled for every data frame.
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
 * Action for the menu item that toggles the view (data/variable)
 */
public class ToggleViewAction2 extends SpssAction {

    public ToggleViewAction2() {
        this("view_data");
    }

    public ToggleViewAction2(String aKey) {
        super(aKey);
        configureAction(true);
    }

    /**
     * Update the label of the toggle view menu item based on the current view (data or variable view).
     * 
     * @param iItem
     */
    public void updateMenuText(JMenuItem iItem) {
        SpssFrame iFrame = getFrame(iItem);
        if(iFrame instanceof DataFrame) {
            DataFrame dataFrame = (DataFrame)iFrame;
            
            int iView = dataFrame.getDataView().getActiveView();
            // Kept as the label for any view value other than 0, 1 or 2, matching the default
            // switch to view 1.
            String sKey = "IDS_CHANGE_TO_DATA_VIEW"; //$NON-NLS-1$

          // Views 0 and 1 both show the change-to-variable-view text because actionPerformed sends
          // both to view 2.
          switch(iView){
            case 1:
              sKey = "IDS_CHANGE_TO_VAR_VIEW"; //$NON-NLS-1$
              break;
            case 2:
              sKey = "IDS_CHANGE_TO_DATA_VIEW"; //$NON-NLS-1$
              break;
              case 0:
                sKey = "IDS_CHANGE_TO_VAR_VIEW"; //$NON-NLS-1$
                break; 
          }

            String sToolTip = ResUtil.getString(sKey);
            // A key with no resource string leaves the action's previous name in place.
            if(sToolTip != null) {
                putValue(Action.NAME, sToolTip);
            }
        }
    }

    /**
     * Toggle the data/variable view.
     */
    public void actionPerformed(ActionEvent e) {
        SpssFrame iFrame = getFrame((Container)e.getSource());
        if(iFrame instanceof DataFrame) {
            DataFrame dataFrame = (DataFrame)iFrame;
            DataView dataView = dataFrame.getDataView();
            // Commit any pending edits.
            dataView.commitEdit();
          // For example, from view 0 a click opens the variable view (2), while an unknown view
          // value falls back to the data view (1).
          switch(dataView.getActiveView()){
            case 1:
              dataView.setActiveView(2);
              break;
            case 2:
              dataView.setActiveView(1);
              break;
              case 0:
                dataView.setActiveView(2);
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
            return true; 
        }
        return false;
    }
}
