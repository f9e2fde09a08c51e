/*
 * Opens the standard print page-setup dialog for an output viewer window. The dialog is seeded
 * with the orientation and paper that PageSetupUtil reports for that window, starting from the
 * printer job's default page. When the user confirms, the chosen orientation and paper go back
 * through PageSetupUtil, and the whole format is stored in the shared PrintOptions instance.
 */
package com.qualara.java_client.ui.doc_types.actions.output;

import com.qualara.java_client.ui.dialogs.documents.output.pagesetup.PageSetupUtil;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.vis.graphboard.util.PrintOptions;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.PrinterJob;

public class PageSetupAction extends SpssAction {
  public PageSetupAction() {
    this ( "file_page_setup" );
  }

  public PageSetupAction(String action_id) {
    super(action_id);
    configureAction ( false );
  }

  /**
   * Enabled only for viewer windows, which matches the ViewerFrame cast in actionPerformed.
   */
  public boolean getMenuItemEnableStatus(ITopWindow action_source) {
    if (action_source instanceof ViewerFrame)
      return true;

    return false;
  }

  /**
   * @see PageSetupUtil
   */
  public void actionPerformed(ActionEvent e) {
    PrinterJob printJob = PrinterJob.getPrinterJob();
    PageFormat pageFormat = printJob.defaultPage();
    SpssFrame current_frame = getFrame ( ((Container) e.getSource()).getParent() );
    ViewerFrame viewer_frame = (ViewerFrame)current_frame;

    int orientation = PageSetupUtil.getOrientation ( viewer_frame, pageFormat.getOrientation() );
    pageFormat.setOrientation( orientation );

    Paper paper = PageSetupUtil.getPaper ( viewer_frame, pageFormat.getPaper() );
    pageFormat.setPaper( paper );


    // pageDialog returns the same object it was given when the dialog is cancelled and a new one
    // when it is confirmed, so the identity test below runs the save steps only on confirm.
    PageFormat returnFormat = printJob.pageDialog( pageFormat );
    if (returnFormat != pageFormat) {
      boolean modified = PageSetupUtil.setOrientation ( viewer_frame, returnFormat.getOrientation() );
      modified |= PageSetupUtil.setPaper ( viewer_frame, returnFormat.getPaper() );
      PrintOptions.getInstance().setPageFormat( returnFormat );
    }
  }
}
