/*
 * A Swing dialog that collects variables for a pie chart of the values of individual cases and
 * turns the choices into GRAPH command syntax. init first creates the components and wires
 * listeners in initVars, then lays them out and sets the tab order, so every other method depends
 * on those fields existing. Item, list-data and document events all lead to checkEnableOkPaste,
 * which enables OK and Paste only while the current choices can produce a complete command.
 * generateSyntax reads the same components, plus titles from the dialog data model, to build the
 * command text.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.pie;

import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsRemoteFileChooser;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsUtil;
import com.qualara.java_client.ui.dialogs.base.graphs.TitlesSubDialog;
import com.qualara.java_client.ui.dialogs.base.graphs.res.GraphsResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public class PieIndividualCasesDlg extends BaseProcedureDialog implements ActionListener, ItemListener, ListDataListener,
		DocumentListener {

	// identifier strings for components
	private static final String SOURCE_VARIABLE_LIST            = "SOURCE_VARIABLE_LIST";
	private static final String SLICES_REPRESENT_TARGET_VAR_LIST = "SLICES_REPRESENT_TARGET_VAR_LIST";
	private static final String VARIABLE_TARGET_VAR_LIST        = "VARIABLE_TARGET_VAR_LIST";
	private static final String COLUMNS_TARGET_VAR_LIST         = "COLUMNS_TARGET_VAR_LIST";
	private static final String ROWS_TARGET_VAR_LIST            = "ROWS_TARGET_VAR_LIST";
	private static final String FILEPATH_EDIT                   = "IDS_FILEPATH_EDIT";

	// dialog components
	private SrcVariableList			mSrcVariableList;
	/**
	 * The slices and label-variable lists are single_item lists, so each holds at most one
	 * variable; the rows and columns lists take the default list type.
	 */
	private TargetVariableList		mSlicesRepresentTargetList;
	private TargetVariableList		mVariableTargetList;
	private TargetVariableList		mRowsTargetList;
	private TargetVariableList		mColumnsTargetList;

	/**
	 * Each arrow button is registered in initVars with the source list (right) and its own target
	 * list (left), so its orientation tells which way a click moves a variable.
	 */
	private ArrowButton				mSlicesRepresentArrowButton;
	private ArrowButton				mVariableArrowButton;
	private ArrowButton				mRowsArrowButton;
	private ArrowButton				mColumnsArrowButton;

	/**
	 * The two radios share mLabelsRadioGroup; only while mVariableRadio is selected is the
	 * label-variable list enabled and used in the syntax.
	 */
	private JRadioButton			mCaseNumberRadio;
	private JRadioButton			mVariableRadio;
	private JCheckBox				mNestVariableRowsCheck;
	private JCheckBox				mNestVariableColumnsCheck;
	/**
	 * When checked, this enables the file button and path field, and checkEnableOkPaste then also
	 * demands a non-empty template path.
	 */
	private JCheckBox				mUseChartSpecCheck;
	private JButton					mFileButton;
	private FileTextField			mFilePathEdit;
	
	/**
	 * Created in initVars and released through onDispose in dispose.
	 */
	private RemoteFileChooser		mFileChooser;
	
	private JLabel					mVariableLabel;
	
	/**
	 * Makes the two label radios mutually exclusive and is also added as a single entry of the tab
	 * order.
	 */
	private SpssButtonGroup			mLabelsRadioGroup;
	
	/**
	 * constructor of the <code>PieIndividualCasesDlg</code>
	 * 
	 * @param frame  the dialog's parent frame
	 */
	public PieIndividualCasesDlg(final JFrame frame) throws HeadlessException {
		// Passes the graphs resource bundle and image folder so getResString and the created
		// controls resolve their text from it.
		super(frame, false, GraphsResBundle.getDefaultResourceBundleName(), GraphsResBundle.getImageFolder());
		setTitle(getResString("IDS_PIE_IC_VAL_IND_CASES_CAPTION")); //$NON-NLS-1$
	}

	/*
	 * Returns the unique key identifier assigned to this action dialog
	 */
	public String getIActionKey() {
		return "graphs_legacy_dialogs_pie_value_individual_cases";
	}

	public String getDialogHelpID() {
		return "idh_gppi";
	}
	
	/* (non-Javadoc)
	 * @see java.awt.Component#paint(java.awt.Graphics)
	 */
	public void paint(Graphics g) {
		// mFilePathEdit is created in initVars, so paint must not run before init; the text is
		// reassigned to its own value before painting, and the dialog is validated afterwards.
		mFilePathEdit.setText(mFilePathEdit.getText());
		super.paint(g);
		super.validate();
	}

	/*
	 * (non-Javadoc)
	 * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
	 */
	public void itemStateChanged(ItemEvent e) {
		Object obj = e.getSource();
		
		// Radio buttons fire item events on deselection too, so each radio branch acts only for
		// the button that has just become selected.
		if (obj == mVariableRadio && mVariableRadio.isSelected()) {

			mVariableTargetList.setEnabled(true);
			mVariableTargetList.setOpaque(true);
			// A filled list with the arrow not pointing right means the only move is back to the
			// source, so the button is enabled and the held variable is selected for that move.
			if ((mVariableTargetList.getModel().getSize() > 0)
					&& (SpssArrowButton.ButtonOrientation.right != mVariableArrowButton.getArrowOrientation())) {
				mVariableArrowButton.setEnabled(true);
				mVariableTargetList.setSelectedIndex(0);
			}
			else if ((mVariableTargetList.getModel().getSize() > 0)
					&& (SpssArrowButton.ButtonOrientation.right == mVariableArrowButton.getArrowOrientation())) {
				mVariableArrowButton.setEnabled(false);
			}
			else if ((mSrcVariableList.getSelectedValue() != null)
					&& (mSrcVariableList.getSelectedIndices().length == 1)) {
				mVariableArrowButton.setEnabled(true);
			}
			else {
				mVariableArrowButton.setEnabled(false);
			}
		}
		else if (obj == mCaseNumberRadio && mCaseNumberRadio.isSelected()) {
			mVariableArrowButton.setEnabled(false);
			mVariableTargetList.setEnabled(false);
			mVariableTargetList.setOpaque(false);
		}
		else if (obj == mUseChartSpecCheck) {
			boolean selected = mUseChartSpecCheck.isSelected();
			mFileButton.setEnabled(selected);
			mFilePathEdit.setEnabled(selected);
		}
		
		// Runs after every item event, including the deselection events the branches above skip,
		// since radio and template state both feed the OK/Paste rule.
		checkEnableOkPaste();
	}


	/**
	 * Builds the command in order: main GRAPH command, the /PIE=VALUE subcommand, an optional
	 * /PANEL subcommand, an optional /TEMPLATE subcommand, the titles syntax, then the terminator.
	 * For example, slices "sales", Variable labels "region" and a nested rows variable "year" give
	 * a PIE=VALUE(sales) BY region part and a PANEL part with ROWVAR=year ROWOP=NEST.
	 */
	public String generateSyntax() {		
		StringBuffer sb = SyntaxUtil.startSyntax();

		sb.append(SyntaxUtil.getMainCommand("GRAPH"));

		// only generate slice parts if list not empty
		if (mSlicesRepresentTargetList.getModel().getSize() > 0) {
			sb.append("\n" + SyntaxUtil.getSubCommand("/PIE=VALUE(") + mSlicesRepresentTargetList.getVariablesStringList() + ")");
			// only generate variable part if selected
			if (mVariableRadio.isSelected() && (mVariableTargetList.getModel().getSize() > 0)) {
				sb.append(" BY " + mVariableTargetList.getVariablesStringList());
			}
		}
		
		// add panel part if there's anything to add
		boolean bAddColumns = (mColumnsTargetList.getModel().getSize() > 0);
		boolean bAddRows = (mRowsTargetList.getModel().getSize() > 0); 
		if (bAddColumns || bAddRows ) {
			sb.append("\n" + SyntaxUtil.getSubCommand("/PANEL"));
			if (bAddColumns) {
				sb.append(" COLVAR=" + mColumnsTargetList.getVariablesStringList());
				sb.append(" COLOP="); 
				// The nest check is only enabled while the columns list is non-empty, and this
				// branch is only reached in that case; an unchecked box yields CROSS.
				if (mNestVariableColumnsCheck.isSelected()) {
					sb.append("NEST"); 
				} else {
					sb.append("CROSS");
				}
			}
			
			if (bAddRows) {
				sb.append(" ROWVAR=" + mRowsTargetList.getVariablesStringList());
				sb.append(" ROWOP="); 
				if (mNestVariableRowsCheck.isSelected()) {
					sb.append("NEST"); 
				} else {
					sb.append("CROSS");
				}
			}
		}
		
		// add template part
		if (mUseChartSpecCheck.isSelected()) {
			String path = mFilePathEdit.getText();
			if (path != null) {
				if (path.length() > 0) {
					sb.append("\n" + SyntaxUtil.getSubCommand("/TEMPLATE=") + CharacterUtil.smartQuote(path));
				}
			}
		}

		// Titles, subtitles and footnotes set in the titles subdialog come from the dialog data
		// model; an empty result adds nothing.
		String titlesSubDlgSyntax = GraphsUtil.generateTitlesSubDialogSyntax(getDialogDataModel());
		if (titlesSubDlgSyntax.length() != 0) {
			sb.append(titlesSubDlgSyntax);
		}

		sb.append(SyntaxUtil.terminateSyntax());

		return sb.toString();
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {
		
		// Only the file button is registered with this listener; on approval the chosen path goes
		// into the read-only field, and the field's document listener then rechecks OK/Paste.
		if (e.getSource() == mFileButton) {
			if (JFileChooser.APPROVE_OPTION == mFileChooser.showOpenDialog(this)) {
				mFilePathEdit.setText(mFileChooser.getSelectedFilePath());
			}
		}
	}
	
	
	/*
	 * (non-Javadoc)
	 * @see javax.swing.event.ListDataListener#intervalAdded(javax.swing.event.ListDataEvent)
	 */
	public void intervalAdded(ListDataEvent e) {
		// All three list-data callbacks share doListDataChange, which decides by event source what
		// to update.
		doListDataChange(e);

	}


	/*
	 * (non-Javadoc)
	 * @see javax.swing.event.ListDataListener#intervalRemoved(javax.swing.event.ListDataEvent)
	 */
	public void intervalRemoved(ListDataEvent e) {
		doListDataChange(e);

	}
	
	/*
	 * (non-Javadoc)
	 * @see javax.swing.event.ListDataListener#contentsChanged(javax.swing.event.ListDataEvent)
	 */	
	public void contentsChanged(ListDataEvent e) {
		doListDataChange(e);
	}

	/* (non-Javadoc)
	 * @see javax.swing.event.DocumentListener#insertUpdate(javax.swing.event.DocumentEvent)
	 */
	public void insertUpdate(DocumentEvent e) {
		// Any change to the template path text rechecks OK/Paste, because a selected template
		// check needs a non-empty path.
		checkEnableOkPaste();

	}

	/* (non-Javadoc)
	 * @see javax.swing.event.DocumentListener#removeUpdate(javax.swing.event.DocumentEvent)
	 */
	public void removeUpdate(DocumentEvent e) {
		checkEnableOkPaste();
	}

	/* (non-Javadoc)
	 * @see javax.swing.event.DocumentListener#changedUpdate(javax.swing.event.DocumentEvent)
	 */
	public void changedUpdate(DocumentEvent e) {
		checkEnableOkPaste();
	}

	/**
	 * Clears every target list and option, then restores the defaults.
	 */
	public void reset() {
		super.reset();
		mSlicesRepresentTargetList.removeAll();
		mVariableTargetList.removeAll();
		
		mRowsTargetList.removeAll();
		mColumnsTargetList.removeAll();
		mNestVariableRowsCheck.setSelected(false);
		mNestVariableColumnsCheck.setSelected(false);
		mUseChartSpecCheck.setSelected(false);
		mFilePathEdit.setText("");

		// set the arrow buttons to point in the correct directions
		mSlicesRepresentArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		mVariableArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		mRowsArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		mColumnsArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);

		mSrcVariableList.requestFocus();
		// setDefaults runs last so it reloads the source list from the active dataset and
		// reselects Case number after the target lists are cleared.
		setDefaults();
	}
	
	public void loadDialogState() {
		super.loadDialogState();
		// After the base class restores saved state, the first source variable is selected so a
		// move button has a selection to act on.
		mSrcVariableList.setSelectedIndex(0);
	}
	
	public void dispose() {
		super.dispose();
		// The null check covers a dialog disposed before initVars created the chooser.
		if (mFileChooser != null) {
			mFileChooser.onDispose();
		}
	}
	
	/**
	 * initializes the <code>PieIndividualCasesDlg</code>
	 */
	protected void init() {
		// initVars must run before setupUI and setTabTraversalOrder, since both place or list the
		// components it creates; pack then sizes the dialog to the finished layout.
		super.init();
		initVars();
		setupUI(getViewPanel());
		setTabTraversalOrder();
		pack();
	}


	private void initVars() {
		// create components for this dialog
	
		mSrcVariableList = new SrcVariableList();
		mSrcVariableList.setIdentifier(SOURCE_VARIABLE_LIST);
		
		mSlicesRepresentTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mSlicesRepresentTargetList.setIdentifier(SLICES_REPRESENT_TARGET_VAR_LIST);
		mSlicesRepresentArrowButton = new ArrowButton();
		
		// Only the slices list gets a variable filter; the rows, columns and label lists accept
		// what the source list offers.
		SpssVarFilter filter = new SpssVarFilter(8, true, false);
		mSlicesRepresentTargetList.addVarFilter(filter);

		mVariableTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mVariableTargetList.setIdentifier(VARIABLE_TARGET_VAR_LIST);
		mVariableArrowButton = new ArrowButton();
		
		// Rows and columns lists are built without the single_item type, unlike the slices and
		// label lists above.
		mRowsTargetList = new TargetVariableList();
		mRowsTargetList.setIdentifier(ROWS_TARGET_VAR_LIST);
		mRowsArrowButton = new ArrowButton();
		
		mColumnsTargetList = new TargetVariableList();
		mColumnsTargetList.setIdentifier(COLUMNS_TARGET_VAR_LIST);
		mColumnsArrowButton = new ArrowButton();
		
		mCaseNumberRadio = DialogUtil.createRadioButton(this, "IDS_PIE_IC_CASE_NUMBER_RADIO", null);
		mVariableRadio = DialogUtil.createRadioButton(this, "IDS_VARIABLE", null);

		mLabelsRadioGroup = new SpssButtonGroup();
		mLabelsRadioGroup.add(mCaseNumberRadio);
		mLabelsRadioGroup.add(mVariableRadio);
		
		mNestVariableRowsCheck = DialogUtil.createCheckBox(this, "IDS_PIE_IC_NEST_VAR_NO_EMPTY_ROW_CHECK", null);
		mNestVariableColumnsCheck = DialogUtil.createCheckBox(this, "IDS_PIE_IC_NEST_VAR_NO_EMPTY_COL_CHECK", null);
		mUseChartSpecCheck = DialogUtil.createCheckBox(this, "IDS_PIE_IC_USE_CHART_CHECK", null);

		mFileButton = DialogUtil.createButton(this, "IDS_PIE_IC_FILE_BUTTON", null);
		mVariableLabel = DialogUtil.createLabel(this, "IDS_VARIABLE");
		
		// The path field gets an action keyed by FILEPATH_EDIT and no border; setDefaults makes it
		// non-editable, so its text comes from the file chooser.
		mFilePathEdit = new FileTextField();
		mFilePathEdit.setAction(new TextFieldAction(this, FILEPATH_EDIT));
		mFilePathEdit.setBorder(BorderFactory.createEmptyBorder());
		mFileChooser = new GraphsRemoteFileChooser(this);
		
		// setDefaults runs before any listener is attached, so its selection and enable changes
		// trigger no callbacks into this dialog here.
		setDefaults();		
		
		// add listeners for dialog components
		mFileButton.addActionListener(this);
		mUseChartSpecCheck.addItemListener(this);
		mFilePathEdit.getDocument().addDocumentListener(this);
		mVariableRadio.addItemListener(this);
		mCaseNumberRadio.addItemListener(this);
		mRowsTargetList.getModel().addListDataListener(this);
		mColumnsTargetList.getModel().addListDataListener(this);
		mSlicesRepresentTargetList.getModel().addListDataListener(this);
		mVariableTargetList.getModel().addListDataListener(this);
		
		
		// create listeners for the arrow buttons
		mSlicesRepresentArrowButton.registerVariableList(mSrcVariableList, SpssArrowButton.ButtonOrientation.right);
		mSlicesRepresentArrowButton.registerVariableList(mSlicesRepresentTargetList, SpssArrowButton.ButtonOrientation.left);
		
		mVariableArrowButton.registerVariableList(mSrcVariableList, SpssArrowButton.ButtonOrientation.right);
		mVariableArrowButton.registerVariableList(mVariableTargetList, SpssArrowButton.ButtonOrientation.left);
		
		mRowsArrowButton.registerVariableList(mSrcVariableList, SpssArrowButton.ButtonOrientation.right);
		mRowsArrowButton.registerVariableList(mRowsTargetList, SpssArrowButton.ButtonOrientation.left);
		
		mColumnsArrowButton.registerVariableList(mSrcVariableList, SpssArrowButton.ButtonOrientation.right);
		mColumnsArrowButton.registerVariableList(mColumnsTargetList, SpssArrowButton.ButtonOrientation.left);
	}

	/**
	 * Re-initialize the dialog's components to the default values
	 */
	private void setDefaults() {
		// The path field stays transparent and non-editable; text is set only by code.
		mFilePathEdit.setOpaque(false);
		mFilePathEdit.setEditable(false);
		mSrcVariableList.removeAll();
		// The source list is emptied and refilled from the active dataset, and its first entry is
		// selected.
		mSrcVariableList.loadFromActiveDataset();
		mSrcVariableList.setSelectedIndex(0);
		mFileButton.setEnabled(false);
		mFilePathEdit.setText("");
		mFilePathEdit.setEnabled(false);
		// In reset, listeners are attached, so selecting Case number also fires itemStateChanged,
		// which disables the label list again and rechecks OK/Paste.
		mCaseNumberRadio.setSelected(true);
		mVariableArrowButton.setEnabled(false);
		mVariableTargetList.setEnabled(false);
		mVariableTargetList.setOpaque(false);
		// Nest checks start disabled; doListDataChange enables each only while its rows or columns
		// list holds a variable.
		mNestVariableRowsCheck.setEnabled(false);
		mNestVariableColumnsCheck.setEnabled(false);
		
	}
	
	/**
	 * Set the correct tab traversal order for each of the components in the dialog
	 */
	private void setTabTraversalOrder() {
		// Focus runs from the source list through the three outer arrow buttons, then the target
		// areas top to bottom, then the template controls.
		Vector order = new Vector();
	
		order.add(mSrcVariableList);
		order.add(mSlicesRepresentArrowButton);
		order.add(mRowsArrowButton);
		order.add(mColumnsArrowButton);
		order.add(mSlicesRepresentTargetList);
		order.add(mLabelsRadioGroup);
		order.add(mVariableArrowButton);
		order.add(mVariableTargetList);
		order.add(mRowsTargetList);
		order.add(mNestVariableRowsCheck);
		order.add(mColumnsTargetList);
		order.add(mNestVariableColumnsCheck);
		order.add(mUseChartSpecCheck);
		order.add(mFileButton);
		
		// From the options panel only JButtons are added, while every component of the command
		// button panel is added in order.
		Component[] optionComps = mOptionButtonPanel.getComponents();
		for (Component comp : optionComps)
			if (comp instanceof JButton)
				order.add(comp);
		
		Component[] cmdComps = mCmdButtonPanel.getComponents();
		for (Component comp : cmdComps)  order.add(comp);
		
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(order, false));
	}
	
	
	/**
	 * Routes list changes by which model fired: rows and columns only toggle their nest check,
	 * while slices and label-variable changes recheck OK/Paste, since only those lists take part
	 * in that rule.
	 */
	private void doListDataChange(ListDataEvent e) {
		Object obj = e.getSource();
		
		if (obj == mRowsTargetList.getModel()) {
			// Disabling the nest check keeps its selected state, but generateSyntax reads it only
			// when the rows list is non-empty.
			mNestVariableRowsCheck.setEnabled(mRowsTargetList.getModel().getSize() > 0);
		}
		else if (obj == mColumnsTargetList.getModel()) {
			mNestVariableColumnsCheck.setEnabled(mColumnsTargetList.getModel().getSize() > 0);
		}
		else if (obj == mSlicesRepresentTargetList.getModel()) {
			checkEnableOkPaste();
		}
		else if (obj == mVariableTargetList.getModel()) {
			checkEnableOkPaste();
		}
	}

	/**
	 * <p>In PIE chart Value of Individual cases dialog the Ok and
	 * Paste buttons are disabled until the following conditions
	 * are met:</p>
	 * 
	 * <p>1) There is at least one variable in the "Slices Represent" box</p>
	 * <p>2A) IF the "Variable" radio button in the "Slice Labels" groupbox is
	 *    selected AND there is at least one variable in the "By" box, enable ok/paste</p>
	 * <p>2B) IF the "Variable" radio button in the "Slice Labels" groupbox is
	 *    not selected enable ok/paste</p>
	 * <p>3) IF the chart template check box is selected, a template file path
	 *    has been entered</p>
	 */
	
	private void checkEnableOkPaste() {
		// at least one slice represents variable
		boolean enable = mSlicesRepresentTargetList.getModel().getSize() > 0;

		if (enable && mVariableRadio.isSelected()) {
			enable = mVariableTargetList.getModel().getSize() > 0;
		}
		
		if (enable && mUseChartSpecCheck.isSelected()) {
			String ruleFileName = mFilePathEdit.getText();
			enable = ruleFileName != null && ruleFileName.length() > 0;
		}
		
		enableOkPaste(enable);
	}

	/**
	 * Creates the panels which are used to structure this dialog.  The individual cases panel
	 * and the chart template panel are constructed separately and then added one below the
	 * other to the dialog's content panel
	 * 
	 * @param panel  the content Panel for this dialog
	 */
	private void setupUI(JPanel panel) {
		// The individual cases panel and template panel are built first, then stacked in one grid
		// column.
		JPanel leftPanel = setupIndividualCasesPanel();
		JPanel template = setupTemplatePanel();
		
		//---- start dialog layout ----
		
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		
		int cellPadding = DialogUtil.getGroupBoxInnerMargin();
		// Only a top gap separates the individual cases panel from the dialog edge.
		Insets pad = new Insets(cellPadding, 0, 0, 0);
	
		// individual cases panel
		DialogUtil.addUsingGBL(panel, leftPanel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, pad);
		
		// chart template panel
		gbc.fill = GridBagConstraints.BOTH;
		pad.set(cellPadding, cellPadding, cellPadding, cellPadding);
		// weighty 0 keeps the template panel at its preferred height, so extra vertical space goes
		// to the individual cases panel above it.
		gbc.weighty = 0;
		DialogUtil.addUsingGBL(panel, template, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, pad);
	}

	
	/**
	 * Constructs and lays out the upper part of this dialog.
	 * 
	 * @return  the panel which is to be placed above the chart template panel
	 */
	private JPanel setupIndividualCasesPanel() {
		// Grid plan: column 0 holds the source label and list (list spanning rows 1 to 4); column
		// 1 holds the slices arrow across rows 0 to 1; column 2 holds the slices label and list;
		// the label panel and panel-by section span columns 1 and 2 in rows 2 and 3.
		JPanel panel = new JPanel(new GridBagLayout());
		
		JLabel sourceLabel = DialogUtil.createLabel(this, "IDS_SOURCE_LIST_LABEL");
		sourceLabel.setLabelFor(mSrcVariableList);
		JScrollPane listPane = new JScrollPane(mSrcVariableList);
		listPane.setPreferredSize(mSrcVariableList.getMinimumSize());
	
		
		JPanel rightPanel = setupPanelByPanel();
		
		//Layout code setup
		GridBagConstraints gbcLeft = new GridBagConstraints();
		
		gbcLeft.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, sourceLabel, gbcLeft, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);	
		
		gbcLeft.weightx = 1;
		gbcLeft.weighty = 1;
		gbcLeft.fill = GridBagConstraints.BOTH;
		
		int cellPadding = DialogUtil.getGroupBoxInnerMargin();
		int btnPadding = DialogUtil.getComponentGroupGap();
		Insets pad = null;
	
		DialogUtil.addUsingGBL(panel, listPane, gbcLeft, 0, 1, 1, 4, GridBagConstraints.FIRST_LINE_START, pad);
		gbcLeft.weighty = 0;

		//-== right side ===
		
		JPanel rightSideContainerPanel = new JPanel(new GridBagLayout());
		rightSideContainerPanel.setBorder(BorderFactory.createEmptyBorder());
		
		JLabel slicesLabel = DialogUtil.createLabel(this, "IDS_PIE_IC_SLICES_REPRESENT_LABEL");
		slicesLabel.setLabelFor(mSlicesRepresentTargetList);
		JScrollPane slicesPane = new JScrollPane(mSlicesRepresentTargetList);
		slicesPane.setPreferredSize(mSlicesRepresentTargetList.getMinimumSize());

		// add no scroll bars to slices represent list
		slicesPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		slicesPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		
		JPanel labelPanel = setupLabelPanel();
		
		gbcLeft.weightx = 1;
		gbcLeft.weighty = 0;
		Insets pad2 = new Insets(0,3,0,cellPadding);
		DialogUtil.addUsingGBL(panel, slicesLabel, gbcLeft, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, pad2);
		
		gbcLeft.weightx = 0;

		Insets arrowButtonIns = DialogUtil.getArrowButtonInsets();
		// The arrow button's left inset adds the arrow button insets, the group margin and the
		// same 3-pixel offset the slices label uses.
		pad2.set(0, arrowButtonIns.left + cellPadding + 3, 0, arrowButtonIns.right); 
		
		gbcLeft.fill = GridBagConstraints.NONE;	
		DialogUtil.addUsingGBL(panel, mSlicesRepresentArrowButton, gbcLeft, 1, 0, 1, 2, GridBagConstraints.PAGE_END, pad2);
	
		gbcLeft.weightx = 1;
		gbcLeft.fill = GridBagConstraints.HORIZONTAL;
		pad2.set(0, 3, 0, cellPadding + 4);
		DialogUtil.addUsingGBL(panel, slicesPane, gbcLeft, 2, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, pad2);	
		
		pad2.set(cellPadding, btnPadding, 0, 0);
		gbcLeft.fill = GridBagConstraints.BOTH;

		DialogUtil.addUsingGBL(panel, labelPanel, gbcLeft, 1, 2, 2, 1, GridBagConstraints.FIRST_LINE_START, pad2);	

		// weighty 1 lets the panel-by section take the remaining height of the right column.
		gbcLeft.weighty = 1;
		pad2.set(cellPadding, btnPadding, 0, 0);
		DialogUtil.addUsingGBL(panel, rightPanel, gbcLeft, 1, 3, 2, 1, GridBagConstraints.FIRST_LINE_START, pad2);	

		
		return panel;
	}

	/**
	 * Constructs and lays out the "Slice Labels" section of this dialog
	 * 
	 * @return  the panel which is to be placed on the right side of the source list
	 */
	private JPanel setupLabelPanel() {
		// The array order is what PanelFactory receives to place the label list, its arrow button
		// and the two radios.
		JComponent[] components = {
				mVariableTargetList,
				mVariableArrowButton,
				mCaseNumberRadio,
				mVariableRadio,
		};
	
		JPanel panel = PanelFactory.getGraphsLabelPanel(components, getResString("IDS_PIE_IC_SLICE_LABELS_CAPTION")); //$NON-NLS-1$
		
		return panel;
	}
	

	/**
	 * Constructs and lays out the "Panel By" section of this dialog
	 * 
	 * @return  the panel which is to be placed on the right side of the source list
	 */
	private JPanel setupPanelByPanel() {
		
		JLabel rowsLabel = DialogUtil.createLabel(this, "IDS_PIE_IC_ROWS_COLON_LABEL");
		rowsLabel.setLabelFor(mRowsTargetList);
		JLabel columnsLabel = DialogUtil.createLabel(this, "IDS_PIE_IC_COLUMNS_COLON_LABEL");
		columnsLabel.setLabelFor(mColumnsTargetList);
		
		// Rows controls come first, then columns controls, each as label, arrow button, list and
		// nest check, in the order PanelFactory receives them.
		JComponent[] components = {
				rowsLabel,
				mRowsArrowButton,
				mRowsTargetList,
				mNestVariableRowsCheck,
				columnsLabel,
				mColumnsArrowButton,
				mColumnsTargetList,
				mNestVariableColumnsCheck,
	
		};
	
		JPanel panel = PanelFactory.getGraphsPanelByPanel(components, getResString("IDS_PIE_IC_PANEL_BY_CAPTION")); //$NON-NLS-1$
		
		return panel;
	}
	
	/**
	 * Constructs and lays out the "Chart Template" section of this dialog
	 * 
	 * @return  the panel which is to be placed at the bottom of the dialog
	 */
	private JPanel setupTemplatePanel() {
		JComponent[] components = new JComponent[8];
		components[0] = mUseChartSpecCheck;
		components[1] = mFileButton;
		components[2] = mFilePathEdit;

		// The template check, file button and path field fill the first three slots of the array
		// passed to PanelFactory.
		JPanel panel = PanelFactory.getGraphsChartTemplatePanel(components, getResString("IDS_PIE_GC_TEMPLATE_CAPTION")); //$NON-NLS-1$
	
		return panel;
	}
	
	/**
	 * Sets up the options button panel for this dialog
	 * 
	 * @return the JPanel containing the options buttons
	 */
	protected JPanel setupOptionsButtonPanel() {
		// Adds a Titles button to the base options panel; its action opens the titles subdialog.
		JPanel panel = super.setupOptionsButtonPanel();
		
		ToggleButtonAction action = new ToggleButtonAction("IDS_REPORT_COMMON_TITLES_3DOT") {
			
			/* (non-Javadoc)
			 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
			 */
			public void actionPerformed(ActionEvent e) {
				PieIndividualCasesDlg.this.runTitlesSubDialog();
			}
		};
			
		JButton button = new JButton(action);
		addOptionsPanelButton(panel, button);
		
		return panel;
	}


	protected void runTitlesSubDialog() {
		// The subdialog is owned by this dialog; generateSyntax later reads titles from the dialog
		// data model through GraphsUtil.
		TitlesSubDialog titlesSubDialog = new TitlesSubDialog(this);
		runSubDialog(titlesSubDialog);
	}

 

}
