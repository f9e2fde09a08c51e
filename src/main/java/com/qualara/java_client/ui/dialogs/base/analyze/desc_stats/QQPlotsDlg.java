/*
 * Builds a Swing dialog that collects variables and options for a Q-Q plot and turns them into
 * PPLOT command text. init creates the widgets through initVars, resets them with setDefaults,
 * lays them out with panel builders from PPPlotsDlg, and reads trends info to decide whether
 * seasonal differencing is offered. Check boxes, text fields, the distribution combo and the
 * target list all report back to this class, which enables parameter fields and recomputes the
 * OK/Paste state through checkEnableDisableOkPaste. generateSyntax reads booleans from the dialog
 * data model under the keys given to the action objects, plus raw field text, and okPastePressed
 * validates those numbers before delegating. The inner DataObserver re-runs the seasonal check
 * when trends info changes.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.desc_stats;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ITrendsInfo;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.FixedLengthNumericDocument;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle1;
import com.qualara.java_client.ui.dialogs.base.utilities.res.UtilitiesResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Implements five listener interfaces so the dialog itself handles target-list changes, check box
 * item events, combo actions, key releases and focus gains; every one of those paths ends by
 * re-evaluating field enablement or the OK/Paste state.
 */
public class QQPlotsDlg extends BaseProcedureDialog
        implements ListDataListener, ItemListener, ActionListener, KeyListener, FocusListener {

    //	 ======================================================= 
    // Constants
    // =======================================================
    final static String NATURAL_LOG_TRANSFORM_KEY = "IDS_PLOTS_NATURAL_LOG_TRANSFORM";
    /**
     * The *_KEY and *_FIELD strings serve two purposes: they name the ToggleButtonAction,
     * TextFieldAction and ComboboxAction objects in initVars, and generateSyntax reads the dialog
     * data model with the same strings.
     */
    final static String STANDARDIZE_VALUES_KEY = "IDS_PLOTS_STANDARDIZE_VALUES";
    final static String DIFFERENCE_COLON_KEY = "IDS_PLOTS_DIFFERENCE_COLON";
    final static String SEASONALLY_DIFFERENCE_COLON_KEY = "IDS_PLOTS_SEASONALLY_DIFFERENCE_COLON";
    final static String TEST_DISTRIBUTION_LABEL = "IDS_PLOTS_TEST_DISTRIBUTION";
    final static String ESTIMATE_FROM_DATA_KEY = "IDS_PLOTS_ESTIMATE_FROM_DATA";
    final static String BLOMS_RADIO_KEY = "IDS_PLOTS_BLOMS_RADIO";
    final static String RANKIT_RADIO_KEY = "IDS_PLOTS_RANKIT_RADIO";
    final static String TUKEYS_RADIO_KEY = "IDS_PLOTS_TUKEYS_RADIO";
    final static String VAN_DER_WAERDENS_RADIO_KEY = "IDS_PLOTS_VAN_DER_WAERDENS_RADIO";
    final static String MEAN_RADIO_KEY = "IDS_PLOTS_MEAN_RADIO";
    final static String HIGH_RADIO_KEY = "IDS_PLOTS_HIGH_RADIO";
    final static String LOW_RADIO_KEY = "IDS_PLOTS_LOW_RADIO";
    final static String BREAK_TIES_ARBITARILY_RADIO_KEY = "IDS_PLOTS_BREAK_TIES_ARBITARILY_RADIO";
    final static String DIFFERENCE_TEXT_FIELD = "IDS_PLOTS_DIFFERENCE_TEXT_FIELD";
    /**
     * MIN_VAL and MAX_VAL are the two bounds passed to both IntTextField instances, the difference
     * field and the seasonal-difference field.
     */
    final static int MIN_VAL = 1;
    final static int MAX_VAL = 99;
    final static String SEASONALLY_DIFFERENCE_TEXT_FIELD = "IDS_PLOTS_SEASONALLY_DIFFERENCE_TEXT_FIELD";
    final static String DF_TEXT_FIELD = "IDS_PLOTS_DF_TEXT_FIELD";
    final static String PARAMETER1_TEXT_FIELD = "IDS_PLOTS_PARAMETER1_TEXT_FIELD";
    final static String PARAMETER2_TEXT_FIELD = "IDS_PLOTS_PARAMETER2_TEXT_FIELD";
    final static String TEST_DISTRIBUTION_COMBOBOX = "IDS_PLOTS_TEST_DISTRIBUTION_COMBOBOX";
    /**
     * Texts that setDefaults writes into the fields. The df field starts empty, so it holds no
     * number until Chi Square or Student's t is chosen and actionPerformed fills in "1".
     */
    final static String DEFAULT_DIFFERENCE_TXTFLD_VALUE = "1";
    final static String DEFAULT_SEASONALLY_DIFFERENCE_TXTFLD_VALUE = "1";
    final static String DEFAULT_PARAMETER1_TXTFLD_VALUE = "0";
    final static String DEFAULT_PARAMETER2_TXTFLD_VALUE = "1";
    final static String DEFAULT_DF_TXTFLD_VALUE = "";
    /**
     * Parameter texts that actionPerformed hands to modifyDistributionParPanel. VALUE_NULL blanks
     * a field that the chosen distribution doesn't use.
     */
    final static String VALUE_1 = "1";
    final static String VALUE_0 = "0";
    final static String VALUE_NULL = "";

    static boolean mErrorFlag = true;

    // =======================================================
    // Private variables
    // =======================================================
    // user input and state variables
    private SrcVariableList mSrcVarList;
    /**
     * The size of this list's model gates OK/Paste. The dialog registers itself as a
     * ListDataListener on that model, so every add or remove re-runs the enable check.
     */
    private TargetVariableList mTargetVarList;
    private ArrowButton mArrowButton;
    private JLabel mVarLabel, mTransformCurLabel, mDfLabel, mPar1Label, mPar2Label;
    private JCheckBox mNaturalLogTransformCheck, mStandardizeValuesCheck;
    private JCheckBox mDifferenceCheck, mSeasonallyDiffCheck, mEstimateCheck;
    private IntTextField mDifferenceIntTextFld, mSeasonIntTextFld;
    private FloatTextField mDfFloatTextFld, mPar1FloatTxtFld, mPar2FloatTxtFld;
    private JComboBox mTestDistributionCombo;
    private JRadioButton mBlomsRadio, mRankitRadio, mTukeyRadio, mWaerdensRadio;
    private JRadioButton mMeanRadio, mHighRadio, mLowRadio, mBreakTiesArbiRadio;

    private JPanel mTransformPanel, mTestDistributionPanel, mPropEstimateFormPanel, mRankAssTiesPanel;

    /**
     * Scratch list of text fields that must be non-blank. checkEnableDisableOkPaste clears and
     * refills it on every call, so nothing in it outlives that call.
     */
    private Vector<JTextField> mtxtFldVector;

    private SpssButtonGroup	mPropPanelGroup, mRankPanelGroup;
    /**
     * Number of date variables last read from trends info. A count above 1 is the only case that
     * enables seasonal differencing.
     */
    private int mDateVarCount;
    private JLabel mDistributionParamLabel, mDummyLabel;
    /**
     * Component arrays passed to the PPPlotsDlg panel builders. initVars fills every slot at a
     * fixed position, for example mTestDistArr[0] is the combo, [4] the estimate check box, and
     * [6]/[8] the two parameter fields.
     */
    private JComponent[] mTransformArr, mTestDistArr, mPropEstiArr, mRankArr;
    /**
     * Combo index last handled by actionPerformed. A case only rebuilds the parameter fields when
     * the new index differs from this, so re-selecting the current distribution keeps what the
     * user typed.
     */
    private int mCurrentSelectIndice;
    /**
     * Trends info captured once in init. seasonCheckEnableDisable, including its call from
     * DataObserver, reads this stored reference.
     */
    private ITrendsInfo mTrendsInfo;
    

    /**
     * Only sets the title and position. The widgets are built later in init, so no field may be
     * used between construction and init.
     */
    public QQPlotsDlg(JFrame frame) {
        super(frame, false, AnalyzeResBundle1.getDefaultResourceBundleName(), AnalyzeResBundle1.getImageFolder());
        this.setTitle(getResString("IDS_QQPLOTS_TITLE"));
        this.setLocationRelativeTo(getParent());
    }

    @Override
    public String getIActionKey() {
        // Fixed action key that identifies this dialog to the base class.
        return "analyze_desc_stat_q_q";
    }

    
    /**
     * Assembles the command line by line: main command, variables, log and standardize flags
     * (always written), optional DIFF and SDIFF, TYPE=Q-Q, one FRACTION and one TIES line per true
     * radio key, then at most one DIST block. With defaults and targets a and b it yields PPLOT,
     * /VARIABLES=a b, /NOLOG, /NOSTANDARDIZE, /TYPE=Q-Q, /FRACTION=BLOM, /TIES=MEAN, /DIST=NORMAL
     * and a terminator.
     */
    @Override
    public String generateSyntax() {
        StringBuffer syntax = SyntaxUtil.startSyntax();
        syntax.append(SyntaxUtil.getMainCommand("PPLOT"));

        // Variables come straight from the target list widget rather than from the data model.
        String srcList = mTargetVarList.getVariablesStringList();
        syntax.append("\n");

        syntax.append(SyntaxUtil.getSubCommand("/VARIABLES="));
        syntax.append(srcList);

        DialogDataModel  model = this.getDialogDataModel();

        // A null model value falls through to the else branch, so a key that was never set
        // produces /NOLOG. The standardize flag behaves the same way.
        final Boolean chkLog = model.getBoolean(NATURAL_LOG_TRANSFORM_KEY);
        syntax.append("\n");
        if(chkLog != null && chkLog) {
            syntax.append(SyntaxUtil.getSubCommand("/LN"));
        } else {
            syntax.append(SyntaxUtil.getSubCommand("/NOLOG"));
        }

        final Boolean chkStandardize = model.getBoolean(STANDARDIZE_VALUES_KEY);
        syntax.append("\n");
        if(chkStandardize  != null && chkStandardize) {
            syntax.append(SyntaxUtil.getSubCommand("/STANDARDIZE"));
        }
        else
        {
            syntax.append(SyntaxUtil.getSubCommand("/NOSTANDARDIZE"));
        }
       
        // The DIFF value is copied as raw field text. okPastePressed has already rejected values
        // of zero or below when the field was enabled.
        final Boolean txtFldDifferenceval = model.getBoolean(DIFFERENCE_COLON_KEY);
        if(txtFldDifferenceval != null && txtFldDifferenceval) {
        	syntax.append("\n");
            syntax.append(SyntaxUtil.getSubCommand("/DIFF="));
            syntax.append(mDifferenceIntTextFld.getText());
        }
        final Boolean txtFldSeasonalDifferenceval = model.getBoolean(SEASONALLY_DIFFERENCE_COLON_KEY);
        // isEnabled is also checked because seasonCheckEnableDisable disables the check box
        // without clearing it. A selection left over from a dataset with date variables therefore
        // writes no SDIFF line.
        if(txtFldSeasonalDifferenceval != null && txtFldSeasonalDifferenceval && mSeasonallyDiffCheck.isEnabled()) {
        	syntax.append("\n");
            syntax.append(SyntaxUtil.getSubCommand("/SDIFF="));
            syntax.append(mSeasonIntTextFld.getText());
        }

        syntax.append("\n");
        syntax.append(SyntaxUtil.getSubCommand("/TYPE=Q-Q"));

        // Each of the four fraction keys is tested on its own, and a FRACTION line is written for
        // every key that is true. The tie keys below follow the same pattern.
        Boolean fraction = model.getBoolean(BLOMS_RADIO_KEY);
        if(fraction != null && fraction)
        {
        	syntax.append("\n");
            syntax.append(SyntaxUtil.getSubCommand("/FRACTION=BLOM"));
        }
        fraction = model.getBoolean(RANKIT_RADIO_KEY);
        if(fraction != null && fraction)
        {
        	syntax.append("\n");
            syntax.append(SyntaxUtil.getSubCommand("/FRACTION=RANKIT"));
        }
        fraction = model.getBoolean(TUKEYS_RADIO_KEY);
        if(fraction != null && fraction)
        {
        	syntax.append("\n");
            syntax.append(SyntaxUtil.getSubCommand("/FRACTION=TUKEY"));
        }
        fraction = model.getBoolean(VAN_DER_WAERDENS_RADIO_KEY);
        if(fraction != null && fraction)
        {
        	syntax.append("\n");
            syntax.append(SyntaxUtil.getSubCommand("/FRACTION=VW"));
        }

        Boolean ranked = model.getBoolean(MEAN_RADIO_KEY);
        if(ranked != null && ranked)
        {
        	syntax.append("\n");
            syntax.append(SyntaxUtil.getSubCommand("/TIES=MEAN"));
        }
        ranked = model.getBoolean(HIGH_RADIO_KEY);
        if(ranked != null && ranked)
        {
        	syntax.append("\n");
            syntax.append(SyntaxUtil.getSubCommand("/TIES=HIGH"));
        }
        ranked = model.getBoolean(LOW_RADIO_KEY);
        if(ranked != null && ranked)
        {
        	syntax.append("\n");
            syntax.append(SyntaxUtil.getSubCommand("/TIES=LOW"));
        }
        ranked = model.getBoolean(BREAK_TIES_ARBITARILY_RADIO_KEY);
        if(ranked != null && ranked)
        {
        	syntax.append("\n");
            syntax.append(SyntaxUtil.getSubCommand("/TIES=BREAK"));
        }

        // Three mutually exclusive DIST blocks follow, chosen by the estimate check box. Unchecked
        // and enabled means the user supplies parameters. Disabled means Chi Square or Student's t
        // with df. Checked and enabled means a bare distribution name. Indices 1 and 10 have no
        // case here because selecting them disables the check box.
        final Boolean chkEstimate = model.getBoolean(ESTIMATE_FROM_DATA_KEY);
        if(chkEstimate != null && !chkEstimate && mEstimateCheck.isEnabled()) {
			switch (mTestDistributionCombo.getSelectedIndex()) {
				case 0: {// BETA
					syntax.append("\n");
					syntax.append(SyntaxUtil.getSubCommand("/DIST=BETA"));
					syntax.append("(").append(mPar1FloatTxtFld.getText()).append(",");
					syntax.append(mPar2FloatTxtFld.getText()).append(")");
					break;
				}
				// Exponential and the half-normal case below take only parameter 1, which matches
				// checkEstimateStatus leaving parameter 2 disabled for indices 2 and 4.
				case 2: {// EXPONENTIAL
					syntax.append("\n");
					syntax.append(SyntaxUtil.getSubCommand("/DIST=EXP"));
					syntax.append("(").append(mPar1FloatTxtFld.getText()).append(")");
					break;
				}
				case 3: {// GAMMA
					syntax.append("\n");
					syntax.append(SyntaxUtil.getSubCommand("/DIST=GAMMA"));
					syntax.append("(").append(mPar1FloatTxtFld.getText()).append(",");
					syntax.append(mPar2FloatTxtFld.getText()).append(")");
					break;
				}
				case 4: {// HALF-NORMAL
					syntax.append("\n");
					syntax.append(SyntaxUtil.getSubCommand("/DIST=HNORMAL"));
					syntax.append("(").append(mPar1FloatTxtFld.getText()).append(")");
					break;
				}
				case 5: {// LAPLACE
					syntax.append("\n");
					syntax.append(SyntaxUtil.getSubCommand("/DIST=LAPLACE"));
					syntax.append("(").append(mPar1FloatTxtFld.getText()).append(",");
					syntax.append(mPar2FloatTxtFld.getText()).append(")");
					break;
				}
				case 6: {// LOGISTIC
					syntax.append("\n");
					syntax.append(SyntaxUtil.getSubCommand("/DIST=LOGISTIC"));
					syntax.append("(").append(mPar1FloatTxtFld.getText()).append(",");
					syntax.append(mPar2FloatTxtFld.getText()).append(")");
					break;
				}
				case 7: {// LOGNORMAL
					syntax.append("\n");
					syntax.append(SyntaxUtil.getSubCommand("/DIST=LNORMAL"));
					syntax.append("(").append(mPar1FloatTxtFld.getText()).append(",");
					syntax.append(mPar2FloatTxtFld.getText()).append(")");
					break;
				}
				case 8: {// NORMAL
					syntax.append("\n");
					syntax.append(SyntaxUtil.getSubCommand("/DIST=NORMAL"));
					syntax.append("(");
					syntax.append(mPar1FloatTxtFld.getText()).append(",");
					syntax.append(mPar2FloatTxtFld.getText()).append(")");
					break;
				}
				case 9: {// PARETO
					syntax.append("\n");
					syntax.append(SyntaxUtil.getSubCommand("/DIST=PARETO"));
					syntax.append("(").append(mPar1FloatTxtFld.getText()).append(",");
					syntax.append(mPar2FloatTxtFld.getText()).append(")");
					break;
				}
				// Both texts are parsed, and the line is written only when minimum < maximum. For
				// example, 0 and 1 produce /DIST=UNIFORM(0,1), while 5 and 2 produce no DIST line
				// but still reach the terminator. okPastePressed rejects the second case first.
				case 11: {// UNIFORM
					float minPar1 = Float.valueOf(mPar1FloatTxtFld.getText());
					float maxPar2 = Float.valueOf(mPar2FloatTxtFld.getText());
					if (minPar1 < maxPar2) {
						syntax.append("\n");
						syntax.append(SyntaxUtil.getSubCommand("/DIST=UNIFORM"));
						syntax.append("(").append(mPar1FloatTxtFld.getText()).append(",");
						syntax.append(mPar2FloatTxtFld.getText()).append(")");
					}
					break;
				}
				case 12: {// WEIBULL
					syntax.append("\n");
					syntax.append(SyntaxUtil.getSubCommand("/DIST=WEIBULL"));
					syntax.append("(").append(mPar1FloatTxtFld.getText()).append(",");
					syntax.append(mPar2FloatTxtFld.getText()).append(")");
					break;
				}
			}
            // The terminator is appended inside each DIST block, so the command is closed on
            // whichever of the three paths runs.
            syntax.append(SyntaxUtil.terminateSyntax());
		}
		// Only the Chi Square and Student's t cases of actionPerformed disable the estimate check
		// box, so any index other than 1 is treated as Student's t and its df text is written.
		if (!mEstimateCheck.isEnabled()) {
			if (mTestDistributionCombo.getSelectedIndex() == 1) {// Chi Square
				syntax.append("\n");
				syntax.append(SyntaxUtil.getSubCommand("/DIST=CHI"));
				syntax.append("(").append(mDfFloatTextFld.getText()).append(")");
			} else {// Student's T
				syntax.append("\n");
				syntax.append(SyntaxUtil.getSubCommand("/DIST=STUDENT"));
				syntax.append("(").append(mDfFloatTextFld.getText()).append(")");
			}
			syntax.append(SyntaxUtil.terminateSyntax());
		}
		// When parameters are estimated, only the distribution name is written. The parameter
		// fields still hold their defaults but are ignored.
		if(chkEstimate != null && chkEstimate && mEstimateCheck.isEnabled()) {
			switch (mTestDistributionCombo.getSelectedIndex()) {
			case 0: {// BETA
				syntax.append("\n");
				syntax.append(SyntaxUtil.getSubCommand("/DIST=BETA"));
				break;
			}
			case 2: {// EXPONENTIAL
				syntax.append("\n");
				syntax.append(SyntaxUtil.getSubCommand("/DIST=EXP"));
				break;
			}
			case 3: {// GAMMA
				syntax.append("\n");
				syntax.append(SyntaxUtil.getSubCommand("/DIST=GAMMA"));
				break;
			}
			case 4: {// HALF-NORMAL
				syntax.append("\n");
				syntax.append(SyntaxUtil.getSubCommand("/DIST=HNORMAL"));
				break;
			}
			case 5: {// LAPLACE
				syntax.append("\n");
				syntax.append(SyntaxUtil.getSubCommand("/DIST=LAPLACE"));
				break;
			}
			case 6: {// LOGISTIC
				syntax.append("\n");
				syntax.append(SyntaxUtil.getSubCommand("/DIST=LOGISTIC"));
				break;
			}
			case 7: {// LOGNORMAL
				syntax.append("\n");
				syntax.append(SyntaxUtil.getSubCommand("/DIST=LNORMAL"));
				break;
			}
			case 8: {// NORMAL
				syntax.append("\n");
				syntax.append(SyntaxUtil.getSubCommand("/DIST=NORMAL"));
				break;
			}
			case 9: {// PARETO
				syntax.append("\n");
				syntax.append(SyntaxUtil.getSubCommand("/DIST=PARETO"));
				break;
			}
			case 11: {// UNIFORM
				syntax.append("\n");
				syntax.append(SyntaxUtil.getSubCommand("/DIST=UNIFORM"));
				break;
			}
			case 12: {// WEIBULL
				syntax.append("\n");
				syntax.append(SyntaxUtil.getSubCommand("/DIST=WEIBULL"));
				break;
			}
			}
			syntax.append(SyntaxUtil.terminateSyntax());
		}

        return syntax.toString();
        
    }


    /**
     * Checks enabled numeric fields one at a time. On the first failure it shows a message,
     * focuses the offending field and returns false. Only when every check passes does it delegate
     * to the base class. The parse calls rely on each field holding number text, which the
     * OK/Paste gating by checkEnableDisableOkPaste helps enforce.
     */
    @Override
    public boolean okPastePressed() {
        final String minNumError = ResUtil.getBundle(UtilitiesResBundle.getDefaultResourceBundleName(), ResUtil.getLocale())
                .getString("IDS_CF_NUMBER_MUST_BE_GREATER_ZERO");
        // When both difference fields are enabled, the seasonal field is checked before the
        // difference field, so focus goes to the seasonal field first when both are invalid. The
        // difference field is then checked again below whenever it is enabled.
        if(mDifferenceIntTextFld.isEnabled()) {
            if(mSeasonIntTextFld.isEnabled()) {
                if(Double.parseDouble(mSeasonIntTextFld.getText()) <= 0) {
                    SpssAlertOptionPane.showInformationMessageDialog(this, minNumError, VersionInfo.getAppVersionString());
                    mSeasonIntTextFld.requestFocus();
                    return false;
                } else if(Double.parseDouble(mDifferenceIntTextFld.getText()) <= 0) {
                    SpssAlertOptionPane.showInformationMessageDialog(this, minNumError, VersionInfo.getAppVersionString());
                    mDifferenceIntTextFld.requestFocus();
                    return false;
                }
            }
            if(Double.parseDouble(mDifferenceIntTextFld.getText()) <= 0) {
                SpssAlertOptionPane.showInformationMessageDialog(this, minNumError, VersionInfo.getAppVersionString());
                mDifferenceIntTextFld.requestFocus();
                return false;
            }
        }
        if( mSeasonIntTextFld.isEnabled()) {
            if(Double.parseDouble(mSeasonIntTextFld.getText()) <= 0) {
                SpssAlertOptionPane.showInformationMessageDialog(this, minNumError, VersionInfo.getAppVersionString());
                mSeasonIntTextFld.requestFocus();
                return false;
            }
        }
        // The distribution switch runs whether or not the estimate check box is selected, so the
        // default parameter texts that modifyDistributionParPanel writes must also pass these
        // checks.
        int index = mTestDistributionCombo.getSelectedIndex();
        if( index != -1 ) {
        	switch(index) {
			// Chi Square and Student's t only need a df value greater than zero. For example, "0"
			// or "-2" is rejected and focus moves to the df field.
			case 1:
			case 10: {
	            if(Double.parseDouble(mDfFloatTextFld.getText()) <= 0) {
	                SpssAlertOptionPane.showInformationMessageDialog(this, minNumError, VersionInfo.getAppVersionString());
					mDfFloatTextFld.requestFocus();
					return false;
	            }
				break;
			}
			// Distributions whose two parameters must both be positive. A text longer than 14
			// characters is rejected before parsing, then each value must be above zero. For
			// example, Gamma with 1 and 0 fails on parameter 2.
			case 0: // Beta
			case 3: // Gamma
			case 7: // LogNormal
			case 9: // Pareto
			case 12: // Weibull
				if(mPar1FloatTxtFld.getText().length() > 14) {
	                SpssAlertOptionPane.showInformationMessageDialog(this, minNumError, VersionInfo.getAppVersionString());
	                mPar1FloatTxtFld.requestFocus();
	                return false;
	            }
	            if(mPar2FloatTxtFld.getText().length() > 14) {
	                SpssAlertOptionPane.showInformationMessageDialog(this, minNumError, VersionInfo.getAppVersionString());
	                mPar2FloatTxtFld.requestFocus();
	                return false;
	            }
				if(Double.parseDouble(mPar1FloatTxtFld.getText()) <= 0) {
	                SpssAlertOptionPane.showInformationMessageDialog(this, minNumError, VersionInfo.getAppVersionString());
					mPar1FloatTxtFld.requestFocus();
					return false;
	            }
				if(Double.parseDouble(mPar2FloatTxtFld.getText()) <= 0) {
	                SpssAlertOptionPane.showInformationMessageDialog(this, minNumError, VersionInfo.getAppVersionString());
					mPar2FloatTxtFld.requestFocus();
					return false;
	            }
	            break;
			// One-parameter distributions: only parameter 1 is length-checked and must be
			// positive. Parameter 2 is blank for these and is never parsed.
			case 2: // Exponential
			case 4: // Half-Normal
				if(mPar1FloatTxtFld.getText().length() > 14) {
	                SpssAlertOptionPane.showInformationMessageDialog(this, minNumError, VersionInfo.getAppVersionString());
	                mPar1FloatTxtFld.requestFocus();
	                return false;
	            }
				if(Double.parseDouble(mPar1FloatTxtFld.getText()) <= 0) {
	                SpssAlertOptionPane.showInformationMessageDialog(this, minNumError, VersionInfo.getAppVersionString());
					mPar1FloatTxtFld.requestFocus();
					return false;
	            }
				break;
			// Location/scale distributions: only parameter 2 (scale) is checked, so parameter 1
			// may be zero or negative.
			case 5: // Laplace
			case 6: // Logistic
			case 8: // Normal
				if(mPar2FloatTxtFld.getText().length() > 14) {
	                SpssAlertOptionPane.showInformationMessageDialog(this, minNumError, VersionInfo.getAppVersionString());
	                mPar2FloatTxtFld.requestFocus();
	                return false;
	            }
				if(Double.parseDouble(mPar2FloatTxtFld.getText()) <= 0) {
	                SpssAlertOptionPane.showInformationMessageDialog(this, minNumError, VersionInfo.getAppVersionString());
					mPar2FloatTxtFld.requestFocus();
					return false;
	            }
				break;
			// Uniform requires minimum < maximum. For example, 3 and 3 shows the min/max warning
			// and focuses the maximum field. On success it returns through the base class directly
			// instead of breaking out of the switch.
			case 11: // Uniform
				float minPar1 =  Float.parseFloat(mPar1FloatTxtFld.getText());
				float maxPar2 = Float.parseFloat(mPar2FloatTxtFld.getText());
	           if(minPar1 < maxPar2) {
	               return super.okPastePressed();
	           } else {
	        	   SpssAlertOptionPane.showInformationMessageDialog(this, getResString("ERR_PLOTS_MIN_MAX_WARNING_MESSAGE"),
	                   VersionInfo.getAppVersionString());
	        	   mPar2FloatTxtFld.requestFocus();
					return false;
	           }
			}
        }
        return super.okPastePressed();
    }
    
	/**
	 * Calls setDefaults after the base reset so the widgets go back to their initial state, then
	 * keeps OK/Paste off because the target list is now empty.
	 */
	@Override
	public void reset() {
		super.reset();
		setDefaults();
		enableOkPaste(false);
	}

	/**
	 * Fixed help topic identifier for this dialog.
	 */
	@Override
	public String getDialogHelpID() {
		return "idh_gnqq";
	}

    /* (non-Javadoc)
     * @see javax.swing.event.ListDataListener#contentsChanged(javax.swing.event.ListDataEvent)
     */
    public void contentsChanged(ListDataEvent arg0) {
        // Enables OK/Paste on list size alone. The field-level checks in checkEnableDisableOkPaste
        // are not re-run for content changes.
        enableOkPaste(mTargetVarList.getModel().getSize() > 0);
    }

    /* (non-Javadoc)
     * @see javax.swing.event.ListDataListener#intervalAdded(javax.swing.event.ListDataEvent)
     */
    public void intervalAdded(ListDataEvent arg0) {
        // A variable was added, so the full enable check runs.
        checkEnableDisableOkPaste();
    }

    /* (non-Javadoc)
     * @see javax.swing.event.ListDataListener#intervalRemoved(javax.swing.event.ListDataEvent)
     */
    public void intervalRemoved(ListDataEvent arg0) {
        // Setting the state from list size first matters. When the list becomes empty and no field
        // is enabled, checkEnableDisableOkPaste changes nothing, and without this line OK/Paste
        // would stay on.
        enableOkPaste(mTargetVarList.getModel().getSize() > 0);
        checkEnableDisableOkPaste();
    }

	@Override
	public void itemStateChanged(ItemEvent e) {
		// For check box item events the item is the check box itself, so each block identifies its
		// source by comparing against the field.
		if(e.getItem().equals(mDifferenceCheck)) {
			if(mDifferenceCheck.isSelected()) {
				mDifferenceIntTextFld.setEnabled(true);
				mDifferenceIntTextFld.setEditable(true);
			} else {
				mDifferenceIntTextFld.setEnabled(false);
				mDifferenceIntTextFld.setEditable(false);
			}
			checkEnableDisableOkPaste();
		}
		if(e.getItem().equals(mSeasonallyDiffCheck)) {
			// The seasonal field opens only if the check box is also enabled, which mirrors the
			// rule in seasonCheckEnableDisable.
			if(mSeasonallyDiffCheck.isSelected() && mSeasonallyDiffCheck.isEnabled()) {
				mSeasonIntTextFld.setEnabled(true);
				mSeasonIntTextFld.setEditable(true);
			} else {
				mSeasonIntTextFld.setEnabled(false);
				mSeasonIntTextFld.setEditable(false);
			}
			checkEnableDisableOkPaste();
		}
		
		// Toggling estimation switches the parameter fields between editable and locked, and that
		// changes which fields must be non-blank for OK/Paste.
		if(e.getItem().equals(mEstimateCheck)) {
			checkEstimateStatus();
			checkEnableDisableOkPaste();
		}
	}

	@Override
	public void keyTyped(KeyEvent e) {
		
	}

	@Override
	public void keyPressed(KeyEvent e) {
		
	}

	@Override
	public void keyReleased(KeyEvent e) {
		// Runs after every keystroke in the numeric fields, so deleting the last character of a
		// required field disables OK/Paste immediately.
		checkEnableDisableOkPaste();
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Reacts to the distribution combo. Each case installs fresh documents on the fields it
		// uses before writing default texts through modifyDistributionParPanel, so the defaults
		// end up in the new documents. It then applies the estimate state, re-runs the OK/Paste
		// check and records the index last.
		int index = mTestDistributionCombo.getSelectedIndex();
		if( index != -1 ) {
			switch(index) {
			// Beta uses two shape parameters, both defaulting to 1.
			case 0: { // Beta
				if(index != mCurrentSelectIndice) {
					mPar1FloatTxtFld.setDocument(new FixedLengthNumericDocument(19, true, true));
					mPar2FloatTxtFld.setDocument(new FixedLengthNumericDocument(19, true, true));
					modifyDistributionParPanel(getResString("IDS_PLOTS_SHAPE_COLON"), getResString("IDS_PLOTS_SHAPE2_COLON"),
							VALUE_1, DEFAULT_PARAMETER2_TXTFLD_VALUE);
					checkEstimateStatus();
					checkEnableDisableOkPaste();
					mCurrentSelectIndice = index;
				}
				break;
			}
			// Chi Square switches to the df field, defaulting to "1", and clears and locks both
			// parameter fields. It also disables the estimate check box, which makes
			// generateSyntax take the CHI/STUDENT path and skips checkEstimateStatus.
			case 1: { // Chi Square
				if(index != mCurrentSelectIndice) {
					mDfFloatTextFld.setDocument(new FixedLengthNumericDocument(10, true, true));
					mDfLabel.setEnabled(true);
					mDfFloatTextFld.setEditable(true);
					mDfFloatTextFld.setEnabled(true);
					mDfFloatTextFld.setText(DEFAULT_PARAMETER2_TXTFLD_VALUE);
					mPar1Label.setText(getResString("IDS_PLOTS_PARAMETER1_COLON"));
					mPar1Label.setEnabled(false);
					mPar2Label.setText(getResString("IDS_PLOTS_PARAMETER2_COLON"));
					mPar2Label.setEnabled(false);
					mPar1FloatTxtFld.setText(VALUE_NULL);
					mPar1FloatTxtFld.setEditable(false);
					mPar1FloatTxtFld.setEnabled(false);
					mPar2FloatTxtFld.setText(VALUE_NULL);
					mPar2FloatTxtFld.setEditable(false);
					mPar2FloatTxtFld.setEnabled(false);
					mEstimateCheck.setEnabled(false);
					checkEnableDisableOkPaste();
					mCurrentSelectIndice = index;
				}
				break;
			}
			// Exponential has a scale only. Parameter 2 is blanked and keeps its generic caption,
			// and checkEstimateStatus keeps it disabled for this index.
			case 2: { // Exponential
				if(index != mCurrentSelectIndice) {
					mPar1FloatTxtFld.setDocument(new FixedLengthNumericDocument(19, true, true));
					modifyDistributionParPanel(getResString("IDS_PLOTS_SCALE_COLON"), getResString("IDS_PLOTS_PARAMETER2_COLON"),
							DEFAULT_PARAMETER2_TXTFLD_VALUE, VALUE_NULL);
					checkEstimateStatus();
					checkEnableDisableOkPaste();
					mCurrentSelectIndice = index;
				}
				break;
			}
			case 3: { // Gamma
				if(index != mCurrentSelectIndice) {
					mPar1FloatTxtFld.setDocument(new FixedLengthNumericDocument(19, true, true));
					mPar2FloatTxtFld.setDocument(new FixedLengthNumericDocument(19, true, true));
					modifyDistributionParPanel(getResString("IDS_PLOTS_SHAPE_COLON"), getResString("IDS_PLOTS_SCALE_COLON"),
							VALUE_1, DEFAULT_PARAMETER2_TXTFLD_VALUE);
					checkEstimateStatus();
					checkEnableDisableOkPaste();
					mCurrentSelectIndice = index;
				}
				break;
			}
			case 4: { // Half-Normal
				if(index != mCurrentSelectIndice) {
					mPar1FloatTxtFld.setDocument(new FixedLengthNumericDocument(19, true, true));
					modifyDistributionParPanel(getResString("IDS_PLOTS_SCALE_COLON"), getResString("IDS_PLOTS_PARAMETER2_COLON"),
							DEFAULT_PARAMETER2_TXTFLD_VALUE, VALUE_NULL);
					checkEstimateStatus();
					checkEnableDisableOkPaste();
					mCurrentSelectIndice = index;
				}
				break;
			}
			// The location field gets a document whose first boolean argument is false, unlike the
			// scale field's. Logistic and Normal follow the same pattern, and Uniform uses false
			// for both fields.
			case 5: { // Laplace
				if(index != mCurrentSelectIndice) {
					mPar1FloatTxtFld.setDocument(new FixedLengthNumericDocument(19, false, true));
					mPar2FloatTxtFld.setDocument(new FixedLengthNumericDocument(19, true, true));
					modifyDistributionParPanel(getResString("IDS_PLOTS_LOCATION_COLON"), getResString("IDS_PLOTS_SCALE_COLON"),
							DEFAULT_PARAMETER1_TXTFLD_VALUE, DEFAULT_PARAMETER2_TXTFLD_VALUE);
					checkEstimateStatus();
					checkEnableDisableOkPaste();		
					mCurrentSelectIndice = index;
				}
				break;
			}
			case 6: { // Logistic
				if(index != mCurrentSelectIndice) {
					mPar1FloatTxtFld.setDocument(new FixedLengthNumericDocument(19, false, true));
					mPar2FloatTxtFld.setDocument(new FixedLengthNumericDocument(19, true, true));
					modifyDistributionParPanel(getResString("IDS_PLOTS_LOCATION_COLON"), getResString("IDS_PLOTS_SCALE_COLON"),
							DEFAULT_PARAMETER1_TXTFLD_VALUE, DEFAULT_PARAMETER2_TXTFLD_VALUE);
					checkEstimateStatus();
					checkEnableDisableOkPaste();		
					mCurrentSelectIndice = index;
				}
				break;
			}
			case 7: { // LogNormal
				if(index != mCurrentSelectIndice) {
					mPar1FloatTxtFld.setDocument(new FixedLengthNumericDocument(19, true, true));
					mPar2FloatTxtFld.setDocument(new FixedLengthNumericDocument(19, true, true));
					modifyDistributionParPanel(getResString("IDS_PLOTS_SCALE_COLON"), getResString("IDS_PLOTS_SHAPE_COLON"),
							VALUE_1, DEFAULT_PARAMETER2_TXTFLD_VALUE);
					checkEstimateStatus();
					checkEnableDisableOkPaste();		
					mCurrentSelectIndice = index;
				}
				break;
			}
			case 8: { // Normal
				if(index != mCurrentSelectIndice) {
					mPar1FloatTxtFld.setDocument(new FixedLengthNumericDocument(19, false, true));
					mPar2FloatTxtFld.setDocument(new FixedLengthNumericDocument(19, true, true));
					modifyDistributionParPanel(getResString("IDS_PLOTS_LOCATION_COLON"), getResString("IDS_PLOTS_SCALE_COLON"),
							DEFAULT_PARAMETER1_TXTFLD_VALUE, DEFAULT_PARAMETER2_TXTFLD_VALUE);
					checkEstimateStatus();
					checkEnableDisableOkPaste();		
					mCurrentSelectIndice = index;
				}
				break;
			}
			case 9: { // Pareto
				if(index != mCurrentSelectIndice) {
					mPar1FloatTxtFld.setDocument(new FixedLengthNumericDocument(19, true, true));
					mPar2FloatTxtFld.setDocument(new FixedLengthNumericDocument(19, true, true));
					modifyDistributionParPanel(getResString("IDS_PLOTS_THRESHOLD_COLON"), getResString("IDS_PLOTS_SHAPE_COLON"),
							VALUE_1, DEFAULT_PARAMETER2_TXTFLD_VALUE);
					checkEstimateStatus();
					checkEnableDisableOkPaste();		
					mCurrentSelectIndice = index;
				}
				break;
			}
			// Student's t repeats the Chi Square setup exactly: df enabled and set to "1",
			// parameters blanked and locked, estimation disabled.
			case 10: { // Student's t
				if(index != mCurrentSelectIndice) {
					mDfFloatTextFld.setDocument(new FixedLengthNumericDocument(10, true, true));
					mDfLabel.setEnabled(true);
					mDfFloatTextFld.setEditable(true);
					mDfFloatTextFld.setEnabled(true);
					mDfFloatTextFld.setText(DEFAULT_PARAMETER2_TXTFLD_VALUE);
					mPar1Label.setText(getResString("IDS_PLOTS_PARAMETER1_COLON"));
					mPar1Label.setEnabled(false);
					mPar2Label.setText(getResString("IDS_PLOTS_PARAMETER2_COLON"));
					mPar2Label.setEnabled(false);
					mPar1FloatTxtFld.setText(VALUE_NULL);
					mPar1FloatTxtFld.setEditable(false);
					mPar1FloatTxtFld.setEnabled(false);
					mPar2FloatTxtFld.setText(VALUE_NULL);
					mPar2FloatTxtFld.setEditable(false);
					mPar2FloatTxtFld.setEnabled(false);
					mEstimateCheck.setEnabled(false);
					checkEnableDisableOkPaste();		
					mCurrentSelectIndice = index;
				}
				break;
			}
			// Uniform defaults to minimum 0 and maximum 1, which satisfies the minimum < maximum
			// rule in okPastePressed and generateSyntax.
			case 11: { // Uniform
				if(index != mCurrentSelectIndice) {
					mPar1FloatTxtFld.setDocument(new FixedLengthNumericDocument(19, false, true));
					mPar2FloatTxtFld.setDocument(new FixedLengthNumericDocument(19, false, true));
					modifyDistributionParPanel(getResString("IDS_PLOTS_MINIMUM_COLON"), getResString("IDS_PLOTS_MAXIMUM_COLON"),
							DEFAULT_PARAMETER1_TXTFLD_VALUE, DEFAULT_PARAMETER2_TXTFLD_VALUE);
					checkEstimateStatus();
					checkEnableDisableOkPaste();		
					mCurrentSelectIndice = index;
				}
				break;
			}
			case 12: { // Weibull
				if(index != mCurrentSelectIndice) {
					mPar1FloatTxtFld.setDocument(new FixedLengthNumericDocument(19, true, true));
					mPar2FloatTxtFld.setDocument(new FixedLengthNumericDocument(19, true, true));
					modifyDistributionParPanel(getResString("IDS_PLOTS_SCALE_COLON"), getResString("IDS_PLOTS_SHAPE_COLON"),
							VALUE_1, DEFAULT_PARAMETER2_TXTFLD_VALUE);
					checkEstimateStatus();
					checkEnableDisableOkPaste();		
					mCurrentSelectIndice = index;
				}
				break;
			}
			}
		}
		
	}

	@Override
	public void focusGained(FocusEvent e) {
		// Selecting all text on focus means typing replaces the whole value instead of appending
		// to it.
		if( e.getSource() == mDifferenceIntTextFld) {
			mDifferenceIntTextFld.selectAll();
		}
		if( e.getSource() == mSeasonIntTextFld) {
			mSeasonIntTextFld.selectAll();
		}
		if( e.getSource() == mDfFloatTextFld) {
			mDfFloatTextFld.selectAll();
		}
		if( e.getSource() == mPar1FloatTxtFld) {
			mPar1FloatTxtFld.selectAll();
		}
		if( e.getSource() == mPar2FloatTxtFld) {
			mPar2FloatTxtFld.selectAll();
		}
	}

	/**
	 * Required by FocusListener, but nothing happens on focus loss.
	 */
	@Override
	public void focusLost(FocusEvent e) {
	}

	
	/**
	 * Order matters here. initVars must create the widgets before setDefaults touches them. The
	 * panel builders need the filled component arrays, and they replace the placeholder panels
	 * made in initVars. The button groups need the built panels. Layout and focus policy need all
	 * of these. The seasonal check needs the trends info read just before it.
	 */
	@Override
	protected void init() {
		super.init();
        initVars();
        setDefaults();
        
        JPanel backgroundPanel = getViewPanel();

        mTransformPanel = PPPlotsDlg.setupTransformPanel(mTransformArr,
        		getResString("IDS_PLOTS_TRANSFORM"));
        mTestDistributionPanel = PPPlotsDlg.setupTestDistributionPanel(mTestDistArr,
        		getResString("IDS_PLOTS_TEST_DISTRIBUTION"), getDlgAccessKey("IDK_PLOTS_TEST_DISTRIBUTION_KEY"));
        mPropEstimateFormPanel = PPPlotsDlg.setupPropEstimateFormPanel(mPropEstiArr,
        		getResString("IDS_PLOTS_PROPORTION_ESTIMATION_FORMULA"));
        mPropPanelGroup = DialogUtil.createButtonGroup(mPropEstimateFormPanel);
        mRankAssTiesPanel = PPPlotsDlg.setupRankAssTiesPanel(mRankArr,
        		getResString("IDS_PLOTS_RANK_ASSIGNED_TO_TIES"));
        mRankPanelGroup = DialogUtil.createButtonGroup(mRankAssTiesPanel);
        setupSrcTargetLists(backgroundPanel);
        setFocusTraversalPolicy();
        // Reads trends info from the data source of the designated data window and keeps it for
        // later seasonal checks.
        mTrendsInfo = getDataSource().getTrendsInfo();
        seasonCheckEnableDisable();
        
        pack();
	}

	@Override
	protected void loadDialogState() {
		// After restoring saved state, the first source variable is selected again so the list has
		// a current item.
		super.loadDialogState();
		mSrcVarList.setSelectedIndex(0);
	}

	// =======================================================
    private void initVars() {

       // source list for variables
        mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
        // Both lists get an SpssVarFilter built with the same arguments, so the target list
        // accepts the same variables as the source list.
        mSrcVarList.addVarFilter( new SpssVarFilter(8, false) );

        // var list for plot targets
        mTargetVarList = new TargetVariableList();
        // The target list moves variables in the same way as the source list, notifies this dialog
        // of changes and is capped at 100 entries.
        mTargetVarList.addVarFilter( new SpssVarFilter(8, false) );
        mTargetVarList.setDragType( VariableList.VarMoveType.eMoveOriginal);
        mTargetVarList.getModel().addListDataListener(this);
        mTargetVarList.setMaxLimitOfList( 100 );

        // arrow buttons for moving vars to and from lists
        mArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        // A single arrow button serves both lists, with a different orientation registered for
        // each, so it can move selections in either direction.
        mArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mArrowButton.registerVariableList(mTargetVarList, SpssArrowButton.ButtonOrientation.left);

        // label for target list
        mVarLabel = DialogUtil.createLabel(this, "IDS_PLOTS_VARIABLES_COLON");
        mVarLabel.setLabelFor(mTargetVarList);
		ToggleButtonAction transformNaturalLogAction;
		// Sizes match the slots filled below. All 7 transform slots, all 9 test distribution slots
		// and 4 slots each for the formula and tie radios are assigned before the arrays are used
		// in init.
		mTransformArr = new JComponent[7];
		mTestDistArr = new JComponent[9];
		mPropEstiArr = new JComponent[4];
		mRankArr = new JComponent[4];
		// The four transform check boxes are added to this local group. It is not stored in a
		// field, so nothing else in the class refers to it.
		SpssButtonGroup grp = new SpssButtonGroup();
        // Transform contents
		transformNaturalLogAction = new ToggleButtonAction(this, NATURAL_LOG_TRANSFORM_KEY);
		mNaturalLogTransformCheck = new JCheckBox(transformNaturalLogAction);
		mNaturalLogTransformCheck.addItemListener(this);
		grp.add(mNaturalLogTransformCheck);
		mTransformArr[0] = mNaturalLogTransformCheck;
		
		ToggleButtonAction transformStandardizeAction;
		transformStandardizeAction = new ToggleButtonAction(this, STANDARDIZE_VALUES_KEY);
		mStandardizeValuesCheck = new JCheckBox(transformStandardizeAction);
		mStandardizeValuesCheck.addItemListener(this);
		grp.add(mStandardizeValuesCheck);
		mTransformArr[1] = mStandardizeValuesCheck;
		
		ToggleButtonAction transformDifferenceAction;
		transformDifferenceAction = new ToggleButtonAction(this, DIFFERENCE_COLON_KEY);
		mDifferenceCheck = new JCheckBox(transformDifferenceAction);
		mDifferenceCheck.addItemListener(this);
		grp.add(mDifferenceCheck);
		mTransformArr[2] = mDifferenceCheck;
		
		ToggleButtonAction transformSeasonallyDiffAction;
		transformSeasonallyDiffAction = new ToggleButtonAction(this, SEASONALLY_DIFFERENCE_COLON_KEY);
		mSeasonallyDiffCheck = new JCheckBox(transformSeasonallyDiffAction);
		mSeasonallyDiffCheck.addItemListener(this);
		grp.add(mSeasonallyDiffCheck);
		mTransformArr[3] = mSeasonallyDiffCheck;

        // Test Distribution
		ToggleButtonAction estimateDataAction;
		estimateDataAction = new ToggleButtonAction(this, ESTIMATE_FROM_DATA_KEY);
		mEstimateCheck = new JCheckBox(estimateDataAction);
		mEstimateCheck.addItemListener(this);
		// The estimate check box sits in slot 4 of the test distribution array. itemStateChanged
		// reacts to it by re-running checkEstimateStatus.
		mTestDistArr[4] = mEstimateCheck;

        // Proportion Estimation Formula 
		ToggleButtonAction FractionBlomsAction;
		FractionBlomsAction = new ToggleButtonAction(this, BLOMS_RADIO_KEY);
		mBlomsRadio = new JRadioButton(FractionBlomsAction);
		mPropEstiArr[0] = mBlomsRadio;
		
		ToggleButtonAction FractionRankitAction;
		FractionRankitAction = new ToggleButtonAction(this, RANKIT_RADIO_KEY);
		mRankitRadio = new JRadioButton(FractionRankitAction);
		mPropEstiArr[1] = mRankitRadio;
		
		ToggleButtonAction FractionTukeysAction;
		FractionTukeysAction = new ToggleButtonAction(this, TUKEYS_RADIO_KEY);
		mTukeyRadio = new JRadioButton(FractionTukeysAction);
		mPropEstiArr[2] = mTukeyRadio;
		
		ToggleButtonAction FractionVander_waerdensAction;
		FractionVander_waerdensAction = new ToggleButtonAction(this, VAN_DER_WAERDENS_RADIO_KEY);
		mWaerdensRadio = new JRadioButton(FractionVander_waerdensAction);
		mPropEstiArr[3] = mWaerdensRadio;

        // Rank Assigned to Ties
		ToggleButtonAction RankedMeanAction;
		RankedMeanAction = new ToggleButtonAction(this, MEAN_RADIO_KEY);
		mMeanRadio = new JRadioButton(RankedMeanAction);
		mRankArr[0] = mMeanRadio;
		
		ToggleButtonAction RankedHighAction;
		RankedHighAction = new ToggleButtonAction(this, HIGH_RADIO_KEY);
		mHighRadio = new JRadioButton(RankedHighAction);
		mRankArr[1] = mHighRadio;
		
		ToggleButtonAction RankedLowAction;
		RankedLowAction = new ToggleButtonAction(this, LOW_RADIO_KEY);
		mLowRadio = new JRadioButton(RankedLowAction);
		mRankArr[2] = mLowRadio;
		
		ToggleButtonAction RankedBreakTiesArbitarilyAction;
		RankedBreakTiesArbitarilyAction = new ToggleButtonAction(this, BREAK_TIES_ARBITARILY_RADIO_KEY);
		mBreakTiesArbiRadio = new JRadioButton(RankedBreakTiesArbitarilyAction);
		mRankArr[3] = mBreakTiesArbiRadio;

		// panels
		mTransformPanel = new JPanel();
		mTestDistributionPanel = new JPanel();
		mPropEstimateFormPanel = new JPanel();
		mRankAssTiesPanel = new JPanel();

        // Transform Contents
		mTransformCurLabel = new JLabel(getResString("IDS_PLOTS_CURRENT_PERIODICITY_COLON"));
		
        // Test Distribution
		mDfLabel = new JLabel(getResString("IDS_PLOTS_DF_COLON"), SwingConstants.RIGHT); 
		mTestDistArr[1] = mDfLabel;
		mPar1Label = new JLabel(getResString("IDS_PLOTS_LOCATION_COLON")); 
		mTestDistArr[5] = mPar1Label;
		mPar2Label = new JLabel(getResString("IDS_PLOTS_SCALE_COLON")); 
		mTestDistArr[7] = mPar2Label;
		
		TextFieldAction differenceTextFldAction;
		differenceTextFldAction = new TextFieldAction(this, DIFFERENCE_TEXT_FIELD);
		// Both difference fields are IntTextFields built with MIN_VAL and MAX_VAL. Each also
		// reports keys and focus to this dialog so edits re-run the OK/Paste check and focus
		// selects the text.
		mDifferenceIntTextFld = new IntTextField(MIN_VAL, MAX_VAL, true);
		mDifferenceIntTextFld.setAction(differenceTextFldAction);
		mDifferenceIntTextFld.addKeyListener(this);
		mDifferenceIntTextFld.addFocusListener(this);
		mTransformArr[4] = mDifferenceIntTextFld;
		
		mSeasonIntTextFld = new IntTextField(MIN_VAL, MAX_VAL, true);
		TextFieldAction seasonallyDiffAction;
		seasonallyDiffAction = new TextFieldAction(this, SEASONALLY_DIFFERENCE_TEXT_FIELD);
		mSeasonIntTextFld.setAction(seasonallyDiffAction);
		mSeasonIntTextFld.addKeyListener(this);
		mSeasonIntTextFld.addFocusListener(this);
		mTransformArr[5] = mSeasonIntTextFld;
		mTransformArr[6] = mTransformCurLabel;

		TextFieldAction DoctxtFieldAction;
		DoctxtFieldAction = new TextFieldAction(this, DF_TEXT_FIELD);
		// The df field gets a document built with 10 here and again in the Chi Square and
		// Student's t cases, while the parameter fields use 19.
		mDfFloatTextFld = new FloatTextField(true);
		mDfFloatTextFld.setDocument(new FixedLengthNumericDocument(10, true, true));
		mDfFloatTextFld.setAction(DoctxtFieldAction);
		mDfFloatTextFld.addKeyListener(this);
		mDfFloatTextFld.addFocusListener(this);
		mTestDistArr[2] = mDfFloatTextFld;
		
		TextFieldAction Par1txtFldAction;
		Par1txtFldAction = new TextFieldAction(this, PARAMETER1_TEXT_FIELD);
		mPar1FloatTxtFld = new FloatTextField();
		mPar1FloatTxtFld.setAction(Par1txtFldAction);
		// Parameter 2 is sized from parameter 1's minimum size, so the two fields keep the same
		// width.
		mPar1FloatTxtFld.setPreferredSize(mPar1FloatTxtFld.getMinimumSize());
		mPar1FloatTxtFld.setDocument( new FixedLengthNumericDocument( 19, true, true ));
		mPar1FloatTxtFld.addKeyListener(this);
		mPar1FloatTxtFld.addFocusListener(this);
		mTestDistArr[6] = mPar1FloatTxtFld;
		
		TextFieldAction Par2txtFldAction;
		Par2txtFldAction = new TextFieldAction(this, PARAMETER2_TEXT_FIELD);
		mPar2FloatTxtFld = new FloatTextField();
		mPar2FloatTxtFld.setAction(Par2txtFldAction);
		mPar2FloatTxtFld.setPreferredSize(mPar1FloatTxtFld.getMinimumSize());
		mPar2FloatTxtFld.setDocument( new FixedLengthNumericDocument( 19, true, true ));
		mPar2FloatTxtFld.addKeyListener(this);
		mPar2FloatTxtFld.addFocusListener(this);
		mTestDistArr[8] = mPar2FloatTxtFld;
		
		ComboboxAction DistributionCombAction;
		DistributionCombAction = new ComboboxAction(this, TEST_DISTRIBUTION_COMBOBOX);
		// Combo items come from a resource array. Every index used in this class (0 for Beta
		// through 12 for Weibull, 1 for Chi Square, 10 for Student's t) depends on that array
		// keeping its order.
		mTestDistributionCombo = new JComboBox<>(getResStringArray("IDS_PLOTS_TEST_DISTRIBUTION_ARRAY"));
		mTestDistributionCombo.setAction(DistributionCombAction);
		mTestDistributionCombo.addActionListener(this);
		mTestDistArr[0] = mTestDistributionCombo;
		// These two button groups are placeholders. init replaces them with groups built from the
		// radio panels before the focus policy reads them.
		mtxtFldVector = new Vector<>();
		mPropPanelGroup = new SpssButtonGroup();
		mRankPanelGroup = new SpssButtonGroup();
		
		mDistributionParamLabel = new JLabel(getResString("IDS_PLOTS_DISTRIBUTION_PARAMETERS"));
		mDistributionParamLabel.setOpaque(true);
		mTestDistArr[3] = mDistributionParamLabel;
		// Both parameter labels get their preferred size from a label holding the parameter-1
		// caption, so the size doesn't follow the captions actionPerformed sets later.
		mDummyLabel = new JLabel(getResString("IDS_PLOTS_PARAMETER1_COLON"));
		mPar1Label.setPreferredSize(mDummyLabel.getMinimumSize());
		mPar2Label.setPreferredSize(mDummyLabel.getMinimumSize());
	}
    
    /**
     * Returns null when the designated data window is not a DataFrame. Otherwise it looks up the
     * data source by that window's dataset id.
     */
    private ISpssDataSrc getDataSource() {
        ISpssDataSrc dataSrc = null;
        // get the topmost data frame window:
        SpssFrame dataFrame = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow( DocType.DE_DOC );
        if( dataFrame instanceof DataFrame) {
            LocallyUniqueId  datasetID = ((DataFrame) dataFrame).getDatasetId();
            dataSrc = DataMgr.getDataMgr().getDataSource( datasetID );
        }
        return dataSrc;
    }
    
    /**
     * Seasonal differencing is offered only when there is more than one date variable. For
     * example, a count of 0 or 1 disables both the check box and its field and shows the "none"
     * periodicity caption. The check box selection itself is left unchanged.
     */
    private void seasonCheckEnableDisable() {
    	mDateVarCount = mTrendsInfo.getNDateVars();
        if(mDateVarCount > 1) {
            mSeasonallyDiffCheck.setEnabled(true);
            if(mSeasonallyDiffCheck.isSelected() && mSeasonallyDiffCheck.isEnabled()) {
                mSeasonIntTextFld.setEnabled(true);
                mSeasonIntTextFld.setEditable(true);
                checkEnableDisableOkPaste();
            }
            else{
            	mSeasonIntTextFld.setEditable(false);
                mSeasonIntTextFld.setEnabled(false);
                checkEnableDisableOkPaste();
            }
            // The periodicity caption is the resource text with the current period appended.
            mTransformCurLabel.setText(getResString("IDS_PLOTS_CURRENT_PERIODICITY_COLON") + mTrendsInfo.getPeriod());
         }
         else {
            mSeasonallyDiffCheck.setEnabled(false);
            mSeasonIntTextFld.setEditable(false);
            mSeasonIntTextFld.setEnabled(false);
            mTransformCurLabel.setText(getResString("IDS_PLOTS_CURRENT_PERIODICITY_COLON_NONE"));
            checkEnableDisableOkPaste();
         }

    }

    /**
     * Restores every control to its starting state: empty target list, source list reloaded from
     * the active dataset, estimation on, Blom and Mean selected, every numeric field locked, and
     * Normal (index 8) chosen. OK/Paste ends disabled.
     */
    private void setDefaults() {
		mTargetVarList.removeAll();
		mSrcVarList.loadFromActiveDataset();
        mSrcVarList.requestFocus();
        mSrcVarList.setSelectedIndex(0);
		mNaturalLogTransformCheck.setSelected(false);
		mStandardizeValuesCheck.setSelected(false);
		mDifferenceCheck.setSelected(false);
		mSeasonallyDiffCheck.setSelected(false);
		// The estimate check box is re-enabled first because choosing Chi Square or Student's t
		// earlier may have disabled it.
		mEstimateCheck.setEnabled(true);
		mEstimateCheck.setSelected(true);
		mBlomsRadio.setSelected(true);
		mMeanRadio.setSelected(true);
		mDfLabel.setEnabled(false);
		mPar1Label.setEnabled(false);
		mPar2Label.setEnabled(false);
		mPar1Label.setText(getResString("IDS_PLOTS_LOCATION_COLON"));
		mPar2Label.setText(getResString("IDS_PLOTS_SCALE_COLON"));
		
		mDifferenceIntTextFld.setEditable(false);
		mDifferenceIntTextFld.setEnabled(false);
		mDifferenceIntTextFld.setText(DEFAULT_DIFFERENCE_TXTFLD_VALUE);
		
		mSeasonIntTextFld.setEditable(false);
		mSeasonIntTextFld.setEnabled(false);
		mSeasonIntTextFld.setText(DEFAULT_SEASONALLY_DIFFERENCE_TXTFLD_VALUE);
		
		mDfFloatTextFld.setEditable(false);
		mDfFloatTextFld.setEnabled(false);
		mDfFloatTextFld.setText(DEFAULT_DF_TXTFLD_VALUE);
		
		mPar1FloatTxtFld.setEditable(false);
		mPar1FloatTxtFld.setEnabled(false);
		mPar1FloatTxtFld.setText(DEFAULT_PARAMETER1_TXTFLD_VALUE);
		
		mPar2FloatTxtFld.setEditable(false);
		mPar2FloatTxtFld.setEnabled(false);
		mPar2FloatTxtFld.setText(DEFAULT_PARAMETER2_TXTFLD_VALUE);
		
		// If Normal was already the recorded index, actionPerformed skips its rebuild. The
		// parameter texts "0" and "1" set above already match Normal's defaults.
		mTestDistributionCombo.setSelectedIndex(8);

		// final initialization setup
		mSrcVarList.requestFocus();
		enableOkPaste( false );

    }

    /**
     * Tab order follows the visual layout: lists, transform controls, distribution controls, then
     * the two radio groups and every command button.
     */
    private void setFocusTraversalPolicy() {
        Vector components = new Vector<>();
        components.add( mSrcVarList );
        components.add( mArrowButton );
        components.add( mTargetVarList );
        components.add( mNaturalLogTransformCheck );
        components.add( mStandardizeValuesCheck );
        components.add( mDifferenceCheck );
        components.add( mDifferenceIntTextFld );
        components.add( mSeasonallyDiffCheck );
        components.add( mSeasonIntTextFld );
        components.add( mTestDistributionCombo );
        components.add( mDfFloatTextFld );
        components.add( mEstimateCheck );
        components.add( mPar1FloatTxtFld );
        components.add( mPar2FloatTxtFld );
        components.add( mPropPanelGroup );
        components.add( mRankPanelGroup );
        int len = mCmdButtonPanel.getComponentCount();
        for( int i=0;i<len;i++) {
            components.add(mCmdButtonPanel.getComponent(i));
        }
        DialogFocusTraversalPolicy newPolicy = new DialogFocusTraversalPolicy( components, false );
        this.setFocusTraversalPolicy( newPolicy );
    }

    /**
     * Four columns on the background panel: the source list panel in column 0 over five rows, the
     * arrow in column 1, the target label and list in column 2, and in column 3 a stacked panel
     * with the test distribution, formula and ties panels. The transform panel spans columns 1 and
     * 2 below the lists.
     */
    private void setupSrcTargetLists(JPanel backgroundPanel) {
        JPanel varsPnl = new JPanel(new GridBagLayout());
        GridBagConstraints constraints = new GridBagConstraints();

        // add source var list
        JScrollPane scrollPane = new JScrollPane(mSrcVarList);
        scrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
        JScrollPane scrollPane2 = new JScrollPane(mTargetVarList);
        scrollPane2.setPreferredSize( mTargetVarList.getMinimumSize());

        // source list grid params
        constraints.weightx = 1.0;
        constraints.weighty = 1.0;
        constraints.fill = GridBagConstraints.BOTH;
        int colID = 0;
        int rowID = 0;
        int colSpan = 1;
        int rowSpan = 1;
        int alignment = GridBagConstraints.FIRST_LINE_START;
        Insets insets = null;
        int gutter = DialogUtil.getComponentGroupGap();
        
		JPanel srcVariablePnl = new JPanel(new GridBagLayout());
		srcVariablePnl.setBorder(BorderFactory.createEmptyBorder() );

		JLabel srcVariableLabel = DialogUtil.createLabel(this, "IDS_QQPLOTS_SRCLIST_LABEL");
		srcVariableLabel.setLabelFor(mSrcVarList);
		
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(srcVariablePnl, srcVariableLabel, constraints, 0, 0, 1, 1,
				alignment, null);

		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.BOTH;
		// The label row keeps zero weight while the scroll pane row gets full weight, so extra
		// height goes to the source list rather than its caption.
		DialogUtil.addUsingGBL(srcVariablePnl, scrollPane, constraints, 0, 1, 1, 1, alignment, null);
		// place srcVariablePnl in backgroundPanel

		DialogUtil.addUsingGBL(backgroundPanel, srcVariablePnl, constraints, 0, 0, 1, 5, 
				alignment, null);
        // set up transform button between src and target
        colID++;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.fill = GridBagConstraints.NONE;
        rowSpan = 2;
        colSpan = 1;
        rowID = 1;

        alignment = GridBagConstraints.CENTER;
        insets = DialogUtil.getArrowButtonInsets();
        DialogUtil.addUsingGBL(backgroundPanel, mArrowButton, constraints, colID, rowID, colSpan, rowSpan, alignment, insets);

        // Setup target list and a label.
        colID++;
        rowID = 0;
        colSpan = 1;
        rowSpan = 1;
        alignment = GridBagConstraints.LINE_START;
        insets = new Insets(0, 0, 0, gutter);
        DialogUtil.addUsingGBL(backgroundPanel, mVarLabel, constraints, colID, rowID, colSpan, rowSpan, alignment, insets);

        constraints.weightx = 1.0;
        constraints.weighty = 1.0;
        constraints.fill = GridBagConstraints.BOTH;
        rowID = 1;
        alignment = GridBagConstraints.FIRST_LINE_START;

        DialogUtil.addUsingGBL(backgroundPanel, scrollPane2, constraints, colID, rowID, colSpan, rowSpan, alignment, null);
        // Transformations
        rowID = 3;
        rowSpan = 2;
        alignment = GridBagConstraints.CENTER;
        constraints.weighty = 0;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        // The same Insets object is reset with set before each following placement, so each call
        // uses the values assigned just before it.
        insets.set(gutter, DialogUtil.getArrowButtonInsets().left, 0, 0);
        DialogUtil.addUsingGBL(backgroundPanel, mTransformPanel, constraints, 1, rowID, 2, rowSpan, alignment, insets);
        // Set up the panel for Test Distribution
        rowID = 0;
        rowSpan = 1;
        alignment = GridBagConstraints.FIRST_LINE_START;
        insets.set(0, gutter, 0, 0);
        constraints.weighty = 1.0;
        constraints.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(varsPnl, mTestDistributionPanel, constraints, 0, rowID, 1, rowSpan, alignment, insets);
        insets.set(gutter, gutter, 0, 0);
        // Set up the panel for Proportion estimation formula
        DialogUtil.addUsingGBL(varsPnl, mPropEstimateFormPanel, constraints, 0, 1, 1, rowSpan, alignment, insets);
        // Set up the panel for Rank assigned to ties
        DialogUtil.addUsingGBL(varsPnl, mRankAssTiesPanel, constraints, 0, 2, 1, rowSpan, alignment, insets);	    
        
     // place varsPnl in backgroundPanel       
        DialogUtil.addUsingGBL(backgroundPanel, varsPnl, constraints, 3, 0, 1, 5, 
				alignment, null);
    }


    /**
     * Shared setup for the distributions that take location, scale or shape values. It re-enables
     * estimation (undoing the Chi Square or Student's t state), locks df, and sets captions and
     * texts. It does not enable the parameter fields, so callers must run checkEstimateStatus
     * afterwards.
     */
    private void modifyDistributionParPanel(String par1Text, String par2Text, String par1, String par2) {
    	mEstimateCheck.setEnabled(true);
		mDfFloatTextFld.setEnabled(false);
		mDfFloatTextFld.setEditable(false);
		mDfLabel.setEnabled(false);
		mPar1Label.setText(par1Text);
		mPar2Label.setText(par2Text);
		mPar1FloatTxtFld.setText(par1);
		mPar2FloatTxtFld.setText(par2);
	}
    
    /**
     * Sets the parameter fields in three steps. Estimation on locks both fields. Estimation off
     * unlocks parameter 1, plus parameter 2 unless the index is 2 or 4. Indices 1 and 10 then lock
     * both regardless. For example, estimation off with Exponential leaves only parameter 1
     * editable.
     */
    private void checkEstimateStatus() {
		if(mEstimateCheck.isSelected()) {
			mPar1Label.setEnabled(false);
			mPar2Label.setEnabled(false);
			mPar1FloatTxtFld.setEnabled(false);
			mPar1FloatTxtFld.setEditable(false);
			mPar2FloatTxtFld.setEnabled(false);
			mPar2FloatTxtFld.setEditable(false);
		}
		if(!mEstimateCheck.isSelected()) {
			switch(mTestDistributionCombo.getSelectedIndex()) {
			case 2: // Exponential
			case 4: // Half-Normal
				mPar1Label.setEnabled(true);
				mPar2Label.setEnabled(false);
				mPar1FloatTxtFld.setEnabled(true);
				mPar1FloatTxtFld.setEditable(true);
				mPar2FloatTxtFld.setEnabled(false);
				mPar2FloatTxtFld.setEditable(false);
				break;
			default:
				mPar1Label.setEnabled(true);
				mPar2Label.setEnabled(true);
				mPar1FloatTxtFld.setEnabled(true);
				mPar1FloatTxtFld.setEditable(true);
				mPar2FloatTxtFld.setEnabled(true);
				mPar2FloatTxtFld.setEditable(true);
				break;
			}
		}
		if(mTestDistributionCombo.getSelectedIndex() == 1 || mTestDistributionCombo.getSelectedIndex() == 10) {
			mPar1Label.setEnabled(false);
			mPar2Label.setEnabled(false);
			mPar1FloatTxtFld.setEnabled(false);
			mPar1FloatTxtFld.setEditable(false);
			mPar2FloatTxtFld.setEnabled(false);
			mPar2FloatTxtFld.setEditable(false);
		}
	}

    /**
     * Fast path: with no difference, df locked, estimation on and at least one target, only the
     * seasonal field can block OK/Paste. Otherwise it collects every enabled field that needs
     * text, disables on the first blank one and enables only when a target exists. For example,
     * estimation off with Normal and a blank scale field disables OK/Paste.
     */
    private void checkEnableDisableOkPaste() {
		if (!mDifferenceCheck.isSelected() && !mDfFloatTextFld.isEnabled() &&
			mEstimateCheck.isSelected() && mTargetVarList.getModel().getSize() > 0) {
			// Seasonal text counts only when its check box is both enabled and selected. An empty
			// field then disables OK/Paste.
			if (mSeasonallyDiffCheck.isEnabled() && mSeasonallyDiffCheck.isSelected()) {
				if (mSeasonIntTextFld.getText().length() > 0) {
					enableOkPaste(true);
				} else {
					enableOkPaste(false);
				}
			} else {
				enableOkPaste(true);
			}

		} else {
			if (mtxtFldVector.size() > 0) {
				mtxtFldVector.removeAllElements();
			}
			if (mDifferenceIntTextFld.isEnabled()) {
				mtxtFldVector.addElement(mDifferenceIntTextFld);
			}
			if (mSeasonIntTextFld.isEnabled()) {
				mtxtFldVector.addElement(mSeasonIntTextFld);
			}
			if (mDfFloatTextFld.isEnabled()) {
				mtxtFldVector.addElement(mDfFloatTextFld);
			}
			// Supplied parameters are required only when estimation is off and available. The
			// distribution decides whether one field or two must be filled.
			if (!mEstimateCheck.isSelected() && mEstimateCheck.isEnabled()) {
				// Exponential and Half-Normal take only one parameter
				int distIndex = mTestDistributionCombo.getSelectedIndex();
				if (distIndex == 2 || distIndex == 4) {
					mtxtFldVector.addElement(mPar1FloatTxtFld);
				} else {
					mtxtFldVector.addElement(mPar1FloatTxtFld);
					mtxtFldVector.addElement(mPar2FloatTxtFld);
				}
			}
			if (mtxtFldVector.size() > 0) {
				Enumeration<JTextField> data = mtxtFldVector.elements();
				JTextField txtFld = null;

				while (data.hasMoreElements()) {
					txtFld = data.nextElement();
					if (txtFld.getText().trim().length() <= 0) {
						enableOkPaste(false);
						return;
					}
				}
				// There is no else branch here. With an empty target list, or no required fields
				// at all, the state set earlier by the list listeners is kept.
				if (mTargetVarList.getModel().getSize() > 0) {
					enableOkPaste(true);
				}
			}
		}
	}
    
    
    /**
     * Supplies the observer the base class uses for data source notifications.
     */
    protected DataViewObserverAdapter createDataSourceObserver() {
        return new DataObserver();
    }
    
    /**
     * Re-applies the seasonal differencing rules when the trends info changes, then puts focus
     * back on the first source variable.
     */
    public class DataObserver extends DataViewObserverAdapter {

        public DataObserver() {
            super();
        }

		@Override
		public void notifyTrendsInfo() {
			// Works from the mTrendsInfo captured in init. It is not fetched again here.
			seasonCheckEnableDisable();
			mSrcVarList.requestFocus();
			mSrcVarList.setSelectedIndex(0);
		}

    }
}
