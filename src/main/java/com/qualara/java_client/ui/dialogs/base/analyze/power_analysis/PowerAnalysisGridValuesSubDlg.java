/*
 * Collects the power values for a power analysis, either as a list of single values, as a
 * from/to/by grid, or both, with each value strictly between 0 and 1. The constructor builds the
 * controls, lays them out, resets them, and only then attaches listeners, so the reset does not
 * trigger change handling. Every check-box toggle, field edit or list change reruns
 * canEnableContinue to enable or disable Continue. QuantileWidget and continuePressed both call
 * getAllQuantileValuesInGrid so that no list value repeats a grid value. The static helpers read
 * the saved DialogDataModel to decide whether several values were requested and to build the value
 * syntax.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.ACREvent;
import com.qualara.java_client.ui.controls.ACRWidget;
import com.qualara.java_client.ui.controls.IACRListener;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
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
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Sub dialog for entering power values, either as single values or as a grid (from, to, by).
**/
public class PowerAnalysisGridValuesSubDlg extends BaseSubDialog implements DocumentListener, IACRListener, 
ItemListener
{
	/**
	 * The check boxes, fields and labels are created in initVars, except the three grid labels,
	 * which createQuantilePanel creates, so any method touching those labels must run after
	 * setupPanel.
	 */
	private JCheckBox mQuantileSingleCheck;
	private FloatTextField mQuantilesField;
	private JCheckBox	mQuantileGridCheck;
	private JLabel		mFromLabel;
	private JLabel		mToLabel;
	private JLabel		mByLabel;
	private FloatTextField	mQuantilesFromField;
	private FloatTextField	mQuantilesToField;
	private FloatTextField	mQuantilesByField;
	/**
	 * List widget fed from mQuantilesField; its model holds the single values as strings and is
	 * kept numerically sorted by the listener from addListDataListenerToACRList.
	 */
	private QuantileWidget	mACRWidget;
	
	public PowerAnalysisGridValuesSubDlg(BaseProcedureDialog parent, String titleKey)
	{
		// The steps run in a fixed order: components must exist before layout, and setDefaults
		// calls onSpecifyGridCheck, which uses labels that only setupPanel creates.
		// setFocusTraversalPolicy walks the widget's children and the command buttons, so it runs
		// after the layout is built.
		super(parent, titleKey, true);
		initVars();
		setupPanel(getViewPanel());
		pack();
		setDefaults();
		addListeners();
		setFocusTraversalPolicy();
		// setDefaults enables the single-value controls unconditionally, so this call brings their
		// enabled state back in line with the check box's actual selection.
		onSpecifySingleCheck(mQuantileSingleCheck.isSelected());
		setLocationRelativeTo(parent);
	}
	
	@Override
	public String getDialogHelpID() {
		return "idh_power_grid";
	}
	
	private void initVars()
	{
		mQuantileSingleCheck =  new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_POWER_ANALYSIS_GRID_COMMOM_VALUES_SINGLE_CHECK"));
		
		// The text given to mQuantilesField is what the widget adds to its list, so the list holds
		// only values allowed by this field's range.
		mQuantilesField = new FloatTextField(0.0, 1.0, 4, true);
		mQuantilesField.setColumns(10);
		// exclude the min and max values from the allowed range
		mQuantilesField.setIncludeMinRange(false);
		mQuantilesField.setIncludeMaxRange(false);
		
		mQuantilesField.setAction(new TextFieldAction(mParentDlg, "IDS_POWER_ANALYSIS_GRID_COMMOM_VALUES_FIELD"));
		// QuantileWidget overrides the duplicate check so that values in the grid count as duplicates too
		mACRWidget = new QuantileWidget(mQuantilesField);
		mACRWidget.setChangeMnemonic(getDlgAccessKey("IDK_POWER_ANALYSIS_GRID_COMMOM_VALUES_CHANGE_KEY"));
		
		mQuantileGridCheck =  new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_POWER_ANALYSIS_GRID_COMMOM_VALUES_GRID_CHECK"));
		
		mQuantilesFromField = new FloatTextField(0.0, 1.0, 4, true);
		mQuantilesFromField.setIncludeMinRange(false);
		mQuantilesFromField.setIncludeMaxRange(false);
		mQuantilesFromField.setColumns(10);
		mQuantilesFromField.setAction(new TextFieldAction(mParentDlg, "IDS_POWER_ANALYSIS_GRID_COMMOM_VALUES_FROM_FIELD"));
		
		mQuantilesToField = new FloatTextField(0.0, 1.0, 4, true);
		mQuantilesToField.setIncludeMinRange(false);
		mQuantilesToField.setIncludeMaxRange(false);
		mQuantilesToField.setColumns(10);
		mQuantilesToField.setAction(new TextFieldAction(mParentDlg, "IDS_POWER_ANALYSIS_GRID_COMMOM_VALUES_TO_FIELD"));
		
		// The step must be at least 0.01 and below 1, because the minimum is included and the
		// maximum excluded here.
		mQuantilesByField = new FloatTextField(0.01, 1.0, 4, true);
		mQuantilesByField.setIncludeMinRange(true);
		mQuantilesByField.setIncludeMaxRange(false);
		mQuantilesByField.setAction(new TextFieldAction(mParentDlg, "IDS_POWER_ANALYSIS_GRID_COMMOM_VALUES_BY_FIELD"));
		mQuantilesByField.setColumns(10);
	}
	
	private void addListeners()
	{
		mQuantileSingleCheck.addItemListener(this);
		mQuantileGridCheck.addItemListener(this);
		
		mQuantilesField.getDocument().addDocumentListener(this);
		mQuantilesFromField.getDocument().addDocumentListener(this);
		mQuantilesToField.getDocument().addDocumentListener(this);
		mQuantilesByField.getDocument().addDocumentListener(this);
	}
	
	private void setDefaults()
	{
		// Listeners are not attached yet, so these resets fire no document or item handling.
		mQuantileSingleCheck.setSelected(false);
		mQuantilesField.setText("");
		mQuantileGridCheck.setSelected(false);
		onSpecifySingleCheck(true);
		onSpecifyGridCheck(false);
		// The model is cast to DefaultListModel here and in continuePressed and the sorting
		// listener, so the widget's list must keep using that model type.
		DefaultListModel listModel = (DefaultListModel) mACRWidget.getList().getModel();
		listModel.removeAllElements();
	}
	
	@Override
	public boolean continuePressed()
	{
		// check that the from value <= the to value
		if(mQuantileGridCheck.isSelected()) {
			// Continue is enabled only when all three grid fields are non-empty, so these texts
			// are not empty when grid mode is on. BigDecimal compares the typed decimals exactly.
			BigDecimal from = new BigDecimal( mQuantilesFromField.getText() );
			BigDecimal to = new BigDecimal( mQuantilesToField.getText() );
			int c = to.compareTo( from );
			if( c < 0 ) {
				SpssAlertOptionPane.showWarningMessageDialog(this,
						getResString("IDS_POWER_ANALYSIS_GRID_COMMOM_ERR_FROM_VALUE_OUT_OF_RANGE"),
						VersionInfo.getAppVersionString());
				mQuantilesFromField.selectAll();
				mQuantilesFromField.requestFocus();
				return false;
			}
				
			// With both modes on, list values that also appear in the grid are removed, for
			// example grid 0.8 to 0.9 by 0.05 gives 0.8, 0.85 and 0.9, so a list entry 0.85 would
			// be dropped.
			if (mQuantileSingleCheck.isSelected()) {
				ArrayList<Double> generatedValues = getAllQuantileValuesInGrid();	
				boolean containInGrid = false;
				
				DefaultListModel listModel = (DefaultListModel) mACRWidget.getList().getModel();
				// The loop runs from the end so that removing an entry does not shift the entries
				// still to be checked.
				for(int i=listModel.getSize()-1; i>=0; --i)	{
					double value = Double.parseDouble((String) listModel.getElementAt( i )); 
					if (generatedValues.contains(value)) {
						containInGrid = true;
						listModel.remove(i);
					}
				}
				if (containInGrid) {
					SpssAlertOptionPane.showWarningMessageDialog(this,
							getResString("ERR_DUPLICATE_POWER_ANALYSIS_GRID_COMMOM_REMOVE_VALUE"),
							VersionInfo.getAppVersionString());
					// Returning false keeps the dialog open so the user sees the shortened list
					// after the warning.
					return false;
				}
			}
		}
		return true;
	}
	
	private void setupPanel(JPanel viewPanel)
	{
		GridBagConstraints theGbConstraints = new GridBagConstraints();
		
		int groupGap = DialogUtil.getComponentGroupGap();
		Insets topInset = new Insets((groupGap /2), 0, (groupGap /2), 0 );
		
		
		theGbConstraints.weighty = 1.0;
		theGbConstraints.weightx = 1.0;
		theGbConstraints.fill = GridBagConstraints.BOTH;
		// The whole values group fills both directions and spans two columns of the view panel.
		DialogUtil.addUsingGBL( viewPanel, createQuantilePanel(), theGbConstraints, 0, 0, 2, 1, GridBagConstraints.FIRST_LINE_START, topInset );
	}
	
	private JPanel createQuantilePanel()
	{
		// The insets are cloned so the per-control adjustments below do not change the object
		// returned by DialogUtil.
		Insets theInset = (Insets) DialogUtil.getStandardControlInsets().clone();
		// This one constraints object is reused for every add, so fill and weight settings carry
		// over from one add to the next and the order of the setter calls matters.
		GridBagConstraints theGbConstraints = new GridBagConstraints();
		JPanel thePanel = new JPanel(new GridBagLayout());
		
		int anchor = GridBagConstraints.FIRST_LINE_START;
		
		thePanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_POWER_ANALYSIS_GRID_COMMOM_VALUES_TITLE")));
		
		JPanel leftPanel = new JPanel(new GridBagLayout());
		mQuantilesField.setPreferredSize(new Dimension(100, 26));
		
		DialogUtil.addUsingGBL(leftPanel, mQuantileSingleCheck, theGbConstraints, 0, 0, 2, 1, anchor, theInset);
		JLabel specifyLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_GRID_COMMOM_VALUES_LABEL");
		specifyLabel.setLabelFor(mQuantilesField);
		theGbConstraints.fill = GridBagConstraints.NONE;
		theGbConstraints.weightx = 0;
		Insets labelInset = (Insets) theInset.clone();
		labelInset.left += 25;
		DialogUtil.addUsingGBL(leftPanel, specifyLabel, theGbConstraints, 0, 1, 1, 1, anchor, labelInset );
		theGbConstraints.fill = GridBagConstraints.HORIZONTAL;
		theGbConstraints.weightx = 1.0;
		theGbConstraints.weighty = 1.0;
		Insets fieldInset = (Insets) theInset.clone();
		fieldInset.right += 3;
		DialogUtil.addUsingGBL(leftPanel, mQuantilesField, theGbConstraints, 1, 1, 1, 1, anchor, fieldInset );
		theGbConstraints.weighty = 1.0;
		theGbConstraints.fill = GridBagConstraints.BOTH;
		int margin = DialogUtil.getGroupBoxInnerMargin(); 
		Insets listInset = new Insets(theInset.top, 20, margin, margin);
		// The list widget spans both columns under the label and field and gets the group box
		// margin at bottom and right.
		DialogUtil.addUsingGBL(leftPanel, mACRWidget, theGbConstraints, 0, 2, 2, 1, anchor, listInset);
		mACRWidget.addACRListener(this);
		// The sorting listener is attached here, once the widget is built, and before setDefaults
		// clears the list.
		addListDataListenerToACRList();
		
		JPanel rightPanel = new JPanel(new GridBagLayout());
		mQuantilesFromField.setPreferredSize(new Dimension(100, 26));
		mQuantilesToField.setPreferredSize(new Dimension(100, 26));
		mQuantilesByField.setPreferredSize(new Dimension(100, 26));
		
		DialogUtil.addUsingGBL(rightPanel, mQuantileGridCheck, theGbConstraints, 0, 0, 2, 1, anchor, theInset);
		mFromLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_GRID_COMMOM_VALUES_FROM_LABEL");
		mFromLabel.setLabelFor(mQuantilesFromField);
		mToLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_GRID_COMMOM_VALUES_TO_LABEL");
		mToLabel.setLabelFor(mQuantilesToField);
		mByLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_GRID_COMMOM_VALUES_BY_LABEL");
		mByLabel.setLabelFor(mQuantilesByField);
		// With fill NONE here and never reset before the later adds, the grid fields and both
		// halves of the panel keep their preferred sizes.
		theGbConstraints.fill = GridBagConstraints.NONE;
		theGbConstraints.weightx = 0;
		Insets rightLabelInset = (Insets) theInset.clone();
		rightLabelInset.left += 25;
		DialogUtil.addUsingGBL(rightPanel, mFromLabel, theGbConstraints, 0, 1, 1, 1, anchor, rightLabelInset);
		DialogUtil.addUsingGBL(rightPanel, mToLabel, theGbConstraints, 0, 2, 1, 1, anchor, rightLabelInset);
		DialogUtil.addUsingGBL(rightPanel, mByLabel, theGbConstraints, 0, 3, 1, 1, anchor, rightLabelInset);
		theGbConstraints.weightx = 1.0;
		Insets rightFieldInset = (Insets) theInset.clone();
		rightFieldInset.right += 3;
		DialogUtil.addUsingGBL(rightPanel, mQuantilesFromField, theGbConstraints, 1, 1, 1, 1, anchor, rightFieldInset );
		DialogUtil.addUsingGBL(rightPanel, mQuantilesToField, theGbConstraints, 1, 2, 1, 1, anchor, rightFieldInset );
		DialogUtil.addUsingGBL(rightPanel, mQuantilesByField, theGbConstraints, 1, 3, 1, 1, anchor, rightFieldInset );
		
		DialogUtil.addUsingGBL(thePanel, leftPanel, theGbConstraints, 0, 0, 1, 1, anchor, theInset );
		DialogUtil.addUsingGBL(thePanel, rightPanel, theGbConstraints, 1, 0, 1, 1, anchor, theInset );
		return thePanel;
	}
	
	/**
	 * add a listener to the list model that keeps the list sorted numerically when values are added
	 */
	private void addListDataListenerToACRList()
	{
		// Only intervalAdded acts; removals and content changes leave the order unchanged, since a
		// sorted list stays sorted when items are removed.
		mACRWidget.getList().getModel().addListDataListener( new ListDataListener(){
			public void intervalAdded(ListDataEvent evt)
			{
				if (evt.getSource() instanceof DefaultListModel)
				{
					DefaultListModel model = (DefaultListModel) evt.getSource();
					// temporarily disable this listener while we populate the model
					model.removeListDataListener(this);
					// Entries are parsed as floats and sorted numerically, not as text: after
					// adding 0.7 to 0.8 and 0.6 the list reads 0.6, 0.7, 0.8. Re-adding through
					// Float.toString also rewrites each entry in that form.
					Object [] valArray = model.toArray();
					float [] floatArray = new float[valArray.length];
					for(int i=0; i< valArray.length; ++i)
						floatArray[i] = Float.parseFloat((String) valArray[i]);
					
					Arrays.sort(floatArray);
					
					model.removeAllElements();
					
					for(float val : floatArray)
					{
						model.addElement(Float.toString(val));
					}
					
					//re-enable the listener
					model.addListDataListener(this);
				}
			}
			public void intervalRemoved(ListDataEvent arg0) {
			}
			public void contentsChanged(ListDataEvent arg0) {
			}
		}
		);
	}
	
	/**
	 * In order to support proper keyboard navigation, focus traversal policy is used. The next control in focus
	 * is not the same as in tab ordering. The tab order is the order by which the controls are added to the container. 
	 * In this case the controls are added to the container not in the same order as the focus traversal.
	 *
	 */
	private void setFocusTraversalPolicy() {
		// The order of this vector is the keyboard order: single check, value field, the widget's
		// controls and list, the grid check and fields, then the command buttons.
		Vector<Component> focusArray = new Vector<Component>();
		
	    focusArray.add(mQuantileSingleCheck);
	    focusArray.add(mQuantilesField);
	    Component addComponents[] = new Component[3];
		// The three slots are filled from the widget's children in order, all but the last; the
		// list itself is added next through getList.
		for (int ii= 0; ii<mACRWidget.getComponentCount()-1; ++ii)	// skip the last component of the widget
			addComponents[ii] = mACRWidget.getComponent(ii); 
		focusArray.add(addComponents[0]);
		focusArray.add(addComponents[1]);
		focusArray.add(addComponents[2]);
		focusArray.add(mACRWidget.getList());
		
	    focusArray.add(mQuantileGridCheck);
	    focusArray.add(mQuantilesFromField);
	    focusArray.add(mQuantilesToField);
	    focusArray.add(mQuantilesByField);
		
		int buttonPanelIdx, buttonCount;
		buttonCount = mCmdButtonPanel.getComponentCount();
		for (buttonPanelIdx=0; buttonPanelIdx<buttonCount; buttonPanelIdx++) {
			focusArray.add(mCmdButtonPanel.getComponent(buttonPanelIdx));
		}
		// The command buttons are read from mCmdButtonPanel, so this runs after the base dialog
		// has built that panel.
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(focusArray, false));
	}
	
	/**
	 * Determine if the user has requested multi-values as input.
	 * 
	 * @param theModel
	 * @return true - multi-values, false - single value
	 */
	public static boolean isMultiValuePower(DialogDataModel theModel)
	{
		boolean isMulti = false;
		// first check if user selected Grid Values input field.
		Boolean gridValues = theModel.getBoolean("IDS_POWER_ANALYSIS_GRID_COMMOM_VALUES_GRID_CHECK");
		// A checked grid always means several values, since the grid produces a sequence.
		if (gridValues != null && gridValues == true)
			isMulti = true;
		else
		{	// the user may have selected single value check, but if more than one value was specified, it is multi
			// A missing single-value entry is treated as checked, matching the default in
			// createGridValuesSytnax. If single is unchecked and grid is not checked, the result
			// stays false.
			boolean isSingleChecked = true;
			if (theModel.getBoolean("IDS_POWER_ANALYSIS_GRID_COMMOM_VALUES_SINGLE_CHECK") != null)
				isSingleChecked = theModel.getBoolean("IDS_POWER_ANALYSIS_GRID_COMMOM_VALUES_SINGLE_CHECK").booleanValue();
			if (isSingleChecked)
			{
				int powerSize = 0;
				Object powerEntered[] = theModel.getArray(ACRWidget.LIST_ACTION_KEY);
				if (powerEntered != null)
					powerSize = powerEntered.length;
				// Exactly one listed value counts as a single value; for example 0.8 alone gives
				// false, while 0.7 and 0.8 give true.
				if (powerSize > 1)
					isMulti = true;
			}
		}
		return isMulti;
	}
	
	/**
	 * The result is the listed single values separated by spaces, then the grid as from TO to BY
	 * by. For example list 0.7, 0.8 plus grid 0.85, 0.95, 0.05 gives 0.7 0.8 0.85 TO 0.95 BY 0.05.
	 * With only the grid, the string starts with a space.
	 */
	public static String createGridValuesSytnax(DialogDataModel theModel) {
		StringBuffer generatedSyntax = new StringBuffer();
		// create single value or grid syntax depending on which option the user chose, or both
		StringBuilder powerSyntaxStr = new StringBuilder();
		Object [] powerEnteredArray = null;
		
		// find out which options the user set
		Boolean gridValues = theModel.getBoolean("IDS_POWER_ANALYSIS_GRID_COMMOM_VALUES_GRID_CHECK");
		boolean isSingleChecked = true;
		if (theModel.getBoolean("IDS_POWER_ANALYSIS_GRID_COMMOM_VALUES_SINGLE_CHECK") != null)
			isSingleChecked = theModel.getBoolean("IDS_POWER_ANALYSIS_GRID_COMMOM_VALUES_SINGLE_CHECK").booleanValue();
		
		// append the single values entered in the list
		if (isSingleChecked)
		{
			powerEnteredArray = theModel.getArray(ACRWidget.LIST_ACTION_KEY);
			if (powerEnteredArray == null)
				powerEnteredArray = new Object [0];
			
			
			// Each entry is appended as stored, in the sorted order kept by the list listener.
			for(Object powerEntry : powerEnteredArray)
			{
				powerSyntaxStr.append(powerEntry.toString()).append(" ");
			}
			generatedSyntax.append(powerSyntaxStr.toString().trim());
		}
		
		if (gridValues != null && gridValues.booleanValue())
		{
			String fromStr = theModel.getString("IDS_POWER_ANALYSIS_GRID_COMMOM_VALUES_FROM_FIELD");
			String toStr = theModel.getString("IDS_POWER_ANALYSIS_GRID_COMMOM_VALUES_TO_FIELD");
			String byStr = theModel.getString("IDS_POWER_ANALYSIS_GRID_COMMOM_VALUES_BY_FIELD");
					
			generatedSyntax.append(" ").append(fromStr).append(" ").append("TO").append(" ");
			generatedSyntax.append(toStr).append(" ").append("BY").append(" ").append(byStr);
		}
		return generatedSyntax.toString();
	}
	
	
	/**
	 * Continue is allowed when neither mode is checked. With single checked the list must be
	 * non-empty, and with grid checked all three grid fields must be non-empty; with both checked,
	 * both conditions must hold.
	 */
	private boolean canEnableContinue()
	{
		boolean retVal = true;
		if(mQuantileSingleCheck.isSelected() || mQuantileGridCheck.isSelected()) {
			if( mQuantileSingleCheck.isSelected() ) {
				int  len = mACRWidget.getList().getModel().getSize();
				retVal = len > 0;
				if( !retVal )
					return retVal;
			}
		
			if( mQuantileGridCheck.isSelected() ) {
				retVal = ( mQuantilesFromField.getText().length() > 0) && (mQuantilesToField.getText().length() > 0) &&
						 (mQuantilesByField.getText().length() > 0);
					
			 }
		}
		return retVal;
	}
	/**
	 * Only the field and list widget change; the check box stays enabled so the user can switch
	 * the mode back on.
	 */
	private void onSpecifySingleCheck(boolean b)
	{
		mQuantilesField.setEnabled(b);
		mACRWidget.setEnabled(b);
	}
	private void onSpecifyGridCheck(boolean b)
	{
		mFromLabel.setEnabled(b);
		mToLabel.setEnabled(b);
		mByLabel.setEnabled(b);
		
		mQuantilesFromField.setEnabled(b);
		mQuantilesToField.setEnabled(b);
		mQuantilesByField.setEnabled(b);
	}
	
	/**
	 * Each value is from + i * by, computed in BigDecimal from the decimal string of each double
	 * so that steps land on exact decimals: 0.22 + 5 * 0.03 gives 0.37 rather than a nearby
	 * double. The loop stops at the first value above to and makes at most 51 values, i from 0 to
	 * 50. An empty result means from is already above to.
	 */
	private ArrayList<Double> getAllQuantileValuesInGrid()
	{
    	double from = Double.parseDouble(mQuantilesFromField.getText());
    	double to = Double.parseDouble(mQuantilesToField.getText());
    	double by = Double.parseDouble(mQuantilesByField.getText());
		
		ArrayList<Double> retVal = new ArrayList<Double>();
    	int i = 0;
    	while ( i <= 50 )
    	{
    		// Use BigDecimal arithmetic to avoid floating point rounding errors.
    		//         val = from + i * by
    		// e.g. with plain doubles 0.22 + 5 * 0.03 does not give exactly 0.37
    		BigDecimal minVal = new BigDecimal(String.valueOf(from));
    		BigDecimal byVal  = new BigDecimal(String.valueOf(by));
    		BigDecimal seqIndex = new BigDecimal(String.valueOf(i));
    		// The result becomes a double again because callers test membership with Double
    		// equality against parsed list entries.
    		double dVal = seqIndex.multiply(byVal).add(minVal).doubleValue();
    	    if (dVal <= to) 
    	    	retVal.add(dVal);
    	    else
    	    	break;
    	    i++;
    	}
    	return retVal;
	}

	public void itemStateChanged(ItemEvent itemEvent)
	{
		Object source = itemEvent.getSource();
		// Deselection passes false, so the matching controls are disabled, and Continue is
		// re-evaluated either way.
		boolean isSelected = itemEvent.getStateChange() == ItemEvent.SELECTED;
		if (source == mQuantileSingleCheck)
			onSpecifySingleCheck(isSelected);
		else if (source == mQuantileGridCheck)
			onSpecifyGridCheck(isSelected);
		enableContinue(canEnableContinue());
	}

	/**
	 * Any edit in the four value fields can change whether Continue is allowed, so each document
	 * event re-evaluates it.
	 */
	public void insertUpdate(DocumentEvent arg0) {
		enableContinue(canEnableContinue());
	}

	public void removeUpdate(DocumentEvent arg0) {
		enableContinue(canEnableContinue());
	}

	public void changedUpdate(DocumentEvent arg0) {
		enableContinue(canEnableContinue());
	}

	/**
	 * Called by the widget when its list changes; an empty list with single checked disables
	 * Continue.
	 */
	public void listChanged(ACREvent evt) {
		enableContinue(canEnableContinue());
	}
	
	
    /**
     * An inner class so isDuplicate can read the grid fields and call getAllQuantileValuesInGrid
     * of the enclosing dialog.
     */
    class QuantileWidget extends ACRWidget {
        /**
         * The constructor
         *
         * @param field The JTextField that the values are taken from
         */
		public QuantileWidget(JTextField field) {
			super(field);
		}

        /**
         * Checks for duplicate entries.
         * If duplicates are not allowed and the new item already exists in the list, returns true.
         * If the grid is selected and filled in and the new item is one of the grid values, returns true.
         * Otherwise returns false.
         *
         * @param newItem text in the textfield to be added.
         * @return true if duplicated, otherwise false.
         */
		public boolean isDuplicate (String newItem) {
	    	// The flag becomes true when the new item matches a listed value or a grid value. A
	    	// list match is a Float comparison, so 0.50 and 0.5 count as the same value.
	    	boolean valNotFound = false;
	        if (!mAllowDuplicates) { 	// this is case: duplicates are not allowed
	        	String newItemChnnd = UIToolResUtil.removeLocale(newItem);
	        	
	            for (int i = 0; i < mItemList.getModel().getSize(); i++) {
	            	String sVal = UIToolResUtil.removeLocale(mItemList.getModel().getElementAt(i).toString());
	            	if (Float.valueOf(sVal).equals(Float.valueOf(newItemChnnd))){
		            		valNotFound = true;
	                	break;
	            	}
	            }
	        }
	        
	        // The grid is checked only when grid mode is on and all three fields are filled, since
	        // getAllQuantileValuesInGrid parses all three.
	        if( mQuantileGridCheck.isSelected() && 
	        	(mQuantilesFromField.getText().length() > 0) && (mQuantilesToField.getText().length() > 0) && 
	        	(mQuantilesByField.getText().length() > 0) )
	        {
	        	double value = Double.parseDouble( UIToolResUtil.removeLocale(newItem));
	        	if( getAllQuantileValuesInGrid().contains(value)) 
	        		valNotFound = true;				        					        	
	        }
	        
	        // The warning is shown here, so a caller that gets true needs no further message.
	        if (valNotFound)
				SpssAlertOptionPane.showWarningMessageDialog(this,
                    PowerAnalysisGridValuesSubDlg.this.getResString("ERR_DUPLICATE_POWER_ANALYSIS_GRID_COMMOM_VALUE"),
                    VersionInfo.getAppVersionString());
	        return valNotFound;
		}
    } //End QuantileWidget
	

}
