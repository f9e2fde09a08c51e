/*
 * Builds and runs the modal options sub-dialog shared by the univariate, multivariate and
 * repeated-measures GLM dialogs. Each control is bound to the parent dialog through a
 * ToggleButtonAction or TextFieldAction keyed by one of the resource-key constants below. init
 * creates the controls in initVars and then lays out the panels. itemStateChanged keeps the
 * robust-error radio buttons and the heteroskedasticity model buttons in step with their
 * checkboxes and the bootstrap flag in the shared data model. The document listener recomputes the
 * confidence percentage and the Continue state from the significance text, and loadState enables
 * the factor-dependent tests.
 */
package com.qualara.java_client.ui.dialogs.adv_stats;

import com.qualara.java_client.ui.controls.FixedLengthNumericDocument;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.adv_stats.multivariate.MultivariateDlg;
import com.qualara.java_client.ui.dialogs.adv_stats.rep_measures.RepeatedMeasureDlg;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.DecimalFormatSymbols;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 *	This class represents the options dialog box for the GLM procedures.<br>
 *
 */

public class GLMCommonOptions extends BaseSubDialog implements ItemListener, DocumentListener {

	/**
	 * Serves as the key of the significance field's action and, with "_LABEL" appended, as the key
	 * of its label.
	 */
	public static final String			SIGNIFICANCE_LEVEL			= "IDS_SIGNIFICANCE_LEVEL_EDIT";
	
	public static final String CONFI_LEVEL_LABEL = "IDS_GLM_CONFIDENCE_INTERVAL";

	
	public static final String SSCP_MAT = "IDS_MULTIVARIATE_SSCP_MATRICES";
	
	public static final String GEN_EST_FUN = "IDS_GENERAL_ESTIMABLE_FUNCTION";
	
		
	public static final String LACK_OF_FIT = "IDS_LACK_OF_FIT";
	public static final String   RESIDUAL_PLOT = "IDS_RESIDUAL_PLOT";
	
	public static final String     SPREAD_VS_LEVEL = "IDS_SPREAD_VS_LEVEL_PLOT"; 
	public static final String     HOMOGEN_TESTS   = "IDS_HOMOGENEITY_TESTS";
	
	
	public static final String  CONTRAST_MAT = "IDS_CONTRACT_COEFFICIENT_MATRIX";
	public static final String  PARAM_EST = "IDS_UNIVARIATE_PARAMETER_ESTIMATES";
	
	public static final String    OBSERVED_POWER = "IDS_OBSERVED_POWER";
	public static final String    EST_EFFECT_SIZE = "IDS_ESTIMATE_OF_EFFECT_SIZE"; 
	public static final String     DESC_STATS = "IDS_DISCRIPTIVE_STATITICS";
	
	public static final String  RESIDUAL_SSCP_MAT = "IDS_MULTIVARIATE_RESIDUAL_SSCP_MAT";

	public static final String TRANSFORM_MAT = "IDS_MULTIVARIATE_TRANSFORM_MATRIX";

	
	/**
	 * Shows 100 minus the significance level times 100, recomputed on every edit of mSigLevel.
	 */
	private JLabel			mConfiPercentLabel;
	private JCheckBox		mHomogenTest;  
	private JCheckBox		mCoefficientMatrix; 
	private JCheckBox		mDescStats; 
	private JCheckBox		mEstEffectSize;
	private JCheckBox		mObsPower; 
	private JCheckBox		mSprVsLevel;  
	private JCheckBox		mResSscpMat;  
	private JCheckBox		mResPlot; 
	private JCheckBox		mLackOfFit;
	private JCheckBox		mGeneralFun; 
	private JCheckBox		mParamEst; 
	private JCheckBox		mSscpMat; 
	private JCheckBox		mTransformMat; 
		
	/**
	 * Its text drives mConfiPercentLabel and whether Continue is enabled, through the
	 * DocumentListener methods.
	 */
	private FloatTextField	mSigLevel; 
	
	// Panel that holds display checkboxes
	private JPanel				mDisplayPanel;



	// Panel containing the robust standard error options
	private JPanel				robustStdErrPanel;
	/**
	 * Sits in the first row of the robust standard error panel, above its checkbox.
	 */
	private JSeparator			mSeparator;
	/**
	 * Its selected state decides whether the five HC radio buttons are enabled, via
	 * itemStateChanged.
	 */
	private JCheckBox 		mParamEstRobStdErr;	
	
	public static final String          PARAM_EST_ROB_STD_ERR = "IDS_UNIVARIATE_PARAMETER_ESTIMATES_WITH_ROBUST_STANDARD_ERROR";
	/**
	 * Holds HC0 to HC4 as one choice group, with HC3 selected initially; the group itself is also
	 * placed in the focus order.
	 */
	private SpssButtonGroup	mRadioButtonGroup;
    private JRadioButton	mHC0;
    private JRadioButton	mHC1;
    private JRadioButton	mHC2;
    private JRadioButton	mHC3;
    private JRadioButton	mHC4;


	public static final String HC0 = "IDS_UNIVARIATE_PARAMETER_ESTIMATES_WITH_ROBUST_STANDARD_ERROR_HC0";	
	public static final String HC1 = "IDS_UNIVARIATE_PARAMETER_ESTIMATES_WITH_ROBUST_STANDARD_ERROR_HC1";	
	public static final String HC2 = "IDS_UNIVARIATE_PARAMETER_ESTIMATES_WITH_ROBUST_STANDARD_ERROR_HC2";	
	public static final String HC3 = "IDS_UNIVARIATE_PARAMETER_ESTIMATES_WITH_ROBUST_STANDARD_ERROR_HC3";	
	public static final String HC4 = "IDS_UNIVARIATE_PARAMETER_ESTIMATES_WITH_ROBUST_STANDARD_ERROR_HC4";

	/**
	 * This panel is only embedded in the display panel for univariate parents, but
	 * setFocusTraversalPolicy walks its children for every parent type.
	 */
	private JPanel				mHeteroTestsPanel;
	private JCheckBox 		 mModBruschPagan;
	private JCheckBox 		 mFTest;
	private JCheckBox 		 mBruschPagan;
	private JCheckBox 		 mWhiteTest;
	/**
	 * mModel1 is enabled only while mModBruschPagan is selected, mModel2 with mBruschPagan and
	 * mModel3 with mFTest; the White test has no model button.
	 */
	private JButton 		 mModel1;
	private JButton 		 mModel2;
	private JButton 		 mModel3;
	
	public static final String	HETEROTEST = "IDS_HETEROTEST";
	public static final String  MODIFIED_BREUSCH_PAGAN_TEST = "IDS_MODIFIED_BREUSCH_PAGAN_TEST";
	public static final String  F_TEST = "IDS_F_TEST";
	public static final String  BREUSCH_PAGAN_TEST = "IDS_BREUSCH_PAGAN_TEST";
	public static final String  WHITE_TEST = "IDS_WHITE_TEST";
	/**
	 * All three model buttons share this key; their anonymous actions override actionPerformed to
	 * open a different auxiliary regression dialog each.
	 */
	public static final String  MODELBTN = "IDS_MODELBTN";
	

	
	/**
	 * Creates a new GLMCommonOptions object.
	 */
	public GLMCommonOptions(BaseProcedureDialog parentDialogBox) {
		

		// The super call must come first, so the title is passed empty and set below once the
		// parent's type is known.
		super(parentDialogBox, "", true);
		String title = "";
		
		// Any parent that is neither univariate nor multivariate gets the repeated-measures title.
		if (parentDialogBox instanceof UnivariateDlg) 
			title = parentDialogBox.getResString("IDS_UNIVARIATE_OPTIONS_TITLE");
		else if(parentDialogBox instanceof MultivariateDlg) 
			title = parentDialogBox.getResString("IDS_MULTIVARIATE_OPTIONS_TITLE");
		else 
			title = parentDialogBox.getResString("IDS_REP_MEA_OPTIONS_TITLE");
		
		setTitle(title);
	}

 	


	/**
	 * ItemStateChanged
	 **/
	public void itemStateChanged(ItemEvent e) {
		// Every registered checkbox, radio button and model button routes here, so the whole
		// dependent state is recomputed whichever control fired.
		mHC0.setEnabled(mParamEstRobStdErr.isSelected());
		mHC1.setEnabled(mParamEstRobStdErr.isSelected());
		mHC2.setEnabled(mParamEstRobStdErr.isSelected());
		mHC3.setEnabled(mParamEstRobStdErr.isSelected());
		mHC4.setEnabled(mParamEstRobStdErr.isSelected());
		
		
		DialogDataModel dm = mParentDlg.getDialogDataModel();
		
		// Only an unchecked robust box writes false to this key; when it is checked the stored
		// value is left as it was.
		if(!mParamEstRobStdErr.isSelected())
			 dm.putBoolean("IDS_CREATE_COEFFICIENT_STATS", mParamEstRobStdErr.isSelected());
		
		mParentDlg.setDialogDataModel(dm);
		// The null check avoids unboxing a missing key. When bootstrapping is on, the four tests
		// are cleared; each deselection fires a new item event that runs this method again.
		if(dm.getBoolean("IDS_COMMON_BOOTSTRAP_PERFORM_BOOTSTRAP") != null && dm.getBoolean("IDS_COMMON_BOOTSTRAP_PERFORM_BOOTSTRAP")) {
			mModBruschPagan.setSelected(false);
			mBruschPagan.setSelected(false);
			mFTest.setSelected(false);
			mWhiteTest.setSelected(false);
		}
		// Runs after the clearing above, so the model buttons end up disabled whenever
		// bootstrapping cleared their tests.
		mModel1.setEnabled(mModBruschPagan.isSelected());
		mModel2.setEnabled(mBruschPagan.isSelected());
		mModel3.setEnabled(mFTest.isSelected());
	}
	
	/**
	 * This method is implemented to satisfy the Abstract class
	 */

	protected void loadState(DialogDataModel dataModel) {
		// Only enables the two tests; they start disabled in initVars, so a null result from the
		// parent keeps them off, while any non-null Vector, even an empty one, turns them on.
		super.loadState(dataModel);
		//homogeneity & spread vs Level are enable only in this two cases
		//1. when univariate have atleast on fixed factor
		//2.when repeated measure have atleast on within space factor.

		Vector factorCombinations = null;
		if(mParentDlg instanceof UnivariateDlg) {
			//get fixed factors for univariate
			factorCombinations = ((UnivariateDlg)mParentDlg).getFactorCombinations();
		}
		else if(mParentDlg instanceof MultivariateDlg) {
			//get fixed factors for multivariate
			factorCombinations = ((MultivariateDlg)mParentDlg).getFactorCombinations();
		}
		else {
			// Assumes any parent that is neither univariate nor multivariate is a
			// RepeatedMeasureDlg, asking it for the "OPTIONS" combinations.
			factorCombinations = ((RepeatedMeasureDlg)mParentDlg).getFactorCombinations("OPTIONS");
		}
		//if fixed factors found then enable both the test boxes
		if(factorCombinations != null) {
			mHomogenTest.setEnabled(true);
			mSprVsLevel.setEnabled(true);
		}		
	}

	/**
	 * This method is implemented to satisfy the Abstract class
	 */
	protected void init() {
		// initVars must run before the panel setup methods because they place its controls. The
		// robust and heteroskedasticity panels are built before the display panel because
		// setupDisplayPanel embeds them for univariate parents.
		super.init();
		initVars();


		robustStdErrPanel = setupRobustStandarErrorPanel();
		mHeteroTestsPanel=setupHeteroTestsPanel();
		
		JPanel panel = getViewPanel();
		mDisplayPanel = setupDisplayPanel();
		JPanel sigLevelPanel = setupSigLevelPanel();

		GridBagConstraints consts = new GridBagConstraints();
		int vGap = DialogUtil.getComponentGroupGap();
		// vGap becomes the bottom inset that separates the display panel from the significance
		// row.
		Insets savedInsets = new Insets (0, 0, vGap, 0);//TP, LFT, BTM, RT
		Insets insets = savedInsets;
		consts.weightx = 1.0;
		consts.weighty = 1.0;
		consts.fill = GridBagConstraints.BOTH;
		int rowX = 0;
		int colY = 0;
		int anchor =GridBagConstraints.FIRST_LINE_START;

		insets = new Insets(0, 0, vGap, 0);//TP, LFT, BTM, RT
		
		// The display panel gets no vertical weight; the significance panel below gets weighty 1
		// and absorbs any extra height.
		consts.weighty = 0.0;  //dont grow vertically
		consts.fill = GridBagConstraints.HORIZONTAL;
		
		DialogUtil.createButtonGroup(mDisplayPanel);
		DialogUtil.addUsingGBL(panel,mDisplayPanel, consts,rowX, colY++, 1,1, anchor, insets);
		
		consts.weighty =  1.0;
		
		DialogUtil.addUsingGBL(panel,sigLevelPanel, consts, rowX, colY++, 1,1, anchor, null);
		
		

		// Packing comes before the focus policy, which reads the child counts of the populated
		// panels and the command button panel.
		pack();		
		setFocusTraversalPolicy();
	}

	/**
	 * Initialize the control variable.
	 * <p>
	 *
	 */

	private void initVars(){
				
		// Each option checkbox gets a ToggleButtonAction keyed by its constant, so its state is
		// tied to the parent dialog under that key.
		ToggleButtonAction checkAction = null;

		checkAction	= new ToggleButtonAction(mParentDlg, HOMOGEN_TESTS);
		mHomogenTest		= new JCheckBox(checkAction);
		// Homogeneity and spread-vs-level stay disabled until loadState finds factor combinations
		// in the parent.
		mHomogenTest.setEnabled(false);
		

		checkAction	= new ToggleButtonAction(mParentDlg, SPREAD_VS_LEVEL);
		mSprVsLevel		= new JCheckBox(checkAction);
		mSprVsLevel.setEnabled(false);
		
		checkAction	= new ToggleButtonAction(mParentDlg, DESC_STATS);
		mDescStats		= new JCheckBox(checkAction);
		
		checkAction	= new ToggleButtonAction(mParentDlg, EST_EFFECT_SIZE);
		mEstEffectSize		= new JCheckBox(checkAction);
		
		checkAction	= new ToggleButtonAction(mParentDlg, OBSERVED_POWER);
		mObsPower	= new JCheckBox(checkAction);
		
		checkAction	= new ToggleButtonAction(mParentDlg, PARAM_EST);
		mParamEst	= new JCheckBox(checkAction);
		
		checkAction	= new ToggleButtonAction(mParentDlg, SSCP_MAT);
		mSscpMat	= new JCheckBox(checkAction);
		
		checkAction	= new ToggleButtonAction(mParentDlg, RESIDUAL_SSCP_MAT);
		mResSscpMat	= new JCheckBox(checkAction);

		checkAction	= new ToggleButtonAction(mParentDlg, CONTRAST_MAT);
		mCoefficientMatrix	= new JCheckBox(checkAction);
		
		checkAction	= new ToggleButtonAction(mParentDlg, TRANSFORM_MAT);
		mTransformMat	= new JCheckBox(checkAction);
		
		checkAction	= new ToggleButtonAction(mParentDlg, RESIDUAL_PLOT);
		mResPlot	= new JCheckBox(checkAction);
		
		checkAction	= new ToggleButtonAction(mParentDlg, LACK_OF_FIT);
		mLackOfFit	= new JCheckBox(checkAction);
		
		checkAction	= new ToggleButtonAction(mParentDlg, GEN_EST_FUN);
		mGeneralFun	= new JCheckBox(checkAction);
		
		mConfiPercentLabel = new JLabel();
		// Placeholder text; the ".05" assignment below fires the document listener, which
		// recomputes this label.
		mConfiPercentLabel.setText("95");
				
		// the minimum value is 1e-7
		mSigLevel = new FloatTextField(1e-7, 0.9999999, 7, true);
		( mSigLevel).setAction(new TextFieldAction(mParentDlg,SIGNIFICANCE_LEVEL));
		( mSigLevel).setPreferredSize(new Dimension(50, 20));
		 // the maximum length is 8
		mSigLevel.setDocument(new FixedLengthNumericDocument(8,true,true));
		 // The listener is attached after setDocument because listeners belong to a document and
		 // would be lost with the replaced one. It is also attached before setText, so the initial
		 // value already updates the label and Continue.
		 mSigLevel.getDocument().addDocumentListener(this);
		 mSigLevel.setText(".05");
		mSeparator = new JSeparator();
		
		// The robust checkbox is the only option checkbox with an item listener here, so its
		// changes re-enable or disable the HC choices.
		checkAction = new ToggleButtonAction(mParentDlg, PARAM_EST_ROB_STD_ERR);
		mParamEstRobStdErr = new JCheckBox(checkAction);
		mParamEstRobStdErr.addItemListener(this);
		
		checkAction		= new ToggleButtonAction(mParentDlg, HC0);
		mHC0			= new JRadioButton(checkAction);
		// HC buttons start disabled and become enabled only through itemStateChanged while the
		// robust box is checked.
		mHC0.setEnabled(false);
		mHC0.setSelected(false);
		mHC0.addItemListener(this);
		
		checkAction		= new ToggleButtonAction(mParentDlg, HC1);
		mHC1			= new JRadioButton(checkAction);
		mHC1.setEnabled(false);
		mHC1.setSelected(false);
		mHC1.addItemListener(this);
		
		checkAction		= new ToggleButtonAction(mParentDlg, HC2);
		mHC2			= new JRadioButton(checkAction);
		mHC2.setEnabled(false);
		mHC2.setSelected(false);
		mHC2.addItemListener(this);
		
		checkAction		= new ToggleButtonAction(mParentDlg, HC3);
		mHC3			= new JRadioButton(checkAction);
		mHC3.setEnabled(false);
		// HC3 is the default robust-error choice.
		mHC3.setSelected(true);
		mHC3.addItemListener(this);
		
		checkAction		= new ToggleButtonAction(mParentDlg, HC4);
		mHC4			= new JRadioButton(checkAction);
		mHC4.setEnabled(false);
		mHC4.setSelected(false);
		mHC4.addItemListener(this);
		
		mRadioButtonGroup = new SpssButtonGroup();
		mRadioButtonGroup.add(mHC0);
		mRadioButtonGroup.add(mHC1);
		mRadioButtonGroup.add(mHC2);
		mRadioButtonGroup.add(mHC3);
		mRadioButtonGroup.add(mHC4);
		
		// The four test checkboxes report to itemStateChanged, which pairs three of them with
		// model buttons.
		checkAction		= new ToggleButtonAction(mParentDlg, MODIFIED_BREUSCH_PAGAN_TEST);
		mModBruschPagan			= new JCheckBox(checkAction);
		mModBruschPagan.addItemListener(this);
		
		checkAction		= new ToggleButtonAction(mParentDlg, F_TEST);
		mFTest			= new JCheckBox(checkAction);
		mFTest.addItemListener(this);
		
		checkAction		= new ToggleButtonAction(mParentDlg, BREUSCH_PAGAN_TEST);
		mBruschPagan			= new JCheckBox(checkAction);
		mBruschPagan.addItemListener(this);
		
		checkAction		= new ToggleButtonAction(mParentDlg, WHITE_TEST);
		mWhiteTest			= new JCheckBox(checkAction);
		mWhiteTest.addItemListener(this);
		
		
		// actionPerformed is overridden, so pressing the button opens the modified Breusch-Pagan
		// auxiliary regression dialog for the parent.
		checkAction		= new ToggleButtonAction(mParentDlg, MODELBTN) {
			public void actionPerformed(ActionEvent event) {
				AuxRegressionModBrschDlg dialog = 	new AuxRegressionModBrschDlg(mParentDlg);
				dialog.setVisible(true);
			}
		};
		
		mModel1			= new JButton(checkAction);
		mModel1.setEnabled(false);
		// The button's item events also route to itemStateChanged.
		mModel1.addItemListener(this);
		
		checkAction		= new ToggleButtonAction(mParentDlg, MODELBTN) {
			public void actionPerformed(ActionEvent event) {
				AuxRegressionBrschDlg dialog = 	new AuxRegressionBrschDlg(mParentDlg);
				dialog.setVisible(true);
			}
		};
		mModel2			= new JButton(checkAction);
		mModel2.setEnabled(false);
		mModel2.addItemListener(this);
		
		checkAction		= new ToggleButtonAction(mParentDlg, MODELBTN) {
			public void actionPerformed(ActionEvent event) {
				AuxRegressionFtestDlg dialog = 	new AuxRegressionFtestDlg(mParentDlg);
				dialog.setVisible(true);
			}
		};
		mModel3			= new JButton(checkAction);
		mModel3.setEnabled(false);
		mModel3.addItemListener(this);
		
		DialogDataModel dm = mParentDlg.getDialogDataModel();
		// The tests are disabled only when the bootstrap key is present and true; when the key is
		// absent they stay enabled.
		if(dm.getBoolean("IDS_COMMON_BOOTSTRAP_PERFORM_BOOTSTRAP") != null) {
			mModBruschPagan.setEnabled(!dm.getBoolean("IDS_COMMON_BOOTSTRAP_PERFORM_BOOTSTRAP"));
			mBruschPagan.setEnabled(!dm.getBoolean("IDS_COMMON_BOOTSTRAP_PERFORM_BOOTSTRAP"));
			mFTest.setEnabled(!dm.getBoolean("IDS_COMMON_BOOTSTRAP_PERFORM_BOOTSTRAP"));
			mWhiteTest.setEnabled(!dm.getBoolean("IDS_COMMON_BOOTSTRAP_PERFORM_BOOTSTRAP"));
		}

	}

	    
	  /*
	   * #ComponentFocusTraversal
	   * 
	   * see DialogFocusTraversalPolicy.java for more info
	   *
	   */
	  private void setFocusTraversalPolicy()
	  {
		  // Focus order: the display panel's direct children, the heteroskedasticity panel's
		  // children, the robust checkbox, the HC group, the significance field, then the command
		  // buttons.
		  Vector controlList = new Vector();
		  
		  int cCount; //count
		  

		  cCount = mDisplayPanel.getComponentCount();
	
		  for (int i = 0; i < cCount; i++)
		  {
			  controlList.add(mDisplayPanel.getComponent(i));
		  }
		  
		
		  
		  cCount = mHeteroTestsPanel.getComponentCount();
			
		  for (int i = 0; i < cCount; i++)
		  {
			  controlList.add(mHeteroTestsPanel.getComponent(i));
		  }

		  controlList.add(mParamEstRobStdErr);
		  controlList.add(mRadioButtonGroup);
		  
		  controlList.add(mSigLevel);
		  // mCmdButtonPanel comes from the base dialog and must already be populated when this
		  // runs.
		  cCount = mCmdButtonPanel.getComponentCount();
	
		  for (int i = 0; i < cCount; i++)
		  {

			  controlList.add(mCmdButtonPanel.getComponent(i));
			  
		  }
	      setFocusTraversalPolicy(new DialogFocusTraversalPolicy(controlList, false)); 
	  }
	  
	/**
	 * Univariate parents get ten checkboxes, including the contrast coefficient matrix but no SSCP
	 * entries, with 5 passed to the grid factory. Other parents get eleven, including both SSCP
	 * matrices, with 6.
	 */
	private JPanel setupDisplayPanel() {
		JPanel displayPanel = new JPanel();
		displayPanel.setLayout(new GridBagLayout());

				
		GridBagConstraints consts = new GridBagConstraints();
		
		consts.weightx = 0.5;
		consts.weighty = 0.5;
		consts.fill = GridBagConstraints.HORIZONTAL;
		
		int x = 0;
		int y = 0;
		int xExt = 1;
		int yExt = 1;
		int strategy = GridBagConstraints.FIRST_LINE_START;

		int group_margin= DialogUtil.getGroupBoxInnerMargin();
		int vGap = DialogUtil.getComponentGroupGap();
		
		Insets insets = new Insets (group_margin, group_margin, 0, 0);//TP, LFT, BTM, RT
		
		JPanel rep_opt_panel;
		
		if (mParentDlg instanceof UnivariateDlg) {
			JComponent [] content = {mDescStats,mEstEffectSize,mObsPower,mParamEst, mCoefficientMatrix,
									mHomogenTest, mSprVsLevel, mResPlot, mLackOfFit, mGeneralFun};
			
			rep_opt_panel =  PanelFactory.getGridPanel(content, 
					getResString("IDS_REP_MEA_OPT_DISPLAY"), 5, false, 25);
			
			
			// The heteroskedasticity and robust panels go at grid rows 6 and 7 with a width of two
			// cells.
			y=6;
			xExt=2;
			
			DialogUtil.addUsingGBL(rep_opt_panel,mHeteroTestsPanel, consts,x,y, xExt,yExt, strategy,null);
			
			y=7;
			
			DialogUtil.addUsingGBL(rep_opt_panel,robustStdErrPanel, consts,x,y, xExt,yExt, strategy,null);
			
		} else {
			
			JComponent [] content = {mDescStats,mEstEffectSize,mObsPower,mParamEst,mSscpMat, mResSscpMat,
					mHomogenTest, mSprVsLevel, mResPlot, mLackOfFit, mGeneralFun};
			
			rep_opt_panel =  PanelFactory.getGridPanel(content, 
					getResString("IDS_REP_MEA_OPT_DISPLAY"), 6, false, 25);
						
		}
		
		return rep_opt_panel;
		
	}



	/**
	 * Each model button directly follows its test in the content array, so the grid factory lays
	 * it out next to that test, with 4 passed as its layout count.
	 */
	private JPanel setupHeteroTestsPanel() {
		JPanel displayPanel = new JPanel();
		displayPanel.setLayout(new GridBagLayout());

				
		GridBagConstraints consts = new GridBagConstraints();
		
		consts.weightx = 0.5;
		consts.weighty = 0.5;
		consts.fill = GridBagConstraints.HORIZONTAL;
		
		int strategy = GridBagConstraints.FIRST_LINE_START;

		int group_margin= DialogUtil.getGroupBoxInnerMargin();
		
		JPanel rep_opt_panel;
			
			JComponent [] content = {mModBruschPagan,mModel1,mBruschPagan,mModel2, mFTest,
									mModel3, mWhiteTest};
			
			rep_opt_panel =  PanelFactory.getGridPanel(content, 
					getResString("IDS_HETEROTEST"), 4, false, 25);
		
		return rep_opt_panel;
		
	}
	  



	/**
	 *
	 * Setup the Level of Significance
	 *
	 */

	private JPanel setupSigLevelPanel()
	{
	   // Lays out one row: label, field, the confidence text, the computed percentage and the
	   // percent sign.
	   JPanel mSigLevelPanel=new JPanel();
	   mSigLevelPanel.setLayout(new GridBagLayout());
	   JLabel sigLevelLabel=DialogUtil.createLabel(mParentDlg,SIGNIFICANCE_LEVEL+"_LABEL");
	   // Ties the label to the field so the label's mnemonic moves focus there.
	   sigLevelLabel.setLabelFor(mSigLevel);
	
	   JLabel confiLabel=new JLabel(getResString(CONFI_LEVEL_LABEL));

	   JLabel precentLabel=new JLabel(getResString("IDS_CONFIDENCE_INTERVAL_PERCENT_SIGN"));

	
	   GridBagConstraints c = new GridBagConstraints();
	   int labelAnchor = GridBagConstraints.CENTER;
	   
	   Insets stdInsets = DialogUtil.getStandardControlInsets();
	   c.weightx = 0.0;
	   c.weighty = 0.0;
	   c.fill = GridBagConstraints.NONE;
	   int x = 0, y = 0;
	   DialogUtil.addUsingGBL(mSigLevelPanel, sigLevelLabel, c,x, y, 1,1, labelAnchor, stdInsets);
	   DialogUtil.addUsingGBL(mSigLevelPanel, mSigLevel, c,x+1, y, 1,1, GridBagConstraints.FIRST_LINE_START, stdInsets);
	
	   c.fill = GridBagConstraints.HORIZONTAL;
	   DialogUtil.addUsingGBL(mSigLevelPanel, confiLabel, c,x+2, y, 1,1, labelAnchor, stdInsets);
	
	   c.fill = GridBagConstraints.HORIZONTAL;
	   DialogUtil.addUsingGBL(mSigLevelPanel, mConfiPercentLabel, c,x+3, y, 1,1,labelAnchor,null);
	
	   // Only the last cell takes horizontal weight, so the extra width goes to its right and the
	   // other cells stay packed to the left.
	   c.weightx = 1;
	
	   DialogUtil.addUsingGBL(mSigLevelPanel, precentLabel,  c,x+4, y, 1,1,labelAnchor,null);
	   
	   return mSigLevelPanel;
	
	}
	
	/**
	 * Empty text or a lone "." shows "100". Otherwise the value is 100 minus the parsed text times
	 * 100: for ".25" that is 75.0, shown as "75.0" with '.' replaced by the locale's decimal
	 * separator.
	 */
	private void formateConfidencePercentage() {
		Double val;
		DecimalFormatSymbols symbols;
		
		if(mSigLevel.getText().equals("") || mSigLevel.getText().equals(".")) {
			mConfiPercentLabel.setText("100");
		} else {
			symbols = new DecimalFormatSymbols(UIToolResUtil.getSPSSLocale());
			val = new Double(100- Double.parseDouble(mSigLevel.getText())*100);
			
			if(val > 0)
				mConfiPercentLabel.setText(val.toString().replace('.', symbols.getDecimalSeparator()));
			else
				mConfiPercentLabel.setText(Character.toString(symbols.getDecimalSeparator()));
		
		}
	}
	
	/**
	 * Implemented to satisfy the interface
	 */
	public void insertUpdate(DocumentEvent e) {
		// All three document callbacks do the same work, so Continue is enabled exactly while the
		// significance text is non-empty.
		formateConfidencePercentage();
		enableContinue(mSigLevel.getText().length() > 0);			
	}
	
	/**
	 * Implemented to satisfy the interface
	 */
	public void removeUpdate(DocumentEvent e) {
		formateConfidencePercentage();
		enableContinue(mSigLevel.getText().length() > 0);			
	}
	
	/**
	 * Implemented to satisfy the interface
	 */
	public void changedUpdate(DocumentEvent e) {
		formateConfidencePercentage();
		enableContinue(mSigLevel.getText().length() > 0);			
	}
	
	/**
	 * Gets a unique help ID for this dialog. If you do not
	 * want the help button to be displayed on the dialog
	 * then return null for this method.
	 * <p>
	 * @return a string containing the help id or null if help
	 * is not to be displayed.
	 */
	public String getDialogHelpID()	{
		// Returning a non-null id keeps the help button shown.
		return "idh_glmm_opt";
	}
	
	
	/**
	 *	Initialize a Robust Standard Error Panel
	 */
	private JPanel setupRobustStandarErrorPanel()
	{
		// A single column of rows 0 to 6: separator, robust checkbox, then HC0 to HC4 indented 10
		// pixels further left than the standard insets.
		JPanel thePanel = new JPanel();

		thePanel.setLayout (new GridBagLayout());

		GridBagConstraints c = new GridBagConstraints();

		c.weightx = 1.0;
		c.weighty = 0.0;
		c.fill = GridBagConstraints.BOTH;

		int margin = DialogUtil.getGroupBoxInnerMargin();
		int minuscolor_height = DialogUtil.getComponentGroupGap();

		// Top level item
		int y = 0;
		int x = 0;
		int strategy = GridBagConstraints.FIRST_LINE_START;
		DialogUtil.getArrowButtonInsets();

		Insets insets = DialogUtil.getStandardControlInsets();

		DialogUtil.addUsingGBL(thePanel, mSeparator, c,x, y, 1,1, strategy, insets);

		DialogUtil.addUsingGBL(thePanel, mParamEstRobStdErr, c,x, ++y, 1,1, strategy, insets);		
		
		//indents for HC values
		Insets rtlinsets = new Insets(insets.top, insets.left+10, insets.bottom, insets.right );
		DialogUtil.addUsingGBL(thePanel, mHC0, c,x, ++y, 1,1, strategy, rtlinsets);
		
		DialogUtil.addUsingGBL(thePanel, mHC1, c,x, ++y, 1,1, strategy, rtlinsets);
		
		DialogUtil.addUsingGBL(thePanel, mHC2, c,x, ++y, 1,1, strategy, rtlinsets);
		
		DialogUtil.addUsingGBL(thePanel, mHC3, c,x, ++y, 1,1, strategy, rtlinsets);
		
		DialogUtil.addUsingGBL(thePanel, mHC4, c,x, ++y, 1,1, strategy, rtlinsets);		
		
		return thePanel;		
	}

}
