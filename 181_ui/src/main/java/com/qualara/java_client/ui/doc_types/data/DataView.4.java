package com.qualara.java_client.ui.doc_types.data;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.ILocaleListener;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.data.dictionary.ColumnDataProvider;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.data.dictionary.value_labels.IValueLabelMap;
import com.qualara.java_client.ui.dialogs.base.edit.find.ISearchProxy;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.doc_types.data.chartView.DataOverview;
import com.qualara.java_client.ui.doc_types.data.undo.VariableNameHeaderEdit;
import com.qualara.java_client.ui.laf.GradientTabbedPane;
import com.qualara.java_client.ui.laf.LookAndFeelManager;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.format.CellValueFormatter;
import com.qualara.shared.core_tools.system.OSInfo;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.text.DecimalFormatSymbols;
import java.text.Format;
import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.RowFilter;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.UIManager;
import javax.swing.border.MatteBorder;
import javax.swing.event.ChangeListener;
import javax.swing.event.TableModelListener;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

@SuppressWarnings("serial")
public class DataView extends JPanel
implements ComponentListener, ChangeListener, ISearchProxy, ILocaleListener, TableModelListener {
	private DataFrame mParentFrame = null; // parent 
	private DataViewTable[] mDataTables = new DataViewTable[4];
	private SpssRowHeaderTable[] mDataHeaderTables = new SpssRowHeaderTable[2];
	private VarViewTableModel mVarTableModel = new VarViewTableModel(); // backing model for the var view table
	private VarViewTable mVarTable;
	private GradientTabbedPane mTabbedPane = new GradientTabbedPane(3);

	
	private DataEditBar mEditBar; // edit bar on top of data displays 

	/**
	 * hideExcludedCases sets this flag and showExcludedCases clears it.
	 */
	private boolean mHasRowFilterOn = false;
	private TableRowSorter<TableModel> mDataHeaderSorter;
	private TableRowSorter<TableModel> mDataSorter;
	private RowFilter<TableModel, Integer> mDataHeaderRowFilter;
	private RowFilter<TableModel, Integer> mDataRowFilter;
	
	// chart view
	DataOverview mDataOverview;
		
	// ====== data util methods ======
	
	// hide the given variables columns
	public void doHideColumn(final int[] columns) {		
		final ISpssDataSrc dataSrc = getDataSrc();
		// activateVisibleVariablesSet runs off the event thread. The per-column changes run in
		// done(), which Swing calls on the event thread after it.
		new SwingWorker<String, Object>(){
			@Override
			protected String doInBackground() {
		        dataSrc.activateVisibleVariablesSet();		        
		        return "Finished";
			}
			@Override
			protected void done() {
				mParentFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
				// New variables are not changed here. They are counted so that one warning covers
				// all of them.
				int i = 0; // number of new variables that could not be hidden
				if (columns.length > 0) {
					for (int column : columns) {
						if (!dataSrc.isNewVariable(dataSrc.getVariable(column))) {
							ISpssVariable var = dataSrc.getVariable(column);
							dataSrc.setVariableVisibleInCurrentSet(var, true);
							dataSrc.notifyVariableSetsChange(dataSrc.getVariableSetsInUse());
						} else {
							++i;
						}
					}
				}
				if(i > 0) {
					SpssAlertOptionPane.showWarningMessageDialog(mParentFrame, ResUtil.getString("ERR_NOT_HIDE_COLUMN_ERROR"), VersionInfo.getAppVersionString());
				}
			}
		}.execute();
		// This is set after execute() returns and stays until done() restores the default cursor.
		mParentFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	}

	
	// unhides the given columns; handles unhiding of multiple variables
	public void doUnhideColumn(final int[] columns) {
    	getDataSrc().activateVisibleVariablesSet();
		// activateVisibleVariablesSet runs at once on the calling thread. The per-column work is
		// queued to run after it on the event thread.
		SwingUtilities.invokeLater(new Runnable(){
			public void run() {		
				ISpssDataSrc dataSrc = getDataSrc();
				if (columns.length > 0) {
					for (int i = 0; i < columns.length; i++) {
						if (!mDataTables[0].isColumnVisible(columns[i])) {
							dataSrc.setVariableVisibleInCurrentSet(dataSrc.getVariable(columns[i]), false);
							dataSrc.notifyVariableSetsChange(dataSrc.getVariableSetsInUse());
						}
					}
				}
				// The overview is notified even when no column was changed.
				mDataOverview.notifyVariablesCountChange(dataSrc);
			}
		});
	}
	
	
    // hide excluded cases by installing row filters on the data table and, optionally, the row header table
    public void hideExcludedCases(boolean hideVarNamePanel) {
		if (mDataHeaderSorter == null) {
			// Sorters are built once and reused. With isSortable false they only filter and never
			// reorder, so header rows stay aligned with data rows.
			mDataHeaderSorter = new TableRowSorter<TableModel>(mDataHeaderTables[0].getModel()) {
				@Override
				public boolean isSortable(int column) {
					return false;
				}
			};
		}
		if (mDataSorter == null) {
			mDataSorter = new TableRowSorter<TableModel>(mDataTables[0].getModel()) {
				@Override
				public boolean isSortable(int column) {
					return false;
				}
			};
		}
		mDataTables[0].setRowSorter(mDataSorter);
		// A filter already on the sorter is kept.
		if (mDataSorter.getRowFilter() == null) mDataSorter.setRowFilter(mDataRowFilter);
		if (hideVarNamePanel) {
			mDataHeaderTables[0].setRowSorter(mDataHeaderSorter);
			if (mDataHeaderSorter.getRowFilter() == null) mDataHeaderSorter.setRowFilter(mDataHeaderRowFilter);
		}
		// The flag is set even when only the data table is filtered.
		mHasRowFilterOn = true;
	}
    
    // show excluded cases by removing existing row filters
    public void showExcludedCases() {
    	// Passing true clears the row header table as well.
    	clearTableRowFilter(true);
    	mHasRowFilterOn = false;
    }
    
    // helper remove panel and data row filters
    public void clearTableRowFilter(boolean hideVarNamePanel) {
    	// The header table is cleared only when the data table has a sorter.
    	if (mDataTables[0].getRowSorter() != null) {
	    	mDataTables[0].setRowSorter(null);
	    	mDataSorter.setRowFilter(null);
	    	if (hideVarNamePanel) {
	    		mDataHeaderTables[0].setRowSorter(null);
		    	mDataHeaderSorter.setRowFilter(null);    		
	    	}
    	}
    }
        
	// handle variable name edit from the column header
    public void editColumnHeaderAt(int columnIdx) {
    	// A negative index, which is what JTable gives for no column, leaves the header untouched.
    	if (columnIdx < 0) return;
    	final JTable jtable = mDataTables[0];
	 	final JTableHeader header = jtable.getTableHeader();
    	final int columnAtIndex = columnIdx;
    	final TableColumn tcolumn = header.getColumnModel().getColumn(columnAtIndex);
    	final JPopupMenu renamePopup = new JPopupMenu();
    	final JTextField text = new JTextField();
    	text.setBorder(BorderFactory.createEmptyBorder(3, 3, 3, 3));
    	// Losing focus also commits, so clicking away from the popup keeps the typed name.
    	final FocusListener fl = new FocusListener() {
			@Override
			public void focusGained(FocusEvent e) {
				// do nothing
			}
			@Override
			public void focusLost(FocusEvent e) {
				commitVariableNameEdit(tcolumn, text, columnAtIndex, renamePopup, header);
			}
		};
		text.addFocusListener(fl);
    	ActionListener varNameEditListener = new ActionListener() {
    		public void actionPerformed(ActionEvent e) {
				// remove the focus listener so that dismissing the popup does not commit the edit a second time
				text.removeFocusListener(fl);
				commitVariableNameEdit(tcolumn, text, columnAtIndex, renamePopup, header);
    		}
    	};
		text.addActionListener(varNameEditListener);
		renamePopup.setBorder(new MatteBorder(0, 1, 1, 1, Color.DARK_GRAY));
		renamePopup.add(text);
		Rectangle headerRect = header.getHeaderRect(columnAtIndex);
		text.setText(tcolumn.getHeaderValue().toString());
		// The popup is one pixel shorter than the header cell. It is shown at the top of the
		// header over that column.
		renamePopup.setPreferredSize(new Dimension(headerRect.width, headerRect.height - 1));
		renamePopup.show(header, headerRect.x, 0);
		text.requestFocusInWindow();
		// The whole name is selected so that typing replaces it.
		text.selectAll();
	}

	private void commitVariableNameEdit(final TableColumn tcolumn, final JTextField text, final int columnAtIndex, final JPopupMenu renamePopup, final JTableHeader header) {
		// The header value must be a HeaderObj, otherwise the cast throws.
		DataViewTableModel.HeaderObj headerObject = (DataViewTableModel.HeaderObj) tcolumn.getHeaderValue();
		String oldVarName = headerObject.getName();
		// The edit object is created only for its effect and is not kept here.
		new VariableNameHeaderEdit(mDataTables[0], oldVarName, text.getText(), columnAtIndex);  
		renamePopup.setVisible(false);
		header.repaint();
	}

	// commit any current edit. This method is used in the universal undo/redo mechanism for forcing the commitment of an edit in progress
	public void commitEdit() {
		// The loop stops at the first table found editing.
		for (DataViewTable table : mDataTables) {
			if (table.isEditing()) {
				// A rejected value is cancelled so that no editor is left open.
				if (!table.getCellEditor().stopCellEditing()) {  // if the editor rejects it
					table.getCellEditor().cancelCellEditing();
				}
				break; 
			}
		}
		// commit edit in var table (if any)
		if (mVarTable.isEditing() && !(mVarTable.getCellEditor().stopCellEditing())) {  // if the editor rejects it
			mVarTable.getCellEditor().cancelCellEditing();
		}
	}
	
	// cancel the current edit in the current table, if it exists
	public void cancelEdit() {
		for (DataViewTable table : mDataTables) {
			if (table.isEditing()) table.getCellEditor().cancelCellEditing();  // cancel edit if in progress 
		}
		if (mVarTable.isEditing())		mVarTable.getCellEditor().cancelCellEditing();
	}

	public long getDataRowCount() {
	   	// Without a frame this returns 0, and without a data source it returns -1.
	   	if (mParentFrame == null) return 0;
		ISpssDataSrc dataSrc = getDataSrc();
		if (dataSrc == null) return -1;
		if (mTabbedPane.getSelectedIndex() == 1) {
            return DataViewTableModel.getDisplayableRowCount((int) dataSrc.rowCount());
		} else {
	        return dataSrc.columnCount();
		}
	}
	
	public int getDataColumnCount() {
		if (mTabbedPane.getSelectedIndex() == 1) {
			ISpssDataSrc dataSrc = getDataSrc();
			if (dataSrc != null) {
				return dataSrc.columnCount();
			}
			return -1;
		} else {
			return mVarTableModel.getColumnCount(); 
		}
	}

	// apply theme
	@Override
	public void updateUI() {
	    super.updateUI();
	    if (mEditBar != null) {
	    	if (LookAndFeelManager.isDarkMode()) {
		    	mEditBar.setBackground(Color.BLACK);
		    	mTabbedPane.setForeground(Color.WHITE);
	    	} else if (UIManager.getLookAndFeel().getName().contains("CobaltLookAndFeel")) {
	    		mEditBar.setBackground(new Color(228,240,252));
	    		mTabbedPane.setForeground(Color.black);
	    	} else {
	    		mEditBar.setBackground(new Color(235,235,235));
	    		mTabbedPane.setForeground(Color.black);
	    	}
	    }// if
	    // make sure the renderers are rebuilt on the EDT
	    if (SwingUtilities.isEventDispatchThread()) {
	    	createColumnRenderers(true);
	    } else {
	    	SwingUtilities.invokeLater(new Runnable() {
	    		@Override
	    		public void run() {
	    			createColumnRenderers(true);
	    		}
	    	});
	    }// if
	}
    
    // split the given clipboard content into lines and tab-separated cells
	public static String[][] parseString2Array(String in, boolean mUseTitles){
        // handle the case where the line separator on Mac is "\r"
		String newLine = "\n";
		if(OSInfo.getOSType() == OSInfo.OSType.MAC && in.contains("\r")){
			newLine = "\r";
		}
		
        // get lines
        String[] lines = in.split(newLine);

        // initialize return arrays
        String[][] out = new String[lines.length][];
        int colCnt = 0;
        
        // x axis
        for (int i = 0; i < lines.length; i++) {
            // The negative limit keeps trailing empty cells, so "a\tb\t" gives three cells. Rows
            // may still differ in length.
            String[] lineSplit = lines[i].split("\t", -2);
            out[i] = lineSplit;
            colCnt = (lineSplit.length > colCnt) ? lineSplit.length : colCnt;
        }
        
        // y axis
        for (int j = 0; j < colCnt; j++) {
            int maxLen = 0;
            for (int k = 0; k < lines.length; k++) {
                // Rows shorter than column j throw here and are skipped, so maxLen covers only
                // rows that have that column.
                try{
                    maxLen = (out[k][j].length() > maxLen) ? out[k][j].length() : maxLen; 
                }catch(Exception e){
                }
            }
            
            // The title row is padded to the widest cell of its column. A column holding "ID" and
            // "12345" gets the title "ID   ", five characters long.
            if(mUseTitles){
                // pad the title row with blanks up to the widest cell of the column
                try {
                    // The catch covers a title row with fewer cells than the widest row.
                    out[0][j] = rightPadWithBlanks(out[0][j], maxLen);
                } catch(Exception e) {    	
                }
            }
        }
        return out;
    }

	 // get right-padded String with blanks up to a length len
    public static String rightPadWithBlanks( String str, int len )
    {
        // A null str throws here. When len is not above the current length, the text is returned
        // unchanged.
        StringBuilder builder = new StringBuilder( str );
        while (builder.length() < len )
        {
            builder.append(' ');
        }
        return builder.toString();
    }
	    
    /*
	 * Method used to return a string representation of current selection.
	 * This was mainly implemented for copy/paste, but it might be useful for some other purposes too..    
	 */
	public String getSelectedDataAsString(JTable what, boolean sysCopy) {
		ISpssDataSrc dataSrc = getDataSrc();
		if (null == dataSrc) return null; 
		boolean isDataTable = (what instanceof DataViewTable);
		
		StringBuilder sb = new StringBuilder(); // Buffer for appending string to copy to clip-board!
		int[] selRows = what.getSelectedRows();
		int[] selCols = what.getSelectedColumns();
		
		long endRow = selRows.length;
		long endCol = selCols.length;

		if(isDataTable){
			endRow = (selRows.length > dataSrc.rowCount()) ? dataSrc.rowCount() : selRows.length;
			endCol = (selCols.length > dataSrc.columnCount()) ? dataSrc.columnCount() : selCols.length;
		}else{
			// In the variable view each row is a variable, so rows are capped by the variable
			// count and columns are left uncapped.
			endRow = (selRows.length > dataSrc.columnCount()) ? dataSrc.columnCount() : selRows.length;
		}
		
		// restrict selRows / selCols to the bounds of the data
		if(endRow > 0 && endRow <= selRows.length){
			int[] selectedRows = new int[(int) endRow];
			System.arraycopy(selRows, 0, selectedRows, 0, (int) endRow);
			selRows = selectedRows;
		}
		if (endCol > 0 && endCol <= selCols.length) {
			int[] selectedCols = new int[(int) endCol];
			System.arraycopy(selCols, 0, selectedCols, 0, (int) endCol);
			selCols = selectedCols;
		}

		// get cell values
		OBS[][] obss=null;
		Format[] formats = null;
		IValueLabelMap[] maps = null; // value label maps per selected column
		if (isDataTable) {
			ColumnDataProvider provider = new ColumnDataProvider(dataSrc);
			obss = new OBS[selCols.length][selRows.length];
			// Each column is fetched once for the whole span from the first to the last selected
			// row, so rows between them that are not selected are read too. Cells are then found
			// by their offset from selRows[0].
			if (selRows.length > 0) for (int i = 0; i < selCols.length; i++) obss[i] = provider.getColumnData(selCols[i], selRows[0], selRows[selRows.length-1]);

			// Compute SPSS-like formatted output
			CellValueFormatter cvf = new CellValueFormatter(PrefsMgr.getLeadZeroPreferenceValue());
			formats = new Format[selCols.length];
			boolean viewValueLabels = mParentFrame.getViewValueLabels();
			// maps stays null when value labels are not shown, so only formatted values are
			// copied.
			if (viewValueLabels) maps = new IValueLabelMap[selCols.length];
			for (int col = 0; col < selCols.length; col++) {
				// Columns past the end of the data get no format.
				if(selCols[col] >= dataSrc.columnCount()) break;
				ISpssVariable var = dataSrc.getVariable(selCols[col]);
				formats[col] = cvf.buildFormatter(var.getFormat());
				if (viewValueLabels) {
					IValueLabelMap vlMap = var.getValueLabels();
					// An empty label map leaves the entry null, so the value is formatted instead.
					if (vlMap.size() > 0) maps[col] = vlMap; 
				}
			}
		}

		if( (selRows.length > 0) && (selCols.length > 0) ){
			Object tempVal = null;
			Object tempValHeader = null;
						
			if(sysCopy){
				// Decimal format symbols
				DecimalFormatSymbols sysDfs =  new DecimalFormatSymbols(ComponentState.getSystemLocale());
				DecimalFormatSymbols SPSSDfs = new DecimalFormatSymbols(ComponentState.getSPSSLocale());
			}

			OBS obs;
			// The loop ends at the first row outside the data. Variable view rows are checked
			// against the column count, data rows against the row count.
			for(int i = 0; ((i < selRows.length) && ((!isDataTable) ? (selRows[i] < dataSrc.columnCount()) : (selRows[i] < dataSrc.rowCount())) ); i++){
				// Add a line break before every row but the first
				if( i > 0 ){
					sb.append("\n");
				}
					
				// Variable view columns are not bounds-checked.
				for(int j = 0; ((j < selCols.length) && ((isDataTable) ? (selCols[j] < dataSrc.columnCount()) : true) ); j++){
					String strToCopy = null;
					if(isDataTable){
						// use the prefetched column data if available, else fetch from the cache
						if (obss != null) {
							// The offset matches the span fetched above. For example, with rows 5,
							// 7 and 9 selected, row 7 sits at index 2.
							obs = obss[j][selRows[i] - selRows[0]];
						} else {
							obs = dataSrc.getCacheMgr().getCellValue(selRows[i], selCols[j]);
						}
						// use the value label text if the value has one
						if ((obs != null) && (maps != null) && (maps[j] != null)) {
							// Trimming changes the prefetched value itself before the label
							// lookup.
							if (obs.isString()) obs.setString(obs.getString().trim());
							strToCopy = maps[j].get(obs);
						}
						if (strToCopy == null) { // don't undertake expensive formatting work if it has been done already above
							SPSS_Format format = dataSrc.getVariable(selCols[j]).getFormat();
							// display empty string for null, missing and NaN values
							if (obs == null || (obs.isMissing(dataSrc)) || ((format.getFormatType().isNumericFormat()) && (Double.valueOf(obs.getNum())).isNaN())) {
								strToCopy = "";
							} else if (!format.getFormatType().isDateOrTimeFormat()) {
								// newlines inside string values are replaced by spaces
								strToCopy = formats[j].format(obs.isString() ? (obs.getString().trim().replace('\n',' ')) : Double.valueOf(obs.getNum()));
							} else {
								// Date and time values bypass formats[j] and use their own
								// variable format.
								strToCopy = CellValueFormatter.obsToString(obs, format);
							}
						}
					} else if (what instanceof VarViewTable) {	
						VarViewTableModel vvModel = (VarViewTableModel) ((VarViewTable) what).getModel();
						strToCopy = vvModel.getValueAsString(selRows[i], selCols[j]);
					} // if..else		
					// Null becomes an empty cell so the tab positions stay aligned.
					if (strToCopy == null) {
						strToCopy = "";
					}
					
					// Finally add cell value
					if(j == 0) {
						sb.append(strToCopy);
					}else{
						sb.append("\t").append(strToCopy);
					}
				}// for j
			}// for i
		}// if
		return sb.toString();
	}
	
	/** Creates a new cell renderer for each data column and,
	 * if updateWidths is set, resets the column widths to the variables' display widths.
	 */
	void createColumnRenderers(boolean updateWidths) {
		// With no frame or dataset id, renderers and widths are left unchanged.
		if (mParentFrame == null || mParentFrame.getDatasetId() == null) return;
		ISpssDataSrc dataSrc = getDataSrc();
		try {
			// A null met anywhere in the loop ends it, leaving the remaining columns as they were.
			for (int c = 0; c < dataSrc.columnCount(); c++) {
				createColumnRenderer(c);
				if (updateWidths) setDataColumnWidth(c, dataSrc.getVariable(c).getDisplayWidth());
			}
		} catch (NullPointerException e) { // ignored
        } // if..catch e
	}
}
