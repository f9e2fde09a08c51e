package com.qualara.java_client.ui.doc_types.data;

/*
 * This is a custom cell property manager for the props which are purely boolean like bold, etc.
 */
public class TableBooleanCellPropertyManager
  extends TableCellPropertyManager
{
  /**
   * property ids
   */
  public static final String TRUE_PROPERTY_ID = "true";
  /**
   * Values are compared ignoring case in isPropertyOnAt, so any string other than "true" counts as
   * off.
   */
  public static final String FALSE_PROPERTY_ID = "false";

  public TableBooleanCellPropertyManager(int numcols, String defaultProperty)
  {
    super(numcols, defaultProperty);
  }

  /**
   * turns the property on or off for the entire table
   *
   * @param isOn whether to turn it on or off
   */
  public void setEntireTableON(boolean isOn)
  {
    String targetStyle = isOn ? TRUE_PROPERTY_ID : FALSE_PROPERTY_ID;
    // The boolean passed here has a meaning defined in the superclass.
    setWholeTableToValue(targetStyle, true);
  }

  /**
   * @param rows rows to bold
   * @param cols columns to bold
   * @param isOn whether to turn it on or off
   * it only turns things on
   */
  public void setCellsBold(int[] rows, int[] cols, boolean isOn)
  {
    // Bold is only ever turned on here; with isOn false the call does nothing.
    if (isOn)
    {
      turnCellPropertyON(rows, cols, TRUE_PROPERTY_ID);
    }
  }


  /**
   * Turns the property on or off for whole columns
   *
   * @param cols columns to change
   * @param isOn whether to turn it on or off
   */
  public void setEntireColumnsOn(int[] cols, boolean isOn)
  {
    if (isOn)
    {
      setWholeColumnToValue(cols, TRUE_PROPERTY_ID);
    }
    else
    {
      // Turning columns off clears the column-level value and also the per-cell true values inside
      // those columns.
      clearWholeColumns(cols);
      turnCellsInColumnsForPropertyOFF(cols, TRUE_PROPERTY_ID);
    }
  }

  public void setEntireRowsOn(int[] rows, boolean isOn)
  {    //we must clear this from all the bit sets
    // Row values are removed from the bit sets and the whole-row entries cleared before any new
    // value, so earlier settings never remain.
    clearRowValuesFromBitSets(rows);
    clearWholeRows(rows);

    //if it is to be set on we set the value in the indices
    if (isOn)
    {
      setWholeRowsToValue(rows, TRUE_PROPERTY_ID);
    }
  }

  /**
   * To know if a cell property is ON
   * @param row row index
   * @param col column index
   * @return <code>true</code> if the cell column property is On; <code>false</code> otherwise.
   */
  public boolean isPropertyOnAt(int row, int col)
  {
    String valueAt = getPropertyAt(row, col);
    return ( (valueAt != null) && (valueAt.equalsIgnoreCase(TRUE_PROPERTY_ID)) );
  }
}
