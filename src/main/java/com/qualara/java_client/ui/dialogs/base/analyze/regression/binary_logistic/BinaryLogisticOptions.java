/*
 * Builds and runs the Options sub dialog of binary logistic regression: initVars creates every
 * control with its range, default and listeners, then init and the setup methods lay those
 * controls out in a grid and fix the tab order. Afterwards itemStateChanged and the document
 * listener methods keep dependent controls enabled or disabled and gate the Continue button on the
 * required fields holding text. saveState and loadState move five field texts to and from the
 * DialogDataModel around the base class's own handling. The controls are shared fields, so
 * initVars must run before any layout or listener code touches them.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.regression.binary_logistic;

import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * BinaryLogisticOptions is the Options sub dialog for the Binary Logistic Regression procedure. 
 *
 */
class BinaryLogisticOptions extends BaseSubDialog implements ItemListener, DocumentListener {

	/**
	 * Most of these constants match, string for string, the resource keys the ToggleButtonAction
	 * of the matching control is built from; the non-IDS ones (OUTLIER_TEXT_KEY, CI_TEXT_KEY,
	 * ENTRY_KEY, REMOVAL_KEY, CUTOFF_KEY) are the model keys for field texts in saveState and
	 * loadState, and ITERATE_KEY names the iteration field's TextFieldAction.
	 */
	static final String PLOT_KEY = "IDS_REG_BL_OPTIONS_CLASSIFICATION_PLOTS_CHECK";
	static final String GOODNESS_KEY = "IDS_REG_BL_OPTIONS_HOSMER_CHECK";
	static final String OUTLIER_TEXT_KEY = "OUTLIER_TEXT_KEY";
	static final String CASEWISE_KEY = "IDS_REG_BL_OPTIONS_RESIDUAL_CHECK";
	static final String OUTLIER_KEY = "IDS_REG_BL_OPTIONS_OUTLIERS_RADIO";
	static final String ALLCASES_KEY = "IDS_REG_BL_OPTIONS_ALLCASES_RADIO";
	static final String CORR_KEY = "IDS_REG_BL_OPTIONS_CORR_ESTI_CHECK";
	static final String ITER_KEY = "IDS_REG_BL_OPTIONS_ITERATION_CHECK";
	static final String CI_KEY = "IDS_REG_BL_OPTIONS_CI_CHECK";
	static final String CI_TEXT_KEY = "CI_TEXT_KEY";
	static final String EACH_STEP_KEY = "IDS_REG_BL_OPTIONS_EACHSTEP_RADIO";
	static final String LAST_STEP_KEY = "IDS_REG_BL_OPTIONS_LASTSTEP_RADIO";
	static final String ENTRY_KEY = "ENTRY_KEY";
	static final String REMOVAL_KEY = "REMOVAL_KEY";
	static final String CUTOFF_KEY = "CUTOFF_KEY";
	static final String ITERATE_KEY = "ITERATE_KEY";
	static final String CONSERVE_MEMORY_KEY = "IDS_REG_BL_OPTIONS_CONSERVE_MEMORY";
    static final String INCLUDE_CONST_KEY = "IDS_REG_BL_OPTIONS_INCLUDE_CONST_CHECK";

	private JCheckBox mCasewiseCheck;
	private JRadioButton mOutlierRadio;
	private JRadioButton mAllCases;
	private FloatTextField mOutlierText;
	private JLabel mOutlierLabel;
	private JCheckBox mCICheck;
	private FloatTextField mCIText;
	private FloatTextField mEntryText;
	private FloatTextField mRemovalText;
	private FloatTextField mClsfText;
	private IntTextField mIterText;
	private JCheckBox mClassificationCheck;
	private JCheckBox mHosmerCheck;
	private JCheckBox mCorrelationCheck;
	private JCheckBox mIterationCheck;
	private JRadioButton mEachStepRadio;
	private JRadioButton mLastStepRadio;
	private JCheckBox mConserveMemory;
	private JCheckBox mIncludeConstCheck;
	/**
	 * Created empty in initVars and filled with the two step radios only in setupDisplayPanel,
	 * which init reaches through setupStatisticsPanel.
	 */
	private SpssButtonGroup mDisplayGroup;

	/**
	 * BinaryLogisticOptions constructor sets the dialog title and modality.
	 * 
	 * @param	parent - The parent procedure dialog.
	 */
	public BinaryLogisticOptions(BaseProcedureDialog parent) {
		// The true argument makes the sub dialog modal, and the title comes from the parent's
		// resource strings.
		super(parent, parent.getResString("IDS_REG_BL_OPTIONS_TITLE"), 
				true);
	}

	@Override
	public String getDialogHelpID() {
		return "IDH_LREG_OPT";
	}
	/**
	 * Registered on the casewise check, both outlier radios and the CI check, so any change among
	 * them re-derives enablement; for example casewise checked with All cases selected enables
	 * both radios and the label but leaves the outlier field disabled.
	 */
	public void itemStateChanged(ItemEvent e) {
		if (mCasewiseCheck.isSelected()) {
			mOutlierRadio.setEnabled(true);
			mOutlierLabel.setEnabled(true);
			mAllCases.setEnabled(true);
		} else {
			mOutlierRadio.setEnabled(false);
			mOutlierLabel.setEnabled(false);
			mAllCases.setEnabled(false);
		}
		if (mCICheck.isSelected()) {
			mCIText.setEnabled(true);
			mCIText.setOpaque(true);
		} else {
			mCIText.setEnabled(false);
			mCIText.setOpaque(false);
		}
		// The outlier field needs two conditions, casewise checked and the outlier radio chosen,
		// so it is set apart from the first block, which tests casewise alone.
		mOutlierText.setEnabled(mCasewiseCheck.isSelected() && mOutlierRadio.isSelected());
		mOutlierText.setOpaque(mCasewiseCheck.isSelected() && mOutlierRadio.isSelected());
		
		updateContinueButton();
	}
	
	/**
	 * Updates the Continue button depending on whether or not all the required fields 
	 * have text.
	 */
	private void updateContinueButton() {

		// Only emptiness is checked, not value range: entry, removal, cutoff and iterations must
		// always hold text, while the outlier and CI fields are required only while in use, so an
		// empty CI field with CI unchecked still leaves Continue enabled.
		if ((mEntryText.getText().length() == 0) || (mRemovalText.getText().length() == 0)
				|| (mClsfText.getText().length() == 0) || (mIterText.getText().length() == 0)) {			
				enableContinue(false);
		} else if ((mCasewiseCheck.isSelected() && mOutlierRadio.isSelected()) 
				&& (mOutlierText.getText().length() == 0)) {
			enableContinue(false);
		} else if (mCICheck.isSelected() && mCIText.getText().length() == 0) {
			enableContinue(false);
		} else {
			enableContinue(true);
		}
	}

	// DOCUMENT LISTENER IMPLEMENTATION

	public void insertUpdate(DocumentEvent e) {
		// All six text fields register this dialog as a document listener, so each insert, removal
		// or attribute change re-evaluates Continue.
		updateContinueButton();
	}

	public void removeUpdate(DocumentEvent e) {
		updateContinueButton();
	}

	public void changedUpdate(DocumentEvent e) {
		updateContinueButton();
	}

	@Override
	protected boolean saveState(DialogDataModel model) {
		// Only these five field texts are written under this class's own keys before the base
		// class's saveState runs and supplies the return value.
		model.putString(OUTLIER_TEXT_KEY, mOutlierText.getText());
		model.putString(CI_TEXT_KEY, mCIText.getText());
		model.putString(ENTRY_KEY, mEntryText.getText());
		model.putString(REMOVAL_KEY, mRemovalText.getText());
		model.putString(CUTOFF_KEY, mClsfText.getText());
		return super.saveState(model);
	}

	@Override
	protected void loadState(DialogDataModel model) {
		// Each key is checked for null so a model without a saved value keeps the value setDefault
		// put in the field; each setText also fires the document listener and so
		// updateContinueButton.
		if (model.getString(OUTLIER_TEXT_KEY) != null) {
			mOutlierText.setText(model.getString(OUTLIER_TEXT_KEY));
		}
		if (model.getString(CI_TEXT_KEY) != null) {
			mCIText.setText(model.getString(CI_TEXT_KEY));
		}
		if (model.getString(ENTRY_KEY) != null) {
			mEntryText.setText(model.getString(ENTRY_KEY));
		}
		if (model.getString(REMOVAL_KEY) != null) {
			mRemovalText.setText(model.getString(REMOVAL_KEY));
		}
		if (model.getString(CUTOFF_KEY) != null) {
			mClsfText.setText(model.getString(CUTOFF_KEY));
		}

		super.loadState(model);
	}
	
	@Override
	protected void init() {
		// initVars must run before the setup methods below, because they place and configure the
		// field controls it creates and would meet null fields otherwise.
		super.init();
		initVars();

		JPanel aPanel = getViewPanel();
		aPanel.setLayout(new GridBagLayout());

		new JPanel(true);
		// The same constraints and insets objects are reused across every addUsingGBL call below
		// and changed in between, so each setting carries over to later components until it is
		// reset; reordering these steps changes the layout.
		GridBagConstraints gbl = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int gap = DialogUtil.getComponentGroupGap();
		Insets componentInsets = new Insets(0, gap, 0, 0);

		JPanel statPanel = setupStatisticsPanel();
		gbl.weightx = 1.0;
		gbl.weighty = 1.0;
		gbl.fill = GridBagConstraints.BOTH;
		// Statistics group at cell (0,0) with a 3 by 2 span, filling both directions, above the
		// probability group, the cutoff and iteration rows and the two check boxes.
		DialogUtil.addUsingGBL(aPanel, statPanel, gbl, 0,0,
				3, 2, anchor, componentInsets);

		JPanel probPanel = setupProbabilityPanel();
		gbl.fill = GridBagConstraints.BOTH;
		componentInsets.top = gap;
		componentInsets.right = 2;
		gbl.weighty = 1.0;
		DialogUtil.addUsingGBL(aPanel, probPanel, gbl, 0,2,
				1, 2, anchor, componentInsets);

		gbl.fill = GridBagConstraints.NONE;
		gbl.weightx = 0.0;
		gbl.weighty = 0.0;
		// The cutoff row alone gets an extra 7 on its top inset; the iteration row below resets
		// the top inset to the plain group gap.
		componentInsets.top = gap + 7;
		JLabel clsfLabel = DialogUtil.createLabel(this, "IDS_REG_BL_OPTIONS_CLSF_CUTOFF_LABEL");
		DialogUtil.addUsingGBL(aPanel, clsfLabel, gbl, 1,2,
				1, 1, anchor, componentInsets);
		clsfLabel.setLabelFor(mClsfText);
		gbl.weightx = 0.0;
		mClsfText.setColumns(3);
		DialogUtil.addUsingGBL(aPanel, mClsfText, gbl, 2,2,
				1, 1, anchor, componentInsets);

		JLabel iterLabel = DialogUtil.createLabel(this, "IDS_REG_BL_OPTIONS_MAX_ITER_LABEL");
		gbl.fill = GridBagConstraints.NONE;
		gbl.weightx = 0.0;
		componentInsets.top = gap;
		DialogUtil.addUsingGBL(aPanel, iterLabel, gbl, 1,3,
				1, 1, anchor, componentInsets);
		iterLabel.setLabelFor(mIterText);
		gbl.weighty = 1.0;
		DialogUtil.addUsingGBL(aPanel, mIterText, gbl, 2,3,
				1, 1, anchor, componentInsets);

		mConserveMemory.setSelected(false);
		gbl.fill = GridBagConstraints.HORIZONTAL;
		gbl.weightx = 1.0;
		gbl.weighty = 0.0;
		componentInsets.left = gap + 4;
		DialogUtil.addUsingGBL(aPanel, mConserveMemory, gbl, 0,4,
				1, 1, anchor, componentInsets);
		
		// Include constant starts checked; setDefault leaves this box untouched.
		mIncludeConstCheck.setSelected(true);
        gbl.fill = GridBagConstraints.HORIZONTAL;
        gbl.weightx = 1.0;
        gbl.weighty = 0.0;
        componentInsets.left = gap + 4;
        DialogUtil.addUsingGBL(aPanel, mIncludeConstCheck, gbl, 0,5,
                1, 1, anchor, componentInsets);

		// Runs after every component exists and is placed, and before pack sizes the dialog.
		setTabTraversalOrder();
		pack();
	}

	/**
	 * Sets up the traversal order for the dialog using a custom focus traversal policy.
	 * The focus order depends on the visual layout of all the components within 
	 * the dialog.
	 */
	private void setTabTraversalOrder() {

		// A second group holding the same two outlier radios as the one in initVars; here it goes
		// into the focus order as a single entry next to the components.
		SpssButtonGroup buttonGroup = new SpssButtonGroup();
		buttonGroup.add(mOutlierRadio);
		buttonGroup.add(mAllCases);
		
		// raw Vector: button groups are mixed in with the components
		Vector focusOrder = new Vector();
		focusOrder.add(mClassificationCheck);
		focusOrder.add(mHosmerCheck);
		focusOrder.add(mCasewiseCheck);
		focusOrder.add(mCorrelationCheck);
		focusOrder.add(mIterationCheck);
		focusOrder.add(mCICheck);
		focusOrder.add(mCIText);
		focusOrder.add(buttonGroup);
		focusOrder.add(mOutlierText);
		focusOrder.add(mDisplayGroup);
		focusOrder.add(mEntryText);
		focusOrder.add(mRemovalText);
		focusOrder.add(mClsfText);
		focusOrder.add(mIterText);
		focusOrder.add(mConserveMemory);
        focusOrder.add(mIncludeConstCheck);
		
		// Command buttons from the base class's button panel are appended after every option
		// control, so they are reached last.
		Component[] cmdPanelComps = mCmdButtonPanel.getComponents();
		for (Component aCmdPanelComp : cmdPanelComps) {
			focusOrder.add(aCmdPanelComp);
		}
		
		DialogFocusTraversalPolicy focusPolicy = 
			new DialogFocusTraversalPolicy(focusOrder, false);
		this.setFocusTraversalPolicy(focusPolicy);
	}

	/**
	 * Left column: classification, Hosmer, casewise, the outlier row (radio, field, label in a
	 * nested panel) and All cases; right column: correlation, iteration and the CI row in a second
	 * nested panel; the display group fills row 5 across three columns.
	 */
	private JPanel setupStatisticsPanel() {

		JPanel statPanel = new JPanel(true);
		statPanel.setLayout(new GridBagLayout());
		statPanel.setOpaque(false);

		TitledBorder titledBorder =
			new TitledBorder(getResString("IDS_REG_BL_OPTIONS_STAT_BORDER_TITLE"));
		Insets spacerInsets = new Insets(0, 0, 0, 0);
		titledBorder.getBorderInsets(statPanel, spacerInsets);
		statPanel.setBorder(titledBorder);

		GridBagConstraints gbl = new GridBagConstraints();

		int rightLead = GridBagConstraints.FIRST_LINE_START;
		int gap = DialogUtil.getComponentGroupGap();
		int margin = DialogUtil.getGroupBoxInnerMargin();

		Insets controlInsets = DialogUtil.getStandardControlInsets();
		// Top, left and right use the group box inner margin; the bottom is cleared on the next
		// line.
		Insets cInsets = new Insets(margin, margin, controlInsets.bottom, margin);
		cInsets.bottom = 0;

		gbl.fill = GridBagConstraints.NONE;
		gbl.weightx = 0.0;
		gbl.weighty = 0.0;
		DialogUtil.addUsingGBL(statPanel, mClassificationCheck, gbl, 0,0,
				1, 1, rightLead, cInsets);
		DialogUtil.addUsingGBL(statPanel, mHosmerCheck, gbl, 0,1,
				1, 1, rightLead, cInsets);
		DialogUtil.addUsingGBL(statPanel, mCasewiseCheck, gbl, 0,2,
				1, 1, rightLead, cInsets);
		JPanel panel1 = new JPanel(new GridBagLayout());

		DialogUtil.addUsingGBL(panel1, mOutlierRadio, gbl, 0,0,
				1, 1, rightLead, cInsets);

		int center = GridBagConstraints.LINE_START;
		DialogUtil.addUsingGBL(panel1, mOutlierText, gbl, 1,0,
				1, 1, center, cInsets);
		DialogUtil.addUsingGBL(panel1, mOutlierLabel, gbl, 2,0,
				1, 1, center, cInsets);
		DialogUtil.addUsingGBL(statPanel, panel1, gbl, 0,3,
				1, 1, center, null);

		// cInsets is the same object passed to every earlier call, so from here on later controls
		// in this panel get a zero top inset.
		cInsets.top = 0;
		cInsets.left = margin;
		DialogUtil.addUsingGBL(statPanel, mAllCases, gbl, 0,4,
				1, 1, center, cInsets);

		gbl.weightx = 1.0;
		cInsets.left = gap;
		DialogUtil.addUsingGBL(statPanel, mCorrelationCheck, gbl, 1,0,
				1, 1, center, cInsets);
		DialogUtil.addUsingGBL(statPanel, mIterationCheck, gbl, 1,1,
				1, 1, center, cInsets);

		JPanel panel2 = new JPanel(new GridBagLayout());

		DialogUtil.addUsingGBL(panel2, mCICheck, gbl, 0,0,
				1, 1, GridBagConstraints.FIRST_LINE_START, cInsets);
		DialogUtil.addUsingGBL(panel2, mCIText, gbl, 1,0,
				1, 1, center, cInsets);
		cInsets.left = margin / 2;
		DialogUtil.addUsingGBL(panel2, new JLabel(getResString("IDS_REG_BL_OPTIONS_PERCENT_LABEL")), 
				gbl, 2, 0, 1,1,center, cInsets);
		DialogUtil.addUsingGBL(statPanel, panel2, gbl, 1,2,
				1, 1, center, null);

		JPanel displayPanel = setupDisplayPanel();
		cInsets.top = 0;
		// Negative insets let GridBagLayout stretch the display group 5 past its cell on the left,
		// right and bottom sides.
		cInsets.left = -5;
		cInsets.right = -5;
		cInsets.bottom = -5;
		gbl.weightx = 1.0;
		gbl.weighty = 1.0;
		gbl.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(statPanel, displayPanel, gbl, 0,5,
				3, 1, center, cInsets);

		pack();

		return statPanel;
	}

	private JPanel setupDisplayPanel() {

		// Both step radios join the field group so they act as one choice, with each step selected
		// to start.
		mDisplayGroup.add(mEachStepRadio);
		mDisplayGroup.add(mLastStepRadio);
		mEachStepRadio.setSelected(true);
		JPanel basePanel = PanelFactory.getBasicPanel(new JComponent[] {
				mEachStepRadio, mLastStepRadio}, PanelFactory.PanelType.xaxis, null);

		TitledBorder titledBorder =
			new TitledBorder(getResString("IDS_REG_BL_OPTIONS_DISPLAY_BORDER_TITLE"));
		Insets spacerInsets = new Insets(0, 0, 0, 0);
		titledBorder.getBorderInsets(basePanel, spacerInsets);
		basePanel.setBorder(titledBorder);
		basePanel.setOpaque(false);

		return basePanel;
	}

	/**
	 * Entry and removal fields with their labels sit in one horizontal titled row; each label is
	 * tied to its field through setLabelFor.
	 */
	private JPanel setupProbabilityPanel() {

		JLabel entryLabel = DialogUtil.createLabel(this, "IDS_REG_BL_OPTIONS_ENTRY_LABEL");
		JLabel removalLabel = DialogUtil.createLabel(this, "IDS_REG_BL_OPTIONS_REMOVAL_LABEL");

		mEntryText.setColumns(3);
		mRemovalText.setColumns(3);

		entryLabel.setLabelFor(mEntryText);
		removalLabel.setLabelFor(mRemovalText);

		JPanel basePanel = PanelFactory.getBasicPanel(new JComponent[] {
				entryLabel, mEntryText, removalLabel, mRemovalText}, PanelFactory.PanelType.xaxis,
				getResString("IDS_REG_BL_OPTIONS_PROB_STEP_BORDER_TITLE"));

		return basePanel;
	}

	/**
	 * Initializes components and sets default values for components.
	 */
	private void initVars() {

		ToggleButtonAction classificationAction = 
			new ToggleButtonAction(this, "IDS_REG_BL_OPTIONS_CLASSIFICATION_PLOTS_CHECK");
		mClassificationCheck = new JCheckBox(classificationAction);

		ToggleButtonAction hosmerAction = 
			new ToggleButtonAction(this, "IDS_REG_BL_OPTIONS_HOSMER_CHECK");
		mHosmerCheck = new JCheckBox(hosmerAction);

		ToggleButtonAction casewiseAction = 
			new ToggleButtonAction(this, "IDS_REG_BL_OPTIONS_RESIDUAL_CHECK");
		mCasewiseCheck = new JCheckBox(casewiseAction);

		ToggleButtonAction corrAction = 
			new ToggleButtonAction(this, "IDS_REG_BL_OPTIONS_CORR_ESTI_CHECK");
		mCorrelationCheck = new JCheckBox(corrAction);

		// Only casewise, the two outlier radios and CI get an item listener; the other check boxes
		// do not affect enablement.
		mCasewiseCheck.addItemListener(this);
		ToggleButtonAction iterAction = 
			new ToggleButtonAction(this, "IDS_REG_BL_OPTIONS_ITERATION_CHECK");
		mIterationCheck = new JCheckBox(iterAction);
		
		ToggleButtonAction outlierAction = 
			new ToggleButtonAction(this, "IDS_REG_BL_OPTIONS_OUTLIERS_RADIO");
		mOutlierRadio = new JRadioButton(outlierAction);
		
		ToggleButtonAction allCasesAction = 
			new ToggleButtonAction(this, "IDS_REG_BL_OPTIONS_ALLCASES_RADIO");
		mAllCases = new JRadioButton(allCasesAction);
		
		// Makes the outlier and All cases radios mutually exclusive; this group is held only in a
		// local variable.
		SpssButtonGroup outlierCasesGroup = new SpssButtonGroup();
		outlierCasesGroup.add(mOutlierRadio);
		outlierCasesGroup.add(mAllCases);
		mOutlierRadio.addItemListener(this);
		mAllCases.addItemListener(this);


		// Outlier field accepts 0.0 to 9999.0 with 0.0 excluded by setIncludeMinRange(false); it
		// defaults to 2 in setDefault.
		mOutlierText = new FloatTextField(0.0, 9999.0, 3, true);
		mOutlierText.setColumns(3);
		mOutlierText.setIncludeMinRange(false);
		mOutlierText.getDocument().addDocumentListener(this);

		mOutlierLabel = new JLabel(getResString("IDS_REG_BL_OPTIONS_STDDEV_LABEL"));

		ToggleButtonAction ciAction = 
			new ToggleButtonAction(this, "IDS_REG_BL_OPTIONS_CI_CHECK");
		mCICheck = new JCheckBox(ciAction);
		mCICheck.addItemListener(this);

		// CI field accepts 0.001 up to 100.0 with 100.0 excluded, so 95 is valid but 100 is not.
		mCIText = new FloatTextField(0.001, 100.0, 5, true);
		mCIText.setIncludeMaxRange(false);
		mCIText.setColumns(4);
		mCIText.getDocument().addDocumentListener(this);

		// Entry and removal accept 0.0 to 1.0; unlike cutoff below, neither bound is excluded.
		mEntryText = new FloatTextField(0.0, 1.0, 2, true);
		mEntryText.setColumns(2);
		mEntryText.getDocument().addDocumentListener(this);
		
		mRemovalText = new FloatTextField(0.0, 1.0, 2, true);
		mRemovalText.setColumns(2);
		mRemovalText.getDocument().addDocumentListener(this);
		
		// Cutoff excludes both 0.0 and 1.0, so only values strictly between them, such as the 0.5
		// default, pass.
		mClsfText = new FloatTextField(0.0, 1.0, 2, true);
		mClsfText.setIncludeMaxRange(false);
		mClsfText.setIncludeMinRange(false);
		mClsfText.getDocument().addDocumentListener(this);

		// Iteration count is an integer from 1 to 999.
		mIterText = new IntTextField(1, 999, true);
		mIterText.setAction(new TextFieldAction(this, ITERATE_KEY));
		mIterText.getDocument().addDocumentListener(this);
		
		ToggleButtonAction eachAction = 
			new ToggleButtonAction(this, "IDS_REG_BL_OPTIONS_EACHSTEP_RADIO");
		mEachStepRadio = new JRadioButton(eachAction);
		
		ToggleButtonAction lastAction = 
			new ToggleButtonAction(this, "IDS_REG_BL_OPTIONS_LASTSTEP_RADIO");
		mLastStepRadio = new JRadioButton(lastAction);
		
		ToggleButtonAction conserveAction = 
			new ToggleButtonAction(this, "IDS_REG_BL_OPTIONS_CONSERVE_MEMORY");
		mConserveMemory = new JCheckBox(conserveAction);

		ToggleButtonAction includeConstAction =
            new ToggleButtonAction(this, "IDS_REG_BL_OPTIONS_INCLUDE_CONST_CHECK");
		mIncludeConstCheck = new JCheckBox(includeConstAction);


		// Left empty here; setupDisplayPanel adds the each step and last step radios later.
		mDisplayGroup = new SpssButtonGroup();

		SpssButtonGroup checkGroup = new SpssButtonGroup();
		checkGroup.add(mClassificationCheck);
		checkGroup.add(mHosmerCheck);
		checkGroup.add(mCasewiseCheck);
		checkGroup.add(mCorrelationCheck);
		checkGroup.add(mIterationCheck);
		checkGroup.add(mCICheck);

		// Must come after every field above exists and has its listener: the setText calls in
		// setDefault fire updateContinueButton, which reads all six fields and would fail on any
		// still null.
		setDefault();
	}

	/**
	 * Sets Defaults values for the Options dialog.
	 */
	private void setDefault() {
		// The outlier radio starts selected but disabled with its field and label because casewise
		// starts unchecked; itemStateChanged enables them once it is checked. With these defaults
		// (entry 0.05, removal 0.10, cutoff 0.5, iterations 20) every required field holds text,
		// so Continue starts enabled.
		mOutlierRadio.setSelected(true);
		mOutlierRadio.setEnabled(false);
		mOutlierText.setText("2");
		mOutlierText.setEnabled(false);
		mOutlierLabel.setEnabled(false);
		mAllCases.setEnabled(false);
		mCIText.setText("95");
		mCIText.setEnabled(false);
		mEntryText.setText("0.05");
		mRemovalText.setText("0.10");
		mClsfText.setText("0.5");
		mIterText.setText("20");
		mConserveMemory.setSelected(false);
	}
}
