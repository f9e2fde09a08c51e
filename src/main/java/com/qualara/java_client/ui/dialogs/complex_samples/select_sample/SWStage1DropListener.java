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
import javax.swing.SwingUtilities;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

/**
 * Drop listener for the define table of the stage 1 sample size sub-dialog. Variables dragged from
 * the target variable list become table columns, and columns dragged back onto the list are
 * removed and their variables returned to it.
 */
public class SWStage1DropListener extends AbstractTableDropListener {

    private Component                mRegisteredSource;
    private BaseWizardDialog         mBaseDlg;
    private SWStage1SampleSizeDefineSubDialog mSW;

    public SWStage1DropListener(PlainTable varTable, Component source) {
        super(varTable, source);
        mRegisteredSource = source;
    }

    /**
     * The dialog and sub-dialog are needed only by the drop and import paths, which read the
     * wizard page map and the define table model. With the short constructor both stay null.
     */
    public SWStage1DropListener(PlainTable varTable, IVarMoveHandler handler, Component source, BaseWizardDialog dlg, SWStage1SampleSizeDefineSubDialog sw) {
        super(varTable, handler, source);
        mRegisteredSource = source;
        mBaseDlg = dlg;
        mSW = sw;
    }

    public Component getRegisteredSource() {
        return mRegisteredSource;
    }

    /**
     * Checks if the data object being dragged can be imported into the registered
     * drop target.
     * @param dtde   describes the dragged data
     * @return true if the drop is possible
     */
    public boolean canDrop(DragDropAdapter dtde) {
        // in the inactive state we accept no drops
        if (!mDropTarget.isEnabled() || !mDropTarget.isShowing()) {
            return false;
        }
        // table must support drag to be a drop target
        if (!((PlainTable)mDropTarget).isDragSupported()) {
            return false;
        }
        boolean canDrop = false;
        Object object = dtde.getTransferData();
        if (object instanceof VariableList.TransferData) {
            ISpssVariable [] spssVars = ((VariableList.TransferData)object).getVariables();
            if (spssVars != null && spssVars.length > 0) {
                canDrop = true;
            }
        // check if the dragged PlainTable allows drops
        } else if (object instanceof PlainTable.TransferData) {
            // current PlainTable, to import other table only possible from one row
            Vector v = ((PlainTable.TransferData)object).getVectorData();
           
            // A table drag is accepted only when at most one row is carried and the base class
            // also accepts it.
            canDrop = ((v.size() <= 1)  && super.canDrop(dtde)) ? true : false;
        }
        return canDrop;
    }

    /**
     * Returns the correct cursor for dropping, depending on whether an import
     * of data would be possible or not.
     * @param p      the current screen position of the dragged object
     * @param dtde   describes the dragged data
     * @return cursor indicating to the user if a drop is possible
     */
    public Cursor dragItemOver(java.awt.Point p, DragDropAdapter dtde) {
        // Work on a copy, because convertPointFromScreen changes the point in place and the
        // caller's screen point is passed on to the base class below.
        Point p2 = (Point)p.clone();
        SwingUtilities.convertPointFromScreen(p2, mRegisteredSource);

        // dragged over the target variable list  
        if (((TargetVariableList)mRegisteredSource).getVisibleRect().contains(p2)) {
            // check if drop is at least partially possible
            mCanImport = canDrop(dtde);
            if (mCanImport) {
                // showDropFeedback is a no-op in this class, so the hand cursor is the only
                // visible feedback.
                showDropFeedback(p2);
                return Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
            } else {
                showDropFeedback(null);
                return DragPane.getNoDropCursor(); // no drop possible, exit quickly
            }       
        } else {
            // convert screen coords into the PlainTable we work with
            if (mDropTarget instanceof PlainTable) {
                Object object = dtde.getTransferData();
                if (object instanceof PlainTable.TransferData) {
                    Point p3 = (Point)p.clone();
                    SwingUtilities.convertPointFromScreen(p3, mDropTarget);
                }
            }
        }
        
        // Points outside the list's visible area fall through to the base class cursor logic with
        // the original screen point.
        return super.dragItemOver(p, dtde);
    }

    /**
     * Handles a drop. Variables dragged from the target variable list are added
     * as columns to the registered drop target; columns dragged from the table
     * onto the target variable list are removed from the table and their
     * variables put back into the list.
     * @param e   describes the drop
     */
    public void itemDropped(DropEvent e) {
        // drag is finished, reset relevant states
        if (mLastPosition != null) {
            // Stop the timer and clear the last position before any early return, so no scroll or
            // hover state survives the finished drag.
            mLastPosition = null;
            if (mTimer != null) {
                mTimer.stop();
            }
        }
        setHighlightBorder(false);
        boolean doImport = contains(e.getDropLocation());
        Object transferData = null;
        // source is either JList or PlainTable
        Component source = e.getSource();
        // A drag that starts on a column header is treated as coming from its table.
        if (source instanceof JTableHeader) {
            source = ((JTableHeader)source).getTable();
        }
        if (source instanceof PlainTable) {
            Point p3 = (Point)e.getDropLocation().clone();
            SwingUtilities.convertPointFromScreen(p3, source);
        }
        // Only drags from the target variable list that land inside the drop target import new
        // columns. All other drops are checked against the list's visible area below.
        if (doImport && mDropTarget != null && ((source instanceof TargetVariableList))) {
            transferData = e.getTransferData();
            if (transferData == null) {
                return;
            }
            if (transferData instanceof VariableList.TransferData) {
                ISpssVariable[] spssVars = ((VariableList.TransferData)transferData).getVariables();
                Point p3 = (Point)e.getDropLocation().clone();
                SwingUtilities.convertPointFromScreen(p3, mDropTarget);
                int rowPos = ((PlainTable)mDropTarget).rowAtPoint(p3);
                int colPos = ((PlainTable)mDropTarget).columnAtPoint(p3);
                importData(spssVars, (JComponent)source, rowPos , colPos);
            } 
            else {
            	// Anything other than variable transfer data from the list is not expected here.
            	// With assertions disabled the drop is simply ignored.
            	assert (false);
                return;
            }       
        } else {
            Point p3 = (Point)e.getDropLocation().clone();
            SwingUtilities.convertPointFromScreen(p3, mRegisteredSource);
            if (((TargetVariableList)mRegisteredSource).getVisibleRect().contains(p3)) {
                // get the data from the last drag session
                transferData = e.getTransferData();
                if (transferData instanceof PlainTable.TransferData) {
                	TargetVariableList varList = (TargetVariableList)mRegisteredSource;
                	PlainTable varTable = (PlainTable)source;
					// g is the list size before any variables are added back. It is the start of
					// the selection set after each column is returned.
					int g = varList.getModel().getSize();
                	ISpssVariable spssVar = null;
                	int sz = varList.getModel().getSize();
                	int newIndex;
                	int variableColumn;
                	int selectedColPos[] = varTable.getSelectedColumns();
                	int k = varTable.getModel().getColumnCount();
                	Map valueImageMap = ((SWStage1DesignVarPage)mBaseDlg.getWizardModel().getPage("SW_STAGE1_DESIGN_VAR_PAGE_ID")).getValueImageMap();
                	int placeHolder = 0;
                	// Each removed column shifts the later selected columns left by one, so
                	// placeHolder is subtracted from each original index. For example, selected
                	// columns 2 and 4 are removed as 2, then 3.
                	for (int i = 0; i < selectedColPos.length; i++) {
                		variableColumn = selectedColPos[i]-placeHolder;
                        String var = varTable.getModel().getColumnName(variableColumn);
                        // The last model column is never returned to the list. Reaching it ends
                        // the whole drop, including the focus request below.
                        if(selectedColPos[i] == (k -1)){
                        	return;
                        }
                        // The column name is the key into the design page's value map, which gives
                        // back the variable object for the list.
                        spssVar = (ISpssVariable)valueImageMap.get(var);
                        varList.getModel().addElement(spssVar);
                        varList.setSelectedValue(valueImageMap.get(var), true);
                        //the below code removes the dragged column from the Define table and returns it to the Variable List 
                        DefineTableModel model = (DefineTableModel)varTable.getModel();
                        placeHolder++;
                		// newIndex takes the list size before this addition and sz grows by one,
                		// so it is the index of the variable just appended.
                		newIndex = sz++;
                		TableColumn tc = varTable.getColumnModel().getColumn(variableColumn);
                		int remIndex = variableColumn;
                		Vector v1 = model.getColumnIdentifiers();
                		varTable.removeColumn(tc);
                		// The view column, the model's identifier vector and the sub-dialog's row
                		// data and column are all removed by name or index. Leaving any one out
                		// would put them out of step.
                		v1.removeElementAt(remIndex);
                		
                		mSW.getDefineTableModel().getRowData().remove(var);
                		mSW.getDefineTableModel().deleteColumn(var);
                		
                		Enumeration en = varTable.getColumnModel().getColumns(); 
                		int tempIndex;
                		
                		while (en.hasMoreElements()){
                			tc = (TableColumn)en.nextElement(); 
                			tempIndex = tc.getModelIndex();
                			// The remaining view columns that pointed at or past the removed model
                			// index are moved down by one, so they keep showing the same data.
                			if (tempIndex >= remIndex) tc.setModelIndex(tempIndex - 1);		
                		}
                		model.fireTableStructureChanged();                    
                        varList.setSelectionInterval(g, newIndex);                        
					}
                	
                	mRegisteredSource.requestFocus();
                }
            }
        }
    }

    /**
     * No drop feedback is shown.
     *
     * @param location  describes at which location the drop is occurring. Is 
     *                  <code>null</code> to indicate that no drop is possible.
     */
    protected void showDropFeedback(java.awt.Point location) {
        return;
    }

    /**
     * Imports the selected variables of the source list as new columns of the drop table.
     *
     * @param data      contains a list of variables to import
     * @param source    identifies the drag source control
     * @param rowPos    is the table row at the drop location
     * @param columnPos is the table column at the drop location
     */
    protected void importData(Object data, JComponent source, int rowPos, int columnPos) {
        // Only arrays of variables are imported. Any other data skips straight to the focus
        // request at the end.
        if (data instanceof ISpssVariable[]) {
            PlainTable varTable = (PlainTable)mDropTarget;
            varTable.setColumnSelectionAllowed(true);
            varTable.setRowSelectionAllowed(true);
            // if we are importing to the regular grid display
            if (rowPos < varTable.getRowCount()) {
            	TargetVariableList s = (TargetVariableList)source;
                // The currently selected list values are imported, not the data argument.
                ISpssVariable[] spssVar = s.getSelectedValues();
            	int val1, val2;
            	// The table has one column that is not a variable, so the current variable count
            	// is the identifier count minus one. The limit is 5. For example, with 4
            	// identifiers (3 variables) a drop of 3 more makes 6, which is over the limit.
            	val1 = mSW.getDefineTableModel().getColumnIdentifiers().size() - 1;
            	val2 = val1 + spssVar.length;
            	if (val2 > 5) {
            		SpssAlertOptionPane.showInformationMessageDialog(mBaseDlg, mBaseDlg.getResString("ERR_PFA_DEFINE_DIALOG_SIZE_WARN_MSG"), VersionInfo.getAppVersionString());
            		// Going over the limit rejects the whole drop, not just the extra variables.
            		spssVar = new ISpssVariable[0];
            	}
                if (spssVar.length > 0) {
            	int spssLength = spssVar.length;
            	int lastIncluded = 0;
            	int firstIncluded = 0;
            	boolean done = false;
                // Walking the selection backwards while inserting each one at the same columnPos
                // leaves the new columns in the original list order.
                for (int i = spssLength-1; i >= 0; i--) {
                	SpssVariable spssVars = (SpssVariable)spssVar[i];
                	PlainTable dropTable = (PlainTable)mDropTarget;
                	s.getModel().removeElement(spssVar[i]);
                	TableColumn tc;
                	DefineTableModel model = (DefineTableModel)((PlainTable)mDropTarget).getModel();
                	int tableCols = model.getColumnCount();
                	tc = new TableColumn(tableCols-1);
                	
                	if (done == false) {
                		// firstIncluded is fixed on the first pass, and lastIncluded follows the
                		// growing column count, so the selection covers every column added so far.
                		firstIncluded = tableCols-1;
                		done = true;
                	}
                	lastIncluded = tableCols-1;
                	
                	// empty cells for the new column
                	Vector vecs = new Vector();
                	
                	// Each new column gets getMaxsize()+4 empty cells, which must match the number
                	// of rows the sub-dialog's table expects.
                	for (int zz = 0; zz < mSW.getMaxsize()+4; zz++){
                		vecs.add("");
                	}
                	if (spssVars != null) {
                		tc.setHeaderValue(spssVars.getName());
						model.addColumn(spssVars.getName(), vecs, columnPos);
                	}
                	
					model.fireTableStructureChanged();
	                // Table editors are reinstalled after each structure change, because
	                // fireTableStructureChanged rebuilds the columns.
	                mSW.addTableEditor();
	                dropTable.repaint();
	                dropTable.addColumnSelectionInterval(firstIncluded, lastIncluded);
                }
                }
            }
        }
    	final PlainTable varTable = (PlainTable)mDropTarget;
        // The focus request is deferred until the pending event has been processed, so the table
        // keeps focus after the drop handling finishes.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                varTable.requestFocus();
            }
        });
    }

    /**
     * Only the row-and-column overload of importData is used by this listener.
     */
    protected void importData(Object data, JComponent source, int position) {
    }
}
