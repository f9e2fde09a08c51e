/*
 * Builds a three-column Swing table in which each row pairs a new field name with an expression,
 * beside a read-only serial-number column drawn like a header. buildExprTable must run first,
 * because it installs the model with its default rows, the renderers and the double-click text
 * editors, whose focus events go to the page. updateExpressionAt splices an inserted expression
 * into the expression cell's editor text at the current selection, then reopens editing and
 * selects the next "?" placeholder. The field-name editor validates the name on commit and sets
 * the page's mIsShowWarning flag whenever it shows a warning. The model grows as rows are filled:
 * a blank row can be edited only once the row above holds available data, and filling the last row
 * appends a new one.
 */
package com.qualara.java_client.ui.dialogs.base.file.openquery.compute_new_fields;

import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Component;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.text.DefaultCaret;

import org.apache.commons.lang.StringUtils;

class CNFExpressionTable extends PlainTable {

	private BaseWizardDialog mWizardDialog;
	private ComputeNewFieldsPage mPage;

	CNFExpressionTable(BaseWizardDialog wizardDialog, ComputeNewFieldsPage page) {
		super();
		mWizardDialog = wizardDialog;
		mPage = page;
	}

	/**
	 * Column indexes 0, 1 and 2 here must match the model's SERIAL_NUM_COLUMN, FIELD_NAME_COLUMN
	 * and EXPRESSION_COLUMN constants.
	 */
	void buildExprTable() {

		NewFieldsTableModel dm = new NewFieldsTableModel();
		dm.fillWithDefualtRows();
		setModel(dm);
		
		// Set header column
		TableColumn firstColumn = getColumnModel().getColumn(0);
		// Paints the serial-number column with the header's background, font and border, so the
		// numbers look like row headers.
		firstColumn.setCellRenderer(new DefaultTableCellRenderer()
		{
		    @Override  
		    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,  
		                                                   boolean hasFocus, int row, int column)  
		    {  
		    	// With no table there is nothing to copy header styling from, so the renderer
		    	// comes back unconfigured.
		    	if(null == table){
		    		return this;
		    	}
		    	Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);  
		    	c.setBackground(table.getTableHeader().getBackground());  
		    	c.setFont(table.getTableHeader().getFont());  
		    	setBorder(UIManager.getBorder("TableHeader.cellBorder"));		    	
		        return c;  
		    }  
		});  

		// Create customized editor's renderer
		ExpressionTextFieldCellRender etfcr = new ExpressionTextFieldCellRender();

		// Set field name column
		JTextField textFld = new JTextField();
		textFld.addFocusListener(mPage);
		// Names typed here are checked by FieldNameEditor before they reach the model.
		DefaultCellEditor textEditor = new FieldNameEditor(textFld);
		textEditor.setClickCountToStart(2);
		TableColumn fieldNameColumn = getColumnModel().getColumn(1);
		fieldNameColumn.setCellEditor(textEditor);
		fieldNameColumn.setCellRenderer(etfcr);
		

		// Set expression column
		textFld = new JTextField();
		if (OSInfo.OSType.MAC == OSInfo.getOSType()) {
			textFld.setCaret(new DefaultCaret());
		}
		textFld.addFocusListener(mPage);
		textEditor = new DefaultCellEditor(textFld);
		textEditor.setClickCountToStart(2); 
		TableColumn expressionColumn = getColumnModel().getColumn(2);
		expressionColumn.setCellEditor(textEditor);
		expressionColumn.setCellRenderer(etfcr);
		

		// Attributes to effect the whole table
		getTableHeader().setReorderingAllowed(false);
		setRowHeight(getRowHeight() + 4);
		addFocusListener(mPage);

		// Set column width
		firstColumn.setPreferredWidth(30);
		fieldNameColumn.setPreferredWidth(100);
		expressionColumn.setPreferredWidth(400);
		// This sets the final row height from the expression field's minimum height minus 2,
		// replacing the value set above.
		setRowHeight(textFld.getMinimumSize().height - 2);

		// Starts with the first row's field-name cell selected and the table focused.
		changeSelection(0, 1, false, false);
		requestFocusInWindow();
	}

	/**
	 * Acts only on a non-blank expression for a non-negative row in the expression column.
	 * Example: with an empty cell and "SQRT(?)" inserted, the result is "SQRT(?)" and the "?" at
	 * 5..6 is selected. With "a + b" and "b" selected at 4..5, inserting "ABS(?)" gives "a +
	 * ABS(b)", and the caret moves to 10.
	 */
	void updateExpressionAt(String expr, int row, int col) {
		if (StringUtils.isBlank(expr) || row < 0)
			return;

		// The column which holds expression
		if (col != 2) {
			return;
		}
		
		DefaultCellEditor cellEditor = (DefaultCellEditor) getCellEditor(row, col);
		JTextField txtFld = (JTextField) cellEditor.getComponent();
		// Opens the cell editor unless it is on this cell or its text field still holds this
		// cell's text, so the selection and caret read below come from this cell's text.
		if ((getEditingRow() != row || getEditingColumn() != col)
				&& !txtFld.getText().equals(getValueAt(row, col))) {
			editCellAt(row, col);
		}
		int startIdx = txtFld.getSelectionStart();
		int endIdx = txtFld.getSelectionEnd();
		String selectedExpr = txtFld.getSelectedText();
		String origTxt = txtFld.getText();
		boolean moveToCell = "?".equals(selectedExpr);

		if (StringUtils.isNotBlank(selectedExpr)) {
			// Will always move select cursor to next placeholder "?"
			expr = expr.replaceFirst("\\?", Matcher.quoteReplacement(selectedExpr));
			moveToCell = true;
		} else {
			moveToCell = expr.contains("?");
		}

		// The "( )" item wraps the selection with no inner space, for example "x+1" becomes
		// "(x+1)", or becomes "()" when nothing is selected.
		if ("( )".equals(expr.trim())) {
			selectedExpr = StringUtils.isBlank(selectedExpr) ? "" : selectedExpr;
			expr = "(" + selectedExpr + ")";
		}

		// With no selection, startIdx equals endIdx, so this is a plain insert at the caret.
		String result = origTxt.substring(0, startIdx) + expr + origTxt.substring(endIdx);

		txtFld.setText(result);
		// Writing through the model can append a new row if this row has just become available
		// data.
		setValueAt(result, row, col);
		((NewFieldsTableModel) getModel()).fireTableDataChanged();
		// Should take this sequence to make the text field behave as
		// the original function of table cell
		changeSelection(row, col, false, false);
		editCellAt(row, col);
		((JComponent) getEditorComponent()).requestFocusInWindow();

		// The search starts at the insertion point, so it may find a "?" in the original text
		// after the inserted part but ignores any before it.
		int movePos =  result.substring(startIdx).indexOf("?");
		if (movePos > -1  && moveToCell) {
			txtFld.setSelectionStart(startIdx + movePos);
			txtFld.setSelectionEnd(startIdx + movePos + 1);
		} else {
			// With no placeholder to select, the caret goes just past the inserted text.
			txtFld.setCaretPosition(startIdx + expr.length());
		}
	}

	public void changeSelectionAndEdit(int row, int column) {
		changeSelection(row, column, false, false);
		editCellAt(row, column);
	}

	// ===============================================================
	// CLASSES
	// ===============================================================
	private class FieldNameEditor extends DefaultCellEditor {
		public FieldNameEditor(final JTextField textField) {
			super(textField);
		}

		/**
		 * Returning false keeps the editor open until the name is fixed. An empty name skips
		 * validation and commits.
		 */
		@Override
		public boolean stopCellEditing() {
			mPage.mIsShowWarning = false;
			String value = getCellEditorValue().toString();
			if (value.length() > 0) {
				// Validate field name
				if (VarNameValidator.validateAgainstCurCharSet(value)) {
					mPage.mIsShowWarning = true;
					SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog, UIToolResUtil.getString("ERR_STRING_UNMAPPABLE_MSG"), mWizardDialog.getResString("IDS_DBWIZARD_WARNING_TITLE"));
					return false;
				}
				// The name is upper-cased before the check. Codes not listed below give no
				// message, so the edit commits.
				VarNameValidator.ValidNameCode validNameCode = VarNameValidator.validateSPSSName(value.toUpperCase(), true);
				String errorMessage = "";
						
				switch(validNameCode) {
				case SPSSNAME_SCRATCH:
					errorMessage = MessageFormat.format(mWizardDialog.getResString("ERR_FIELDNAME_SCRATCH"), value);
					break;
				case SPSSNAME_SYSTEM:
					errorMessage = MessageFormat.format(mWizardDialog.getResString("ERR_FIELDNAME_SYSTEM"), value); 
					break;
				case SPSSNAME_BADLTH:
					// Only the length message takes no name argument.
					errorMessage = mWizardDialog.getResString("ERR_FIELDNAME_LONG");
					break;
				case SPSSNAME_BADCHAR:
					errorMessage = MessageFormat.format(mWizardDialog.getResString("ERR_FIELDNAME_INVALID_CHARACTER"), value);
					break;
				case SPSSNAME_RESERVED:
					errorMessage = MessageFormat.format(mWizardDialog.getResString("ERR_FIELDNAME_RESERVED_WORD"), value);
					break;
				case SPSSNAME_BADFIRST:
					errorMessage = MessageFormat.format(mWizardDialog.getResString("ERR_FIELDNAME_IVD_FIRST"), value);
					break;
				case SPSSNAME_BADLAST:
					errorMessage = MessageFormat.format(mWizardDialog.getResString("ERR_FIELDNAME_IVD_LAST"), value);
					break;
				default:
					break;
				}
				
				if (StringUtils.isNotBlank(errorMessage)) {
					mPage.mIsShowWarning = true;
					SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog, errorMessage, mWizardDialog.getResString("IDS_DBWIZARD_WARNING_TITLE"));
					return false;
				}
			}
			return super.stopCellEditing();
		}
	}

	/**
	 * Always uses the table background, whatever the selection state, and highlights the border
	 * only on the cell at the lead row and lead column selection indexes, ignoring hasFocus.
	 */
	private class ExpressionTextFieldCellRender extends JLabel implements
			TableCellRenderer {

		/**
		 * Both borders are created once per renderer and reused for every cell.
		 */
		Border emptyBorder = BorderFactory.createEmptyBorder();
		Border highlightBorder = UIManager.getBorder("Table.focusCellHighlightBorder");

		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int col) {
			
			if (null == table){
				return this;
			}
			setBackground(table.getBackground());
			if (value == null) {
				setText("");
			} else {
				setText(value.toString());
			}
			if (table.getColumnModel().getSelectionModel().getLeadSelectionIndex() == col
					&& table.getSelectionModel().getLeadSelectionIndex() == row)
				setBorder(highlightBorder);
			else
				setBorder(emptyBorder);

			return this;
		}
	}

	// ===============================================================
	// INNER CLASS
	// ===============================================================
	protected class NewFieldsTableModel extends AbstractTableModel {

		/**
		 * The serial-number column's header is a single space.
		 */
		private String mColNames[] = { " ",
				mWizardDialog.getResString("IDS_DB_CNF_TABLE_LABEL_FIELD"),
				mWizardDialog.getResString("IDS_DB_CNF_TABLE_LABEL_EXPRESSION") };

		private List<ComputedFieldTableData> mDataRows = new ArrayList<ComputedFieldTableData>();

		public static final int DEFAULT_EXPRESSION_NUM = 10;

		public final static int SERIAL_NUM_COLUMN = 0;
		public final static int FIELD_NAME_COLUMN = 1;
		public final static int EXPRESSION_COLUMN = 2;

		public NewFieldsTableModel() {

		}

		/**
		 * Serial numbers are 1-based and follow the list order, so the new row gets size + 1.
		 */
		public boolean addNewElement() {
			int nSerialNubmber = mDataRows.size() + 1;
			ComputedFieldTableData data = new ComputedFieldTableData(nSerialNubmber);
			return mDataRows.add(data);
		}

		@Override
		public int getRowCount() {
			return mDataRows.size();
		}

		public ComputedFieldTableData getRow(int rowIndex) {
			return mDataRows.get(rowIndex);
		}

		@Override
		public int getColumnCount() {
			return mColNames.length;
		}

		@Override
		public Object getValueAt(int rowIndex, int columnIndex) {
			ComputedFieldTableData data = mDataRows.get(rowIndex);
			switch (columnIndex) {
			case SERIAL_NUM_COLUMN:
				return data.getSerialNumber();
			case FIELD_NAME_COLUMN:
				return data.getFieldName();
			case EXPRESSION_COLUMN:
				return data.getExpression();
			default:
				return "";
			}
		}

		@Override
		public String getColumnName(int col) {
			return mColNames[col];
		}

		/**
		 * Example: if row 0 holds available data, blank row 1 is editable, but blank row 2 stays
		 * locked until row 1 holds available data. Rows that already hold data stay editable.
		 */
		@Override
		public boolean isCellEditable(int rowIndex, int columnIndex) {

			if (columnIndex == SERIAL_NUM_COLUMN) {
				return false;
			} else if (rowIndex == 0) {
				// Initial state
				return true;
			} else if (rowIndex > 0) {
				if (!mDataRows.get(rowIndex).isBlankData()) {
					return true;
				} else {
					// Check previous row
					return mDataRows.get(rowIndex - 1).isAvailableData();
				}
			} else {
				return true;
			}
		}

		@Override
		public void setValueAt(Object value, int rowIndex, int colIndex) {
			ComputedFieldTableData data = mDataRows.get(rowIndex);
			switch (colIndex) {
			case SERIAL_NUM_COLUMN:
				return;
			case FIELD_NAME_COLUMN:
				data.setFieldName(value.toString());
				break;
			case EXPRESSION_COLUMN:
				data.setExpression(value.toString());
				break;
			default:
				break;
			}
			
			// Only editing the last row adds a row. With the ten default rows, filling row 9
			// appends a row with serial number 11.
			if (data.isAvailableData() && data == mDataRows.get(mDataRows.size() - 1)) {
				addNewElement();
			}
		}

		/**
		 * Tops the list up to DEFAULT_EXPRESSION_NUM rows and adds none if it already has that
		 * many or more.
		 */
		public void fillWithDefualtRows() {
			int nSize = mDataRows.size();
			for (int i = 0; i < DEFAULT_EXPRESSION_NUM - nSize; ++i) {
				addNewElement();
			}
		}

		/**
		 * Leaves zero rows, so the table shows nothing until rows are added again.
		 */
		public void clear() {
			mDataRows.clear();
		}
	}
}
