/*
 * Toggles whether a data frame shows value labels, offered as a check box menu item whose check
 * mark follows the frame's current setting. It is enabled only in data view. A click commits
 * pending edits, flips the setting, repaints the frame and records a milestone.
 */
package com.qualara.java_client.ui.doc_types.actions.data;

import com.ibm.spss.instrumentation.SegmentConstants;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.DataView;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;

/**
 * Action for the menu item that toggles the value labels in data view
 */
public class ViewValueLabelsAction extends SpssAction {

    public ViewValueLabelsAction() {
        this("view_value_labels");
    }

    public ViewValueLabelsAction(String aKey) {
        super(aKey);
        configureAction(true);
    }

    /**
     * Drives the check box state; any frame other than a data frame reads as unchecked.
     */
    public boolean getMenuItemCheckStatus(SpssFrame iFrame) {
        if(iFrame instanceof DataFrame) {
           return ((DataFrame)iFrame).getViewValueLabels();
        }
        return false;
    }

    public JMenuItem getMenuItem() {
        return new JCheckBoxMenuItem(this);
    }


    public boolean getMenuItemEnableStatus(ITopWindow iFrame) {
        if (iFrame instanceof DataFrame) {
          DataView dataView = ((DataFrame)iFrame).getDataView();
          if (dataView != null) {
            return dataView.getActiveView() == 1; // data view
          }
        }
      return false;
      }

    /**
     * Toggle the value labels in data view.
     */
    public void actionPerformed(ActionEvent e) {
        SpssFrame iFrame = getFrame((Container)e.getSource());
        if(iFrame instanceof DataFrame) {
            DataFrame dataFrame = (DataFrame)iFrame;
            // Commits the edit in progress before the display mode changes.
            dataFrame.getDataView().commitEdit();
            dataFrame.setViewValueLabels(!dataFrame.getViewValueLabels());
            dataFrame.repaint();
            
            // The milestone id is the action id followed by "_true" or "_false" for the new
            // setting. The process name is the toolbar one when the click came from a JButton,
            // otherwise the menu one.
            setDialogMilestone(null, getActionId() + "_" +  dataFrame.getViewValueLabels(), (e.getSource() instanceof JButton) ? SegmentConstants.ProcessName.TOOLBAR.getName() : SegmentConstants.ProcessName.MENU.getName());
        }
    }
}
