package com.qualara.java_client.ui.controls.drag_drop;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.ui.dialogs.ctables.SummaryStatTree;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.drag_drop.ComponentDragAdapter;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.AlphaComposite;
import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.JComponent;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreePath;

//-----------------------------------------------------------------------------------------
//Tree drag adapter
//-----------------------------------------------------------------------------------------

public class TreeDragAdapter extends ComponentDragAdapter
{
	
    /***************************************************************************************
     * Members
     **************************************************************************************/
    private SummaryStatTree mSourceTree;
    
	
    
	/***************************************************************************************
	 * Constructors
	 **************************************************************************************/
    public TreeDragAdapter(SummaryStatTree sourceTree, DragPane dragPane, String dragType)
    {
        super(dragPane, dragType);
        mSourceTree = sourceTree;
    }
	
	
    
    /***************************************************************************************
     * Overrides
     **************************************************************************************/
    @Override
    public void mousePressed(MouseEvent e)
    {
        // Resets any earlier armed press, so a press with another button cannot start a drag.
        mDndArmedEvent = null;

        if (e.getButton() != MouseEvent.BUTTON1 && e.getButton() != MouseEvent.BUTTON2)
            return;

        // a press below the last row arms no drag
        if (mSourceTree.getRowForLocation(e.getX(), e.getY()) < 0)
            return;

        // only Button1 (and middle button on some Linux OS's) can fire a drag
        mDndArmedEvent = e;
    }

    @Override
    public void mouseReleased(MouseEvent e)
    {
        // With no transfer data no drag has begun, so the release only disarms and does not go to
        // the drag-end handling.
        if (mTransferData == null)
        {
            mDndArmedEvent = null;
            return;
        }
        
        super.mouseReleased(e);
    }
	
   
    @Override
    public Object getTransferData()
    {
       // Loaded lazily so a drop can read the data even if startDrag has not captured it yet.
       if (mTransferData == null)
            acquireTransferData();
       
        return mTransferData;
    }

    
    @Override
    protected void startDrag(MouseEvent mouseEvent)
    {
        // resources
        if (null == mouseEvent)	// defensive
            return;
        
        // just a kosher sanity check - possibly prevent drags that start outside the bounds of list items
        Component comp = mouseEvent.getComponent();
        if (!(comp instanceof JTree))
        {
            assert false;
            return;
        }
        
        JTree curTree = (JTree)comp;
        
        // check tree component is the one we expect
        assert mSourceTree == curTree;
        
        // rowClicked is -1 when the press is below the last row; no drag starts from there.
        int rowClicked = mSourceTree.getRowForLocation(mouseEvent.getPoint().x, mouseEvent.getPoint().y);
        if (rowClicked < 0)
            return;
    
        // if row clicked is not part of the selection already, remove selection and select row
        if (!mSourceTree.isRowSelected(rowClicked))
        {
            boolean appendSelection = false;
            // On macOS Cmd takes the place of Ctrl for adding to the selection.
            if (OSCheck.getOSType() == OSInfo.OSType.MAC)
                appendSelection = mouseEvent.isMetaDown() || mouseEvent.isShiftDown();
            else
                appendSelection = mouseEvent.isControlDown() || mouseEvent.isShiftDown();
                
            // for simplicity, shift-click, and ctrl/cmd-click are treated the same - select or append
            if (appendSelection)
                mSourceTree.addSelectionInterval(rowClicked, rowClicked);
            else
                mSourceTree.setSelectionRow(rowClicked);
        }
        
        
        // just in case not captured before, now get the selected items for drag
        if (mTransferData == null)
           acquireTransferData();
        
        // create the buffered image for drag indication at runtime
        BufferedImage image = this.getDragImage(mSourceTree);	// setup image to display at runtime
        if (null == image)
            return;
        
        // move it to point of original click before adding to DragPane: set up DragPane state
        Point startPtInDndPane = (Point)mouseEvent.getPoint().clone();
        SwingUtilities.convertPointToScreen(startPtInDndPane, mSourceTree);	// convert mouse click point to screen
        SwingUtilities.convertPointFromScreen(startPtInDndPane, mDragPane);	// convert screen point to drag pane
        
        // normally Point hotSpot = new Point(0,0); (top-left is not natural in right to left mode)
        boolean isRtl = ComponentOrientation.getOrientation(ComponentState.getSPSSLocale()) == ComponentOrientation.RIGHT_TO_LEFT;
        // In right-to-left locales the hot spot is placed at the tree's right edge so the image
        // hangs from the natural corner.
        Point hotSpot = isRtl ? new Point(mSourceTree.getWidth(), 0) : new Point(0, 0);
        
        // update the state of mDragPane for 'customized' dragging
        mDragPane.setDragImage(image, true);	// set drag image and take reference
        mDragPane.setDragPoint(startPtInDndPane);
        mDragPane.setImageHotSpot(hotSpot);
        mDragPane.setVisible(true);
        mDragPane.repaint();
        
        // that's about it, don't need to pass drag point, just handle drag area - let mDragPane do the work
    }
    
    // Copies the tree's transfer data for the drag
    protected void acquireTransferData()
    {
    	if (mSourceTree != null)
    	{
	    	try
	    	{
				// A clone is taken so later selection changes in the tree do not change the data
				// being dragged.
				mTransferData = mSourceTree.getTransferData().clone();
			} 
	    	catch (CloneNotSupportedException e) 
	    	{
				e.printStackTrace();
			}
    	}
    }

	@Override
	protected BufferedImage getDragImage(Component sourceComp) 
	{
		
	    BufferedImage image = null;
	    if (sourceComp instanceof JTree)
	    {
	    	JTree tree = (JTree)sourceComp;
	    	
            // first find the bounds of the selection, note that the selection can contain multiple non-contiguous lists
            int[] selectedRows = tree.getSelectionRows();
            
            // The union starts from an empty rectangle at (0,0), so the image size covers the
            // origin up to the furthest selected row.
            Rectangle bounds = new Rectangle();
            Rectangle lastBounds = null;
            
            // getSelectionRows returns null when nothing is selected, and the loop then throws
            // NullPointerException.
            for (int row : selectedRows)
            {
                lastBounds = tree.getRowBounds(row); 
                bounds = bounds.union(lastBounds);
            }
            
	       	Dimension dim = new Dimension(bounds.width, bounds.height);
		    int width = (int)dim.getWidth();
		    int height = (int)dim.getHeight();
            image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
            
		    TreePath[] selectedPaths = tree.getSelectionPaths();
		    
		    Graphics2D g2 = image.createGraphics();
		    g2.setClip(0, 0, dim.width, dim.height);

		    // only the first selected path is painted
		    if (selectedPaths.length > 0)
		    {
		        TreePath selectedPath = selectedPaths[0];
		        DefaultMutableTreeNode dataObj = (DefaultMutableTreeNode)selectedPath.getLastPathComponent();
		        
		        // returns the renderer component to use in order to render the cell's content.
		        // the tree can then use this component to paint a visual representation of obj
		        Rectangle rect = tree.getPathBounds(selectedPath);

		        // create drag image corresponding to tree
		        TreeCellRenderer renderer = tree.getCellRenderer();
                // The cell is drawn unselected and unfocused so the drag image does not show
                // selection colors.
                JComponent cellComp = (JComponent)(renderer.getTreeCellRendererComponent(tree, dataObj, 
                        false /* selected */,
		                tree.isExpanded(selectedPath),
		                ((DefaultTreeModel)tree.getModel()).isLeaf(selectedPath.getLastPathComponent()), 
		                0 /* row */,
		                false /* hasFocus */));

		        cellComp.setBounds(rect);
		        // Moved to the origin so it paints at the top-left of the image rather than at its
		        // place in the tree.
		        cellComp.setLocation(new Point(0, 0));
		        
		        // drag image configured, imprint on Graphics context
                g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.5f));
                cellComp.setOpaque(false);
                
                cellComp.paint(g2);
		    }			
            
            g2.dispose();
	    }
	    return image;
	}
}
