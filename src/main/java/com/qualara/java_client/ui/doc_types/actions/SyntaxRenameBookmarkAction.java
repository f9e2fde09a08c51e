package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxView;

import java.awt.Container;
import java.awt.event.ActionEvent;

/**
 * This class handles the Rename Bookmark menu item
 */
public class SyntaxRenameBookmarkAction extends SpssAction {

  /**
   * SyntaxRenameBookmarkAction constructor.
   */
  public SyntaxRenameBookmarkAction() {
    // Default constructor, which binds this action to the "syntax_rename_bookmark" command name.
    this("syntax_rename_bookmark");
  }

  /**
   * SyntaxRenameBookmarkAction constructor.
   * 
   * @param sCommand Command name
   */
  public SyntaxRenameBookmarkAction(String sCommand) {
    super(sCommand);
    configureAction(true);
  }

  /**
   * Get the Menu item enablement status.
   * 
   * @param oActiveFrame current active frame over which this shall be relevant
   * @return true if the caret line has a bookmark, or false if not
   */
  @Override
  public boolean getMenuItemEnableStatus(ITopWindow oActiveFrame) {
    boolean isEnabled = false;

    if (oActiveFrame != null && oActiveFrame instanceof SyntaxFrame) {
      SyntaxView oView = ((SyntaxFrame) oActiveFrame).getSyntaxView();
      if (oView != null) {
        // Only a caret line that holds a bookmark allows a rename, which is what the dialog below
        // depends on.
        isEnabled = oView.caretLineHasBookmark();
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
    if (oFrame instanceof SyntaxFrame) {
      SyntaxView oView = ((SyntaxFrame) oFrame).getSyntaxView();
      // The bookmark is looked up on the caret line at the time of the event, so the caret must
      // still sit on the bookmarked line that enabled the item.
      oView.doRenameBookmarkDlg(oView.getBookmarkInfo(oView.getCaretLine()));
    }
  }

}
