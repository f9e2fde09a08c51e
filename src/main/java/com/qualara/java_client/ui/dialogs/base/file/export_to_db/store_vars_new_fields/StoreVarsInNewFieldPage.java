/*
 * Builds the wizard page that maps variables from the active dataset onto new fields of a database
 * table, then turns that mapping into update and alter-add specifications for the export syntax.
 * The rows live in a split table: the fixed table's column 0 holds one arrow button per row, and
 * the main table holds the source variable, field name, type, width and value-label flag. These
 * are model columns 1 to 5. The source list, the type combo box, the table model and the "show
 * existing fields" check box all report back to this page as listeners. When existing fields are
 * shown, they occupy the first rows. aboutToShowPanel fills the join information and wires the
 * tables, and validate checks the rows in a fixed order before writing the specs.
 */
package com.qualara.java_client.ui.dialogs.base.file.export_to_db.store_vars_new_fields;

import com.qualara.java_client.core.common.ComponentState;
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
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.utilities.AlterAddSQLSpec;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.utilities.ExportToDBSyntaxUtil;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.utilities.ExportToDBUtil;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.utilities.UpdateSQLSpec;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.Color;
import java.awt.Component;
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
import java.util.LinkedList;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.plaf.UIResource;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 *	This class is the page for storing variables in new fields of a table
 * 
 * 
 */
public class StoreVarsInNewFieldPage extends AbstractExportToDBPage implements ListDataListener, ItemListener,
		ListSelectionListener, TableModelListener, FocusListener, KeyListener {

	/**
	 * One arrow button per table row, shown in fixed-table column 0 by ArrowButtonRenderer and
	 * ArrowButtonEditor; the list is rebuilt by setupFixedTable and extended in tableChanged so
	 * that its size tracks the row count.
	 */
	private ArrayList<ExportToDBArrowButton> mArrowButtonsList;
	/**
	 * Row data handed to the table model through addRow; the renderers index it by table row, so
	 * it must stay aligned with the model's rows, including the existing-field rows inserted at
	 * its front.
	 */
	private ArrayList<StoreVarsInNewFieldTableData> mNewFieldsDataList;
	/**
	 * Read-only rows built from the target table's column metadata; loaded once in
	 * aboutToShowPanel, or again after reset.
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
	private JTable mTable;
	/**
	 * Both split tables are taken from mTableScroll in aboutToShowPanel, so handlers that use them
	 * need that method to have run first.
	 */
	private JTable mMainTable;
	private JTable mFixedTable;
	private JCheckBox mShowExistingFieldCheck;
	private ExportToDBScrollPane mTableScroll;
	private StoreVarsInNewFieldTableModel mTableModel;
	private JLabel mInfoStringLabel;
	/**
	 * True when at least one row has a source variable; drives the Next and Finish buttons and is
	 * published by validateOnBack.
	 */
	private boolean mEnableNextFinish;
	/**
	 * Scratch map from field name to extra-occurrence count; cleared and refilled by
	 * detectDuplicateNames, and also cleared by getCaseSensitiveDuplicateFields.
	 */
	private HashMap<String, Integer> mDuplicateFieldsMap;
	/**
	 * Set by fieldNotSpecified when it finds a row with a variable but a blank field name.
	 */
	private boolean mIsFieldNameEmpty;
	/**
	 * Set by variableNotSpecified when it finds a row with a field name but no source variable.
	 */
	private boolean mIsVarToSaveEmpty;
	/**
	 * Built by setTabTraversalOrder and installed on the dialog each time the page is shown.
	 */
	private DialogFocusTraversalPolicy mPolicy;
	/**
	 * Preferred widths for main-table columns 0 to 4; defaults come from setupNewTable, and
	 * aboutToHidePanel inserts the current widths at the front so they are used the next time the
	 * page is shown.
	 */
	private ArrayList<Integer> mTableColWidth;

	/**
	 * Constructor
	 * 
	 * @param wizardDlg
	 *            The dialog containing a collection of pages which comprise the
	 *            wizard.
	 */
	public StoreVarsInNewFieldPage(BaseWizardDialog wizardDlg) {
		super("StoreVarsInNewFieldPage", wizardDlg, true); //$NON-NLS-1$

		// The drop listener is given the table, the arrow-button list and the existing-fields list
		// it works with; it is only attached to the glass pane while the page is visible.
		mExToDBDropListener = new StoreVarsInNewFieldDropListener(mTable, mArrowButtonsList, mExistingfieldsList);
		mGlassPane = (DragPane) mWizardDialog.getGlassPane();

	}

	@Override
	public String getNextPage() {
		return "FinishPage"; //$NON-NLS-1$
	}

	@Override
	public String getDialogHelpID() {
		return "idh_idd_exdb_page_vars2new_fields"; //$NON-NLS-1$
	}

	@Override
	public boolean hasNextPage() {
		return true;
	}

	@Override
	public boolean isLastPage() {
		return false;
	}

	/**
	 * Reacts to the "show existing fields" check box by splicing the existing-field rows into, or
	 * out of, the front of mNewFieldsDataList. For example, 3 existing fields and 10 new rows give
	 * 13 rows while checked. Unchecking removes the first 3 and fires a delete for rows 0 to 2.
	 * Other code treats row indexes below mExistingfieldsList.size() as existing rows while the
	 * box is checked, so they must stay at the front.
	 */
	public void itemStateChanged(ItemEvent e) {

		int size = 0;
		size = mExistingfieldsList.size();
		ExportToDBUtil.setExistingFieldCheck(mShowExistingFieldCheck.isSelected());
		if (mShowExistingFieldCheck.isSelected()) {
			for (int i = 0; i < size; i++) {
				mNewFieldsDataList.add(i, mExistingfieldsList.get(i));
			}
			// The whole list is handed back to the model so that its rows match the spliced list
			// before the change is fired.
			mTableModel.addRow(mNewFieldsDataList);
			mTableModel.fireTableDataChanged();
		} else {
			for (int i = 0; i < size; i++) {
				mNewFieldsDataList.remove(0);
			}
			mTableModel.addRow(mNewFieldsDataList);
			if (size > 0) {
				mTableModel.fireTableRowsDeleted(0, size - 1);
			}
		}

		// The arrow buttons, headers, renderers and editors are rebuilt after the current event
		// finishes, because the row count has changed and each row needs its own button.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				setupFixedTable();
				setupMainTable();
				setRenderersAndEditors();
				mTableScroll.getFixedTable().repaint();
			}
		});
	}

	/**
	 * Called when entries are added to the source list's model. It ends any edit in the selected
	 * fixed-table row and refreshes that row, so the arrow button and the row cells redraw.
	 */
	public void intervalAdded(ListDataEvent e) {
		int Row = mFixedTable.getSelectedRow();
		int Col = mFixedTable.getSelectedColumn();

		if (Row != -1 && Col != -1) {
			StoreVarsInNewFieldTableModel model = (StoreVarsInNewFieldTableModel) mFixedTable.getModel();
			// The editor is taken from column 0 whatever column is selected, because the fixed
			// table's only editable cell is the arrow button.
			TableCellEditor cellEditor = mFixedTable.getCellEditor(Row, 0);
			if (cellEditor != null) {
				cellEditor.stopCellEditing();
			}
			model.fireTableRowsUpdated(Row, Row);
		}
	}

	public void intervalRemoved(ListDataEvent e) {
	}

	/**
	 * Handles changes in two models: the type combo box's DefaultComboBoxModel, and any other list
	 * model this page listens to, which here is the source list model. In both cases it commits
	 * the pending edit on the selected row and refreshes that row.
	 */
	public void contentsChanged(ListDataEvent e) {
		// If Its a data type combo, we need to refresh the label cells
		if (e.getSource() instanceof DefaultComboBoxModel) {
			int Row = mFixedTable.getSelectedRow();

			if (Row != -1) {
				StoreVarsInNewFieldTableModel model = (StoreVarsInNewFieldTableModel) mFixedTable.getModel();

				// Column 2 of the main table holds the DefaultCellEditor wrapped around the type
				// combo; stopping it commits the chosen type into the model before the row is
				// refreshed.
				TableCellEditor cellEditor2 = mMainTable.getCellEditor(Row, 2);
				cellEditor2.stopCellEditing();

				model.fireTableRowsUpdated(Row, Row);
			}
		} else {
			// Check for editor
			int Row = mFixedTable.getSelectedRow();
			int Col = mFixedTable.getSelectedColumn();

			if (Row != -1 && Col != -1) {
				StoreVarsInNewFieldTableModel model = (StoreVarsInNewFieldTableModel) mFixedTable.getModel();

				TableCellEditor cellEditor = mFixedTable.getCellEditor(Row, Col);
				cellEditor.stopCellEditing();

				model.fireTableRowsUpdated(Row, Row);
			}
		}
	}

	/**
	 * Any selection change in the source list re-enables every arrow button and refreshes each
	 * corresponding row, so the buttons redraw in their enabled state.
	 */
	public void valueChanged(ListSelectionEvent e) {

		for (int i = 0; i < mArrowButtonsList.size(); i++) {
			mArrowButtonsList.get(i).setEnabled(true);
			((StoreVarsInNewFieldTableModel) mTable.getModel()).fireTableRowsUpdated(i, i);
		}
	}

	/**
	 * Handles changes of the table model
	 */
	public void tableChanged(TableModelEvent event) {
		// Enable Next/Finish if any row has a source variable

		int Rows = mTable.getModel().getRowCount();
		// The scan stops at the first row whose source variable has a non-empty name. For example,
		// with rows ["", "AGE", ""] the flag becomes true at row 1. With no rows the loop does not
		// run and the flag keeps its previous value.
		for (int i = 0; i < Rows; i++) {
			if (((SpssVariable) mTable.getModel().getValueAt(i, 1)).getName().length() > 0) {
				mEnableNextFinish = true;
				break;
			} else {
				mEnableNextFinish = false;
			}
		}
		mWizardDialog.enableNext(mEnableNextFinish);
		mWizardDialog.enableFinish(mEnableNextFinish);

		// On inserted rows, buttons are added only for the rows that have none yet. For example,
		// 10 buttons and 13 rows add 3. The renderer and editor are then re-installed with the
		// longer list.
		if (event.getType() == TableModelEvent.INSERT) {
			int Rows1 = mArrowButtonsList.size();
			int Rows2 = mTable.getRowCount() - Rows1;
			for (int i = 0; i < Rows2; i++) {
				StoreVarsInNewFieldArrowButton actionButton = new StoreVarsInNewFieldArrowButton(mWizardDialog,
						ExportToDBArrowButton.ButtonOrientation.right, mSrcList, mTableScroll);
				mArrowButtonsList.add(actionButton);
			}
			mFixedTable.getColumnModel().getColumn(0)
					.setCellRenderer(new ArrowButtonRenderer(mMainTable, mArrowButtonsList, mWizardDialog));
			mFixedTable.getColumnModel().getColumn(0)
					.setCellEditor(new ArrowButtonEditor(mMainTable, mArrowButtonsList, ExportToDBUtil.ExToDBPage.eNewFieldsPage, mWizardDialog));

		}
	}

	/**
	 * Going back publishes the current Next/Finish state and runs the same checks as going
	 * forward, including any dialogs and the spec generation.
	 */
	public boolean validateOnBack() {
		ExportToDBUtil.setFinishEnabled(mEnableNextFinish);
		return validate();
	}

	/**
	 * Builds the UpdateSQLSpec from two sources. The join entries from the match-cases page fill
	 * updColName with variable names and updValueLabels with the entries' table names, in join
	 * order. Every row with a source variable adds the variable name to joinTableWith and the
	 * row's field name to joinMatchVars, so those two lists stay parallel.
	 */
	private void generateUpdateSQLSpec() {
		int i;
		String tempTableName = ExportToDBSyntaxUtil.uniqueTempTableName();
		String targetTableName = ExportToDBSyntaxUtil.getValidTableName();

		LinkedList<String> joinTableWith = new LinkedList<String>();
		LinkedList<String> joinMatchVars = new LinkedList<String>();

		ArrayList<MatchCasesToRecordsPage.JoinInfo> joinInfoList = ExportToDBUtil.getJoinInfoList();
		LinkedList<String> updColName = new LinkedList<String>();
		LinkedList<String> updValueLabels = new LinkedList<String>();


		for (MatchCasesToRecordsPage.JoinInfo joinInfo : joinInfoList) {
			updColName.add(joinInfo.getVar().getName());
			updValueLabels.add(joinInfo.getTableName());
		}
		ISpssVariable var = null;

		// Rows whose variable has an empty name are skipped, so blank rows and existing-field rows
		// add nothing to the spec.
		for (i = 0; i < mTableModel.getRowCount(); i++) {
			var = null;
			var = (ISpssVariable) mTableModel.getValueAt(i, 1);
			String colExpr = null;
			if (var != null && var.getName().length() > 0) {
				colExpr = var.getName();

				joinTableWith.add(colExpr);
				joinMatchVars.add((String) mTableModel.getValueAt(i, 2));
			}

		}
		
		ExportToDBSyntaxUtil.setUpdateSQLSpec(new UpdateSQLSpec(tempTableName, targetTableName, joinTableWith,
				joinMatchVars, updColName, updValueLabels));
	}

	/**
	 * Builds the AlterAddSQLSpec for the fields to add. colName, varLabels, colDataType and
	 * colDataLen get one entry per row with a source variable, in row order. valueLabels only gets
	 * the names of rows whose value-label flag (model column 5) is set. For example, rows AGE
	 * (VARCHAR, "10", labels on) and INC (INTEGER, labels off) give colDataLen ["10", null] and
	 * valueLabels ["AGE"].
	 */
	private void generateAlterAddSQLSpec() {

		String tableName = ExportToDBSyntaxUtil.getValidTableName();

		LinkedList<String> colName = null;
		LinkedList<String> varLabels = null;
		LinkedList<String> colDataType = null;
		LinkedList<String> colDataLen = null;
		LinkedList<String> valueLabels = null;


		colName = new LinkedList<String>();
		varLabels = new LinkedList<String>();
		colDataType = new LinkedList<String>();
		colDataLen = new LinkedList<String>();
		valueLabels = new LinkedList<String>();

		ISpssVariable var = null;
		LinkedHashMap<String, Integer> typeMapping = ExportToDBData.getExDBData().getSQLNameTypeMapping();
		String str = null;


		for (int i = 0; i < mTableModel.getRowCount(); i++) {
			var = null;
			var = (ISpssVariable) mTableModel.getValueAt(i, 1);
			if (var != null && var.getName().length() > 0) {
				String colExpression = var.getName();

				colName.add(colExpression);
				varLabels.add((String) mTableModel.getValueAt(i, 2));
				str = (String) mTableModel.getValueAt(i, 3);
				colDataType.add(str);
				// A width is sent only for types that the SQL type mapping marks as string types;
				// other types get a null placeholder so the lists keep the same length.
				if (ExportToDBUtil.isStringType(typeMapping.get(str))) {
					colDataLen.add((String) mTableModel.getValueAt(i, 4));
				} else
					colDataLen.add(null);
				if (((Boolean) mTableModel.getValueAt(i, 5)).booleanValue()) {
					valueLabels.add(colExpression);
				}
			}
		}

		ExportToDBSyntaxUtil.setAlterAddSQLSpec(new AlterAddSQLSpec(tableName, colName, varLabels, colDataType, colDataLen,
				valueLabels));

	}

	/**
	 * performs necessary validations
	 */
	public boolean validate() {
		// The checks run in order and each can stop the page. First come exact duplicate names,
		// then a variable with no field name, then a field name with no variable (confirm each).
		// Next come names differing only in case (confirm), then invalid string widths, then a
		// width below the variable's width (confirm). Only when all pass are the SQL specs and the
		// missing-values mode written.
		int varToSave = 0;

		int rows = mTable.getModel().getRowCount();
		for (int i = 0; i < rows; i++) {
			if (((SpssVariable) mTable.getModel().getValueAt(i, 1)).getName().length() > 0) {
				varToSave++;
			}
		}
		// The number of rows with a source variable is published before any check runs, so it is
		// set even when validation then fails.
		ExportToDBUtil.setCount(varToSave);
		if (mExportAsValidRadio.isSelected())
			ExportToDBUtil.setUserMissingValuesString(mWizardDialog.getResString("IDS_EX2DB_EXPORT_MISSING_VALUES_AS_VALID_TEXT")); //$NON-NLS-1$

		else
			ExportToDBUtil.setUserMissingValuesString(mWizardDialog
					.getResString("IDS_EX2DB_EXPORT_MISSING_VALUES_AS_NULL_BLANK_TEXT")); //$NON-NLS-1$


		// A non-null result is a field name used more than once, or one that clashes with a column
		// already in the target table; focus is then moved into its field-name cell, main-table
		// column 1.
		String invalidFieldStr = getDuplicateFieldName();
		StoreVarsInNewFieldTableModel model = (StoreVarsInNewFieldTableModel) mTable.getModel();
		if (invalidFieldStr != null) {


			SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog,
					MessageFormat.format(mWizardDialog.getResString("ERR_EX2DB_DUPLICATE_FIELD_NAME"), //$NON-NLS-1$
							invalidFieldStr), mWizardDialog.getResString("IDS_DBWIZARD_WARNING_TITLE")); //$NON-NLS-1$

			for (int i = 0; i < model.getRowCount(); i++) {
				if (((String) model.getValueAt(i, 2)).equals(invalidFieldStr)) {
					mMainTable.requestFocusInWindow();
					mMainTable.setRowSelectionInterval(i, i);
					mMainTable.setColumnSelectionInterval(1, 1);
					mMainTable.editCellAt(i, 1);
					return false;
				}
			}
		}
		// A non-null result is the name of the first new row's variable that has no field name;
		// the matching row's field-name cell gets focus.
		invalidFieldStr = fieldNotSpecified();
		if (invalidFieldStr != null) {
			if (mIsFieldNameEmpty) {

				SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog,
						MessageFormat.format(mWizardDialog.getResString("ERR_EX2DB_ENTER_FIELD_NAME"), //$NON-NLS-1$
								invalidFieldStr), mWizardDialog.getResString("IDS_DBWIZARD_WARNING_TITLE")); //$NON-NLS-1$
				
				
				for (int i = 0; i < model.getRowCount(); i++) {
					if (((ISpssVariable) model.getValueAt(i, 1)).getName().equals(invalidFieldStr)) {
						mMainTable.requestFocusInWindow();
						mMainTable.setRowSelectionInterval(i, i);
						mMainTable.setColumnSelectionInterval(1, 1);
						mMainTable.editCellAt(i, 1);
						break;
					}
				}
				return false;
			} else
				return false;

		}

		// Returns the field names of new rows that have no source variable; the flag it sets tells
		// whether the list is non-empty.
		Vector<String> varNames = variableNotSpecified();
		// One confirmation per field name that has no source variable; Cancel on any of them stops
		// the page from advancing, OK on all goes on to the later checks.
		if (mIsVarToSaveEmpty) {
			boolean res = false;
			for (int i = 0; i < varNames.size(); i++) {
				int confirm = SpssAlertOptionPane.showConfirmDialog(mWizardDialog,
						MessageFormat.format(mWizardDialog.getResString("ERR_EX2DB_VAR_TO_SAVE_NOT_SPECIFIED"), //$NON-NLS-1$
								varNames.get(i)), mWizardDialog.getResString("IDS_DBWIZARD_WARNING_TITLE"), //$NON-NLS-1$
						SpssAlertOptionPane.IconType.eWarning, SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
				if (confirm == SpssAlertOptionPane.OK_OPTION) {
					res = true;
				} else {
					return false;
				}

				for (int j = 0; j < model.getRowCount(); j++) {
					if (!((ISpssVariable) model.getValueAt(j, 1)).getName().equals(invalidFieldStr))
						continue;

					mSrcList.requestFocus();
					if (mSrcList.getModel().getSize() > 0)
						mSrcList.setSelectedIndex(0);
					break;
				}
			}

			if (!res)
				return false;
		}

		// The result has the form "first;second", which is split into the two clashing names shown
		// in the message; on Cancel, focus goes to the row whose field name equals the first one.
		String fieldSameNameDifferCase = getCaseSensitiveDuplicateFields();
		if (fieldSameNameDifferCase != null) {
			int confirm = 0;
			// For example, "Age;AGE" splits into "Age" and "AGE".
			String[] invalidFields = fieldSameNameDifferCase.split(";"); //$NON-NLS-1$
			confirm = SpssAlertOptionPane.showConfirmDialog(mWizardDialog, MessageFormat.format(mWizardDialog
					.getResString("ERR_EX2DB_FIELD_SAME_NAME_DIFFER_IN_CASE"), invalidFields[0], invalidFields[1]), //$NON-NLS-1$
					mWizardDialog.getResString("IDS_DBWIZARD_WARNING_TITLE"), //$NON-NLS-1$
					SpssAlertOptionPane.IconType.eWarning, SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);


			// Accepting the case clash goes on to the width checks and spec generation below.
			if (confirm != SpssAlertOptionPane.OK_OPTION) {
				for (int i = 0; i < model.getRowCount(); i++) {
					if (((String) model.getValueAt(i, 2)).equals(invalidFields[0])) {
						mMainTable.requestFocusInWindow();
						mMainTable.setRowSelectionInterval(i, i);
						mMainTable.setColumnSelectionInterval(1, 1);
						mMainTable.editCellAt(i, 1);
						break;
					}
				}
				return false;
			}
		}
		// A string-typed width that is empty, negative, zero or not all digits stops the page
		// outright. A width that is valid but smaller than the variable's own width only asks for
		// confirmation.
		if ((invalidFieldStr = checkWidthPositive()) != null) {
			SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog,
					MessageFormat.format(mWizardDialog.getResString("ERR_EX2DB_WIDTH_MUST_BE_POSITIVE"), //$NON-NLS-1$
							invalidFieldStr), mWizardDialog.getResString("IDS_DBWIZARD_WARNING_TITLE")); //$NON-NLS-1$

			for (int i = 0; i < model.getRowCount(); i++) {
				ISpssVariable modVar = (ISpssVariable) model.getValueAt(i, 1);
				if (modVar != null && modVar.getName().equals(invalidFieldStr)) {
					setFocusOnWidthCell(i);
					break;
				}
			}

			return false;

		} else if ((invalidFieldStr = checkWidthRange()) != null) {
			int confirm = 0;
			confirm = SpssAlertOptionPane.showConfirmDialog(mWizardDialog,
					MessageFormat.format(mWizardDialog.getResString("ERR_EX2DB_WIDTH_GREATER_THAN_SPECIFIED"), //$NON-NLS-1$
							invalidFieldStr), mWizardDialog.getResString("IDS_DBWIZARD_WARNING_TITLE"), //$NON-NLS-1$
					SpssAlertOptionPane.IconType.eWarning, SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
			// Accepting a width smaller than the variable's width goes on to the SQL specs.
			if (confirm != SpssAlertOptionPane.OK_OPTION) {
				for (int i = 0; i < model.getRowCount(); i++) {
					if (((ISpssVariable) model.getValueAt(i, 1)).getName().equals(invalidFieldStr)) {
						setFocusOnWidthCell(i);
						break;
					}
				}

				return false;
			}
		}

		// Both specs are generated only after every check has passed or been confirmed; the update
		// spec comes first, followed by the alter-add spec.
		generateUpdateSQLSpec();
		generateAlterAddSQLSpec();
		// "RECODE" is chosen when user-missing values should become null or blank, and "IGNORE"
		// when they are kept as valid values.
		if (mExportAsNullAndBlankRadio.isSelected()) {
			ExportToDBSyntaxUtil.setMissingValuesSyntax("RECODE"); //$NON-NLS-1$
		} else {
			ExportToDBSyntaxUtil.setMissingValuesSyntax("IGNORE"); //$NON-NLS-1$
		}
		return true;
	}

	/**
	 * Utility method to set focus on desired row
	 * 
	 * @param row
	 */
	private void setFocusOnWidthCell(int row) {

		// Focus is requested first and then the cell is selected and put into edit mode.
		// Main-table column 3 is the width column, which is model column 4.
		mMainTable.requestFocusInWindow();
		mMainTable.setRowSelectionInterval(row, row);
		mMainTable.setColumnSelectionInterval(3, 3);
		mMainTable.editCellAt(row, 3);
	}

	/**
	 * If the focus is on tables we change the focus to the presently selected
	 * Row
	 */
	public void focusGained(FocusEvent e) {
		// When the table's scroll pane gets focus, the main table's existing selection is kept if
		// there is one. Otherwise focus goes to the fixed table's arrow cell on the first new row.
		if (e.getSource() == mTableScroll) {
			// Get the selected Row and put a focus rectangle around that
			int Row = mMainTable.getSelectedRow();
			int Col = mMainTable.getSelectedColumn();

			// Check for valid locations
			if (Row != -1 && Col != -1) {
				// Explicitly ask for focus before setting the selection
				mMainTable.requestFocus();
				mMainTable.setRowSelectionInterval(Row, Row);
				mMainTable.setColumnSelectionInterval(Col, Col);
			} else {
				// Explicitly ask for focus before setting the selection
				mFixedTable.requestFocus();

				// Set the location to the very first field
				if (Row == -1) {
					// The first new row comes right after the existing fields when they are shown;
					// for example, 3 existing fields put the selection on row 3, and otherwise on
					// row 0.
					if (mShowExistingFieldCheck.isSelected())
						Row = mExistingfieldsList.size();
					else
						Row = 0;

					if (Row == -1)
						Row = 0;
				}
				int c1 = 0;

				// Make the selection
				mFixedTable.setRowSelectionInterval(Row, Row);
				mFixedTable.setColumnSelectionInterval(c1, c1);
			}
		} else if (e.getSource() instanceof JComboBox) {
			((JComboBox) e.getSource()).hidePopup();
		}
	}

	/**
	 * If the focus is lost from the tables, we change the border of the table
	 * to the default border
	 * */
	public void focusLost(FocusEvent e) {
		// Restores the plain gray border on the table area once it loses focus.
		if (e.getSource() == mTableScroll) {
			mTableScroll.setBorder(new LineBorder(Color.gray));
		}
	}

	public void keyTyped(KeyEvent e) {
	}

	/**
	 * Left and right arrow keys move focus across the split. Left from the first main-table column
	 * goes to the fixed arrow column, and right from the fixed table goes to main-table column 0.
	 */
	public void keyPressed(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_LEFT) {
			if (e.getSource() == mMainTable) {
				if (mMainTable.getSelectedColumn() == 0) {
					mFixedTable.requestFocus();
					mFixedTable.setColumnSelectionInterval(0, 0);
				}
			}
		} else if (e.getKeyCode() == KeyEvent.VK_RIGHT) {
			if (e.getSource() == mFixedTable) {
				mMainTable.requestFocus();
				mMainTable.setColumnSelectionInterval(0, 0);
			}
		}
	}

	public void keyReleased(KeyEvent e) {
	}

	/**
	 * Preparing the UI before showing the dialog page
	 */
	protected void aboutToShowPanel() {

		// Existing fields are loaded lazily the first time the page is shown; reset reloads them
		// when required.
		if (mExistingfieldsList.size() == 0) {
			loadExistingFieldsData();
		}
		setHeaderImage();
		// The drop listener is attached here and removed in aboutToHidePanel, so drops are handled
		// only while this page is visible.
		mGlassPane.addDropListener(mExToDBDropListener);
		// When bidirectional text handling is on, a non-empty table name is prepared for bidi
		// rendering; otherwise it is shown as is.
		if (ComponentState.isBtdRtlOrLtr() && ExportToDBUtil.getNewTableName()!=null && ExportToDBUtil.getNewTableName().length()>0) {
			mNewTableName.setText(ComponentState.prepareStringForBidiRendering(ExportToDBUtil.getNewTableName()));
		} else {
			mNewTableName.setText(ExportToDBUtil.getNewTableName());
		}

		// The page starts over only when the wizard came from the match-cases page and that page
		// asked for a reset.
		if (ExportToDBUtil.getExToDBWizardPreviousPage() == ExportToDBUtil.ExToDBWizardPreviousPage.eMatchCasesToRecordsPage
				&& ExportToDBUtil.isReset())
            reset();
		
		mSrcList.setSelectedIndex(0);

		// we are setting up the information panel
		ArrayList<MatchCasesToRecordsPage.JoinInfo> joinInfoList = ExportToDBUtil.getJoinInfoList();

		ISpssVariable var;
		String colName;
		String tableName;
		String temp = null;
		StringBuffer strBuff = new StringBuffer();

		// For each join entry, an "A=T.B," piece is built for the info label. The join variable is
		// removed from the source list. Any row already using it, matched ignoring case, is
		// cleared, and its width cell is set to the variable's format width, so join keys cannot
		// also be exported as new fields.
		for (MatchCasesToRecordsPage.JoinInfo joinInfo : joinInfoList) {

			var = joinInfo.getVar();

			colName = var.getName(); 
			tableName = joinInfo.getTableName();

			if (ComponentState.isBtdRtlOrLtr() && mNewTableName.getText() != null && mNewTableName.getText().length() > 0) {
				strBuff.append(colName + "=" + ComponentState.prepareStringForBidiRendering(mNewTableName.getText()) + "." +tableName + ","); //$NON-NLS-1$
			} else {
				strBuff.append(colName + "=" + mNewTableName.getText() + "." + tableName + ","); //$NON-NLS-1$
			}

			for (int i = 0; i < mSrcList.getModel().getSize(); i++) {
				if (mSrcList.getModel().getElementAt(i).getName().equals(colName)) {
					mSrcList.getModel().removeElement(var);
					mSrcList.repaint();
				}
			}

			for(int i=0;i<mTableModel.getRowCount();i++)
			{
				 ISpssVariable tempVar = null;
				 tempVar = (ISpssVariable) mTableModel.getValueAt(i, 1);
				 if(tempVar !=null && tempVar.getName().equalsIgnoreCase(colName))
				 {
				 
				 mTableModel.setValueAt(new SpssVariable(), i, 1);
				 mTableModel.setValueAt("", i, 2); //$NON-NLS-1$
				 mTableModel.setValueAt("", i, 3); //$NON-NLS-1$

				 temp = String.valueOf(tempVar.getFormat().getWidth());
				 mTableModel.setValueAt(temp, i, 4);
				 mTableModel.fireTableRowsUpdated(i, i);
				 }
			}

		}
		// The final character, the trailing comma of the last join entry, is cut off; for example,
		// "A=T.B,C=T.D," becomes "A=T.B,C=T.D". This expects at least one join entry so that the
		// built text is not empty.
		temp = strBuff.toString();
		String tempFinal = temp.substring(0, temp.length() - 1);

		if (ComponentState.isBtdRtlOrLtr() && tempFinal != null && tempFinal.length() > 0) {
			mInfoStringLabel.setText(ComponentState.prepareStringForBidiRendering(tempFinal.trim()));
			// applying tool tip
			mInfoStringLabel.setToolTipText(ComponentState.prepareStringForBidiRendering(tempFinal));
		} else {
			mInfoStringLabel.setText(tempFinal.trim());
			// applying tool tip
			mInfoStringLabel.setToolTipText(tempFinal);
		}
	
		// Get the main table
		mMainTable = mTableScroll.getMainTable();

		// Get the fixed table
		mFixedTable = mTableScroll.getFixedTable();
		// The tables must be fetched from the scroll pane before this setup, because
		// setupMainTable, setupFixedTable and setRenderersAndEditors all work on mMainTable and
		// mFixedTable.
		setupMainTable();
		setupFixedTable();
		setRenderersAndEditors();

		// The source list listeners are attached here; reset removes them before reloading the
		// list.
		mSrcList.addListSelectionListener(this);
		mSrcList.getModel().addListDataListener(this);
		mWizardDialog.setFocusTraversalPolicy(mPolicy);
		mWizardDialog.enableNext(mEnableNextFinish);
		mWizardDialog.enableFinish(mEnableNextFinish); 

		// Add a focus listener
		mTableScroll.addFocusListener(this);
		// Both tables report key presses so that keyPressed can move focus across the split with
		// the arrow keys.
		mFixedTable.addKeyListener(this);
		mMainTable.addKeyListener(this);
		mSrcList.setSelectedIndex(0);
		// To transfer focus to variable List.
		mSrcList.requestFocusInWindow();

	}

	/**
	 * Clean up once we are done with the page
	 */
	protected void aboutToHidePanel() {
		// Detaches the drop listener attached in aboutToShowPanel and records this page as the
		// previous one for the next page's checks.
		mGlassPane.removeDropListener(mExToDBDropListener);

		ExportToDBUtil.setExToDBWizardPreviousPage(ExportToDBUtil.ExToDBWizardPreviousPage.eSelectVarsToStoreInNewFieldPage);
		// The widths of every main-table column except the last model index are inserted at the
		// front of mTableColWidth. setupMainTable reads entries 0 to 4, so the widths saved here
		// are the ones used when the page returns.
		for (int i = 0; i < mMainTable.getModel().getColumnCount() - 1; i++) {
			mTableColWidth.add(i, Integer.valueOf(mMainTable.getColumnModel().getColumn(i).getWidth()));
		}
		super.aboutToHidePanel();
	}

	/**
	 * All Gui declaration and initialization take place in initVars
	 */
	protected void initVars() {
		// Creates the controls and the table model before the page body is laid out, since
		// setupPageBody and setupPageHeader place these components.
		mImageLabel = new JLabel("");//$NON-NLS-1$

		mImageLabel.setIcon(new ImageIcon());

		mSrcList = new SrcVariableList();
		mNewTableName = new JLabel("");//$NON-NLS-1$
		mInfoStringLabel = new JLabel();


	

		// The two radio buttons share one group, so exactly one missing-values mode is selected;
		// "export as valid" starts selected.
		mExportAsValidRadio = new SpssMultiLineRadioButton(new ToggleButtonAction(mWizardDialog,
						"IDS_EX2DB_EXPORT_MISSING_VALUES_AS_VALID_RADIO"), 700); //$NON-NLS-1$
		mExportAsNullAndBlankRadio = new SpssMultiLineRadioButton(new ToggleButtonAction(mWizardDialog,
				"IDS_EX2DB_EXPORT_MISSING_VALUES_AS_NULL_BLANK_RADIO"), 700); //$NON-NLS-1$
		// for Button Group
		mRadioButtonGroup = new SpssButtonGroup();
		mRadioButtonGroup.add(mExportAsValidRadio);
		mRadioButtonGroup.add(mExportAsNullAndBlankRadio);

		// Set the initial value
		mExportAsValidRadio.setSelected(true);

		mTable = new JTable();
		mArrowButtonsList = new ArrayList<ExportToDBArrowButton>();
		mShowExistingFieldCheck = new JCheckBox(new ToggleButtonAction(mWizardDialog,
				"IDS_EX2DB_SHOW_EXISTING_FIELDS_CHECK")); //$NON-NLS-1$
		// initially it should be unchecked.
		mShowExistingFieldCheck.setSelected(false);
		// The check box starts cleared, so the existing fields are hidden until the user asks for
		// them; each toggle goes through itemStateChanged.
		mShowExistingFieldCheck.addItemListener(this);
		mNewFieldsDataList = new ArrayList<StoreVarsInNewFieldTableData>();
		mExistingfieldsList = new ArrayList<StoreVarsInNewFieldTableData>();
		mTableModel = new StoreVarsInNewFieldTableModel();
		// The page listens to its own model, so every edit re-evaluates Next/Finish and every row
		// insert adds arrow buttons in tableChanged.
		mTableModel.addTableModelListener(this);
		// Next and Finish stay disabled until some row gets a source variable.
		mWizardDialog.enableNext(false);
		mWizardDialog.enableFinish(false);

		mDuplicateFieldsMap = new HashMap<String, Integer>();
		// Setting up table
		setupNewTable();

		// On macOS the grid color is darkened.
		if (OSCheck.getOSType() == OSInfo.OSType.MAC)
			mTable.setGridColor(mTable.getGridColor().darker());
		
	}

	@Override
	protected void setTabTraversalOrder() {
		// The tab order is the source list, then the table area, then the missing-values radio
		// group. The dialog then extends this list with its own controls.
		Vector tabTraversal = new Vector();
		tabTraversal.add(mSrcList);
		tabTraversal.add(mTableScroll);
		tabTraversal.add(mRadioButtonGroup);       
		tabTraversal = ((ExportToDBDlg) mWizardDialog).getTabTraversal(tabTraversal);
		mPolicy = new DialogFocusTraversalPolicy(tabTraversal, false);
	}

	/**
	 * Setting up the page body
	 */
	protected JPanel setupPageBody() {
		// Lays the page out on a GridBagLayout. Row 0 holds the data set and target table
		// captions, row 1 the source list (weight 0.2) and the table (weight 0.8, spanning 3
		// columns). Row 2 holds the info panel, the value-labels note and the check box, and row 3
		// the missing-values panel across 4 columns.
		JPanel bodyPanel = new JPanel(new GridBagLayout());

		GridBagConstraints gbc = new GridBagConstraints();
		final int alignment = GridBagConstraints.NORTHWEST;

		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill =  GridBagConstraints.NONE;

		int tSpace = DialogUtil.getComponentGroupGap();
		Insets normalInsets = DialogUtil.getStandardControlInsets();
		// Selected source list and the ActiveDataset
		Insets topInsets = new Insets(0, normalInsets.left, normalInsets.bottom, normalInsets.right);

		JLabel sorcLabel = DialogUtil.createLabel(mWizardDialog, "IDS_EX2DB_MATCH_CASES_TO_RECORDS_SRC_LIST_LABEL"); //$NON-NLS-1$
		sorcLabel.setLabelFor(mSrcList);

		// adding source list label
		DialogUtil.addUsingGBL(bodyPanel, sorcLabel, gbc, 0, 0, 1, 1, alignment, topInsets);
		
		// The source label is measured with bidi marks removed, when bidi handling is on, so that
		// the data set name can be placed in the same grid cell just to its right.
		FontMetrics fm1 = sorcLabel.getFontMetrics(sorcLabel.getFont());
		int sorcLabelLen = -1;
		
		/*
		 *  getting label width
		 */
		if ((ComponentState.isBtdRtlOrLtr()) && (sorcLabel.getText()!= null) && (sorcLabel.getText().length() > 0)) {
			sorcLabelLen = fm1.stringWidth(ComponentState.removeBidiDirectionMarks(sorcLabel.getText())); 
		} else {
			sorcLabelLen = fm1.stringWidth(sorcLabel.getText());
		}
		
		// The left inset is the label width plus 8 pixels; for example, a 60-pixel label puts the
		// data set name at 68 pixels.
		topInsets = new Insets(0, sorcLabelLen + 8, normalInsets.bottom, normalInsets.right);
		
		// adding data set name
		DialogUtil.addUsingGBL(bodyPanel, new JLabel(ExportToDBUtil.getDataSetName()), gbc, 0, 0, 1, 1, alignment, topInsets);

		// adding label "Target Table"
		JLabel targetTableLabel = DialogUtil.createLabel(mWizardDialog,
				"IDS_EX2DB_MATCH_CASES_TO_RECORDS_TARGET_TABLE_LABEL"); //$NON-NLS-1$
		targetTableLabel.setLabelFor(mTable);
		DialogUtil.addUsingGBL(bodyPanel, targetTableLabel, gbc, 1, 0, 1, 1, alignment, new Insets(0, 2 * tSpace,
				normalInsets.bottom, normalInsets.right));
		
		int targetLabelLen = -1;

		
		if ((ComponentState.isBtdRtlOrLtr()) && (targetTableLabel.getText() != null) && (targetTableLabel.getText().length() > 0)) {
				targetLabelLen = fm1.stringWidth(ComponentState.removeBidiDirectionMarks(targetTableLabel.getText()));
		} else {
			targetLabelLen = fm1.stringWidth(targetTableLabel.getText());
		}
		
		// The table name sits in the same cell as its caption, offset by the caption's own inset
		// plus its width plus 4; for example, tSpace 6 and a 70-pixel caption give 2*6+70+4 = 86.
		topInsets = new Insets(0, 2 * tSpace + targetLabelLen + 4, normalInsets.bottom, normalInsets.right);
	
		// adding table's new name
		DialogUtil.addUsingGBL(bodyPanel, mNewTableName, gbc, 1, 0, 1, 1, alignment, topInsets);
		

		gbc.weightx = 0.2;
		gbc.weighty = 1;
		gbc.fill =  GridBagConstraints.BOTH;

		// Adding list to scroll pane
		JScrollPane scrollPan = new JScrollPane(mSrcList);
		scrollPan.setPreferredSize(mSrcList.getMinimumSize());
		// add source list 
		topInsets = new Insets(0, normalInsets.left, normalInsets.bottom, normalInsets.right);
		// The source list's scroll pane is sized to the list's minimum size and grows with the 0.2
		// horizontal weight.
		DialogUtil.addUsingGBL(bodyPanel, scrollPan, gbc, 0, 1, 1, 1, alignment, topInsets);

		gbc.weightx = 0.8;

		// The scroll pane wraps mTable and later supplies the split fixed and main tables used by
		// the rest of the page.
		mTableScroll = new ExportToDBScrollPane(mTable);
		mTableScroll.setPreferredSize(mTable.getPreferredSize());
		topInsets = new Insets(0, 2 * tSpace, normalInsets.bottom, normalInsets.right);
		// adding table panel
		DialogUtil.addUsingGBL(bodyPanel, mTableScroll, gbc, 1, 1, 3, 1, alignment, topInsets);			

		// bottom area contains information panel and two message
		// information panel
		topInsets = new Insets(0, normalInsets.left, 0, normalInsets.right);
		// Both info panels come from ExportToDBUtil.setupInfoPanel, the second with the
		// value-labels note text.
		DialogUtil.addUsingGBL(bodyPanel, ExportToDBUtil.setupInfoPanel(), gbc, 0, 2, 1, 1, alignment, topInsets);

		// note displayed right to information panel
		DialogUtil.addUsingGBL(bodyPanel, ExportToDBUtil.setupInfoPanel("IDS_EX2DB_EXPORT_VALUE_LABLES_INFO_NOTE"), //$NON-NLS-1$
				gbc, 1, 2, 1, 1, alignment, topInsets);

		// check-box adding
		topInsets = new Insets(0, 2 * tSpace, normalInsets.bottom, normalInsets.right);
		// setting fill to horizontal
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(bodyPanel, mShowExistingFieldCheck, gbc, 1, 2, 1, 1, alignment, topInsets);

		// missing value panel
		topInsets = new Insets(0, normalInsets.left, tSpace, normalInsets.right);
		// The missing-values panel takes the full width of the page.
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// adding missing value panel
		DialogUtil.addUsingGBL(bodyPanel, setUpMissingValuePanel(), gbc, 0, 3, 4, 1, alignment, topInsets);

		return bodyPanel;
	}

	/**
	 * Setting up the page header
	 */
	protected JPanel setupPageHeader() {
		// Lays out the header as the bold heading with the header image in the north-east corner,
		// a word-wrapped note, then an info label followed on the same line by mInfoStringLabel,
		// which aboutToShowPanel fills with the join summary. The dialog is packed once the header
		// is built.
		JPanel headerPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();

		final int alignment = GridBagConstraints.NORTHWEST;
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;

		int tSpace = DialogUtil.getComponentGroupGap();
		Insets normalInsets = DialogUtil.getStandardControlInsets();
		Insets topInsets = new Insets(tSpace, normalInsets.left, 0, normalInsets.right);

		JLabel heading = new JLabel(mWizardDialog.getResString("IDS_EX2DB_VAR_TO_STORE_IN_NEW_FIELD_HEADING")); //$NON-NLS-1$
		// The heading font is bold and 20 points.
		heading.setFont(heading.getFont().deriveFont(Font.BOLD, 20));

		// adding heading
		DialogUtil.addUsingGBL(headerPanel, heading, gbc, 0, 1, 2, 1, alignment, topInsets);
		// setting icon image
		DialogUtil.addUsingGBL(headerPanel,mImageLabel, gbc, 0, 0, 2, 2, GridBagConstraints.NORTHEAST, topInsets);

		final int textAlignment = GridBagConstraints.NORTHWEST;

		// A non-editable, non-focusable, transparent text area is used so that the note wraps at
		// word boundaries within the header width.
		JTextArea textArea = new JTextArea(mWizardDialog.getResString("IDS_EX2DB_VAR_TO_STORE_IN_NEW_FIELDS_NOTE1"));
		textArea.setLineWrap(true);
		textArea.setWrapStyleWord(true);
		textArea.setBorder(null);
		textArea.setOpaque(false);
		textArea.setFocusable(false);

		gbc.fill = GridBagConstraints.BOTH;
		// Setting up the constraints to add the label to the panel
		DialogUtil.addUsingGBL(headerPanel, textArea, gbc, 0, 2, 2, 1, textAlignment, topInsets);
		gbc.fill = GridBagConstraints.NONE;

		// adding info label 
		JLabel infoLabel = new JLabel(mWizardDialog.getResString("IDS_EX2DB_VAR_TO_STORE_IN_NEW_FIELDS_NOTE2"));
		topInsets.bottom = normalInsets.bottom;
		// Setting up the constraints to add the label to the panel
		DialogUtil.addUsingGBL(headerPanel, infoLabel, gbc, 0, 3, 2, 1, textAlignment, topInsets);

		// The info label's text width, in mInfoStringLabel's font, sets how far to the right
		// mInfoStringLabel is placed within the same grid cell (width plus 4 pixels).
		FontMetrics fm = mInfoStringLabel.getFontMetrics(mInfoStringLabel.getFont());
		int infoLabelLen = -1;
		int infoLabelAllowedLen = -1;
		if ((ComponentState.isBtdRtlOrLtr()) && (infoLabel.getText()!= null) && (infoLabel.getText().length() > 0)) {
			infoLabelLen = fm.stringWidth(ComponentState.prepareStringForBidiRendering(infoLabel.getText()));
		} else {
			infoLabelLen = fm.stringWidth(infoLabel.getText());
		}
		topInsets.left = normalInsets.left + infoLabelLen + 4;
		if ((ComponentState.isBtdRtlOrLtr()) && (infoLabel.getText()!= null) && (infoLabel.getText().length() > 0)) {
			infoLabelAllowedLen = textArea.getWidth()
					- fm.stringWidth(ComponentState.removeBidiDirectionMarks(infoLabel.getText()));
		} else {
			infoLabelAllowedLen = textArea.getWidth() - fm.stringWidth(infoLabel.getText());
		}


		DialogUtil.addUsingGBL(headerPanel, mInfoStringLabel, gbc, 0, 3, 2, 1, textAlignment, topInsets);
		
		// The dialog is packed after the header is built so the layout takes the new components
		// into account.
		mWizardDialog.pack();
		return headerPanel;

	}

	/**
	 * Gets the duplicate field name
	 * @return
	 */
	private String getDuplicateFieldName() {
		// First detect all duplicates and prepare the Map object
		// Scan through all values and check for duplicates in variable names
		detectDuplicateNames();

		// Returns the first name whose count is above 0, that is, seen more than once or matching
		// an existing column. HashMap order is not defined, so with several duplicates any one of
		// them may be returned.
		Iterator<String> keys = mDuplicateFieldsMap.keySet().iterator();

		while (keys.hasNext()) {
			String keyStr = keys.next();
			int count = mDuplicateFieldsMap.get(keyStr).intValue();
			if (count > 0)
				return keyStr;
		}
		return null;
	}

	/**
	 * Detects the duplicate names in the table
	 */
	private void detectDuplicateNames() {
		// Detect Duplicate Names
		StoreVarsInNewFieldTableModel model = (StoreVarsInNewFieldTableModel) mTable.getModel();

		// Each non-empty field name in the new rows starts at 0 and gains 1 for each further row
		// with the same exact name. It gains another 1 for each target-table column whose name
		// matches it ignoring case. For example, "AGE" typed twice counts 1, and "age" typed once
		// when the table has "Age" also counts 1.
		mDuplicateFieldsMap.clear();

		String itemText = "";//$NON-NLS-1$
		//If the existing field is checked
		int start = 0;
		// Existing-field rows are skipped while shown, so their own names never count against
		// themselves.
		if(mShowExistingFieldCheck.isSelected())
			start = mExistingfieldsList.size(); 
		
		for (int i = start; i < model.getRowCount(); i++) {
			// Skip if the cell has existing Fields
			itemText = (String) model.getValueAt(i, 2);
			
			// Blank field names are skipped, so the empty rows never form a duplicate.
			if(itemText.equals(""))continue;
			
			// Get the index for the value if it exists
			if (mDuplicateFieldsMap.size() > 0) {
				// Make sure it does not exist
				if (mDuplicateFieldsMap.containsKey(itemText)) {
					// Increment the Count
					int value = mDuplicateFieldsMap.get(itemText);
					mDuplicateFieldsMap.put(itemText, value + 1);
				} else {
					mDuplicateFieldsMap.put(itemText, 0);
				}
			} else {
				// Add to Map
				mDuplicateFieldsMap.put(itemText, 0);
			}

			// The table's columns are rechecked for every row, so a name typed in several rows is
			// counted once per row for each matching column.
			Vector<ColumnsInfo.InternalColumnInfo> columns = ExportToDBData.getExDBData().getColumnsInfo().getColInfos();
			Iterator<ColumnsInfo.InternalColumnInfo> iter = columns.iterator();

			String strColumnName=null;

			while (iter.hasNext()) {
				ColumnsInfo.InternalColumnInfo colInfo = iter.next();
				strColumnName = colInfo.getStrColumnName();

				if (strColumnName.equalsIgnoreCase(itemText)) {
					if (mDuplicateFieldsMap.size() > 0) {
						// Make sure it does not exist
						if (mDuplicateFieldsMap.containsKey(itemText)) {
							// Increment the Count
							int value = mDuplicateFieldsMap.get(itemText);
							mDuplicateFieldsMap.put(itemText, value + 1);
						} else {
							mDuplicateFieldsMap.put(itemText, 0);
						}
					} else {
						// Add to Map
						mDuplicateFieldsMap.put(itemText, 0);
					}
				}
			}
		}
	}

	/**
	 * Returns the first pair of non-empty field names that are equal when case is ignored, joined
	 * with ";". Rows are compared in order, the smallest i first and then the smallest j. Exact
	 * duplicates also match, but validate rejects those before this check runs. Unlike
	 * detectDuplicateNames, this also compares existing-field rows while they are shown.
	 */
	private String getCaseSensitiveDuplicateFields() {
		StoreVarsInNewFieldTableModel model = (StoreVarsInNewFieldTableModel) mTable.getModel();
		// The shared duplicate map is cleared here, although this method does not use it.
		mDuplicateFieldsMap.clear();
		// Scan through all items in the table

		for (int i = 0; i < model.getRowCount(); i++) {
			String fieldName1 = (String) model.getValueAt(i, 2);

			if(fieldName1.equals(""))
				continue;
			
			for (int j = 0; j < model.getRowCount(); j++) {
				if (i != j) {
					String fieldName2 = (String) model.getValueAt(j, 2);

					if(fieldName2.equals(""))
						continue;
					
					if ((fieldName1 != null) && (fieldName1.length() > 0)) {
						// Check for case sensitive name matching
						if ((fieldName2 != null && (fieldName2.length() > 0))
								&& (fieldName1.equalsIgnoreCase(fieldName2))) {
							// For example, "Age" in row 0 and "AGE" in row 4 return "Age;AGE".
							return fieldName1 + ";" + fieldName2; //$NON-NLS-1$
						}
					}
				}
			}
		}
		return null;
	}

	/**
	 * Returns the source variable name of the first new row that has a variable but a field name
	 * that is blank after trimming, and sets mIsFieldNameEmpty when it does; it returns null
	 * otherwise.
	 */
	private String fieldNotSpecified() {
		mIsFieldNameEmpty = false;
		StoreVarsInNewFieldTableModel model = (StoreVarsInNewFieldTableModel) mTable.getModel();
		for (int i = 0; i < model.getRowCount(); i++) {
			// Existing-field rows at the front of the table are skipped while they are shown.
			if (mShowExistingFieldCheck.isSelected() && i < mExistingfieldsList.size()) {
				continue;
			}
			String sourceFld = ((ISpssVariable) model.getValueAt(i, 1)).getName(); 
			String fldName = (String) model.getValueAt(i, 2);
			if (!sourceFld.equals("") && fldName.trim().equals("")) { //$NON-NLS-1$
				mIsFieldNameEmpty = true;
				return sourceFld;
			}
		}
		return null;
	}

	/**
	 * Collects the field names (model column 2) of new rows whose source variable has an empty
	 * name, in row order, and sets mIsVarToSaveEmpty when any are found. The local names are
	 * swapped: fieldName holds the variable name and variableName holds the field name.
	 */
	private Vector<String> variableNotSpecified() {
		mIsVarToSaveEmpty = false;
		Vector<String> invalidVariables = new Vector<String>();
		StoreVarsInNewFieldTableModel model = (StoreVarsInNewFieldTableModel) mTable.getModel();

		for (int i = 0; i < model.getRowCount(); i++) {
			if (mShowExistingFieldCheck.isSelected() && i < mExistingfieldsList.size()) {
				continue;
			}

			String fieldName = ((ISpssVariable) model.getValueAt(i, 1)).getName(); //$NON-NLS-1$
			String variableName = (String) model.getValueAt(i, 2);
			// A row with neither a variable nor a field name is blank and is not reported.
			if (fieldName.equals("") && !variableName.equals("")) { //$NON-NLS-1$
				mIsVarToSaveEmpty = true;
				invalidVariables.add(variableName);
			}
		}
		return invalidVariables;
	}

	/**
	 * Returns the variable name of the first row with a source variable whose string-type width is
	 * not a positive whole number. Rows whose type is empty or not in the SQL type mapping are not
	 * checked.
	 */
	private String checkWidthPositive() {
		StoreVarsInNewFieldTableModel model = (StoreVarsInNewFieldTableModel) mTable.getModel();

		for (int i = 0; i < model.getRowCount(); i++) {
			ISpssVariable selectedVar = (ISpssVariable) model.getValueAt(i, 1);
			if(selectedVar.getName().equals(""))
				continue;
			
			//Check for the string type
			String selectedType = (String) model.getValueAt(i, 3);
			LinkedHashMap<String, Integer> typeMapping = ExportToDBData.getExDBData().getSQLNameTypeMapping();
			if (selectedType != null && selectedType.length() > 0) {
				if (typeMapping.get(selectedType) != null) {
					if (ExportToDBUtil.isStringType(typeMapping.get(selectedType))) {
						
						String width = (String) model.getValueAt(i, 4);
						// For example, "" fails, "-5" fails on its first character, "0" fails,
						// "1a" fails isNumber, and "12" passes.
						if (width.length() == 0 || width.charAt(0)=='-' || width.equals("0") || !isNumber(width)) {
							return selectedVar.getName();
						}
					}

				}
			}
		}
		return null;
	}

	/**
	 * Returns true only when every character is an ASCII digit 0 to 9; an empty string returns
	 * true, so callers must check the length first, as checkWidthPositive does.
	 */
	private boolean isNumber(String str) {

		int i = 0;
		boolean isNum = true;
		char c;
		while(i < str.length()){
			c = str.charAt(i++);
			switch(c){
				case '0': break;
				case '1': break;
				case '2': break;
				case '3': break;
				case '4': break;
				case '5': break;
				case '6': break;
				case '7': break;
				case '8': break;
				case '9': break;
				default: isNum = false;
			}
		}

		return isNum;
	}

	
	/**
	 * Checks the widths of string type variables
	 */
	private String checkWidthRange() {

		// Returns the variable name of the first string-typed row whose entered width is below the
		// variable's own format width. It runs only after checkWidthPositive has passed, so the
		// text it parses contains only digits.
		StoreVarsInNewFieldTableModel model = (StoreVarsInNewFieldTableModel) mTable.getModel();
		for (int i = 0; i < model.getRowCount(); i++) {
			ISpssVariable selectedVar = (ISpssVariable) model.getValueAt(i, 1);
			if(selectedVar.getName().equals(""))
				continue;
			
			// Check for the string type
			LinkedHashMap<String, Integer> typeMapping = ExportToDBData.getExDBData().getSQLNameTypeMapping();
			// The type name is mapped to its SQL type code before the string-type test.
			if (ExportToDBUtil.isStringType(typeMapping.get((String) model.getValueAt(i, 3)))) {
				// first check if the value in the table is defined for the existing Select variable.
				short widthExisting = selectedVar.getFormat().getWidth();
				// if less than existing :  	
				String temp = (String) model.getValueAt(i, 4);
				// For example, a variable of width 20 with "10" entered is reported, while "20" or
				// "25" is not. A digit string beyond int range makes Integer.parseInt throw
				// NumberFormatException.
				if (!temp.equals("") && Integer.parseInt(temp) < widthExisting) 
					return selectedVar.getName();
			}
		}
		return null;
	}

	/**
	 * Resets the page
	 */
	private void reset() {
		// Returns the page to its first state: the flags and lists are cleared, the check box is
		// cleared and "export as valid" is selected. The source list is reloaded from the active
		// dataset, then the 10 blank rows and the existing fields are rebuilt.
		mEnableNextFinish = false;
		mExistingfieldsList.clear();
		mNewFieldsDataList.clear();
		mArrowButtonsList.clear();
		mShowExistingFieldCheck.setSelected(false);
		mExportAsValidRadio.setSelected(true);
		mSrcList.getModel().removeAll();
		// The listeners are removed before reloading so the reload does not run the page's list
		// handlers; aboutToShowPanel attaches them again.
		mSrcList.removeListSelectionListener(this);
		mSrcList.getModel().removeListDataListener(this);
		mSrcList.loadFromActiveDataset();
		mSrcList.setSelectedIndex(0);
		mDuplicateFieldsMap.clear();
		// Setting up Table
		setupNewTable();
		// setupNewTable appends to the cleared data list, so the model holds exactly 10 blank rows
		// again before the existing fields are reloaded.
		loadExistingFieldsData();
	}

	/**
	 * Setting up table data for a new field
	 */
	private void setupNewTable() {
		// Setting the first ten rows

		for (int i = 0; i < 10; i++) {
			// Each blank row gets empty text, an unnamed SpssVariable as its source (so the name
			// checks see "" rather than null), and both flags false.
			StoreVarsInNewFieldTableData data = new StoreVarsInNewFieldTableData();
			data.setDataType(""); //$NON-NLS-1$
			data.setDataWidth(""); //$NON-NLS-1$
			data.setFieldName(""); //$NON-NLS-1$
			data.setSourceOfValue(new SpssVariable());
			data.setIsExisting(false);
			data.setValueLabels(false);

			mNewFieldsDataList.add(data);
		}

		// The model's rows are set from the list, and the model is installed on mTable.
		mTableModel.addRow(mNewFieldsDataList);
		mTable.setModel(mTableModel);
		// Cell selection rather than row selection is used, so single cells such as a width can be
		// selected and edited.
		mTable.setRowSelectionAllowed(false);
		mTable.setCellSelectionEnabled(true);

		JTableHeader tableHeader = mTable.getTableHeader();
		tableHeader.setFont(tableHeader.getFont().deriveFont(Font.BOLD, 12));

		// The default preferred widths for main-table columns 0 to 4 (source, field, type, width,
		// label) are 120, 120, 70, 40 and 80 pixels; the list is recreated on each call, so a
		// reset restores them.
		mTableColWidth = new ArrayList<Integer>();
		mTableColWidth.add(120);
		mTableColWidth.add(120);
		mTableColWidth.add(70);
		mTableColWidth.add(40);
		mTableColWidth.add(80);
	}

	/**
	 * Setting the header image
	 */
	private void setHeaderImage() {
		// The header image is fetched each time the page is shown and placed on the label created
		// in initVars.
		ImageIcon icon = ExportToDBUtil.getHeaderImage(mWizardDialog);		
		mImageLabel.setIcon(icon);
	}

	/**
	 * Setting up the missing value panel
	 * 
	 * @return missingValuePanel
	 */
	private JPanel setUpMissingValuePanel() {

		// The two missing-values radio buttons are stacked in a titled panel, "export as valid" on
		// top.
		JPanel missingValuePanel = new JPanel(new GridBagLayout());
		missingValuePanel.setBorder(new TitledBorder(mWizardDialog
				.getResString("IDS_EX2DB_EXPORT_USER_MISSING_VALUES_TITLE_BORDER"))); //$NON-NLS-1$
		GridBagConstraints gbc = new GridBagConstraints();
		final int alignment = GridBagConstraints.NORTHWEST;

		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;

		int tSpace = DialogUtil.getComponentGroupGap();
		Insets normalInsets = DialogUtil.getStandardControlInsets();
		Insets topInsets = new Insets(normalInsets.top, normalInsets.left, normalInsets.bottom, normalInsets.right);

		DialogUtil.addUsingGBL(missingValuePanel, mExportAsValidRadio, gbc, 0, 0, 1, 1, alignment, normalInsets);

		topInsets = new Insets(normalInsets.top, normalInsets.left, tSpace, normalInsets.right);

		DialogUtil.addUsingGBL(missingValuePanel, mExportAsNullAndBlankRadio, gbc, 0, 1, 1, 1, alignment, normalInsets);
		return missingValuePanel;

	}

	/**
	 * Loading Data into existing fields list
	 */
	private void loadExistingFieldsData() {
		// Load the data
		Vector<ColumnsInfo.InternalColumnInfo> columns = ExportToDBData.getExDBData().getColumnsInfo().getColInfos();
		// Each target-table column becomes an existing-field row with its name and type name. The
		// column's precision is used as the width, value labels are off, and no source variable is
		// set.
		Iterator<ColumnsInfo.InternalColumnInfo> iter = columns.iterator();

		while (iter.hasNext()) {
			ColumnsInfo.InternalColumnInfo colInfo = iter.next();
			StoreVarsInNewFieldTableData data = new StoreVarsInNewFieldTableData();
			data.setFieldName(colInfo.getStrColumnName());
			data.setDataType(colInfo.getStrTypeName());
			data.setDataWidth(String.valueOf(colInfo.getIPrecision()));
			data.setIsExisting(true);
			data.setValueLabels(false);

			mExistingfieldsList.add(data);
		}
	}

	/**
	 * Setting up main table
	 */
	private void setupMainTable() {

		// Main-table column k shows model column k+1, since model column 0 belongs to the fixed
		// arrow column.
		mMainTable.getColumnModel().getColumn(0).setHeaderValue(mWizardDialog.getResString("IDS_EX2DB_SOURCE_OF_VAL_COLUMN")); //$NON-NLS-1$
		mMainTable.getColumnModel().getColumn(1)
				.setHeaderValue(mWizardDialog.getResString("IDS_EX2DB_TABLE_FIELDS_COLUMN")); //$NON-NLS-1$
		mMainTable.getColumnModel().getColumn(2).setHeaderValue(mWizardDialog.getResString("IDS_EX2DB_TYPE_COLUMN")); //$NON-NLS-1$
		mMainTable.getColumnModel().getColumn(3).setHeaderValue(mWizardDialog.getResString("IDS_EX2DB_WIDTH_COLUMN")); //$NON-NLS-1$
		mMainTable.getColumnModel().getColumn(4).setHeaderValue(mWizardDialog.getResString("IDS_EX2DB_LABEL_COLUMN")); //$NON-NLS-1$

		mMainTable.getTableHeader().setReorderingAllowed(false);

		// Widths come from mTableColWidth, so widths the user set before the page was hidden are
		// restored.
		mMainTable.getColumnModel().getColumn(0).setPreferredWidth(mTableColWidth.get(0).intValue());
		mMainTable.getColumnModel().getColumn(1).setPreferredWidth(mTableColWidth.get(1).intValue());
		mMainTable.getColumnModel().getColumn(2).setPreferredWidth(mTableColWidth.get(2).intValue());
		mMainTable.getColumnModel().getColumn(3).setPreferredWidth(mTableColWidth.get(3).intValue());
		mMainTable.getColumnModel().getColumn(4).setPreferredWidth(mTableColWidth.get(4).intValue());

		// Auto-resize is turned off so these widths are kept and the table scrolls horizontally
		// instead of squeezing the columns.
		mMainTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
	}

	/**
	 * Setup fixed table
	 */
	private void setupFixedTable() {

		// Discards the old buttons and creates one new right-pointing arrow button per model row,
		// each tied to the source list and the table scroll pane.
		mArrowButtonsList.clear();
		// Creating the arrow button once set the model to the table
		// Add them to the cells in the first column
		for (int i = 0; i < mTableModel.getRowCount(); i++) {
			StoreVarsInNewFieldArrowButton actionButton = new StoreVarsInNewFieldArrowButton(mWizardDialog,
					ExportToDBArrowButton.ButtonOrientation.right, mSrcList,mTableScroll);
			// Add to local list
			mArrowButtonsList.add(actionButton);
		}

	}

	/**
	 * Setting up renderers and editors
	 */
	private void setRenderersAndEditors() {
		// Setting Renderers and Editors for the Columns Start Here
		mFixedTable.getColumnModel().getColumn(0)
				.setCellRenderer(new ArrowButtonRenderer(mMainTable, mArrowButtonsList, mWizardDialog));
		// The fixed column's renderer and editor share mArrowButtonsList, so this must run after
		// setupFixedTable has rebuilt that list.
		mFixedTable.getColumnModel().getColumn(0)
				.setCellEditor(new ArrowButtonEditor(mMainTable, mArrowButtonsList, ExportToDBUtil.ExToDBPage.eNewFieldsPage, mWizardDialog));

		// The column renderers are installed in order: source variable, field name, type, width
		// and value-label flag.
		mMainTable.getColumnModel().getColumn(0).setCellRenderer(new SpssVarRenderer());

		// The type column edits through a combo box of the supported SQL type names.
		Vector<String> dataTypes = ExportToDBUtil.getSupportedDataTypes();
		JComboBox typeCombo = new JComboBox(dataTypes);

		// set background to white
		typeCombo.setBackground(Color.WHITE);

		// The drop-down shows at most 20 rows; for example, 35 types show 20 with a scroll bar and
		// 8 types show 8.
		if (dataTypes.size() > 20)
			typeCombo.setMaximumRowCount(20);
		else
			typeCombo.setMaximumRowCount(dataTypes.size());

		// The page listens to the combo's model and focus, so a type choice is committed at once
		// (contentsChanged) and an open popup is closed on focus (focusGained).
		typeCombo.getModel().addListDataListener(this);
		typeCombo.addFocusListener(this);
		mMainTable.getColumnModel().getColumn(2).setCellEditor(new DefaultCellEditor(typeCombo));

		mMainTable.getColumnModel().getColumn(3).setCellRenderer(new VariableWidthColRenderer());
		mMainTable.getColumnModel().getColumn(1).setCellRenderer(new TableFieldsTypeRenderer());
		mMainTable.getColumnModel().getColumn(2).setCellRenderer(new TableFieldsTypeRenderer());
		mMainTable.getColumnModel().getColumn(4).setCellRenderer(new BooleanRenderer());

		// Both tables use the same row height, a plain combo box's minimum height less 3 pixels,
		// so the arrow buttons line up with the main-table rows.
		int h = new JComboBox().getMinimumSize().height - 3;
		mFixedTable.setRowHeight(h);
		mMainTable.setRowHeight(h);
	}

	/**
	 * Draws the field-name and type cells as a new label on each call. A blue border shows only on
	 * a focused cell, and never on an existing-field row, which is drawn disabled.
	 */
	@SuppressWarnings("serial")
	private class TableFieldsTypeRenderer extends JLabel implements TableCellRenderer {

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean isFocused, int row, int column) {

			JLabel tempTextField = new JLabel("");//$NON-NLS-1$

			// Set border if focused and selected
			if (isFocused || isSelected) {
				// While existing fields are shown, rows below mExistingfieldsList.size() are
				// existing ones and get no focus border.
				if (mShowExistingFieldCheck.isSelected()) {
					if (row <= mExistingfieldsList.size() - 1) {
						// Focus border against existing fields
						tempTextField.setBorder(null);
					} else {
						tempTextField.setBorder(new LineBorder(Color.BLUE));
					}
				} else {
					tempTextField.setBorder(new LineBorder(Color.BLUE));
				}
			}
			if (!isFocused) {
				// We have to nullify the border when the cell does not have focus
				tempTextField.setBorder(null);
			}

			if (value != null) {
				if (ComponentState.isBtdRtlOrLtr() && value != null && value instanceof String && ((String) value).length() > 0) {
					tempTextField.setText(ComponentState.prepareStringForBidiRendering(value.toString()));
					tempTextField.setToolTipText(ComponentState.prepareStringForBidiRendering(value.toString()));
				} else {
					tempTextField.setText(value.toString());
					tempTextField.setToolTipText(value.toString());
				}
			}
			// The row index reads mNewFieldsDataList directly, which relies on the list and the
			// model rows staying aligned.
			if (mNewFieldsDataList.get(row).isExisting()) {
				tempTextField.setEnabled(false);
				tempTextField.setBackground(Color.WHITE);
			}

			return tempTextField;
		}

	}

	/**
	 * Draws the source-variable cell as the variable's name, or an empty gray-bordered box for
	 * existing-field rows, which have no source variable.
	 */
	@SuppressWarnings("serial")
	private class SpssVarRenderer extends JLabel implements TableCellRenderer {

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean isFocused, int row, int column) {

			JLabel tempTextField = new JLabel("");//$NON-NLS-1$

			// Set border if focused and selected
			if (isFocused || isSelected) {
				if (mShowExistingFieldCheck.isSelected()) {
					if (row <= mExistingfieldsList.size() - 1) {
						// Focus border against existing fields
						tempTextField.setBorder(null);
					} else {
						tempTextField.setBorder(new LineBorder(Color.BLUE));
					}
				} else {
					tempTextField.setBorder(new LineBorder(Color.BLUE));
				}
			}
			if (!isFocused) {
				// We have to nullify the border when the cell does not have focus
				tempTextField.setBorder(null);
			}

			// Existing-field rows return before the value is read, so their cell stays empty.
			if (mNewFieldsDataList.get(row).isExisting()) {

				tempTextField.setOpaque(true);
				tempTextField.setBorder(new LineBorder(Color.gray));

				return tempTextField;
			}

			if (value != null) {
				ISpssVariable tempVar = (ISpssVariable) value;
				if (ComponentState.isBtdRtlOrLtr() && tempVar.getName() != null && tempVar.getName().length() > 0) {
					tempTextField.setText(ComponentState.prepareStringForBidiRendering(tempVar.getName()));
					tempTextField.setToolTipText(ComponentState.prepareStringForBidiRendering(tempVar.getName()));
				} else {
					tempTextField.setText(tempVar.getName());
					tempTextField.setToolTipText(tempVar.getName());
				}
				
			}

			return tempTextField;
		}

	}

	/**
	 * Draws the width cell as a fresh text field. An editable width shows the model value. A
	 * non-editable width on an existing-field row shows that field's stored width, disabled. Any
	 * other non-editable width shows disabled and empty.
	 */
	@SuppressWarnings("serial")
	private class VariableWidthColRenderer extends JTextField implements TableCellRenderer {

		/**
		 * Recreated on every render; the component returned is this text field, not the renderer
		 * itself.
		 */
		private JTextField mTextField;

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean isFocused, int row, int column) {

			// With no table, the renderer returns itself unchanged.
			if (null == table)
				return this;

			mTextField = new JTextField(""); //$NON-NLS-1$

			// Set border if focused and selected
			if (isFocused || isSelected) {

				if (mShowExistingFieldCheck.isSelected()) {
					if (row <= mExistingfieldsList.size() - 1) {
						// Focus border against existing fields
						mTextField.setBorder(BorderFactory.createEtchedBorder());
					} else {
						mTextField.setBorder(new LineBorder(Color.BLUE));
					}
				} else {
					mTextField.setBorder(new LineBorder(Color.BLUE));
				}
			}

			if (!isFocused) {

				// We have to nullify the border when the cell does not have focus
				mTextField.setBorder(BorderFactory.createEtchedBorder());
			}

			StoreVarsInNewFieldTableModel mModel = (StoreVarsInNewFieldTableModel) table.getModel();

			// Whether the width cell is editable is decided by the model, so the text shown
			// follows the model's own rule for each row.
			if (mModel.isCellEditable(row, 4)) {
				String itemText = (String) mModel.getValueAt(row, 4);
				mTextField.setText(itemText);
				mTextField.setToolTipText(itemText);

			} 
			else if (mShowExistingFieldCheck.isSelected()) {
				// For example, with 3 existing fields shown, rows 0 to 2 show the stored precision
				// of columns 0 to 2.
				if (row <= mExistingfieldsList.size() - 1) {
					mTextField.setText(mExistingfieldsList.get(row).getDataWidth());
					mTextField.setToolTipText(mExistingfieldsList.get(row).getDataWidth());
				}
				mTextField.setEditable(false);
				mTextField.setEnabled(false);

			} else {
				mTextField.setEditable(false);
				mTextField.setEnabled(false);
			}
			// This sets the border on the renderer itself, which is not the component returned.
			setBorder(BorderFactory.createEtchedBorder());
			return mTextField;
		}

	}

	/**
	 * Draws the value-label flag as a centred check box. The box is ticked from the model value
	 * and, in the label column, enabled only when the row's variable has value labels and a format
	 * type from the listed set.
	 */
	@SuppressWarnings("serial")
	private class BooleanRenderer extends JCheckBox implements TableCellRenderer, UIResource {

		public BooleanRenderer() {
			super();
			setHorizontalAlignment(JCheckBox.CENTER);
		}

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

			if (null == table)
				return this;

			// Enabled is reset on each call, because the same check box instance is reused for
			// every cell.
			setEnabled(true);
			table.getValueAt(row, 1);
			if (isSelected) {
				setForeground(table.getSelectionForeground());
				super.setBackground(table.getBackground());

				setBorder(new LineBorder(Color.blue));

			} else {
				setForeground(table.getForeground());
				setBackground(table.getBackground());
				setBorder(new EmptyBorder(1, 1, 1, 1));
			}

			// A null value shows unticked.
			setSelected((value != null && ((Boolean) value).booleanValue()));

			// Main-table column 4 is the value-label column; only there is the box's enabled state
			// tied to the source variable. A null variable leaves it enabled.
			if (column == 4) {

				ISpssVariable srcVar = ((StoreVarsInNewFieldTableModel) table.getModel()).getValueAt(row, 1) != null ? (ISpssVariable) ((StoreVarsInNewFieldTableModel) table
						.getModel()).getValueAt(row, 1)
						: null;

				if (srcVar != null) {
					// For example, a variable of format F with two value labels enables the box,
					// and the same variable with no labels disables it.
					boolean labelsExist = srcVar.getValueLabels().size() > 0 ? true : false;

					boolean enableVal = false;

					switch (srcVar.getFormat().getFormatType()) {
						case A:
						case AHEX:
							enableVal = labelsExist;
							break;
						case F:
							enableVal = labelsExist;
							break;
						case COMMA:
							enableVal = labelsExist;
							break;
						case DOT:
							enableVal = labelsExist;
							break;
						case PERCENT:
							enableVal = labelsExist;
							break;
						case E:
							enableVal = labelsExist;
							break;
						case CCA:
							enableVal = labelsExist;
							break;
						case CCB:
							enableVal = labelsExist;
							break;
						case CCC:
							enableVal = labelsExist;
							break;
						case CCD:
							enableVal = labelsExist;
							break;
						case CCE:
							enableVal = labelsExist;
							break;
						case DOLLAR:
							enableVal = labelsExist;
							break;
						// A format type not listed above leaves enableVal false, so the box is
						// disabled even when labels exist.
						default:
							break;
					}

					setEnabled(enableVal);
				}
			}

			return this;
		}

	}
}
