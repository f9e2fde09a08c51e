/*
 * Builds the criteria and random-sampling step of a database query wizard and turns the user's
 * choices into syntax stored in DBWizardSyntaxUtil. On each show, aboutToShowPanel rebuilds the
 * fields tree and the expression combo editors from DBData's filtered tables and columns, then
 * restores saved state from UIData. On each hide, aboutToHidePanel writes that state back.
 * Criteria rows live in mCriteriaTabelRows, a list shared between the inner CriteriaTableModel and
 * the outer class, while mLastTableRowSelected and mLastTableColumnSelected hold the one cell that
 * keyboard moves, double-clicks, paste and the prompt button act on. validate rejects incomplete
 * rows and bad sample sizes, publishes prompt data, and only then calls generateSyntax before
 * deferring to the superclass.
 */
package com.qualara.java_client.ui.dialogs.base.file.openquery.limit_retrieved_cases;

import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.ColumnsInfo;
import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.ColumnsInfo.InternalColumnInfo;
import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.TablesInfo;
import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.TablesInfo.InternalTableInfo;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssMultiLineRadioButton;
import com.qualara.java_client.ui.dialogs.base.file.openquery.AbstractDBWizardCommonPage;
import com.qualara.java_client.ui.dialogs.base.file.openquery.DBData;
import com.qualara.java_client.ui.dialogs.base.file.openquery.NewQueryDlg;
import com.qualara.java_client.ui.dialogs.base.file.openquery.UIData;
import com.qualara.java_client.ui.dialogs.base.file.openquery.results.ResultsPage;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.DBTreeRenderer;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.DBWizardSyntaxUtil;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.DBWizardToolTipRenderer;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.DBWizardUtil;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.clipboard.AppClipboard;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.NumberSpinner;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.TreeMap;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreePath;

/**
 * The page is its own key, focus, item and list-selection listener, so one instance serves the
 * table, its combo editors, the tree, the list and the radio buttons; each handler tells sources
 * apart by comparing the event source with these fields.
 */
public class LimitRetrievedCasesPage extends AbstractDBWizardCommonPage
		implements ListSelectionListener, FocusListener, ItemListener, KeyListener {

	// Resource strings
	private static final String IDS_DB_LRC_NATIVE_RANDOM_SAMPLING_RADIO = "IDS_DB_LRC_NATIVE_RANDOM_SAMPLING_RADIO";
	private static final String IDS_DB_LRC_SPSS_RANDOM_SAMPLING_RADIO = "IDS_DB_LRC_SPSS_RANDOM_SAMPLING_RADIO";
	private static final String IDS_DB_LRC_APPROXIMATLY_RADIO = "IDS_DB_LRC_APPROXIMATLY_RADIO";
	private static final String IDS_DB_LRC_APPROXIMATLY_TEXT = "IDS_DB_LRC_APPROXIMATLY_TEXT";
	private static final String IDS_DB_LRC_EXACTLY_RADIO = "IDS_DB_LRC_EXACTLY_RADIO";
	private static final String IDS_DB_LRC_EXACTLY_TEXT1 = "IDS_DB_LRC_EXACTLY_TEXT1";
	private static final String IDS_DB_LRC_EXACTLY_TEXT2 = "IDS_DB_LRC_EXACTLY_TEXT2";
	private static final String IDS_DB_LRC_USE_RANDOM_SAMPLING_CHECK = "IDS_DB_LRC_USE_RANDOM_SAMPLING_CHECK";

	// Spinner parameters
	private static final int EXACTLY_SPINNER_DEFAULT_VALUE = 10;
	/**
	 * The approximate-percentage spinner model uses this 1 to 99 range with step 1 and the default
	 * of 10, and validate quotes the same bounds in its warning when the percentage field is empty
	 * or zero.
	 */
	private static final int EXACTLY_SPINNER_MIN_VALUE = 1;
	private static final int EXACTLY_SPINNER_MAX_VALUE = 99;
	private static final int EXACTLY_SPINNER_STEP_VALUE = 1;

	// Maximum number of rows in the Criteria Table
	private static final int CRITERIA_TABLE_MAX_ROW = 20;

	// Array containing the available functions
	private String[][] mFunctions = DBWizardUtil.getFunctions();

	// Instance Variables
	private JTree mFieldsTree;
	private JScrollPane mFieldsTreePane;
	private PlainList mFunctionsList;
	private PlainTable mCriteriaTable;
	private JScrollPane mCriteriaPane;
	private JCheckBox mUseRandomSamplingCheck;
	private JRadioButton mNativeSamplingRadio;
	private JRadioButton mSpssSamplingRadio;
	private JRadioButton mApproxRadio;
	private JRadioButton mExactlyRadio;

	private NumberSpinner mApproxSpinner;
	private IntTextField mApproxSpinnerTextField;
	private SpinnerNumberModel mApproxSpinnerModel;

	private IntTextField mExacltyTextField1;
	private IntTextField mExacltyTextField2;
	private JButton mPromptForValuesButton;
	/**
	 * Row and column of the cell that double-clicks, paste, the prompt button and keyboard moves
	 * act on; setDefault sets them to row 0, column 2, the first editable expression cell, and
	 * aboutToShowPanel falls back to that cell when either is negative.
	 */
	private int mLastTableRowSelected;
	private int mLastTableColumnSelected;
	/**
	 * Filled by fillPromptValuesDataMap with keys of the form "row,col", such as "0,2" or "3,4",
	 * one for each expression cell whose text passes isValidPromptDataString; validate hands it to
	 * DBWizardUtil and setUIData saves it.
	 */
	private TreeMap<String, PromptValuesData> mPropmtDataMap;
	/**
	 * Read from DBData in initVars and again in aboutToShowPanel; it enables the native sampling
	 * radio and guards the native branch in generateSyntax.
	 */
	private boolean mNativeRandomSamplingEnabled;
	private JTextArea mTipTextArea;
	private JLabel mPercentageLabel;
	private JLabel mNumberOfCasesLabel;
	private JLabel mFromFirstLabel;
	private JLabel mCasesLabel;
	private JLabel mRandomSamplingHeaderLabel;
	private JLabel mDiceImageLabel;
	private JPanel mSamplingMethodPanel;
	private JPanel mSampleSizePanel;
	private JLabel mRandomSamplingHeaderBlankLabel;
	/**
	 * Row store created by the CriteriaTableModel constructor and read and written through that
	 * model; setUIData saves it under LRCP_CRITERIA_TABLE_MODEL and readUIData copies the saved
	 * rows back cell by cell.
	 */
	private ArrayList<CriteriaTableData> mCriteriaTabelRows;
	/**
	 * Qualified column names built by buildTable; generateSyntax treats a cell as a column
	 * reference only when its text is in this list, and as a literal otherwise.
	 */
	private ArrayList<String> mExpressionList;
	private DialogFocusTraversalPolicy mPolicy;
	private Color mlistSelectionColor;
	private JLabel mSamplingMethodLabel;
	private JLabel mSampleSizeLabel;
	/**
	 * Maps each entry of mExpressionList to its column info, so generateSyntax can read the
	 * compared column's data type when it decides whether to quote a literal.
	 */
	private HashMap<String, InternalColumnInfo> mExpressionColMap;
	/**
	 * The wizard dialog's glass pane; initVars casts it to DragPane, so the dialog has to install
	 * one before this page initialises.
	 */
	private DragPane mGlassPane;
	/**
	 * Drop listener for the criteria table, created once in initVars, registered on the glass pane
	 * in aboutToShowPanel and removed in aboutToHidePanel.
	 */
	private LRCTableDropListner mTableDropListner;

	/**
	 * Constructor for the LimitRetrievedCasesPage class
	 */
	public LimitRetrievedCasesPage(BaseWizardDialog wizardDialog) {

		// After the superclass constructor returns, buildFunctionsList appends each function name
		// to mFunctionsList's model; the loop is skipped while mFunctions is null.
		super("LimitRetrievedCasesPage", wizardDialog, true);

		// Build functions list
		buildFunctionsList();
	}

	/**
	 * A remote connection using ODBC with sampling unchecked goes to "AggregateDataPage"; any
	 * other combination, such as a local connection or sampling checked, goes to
	 * "DefineVariablesPage".
	 */
	@Override
	public String getNextPage() {

		// if connected to a remote server, not sampling and using ODBC engine
		if (DataServerProxy.getDataProxy().isRemoteConnection() && !mUseRandomSamplingCheck.isSelected()
				&& DBData.getDBData().isODBC()) {
			return "AggregateDataPage";
		} else {
			return "DefineVariablesPage";
		}
	}

	@Override
	public boolean isLastPage() {
		return false;
	}

	@Override
	public boolean hasNextPage() {
		return true;
	}

	@Override
	public String getDialogHelpID() {
		return "idh_idd_editwhere";
	}

	/**
	 * 
	 * This method collects the data from the page and generates syntax for it which is then stored in {@link DBWizardSyntaxUtil} class.
	 * 
	 */
	public void generateSyntax() {
		// Collects the criteria clause, which is only built when row 0 holds a first expression.
		StringBuffer whereStrBuf = new StringBuffer();

		String whereStr = "";
		// We need to generate where syntax only if ODBC
		if (DBData.getDBData().isODBC()) {
			// For ODBC the relationships syntax is regenerated first, so whereStr starts as the
			// join conditions and the criteria below are added to them; for other sources whereStr
			// stays empty and the criteria open a fresh WHERE.
			DBWizardSyntaxUtil.generateSyntaxForSpecifyRelationshipsPage();
			whereStr = DBWizardSyntaxUtil.getWhereSyntaxStr();
		}

		// To hold the sampling syntax
		String samplingStr = "";
		// If random sampling checked.
		if (mUseRandomSamplingCheck.isSelected()) {
			// If native sampling supported and enabled, generate native sampling syntax
			if (mNativeRandomSamplingEnabled && mNativeSamplingRadio.isSelected()) {
				// Native sampling appends the spinner percentage to the FROM clause held in
				// DBWizardSyntaxUtil and flags native sampling as on; for example, a spinner value
				// of 10 adds " SAMPLE(10)" after the table list.
				samplingStr = " SAMPLE(" + (mApproxSpinner.getModel().getValue()) + ")";
				DBWizardSyntaxUtil.setNativeSmaplingEnabled(true);

				String fromStrtmp = DBWizardSyntaxUtil.getFromSyntaxStr();
				fromStrtmp = fromStrtmp + samplingStr;
				DBWizardSyntaxUtil.setFromSyntaxStr(fromStrtmp);
			}

			// Generate SPSS syntax
			else if (mSpssSamplingRadio.isSelected()) {
				// This branch builds a separate command instead of touching FROM, for example "
				// SAMPLE 0.100000." for approximately 10 percent or "  SAMPLE 50 FROM 1000." for
				// exactly 50 of the first 1000 cases.
				samplingStr = "  SAMPLE " + generateSamplingSyntax() + ".";
			}
		}

		// The criteria are added only when row 0's first expression is non-empty; otherwise
		// whereStr passes on unchanged.
		if (mCriteriaTable.getValueAt(0, 2).toString().length() > 0) {
			// If the relationship clause holds anything beyond the WHERE keyword, the criteria are
			// ANDed on in parentheses, for example "WHERE A.ID = B.ID and ( ...)"; otherwise a new
			// " WHERE (" opens the clause.
			if ((whereStr.replace("WHERE", "").trim().length() > 0)) {
				whereStrBuf.append(whereStr).append(" and (");
			} else {
				whereStrBuf.append(" WHERE (");
			}

			int tableRowCount = mCriteriaTable.getRowCount();
			// Rows are read top down and the loop stops at the first row whose first expression is
			// empty, so rows after a gap never reach the syntax.
			for (int i = 0; i < tableRowCount; i++) {
				if (mCriteriaTable.getValueAt(i, 2).toString().length() > 0) {
					// Columns 1 to 4 are connector, first expression, relation and second
					// expression. Each non-empty cell is appended after a space, so row 0's blank
					// connector adds nothing.
					for (int j = 1; j <= 4; j++) {
						if (mCriteriaTable.getValueAt(i, j).toString().length() > 0) {
							whereStrBuf.append(" ");
							String str = mCriteriaTable.getValueAt(i, j).toString();
							// Whether the value names a table column
							boolean isColumnExpr = mExpressionList.contains(str);
							String compExp;
							// A literal in an expression cell takes its type from the column named
							// in the opposite expression cell. Column 2 looks at column 4, and
							// column 4 looks at column 2 after turning ": " into ".".
							if ((j == 2 || j == 4)) {
								if (!isColumnExpr) {
									if (j == 2) {
										compExp = mCriteriaTable.getValueAt(i, 4).toString();
									} else {
										compExp = mCriteriaTable.getValueAt(i, 2).toString();
										String separator = ": ";
										String replacementStr = ".";
										compExp = compExp.replace(separator, replacementStr);
									}

									if (mExpressionList.contains(compExp)) {
										InternalColumnInfo colInfo = mExpressionColMap.get(compExp);

										if (colInfo != null) {
											// Quote literal values depending on the compared column's type
											int dataType = DBWizardUtil.getClassifiedDataType(colInfo.getIDataType());
											// A literal compared with a column whose classified
											// type is 1 or -1 is wrapped in single quotes unless
											// it is a PROMPT( call. For example, a first
											// expression naming a text column and a second
											// expression of Smith gives 'Smith'; other types keep
											// the text as typed.
											if (dataType == 1 || dataType == -1) {
												if (!str.startsWith("PROMPT(")) {
													str = "\'" + str + "\'";
												}
											}
										}
									}
								}
							}

							// Column references are rewritten for the final statement. With no
							// relationship clause, stripOwner keeps only the last two
							// dot-separated parts; with one, getWherifiedName swaps the table part
							// for its entry in the temporary table name map.
							if ((j == 2 || j == 4) && isColumnExpr) {
								if (whereStr.length() == 0) {
									str = stripOwner(str);
								} else {
									str = getWherifiedName(str);
								}
							}

							// Add new expression to the where syntax string
							whereStrBuf.append(str);
						}
					}
				} else {
					break;
				}
			}
			whereStrBuf.append(")");
			whereStr = whereStrBuf.toString();

			// Remove white spaces between opening paranthesis and string
			String target = "( ";
			String replacementStr = "(";
			// Every part was added after a space, so the first part after "(" begins with one; for
			// example " WHERE ( T.A = 5)" becomes " WHERE (T.A = 5)".
			whereStr = whereStr.replace(target, replacementStr);
		}

		// Set Where syntax string
		DBWizardSyntaxUtil.setWhereSyntaxStr(whereStr);

		String selectStr = DBWizardSyntaxUtil.getSelectSyntaxStr();
		String fromStr = DBWizardSyntaxUtil.getFromSyntaxStr();
		// The results-page preview puts a space between select and from but none before the where
		// text, because the criteria text built above begins with a space.
		ResultsPage.getSyntaxTextArea().setText(selectStr + " " + fromStr + whereStr);

		// Set sampling syntax for this page
		if (mNativeRandomSamplingEnabled && mNativeSamplingRadio.isSelected()) {
			// The native path clears this page's syntax because its sampling now sits in FROM. The
			// other radio stores samplingStr, which is empty when sampling is unchecked, and if
			// neither radio is selected the stored syntax is left as it was.
			DBWizardSyntaxUtil.setLimitRetrivedCasesPageSyntax("");
		} else if (mSpssSamplingRadio.isSelected()) {
			DBWizardSyntaxUtil.setLimitRetrivedCasesPageSyntax(samplingStr);
		}

	}

	/**
	 * Keeps the last two dot-separated parts, passes each through checkForApostopes and joins them
	 * with a dot; for example "OWNER.T.C" keeps the checked forms of "T" and "C". The join reads
	 * index 1, so the input needs at least one dot.
	 */
	private String stripOwner(String expr) {
		String[] splitExp = expr.split("\\.");
		if (splitExp.length >= 2) {
			splitExp = new String[] {
					splitExp[splitExp.length - 2], splitExp[splitExp.length - 1]
			};
		}
		for (int i = 0; i < splitExp.length; i++) {
			splitExp[i] = DBWizardUtil.checkForApostopes(splitExp[i], true);
		}

		return splitExp[0] + "." + splitExp[1];
	}

	/**
	 * Splits at the last dot, looks the table part up in DBWizardSyntaxUtil's temporary table name
	 * map, and joins the checked table and column with a dot; for example "OWN.T.C" looks up
	 * "OWN.T" and keeps "C".
	 */
	private String getWherifiedName(String expr) {
		String table = getTableNameFromColumnName(expr);
		String col = getSimpleColumnName(expr);

		table = DBWizardUtil.checkForApostopes(DBWizardSyntaxUtil.getTempTableNameMap().get(table), true);
		col = DBWizardUtil.checkForApostopes(col, true);

		return table + "." + col;
	}

	/**
	 * Returns the text after the last dot, or the whole string when there is no dot, because
	 * lastIndexOf gives -1 and substring then starts at 0.
	 */
	private String getSimpleColumnName(String expr) {
		return expr.substring(expr.lastIndexOf('.') + 1);
	}

	/**
	 * Returns the text before the last dot, so "OWN.T.C" gives "OWN.T"; without a dot lastIndexOf
	 * is -1 and substring(0, -1) throws StringIndexOutOfBoundsException.
	 */
	private String getTableNameFromColumnName(String tn) {
		return tn.substring(0, tn.lastIndexOf('.'));
	}

	@Override
	public void keyTyped(KeyEvent arg0) {
	}

	/**
	 * Handles keys pressed on the criteria table and on the four combo boxes that buildTable
	 * registers. Arrow keys move the remembered cell by hand and consume the event, so the table's
	 * own navigation does not also run.
	 */
	@Override
	public void keyPressed(KeyEvent ke) {

		int keyCode = ke.getKeyCode();

		// On Mac the Command key, reported as meta, takes the place of Ctrl for paste.
		boolean isControlDown;
		if (OSCheck.getOSType() == OSInfo.OSType.MAC) {
			isControlDown = ke.isMetaDown();
		} else {
			isControlDown = ke.isControlDown();
		}

		// Escape
		if (keyCode == KeyEvent.VK_ESCAPE) {
			// Escape commits the edit rather than cancelling it, because stopCellEditing stores
			// the editor's value in the model.
			if (mCriteriaTable.isEditing()) {
				mCriteriaTable.getCellEditor().stopCellEditing();
				ke.consume();
			}
		}
		// Enter
		else if (keyCode == KeyEvent.VK_ENTER) {
			// Enter is consumed while the table has focus, so it does not move the selection to
			// the next row.
			if (mCriteriaTable.hasFocus()) {
				ke.consume();
			}
		}
		// Space
		else if (keyCode == KeyEvent.VK_SPACE) {
			// Space toggles editing. During an edit it commits and hands focus back to the table
			// on a later event-queue turn; otherwise it starts editing the remembered cell.
			if (mCriteriaTable.isEditing()) {
				mCriteriaTable.getCellEditor().stopCellEditing();
				ke.consume();

				// Request focus on the table later
				final PlainTable tab = mCriteriaTable;
				javax.swing.SwingUtilities.invokeLater(new Runnable() {
					@Override
					public void run() {
						tab.requestFocusInWindow();
					}
				});

			} else {
				mCriteriaTable.editCellAt(mLastTableRowSelected, mLastTableColumnSelected);
				ke.consume();
			}
		}
		// Up arrow key
		else if (keyCode == KeyEvent.VK_UP) {
			if (mCriteriaTable.hasFocus()) {

				int row = mLastTableRowSelected - 1;

				// Row 0's connector cell is not editable, so moving up in column 1 stops at row 1,
				// while the other columns can reach row 0.
				if ((mLastTableColumnSelected == 1 && row >= 1) || (mLastTableColumnSelected != 1 && row >= 0)) {
					mLastTableRowSelected--;

					mCriteriaTable.changeSelection(mLastTableRowSelected, mLastTableColumnSelected, false, false);
				}
				ke.consume();
			}
		}
		// Down arrow key
		else if (keyCode == KeyEvent.VK_DOWN) {
			if (mCriteriaTable.hasFocus()) {

				// The selection moves down only when every cell of the current row from begin
				// onward is non-blank. For example, row 0 with first expression, relation and
				// second expression filled moves to row 1, but a missing relation keeps it in
				// place. Row 0 starts at column 2 because its connector is always blank.
				boolean moveDownPossible = true;
				int begin = 1;

				// If LogicalOperator cell is not editable
				if (mLastTableRowSelected == 0) {
					begin = 2;
				}

				// Iterate through the cells of current row to check it's validity
				for (int col = begin; col < mCriteriaTable.getModel().getColumnCount(); col++) {

					// Get cell value
					Object obj = mCriteriaTable.getModel().getValueAt(mLastTableRowSelected, col);
					String str = null;
					if (obj != null) {
						str = ((String) obj);
					} else {
						moveDownPossible = false;
						break;
					}

					// If value is empty
					if (str.trim().length() == 0) {
						moveDownPossible = false;
						break;
					}
				}

				if (moveDownPossible) {
					mLastTableRowSelected++;
					mCriteriaTable.changeSelection(mLastTableRowSelected, mLastTableColumnSelected, false, false);
				}

				ke.consume();
			}
		}
		// Left arrow key
		else if (keyCode == KeyEvent.VK_LEFT) {
			if (mCriteriaTable.hasFocus()) {

				// Moving left stops at column 2 on row 0 and at column 1 on other rows, which
				// keeps the selection off the serial column and off row 0's blank connector.
				int column = mLastTableColumnSelected - 1;

				// If First cell of a row is not editable
				if ((mLastTableRowSelected == 0 && column >= 2) || (mLastTableRowSelected > 0 && column >= 1)) {
					mLastTableColumnSelected--;

					mCriteriaTable.changeSelection(mLastTableRowSelected, mLastTableColumnSelected, false, false);
				}
				ke.consume();
			}
		}
		// Right arrow key
		else if (keyCode == KeyEvent.VK_RIGHT) {
			if (mCriteriaTable.hasFocus()) {

				// Moving right stops at the last model column, index 4.
				if (mLastTableColumnSelected + 1 < mCriteriaTable.getModel().getColumnCount()) {
					mLastTableColumnSelected++;

					mCriteriaTable.changeSelection(mLastTableRowSelected, mLastTableColumnSelected, false, false);
				}
				ke.consume();
			}
		}
		// Ctrl + V
		else if (ke.getSource() == mCriteriaTable && keyCode == KeyEvent.VK_V) {
			// Paste is handled here only when the key came from the table itself; the combo text
			// editors rely on SmartPasteListener instead.
			if (isControlDown) {
				doPaste();
			}
		}
	}

	/**
	 * Returns true if the dialog can proceed to cleanup/dispose, false otherwise.
	 * 
	 * @return boolean
	 */
	@Override
	public boolean canDispose() {

		// Retrieve focused component
		Component currentFocusedComponent = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();

		// If current component is a combo box or text box
		if ((currentFocusedComponent != null)
				&& (currentFocusedComponent instanceof JComboBox || currentFocusedComponent instanceof JTextField)) {
			// While a combo box or text field owns focus, as during a cell edit, the page reports
			// that it cannot be disposed yet.
			return false;
		}

		return true;
	}

	/**
	 * Reads the string flavour of the application clipboard, splits it into rows and cells, and
	 * writes those cells starting at the remembered cell; clipboard content that is not a String
	 * is ignored.
	 */
	private void doPaste() {
		// Get the clipboard data
		Object data = AppClipboard.getAppClipboard().getClipboardData(AppClipboard.STRING_FLAVOR);

		// If data is string
		if (data instanceof String) {
			// Parse the data string into 2D array and send it for post-processing to paste the cells appropriately
			String[][] parsedStringArray = parseString2Array((String) data);

			if (parsedStringArray != null && parsedStringArray.length > 0) {
				pasteDataStringCells(mCriteriaTable, parsedStringArray);
			}
		}
	}

	/**
	 * Parse a line and tab separated string into a 2D string array. Array represent the row/cols of intended cells.
	 * 
	 * @param data
	 *            the data string
	 * @return String[][]
	 */
	private String[][] parseString2Array(String data) {

		String[] rowData = null;
		String[][] cellData = null;

		// Get separators for row and col.
		String colSep = "\t";
		String rowSep = "\n";
		// Rows are split on "\n", or on "\r" on Mac, and cells on tabs; for example
		// "T.A\t=\t5\nT.B" gives [["T.A","=","5"],["T.B"]]. String.split drops trailing empty
		// strings, so empty cells at the end of a row vanish.
		if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
			rowSep = "\r";
		}

		// Break data into rows with specified row separator.
		rowData = data.split(rowSep);

		// Initialize string array of determined row length.
		cellData = new String[rowData.length][];

		// Split each row string into cells with specified col separator.
		for (int i = 0; i < rowData.length; i++) {
			cellData[i] = rowData[i].split(colSep);
		}

		return cellData;
	}

	/**
	 * Handle the complexity of pasting to editable variable table grid.
	 * 
	 * @param table
	 *            the table into which data string cell to be copied
	 * @param data
	 *            the 2D array containing the intended cell string
	 */
	private void pasteDataStringCells(PlainTable table, String[][] data) {

		// Intended paste row & col
		int row = mLastTableRowSelected;
		int col = mLastTableColumnSelected;

		// Get row count and col count.
		int colCount = table.getColumnCount();
		int rowCount = table.getRowCount();

		// Only the anchor cell's editability is checked; the other target cells are written
		// straight through setValueAt.
		if (table.isCellEditable(row, col) == false) {
			return;
		}

		int rowsToPaste = data.length;

		// Cells that fall past the last row or column are dropped. For example, a 2 by 3 block
		// pasted at row 0, column 3 fills columns 3 and 4 of rows 0 and 1, and the third value of
		// each row is lost.
		for (int i = 0; i < rowsToPaste; i++) {
			// Row to paste data.
			int r = (i + row);

			// Check valid row to paste.
			if (r >= table.getRowCount()) {
				break;
			}

			// Number of cols to paste.
			int colsToPaste = data[i].length;

			for (int j = 0; j < colsToPaste; j++) {
				// Col to paste data.
				int c = j + col;

				// Check valid col to paste.
				if (c >= table.getColumnCount()) {
					break;
				}

				// Paste the data
				table.setValueAt(data[i][j], r, c);
			}
		}
	}

	@Override
	public void keyReleased(KeyEvent arg0) {
	}

	@Override
	public void focusGained(FocusEvent fe) {

		// When the table gains focus, its scroll pane border turns blue and, on a later
		// event-queue turn, the remembered cell is reselected so the visible selection matches
		// mLastTableRowSelected and mLastTableColumnSelected.
		if (fe.getSource() == mCriteriaTable) {

			// Change border color for table
			mCriteriaPane.setBorder(BorderFactory.createLineBorder(Color.blue));

			// Set selection on last selected cell
			final int row = mLastTableRowSelected;
			final int col = mLastTableColumnSelected;
			final PlainTable tab = mCriteriaTable;
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {
					tab.setRowSelectionInterval(row, row);
					tab.setColumnSelectionInterval(col, col);
					tab.changeSelection(row, col, false, false);
				}
			});
		}

		else if (fe.getSource() instanceof JComboBox) {
			// Change border color for table
			mCriteriaPane.setBorder(BorderFactory.createLineBorder(Color.blue));

		} else if (fe.getSource() instanceof JComboBox == false) {
			// If the table is in edit mode
			if (mCriteriaTable.getCellEditor() != null) {
				// Focus arriving at anything other than the table or a combo box commits a pending
				// cell edit and turns the border gray. Combo boxes keep the blue border because
				// the cell editors are combo boxes.
				mCriteriaTable.getCellEditor().stopCellEditing();
			}

			// Change border color for table
			mCriteriaPane.setBorder(BorderFactory.createLineBorder(Color.gray));
		}

		// The functions list selects its first entry if nothing is selected and gets its normal
		// selection colour back; focusLost greys that colour.
		if (fe.getSource() == mFunctionsList) {
			if (mFunctionsList.getSelectedIndex() == -1) {
				mFunctionsList.setSelectedIndex(0);
			}
			mFunctionsList.setSelectionBackground(mlistSelectionColor);
		}

		// getSelectionRows returns null when nothing is selected, so the first visible row is
		// selected and the tree pane takes the focus border colour.
		if (fe.getSource() == mFieldsTree) {
			if (mFieldsTree.getSelectionRows() == null) {
				mFieldsTree.setSelectionRow(0);
			}

			mFieldsTreePane.setBorder(BorderFactory.createLineBorder(DialogUtil.getFocusBorderColor()));
		}

		// The first exact-size field selects its whole text so that typing replaces it.
		if (fe.getSource() == mExacltyTextField1) {
			mExacltyTextField1.selectAll();
		}
	}

	@Override
	public void focusLost(FocusEvent fe) {
		// The edit is committed when the table loses focus, except when focus goes to a combo box
		// or text field, which is where the cell editor itself takes focus.
		if (fe.getSource() == mCriteriaTable
				&& ((fe.getOppositeComponent() instanceof JComboBox == false)
						&& (fe.getOppositeComponent() instanceof JTextField == false)
				&& mCriteriaTable.getCellEditor() != null)) {
			mCriteriaTable.getCellEditor().stopCellEditing();
		}

		if (fe.getSource() == mFunctionsList) {
			mFunctionsList.setSelectionBackground(Color.LIGHT_GRAY);
		}

		if (fe.getSource() == mFieldsTree) {
			mFieldsTreePane.setBorder(BorderFactory.createLineBorder(Color.gray));
		}
	}

	@Override
	public void itemStateChanged(ItemEvent event) {

		// Switching between approximate and exact sample size re-enables the matching controls.
		if (event.getSource() == mExactlyRadio || event.getSource() == mApproxRadio) {
			enableSampleSizeControls();
		}
	}

	@Override
	public boolean validate() {

		// Each row is either empty or complete. Row 0 needs 3 filled cells because its connector
		// cannot be edited, and later rows need all 4. For example, row 2 with AND, T.A and = but
		// no second expression counts 3 and fails, while fully empty rows pass.
		CriteriaTableModel tabModal = (CriteriaTableModel) mCriteriaTable.getModel();

		int rows = tabModal.getRowCount();
		int filledCellCount = 0;
		boolean isValid = true;

		// Iterate through the table rows
		for (int i = 0; i < rows; i++) {
			filledCellCount = 0;
			// Iterate through the cells of current row
			for (int j = 1; j <= 4; j++) {
				// If the current cell in invalid state
				if (!isValid) {
					break;
				}

				// Get the string from cell
				String str = tabModal.getValueAt(i, j).toString().trim();

				// If cell is not blank increase the count
				if (str.length() > 0) {
					filledCellCount++;
				}
			}

			// If current row has some cells filled but not all
			if (filledCellCount > 0
					&& ((i > 0 && filledCellCount != 4) || (i == 0 && filledCellCount != 3))) {
				// Row is incomplete
				isValid = false;
				break;
			}
		}

		if (!isValid) {
			SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog,
					mWizardDialog.getResString("ERR_DB_LRC_INCOMPLETE_EXPRESSION"),

					mWizardDialog.getResString("IDS_DBWIZARD_WARNING_TITLE"));

			return false;
		}

		// If use random sampling is checked
		else if (mUseRandomSamplingCheck.isSelected()) {
			// If spss sampling and exactly radio are selected
			if (mSpssSamplingRadio.isSelected() && mExactlyRadio.isSelected()) {

				String num1str = mExacltyTextField1.getText();
				String num2str = mExacltyTextField2.getText();

				// For an exact sample both fields must be non-empty, the first non-zero and the
				// second larger than the first. For example, 50 from 1000 passes, while 1000 from
				// 50 fails and puts focus back on the first field.
				if (num1str.length() == 0 || num2str.length() == 0) {
					// You must...
					SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog,
							mWizardDialog.getResString("ERR_DB_LRC_GREATER_THAN_ZERO"),
							mWizardDialog.getResString("IDS_DBWIZARD_WARNING_TITLE"));

					return false;
				}

				int num1 = Integer.parseInt(num1str);
				int num2 = Integer.parseInt(num2str);

				// If First num is 0
				if (num1 == 0) {
					// You must...
					SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog,
							mWizardDialog.getResString("ERR_DB_LRC_GREATER_THAN_ZERO"),
							mWizardDialog.getResString("IDS_DBWIZARD_WARNING_TITLE"));

					return false;
				}
				// Second Num smaller than or equal to first num
				else if (num2 <= num1) {
					// Message warning that second number should be greater than the first number
					SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog,
							mWizardDialog.getResString("ERR_DB_LRC_LESS_THAN_BASE"),

							mWizardDialog.getResString("IDS_DBWIZARD_WARNING_TITLE"));

					// Set focus to the error producing text field
					try {
						SwingUtilities.invokeLater(new Runnable() {
							@Override
							public void run() {
								mExacltyTextField1.requestFocus();
								mExacltyTextField1.selectAll();
							}
						});
					} catch (Exception e) {
					}
					return false;
				}
			}
			// If approximately radio is selected
			else if (mApproxRadio.isSelected()) {
				String num1str = mApproxSpinnerTextField.getText();
				// The spinner's text field accepts 0 while its model starts at 1, so empty text or
				// "0" is reset to the default of 10 and the warning quotes the 1 to 99 range.
				if (num1str.length() == 0 || num1str.equals("0")) {

					// set spinners text field to default value
					mApproxSpinnerTextField.setText(Integer.toString(EXACTLY_SPINNER_DEFAULT_VALUE));
					NumberFormat nf = NumberFormat.getNumberInstance(ResUtil.getLocale());
					String message = MessageFormat.format(ResUtil.getString("ERR_WARNING_MSG"), nf
							.format(EXACTLY_SPINNER_MIN_VALUE), nf.format(EXACTLY_SPINNER_MAX_VALUE));

					SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog, message,

							mWizardDialog.getResString("IDS_DBWIZARD_WARNING_TITLE"));

					// Set focus to approximately spinner textfield
					SwingUtilities.invokeLater(new Runnable() {
						@Override
						public void run() {
							mApproxSpinnerTextField.requestFocus();
							mApproxSpinnerTextField.selectAll();
						}
					});

					return false;
				}
			}
		}

		// Every failing check above returns before this point, so prompt data and syntax are only
		// published for a valid page; the superclass then gives the final answer.
		fillPromptValuesDataMap();
		DBWizardUtil.setPropmtDataMap(mPropmtDataMap);

		// Generate syntax for Limit Retrived cases page and RetrivedDataPage(Results)
		this.generateSyntax();

		return super.validate();
	}

	@Override
	public void valueChanged(ListSelectionEvent lse) {

		// Retrieve the table data model
		CriteriaTableModel model = (CriteriaTableModel) mCriteriaTable.getModel();

		boolean isPropmtButtonActive = false;

		// Get the selected index
		int tempIndex = ((ListSelectionModel) lse.getSource()).getMinSelectionIndex();

		// If event is from row selection model
		if (lse.getSource() == mCriteriaTable.getSelectionModel()) {
			// With single selection the minimum selected index is the newly selected index.
			if (tempIndex >= 0) {
				if (mLastTableRowSelected != tempIndex) {
					isPropmtButtonActive = true;
				}
				// Update the last selected row
				mLastTableRowSelected = tempIndex;
			}
		} else if (lse.getSource() == mCriteriaTable.getColumnModel().getSelectionModel()) {
			if (tempIndex >= 0) {
				if (mLastTableColumnSelected != tempIndex) {
					isPropmtButtonActive = true;
				}
				// Update the last selected col
				mLastTableColumnSelected = tempIndex;
			}
		}

		// Repaints every cell so that CriteriaTableRenderer moves its highlight border to the new
		// remembered cell.
		model.fireTableDataChanged();

		// If current entry is same as earlier entry
		if (!isPropmtButtonActive) {
			return;

		}
		
		// If Prompt Button is null
		if(mPromptForValuesButton==null) {
			// The early returns leave the prompt button as it was when the cell did not change or
			// the button has not been built yet.
			return;
		}

		// If Row is valid and cell at row-col is valid
		if (mLastTableRowSelected >= 0 && mLastTableColumnSelected >= 0) {
			// if the selected cell is an expression cell, where a prompt could be
			if (mLastTableColumnSelected == 2 || mLastTableColumnSelected == 4) {
				// The prompt button is enabled only for expression cells, columns 2 and 4.
				mPromptForValuesButton.setEnabled(true);
			} else {
				mPromptForValuesButton.setEnabled(false);
			}
		} else {
			mPromptForValuesButton.setEnabled(false);
		}
	}

	@Override
	protected void aboutToShowPanel() {

		// buildTree and buildTable rebuild the tree, the expression list and the combo editors
		// from DBData before readUIData writes the saved values into the cells.
		super.aboutToShowPanel();

		// Populate the Fields Tree
		buildTree();

		// Populate the Criteria List
		buildTable();

		// Read UI Data
		readUIData();

		// Set the focus traversal order for this page
		mWizardDialog.setFocusTraversalPolicy(mPolicy);

		// Enable native sampling
		mNativeRandomSamplingEnabled = DBData.getDBData().isNativeRandomSamplingEnabled();

		// Dice image and header
		mDiceImageLabel.setVisible(mNativeRandomSamplingEnabled);
		// The header label and the blank label share one grid cell in setupPageHeader, and exactly
		// one of them is visible.
		mRandomSamplingHeaderLabel.setVisible(mNativeRandomSamplingEnabled);

		mRandomSamplingHeaderBlankLabel.setVisible(!mNativeRandomSamplingEnabled);

		// Native sampling method radio button
		mNativeSamplingRadio.setEnabled(mNativeRandomSamplingEnabled);

		// Update UI based on natice sampling support
		enableUseRandomSamplingControls();

		mWizardDialog.enableFinish(true);

		// Enable prompt for values button
		mPromptForValuesButton.setEnabled(true);

		// Reset selection indexes
		if (mLastTableRowSelected < 0 || mLastTableColumnSelected < 0) {
			// With no valid remembered cell, the selection starts at row 0, column 2.
			mLastTableRowSelected = 0;
			mLastTableColumnSelected = 2;
		}

		// Request for focus
		final PlainTable tab = mCriteriaTable;
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				tab.requestFocusInWindow();
			}
		});

		// Add listener to Glass pane
		mGlassPane.addDropListener(mTableDropListner);
		// The drop listener and the tree's LRCMouseAdapter are added on every show and removed in
		// aboutToHidePanel, so they do not pile up across visits.
		mFieldsTree.addMouseListener(new LRCMouseAdapter());
	}

	@Override
	protected void initVars() {

		// Initialize the tree
		mFieldsTree = new JTree();
		// Registering the tree with ToolTipManager lets the tool tips from DBTreeRenderer appear.
		ToolTipManager.sharedInstance().registerComponent(mFieldsTree);
		mFieldsTree.setCellRenderer(new DBTreeRenderer(mWizardDialog));
		// A toggle click count of 100 stops double-clicks from expanding or collapsing nodes,
		// leaving double-click to LRCMouseAdapter, which inserts the clicked column into the
		// table.
		mFieldsTree.setToggleClickCount(100);
		mFieldsTree.getRootPane();
		mFieldsTree.getSelectionModel().setSelectionMode(DefaultTreeSelectionModel.SINGLE_TREE_SELECTION);
		// The root is an empty-string node, so hiding it shows the tables as the top-level rows.
		mFieldsTree.setRootVisible(false);
		mFieldsTree.setShowsRootHandles(true);
		mFieldsTree.setDragEnabled(true);

		// Initialize function list
		mFunctionsList = new PlainList("FUNCTION_LIST");
		DefaultListModel dlmFunction = new DefaultListModel();
		mFunctionsList.setModel(dlmFunction);
		mFunctionsList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// The list's mouse adapter is added once here, unlike the tree's, which aboutToShowPanel
		// adds on each show.
		mFunctionsList.addMouseListener(new LRCMouseAdapter());
		mFunctionsList.setCellRenderer(new DBWizardToolTipRenderer());
		// The default selection colour is kept so that focusGained can restore it after focusLost
		// greys it.
		mlistSelectionColor = mFunctionsList.getSelectionBackground();
		mFunctionsList.setDragEnabled(true);

		// Initialize criteria table
		CriteriaTableModel criteriaTableModel = new CriteriaTableModel();
		mCriteriaTable = new PlainTable();
		mCriteriaTable.addKeyListener(this);
		mCriteriaTable.setModel(criteriaTableModel);

		// Add default number of rows to table
		for (int i = 0; i < CRITERIA_TABLE_MAX_ROW; i++) {
			// The table gets CRITERIA_TABLE_MAX_ROW (20) empty rows numbered 1 to 20; no code in
			// this class adds or removes rows later.
			criteriaTableModel.addNewElement();
		}

		// Populate the Criteria Table
		buildTable();

		mCriteriaTable.setDragEnabled(true);
		mCriteriaTable.setMinimumSize(mCriteriaTable.getPreferredSize());
		mCriteriaTable.setDragEnabled(true);
		mCriteriaTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		// Use Random Sampling panels
		mSamplingMethodPanel = new JPanel();
		mSampleSizePanel = new JPanel();

		// Enable native sampling flag
		mNativeRandomSamplingEnabled = DBData.getDBData().isNativeRandomSamplingEnabled();

		// Native Sampling method: Radio - Sampling Action
		ToggleButtonAction nativeSamplingAction = new ToggleButtonAction(mWizardDialog,
				IDS_DB_LRC_NATIVE_RANDOM_SAMPLING_RADIO) {

			// Clicking either sampling-method radio refreshes the sample size controls, because
			// choosing native sampling locks the size to a percentage.
			@Override
			public void actionPerformed(ActionEvent ae) {
				enableSampleSizeControls();
			}
		};

		// Native Sampling method: Radio button
		mNativeSamplingRadio = new SpssMultiLineRadioButton(nativeSamplingAction, 200);

		// Use random sampling: Check box - Action
		ToggleButtonAction useSamplingAction = new ToggleButtonAction(mWizardDialog,
				IDS_DB_LRC_USE_RANDOM_SAMPLING_CHECK) {

			// Ticking or clearing the checkbox enables or disables the whole sampling group.
			@Override
			public void actionPerformed(ActionEvent ae) {
				enableUseRandomSamplingControls();
			}
		};

		// Use random sampling: Check box
		mUseRandomSamplingCheck = new JCheckBox(useSamplingAction);

		// Sampling mehtod: Radio - Spss sampling action
		ToggleButtonAction spssSamplingAction = new ToggleButtonAction(mWizardDialog,
				IDS_DB_LRC_SPSS_RANDOM_SAMPLING_RADIO) {

			@Override
			public void actionPerformed(ActionEvent ae) {
				enableSampleSizeControls();
			}
		};

		// Spss sampling method radio button
		mSpssSamplingRadio = new SpssMultiLineRadioButton(spssSamplingAction, 190);

		// Sample size: Approx radio - action
		ToggleButtonAction approxRadioAction = new ToggleButtonAction(mWizardDialog,
				IDS_DB_LRC_APPROXIMATLY_RADIO);

		// Sample size: Approx radio
		mApproxRadio = new SpssMultiLineRadioButton(approxRadioAction, 190);

		// Sample size: Exactly radio - action
		ToggleButtonAction exactlyRadioAction = new ToggleButtonAction(mWizardDialog,
				IDS_DB_LRC_EXACTLY_RADIO);

		// Sample size: Exactly radio
		mExactlyRadio = new JRadioButton(exactlyRadioAction);

		// Approximate/exact changes go to itemStateChanged, which updates the dependent controls.
		mApproxRadio.addItemListener(this);
		mExactlyRadio.addItemListener(this);

		// Sample size: Approx spinner - Action
		TextFieldAction approxSpinnerAction = new TextFieldAction(mWizardDialog,
				IDS_DB_LRC_APPROXIMATLY_TEXT);

		// Sample size: Approx spinner
		mApproxSpinnerTextField = new IntTextField(0, 99, true);
		mApproxSpinnerTextField.setAction(approxSpinnerAction);
		mApproxSpinnerTextField.addFocusListener(this);

		// The spinner model uses the default of 10 and the range 1 to 99; the text field above
		// allows 0 to 99, and validate handles the 0 case.
		mApproxSpinnerModel = new SpinnerNumberModel(EXACTLY_SPINNER_DEFAULT_VALUE,
				EXACTLY_SPINNER_MIN_VALUE, EXACTLY_SPINNER_MAX_VALUE, EXACTLY_SPINNER_STEP_VALUE);

		mApproxSpinner = new NumberSpinner(mApproxSpinnerTextField, mApproxSpinnerModel);

		// Sample size: Exact text box 1 - Action
		TextFieldAction exacltyTxtBox1Action = new TextFieldAction(mWizardDialog, IDS_DB_LRC_EXACTLY_TEXT1);

		// Sample size: Exact text box 1
		mExacltyTextField1 = new IntTextField(0, Integer.MAX_VALUE, true);
		mExacltyTextField1.setAction(exacltyTxtBox1Action);
		mExacltyTextField1.setColumns(5);
		mExacltyTextField1.addFocusListener(this);

		// Sample size: Exact text box 2 - Action
		TextFieldAction exacltyTxtBox2Action = new TextFieldAction(mWizardDialog, IDS_DB_LRC_EXACTLY_TEXT2);

		// Sample size: Exact text box 2
		mExacltyTextField2 = new IntTextField(0, Integer.MAX_VALUE, true);
		mExacltyTextField2.setAction(exacltyTxtBox2Action);
		mExacltyTextField2.setColumns(5);

		// prompt for values button: action and button
		ToggleButtonAction promportForValuesAction = new ToggleButtonAction(mWizardDialog, "IDS_DB_LRC_PROMPT_VALUE_BUTTON") {
			// Parses the remembered cell into a PromptValuesData and shows PromptForValueSubDialog
			// with it. After setVisible returns, it commits any pending edit and writes the
			// regenerated prompt string back into the same cell.
			@Override
			public void actionPerformed(ActionEvent ae) {

				// Initialize a new PromptValuesData
				PromptValuesData pvd = new PromptValuesData();

				String expr1 = mCriteriaTable.getValueAt(mLastTableRowSelected,
						mLastTableColumnSelected).toString();
				// Parse the expression string and store the data in promptValuesData
				pvd = pvd.parse(expr1);

				// Show the sub dialog
				JDialog subDialog = new PromptForValueSubDialog(mWizardDialog,
						mWizardDialog.getResString("IDS_DB_PRV_TITLE"), true, pvd);

				subDialog.setVisible(true);

				// Stop cell editing
				mCriteriaTable.getCellEditor(mLastTableRowSelected, mLastTableColumnSelected)
						.stopCellEditing();

				// Generate new prompt expr1 string
				String promptValueStr = pvd.generateString();

				// Set cell value
				mCriteriaTable.setValueAt(promptValueStr, mLastTableRowSelected, mLastTableColumnSelected);

				// Update table model
				((CriteriaTableModel) mCriteriaTable.getModel()).fireTableDataChanged();
			}
		};

		mPromptForValuesButton = new JButton(promportForValuesAction);

		mPropmtDataMap = new TreeMap<String, PromptValuesData>();

		// The tip is a non-focusable, transparent, word-wrapping text area, so it reads like a
		// multi-line label.
		mTipTextArea = new JTextArea(
				mWizardDialog.getResString("IDS_DB_LRC_TIP_RANDOM_SAMPLING_LABEL"));

		mTipTextArea.setLineWrap(true);
		mTipTextArea.setWrapStyleWord(true);
		mTipTextArea.setBorder(null);
		mTipTextArea.setOpaque(false);
		mTipTextArea.setFocusable(false);
		mTipTextArea.setMinimumSize(new Dimension(80, 30));
		mTipTextArea.setPreferredSize(new Dimension(80, 50));

		mPercentageLabel = DialogUtil.createLabel(mWizardDialog,
				"IDS_DB_LRC_PERCENTAGE_SPINNER");
		mPercentageLabel.setLabelFor(mApproxSpinner);

		mNumberOfCasesLabel = DialogUtil.createLabel(mWizardDialog,
				"IDS_DB_LRC_NUMBER_CASES_LABEL");
		mNumberOfCasesLabel.setLabelFor(mExacltyTextField1);

		mFromFirstLabel = DialogUtil.createLabel(mWizardDialog,
				"IDS_DB_LRC_CASES_FROM_FIRST_LABEL");
		mFromFirstLabel.setLabelFor(mExacltyTextField2);

		mCasesLabel = new JLabel(mWizardDialog.getResString("IDS_DB_LRC_CASES"));

		mRandomSamplingHeaderLabel = new JLabel(
				mWizardDialog.getResString("IDS_DB_LRC_RANDOM_SAMPLING_LABEL"));
		mRandomSamplingHeaderBlankLabel = new JLabel(" ");

		ImageIcon diceImageIcon = new ImageIcon(mWizardDialog.getResImageURL("IDS_DBWIZARD_DICE_IMAGE"));
		mDiceImageLabel = new JLabel(diceImageIcon);

		mSamplingMethodLabel = new JLabel(mWizardDialog.getResString("IDS_DB_LRC_SAMPLING_METHOD_PANEL"));
		mSampleSizeLabel = new JLabel(mWizardDialog.getResString("IDS_DB_LRC_SAMPLE_SIZE_PANEL"));

		// Build functions list
		buildFunctionsList();

		// Set default values for the page controls
		setDefault();

		// Add focus listener to criteria table
		mCriteriaTable.addFocusListener(this);

		// Add focus listener to fields tree
		mFieldsTree.addFocusListener(this);

		// Add focus listener to functions list
		mFunctionsList.addFocusListener(this);

		mExpressionColMap = new HashMap<String, InternalColumnInfo>();

		mGlassPane = (DragPane) mWizardDialog.getGlassPane();
		// Only the functions list gets a drag adapter here.
		addDragAdapters(mFunctionsList);

		// Initialize and add table listener
		mTableDropListner = new LRCTableDropListner(mCriteriaTable, mFunctionsList);
	}

	@Override
	protected void aboutToHidePanel() {

		// Update UI data
		setUIData();

		// if in edit mode
		if (mCriteriaTable.getCellEditor() != null) {
			mCriteriaTable.getCellEditor().stopCellEditing();
		}

		// Removes the listeners that aboutToShowPanel added; only LRCMouseAdapter instances are
		// taken off the tree, so its other mouse listeners stay.
		mGlassPane.removeDropListener(mTableDropListner);
		for (MouseListener ml : mFieldsTree.getMouseListeners()) {
			if (ml instanceof LRCMouseAdapter) {
				mFieldsTree.removeMouseListener(ml);
			}
		}
	}

	@Override
	protected void setTabTraversalOrder() {

		// Component order vector list
		Vector componentOrder = new Vector();
		// Lists the controls in tab order, with each pair of radio buttons added as one
		// SpssButtonGroup entry; NewQueryDlg.getTabTraversal turns the list into the order that
		// aboutToShowPanel installs through mPolicy.
		componentOrder.add(mCriteriaTable);
		componentOrder.add(mFieldsTree);
		componentOrder.add(mFunctionsList);
		componentOrder.add(mPromptForValuesButton);
		componentOrder.add(mUseRandomSamplingCheck);

		// Radio buttons
		SpssButtonGroup bGroup = new SpssButtonGroup();
		bGroup.add(mNativeSamplingRadio);
		bGroup.add(mSpssSamplingRadio);

		componentOrder.add(bGroup);

		bGroup = new SpssButtonGroup();
		bGroup.add(mApproxRadio);
		bGroup.add(mExactlyRadio);

		componentOrder.add(bGroup);

		// Other controls
		componentOrder.add(mApproxSpinner);
		componentOrder.add(mExacltyTextField1);
		componentOrder.add(mExacltyTextField2);

		// Compute the new order and populate the new list.
		Vector newFocusOrder = ((NewQueryDlg) mWizardDialog)
				.getTabTraversal(componentOrder);

		// Create dialog focus traversal policy
		mPolicy = new DialogFocusTraversalPolicy(newFocusOrder, false);
	}

	@Override
	protected JPanel setupPageHeader() {

		JPanel headerPanel = new JPanel(new GridBagLayout());

		GridBagConstraints gbc = new GridBagConstraints();
		// Align the component left edge
		int compAnchor = java.awt.GridBagConstraints.FIRST_LINE_START;

		gbc.weightx = 1.0D;
		gbc.weighty = 0.0D;

		gbc.fill = GridBagConstraints.NONE;

		int bottomMargin = 4;
		Insets defaultInsets = DialogUtil.getStandardControlInsets();
		Insets labelInsets = new Insets(0, defaultInsets.left, bottomMargin, defaultInsets.right);
		JLabel headerLabel1 = new JLabel(mWizardDialog.getResString("IDS_DB_LRC_HEADING1"));
		Font f = headerLabel1.getFont();
		// The first heading is drawn bold at 18 points.
		headerLabel1.setFont(f.deriveFont(Font.BOLD, 18));

		DialogUtil.addUsingGBL(headerPanel, headerLabel1, gbc, 0, 0, 2, 1, compAnchor, labelInsets);

		JLabel headerLabel2 = new JLabel(mWizardDialog.getResString("IDS_DB_LRC_HEADING2"));
		DialogUtil.addUsingGBL(headerPanel, headerLabel2, gbc, 0, 1, 2, 1, compAnchor, defaultInsets);

		JLabel headerLabel3 = new JLabel(mWizardDialog.getResString("IDS_DB_LRC_HEADING3"));
		DialogUtil.addUsingGBL(headerPanel, headerLabel3, gbc, 0, 2, 2, 1, compAnchor, defaultInsets);

		JLabel headerLabel4 = new JLabel(mWizardDialog.getResString("IDS_DB_LRC_HEADING4"));
		DialogUtil.addUsingGBL(headerPanel, headerLabel4, gbc, 0, 3, 2, 1, compAnchor, defaultInsets);

		gbc.weightx = 0.0D;
		DialogUtil.addUsingGBL(headerPanel, mDiceImageLabel, gbc, 0, 4, 1, 1, compAnchor,
				defaultInsets);

		gbc.weightx = 1.0D;
		compAnchor = GridBagConstraints.LINE_START;
		// The blank label and the random-sampling header both go into cell (1, 4), next to the
		// dice image in cell (0, 4); aboutToShowPanel shows exactly one of the two labels.
		DialogUtil.addUsingGBL(headerPanel, mRandomSamplingHeaderBlankLabel, gbc, 1, 4, 1, 1,
				compAnchor, defaultInsets);

		// Random sampling header label
		DialogUtil.addUsingGBL(headerPanel, mRandomSamplingHeaderLabel, gbc, 1, 4, 1, 1, compAnchor,
				defaultInsets);

		return headerPanel;
	}

	@Override
	protected JPanel setupPageBody() {
		JPanel bodyPanel = new JPanel(new GridBagLayout());

		GridBagConstraints gbc = new GridBagConstraints();
		// Align the component left edge
		int compAnchor = java.awt.GridBagConstraints.FIRST_LINE_START;

		gbc.weightx = 1.0D;
		gbc.weighty = 1.0D;

		gbc.fill = GridBagConstraints.BOTH;

		int componentGap = DialogUtil.getComponentGroupGap();
		int spacing = DialogUtil.getGroupBoxInnerMargin();
		Insets defaultInsets = new Insets(0, componentGap, spacing, componentGap);

		// Lays out a two-by-two grid: the fields tree above the functions list on the left, and
		// the criteria table above the sampling options on the right. The right column uses a
		// bottom inset of 0.
		DialogUtil.addUsingGBL(bodyPanel, setupFieldsPanel(), gbc, 0, 0, 1, 1, compAnchor,
				defaultInsets);

		DialogUtil.addUsingGBL(bodyPanel, setupFunctionsPanel(), gbc, 0, 1, 1, 1, compAnchor,
				defaultInsets);

		defaultInsets.bottom = 0;
		DialogUtil.addUsingGBL(bodyPanel, setupCriteriaTablePanel(), gbc, 1, 0, 1, 1, compAnchor,
				defaultInsets);

		gbc.weighty = 1.0D;
		DialogUtil.addUsingGBL(bodyPanel, setupUseRandomSamplingPanel(), gbc, 1, 1, 1, 1,
				compAnchor, defaultInsets);

		return bodyPanel;
	}

	private void addDragAdapters(Component comp) {

		// Wraps JTree and PlainList components with drag adapters through
		// DialogUtil.modifyMouseInputListeners. Any other container is searched recursively, so
		// passing a panel covers all its descendants. The list adapter receives the same function
		// table that mFunctions holds.
		if (comp instanceof JTree) {
			JTree jTree = (JTree) comp;
			LRCTreeDragAdapter adapter = new LRCTreeDragAdapter(jTree, mGlassPane, "SourceList");
			DialogUtil.modifyMouseInputListeners(jTree, adapter);
		} else if (comp instanceof PlainList) {
			PlainList list = (PlainList) comp;
			LRCListDragAdapter adapter = new LRCListDragAdapter(list, mGlassPane, "FUNCTION_LIST",
					DBWizardUtil.getFunctions());
			DialogUtil.modifyMouseInputListeners(list, adapter);
		} else if (comp instanceof Container) {

			Container container = (Container) comp;
			Component[] components = container.getComponents();
			for (Component c : components) {
				addDragAdapters(c);
			}
		}
	}

	private void fillPromptValuesDataMap() {

		// The map is cleared first, so prompts removed from cells do not linger.
		mPropmtDataMap.clear();

		int rows = mCriteriaTable.getRowCount();

		String strExpr;
		// Walks down the rows while column 2 is editable, so it stops at the first row that
		// isCellEditable rejects, the row after the first incomplete one. Each expression cell
		// holding a valid prompt string is parsed and stored under "row,2" or "row,4".
		for (int i = 0; mCriteriaTable.isCellEditable(i, 2) && i < rows; i++) {
			PromptValuesData pvd = new PromptValuesData();

			strExpr = mCriteriaTable.getValueAt(i, 2).toString();
			if (pvd.isValidPromptDataString(strExpr)) {
				pvd = pvd.parse(strExpr);
				mPropmtDataMap.put(i + "," + 2, pvd);
			}

			strExpr = mCriteriaTable.getValueAt(i, 4).toString();
			if (pvd.isValidPromptDataString(strExpr)) {
				pvd = pvd.parse(strExpr);
				mPropmtDataMap.put(i + "," + 4, pvd);
			}
		}
	}

	private JPanel setupFieldsPanel() {

		JPanel fieldPanel = new JPanel(new GridBagLayout());

		GridBagConstraints gbc = new GridBagConstraints();
		// Align the component left
		int compAnchor = java.awt.GridBagConstraints.FIRST_LINE_START;

		gbc.weightx = 1.0D;
		gbc.fill = GridBagConstraints.NONE;

		Insets defaultInsets = DialogUtil.getStandardControlInsets();

		JLabel fieldLabel = DialogUtil.createLabel(mWizardDialog,
				"IDS_DB_LRC_FIELDS_LABEL");
		fieldLabel.setLabelFor(mFieldsTree);
		DialogUtil.addUsingGBL(fieldPanel, fieldLabel, gbc, 0, 0, 1, 1, compAnchor, defaultInsets);

		gbc.weighty = 1.0D;
		gbc.fill = GridBagConstraints.BOTH;

		// focusGained and focusLost recolour this pane's border.
		mFieldsTreePane = new JScrollPane(mFieldsTree);
		mFieldsTreePane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		mFieldsTreePane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);

		mFieldsTreePane.setPreferredSize(new Dimension(80, 100));

		DialogUtil.addUsingGBL(fieldPanel, mFieldsTreePane, gbc, 0, 1, 1, 1, compAnchor,
				defaultInsets);

		return fieldPanel;
	}

	private JPanel setupFunctionsPanel() {

		JPanel functionsPanel = new JPanel(new GridBagLayout());

		GridBagConstraints gbc = new GridBagConstraints();
		// Align the component left
		int compAnchor = java.awt.GridBagConstraints.FIRST_LINE_START;

		gbc.weightx = 1.0D;
		gbc.fill = GridBagConstraints.NONE;

		Insets defaultInsets = DialogUtil.getStandardControlInsets();

		JLabel functionLabel = DialogUtil.createLabel(mWizardDialog,
				"IDS_DB_LRC_FUNCTIONS_LABEL");
		functionLabel.setLabelFor(mFunctionsList);

		gbc.weighty = 0.0D;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(functionsPanel, functionLabel, gbc, 0, 2, 1, 1, compAnchor,
				defaultInsets);

		gbc.weighty = 1.0D;
		gbc.fill = GridBagConstraints.BOTH;
		JScrollPane mFunctionsListPane = new JScrollPane(mFunctionsList);

		mFunctionsListPane.setPreferredSize(new Dimension(80, 100));
		mFunctionsListPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		mFunctionsListPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);

		DialogUtil.addUsingGBL(functionsPanel, mFunctionsListPane, gbc, 0, 3, 1, 1, compAnchor,
				defaultInsets);

		gbc.weighty = 0D;
		gbc.weightx = 1.0D;
		gbc.fill = GridBagConstraints.NONE;

		DialogUtil.addUsingGBL(functionsPanel, mPromptForValuesButton, gbc, 0, 4, 1, 1,
				GridBagConstraints.CENTER, DialogUtil.getStandardButtonInsets());

		return functionsPanel;
	}

	private JPanel setupCriteriaTablePanel() {
		JPanel criteriaPanel = new JPanel(new GridBagLayout());

		GridBagConstraints gbc = new GridBagConstraints();
		// Align the component left
		int compAnchor = java.awt.GridBagConstraints.FIRST_LINE_START;

		gbc.weightx = 1.0D;
		gbc.weighty = 0.0D;

		gbc.fill = GridBagConstraints.NONE;

		Insets defaultInsets = DialogUtil.getStandardControlInsets();

		JLabel criteriaLabel = DialogUtil.createLabel(mWizardDialog,
				"IDS_DB_LRC_CRITERIA_LABEL");
		criteriaLabel.setLabelFor(mCriteriaTable);
		DialogUtil.addUsingGBL(criteriaPanel, criteriaLabel, gbc, 0, 0, 1, 1, compAnchor,
				defaultInsets);

		gbc.weighty = 1.0D;
		gbc.fill = GridBagConstraints.BOTH;

		mCriteriaPane = new JScrollPane(mCriteriaTable);

		// scroll pane's minimum size shouldn't be less than the largest component
		// we intend to have in the pane
		mCriteriaTable.setMinimumSize(new Dimension(200, 150));

		// The criteria pane prefers the table's minimum width of 200 and a height of 150 pixels.
		Dimension criteriaPanelDim = mCriteriaTable.getMinimumSize();
		criteriaPanelDim = new Dimension(criteriaPanelDim.width, 150);
		mCriteriaTable.setPreferredScrollableViewportSize(criteriaPanelDim);

		mCriteriaPane.setPreferredSize(criteriaPanelDim);
		mCriteriaPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		mCriteriaPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);

		DialogUtil.addUsingGBL(criteriaPanel, mCriteriaPane, gbc, 0, 1, 1, 1, compAnchor,
				defaultInsets);

		return criteriaPanel;
	}

	private JPanel setupUseRandomSamplingPanel() {

		JPanel useRandomSamplingPanel = new JPanel(new GridBagLayout());

		GridBagConstraints gbc = new GridBagConstraints();
		// Align the component left
		int compAnchor = java.awt.GridBagConstraints.FIRST_LINE_START;

		gbc.weightx = 1.0D;
		gbc.weighty = 0.0D;

		gbc.fill = GridBagConstraints.NONE;

		int spacing = DialogUtil.getGroupBoxInnerMargin();
		Insets defaultInsets = DialogUtil.getStandardControlInsets();
		Insets useRandomSamplingInsets = new Insets(spacing, defaultInsets.left, defaultInsets.bottom,
				0);
		DialogUtil.addUsingGBL(useRandomSamplingPanel, mUseRandomSamplingCheck, gbc, 0, 0, 2, 1,
				compAnchor, useRandomSamplingInsets);

		mSamplingMethodPanel = setupSamplingMethodPanel();
		useRandomSamplingInsets.top = 0;
		useRandomSamplingInsets.bottom = 0;
		gbc.weighty = 1.0D;
		// Extra width is split 0.6 to the sampling-method panel and 0.4 to the sample-size panel.
		gbc.weightx = 0.6d;
		gbc.fill = GridBagConstraints.BOTH;

		DialogUtil.addUsingGBL(useRandomSamplingPanel, mSamplingMethodPanel, gbc, 0, 1, 1, 1,
				compAnchor, useRandomSamplingInsets);

		gbc.weightx = 0.4d;
		mSampleSizePanel = setupSampleSizePanel();
		DialogUtil.addUsingGBL(useRandomSamplingPanel, mSampleSizePanel, gbc, 1, 1, 1, 1, compAnchor,
				useRandomSamplingInsets);

		return useRandomSamplingPanel;
	}

	private JPanel setupSamplingMethodPanel() {

		// Set default insets
		Insets defaultInsets = DialogUtil.getStandardControlInsets();

		// Sampling method panel
		JPanel samplingMethodPanel = PanelFactory.getEmptyPanel(mWizardDialog
				.getResString("IDS_DB_LRC_SAMPLING_METHOD_PANEL"));

		GridBagConstraints gbc = new GridBagConstraints();
		// Align the component left
		int compAnchor = java.awt.GridBagConstraints.FIRST_LINE_START;

		gbc.weightx = 1.0D;
		gbc.weighty = 0.0D;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(samplingMethodPanel, mSpssSamplingRadio, gbc, 0, 0, 1, 1, compAnchor,
				defaultInsets);

		DialogUtil.addUsingGBL(samplingMethodPanel, mNativeSamplingRadio, gbc, 0, 1, 1, 1, compAnchor,
				defaultInsets);

		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 0.0D;
		gbc.weighty = 1.0D;

		DialogUtil.addUsingGBL(samplingMethodPanel, mTipTextArea, gbc, 0, 2, 1, 1, compAnchor,
				defaultInsets);

		samplingMethodPanel.setMinimumSize(new Dimension(190, 100));

		return samplingMethodPanel;
	}

	private JPanel setupSampleSizePanel() {

		// Sample Size panel
			JPanel sampleSizePanel = PanelFactory.getEmptyPanel(mWizardDialog
					.getResString("IDS_DB_LRC_SAMPLE_SIZE_PANEL"));

		GridBagConstraints gbc = new GridBagConstraints();
		// Align the component left
		int compAnchor = java.awt.GridBagConstraints.FIRST_LINE_START;

		gbc.weightx = 1.0D;
		gbc.weighty = 0.0D;
		gbc.fill = GridBagConstraints.NONE;

		int defaultLeftInset = 8;
		Insets defaultInsets = DialogUtil.getStandardControlInsets();
		Insets approxInsets = new Insets(0, defaultInsets.left, defaultInsets.bottom, 0);
		DialogUtil.addUsingGBL(sampleSizePanel, mApproxRadio, gbc, 0, 0, 2, 1, compAnchor,
				approxInsets);

		// The percentage label is indented by 16 under the approximate radio, and the spinner sits
		// 4 pixels to its right.
		approxInsets.left = defaultLeftInset * 2;

		gbc.weightx = 0.0D;
		DialogUtil.addUsingGBL(sampleSizePanel, mPercentageLabel, gbc, 0, 1, 1, 1, compAnchor,
				approxInsets);

		approxInsets.left = 4;

		DialogUtil.addUsingGBL(sampleSizePanel, mApproxSpinner, gbc, 1, 1, 1, 1, compAnchor,
				approxInsets);

		gbc.weightx = 1.0D;
		gbc.weighty = 1.0D;
		gbc.fill = GridBagConstraints.BOTH;
		JPanel exactCasePanel = setupExactCasesPanel();
		approxInsets.left = 0;
		DialogUtil.addUsingGBL(sampleSizePanel, exactCasePanel, gbc, 0, 2, 2, 1, compAnchor,
				approxInsets);

		sampleSizePanel.setMinimumSize(new Dimension(180, 100));

		return sampleSizePanel;
	}

	private JPanel setupExactCasesPanel() {
		JPanel exactCasePanel = new JPanel(new GridBagLayout());

		GridBagConstraints gbc = new GridBagConstraints();
		// Align the component left
		int compAnchor = java.awt.GridBagConstraints.FIRST_LINE_START;

		gbc.weightx = 1.0D;
		gbc.weighty = 0.0D;

		gbc.fill = GridBagConstraints.NONE;

		int defaultLeftInset = 16;

		Insets defaultInsets = DialogUtil.getStandardControlInsets();
		Insets exactInsets = new Insets(1, defaultInsets.left, defaultInsets.bottom, 0);

		DialogUtil.addUsingGBL(exactCasePanel, mExactlyRadio, gbc, 0, 0, 2, 1, compAnchor, exactInsets);

		exactInsets.left = defaultLeftInset;
		gbc.weightx = 0.0D;

		DialogUtil.addUsingGBL(exactCasePanel, mNumberOfCasesLabel, gbc, 0, 1, 1, 1, compAnchor,
				exactInsets);

		exactInsets.left = defaultInsets.left;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0D;

		// Places mNumberOfCasesLabel and the first field on one line, with a second line indented
		// by 16 holding mFromFirstLabel, the second field and mCasesLabel.
		DialogUtil.addUsingGBL(exactCasePanel, mExacltyTextField1, gbc, 1, 1, 1, 1, compAnchor,
				exactInsets);
		JPanel textBoxPanel = PanelFactory.getEmptyPanel("");

		exactInsets.left = 0;
		exactInsets.right = 1;
		gbc.weightx = 0.0D;
		gbc.weighty = 1.0D;
		gbc.fill = GridBagConstraints.NONE;

		DialogUtil
				.addUsingGBL(textBoxPanel, mFromFirstLabel, gbc, 0, 0, 1, 1, compAnchor, exactInsets);

		exactInsets.left = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0D;

		DialogUtil.addUsingGBL(textBoxPanel, mExacltyTextField2, gbc, 1, 0, 1, 1, compAnchor,
				exactInsets);

		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0.0D;

		DialogUtil.addUsingGBL(textBoxPanel, mCasesLabel, gbc, 2, 0, 1, 1, compAnchor, exactInsets);

		gbc.fill = GridBagConstraints.HORIZONTAL;

		exactInsets.left = defaultLeftInset;
		DialogUtil.addUsingGBL(exactCasePanel, textBoxPanel, gbc, 0, 2, 2, 1, compAnchor, exactInsets);

		return exactCasePanel;
	}

	/**
	 * Writes only to editable expression cells, columns 2 and 4, and returns true when it did.
	 * Insert mode (tree field): a non-empty cell containing '?' has its first '?' replaced, so
	 * "ABS(?)" plus T.X gives "ABS(T.X)", while any other non-empty cell is replaced outright.
	 * Otherwise (function): the template's first '?' is filled with the cell text, so "T.AGE" plus
	 * "ABS(?)" gives "ABS(T.AGE)". Empty cells receive the value unchanged.
	 */
	private boolean setValueAtCell(CriteriaTableModel model, int r, int c, String value, boolean insert) {
		boolean result = false;

		// If current cell is editable
		if ((model.isCellEditable(r, c))) {
			// if selected cell is an expression cell
			if ((c == 2 || c == 4)) {

				// Get existing cell value
				String currentCellValue = model.getValueAt(r, c).toString();
				String newCellValue = value;

				// if cell is not empty
				if (currentCellValue.trim().length() > 0) {
					// if cell is not already containing prompt function
					if (insert == true) {
						if (currentCellValue.indexOf('?') >= 0) {
							newCellValue = currentCellValue.replaceFirst("\\?", value);
						}
					} else {
						newCellValue = value.replaceFirst("\\?", currentCellValue);
					}
				}

				// Stop editing if any
				if (mLastTableColumnSelected >= 0 && mLastTableRowSelected >= 0) {
					// A pending edit is committed before the model is set, so the editor cannot
					// later overwrite the value written here.
					DefaultCellEditor tcr = (DefaultCellEditor) mCriteriaTable.getCellEditor(mLastTableRowSelected,
							mLastTableColumnSelected);

					if (tcr != null) {
						tcr.stopCellEditing();
					}
				}

				// Set new cell value
				model.setValueAt(newCellValue, r, c);
				model.fireTableDataChanged();
				result = true;
			}
		}

		return result;
	}

	/**
	 * With the sampling box checked, the approximate controls follow the unselected state of
	 * mExactlyRadio and the exact controls follow its selected state.
	 */
	private void enableSampleSizeControls() {

		boolean isPanelEnabled = mUseRandomSamplingCheck.isSelected();
		boolean isApproxChecked = isPanelEnabled && !mExactlyRadio.isSelected();
		boolean isExactChecked = isPanelEnabled && mExactlyRadio.isSelected();

		// Approximately controls
		mApproxSpinner.setEnabled(isApproxChecked);
		mApproxSpinner.setOpaque(isApproxChecked);

		mPercentageLabel.setEnabled(isApproxChecked);

		mSamplingMethodLabel.setEnabled(isPanelEnabled);
		mSampleSizeLabel.setEnabled(isPanelEnabled);

		// When native sampling is available and chosen, approximate is forced on and every
		// exact-size control is disabled, because the native branch of generateSyntax uses only
		// the spinner value.
		if (mNativeSamplingRadio.isEnabled() && mNativeSamplingRadio.isSelected()) {
			mApproxRadio.setSelected(true);
			mExactlyRadio.setEnabled(false);
			mExacltyTextField1.setEnabled(false);
			mExacltyTextField1.setOpaque(false);
			mExacltyTextField2.setEnabled(false);
			mExacltyTextField2.setOpaque(false);
			mNumberOfCasesLabel.setEnabled(false);
			mFromFirstLabel.setEnabled(false);
			mCasesLabel.setEnabled(false);
		}
		// If native sampling is not in use
		else {

			// Exactly controls
			mExactlyRadio.setEnabled(isPanelEnabled);

			mExacltyTextField1.setEnabled(isExactChecked);
			mExacltyTextField1.setOpaque(isExactChecked);

			mExacltyTextField2.setEnabled(isExactChecked);
			mExacltyTextField2.setOpaque(isExactChecked);

			mNumberOfCasesLabel.setEnabled(isExactChecked);
			mFromFirstLabel.setEnabled(isExactChecked);
			mCasesLabel.setEnabled(isExactChecked);
		}
	}

	/**
	 * Turns the sampling controls on or off together with the checkbox; the native radio also
	 * needs native support.
	 */
	private void enableUseRandomSamplingControls() {

		boolean isGroupEnabled = mUseRandomSamplingCheck.isSelected();

		// Sample size related controls
		mApproxRadio.setEnabled(isGroupEnabled);

		mApproxSpinner.setEnabled(isGroupEnabled);
		mApproxSpinner.setOpaque(isGroupEnabled);

		mExactlyRadio.setEnabled(isGroupEnabled);

		mExacltyTextField1.setEnabled(isGroupEnabled);
		mExacltyTextField1.setOpaque(isGroupEnabled);

		mExacltyTextField2.setEnabled(isGroupEnabled);
		mExacltyTextField2.setOpaque(isGroupEnabled);

		mPercentageLabel.setEnabled(isGroupEnabled);

		mNumberOfCasesLabel.setEnabled(isGroupEnabled);
		mFromFirstLabel.setEnabled(isGroupEnabled);
		mCasesLabel.setEnabled(isGroupEnabled);

		DialogUtil.enableHTMLComponent(mNativeSamplingRadio, (mNativeRandomSamplingEnabled && isGroupEnabled));
		DialogUtil.enableHTMLComponent(mSpssSamplingRadio, isGroupEnabled);

		mTipTextArea.setEnabled(isGroupEnabled);

		// Runs last, so its finer rules override the blanket settings above.
		enableSampleSizeControls();
	}

	/**
	 * Sets the defaults: sampling unchecked, mSpssSamplingRadio selected and approximately 10
	 * percent. The remembered cell becomes row 0, column 2.
	 */
	private void setDefault() {

		mApproxRadio.setSelected(true);
		mApproxSpinner.setValue(Integer.parseInt("10"));

		mNativeSamplingRadio.setEnabled(mNativeRandomSamplingEnabled);
		mSpssSamplingRadio.setSelected(true);

		mUseRandomSamplingCheck.setSelected(false);
		mApproxRadio.setSelected(true);

		enableSampleSizeControls();
		enableUseRandomSamplingControls();

		boolean nativeRandomSamplingEnabled = DBData.getDBData().isNativeRandomSamplingEnabled();
		mDiceImageLabel.setVisible(nativeRandomSamplingEnabled);
		mRandomSamplingHeaderLabel.setVisible(nativeRandomSamplingEnabled);

		mLastTableColumnSelected = 2;
		mLastTableRowSelected = 0;
	}

	private void buildFunctionsList() {

		// Appends element 0 of each function row, its display name. mFunctionsList must already
		// exist, and a null mFunctions adds nothing.
		DefaultListModel dlm = (DefaultListModel) mFunctionsList.getModel();
		if (mFunctions != null) {
			for (String[] element : mFunctions) {
				dlm.addElement(element[0]);
			}
		}
		mFunctionsList.setModel(dlm);
	}

	/**
	 * Creates one node per filtered table, labelled owner, owner separator and name when the owner
	 * is non-empty, with a leaf for each column. Columns are looked up in getColumnsInfo by the
	 * bare table name.
	 */
	private void buildTree() {

		// Retrieves the tables info from DBData
		TablesInfo tablesInfo = DBData.getDBData().getFilteredTablesInfo();
		// Retrieves Map for columns for each table from DBData
		HashMap tabColsMap = DBData.getDBData().getColumnsInfo();

		String tableOwner;

		DefaultMutableTreeNode root = new DefaultMutableTreeNode("");
		// Add all the tables and it's columns to column selection panel
		for (InternalTableInfo ti : (Vector<InternalTableInfo>) (Vector) tablesInfo.getTableCols()) {
			tableOwner = ti.getOwner();

			String strTable;
			if (tableOwner.length() > 0) // if table owner exist
			{
				strTable = tableOwner + DBWizardUtil.getOwnerNameSeperator() + ti.getName();
			} else {
				strTable = ti.getName();
			}

			DefaultMutableTreeNode tNode = new DefaultMutableTreeNode(strTable);
			root.add(tNode);

			ColumnsInfo ci = (ColumnsInfo) tabColsMap.get(ti.getName());

			// Adds all columns in the current table to the leaf of the respective
			// table
			// node
			for (InternalColumnInfo ic : (Vector<InternalColumnInfo>) (Vector) ci.getColInfos()) {
				DefaultMutableTreeNode cNode = new DefaultMutableTreeNode(ic.getStrColumnName());
				tNode.add(cNode);
			}
		}

		DefaultTreeModel dtm = new DefaultTreeModel(root);
		mFieldsTree.setModel(dtm);

		// Passing hits of -1 expands every level.
		expandTree(mFieldsTree, dtm, root, 0, -1);
	}

	/**
	 * Expands the row for node n, then locates each child from index 1 by scanning rows forward
	 * until a path ends in that child, and recurses with hits reduced by one. hits of 0 stops the
	 * descent; starting at -1 it never reaches 0. Because the root is hidden, row 0 is the root's
	 * first child, so the root call's expandRow(0) already covers child 0.
	 */
	private void expandTree(JTree tree, DefaultTreeModel dtm, Object n, int testRow, int hits) {
		Object child;
		int workingTestRow = testRow;

		if (n == null || dtm.isLeaf(n))
			return;
		else
			tree.expandRow(workingTestRow);

		if (hits == 0)
			return;
		else {
			// The scan also stops once it runs out of visible rows.
			for (int i = 1; ((workingTestRow + 1) < tree.getRowCount()) && (i < dtm.getChildCount(n)); i++) {
				workingTestRow++;
				child = dtm.getChild(n, i);

				TreePath path;
				if (child == null)
					return;
				else {
					while ((path = tree.getPathForRow(workingTestRow)) != null
							&& path.getLastPathComponent() != child)
						workingTestRow++;
				}
				if (path == null)
					return;
				else
					expandTree(tree, dtm, child, workingTestRow, hits - 1);
			}
		}

		return;
	}

	/**
	 * Rebuilds mExpressionList and mExpressionColMap from DBData and installs new editable combo
	 * editors on columns 1 to 4. Each combo is wired to this page's key and focus listeners, and a
	 * SmartPasteListener is attached to its text editor.
	 */
	private void buildTable() {

		String strExpression;
		// Retrieves the tables info from DBData
		TablesInfo tablesInfo = DBData.getDBData().getFilteredTablesInfo();
		// Retrieves Map for columns for each table from DBData
		HashMap tabColsMap = DBData.getDBData().getColumnsInfo();

		String tableOwner;

		mExpressionColMap = new HashMap<String, InternalColumnInfo>();
		mExpressionList = new ArrayList<String>();

		// Adding columns to the expression combo for the WHERE clause expression
		for (InternalTableInfo ti : (Vector<InternalTableInfo>) (Vector) tablesInfo.getTableCols()) {
			tableOwner = ti.getOwner();

			ColumnsInfo ci = (ColumnsInfo) tabColsMap.get(ti.getName());

			// Adds all columns in the current table to the expression list
			for (InternalColumnInfo ic : (Vector<InternalColumnInfo>) (Vector) ci.getColInfos()) {
				if (tableOwner.length() > 0) // if table owner exist
				{
					// Each name joins owner, owner separator, table, where-clause separator and
					// column; the table part matches buildTree's table labels, so names inserted
					// from the tree match entries here.
					strExpression = tableOwner + DBWizardUtil.getOwnerNameSeperator()
							+ ti.getName() + DBWizardUtil.getTableColNameSeperatorForWhereClause()
							+ ic.getStrColumnName();
				} else {
					strExpression = ti.getName() + DBWizardUtil.getTableColNameSeperatorForWhereClause()
							+ ic.getStrColumnName();
				}
				mExpressionList.add(strExpression);
				mExpressionColMap.put(strExpression, ic);
			}
		}

		// Set Serial numbers cell renderer
		mCriteriaTable.getColumnModel().getColumn(0).setCellRenderer(new SerialNumberCellRenderer());

		// Set combo for logical operator 'and' or 'or'
		TableColumn col1 = mCriteriaTable.getColumnModel().getColumn(1);
		JComboBox cboBox1 = new JComboBox();
		cboBox1.addKeyListener(this);
		cboBox1.addFocusListener(this);
		cboBox1.addItem("AND");
		cboBox1.addItem("OR");
		cboBox1.setEditable(true);

		col1.setCellRenderer(new CriteriaTableRenderer());

		cboBox1.setRenderer(new CriteriaTableComboRenderer(false));
		col1.setCellEditor(new DefaultCellEditor(cboBox1));
		Component textCompo1 = cboBox1.getEditor().getEditorComponent();
		textCompo1.addKeyListener(new SmartPasteListener());

		// Row height follows the combo's minimum height, less 2, so the editors fit the rows.
		mCriteriaTable.setRowHeight(cboBox1.getMinimumSize().height - 2);

		// Set tables and columns combo for expression1 in the Criteria table
		TableColumn col2 = mCriteriaTable.getColumnModel().getColumn(2);
		JComboBox cboBox2 = new JComboBox();
		cboBox2.addKeyListener(this);
		cboBox2.addFocusListener(this);

		// Both expression columns offer every qualified column name, and since the combos are
		// editable, literals can also be typed.
		for (String expression : mExpressionList) {
			cboBox2.addItem(expression);
		}
		cboBox2.setEditable(true);

		cboBox2.setRenderer(new CriteriaTableComboRenderer());
		col2.setCellEditor(new DefaultCellEditor(cboBox2));

		col2.setCellRenderer(new CriteriaTableRenderer());

		Component textCompo2 = cboBox2.getEditor().getEditorComponent();
		textCompo2.addKeyListener(new SmartPasteListener());

		// Set combo for relation operator
		TableColumn col3 = mCriteriaTable.getColumnModel().getColumn(3);
		JComboBox cboBox3 = new JComboBox();
		cboBox3.addKeyListener(this);
		cboBox3.addFocusListener(this);

		cboBox3.setEditable(true);

		cboBox3.addItem(mWizardDialog.getResString("IDS_DB_LRC_RELATION_EQUAL"));
		cboBox3.addItem(mWizardDialog.getResString("IDS_DB_LRC_RELATION_NOT_EQUAL"));
		cboBox3.addItem(mWizardDialog.getResString("IDS_DB_LRC_RELATION_LESS_THAN"));
		cboBox3.addItem(mWizardDialog.getResString("IDS_DB_LRC_RELATION_LESSTHAN_EQUALTO"));
		cboBox3.addItem(mWizardDialog.getResString("IDS_DB_LRC_RELATION_GREATER_THAN"));
		cboBox3.addItem(mWizardDialog.getResString("IDS_DB_LRC_RELATION_GREATERTHAN_EQUALTO"));

		cboBox3.setRenderer(new CriteriaTableComboRenderer(false));
		col3.setCellEditor(new DefaultCellEditor(cboBox3));
		col3.setCellRenderer(new CriteriaTableRenderer());

		Component textCompo3 = cboBox3.getEditor().getEditorComponent();
		textCompo3.addKeyListener(new SmartPasteListener());

		// Add combo box
		TableColumn col4 = mCriteriaTable.getColumnModel().getColumn(4);
		JComboBox cboBox4 = new JComboBox();
		cboBox4.addKeyListener(this);
		cboBox4.addFocusListener(this);

		for (String expression : mExpressionList) {
			cboBox4.addItem(expression);
		}
		cboBox4.setEditable(true);
		cboBox4.setRenderer(new CriteriaTableComboRenderer());
		col4.setCellEditor(new DefaultCellEditor(cboBox4));

		col4.setCellRenderer(new CriteriaTableRenderer());

		Component textCompo4 = cboBox4.getEditor().getEditorComponent();
		textCompo4.addKeyListener(new SmartPasteListener());

		// Enable rows and columns selection
		mCriteriaTable.setColumnSelectionAllowed(true);
		mCriteriaTable.setRowSelectionAllowed(true);

		// disable column reordering
		mCriteriaTable.getTableHeader().setReorderingAllowed(false);

		// Allow only single cell selection
		mCriteriaTable.getSelectionModel().addListSelectionListener(this);
		// Row and column selection both notify valueChanged, which keeps the remembered cell;
		// SINGLE_SELECTION keeps at most one row and column selected.
		mCriteriaTable.getColumnModel().getSelectionModel().addListSelectionListener(this);
		mCriteriaTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		initColumnSizes();
	}

	/**
	 * Initialize the column sizes
	 */
	private void initColumnSizes() {
		TableColumn column = null;
		for (int i = 0; i < 5; i++) {
			column = mCriteriaTable.getColumnModel().getColumn(i);
			// The serial column is 30 wide, connector 80, both expressions 150 and relation 70.
			if (i == 0)
				column.setPreferredWidth(30);
			else if (i == 1)
				column.setPreferredWidth(80);
			else if (i == 2 || i == 4)
				column.setPreferredWidth(150);
			else
				column.setPreferredWidth(70);
		}
	}

	private String generateSamplingSyntax() {
		StringBuffer syntax = new StringBuffer();

		if (mApproxRadio.isSelected()) {
			try {
				// For an approximate sample, the percentage is divided by 100 and formatted with
				// US symbols to six decimals, which keeps a dot and avoids exponent notation; for
				// example 5 gives "0.050000". A NumberFormatException leaves the result empty.
				Float value = Float.parseFloat(mApproxSpinner.getModel().getValue().toString());

				// To prevent exponential float number to sps
				DecimalFormat exponentFormat = (DecimalFormat) DecimalFormat.getInstance(Locale.US);
				exponentFormat.applyPattern("0.000000");
				syntax.append(exponentFormat.format((value) / 100));

			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		} else {
			// For an exact sample the result is "first FROM second", for example "50 FROM 1000".
			syntax.append(mExacltyTextField1.getText()).append(" FROM ").append(mExacltyTextField2.getText());
		}

		return syntax.toString();
	}

	/**
	 * Saves the page state under LRCP_ keys that readUIData reads back, together with the prompt
	 * map and the row list, and marks this page as the wizard's previous page.
	 */
	private void setUIData() {
		UIData dbData = UIData.getUIData();

		dbData.putObject("LRCP_USE_RANDOM_SAMPLING_CHECK", mUseRandomSamplingCheck.isSelected());
		dbData.putObject("LRCP_NATIVE_RANDOM_SAMPLING_RADIO", mNativeSamplingRadio.isSelected());
		dbData.putObject("LRCP_EXACTLY_TEXTFIELD1", mExacltyTextField1.getText());

		dbData.putObject("LRCP_EXACTLY_TEXTFIELD2", mExacltyTextField2.getText());
		dbData.putObject("LRCP_PROMPT_DATA_VALUES_MAP", mPropmtDataMap);

		dbData.putObject("LRCP_APPROXIMATELY_RADIO", mApproxRadio.isSelected());
		dbData.putObject("LRCP_APPROXIMATELY_SPINNER", Integer.parseInt(mApproxSpinner.getValue()
				.toString()));

		dbData.putObject("LRCP_CRITERIA_TABLE_MODEL", mCriteriaTabelRows);

		DBWizardUtil.setDBWizardPreviousPage(DBWizardUtil.DBWizardPreviousPage.eLimitRetrivedCases);
	}

	private void readUIData() {
		UIData dbData = UIData.getUIData();

		// Every key must already be present in UIData, because the Boolean and Integer values are
		// unboxed and toString is called on the text entries.
		mUseRandomSamplingCheck.setSelected((Boolean) dbData.getObject("LRCP_USE_RANDOM_SAMPLING_CHECK"));
		mNativeSamplingRadio.setSelected((Boolean) dbData.getObject("LRCP_NATIVE_RANDOM_SAMPLING_RADIO"));
		mExacltyTextField1.setText(dbData.getObject("LRCP_EXACTLY_TEXTFIELD1").toString());
		mExacltyTextField2.setText(dbData.getObject("LRCP_EXACTLY_TEXTFIELD2").toString());
		mApproxSpinner.setValue((Integer) dbData.getObject("LRCP_APPROXIMATELY_SPINNER"));
		mApproxRadio.setSelected((Boolean) dbData.getObject("LRCP_APPROXIMATELY_RADIO"));
		mExactlyRadio.setSelected(!(Boolean) dbData.getObject("LRCP_APPROXIMATELY_RADIO"));

		ArrayList<CriteriaTableData> list = (ArrayList<CriteriaTableData>) dbData
				.getObject("LRCP_CRITERIA_TABLE_MODEL");

		int size = list.size();
		CriteriaTableData ctd;
		int rowCount = mCriteriaTable.getRowCount();

		// Set fetched data into the criteria table
		for (int i = 0; i < size; i++) {
			ctd = list.get(i);

			mCriteriaTable.setValueAt(ctd.getExpression1(), i, 2);
			mCriteriaTable.setValueAt(ctd.getRelation(), i, 3);
			mCriteriaTable.setValueAt(ctd.getExpression2(), i, 4);

			if (i > 0) {
				// Row 0's connector is never written.
				mCriteriaTable.setValueAt(ctd.getConnector(), i, 1);
			}

		}

		// Rows past the saved ones are cleared; empty values do not move the remembered cell.
		for (int i = size; i < rowCount; i++) {

			mCriteriaTable.setValueAt("", i, 2);
			mCriteriaTable.setValueAt("", i, 3);
			mCriteriaTable.setValueAt("", i, 4);
			if (i > 0) {
				mCriteriaTable.setValueAt("", i, 1);
			}
		}
	}

	/*
	 * This renderer is used to show the composite string in the criteria table.
	 */
	private class CriteriaTableComboRenderer extends JLabel implements ListCellRenderer {

		/**
		 * False for the connector and relation combos and true for the expression combos, whose
		 * long qualified names get tool tips.
		 */
		private boolean mIsToolTipNeeded;

		Border mEmptyBorder = BorderFactory.createEmptyBorder();
		Border mHighLightBorder = UIManager.getBorder("Table.focusCellHighlightBorder");

		/**
		 * Constructor for the class
		 */
		public CriteriaTableComboRenderer() {
			mIsToolTipNeeded = true;
		}

		/**
		 * Constructor for the class
		 * 
		 * @param isToolTipNeeded
		 *            boolean to indicate if tool tip text is needed for the cell
		 */
		public CriteriaTableComboRenderer(boolean isToolTipNeeded) {
			mIsToolTipNeeded = isToolTipNeeded;
		}

		@Override
		public Component getListCellRendererComponent(JList list, Object value, int index,
				boolean isSelected, boolean cellHasFocus) {

			setText(value.toString());

			if (mIsToolTipNeeded) {
				setToolTipText(value.toString());
			}

			// Selects the first item of a list that has no selection.
			if (list.getSelectedIndex() == -1) {
				list.setSelectedIndex(0);
			}

			if (isSelected) {
				setBackground(list.getSelectionBackground());
				setForeground(list.getSelectionForeground());
				// The border is set on the whole list, not on this label.
				list.setBorder(mHighLightBorder);
			} else {
				setBackground(list.getBackground());
				setForeground(list.getForeground());
				list.setBorder(mEmptyBorder);
			}
			setOpaque(true);

			return this;
		}
	}

	/*
	 * This renderer is used to show the composite string in the criteria table.
	 */
	class CriteriaTableRenderer extends DefaultTableCellRenderer {
		Border mEmptyBorder = BorderFactory.createEmptyBorder();
		Border mHighLightBorder = UIManager.getBorder("Table.focusCellHighlightBorder");

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {

			Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus,
					row, column);

			// Row 0's connector cell is drawn in header style through a CriteriaTableCellLabel.
			// Other cells get the highlight border only on the remembered cell, and the selection
			// background only when the cell is selected and the renderer reports focus.
			if (column == 1 && row == 0) {
				c.setBackground(table.getTableHeader().getBackground());
				setBorder(UIManager.getBorder("TableHeader.cellBorder"));
				CriteriaTableCellLabel logicallabel = new CriteriaTableCellLabel();
				return logicallabel;

			} else {
				c.setForeground(Color.black);
				if ((mLastTableColumnSelected == column) && (mLastTableRowSelected == row)) {
					((JLabel) c).setBorder(mHighLightBorder);
				} else {
					((JLabel) c).setBorder(mEmptyBorder);
				}

				if (isSelected && c.hasFocus()) {
					c.setBackground(table.getSelectionBackground());
				} else {
					c.setBackground(table.getBackground());
				}
			}
			return c;
		}
	}

	class SerialNumberCellRenderer extends DefaultTableCellRenderer {
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {

			Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus,
					row, column);
			// Serial numbers in column 0 are drawn with the header's background and border.
			if (column == 0) {
				c.setBackground(table.getTableHeader().getBackground());
				setBorder(UIManager.getBorder("TableHeader.cellBorder"));
			} else if (column == 1) {
				if (row == 0) {
					c.setBackground(table.getTableHeader().getBackground());
					setBorder(UIManager.getBorder("TableHeader.cellBorder"));
					CriteriaTableCellLabel logicallabel = new CriteriaTableCellLabel();
					return logicallabel;
				} else {
					c.setBackground(table.getBackground());
				}
			}
			return c;
		}
	}

	/**
	 * Presents mCriteriaTabelRows as five columns: serial number, connector, first expression,
	 * relation and second expression.
	 */
	class CriteriaTableModel extends AbstractTableModel {

		private String[] mColNames = new String[] {
				" ",
				mWizardDialog.getResString("IDS_DB_LRC_CONNECTOR"),
				mWizardDialog.getResString("IDS_DB_LRC_EXPRESSION1"),
				mWizardDialog.getResString("IDS_DB_LRC_RELATION"),
				mWizardDialog.getResString("IDS_DB_LRC_EXPRESSION2")
		};

		/**
		 * Constructor for the class
		 */
		public CriteriaTableModel() {
			mCriteriaTabelRows = new ArrayList<CriteriaTableData>();
		}

		/**
		 * Appends a new empty row with the next serial number.
		 */
		public void addNewElement() {
			// Serial numbers start at 1 and follow the list size.
			int serialnum = mCriteriaTabelRows.size() + 1;

			CriteriaTableData ctd = new CriteriaTableData(serialnum, "", "", "", "");

			mCriteriaTabelRows.add(ctd);
		}

		@Override
		public boolean isCellEditable(int row, int col) {

			// Serial number cell
			if (col == 0) {
				return false;
			}

			// Row 0
			if (row == 0) {
				// Logical operator set blank for first row
				if (col == 1) {
					return false;
				}
			}

			// rows > 0
			else if (row > 0) {

				// A row after row 0 becomes editable only when the previous row has a first
				// expression, relation and second expression, plus a connector unless the previous
				// row is row 0. For example, row 3 opens only if row 2 has all four parts. The
				// rule applies to every column of the row, while row 0's columns 2 to 4 are always
				// editable.
				CriteriaTableData ctd = mCriteriaTabelRows.get(row - 1);

				// Previous row must have a connector, unless it is the first row
				if ((ctd.getConnector().length() > 0 || row == 1)) {
					// If Expression1, Relation, and Expression2 contains values
					if (ctd.getExpression1().length() > 0 && ctd.getExpression2().length() > 0
							&& ctd.getRelation().length() > 0) {
						return true;
					} else {
						return false;
					}
				} else {
					return false;
				}
			}
			return true;
		}

		/**
		 * Returns the number of rows in the model.
		 * 
		 * @return the number of rows in the model
		 * @see #getColumnCount
		 */
		@Override
		public int getRowCount() {
			return mCriteriaTabelRows.size();
		}

		@Override
		public int getColumnCount() {
			return mColNames.length;
		}

		/**
		 * Returns the value for the cell at <I>columnIndex</I> and <I> rowIndex</I>.
		 * 
		 * @param row
		 *            the row whose value is to be queried
		 * @param col
		 *            the column whose value is to be queried
		 * @return the value Object at the specified cell
		 */
		@Override
		public Object getValueAt(int row, int col) {

			Object value = null;

			CriteriaTableData ctd = mCriteriaTabelRows.get(row);

			switch (col) {
				case 0 :
					value = ctd.getSerialNumber();
					break;

				case 1 :
					value = ctd.getConnector();
					break;

				case 2 :
					value = ctd.getExpression1();
					break;

				case 3 :
					value = ctd.getRelation();
					break;

				case 4 :
					value = ctd.getExpression2();
					break;

				// Columns beyond 4 read as an empty string.
				default :
					value = "";
			}

			return value;
		}

		/**
		 * Stores the value in the row data and remembers the cell as the last edited one.
		 * 
		 * @param aValue
		 *            value to assign to cell
		 * @param rowIndex
		 *            row of cell
		 * @param columnIndex
		 *            column of cell
		 */
		@Override
		public void setValueAt(Object aValue, int rowIndex, int columnIndex) {

			// Get the data from data list for indexed row
			CriteriaTableData ctd = mCriteriaTabelRows.get(rowIndex);

			switch (columnIndex) {
				case 0 :
					// The serial column cannot be written.
					return;

				case 1 :
					ctd.setConnector(aValue.toString());
					break;

				case 2 :
					ctd.setExpression1(aValue.toString());
					break;

				case 3 :
					ctd.setRelation(aValue.toString());
					break;

				case 4 :
					ctd.setExpression2(aValue.toString());
					break;
			}

			// A non-empty value also moves the remembered cell and gives focus back to the table
			// on a later event-queue turn; empty values, such as those from clearing rows, leave
			// it alone.
			if (aValue.toString().length() > 0) {
				// Save the last row and column edited by user

				mLastTableRowSelected = rowIndex;
				mLastTableColumnSelected = columnIndex;

				final PlainTable tab = mCriteriaTable;
				SwingUtilities.invokeLater(new Runnable() {
					@Override
					public void run() {
						tab.requestFocusInWindow();
					}
				});
			}
		}

		/**
		 * Returns the name of the column.
		 * 
		 * @param column
		 *            the index of the column
		 * @return the column name
		 */
		@Override
		public String getColumnName(int column) {
			return mColNames[column];
		}
	}

	/**
	 * On a double left-click, a tree leaf inserts "table, where separator, column" into the
	 * remembered cell in insert mode. A functions-list entry instead passes element 1 of its
	 * function row as the template to wrap the cell text. A single left-click on the tree also
	 * gives the tree focus.
	 */
	class LRCMouseAdapter extends MouseAdapter {

		@Override
		public void mouseClicked(MouseEvent me) {

			if (me.getButton() == MouseEvent.BUTTON1 && me.getClickCount() == 2) {
				if (me.getSource().equals(mFieldsTree)) {
					TreePath path = mFieldsTree.getSelectionPath();
					if (path != null) {

						DefaultMutableTreeNode stn = (DefaultMutableTreeNode) path.getLastPathComponent();

						if (stn != null && stn.isLeaf()) {
							DefaultMutableTreeNode node = (DefaultMutableTreeNode) path
									.getLastPathComponent();

							// The parent's label already carries the owner prefix from buildTree,
							// so the inserted text matches an entry in mExpressionList and
							// generateSyntax treats it as a column.
							String nodeValue = node.getParent().toString()
									+ DBWizardUtil.getTableColNameSeperatorForWhereClause() + node.toString();

							setValueAtCell((CriteriaTableModel) mCriteriaTable.getModel(), mLastTableRowSelected,
									mLastTableColumnSelected, nodeValue, true);
						}
					}
				} else if (me.getSource().equals(mFunctionsList)) {

					int index = mFunctionsList.getSelectedIndex();
					if (index < 0) {
						return;
					}
					String value = mFunctions[index][1];

					setValueAtCell((CriteriaTableModel) mCriteriaTable.getModel(), mLastTableRowSelected,
							mLastTableColumnSelected, value, false);
				}
			}

			if (me.getButton() == MouseEvent.BUTTON1 && me.getSource().equals(mFieldsTree)) {
				mFieldsTree.requestFocusInWindow();
			}
		}// mouseClicked
	}

	/**
	 * Attached to the combo editors' text components. Ctrl+V (Command+V on Mac) commits the
	 * current edit, pastes clipboard cells through doPaste and consumes the key so the text editor
	 * does not also paste; Escape commits a pending edit.
	 */
	class SmartPasteListener implements KeyListener {

		@Override
		public void keyTyped(KeyEvent arg0) {
		}

		@Override
		public void keyPressed(KeyEvent ke) {

			boolean isControlDown;
			if (OSCheck.getOSType() == OSInfo.OSType.MAC) {
				isControlDown = ke.isMetaDown();
			} else {
				isControlDown = ke.isControlDown();
			}

			// Ctrl + V
			if (ke.getKeyCode() == KeyEvent.VK_V) {
				if (isControlDown) {
					if (mCriteriaTable.isEditing()) {
						mCriteriaTable.getCellEditor().stopCellEditing();
					}

					doPaste();
					ke.consume();
				}
			}
			// Esc
			else if (ke.getKeyCode() == KeyEvent.VK_ESCAPE) {
				if (mCriteriaTable.isEditing()) {
					mCriteriaTable.getCellEditor().stopCellEditing();
					ke.consume();
				}
			}
		}

		@Override
		public void keyReleased(KeyEvent arg0) {
		}
	}
}
