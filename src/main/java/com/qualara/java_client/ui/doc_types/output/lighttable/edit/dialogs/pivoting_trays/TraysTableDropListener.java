/*
 * Applies a tray label drop to one table of the pivoting dialog and then pivots the table. While
 * the label is dragged, dragItemOver scrolls the target near its edges, draws a drop line and
 * picks the cursor; on drop, itemDropped passes the DimensionLabelTransfer to importData.
 * importData reorders the item within the same tray or moves it between trays by editing the
 * horizontal or vertical list models. It records source and target positions in a MoveInfo, and
 * applyPivoting runs that move against mEditorInfo through deferred event-queue calls.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.pivoting_trays;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtLayerControlData;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.pivoting_trays.PivotingVariableType.PivotingType;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.PivotingEdit;
import com.qualara.uitools.controls.drag_drop.DragDropAdapter;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.controls.drag_drop.DropEvent;
import com.qualara.uitools.controls.drag_drop.IDropListener;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class TraysTableDropListener implements IDropListener, ActionListener {

	private static String LAYERVALUE_ATTR = "layerValue"; //$NON-NLS-1$
	
static String copyright(){return "\n\n(C) Copyright Example Software Inc. 1989, 2011.\n\n";}

	private JTable mDropTarget;
	private LtEditorInfo mEditorInfo;
	/**
	 * Width of the edge band, in pixels, that makes autoscroll move the view when the drag point
	 * enters it.
	 */
	private final Insets mInsets = new Insets( 20, 20, 20, 20 );
	
	public TraysTableDropListener(JTable table, LtEditorInfo ltEditorInfo){
		mDropTarget = table;
		mEditorInfo = ltEditorInfo;
	}
	
	// ***************************************************************************
		/**
		 * @see com.qualara.uitools.controls.drag_drop.IDropListener#
		 * canDrop(com.qualara.uitools.controls.drag_drop.DragDropAdapter).
		 */
		public boolean canDrop( DragDropAdapter ddAdapter )
		{
			// Every drop is accepted, so the cursor and drop checks depend only on contains.
			return true;
		}

	// ***************************************************************************
		/**
		 * @see com.qualara.uitools.controls.drag_drop.IDropListener#
		 * contains(java.awt.Point).
		 */
		public boolean contains( Point p )
		{
			// Get the p in our coords:
			p = (Point)p.clone();
			// The point was cloned first because convertPointFromScreen changes its argument in
			// place and the caller's screen point must stay unchanged.
			SwingUtilities.convertPointFromScreen( p, mDropTarget );
			return( mDropTarget.getVisibleRect().contains( p ) );
		}

	// ***************************************************************************
		/**
		 * @see com.qualara.uitools.controls.drag_drop.IDropListener#
		 * dragItemOver(java.awt.Point,
		 * com.qualara.uitools.controls.drag_drop.DragDropAdapter)
		 */
		public Cursor dragItemOver( Point dragPoint, DragDropAdapter ddAdapter )
		{		
			// Stays null when the point is outside the visible rect, so no cursor is chosen for
			// this table there.
			Cursor cursor = null;
			
			Point localPoint = (Point)dragPoint.clone();
			SwingUtilities.convertPointFromScreen( localPoint, mDropTarget );
			
			// scroll the table when the point is near its edges
			autoscroll(localPoint);
			// draw the drop position highlight
			drawHighlight(localPoint);
			
			// contains() expects screen coords
			if( contains( dragPoint ))
			{
				if( canDrop( ddAdapter ) )
				{
					cursor = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
				}
				else
				{
					cursor = DragPane.getNoDropCursor();
				}
			}

			return( cursor );
		}

	// ***************************************************************************
		/**
		 * @see com.qualara.uitools.controls.drag_drop.IDropListener#
		 * itemDropped(com.qualara.uitools.controls.drag_drop.DropEvent)
		 */
		public void itemDropped( DropEvent dropEvent )
		{
			Component dropTarget = dropEvent.getSource();
			// The drop must land inside this table's visible area; the source component must also
			// be a JTable to be cast for importData.
			boolean canDropHere = contains( dropEvent.getDropLocation() ) && canDrop( dropEvent.getDragSourceAdapter() );
			Object transferData;
			
			if( canDropHere
			 && (mDropTarget != null )
			 && (dropTarget instanceof JTable))
			{
				transferData = dropEvent.getTransferData();
				importData( (JTable)dropTarget, (DimensionLabelTransfer )transferData, dropEvent );
			}
		}

	// ***************************************************************************
		synchronized public void actionPerformed(ActionEvent e) {
		
				
		}
	
	// ***************************************************************************
		 private void importData(JTable comp , DimensionLabelTransfer t , DropEvent e) {
			 
			 	MoveInfo moveInfo = null;
			 	
				boolean canDropHere = contains( e.getDropLocation() ) && canDrop( e.getDragSourceAdapter() );

				//make sure we can drop properly
				if( canDropHere
				 && (mDropTarget != null )
				)
				{
					Object data;
					try
					{
						// The transfer hands itself back for its own flavour, so dim and t
						// describe the same dragged label.
						data = t.getTransferData( DimensionLabelTransfer.FLAVOUR );
						if( data instanceof DimensionLabelTransfer )
						{
							DimensionLabelTransfer dim = (DimensionLabelTransfer )data;
							IconText obj = dim.getIconText();
							// Labels with null or empty text are ignored, so nothing is moved or
							// pivoted for a blank cell.
							if(obj != null && obj.getText() != null && obj.getText().length()>0) {

								int column = -1;
								JTable table = mDropTarget;
								
								Point p = e.getDropLocation();
								SwingUtilities.convertPointFromScreen( p, mDropTarget );
								
								
								// The drop point is now in table coordinates, so columnAtPoint or
								// rowAtPoint below gives the insert position in the tray.
								AbstractTableModel tableModel = (AbstractTableModel) table.getModel();
								// Modifying the model
								if(tableModel instanceof HorzListModel ){
									
									HorzListModel model = (HorzListModel)tableModel;
									column = table.columnAtPoint(p);
									// collecting the info from the drag source tray [ROW / COLUMN / LAYER]
									// DnD ::: source == target - Re-order.
									moveInfo = preparePivoting( t, model, column);
									
									
									// If source and target are the same table, the item is
									// reordered in place; otherwise it is inserted here and
									// removed from the source tray.
									if(table.equals(dim.getDragSource()))
										model.move(t.getIconText(), column);
									else{
										model.insertValue(obj, column);
										// A horizontal tray holds one column per item, so its
										// columns are rebuilt after the insert.
										refreshTable(mDropTarget, model);
										removeDragItemFromSource(t);
										
									}
									
									
									
								}else if(tableModel instanceof VertListModel){
									
									
									VertListModel model = (VertListModel)tableModel;
									// A vertical tray holds one row per item, so the insert
									// position is the row under the drop point.
									column = table.rowAtPoint(p);
									
									// collecting the info from the drag source tray [ROW / COLUMN / LAYER]
									// DnD ::: source == target - Re-order.
									moveInfo = preparePivoting( t, model, column);
									
									if(table.equals(dim.getDragSource()))
										model.move(t.getIconText(), column);
									else{
										model.insertValue(obj, column);										
										removeDragItemFromSource(t);
									}

								}										

								if(moveInfo != null){
									// Each invokeLater posts to the back of the event queue, so
									// applyPivoting runs only after the events queued before each
									// hop have been handled.
									final MoveInfo pendingMove = moveInfo;
									// pivoting is deferred through three nested asynchronous calls
									SwingUtilities.invokeLater(new Runnable() {
										public void run() {
											SwingUtilities.invokeLater(new Runnable() {
												public void run() {
													SwingUtilities.invokeLater(new Runnable() {
														public void run() {
															applyPivoting(pendingMove);
														}
													});
												}
											});
										}
									});
								}
								
							}
						}
					}
					catch (Exception err)
					{
							err.printStackTrace();
					}
				
				}

			}
		 
		 // Remove the dropped item from the source tray once it has been dropped in the target tray
		 private void removeDragItemFromSource (DimensionLabelTransfer t){
			 
				try{
					
					// The source is cast to JTable with no check; any failure is caught and
					// printed below, and the item then stays in the source.
					JTable drgSource = ((JTable)t.getDragSource());
					AbstractTableModel tableModel = (AbstractTableModel) drgSource.getModel();
					IconText iconText = t.getIconText();
					
					if(tableModel instanceof HorzListModel ){
									
						// remove the selected item
						HorzListModel model = (HorzListModel)tableModel;					
						
						model.removeValue(iconText);	
						// Only horizontal trays need their columns rebuilt after a removal, since
						// their items are columns.
						refreshTable(drgSource, model);				 
						 
					 }else if(tableModel instanceof VertListModel ){
						 // remove the selected item
						 VertListModel model = (VertListModel)tableModel;

						 model.removeValue(iconText);						 
					 }
				}catch(Exception e){
					e.printStackTrace();
				}		
				
		 }
		 
		 private void refreshTable(JTable table, AbstractTableModel tableModel){
				
				
				// Firing a structure change makes the table rebuild its columns from the model, so
				// width and renderer are set again on each new column.
				tableModel.fireTableStructureChanged();
				TableColumnModel firstColumnModel = table.getColumnModel();
				table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

				for (int i=0; i<table.getColumnCount();i++) {
				  TableColumn firstColumn = firstColumnModel.getColumn(i);
				  firstColumn.setPreferredWidth(20);
			  	  firstColumn.setCellRenderer(new LabelTableCellRenderer(true));		  	  
				}
				
			}
		 
		 // Collecting the info to do the pivoting operation.
		 private MoveInfo preparePivoting (DimensionLabelTransfer t, IPivotListModel tableModel, int insertIndex){
		
			 // The source tray's type comes from the drag source's model, and the target's type
			 // comes from the model it drops into.
			 PivotingType prevPivot = ((IPivotListModel)((AbstractTableModel)((JTable)t.getDragSource()).getModel())).getPivotingType();
			 PivotingType insertPivot = tableModel.getPivotingType();	 
			 
			 // The source position is the index stored in the transfer, and the target position is
			 // the row or column under the drop point.
			 return new MoveInfo(t.getSelectedIndex(), insertIndex, convert2FacetType(prevPivot), convert2FacetType(insertPivot) );
		 }

		 // Maps the tray type to the facet number: row 2, column 1, layer 0
		 private int convert2FacetType (PivotingType type){
			 
			 if (type == PivotingType.ROW){
				 return 2;
			 }else if (type == PivotingType.COLUMN){
				 return 1;
			 }else if (type == PivotingType.LAYER){
				 return 0;
			 }
			 
			 // Any other type falls back to 2, the same as a row tray.
			 return 2;
		 }

		 // Performs the pivoting operation described by the move info
		 private void applyPivoting(final MoveInfo moveInfo){
				 
			 // A drop back onto the same tray at the same index changes nothing, so no edit or
			 // redraw is made.
			 if(moveInfo.mFromType == moveInfo.mToType && moveInfo.mFromPos == moveInfo.mToPos){
				 // This is same pivot  placement;  no need to apply pivoting again
				 return;
			 }
			 
			 // Build the dimensionLable with cateory
			 buildDimLabelCategoryMap();
			 
			 new PivotingEdit(mEditorInfo, moveInfo.mFromType, moveInfo.mFromPos, moveInfo.mToType, moveInfo.mToPos) ; 
			 
			 // Clear the BreakHere and KeepTogether info
			 mEditorInfo.clearBreakHereKeepTogether();	
			
			 // Break-here and keep-together data is cleared before this full reload and redraw, so
			 // the redrawn table starts without it.
			 mEditorInfo.reloadAndRedrawTable(true);
		 }
		 
		 
		 /**
		  * Holds one pivot move as positions within the trays plus tray kinds coded by
		  * convert2FacetType.
		  */
		 class MoveInfo{
			 int mFromPos;
			 int mToPos;
			 int mFromType;
			 int mToType;
			 
			 MoveInfo(int fromPos, int toPos, int f, int t){
				 mFromPos = fromPos;
				 mToPos = toPos;
				 mFromType = f;
				 mToType = t;
			 }
		 }
		 
	private final static Color HIGHLIGHT_COLOR = new Color(156, 0, 0);
	private void autoscroll(Point pt) 
	{
		Rectangle visibleRect = mDropTarget.getVisibleRect();
		Rectangle outer = new Rectangle(
				visibleRect.x + mInsets.left, 
				visibleRect.y + mInsets.top, 
				visibleRect.width - (mInsets.left + mInsets.right), 
				visibleRect.height - (mInsets.top + mInsets.bottom));

		if (! outer.contains(pt)) {
			// A band-sized square centered on the point is scrolled into view. Example: visible
			// height 300 and y 290 lies outside the inner 20 to 280 range, so a rect from 270 to
			// 310 is scrolled to, moving the view down.
			Rectangle query = new Rectangle(pt.x - mInsets.left, pt.y - mInsets.top, mInsets.left + mInsets.right, mInsets.top + mInsets.bottom);
			mDropTarget.scrollRectToVisible(query);
		}
    }
	
	private void drawHighlight(Point pt)
	{

		
		//get the Row and Column Indexes from the x and y coordinates
		int row = mDropTarget.rowAtPoint(pt);
		int col = mDropTarget.columnAtPoint(pt);
		
		//get the rectangle representing the bounds of the cell
		Rectangle rect = mDropTarget.getCellRect(row, col, true);
		
		if (rect != null) 
		{
			// Painting goes straight onto the table's graphics outside paint, so the line lasts
			// only until the table next repaints.
			Graphics g = mDropTarget.getGraphics();
			g.setColor(HIGHLIGHT_COLOR);

			// Wide cells get a line along their top edge and tall cells along their left edge;
			// square cells get no line.
			if(rect.width > rect.height){
				// upper part highlight
				g.drawLine(0, rect.y, rect.width, rect.y);
			}else if (rect.height > rect.width){
				// Left side highlight
				g.drawLine(rect.x, 0, rect.x, rect.height);
				
			}
			
			g.dispose();
		}
	}
	
	// Build Dimension Lable Category Map as per the current layer
	private void buildDimLabelCategoryMap(){

		int intLayerIndex;
		int start;

		LtLayerControlData data = new LtLayerControlData(mEditorInfo);		
		ArrayList<String> dimLabelList = data.getDimensionLabels();
		Map<String, Integer> nameMap = data.getNamesIndexMap();
		String currentLayerCat=null;
		
		if(nameMap == null){
			return;
		}

		// The name whose index equals the current layer's index gives the category text for that
		// layer.
		intLayerIndex = mEditorInfo.getLightPivotTable().getCurrentLayerIndex();
		Iterator<String> itr = nameMap.keySet().iterator();
		String key;
		Integer val;
		while(itr.hasNext()){
			key = itr.next();			
			val = nameMap.get(key);

			if(val != null && val.intValue() == intLayerIndex){
				currentLayerCat = key;
				break;
			}
		}
				
			
		if(currentLayerCat != null){
			int catSpan[] = new int[dimLabelList.size()];


			
			for(int i=0;i<dimLabelList.size();i++){
				// Each label's offset in the layer name marks where it starts; a label not found
				// counts as offset 0.
				catSpan[i] = currentLayerCat.indexOf(dimLabelList.get(i));
				if(catSpan[i] <0 ){
					catSpan[i] = 0; // new dimension was added, no label found in dimension category
				}
			}
				
			Map<String, String> pivotMap = mEditorInfo.getPivotCachedStatus();
			int index;


			// fill the layerMap with DimensionLabel and Category [captionChange]

			for(int i=0;i<dimLabelList.size();i++){
				
				// The last label takes the rest of the name after itself. Example: name
				// RegionEastSizeBig and labels Region and Size give offsets 0 and 10, so Region
				// maps to East, text 6 to 10, and Size maps to Big, text from 14.
				if( i == (dimLabelList.size()-1)){
					index = catSpan[i] + dimLabelList.get(i).length();

					if(index < currentLayerCat.length()){
						pivotMap.put(dimLabelList.get(i), currentLayerCat.substring(index));
					}	
					
				}else{
					index = catSpan[i] + dimLabelList.get(i).length();

					start = catSpan[i+1];
					
					// A category is stored only when it lies inside the name and the next label
					// starts after this one ends; otherwise that label keeps its earlier cached
					// value.
					if( index >=0 && index < currentLayerCat.length() && start >= 0 && start < currentLayerCat.length() && index <= start){
						pivotMap.put(dimLabelList.get(i), currentLayerCat.substring(index, start));
					}
				}
			}
		}
		
		
	} // buildDimLabelCategoryMap ends..
					
	} // TraysTableDropListener
