/*
 * Moves variables between a target variable list and a table by drag and drop, in both directions.
 * Dragging selected variables from the list onto the table removes them from the list and adds one
 * column per variable to the table model, each filled with blank cells. Dragging selected table
 * columns back onto the list removes them from the table and its define model and returns their
 * variables to the list. The registered source is the list and the drop target is the table. Drop
 * locations arrive in screen coordinates and are converted into whichever component is being
 * tested, and while hovering, feedback and cursors come from the list side.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.select_sample;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.controls.drag_drop.AbstractTableDropListener;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.complex_samples.DefineTableModel;
import com.qualara.uitools.controls.drag_drop.DragDropAdapter;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.controls.drag_drop.DropEvent;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Point;
import java.util.Enumeration;
import java.util.Map;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.table.TableColumn;

/**
 * Drop listener attached to the table; it also treats drops that land on the registered list as
 * column returns.
 */
public class SWStage3DropListener extends AbstractTableDropListener {
		/**
		 * Dialog used as the message parent, as the source of resource strings, and for fetching
		 * the stage-one page's name-to-variable map.
		 */
		private BaseWizardDialog mBaseDlg;	
		/**
		 * Sub-dialog that owns the define table model, the row count used for new columns, and the
		 * table editors.
		 */
		private SWStage3SampleSizeDefineSubDialog mSW;
		/**
		 * Must be a TargetVariableList, since the drag and drop handlers cast it to one without
		 * checking.
		 */
		private Component mRegisteredSource;
		/**
		    * Constructs a DropListener.
		    */
	  	public SWStage3DropListener(PlainTable dropTarget, Component source) {
	  		// Leaves the dialog and sub-dialog unset, so drops that reach them need the
	  		// five-argument constructor instead.
	  		super(dropTarget, source);
	  		mRegisteredSource = source;
		}
	  	
	  	public SWStage3DropListener(PlainTable dropTarget,IVarMoveHandler handler,
                Component source, BaseWizardDialog dlg, SWStage3SampleSizeDefineSubDialog obj) {
			
			// The handler goes to the base class, while the two dialogs are kept for the import
			// and return paths.
			super(dropTarget, handler, source);
			mRegisteredSource = source;
			mBaseDlg = dlg;
			mSW = obj;
			
		}

	  	/**
	  	    *  returns the registered source
	  	    */
		public Component getRegisteredSource()
		{
			return mRegisteredSource;
		}
		
		/**
	     * Can drop variables from a variable list, or a single column dragged from the table.
	     */
	    public boolean canDrop(DragDropAdapter src) {
	    	
		     boolean flag = false;
		     
		     // Nothing can be dropped on a table that is disabled, hidden or not drag-enabled,
		     // whatever the payload.
		     if (((PlainTable)mDropTarget).isEnabled()
		                && ((PlainTable)mDropTarget).isShowing() && ((PlainTable)mDropTarget).isDragSupported()) {
		            Object transferData = src.getTransferData();
		            if (transferData instanceof VariableList.TransferData) {
		                ISpssVariable[] variables = ((VariableList.TransferData) transferData).getVariables();
		                if (variables != null && variables.length > 0) {
		                    flag = true;
		                }
		            } else if(transferData instanceof PlainTable.TransferData) {
		            	// A table drag carrying more than one entry is refused here; a single
		            	// entry defers to the base class test.
		            	if(((PlainTable.TransferData)transferData).getVectorData().size() > 1)
		            		flag = false;

		            	else flag = super.canDrop(src);
		            }
		        }
		     return flag;
	       
		}
	    
		public Cursor dragItemOver(Point p, DragDropAdapter src) {
	    	
			Cursor c = null;
			boolean inTable = false;

	        // Cloned so the caller's screen point is not changed by the in-place conversion.
	        Point point = (Point) p.clone();
	        SwingUtilities.convertPointFromScreen(point, mRegisteredSource);

	        // Hovering over the list's visible area decides the cursor here; anywhere else the
	        // base class handles feedback.
	        if (((TargetVariableList) mRegisteredSource).getVisibleRect().contains(
	                point)) {
	            // dropping on a list in the dialog
	            inTable = true;
	        }
			 
			if (inTable == true) {
				// dragging over the list
	            mCanImport = canDrop(src);
	            if (mCanImport) {
	                Point dropPt = (Point) p.clone();
					SwingUtilities.convertPointFromScreen(dropPt, mRegisteredSource);
			        showDropFeedback(dropPt);

	                c = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
				} else { // dragging over the list but cannot import
	                showDropFeedback(null);
					c = DragPane.getNoDropCursor();
				}
		    }else{   
		    	if( (mDropTarget instanceof PlainTable) && (src.getTransferData() instanceof PlainTable.TransferData) ){
					Point dropPt = (Point) p.clone();
					SwingUtilities.convertPointFromScreen(dropPt, mDropTarget);
				}
				c = super.dragItemOver(p,src);
			}
		    return c;
		}

		/**
		 * An item was dropped.
		 */
		public void itemDropped(DropEvent evt) {
			boolean acceptDrop = false;
			
	        Component source = evt.getSource();
	        
	        // Clears hover feedback left over from dragging before deciding where the drop went.
	        if (mLastPosition != null) {
	            // cleanup source feedback
	            mLastPosition = null;
	            if (mTimer != null)
	                mTimer.stop();
	        }

	        setHighlightBorder(false);

	        // Tests the drop location against the table; only an accepted drop can take the
	        // list-to-table path.
	        acceptDrop = contains(evt.getDropLocation());
	        
	        Component eventSource = evt.getSource();
	        if(eventSource instanceof PlainTable){
	    		Point p = (Point)evt.getDropLocation().clone();
	    		SwingUtilities.convertPointFromScreen(p,eventSource);	    			
			}
			
	        // Variables dragged from the list onto the table: the drop point is converted to table
	        // coordinates, and the row and column under it are passed to importData.
	        if (acceptDrop && mDropTarget != null && source instanceof TargetVariableList) {
	       
			Object data = evt.getTransferData();
			if (data == null) {
				return;
			}
			
	        if (!(data instanceof VariableList.TransferData)) {
				// Assertion only; with assertions disabled, the drop is ignored silently.
				assert false;
				return;
			}
			ISpssVariable[] vars = ((VariableList.TransferData) data).getVariables();
	      
	        	int row, col;
				Point p = (Point)evt.getDropLocation().clone();
				SwingUtilities.convertPointFromScreen(p, mDropTarget);
				row =((PlainTable)mDropTarget).rowAtPoint(p);
				col =((PlainTable)mDropTarget).columnAtPoint(p);
			importData(vars, (JComponent)source,row,col);
		    return;
	    }
		
	    	   
	    // Otherwise, a drop landing inside the list's visible area returns table columns to the
	    // list.
	    Point p = (Point)evt.getDropLocation().clone();
         SwingUtilities.convertPointFromScreen(p, mRegisteredSource);
   		 if( ((TargetVariableList)mRegisteredSource).getVisibleRect().contains(p) ){
	    	   
	    	if(evt.getTransferData() instanceof PlainTable.TransferData){ 
	    		
	    		PlainTable varList = (PlainTable)source;
	    		TargetVariableList target = (TargetVariableList)mRegisteredSource;
	    		// start and end both begin at the list size; end grows by one per returned
	    		// variable, so the final selection covers exactly the newly appended items.
	    		int start = target.getModel().getSize();
	    		int end = target.getModel().getSize();
	    		
	    		DefineTableModel defaultTableModel = null;
	  		    // Despite the name, these are selected column indices of the source table.
	  		    int[] selectedRows = varList.getSelectedColumns();
	  		    int cols = varList.getModel().getColumnCount();
	  		    int loc=varList.getSelectedColumn();
	  		    
	    			// Maps each column name to its variable, taken from the wizard's stage-one
	    			// design variable page.
	    			Map imageMap = ((SWStage1DesignVarPage)mBaseDlg.getWizardModel().getPage("SW_STAGE1_DESIGN_VAR_PAGE_ID")).getValueImageMap();
	    			
	    			// Example: with columns 1 and 3 selected, the first pass removes column 1, so
	    			// original column 3 is read at index 2 on the second pass.
	    			for(int i = 0; i < selectedRows.length; i++){
	    				// indices shift left as earlier selected columns are removed
	    				int index = selectedRows[i] - i;
	    				String columnName = varList.getModel().getColumnName(index);

	    				// The last column is never returned; reaching it ends the drop at once,
	    				// skipping later columns and the focus request, while columns removed
	    				// earlier stay removed.
	    				if(selectedRows[i] == (cols - 1))
	    					return;

	    				
	    				target.getModel().addElement(((SpssVariable)imageMap.get(columnName)));
	    				target.setSelectedValue(imageMap.get(columnName),true);

	    				defaultTableModel = (DefineTableModel)varList.getModel();
	    				end++;
	    				TableColumn col = varList.getColumnModel().getColumn(index);
	    				int index1 = index;
	        		    Vector columns = defaultTableModel.getColumnIdentifiers();

	        		    
	        		    // The column is dropped from the view, the identifier vector, and the
	        		    // sub-dialog's row data and column set, keeping all four aligned.
	        		    varList.removeColumn(col);
	        		    columns.removeElementAt(index1);
	        		    
	    				mSW.getDefineTableModel().getRowData().remove(columnName);
	    				mSW.getDefineTableModel().deleteColumn(columnName);
	    				
	    				Enumeration enm = varList.getColumnModel().getColumns();
	    				
    		    		 // View columns at or past the removed model index shift down by one so
    		    		 // their model indices match the shortened identifier vector.
    		    		 while (enm.hasMoreElements()) {
    		    			TableColumn tempObj = (TableColumn) enm.nextElement();
    		    			if (tempObj.getModelIndex() >= index1)
    		    				tempObj.setModelIndex(tempObj.getModelIndex() - 1 );
    		    		}

    		    		 defaultTableModel.fireTableStructureChanged();
    		    	
						
        		    	target.setSelectionInterval(start,end - 1);    		    	
	    			}
	    			mRegisteredSource.requestFocus();
	    	}
	    }   
			
	}

		      
		protected void importData(Object data, JComponent source, int index){
			
		}
		
		protected void importData(Object data, JComponent source, int tableRow, int tableCol) {
			// Only the list's current selection is used; the passed data serves just as a type
			// check.
			if(data instanceof ISpssVariable[]){
     			PlainTable varTable = (PlainTable)mDropTarget;
     			varTable.setColumnSelectionAllowed(true);
   				varTable.setRowSelectionAllowed(true);
   				
   				DefineTableModel defaultTableModel = null;
				 boolean flag = true; 
				 if(tableRow < varTable.getRowCount()){
					
					TargetVariableList dataList = (TargetVariableList)source;
		 			ISpssVariable[] vars = dataList.getSelectedValues();
					SpssVariable variable ;
					int startCol = -1;
					int endCol = -1;
					TableColumn newCol;
					Vector newColumn;
					// Counts selected variables plus existing identifiers minus one; for example,
					// 3 identifiers and 4 selected gives 6, which exceeds 5, so nothing is added
					// and a message is shown, while 3 selected gives 5 and is allowed.
					int size = vars.length + mSW.getDefineTableModel().getColumnIdentifiers().size()-1;
	     			boolean cannotBeAdded = false;
					
					if(size > 5){
					    SpssAlertOptionPane.showInformationMessageDialog(mBaseDlg,
					            mBaseDlg.getResString("ERR_PFA_DEFINE_DIALOG_SIZE_WARN_MSG"), VersionInfo.getAppVersionString());
		 				
		 				cannotBeAdded = true;
	     			}		     		
	     			
					if(!cannotBeAdded){
						
						// Variables are processed from last to first; each is removed from the
						// list model before its column is added.
						for (int i = vars.length-1;i>=0; i--) {
								variable = (SpssVariable)vars[i];
								varTable = (PlainTable)mDropTarget;
	
								dataList.getModel().removeElement(variable);
								defaultTableModel = (DefineTableModel)varTable.getModel();
								
								newCol = new TableColumn( defaultTableModel.getColumnCount() - 1); 
								// startCol is set on the first pass only and endCol on every pass,
								// both from the column count before that pass's column is added;
								// together they give the range selected at the end of each pass.
								if(flag){
									startCol = defaultTableModel.getColumnCount() - 1;
								}
								endCol = defaultTableModel.getColumnCount() - 1;
								flag = false;
	
								newColumn = new Vector();
								
								// Each new column gets getMaxsize() plus four blank cells.
								for(int j = 0; j < mSW.getMaxsize()+4 ; j++){
									newColumn.add("");
								}
								
								if (variable != null){ 
									 newCol.setHeaderValue(variable.getName());
									defaultTableModel.addColumn(variable.getName(), newColumn, tableCol);
								}
								defaultTableModel.fireTableStructureChanged();
					   			// Table editors are re-attached after each structure change.
					   			mSW.addTableEditor();
	
								varTable.repaint();
							    // The table switches to column-only, multi-interval selection so
							    // the imported columns can be highlighted as one range.
							    varTable.setColumnSelectionAllowed(true);
					   			varTable.setRowSelectionAllowed(false);
					   			varTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
					   			varTable.addColumnSelectionInterval(startCol, endCol);		   			
						}
					}					
						    	
		    }	
	    
		 }
		 
		// Runs on every call whatever the data type; invokeLater defers the focus request until
		// the current event processing finishes.
		final PlainTable varTable = (PlainTable)mDropTarget;
		 
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
								
				varTable.requestFocus();
						
			}
		});
		 
	}

}
