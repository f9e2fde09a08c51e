/*
 * An abstract arrow button that moves selected entries between a list or a tree and a table, or
 * reorders rows inside one table. actionPerformed picks a route from the runtime types of the
 * source and target components and hands each move to the two abstract methods. Every route then
 * calls the updateOtherControls hook, adjusts selection and scrolling, and requests focus later
 * through SwingUtilities.invokeLater. setEnableState derives the enabled state from the source
 * component's selection, and updateEnable calls it with this button's own orientation.
 */
package com.qualara.java_client.ui.dialogs.ctables;

import com.qualara.java_client.ui.controls.ComponentsArrowButton;
import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;

import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;

public abstract class AbstractListTableArrowButton extends ComponentsArrowButton {


	public AbstractListTableArrowButton() {
		// With no orientation given, the button points right.
		this(ButtonOrientation.right);
	}

	public AbstractListTableArrowButton(ButtonOrientation arrowOrientation) {
		super(arrowOrientation);
	}

	/**
	 * Set enable state of the Source Var Holder.
	 * @param srcHolderComponent
	 * @param arrowOrientation
	 */
	public void setEnableState(JComponent srcHolderComponent, ButtonOrientation arrowOrientation) {
		// For a table, up and down mean reordering rows. Up is enabled only when the topmost
		// selected row is below row 0. Down is enabled only when the bottom selected row is above
		// the last row. Example: with 5 rows and rows 2..4 selected, up is enabled (2 > 0) and
		// down is disabled (4 == 5-1). An empty selection yields -1 for both indexes, which
		// disables up and down.
		if (srcHolderComponent instanceof PlainTable) {
			ListSelectionModel model = ((PlainTable) srcHolderComponent)
					.getSelectionModel();
			if (arrowOrientation == ButtonOrientation.up
					|| arrowOrientation == ButtonOrientation.down) {
				int firstElementIndex = model.getMinSelectionIndex();
				int lastElementIndex = model.getMaxSelectionIndex();
				int numTotalElement = ((PlainTable) srcHolderComponent).getRowCount();
				// if first selected is at the top element, disable the up arrow
				// button.
				// if last selected is at the bottom element, disable the down
				// arrow button.
				if (arrowOrientation == ButtonOrientation.up)
					 this.setEnabled((firstElementIndex > 0));
				else
                    this.setEnabled(lastElementIndex > -1
							&& lastElementIndex < numTotalElement - 1);
			} else {
				// For any other orientation on a table, a single selected row is enough to enable
				// the button.
				this.setEnabled(model.getMinSelectionIndex() > -1);
			}
		} else if (srcHolderComponent instanceof PlainList){
			// A list must itself be enabled and have at least one selected index.
			this.setEnabled(srcHolderComponent.isEnabled() && (((PlainList) srcHolderComponent).getSelectedIndices()).length > 0);
		} else if (srcHolderComponent instanceof SummaryStatTree) {
			this.setEnabled(srcHolderComponent.isEnabled() && ((SummaryStatTree) srcHolderComponent).isSelectedNodeToValidMove());
		}
	}
	
	
	//============================ MOVE HANDLER FUNCTIONS ==========================================
	
	/**
	 * Abstract method for handling the move from list item to list table.
	 * @param source - source item
	 * @param sourceHolder
	 * @param destHolder
	 */
	abstract protected void moveSelectedListItemToTable(Object source, Object sourceHolder, PlainTable destHolder);
	
	/**
	 * Abstract method for handling the move from list table to a list of list item.
	 * @param selectedIndexes - selected indexes 
	 * @param sourceTable
	 * @param destComponent
	 */
	abstract protected boolean moveSelectedRowsToList(int [] selectedIndexes, PlainTable sourceTable, Object destComponent);
	
	/** 
	 * Starts when the button is pressed
	 * @param evt action event.
	 */
	@Override
	public void actionPerformed(ActionEvent evt) {
		
		String actionCommand = evt.getActionCommand();
		// Any other action command is ignored.
		if (!"arrowPressed".equals(actionCommand)) // Deal with only one command
			return;
		
		ComponentsArrowButton.ComponentHolder sourceVarHolder = (ComponentHolder) getSourceVarHolder();
		ComponentsArrowButton.ComponentHolder targetVarHolder = (ComponentHolder) getTargetVarHolder();
		// With both holders present, entries are transferred between two components. With only a
		// source holder, the rows of the source table are reordered.
		if (sourceVarHolder!=null && targetVarHolder!=null) {
			JComponent srcHolderComponent = getSrcHolderComponent();
			JComponent targetHolderComponent = getTargetHolderComponent();
			if (srcHolderComponent instanceof PlainList && targetHolderComponent instanceof PlainTable) {
				PlainList sourceList = (PlainList)srcHolderComponent;
				PlainTable destTable = (PlainTable)targetHolderComponent; 
				final Object [] objectArray = ((PlainList)srcHolderComponent).getSelectedValues();
				
				
				// Selected values are moved one at a time, in the order getSelectedValues returns
				// them.
				for (Object source : objectArray){
					moveSelectedListItemToTable(source, sourceList, destTable);
				}
				updateOtherControls();
				
				// move focus on table
				destTable.setRowSelectionInterval(destTable.getRowCount()-1-(objectArray.length-1), destTable.getRowCount()-1);
				// The selection just made covers the last n rows, which assumes the moved items
				// were appended at the end. For example, 10 rows after moving 3 items gives a
				// selection of rows 7..9. The view then scrolls to the last row.
				destTable.scrollRectToVisible(destTable.getCellRect(destTable.getRowCount()-1, 0, false));
				final PlainTable table = destTable;
				// The focus request is deferred until the current event has been processed.
				SwingUtilities.invokeLater(new Runnable() {
					@Override
					public void run() {
						table.requestFocusInWindow();
					}
				});
			}
			else if (srcHolderComponent instanceof PlainTable && targetHolderComponent instanceof PlainList){
				PlainTable sourceTable = (PlainTable)srcHolderComponent;
				PlainList destList = (PlainList)targetHolderComponent; 
				int [] selectedIndexes = sourceTable.getSelectedRows();
				// The list's old selection is cleared before the rows arrive.
				destList.clearSelection();
				
				boolean moved = moveSelectedRowsToList(selectedIndexes, sourceTable, destList);

				updateOtherControls();
				// updateOtherControls runs even when nothing moved. Only the scrolling and the
				// focus change are skipped.
				if (!moved)
					return;
				// move focus on list
				destList.ensureIndexIsVisible(0);
				final PlainList list = destList;
				SwingUtilities.invokeLater(new Runnable() {
					@Override
					public void run() {
						list.requestFocusInWindow();
					}
				});
			}
			else if (srcHolderComponent instanceof SummaryStatTree && targetHolderComponent instanceof PlainTable){
				SummaryStatTree sourceTree = (SummaryStatTree)srcHolderComponent;
				PlainTable destTable = (PlainTable)targetHolderComponent; 
				// Same steps as the list-to-table route, except the tree's selected values come as
				// a Vector.
				final Vector<Object> objectArray = ((SummaryStatTree)srcHolderComponent).getSelectedValues();
				
				
				for (Object source : objectArray){
					moveSelectedListItemToTable(source, sourceTree, destTable);
				}
				updateOtherControls();
				
				// move focus on table
				destTable.setRowSelectionInterval(destTable.getRowCount()-1-(objectArray.size()-1), destTable.getRowCount()-1);
				destTable.scrollRectToVisible(destTable.getCellRect(destTable.getRowCount()-1, 0, false));
				final PlainTable table = destTable;
				SwingUtilities.invokeLater(new Runnable() {
					@Override
					public void run() {
						table.requestFocusInWindow();
					}
				});
			}
			else if (srcHolderComponent instanceof PlainTable && targetHolderComponent instanceof SummaryStatTree){
				PlainTable sourceTable = (PlainTable)srcHolderComponent;
				SummaryStatTree destTree = (SummaryStatTree)targetHolderComponent; 
				int [] selectedIndexes = sourceTable.getSelectedRows();
				destTree.clearSelection();
				
				// The same abstract method serves the tree target, because its destination
				// parameter is typed Object.
				boolean moved = moveSelectedRowsToList(selectedIndexes, sourceTable, destTree);

				updateOtherControls();
				if (!moved)
					return;
				// move focus on tree
				final SummaryStatTree tree = destTree;
				SwingUtilities.invokeLater(new Runnable() {
					@Override
					public void run() {
						tree.requestFocusInWindow();
					}
				});
			}
		}
		else if (sourceVarHolder!=null) {
			JComponent srcHolderComponent = getSrcHolderComponent();
			// Reordering applies only to a table. DialogUtil.moveSelectedRow receives true when
			// this button points up. The enabled state is then recomputed, because the selection
			// has moved.
			if (srcHolderComponent instanceof PlainTable) {
				PlainTable table = (PlainTable) srcHolderComponent;
				DialogUtil.moveSelectedRow(table, getArrowOrientation()==ButtonOrientation.up);
				updateEnable(sourceVarHolder);
				updateOtherControls();
			}
		}
	}

	/**
	 * This function can be overwritten by the inheriting classes
	 */
	protected void updateOtherControls(){
		
	}
	
	@Override
	protected void updateEnable(SrcDestHolder srcDestHolder) {
		// A null holder leaves the enabled state unchanged.
		if (srcDestHolder != null) {
			ButtonOrientation orientation = this.getArrowOrientation();
			setEnableState( getSrcHolderComponent(), orientation);
		}
		 
	}
}
