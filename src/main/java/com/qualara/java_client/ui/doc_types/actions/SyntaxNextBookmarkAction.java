package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxView;

import java.awt.Container;
import java.awt.event.ActionEvent;

/**
 * This class handles the Next Bookmark menu item
 */
public class SyntaxNextBookmarkAction extends SpssAction {

  /**
   * SyntaxNextBookmarkAction constructor.
   */
  public SyntaxNextBookmarkAction() {
    // Default constructor, which binds this action to the "syntax_next_bookmark" command name.
    this("syntax_next_bookmark");
  }
  /**
   * SyntaxNextBookmarkAction constructor.
   * 
   * @param sCommand Command name
   */
  public SyntaxNextBookmarkAction(String sCommand) {
    super(sCommand);
    configureAction(true);
  }

  /**
   * Get the Menu item enablement status. Enabled outside production mode if the syntax view has a next bookmark
   * 
   * @param oActiveFrame current active frame over which this shall be relevant
   * @return true if a next bookmark is available, or false if not
   */
  @Override
  public boolean getMenuItemEnableStatus(ITopWindow oActiveFrame) {
    boolean isEnabled = false;
    // In production mode the item stays disabled whatever bookmarks exist.
    if (!CommandLine.isProduction()) {
      if (oActiveFrame != null && oActiveFrame instanceof SyntaxFrame) {
        SyntaxView oView = ((SyntaxFrame) oActiveFrame).getSyntaxView();
        // A syntax frame without a view yet leaves the item disabled.
        if (oView != null) {
          isEnabled = oView.hasNextBookmark();
        }
      }
    }
    return isEnabled;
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
    // Unlike the enable check, this step does not look at production mode or at a null view.
    if (oFrame instanceof SyntaxFrame) {
      ((SyntaxFrame) oFrame).getSyntaxView().doNextBookmark();
    }
  }

}
