/*
 * Builds a dialog for a simple line chart of the values of individual cases and turns its choices
 * into GRAPH command syntax. The user moves variables from a source list into target lists for the
 * line values, an optional category-label (BY) variable, and panel rows and columns, and can point
 * at a chart template file. init creates the controls in initVars, lays them out and sets the tab
 * order. Item, action, list-data and document events then keep the enabled state of controls and
 * of OK/Paste in step through checkEnableOkPaste. generateSyntax reads the same lists and
 * checkboxes when the command is built.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.line;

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

public class SimpleValueOfIndividualCasesDlg extends BaseProcedureDialog implements 
	ActionListener, ItemListener, ListDataListener, DocumentListener {
	
	/**
	 * Identifiers handed to the variable lists through setIdentifier; FILEPATH_EDIT is the command
	 * key given to the path field's TextFieldAction.
	 */
	private static final String SOURCE_VARIABLE_LIST = "SOURCE_VARIABLE_LIST";
	private static final String LINE_REPRESENT_TARGET_VAR_LIST = "LINE_REPRESENT_TARGET_VAR_LIST";
	private static final String VARIABLE_TARGET_VAR_LIST = "VARIABLE_TARGET_VAR_LIST";
	private static final String COLUMNS_TARGET_VAR_LIST = "COLUMNS_TARGET_VAR_LIST";
	private static final String ROWS_TARGET_VAR_LIST = "ROWS_TARGET_VAR_LIST";
	private static final String FILEPATH_EDIT = "IDS_FILEPATH_EDIT";
	
	/**
	 * Filled from the active dataset in setDefaults; each of the four arrow buttons moves
	 * variables between this list and one target list.
	 */
	private SrcVariableList mSrcVariableList;
	/**
	 * Single-item list behind VALUE(...) in the /LINE subcommand; it must be non-empty for
	 * OK/Paste to be enabled.
	 */
	private TargetVariableList mLineRepresentTargetList;
	/**
	 * Single-item BY list; it affects syntax and OK/Paste only while mVariableRadio is selected.
	 */
	private TargetVariableList mVariableTargetList;
	/**
	 * Panel lists; list-data events on their models enable or disable the matching nest checkbox.
	 */
	private TargetVariableList mRowsTargetList;
	private TargetVariableList mColumnsTargetList;
	
	private ArrowButton mLineRepresentArrowButton;
	
	private ArrowButton mVariableArrowButton;
	private ArrowButton mRowsArrowButton;
	private ArrowButton mColumnsArrowButton;
	
	/**
	 * The two radios share mLabelsRadioGroup, so selecting one deselects the other; setDefaults
	 * selects the case-number radio.
	 */
	private JRadioButton mCaseNumberRadio;
	private JRadioButton mVariableRadio;
	private JCheckBox mNestVariableRowsCheck;
	private JCheckBox mNestVariableColumnsCheck;
	/**
	 * When checked, enables the file button and path field and makes a non-empty path a condition
	 * for OK/Paste.
	 */
	private JCheckBox mUseChartSpecCheck;
	private JButton mFileButton;
	
	/**
	 * Made non-editable in setDefaults, so its text comes from the file chooser in actionPerformed
	 * or is cleared by setDefaults.
	 */
	private FileTextField mFilePathEdit;
	private RemoteFileChooser mFileChooser;
	private JLabel mVariableLabel;
	
	private SpssButtonGroup mLabelsRadioGroup;
	
	/**
	 * The window title comes from the graphs resource bundle named in the super call.
	 */
	public SimpleValueOfIndividualCasesDlg(JFrame parent) throws HeadlessException {
		super(parent, false, GraphsResBundle.getDefaultResourceBundleName(),GraphsResBundle.getImageFolder());
		setTitle(getResString("IDS_DEFINE_SIMPLE_LINE_VALUES_OF_INDV_CASES_TITLE"));
	}
	
	public String getIActionKey() {
		return "graphs_legacy_dialogs_line_simple_individual_cases";
	}
	
	@Override
	public String getDialogHelpID() {
		return "idh_glsi";
	}
	
	/**
	 * Setting the path text to its own value replaces the document contents; for non-empty text
	 * Swing fires remove and insert events, so the document listener reruns checkEnableOkPaste on
	 * each paint before the dialog is painted and validated.
	 */
	public void paint(Graphics g) {
		mFilePathEdit.setText(mFilePathEdit.getText());
		
		super.paint(g);
		super.validate();
	}	
	
	/**
	 * Only a radio becoming selected changes the BY controls; the deselection event of the other
	 * radio falls through and just reruns checkEnableOkPaste.
	 */
	public void itemStateChanged(ItemEvent itemEvent) {
		Object source = itemEvent.getSource();
		
		if (source == mVariableRadio && mVariableRadio.isSelected()) {
  			enableCompOnVariableRadio();		
		} else if (source.equals(mCaseNumberRadio) && mCaseNumberRadio.isSelected()) {
			// Case-number labels need no BY variable, so the BY arrow and list are disabled and
			// made non-opaque, even if the list still holds a variable.
			mVariableArrowButton.setEnabled(false);
			mVariableTargetList.setEnabled(false);
			mVariableTargetList.setOpaque(false);		
		} else if (source == mUseChartSpecCheck) {
			boolean checked = mUseChartSpecCheck.isSelected();
			
			// The file button and path field follow the checkbox, so unchecking disables them
			// without clearing the path.
			mFileButton.setEnabled(checked);
			mFilePathEdit.setEnabled(checked);
		}
		
		// Runs after every item change so OK/Paste reflects the current radio and template
		// choices.
		checkEnableOkPaste();
	}

	/**
	 * Output order is /LINE, /PANEL, /TEMPLATE, then titles. For example, line variable sales, the
	 * variable radio with month, and rows region unnested give roughly GRAPH
	 * /LINE(SIMPLE)=VALUE(sales) BY month /PANEL ROWVAR=region ROWOP=CROSS, with spacing set by
	 * SyntaxUtil.
	 */
	public String generateSyntax() {
		StringBuffer buf = SyntaxUtil.startSyntax();
		buf.append(SyntaxUtil.getMainCommand("GRAPH"));
		
		// With an empty line list no /LINE subcommand is written at all, and the BY clause, which
		// is nested here, is skipped too.
		if (mLineRepresentTargetList.getModel().getSize() > 0) {
			buf.append("\n" + SyntaxUtil.getSubCommand("/LINE(SIMPLE)=VALUE(") + mLineRepresentTargetList.getVariablesStringList() + ")");
			
			// see if we append a BY variable
			if (mVariableRadio.isSelected() && mVariableTargetList.getModel().getSize() > 0) {
				buf.append(" BY " + mVariableTargetList.getVariablesStringList());
			}
		}

		// do we add a panelBy sub-command?
		buf.append(getSyntaxForPanelBy());

		// The template subcommand needs both the checkbox and a non-empty path; the path is passed
		// through smartQuote before being appended.
		if (mUseChartSpecCheck.isSelected()) {
			String fileName = mFilePathEdit.getText();

			if (fileName != null && fileName.length() > 0) { 
				buf.append("\n" + SyntaxUtil.getSubCommand("/TEMPLATE=") + CharacterUtil.smartQuote(fileName));
			}
		}

		// syntax for titles subdialog
		String titlesSubDlgSyntax = GraphsUtil.generateTitlesSubDialogSyntax(getDialogDataModel());
		if (titlesSubDlgSyntax.length() != 0) {
			buf.append(titlesSubDlgSyntax);
		}

		// append terminate syntax
		buf.append(SyntaxUtil.terminateSyntax());

		return buf.toString();		
	}
	
	/**
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent actionEvent) {
		// Both the file button and the variable radio send action events here.
		Object source = actionEvent.getSource();
		
  		// Runs for any action source, not only the variable radio, before the file-button check.
  		enableCompOnVariableRadio();
  		
  		if (source == mFileButton) {
  			// The path is replaced only on APPROVE_OPTION, so a cancel keeps the previous path;
  			// the new text fires document events that recheck OK/Paste.
  			if (mFileChooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
  				mFilePathEdit.setText(mFileChooser.getSelectedFilePath());
  			}
  		}
	}

	/**
	 * @see javax.swing.event.ListDataListener#intervalAdded(javax.swing.event.ListDataEvent)
	 */
	public void intervalAdded(ListDataEvent event) {
		// All three list-data callbacks go to doListDataChange, which decides by the model that
		// raised the event.
		doListDataChange(event);	
	}

	/**
	 * @see javax.swing.event.ListDataListener#intervalRemoved(javax.swing.event.ListDataEvent)
	 */
	public void intervalRemoved(ListDataEvent event) {
		doListDataChange(event);
	}

	/**
	 * @see javax.swing.event.ListDataListener#contentsChanged(javax.swing.event.ListDataEvent)
	 */
	public void contentsChanged(ListDataEvent event) {
		doListDataChange(event);
	}	
	
	/**
	 * Typing, removing or changing path text reruns the OK/Paste check, which matters only while
	 * the template checkbox is selected.
	 */
	public void insertUpdate(DocumentEvent e) {
		checkEnableOkPaste();
	}

	public void removeUpdate(DocumentEvent e) {
		checkEnableOkPaste();
	}

	public void changedUpdate(DocumentEvent e) {
		checkEnableOkPaste();
	}
	
	/**
	 * Empties every target list, clears the checkboxes and points each arrow right before
	 * setDefaults reloads the source list and restores the radio and enable defaults.
	 */
	public void reset() {
		super.reset();
		
		// remove all the variables
		mLineRepresentTargetList.removeAll();
		mVariableTargetList.removeAll();
		mRowsTargetList.removeAll();
		mColumnsTargetList.removeAll();
		
		// default values for checkboxes
		mNestVariableRowsCheck.setSelected(false);
		mNestVariableColumnsCheck.setSelected(false);
		mUseChartSpecCheck.setSelected(false);
		
		// set arrow buttons back to default
		mLineRepresentArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		mVariableArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		mRowsArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		mColumnsArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		
		// set defaults for remaining controls
		setDefaults();
	}
	
	/**
	 * After the base class restores saved state, the first source variable is selected.
	 */
	public void loadDialogState() {
		super.loadDialogState();
		
		// initially select the first item in the source variable list
		mSrcVariableList.setSelectedIndex(0);
	}
	
	/**
	 * The chooser is released after the base dispose; the null check covers a dialog whose
	 * initVars never ran.
	 */
	public void dispose() {
		super.dispose();
		
		if (mFileChooser != null) {
			mFileChooser.onDispose();
		}
	}
	
	/**
	 * initVars must run first because setupUI lays out the fields it creates. setTabTraversalOrder
	 * comes after layout because it reads the option and command button panels. pack then sizes
	 * the window to the finished layout.
	 */
	protected void init() {
		super.init();
		
		initVars();
		setupUI(getViewPanel());
		setTabTraversalOrder();
		
		pack(); 		
	}	
	
	protected JPanel setupOptionsButtonPanel() {
		// The Titles button is added after the base option buttons; its action opens
		// TitlesSubDialog through runSubDialog.
		JPanel panel = super.setupOptionsButtonPanel();
 		
		// Titles ... button
		ToggleButtonAction titlesAction = new ToggleButtonAction("IDS_REPORT_COMMON_TITLES_3DOT") {
			public void actionPerformed(ActionEvent e) {
				runTitlesSubDialog();
			}
		};
		
		addOptionsPanelButton(panel, new JButton(titlesAction));
		
		return panel;
	}
	
	/**
	 * Run the Titles subdialog
	 */
	protected void runTitlesSubDialog() {
		runSubDialog(new TitlesSubDialog(this));
	}
	
	private void initVars() {
		mSrcVariableList = new SrcVariableList();
		mSrcVariableList.setIdentifier(SOURCE_VARIABLE_LIST);
		mLineRepresentTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mLineRepresentTargetList.setIdentifier(LINE_REPRESENT_TARGET_VAR_LIST);
		mLineRepresentArrowButton = new ArrowButton();
		// The line list gets a variable filter, so the arrow button can move only variables
		// accepted by that filter into it.
		SpssVarFilter filter = new SpssVarFilter(8, true, false);
		mLineRepresentTargetList.addVarFilter(filter);
		
		mVariableTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mVariableTargetList.setIdentifier(VARIABLE_TARGET_VAR_LIST);
		mVariableArrowButton = new ArrowButton();
		
		mRowsTargetList = new TargetVariableList();
		mRowsTargetList.setIdentifier(ROWS_TARGET_VAR_LIST);
		mRowsArrowButton = new ArrowButton();
		
		mColumnsTargetList = new TargetVariableList();
		mColumnsTargetList.setIdentifier(COLUMNS_TARGET_VAR_LIST);
		mColumnsArrowButton = new ArrowButton();
		
		// Both radios receive this dialog as owner; grouping them makes the choice exclusive.
		mCaseNumberRadio = DialogUtil.createRadioButton(this, "IDS_GRAPHS_LINE_CASE_NUMBER_RADIO", null);
		mVariableRadio = DialogUtil.createRadioButton(this, "IDS_VARIABLE", null);
		mLabelsRadioGroup = new SpssButtonGroup();
		mLabelsRadioGroup.add(mCaseNumberRadio);
		mLabelsRadioGroup.add(mVariableRadio);
		
		mNestVariableRowsCheck = DialogUtil.createCheckBox(this, "IDS_LINE_NEST_VARIABLES_ROWS", null);
		mNestVariableColumnsCheck = DialogUtil.createCheckBox(this, "IDS_GRAPHS_LINE_NEST_VARIABLES_COLUMNS_CHECK", null);
		mUseChartSpecCheck = DialogUtil.createCheckBox(this, "IDS_GRAPHS_LINE_USE_CHART_SPECIFICATIONS_FROM_CHECK", null);
		mFileButton = DialogUtil.createButton(this, "IDS_GRAPHS_LINE_SIMPLE_GROUPS_OF_CASES_FILEPATH", null);
		mVariableLabel = DialogUtil.createLabel(this, "IDS_VARIABLE");
			
		mFilePathEdit = new FileTextField();
		mFilePathEdit.setAction(new TextFieldAction(this, FILEPATH_EDIT));
		mFilePathEdit.setBorder(BorderFactory.createEmptyBorder());
		mFileChooser = new GraphsRemoteFileChooser(this);
		
		// Defaults are applied before any listener below is added, so the initial selections and
		// enable changes do not call back into this dialog's handlers.
		setDefaults();
		
		// add listeners
		mFileButton.addActionListener(this);
		mUseChartSpecCheck.addItemListener(this);
		mFilePathEdit.getDocument().addDocumentListener(this);
		mVariableRadio.addItemListener(this);
		// The variable radio has both an item and an action listener, so clicking it runs
		// enableCompOnVariableRadio from both itemStateChanged and actionPerformed.
		mVariableRadio.addActionListener(this);
		mCaseNumberRadio.addItemListener(this);

		// add list data listeners
		mRowsTargetList.getModel().addListDataListener(this);
		mColumnsTargetList.getModel().addListDataListener(this);
		mLineRepresentTargetList.getModel().addListDataListener(this);
		mVariableTargetList.getModel().addListDataListener(this);
		
		// configure arrow button registrations
		mLineRepresentArrowButton.registerVariableList(mSrcVariableList, SpssArrowButton.ButtonOrientation.right);
		mLineRepresentArrowButton.registerVariableList(mLineRepresentTargetList, SpssArrowButton.ButtonOrientation.left);
		mVariableArrowButton.registerVariableList(mSrcVariableList, SpssArrowButton.ButtonOrientation.right);
		mVariableArrowButton.registerVariableList(mVariableTargetList, SpssArrowButton.ButtonOrientation.left);
		mRowsArrowButton.registerVariableList(mSrcVariableList, SpssArrowButton.ButtonOrientation.right);
		mRowsArrowButton.registerVariableList(mRowsTargetList, SpssArrowButton.ButtonOrientation.left);
		mColumnsArrowButton.registerVariableList(mSrcVariableList, SpssArrowButton.ButtonOrientation.right);
		mColumnsArrowButton.registerVariableList(mColumnsTargetList, SpssArrowButton.ButtonOrientation.left);
	}
	
	/**
	 * set default values for certain UI components
	 */
	private void setDefaults() {
		// Called from both initVars and reset, so anything set here is the state of a new or reset
		// dialog.
		mFilePathEdit.setOpaque(false);
		mFilePathEdit.setEditable(false);
		
		// default the selected value of the src list - load src list with source variables from active dataset
		mSrcVariableList.removeAll();
		mSrcVariableList.loadFromActiveDataset();
		mSrcVariableList.setSelectedIndex(0);
		mSrcVariableList.requestFocus();
		
		// The file controls start disabled to match the unchecked template checkbox.
		mFileButton.setEnabled(false);
		mFilePathEdit.setText("");
		mFilePathEdit.setEnabled(false);
		
		// The case-number radio is the default, so the BY arrow and list start disabled.
		mCaseNumberRadio.setSelected(true);
		mVariableArrowButton.setEnabled(false);
		mVariableTargetList.setEnabled(false);
		mVariableTargetList.setOpaque(false);
		
		// Nest checkboxes stay disabled until their panel list gains a variable (see
		// doListDataChange).
		mNestVariableRowsCheck.setEnabled(false);
		mNestVariableColumnsCheck.setEnabled(false);
	}
	
	/**
	 * Set the focus traversal policy for the dialog
	 */
	private void setTabTraversalOrder() {
		// Tab order runs source list, line target, label radios, BY target, rows, columns and
		// template controls, then the option buttons, then the command buttons.
		Vector focusOrder = new Vector();
		
		focusOrder.add(mSrcVariableList);
		
		focusOrder.add(mLineRepresentArrowButton);
		focusOrder.add(mLineRepresentTargetList);
		
		// The radio group is added as a single entry rather than as its two buttons.
		focusOrder.add(mLabelsRadioGroup);
		
		focusOrder.add(mVariableArrowButton);
		focusOrder.add(mVariableTargetList);
		
		focusOrder.add(mRowsArrowButton);
		focusOrder.add(mRowsTargetList);
		focusOrder.add(mNestVariableRowsCheck);
		
		focusOrder.add(mColumnsArrowButton);
		focusOrder.add(mColumnsTargetList);
		focusOrder.add(mNestVariableColumnsCheck);
		
		focusOrder.add(mUseChartSpecCheck);
		focusOrder.add(mFileButton);
		
		// add all the buttons in the options panel
		Component[] comps = mOptionButtonPanel.getComponents();
		// Only JButton children of the option panel join the order, while every child of the
		// command panel is added.
		for (int i = 0; i < comps.length; i++) {
			if (comps[i] instanceof JButton) {			
				focusOrder.add(comps[i]);
			}
		}

		// add all the buttons in the button panel
		comps = mCmdButtonPanel.getComponents();
		for (int i = 0; i < comps.length; i++) {
			focusOrder.add(comps[i]);
		}
		
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(focusOrder, false));
	}
	
	/**
	 * A nest checkbox is enabled exactly when its panel list holds at least one variable: rows
	 * with 0 items disables it, and 1 or more enables it. Its checked state is left alone, but
	 * generateSyntax reads it only while the list is non-empty.
	 */
	private void doListDataChange(ListDataEvent evt) {
		Object source = evt.getSource();
				
		if (source == mRowsTargetList.getModel()) { 
			mNestVariableRowsCheck.setEnabled(mRowsTargetList.getModel().getSize() > 0);
		} else if (source == mColumnsTargetList.getModel()) { 
			mNestVariableColumnsCheck.setEnabled(mColumnsTargetList.getModel().getSize() > 0);
		} else if (source == mLineRepresentTargetList.getModel()) {
			checkEnableOkPaste();
		} else if (source == mVariableTargetList.getModel()) {
			checkEnableOkPaste();
		}
	}
	
	private void checkEnableOkPaste() {
		// OK/Paste needs a line variable; then, if the variable radio is selected, a BY variable;
		// then, if the template checkbox is selected, a non-empty path.
		boolean enable = mLineRepresentTargetList.getModel().getSize() > 0;
		
		// now check to see if variable radio is selected and variable list is non-empty
		if (enable && mVariableRadio.isSelected()) {
			// For example, a line variable with the variable radio selected and an empty BY list
			// gives false, which disables OK/Paste.
			enable = mVariableTargetList.getModel().getSize() > 0;
		}
		
		// see if we are getting chart spec from a template and if so is the file path valid
		if (enable && mUseChartSpecCheck.isSelected()) {
			String fileName = mFilePathEdit.getText();
			enable = (fileName != null && fileName.length() > 0);
		}
		
		enableOkPaste(enable);
	}	
	
	/**
	 * Lay out the dialog's main view panel
	 * @param panel The panel we are building
	 */
	private void setupUI(JPanel panel) {
		// The individual cases panel sits in row 0 and takes all extra height and width; the
		// template panel in row 1 only stretches across and keeps its natural height.
		JPanel individualCasesPanel = setupIndividualCasesPanel();
		JPanel templatePanel = setupTemplatePanel();
		
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		int groupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();
		
		DialogUtil.addUsingGBL(panel, individualCasesPanel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
		
		// The template panel is set below the upper panel by the group box inner margin.
		Insets anchorInsets = new Insets(groupBoxInnerMargin, 0, 0, 0);
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, templatePanel, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, anchorInsets);
	}	
	
	/**
	 * Create the Individual Cases panel and its components. 
	 * @return Panel containing the UI for the panel
	 */
	private JPanel setupIndividualCasesPanel() {
		// Grid: column 0 holds the source label and list, the list spanning rows 1 to 3; column 1
		// holds the line arrow; column 2 holds the line label and list. The category-label and
		// panel-by panels span columns 1 and 2 in rows 2 and 3.
		JPanel individualCasesPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		
		JLabel srcVarLabel = DialogUtil.createLabel(this, "IDS_SOURCE_LIST_LABEL");
		srcVarLabel.setLabelFor(mSrcVariableList);
		JScrollPane sourceLabelsScrollPane = new JScrollPane(mSrcVariableList);
		// Preferred size is set to the list's minimum size so the scroll pane does not ask for the
		// list's full height.
		sourceLabelsScrollPane.setPreferredSize(mSrcVariableList.getMinimumSize());
		
		JPanel categoryLabelPanel = setupCategoryLabelPanel();
		JPanel panelByPanel = setupPanelByPanel();
		
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(individualCasesPanel, srcVarLabel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
		
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		int groupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();
		int componentGroupGap = DialogUtil.getComponentGroupGap();
		
		DialogUtil.addUsingGBL(individualCasesPanel, sourceLabelsScrollPane, gbc, 0, 1, 1, 3, GridBagConstraints.FIRST_LINE_START, null);
		JLabel lineRepresentsLabel = DialogUtil.createLabel(this, "IDS_GRAPHS_LINE_REPRESENTS_COLON_LABEL");
		lineRepresentsLabel.setLabelFor(mLineRepresentTargetList);
		JScrollPane lineByScrollPane = new JScrollPane(mLineRepresentTargetList);
		lineByScrollPane.setPreferredSize(mLineRepresentTargetList.getMinimumSize());
		// The line list holds a single item, so its scroll pane shows no scroll bars in either
		// direction.
		lineByScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		lineByScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		// One Insets object is reused and reset with set() before each add below.
		Insets anchorInsets = new Insets(0, 3, 0, groupBoxInnerMargin);
		DialogUtil.addUsingGBL(individualCasesPanel, lineRepresentsLabel, gbc, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, anchorInsets);
		
		gbc.weightx = 0.0;
		Insets arrowButtonInsets = DialogUtil.getArrowButtonInsets();
		anchorInsets.set(0, arrowButtonInsets.left+groupBoxInnerMargin+3, 0, arrowButtonInsets.right);
		gbc.fill = GridBagConstraints.NONE;
		// The arrow spans rows 0 and 1 and is anchored at PAGE_END, which lines it up with the
		// bottom of the line list in row 1.
		DialogUtil.addUsingGBL(individualCasesPanel, mLineRepresentArrowButton, gbc, 1, 0, 1, 2, GridBagConstraints.PAGE_END, anchorInsets);

		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		anchorInsets.set(0, 3, 0, groupBoxInnerMargin+4);
		DialogUtil.addUsingGBL(individualCasesPanel, lineByScrollPane, gbc, 2, 1, 1, 1, GridBagConstraints.PAGE_END, anchorInsets);
		
		anchorInsets.set(groupBoxInnerMargin, componentGroupGap, 0, 0);		
		DialogUtil.addUsingGBL(individualCasesPanel, categoryLabelPanel, gbc, 1, 2, 2, 1, GridBagConstraints.PAGE_END, anchorInsets);
		
		// The panel-by panel gets the vertical weight, so extra height in this panel goes to it.
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		anchorInsets.set(0, componentGroupGap, 0, 0);		
		DialogUtil.addUsingGBL(individualCasesPanel, panelByPanel, gbc, 1, 3, 2, 1, GridBagConstraints.FIRST_LINE_START, anchorInsets);		
		
		return individualCasesPanel;
	}
	
	private JPanel setupCategoryLabelPanel() {
		// The BY list, its arrow and both label radios are handed to PanelFactory to build the
		// captioned category-labels group.
		JComponent[] comps = { mVariableTargetList, mVariableArrowButton, mCaseNumberRadio, mVariableRadio };
		return PanelFactory.getGraphsLabelPanel(comps, getResString("IDS_GRAPHS_LINE_CATEGORY_LABELS_CAPTION"));
	}
	
	private JPanel setupPanelByPanel() {
		JLabel rowsLabel = DialogUtil.createLabel(this, "IDS_GRAPH_LINE_ROWS_COLON_LABEL");
		rowsLabel.setLabelFor(mRowsTargetList);
		JLabel columnsLabel = DialogUtil.createLabel(this, "IDS_GRAPH_LINE_COLUMNS_COLON_LABEL");
		columnsLabel.setLabelFor(mColumnsTargetList);
		
		// Labels are linked to their lists before PanelFactory builds the panel-by group from the
		// eight components.
		JComponent[] comps = { rowsLabel, mRowsArrowButton, mRowsTargetList, mNestVariableRowsCheck, 
								columnsLabel, mColumnsArrowButton, mColumnsTargetList, mNestVariableColumnsCheck };
		return PanelFactory.getGraphsPanelByPanel(comps, getResString("IDS_GRAPHS_LINE_PANEL_BY_TITLE"));
	}

	private JPanel setupTemplatePanel() {
		// The template group is built from the checkbox, the file button and the path field.
		JComponent[] comps = { mUseChartSpecCheck, mFileButton, mFilePathEdit };
		return PanelFactory.getGraphsChartTemplatePanel(comps, getResString("IDS_GRAPH_LINE_TEMPLATE_TITLE"));
	}	
	
	/**
	 * Create and return the syntax for the Panel By portions of the dialog
	 * @return String containing panel by syntax
	 */
	private String getSyntaxForPanelBy() {
		// Returns an empty string when both panel lists are empty. Columns are written before
		// rows. Each operator is NEST when its checkbox is selected and CROSS otherwise; for
		// example, columns year nested with no rows gives /PANEL COLVAR=year COLOP=NEST.
		StringBuffer buf = new StringBuffer();
		boolean includeColumnsVars = mColumnsTargetList.getModel().getSize() > 0;
		boolean includeRowsVars = mRowsTargetList.getModel().getSize() > 0;
		
		if (includeColumnsVars || includeRowsVars) {
			buf.append("\n" + SyntaxUtil.getSubCommand("/PANEL"));
				
			if (includeColumnsVars) {
				buf.append(" COLVAR=" + mColumnsTargetList.getVariablesStringList());
				buf.append(" COLOP=");
				if (mNestVariableColumnsCheck.isSelected()) {
					buf.append("NEST");
				} else {
					buf.append("CROSS");
				}
			}
			
			if (includeRowsVars) {
				buf.append(" ROWVAR=" + mRowsTargetList.getVariablesStringList());
				buf.append(" ROWOP=");
				if (mNestVariableRowsCheck.isSelected()) {
					buf.append("NEST");
				} else {
					buf.append("CROSS");
				}
			}						
		}
		
		return buf.toString();
	}	
	
	private void enableCompOnVariableRadio() {
		// Enables the BY list and makes it opaque, then points its arrow right, toward the BY
		// list, before choosing whether the arrow is enabled.
		mVariableTargetList.setEnabled(true);
		mVariableTargetList.setOpaque(true);
			
  		mVariableArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);

		if (mVariableTargetList.getModel().getSize() > 0 && 
			(SpssArrowButton.ButtonOrientation.right != mVariableArrowButton.getArrowOrientation())) {
			
			mVariableArrowButton.setEnabled(true);			
			mVariableTargetList.setSelectedIndex(0);
		} else if (mVariableTargetList.getModel().getSize() > 0 && 
				   (SpssArrowButton.ButtonOrientation.right == mVariableArrowButton.getArrowOrientation())) {
			// A BY list that already holds its single variable keeps the arrow disabled while it
			// points right.
			mVariableArrowButton.setEnabled(false);
		} else {
			// With an empty BY list, the arrow is enabled only when exactly one source variable is
			// selected; two selected, or none, disables it.
			if (mSrcVariableList.getSelectedValue() != null && mSrcVariableList.getSelectedIndices().length == 1) {
				mVariableArrowButton.setEnabled(true);
			} else {
				mVariableArrowButton.setEnabled(false);
			}
		}
	}	
}
