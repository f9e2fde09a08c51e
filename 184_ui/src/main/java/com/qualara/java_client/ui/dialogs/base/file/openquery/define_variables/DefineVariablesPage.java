/*
 * Builds and runs the database wizard page where the user names the result variables, marks string
 * columns for autorecoding and sets an assumed string width. When the page is shown, the rows are
 * rebuilt from the aggregate data or the selected columns, or only their autorecode flags are
 * reset, and the table model is recreated from mDefineData. Saved field values are restored later
 * on the event thread. On validate the table edit is committed, duplicate names are checked, and
 * generateSyntax writes the SELECT text, the full SQL query, the width option and the
 * AUTORECODE/RENAME/ALTER TYPE commands into DBWizardSyntaxUtil and UIData. The width field's
 * document listener re-enables or disables Next and Finish on every edit.
 */
package com.qualara.java_client.ui.dialogs.base.file.openquery.define_variables;

import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.ColumnsInfo;
import com.qualara.java_client.ui.controls.FixedLengthNumericDocument;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SpssStaticText;
import com.qualara.java_client.ui.dialogs.base.file.openquery.AbstractDBWizardCommonPage;
import com.qualara.java_client.ui.dialogs.base.file.openquery.AggregateData;
import com.qualara.java_client.ui.dialogs.base.file.openquery.DBData;
import com.qualara.java_client.ui.dialogs.base.file.openquery.DefineVarData;
import com.qualara.java_client.ui.dialogs.base.file.openquery.NewQueryDlg;
import com.qualara.java_client.ui.dialogs.base.file.openquery.UIData;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.DBWizardSyntaxUtil;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.DBWizardUtil;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.GBC;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.uitools.controls.ContextEnabledTextField;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.dialogs.UIToolDialogUtil;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Supports defining the variables and breaking variables that would be included
 * 
 */

public class DefineVariablesPage extends AbstractDBWizardCommonPage
		implements DocumentListener
{

	/**
	 * Inclusive upper bound for the assumed string width; enableButtons only enables Next and
	 * Finish for widths from 1 up to this value.
	 */
	private static final int MAX_LIMIT = 32767;

	// UI components
	private DialogFocusTraversalPolicy mPolicy;
	/**
	 * Holds the assumed string width; its text is written out as the ASSUMEDSTRWIDTH option and is
	 * also stored in UIData when the page hides.
	 */
	private ContextEnabledTextField mVariableWidthTextField;
	/**
	 * When selected, generateSyntax appends an ALTER TYPE command that shrinks string widths.
	 */
	private JCheckBox mMinimizeStringWidthsCheckbox;
	/**
	 * Columns are qualified name (read-only, cannot be selected), result name (edited through
	 * DefineVarCellEditor), type, and autorecode flag; the model also supplies a table name at
	 * index 4.
	 */
	private PlainTable mDefineVarTable;

	// Data variables
	private LinkedList<DefineVarData> mDefineData = DBData.getDBData().getDefineVarDataList();
	// Contains all unique valid result names.
	private ArrayList<String> mResultVarNames = new ArrayList<String>();
	/**
	 * Seen-set for checkDuplicateNames; only the keys matter, and it is cleared at the start of
	 * each check and when the page hides.
	 */
	private HashMap<String, Integer> mInvalidFieldsMap;

	/**
	 * Constructor
	 */
	public DefineVariablesPage(BaseWizardDialog wizardDialog) {
		// The page key passed here is the name other pages use to return to this page.
		super("DefineVariablesPage", wizardDialog, true); //$NON-NLS-1$
	}

	/**
	 * Return the key to the next page
	 * 
	 * @return String key
	 */
	public String getNextPage() {
		// Remote connections go through the sort page before the results page; local ones skip it.
		if (DataServerProxy.getDataProxy().isRemoteConnection()) {
			return "SortCasesPage"; //$NON-NLS-1$
		}
		else {
			return "ResultsPage"; //$NON-NLS-1$
		}
	}

	public boolean isLastPage() {
		return false;
	}

	public boolean hasNextPage() {
		return true;
	}

	public String getDialogHelpID() {
		return "idh_idd_definevariables"; //$NON-NLS-1$
	} // getDialogHelpID

	// //////////////////////////////////////////////////////////////////////////
	// Document listener interface methods
	// //////////////////////////////////////////////////////////////////////////

	/**
	 * @see javax.swing.event.DocumentListener#insertUpdate(javax.swing.event.DocumentEvent)
	 */
	public void insertUpdate(DocumentEvent ev) {
		// Any typed or deleted character re-checks the width so the navigation buttons always
		// reflect the current text.
		enableButtons();
	}

	/**
	 * @see javax.swing.event.DocumentListener#removeUpdate(javax.swing.event.DocumentEvent)
	 */
	public void removeUpdate(DocumentEvent ev) {
		enableButtons();
	}

	/**
	 * @see javax.swing.event.DocumentListener#changedUpdate(javax.swing.event.DocumentEvent)
	 */
	public void changedUpdate(DocumentEvent ev) {
	}

	// //////////////////////////////////////////////////////////////////////////
	// Rest of methods
	// //////////////////////////////////////////////////////////////////////////

	public boolean validate() {

		// Make sure editing in the table is stopped
		if (!mDefineVarTable.getColumnModel()
				.getColumn(1)
				.getCellEditor()
				.stopCellEditing()) {
			// The editor rejects the value and has already shown a warning, so the page stays open
			// with the cell still being edited.
			return false;
		}

		// We don't allow duplicate variable names to be used
		String strChkForDup = checkDuplicateNames();

		// Generate the syntax
		generateSyntax();

		// Popup the warning message if any variable has been duplicated
		if (!strChkForDup.equals("")) //$NON-NLS-1$
		{
			// Syntax has already been regenerated above, but returning false keeps the user on
			// this page until the duplicate name is changed.
			SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog, MessageFormat.format(mWizardDialog.getResString("ERR_SAME_VARNAME"), //$NON-NLS-1$
					strChkForDup), mWizardDialog.getResString("IDS_DBWIZARD_WARNING_TITLE")); //$NON-NLS-1$
			return false;
		}
		return true;
	}

	/**
	 * Gets called when this dialog is about to be hidden
	 */
	protected void aboutToHidePanel() {
		// Recording this page lets aboutToShowPanel decide, on the next visit, whether the rows
		// must be rebuilt.
		DBWizardUtil.setDBWizardPreviousPage(DBWizardUtil.DBWizardPreviousPage.eDefineVariables);
		setUIData();
		// Drops the names from the last duplicate check so they cannot leak into the next one.
		mInvalidFieldsMap.clear();
	}

	/**
	 * Saves the table data in the mDefineData object
	 */
	protected void saveDefineData() {

		// Copies each table row back into the matching element of mDefineData, so the row order of
		// the model must match the list order.
		int nRow = 0;
		String strVarLabel = ""; //$NON-NLS-1$

		DefineVarTableModel tblModel = (DefineVarTableModel) mDefineVarTable.getModel();
		for (nRow = 0; nRow < tblModel.getRowCount(); nRow++) {
			mDefineData.get(nRow).setQualifiedNameInfo((String) tblModel.getValueAt(nRow, 0));

			strVarLabel = (String) tblModel.getValueAt(nRow, 1);
			// A blank result name falls back to the generated name at the same index; for example,
			// clearing row 2 restores mResultVarNames.get(2).
			if (strVarLabel.length() < 1) {
				strVarLabel = mResultVarNames.get(nRow);
			}
			mDefineData.get(nRow).setResultNameInfo(strVarLabel);
			mDefineData.get(nRow).setVarTypeInfo((String) tblModel.getValueAt(nRow, 2));
			mDefineData.get(nRow).setAutoRecodeInfo((Boolean) tblModel.getValueAt(nRow, 3));
			mDefineData.get(nRow).setTableName((String) tblModel.getValueAt(nRow, 4));
		}

		// Resave the mDefineData object in the mDBData object
		DBData.getDBData().setDefineVarDataList(mDefineData);
	}

	/**
	 * Gets called when this dialog is about to be shown
	 */
	protected void aboutToShowPanel() {

		// Coming from these pages the data is rebuilt; otherwise only the
		// autorecode state is reset.
		if (DBWizardUtil.getDBWizardPreviousPage() == DBWizardUtil.DBWizardPreviousPage.eLimitRetrivedCases
				|| DBWizardUtil.getDBWizardPreviousPage() == DBWizardUtil.DBWizardPreviousPage.eAggregateData
				|| DBWizardUtil.getDBWizardPreviousPage() == DBWizardUtil.DBWizardPreviousPage.eResult) {
			// The source data may have changed on those pages, so the rows and generated names are
			// built again.
			loadData();
		}
		else {
			// Coming from elsewhere the rows are kept and only rows with an empty result name lose
			// their autorecode flag.
			loadCheckBoxState2();
		}
		// The model is always recreated so the table shows the current mDefineData list, which
		// loadData may have replaced.
		setupDefineVarTable();

		// Field values are restored after the current event has finished, so they are applied once
		// the page has been laid out and shown.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				readUIData();
			}
		});

		// The policy built in setTabTraversalOrder takes effect only while this page is visible.
		mWizardDialog.setFocusTraversalPolicy(mPolicy);
	}

	/**
	 * Returns the components that go into the page header
	 * 
	 * @return component
	 */
	protected JPanel setupPageHeader() {

		// Header rows are placed at grid rows 0, 2, 4 and 6; the static note is the only one
		// stretched across the width.
		JPanel pagePanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;

		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		Insets inset = new Insets(4, 4, 0, 4);

		JLabel headerLabel =
				new JLabel(mWizardDialog.getResString("IDS_DEFINE_VARIABLE_LABEL")); //$NON-NLS-1$
		headerLabel.setFont(headerLabel.getFont().deriveFont(Font.BOLD, 18f));
		DialogUtil.addUsingGBL(pagePanel, headerLabel, gbc, 0, 0, 1, 1, anchor, inset);

		JLabel label1 =
				new JLabel(mWizardDialog.getResString("IDS_DEFINE_VARIABLE_NOTE1")); //$NON-NLS-1$
		DialogUtil.addUsingGBL(pagePanel, label1, gbc, 0, 2, 1, 1, anchor, inset);

		JLabel label2 =
				new JLabel(mWizardDialog.getResString("IDS_DEFINE_VARIABLE_NOTE2")); //$NON-NLS-1$
		DialogUtil.addUsingGBL(pagePanel, label2, gbc, 0, 4, 1, 1, anchor, inset);

		// The note3 component is a static text pane.
		SpssStaticText note3 = new SpssStaticText(
				mWizardDialog.getResString("IDS_DEFINE_VARIABLE_NOTE3")); //$NON-NLS-1$
		pagePanel.add(note3, new GBC(0, 6).template(gbc).fill(GridBagConstraints.HORIZONTAL));
		return pagePanel;
	}

	/**
	 * Returns the components that go into the page body
	 * 
	 * @return component
	 */
	protected JPanel setupPageBody() {
		// The table's scroll pane takes all extra height (weighty 1) and spans two columns, while
		// the width panel below keeps its natural height.
		JPanel pagePanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;

		JScrollPane scrollPane = new JScrollPane(mDefineVarTable);
		scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		// Sizing the scroll pane from the table lets the page open large enough to show the
		// columns without scrolling.
		scrollPane.setPreferredSize(mDefineVarTable.getPreferredSize());

		DialogUtil.addUsingGBL(pagePanel, scrollPane, gbc, 0, 0, 2, 1, anchor, null);

		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;

		DialogUtil.addUsingGBL(pagePanel, setupVarWidthPanel(), gbc, 0, 1, 1, 1, anchor, null);

		return pagePanel;
	}

	/**
	 * Sets up the tab traversal order
	 */
	protected void setTabTraversalOrder() {
		// Tab order starts at the table, then the width field, then the checkbox; the dialog
		// extends this list with its own controls.
		Vector<Component> compVec = new Vector<Component>();
		compVec.add(mDefineVarTable);
		compVec.add(mVariableWidthTextField);
		compVec.add(mMinimizeStringWidthsCheckbox);
		compVec = ((NewQueryDlg) mWizardDialog).getTabTraversal(compVec);
		mPolicy = new DialogFocusTraversalPolicy(compVec, false);
	}

	/**
	 * Initialize all components
	 */
	protected void initVars() {

		// Create minimize string widths checkbox
		mMinimizeStringWidthsCheckbox = new JCheckBox(
				mWizardDialog.getResString("IDS_MIN_STRING_WIDTHS")); //$NON-NLS-1$
		mMinimizeStringWidthsCheckbox.setMnemonic(
				mWizardDialog.getDlgAccessKey("IDK_MIN_STRING_WIDTHS_KEY").intValue()); //$NON-NLS-1$

		// Create variable length text field
		mVariableWidthTextField = new ContextEnabledTextField();
		// The listener is added only after the new document is installed, because listeners on the
		// previous document would not see edits.
		mVariableWidthTextField.setDocument(new FixedLengthNumericDocument(9, true, false));
		mVariableWidthTextField.getDocument().addDocumentListener(this);

		mInvalidFieldsMap = new HashMap<String, Integer>();

		// Create Table
		mDefineVarTable = new PlainTable() {

			public TableCellRenderer getCellRenderer(int row, int column) {

				// The autorecode column shows a checkbox only for rows whose type column holds the
				// string type label; other rows get a renderer that blanks any text, so the flag
				// is not shown.
				if (column == 3) {
					if (getValueAt(row, column - 1).equals(
							mWizardDialog.getResString("IDS_DB_COMMON_STRING"))) { //$NON-NLS-1$
						return new DefVarBooleanRenderer();
					}
					else {
						return new DefaultTableCellRenderer() {
							public void setText(String text) {
								super.setText(""); //$NON-NLS-1$
							}
						};
					}
				}
				else {
					return super.getCellRenderer(row, column);
				}
			}

			public void changeSelection(int rowIndex,
					int columnIndex,
					boolean toggle,
					boolean extend) {
				// Column 0 is never selected, so clicks and keyboard moves into the qualified-name
				// column are ignored.
				if (columnIndex == 0) {
					return;
				}
				else {
					super.changeSelection(rowIndex, columnIndex, toggle, extend);
				}
			}
		};

		mDefineVarTable.setDefaultRenderer(Object.class, new CellRenderer());
		mDefineVarTable.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
				// Entering the table puts the selection on the first editable cell, row 0 of the
				// result-name column.
				mDefineVarTable.changeSelection(0, 1, false, false);
			}
		});

		// Builds the first model now so the scroll pane in setupPageBody can size itself from the
		// table.
		setupDefineVarTable();

		setDefaults();
	} // initVars

	/**
	 * Checks for any duplicate variable names
	 * 
	 * @return String
	 */
	private String checkDuplicateNames() {
		// Returns the first result name that appears a second time, or an empty string when all
		// names differ; blank names are checked using their generated fallback. For names A, B, A
		// the loop adds A and B, then finds A at index 2 and returns "A".
		String strTmpName = ""; //$NON-NLS-1$
		mInvalidFieldsMap.clear();
		for (int i = 0; i < mDefineData.size(); i++) {
			strTmpName = mDefineData.get(i).getResultNameInfo();
			if (strTmpName.length() < 1) {
				strTmpName = mResultVarNames.get(i);
			}
			if (mInvalidFieldsMap.size() > 0) {
				// Keys are compared exactly, so names differing only in case are not treated as
				// duplicates here.
				if (mInvalidFieldsMap.containsKey(strTmpName)) {
					return strTmpName;
				}
				else {
					mInvalidFieldsMap.put(strTmpName, new Integer(0));
				}
			}
			else {
				mInvalidFieldsMap.put(strTmpName, new Integer(0));
			}
		}
		strTmpName = ""; //$NON-NLS-1$
		return strTmpName;
	}

	/**
	 * Sets up default values in various components
	 */
	private void setDefaults() {
		// Sets the field's preferred width in columns only; the number of digits allowed depends
		// on the document installed in initVars.
		mVariableWidthTextField.setColumns(4);
	}

	/**
	 * Stores data from the UI components into an easily retrievable object.
	 */
	private void setUIData() {
		// Store UI component data
		UIData uiData = UIData.getUIData();
		// The keys written here are the same ones readUIData reads back when the page is shown
		// again.
		uiData.putObject("DVP_VARIABLE_WIDTH_TEXT", mVariableWidthTextField.getText()); //$NON-NLS-1$
		uiData.putObject("DVP_MINIMIZE_STRING_WIDTHS", mMinimizeStringWidthsCheckbox.isSelected()); //$NON-NLS-1$
	}

	/**
	 * populates settings in UI components from an easily retrievable object.
	 * 
	 */
	private void readUIData() {
		// Read UI component data
		UIData uiData = UIData.getUIData();
		// The stored width text is written back through the document, which also fires the
		// listener and updates the buttons.
		mVariableWidthTextField.setText(uiData.getObject("DVP_VARIABLE_WIDTH_TEXT").toString()); //$NON-NLS-1$
		Boolean bVideword = (Boolean) uiData.getObject("DVP_MINIMIZE_STRING_WIDTHS"); //$NON-NLS-1$
		// With no stored state the checkbox starts cleared.
		if (bVideword != null) {
			mMinimizeStringWidthsCheckbox.setSelected(bVideword);
		}
		else {
			mMinimizeStringWidthsCheckbox.setSelected(false);
		}
	}

	/**
	 * Returns the panel that contains the Variable Width related components.
	 * 
	 * @return component
	 */
	private JPanel setupVarWidthPanel() {

		// Places label, width field and checkbox in a single grid row; the checkbox gets the
		// largest horizontal weight and an east anchor, so it takes most of the extra width and
		// sits at the right.
		JPanel varWidthPanel = new JPanel(new GridBagLayout());
		JLabel varWidthLabel = DialogUtil.createLabel(mWizardDialog,
				"IDS_DEFINE_VARIABLE_TEXTFIELD_LABEL"); //$NON-NLS-1$
		varWidthLabel.setLabelFor(mVariableWidthTextField);

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.NONE;
		int anchor = GridBagConstraints.FIRST_LINE_END;
		Insets insets = UIToolDialogUtil.getStandardDialogInsets();

		DialogUtil.addUsingGBL(varWidthPanel, varWidthLabel, gbc, 0, 0, 1, 1, anchor, insets);

		gbc.weightx = 0.2;
		gbc.fill = GridBagConstraints.HORIZONTAL;

		DialogUtil.addUsingGBL(varWidthPanel,
				mVariableWidthTextField,
				gbc,
				1,
				0,
				1,
				1,
				anchor,
				insets);

		gbc.weightx = 0.7;
		anchor = GridBagConstraints.EAST;
		gbc.weightx = 0.8;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(varWidthPanel,
				mMinimizeStringWidthsCheckbox,
				gbc,
				2,
				0,
				1,
				1,
				anchor,
				insets);

		return varWidthPanel;
	}

	/**
	 * Add mData and column labels.
	 */
	private void setupDefineVarTable() {

		// A new model wraps the current mDefineData list, so it must be rebuilt whenever that list
		// is replaced.
		DefineVarTableModel defTableModel = new DefineVarTableModel(mDefineData);

		mDefineVarTable.setModel(defTableModel);

		String[] strHeaders = new String[4];
		strHeaders[0] = ""; //$NON-NLS-1$
		strHeaders[1] = mWizardDialog.getResString("IDS_DEFINE_VAR_TABLE_COLUMN1"); //$NON-NLS-1$
		strHeaders[2] = mWizardDialog.getResString("IDS_DEFINE_VAR_TABLE_COLUMN2"); //$NON-NLS-1$
		// Wrapping the third header in HTML lets the label wrap inside the 40-pixel-high header.
		strHeaders[3] = "<HTML>" + mWizardDialog.getResString("IDS_DEFINE_VAR_TABLE_COLUMN3") + "</HTML>"; //$NON-NLS-1$ //$NON-NLS-2$

		defTableModel.setColumnName(strHeaders);
		mDefineVarTable.getColumnModel().getColumn(0).setHeaderValue(strHeaders[0]);
		mDefineVarTable.getColumnModel().getColumn(1).setHeaderValue(strHeaders[1]);
		mDefineVarTable.getColumnModel().getColumn(2).setHeaderValue(strHeaders[2]);
		mDefineVarTable.getColumnModel().getColumn(3).setHeaderValue(strHeaders[3]);

		JTableHeader header = mDefineVarTable.getTableHeader();
		header.setFont(header.getFont().deriveFont(Font.BOLD, 12f));
		mDefineVarTable.getTableHeader().setReorderingAllowed(false);

		// The header is made very wide and 40 pixels high so that two-line labels fit.
		mDefineVarTable.getTableHeader().setPreferredSize(
				new Dimension(mDefineVarTable.getPreferredSize().width * 10, 40));

		mDefineVarTable.getColumnModel().getColumn(0).setPreferredWidth(240);
		mDefineVarTable.getColumnModel().getColumn(1).setPreferredWidth(170);
		mDefineVarTable.getColumnModel().getColumn(2).setPreferredWidth(100);
		mDefineVarTable.getColumnModel().getColumn(3).setPreferredWidth(100);
		mDefineVarTable.setColumnSelectionAllowed(true);
		// Four extra pixels of row height leave room for the checkbox and the editor border.
		mDefineVarTable.setRowHeight(mDefineVarTable.getRowHeight() + 4);
		for (int i = 0; i < 4; i++) {
			TableColumn tabCol = mDefineVarTable.getColumnModel().getColumn(i);
			if (i == 0) {
				// Only the first two columns get custom pieces: a label renderer for the qualified
				// name and a validating editor for the result name.
				tabCol.setCellRenderer(new DefineVarLabelCellRenderer());
			}
			else if (i == 1) {
				JTextField varNameTextField = new JTextField();
				tabCol.setCellEditor(new DefineVarCellEditor(varNameTextField, mWizardDialog));
				// Stops any edit that was in progress before the new model took over.
				mDefineVarTable.getColumnModel()
						.getColumn(1)
						.getCellEditor()
						.stopCellEditing();
			}
		}
	} // setupDefineVarTable

	/**
	 * Loads all required mData from DBData to the local variables.
	 */
	private void loadData() {
		// Rows come from the aggregate list only when arriving from the aggregate page with at
		// least one entry; otherwise they come from the selected columns in select-list order.
		LinkedList<AggregateData> aggDataList = DBData.getDBData().getAggregateDataList();
		LinkedList<DefineVarData> defVarDataList = new LinkedList<DefineVarData>();
		// The previous rows are kept here so their autorecode flags can be carried over below.
		mDefineData = DBData.getDBData().getDefineVarDataList();

		if (DBWizardUtil.getDBWizardPreviousPage() == DBWizardUtil.DBWizardPreviousPage.eAggregateData
				&& aggDataList.size() > 0)
		{
			for (int i = 0; i < aggDataList.size(); i++) {
				DefineVarData dd = new DefineVarData();
				dd.setQualifiedNameInfo(aggDataList.get(i).getQualifierName());
				dd.setResultNameInfo(aggDataList.get(i).getName());
				dd.setOriginalColumnName(aggDataList.get(i).getOriginalColumnName());
				dd.setUnqualifiedTableName(aggDataList.get(i).getUnqualifiedTableName());
				dd.setOwner(aggDataList.get(i).getOwnerName());
				dd.setVarTypeInfo(aggDataList.get(i).getType());
				dd.setTableName(aggDataList.get(i).getTableName());
				dd.setAutoRecodeInfo(false);
				// Each aggregate entry carries its own break-variable flag; plain selected columns
				// are always break variables.
				dd.setBreakVar(((AggregateData) aggDataList.get(i)).isBreakVariable());
				defVarDataList.add(i, dd);
			}
		}
		else {
			HashMap<String, ColumnsInfo.InternalColumnInfo> selectedColsMap = DBData.getDBData()
					.getSelectedColumnsMap();
			LinkedList<String> strSelectDataList = DBWizardUtil.getSelectDataLinkedList();
			Iterator<String> selectDataItr = strSelectDataList.iterator();
			while (selectDataItr.hasNext()) {
				String selectColName = selectDataItr.next();
				ColumnsInfo.InternalColumnInfo ci = selectedColsMap.get(selectColName);

				// Select-list names with no entry in the selected-columns map are skipped.
				if (ci != null) {
					// Get the column and table name for the selected columns.
					String columnName = ci.getStrColumnName();
					String tableName = ci.getStrTableName();
					String owner = ci.getStrOwner();
					// With an owner, the table name becomes owner plus separator plus table; the
					// same qualified table name is used to generate the result name.
					if (!owner.equals("")) { //$NON-NLS-1$
						tableName = owner + DBWizardUtil.getOwnerNameSeperator() + tableName;
					}
					DefineVarData dd = new DefineVarData();

					dd.setQualifiedNameInfo(selectColName);
					dd.setTableName(tableName);
					dd.setOriginalColumnName(columnName);
					dd.setOwner(ci.getStrOwner());
					dd.setResultNameInfo(DBWizardUtil.generateValidSpssName(tableName, columnName));
					// Set breakvariable to true.
					dd.setBreakVar(true);

					// The database type code is reduced to a classified type, and that type's
					// label is shown in the type column.
					int nSPSSType = DBWizardUtil.getClassifiedDataType(ci.getIDataType());
					String strType = DBWizardUtil.getStrDataType(nSPSSType);
					dd.setVarTypeInfo(strType);
					dd.setAutoRecodeInfo(false);
					defVarDataList.add(dd);
				}
			}
		}
		// With no earlier rows there is nothing to carry over, so the new list is used as it is.
		if (mDefineData.size() > 0) {
			mDefineData = loadCheckBoxState1(defVarDataList);
		}
		else {
			mDefineData = defVarDataList;
		}

		// Must run after mDefineData is replaced, because it reads and may rewrite the new rows'
		// result names.
		getValidResultVarNames();
	}

	/**
	 * Loads the previous settings of Autorecode checkbox state
	 * 
	 */
	private LinkedList<DefineVarData> loadCheckBoxState1(LinkedList<DefineVarData> defVarDataList) {
		// For each new row, searches the previous rows for the same qualified name and copies that
		// row's autorecode flag; rows with no match keep false. With previous rows a, b, c and a
		// new row b, itr stops at 1.
		for (DefineVarData dd : defVarDataList) {
			int itr = -1;
			boolean isFound = false;
			for (DefineVarData dd1 : mDefineData) {
				if (dd1.getQualifiedNameInfo().equals(dd.getQualifiedNameInfo())) {
					isFound = true;
				}
				itr++;
				if (isFound) {
					break;
				}
			}
			if (isFound) {
				dd.setAutoRecodeInfo(mDefineData.get(itr).getAutoRecodeInfo());
			}
		}
		return defVarDataList;
	}

	/**
	 * Loads the state of Autorecode checkbox in define variables table.
	 * 
	 */
	private void loadCheckBoxState2() {
		// itr follows the loop position, so it indexes the same element dd refers to.
		int itr = -1;
		for (DefineVarData dd : this.mDefineData) {
			boolean isEmpty = false;
			if (dd.getResultNameInfo().equals("")) { //$NON-NLS-1$
				isEmpty = true;
			}
			itr++;
			if (isEmpty) {
				mDefineData.get(itr).setAutoRecodeInfo(false);
			}
		}
	}

	/**
	 * Generates SPSS valid result variable names
	 * 
	 */
	private void getValidResultVarNames() {
		// vNames and mResultVarNames start as identical copies of the current result names, index
		// for index.
		Vector<String> vNames = new Vector<String>();

		this.mResultVarNames.clear();
		this.mResultVarNames.ensureCapacity(mDefineData.size() + 1);

		for (int itr = 0; itr < mDefineData.size(); itr++) {
			String nm = mDefineData.get(itr).getResultNameInfo();
			vNames.add(itr, nm);
			mResultVarNames.add(itr, nm);
		}

		// When the validator returns true, the names in vNames are written into the rows and into
		// mResultVarNames; otherwise mResultVarNames keeps the names as they were.
		if (VarNameValidator.generateSPSSNameForDac(vNames, false)) {
			mResultVarNames.clear();
			for (int itr = 0; itr < vNames.size(); itr++) {
				mDefineData.get(itr).setResultNameInfo((String) vNames.get(itr));
				mResultVarNames.add(itr, vNames.get(itr));
			}
		}

	}

	/**
	 * Enables/Disables the finish button if the edit text is valid
	 * 
	 */
	private void enableButtons() {

		String checkLimit = mVariableWidthTextField.getText();
		// An empty width disables both buttons.
		if (checkLimit.equals("")) //$NON-NLS-1$
		{
			mWizardDialog.enableFinish(false);
			mWizardDialog.enableNext(false);
		}
		else {
			// Values from 1 to 32767 enable Next and Finish: "255" enables them, while "0" or
			// "40000" disable them.
			int limit = Integer.parseInt(checkLimit);
			if (limit < 1 || limit > MAX_LIMIT) {
				mWizardDialog.enableFinish(false);
				mWizardDialog.enableNext(false);
			}
			else {
				mWizardDialog.enableFinish(true);
				mWizardDialog.enableNext(true);
			}
		}
	}

	/**
	 * This method generates the Syntax String from define variable dialog. The string is stored in
	 * DBWizardSyntaxUtil.
	 * 
	 */

	private void generateSyntax() {

		// Saving first makes the syntax reflect the latest table edits and fills blank result
		// names from the generated list.
		saveDefineData(); // Make sure mData in mDefineVarTable is saved before it is used

		StringBuffer syntaxDefineVarPageSb = new StringBuffer();
		LinkedHashMap<String, String> tableNameMap = DBWizardSyntaxUtil.getTempTableNameMap();
		LinkedHashMap<String, String> defineVarSyntaxMap = new LinkedHashMap<String, String>();
		String nBreakVariable = ""; //$NON-NLS-1$

		syntaxDefineVarPageSb.append("SELECT"); //$NON-NLS-1$

		boolean firstTime = false;
		int counter = -1;
		LinkedHashMap<String, String> tempTableMap = new LinkedHashMap<String, String>();
		Iterator<DefineVarData> itr = mDefineData.iterator();

		// remove unused tablenames from LHM
		while (itr.hasNext()) {
			DefineVarData dd = itr.next();
			if (dd.getTableName() != null) {
				if (tableNameMap.containsKey(dd.getTableName())
						&& !tempTableMap.containsKey(dd.getTableName()))
				{
					tempTableMap.put(dd.getTableName(), tableNameMap.get(dd.getTableName()));
				}
			}
		}

		tableNameMap = tempTableMap;
		DBWizardSyntaxUtil.setTempTableNameMap(tableNameMap);
		boolean bODBC = DBData.getDBData().isODBC();

		// Builds the SELECT list with a comma before every item but the first; a table alias
		// prefix is added only when more than one table remains in the map.
		for (DefineVarData dd : mDefineData) {
			String strAppendPrefix = ""; //$NON-NLS-1$
			counter++;
			if (firstTime) {
				syntaxDefineVarPageSb.append(","); //$NON-NLS-1$
			}
			else {
				firstTime = true;
			}

			if (dd.isBreakVar()) {
				syntaxDefineVarPageSb.append(" "); //$NON-NLS-1$
				if (tableNameMap.size() > 1) {
					strAppendPrefix = strAppendPrefix + tableNameMap.get(dd.getTableName());
					strAppendPrefix = strAppendPrefix + "."; //$NON-NLS-1$
				}
				String strColName = dd.getOriginalColumnName();
				strAppendPrefix = strAppendPrefix
						+ DBWizardUtil.checkForApostopes(strColName, true);
				syntaxDefineVarPageSb.append(strAppendPrefix);

				// A blank result name is filled with the generated name at the same position;
				// counter matches the row index.
				if (dd.getResultNameInfo().length() < 1) {
					dd.setResultNameInfo(mResultVarNames.get(counter));
				}

				// A break column is renamed with AS only on ODBC, and only when its result name
				// differs from the column name.
				if (!strColName.equals(dd.getResultNameInfo()))
				{
					if (bODBC) {
						syntaxDefineVarPageSb.append(" AS "); //$NON-NLS-1$
						syntaxDefineVarPageSb.append(DBWizardUtil.checkForApostopes(dd.getResultNameInfo(),
								true));
					}

				}
				defineVarSyntaxMap.put(dd.getResultNameInfo(), strAppendPrefix);

			}
			else {
				// On ODBC, the row whose result name equals the N-break label is held back and
				// added after all other items as "qualified name AS name".
				if (dd.getResultNameInfo().equals(mWizardDialog.getResString("IDS_DB_AD_N_BREAK")) //$NON-NLS-1$
				&& bODBC) {
					nBreakVariable = dd.getQualifiedNameInfo() + " AS " //$NON-NLS-1$
							+ DBWizardUtil.checkForApostopes(dd.getResultNameInfo(), true);
					defineVarSyntaxMap.put(dd.getResultNameInfo(), dd.getQualifiedNameInfo());
				}
				else {
					// The qualified name must contain "(" here; the text before it is the
					// aggregate function, and "mean" is sent as "avg". For "mean(X)" on one table
					// this appends " avg(" + quoted X + ") AS " + name.
					String strHeaderText = dd.getQualifiedNameInfo();
					String strSyntaxAggregateStatement = strHeaderText.substring(0, strHeaderText
							.indexOf("(")); //$NON-NLS-1$
					if (strSyntaxAggregateStatement.equals("mean")) //$NON-NLS-1$
					{
						strSyntaxAggregateStatement = "avg"; //$NON-NLS-1$
					}
					syntaxDefineVarPageSb.append(" "); //$NON-NLS-1$
					strAppendPrefix = strAppendPrefix + strSyntaxAggregateStatement + "("; //$NON-NLS-1$
					if (tableNameMap.size() > 1) {
						strAppendPrefix = strAppendPrefix + tableNameMap.get(dd.getTableName());
						strAppendPrefix = strAppendPrefix + "."; //$NON-NLS-1$
					}
					String strQuotedColName = DBWizardUtil.quoteMe(dd.getOriginalColumnName());
					strAppendPrefix = strAppendPrefix + strQuotedColName;
					strAppendPrefix = strAppendPrefix + ")"; //$NON-NLS-1$
					syntaxDefineVarPageSb.append(strAppendPrefix);
					syntaxDefineVarPageSb.append(" AS "); //$NON-NLS-1$
					syntaxDefineVarPageSb.append(DBWizardUtil.checkForApostopes(dd.getResultNameInfo(),
							true));

					defineVarSyntaxMap.put(dd.getResultNameInfo(), strAppendPrefix);
				}
			}
		}

		// Adds the held-back N-break item at the end of the SELECT text.
		if (!nBreakVariable.equals("")) //$NON-NLS-1$
		{
			syntaxDefineVarPageSb.append(" ").append(nBreakVariable); //$NON-NLS-1$
		}

		DBWizardSyntaxUtil.setSelectSyntaxStr(syntaxDefineVarPageSb.toString());

		// Full query is SELECT, a space, FROM, a space, WHERE, then GROUP BY, trimmed and stored
		// for the results page.
		String strSQLQuery = syntaxDefineVarPageSb.toString() + " "; //$NON-NLS-1$
		strSQLQuery = strSQLQuery + DBWizardSyntaxUtil.getFromSyntaxStr();
		strSQLQuery = strSQLQuery + " "; //$NON-NLS-1$
		strSQLQuery = strSQLQuery + DBWizardSyntaxUtil.getWhereSyntaxStr();
		strSQLQuery = strSQLQuery + DBWizardSyntaxUtil.getGroupBySyntaxStr();
		UIData.getUIData().putObject("RP_SQL_QUERY", strSQLQuery.trim()); //$NON-NLS-1$

		DBWizardSyntaxUtil.setDVPSyntaxTextField("  /ASSUMEDSTRWIDTH=" //$NON-NLS-1$
				+ mVariableWidthTextField.getText());

		// Create syntax for autorecode, delete, rename and alter type commands
		StringBuffer syntaxCategoricalData = new StringBuffer();
		ArrayList<String> autoRecodeList = new ArrayList<String>();

		// Collects the result names of rows marked for autorecode, in row order.
		for (DefineVarData dd : mDefineData) {
			if (dd.getAutoRecodeInfo()) {
				autoRecodeList.add(dd.getResultNameInfo());
			}
		}

		int acListSize = autoRecodeList.size();

		// For names X and Y this produces "AUTORECODE X Y /INTO tm1 tm2.", "DELETE VARIABLES X Y."
		// and "RENAME VARIABLES(tm1=X)(tm2=Y).", each on a new line, so the recoded values end up
		// under the original names.
		if (acListSize > 0) {
			syntaxCategoricalData.append("\nAUTORECODE"); //$NON-NLS-1$
			for (int itr = 0; itr < acListSize; itr++) {
				syntaxCategoricalData.append(" ").append((String) autoRecodeList.get(itr)); //$NON-NLS-1$
			}

			syntaxCategoricalData.append("\n /INTO"); //$NON-NLS-1$
			for (int itr = 0; itr < acListSize; itr++) {
				syntaxCategoricalData.append(" tm").append(itr + 1); //$NON-NLS-1$
			}

			syntaxCategoricalData.append(".").append("\nDELETE VARIABLES"); //$NON-NLS-1$ //$NON-NLS-2$
			for (int itr = 0; itr < acListSize; itr++) {
				syntaxCategoricalData.append(" ").append((String) autoRecodeList.get(itr)); //$NON-NLS-1$
			}

			syntaxCategoricalData.append(".").append("\nRENAME VARIABLES"); //$NON-NLS-1$ //$NON-NLS-2$
			for (int itr = 0; itr < acListSize; itr++) {
				syntaxCategoricalData.append("(tm").append(itr + 1).append("=") //$NON-NLS-1$ //$NON-NLS-2$
						.append((String) autoRecodeList.get(itr)).append(")"); //$NON-NLS-1$

			}
			syntaxCategoricalData.append(".");	 //$NON-NLS-1$
		}

		// Appended after any autorecode block, so it applies to the variables as renamed.
		if (mMinimizeStringWidthsCheckbox.isSelected()) {
			syntaxCategoricalData.append("\nALTER TYPE ALL(A=AMIN)."); //$NON-NLS-1$
		}

		DBWizardSyntaxUtil.setDefineVarPageSyntax(syntaxCategoricalData.toString());
		// Maps each result name to the expression that produces it, for use by other wizard pages.
		DBWizardSyntaxUtil.setDefineVarSyntaxMap(defineVarSyntaxMap);
	}

	/**
	 * Default renderer for the table; for every column after the first it resets the background to
	 * the table's, so selection colour shows only in column 0.
	 */
	class CellRenderer extends DefaultTableCellRenderer {

		@Override
		public Component getTableCellRendererComponent(JTable table,
				Object value,
				boolean isSelected,
				boolean hasFocus,
				int row,
				int column) {
			Component c = super.getTableCellRendererComponent(table,
					value,
					isSelected,
					hasFocus,
					row,
					column);
			if (column > 0) {
				c.setBackground(table.getBackground());
			}
			return c;
		}
	}

	/**
	 * Editor for the result-name column; it keeps editing open (returns false) after showing a
	 * warning for any rejected name, and validate() depends on that to stop leaving the page.
	 */
	public class DefineVarCellEditor extends DefaultCellEditor {

		private BaseDialog mParentDlg;

		public DefineVarCellEditor(JTextField strNameTextField, BaseDialog wDlg) {
			super(strNameTextField);
			mParentDlg = wDlg;
		}

		@Override
		public boolean stopCellEditing() {

			// Get the current value from the cell editor
			String value = getCellEditorValue().toString();

			// An empty name is accepted, because saveDefineData later replaces it with the
			// generated name.
			if (value.length() > 0) {
				// A true result means the name cannot be represented in the current character set.
				if (VarNameValidator.validateAgainstCurCharSet(value)) {
					SpssAlertOptionPane.showWarningMessageDialog(mParentDlg, UIToolResUtil
							.getString("ERR_STRING_UNMAPPABLE_MSG"), mParentDlg //$NON-NLS-1$
							.getResString("IDS_DBWIZARD_WARNING_TITLE")); //$NON-NLS-1$
					return false;
				}
				// Validation result codes from VarNameValidator
				int checkSPSSName = VarNameValidator.validateSPSSName(value.toUpperCase(), true).asInt();
				// Codes 4, 6 and 7 report invalid characters, 1, 2 and 5 report an invalid name, 3
				// a name that is too long; any other code lets the edit finish.
				if (checkSPSSName == 4
						|| (checkSPSSName > 5 && checkSPSSName < 8))
				{
					SpssAlertOptionPane.showWarningMessageDialog(mParentDlg,
							MessageFormat.format(mParentDlg.getResString("ERR_VAR_NAME_INVALID_CHARACTER"), //$NON-NLS-1$
									value),
							mParentDlg.getResString("IDS_DBWIZARD_WARNING_TITLE")); //$NON-NLS-1$
					return false;
				}
				else if ((checkSPSSName == 1)
						|| (checkSPSSName == 2)
						|| (checkSPSSName == 5))
				{

					SpssAlertOptionPane.showWarningMessageDialog(mParentDlg,
							MessageFormat.format(mParentDlg.getResString("ERR_VAR_NAME_NOT_VALID"), //$NON-NLS-1$
									value),
							mParentDlg.getResString("IDS_DBWIZARD_WARNING_TITLE")); //$NON-NLS-1$
					return false;
				}
				else if (checkSPSSName == 3) {
					SpssAlertOptionPane.showWarningMessageDialog(mParentDlg,
							MessageFormat.format(mParentDlg.getResString("ERR_LONG_VARNAME"), //$NON-NLS-1$
									value),
							mParentDlg.getResString("IDS_DBWIZARD_WARNING_TITLE")); //$NON-NLS-1$
					return false;
				}

			}
			return super.stopCellEditing();
		}

	}

	/**
	 * Boolean renderer for Forced boolean Cells.
	 * 
	 *  
	 */
	public class DefVarBooleanRenderer extends JCheckBox implements TableCellRenderer,
			javax.swing.plaf.UIResource
	{
		private Border noFocusBorder;

		public DefVarBooleanRenderer() {
			super();
			// The empty border matches the focus border's inset, so the checkbox does not shift
			// when focus moves.
			noFocusBorder = new EmptyBorder(1, 1, 1, 1);
			this.setHorizontalAlignment(SwingConstants.CENTER);
			this.setBorderPainted(true);
		}

		public Component getTableCellRendererComponent(JTable table,
				Object value,
				boolean isSelected,
				boolean hasFocus,
				int row,
				int column) {
			if (isSelected) {
				setForeground(table.getSelectionForeground());
				super.setBackground(table.getSelectionBackground());
			}
			else {
				setForeground(table.getForeground());
				setBackground(table.getBackground());
			}
			// A null value is drawn as an unchecked box.
			setSelected((value != null && ((Boolean) value).booleanValue()));

			if (hasFocus) {
				// The focused cell uses the look-and-feel's standard table focus border.
				setBorder(UIManager.getBorder("Table.focusCellHighlightBorder")); //$NON-NLS-1$
			}
			else {
				setBorder(noFocusBorder);
			}
			return this;
		}
	}

}
