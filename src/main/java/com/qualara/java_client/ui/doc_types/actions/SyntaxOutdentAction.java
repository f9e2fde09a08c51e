package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;

import java.awt.Container;
import java.awt.event.ActionEvent;

/**
 * This class handles the SYNTAX Outdent menu item.
 */
public class SyntaxOutdentAction extends SpssAction {

  /**
   * SyntaxOutdentAction constructor.
   */
  public SyntaxOutdentAction() {
    // Default constructor, which binds this action to the "syntax_outdent" command name.
    this("syntax_outdent");
  }
  /**
   * SyntaxOutdentAction constructor.
   * 
   * @param sCommand Command name
   */
  public SyntaxOutdentAction(String sCommand) {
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
    SpssFrame oFrame = getFrame((Container) oEvent.getSource());
    // With no enable override, the item can fire from any frame, so anything other than a syntax
    // frame does nothing.
    if (oFrame instanceof SyntaxFrame) {
      ((SyntaxFrame) oFrame).getSyntaxView().doOutdent();
    }
  }

}
