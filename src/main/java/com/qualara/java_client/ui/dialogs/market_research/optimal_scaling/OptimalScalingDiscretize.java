/*
 * Lets the user attach a discretization setting to each variable taken from the parent dialog's
 * dependent and independent lists, and shows that setting as text beside the variable. loadState
 * restores the variable-to-text map into a shared static formatter and brings the list in line
 * with the parent lists, and saveState writes the map back under the same key. The method combo
 * enables the grouping controls only at index 1, where the user picks either a number of
 * categories with a normal or uniform distribution, or an equal interval width. The Change button
 * turns these choices into display text and writes it through the list model into the formatter,
 * which the cell renderer reads. The list, combo, radio and document listeners all re-run
 * updateChangeButton, so Change is enabled only when a variable is selected and the active text
 * field, if any, is non-empty.
 */
package com.qualara.java_client.ui.dialogs.market_research.optimal_scaling;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.CustomVarListCellRenderer;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 *  Dialog used to support Discretize sub-dialog to allow users to discretize variables
 */

public class OptimalScalingDiscretize extends BaseSubDialog 
implements ItemListener, DocumentListener, ListSelectionListener, FocusListener
{
	/**
	 * Action key given to the TextFieldAction of the equal-intervals field; it has package access,
	 * unlike the other keys.
	 */
	static final String EQUAL_TEXT_KEY = "EQUAL_TEXT_KEY";
	/**
	 * Static, but a new instance is assigned in each initVars call, so getFormatter returns the
	 * formatter of the most recently initialized dialog, or null if none has been initialized.
	 */
	private static OptimalScalingDlgVarFormatter sFormatter; 
	/**
	 * Key of the variable-id-to-display-text map in the DialogDataModel; loadState reads it and
	 * saveState writes it.
	 */
	private static final String DISCRETIZE_FORMATTER_KEY = "DISCRETIZE_FORMATTER_KEY";
	
	private JLabel mVariablesLabel;
	/**
	 * Holds the union of the parent's dependent and independent variables; its model is an
	 * OptimalScalingDiscretizeVarListModel sharing sFormatter.
	 */
	private TargetVariableList mTargetVarList;
	private JScrollPane mTargetVarScrollPane;
	private JLabel mMethodLabel;
	/**
	 * Index 1 is treated as the grouping method: it enables the grouping panel, while the other
	 * entries are applied by their combo text alone.
	 */
	private JComboBox mMethodComboBox;
	private JButton mChangeButton;
	private JRadioButton mNumberOfCategoriesRadio;
	private IntTextField mNumberOfCategoriesTextField; 
	// label for the distribution radio buttons
	private JLabel mDistributionLabel ;
	private JRadioButton mNormalRadio;
	private JRadioButton mUniformRadio;
	private JRadioButton mEqualIntervalsRadio;
	private FloatTextField mEqualIntervalsTextField;
	/**
	 * Built in setupGroupingPanel and setupDistributionPanel, and used only as entries in the tab
	 * traversal order.
	 */
	private SpssButtonGroup mNumberEqualButtonGroup;
	private SpssButtonGroup mNormalUniformButtonGroup;

	//--------------------------------------------------------------------------
	// C'tor
	//--------------------------------------------------------------------------
	OptimalScalingDiscretize(OptimalScalingDlg parentDlg) {
		super(parentDlg, parentDlg.getResString("IDS_OS_DISCRETIZE_TITLE"), true);
	}

	//--------------------------------------------------------------------------
	// implement abstract method from BaseSubDialog
	//--------------------------------------------------------------------------
	@Override
	public String getDialogHelpID() {
		return "idh_catr_discretize";
	}

	//--------------------------------------------------------------------------
	// Implement FocusListener
	//--------------------------------------------------------------------------
	public void focusGained(FocusEvent e) {
		// Selecting all text on focus lets typing replace the whole value; focusLost collapses the
		// selection back to position 0.
		if(e.getSource().equals(mNumberOfCategoriesTextField)) {
			mNumberOfCategoriesTextField.selectAll();
		}
		else if(e.getSource().equals(mEqualIntervalsTextField)) {
			mEqualIntervalsTextField.selectAll();
		}
	}

	public void focusLost(FocusEvent e) {
		if(e.getSource().equals(mNumberOfCategoriesTextField)) {
			mNumberOfCategoriesTextField.select(0, 0);
		}
		else if(e.getSource().equals(mEqualIntervalsTextField)) {
			mEqualIntervalsTextField.select(0, 0);
		}
	}

	//--------------------------------------------------------------------------
	// Implement ListSelectionListener
	//--------------------------------------------------------------------------
	public void valueChanged(ListSelectionEvent e) {
		// Only selection changes in the target list matter, because the Change button needs at
		// least one selected variable.
		if(e.getSource().equals(mTargetVarList)) {
			updateChangeButton();			
		}
	}
	
	//--------------------------------------------------------------------------
	// implement ItemListener interface
	//--------------------------------------------------------------------------
	public void itemStateChanged(ItemEvent e) {
		if(e.getSource().equals(mMethodComboBox)) {
			// Grouping controls are live only while the combo shows index 1; any other index
			// disables them and the Change button then applies the combo text.
			boolean willBeEnabled = (mMethodComboBox.getSelectedIndex() == 1);
			enableGroupingPanelComponents(willBeEnabled);
		}
		else if (e.getSource().equals(mEqualIntervalsRadio))
		{
			// Runs for any state change of the equal-intervals radio, selection or deselection.
			// Opacity follows the enabled state of each text field, and the distribution label and
			// radios go disabled with the category count.
			mNumberOfCategoriesTextField.setEnabled(false);
			mNumberOfCategoriesTextField.setOpaque(false);
			
			mDistributionLabel.setEnabled(false);
			mNormalRadio.setEnabled(false);
			mUniformRadio.setEnabled(false);
			
			mEqualIntervalsTextField.setEnabled(true);
			mEqualIntervalsTextField.setOpaque(true);
			updateChangeButton();
		}
		else if (e.getSource().equals(mNumberOfCategoriesRadio))
		{
			// Mirror of the branch above: the category count and its distribution choice become
			// active, and the interval width is switched off.
			mNumberOfCategoriesTextField.setEnabled(true);
			mNumberOfCategoriesTextField.setOpaque(true);
			
			mDistributionLabel.setEnabled(true);
			mNormalRadio.setEnabled(true);
			mUniformRadio.setEnabled(true);
			
			mEqualIntervalsTextField.setEnabled(false);
			mEqualIntervalsTextField.setOpaque(false);
			updateChangeButton();
		}
	}

	//--------------------------------------------------------------------------
	// implement DocumentListener interface
	//--------------------------------------------------------------------------
	public void insertUpdate(DocumentEvent e){
		// Both text fields register this listener, so typing or deleting in either one re-checks
		// whether Change may be enabled.
		updateChangeButton();
	}

	public void removeUpdate(DocumentEvent e){
		updateChangeButton();
	}

	/**
	 * Attribute changes do not alter the text length that updateChangeButton tests, so nothing
	 * happens here.
	 */
	public void changedUpdate(DocumentEvent e){}

	//------------------------------------------------------------------------
	// Public interface
	//------------------------------------------------------------------------
	static OptimalScalingDlgVarFormatter getFormatter() {
		// Returns the shared static formatter; it is null until some instance has run init.
		return (sFormatter);
	}
	
	//---------------------------------------------------------------------
	// Return the actual content list model used by the target var list
	//---------------------------------------------------------------------
	VarListModel getListModel() {
		return mTargetVarList.getModel();
	}

	//--------------------------------------------------------------------------
	// override BaseSubDialog loadState method
	//--------------------------------------------------------------------------
	protected void loadState(DialogDataModel model) {
		super.loadState(model);

		// The map is restored first, so variables that stay in the list keep the text they had.
		// Insertions through the model below reset only the variables that are newly added.
		sFormatter.setVarMap(model.getMap(DISCRETIZE_FORMATTER_KEY));
		
		TargetVariableList dependentList = ((OptimalScalingDlg)mParentDlg).getDependentVarList();
		TargetVariableList indepList = ((OptimalScalingDlg)mParentDlg).getIndependentVarList();
		
		// Removals are collected first and applied afterwards, because removing while walking by
		// index would shift later elements and skip some of them.
		Vector varsToRemove = new Vector();
		int nSize = mTargetVarList.getModel().getSize();
		for(int x = 0; x < nSize; x++) {
			ISpssVariable spssVar = mTargetVarList.getModel().getElementAt(x);
		  int id = spssVar.getId().asInt();
		  // A variable stays only if its id appears in the dependent or the independent list; ids
		  // are compared as ints.
		  if(!isItemPresent(id, dependentList) && !isItemPresent(id, indepList)) 
		  	varsToRemove.add(spssVar);
		}
		
		for(java.util.Iterator it = varsToRemove.iterator(); it.hasNext();) {
			mTargetVarList.getModel().removeElement(((ISpssVariable)it.next()));
	  }
	
		// New dependent variables are inserted at index 0 one at a time, so they end up in reverse
		// order. For example, list [A, B], dependents [C, D], independents [A] gives [A] after
		// removal and then [D, C, A]. C and D show the unspecified text, while A keeps its
		// restored text.
		int count = dependentList.getModel().getSize();
		for(int x = 0; x < count; x++) {
			ISpssVariable spssVar = dependentList.getModel().getElementAt(x); 
			if(!isItemPresent(spssVar.getId().asInt(), mTargetVarList)) {
				mTargetVarList.getModel().insertElementAt(spssVar, 0);
			}
		}
		
		// New independent variables are appended after everything already in the list.
		count = indepList.getModel().getSize();
		for(int x = 0; x < count; x++) {
			ISpssVariable spssVar = indepList.getModel().getElementAt(x); 
			if(!isItemPresent(spssVar.getId().asInt(), mTargetVarList)) {
				mTargetVarList.getModel().addElement(spssVar);
			}
		}
	}

	//--------------------------------------------------------------------------
	// override BaseSubDialog saveState method
	//--------------------------------------------------------------------------
	protected boolean saveState(DialogDataModel model) {
		// The number-of-categories radio is reselected before the base class saves. The formatter
		// map is then stored, and true is returned without checking any values here.
		mNumberOfCategoriesRadio.setSelected(true);
		super.saveState(model);
		model.putMap(DISCRETIZE_FORMATTER_KEY, sFormatter.getVarMapForSerialization());
		return true;
	}

	//--------------------------------------------------------------------------
	// override BaseSubDialog init method
	//--------------------------------------------------------------------------
	protected void init() {
		// The order matters: defaults need the components from initVars, and the button groups are
		// created during layout. setTabTraversal reads those groups, so the focus policy must be
		// set after addComponentsToPanel.
		super.init();
		initVars();
		setDefaults();
		addComponentsToPanel(getViewPanel());
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));
		pack();
	}

	//--------------------------------------------------------------------------
	// Initialize member variables
	//--------------------------------------------------------------------------
	private void initVars() {
		mTargetVarList = new TargetVariableList();
		mTargetVarList.setLoadFromPersistent(false);	  
		mTargetVarList.setIdentifier("DiscretizeList");
		mTargetVarList.addListSelectionListener((ListSelectionListener)this);	
		// Minimum height is 12 rows plus 2 pixels; with a fixed cell height of 16 this gives 16 *
		// 12 + 2 = 194. The scroll pane adopts the same size as its preferred size.
		mTargetVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(),(mTargetVarList.getFixedCellHeight() * 12) + 2)); 	  
		mTargetVarScrollPane = new JScrollPane(mTargetVarList);
		mTargetVarScrollPane.setPreferredSize(mTargetVarList.getMinimumSize());
			
		// The model and the renderer share this formatter, so text written through
		// setElementPropertyAt is what the renderer draws.
		sFormatter = new OptimalScalingDlgVarFormatter(mTargetVarList, this);
		mTargetVarList.setModel(new OptimalScalingDiscretizeVarListModel(this, sFormatter));
		mTargetVarList.setCellRenderer(new CustomVarListCellRenderer(sFormatter));

		mVariablesLabel = DialogUtil.createLabel(this, "IDS_OS_VARIABLES_LABEL");
		mVariablesLabel.setLabelFor(mTargetVarList);

		String[] methodComboLabels = getResStringArray("IDS_OS_METHOD_NAMES");
		// Combo entries come from a resource string array; the code depends on index 1 being the
		// grouping entry.
		mMethodComboBox = new JComboBox(methodComboLabels);
		mMethodComboBox.setSize(new Dimension(150, 20));
		mMethodComboBox.addItemListener((ItemListener)this);

		mMethodLabel = DialogUtil.createLabel(this, "IDS_OS_METHOD_LABEL");
		mMethodLabel.setLabelFor(mMethodComboBox);

		// Anonymous subclass routes the button click to handleChangeButtonPress.
		ToggleButtonAction change_action = new ToggleButtonAction(this, "IDS_OS_CHANGE_BUTTON") {
			//------------------------------------------------------
			// handle Change button click
			//------------------------------------------------------	
			public void actionPerformed(ActionEvent e) {
				handleChangeButtonPress();
			}
		};
		mChangeButton = new JButton(change_action);

		ToggleButtonAction numbers_action = new ToggleButtonAction(this,"IDS_OS_NUM_OF_CATEGORIES_LABEL");
		mNumberOfCategoriesRadio = new JRadioButton(numbers_action);
		// Only the two mode radios get item listeners; the normal/uniform choice is read only when
		// Change is pressed.
		mNumberOfCategoriesRadio.addItemListener((ItemListener)this);

		// Arguments 2 and 35 match the range that isInvalidNumberOfCategoriesRange checks again
		// when Change is pressed.
		mNumberOfCategoriesTextField = new IntTextField(2, 35, true);
		mNumberOfCategoriesTextField.setColumns(2);
		mNumberOfCategoriesTextField.getDocument().addDocumentListener(this);	
		mNumberOfCategoriesTextField.addFocusListener(this);	
   
		mDistributionLabel = new JLabel(getResString("IDS_OS_DISTRIBUTION_LABEL"));
		
		ToggleButtonAction normal_action = new ToggleButtonAction(this, "IDS_OS_NORMAL");
	  mNormalRadio = new JRadioButton(normal_action);

	  ToggleButtonAction uniform_action = new ToggleButtonAction(this, "IDS_OS_UNIFORM");
	  mUniformRadio = new JRadioButton(uniform_action);

	  ToggleButtonAction interval_action = new ToggleButtonAction(this, "IDS_OS_EQUAL_INTERVALS");
		mEqualIntervalsRadio = new JRadioButton(interval_action);
		mEqualIntervalsRadio.addItemListener((ItemListener)this);
   	
		// Arguments 1.0 and 99999999.0 bound the interval width; handleChangeButtonPress
		// separately rejects a parsed value of exactly zero.
		mEqualIntervalsTextField = new FloatTextField(1.0, 99999999.0, 8, true);
		mEqualIntervalsTextField.setColumns(8);
		mEqualIntervalsTextField.setAction(new TextFieldAction(this, EQUAL_TEXT_KEY));
		mEqualIntervalsTextField.getDocument().addDocumentListener(this);	
		mEqualIntervalsTextField.addFocusListener(this);
	}		
	
	//--------------------------------------------------------------------------
	// Set default values
	//--------------------------------------------------------------------------
	private void setDefaults() {
		// Defaults are 7 categories, normal distribution, the category-count mode and combo index
		// 1. The radio is selected before the combo index is set, so the grouping enable pass sees
		// that mode already chosen.
		mNumberOfCategoriesTextField.setText("7"); 
		mNormalRadio.setSelected(true);
		mNumberOfCategoriesRadio.setSelected(true);
		mMethodComboBox.setSelectedIndex(1);
		// The equal-intervals field is turned off explicitly here in case no item event did so.
		mEqualIntervalsTextField.setEnabled(false);
		mEqualIntervalsTextField.setOpaque(false);
		// Change stays disabled because nothing is selected yet, and Continue stays disabled until
		// Change is pressed once.
		mChangeButton.setEnabled(false);
		enableContinue(false);
	}

	//--------------------------------------------------------------------------
	// Add components to consultant panel using GridBagLayout
	//--------------------------------------------------------------------------
	private void addComponentsToPanel(JPanel container) {		
		GridBagConstraints constraints = new GridBagConstraints();

		constraints.weightx = 1.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		// Single column with four rows: label, list, method row and grouping panel.
		DialogUtil.addUsingGBL(container, mVariablesLabel, constraints, 0, 0, 1, 1, anchor, null);
    
    // Only the list row gets vertical weight, so extra height goes to the variable list.
    constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(container, mTargetVarScrollPane, constraints, 0, 1, 1, 1, anchor, null);
	
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		// A doubled group-box margin separates the method row from the list; the grouping panel
		// below gets a smaller component-group gap.
		Insets insets = new Insets(DialogUtil.getGroupBoxInnerMargin() * 2, 0, 0, 0);
		DialogUtil.addUsingGBL(container, setupMethodPanel(), constraints, 0, 2, 1, 1, anchor, insets);
		
		JPanel groupingPanel = setupGroupingPanel();
		insets.set(DialogUtil.getComponentGroupGap(), 0, 0, 0);
		DialogUtil.addUsingGBL(container, groupingPanel, constraints, 0, 3, 1, 1, anchor, insets);
	}

	//--------------------------------------------------------------------------
	// Use GridBagLayout to layout Method group box
	//--------------------------------------------------------------------------
	private JPanel setupMethodPanel() {
		JPanel methodPanel = new JPanel(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();
		
    int anchor = GridBagConstraints.FIRST_LINE_START;
		// Row of label, combo and Change button; only the combo has horizontal weight, so it takes
		// the extra width.
		DialogUtil.addUsingGBL(methodPanel, mMethodLabel, constraints, 0, 0, 1, 1, anchor, null);

		constraints.weightx = 1.0;
		Insets insets = new Insets(0, DialogUtil.getComponentGroupGap(), 0, 0);
		DialogUtil.addUsingGBL(methodPanel, mMethodComboBox, constraints, 1, 0, 1, 1, anchor, insets);

		constraints.weightx = 0.0;
		DialogUtil.addUsingGBL(methodPanel, mChangeButton, constraints, 2, 0, 1, 1, anchor, insets);

		return methodPanel;
	}

	//--------------------------------------------------------------------------
	// Use GridBagLayout to layout Grouping group box
	//--------------------------------------------------------------------------
	private JPanel setupGroupingPanel() {
		JPanel groupingPanel = new JPanel(new GridBagLayout());
		// Grid layout: the category radio and field sit in row 0, the distribution panel in row 1
		// across both columns and indented by six inner margins, and the interval radio and field
		// in row 2.
		groupingPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_OS_GROUPING_PANEL_TITLE")));
		GridBagConstraints constraints = new GridBagConstraints();

		constraints.weighty = 1.0;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets insets = new Insets(0, DialogUtil.getGroupBoxInnerMargin(), 0, 0);
		DialogUtil.addUsingGBL(groupingPanel, mNumberOfCategoriesRadio, constraints, 0, 0, 1, 1, anchor, insets);

		insets.set(DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getComponentGroupGap(), 0, 0);
		DialogUtil.addUsingGBL(groupingPanel, mNumberOfCategoriesTextField, constraints, 1, 0, 1, 1, anchor, insets);

		JPanel distributionPanel = setupDistributionPanel();
		insets.set(DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin() * 6, 0, 0);
		DialogUtil.addUsingGBL(groupingPanel, distributionPanel, constraints, 0, 1, 2, 1, anchor, insets);

		insets.set(0, DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin(), 0);
		DialogUtil.addUsingGBL(groupingPanel, mEqualIntervalsRadio, constraints, 0, 2, 1, 1, anchor, insets);

		constraints.weightx = 1.0;
		insets.set(DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getComponentGroupGap(), DialogUtil.getGroupBoxInnerMargin(), 0);
		DialogUtil.addUsingGBL(groupingPanel, mEqualIntervalsTextField, constraints, 1, 2, 1, 1, anchor, insets);

		// Receives the panel after its radios have been added to it.
		mNumberEqualButtonGroup = DialogUtil.createButtonGroup(groupingPanel);
		return groupingPanel;
	}

	//--------------------------------------------------------------------------
	// use GridBagLayout to layout Distribution group box
	//--------------------------------------------------------------------------
	private JPanel setupDistributionPanel() {
		JPanel distributionPanel = new JPanel(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();
		
		constraints.weightx = 1.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets insets = new Insets(DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin(), 0, 0);
		// Distribution row: label first, then the normal and uniform radios in columns 1 and 2.
		DialogUtil.addUsingGBL(distributionPanel, mDistributionLabel, constraints, 0, 0, 1, 1, anchor, insets);

		anchor = GridBagConstraints.PAGE_START; 
		insets.set(0, DialogUtil.getGroupBoxInnerMargin(), 0, 0);
		DialogUtil.addUsingGBL(distributionPanel, mNormalRadio, constraints, 1, 0, 1, 1, anchor, insets);
		DialogUtil.addUsingGBL(distributionPanel, mUniformRadio, constraints, 2, 0, 1, 1, anchor, insets);

		// Created from this panel after both distribution radios are in it.
		mNormalUniformButtonGroup = DialogUtil.createButtonGroup(distributionPanel);
		return distributionPanel;
	}

	//--------------------------------------------------------------------------
	// Generate vector for tab traversal order
	//--------------------------------------------------------------------------
	private Vector setTabTraversal() {
		Vector vector = new Vector();
		
		// Focus order is list, combo, Change, the two radio groups, the two text fields, then
		// every button in the base class's command panel in component order.
		vector.add(mTargetVarList);
		vector.add(mMethodComboBox);
		vector.add(mChangeButton);
		vector.add(mNumberEqualButtonGroup);
		vector.add(mNormalUniformButtonGroup);
		vector.add(mNumberOfCategoriesTextField);
		vector.add(mEqualIntervalsTextField);
		
		int numberOfCommandButtons = mCmdButtonPanel.getComponentCount();
		for (int i = 0; i < numberOfCommandButtons; i++) {
			vector.add(mCmdButtonPanel.getComponent(i));
		}
		return vector;
	}

	//--------------------------------------------------------------------------
	// update state of ChangeButton
	//--------------------------------------------------------------------------
	private void updateChangeButton() {
		// A variable must be selected in every case. If an enabled and selected radio owns a text
		// field, that field must also be non-empty. When both radios are disabled (non-grouping
		// method), the selection alone decides. Example: grouping with category count, one
		// variable selected and the field empty leaves Change disabled.
		if(mNumberOfCategoriesRadio.isEnabled() && mNumberOfCategoriesRadio.isSelected())
			mChangeButton.setEnabled((mTargetVarList.getSelectedValue() != null) && (mNumberOfCategoriesTextField.getText().length() > 0));
		else if (mEqualIntervalsRadio.isEnabled() && mEqualIntervalsRadio.isSelected())
			mChangeButton.setEnabled((mTargetVarList.getSelectedValue() != null) && (mEqualIntervalsTextField.getText().length() > 0));
		else
			mChangeButton.setEnabled((mTargetVarList.getSelectedValue() != null));
	}

	//--------------------------------------------------------------------------
	// helper method to determine whether an item is already present in a list
	//--------------------------------------------------------------------------
	private boolean isItemPresent(int nID, TargetVariableList varList) {
	  
		// Linear search by id, so the sync loops in loadState cost one full scan per variable
		// checked.
		int nSize = varList.getModel().getSize();
		for(int x = 0; x < nSize; x++) {
			ISpssVariable spssVar = varList.getModel().getElementAt(x);
			if(spssVar.getId().asInt() == nID)
			  return true;
		}
		
		return false;
	}

    //--------------------------------------------------------------------------
    // Method to enable or disable the components of the grouping panel, 
    //   depending on whether the grouping method is selected.
    //--------------------------------------------------------------------------
	private void enableGroupingPanelComponents(boolean bMethodIsGrouping) {

		// if the grouping components are to be enabled, need to keep track of which of the two
		//   subordinate radio buttons is selected
		if(bMethodIsGrouping) {
			// The currently selected mode decides which text field and distribution controls come
			// back on.
			if (mNumberOfCategoriesRadio.isSelected()) {
				mNumberOfCategoriesTextField.setEnabled(bMethodIsGrouping);
				mNumberOfCategoriesTextField.setOpaque(bMethodIsGrouping);
				
				mEqualIntervalsTextField.setEnabled(!bMethodIsGrouping);
				mEqualIntervalsTextField.setOpaque(!bMethodIsGrouping);

				mDistributionLabel.setEnabled(bMethodIsGrouping);
				mNormalRadio.setEnabled(bMethodIsGrouping);
				mUniformRadio.setEnabled(bMethodIsGrouping);
			} else {
				mNumberOfCategoriesTextField.setEnabled(!bMethodIsGrouping);
				mNumberOfCategoriesTextField.setOpaque(!bMethodIsGrouping);
				
				mEqualIntervalsTextField.setEnabled(bMethodIsGrouping);
				mEqualIntervalsTextField.setOpaque(bMethodIsGrouping);

				mDistributionLabel.setEnabled(!bMethodIsGrouping);
				mNormalRadio.setEnabled(!bMethodIsGrouping);
				mUniformRadio.setEnabled(!bMethodIsGrouping);
			}

			// Both mode radios are re-enabled whichever mode is active, so the user can switch
			// between them.
			mNumberOfCategoriesRadio.setEnabled(bMethodIsGrouping);
			mEqualIntervalsRadio.setEnabled(bMethodIsGrouping);
		}

		// otherwise everything is disabled; the contents are immaterial.
		else {
			// With a non-grouping method every grouping control is disabled, while the radio
			// selections and text are left unchanged.
			mNumberOfCategoriesRadio.setEnabled(bMethodIsGrouping);
				
			mNumberOfCategoriesTextField.setEnabled(bMethodIsGrouping);
			mNumberOfCategoriesTextField.setOpaque(bMethodIsGrouping);

			mDistributionLabel.setEnabled(bMethodIsGrouping);

			mNormalRadio.setEnabled(bMethodIsGrouping);
			mUniformRadio.setEnabled(bMethodIsGrouping);

			mEqualIntervalsRadio.setEnabled(bMethodIsGrouping);					
			mEqualIntervalsTextField.setEnabled(bMethodIsGrouping);
			mEqualIntervalsTextField.setOpaque(bMethodIsGrouping);
		}

		// Enabled states have just changed, and updateChangeButton reads isEnabled on the radios.
		updateChangeButton();
	} 

	//--------------------------------------------------------------------------
    // Validate a Number of Categories value (allowed range 2 to 35)
    // Accepts a text string
	//--------------------------------------------------------------------------
	private boolean isInvalidNumberOfCategoriesRange(String sTextData)
	{
		// Parses the text as an integer and returns true outside 2..35; for example "40" gives
		// true and "7" gives false.
		Integer num_category = new Integer(sTextData);
		return (num_category.intValue() < 2 || 
			    num_category.intValue() > 35);
	}

	//--------------------------------------------------------------------------
    // check to see if value of textfield is equal to zero
	//--------------------------------------------------------------------------
	private boolean textZero(String sTextData) {
		// Parses the text as a float and returns true only for exactly zero; for example "0.0"
		// gives true and "0.5" gives false.
		Float num_category = new Float(sTextData);
		return (((float)0.0) == num_category.floatValue());
	}

	//--------------------------------------------------------------------------
    // handle discretization formatting of the selected target variables 
	//--------------------------------------------------------------------------
	private void handleChangeButtonPress() {
		// Builds one display string and writes it to every selected variable. For example, with
		// category count 7 and normal chosen, it is the grouping text, the normal text and "7"
		// joined by spaces; the model then adds the parentheses.
		String sMethod = "";
		String sGrouping = getResString("IDS_OS_GROUPING_DISPLAY_TEXT");
		boolean bErrorDetected = false;

		// if NumofCategories RB is enabled and selected...
		if(mNumberOfCategoriesRadio.isEnabled()&& mNumberOfCategoriesRadio.isSelected()) {
			// An out-of-range count shows a warning, puts focus back into the field with its text
			// selected, and leaves every variable unchanged.
			if(isInvalidNumberOfCategoriesRange(mNumberOfCategoriesTextField.getText())) {
	   		bErrorDetected = true;
	   		SpssAlertOptionPane.showWarningMessageDialog(this, 
	   		                                             getResString("ERR_OS_VALUE_OUT_OF_RANGE"),                                               
	   		                                             VersionInfo.getAppVersionString());
	   		mNumberOfCategoriesTextField.selectAll();
	   		mNumberOfCategoriesTextField.requestFocus();
			}
			else if(mNormalRadio.isSelected()) {
	  		sMethod = sGrouping + " " + getResString("IDS_OS_NORMAL_DISPLAY_TEXT") + " " + mNumberOfCategoriesTextField.getText();
			}
			else { 
	  		sMethod = sGrouping + " " + getResString("IDS_OS_UNIFORM_DISPLAY_TEXT") + " " + mNumberOfCategoriesTextField.getText();
			}
		}
		else if(mEqualIntervalsRadio.isEnabled() && mEqualIntervalsRadio.isSelected())
		{
			if(textZero(mEqualIntervalsTextField.getText()))
			{
				bErrorDetected = true; 
		   		SpssAlertOptionPane.showWarningMessageDialog(this, 
		   		                                             getResString("ERR_OS_VALUE_OUT_OF_RANGE"),                                               
		   		                                             VersionInfo.getAppVersionString());
		   		mEqualIntervalsTextField.selectAll();
		   		mEqualIntervalsTextField.requestFocus();		
			}
			else
			{
      	// Equal intervals use the grouping text followed only by the width, with no distribution
      	// word.
      	sMethod = sGrouping + " " + mEqualIntervalsTextField.getText();
			}			
		}
		else {
			// For a non-grouping method the combo's own label becomes the display text.
			sMethod = (String)mMethodComboBox.getSelectedItem();
		}
		
		// Every selected index receives the same text; an empty selection changes nothing.
		int selectedVars[] = mTargetVarList.getSelectedIndices();

		// Now apply the specified method
		if(!bErrorDetected) {
			for (int i : selectedVars) {		    	
				((OptimalScalingDiscretizeVarListModel)mTargetVarList.getModel()).setElementPropertyAt(i, sMethod);
		    }	
		}

		// Continue is enabled after any press, including one that showed a warning.
		enableContinue(true);
	}
}
