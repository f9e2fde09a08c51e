package com.qualara.java_client.ui.doc_types.actions.output;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.output.serialize.IOutputFlavor;
import com.qualara.java_client.ui.dialogs.base.edit.paste_special.PasteSpecialDlg;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.output.ViewerDocument;
import com.qualara.java_client.ui.doc_types.output.ViewerPanel;
import com.qualara.uitools.clipboard.AppClipboard;

import java.awt.Component;
import java.awt.Window;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.ActionEvent;

/**
 * Display the Paste Special dialog.
 * It is enabled if the clipboard holds some Flavor.
 */
public class PasteSpecialAction extends SpssAction {
  /**
   * The constructor.
   */
  public PasteSpecialAction() {
    super( "edit_paste_special" );
    configureAction(false);
  }

  /**
   *
   * @param action_source - the source object which is used to determine if the
   *                        menu item's enabled status should be true or false.
   * @return Returns the enabled boolean status.
   */
  public boolean getMenuItemEnableStatus( ITopWindow action_source ) {

    // Windows without a Viewer document return null here, which keeps the item disabled.
    com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument viewer_doc = action_source.getViewerDocument();

    if ( viewer_doc != null ) {
      // Locked documents in the reader edition do not allow Paste Special.
      if ( viewer_doc.getCoreDocument().isLocked() && VersionInfo.isSmartReader() )
        return false;


      AppClipboard clipboard = AppClipboard.getAppClipboard();
      DataFlavor[] flavors = IOutputFlavor.OUTPUT_FLAVORS;
      // Enabled as soon as any one output flavor is on the clipboard.
      for ( DataFlavor flavor : flavors ) {
        if ( clipboard.isFlavorAvailable( flavor ) ) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Display the dialog.
   * @param event the ActionEvent
   */
  public void actionPerformed( ActionEvent event ) {
    if ( event.getSource() instanceof Component ) {
      Component selected_window = (Component) event.getSource();
      ITopWindow top_window = getTopWindow( selected_window );
      // The dialog needs a Window owner, so top windows that are not Windows do nothing.
      if ( top_window instanceof Window ) {
        com.qualara.java_client.ui.doc_types.output.BaseViewerPanel viewer_panel = top_window.getViewerPanel();
        if ( viewer_panel != null ) {
          // Display the Paste Special dialog
          new PasteSpecialDlg( (Window) top_window, viewer_panel );
        }
      }
    }
  }
}
