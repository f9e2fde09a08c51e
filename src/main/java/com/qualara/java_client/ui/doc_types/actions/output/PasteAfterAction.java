package com.qualara.java_client.ui.doc_types.actions.output;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.output.serialize.IOutputFlavor;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.uitools.clipboard.AppClipboard;
import com.qualara.uitools.clipboard.ClipboardTransfer;

import java.awt.Container;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;

/**
 * Paste clipboard contents after the current selection.
 */
public class PasteAfterAction extends SpssAction {

  /**
   *
   * @param actionId  The action id.
   */
  public PasteAfterAction( String actionId ) {
    super(actionId);
    configureAction( false );
  }

  /*
    This enables the menu item and the button when any of the following flavors are present:
      IOutputFlavor.NATIVE_FLAVOR
      AppClipboard.ENCODING_FLAVOR
      AppClipboard.HTML_FLAVOR
      AppClipboard.IMAGE_FLAVOR
      AppClipboard.RTF_FLAVOR
      AppClipboard.STRING_FLAVOR

   */
  public boolean getMenuItemEnableStatus ( ITopWindow action_source ) {
    // Stays false unless a Viewer window is active and the clipboard holds a flavor listed below.
    boolean return_val = false;

    if ( action_source instanceof ViewerFrame ) {
      ViewerFrame viewer_frame = (ViewerFrame)action_source;
      // A locked document opened in the reader edition cannot be pasted into.
      if ( viewer_frame.getDocument().getCoreDocument().isLocked() && VersionInfo.isSmartReader() )
        return return_val;

      AppClipboard clipboard = AppClipboard.getAppClipboard();

      Clipboard system_clip_board = clipboard.getSystemClipBoard();
      // getContents takes a requestor that is not used, so null is passed.
      Transferable  trans_contents = system_clip_board.getContents( null );

      // Contents that did not come from this application's ClipboardTransfer are judged first by
      // what the system clipboard itself reports.
      if ( !(trans_contents instanceof ClipboardTransfer)) {

        //check NATIVE flavor for native format.  otherwise, disable.
        if(trans_contents.isDataFlavorSupported(IOutputFlavor.NATIVE_FLAVOR)){
          // Native output data from outside can be pasted directly.
          return_val = true;
          return return_val;
        }
        else if (trans_contents.isDataFlavorSupported ( AppClipboard.HTML_FLAVOR ))
          return return_val;

      }

      // Clipboard data whose foreign content is not native and not HTML falls through to the
      // generic flavor checks here.
      if ( clipboard.isFlavorAvailable( AppClipboard.ENCODING_FLAVOR ) )
        return_val = true;
      else if ( clipboard.isFlavorAvailable( AppClipboard.HTML_FLAVOR ) )
        return_val = true;
      else if ( clipboard.isFlavorAvailable( AppClipboard.IMAGE_FLAVOR ) )
        return_val = true;
      else if ( clipboard.isFlavorAvailable( AppClipboard.RTF_FLAVOR ) )
        return_val = true;
      else if ( clipboard.isFlavorAvailable( AppClipboard.STRING_FLAVOR ) )
        return_val = true;
    }

    return return_val;
  }

  /**
   * Paste the contents from the system clipboard after the current selection
   * for a ViewerDocument.
   * @param action_event The ActionEvent.
   */
  public void actionPerformed( ActionEvent action_event ) {
    // Only Viewer frames paste; any other frame type is ignored.
    SpssFrame frame = getFrame( ((Container) action_event.getSource()).getParent() );

    if ( frame instanceof ViewerFrame ) {
      frame.doPaste();
    }
  }
}
