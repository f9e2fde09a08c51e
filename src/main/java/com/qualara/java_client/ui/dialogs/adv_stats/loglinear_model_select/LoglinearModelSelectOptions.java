/*
 * Builds the Options sub-dialog for loglinear model selection, with check boxes for display, plot
 * and saturated-model output and a model-criteria group holding a maximum-iterations field, a
 * convergence combo and a delta field. init() creates the controls in initVars, applies defaults,
 * installs the focus traversal order, lays out four titled panels in a grid, then calls initDialog
 * to enable either the plot or the saturated-model options from the parent dialog's custom-model
 * flag. The dialog listens to both numeric fields' documents and disables Continue while either
 * field is empty. Each check box, text field and the combo gets an action built from the parent
 * dialog and a resource key.
 */
package com.qualara.java_client.ui.dialogs.adv_stats.loglinear_model_select;

import com.qualara.java_client.ui.controls.FixedLengthNumericDocument;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.AbstractModelSubDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.text.DecimalFormatSymbols;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Option Dialog for Model Select
 */
public class LoglinearModelSelectOptions extends BaseSubDialog implements DocumentListener,
																		   FocusListener {
	
	/**
	 * Each key is passed both to a control's action and to DialogUtil.createLabel, so one key ties
	 * a control to its label.
	 */
	static final String IDS_FREQUENCY_KEY = "IDS_DISPLAY_FREQ_CHBOX";
	static final String IDS_RESIDUALS_KEY = "IDS_DISPLAY_RESIDUALS_CHBOX";
	static final String IDS_PLOT_RESIDUALS_KEY = "IDS_PLOT_RESIDUALS_CHBOX";
	static final String IDS_NORMAL_PROBABILITY_KEY = "IDS_PLOT_NORMAL_PROB_CHBOX";
	static final String IDS_PARAMETER_ESTIMATES_KEY = "IDS_DISPLAY_SATURATED_MODEL_PARA_CHBOX";
	static final String IDS_ASS_TABLE_KEY = "IDS_DISPLAY_SATURATED_MODEL_ASSO_CHBOX";
	static final String IDS_MAX_ITERATIONS_KEY = "IDS_MODEL_CRITERIA_MAX_ITERATIONS";
	static final String IDS_CONVERGENCE_KEY = "IDS_MODEL_CRITERIA_CONVERGENCE";
	static final String IDS_DELTA_KEY = "IDS_MODEL_CRITERIA_DELTA";

	/**
	 * Written into the fields by setDefaults; "20" lies inside the 1..999 range of the iterations
	 * field and ".5" inside the 0.0..1.0 range of the delta field.
	 */
	static final String DEFAULT_MAX_ITER_TEXT = "20";
	static final String DEFAULT_DELTA_TEXT = ".5";
	
	/**
	 * Static, so it is shared by every instance of this class and reassigned each time initVars
	 * runs.
	 */
	static JComboBox mConvergenceCombo;
	private JCheckBox mFrequencies, mResiduals, mPlotResiduals, mNormalProbability,
			mparameterEstimates, mAssociationTable;
	private JLabel mFreqLabel, mResidualLabel, mPlotResidualLabel, mNormalProbLabel,
			mParameterLabel, mAssLabel, mMaximumIterations, mConvergence, mDelta;

	private IntTextField mMaxIterationsText;
	private FloatTextField mDeltaTextField;
	private JPanel mDisplayPanel, mPlotPanel, mSaturatedModelPanel, mModelCriteriaPanel;
	
	//constructor
	public LoglinearModelSelectOptions(BaseProcedureDialog dlg, String title, boolean modal) {
		super(dlg, title, modal);
		setLocationRelativeTo(getParent());
	}
	
	@Override
	public String getDialogHelpID() {
		return "idh_hilo_opt";
	}

	/**
	 * If the edited document is now empty, Continue is disabled at once; otherwise both fields
	 * must be non-empty, so typing "3" into iterations while delta is empty still leaves Continue
	 * disabled.
	 */
	public void insertUpdate(DocumentEvent e) {
		if (e.getDocument().getLength() > 0) {
			enableContinue((mMaxIterationsText.getText().length() > 0)
					&&(mDeltaTextField.getText().length()>0));
		} else {
			enableContinue(false);
		}
	}

	/**
	 * Same rule on deletion: clearing the last character of either field disables Continue.
	 */
	public void removeUpdate(DocumentEvent e) {
		if (e.getDocument().getLength() > 0) {
			enableContinue((mMaxIterationsText.getText().length() > 0)
					&&(mDeltaTextField.getText().length()>0));
		} else {
			enableContinue(false);
		}
	}

	/**
	 * Same rule for attribute changes, so all three document notifications keep Continue in step.
	 */
	public void changedUpdate(DocumentEvent e) {
		if (e.getDocument().getLength() > 0) {
			enableContinue((mMaxIterationsText.getText().length() > 0)
					&&(mDeltaTextField.getText().length()>0));
		} else {
			enableContinue(false);
		}
	}

	/**
	 * Selecting the whole value on focus lets typing replace it instead of appending to it.
	 */
	public void focusGained(FocusEvent e) {
		Object o = e.getSource();
		if (o == mMaxIterationsText)
			mMaxIterationsText.selectAll();
		if (o == mDeltaTextField)
			mDeltaTextField.selectAll();		
	}

	public void focusLost(FocusEvent e) {

	}

	/**
	 * Order matters: initVars must run before setDefaults and setTabTraversal, which dereference
	 * the controls, and all panels must exist before initDialog toggles their enable state.
	 */
	protected void init() {
		super.init();
		initVars();
		setDefaults();
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));
		JPanel panel = getViewPanel();
		mDisplayPanel = setupDisplayPanel();
		mPlotPanel = setupPlotPanel();
		mSaturatedModelPanel = setupSaturatedModelPanel();
		mModelCriteriaPanel = setupModelCriteriaPanel();
		

		// One constraints object is reused for every add, so weightx changes below carry over to
		// later panels.
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		
		int componentGap = DialogUtil.getComponentGroupGap();
		// This Insets object gives the display panel a right gap from the plot panel, and is reset
		// below to a top gap for the lower rows.
		Insets componentGapInsets = new Insets (0,0,0, componentGap);
		
		DialogUtil.addUsingGBL(panel, mDisplayPanel, gbc, 0, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, componentGapInsets);
		DialogUtil.addUsingGBL(panel, mPlotPanel, gbc, 1, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, null);
		
		// Rows 1 and 2 span both columns and are separated from the row above by a top gap.
		componentGapInsets.set(componentGap, 0, 0, 0);
		// The saturated-model panel gets no horizontal weight; weightx is restored to 1.0 for the
		// criteria panel.
		gbc.weightx = 0.0;
		DialogUtil.addUsingGBL(panel, mSaturatedModelPanel, gbc, 0, 1, 2, 1,
				GridBagConstraints.FIRST_LINE_START, componentGapInsets);
		
		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(panel, mModelCriteriaPanel, gbc, 0, 2, 2, 1,
				GridBagConstraints.FIRST_LINE_START, componentGapInsets);
		
		initDialog();

		pack();

	}
	
	/**
	 * Plot check boxes start disabled and are re-enabled only by initDialog for a custom model;
	 * index 0 of the combo is the localized default entry.
	 */
	private void setDefaults(){
		mFrequencies.setSelected(true);
		mResiduals.setSelected(true);
		mNormalProbability.setEnabled(false);
		mPlotResiduals.setEnabled(false);
		mMaxIterationsText.setText(DEFAULT_MAX_ITER_TEXT);
		mConvergenceCombo.setSelectedIndex(0);
		mDeltaTextField.setText(DEFAULT_DELTA_TEXT);
		
	}

	private void initVars() {
		Action action = new ToggleButtonAction(mParentDlg, IDS_FREQUENCY_KEY);
		mFrequencies = new JCheckBox(action);
		mFreqLabel = DialogUtil.createLabel(mParentDlg, IDS_FREQUENCY_KEY);
		mFreqLabel.setLabelFor(mFrequencies);
		
		action = new ToggleButtonAction(mParentDlg, IDS_RESIDUALS_KEY);
		mResiduals = new JCheckBox(action);
		mResidualLabel = DialogUtil.createLabel(mParentDlg, IDS_RESIDUALS_KEY);
		mResidualLabel.setLabelFor(mResiduals);

		// Frequencies and residuals share one SpssButtonGroup; the plot pair and the
		// saturated-model pair each get their own group below.
		SpssButtonGroup buttonGroup = new SpssButtonGroup();
		buttonGroup.add(mFrequencies);
		buttonGroup.add(mResiduals);
		
		action = new ToggleButtonAction(mParentDlg, IDS_NORMAL_PROBABILITY_KEY);
		mNormalProbability = new JCheckBox(action);
		mNormalProbLabel = DialogUtil.createLabel(mParentDlg, IDS_NORMAL_PROBABILITY_KEY);
		mNormalProbLabel.setLabelFor(mNormalProbability);

		action = new ToggleButtonAction(mParentDlg, IDS_PLOT_RESIDUALS_KEY);
		mPlotResiduals = new JCheckBox(action);
		
		buttonGroup = new SpssButtonGroup();
		buttonGroup.add(mNormalProbability);
		buttonGroup.add(mPlotResiduals);
		mPlotResidualLabel = DialogUtil.createLabel(mParentDlg, IDS_PLOT_RESIDUALS_KEY);
		mPlotResidualLabel.setLabelFor(mPlotResiduals);

		action = new ToggleButtonAction(mParentDlg, IDS_PARAMETER_ESTIMATES_KEY);
		mparameterEstimates = new JCheckBox(action);
		mParameterLabel = DialogUtil.createLabel(mParentDlg, IDS_PARAMETER_ESTIMATES_KEY);
		mParameterLabel.setLabelFor(mparameterEstimates);
		
		action = new ToggleButtonAction(mParentDlg, IDS_ASS_TABLE_KEY);
		mAssociationTable = new JCheckBox(action);
		mAssLabel = DialogUtil.createLabel(mParentDlg, IDS_ASS_TABLE_KEY);
		mAssLabel.setLabelFor(mAssociationTable);

		buttonGroup = new SpssButtonGroup();
		buttonGroup.add(mparameterEstimates);
		buttonGroup.add(mAssociationTable);

		mMaximumIterations = DialogUtil.createLabel(mParentDlg, IDS_MAX_ITERATIONS_KEY);
		Action maxIterAction = new TextFieldAction(mParentDlg, IDS_MAX_ITERATIONS_KEY);
		// The 3-character document matches the three digits of the upper bound 999.
		mMaxIterationsText = new IntTextField(1, 999, true);
		mMaxIterationsText.setDocument(new FixedLengthNumericDocument(3, true, false));
		mMaxIterationsText.setColumns(2);
		mMaxIterationsText.setAction(maxIterAction);
		mMaximumIterations.setLabelFor(mMaxIterationsText);
		// Registering this dialog on both documents is what drives the Continue checks in
		// insertUpdate, removeUpdate and changedUpdate.
		mMaxIterationsText.getDocument().addDocumentListener(this);
		mMaxIterationsText.addFocusListener(this);

		mConvergence = DialogUtil.createLabel(mParentDlg, IDS_CONVERGENCE_KEY); 

		final Action convergenceAction = new ComboboxAction(mParentDlg, IDS_CONVERGENCE_KEY);
		// The first entry is a localized default label; the rest are fixed numeric strings written
		// with '.'.
		String[] sValues = { getResString("IDS_MODEL_CONVERGENCE_DEFAUT"), "0.75", "0.5",
				"0.25", "0.1", "0.01", "0.001", "0.0001" };
		Vector comboItems = new Vector();
		DecimalFormatSymbols decimalSymbols = new DecimalFormatSymbols(UIToolResUtil
				.getSPSSLocale());
		String newItem = null;
		// Rewrites '.' to the locale's decimal separator, so with ',' "0.75" becomes "0,75"; the
		// default label also passes through this replacement.
		for (String item : sValues) {
			newItem = item;
			if (decimalSymbols.getDecimalSeparator() != '.') {
				newItem = item.replace('.', decimalSymbols.getDecimalSeparator());
			}
			comboItems.add(newItem);
		}

		mConvergenceCombo = new JComboBox(comboItems);
		mConvergenceCombo.setAction(convergenceAction);
		mConvergence.setLabelFor(mConvergenceCombo);

		mDelta = DialogUtil.createLabel(mParentDlg, IDS_DELTA_KEY);
		
		Action deltaAction = new TextFieldAction(mParentDlg, IDS_DELTA_KEY);
		// The 4-character document fits values such as "0.75" or ".125" inside the 0.0..1.0 range.
		mDeltaTextField = new FloatTextField(0.0, 1.0, 3, true);
		mDeltaTextField.setDocument(new FixedLengthNumericDocument(4, true, true));
		mDeltaTextField.setColumns(2);
		mDeltaTextField.setAction(deltaAction);
		mDelta.setLabelFor(mDeltaTextField);
		mDeltaTextField.getDocument().addDocumentListener(this);
		mDeltaTextField.addFocusListener(this);
	}

	// Plot options are enabled only for a custom model, saturated model options otherwise
	private void initDialog(){
		// getBoolean can yield null, which is treated like false and leads to the non-custom
		// branch.
		Boolean enableCustom = mParentDlg.getDialogDataModel().getBoolean(AbstractModelSubDialog.MODEL_CUSTOM_KEY);
		if (enableCustom != null && enableCustom) {
			// Besides the panels, each check box is set individually, since setDefaults disabled
			// the plot boxes directly.
			setComponentEnableState(mPlotPanel, enableCustom);
			setComponentEnableState(mSaturatedModelPanel, !enableCustom);
			mPlotResiduals.setEnabled(enableCustom);
			mNormalProbability.setEnabled(enableCustom);
			mAssociationTable.setEnabled(!enableCustom);
			mparameterEstimates.setEnabled(!enableCustom);
		}
		else {
			// Non-custom model: plot options stay off and saturated-model options are available.
			setComponentEnableState(mPlotPanel, false);
			setComponentEnableState(mSaturatedModelPanel, true);
		}
			
	}

	/**
	 * @return the components in tab order, followed by the command buttons
	 */
	private Vector<Object> setTabTraversal() {
		// The order added here is the tab order; command buttons follow in their panel's component
		// order, so mCmdButtonPanel must already be populated.
		Vector v = new Vector();
		v.add(mFrequencies);
		v.add(mResiduals);
		v.add(mPlotResiduals);
		v.add(mNormalProbability);
		v.add(mparameterEstimates);
		v.add(mAssociationTable);
		v.add(mMaxIterationsText);
		v.add(mConvergenceCombo);
		v.add(mDeltaTextField);
		for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
			v.add(mCmdButtonPanel.getComponent(i));
		}
		return v;
	}

	private JPanel setupDisplayPanel(){
		JComponent[] components = new JComponent[2];
		components[0] = mFrequencies;
		components[1] = mResiduals;
		return PanelFactory.getGridPanel(components, getResString("IDS_OPTION_DISPLAY"), 2);
	}

	private JPanel setupPlotPanel() {
		JComponent[] components = new JComponent[2];
		components[0] = mPlotResiduals;
		components[1] = mNormalProbability;
		return PanelFactory.getGridPanel(components, getResString("IDS_PLOT"), 2);
	}

	private JPanel setupSaturatedModelPanel() {
		JComponent[] components = new JComponent[2];
		components[0] = mparameterEstimates;
		components[1] = mAssociationTable;
		// Unlike the display and plot panels, this one passes 1 rather than 2 as the last
		// argument.
		return PanelFactory.getGridPanel(components, getResString("IDS_DISPLAY_SATURATED_MODEL"),
				1);
	}

	/**
	 * Lays out three label-and-control rows, labels in column 0 and controls in column 1.
	 */
	private JPanel setupModelCriteriaPanel() {
		JPanel panel = new JPanel();
		panel.setLayout(new GridBagLayout());
		panel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_MODEL_CRITERIA")));
		GridBagConstraints gbc = new GridBagConstraints();
		
		Insets gapInsets = DialogUtil.getStandardControlInsets();
		
		// With fill NONE each control keeps its preferred size instead of stretching across the
		// cell.
		gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        
		DialogUtil.addUsingGBL(panel, mMaximumIterations, gbc, 0, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, gapInsets);
		
		// The right inset is 25 group-box margins wide, so with a margin of 4 the iterations field
		// keeps a 100-pixel gap to the panel's right edge.
		gapInsets = new Insets (0, 0, DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin() * 25);
        gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(panel, mMaxIterationsText, gbc, 1/*x*/, 0/*y*/, 1, 1,
				GridBagConstraints.FIRST_LINE_START, gapInsets);
		
		gbc.weightx = 0.0;
        gapInsets = DialogUtil.getStandardControlInsets();
		DialogUtil.addUsingGBL(panel, mConvergence, gbc, 0/*x*/, 1/*y*/, 1, 1,
				GridBagConstraints.FIRST_LINE_START, gapInsets);

		// The combo is wider than the text fields, so it gets a smaller right inset of 15 margins
		// (60 pixels with a margin of 4).
		gapInsets = new Insets (0, 0, DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin() * 15);
        gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(panel, mConvergenceCombo, gbc, 1/*x*/, 1/*y*/, 1, 1,
				GridBagConstraints.FIRST_LINE_START, gapInsets);

        gbc.weightx = 0.0;
        // Only the last row takes vertical weight, so extra height collects below the delta row
        // and the rows above stay packed at the top.
        gbc.weighty = 1.0;
        gapInsets =  DialogUtil.getStandardControlInsets();
		DialogUtil.addUsingGBL(panel, mDelta, gbc, 0/*x*/, 2/*y*/, 1, 1,
				GridBagConstraints.FIRST_LINE_START, gapInsets);
		gapInsets = new Insets (0, 0, DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin() * 25);
        gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(panel, mDeltaTextField, gbc, 1/*x*/, 2/*y*/, 1, 1,
				GridBagConstraints.FIRST_LINE_START, gapInsets);

		return panel;
	}
}
