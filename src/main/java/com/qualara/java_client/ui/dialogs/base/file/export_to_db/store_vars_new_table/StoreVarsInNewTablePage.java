/*
 * Runs the wizard page where the user maps source-list variables onto the rows of a new database
 * table. Each row holds a field name, SQL type, width, a primary-key flag and a value-label flag.
 * The row data lives in the model of mTable and is shown through an ExportToDBScrollPane as two
 * tables: a fixed column of arrow buttons and a main table whose column c shows model column c +
 * 1. Listeners on the source list, the data-type combo, the table model, focus and keys keep
 * editors, arrow buttons and the Next/Finish buttons in step. aboutToShowPanel installs tables,
 * renderers and listeners, and aboutToHidePanel removes the drop listener and saves column widths.
 * validate records the SQL spec and missing-value syntax first, then runs a fixed chain of checks,
 * any of which can stop the page and focus the offending cell.
 */
package com.qualara.java_client.ui.dialogs.base.file.export_to_db.store_vars_new_table;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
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
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.ExportToDBToolTipHeader;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.utilities.CreateSQLSpec;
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
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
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
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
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
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

public class StoreVarsInNewTablePage extends AbstractExportToDBPage implements
		ListDataListener, ListSelectionListener, TableModelListener,
		FocusListener, KeyListener {

	/**
	 * Shows the header image; setHeaderImage replaces its icon each time the page is shown.
	 */
	private JLabel mImageLabel;
	/**
	 * Variables of the active dataset; arrow buttons and drops move them into table rows.
	 */
	private SrcVariableList mSrcList;
	private JLabel mNewTableName;
	/**
	 * Holds the row model; model columns are 1 variable, 2 primary-key Boolean, 3 field name, 4
	 * SQL type name, 5 width text and 6 value-label Boolean.
	 */
	private JTable mTable;
	private JRadioButton mExportAsValidRadio;
	private JRadioButton mExportAsNullAndBlankRadio;
	/**
	 * Added to the glass pane on show and removed on hide, so drops reach this page only while it
	 * is visible.
	 */
	private StoreVarNewTableDropListener mExToDBDropListener;
	private DragPane mGlassPane;
	private SpssButtonGroup mRadioButtonGroup;
	private ExportToDBScrollPane mTableScroll;
	/**
	 * Placeholder from initVars; aboutToShowPanel replaces it with the scroll pane's main table.
	 */
	private JTable mMainTable;
	/**
	 * Placeholder from initVars; aboutToShowPanel replaces it with the scroll pane's fixed
	 * arrow-button table.
	 */
	private JTable mFixedTable;
	/**
	 * One arrow button per table row; tableChanged adds buttons as rows are inserted, and the
	 * fixed column's renderer and editor read this list by row.
	 */
	private ArrayList<ExportToDBArrowButton> mArrowButtonsList;
	/**
	 * Maps each non-empty field name to how many times it repeats after its first occurrence;
	 * rebuilt by detectDuplicateNames.
	 */
	private HashMap<String, Integer> mDuplicateFieldsMap;
	/**
	 * Set by fieldNotSpecified and read by validate right after that call.
	 */
	private boolean mIsFieldNameEmpty;
	/**
	 * Set by variableNotSpecified and read by validate right after that call.
	 */
	private boolean mIsVarToSaveEmpty;
	private boolean mEnableNextFinish;
	private DialogFocusTraversalPolicy mPolicy;
	/**
	 * Preferred widths of the main table's six view columns; reapplied by setupMainTable and
	 * updated on hide.
	 */
	private ArrayList<Integer> mTableColWidth;
	/**
	 * Refreshed on every show; when true, BooleanRenderer draws both checkbox columns disabled.
	 */
	private boolean mIsExcel;

	/**
	 * Class Constructor
	 * 
	 * @param wiz
	 *            the wizard dialog
	 */
	public StoreVarsInNewTablePage(BaseWizardDialog wiz) {

		// The page name passed here is the key other pages use in getNextPage.
		super("StoreVarsInNewTablePage", wiz, true);

		// Receives the table and button list as they stand when the constructor runs, so it shares
		// the same list instance that setupFixedTable and tableChanged later fill.
		mExToDBDropListener = new StoreVarNewTableDropListener(mTable,
				mArrowButtonsList);
		// The cast requires the wizard's glass pane to be a DragPane, otherwise a
		// ClassCastException is thrown here.
		mGlassPane = (DragPane) mWizardDialog.getGlassPane();
	}

	@Override
	public String getDialogHelpID() {

		return "idh_idd_exdb_page_vars2new_table";
	}

	@Override
	public String getNextPage() {

		return "FinishPage";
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
	 * Registered on the source list model; when items are added while a fixed-table cell is
	 * selected, the arrow-button editor is stopped and the row repainted so the button reflects
	 * the new list.
	 */
	public void intervalAdded(ListDataEvent event) {

		// Keyboard selection
		int row = mFixedTable.getSelectedRow();
		int col = mFixedTable.getSelectedColumn();
		if (row != -1 && col != -1) {
			StoreInNewTableModel tableModel = (StoreInNewTableModel) mFixedTable
					.getModel();
			TableCellEditor editor = mFixedTable.getCellEditor(row, 0);
			if (editor != null) {
				editor.stopCellEditing();
			}
			// Repaints the row through the model so both halves of the split table redraw it.
			tableModel.fireTableRowsUpdated(row, row);
		}
	}

	public void intervalRemoved(ListDataEvent e) {

	}

	/**
	 * Handles two sources: the data-type combo's model and the source list's model, both
	 * registered to this page.
	 */
	public void contentsChanged(ListDataEvent event) {

		// JComboBox built from a Vector uses a DefaultComboBoxModel, so this branch is taken for
		// type changes made in the combo editor.
		if (event.getSource() instanceof DefaultComboBoxModel) {
			// ComboBox selection
			int row = mFixedTable.getSelectedRow();
			if (row != -1) {
				StoreInNewTableModel tableModel = (StoreInNewTableModel) mFixedTable
						.getModel();
				// Column 3 of the main table is the type column; stopping its editor commits the
				// chosen type to model column 4.
				TableCellEditor editor = mMainTable.getCellEditor(row, 3);
				if (editor != null) {
					editor.stopCellEditing();
				}
				tableModel.fireTableRowsUpdated(row, row);
			}
		} else {
			// Table Editor selection
			int row = mMainTable.getSelectedRow();
			int col = mMainTable.getSelectedColumn();
			if (row != -1 && col != -1) {
				StoreInNewTableModel tableModel = (StoreInNewTableModel) mMainTable
						.getModel();
				TableCellEditor editor = mMainTable.getCellEditor(row, col);
				if (editor != null) {
					if (editor.getCellEditorValue() != null) {
						// Copies the active main-table editor value to col + 1 because main-table
						// view column c shows model column c + 1.
						tableModel.setValueAt(editor.getCellEditorValue(), row,
								col + 1);
						tableModel.fireTableRowsUpdated(row, row);
					}
				}
			}
		}
	}

	/**
	 * Any change of source-list selection enables every arrow button, so the user can move the
	 * newly selected variable into any row.
	 */
	public void valueChanged(ListSelectionEvent e) {

		int count = mArrowButtonsList.size();
		for (int i = 0; i < count; i++) {
			mArrowButtonsList.get(i).setEnabled(true);
			((StoreInNewTableModel) mTable.getModel()).fireTableRowsUpdated(i,
					i);
		}
	}

	@Override
	public boolean validateOnBack() {

		// validate() also generates the syntax
		return validate();
	}

	@Override
	public boolean validate() {

		// Runs before any check, so the SQL spec and missing-value syntax are recorded even when
		// validation then fails.
		generateSyntax();
		// Records the wording for the chosen missing-value option, which the wizard shows to the
		// user later.
		if (mExportAsValidRadio.isSelected()) {
			ExportToDBUtil
					.setUserMissingValuesString(mWizardDialog
							.getResString("IDS_EX2DB_EXPORT_MISSING_VALUES_AS_VALID_TEXT"));
		} else {
			ExportToDBUtil
					.setUserMissingValuesString(mWizardDialog
							.getResString("IDS_EX2DB_EXPORT_MISSING_VALUES_AS_NULL_BLANK_TEXT"));
		}
		StoreInNewTableModel tableModel = (StoreInNewTableModel) mTable
				.getModel();
		// Exact duplicates are checked first; names that only differ in case are handled later by
		// a separate confirm prompt.
		String duplName = getDuplicateFieldName();
		if (duplName != null) {
			SpssAlertOptionPane
					.showWarningMessageDialog(
							mWizardDialog,
							MessageFormat
									.format(mWizardDialog
											.getResString("ERR_EX2DB_DUPLICATE_FIELD_NAME"),
											duplName),
							mWizardDialog
									.getResString("IDS_DBWIZARD_WARNING_TITLE"));
			for (int i = 0; i < tableModel.getRowCount(); i++) {
				// Matches on model column 3 (field name) and then edits view column 2, the same
				// column shifted by one.
				if (((String) tableModel.getValueAt(i, 3)).equals(duplName)) {
					mMainTable.requestFocusInWindow();
					mMainTable.setRowSelectionInterval(i, i);
					mMainTable.setColumnSelectionInterval(2, 2);
					mMainTable.editCellAt(i, 2);
					return false;
				}
			}
		}
		// Returns the first variable whose row has a blank field name, trimmed; for example a row
		// with variable age and field name of spaces returns age.
		String fieldName = fieldNotSpecified();
		if (fieldName != null) {
			if (mIsFieldNameEmpty) {
				SpssAlertOptionPane
						.showWarningMessageDialog(
								mWizardDialog,
								MessageFormat
										.format(mWizardDialog
												.getResString("ERR_EX2DB_ENTER_FIELD_NAME"),
												fieldName),
								mWizardDialog
										.getResString("IDS_DBWIZARD_WARNING_TITLE"));
				for (int i = 0; i < tableModel.getRowCount(); i++) {
					// Locates the row by variable name, not field name, since the field name is
					// what is missing.
					if (((ISpssVariable) tableModel.getValueAt(i, 1))
							.getName().equals(fieldName)) {
						mMainTable.requestFocusInWindow();
						mMainTable.setRowSelectionInterval(i, i);
						mMainTable.setColumnSelectionInterval(2, 2);
						mMainTable.editCellAt(i, 2);
						break;
					}
				}
				return false;
			} else {
				return false;
			}
		}
		// Each field name that has no variable gets its own OK/Cancel prompt. The first Cancel
		// stops the page; OK to all of them lets validation go on to the later checks.
		Vector<String> varName = variableNotSpecified();
		if (varName != null && varName.size() > 0) {
			if (mIsVarToSaveEmpty) {
				boolean varToSave = false;
				for (int i = 0; i < varName.size(); i++) {
					int option = SpssAlertOptionPane
							.showConfirmDialog(
									mWizardDialog,
									MessageFormat
											.format(mWizardDialog
													.getResString("ERR_EX2DB_VAR_TO_SAVE_NOT_SPECIFIED"),
													varName.get(i)),
									mWizardDialog
											.getResString("IDS_DBWIZARD_WARNING_TITLE"),
									SpssAlertOptionPane.IconType.eWarning,
									SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
					if (option == SpssAlertOptionPane.OK_OPTION) {
						varToSave = true;
						for (int j = 0; j < tableModel.getRowCount(); j++) {
							if (!((String) tableModel.getValueAt(j, 3))
									.equals(fieldName)) {
								continue;
							} else {
								mMainTable.requestFocusInWindow();
								mMainTable.setRowSelectionInterval(j, j);
								mMainTable.setColumnSelectionInterval(0, 0);
								mMainTable.editCellAt(j, 0);
								break;
							}
						}
					} else {
						return false;
					}
				}
				// Only reachable when every prompt was answered OK; the later checks still run.
				if (!varToSave) {
					return false;
				}
			} else {
				return false;
			}
		}
		// Only rows whose type maps to a string SQL type are checked; the first failing variable
		// name is returned.
		String isWidthPos = checkWidthPositive();
		if (isWidthPos != null) {
			SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog,
					MessageFormat.format(mWizardDialog
									.getResString("ERR_EX2DB_WIDTH_MUST_BE_POSITIVE"),
									isWidthPos), mWizardDialog
									.getResString("IDS_DBWIZARD_WARNING_TITLE"));
			for (int i = 0; i < tableModel.getRowCount(); i++) {
				ISpssVariable spssvar = (ISpssVariable) tableModel.getValueAt(
						i, 1);
				if (spssvar != null) {
					if (spssvar.getName().equals(isWidthPos)) {
						// Width is view column 4, which shows model column 5.
						mMainTable.requestFocus();
						mMainTable.setRowSelectionInterval(i, i);
						mMainTable.setColumnSelectionInterval(4, 4);
						mMainTable.editCellAt(i, 4);
						break;
					}
				}
			}
			return false;
		}
		// A match here returns both names joined by a semicolon, such as Age;AGE, split back into
		// two message arguments below.
		String isDuplicated = getCaseSensitiveDuplicateFields();
		if (isDuplicated != null) {
			String fields[] = isDuplicated.split(";");
			int option = SpssAlertOptionPane
					.showConfirmDialog(
							mWizardDialog,
							MessageFormat
									.format(mWizardDialog
											.getResString("ERR_EX2DB_FIELD_SAME_NAME_DIFFER_IN_CASE"),
											fields[0], fields[1]),
							mWizardDialog
									.getResString("IDS_DBWIZARD_WARNING_TITLE"),
							SpssAlertOptionPane.IconType.eWarning,
							SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
			if (option == SpssAlertOptionPane.OK_OPTION) {
				// OK accepts the names as they are and returns at once, so checkWidthRange does
				// not run in that case.
				return true;
			} else {
				for (int i = 0; i < tableModel.getRowCount(); i++) {
					if (!((String) tableModel.getValueAt(i, 3))
							.equals(fields[0])) {
						continue;
					} else {
						mMainTable.requestFocusInWindow();
						mMainTable.setRowSelectionInterval(i, i);
						mMainTable.setColumnSelectionInterval(2, 2);
						mMainTable.editCellAt(i, 2);
						break;
					}
				}
				return false;
			}
		}
		// Returns the first variable whose declared width is smaller than its format width,
		// meaning its values may be cut short.
		String width = checkWidthRange();
		if (width != null) {
			int option = SpssAlertOptionPane
					.showConfirmDialog(
							mWizardDialog,
							MessageFormat
									.format(mWizardDialog
											.getResString("ERR_EX2DB_WIDTH_GREATER_THAN_SPECIFIED"),
											width),
							mWizardDialog
									.getResString("IDS_DBWIZARD_WARNING_TITLE"),
							SpssAlertOptionPane.IconType.eWarning,
							SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
			if (option == SpssAlertOptionPane.OK_OPTION) {
				// OK accepts the shorter width and ends validation successfully.
				return true;
			} else {
				for (int i = 0; i < tableModel.getRowCount(); i++) {
					if (!((ISpssVariable) tableModel.getValueAt(i, 1))
							.getName().equals(width)) {
						continue;
					} else {
						mMainTable.requestFocusInWindow();
						mMainTable.setRowSelectionInterval(i, i);
						mMainTable.setColumnSelectionInterval(4, 4);
						mMainTable.editCellAt(i, 4);
						break;
					}
				}
				return false;
			}
		}
		// Reached only when no check found a problem or every prompt was answered OK.
		return true;
	}

	public void tableChanged(TableModelEvent event) {

		// Runs for every model change, so putting a variable into a row or clearing it updates
		// Next and Finish immediately.
		updateNextFinishButtons();

		if (event.getType() == TableModelEvent.INSERT) {
			int rowCount = mArrowButtonsList.size();
			// For example, 10 buttons and 12 rows gives diff 2, so two buttons are appended and
			// indices again match rows.
			int diff = mTable.getRowCount() - rowCount;

			// The table model got some(diff) more rows. So add that many
			// buttons in mArrowButtons
			for (int i = 0; i < diff; i++) {
				NewTablePageArrowButton arrowB = new NewTablePageArrowButton(
						mWizardDialog,
						ExportToDBArrowButton.ButtonOrientation.right, mSrcList,
						mTableScroll);
				mArrowButtonsList.add(arrowB);
			}
			// A fresh renderer and editor are installed over the grown list so the new rows draw
			// and edit their buttons.
			mFixedTable.getColumnModel().getColumn(0).setCellRenderer(
					new ArrowButtonRenderer(mMainTable, mArrowButtonsList,
							mWizardDialog));
			mFixedTable.getColumnModel().getColumn(0).setCellEditor(
					new ArrowButtonEditor(mMainTable, mArrowButtonsList,
							ExportToDBUtil.ExToDBPage.eNewTablePage,
							mWizardDialog));
		}
	}

	/**
	 * Focus arriving on the scroll pane is passed to one of its tables, since the pane itself does
	 * not edit anything.
	 */
	public void focusGained(FocusEvent event) {

		if (event.getSource() == mTableScroll) {
			int row = mMainTable.getSelectedRow();
			int col = mMainTable.getSelectedColumn();
			// Keeps the current main-table cell when one is selected; otherwise focus goes to the
			// arrow-button column, using row 0 when no row is selected.
			if (row != -1 && col != -1) {
				mMainTable.requestFocus();
				mMainTable.setRowSelectionInterval(row, row);
				mMainTable.setColumnSelectionInterval(col, col);
			} else {
				mFixedTable.requestFocus();
				if (row == -1) {
					row = 0;
				}
				mFixedTable.setRowSelectionInterval(row, row);
				mFixedTable.setColumnSelectionInterval(0, 0);
			}
		} else if (event.getSource() instanceof JComboBox) {
			((JComboBox) event.getSource()).showPopup();
		}

	}

	public void focusLost(FocusEvent event) {

		if (event.getSource() == mTableScroll) {
			// Resets the scroll pane border to plain gray when focus leaves it.
			mTableScroll.setBorder(new LineBorder(Color.gray));
		} else if (event.getSource() instanceof JComboBox) {
			((JComboBox) event.getSource()).hidePopup();
		}
	}

	public void keyTyped(KeyEvent event) {

	}

	/**
	 * Left from main-table column 0 and Right from the fixed table move focus across the split, so
	 * the two tables behave like one grid for arrow keys.
	 */
	public void keyPressed(KeyEvent event) {

		if (event.getKeyCode() == KeyEvent.VK_LEFT) {
			if (event.getSource() == mMainTable
					&& mMainTable.getSelectedColumn() == 0) {
				mFixedTable.requestFocus();
				mFixedTable.setColumnSelectionInterval(0, 0);
			}
		} else if (event.getKeyCode() == KeyEvent.VK_RIGHT) {
			if (event.getSource() == mFixedTable) {
				mMainTable.requestFocus();
				mMainTable.setColumnSelectionInterval(0, 0);
			}
		}
	}

	public void keyReleased(KeyEvent event) {

	}

	/**
	 * Next and Finish are enabled only when at least one row holds a variable with a non-empty
	 * name.
	 */
	private void updateNextFinishButtons() {

		int rowCount = mTable.getModel().getRowCount();
		// The loop stops at the first used row; with zero rows it does not run and the earlier
		// flag value is reused.
		for (int i = 0; i < rowCount; i++) {
			if (((SpssVariable) mTable.getModel().getValueAt(i, 1)).getName()
					.length() > 0) {
				mEnableNextFinish = true;
				break;
			} else {
				mEnableNextFinish = false;
			}
		}
		mWizardDialog.enableNext(mEnableNextFinish);
		mWizardDialog.enableFinish(mEnableNextFinish);
		// Also stored in ExportToDBUtil so other pages can read whether Finish is allowed.
		ExportToDBUtil.setFinishEnabled(mEnableNextFinish);
	}

	@Override
	protected void aboutToHidePanel() {

		// Pairs with the addDropListener in aboutToShowPanel.
		mGlassPane.removeDropListener(mExToDBDropListener);
		// Marks this page as the one left, so a later return here does not meet the reset
		// condition in aboutToShowPanel.
		ExportToDBUtil
				.setExToDBWizardPreviousPage(ExportToDBUtil.ExToDBWizardPreviousPage.eSelectVarsToStoreInNewTablePage);
		// save current table column width
		for (int i = 0; i < (mMainTable.getModel().getColumnCount() - 1); i++) {
			// add(i, ...) inserts rather than replaces, so the new widths take indices 0 onward
			// and older entries move back; setupMainTable reads only indices 0 to 5.
			mTableColWidth.add(i, mMainTable.getColumnModel().getColumn(i)
					.getWidth());
		}
		super.aboutToHidePanel();
	}

	@Override
	protected void aboutToShowPanel() {

		// Read on each show because the target database may change on earlier pages.
		mIsExcel = ExportToDBData.getExDBData().isDatabase("Excel");
		updateNextFinishButtons();
		setHeaderImage();
		mGlassPane.addDropListener(mExToDBDropListener);
		// With bidi rendering active, the table name is prepared first so mixed-direction text
		// displays in order.
		if (ComponentState.isBtdRtlOrLtr()
				&& ExportToDBUtil.getNewTableName() != null
				&& ExportToDBUtil.getNewTableName().length() > 0) {
			mNewTableName.setText(ComponentState
					.prepareStringForBidiRendering(ExportToDBUtil
							.getNewTableName()));
		} else {
			mNewTableName.setText(ExportToDBUtil.getNewTableName());
		}
		// Rows are cleared only when arriving from one of these earlier pages and the shared reset
		// flag is set; returning from later pages keeps the user's rows.
		if ((ExportToDBUtil.getExToDBWizardPreviousPage() == ExportToDBUtil.ExToDBWizardPreviousPage.eSelectTableOrViewPage ||
				ExportToDBUtil.getExToDBWizardPreviousPage() == ExportToDBUtil.ExToDBWizardPreviousPage.eSelectCasesToExportPage ||
				ExportToDBUtil.getExToDBWizardPreviousPage() == ExportToDBUtil.ExToDBWizardPreviousPage.eHowToExportDataPage)
				&& ExportToDBUtil.isReset()) {
			reset();
		}
		// The scroll pane's two tables replace the initVars placeholders and must be fetched
		// before the setup calls below use them.
		mMainTable = mTableScroll.getMainTable();
		mFixedTable = mTableScroll.getFixedTable();
		setupMainTable();
		setupFixedTable();
		// Must follow setupFixedTable, since the arrow-button renderer and editor are built over
		// the list it fills.
		setRenderersAndEditors();
		// reset removes these two source-list listeners, so they are added here after it.
		mSrcList.addListSelectionListener(this);
		mSrcList.getModel().addListDataListener(this);
		mMainTable.getModel().addTableModelListener(this);
		mSrcList.setSelectedIndex(0);
		mTableScroll.addFocusListener(this);
		mFixedTable.addKeyListener(this);
		mMainTable.addKeyListener(this);
		// The policy built in setTabTraversalOrder takes effect only here, once the page is shown.
		mWizardDialog.setFocusTraversalPolicy(mPolicy);
		mSrcList.requestFocus();
	}

	@Override
	protected void initVars() {

		// Starts with an empty icon; setHeaderImage sets the real one on show.
		mImageLabel = new JLabel("");
		mImageLabel.setIcon(new ImageIcon());
		mSrcList = new SrcVariableList();
		mSrcList.loadFromActiveDataset();
		mSrcList.setSelectedIndex(0);
		mNewTableName = new JLabel("");
		// The last argument is passed to SpssMultiLineRadioButton with the action that supplies
		// the label.
		mExportAsValidRadio = new SpssMultiLineRadioButton(
				new ToggleButtonAction(mWizardDialog, "IDS_EX2DB_EXPORT_MISSING_VALUES_AS_VALID_RADIO"),
				700);
		mExportAsNullAndBlankRadio = new SpssMultiLineRadioButton(
				new ToggleButtonAction(mWizardDialog, "IDS_EX2DB_EXPORT_MISSING_VALUES_AS_NULL_BLANK_RADIO"),
				700);
		mRadioButtonGroup = new SpssButtonGroup();
		mRadioButtonGroup.add(mExportAsValidRadio);
		mRadioButtonGroup.add(mExportAsNullAndBlankRadio);
		// Exporting missing values as valid is the default choice.
		mExportAsValidRadio.setSelected(true);
		mTable = new JTable();
		mFixedTable = new JTable();
		mFixedTable.setSurrendersFocusOnKeystroke(true);
		mMainTable = new JTable();
		mArrowButtonsList = new ArrayList<ExportToDBArrowButton>();
		mDuplicateFieldsMap = new HashMap<String, Integer>();
		// Next stays off until a row gets a variable; updateNextFinishButtons changes it later.
		mWizardDialog.enableNext(false);
		// Builds the 10 blank rows and the default column widths before the body is laid out
		// around mTable.
		setupNewTable();
		if (OSCheck.getOSType() == OSInfo.OSType.MAC) {
			// Darkens grid lines only on Mac, where the default grid color is used as the base.
			mTable.setGridColor(mTable.getGridColor().darker());
			mMainTable.setGridColor(mMainTable.getGridColor().darker());
		}
	}

	@Override
	protected void setTabTraversalOrder() {

		// Tabbing order should be:
		// mSrcList ==> mTableScroll(main table & fixed table) ==>
		// mRadioButtonGroup

		Vector focusOrder = new Vector();
		focusOrder.add(mSrcList);
		focusOrder.add(mTableScroll);
		focusOrder.add(mRadioButtonGroup);
		// The dialog's getTabTraversal receives the page's own order and returns the list the
		// policy is built from.
		focusOrder = ((ExportToDBDlg) mWizardDialog)
				.getTabTraversal(focusOrder);
		mPolicy = new DialogFocusTraversalPolicy(focusOrder, false);
	}

	@Override
	protected JPanel setupPageBody() {

		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();
		// Layout rows: 0 captions with dataset and table names, 1 source list and table, 2 info
		// notes, 3 missing-value options.
		int anchor = GridBagConstraints.FIRST_LINE_START;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.NONE;
		int hGap = DialogUtil.getComponentGroupGap();
		Insets lbl_insets = DialogUtil.getStandardControlInsets();
		// Same as the standard insets but with no top gap.
		Insets new_lbl_insets = new Insets(0, lbl_insets.left,
				lbl_insets.bottom, lbl_insets.right);

		JLabel l_SrcList = DialogUtil.createLabel(mWizardDialog,
				"IDS_EX2DB_MATCH_CASES_TO_RECORDS_SRC_LIST_LABEL");
		l_SrcList.setLabelFor(mSrcList);
		DialogUtil.addUsingGBL(panel, l_SrcList, constraints, 0, 0, 1, 1,
				anchor, new_lbl_insets);

		// The caption's width is measured so the dataset name can share its grid cell and start
		// just after the caption text.
		FontMetrics fm = l_SrcList.getFontMetrics(l_SrcList.getFont());
		int w = -1;
		if (ComponentState.isBtdRtlOrLtr() && l_SrcList.getText() != null
				&& l_SrcList.getText().length() > 0) {
			// Bidi direction marks are removed before measuring so invisible characters do not
			// widen the offset.
			w = fm.stringWidth(ComponentState
					.removeBidiDirectionMarks(l_SrcList.getText()));
		} else {
			w = fm.stringWidth(l_SrcList.getText());
		}
		// For a caption 80 pixels wide the dataset name starts 88 pixels into the cell, 8 pixels
		// after the caption.
		Insets dsName_insets = new Insets(0, (w + 8), lbl_insets.bottom,
				lbl_insets.right);
		JLabel dSName = new JLabel(ExportToDBUtil.getDataSetName());
		DialogUtil.addUsingGBL(panel, dSName, constraints, 0, 0, 1, 1, anchor,
				dsName_insets);
		JLabel l_TgtTable = DialogUtil.createLabel(mWizardDialog,
				"IDS_EX2DB_MATCH_CASES_TO_RECORDS_TARGET_TABLE_LABEL");
		l_TgtTable.setLabelFor(mTable);
		DialogUtil.addUsingGBL(panel, l_TgtTable, constraints, 1, 0, 1, 1,
				anchor, new Insets(0, 2 * hGap, lbl_insets.bottom,
						lbl_insets.right));

		if (ComponentState.isBtdRtlOrLtr() && l_TgtTable.getText() != null
				&& l_TgtTable.getText().length() > 0) {
			// Uses the source-list caption's font metrics for the target caption as well, so both
			// captions are measured with that font.
			w = fm.stringWidth(ComponentState.removeBidiDirectionMarks(l_TgtTable
					.getText()));
		} else {
			w = fm.stringWidth(l_TgtTable.getText());
		}
		// The table name is offset by the caption width plus the caption's own left gap of 2 *
		// hGap and 4 more pixels, to sit after its caption in the same cell.
		Insets tgtTbname_insets = new Insets(0, w + 2 * hGap + 4,
				lbl_insets.bottom, lbl_insets.right);

		DialogUtil.addUsingGBL(panel, mNewTableName, constraints, 1, 0, 1, 1,
				anchor, tgtTbname_insets);

		// Row 1 splits spare width 0.2 to the source list and 0.8 to the table, and both stretch
		// vertically.
		constraints.weightx = 0.2;
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.BOTH;
		JScrollPane scroll = new JScrollPane(mSrcList);
		// Preferred size is the list's minimum so its column does not push the table narrower.
		scroll.setPreferredSize(mSrcList.getMinimumSize());
		DialogUtil.addUsingGBL(panel, scroll, constraints, 0, 1, 1, 1, anchor,
				new_lbl_insets);

		constraints.weightx = 0.8;

		mTableScroll = new ExportToDBScrollPane(mTable);
		mTableScroll.setPreferredSize(mTable.getPreferredSize());
		// The table spans three grid columns so it lines up with the notes and option panel below.
		DialogUtil.addUsingGBL(panel, mTableScroll, constraints, 1, 1, 3, 1,
				anchor, new Insets(0, 2 * hGap, lbl_insets.bottom,
						lbl_insets.right));
		Insets new_insets = new Insets(0, lbl_insets.left, 0, lbl_insets.right);

		DialogUtil.addUsingGBL(panel, ExportToDBUtil.setupInfoPanel(),
				constraints, 0, 2, 1, 1, anchor, new_insets);

		DialogUtil.addUsingGBL(panel, ExportToDBUtil
				.setupInfoPanel("IDS_EX2DB_EXPORT_VALUE_LABLES_INFO_NOTE"),
				constraints, 1, 2, 1, 1, anchor, new_insets);

		// The missing-value panel spans all four grid columns and stretches only horizontally.
		constraints.weightx = 1.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, setUpMissingValuePanel(), constraints, 0,
				3, 4, 1, anchor, new_insets);
		return panel;
	}

	@Override
	protected JPanel setupPageHeader() {

		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		constraints.weightx = 1.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.NONE;
		int vGap = DialogUtil.getComponentGroupGap();
		Insets insets = DialogUtil.getStandardControlInsets();
		insets = new Insets(0, insets.left, vGap, insets.right);
		JLabel title = new JLabel(mWizardDialog.getResString("IDS_EX2DB_VAR_TO_STORE_IN_NEW_TABLE_HEADING"));
		// Title uses a bold 20-point version of the label font.
		title.setFont(title.getFont().deriveFont(Font.BOLD, 20f));
		DialogUtil.addUsingGBL(panel, title, constraints, 0, 0, 2, 1, anchor,
				insets);

		// The image shares cell 0,0 with the title but anchors at the line end, placing it at the
		// opposite corner from the title.
		DialogUtil.addUsingGBL(panel, mImageLabel, constraints, 0, 0, 2, 1,
				GridBagConstraints.FIRST_LINE_END, insets);

		constraints.weightx = 1.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		JTextArea note1 = new JTextArea(mWizardDialog.getResString("IDS_EX2DB_VAR_TO_STORE_IN_NEW_TABLE_NOTE1"));
		// A wrapped, borderless, transparent, unfocusable text area looks like a multi-line label
		// and is skipped when tabbing.
		note1.setLineWrap(true);
		note1.setWrapStyleWord(true);
		note1.setBorder(null);
		note1.setOpaque(false);
		note1.setFocusable(false);
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		DialogUtil
				.addUsingGBL(panel, note1, constraints, 0, 1, 2, 1, anchor,
						insets);
		Insets new_insets = new Insets(0, insets.left, 0, insets.right);
		JTextArea note2 = new JTextArea(mWizardDialog.getResString("IDS_EX2DB_VAR_TO_STORE_IN_NEW_TABLE_NOTE2"));
		note2.setLineWrap(true);
		note2.setWrapStyleWord(true);
		note2.setBorder(null);
		note2.setOpaque(false);
		note2.setFocusable(false);
		DialogUtil.addUsingGBL(panel, note2, constraints, 0, 2, 2, 1, anchor,
				new_insets);
		return panel;
	}

	/**
	 * Resets the dialog values.
	 */
	private void reset() {

		// Buttons are cleared here and recreated by setupFixedTable later in aboutToShowPanel.
		mArrowButtonsList.clear();
		// 1. reset missing values radio buttons and panel
		mExportAsValidRadio.setSelected(true);

		// 2. reset source list
		mSrcList.getModel().removeAll();
		// Listeners are removed before the reload so loading the dataset does not fire this page's
		// list handlers; aboutToShowPanel adds them again.
		mSrcList.removeListSelectionListener(this);
		mSrcList.getModel().removeListDataListener(this);
		mSrcList.loadFromActiveDataset();
		mSrcList.setSelectedIndex(0);

		// 3. reset target table
		StoreInNewTableModel model = (StoreInNewTableModel) mTable.getModel();
		// The model is cleared and refilled with the same 10 blank rows loadData builds.
		model.removeAllRows();
		for (int i = 0; i < 10; i++) {
			StoreInNewTableData blankColTbl = new StoreInNewTableData();
			blankColTbl.setDataType("");
			blankColTbl.setDataWidth("");
			blankColTbl.setFieldName("");
			blankColTbl.setPrimaryKeyCheck(false);
			// A variable with an empty name is what the checks in this class treat as a row with
			// no variable.
			blankColTbl.setVarToSave(new SpssVariable());
			blankColTbl.setValueLabels(false);
			model.addRow(blankColTbl);
		}
		// Stale duplicate counts from the old rows are dropped.
		mDuplicateFieldsMap.clear();

	}

	/**
	 * Sets header Image according to the Database.
	 */
	private void setHeaderImage() {

		// The image depends on the selected database, so it is fetched on each show.
		ImageIcon updatedImage = ExportToDBUtil.getHeaderImage(mWizardDialog);
		mImageLabel.setIcon(updatedImage);
	}

	/**
	 * Sets up missing value panel.
	 * 
	 * @return Missing value panel.
	 */
	private JPanel setUpMissingValuePanel() {

		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBorder(new TitledBorder(mWizardDialog.getResString("IDS_EX2DB_EXPORT_USER_MISSING_VALUES_TITLE_BORDER")));
		GridBagConstraints constraints = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		int vGap = DialogUtil.getComponentGroupGap();
		Insets insets = DialogUtil.getStandardControlInsets();
		// Copies the standard insets so the shared object is not changed.
		insets = new Insets(insets.top, insets.left, insets.bottom,
				insets.right);
		DialogUtil.addUsingGBL(panel, mExportAsValidRadio, constraints, 0, 0, 1,
				1, anchor, insets);
		insets = DialogUtil.getStandardControlInsets();
		// Only the second radio gets the group gap below it, separating the options from the panel
		// border.
		insets = new Insets(insets.top, insets.left,
				vGap, insets.right);
		DialogUtil.addUsingGBL(panel, mExportAsNullAndBlankRadio, constraints,
				0, 1, 1, 1, anchor, insets);
		return panel;
	}

	/**
	 * Load the new table with variable values initially.
	 */
	private void loadData() {

		// Ten blank rows give the user empty rows to fill; each has an empty variable, field name,
		// type and width and both flags off.
		ArrayList<StoreInNewTableData> ntData = new ArrayList<StoreInNewTableData>();
		for (int i = 0; i < 10; i++) {
			StoreInNewTableData blankColTbl = new StoreInNewTableData();
			blankColTbl.setDataType("");
			blankColTbl.setDataWidth("");
			blankColTbl.setFieldName("");
			blankColTbl.setPrimaryKeyCheck(false);
			blankColTbl.setVarToSave(new SpssVariable());
			blankColTbl.setValueLabels(false);
			ntData.add(blankColTbl);
		}
		StoreInNewTableModel model2 = new StoreInNewTableModel(ntData);
		mTable.setModel(model2);
	}

	private void setupNewTable() {

		loadData();
		// Turning off row and column selection while enabling cell selection means single cells
		// are selected, one at a time.
		mTable.setRowSelectionAllowed(false);
		mTable.setColumnSelectionAllowed(false);
		mTable.setCellSelectionEnabled(true);
		mTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		ExportToDBToolTipHeader toolHead = new ExportToDBToolTipHeader(
				mTable.getColumnModel());
		mTable.setTableHeader(toolHead);
		// The header shows a tooltip per column from a resource string array.
		toolHead.setToolTipStrings(mWizardDialog.getResStringArray("IDS_NEW_TABLE_TOOLTIP_LIST"));
		toolHead.setFont(toolHead.getFont().deriveFont(Font.BOLD, 12f));
		mTableColWidth = new ArrayList<Integer>();
		// Defaults for view columns 0 to 5: variable 120, key 20, field name 120, type 70, width
		// 40, labels 80.
		mTableColWidth.add(120);
		mTableColWidth.add(20);
		mTableColWidth.add(120);
		mTableColWidth.add(70);
		mTableColWidth.add(40);
		mTableColWidth.add(80);
	}

	private void setupMainTable() {

		mMainTable.getColumnModel().getColumn(0).setHeaderValue(mWizardDialog.getResString("IDS_EX2DB_VAR_TO_SAVE_COLUMN"));
		// Column 1 has no text header because KeyHeaderRenderer draws a key icon there.
		mMainTable.getColumnModel().getColumn(1).setHeaderValue("");
		mMainTable.getColumnModel().getColumn(2).setHeaderValue(mWizardDialog.getResString("IDS_EX2DB_FIELD_NAME_COLUMN"));
		mMainTable.getColumnModel().getColumn(3).setHeaderValue(mWizardDialog.getResString("IDS_EX2DB_TYPE_COLUMN"));
		mMainTable.getColumnModel().getColumn(4).setHeaderValue(mWizardDialog.getResString("IDS_EX2DB_WIDTH_COLUMN"));
		mMainTable.getColumnModel().getColumn(5).setHeaderValue(mWizardDialog.getResString("IDS_EX2DB_LABEL_COLUMN"));
		mMainTable.getTableHeader().setReorderingAllowed(false);
		mMainTable.getColumnModel().getColumn(0).setPreferredWidth(
				mTableColWidth.get(0));
		mMainTable.getColumnModel().getColumn(1).setPreferredWidth(
				mTableColWidth.get(1));
		// Pinning min and max to the preferred width keeps the key checkbox column fixed.
		mMainTable.getColumnModel().getColumn(1).setMaxWidth(
				mTableColWidth.get(1));
		mMainTable.getColumnModel().getColumn(1).setMinWidth(
				mTableColWidth.get(1));
		mMainTable.getColumnModel().getColumn(2).setPreferredWidth(
				mTableColWidth.get(2));
		mMainTable.getColumnModel().getColumn(3).setPreferredWidth(
				mTableColWidth.get(3));
		mMainTable.getColumnModel().getColumn(4).setPreferredWidth(
				mTableColWidth.get(4));
		mMainTable.getColumnModel().getColumn(5).setPreferredWidth(
				mTableColWidth.get(5));
		// With auto-resize off the column widths are kept as set and the table scrolls
		// horizontally when wider than the view.
		mMainTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
	}

	/**
	 * Initialize the fixedTable with the Arrow buttons.
	 */
	private void setupFixedTable() {

		// Rebuilt on every show so each fixed-table row gets one button from the current row
		// count.
		mArrowButtonsList.clear();

		for (int i = 0; i < mFixedTable.getModel().getRowCount(); i++) {
			NewTablePageArrowButton arrow = new NewTablePageArrowButton(
					mWizardDialog,
					ExportToDBArrowButton.ButtonOrientation.right, mSrcList,
					mTableScroll);
			mArrowButtonsList.add(arrow);
		}
	}

	private void setRenderersAndEditors() {

		// The arrow buttons need the main table to find their row's data and the page kind to act
		// for this page.
		mFixedTable.getColumnModel().getColumn(0).setCellRenderer(
				new ArrowButtonRenderer(mMainTable, mArrowButtonsList,
						mWizardDialog));
		mFixedTable.getColumnModel().getColumn(0).setCellEditor(
				new ArrowButtonEditor(mMainTable, mArrowButtonsList,
						ExportToDBUtil.ExToDBPage.eNewTablePage,
						mWizardDialog));
		mMainTable.getColumnModel().getColumn(0).setCellRenderer(
				new SpssVarRenderer());
		mMainTable.getColumnModel().getColumn(1).setCellRenderer(
				new BooleanRenderer());
		mMainTable.getColumnModel().getColumn(1).setHeaderRenderer(
				new KeyHeaderRenderer());
		mMainTable.getColumnModel().getColumn(2).setCellRenderer(
				new NewTableCellRenderer());
		Vector<String> datatypes = ExportToDBUtil.getSupportedDataTypes();
		// Offers only the data types ExportToDBUtil reports as supported, and the combo is not
		// editable so no free-typed type can appear.
		JComboBox combo = new JComboBox(datatypes);
		combo.setBackground(Color.WHITE);
		combo.setEditable(false);
		// Shows at most 20 rows in the popup; for 35 types 20 are visible and the rest scroll, for
		// 6 types all 6 show.
		if (datatypes.size() > 20) {
			combo.setMaximumRowCount(20);
		} else {
			combo.setMaximumRowCount(datatypes.size());
		}
		// Selection changes in the combo reach contentsChanged, which commits the edit to the
		// model.
		combo.getModel().addListDataListener(this);
		combo.addFocusListener(this);
		// Provide ToolTipText to the combo box
		ToolTipRenderer renderer = new ToolTipRenderer();
		combo.setRenderer(renderer);
		combo.setSelectedIndex(0);
		mMainTable.getColumnModel().getColumn(3).setCellEditor(
				new DefaultCellEditor(combo));
		mMainTable.getColumnModel().getColumn(3).setCellRenderer(
				new NewTableCellRenderer());
		mMainTable.getColumnModel().getColumn(4).setCellRenderer(
				new VariableWidthColRenderer());
		mMainTable.getColumnModel().getColumn(5).setCellRenderer(
				new BooleanRenderer());
		// Both tables use the same row height, three pixels less than the combo's minimum, so rows
		// stay aligned and the combo fits.
		mFixedTable.setRowHeight(combo.getMinimumSize().height - 3);
		mMainTable.setRowHeight(combo.getMinimumSize().height - 3);
	}

	/*
	 * Counts the repeated field names in mDuplicateFieldsMap.
	 */
	private void detectDuplicateNames() {

		// The first time a name is seen it is stored with 0, each repeat adds 1; for example id,
		// id, id ends as id=2.
		StoreInNewTableModel tableModel = (StoreInNewTableModel) mTable
				.getModel();
		mDuplicateFieldsMap.clear();
		for (int i = 0; i < tableModel.getRowCount(); i++) {
			String field1 = (String) tableModel.getValueAt(i, 3);
			// Blank field names are skipped, so unused rows are never reported as duplicates.
			if (!field1.equals("")) {
				if (mDuplicateFieldsMap.size() > 0) {
					if (mDuplicateFieldsMap.containsKey(field1)) {
						int count = mDuplicateFieldsMap.get(field1);
						mDuplicateFieldsMap.put(field1, count + 1);
					} else {
						mDuplicateFieldsMap.put(field1, 0);
					}
				} else {
					mDuplicateFieldsMap.put(field1, 0);
				}
			}
		}
	}

	/*
	 * Function to get the field name which has been repeated.
	 */
	private String getDuplicateFieldName() {

		detectDuplicateNames();
		// HashMap order is unspecified, so when several names repeat, which one is reported is not
		// fixed.
		for (String key : mDuplicateFieldsMap.keySet()) {
			if (mDuplicateFieldsMap.get(key) > 0) {
				return key;
			}
		}
		return null;
	}

	/**
	 * Function to get two field names that differ only in case.
	 */
	private String getCaseSensitiveDuplicateFields() {

		StoreInNewTableModel tableModel = (StoreInNewTableModel) mTable
				.getModel();
		// Clears the duplicate map, so counts from detectDuplicateNames do not survive this call.
		mDuplicateFieldsMap.clear(); // Reset the fields notified map
		for (int i = 0; i < tableModel.getRowCount(); i++) {
			String field1 = (String) tableModel.getValueAt(i, 3);
			if (!field1.equals("")) {
				for (int j = 0; j < tableModel.getRowCount(); j++) {
					if (i != j) {
						String field2 = (String) tableModel.getValueAt(j, 3);
						// equalsIgnoreCase over every pair i != j; since exact repeats were caught
						// earlier, a hit here differs only in case.
						if (!field2.equals("")
								&& field1.equalsIgnoreCase(field2))
							return field1 + ";" + field2;
					}
				}
			}
		}
		return null;
	}

	/*
	* Function to check given SPSS Var name has a Target Field name or not.
	* This function is called from validate().
	*/
	private String fieldNotSpecified() {

		// Reset on each call so validate sees only this run's result.
		mIsFieldNameEmpty = false;
		StoreInNewTableModel tblModel = (StoreInNewTableModel) mTable
				.getModel();
		for (int i = 0; i < tblModel.getRowCount(); i++) {
			String spssVar = ((ISpssVariable) tblModel.getValueAt(i, 1))
					.getName();
			String tgtField = (String) tblModel.getValueAt(i, 3);
			// Only rows that hold a variable are checked; empty rows may have no field name.
			if (!spssVar.equals("")) {
				if (tgtField.trim().equals("")) {
					mIsFieldNameEmpty = true;
					return spssVar;
				}

			} else {
				continue;
			}
		}
		return null;
	}

	/*
	* Function to check Target Field has got an SPSS Variable Name or not.
	* This function is called from validate().
	*/
	private Vector<String> variableNotSpecified() {

		// The returned vector is never null; it is empty when every field name has a variable.
		mIsVarToSaveEmpty = false;
		Vector<String> tempVarNameVector = new Vector<String>();
		StoreInNewTableModel tblModel = (StoreInNewTableModel) mTable
				.getModel();
		for (int i = 0; i < tblModel.getRowCount(); i++) {
			String spssVar = ((ISpssVariable) tblModel.getValueAt(i, 1))
					.getName();
			String tgtField = (String) tblModel.getValueAt(i, 3);
			// A row with a field name but a blank variable name is collected; rows with neither
			// are ignored.
			if (spssVar.trim().equals("")) {
				if (!tgtField.equals("")) {
					mIsVarToSaveEmpty = true;
					tempVarNameVector.add(tgtField);
				} else {
					continue;
				}
			} else {
				continue;
			}
		}
		return tempVarNameVector;
	}

	/*
	* Check if the given width is positive In the case of String type field.
	*/
	private String checkWidthPositive() {

		StoreInNewTableModel tblModel = (StoreInNewTableModel) mTable
				.getModel();
		for (int i = 0; i < tblModel.getRowCount(); i++) {
			ISpssVariable spssVar = (ISpssVariable) tblModel.getValueAt(i, 1);
			if (!spssVar.getName().equals("")) {
				String dataType = (String) tblModel.getValueAt(i, 4);
				@SuppressWarnings("unchecked")
				LinkedHashMap<String, Integer> dataTypes = ExportToDBData
						.getExDBData().getSQLNameTypeMapping();
				if (dataType != null && dataType.length() > 0 &&
						dataTypes.get(dataType) != null) {
					if (ExportToDBUtil.isStringType(dataTypes.get(dataType))) {
						String width = (String) tblModel.getValueAt(i, 5);
						// For example 12 passes, while an empty width, -3, 0 and 1a return the
						// variable name.
						if (width.length() == 0 ||
								width.charAt(0) == '-' ||
								width.equals("0") ||
								!isNumber(width)) {
							return spssVar.getName();
						}
					} else {
						continue;
					}
				}
			} else {
				continue;
			}
		}

		return null;
	}

	private boolean isNumber(String data) {

		// Accepts only ASCII digits; an empty string returns true, which checkWidthPositive rules
		// out with its own length test.
		boolean bNumeric = true;
		for (int i = 0; i < data.length(); i++) {
			char ch = data.charAt(i);
			switch (ch) {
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
				bNumeric = false;
				break;
			}
		}
		return bNumeric;
	}

	/**
	 * If the Sourcelist variable length is greater than the specified width i.e
	 * it will truncate the data If the width is less than the given range
	 */
	private String checkWidthRange() {

		StoreInNewTableModel tblModel = (StoreInNewTableModel) mTable
				.getModel();
		for (int i = 0; i < tblModel.getRowCount(); i++) {
			ISpssVariable spssVar = (ISpssVariable) tblModel.getValueAt(i, 1);
			if (!spssVar.getName().equals("")) {
				// For example a format width of 8 with a declared width of 5 returns this
				// variable's name.
				short varWidth = spssVar.getFormat().getWidth();
				String width = (String) tblModel.getValueAt(i, 5);
				if (!width.equals("") && Integer.parseInt(width) < varWidth)
					return spssVar.getName();
			} else {
				continue;
			}
		}
		return null;
	}

	private void generateSQLSpec() {

		// Builds parallel lists, one entry per row that holds a variable, so index k in each list
		// refers to the same row.
		String tmpTable = ExportToDBSyntaxUtil.uniqueTempTableName();
		String newTable = ExportToDBSyntaxUtil.getValidTableName();
		LinkedList<String> varName = new LinkedList<String>();
		LinkedList<String> valName = new LinkedList<String>();
		LinkedList<String> typeName = new LinkedList<String>();
		LinkedList<String> typeWidth = new LinkedList<String>();
		LinkedList<String> primaryKeys = new LinkedList<String>();
		LinkedList<String> vlblNames = new LinkedList<String>();
		StoreInNewTableModel newTable2Model = (StoreInNewTableModel) mTable
				.getModel();
		@SuppressWarnings("unchecked")
		LinkedHashMap<String, Integer> dataTypes = ExportToDBData
				.getExDBData().getSQLNameTypeMapping();
		for (int i = 0; i < newTable2Model.getRowCount(); i++) {
			ISpssVariable var = (ISpssVariable) newTable2Model.getValueAt(i, 1);
			if (var == null || var.getName().length() <= 0) {
				continue;
			}
			String varNm = var.getName();
			varName.add(varNm);
			String valNm = (String) newTable2Model.getValueAt(i, 3);
			valName.add(valNm);
			if (((Boolean) newTable2Model.getValueAt(i, 2)).booleanValue()) {
				// Primary keys are listed by field name, value labels by variable name.
				primaryKeys.add(valNm);
			}
			String typeNm = (String) newTable2Model.getValueAt(i, 4);
			typeName.add(typeNm);
			// Width is kept only for string types; other types add null so the width list stays
			// the same length as the others.
			if (ExportToDBUtil.isStringType(dataTypes.get(typeNm))) {
				typeWidth.add((String) newTable2Model.getValueAt(i, 5));
			} else {
				typeWidth.add(null);
			}
			if (((Boolean) newTable2Model.getValueAt(i, 6)).booleanValue()) {
				vlblNames.add(varNm);
			}
		}
		// The spec is stored in ExportToDBSyntaxUtil for later use rather than returned.
		CreateSQLSpec specs = new CreateSQLSpec(tmpTable, newTable, varName,
				valName, typeName, typeWidth, primaryKeys, vlblNames);
		ExportToDBSyntaxUtil.setCreateSQLSpec(specs);
	}

	private void generateSyntax() {

		generateSQLSpec();
		// RECODE goes with exporting missing values as null or blank, IGNORE with exporting them
		// as valid.
		if (mExportAsNullAndBlankRadio.isSelected()) {
			ExportToDBSyntaxUtil.setMissingValuesSyntax("RECODE");
		} else {
			ExportToDBSyntaxUtil.setMissingValuesSyntax("IGNORE");
		}
	}

	@SuppressWarnings("unused")
	private String generateCreateCmd() {

		// For this database type, quoting of identifiers follows the connection string:
		// QuotedId=No turns it off, anything else turns it on.
		if (ExportToDBData.getExDBData().isDatabase("SQL Server")) {
			String conString = ExportToDBData.getExDBData()
					.getConnectionString();
			if (conString.contains("QuotedId=No")) {
				ExportToDBSyntaxUtil.setUseQuotedIdentifiers(false);
			} else {
				ExportToDBSyntaxUtil.setUseQuotedIdentifiers(true);
			}
		}
		StringBuffer stmt = new StringBuffer("");
		StringBuffer priMary = new StringBuffer("");
		StoreInNewTableModel tModel = (StoreInNewTableModel) mTable.getModel();
		@SuppressWarnings("unchecked")
		LinkedHashMap<String, Integer> sqlDataTypes = ExportToDBData
				.getExDBData().getSQLNameTypeMapping();
		// Builds text of the form name(col type, col type(width), primary key(a, b)) from rows
		// that hold a variable.
		stmt.append(ExportToDBSyntaxUtil.getValidTableName());
		stmt.append("(");

		boolean alreadyHasSomeColumns = false;
		boolean alreadyHasPrimary = false;
		// One database type adds NOT NULL to key columns and another drops primary keys entirely.
		boolean requireNotNullForPrimaryKey = ExportToDBData.getExDBData()
				.isDatabase("DB2");
		boolean generatePrimaryKeyGenerated = ExportToDBData.getExDBData()
				.isDatabase("Excel");
		for (int loop = 0; loop < tModel.getRowCount(); loop++) {
			ISpssVariable var = (ISpssVariable) tModel.getValueAt(loop, 1);
			if (var != null && var.getName().length() > 0) {
				// The comma is written only after a column whose type was found in the mapping.
				if (alreadyHasSomeColumns) {
					stmt.append(", ");
				}
				String name = (String) tModel.getValueAt(loop, 3);
				stmt.append(ExportToDBSyntaxUtil.getValidColName(name));
				boolean primaryKey = generatePrimaryKeyGenerated ? false
						: ((Boolean) tModel.getValueAt(loop, 2)).booleanValue();
				if (primaryKey) {
					if (alreadyHasPrimary) {
						priMary.append(", ");
					}
					priMary.append(ExportToDBSyntaxUtil.getValidColName(name));
					alreadyHasPrimary = true;
				}
				String sqlDataType = (String) tModel.getValueAt(loop, 4);
				if (sqlDataTypes.get(sqlDataType) != null) {
					if (ExportToDBUtil.isStringType(sqlDataTypes
							.get(sqlDataType))) {
						// String types get their width in parentheses; a name with string type S
						// and width 20 becomes name S(20).
						stmt.append(" " + sqlDataType);
						String width = (String) tModel.getValueAt(loop, 5);
						stmt.append("(" + width + ")");
					} else {
						stmt.append(" " + sqlDataType);
					}
					alreadyHasSomeColumns = true;
				}

				if (primaryKey && requireNotNullForPrimaryKey) {
					stmt.append(" NOT NULL");
				}
			} else {
				continue;
			}
		}
		if (priMary.length() > 0) {
			stmt.append(", primary key(" + priMary + ")");
		}
		stmt.append(")");
		// One database type also gets a NO PARTITION clause after the closing parenthesis.
		if (ExportToDBData.getExDBData().isDatabase("Neoview")) {
			stmt.append(" NO PARTITION");
		}
		return stmt.toString();

	}

	@SuppressWarnings("unused")
	private ArrayList<String> getFieldNames() {

		ArrayList<String> names = new ArrayList<String>();
		StoreInNewTableModel newTable2Model = (StoreInNewTableModel) mTable
				.getModel();
		for (int i = 0; i < newTable2Model.getRowCount(); i++) {
			if (((ISpssVariable) newTable2Model.getValueAt(i, 1)).getName()
					.length() > 0) {
				names.add((String) newTable2Model.getValueAt(i, 3));
			}
		}
		return names;
	}

	@SuppressWarnings("unused")
	private ArrayList<String> getVarNames() {

		ArrayList<String> names = new ArrayList<String>();
		StoreInNewTableModel newTable2Model = (StoreInNewTableModel) mTable
				.getModel();
		for (int i = 0; i < newTable2Model.getRowCount(); i++) {
			ISpssVariable var = (ISpssVariable) newTable2Model.getValueAt(i, 1);
			if (var.getName().length() > 0) {
				names.add(var.getName());
			}
		}
		return names;
	}

	/*
	* List cell renderer for the data type combo box that shows each item
	* with a tooltip.
	*/

	private class ToolTipRenderer extends JLabel implements ListCellRenderer {

		/**
		 * Constructor
		 */
		public ToolTipRenderer() {

			// Do nothing
		}

		public Component getListCellRendererComponent(JList list, Object value,
				int index, boolean isSelected, boolean cellHasFocus) {

			// Shows each type as both text and tooltip so long names stay readable in a narrow
			// popup.
			if (value != null && value.toString().length() > 0) {
				if (ComponentState.isBtdRtlOrLtr() && value instanceof String) {
					setText(ComponentState
							.prepareStringForBidiRendering(value.toString()));
					setToolTipText(ComponentState
							.prepareStringForBidiRendering(value.toString()));
				} else {
					setText(value.toString());
					setToolTipText(value.toString());
				}

				if (isSelected) {
					setBackground(list.getSelectionBackground());
					setForeground(list.getSelectionForeground());
				} else {
					setBackground(list.getBackground());
					setForeground(list.getForeground());
				}
				// Opaque so the selection background set above is actually painted.
				setOpaque(true);
			}
			return this;
		}

		@Override
		public void setText(String text) {

			// Bidi preparation here also covers text set from outside
			// getListCellRendererComponent.
			if (ComponentState.isBtdRtlOrLtr() && text != null
					&& text.length() > 0) {
				super.setText(ComponentState
						.prepareStringForBidiRendering(text));
			} else {
				super.setText(text);
			}
		}

		@Override
		public void setToolTipText(String text) {

			if (ComponentState.isBtdRtlOrLtr() && text != null
					&& text.length() > 0) {
				super.setToolTipText(ComponentState
						.prepareStringForBidiRendering(text));
			} else {
				super.setToolTipText(text);
			}
		}
	}

	private class NewTableCellRenderer extends JLabel implements
			TableCellRenderer {

		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {

			// A new label is built on every call, so settings from one cell never carry over to
			// the next.
			JLabel lbl = new JLabel("");
			// The net effect of these two tests is a blue border only on the focused cell, since
			// the second clears it for a selected but unfocused one.
			if (hasFocus || isSelected) {
				lbl.setBorder(new LineBorder(Color.BLUE));
			}
			if (!hasFocus) {
				lbl.setBorder(null);
			}
			if (value != null) {
				if (ComponentState.isBtdRtlOrLtr() && value instanceof String
						&& ((String) value).length() > 0) {
					lbl.setText(ComponentState
							.prepareStringForBidiRendering(value.toString()));
					lbl.setToolTipText(ComponentState
							.prepareStringForBidiRendering(value.toString()));
				} else {
					lbl.setText(value.toString());
					lbl.setToolTipText(value.toString());
				}
			}
			return lbl;
		}
	}

	/**
	 * Renders the variable of model column 1 by its name, with the name as tooltip as well.
	 */
	private class SpssVarRenderer extends JLabel implements TableCellRenderer {

		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {

			JLabel lbl = new JLabel("");
			if (hasFocus || isSelected) {
				lbl.setBorder(new LineBorder(Color.BLUE));
			}
			if (!hasFocus) {
				lbl.setBorder(null);
			}
			if (value != null) {
				ISpssVariable var = (ISpssVariable) value;
				if (var != null) {
					if (ComponentState.isBtdRtlOrLtr() && var.getName() != null
							&& var.getName().length() > 0) {
						lbl.setText(ComponentState
								.prepareStringForBidiRendering(var.getName()));
						lbl.setToolTipText(ComponentState
								.prepareStringForBidiRendering(var.getName()));
					} else {
						lbl.setText(var.getName());
						lbl.setToolTipText(var.getName());
					}
				}
			}
			return lbl;
		}
	}

	private class KeyHeaderRenderer extends JLabel implements
			TableCellRenderer, UIResource {

		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			// Draws a key icon in place of text for the primary-key column header.
			ImageIcon icon = new ImageIcon(mWizardDialog.getResImageURL("IDS_EX2DB_PRIMARY_KEY_IMG"));
			JLabel cel = new JLabel("");
			cel.setIcon(icon);
			return cel;
		}
	}

	/**
	 * Shared by the primary-key and value-label columns; one instance is reused, so every state it
	 * shows is set on each call.
	 */
	private class BooleanRenderer extends JCheckBox implements
			TableCellRenderer, UIResource {

		/**
		 * Class Constructor
		 */
		public BooleanRenderer() {

			super();
			setHorizontalAlignment(SwingConstants.CENTER);
		}

		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {

			if (null == table)
				return this;
			// When the target is the type tracked by mIsExcel, both checkbox columns are drawn
			// disabled.
			setEnabled(!mIsExcel);
			if (isSelected) {
				setForeground(table.getSelectionForeground());
				super.setBackground(table.getBackground());
				setBorder(new LineBorder(Color.blue));
			} else {
				setForeground(table.getForeground());
				setBackground(table.getBackground());
				setBorder(new EmptyBorder(1, 1, 1, 1));
			}
			if (!mIsExcel) {
				setSelected((value != null) && (Boolean) value);
				// View column 5 is the value-label column; it is enabled only for the listed
				// format types and only when the variable has value labels.
				if (column == 5) {
					StoreInNewTableModel tblModel = (StoreInNewTableModel) table
							.getModel();
					ISpssVariable spssVar = (ISpssVariable) tblModel
							.getValueAt(row, 1);
					if (spssVar != null) {
						// For example an F-format variable with three value labels gives an
						// enabled box, while a variable with no labels or an unlisted format gives
						// a disabled one.
						boolean valueLabels = spssVar.getValueLabels().size() > 0;
						switch (spssVar.getFormat().getFormatType()) {
						case A:
						case AHEX:
						case F:
						case COMMA:
						case DOT:
						case PERCENT:
						case E:
						case CCA:
						case CCB:
						case CCC:
						case CCD:
						case CCE:
						case DOLLAR:
							setEnabled(valueLabels);
							break;
						default:
							setEnabled(false);
							break;
						}
					}
				}
			}

			return this;
		}

	}

	/**
	 * This is a table cell renderer for the width column. This is
	 * from only a text field. Editor for the column should be a table cell
	 * editor.
	 * 
	 */
	private class VariableWidthColRenderer extends JTextField implements
			TableCellRenderer {

		private JTextField mTextField;

		/**
		 * A new text field is built on each call, so this renderer holds no state between cells.
		 */
		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {

			mTextField = new JTextField("");
			if (null == table)
				return mTextField;

			if (hasFocus || isSelected) {
				mTextField.setBorder(new LineBorder(Color.BLUE));
			}
			if (!hasFocus) {
				mTextField.setBorder(BorderFactory.createEtchedBorder());
			}
			StoreInNewTableModel tblModel = (StoreInNewTableModel) table
					.getModel();
			// Checks model column 5, the width, for this row; when the model marks it not editable
			// the field is drawn empty and disabled.
			if (tblModel.isCellEditable(row, 5)) {
				String width = (String) tblModel.getValueAt(row, 5);
				mTextField.setText(width);
				mTextField.setToolTipText(width);
			} else {
				mTextField.setEditable(false);
				mTextField.setEnabled(false);
			}
			return mTextField;
		}
	}
}
