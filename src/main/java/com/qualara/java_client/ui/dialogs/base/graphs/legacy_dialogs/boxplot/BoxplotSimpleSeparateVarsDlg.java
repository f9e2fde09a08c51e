package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.boxplot;

import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.graphs.OptionsSubDialog;
import com.qualara.java_client.ui.dialogs.base.graphs.res.GraphsResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * BoxplotSimpleSeparateVarsDlg defines the layout, behaviour and resources of the simple boxplot dialog for separate variables.
 */

public class BoxplotSimpleSeparateVarsDlg
			extends BaseProcedureDialog
			implements ListDataListener {

	// UI Components
	private JButton					mOptionsButton; 	// Options button

	private ArrowButton 			mCasesByListArrow;  // Arrow between source and cases by
	private ArrowButton 			mBoxesListArrow; 	// Arrow between source and boxes
	private TargetVariableList		mCasesByList; 		// Cases by target list
	private TargetVariableList		mBoxList; 			// Boxes target list

	private SrcVariableList			mSrcVarList;		// Source variable list

	private ArrowButton 			mRowsListArrow; 	// Arrow between source and RowsList
	private ArrowButton 			mColumnsListArrow; 	// Arrow between source and ColumnsList
	private TargetVariableList		mRowsList;         	// Rows target list
	private TargetVariableList		mColumnsList;      	// Columns target list

	private JCheckBox               mRowsCheckbox;      // Nest variables across rows
	private JCheckBox				mColumnsCheckbox;   // Nest variables across columns

	/**
	 * Class constructor. Connects the dialog to its resources and sets its title.
	 * @param parent Parent frame.
	 */

	public BoxplotSimpleSeparateVarsDlg(JFrame parent) {
		super(parent, false, GraphsResBundle.getDefaultResourceBundleName(), GraphsResBundle.getImageFolder());
		setTitle(getResString("IDS_SIMPLE_BOXPLOT_SEPARATE_TITLE"));
	}

	/**
	 * Bring dialog content back to default state.
	 */
	public void reset(){
		super.reset();
		// Lists are cleared before setDefaults so their removal events disable OK, Paste and both
		// checkboxes before defaults are reapplied.
		mBoxList.removeAll();
		mCasesByList.removeAll();
		mRowsList.removeAll();
		mColumnsList.removeAll();
		setDefaults();
	}

	/**
	 * Returns Boxplot syntax.
	 * @return Boxplot syntax
	 */
	public String generateSyntax() {
		StringBuffer buff = SyntaxUtil.startSyntax();
		buff.append(SyntaxUtil.getMainCommand("EXAMINE"));

		buff.append(SyntaxUtil.getMainCommandParamters("VARIABLES="));
		// Each name is followed by a space, so the VARIABLES list ends with a trailing blank
		// before the next subcommand line.
		for (int i = 0; i < mBoxList.getModel().getSize(); i++)
			buff.append(mBoxList.getModel().getElementAt(i).getName() + " ");

		buff.append("\n" + SyntaxUtil.getSubCommand("/COMPARE VARIABLE"));

		buff.append("\n" + SyntaxUtil.getSubCommand("/PLOT=BOXPLOT"));

		buff.append("\n" + SyntaxUtil.getSubCommand("/STATISTICS=NONE"));

		// Suppress the grand total
		buff.append("\n" + SyntaxUtil.getSubCommand("/NOTOTAL"));

		// Include case label by variables if any
		if (mCasesByList.getModel().getSize() > 0)
			buff.append("\n" + SyntaxUtil.getSubCommand("/ID=") + mCasesByList.getModel().getElementAt(0).getName());

		// /PANEL is written once if either list has variables; the COLVAR and ROWVAR clauses below
		// append onto that same line, so they must follow this check in this order.
		if (mColumnsList.getModel().getSize() > 0 || mRowsList.getModel().getSize() > 0)
			buff.append("\n" + SyntaxUtil.getSubCommand("/PANEL"));

		if (mColumnsList.getModel().getSize() > 0) {
			buff.append(" COLVAR=");
			buff.append(mColumnsList.getVariablesStringList());
			buff.append(" COLOP=");
			// The checkbox is only read when the columns list is non-empty; its value is ignored
			// otherwise, so an empty list never emits COLOP.
			if (mColumnsCheckbox.isSelected())
				buff.append("NEST");
			else
				buff.append("CROSS");
		}

		// Same rule as columns: ROWVAR and ROWOP appear only when the rows list has at least one
		// variable.
		if (mRowsList.getModel().getSize() > 0) {
			buff.append(" ROWVAR=");
			buff.append(mRowsList.getVariablesStringList());
			buff.append(" ROWOP=");
			if (mRowsCheckbox.isSelected())
				buff.append("NEST");
			else
				buff.append("CROSS");
		}

		buff.append("\n" + SyntaxUtil.getSubCommand("/MISSING="));
		// A null value (option never stored) falls through to LISTWISE, so only an explicit false
		// selects PAIRWISE.
		Boolean bListWise = getDialogDataModel().getBoolean("IDS_OPT_SUBDLG_EX_CASES_LISTWISE_RADIO");
		if (bListWise != null && bListWise == false)
			buff.append("PAIRWISE");
		else
			buff.append("LISTWISE");

		buff.append(SyntaxUtil.terminateSyntax());

		return buff.toString();
	}

	/**
	 * Retrieves dialog help context ID.
	 * @return Dialog help context ID.
	 */
	public String getDialogHelpID() {
		return "idh_gxss";
	}

	// For IAction framework.
	public String getIActionKey() {
		return "graphs_legacy_dialogs_simple_boxplot_separate";
	}

	/*
	 * Interface ListDataListener methods.
	 */

	public void intervalAdded(ListDataEvent event) {
		enableRespectiveComponents(event);
	}

	public void intervalRemoved(ListDataEvent event) {
		enableRespectiveComponents(event);
	}

	public void contentsChanged(ListDataEvent event) {
	}

	/*
	 * Over-ridden dialog methods.
	 */

	/**
	 * Initializes dialog components, sets their default state and lays out the dialog.
	 */
	protected void init() {
		super.init();

		// Components must exist before setDefaults touches them and before setupViewPanel lays
		// them out; the focus policy needs mOptionsButton and mCmdButtonPanel already built by
		// super.init().
		initVars();
		setDefaults();
		setupViewPanel(getViewPanel());
		setFocusTraversalPolicy();
		// Packing last sizes the dialog to the fully assembled layout.
		pack();
	}

	/**
	 * Restores the dialog state and focuses the source variable list.
	 */
	protected void loadDialogState() {
		super.loadDialogState();
		mSrcVarList.requestFocus();
		// Selecting index 0 after restoring state keeps a source variable selected so an arrow can
		// act at once.
		mSrcVarList.setSelectedIndex(0);
	}

	/**
	 * Setup button panel used for Boxplot dialog.
	 * @return JPanel instance containing the buttons Boxplot needs.
	 */
	protected JPanel setupOptionsButtonPanel() {
		JPanel panel = super.setupOptionsButtonPanel();

		ToggleButtonAction  optionsAction = new ToggleButtonAction(this, "IDS_BOXPLOT_BUTTON") {
			public void actionPerformed(ActionEvent e) {
				runOptionSubDlg();
			}
		};

		// Option command button
		mOptionsButton = new JButton(optionsAction);
		addOptionsPanelButton(panel, mOptionsButton);

		return panel;
	}

	/*
	 * Private methods
	 */

	/**
	 * Updates the components that depend on the list that changed. This is used when an interval is added or removed
	 * and determines whether the respective check box needs to be enabled, or OK and Paste for the boxes list.
	 */
	private void enableRespectiveComponents(ListDataEvent e) {
		// The listener is registered only on the boxes, rows and columns models, so any other
		// source here is treated as the boxes list; registering another model would make it toggle
		// OK and Paste.
		if (e.getSource() == mRowsList.getModel()) {
			if (mRowsList.getModel().getSize() >= 1)
				mRowsCheckbox.setEnabled(true);
			else
				mRowsCheckbox.setEnabled(false);
		} else if (e.getSource() == mColumnsList.getModel()) {
			if (mColumnsList.getModel().getSize() >= 1)
				mColumnsCheckbox.setEnabled(true);
			else
				mColumnsCheckbox.setEnabled(false);
		} else {
			// Boxes list is changing so enable and disable OK.
			if (mBoxList.getModel().getSize() >= 1)
				enableOkPaste(true);
			else
				enableOkPaste(false);
		}
	}

	/** Sets defaults for Boxplot dialog components. */
	private void setDefaults() {

		// Populate source list from the active dataset.
		mSrcVarList.loadFromActiveDataset();
		// OK and Paste stay off until the boxes list holds at least one variable, since EXAMINE
		// needs a VARIABLES entry.
		enableOkPaste(false);	//Initially OK and Paste buttons are disabled.
		mSrcVarList.requestFocus();
		mSrcVarList.setSelectedIndex(0);
		// Disable the rows check box until a variable is added.
		mRowsCheckbox.setSelected(false);
		mRowsCheckbox.setEnabled(false);
		// Disable check box component till an interval(s) is added.
		mColumnsCheckbox.setSelected(false);
		mColumnsCheckbox.setEnabled(false);
	}

	/** Initializes dialog components required for Boxplot data population. */
	private void initVars() {
		// Source variable list
		mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
		mSrcVarList.setIdentifier(getResString("IDS_BOXPLOT_SOURCE_LIST"));

		// Cases by single item target list
		mCasesByList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mCasesByList.setIdentifier(getResString("IDS_BOXPLOT_CASES_TARGET_LIST"));
		// Boxes normal target list
		mBoxList = new TargetVariableList();
		mBoxList.setIdentifier(getResString("IDS_BOXPLOT_BOX_TARGET_LIST"));
		mBoxList.getModel().addListDataListener(this);
		// The boxes list accepts only variables passing this filter; the cases-by list has no
		// filter.
		mBoxList.addVarFilter(new SpssVarFilter(8, false));

		// Boxes button for moving from the source list to the boxes target list
		mBoxesListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		// The source is registered as the right-hand side and the target as left, so one arrow
		// moves variables in either direction between the pair.
		mBoxesListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mBoxesListArrow.registerVariableList(mBoxList, SpssArrowButton.ButtonOrientation.left);

		// Cases by button for moving from the source list to cases by target list
		mCasesByListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mCasesByListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mCasesByListArrow.registerVariableList(mCasesByList, SpssArrowButton.ButtonOrientation.left);

		// Rows target list
		mRowsList = new TargetVariableList(TargetVariableList.TargetListType.normal, VariableList.VarMoveType.eMoveOriginal);
		mRowsList.getModel().addListDataListener(this);
		mRowsList.setIdentifier(getResString("IDS_BOXPLOT_ROW_TARGET_LIST"));

		// Button for moving from the source list to the rows list.
		mRowsListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mRowsListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mRowsListArrow.registerVariableList(mRowsList, SpssArrowButton.ButtonOrientation.left);

		// Columns target list
		mColumnsList = new TargetVariableList(TargetVariableList.TargetListType.normal, VariableList.VarMoveType.eMoveOriginal);
		mColumnsList.getModel().addListDataListener(this);
		mColumnsList.setIdentifier(getResString("IDS_BOXPLOT_COLUMN_TARGET_LIST"));

		// Button for moving from the source list to the columns list.
		mColumnsListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mColumnsListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mColumnsListArrow.registerVariableList(mColumnsList, SpssArrowButton.ButtonOrientation.left);

		// Nest variables across rows
		ToggleButtonAction rowsOptionsAction = new ToggleButtonAction(this, "IDS_BOXPLOT_ROW_CHECK_BOX");
		mRowsCheckbox = new JCheckBox(rowsOptionsAction);
		// Nest variables across columns check
		ToggleButtonAction columnOptionsAction = new ToggleButtonAction(this, "IDS_BOXPLOT_COLUMN_CHECK_BOX");
		mColumnsCheckbox = new JCheckBox(columnOptionsAction);
	}

	/**
	 * Sets Focus for components in the order specified in Vector.
	 */
	private void setFocusTraversalPolicy() {
		// set focus traversal policy
		Vector <Component> vector = new Vector<Component>();
	    vector.add(mSrcVarList);
	    vector.add(mBoxesListArrow);
	    vector.add(mCasesByListArrow);
	    vector.add(mRowsListArrow);
	    vector.add(mColumnsListArrow);
	    vector.add(mBoxList);
	    vector.add(mCasesByList);
	    vector.add(mRowsList);
	    vector.add(mRowsCheckbox);
	    vector.add(mColumnsList);
	    vector.add(mColumnsCheckbox);
	    vector.add(mOptionsButton);
		// Command buttons are appended after the dialog's own controls so tabbing reaches OK,
		// Paste and the rest last.
		int count = mCmdButtonPanel.getComponentCount();
		for(int i = 0; i < count; i++){
			vector.add(mCmdButtonPanel.getComponent(i));
        }
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(vector, false));
	}

	/** Sets up the view panel of the dialog.
	 *  @param panel Panel that receives the view area components.
	 * */
	private void setupViewPanel(JPanel panel) {

		// Case labels target list with scrolling
		JScrollPane srcScrollPane = new JScrollPane(mCasesByList);
		// The cases-by pane has no scrollbars and its minimum size, since it holds one variable.
		srcScrollPane.setPreferredSize(mCasesByList.getMinimumSize());
		srcScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		srcScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		// Boxes target list with scrolling
		JScrollPane boxesScrollPane = new JScrollPane(mBoxList);
		// The boxes pane keeps its list's width but a fixed height of 100 pixels.
		boxesScrollPane.setPreferredSize(new Dimension((int)mBoxList.getPreferredSize().getWidth(), 100));
		// Source list with scrolling
		JScrollPane destScrollPane = new JScrollPane(mSrcVarList);
		destScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());

		// Determine the anchor value for all labels
		int labelAnchor = GridBagConstraints.FIRST_LINE_START;

		// Cases by label
		JLabel caseLabel = DialogUtil.createLabel(this, "IDS_SIMPLE_BOXPLOT_SEPARATE_CASES_LABEL");
		caseLabel.setLabelFor(mCasesByList);

		// Boxes label for the box target list
		JLabel boxesLabel = DialogUtil.createLabel(this, "IDS_BOXPLOT_BOXES_LABEL");
		boxesLabel.setLabelFor(mBoxList);

		GridBagConstraints gbc = new GridBagConstraints();
		int componentGroupGap = DialogUtil.getGroupBoxInnerMargin();

		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		JLabel sourceLabel = DialogUtil.createLabel(this, "IDS_SIMPLE_BOXPLOT_SEPARATE_SOURCE_LABEL");
		sourceLabel.setLabelFor(mSrcVarList);
		DialogUtil.addUsingGBL(panel, sourceLabel, gbc, 0, 0, 1, 1, labelAnchor, null);

		// Source scrolling container.
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		Insets margins = DialogUtil.getArrowButtonInsets();
		// The source list spans rows 1 to 4 so it runs alongside the boxes, cases-by and panel-by
		// areas.
		DialogUtil.addUsingGBL(panel, destScrollPane, gbc, 0, 1, 1, 4, labelAnchor, null);

		// Boxes button to move between the source list and the box value list.
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		// Extra left inset of group gap plus 3 separates the arrow from the source list; the same
		// value is reused for the cases-by arrow.
		Insets arrowInsets = new Insets(0, margins.left + componentGroupGap + 3, 0, margins.right);
		DialogUtil.addUsingGBL(panel, mBoxesListArrow, gbc, 1, 1, 1, 1, GridBagConstraints.CENTER, arrowInsets);

		// Boxes label.
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// arrowInsets is one shared object reset before each add, so each call must set every side
		// it needs.
		arrowInsets.set(0, 3, 0, componentGroupGap);
		DialogUtil.addUsingGBL(panel, boxesLabel, gbc, 2, 0, 1, 1, labelAnchor, arrowInsets);

		arrowInsets.set(0, 3, 0, componentGroupGap + 4);
		// Boxes scrolling target list.
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(panel, boxesScrollPane, gbc, 2, 1, 1, 1, labelAnchor, arrowInsets);

		// Cases by arrow.
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		arrowInsets.set(0, margins.left + componentGroupGap + 3, 0, margins.right);
		// The cases-by arrow spans rows 2 and 3 and anchors to PAGE_END so it lines up with the
		// target list rather than its label.
		DialogUtil.addUsingGBL(panel, mCasesByListArrow, gbc, 1, 2, 1, 2, GridBagConstraints.PAGE_END, arrowInsets);

		// Cases by label fields.
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		arrowInsets.set(componentGroupGap, 3, 0, componentGroupGap);
		DialogUtil.addUsingGBL(panel, caseLabel, gbc, 2, 2, 1, 1, labelAnchor, arrowInsets);
		
		arrowInsets.set(0, 3, 0, componentGroupGap + 4);
		// Cases by target list.
		DialogUtil.addUsingGBL(panel, srcScrollPane, gbc, 2, 3, 1, 1, labelAnchor, arrowInsets);
		
		JPanel rowColPanel = setupPanelByPanel();
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weighty = 1.0;
		arrowInsets.set(DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap(), 0, 0);
		// The panel-by group spans columns 1 and 2, covering the arrow column and the target
		// column beside the source list.
		DialogUtil.addUsingGBL(panel, rowColPanel, gbc, 1, 4, 2, 1, labelAnchor, arrowInsets);
	}

	/** Builds the panel-by panel holding the rows and columns lists. */
	private JPanel setupPanelByPanel() {		
		//Label rows and columns
		JLabel rowsLabel = DialogUtil.createLabel(this, "IDS_BOXPLOT_ROW_LABEL");
		rowsLabel.setLabelFor(mRowsList);
		JLabel columnsLabel = DialogUtil.createLabel(this, "IDS_BOXPLOT_COLUMN_LABEL");
		columnsLabel.setLabelFor(mColumnsList);
		
		// The order groups each label, arrow, list and checkbox for rows then columns, as the
		// factory receives them.
		JComponent[] components = new JComponent[]{
				rowsLabel, mRowsListArrow, mRowsList, mRowsCheckbox,
				columnsLabel, mColumnsListArrow, mColumnsList, mColumnsCheckbox
		};
	
		JPanel graphsPanel = PanelFactory.getGraphsPanelByPanel(components, getResString("IDS_BOXPLOT_PANEL_BY_BORDER"));

		return graphsPanel;
	}

	/** Executes boxplot options sub dialog. */
	private void runOptionSubDlg(){
		// Load and Run the Options Subdialog here.
		OptionsSubDialog dlg = new OptionsSubDialog(this, 1025);
		runSubDialog(dlg);
	}

}
