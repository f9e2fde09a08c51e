/*
 * Holds the data editor's tabbed pane, whose tab indexes are 0 for the overview, 1 for the data
 * table and 2 for the variable table, and serves as the search proxy for the editor's find and
 * replace dialog. Tab changes refresh tab titles and accessible names, commit pending edits, store
 * the selected view in user preferences and move focus to the new tab. Find and replace calls
 * commit the pending edit first, then go either to the variable table or, for the data view, to
 * DataMgr as backend find, replace or stop messages for the current dataset. Data-view searches
 * read the selection of mDataTables[0], and replace-all keeps the static index between calls to
 * move through the selected columns. Charset and locale notices are always applied on the Swing
 * event dispatch thread.
 */
package com.qualara.java_client.ui.doc_types.data;
import com.qualara.java_client.core.common.ILocaleListener;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.server.messages.DataEditorMsg.FindValueMsg;
import com.qualara.java_client.core.server.messages.DataEditorMsg.RowRange;
import com.qualara.java_client.ui.dialogs.base.edit.find.DataSearchOptions;
import com.qualara.java_client.ui.dialogs.base.edit.find.ISearchProxy;
import com.qualara.java_client.ui.dialogs.base.edit.find.SearchOptions;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.doc_types.data.chartView.DataOverview;
import com.qualara.java_client.ui.laf.GradientTabbedPane;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.format.CellValueFormatter;
import com.qualara.uitools.util.EncodingValidator;
import java.awt.event.ComponentListener;
import java.nio.charset.Charset;
import java.util.Locale;
import java.util.prefs.Preferences;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.accessibility.AccessibleContext;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.TableModelListener;

public class DataView extends JPanel 
					  implements ComponentListener, ChangeListener, ISearchProxy, ILocaleListener, 
					  			 TableModelListener 
{
		
	/**
	 * Shared by every DataView; the first stateChanged call sets it, and from then on every tab
	 * change stores the view preference whatever the dataset name.
	 */
	private static boolean DEFAULT_DATASET_CREATED = false;
	
	/**
	 * Paired active and inactive tab titles that stateChanged swaps onto tabs 0 to 2 according to
	 * which tab is selected.
	 */
	private static String sStrDViewActive = null;
	private static String sStrDViewInactive = null;
	private static String sStrVViewActive = null;
	private static String sStrVViewInactive = null;
	private static String sStrOViewActive = null;
	private static String sStrOViewInactive = null;
	
	private DataFrame mParentFrame = null;
	
	/**
	 * Four slots, but only element 0 is read by the search and replace code here.
	 */
	private DataViewTable[] mDataTables = new DataViewTable[4];
	private VarViewTable mVarTable;

	private GradientTabbedPane mTabbedPane = new GradientTabbedPane(
			  								SwingConstants.BOTTOM);
	
	/**
	 * Re-targeted to a new charset by notifyCharsetChangeImpl.
	 */
	private EncodingValidator mEncodingValidator;
	

	DataOverview mDataOverview; // Data Overview tab support

	// column position used by doReplaceAll, which handles one selected column per call
	private static int index = 0;

	   /**
	    * Index 0 is the overview, 1 the data view and 2 the variable view; these same numbers are
	    * stored in preferences and tested by getActiveView in the search methods.
	    */
	   public void stateChanged(final ChangeEvent ce) {

			int tabCount = mTabbedPane.getTabCount();
			final boolean dvActive = (mTabbedPane.getSelectedIndex() == 1);
			final boolean ovActive = (mTabbedPane.getSelectedIndex() == 0);
			final boolean vvActive = (mTabbedPane.getSelectedIndex() == 2);
			
			// Data Overview tab support - begin
	       AccessibleContext accesContextTabPanel = mTabbedPane.getAccessibleContext();
	        // Each block checks the tab count first, so a pane with fewer tabs never asks for an
	        // accessible child or title index that does not exist.
	        if (tabCount > 0)
	        {
	        	accesContextTabPanel.getAccessibleChild(0).getAccessibleContext().setAccessibleName(ResUtil.getString("IDS_OVERVIEW_VIEW"));
	        	accesContextTabPanel.getAccessibleChild(0).getAccessibleContext().setAccessibleDescription(ResUtil.getTooltip("IDS_OVERVIEW_VIEW"));
				mTabbedPane.setTitleAt(0, ovActive ? sStrOViewActive : sStrOViewInactive);
			}
	        if (tabCount > 1)
	        {
	        	accesContextTabPanel.getAccessibleChild(1).getAccessibleContext().setAccessibleName(ResUtil.getString("IDS_DATA_VIEW"));
	        	accesContextTabPanel.getAccessibleChild(1).getAccessibleContext().setAccessibleDescription(ResUtil.getTooltip("IDS_DATA_VIEW"));
				mTabbedPane.setTitleAt(1, dvActive ? sStrDViewActive : sStrDViewInactive);
			}
	        if (tabCount > 2)
	        {
	        	accesContextTabPanel.getAccessibleChild(2).getAccessibleContext().setAccessibleName(ResUtil.getString("IDS_VARIABLE_VIEW"));
	        	accesContextTabPanel.getAccessibleChild(2).getAccessibleContext().setAccessibleDescription(ResUtil.getTooltip("IDS_VARIABLE_VIEW"));
				mTabbedPane.setTitleAt(2, vvActive ? sStrVViewActive : sStrVViewInactive);
			}
			// Data Overview tab support - end

			commitEdit();
			
			// The selected view is written under the key de_view in this user-preferences node.
			Preferences filsp = PrefsMgr.getPrefsMgr().getUIUserPrefs()
					.node("doc_types/dataeditor");
			
			int viewType = mTabbedPane.getSelectedIndex();
			// A data-free client always stores 2, so the variable view is the one remembered
			// whatever tab is shown.
			if( DataMgr.getDataMgr().isDataFreeClient() ) {
				
				//-- data-free client: always store the variable view
				//
				viewType = 2;
			}
			 
			// check the dataset name at startup
			ISpssDataSrc dv = this.getDataSrc();
			// Example: the first call on a dataset named DataSet0 stores nothing but sets the
			// flag, so the second call stores the view. With a null data source, nothing is stored
			// until the flag has been set.
			if ((dv != null && !(dv.getDatasetName().equals("DataSet0"))) || DEFAULT_DATASET_CREATED) {
				filsp.putInt("de_view", viewType);
			}
				
			if(!DEFAULT_DATASET_CREATED)
				DEFAULT_DATASET_CREATED = true;
			
			mParentFrame.updateToolbarEnableStatus();
			// update the width in label of count pane
			updateCountPane();
			// update panel
			updateSelectedCaseCount();

			// Focus is requested after the current event finishes, and each branch checks for null
			// because that tab's component may not exist yet.
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					if (dvActive) {
						if (mDataTables == null || mDataTables[0] == null) {
							// data table not created yet: nothing to focus
						} else {
							mDataTables[0]
								.requestFocusInWindow();
						}
					}
					else if (vvActive) {
						if (mVarTable != null)
							mVarTable.requestFocusInWindow();
					}
					// Data Overview tab support - begin
					else if (ovActive)
					{
						if (mDataOverview != null)
							mDataOverview.requestFocusInWindow();
					}
					// Data Overview tab support - end
				}
			});
			
		}

	public String getDocumentName() {
		String documentName = getDataSrc().getDatasetName();
		return documentName;
	} 
	
	/***********************
	 * ISearchProxy - implementation
	 **********************/
	
	/**
	 * Implementation of ISearchProxy interface.  Could be used to search in data table or variable table.
	 * Parameter SearchOptions was converted to DataSearchOptions for easier use of data editor specific options.
	 */
	public boolean findNext(String searchStr, SearchOptions options) {
		// Returns false for options that are not DataSearchOptions, and for any active view other
		// than 1 or 2. For the data view, true only means a backend find request was sent.
		boolean found = false;
		if(!(options instanceof DataSearchOptions)) {
			return found;
        }
		
		commitEdit();
		DataSearchOptions dataSearchOptions = (DataSearchOptions) options;
		
		if(getActiveView() == 1) {
			found = doFindNext(searchStr, dataSearchOptions);
		}
		else if(getActiveView() == 2) {
			found = mVarTable.findNext(searchStr, dataSearchOptions);
		}
		
		return found;
	}

	/**
	 * Overload used with an explicit column index (iPane), and it searches only the data view.
	 */
	public boolean findNext(String searchStr, SearchOptions options, int iPane) {
		boolean found = false;
		if(!(options instanceof DataSearchOptions)) {
			return found;
        }
		
		commitEdit();
		DataSearchOptions dataSearchOptions = (DataSearchOptions) options;
		
		// only the data view is searched here
		if(getActiveView() == 1) {
			found = doFindNext(searchStr, dataSearchOptions, iPane);
		}
		
		return found;
	}
	
	/**
	 * this method searches next match and replaces that match with replaceStr
	 */
	public boolean replaceNext(String searchStr, String replaceStr, SearchOptions options) {
		boolean found = false;
		
		if(!(options instanceof DataSearchOptions)) {
        	return found;
        }
		
		commitEdit();
		DataSearchOptions dataSearchOptions = (DataSearchOptions) options;
		
		// The first search is read before doReplace runs. On the first search a find is sent even
		// when the selected cell did not match, so the next call starts from a match. Later calls
		// only search on when a replacement was made.
		if(getActiveView() == 1) {
			boolean isFirstSearch =  dataSearchOptions.isFirstSearch();
			found = doReplace(searchStr, replaceStr, dataSearchOptions);
			
			if(found || isFirstSearch) {
				found = doFindNext(searchStr, dataSearchOptions);
			}
		}
		else if(getActiveView() == 2) {
			found = mVarTable.replaceNext(searchStr, replaceStr, dataSearchOptions);
		}
		
		return found;
	}

	/**
	 * The data view replaces on the backend through a message, so 0 is returned there; only the
	 * variable table reports a count.
	 */
	public int replaceAll(String searchStr, String newStr, SearchOptions options) {
		
		int numReplaced = 0;	// not counted for the data view
		if(!(options instanceof DataSearchOptions)) {
			return numReplaced;
        }
		
		commitEdit();
		DataSearchOptions dataSearchOptions = (DataSearchOptions) options;
		
		if(getActiveView() == 1) {
			doReplaceAll(searchStr, newStr, dataSearchOptions);
		}
		else if(getActiveView() == 2) {
			numReplaced = mVarTable.replaceAll(searchStr, newStr, dataSearchOptions);
		}
		
		return numReplaced;
	}
	
	/**
	 * Only data-view searches go to the backend, so a stop message is sent only when view 1 is
	 * active and a data source exists.
	 */
	public void stopSearch() {
		if(getActiveView() == 1) {
			ISpssDataSrc ds = getDataSrc();
			if (ds == null) {
				return;
			}
			int datasetId = ds.getDataSetId();
			DataMgr.getDataMgr().sendStopFindMsg(datasetId, false);
		}
	}
	
	public void updateSearchDialogControls() {
		if(mParentFrame != null) {
			mParentFrame.updateSearchDialogControls();
		}
	}
	
	public void updateTitleBar() {
		if(mParentFrame != null) {
			mParentFrame.updateTitleBar();
		}
	}
	
	/**
	 * Search the first selected column of the data table. Value labels are searched when they are shown.
	 * 
	 * @param searchStr
	 * @param options
	 * @return true if a search request was sent
	 */
	public boolean doFindNext(String searchStr, DataSearchOptions options) {
		// Sends an asynchronous find for the first selected column and returns true once a request
		// was sent. The match itself comes back from the backend.
		boolean success = false;
		ISpssDataSrc dv = getDataSrc();
		if (dv == null) {
			return success;
		}
		
		int numRows = 0;
		int startRow = mDataTables[0].getSelectedRow();
		// Expects at least one selected column in mDataTables[0]; only the first is searched.
		int selectedCol = mDataTables[0].getSelectedColumns()[0];
		
		int lastNonEmptyRow = this.getLastNonEmptyRow(mDataTables[0], selectedCol);
		
		// A column outside the variable list or no selected row shows an information dialog
		// instead of a search.
		if (selectedCol >= 0 && selectedCol < dv.columnCount() && startRow >= 0) {
            ISpssVariable searchVar = null;
			
			searchVar = dv.getVariable(selectedCol);
			
			LocallyUniqueId columnId = searchVar.getId();
			// Any option other than endsWith, exact or startsWith, contains included, maps to a
			// contains search.
			FindValueMsg.SearchType searchType;
			DataSearchOptions.SearchType optionsSearchType = options.getSearchType();
			if(optionsSearchType == DataSearchOptions.SearchType.endsWith) {
				searchType = FindValueMsg.SearchType.endsWith;	
			}
			else if(optionsSearchType == DataSearchOptions.SearchType.exact) {
				searchType = FindValueMsg.SearchType.exact;	
			}
			else if(optionsSearchType == DataSearchOptions.SearchType.startsWith) {
				searchType = FindValueMsg.SearchType.startsWith;	
			}
			else {
				searchType = FindValueMsg.SearchType.contains;	
			}
			
			
			// On a repeat search, numRows is the upper row bound. For the selected area it is the
			// last selected row, and for all rows it is the displayable row count; when the search
			// has wrapped, both use the focused row.
			if(!options.isFirstSearch()) {
				boolean isWrapped = options.getWrapped();
				if(options.getSearchArea() == SearchOptions.SearchArea.selected) {
					int[] selectedRows = options.getSelectedRows();
				    numRows = isWrapped? options.getFocusedRow():selectedRows[(selectedRows.length - 1)];
				}
				else {
				    numRows = isWrapped? options.getFocusedRow():DataViewTableModel.getDisplayableRowCount((int)dv.rowCount());
				}
				
				// Moves one row past the current match. Once that passes the bound, the range is
				// used up and a search over the whole column is sent instead.
				if((startRow + 1) <= numRows) {
					startRow = startRow + 1;				}
				else {	
					success = true;
					RowRange rowRange = new RowRange(-1, 0);	//search all
					boolean matchCase = options.getMatchCase();
					
					DataMgr.getDataMgr().sendFindValueMsg(dv.getDataSetId(), columnId, searchStr,
								rowRange, matchCase, 
								mParentFrame.getViewValueLabels(), searchType);
					return success;
				}
			}
			
			// Marks the dialog as waiting on the backend before the message is sent.
			this.mParentFrame.getSearchDialog().setInBackendSearch(true);

			long oldStartRow = startRow;
			long oldEndRow;
	
			// For all rows, the end is the start row on a first search and the focused row
			// afterwards. For a selected area, it is one past the last selected row.
			if(options.getSearchArea() == SearchOptions.SearchArea.all) {
				if (options.isFirstSearch())
					oldEndRow = startRow;
				else
					oldEndRow = options.getFocusedRow();
			}
			else {							
				int[] selectedRows = options.getSelectedRows();
				oldEndRow = selectedRows[selectedRows.length - 1] + 1L;
			}
			
			RowRange rowRange; 
			// Clips the end to the last non-empty row. Example with lastNonEmptyRow 9: start 3 and
			// end 20 give RowRange(3, 10); start 12 gives RowRange(12, 0), which covers the empty
			// rows left in the column.
			if (lastNonEmptyRow >= oldEndRow) {
				rowRange = new RowRange(oldStartRow, oldEndRow);	
			} 
			else {
			// oldEndRow > lastNonEmptyRow
				if (oldStartRow <= lastNonEmptyRow) {
					rowRange = new RowRange(oldStartRow, lastNonEmptyRow + 1);	
				} 
				else {
				// oldStartRow > lastNonEmptyRow
					rowRange = new RowRange(oldStartRow, 0);	//search the rest of empty rows of the column
				}
			}
			
			boolean matchCase = options.getMatchCase();
			DataMgr.getDataMgr().sendFindValueMsg(dv.getDataSetId(), columnId, searchStr,
					    rowRange, matchCase, 
					    mParentFrame.getViewValueLabels(), searchType);
			
			success = true;
		}
		else {
			JOptionPane.showMessageDialog(mParentFrame, 
	        		ResUtil.getString("ERR_NOT_SEARCHABLE_ERROR"), 
	        		VersionInfo.getAppVersionString(), 
	        		JOptionPane.INFORMATION_MESSAGE);
			
		}
		
		return success;
	}
	
	/**
	 * Search the given column of the data table. Value labels are searched when they are shown.
	 * 
	 * @param searchStr
	 * @param options
	 * @param iPane index of the column to search
	 * @return true if a search request was sent
	 */
	public boolean doFindNext(String searchStr, DataSearchOptions options, int iPane) {
		// Same flow as the single-column doFindNext, but the column is iPane, and the range start
		// and end are picked differently when the selection's end is reached.
		boolean success = false;
		ISpssDataSrc dv = getDataSrc();
		if (dv == null) {
			return success;
		}
		
		int numRows = 0;
		int startRow = mDataTables[0].getSelectedRow();
		int selectedCol = iPane;
		
		int lastNonEmptyRow = this.getLastNonEmptyRow(mDataTables[0], selectedCol);
		
		if (selectedCol >= 0 && selectedCol < dv.columnCount() && startRow >= 0) {
			
			ISpssVariable searchVar = null;
					
				searchVar = dv.getVariable(selectedCol);
			
			
			
			LocallyUniqueId columnId = searchVar.getId();
			FindValueMsg.SearchType searchType;
			DataSearchOptions.SearchType optionsSearchType = options.getSearchType();
			if(optionsSearchType == DataSearchOptions.SearchType.endsWith) {
				searchType = FindValueMsg.SearchType.endsWith;	
			}
			else if(optionsSearchType == DataSearchOptions.SearchType.exact) {
				searchType = FindValueMsg.SearchType.exact;	
			}
			else if(optionsSearchType == DataSearchOptions.SearchType.startsWith) {
				searchType = FindValueMsg.SearchType.startsWith;	
			}
			else {
				searchType = FindValueMsg.SearchType.contains;	
			}
			
			
			if(!options.isFirstSearch()) {
				boolean isWrapped = options.getWrapped();
				if(options.getSearchArea() == SearchOptions.SearchArea.selected) {
					int[] selectedRows = options.getSelectedRows();
				    numRows = isWrapped? options.getFocusedRow():selectedRows[(selectedRows.length - 1)];
				}
				else {
				    numRows = isWrapped? options.getFocusedRow():DataViewTableModel.getDisplayableRowCount((int)dv.rowCount());
				}
				
				if((startRow + 1) <= numRows) {
					startRow = startRow + 1;				}
				else {	
					// When startRow already equals the bound, the search stays on that row instead
					// of falling back to a whole-column search.
					if (numRows != startRow) {
						success = true;
						RowRange rowRange = new RowRange(-1, 0);	//search all
						boolean matchCase = options.getMatchCase();
						
						DataMgr.getDataMgr().sendFindValueMsg(dv.getDataSetId(), columnId, searchStr,
									rowRange, matchCase, 
									mParentFrame.getViewValueLabels(), searchType);
						return success;
					}
					// already on the last row of the range: search that row
					startRow = numRows;
				}
			}
			
			this.mParentFrame.getSearchDialog().setInBackendSearch(true);
			
			long oldStartRow;
			long oldEndRow;
			
			// For all rows, the range starts one row before startRow. Example on a repeat search:
			// startRow 5 after advancing and focused row 8 give a start of 4 and an end of 8.
			if(options.getSearchArea() == SearchOptions.SearchArea.all) {
				oldStartRow = startRow - 1;
				if (options.isFirstSearch())
					oldEndRow = startRow;
				else
					oldEndRow = options.getFocusedRow();
			}
			else if(numRows == mDataTables[0].getSelectedRow() + 1) {
				oldStartRow = mDataTables[0].getSelectedRow();
				oldEndRow = numRows;
			}
			else if(numRows == startRow) {
				oldStartRow = startRow;
				oldEndRow = numRows + 1;
			}
			else {
				oldStartRow = startRow - 1;
				int[] selectedRows = options.getSelectedRows();
				oldEndRow = selectedRows[selectedRows.length - 1] + 1L;
			}

			RowRange rowRange;
			// Clipped to the last non-empty row in the same way as the single-column doFindNext.
			if (lastNonEmptyRow >= oldEndRow) {
				rowRange = new RowRange(oldStartRow, oldEndRow);	
			} 
			else {
			// oldEndRow > lastNonEmptyRow
				if (oldStartRow <= lastNonEmptyRow) {
					rowRange = new RowRange(oldStartRow, lastNonEmptyRow + 1);	
				} 
				else {
				// oldStartRow > lastNonEmptyRow, search the rest of empty rows of column.
					rowRange = new RowRange(oldStartRow, 0);	
				}
			}
			
			boolean matchCase = options.getMatchCase();
			DataMgr.getDataMgr().sendFindValueMsg(dv.getDataSetId(), columnId, searchStr,
					    rowRange, matchCase, 
					    mParentFrame.getViewValueLabels(), searchType);
			
			success = true;
			
		}
		else {
			JOptionPane.showMessageDialog(mParentFrame, 
	        		ResUtil.getString("ERR_NOT_SEARCHABLE_ERROR"), 
	        		VersionInfo.getAppVersionString(), 
	        		JOptionPane.INFORMATION_MESSAGE);
			
		}
		
		return success;
	}

	/**
	 * Scans upward from the bottom row and stops at the first cell whose text is not empty.
	 * Returns -1 if the column has no such cell. Example: five rows with values only in rows 0 to
	 * 2 give 2.
	 */
	static private int getLastNonEmptyRow(JTable table, int column) {
		int row = table.getRowCount() -1;
		while (row >= 0) {
			Object colVal = table.getValueAt(row, column);
			if (colVal != null && !colVal.toString().isEmpty()) {
				break;
			}
			row--;
		}
		return row;
	}

	
	/**
	 * Find matching value and replace it with new value.
	 * 
	 * @param searchStr
	 * @param newStr
	 * @param options
	 * @return true if the selected cell matched
	 */
	private boolean doReplace(String searchStr, String newStr, DataSearchOptions options) {
		// Works only on the selected cell. Returns false when there is no data source, the
		// selection is invalid or beyond the displayable rows, a numeric cell does not hold a
		// Double, or the text does not match. It stays true when a match's replacement fails to
		// parse; then a warning is shown and the cell is left unchanged.
		boolean success = true;
		ISpssDataSrc dv = getDataSrc();
		if (dv == null) {
			return false;
		}
		
		int startRow = mDataTables[0].getSelectedRow();
		int selectedCol = mDataTables[0].getSelectedColumn();
		if (selectedCol >= 0 && selectedCol < dv.columnCount() && startRow >= 0) {
			// Rows at or past the displayable row count are not replaced.
			int lastRow = DataViewTableModel.getDisplayableRowCount((int)dv.rowCount());
			
		    if(startRow < 0 || startRow >= lastRow)
		        return false;
		    
		    ISpssVariable varToSearch = dv.getVariable(selectedCol);
            OBS obs;
            Object val = mDataTables[0].getValueAt(startRow, selectedCol);
            if (varToSearch.getType() > 0) { // string variable
                obs = new OBS(val.toString());
            }
            else { // numeric variable
                if (!(val instanceof Double)) {
                    // Not a valid number for variable type
                    return false;
                }
                obs = new OBS(((Double)val).doubleValue());
            }
            // The cell is matched as text formatted by the variable's format, trimmed, so the
            // pattern sees the same text as the formatted cell.
            String colVal = CellValueFormatter.obsToString(obs, varToSearch.getFormat());
		    Pattern searchPattern = this.makeSearchPattern(options, searchStr);
            Matcher matcher = searchPattern.matcher(colVal.trim());
            if (matcher.find()) {
            	// Replaces every occurrence inside the cell, and quoteReplacement keeps a dollar
            	// or backslash in newStr literal. Example: contains "a" with "b" turns "a1a" into
            	// "b1b".
            	String replacementVal = matcher.replaceAll(Matcher.quoteReplacement(newStr));
            	// The value is cleared before parsing, so stringToObs sets it only from the
            	// replacement text; a false result rejects text that does not fit the variable's
            	// format.
            	obs.setEmpty(true);
            	if (!CellValueFormatter.stringToObs(replacementVal, varToSearch.getFormat(), obs)) {
            		SpssAlertOptionPane.showWarningMessageDialog(mParentFrame, ResUtil.getComponentString("ERR_INVALID_SEARCH_VALUE"), VersionInfo.getAppVersionString());
            	}
            	else {
            		// The formatted replacement string is written, not the parsed value.
            		mDataTables[0].setValueAt(replacementVal, startRow, selectedCol);
        			mParentFrame.updateToolbarEnableStatus();
            	}
            }
            else {
            	success = false;
            }
		}
		else {
			SpssAlertOptionPane.showWarningMessageDialog(mParentFrame, ResUtil.getString("ERR_NOT_SEARCHABLE_ERROR"), VersionInfo.getAppVersionString());
			success = false;
		}
		return success;
	}
	
	/**
	 * Replace all occurrences of searchStr with newStr. Handle differently,
	 * depending on whether search area is selected area or all observations.
	 * Each call handles one selected column, cycling through the selected columns.
	 * 
	 * @param searchStr
	 * @param newStr
	 * @param options
	 */
	private void doReplaceAll(String searchStr, String newStr, DataSearchOptions options) {
		// Sends one backend replace message per call, for one selected column, starting at the
		// first selected row.
		ISpssDataSrc dv = getDataSrc();
		if (dv == null) {
			return;
		}
		int varStartRow = options.getSelectedRows()[0];
		int varRowEnd = -1;
		int colNum = options.getSelectedCols().length;
		int selectedCol;
		//search or perform replace operation on one column each time. 
		if(index < colNum)
		{   
			selectedCol = options.getSelectedCols()[index];
			index ++;
			index %= colNum;
		}else{
			index = 0;
			JOptionPane.showMessageDialog(mParentFrame, 
	        		ResUtil.getString("IDS_NOT_SEARCHABLE_ERROR"), 
	        		VersionInfo.getAppVersionString(), 
	        		JOptionPane.INFORMATION_MESSAGE);
			options.restoreSelections(mDataTables[0]);
			return;
		} 
		if (selectedCol >= 0 && selectedCol < dv.columnCount() && varStartRow >= 0) {
			ISpssVariable column = null; 
		    column = dv.getVariable(selectedCol);
			boolean matchingCase = options.getMatchCase();
			this.mParentFrame.getSearchDialog().setInBackendSearch(true);
			
			FindValueMsg.SearchType searchType;
			DataSearchOptions.SearchType optionsSearchType = options.getSearchType();
			if(optionsSearchType == DataSearchOptions.SearchType.endsWith) {
				searchType = FindValueMsg.SearchType.endsWith;	
			}
			else if(optionsSearchType == DataSearchOptions.SearchType.exact) {
				searchType = FindValueMsg.SearchType.exact;	
			}
			else if(optionsSearchType == DataSearchOptions.SearchType.startsWith) {
				searchType = FindValueMsg.SearchType.startsWith;	
			}
			else {
				searchType = FindValueMsg.SearchType.contains;	
			}
			RowRange rowRange;
			// For all rows the end equals the start. For a selected area the end is one past the
			// last selected row, capped by the displayable count of rowCount - 1; with rows 3 to 8
			// selected in a large dataset the range is (3, 9).
			if(options.getSearchArea() == SearchOptions.SearchArea.all) {
				varRowEnd = varStartRow;
			}
			else{
				int[] selectedRows = options.getSelectedRows();
				varRowEnd = Math.min(selectedRows[selectedRows.length - 1], DataViewTableModel.getDisplayableRowCount((int)dv.rowCount() - 1)) + 1;
			}
			rowRange = new RowRange(varStartRow, varRowEnd);	
			 
			DataMgr.getDataMgr().sendReplaceValuesMsg(dv.getDataSetId(), column.getId(), 
					searchStr, newStr, rowRange, matchingCase, true, searchType);
		}
		else {
			JOptionPane.showMessageDialog(mParentFrame, 
	        		ResUtil.getString("IDS_NOT_SEARCHABLE_ERROR"), 
	        		VersionInfo.getAppVersionString(), 
	        		JOptionPane.INFORMATION_MESSAGE);
		}
	}
	
	/*
	 * Create regular expression based on option settings.  For example datas => ^datas$
	 */
	private Pattern makeSearchPattern(DataSearchOptions options, String searchStr) {
		// Anchors with ^ for startsWith and exact, and with $ for endsWith and exact; contains
		// gets no anchors.
		String startStr = "";
		String endStr = "";
		
		DataSearchOptions.SearchType searchType = options.getSearchType();
        if (searchType == DataSearchOptions.SearchType.startsWith ||
            searchType == DataSearchOptions.SearchType.exact) {
            
            startStr = "^";
        }
        if (searchType == DataSearchOptions.SearchType.endsWith ||
            searchType == DataSearchOptions.SearchType.exact) {
            
            endStr = "$";
        }
        
        // The backslash is doubled, and . * ^ ( ) [ ] { } + ? | $ become hex escapes so they match
        // literally. For example, "a.b" becomes "a\x2Eb".
        searchStr = searchStr.replace("\\", "\\\\");   // replace backslash
    	searchStr = searchStr.replace(".", "\\x2E");   // replace period
    	searchStr = searchStr.replace("*", "\\x2A");   // replace asterisk
    	searchStr = searchStr.replace("^", "\\x5E");   // replace caret
    	searchStr = searchStr.replace("(", "\\x28");   // replace left paren
    	searchStr = searchStr.replace(")", "\\x29");   // replace right paren
    	searchStr = searchStr.replace("[", "\\x5B");   // replace left bracket
    	searchStr = searchStr.replace("]", "\\x5D");   // replace right bracket
    	searchStr = searchStr.replace("{", "\\x7B");   // replace left brace
    	searchStr = searchStr.replace("}", "\\x7D");   // replace right brace
    	searchStr = searchStr.replace("+", "\\x2B");   // replace plus
    	searchStr = searchStr.replace("?", "\\x3F");   // replace question mark
    	searchStr = searchStr.replace("|", "\\x7C");   // replace vertical bar
    	searchStr = searchStr.replace("$", "\\x24");   // replace dollar

        // Without match case, the pattern gets Unicode-aware case-insensitive flags. Example:
        // startsWith "A.b" without match case gives (?i)(?u)^A\x2Eb.
        String matchCaseStr = "(?i)(?u)";
          
        boolean matchCase = options.getMatchCase();

        String patternStr;
        if (!matchCase) {
            patternStr = matchCaseStr + startStr + searchStr + endStr;
        }
        else {
            patternStr = startStr + searchStr + endStr;
        }
        
        return Pattern.compile(patternStr);
	}
	
	/**
	 * this method is called to notify this class about
	 * endoing change ,so this class can update its encoding validator  
	 */
	public void notifyCharsetChange(final String charSetName) {
        // Applied directly on the event dispatch thread, and posted to it from any other thread,
        // so the validator is changed only on that thread.
        if (SwingUtilities.isEventDispatchThread()) {
            notifyCharsetChangeImpl(charSetName);
        }
        else {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    notifyCharsetChangeImpl(charSetName);
                }
            });
        }
	}
	
    private void notifyCharsetChangeImpl(String charSetName) {
        // Charset.forName throws for an illegal or unsupported charset name.
        mEncodingValidator.setEncoding(Charset.forName(charSetName));
    }

    /**
     * notify of active language change
     */
    public void notifyILangChange(final Locale locale) {
        // Like notifyCharsetChange, the locale change is run on the event dispatch thread or
        // queued onto it.
        if (SwingUtilities.isEventDispatchThread()) {
            notifyILangChangeImpl(locale);
        }
        else {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    notifyILangChangeImpl(locale);
                }
            });
        }
    }

}
