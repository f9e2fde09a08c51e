package com.qualara.java_client.ui.dialogs.base.view.toolbars;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.controlbar.ToolbarItem;
import com.qualara.uitools.controls.drag_drop.ComponentDragAdapter;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.AlphaComposite;
import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.SwingUtilities;

/**
 * DNDAdapter to create the dragImage from the data passed in
 * and to save the dragged data.
 */
public class MenuItemListDragAdapter extends ComponentDragAdapter
{
	/**
	 * Constructor
	 * @param sourceList the source for transfers; DnD of items within control.
	 * @param dragPane pane on which to move a "ghost" while dragging
	 * @param supportedFlavor the supported transfer flavor
	 */
	public MenuItemListDragAdapter(MenuItemList sourceList, DragPane dragPane, String supportedFlavor)
	{
		super(dragPane, supportedFlavor);
		mSourceList = sourceList;
	}

	/**
	 * @return the transfer data, acquiring it first if necessary; may be null.
	 */
	public Object getTransferData() 
	{
		// Lazily acquired; stays null when the selection is not a MenuItem, and then every call
		// retries.
		if(mTransferData == null)
    	{
			acquireTransferData();
    	}
    	return mTransferData;
	}

	/**
	 * This implementation arms a drag only when the press is on a cell.
	 * @param mouseEvent.
	 */
	@Override
	public void mousePressed(MouseEvent mouseEvent)
	{
		// Cleared first so a press that does not land on a cell cannot leave an earlier press
		// armed.
		mDndArmedEvent = null;

		// Only button1 or button2 presses may initiate a drag.
		if (!mouseEvent.isConsumed() && (mouseEvent.getButton() == MouseEvent.BUTTON1 ||
				mouseEvent.getButton() == MouseEvent.BUTTON2))
		{
			Component comp = mouseEvent.getComponent();
		
			if ( !(comp instanceof JList) )
			{
				assert(false);
				return;
			}
			
			JList theList = (JList)comp;
			
            if (!theList.isEnabled())
            {
                return;
            }
	
			//don't initiate drag unless mouse (press) on a cell
			int index = mSourceList.locationToIndex(mouseEvent.getPoint());
			// locationToIndex returns the nearest cell even below the last one, so the bounds
			// check ensures the press is really inside a cell.
			Rectangle availableBounds = (index>-1) ? mSourceList.getCellBounds(index, index) : new Rectangle(0,0,0,0);
			
			if (index > -1 && availableBounds.contains(mouseEvent.getPoint()))
			{			
				mDndArmedEvent = mouseEvent;
				
				// Consume the event so other listeners don't act on it.
				mouseEvent.consume();
			}
		}
	}
	
	/**
	 * @param mouseEvent.
	 */
	@Override
	public void mouseReleased(MouseEvent mouseEvent)
	{
		// If the transfer data is null there has not been any drag or drop, so do nothing and return.
		if(mTransferData == null)
		{
			// No transfer data means no drag took place; only the armed press is cleared.
			mDndArmedEvent = null;
			return;
		}
		// Keep the list's selection unchanged unless the drop is over a menu item list.
    	Point p = (Point)mouseEvent.getPoint().clone();
		SwingUtilities.convertPointToScreen(p, mSourceList);
		// Computed in screen coordinates because the drop may be outside the source list.
		final boolean noSelectionChange = !overVarList(p);
		
		if (noSelectionChange)
		{
			 // Locked before the superclass handles the release so a drop elsewhere leaves the
			 // selection unchanged.
			 mSourceList.setLockSelections(true);
		}
		super.mouseReleased(mouseEvent);
		
		// Disable the list while the UI thread catches up to all the graphics events being generated.
		mSourceList.setEnabled(false);
		// Unlocking is deferred to the same later event as re-enabling, so selection events queued
		// by the drop are still ignored.
		SwingUtilities.invokeLater(
			new Runnable()
			{
				public void run()
				{
					// Now that the UI thread has caught up, re-enable the list.
					mSourceList.setEnabled(true);
					
					if (noSelectionChange)
					{
						mSourceList.setLockSelections(false);
					}
				}
			});
	}

	/**
	 * This implementation does any operation necessary to prepare the drag image
	 * and shows it on the drag pane.
	 */
	protected void startDrag(MouseEvent mouseEvent)
	{
		if(mouseEvent == null)
		{
			return;
		}
		
		Component comp = mouseEvent.getComponent();
		
		if ( !(comp instanceof JList) )
		{
			assert(false);
			return;
		}
		
		JList draggableList = (JList)comp;
		assert(mSourceList == draggableList);

    	int index = mSourceList.locationToIndex(mouseEvent.getPoint());
    	// Dragging an unselected cell selects it first; Ctrl or Shift adds it to the existing
    	// selection instead of replacing it.
    	if (!mSourceList.isSelectedIndex(index))
    	{
			if(!mouseEvent.isControlDown() && !mouseEvent.isShiftDown())
			{
    			mSourceList.setSelectedIndex(index);
			}   	
			else 
			{
    			mSourceList.addSelectionInterval(index, index);
			} 
	
    	}
		
    	// Transfer data follows the list's first selected value, which is not necessarily the cell
    	// under the mouse.
    	acquireTransferData();
		
    	//get the drag image
    	BufferedImage image = getDragImage(mSourceList);

    	if(image == null)
    	{
    		return;
    	}

    	Point p = (Point)mouseEvent.getPoint().clone();
    	SwingUtilities.convertPointToScreen(p, mSourceList);
    	SwingUtilities.convertPointFromScreen(p, mDragPane);

        Point offset;
        // For right-to-left locales the hot spot is the list's right edge, e.g. a 200-pixel-wide
        // list gives an offset of (200, 0).
        if (ComponentOrientation.getOrientation(ComponentState.getSPSSLocale()) == ComponentOrientation.RIGHT_TO_LEFT)
        {
            offset = new Point(mSourceList.getWidth(), 0);
        }
        else
        {
            offset = new Point(0, 0);
        }
    	mDragPane.setDragImage(image, true);
    	mDragPane.setDragPoint(p);
    	mDragPane.setImageHotSpot(offset);

    	//make the drag pane visible and repaint
    	mDragPane.setVisible(true);
    	mDragPane.repaint();
	}
	
	/**
	 * Get the image for the drag cursor.
	 * @param component source of the drag image.
	 * @return image to drag.
	 */
	protected BufferedImage getDragImage(Component component)
	{
		if ( !(component instanceof JList) )
		{
			assert(false);
			return null;
		}
		
		JList draggableList = (JList)component;
		int[] selectedIndices = draggableList.getSelectedIndices();
		if (selectedIndices.length == 0)
		{
			return null;
		}
		
		// Size the image to the width of the selected cells and a single cell's height.
		Dimension dragPreferredSize = new Dimension();
		// Width spans the first to last selected cell, height is one fixed cell (18 for
		// MenuItemList); only the first selected value is rendered.
		dragPreferredSize.setSize(draggableList.getCellBounds(selectedIndices[0], selectedIndices[selectedIndices.length-1]).width, draggableList.getFixedCellHeight());
        Dimension dragImageSize = new Dimension(dragPreferredSize.width, dragPreferredSize.height);

        BufferedImage image = new BufferedImage(dragImageSize.width, dragImageSize.height, BufferedImage.TYPE_INT_ARGB_PRE);

        Graphics2D g2 = image.createGraphics();

        g2.setClip(0,0,dragImageSize.width,dragImageSize.height);
        Point drawToAt = new Point(0, 0);
        
        JLabel comboBoxComp = (JLabel)draggableList.getCellRenderer().getListCellRendererComponent(draggableList, draggableList.getSelectedValue(), draggableList.getSelectedIndex(), false, false);
        comboBoxComp.setLocation(new Point(0, 0));
        comboBoxComp.setSize(dragPreferredSize.width, dragPreferredSize.height);
	    // SRC with alpha 0.5 writes the renderer's pixels at half opacity into the premultiplied
	    // image.
	    g2.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC, 0.5f));
		boolean wasOpaque = comboBoxComp.isOpaque();
		// Opacity is cleared only while painting and restored afterwards, because the renderer
		// component is shared with the list.
		comboBoxComp.setOpaque(false);
		
	    //force the component to paint other than opaque
	    comboBoxComp.paint(g2);
		
	    comboBoxComp.setOpaque(wasOpaque);
	    g2.translate(0, dragPreferredSize.height);
		drawToAt.y += dragPreferredSize.height;
		g2.dispose();
		
		return image;
	}

	/**
	 * Get the data appropriate for this adapter when this drag session
	 * is "accepted".  The resulting data is what would be returned in the
	 * transferable object for the view drop.
	 */
	protected void acquireTransferData()
	{
		if ( mSourceList != null )
		{
			Object listObject = mSourceList.getSelectedValue();

			ToolbarItem menuItem = null;

			if(listObject instanceof MenuItem)
			{
				MenuItem sourceMenuItem = (MenuItem)listObject;
				// The ToolbarItem copies the action ID, user-defined flag and image key; the
				// display name is not carried over.
				menuItem = new ToolbarItem(sourceMenuItem.getActionId(),
						sourceMenuItem.isUserDefined(),
						sourceMenuItem.getImageKey(),
						false);
			}

			mTransferData = menuItem;
		}
	}

	/**
	 * Determines whether the given screen-coordinate drop point is over a menu item list
	 * in the dialog containing the source list.
	 * @param varDropPoint relevant only to the current drag operation.
	 * @return whether the point is over a menu item list.
	 */
	private boolean overVarList(Point varDropPoint) 
	{
		boolean returnStatus;
		Container c = mSourceList.getParent();
		// Walks up to the enclosing JDialog; with none, the drop counts as not over a list.
		while (c != null && !(c instanceof JDialog)) 
		{
	        c = c.getParent();
		}
		
		if  (c != null)
		{
	    	Point dialogDropPoint = (Point)varDropPoint.clone();
			SwingUtilities.convertPointFromScreen(dialogDropPoint, c);
			Component overItem = c.findComponentAt(dialogDropPoint);
			// Any MenuItemList in the dialog counts, including the source list itself.
			returnStatus = overItem instanceof MenuItemList;
		}
		else
		{
			returnStatus = false;
		}
		
		return returnStatus;
	}

	/**
	 * Source for DnD data.
	 */
	private MenuItemList mSourceList = null;
}
