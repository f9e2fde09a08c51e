/*
 * Lets a leaf of a JTree be dragged onto a drop target. mousePressed reacts only to the first two
 * mouse buttons over a tree row: it arms the base drag handling and selects that row. startDrag
 * then works from that selection: it fetches the leaf node as transfer data if none is held yet,
 * renders the drag image and shows it on the drag pane at the pointer. A non-leaf selection
 * produces no drag image.
 */
package com.qualara.java_client.ui.dialogs.base.file.openquery.limit_retrieved_cases;

import com.qualara.uitools.controls.drag_drop.ComponentDragAdapter;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.AlphaComposite;
import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

public class LRCTreeDragAdapter extends ComponentDragAdapter {


    protected  MouseEvent mDndArmedEvent    = null;
    private JTree mSourceTree				= null;
    
	public LRCTreeDragAdapter( JTree dragSourceTree, DragPane dragCanvas, String helpTagKey ) {
		super( dragCanvas, helpTagKey);
        mSourceTree = dragSourceTree;
	}
	
	/**
	 * Stores the selected node itself as the payload, and only when it is a leaf; otherwise
	 * mTransferData keeps its previous value.
	 */
	protected void acquireTransferData( ) {
    	
    	if (mSourceTree != null) {
	    	TreePath 					selectedPath;
	    	
	    	selectedPath = mSourceTree.getSelectionPath();
	    	if (selectedPath != null) {
	    		DefaultMutableTreeNode			selectedNode;
	    		
	    		selectedNode = (DefaultMutableTreeNode) selectedPath.getLastPathComponent();
	    		if (selectedNode.isLeaf() == true) {
	                mTransferData = selectedNode;
	    		}
	    	}
    	}
    }

	
	/*
	 * @see MouseListener#mousePressed(MouseEvent)
	 */
	public void mousePressed(MouseEvent e) {
		mDndArmedEvent = null; 
		
		if (e.isConsumed() == true || (e.getButton() != MouseEvent.BUTTON1 && e.getButton() != MouseEvent.BUTTON2)) {
			return;
		}
		
		Component source = e.getComponent();
		if (source instanceof JTree == false) {
			assert(false);
			return;
		}
		
		JTree targetTree = (JTree) source;
		assert(mSourceTree == targetTree);
		
		if (targetTree.isEnabled() == true) {
			TreePath path = targetTree.getPathForLocation(e.getPoint().x, e.getPoint().y);
			if (null != path) {
				// The base handler runs before the selection changes, and only when the press
				// lands on a row, so a press on empty tree space never arms a drag.
				super.mousePressed(e);
				targetTree.setSelectionPath(path);
			}
		}
		else {
			return;
		}
	}
	

	


	/*
	 * @see ComponentDragListener#startDrag(MouseEvent)
	 */
	protected void startDrag(MouseEvent event) {
		
		JTree sourceTree = (JTree) event.getComponent();
		
		TreePath 					selectedPath;
    	selectedPath = mSourceTree.getSelectionPath();
    	if (selectedPath != null) {
    		DefaultMutableTreeNode			selectedNode;
    		
    		selectedNode = (DefaultMutableTreeNode) selectedPath.getLastPathComponent();
    		if (selectedNode.isLeaf() == true) {
    		
				BufferedImage				dragImage;
				Point						cp;
				
				dragImage = getDragImage(sourceTree);
				if (mTransferData == null) {
					acquireTransferData();
				}
				
				// The pointer goes from tree coordinates to screen coordinates and then to drag
				// pane coordinates, so the image appears under the cursor wherever the pane sits.
				cp = (Point) event.getPoint().clone();
				SwingUtilities.convertPointToScreen( cp, event.getComponent());
				SwingUtilities.convertPointFromScreen( cp, mDragPane);
				mDragPane.setDragImage( dragImage, false);
				mDragPane.setDragPoint( cp );
				mDragPane.setVisible( true );
				mDragPane.repaint();    			
    		}
    	}
	}

	
	/*
	 * @see ComponentDragListener#getDragImage(Component)
	 */
	protected BufferedImage getDragImage(Component component) {
		// Expects a non-null selection, which startDrag checks before calling. The selected node
		// is rendered as an unselected row 0 without focus, in a label sized to the tree width
		// less 10 pixels.
		BufferedImage				dragImage;
		Graphics2D					graphics;
		JLabel						label;
		JTree						tree;
		Rectangle					labelBounds;
		int 						rowHeight;
		
		tree = (JTree)component;
		
		TreePath 					selectedPath;
    	selectedPath = mSourceTree.getSelectionPath();
		
		label = (JLabel) tree.getCellRenderer().getTreeCellRendererComponent(tree, selectedPath.getLastPathComponent(), 
																			 false,  
																			 tree.isExpanded(selectedPath),
																			 tree.getModel().isLeaf(selectedPath.getLastPathComponent()), 
																			 0, 
																			 false);
		rowHeight = tree.getRowHeight();
		// A row height of zero or less means rows size themselves, so the label's preferred height
		// is used instead.
		if( rowHeight <= 0)
			rowHeight = (int)label.getPreferredSize().getHeight();
		
		labelBounds = new Rectangle( tree.getWidth()-10, rowHeight );
				
		label.setLocation(new Point( 0, 20 ) );
		label.setSize(labelBounds.width, labelBounds.height);
		
		dragImage = new BufferedImage(labelBounds.width, labelBounds.height, BufferedImage.TYPE_INT_ARGB);
		graphics = dragImage.createGraphics();
		graphics.setClip( 0, 0, labelBounds.width, labelBounds.height);
		// SRC with alpha 0.5 writes the label's pixels at half opacity into the ARGB image, which
		// makes the drag image see-through.
		graphics.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC, 0.5f));
		label.paint( graphics);

        graphics.translate(0, labelBounds.height);
        component.paint(graphics);
		
		graphics.dispose();
		
		return (dragImage);
	}

}
