/*
 * Enables and performs selection of the last output in a viewer document. A fresh
 * SelectSpssTreeNodes helper is built for the given window on each enable check and on each
 * action.
 */
package com.qualara.java_client.ui.doc_types.actions.output;

import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.output.SelectSpssTreeNodes;

import java.awt.Component;
import java.awt.event.ActionEvent;

/**
 * SelectLastOutputAction handle output pane selection action
 *
 */

public class SelectLastOutputAction extends SpssAction {
  
  /**
   * Holds the helper from the latest enable check or action; performClose clears it.
   */
  private SelectSpssTreeNodes mSelectNode;

  public SelectLastOutputAction() {
    this ( "edit_select_last_output" );
  }

  public SelectLastOutputAction(String action_id) {
    super(action_id);
    configureAction ( false );
  }

  public boolean getMenuItemEnableStatus (ITopWindow action_source){
    
    // A window without a viewer document disables the item before any helper is built.
    if ( action_source.getViewerDocument() == null)
               return false;
    
        mSelectNode =  new SelectSpssTreeNodes (action_source);
      
        boolean isEnabled = mSelectNode.enableOutPutMenu();
        if (isEnabled == true) {  
         return true ;
        }else{
         return false ;
         } 

  }

  public void performClose () {
    mSelectNode = null;
  }

  public void actionPerformed(ActionEvent e) {
    ITopWindow top_window = getTopWindow ( (Component)e.getSource() );
    
    mSelectNode =  new SelectSpssTreeNodes (top_window);
    // The helper is rebuilt here from the event's window instead of reusing the one from the
    // enable check.
    mSelectNode.selectLastOutput ( );

  }

}
