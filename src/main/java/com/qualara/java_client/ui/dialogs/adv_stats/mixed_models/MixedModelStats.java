/*
 * Builds the modal statistics sub-dialog of the mixed-model dialog: nine checkboxes in two titled
 * panels plus a confidence-level field preset to 95 and followed by a percent label. init calls
 * the base init, creates the controls in initVars, lays them out in setupViewPanel (which asks
 * setupSummaryPanel and setupModelPanel for the two bordered panels), sets the focus order and
 * packs. The dialog registers itself as a KeyListener on the confidence field, and every key event
 * there re-checks whether the field is empty to enable or disable the continue button.
 */
package com.qualara.java_client.ui.dialogs.adv_stats.mixed_models;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * Class definition for class MixedModelStats. This class implements the statistic dialog.
 */

public class MixedModelStats extends BaseSubDialog implements KeyListener 
{

	// members.
	static final String DESC_STATS_CHECK_KEY = "IDS_DESC_STATS";
	/**
	 * Keys handed to the ToggleButtonAction of each checkbox, or to the TextFieldAction of the
	 * confidence field; static and package-visible, so usable here without an instance.
	 */
	static final String CASE_PROCESS_SUMM_CHECK_KEY = "IDS_CASE_PROCESS_SUMMARY";
	static final String PARAM_ESTIMATE_CHECK_KEY = "IDS_PARAM_ESTIMATE";
	static final String TEST_COVAR_PARAM_CHECK_KEY = "IDS_TEST_COVAR_PARAM";
	static final String COREL_PARAM_ESTIMATE_CHECK_KEY = "IDS_COREL_PARAM_ESTIMATE";
	static final String COVAR_PARAM_ESTIMATE_CHECK_KEY = "IDS_COVAR_PARAM_ESTIMATE";
	static final String COVAR_RANDOM_EFFECT_CHECK_KEY = "IDS_COVAR_RANDOM_EFFECT";
	static final String COVAR_RESIDUAL_CHECK_KEY = "IDS_COVAR_RESIDUAL";
	static final String CONTRAST_COFF_MTRX_CHECK_KEY = "IDS_CONTRAST_COFF_MTRX";
	static final String CONFI_LEVEL_TEXT_KEY = "IDS_CONFIDENCE_INTERVAL";
	/**
	 * Default text of the confidence-level field, set once in initVars.
	 */
	private static final String NINTY_FIVE = "95";
	/**
	 * All controls are created in initVars, so they are null until init runs.
	 */
	private JCheckBox mDescStasCheck;
	private JCheckBox mCaseSumCheck;
	private JCheckBox mParamEstCheck;
	private JCheckBox mTestCovarParamCheck;
	private JCheckBox mCorelParamEstCheck;
	private JCheckBox mCovarParamEstCheck;
	private JCheckBox mCovarRandomCheck;
	private JCheckBox mCovarResdualCheck;
	private JCheckBox mContCoffMtrxCheck;
	private FloatTextField mConfInterval;
	private Vector<Object> mTabOrder;


	/**
	 * Constructor.
	 * @param parent The parent dialog
	 */
	public MixedModelStats(MixedModelMainDlg parent) 
	{
		super(parent, parent.getResString("IDS_MIXED_MODEL_STATISTICS_TITLE"), true);
		setLocationRelativeTo(getParent());

	}

	/* (non-Javadoc)
	 * Get the help id for this dialog.
	 */
	public String getDialogHelpID()
	{
		return "idh_mixl_stat";
	}

	/* (non-Javadoc)
	 * @see java.awt.event.KeyListener#keyTyped(java.awt.event.KeyEvent)
	 */
	public void keyTyped(KeyEvent event) {
		updateContinueButton();
	}

	/* (non-Javadoc)
	 * @see java.awt.event.KeyListener#keyPressed(java.awt.event.KeyEvent)
	 */
	public void keyPressed(KeyEvent event) {
		updateContinueButton();
	}

	/* (non-Javadoc)
	 * @see java.awt.event.KeyListener#keyReleased(java.awt.event.KeyEvent)
	 */
	public void keyReleased(KeyEvent event) {
		// All three key callbacks run the same check; Swing notifies key listeners before the
		// field applies the key, so the check in keyReleased is the one that sees the text after a
		// typed or deleted character.
		updateContinueButton();
	}

	/*
	 * Initialize the dialog.
	 */
	protected void init() {
		// The base init runs first; initVars must precede the layout and setTabPolicy, which read
		// the fields it sets.
		super.init();
		initVars();
		JPanel contentPane =  getViewPanel();
		setupViewPanel(contentPane);
		setTabPolicy();
		pack();

	}

	//inititalize the variables of the GUI controls for this dialog
	private void initVars() {
		ToggleButtonAction descStatsAction = new ToggleButtonAction(this, DESC_STATS_CHECK_KEY);
		mDescStasCheck = new JCheckBox(descStatsAction);
		ToggleButtonAction caseSumAction= new ToggleButtonAction(this, CASE_PROCESS_SUMM_CHECK_KEY);
		mCaseSumCheck = new JCheckBox(caseSumAction);
		// Two checkboxes form the summary group and seven form the model group below, matching the
		// rows of setupSummaryPanel and setupModelPanel.
		SpssButtonGroup summaryGroup = new SpssButtonGroup();
		summaryGroup.add(mDescStasCheck);
		summaryGroup.add(mCaseSumCheck);
		ToggleButtonAction paramEstAction= new ToggleButtonAction(this, PARAM_ESTIMATE_CHECK_KEY);
		mParamEstCheck = new JCheckBox(paramEstAction);
		ToggleButtonAction testCovarParamAction= new ToggleButtonAction(this, TEST_COVAR_PARAM_CHECK_KEY);
		mTestCovarParamCheck = new JCheckBox(testCovarParamAction);
		ToggleButtonAction corelParamEstAction= new ToggleButtonAction(this, COREL_PARAM_ESTIMATE_CHECK_KEY);
		mCorelParamEstCheck = new JCheckBox(corelParamEstAction);
		ToggleButtonAction covarParamEstAction= new ToggleButtonAction(this, COVAR_PARAM_ESTIMATE_CHECK_KEY);
		mCovarParamEstCheck = new JCheckBox(covarParamEstAction);
		ToggleButtonAction covarRandomAction= new ToggleButtonAction(this, COVAR_RANDOM_EFFECT_CHECK_KEY);
		mCovarRandomCheck = new JCheckBox(covarRandomAction);
		ToggleButtonAction covarResidualAction = new ToggleButtonAction(this, COVAR_RESIDUAL_CHECK_KEY);
		mCovarResdualCheck = new JCheckBox(covarResidualAction);
		ToggleButtonAction contCoffMtrxAction= new ToggleButtonAction(this, CONTRAST_COFF_MTRX_CHECK_KEY);
		mContCoffMtrxCheck = new JCheckBox(contCoffMtrxAction);
		SpssButtonGroup modelGroup = new SpssButtonGroup();
		modelGroup.add(mParamEstCheck);
		modelGroup.add(mTestCovarParamCheck);
		modelGroup.add(mCorelParamEstCheck);
		modelGroup.add(mCovarParamEstCheck);
		modelGroup.add(mCovarRandomCheck);
		modelGroup.add(mCovarResdualCheck);
		modelGroup.add(mContCoffMtrxCheck);
		mConfInterval = new FloatTextField(0, 99.99999, 5, true);  
		mConfInterval.setAction(new TextFieldAction(this, CONFI_LEVEL_TEXT_KEY));
		// The preferred size is set explicitly from a clone, so the field keeps its own Dimension
		// rather than the object getPreferredSize returned.
		mConfInterval.setPreferredSize((Dimension)mConfInterval.getPreferredSize().clone());
		mConfInterval.setText(NINTY_FIVE);
		// The dialog listens to this field itself, which is what drives updateContinueButton on
		// each key event.
		mConfInterval.addKeyListener(this);
		mConfInterval.setColumns(7);
		// Created empty here and filled only by setTabPolicy.
		mTabOrder = new Vector<Object>();

	}

	//setup the summary.
	private JPanel setupSummaryPanel() 
	{
		JPanel summaryPanel = new JPanel(true);
		summaryPanel.setLayout(new GridBagLayout());
		summaryPanel.setBorder(new TitledBorder(getResString("IDS_SUMMARY_STATS_BORDER")));
		GridBagConstraints c2 = new GridBagConstraints();
		c2.weightx = 1.0;
		c2.weighty = 0;
		c2.fill = GridBagConstraints.HORIZONTAL;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int numCols = 1;
		int numRows = 1;
		DialogUtil.addUsingGBL(summaryPanel, mDescStasCheck, c2, 0, 0, numCols, numRows, anchor, null);
		// Only the second checkbox gets weighty 1.0, so extra height inside the summary border
		// collects below it.
		c2.weighty = 1.0;
		DialogUtil.addUsingGBL(summaryPanel, mCaseSumCheck, c2, 0, 1, numCols, numRows, anchor, null);

		return summaryPanel; 

	}


	//setup the model.
	private JPanel setupModelPanel() 
	{
		JPanel modelPanel = new JPanel(true);
		modelPanel.setLayout(new GridBagLayout());
		modelPanel.setBorder(new TitledBorder(getResString("IDS_MODEL_STATS_BORDER")));
		GridBagConstraints c2 = new GridBagConstraints();
		c2.weightx = 1.0;
		c2.weighty = 0;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		c2.fill = GridBagConstraints.HORIZONTAL;
		int numCols = 1;
		int numRows = 1;
		DialogUtil.addUsingGBL(modelPanel, mParamEstCheck, c2, 0, 0, numCols, numRows, anchor, null);
		DialogUtil.addUsingGBL(modelPanel, mTestCovarParamCheck, c2, 0, 1, numCols, numRows, anchor, null);
		DialogUtil.addUsingGBL(modelPanel, mCorelParamEstCheck, c2, 0, 2, numCols, numRows, anchor, null);
		DialogUtil.addUsingGBL(modelPanel, mCovarParamEstCheck, c2, 0, 3, numCols, numRows, anchor, null);
		DialogUtil.addUsingGBL(modelPanel, mCovarRandomCheck, c2, 0, 4, numCols, numRows, anchor, null);
		DialogUtil.addUsingGBL(modelPanel, mCovarResdualCheck, c2, 0, 5, numCols, numRows, anchor, null);
		// Likewise only the seventh row takes weighty 1.0, keeping the model checkboxes packed at
		// the top.
		c2.weighty = 1.0;
		DialogUtil.addUsingGBL(modelPanel, mContCoffMtrxCheck, c2, 0, 6, numCols, numRows, anchor, null);

		return modelPanel; 

	}

	//setup the view panel.
	private void setupViewPanel(JPanel panel) 
	{
		JPanel confPanel = new JPanel(true);
		confPanel.setLayout(new GridBagLayout());
		GridBagConstraints c2 = new GridBagConstraints();
		c2.weightx = 1.0;
		c2.weighty = 0;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int groupGap = DialogUtil.getComponentGroupGap();
		Insets buttonInsets = DialogUtil.getStandardButtonInsets();
		// inset0 puts a group gap above each piece of the confidence row and the standard button
		// margins on its left and right.
		Insets inset0 = new Insets(groupGap,buttonInsets.left,0,buttonInsets.right);
		c2.fill = GridBagConstraints.NONE;
		// The label's right inset is six times the standard one; a right margin of 5 becomes 30,
		// widening the gap before the field.
		Insets inset1 = new Insets(inset0.top, inset0.left, inset0.bottom, 6* inset0.right);
		JLabel l1 = DialogUtil.createLabel(this, "IDS_CONFIDENCE_INTERVAL");      
		// Both labels point at the field through setLabelFor, which ties them to it for
		// accessibility and for a label mnemonic, if one is set.
		l1.setLabelFor(mConfInterval);
		DialogUtil.addUsingGBL(confPanel, l1, c2, 0, 0, 1, 1, anchor, inset1);
		c2.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(confPanel, mConfInterval, c2, 1, 0, 1, 1, anchor, inset0);
		JLabel per = new JLabel(getResString("IDS_PERCENTAGE_LABEL"));      
		per.setLabelFor(mConfInterval);
		DialogUtil.addUsingGBL(confPanel, per, c2, 2, 0, 1, 1, anchor, inset0);
		c2.fill = GridBagConstraints.NONE;
		// The confidence row goes in row 2 with fill NONE and weighty 0, so it keeps its natural
		// size below the two border panels.
		DialogUtil.addUsingGBL(panel, confPanel, c2, 0, 2, 1, 1, anchor, null);
		c2.fill = GridBagConstraints.BOTH;
		// Summary (weight 0.25) and model (1.0) split spare height one to four: 50 extra pixels
		// give the summary 10 and the model 40.
		c2.weighty = 0.25;
		DialogUtil.addUsingGBL(panel, setupSummaryPanel(), c2, 0, 0, 1, 1, anchor, null);
		c2.weighty = 1.0;
		DialogUtil.addUsingGBL(panel, setupModelPanel(), c2, 0, 1, 1, 1, anchor, null);
	}


	//update the continue button based on the input from confidence interval box.
	private void updateContinueButton() 
    {  		
		boolean enableContinueButton = false;
		// Only emptiness is checked: any non-empty text, for instance "9", enables continue, while
		// clearing the field to "" disables it.
		if(mConfInterval.getText().length() > 0) 
		{ 
			enableContinueButton = true;
		}    
		enableContinue(enableContinueButton);
    } 

	//set the tab order for controls in the dialog.
	private void setTabPolicy() 
	{ 
		// Focus visits the summary checkboxes, then the model checkboxes, then the confidence
		// field, in their on-screen order.
		mTabOrder.add(mDescStasCheck);
		mTabOrder.add(mCaseSumCheck);
		mTabOrder.add(mParamEstCheck);
		mTabOrder.add(mTestCovarParamCheck);
		mTabOrder.add(mCorelParamEstCheck);
		mTabOrder.add(mCovarParamEstCheck);
		mTabOrder.add(mCovarRandomCheck);
		mTabOrder.add(mCovarResdualCheck);
		mTabOrder.add(mContCoffMtrxCheck);
		mTabOrder.add(mConfInterval);
		// Command buttons are appended last, in their order within mCmdButtonPanel, which must
		// already be filled when init calls this.
		int count = mCmdButtonPanel.getComponentCount();
		for(int i = 0; i < count; i++)
		mTabOrder.add(mCmdButtonPanel.getComponent(i));
		DialogFocusTraversalPolicy policy = new DialogFocusTraversalPolicy(mTabOrder,false);
		setFocusTraversalPolicy(policy);
    } 
}
