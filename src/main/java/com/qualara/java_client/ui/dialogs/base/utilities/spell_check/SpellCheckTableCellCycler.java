/*
 * Walks a var-view table cell by cell for spell checking. It goes down the rows of one column
 * before moving to the next, starts at the first selected cell, and wraps around until it comes
 * back there. With a multi-cell selection it walks the selected rows and columns; with one
 * selected cell it walks the row array from TableUtilities.getRowArray over the label and values
 * columns. In the values column, each value label of the row's variable is visited in turn.
 * Callers call cycleNext and, while it returns true, read the active row, column and value label
 * index.
 */
package com.qualara.java_client.ui.dialogs.base.utilities.spell_check;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.value_labels.IValueLabelMap;
import com.qualara.java_client.ui.doc_types.data.VarViewTable;
import com.qualara.java_client.ui.doc_types.data.VarViewTableModel;
import com.qualara.uitools.util.TableUtilities;

public class SpellCheckTableCellCycler {

  private VarViewTable mVarViewTable;

  private int mStartRow;
  private int mStartCol;

  private int[] mSpellCheckRows;
  private int[] mSpellCheckCols;

  private int mRowArrayIndex;
  private int mColArrayIndex;

  /**
   * Position of the current value label inside a values-column cell; stays 0 in other columns.
   */
  private int mActiveCellItemIndex = 0;
  /**
   * Makes the first cycleNext call keep the start cell active instead of moving past it.
   */
  private boolean isFirstSearch = true;

  public SpellCheckTableCellCycler (VarViewTable table) {
    init (table);
  }

  private void init (VarViewTable table) {

    mVarViewTable = table;
    VarViewTableModel model = (VarViewTableModel) mVarViewTable.getModel();
    int labelColumn = model.getLabelColumn();
    int valuesColumn = model.getValuesColumn();
    int[] selectedRows = table.getSelectedRows();
    int[] selectedCols = table.getSelectedColumns();

    mSpellCheckRows = selectedRows;
    mSpellCheckCols = selectedCols;

    // Needs at least one selected row and one selected column, otherwise the index 0 access
    // throws.
    mStartRow = selectedRows[0];
    mStartCol = selectedCols[0];

    mRowArrayIndex = 0;
    mColArrayIndex = 0;

    // if a single cell is selected, spell check all rows of the label and values columns
    if ((selectedRows.length == 1) && (selectedCols.length == 1)) {

      mSpellCheckRows = TableUtilities.getRowArray (table);
      this.initColumnArray (labelColumn, valuesColumn);

      // A single cell outside both columns restarts the walk at table row 0 of the lower-indexed
      // of the two columns.
      if ((selectedCols[0] == labelColumn) || (selectedCols[0] == valuesColumn)) {
        // nothing needed here
      } else {
        mStartRow = 0;
        mStartCol = mSpellCheckCols[0];
      }

    }

    // Converts the start row and column from table indices to positions in the walk arrays; a
    // value not found maps to position 0.
    mRowArrayIndex = findIndex (mSpellCheckRows, mStartRow);
    mColArrayIndex = findIndex (mSpellCheckCols, mStartCol);

    mActiveCellItemIndex = 0;

  }

  /**
   * Returns the first position holding number, or 0 when it is absent.
   */
  private int findIndex (int[] array, int number) {
    int ret = 0;

    for (int i = 0; i < array.length; i++) {
      if (number == array[i]) {
        ret = i;
        break;
      }
    }
    return ret;
  }

  //  columns are ordered by index, the lower of the label and values columns first
  private void initColumnArray (int labelColumn, int valuesColumn) {

    // Counts the columns that are not -1; for example label 3 and values 5 give {3, 5}, while
    // label -1 and values 5 give {5}. At least one must be present for the write at index 0 to
    // succeed.
    int arraySize = 0;

    arraySize = (labelColumn != -1) ? (arraySize += 1) : arraySize;
    arraySize = (valuesColumn != -1) ? (arraySize += 1) : arraySize;

    mSpellCheckCols = new int[arraySize];

    if ((labelColumn != -1) && (valuesColumn != -1)) {
      mSpellCheckCols[0] = Math.min (labelColumn, valuesColumn);
    } else {
      mSpellCheckCols[0] = (labelColumn != -1) ? labelColumn : valuesColumn;
    }

    if ((labelColumn != -1) && (valuesColumn != -1)) {
      mSpellCheckCols[1] = Math.max (labelColumn, valuesColumn);
    }

  }

  /**
   * Advances to the next cell or value label and returns false once the walk is back at the start
   * cell with label index 0. The first call only clears the first-search flag and returns true.
   */
  public boolean cycleNext () {
    boolean loopBack = false;

    VarViewTableModel tableModel = (VarViewTableModel) mVarViewTable.getModel();
    int valueLabelColumn = tableModel.getValuesColumn();

    if (!this.isFirstSearch) {

      // In the values column the row advances only after the last value label; for example with 3
      // labels the indices go 0, 1, 2 before moving on. A row with no variable or no value label
      // map moves on at once.
      if (this.getActiveColumn() == valueLabelColumn) {
        mActiveCellItemIndex++;

        boolean shouldIncrementRow = false;
        int selRow = getActiveRow();
        // The table row is used directly as the variable index in the data source.
        ISpssVariable variable = tableModel.getDataSource().getVariable (selRow);

        if (variable != null) {

          IValueLabelMap vlm = variable.getValueLabels();
          if (vlm != null) {
            shouldIncrementRow = mActiveCellItemIndex >= vlm.size();
          } else {
            shouldIncrementRow = true;
          }

        } else {
          shouldIncrementRow = true;
        }

        // if no more value label items, move to next row
        if (shouldIncrementRow) {
          mActiveCellItemIndex = 0;
          mRowArrayIndex++;
        }

      } else {
        mRowArrayIndex++;
      }

      // Running past the last row moves to the first row of the next column, and past the last
      // column back to the first, so the walk is circular.
      if (mRowArrayIndex >= mSpellCheckRows.length) {
        mRowArrayIndex = 0;
        mColArrayIndex++;

        if (mColArrayIndex >= mSpellCheckCols.length) {
          mColArrayIndex = 0;
        }
      }

      // Requiring label index 0 makes the walk stop only when it first returns to the start cell,
      // not partway through its value labels.
      if ((getActiveRow() == mStartRow) && (getActiveColumn() == mStartCol)
          && (mActiveCellItemIndex == 0)) {
        loopBack = true; // back at the start cell, so there are no more cells

      }
    } else {
      this.isFirstSearch = false;
    }

    return (!loopBack);
  }

  public int getActiveColumn () {
    // Returns a table column index, not a position in the walk array.
    return mSpellCheckCols[mColArrayIndex];
  }

  public int getActiveRow () {
    return mSpellCheckRows[mRowArrayIndex];
  }

  public int getActiveValueLabelIndex () {
    return mActiveCellItemIndex;
  }

}
