package com.qualara.java_client.ui.dialogs.base.data.define_var_properties;

import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.ui.doc_types.data.DataCellEdit;
import com.qualara.shared.core_tools.format.CellValueFormatter;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;

/**
 * Editor for the Value column of the Value Labels Grid pane of the Define Variable Properties dialog.
 * Handles string to OBS and OBS to String conversions based on the variable format.
 */
public class ValueLabelCellEditor extends DefaultCellEditor {
  /** The text field, used by the parent's constructor. */
  private  DataCellEdit mTextField;
  /** Format of the item being edited. */
  private  SPSS_Format mFormat;

  /**
   * Constructor.
   * @param textField Text field used for editing; must be a DataCellEdit.
   * @param format Variable format.
   */
  public ValueLabelCellEditor(JTextField textField, SPSS_Format format) {
    // The field is handed to the parent editor too, so both share the same component.
    super(textField);
    // Throws ClassCastException if the field is not a DataCellEdit.
    mTextField = (DataCellEdit) textField;
    mFormat = format;
  }

  /**
   * Get the edited value of this cell.
   * @return OBS value converted from the text of the cell
   */
  @Override
   public Object getCellEditorValue() {
     OBS val = new OBS();
    String returnVal = mTextField.getText();

    // An empty entry cancels the edit, yet a fresh empty OBS is still returned.
    if (returnVal == null || returnVal.length() == 0 ) {
      cancelCellEditing();
    }
    else {
      // stringToObs fills val in place and reports whether the text parsed under the variable's
      // format.
      boolean obsValid = CellValueFormatter.stringToObs(returnVal, mFormat, val);
      if (!obsValid) {
        cancelCellEditing();
      }
    }

    return val;
  }

  /**
   * Stop editing; an empty or unparsable entry cancels the edit instead of committing it.
   * @return true, as editing always ends.
   */
  @Override
  public boolean stopCellEditing() {
    String text = mTextField.getText();
    if (text == null || text.length() == 0
        || !CellValueFormatter.stringToObs(text, mFormat, new OBS())) {
      cancelCellEditing();
      return true;
    }
    return super.stopCellEditing();
  }

  /**
   * Initialize editor.
   * @param obs Value to be edited.
   * @return A text field for the editor.
   * @see javax.swing.DefaultCellEditor #getTableCellEditorComponent(JTable, Object, boolean, int, int)
   */
  @Override
  public Component getTableCellEditorComponent(JTable table, Object obs,
             boolean isSelected, int row, int column) {
     // Cell values in this column are expected to be OBS; any other type throws
     // ClassCastException.
     String value = CellValueFormatter.obsToString((OBS)obs, mFormat);
     mTextField.setValue(value);
     return mTextField;
  }
}
