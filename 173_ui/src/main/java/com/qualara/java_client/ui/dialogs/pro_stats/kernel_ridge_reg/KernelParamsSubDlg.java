package com.qualara.java_client.ui.dialogs.pro_stats.kernel_ridge_reg;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.ACREvent;
import com.qualara.java_client.ui.controls.ACRWidget;
import com.qualara.java_client.ui.controls.IACRListener;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.ListModel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public class KernelParamsSubDlg extends BaseSubDialog implements DocumentListener, IACRListener, ItemListener {

	private JCheckBox mParamsSingleCheck;
	private FloatTextField mParamField;
	private ACRWidget mACRWidget;

	private JCheckBox mParamGridCheck;
	private FloatTextField mFromField;
	private FloatTextField mToField;
	private FloatTextField mByField;
	private JLabel mFromLabel;
	private JLabel mToLabel;
	private JLabel mByLabel;

	private String mCurrentCellText;

	/*
	 * Upper bound of the step index used when expanding the From/To/By grid
	 */
	private static final int MAX_VALUES_IN_CELL = 50;

	/**
	 * Constructor
	 * @param parent The KernelParamsSubDlg's parent dialog
	 * @param title The dialog title
	 */
	KernelParamsSubDlg(BaseProcedureDialog parent, String title) {
		super(parent, title, true);

		// Initialize class vars
		initVars();

		// Setup panel so BaseSubDialog spec requirements are met
		setupPanel(getViewPanel());
		setDefaultCloseOperation(KernelParamsSubDlg.HIDE_ON_CLOSE);

		pack();

		// Set component values, default settings, etc
		setDefaults();

		// Add any required listeners
		addListeners();

		// Set traversal policy
		setFocusTraversalPolicy();
	}

	/**
	 * Get window coordinates based on that of the parent dialog
	 */
	@Override
	protected Point getDefaultLocation(){
		Point location = new Point();
		// Places this dialog so its right edge lines up with the parent's right edge, level with
		// the parent's top.
		location.setLocation((mParentDlg.getX() + mParentDlg.getWidth() - this.getWidth()),
				mParentDlg.getY());
		return location;
	}

	/**
	 * Get the help ID for this sub-dialog
	 * @return HelpID
	 */
	@Override
	public String getDialogHelpID(){
		return "idh_kernel_ridge_parameters"; //$NON-NLS-1$
	}

	/**
	 * Check for errors on OK/Paste case
	 * @return true if OK to continue otherwise false
	 */
	@Override
	public boolean continuePressed(){

		/*
		 * Check if To is greater than or equal to From, and warn user if not.
		 */
		if(mParamGridCheck.isSelected()){

			// Both fields are known to be non-empty here because canEnableContinue keeps Continue
			// disabled otherwise. Text that BigDecimal cannot parse still throws
			// NumberFormatException.
			BigDecimal from = new BigDecimal(mFromField.getText());
			BigDecimal to = new BigDecimal(mToField.getText());

			if(to.compareTo(from) < 0){
				SpssAlertOptionPane.showWarningMessageDialog(
						this, getResString("ERR_FROM_VALUE_OUT_OF_RANGE"), //$NON-NLS-1$
						VersionInfo.getAppVersionString());

				mFromField.selectAll();
				mFromField.requestFocus();
				return false;
			}

			/*
			 * If Values field contents conflict with a Grid field value, remove them and warn user
			 */
			if(mParamsSingleCheck.isSelected()){

				// compile a list of all values that the Grid section would produce
				ArrayList<Double> pGridValues = getAllParamValuesInGrid();

				boolean isDupFound = false;
				DefaultListModel listModel = (DefaultListModel)mACRWidget.getList().getModel();
				// Walks the list from the end so that removing entry i does not shift the indexes
				// still to be visited.
				for(int i = listModel.getSize() - 1; i >= 0; --i){
					// Grid values and list entries are compared as Doubles, so "1.0" in the list
					// matches a grid value of 1. The list holds Float.toString text, so a value
					// that float cannot hold exactly may fail to match its double grid value.
					if(pGridValues.contains(Double.parseDouble((String)listModel.getElementAt(i)))){
						isDupFound = true;
						listModel.remove(i);
					}
				}
				if(isDupFound){
					SpssAlertOptionPane.showWarningMessageDialog(this,
							getResString("ERR_KRR_DUPLICATE_PARAM_REMOVE_VALUE"), //$NON-NLS-1$
							VersionInfo.getAppVersionString());
					// Returns false even after removing the conflicting entries, so the dialog
					// stays open and the user sees the shortened list before continuing.
					return false;
				}
			}
		}
		// The cell text is rebuilt only after validation passes, so a failed Continue keeps the
		// previous cell text.
		mCurrentCellText = buildCompoundString();
		return true;
	}

	/**
	 * Override base class onContinue() to hide dialog rather than destroy.
	 * Continue is enabled when:
	 * 	a.) Values is selected and # values is 1 or more, or
	 * 	b.) Grid is selected and From, To, and By are each non-empty
	 * @see BaseSubDialog#onContinue()
	 */
	@Override
	protected void onContinue() {
		this.setVisible(false);
	}

	/**
	 * Override Cancel button handling in order to hide rather than destroy dialog
	 * @see com.qualara.java_client.ui.dialogs.common.BaseSubDialog#processCancel()
	 */
	@Override
	public void processCancel() {
		setVisible(false);
	}

	/**
	 * Builds the cell text from the selected groups and individual entries
	 * @return the string of parameters for a kernel in a KRR procedure cell
	 */
	private String buildCompoundString() {

		StringBuilder sb = new StringBuilder();

		/*
		 * Process the "Values" group first if the GroupBox is selected
		 */
		if(mParamsSingleCheck.isSelected()){
			ListModel<?> model = mACRWidget.getList().getModel();
			for(int i = 0; i < model.getSize(); i++){
				sb.append((String)model.getElementAt(i));
				sb.append(" "); //$NON-NLS-1$
			}
			// trimToSize only shrinks the buffer's capacity. The trailing space stays in the text,
			// and the grid part below adds one more, giving two spaces between the parts.
			sb.trimToSize();
		}

		/*
		 * Now the Grid group
		 */
		if(mParamGridCheck.isSelected()){

			if(mParamsSingleCheck.isSelected()){
				sb.append(" "); //$NON-NLS-1$
			}

			sb.append(mFromField.getText());
			sb.append(" TO "); //$NON-NLS-1$
			sb.append(mToField.getText());
			sb.append(" BY "); //$NON-NLS-1$
			sb.append(mByField.getText());
		}
		return sb.toString();
	}

	/**
	 * Returns the compound string representing the params selected
	 * @return the param compound string
	 */
    String getCurrentCellText(){
    	return mCurrentCellText;
    }

    /**
     * Sets the compound string representing the params selected
     * @param compoundCellText the param compound string
     */
    void setCurrentCellText(String compoundCellText){
    	// Setting the text also reloads every field from it. A null value leaves the fields
    	// unchanged.
    	mCurrentCellText = compoundCellText;
    	parseCompoundStringToLoadFields();
    }

	/**
	 * Instantiate class vars
	 */
	private void initVars() {
		// Group box - user chooses one or more discrete values here
		mParamsSingleCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_KRR_VALUES_SINGLE_CHECK")); //$NON-NLS-1$
		mParamField = new FloatTextField(-9999999d, 99999999d, 4);
		mParamField.setColumns(10);
		mParamField.setAction(new TextFieldAction(mParentDlg, "IDS_KRR_VALUES_FIELD"));
		mACRWidget = new ParamsWidget(mParamField);
		mACRWidget.setAddMnemonic(getDlgAccessKey("IDK_KRR_VALUES_ADD_KEY"));
		mACRWidget.setChangeMnemonic(getDlgAccessKey("IDK_KRR_VALUES_CHANGE_KEY"));
		mACRWidget.setRemoveMnemonic(getDlgAccessKey("IDK_KRR_VALUES_REMOVE_KEY"));

		// This group box selects a continuum of values from low to high and incremented by "by"
		mParamGridCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_KRR_VALUES_GRID_CHECK")); //$NON-NLS-1$
		mFromField = new FloatTextField(-9999999d, 99999999d, 4);
		mFromField.setColumns(10);
		mFromField.setAction(new TextFieldAction(mParentDlg, "IDS_KRR_VALUES_FROM_FIELD"));
		mToField = new FloatTextField(-9999999d, 99999999d, 4);
		mToField.setColumns(10);
		mToField.setAction(new TextFieldAction(mParentDlg, "IDS_KRR_VALUES_TO_FIELD"));
		// The final true argument and the exclusive maximum apply to By only, because a step of
		// zero or less would produce no grid.
		mByField = new FloatTextField(0.01d, 99999999d, 4, true);
		mByField.setAction(new TextFieldAction(mParentDlg, "IDS_KRR_VALUES_BY_FIELD"));
		mByField.setIncludeMaxRange(false);
		mByField.setColumns(10);
	}

	/**
	 * Add listeners
	 */
	private void addListeners() {

		mParamsSingleCheck.addItemListener(this);
		mParamField.getDocument().addDocumentListener(this);
		mParamGridCheck.addItemListener(this);
		mFromField.getDocument().addDocumentListener(this);
		mToField.getDocument().addDocumentListener(this);
		mByField.getDocument().addDocumentListener(this);
	}

	/**
	 * Set default values
	 */
	private void setDefaults() {

		mParamsSingleCheck.setSelected(true);
		mParamField.setText("");
		mParamGridCheck.setSelected(false);
		mFromField.setText("");
		mToField.setText("");
		mByField.setText("");
		onSpecifySingleCheck(true);
		onSpecifyGridCheck(false);
		((DefaultListModel)mACRWidget.getList().getModel()).removeAllElements();

	}

	/**
	 * This routine loads the various fields in the dialog with the
	 * user preference discovered in the cell text.  It does this by
	 * parsing the cell text, then populating the ACR list and any non-ACR
	 * numeric fields.
	 *
	 * The presence of a "TO" infers that this case has a GRID option, with values
	 * for the From, To and By fields.
	 *
	 * If a "TO" is absent, the cell text does not support a GRID option.  The simple list
	 * of numbers are the values for the ACR list.
	 */
	private void parseCompoundStringToLoadFields(){

		// If no cell text exists, just pop off to avoid NPE
		if(mCurrentCellText == null) return;

		// Clears all fields and the list first, so parsing a new cell text never merges with
		// values from an earlier load.
		setDefaults();

		// Find the word "TO".  If present, GRID will be selected
		int toIndex = mCurrentCellText.indexOf(" TO"); //$NON-NLS-1$

		List<String> values = new ArrayList<String>();
		String[] valueStrings = null;
		boolean valuesOnly = false;

		int stringCount = 0;

		// Check for "TO" token.  If non-negative (-1) then GRID option is valid.
		if(toIndex > -1){

			/*
			 * Get the From, To and By numeric fields, and set them in the UI as well as the supporting data model.
			 */
			String tempStr = mCurrentCellText.substring(0, toIndex);
			// Splitting on runs of whitespace absorbs the double space that buildCompoundString
			// leaves between the values and the From token.
			valueStrings = tempStr.split("\\s+"); //$NON-NLS-1$

			String fromStr = valueStrings[valueStrings.length - 1];
			mFromField.setText(fromStr);

			int byIndex = mCurrentCellText.indexOf(" BY"); //$NON-NLS-1$
			// Assumes " BY" follows " TO" with exactly one space after each keyword, as written by
			// buildCompoundString. The +4 skips the leading space, the keyword and one trailing
			// space, so "1 TO 5 BY 0.5" gives To = "5" and By = "0.5". A cell with TO but no BY
			// makes byIndex -1 and substring throws.
			String toStr = mCurrentCellText.substring(toIndex+4, byIndex);
			mToField.setText(toStr);

			mByField.setText(mCurrentCellText.substring(byIndex+4));

			// The last token before " TO" is the grid's From value, so it is left out of the
			// discrete list. For "2 3 1 TO 5 BY 1", the tokens are [2, 3, 1], From is 1 and only 2
			// and 3 become list entries.
			stringCount = valueStrings.length - 1;

			mParamGridCheck.setSelected(true);
			mParentDlg.getDialogDataModel().putBoolean("IDS_KRR_VALUES_GRID_CHECK", true); //$NON-NLS-1$
			onSpecifyGridCheck(true);

			mParentDlg.getDialogDataModel().putString("IDS_KRR_VALUES_TO_FIELD", toStr); //$NON-NLS-1$
			mParentDlg.getDialogDataModel().putString("IDS_KRR_VALUES_BY_FIELD", mCurrentCellText.substring(byIndex+4)); //$NON-NLS-1$
			mParentDlg.getDialogDataModel().putString("IDS_KRR_VALUES_FROM_FIELD", fromStr); //$NON-NLS-1$

		}else if(mCurrentCellText.length() > 0){

			// Get all the numbers
			valueStrings = mCurrentCellText.split(" "); //$NON-NLS-1$
			stringCount = valueStrings.length;
			valuesOnly = true;
		}

		// Get the numeric parameter value(s) supplied and weed out empties
		if(valueStrings != null){
			for(int j = 0; j < stringCount; j++){
				if(valueStrings[j].length() > 0){
					((DefaultListModel)mACRWidget.getList().getModel()).add(0, valueStrings[j]);
					values.add(valueStrings[j]);
				}
			}
		}

		/*
		 * The Values option is selected only if discrete numeric values were found.
		 */
		mParamsSingleCheck.setSelected(stringCount > 0);

		// Populate the ACR model
		mParentDlg.getDialogDataModel().putArray(ACRWidget.LIST_ACTION_KEY, values.toArray());

		// The extra stringCount test adds nothing beyond the line above, since the check box was
		// just set from stringCount > 0.
		onSpecifySingleCheck(mParamsSingleCheck.isSelected() || stringCount > 0);

		if(valuesOnly || toIndex < 0){
			// Reset all grid elements
			mParentDlg.getDialogDataModel().putString("IDS_KRR_VALUES_TO_FIELD", ""); //$NON-NLS-1$
			mParentDlg.getDialogDataModel().putString("IDS_KRR_VALUES_BY_FIELD", ""); //$NON-NLS-1$
			mParentDlg.getDialogDataModel().putString("IDS_KRR_VALUES_FROM_FIELD", ""); //$NON-NLS-1$
			mParentDlg.getDialogDataModel().putBoolean("IDS_KRR_VALUES_GRID_CHECK", false); //$NON-NLS-1$
		}else{
			mParentDlg.getDialogDataModel().putBoolean("IDS_KRR_VALUES_GRID_CHECK", true); //$NON-NLS-1$
		}

		// Reset the Degree field elements
		mParentDlg.getDialogDataModel().putString("IDS_KRR_VALUES_DEGREE_FIELD", ""); //$NON-NLS-1$

	}

	/**
	 * Setup the dlg panel.  No other method on this class will alter the layout of this panel after
	 * this method is called.
	 * @param panel The dialog's view panel
	 */
	private void setupPanel(JPanel panel) {

		Insets stdInsets = (Insets)DialogUtil.getStandardControlInsets().clone();
		GridBagConstraints cons = new GridBagConstraints();
		int compAlignment = GridBagConstraints.FIRST_LINE_START;

		/*
		 * Left column - single values
		 */
		JPanel singlesPanel = new JPanel(new GridBagLayout());
		mParamField.setPreferredSize(new Dimension(100, 26));
		DialogUtil.addUsingGBL(singlesPanel, mParamsSingleCheck, cons, 0, 0, 2, 1, compAlignment, stdInsets);

		// Values label
		JLabel valuesLabel = DialogUtil.createLabel(this, "IDS_KRR_VALUES_LABEL"); //$NON-NLS-1$
		valuesLabel.setLabelFor(mParamField);

		cons.fill = GridBagConstraints.NONE;
		cons.weightx = 0;
		Insets valuesLabelInsets = (Insets)stdInsets.clone();
		valuesLabelInsets.left += 25;
		DialogUtil.addUsingGBL(singlesPanel, valuesLabel, cons, 0, 1, 1, 1, compAlignment, valuesLabelInsets);

		// values text field
		cons.fill = GridBagConstraints.HORIZONTAL;
		cons.weightx = 1.0;
		cons.weighty = 1.0;
		Insets fieldInsets = (Insets)stdInsets.clone();
		fieldInsets.right += 3;
		DialogUtil.addUsingGBL(singlesPanel, mParamField, cons, 1, 1, 1, 1, compAlignment, fieldInsets);

		// The ACR list box
		cons.weighty = 1.0;
		cons.fill = GridBagConstraints.BOTH;

		int groupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();
		Insets widgetInsets = new Insets(stdInsets.top, 20, groupBoxInnerMargin, groupBoxInnerMargin);
		DialogUtil.addUsingGBL(singlesPanel, mACRWidget, cons, 0, 2, 2, 1, compAlignment, widgetInsets);
		mACRWidget.addACRListener(this);
		addListDataListenerToACRList();

		/*
		 * Right column - grid stuff
		 */
		JPanel gridPanel = new JPanel(new GridBagLayout());
		mFromField.setPreferredSize(new Dimension(100, 26));
		mToField.setPreferredSize(new Dimension(100, 26));
		mByField.setPreferredSize(new Dimension(100, 26));


		DialogUtil.addUsingGBL(gridPanel, mParamGridCheck, cons, 0, 0, 2, 1, compAlignment, stdInsets);

		mFromLabel = DialogUtil.createLabel(this,"IDS_KRR_VALUES_FROM_LABEL"); //$NON-NLS-1$
		mFromLabel.setLabelFor(mFromField);

		mToLabel = DialogUtil.createLabel(this,"IDS_KRR_VALUES_TO_LABEL"); //$NON-NLS-1$
		mToLabel.setLabelFor(mToField);

		mByLabel = DialogUtil.createLabel(this,"IDS_KRR_VALUES_BY_LABEL"); //$NON-NLS-1$
		mByLabel.setLabelFor(mByField);

		cons.fill = GridBagConstraints.NONE;
		cons.weightx = 0;
		Insets tmp = (Insets)(stdInsets.clone());
		tmp.left += 25;
		DialogUtil.addUsingGBL(gridPanel, mFromLabel, cons, 0, 1, 1, 1, compAlignment, tmp);
		DialogUtil.addUsingGBL(gridPanel, mToLabel, cons, 0, 2, 1, 1, compAlignment, tmp);
		DialogUtil.addUsingGBL(gridPanel, mByLabel, cons, 0, 3, 1, 1, compAlignment, tmp);

		cons.weightx = 1.0;

		tmp = (Insets)(stdInsets.clone());
		tmp.right += 3;

		DialogUtil.addUsingGBL(gridPanel, mFromField, cons, 1, 1, 1, 1, compAlignment, tmp);
		DialogUtil.addUsingGBL(gridPanel, mToField, cons, 1, 2, 1, 1, compAlignment, tmp);
		DialogUtil.addUsingGBL(gridPanel, mByField, cons, 1, 3, 1, 1, compAlignment, tmp);

		/*
		 * Add both the columns to the view panel
		 */
		DialogUtil.addUsingGBL(panel, singlesPanel, cons, 0, 0, 1, 1, compAlignment, stdInsets);
		DialogUtil.addUsingGBL(panel, gridPanel, cons, 1, 0, 1, 1, compAlignment, stdInsets);
	}

	/**
	 * Manages and sorts the entries in the ACR list at Add event time
	 */
	private void addListDataListenerToACRList(){

		mACRWidget.getList().getModel().addListDataListener(new ListDataListener() {

			@Override
			public void intervalAdded(ListDataEvent e) {
				/*
				 * When an entry is added to the List, we sort the numbers.
				 *
				 */
				if(e.getSource() instanceof DefaultListModel){

					DefaultListModel model = (DefaultListModel)e.getSource();
					// The listener is detached while the model is rebuilt. Otherwise
					// removeAllElements and addElement would fire intervalAdded again and recurse.
					model.removeListDataListener(this);

					Object sortedObjArray[] = model.toArray();
					float floatValues[] = new float[sortedObjArray.length];

					for(int i = 0; i < sortedObjArray.length; i++){
						// Entries are reformatted through float, so "2" is stored as "2.0" and
						// precision beyond float is lost. Any entry that does not parse as a float
						// throws here.
						floatValues[i] = Float.parseFloat((String)sortedObjArray[i]);
					}

					Arrays.sort(floatValues);
					model.removeAllElements();

					for(float singleFloat : floatValues){
						model.addElement(Float.toString(singleFloat));
					}
					model.addListDataListener(this);
				}
			}

			@Override
			public void intervalRemoved(ListDataEvent e) {
				// empty
			}

			@Override
			public void contentsChanged(ListDataEvent e) {
				// empty
			}
		});
	}

	/**
	 * Sets the focus traversal policy for this dialog
	 */
	private void setFocusTraversalPolicy() {
		Vector<Component> controlVector = new Vector<Component>();

		// Populate the control vector during this traversal
		controlVector.add(mParamsSingleCheck);
		controlVector.add(mParamField);

		// Assumes the widget has exactly four children, with the last one left out of this loop. A
		// different child count leaves null slots or overflows the array.
		Component arr[] = new Component[3];
		for(int i=0; i < mACRWidget.getComponentCount()-1; i++){
			arr[i] = mACRWidget.getComponent(i);
		}

		controlVector.add(arr[0]);
		controlVector.add(arr[1]);
		controlVector.add(arr[2]);

		controlVector.add(mACRWidget.getList());

		controlVector.add(mParamGridCheck);
		controlVector.add(mFromField);
		controlVector.add(mToField);
		controlVector.add(mByField);

		int panels = mCmdButtonPanel.getComponentCount();

		for(int i = 0; i < panels; i++){
			controlVector.add(mCmdButtonPanel.getComponent(i));
		}

		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(controlVector, false));
	}

	/**
	 * Routine to manage the enabled state of the Continue button.  Interpretation of data entered into the
	 * various fields is done to infer its enabled state
	 * @return True if Continue is to be enabled, otherwise false.
	 */
	private boolean canEnableContinue(){

		boolean enabled = (mParamsSingleCheck.isSelected() || mParamGridCheck.isSelected());
		if(enabled){
			if(mParamsSingleCheck.isSelected()){
				// If Values is selected, it must have at least one entry. If Grid is selected, all
				// three of its fields must be filled. Both conditions must hold when both options
				// are checked.
				enabled = mACRWidget.getList().getModel().getSize() > 0;
				if(!enabled){
					return enabled;
				}
			}
			if(mParamGridCheck.isSelected()){
				enabled = (mFromField.getText().length() > 0
						&& mToField.getText().length() > 0
						&& mByField.getText().length() > 0);
				if(!enabled){
					return enabled;
				}
			}
		}
		return enabled;
	}

	/**
	 * Enable or disable this group
	 * @param enableGroup which enables/disables the group
	 */
	private void onSpecifySingleCheck(boolean enableGroup) {
		mParentDlg.getDialogDataModel().putBoolean("IDS_KRR_VALUES_SINGLE_CHECK", enableGroup); //$NON-NLS-1$
		mParamField.setEnabled(enableGroup);
		mACRWidget.setEnabled(enableGroup);
	}

	/**
	 * Enable or disable this group
	 * @param doEnable which enables/disables the group
	 */
	private void onSpecifyGridCheck(boolean doEnable) {

		// Grid parameter text
		mFromLabel.setEnabled(doEnable);
		mToLabel.setEnabled(doEnable);
		mByLabel.setEnabled(doEnable);

		// Grid parameter values
		mFromField.setEnabled(doEnable);
		mToField.setEnabled(doEnable);
		mByField.setEnabled(doEnable);
	}

	/**
	 * Collects the values produced by the "From/To/By" values given in GRID box and
	 * puts them in an ArrayList of doubles so comparison with ACR list values may occur.
	 *
	 * @return an ArrayList of all of the Double values extracted from the From, To, By params
	 */
	private ArrayList<Double> getAllParamValuesInGrid(){

		double from = Double.parseDouble(mFromField.getText());
		double to = Double.parseDouble(mToField.getText());
		double by = Double.parseDouble(mByField.getText());

		ArrayList<Double> valueArray = new ArrayList<Double>();

		// The step index runs from 0 to MAX_VALUES_IN_CELL inclusive, so at most 51 grid values
		// are produced even when To is farther away. Values past that are not checked for
		// duplicates.
		for(int i = 0; i <= MAX_VALUES_IN_CELL; i++){
			// Each value is built from decimal strings as From + i*By rather than by adding By
			// repeatedly, so a step like 0.1 does not pile up binary rounding error. For From 0,
			// By 0.1 and i = 3, this gives exactly 0.3, so it can match a list entry of 0.3.
			BigDecimal bdFrom = new BigDecimal(String.valueOf(from));
			BigDecimal bdBy = new BigDecimal(String.valueOf(by));
			double next = bdFrom.add(new BigDecimal(String.valueOf(i)).multiply(bdBy)).doubleValue();

			// Stops at the first value past To, so To itself is included only if it lands exactly
			// on a step. The By field allows no value below 0.01, which keeps the loop moving
			// upward.
			if(next <= to){
				valueArray.add(Double.valueOf(next));
			}else{
				break;
			}
		}
		return valueArray;
	}

	/**
	 * ItemListener implementation/Event handler for the check boxes
	 *
	 * @param evt - an ItemEvent object
	 */
	@Override
	public void itemStateChanged(ItemEvent evt) {

		Object obj = evt.getSource();
		boolean checked = (evt.getStateChange() == ItemEvent.SELECTED);

		if(obj == mParamsSingleCheck){
			onSpecifySingleCheck(checked);
		}else if(obj == mParamGridCheck){
			onSpecifyGridCheck(checked);
		}
		enableContinue(canEnableContinue());
	}

	/**
	 * Toggle the enable state of the Continue button
	 * @see javax.swing.event.DocumentListener#insertUpdate(javax.swing.event.DocumentEvent)
	 */
	@Override
	public void insertUpdate(DocumentEvent arg0) {
		enableContinue(canEnableContinue());
	}

	/**
	 * Toggle the enable state of the Continue button
	 * @see javax.swing.event.DocumentListener#removeUpdate(javax.swing.event.DocumentEvent)
	 */
	@Override
	public void removeUpdate(DocumentEvent arg0) {
		enableContinue(canEnableContinue());
	}

	/**
	 * Toggle the enable state of the Continue button
	 * @see javax.swing.event.DocumentListener#changedUpdate(javax.swing.event.DocumentEvent)
	 */
	@Override
	public void changedUpdate(DocumentEvent arg0) {
		enableContinue(canEnableContinue());
	}

	/**
	 * Toggle the enable state of the Continue button when the ACR list changes
	 * @see com.qualara.java_client.ui.controls.IACRListener#listChanged(com.qualara.java_client.ui.controls.ACREvent)
	 */
	@Override
	public void listChanged(ACREvent evt) {
		enableContinue(canEnableContinue());
	}

	/**
	 * ACR widget with our own list duplicate test
	 *
	 */
	class ParamsWidget extends ACRWidget {

		/**
		 * Constructor
		 * @param linkedField The associated editor control
		 */
		public ParamsWidget(JTextField linkedField) {
			super(linkedField);
		}

		/**
		 * Overridden to test the new value against the list entries and against the
		 * values produced by the "From/To/By" field settings
		 */
		@Override
		public boolean isDuplicate(String newTest){

			boolean isDup = false;

			/*
			 * While duplicates not allowed, see if duplicate is present before even looking at GRID field
			 */

			if(!mAllowDuplicates){

				for(int i = 0; i < mItemList.getModel().getSize(); i++){
					if(Float.valueOf(UIToolResUtil.removeLocale(mItemList.getModel().getElementAt(i).toString()))
							.equals(Float.valueOf(UIToolResUtil.removeLocale(newTest)))){
						isDup = true;
						break;
					}
				}
			}

			/*
			 *  Create an ArrayList of Doubles and add all of the parameters from the GRID fields to be
			 *  checked against the new addition in the list box.
			 */
			if(mParamGridCheck.isSelected()
					&& (mFromField.getText().length() > 0
					&& mToField.getText().length() > 0
					&& mByField.getText().length() > 0)){

				ArrayList<Double> intValueArray = getAllParamValuesInGrid();
				if(intValueArray.contains(Double.parseDouble(UIToolResUtil.removeLocale(newTest)))){
					isDup = true;
				}
			}

			// If duplicate entry, warn user
			if(isDup){
				SpssAlertOptionPane.showWarningMessageDialog(this,
						KernelParamsSubDlg.this.getResString("ERR_KRR_DUPLICATE_PARAM_VALUE"), //$NON-NLS-1$
						VersionInfo.getAppVersionString());
			}
			return isDup;
		}
	}
}
