package com.qualara.java_client.ui.controls.drag_drop;

import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.util.EventUtil;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.swing.JList;
import javax.swing.event.MouseInputListener;

/**
 * A MouseListener/motionListener to handle native-like selection
 * and drag functionality for VariableList and PlainList.
 * 
 */
public class ListMouseHandler implements MouseInputListener
{
	private JList mList = null;
	private boolean mDragPressDidSelection = false;
	
	public ListMouseHandler(JList list)
	{
		super();
		mList = list;
	}
	
	/**
	 * A mouse input listener must be able to listen for a mouse click.
	 * At the present time this method does not need to do anything.
	 */
	public void mouseClicked(MouseEvent e)
	{
	}
	
	/**
	 * This method does not need to do anything at the present time.
	 */
	public void mouseEntered(MouseEvent e)
	{
		// not implemented
	}
	
	/**
	 * This method does not need to do anything at the present time.
	 */
	public void mouseExited(MouseEvent e)
	{
		// not implemented
	}
	
	/**
	 *	Standard list selection event handler.
	 */
	public void mousePressed(MouseEvent e)
	{
		// An ignored press clears the flag so the release does the selection instead.
		if (EventUtil.shouldIgnore(e, mList))
		{
			mDragPressDidSelection = false;
			return;
		}
		
		mDragPressDidSelection = true;
		// The selection is marked as adjusting until release, so listeners can treat the
		// press-drag-release as one change.
		mList.setValueIsAdjusting(true);
		EventUtil.adjustFocus(mList);
		adjustSelection(e);
	}
	
	/**
	 *	If the discontinuous selection key is pressed when a drag starts, add
	 *	the item under the mouse to the list selection set.
	 */
	public void dragStarting(MouseEvent dndGestureEvent)
	{
		if (isDiscontinuousSelectionKeyPressed(dndGestureEvent))
		{
			// A Ctrl or Command drag adds the item under the pointer without clearing the rest of
			// the selection.
			int selectedIndex = EventUtil.loc2IndexFileList(mList, dndGestureEvent.getPoint());
			mList.addSelectionInterval(selectedIndex,selectedIndex);
		}
	}
	
	/**	
	 *	Without modifier keys, select the item under the mouse while dragging
	 *	and scroll it into view.
	 */
	public void mouseDragged(MouseEvent e)
	{
		if (EventUtil.shouldIgnore(e, mList))
			return;
		
		// Plain drags follow the pointer with a single selection; modified drags leave the
		// selection alone.
		if (!e.isShiftDown() && !isDiscontinuousSelectionKeyPressed(e))
		{
			int index = mList.locationToIndex(e.getPoint());
			if (index != -1)
			{
				Rectangle cellBounds = mList.getCellBounds(index, index);
				if (cellBounds != null)
				{
					mList.scrollRectToVisible(cellBounds);
					mList.setSelectionInterval(index, index);
				}
			}
		}
	}
	
	/**	
	 * This method does not need to do anything at the present time.
	 */
	public void mouseMoved(MouseEvent e)
	{
		// not implemented
	}
	
	/**
	 *	Do list selection when the user clicks on an item.	
	 */
	public void mouseReleased(MouseEvent e)
	{
		EventUtil.adjustFocus(mList);	
		if (!mDragPressDidSelection && !e.isPopupTrigger())
		{
			adjustSelection(e);
		}
		
		// On Mac, adjust the selection again on release.
		if (OSInfo.getOSType() == OSInfo.OSType.MAC && !isDiscontinuousSelectionKeyPressed(e) && !e.isPopupTrigger())
		{
			mList.setValueIsAdjusting(true);
			EventUtil.adjustFocus(mList);	
			adjustSelection(e);
		}
		
		// Ends the adjusting state begun on press so listeners get the final selection.
		mList.setValueIsAdjusting(false);
	}
	
	/**
	 * If the index is out of range, return -1
	 * @param index index to adjust
	 * @param list JList based object
	 * @return int adjustedIndex
	 */
	private static int adjustIndex(int index, JList list)
	{
		// Only the upper bound is checked; a negative anchor passes through unchanged as -1.
		return index < list.getModel().getSize() ? index : -1;
	}
	
	/**
	 *	Update the selection for the clicked item, honouring the shift and
	 *	discontinuous selection modifiers.
	 */
	private void adjustSelection(MouseEvent e)
	{
		int index = EventUtil.loc2IndexFileList(mList, e.getPoint());
		
		if (index >= 0)
		{
			int anchor = adjustIndex(mList.getAnchorSelectionIndex(), mList);
			boolean anchorSelected = true;
			
			// With no valid anchor, range selection starts at row 0 and, under the discontinuous
			// key, removes rather than adds.
			if (anchor == -1)
			{
				anchor = 0;
				anchorSelected = false;
			}
			else
			{
				anchorSelected = mList.isSelectedIndex(anchor);
			}
			
			if (isDiscontinuousSelectionKeyPressed(e))
			{
				if (e.isShiftDown())
				{
					if (anchorSelected)
					{
						mList.addSelectionInterval(anchor, index);
					}
					else
					{
						mList.removeSelectionInterval(anchor, index);
					}
				}
				else 
				{
					if (mList.isSelectedIndex(index))
					{
						mList.removeSelectionInterval(index, index);
					}
					else
					{
						mList.addSelectionInterval(index, index);
					}
				}
			}
			else
			{
				if (e.isShiftDown())
				{
					mList.setSelectionInterval(anchor, index);
				}
				else
				{
					mList.setSelectionInterval(index, index);
				}
			}
		}
	}
	
	private boolean isDiscontinuousSelectionKeyPressed(MouseEvent e) 
	{
	    boolean command_pressed = false;
	    
	    // The discontinuous selection key is Command on Mac and Ctrl elsewhere.
	    if(OSInfo.getOSType() == OSInfo.OSType.MAC)
	    {
	    	command_pressed = e.isMetaDown();
	    }
	    else
	    {
	    	command_pressed = e.isControlDown();
	    }
	    
		return command_pressed;
	}

}
