package com.qualara.java_client.ui.controls.drag_drop;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.resources.ResUtil;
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
 * Drag source for a PlainList: it arms on a press over an item, copies the selection and paints a
 * translucent drag image.
 */
public class PlainListDragAdapter extends ComponentDragAdapter 
{
	private static final int MAX_DRAG_IMAGE_ITEMS = 10; // max number of items 
	// to include in the dynamic drag image
	private PlainList mSourceList = null;
	
	/** Constructor */
	public PlainListDragAdapter ( PlainList sourceList, DragPane dragPane, String name ) 
	{
		super ( dragPane, name );
		mSourceList = sourceList;
	}
	
	@Override
	public Object getTransferData () 
	{
		if ( mTransferData == null ) 
		{
			acquireTransferData ( );
		}
		return mTransferData;
	}
	
	/** 
	 * MouseListener implementation
	 * Arm the drag-drop mechanism on an actual item mousedown (but not if the mousedown
	 * is over a disabled list when the drag is attempted
	 * NB this is only dealing with dragging from the *source* list.
	 */
	@Override
	public void mousePressed ( MouseEvent event ) 
	{
		// The armed event is reset on every press, so a press that is consumed, uses the wrong
		// button or misses an item never starts a drag.
		mDndArmedEvent = null;
		if ( event.isConsumed ( ) ) 
		{
			return;
		}

		// only arm the DnD mechanism on the left or middle button
		if( event.getButton() == MouseEvent.BUTTON1 ||
				event.getButton () == MouseEvent.BUTTON2 )
		{
		Component comp = event.getComponent ( );
		if ( ! ( comp instanceof PlainList ) ) 
		{
			assert ( false );
			return;
		}
		PlainList list = ( PlainList ) comp;
		assert ( mSourceList == list );
		if ( list.isEnabled ( ) && ( list.getDragType ( ) != PlainList.DragType.eNoAutoDrag ) ) 
		{
			int itemindex = mSourceList.locationToIndex ( event.getPoint ( ) );
			// locationToIndex returns the nearest item even when the point lies below the last
			// item, so the point is also checked against that item's cell bounds.
			Rectangle r = ( itemindex > -1 ) ? mSourceList.getCellBounds ( itemindex, itemindex ) :
			                                   new Rectangle ( 0, 0, 0, 0 );

			// see if we're over a valid item
			if ( itemindex > -1 && mSourceList.getDragType ( ) != PlainList.DragType.eNoAutoDrag &&
					r.contains ( event.getPoint ( ) ) ) 
			{
				mDndArmedEvent = event;
				event.consume ( );
			}
		}

		} // button check
		
		
	}
	
	/**
	 * Reimplement the MouseListener method to finish a drag operation. The source list
	 * keeps its selections unless the release happens over a list or the drag pane.
	 */
		@Override
		public void mouseReleased ( MouseEvent event )
	{
			// When no data was copied, no drag happened, because startDrag copies it; this was a
			// plain click and only needs to be disarmed.
			if ( mTransferData == null ) {
				// was just a click, so remove from armedstate (i.e. there were no calls to mouseDragged
				// between this one and the mousepress which would have nulled the transfer data
				mDndArmedEvent = null;
				return;
			}
		
		Point pt = ( Point ) event.getPoint ( ).clone ( );
		SwingUtilities.convertPointToScreen ( pt, mSourceList );
		// Selections are locked when the release is not over a list or the drag pane, so a drop
		// elsewhere does not disturb the source list's selection.
		final boolean noSelectionChange = ! overVarList ( pt );
		
		// this ensures that if you drop back onto the var list, the selections are maintained
		if ( noSelectionChange )
			mSourceList.setLockSelections ( true );
		
		super.mouseReleased ( event );
				
		// do this to ensure that when you drag from the target list, the var list does not
		// display a rollover cell
		mSourceList.setEnabled ( false );
		SwingUtilities.invokeLater ( new Runnable() {
			public void run ( ) {
				mSourceList.setEnabled ( true );
				if ( noSelectionChange )
					mSourceList.setLockSelections ( false );

			}
		} );		
	}

	public JList getSourceList () 
	{
		return mSourceList;
	}
	
	@Override
	protected void startDrag ( MouseEvent event ) 
	{
		if ( event == null ) 
		{
			return;
		}
		Component comp = event.getComponent ( );
		if ( ! ( comp instanceof PlainList ) ) 
		{
			assert ( false );
			return;
		}
		PlainList list = ( PlainList ) comp;
		assert ( mSourceList == list );
		
		// selection logic for the source list
		int index = mSourceList.locationToIndex ( event.getPoint ( ) );
		// Pressing on an unselected item replaces the selection, unless Ctrl or Shift is held, in
		// which case the item is added to it.
		if ( ! mSourceList.isSelectedIndex ( index ) ) 
		{
			if ( ! event.isControlDown ( ) && ! event.isShiftDown ( ) ) 
			{
				mSourceList.setSelectedIndex ( index );
			}
			else 
			{
				mSourceList.addSelectionInterval ( index, index );
			}
		}
		acquireTransferData ( );
		BufferedImage dragimage = getDragImage ( mSourceList );
		
		if ( dragimage == null ) 
		{
			return;
		}
		// start position calculated by translating the event point from source-list
		// local coord space, to dragpane coord space
		Point point = ( Point ) event.getPoint ( ).clone ( );
		SwingUtilities.convertPointToScreen ( point, mSourceList );
		SwingUtilities.convertPointFromScreen ( point, mDragPane );
		
		// NB the use of left/right orientation (easier than doing point arith...)
		Point hotspot = new Point ( 0, 0 );
		// In right-to-left locales the hot spot moves to the right edge, so the image lines up
		// with the pointer there.
		if ( ComponentOrientation.getOrientation ( ComponentState.getSPSSLocale ( ) ) ==
				ComponentOrientation.RIGHT_TO_LEFT ) 
		{
			hotspot = new Point ( mSourceList.getWidth ( ), 0 );
		}
		
		mDragPane.setDragImage ( dragimage, true );
		mDragPane.setDragPoint ( point );
		mDragPane.setImageHotSpot ( hotspot );
		mDragPane.setVisible ( true );
		mDragPane.repaint ( );
	}

	/** Return the drag image */
	@Override
	protected BufferedImage getDragImage ( Component icomp ) 
	{
		if ( ! ( icomp instanceof JList ) ) 
		{
			assert ( false );
			return null;
		}
		JList comp = ( JList ) icomp;
		int[] selindices = comp.getSelectedIndices ( );
		if ( selindices.length == 0 ) 
		{
			return null;
		}
		Object[] objects = comp.getSelectedValues ( );

		// The width comes from the combined bounds of the first and last selected cells, and each
		// row uses the fixed cell height.
		Dimension imageSize = new Dimension ( comp.getCellBounds ( selindices[0], selindices[selindices.length - 1] ).width,
			comp.getFixedCellHeight ( ) );
		
		// limit the number of drawn rows based on a constant parameter
		boolean truncated = false;
		int numItems = selindices.length;
		// At most ten rows are drawn; with more, an extra row is added for the "more" text, so 15
		// items give an image eleven cells high.
		if ( selindices.length > MAX_DRAG_IMAGE_ITEMS ) 
		{
			truncated = true;
			numItems = MAX_DRAG_IMAGE_ITEMS;
		}
		
		Dimension dimension = new Dimension ( imageSize.width, imageSize.height * numItems );
		
		// add an extra cell for the truncated case
		if ( truncated ) 
		{
			dimension.height += imageSize.height;
		}
		Object var = comp.getSelectedValue ( );
		BufferedImage image = new BufferedImage ( dimension.width, dimension.height, BufferedImage.TYPE_INT_ARGB );
		Graphics2D g2d = image.createGraphics ( );
		g2d.setClip ( 0, 0, dimension.width, dimension.height );
		Point loc = new Point ( 0, 0 ); // location of the cell
		// render each label in turn
		for ( int i = 0; i < numItems; ++i ) 
		{
			JLabel label = ( JLabel ) comp.getCellRenderer ( ).getListCellRendererComponent ( comp, objects[i], selindices[i], false, false );
			label.setLocation ( new Point ( 0, 0 ) );
			label.setSize ( imageSize.width, imageSize.height );
			// The SRC composite at 0.5 alpha makes every rendered label half transparent in the
			// image.
			g2d.setComposite ( AlphaComposite.getInstance ( AlphaComposite.SRC, .5f ) );
			boolean opaque = label.isOpaque ( ); // set label to transparent before drawing into the image buffer
			label.setOpaque ( false );
			label.paint ( g2d );
			label.setOpaque ( opaque ); // reset
			// The graphics origin moves down one cell per label, so each label is painted at (0,0)
			// and ends up below the previous one.
			g2d.translate ( 0, imageSize.height );
			loc.y += imageSize.height;
		}
		
		// draw a 'more' indicator if required
		if ( truncated ) 
		{
			String moreString = ResUtil.getCommonDlgString ( "IDS_MORE_ELLIPSIS" );
			g2d.setFont ( comp.getFont ( ) );
			// Since the origin has been moved past the last drawn row, this text lands in the
			// extra row.
			g2d.drawString ( moreString, 2, 14 );
		}
		
		g2d.dispose ( );
		return image;
	}
	
	/** Get a copy of the current list selection */
	protected void acquireTransferData () 
	{
		if ( mSourceList != null ) 
		{
			try 
			{
				// The list data is cloned, so changing the selection during the drag does not
				// change what gets dropped; if cloning fails, the previous value is kept.
				mTransferData = mSourceList.getTransferData ( ).clone ( );
			}
			catch ( CloneNotSupportedException e ) 
			{
				e.printStackTrace ( );
			}
		}
	}
	
	/**
	 * See if a screen point lies over a list component (PlainList) or the DragPane
	 * @param pt point in screen coordinates
	 * @return true if the component at the point is a PlainList or DragPane
	 */
	private boolean overVarList ( Point pt )
	{
		// find the containing dialog then see if the component at cursor pos is a
		// list (rather than working from the coord)
		Container parent = mSourceList.getParent ( );
		// The search climbs to the enclosing JDialog; if the list is not inside one, the point
		// never counts as over a list.
		while ( parent != null && ! ( parent instanceof JDialog ) )
			parent = parent.getParent ( );
		
		if ( parent != null )
		{
			pt = ( Point ) pt.clone ( );
			SwingUtilities.convertPointFromScreen ( pt, parent );
			
			Component comp = parent.findComponentAt ( pt );
			if ( comp instanceof PlainList || comp instanceof DragPane )
				return true;
			else
				return false;
		}
		else
			return false;
	}


}
