package com.qualara.java_client.ui.controls;

import javax.swing.ListModel;

/**
 * Public interface to provide models which allow editing.
 *
 */
public interface IEditableListModel extends ListModel
{
  /**
   * Edits are only made at an index where isCellEditable returns true.
   */
  public abstract void setValueAt(Object value, int index);
  public abstract boolean isCellEditable(int index);
}
