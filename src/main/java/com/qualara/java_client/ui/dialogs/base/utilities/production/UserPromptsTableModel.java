/*
 * Shows a vector of user prompt items as a two-column table, with the prompt text in column 0 and
 * its default value in column 1. Only the default value column can be edited. Each edit is written
 * straight into the row's item, and then the table passed to the constructor is repainted.
 */
package com.qualara.java_client.ui.dialogs.base.utilities.production;

import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

import com.qualara.java_client.ui.dialogs.base.utilities.production.ProductionUserPromptsDlg.UserPromptsTableItem;

public class UserPromptsTableModel extends AbstractTableModel
{
  private static int COLUMN_COUNT = 2;
  private Vector<UserPromptsTableItem> mData = new Vector<UserPromptsTableItem>();
  private JTable mTable;

  public UserPromptsTableModel(JTable table)
  {
    super();
    mTable = table;
  }

  /**
   * Returns the backing vector itself, not a copy, so adding or removing items through it changes
   * the rows this model reports.
   */
  public Vector<UserPromptsTableItem> getData()
  {
    return mData;
  }

  public int getRowCount()
  {
    return mData.size();
  }

  public int getColumnCount()
  {
    return COLUMN_COUNT;
  }

  public Object getValue(int rowIndex)
  {
    return mData.get(rowIndex);
    }

  public Object getValueAt(int rowIndex, int columnIndex)
  {
    UserPromptsTableItem item = mData.get(rowIndex);
    // Any column other than 0 or 1 falls through to null.
    switch (columnIndex) {
      case 0: return item.getUserPrompt();
      case 1: return item.getDefaultValue();
    }

    return null;
	}

  public void setValueAt(Object obj, int rowIndex, int colIndex)
  {
    UserPromptsTableItem item = mData.get(rowIndex);
    if (colIndex == 0)
    {
      // The cast needs a String, which is the column class this model reports; any other type
      // throws ClassCastException.
      item.setUserPrompt((String)obj);
      // setValueAt fires no change event, so the table is repainted by hand to show the new text.
      mTable.repaint();
    }
    else if (colIndex == 1)
    {
      item.setDefaultValue((String)obj);
      mTable.repaint();
    }
  }

  public boolean isCellEditable(int r, int c)
  {
    if (c == 0)
      return false;
    else
      return true;
  }

  public Class<?> getColumnClass(int i)
  {
    if ( i < 0 && i > 1)
      return super.getColumnClass(i);
    else
      return String.class;
	}

}
