/*
 * Accepts drops onto the criteria table from the function list and from the column tree. While
 * dragging, dragItemOver maps the screen point to a table cell, allows only editable cells in
 * columns 2 and 4, and asks canDrop whether the payload fits. On release, itemDropped ends any
 * cell edit and merges the dropped text into the cell through setValueAtCell, which fills a '?'
 * placeholder either in the dropped function or in the cell's existing text.
 */
package com.qualara.java_client.ui.dialogs.base.file.openquery.limit_retrieved_cases;

import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.drag_drop.AbstractTableDropListener;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.gui.ColumnWrapper;
import com.qualara.uitools.controls.drag_drop.DragDropAdapter;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.controls.drag_drop.DropEvent;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Point;
import java.util.regex.Matcher;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.TableModel;
import javax.swing.tree.DefaultMutableTreeNode;

public class LRCTableDropListner extends AbstractTableDropListener {

	public LRCTableDropListner(PlainTable dropTarget, Component registeredSource) {
		super(dropTarget, registeredSource);
	}
	
	
	/*
	 * @see DropListener#dragItemOver(Point, DragDropAdapter)
	 */
	public Cursor dragItemOver(Point pt, DragDropAdapter transferData) {
		Cursor					cursor;
		boolean					drawFeedback = false;
		PlainTable 				table;
		Point					clonePoint;
		int						column;
		int						row;
		

		cursor = null;
		
		/*
		 * Adjust point relative to drop target.
		 */
		clonePoint = (Point) pt.clone();
		// Drag points arrive in screen coordinates. Converting a copy leaves the caller's point
		// unchanged while rowAtPoint and columnAtPoint get table coordinates.
		SwingUtilities.convertPointFromScreen(clonePoint, mDropTarget);

		if (mDropTarget instanceof PlainTable == false) {
			return (DragPane.getNoDropCursor());
		}
		
		table = (PlainTable) mDropTarget;
		
		row = table.rowAtPoint(clonePoint);
		column = table.columnAtPoint(clonePoint);

		// Only allow drop in expression1 and expression2 column
		if(column!=2 && column!=4)
			return (DragPane.getNoDropCursor());
		
		// Don't allow drop in an uneditable table cell.
		if(!table.isCellEditable(row, column))
			return (DragPane.getNoDropCursor());		

		// An empty table also counts as a possible target. Outside the target the returned cursor
		// stays null and any feedback is cleared.
		if (contains(pt) == true || (mDropTarget instanceof JTable && ((JTable)mDropTarget).getRowCount() == 0)) {
			mCanImport = canDrop(transferData);
			if (mCanImport == true) {
				drawFeedback = true;
				cursor = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
			}
			else {
				showDropFeedback(null); // clear feedback
				cursor = DragPane.getNoDropCursor();
			}
		}
		else {
			showDropFeedback(null); // clear feedback
		}
		
		/*
		 * Draw drop feedback.
		 */
		setHighlightBorder(drawFeedback);
		
		return (cursor);
	}

	
	protected void importData(Object transferData, JComponent drpTarget, int index) {
		return;
	}
	

	/*
	 * @see DropListener#itemDropped(DropEvent)
	 */
	public void itemDropped(DropEvent drop) {
		Object transferData;

		if (mDropTarget instanceof PlainTable == false) {
			return;
		}
		
		/*
		 * Get insertion index.
		 */
		Point pt = (Point) drop.getDropLocation().clone();
		
		SwingUtilities.convertPointFromScreen( pt, mDropTarget);
		
		PlainTable table;
		int row;
		int column;
		
		table = (PlainTable) mDropTarget;
		
		row = table.rowAtPoint(pt);
		column = table.columnAtPoint(pt);
		
		transferData = drop.getTransferData();
		if (transferData instanceof PlainList.TransferData) {
			if (table.isEditing() == true) {
				table.getCellEditor().stopCellEditing();
			}
			// List drops pass fromVarList false, so each dropped function text wraps the current
			// cell content; with several values, each one wraps the result of the one before.
			Object vars[] = ((PlainList.TransferData)transferData).getVariables();
			for (Object var : vars) {
				setValueAtCell(table.getModel(), row, column, var.toString(), false);
				
			}
		}
		else if (transferData instanceof DefaultMutableTreeNode) {
			DefaultMutableTreeNode selectedNode;
			selectedNode = (DefaultMutableTreeNode) transferData;
			assert(selectedNode.isLeaf());
			// Tree leaves are expected to carry a ColumnWrapper, and its quoted qualified column
			// name is the text placed in the cell.
			transferData = ((ColumnWrapper)(selectedNode.getUserObject())).getColumn().getQuotedQualifiedColumnName();
			
			selectedNode.getParent();
			
			/*
			 * Just in case target table may be in edit mode.
			 */
			if (table.isEditing() == true) {
				table.getCellEditor().stopCellEditing();
			}
			
			setValueAtCell(table.getModel(), row, column, transferData.toString(), true);
		}
	}

	public boolean canDrop(DragDropAdapter transferData) {
		boolean			retVal;
		Object			xferObject;
		
		/*
		 * Can't drop if we're not enabled, aren't showing, or don't support
		 * drag and drop.
		 */
		retVal = false;
		// The cast expects the target to be a PlainTable, which dragItemOver checks before it
		// calls here.
		if (mDropTarget.isEnabled() == false || mDropTarget.isShowing() == false || ((PlainTable)mDropTarget).isDragSupported() == false) {
			return (retVal);
		}

		retVal = false;
		xferObject = transferData.getTransferData();
		// A list payload passes only when it has no source or comes from the registered source,
		// and only when it carries at least one value.
		if (xferObject != null && xferObject instanceof PlainList.TransferData) {
			PlainList.TransferData ltData;

			ltData = (PlainList.TransferData)xferObject;

			/*
			 * Can't drop if source component specified when registered doesn't
			 * match the source in the transfer data.
			 */
			if (ltData.getSource() == null || getRegisteredSource() == ltData.getSource()) {
				Object variables[];

				variables = ltData.getVariables();
				if (variables != null && variables.length > 0) {
					retVal = true;
				}
			}
		}
		else if (xferObject != null && xferObject instanceof DefaultMutableTreeNode) {
			DefaultMutableTreeNode selectedNode = (DefaultMutableTreeNode) xferObject;
			if (selectedNode.isLeaf() == true) {
				retVal = true;
			}
		}
		
		return (retVal);
	}

	/**
	 * Writes only to editable cells in columns 2 and 4, and returns whether it wrote. A blank cell
	 * takes the dropped text as is. For a tree column (fromVarList true), the first '?' in the
	 * cell is replaced by the column name, so cell "ABS(?)" plus "T.AGE" gives "ABS(T.AGE)"; with
	 * no '?', the column name replaces the cell. For a list function, the first '?' in the
	 * function is replaced by the cell, so "ABS(?)" dropped on "AGE" gives "ABS(AGE)".
	 */
	private boolean setValueAtCell(TableModel tableModel,int row,int column, String cellValue, boolean fromVarList) {
		if (tableModel.isCellEditable(row, column)){
			if(column==2 || column==4){
				String expName = tableModel.getValueAt(row, column).toString();
				// Matcher.quoteReplacement keeps any $ or backslash in the inserted text literal,
				// so it is not read as a group reference.
				cellValue = expName.trim().length()>0?
										fromVarList?
												expName.indexOf('?')<0? // not found 
														cellValue:
														expName.replaceFirst("\\?", Matcher.quoteReplacement(cellValue)):
														cellValue.replaceFirst("\\?", Matcher.quoteReplacement(expName)
										):
										cellValue;

				tableModel.setValueAt(cellValue, row, column);
				return true;
			}
		}			

		return false;
	}

}
