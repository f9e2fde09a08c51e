package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxView;

import java.awt.Container;
import java.awt.event.ActionEvent;

/**
 * This class handles the Previous Bookmark menu item
 */
public class SyntaxPreviousBookmarkAction extends SpssAction {

  /**
   * SyntaxPreviousBookmarkAction constructor.
   */
  public SyntaxPreviousBookmarkAction() {
    // Default constructor, which binds this action to the "syntax_previous_bookmark" command name.
    this("syntax_previous_bookmark");
  }
  
  /**
   * SyntaxPreviousBookmarkAction constructor.
   * 
   * @param sCommand Command name
   */
  public SyntaxPreviousBookmarkAction(String sCommand) {
    super(sCommand);
    configureAction(true);
  }

  /**
   * Get the Menu item enablement status. Enabled if the syntax view has a previous bookmark
   * 
   * @param oActiveFrame current active frame over which this shall be relevant
   * @return true if a previous bookmark is available, or false if not
   */
  @Override
  public boolean getMenuItemEnableStatus(ITopWindow oActiveFrame) {
    boolean bIsEnabled = false;
    // Unlike the next bookmark action, this check does not depend on production mode.
    if (oActiveFrame != null && oActiveFrame instanceof SyntaxFrame) {
      SyntaxView oView = ((SyntaxFrame) oActiveFrame).getSyntaxView();
      // A syntax frame without a view yet leaves the item disabled.
      if (oView != null) {
        bIsEnabled = oView.hasPreviousBookmark();
      }
    }
    return bIsEnabled;
  }

  /**
   * Indicates what to do when action performed.
   * 
   * @param oEvent The ActionEvent passed in by system
   */
  @Override
  public void actionPerformed(ActionEvent oEvent) {
    SpssFrame oFrame = getFrame((Container) oEvent.getSource());
    // This result is discarded and has no effect.
    oEvent.getSource();
    // The view is not checked for null here; enablement is expected to have blocked the call.
    if (oFrame instanceof SyntaxFrame) {
      ((SyntaxFrame) oFrame).getSyntaxView().doPreviousBookmark();
    }
  }
}
