/*
 * Handles the select-by-type menu commands of the output viewer, with one instance per action id.
 * Both methods branch on mActionId. The enabled test asks a fresh SelectSpssTreeNodes helper
 * whether any node of the mapped component types is present, and the action calls selectNodeType
 * on a new helper for each mapped type. The two id chains need to list the same ids and types so
 * that an enabled item acts on what enabled it.
 */
package com.qualara.java_client.ui.doc_types.actions.output;

import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.output.SelectSpssTreeNodes;
import com.qualara.java_client.ui.doc_types.output.ViewerDocument;

import java.awt.Component;
import java.awt.event.ActionEvent;

/**
 * {@link SelectSpssTreeNodesAction} is the handler for various selection actions: Select>All Notes, Select>All Text, etc.
 *
 */

public class SelectSpssTreeNodesAction extends SpssAction {
  
  public SelectSpssTreeNodesAction(String action_id) {
    super(action_id);
    configureAction ( false );
  }

  public boolean getMenuItemEnableStatus (ITopWindow action_source){
    
    // With no viewer document there is nothing to select, so the item is disabled.
    if ( action_source.getViewerDocument() == null)
               return false;
    
         SelectSpssTreeNodes mSelectNode =  new SelectSpssTreeNodes (action_source);
      
         // Ids are compared with equals against fixed strings; an id that matches none falls to
         // the final else and disables the item.
         if ( mActionId.equals("edit_select_all_charts")){
           // Charts cover four component types (chart, jsonChart, graphboard and image), and any
           // one of them being present enables the item.
           return ((mSelectNode.isNodeTypePresent ( ViewerDocument.ComponentType.chart )) || mSelectNode.isNodeTypePresent ( ViewerDocument.ComponentType.jsonChart ) || mSelectNode.isNodeTypePresent( ViewerDocument.ComponentType.graphboard ) || mSelectNode.isNodeTypePresent( ViewerDocument.ComponentType.image ));
         }
         else if ( mActionId.equals("edit_select_all_logs")){
           // Logs, notes, others, page titles, text, titles, warnings, trees, unknowns and models
           // each map to exactly one component type; others maps to the generic type.
           return mSelectNode.isNodeTypePresent(ViewerDocument.ComponentType.log);
         }
         else if ( mActionId.equals("edit_select_all_notes")){
           return (mSelectNode.isNodeTypePresent( ViewerDocument.ComponentType.notes ));
         }
         else if ( mActionId.equals("edit_select_all_others")){
           return mSelectNode.isNodeTypePresent( ViewerDocument.ComponentType.generic );
         }
         else if(mActionId.equals("edit_select_all_page_titles")) {
           return mSelectNode.isNodeTypePresent(ViewerDocument.ComponentType.pageTitle);
         }
         else if (mActionId.equals("edit_select_all_pivot_tables")) {
           // Pivot tables count both the table and ltable types.
           return (mSelectNode.isNodeTypePresent(ViewerDocument.ComponentType.table) || mSelectNode.isNodeTypePresent(ViewerDocument.ComponentType.ltable));
         }
         else if (mActionId.equals("edit_select_all_text")){
           return mSelectNode.isNodeTypePresent(ViewerDocument.ComponentType.text);
         }
         else if (mActionId.equals("edit_select_all_title")) {
           return mSelectNode.isNodeTypePresent( ViewerDocument.ComponentType.title );
         }
         else if (mActionId.equals("edit_select_warnings")){
           return mSelectNode.isNodeTypePresent( ViewerDocument.ComponentType.warning );
        }
        else if (mActionId.equals("edit_select_all_trees")){
          return mSelectNode.isNodeTypePresent( ViewerDocument.ComponentType.tree );
          
        }
        else if (mActionId.equals("edit_select_all_unknowns")){
          return mSelectNode.isNodeTypePresent( ViewerDocument.ComponentType.unknown );
          
        }
        else if (mActionId.equals("edit_select_all_models")){
          return mSelectNode.isNodeTypePresent( ViewerDocument.ComponentType.model );
          
        }
        else
            return false;
      }

  /**
   * Reads the top window from the event source and branches on the same ids as the enabled test;
   * an unmatched id makes no call.
   */
  public void actionPerformed(ActionEvent e) {
    ITopWindow top_window = getTopWindow( (Component) e.getSource() );
    
    SelectSpssTreeNodes mSelectNode =  new SelectSpssTreeNodes (top_window);   
    
    if ( mActionId.equals("edit_select_all_charts")){
      // Each of the four chart types is passed to selectNodeType in turn, in an order that differs
      // from the enabled test but covers the same types.
      mSelectNode.selectNodeType ( ViewerDocument.ComponentType.chart );
      mSelectNode.selectNodeType ( ViewerDocument.ComponentType.graphboard );
      mSelectNode.selectNodeType ( ViewerDocument.ComponentType.image );
      mSelectNode.selectNodeType ( ViewerDocument.ComponentType.jsonChart );
       
    }
    else if ( mActionId.equals("edit_select_all_logs")){
      mSelectNode.selectNodeType ( ViewerDocument.ComponentType.log );
    }
    else if ( mActionId.equals("edit_select_all_notes")){
      mSelectNode.selectNodeType ( ViewerDocument.ComponentType.notes );
    }
    else if ( mActionId.equals("edit_select_all_others")){
      mSelectNode.selectNodeType ( ViewerDocument.ComponentType.generic );
    }
    else if(mActionId.equals("edit_select_all_page_titles")) {
      mSelectNode.selectNodeType(ViewerDocument.ComponentType.pageTitle);
    }
    else if (mActionId.equals("edit_select_all_pivot_tables")) {
      // Both table kinds are passed, matching the pivot-table enabled test.
      mSelectNode.selectNodeType ( ViewerDocument.ComponentType.table );
      mSelectNode.selectNodeType ( ViewerDocument.ComponentType.ltable );
      
    }
    else if (mActionId.equals("edit_select_all_text")){
      mSelectNode.selectNodeType ( ViewerDocument.ComponentType.text );
    }
    else if (mActionId.equals("edit_select_all_title")) {
      mSelectNode.selectNodeType ( ViewerDocument.ComponentType.title );
    }
    else if (mActionId.equals("edit_select_warnings")){
      mSelectNode.selectNodeType ( ViewerDocument.ComponentType.warning );
    }    
    else if (mActionId.equals("edit_select_all_trees")){
      mSelectNode.selectNodeType ( ViewerDocument.ComponentType.tree );
    }
    else if (mActionId.equals("edit_select_all_models")){
      // Models and unknowns are checked here in the reverse order of the enabled test; since each
      // id maps to one type, the order does not change the result.
      mSelectNode.selectNodeType ( ViewerDocument.ComponentType.model );
    }
    else if (mActionId.equals("edit_select_all_unknowns")){
      mSelectNode.selectNodeType ( ViewerDocument.ComponentType.unknown );
    }
         
  }

}
