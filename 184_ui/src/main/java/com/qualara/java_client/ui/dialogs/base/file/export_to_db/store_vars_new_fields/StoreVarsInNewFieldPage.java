/*
 * Runs the wizard page that assigns dataset variables to new fields of a database table, where
 * each row pairs a source variable with a field name, an SQL type and a width. The rows live in
 * mNewFieldsDataList behind mTableModel. ExportToDBScrollPane splits them into a fixed table of
 * arrow buttons and a main table of four data columns, and the drop listener, arrow buttons and
 * renderers all read these same lists. Turning on the show-existing check puts the database
 * columns reported by ExportToDBData at the top as disabled rows, so several checks skip the first
 * mExistingfieldsList.size() rows. Showing the page loads those columns, applies the join choices
 * from the match page and wires the tables and listeners. validate then pushes the model and
 * choices into ExportToDBUtil and ExportToDBSyntaxUtil and runs its checks in a fixed order, and
 * any check that fails or is cancelled ends it with false.
 */
package com.qualara.java_client.ui.dialogs.base.file.export_to_db.store_vars_new_fields;

import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.ColumnsInfo;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssMultiLineRadioButton;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.AbstractExportToDBPage;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.ArrowButtonEditor;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.ArrowButtonRenderer;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.ExportToDBArrowButton;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.ExportToDBData;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.ExportToDBDlg;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.ExportToDBScrollPane;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.match_cases_to_records.MatchCasesToRecordsPage;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.utilities.ExportToDBSyntaxUtil;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.utilities.ExportToDBUtil;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * The page handles its own events: source-list data and selection, the show-existing check,
 * changes to its table model, focus on the scroll pane and the type combo, and arrow keys in both
 * table halves.
 */
public class StoreVarsInNewFieldPage extends AbstractExportToDBPage implements ListDataListener, ItemListener, ListSelectionListener, TableModelListener, FocusListener, KeyListener
{

	/**
	 * Holds one arrow button per model row, in row order. setupFixedTable rebuilds it, and
	 * tableChanged extends it when rows are inserted.
	 */
	private ArrayList<ExportToDBArrowButton> mArrowButtonsList;
	/**
	 * This list is handed whole to mTableModel through addRow. While the show-existing check is
	 * on, its first mExistingfieldsList.size() entries are the existing columns, and the new-field
	 * rows follow them.
	 */
	private ArrayList<StoreVarsInNewFieldTableData> mNewFieldsDataList;
	/**
	 * Holds the database columns, loaded by loadExistingFieldsData and marked as existing. They
	 * are copied into mNewFieldsDataList only while the check is on.
	 */
	private ArrayList<StoreVarsInNewFieldTableData> mExistingfieldsList;
	private JRadioButton mExportAsNullAndBlankRadio;
	private JRadioButton mExportAsValidRadio;
	private StoreVarsInNewFieldDropListener mExToDBDropListener;
	private DragPane mGlassPane;
	private JLabel mImageLabel;
	private JLabel mNewTableName;
	private SpssButtonGroup mRadioButtonGroup;
	private SrcVariableList mSrcList;
	/**
	 * setupNewTable gives this table mTableModel as its model, and validate and every check read
	 * rows through it.
	 */
	private JTable mTable;
	/**
	 * The main and fixed halves are fetched from mTableScroll each time the page is shown, so in
	 * the shown code they stay null until aboutToShowPanel runs.
	 */
	private JTable mMainTable;
	private JTable mFixedTable;
	private JCheckBox mShowExistingFieldCheck;
	private ExportToDBScrollPane mTableScroll;
	private StoreVarsInNewFieldTableModel mTableModel;
	private JLabel mInfoStringLabel;
	/**
	 * Becomes true once any row has a named source variable, and drives the Next and Finish
	 * buttons.
	 */
	private boolean mEnableNextFinish;
	/**
	 * Maps each field name to its repeat count. detectDuplicateNames refills it, and a count of 0
	 * means the name was seen once.
	 */
	private HashMap<String, Integer> mDuplicateFieldsMap;
	/**
	 * These two flags are set by fieldNotSpecified and variableNotSpecified and read by validate
	 * right after each call.
	 */
	private boolean mIsFieldNameEmpty;
	private boolean mIsVarToSaveEmpty;
	/**
	 * Built in setTabTraversalOrder and installed on the dialog each time the page is shown.
	 */
	private DialogFocusTraversalPolicy mPolicy;
	
	//Stores the column width of the table for later use (in case the 'show existing fields'
	// check is toggled. )
	private ArrayList<Integer> mTableColWidth;

	/**
	 * Constructor.
	 */
	public StoreVarsInNewFieldPage(BaseWizardDialog baseWizardDialog)
	{
		super("StoreVarsInNewFieldPage", baseWizardDialog, true);

		// The drop listener shares the table and the button and existing-field lists with this
		// page, so rows it fills are the same rows validate reads later. It is attached to the
		// glass pane only while the page is shown.
		mExToDBDropListener
			= new StoreVarsInNewFieldDropListener(mTable, mArrowButtonsList, mExistingfieldsList);
		// The dialog's glass pane is cast to DragPane, and drop listeners are added to and removed
		// from it.
		mGlassPane = (DragPane) mWizardDialog.getGlassPane();
		
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.base.file.export_to_db.AbstractExportToDBPage#getNextPage()
	 */
	public String getNextPage()
	{
		// The next page is always FinishPage, whatever is chosen here.
		return "FinishPage";
	}
	public String getDialogHelpID()
	{
		return "idh_idd_exdb_page_vars2new_fields";
	}
	/* (non-Javadoc)
	 * @see com.qualara.common.ui.wizard.AbstractWizardPage#hasNextPage()
	 */
	public boolean hasNextPage()
	{
		return true;
	}

	/* (non-Javadoc)
	 * @see com.qualara.common.ui.wizard.AbstractWizardPage#isLastPage()
	 */
	public boolean isLastPage()
	{
		return false;
	}


	/**
	 * Renders the field-name and type columns as plain text with a tooltip, and shows rows that
	 * hold existing columns as disabled.
	 */
	private class TableFieldsTypeRenderer extends JLabel implements TableCellRenderer 
	{
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) 
		{

			//Handle Focus Borders and Cursors.
			JLabel label = new JLabel("");

			// The blue border goes only on new-field rows. When existing rows are shown they
			// occupy rows 0 to size-1, so with 3 existing columns rows 0 to 2 get no border and
			// rows from 3 on get blue.
			if(hasFocus || isSelected)
			{
				if(mShowExistingFieldCheck.isSelected())
				{
					if(row <=(mExistingfieldsList.size() - 1))
						label.setBorder(null);
					else 
						label.setBorder(new LineBorder(Color.BLUE)); 
				}
				else 
					label.setBorder(new LineBorder(Color.BLUE));
			}

			// This runs after the block above, so a selected cell that lacks focus loses its
			// border again, and only the focused cell keeps the blue outline.
			if(!hasFocus)
				label.setBorder(null);


			if(value != null)
			{
				label.setText(value.toString());
				label.setToolTipText(value.toString());
			}

			// Check to see if the row contains pre-existing field. If it does, disable the 
			// label.
			if(mNewFieldsDataList.get(row).isExisting())
			{
				// The row index points straight into mNewFieldsDataList, the same list the model
				// is given, so every existing-column row is greyed out here.
				label.setEnabled(false);
				label.setBackground(Color.WHITE);
			}

			// A new label is built on every call instead of reusing this renderer, so settings
			// made for one cell never carry over to the next.
			return label;
		}
	}

	/**
	 * Renders the source-variable column by the variable's name. Existing-column rows have no
	 * source and show an empty opaque cell with a gray border instead.
	 */
	private class SpssVarRenderer extends JLabel implements TableCellRenderer 
	{
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) 
		{

			//Handle Focus Borders and Cursors.
			JLabel label = new JLabel("");

			if(hasFocus || isSelected)
			{
				if(mShowExistingFieldCheck.isSelected())
				{
					if(row <=(mExistingfieldsList.size() - 1))
						label.setBorder(null);
					else 
						label.setBorder(new LineBorder(Color.BLUE)); 
				}
				else 
					label.setBorder(new LineBorder(Color.BLUE));
			}

			if(!hasFocus)
				label.setBorder(null);


			// Rows with a pre-existing field show an empty cell with a gray border.
			if(mNewFieldsDataList.get(row).isExisting())
			{
				label.setOpaque(true);
				label.setBorder(new LineBorder(Color.gray));
				return label;
			}
			else if(value != null)
			{
				// Values in this column must be ISpssVariable. Blank rows hold a new SpssVariable,
				// and the checks treat a name equal to "" as no source.
				ISpssVariable variable = (ISpssVariable)value;
				label.setText(variable.getName());
				label.setToolTipText(variable.getName());
			}
			return label;
		}
	}
	
	/**
	 * Renders the width column as a text field. Rows whose width cell the model allows editing
	 * show the model's width text. Other rows are disabled, and existing-column rows also show
	 * their precision from mExistingfieldsList.
	 */
	private class VariableWidthColRenderer extends JTextField implements TableCellRenderer 
	{
		private JTextField mTextField;
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) 
		{

			// A new field is made per call so that the disabled state of one row does not leak
			// into the next.
			mTextField = new JTextField("");

			//Handle Focus Borders and Cursors.
			if(hasFocus || isSelected)
			{
					if(mShowExistingFieldCheck.isSelected())
					{
						if(row <=(mExistingfieldsList.size() - 1))
							mTextField.setBorder(BorderFactory.createEtchedBorder());
						else 
							mTextField.setBorder(new LineBorder(Color.BLUE)); 
					}
					else 
						mTextField.setBorder(new LineBorder(Color.BLUE));
			}
			
			if(!hasFocus)
				mTextField.setBorder(BorderFactory.createEtchedBorder());
		
		
			StoreVarsInNewFieldTableModel model = (StoreVarsInNewFieldTableModel)table.getModel();

			// The width is read from model column 4 by fixed index rather than taken from value,
			// and whether the model allows editing that cell chooses between the two display
			// modes.
			if(model.isCellEditable(row, 4))
			{
					String width = (String)(model.getValueAt(row, 4));
					mTextField.setText(width);
					mTextField.setToolTipText(width);
			}
			else 
			{
				if(mShowExistingFieldCheck.isSelected())
				{
					// Only rows in the top block map into mExistingfieldsList. With 3 existing
					// columns, a non-editable row 5 is a new row and stays blank and disabled.
					if(row <=(mExistingfieldsList.size() - 1))
					{
						mTextField.setText(mExistingfieldsList.get(row).getDataWidth());
						mTextField.setToolTipText(mExistingfieldsList.get(row).getDataWidth());
					}
					mTextField.setEditable(false);
					mTextField.setEnabled(false);
				}
				else
				{
					mTextField.setEditable(false);
					mTextField.setEnabled(false);
				}
			}
			this.setBorder(BorderFactory.createEtchedBorder());
			return mTextField;
		}
	}
	
	/**
	 * Inserts or removes the existing-column rows at the head of the backing list when the check
	 * is toggled, and also records the check state in ExportToDBUtil.
	 */
	public void itemStateChanged(ItemEvent e)
	{
		int existingFieldsCount = mExistingfieldsList.size();
		ExportToDBUtil.setExistingFieldCheck(mShowExistingFieldCheck.isSelected());
		// Existing columns go in at indexes 0 to n-1 in their order. With 3 of them and 10 new
		// rows the table grows to 13 rows, and the first new row moves to index 3.
		if(mShowExistingFieldCheck.isSelected())
		{
			// Add the existing fields. This should go at the top of the table rows
			for(int i = 0; i<existingFieldsCount; i++)
				mNewFieldsDataList.add(i, mExistingfieldsList.get(i));

			// The model is handed the whole list again, and the change is announced as a full data
			// change.
			mTableModel.addRow(mNewFieldsDataList);
			mTableModel.fireTableDataChanged();
		}
		else
		{
			// Remove the existing fields from the table.
			for(int i = 0; i<existingFieldsCount; i++)
				mNewFieldsDataList.remove(0);

			// The loop above removes index 0 n times, which takes off exactly the top block
			// because existing rows are only ever inserted at the front. The event below reports
			// rows 0 to n-1 as deleted and is skipped when n is 0.
			mTableModel.addRow(mNewFieldsDataList);
			if(existingFieldsCount > 0)
				mTableModel.fireTableRowsDeleted(0, (existingFieldsCount -1));
		}

		// The rebuild is posted to the event queue. setupFixedTable makes one arrow button per
		// current model row, then the headers, widths, renderers and editors are applied to both
		// halves again.
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				setupFixedTable();
				setupMainTable();
				setRenderersAndEditors();
				mTableScroll.getFixedTable().repaint();
			}


		});
	}

	/**
	 * Runs when items are added to the source list model. It ends any edit of the selected
	 * arrow-button cell in the fixed table and repaints that row.
	 */
	public void intervalAdded(ListDataEvent e)
	{

		// Stop editing the arrow button cell of the selected row and refresh that row.

		int row = mFixedTable.getSelectedRow();
		int column = mFixedTable.getSelectedColumn();

		// A value of -1 means nothing is selected in the fixed table, so there is no cell to
		// finish.
		if((row != -1) && (column != -1))
		{

			StoreVarsInNewFieldTableModel model = (StoreVarsInNewFieldTableModel)mFixedTable.getModel();

			// Stop editing
			TableCellEditor editor;
			editor  = mFixedTable.getCellEditor(row, 0);
			if(editor != null)
				editor.stopCellEditing();

			model.fireTableRowsUpdated(row, row);

		}

	}

	public void intervalRemoved(ListDataEvent e)
	{

	}

	/**
	 * Handles both the source list model and the type combo's model, which setRenderersAndEditors
	 * registers here. A pick in the combo stops the cell edit, so the chosen type is committed to
	 * the model.
	 */
	public void contentsChanged(ListDataEvent e)
	{


		if(e.getSource() instanceof DefaultComboBoxModel)
		{
			int row = mFixedTable.getSelectedRow();
			if(row != -1)
			{
				StoreVarsInNewFieldTableModel model = (StoreVarsInNewFieldTableModel)mFixedTable.getModel();

				//Stop editing
				TableCellEditor editor;
				// The row comes from the fixed table's selection, while the editor comes from
				// main-table column 2, which setupMainTable heads as the type column.
				editor = mMainTable.getCellEditor(row, 2);
				editor.stopCellEditing();

				model.fireTableRowsUpdated(row, row);
			}
		}
		else
		{
			// For any other list model, the fixed table's selected cell is finished instead.
			int row = mFixedTable.getSelectedRow();
			int column = mFixedTable.getSelectedColumn();

			if((row != -1) && (column != -1))
			{

				StoreVarsInNewFieldTableModel model = (StoreVarsInNewFieldTableModel)mFixedTable.getModel();

				//Stop editing
				TableCellEditor editor;
				editor  = (TableCellEditor)mFixedTable.getCellEditor(row, column);
				editor.stopCellEditing();

				model.fireTableRowsUpdated(row, row);
			}

		}

	}

	/**
	 * Any selection change in the source list enables every arrow button and repaints a row. The
	 * button index is used as the row index, so the button list and the rows must stay the same
	 * length.
	 */
	public void valueChanged(ListSelectionEvent e)
	{
		for(int i = 0; i<mArrowButtonsList.size(); i++)
		{
			mArrowButtonsList.get(i).setEnabled(true);

			((StoreVarsInNewFieldTableModel)mTable.getModel()).fireTableRowsUpdated(i, i);
		}
	}

	/**
	 * Runs on every change to the model, including changes made by drops.
	 */
	public void tableChanged(TableModelEvent e)
	{

		//Each time a dnd takes place, check if the required fields are filled. If these
		// enable the next and finish buttons.

		int rows = mTable.getModel().getRowCount();
		// The flag ends true at the first row whose source has a name. For example, rows named "",
		// "age", "" set it false, then true, and the loop stops. With no rows the flag keeps its
		// old value.
		for(int i = 0; i<rows; i++)
		{

			if(((SpssVariable)mTable.getModel().getValueAt(i, 1)).getName().length() > 0)
			{
				mEnableNextFinish = true;
				break;
			}
			else
			{
				mEnableNextFinish = false;
			}
			
		}
		mWizardDialog.enableNext(mEnableNextFinish);
		mWizardDialog.enableFinish(mEnableNextFinish);
		
		// Create arrow buttons for inserted rows
		if(e.getType() == TableModelEvent.INSERT)
		{
			// For inserted rows, buttons are added to cover the gap between the row count and the
			// button count, so 10 buttons and 13 rows adds 3. The arrow renderer and editor are
			// then installed again with the grown list.
			int listSize = mArrowButtonsList.size();
			int newSize = mTable.getRowCount();

			for(int i = 0; i<(newSize - listSize); i++)
			{
				StoreVarsInNewFieldArrowButton button = new StoreVarsInNewFieldArrowButton(mWizardDialog, ExportToDBArrowButton.ButtonOrientation.right, mSrcList, mTableScroll);
				mArrowButtonsList.add(button);
			}

			mFixedTable.getColumnModel().getColumn(0).setCellRenderer(new ArrowButtonRenderer(mMainTable, mArrowButtonsList, mWizardDialog));
			mFixedTable.getColumnModel().getColumn(0).setCellEditor(new ArrowButtonEditor(mMainTable, mArrowButtonsList, ExportToDBUtil.ExToDBPage.eNewFieldsPage, mWizardDialog));
		}

	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.base.file.export_to_db.AbstractExportToDBPage#validateOnBack()
	 */
	public boolean validateOnBack()
	{
		// Stores the Next/Finish state in ExportToDBUtil, then runs the same checks as a forward
		// move.
		ExportToDBUtil.setFinishEnabled(mEnableNextFinish);
		return validate();
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.base.file.export_to_db.AbstractExportToDBPage#validate()
	 */
	public boolean validate()
	{
		// The model, the missing-value choice, the field count and the missing-values label are
		// published before any check, so they are set even when validation fails further down.
		ExportToDBSyntaxUtil.setModelNewFields(mTableModel);
		ExportToDBSyntaxUtil.setMissingValues(mExportAsNullAndBlankRadio.isSelected());
		//Set number of fields to be created
		int fieldCount = 0;
		int rowCount = mTable.getModel().getRowCount();
		for(int i = 0 ; i < rowCount ; i++)
		{
			if((((SpssVariable) mTable.getModel().getValueAt(i,1)).getName()).length() > 0)
			fieldCount++;
		}
		// The count covers rows whose source variable has a name, so 3 filled rows out of 10 gives
		// 3.
		ExportToDBUtil.setCount(fieldCount);

		// The text of the selected missing-values radio button is stored as well.
		if(mExportAsValidRadio.isSelected())
			ExportToDBUtil.setUserMissingValuesString(
							mWizardDialog.getResString("IDS_EX2DB_EXPORT_MISSING_VALUES_AS_VALID_RADIO"));
		else
			ExportToDBUtil.setUserMissingValuesString(
					mWizardDialog.getResString("IDS_EX2DB_EXPORT_MISSING_VALUES_AS_NULL_BLANK_RADIO"));

		// Detect duplicate field name
		String fieldName = getDuplicateFieldName();
		StoreVarsInNewFieldTableModel model = (StoreVarsInNewFieldTableModel)mTable.getModel();

		// A name repeated among the new rows, or equal, ignoring case, to a database column, fails
		// here. The page warns, opens main-table column 1 of the first row holding that name, and
		// returns false.
		if(fieldName != null)
		{
			SpssAlertOptionPane.showWarningMessageDialog(
					mWizardDialog,
					MessageFormat.format(
							mWizardDialog.getResString("ERR_EX2DB_DUPLICATE_FIELD_NAME"),
							fieldName),
							mWizardDialog.getResString("IDS_DBWIZARD_WARNING_TITLE"));

			for(int i = 0; i< model.getRowCount(); i++)
			{
				if(((String)model.getValueAt(i, 2)).equals(fieldName))
				{
					mMainTable.requestFocusInWindow();
					mMainTable.setRowSelectionInterval(i, i);
					mMainTable.setColumnSelectionInterval(1, 1);
					mMainTable.editCellAt(i, 1);
					return false;
				}
			}
		}

		//Check if ''Fields Names" columns is empty
		fieldName = fieldNotSpecified();
		// This catches a row with a source variable but a blank field name. fieldNotSpecified sets
		// mIsFieldNameEmpty whenever it returns a name, and both the message and the focus search
		// use the variable's name.
		if(fieldName != null)
		{
			if(mIsFieldNameEmpty)
			{
				SpssAlertOptionPane.showWarningMessageDialog(
						mWizardDialog,
						MessageFormat.format(
								mWizardDialog.getResString("ERR_EX2DB_ENTER_FIELD_NAME"),
								fieldName),
								mWizardDialog.getResString("IDS_DBWIZARD_WARNING_TITLE"));

				for(int i = 0; i< model.getRowCount(); i++)
				{
					if(((ISpssVariable)model.getValueAt(i, 1)).getName().equals(fieldName))
					{
						mMainTable.requestFocusInWindow();
						mMainTable.setRowSelectionInterval(i, i);
						mMainTable.setColumnSelectionInterval(1, 1);
						mMainTable.editCellAt(i, 1);
						return false;
					}
				}


			}
			// Validation fails here even when no row matched the variable name.
			return false;
		}

		// Each field with no source variable gets its own OK/Cancel prompt; Cancel stops
		// validation, and OK on every prompt goes on to the later checks.
		Vector fieldNames = variableNotSpecified();
		// ok records that at least one prompt was accepted. With mIsVarToSaveEmpty set the list
		// holds at least one name, so leaving the loop normally means every prompt got OK.
		boolean ok = false;
		if(mIsVarToSaveEmpty)
		{
			int choice;
			for(int i = 0; i<fieldNames.size(); i++)
			{
				choice = SpssAlertOptionPane.showConfirmDialog(
						mWizardDialog,
						MessageFormat.format(
								mWizardDialog.getResString("ERR_EX2DB_VAR_TO_SAVE_NOT_SPECIFIED"),
								fieldNames.get(i)),
					mWizardDialog.getResString("IDS_DBWIZARD_WARNING_TITLE"),
					SpssAlertOptionPane.IconType.eWarning,
					SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);

				if (choice == JOptionPane.OK_OPTION)
					ok = true;
				else
					return false; //User cancelled

				// Select the first item from mSrcList
				for(int j = 0; j<model.getRowCount(); j++)
				{
					if(((ISpssVariable)model.getValueAt(j, 1)).getName().equals(fieldName))
					{
						mSrcList.requestFocus();

						if(mSrcList.getModel().getSize() > 0)
							mSrcList.setSelectedIndex(0);
						break;
					}
				}
			}
			if(!ok)
				return false;
		}


		//Check for case-insensitive duplicates
		fieldName = getCaseSensitiveDuplicateFields();
		// Two rows whose names match ignoring case come back as "first;second", so "Age;AGE"
		// splits into the two message arguments.
		if(fieldName != null)
		{
			String [] duplicates  = fieldName.split(";");

			int choice = SpssAlertOptionPane.showConfirmDialog(
					mWizardDialog,
					MessageFormat.format(
							mWizardDialog.getResString("ERR_EX2DB_FIELD_SAME_NAME_DIFFER_IN_CASE"),
							duplicates[0],
							duplicates[1]),
				mWizardDialog.getResString("IDS_DBWIZARD_WARNING_TITLE"),
				SpssAlertOptionPane.IconType.eWarning,
				SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);

			// OK accepts names that differ only in case and goes on to the width checks.
			if (choice != JOptionPane.OK_OPTION)
			{

			//Go to the duplicate field.
			for(int i = 0; i< model.getRowCount(); i++)
			{
				// On Cancel, the page opens the first row whose name equals the first of the pair
				// and fails.
				if(((String)model.getValueAt(i, 2)).equals(duplicates[0])) //1st one in the list
				{
					mMainTable.requestFocusInWindow();
					mMainTable.setRowSelectionInterval(i, i);
					mMainTable.setColumnSelectionInterval(1, 1);
					mMainTable.editCellAt(i, 1);
					return false;
				}
			}

			return false;
			}
		}

		//Check width
		fieldName = checkWidthPositive();
		// A string-typed row whose width is empty, negative, zero or not all digits gets a
		// warning, then the page moves to that row's width cell and fails.
		if(fieldName != null)
		{
			SpssAlertOptionPane.showWarningMessageDialog(
					mWizardDialog,
					MessageFormat.format(
							mWizardDialog.getResString("ERR_EX2DB_WIDTH_MUST_BE_POSITIVE"),
							fieldName),
							mWizardDialog.getResString("IDS_DBWIZARD_WARNING_TITLE"));

			for(int i = 0; i< model.getRowCount(); i++)
			{
				ISpssVariable variable = (ISpssVariable)model.getValueAt(i, 1);
				if((variable != null) && variable.getName().equals(fieldName))
				{
					setFocusOnWidthCell(i);
					break;
				}
			}

			return false;
		}

		// A string-typed row whose width is below its variable's format width is shown in an
		// OK/Cancel prompt.
		fieldName = checkWidthRange();
		if(fieldName != null)
		{
			int choice = SpssAlertOptionPane.showConfirmDialog(
					mWizardDialog,
					MessageFormat.format(
							mWizardDialog.getResString("ERR_EX2DB_WIDTH_GREATER_THAN_SPECIFIED"),
							fieldName),
				mWizardDialog.getResString("IDS_DBWIZARD_WARNING_TITLE"),
				SpssAlertOptionPane.IconType.eWarning,
				SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);

			// This is the last check, so OK ends validation with true at once. Cancel moves to the
			// row's width cell and fails.
			if (choice == JOptionPane.OK_OPTION)
				return true;

			for(int i = 0; i< model.getRowCount(); i++)
			{
				if(((ISpssVariable)model.getValueAt(i, 1)).getName().equals(fieldName))
				{
					setFocusOnWidthCell(i);
					break;
				}
			}
	
			return false;
		}
		return true;
	}

	/**
	 * Moves the focus to the width cell of the given row and starts editing it.
	 */
	private void setFocusOnWidthCell(int row)
	{
		// Main-table column 3 is the width column, as headed by setupMainTable.
		mMainTable.requestFocusInWindow();
		mMainTable.setRowSelectionInterval(row, row);
		mMainTable.setColumnSelectionInterval(3, 3);
		mMainTable.editCellAt(row, 3);
	}

	/**
	 * When the scroll pane itself takes focus, focus is passed on to one of its tables. It goes to
	 * the selected main-table cell if there is one, and otherwise to the arrow cell of the first
	 * new-field row.
	 */
	public void focusGained(FocusEvent e)
	{
		if(e.getSource() == mTableScroll)
		{

			int row = mMainTable.getSelectedRow();
			int column = mMainTable.getSelectedColumn();

			if((row == -1) || (column == -1))
			{
				mFixedTable.requestFocus();
				if(row == -1)
				{

					// Existing rows fill the top when shown, so 4 existing columns make row 4 the
					// first new-field row.
					if(mShowExistingFieldCheck.isSelected())
					{
						row = mExistingfieldsList.size();
					}
					else
					{row = 0;}

					if(row == -1)
						row = 0;
				}
				mFixedTable.setRowSelectionInterval(row, row);
				mFixedTable.setColumnSelectionInterval(0,0);
			}
			else
			{
				mMainTable.requestFocus();
				mMainTable.setRowSelectionInterval(row, row);
				mMainTable.setColumnSelectionInterval(column, column);
			}
		}
		// When the type combo gains focus, its popup is closed.
		if(e.getSource() instanceof JComboBox)
		{
			((JComboBox)e.getSource()).hidePopup();
		}
	}

	public void focusLost(FocusEvent e)
	{
		if(e.getSource() == mTableScroll)
		{
			mTableScroll.setBorder(new LineBorder(Color.gray));
		}
	}
	
	public void keyTyped(KeyEvent e)
	{
		// Do nothing		
	}
	/**
	 * Arrow keys cross between the two halves so they act as one grid. Left in main column 0 goes
	 * to the arrow column, and Right in the arrow column goes to main column 0.
	 */
	public void keyPressed(KeyEvent e)
	{

		if(e.getKeyCode() == KeyEvent.VK_LEFT)
		{
			if(e.getSource() == mMainTable)
			{
				if(mMainTable.getSelectedColumn() == 0)
				{
					mFixedTable.requestFocus();
					mFixedTable.setColumnSelectionInterval(0, 0);
				}
			}
		}

		if(e.getKeyCode() == KeyEvent.VK_RIGHT)
		{
			if(e.getSource() == mFixedTable)
			{
				mMainTable.requestFocus();
				mMainTable.setColumnSelectionInterval(0, 0);
			}
		}
	}
	
	public void keyReleased(KeyEvent e)
	{
		// Do nothing
	}
	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.base.file.export_to_db.AbstractExportToDBPage#aboutToShowPanel()
	 */
	protected void aboutToShowPanel()
	{
		// Existing columns are loaded only while the list is empty, so showing the page again does
		// not add them twice.
		if(mExistingfieldsList.size() == 0)
		{
			loadExistingFieldsData();
		}
		setHeaderImage();

		mGlassPane.addDropListener(mExToDBDropListener);

		mNewTableName.setText(ExportToDBUtil.getNewTableName());

		// Coming back from the match-cases page with the reset flag set clears every choice on
		// this page and reloads the source variables from the dataset.
		if( (ExportToDBUtil.getExToDBWizardPreviousPage()
				== ExportToDBUtil.ExToDBWizardPreviousPage.eMatchCasesToRecordsPage)
				&& ExportToDBUtil.isReset())
		{
			reset();
		}
		
		mSrcList.setSelectedIndex(0);

		// Each join adds an entry to the info label, and its dataset variable is taken out of the
		// source list and out of any row that used it.
		ArrayList joinInfoList = ExportToDBUtil.getJoinInfoList();
		StringBuffer buffstrJoinInfo = new StringBuffer("");

		for (MatchCasesToRecordsPage.JoinInfo joinInfo : (ArrayList<MatchCasesToRecordsPage.JoinInfo>)joinInfoList)
		{
			ISpssVariable dataSetVar = joinInfo.getVar();
			String dataSetVarName = dataSetVar.getName();
			String tableName = joinInfo.getTableName();
			// For variable id, new table Sales and join table name cust, this appends
			// "id=Sales.cust,".
			buffstrJoinInfo.append(dataSetVarName + "=" + mNewTableName.getText() + "." + tableName + ",");

			// 1. Remove from SrcVariableList list
			for (int i = 0; i < mSrcList.getModel().getSize(); i++)
			{
				if(mSrcList.getModel().getElementAt(i).getName().equals(dataSetVarName))
				{
					mSrcList.getModel().removeElement(dataSetVar);
					mSrcList.repaint();
				}
			}
			// 2. Remove from table
			for(int j = 0; j<mTableModel.getRowCount(); j++)
			{
				ISpssVariable tempVar = (ISpssVariable)mTableModel.getValueAt(j, 1);

				// Rows are matched ignoring case. The row is emptied, but its width is set back to
				// the variable's format width, so a variable of width 8 leaves "8".
				if((tempVar != null) && tempVar.getName().equalsIgnoreCase(dataSetVarName))
				{
					mTableModel.setValueAt(new SpssVariable(), j, 1);
					mTableModel.setValueAt("", j, 2);
					mTableModel.setValueAt("", j, 3);

					String width = String.valueOf(tempVar.getFormat().getWidth());

					//Set Width to the orig var's lengths
					mTableModel.setValueAt(width, j, 4);

					mTableModel.fireTableRowsUpdated(j, j); //Causes the table to be repainted
				}
			}
		}
		String tempStr = buffstrJoinInfo.toString();
		// Drops the trailing comma left by the loop above.
		String infoString = tempStr.substring(0, tempStr.length() - 1);
		mInfoStringLabel.setText(infoString.trim());
		mInfoStringLabel.setToolTipText(infoString);

		// The split tables are fetched from the scroll pane before the setup calls, because all of
		// those calls work on them.
		mMainTable = mTableScroll.getMainTable();
		mFixedTable = mTableScroll.getFixedTable();
		setupMainTable();
		setupFixedTable();
		setRenderersAndEditors();

		// Set the selection listener on mSrcList
		mSrcList.addListSelectionListener(this);
		// reset, when it runs above, first removes these two listeners from the source list, and
		// they are added again here.
		mSrcList.getModel().addListDataListener(this);
		mWizardDialog.setFocusTraversalPolicy(mPolicy);
		mWizardDialog.enableNext(mEnableNextFinish);
		mWizardDialog.enableFinish(mEnableNextFinish);
		mTableScroll.addFocusListener(this);
		mFixedTable.addKeyListener(this);
		mMainTable.addKeyListener(this);

		mSrcList.setSelectedIndex(0);
		mSrcList.requestFocusInWindow();
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.base.file.export_to_db.AbstractExportToDBPage#aboutToHidePanel()
	 */
	protected void aboutToHidePanel()
	{
		// Detaches the drop listener so drops on the glass pane no longer reach this page's table,
		// and records this page as the previous one in ExportToDBUtil.
		mGlassPane.removeDropListener(mExToDBDropListener);
		ExportToDBUtil.setExToDBWizardPreviousPage(ExportToDBUtil.ExToDBWizardPreviousPage.eSelectVarsToStoreInNewFieldPage);

		// Saves the current main-table widths for every model column but the last. add(i, ...)
		// inserts, so the new values take indexes 0 onward where setupMainTable reads them, and
		// earlier entries shift back.
		for(int i = 0; i < (mMainTable.getModel().getColumnCount() -1) ; i++){

			mTableColWidth.add(i, mMainTable.getColumnModel().getColumn(i).getWidth()); //Stores the width of the various columns in an array list
		}

		super.aboutToHidePanel();
	}


	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.base.file.export_to_db.AbstractExportToDBPage#initVars()
	 */
	protected void initVars()
	{
		mImageLabel = new JLabel("");
		mImageLabel.setIcon(new ImageIcon());
		mSrcList = new SrcVariableList();
		mNewTableName = new JLabel("");
		mInfoStringLabel = new JLabel();

		mExportAsValidRadio =
			new SpssMultiLineRadioButton(
					new ToggleButtonAction(
	                   mWizardDialog,
	                  "IDS_EX2DB_EXPORT_MISSING_VALUES_AS_VALID_RADIO"
	                 ), 600);
		mExportAsNullAndBlankRadio =
			new SpssMultiLineRadioButton(
					new ToggleButtonAction(
	                   mWizardDialog,
	                  "IDS_EX2DB_EXPORT_MISSING_VALUES_AS_NULL_BLANK_RADIO"
	                ), 600);
		mRadioButtonGroup = new SpssButtonGroup();
		mRadioButtonGroup.add(mExportAsValidRadio);
		mRadioButtonGroup.add(mExportAsNullAndBlankRadio);
		// Export-as-valid is the default missing-value choice.
		mExportAsValidRadio.setSelected(true);

		mTable = new JTable();
		mArrowButtonsList = new ArrayList<ExportToDBArrowButton>();
		mShowExistingFieldCheck = new JCheckBox(
				new ToggleButtonAction(
								mWizardDialog,
								"IDS_EX2DB_SHOW_EXISTING_FIELDS_CHECK"
								)
						);
		mShowExistingFieldCheck.setSelected(false);
		mShowExistingFieldCheck.addItemListener(this);

		mNewFieldsDataList =  new ArrayList<StoreVarsInNewFieldTableData>();
		mExistingfieldsList = new ArrayList<StoreVarsInNewFieldTableData>();
		mTableModel = new StoreVarsInNewFieldTableModel(); // To use for Syntax generation.
		// The page listens to its own model, so tableChanged updates Next/Finish and the arrow
		// buttons on every change.
		mTableModel.addTableModelListener(this);

		// Next and Finish stay off until a row has a named source variable.
		mWizardDialog.enableNext(false);
		mWizardDialog.enableFinish(false);
		mDuplicateFieldsMap = new HashMap<String, Integer>();
		setupNewTable();

		// Set the grid color to appropriate value.
		if(OSCheck.getOSType() == OSInfo.OSType.MAC)
			mTable.setGridColor(mTable.getGridColor().darker());
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.base.file.export_to_db.AbstractExportToDBPage#setTabTraversalOrder()
	 */
	protected void setTabTraversalOrder()
	{
		// Tab order runs source list, table, radio group, then whatever the dialog appends. The
		// policy is installed in aboutToShowPanel.
		Vector list = new Vector();

		list.add(mSrcList);
		list.add(mTableScroll);
		list.add(mRadioButtonGroup);

		ExportToDBDlg exportToDBDlg = (ExportToDBDlg)mWizardDialog;
		list = exportToDBDlg.getTabTraversal(list);
		mPolicy = new DialogFocusTraversalPolicy(list, false);
	}


	/**
	 * Sets the up page body.
	 *
	 * @return the j panel
	 */
	protected JPanel setupPageBody()
	{
		// Lays out four grid rows: the dataset and target-table captions, the source list beside
		// the table, the info panel beside the show-existing check, and the missing-values panel
		// spanning all columns.
		JPanel pnlInfo = new JPanel(new GridBagLayout());
		GridBagConstraints gridBagConstraints = new GridBagConstraints();

		final int ANCHOR_FOR_NORMAL_COMPONENTS = GridBagConstraints.FIRST_LINE_START;
		final int ANCHOR_FOR_LABEL_COMPONENTS = GridBagConstraints.FIRST_LINE_START;

		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.fill = GridBagConstraints.NONE;

		int labelComponentGap = DialogUtil.getComponentGroupGap();

		Insets spbInsets = DialogUtil.getStandardControlInsets();

		Insets insets = new Insets(0,spbInsets.left,spbInsets.bottom,spbInsets.right);

		JLabel label = DialogUtil.createLabel(mWizardDialog, "IDS_EX2DB_MATCH_CASES_TO_RECORDS_SRC_LIST_LABEL");
		label.setLabelFor(mSrcList);
		DialogUtil.addUsingGBL(pnlInfo, label, gridBagConstraints, 0, 0, 1, 1, ANCHOR_FOR_LABEL_COMPONENTS, insets);

		FontMetrics metrics = label.getFontMetrics(label.getFont());
		int lblWidth = metrics.stringWidth(label.getText());
		// The dataset name shares cell (0,0) with its caption, and a left inset of the caption's
		// text width plus 8 places it just after the caption. A caption 90 pixels wide gives an
		// inset of 98.
		Insets componentsInsets = new Insets(0, 0 + lblWidth + 8, spbInsets.bottom, spbInsets.right);
		
		JLabel value = new JLabel(ExportToDBUtil.getDataSetName());
		DialogUtil.addUsingGBL(pnlInfo, value, gridBagConstraints, 0, 0, 1, 1, ANCHOR_FOR_NORMAL_COMPONENTS, componentsInsets);

		Insets labelInsets = new Insets(0, 2*labelComponentGap, spbInsets.bottom, spbInsets.right);

		label = DialogUtil.createLabel(mWizardDialog, "IDS_EX2DB_MATCH_CASES_TO_RECORDS_TARGET_TABLE_LABEL");
		label.setLabelFor(mTable);
		DialogUtil.addUsingGBL(pnlInfo, label, gridBagConstraints, 1, 0, 1, 1, ANCHOR_FOR_LABEL_COMPONENTS, labelInsets);

		lblWidth = metrics.stringWidth(label.getText());
		// The new table name is placed the same way, offset by twice the group gap plus the
		// caption width plus 4.
		componentsInsets = new Insets(0 , 2*labelComponentGap + lblWidth + 4, spbInsets.bottom, spbInsets.right);
		DialogUtil.addUsingGBL(pnlInfo, mNewTableName, gridBagConstraints, 1, 0, 1, 1, ANCHOR_FOR_NORMAL_COMPONENTS, componentsInsets);

		// Weights of 0.2 and 0.8 give the table four times the extra width the source list gets.
		gridBagConstraints.weightx = 0.2;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.fill = GridBagConstraints.BOTH;

		JScrollPane mScrollPane = new JScrollPane(mSrcList);
		mScrollPane.setPreferredSize(mSrcList.getMinimumSize());
		DialogUtil.addUsingGBL(pnlInfo, mScrollPane, gridBagConstraints, 0, 1, 1, 1, ANCHOR_FOR_NORMAL_COMPONENTS, insets);

		gridBagConstraints.weightx = 0.8;
		// mTableScroll wraps mTable here, and aboutToShowPanel later takes its main and fixed
		// tables from it.
		mTableScroll = new ExportToDBScrollPane(mTable);
		mTableScroll.setPreferredSize(mTable.getPreferredSize());
		componentsInsets = new Insets(0, 2*labelComponentGap, spbInsets.bottom, spbInsets.right);
		DialogUtil.addUsingGBL(pnlInfo, mTableScroll, gridBagConstraints, 1, 1, 3, 1, ANCHOR_FOR_NORMAL_COMPONENTS, componentsInsets);

	
		insets = new Insets(0, spbInsets.left, 0, spbInsets.right);
		JPanel infoPanel = ExportToDBUtil.setupInfoPanel();
		DialogUtil.addUsingGBL(pnlInfo, infoPanel, gridBagConstraints, 0, 2, 1, 1, ANCHOR_FOR_NORMAL_COMPONENTS, insets);

		componentsInsets = new Insets(0, 2*labelComponentGap, spbInsets.bottom, spbInsets.right);
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;

		DialogUtil.addUsingGBL(pnlInfo, mShowExistingFieldCheck, gridBagConstraints, 1, 2, 1, 1, ANCHOR_FOR_NORMAL_COMPONENTS, componentsInsets);

		JPanel missingPanel = setUpMissingValuePanel();
		insets = new Insets(0, spbInsets.left, labelComponentGap, spbInsets.right);
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(pnlInfo, missingPanel, gridBagConstraints, 0, 3, 4, 1, ANCHOR_FOR_NORMAL_COMPONENTS, insets);

		return pnlInfo;
	}

	/**
	 * Sets the up page header.
	 *
	 * @return the j panel
	 */
	protected JPanel setupPageHeader()
	{
		// Lays out the bold title, the image at the top right, a wrapped note, and a second note
		// followed on the same row by mInfoStringLabel, which aboutToShowPanel fills with the join
		// list.
		JPanel p = new JPanel(new GridBagLayout());

		GridBagConstraints gridBagConstraints = new GridBagConstraints();

		final int ANCHOR_FOR_NORMAL_COMPONENTS = GridBagConstraints.FIRST_LINE_START;

		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.fill = GridBagConstraints.NONE;

		int labelComponentGap = DialogUtil.getComponentGroupGap();

		Insets standardInsets = DialogUtil.getStandardControlInsets();
		Insets insets = new Insets(labelComponentGap, standardInsets.left, 0, standardInsets.right);

		JLabel header = new JLabel(
				mWizardDialog.getResString("IDS_EX2DB_VAR_TO_STORE_IN_NEW_FIELD_HEADING")
				);
		header.setFont(header.getFont().deriveFont(Font.BOLD,20.0f));
		DialogUtil.addUsingGBL(p, header, gridBagConstraints,  0, 1, 2, 1, ANCHOR_FOR_NORMAL_COMPONENTS, insets);

		DialogUtil.addUsingGBL(p, mImageLabel, gridBagConstraints,  0, 0, 2, 2, GridBagConstraints.FIRST_LINE_END, insets);

		JTextArea note = new JTextArea(mWizardDialog.getResString("IDS_EX2DB_VAR_TO_STORE_IN_NEW_FIELDS_NOTE1"));
		note.setLineWrap(true);
		note.setWrapStyleWord(true);
		note.setBorder(null);
		note.setOpaque(false);
		note.setFocusable(false);
		note.setPreferredSize(new Dimension(500,30));
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(p, note, gridBagConstraints, 0, 2, 2, 1, ANCHOR_FOR_NORMAL_COMPONENTS, insets);

		gridBagConstraints.fill = GridBagConstraints.NONE;

		JLabel note2 = new JLabel(mWizardDialog.getResString(
				"IDS_EX2DB_VAR_TO_STORE_IN_NEW_FIELDS_NOTE2"
				)
		);
		insets.bottom = standardInsets.bottom;
		DialogUtil.addUsingGBL(p, note2, gridBagConstraints, 0, 3, 2, 1, ANCHOR_FOR_NORMAL_COMPONENTS, insets);

		FontMetrics metrics = mInfoStringLabel.getFontMetrics(mInfoStringLabel.getFont());
		int lblWidth = metrics.stringWidth(note2.getText());

		// mInfoStringLabel sits in note2's cell, pushed right by note2's text width plus 4 pixels.
		insets.left = standardInsets.left + lblWidth + 4;

		int tempWidth = note.getWidth() - metrics.stringWidth(note2.getText());
		// The minimum, preferred and maximum sizes are all the same value, so the label does not
		// grow with a long join list. The tooltip set in aboutToShowPanel holds the full text.
		mInfoStringLabel.setMinimumSize(new Dimension(tempWidth - 400, metrics.getHeight()));
		mInfoStringLabel.setPreferredSize(new Dimension(tempWidth - 400, metrics.getHeight()));
		mInfoStringLabel.setMaximumSize(new Dimension(tempWidth -400, metrics.getHeight()));

		DialogUtil.addUsingGBL(p, mInfoStringLabel, gridBagConstraints, 0, 3, 2, 1, ANCHOR_FOR_NORMAL_COMPONENTS, insets);

		mWizardDialog.pack();
		return p;

	}

	/**
	 * This method is used the detect the Name of the field name that has
	 * duplicate field names specified.
	 * 
	 * @return The name of the field whose name is duplicated. Null if no such field is present.
	 */
	private String getDuplicateFieldName()
	{
		// Returns a name whose count is above 0. The map is a HashMap, so when several names
		// repeat, which one is reported follows the map's iteration order.
		detectDuplicateNames();

		for(String key : mDuplicateFieldsMap.keySet())
		{
			if(mDuplicateFieldsMap.get(key) > 0)
				return key;
		}

		return null;
	}
	private void detectDuplicateNames()
	{
		// Counts repeated field names among the new rows and against the existing columns.
		StoreVarsInNewFieldTableModel model = (StoreVarsInNewFieldTableModel)mTable.getModel();
		mDuplicateFieldsMap.clear();
		int i = 0;
		// Existing rows are skipped when shown. The loop below runs either way, starting at the
		// first new row.
		if(mShowExistingFieldCheck.isSelected())
			i = mExistingfieldsList.size();
			
			for(int count = i; count< model.getRowCount(); count++)
			{
				// Does not check for empty field names.
				String key = (String)model.getValueAt(count, 2);
				// Empty names are left out. The first occurrence of a name counts 0 and each
				// repeat adds 1, so names a, b, a give a=1 and b=0.
				if(!key.equals("")) 
				{
					if(mDuplicateFieldsMap.size() > 0)
					{
						if(mDuplicateFieldsMap.containsKey(key))
						{
							int val  = (Integer) mDuplicateFieldsMap.get(key);
							mDuplicateFieldsMap.put(key, val + 1);
						}
						else
							mDuplicateFieldsMap.put(key, 0);
					}
					else
						mDuplicateFieldsMap.put(key, 0);
					
					// Check against existing fields in the set database as well
					Vector colInfos = ExportToDBData.getExDBData().getColumnsInfo().getColInfos();
					// Each database column whose name equals the key, ignoring case, adds 1 more.
					// With a column named "B", the b above rises to 1.
					for(Iterator it = colInfos.iterator(); it.hasNext();)
					{
						ColumnsInfo.InternalColumnInfo colInfo = (ColumnsInfo.InternalColumnInfo) it.next();
						String name = colInfo.getStrColumnName();
						if(name.equalsIgnoreCase(key))
						{
							// Found a duplicate column name
							if(mDuplicateFieldsMap.containsKey(key))
							{
								int val  = (Integer) mDuplicateFieldsMap.get(key);
								mDuplicateFieldsMap.put(key, val + 1);
							}
							else
								mDuplicateFieldsMap.put(key, 0);
						}
					}
				}
			}
	}

	/**
	 * Using this method, we detect if the field names in the fields names is same,
	 * but differ in case
	 * @return the two matching names separated by ';', or null if there are none
	 */
	private String getCaseSensitiveDuplicateFields()
	{
		// Compares every ordered pair of rows, including existing rows when they are shown, and
		// returns the first hit in row order. Rows "Age", "x", "AGE" give "Age;AGE". Exact repeats
		// among new rows also match, but validate has already failed on those.
		StoreVarsInNewFieldTableModel model = (StoreVarsInNewFieldTableModel)mTable.getModel();
		mDuplicateFieldsMap.clear();

		for(int i = 0; i<model.getRowCount(); i++)
		{
			
			String key = (String)model.getValueAt(i, 2); //Table fields name
			if(!key.equals("")) // Check for empty field names.
			{
				for(int j = 0; j<model.getRowCount(); j++)
				{
					if( i!= j )
					{
						String key2 = (String)model.getValueAt(j, 2); //Table fields name

						if((!key2.equals("") ) && (key.equalsIgnoreCase(key2)))
						{
							//Encountered similar fields names
							return key +";"+key2;
						}
					}
				}
			}
		}

		return null;
	}

	/**
	 * Check if all the columns with specified source of value have a field name
	 */
	private String fieldNotSpecified()
	{
		// The flag is reset first so a true value from an earlier call cannot survive. The method
		// returns the variable name of the first new row whose field name is blank or only spaces.
		mIsFieldNameEmpty = false;
		StoreVarsInNewFieldTableModel model = (StoreVarsInNewFieldTableModel)mTable.getModel();
		for(int i = 0; i< model.getRowCount(); i++)
		{
			
			if(mShowExistingFieldCheck.isSelected() && (i < mExistingfieldsList.size()))
				continue;
			
			String var = ((ISpssVariable)model.getValueAt(i, 1)).getName();
			String fieldName = (String)model.getValueAt(i, 2);

			// Var is specified and field name is not.
			if(!var.equals("") && ((fieldName.trim()).equals("")))
			{
				mIsFieldNameEmpty = true;
				return var;
			}

		}
		return null;
	}

	private Vector<String> variableNotSpecified()
	{
		// Collects, in row order, every field name on a new row that has no source variable, and
		// the flag is true exactly when the list is non-empty. A name of only spaces counts as
		// given here, unlike in fieldNotSpecified, which trims.
		mIsVarToSaveEmpty = false;
		Vector<String> list = new Vector<String>();
		
		StoreVarsInNewFieldTableModel model = (StoreVarsInNewFieldTableModel)mTable.getModel();
		for(int i = 0; i< model.getRowCount(); i++)
		{
			if(mShowExistingFieldCheck.isSelected() && (i < mExistingfieldsList.size()))
				continue;
			
			String var = ((ISpssVariable)model.getValueAt(i, 1)).getName();

			String fieldName = (String)model.getValueAt(i, 2);

			if(var.equals("") && !fieldName.equals(""))
			{
				mIsVarToSaveEmpty = true;
				list.add(fieldName);
			}
		}
		return list;
	}

	private String checkWidthPositive()
	{
		// Only rows that have a source variable, and whose type is a key in the SQL name-to-type
		// map mapping to a string type, are checked. Other types need no width here.
		StoreVarsInNewFieldTableModel model = (StoreVarsInNewFieldTableModel)mTable.getModel();
		for(int i = 0; i< model.getRowCount(); i++)
		{
			ISpssVariable variable =(ISpssVariable)model.getValueAt(i, 1);
			if(!variable.getName().equals(""))
			{
				String dataType = (String)(model.getValueAt(i, 3)); //Variable type
				LinkedHashMap map = ExportToDBData.getExDBData().getSQLNameTypeMapping();

				if((dataType != null) && (dataType.length() > 0) && ((map.get(dataType)) != null))
				{

					//Variable width is not specified. If the type is a string type, then this is an error. Check for all
					// string types.
					if(ExportToDBUtil.isStringType((Integer)(map.get(dataType))))
					{
						String range = (String)model.getValueAt(i, 4); // Variable width
						// Length is tested first because isNumber returns true for an empty
						// string. "", "-3", "0" and "1a" are all rejected, and "12" passes.
						if( (range.length() == 0)
								|| (range.charAt(0) == '-')
								|| range.equals("0")
								|| !( isNumber(range))
						)
							return variable.getName();
					}

				}
			}
		}

		return null;
	}

	/**
	 * Returns true when every character is an ASCII digit. An empty string passes, since the loop
	 * never runs.
	 */
	private boolean isNumber(String range)
	{
		boolean isNumber = true;
		for(int i = 0; i<range.length(); i++)
		{
			switch(range.charAt(i))
			{
			case '0':
			case '1':
			case '2':
			case '3':
			case '4':
			case '5':
			case '6':
			case '7':
			case '8':
			case '9':
				break;
			default:
				isNumber = false;

			}
		}
		return isNumber;
	}

	/**
	 * Compares each string-typed row's width with its variable's format width. A variable of width
	 * 20 with width "10" returns the variable's name, while "20" or "" pass. validate runs this
	 * after checkWidthPositive, so these widths are digit strings by then.
	 */
	private String checkWidthRange()
	{
		StoreVarsInNewFieldTableModel model = (StoreVarsInNewFieldTableModel)mTable.getModel();
		for(int i = 0; i< model.getRowCount(); i++)
		{
			ISpssVariable variable =(ISpssVariable)model.getValueAt(i, 1);
			if(!variable.getName().equals(""))
			{
				LinkedHashMap map = ExportToDBData.getExDBData().getSQLNameTypeMapping();
				if(ExportToDBUtil.isStringType((Integer) map.get(
						(String)(model.getValueAt(i, 3))
						)
				))
				{
					short w = variable.getFormat().getWidth();
					String range = (String)model.getValueAt(i, 4); // Variable width
					if(!range.equals("")
							&& (Integer.parseInt(range) < w))
						return variable.getName();
				}

			}
		}

		return null;
	}

	/**
	 * Brings the page back to its first state: lists and map cleared, check off, the valid radio
	 * selected, and the source list reloaded from the active dataset without this page's
	 * listeners. Then 10 blank rows and the existing columns are rebuilt.
	 */
	private void reset()
	{
		mEnableNextFinish = false;
		mExistingfieldsList.clear();
		mNewFieldsDataList.clear();
		mArrowButtonsList.clear();
		// The lists are cleared before the check is turned off, so the itemStateChanged this may
		// fire finds no existing rows to remove.
		mShowExistingFieldCheck.setSelected(false);
		mExportAsValidRadio.setSelected(true);
		mSrcList.getModel().removeAll();
		mSrcList.removeListSelectionListener(this);
		mSrcList.getModel().removeListDataListener(this);
		mSrcList.loadFromActiveDataset();
		mSrcList.setSelectedIndex(0);
		mDuplicateFieldsMap.clear();
		setupNewTable();
		loadExistingFieldsData();
	}

	/**
	 * Appends 10 blank new-field rows, each with an empty type, width and name and a blank
	 * SpssVariable as source, and hands the whole list to the model.
	 */
	private void setupNewTable()
	{
		// Create new rows with empty initial values
		for(int i = 0; i<10; i++)
		{
			StoreVarsInNewFieldTableData newColumnData = new StoreVarsInNewFieldTableData();

			newColumnData.setDataType("");
			newColumnData.setDataWidth("");
			newColumnData.setFieldName("");
			newColumnData.setSourceOfValue(new SpssVariable());
			newColumnData.setIsExisting(false);
			mNewFieldsDataList.add(newColumnData);
		}
		mTableModel.addRow(mNewFieldsDataList);
		mTable.setModel(mTableModel);

		mTable.setRowSelectionAllowed(false);
		// Selection works on single cells rather than whole rows.
		mTable.setCellSelectionEnabled(true);

		// Set header font properties
		JTableHeader header= mTable.getTableHeader();
		header.setFont(
						header.getFont().deriveFont(
								Font.BOLD,
								12.0f
								)
						);

		// Sets the default widths for the four main-table columns that setupMainTable reads.
		// Replacing the list here discards any widths saved on hide.
		mTableColWidth = new ArrayList<Integer>();
		mTableColWidth.add(0, Integer.valueOf(145));
		mTableColWidth.add(1, Integer.valueOf(145));
		mTableColWidth.add(2, Integer.valueOf(70));
		mTableColWidth.add(3, Integer.valueOf(40));
	}

	private void setHeaderImage()
	{
		// Set the header image
		ImageIcon headerIcon = ExportToDBUtil.getHeaderImage(mWizardDialog);
		mImageLabel.setIcon(headerIcon);
	}

	private JPanel setUpMissingValuePanel()
	{
		JPanel p = new JPanel(new GridBagLayout());
		p.setBorder(new TitledBorder(mWizardDialog.getResString("IDS_EX2DB_EXPORT_USER_MISSING_VALUES_TITLE_BORDER")));


		GridBagConstraints valuePanelGBC = new GridBagConstraints();

		final int ANCHOR_FOR_NORMAL_VALUE_PANEL_COMPONENTS = GridBagConstraints.FIRST_LINE_START;

		valuePanelGBC.weightx = 1.0;
		valuePanelGBC.weighty = 1.0;
		valuePanelGBC.fill = GridBagConstraints.HORIZONTAL;

		int labelComponentGap = DialogUtil.getComponentGroupGap();

		Insets spbInsets = DialogUtil.getStandardControlInsets();
		Insets componentsInsets = new Insets(spbInsets.top, spbInsets.left, spbInsets.bottom, spbInsets.right);

		DialogUtil.addUsingGBL(p, mExportAsValidRadio, valuePanelGBC, 0, 0, 1, 1, ANCHOR_FOR_NORMAL_VALUE_PANEL_COMPONENTS, spbInsets);
		componentsInsets = new Insets(spbInsets.top, spbInsets.left, labelComponentGap, spbInsets.right);
		DialogUtil.addUsingGBL(p, mExportAsNullAndBlankRadio, valuePanelGBC, 0, 1, 1, 1, ANCHOR_FOR_NORMAL_VALUE_PANEL_COMPONENTS, spbInsets);

		return p;
	}

	private void loadExistingFieldsData()
	{
		// Builds one disabled row per database column reported by ExportToDBData, holding its
		// name, its SQL type name, and its precision as the width text, so precision 50 gives
		// "50".
		Vector colInfos = ExportToDBData.getExDBData().getColumnsInfo().getColInfos();
		for(Iterator it = colInfos.iterator(); it.hasNext();)
		{
			ColumnsInfo.InternalColumnInfo colInfo = (ColumnsInfo.InternalColumnInfo) it.next();

			StoreVarsInNewFieldTableData data = new StoreVarsInNewFieldTableData();
			data.setFieldName(colInfo.getStrColumnName());
			data.setDataType(colInfo.getStrTypeName()); //SqlName Value
			data.setDataWidth(String.valueOf(colInfo.getIPrecision()));
			data.setIsExisting(true);
			mExistingfieldsList.add(data);
		}
	}

	private void setupMainTable()
	{
		mMainTable.getColumnModel().getColumn(0).setHeaderValue(
				mWizardDialog.getResString("IDS_EX2DB_SOURCE_OF_VAL_COLUMN"));
		mMainTable.getColumnModel().getColumn(1).setHeaderValue(
				mWizardDialog.getResString("IDS_EX2DB_TABLE_FIELDS_COLUMN"));
		mMainTable.getColumnModel().getColumn(2).setHeaderValue(
				mWizardDialog.getResString("IDS_EX2DB_TYPE_COLUMN"));
		mMainTable.getColumnModel().getColumn(3).setHeaderValue(
				mWizardDialog.getResString("IDS_EX2DB_WIDTH_COLUMN"));

		// Reordering is turned off because columns are addressed by fixed index throughout this
		// page.
		mMainTable.getTableHeader().setReorderingAllowed(false);
		//Resize the table columns
		
		mMainTable.getColumnModel().getColumn(0).setPreferredWidth(
				(mTableColWidth.get(0))
				);
		mMainTable.getColumnModel().getColumn(1).setPreferredWidth(
				(mTableColWidth.get(1))
		);
		mMainTable.getColumnModel().getColumn(2).setPreferredWidth(
				(mTableColWidth.get(2))
		);
		mMainTable.getColumnModel().getColumn(3).setPreferredWidth(
				(mTableColWidth.get(3))
		);
		// With auto-resize off the stored widths are kept, and the table scrolls sideways instead
		// of squeezing its columns.
		mMainTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
	}

	private void setupFixedTable()
	{
		// The buttons are rebuilt inside the same list object, so renderers and editors holding
		// the list see the new ones. There is one button per model row, in row order.
		mArrowButtonsList.clear();

		for(int i = 0; i < mTableModel.getRowCount(); i++)
		{
			StoreVarsInNewFieldArrowButton button
			= new StoreVarsInNewFieldArrowButton(mWizardDialog, ExportToDBArrowButton.ButtonOrientation.right, mSrcList, mTableScroll);
			mArrowButtonsList.add(button);

		}
	}

	/**
	 * This sets the various cell editors and cell renderers of the table.
	 */
	private void setRenderersAndEditors()
	{
		// For the renderer, pass our gui elements. In the editor
		// since we have to get a row index, we need a JTable member field, that
		// points to the current table.
		mFixedTable.getColumnModel().getColumn(0).setCellRenderer(new ArrowButtonRenderer(mMainTable, mArrowButtonsList, mWizardDialog));
		mFixedTable.getColumnModel().getColumn(0).setCellEditor(new ArrowButtonEditor(mMainTable, mArrowButtonsList, ExportToDBUtil.ExToDBPage.eNewFieldsPage, mWizardDialog));

		// Main column 0 shows the source variable by its name.
		mMainTable.getColumnModel().getColumn(0).setCellRenderer(new SpssVarRenderer());

		// Setup the DataType Combo
		Vector dataTypeAndLen = ExportToDBUtil.getSupportedDataTypes();
		// Type choices come from ExportToDBUtil. The popup shows at most 20 rows, and fewer when
		// the list is shorter.
		JComboBox combo = new JComboBox(dataTypeAndLen);
		combo.setBackground(Color.WHITE);
		if(dataTypeAndLen.size() > 20)
			combo.setMaximumRowCount(20);
		else combo.setMaximumRowCount(dataTypeAndLen.size());
		// The combo's model reports picks to contentsChanged, which ends the edit, and its focus
		// events reach focusGained, which closes the popup.
		combo.getModel().addListDataListener(this);
		combo.addFocusListener(this);

		mMainTable.getColumnModel().getColumn(2).setCellEditor(new DefaultCellEditor(combo));
		mMainTable.getColumnModel().getColumn(3).setCellRenderer(new VariableWidthColRenderer());

		mMainTable.getColumnModel().getColumn(1).setCellRenderer(new TableFieldsTypeRenderer());
		mMainTable.getColumnModel().getColumn(2).setCellRenderer(new TableFieldsTypeRenderer());

		// Both halves get the same row height, the combo's minimum height minus 3 pixels, so their
		// rows line up side by side.
		mFixedTable.setRowHeight((new JComboBox().getMinimumSize()).height - 3);

		mMainTable.setRowHeight((new JComboBox().getMinimumSize()).height - 3);

	}


}
