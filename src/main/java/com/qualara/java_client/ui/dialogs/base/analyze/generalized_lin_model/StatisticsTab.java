/*
 * Builds and runs the Statistics tab shared by two parent dialogs, chosen by the isGEE flag: a
 * regular one cast to GeneralizedLinearModelsDlg and an equations one cast to
 * GeneralizedEstimatingEquationsDlg. The constructor must create every control, set defaults,
 * build the focus order and lay out two sections: model effects, and print choices. While the tab
 * is in use, itemStateChanged keeps dependent controls enabled, and aboutToShowTab re-reads
 * choices made on sibling tabs of the parent. validateTab checks the typed values, and the two
 * getGeneratedSyntax methods turn the current selections into command text through one shared
 * StringBuffer. Several controls exist only in one mode, so most steps branch on mIsGEE.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.generalized_lin_model;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssMultiLineCheckBox;
import com.qualara.java_client.ui.dialogs.base.analyze.generalized_lin_model.generalized_estm_eqn.GeneralizedEstimatingEquationsDlg;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.BootstrapDlg;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.dialogs.UIToolDialogUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

/**
 * The tab is its own ItemListener and FocusListener and registers itself on its own checkboxes,
 * radio buttons and text fields in initVars, so one handler of each kind serves every source.
 */
public class StatisticsTab extends BaseProcedureTab implements ItemListener, FocusListener {
	
	/**
	 * Bounds for the iteration print interval. They are passed to the IntTextField constructor and
	 * checked again in validateTab, which rejects exactly 0 and anything at or above
	 * Integer.MAX_VALUE.
	 */
	private static final int MAX_VAL_PRINT_INTERVAL=Integer.MAX_VALUE;
    private static final int MIN_VAL_PRINT_INTERVAL=0;
    /**
     * Default tolerance text restored by setDefaults; it is emitted verbatim inside
     * CITYPE=PROFILE(...) when profile likelihood intervals are chosen.
     */
    private static final String DEFAULT_TOLERANCE_LEVEL_VAL=".0001";
	
	
	private static final String ANALYSIS_TYPE_KEY="IDS_GLM_ANALYSIS_TYPE";
	private static final String LOG_LIKEHOOD_FUN_KEY="IDS_GLM_LOG_LIKEHOOD";
	private static final String CONFIDENCE_INTERVAL_KEY="IDS_GLM_CONFIDENCE_INTERVAL";
	private static final String PRINT_INTERVAL_KEY="IDS_GLM_PRINT_INTERVAL";
	
	/**
	 * Default confidence level text; validateTab accepts values from 50 up to but not including
	 * 100, so this default of 95 passes.
	 */
	private static final String CONFIDENCE_INTERVAL_DEFAULT_VALUE="95";
	/**
	 * Default iteration print interval, emitted as HISTORY(1) when iteration history is checked
	 * and the field is left unchanged.
	 */
	private static final String PRINT_DEFAULT_VALUE="1";
	
	private static final String CASE_PROCESSING_KEY="IDS_GLM_CASE_PROCEESING";
	private static final String DESCRITPIVE_STAT_KEY="IDS_GLM_DESCRIPTIVE_STATS";
	private static final String MODEL_INFO_KEY="IDS_GLM_MODEL_INFO";
	private static final String GOODNESS_OF_FIT_STAT_KEY="IDS_GLM_GOODNESS_OF_FIT_STAT";
	private static final String MODEL_SUMMARY_KEY="IDS_GLM_MODEL_SUMMARY";
	
	private static final String PARAMETER_ESTIMATES_KEY="IDS_GLM_PARAMETER_ESTIMATES";
	private static final String INCLUDE_EXPONENTIAL_KEY="IDS_GLM_INCLUDE_EXPONENTIAL";
	
	private static final String COVARIANCE_MATRIX_KEY="IDS_GLM_COVARIANCE_MATRIX";
	private static final String CORRELATION_MATRIX_KEY="IDS_GLM_CORRELATION_MATRIX";
	private static final String WORKING_CORRELATION_KEY="IDS_GLM_WORKING_CORRELATION";
	private static final String CONTRAST_COEFICIENT_KEY="IDS_GLM_CONTRAST_COFFICIENT";
	private static final String GENERAL_ESTIMABLE_KEY="IDS_GLM_GENERAL_ESTIMABLE";
	private static final String ITERATION_HISTORY_KEY="IDS_GLM_ITERATION_HISTORY";
	private static final String LAGRANGE_MULTIPLIER_KEY="IDS_GLM_LAGRANGE_MULTIPLIER";
	
	private static final String RADIO_WALD_CHISQUARE_KEY="IDS_GLM_STATS_WALD";
	private static final String RADIO_LIKELIHOOD_KEY="IDS_GLM_STATS_LIKELIHOOD_RATIO";
	private static final String RADIO_GENERALIZED_SCORE_KEY="IDS_GEE_STATS_GENERALIZED_SCORE";
	private static final String RADIO_CI_WALD_KEY="IDS_GLM_STATS_CI_WALD";
	private static final String RADIO_CI_PROFILE_KEY="IDS_GLM_STATS_CI_PROF_LIKE";
	private static final String TOLERANCE_FIELD_KEY="IDS_GLM_STATS_CI_TOLERANCE_LEVEL_DOT";
	
	
	private JCheckBox mParameterEstimatesCheck,mIterationHistoryCheck;
	private JLabel mPrintLabel;
	private IntTextField mPrintField;
	private JCheckBox mIncludeExponentialCheck;
	private JComboBox mLogLikehoodFunCombo;
	private JCheckBox mLagrangeMultiplierCheck;
	private JCheckBox  mCaseProcessingSummaryCheck;
	private JCheckBox mDescritiveStatsCheck;
	private JCheckBox mModelInfoCheck;
	private JCheckBox mGoodnessOfFitStatCheck;
	private JCheckBox mModelSummaryCheck;
	private JCheckBox mCovarianceMatrixCheck;
	private JCheckBox mCorrelationMatrixCheck;
    private JCheckBox mWorkingCorrelationMatrixCheck;
	private JCheckBox mContrastCoeffMatrixCheck;
	private JCheckBox mGeneralEstimableMatrixCheck;
	
	private JComboBox mAnalysisTypeCombo;
	/**
	 * Range-limited field for the confidence level, built in initVars with 50 included and 100
	 * excluded, the same range validateTab enforces.
	 */
	private FloatTextField mConfidenceIntervalField;
	
//	used for tab ordering	
	private Vector<Object> mComponent;
    /**
     * Scratch buffer reused by both syntax generators; each one empties it first and returns a new
     * String from it, so an earlier result is not changed by a later call.
     */
    private StringBuffer mSyntax;
	private SpssButtonGroup mPrintGroup;
    /**
     * Fixed at construction; decides which controls are created, laid out, placed in the focus
     * order and written to syntax.
     */
    private boolean mIsGEE;
    private JLabel mLogLikehoodfuncLabel;
    
    /**
     * Only some of these exist in a given mode: in equations mode the likelihood-ratio, Wald CI
     * and profile radios stay null, and otherwise the generalized score radio stays null, so code
     * that touches them must check mIsGEE first.
     */
    private JRadioButton mChiSquareWaldRadio,mChiSquareLikelihoodRadio,mChiSquareGenScoreRadio,mConfIntWaldRadio,mProfileLikelihoodRadio;
    private JLabel mToleranceLevelLabel;
    private FloatTextField mToleranceLevelField;
    private SpssButtonGroup mChiSquareButtonGroup,mConfIntervalButtonGroup;
    
    /**
     * Created only when VersionInfo.allowBootstrapping() is true; it can be non-null yet disabled
     * when the current dataset is in MI mode.
     */
    private JButton mBootstrapButton;
    /**
     * True only when the bootstrap button was created and the dataset is not in MI mode;
     * setUpModelEffectsPanel adds the button to the layout only on this flag.
     */
    private boolean mIsBootstrapOK;
    
    		
    /**
     * mIsGEE is stored before initilaizePanel because every setup step below it branches on the
     * flag.
     */
    public StatisticsTab(BaseTabbedDialog parent, boolean isGEE) {
        super(parent, true);
        mIsGEE = isGEE;
		initilaizePanel();
	}

	/**
	 * Makes a section heading: the text label in column 0 with no weight, and a top-bordered empty
	 * panel in column 1 that stretches horizontally, so a rule runs from the label to the right
	 * edge.
	 */
	public static JPanel setUpLinePanel(String text) {
		JPanel panel = new JPanel(new GridBagLayout());
        JLabel linePanelLabel = new JLabel(text);
        JPanel linePanel = new JPanel();
        DialogUtil.applyTopBorder(linePanel);
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 0;
        gbc.weighty = 0;
        int DESIRED_ANCHOR = GridBagConstraints.SOUTHWEST;
        int insetGap = DialogUtil.getComponentGroupGap();
        Insets insets = new Insets(insetGap-4, 0, 0, insetGap);
        DialogUtil.addUsingGBL(panel, linePanelLabel, gbc, 0, 0, 1, 1,DESIRED_ANCHOR , null);
       
        // The insets built above are overwritten before their first use, so the rule gets a full
        // group gap above it and to its left, while the icon overloads use one group gap minus
        // four on top.
        insets.set(insetGap, insetGap, 0, 0);
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(panel, linePanel, gbc, 1, 0, 1, 1, DESIRED_ANCHOR, insets);
       return panel;
    }
	
	/**
	 * Same heading-and-rule layout, with an icon placed on the label; the rule sits one group gap
	 * minus four from the top and one gap from the label.
	 */
	public static JPanel setUpLinePanel(String text,ImageIcon errorIcon) {
		JPanel panel = new JPanel(new GridBagLayout());
        JLabel linePanelLabel = new JLabel(text);
        linePanelLabel.setIcon(errorIcon);
        JPanel linePanel = new JPanel();
        DialogUtil.applyTopBorder(linePanel);
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 0;
        gbc.weighty = 0;
        int DESIRED_ANCHOR = GridBagConstraints.SOUTHWEST;
        int insetGap = DialogUtil.getComponentGroupGap();
       
        DialogUtil.addUsingGBL(panel, linePanelLabel, gbc, 0, 0, 1, 1,DESIRED_ANCHOR , null);
        Insets insets = new Insets(insetGap-4, insetGap, 0, 0);
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(panel, linePanel, gbc, 1, 0, 1, 1, DESIRED_ANCHOR, insets);


       return panel;
    }
	
	/**
	 * Variant that uses a caller's radio button as the heading and sets the icon on that button,
	 * so the button itself is changed as well as placed in the new panel.
	 */
	public static JPanel setUpRadioButtonLinePanel(JRadioButton button,ImageIcon errorIcon) {
		JPanel panel = new JPanel(new GridBagLayout());
        button.setIcon(errorIcon);
        JPanel linePanel = new JPanel();
        DialogUtil.applyTopBorder(linePanel);
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 0;
        gbc.weighty = 0;
        int DESIRED_ANCHOR = GridBagConstraints.SOUTHWEST;
        int insetGap = DialogUtil.getComponentGroupGap();
       
        DialogUtil.addUsingGBL(panel, button, gbc, 0, 0, 1, 1,DESIRED_ANCHOR , null);
        Insets insets = new Insets(insetGap-4, insetGap, 0, 0);
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(panel, linePanel, gbc, 1, 0, 1, 1, DESIRED_ANCHOR, insets);


       return panel;
    }

	
	
	/**
	 * Listener for FocusGained events
	 * 
	 * @param e
	 */
	public void focusGained(FocusEvent e) {
		// Selecting all the text on focus lets typing replace the confidence level or print
		// interval; the tolerance field also has this listener but matches neither test.
		if (e.getSource().equals(mConfidenceIntervalField)) {
			mConfidenceIntervalField.selectAll();
		}
		 if (e.getSource().equals(mPrintField)) {
			 mPrintField.selectAll();
		 }
		
	}
	

	/**
	 * Listener for FocusLost events
	 * 
	 * @param e
	 */
	public void focusLost(FocusEvent e) {
		 // Only the print field has its selection collapsed to position 0 when focus leaves; the
		 // selection in the other fields is left as is.
		 if (e.getSource().equals(mPrintField)) {
			 mPrintField.setSelectionStart(0);
			 mPrintField.setSelectionEnd(0);
		 }
	}
	
	public void reset() {
		setDefaults();
	}
	public JComponent getDefaultFocusComponent() {
		return mAnalysisTypeCombo;
	}

	public String getDialogHelpID() {
		if(mIsGEE){
			return "idh_idd_gee_statistics";
		}else{
			return "idh_idd_genlin_statistics";
		}
	}
	
/**
 * Recomputes every dependent state from the current selections instead of from the event, so a
 * change on any registered source gives the same result. Print field and label follow iteration
 * history, with the field's opacity tracking its enabled state. The exponentiated option follows
 * parameter estimates. Tolerance controls follow the profile likelihood radio, and they exist only
 * in regular mode.
 */
public void itemStateChanged(ItemEvent e)
 {
   mPrintField.setEnabled(mIterationHistoryCheck.isSelected());
   mPrintField.setOpaque(mIterationHistoryCheck.isSelected());
   mPrintLabel.setEnabled(mIterationHistoryCheck.isSelected());
   mIncludeExponentialCheck.setEnabled(mParameterEstimatesCheck.isSelected());
   if(!mIsGEE) {
	boolean enableProfLikelihood=false;
	if(mProfileLikelihoodRadio.isSelected()) {
		enableProfLikelihood=true;
	}
	mToleranceLevelLabel.setEnabled(enableProfLikelihood);
	mToleranceLevelField.setEnabled(enableProfLikelihood);
	mToleranceLevelField.setOpaque(enableProfLikelihood);
   }
 }



	/**
	 * Builds the model-effects text. Combo index 0 gives 1, index 1 gives 3, and any other index
	 * gives ALL. The Wald radio gives (WALD), and either other chi-square radio gives (LR). With
	 * the defaults in regular mode the result is " ANALYSISTYPE=3(WALD) CILEVEL=95 CITYPE=WALD
	 * LIKELIHOOD=FULL".
	 */
	public String getGeneratedSyntaxForModelEffect() {
		mSyntax.delete(0, mSyntax.length());
		mSyntax.append(" ANALYSISTYPE=");
		if(mAnalysisTypeCombo.getSelectedIndex()==0) {
			mSyntax.append("1");
		}else if(mAnalysisTypeCombo.getSelectedIndex()==1){
			mSyntax.append("3");
		}else{
			mSyntax.append("ALL");
		}
		if(mChiSquareWaldRadio.isSelected()) {
			mSyntax.append("(WALD)");
		}else{
			mSyntax.append("(LR)");
		}
		// The confidence text is inserted unchanged, so validateTab is expected to have accepted
		// it first.
		mSyntax.append(" CILEVEL="+mConfidenceIntervalField.getText());
		if(!mIsGEE){
		if(mConfIntWaldRadio.isSelected()) {
			mSyntax.append(" CITYPE=WALD");
		}else{
			// The tolerance text is wrapped unchanged; with the default this yields "
			// CITYPE=PROFILE(.0001)".
			mSyntax.append(" CITYPE=PROFILE("+mToleranceLevelField.getText()+")");
		}
		}
		mSyntax.append(" LIKELIHOOD=");
		if(mLogLikehoodFunCombo.getSelectedIndex()==0) {
			mSyntax.append("FULL");
		}else if(mLogLikehoodFunCombo.getSelectedIndex()==1){
			mSyntax.append("KERNEL");
		}
		 return mSyntax.toString();
	}
	/**
	 * Collects print keywords in a fixed order and joins them with single spaces after the text
	 * returned by SyntaxUtil.getSubCommand for /PRINT. With the defaults the keywords are CPS
	 * DESCRIPTIVES MODELINFO FIT SUMMARY SOLUTION.
	 */
	public String getGeneratedSyntaxForPrint() {
	
		boolean lmultEnabled=false;
		// This recomputes the Lagrange check's enabled state using the same rule as
		// aboutToShowTab. It must run before the isEnabled test further
		// down, since that test decides whether LAGRANGE is emitted.
		if(!mIsGEE){
			// The Lagrange option is enabled when the scale method text differs from the
			// maximum-likelihood resource string and one of the eight listed distribution or link
			// choices is selected. Either negative binomial choice enables it whatever the scale
			// method is. This is the same set that aboutToShowTab computes with its three flags.
			GeneralizedLinearModelsDlg parentObj = ((GeneralizedLinearModelsDlg)mParent);
			boolean mlefunction = parentObj.estTab.
					getScaleMethod().equals(getResString("IDS_GLM_ESTIMATION_MAX_LIKELIHOOD_ESTIMATE"));
			lmultEnabled = (!mlefunction && (parentObj.getTypeOfModelTab().isNormalSelected()
					|| parentObj.getTypeOfModelTab().isGammaSelected()
					|| parentObj.getTypeOfModelTab().isInvGaussianSelected()
					|| parentObj.getTypeOfModelTab().isTweedieSelected()
					|| parentObj.getTypeOfModelTab().isLinearSelected()
					|| parentObj.getTypeOfModelTab().isGammaWithLogLinkSelected()
					|| parentObj.getTypeOfModelTab().isTweedieLogLinkSelected()
					|| parentObj.getTypeOfModelTab().isTweedieWithIdentLinkSelected()))
					|| parentObj.getTypeOfModelTab().isNegBinomialSelected()
					|| parentObj.getTypeOfModelTab().isNegativeBinLogLinkSelected();
			DialogUtil.enableHTMLComponent(mLagrangeMultiplierCheck, lmultEnabled);
		}
		
	
		// The buffer is cleared only after the enablement refresh above, because the Lagrange test
		// further down reads that refreshed state.
		mSyntax.delete(0, mSyntax.length());
		Vector<String> printVector=new Vector<String>();
        mSyntax.append(SyntaxUtil.getSubCommand("/PRINT"));
        if(mCaseProcessingSummaryCheck.isSelected()) {
        	printVector.add("CPS");
        }
        if(mDescritiveStatsCheck.isSelected()) {
        	printVector.add("DESCRIPTIVES");
        }
        if(mModelInfoCheck.isSelected()) {
        	printVector.add("MODELINFO");
        }
        // FIT needs the box to be both enabled and checked; in equations mode aboutToShowTab
        // disables it for multinomial and ordinal choices, so a leftover check mark is ignored.
        boolean isGfitEnabled=false;
        if(mGoodnessOfFitStatCheck.isEnabled()) {
        	if(mGoodnessOfFitStatCheck.isSelected()) {
        	  isGfitEnabled=true;
        	}
        }
        if(isGfitEnabled) {
        	printVector.add("FIT");
        }
        if(mModelSummaryCheck.isSelected()) {
        	printVector.add("SUMMARY");
        }
        // EXPONENTIATED is considered only after SOLUTION and needs the box enabled as well as
        // checked. It is joined as its own token, giving "SOLUTION (EXPONENTIATED)".
        boolean expEnabled = false;
        if(mParameterEstimatesCheck.isSelected()) {
        	printVector.add("SOLUTION");
        	if(mIncludeExponentialCheck.isSelected() && mIncludeExponentialCheck.isEnabled()) {
        		  expEnabled=true;
            	}
        	 if(expEnabled) {
         	   printVector.add("(EXPONENTIATED)");
         	}
        }
       
       
       
        if(mCovarianceMatrixCheck.isSelected()) {
        	printVector.add("COVB");
        }
        if(mCorrelationMatrixCheck.isSelected()) {
        	printVector.add("CORB");
        }
        // WORKINGCORR is written only in equations mode; elsewhere the box is hidden by
        // setDefaults and this guard keeps it out.
        if(mIsGEE && mWorkingCorrelationMatrixCheck.isSelected()) {
        	printVector.add("WORKINGCORR");
        }
        if(mContrastCoeffMatrixCheck.isSelected()) {
        	printVector.add("LMATRIX");
        }
        if(mGeneralEstimableMatrixCheck.isSelected()) {
        	printVector.add("GEF");
        }
        // The interval text is used as typed, so the default produces HISTORY(1).
        if(mIterationHistoryCheck.isSelected()) {
        	printVector.add("HISTORY"+ "(" + mPrintField.getText() + ")");
        }
        // LAGRANGE needs regular mode, a check mark and the enabled state refreshed at the top of
        // this method.
        if(!mIsGEE && mLagrangeMultiplierCheck.isSelected()) {
        	if(mLagrangeMultiplierCheck.isEnabled()) {
        		 printVector.add("LAGRANGE");
        	}
        }
        // When no box contributes a keyword the subcommand gets NONE, so the /PRINT text is never
        // left without an option.
        if(printVector.size()==0) {
        	mSyntax.append(" "+"NONE");	
        }else {
            for(int i=0;i<printVector.size();i++){
                mSyntax.append(" "+printVector.get(i));
            }
                   
        }
		return mSyntax.toString();        
	}
	
	/**
	 * Refreshes enablement from the parent's other tabs each time this tab is about to show. In
	 * regular mode it sets the Lagrange option; for example, Gamma with a scale method other than
	 * maximum likelihood enables it, and negative binomial enables it regardless. In equations
	 * mode it sets the log quasi-likelihood combo and the goodness-of-fit box.
	 */
	protected void aboutToShowTab() {
		boolean mlefunction=false;
		boolean normalChoosen=false;
		boolean negXNbrChoosen=false;
		boolean identityLinkChoosen=false;
		if(!mIsGEE){
			GeneralizedLinearModelsDlg parentObj = ((GeneralizedLinearModelsDlg)mParent);
			  mlefunction = parentObj.estTab.
					getScaleMethod().equals(getResString("IDS_GLM_ESTIMATION_MAX_LIKELIHOOD_ESTIMATE"));
	
			  // Each "!a && !b ... ? false : true" form is true when any one of the listed tests
			  // is true, i.e. the same as a || b || ...
			  normalChoosen = !parentObj.getTypeOfModelTab().isNormalSelected() &&
					 !parentObj.getTypeOfModelTab().isGammaSelected()&&
					 !parentObj.getTypeOfModelTab().isInvGaussianSelected() &&
					 !parentObj.getTypeOfModelTab().isTweedieSelected()? false:true;
			 negXNbrChoosen = !parentObj.getTypeOfModelTab().isNegBinomialSelected() &&
					 !parentObj.getTypeOfModelTab().isNegativeBinLogLinkSelected()?false:true;
			 identityLinkChoosen = !parentObj.getTypeOfModelTab().isLinearSelected() &&
					!parentObj.getTypeOfModelTab().isGammaWithLogLinkSelected()&&
					!parentObj.getTypeOfModelTab().isTweedieLogLinkSelected()&&
					!parentObj.getTypeOfModelTab().isTweedieWithIdentLinkSelected()?false:true;
			 
			boolean lmultEnabled = (!mlefunction && normalChoosen)||(!mlefunction && identityLinkChoosen)||negXNbrChoosen;
			 DialogUtil.enableHTMLComponent(mLagrangeMultiplierCheck, lmultEnabled);
		}else if(mIsGEE){
			 // The model-type tab can be null here, in which case the combo and goodness-of-fit
			 // box keep their current enabled states.
			 if(((GeneralizedEstimatingEquationsDlg)mParent).mTypeOfModelTab!=null){
				boolean loglikehoodenable=!((GeneralizedEstimatingEquationsDlg)mParent).mTypeOfModelTab.isMultinomialSelected();
				enableLogQuasiCombo(loglikehoodenable);
				boolean gfitDisable=!((GeneralizedEstimatingEquationsDlg)mParent).mTypeOfModelTab.isMultinomialSelected()&&
				!((GeneralizedEstimatingEquationsDlg)mParent).mTypeOfModelTab.isOrdinalLogisticSelected()&&
				!((GeneralizedEstimatingEquationsDlg)mParent).mTypeOfModelTab.isOrdinalProbitSelected();
				enableGoodnessOfFitCheck(gfitDisable);
			 }
		}
	}
	
	/**
	 * Label and combo are toggled together so the label never looks active beside a disabled
	 * combo.
	 */
	public void enableLogQuasiCombo(boolean b){
		mLogLikehoodfuncLabel.setEnabled(b);
		mLogLikehoodFunCombo.setEnabled(b);
	}
	
	/**
	 * Only the enabled state changes; the check mark is kept, and getGeneratedSyntaxForPrint
	 * ignores it while disabled.
	 */
	public void enableGoodnessOfFitCheck(boolean b){
		mGoodnessOfFitStatCheck.setEnabled(b);
	}
	
	/**
	 * Stops at the first failed check and returns false. Most failures show a warning titled with
	 * the application version string and select the offending field's text through
	 * GeneralizedLinearModelsDlg.setSelectionText.
	 */
	public boolean validateTab() {
		String confiIntervalStr=mConfidenceIntervalField.getText();
		if(confiIntervalStr.equals("")) {
			String warnTitle=VersionInfo.getAppVersionString();
	    	String warnMsg=getResString("ERR_GLM_CONFIDENCE_INTERVAL_WARNING_MSG");
	    	SpssAlertOptionPane.showWarningMessageDialog(mParent, warnMsg, warnTitle);
	    	GeneralizedLinearModelsDlg.setSelectionText(mConfidenceIntervalField); 
			return false;
		}
		// An out-of-range level returns false without a message; for example 95 and 50 pass, while
		// 49.9 and 100 fail.
		double val=Double.parseDouble(confiIntervalStr);
		if (val < 50 || val>=100)
			return false;
		// The print interval is checked only while the field is enabled, which itemStateChanged
		// ties to the iteration history box.
		if(mPrintField.isEnabled()){
			if(mPrintField.getText().equals("")) {
				String warnTitle=VersionInfo.getAppVersionString();
		    	String warnMsg=getResString("ERR_GLM_PRINT_MAX_NTERVAL_WARN_MSG");
		    	SpssAlertOptionPane.showWarningMessageDialog(mParent, warnMsg, warnTitle);
		    	GeneralizedLinearModelsDlg.setSelectionText(mPrintField);
		    	return false;
			}
		}
        if(mPrintField.isEnabled()) {
            try
            {
                // Parsed as a long so text beyond the int range still parses and reaches the bound
                // test: "0" fails, "5" passes, and text at or above Integer.MAX_VALUE fails. Any
                // parse exception returns false with no message.
                long iterval = Long.parseLong(mPrintField.getText());
                if (iterval==MIN_VAL_PRINT_INTERVAL||iterval >= MAX_VAL_PRINT_INTERVAL)
                {
                	String warnTitle=VersionInfo.getAppVersionString();
        	    	String warnMsg=getResString("ERR_GLM_PRINT_MAX_NTERVAL_WARN_MSG");
        	    	SpssAlertOptionPane.showWarningMessageDialog(mParent, warnMsg, warnTitle);
	            	GeneralizedLinearModelsDlg.setSelectionText(mPrintField);
                    return false;
                }
            }
            catch (Exception e)
            {
                return false;
            }
        }		
		
		// Tolerance checks apply only in regular mode while the field is enabled, which means
		// profile likelihood is selected; ".0001" passes, while "" or "0" fails with its own
		// message.
		if(!mIsGEE) {
			if(mToleranceLevelField.isEnabled() && mToleranceLevelField.getText().equals("")){
				String warnTitle=VersionInfo.getAppVersionString();
		    	String warnMsg=getResString("ERR_GLM_STATS_TOLERANCE_NOVAL_MSG");
		    	SpssAlertOptionPane.showWarningMessageDialog(mParent, warnMsg, warnTitle);
		    	GeneralizedLinearModelsDlg.setSelectionText(mToleranceLevelField);
		    	return false;
			}
			if(mToleranceLevelField.isEnabled() && Double.valueOf(mToleranceLevelField.getText()).doubleValue()==0) {
				String warnTitle=VersionInfo.getAppVersionString();
	    	    String warnMsg=getResString("ERR_GLM_STATS_TOLERANCE_VAL_ZERO_MSG");
	    	    SpssAlertOptionPane.showWarningMessageDialog(mParent, warnMsg, warnTitle);
	    	    GeneralizedLinearModelsDlg.setSelectionText(mToleranceLevelField);
				return false;
					
			}
		}
		
   	   
		return true;
	}
	protected void initilaizePanel() {
		// Order matters: controls must exist before setDefaults touches them and fires item
		// events. The focus list needs them and the parent's command buttons, and the layout below
		// places them. The tab is stacked as four rows: a heading, model effects, a print heading
		// and the print choices.
		super.initPanel();
	    initVars();
	     setDefaults();	   
	 	 setFocusTraversalPolicy();
	     
	
	    GridBagConstraints gbc = new GridBagConstraints();       
	    int insetGap = DialogUtil.getComponentGroupGap();
		int DESIRED_ANCHOR = GridBagConstraints.SOUTHWEST;
		Insets insets = new Insets(UIToolDialogUtil.getStandardDialogInsets().top, 
				UIToolDialogUtil.getStandardDialogInsets().left, 0,
				UIToolDialogUtil.getStandardDialogInsets().right);
		gbc.weightx = 1;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(this, setUpLinePanel(getResString("IDS_GLM_MODEL_EFFECTS")), gbc, 0, 0, 1, 1, DESIRED_ANCHOR, insets);
		
     // Model effects border
		insets.set(0, UIToolDialogUtil.getStandardDialogInsets().left, 0, 
				UIToolDialogUtil.getStandardDialogInsets().right);
		gbc.weightx = 0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(this,setUpModelEffectsPanel(),gbc, 0, 1, 1, 1, DESIRED_ANCHOR, insets);
        //Print
		  gbc.weightx = 1;
	      gbc.fill = GridBagConstraints.HORIZONTAL;
	      insets.set(insetGap+25, UIToolDialogUtil.getStandardDialogInsets().left, 0, 
					UIToolDialogUtil.getStandardDialogInsets().right);
	      // The print heading gets 25 pixels more top space than a group gap to separate it from
	      // the model-effects block.
	      DialogUtil.addUsingGBL(this,setUpLinePanel(getResString("IDS_GLM_PRINT")),gbc, 0, 2, 1, 1, DESIRED_ANCHOR, insets);
       
       
		  gbc.weightx = 1;
	      // A vertical weight of 1 only on the last row lets the print panel take any extra
	      // height, keeping the rows above packed to the top.
	      gbc.weighty = 1;
	      insets.set(0, UIToolDialogUtil.getStandardDialogInsets().left, 0, 
					UIToolDialogUtil.getStandardDialogInsets().right);
	      DialogUtil.addUsingGBL(this,setUpPrintPanel(),gbc, 0, 3, 1, 1, DESIRED_ANCHOR, insets);
       
	}
	
	/**
	 * The focus order differs by mode: regular mode puts the chi-square radios before the
	 * confidence field and adds the CI type radios and tolerance field, while equations mode puts
	 * the field first. The Lagrange box is listed only in regular mode and the working correlation
	 * box only in equations mode.
	 */
	private void setFocusTraversalPolicy(){
		mComponent.clear();
		mComponent.add(mAnalysisTypeCombo);
		if(!mIsGEE){
			mComponent.add(mChiSquareWaldRadio);
			mComponent.add(mChiSquareLikelihoodRadio);
		
			mComponent.add(mConfidenceIntervalField);
			mComponent.add(mConfIntWaldRadio);
			mComponent.add(mProfileLikelihoodRadio);
			mComponent.add(mToleranceLevelField);
		}else{
			mComponent.add(mConfidenceIntervalField);
			mComponent.add(mChiSquareWaldRadio);
			mComponent.add(mChiSquareGenScoreRadio);
		}
		mComponent.add(mLogLikehoodFunCombo);
		if(!mIsGEE) {
			if(mBootstrapButton!=null) {
				mComponent.add(mBootstrapButton);
			}
		}
		mComponent.add(mCaseProcessingSummaryCheck);
		mComponent.add(mDescritiveStatsCheck);
		mComponent.add(mModelInfoCheck);
		mComponent.add(mGoodnessOfFitStatCheck);
		mComponent.add(mModelSummaryCheck);
		mComponent.add(mParameterEstimatesCheck);
		mComponent.add(mIncludeExponentialCheck);
		mComponent.add(mCovarianceMatrixCheck);
		mComponent.add(mCorrelationMatrixCheck);
		if(mIsGEE) {
			mComponent.add(mWorkingCorrelationMatrixCheck);
		}
		mComponent.add(mContrastCoeffMatrixCheck);
		mComponent.add(mGeneralEstimableMatrixCheck);
		mComponent.add(mIterationHistoryCheck);
		mComponent.add(mPrintField);
		if(!mIsGEE) {
		 mComponent.add(mLagrangeMultiplierCheck);
		}
		
		// The parent's command button panel must already exist when this tab is constructed; every
		// JButton in it is appended after the tab's own controls, so focus moves on to those
		// buttons.
		JPanel cmdButtonPanel=null;
		if(!mIsGEE) {
			cmdButtonPanel = ((GeneralizedLinearModelsDlg)mParent).getCmdButtonPanel();
		}else{
			cmdButtonPanel = ((GeneralizedEstimatingEquationsDlg)mParent).getCmdButtonPanel();
		}
		for (int i = 0; i < cmdButtonPanel.getComponentCount(); i++) {
			 Component component = cmdButtonPanel.getComponent(i);
			 if ((component instanceof JButton)) {
				 mComponent.add(component);
			 }
		 }
		setComponentOrder(mComponent);
	}
	
	/**
	 * Lays out model effects in a grid. Column 0 holds analysis type, the chi-square group
	 * spanning two rows and, in row 3, the log-likelihood combo. Column 1 holds the confidence
	 * field and, in regular mode, the CI type group and then the bootstrap button.
	 */
	private JPanel setUpModelEffectsPanel(){
		JPanel panel=new JPanel(new GridBagLayout());
		JLabel analysisTypeLabel = DialogUtil.createLabel(mParent, ANALYSIS_TYPE_KEY);
		analysisTypeLabel.setLabelFor(mAnalysisTypeCombo);
		JLabel confidenceIntervalLabel = DialogUtil.createLabel(mParent, CONFIDENCE_INTERVAL_KEY);
		confidenceIntervalLabel.setLabelFor(mConfidenceIntervalField);
		
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		int DESIRED_ANCHOR = GridBagConstraints.SOUTHWEST;
		JPanel analysisTypePanel=new JPanel(new GridBagLayout());
		//Anlalysis Type
		
		int insetGap = DialogUtil.getComponentGroupGap();
		Insets insets = new Insets(insetGap, 0, 0, 0);
		insets.set(0, insetGap, 0, insetGap);
		gbc.weightx = 0;
	    DialogUtil.addUsingGBL(analysisTypePanel, analysisTypeLabel, gbc, 0, 0, 1, 1, DESIRED_ANCHOR, insets);
		gbc.weightx = 0;
	    gbc.weighty = 1;
	    insets.set(0, insetGap, 0,insetGap+40);
	    gbc.fill = GridBagConstraints.NONE;
	    DialogUtil.addUsingGBL(analysisTypePanel, mAnalysisTypeCombo, gbc, 1, 0, 1, 1, DESIRED_ANCHOR, insets);
		insets.set(insetGap-4, insetGap, insetGap, insetGap);
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, analysisTypePanel, gbc, 0, 0, 1, 1, DESIRED_ANCHOR, insets); 
		Insets insetCmpGrpBorder = DialogUtil.getStandardControlInsets();
		int DESIRED_ANCHOR_BORDER = GridBagConstraints.SOUTHWEST;
		GridBagConstraints borderConstraints = new GridBagConstraints();
		gbc.weightx = 1;
		gbc.weighty = 0;
		if(!mIsGEE) {
			// Regular mode pairs Wald with likelihood ratio, and equations mode pairs Wald with
			// generalized score; each pair gets its own button group.
			JPanel chiSquareStatsPanel = PanelFactory.getBasicPanel(new JComponent[]{mChiSquareWaldRadio,mChiSquareLikelihoodRadio},PanelFactory.PanelType.yaxis,getResString("IDS_GLM_STATS_CHI_SQUARE_STATS"));
			mChiSquareButtonGroup = DialogUtil.createButtonGroup(chiSquareStatsPanel);
			insets.set(insetGap, 0, insetGap,insetGap);
		    DialogUtil.addUsingGBL(panel, chiSquareStatsPanel, gbc, 0, 1, 1,2, DESIRED_ANCHOR_BORDER, insets);
		}else {
			 JPanel chiSquareStatsPanel = PanelFactory.getBasicPanel(new JComponent[]{mChiSquareWaldRadio,mChiSquareGenScoreRadio},PanelFactory.PanelType.yaxis,getResString("IDS_GLM_STATS_CHI_SQUARE_STATS"));
			 mChiSquareButtonGroup = DialogUtil.createButtonGroup(chiSquareStatsPanel);
			 insets.set(insetGap, 0, insetGap,insetGap);
			 DialogUtil.addUsingGBL(panel, chiSquareStatsPanel, gbc, 0, 1, 1,2, DESIRED_ANCHOR_BORDER, insets);
		}
		
		
		// Extra right inset of 100 keeps the stretched confidence field from widening across the
		// column.
		JPanel confIntervalPanel = new JPanel(new GridBagLayout());
		gbc.weightx = 0;
		insets.set(0, insetGap*2, 0, insetGap);
		DialogUtil.addUsingGBL(confIntervalPanel, confidenceIntervalLabel, gbc, 0, 0, 1, 1, DESIRED_ANCHOR, insets);
		insets.set(0, insetGap, 0, insetGap+100);
		gbc.weightx = 1;
		DialogUtil.addUsingGBL(confIntervalPanel, mConfidenceIntervalField, gbc, 1, 0, 1, 1, DESIRED_ANCHOR, insets);
		gbc.weightx = 1;
		gbc.weighty = 0;
		insets.set(insetGap-4, insetGap, insetGap, insetGap);
		DialogUtil.addUsingGBL(panel, confIntervalPanel, gbc, 1, 0, 1, 1, DESIRED_ANCHOR, insets);
		
		
		
		if(!mIsGEE) {
			// The CI type group exists only in regular mode: the two radios stacked and, below
			// them, the tolerance label and field indented 30 pixels under the profile choice.
			JPanel confIntervalTypePanel=new JPanel(true);
			GridBagConstraints gbcCI  = new GridBagConstraints();
			DESIRED_ANCHOR_BORDER = GridBagConstraints.SOUTHWEST;
			gbcCI.fill = GridBagConstraints.HORIZONTAL;
			confIntervalTypePanel.setLayout(new GridBagLayout());
			confIntervalTypePanel.setBorder(new TitledBorder(getResString("IDS_GLM_STATS_CONF_INT_TYPE")));
			
			
			gbcCI.weighty = 1;
			DialogUtil.addUsingGBL(confIntervalTypePanel, mConfIntWaldRadio, gbcCI, 0, 0, 1, 1, DESIRED_ANCHOR_BORDER, insetCmpGrpBorder);
			DialogUtil.addUsingGBL(confIntervalTypePanel, mProfileLikelihoodRadio, gbcCI, 0, 1, 1, 1, DESIRED_ANCHOR_BORDER, insetCmpGrpBorder);
			
			JPanel factoriallabelPanel = new JPanel(true);
			Insets labelStdInsetsText = DialogUtil.getStandardControlInsets();
			borderConstraints.fill = GridBagConstraints.NONE;
			insets.set(labelStdInsetsText.top, 4, insetGap, insetGap);
			DialogUtil.addUsingGBL(factoriallabelPanel, mToleranceLevelLabel, borderConstraints, 0, 1, 1, 1, DESIRED_ANCHOR_BORDER, insets);
			insets.set(labelStdInsetsText.top, insetGap, insetGap, labelStdInsetsText.right);
			gbcCI.fill = GridBagConstraints.NONE;
			DialogUtil.addUsingGBL(factoriallabelPanel, mToleranceLevelField, borderConstraints, 1, 1, 1, 1, DESIRED_ANCHOR_BORDER, insets);
			
			gbcCI.weightx = 1;
			insets.set(insetCmpGrpBorder.top, 30, insetCmpGrpBorder.bottom, insetCmpGrpBorder.right);
			 DialogUtil.addUsingGBL(confIntervalTypePanel, factoriallabelPanel, gbcCI, 0, 2, 1, 1,DESIRED_ANCHOR_BORDER, insets);
			 insets.set(insetGap, insetGap, insetGap, insetGap);
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.weightx = 1;
			gbc.weighty = 0;
			DialogUtil.addUsingGBL(panel, confIntervalTypePanel, gbc, 1, 1, 1, 1, DESIRED_ANCHOR_BORDER, insets);
       }
		
		
		JPanel  logQuasiLikehoodPanel= new JPanel(new GridBagLayout());
		gbc.weightx = 0;
		insets.set(0, insetGap, 0, insetGap);
		DialogUtil.addUsingGBL(logQuasiLikehoodPanel, mLogLikehoodfuncLabel, gbc, 0, 0, 1, 1, DESIRED_ANCHOR, insets);
		
		gbc.weightx = 1;
		insets.set(0, insetGap, 0, insetGap);
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(logQuasiLikehoodPanel, mLogLikehoodFunCombo, gbc, 1, 0, 1, 1, DESIRED_ANCHOR, insets);
		gbc.weightx = 0;
		gbc.weighty = 1;
	
		// In regular mode the log-likelihood row gets a negative top inset of three group gaps,
		// pulling it upward; equations mode uses 0.
		int val=0;
		if(!mIsGEE) {
			val=-3*insetGap;
		}
		insets.set(val, insetGap, insetGap, insetGap);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, logQuasiLikehoodPanel, gbc, 0, 3, 1, 1, DESIRED_ANCHOR, insets);
		
		if(!mIsGEE) {
			// The button is placed only when bootstrapping is allowed and the dataset is not in MI
			// mode.
			if(mIsBootstrapOK) {
				insets.set(-4, insetGap+2, 2, insetGap);
				gbc.fill = GridBagConstraints.NONE;
				DialogUtil.addUsingGBL(panel, mBootstrapButton, gbc, 1, 4, 1, 1, DESIRED_ANCHOR, insets);
			}
		}
		return panel;
	}
	/**
	 * Two-column print layout. The left column holds summary, model and estimate boxes in rows 1
	 * to 10, with the exponentiated option indented under parameter estimates. The right column
	 * holds the matrix, history and Lagrange boxes, with the interval label and field indented
	 * beneath history.
	 */
	private JPanel setUpPrintPanel(){
		JPanel panel=new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0;
		gbc.weighty = 0;
		int DESIRED_ANCHOR = GridBagConstraints.SOUTHWEST;
		int insetCompGap = DialogUtil.getComponentGroupGap();
		Insets insetCompont = DialogUtil.getStandardControlInsets();
		Insets insets = new Insets(insetCompont.top
				,insetCompGap
				,insetCompont.bottom
				,insetCompont.right);
		Insets insetErrCombo = new Insets(insetCompGap, insetCompGap+35, 0, 0);
       
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 0;
		DialogUtil.addUsingGBL(panel, mCaseProcessingSummaryCheck, gbc, 0, 1, 1, 1,DESIRED_ANCHOR, insets);
		DialogUtil.addUsingGBL(panel, mDescritiveStatsCheck, gbc, 0, 2, 1, 1, DESIRED_ANCHOR, insets);
		DialogUtil.addUsingGBL(panel, mModelInfoCheck, gbc, 0, 3, 1, 1, DESIRED_ANCHOR, insets);
		DialogUtil.addUsingGBL(panel, mGoodnessOfFitStatCheck, gbc, 0, 4, 1, 1, DESIRED_ANCHOR, insets);
		DialogUtil.addUsingGBL(panel, mModelSummaryCheck, gbc, 0, 5, 1, 1, DESIRED_ANCHOR, insets);
		DialogUtil.addUsingGBL(panel, mParameterEstimatesCheck, gbc, 0, 6, 1, 1, DESIRED_ANCHOR, insets);
		insetErrCombo.set(insetCompont.top,insetCompGap+10
				,insetCompont.bottom
				,insetCompont.right);
		DialogUtil.addUsingGBL(panel, mIncludeExponentialCheck, gbc, 0, 7, 1, 1, DESIRED_ANCHOR,insetErrCombo);
		
		
		DialogUtil.addUsingGBL(panel, mCovarianceMatrixCheck, gbc, 0, 8, 1, 1, DESIRED_ANCHOR, insets);
		DialogUtil.addUsingGBL(panel, mCorrelationMatrixCheck, gbc, 0, 9, 1, 1, DESIRED_ANCHOR, insets);
	
		gbc.weightx = 1;
		insetErrCombo.set(insetCompont.top,insetCompGap*3 ,insetCompont.bottom, insetCompont.right);
		DialogUtil.addUsingGBL(panel, mContrastCoeffMatrixCheck, gbc, 1, 1, 2, 1, DESIRED_ANCHOR, insetErrCombo);
		DialogUtil.addUsingGBL(panel, mGeneralEstimableMatrixCheck, gbc, 1, 2, 2, 1, DESIRED_ANCHOR, insetErrCombo);
		
		
		DialogUtil.addUsingGBL(panel, mIterationHistoryCheck, gbc, 1, 3,2, 1, DESIRED_ANCHOR, insetErrCombo);
		
		insetErrCombo.set(0, insetCompGap+45, 0, 0);
		gbc.weightx = 0;
		DialogUtil.addUsingGBL(panel, mPrintLabel, gbc, 1, 4, 1, 1, DESIRED_ANCHOR, insetErrCombo);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1;
		insetErrCombo.set(0, insetCompGap, 0, 0);
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, mPrintField, gbc, 2, 4, 1, 1, DESIRED_ANCHOR, insetErrCombo);
		insetErrCombo.set(insetCompont.top,insetCompGap*3 ,insetCompont.bottom, insetCompont.right);
		DialogUtil.addUsingGBL(panel, mLagrangeMultiplierCheck, gbc, 1, 5, 2, 2, DESIRED_ANCHOR, insetErrCombo);
		
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1;
		// The working correlation box is laid out in both modes; setDefaults hides it outside
		// equations mode.
		DialogUtil.addUsingGBL(panel, mWorkingCorrelationMatrixCheck, gbc, 0, 10, 1, 1, DESIRED_ANCHOR, insets);
		
		return panel;
	}
	/**
	 * Besides restoring values, selection changes here can fire itemStateChanged, which reads the
	 * print and tolerance controls, so this must run after initVars. Lagrange is left unchecked
	 * and disabled until aboutToShowTab re-enables it.
	 */
	private void setDefaults() {
		mChiSquareWaldRadio.setSelected(true);
		if(!mIsGEE) {
			mConfIntWaldRadio.setSelected(true);
			mToleranceLevelLabel.setEnabled(false);
			mToleranceLevelField.setEnabled(false);
			mToleranceLevelField.setOpaque(false);
			mToleranceLevelField.setText(DEFAULT_TOLERANCE_LEVEL_VAL);
		}
		mCaseProcessingSummaryCheck.setSelected(true);
		mDescritiveStatsCheck.setSelected(true);
		mModelInfoCheck.setSelected(true);
		mGoodnessOfFitStatCheck.setSelected(true);
		mModelSummaryCheck.setSelected(true);
		mParameterEstimatesCheck.setSelected(true);
		mCovarianceMatrixCheck.setSelected(false);
		mCorrelationMatrixCheck.setSelected(false);
		mContrastCoeffMatrixCheck.setSelected(false);
		mGeneralEstimableMatrixCheck.setSelected(false);
		mIterationHistoryCheck.setSelected(false);
		mLagrangeMultiplierCheck.setSelected(false);
		mLagrangeMultiplierCheck.setEnabled(false);
		mWorkingCorrelationMatrixCheck.setSelected(false);
		mConfidenceIntervalField.setText(CONFIDENCE_INTERVAL_DEFAULT_VALUE);
		mPrintField.setText(PRINT_DEFAULT_VALUE);
		mIncludeExponentialCheck.setSelected(false);
		// Index 1 is the analysis type that getGeneratedSyntaxForModelEffect writes as 3.
		mAnalysisTypeCombo.setSelectedIndex(1);
		mLogLikehoodFunCombo.setSelectedIndex(0);
		// Visibility splits the two mode-specific boxes: Lagrange shows only in regular mode,
		// working correlation only in equations mode.
		mLagrangeMultiplierCheck.setVisible(!mIsGEE);
		mWorkingCorrelationMatrixCheck.setVisible(mIsGEE);
		DialogUtil.enableHTMLComponent(mLagrangeMultiplierCheck, false);
	}
	
	
	/**
	 * Creates every control and wires this tab as its listener. Mode-specific radios, tolerance
	 * controls and the bootstrap button are made only when their mode or licence check allows,
	 * which leaves the others null.
	 */
	private void initVars() {
		mParameterEstimatesCheck = DialogUtil.createCheckBox(mParent, PARAMETER_ESTIMATES_KEY, null);
		mIterationHistoryCheck = DialogUtil.createCheckBox(mParent, ITERATION_HISTORY_KEY, null);
		mIncludeExponentialCheck = DialogUtil.createCheckBox(mParent,INCLUDE_EXPONENTIAL_KEY , null);
		ToggleButtonAction lagrangeMultiplierAct = new ToggleButtonAction(mParent, LAGRANGE_MULTIPLIER_KEY);		
		mLagrangeMultiplierCheck = new SpssMultiLineCheckBox(lagrangeMultiplierAct);
		
		mCaseProcessingSummaryCheck = DialogUtil.createCheckBox(mParent, CASE_PROCESSING_KEY, null);
		mDescritiveStatsCheck = DialogUtil.createCheckBox(mParent, DESCRITPIVE_STAT_KEY, null);
		mModelInfoCheck = DialogUtil.createCheckBox(mParent, MODEL_INFO_KEY, null);
		mGoodnessOfFitStatCheck = DialogUtil.createCheckBox(mParent, GOODNESS_OF_FIT_STAT_KEY, null);
		mModelSummaryCheck = DialogUtil.createCheckBox(mParent, MODEL_SUMMARY_KEY, null);
	
		mCovarianceMatrixCheck = DialogUtil.createCheckBox(mParent, COVARIANCE_MATRIX_KEY, null);
		mCorrelationMatrixCheck = DialogUtil.createCheckBox(mParent, CORRELATION_MATRIX_KEY, null);
		mWorkingCorrelationMatrixCheck = DialogUtil.createCheckBox(mParent, WORKING_CORRELATION_KEY, null);
		mContrastCoeffMatrixCheck = DialogUtil.createCheckBox(mParent, CONTRAST_COEFICIENT_KEY, null);
		mGeneralEstimableMatrixCheck = DialogUtil.createCheckBox(mParent, GENERAL_ESTIMABLE_KEY, null);
		
		mPrintLabel = DialogUtil.createLabel(mParent, PRINT_INTERVAL_KEY);
		// The same bound constants as validateTab, so field limits and validation agree.
		mPrintField = new IntTextField(MIN_VAL_PRINT_INTERVAL, MAX_VAL_PRINT_INTERVAL, true);
		mPrintLabel.setLabelFor(mPrintField);
		mPrintField.setColumns(7);
		// The combo is widened 10 pixels beyond its minimum so its entries are not clipped.
		mLogLikehoodFunCombo = new JComboBox(getResStringArray("IDS_GLM_LOG_LIKEHOOD_FUN_VALUES"));
		Dimension size = mLogLikehoodFunCombo.getMinimumSize();
		size.width = size.width + 10;
		mLogLikehoodFunCombo.setPreferredSize(size);	
		mComponent=new Vector<Object>();
    	mAnalysisTypeCombo= new JComboBox(getResStringArray("IDS_GLM_ANALYSIS_TYPE_VALUES"));
    	// Range 50 to 100 with the minimum included and the maximum excluded, matching the test in
    	// validateTab.
    	mConfidenceIntervalField = new FloatTextField(50, 100, 45, true);
    	mConfidenceIntervalField.setIncludeMinRange(true);
    	mConfidenceIntervalField.setIncludeMaxRange(false);
    	mSyntax=new StringBuffer();
    	mAnalysisTypeCombo.setAction(new ComboboxAction(mParent, ANALYSIS_TYPE_KEY));
    	mLogLikehoodFunCombo.setAction(new ComboboxAction(mParent, LOG_LIKEHOOD_FUN_KEY));
    	Dimension dim = new Dimension();
    	dim = mAnalysisTypeCombo.getMinimumSize();
        // The analysis type combo is widened 40 pixels beyond its minimum.
        dim.width += 40;
        mAnalysisTypeCombo.setPreferredSize(dim);
    	mConfidenceIntervalField.setAction(new TextFieldAction(mParent, CONFIDENCE_INTERVAL_KEY));
    	mPrintField.setAction(new TextFieldAction(mParent, PRINT_INTERVAL_KEY));
    	mPrintField.addFocusListener(this);
    	mConfidenceIntervalField.addFocusListener(this);
    	mIterationHistoryCheck.addItemListener(this);
    	mParameterEstimatesCheck.addItemListener(this);
    	// Every print box is collected in one SpssButtonGroup, but only the mode's own boxes:
    	// working correlation joins in equations mode and Lagrange in regular mode.
    	mPrintGroup=new SpssButtonGroup();
    	mPrintGroup.add(mCaseProcessingSummaryCheck);
    	mPrintGroup.add(mDescritiveStatsCheck);
    	mPrintGroup.add(mModelInfoCheck);
    	mPrintGroup.add(mGoodnessOfFitStatCheck);
    	mPrintGroup.add(mModelSummaryCheck);
    	mPrintGroup.add(mParameterEstimatesCheck);
    	mPrintGroup.add(mCovarianceMatrixCheck);
    	mPrintGroup.add(mCorrelationMatrixCheck);
    	if(mIsGEE) {
    		mPrintGroup.add(mWorkingCorrelationMatrixCheck);
    	}
    	mPrintGroup.add(mContrastCoeffMatrixCheck);
    	mPrintGroup.add(mGeneralEstimableMatrixCheck);
    	mPrintGroup.add(mIterationHistoryCheck);
    	if(!mIsGEE) {
    		mPrintGroup.add(mLagrangeMultiplierCheck);
    	}
    	
    	
    	// The combo's label key depends on mode: log-likelihood in regular mode, log
    	// quasi-likelihood in equations mode.
    	String logLikehoodStr=null;
    	if(!mIsGEE) {
    		logLikehoodStr="IDS_GLM_LOG_LIKEHOOD_FUN";
    	}else{
    		logLikehoodStr="IDS_GEE_STATS_LOG_QUASI_FN";
    	}
    	
    	 mLogLikehoodfuncLabel = DialogUtil.createLabel(mParent,logLikehoodStr);
    	 mLogLikehoodfuncLabel.setLabelFor(mLogLikehoodFunCombo);
    	 
    	 
    	// The Wald radio exists in both modes; each radio registers this tab so a change refreshes
    	// the dependent controls.
    	mChiSquareWaldRadio = new JRadioButton(new ToggleButtonAction(mParent, RADIO_WALD_CHISQUARE_KEY));
    	mChiSquareWaldRadio.addItemListener(this);
    	if(!mIsGEE) {
    	mChiSquareLikelihoodRadio = new JRadioButton(new ToggleButtonAction(mParent, RADIO_LIKELIHOOD_KEY));
    	mChiSquareLikelihoodRadio.addItemListener(this);
    	}else{
    		mChiSquareGenScoreRadio = new JRadioButton(new ToggleButtonAction(mParent, RADIO_GENERALIZED_SCORE_KEY));
        	mChiSquareGenScoreRadio.addItemListener(this);
    	}
    	// The CI type radios and tolerance controls are created only in regular mode and joined in
    	// their own group, so only one interval type can be chosen.
    	if(!mIsGEE) {
    	 mConfIntervalButtonGroup = new SpssButtonGroup();
    	mConfIntWaldRadio = new JRadioButton(new ToggleButtonAction(mParent,RADIO_CI_WALD_KEY));
    	mConfIntWaldRadio.addItemListener(this);
    	mConfIntervalButtonGroup.add(mConfIntWaldRadio);
    	mProfileLikelihoodRadio = new JRadioButton(new ToggleButtonAction(mParent, RADIO_CI_PROFILE_KEY));
    	mProfileLikelihoodRadio.addItemListener(this);
    	mConfIntervalButtonGroup.add(mProfileLikelihoodRadio);
    	mToleranceLevelLabel = DialogUtil.createLabel(mParent, TOLERANCE_FIELD_KEY);
    	mToleranceLevelField = new FloatTextField(true);
    	mToleranceLevelLabel.setLabelFor(mToleranceLevelField);
    	mToleranceLevelField.addFocusListener(this);
    	mToleranceLevelField.setAction(new TextFieldAction(mParent, TOLERANCE_FIELD_KEY)); 
    	}
    	
    	
    	// The bootstrap button is created only when VersionInfo.allowBootstrapping() allows it. In
    	// MI mode it is disabled and left out of the layout, yet it still enters the focus order
    	// because that list checks only for non-null.
    	mIsBootstrapOK=false;
    	if(VersionInfo.allowBootstrapping()) {
    		mIsBootstrapOK=true;
	    	// The anonymous action sends the button click to runBootstrapSubDialog.
	    	ToggleButtonAction bootstrapAction = new ToggleButtonAction(
	    			"IDS_COMMON_BOOTSTRAPPING_GLM_BUTTON") { 
				@Override
				public void actionPerformed(ActionEvent e) {
					runBootstrapSubDialog();
	
				}
		    	};	
	    	 mBootstrapButton = new JButton(bootstrapAction);
	    	 if(BootstrapDlg.isCurrentDatasetInMIMode()) {
	    		 mBootstrapButton.setEnabled(false);
	    		 mIsBootstrapOK=false;
	    	 }
    	}
	
	}
	
	 /**
	  * Opens a BootstrapDlg through the regular parent's runSubDialog; in equations mode the call
	  * does nothing.
	  */
	 private void runBootstrapSubDialog() {
		 if(!mIsGEE) {
			 BootstrapDlg bootstrapDlg = new BootstrapDlg((GeneralizedLinearModelsDlg)mParent);
		     ((GeneralizedLinearModelsDlg)mParent).
		         runSubDialog(bootstrapDlg);
		 }
	 }
}
