/*
 * Table cell editor that lets each row use its own editor: a row registered through addRowEditor
 * uses that editor, and any other row gets a default combo-box editor. isCellEditable and
 * shouldSelectCell pick the active editor, from the clicked row for a mouse event or from the
 * selection anchor otherwise. The remaining calls forward to that editor.
 */
package com.qualara.java_client.ui.dialogs.STEM;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.util.EventObject;
import java.util.Hashtable;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.event.CellEditorListener;
import javax.swing.table.TableCellEditor;

public class CellComboBoxEditor implements TableCellEditor
{
  private JTable mTable;
  private TableCellEditor mDefaultCellEditor;
  private TableCellEditor mCurrentEditor;

  /**
   * Keyed by row index; adding the same row twice replaces the earlier editor.
   */
  private Hashtable<Integer, TableCellEditor> mAllEditors;

  public CellComboBoxEditor(JTable table)  
  {
    mTable = table;
    mAllEditors = new Hashtable<Integer, TableCellEditor>();
    mDefaultCellEditor = new DefaultCellEditor(new JComboBox());
  }

  public void addRowEditor(int row, TableCellEditor edt)
  {
    mAllEditors.put(new Integer(row), edt);
  }

  public void removeAll()
  {
	  mAllEditors.clear();
  }
 
  public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
  {
    // Relies on mCurrentEditor having been chosen by an earlier isCellEditable or shouldSelectCell
    // call; before that it is null.
    return mCurrentEditor.getTableCellEditorComponent(table, value, isSelected, row, column);
  }

  public Object getCellEditorValue()
  {
      if (mCurrentEditor != null)
          return mCurrentEditor.getCellEditorValue();

      return null;
  }

  public boolean isCellEditable(EventObject anEvent)
  {
    if(anEvent instanceof MouseEvent)
      selectEditor((MouseEvent)anEvent);
    else
      selectEditor(null);

    return true;
  }

  public boolean shouldSelectCell(EventObject anEvent) 
  {
    if(anEvent instanceof MouseEvent)
      selectEditor((MouseEvent)anEvent);
    else
      selectEditor(null);

    return mCurrentEditor.shouldSelectCell(anEvent);
  }
        
  public void addCellEditorListener(CellEditorListener l) 
  {
    // Listeners attach only to the editor active at that moment, not to editors chosen later.
    mCurrentEditor.addCellEditorListener(l);
  }

  public void removeCellEditorListener(CellEditorListener l) {
    mCurrentEditor.removeCellEditorListener(l);
  }

  public void cancelCellEditing() {
    mCurrentEditor.cancelCellEditing();
  }

  public boolean stopCellEditing() {
    return mCurrentEditor.stopCellEditing();
  }

  private void selectEditor(MouseEvent e) 
  {
    int row;

    if (e==null) 
    {
      row = mTable.getSelectionModel().getAnchorSelectionIndex();
    } 
    else 
    {
      row = mTable.rowAtPoint(e.getPoint());
    }

    // After addRowEditor(2, e), a click on row 2 selects e and a click on row 0 falls back to the
    // default; a point outside every row gives -1 and also the default.
    mCurrentEditor = mAllEditors.get(new Integer(row));

    if (mCurrentEditor==null) 
    {
        mCurrentEditor = mDefaultCellEditor;
    }
  }
}
