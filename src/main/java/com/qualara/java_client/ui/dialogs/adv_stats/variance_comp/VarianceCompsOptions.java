/*
 * Builds the modal options sub-dialog for variance components: radio groups for estimation method,
 * random-effect priors and sum-of-squares type, a convergence combo, two numeric text fields and
 * display check boxes. The selected method radio drives which panels are enabled through
 * itemStateChanged, and the iteration-history check toggles the in-steps controls. Every text edit
 * and enable change recomputes the Continue button through setContinueEnabled, and saveState
 * rejects a zero in any enabled numeric field. init must run initVars before addComponents,
 * because the panels are filled with controls already created, and must run addComponents before
 * setDefaults, which touches the panel fields.
 */
package com.qualara.java_client.ui.dialogs.adv_stats.variance_comp;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.FixedLengthNumericDocument;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.ContextEnabledTextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class VarianceCompsOptions extends BaseSubDialog implements ItemListener,
		DocumentListener, FocusListener {

	/**
	 * Resource keys; each is passed with this dialog to a ToggleButtonAction or
	 * DialogUtil.createLabel, which supply the control's text.
	 */
	static final String MINQUE_RADIO= "IDS_GLM_VC_OPTIONS_MINQUE_RADIO";
	static final String ANOVA_RADIO= "IDS_GLM_VC_OPTIONS_ANOVA_RADIO";
	static final String MAX_LIKELIHOOD_RADIO= "IDS_GLM_VC_OPTIONS_MAX_LIKELIHOOD_RADIO";
	static final String RES_MAX_LIKELIHOOD_RADIO= "IDS_GLM_VC_OPTIONS_RES_MAX_LIKELIHOOD_RADIO";
	static final String UNIFORM_RADIO= "IDS_GLM_VC_OPTIONS_UNIFORM_RADIO";
	static final String ZERO_RADIO= "IDS_GLM_VC_OPTIONS_ZERO_RADIO";
	static final String TYPE_I_RADIO= "IDS_GLM_VC_OPTIONS_TYPE_I_RADIO";
	static final String TYPE_III_RADIO= "IDS_GLM_VC_OPTIONS_TYPE_III_RADIO";
	static final String CONVERGENCE_LABEL = "IDS_GLM_VC_OPTIONS_CONVERGENCE_LABEL";
	static final String MAX_ITERATIONS_LABEL = "IDS_GLM_VC_OPTIONS_MAX_ITERATIONS_LABEL";
	static final String SUM_OF_SQUARES_CHECK = "IDS_GLM_VC_OPTIONS_SUM_OF_SQ_CHECK";
	static final String EXPECTED_MEAN_SQUARES_CHECK = "IDS_GLM_VC_OPTIONS_EXPECTED_MEAN_SQ_CHECK";
	static final String ITERATION_HISTORY_CHECK = "IDS_GLM_VC_OPTIONS_ITERATION_HISTORY_CHECK";
	static final String IN_STEPS_OF_LABEL = "IDS_GLM_VC_OPTIONS_IN_STEPS_OF_LABEL";
	
	/**
	 * Keys for the actions bound to the two text fields and the convergence combo.
	 */
	static final String MAX_ITERATIONS_TEXT = "IDS_MAX_ITERATIONS_TEXT";
	static final String IN_STEPS_OF_TEXT = "IDS_IN_STEPS_OF_TEXT";

    static final String CONVERGENCE_COMBO = "IDS_CONVERGENCE_COMBO";

	/**
	 * Used as the column count of both text fields and as the first FixedLengthNumericDocument
	 * argument for the in-steps field; the max-iterations document is given a literal 3 instead.
	 */
	static final int TEXT_FIELD_WIDTH = 2;
	/**
	 * Default combo selection, the third of the five entries built in setupConvergenceItems.
	 */
	static final int CONVERGENCE_INDEX = 2;


	/**
	 * Written into the text fields by setDefaults.
	 */
	static final String MAX_ITERATION_TEXT_DEFAULT = "50";
	static final String IN_STEPS_OF_TEXT_DEFAULT = "1";

	/**
	 * Only these four method radios register this dialog as ItemListener; they share
	 * mMethodButtonGroup so exactly one stays selected.
	 */
	private JRadioButton mMinqueRadio;
	private JRadioButton mAnovaRadio;
	private JRadioButton mMaxLikelihoodRadio;
	private JRadioButton mResMaxLikelihoodRadio;
	private ButtonGroup mMethodButtonGroup;
	
	private JRadioButton mUniformRadio;
	private JRadioButton mZeroRadio;
	private ButtonGroup mRandEffButtonGroup;
	
	private JRadioButton mTypeIRadio;
	private JRadioButton mTypeIIIRadio;
	private ButtonGroup mSumOfSquaresButtonGroup;
	
	private JLabel mConvergenceLabel;
	private JComboBox mConvergenceCombo;
	private JLabel mMaxIterationsLabel;
	private ContextEnabledTextField mMaxIterationsText;

	private JCheckBox mSumOfSquaresCheck;
	private JCheckBox mExpectedMeanSquaresCheck;
	private JCheckBox mIterationHistoryCheck;
	private JLabel mInStepsOfLabel;
	private ContextEnabledTextField mInStepsOfText;

	/**
	 * Assigned in addComponents and null before init runs; itemStateChanged and setDefaults switch
	 * whole panels on and off through these references.
	 */
	private JPanel mMethodPanel;
	private JPanel mRandEffPriorsPanel;
	private JPanel mSumOfSquaresPanel;
	private JPanel mCriteriaPanel;
	private JPanel mDisplayPanel;

	public VarianceCompsOptions(BaseProcedureDialog theParent) {
		super(theParent, theParent.getResString("IDS_GLM_VC_OPTIONS"), true);
	}

	public String getDialogHelpID() {
		return "idh_varc_opt";
	}

	/**
	 * The event's state change is not inspected, so both deselection and selection run a branch;
	 * in a ButtonGroup the old button's deselect event comes first, so the newly selected button's
	 * branch is applied last and wins.
	 */
	public void itemStateChanged(ItemEvent e) {
		
		Object source = e.getSource();
		
		if(source == mMinqueRadio) {
			setComponentEnableState(mRandEffPriorsPanel, true);
			setComponentEnableState(mCriteriaPanel, false);
			// Opacity follows the criteria panel's enabled state, so the disabled text field
			// paints no background of its own.
			mMaxIterationsText.setOpaque(false);
			setComponentEnableState(mSumOfSquaresPanel, false);
			setComponentEnableState(mDisplayPanel, false);
			
		}
		else if(source == mAnovaRadio) {
			setComponentEnableState(mRandEffPriorsPanel, false);
			setComponentEnableState(mCriteriaPanel, false);
			mMaxIterationsText.setOpaque(false);
			setComponentEnableState(mSumOfSquaresPanel, true);
			setComponentEnableState(mDisplayPanel, true);
			// These individual disables must come after the display panel is enabled as a whole,
			// which would otherwise leave history and in-steps controls active for ANOVA.
			mIterationHistoryCheck.setEnabled(false);
			mInStepsOfLabel.setEnabled(false);
			mInStepsOfText.setEnabled(false);
			mInStepsOfText.setOpaque(false);

			
		}
		else if(source == mMaxLikelihoodRadio || source == mResMaxLikelihoodRadio) {
			setComponentEnableState(mRandEffPriorsPanel, false);
			setComponentEnableState(mSumOfSquaresPanel, false);
			setComponentEnableState(mCriteriaPanel, true);
			mMaxIterationsText.setOpaque(true);
			setComponentEnableState(mDisplayPanel, true);
			// The display panel was just enabled, so the two ANOVA-only checks are turned back
			// off.
			mSumOfSquaresCheck.setEnabled(false);
			mExpectedMeanSquaresCheck.setEnabled(false);
			mIterationHistoryCheck.setEnabled(true);
			// In-steps controls follow the check's current selection, so a history choice made
			// earlier under ML keeps its step field active when switching to REML.
			mInStepsOfLabel.setEnabled(mIterationHistoryCheck.isSelected());
			mInStepsOfText.setEnabled(mIterationHistoryCheck.isSelected());
			mInStepsOfText.setOpaque(mIterationHistoryCheck.isSelected());
			
		}
		
		// Method changes may enable or disable the max-iterations field, so the Continue state is
		// recomputed each time.
		setContinueEnabled();
		
	}

	// implement DocumentListener
	public void insertUpdate(DocumentEvent e) {
		setContinueEnabled();

	}

	public void removeUpdate(DocumentEvent e) {
		setContinueEnabled();

	}

	public void changedUpdate(DocumentEvent e) {
		setContinueEnabled();

	}

	// implement FocusListener
	public void focusLost(FocusEvent e) {
	}

	/**
	 * The cast holds because this listener is only added to the two text fields in initVars;
	 * selecting all text lets typing replace the whole value.
	 */
	public void focusGained(FocusEvent e) {
		JTextField source = (JTextField) e.getSource();
		source.setSelectionStart(0);
		source.setSelectionEnd(source.getText().length());

	}

	protected void init() {

		// The base init runs first; setTabTraversal later reads mCmdButtonPanel, which it is
		// expected to provide.
		super.init();
		initVars();

		JPanel content = getViewPanel();

		// now add content to dialog's VIEW panel
		addComponents(content);

		setDefaults();
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(
				setTabTraversal(), false));

		this.pack();

	}


	/**
	 * Only enabled fields are checked, so a zero in a field disabled by the method choice is
	 * saved. Leading zeros parse normally: "000" gives 0 and is rejected, "050" gives 50 and
	 * passes. On rejection a warning is shown, focus moves to the offending field and false is
	 * returned before the base save runs.
	 */
	protected boolean saveState(DialogDataModel model) {

		if (mMaxIterationsText.isEnabled()
				&& Integer.parseInt(mMaxIterationsText.getText()) == 0) {
			SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_GLM_VC_OPTIONS_TEXT_OUT_OF_RANGE_WARNING"), VersionInfo
					.getAppVersionString());
			mMaxIterationsText.requestFocus();
			return false;
		} else if (mInStepsOfText.isEnabled()
				&& Integer.parseInt(mInStepsOfText.getText()) == 0) {
			SpssAlertOptionPane.showWarningMessageDialog(this, getResString(
			"ERR_GLM_VC_OPTIONS_TEXT_OUT_OF_RANGE_WARNING"), VersionInfo
					.getAppVersionString());
			mInStepsOfText.requestFocus();
			return false;
		} else

			return super.saveState(model);
	}
	
	
	/**
	 * The base load may restore the history check's selection, but that path does not run the
	 * check's action, so the in-steps controls are re-enabled here; this only enables and never
	 * disables them.
	 */
	protected void loadState(DialogDataModel model) {
		
		super.loadState(model);
		
		if (mIterationHistoryCheck.isEnabled() && mIterationHistoryCheck.isSelected()) {
			mInStepsOfLabel.setEnabled(true);
			mInStepsOfText.setEnabled(true);	
			mInStepsOfText.setOpaque(true);
		}	
	
		
		
	}

	/**
	 * Creates every control before the panels are laid out; prior and sum-of-squares radios get no
	 * listener, since only the method choice changes the enable state of other controls.
	 */
	protected void initVars() {
		
		ToggleButtonAction minqueAction = new ToggleButtonAction(this, MINQUE_RADIO);
		mMinqueRadio = new JRadioButton (minqueAction);
		mMinqueRadio.addItemListener(this);
		
		ToggleButtonAction anovaAction = new ToggleButtonAction(this, ANOVA_RADIO);
		mAnovaRadio = new JRadioButton (anovaAction);
		mAnovaRadio.addItemListener(this);
		
		ToggleButtonAction maxLikelihoodAction = new ToggleButtonAction(this, MAX_LIKELIHOOD_RADIO);
		mMaxLikelihoodRadio = new JRadioButton (maxLikelihoodAction);
		mMaxLikelihoodRadio.addItemListener(this);
	
		ToggleButtonAction resMaxLikelihoodAction = new ToggleButtonAction(this, RES_MAX_LIKELIHOOD_RADIO);
		mResMaxLikelihoodRadio = new JRadioButton (resMaxLikelihoodAction);
		mResMaxLikelihoodRadio.addItemListener(this);
		
		mMethodButtonGroup = new ButtonGroup();
		mMethodButtonGroup.add(mMinqueRadio);
		mMethodButtonGroup.add(mAnovaRadio);
		mMethodButtonGroup.add(mMaxLikelihoodRadio);
		mMethodButtonGroup.add(mResMaxLikelihoodRadio);
		
		ToggleButtonAction uniformAction = new ToggleButtonAction(this, UNIFORM_RADIO);
		mUniformRadio = new JRadioButton (uniformAction);
		
		ToggleButtonAction zeroAction = new ToggleButtonAction(this, ZERO_RADIO);
		mZeroRadio = new JRadioButton (zeroAction);
		
		mRandEffButtonGroup = new ButtonGroup();
		mRandEffButtonGroup.add(mUniformRadio);
		mRandEffButtonGroup.add(mZeroRadio);
		
		ToggleButtonAction typeIAction = new ToggleButtonAction(this, TYPE_I_RADIO);
		mTypeIRadio = new JRadioButton (typeIAction);
		
		ToggleButtonAction typeIIIAction = new ToggleButtonAction(this, TYPE_III_RADIO);
		mTypeIIIRadio = new JRadioButton (typeIIIAction);
		
		mSumOfSquaresButtonGroup = new ButtonGroup();
		mSumOfSquaresButtonGroup.add(mTypeIRadio);
		mSumOfSquaresButtonGroup.add(mTypeIIIRadio);
		
		mConvergenceLabel = DialogUtil.createLabel(this, CONVERGENCE_LABEL);
		mConvergenceCombo = new JComboBox (setupConvergenceItems());
        mConvergenceCombo.setAction(new ComboboxAction(this,CONVERGENCE_COMBO));
		mConvergenceLabel.setLabelFor(mConvergenceCombo);
		
		mMaxIterationsLabel = DialogUtil.createLabel(this, MAX_ITERATIONS_LABEL);
		mMaxIterationsText = new ContextEnabledTextField();
        // Three characters are allowed in a field only two columns wide.
        mMaxIterationsText.setDocument(new FixedLengthNumericDocument(3, true, false) );
        mMaxIterationsText.setColumns(TEXT_FIELD_WIDTH);
        TextFieldAction maxIterationsAction = new TextFieldAction(this,MAX_ITERATIONS_TEXT);
        mMaxIterationsText.setAction( maxIterationsAction );

		mMaxIterationsLabel.setLabelFor(mMaxIterationsText);
		mMaxIterationsText.getDocument().addDocumentListener(this);
		mMaxIterationsText.addFocusListener(this);
		
		ToggleButtonAction sumOfSquaresAction = new ToggleButtonAction(this, SUM_OF_SQUARES_CHECK);
		mSumOfSquaresCheck = new JCheckBox (sumOfSquaresAction);
				
		ToggleButtonAction expectedMeanSquaresAction = new ToggleButtonAction(this, EXPECTED_MEAN_SQUARES_CHECK);
		mExpectedMeanSquaresCheck = new JCheckBox (expectedMeanSquaresAction);
		
		// Overrides actionPerformed so that clicking the check enables or disables the in-steps
		// label and field together with their opacity, then recomputes Continue.
		// mIterationHistoryCheck is assigned below, which is fine because this runs only on a
		// click.
		ToggleButtonAction iterationHistoryAction = new ToggleButtonAction(this, ITERATION_HISTORY_CHECK) {
			public void actionPerformed(ActionEvent e) {
				if (mIterationHistoryCheck.isSelected()) {
					mInStepsOfLabel.setEnabled(true);
					mInStepsOfText.setEnabled(true);	
					mInStepsOfText.setOpaque(true);
				}
				else {
					mInStepsOfLabel.setEnabled(false);
					mInStepsOfText.setEnabled(false);
					mInStepsOfText.setOpaque(false);
				}
				
				setContinueEnabled();
			}
		};

		mIterationHistoryCheck = new JCheckBox (iterationHistoryAction);
		
		mInStepsOfLabel = DialogUtil.createLabel(this, IN_STEPS_OF_LABEL);
        mInStepsOfText = new ContextEnabledTextField();
        mInStepsOfText.setDocument(new FixedLengthNumericDocument(TEXT_FIELD_WIDTH,true, false) );
        mInStepsOfText.setColumns( TEXT_FIELD_WIDTH );
        TextFieldAction inStepsOfAction = new TextFieldAction(this, IN_STEPS_OF_TEXT);
        mInStepsOfText.setAction( inStepsOfAction );

		mInStepsOfLabel.setLabelFor(mInStepsOfText);
		mInStepsOfText.getDocument().addDocumentListener(this);
		mInStepsOfText.addFocusListener(this);
		
	}
	
	/**
	 * Selecting MINQUE fires itemStateChanged while the text fields are still empty; the explicit
	 * enable calls below then repeat the MINQUE layout and also enable the method panel itself.
	 */
	private void setDefaults() {
		
		// Choosing MINQUE triggers setContinueEnabled through itemStateChanged before the text
		// defaults are set.
		mMinqueRadio.setSelected(true);
		mUniformRadio.setSelected(true);
		mTypeIRadio.setSelected(true);
		mConvergenceCombo.setSelectedIndex(CONVERGENCE_INDEX);
		mMaxIterationsText.setText(MAX_ITERATION_TEXT_DEFAULT);
		mInStepsOfText.setText(IN_STEPS_OF_TEXT_DEFAULT);

	
		setComponentEnableState(mMethodPanel, true);
		setComponentEnableState(mRandEffPriorsPanel, true);
		setComponentEnableState(mCriteriaPanel, false);
		setComponentEnableState(mSumOfSquaresPanel, false);
		setComponentEnableState(mDisplayPanel, false);
		
	}

	/**
	 * Vector order becomes the tab order passed to DialogFocusTraversalPolicy; button groups are
	 * added as single entries, and the command buttons are appended last in their panel order.
	 */
	private Vector setTabTraversal() {
		
		Vector tabOrder = new Vector();
		
		tabOrder.add( mMethodButtonGroup );
		tabOrder.add( mRandEffButtonGroup );
		tabOrder.add( mSumOfSquaresButtonGroup );
		tabOrder.add( mConvergenceCombo );
		tabOrder.add( mMaxIterationsText);
		tabOrder.add( mSumOfSquaresCheck );
		tabOrder.add( mExpectedMeanSquaresCheck );
		tabOrder.add( mIterationHistoryCheck );
		tabOrder.add( mInStepsOfText );
		for(int i=0; i< mCmdButtonPanel.getComponentCount(); i++)
			tabOrder.add( mCmdButtonPanel.getComponent(i) );

		return tabOrder;
	}

	/**
	 * Two-by-two grid: MINQUE and ANOVA in column 0, the two likelihood radios in column 1 with a
	 * left inset 30 times the standard one. Weight 1.0 on the second row and on column 1 pushes
	 * the radios to the top left corner and leaves spare space below and to the right.
	 */
	private JPanel setupMethodPanel () {
		
        JPanel panel = new JPanel (new GridBagLayout(), true);
        GridBagConstraints c = new GridBagConstraints();
        
        panel.setBorder(new TitledBorder(getResString("IDS_GLM_VC_OPTIONS_METHOD_PANEL")));
        c.weightx = 0.0;
        c.weighty = 0.0;
		Insets insets = DialogUtil.getStandardControlInsets();
         
        DialogUtil.addUsingGBL( panel, mMinqueRadio, c, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets );
        
        c.weighty = 1.0;
        DialogUtil.addUsingGBL( panel, mAnovaRadio, c, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets );
 
        c.weighty = 0.0;
        c.weightx = 1.0;
        insets = new Insets (insets.top, insets.left*30, insets.bottom, insets.right );
                
        DialogUtil.addUsingGBL( panel, mMaxLikelihoodRadio, c, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets );
        
        c.weighty = 1.0;
        DialogUtil.addUsingGBL( panel, mResMaxLikelihoodRadio, c, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets );
        
        DialogUtil.createButtonGroup(panel);
        
        return panel;
	}
	
	/**
	 * Uniform and zero radios side by side; weightx 1.0 on the second cell takes the spare width.
	 */
	private JPanel setupRandomEffectPanel () {
		 
        JPanel panel = new JPanel (new GridBagLayout(), true);
        GridBagConstraints c = new GridBagConstraints();
        
        panel.setBorder(new TitledBorder(getResString("IDS_GLM_VC_OPTIONS_RAND_EFF_PRIOR_PANEL")));
        c.weightx = 0.0;
        c.weighty = 1.0;
		Insets insets = DialogUtil.getStandardControlInsets();
        
        DialogUtil.addUsingGBL( panel, mUniformRadio, c, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets );
        
        c.weightx = 1.0;
        DialogUtil.addUsingGBL( panel, mZeroRadio, c, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets );
 
        DialogUtil.createButtonGroup(panel);
        
        return panel;
	}
	
	private JPanel setupSumOfSquaresPanel () {
		
        JPanel panel = new JPanel (new GridBagLayout(), true);
        GridBagConstraints c = new GridBagConstraints();
        
        panel.setBorder(new TitledBorder(getResString("IDS_GLM_VC_OPTIONS_SUM_OF_SQUARES_PANEL")));
        c.weightx = 0.0;
        c.weighty = 1.0;
		Insets insets = DialogUtil.getStandardControlInsets();
        
        DialogUtil.addUsingGBL( panel, mTypeIRadio, c, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets );
        
        c.weightx = 1.0;
        insets = new Insets (insets.top, insets.left*5, insets.bottom, insets.right );
        DialogUtil.addUsingGBL( panel, mTypeIIIRadio, c, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets );
 
        DialogUtil.createButtonGroup(panel);
        
        return panel;
	}

	/**
	 * Labels sit in column 0 and the combo and text field in column 1; weightx 1.0 on column 1
	 * takes the spare width.
	 */
	private JPanel setupCriteriaPanel () {
        JPanel panel = new JPanel (new GridBagLayout(), true);
        GridBagConstraints c = new GridBagConstraints();
        
        panel.setBorder(new TitledBorder(getResString("IDS_GLM_VC_OPTIONS_CRITERIA_PANEL")));
        c.weightx = 0.0;
        c.weighty = 0.0;
		Insets standardInsets = DialogUtil.getStandardControlInsets();
		Insets insets = standardInsets;
        
        DialogUtil.addUsingGBL( panel, mConvergenceLabel, c, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets );
        
        c.weighty = 1.0;
        // New top inset is ten times the standard left inset, with the standard left kept.
        insets = new Insets (insets.left*10, insets.left, insets.bottom, insets.right );
        DialogUtil.addUsingGBL( panel, mMaxIterationsLabel, c, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets );
        
        c.weightx = 1.0;
        c.weighty = 0.0;
        DialogUtil.addUsingGBL( panel, mConvergenceCombo, c, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, standardInsets );
        
        c.weighty = 1.0;
        // Mutates the Insets built above, so the text field gets the same top and a left ten times
        // the standard one; with a standard left of 5, top and left both become 50.
        insets.set( insets.top, insets.left*10, insets.bottom, insets.right );
        DialogUtil.addUsingGBL( panel, mMaxIterationsText, c, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets );
 
        return panel;
	}

	/**
	 * Sum-of-squares and expected-mean-squares checks in column 0; iteration history in column 1,
	 * offset by 20 times the standard left; the in-steps label under it, right-aligned; and the
	 * in-steps field in column 2.
	 */
	private JPanel setupDisplayPanel () {
        JPanel panel = new JPanel (new GridBagLayout(), true);
        GridBagConstraints c = new GridBagConstraints();
        
        panel.setBorder(new TitledBorder(getResString("IDS_GLM_VC_OPTIONS_DISPLAY_PANEL")));
        c.weightx = 0.0;
        c.weighty = 0.0;
		Insets standardInsets = DialogUtil.getStandardControlInsets();
		Insets insets = standardInsets;
        
        DialogUtil.addUsingGBL( panel, mSumOfSquaresCheck, c, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets );
        
        c.weighty = 1.0;
        DialogUtil.addUsingGBL( panel, mExpectedMeanSquaresCheck, c, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets );
        
        c.weighty = 0.0;
        insets = new Insets (insets.top, insets.left*20, insets.bottom, insets.right );
        DialogUtil.addUsingGBL( panel, mIterationHistoryCheck, c, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets );

        c.weightx = 0.0;
        c.weighty = 1.0;
        // Mutates the Insets from the line above: top becomes five times the standard top while
        // left stays at 20 times the standard left.
        insets.set( insets.top *5, insets.left, insets.bottom, insets.right );
        DialogUtil.addUsingGBL( panel, mInStepsOfLabel, c, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_END, insets );
 
        c.weightx = 1.0;
        DialogUtil.addUsingGBL( panel, mInStepsOfText, c, 2, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, standardInsets );
 
        DialogUtil.createButtonGroup(panel);

        return panel;
	}

	/**
	 * Two-column grid, all cells filling both ways: the method panel spans row 0, priors and
	 * sum-of-squares stack in column 0 rows 1–2, criteria spans rows 1–2 in column 1, and display
	 * spans row 3. The panel fields are assigned here, so setDefaults and itemStateChanged depend
	 * on this running first.
	 */
	private void addComponents(JPanel panel) { 

		GridBagConstraints c = new GridBagConstraints();
		
		c.weightx = 1.0;
		c.weighty = 1.0;
		c.fill = GridBagConstraints.BOTH;
		
		int alignment = GridBagConstraints.FIRST_LINE_START;

		mMethodPanel = setupMethodPanel(); 
		DialogUtil.addUsingGBL(panel, mMethodPanel, c, 0, 0, 2, 1, alignment, null );
		
		mRandEffPriorsPanel = setupRandomEffectPanel();
		DialogUtil.addUsingGBL(panel, mRandEffPriorsPanel, c, 0, 1, 1, 1, alignment, null );
		
		mSumOfSquaresPanel = setupSumOfSquaresPanel(); 
		DialogUtil.addUsingGBL(panel, mSumOfSquaresPanel, c, 0, 2, 1, 1, alignment, null );
		
		mCriteriaPanel = setupCriteriaPanel(); 
		DialogUtil.addUsingGBL(panel, mCriteriaPanel, c, 1, 1, 1, 2, alignment, null );
		
		mDisplayPanel = setupDisplayPanel(); 
		DialogUtil.addUsingGBL(panel, mDisplayPanel, c, 0, 3, 2, 1, alignment, null );
		
	}

	/**
	 * Five fixed resource entries in order; CONVERGENCE_INDEX picks result[2] as the default.
	 */
	private String[] setupConvergenceItems() {

		String [] result = new String[5];
		result[0] = getResString("IDS_GLM_VC_OPTIONS_CONV+1");
		result[1] = getResString("IDS_GLM_VC_OPTIONS_CONV+2");
		result[2] = getResString("IDS_GLM_VC_OPTIONS_CONV+3");
		result[3] = getResString("IDS_GLM_VC_OPTIONS_CONV+4");
		result[4] = getResString("IDS_GLM_VC_OPTIONS_CONV+5");
	
		return result;
		
	}

	/**
	 * Only emptiness is checked here, and zero is left to saveState. A disabled max-iterations
	 * field always allows Continue. An enabled but empty one blocks it. Otherwise, when history is
	 * checked, the in-steps field must also be non-empty. Example: ML selected, max iterations
	 * "50", history checked, in-steps cleared, so Continue is disabled.
	 */
	private void setContinueEnabled() {
		
		if ( mMaxIterationsText.isEnabled())
			
			if ( mMaxIterationsText.getText().length() > 0 ){

				if (mIterationHistoryCheck.isSelected()) {
		
					if (mInStepsOfText.getText().length() > 0)
						
						enableContinue(true);

					else
						enableContinue(false);

				}
				else {
					enableContinue(true);
				}

				
			}
			else 
				enableContinue(false);
		else {
			enableContinue(true);
		}

		
	}
	

}
