/*
 * Wizard page that maps the active dataset's variables onto the fields of a new database table: a
 * source variable list sits beside a table with one row per new field, and a drop listener and
 * per-row arrow buttons are used to assign variables to rows. Field rows are built from
 * ExportToDBData column info in loadData, held in mNewRecordsTableDataList and shown through
 * StoreInExistingTableModel, which ExportToDBScrollPane splits into a fixed arrow-button table and
 * a main table. The page listens to the source list, its model and the table model, and every
 * table change recomputes whether any row has a source variable, which enables Next and Finish.
 * aboutToShowPanel resets or reloads state depending on the previous page and rebuilds both
 * tables, while aboutToHidePanel records the previous page and column widths. On validate, the
 * assigned rows become an InsertSQLSpec and the user-missing-value radio chooses RECODE or IGNORE
 * syntax.
 */
package com.qualara.java_client.ui.dialogs.base.file.export_to_db.store_vars_new_records;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.ColumnsInfo;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssMultiLineRadioButton;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.AbstractExportToDBPage;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.ArrowButtonEditor;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.ArrowButtonRenderer;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.ExportToDBArrowButton;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.ExportToDBData;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.ExportToDBDlg;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.ExportToDBScrollPane;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.ExportToDBToolTipHeader;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.StoreInExistingTableData;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.StoreInExistingTableModel;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.utilities.ExportToDBSyntaxUtil;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.utilities.ExportToDBUtil;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.utilities.InsertSQLSpec;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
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
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * This is the page where the user specifies the variables to be stored
 * in the new table, and the information about those new fields that 
 * will be added to the table.
 */
@SuppressWarnings("serial")
public class StoreVarsInNewRecordsPage extends AbstractExportToDBPage implements ListSelectionListener, ListDataListener, TableModelListener, 
FocusListener, KeyListener
{

	/**
	 * One arrow button per table row, indexed by row; the same list object is handed to the drop
	 * listener, renderer and editor, and is cleared and refilled rather than replaced.
	 */
	private ArrayList<ExportToDBArrowButton> mArrowButtonsList;
	/**
	 * Row data backing the table model, one entry per new field; an empty list tells
	 * aboutToShowPanel to load the rows.
	 */
	private ArrayList<StoreInExistingTableData> mNewRecordsTableDataList;

	private JRadioButton mExportAsNullAndBlankRadio, mExportAsValidRadio;

	/**
	 * Attached to the glass pane only while the page is showing, and removed in aboutToHidePanel.
	 */
	private StoreVarsInNewRecordsDropListener mExToDBDropListener;
	private DragPane mGlassPane;

	private JLabel mImageLabel, mNewTableName;
	private SpssButtonGroup mRadioButtonGroup;
	private SrcVariableList mSrcList;
	/**
	 * Five-column table wrapped by mTableScroll: model column 0 holds the arrow button, then
	 * source variable, field name, type and width.
	 */
	private JTable mTable;
	/**
	 * The main and fixed views are taken from mTableScroll in aboutToShowPanel; neither is set
	 * before the page is first shown.
	 */
	private JTable mMainTable;
	private JTable mFixedTable;

	// Define a custom scroll pane to handle key and focus events.
	private ExportToDBScrollPane mTableScroll;

	private StoreInExistingTableModel mTableModel;
	/**
	 * True when at least one row has a source variable with a non-empty name; kept so the
	 * Next/Finish state survives Back and re-showing.
	 */
	private boolean mEnableNextFinish = false;
	private DialogFocusTraversalPolicy mPolicy;

	/**
	 * Table column widths.
	 */
	private ArrayList<Integer> mTableColWidth;

	/**
	 * Builds the page under the name "StoreVarsInNewRecordsPage" and wires the drag-and-drop
	 * listener to the page's table and arrow-button list.
	 */
	public StoreVarsInNewRecordsPage(BaseWizardDialog parent)
	{ 
		super("StoreVarsInNewRecordsPage", parent, true);
		mExToDBDropListener = new StoreVarsInNewRecordsDropListener(mTable, mArrowButtonsList, parent);
		// The dialog's glass pane must be a DragPane for this cast; drop listeners are registered
		// on it per show.
		mGlassPane = (DragPane) mWizardDialog.getGlassPane();

	}

	public boolean hasNextPage() 
	{
		return true;
	}

	public boolean isLastPage() 
	{
		return false;
	}

	public String getNextPage() 
	{
		return "FinishPage";
	}

	public String getDialogHelpID() 
	{
		return "idh_idd_exdb_page_vars2new_recs";
	}

	/*
	 * Handles row selection changes for the source variables list.
	 */

	public void valueChanged(ListSelectionEvent e) 
	{

		// Any selection in the source list enables every row's arrow button; firing a row update
		// for each row makes its renderer repaint the button in the new state.
		for (int i = 0; i < mArrowButtonsList.size(); i++)
		{
			ExportToDBArrowButton btn = mArrowButtonsList.get(i);
			btn.setEnabled(true);
			StoreInExistingTableModel model = (StoreInExistingTableModel) mTable.getModel();
			model.fireTableRowsUpdated(i, i);
		}
	}


	/*
	 * Handles a variable drag and drop operation.
	 * @see javax.swing.event.ListDataListener#intervalAdded(javax.swing.event.ListDataEvent)
	 */
	public void intervalAdded(ListDataEvent e) 
	{

		// Runs after a variable is dropped or moved into the list model; only acts when the fixed
		// table has a selected cell.
		int selectedRow = mFixedTable.getSelectedRow();
		int selectedColumn = mFixedTable.getSelectedColumn() ;
		if (selectedRow != -1 && selectedColumn != -1)
		{
			StoreInExistingTableModel model = (StoreInExistingTableModel) mFixedTable.getModel();
			TableCellEditor cellEditor = mFixedTable.getCellEditor(selectedRow, selectedColumn);
			// Stopping the edit commits the arrow-button editor's value before the row is
			// repainted; with no active editor the row is only refreshed.
			if (cellEditor != null) 
			{
				cellEditor.stopCellEditing();
			}
			model.fireTableRowsUpdated(selectedRow, selectedRow);
		}	

	}

	/*
	 * Handles removal of a variable from the source list.
	 * @see javax.swing.event.ListDataListener#intervalRemoved(javax.swing.event.ListDataEvent)
	 */
	public void intervalRemoved(ListDataEvent e) 
	{
		//nothing to do;
	}

	/*
	 * Handles the dragging of a variable from the source list input to a cell in the target variables table.
	 * @see javax.swing.event.ListDataListener#contentsChanged(javax.swing.event.ListDataEvent)
	 */
	public void contentsChanged(ListDataEvent e) 
	{
		// Same flow as intervalAdded, except that the cell editor is not checked for null here.
		int selectedRow = mFixedTable.getSelectedRow() ;
		int selectedColumn = mFixedTable.getSelectedColumn() ;
		if (selectedRow != -1 && selectedColumn != -1)
		{
			StoreInExistingTableModel model = (StoreInExistingTableModel) mFixedTable.getModel();
			mFixedTable.getCellEditor(selectedRow, selectedColumn).stopCellEditing();
			model.fireTableRowsUpdated(selectedRow, selectedRow);
		}


	}

	/*
	 * Tracks changes and updates to the target variables table. This is used to control the enable state of the Next and Finish buttons.
	 * @see javax.swing.event.TableModelListener#tableChanged(javax.swing.event.TableModelEvent)
	 */
	public void tableChanged(TableModelEvent e) 
	{
		// Recomputed from scratch on every model event. Example: rows with sources none, "age" and
		// none give true at the second row and the loop stops there.
		mEnableNextFinish = false;
		int rows =  mNewRecordsTableDataList.size();
		for (int i=0; i<rows; i++)
		{
			StoreInExistingTableData data = mNewRecordsTableDataList.get(i);

			// Rows with no source variable, or with a variable whose name is empty, do not count
			// toward enabling Next and Finish.
			if(data.getSourceOfValue() != null)
			{
				if (data.getSourceOfValue().getName().length() > 0)
				{
					mEnableNextFinish = true;
					break;
				}
				else
				{
					mEnableNextFinish = false;
				}

			}
		}

		// Next and Finish are always toggled together from the same flag.
		mWizardDialog.enableNext(mEnableNextFinish);
		mWizardDialog.enableFinish(mEnableNextFinish);

	}

	/*
	 * Validates the page on the Back button  action.
	 * @see com.qualara.java_client.ui.dialogs.base.file.export_to_db.AbstractExportToDBPage#validateOnBack()
	 */
	public boolean validateOnBack() 
	{
		//cache the enable state for Next and Finish.
		ExportToDBUtil.setFinishEnabled(mEnableNextFinish);
		// The enable state is cached in ExportToDBUtil before the base class handles the Back
		// action.
		return super.validateOnBack();
	}

	public boolean validate() 
	{
		// The SQL spec and missing-value syntax are rebuilt on every validate, so they reflect the
		// rows as they are when the user leaves forward; this method never blocks the move.
		generateSyntax();
		// Stores the summary text matching the chosen radio for the missing-values setting,
		// alongside the syntax set in generateSyntax.
		if (mExportAsValidRadio.isSelected())
		{
			ExportToDBUtil.setUserMissingValuesString(mWizardDialog.getResString("IDS_EX2DB_EXPORT_MISSING_VALUES_AS_VALID_TEXT"));
		}
		else 
		{
			ExportToDBUtil.setUserMissingValuesString(mWizardDialog.getResString("IDS_EX2DB_EXPORT_MISSING_VALUES_AS_NULL_BLANK_TEXT"));
		}
		return true;
	}

	/*
	 * Moves focus into the tables when the scroll pane gains focus.
	 * @see java.awt.event.FocusListener#focusGained(java.awt.event.FocusEvent)
	 */
	public void focusGained(FocusEvent e) 
	{
		// Focus arriving on the scroll pane itself is forwarded into one of the two tables so
		// keyboard work can start right away.
		if (e.getSource() == mTableScroll)
		{
			int selectedRow = mMainTable.getSelectedRow() ;
			int selectedColumn = mMainTable.getSelectedColumn() ;
			if (selectedRow != -1 && selectedColumn != -1)
			{
				mMainTable.requestFocus();
				mMainTable.setRowSelectionInterval(selectedRow, selectedRow);
				mMainTable.setColumnSelectionInterval(selectedColumn, selectedColumn);
			}
			else
			{
				// With no full cell selection in the main table, focus goes to the arrow column; a
				// missing row defaults to the first row, while a row without a column keeps that
				// row.
				mFixedTable.requestFocus();
				if (selectedRow == -1)
				{
					selectedRow = 0;
				}
				mFixedTable.setRowSelectionInterval(selectedRow, selectedRow);
				mFixedTable.setColumnSelectionInterval(0, 0);
			}
		}

	}

	public void focusLost(FocusEvent e) 
	{
		if (e.getSource() == mTableScroll)
		{
			// Resets the scroll pane border to plain gray when it loses focus.
			mTableScroll.setBorder(new LineBorder(Color.gray));
		}

	}

	/*
	 * Key listener for the tables.
	 * @see java.awt.event.KeyListener#keyTyped(java.awt.event.KeyEvent)
	 */
	public void keyTyped(KeyEvent e) 
	{
		//nothing to do

	}

	public void keyPressed(KeyEvent e) 
	{
		// Left arrow from the main table's first column hops to the arrow column of the fixed
		// table; the row selection is left as it is.
		if(e.getKeyCode() == KeyEvent.VK_LEFT)
		{
			if((e.getSource() == mMainTable) && (mMainTable.getSelectedColumn() == 0))
			{
				mFixedTable.requestFocus();
				mFixedTable.setColumnSelectionInterval(0, 0);
			}
		}
		else if (e.getKeyCode() == KeyEvent.VK_RIGHT)
		{
			// Right arrow from the fixed table always hops into the first column of the main
			// table, keeping the current row.
			if(e.getSource() == mFixedTable)
			{
				mMainTable.requestFocus();
				mMainTable.setColumnSelectionInterval(0, 0);
			}
		}

	}

	public void keyReleased(KeyEvent e) 
	{
		//nothing to do

	}

	protected void aboutToShowPanel() 
	{

		setHeaderImage();
		mGlassPane.addDropListener(mExToDBDropListener);
		// In bidi mode a non-empty table name is prepared for bidi rendering; a null or empty name
		// is set unchanged.
		if (ComponentState.isBtdRtlOrLtr() && ExportToDBUtil.getNewTableName() != null && ExportToDBUtil.getNewTableName().length() > 0)
		{
			mNewTableName.setText(ComponentState.prepareStringForBidiRendering((ExportToDBUtil.getNewTableName())));
		}
		else
		{
			mNewTableName.setText(ExportToDBUtil.getNewTableName());
		}

		// Page state is wiped only when arriving from the table/view or case-selection page and
		// ExportToDBUtil reports a reset; returning from later pages keeps the user's mappings.
		if ((ExportToDBUtil.getExToDBWizardPreviousPage() == ExportToDBUtil.ExToDBWizardPreviousPage.eSelectTableOrViewPage) ||
				(ExportToDBUtil.getExToDBWizardPreviousPage() == ExportToDBUtil.ExToDBWizardPreviousPage.eSelectCasesToExportPage))
		{
			if (ExportToDBUtil.isReset())
			{
				reset();
			}
		}
		// Rows are loaded on first display or after reset; otherwise existing rows are kept.
		if (mNewRecordsTableDataList.size() == 0)
		{
			loadData();
		}

		// Both views are fetched and set up on every show, so column headers, widths and arrow
		// buttons are rebuilt each time.
		mMainTable = mTableScroll.getMainTable();
		mFixedTable = mTableScroll.getFixedTable();
		setupMainTable();
		setupFixedTable();

		// reset removes these two listeners, so they are added back here on each show.
		mSrcList.addListSelectionListener(this);
		mSrcList.getModel().addListDataListener(this);

		mWizardDialog.setFocusTraversalPolicy(mPolicy);

		mTableScroll.addFocusListener(this);
		mFixedTable.addKeyListener(this);
		mMainTable.addKeyListener(this);

		// Restores the Next/Finish state from the flag, since tableChanged may not fire before the
		// user acts.
		mWizardDialog.enableNext(mEnableNextFinish);
		mWizardDialog.enableFinish(mEnableNextFinish);
		
		// With the selection listener already attached, selecting the first variable triggers
		// valueChanged and enables the arrow buttons.
		mSrcList.setSelectedIndex(0);
		mSrcList.requestFocusInWindow();
	}


	protected void aboutToHidePanel() 
	{
		mGlassPane.removeDropListener(mExToDBDropListener);
		ExportToDBUtil.setExToDBWizardPreviousPage(ExportToDBUtil.ExToDBWizardPreviousPage.eSelectVarsToStoreInNewRecordsPage);
		//cache the current table column width to be used as a default for the next time.
		for (int i= 0; i< mMainTable.getModel().getColumnCount()-1; i++)
		{
			// Records the width of each main-table column, stopping one short of the model's
			// column count, for setupMainTable to read back by index next time.
			mTableColWidth.add(i, mMainTable.getColumnModel().getColumn(i).getWidth());
			
		}
		super.aboutToHidePanel();
	}

	protected void initVars() 
	{
		mImageLabel = new JLabel("");
		mImageLabel.setIcon(new ImageIcon());
		// Variables are loaded from the active dataset and the first one is preselected at
		// creation.
		mSrcList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
		mSrcList.loadFromActiveDataset();
		mSrcList.setSelectedIndex(0);
		mNewTableName = new JLabel("");
		mTable = new JTable();
		mExportAsValidRadio = new SpssMultiLineRadioButton(new ToggleButtonAction(mWizardDialog, "IDS_EX2DB_EXPORT_MISSING_VALUES_AS_VALID_RADIO"), 700);
		mExportAsNullAndBlankRadio = new SpssMultiLineRadioButton(new ToggleButtonAction(mWizardDialog, "IDS_EX2DB_EXPORT_MISSING_VALUES_AS_NULL_BLANK_RADIO"), 700);
		mRadioButtonGroup = new SpssButtonGroup();
		mRadioButtonGroup.add(mExportAsValidRadio);
		mRadioButtonGroup.add(mExportAsNullAndBlankRadio);
		// Exporting user-missing values as valid is the default; reset restores the same choice.
		mExportAsValidRadio.setSelected(true);
		mNewRecordsTableDataList = new ArrayList<StoreInExistingTableData>();
		mArrowButtonsList = new ArrayList<ExportToDBArrowButton>();
		// Next starts disabled until a row gets a source variable.
		mWizardDialog.enableNext(false);
		// Must run after mNewRecordsTableDataList is created, because the new model is given that
		// list.
		setupNewTable();

		// Mac: darken the table grid lines so they stay visible.
		if (OSCheck.getOSType() == OSInfo.OSType.MAC)
		{
			// On macOS the grid color is darkened one step so the lines stay visible.
			mTable.setGridColor(mTable.getGridColor().darker());
		}
	}
	@SuppressWarnings("unchecked")
	protected void setTabTraversalOrder() 
	{
		// Source list, table scroll pane and radio group in that order; the dialog merges them
		// with its own controls, and the resulting policy is installed in aboutToShowPanel.
		Vector order = new Vector();
		order.add(mSrcList);
		order.add(mTableScroll);
		order.add(mRadioButtonGroup);
		ExportToDBDlg dlg = (ExportToDBDlg) mWizardDialog;
		Vector tList = dlg.getTabTraversal(order);
		mPolicy = new DialogFocusTraversalPolicy(tList, false);

	}

	protected JPanel setupPageBody() 
	{
		JPanel bodyPanel = new JPanel(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();
		final int LEFT_JUSTIFY = GridBagConstraints.FIRST_LINE_START;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.NONE;
		final int componentGroupGap = DialogUtil.getComponentGroupGap();
		// use consistent insets for all components
		final Insets anyControlInsets = DialogUtil.getStandardControlInsets();
		// Labels use the standard insets but with no top gap.
		Insets labelInsets = new Insets(0, anyControlInsets.left, anyControlInsets.bottom, anyControlInsets.right);

		JLabel sourceVarLabel = DialogUtil.createLabel(mWizardDialog,
				"IDS_EX2DB_MATCH_CASES_TO_RECORDS_SRC_LIST_LABEL"); 
		sourceVarLabel.setLabelFor(mSrcList);
		DialogUtil.addUsingGBL(bodyPanel, sourceVarLabel, constraints,
				0, 0, 1, 1, LEFT_JUSTIFY, labelInsets);
		// These font metrics are also reused later to measure the target-table label.
		FontMetrics fm = sourceVarLabel.getFontMetrics(sourceVarLabel.getFont());

		int fontSize = -1;
		// In bidi mode the direction marks are removed before measuring so they do not widen the
		// computed text width.
		if (ComponentState.isBtdRtlOrLtr() && sourceVarLabel.getText() != null && sourceVarLabel.getText().length() > 0)
		{
			fontSize = fm.stringWidth(ComponentState.removeBidiDirectionMarks(sourceVarLabel.getText()));
		}
		else
		{
			fontSize = fm.stringWidth(sourceVarLabel.getText());
		}

		// The label width plus 8 pixels becomes the dataset name's left inset. Example: a
		// 120-pixel label gives an inset of 128, placing the name just after the label in the same
		// grid cell.
		fontSize = fontSize + 8;

		Insets dataSetTextLabelInsets = new Insets(0, fontSize, anyControlInsets.bottom, anyControlInsets.right);

		JLabel dataSetNameLabel = new JLabel(ExportToDBUtil.getDataSetName());

		// Added at the same grid cell as the source label; only the left inset moves it to the
		// right of the label.
		DialogUtil.addUsingGBL(bodyPanel, dataSetNameLabel, constraints,
				0, 0, 1, 1, LEFT_JUSTIFY, dataSetTextLabelInsets); 


		JLabel newTableNameLabel = DialogUtil.createLabel(mWizardDialog,
		"IDS_EX2DB_MATCH_CASES_TO_RECORDS_TARGET_TABLE_LABEL");
		newTableNameLabel.setLabelFor(mTable);

		Insets tableNameLabelInsets = new Insets(0, 2*componentGroupGap, anyControlInsets.bottom, anyControlInsets.right);

		DialogUtil.addUsingGBL(bodyPanel, newTableNameLabel, constraints,
				1, 0, 1, 1, LEFT_JUSTIFY, tableNameLabelInsets); 


		// Remeasures using the same font metrics, this time for the target-table label.
		if (ComponentState.isBtdRtlOrLtr() && newTableNameLabel.getText() != null && newTableNameLabel.getText().length() > 0)
		{
			fontSize = fm.stringWidth(ComponentState.removeBidiDirectionMarks(newTableNameLabel.getText()));
		}
		else
		{
			fontSize = fm.stringWidth(newTableNameLabel.getText());
		}




		// The target label already carries a 2*componentGroupGap left inset, so the table name's
		// inset is the label width plus that gap plus 4. Example: width 100 with gap 6 gives 116.
		fontSize = fontSize + 2*componentGroupGap + 4;


		Insets textLabelInsets = new Insets(0, fontSize, anyControlInsets.bottom, anyControlInsets.right);


		DialogUtil.addUsingGBL(bodyPanel, mNewTableName, constraints,
				1, 0, 1, 1, LEFT_JUSTIFY, textLabelInsets); 

		constraints.weightx = 0.0;
		// From here rows stretch vertically; weighty stays 1.0 for the remaining rows because the
		// constraints object is reused.
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.BOTH;


		JScrollPane scrollPane = new JScrollPane(mSrcList);
		scrollPane.setPreferredSize(mSrcList.getMinimumSize());
		// The list's scroll pane starts at the list's minimum size.
		DialogUtil.addUsingGBL(bodyPanel, scrollPane, constraints,
				0, 1, 1, 1, LEFT_JUSTIFY, labelInsets); 

		constraints.weightx = 1.0;
		mTableScroll = new ExportToDBScrollPane(mTable);
		// Sized from the table's preferred size, which comes from the column widths set in
		// setupNewTable.
		mTableScroll.setPreferredSize(mTable.getPreferredSize());
		
		Insets tableInsets = new Insets(0, 2*componentGroupGap, anyControlInsets.bottom, anyControlInsets.right);

		// The table area spans two columns and takes all extra horizontal space.
		DialogUtil.addUsingGBL(bodyPanel, mTableScroll, constraints,
				1, 1, 2, 1, LEFT_JUSTIFY, tableInsets); 

		Insets infoPanelInsets = new Insets(0, anyControlInsets.left, 0, anyControlInsets.right);	

		// The info panel sits under the source list and still uses BOTH fill from the earlier
		// constraints.
		DialogUtil.addUsingGBL(bodyPanel, ExportToDBUtil.setupInfoPanel(), constraints,
				0, 2, 1, 1, LEFT_JUSTIFY, infoPanelInsets); 

		// The missing-value panel spans three columns across the page and stretches only
		// horizontally.
		constraints.weightx = 1.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(bodyPanel, setUpMissingValuePanel(), constraints,
				0, 3, 3, 1, LEFT_JUSTIFY, infoPanelInsets); 

		return bodyPanel;
	}



	protected JPanel setupPageHeader() 
	{
		JPanel headerPanel = new JPanel(new GridBagLayout());         
		GridBagConstraints constraints = new GridBagConstraints();
		final int LEFT_JUSTIFY = GridBagConstraints.FIRST_LINE_START;
		constraints.weightx = 1.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.NONE;
		final int componentGroupGap = DialogUtil.getComponentGroupGap();
		// use consistent insets for all components
		final Insets anyControlInsets = DialogUtil.getStandardControlInsets();
		Insets textLabelInsets = new Insets(componentGroupGap, anyControlInsets.left, componentGroupGap, anyControlInsets.right);




		JLabel headerLabel = new JLabel(mWizardDialog.getResString("IDS_EX2DB_VAR_TO_STORE_IN_NEW_RECORDS_HEADING"));

		// Set the label font: bold, 20 point.
		final float labelFontSize = 20.0f;
		// The heading is bold at 20 points.
		headerLabel.setFont(headerLabel.getFont().deriveFont(Font.BOLD, labelFontSize));
		DialogUtil.addUsingGBL(headerPanel, headerLabel, constraints,
				0, 1, 2, 1, LEFT_JUSTIFY, textLabelInsets); 


		// The header image shares the label's area but is anchored to the top trailing corner
		// across two rows.
		DialogUtil.addUsingGBL(headerPanel, mImageLabel, constraints,
				0, 0, 2, 2, GridBagConstraints.FIRST_LINE_END, textLabelInsets); 
		constraints.weightx = 1.0;
		JTextArea text = new JTextArea(mWizardDialog.getResString("IDS_EX2DB_VAR_TO_STORE_IN_NEW_RECORDS_NOTE"));
		text.setLineWrap(true);
		text.setWrapStyleWord(true);
		text.setBorder(null);
		text.setOpaque(false);
		text.setFocusable(false);
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.BOTH;
		Insets textInsets = new Insets(0, anyControlInsets.left, componentGroupGap, anyControlInsets.right);
		DialogUtil.addUsingGBL(headerPanel, text, constraints,
				0, 2, 1, 1, LEFT_JUSTIFY, textInsets);

		// Packs the dialog so it is sized for the new header content.
		mWizardDialog.pack();

		return headerPanel;
	}


	/*
	 * Sets up the main table model and assigns individual renderers to 
	 * each column.
	 */
	private void setupMainTable()
	{

		// Main-table column indexes run 0 to 3 because model column 0, the arrow column, is shown
		// in the fixed table.
		mMainTable.getColumnModel().getColumn(0).setHeaderValue(mWizardDialog.getResString("IDS_EX2DB_SOURCE_OF_VAL_COLUMN"));
		mMainTable.getColumnModel().getColumn(1).setHeaderValue(mWizardDialog.getResString("IDS_EX2DB_TABLE_FIELDS_COLUMN"));
		mMainTable.getColumnModel().getColumn(2).setHeaderValue(mWizardDialog.getResString("IDS_EX2DB_TYPE_COLUMN"));
		mMainTable.getColumnModel().getColumn(3).setHeaderValue(mWizardDialog.getResString("IDS_EX2DB_WIDTH_COLUMN"));
		mMainTable.getTableHeader().setReorderingAllowed(false);

		// Widths come from mTableColWidth, either the defaults from setupNewTable or the widths
		// saved in aboutToHidePanel.
		mMainTable.getColumnModel().getColumn(0).setPreferredWidth(mTableColWidth.get(0));
		mMainTable.getColumnModel().getColumn(1).setPreferredWidth(mTableColWidth.get(1));
		mMainTable.getColumnModel().getColumn(2).setPreferredWidth(mTableColWidth.get(2));
		mMainTable.getColumnModel().getColumn(3).setPreferredWidth(mTableColWidth.get(3));

		// Column 0 shows the variable's name; field name and type share a read-only gray renderer;
		// width has its own renderer.
		mMainTable.getColumnModel().getColumn(0).setCellRenderer(new SpssVarRenderer());
		mMainTable.getColumnModel().getColumn(1).setCellRenderer(new TableFieldsTypeRenderer());
		mMainTable.getColumnModel().getColumn(2).setCellRenderer(new TableFieldsTypeRenderer());
		mMainTable.getColumnModel().getColumn(3).setCellRenderer(new VariableWidthColRenderer());
		mMainTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		JComboBox combo = new JComboBox();
		// Row height is taken from a throwaway combo box, minus 3, and applied to both tables so
		// their rows line up.
		int rowHeight = combo.getMinimumSize().height -3;
		mFixedTable.setRowHeight(rowHeight);
		mMainTable.setRowHeight(rowHeight);

	}

	/*
	 * Sets up the fixed table model and assigns individual renderers to 
	 * each column.
	 */

	private void setupFixedTable()
	{
		// Cleared first so that showing the page again does not add a second button for each row.
		mArrowButtonsList.clear();


		// One button per model row, so a button's list index matches its row for the renderer and
		// editor.
		for (int i=0; i< mTableModel.getRowCount(); i++)
		{
			StoreVarsInNewRecordsArrowButton btn = new StoreVarsInNewRecordsArrowButton(mWizardDialog, 
					ExportToDBArrowButton.ButtonOrientation.right, mSrcList, mTableScroll);
			mArrowButtonsList.add(btn);

		}
		// Renderer and editor share the button list and the main table to draw and drive the arrow
		// in each row.
		mFixedTable.getColumnModel().getColumn(0).setCellRenderer(new ArrowButtonRenderer(mMainTable, mArrowButtonsList, mWizardDialog));
		mFixedTable.getColumnModel().getColumn(0).setCellEditor(new ArrowButtonEditor(mMainTable, mArrowButtonsList, 
				ExportToDBUtil.ExToDBPage.eNewRecordsPage, mWizardDialog));

	}

	/*
	 * Sets up the model, header and default column widths for the target
	 * variables table.
	 */
	private void setupNewTable()
	{
		// The page listens to its own model, so any row update reaches tableChanged and recomputes
		// Next/Finish.
		mTableModel = new StoreInExistingTableModel();
		mTableModel.addTableModelListener(this);
		// At this point the data list is still empty; rows are filled later by loadData.
		mTableModel.addRow(mNewRecordsTableDataList);
		mTable.setModel(mTableModel);
		mTable.setRowSelectionAllowed(false);
		mTable.setCellSelectionEnabled(true);
		ExportToDBToolTipHeader toolTipHeader = new ExportToDBToolTipHeader(mTable.getColumnModel());
		mTable.setTableHeader(toolTipHeader );
		
		String[] toolTipStrings = mWizardDialog.getResStringArray("IDS_EXISTING_FIELD_TOOLTIP_LIST");

		// The arrow column gets an empty header; the other headers match those reapplied in
		// setupMainTable.
		mTable.getColumnModel().getColumn(0).setHeaderValue("");
		mTable.getColumnModel().getColumn(1).setHeaderValue(mWizardDialog.getResString("IDS_EX2DB_SOURCE_OF_VAL_COLUMN"));
		mTable.getColumnModel().getColumn(2).setHeaderValue(mWizardDialog.getResString("IDS_EX2DB_TABLE_FIELDS_COLUMN"));
		mTable.getColumnModel().getColumn(3).setHeaderValue(mWizardDialog.getResString("IDS_EX2DB_TYPE_COLUMN"));
		mTable.getColumnModel().getColumn(4).setHeaderValue(mWizardDialog.getResString("IDS_EX2DB_WIDTH_COLUMN"));

		toolTipHeader.setReorderingAllowed(false);

		// Default preferred widths: 150 for the arrow, source and field columns, 70 for type and
		// 50 for width.
		int defaultColWidth = 150;

		mTable.getColumnModel().getColumn(0).setPreferredWidth(defaultColWidth);
		mTable.getColumnModel().getColumn(1).setPreferredWidth(defaultColWidth);
		mTable.getColumnModel().getColumn(2).setPreferredWidth(defaultColWidth);
		mTable.getColumnModel().getColumn(3).setPreferredWidth(70);
		mTable.getColumnModel().getColumn(4).setPreferredWidth(50);

		toolTipHeader.setToolTipStrings(toolTipStrings);
		toolTipHeader.setFont(toolTipHeader.getFont().deriveFont(Font.BOLD, 12.0f));
		
		// Cache the table column widths.
		mTableColWidth = new ArrayList<Integer>();
		// The cache skips the arrow column, so entries 0 to 3 (150, 150, 70, 50) map to main-table
		// columns 0 to 3.
		mTableColWidth.add(defaultColWidth);
		mTableColWidth.add(defaultColWidth);
		mTableColWidth.add(70);
		mTableColWidth.add(50);
		
		
	}

	/**
	 * Sets up the radio buttons for specifying how the missing data will be exported.
	 * */
	private JPanel setUpMissingValuePanel()
	{
		JPanel missingValuePanel = new JPanel(new GridBagLayout());
		missingValuePanel.setBorder(new TitledBorder(mWizardDialog.getResString("IDS_EX2DB_EXPORT_USER_MISSING_VALUES_TITLE_BORDER")));

		GridBagConstraints constraints = new GridBagConstraints();
		final int LEFT_JUSTIFY = GridBagConstraints.FIRST_LINE_START;
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		final int componentGroupGap = DialogUtil.getComponentGroupGap();
		// use consistent insets for all components
		final Insets anyControlInsets = DialogUtil.getStandardControlInsets();
		// The first radio button gets the standard insets on all sides.
		Insets radioButtonInsets = new Insets(anyControlInsets.top, anyControlInsets.left, anyControlInsets.bottom, anyControlInsets.right);
		DialogUtil.addUsingGBL(missingValuePanel, mExportAsValidRadio, constraints,
				0, 0, 1, 1, LEFT_JUSTIFY, radioButtonInsets);

		// The second radio button's bottom inset is the group gap, spacing it from the panel
		// border.
		Insets radioButton2Insets = new Insets(anyControlInsets.top, anyControlInsets.left, componentGroupGap, anyControlInsets.right);

		DialogUtil.addUsingGBL(missingValuePanel, mExportAsNullAndBlankRadio, constraints,
				0, 1, 1, 1, LEFT_JUSTIFY, radioButton2Insets);

		return missingValuePanel;
	}


	/*
	 * Resets the page.
	 */
	private void reset() 
	{
		// Clears the enable flag; tableChanged will set it again once rows get sources.
		mEnableNextFinish = false;
		mSrcList.getModel().removeAll();
		// Listeners are detached so reloading the list does not fire this page's handlers;
		// aboutToShowPanel adds them back.
		mSrcList.removeListSelectionListener(this);
		mSrcList.getModel().removeListDataListener(this);
		// Reloads the source variables after removing all of them, then selects the first.
		mSrcList.loadFromActiveDataset();
		mSrcList.setSelectedIndex(0);
		mExportAsValidRadio.setSelected(true);
		mNewRecordsTableDataList.clear();
		mArrowButtonsList.clear();
		// Arrow buttons are cleared here and rebuilt by setupFixedTable in aboutToShowPanel.
		loadData();

	}

	/*
	 * Loads table with initial data for new fields that will be created 
	 * in the target table.
	 */
	private void loadData() 
	{

		// One row is created for each column info entry held in ExportToDBData, in that order.
		Vector<ColumnsInfo.InternalColumnInfo> colInfoList =  ExportToDBData.getExDBData().getColumnsInfo().getColInfos();
		 for (Iterator<ColumnsInfo.InternalColumnInfo> iter = colInfoList.iterator(); iter.hasNext();) 
		 {
			ColumnsInfo.InternalColumnInfo colInfo = iter.next();
			StoreInExistingTableData storeInExistingTableData = new StoreInExistingTableData();
			storeInExistingTableData.setFieldName(colInfo.getStrColumnName());
			storeInExistingTableData.setDataType(colInfo.getStrTypeName());
			// The width shown is the column precision converted to text. Example: a precision of
			// 40 gives "40".
			storeInExistingTableData.setDataWidth(String.valueOf(colInfo.getIPrecision()));
			mNewRecordsTableDataList.add(storeInExistingTableData);
		}
		// Hands the full row list to the model after all rows are built.
		mTableModel.addRow(mNewRecordsTableDataList);
	}

	/*
	 * Resize the image using the util method and set in on the label.
	 */
	private void setHeaderImage()
	{
		ImageIcon image = ExportToDBUtil.getHeaderImage(mWizardDialog);
		mImageLabel.setIcon(image);
	}

	/*
	 * Generate the SQLSpec object with the information build by the user
	 */

	private void generateSQLSpec()
	{
		// Builds the spec from a unique temp table name, the valid target table name and the rows
		// that have a source.
		String tempFileName = ExportToDBSyntaxUtil.uniqueTempTableName();
		String tableName = ExportToDBSyntaxUtil.getValidTableName();
		LinkedList<String> columnNames = new LinkedList<String>();
		LinkedList<String> columnTypes = new LinkedList<String>();
		ExportToDBData.getExDBData().getSQLNameTypeMapping();
		// Only rows whose source variable has a non-empty name are included. Example: sources
		// "age", none and "income" give column names age and income, each paired with its row's
		// model column 2 value.
		for (int i=0; i< mTableModel.getRowCount(); i++)
		{
				ISpssVariable var = (ISpssVariable)mTableModel.getValueAt(i, 1);
				if (var != null && var.getName().length() > 0)
				{
					columnNames.add(var.getName());
					columnTypes.add((String) mTableModel.getValueAt(i, 2));
				}
			
		}
		InsertSQLSpec spec = new InsertSQLSpec(tempFileName, tableName, columnNames, columnTypes);
		ExportToDBSyntaxUtil.setInsertSQLSpec(spec);


	}

	/*
	 * Generate the syntax based on user build values.
	 */
	private void generateSyntax()
	{
		generateSQLSpec();

		// Null-and-blank export sets RECODE; exporting as valid sets IGNORE.
		if (mExportAsNullAndBlankRadio.isSelected())
		{
			ExportToDBSyntaxUtil.setMissingValuesSyntax("RECODE"); //$NON-NLS-1$
		}
		else 
		{
			ExportToDBSyntaxUtil.setMissingValuesSyntax("IGNORE"); //$NON-NLS-1$
		}


	}






	/*
	 * Renderer for the table field and type columns.
	 */
	private class TableFieldsTypeRenderer extends JLabel implements TableCellRenderer 
	{

		public Component getTableCellRendererComponent(JTable table,Object value, boolean isSelected, boolean hasFocus, int row, int column) 
		{
			// A new label is built for every cell. The border logic nets out so that only the
			// focused cell shows a blue border; a selected but unfocused cell has none.
			JLabel label = new JLabel("");
			
			if(hasFocus || isSelected)
			{
				label.setBorder(new LineBorder(Color.BLUE));
			}
			
			if(!hasFocus)
			{
				label.setBorder(null);
			}

			if (value != null)
			{
				// Only non-empty strings are prepared for bidi rendering; other non-null values
				// are shown through toString.
				if (ComponentState.isBtdRtlOrLtr() && value != null && value instanceof String && ((String)value).length() > 0)
				{
					label.setText(ComponentState.prepareStringForBidiRendering(value.toString()));
					label.setToolTipText(ComponentState.prepareStringForBidiRendering(value.toString()));
				}
				else
				{
					label.setText(value.toString());
					label.setToolTipText(value.toString());
				}
				

				// Text is drawn gray for every non-null value.
				label.setForeground(Color.gray);
				
			}
			return label;
		}
	}

	/*
	 * Renderer for the variable width column.
	 */
	private class VariableWidthColRenderer extends JTextField implements TableCellRenderer 
	{

		public Component getTableCellRendererComponent(JTable table,Object value, boolean isSelected, boolean hasFocus, int row, int column) 
		{
			// A null table returns the renderer itself instead of a per-cell text field.
			if (null == table)
			{
				return (Component) this;
			}

			StoreInExistingTableModel model = (StoreInExistingTableModel) table.getModel();
			JTextField textField = new JTextField("");

			if(hasFocus || isSelected)
			{
				textField.setBorder(new LineBorder(Color.BLUE));
			}
			
			if(!hasFocus)
			{
				textField.setBorder(BorderFactory.createEtchedBorder());
			}

			// The type in model column 3 is looked up in the SQL name-to-type mapping; a type
			// missing from the mapping leaves an empty enabled field.
			LinkedHashMap<String, Integer> nameTypeMapping = ExportToDBData.getExDBData().getSQLNameTypeMapping();
			String type = model.getValueAt(row, 3).toString();
			if (nameTypeMapping.get(type) != null)
			{
				// Non-string types have no width to show, so the field is left empty and disabled.
				if (!ExportToDBUtil.isStringType(nameTypeMapping.get(type)))
				{
					textField.setEditable(false);
					textField.setEnabled(false);
				}
				else
				{
					// String types show the width from model column 4, bidi-prepared only when it
					// is a non-empty string.
					if (ComponentState.isBtdRtlOrLtr() && model.getValueAt(row, 4) != null && model.getValueAt(row, 4) instanceof String && ((String)model.getValueAt(row, 4)).length() > 0)
					{
						textField.setText(ComponentState.prepareStringForBidiRendering(model.getValueAt(row, 4).toString()));
						textField.setToolTipText(ComponentState.prepareStringForBidiRendering(model.getValueAt(row, 4).toString()));
					}
					else
					{
						textField.setText(model.getValueAt(row, 4).toString());
						textField.setToolTipText(model.getValueAt(row, 4).toString());
					}
				}

			}
			setBorder(BorderFactory.createEtchedBorder());
			textField.setForeground(Color.gray);
			return textField;
		}
	}

	/*
	 * Renderer for the SPSS Variable column.
	 */
	private class SpssVarRenderer extends JLabel implements TableCellRenderer 
	{

		public Component getTableCellRendererComponent(JTable table,Object value, boolean isSelected, boolean hasFocus, int row, int column)
		{
			// Border handling matches TableFieldsTypeRenderer: only the focused cell is outlined.
			JLabel label = new JLabel("");
			
			if(hasFocus || isSelected)
			{
				label.setBorder(new LineBorder(Color.BLUE));
			}
			
			if(!hasFocus)
			{
				label.setBorder(null);
			}

			if (value != null)
			{
				// Non-null cell values are assumed to be ISpssVariable; the cell shows the
				// variable's name and uses it as the tooltip.
				ISpssVariable var = (ISpssVariable)value;
				if (var != null)
				{
					
					if (ComponentState.isBtdRtlOrLtr() && var.getName() != null && var.getName().length() > 0)
					{
						label.setText(ComponentState.prepareStringForBidiRendering(var.getName()));
						label.setToolTipText(ComponentState.prepareStringForBidiRendering(var.getName()));
					}
					else
					{
						label.setText(var.getName());
						label.setToolTipText(var.getName());
					}
						
				}
			}
			return label;
		}
	}
}
