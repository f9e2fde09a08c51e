/*
 * Right-aligns the selected output items of a viewer window and reports whether the selection is
 * already right-aligned, for a radio-button menu item. The enabled test defers to
 * SelectSpssTreeNodes, and the check mark comes from scanning each selected item's core alignment.
 * The action records each item's previous alignment in an undo edit before it changes any item.
 */
package com.qualara.java_client.ui.doc_types.actions.output;

import com.qualara.java_client.core.common.OutputItemAlignment;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.output.SelectSpssTreeNodes;
import com.qualara.java_client.ui.doc_types.output.TextViewerItem;
import com.qualara.java_client.ui.doc_types.output.ViewerDocument;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.java_client.ui.doc_types.output.ViewerItem;
import com.qualara.java_client.ui.doc_types.output.undo.OutputUndoableEdit;
import com.qualara.java_client.ui.texteditor.SpssTextPane;
import com.qualara.shared.core_tools.format.CommonState;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JMenuItem;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

public class RightAlignmentAction extends SpssAction {
  public RightAlignmentAction(String action_id) {
    super(action_id);
    configureAction( false );
  }

  public boolean getMenuItemEnableStatus ( ITopWindow action_source ) {
    boolean return_boolean = false;
    boolean is_viewer_frame = ( action_source instanceof ViewerFrame );
    // Modeler application types enable the item even when the source is not a ViewerFrame; in
    // either case SelectSpssTreeNodes decides the final result.
    boolean is_modeler = ( CommonState.getApplicationType() == CommonState.AppType.MODELER ||
                           CommonState.getApplicationType() == CommonState.AppType.MODELERCLOUD );
    if ( is_viewer_frame || is_modeler ) {
      SelectSpssTreeNodes selectedNode = new SelectSpssTreeNodes (action_source );
      return_boolean = selectedNode.enableAlignmentMenuItem();
    }
    return return_boolean;
  }

  public JMenuItem getMenuItem () {
    // A radio-button item, so the check status below shows as its selected state.
    return new JRadioButtonMenuItem (this);
  }


  public boolean getMenuItemCheckStatus(SpssFrame action_source ) {
    boolean return_boolean = false;
    if ( action_source instanceof ViewerFrame )
      return_boolean = areAllSelectedItemsAlignedRight(action_source);
    return return_boolean;
  }


  /**
   * Perform the Action.
   *
   * @param anActionEvent
   */
  public void actionPerformed( ActionEvent anActionEvent ) {
    Object selected_window = anActionEvent.getSource();

    ITopWindow objTopWindow = getTopWindow( (Component) selected_window );
    if ( objTopWindow != null ) {
      ViewerItem[] selected_items = objTopWindow.getViewerDocument().getSelectedItems( true );

      //For undo support
      Map< ViewerItem, OutputItemAlignment > saveMap = new HashMap< ViewerItem, OutputItemAlignment >();
      // Records each selected item's alignment before anything changes; the map and the Right
      // target go into the undo edit built next, so this has to run before the loop that sets
      // alignment.
      for ( ViewerItem cur_item : selected_items ) {
        saveMap.put( cur_item, cur_item.getCoreItem().getAlignment() );
      }

      OutputUndoableEdit staged_edit = new OutputUndoableEdit( objTopWindow.getIViewerWindow(), selected_items, saveMap, OutputItemAlignment.Right );

      // Only visible items other than the log and text component types are changed; null and
      // hidden entries are left as they are.
      for ( ViewerItem current_item : selected_items ) {
        // skip null items
        if ( current_item != null && current_item.isVisible() && !ViewerDocument.ComponentType.log.equals( current_item.getComponentType() ) &&
             !ViewerDocument.ComponentType.text.equals( current_item.getComponentType() ) ) {
           current_item.getCoreItem().setAlignment( OutputItemAlignment.Right  );
           // On Mac the output pane is repainted after each change made in a viewer frame.
           if(OSInfo.getOSType() == OSInfo.OSType.MAC && objTopWindow instanceof ViewerFrame){
            //force a repaint
            ViewerFrame vWindow = (ViewerFrame)objTopWindow;
            vWindow.getOutputPane().repaint();
          }
        if ( current_item instanceof TextViewerItem ) {
          SpssTextPane text_pane = ((TextViewerItem)current_item).getTextPane();
          // A pane not yet backed by an HTML document is switched to one before the paragraph
          // attributes are applied.
          if ( !text_pane.isHTMLDocument() ) {
            TextViewerItem theTextViewerItem = ((TextViewerItem)current_item);
            theTextViewerItem.setUseHtmlDocument();
          }
          StyledDocument doc = (StyledDocument)text_pane.getDocument();
          SimpleAttributeSet attrs = new SimpleAttributeSet();
          StyleConstants.setAlignment( attrs, StyleConstants.ALIGN_RIGHT );
          // Applies right alignment to every paragraph, from offset 0 through the document length;
          // false merges the attribute into the existing paragraph attributes instead of replacing
          // them.
          doc.setParagraphAttributes( 0, doc.getLength(), attrs, false );
          // Requests a repaint within 100 milliseconds.
          text_pane.repaint( 100 );
        }
       }
      }
    }
  }

  /**
   * Returns true when each visible, non-null selected item is right-aligned; a visible log or text
   * item makes the result false, and an empty selection gives true. Example: a right-aligned table
   * followed by a left-aligned chart stops at the chart and returns false.
   */
  private boolean areAllSelectedItemsAlignedRight ( SpssFrame action_source ) {

    boolean isAlignedRight = true;
    if ( action_source instanceof ViewerFrame) {
      ViewerItem[] selected_items = ((ViewerFrame)action_source).getDocument().getSelectedItems( true );

      Map< ViewerItem, OutputItemAlignment > saveMap = new HashMap< ViewerItem, OutputItemAlignment >();
      for ( ViewerItem cur_item : selected_items ) {
        saveMap.put( cur_item, cur_item.getCoreItem().getAlignment() );
      }

      for ( ViewerItem current_item : selected_items ) {
        if ( current_item != null && current_item.isVisible() ) {
          if (ViewerDocument.ComponentType.log != current_item.getComponentType() && ViewerDocument.ComponentType.text != current_item.getComponentType())  {
            if (current_item.getCoreItem().getAlignment() != OutputItemAlignment.Right) {
              isAlignedRight = false;
              break;
            }
          }
          else {
            isAlignedRight = false;
          }
        }
      }
    }

    return isAlignedRight;
  }
}
