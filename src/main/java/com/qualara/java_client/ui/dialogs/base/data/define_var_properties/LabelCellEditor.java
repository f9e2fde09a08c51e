package com.qualara.java_client.ui.dialogs.base.data.define_var_properties;

import com.qualara.java_client.core.common.ComponentState;

import java.awt.Component;
import java.awt.font.TextAttribute;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Cell editor in the value label column
 */
public class LabelCellEditor extends DefaultCellEditor implements DocumentListener {

	/** The JTextField providing the cell editor UI */
	private JTextField mTextField;

	/** The table model */
	private ValueLabelGridTableModel mValueLabelGridTableModel;


	private JTable mTable;
	private String mValue;
	
	/**
	 * Constructor 
	 * @param textField the text field that is the cell editor and renderer UI
	 */
	public LabelCellEditor(JTextField textField, ValueLabelGridTableModel tableModel, JTable table) {
		// The same text field serves as the editor component; this class listens to its document
		// so every keystroke is pushed into the model while editing.
		super(textField);
		
		// Set the text direction of the editor based on reading direction of the application
		if (ComponentState.isBtdRtlOrLtr() && textField != null && textField.getDocument() != null) {
			if (ComponentState.getBTD() == 1) {
				textField.getDocument().putProperty(TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_RTL);
			} else {
				textField.getDocument().putProperty(TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_LTR);
			}
		}
		
		mTextField = textField;
		// Registered once, for the editor's whole life, so the listener methods also fire on
		// programmatic setText calls; those are filtered by the editing row and column check.
		mTextField.getDocument().addDocumentListener(this);
		mValueLabelGridTableModel = tableModel;
		mTable = table;
	}	

	/*
	 * (non-Javadoc)
	 * @see javax.swing.AbstractCellEditor#getCellEditorValue()
	 */
	@Override
	public Object getCellEditorValue() {
	
		// Strip out the directional marks before saving the value to a cell
		if (ComponentState.isBtdRtlOrLtr() && mTextField != null && mTextField.getText() != null && mTextField.getText().length() > 0) {
			// Directional marks inserted for display must not reach the stored label, so they are
			// removed only when bidi handling is on and the text is non-empty.
			return ComponentState.removeBidiDirectionMarks(mTextField.getText());
		} else {
			return mTextField.getText();
		}
	}
	
	/*
	 * (non-Javadoc)
	 * @see 
	 * 
	 * javax.swing.DefaultCellEditor#getTableCellEditorComponent(javax.swing.JTable
	 * , java.lang.Object, boolean, int, int)
	 */
	@Override
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
		// Keeps the value the edit started from so the listeners can tell whether the current text
		// really differs; a null cell value starts the edit from an empty string.
		mValue = value == null ? "" : value.toString();
		
		// Insert directional marks around the text being edited, if applicable
		if (ComponentState.isBtdRtlOrLtr() && value != null && value instanceof String && ((String)value).length() > 0) {
			// Marks are added only for non-empty String values; other values go in as their
			// toString text.
			mTextField.setText(ComponentState.prepareStringForBidiRendering(value.toString()));
		} else {
			mTextField.setText(mValue);
		}
		
		mTextField.setFont(table.getFont());
		
		return mTextField;
	}
	
	/* (non-Javadoc)
	 * @see javax.swing.event.DocumentListener#insertUpdate(javax.swing.event.DocumentEvent)
	 */
	public void insertUpdate(DocumentEvent de) {

		// getEditingRow and getEditingColumn are -1 when no edit is active, for example while
		// setText runs before editing starts, so the model is only written during a real edit.
		int row = mTable.getEditingRow();
		int column = mTable.getEditingColumn();
		
		if (row >= 0 && column >= 0) {
			mValueLabelGridTableModel.setValueAt(mTextField.getText(), row, column);
			mValueLabelGridTableModel.fireTableCellUpdated(row, column);
			// Typing back to the starting text clears the change flag again, so the flag reflects
			// the current text against mValue, not whether any keystroke happened.
			if(!mValue.equals(mTextField.getText())) {
				mValueLabelGridTableModel.setChange(true);
			} else {
				mValueLabelGridTableModel.setChange(false);
			}
		}
	}



	/* (non-Javadoc)
	 * @see javax.swing.event.DocumentListener#removeUpdate(javax.swing.event.DocumentEvent)
	 */
	public void removeUpdate(DocumentEvent de) {

		int row = mTable.getEditingRow();
		int column = mTable.getEditingColumn();
		
		if (row >= 0 && column >= 0) {
			mValueLabelGridTableModel.setValueAt(mTextField.getText(), row, column);
			mValueLabelGridTableModel.fireTableCellUpdated(row, column);
			if(!mValue.equals(mTextField.getText())) {
				mValueLabelGridTableModel.setChange(true);
			} else {
				mValueLabelGridTableModel.setChange(false);
			}
		}
	}



	/* (non-Javadoc)
	 * @see javax.swing.event.DocumentListener#changedUpdate(javax.swing.event.DocumentEvent)
	 */
	public void changedUpdate(DocumentEvent de) {

		// Attribute-only changes update the cell but leave the change flag as it is.
		int row = mTable.getEditingRow();
		int column = mTable.getEditingColumn();
		
		if (row >= 0 && column >= 0) {
			mValueLabelGridTableModel.setValueAt(mTextField.getText(), row, column);
			mValueLabelGridTableModel.fireTableCellUpdated(row, column);
		}
	}

}
