/*
 * Builds a sub-dialog for trim-and-fill options and turns the stored option values into command
 * syntax. initVars creates each control with a ToggleButtonAction keyed by one of the string
 * constants, and setupPanel nests those controls into titled panels. The static getSubDialogSyntax
 * later reads booleans under the same keys from a DialogDataModel, so it needs no dialog instance.
 * The estimate checkbox gates every other control, and the random-effects radio further gates the
 * estimator and standard-error adjustment groups. Both rules run through onEstimateCheck and
 * onRandomSelect, from setDefaults at construction and from itemStateChanged afterwards.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.common;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.MetaHelpIDHelper;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Listens only to its own estimate checkbox and random-effects radio, to keep control enablement
 * in step with those two choices.
 */
public class MetaAnalysisCommonTrimAndFillSubDlg extends BaseSubDialog implements ItemListener{

	/**
	 * These keys serve both as action IDs for the estimator and SE-adjustment radios and as the
	 * boolean model entries that getSubDialogSyntax reads.
	 */
	private static String ESTIMATOR_REML = "IDS_META_TRIM_AND_FILL_REML_RADIO";
	private static String ESTIMATOR_ML = "IDS_META_TRIM_AND_FILL_ML_RADIO";
	private static String ESTIMATOR_BAYES = "IDS_META_TRIM_AND_FILL_BAYES_RADIO";
	private static String ESTIMATOR_HEDGES = "IDS_META_TRIM_AND_FILL_HEDGES_RADIO";
	private static String ESTIMATOR_HUNTER = "IDS_META_TRIM_AND_FILL_HUNTER_RADIO";
	private static String ESTIMATOR_LAIRD = "IDS_META_TRIM_AND_FILL_LAIRD_RADIO";
	private static String ESTIMATOR_SIDIK = "IDS_META_TRIM_AND_FILL_SIDIK_RADIO";
	private static String SE_ADJUSTMENT_NO = "IDS_META_TRIM_AND_FILL_NO_RADIO";
	private static String SE_ADJUSTMENT_KH = "IDS_META_TRIM_AND_FILL_KH_RADIO";
	private static String SE_ADJUSTMENT_TKH = "IDS_META_TRIM_AND_FILL_TKH_RADIO";
	
	/**
	 * Keys for the estimate checkbox and the side, method and model radios, used the same two ways
	 * as the keys above.
	 */
	private static String META_ESTIMATE_STUDIES = "IDS_META_ESTIMATE_STUDIES";
	private static String META_SIDE_EGGERS_TEST = "IDS_META_SIDE_EGGERS_TEST";
	private static String META_SIDE_LEFT = "IDS_META_SIDE_LEFT";
	private static String META_METHOD_LINEAR = "IDS_META_METHOD_LINEAR";
	private static String META_METHOD_RUN = "IDS_META_METHOD_RUN";
	private static String META_ITERATION_FIXED = "IDS_META_ITERATION_FIXED";
	
	
	
	private JCheckBox mEstimateCheck;
	
	SpssButtonGroup mSideGroup;
	private JRadioButton mEggerSlopeRadio;
	private JRadioButton mLeftRadio;
	private JRadioButton mRightRadio;
	
	SpssButtonGroup mMethodGroup;
	private JRadioButton   mLinearRadio;
	private JRadioButton   mRunRadio;
	private JRadioButton   mQuadraticRadio;
	
	private SpssButtonGroup mIterationGroup;
	private JRadioButton   mFixedRadio;
	private JRadioButton   mRandomRadio;
	
	private SpssButtonGroup mEstimatorGroup;
	private JRadioButton   mREMLRadio;
	private JRadioButton   mMLRadio;
	private JRadioButton   mBayesRadio;
	private JRadioButton   mHedgesRadio;
	private JRadioButton   mHunterRadio;
	private JRadioButton   mLairdRadio;
	private JRadioButton   mSidikRadio;
	
	private JRadioButton   mNoneRadio;
	private JRadioButton   mKHRadio;
	private JRadioButton   mTKHRadio;
	private SpssButtonGroup mSEAGroup;
	
	/**
	 * Used only to pick the help topic in getDialogHelpID.
	 */
	private MainPageInfo mMainPageInfo;
	

	public MetaAnalysisCommonTrimAndFillSubDlg(BaseProcedureDialog parentDlg, String title, MainPageInfo mainPageInfo) {
		super(parentDlg, title, true);
		mMainPageInfo = mainPageInfo;
		// setDefaults touches the controls built in initVars, so those controls must already exist
		// by this point.
		setDefaults();
		setLocationRelativeTo(parentDlg);
	}
	
	/**
	 * A key with no stored value counts as unchecked, so a model that never saw this dialog
	 * reports false.
	 */
	public static boolean isTrimAndFillEstimateNumMissingStudiesSelected(DialogDataModel model){
		return model.getBoolean(META_ESTIMATE_STUDIES)!= null? model.getBoolean(META_ESTIMATE_STUDIES):false;
	}
	
	
	public String getDialogHelpID() {
		return MetaHelpIDHelper.getTrimAndFillDialogHelp(mMainPageInfo);
	}
	
	
	/**
	 * The first true flag in each chain wins, and an absent key takes the default shown beside it.
	 * For example, with only META_ESTIMATE_STUDIES true, the result is a newline, the /TRIMFILL
	 * subcommand, then " SIDE=RIGHT METHOD=LINEAR MODEL=RANDOM ESTIMATE=REML ADJUSTSE=None".
	 */
	public static String getSubDialogSyntax(DialogDataModel model) {
		StringBuilder sb = new StringBuilder();
		
		boolean estimate = model.getBoolean(META_ESTIMATE_STUDIES)!= null? model.getBoolean(META_ESTIMATE_STUDIES):false;
		// When estimation is off, nothing is appended and the method returns an empty string.
		if(estimate){
			boolean bEgger = model.getBoolean(META_SIDE_EGGERS_TEST) != null? model.getBoolean(META_SIDE_EGGERS_TEST):false;
			boolean bLeft = model.getBoolean(META_SIDE_LEFT) != null? model.getBoolean(META_SIDE_LEFT):false;
			// Linear method, REML and no SE adjustment default to true when absent, matching the
			// dialog's own defaults.
			boolean bLinear = model.getBoolean(META_METHOD_LINEAR) != null? model.getBoolean(META_METHOD_LINEAR):true;
			boolean bRun = model.getBoolean(META_METHOD_RUN)!= null? model.getBoolean(META_METHOD_RUN):false;
			boolean bFixed = model.getBoolean(META_ITERATION_FIXED) != null? model.getBoolean(META_ITERATION_FIXED):false;
			
			boolean bREML = model.getBoolean(ESTIMATOR_REML) != null? model.getBoolean(ESTIMATOR_REML):true;
			boolean bML = model.getBoolean(ESTIMATOR_ML)!= null? model.getBoolean(ESTIMATOR_ML):false;
			boolean bBayes = model.getBoolean(ESTIMATOR_BAYES)!= null? model.getBoolean(ESTIMATOR_BAYES):false;
			boolean bHedges= model.getBoolean(ESTIMATOR_HEDGES)!= null? model.getBoolean(ESTIMATOR_HEDGES):false;
			boolean bHunter = model.getBoolean(ESTIMATOR_HUNTER)!= null? model.getBoolean(ESTIMATOR_HUNTER):false;
			boolean bLaird = model.getBoolean(ESTIMATOR_LAIRD)!= null? model.getBoolean(ESTIMATOR_LAIRD):false;
			
			
			boolean bSEANone = model.getBoolean(SE_ADJUSTMENT_NO)!= null? model.getBoolean(SE_ADJUSTMENT_NO):true;
			boolean bSEAKH = model.getBoolean(SE_ADJUSTMENT_KH)!= null? model.getBoolean(SE_ADJUSTMENT_KH):false;
			
			sb.append("\n");
			sb.append(SyntaxUtil.getSubCommand("/TRIMFILL"));
			
			sb.append(" SIDE=");
			// RIGHT is chosen only when neither the Egger nor the left flag is true, so its own
			// key is never read.
			String side = "RIGHT";
			if(bEgger){
				side = "EGGER_SLOPE";
			}else if(bLeft){
				side = "LEFT";
			}
			sb.append(side);
			
			sb.append(" METHOD=");
			// QUADRATIC is the fallback when neither the linear nor the run flag is true.
			String method = "QUADRATIC";
			if(bLinear){
				method = "LINEAR";
			}else if(bRun){
				method = "RUN";
			}
			sb.append(method);
			
			sb.append(" MODEL=");
			String modelType ="RANDOM";
			if(bFixed){
				modelType = "FIXED";
			}
			sb.append(modelType);
			
			// estimator and SE adjustment only apply to the random-effects model
			if(!bFixed){
				sb.append(" ESTIMATE=");
			
				// SIDIK_JONKMAN results when none of the six estimator flags read here is true;
				// ESTIMATOR_SIDIK itself is never consulted.
				String estimator = "SIDIK_JONKMAN";
				if(bREML){
					estimator = "REML";
				}else if(bML){
					estimator = "ML";
				}else if(bBayes){
					estimator = "BAYES";
				}else if(bHedges){
					estimator = "HEDGES";
				}else if(bHunter){
					estimator = "HUNTER_SCHMIDT";
				}else if(bLaird){
					estimator = "DERSIMONIAN_LAIRD";
				}
				sb.append(estimator);
				sb.append(" ADJUSTSE=");
				// The truncated Knapp-Hartung value results when both the none and the KH flags
				// are false; SE_ADJUSTMENT_TKH is not read.
				String adjustSE = "TRUNCATED_KNAPP_HARTUNG";
				if(bSEANone){
					adjustSE = "None";
				}else if(bSEAKH){
					adjustSE = "KNAPP_HARTUNG";
				}
				sb.append(adjustSE);
			}
			
		}
		
		return sb.toString();
	
	}
	
	/**
	 * Controls must exist before setupPanel places them and before listeners attach. The focus
	 * policy is set last so that its order covers the laid-out controls and the command buttons.
	 */
	protected void init() {
		super.init();
		initVars();
		setupPanel(getViewPanel());
		addListeners();
		pack();
		setFocusTraversalPolicy();
	}
	
	protected void initVars() {
		// Each toggle action is keyed by the constant that getSubDialogSyntax later looks up. The
		// right, quadratic and random keys are written as literals because the syntax infers those
		// choices from the other flags.
		mEstimateCheck = new JCheckBox(new ToggleButtonAction(this, META_ESTIMATE_STUDIES));
		
		mEggerSlopeRadio = new JRadioButton(new ToggleButtonAction(this, META_SIDE_EGGERS_TEST));
		mLeftRadio = new JRadioButton(new ToggleButtonAction(this, META_SIDE_LEFT));
		mRightRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_META_SIDE_RIGHT"));
		// Every radio joins a group so that exactly one choice per group stays selected.
		mSideGroup = new SpssButtonGroup();
		mSideGroup.add(mEggerSlopeRadio);
		mSideGroup.add(mLeftRadio);
		mSideGroup.add(mRightRadio);
		
		mLinearRadio = new JRadioButton(new ToggleButtonAction(this, META_METHOD_LINEAR));
		mRunRadio    = new JRadioButton(new ToggleButtonAction(this, META_METHOD_RUN));
		mQuadraticRadio     = new JRadioButton(new ToggleButtonAction(this, "IDS_META_METHOD_QUADRATIC"));
		mMethodGroup = new SpssButtonGroup();
		mMethodGroup.add(mLinearRadio);
		mMethodGroup.add(mRunRadio);
		mMethodGroup.add(mQuadraticRadio);
		
		mFixedRadio = new JRadioButton(new ToggleButtonAction(this, META_ITERATION_FIXED));
		mRandomRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_META_ITERATION_RANDOM"));
		mIterationGroup = new SpssButtonGroup();
		mIterationGroup.add(mFixedRadio);
		mIterationGroup.add(mRandomRadio);
		
		mREMLRadio = new JRadioButton(new ToggleButtonAction(this, ESTIMATOR_REML));
		mMLRadio = new JRadioButton(new ToggleButtonAction(this, ESTIMATOR_ML));
		mBayesRadio = new JRadioButton(new ToggleButtonAction(this, ESTIMATOR_BAYES));
		mHedgesRadio = new JRadioButton(new ToggleButtonAction(this, ESTIMATOR_HEDGES));
		mHunterRadio = new JRadioButton(new ToggleButtonAction(this, ESTIMATOR_HUNTER));
		mLairdRadio = new JRadioButton(new ToggleButtonAction(this, ESTIMATOR_LAIRD));
		mSidikRadio = new JRadioButton(new ToggleButtonAction(this, ESTIMATOR_SIDIK));
		mEstimatorGroup = new SpssButtonGroup();
		mEstimatorGroup.add(mREMLRadio);
		mEstimatorGroup.add(mMLRadio);
		mEstimatorGroup.add(mBayesRadio);
		mEstimatorGroup.add(mHedgesRadio);
		mEstimatorGroup.add(mHunterRadio);
		mEstimatorGroup.add(mLairdRadio);
		mEstimatorGroup.add(mSidikRadio);
		
		mNoneRadio = new JRadioButton(new ToggleButtonAction(this, SE_ADJUSTMENT_NO));
		mKHRadio = new JRadioButton(new ToggleButtonAction(this, SE_ADJUSTMENT_KH));
		mTKHRadio =new JRadioButton(new ToggleButtonAction(this, SE_ADJUSTMENT_TKH));
		
		
		mSEAGroup = new SpssButtonGroup();
		mSEAGroup.add(mNoneRadio);
		mSEAGroup.add(mKHRadio);
		mSEAGroup.add(mTKHRadio);
	}
	
	/**
	 * With the box cleared, onEstimateCheck leaves every radio disabled while keeping the chosen
	 * defaults visible. It is called directly, so enablement matches the defaults without relying
	 * on an item event.
	 */
	private void setDefaults()
	{
		mEstimateCheck.setSelected(false);
		
		mEggerSlopeRadio.setSelected(true);
		
		mLinearRadio.setSelected(true);
		
		mFixedRadio.setSelected(false);
		mRandomRadio.setSelected(true);
		
		mREMLRadio.setSelected(true);
		
		mNoneRadio.setSelected(true);
		
		onEstimateCheck();
	}

	/**
	 * Fixed needs no listener. Deselecting Random when Fixed is picked still reaches
	 * onRandomSelect, which rereads isSelected.
	 */
	private void addListeners() {
		mEstimateCheck.addItemListener(this);
		mRandomRadio.addItemListener(this);
	}

	/**
	 * The checkbox sits on row 0 and the option block on row 1, indented 20 pixels beneath it.
	 */
	private void setupPanel(JPanel masterViewPanel) {
		Insets mstdControlInsets = DialogUtil.getStandardControlInsets();
		GridBagConstraints mgbc = new GridBagConstraints();
		
		int align = GridBagConstraints.FIRST_LINE_START;
		
		DialogUtil.addUsingGBL(masterViewPanel, mEstimateCheck,
				mgbc, 0, 0, 1, 1, align, mstdControlInsets);
		
		JPanel estmatePanel = getEstimatePanel();
		// The insets are cloned so that the extra indent changes only this copy, not the insets
		// used for the checkbox.
		Insets insets = (Insets)mstdControlInsets.clone();
		insets.left += 20;
		DialogUtil.addUsingGBL(masterViewPanel, estmatePanel,
				mgbc, 0, 1, 1, 1, align, insets);
		
		

	}
	
	/**
	 * Places the side and method groups side by side on row 0, with the model panel spanning both
	 * columns on row 1.
	 */
	private JPanel getEstimatePanel(){
		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		Insets insets = DialogUtil.getStandardControlInsets();
		int align = GridBagConstraints.FIRST_LINE_START;
		
		JPanel sidePanel = new JPanel();
		sidePanel.add(mEggerSlopeRadio);
		sidePanel.add(mLeftRadio);
		sidePanel.add(mRightRadio);
		
		sidePanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_META_SIDE_TITLE")));
		
		JPanel methodPanel = new JPanel();
		methodPanel.add(mLinearRadio);
		methodPanel.add(mRunRadio);
		methodPanel.add(mQuadraticRadio);
		
		methodPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_META_METHOD_TITLE")));
		
		// The horizontal fill is set before any add, so it applies to all three panels placed
		// here.
		gbc.fill =  GridBagConstraints.HORIZONTAL;
		JPanel iterationPanel = getIterationPanel();
		
		
		DialogUtil.addUsingGBL(panel, sidePanel, gbc, 0, 0, 1, 1, 
				align, insets);
		DialogUtil.addUsingGBL(panel, methodPanel, gbc, 1, 0, 1, 1, 
				align, insets);
		
		// weightx is raised only after the first row is placed, so the spanning model panel
		// receives the spare width.
		gbc.weightx = 1;
		DialogUtil.addUsingGBL(panel, iterationPanel, gbc, 0, 1, 2, 1, 
				align, insets);
		
		return panel;
	}
	
	/**
	 * Stacks Fixed and Random, then nests the estimator and SE panels on row 2, indented 20 pixels
	 * so that they read as options of Random.
	 */
	private JPanel getIterationPanel(){
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_META_ITERATION_TITLE")));
		GridBagConstraints gbc = new GridBagConstraints();
		Insets insets = DialogUtil.getStandardControlInsets();
		int align = GridBagConstraints.FIRST_LINE_START;
		
		DialogUtil.addUsingGBL(panel, mFixedRadio,
				gbc, 0, 0, 1, 1, align, insets);
		DialogUtil.addUsingGBL(panel, mRandomRadio,
				gbc, 0, 1, 1, 1, align, insets);
		
		gbc.weightx = 1;
		gbc.fill =  GridBagConstraints.HORIZONTAL;
		insets = (Insets)insets.clone();
		insets.left += 20;
		JPanel randomPanel = getRandomChildPanel();
		DialogUtil.addUsingGBL(panel, randomPanel,
				gbc, 0, 2, 1, 1, align, insets);
		
		return panel;
	}
	
	/**
	 * Holds a titled estimator grid above a vertical SE-adjustment box, both filling the width.
	 */
	private JPanel getRandomChildPanel(){
		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		Insets insets = DialogUtil.getStandardControlInsets();
		int align = GridBagConstraints.FIRST_LINE_START;
		
		JPanel estimatePanel = new JPanel(new GridBagLayout());
		estimatePanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_META_ESTIMATOR_TITLE")));
		// REML spans columns 0 and 1 so that row 0's three radios line up with row 1's four, which
		// occupy columns 0 to 3.
		DialogUtil.addUsingGBL(estimatePanel, mREMLRadio,
				gbc, 0, 0, 2, 1, align, insets);
		DialogUtil.addUsingGBL(estimatePanel, mMLRadio,
				gbc, 2, 0, 1, 1, align, insets);
		DialogUtil.addUsingGBL(estimatePanel, mBayesRadio,
				gbc, 3, 0, 1, 1, align, insets);
		
		DialogUtil.addUsingGBL(estimatePanel, mHedgesRadio,
				gbc, 0, 1, 1, 1, align, insets);
		DialogUtil.addUsingGBL(estimatePanel, mHunterRadio,
				gbc, 1, 1, 1, 1, align, insets);
		DialogUtil.addUsingGBL(estimatePanel, mLairdRadio,
				gbc, 2, 1, 1, 1, align, insets);
		gbc.weightx = 1;
		DialogUtil.addUsingGBL(estimatePanel, mSidikRadio,
				gbc, 3, 1, 1, 1, align, insets);
		
		
		
		
		// BoxLayout on the Y axis stacks the three adjustment radios vertically, unlike the
		// flow-laid side and method panels.
		JPanel  adjustPanel = new JPanel();
		adjustPanel.setLayout(new BoxLayout(adjustPanel, BoxLayout.Y_AXIS));
		adjustPanel.add(mNoneRadio);
		adjustPanel.add(mKHRadio);
		adjustPanel.add(mTKHRadio);
		
		
		adjustPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_META_SEA_TITLE")));
		// The same constraints object is reused, so the weight and fill set here also apply to the
		// adjust panel.
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, estimatePanel, gbc, 0, 0, 1, 1,
				align, insets);
		DialogUtil.addUsingGBL(panel, adjustPanel, gbc, 0, 1, 1, 1,
				align, insets);
		
		return panel;
	}
	
	
	/**
	 * Toggles the side, method and model radios with the checkbox, then delegates the nested
	 * groups to onRandomSelect.
	 */
	private void onEstimateCheck(){
		boolean selected = mEstimateCheck.isSelected();
		mEggerSlopeRadio.setEnabled(selected);
		mLeftRadio.setEnabled(selected);
		mRightRadio.setEnabled(selected);
		
		mLinearRadio.setEnabled(selected);
		mRunRadio.setEnabled(selected);
		mQuadraticRadio.setEnabled(selected);
		
		mFixedRadio.setEnabled(selected);
		mRandomRadio.setEnabled(selected);
		
		onRandomSelect();
	}
	
	private void onRandomSelect(){
		// The estimator and SE radios are enabled only if estimation is on and Random is chosen.
		// So unchecking the box disables them even while Random stays selected.
		boolean selected = mRandomRadio.isSelected() && mEstimateCheck.isSelected();
		mREMLRadio.setEnabled(selected);
		mMLRadio.setEnabled(selected);
		mBayesRadio.setEnabled(selected);
		mHedgesRadio.setEnabled(selected);
		mHunterRadio.setEnabled(selected);
		mLairdRadio.setEnabled(selected);
		mSidikRadio.setEnabled(selected);
		
		mNoneRadio.setEnabled(selected);
		mKHRadio.setEnabled(selected);
		mKHRadio.setEnabled(selected);
		mTKHRadio.setEnabled(selected);
		
	}
	
	/**
	 * Focus moves from the checkbox through the five radio groups in on-screen order, then through
	 * each command button in panel order.
	 */
	private void setFocusTraversalPolicy() {
		
		Vector order = new Vector();
		order.add(mEstimateCheck);
		order.add(mSideGroup);
		order.add(mMethodGroup);
		order.add(mIterationGroup);
		order.add(mEstimatorGroup);
		order.add(mSEAGroup);
		
		int cmdButtonCount = mCmdButtonPanel.getComponentCount();
		for( int i = 0; i < cmdButtonCount; i++ ) {
			order.add(mCmdButtonPanel.getComponent(i));
		}
		
		DialogFocusTraversalPolicy policy = new DialogFocusTraversalPolicy(order, false);
		setFocusTraversalPolicy(policy);
	}
	
	
	public void itemStateChanged(ItemEvent ie) {
		// For a button's item event, getItem returns the button itself, so identity comparison
		// picks the handler.
		Object source = ie.getItem();
		if(source == mEstimateCheck){
			onEstimateCheck();
		} else if(source == mRandomRadio){
			onRandomSelect();
		}
	}
	
}
