package com.qualara.java_client.ui.dialogs.validatedata.define_rules;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.ui.controls.FixedLengthDocument;
import com.qualara.java_client.ui.controls.IRetrieveFormatCallBack;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.controls.VarFormatDocument;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SpssFocusCellRenderer;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.validatedata.define_rules.SingleVariableRule.Type;
import com.qualara.java_client.ui.dialogs.validatedata.define_rules.SingleVariableRule.ValidValues;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.format.CellValueFormatter;
import com.qualara.uitools.controls.ContextEnabledTextField;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.EventObject;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;
import javax.swing.text.JTextComponent;

/**
 * This class represents the "Single Variable Rules" tab in the
 * "Validate Data" dialog.
 */

public class SingleVariableRulesTab extends BaseProcedureTab implements ListSelectionListener, MouseListener, ActionListener, FocusListener, ItemListener, TableModelListener, IRetrieveFormatCallBack {
	private	JCheckBox 							mAllowBlankValuesCheckBox;
	private	JCheckBox 							mAllowIgnoreCaseValuesCheckBox;
	private	JCheckBox 							mAllowNonintegerValuesCheckBox;
	private	JCheckBox 							mAllowSystemMissingValuesCheckBox;

	private JCheckBox							mAllowUserMissingValuesCheckBox;
	private	SingleVariableRule						mCurrentRule;

	private JComboBox							mDateFormatsCombobox;
	private JLabel								mDateFormatsLabel;
	private JButton 							mNewRuleButton;
	private JButton								mDeleteRuleButton;
	private JButton								mDuplicateRuleButton;
	private JPanel 								mListPanel;
	private StringTextField 					mMaximumField;
	private StringTextField 					mMinimumField;
	private JPanel 								mRangePanel;
	private JPanel 								mRuleDefinitionPanel;
	private StringTextField 					mRuleNameField;
	private JTable 								mRulesTable;
	private SingleVariableRulesTableModel 		mRulesTableModel;
	private RefusableComboBox 					mRuleTypeCombobox;
	private JComboBox 							mValidValuesComboBox;
	private JTextArea 							mValidValuesMessage;
	private JPanel 								mValidValuesPanel;
	private JTable 								mValidValuesTable;
	private EditableListTableModel 				mValidValuesTableModel;
	
	boolean 									mRevertingBackTable = false;
	
	// Set while a rule is being deleted, so that selection and type changes are ignored.
	boolean 									mDeletingRules = false;
	
	private List<CrossVariableRule> cross_variable_rules;
	private Map<ISpssVariable, Set<SingleVariableRule>> variablesAndRules;
	static final int STANDARD_FONT_SIZE = 11;	// 11 is the default font size as an int;
	
	/**
	 * Create a new Single Variable Rules tab.
	 * 
	 * @param baseDialog
	 */
	public SingleVariableRulesTab(BaseDialog baseDialog) {
		super(baseDialog, true);
	}
	
	/**
	 * resets all controls to their default values
	 */
	@Override
	public void reset() {
		super.reset();
		setDefaults();
	}
	
	/**
	 * returns the a unique String to locate the page in the help file
	 */
	@Override
	public String getDialogHelpID() {
		return "idh_idd_page_std_rules"; //$NON-NLS-1$
	}

	public void afterPack() {
		// Prevent the Name box from changing size after the dialog is shown.
		mRuleNameField.setMinimumSize(mRuleNameField.getSize());
	}
	
	/**
	 * Populate the Rules and Rule Table with the given value.
	 *
	 * @param rules
	 */
	public void setRules(List<SingleVariableRule> rules, Map<ISpssVariable, Set<SingleVariableRule>> variablesAndRules) {
		this.variablesAndRules = variablesAndRules;
		
		// The listener is detached so filling the table does not trigger validation or a save
		// against a rule from an earlier call.
		mRulesTable.getSelectionModel().removeListSelectionListener(this);
		if (rules.isEmpty()) {
			mRulesTableModel.clear();
			mRulesTableModel.addNewRule();
		}
		
		else {
			mRulesTableModel.clear();
			for (SingleVariableRule rule : rules) {
				mRulesTableModel.addRule(rule);
			}
		}
		// Row 0 always exists here, because an empty list gets one new rule added.
		setCurrentRule(mRulesTableModel.getRule(0));
		 mRulesTable.getSelectionModel().setSelectionInterval(0, 0);
		mRulesTable.getSelectionModel().addListSelectionListener(this);
	}

	/**
	 * Populate the Cross Rules.  (Used for rule name validation.)
	 *
	 * @param crossRules
	 */
	public void setCrossRules(List<CrossVariableRule> crossRules) {
		cross_variable_rules = crossRules;
	}
	
	/**
	 * Retrieves the Rules.
	 * Note: validateTab() must be called first to make sure your data is up to
	 * date.  (This is an irregularity for this dialog.)
	 *
	 * @return the Rules.
	 */
	public List<SingleVariableRule> getRules() {
		return mRulesTableModel.getRules();
	}

	/**
	 * Used to determine whether the Standard validation rules were ever applied.
	 *
	 * @return always false.
	 */
	public boolean isStandardRulesApplied() {
		return false;
	}
	
	/**
	 * takes an action based on the user buttons
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();
		if (source== mNewRuleButton) {
			boolean isValid = true;
			// With no current rule there is nothing to validate, so a new rule can always be
			// added.
			if (mCurrentRule != null)
				isValid = validateRule();
			if (isValid) {
				// An empty table means mCurrentRule refers to a deleted rule; clearing it stops
				// the selection below from saving into that rule.
				if (mRulesTableModel.getRowCount() == 0)
					mCurrentRule = null;
				mRulesTableModel.addNewRule();
				int row = mRulesTableModel.getRowCount()-1;
				mRulesTable.setRowSelectionInterval(row, row);
			}
		}
		else if (source== mDuplicateRuleButton) {
			// check to see if the current rule is valid
			if (validateRule()) {
				// rule is valid; add the duplicate
				if (mRulesTable.getSelectedRow() != -1) {
					// make sure the current rule is saved
					setCurrentRule(mRulesTableModel.getRule(mRulesTable.getSelectedRow()));
					
					// add the duplicate and set the selection
					mRulesTableModel.addDuplicateRule(mRulesTable.getSelectedRow());
					mRulesTable.setRowSelectionInterval(mRulesTableModel.getRowCount()-1, mRulesTableModel.getRowCount()-1);
				}
			}
		}
		else if (source== mDeleteRuleButton) {
				deleteRules();
		}
	}
	
	private void deleteRules() {
		int selectedRuleNumber = mRulesTable.getSelectedRow();
		if (selectedRuleNumber != -1) {
			// Must stay set until the replacement row is selected, because both valueChanged and
			// itemStateChanged check it.
			mDeletingRules = true;
			mRulesTableModel.deleteRule(selectedRuleNumber);
			// After the last rule is deleted, the editor gets a new rule that is not in the table.
			// setCurrentRule saves the old rule first, which at that point is no longer in the
			// model.
			if (mRulesTableModel.getRules().isEmpty())
				setCurrentRule(new SingleVariableRule());
			else {
				// Select the row above the deleted one, or row 0 when the first row was deleted;
				// for example, deleting row 3 selects row 2.
				int newRow = selectedRuleNumber > 0 ? selectedRuleNumber-1 : 0;
				
				// reset the focus to the correct row
				mRulesTable.requestFocus();
				// update the rule editor
				setCurrentRule(mRulesTableModel.getRule(newRow));
				// select the row
				mRulesTable.setRowSelectionInterval(newRow, newRow);
			}
			
			mDeletingRules = false;
			// if there are no more rules, set the focus to the new rule button
			if (mRulesTable.getRowCount() == 0) {
				mNewRuleButton.requestFocus();
			}
		}
	}

	/**
	 *	updates the rule object according to the new selected item or reverts back to the
	 *	previously selected row if it was not valid
	 */
	@Override
	public void valueChanged(ListSelectionEvent e) {
		// While deleting, rows shift under the selection; validating or saving here would act on
		// the wrong rule.
		if (mDeletingRules || e.getValueIsAdjusting())
			return;
		if (!mRevertingBackTable) { 
			int row = mRulesTable.getSelectedRow();
			// before changing rules, we must validate the old one
			if ((mCurrentRule != null) && (!validateRule())) { // revert back to the last rule
				// The selection has already moved by the time this listener runs, so the revert is
				// queued to run afterwards. mRevertingBackTable makes the selection event caused
				// by the revert skip validation once.
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						mRevertingBackTable = true;
						// indexOf uses the rule's equals; if the current rule is no longer in the
						// model this returns -1.
						int currentRuleRow = mRulesTableModel.getRules().indexOf(mCurrentRule);
						if (mRulesTable.getSelectedRow() != currentRuleRow)
							mRulesTable.setRowSelectionInterval(currentRuleRow, currentRuleRow);
					}
				});
			} 
			else {
				setCurrentRule(mRulesTableModel.getRule(row));
			}
		} 
		else {
			// Consumes the single event produced by the revert, so later selections are validated
			// again.
			mRevertingBackTable = false;
		}
	}
	
	/**
	 * catches mouse click events, used to hijack sorting for the single variables table
	 */
	@Override
	public void mouseClicked(MouseEvent e) {
		if (e.getSource() == mRulesTable.getTableHeader()){
			TableColumnModel cm = ((JTableHeader)e.getSource()).getColumnModel();
			// The view column is converted to a model index so that the sort follows the model
			// column, not the column's current display position.
			int column = cm.getColumn(cm.getColumnIndexAtX(e.getX())).getModelIndex();
			if (column == 0){
				mRulesTableModel.sort();
			}
		}
	}
	
	/*
	 * not implemented
	 */
	@Override
	public void mousePressed(MouseEvent e) {
	}
	
	/*
	 * not implemented
	 */
	@Override
	public void mouseReleased(MouseEvent e) {
	}
	
	/*
	 * not implemented
	 */
	@Override
	public void mouseEntered(MouseEvent e) {
	}
	
	/*
	 * not implemented
	 */
	@Override
	public void mouseExited(MouseEvent e) {
	}

	@Override
	public SPSS_Format getCurrentVarFormat() {
		// Combo indices follow Type.values() order: 0 numeric, 1 string, 2 date. Numeric and
		// string use fixed 8-wide formats, and date uses the selected date format.
		if (mRuleTypeCombobox.getSelectedIndex() == 0)
			return new SPSS_Format(FormatType.F, (short) 8, (byte) 0);
		else if (mRuleTypeCombobox.getSelectedIndex() == 1)
			return new SPSS_Format(FormatType.A, (short) 8, (byte) 0);
		else if (mRuleTypeCombobox.getSelectedIndex() == 2)
			return DateFormat.values()[mDateFormatsCombobox.getSelectedIndex()].getSpssFormat();
		else
			return null;
	}

	/*
	 * not implemented
	 */
	@Override
	public void focusGained(FocusEvent e) {
	}
	
	/**
	 * when user tabs off of an accepted edit field (rule name, min, max)
	 * check that the current expression string is valid
	 */
	@Override
	public void focusLost(FocusEvent e) {
		// when the user has deleted all or some of the rules, focus may be lost in the process
		// just return instead of trying to access the null current rule
		if (mRulesTableModel.getRules().isEmpty() || mRulesTable.getSelectedRow() == -1)
			return;
			
		Object source = e.getSource();
		
		JButton opposite = null;
		
		if (e.getOppositeComponent() instanceof JButton)
			opposite = (JButton) e.getOppositeComponent();
		
		// Moving focus to Help must not raise a warning, so an empty or clashing name is silently
		// put back to the stored one.
		if (source == mRuleNameField && opposite != null && opposite.getActionCommand().equals(ResUtil.getCommonDlgString("IDS_HELP"))) {
			String currentText = mRuleNameField.getText();
			if (currentText == null || currentText.equals("") || checkNotUniqueRuleName()) //$NON-NLS-1$
				mRuleNameField.setText(mCurrentRule.getName());
		}
		else if (e.getOppositeComponent() != null && e.getOppositeComponent()!= mRulesTable && e.getOppositeComponent()!= mDeleteRuleButton
				&& !(opposite != null && opposite.getActionCommand().equals(ResUtil.getCommonDlgString("IDS_CANCEL")))) {
			if (source == mRuleNameField) {
	    		if (checkNotUniqueRuleNameShowWarning())
	    			return;
	    		else
	    			mRulesTableModel.updateRuleName(mRulesTable.getSelectedRow(), mRuleNameField.getText());
			}
			else if (source == mMinimumField) {
				// The focus request is queued so it runs after the current focus transfer has
				// finished; a direct call would be overridden.
				if (!verifyFormat(((JTextField) e.getComponent()).getText())) {
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							mMinimumField.selectAll();
							mMinimumField.requestFocus();
						}
					});
				}
			}
			else if (source == mMaximumField) {
				if (!verifyFormat(((JTextField) e.getComponent()).getText())) {
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							mMaximumField.selectAll();
							mMaximumField.requestFocus();
						}
					});
				}
			}
			
		}
	
	}
	
    private boolean checkNotUniqueRuleNameShowWarning(){
		boolean isNotUnique = checkNotUniqueRuleName();
		if (isNotUnique) {
			SpssAlertOptionPane.showWarningMessageDialog(mParent, getResString("ERR_RULE_NAME_ERROR"), VersionInfo.getAppVersionString()); //$NON-NLS-1$
			// The field is reselected later so that focus returns to it after the warning dialog
			// closes.
			SwingUtilities.invokeLater(new Runnable() {
    			public void run() {
    				mRuleNameField.selectAll();
    				mRuleNameField.requestFocus();
    			}
    		});
		}
		return isNotUnique;
    }

    private boolean checkNotUniqueRuleName(){
    	// Names are compared after trimming, and the comparison is case-sensitive. The current
    	// rule is skipped so it does not clash with itself.
    	String ruleName = mRuleNameField.getText().trim();
		boolean notUnique = false;
		for (SingleVariableRule aRule : mRulesTableModel.getRules()) {
			if (aRule != mCurrentRule) {
				if (aRule.getName().equals(ruleName)) {
					notUnique = true;
					break;
				}
			}
		}
		
		// The label lets the inner loop leave the whole if block once a clash is found with a
		// cross-variable rule name.
		outer:
		// Check Cross Variable Rule names.
		if (cross_variable_rules != null) {
			for (CrossVariableRule aRule : cross_variable_rules) {
				if (aRule.getName().equals(ruleName)) {
					notUnique = true;
					break outer;
				}
			}
		}
		
		// '' (empty string) is not a valid name, but using this code it would be regarded as 'unique' earlier.
		if (!notUnique) {
			if (ruleName.equals("")) { //$NON-NLS-1$
				notUnique = true;
			}
		}
    
		return notUnique;
    }

	
	
	/**
	 * Listens for changes in the type combobox.
	 */
	@Override
	public void itemStateChanged(ItemEvent e) {
		// Only SELECTED events are handled, since a change also fires DESELECTED for the old item.
		// Type changes made while deleting are ignored.
		if ((e.getSource() == mRuleTypeCombobox) && (!mDeletingRules) && (e.getStateChange()==ItemEvent.SELECTED)) {
			int row = mRulesTable.getSelectedRow();
			if (mRuleTypeCombobox.getSelectedIndex() == 0) {
				// numeric rule type
				mDateFormatsLabel.setEnabled(false);
				mDateFormatsCombobox.setEnabled(false);
				mDateFormatsLabel.setEnabled(false);
				mAllowSystemMissingValuesCheckBox.setEnabled(true);
				mAllowBlankValuesCheckBox.setEnabled(false);
				mAllowNonintegerValuesCheckBox.setEnabled(true);
				mAllowIgnoreCaseValuesCheckBox.setEnabled(false);
				if (row != -1)
					mRulesTableModel.updateRuleType(row, Type.eNUMERIC);
				
			}	
			else if (mRuleTypeCombobox.getSelectedIndex() ==1 ){
				// string rule type
				mDateFormatsLabel.setEnabled(false);
				mDateFormatsCombobox.setEnabled(false);
				mDateFormatsLabel.setEnabled(false);
				mAllowSystemMissingValuesCheckBox.setEnabled(false);
				mAllowBlankValuesCheckBox.setEnabled(true);
				mAllowNonintegerValuesCheckBox.setEnabled(false);
				mAllowIgnoreCaseValuesCheckBox.setEnabled(true);
				if (row != -1)
					mRulesTableModel.updateRuleType(row, Type.eSTRING);
			} 
			else {
				// date rule type
				mDateFormatsLabel.setEnabled(true);
				mDateFormatsCombobox.setEnabled(true);
				mDateFormatsLabel.setEnabled(true);
				mAllowSystemMissingValuesCheckBox.setEnabled(true);
				mAllowBlankValuesCheckBox.setEnabled(false);
				mAllowNonintegerValuesCheckBox.setEnabled(false);
				mAllowIgnoreCaseValuesCheckBox.setEnabled(false);
				if (row != -1)
					mRulesTableModel.updateRuleType(row, Type.eDATE);
			}
			// Range bounds from one type are not valid for another, so they are cleared on every
			// type change.
			mMaximumField.setText(""); //$NON-NLS-1$
			mMinimumField.setText(""); //$NON-NLS-1$
		}
	}

	/**
	 * Enables/disables buttons as necessary, once the rules change.
	 */
	@Override
	public void tableChanged(TableModelEvent e) {
		if (mRulesTableModel.getRowCount() > 0) {
			mDeleteRuleButton.setEnabled(true);
			mDuplicateRuleButton.setEnabled(true);
			setEnableState(mListPanel, true);
			setEnableState(mRangePanel, true);
			setEnableState(mRuleDefinitionPanel, true);
			// Combo index 1 is the list form and 0 is the range form, matching
			// ValidValues.values() order.
			changeValidValuesPanelEnableState(mValidValuesComboBox.getSelectedIndex() == 1, mValidValuesComboBox.getSelectedIndex() == 0);
			if (mCurrentRule != null) {
				boolean isNumeric = (mCurrentRule.getType()==Type.eNUMERIC);
				boolean isAlphanumeric = (mCurrentRule.getType()==Type.eSTRING);
				boolean isDate = (mCurrentRule.getType()==Type.eDATE);
				if (isNumeric) {
					mDateFormatsLabel.setEnabled(false);
					mDateFormatsCombobox.setEnabled(false);
					mAllowIgnoreCaseValuesCheckBox.setEnabled(false);
					mAllowBlankValuesCheckBox.setEnabled(false);
				} else if (isAlphanumeric) {
					mDateFormatsLabel.setEnabled(false);
					mDateFormatsCombobox.setEnabled(false);
					mAllowNonintegerValuesCheckBox.setEnabled(false);
					mAllowSystemMissingValuesCheckBox.setEnabled(false);
				} else if (isDate) {
					mAllowNonintegerValuesCheckBox.setEnabled(false);
					mAllowIgnoreCaseValuesCheckBox.setEnabled(false);
					mAllowBlankValuesCheckBox.setEnabled(false);
				}
			}
		} else {
			// With no rows left the editor no longer edits any rule; clearing mCurrentRule stops
			// later saves from writing to a deleted rule.
			mCurrentRule = null;
			mRuleNameField.setText(""); //$NON-NLS-1$
			mDeleteRuleButton.setEnabled(false);
			mDuplicateRuleButton.setEnabled(false);
			setEnableState(mListPanel, false);
			setEnableState(mRangePanel, false);
			setEnableState(mRuleDefinitionPanel, false);
		}
	}
	
	@Override
	protected JComponent getDefaultFocusComponent() {
		return mRulesTable;
	}

	/**
	 * creates all the controls in the tab
	 */
	@Override
	protected void initPanel() {
		super.initPanel();

		initVars();
		
		GridBagConstraints gbc = new GridBagConstraints();

		// get standard spacing insets
		Insets insets = DialogUtil.getStandardDialogInsets();
		
		// create the table panel (contains the rules table)
		JScrollPane tablePanel = new JScrollPane(mRulesTable);
		tablePanel.setPreferredSize(new Dimension(DialogUtil.getVarListWidth(), DialogUtil.getVarListHeight()));
		
		JLabel tableLabel = DialogUtil.createLabel(mParent, "IDS_RULES_TABLE_TITLE"); //$NON-NLS-1$
		tableLabel.setLabelFor(mRulesTable);
		
		// add the label
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(this, tableLabel, gbc, 0, 0, 1, 1 , GridBagConstraints.CENTER, 
				new Insets(insets.top, insets.left, 0, 0));
		
		// add the table panel
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weighty = 1.0;
		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(this, tablePanel, gbc, 0, 1, 1, 1 , GridBagConstraints.CENTER, 
				new Insets(0, insets.left, 0, 0));

		// Rules definition panel contains all the value definition controls
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		mRuleDefinitionPanel = setupRuleDefinitionPanel();
		DialogUtil.addUsingGBL(this, mRuleDefinitionPanel, gbc, 1, 0, 1, 3 , GridBagConstraints.CENTER, insets);
	
		// Button Panel
		JPanel buttonPanel = new JPanel(new GridBagLayout());
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(buttonPanel, mNewRuleButton, gbc, 0, 0, 1, 1, GridBagConstraints.CENTER,
				DialogUtil.getStandardButtonInsets());
		DialogUtil.addUsingGBL(buttonPanel, mDuplicateRuleButton, gbc, 1, 0, 1, 1, GridBagConstraints.CENTER,
				DialogUtil.getStandardButtonInsets());
		DialogUtil.addUsingGBL(buttonPanel, mDeleteRuleButton, gbc, 2, 0, 1, 1, GridBagConstraints.CENTER,
				DialogUtil.getStandardButtonInsets());

		// reset gridbag weights before adding button panel
		gbc.weightx = 0;
		gbc.weighty = 0;
		DialogUtil.addUsingGBL(this, buttonPanel, gbc, 0, 2, 1, 1 , GridBagConstraints.CENTER, 
				new Insets(0, insets.left, insets.bottom, 0));
	}
	
	/** 
	 * validates the tab controls
	 */
	@Override
	protected boolean validateTab() {
		if( mRulesTableModel.getRowCount() > 0 ){
			// validateRule() returns true when nothing is selected, so the selection test is
			// needed before the save below dereferences mCurrentRule.
			if( validateRule() && !mRulesTableModel.getRules().isEmpty() && mRulesTable.getSelectedRow() != -1) {
				// make sure current rule is saved before finishing
				saveToCurrentRule();
				// saveToCurrentRule clears the list grid, so the saved values are loaded back to
				// keep the list visible.
				if (mCurrentRule.getCurrentValidValues() == ValidValues.eWITHIN_LIST)
					mValidValuesTableModel.setData(mCurrentRule.getValues());
				return true;
			}
			else 
				return false;
		}
		else
			return true;
	}
	
	/**
	 * check the current values in the panel
	 */
	private boolean validateRule() {
    	// With nothing selected there is no edited rule to check, so validation passes.
    	if (mRulesTableModel.getRules().isEmpty() || mRulesTable.getSelectedRow() == -1 )
    		return true;
		
		// check for valid rule name
		if (checkNotUniqueRuleNameShowWarning())
			return false;
		
		// check for valid values; if valid values is set to a list, check that it is not empty.  Otherwise check the range defined by the min and max fields.
		if (mValidValuesComboBox.getSelectedIndex() == 1) {
			// sanitize() runs before the emptiness check, so a list made only of entries that
			// sanitize removes counts as empty.
			mValidValuesTableModel.sanitize();
			if (mValidValuesTableModel.getData().isEmpty()){
				SpssAlertOptionPane.showWarningMessageDialog(mParent, getResString("ERR_GRID_EMPTY_ERROR"), VersionInfo.getAppVersionString()); //$NON-NLS-1$
				return false;
			}
		}
		else if ((!mMaximumField.getText().equals("")) && (!mMinimumField.getText().equals(""))) {//$NON-NLS-1$ //$NON-NLS-2$
			boolean error = false;
			if (mRuleTypeCombobox.getSelectedIndex() == 0) {
				try {
					error = Double.parseDouble(mMaximumField.getText()) < Double.parseDouble(mMinimumField.getText());
				} catch (NumberFormatException ex) {
					SpssAlertOptionPane.showWarningMessageDialog(mParent, getResString("ERR_RULE_VALUE_ERROR"), VersionInfo.getAppVersionString()); //$NON-NLS-1$
					return false;
				}
			}
			else if (mRuleTypeCombobox.getSelectedIndex() == 1)
				error = mMaximumField.getText().compareTo(mMinimumField.getText()) < 0;
			else {
				SPSS_Format currentFormat = DateFormat.values()[mDateFormatsCombobox.getSelectedIndex()].getSpssFormat();
				OBS maxDate = new OBS();
				OBS minDate = new OBS();
				CellValueFormatter.stringToObs(mMaximumField.getText(), currentFormat, maxDate);
				CellValueFormatter.stringToObs(mMinimumField.getText(), currentFormat, minDate);
				// Dates are compared through the numeric value that stringToObs fills; its boolean
				// result is not checked here.
				error = maxDate.getNum() < minDate.getNum();
			}
			if (error) {
				SpssAlertOptionPane.showWarningMessageDialog(mParent, getResString("ERR_MIN_MAX_ERROR"), VersionInfo.getAppVersionString()); //$NON-NLS-1$
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Check the format of the obs values
	 */
	protected boolean verifyFormat(String textString) {
		// An empty bound is always accepted, and string rules accept any text.
		if (textString.equals(""))
			return true;
		if (mRuleTypeCombobox.getSelectedIndex() == 1)
			return true;
		else if (mRuleTypeCombobox.getSelectedIndex() == 0) {
			try {
				Double.parseDouble(textString);
			} catch (NumberFormatException e) {
				SpssAlertOptionPane.showWarningMessageDialog(mParent, getResString("ERR_RULE_VALUE_ERROR"), VersionInfo.getAppVersionString()); //$NON-NLS-1$
				return false;
			}
			// A decimal point is rejected only for range bounds and only while non-integer values
			// are disallowed; "5.0" is rejected but "5e1" passes.
			if (mValidValuesComboBox.getSelectedIndex() == 0 && !mAllowNonintegerValuesCheckBox.isSelected() && textString.indexOf('.') != -1)
				{
					SpssAlertOptionPane.showWarningMessageDialog(mParent, getResString("ERR_RULE_VALUE_ERROR"), VersionInfo.getAppVersionString()); //$NON-NLS-1$
					return false;
				}
			return true;
		}
		else {
			// The length check against the format width runs before parsing, so text longer than
			// the date format is rejected even if it would parse.
			if (!isValidDate(textString) ||
				!CellValueFormatter.stringToObs(textString, DateFormat.values()[mDateFormatsCombobox.getSelectedIndex()].getSpssFormat(), new OBS())) {
				SpssAlertOptionPane.showWarningMessageDialog(mParent, getResString("ERR_RULE_VALUE_ERROR"), VersionInfo.getAppVersionString()); //$NON-NLS-1$
				return false;
			}
			else {
				return true;
			}
		}
	}
	
	private boolean isValidDate(String s) {
		return s.length() <= DateFormat.values()[mDateFormatsCombobox.getSelectedIndex()].getSpssFormat().getWidth();
		
	}
	
	private void setupTableForFocusRepainting(final JTable table) {
		SpssFocusCellRenderer defaultRenderer = new SpssFocusCellRenderer();
		table.setDefaultRenderer(Object.class, defaultRenderer);
		// The table is repainted on focus change so that the focus-aware renderer redraws its
		// cells.
		table.addFocusListener(new FocusListener() {
			@Override
			public void focusGained(FocusEvent e) {
				table.repaint();
			}

			@Override
			public void focusLost(FocusEvent e) {
				table.repaint();
			}
			
		});
	}	

	private void initVars() {
		
		// initialize the rules table model and table, with the column header left-aligned
		mRulesTableModel = new SingleVariableRulesTableModel(mParent);
		mRulesTable = new JTable(mRulesTableModel);
		setupTableForFocusRepainting(mRulesTable);
		mRulesTable.setRowSelectionAllowed(true);
		mRulesTable.setColumnSelectionAllowed(false);
		((DefaultTableCellRenderer) mRulesTable.getTableHeader().getDefaultRenderer()).setHorizontalAlignment(SwingConstants.LEFT);
		mRulesTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		mRulesTable.getSelectionModel().addListSelectionListener(this);
		mRulesTable.getTableHeader().setReorderingAllowed(false);
		mRulesTable.getTableHeader().addMouseListener(this);
		mRulesTable.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_DELETE)
					deleteRules();
			}
		});
		// Add the buttons
		mNewRuleButton = new JButton(new ToggleButtonAction(mParent, "IDS_SINGLE_NEW_RULE")); //$NON-NLS-1$
		mNewRuleButton.addActionListener(this);
		mDuplicateRuleButton = new JButton(new ToggleButtonAction(mParent, "IDS_SINGLE_DUPLICATE_RULE")); //$NON-NLS-1$
		mDuplicateRuleButton.addActionListener(this);
		mDeleteRuleButton= new JButton(new ToggleButtonAction(mParent, "IDS_SINGLE_DELETE_RULE")); //$NON-NLS-1$
		mDeleteRuleButton.addActionListener(this);
		
		// creates the rule name field
		mRuleNameField = new StringTextField();
		mRuleNameField.setColumns(14);
		// Caps the rule name at 30000 characters.
		mRuleNameField.setDocument(new FixedLengthDocument(30000));
		mRuleNameField.setText(getResString("IDS_SINGLE_VARIABLE_RULE_DEFAULT_NAME")); //$NON-NLS-1$
		mRuleNameField.addFocusListener(this);
		
		// creates the rule type combo box
		mRuleTypeCombobox = new RefusableComboBox();
		mRuleTypeCombobox.setAction(new ComboboxAction(mParent, "IDS_RULE_TYPE")); //$NON-NLS-1$
		for (Type type : Type.values())
			mRuleTypeCombobox.addItem(getResString(type.getKey()));
		mRuleTypeCombobox.addItemListener(this);
		
		
		// Date formats combobox;
		mDateFormatsCombobox = new JComboBox();
		mDateFormatsCombobox.setAction(new ComboboxAction(mParent, "IDS_RULE_DATE_FORMAT")); //$NON-NLS-1$
		for(DateFormat format : DateFormat.values()) {
			mDateFormatsCombobox.addItem(getResString(format.getKey()));
		}
		// Index 2 must match mLastSelected in the listener below, or the first format conversion
		// would start from the wrong old format.
		mDateFormatsCombobox.setSelectedIndex(2);
		mDateFormatsLabel = DialogUtil.createLabel(mParent, "IDS_RULE_DATE_FORMAT"); //$NON-NLS-1$
		mDateFormatsLabel.setLabelFor(mDateFormatsCombobox);
		
		// Date Combo Box listeners: convert the entered values to the newly selected format.
		mDateFormatsCombobox.addItemListener(new ItemListener() {
			// Holds the previous format, because the item event carries no old index. Must start
			// equal to the combo's initial index.
			private int mLastSelected = 2;
			
			@Override
			public void itemStateChanged(ItemEvent arg0) {
				SPSS_Format oldFormat = DateFormat.values()[mLastSelected].getSpssFormat();
				SPSS_Format newFormat = DateFormat.values()[mDateFormatsCombobox.getSelectedIndex()].getSpssFormat();
				// Index 0 is the range form: the bounds are converted; otherwise every list entry
				// is converted in place.
				if (mValidValuesComboBox.getSelectedIndex() == 0) {
					mMaximumField.setText(convertToNewFormat(mMaximumField.getText(), oldFormat, newFormat));
					mMinimumField.setText(convertToNewFormat(mMinimumField.getText(), oldFormat, newFormat));
				}
				else {
					List<String> data = mValidValuesTableModel.getData();
					if (data != null) {
						for (int i=0; i<data.size(); i++) {
							data.set(i, convertToNewFormat(data.get(i), oldFormat, newFormat));
						}
						mValidValuesTableModel.refresh();
					}
				}
				mLastSelected = mDateFormatsCombobox.getSelectedIndex();
			}

			private String convertToNewFormat(String input, SPSS_Format oldFormat, SPSS_Format newFormat) {
				if (input.equals(""))
					return input;
				OBS obs = new OBS();
				// A value that does not parse under the old format becomes empty instead of
				// keeping text that does not match the new format.
				if (CellValueFormatter.stringToObs(input, oldFormat, obs))
					return CellValueFormatter.obsToString(obs, newFormat);
				else
					return ""; //$NON-NLS-1$
			}
			
		});
		
		// create the minimum text field
		mMinimumField = new StringTextField(10);
		Dimension minimumSize = mMinimumField.getPreferredSize();
		mMinimumField.setMinimumSize(minimumSize);
		mMinimumField.addFocusListener(this);
		
		// create the maximum text field
		mMaximumField = new StringTextField(10);
		Dimension maximumSize = mMaximumField.getPreferredSize();
		mMaximumField.setMinimumSize(maximumSize);
		mMaximumField.addFocusListener(this);
		
		mValidValuesTableModel = new EditableListTableModel() {
			private int mCurrentlyEditingRow;
			public void setValueAt(Object value, final int row, int column) {
				// A value that the current format cannot parse is not stored; the row is selected
				// and edited again later, after the editor has closed.
				if (CellValueFormatter.stringToObs(value.toString(), getCurrentVarFormat(), new OBS())) {
					super.setValueAt(value, row, column);
				}
				else {
					mCurrentlyEditingRow = row;
					SwingUtilities.invokeLater( new Runnable() {
						public void run() {
							mValidValuesTable.setRowSelectionInterval(mCurrentlyEditingRow, mCurrentlyEditingRow);
							mValidValuesTable.editCellAt(mCurrentlyEditingRow, 0);
						}
					});
				}
			}
		};
		mValidValuesTable = new JTable(mValidValuesTableModel) {
			@Override
			public boolean editCellAt(int row, int column, EventObject e) {
				// Selects the editor's text after the edit starts, so typing replaces the old
				// value.
				boolean parentReturn = super.editCellAt( row, column, e);
				Component comp = getEditorComponent();
				if (comp instanceof JTextComponent) {
					((JTextComponent) comp).selectAll();
				}
				return parentReturn;
			}
		};
		
		// This CellEditor will limit the number of characters entered in a table cell to the same
		// number of characters that this variable's format would allow.
		ContextEnabledTextField varFormatTextField = new ContextEnabledTextField();
		// VarFormatDocument calls back through getCurrentVarFormat, so the allowed length follows
		// the rule type and date format.
		varFormatTextField.setDocument(new VarFormatDocument(this));
		DefaultCellEditor  varFormatCellEditor = new DefaultCellEditor(varFormatTextField);
		this.mValidValuesTable.setDefaultEditor(String.class, varFormatCellEditor);
		mValidValuesTable.setTableHeader(null);
		// Ends the cell edit when the table loses focus, so a pending value is stored before
		// validation reads the data.
		mValidValuesTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE); //$NON-NLS-1$
		
        // allow missing values check box
		mAllowUserMissingValuesCheckBox = new JCheckBox(new ToggleButtonAction(mParent, "IDS_ALLOW_USER_MISSING_VALUES")); //$NON-NLS-1$
		// allow system missing values check box
		mAllowSystemMissingValuesCheckBox = new JCheckBox(new ToggleButtonAction(mParent, "IDS_ALLOW_SYSTEM_MISSING_VALUES")); //$NON-NLS-1$
		// allow blank values check box
		mAllowBlankValuesCheckBox= new JCheckBox(new ToggleButtonAction(mParent, "IDS_ALLOW_BLANK_VALUES")); //$NON-NLS-1$
		// set up button group for the check boxes
		SpssButtonGroup buttonGroup = new SpssButtonGroup();
		buttonGroup.add(mAllowUserMissingValuesCheckBox);
		buttonGroup.add(mAllowSystemMissingValuesCheckBox);
		buttonGroup.add(mAllowBlankValuesCheckBox);
		
        // list values text area (message)
		mValidValuesMessage = new JTextArea(getResString("IDS_RULE_VALID_VALUES_MESSAGE_TEXT")); //$NON-NLS-1$
		mValidValuesMessage.setOpaque(false);
		mValidValuesMessage.setFont(mAllowBlankValuesCheckBox.getFont());
		mValidValuesMessage.setFocusable(false);
		mValidValuesMessage.setEditable(false);
		mValidValuesMessage.setLineWrap(true);
		mValidValuesMessage.setWrapStyleWord(true);
		
		// Scales the message area with the font, using 11 as the baseline. For example, a 13-point
		// font gives 1.18, which is raised to 1.25, so the area is 325×62 instead of 260×50.
		double fontAdjust = mValidValuesMessage.getFont().getSize() / (double) STANDARD_FONT_SIZE;
		
		// Keep a minimum factor of 1, and limit any enlargement to a factor of 1.25.
		if (fontAdjust < 1)
			fontAdjust = 1;
		// Any enlargement is fixed at 1.25, no matter how large the font.
		if (fontAdjust > 1)
			fontAdjust = 1.25;
		
		final int BASE_HEIGHT = 50;
		final int BASE_WIDTH = 260;
		int startingHeight = (int) (BASE_HEIGHT * fontAdjust);
		int startingWidth = (int) (BASE_WIDTH * fontAdjust);
		
		mValidValuesMessage.setMinimumSize(new Dimension(startingWidth, startingHeight));
		mValidValuesMessage.setPreferredSize(new Dimension(startingWidth, startingHeight));
		
		// allow non-integer values check box
		mAllowNonintegerValuesCheckBox = new JCheckBox(new ToggleButtonAction(mParent, "IDS_ALLOW_NONINTEGER_VALUES")); //$NON-NLS-1$
		// allow case sensitivity check box
		mAllowIgnoreCaseValuesCheckBox = new JCheckBox(new ToggleButtonAction(mParent, "IDS_IGNORE_CASE_CHECKING_VALUES")); //$NON-NLS-1$

		// creates the range value definition panel
		mRangePanel = setupRangeValidValues();
		// creates the list value definition panel
		mListPanel = setupListValidValues();
		
		// create the valid values combobox
		mValidValuesComboBox = new JComboBox();
		mValidValuesComboBox.setAction(new ComboboxAction(mParent, "IDS_RULE_VALID_VALUES")); //$NON-NLS-1$
		for (ValidValues value : ValidValues.values()) {
			mValidValuesComboBox.addItem(getResString(value.getKey()));
		}

		// Create the valid values panel, which contains the value label and combo and the changing value def panel
		mValidValuesPanel = setupValidValuesPanel();
		mValidValuesComboBox.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				// listens for changes to the valid values combo and changes displayed control panel
				GridBagConstraints gbc = new GridBagConstraints();
				gbc.fill = GridBagConstraints.BOTH;
				gbc.weightx = 1.0;
				gbc.weighty = 1.0;

				Insets insets = new Insets( DialogUtil.getComponentGroupGap(), DialogUtil.getStandardControlInsets().left, DialogUtil.getStandardControlInsets().bottom, DialogUtil.getStandardControlInsets().right );
				if (mValidValuesComboBox.getSelectedIndex() == 0) {
					// show the range panel instead of the list
					mValidValuesPanel.remove(mListPanel);
					insets.top = DialogUtil.getComponentGroupGap() * 2;
					DialogUtil.addUsingGBL(mValidValuesPanel, mRangePanel, gbc, 0, 2, 1, 1 , GridBagConstraints.LINE_START, insets);
					// The range form drops the grid data; the list is loaded from the current rule
					// again when the list form comes back.
					mValidValuesTableModel.setData(null);
					changeValidValuesPanelEnableState(false, true);
				}
				else {
					// show the list panel instead of the range
					mValidValuesPanel.remove(mRangePanel);
					DialogUtil.addUsingGBL(mValidValuesPanel, mListPanel, gbc, 0, 2, 1, 1 , GridBagConstraints.LINE_START, insets );
					if (mCurrentRule != null)
						mValidValuesTableModel.setData(mCurrentRule.getValues());
					else
						mValidValuesTableModel.setData(null);
					changeValidValuesPanelEnableState(true, false);
				}
				// validate() is needed after swapping children at runtime, or the new panel stays
				// unlaid out.
				mValidValuesPanel.validate();
				mValidValuesPanel.repaint();
			}
		});

		// set up components to initial state
		setDefaults();
		
		// set up table listeners
		mRulesTableModel.addTableModelListener(this);

		// Add all controls to the focus manager
		addToComponentOrder(mRulesTable);
		addToComponentOrder(mNewRuleButton);
		addToComponentOrder(mDuplicateRuleButton);
		addToComponentOrder(mDeleteRuleButton);
		addToComponentOrder(mRuleNameField);
		addToComponentOrder(mRuleTypeCombobox);
		addToComponentOrder(mDateFormatsCombobox);
		addToComponentOrder(mValidValuesComboBox);
		addToComponentOrder(mMinimumField);
		addToComponentOrder(mMaximumField);
		addToComponentOrder(mAllowNonintegerValuesCheckBox);
		addToComponentOrder(mValidValuesTable);
		addToComponentOrder(mAllowIgnoreCaseValuesCheckBox);
		addToComponentOrder(mAllowUserMissingValuesCheckBox);
		addToComponentOrder(mAllowSystemMissingValuesCheckBox);
		addToComponentOrder(mAllowBlankValuesCheckBox);

		// And fix the Focus traversal keys...
		mRulesTable.setFocusable(true);
		// A null set of traversal keys makes the table inherit the default ones, so Tab leaves the
		// table instead of moving between cells.
		mRulesTable.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, null);
		mValidValuesTable.setFocusable(true);
		mValidValuesMessage.setBackground(mValidValuesComboBox.getBackground());
	}
	
	private void changeValidValuesPanelEnableState(boolean list, boolean range) {
		mValidValuesTable.setEnabled(list);
		// Ignore case only applies to string lists, and non-integer only applies to numeric
		// ranges; indices follow Type order.
		mAllowIgnoreCaseValuesCheckBox.setEnabled(list && mRuleTypeCombobox.getSelectedIndex() == 1);
		mMinimumField.setEnabled(range);
		mMaximumField.setEnabled(range);
		mAllowNonintegerValuesCheckBox.setEnabled(range && mRuleTypeCombobox.getSelectedIndex() == 0);
	}
	
	
	/**
	 * Sets the rule editor according to the detailed matrix selection
	 */
	private void loadFromCurrentRule() {
		mRuleNameField.setText(mCurrentRule.getName());
		// The NoPrompt setter is required here: loading a rule must never raise the clear-grid or
		// linked-rule prompts, nor remove links as a side effect.
		mRuleTypeCombobox.setSelectedItemNoPrompt(getResString(mCurrentRule.getType().getKey()));
		mValidValuesComboBox.setSelectedItem(getResString(mCurrentRule.getCurrentValidValues().getKey()));
		// The check boxes mean "allow", while the rule stores "flag", so each value is inverted
		// both when loading and when saving.
		mAllowUserMissingValuesCheckBox.setSelected(! mCurrentRule.isFlagUserMissingValues());
		if (mCurrentRule.getType()== Type.eNUMERIC) {
			mAllowSystemMissingValuesCheckBox.setSelected(! mCurrentRule.isFlagSystemMissingValues());
			mDateFormatsLabel.setEnabled(false);
			mDateFormatsCombobox.setEnabled(false);

			mAllowIgnoreCaseValuesCheckBox.setEnabled(false);
			mAllowBlankValuesCheckBox.setEnabled(false);
		}
		else if (mCurrentRule.getType()== Type.eSTRING) {
			mDateFormatsLabel.setEnabled(false);
			mAllowBlankValuesCheckBox.setSelected(! mCurrentRule.isFlagBlankValues());
			mDateFormatsCombobox.setEnabled(false);
			mAllowNonintegerValuesCheckBox.setEnabled(false);
			mAllowSystemMissingValuesCheckBox.setEnabled(false);
		}
		else {
			mDateFormatsCombobox.setSelectedItem(getResString(mCurrentRule.getDateFormat().getKey()));
			mAllowSystemMissingValuesCheckBox.setSelected(! mCurrentRule.isFlagSystemMissingValues());
			mAllowNonintegerValuesCheckBox.setEnabled(false);
			mAllowIgnoreCaseValuesCheckBox.setEnabled(false);
			mAllowBlankValuesCheckBox.setEnabled(false);
		}
		if (mCurrentRule.getCurrentValidValues() == ValidValues.eWITHIN_RANGE) {
			mMaximumField.setText(mCurrentRule.getMaximumValue());
			mMinimumField.setText(mCurrentRule.getMinimumValue());
			if (mCurrentRule.getType()==Type.eNUMERIC) {
				mAllowNonintegerValuesCheckBox.setSelected(! mCurrentRule.isFlagNonIntegerValues());
			}
		}
		else {
			mValidValuesTableModel.setData(mCurrentRule.getValues());
			if (mCurrentRule.getType()==Type.eSTRING) {
				mAllowIgnoreCaseValuesCheckBox.setSelected(! mCurrentRule.isCaseSensitive());
			}
		}
	}
	
	/**
	 * Save the changes made to the rule editor
	 */
	private void saveToCurrentRule() {
		mCurrentRule.setName(mRuleNameField.getText());
		// Relies on the combo items being added in Type.values() and ValidValues.values() order in
		// initVars.
		mCurrentRule.setType(Type.values()[mRuleTypeCombobox.getSelectedIndex()]);
		mCurrentRule.setCurrentValidValues(ValidValues.values()[mValidValuesComboBox.getSelectedIndex()]);
		mCurrentRule.setFlagUserMissingValues(! mAllowUserMissingValuesCheckBox.isSelected());
		if (mCurrentRule.getType()== Type.eNUMERIC) {
			mCurrentRule.setFlagSystemMissingValues(! mAllowSystemMissingValuesCheckBox.isSelected());
		}
		else if (mCurrentRule.getType()== Type.eSTRING) {
			mCurrentRule.setFlagBlankValues(	! mAllowBlankValuesCheckBox.isSelected());
		}
		else {
			mCurrentRule.setDateFormat(DateFormat.values()[mDateFormatsCombobox.getSelectedIndex()]);
			mCurrentRule.setFlagSystemMissingValues(! mAllowSystemMissingValuesCheckBox.isSelected());
		}
		if (mCurrentRule.getCurrentValidValues() == ValidValues.eWITHIN_RANGE) {
			mCurrentRule.setMaximumValue(mMaximumField.getText());
			mCurrentRule.setMinimumValue(mMinimumField.getText());
			if (mCurrentRule.getType()== Type.eNUMERIC) {
				mCurrentRule.setFlagNonIntegerValues(! mAllowNonintegerValuesCheckBox.isSelected());
			}
		} 
		else {
			// The list values are not copied from the grid into the rule here; the grid is cleaned
			// and emptied, and validateTab reloads it from the rule.
			mValidValuesTableModel.sanitize();
			mValidValuesTableModel.setData(null);
			if (mCurrentRule.getType()==Type.eSTRING) {
				mCurrentRule.setCaseSensitive(! mAllowIgnoreCaseValuesCheckBox.isSelected());
			}
		}
		// Redraws the rule's row so name or type changes show in the table.
		mRulesTableModel.refresh(mRulesTableModel.getRules().indexOf(mCurrentRule));
	}
	
	/**
	 * Change the rule editor to correspond with the given rule
	 * @param newRule
	 */
	private void setCurrentRule(SingleVariableRule newRule) {
		// Saves the outgoing rule before switching, so edits are kept across row changes.
		if (mCurrentRule != null)
			saveToCurrentRule();
		mCurrentRule = newRule;
		if (mCurrentRule != null)
			loadFromCurrentRule();
	}

	/**
	 * Set all the fields and check boxes in the tab to a default state
	 */
	private void setDefaults() {
		// check all the allow check boxes and disable the blank values check box
		mAllowUserMissingValuesCheckBox.setSelected(true);
		mAllowSystemMissingValuesCheckBox.setSelected(true);
		mAllowBlankValuesCheckBox.setSelected(true);
		mAllowNonintegerValuesCheckBox.setSelected(true);
		mAllowIgnoreCaseValuesCheckBox.setSelected(true);
		mAllowBlankValuesCheckBox.setEnabled(false);
	}
	
	/** 
	 * Recursively sets the enable of the component and its children
	 */
	private void setEnableState(Component c, boolean enable) {
		c.setEnabled(enable);
		
		// Text components are made non-opaque when disabled, and their children are not visited.
		if (c instanceof JTextComponent)
			((JTextComponent)c).setOpaque(enable);
		else if (c instanceof Container) {
			Component[] comps = ((Container)c).getComponents();
			for (Component subc : comps)
				setEnableState(subc, enable);
		}
	}
	
	/**
	 * create the missing value panel
	 */
	private JPanel setupAllowMissingValuesPanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, mAllowUserMissingValuesCheckBox, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START,
				DialogUtil.getStandardControlInsets() );
		DialogUtil.addUsingGBL(panel, mAllowSystemMissingValuesCheckBox, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START,
				DialogUtil.getStandardControlInsets() );
		DialogUtil.addUsingGBL(panel, mAllowBlankValuesCheckBox, gbc, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START,
				DialogUtil.getStandardControlInsets() );
		return panel;
	}
	
	/**
	 * create the list value definition panel
	 */
	private JPanel setupListValidValues() {
		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		
		JScrollPane listValuesPanel = new JScrollPane(mValidValuesTable);
		listValuesPanel.setPreferredSize(new Dimension(DialogUtil.getVarListWidth()*2, DialogUtil.getVarListHeight()));	
		listValuesPanel.setMinimumSize(new Dimension(DialogUtil.getVarListWidth()*2, DialogUtil.getVarListHeight()));
		
		JLabel listValuesLabel = DialogUtil.createLabel(mParent, "IDS_VALID_VALUES_VALUES"); //$NON-NLS-1$
		// This label is attached to the rule name field, not to the values table.
		listValuesLabel.setLabelFor(mRuleNameField);
		// add the label
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(panel, listValuesLabel, gbc, 0, 0, 1, 1 , GridBagConstraints.FIRST_LINE_START,
				DialogUtil.getStandardControlInsets());
		
		DialogUtil.addUsingGBL(panel, mAllowIgnoreCaseValuesCheckBox, gbc, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START,
				DialogUtil.getStandardControlInsets() );
		
		// add the table panel to the panel
		gbc.fill = GridBagConstraints.VERTICAL;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(panel, listValuesPanel, gbc, 0, 1, 1, 1 , GridBagConstraints.FIRST_LINE_START, 
				DialogUtil.getStandardControlInsets());
		return panel;
	}
	
	/**
	 * Create the name and type panel
	 */
	private JPanel setupNameTypePanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		
		JLabel nameLabel = DialogUtil.createLabel(mParent, "IDS_RULE_NAME"); //$NON-NLS-1$
		nameLabel.setLabelFor(mRuleNameField);
		JLabel typeLabel = DialogUtil.createLabel(mParent, "IDS_RULE_TYPE"); //$NON-NLS-1$
		typeLabel.setLabelFor(mRuleTypeCombobox);
		// add the label
		Insets controlInsets = DialogUtil.getStandardControlInsets();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, nameLabel, gbc, 0, 0, 1, 1, GridBagConstraints.LINE_START, controlInsets);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(panel, mRuleNameField, gbc, 1, 0, 1, 1, GridBagConstraints.LINE_END, controlInsets);
		
		Insets keepOnGoing = new Insets(controlInsets.top, DialogUtil.getComponentGroupGap(),
				controlInsets.bottom, controlInsets.right);
		gbc.weightx = 0;
		DialogUtil.addUsingGBL(panel, typeLabel, gbc, 2, 0, 1, 1, GridBagConstraints.LINE_START, keepOnGoing);
		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(panel, mRuleTypeCombobox, gbc, 3, 0, 1, 1, GridBagConstraints.LINE_START, controlInsets);
		
		keepOnGoing.top = DialogUtil.getComponentGroupGap();
		keepOnGoing.bottom = DialogUtil.getComponentGroupGap();		
		gbc.weightx = 0;
		DialogUtil.addUsingGBL(panel, mDateFormatsLabel, gbc, 2, 1, 1, 1, GridBagConstraints.LINE_START, keepOnGoing);
		keepOnGoing.left = controlInsets.left;
		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(panel, mDateFormatsCombobox, gbc, 3, 1, 1, 1, GridBagConstraints.LINE_START, keepOnGoing);
		
		return panel;
	}
	
	/**
	 * create the range value definition panel (min and max values)
	 */
	private JPanel setupRangeValidValues() {
		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		// min and max fields and labels
		JLabel minimumLabel = DialogUtil.createLabel(mParent, "IDS_RULE_MINIMUM"); //$NON-NLS-1$
		minimumLabel.setLabelFor(mMinimumField);
		JLabel maximumLabel = DialogUtil.createLabel(mParent, "IDS_RULE_MAXIMUM"); //$NON-NLS-1$
		maximumLabel.setLabelFor(mMaximumField);
		DialogUtil.addUsingGBL(panel, minimumLabel, gbc, 0, 0, 1, 1, GridBagConstraints.LINE_START, DialogUtil.getStandardControlInsets());
		DialogUtil.addUsingGBL(panel, mMinimumField, gbc, 1, 0, 1, 1, GridBagConstraints.LINE_START, DialogUtil.getStandardControlInsets());
		Insets spread = new Insets(DialogUtil.getComponentGroupGap() * 2, DialogUtil.getStandardControlInsets().left, 
				DialogUtil.getStandardControlInsets().bottom, DialogUtil.getStandardControlInsets().right);
		DialogUtil.addUsingGBL(panel, maximumLabel, gbc, 0, 1, 1, 1, GridBagConstraints.LINE_START, spread);
		DialogUtil.addUsingGBL(panel, mMaximumField, gbc, 1, 1, 1, 1, GridBagConstraints.LINE_START, spread);
		
		// message
		Insets moveOver = new Insets( DialogUtil.getStandardControlInsets().top, DialogUtil.getComponentGroupGap(), 
				DialogUtil.getStandardControlInsets().bottom, DialogUtil.getStandardControlInsets().right);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(panel, mValidValuesMessage, gbc, 2, 0, 1, 2, GridBagConstraints.LINE_START, moveOver);
		
		// add the non integer values button
		spread = new Insets(DialogUtil.getComponentGroupGap() * 2, DialogUtil.getStandardControlInsets().left, 
				DialogUtil.getStandardControlInsets().bottom, DialogUtil.getStandardControlInsets().right);
		gbc.weighty = 1.0;
		gbc.weightx = 0;
		DialogUtil.addUsingGBL(panel, mAllowNonintegerValuesCheckBox, gbc, 0, 2, 3, 1, GridBagConstraints.FIRST_LINE_START, spread);
		
		return panel;
	}
	
	/**
	 * Create the rule definition panel.  Include all the value definition controls
	 */
	private JPanel setupRuleDefinitionPanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		Insets insets;

		// set the border
		panel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_RULE_DEFINITION"))); //$NON-NLS-1$

		// set the insets for the contents of the panel
		insets = new Insets(DialogUtil.getComponentGroupGap(), DialogUtil.getStandardControlInsets().left,
				DialogUtil.getStandardControlInsets().bottom,	DialogUtil.getStandardControlInsets().right );
		
		// add the name, type panel to the rule definition panel
		DialogUtil.addUsingGBL(panel, setupNameTypePanel(), gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null );
		
		// add the first separator
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(panel, new JSeparator(), gbc, 0, 1, 1, 1, GridBagConstraints.CENTER, DialogUtil.getStandardControlInsets());
		
		// add the value definition panel
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(panel, mValidValuesPanel, gbc, 0, 2, 1, 1, GridBagConstraints.CENTER, insets );

		// add the second separator
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		DialogUtil.addUsingGBL(panel, new JSeparator(), gbc, 0, 3, 1, 1, GridBagConstraints.CENTER, DialogUtil.getStandardControlInsets());
		
		// add the user missing values panel
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		DialogUtil.addUsingGBL(panel, setupAllowMissingValuesPanel(), gbc, 0, 4, 1, 1 , GridBagConstraints.FIRST_LINE_START, insets );
		return panel;
	}
	
	/**
	 * Set up the panel for the definition of valid values;  there are two alternate components, 
	 * the range definition and the list definition
	 */
	private JPanel setupValidValuesPanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		
		// add the label for the elements panel
		JLabel valuesLabel = DialogUtil.createLabel(mParent, "IDS_RULE_VALID_VALUES"); //$NON-NLS-1$
		valuesLabel.setLabelFor(mValidValuesComboBox);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(panel, valuesLabel, gbc, 0, 0, 1, 1, GridBagConstraints.LINE_START, DialogUtil.getStandardControlInsets());
		
		// add the elements combobox
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0.0;
		DialogUtil.addUsingGBL(panel, mValidValuesComboBox, gbc, 0, 1, 1, 1, GridBagConstraints.LINE_START, DialogUtil.getStandardControlInsets());
		
		// now add either the range panel or list panel to the valid values panel
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		Insets insets = new Insets(DialogUtil.getComponentGroupGap(), DialogUtil.getStandardControlInsets().left,
				DialogUtil.getStandardControlInsets().bottom, DialogUtil.getStandardControlInsets().right );
		// This runs during initVars, before any rule is loaded, so the range form is shown first.
		if (mCurrentRule == null || mCurrentRule.getCurrentValidValues() == ValidValues.eWITHIN_RANGE ) {
			insets.top = DialogUtil.getComponentGroupGap() * 2;
			DialogUtil.addUsingGBL(panel, mRangePanel, gbc, 0, 2, 1, 1 , GridBagConstraints.LINE_START, insets );
		}
		else {
			DialogUtil.addUsingGBL(panel, mListPanel, gbc, 0, 2, 1, 1 , GridBagConstraints.LINE_START, insets);
		}
		return panel;
	}
	

	/**
	 * Checks whether the selected rule is linked to any variable.
	 */
	private boolean hasLinks() {
		// Nothing selected?  Then there can be no links
		if (mRulesTable.getSelectedRow() == -1)
			return false;
		
		SingleVariableRule rule = mRulesTableModel.getRule(mRulesTable.getSelectedRow());
		// variablesAndRules is only assigned in setRules, so this must not run before that call.
		Iterator<ISpssVariable> variableIterator = variablesAndRules.keySet().iterator();
		while (variableIterator.hasNext()) {
			Iterator<SingleVariableRule> ruleIterator = variablesAndRules.get(variableIterator.next()).iterator();
			while (ruleIterator.hasNext()) {
				SingleVariableRule r = ruleIterator.next();
				// Any rule with the same name counts as a link, even when it is a different
				// object.
				if (r.getName().equals(rule.getName()))
					return true;
			}
		}
		return false;
	}
	
	/**
	 * Remove the selected rule from every variable it is linked to.
	 */
	private void removeLinks() {
		// No action can be taken if nothing is selected.
		if (mRulesTable.getSelectedRow() == -1)
			return;
		
		SingleVariableRule rule = mRulesTableModel.getRule(mRulesTable.getSelectedRow());
		Iterator<ISpssVariable> variableIterator = variablesAndRules.keySet().iterator();
		while (variableIterator.hasNext()) {
			Iterator<SingleVariableRule> ruleIterator = variablesAndRules.get(variableIterator.next()).iterator();
			while (ruleIterator.hasNext()) {
				SingleVariableRule r = ruleIterator.next();
				// Matching is by name, not identity, and only the first match in each variable's
				// set is removed before moving on to the next variable.
				if (r.getName().equals(rule.getName())) {
					ruleIterator.remove();
					break;
				}
			}
		}
	}
	
	/**
	 * A Combo Box subclass which asks for confirmation before the selection changes.
	 * If checkContinue() returns false, the selection is left unchanged.
	 */
	private class RefusableComboBox extends JComboBox {
		/**
		 * Runs before every prompted type change; returning false leaves the combo box selection
		 * untouched. The OK answer is compared against 0, so any other result, including closing
		 * the prompt, counts as a refusal.
		 */
		private boolean checkContinue() {
			// check the extra grid data before proceeding
			mValidValuesTableModel.sanitize();
			// A non-empty valid-values list would not fit the new type, so the user must agree to
			// clear it before the type can change. sanitize() runs first so the emptiness test
			// sees the cleaned data.
			if (mValidValuesTableModel.getData() != null && !mValidValuesTableModel.getData().isEmpty()) {
				if (SpssAlertOptionPane.OK_OPTION != SpssAlertOptionPane.showConfirmDialog(mParent, getResString("ERR_CLEAR_GRID_MESSAGE"), VersionInfo.getAppVersionString(), SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION))
					return false;
				else {
					mValidValuesTableModel.getData().clear();
					mValidValuesTableModel.refresh();
				}
			}
			// Variables are linked to rules by name, so changing the type of a linked rule removes
			// the rule from every variable that shares its name, but only after the user confirms.
			if (hasLinks()) {
				if (SpssAlertOptionPane.OK_OPTION != SpssAlertOptionPane.showConfirmDialog(this, getResString("ERR_RULE_IS_LINKED"), VersionInfo.getAppVersionString(), SpssAlertOptionPane.IconType.eWarning, SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION))
					return false;
				else {
					removeLinks();
				}
			}
			return true;
		}
		
		@Override
		public void setSelectedItem(Object item) {
			if (!checkContinue())
				return;
			super.setSelectedItem(item);
		}
		
		@Override
		public void setSelectedIndex(int i) {
			if (!checkContinue())
				return;
			super.setSelectedIndex(i);
		}

		/**
		 * The same as setSelectedItem--only no confirmation prompt will appear.
		 */
		public void setSelectedItemNoPrompt(Object item) {
			super.setSelectedItem(item);
		}
		
		/**
		 * The same as setSelectedIndex--only no confirmation prompt will appear.
		 */
		public void setSelectedIndexNoPrompt(int i) {
			super.setSelectedIndex(i);
		}

	}
}
