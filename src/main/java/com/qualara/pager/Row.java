package com.qualara.pager;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * An interface defining a single row for Pager implementations.
 */
public interface Row
{
 /**
  * Returns an integer representing the relative position of the row in the rows List.
  * The row number is used by the pager to access the column's data.
  *
  * @return - the relative position of the row in the rows List
  */
 public int getRowNumber();

 /**
  * Assigns the row's relative position or its relative to the List of rows which
  * contains this row.
  * <p>
  * The field is designed to allow each row in an instance to be able to locate it's data by knowing
  * the index of the List it will be used with.
  *
  * @param rowNumber - the relative position of the row in the rows List
  */
 public void setRowNumber(int rowNumber);

 /**
  * Returns the rowCells for this row.
  *
  * @return - the rowCells for this row.
  */
 public List<Cell> getRowCells();

 /**
  * Returns the uri for the current row.
  *
  * @return - the uri for the current row.
  */
 public String getUri();

 /**
  * Returns the object id if applicable (as saved).
  *
  * @return - the objectID for the row
  */
 public String getObjectID();

 /**
  * Returns the mime type if applicable.
  *
  * @return - the mime type for the row
  */
 public String getMimeType();

 /**
  * Returns the grouped rows for the row.
  *
  * @return - the grouped rows for the row.
  */
 public List<Row> getChildRows();

 /**
  * Returns the additional metadata for this row object.
  *
  * @return - the map of additional metadata
  */
 public Map<String, Collection<String>> getAdditionalMetadata();

 /**
  * A single cell within the pager containing all values within a cell i.e. item name, item description,
  * item description.
  */
 public interface Cell
 {
  /**
   * Returns the values for the current cell.
   *
   * @return - the values for the current cell.
   */
  public List<Value> getValues();
 }

 /**
  * A simple object for representing data for use in a pager.  The class should be immutable.
  */
 public interface Value
 {
  /**
   * The displayable representation of the value.
   *
   * @return - the value to be displayed
   */
  public String getDisplay();

  /**
   * The raw value used to set and sort the display value.
   *
   * @return - the raw value for the object.
   */
  public Object getRawValue();

  /**
   * The language, if known, that the value is localized for.
   * Might return <code>null</code>.
   *
   * @return language
   */
  public String getLanguage();
 }
}
