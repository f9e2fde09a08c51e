package com.qualara.java_client.ui.dialogs.base.file.openquery.compute_new_fields;

import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.drag_drop.PlainListDragAdapter;
import com.qualara.java_client.ui.dialogs.base.file.openquery.AbstractDBWizardCommonPage;
import com.qualara.java_client.ui.dialogs.base.file.openquery.NewQueryDlg;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.DBTreeRenderer;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.DBWizardToolTipRenderer;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.gui.ColumnWrapper;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.gui.TableWrapper;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.odbc.ODBC;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.odbc.ODBCColumn;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.odbc.ODBCTable;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.odbc.ODBCUtil;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.spss.ComputeNewFieldsPageInfo;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.spss.ComputedColumn;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.spss.SPSSUtil;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.spss.Selected;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Stack;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import org.apache.commons.lang.StringUtils;

/**
 * Encapsulates the "Compute New Fields" page in the Database Wizard.
 * 
 */
public class ComputeNewFieldsPage extends AbstractDBWizardCommonPage implements FocusListener
{
	/* Unique ID for this panel. */
	public static final String PAGE_ID = "ComputeNewFieldsPage";

	/* Instance of the dialog's traversal policy.  */
	private DialogFocusTraversalPolicy mPolicy;

	/* Group box label for the Create New Fields section of the dialog. */
	private JLabel mHeadLabel1;

	/* Group box helper text for the Create New Fields section of the dialog. */
	private JLabel mHeadLabel2;

	/* Functions list populated from ODBC.  Used to populate mFunctionsList. */
	private String[][] mFunctions;

	/* JList containing all SPSS functions to be inserted into the New Fields Table. */
	private PlainList mFunctionsList;

	/*
	 * Instance that contains all operator buttons and special characters to be
	 * inserted into the New Fields Table.
	 */
	private ColumnCalcWidget mOperatorsPanel;

	/*
	 * The JTree representation of the List that contains all valid fields that
	 * can be selected for use in a complex field.
	 */
	private JTree mFieldsTree;

	/* Scroll pane that contains the JTree that display database fields. */
	private JScrollPane mFieldsTreePane;

	/* Instance of the user-defined fields table. */
	private CNFExpressionTable mExpresssionTable;

	/* Scroll pane that contains the User-Defined Fields Table. */
	private JScrollPane mExpresssionPane;

	/* Set of column names already used.  Used to avoid duplicate column names. */
	private Set<String> mColNamesInUse;

	/* Indicates an error prompt is being displayed. */
	protected boolean mIsShowWarning = false;

	/* The CNFTableDropListener that support DnD for the user-defined fields table. */
	private CNFTableDropListener mTableDropListener;
	
	/* Indicates whether the computed fields have changed since they were last saved */
	private boolean mIsModified;

	/**
	 * This inner class subclasses PlainListDragAdapter to override getTransferData()
	 * so that dragging from the functions list transfers the function's template text.
	 * 
	 */
	private class CNFFunctionDragAdapter extends PlainListDragAdapter
	{
		private PlainList mSourceList = null;

		/**
		 * Constructor
		 * 
		 * @param source
		 *            The JList for which DnD is to be supported.
		 * @param pane
		 *            The wizard's DragPane.
		 * @param target
		 *            The Drop Target to which the data will be transferred.
		 */
		public CNFFunctionDragAdapter(PlainList source, DragPane pane, String target)
		{
			super(source, pane, target);
			mSourceList = source;
		}

		/**
		 * The data that is to be transferred and should be inserted into the drop
		 * target.
		 * 
		 * @return The data that is being transferred as a response to the DnD
		 *         operation.
		 */
		@Override
		public Object getTransferData()
		{
			int index = mSourceList.getSelectedIndex();

			if (index >= 0)
			{
				int[] column = { index };
				// Column 0 of mFunctions is the name shown in the list, and column 1 is the
				// template that is inserted. The list index maps directly to the array row because
				// buildFunctionsListModel adds one entry per row, in order.
				String[] value = { mFunctions[index][1] };
				return mSourceList.new TransferData(value, column, mSourceList);
			}

			// With no selection there is nothing to drag, so null is returned.
			return null;
		}
	};

	/**
	 * Constructor - Defines a wizard dialog page used to compute new columns from
	 * the data retrieved from ODBC.
	 * 
	 * @param parent
	 *            The parent dialog containing this page.
	 */
	public ComputeNewFieldsPage(BaseWizardDialog parent)
	{
		super(PAGE_ID, parent, true);
	}

	/**
	 * 	Returns the help ID for this page.
	 * 
	 * 	@return  The help ID.
	 */
	@Override
	public String getDialogHelpID()
	{
		return "idh_database_wizard_compute_new_fields";
	}
 

	/**
	 * Sets up the page header for this panel.
	 * 
	 * @return The page's header components.
	 */
	@Override
	protected JPanel setupPageHeader()
	{
		JPanel headerPane = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();

		int defaultAnchor = GridBagConstraints.FIRST_LINE_START;
		int defaultFill = GridBagConstraints.NONE;

		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = defaultFill;

		int margin = 4;
		Insets insets = new Insets(margin, margin, 0, margin);

		String key = "IDS_DB_CNF_HEADING1";
		mHeadLabel1 = new JLabel(mWizardDialog.getResString(key));
		// The heading uses the label's own font, made bold at 18 points.
		mHeadLabel1.setFont(mHeadLabel1.getFont().deriveFont(Font.BOLD, 18f));
		DialogUtil.addUsingGBL(headerPane, mHeadLabel1, gbc, 0, 0, 2, 1, defaultAnchor, insets);

		key = "IDS_DB_CNF_HEADING2";
		mHeadLabel2 = new JLabel(mWizardDialog.getResString(key));
		DialogUtil.addUsingGBL(headerPane, mHeadLabel2, gbc, 0, 1, 2, 1, defaultAnchor, insets);

		key = "IDS_DB_CNF_HEADING3";
		JLabel temp = new JLabel(mWizardDialog.getResString(key));
		// This label goes on grid row 3; row 2 is left empty, and GridBagLayout gives empty rows
		// no space.
		DialogUtil.addUsingGBL(headerPane, temp, gbc, 0, 3, 2, 1, defaultAnchor, insets);

		return headerPane;
	}

	/**
	 * Sets up the page body for this panel.
	 * 
	 * @return The page's body components.
	 */
	@Override
	protected JPanel setupPageBody()
	{
		JPanel midPane = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();

		int defaultAnchor = GridBagConstraints.FIRST_LINE_START;
		int defaultFill = GridBagConstraints.BOTH;

		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = defaultFill;

		int offset = DialogUtil.getComponentGroupGap();
		int liftBottom = DialogUtil.getGroupBoxInnerMargin();
		Insets insets = new Insets(0, offset, liftBottom, offset);

		JPanel tablePane = setupExpressionTablePanel();
		DialogUtil.addUsingGBL(midPane, tablePane, gbc, 0, 0, 3, 1, defaultAnchor, insets);

		JPanel treePane = setupFieldsPanel();
		DialogUtil.addUsingGBL(midPane, treePane, gbc, 0, 1, 1, 1, defaultAnchor, insets);

		JPanel symbolPane = setupOperatorsPanel();
		DialogUtil.addUsingGBL(midPane, symbolPane, gbc, 1, 1, 1, 1, defaultAnchor, insets);

		JPanel functionPane = setupFunctionsPanel();
		DialogUtil.addUsingGBL(midPane, functionPane, gbc, 2, 1, 1, 1, defaultAnchor, insets);

		return midPane;
	}
	
	/* @see com.qualara.java_client.ui.dialogs.base.file.openquery.AbstractDBWizardCommonPage#setTabTraversalOrder() */
	@SuppressWarnings("unchecked")
	@Override
	protected void setTabTraversalOrder()
	{
		// Build a TAB traversal order
		Vector<Component> order = new Vector<Component>();
		order.add(mExpresssionTable);
		order.add(mFieldsTree);
		order.add(mOperatorsPanel.getDefaultFocusButton());
		order.add(mFunctionsList);
		// The owning dialog adds its own controls to this order, so the cast assumes this page is
		// always hosted by a NewQueryDlg.
		order = ((NewQueryDlg) mWizardDialog).getTabTraversal(order);

		mPolicy = new DialogFocusTraversalPolicy(order, false);
	}

	/**
	 * 	Initializes all nested controls.
	 */
	@Override
	protected void initVars()
	{
		// Reset the modified flag
		mIsModified = false;
		
		mIsShowWarning = false;

		/*
		 * For efficiency and reuse purposes, allocate all the screen widgets that can be
		 * created here.
		 */
		mColNamesInUse = new HashSet<String>();

		buildExprTable();

		mFieldsTree = new JTree();
		ToolTipManager.sharedInstance().registerComponent(mFieldsTree);
		mFieldsTree.setCellRenderer(new DBTreeRenderer(mWizardDialog));
		// A toggle click count of 100 stops the tree from expanding on a double click. The mouse
		// listener below takes over: a double click on a leaf inserts the column, and on a table
		// node it toggles expansion.
		mFieldsTree.setToggleClickCount(100); // Set the click count so that the tree ignores the expand on double click 
		mFieldsTree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		mFieldsTree.setRootVisible(false);
		mFieldsTree.setShowsRootHandles(true);
		mFieldsTree.setDragEnabled(true);
		mFieldsTree.addFocusListener(this);

		mFieldsTree.addMouseListener(new MouseAdapter()
		{
			@Override
			public void mouseClicked(MouseEvent e)
			{
				// Check for left double click
				if (SwingUtilities.isLeftMouseButton(e) && e.getClickCount() == 2)
				{
					// Get the selected node
					TreePath p = mFieldsTree.getSelectionPath();
					// A double click can arrive with nothing selected, for example on empty space.
					if (p == null)
						return;
					DefaultMutableTreeNode n = (DefaultMutableTreeNode) p.getLastPathComponent();
					// Check if the node is a Table or a column
					if (n.isLeaf())
					{
						// Get the current location of the cursor from the Expression_Table
						int rowIndex = mExpresssionTable.getSelectionModel().getLeadSelectionIndex();
						// The lead selections of the rows and columns give the insertion point.
						// They may be -1 when nothing is selected, and updateExpressionAt receives
						// them as they are.
						int colIndex = mExpresssionTable.getColumnModel().getSelectionModel().getLeadSelectionIndex();							
						// Get the name of this field from the user object (returns quoted qualified column name).							
						String fieldName = ((ColumnWrapper) n.getUserObject()).getColumn().getQuotedQualifiedColumnName();
						// Insert the quoted qualified column name into the EXPRESSION_TABLE at the selected location
						mExpresssionTable.updateExpressionAt(fieldName, rowIndex, colIndex);
					}
					else
					{
						// Expand and Collapse just like TREE would normally. NOTE: We modify the TREE's auto expand by setting the toggleclickcount to 100 (i.e. never).
						if ( mFieldsTree.isExpanded(p) )
							mFieldsTree.collapsePath( p );
						else
							mFieldsTree.expandPath( p );
					}
				}
			}
		});

		// Inserts the clicked operator button's text, padded with spaces, into the expression table.
		AbstractAction listener = new AbstractAction()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				String text = ((JButton) e.getSource()).getText();
				int rowIndex = mExpresssionTable.getSelectionModel().getLeadSelectionIndex();
				int colIndex = mExpresssionTable.getColumnModel().getSelectionModel().getLeadSelectionIndex();
				// Operators are padded with a space on each side so they do not run into
				// neighboring names. For example, "+" is inserted as " + ".
				mExpresssionTable.updateExpressionAt(" " + text + " ", rowIndex, colIndex);				
			}
		};

		mOperatorsPanel = new ColumnCalcWidget(listener, ColumnCalcWidget.CalcType.eRelationalOperator );
		mOperatorsPanel.addFocusListener(this);

		mFunctionsList = new PlainList("CNF_FUNCTION_LIST");
		mFunctionsList.setModel(new DefaultListModel());
		mFunctionsList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		mFunctionsList.setCellRenderer(new DBWizardToolTipRenderer());
		mFunctionsList.setDragEnabled(true);
		// mFunctions is still null on first setup, so this only clears the list here; it is filled
		// when the page is shown.
		buildFunctionsListModel();
		mFunctionsList.addFocusListener(this);

		mFunctionsList.addMouseListener(new MouseAdapter()
		{
			@Override
			public void mouseClicked(MouseEvent e)
			{
				// Check for left double click
				if (SwingUtilities.isLeftMouseButton(e) && e.getClickCount() == 2)
				{
					// Get the current location of the cursor from the Expression Table
					int rowIndex = mExpresssionTable.getSelectionModel().getLeadSelectionIndex();
					int colIndex = mExpresssionTable.getColumnModel().getSelectionModel().getLeadSelectionIndex();
					// Get the selected index from the JList
					int selectedIndex = mFunctionsList.getSelectedIndex();
					if (selectedIndex >= 0)
					{
						// Get the template of this function from mFunctions[i][1]
						String functionName = mFunctions[selectedIndex][1];
						// Insert the function into the EXPRESSION_TABLE at the selected location
						mExpresssionTable.updateExpressionAt(functionName, rowIndex, colIndex);
					}
				}
			}
		});

		// Update the Fields tree to allow Drag and Drop operations.
		DragPane glassPane = (DragPane) mWizardDialog.getGlassPane();
		// These adapters replace the controls' mouse input listeners so that drags go through the
		// wizard's glass-pane DragPane. The target strings name the drop target that will receive
		// the data.
		DialogUtil.modifyMouseInputListeners(mFieldsTree, new CNFTreeDragAdapter(mFieldsTree, glassPane, "CNFSourceList"));

		// Update the Functions List to allow Drag and Drop operations.
		DialogUtil.modifyMouseInputListeners(mFunctionsList, new CNFFunctionDragAdapter(mFunctionsList, glassPane, "CNF_FUNCTION_LIST"));

		// The drop listener is created once here but registered only while the page is showing.
		mTableDropListener = new CNFTableDropListener(mExpresssionTable, mFunctionsList);
	}

	/**
	 * Helper method to return the String that identifies the next page in the wizard.
	 * 
	 * @return LimitRetrievedCasesPage, indicating that the next page in the wizard is limit
	 *         number of cases.
	 */
	@Override
	public String getNextPage()
	{
		return "LimitRetrievedCasesPage";
	}

	/**
	 * Helper method to return whether this page is the last page in the wizard.
	 * 
	 * @return false, indicating that this page is not the last page in the wizard.
	 */
	@Override
	public boolean isLastPage()
	{
		return false;
	}

	/**
	 * Helper method to return whether this page has a next page.
	 * 
	 * @return true, indicating that this page has a next page.
	 */
	@Override
	public boolean hasNextPage()
	{
		return true;
	}

	/**
	 * Populates the fields tree and functions list.  Must be called prior to showing the page.
	 */
	@Override
	protected void aboutToShowPanel()
	{
		super.aboutToShowPanel();

		// Initialize the functions array.
		mFunctions = ODBCUtil.getFunctions();

		// Build the fields tree and functions list.
		buildFieldsTree();
		buildFunctionsListModel();
		// Restoring saved data comes after the tree is built, and setDefault runs only when
		// nothing was restored, so previous work is never wiped.
		if (!useExistingData())
			setDefault();

		// Register TABLE as a DROP TARGET.
		((DragPane) mWizardDialog.getGlassPane()).addDropListener(mTableDropListener);

		// Set up the TAB traversal policy
		mWizardDialog.setFocusTraversalPolicy(mPolicy);
		// Computed fields are optional, so Finish is available from this page.
		mWizardDialog.enableFinish(true);
		mExpresssionTable.requestFocusInWindow();
	}

	/**
	 * 	Sets the table content with initial blank default rows.
	 */
	private void setDefault()
	{
		// Reset the table with default, empty rows.
		CNFExpressionTable.NewFieldsTableModel m = (CNFExpressionTable.NewFieldsTableModel) mExpresssionTable.getModel();
		// The existing rows are cleared before the default blank rows are added, so a new or reset
		// page starts empty.
		m.clear();
		m.fillWithDefualtRows();
	}

	/**
	 * 	Use previous elements in table?
	 * 
	 * @return  true, if from previous, false, if not
	 */
	private boolean useExistingData()
	{
		// Use previously defined columns...
		ComputeNewFieldsPageInfo cnf = ComputeNewFieldsPageInfo.getNewFieldsInfo();
		List<ComputedColumn> cols = cnf.getNewColumns();
		// Previous columns are restored only when the page info is marked existing and holds at
		// least one column; otherwise setDefault gives a fresh, blank table.
		if (cnf.isExisting() && cols != null && cols.size() > 0)
		{
			CNFExpressionTable.NewFieldsTableModel m = (CNFExpressionTable.NewFieldsTableModel) mExpresssionTable.getModel();
			m.clear();

			int index = 0;
			for (ComputedColumn cc : cols)
			{
				// A row must be added before setValueAt can use its index. Column 1 holds the
				// field name and column 2 the expression, matching the columns validate edits.
				m.addNewElement();
				m.setValueAt(cc.getColumnName(), index, 1);
				m.setValueAt(cc.getExpression(), index, 2);
				index++;
			}

			// Blank default rows are added after the restored ones so there is room to add more
			// fields.
			m.fillWithDefualtRows();
			m.fireTableDataChanged();

			return true;
		}

		return false;
	}

	/**
	 *	About to leave the panel. 
	 */
	@Override
	protected void aboutToHidePanel()
	{
		((DragPane) mWizardDialog.getGlassPane()).removeDropListener(mTableDropListener);
		
		super.aboutToHidePanel();
	}

	/**
	 * Validates the user-defined fields: every used row needs a unique, valid field name
	 * and a non-blank expression with balanced parentheses and braces.
	 * 
	 * @return true, if the page is validated successfully.
	 */
	@Override
	public boolean validate()
	{
		// While a warning prompt is already showing, validation fails at once so that no second
		// dialog is stacked on top of it.
		if (mIsShowWarning)
			return false;

		CNFExpressionTable.NewFieldsTableModel tm = (CNFExpressionTable.NewFieldsTableModel) mExpresssionTable.getModel();

		for (int i = 0; i < tm.getRowCount(); i++)
		{
			ComputedFieldTableData rd = tm.getRow(i);
			
			// Rows with both cells blank are skipped, so the default empty rows never block moving
			// on. A row with only one of the two cells filled is reported as incomplete.
			if (StringUtils.isNotBlank(rd.getFieldName()) || StringUtils.isNotBlank(rd.getExpression()))
			{
				String fieldName = rd.getFieldName();
				if (StringUtils.isBlank(fieldName))
				{
					// Check if we have a partial row, i.e. some blank list fields and some not blank
					mExpresssionTable.changeSelectionAndEdit(i, 1);
					String msg = mWizardDialog.getResString("ERR_INCOMPLETE_EXPRESSION");
					SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog, msg, mWizardDialog.getResString("IDS_DBWIZARD_WARNING_TITLE"));
					return false;
				}
				else if (isDuplicateName(fieldName))
				{
					// Display an error as the fieldName is duplicated or an invalid value.
					mExpresssionTable.changeSelectionAndEdit(i, 1);
					String msg = MessageFormat.format(mWizardDialog.getResString("ERR_FIELDNAME_USED"), fieldName);
					SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog, msg, mWizardDialog.getResString("IDS_DBWIZARD_WARNING_TITLE"));
					return false;
				}

				// A true result here means the name has a character that the current code page
				// cannot represent, so it is rejected before the SPSS name rules are checked.
				if ( VarNameValidator.validateAgainstCurCharSet(fieldName) )
				{
					// Display an error as the fieldName contains a character that can NOT be converted from UTF8 to native codepage.
					mExpresssionTable.changeSelectionAndEdit(i, 1);
					String msg = UIToolResUtil.getString( "ERR_STRING_UNMAPPABLE_MSG" );
					SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog, msg, mWizardDialog.getResString("IDS_DBWIZARD_WARNING_TITLE"));
					return false;
				}

				// Check that the column has a valid SPSS name
				VarNameValidator.ValidNameCode code = VarNameValidator.validateSPSSName(fieldName.toUpperCase(), true);
				String msg = "";

				// Display an error as the fieldName is not a valid value.
				switch (code)
				{
				case SPSSNAME_SCRATCH:
					msg = MessageFormat.format(mWizardDialog.getResString("ERR_FIELDNAME_SCRATCH"), fieldName);
					break;
				case SPSSNAME_SYSTEM:
					msg = MessageFormat.format(mWizardDialog.getResString("ERR_FIELDNAME_SYSTEM"), fieldName);
					break;
				case SPSSNAME_BADLTH:
					msg = mWizardDialog.getResString("ERR_FIELDNAME_LONG");
					break;
				case SPSSNAME_BADCHAR:
					msg = MessageFormat.format(mWizardDialog.getResString("ERR_FIELDNAME_INVALID_CHARACTER"), fieldName);
					break;
				case SPSSNAME_RESERVED:
					msg = MessageFormat.format(mWizardDialog.getResString("ERR_FIELDNAME_RESERVED_WORD"), fieldName);
					break;
				case SPSSNAME_BADFIRST:
					msg = MessageFormat.format(mWizardDialog.getResString("ERR_FIELDNAME_IVD_FIRST"), fieldName);
					break;
				case SPSSNAME_BADLAST:
					msg = MessageFormat.format(mWizardDialog.getResString("ERR_FIELDNAME_IVD_LAST"), fieldName);
					break;
				default:
					break;
				}

				if (StringUtils.isNotBlank(msg))
				{
					mExpresssionTable.changeSelectionAndEdit(i, 1);
					SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog, msg, mWizardDialog.getResString("IDS_DBWIZARD_WARNING_TITLE"));
					return false;
				}

				String expression = rd.getExpression();
				if (StringUtils.isBlank(expression))
				{
					// Check if we have a partial row, i.e. some blank list fields and some not blank
					mExpresssionTable.changeSelectionAndEdit(i, 2);
					msg = mWizardDialog.getResString("ERR_INCOMPLETE_EXPRESSION");
					SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog, msg, mWizardDialog.getResString("IDS_DBWIZARD_WARNING_TITLE"));
					return false;
				}

				// Check for balanced parentheses and braces

				// Build a brace checking stack
				Stack<Character> parenCheck = new Stack<Character>();
				boolean added = false;

				// Go down the string and push and pop.
				for (int j = 0; j < expression.length(); j++)
				{
					char ch = expression.charAt(j);
					char test = 0;
					switch (ch)
					{
					case '(':
						parenCheck.push(ch);
						break;
					case ')':
						test = 0;
						if (!parenCheck.isEmpty())
							test = parenCheck.pop();
						if (test != '(')
							added = true;
						break;
					case '{':
						parenCheck.push(ch);
						break;
					case '}':
						test = 0;
						if (!parenCheck.isEmpty())
							test = parenCheck.pop();
						if (test != '{')
							added = true;
						break;
					}
					// If added, (from a pop mismatch) then no need to go further.
					if (added)
						break;
				}

				// Both conditions cover different faults: added catches an extra or mismatched
				// closer, and a non-empty stack catches an opener that was never closed.
				if (added || !parenCheck.isEmpty())
				{
					// There was a mismatched closing bracket or the stack was not empty.
					mExpresssionTable.changeSelectionAndEdit(i, 2);
					msg = mWizardDialog.getResString("ERR_INCOMPLETE_EXPRESSION");
					SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog, msg, mWizardDialog.getResString("IDS_DBWIZARD_WARNING_TITLE"));
					return false;
				}
			}
		}

		// Need to remember these computed fields  from clicking the BACK button.
		saveComputedFields();

		// Delete any previous selection for the LIMIT pane
		if (mIsModified)
			SPSSUtil.clearLimitPage();
		
		// The base class decides the final result; every earlier check returns false before
		// reaching it.
		return super.validate();
	}

	/**
	 *	Overridden to save computed fields and set the internal modified marker
	 *  if the user backs out of the panel.
	 */
	@Override
	public boolean validateOnBack()
	{
		// Fields are stored on Back without validation, so partly typed work survives a return
		// visit.
		saveComputedFields();
		
		return super.validateOnBack();
	}

	/**
	 *	Stores the table's computed fields and sets mIsModified if they differ from
	 *  the previously stored ones.  Also used when processing the BACK button, so
	 *  all validations must be performed before calling this method.
	 */
	private void saveComputedFields()
	{
		// Reset the modified flag
		mIsModified = false;
		
		ComputeNewFieldsPageInfo cnf = ComputeNewFieldsPageInfo.getNewFieldsInfo();
		List<ComputedColumn> v = new ArrayList<ComputedColumn>();

		CNFExpressionTable.NewFieldsTableModel tm = (CNFExpressionTable.NewFieldsTableModel) mExpresssionTable.getModel();

		for (int i = 0; i < tm.getRowCount(); i++)
		{
			ComputedFieldTableData rd = tm.getRow(i);
			// Only rows the table model reports as holding data are stored; the empty default rows
			// are left out.
			if ( rd.isAvailableData() )
			{
				// The column is built only as a name carrier for the computed field; every other
				// ODBC attribute is empty or zero.
				ODBCColumn col = new ODBCColumn(null, "", "", "", rd.getFieldName(), (short) 0, "", 0, 0, (short) 0, (short) 0, (short) 0, "", false);

				v.add(new ComputedColumn(col, rd.getFieldName(), rd.getExpression()));			
			}
		}
				
		// Did anything change???
		if ( !cnf.getNewColumns().equals( v ) )
			mIsModified = true;
				
		// Save to the page info
		cnf.setNewColumns(v);
	}

	/**
	 * Builds the expression table.
	 */
	private void buildExprTable()
	{
		mExpresssionTable = new CNFExpressionTable(mWizardDialog, this);
		mExpresssionTable.buildExprTable();
	}
	
	/**
	 * 	If the functions array was initialized, the function list is
	 * constructed.
	 */
	private void buildFunctionsListModel()
	{
		// The list is cleared first because this runs both during setup and on every showing;
		// without this, entries would be added twice.
		DefaultListModel m = (DefaultListModel) mFunctionsList.getModel();
		m.clear();

		if (mFunctions != null)
		{
			for (int i = 0; i < mFunctions.length; i++)
				m.addElement(mFunctions[i][0]);
		}
	}
	
	/**
	 * Builds a JTree structure of the tables that are selected on the previous page.
	 */
	private void buildFieldsTree()
	{
		// Create tree nodes from the selected tables.
		DefaultMutableTreeNode root = new DefaultMutableTreeNode("");

		// The set of names in use is rebuilt on every showing, so it reflects only the tables
		// currently selected. Table names and column names are both stored upper-cased, so a new
		// field may not reuse either one, whatever its case.
		mColNamesInUse = new HashSet<String>();
		ODBC odbc = ODBC.getODBC();
		Selected selectedObjects = Selected.getSelected();

		for (ODBCTable table : selectedObjects.getSelectedTables())
		{
			DefaultMutableTreeNode tableNode = new DefaultMutableTreeNode(new TableWrapper(table));
			root.add(tableNode);
			mColNamesInUse.add(table.getName().toUpperCase());
			List<ODBCColumn> cols = odbc.getColumns( table.getQualifiedName() );

			for (ODBCColumn col : cols)
			{
				DefaultMutableTreeNode colNode = new DefaultMutableTreeNode(new ColumnWrapper(col));
				tableNode.add(colNode);
				mColNamesInUse.add(col.getColumnName().toUpperCase());
			}
		}
    	
		DefaultTreeModel model = new DefaultTreeModel(root);
		mFieldsTree.setModel(model);
		expandTree(mFieldsTree, model, root, 0, -1);
	}

    /**
     * Expand this tree.
     * @param tree          the tree to expand.
     * @param dmodel        the DefaultTreeModel.
     * @param obj           the node object.
     * @param row           the row index.
     * @param levelDeep     the level deep into the tree - -1 = infinite.
     */
    private void expandTree(JTree tree, DefaultTreeModel dmodel, Object obj, int row, int levelDeep) 
    {
		// Leaves and null nodes have nothing to expand, which ends the recursion.
		if ( obj == null || dmodel.isLeaf(obj) )
		    return;

		tree.expandRow(row);
		if (levelDeep == 0)
		    return;

		// The loop stops at the last visible row or the last child, whichever comes first.
		// Expanding a node changes the row numbers below it, so the row counter is advanced as the
		// tree grows instead of being worked out in advance.
		for (int j = 1; row + 1 < tree.getRowCount() && j < dmodel.getChildCount(obj); j++) 
		{
		    row++;
		    
		    Object objChild = dmodel.getChild(obj, j);
		    if (objChild == null)
		    	return;
		    
		    // The child may not be at the expected row, so advance until the row
		    // whose last path component is the child is found.
		    TreePath path;
		    // Expanding an earlier sibling adds rows, so the child can sit further down than row +
		    // 1. This scans forward until the row whose last path component is this child, and
		    // stops once the tree runs out of rows.
		    while ((path = tree.getPathForRow(row)) != null && path.getLastPathComponent() != objChild)  
		        row++;

		    if (path == null)
		        return;
		    
		    // Each level down lowers levelDeep by one, so -1 never reaches 0 and the whole tree is
		    // expanded. A start of 1 would expand the root and its direct children only.
		    expandTree(tree, dmodel, objChild, row, levelDeep - 1);
		}
    }
    
	/**
	 * Constructs the expression table panel.
	 * 
	 * @return the complete panel containing the expression table.
	 */
	private JPanel setupExpressionTablePanel()
	{
		JPanel fieldsPane = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();

		int anchor = GridBagConstraints.FIRST_LINE_START;

		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;

		Insets insets = DialogUtil.getStandardControlInsets();

		/*
		 *  Add the expression table.
		 */
		JLabel label = DialogUtil.createLabel(mWizardDialog, "IDS_DB_CNF_TABLE_LABEL");
		label.setLabelFor(mExpresssionTable);
		DialogUtil.addUsingGBL(fieldsPane, label, gbc, 0, 0, 1, 1, anchor, insets);
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		// The viewport height is held at 50 so the table starts small; its weighty of 1 lets it
		// grow with the dialog.
		mExpresssionTable.setMinimumSize(new Dimension(200, 50));
		Dimension d = new Dimension(mExpresssionTable.getMinimumSize().width, 50);
		mExpresssionPane = new JScrollPane(mExpresssionTable);
		mExpresssionTable.setPreferredScrollableViewportSize(d);
		mExpresssionPane.setPreferredSize(d);
		mExpresssionPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		mExpresssionPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		DialogUtil.addUsingGBL(fieldsPane, mExpresssionPane, gbc, 0, 1, 1, 1, anchor, insets);

		return fieldsPane;
	}

	/**
	 * Constructs the fields tree panel.
	 * 
	 * @return the complete panel containing the fields tree.
	 */
	private JPanel setupFieldsPanel()
	{
		JPanel fieldsPane = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();

		int anchor = GridBagConstraints.FIRST_LINE_START;

		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;

		Insets insets = DialogUtil.getStandardControlInsets();

		/*
		 *  Add the fields tree.
		 */
		JLabel label = DialogUtil.createLabel(mWizardDialog, "IDS_DB_CNF_FIELDS_LABEL");
		label.setLabelFor(mFieldsTree);
		DialogUtil.addUsingGBL(fieldsPane, label, gbc, 0, 0, 1, 1, anchor, insets);
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		mFieldsTreePane = new JScrollPane(mFieldsTree);
		mFieldsTreePane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		mFieldsTreePane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		mFieldsTreePane.setMinimumSize(new Dimension(80, 100));
		mFieldsTreePane.setPreferredSize(new Dimension(80, 100));
		DialogUtil.addUsingGBL(fieldsPane, mFieldsTreePane, gbc, 0, 1, 1, 1, anchor, insets);

		return fieldsPane;
	}

	/**
	 * Constructs the operators panel.
	 * 
	 * @return the complete panel containing the operators.
	 */
	private JPanel setupOperatorsPanel()
	{
		JPanel fieldsPane = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();

		int anchor = GridBagConstraints.FIRST_LINE_START;

		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;

		Insets insets = DialogUtil.getStandardControlInsets();

		/*
		 *  Add the operators panel.
		 */
		JLabel label = DialogUtil.createLabel(mWizardDialog, "IDS_DB_CNF_OPERATORS_LABEL");
		label.setLabelFor(mOperatorsPanel);
		DialogUtil.addUsingGBL(fieldsPane, label, gbc, 0, 0, 1, 1, anchor, insets);
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		mOperatorsPanel.setMinimumSize(new Dimension(80, 100));
		mOperatorsPanel.setPreferredSize(new Dimension(80, 100));
		DialogUtil.addUsingGBL(fieldsPane, mOperatorsPanel, gbc, 0, 1, 1, 1, anchor, insets);

		return fieldsPane;
	}

	/**
	 * Constructs the functions list panel.
	 * 
	 * @return the complete panel containing the functions list.
	 */
	private JPanel setupFunctionsPanel()
	{
		JPanel functionsPane = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();

		int anchor = GridBagConstraints.FIRST_LINE_START;

		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.NONE;

		Insets insets = DialogUtil.getStandardControlInsets();

		/*
		 *  Add the functions list.
		 */
		JLabel label = DialogUtil.createLabel(mWizardDialog, "IDS_DB_CNF_FUNCTIONS_LABEL");
		label.setLabelFor(mFunctionsList);

		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		// The label and list sit at grid rows 2 and 3; rows 0 and 1 are unused, and GridBagLayout
		// gives empty rows no space.
		DialogUtil.addUsingGBL(functionsPane, label, gbc, 0, 2, 1, 1, anchor, insets);

		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		JScrollPane scroll = new JScrollPane(mFunctionsList);
		scroll.setMinimumSize(new Dimension(80, 100));
		scroll.setPreferredSize(new Dimension(80, 100));
		scroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		scroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);

		DialogUtil.addUsingGBL(functionsPane, scroll, gbc, 0, 3, 1, 1, anchor, insets);

		return functionsPane;
	}

	/**
	 * Checks to see if fieldName is already in use by an SPSS variable name or by
	 * another user-defined field.
	 * 
	 * @param fieldName
	 *            The fieldName that is to be checked.
	 * @return true, if the fieldName is already in use; false, otherwise.
	 */
	private boolean isDuplicateName(String fieldName)
	{
		// A name that matches a table or database column name (compared upper-cased and trimmed)
		// counts as a duplicate at once, and so does a blank name. Otherwise the whole table is
		// scanned, and a count above 1 means another row has the same name, ignoring case and
		// surrounding spaces; the row being checked always counts itself once.
		if (StringUtils.isNotBlank(fieldName) && !mColNamesInUse.contains(fieldName.toUpperCase().trim()))
		{
			CNFExpressionTable.NewFieldsTableModel tm = (CNFExpressionTable.NewFieldsTableModel) mExpresssionTable.getModel();
			String field;
			int count = 0;

			for (int i = 0; i < tm.getRowCount(); i++)
			{
				ComputedFieldTableData rd = tm.getRow(i);
				field = rd.getFieldName();
				// Each row's field name is trimmed here, so every row the model returns is
				// expected to have a non-null field name.
				if (fieldName.trim().equalsIgnoreCase(field.trim()))
					count++;
			}

			if (count > 1)
				return true;
			else
				return false;
		}

		return true;
	}

	/**
	 * Called whenever the Focus is gained in an object. Highlights the border of the
	 * focused component and ensures it has a selection.
	 */
	@Override
	public void focusGained(FocusEvent e)
	{
		Object obj = e.getSource();

		// Cell editors (JTextField) and the table share one border, so editing a cell highlights
		// the whole table pane.
		if ((obj instanceof JTextField) || (obj instanceof PlainTable))
		{
			// When the table gains focus with no focus cell, the first row's name column (column
			// 1) is selected so that inserts have a location.
			if (mExpresssionTable.getFocusCell() == null)
				mExpresssionTable.changeSelection(0, 1, false, false);
			mExpresssionPane.setBorder(BorderFactory.createLineBorder(Color.BLUE));
		}
		else if (obj instanceof JTree)
		{
			mFieldsTreePane.setBorder(BorderFactory.createLineBorder(Color.BLUE));
			// When the tree gains focus with no selection, the first row is selected; the root is
			// hidden, so that is the first table.
			if (mFieldsTree.getSelectionRows() == null)
				mFieldsTree.setSelectionRow(0);
		}
		else if (obj instanceof ColumnCalcWidget)
		{
			mOperatorsPanel.setBorder(BorderFactory.createLineBorder(Color.BLUE));
		}
		else if (obj instanceof PlainList)
		{
			// The first function is selected on focus so that a drag or double click has a valid
			// index.
			if ( mFunctionsList.getSelectedIndex() == -1 )
				mFunctionsList.setSelectedIndex(0);
		}
	}

	/**
	 * Called whenever the Focus is lost from an object. Updates border.
	 */
	@Override
	public void focusLost(FocusEvent e)
	{
		Object obj = e.getSource();

		if ((obj instanceof JTextField) || (obj instanceof PlainTable))
		{
			mExpresssionPane.setBorder(BorderFactory.createLineBorder(Color.GRAY));
		}
		else if (obj instanceof JTree)
		{
			mFieldsTreePane.setBorder(BorderFactory.createLineBorder(Color.GRAY));
		}
		else if (obj instanceof ColumnCalcWidget)
		{
			mOperatorsPanel.setBorder(BorderFactory.createLineBorder(Color.GRAY));
		}
	}
};
