package com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.pivoting_trays;

import com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.pivoting_trays.PivotingVariableType.PivotingType;
import com.qualara.pivottable.util.PvtLogger;
import com.qualara.uitools.controls.drag_drop.ComponentDragAdapter;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.AlphaComposite;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.TableModel;

/**
 * Drag source for one pivoting tray table; it arms on a press over a cell, builds a
 * DimensionLabelTransfer from the selection and shows a translucent image of that cell while
 * dragging.
 */
public class TraysTableDragAdapter extends ComponentDragAdapter 
{

static String copyright(){return "\n\n(C) Copyright Example Software Inc. 1989, 2011.\n\n";}

	
	private JTable mTable;

	// ***************************************************************************
		/** 
		 * @param table
		 * @param dragPane
		 * @param name
		 */
		public TraysTableDragAdapter(JTable table, DragPane dragPane, String name)
		{
			super(dragPane, name);
			mTable = table;
		}

	// ***************************************************************************
		/* 
		 * 
		 * @see com.qualara.uitools.controls.drag_drop.ComponentDragAdapter#getTransferData()
		 */
		@Override
		public Object getTransferData()
		{
			// The transfer data is built lazily on first request and stays set until the base
			// class clears it, so repeated calls return the same object.
			if (mTransferData == null)
			{
				acquireTransferData();
			}

			return mTransferData;
		}

	// ***************************************************************************
		/**
		 * @see java.awt.event.MouseListener#mousePressed(java.awt.event.MouseEvent).
		 * Capture the event. At this stage the component is not DnD-armed
		 * because the user may intend any type of user-event e.g. to click or
		 * double click in the component, and not to drag anything
		 */
		@Override
		public void mousePressed(MouseEvent e)
		{
			// Always null dnd ArmedEvent.
			mDndArmedEvent = null;

			// Only the primary and middle buttons can arm a drag; an already consumed event means
			// another listener handled the press.
			if (e.isConsumed() || (e.getButton() != MouseEvent.BUTTON1 && e.getButton() != MouseEvent.BUTTON2))
			{
				return;
			}

			Component c = e.getComponent();
			if (!(c instanceof JTable))
			{
				assert (false);
				return;
			}
			
			JTable table = (JTable)c;
			assert (mTable == table);

			int index = -1;
			// A horizontal tray selects by column and a vertical tray by row, so that the
			// selection is what acquireTransferData and getDragImage read later.
			if (mTable.getModel() instanceof HorzListModel )
			{
				index = mTable.columnAtPoint(e.getPoint());
				mTable.getColumnModel().getSelectionModel().setSelectionInterval(index, index);
			}
			else if (mTable.getModel() instanceof VertListModel )
			{
				index = mTable.rowAtPoint(e.getPoint());
				mTable.getSelectionModel().setSelectionInterval(index, index);
			}
			// columnAtPoint and rowAtPoint return -1 outside any cell, so pressing on empty space
			// never arms a drag and the event passes on unconsumed.
			if (index > -1)
			{
				mDndArmedEvent = e;
			
				// alerts others not to do anything with the event
				e.consume();
			}
			
		}

	// ***************************************************************************
		/*
		 * 
		 * @see com.qualara.uitools.controls.drag_drop.ComponentDragAdapter#mouseReleased(java.awt.event.MouseEvent)
		 */
		@Override
		public void mouseReleased(MouseEvent e)
		{
			// A null transfer means no drag started, so release only clears the armed event and
			// skips the base handling and the relayout.
			if (mTransferData == null)
			{
				// Dnd was not in progress so do nothing
				mDndArmedEvent = null;
				
				// the layout is not refreshed
				// since Drag and Drop operation is not performed
				
				return;
			}
			
			super.mouseReleased(e);

			reLayout();
		}

	// ***************************************************************************
		/**
		 * @see com.qualara.uitools.controls.drag_drop.ComponentDragAdapter#startDrag(java.awt.event.MouseEvent)
		 */
		@Override
		protected void startDrag( MouseEvent dndArmedEvent )
		{
			if( dndArmedEvent == null ) return;
			
			Component c = dndArmedEvent.getComponent();
			if( !(c instanceof JTable) ) {assert( false ); return;}
			JTable table = (JTable)c;
			assert( mTable == table );
			
			// The transfer is built before the image because both read the current selection,
			// which the armed press set.
			acquireTransferData();
			
			// Create the drag image
			BufferedImage dragImage = getDragImage( mTable );
			if( dragImage == null ) return;
			
			// Calculate the drag point by converting to Dnd screen coords
			// from this component's coords. Note that the component
			// from which the event was armed is our underlying component
			Point dragPoint = (Point)dndArmedEvent.getPoint().clone();
			// The point goes from table coordinates to screen and then to the drag pane, since the
			// pane may sit in a different part of the component tree.
			SwingUtilities.convertPointToScreen( dragPoint, mTable );

			// Convert from screen coords to the DnD pane's coords:
			SwingUtilities.convertPointFromScreen( dragPoint, mDragPane );
			
			// Translate down the whole item
			Point hotSpot = new Point( 0, dragImage.getHeight() );
			
			// Set the image, which shows it
			mDragPane.setDragImage( dragImage, true );
			// The hot spot at the image's bottom left, with a 20 high image giving (0, 20), puts
			// the image just above and to the right of the pointer.
			mDragPane.setDragPoint( dragPoint );
			mDragPane.setImageHotSpot( hotSpot );
			mDragPane.setVisible(true);
			mDragPane.repaint();
			
			// re-layout UI content
			reLayout();
		}
		
		// ***************************************************************************
			/**
			* Performs the actual grunt work of acquiring the transfer data
			*/
			protected void acquireTransferData()
			{
				// With no table or no selection the transfer stays null, so getTransferData keeps
				// returning null and mouseReleased treats it as no drag.
				if( mTable == null )
				{
					return;
				}

				if(mTable.getModel() instanceof HorzListModel){
					HorzListModel model = (com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.pivoting_trays.HorzListModel) mTable.getModel();
					
					int index = mTable.getSelectedColumn();
					if( index < 0 )
					{
						return;
					}
					
					// A horizontal model holds its items in row 0, one per column; a vertical
					// model holds them in column 0, one per row.
					Object data = model.getValueAt(0, index);
					mTransferData = new DimensionLabelTransfer(mTable, (IconText)data, index);
				}else if(mTable.getModel() instanceof VertListModel ){
					VertListModel model = (com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.pivoting_trays.VertListModel) mTable.getModel();
					
					int index = mTable.getSelectedRow();
					if( index < 0 )
					{
						return;
					}
					
					Object data = model.getValueAt(index, 0);
					// Both branches build the same transfer; a vertical tray of any other pivoting
					// type yields no transfer data at all.
					if(model.getPivotingType() == PivotingType.LAYER){
						mTransferData = new DimensionLabelTransfer(mTable, (IconText)data, index);	
					}else if(model.getPivotingType() == PivotingType.COLUMN){
						mTransferData = new DimensionLabelTransfer(mTable, (IconText)data, index);
					}
				}
				
			}

	// ***************************************************************************
		/**
		 * @see com.qualara.uitools.controls.drag_drop.ComponentDragAdapter#getDragImage(java.awt.Component)
		 */
		@Override
		protected BufferedImage getDragImage( Component component )
		{
			if( !(component instanceof JTable) ) {assert( false ); return( null );}
			
			JLabel renderer = null;
			JTable table = (JTable)component;
			Object data = null;
			
			BufferedImage img = null;
			Rectangle rectBounds = null;
			int index = -1;
			
			if(table.getModel() instanceof HorzListModel ){
				index = table.getSelectedColumn();
				data = (IconText) table.getModel().getValueAt(0, index);
				
				rectBounds = table.getCellRect(0, index, true);
				renderer = (JLabel) table.getCellRenderer(0, index).getTableCellRendererComponent(table, data, false, false, 0, index);
				
			}else if( mTable.getModel() instanceof VertListModel ){
				index = table.getSelectedRow();
				data = (IconText) table.getModel().getValueAt(index, 0);
				
				rectBounds = table.getCellRect(index, 0, true);
				renderer = (JLabel) table.getCellRenderer(index, 0).getTableCellRendererComponent(table, data, false, false, index, 0);
			}
			
			// A model of neither list type leaves the bounds null, and the caller then gives up
			// the drag.
			if (rectBounds == null)
					return img;
			
			// And now draw the component
			img = new BufferedImage( rectBounds.width, rectBounds.height, BufferedImage.TYPE_INT_ARGB );
			Graphics2D g2 =  img.createGraphics();
			try
			{
				Point drawPoint = new Point( 0, 0 );
				
				// Set the table cell to pretend that it is at the right position
				renderer.setLocation( new Point( 0, 0 ) );
				renderer.setSize( rectBounds.width, rectBounds.height );
				renderer.setAlignmentX(Component.RIGHT_ALIGNMENT);
				
				// Make the drawing translucent
				g2.setComposite( AlphaComposite.getInstance( AlphaComposite.SRC, 0.7F ) );
				
				// Paint the currently selected item
				boolean oldOpaque = renderer.isOpaque();
				// Painting non-opaque leaves the cell background out of the image; the old opacity
				// is put back because the renderer is shared with the table.
				renderer.setOpaque( false );
				renderer.paint( g2 );
				renderer.setOpaque( oldOpaque );
				
				g2.translate( 0, rectBounds.height );
				drawPoint.y += rectBounds.height;
			}
			catch( Exception e )
			{
				PvtLogger.printStackTrace(e);
			}
			finally
			{
				g2.dispose();
			}
			
			return( img );
		}
		
		/**
		 * The dialog relayout is queued so it runs after the current drag event has finished
		 * updating the models.
		 */
		private void reLayout(){
			Container c = mTable.getTopLevelAncestor();
			
			if (c instanceof PivotingTrayDlg) {
				final PivotingTrayDlg dlg = (PivotingTrayDlg) c;
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						dlg.relayout();
					}
				});

			}
		}
}
