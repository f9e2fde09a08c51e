/*
 * Backs the editable define tables of the complex-samples wizard sub-dialogs with one Vector of
 * cell values per column. The vectors sit in a map keyed by column name, and a separate name list
 * fixes the display order. Edits go through setValueAt, which picks a number format, swaps value
 * codes and value labels using a design page's value-label map from the shared WizardModel, keeps
 * a trailing empty row, and then re-checks the dialog's units column to turn its Continue button
 * on or off. getDefineSyntax reads the same column data back and writes it as space-separated
 * values with semicolons between rows. The nested CSSizesTable limits which mouse and key events
 * start an edit, and TablePasteAction pastes clipboard lines down one column through pasteValues.
 */
package com.qualara.java_client.ui.dialogs.complex_samples;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.dialogs.common.AbstractWizardPage;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.WizardModel;
import com.qualara.java_client.ui.dialogs.complex_samples.prepare_for_analysis.BasePFAStageSizePage;
import com.qualara.java_client.ui.dialogs.complex_samples.prepare_for_analysis.PFAStage1DefineSubDialog;
import com.qualara.java_client.ui.dialogs.complex_samples.prepare_for_analysis.PFAStage1DesignPage;
import com.qualara.java_client.ui.dialogs.complex_samples.prepare_for_analysis.PFAStage2DefineSubDialog;
import com.qualara.java_client.ui.dialogs.complex_samples.prepare_for_analysis.PFAStage3DefineSubDialog;
import com.qualara.java_client.ui.dialogs.complex_samples.select_sample.SWStage1DesignVarPage;
import com.qualara.java_client.ui.dialogs.complex_samples.select_sample.SWStage1SampleSizeDefineSubDialog;
import com.qualara.java_client.ui.dialogs.complex_samples.select_sample.SWStage1SampleSizePage;
import com.qualara.java_client.ui.dialogs.complex_samples.select_sample.SWStage2SampleSizeDefineSubDialog;
import com.qualara.java_client.ui.dialogs.complex_samples.select_sample.SWStage2SampleSizePage;
import com.qualara.java_client.ui.dialogs.complex_samples.select_sample.SWStage3SampleSizeDefineSubDialog;
import com.qualara.java_client.ui.dialogs.complex_samples.select_sample.SWStage3SampleSizePage;
import com.qualara.shared.core_tools.format.CellValueFormatter;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.io.Reader;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * Rows are not stored as objects: row r is the r-th element of every column vector, so addRow,
 * deleteRow, removeRow and updateEmptyRows change every vector in mData together to keep them the
 * same length.
 */
public class DefineTableModel extends DefaultTableModel {

    /**
     * Display order of the columns. getValueAt and setValueAt turn a column index into a name here
     * and then look that name up in mData, so each name must match a map key exactly.
     */
    private Vector<String> mColumnNames;
    /**
     * Column name to cell values. The map's own iteration order matters too: getRowCount reads its
     * first entry, and addColumn rebuilds it to place a new entry.
     */
    private Map<String, Vector<Object>> mData;
    /**
     * Read only by getRowCount, and only when there is no data map.
     */
    private int mMaxSize;
    private WizardModel mWizardModel;
    private JTable mDefineTable;

    /**
     * When true the table is in label mode: setValueAt stores value labels and getValueAt shows
     * stored cells unchanged. When false, getValueAt turns any stored label back into its value
     * code for display.
     */
    private boolean mIsLabelButtonHighlighted = false;

    /**
     * The exact runtime class of this dialog decides which wizard pages are read, which dialog's
     * Continue button is updated and which blank-cell rules apply. Its resource strings supply the
     * column names that are compared against.
     */
    private BaseDialog mBaseDlg;

    /**
     * Keeps the given vector and map themselves rather than copies, so edits made through this
     * model show up in the caller's collections and the other way round.
     */
    public DefineTableModel(BaseDialog baseDlg, JTable defineTable, WizardModel wizardModel, Vector<String> columnNames, Map<String, Vector<Object>> data, boolean isLabelButtonHighlighted, int maxSize) {
        this.mData = data;
        this.mColumnNames = columnNames;
        this.mMaxSize = maxSize;
        this.mIsLabelButtonHighlighted = isLabelButtonHighlighted;
        this.mDefineTable = defineTable;
        this.mWizardModel = wizardModel;
        this.mBaseDlg = baseDlg;
    }

    public Vector<String> getColumnIdentifiers() {
        return mColumnNames;
    }

    @Override
    public int getColumnCount() {
        if (mColumnNames != null) {
            return mColumnNames.size();
        }
        return 0;
    }

    @Override
    public int getRowCount() {
        if (mData != null) {
            // With a map present, the row count is the length of the first column's vector, which
            // assumes all columns are equally long.
            Map.Entry<String, Vector<Object>> entry = mData.entrySet().iterator().next();
            Vector<Object> vect = entry.getValue();
            return vect.size();
        }
        return mMaxSize;
    }

    @Override
    public String getColumnName(int column) {
        return mColumnNames.get(column);
    }
    
    /**
     * Linear search with equals. When a name appears twice the first index wins; -1 means the key
     * is not a column name.
     */
    public int getColumnIndex(Object stringKey) {
    	int colIndex = -1;
    	
    	for (int index=0; index<mColumnNames.size(); index++) {
    		if (stringKey.equals(mColumnNames.get(index))) {
    			colIndex = index;
    			break;
    		}
    	}
    	return colIndex;
    }

    @Override
    public Object getValueAt(int row, int column) {
        // Three spaces is the placeholder shown when the column has no vector or the row is past
        // its end.
        Object retVal = "   ";
        
        String key = getColumnName(column);
        Vector<Object> vector = mData.get(key);
        if (vector != null){
            if (row < vector.size()) {
                retVal = vector.get(row);
            }

            // In value mode, getValue maps a stored label such as "North" back to its code such as
            // "1" and returns anything it cannot map unchanged. Because this runs whenever the
            // vector is non-empty, the placeholder can reach it too.
            if (!mIsLabelButtonHighlighted) {
                if (vector.size() != 0) {
                    Object oValue = getValue(retVal,column);
                    if (oValue!=null) {
                        retVal = oValue;
                    }
                }
            } else {
                // In label mode the stored entry is shown as it is, whether it holds a label or a
                // formatted number.
                if ((vector.size() != 0) && (row < vector.size())) {
                    retVal = vector.get(row);
                }
            }

        }
        return retVal;
    }

    /**
     * The class of the value shown in row 0 picks the renderer and editor for the whole column.
     * The placeholder and stored cells are usually Strings.
     */
    @Override
    public Class<?> getColumnClass(int column) {
        return getValueAt(0, column) != null ? getValueAt(0, column).getClass() : null;
    }

    /**
     * Order matters here: parse and store the cell, pad rows, report the cell change, then
     * recompute the Continue state from the updated data. When the text does not parse with the
     * chosen format, the parse branches leave the cell's previous content in place.
     */
    @Override
    public void setValueAt(Object aValue, int row, int column) {
        
    	String key = getColumnName(column);
        Vector<Object> vector = mData.get(key);
        OBS obs = new OBS();
       	SPSS_Format format = null;
       	// Count columns get an F format built with 8 and 0, as in F8.0, and proportion columns get
       	// one built with 8 and 6, as in F8.6. Any other name is looked up in the active dataset,
       	// with a fallback, by getFormatOfColumn.
       	if(key.equalsIgnoreCase(mBaseDlg.getResString("IDS_SW_COUNT"))) {
       		format = new SPSS_Format(FormatType.F, (short)8, (byte)0);
       	} else if(key.equalsIgnoreCase(mBaseDlg.getResString("IDS_PFA_PROPORTION"))) {
       		format = new SPSS_Format(FormatType.F, (short)8, (byte)6);
       	}
       	else {
       		format = getFormatOfColumn(key);
       	}
        
        // Only the last column is pre-validated: text that does not parse with the format is
        // replaced by an empty string before the storing step below. The cast assumes the editor
        // passes a String here.
        if(column == this.getColumnCount() - 1) {
        	if(!CellValueFormatter.stringToObs((String)aValue, format, obs)) {
        		aValue = "";
            }
        }
        
        if (vector != null) {

            // Label mode stores the label when getLabel finds one. With no label, a blank label,
            // or the last column, the parsed and formatted number is stored instead; (size - 2) <
            // column holds only for the last index. Example: with 4 columns only column 3 passes,
            // because 2 < 3.
            if (mIsLabelButtonHighlighted) {
                Object oValue = getLabel(aValue,column);
                if (oValue == null || oValue.toString().trim().length() == 0 || ((mColumnNames.size() - 2) < column)) {
                    if (CellValueFormatter.stringToObs(aValue.toString(), format, obs)) {
                    	vector.set(row, CellValueFormatter.obsToString(obs, format));
                    }
                } else {
                    vector.set(row, oValue);
                }
            } else {

                // A label is preferred even in value mode, so a cell typed as "1" is stored as its
                // label when one exists, and getValueAt converts it back for display. Without a
                // label the text is parsed and stored in the format's string form.
                Object oValue = getValue(aValue,column);
                Object oLabel = getLabel(aValue,column);

                if (oLabel!=null){
                    vector.set(row,oLabel);
                }else if (oValue!=null){
                	if (CellValueFormatter.stringToObs(aValue.toString(), format, obs)) {
                    	vector.set(row, CellValueFormatter.obsToString(obs, format));
                    }
                }else{
                	if (CellValueFormatter.stringToObs(aValue.toString(), format, obs)) {
                    	vector.set(row, CellValueFormatter.obsToString(obs, format));
                    }
                }
            }
        }

       

        // If all or the last row has a value, add a new row
        updateEmptyRows();

        // Reports only the edited cell; any row added by updateEmptyRows has already been reported
        // by that method.
        fireTableCellUpdated(row, column);

        // This is the live mData map, so it already contains the value just stored and any padding
        // row.
        Map<String, Vector<Object>> rowData = getRowData();
               
        
        // For the six known sub-dialog classes, key is replaced with the units column chosen on
        // that stage's sample-size wizard page, so the Continue check scans that column rather
        // than the edited one. For any other dialog class, key stays the name of the edited
        // column.
        if (this.mBaseDlg != null) {
        	String stage1NamesId = "";
        	if (this.mBaseDlg.getClass().equals(PFAStage1DefineSubDialog.class) || this.mBaseDlg.getClass().equals(PFAStage2DefineSubDialog.class)
        			|| this.mBaseDlg.getClass().equals(PFAStage3DefineSubDialog.class)) {
        		if (this.mBaseDlg.getClass().equals(PFAStage1DefineSubDialog.class)) {
        			stage1NamesId = "STAGE1_SIZE_PAGE_ID";
        		} else if (this.mBaseDlg.getClass().equals(PFAStage2DefineSubDialog.class)) {
        			stage1NamesId = "STAGE2_SIZE_PAGE_ID";
        		} else if (this.mBaseDlg.getClass().equals(PFAStage3DefineSubDialog.class)) {
        			stage1NamesId = "STAGE3_SIZE_PAGE_ID";
        		}
        		// The three PFA stage pages share BasePFAStageSizePage, so one cast serves them
        		// all; the SW pages below are cast to their own classes.
        		BasePFAStageSizePage unitsValuePage = (BasePFAStageSizePage)(this.mWizardModel.getPage(stage1NamesId));
            	key = unitsValuePage.getUnitsValue();
    		}
        	
        	if (this.mBaseDlg.getClass().equals(SWStage1SampleSizeDefineSubDialog.class) || this.mBaseDlg.getClass().equals(SWStage2SampleSizeDefineSubDialog.class)
        			|| this.mBaseDlg.getClass().equals(SWStage3SampleSizeDefineSubDialog.class)) {
        		if (this.mBaseDlg.getClass().equals(SWStage1SampleSizeDefineSubDialog.class)) {
        			stage1NamesId = "SW_STAGE1_SAMPLE_SIZE_ID";
        		} else if (this.mBaseDlg.getClass().equals(SWStage2SampleSizeDefineSubDialog.class)) {
        			stage1NamesId = "SW_STAGE2_SAMPLE_SIZE_ID";
        		} else if (this.mBaseDlg.getClass().equals(SWStage3SampleSizeDefineSubDialog.class)) {
        			stage1NamesId = "SW_STAGE3_SAMPLE_SIZE_ID";
        		}
        		AbstractWizardPage wizardPage = mWizardModel.getPage(stage1NamesId);
        		if (this.mBaseDlg.getClass().equals(SWStage1SampleSizeDefineSubDialog.class)) {
	        		SWStage1SampleSizePage unitsValuePage = (SWStage1SampleSizePage)(wizardPage);
	            	key = unitsValuePage.getUnitsValue();
        		} else if (this.mBaseDlg.getClass().equals(SWStage2SampleSizeDefineSubDialog.class)) {
        			SWStage2SampleSizePage unitsValuePage = (SWStage2SampleSizePage)(wizardPage);
	            	key = unitsValuePage.getUnitsValue();
        		} else if (this.mBaseDlg.getClass().equals(SWStage3SampleSizeDefineSubDialog.class)) {
        			SWStage3SampleSizePage unitsValuePage = (SWStage3SampleSizePage)(wizardPage);
	            	key = unitsValuePage.getUnitsValue();
        		}
        	}
        	
        	// setEnabledContinue scans every row of this single column and checks whole rows only
        	// where this column holds a usable number.
        	Vector<Object> test = rowData.get(key);
        	setEnabledContinue(test, key);
        }


    }

    /**
     * Pads the table so at least one empty row follows the last filled one. Example: 3 empty rows
     * give -1, raised to 2; 2 <= 2, so a 4th row is added. With data in row 4 of 5 rows, 4 <= 4
     * adds a 6th row. Each call adds at most one row.
     */
    private void updateEmptyRows() {
        int numRows = getRowCount();
        int lastNonEmptyRow = -1;
        Map<String, Vector<Object>> rowData = getRowData();

        for (int row = 0; row < numRows; row++) {
            for (Map.Entry<String, Vector<Object>> pair : rowData.entrySet()) {
                // Indexes every column up to the first column's length, so this relies on all
                // vectors being equally long and holding non-null cells.
                if (pair.getValue().get(row).toString().length() != 0) {
                    lastNonEmptyRow = row;
                    break;
                }
            }
        }

        // keep a minimum of two rows on display
        lastNonEmptyRow = lastNonEmptyRow >= 2 ? lastNonEmptyRow : 2;

        // if the last row shown is not empty, add a new empty row
        if (numRows - 1 <= lastNonEmptyRow) {
            for (Map.Entry<String, Vector<Object>> pair : rowData.entrySet()) {
                pair.getValue().add("");
            }
            fireTableRowsInserted(numRows, numRows + 1);
        }
    }
    
    /**
     * Looks for a variable in the active dataset whose name matches exactly, case-sensitively, and
     * uses its format. Otherwise the resource column names are matched case-insensitively:
     * proportion columns get an F format built with 8 and 6, and every other name gets one built
     * with 8 and 0.
     */
    private SPSS_Format getFormatOfColumn(String columnName) {
		
		SPSS_Format format = null;
		
		// The dataset is looked up again on each call, so the format follows whichever dataset is
		// active when the edit happens.
		LocallyUniqueId selectedDatasetId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
		//get IspssDataSrc
		ISpssDataSrc dataObj = DataMgr.getDataMgr().getDataSource(selectedDatasetId);
		int columnArraySize = dataObj.columnCount();

		for (int i = 0; i < columnArraySize; i++) {
			ISpssVariable piDictVar = dataObj.getVariable(i);
			if (columnName.equals(piDictVar.getName())) {
				return piDictVar.getFormat();
			}
		}
		
		if(columnName.equalsIgnoreCase(mBaseDlg.getResString("IDS_PFA_PROPORTION")) 
				|| columnName.equalsIgnoreCase(mBaseDlg.getResString("IDS_SW_PROPORTION")) ) {
			format = new SPSS_Format(FormatType.F, (short)8, (byte)6);
		} else if (columnName.equalsIgnoreCase(mBaseDlg.getResString("IDS_PFA_COUNT")) 
				|| columnName.equalsIgnoreCase(mBaseDlg.getResString("IDS_SW_COUNT")) ) {
			format = new SPSS_Format(FormatType.F, (short)8, (byte)0);
		}
		else {
			format = new SPSS_Format(FormatType.F, (short)8, (byte)0);
		}
		
		return format;
	}

    /**
     * Every cell is editable; CSSizesTable decides which events actually start an edit.
     */
    @Override
    public boolean isCellEditable(int row, int column) {
        return true;
    }

    /**
     * Returns the live map, not a copy, so changes made by the caller change the model. After
     * addColumn the model holds a new map, and a reference taken before that no longer matches it.
     */
    public Map<String, Vector<Object>> getRowData() {
        return mData;
    }

    /**
     * Removes the name and its vector together, keeping both collections in step. No table event
     * is fired here.
     */
    public void deleteColumn(String colName) {
        mColumnNames.remove(colName);
        mData.remove(colName);
    }

    /**
     * Swaps only the names in the display list and leaves mData untouched. Because cells are
     * looked up by name, each column keeps its own values and only its position changes.
     */
    public void swapColumnValue(int colIndexA, int colIndexB) {
        String colNameA = mColumnNames.get(colIndexA);
        String colNameB = mColumnNames.get(colIndexB);
        mColumnNames.set(colIndexA, colNameB);
        mColumnNames.set(colIndexB, colNameA);
    }

    /**
     * Adds a column before the last column of the table
     * @param colName name of the column
     * @param colValues values in the column
     */
    public void addColumn(String colName, Vector<Object> colValues) {
        addColumn(colName, colValues, mColumnNames.size() - 1);
    }

    /**
     * Adds a column to the specified index
     * @param colName name of the column
     * @param colValues values in the column
     */
    public void addColumn(String colName, Vector<Object> colValues, int colIndex) {
        // add column name to vector first
        mColumnNames.add(colIndex, colName);

        // rebuild the LinkedHashMap with the new column at the specified index
        Map<String, Vector<Object>> newData = new LinkedHashMap<String, Vector<Object>>(mData.size() + 1);
        // Copies the first colIndex entries of the old map, inserts the new column, then copies
        // the rest. This keeps the map order in step with mColumnNames when the two already
        // matched. The new vector is not checked against the current row count.
        Iterator<Map.Entry<String, Vector<Object>>> entries = mData.entrySet().iterator();
        for (int index = 0; index < colIndex && entries.hasNext(); index++) {
            Map.Entry<String, Vector<Object>> entry = entries.next();
            newData.put(entry.getKey(), entry.getValue());
        }
        newData.put(colName, colValues);
        while (entries.hasNext()) {
            Map.Entry<String, Vector<Object>> entry = entries.next();
            newData.put(entry.getKey(), entry.getValue());
        }

        // set the new data LinkedHashMap
        mData = newData;
    }

    /**
     * Switches between label and value mode without firing an event, so the display changes only
     * on the next repaint or table event.
     */
    public void setFlag(boolean value) {
        mIsLabelButtonHighlighted = value;
    }

    /**
     * Blanks every cell of the row to an empty string, keeping the row count unchanged, unlike
     * deleteRow.
     */
    public void removeRow(int row) {
        Iterator<Map.Entry<String, Vector<Object>>> iterator = mData.entrySet().iterator();
        for (int i = 0; i < mData.size(); i++) {
            Map.Entry<String, Vector<Object>> pair = iterator.next();
            pair.getValue().set(row, "");
        }

        fireTableRowsDeleted(row, row);
    }

    /**
     * Removes the row from every column, shifting later rows up by one.
     */
    public void deleteRow(int row) {
        Iterator<Map.Entry<String, Vector<Object>>> iterator = mData.entrySet().iterator();
        for (int i = 0; i < mData.size(); i++) {
            Map.Entry<String, Vector<Object>> pair = iterator.next();
            pair.getValue().remove(row);
        }

        fireTableRowsDeleted(row, row);
    }

     /**
      * Inserts an empty string at the given index in every column. An index equal to the current
      * row count appends a row.
      */
     public void addRow(int row) {
        Iterator<Map.Entry<String, Vector<Object>>> iterator = mData.entrySet().iterator();
        for (int i = 0; i < mData.size(); i++) {
            Map.Entry<String, Vector<Object>> pair = iterator.next();
            pair.getValue().add(row,"");
        }

        fireTableRowsInserted(row, row);
    }
    
    

    /**
     * Builds the row in display order. A column whose vector is shorter than row is skipped, so
     * the result can hold fewer entries than there are columns.
     */
    public Vector<Object> getRowData(int row) {
        Vector<Object> rowData = new Vector<Object>();
        for (String colName : mColumnNames) {
            Vector<Object> colData = mData.get(colName);
            if (row < colData.size()) {
                rowData.add(colData.get(row));
            }
        }
        return rowData;
    }
    
    /**
     * Continue is enabled when at least one row has a non-blank key-column value that parses with
     * that column's format, meets the range rule, and whose full row passes checkRowData.
     * Proportions need 0 < v <= 1, counts need v > 0, and any other parsed number is accepted.
     * Example: a proportion column holding "1.2" and "0.5" enables Continue only through the 0.5
     * row, and only if that row is complete.
     */
    public void setEnabledContinue(Vector<Object> vector, String key) {
    	int currentRow;
        boolean enabledContinue = false;
    	
    	for (currentRow=0; currentRow < vector.size(); currentRow++) {
        	// Blank cells, including the padding rows from updateEmptyRows, are skipped and cannot
        	// enable Continue by themselves.
        	if (vector.get(currentRow).toString().trim().length() != 0 ) {
				try {
					OBS obs = new OBS();
					SPSS_Format format = getFormatOfColumn(key);
					if  (format != null && CellValueFormatter.stringToObs(vector.get(currentRow).toString(), format, obs)) {
						// A NumberFormatException thrown while handling a row is caught below, so
						// that row simply does not count.
						double value = obs.getNum();
						Vector<Object> rowDataTest = getRowData(currentRow);
						
						if (key.equalsIgnoreCase(mBaseDlg.getResString("IDS_PFA_PROPORTION")) || key.equalsIgnoreCase(mBaseDlg.getResString("IDS_SW_PROPORTION")) ) {
							if (value > 0 && value <= 1 && checkRowData(rowDataTest)) {
								 enabledContinue = true;
							}
						} else if (key.equalsIgnoreCase(mBaseDlg.getResString("IDS_PFA_COUNT")) || key.equalsIgnoreCase(mBaseDlg.getResString("IDS_SW_COUNT")) ) {
							if (value > 0 && checkRowData(rowDataTest)) {
								 enabledContinue = true;
							}
						}
						else if (checkRowData(rowDataTest)) {
							 enabledContinue = true;
						}
						
					}
				}
				catch (NumberFormatException e) {

				}
        	}
        }
    	
    	// Matching is on the exact runtime class, so a subclass of one of these dialogs, or any
    	// other dialog, gets no enableContinue call.
    	if (this.mBaseDlg.getClass().equals(PFAStage1DefineSubDialog.class)) {
    		((PFAStage1DefineSubDialog) this.mBaseDlg).enableContinue(enabledContinue);
    	}
    	
		if (this.mBaseDlg.getClass().equals(PFAStage2DefineSubDialog.class)) {
			((PFAStage2DefineSubDialog) this.mBaseDlg).enableContinue(enabledContinue);
		}
		
		if (this.mBaseDlg.getClass().equals(PFAStage3DefineSubDialog.class)) {
			((PFAStage3DefineSubDialog) this.mBaseDlg).enableContinue(enabledContinue);
		}
		
		if (this.mBaseDlg.getClass().equals(SWStage1SampleSizeDefineSubDialog.class)) {
			((SWStage1SampleSizeDefineSubDialog) this.mBaseDlg).enableContinue(enabledContinue);
		}
		
		if (this.mBaseDlg.getClass().equals(SWStage2SampleSizeDefineSubDialog.class)) {
			((SWStage2SampleSizeDefineSubDialog) this.mBaseDlg).enableContinue(enabledContinue);
		}
		
		if (this.mBaseDlg.getClass().equals(SWStage3SampleSizeDefineSubDialog.class)) {
			((SWStage3SampleSizeDefineSubDialog) this.mBaseDlg).enableContinue(enabledContinue);
		}
        
    }

    /**
     * A row is complete when each cell is non-blank, or blank in a column that the dialog lists
     * through getColNamesWithoutVals. Cell i is matched to getColumnName(i), and the first
     * disallowed blank ends the scan with false.
     */
    public boolean checkRowData(Vector<Object> data) {
         boolean keepGoing = true;
         
         for (int i = 0; i < data.size(); i++) {
         	String colName = getColumnName(i);
         	String value = data.get(i).toString();
         	
         	// a row with an empty cell is incomplete, unless the dialog allows that column to have no values
         	if (value.trim().length() == 0 && !allowsColNamesWithoutVals()) {
         		keepGoing = false;
				break;
         	}
         	else {
         		 // Only one of the six class checks below can match. A blank cell in a column
         		 // missing from that dialog's list makes the row incomplete.
         		 if (this.mBaseDlg.getClass().equals(PFAStage1DefineSubDialog.class) && value.trim().length() == 0) {
         			 if (!((PFAStage1DefineSubDialog) this.mBaseDlg).getColNamesWithoutVals().contains(colName))   { 
         				 keepGoing = false;
        				 break;
         			 }
     			}
         		
         		if (this.mBaseDlg.getClass().equals(PFAStage2DefineSubDialog.class) && value.trim().length() == 0) {
         			if (!((PFAStage2DefineSubDialog) this.mBaseDlg).getColNamesWithoutVals().contains(colName))   { 
         				 keepGoing = false;
        				 break;
         			 }
     			}
         		
         		if (this.mBaseDlg.getClass().equals(PFAStage3DefineSubDialog.class) && value.trim().length() == 0) {
         			if (!((PFAStage3DefineSubDialog) this.mBaseDlg).getColNamesWithoutVals().contains(colName))   { 
         				 keepGoing = false;
        				 break;
         			 }
     			}
         		
         		// Sampling Weights
         		if (this.mBaseDlg.getClass().equals(SWStage1SampleSizeDefineSubDialog.class) && value.trim().length() == 0) {
         			if (!((SWStage1SampleSizeDefineSubDialog) this.mBaseDlg).getColNamesWithoutVals().contains(colName))   { 
         				 keepGoing = false;
        				 break;
         			 }
     			}
         		
         		if (this.mBaseDlg.getClass().equals(SWStage2SampleSizeDefineSubDialog.class) && value.trim().length() == 0) {
         			if (!((SWStage2SampleSizeDefineSubDialog) this.mBaseDlg).getColNamesWithoutVals().contains(colName))   { 
         				 keepGoing = false;
        				 break;
         			 }
     			}
         		
         		if (this.mBaseDlg.getClass().equals(SWStage3SampleSizeDefineSubDialog.class) && value.trim().length() == 0) {
         			if (!((SWStage3SampleSizeDefineSubDialog) this.mBaseDlg).getColNamesWithoutVals().contains(colName))   { 
         				 keepGoing = false;
        				 break;
         			 }
     			}
         		

             } // check for columns which don't allow value to be empty
         }

         return keepGoing;
    }

    /**
     * True for exactly the six PFA and SW define sub-dialog classes, which all provide
     * getColNamesWithoutVals.
     */
    private boolean allowsColNamesWithoutVals() {
        Class<?> dlgClass = this.mBaseDlg.getClass();
        return dlgClass.equals(PFAStage1DefineSubDialog.class) || dlgClass.equals(PFAStage2DefineSubDialog.class)
                || dlgClass.equals(PFAStage3DefineSubDialog.class) || dlgClass.equals(SWStage1SampleSizeDefineSubDialog.class)
                || dlgClass.equals(SWStage2SampleSizeDefineSubDialog.class) || dlgClass.equals(SWStage3SampleSizeDefineSubDialog.class);
    }
    
    /**
     * Maps a label back to its value code for column iCol. The map comes from the PFA stage 1
     * design page for PFA dialogs and from the SW stage 1 design-variable page otherwise. Example
     * with {"1":"North"}: "North" gives "1", "1" stays "1", and "7" stays "7" because unmapped
     * input is returned unchanged. Only a negative column index gives null.
     */
    public Object getValue(Object objVal, int iCol){
        Object objValue = null;
        Map hashMap = null;
				
		PFAStage1DesignPage stage1DesignPage = (PFAStage1DesignPage) mWizardModel.getPage("STAGE1_DESIGN_PAGE_ID");
		
		// From Sampling Weights
		SWStage1DesignVarPage PFAStage1DesignPage = (SWStage1DesignVarPage) mWizardModel.getPage("SW_STAGE1_DESIGN_VAR_PAGE_ID");
		
        if (this.mBaseDlg.getClass().equals(PFAStage1DefineSubDialog.class) || this.mBaseDlg.getClass().equals(PFAStage2DefineSubDialog.class)
			|| this.mBaseDlg.getClass().equals(PFAStage3DefineSubDialog.class)) {
        	hashMap = stage1DesignPage.getValueLabelMap();
		} else {
			hashMap = PFAStage1DesignPage.getValueLabelMap();
		}
		
        if (iCol >= 0){
	        // The column name is read through the model currently installed in mDefineTable, not
	        // through this instance.
	        String key = ((DefineTableModel) mDefineTable.getModel()).getColumnName(iCol);
	        if (hashMap.containsKey(key)){
	            Map leafHash = (Map)hashMap.get(key);//value label hash map
	            if (leafHash.containsKey(objVal.toString())) {
	                objValue = objVal;
                } else {
	                    Object oKey=  getKeyFromValue(leafHash, objVal);
	                    if (oKey!=null){
	                        objValue = oKey;
                        }
	                }
	        }
	        if (objValue == null){
	            //final check if data contains the value
	            // not the label
	            objValue = objVal;
	
	        }
		}

        return  objValue;
    }
    
    /**
     * Maps a value code to its label for column iCol. Example with {"1":"North"}: "1" gives
     * "North", "North" is already a label and is returned as is, and "7" gives null. A column
     * without a value-label map or a negative index also gives null.
     */
    public Object getLabel(Object objKey, int iCol){
        Object objLabel = null;
        Map hashMap = null;
		
		PFAStage1DesignPage stage1DesignPage = (PFAStage1DesignPage) mWizardModel.getPage("STAGE1_DESIGN_PAGE_ID");
		
		// From Sampling Weights
		SWStage1DesignVarPage PFAStage1DesignPage = (SWStage1DesignVarPage) mWizardModel.getPage("SW_STAGE1_DESIGN_VAR_PAGE_ID");
		
        if (this.mBaseDlg.getClass().equals(PFAStage1DefineSubDialog.class) || this.mBaseDlg.getClass().equals(PFAStage2DefineSubDialog.class)
			|| this.mBaseDlg.getClass().equals(PFAStage3DefineSubDialog.class)) {
        	hashMap = stage1DesignPage.getValueLabelMap();
		} else {
			hashMap = PFAStage1DesignPage.getValueLabelMap();
		}
        
        if (iCol >= 0){
            String key = ((DefineTableModel) mDefineTable.getModel()).getColumnName(iCol);
            if (hashMap.containsKey(key)){
                Map leafHash = (Map)hashMap.get(key);
                Object oValue=  getKeyFromValue(leafHash, objKey);
                if (oValue==null){
                    if (leafHash.containsKey(objKey.toString())) {
                        objLabel = leafHash.get(objKey.toString());

                    } 
                }else{
                    objLabel =  objKey;
                }

            }
        }

        return  objLabel;
    }
    
    /**
     * Writes one pasted line per row down column colStart, starting at rowStart. getRowCount is
     * read again for every line, and each setValueAt can add a row through updateEmptyRows, so a
     * paste near the end can grow the table as it goes. A line that throws is printed and skipped,
     * and String.split drops trailing empty lines.
     */
    public void pasteValues(String pasteString, int rowStart, int colStart) {
    	pasteString = pasteString.replace("\r\n", "\n");
        String[] pasteArray = pasteString.split("\n");
		for (int currentRow = 0; currentRow < pasteArray.length; currentRow++) {
			if (currentRow + rowStart < getRowCount()) {
				try {
					setValueAt(pasteArray[currentRow], currentRow + rowStart, colStart);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
    }

    /**
     * Returns the first key, in the map's iteration order, whose mapped label equals value, or
     * null when no label matches. With duplicate labels, only the first key is found.
     */
    public static Object getKeyFromValue(Map<String, String> hm, Object value){

        for (Object o :hm.keySet()){
            if  (hm.get(o.toString()).equals(value)) {
                return o;
            }
        }
        return null;
    }

    /**
     *
     * @return contents of clipboard
     */
    public static String getClipboardContents(Object paste) {
        String returnValue = null;

        Clipboard jcb = Toolkit.getDefaultToolkit().getSystemClipboard();

        Transferable jt = jcb.getContents(paste);

        if (jt==null) {
            return null;
        }

        DataFlavor fl = DataFlavor.stringFlavor;

        if (fl != null) {
            try {
                Reader r = fl.getReaderForText(jt);

                final char[] caCBTextbuffer = new char[512];
                int nLenRead = 0;
                StringBuffer cbTextbuffer = new StringBuffer();
                while ((nLenRead = r.read(caCBTextbuffer, 0, caCBTextbuffer.length)) > 0) {
                    cbTextbuffer.append(caCBTextbuffer, 0, nLenRead);
                }
                r.close();

                returnValue = cbTextbuffer.toString();

            } catch (IOException e) {
                e.printStackTrace();
                return null;
            } catch (UnsupportedFlavorException e) {
                e.printStackTrace();
                return null;
            }
        }

        return returnValue;
    }

    /**
     * Writes the titles of every column but the last, separated by spaces, followed by ";". Then
     * each row follows: value cells are separated by spaces, the last column is passed through
     * processDelimiters, and each row ends with ";". The final ";" is removed at the end. Example:
     * columns [Region, Size] with rows ("1","0.5") and ("2","0,3") under a comma-decimal locale
     * give "Region;1 0.5;2 0.3". Callers must pass colNames with at least as many names as hData
     * has keys.
     */
    public static String getDefineSyntax(DefineTableModel defineTableModel, Map<String, Vector<Object>> hData, Vector<String> colNames) {
        List listRowData = new ArrayList();
        StringBuffer strBuffer = new StringBuffer();
        Vector variables = new Vector();
        Vector varIdx = new Vector();
        LocallyUniqueId selectedDatasetId = ProcedureDlgMgr.getMgr().getActiveDatasetId();

        ISpssDataSrc dataObj = DataMgr.getDataMgr().getDataSource(selectedDatasetId);


        //now add in the data per variable
        //compute variable type and write corresponding string
        //spaces between variables
        //;between cases

        for (int i = 0; i < colNames.size(); i++){
            // Each column name, the last included, is looked up as a dataset variable so its type
            // and format can choose how its cells are written.
            varIdx.add( dataObj.findVarIndex( colNames.get(i) ) );
        }

        for (int i = 0; i < colNames.size(); i++){
            variables.add( dataObj.getVariable( (Integer)varIdx.get(i) ) );
        }


        Map orderedData = new LinkedHashMap();
        for (int i = 0; i < hData.keySet().size(); i++) {
            orderedData.put(colNames.get(i), hData.get(colNames.get(i)));
        }

        Iterator iter = orderedData.keySet().iterator();

        while (iter.hasNext()){

            String key = (String)iter.next();

            Vector vectRowData = (Vector)orderedData.get(key);
            listRowData.add(vectRowData);

        }

        String stringColTitles = null;
        // List.toString gives "[a, b, c]". Cutting from after "[" up to the last comma and then
        // deleting the commas leaves "a b", the names of all columns but the last. A single column
        // contains no comma, so no title part is written.
        if(colNames.toString().lastIndexOf(",") != -1) {
            stringColTitles = colNames.toString().substring(1, colNames.toString().lastIndexOf(",")+1);
            stringColTitles = stringColTitles.replace(",", "");
        }

        if (stringColTitles != null && stringColTitles.length() > 0) {
            strBuffer.append(stringColTitles).append(";");
        }

        // the last three rows are not written
        for (int iRow = 0; iRow < ((Vector)listRowData.get(0)).size()-3; iRow++) {


            int iCol;
            for (iCol = 0; iCol < listRowData.size(); iCol++) {

                // Type 0 variables whose format code is not the special value are written
                // unquoted, after getValue and after commas are turned into dots. Blank cells are
                // written as a single space.
                if (iCol < listRowData.size()-1 &&
                    ((ISpssVariable)variables.get(iCol)).getType() == 0 &&
                    ((ISpssVariable)variables.get(iCol)).getFormat().asInt() != 1509888 ) {
                    if(!((Vector)listRowData.get(iCol)).get(iRow).toString().equals("")) {
                        Object value = defineTableModel.getValue(((Vector)listRowData.get(iCol)).get(iRow).toString(),iCol);
                        if (value instanceof String) {
                            value = value.toString().replace(',','.');
                        }
                        strBuffer.append( value );
                    } else {
                        strBuffer.append( " " );
                    }

                    strBuffer.append(" ");

                } else if (iCol < listRowData.size()-1 &&
                    ((ISpssVariable)variables.get(iCol)).getType() == 0 &&
                    ((ISpssVariable)variables.get(iCol)).getFormat().asInt() == 1509888) {
                    if(!((Vector)listRowData.get(iCol)).get(iRow).toString().equals("")) {
                        strBuffer.append( CharacterUtil.smartQuote( defineTableModel.getValue(((Vector)listRowData.get(iCol)).get(iRow).toString(),iCol).toString() ) );
                    } else {
                        strBuffer.append( CharacterUtil.smartQuote( " " ) );
                    }

                    strBuffer.append(" ");
                }  else if (iCol < listRowData.size()-1 &&
                    ((ISpssVariable)variables.get(iCol)).getType() != 0 ) {

                    if(!((Vector)listRowData.get(iCol)).get(iRow).toString().equals("")) {
                        strBuffer.append( CharacterUtil.smartQuote( defineTableModel.getValue(((Vector)listRowData.get(iCol)).get(iRow).toString(),iCol).toString() ) );
                    }else {
                        strBuffer.append( CharacterUtil.smartQuote( " " ) );
                    }
                    strBuffer.append(" ");
                }else if(iCol == listRowData.size()-1){
                       // The last column is written bare, with only its decimal and grouping marks
                       // normalized.
                       strBuffer.append(processDelimiters(((Vector)listRowData.get(iCol)).get(iRow).toString()));
                }

            }

            // The column loop always runs to completion, so every written row ends with ";".
            if (iCol == listRowData.size()) {

                strBuffer.append(";");
            }

        }

        strBuffer.replace(strBuffer.lastIndexOf(";"), strBuffer.length(), "");

        return strBuffer.toString();

	}
    
    /**
     * Turns locale-formatted number text into dot-decimal text without grouping marks.
     * Comma-decimal with grouping: "1.234,5" becomes "1234,5", then "1234.5". Comma-decimal
     * without grouping: "0,25" becomes "0.25". Dot-decimal with grouping: "1,234.5" becomes
     * "1234.5". Dot-decimal without grouping leaves the text unchanged.
     */
    private static String processDelimiters(String origStr) {
        String processedStr = origStr;
        DecimalFormatSymbols sym = new DecimalFormatSymbols(ComponentState.getSPSSLocale());
        boolean isCommaDecimal = sym.getDecimalSeparator() == ',';
        // The grouping flag is read on every call from the user's general options node; a missing
        // entry counts as "No".
        boolean isDigitGrouping = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("general").get("digit_grouping", "No").equals("Yes");

        if (isCommaDecimal) {
            if (isDigitGrouping) {
                processedStr = processedStr.replace(".", "");
            }
            processedStr = processedStr.replace(",", ".");
        } else if (isDigitGrouping) {
            processedStr = origStr.replace(",", "");
        }
        return processedStr;
    }

	/**
	 * Limits when editing starts: a running edit must stop first, or no new edit begins. A single
	 * click on a cell other than the selected one only selects it. Key events with Alt held, and
	 * Ctrl+Shift+F10, never start an edit. Every other case is handled by the default JTable
	 * behaviour.
	 */
	public static class CSSizesTable extends PlainTable {

        @Override
        public boolean editCellAt(int row, int column, EventObject e) {
            if (cellEditor != null && !cellEditor.stopCellEditing()) {
                return false;
            }
            if (e instanceof MouseEvent) {
                MouseEvent mouseEvent = (MouseEvent)e;
                if (mouseEvent.getClickCount() == 1 &&
                        (row != getSelectedRow() || column != getSelectedColumn())) {
                    return false;
                }
            } else if (e instanceof KeyEvent) {
                KeyEvent keyEvent = (KeyEvent)e;
                boolean isF10 = keyEvent.getKeyCode() == KeyEvent.VK_F10
                                        && keyEvent.isShiftDown()
                                        && keyEvent.isControlDown();
                if (keyEvent.isAltDown() || isF10) {
                    return false;
                }
            }

            return super.editCellAt(row, column, e);
        }
    }
	
	/**
	 * Action for table paste
	 */
	public static class TablePasteAction extends AbstractAction {
		private JTable jt;

		/**
		 * The table's model must be a DefineTableModel; actionPerformed casts it without checking.
		 */
		public TablePasteAction(JTable jt) {
			super();
			this.jt = jt;
		}

		/*
		 * store the clipboard contents into the table, starting at the selected cell
		 */
		public void actionPerformed(ActionEvent e) {
			// The null check covers a table with no model. A model of another type fails at the
			// cast instead.
			DefineTableModel dtm = ((DefineTableModel)jt.getModel());
			if (dtm != null) {
				int selectedRow = jt.getSelectedRow();
				int selectedCol = jt.getSelectedColumn();
				// If nothing is selected the row is -1. A null clipboard result pastes nothing.
				String contents = getClipboardContents(this);
				if (contents != null) {
					dtm.pasteValues(contents, selectedRow, selectedCol);
				}
			}
		}

	}
	
}
