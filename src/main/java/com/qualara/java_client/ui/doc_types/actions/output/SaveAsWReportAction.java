/*
 * Saves the document of the frame that owns the event source through DocUtil.saveAsCoreDocument,
 * and is enabled for any window.
 */
package com.qualara.java_client.ui.doc_types.actions.output;

import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.doc_util.DocUtil;

import java.awt.Container;
import java.awt.event.ActionEvent;

public class SaveAsWReportAction extends SpssAction {
  public SaveAsWReportAction() {
    this ( "file_save_as_wreport" );
  }

  public SaveAsWReportAction(String action_id) {
    super(action_id);
    configureAction ( false );
  }

  public boolean getMenuItemEnableStatus(ITopWindow iTopWindow) {
    return true;
  }

  public void actionPerformed(ActionEvent e) {
    // Passes the frame found from the source component's parent; the null and true arguments are
    // handed to DocUtil as they stand.
    SpssFrame current_frame = getFrame ( ((Container) e.getSource()).getParent() );
    DocUtil.saveAsCoreDocument ( current_frame, null, true, null );
  }
}
