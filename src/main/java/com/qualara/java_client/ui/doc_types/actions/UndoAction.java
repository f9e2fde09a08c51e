package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.undo.CannotUndoException;

/**
 * This class handles the Undo menu item
 */
public class UndoAction extends SpssAction {

  /**
   * UndoAction constructor.
   */
  public UndoAction() {
    // Default constructor, which binds this action to the "edit_undo" command name.
    this("edit_undo");
  }

  /**
   * UndoAction constructor.
   * 
   * @param sCommand Command name
   */
  public UndoAction(String sCommand) {
    super(sCommand);
    configureAction(true);
  }

  /**
   * Indicates what to do when action performed.
   * 
   * @param oEvent The ActionEvent passed in by system
   */
  @Override
  public void actionPerformed(ActionEvent oEvent) {
    try {
      // The frame is found from the parent of the event source.
      SpssFrame oFrame = getFrame(((Container)oEvent.getSource()).getParent());
      if(oFrame instanceof SyntaxFrame) {
        // the syntax view handles its own undo
        ((SyntaxFrame)oFrame).getSyntaxView().doUndo();
      } else {
        // For frames other than syntax frames, a frame with nothing to undo makes undo() throw,
        // and that is caught below.
        oFrame.getUndoManager().undo();
      }
    } catch(CannotUndoException oException) {
      // An empty undo history is only traced, at level 15, and not shown to the user.
      ComponentState.trace1("No action to Undo.", ComponentState.TRACE_GENERAL);
    }
  }

  /**
   * This overload takes a SpssFrame, not an ITopWindow, and it assumes a non-null frame.
   */
  public boolean getMenuItemEnableStatus(SpssFrame oFrame) {
    return oFrame.getUndoManager().canUndo();
  }
}
