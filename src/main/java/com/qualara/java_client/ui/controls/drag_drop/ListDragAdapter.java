package com.qualara.java_client.ui.controls.drag_drop;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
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
 * The drag adapter for a JList.  This can be used on a VariableList as well (although
 * the name may be confusing).
 */
public class ListDragAdapter extends ComponentDragAdapter
{
	/**
	 * Caps the rows painted in the drag image; longer selections get a trailing "more" line
	 * instead.
	 */
	protected static final int MAX_DRAG_IMAGE_ITEMS = 10;
	
	// The source list of the drag.
	protected JList mSourceList = null;
	
	/**
	 * Constructs a drag adapter for a specific list and attaches it to the DragPane.
	 * @param sourceList The source of the list that this drag adapter will be used for.
	 * @param dragPane The DragPane this adapter will relinquish control to when drag gestures are recognized.
	 * @param debugName The debug name of this adapter.
	 */
	public ListDragAdapter(JList sourceList, DragPane dragPane, String debugName)
	{
		super(dragPane, debugName);
		mSourceList = sourceList;
	}
	
	/** 
	 * Provide access to the transfer data for this drag source.
	 * @return the transfer data for this drag source.
	 */
	public Object getTransferData()
	{
		// Transfer data is fetched lazily and kept until the drag is reset.
		if (mTransferData == null)
		{
			acquireTransferData();
		}

		return mTransferData;
	}

	// 'MouseListener' interface members
	/** 
	 * Arm the drag adapter and consume the event to ensure the focusable list
	 * gets notification of the mouse pressed.  This enables it to draw focus.
	 * @param e
	 */
	public void mousePressed(MouseEvent e) 
	{
		// Abandon last arming if one is available.
		mDndArmedEvent = null;

		// Only the left and middle buttons arm a drag; consumed events are left alone.
		if (!e.isConsumed() && 
			(((e.getButton() == MouseEvent.BUTTON1)) || // for left click
			 ((e.getButton() == MouseEvent.BUTTON2))))  // for middle click
		{
			// If the component that generated the event can be cast to a JList
			// then check it out. We could have been given an inappropriate event.
			Component eventSource = e.getComponent();
			
			if (!(eventSource instanceof JList))
			{
				assert(false);
				return;
			}
			
			JList pressedList = (JList)eventSource;
			
			assert(mSourceList == pressedList);	// Make sure composed-to list matches pressed list.
			
			// If the list is disabled or not appropriate for drag support, we're done.
			boolean isDragSupported = true;
			
			if (pressedList instanceof VariableList)
			{
				isDragSupported = ((VariableList)pressedList).isDragSupported();
			}
			else if (pressedList instanceof PlainList)
			{
				isDragSupported = ((PlainList)pressedList).isDragSupported();
			}
			
			if (!pressedList.isEnabled() || !isDragSupported)
			{
				return;
			}
			
			// Search for the item the mouse hit.
			int selected = mSourceList.locationToIndex(e.getPoint());
			// locationToIndex returns the nearest cell even below the last row, so the press must
			// also fall inside that cell's bounds.
			Rectangle selectedItemBounds = (selected > -1) ? mSourceList.getCellBounds(selected, selected) :
			                               new Rectangle(0, 0, 0, 0);
			
			// If there is an item and the item was hit, let's get ready for a drag.
			if ((selected > -1) && 
				selectedItemBounds.contains(e.getPoint()))
			{
				//  Give the list focus so that it repaints its selected items.
				mSourceList.requestFocusInWindow();
				// Remember the pressed event for use in a drag motion.
				mDndArmedEvent = e;
				
				// Consume this event, but only if it isn't a Mac.
				if (OSCheck.getOSType() != OSInfo.OSType.MAC)
					e.consume();
			}
		}
	}
	
	/**
	 * Upon mouse button release, prepare for a possible change in list selection
	 * when multiple items are selected and one or "more" of those items are dragged 
	 * over the Variable list.
	 */
	public void mouseReleased(MouseEvent mouseEvent)
	{
		// If no drag data was acquired, we're done.
		if (mTransferData == null)
		{
			// Abandon new arming (if there is one).
			mDndArmedEvent = null;
			
			// Nothing was dragged, so no selection locking is needed.
			return;
		}
		
		// Determine if we're over the variable list when the mouse button
		// was released.
		Point locationOnScreen = (Point)mouseEvent.getPoint().clone();
		SwingUtilities.convertPointToScreen(locationOnScreen, mSourceList);
		boolean overVarList = overVarList(locationOnScreen);
		
		//  If we're NOT over the variable list, lock the source list's selections to prevent
		//  selection changes while the drag is finishing.
		if (!overVarList)
		{
			// Locking before the base release keeps the drop from changing the source list's
			// selection while the drag ends.
			lockListSelections(true);
		}
		
		// Release all drag resources and reset members to initial state.
		super.mouseReleased(mouseEvent);
		
		//  If we're NOT over the variable list, unlock the source list's selections later
		//  on the event queue.
		if (!overVarList)
		{
			// Unlocking is deferred so any selection events queued by the release are still
			// blocked.
			SwingUtilities.invokeLater(new Runnable()
			{
				public void run()
				{
					lockListSelections(false);
				}
			});
		}
	}
	
	// Drag accessor methods.
	/**
	 * 
	 * Returns the source list of the drag operation.
	 * @return sourceList the variable list that the drag originated.
	 */
	public JList getSourceList()
	{
		return mSourceList;
	}
	
	/**
	 * Start dragging the source list item at the mouse point.  This method
	 * uses the setDragImage method allocated in the base class.
	 * @param mouseEvent		The mouse event that caused the drag.
	 */
	protected void startDrag(MouseEvent mouseEvent)
	{
		if (mouseEvent == null)
		{
			return;
		}
		
		// Get the source list and check that everything is 'kosher'.
		Component eventSource = mouseEvent.getComponent();
		if (!(eventSource instanceof JList))
		{
			assert(false);
			return;
		}
		JList pressedList = (JList)eventSource;
		assert(mSourceList == pressedList);	// Make sure composed-to list matches pressed list.
		
		int selected = mSourceList.locationToIndex(mouseEvent.getPoint());
		
		// If our mouse press was over an unselected item, set the selection 
		// to that item (and only that item).
		if (!mSourceList.isSelectedIndex(selected))
		{
			// On Mac, unlock the selections while we make changes to the list.
			if (OSCheck.getOSType() == OSInfo.OSType.MAC)
			{
				// On Mac the list is kept locked during a drag, so it is unlocked only for this
				// change and locked again at once.
				lockListSelections(false);
				if (mouseEvent.isMetaDown() || mouseEvent.isShiftDown())
				{
					mSourceList.addSelectionInterval(selected, selected);
				}
				else
				{
					mSourceList.setSelectedIndex(selected);
				}
				lockListSelections(true);
			}
			else
			{
				if (mouseEvent.isControlDown() || mouseEvent.isShiftDown())
				{
					mSourceList.addSelectionInterval(selected, selected);
				}
				else
				{
					mSourceList.setSelectedIndex(selected);
				}
			}
		}
		
		// Get the drag data from the source list.
		if (mTransferData == null)
		{
			acquireTransferData();
		}
		
		// Grab a representative image from the source list for drag usage.
		BufferedImage dragImage = getDragImage(mSourceList);
		
		if (dragImage == null)
		{
			return;
		}
		
		// Find where the drag image should be drawn.
		Point dragPoint = (Point)mouseEvent.getPoint().clone();
		SwingUtilities.convertPointToScreen(dragPoint, mSourceList);
		SwingUtilities.convertPointFromScreen(dragPoint, mDragPane);
		
		// Set up offset hot spot to drag image, as necessary (i.e. for RTL).
		Point imageHotSpot = ComponentOrientation.getOrientation(ComponentState.getSPSSLocale()) == ComponentOrientation.RIGHT_TO_LEFT 
						   ? new Point(mSourceList.getWidth(), 0) : new Point(0, 0);	// Hot spot is set to upper right for RTL orientation.
		
		// Enable the drag pane and have it start dragging the image.
		mDragPane.setDragImage(dragImage, true);
		mDragPane.setDragPoint(dragPoint);
		mDragPane.setImageHotSpot(imageHotSpot);
		mDragPane.setVisible(true);
		// Force a repainting of the pane so that it will have received data to paint
		// on its first showing.
		mDragPane.repaint();
	}

	/**
	 * getDragImage takes a component and creates a source image that
	 * represents that component to use as a drag source.
	 * @param component The component which will be used as a drag source.
	 * @return an image to be dragged or null if imaging isn't possible.
	 */
	protected BufferedImage getDragImage(Component component)
	{
		// Just in case we were given a bogus component.
		if (!(component instanceof JList))
		{
			assert(false);
			return null;
		}
		
		// Get the source list and collect the information that makes up the
		// drag image.
		JList pressedList = (JList)component;
		
		int[] selectedIndices = pressedList.getSelectedIndices();
		// Nothing selected means no image, and startDrag then shows no drag pane.
		if (selectedIndices.length == 0)
		{
			return null;
		}
		
		Object[] selectedValues = pressedList.getSelectedValues();
		
		// Get bounds and lengths.
		Rectangle bounds = pressedList.getCellBounds(selectedIndices[0], selectedIndices[selectedIndices.length - 1]);
		
		// Row height comes from the fixed cell height, so a list without a fixed height yields a
		// zero or negative-height image.
		Dimension rowSize = new Dimension(bounds.width, pressedList.getFixedCellHeight());
		
		boolean showMessage = selectedIndices.length > MAX_DRAG_IMAGE_ITEMS;
		// For example, 15 selected rows paint 10 rows plus one extra row for the message, 11 rows
		// high.
		int paintLength = (showMessage) ? MAX_DRAG_IMAGE_ITEMS : selectedIndices.length;
		Dimension imageArea = new Dimension(rowSize.width, rowSize.height * paintLength);
		if (showMessage)
		{
			//  Allow room for the 'more...' message in the drag image.
			imageArea.height += rowSize.height;
		}
		
		// Grab a view of the selected items in a Graphics context.
		pressedList.getSelectedValue();
		BufferedImage image = new BufferedImage(imageArea.width, imageArea.height, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = image.createGraphics();
		g.setClip(0, 0, imageArea.width, imageArea.height);
		
		Point location = new Point(0, 0);
		// Walk the selection and write out the elements.
		for (int i = 0; i < paintLength; i++)
		{
			// Get a value from the source list
			Object listValue = pressedList.getCellRenderer().getListCellRendererComponent(pressedList, selectedValues[i], selectedIndices[i], false, false);
			
			if (listValue instanceof JLabel)
			{
				JLabel item = (JLabel)listValue;
				// Set up a target area.
				item.setLocation(new Point(0, 0));
				item.setSize(rowSize.width, rowSize.height);
				
				// Set a transparency.
				g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC, 0.5f));
				
				boolean isOpaque = item.isOpaque();
				// The renderer is painted transparent so only its text and icon show; its opacity
				// is restored afterwards because renderers are reused.
				item.setOpaque(false);
				
				item.paint(g);
				
				// Restore the renderer's opaque state.
				item.setOpaque(isOpaque);
				
				// Move down to the next row.
				g.translate(0, rowSize.height);
				
				// Store the current ending offset.
				location.y += rowSize.height;
			}
		}
		
		if (showMessage)
		{
			String valueString = ResUtil.getCommonDlgString("IDS_MORE_ELLIPSIS");
			
			g.setFont(pressedList.getFont());
			g.drawString(valueString, 2, 14);
		}
		
		// Get rid of the graphics context.
		g.dispose();
		
		return image;
	}
	
	/**
	 * acqureTransferData retrieves the transferable data from the list that
	 * which a sub-class refers.  It is necessary to pass this data to the base 
	 * drag pane as a Transferable object.
	 */
	protected void acquireTransferData()
	{
		if (mSourceList != null)
		{
			try
			{
				if (mSourceList instanceof VariableList)
				{
					// The list's transfer data is cloned so later selection changes in the list do
					// not alter data already being dragged.
					mTransferData = ((VariableList)mSourceList).getTransferData().clone();
				}
				if (mSourceList instanceof PlainList)
				{
					mTransferData = ((PlainList)mSourceList).getTransferData().clone();
				}
			}
			catch (CloneNotSupportedException e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * Utility to determine if the drop location is over the Variable List.
	 * 
	 * @param dropLocationOnScreen	A point representing a drop location on the 
	 *								screen.
	 * @return	true if the drop location is over the Variable List; false otherwise.
	 */
	private boolean overVarList(Point dropLocationOnScreen)
	{
		// Get the parent dialog.
		Container dialog = mSourceList.getParent();
		// Walks up to the enclosing dialog; outside a dialog the result is always false.
		while (dialog != null)
		{
			if (dialog instanceof JDialog)
			{
				break;
			}
			
			dialog = dialog.getParent();
		}
			
		// Check if the drop location is over the variable list.
		if (dialog != null)
		{
			Point location = (Point)dropLocationOnScreen.clone();
			SwingUtilities.convertPointFromScreen(location, dialog);
			// findComponentAt returns the deepest component, so the hit must be the list itself.
			Component component = ((JDialog)dialog).findComponentAt(location);
			if (component instanceof VariableList || component instanceof PlainList)
			{
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * A utility method to lock the selection of the source JList
	 * while a drag is occurring.
	 * 
	 * @param flag -	<code>true</code> to lock the list selection, <code>false</code>
	 *					to unlock it.
	 */
	private void lockListSelections(boolean flag)
	{
		if (mSourceList instanceof VariableList)
		{
			((VariableList)mSourceList).setLockSelections(flag);
		}
		else if (mSourceList instanceof PlainList)
		{
			((PlainList)mSourceList).setLockSelections(flag);
		}
	}
}
