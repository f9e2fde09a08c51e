/*
 * Left-aligns the selected output items in a viewer window and shows, as a radio-button check
 * state, whether the current selection is already left-aligned. getMenuItemEnableStatus gates the
 * item on the window type or application type and then defers to SelectSpssTreeNodes.
 * getMenuItemCheckStatus reads the alignments through areAllSelectedItemsAlignedLeft.
 * actionPerformed records each selected item's old alignment in an OutputUndoableEdit before
 * changing anything. It then sets Left on the core items and, for text-pane items, on the
 * paragraph attributes of their styled document.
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

/**
 * <p> Description: Sets the alignment of the selected items to left alignment.</p>
 */
public class LeftAlignmentAction extends SpssAction
{
   public LeftAlignmentAction( String id )
   {
      super( id );
      configureAction(false);
   }
   
   /**
    * Disabled unless the window is a ViewerFrame or the application type is MODELER or
    * MODELERCLOUD; past that gate, the answer comes from a SelectSpssTreeNodes built over the same
    * window.
    */
   public boolean getMenuItemEnableStatus(ITopWindow emtd)
   {
	   //if OutputViewer is not opened
	   if( !(emtd instanceof ViewerFrame) &&
		   ((CommonState.getApplicationType() != CommonState.AppType.MODELER) && 
		   (CommonState.getApplicationType() != CommonState.AppType.MODELERCLOUD  ))
			   )
		   return false;
	   
	   SelectSpssTreeNodes tempSpssTree = new SelectSpssTreeNodes(emtd);
	   return tempSpssTree.enableAlignmentMenuItem();
   }

   @Override
   public JMenuItem getMenuItem()
   {
      // A radio-button item lets the menu show the check state computed by getMenuItemCheckStatus.
      return new JRadioButtonMenuItem( this );
   }

   public boolean getMenuItemCheckStatus( SpssFrame frm )
   {
      // Frames other than a ViewerFrame have no output selection here, so the item shows
      // unchecked.
      if( !( frm instanceof ViewerFrame ) )
      {
    	  return false;
      }
	  return areAllSelectedItemsAlignedLeft( frm );
   }


   public void actionPerformed( ActionEvent e )
   {
      ITopWindow topWindow = getTopWindow((Component) e.getSource());
	  
	  if (topWindow != null)
	  {
		  com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument document = topWindow.getViewerDocument();
		  // The same selected-items array feeds both the old-alignment map and the loop below, so
		  // the recorded old values line up with the items the loop considers.
		  ViewerItem []items = document.getSelectedItems(true);
		  Map<ViewerItem, OutputItemAlignment> oldAlignments = new HashMap<ViewerItem, OutputItemAlignment>();
		    for( ViewerItem item : items )
		    {
		    	// Alignments are captured before any change so the edit holds the state from
		    	// before the action; the map is keyed by item, so a repeated item keeps a single
		    	// entry.
		    	oldAlignments.put( item, item.getCoreItem().getAlignment() );
		    }
			// The edit receives the target alignment Left together with the old values.
			OutputUndoableEdit outputUndoableEdit = new OutputUndoableEdit( topWindow.getIViewerWindow(), items, oldAlignments , OutputItemAlignment.Left);
	
	      for (ViewerItem item: items) 
	      {
	         // Null, hidden, log-type and text-type items are left unchanged.
	         if( item == null || !item.isVisible() ||
                 item.getComponentType() == ViewerDocument.ComponentType.log ||
                 item.getComponentType() == ViewerDocument.ComponentType.text )
	         {
	            // we only act on visible valid tables and charts
	            continue;
	         }
	            item.getCoreItem().setAlignment(OutputItemAlignment.Left);
	          // On macOS the output pane is repainted explicitly after each change, but only when
	          // the window is a ViewerFrame.
	          if (OSInfo.getOSType() == OSInfo.OSType.MAC && topWindow instanceof ViewerFrame)
	          {
	        	  ((ViewerFrame)topWindow).getOutputPane().repaint();
	          }
	         if(item instanceof TextViewerItem)
	     	 {
	      		SpssTextPane htmlTextPane = ((TextViewerItem) item).getTextPane();
	      		// A text pane that is not yet backed by an HTML document is switched to one before
	      		// its styled document is read.
	      		if(!htmlTextPane.isHTMLDocument())
		      	{
	      			((TextViewerItem) item).setUseHtmlDocument();
	      		}
		          StyledDocument doc = (StyledDocument)htmlTextPane.getDocument();
		       SimpleAttributeSet attrSet = new SimpleAttributeSet();
		       StyleConstants.setAlignment(attrSet,StyleConstants.ALIGN_LEFT);
		       // Paragraph attributes are merged (replace=false) over the whole document, from
		       // offset 0 to its length, so alignment changes and other paragraph attributes stay.
		       doc.setParagraphAttributes(0, doc.getLength(),attrSet, false);
	      	}
	      }
	  }
   }
   
   /**
    * Returns false as soon as a visible non-log, non-text item is not Left, and also returns false
    * when any visible log or text item is selected; null and hidden entries are skipped. An empty
    * selection or a frame that is not a ViewerFrame gives true. Example: one left-aligned table
    * plus one visible log item gives false.
    */
   private boolean areAllSelectedItemsAlignedLeft (SpssFrame frame)
   {
	   boolean bRet = true;
	   if (frame instanceof ViewerFrame)
	   {
		   ViewerFrame viewerFrame = (ViewerFrame)frame;
		  ViewerItem[] viewerItems = viewerFrame.getDocument().getSelectedItems(true);
		  Map<ViewerItem, OutputItemAlignment> oldAlignment = new HashMap<ViewerItem, OutputItemAlignment> ();
		    for( ViewerItem item : viewerItems )
		    {
		    	oldAlignment.put( item, item.getCoreItem().getAlignment() );
		    }
		   for (ViewerItem item: viewerItems)
		   {
			   if( item == null || !item.isVisible() ) 
				   continue;
	         if( item.getComponentType() != ViewerDocument.ComponentType.log && item.getComponentType() != ViewerDocument.ComponentType.text)
	         {
			   if (item.getCoreItem().getAlignment() != OutputItemAlignment. Left)
			   {
				   return false;
			   }
	         }
	         else
	         {
	        	 bRet = false;
	         }
		   }
		   
	   }
	   return bRet;
   }

}
