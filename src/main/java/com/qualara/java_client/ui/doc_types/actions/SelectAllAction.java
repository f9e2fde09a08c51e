/*
 * Handles Select All for syntax and viewer frames. Syntax frames delegate to their own select-all.
 * For viewers, a tree-node helper first moves focus to the first node, then the viewer selects
 * everything. In every other frame type the action is enabled but does nothing.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.output.SelectSpssTreeNodes;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;

import java.awt.Container;
import java.awt.event.ActionEvent;

@SuppressWarnings("serial")
public class SelectAllAction extends SpssAction {
  /**
   * Created during the enable check for viewer frames and reused by actionPerformed. It can still
   * refer to the viewer that was checked last.
   */
  private SelectSpssTreeNodes mSelectNode;

  public SelectAllAction() {
    this("edit_select_all");
  }

  public SelectAllAction(String id) {
    super(id);
    configureAction(true);
  }

  /**
   * Only viewer frames can be disabled here, based on the helper's enableSelectAllMenu answer. All
   * other frames report enabled.
   */
  public boolean getMenuItemEnableStatus(ITopWindow frame) {
    if (frame instanceof ViewerFrame) {
      mSelectNode = new SelectSpssTreeNodes((ViewerFrame) frame);
      return mSelectNode.enableSelectAllMenu();
    }
    
    return true;
  }

  /* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
  public void actionPerformed(ActionEvent event) {
    SpssFrame frame = getFrame(((Container) event.getSource()).getParent());
    if (frame instanceof SyntaxFrame) {
      SyntaxFrame syntax = (SyntaxFrame) frame;
    	syntax.doSelectAll();
    } else if(frame instanceof ViewerFrame){
      // Creates the helper only when no enable check has built one yet.
      if(mSelectNode == null)
        mSelectNode = new SelectSpssTreeNodes(frame);
      
      // Focus moves to node 0, the first tree node, before the viewer selects all.
      mSelectNode.setFocusOnSpssTreeNode(0);
      ViewerFrame viewer = (ViewerFrame)frame;
      viewer.selectAll();      
    }
  }

}
