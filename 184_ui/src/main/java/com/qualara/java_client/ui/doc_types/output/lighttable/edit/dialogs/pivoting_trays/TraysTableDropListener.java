/*
 * Handles drops onto a pivoting-tray JTable. While a label is dragged over the table, it
 * autoscrolls the table, draws a marker line at the cell under the cursor and returns a hand
 * cursor. On drop, a label from the same table is moved within that table's list model; a label
 * from another tray is inserted here and removed from its source tray. The source and target
 * positions and tray types are captured as a PivotingInfo, which applyPivoting receives three
 * event-queue passes later. applyPivoting records the current layer's categories, creates a
 * PivotingEdit and reloads the editor's table and navigation.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.pivoting_trays;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtLayerControlData;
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
import java.util.Map;

import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class TraysTableDropListener implements IDropListener, ActionListener {

	private static String LAYERVALUE_ATTR = "layerValue";
	
	static String copyright() { return "\n\n(C) Copyright Example Vendor 1989, 2012.\n\n"; }
	
	/**
	 * Describes one pivot step: the label's index in the source tray and its slot in the target
	 * tray, plus both tray types as facet codes from convert2FacetType (2 row, 1 column, 0 layer).
	 */
	class PivotingInfo {
		
		int mFromPos,
		    mToPos,
		    mFromType,
		    mToType;
		
		PivotingInfo(int fromPos, int toPos, int fromType, int toType) {
			mFromPos  = fromPos;
			mToPos  = toPos;
			mFromType = fromType;
			mToType   = toType;
		}
	}
	
	private JTable mDropTarget;
	private LtEditorInfo mEditorInfo;
	/**
	 * Width in pixels of the band inside each edge of the visible area; a cursor inside this band
	 * makes autoscroll scroll the table.
	 */
	private final Insets mInsets = new Insets(20,20,20,20); // autoscroll insets

	public TraysTableDropListener(JTable dropTarget, LtEditorInfo editorInfo) {
		mDropTarget = dropTarget;
		mEditorInfo = editorInfo;
	}
	
	/**
	 * Every drag source is accepted, so the cursor choice and drop acceptance depend only on
	 * contains.
	 */
	@Override
	public boolean canDrop(DragDropAdapter dda) {
		return true;
	}

	@Override
	public boolean contains(Point location) {
		// The point is cloned because convertPointFromScreen changes its argument in place;
		// without the clone, the caller's screen point would become table coordinates and any
		// later screen-based check on it would be wrong.
		Point convertedPoint = (Point) location.clone();
		SwingUtilities.convertPointFromScreen(convertedPoint, mDropTarget);
		// Only the visible part counts, so a point over rows or columns scrolled out of view is
		// rejected.
		Rectangle visibleRect = mDropTarget.getVisibleRect();
		return visibleRect.contains(convertedPoint);
	}

	@Override
	public Cursor dragItemOver(Point loc, DragDropAdapter dda) {
		// Stays null when the cursor is outside the visible area of the table.
		Cursor cursor = null;
		
		Point convertedPoint = (Point) loc.clone();
		SwingUtilities.convertPointFromScreen(convertedPoint, mDropTarget);
		// autoscroll and drawHighlight work in table coordinates, while contains below is given
		// the original screen point and converts a copy itself.
		autoscroll(convertedPoint);
		drawHighlight(convertedPoint);
		
		if (contains(loc)) {
			if (canDrop(dda)) {
				cursor = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
			} else {
				cursor = DragPane.getNoDropCursor();
			}
		}
		return cursor;
	}

	@Override
	public synchronized void actionPerformed(ActionEvent ae) {
	}

	@Override
	public void itemDropped(DropEvent event) {
		Component component = event.getSource();
		
		boolean accept = contains(event.getDropLocation())
				&& canDrop(event.getDragSourceAdapter());
		
		// Only drops whose source component is a JTable are imported, and the transfer data is
		// handed on as a DimensionLabelTransfer.
		if (accept == true && mDropTarget != null && component instanceof JTable) {
			JTable table = (JTable) component;
			Object data = event.getTransferData();
			importData(table, (DimensionLabelTransfer) data, event);
		}
		
	}		
	
	/**
	 * Check the conditions under which the drop should be accepted and if yes then
	 * import the data flavor. The new element will be inserted at the drop position.
	 * 
	 * @param comp  the component that transfers the data
	 * @param t     the data to be imported
	 * @param event the drop event
	 */
	private void importData(JTable comp, DimensionLabelTransfer t, DropEvent event) {
		
		boolean accept = contains(event.getDropLocation())
				&& canDrop(event.getDragSourceAdapter());
	
		if (accept && mDropTarget != null) {	
			
			try {
				// The label and drag source are read from the object returned for the flavour,
				// while t itself is used for the move and for removal from the source.
				Object data = t.getTransferData(DimensionLabelTransfer.FLAVOUR);
				if (data instanceof DimensionLabelTransfer) {
					DimensionLabelTransfer transfer = (DimensionLabelTransfer) data;
					IconText item = transfer.getIconText();
				
					// check if really something is dragged
					if (item != null) {
						// A null item or empty label text ends the import with no model change and
						// no pivoting.
						if (item.getText() != null && item.getText().length() > 0) {
						
							PivotingInfo pivotingInfo = null;
							
							// get drop position
							JTable target = mDropTarget;
							Point loc = event.getDropLocation();
							// The drop point is converted to table coordinates so that
							// columnAtPoint and rowAtPoint can find the target slot.
							SwingUtilities.convertPointFromScreen(loc, mDropTarget);

							AbstractTableModel model = (AbstractTableModel) target.getModel();
							if (model instanceof HorzListModel) {
								// row tray
								HorzListModel rowModel = (HorzListModel) model;
								// The row tray lays out one label per column, so the slot is the
								// column under the point; columnAtPoint yields -1 past the last
								// column, and that value is passed on unchanged as the insert
								// position.
								int column = target.columnAtPoint(loc);
								
								// prepare pivoting
								pivotingInfo = preparePivoting(t, rowModel, column);
								
								// insert element into model
								if (mDropTarget.equals(transfer.getDragSource())) {
									// PivotingInfo was built before this change, so the source
									// index and the tray types describe the state before the move.
									rowModel.move(t.getIconText(), column);
								} else {
									// A label from another tray is inserted, the columns are
									// rebuilt to show it, and only then is the label removed from
									// its source tray.
									rowModel.insertValue(item, column);
									// insert element into table
									refreshTable(mDropTarget, rowModel);
									removeDragItemFromSource(t);
								}
							} else
							if (model instanceof VertListModel) {
								// column tray
								VertListModel columnModel = (VertListModel) model;
								// The column tray stacks labels vertically, so here the slot is
								// the row under the point.
								int row = target.rowAtPoint(loc);

								// prepare pivoting
								pivotingInfo = preparePivoting(t, columnModel, row);

								// insert element into model
								if (mDropTarget.equals(transfer.getDragSource())) {
									columnModel.move(t.getIconText(), row);
								} else {
									columnModel.insertValue(item, row);			
									removeDragItemFromSource(t);
								}
							}

							// apply pivoting
							final PivotingInfo finalPivotingInfo = pivotingInfo;
							// The three nested invokeLater calls push applyPivoting three passes
							// of the event queue later, so events already queued by the drop
							// handling run first.
							if (finalPivotingInfo != null) {
								SwingUtilities.invokeLater(new Runnable() {
									public void run() {
										SwingUtilities.invokeLater(new Runnable() {
											public void run() {
												SwingUtilities.invokeLater(new Runnable() {
													public void run() {
														applyPivoting(finalPivotingInfo);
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
			} catch (Exception e) {
				// Any exception is printed and the drop stops there; model changes made before the
				// exception are kept.
				e.printStackTrace();
			}
		}
	}

	/**
	 * Removes the dragged label from the tray it came from; only row trays get their columns
	 * rebuilt afterwards, and exceptions are printed and swallowed.
	 */
	private void removeDragItemFromSource(DimensionLabelTransfer t) {
		try {
			JTable source = (JTable) t.getDragSource();
			AbstractTableModel sourceModel = (AbstractTableModel) source.getModel();
			IconText iconText = t.getIconText();
			
			if (sourceModel instanceof HorzListModel) {
				HorzListModel rowModel = (HorzListModel) sourceModel;
				rowModel.removeValue(iconText);
				refreshTable(source, rowModel);
			} else
				if (sourceModel instanceof VertListModel) {
					VertListModel columnModel = (VertListModel) sourceModel;
					columnModel.removeValue(iconText);
				}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Repaint the table after a data manipulation.
	 * 
	 * @param table
	 */
	private void refreshTable(JTable table, AbstractTableModel model) {
		
		// A structure change makes the JTable recreate its columns, which loses their widths and
		// renderers, so both are set again for each column below; with auto-resize off, the
		// 20-pixel preferred width is kept instead of being stretched.
		model.fireTableStructureChanged();
		
		TableColumnModel columnModel = table.getColumnModel();
		
	    table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);		
		for (int i=0; i < table.getColumnCount(); i++) {
			TableColumn col = columnModel.getColumn(i);
			col.setPreferredWidth(20);
			col.setCellRenderer(new LabelTableCellRenderer(true));
		}
	}
	
	/**
	 * The source table's model is cast to IPivotListModel to read its tray type. Example: the
	 * label at index 1 of the row tray dropped on row 0 of the column tray gives PivotingInfo(1,
	 * 0, 2, 1).
	 */
	private PivotingInfo preparePivoting(DimensionLabelTransfer transfer, IPivotListModel model, int insertPos) {
		PivotingVariableType.PivotingType sourceType, targetType;
		
		// sender model
		JTable source = (JTable) transfer.getDragSource();
		AbstractTableModel sourceModel = (AbstractTableModel) source.getModel();
		sourceType = ((IPivotListModel) sourceModel).getPivotingType();
		
		// receiver model
		targetType = model.getPivotingType();
		
		return new PivotingInfo(transfer.getSelectedIndex(), 
				                insertPos, 
				                convert2FacetType(sourceType), 
				                convert2FacetType(targetType));
	}
	
	// maps the tray type to the facet type: 2 = row, 1 = column, 0 = layer
	private int convert2FacetType(PivotingVariableType.PivotingType type) {
		
		// Starts at 2, so a type that matches none of the branches, including null, is treated as
		// a row.
		int facetType = 2;

		if (type == PivotingVariableType.PivotingType.ROW) {
			facetType = 2;
		} else
			if (type == PivotingVariableType.PivotingType.COLUMN) {
				facetType = 1;
			} else
				if (type == PivotingVariableType.PivotingType.LAYER) {
					facetType = 0;
				}
		return facetType;
	}
	
	private void applyPivoting(PivotingInfo pivotingInfo) {
		// nothing to do?
		if (pivotingInfo.mFromType == pivotingInfo.mToType &&
			pivotingInfo.mFromPos  == pivotingInfo.mToPos) {
			// Same facet type and same position means the label is back in its own slot, so no
			// edit is created.
			return;
		}
		
		// Runs before the PivotingEdit, so the captured categories are those of the layer shown
		// before pivoting.
		buildDimLabelCategoryMap();
		
		// The edit is created for what its constructor does with the editor info; no reference to
		// it is kept here.
		new PivotingEdit(mEditorInfo, pivotingInfo.mFromType, pivotingInfo.mFromPos, pivotingInfo.mToType, pivotingInfo.mToPos);
		
		mEditorInfo.clearBreakHereKeepTogether();
		mEditorInfo.reloadAndRedrawTable(true);
		
		mEditorInfo.rebuildNavigation();
	}
	
	private void autoscroll(Point cursorLocation) {
		Rectangle visibleRect = mDropTarget.getVisibleRect();
		// Inner rectangle equal to the visible area shrunk by the insets. Example: visible
		// (0,0,300,200) gives (20,20,260,160); a cursor at (10,100) lies outside it, so
		// (-10,80,40,40) is scrolled into view.
		Rectangle rect = new Rectangle(visibleRect.x + mInsets.left, visibleRect.y + mInsets.top, 
									   visibleRect.width - (mInsets.left + mInsets.right),
									   visibleRect.height - (mInsets.top + mInsets.bottom));
		
		if (rect.contains(cursorLocation) == false) {
			rect = new Rectangle(cursorLocation.x - mInsets.left,cursorLocation.y - mInsets.top, mInsets.left + mInsets.right, mInsets.top + mInsets.bottom);
			mDropTarget.scrollRectToVisible(rect);
		}
		
	} // end autoscroll()

	/**
	 * Draws straight onto the table's Graphics outside of painting, so the line stays until the
	 * table is repainted. Wide cells get a line along their top edge from x 0, tall cells a line
	 * along their left edge from y 0, and square cells get none.
	 */
	private void drawHighlight(Point cursorLocation) {
		int row = mDropTarget.rowAtPoint(cursorLocation);
		int column = mDropTarget.columnAtPoint(cursorLocation);
		Rectangle cellRect = mDropTarget.getCellRect(row, column, true);
		if (cellRect != null) {				
			Graphics graphics = mDropTarget.getGraphics();
			graphics.setColor(new Color(156, 0, 0));
			if (cellRect.width > cellRect.height) {
				graphics.drawLine(0, cellRect.y, cellRect.width, cellRect.y);
			} else 
				if (cellRect.height > cellRect.width) {
					graphics.drawLine(cellRect.x, 0, cellRect.x, cellRect.height);
				}
			graphics.dispose();
		}		
	}

	/**
	 * Pivoting does implicitly a layer change from the current to the target layer.
	 * In parallel the current layer is the base for the new pivot table and
	 * will be also the base for the pivot table info in the edit-sheet.
	 * 
	 * We have to build the dim-label category table to have the same category
	 * selected after pivoting.
	 * 
	 * non-static to have the right editor info
	 * 
	 */	
	private void buildDimLabelCategoryMap() {
		
		LtLayerControlData controlData = new LtLayerControlData(mEditorInfo);
		ArrayList<String> dimLabels = controlData.getDimensionLabels();
		Map<String, Integer> keyIndexMap = controlData.getKeyIndexMap();
		if (keyIndexMap == null)
			return;	// to avoid crash in strange issues
		
		int currentLayerIndex = mEditorInfo.getLightPivotTable().getCurrentLayerIndex();
		
		String foundKey = null;
		Integer layerIndex = null;
		// Finds the key whose layer index equals the current layer; without a match, the map is
		// left unchanged.
		for (String key : keyIndexMap.keySet()) {
			layerIndex = keyIndexMap.get(key);
			if (layerIndex != null && layerIndex.intValue() == currentLayerIndex) {
				foundKey = key;
				break;
			}
		}
		
		if (foundKey != null) {
			// The key's parts are paired by position with the dimension labels. Example: labels
			// [Gender, Region] and key "Male;North" store Gender→Male and Region→North; labels
			// beyond the number of parts are skipped.
			String[] catLabels = foundKey.split(";");
			Map<String, String> dimLabelCatMap = mEditorInfo.getPivotCachedStatus();
			for (int i=0; i < dimLabels.size(); i++) {
				if (i < catLabels.length) {
					dimLabelCatMap.put(dimLabels.get(i), catLabels[i]);
				}
			}
		}
	}
}
