/*
 * Dialog that builds a GRAPH command for an area chart of the values of individual cases. The user
 * moves variables from a source list into target lists with arrow buttons, and picks category
 * labels by case number or by a variable. The user can also add row and column panel variables
 * with nest or cross, choose a chart template file, and set titles in a subdialog. List-model,
 * item, action and document listeners all lead to checkEnableOkPaste, which enables OK and Paste
 * only when the required targets and path are filled. init creates the controls, lays them out and
 * sets the tab order in that order, and setDefaults restores the starting state both at creation
 * and on reset.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.area;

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

public class SimpleValueOfIndividualCasesDlg extends BaseProcedureDialog implements ActionListener, ItemListener,
		ListDataListener, DocumentListener {

	// properties identifiers
	private static final String SOURCE_VARIABLE_LIST = "SOURCE_VARIABLE_LIST";
	/**
	 * Identifiers given to each target list through setIdentifier in initVars.
	 */
	private static final String AREAS_REPRESENT_TARGET_VAR_LIST = "AREAS_REPRESENT_TARGET_VAR_LIST";
	private static final String VARIABLE_TARGET_VAR_LIST = "VARIABLE_TARGET_VAR_LIST";
	private static final String COLUMNS_TARGET_VAR_LIST = "COLUMNS_TARGET_VAR_LIST";
	private static final String ROWS_TARGET_VAR_LIST = "ROWS_TARGET_VAR_LIST";
	/**
	 * Identifier handed to the TextFieldAction that is attached to the template path field.
	 */
	private static final String FILEPATH_EDIT = "IDS_FILEPATH_EDIT"; //$NON-NLS-1$


	/* UI Elements */
	private SrcVariableList mSrcVariableList;

	// targets
	private TargetVariableList mAreaRepresentTargetList;
	/**
	 * Single-item list for the category-label variable; it is read only while mVariableRadio is
	 * selected.
	 */
	private TargetVariableList mVariableTargetList;
	/**
	 * Row and column lists accept several variables and feed the ROWVAR and COLVAR parts of the
	 * /PANEL subcommand.
	 */
	private TargetVariableList mRowsTargetList;
	private TargetVariableList mColumnsTargetList;

	/**
	 * Each arrow is registered with the source list for the right orientation and with its own
	 * target list for the left orientation.
	 */
	private ArrowButton mAreaRepresentArrowButton;
	private ArrowButton mVariableArrowButton;
	private ArrowButton mRowsArrowButton;
	private ArrowButton mColumnsArrowButton;

	/**
	 * Mutually exclusive through mLabelsRadioGroup; setDefaults selects the case-number radio.
	 */
	private JRadioButton mCaseNumberRadio;
	private JRadioButton mVariableRadio;
	/**
	 * Enabled only while the matching row or column list has items; each picks NEST over CROSS in
	 * the /PANEL syntax.
	 */
	private JCheckBox mNestVariableRowsCheck;
	private JCheckBox mNestVariableColumnsCheck;
	/**
	 * Ticking this enables the file button and path field and makes a non-empty path a condition
	 * for OK.
	 */
	private JCheckBox mUseChartSpecCheck;

	private JButton mFileButton;
	/**
	 * Set non-editable in setDefaults, so its text comes only from the file chooser or from reset.
	 */
	private FileTextField mFilePathEdit;

	/**
	 * Released through onDispose when the dialog is disposed.
	 */
	private RemoteFileChooser mFileChooser;

	private JLabel mVariableLabel;

	private SpssButtonGroup mLabelsRadioGroup;

	/**
	 * Passes false and the graphs resource bundle and image folder to the base dialog, then takes
	 * the title from a resource string.
	 */
	public SimpleValueOfIndividualCasesDlg(JFrame parentFrame) throws HeadlessException {
	    super(parentFrame, false, GraphsResBundle.getDefaultResourceBundleName(), GraphsResBundle.getImageFolder());
		setTitle(getResString("IDS_DEFINE_SIMPLE_AREA_VALUES_OF_INDV_CASES_TITLE"));
	}

	@Override
	public String getIActionKey() {
		return "graphs_legacy_dialogs_area_simple_individual_cases";
	}

	@Override
	public String getDialogHelpID() {
		return "idh_gasi"; //$NON-NLS-1$
	}

	/**
	 * Writes the path field's current text back into it before each paint, then paints and
	 * validates the dialog.
	 */
	@Override
	public void paint(Graphics g) {
		// Unedittable field. Just getting path from chooser.
		mFilePathEdit.setText(mFilePathEdit.getText());

		super.paint(g);
		super.validate();
	}

	/*
	 * ItemListener - check boxes and button groups
	 */
	@Override
	public void itemStateChanged(ItemEvent e){
		// Dispatches on the control that fired; radio events are acted on only when the source
		// became selected.
		Object source = e.getSource();
		// The file button and path field follow the template check box, both on and off.
		if (source == mUseChartSpecCheck) {
			boolean templateSelected = mUseChartSpecCheck.isSelected();
			mFileButton.setEnabled(templateSelected);
			mFilePathEdit.setEnabled(templateSelected);
		} else if (source == mVariableRadio && mVariableRadio.isSelected()) {
			// Enables the category variable list and works out whether its arrow may be used.
			enableCompOnVariableRadio();
		} else if (source.equals(mCaseNumberRadio)  && mCaseNumberRadio.isSelected()) {
			// Case-number labels leave any variable in the category list in place, but
			// generateSyntax and checkEnableOkPaste ignore it while this radio is selected.
			mVariableArrowButton.setEnabled(false);
			mVariableTargetList.setEnabled(false);
			mVariableTargetList.setOpaque(false);
		}
		// Runs for every item event, including the deselection half of a radio switch, so OK and
		// Paste always match the latest state.
		checkEnableOkPaste();
	}

	/*
	 * generates syntax based on the current state of the input controls
	 */
	@Override
	public String generateSyntax() {
		// Appends the parts in a fixed order: the GRAPH command, the area line, /PANEL, /TEMPLATE,
		// the titles and the terminator. For example, with "sales" as the area variable and
		// "region" under the variable radio, the line part reads /LINE(AREA)=VALUE(sales) BY
		// region.
		StringBuffer syntax = SyntaxUtil.startSyntax();

		syntax.append(SyntaxUtil.getMainCommand("GRAPH")); //$NON-NLS-1$

			// With no area variable the /LINE subcommand is left out; checkEnableOkPaste keeps OK
			// disabled in that state.
			if (mAreaRepresentTargetList.getModel().getSize() > 0) {
				syntax.append("\n" + SyntaxUtil.getSubCommand("/LINE(AREA)=VALUE(")+ 	//$NON-NLS-1$ //$NON-NLS-2$
						mAreaRepresentTargetList.getVariablesStringList() + ")" ); //$NON-NLS-1$
				// BY is added only when the variable radio is on and its list holds a variable,
				// which matches the OK rule.
				if (mVariableRadio.isSelected() && mVariableTargetList.getModel().getSize() > 0)
					syntax.append(" BY " + mVariableTargetList.getVariablesStringList()); //$NON-NLS-1$
			}

		syntax.append(getSyntaxForPanelBy());


		// /TEMPLATE is written only when the box is ticked and the path is non-empty, with the
		// path passed through CharacterUtil.smartQuote.
		if (mUseChartSpecCheck.isSelected()) {
			// add template syntax
			String templateQualifiedName = mFilePathEdit.getText();
			if (templateQualifiedName != null && templateQualifiedName.length() > 0) {
				syntax.append("\n" +SyntaxUtil.getSubCommand("/TEMPLATE=")+
						CharacterUtil.smartQuote(templateQualifiedName));
			}
		}


		// titles
		String otherStr  = GraphsUtil.generateTitlesSubDialogSyntax(getDialogDataModel());
		// Titles syntax comes from the dialog data model that the titles subdialog fills, and is
		// appended only when it is non-empty.
		if (otherStr.length() != 0) {
			syntax.append(otherStr);
		}

		syntax.append(SyntaxUtil.terminateSyntax());
		return syntax.toString();
	}

	/*
	 * Listener interface for ActionListener
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		// Both the file button and the variable radio are registered as action sources.
		Object src = e.getSource();
		// Runs before the source is checked, so the category list and its arrow are refreshed on
		// every action event, file button clicks included.
		enableCompOnVariableRadio();
		if (src == mFileButton) {
			// The chooser is modal on this dialog; only an approved choice replaces the path, and
			// a cancel leaves the old text.
			int option = mFileChooser.showOpenDialog(this);
			if (option == JFileChooser.APPROVE_OPTION)
				mFilePathEdit.setText(mFileChooser.getSelectedFilePath());
		}
	}

	/*
	 * ListDataListener
	 */
	@Override
	public void intervalAdded(ListDataEvent e) {
		// All three list-model events take the same path, so adding, removing and changing items
		// are handled alike.
		doListDataChange(e);
	}

	@Override
	public void intervalRemoved(ListDataEvent e) {
		doListDataChange(e);
	}

	@Override
	public void contentsChanged(ListDataEvent e) {
		doListDataChange(e);
	}

	/*
	 * DocumentListener interface methods
	 */

	@Override
	public void insertUpdate(DocumentEvent e) {
		// Any edit to the path text, including one made through setText, re-checks OK and Paste.
		checkEnableOkPaste();
	}

	@Override
	public void removeUpdate(DocumentEvent e) {
		checkEnableOkPaste();
	}

	@Override
	public void changedUpdate(DocumentEvent e) {
		checkEnableOkPaste();
	}

	@Override
	public void reset() {
		// Runs the base reset, then clears the targets, check boxes and arrows, then lets
		// setDefaults reload the source list and the radio default.
		super.reset();

		// clear all target lists
    mAreaRepresentTargetList.removeAll();
    mVariableTargetList.removeAll();
		mRowsTargetList.removeAll();
    mColumnsTargetList.removeAll();

		// clear checkboxes
		mNestVariableRowsCheck.setSelected(false);
		mNestVariableRowsCheck.setSelected(false);
		mNestVariableColumnsCheck.setSelected(false);
		mNestVariableColumnsCheck.setSelected(false);

		// If the box was ticked, unticking it fires itemStateChanged, which disables the file
		// controls.
		mUseChartSpecCheck.setSelected(false);

		// reset arrow orientations
		mAreaRepresentArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		// Every arrow is set back to point right, from the source toward its target.
		mVariableArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		mRowsArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		mColumnsArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);

		// setDefaults also empties the path field and reselects the case-number radio.
		setDefaults();
	}

	@Override
	public void loadDialogState() {
		// After the base restores the saved state, the first source variable is selected.
		super.loadDialogState();
		mSrcVariableList.setSelectedIndex(0);
	}

	@Override
	public void dispose() {
		// The null check covers a dispose that comes before initVars has created the chooser.
		super.dispose();
		if (mFileChooser != null)
			mFileChooser.onDispose();
	}


	@Override
	protected void init() {
		// The order matters: initVars creates the controls that setupUI lays out, and
		// setTabTraversalOrder reads the option and command button panels, so it must come after
		// super.init and setupUI. pack then sizes the finished layout.
		super.init();
		initVars();
		setupUI(getViewPanel()); //+ init UI components
		setTabTraversalOrder();
		pack();
	}

	/**
	 * Setup components at the button options panel.
	 *
	 * @return the options button panel
	 */
	@Override
	protected JPanel setupOptionsButtonPanel() {
		// Adds a Titles button to the option panel built by the base class.
		JPanel optionPanel = super.setupOptionsButtonPanel();

		// + Add controls to the panel.
		// Titles ...
		ToggleButtonAction titlesAction = new ToggleButtonAction("IDS_REPORT_COMMON_TITLES_3DOT") { //$NON-NLS-1$
		    @Override
		    public void actionPerformed(ActionEvent e){runTitlesSubDialog();}
		};

		JButton titlesBtn = new JButton(titlesAction);
		addOptionsPanelButton(optionPanel, titlesBtn);

		return optionPanel;
	}


	protected void runTitlesSubDialog() {
		// The subdialog is owned by this dialog; its result is read later from getDialogDataModel
		// in generateSyntax.
		TitlesSubDialog sub = new TitlesSubDialog(this);
		runSubDialog(sub);
	}



	private void initVars() {
		//+ source list
		mSrcVariableList = new SrcVariableList();
		mSrcVariableList.setIdentifier(SOURCE_VARIABLE_LIST);

		// AREAS REPRESENT target
		mAreaRepresentTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mAreaRepresentTargetList.setIdentifier(AREAS_REPRESENT_TARGET_VAR_LIST);
		mAreaRepresentArrowButton = new ArrowButton();
		// A variable filter is attached only to the area list; the other target lists get none.
		SpssVarFilter varFilter = new SpssVarFilter(8, true, false);
		mAreaRepresentTargetList.addVarFilter(varFilter);

		//VARIABLE// target:
		mVariableTargetList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mVariableTargetList.setIdentifier(VARIABLE_TARGET_VAR_LIST);
		mVariableArrowButton = new ArrowButton();

		// Row and column lists use the default constructor, unlike the two single-item lists
		// above.
		mRowsTargetList = new TargetVariableList();
		mRowsTargetList.setIdentifier(ROWS_TARGET_VAR_LIST);
		mRowsArrowButton = new ArrowButton();
		mColumnsTargetList = new TargetVariableList();
		mColumnsTargetList.setIdentifier(COLUMNS_TARGET_VAR_LIST);
		mColumnsArrowButton = new ArrowButton();

		/* Radio buttons */
		mCaseNumberRadio = DialogUtil.createRadioButton(this, "IDS_GRAPHS_AREA_CASE_NUMBER_RADIO", null); //$NON-NLS-1$
		mVariableRadio = DialogUtil.createRadioButton(this, "IDS_VARIABLE", null); //$NON-NLS-1$
		// Group
		mLabelsRadioGroup = new SpssButtonGroup();
		mLabelsRadioGroup.add(mCaseNumberRadio);
		mLabelsRadioGroup.add(mVariableRadio);
		/* Check boxes */
		mNestVariableRowsCheck = DialogUtil.createCheckBox(this, "IDS_NEST_VARIABLES_ROWS", null); //$NON-NLS-1$
		mNestVariableColumnsCheck = DialogUtil.createCheckBox(this, "IDS_GRAPHS_AREA_NEST_VARIABLES_COLUMNS_CHECK", null); //$NON-NLS-1$

		/* Template section */
		mUseChartSpecCheck = DialogUtil.createCheckBox(this, "IDS_GRAPHS_AREA_USE_CHART_SPECIFICATIONS_FROM_CHECK", null); //$NON-NLS-1$
		mFileButton = DialogUtil.createButton(this, "IDS_GRAPHS_AREA_SIMPLE_GROUPS_OF_CASES_FILEPATH", null); //$NON-NLS-1$

		mVariableLabel = DialogUtil.createLabel(this, "IDS_VARIABLE"); //$NON-NLS-1$

		mFilePathEdit = new FileTextField();
		mFilePathEdit.setAction(new TextFieldAction(this, FILEPATH_EDIT));
		mFilePathEdit.setBorder(BorderFactory.createEmptyBorder());
		// The chooser is created once and reused for every click of the file button.
		mFileChooser = new GraphsRemoteFileChooser(this);

		// Called before any listener is added, so its setText and setSelected calls do not reach
		// this dialog's handlers during creation.
		setDefaults();

		// Listeners
		mFileButton.addActionListener(this);

		mUseChartSpecCheck.addItemListener(this);
		mFilePathEdit.getDocument().addDocumentListener(this);

		mVariableRadio.addItemListener(this);
		// The variable radio also fires actionPerformed, so clicking it runs
		// enableCompOnVariableRadio a second time after the item event.
		mVariableRadio.addActionListener(this);
		mCaseNumberRadio.addItemListener(this);

		// Listen to list lengths
		mRowsTargetList.getModel().addListDataListener(this);
		// Changes in the row and column lists switch the nest check boxes on or off.
		mColumnsTargetList.getModel().addListDataListener(this);

		// Changes in the area and category lists re-check OK and Paste.
		mAreaRepresentTargetList.getModel().addListDataListener(this);
		mVariableTargetList.getModel().addListDataListener(this);

		// var lists can be used at arrow buttons
		mAreaRepresentArrowButton.registerVariableList(mSrcVariableList, SpssArrowButton.ButtonOrientation.right);
		// Arrow buttons are registered with the source list first and their own target list
		// second, for the right and left orientations.
		mAreaRepresentArrowButton.registerVariableList(mAreaRepresentTargetList, SpssArrowButton.ButtonOrientation.left);

		mVariableArrowButton.registerVariableList(mSrcVariableList, SpssArrowButton.ButtonOrientation.right);
		mVariableArrowButton.registerVariableList(mVariableTargetList, SpssArrowButton.ButtonOrientation.left);


		mRowsArrowButton.registerVariableList(mSrcVariableList, SpssArrowButton.ButtonOrientation.right);
		mRowsArrowButton.registerVariableList(mRowsTargetList, SpssArrowButton.ButtonOrientation.left);

		mColumnsArrowButton.registerVariableList(mSrcVariableList, SpssArrowButton.ButtonOrientation.right);
		mColumnsArrowButton.registerVariableList(mColumnsTargetList, SpssArrowButton.ButtonOrientation.left);
	}


	private void setDefaults(){

		// The path field is made see-through and read-only, so only the chooser fills it.
		mFilePathEdit.setOpaque(false);
		mFilePathEdit.setEditable(false);

		// The source list is emptied before it is reloaded from the active dataset, so items do
		// not pile up on repeated resets.
		mSrcVariableList.removeAll();
		mSrcVariableList.loadFromActiveDataset();
		mSrcVariableList.setSelectedIndex(0);
		mSrcVariableList.requestFocus();

		mFileButton.setEnabled(false);
		mFilePathEdit.setText("");
		mFilePathEdit.setEnabled(false);

		/* Default selection for radio button */
		mCaseNumberRadio.setSelected(true);
		// With case number as the default label, the category arrow and list start disabled.
		mVariableArrowButton.setEnabled(false);
		mVariableTargetList.setEnabled(false);
		mVariableTargetList.setOpaque(false);

		// Both nest boxes start disabled and stay so until doListDataChange sees items in their
		// lists.
		mNestVariableRowsCheck.setEnabled(false);
		mNestVariableColumnsCheck.setEnabled(false);
	}


	/**
	 * Builds an explicit focus order: the source list, arrows and targets, the template controls,
	 * then the option panel's buttons and all command buttons.
	 */
	private void setTabTraversalOrder(){
		Vector components = new Vector();

		components.add(mSrcVariableList);
		components.add(mAreaRepresentArrowButton);
		components.add(mRowsArrowButton);
		components.add(mColumnsArrowButton);
		components.add(mAreaRepresentTargetList);
		// The radio group is placed as one entry between the area list and the category arrow.
		components.add(mLabelsRadioGroup);
		components.add(mVariableArrowButton);
		components.add(mVariableTargetList);
		components.add(mRowsTargetList);
		components.add(mNestVariableRowsCheck);
		components.add(mColumnsTargetList);
		components.add(mNestVariableColumnsCheck);
		components.add(mUseChartSpecCheck);
		components.add(mFileButton);

		// option buttons
        Component[] optionComponents = mOptionButtonPanel.getComponents();
        // Only JButton children of the option panel enter the order; the command panel's children
        // are all added as they are.
        for (Component component : optionComponents) {
            if (component instanceof JButton)
                components.add(component);
        }

        // buttons
        Component[] buttons = this.mCmdButtonPanel.getComponents();
        for(Component c: buttons){
        	components.add(c);
        }
		// The order list goes to DialogFocusTraversalPolicy along with the flag false.
		DialogFocusTraversalPolicy policy = new DialogFocusTraversalPolicy(components, false);
		setFocusTraversalPolicy(policy);
	}

	/**
	 * Identifies the list by comparing the event source with each target list's model.
	 */
	private void doListDataChange(ListDataEvent e){
		Object src = e.getSource();
		if (src == mRowsTargetList.getModel()) {
			// Disabling a nest box does not clear its tick, but getSyntaxForPanelBy reads the tick
			// only when that list has items.
			mNestVariableRowsCheck.setEnabled(mRowsTargetList.getModel().getSize() > 0);
		} else if (src == mColumnsTargetList.getModel()) {
			mNestVariableColumnsCheck.setEnabled(mColumnsTargetList.getModel().getSize() > 0);
		} else if (src == mAreaRepresentTargetList.getModel()) {
			checkEnableOkPaste();
		} else if (src == mVariableTargetList.getModel()) {
			checkEnableOkPaste();
		}
	}


	/**
	 * OK needs an area variable, a category variable when the variable radio is on, and a
	 * non-empty path when the template box is ticked. For example, an area variable with the
	 * variable radio on and an empty category list gives false, and switching to case number gives
	 * true.
	 */
	private void checkEnableOkPaste() {

		boolean okEnable = (mAreaRepresentTargetList.getModel().getSize() > 0);

		if (okEnable && mVariableRadio.isSelected()){
			okEnable = mVariableTargetList.getModel().getSize() > 0;
		}
		if (okEnable && mUseChartSpecCheck.isSelected() ){
			String path = mFilePathEdit.getText();
			okEnable = path != null && path.length() > 0;
		}

		enableOkPaste(okEnable);
	}

	/**
	 * Setup all inner components of dialog at the dialog's view panel.
	 *
	 * @param viewPanel
	 *            Some panel to set the components to.
	 */
	private void setupUI(JPanel viewPanel) {
		// Two rows: the cases panel grows in both directions, and the template panel below it
		// grows only sideways, with a top inset of the group-box margin.
		JPanel casesVarsPanel = setupIndividualCasesPanel();
		JPanel templatePanel = setupTemplatePanel();
		// setup panel constraints
		GridBagConstraints cons = new GridBagConstraints();
		cons.weightx = 1.0;
		cons.weighty = 1.0;
		cons.fill = GridBagConstraints.BOTH;

		int strutWidth = DialogUtil.getGroupBoxInnerMargin();
		DialogUtil.addUsingGBL(viewPanel, casesVarsPanel, cons, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

		//template, filetext
		Insets ins = new Insets(strutWidth, 0, 0, 0);
		cons.fill = GridBagConstraints.HORIZONTAL;
		cons.weighty = 0;
		DialogUtil.addUsingGBL(viewPanel, templatePanel, cons, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, ins);

	}

	/**
	 * Sets up panel with source list and category panel.
	 *
	 * @return - Created panel.
	 */
	private JPanel setupIndividualCasesPanel(){
		// Grid layout: column 0 holds the source label and the source list across rows 1 to 3, and
		// column 1 holds the area arrow across rows 0 and 1. Column 2 holds the area label and
		// list, while rows 2 and 3 span columns 1 and 2 for the category and panel-by panels.
		JPanel casesVarsPanel = new JPanel(new GridBagLayout());

		// ============ ROW 0 ============
		// source list caption
		JLabel srcLabel = DialogUtil.createLabel(this, "IDS_SOURCE_LIST_LABEL"); //$NON-NLS-1$
		srcLabel.setLabelFor(mSrcVariableList);

		// source list
		JScrollPane srcListScroll = new JScrollPane(mSrcVariableList);
		// The source scroll pane takes the list's minimum size as its preferred size.
		srcListScroll.setPreferredSize(mSrcVariableList.getMinimumSize());

		JPanel catPanel = setupCategoryLabelPanel();
		JPanel panelVar = setupPanelByPanel();

		// setup panel constraints
		GridBagConstraints cons = new GridBagConstraints();
		cons.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(casesVarsPanel, srcLabel, cons, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

		// ============ ROW 1 ============
		// source variable list
		cons.weightx = 1.0;
		cons.weighty = 1.0;
		cons.fill = GridBagConstraints.BOTH;
		int strutWidth = DialogUtil.getGroupBoxInnerMargin();
		int strutHeight = DialogUtil.getComponentGroupGap();
		DialogUtil.addUsingGBL(casesVarsPanel, srcListScroll, cons, 0, 1, 1, 3, GridBagConstraints.FIRST_LINE_START, null);

		// Areas represent target list caption
		JLabel tagAreasLabel = DialogUtil.createLabel(this, "IDS_GRAPHS_AREA_AREAS_REPRESENT_LABEL"); //$NON-NLS-1$
		tagAreasLabel.setLabelFor(mAreaRepresentTargetList);

		// Areas represent target list
		JScrollPane targetAreasListScroll = new JScrollPane(mAreaRepresentTargetList);
		targetAreasListScroll.setPreferredSize(mAreaRepresentTargetList.getMinimumSize());
		// Scroll bars are switched off for the area list, which holds a single item.
		targetAreasListScroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		targetAreasListScroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		cons.weightx = 1.0;
		cons.weighty = 0.0;
		Insets ins = new Insets(0, 3, 0, strutWidth);
		DialogUtil.addUsingGBL(casesVarsPanel, tagAreasLabel, cons, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, ins);

		cons.weightx = 0.0;
		cons.weighty = 0.0;
		// expand arrow margins
		Insets arrowIns = DialogUtil.getArrowButtonInsets();
		// The arrow's left inset adds the group margin, three pixels and the arrow's own left
		// inset, and its right inset is the arrow's right inset.
		ins.set(0, strutWidth + 3 + arrowIns.left, 0, arrowIns.right);
		cons.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(casesVarsPanel, mAreaRepresentArrowButton, cons, 1, 0, 1, 2,
				GridBagConstraints.PAGE_END, ins);

		cons.weightx = 1.0;
		cons.weighty = 0.0;
		cons.fill = GridBagConstraints.HORIZONTAL;
		ins.set(0, 3, 0, strutWidth + 4);
		DialogUtil.addUsingGBL(casesVarsPanel, targetAreasListScroll, cons, 2, 1, 1, 1,
				GridBagConstraints.FIRST_LINE_START, ins);

		// ============ ROW 2 ============
		ins.set(strutWidth, strutHeight, 0, 0);
		// The category panel reuses the inset of the group margin on top and the group gap on the
		// left, with horizontal fill and no vertical weight.
		DialogUtil.addUsingGBL(casesVarsPanel, catPanel, cons, 1, 2, 2, 1,
				GridBagConstraints.FIRST_LINE_START, ins);

		// ============ ROW 3 ============
		cons.weighty = 1.0;
		// The panel-by panel takes the spare height, since it gets full fill and vertical weight
		// 1.
		cons.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(casesVarsPanel, panelVar, cons, 1, 3, 2, 1,
				GridBagConstraints.FIRST_LINE_START, ins);

		return casesVarsPanel;
	}


	/**
	 * Sets up panel for category labels.
	 *
	 * @return - Created panel.
	 */
	private JPanel setupCategoryLabelPanel(){

		// The order of the components is the order handed to PanelFactory.getGraphsLabelPanel.
		JComponent[] components = new JComponent[4];
		components[0] = mVariableTargetList;
		components[1] = mVariableArrowButton;
		components[2] = mCaseNumberRadio;
		components[3] = mVariableRadio;

		String panelName = getResString("IDS_GRAPHS_AREA_CATEGORY_LABELS_CAPTION"); //$NON-NLS-1$
		JPanel panel = PanelFactory.getGraphsLabelPanel(components, panelName);
		return panel;
	}

	/**
	 * Sets up panel By
	 *
	 * @return - Created panel.
	 */
	private JPanel setupPanelByPanel(){


		JLabel lbRowsTarget = DialogUtil.createLabel(this, "IDS_GRAPH_AREA_ROWS_COLON_LABEL"); //$NON-NLS-1$
		lbRowsTarget.setLabelFor(mRowsTargetList);

		JLabel lbColumnsTarget = DialogUtil.createLabel(this, "IDS_GRAPH_AREA_COLUMNS_COLON_LABEL"); //$NON-NLS-1$
		lbColumnsTarget.setLabelFor(mColumnsTargetList);


		/* Rows/Columns panel */
		JComponent[] components = new JComponent[8];
		// Rows come first, then columns, each as label, arrow, list and nest box, in the order
		// PanelFactory.getGraphsPanelByPanel receives them.
		components[0]= lbRowsTarget;
		components[1]= mRowsArrowButton;
		components[2]= mRowsTargetList;
		components[3]= mNestVariableRowsCheck;
		components[4]= lbColumnsTarget;
		components[5]= mColumnsArrowButton;
		components[6]= mColumnsTargetList;
		components[7]= mNestVariableColumnsCheck;

		String panelName = getResString("IDS_GRAPHS_AREA_PANEL_BY_TITLE"); //$NON-NLS-1$
		return PanelFactory.getGraphsPanelByPanel(components, panelName);
	}



	/**
	 * Sets up panel with Template.
	 *
	 * @return - Created panel.
	 */
	private JPanel setupTemplatePanel(){

		// The template check box, file button and path field fill the first three slots in that
		// order.
		JComponent[] components = new JComponent[8];
		components[0]= mUseChartSpecCheck;
		components[1]= mFileButton;
		components[2]= mFilePathEdit;

		String panelName = getResString("IDS_GRAPH_AREA_TEMPLATE_TITLE"); //$NON-NLS-1$
		return PanelFactory.getGraphsChartTemplatePanel(components, panelName);
	}


	/**
	 * Generate syntax for the panel "By".
	 * Example "/PANEL COLVAR=gender COLOP=CROSS"
	 *
	 * @return String Syntax
	 */
	private String getSyntaxForPanelBy(){
		// Returns an empty string when both lists are empty. With "gender" under columns unnested
		// and "region" under rows nested, the result is /PANEL COLVAR=gender COLOP=CROSS
		// ROWVAR=region ROWOP=NEST.
		StringBuffer str = new StringBuffer();

		boolean isColVars = mColumnsTargetList.getModel().getSize() > 0;
		boolean isRowVars = mRowsTargetList.getModel().getSize() > 0;

		if (isColVars || isRowVars) {
			str.append("\n" + SyntaxUtil.getSubCommand("/PANEL")); //$NON-NLS-1$ //$NON-NLS-2$

			if (isColVars) {
				str.append(" COLVAR=" + mColumnsTargetList.getVariablesStringList()); //$NON-NLS-1$
				str.append(" COLOP="); //$NON-NLS-1$
				if (mNestVariableColumnsCheck.isSelected())
					str.append("NEST"); //$NON-NLS-1$
				else
					str.append("CROSS"); //$NON-NLS-1$
			}
			if (isRowVars) {
				str.append(" ROWVAR=" + mRowsTargetList.getVariablesStringList()); //$NON-NLS-1$
				str.append(" ROWOP="); //$NON-NLS-1$
				if (mNestVariableRowsCheck.isSelected())
					str.append("NEST");	//$NON-NLS-1$
				else
					str.append("CROSS");	//$NON-NLS-1$
			}


		}
		return str.toString();
	}

	/**
	 * Enables and shows the category list and points its arrow right. The arrow is enabled when
	 * the list holds a variable and the arrow points left, selecting that item, and disabled when
	 * it holds one and points right. Otherwise it is enabled only when exactly one source variable
	 * is selected.
	 */
	private void enableCompOnVariableRadio(){
		mVariableTargetList.setEnabled(true);
		mVariableTargetList.setOpaque(true);
		mVariableArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		/* check enable arrows */
		if (mVariableTargetList.getModel().getSize() > 0 &&
				  SpssArrowButton.ButtonOrientation.right != mVariableArrowButton.getArrowOrientation()) {
			mVariableArrowButton.setEnabled(true);
			mVariableTargetList.setSelectedIndex(0);
		} else if (mVariableTargetList.getModel().getSize() > 0 &&
				  SpssArrowButton.ButtonOrientation.right == mVariableArrowButton.getArrowOrientation()) {
			mVariableArrowButton.setEnabled(false);
		} else if (mSrcVariableList.getSelectedValue() != null &&
				mSrcVariableList.getSelectedIndices().length == 1) {
			mVariableArrowButton.setEnabled(true);
		} else {
			mVariableArrowButton.setEnabled(false);
		}
	}

}
