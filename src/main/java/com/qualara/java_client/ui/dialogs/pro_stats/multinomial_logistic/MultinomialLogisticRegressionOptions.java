/*
 * Builds an options sub-dialog for multinomial logistic regression with two sections: a
 * dispersion-scale row, and a stepwise section of probability fields, test combos, stepped-effect
 * counts and a checkbox that enables three radio buttons. init first has initVars create and wire
 * every control, then lays out the panel builders, which place those already-built fields. Text
 * edits and scale-combo item changes all go through checkConditionsAndEnableContinue, which
 * enables Continue only when the required fields hold text. continuePressed then runs a last range
 * check, warning and refocusing the offending field before closing.
 */
package com.qualara.java_client.ui.dialogs.pro_stats.multinomial_logistic;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.FixedLengthNumericDocument;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssMultiLineRadioButton;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Acts as its own ItemListener and DocumentListener; initVars registers this instance on the
 * constraint checkbox, the scale combo and four text documents.
 */
public class MultinomialLogisticRegressionOptions extends BaseSubDialog implements ItemListener, DocumentListener
{

	/**
	 * Float input that is enabled and opaque only while the user-defined scale (combo index 1) is
	 * selected.
	 */
	private JTextField mScaleValueField;
	private JLabel mScaleValueLabel;
	private JComboBox mScaleComboBox;
	private JTextField mEntryProbabilityField;
	private JTextField mRemovalProbabilityField;
	/**
	 * Holds the three radio buttons of mConstraintEntriesPanel, so only one can be selected at a
	 * time.
	 */
	private SpssButtonGroup mButtonGroup;
	private JCheckBox mConstraintEntryCheckbox;
	private JTextField mMinimumSteppedEffectsField;
	private IntTextField mMaxSteppedEffectsField;
	/**
	 * Panel of the three radio buttons; itemStateChanged enables or greys each of its children as
	 * the constraint checkbox toggles.
	 */
	private JPanel mConstraintEntriesPanel;
	private JComboBox mRemovalTestCombo;
	private JComboBox mEntryTestCombo;

	public MultinomialLogisticRegressionOptions( MultinomialLogisticRegressionDlg the_parent )
	{
		// The title comes from the parent's resources, so the parent must be able to resolve
		// resource keys before this dialog exists.
		super( the_parent,  the_parent.getResString("IDS_MULTINOMIAL_LOGISTIC_REGRESSION_OPTIONS_TITLE"), true );	
		 this.setLocationRelativeTo(the_parent);

	}

	/**
	 * Key the base dialog uses to open help for this dialog.
	 */
	public String getDialogHelpID()
	{
		return "idh_mnlr_opts";
	}

	protected void init()
	{
		// The base setup runs before initVars, and initVars must run before the panel builders
		// below, because they add the fields it creates.
		super.init();
		initVars();

		// ===============
		// Build up panels
		// ===============
		GridBagConstraints gbc = new GridBagConstraints();
		// The scale row only stretches sideways, so extra height never goes to it.
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;

		// ===== Dispersion Scale panel ======
		DialogUtil.addUsingGBL( getViewPanel(), setupDispersionScalePanel(), gbc, 0, 0, 1, 1, GridBagConstraints.CENTER, null );

		// The stepwise panel fills both ways and has weighty 1, so it takes all extra vertical
		// space when the dialog is resized.
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weighty = 1.0;

		// ===== Stepwise Options panel =====
		DialogUtil.addUsingGBL( getViewPanel(), setupStepwiseOptionsPanel(), gbc, 0, 1, 1, 1, GridBagConstraints.CENTER, null );

		// Sizes the dialog to the preferred size of the panels just added.
		pack();
	}

	private void initVars()
	{
		mScaleValueField = new FloatTextField( true );
		mScaleValueField.setDocument( new FixedLengthNumericDocument( 8, true, true ) );
		mScaleValueField.setAction( new TextFieldAction( getParent(), "IDS_SCALE_VALUE" ) );
		// The value field starts disabled and non-opaque to match the combo's initial "none"
		// choice at index 0.
		mScaleValueField.setEnabled( false );
		mScaleValueField.setOpaque( false );
		mScaleValueLabel = DialogUtil.createLabel( this, "IDS_SCALE_VALUE" );

		mScaleValueLabel.setEnabled( false );
		mScaleValueLabel.setLabelFor( mScaleValueField );

		mScaleComboBox = new JComboBox();
		// The combo's items are added in a fixed order; continuePressed and
		// checkConditionsAndEnableContinue rely on index 1 being the user-defined entry.
		mScaleComboBox.setAction( new ComboboxAction( getParent(), "IDS_SCALE" ) );
		mScaleComboBox.addItem( getResString( "IDS_SCALE_OPTION_NONE" ) );
		mScaleComboBox.addItem( getResString( "IDS_SCALE_OPTION_USER_DEFINED" ) );
		mScaleComboBox.addItem( getResString( "IDS_SCALE_OPTION_PEARSON" ) );
		mScaleComboBox.addItem( getResString( "IDS_SCALE_OPTION_DEVIANCE" ) );
		// The scale value is only editable for a user defined scale
		mScaleComboBox.addActionListener( new ActionListener(){ 
			public void actionPerformed(ActionEvent e){
				boolean usrDefined = (mScaleComboBox.getSelectedItem() == getResString( "IDS_SCALE_OPTION_USER_DEFINED" ));
				mScaleValueField.setEnabled(usrDefined);
				mScaleValueField.setOpaque(usrDefined);
				mScaleValueLabel.setEnabled(usrDefined);
			}});

		// Every edit of the scale value rechecks whether Continue may be enabled.
		mScaleValueField.getDocument().addDocumentListener( this );
		mEntryTestCombo = new JComboBox();		
		mRemovalTestCombo = new JComboBox();
		// Integer field bounded from 0 up to Integer.MAX_VALUE; a value of 0 is still rejected
		// later by continuePressed.
		mMaxSteppedEffectsField = new IntTextField( 0, Integer.MAX_VALUE );
		mButtonGroup = new SpssButtonGroup();
		mConstraintEntryCheckbox = new JCheckBox(new ToggleButtonAction( getParent(), "IDS_CONTRAINT_ENTRY" ));
		
		// The checkbox starts selected, matching the radio buttons, which are built enabled.
		mConstraintEntryCheckbox.setSelected(true);
		mConstraintEntryCheckbox.addItemListener( this );
		// Switching the scale to or from user-defined changes whether the scale value is required,
		// so the Continue state is rechecked here.
		mScaleComboBox.addItemListener( this );
		mMinimumSteppedEffectsField = new IntTextField( true );
		mMinimumSteppedEffectsField.setAction( new TextFieldAction( getParent(), "IDS_MINIMUM_STEPPED_EFFECTS" ) );
		mMinimumSteppedEffectsField.setDocument(new FixedLengthNumericDocument(29, true, false));
		// The default "0" is set before the document listener is attached on the next line, so
		// setting it does not trigger a Continue check.
		mMinimumSteppedEffectsField.setText("0");
		mMinimumSteppedEffectsField.getDocument().addDocumentListener( this );
		mEntryProbabilityField = new FloatTextField( 0.0, 1.0, -1 );
		mEntryProbabilityField.setAction( new TextFieldAction( getParent(), "IDS_ENTRY_PROBABLITY" ) );
		// Defaults of .05 for entry and 0.1 for removal; both are set before their listeners are
		// attached further down.
		mEntryProbabilityField.setText(".05");
		mRemovalProbabilityField = new FloatTextField( 0.0, 1.0, -1 );
		mRemovalProbabilityField.setAction( new TextFieldAction( getParent(), "IDS_REMOVAL_PROBABLITY" ) );
		mRemovalProbabilityField.setText("0.1");
		// Must come after mButtonGroup is created, because the panel builder adds its radio
		// buttons to that group; the panel is built now so setupStepwiseOptionsPanel can place it.
		mConstraintEntriesPanel = setupConstraintEntriesPanel();
		
		mRemovalProbabilityField.getDocument().addDocumentListener( this );
		mEntryProbabilityField.getDocument().addDocumentListener( this );
		// Runs last, because the focus order lists controls that must already exist.
		setFocusTraversalPolicy();
	}

	private void setFocusTraversalPolicy()
	{
		// Focus moves through the dialog's controls in this order, then through the command
		// buttons.
		Vector order = new Vector();

		order.add( mScaleComboBox );
		order.add( mScaleValueField );
		order.add( mEntryProbabilityField );
		order.add( mRemovalProbabilityField );
		order.add( mRemovalTestCombo );
		order.add( mMinimumSteppedEffectsField );
		order.add( mMaxSteppedEffectsField );
		order.add( mConstraintEntryCheckbox );
		order.add( mButtonGroup );

		// Each child of the command button panel is appended in its panel order, so focus wraps
		// from the dialog's controls to the buttons.
		int ord = mCmdButtonPanel.getComponentCount();

		for ( int i = 0; i < ord; i++ )
		{
			order.add( mCmdButtonPanel.getComponent(i) );
		}

		// DialogFocusTraversalPolicy receives the assembled order; the meaning of its false
		// argument is not shown here.
		setFocusTraversalPolicy( new DialogFocusTraversalPolicy(order,false) );

	}

	//Panel containing Radiobutton:Covariates like factors, Radiobutton:Factorial Terms, Radiobutton:Covariate Effects
	private JPanel setupConstraintEntriesPanel()
	{
		// Three stacked rows in one column, all with the standard control insets.
		JPanel the_result = new JPanel( new GridBagLayout() );
		GridBagConstraints gbc = new GridBagConstraints();

		JRadioButton covLikeFacRadioButton = new JRadioButton(new ToggleButtonAction (getParent(), "IDS_COVARIATES_LIKE_FACTORS" ));
		// The first option is the default selection of the group.
		covLikeFacRadioButton.setSelected(true);
		mButtonGroup.add(covLikeFacRadioButton);
		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL( the_result, covLikeFacRadioButton, gbc, 0, 0, 1, 1, GridBagConstraints.LINE_START, DialogUtil.getStandardControlInsets());

		ToggleButtonAction factorialTermsRBtnAction = new ToggleButtonAction(getParent(),"IDS_FACTORIAL_TERMS");
		SpssMultiLineRadioButton factorialTermsRadioButton = new SpssMultiLineRadioButton( factorialTermsRBtnAction, 400 );
		mButtonGroup.add(factorialTermsRadioButton);
		DialogUtil.addUsingGBL( the_result, factorialTermsRadioButton, gbc, 0, 1, 1, 1, GridBagConstraints.LINE_START, DialogUtil.getStandardControlInsets());
		
		ToggleButtonAction covEffTmsRBtnAction = new ToggleButtonAction(getParent(),"IDS_COVARIATE_EFFECTS");
		SpssMultiLineRadioButton covEffTmsRadioButton = new  SpssMultiLineRadioButton( covEffTmsRBtnAction, 350 );
		mButtonGroup.add(covEffTmsRadioButton);
		// Only the last row gets vertical weight, so extra height collects below the third button,
		// and its FIRST_LINE_START anchor keeps it at the top of that space.
		gbc.weighty = 1.0;

		DialogUtil.addUsingGBL( the_result, covEffTmsRadioButton, gbc, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START , DialogUtil.getStandardControlInsets());

		return the_result;
	}

	private JPanel setupDispersionScalePanel()
	{
		JPanel the_result = new JPanel( new GridBagLayout() );
		GridBagConstraints gbc = new GridBagConstraints();

		the_result.setBorder( BorderFactory.createTitledBorder( getResString("IDS_DISPERSION_SCALE" ) ) );
		// Mixes the standard control insets with the larger dialog bottom inset, giving the titled
		// border more room beneath the row.
		Insets insets = new Insets( DialogUtil.getStandardControlInsets().top, DialogUtil.getStandardControlInsets().left, DialogUtil.getStandardDialogInsets().bottom, DialogUtil.getStandardControlInsets().right );
		JLabel scaleLabel = DialogUtil.createLabel( this, "IDS_SCALE" );
		scaleLabel.setLabelFor( mScaleComboBox );
		DialogUtil.addUsingGBL( the_result, scaleLabel, gbc, 0, 0, 1, 1, GridBagConstraints.CENTER, insets );
		DialogUtil.addUsingGBL( the_result, mScaleComboBox, gbc, 1, 0, 1, 1, GridBagConstraints.CENTER, insets );
		DialogUtil.addUsingGBL( the_result, mScaleValueLabel, gbc, 2, 0, 1, 1, GridBagConstraints.CENTER, insets );
		// Only the value field gets horizontal weight, so extra width goes to it while the label
		// and combo keep their preferred widths.
		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL( the_result, mScaleValueField, gbc, 3, 0, 1, 1, GridBagConstraints.LINE_START, insets );

		return the_result;
	}

	private JPanel setupProbablityPanel()
	{
		// Four label-and-control rows: entry probability, entry test, removal probability and
		// removal test, with labels at the line start and controls at the line end.
		JPanel the_result = new JPanel( new GridBagLayout() );
		GridBagConstraints gbc = new GridBagConstraints();
		JLabel entryProbLabel = DialogUtil.createLabel( this, "IDS_ENTRY_PROBABLITY" );
		entryProbLabel.setLabelFor( mEntryProbabilityField );
		DialogUtil.addUsingGBL( the_result, entryProbLabel, gbc, 0, 0, 1, 1, GridBagConstraints.LINE_START, DialogUtil.getStandardControlInsets() );
		DialogUtil.addUsingGBL( the_result, mEntryProbabilityField, gbc, 1, 0, 1, 1, GridBagConstraints.LINE_END, DialogUtil.getStandardControlInsets() );
		
		// A group gap above and below the entry test row sets it apart from the two probability
		// rows.
		Insets insets1 = new Insets( DialogUtil.getComponentGroupGap(), DialogUtil.getStandardControlInsets().left, DialogUtil.getComponentGroupGap(), DialogUtil.getStandardControlInsets().right );
		JLabel entryTestLabel = DialogUtil.createLabel( this, "IDS_ENTRY_TEST" );
		entryTestLabel.setLabelFor( mEntryTestCombo );
		// The test combos get their actions and items here rather than in initVars, so this
		// builder must run only once, or each combo would get its items twice.
		mEntryTestCombo.setAction( new ComboboxAction( getParent(), "IDS_ENTRY_TEST" ) );
		mEntryTestCombo.addItem( getResString( "IDS_ENTRY_TEST_OPTION1" ) );
		mEntryTestCombo.addItem( getResString( "IDS_ENTRY_TEST_OPTION2" ) );
		DialogUtil.addUsingGBL( the_result, entryTestLabel, gbc, 0, 1, 1, 1, GridBagConstraints.LINE_START, insets1 );
		DialogUtil.addUsingGBL( the_result, mEntryTestCombo, gbc, 1, 1, 1, 1, GridBagConstraints.LINE_END, insets1 );
		
		Insets insets2 = new Insets( DialogUtil.getComponentGroupGap(), DialogUtil.getStandardControlInsets().left, DialogUtil.getStandardControlInsets().bottom, DialogUtil.getStandardControlInsets().right );
		JLabel removalProbLabel = DialogUtil.createLabel( this, "IDS_REMOVAL_PROBABLITY" );
		removalProbLabel.setLabelFor( mRemovalProbabilityField );
		DialogUtil.addUsingGBL( the_result, removalProbLabel, gbc, 0, 2, 1, 1, GridBagConstraints.LINE_START, insets2 );
		DialogUtil.addUsingGBL( the_result, mRemovalProbabilityField, gbc, 1, 2, 1, 1, GridBagConstraints.LINE_END, insets2 );
	
		// The bottom gap after the removal test row is twice the group gap, leaving room at the
		// foot of the panel.
		Insets insets3 = new Insets(  DialogUtil.getComponentGroupGap(), DialogUtil.getStandardControlInsets().left, 2*DialogUtil.getComponentGroupGap(), DialogUtil.getStandardControlInsets().right );
		JLabel removalTestLabel = DialogUtil.createLabel( this, "IDS_REMOVAL_TEST" );
		removalTestLabel.setLabelFor( mRemovalTestCombo );
		mRemovalTestCombo.setAction( new ComboboxAction( getParent(), "IDS_REMOVAL_TEST" ) );
		mRemovalTestCombo.addItem( getResString( "IDS_REMOVAL_TEST_OPTION1" ) );
		mRemovalTestCombo.addItem( getResString( "IDS_REMOVAL_TEST_OPTION2" ) );
		DialogUtil.addUsingGBL( the_result, removalTestLabel, gbc, 0, 3, 1, 1, GridBagConstraints.LINE_START, insets3 );
		DialogUtil.addUsingGBL( the_result, mRemovalTestCombo, gbc, 1, 3, 1, 1, GridBagConstraints.LINE_END, insets3 );
		
		return the_result;
	}

	private JPanel setupSteppedEffectsPanel()
	{
		// Two rows of a multi-line label and an integer field, with the labels wrapping at a width
		// of 180.
		JPanel the_result = new JPanel( new GridBagLayout() );
		GridBagConstraints gbc = new GridBagConstraints();

		JLabel msteLabel = DialogUtil.createMultiLineLabel(this,"IDS_MINIMUM_STEPPED_EFFECTS", 180 );
		msteLabel.setLabelFor( mMinimumSteppedEffectsField );
		DialogUtil.addUsingGBL( the_result, msteLabel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, DialogUtil.getStandardControlInsets() );
		// The field takes the horizontal weight; it is reset to 0 right after so the next label
		// does not stretch.
		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL( the_result, mMinimumSteppedEffectsField, gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, DialogUtil.getStandardControlInsets() );
		gbc.weightx = 0.0;
	
		// Vertical weight on the second row pushes both rows to the top of the panel.
		gbc.weighty = 1.0;
		JLabel mseLabel = DialogUtil.createMultiLineLabel(this,"IDS_MAXIMUM_STEPPED_EFFECTS", 180 );
		// The maximum field's document and action are set here, while the minimum field's are set
		// in initVars.
		mMaxSteppedEffectsField.setDocument(new FixedLengthNumericDocument(29,true,false));
		mseLabel.setLabelFor( mMaxSteppedEffectsField );
		mMaxSteppedEffectsField.setAction( new TextFieldAction( getParent(), "IDS_MAXIMUM_STEPPED_EFFECTS" ) );
		Insets insets3 = new Insets(  DialogUtil.getComponentGroupGap(), DialogUtil.getStandardControlInsets().left, DialogUtil.getStandardControlInsets().bottom, DialogUtil.getStandardControlInsets().right );
		DialogUtil.addUsingGBL( the_result, mseLabel, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets3 );
		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL( the_result, mMaxSteppedEffectsField, gbc, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START , insets3 );

		return the_result;
	}

	private JPanel setupStepwiseOptionsPanel()
	{
		// Layout: row 0 holds the probability panel, a vertical separator and the stepped-effects
		// panel, row 1 a horizontal separator, row 2 the checkbox and row 3 the radio-button
		// panel, with the last three spanning all three columns.
		JPanel the_result = new JPanel( new GridBagLayout() );
		GridBagConstraints gbc = new GridBagConstraints();
	
		the_result.setBorder( BorderFactory.createTitledBorder( getResString("IDS_STEPWISE_OPTIONS" ) ) );

		gbc.fill = GridBagConstraints.NONE;
		gbc.weighty = 1.0;

		DialogUtil.addUsingGBL( the_result, setupProbablityPanel(), gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, DialogUtil.getStandardControlInsets() );

		Insets verticalSeparatorInsets = new Insets( DialogUtil.getStandardControlInsets().left, DialogUtil.getStandardControlInsets().left, DialogUtil.getStandardControlInsets().right, DialogUtil.getStandardControlInsets().right );

		// With weightx 0 and fill BOTH, the vertical separator gains no extra width but stretches
		// to the full height of row 0.
		gbc.weightx = 0.0;
		gbc.fill = GridBagConstraints.BOTH;

		DialogUtil.addUsingGBL( the_result, new JSeparator( JSeparator.VERTICAL ), gbc, 1, 0, 1, 1, GridBagConstraints.CENTER, verticalSeparatorInsets );

		gbc.weightx = 1;

		DialogUtil.addUsingGBL( the_result, setupSteppedEffectsPanel(), gbc, 2, 0, 1, 1, GridBagConstraints.CENTER, DialogUtil.getStandardControlInsets() );

		// The separator and checkbox rows get no vertical weight, so extra height goes to rows 0
		// and 3.
		gbc.weighty = 0.0;

		Insets horizontalInsets = new Insets( DialogUtil.getStandardControlInsets().left, DialogUtil.getStandardControlInsets().left, DialogUtil.getStandardControlInsets().right, DialogUtil.getStandardControlInsets().right );

		DialogUtil.addUsingGBL( the_result, new JSeparator(), gbc, 0, 1, 3, 1, GridBagConstraints.CENTER, horizontalInsets );

		DialogUtil.addUsingGBL( the_result, mConstraintEntryCheckbox, gbc, 0, 2, 3, 1, GridBagConstraints.FIRST_LINE_START, DialogUtil.getStandardControlInsets() );

		gbc.weighty = 1.0;

		// A top inset of 0 keeps the radio buttons right under the checkbox, while the dialog
		// insets on the other sides indent them.
		Insets entriesPanelInsets = new Insets( 0, DialogUtil.getStandardDialogInsets().left, DialogUtil.getStandardDialogInsets().bottom, DialogUtil.getStandardDialogInsets().right );

		DialogUtil.addUsingGBL( the_result, mConstraintEntriesPanel, gbc, 0, 3, 3, 1, GridBagConstraints.FIRST_LINE_START, entriesPanelInsets );

		return the_result;
	}

	public void itemStateChanged( ItemEvent e )
	{
		// Item events arrive from both the constraint checkbox and the scale combo, so the source
		// is checked before acting.
		Object the_toggle = e.getItem();
		boolean is_selected = (e.getStateChange() == ItemEvent.SELECTED);

		if ( the_toggle == mConstraintEntryCheckbox )
		{
			// Selecting the checkbox turns every radio button black and enabled; clearing it turns
			// each gray and disabled, while the group's selection is left as it was.
			if ( is_selected )
			{
				for (int ii=0; ii<mConstraintEntriesPanel.getComponentCount(); ii++){
					mConstraintEntriesPanel.getComponent(ii).setForeground(Color.black);
					mConstraintEntriesPanel.getComponent(ii).setEnabled(true);
				}
			}
			else
			{
				for (int ii=0; ii<mConstraintEntriesPanel.getComponentCount(); ii++){
					mConstraintEntriesPanel.getComponent(ii).setForeground(Color.gray);
					mConstraintEntriesPanel.getComponent(ii).setEnabled(false);
				}
			}
			
		}
		// A combo fires both a DESELECTED and a SELECTED event when the choice changes, so this
		// check runs twice per switch with the same result.
		if(e.getSource()== mScaleComboBox ){
			
			checkConditionsAndEnableContinue();
			
		}

		
	}
	public boolean continuePressed()
	{
		// Returns true to let the dialog close; each failed check shows the same out-of-range
		// warning, moves focus to the failing field and returns false, so only the first failure
		// in this order is reported.
		Float enteryProbability = null;
		Float removalProbability = null;
		Float scaleValue = null;
		if(mEntryProbabilityField.getText().length()>0)
		  enteryProbability = Float.parseFloat(mEntryProbabilityField.getText());
		if(mRemovalProbabilityField.getText().length()>0)
	      removalProbability = Float.parseFloat(mRemovalProbabilityField.getText());
		// Zero scale or step values and probabilities with integer part 1 are out of range
		if(mScaleComboBox.getSelectedIndex() == 1)
		{
		  if(mScaleValueField.getText().length()>0)
		  {
			 scaleValue = Float.parseFloat(mScaleValueField.getText());
		  }
		  if ((scaleValue.floatValue() == 0 ))
		  {		
			  SpssAlertOptionPane.showWarningMessageDialog(this, getResString( "ERR_MULTINOMIAL_LOGISTIC_REGRESSION_CRITERIA_OUT_OF_RANGE"), VersionInfo.getAppVersionString());
			  mScaleValueField.requestFocus();
			  return false;
		  }
		}
		  // The maximum is checked only when it has text; an empty maximum passes.
		  if(mMaxSteppedEffectsField.getText().length()>0)
		  {
			  Integer maxStepEffect = Integer.parseInt(mMaxSteppedEffectsField.getText());
			  if(maxStepEffect == 0)
			  {
				  SpssAlertOptionPane.showWarningMessageDialog(this, getResString( "ERR_MULTINOMIAL_LOGISTIC_REGRESSION_CRITERIA_OUT_OF_RANGE"), VersionInfo.getAppVersionString());
				  mMaxSteppedEffectsField.requestFocus();
				  return false;
			  }
		  }
		// intValue drops the fraction, so ".05" gives 0 and passes, 0.999 also gives 0 and passes,
		// while "1" or "1.0" gives 1 and is rejected.
		if(enteryProbability.intValue() == 1)
		{
			SpssAlertOptionPane.showWarningMessageDialog(this, getResString( "ERR_MULTINOMIAL_LOGISTIC_REGRESSION_CRITERIA_OUT_OF_RANGE"), VersionInfo.getAppVersionString());
			mEntryProbabilityField.requestFocus();
			return false;
		}
		if(removalProbability.intValue() == 1)
		{
			SpssAlertOptionPane.showWarningMessageDialog(this, getResString( "ERR_MULTINOMIAL_LOGISTIC_REGRESSION_CRITERIA_OUT_OF_RANGE"), VersionInfo.getAppVersionString());
			mRemovalProbabilityField.requestFocus();
			return false;
		}
		return true;
	}

	private void checkConditionsAndEnableContinue()
	{
		// Continue needs a non-empty minimum, entry probability and removal probability, plus a
		// scale value only when index 1 is selected; for example, user-defined with an empty value
		// disables it, while "none" with an empty value leaves it enabled.
		boolean enable = true;
		// trim makes a field holding only spaces count as empty, and the maximum field is not
		// required at all.
		enable = (mMinimumSteppedEffectsField.getText().trim().length() > 0) && (mEntryProbabilityField.getText().trim().length() > 0) && (mRemovalProbabilityField.getText().trim().length() > 0) && (mScaleComboBox.getSelectedIndex() != 1 || mScaleValueField.getText().trim().length() > 0);
		enableContinue( enable );
	}
	
	/**
	 * All three document callbacks do the same recheck, so any insert, removal or attribute change
	 * in a watched field updates the Continue button.
	 */
	public void insertUpdate( DocumentEvent e )
	{
		checkConditionsAndEnableContinue();
	}

	public void removeUpdate( DocumentEvent e )
	{
		checkConditionsAndEnableContinue();
	}

	
	public void changedUpdate( DocumentEvent e )
	{
		checkConditionsAndEnableContinue();
	}

	/**
	 * Narrows the base getParent to the regression dialog type that the constructor receives; the
	 * actions built in initVars use it.
	 */
	public MultinomialLogisticRegressionDlg getParent()
	{
		return (MultinomialLogisticRegressionDlg)super.getParent();
	}
}
