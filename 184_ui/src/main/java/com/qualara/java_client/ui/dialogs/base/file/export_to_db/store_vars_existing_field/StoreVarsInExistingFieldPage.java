/*
 * Drives one wizard page where the user pairs variables of the active dataset with fields of an
 * existing database table, then turns those pairs into pieces of export syntax. Field rows come
 * from the column info held in ExportToDBData and fill a table model. That model is shown through
 * ExportToDBScrollPane as a fixed column of arrow buttons beside a main grid, and its changes
 * toggle Next and Finish. On each show the page drops the join variables chosen on the match-cases
 * page from the source list and from any row, and rebuilds both table views. On validate it writes
 * KEEP, ON, SET, missing-value and WHERE-EXISTS strings into ExportToDBSyntaxUtil and stores a
 * count in ExportToDBUtil.
 */
package com.qualara.java_client.ui.dialogs.base.file.export_to_db.store_vars_existing_field;

import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.ColumnsInfo;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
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
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.match_cases_to_records.MatchCasesToRecordsPage;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.utilities.ExportToDBSyntaxUtil;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.utilities.ExportToDBUtil;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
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
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.LinkedHashMap;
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
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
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

public class StoreVarsInExistingFieldPage extends AbstractExportToDBPage implements ListSelectionListener, ListDataListener,
		TableModelListener, FocusListener, KeyListener
{
	/**
	 * The single-selection source list of dataset variables; an arrow button in a row moves its
	 * selected variable into that row.
	 */
	private SrcVariableList mSrcList;
	/**
	 * mTable is the table handed to ExportToDBScrollPane. mMainTable and mFixedTable are fetched
	 * back from that pane on every show, so they are null until aboutToShowPanel has run.
	 */
	private JTable mTable, mMainTable, mFixedTable;
	private JLabel mNewTableName;
	private JLabel mImageLabel;
	/**
	 * One arrow button per fixed-table row. The list is cleared in place and never replaced, so
	 * the same instance stays shared with the drop listener, the renderer and the editor it was
	 * passed to.
	 */
	private ArrayList<ExportToDBArrowButton> mArrowButtonsList;
	private DragPane mGlassPane;
	private SelectVarExistingDropListener mExToDBDropListener;
	/**
	 * True when at least one row holds a source variable with a non-empty name; recomputed in
	 * tableChanged.
	 */
	private boolean mEnableNextFinish = false;
	/**
	 * One entry per column of the existing database table, in column-info order; an empty list
	 * makes aboutToShowPanel load it.
	 */
	private ArrayList<StoreInExistingTableData> mExistingTableDataList;
	private StoreInExistingTableModel mTableModel;
	private JRadioButton mExportAsValidRadio, mExportAsNullAndBlankRadio;
	private ExportToDBScrollPane mTableScroll;
	private SpssButtonGroup mRadioButtonGroup;
	private DialogFocusTraversalPolicy mPolicy;
	/**
	 * Preferred widths of the main table's four columns, kept across hide and show.
	 */
	private ArrayList<Integer> mTableColWidth; 
	private JLabel mInfoStringLabel;

	public StoreVarsInExistingFieldPage(BaseWizardDialog pWizardDialog)
	{
		super("StoreVarsInExistingFieldPage", pWizardDialog, true);
		// Uses mTable and mArrowButtonsList right after super returns, so both must already be set
		// by then.
		mExToDBDropListener = new SelectVarExistingDropListener(mTable, mArrowButtonsList, pWizardDialog);
		mGlassPane = (DragPane) mWizardDialog.getGlassPane();
	}

	@Override
	public String getDialogHelpID()
	{
		return "idh_idd_exdb_page_vars2exist_fields";
	}

	@Override
	public String getNextPage()
	{
		return "FinishPage";
	}

	@Override
	public boolean hasNextPage()
	{
		return true;
	}

	@Override
	public void contentsChanged(ListDataEvent e)
	{
	}

	@Override
	public void intervalRemoved(ListDataEvent e)
	{
	}

	/**
	 * Runs when the source list model gains items. It stops any edit in the selected row's arrow
	 * cell and repaints that row, so the button drawn there matches the changed list.
	 */
	@Override
	public void intervalAdded(ListDataEvent e)
	{
		int row = mFixedTable.getSelectedRow();
		int column = mFixedTable.getSelectedColumn();

		if (row != -1 && column != -1)
		{
			StoreInExistingTableModel mPhaseModel = (StoreInExistingTableModel) mFixedTable.getModel();
			// Column 0 is asked for whatever column is selected, because the arrow editor lives in
			// that column.
			TableCellEditor mEditor = mFixedTable.getCellEditor(row, 0);
			if (mEditor != null)
			{
				mEditor.stopCellEditing();
			}
			mPhaseModel.fireTableRowsUpdated(row, row);

		}
	}

	/**
	 * Recomputes mEnableNextFinish from the row data after every model change. Rows with a null
	 * source are skipped. The loop stops at the first source with a non-empty name, so one mapped
	 * field is enough to enable both Next and Finish.
	 */
	@Override
	public void tableChanged(TableModelEvent e)
	{
		int row;

		mEnableNextFinish = false;
		for (row = 0, row = 0; row < mExistingTableDataList.size(); row++)
		{
			StoreInExistingTableData mStoreInExistingTableData = mExistingTableDataList.get(row);

			if (mStoreInExistingTableData.getSourceOfValue() != null)
			{
				if (mStoreInExistingTableData.getSourceOfValue().getName().length() > 0)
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

		mWizardDialog.enableNext(mEnableNextFinish);
		mWizardDialog.enableFinish(mEnableNextFinish);

	}

	/**
	 * On each selection change in the source list, every arrow button is enabled and every row is
	 * refreshed, so the buttons repaint in their new state.
	 */
	@Override
	public void valueChanged(ListSelectionEvent arg0)
	{
		ExportToDBArrowButton mArrowButton;
		int row;
		StoreInExistingTableModel mPhaseModel = (StoreInExistingTableModel) mTable.getModel();

		int end = mArrowButtonsList.size();

		for (row = 0; row < end; row++)
		{
			mArrowButton = mArrowButtonsList.get(row);
			mArrowButton.setEnabled(true);
			mPhaseModel.fireTableRowsUpdated(row, row);
		}
	}

	@Override
	public boolean isLastPage()
	{
		return false;
	}

	/**
	 * Always returns true. It builds the syntax first, then counts rows whose source variable has
	 * a non-empty name. For example, three of ten fields mapped gives a count of 3.
	 */
	@Override
	public boolean validate()
	{
		generateSyntax();
		int match = 0;
		for (int i = 0, end = mExistingTableDataList.size(); i < end; i++)
		{
			StoreInExistingTableData mStoreInExistingTableData = mExistingTableDataList.get(i);

			if (mStoreInExistingTableData.getSourceOfValue() != null && mStoreInExistingTableData.getSourceOfValue().getName().length() > 0)
			{
				match++;
			}

		}
		// Stores the display text of the chosen missing-value option, not a syntax keyword;
		// generateSyntax sets the keyword.
		if (mExportAsValidRadio.isSelected())
		{
			ExportToDBUtil.setUserMissingValuesString(mWizardDialog.getResString("IDS_EX2DB_EXPORT_MISSING_VALUES_AS_VALID_RADIO"));
		}
		else
		{
			ExportToDBUtil.setUserMissingValuesString(mWizardDialog.getResString("IDS_EX2DB_EXPORT_MISSING_VALUES_AS_NULL_BLANK_RADIO"));
		}
		ExportToDBUtil.setCount(match);
		return true;
	}
	
	@Override
	public boolean validateOnBack() 
	{	
		// Saves the Next/Finish state so that it is known once the user has moved back.
		ExportToDBUtil.setFinishEnabled(mEnableNextFinish);
		return super.validateOnBack();
	}

	@Override
	public void focusGained(FocusEvent e)
	{
		// Focus reaches the scroll pane by tabbing. It passes straight to the main grid if a cell
		// is selected there. Otherwise it goes to the arrow column at the selected row, or at row
		// 0 when none is selected.
		if (e.getSource() == mTableScroll)
		{
			int row = mMainTable.getSelectedRow();
			int column = mMainTable.getSelectedColumn();

			if (row != -1 && column != -1)
			{
				mMainTable.requestFocusInWindow();
				mMainTable.setRowSelectionInterval(row, row);
				mMainTable.setColumnSelectionInterval(column, column);
			}
			else
			{
				mFixedTable.requestFocusInWindow();
				if (row == -1)
				{
					row = 0;
				}
				mFixedTable.setRowSelectionInterval(row, row);
				mFixedTable.setColumnSelectionInterval(0, 0);
			}
		}
	}

	@Override
	public void focusLost(FocusEvent e)
	{
		if (e.getSource() == mTableScroll)
		{
			// Resets the pane border to plain gray when focus leaves it.
			mTableScroll.setBorder(new LineBorder(Color.gray));
		}
	}

	@Override
	protected void aboutToHidePanel()
	{
		// The drop listener is attached only while the page is visible; aboutToShowPanel adds it
		// again.
		mGlassPane.removeDropListener(mExToDBDropListener);
		ExportToDBUtil.setExToDBWizardPreviousPage(ExportToDBUtil.ExToDBWizardPreviousPage.eSelectVarsToStoreInExistingFieldPage);
		// add(i, w) inserts rather than replaces, so each hide pushes the new widths to the front
		// and the older entries move back. When four widths are inserted, setupMainTable reads the
		// latest ones from indices 0–3.
		for(int i = 0;i<mMainTable.getModel().getColumnCount() - 1;i++) {
			mTableColWidth.add(i, mMainTable.getColumnModel().getColumn(i).getWidth());
		}
		
		super.aboutToHidePanel();
	}

	/**
	 * The order matters here: reset and load the data, reload the source list, strip the join
	 * variables, then fetch the two table views and set them up. Listeners and the focus policy
	 * are attached last.
	 */
	@Override
	protected void aboutToShowPanel()
	{
		setHeaderImage();
		mGlassPane.addDropListener(mExToDBDropListener);
		mNewTableName.setText(ExportToDBUtil.getNewTableName());

		// The data is rebuilt only when the user came forward from the match-cases page and that
		// page asked for a reset. Otherwise the earlier mappings stay.
		if (ExportToDBUtil.getExToDBWizardPreviousPage() == ExportToDBUtil.ExToDBWizardPreviousPage.eMatchCasesToRecordsPage && ExportToDBUtil.isReset())
		{
			reset();
		}

		if (mExistingTableDataList.size() == 0)
		{
			loadData();
		}

		mSrcList.loadFromActiveDataset();
		mSrcList.setSelectedIndex(0);
		ArrayList<MatchCasesToRecordsPage.JoinInfo> arrList = ExportToDBUtil.getJoinInfoList();
		StringBuffer matchCasesString = new StringBuffer();

		// Each join variable is removed from the source list, and from any row that already uses
		// it, so it cannot also be mapped to a field.
		for (MatchCasesToRecordsPage.JoinInfo mJoinInfo : arrList)
		{
			ISpssVariable mVar = mJoinInfo.getVar();
			String strVarName = mVar.getName();
			String strTblName = mJoinInfo.getTableName();
			// Builds one "var=name.tableName," piece per join. For example, join variable id with
			// getTableName() KEY and table label T gives "id=T.KEY,".
			matchCasesString.append(strVarName + "=" + mNewTableName.getText() + "." + strTblName + ",");

			for (int i = 0; i < mSrcList.getModel().getSize(); i++)
			{
				if (mSrcList.getModel().getElementAt(i).getName().equals(strVarName))
				{
					// The names are matched by string, but the removal itself is done by the join
					// info's variable object.
					mSrcList.getModel().removeElement(mVar);
					mSrcList.repaint();
				}
			}

			for (int i = 0; i < mTableModel.getRowCount(); i++)
			{
				ISpssVariable mISpssVariable = (ISpssVariable) mTableModel.getValueAt(i, 1);
				if (mISpssVariable != null)
				{
					// Rows are matched without regard to case, and a match is cleared by putting
					// an empty SpssVariable in column 1 rather than null.
					if (mISpssVariable.getName().equalsIgnoreCase(strVarName))
					{
						mTableModel.setValueAt(new SpssVariable(), i, 1);
						mTableModel.fireTableRowsUpdated(i, i);
					}
				}
			}
		}

		String str = matchCasesString.toString();
		// Drops the trailing comma left by the last join piece.
		str = str.substring(0, str.length() - 1);
		mInfoStringLabel.setText(str.trim());
		// The label has a fixed width from setupPageHeader, so a long join string may be cut off;
		// the tooltip shows all of it.
		mInfoStringLabel.setToolTipText(str);
		// The views are fetched again on each show, so the later setup calls and listeners act on
		// the scroll pane's current tables.
		mMainTable = mTableScroll.getMainTable();
		mFixedTable = mTableScroll.getFixedTable();
		setupMainTable();
		setupFixedTable();

		mTableScroll.addFocusListener(this);
		mFixedTable.addKeyListener(this);
		mMainTable.addKeyListener(this);
		mWizardDialog.setFocusTraversalPolicy(mPolicy);
		mSrcList.addListSelectionListener(this);
		mSrcList.getModel().addListDataListener(this);
		mWizardDialog.enableNext(mEnableNextFinish);
		mWizardDialog.enableFinish(mEnableNextFinish);
		mSrcList.setSelectedIndex(0);
		mSrcList.requestFocusInWindow();

	}

	@Override
	protected void initVars()
	{
		// Creates the components that the page layout needs. Missing values default to "export as
		// valid", and Next and Finish start disabled until a field is mapped.
		mImageLabel = new JLabel("");
		mImageLabel.setIcon(new ImageIcon());

		mSrcList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
		mSrcList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		mNewTableName = new JLabel("");
		mInfoStringLabel= new JLabel();
		
		mTable = new JTable();

		mExportAsValidRadio = new JRadioButton(new ToggleButtonAction(mWizardDialog, "IDS_EX2DB_EXPORT_MISSING_VALUES_AS_VALID_RADIO"));
		mExportAsNullAndBlankRadio = new JRadioButton(new ToggleButtonAction(mWizardDialog, "IDS_EX2DB_EXPORT_MISSING_VALUES_AS_NULL_BLANK_RADIO"));

		mRadioButtonGroup = new SpssButtonGroup();
		mRadioButtonGroup.add(mExportAsValidRadio);
		mRadioButtonGroup.add(mExportAsNullAndBlankRadio);

		mExportAsValidRadio.setSelected(true);

		mExistingTableDataList = new ArrayList<StoreInExistingTableData>();

		mWizardDialog.enableNext(false);
		mWizardDialog.enableFinish(false);

		mArrowButtonsList = new ArrayList<ExportToDBArrowButton>();
		setupNewTable();
		
		// On macOS the table grid is drawn one shade darker.
		if(OSCheck.getOSType() == OSInfo.OSType.MAC) {
			mTable.setGridColor(mTable.getGridColor().darker());
		}
	}

	/**
	 * Method to Set Focus Traversal on Objects
	 */
	@Override
	protected void setTabTraversalOrder()
	{
		// Focus order is the source list, then the table pane, then the radio group, followed by
		// whatever the export dialog appends through getTabTraversal.
		Vector mTabTraversalVector = new Vector();
		mTabTraversalVector.add(mSrcList);
		mTabTraversalVector.add(mTableScroll);
		mTabTraversalVector.add(mRadioButtonGroup);
		mTabTraversalVector = ((ExportToDBDlg) mWizardDialog).getTabTraversal(mTabTraversalVector);
		mPolicy = new DialogFocusTraversalPolicy(mTabTraversalVector, false);
	}

	@Override
	protected JPanel setupPageBody()
	{
		// Grid layout: row 0 holds the label pairs, row 1 holds the source list and the table (the
		// table spans two columns), row 2 holds the info panel, and row 3 holds the missing-values
		// panel across three columns.
		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints pc = new GridBagConstraints();
		pc.weightx = 0;
		pc.weighty = 0;
		pc.fill = GridBagConstraints.NONE;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int hgap = DialogUtil.getComponentGroupGap();
		Insets pLabelInsets = DialogUtil.getStandardControlInsets();
		Insets left0Top10InsetsInset = new Insets(0, pLabelInsets.left, pLabelInsets.bottom, pLabelInsets.right);

		{
			// Source variables list.
			JLabel pl = DialogUtil.createLabel(mWizardDialog, "IDS_EX2DB_MATCH_CASES_TO_RECORDS_SRC_LIST_LABEL");
			pl.setLabelFor(mSrcList);
			// The data set name shares the label's grid cell. It is pushed right by the label's
			// text width plus 8 pixels so that it reads just after the label.
			DialogUtil.addUsingGBL(panel, pl, pc, 0, 0, 1, 1, anchor, left0Top10InsetsInset);
			FontMetrics dataSetFM = pl.getFontMetrics(pl.getFont());

			int labelWidth = dataSetFM.stringWidth(pl.getText());
			int widthNeeded = labelWidth + 8;

			Insets fileNameInsets = new Insets(0, widthNeeded, pLabelInsets.bottom, pLabelInsets.right);

			JLabel dataSetName = new JLabel(ExportToDBUtil.getDataSetName());
			DialogUtil.addUsingGBL(panel, dataSetName, pc, 0, 0, 1, 1, anchor, fileNameInsets);

			pl = DialogUtil.createLabel(mWizardDialog, "IDS_EX2DB_MATCH_CASES_TO_RECORDS_TARGET_TABLE_LABEL");
			pl.setLabelFor(mTable);
			Insets tgtTblOutInset = new Insets(0, (hgap * 2), pLabelInsets.bottom, pLabelInsets.right);
			DialogUtil.addUsingGBL(panel, pl, pc, 1, 0, 1, 1, anchor, tgtTblOutInset);

			labelWidth = dataSetFM.stringWidth(pl.getText());
			// Same trick for the target table name: the label's width plus the label's own 2*hgap
			// left inset plus 3 pixels.
			widthNeeded = labelWidth + (2 * hgap) + 3;
			fileNameInsets = new Insets(0, widthNeeded, pLabelInsets.bottom, pLabelInsets.right);
			DialogUtil.addUsingGBL(panel, mNewTableName, pc, 1, 0, 1, 1, anchor, fileNameInsets);

			// The list and the table stretch in both directions.
			pc.weightx = 0;
			pc.weighty = 1;
			pc.fill = GridBagConstraints.BOTH;

			JScrollPane mJScrollPane;

			mJScrollPane = new JScrollPane(mSrcList);
			Dimension srcminimumSize = mSrcList.getMinimumSize();
			// The scroll pane's preferred size is the list's minimum size, so the list does not
			// grow to the width of its longest name.
			mJScrollPane.setPreferredSize(srcminimumSize);

			DialogUtil.addUsingGBL(panel, mJScrollPane, pc, 0, 1, 1, 1, anchor, left0Top10InsetsInset);

			pc.weightx = 1;

			mTableScroll = new ExportToDBScrollPane(mTable);
			Dimension tableScrollSize = mTableScroll.getMainTable().getPreferredSize();

			// The table pane is 545 pixels wide and as tall as the main table's preferred height.
			tableScrollSize.setSize(545, mTableScroll.getMainTable().getPreferredSize().getHeight());
			mTableScroll.setPreferredSize(tableScrollSize);
			Insets tableOutInset = new Insets(0, (hgap * 2), pLabelInsets.bottom, pLabelInsets.right);

			DialogUtil.addUsingGBL(panel, mTableScroll, pc, 1, 1, 2, 1, anchor, tableOutInset);

			Insets infoLabelInset = new Insets(0, pLabelInsets.left, 0, pLabelInsets.right);
			JPanel infoPanel = ExportToDBUtil.setupInfoPanel();
			DialogUtil.addUsingGBL(panel, infoPanel, pc, 0, 2, 1, 1, anchor, infoLabelInset);

			// The missing values panel stretches horizontally only.
			pc.weightx = 1;
			pc.fill = GridBagConstraints.HORIZONTAL;

			JPanel mJPanel = setUpMissingValuePanel();
			DialogUtil.addUsingGBL(panel, mJPanel, pc, 0, 3, 3, 1, anchor, infoLabelInset);

		}
		return panel;
	}

	@Override
	protected JPanel setupPageHeader()
	{
		// Header layout: a bold 20-point heading, the header image in the top-right corner across
		// two rows, the wrapped note, then a second note label followed on the same row by the
		// join info label.
		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints pc = new GridBagConstraints();

		pc.weightx = 1;
		pc.weighty = 0;
		pc.fill = GridBagConstraints.HORIZONTAL;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int vgap = DialogUtil.getComponentGroupGap();
		Insets pLabelInsets = DialogUtil.getStandardControlInsets();
		Insets topInset = new Insets(vgap, pLabelInsets.left, 0, pLabelInsets.right);
		JLabel pl = new JLabel(mWizardDialog.getResString("IDS_EX2DB_VAR_TO_STORE_IN_EXISTING_FIELDS_HEADING"));
		pl.setFont(pl.getFont().deriveFont(java.awt.Font.BOLD, 20f));
		DialogUtil.addUsingGBL(panel, pl, pc, 0, 1, 2, 1, anchor, topInset);

		pc.fill = GridBagConstraints.NONE;

		pc.weighty = 1;
		DialogUtil.addUsingGBL(panel, mImageLabel, pc, 0, 0, 2, 2, GridBagConstraints.FIRST_LINE_END, topInset);

		anchor = GridBagConstraints.FIRST_LINE_START;

		// The note is a read-only, borderless, transparent text area so that it wraps by word
		// inside the header width.
		JTextArea mNoteString2TextArea = new JTextArea(mWizardDialog.getResString("IDS_EX2DB_REPLACE_TO_DATABASE"));
		mNoteString2TextArea.setLineWrap(true);
		mNoteString2TextArea.setWrapStyleWord(true);
		mNoteString2TextArea.setBorder(null);
		mNoteString2TextArea.setOpaque(false);
		mNoteString2TextArea.setFocusable(false);

		pc.weighty = 0;
		pc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(panel, mNoteString2TextArea, pc, 0, 2, 2, 1, anchor, topInset);

		pc.fill = GridBagConstraints.NONE;
		pc.weighty = 1;
		pc.weightx = 0;

		JLabel mNoteString1Label = new JLabel(mWizardDialog.getResString("IDS_EX2DB_VAR_TO_STORE_IN_NEW_FIELDS_NOTE2"));
		// This changes topInset in place, so only the components added from here on get the bottom
		// gap.
		topInset.bottom = pLabelInsets.bottom;

		DialogUtil.addUsingGBL(panel, mNoteString1Label, pc, 0, 3, 2, 1, anchor, topInset);

		int labelWidth ;
		FontMetrics infoLabelFM = mInfoStringLabel.getFontMetrics(mInfoStringLabel.getFont());

		labelWidth = infoLabelFM.stringWidth(mNoteString1Label.getText());
		// Places the info label in the note label's cell, offset by the note's text width plus the
		// left inset plus 4 pixels so it follows the note text.
		int widthNeeded = labelWidth + pLabelInsets.left + 4;
		Insets infoLabelInset = new Insets(vgap, widthNeeded, pLabelInsets.bottom, pLabelInsets.right);


		// The width is the long note's one-line text width minus the short note's width, less 400
		// pixels. All measurements use the info label's font metrics.
		labelWidth = infoLabelFM.stringWidth(mNoteString2TextArea.getText()) - infoLabelFM.stringWidth(mNoteString1Label.getText());

		// Minimum, preferred and maximum are all set to the same size, so the label never resizes
		// to fit the join text.
		mInfoStringLabel.setMinimumSize(new Dimension(labelWidth - 400 , infoLabelFM.getHeight()));
		mInfoStringLabel.setPreferredSize(new Dimension(labelWidth - 400, infoLabelFM.getHeight()));
		mInfoStringLabel.setMaximumSize(new Dimension(labelWidth - 400, infoLabelFM.getHeight()));

		DialogUtil.addUsingGBL(panel, mInfoStringLabel, pc, 0, 3, 2, 1, anchor, infoLabelInset);
		mWizardDialog.pack();
		return panel;
	}

	
	/**
	 * Fills ExportToDBSyntaxUtil from the join list and the mapped rows. For ACCESS, EXCEL and
	 * Microsoft SQL Server it uses lower-case t1/t2 prefixes and pairs each target with its source
	 * inside the SET clause. For any other DBMS it uses T1/T2, cleans names with getValidColName,
	 * and puts the source columns in a sub-select instead.
	 */
	private void generateSyntax()
	{
		StringBuffer mKeepSyntaxStringBuffer = new StringBuffer("");
		ArrayList<MatchCasesToRecordsPage.JoinInfo> mJoinInfos = ExportToDBUtil.getJoinInfoList();
		StringBuffer mOnClause = new StringBuffer("");
		StringBuffer mSetClauseBuffer = new StringBuffer("");
		StringBuffer mWhereExportToDBClauseBuffer = new StringBuffer("");

		mWhereExportToDBClauseBuffer.append("(SELECT ");

		// Despite the name, this is true after the first item, so a separator goes before every
		// later item.
		boolean isFirstPass = false;

		String mDBName = ExportToDBData.getExDBData().getWizardCapabities().getStrDBMSName();

		for (int i = 0; i < mJoinInfos.size(); i++)
		{
			MatchCasesToRecordsPage.JoinInfo mJoinInfo = mJoinInfos.get(i);
			// The KEEP list starts with the join variables. For example, join id plus mapped age
			// and income gives "id,age,income" once the final comma is removed.
			mKeepSyntaxStringBuffer.append(mJoinInfo.getVar().getName());
			mKeepSyntaxStringBuffer.append(",");

			if (isFirstPass)
			{
				mOnClause.append(" AND ");
			}

			if (mDBName.equalsIgnoreCase("ACCESS") || mDBName.equalsIgnoreCase("EXCEL") || mDBName.equalsIgnoreCase("Microsoft SQL Server"))
			{
				// In this branch the join info's getTableName() value names the t1 column,
				// compared against the variable on t2.
				mOnClause.append("t1." + mJoinInfo.getTableName() + "=" + "t2." + mJoinInfo.getVar().getName());

			}
			else
			{
				mOnClause.append("T1." + ExportToDBSyntaxUtil.getValidColName(mJoinInfo.getTableName()));
				mOnClause.append("=T2." + ExportToDBSyntaxUtil.getValidColName(mJoinInfo.getVar().getName()));
			}
			isFirstPass = true;
		}

		for (int i = 0; i < mTableModel.getRowCount(); i++)
		{
			ISpssVariable mISpssVariable = (ISpssVariable) mTableModel.getValueAt(i, 1);
			if (mISpssVariable != null && mISpssVariable.getName().length() > 0)
			{
				mKeepSyntaxStringBuffer.append(mISpssVariable.getName());
				mKeepSyntaxStringBuffer.append(",");
			}
		}
		String mKeepSyntax = mKeepSyntaxStringBuffer.toString();
		mKeepSyntax = mKeepSyntax.substring(0, mKeepSyntax.length() - 1);
		ExportToDBSyntaxUtil.setKeepCommandString(mKeepSyntax);

		ExportToDBSyntaxUtil.setOnClause(mOnClause.toString());

		isFirstPass = false;
		for (int i = 0; i < mTableModel.getRowCount(); i++)
		{
			ISpssVariable mISpssVariable = (ISpssVariable) mTableModel.getValueAt(i, 1);
			if (mISpssVariable != null && mISpssVariable.getName().length() > 0)
			{
				// Column 2 holds the database field name that receives the value of the variable
				// in column 1.
				String str = (String) mTableModel.getValueAt(i, 2);

				if (mDBName.equalsIgnoreCase("ACCESS") || mDBName.equalsIgnoreCase("EXCEL") || mDBName.equalsIgnoreCase("Microsoft SQL Server"))
				{
					if (isFirstPass)
					{
						mSetClauseBuffer.append(", ");
					}

					// The target and source names pass through checkForQuotes with true for this
					// DBMS group.
					mSetClauseBuffer.append("t1." + ExportToDBSyntaxUtil.checkForQuotes(str, true));
					mSetClauseBuffer.append("=t2." + ExportToDBSyntaxUtil.checkForQuotes(mISpssVariable.getName(),true));
				}
				else
				{
					// Target columns go to the set clause, the matching source columns to the sub-select.
					if (isFirstPass)
					{
						mSetClauseBuffer.append(", ");
						mWhereExportToDBClauseBuffer.append(", ");
					}

					mSetClauseBuffer.append("T1." + ExportToDBSyntaxUtil.getValidColName(str));
					mWhereExportToDBClauseBuffer.append("T2." + ExportToDBSyntaxUtil.getValidColName(mISpssVariable.getName()));
				}
				isFirstPass = true;
			}
		}
		String mSetSyntax = mSetClauseBuffer.toString();
		
		// Only trims a trailing comma; the set clause built above joins items with ", " and ends
		// with a name.
		if(mSetSyntax.trim().endsWith(",")) {
			mSetSyntax = mSetSyntax.substring(0, mSetSyntax.trim().length() - 1);
		}
		ExportToDBSyntaxUtil.setSetClause(mSetSyntax);

		if (mExportAsNullAndBlankRadio.isSelected())
		{
			// The null/blank option maps to RECODE and the default "valid" option maps to IGNORE.
			ExportToDBSyntaxUtil.setMissingValuesSyntax("RECODE");
		}
		else
		{
			ExportToDBSyntaxUtil.setMissingValuesSyntax("IGNORE");
		}

		mWhereExportToDBClauseBuffer.append(" FROM ");
		// The sub-select reads from a temporary table name supplied by ExportToDBSyntaxUtil and
		// aliased T2.
		mWhereExportToDBClauseBuffer.append(ExportToDBSyntaxUtil.uniqueTempTableName());
		mWhereExportToDBClauseBuffer.append(" T2 WHERE ");
		// Reads back the ON clause stored above, so setOnClause must run before this line.
		mWhereExportToDBClauseBuffer.append(ExportToDBSyntaxUtil.getOnClause());

		mWhereExportToDBClauseBuffer.append(")");

		ExportToDBSyntaxUtil.setWhereExistsClause(mWhereExportToDBClauseBuffer.toString());
	}

	/**
	 * Adds one row per database column, with its name, type name and precision (stored as text in
	 * the width column), then passes the whole list to the model.
	 */
	private void loadData()
	{
		for (ColumnsInfo.InternalColumnInfo col : ExportToDBData.getExDBData().getColumnsInfo().getColInfos())
		{
			StoreInExistingTableData mStoreInExistingTableData = new StoreInExistingTableData();
			mStoreInExistingTableData.setFieldName(col.getStrColumnName());
			mStoreInExistingTableData.setDataType(col.getStrTypeName());
			mStoreInExistingTableData.setDataWidth(String.valueOf(col.getIPrecision()));
			mExistingTableDataList.add(mStoreInExistingTableData);
		}

		mTableModel.addRow(mExistingTableDataList);
	}

	/**
	 * Clears the list and all mappings and restores the default missing-value option. The source
	 * list listeners are removed here and added again at the end of aboutToShowPanel.
	 */
	private void reset()
	{
		mEnableNextFinish = false;
		mSrcList.getModel().removeAll();
		mSrcList.removeListSelectionListener(this);
		mSrcList.getModel().removeListDataListener(this);
		mSrcList.loadFromActiveDataset();
		mSrcList.setSelectedIndex(0);
		mExportAsValidRadio.setSelected(true);
		mExistingTableDataList.clear();
		mArrowButtonsList.clear();
		loadData();
	}

	private void setHeaderImage()
	{
		ImageIcon mImageIcon = ExportToDBUtil.getHeaderImage(mWizardDialog);
		mImageLabel.setIcon(mImageIcon);
	}

	/**
	 * Builds one right-pointing arrow button per fixed-table row. The renderer and the editor both
	 * receive the same list, so a row's button is found by its index.
	 */
	private void setupFixedTable()
	{
		int i, end;
		ExistingFieldArrowButton mExistingFieldArrowButton;
		mArrowButtonsList.clear();

		end = mFixedTable.getRowCount();
		for (i = 0; i < end; i++)
		{
			mExistingFieldArrowButton = new ExistingFieldArrowButton(mWizardDialog, ExportToDBArrowButton.ButtonOrientation.right, mSrcList,
					mTableScroll);
			mArrowButtonsList.add(mExistingFieldArrowButton);
		}
		mFixedTable.getColumnModel().getColumn(0).setCellRenderer(new ArrowButtonRenderer(mMainTable, mArrowButtonsList, mWizardDialog));
		mFixedTable.getColumnModel().getColumn(0)
				.setCellEditor(new ArrowButtonEditor(mMainTable, mArrowButtonsList, ExportToDBUtil.ExToDBPage.eExistingFieldPage, mWizardDialog));
	}

	/**
	 * Sets headers, saved widths and renderers on the main table's four columns: source, field,
	 * type and width.
	 */
	private void setupMainTable()
	{
		mMainTable.getColumnModel().getColumn(0).setHeaderValue(mWizardDialog.getResString("IDS_EX2DB_SOURCE_OF_VAL_COLUMN"));
		mMainTable.getColumnModel().getColumn(1).setHeaderValue(mWizardDialog.getResString("IDS_EX2DB_TABLE_FIELDS_COLUMN"));
		mMainTable.getColumnModel().getColumn(2).setHeaderValue(mWizardDialog.getResString("IDS_EX2DB_TYPE_COLUMN"));
		mMainTable.getColumnModel().getColumn(3).setHeaderValue(mWizardDialog.getResString("IDS_EX2DB_WIDTH_COLUMN"));
		mMainTable.getTableHeader().setReorderingAllowed(false);

		mMainTable.getColumnModel().getColumn(0).setPreferredWidth(mTableColWidth.get(0));
		mMainTable.getColumnModel().getColumn(1).setPreferredWidth(mTableColWidth.get(1));
		mMainTable.getColumnModel().getColumn(2).setPreferredWidth(mTableColWidth.get(2));
		mMainTable.getColumnModel().getColumn(3).setPreferredWidth(mTableColWidth.get(3));

		mMainTable.getColumnModel().getColumn(0).setCellRenderer(new SpssVarRenderer());
		mMainTable.getColumnModel().getColumn(1).setCellRenderer(new CommonTableCellRenderer());
		mMainTable.getColumnModel().getColumn(2).setCellRenderer(new CommonTableCellRenderer());
		mMainTable.getColumnModel().getColumn(3).setCellRenderer(new VariableWidthColRenderer());

		// With auto-resize off, the saved widths are kept and extra width scrolls sideways.
		mMainTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		// Both tables use the same row height, taken from a combo box's minimum height minus 3, so
		// their rows stay level.
		mFixedTable.setRowHeight(new JComboBox().getMinimumSize().height - 3);
		mMainTable.setRowHeight(new JComboBox().getMinimumSize().height - 3);
	}

	private JPanel setUpMissingValuePanel()
	{
		// Puts the two missing-value radios in a titled box. The second radio gets the group gap
		// as its bottom inset.
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBorder(new TitledBorder(mWizardDialog.getResString("IDS_EX2DB_EXPORT_USER_MISSING_VALUES_TITLE_BORDER")));
		GridBagConstraints pc = new GridBagConstraints();

		pc.weightx = 1;
		pc.weighty = 1;
		pc.fill = GridBagConstraints.HORIZONTAL;

		int anchor = GridBagConstraints.FIRST_LINE_START;
		int vgap = DialogUtil.getComponentGroupGap();
		Insets pLabelInsets = DialogUtil.getStandardControlInsets();
		Insets left0Top10InsetsInset = new Insets(pLabelInsets.top, pLabelInsets.left, pLabelInsets.bottom, pLabelInsets.right);

		DialogUtil.addUsingGBL(panel, mExportAsValidRadio, pc, 0, 0, 1, 1, anchor, left0Top10InsetsInset);

		Insets right10InsetsInset = new Insets(pLabelInsets.top, pLabelInsets.left, vgap, pLabelInsets.right);

		DialogUtil.addUsingGBL(panel, mExportAsNullAndBlankRadio, pc, 0, 1, 1, 1, anchor, right10InsetsInset);

		return panel;
	}

	/*
	 * Method for TableColumnSetup.
	 * */

	private void setupNewTable()
	{
		// The page listens to its own model, so each edit runs tableChanged. Model columns are: 0
		// arrow, 1 source variable, 2 field, 3 type, 4 width.
		mTableModel = new StoreInExistingTableModel();
		mTableModel.addTableModelListener(this);
		mTableModel.addRow(mExistingTableDataList);
		mTable.setModel(mTableModel);
		mTable.setRowSelectionAllowed(false);
		mTable.setCellSelectionEnabled(true);
		ExportToDBToolTipHeader mCommonToolTipHeader = new ExportToDBToolTipHeader(mTable.getColumnModel());
		mTable.setTableHeader(mCommonToolTipHeader);
		mCommonToolTipHeader.setToolTipStrings(mWizardDialog.getResStringArray("IDS_EXISTING_FIELD_TOOLTIP_LIST"));
		mTable.getColumnModel().getColumn(0).setHeaderValue("");
		mTable.getColumnModel().getColumn(1).setHeaderValue(mWizardDialog.getResString("IDS_EX2DB_SOURCE_OF_VAL_COLUMN"));
		mTable.getColumnModel().getColumn(2).setHeaderValue(mWizardDialog.getResString("IDS_EX2DB_TABLE_FIELDS_COLUMN"));
		mTable.getColumnModel().getColumn(3).setHeaderValue(mWizardDialog.getResString("IDS_EX2DB_TYPE_COLUMN"));
		mTable.getColumnModel().getColumn(4).setHeaderValue(mWizardDialog.getResString("IDS_EX2DB_WIDTH_COLUMN"));
		mCommonToolTipHeader.setReorderingAllowed(false);
		mTableColWidth = new ArrayList<Integer>();
		// Default widths for the main table's columns: 150 for source, 150 for field, 70 for type
		// and 50 for width.
		mTableColWidth.add(150);
		mTableColWidth.add(150);
		mTableColWidth.add(70);
		mTableColWidth.add(50);
		mCommonToolTipHeader.setFont(mCommonToolTipHeader.getFont().deriveFont(Font.BOLD, 12.0F));
	}
	
	/**
	 * Inner Class that renders the table field and type columns
	 */
	
	@SuppressWarnings("serial")
	private class CommonTableCellRenderer extends JLabel implements TableCellRenderer
	{
		/**
		 * A fresh disabled label is returned for each cell, so the text looks read-only. A blue
		 * border appears only when the cell is selected, because any unselected cell has its
		 * border cleared.
		 */
		@Override
		public Component getTableCellRendererComponent(final JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
		{
			JLabel renderer = new JLabel("");

			if (isSelected || hasFocus)
			{
				renderer.setBorder(new LineBorder(Color.BLUE));
			}

			if (!isSelected){
				renderer.setBorder(null);
			}
			if (value != null)
			{
				renderer.setText(value.toString());
				renderer.setToolTipText(value.toString());
			}
			renderer.setEnabled(false);
			return renderer;

		}
	}

	/**
	 * Inner Class that renders the Fourth column
	 */
	
	@SuppressWarnings("serial")
	private class VariableWidthColRenderer extends JTextField implements TableCellRenderer
	{
		/**
		 * Looks up the row's type name (column 3) in the SQL name-to-type map. Only string types
		 * show the width from column 4; unknown or non-string types show an empty field. Every
		 * cell ends up disabled.
		 */
		@Override
		public Component getTableCellRendererComponent(final JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
		{
			StoreInExistingTableModel mTableModel = (StoreInExistingTableModel)table.getModel();
			JTextField renderer = new JTextField("");

			if (isSelected || hasFocus){
				renderer.setBorder(new LineBorder(Color.BLUE));
			}

			if (!isSelected){
				// Unselected cells get an etched border, which replaces the blue focus border set
				// just above.
				renderer.setBorder(BorderFactory.createEtchedBorder());
			}
			
			LinkedHashMap <String, Integer> mTypeMapping = ExportToDBData.getExDBData().getSQLNameTypeMapping();
			int type = -1;
			String stringType = mTableModel.getValueAt(row, 3).toString();
			if( mTypeMapping.get(stringType) != null)
			{
				type = mTypeMapping.get(stringType);
				if(ExportToDBUtil.isStringType(type) == false)
				{
					renderer.setEditable(false);
					renderer.setEnabled(false);
				}
				else {
					renderer.setText(mTableModel.getValueAt(row, 4).toString());
					renderer.setToolTipText(mTableModel.getValueAt(row, 4).toString());
				}
			}
			else
			{
				renderer.setEditable(false);
				renderer.setEnabled(false);
			}
			renderer.setEnabled(false);
			return renderer;
		}
	}

	/**
	 *Inner Class that renders the first column in the main table.
	 */
	
	private class SpssVarRenderer extends JLabel implements TableCellRenderer
	{
		/**
		 * Shows the variable's name only when it is non-empty, so an empty SpssVariable left by
		 * clearing a row draws as blank. A selected cell takes the look-and-feel focus border
		 * instead of the blue one.
		 */
		@Override
		public Component getTableCellRendererComponent(final JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
		{
			JLabel renderer = new JLabel("");

			if (isSelected || hasFocus)
			{
				renderer.setBorder(new LineBorder(Color.BLUE));
			}

			if (!isSelected){
				renderer.setBorder(null);
			}
			ISpssVariable var = (ISpssVariable) value;

			if (var != null && var.getName().length() > 0)
			{
				renderer.setToolTipText(var.getName());
				renderer.setText(var.getName());
			}
			// Highlight the current selected cell
			if (isSelected)
			{
				renderer.setBorder(UIManager.getBorder("Table.focusCellHighlightBorder"));
			}
			return (renderer);
		}
	}

	@Override
	public void keyTyped(KeyEvent arg0) {	
	}

	/**
	 * Left arrow in the main table's first column moves focus to the arrow column. Right arrow in
	 * the arrow column moves focus to the main table's first column. Arrow presses in other places
	 * are left to the table.
	 */
	@Override
	public void keyPressed(KeyEvent event) {
		if(event.getKeyCode() == KeyEvent.VK_LEFT) {
			if(event.getSource() == mMainTable) {
				if(mMainTable.getSelectedColumn() == 0) {
					mFixedTable.requestFocusInWindow();
					mFixedTable.setColumnSelectionInterval(0, 0);
				}
			}
			return;
		}	
		if(event.getKeyCode() == KeyEvent.VK_RIGHT) {
			if(event.getSource() == mFixedTable) {
				mMainTable.requestFocusInWindow();
				mMainTable.setColumnSelectionInterval(0, 0);
			}
			return;
		}
	}

	@Override
	public void keyReleased(KeyEvent arg0) {
	}	
}
