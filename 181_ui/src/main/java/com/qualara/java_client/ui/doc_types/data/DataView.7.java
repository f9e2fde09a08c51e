/*
 * Hosts the data editor's tabbed panel of data grids and a variable grid, and handles clipboard
 * pasting, cell clearing, fonts and preference-driven grid lines for them. Pasted text is first
 * checked against the current encoding by validateString, then split into a 2D string array. It is
 * then either written cell by cell through undoable edits grouped in one CompoundEdit or, when a
 * single row or column is pasted into a larger selection, replicated across that selection.
 * Pasting past the end of the data first appends rows, then creates variables whose type is
 * guessed from the first pasted value. A font change recomputes one row height that is applied to
 * every data, header and variable table.
 */
package com.qualara.java_client.ui.doc_types.data;
import com.qualara.java_client.core.common.ILocaleListener;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.core.documents.data.cache.CacheColumnInfo;
import com.qualara.java_client.core.documents.data.dictionary.ColumnDataProvider;
import com.qualara.java_client.core.documents.data.dictionary.DisplayAlignment;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.core.script.ScriptingUtil;
import com.qualara.java_client.core.server.messages.DataEditorMsg.CellValue;
import com.qualara.java_client.ui.dialogs.base.edit.find.ISearchProxy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.doc_types.data.chartView.DataOverview;
import com.qualara.java_client.ui.doc_types.data.undo.ClearCellsEdit;
import com.qualara.java_client.ui.doc_types.data.undo.DeleteDataRowsEdit;
import com.qualara.java_client.ui.doc_types.data.undo.RowInsertEdit;
import com.qualara.java_client.ui.doc_types.data.undo.TableColumnValuesEdit;
import com.qualara.java_client.ui.doc_types.data.undo.VariableInsertEdit;
import com.qualara.java_client.ui.laf.GradientTabbedPane;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.java_client.ui.undo.SpssUndoManager;
import com.qualara.shared.core_tools.format.CellValueFormatter;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.core_tools.utils.FontUtil;
import com.qualara.uitools.clipboard.AppClipboard;
import com.qualara.uitools.util.EncodingValidator;
import com.qualara.uitools.util.TraceSettings;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Rectangle;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.nio.charset.CoderResult;
import java.util.Vector;
import java.util.prefs.Preferences;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeListener;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;
import javax.swing.undo.CompoundEdit;

public class DataView extends JPanel implements ComponentListener, ChangeListener, ISearchProxy, ILocaleListener,
        TableModelListener {

    /**
     * Resource text that pasted values in numeric columns are compared against, so that matching
     * text is stored as system-missing.
     */
    private static final String SYSMIS_STRING = ResUtil.getComponentString("IDS_MISSING_OBS");

	private DataFrame mParentFrame = null;

	private DataViewTableModel mDataTableModel = new DataViewTableModel();

    /**
     * All four grids receive the font and row height, but only indices 0 and 1 get a header font;
     * index 0 is the grid used for cell clearing, row deletion and font metrics.
     */
    private DataViewTable[] mDataTables = new DataViewTable[4];

    /**
     * Only index 0's selection is read when filtering header selections, and it is the one cleared
     * for any data grid.
     */
    private SpssRowHeaderTable[] mDataHeaderTables = new SpssRowHeaderTable[2];

	private VarViewTableModel mVarTableModel = new VarViewTableModel();

    private SpssRowHeaderTable mVarHeaderTable;
    private VarViewTable mVarTable;

    // labels for the bottom (tabbed) panel
    private GradientTabbedPane mTabbedPane = new GradientTabbedPane(SwingConstants.BOTTOM);
    /**
     * Grid-line flags by tab index: slot 0 is always false, slot 1 is for the data grids and slot
     * 2 is for the variable grid, all set in loadPrefsSettings.
     */
    private boolean[] mGridsOn = new boolean[3];

    private CompositeSplitPane mSplitPane;

    private EncodingValidator mEncodingValidator;

	// data overview
	DataOverview mDataOverview;

	/**
	 * Loads any stored data editor-specific preferences.
	 */
	private void loadPrefsSettings() {
		// Applying the font touches the data, header and variable tables and the overview, so they
		// must already exist when preferences are loaded.
		loadFontFromPrefs();
		Preferences uiPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
		Preferences dePrefs = uiPrefs.node("doc_types/dataeditor");
		setActiveView(getSelectedTabPreference());
		// Both flags default to true when nothing is stored, so grid lines are hidden only when a
		// stored preference is false.
		boolean dataViewGrids = dePrefs.getBoolean("dv_grids", true);
		boolean varViewGrids = dePrefs.getBoolean("vv_grids", true);
        // Lines are only switched off here; when a flag is true the tables keep whatever setting
        // they already have.
        if (!dataViewGrids) {
            for (JTable table : mDataTables) {
                table.setShowHorizontalLines(false);
                table.setShowVerticalLines(false);
            }
        }
		if (!varViewGrids) {
			mVarTable.setShowHorizontalLines(false);
			mVarTable.setShowVerticalLines(false);
		}
        mGridsOn[0] = false;
        mGridsOn[1] = dataViewGrids;
        mGridsOn[2] = varViewGrids;
	}

	/**************
	 * formatHTMLString
	 **************/
	private static String formatHTMLString(String str, boolean bold, boolean italic, boolean ul) {
		// Builds the markup in fixed order, e.g. "Age" with only bold set gives
		// "<html><B>Age</B></html>"; with no flags set the text is only wrapped in html tags.
		String ret = "<html>";
		if (bold) ret += "<B>";
		if (italic) ret += "<I>";
		if (ul) ret += "<U>";
		
		ret += str;
		if (bold) ret += "</B>";
		if (italic) ret += "</I>";
		if (ul) ret += "</U>";
		return ret + "</html>";
	}

	
	/*****************
	 * getScrollPaneWithRowHeader
	 *****************/
    private JScrollPane getScrollPaneWithRowHeader(final JTable table, final JTable rowHeader, boolean variableView) {
        // The row header table gets its own viewport as the scroll pane's row header so it scrolls
        // vertically with the main table, and its table header fills the upper-left corner.
        JScrollPane sp = new JScrollPane(table, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS, JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
        JViewport vp = new JViewport();
        vp.setView(rowHeader);
        // The row header is zero pixels wide for the variable view in the data-free client and 40
        // pixels otherwise; its height follows the header table's preferred height.
        int width = (DataMgr.getDataMgr().isDataFreeClient() && variableView) ? 0 : 40;
        vp.setPreferredSize(new Dimension(width, rowHeader.getPreferredSize().height));
		sp.setRowHeader(vp);
		sp.setCorner(JScrollPane.UPPER_LEFT_CORNER, rowHeader.getTableHeader());
		return sp;
	}


	
	/*****************
	 * pasteStringToDataTable
	 ******************/
	private void pasteStringToDataTable(DataViewTable dataTab, boolean setVarNames) {
        // Only string clipboard content is handled; any other result leaves the table unchanged.
        Object contents = AppClipboard.getAppClipboard().getClipboardData(AppClipboard.STRING_FLAVOR);
        if (contents instanceof String) {
            String strContent = (String)contents;
            // When validation fails, validateString has already shown the error dialog, so this
            // only returns.
            if (!validateString(strContent))    // is the string data valid for CJK?
                return;
            String[][] data = DataView.parseString2Array(strContent, true);

            if (data != null && data.length > 0) {
                // With setVarNames, row 0 holds the names and the remaining rows are data, e.g. 3
                // parsed rows yield a name row plus 2 data rows; each vList row is replaced by the
                // parsed row, so rows keep their own lengths.
                if (setVarNames) {
                    // first row contains names ...
                    String[] varNames = data[0];
                    // ... and other rows data - create the array
                    String[][] vList = new String[data.length-1][data[0].length];
                    for (int i = 0; i < vList.length; i++) {
                        vList[i] = data[i+1];
                    }
                    // call standard handler
                    pasteDataStringCells(dataTab, vList, varNames);
                } else {
                    pasteDataStringCells(dataTab, data);
                }

				// refresh the cache to pick-up any new values pasted in
				ScriptingUtil.waitForBackend();
				((DataFrame)mParentFrame).getDataSource().getCacheMgr().clearCache();
            }
        }
	}

    /**
     * Writes a block of pasted strings starting at the first selected cell, growing rows and
     * variables as needed, with every change added under one CompoundEdit so that one undo reverts
     * the paste. varNames, when non-null, supplies the names and labels of any variables created.
     * At least one row and one column must be selected, because element 0 of both selections is
     * read.
     */
    private void pasteDataStringCells(DataViewTable dataTab, String[][] vList, String[] varNames) {

        /**
         * Important to acquire source and validate row/col indices before
         * potentially adding variables.
         */
        ISpssDataSrc ds = ((DataViewTableModel)dataTab.getModel()).getDataSource();
        int[] firstSelRows = dataTab.getSelectedRows();
        int[] firstSelCols = dataTab.getSelectedColumns();
        int inArrRows = vList.length;
        int inArrCols = 0;
        if (inArrRows > 0) {
            inArrCols = vList[0].length;
        }

        /**
         * If the source array is just 1D, we replicate the entry (row/column) into
         * the full selected range (more than one selected row or column).
         */
        boolean isRepaste = false;
        // Replication applies when the source is one row or one column and the selection spans
        // several rows or columns, e.g. one copied cell pasted into a 3x2 selection fills all six
        // cells.
        if ((inArrCols == 1 || inArrRows == 1) && (firstSelRows.length > 1 || firstSelCols.length > 1)) {
            isRepaste = true;
        }

        // dimensions of pasted data (determines active selected rows & columns
        int pastedStartRow = firstSelRows[0];
        int pastedStartCol = firstSelCols[0];
        int pastedEndRow = firstSelRows[firstSelRows.length-1];
        int pastedEndCol = firstSelCols[firstSelCols.length-1];

        // the source cells determine if we have a single cell, single row or single column at the pasted
        // destination ...
        if (pastedStartCol == pastedEndCol) {
            pastedEndCol = pastedStartCol + inArrCols - 1;
        }
        if (pastedStartRow == pastedEndRow) {
            pastedEndRow = pastedStartRow + inArrRows - 1;
        }

        /**
         * Can't paste beyond current column count if Add Variable capability has been turned off.
         */
        if (ds.columnCount() <= pastedEndCol && !dataTab.getDataView().canAddNewVariable()) {
            return;
        }

        /**
         * Extra code to handle insertion of new rows and/or columns ... multiple multi-cell edits are 
         * grouped into a compound edit.
         */
        SpssUndoManager undoManager = ((DataViewTableModel)dataTab.getModel()).getUndoManager();
        // The finally block ends this edit on every exit path, including the early return for the
        // data limit.
        CompoundEdit ce = new CompoundEdit();
        undoManager.addEdit(ce);
        try {
            /**
             * Important to perform any bulk row insertion first.
             */
            if (pastedEndRow >= ds.rowCount()) {
                // The target row count is the start row plus the rows to fill, which is the
                // selection size when replicating and the source row count otherwise. E.g. start
                // row 98, 5 pasted rows and 100 existing rows give 103, so 3 rows are appended at
                // index 100.
                int newRowCount = pastedStartRow + ((isRepaste) ? firstSelRows.length : inArrRows);
                DataFrame frame = (DataFrame)undoManager.getSpssFrame();
                // The limit check is given only the number of extra rows; if it refuses, the paste
                // stops with the compound edit ended and nothing written.
                if (!frame.checkDataLimit(true, newRowCount - ds.rowCount())) {
                    ce.end();
                    return;
                }
                new RowInsertEdit(frame, ds.rowCount(), newRowCount - ds.rowCount());
            }

            /**
             * Set full vList to the same value as the incoming array in replication case.
             */
            Object[][] vListRep = null;
            if (isRepaste) {
                // The replication buffer is indexed [column][row], the transpose of vList.
                vListRep = new Object[inArrCols][inArrRows];
            }

            /**
             * Modify inArrCols to be the minimum of what was pasted and what can fit horizontally in 
             * the currently selected cells.
             */
            if (pastedEndCol < (pastedStartCol + inArrCols)) {
                inArrCols = (pastedEndCol - pastedStartCol) + 1;
            }

            Vector<CellValue> dataV = new Vector<CellValue>();
            // One OBS is reused as the parse target for every cell; convertToSysmysIfNeeded may
            // swap in a new object.
            OBS currentOBS = new OBS();
            for (int colNum = 0; colNum < inArrCols; colNum++) {

                // add new columns if necessary
                if (pastedStartCol+colNum >= ds.columnCount()) {
                    // With names, each new variable gets a valid name generated from the header
                    // text, and the header text itself becomes the label.
                    if (varNames != null && varNames.length > 0) {
                        Vector<ISpssVariable> varList = new Vector<ISpssVariable>();
                        ISpssVariable newVar = new SpssVariable();

                        // determine type (width)
                        short type = (short)determineTypeForStringValue(vList[0][colNum]);
                        newVar.setType(type);
                        newVar.setName(VarNameValidator.generateSPSSName(ds, varNames[colNum], 0));
                        newVar.setLabel(varNames[colNum]);
                        if (type == 0) {
                            // Numeric variables take width and decimals from the user's data
                            // options, 8 and 2 by default, and become right-aligned F formats.
                            Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("data");
                            String widthStr = prefs.get("display_format_width", "8");
                            String decimalsStr = prefs.get("display_format_decimal", "2");
                            short width = Short.valueOf(widthStr).shortValue();
                            byte decimals = Byte.valueOf(decimalsStr).byteValue();
                            newVar.setFormat(new SPSS_Format(FormatType.F, width, decimals));
                            newVar.setWriteFormat(new SPSS_Format(FormatType.F, width, decimals));
                            newVar.setDisplayAlignment(DisplayAlignment.right);
                            newVar.setDisplayWidth(width);
                        } else {
                            // String variables use an A format and display width equal to the
                            // determined width, left-aligned.
                            newVar.setFormat(new SPSS_Format(FormatType.A, type, (byte)0));
                            newVar.setWriteFormat(new SPSS_Format(FormatType.A, type, (byte)0));
                            newVar.setDisplayAlignment(DisplayAlignment.left);
                            newVar.setDisplayWidth(type);
                        }
	                    newVar.setMeasurementLevel((type == 0) ? MeasurementLevel.unknown : MeasurementLevel.nominal);
                        varList.add(newVar);
                        new VariableInsertEdit(getUndoManager(), ds, pastedStartCol+colNum, varList);
                    } else {
                        // Without names, the first missing column inserts every variable needed to
                        // reach pastedStartCol, e.g. 3 existing columns and a paste starting at
                        // column 5 give 5-3+1 = 3 variables (columns 3, 4, 5); each later column
                        // adds one.
                        if (colNum == 0) {
                            // have to insert the columns one by one at the end of ...
                            new VariableInsertEdit(getUndoManager(), ds, pastedStartCol+colNum, pastedStartCol-ds.columnCount()+1, determineTypeForStringValue(vList[0][colNum]));
                        } else {
                            new VariableInsertEdit(getUndoManager(), ds, pastedStartCol+colNum, 1, determineTypeForStringValue(vList[0][colNum]));
                        }
                    }
                }

                ISpssVariable var = ds.getVariable(pastedStartCol+colNum);
                for (int rowNum = 0; rowNum < vList.length; rowNum++) {
                    // Shorter rows in ragged clipboard data skip the columns they lack.
                    if (colNum >= vList[rowNum].length) {
                        continue;
                    }
                    Object nextVal = vList[rowNum][colNum];
                    // When replicating, values are only collected here; they are written in
                    // replicateIntoSelections.
                    if (isRepaste) {
                        vListRep[colNum][rowNum] = nextVal;
                    } else {
                        // can't exceed total pasted range
                        if (pastedStartCol+colNum <= pastedEndCol && pastedStartRow+rowNum <= pastedEndRow) {
                            // Values are parsed with the target variable's format; a value that
                            // fails is not written, so that cell keeps its old contents.
                            boolean valid = CellValueFormatter.stringToObs(nextVal.toString(), var.getFormat(), currentOBS);
                            if (valid) {
                                currentOBS = convertToSysmysIfNeeded(nextVal, currentOBS, pastedStartCol + colNum);
                                // Each cell is keyed by row and variable id and typed Double for
                                // numeric variables, String otherwise.
                                CellValue cellVal = new CellValue(pastedStartRow+rowNum, var.getId(), (var.getType() == 0) ? CacheColumnInfo.Type.Double : CacheColumnInfo.Type.String, currentOBS);
                                dataV.add(cellVal);
                            }
                        } 
                    }
                }
            }
            if (isRepaste) {
                replicateIntoSelections(dataTab, firstSelRows, firstSelCols, vListRep);
            } else {
                // All collected cells are applied together in one TableColumnValuesEdit.
                new TableColumnValuesEdit(dataTab, dataV);
            }

        } catch (Exception ex) {
			// The exception is only printed; edits made before the failure remain inside the
			// compound edit that finally closes.
			ex.printStackTrace();
        } finally {
            ce.end();
        }
    }

    /**
     * Pastes with no header row, so missing columns are created by count and type only.
     */
    private void pasteDataStringCells(DataViewTable dataTab, String[][] vList) {
        pasteDataStringCells(dataTab, vList, null);
    }

    /**
     * Perform the sysmis test based on the column type: empty values become
     * system-missing (numeric columns) or an empty string (string columns);
     * the SYSMIS string is only recognized in numeric columns.
     */
    private OBS convertToSysmysIfNeeded(Object nextVal, OBS currentOBS, int colNum) {
        // colNum is an absolute data source column, since callers pass pastedStartCol + colNum.
        // E.g. "  " in a numeric column becomes system-missing and in a string column becomes "";
        // any other value returns the parsed OBS unchanged.
        boolean isDouble = isDoubleCol(colNum);
        boolean sysMiss = false;
        if (isDouble) {
            if (nextVal == null || nextVal.toString().trim().length() == 0) {
                sysMiss = true;
            } else if (nextVal.toString().equals(SYSMIS_STRING)) {
                sysMiss = true;
            }
        } else {
            if (nextVal == null || nextVal.toString().trim().length() == 0) {
                sysMiss = true;
            }
        }
        if (sysMiss) {
            if (isDouble) {
                currentOBS = new OBS(getDataSrc().getSystemMissing());
            } else {
                currentOBS = new OBS("");
            }
        }
        return currentOBS;
    }

    /**
     * Determine if the specified column is double (num) or not.
     */
    private boolean isDoubleCol(int colNum) {
        // A null variable, e.g. for an index past the last variable, counts as numeric; only a
        // positive type marks a string column.
        boolean retVal = true;
        ISpssVariable var = getDataSrc().getVariable(colNum);
        if (var != null && var.getType() > 0) {
            retVal = false;
        }
        return retVal;
    }

    /**
     * Returns 0 for null or for a value that parses as numeric in an F15.2 format, otherwise the
     * value's length, e.g. "3.5" gives 0 and "abc" gives 3; an empty value that is not accepted as
     * numeric gets 8, and a parse exception counts as non-numeric.
     */
    private int determineTypeForStringValue(final String value) {
        boolean isDoubl = false;
        int retVal = 0;
        try {
            if (value != null) {
                OBS numObs = new OBS();
                isDoubl = CellValueFormatter.stringToObs(value, new SPSS_Format(FormatType.F, (short)15, (byte)2), numObs);
                if (!isDoubl) {
                    retVal = 1;
                }
            }
        } catch (Exception ex) {
            retVal = 1;
        }
        if (value != null && retVal != 0) {
            retVal = (value.length() > 0) ? value.length() : 8;
        } else {
            retVal = 0;
        }
        return retVal;
    }

    /**
     * Fills every selected cell by cycling through the buffer, columns by i % totalColNum and rows
     * by currentRow % totalRowNum, so a one-row source [a,b] over 4 selected columns writes
     * a,b,a,b on each row. With a vertical source (one column, several rows), rows past the source
     * length are left untouched instead of wrapping.
     */
    private void replicateIntoSelections(DataViewTable dataTab, int[] firstSelRows, int[] firstSelCols, Object[][] vListRep) {
        // loop on selected columns first ...
        int i = 0;
        int totalColNum = vListRep.length;
        int totalRowNum = vListRep[0].length;
        boolean isPasteVertical = (totalColNum == 1 && totalRowNum > 1) ? true : false;

        ISpssDataSrc ds = ((DataViewTableModel)dataTab.getModel()).getDataSource();
        ColumnDataProvider obsProvider = new ColumnDataProvider(ds);
        // loop through selected columns ...
        for (int col : firstSelCols) {
            // Current values are fetched once per column for the selected span; colData is indexed
            // relative to the first selected row, and the current value is passed with the new one
            // to the table's four-argument setValueAt.
            OBS[] colData = obsProvider.getColumnData(col, firstSelRows[0], firstSelRows[firstSelRows.length-1]);
            int currentRow = 0;
            for (int rowIndex = 0; rowIndex < firstSelRows.length; rowIndex++) {
                int row = firstSelRows[rowIndex];
                if (!isPasteVertical || currentRow < totalRowNum) {
                    dataTab.setValueAt(vListRep[i%totalColNum][currentRow%totalRowNum], colData[row - firstSelRows[0]], row, col);
                }
                currentRow++;
            }
            i++;
        }
    }

	/*****************
	 * pasteStringToVarTable
	 ******************/
	private void pasteStringToVarTable(JTable varTable) {
		// The paste is anchored at the first selected row and column.
		int selRow = varTable.getSelectedRow();
		int selCol = varTable.getSelectedColumn();

        Object contents = AppClipboard.getAppClipboard().getClipboardData(AppClipboard.STRING_FLAVOR);
        if (contents instanceof String) {
            String strContent = (String)contents;
            if (!validateString(strContent))    // is the string data valid for CJK?
                return;
            String[][] data = DataView.parseString2Array(strContent, false);

			if (data != null && data.length > 0) {

				int rows = data.length;
				int cols = data[0].length;

				CompoundEdit ce = new CompoundEdit();
				getUndoManager().addEdit(ce);

				try {
					for (int i = 0; i < rows; i++) {
                        // guard in case bad clipboard string data ...
                        if (data[i] == null || data[i].length <= 0) {
                            continue;
                        }

						// only the first pasted column is applied; a new name must pass the name check
						boolean overrideName = false;

						// The column id decides the check: a "name" value must equal the current
						// name ignoring case or pass checkNewVarName, otherwise pasting stops at
						// that row. "label" and other columns are written unchecked, and with a
						// null id no row is written.
						String colId = mVarTableModel.columnIndexToColumnId(selCol + 0);
						if (colId != null) {
                            if (colId.equals("name") || colId.equals("label")) {
                                if (colId.equals("name")) {
                                    String str = data[i][0];
                                    Object currentValue = mVarTableModel.getValueAt(selRow + i, selCol + 0);
                                    boolean isName = false;
                                    if (currentValue != null && currentValue.toString().equalsIgnoreCase(str)) {
                                        isName = true;
                                    }
                                    if (isName || DialogUtil.checkNewVarName(mParentFrame, getDataSrc(), str)) {
                                        overrideName = true;
                                    } else {
                                        break;
                                    }
                                }
                                if (colId.equals("label")) {
                                    overrideName = true;
                                }
							} else {
                                overrideName = true;
                            }
						}
						if (overrideName) {
							varTable.setValueAt(data[i][0], selRow + i, selCol + 0);
						}
					}
				}
                catch (Exception ex) {
                    // On failure the message is traced and the method returns without repainting;
                    // finally still ends the compound edit.
                    TraceSettings.trace1(ex.getMessage(), 15);
                    return;
                }
				finally {
					ce.end();
				}

				// just mark the pasted region
				Rectangle reg = varTable.getCellRect(selRow, selCol, true).union(varTable.getCellRect(selRow + rows, selCol + cols, true));
				varTable.repaint(reg);
			}
        }
	}

	/*****************
	 * clearSelectedCellData
	 ******************/
	private void clearSelectedCellData(JTable table) {
        // Tab index 1 is treated as the data view.
        boolean dataView = mTabbedPane.getSelectedIndex() == 1;
        int[] sRows = table.getSelectedRows();
        int[] sCols = table.getSelectedColumns();
        if (sRows != null && sRows.length > 0 && sCols != null && sCols.length > 0) {
            CompoundEdit ce = null;
            try {
                // Whole contiguous rows selected in a data grid are deleted as one edit instead of
                // having their values cleared.
                if (table instanceof DataViewTable && contiguousRowSelections(sRows, sCols)) {
                    new DeleteDataRowsEdit(getUndoManager(), mDataTables[0], mDataTableModel.getDataSource(), sRows);
                } else {
                    if (dataView) {
                        // Other selections in the data view are cleared through a single
                        // ClearCellsEdit on grid 0.
                        new ClearCellsEdit(mDataTables[0], getUndoManager(), sCols, sRows);
                    } else {
                        // Elsewhere, each selected cell is set to "" separately, grouped in one
                        // compound edit so that a single undo restores them all.
                        ce = new CompoundEdit();
                        getUndoManager().addEdit(ce);
                        // walk selected rows/cols doing delete operation
                        for (int row : sRows) {
                            for (int col : sCols) {
                                table.setValueAt("", row, col);
                            }
                        }
                    }
                }
            } finally {
                if (ce != null) {
                    ce.end();
                }
            }
            ((DataFrame)mParentFrame).updateToolbarEnableStatus();
		}
	}

    /**
     * Returns true if whole rows are selected (all columns, starting at the first one)
     * and the selected rows form one contiguous block.
     */
    private boolean contiguousRowSelections(int[] sRows, int[] sCols) {
        ISpssDataSrc ds = getDataSrc();
        if (ds != null && sRows != null && sRows.length != 0 && sCols != null && sCols.length != 0) {
            int colCount = ds.columnCount();
            // E.g. rows {4,5,6} with every column selected from column 0 gives true, while rows
            // {4,6} or a selection starting at column 1 gives false.
            if (sCols.length >= colCount && sCols[0] == 0) {
                int currentRow = sRows[0];
                for (int slctdRow : sRows) {
                    if (slctdRow != currentRow) {
                        return false;
                    }
                    currentRow++;
                }
                return true;
            }
        }
        return false;
    }

	/******************
	 * redrawSplitWnd
	 ******************/
	protected void redrawSplitWnd() {
		mSplitPane.forceRedraw();
	}

    /******************
     * updateToolbarEnableStatus
     ******************/
    protected void updateToolbarEnableStatus() {
        if (mParentFrame != null) {
            mParentFrame.updateToolbarEnableStatus();
        }
    }

	/*****************
	 * clearRowHeaderSelection
	 ******************/
	protected void clearRowHeaderSelection(JTable table) {
        // Any data grid clears header 0's selection, the variable grid clears its own header, and
        // any other table changes nothing.
        if (table instanceof DataViewTable) {
            mDataHeaderTables[0].clearSelection();
        } else if (table == mVarTable) {
            mVarHeaderTable.clearSelection();
        }
	}

    /**
     * Filters out any current header row selections which exceed the largest
     * available in the model.
     */
    private int[] getValidRowHeaderSelns() {
        // Keeps only rows below the displayable count for the source's row count, in their
        // original order; returns an empty array when there is no data source.
        int[] rawSelRows = mDataHeaderTables[0].getSelectedRows();
        Vector<Integer> selRows = new Vector<Integer>();
        ISpssDataSrc ds = getDataSrc();
        if (ds == null) {
            return new int[]{};
        }
        int maxAvailRows = DataViewTableModel.getDisplayableRowCount((int)ds.rowCount());
        for (int origRow : rawSelRows) {
            if (origRow < maxAvailRows) {
                selRows.add(origRow);
            }
        }
        int[] retArr = new int[selRows.size()];
        for (int i = 0; i < selRows.size(); i++) {
            retArr[i] = selRows.get(i).intValue();
        }
        return retArr;
    }


	/*****************
	 * loadFontFromPrefs
	 *****************/
	private void loadFontFromPrefs() {
		Preferences uiPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
		Preferences dePrefs = uiPrefs.node("doc_types/dataeditor");

		// Family and size fall back to PrefDefaults; style defaults to 0, plain.
		Font font = FontUtil.makeFont(
				dePrefs.get("font_family", PrefDefaults.DEF_DE_FONT_FAMILY),
				dePrefs.getInt("font_style", 0),
				dePrefs.getInt("font_size", PrefDefaults.DEF_DE_FONT_SIZE));

		setFontForTables(font);
	}
		
	/*****************
	 * setFontForTables
	 *****************/
    private void setFontForTables(Font font) {
        setFontForTables(font, true);
    }

    private void setFontForTables(Font font, boolean forceResize) {
        // Any cell edit in progress is committed before the font changes.
        commitEdit();
        int rowHeight;
        setFont(font);

        FontMetrics fm = mDataTables[0].getFontMetrics(font);
        // Row height is the font height plus 4, at least 23 on macOS, e.g. a font height of 15
        // gives 19, raised to 23 on a Mac.
        rowHeight = fm.getHeight() + 4; // add some space
        if (OSInfo.getOSType() == OSInfo.OSType.MAC && rowHeight < 23) {
            rowHeight = 23;
        }
        for (int n = 0; n < 4; n++) {
            mDataTables[n].setFont(font);
            mDataTables[n].setRowHeight(rowHeight);
            if (n < 2) {
                mDataTables[n].getTableHeader().setFont(font);
            }
        }

        // update state of the tables as well
        mVarTable.setFont(font);
        mVarTable.setRowHeight(rowHeight);
        mVarTable.getTableHeader().setFont(font);
        // column widths are only recomputed on request
        if (forceResize) {
            mVarTable.setColumnWidths();
        }

        // now the row header tables
        mVarHeaderTable.setFont(font);
        mVarHeaderTable.setRowHeight(rowHeight);
        mVarHeaderTable.getTableHeader().setFont(font);

        // also for the data header
        for (int n = 0; n < 2; n++) {
            mDataHeaderTables[n].setFont(font);
            mDataHeaderTables[n].setRowHeight(rowHeight);
            mDataTables[n].getTableHeader().setFont(font);
        }

		// Column renderers are rebuilt, and the overview gets the same font and resize flag.
		createColumnRenderers(true);
        mDataOverview.setFontForTables(font, forceResize);
    }

    /* this method will return true if the str passed in can be encoded by current encoding */
    public boolean validateString(String str) {
        // Returns false and shows an error dialog when the current encoding cannot handle the
        // text, choosing the overflow or unmappable message from the encoder result; any exception
        // is reported as overflow.
        boolean isValid = true;
        String errorMsg = null;       // the appropriate error message string id

        try {
            if (mEncodingValidator.validateString(str) == false)
             {
                errorMsg = mEncodingValidator.getResult().equals(CoderResult.OVERFLOW) ?
                        "ERR_CLIPBOARD_STRING_OVERFLOW_MSG" : "ERR_CLIPBOARD_STRING_UNMAPPABLE_MSG";
             }
        } catch (Exception e) {
            // use overflow error msg for this case
            errorMsg = "ERR_CLIPBOARD_STRING_OVERFLOW_MSG";
        }

        // display appropriate error message box
        if (errorMsg != null) {             // we have invalid unicode string
            JOptionPane.showMessageDialog(mParentFrame, ResUtil.getString(errorMsg), VersionInfo.getAppVersionString(), JOptionPane.ERROR_MESSAGE);
            isValid = false;
        }

        return isValid;
    }

	/*****************
	 * componentResized
	 ******************/
	@Override
	public void componentResized(ComponentEvent ce) {
        // Only in the data-free client, each grid's first column is made non-resizable at the
        // panel width minus 20, with rows 90% of the panel height, e.g. an 800x500 panel gives
        // width 780 and row height 450.
        if (DataMgr.getDataMgr().isDataFreeClient()) {
            Dimension dim = this.getSize();
            for (int index = 0; index < 4; index++) {
                // Make single column as large as possible that is okay
                TableColumn column = mDataTables[index].getColumnModel().getColumn(0);
                column.setResizable(false);
                column.setPreferredWidth(dim.width - 20);
                mDataTables[index].setRowHeight((int)(dim.height * .9));
            }
        }
	}


}
