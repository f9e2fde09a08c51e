/*
 * Builds and runs the Model subdialog of the multidimensional scaling dialog: radio groups for
 * measurement level, conditionality and scaling model, plus minimum and maximum dimension fields.
 * init must create the controls and register listeners (initVars) before setDefaults selects
 * buttons and reads the parent dialog's state, and before the panel builders lay the controls out.
 * While the dialog is open, document events keep Continue enabled only when both dimension fields
 * hold text, and item events enable the two dependent check boxes. On Continue, the minimum must
 * not exceed the maximum; if it does not, the Row conditionality choice is pushed back into the
 * parent MultidimensionalScalingDlg, otherwise a warning is shown and the dialog stays open.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.scale.alscal;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.IntTextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The class represents the "Model" subdialog of the Multidimentional Scaling.
 */
public class MultidimensionalModel extends BaseSubDialog implements DocumentListener, ItemListener {
	
	/**
	 * Keys passed to ToggleButtonAction, TextFieldAction and DialogUtil.createLabel when initVars
	 * and the panel builders create the controls; they have package visibility.
	 */
	static final String ORDINAL_KEY = "IDS_ALSCAL_ORDINAL";
	static final String INTERVAL_KEY = "IDS_ALSCAL_INTERVAL";
	static final String RATIO_KEY = "IDS_ALSCAL_RATIO";
	static final String MATRIX_KEY = "IDS_ALSCAL_MATRIX";
	static final String ROW_KEY = "IDS_ALSCAL_ROW";
	static final String UNCONDITIONAL_KEY = "IDS_ALSCAL_UNCONDITIONAL";
	static final String MINIMUM_KEY = "IDS_ALSCAL_MINIMUM";
	static final String MAXIMUM_KEY = "IDS_ALSCAL_MAXIMUM";
	static final String UNITE_KEY = "IDS_ALSCAL_OBSERVATIONS";
	static final String EUCLIDEAN_DIS_KEY = "IDS_ALSCAL_EUCLIDEAN_DIS";
	static final String INDIVIDUAL_KEY = "IDS_ALSCAL_INDIVIDUAL_DIFF";
	static final String ALLOW_NEG_KEY = "IDS_ALSCAL_ALLOW_NEG";

	/**
	 * Both defaults are "2", so the dialog opens with minimum equal to maximum, which passes the
	 * check in continuePressed.
	 */
	private static final String MINIMUM_DEAFULT_VALUE = "2";
	private static final String MAXIMUM_DEAFULT_VALUE = "2";
	/**
	 * Only buttons that are read again after layout are kept as fields; the Interval, Ratio and
	 * Unconditional radios stay local to their panel builders.
	 */
	private JRadioButton mOrdinalRadio;
	private JRadioButton mMatrixRadio;
	private JRadioButton mRowRadio;
	private JRadioButton mEuclideanRadio;
	private JRadioButton mIndividualDiffRadio;
	private JCheckBox mUniteCheck;
	private JCheckBox  mAllowNegCheck;
	private IntTextField mMinimumField;
	private IntTextField mMaximumField;
	/**
	 * The scaling group is filled in initVars, while the measurement and conditionality groups are
	 * filled when their panels are built.
	 */
	private SpssButtonGroup mMeasurementGroup;
	private SpssButtonGroup mScalingGroup;
	private SpssButtonGroup mConditionalityGroup;

	/**
	 * Constructor. 
	 * Uses super class constructor.
	 */
	public MultidimensionalModel(BaseProcedureDialog parentDialog, String title, boolean modalState)
	{
		super(parentDialog, title, modalState);
		
		// Positions the subdialog relative to the parent dialog.
		setLocationRelativeTo(getParent());
	}
	
    /**
     *  Reimplementted method.
     */    
    public String getDialogHelpID(){        
        return "idh_alsc_mod";
    }
	
	/**
	 * Reimplemented DialogInterface.continuePressed() from BaseSubDialog --
	 * performs any required processing and requests the dialog be closed.
	 * @return true if the dialog may close, false otherwise.
	 */
	public boolean continuePressed()
	{
		// Both texts go through Integer.parseInt, and updateContinueButton keeps Continue disabled
		// while either field is empty. For example, minimum 3 and maximum 2 gives false and the
		// warning path.
		boolean proceed = Integer.parseInt(mMinimumField.getText()) <= 
                            Integer.parseInt(mMaximumField.getText());
		// On success the parent's symmetric state follows the Row radio and its create-distance
		// radio state is set to the opposite value.
		if(proceed)
		{
			((MultidimensionalScalingDlg)mParentDlg).setSymmetricState(mRowRadio.isSelected());
			((MultidimensionalScalingDlg)mParentDlg).setCreateDistanceRadioState(!mRowRadio.isSelected());
			return true;
		}
		else
		{
			showDialog(getResString("ERR_ALSCAL_WARN_MSG"));
			// Focus returns to the minimum field with all its text selected, so typing replaces
			// the rejected value at once.
			mMinimumField.requestFocus();
			mMinimumField.setSelectionStart(0);
			mMinimumField.setSelectionEnd(mMinimumField.getText().length());			
			return false;
		}		
		
	}
	
	/**
	 * Method is implemented from DocumentListener interface.     
	 */
	public void insertUpdate(DocumentEvent de)
	{
		// Every edit to either dimension field re-checks whether Continue may be enabled.
		updateContinueButton();
	}
	
	/**
	 * Method is implemented from DocumentListener interface.     
	 */
	public void removeUpdate(DocumentEvent de)
	{
		updateContinueButton();
	}
	
	/**
	 * Method is implemented from DocumentListener interface.
	 */
	public void changedUpdate(DocumentEvent de)
	{
		// Attribute changes are handled the same way as inserts and removals.
		updateContinueButton();
	}

	/**
	 * Method is implemented from ItemListener interface.     
	 */
	public void itemStateChanged(ItemEvent ie)
	{		
		// Shared by the Ordinal and Individual differences radios. Both enablements are recomputed
		// whatever the event source. Selecting another button in a group deselects these radios
		// and fires an event, so the dependent check box is disabled again.
		mUniteCheck.setEnabled(mOrdinalRadio.isSelected());
		mAllowNegCheck.setEnabled(mIndividualDiffRadio.isSelected());
	}

	/**
	 * Reimplemented BaseSubDialog.init method..
	 */
	protected void init() {
		super.init();
		JPanel viewPanel = getViewPanel();
		// initVars must run first because setDefaults and setUpUI use its fields. Its listeners
		// are already registered when setDefaults runs, so selecting Ordinal fires
		// itemStateChanged and the setText calls fire updateContinueButton.
		initVars();
		setDefaults();		
		setUpUI(viewPanel);
		setFocusTraversalPolicy();		
		pack();
	}
	
	/**
	 * Set the focus traversal policy.
	 */
	private void setFocusTraversalPolicy() {
		// List order sets the keyboard traversal order: the measurement controls, then
		// conditionality, the dimension fields and the scaling controls, which follows the panel
		// layout.
		Vector vc = new Vector();
		vc.add(mMeasurementGroup);
		vc.add(mUniteCheck);
		vc.add(mConditionalityGroup);				
		vc.add(mMinimumField);						
		vc.add(mMaximumField);								
		vc.add(mScalingGroup);
		vc.add(mAllowNegCheck);	

		// The command buttons of the inherited button panel are appended after all of the dialog's
		// own controls.
		int count = mCmdButtonPanel.getComponentCount();
		for (int i = 0; i < count; i++)
			vc.add(mCmdButtonPanel.getComponent(i));
			
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(vc, false));
	}

	private void updateContinueButton() {
		// Only emptiness is checked here; the minimum-versus-maximum comparison waits until
		// continuePressed.
		boolean enable = mMinimumField.getText().length() > 0 && mMaximumField.getText().length() > 0;
		enableContinue(enable);
	}
			
	private void showDialog(String text)
	{
		// The warning is parented to this subdialog and is also passed the application version
		// string.
		SpssAlertOptionPane.showWarningMessageDialog(MultidimensionalModel.this,text,  VersionInfo.getAppVersionString());		
	}
	
    /**
     * Visually setup the measurement panel.
     * 
     * @return JPanel
     */
	private JPanel setUpMeasurementPanel() {
		// Interval and Ratio need no field, because no code reads their state once they are
		// grouped.
		JRadioButton tempIntervalRadio = new JRadioButton(new ToggleButtonAction(this, INTERVAL_KEY));
		JRadioButton tempRatioRadio = new JRadioButton(new ToggleButtonAction(this, RATIO_KEY));
		mMeasurementGroup.add(mOrdinalRadio); 
		mMeasurementGroup.add(tempIntervalRadio); 
		mMeasurementGroup.add(tempRatioRadio);    

		JPanel tempPanel = new JPanel(new GridBagLayout());
		tempPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_ALSCAL_MEASURMENT")));
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		int buttonsAnchor = GridBagConstraints.FIRST_LINE_START;
		Insets standardControlInsets = DialogUtil.getStandardControlInsets();
		DialogUtil.addUsingGBL(tempPanel, mOrdinalRadio, gbc, 0, 0, 1, 1, buttonsAnchor, standardControlInsets);
		// Indented one group gap plus five pixels, so the check box sits under Ordinal, the option
		// it depends on.
		Insets uniteCheckInsets = new Insets(0, DialogUtil.getComponentGroupGap() + 5, 0, DialogUtil.getComponentGroupGap());
		DialogUtil.addUsingGBL(tempPanel, mUniteCheck, gbc, 0, 1, 1, 1, buttonsAnchor, uniteCheckInsets);
		DialogUtil.addUsingGBL(tempPanel, tempIntervalRadio, gbc, 0, 2, 1, 1, buttonsAnchor, standardControlInsets);
		// Only the last row takes extra weight, which keeps the buttons packed at the top-left
		// when the panel grows.
		gbc.weightx = 1.0; gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(tempPanel, tempRatioRadio, gbc, 0, 3, 1, 1, buttonsAnchor, standardControlInsets);
		 
		return tempPanel;
	}
	 
    /**
     * Visually setup the conditionality panel.
     * 
     * @return JPanel
     */
	private JPanel setUpConditionalityPanel() {
		// Unconditional is the third conditionality option. Only Matrix and Row are kept as
		// fields, because setDefaults and continuePressed read them.
		JRadioButton tempUnconditionalRadio = new JRadioButton(new ToggleButtonAction(this, UNCONDITIONAL_KEY));
		mConditionalityGroup.add(mMatrixRadio);
		mConditionalityGroup.add(mRowRadio); 
		mConditionalityGroup.add(tempUnconditionalRadio); 

		JPanel tempPanel = new JPanel(new GridBagLayout());
		tempPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_ALSCAL_CONDITIONALITY")));
		GridBagConstraints gbc = new GridBagConstraints();
	 	gbc.weightx = 0.0;
	 	gbc.weighty = 0.0;
		int buttonsAnchor = GridBagConstraints.FIRST_LINE_START;
		Insets standardControlInsets = DialogUtil.getStandardControlInsets();
		DialogUtil.addUsingGBL(tempPanel, mMatrixRadio, gbc, 0,  0, 1, 1, buttonsAnchor, standardControlInsets);
		DialogUtil.addUsingGBL(tempPanel, mRowRadio, gbc, 0,  1, 1, 1, buttonsAnchor, standardControlInsets);
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(tempPanel, tempUnconditionalRadio, gbc, 0, 2, 1, 1, buttonsAnchor, standardControlInsets);
	 
		return tempPanel;
	}
	 
    /**
     * Visually setup the scaling model panel.
     * 
     * @return JPanel
     */
	private JPanel setUpScalingModelPanel() {
		JPanel tempPanel = new JPanel(new GridBagLayout());
		tempPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_ALSCAL_SCALING_MODEL")));
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		int scalingAnchor = GridBagConstraints.FIRST_LINE_START;	 
		Insets standardControlInsets = DialogUtil.getStandardControlInsets();
		DialogUtil.addUsingGBL(tempPanel, mEuclideanRadio, gbc, 0, 0, 1, 1, scalingAnchor, standardControlInsets);
		DialogUtil.addUsingGBL(tempPanel, mIndividualDiffRadio, gbc, 0, 1, 1, 1, scalingAnchor, standardControlInsets);
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		// Indented like the Ordinal check box, with a group gap below it to close the panel.
		Insets allowNegInsets = new Insets(0, (DialogUtil.getComponentGroupGap()+5), DialogUtil.getComponentGroupGap(), 0);
		DialogUtil.addUsingGBL(tempPanel, mAllowNegCheck, gbc, 0, 2, 1, 1, scalingAnchor, allowNegInsets);
	 	 
		return tempPanel;
	}
	 
    /**
     * Visually setup the dimensions panel.
     * 
     * @return JPanel
     */
	private JPanel setUpDimensionsPanel() {	 
		JLabel minimumLabel = DialogUtil.createLabel(this, MINIMUM_KEY);
		JLabel maximumLabel = DialogUtil.createLabel(this, MAXIMUM_KEY);
		// setLabelFor ties each label to its field, so the label's mnemonic moves focus to that
		// field.
		minimumLabel.setLabelFor(mMinimumField);
		maximumLabel.setLabelFor(mMaximumField);
	 
		JPanel tempPanel = new JPanel(new GridBagLayout());
		tempPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_ALSCAL_DIMENSIONS")));     
	 
		GridBagConstraints gbc = new GridBagConstraints();
		int groupGap = DialogUtil.getComponentGroupGap();		     
		int dimensionsAnchor = GridBagConstraints.FIRST_LINE_START;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;         
		// The dimensions panel is a single row of four cells: minimum label, minimum field,
		// maximum label, maximum field.
		Insets insets = new Insets(0, groupGap, 0, groupGap);        
		DialogUtil.addUsingGBL(tempPanel, minimumLabel, gbc, 0, 0, 1, 1, dimensionsAnchor, insets);
		DialogUtil.addUsingGBL(tempPanel, mMinimumField, gbc, 1, 0, 1, 1, dimensionsAnchor, null);
		insets.set(0, groupGap, groupGap, groupGap);
		DialogUtil.addUsingGBL(tempPanel, maximumLabel, gbc, 2, 0, 1, 1, dimensionsAnchor, insets);
		gbc.weightx = 1.0;gbc.weighty = 1.0;        
		insets.set(0, 0, groupGap, groupGap);
		DialogUtil.addUsingGBL(tempPanel, mMaximumField, gbc, 3, 0, 1, 1, dimensionsAnchor, insets);		
	 	 
	 	return tempPanel;
	}
	 
    /**
     * Set default values.
     */
	private void setDefaults() {
		mOrdinalRadio.setSelected(true);			
		mMatrixRadio.setSelected(true);		
		mEuclideanRadio.setSelected(true);
		// Euclidean is the default, so no item event enables the allow-negative check box; it
		// starts disabled explicitly.
		mAllowNegCheck.setEnabled(false);
		// Row is enabled only when the parent reports neither row state nor create-from-distance
		// state. For example, if create-from-distance is true, Row is disabled and Matrix stays
		// selected.
		mRowRadio.setEnabled(!((MultidimensionalScalingDlg)mParentDlg).getRowState() &&
												!((MultidimensionalScalingDlg)mParentDlg).getCreateFromDistanceState());
		

		mMinimumField.setText(MINIMUM_DEAFULT_VALUE);
		mMaximumField.setText(MAXIMUM_DEAFULT_VALUE);
	}
	 
    /**
     * Visually setup the UI.
     * 
     * @param parentPanel the parent panel.
     */
	private void setUpUI(JPanel parentPanel) {
		GridBagConstraints gbc = new GridBagConstraints();
		// Measurement occupies column 0 across rows 0–1, conditionality and dimensions are stacked
		// in column 1, and the scaling model spans both columns in row 2.
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int groupGap = DialogUtil.getComponentGroupGap();
		Insets insets = new Insets(0, 0, 0, groupGap);
		DialogUtil.addUsingGBL(parentPanel, setUpMeasurementPanel(),
											 gbc, 0, 0, 1, 2, anchor, insets);  
		DialogUtil.addUsingGBL(parentPanel, setUpConditionalityPanel(),
											 gbc, 1, 0, 1, 1, anchor, null);
		insets.set(groupGap, 0, 0, 0);
		DialogUtil.addUsingGBL(parentPanel, setUpDimensionsPanel(),
											 gbc, 1, 1, 1, 1, anchor, insets);
		insets.set(groupGap, 0, 0, 0);
		DialogUtil.addUsingGBL(parentPanel, setUpScalingModelPanel(),
											 gbc, 0, 2, 2, 1, anchor, insets);
	}
	 
    /**
     * Initialize the variables.
     */
	private void initVars() {	 
		mOrdinalRadio = new JRadioButton(new ToggleButtonAction(this, ORDINAL_KEY));  
		mMatrixRadio = new JRadioButton(new ToggleButtonAction(this, MATRIX_KEY));
		mRowRadio = new JRadioButton(new ToggleButtonAction(this, ROW_KEY));
		mEuclideanRadio = new JRadioButton(new ToggleButtonAction(this, EUCLIDEAN_DIS_KEY));
		mIndividualDiffRadio = new JRadioButton(new ToggleButtonAction(this, INDIVIDUAL_KEY));
		mUniteCheck = new JCheckBox(new ToggleButtonAction(this, UNITE_KEY));
		mAllowNegCheck = new JCheckBox(new ToggleButtonAction(this, ALLOW_NEG_KEY));
		// Each field is given a width of three columns just after it is created.
		mMinimumField = new IntTextField(1, 6, true);	
		mMaximumField = new IntTextField(1, 6, true);
		mMinimumField.setColumns(3);
		mMaximumField.setColumns(3);
		mMeasurementGroup = new SpssButtonGroup();
		mScalingGroup = new SpssButtonGroup();
		mConditionalityGroup = new SpssButtonGroup();
		
		// These two radios are grouped here because the scaling panel builder adds them only to
		// its layout, not to a group.
		mScalingGroup.add(mEuclideanRadio);
		mScalingGroup.add(mIndividualDiffRadio);		
		
		// Only these two radios get item listeners, because they are the only ones that control a
		// dependent check box.
		mOrdinalRadio.addItemListener(this);
		mIndividualDiffRadio.addItemListener(this);			
		// Listening on each field's document, rather than on action events, means Continue is
		// updated on every keystroke.
		mMinimumField.getDocument().addDocumentListener(this);
		mMaximumField.getDocument().addDocumentListener(this);
		
		// Each dimension field gets a TextFieldAction built from the same key as its label.
		mMinimumField.setAction(new TextFieldAction(this, MINIMUM_KEY));		
		mMaximumField.setAction(new TextFieldAction(this, MAXIMUM_KEY));
	}
	 
}
