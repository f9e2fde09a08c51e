/*
 * Builds the dialog for a P-P probability plot and turns the user's choices into PPLOT command
 * syntax. init calls initVars to create the controls and index them in four JComponent arrays,
 * then calls setDefaults, hands the arrays to the static setup methods that lay out the group
 * panels, and reads trends info so seasonal differencing is offered only when date variables
 * exist. The dialog registers itself as listener on its own controls. Checkbox, keystroke,
 * target-list and combo events all funnel into checkEstimateStatus and checkEnableDisableOkPaste,
 * which keep field enablement and the OK/Paste buttons in step. okPastePressed rejects bad numbers
 * before deferring to the base class, and generateSyntax reads toggle state from the dialog data
 * model plus the raw text of the numeric fields. The test-distribution combo index, 0 to 12, is
 * the key shared by actionPerformed, checkEstimateStatus, okPastePressed and generateSyntax.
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
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Dimension;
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
import java.util.Iterator;
import java.util.ResourceBundle;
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
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * One object acts as list-data, item, action, key and focus listener, and initVars registers it on
 * its own controls, so every reaction to user input is handled in the methods below and shares the
 * fields directly.
 */
public class PPPlotsDlg extends BaseProcedureDialog implements
	ListDataListener, ItemListener, ActionListener, KeyListener,
	FocusListener {

    // /////////////////////////////////////////////////////////////////////
    // private fields

    // Keys for resources.
    static final String NATURAL_LOG_TRANSFORM_KEY = "IDS_PLOTS_NATURAL_LOG_TRANSFORM";
    /**
     * Each toggle key is given to a ToggleButtonAction in initVars and read back under the same
     * constant with getDialogDataModel().getBoolean in generateSyntax, so one constant links a
     * control to the subcommand it produces.
     */
    static final String STANDARDIZE_VALUES_KEY = "IDS_PLOTS_STANDARDIZE_VALUES";
    static final String DIFFERENCE_COLON_KEY = "IDS_PLOTS_DIFFERENCE_COLON";
    static final String SEASONALLY_DIFFERENCE_COLON_KEY = "IDS_PLOTS_SEASONALLY_DIFFERENCE_COLON";
    static final String TEST_DISTRIBUTION_LABEL = "IDS_PLOTS_TEST_DISTRIBUTION";
    static final String ESTIMATE_FROM_DATA_KEY = "IDS_PLOTS_ESTIMATE_FROM_DATA";
    static final String BLOMS_RADIO_KEY = "IDS_PLOTS_BLOMS_RADIO";
    static final String RANKIT_RADIO_KEY = "IDS_PLOTS_RANKIT_RADIO";
    static final String TUKEYS_RADIO_KEY = "IDS_PLOTS_TUKEYS_RADIO";
    static final String VAN_DER_WAERDENS_RADIO_KEY = "IDS_PLOTS_VAN_DER_WAERDENS_RADIO";
    static final String MEAN_RADIO_KEY = "IDS_PLOTS_MEAN_RADIO";
    static final String HIGH_RADIO_KEY = "IDS_PLOTS_HIGH_RADIO";
    static final String LOW_RADIO_KEY = "IDS_PLOTS_LOW_RADIO";
    static final String BREAK_TIES_ARBITARILY_RADIO_KEY = "IDS_PLOTS_BREAK_TIES_ARBITARILY_RADIO";
    static final String DIFFERENCE_TEXT_FIELD = "IDS_PLOTS_DIFFERENCE_TEXT_FIELD";
    /**
     * MIN_VAL and MAX_VAL are the bounds handed to both IntTextField constructors, for the
     * difference field and the seasonal difference field, giving the range 1 to 99.
     */
    static final int MIN_VAL = 1;
    static final int MAX_VAL = 99;
    /**
     * The text-field and combo keys below are handed to TextFieldAction and ComboboxAction in
     * initVars; unlike the toggle keys, generateSyntax reads none of them and takes the field text
     * directly instead.
     */
    static final String SEASONALLY_DIFFERENCE_TEXT_FIELD = "IDS_PLOTS_SEASONALLY_DIFFERENCE_TEXT_FIELD";
    static final String DF_TEXT_FIELD = "IDS_PLOTS_DF_TEXT_FIELD";
    static final String PARAMETER1_TEXT_FIELD = "IDS_PLOTS_PARAMETER1_TEXT_FIELD";
    static final String PARAMETER2_TEXT_FIELD = "IDS_PLOTS_PARAMETER2_TEXT_FIELD";
    static final String TEST_DISTRIBUTION_COMBOBOX = "IDS_PLOTS_TEST_DISTRIBUTION_COMBOBOX";
    /**
     * setDefaults writes these defaults into the fields. The df default is empty, so the df field
     * stays blank until Chi or Student t is picked, at which point actionPerformed writes VALUE_1
     * into it.
     */
    static final String DEFAULT_DIFFERENCE_TXTFLD_VALUE = "1";
    static final String DEFAULT_SEASONALLY_DIFFERENCE_TXTFLD_VALUE = "1";
    static final String DEFAULT_PARAMETER1_TXTFLD_VALUE = "0";
    static final String DEFAULT_PARAMETER2_TXTFLD_VALUE = "1";
    static final String DEFAULT_DF_TXTFLD_VALUE = "";
    /**
     * VALUE_1, VALUE_0 and VALUE_NULL are the per-distribution defaults passed to
     * modifyDistributionParPanel. VALUE_NULL blanks the second parameter for one-parameter
     * distributions such as Exponential.
     */
    static final String VALUE_1 = "1";
    static final String VALUE_0 = "0";
    static final String VALUE_NULL = "";
    static boolean mErrorFlag = true;

    // Variables needed for VariableLists.
    private SrcVariableList mSrcVarList;
    /**
     * The target list's size decides whether OK/Paste can be enabled at all. Its model notifies
     * this dialog through the ListDataListener methods, and initVars caps it at 100 variables.
     */
    private TargetVariableList mTargetVarList;
    private ArrowButton mArrowButton;
    private JLabel mVarLabel;

    // GUI Controls and other variables needed for this dialog.
    private JLabel mTransformCurLabel; // "current periodicity"
    private JLabel mDfLabel;
    private JLabel mPar1Label;
    private JLabel mPar2Label;
    private JCheckBox mNaturalLogTransformCheck;
    private JCheckBox mStandardizeValuesCheck;
    private JCheckBox mDifferenceCheck;
    private JCheckBox mSeasonallyDiffCheck;
    private JCheckBox mEstimateCheck;
    /**
     * The difference and seasonal difference fields are IntTextField instances held as JTextField.
     * The df and parameter fields have their documents swapped in actionPerformed whenever the
     * distribution changes.
     */
    private JTextField mDifferenceIntTextFld;
    private JTextField mSeasonIntTextFld;
    private FloatTextField mDfFloatTextFld;
    private FloatTextField mPar1FloatTxtFld;
    private FloatTextField mPar2FloatTxtFld;

    /**
     * The combo items come from a resource array, and every switch in this class assumes this
     * order: 0 Beta, 1 Chi, 2 Exponential, 3 Gamma, 4 Half-normal, 5 Laplace, 6 Logistic, 7
     * Lognormal, 8 Normal, 9 Pareto, 10 Student t, 11 Uniform, 12 Weibull.
     */
    private JComboBox mTestDistributionCombo;
    private JRadioButton mBlomsRadio;
    private JRadioButton mRankitRadio;
    private JRadioButton mTukeyRadio;
    private JRadioButton mWaerdensRadio;
    private JRadioButton mMeanRadio;
    private JRadioButton mHighRadio;
    private JRadioButton mLowRadio;
    private JRadioButton mBreakTiesArbiRadio;
    private JPanel mTransformPanel;
    private JPanel mTestDistributionPanel;
    private JPanel mPropEstimateFormPanel;
    private JPanel mRankAssTiesPanel;
    /**
     * Scratch list that checkEnableDisableOkPaste empties and refills on every call with the
     * enabled fields that must hold a value.
     */
    private Vector< JTextField > mtxtFldVector;
    /**
     * Both groups are created empty in initVars and then replaced in init by
     * DialogUtil.createButtonGroup over the finished radio panels. They are also entries in the
     * focus traversal order.
     */
    private SpssButtonGroup mPropPanelGroup;
    private SpssButtonGroup mRankPanelGroup;
    /**
     * Refreshed from mTrendsInfo each time seasonCheckEnableDisable runs; a count above 1 makes
     * seasonal differencing available.
     */
    private int mDateVarCount; //return value of getNDateVars().

    private JLabel mDistributionParamLabel;
    private JLabel mDummyLabel;

    /**
     * The component arrays are indexed by position. The static setup methods place each control by
     * its slot, so initVars must fill exactly the slots they read: transform 0 to 6, test
     * distribution 0 to 8, and the two radio panels 0 to 3.
     */
    private JComponent[] mTransformArr;
    private JComponent[] mTestDistArr;
    private JComponent[] mPropEstiArr;
    private JComponent[] mRankArr;
    /**
     * Remembers the combo index that actionPerformed last configured the fields for, so that
     * repeated action events for the same index do not reset the parameter fields the user has
     * typed into.
     */
    private int mCurrentSelectIndice;

    // trends info
    private ITrendsInfo mTrendsInfo;

    public PPPlotsDlg(JFrame parent)
    {
        // The resource bundle name is passed to the base constructor before getResString is called
        // for the title, so strings are resolved from that bundle.
        super( parent, false, AnalyzeResBundle1.getDefaultResourceBundleName(),
                AnalyzeResBundle1.getImageFolder() );
        setTitle( getResString( "IDS_PLOTS_TITLE" ) );

        setLocationRelativeTo( getParent() );
    } // construct

    public String getIActionKey()
    {
        // The action key that identifies this dialog to the base class.
        return "analyze_desc_stat_p_p";
    }

    @Override
    /**
     * Create syntax from controls
     * 
     * @return the generated syntax
     */
    public String generateSyntax()
    {
        // The command is built as one buffer: the PPLOT main command, then each subcommand on its
        // own line, then at most one terminator from whichever of the three distribution blocks at
        // the end runs.
        StringBuffer strBuf = SyntaxUtil.startSyntax();
        strBuf.append( SyntaxUtil.getMainCommand( "PPLOT" ) );
        // getVariablesStringList joins the target variable names for the VARIABLES subcommand.
        String attrsStrings = mTargetVarList.getVariablesStringList();

        // "/VARIABLES="
        strBuf.append( "\n" );
        strBuf.append( SyntaxUtil.getSubCommand( "/VARIABLES=" ) );
        strBuf.append( attrsStrings );

        // "/LN" or "/NOLOG"
        DialogDataModel dialogDataModel = getDialogDataModel();
        // getBoolean can return null when the model has no entry for a key. Null is treated like
        // false, so /NOLOG is written unless the box is known to be checked.
        Boolean natLogTrans = dialogDataModel.getBoolean( NATURAL_LOG_TRANSFORM_KEY );
        strBuf.append( "\n" );
        if ( natLogTrans != null && natLogTrans ) {
            strBuf.append( SyntaxUtil.getSubCommand( "/LN" ) );
        } else {
            strBuf.append( SyntaxUtil.getSubCommand( "/NOLOG" ) );
        }

        // The same null rule applies here: a missing or false value produces /NOSTANDARDIZE, and
        // only a true value produces /STANDARDIZE.
        Boolean stndValueAbl = dialogDataModel.getBoolean( STANDARDIZE_VALUES_KEY );
        if ( stndValueAbl == null || !stndValueAbl ) {
            strBuf.append( "\n" );
            strBuf.append( SyntaxUtil.getSubCommand( "/NOSTANDARDIZE" ) );
        } else {
            strBuf.append( "\n" );
            strBuf.append( SyntaxUtil.getSubCommand( "/STANDARDIZE" ) );
        }

        // The DIFF value is the field text exactly as typed, so a field holding 2 adds the DIFF=
        // subcommand followed by 2. okPastePressed is what rejects zero or negative values.
        Boolean difference = dialogDataModel.getBoolean( DIFFERENCE_COLON_KEY );
        if ( difference != null && difference ) {
            strBuf.append( "\n" );
            strBuf.append( SyntaxUtil.getSubCommand( "/DIFF=" ) );
            strBuf.append( mDifferenceIntTextFld.getText() );
        }
        Boolean seasonallyDiff = dialogDataModel.getBoolean( SEASONALLY_DIFFERENCE_COLON_KEY );
        // The isEnabled test is needed because seasonCheckEnableDisable disables the checkbox when
        // there are too few date variables but leaves its selection as it was. A checkbox that is
        // still ticked but disabled therefore writes nothing.
        if ( seasonallyDiff != null && seasonallyDiff
                && mSeasonallyDiffCheck.isEnabled() ) {
            strBuf.append( "\n" );
            strBuf.append( SyntaxUtil.getSubCommand( "/SDIFF=" ) );
            strBuf.append( mSeasonIntTextFld.getText() );

        }
        strBuf.append( "\n" );
        // The plot type is written unconditionally and is the only fixed subcommand.
        strBuf.append( SyntaxUtil.getSubCommand( "/TYPE=P-P" ) );

        // Each fraction radio is tested on its own. Because the four radios share a button group,
        // normally only one key is true and exactly one FRACTION line results; Blom is the default
        // chosen by setDefaults.
        Boolean radioState = dialogDataModel.getBoolean( BLOMS_RADIO_KEY );
        if ( radioState != null && radioState ) {
            strBuf.append( "\n" );
            strBuf.append( SyntaxUtil.getSubCommand( "/FRACTION=BLOM" ) );
        }
        radioState = dialogDataModel.getBoolean( RANKIT_RADIO_KEY );
        if ( radioState != null && radioState ) {
            strBuf.append( "\n" );
            strBuf.append( SyntaxUtil.getSubCommand( "/FRACTION=RANKIT" ) );
        }
        radioState = dialogDataModel.getBoolean( TUKEYS_RADIO_KEY );
        if ( radioState != null && radioState ) {
            strBuf.append( "\n" );
            strBuf.append( SyntaxUtil.getSubCommand( "/FRACTION=TUKEY" ) );
        }
        radioState = dialogDataModel.getBoolean( VAN_DER_WAERDENS_RADIO_KEY );
        if ( radioState != null && radioState ) {
            strBuf.append( "\n" );
            strBuf.append( SyntaxUtil.getSubCommand( "/FRACTION=VW" ) );
        }
        // The ties radios work the same way, with Mean as the default chosen by setDefaults.
        radioState = dialogDataModel.getBoolean( MEAN_RADIO_KEY );
        if ( radioState != null && radioState ) {
            strBuf.append( "\n" );
            strBuf.append( SyntaxUtil.getSubCommand( "/TIES=MEAN" ) );
        }
        radioState = dialogDataModel.getBoolean( HIGH_RADIO_KEY );
        if ( radioState != null && radioState ) {
            strBuf.append( "\n" );
            strBuf.append( SyntaxUtil.getSubCommand( "/TIES=HIGH" ) );
        }
        radioState = dialogDataModel.getBoolean( LOW_RADIO_KEY );
        if ( radioState != null && radioState ) {
            strBuf.append( "\n" );
            strBuf.append( SyntaxUtil.getSubCommand( "/TIES=LOW" ) );
        }
        radioState = dialogDataModel.getBoolean( BREAK_TIES_ARBITARILY_RADIO_KEY );
        if ( radioState != null && radioState ) {
            strBuf.append( "\n" );
            strBuf.append( SyntaxUtil.getSubCommand( "/TIES=BREAK" ) );
        }

        // Test Distribution: comboBox
        radioState = dialogDataModel.getBoolean( ESTIMATE_FROM_DATA_KEY );
        // This block covers explicit parameters. It runs only when estimation is off and the
        // checkbox is enabled; actionPerformed disables the checkbox for Chi and Student t, which
        // is why indexes 1 and 10 have no case here.
        if ( radioState != null && !radioState && mEstimateCheck.isEnabled() ) {
            switch ( mTestDistributionCombo.getSelectedIndex() ) {
            case 0: // Beta
                strBuf.append( "\n" );
                strBuf.append( SyntaxUtil.getSubCommand( "/DIST=BETA" ) );
                // Two-parameter distributions write both fields separated by a comma. For example,
                // Normal with 0 and 1 produces the DIST=NORMAL subcommand followed by (0,1).
                strBuf.append( "(" ).append( mPar1FloatTxtFld.getText() ).append( "," );
                strBuf.append( mPar2FloatTxtFld.getText() ).append( ")" );
                break;
            case 2: // Exponential
                strBuf.append( "\n" );
                strBuf.append( SyntaxUtil.getSubCommand( "/DIST=EXP" ) );
                // Exponential and Half-normal take only the first field, because actionPerformed
                // blanks the second one for them.
                strBuf.append( "(" ).append( mPar1FloatTxtFld.getText() ).append( ")" );
                break;
            case 3: // Gamma
                strBuf.append( "\n" );
                strBuf.append( SyntaxUtil.getSubCommand( "/DIST=GAMMA" ) );
                strBuf.append( "(" ).append( mPar1FloatTxtFld.getText() ).append( "," );
                strBuf.append( mPar2FloatTxtFld.getText() ).append( ")" );
                break;
            case 4: // Half-normal
                strBuf.append( "\n" );
                strBuf.append( SyntaxUtil.getSubCommand( "/DIST=HNORMAL" ) );
                strBuf.append( "(" ).append( mPar1FloatTxtFld.getText() ).append( ")" );
                break;
            case 5: // Laplace
                strBuf.append( "\n" );
                strBuf.append( SyntaxUtil.getSubCommand( "/DIST=LAPLACE" ) );
                strBuf.append( "(" ).append( mPar1FloatTxtFld.getText() ).append( "," );
                strBuf.append( mPar2FloatTxtFld.getText() ).append( ")" );
                break;
            case 6: // Logistic
                strBuf.append( "\n" );
                strBuf.append( SyntaxUtil.getSubCommand( "/DIST=LOGISTIC" ) );
                strBuf.append( "(" ).append( mPar1FloatTxtFld.getText() ).append( "," );
                strBuf.append( mPar2FloatTxtFld.getText() ).append( ")" );
                break;
            case 7: // Lognormal
                strBuf.append( "\n" );
                strBuf.append( SyntaxUtil.getSubCommand( "/DIST=LNORMAL" ) );
                strBuf.append( "(" ).append( mPar1FloatTxtFld.getText() ).append( "," );
                strBuf.append( mPar2FloatTxtFld.getText() ).append( ")" );
                break;
            case 8: // Normal
                strBuf.append( "\n" );
                strBuf.append( SyntaxUtil.getSubCommand( "/DIST=NORMAL" ) );
                strBuf.append( "(" ).append( mPar1FloatTxtFld.getText() ).append( "," );
                strBuf.append( mPar2FloatTxtFld.getText() ).append( ")" );
                break;
            case 9: // Pareto
                strBuf.append( "\n" );
                strBuf.append( SyntaxUtil.getSubCommand( "/DIST=PARETO" ) );
                strBuf.append( "(" ).append( mPar1FloatTxtFld.getText() ).append( "," );
                strBuf.append( mPar2FloatTxtFld.getText() ).append( ")" );
                break;
            case 11:
                // Float.valueOf throws NumberFormatException on text it cannot parse, such as an
                // empty field. When min is not below max, for example 5 and 5, no DIST line is
                // written at all; okPastePressed warns about that same case.
                Float temp1 = Float.valueOf( mPar1FloatTxtFld.getText() );
                Float temp2 = Float.valueOf( mPar2FloatTxtFld.getText() );
                if ( temp1 < temp2 ) {
                    strBuf.append( "\n" );
                    strBuf.append( SyntaxUtil.getSubCommand( "/DIST=UNIFORM" ) );
                    strBuf.append( "(" ).append( mPar1FloatTxtFld.getText() ).append( "," );
                    strBuf.append( mPar2FloatTxtFld.getText() ).append( ")" );
                }
                break;
            case 12: // Weibull
                strBuf.append( "\n" );
                strBuf.append( SyntaxUtil.getSubCommand( "/DIST=WEIBULL" ) );
                strBuf.append( "(" ).append( mPar1FloatTxtFld.getText() ).append( "," );
                strBuf.append( mPar2FloatTxtFld.getText() ).append( ")" );
                break;
            }

            // This terminator is appended even when the Uniform test above skipped the DIST line.
            strBuf.append( SyntaxUtil.terminateSyntax() );
        }

        // chi or student t distribution
        if ( !mEstimateCheck.isEnabled() ) {
            if ( mTestDistributionCombo.getSelectedIndex() == 1 ) { // chi
                strBuf.append( "\n" );
                strBuf.append( SyntaxUtil.getSubCommand( "/DIST=CHI" ) );
                strBuf.append( "(" ).append( mDfFloatTextFld.getText() ).append( ")" );
            } else {
                strBuf.append( "\n" );
                strBuf.append( SyntaxUtil.getSubCommand( "/DIST=STUDENT" ) );
                strBuf.append( "(" ).append( mDfFloatTextFld.getText() ).append( ")" );
            }

            // "."
            strBuf.append( SyntaxUtil.terminateSyntax() );
        }

        // select estimate test distribution
        if ( radioState != null && radioState && mEstimateCheck.isEnabled() ) {
            switch ( mTestDistributionCombo.getSelectedIndex() ) {
            case 0: // Beta
                strBuf.append( "\n" );
                strBuf.append( SyntaxUtil.getSubCommand( "/DIST=BETA" ) );
                break;
            case 2: // Exponential
                strBuf.append( "\n" );
                strBuf.append( SyntaxUtil.getSubCommand( "/DIST=EXP" ) );
                break;
            case 3: // Gamma
                strBuf.append( "\n" );
                strBuf.append( SyntaxUtil.getSubCommand( "/DIST=GAMMA" ) );
                break;
            case 4: // Half-Normal
                strBuf.append( "\n" );
                strBuf.append( SyntaxUtil.getSubCommand( "/DIST=HNORMAL" ) );
                break;
            case 5: // Laplace
                strBuf.append( "\n" );
                strBuf.append( SyntaxUtil.getSubCommand( "/DIST=LAPLACE" ) );
                break;
            case 6: // Logistic
                strBuf.append( "\n" );
                strBuf.append( SyntaxUtil.getSubCommand( "/DIST=LOGISTIC" ) );
                break;
            case 7: // Lognormal
                strBuf.append( "\n" );
                strBuf.append( SyntaxUtil.getSubCommand( "/DIST=LNORMAL" ) );
                break;
            case 8: // Normal
                strBuf.append( "\n" );
                strBuf.append( SyntaxUtil.getSubCommand( "/DIST=NORMAL" ) );
                break;
            case 9: // Pareto
                strBuf.append( "\n" );
                strBuf.append( SyntaxUtil.getSubCommand( "/DIST=PARETO" ) );
                break;
            case 11: // Uniform
                strBuf.append( "\n" );
                strBuf.append( SyntaxUtil.getSubCommand( "/DIST=UNIFORM" ) );
                break;
            case 12: // Weibull
                strBuf.append( "\n" );
                strBuf.append( SyntaxUtil.getSubCommand( "/DIST=WEIBULL" ) );
                break;
            }

            strBuf.append( SyntaxUtil.terminateSyntax() );

        }

        // The result carries newlines between subcommands, and the terminator comes from
        // SyntaxUtil.terminateSyntax.
        return strBuf.toString();
    }

    // override
    /**
     * We override it to check Max and min values of Text Fields and Zero value
     * in textfields of this dialog.
     * 
     * @return True if no error exists, false if error found.
     */
    public boolean okPastePressed() {
        // The error text is read from the utilities bundle rather than this dialog's own bundle.
        // It is shared by every positive-number and length check below; only the Uniform min/max
        // case uses a dialog-specific message.
        ResourceBundle stringTable = ResUtil.getBundle(
                UtilitiesResBundle.getDefaultResourceBundleName(),
                ResUtil.getLocale() );
        String errorString = stringTable
                .getString( "IDS_CF_NUMBER_MUST_BE_GREATER_ZERO" );

        // Checks stop at the first failure, show the message, move focus to the offending field
        // and return false, so the user fixes one field at a time. Double.parseDouble throws
        // NumberFormatException on empty text. checkEnableDisableOkPaste keeps OK disabled while
        // an enabled field is blank.
        if ( mDifferenceIntTextFld.isEnabled() ) {
            if ( mSeasonIntTextFld.isEnabled() ) {
                // Values of 0 or below are refused, so a seasonal difference of 0 fails here even
                // though the field is an IntTextField.
                if ( Double.parseDouble( mSeasonIntTextFld.getText() ) <= 0 ) {
                    SpssAlertOptionPane.showInformationMessageDialog( this,
                            errorString,
                            VersionInfo.getAppVersionString() );

                    mSeasonIntTextFld.requestFocus();
                    return false;
                }
                if ( Double.parseDouble( mDifferenceIntTextFld.getText() ) <= 0 ) {
                    SpssAlertOptionPane.showInformationMessageDialog( this, errorString,
                            VersionInfo.getAppVersionString() );
                    mDifferenceIntTextFld.requestFocus();
                    return false;
                }
            }
            // The difference value is tested whether or not the seasonal field is enabled.
            if ( Double.parseDouble( mDifferenceIntTextFld.getText() ) <= 0 ) {
                SpssAlertOptionPane.showInformationMessageDialog( this, errorString,
                        VersionInfo.getAppVersionString() );
                mDifferenceIntTextFld.requestFocus();
                return false;
            }
        }
        // This check covers the seasonal field when the difference field is disabled, since the
        // block above only runs when difference is on.
        if ( mSeasonIntTextFld.isEnabled() ) {
            if ( Double.parseDouble( mSeasonIntTextFld.getText() ) <= 0 ) {
                SpssAlertOptionPane.showInformationMessageDialog( this, errorString,
                        VersionInfo.getAppVersionString() );
                mSeasonIntTextFld.requestFocus();
                return false;
            }
        }

        // These checks follow the selected distribution whether or not the estimate box is
        // checked. For that reason the defaults written by modifyDistributionParPanel must pass
        // them; for example, Beta's 1 and 1 are both positive.
        int selectedIndex = mTestDistributionCombo.getSelectedIndex();
        if ( selectedIndex != -1 ) {
            switch ( selectedIndex ) {
            case 0: // Beta
            case 3: // Gamma
            case 7: // Lognormal
            case 9: // Pareto
            case 12: // Weibull
                // Text longer than 14 characters is refused with the same message before any
                // parsing happens.
                int length = mPar1FloatTxtFld.getText().length();
                if ( length > 14 ) {
                    SpssAlertOptionPane.showInformationMessageDialog( this,
                            errorString, VersionInfo.getAppVersionString() );
                    mPar1FloatTxtFld.requestFocus();
                    return false;
                }
                length = mPar2FloatTxtFld.getText().length();
                if ( length > 14 ) {
                    SpssAlertOptionPane.showInformationMessageDialog( this,
                            errorString, VersionInfo.getAppVersionString() );
                    mPar2FloatTxtFld.requestFocus();
                    return false;
                }

                // For the shape and scale distributions grouped in this case, both parameters must
                // be strictly positive.
                if ( Double.parseDouble( mPar1FloatTxtFld.getText() ) <= 0 ) {
                    SpssAlertOptionPane.showInformationMessageDialog( this,
                            errorString, VersionInfo.getAppVersionString() );
                    mPar1FloatTxtFld.requestFocus();
                    return false;
                }
                if ( Double.parseDouble( mPar2FloatTxtFld.getText() ) <= 0 ) {
                    SpssAlertOptionPane.showInformationMessageDialog( this,
                            errorString, VersionInfo.getAppVersionString() );
                    mPar2FloatTxtFld.requestFocus();
                    return false;
                }
                break;
            case 1: // Chi
            case 10: // Student t
                // Chi and Student t validate only the df field, which actionPerformed enabled and
                // set to 1.
                if ( Double.parseDouble( mDfFloatTextFld.getText() ) <= 0 ) {
                    SpssAlertOptionPane.showInformationMessageDialog( this,
                            errorString, VersionInfo.getAppVersionString() );
                    mDfFloatTextFld.requestFocus();
                    return false;
                }
                break;
            case 2: // Exponential
            case 4: // Half-Normal
                // Exponential and Half-normal validate only the first field, because the second
                // one is blank for them.
                length = mPar1FloatTxtFld.getText().length();
                if ( length > 14 ) {
                    SpssAlertOptionPane.showInformationMessageDialog( this,
                            errorString, VersionInfo.getAppVersionString() );
                    mPar1FloatTxtFld.requestFocus();
                    return false;

                }
                if ( Double.parseDouble( mPar1FloatTxtFld.getText() ) <= 0 ) {
                    SpssAlertOptionPane.showInformationMessageDialog( this,
                            errorString, VersionInfo.getAppVersionString() );
                    mPar1FloatTxtFld.requestFocus();
                    return false;
                }
                break;
            case 5: // Laplace
            case 6: // Logistic
            case 8: // Normal
                // Laplace, Logistic and Normal validate only the second (scale) field. The first
                // (location) field may be 0 or negative, as its default of 0 shows.
                length = mPar2FloatTxtFld.getText().length();
                if ( length > 14 ) {
                    SpssAlertOptionPane.showInformationMessageDialog( this,
                            errorString, VersionInfo.getAppVersionString() );
                    mPar2FloatTxtFld.requestFocus();
                    return false;

                }
                if ( Double.parseDouble( mPar2FloatTxtFld.getText() ) <= 0 ) {
                    SpssAlertOptionPane.showInformationMessageDialog( this,
                            errorString, VersionInfo.getAppVersionString() );
                    mPar2FloatTxtFld.requestFocus();
                    return false;
                }
                break;
            case 11: // uniform(min,max)
                // Uniform needs min below max. For example, 0 and 1 go straight on to the base
                // class, while 5 and 5 show the min/max warning and put focus on the max field.
                Float temp1 = Float.parseFloat( mPar1FloatTxtFld.getText() );
                Float temp2 = Float.parseFloat( mPar2FloatTxtFld.getText() );
                if ( temp1 < temp2 ) {
                    return super.okPastePressed();
                }

                SpssAlertOptionPane.showInformationMessageDialog( this,
                        getResString( "ERR_PLOTS_MIN_MAX_WARNING_MESSAGE" ),
                        VersionInfo.getAppVersionString() );
                mPar2FloatTxtFld.requestFocus();
                return false;

            }
        }
        // Reached when every check passes or when nothing is selected in the combo; the base class
        // then carries on with its own handling.
        return super.okPastePressed();
    }

    /**
     * When reseted, set the dialog to default settings, set the cursor in the
     * source list at the first variable with focus, and disable the OK and
     * Paste buttons.
     */
    public void reset()
    {
        // setDefaults clears the target list and restores every control, which is why OK/Paste is
        // then switched off.
        super.reset();
        setDefaults();
        enableOkPaste( false );
    }

    public String getDialogHelpID()
    {
        return "idh_gnpp";
    }

    // implements ListDataListener
    public void contentsChanged( ListDataEvent e )
    {
        // A contents change decides OK/Paste on target size alone, without the field checks that
        // checkEnableDisableOkPaste applies.
        enableOkPaste( mTargetVarList.getModel().getSize() > 0 );
    }

    public void intervalAdded( ListDataEvent e )
    {
        // Adding variables runs the full check, so OK turns on only if every enabled field that
        // needs a value has one.
        checkEnableDisableOkPaste();
    }

    public void intervalRemoved( ListDataEvent e )
    {
        // Removal first sets OK from the size and then runs the full check. Removing the last
        // variable gives size 0, which disables OK, and the full check never re-enables it while
        // the list is empty.
        enableOkPaste( mTargetVarList.getModel().getSize() > 0 );
        checkEnableDisableOkPaste();
    }

    // ------------------------------------------------------------------------
    // implements ItemListener

    public void itemStateChanged( java.awt.event.ItemEvent e )
    {
        // For checkbox item events, getItem is the checkbox itself, so comparing it identifies the
        // source. The log and standardize boxes match none of these tests and cause no reaction
        // here.
        if ( e.getItem().equals( mDifferenceCheck ) ) {
            if ( mDifferenceCheck.isSelected() ) {
                // The field is enabled and made editable together, so a disabled field also
                // refuses typing. The OK state is re-evaluated because an enabled field must not
                // be blank.
                mDifferenceIntTextFld.setEnabled( true );
                mDifferenceIntTextFld.setEditable( true );

            } else {
                mDifferenceIntTextFld.setEnabled( false );
                mDifferenceIntTextFld.setEditable( false );

            }
            checkEnableDisableOkPaste();
        }
        if ( e.getItem().equals( mSeasonallyDiffCheck ) ) {
            // The seasonal field opens only while the checkbox is also enabled, matching the test
            // in seasonCheckEnableDisable.
            if ( mSeasonallyDiffCheck.isSelected()
                    && mSeasonallyDiffCheck.isEnabled() ) {
                mSeasonIntTextFld.setEnabled( true );
                mSeasonIntTextFld.setEditable( true );
            } else {
                mSeasonIntTextFld.setEnabled( false );
                mSeasonIntTextFld.setEditable( false );
            }
            checkEnableDisableOkPaste();
        }
        if ( e.getItem().equals( mEstimateCheck ) ) {
            // Toggling estimation opens or closes the parameter fields for the current
            // distribution, which changes which fields checkEnableDisableOkPaste requires to be
            // filled.
            checkEstimateStatus();
            checkEnableDisableOkPaste();
        }
    }

    // --------------------------------------------------------------------------
    // implements keyListener
    public void keyTyped( KeyEvent e )
    {
    }

    public void keyPressed( KeyEvent e )
    {
    }

    public void keyReleased( KeyEvent e )
    {
        // Re-evaluating after every key release means clearing a required field disables OK/Paste
        // immediately, and typing into it re-enables them.
        checkEnableDisableOkPaste();
    }

    // //////////////////////////////////////////////////////////
    public void actionPerformed( ActionEvent e )
    {

        // Combo action events arrive here. An index of -1 means no selection and is ignored, and
        // each case does its work only when the index differs from mCurrentSelectIndice.
        int selectedIndex = mTestDistributionCombo.getSelectedIndex();
        if ( selectedIndex != -1 ) {
            switch ( selectedIndex ) {
            case 0: // Beta
                if ( selectedIndex != mCurrentSelectIndice ) {
                    // Installing a new document discards whatever text the field held.
                    // modifyDistributionParPanel then writes the distribution's defaults into the
                    // new documents.
                    mPar1FloatTxtFld.setDocument( new FixedLengthNumericDocument(
                            19, true, true ) );
                    mPar2FloatTxtFld.setDocument( new FixedLengthNumericDocument(
                            19, true, true ) );

                    // Sets the parameter labels and defaults (Beta uses two shape parameters of
                    // 1). It also re-enables the estimate box and disables df, after which
                    // checkEstimateStatus decides which parameter fields open.
                    modifyDistributionParPanel(
                            getResString( "IDS_PLOTS_SHAPE_COLON" ),
                            getResString( "IDS_PLOTS_SHAPE2_COLON" ), VALUE_1,
                            VALUE_1 );

                    checkEstimateStatus(); // do necessary enable disable stuff
                    checkEnableDisableOkPaste();

                    // The remembered index is updated only after the fields are reconfigured, so a
                    // repeated event for Beta now falls through without resetting them.
                    mCurrentSelectIndice = 0;
                }

                break;
            case 1: // Chi()
                if ( selectedIndex != mCurrentSelectIndice ) {
                    // Chi uses only the df field. It gets a new document, is enabled, and starts
                    // at 1; the parameter fields are cleared and closed.
                    mDfFloatTextFld.setDocument( new FixedLengthNumericDocument(
                            10, true, true ) );
                    mDfLabel.setEnabled( true );
                    mDfFloatTextFld.setEditable( true );
                    mDfFloatTextFld.setEnabled( true );
                    mDfFloatTextFld.setText( VALUE_1 );

                    mPar1Label.setText( getResString( "IDS_PLOTS_PARAMETER1_COLON" ) );
                    mPar1Label.setEnabled( false );
                    mPar2Label.setText( getResString( "IDS_PLOTS_PARAMETER2_COLON" ) );
                    mPar2Label.setEnabled( false );
                    mPar1FloatTxtFld.setText( VALUE_NULL );
                    mPar1FloatTxtFld.setEditable( false );
                    mPar1FloatTxtFld.setEnabled( false );
                    mPar2FloatTxtFld.setText( VALUE_NULL );
                    mPar2FloatTxtFld.setEditable( false );
                    mPar2FloatTxtFld.setEnabled( false );
                    // Disabling the estimate checkbox is how generateSyntax recognises the Chi or
                    // Student t state. It leaves the checkbox's selection unchanged.
                    mEstimateCheck.setEnabled( false );
                    checkEnableDisableOkPaste();
                    mCurrentSelectIndice = 1;

                }
                break;
            case 2: // Exponential()
                if ( selectedIndex != mCurrentSelectIndice ) {
                    // Exponential replaces only the first document. The second field is blanked
                    // through VALUE_NULL, and checkEstimateStatus keeps it closed for index 2.
                    mPar1FloatTxtFld.setDocument( new FixedLengthNumericDocument(
                            19, true, true ) );
                    modifyDistributionParPanel(
                            getResString( "IDS_PLOTS_SCALE_COLON" ),
                            getResString( "IDS_PLOTS_PARAMETER2_COLON" ), VALUE_1,
                            VALUE_NULL );

                    checkEstimateStatus(); // do necessary enable disable stuff
                    checkEnableDisableOkPaste();
                    mCurrentSelectIndice = 2;

                }
                break;
            case 3: // Gamma()
                if ( selectedIndex != mCurrentSelectIndice ) {
                    // Gamma takes shape then scale, both defaulting to 1.
                    mPar1FloatTxtFld.setDocument( new FixedLengthNumericDocument(
                            19, true, true ) );
                    mPar2FloatTxtFld.setDocument( new FixedLengthNumericDocument(
                            19, true, true ) );

                    modifyDistributionParPanel(
                            getResString( "IDS_PLOTS_SHAPE_COLON" ),
                            getResString( "IDS_PLOTS_SCALE_COLON" ), VALUE_1,
                            VALUE_1 );

                    checkEstimateStatus(); // do necessary enable disable stuff
                    checkEnableDisableOkPaste();
                    mCurrentSelectIndice = 3;

                }

                break;
            case 4: // Half-Normal()
                if ( selectedIndex != mCurrentSelectIndice ) {
                    // Half-normal follows the same one-parameter pattern as Exponential, with
                    // scale defaulting to 1.
                    mPar1FloatTxtFld.setDocument( new FixedLengthNumericDocument(
                            19, true, true ) );
                    modifyDistributionParPanel(
                            getResString( "IDS_PLOTS_SCALE_COLON" ),
                            getResString( "IDS_PLOTS_PARAMETER2_COLON" ), VALUE_1,
                            VALUE_NULL );

                    checkEstimateStatus(); // do necessary enable disable stuff
                    checkEnableDisableOkPaste();
                    mCurrentSelectIndice = 4;

                }

                break;
            case 5: // Laplace()
                if ( selectedIndex != mCurrentSelectIndice ) {
                    // The location-scale distributions get a differently flagged document for the
                    // location field than for the scale field, with location defaulting to 0 and
                    // scale to 1.
                    mPar1FloatTxtFld.setDocument( new FixedLengthNumericDocument(
                            19, false, true ) );
                    mPar2FloatTxtFld.setDocument( new FixedLengthNumericDocument(
                            19, true, true ) );

                    modifyDistributionParPanel(
                            getResString( "IDS_PLOTS_LOCATION_COLON" ),
                            getResString( "IDS_PLOTS_SCALE_COLON" ), VALUE_0,
                            VALUE_1 );

                    checkEstimateStatus(); // do necessary enable disable stuff
                    checkEnableDisableOkPaste();
                    mCurrentSelectIndice = 5;

                }
                break;
            case 6: // Logistic()
                if ( selectedIndex != mCurrentSelectIndice ) {

                    mPar1FloatTxtFld.setDocument( new FixedLengthNumericDocument(
                            19, false, true ) );
                    mPar2FloatTxtFld.setDocument( new FixedLengthNumericDocument(
                            19, true, true ) );

                    modifyDistributionParPanel(
                            getResString( "IDS_PLOTS_LOCATION_COLON" ),
                            getResString( "IDS_PLOTS_SCALE_COLON" ), VALUE_0,
                            VALUE_1 );

                    checkEstimateStatus(); // do necessary enable disable stuff
                    checkEnableDisableOkPaste();

                    mCurrentSelectIndice = 6;

                }
                break;
            case 7: // Lognormal()
                if ( selectedIndex != mCurrentSelectIndice ) {
                    mPar1FloatTxtFld.setDocument( new FixedLengthNumericDocument(
                            19, true, true ) );
                    mPar2FloatTxtFld.setDocument( new FixedLengthNumericDocument(
                            19, true, true ) );

                    modifyDistributionParPanel(
                            getResString( "IDS_PLOTS_SCALE_COLON" ),
                            getResString( "IDS_PLOTS_SHAPE_COLON" ), VALUE_1,
                            VALUE_1 );

                    checkEstimateStatus(); // do necessary enable disable stuff
                    checkEnableDisableOkPaste();
                    mCurrentSelectIndice = 7;

                }

                break;
            case 8: // Normal()
                if ( selectedIndex != mCurrentSelectIndice ) {
                    // Normal is also the distribution setDefaults selects, so switching back to it
                    // restores location 0 and scale 1.
                    mPar1FloatTxtFld.setDocument( new FixedLengthNumericDocument(
                            19, false, true ) );
                    mPar2FloatTxtFld.setDocument( new FixedLengthNumericDocument(
                            19, true, true ) );

                    modifyDistributionParPanel(
                            getResString( "IDS_PLOTS_LOCATION_COLON" ),
                            getResString( "IDS_PLOTS_SCALE_COLON" ), VALUE_0,
                            VALUE_1 );

                    checkEstimateStatus(); // do necessary enable disable stuff
                    checkEnableDisableOkPaste();
                    mCurrentSelectIndice = 8;

                }
                break;

            case 9: // Pareto()
                if ( selectedIndex != mCurrentSelectIndice ) {
                    // Pareto takes threshold then shape, both defaulting to 1.
                    mPar1FloatTxtFld.setDocument( new FixedLengthNumericDocument(
                            19, true, true ) );
                    mPar2FloatTxtFld.setDocument( new FixedLengthNumericDocument(
                            19, true, true ) );

                    modifyDistributionParPanel(
                            getResString( "IDS_PLOTS_THRESHOLD_COLON" ),
                            getResString( "IDS_PLOTS_SHAPE_COLON" ), VALUE_1,
                            VALUE_1 );

                    checkEstimateStatus(); // do necessary enable disable stuff
                    checkEnableDisableOkPaste();
                    mCurrentSelectIndice = 9;

                }

                break;
            case 10: // Student_t()
                if ( selectedIndex != mCurrentSelectIndice ) {
                    // Student t mirrors the Chi case exactly. generateSyntax tells the two apart
                    // only by the combo index.
                    mDfFloatTextFld.setDocument( new FixedLengthNumericDocument(
                            10, true, true ) );
                    mDfLabel.setEnabled( true );
                    mDfFloatTextFld.setEditable( true );
                    mDfFloatTextFld.setEnabled( true );
                    mDfFloatTextFld.setText( VALUE_1 );

                    mPar1Label.setText( getResString( "IDS_PLOTS_PARAMETER1_COLON" ) );
                    mPar1Label.setEnabled( false );
                    mPar2Label.setText( getResString( "IDS_PLOTS_PARAMETER2_COLON" ) );
                    mPar2Label.setEnabled( false );
                    mPar1FloatTxtFld.setText( VALUE_NULL );
                    mPar1FloatTxtFld.setEditable( false );
                    mPar1FloatTxtFld.setEnabled( false );
                    mPar2FloatTxtFld.setText( VALUE_NULL );
                    mPar2FloatTxtFld.setEditable( false );
                    mPar2FloatTxtFld.setEnabled( false );
                    mEstimateCheck.setEnabled( false );
                    checkEnableDisableOkPaste();
                    mCurrentSelectIndice = 10;

                }
                break;
            case 11: // Uniform()
                if ( selectedIndex != mCurrentSelectIndice ) {

                    // Uniform uses the same document flags for both fields, with min defaulting to
                    // 0 and max to 1. Those defaults satisfy the min-below-max rule in
                    // okPastePressed.
                    mPar1FloatTxtFld.setDocument( new FixedLengthNumericDocument(
                            19, false, true ) );
                    mPar2FloatTxtFld.setDocument( new FixedLengthNumericDocument(
                            19, false, true ) );

                    modifyDistributionParPanel(
                            getResString( "IDS_PLOTS_MINIMUM_COLON" ),
                            getResString( "IDS_PLOTS_MAXIMUM_COLON" ), VALUE_0,
                            VALUE_1 );

                    checkEstimateStatus(); // do necessary enable disable stuff
                    checkEnableDisableOkPaste();
                    mCurrentSelectIndice = 11;

                }
                break;
            case 12: // Weibull()
                if ( selectedIndex != mCurrentSelectIndice ) {
                    // Weibull takes scale then shape, both defaulting to 1.
                    mPar1FloatTxtFld.setDocument( new FixedLengthNumericDocument(
                            19, true, true ) );
                    mPar2FloatTxtFld.setDocument( new FixedLengthNumericDocument(
                            19, true, true ) );

                    modifyDistributionParPanel(
                            getResString( "IDS_PLOTS_SCALE_COLON" ),
                            getResString( "IDS_PLOTS_SHAPE_COLON" ), VALUE_1,
                            VALUE_1 );

                    checkEstimateStatus(); // do necessary enable disable stuff
                    checkEnableDisableOkPaste();
                    mCurrentSelectIndice = 12;

                }
                break;
            }
        }

    } // actionPerformed

    /**
     * @see FocusListener#focusGained(FocusEvent)
     */
    public void focusGained( FocusEvent e )
    {
        // Selecting all the text on focus means the first keystroke replaces the whole value
        // instead of adding to it.
        if ( e.getSource() == mDifferenceIntTextFld ) {
            mDifferenceIntTextFld.selectAll();
        }
        if ( e.getSource() == mSeasonIntTextFld ) {
            mSeasonIntTextFld.selectAll();
        }
        if ( e.getSource() == mDfFloatTextFld ) {
            mDfFloatTextFld.selectAll();
        }
        if ( e.getSource() == mPar1FloatTxtFld ) {
            mPar1FloatTxtFld.selectAll();
        }
        if ( e.getSource() == mPar2FloatTxtFld ) {
            mPar2FloatTxtFld.selectAll();
        }
    }

    /**
     * @see FocusListener#focusLost(FocusEvent)
     */
    public void focusLost( FocusEvent e )
    {

    }

    /**
     * configures the transform panel and adds controls.
     * 
     * @param controls
     *            - the controls.
     * @param title
     *            - the panel title.
     * @return the panel.
     */
    public static JPanel setupTransformPanel( JComponent[] controls, String title )
    {

        // Expects at least 7 controls in mTransformArr order. Column 0 stacks the four checkboxes
        // and then the periodicity label; column 1 puts the difference and seasonal fields in rows
        // 2 and 3, beside their checkboxes.
        JPanel groupBox = new JPanel();
        GridBagConstraints gbc = new GridBagConstraints();
        groupBox.setBorder( new TitledBorder( title ) );
        groupBox.setLayout( new GridBagLayout() );

        // Transform panel:
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        int groupGap = DialogUtil.getComponentGroupGap();
        int noGap = 0;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        // The insets leave a left and bottom gap for the checkbox column.
        Insets inSets = new Insets( noGap, groupGap, groupGap, noGap );
        DialogUtil.addUsingGBL( groupBox, controls[0], gbc, 0, 0, 1, 1, anchor,
                inSets );
        DialogUtil.addUsingGBL( groupBox, controls[1], gbc, 0, 1, 1, 1, anchor,
                inSets );
        DialogUtil.addUsingGBL( groupBox, controls[2], gbc, 0, 2, 1, 1, anchor,
                inSets );
        DialogUtil.addUsingGBL( groupBox, controls[3], gbc, 0, 3, 1, 1, anchor,
                inSets );

        // Giving the last row vertical weight takes up any extra height below it, keeping the
        // checkboxes at the top.
        gbc.weighty = 1.0;
        // current periodicity label
        DialogUtil.addUsingGBL( groupBox, controls[6], gbc, 0, 4, 1, 1, anchor,
                inSets );

        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        int threePointZero = DialogUtil.getGroupBoxInnerMargin();
        // The same Insets object is set again before each field is added: the difference field
        // gets a bottom gap and the seasonal field does not. Both get the inner margin on the
        // right.
        inSets.set( noGap, noGap, groupGap, threePointZero );
        DialogUtil.addUsingGBL( groupBox, controls[4], gbc, 1, 2, 1, 1, anchor,
                inSets );
        inSets.set( noGap, noGap, noGap, threePointZero );
        DialogUtil.addUsingGBL( groupBox, controls[5], gbc, 1, 3, 1, 1, anchor,
                inSets );

        return groupBox;

    }

    /**
     * configures the test distrution Panel and adds controls.
     * 
     * @param controls
     *            - the controls.
     * @param title
     *            - the panel title.
     * @param mnemonic
     *            - the mnemonic of the title label.
     * @return the panel.
     */
    public static JPanel setupTestDistributionPanel(
            JComponent[] controls,
            String title,
            int mnemonic )
    {
        /**
         * JPanel: new main panel JPanel groupBoxMain: main panel which is
         * inside container
         */
        JPanel container = new JPanel();
        // Expects at least 9 controls in mTestDistArr order. The titled border has a blank title,
        // and a separate label is used as the visible title so it can carry a mnemonic that
        // focuses the combo in slot 0.
        JPanel groupBoxMain = new JPanel( new GridBagLayout() );
        // create border for container object
        TitledBorder tBorder = new TitledBorder( "     " );

        // create a label for container object
        JLabel label = new JLabel( title );
        // set mnemonic for label only in Non-macs
        if ( OSInfo.getOSType() != OSInfo.OSType.MAC ) {
            // The mnemonic is set only when the OS type is not MAC.
            label.setDisplayedMnemonic( mnemonic );
        }
        // retrieve colors and font from border to set for label
        label.setFont( tBorder.getTitleFont() );
        label.setForeground( tBorder.getTitleColor() );

        // assign labels to required components
        label.setLabelFor( controls[0] );
        // The opaque label is placed in the same grid cell as the bordered container and added
        // first, which puts it above the container. Its background therefore hides the border line
        // behind the title text.
        label.setOpaque( true );

        // The distribution-parameters label in slot 3 gets the same title styling, marking the
        // lower half of the panel as a subsection.
        controls[3].setFont( tBorder.getTitleFont() );
        controls[3].setForeground( tBorder.getTitleColor() );

        GridBagConstraints gbc = new GridBagConstraints();
        container.setBorder( tBorder );
        container.setLayout( new GridBagLayout() );

        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        int groupGap = DialogUtil.getComponentGroupGap();
        int groupMargin = DialogUtil.getGroupBoxInnerMargin();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets inSets = new Insets( 0, groupGap, groupGap, 0 );
        // add distribution type comboBox
        DialogUtil.addUsingGBL( container, controls[0], gbc, 0, 0, 1, 1, anchor,
                inSets );
        /** add label and dfTextfield **/
        /** add this group panel to main panel **/
        JPanel groupPanel = new JPanel( new GridBagLayout() );
        gbc.weightx = 0.0;
        DialogUtil.addUsingGBL( groupPanel, controls[1], gbc, 0, 1, 1, 1, anchor,
                inSets );
        DialogUtil.addUsingGBL( groupPanel, controls[2], gbc, 1, 1, 1, 1, anchor,
                inSets );

        DialogUtil.addUsingGBL( container, groupPanel, gbc, 0, 1, 1, 1, anchor,
                null );

        JPanel groupPanel1 = new JPanel( new GridBagLayout() );
        JSeparator sep = new JSeparator();
        // The divider row is a short fixed separator, then the parameters label, then a separator
        // that stretches across the remaining width. Together they form a rule with an inline
        // heading.
        sep.setPreferredSize( new Dimension( 5, 2 ) );
        JSeparator sep1 = new JSeparator();
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        anchor = GridBagConstraints.LINE_START;
        DialogUtil.addUsingGBL( groupPanel1, sep, gbc, 0, 0, 1, 1, anchor, null );
        gbc.fill = GridBagConstraints.NONE;
        anchor = GridBagConstraints.LINE_START;
        gbc.weightx = 0.0;
        Insets insets1 = new Insets( 0, DialogUtil.getGroupBoxInnerMargin() / 2,
                0, 0 );
        DialogUtil.addUsingGBL( groupPanel1, controls[3], gbc, 1, 0, 1, 1,
                anchor, insets1 );
        gbc.fill = GridBagConstraints.HORIZONTAL;
        anchor = GridBagConstraints.LINE_END;
        gbc.weightx = 1.0;
        DialogUtil.addUsingGBL( groupPanel1, sep1, gbc, 2, 0, 1, 1, anchor,
                null );
        gbc.fill = GridBagConstraints.BOTH;
        anchor = GridBagConstraints.FIRST_LINE_START;
        DialogUtil.addUsingGBL( container, groupPanel1, gbc, 0, 2, 3, 1, anchor,
                null );

        /** add panel with lables and textboxes **/
        anchor = GridBagConstraints.FIRST_LINE_START;
        JPanel groupPanel2 = new JPanel( new GridBagLayout() );
        // estimate from data check box
        gbc.fill = GridBagConstraints.NONE;
        // The lower panel has the estimate checkbox in row 0, then the first parameter label and
        // field in row 1 and the second pair in row 2.
        inSets.set( groupMargin, groupMargin, 0, 0 );
        DialogUtil.addUsingGBL( groupPanel2, controls[4], gbc, 0, 0, 1, 1,
                anchor, inSets );

        /** add labels and text fileds shape parameters **/
        gbc.fill = GridBagConstraints.NONE;
        Insets inSets1 = new Insets( groupMargin, groupGap, 0, 0 );
        DialogUtil.addUsingGBL( groupPanel2, controls[5], gbc, 0, 1, 1, 1,
                anchor, inSets1 );
        inSets1.set( groupMargin, 0, 0, groupGap );
        DialogUtil.addUsingGBL( groupPanel2, controls[6], gbc, 1, 1, 1, 1,
                anchor, inSets1 );
        gbc.weighty = 1.0;
        inSets1.set( groupMargin, groupGap, 0, 0 );
        DialogUtil.addUsingGBL( groupPanel2, controls[7], gbc, 0, 2, 2, 1,
                anchor, inSets1 );
        inSets1.set( groupMargin, 0, 0, groupGap );
        DialogUtil.addUsingGBL( groupPanel2, controls[8], gbc, 1, 2, 1, 1,
                anchor, inSets1 );

        /** add all to main panel */
        inSets1.set( 0, groupMargin, groupGap, 0 );
        DialogUtil.addUsingGBL( container, groupPanel2, gbc, 0, 3, 1, 1, anchor,
                inSets1 );
        // set grid bag constraints for final label and panel
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        anchor = GridBagConstraints.FIRST_LINE_START;
        // The bottom inset of four margins combined with the top anchor holds the title label at
        // the top edge of the shared cell. The left inset lines it up with where a border title
        // would sit.
        inSets1.set( 0, groupMargin + DialogUtil.getStandardControlInsets().left,
                groupMargin * 4, 0 );

        /** set anchor to align remaing 2 components in this panel **** */
        anchor = GridBagConstraints.FIRST_LINE_START;
        DialogUtil.addUsingGBL( groupBoxMain, label, gbc, 0, 0, 1, 1, anchor,
                inSets1 );
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        anchor = GridBagConstraints.FIRST_LINE_START;
        // The container fills the whole cell and absorbs all extra space, while the label keeps
        // its preferred size on top of it.
        DialogUtil.addUsingGBL( groupBoxMain, container, gbc, 0, 0, 1, 1,
                anchor, null );

        return groupBoxMain;
    }

    /**
     * configures the Proportion estimation formula Panel and adds controls.
     * 
     * @param controls
     *            - the controls.
     * @param title
     *            - the panel title.
     * @return the panel.
     */
    public static JPanel setupPropEstimateFormPanel( JComponent[] controls,
            String title )
    {

        // Expects at least 4 radios. Three go side by side in row 0 and the fourth goes in row 1
        // across all three columns. The radios are not grouped here; init builds the button group
        // from the finished panel.
        JPanel groupBox = new JPanel();

        GridBagConstraints gbc = new GridBagConstraints();
        groupBox.setBorder( new TitledBorder( title ) );
        groupBox.setLayout( new GridBagLayout() );

        // Proportion estimation formula panel:
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets inSets = DialogUtil.getStandardControlInsets();
        DialogUtil.addUsingGBL( groupBox, controls[0], gbc, 0, 0, 1, 1, anchor,
                inSets );
        DialogUtil.addUsingGBL( groupBox, controls[1], gbc, 1, 0, 1, 1, anchor,
                inSets );
        // Horizontal weight on the third column takes up extra width, keeping the radios packed to
        // the left.
        gbc.weightx = 1.0;
        DialogUtil.addUsingGBL( groupBox, controls[2], gbc, 2, 0, 1, 1, anchor,
                inSets );
        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL( groupBox, controls[3], gbc, 0, 1, 3, 1, anchor,
                inSets );

        return groupBox;

    }

    /**
     * configures the Rank assigned to ties Panel and adds controls.
     * 
     * @param controls
     *            - the controls.
     * @param title
     *            - the panel title.
     * @return the panel.
     */
    public static JPanel setupRankAssTiesPanel( JComponent[] controls, String title )
    {

        // Uses the same two-row layout as the proportion panel, for the four ties radios. Their
        // button group is likewise built afterwards in init.
        JPanel groupBox = new JPanel();
        GridBagConstraints gbc = new GridBagConstraints();
        groupBox.setBorder( new TitledBorder( title ) );
        groupBox.setLayout( new GridBagLayout() );

        // Rank assigned to ties panel:
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets inSets = DialogUtil.getStandardControlInsets();
        DialogUtil.addUsingGBL( groupBox, controls[0], gbc, 0, 0, 1, 1, anchor,
                inSets );
        DialogUtil.addUsingGBL( groupBox, controls[1], gbc, 1, 0, 1, 1, anchor,
                inSets );
        gbc.weightx = 1.0;
        DialogUtil.addUsingGBL( groupBox, controls[2], gbc, 2, 0, 1, 1, anchor,
                inSets );
        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL( groupBox, controls[3], gbc, 0, 1, 3, 1, anchor,
                inSets );

        return groupBox;
    }

    // --------------------------------------------------------------------------------------------
    /**
     * Init class variables and GUI components.
     */
    protected void init()
    {
        // The order matters. initVars creates the controls, setDefaults needs them, and the layout
        // methods read the filled arrays. The button groups can only be built once their panels
        // exist, and mTrendsInfo must be set before seasonCheckEnableDisable reads it.
        super.init();
        initVars();

        // Set default values
        setDefaults();

        JPanel viewPanel = getViewPanel();

        // Transform panel:
        mTransformPanel = setupTransformPanel( mTransformArr,
                getResString( "IDS_PLOTS_TRANSFORM" ) );

        mTestDistributionPanel = setupTestDistributionPanel( mTestDistArr,
                getResString( "IDS_PLOTS_TEST_DISTRIBUTION" ),
                getDlgAccessKey( "IDK_PLOTS_TEST_DISTRIBUTION_KEY" ) );

        mPropEstimateFormPanel = setupPropEstimateFormPanel( mPropEstiArr,
                getResString( "IDS_PLOTS_PROPORTION_ESTIMATION_FORMULA" ) );
        // Replaces the empty group created in initVars with one that holds the panel's radios.
        mPropPanelGroup = DialogUtil.createButtonGroup( mPropEstimateFormPanel );

        mRankAssTiesPanel = setupRankAssTiesPanel( mRankArr,
                getResString( "IDS_PLOTS_RANK_ASSIGNED_TO_TIES" ) );
        mRankPanelGroup = DialogUtil.createButtonGroup( mRankAssTiesPanel );

        setupSrcTargetLists( viewPanel );

        setFocusTraversalPolicy();

        // This needs the designated data window to be a DataFrame, because getDataSource returns
        // null otherwise and getTrendsInfo is called on the result directly.
        mTrendsInfo = getDataSource().getTrendsInfo();
        mDateVarCount = mTrendsInfo.getNDateVars();
        seasonCheckEnableDisable();
        pack();
    } // init

    /**
     * Load choices last used.
     */
    protected void loadDialogState()
    {
        super.loadDialogState();
        // After the base class restores the saved choices, the first source variable is selected.
        mSrcVarList.setSelectedIndex( 0 );
    }

    // --------------------------------------------------------------------------------------------
    // /////////////////////////////////////////////////////////////////////
    // private methods

    private void initVars()
    {
        // SRC variable list.
        mSrcVarList = new SrcVariableList( VariableList.VarMoveType.eMoveOriginal );

        // The source and target lists get the same kind of filter, built with the same arguments.
        mSrcVarList.addVarFilter( new SpssVarFilter( 8,
                false ) );

        // Target variable list.
        mTargetVarList = new TargetVariableList();
        mTargetVarList.addVarFilter( new SpssVarFilter(
                8, false ) );
        mTargetVarList.setDragType( VariableList.VarMoveType.eMoveOriginal );
        // Registering on the target model is what routes additions and removals to
        // contentsChanged, intervalAdded and intervalRemoved.
        mTargetVarList.getModel().addListDataListener( this );
        mTargetVarList.setMaxLimitOfList( 100 );

        // Arrow button.
        mArrowButton = new ArrowButton( SpssArrowButton.ButtonOrientation.right );
        // One arrow button serves both lists, registered with opposite orientations for the source
        // and target lists.
        mArrowButton.registerVariableList( mSrcVarList,
                SpssArrowButton.ButtonOrientation.right );
        mArrowButton.registerVariableList( mTargetVarList,
                SpssArrowButton.ButtonOrientation.left );
        mVarLabel = DialogUtil.createLabel( this, "IDS_PLOTS_VARIABLES_COLON" );
        mVarLabel.setLabelFor( mTargetVarList );
        // Check boxes

        ToggleButtonAction transformLogAction = new ToggleButtonAction( this,
                NATURAL_LOG_TRANSFORM_KEY );

        // The array sizes must match the highest slot each setup method reads: 7 for transform, 9
        // for the test distribution panel, and 4 for each radio panel.
        mTransformArr = new JComponent[ 7 ];
        mTestDistArr = new JComponent[ 9 ];
        mPropEstiArr = new JComponent[ 4 ];
        mRankArr = new JComponent[ 4 ];
        SpssButtonGroup group = new SpssButtonGroup();
        mNaturalLogTransformCheck = new JCheckBox( transformLogAction );
        mNaturalLogTransformCheck.addItemListener( this );
        group.add( mNaturalLogTransformCheck );
        mTransformArr[ 0 ] = mNaturalLogTransformCheck;

        ToggleButtonAction standardValueAction = new ToggleButtonAction( this,
                STANDARDIZE_VALUES_KEY );

        mStandardizeValuesCheck = new JCheckBox( standardValueAction );
        mStandardizeValuesCheck.addItemListener( this );
        group.add( mStandardizeValuesCheck );
        mTransformArr[ 1 ] = mStandardizeValuesCheck;

        ToggleButtonAction differenceAction = new ToggleButtonAction( this,
                DIFFERENCE_COLON_KEY );

        mDifferenceCheck = new JCheckBox( differenceAction );
        mDifferenceCheck.addItemListener( this );

        group.add( mDifferenceCheck );
        mTransformArr[ 2 ] = mDifferenceCheck;

        ToggleButtonAction seasonallyDiffAction = new ToggleButtonAction( this,
                SEASONALLY_DIFFERENCE_COLON_KEY );

        mSeasonallyDiffCheck = new JCheckBox( seasonallyDiffAction );
        mSeasonallyDiffCheck.addItemListener( this );
        group.add( mSeasonallyDiffCheck );
        mTransformArr[ 3 ] = mSeasonallyDiffCheck;

        ToggleButtonAction estimateFromDataAction = new ToggleButtonAction(
                this, ESTIMATE_FROM_DATA_KEY );

        mEstimateCheck = new JCheckBox( estimateFromDataAction );
        mEstimateCheck.addItemListener( this );
        // The estimate checkbox takes slot 4, which setupTestDistributionPanel places at the top
        // of the lower parameter panel.
        mTestDistArr[ 4 ] = mEstimateCheck;

        // radio buttons
        ToggleButtonAction blomsAction = new ToggleButtonAction( this,
                BLOMS_RADIO_KEY );

        mBlomsRadio = new JRadioButton( blomsAction );
        mPropEstiArr[ 0 ] = mBlomsRadio;

        ToggleButtonAction rankitAction = new ToggleButtonAction( this,
                RANKIT_RADIO_KEY );

        mRankitRadio = new JRadioButton( rankitAction );
        mPropEstiArr[ 1 ] = mRankitRadio;

        ToggleButtonAction tukeysAction = new ToggleButtonAction( this,
                TUKEYS_RADIO_KEY );

        mTukeyRadio = new JRadioButton( tukeysAction );
        mPropEstiArr[ 2 ] = mTukeyRadio;

        ToggleButtonAction waerdensAction = new ToggleButtonAction( this,
                VAN_DER_WAERDENS_RADIO_KEY );

        mWaerdensRadio = new JRadioButton( waerdensAction );
        mPropEstiArr[ 3 ] = mWaerdensRadio;

        ToggleButtonAction meanRadioAction = new ToggleButtonAction( this,
                MEAN_RADIO_KEY );
        mMeanRadio = new JRadioButton( meanRadioAction );
        mRankArr[ 0 ] = mMeanRadio;

        ToggleButtonAction highRadioAction = new ToggleButtonAction( this,
                HIGH_RADIO_KEY );
        mHighRadio = new JRadioButton( highRadioAction );
        mRankArr[ 1 ] = mHighRadio;

        ToggleButtonAction lowRadioAction = new ToggleButtonAction( this,
                LOW_RADIO_KEY );
        mLowRadio = new JRadioButton( lowRadioAction );
        mRankArr[ 2 ] = mLowRadio;

        ToggleButtonAction breakRadioAction = new ToggleButtonAction( this,
                BREAK_TIES_ARBITARILY_RADIO_KEY );
        mBreakTiesArbiRadio = new JRadioButton( breakRadioAction );
        mRankArr[ 3 ] = mBreakTiesArbiRadio;

        // Other group boxes.
        mTransformPanel = new JPanel();
        mTestDistributionPanel = new JPanel();
        mPropEstimateFormPanel = new JPanel();
        mRankAssTiesPanel = new JPanel();

        // Other labels.
        mTransformCurLabel = new JLabel( getResString( "IDS_PLOTS_CURRENT_PERIODICITY_COLON" ) );
        // The df label is right aligned and sits in slot 1, directly left of the df field in slot
        // 2.
        mDfLabel = new JLabel( getResString( "IDS_PLOTS_DF_COLON" ),SwingConstants.RIGHT );
        mTestDistArr[ 1 ] = mDfLabel;
        mPar1Label = new JLabel( getResString( "IDS_PLOTS_LOCATION_COLON" ) );
        mTestDistArr[ 5 ] = mPar1Label;
        mPar2Label = new JLabel( getResString( "IDS_PLOTS_SCALE_COLON" ) );
        mTestDistArr[ 7 ] = mPar2Label;

        // Text fields
        TextFieldAction differenceFieldAction = new TextFieldAction( this,
                DIFFERENCE_TEXT_FIELD );

        // The difference field is bounded by MIN_VAL and MAX_VAL. Its key and focus listeners
        // drive OK re-evaluation and select-all.
        mDifferenceIntTextFld = new IntTextField( MIN_VAL, MAX_VAL, true );
        mDifferenceIntTextFld.setAction( differenceFieldAction );
        mDifferenceIntTextFld.addKeyListener( this );
        mDifferenceIntTextFld.addFocusListener( this );
        mTransformArr[4] = mDifferenceIntTextFld;

        mSeasonIntTextFld = new IntTextField( MIN_VAL, MAX_VAL, true );
        TextFieldAction seasonallyFieldAction = new TextFieldAction( this,
                SEASONALLY_DIFFERENCE_TEXT_FIELD );

        mSeasonIntTextFld.setAction( seasonallyFieldAction );
        mSeasonIntTextFld.addKeyListener( this );
        mSeasonIntTextFld.addFocusListener( this );
        mTransformArr[5] = mSeasonIntTextFld;
        // Slots 4 and 5 hold the two integer fields and slot 6 the periodicity label, matching the
        // positions setupTransformPanel assigns.
        mTransformArr[6] = mTransformCurLabel ;
        TextFieldAction dfFieldAction = new TextFieldAction( this,
                DF_TEXT_FIELD );

        mDfFloatTextFld = new FloatTextField( true );
        // The df field starts with a length-10 document, which actionPerformed installs again when
        // Chi or Student t is chosen. The parameter fields use length 19.
        mDfFloatTextFld.setDocument( new FixedLengthNumericDocument( 10, true,
                true ) );
        mDfFloatTextFld.setAction( dfFieldAction );
        mDfFloatTextFld.addKeyListener( this );
        mDfFloatTextFld.addFocusListener( this );
        mTestDistArr[ 2 ] = mDfFloatTextFld;

        TextFieldAction par1FieldAction = new TextFieldAction( this,
                PARAMETER1_TEXT_FIELD );

        mPar1FloatTxtFld = new FloatTextField();
        mPar1FloatTxtFld.setAction( par1FieldAction );
        // The preferred size is fixed to the minimum size before the document is installed. The
        // second field copies the first field's minimum, so both parameter fields get the same
        // width.
        mPar1FloatTxtFld.setPreferredSize(mPar1FloatTxtFld.getMinimumSize());
        mPar1FloatTxtFld.setDocument( new FixedLengthNumericDocument( 19, true,
                true ) );
        mPar1FloatTxtFld.addKeyListener( this );
        mPar1FloatTxtFld.addFocusListener( this );
        mTestDistArr[ 6 ] = mPar1FloatTxtFld;

        TextFieldAction par2FieldAction = new TextFieldAction( this,
                PARAMETER2_TEXT_FIELD );

        mPar2FloatTxtFld = new FloatTextField();
        mPar2FloatTxtFld.setAction( par2FieldAction );
        mPar2FloatTxtFld.setPreferredSize(mPar1FloatTxtFld.getMinimumSize());
        mPar2FloatTxtFld.setDocument( new FixedLengthNumericDocument( 19, true,
                true ) );
        mPar2FloatTxtFld.addKeyListener( this );
        mPar2FloatTxtFld.addFocusListener( this );
        mTestDistArr[ 8 ] = mPar2FloatTxtFld;

        // Combo
        ComboboxAction comboBoxAction = new ComboboxAction( this,
                TEST_DISTRIBUTION_COMBOBOX );

        // The item order of the resource array must match the index cases used throughout the
        // class.
        mTestDistributionCombo = new JComboBox(
                getResStringArray( "IDS_PLOTS_TEST_DISTRIBUTION_ARRAY" ) );

        mTestDistributionCombo.setAction( comboBoxAction );
        // The combo carries a ComboboxAction for its model key and also notifies this dialog,
        // whose actionPerformed reconfigures the fields.
        mTestDistributionCombo.addActionListener( this );
        mTestDistArr[ 0 ] = mTestDistributionCombo;

        // Others
        mtxtFldVector = new Vector<JTextField>();

        mPropPanelGroup = new SpssButtonGroup();
        mRankPanelGroup = new SpssButtonGroup();

        mDistributionParamLabel = new JLabel( getResString( "IDS_PLOTS_DISTRIBUTION_PARAMETERS" ) );
        mDistributionParamLabel.setOpaque( true );
        // Slot 3 is the parameters heading, which setupTestDistributionPanel styles like a border
        // title.
        mTestDistArr[ 3 ] = mDistributionParamLabel;
    } // initVars

    /**
     * Returns the instance representing a loaded dataset.
     */
    private ISpssDataSrc getDataSource()
    {
        // Asks the frame manager for the designated data-editor window and, if it is a DataFrame,
        // looks up its dataset in DataMgr. Any other window yields null.
        ISpssDataSrc dataSrc = null;
        // Get data frame from the spss frame manager.
        SpssFrameMgr frameMgr = SpssFrameMgr.getSpssFrameMgr();
        SpssFrame frame = frameMgr.getDesignatedWindow( DocType.DE_DOC );
        if ( frame instanceof DataFrame ) {
            DataFrame dataFrame = (DataFrame) frame;
            LocallyUniqueId datasetId = dataFrame.getDatasetId();
            DataMgr dataMgr = DataMgr.getDataMgr();
            dataSrc = dataMgr.getDataSource( datasetId );
        }
        return dataSrc;
    } // getDataSource

    /**
     * Observer returned by createDataSourceObserver. When trends information changes, it
     * recomputes seasonal availability and returns focus to the first source variable.
     */
    public class DataObserver extends DataViewObserverAdapter
    {

        public DataObserver()
        {
            super();
        } // construct

        public void notifyTrendsInfo()
        {
            seasonCheckEnableDisable();

            mSrcVarList.requestFocus();
            mSrcVarList.setSelectedIndex( 0 );
        } // notifyTrendsInfo
    } // class DataObserver

    /**
     * Sets the enable or disable status for the seasonally Difference check
     */
    private void seasonCheckEnableDisable()
    {
        // The count is read again from mTrendsInfo on every call. Two or more date variables
        // enable the seasonal checkbox; 0 or 1 disable it.
        mDateVarCount = mTrendsInfo.getNDateVars();
        if ( mDateVarCount > 1 ) {
            mSeasonallyDiffCheck.setEnabled( true );
            // The seasonal field opens only if the checkbox was already ticked, so a choice kept
            // from earlier is honoured once the checkbox becomes available again.
            if ( mSeasonallyDiffCheck.isSelected()
                    && mSeasonallyDiffCheck.isEnabled() ) {
                mSeasonIntTextFld.setEnabled( true );
                mSeasonIntTextFld.setEditable( true );
            } else {
                mSeasonIntTextFld.setEditable( false );
                mSeasonIntTextFld.setEnabled( false );
            }
            // make sure we enable or disable OK button
            checkEnableDisableOkPaste();
            // The label shows the current period appended to the periodicity text.
            mTransformCurLabel.setText( getResString( "IDS_PLOTS_CURRENT_PERIODICITY_COLON" )
                    + mTrendsInfo.getPeriod() );
        } else {
            // The checkbox is disabled without being unticked. generateSyntax and itemStateChanged
            // both test isEnabled so that a ticked but disabled box has no effect.
            mSeasonallyDiffCheck.setEnabled( false );
            mSeasonIntTextFld.setEditable( false );
            mSeasonIntTextFld.setEnabled( false );
            mTransformCurLabel.setText( getResString( "IDS_PLOTS_CURRENT_PERIODICITY_COLON_NONE" ) );
            // make sure we enable or disable OK button
            checkEnableDisableOkPaste();
        }
    }

    /** Sets dialog and controls to default values. **/
    private void setDefaults()
    {
        // The target list is cleared before the source list reloads from the active dataset, so
        // every variable starts out in the source list.
        mTargetVarList.removeAll();
        mSrcVarList.loadFromActiveDataset();
        mSrcVarList.requestFocus();
        mSrcVarList.setSelectedIndex( 0 );
        mNaturalLogTransformCheck.setSelected( false );
        mStandardizeValuesCheck.setSelected( false );
        mDifferenceCheck.setSelected( false );
        mSeasonallyDiffCheck.setSelected( false );
        // The estimate box is re-enabled before being ticked, because Chi or Student t may have
        // left it disabled.
        mEstimateCheck.setEnabled(true);
        mEstimateCheck.setSelected( true );
        mBlomsRadio.setSelected( true );
        mMeanRadio.setSelected( true );
        // All numeric fields start disabled with their default text. The parameter labels are set
        // to Location and Scale, which match the Normal selection made below.
        mDfLabel.setEnabled( false );
        mPar1Label.setEnabled( false );
        mPar2Label.setEnabled( false );
        mPar1Label.setText( getResString( "IDS_PLOTS_LOCATION_COLON" ) );
        mPar2Label.setText( getResString( "IDS_PLOTS_SCALE_COLON" ) );
        mDifferenceIntTextFld.setEditable( false );
        mDifferenceIntTextFld.setEnabled( false );
        mDifferenceIntTextFld.setText( DEFAULT_DIFFERENCE_TXTFLD_VALUE );
        mSeasonIntTextFld.setEditable( false );
        mSeasonIntTextFld.setEnabled( false );
        mSeasonIntTextFld.setText( DEFAULT_SEASONALLY_DIFFERENCE_TXTFLD_VALUE );
        mDfFloatTextFld.setEditable( false );
        mDfFloatTextFld.setEnabled( false );
        mDfFloatTextFld.setText( DEFAULT_DF_TXTFLD_VALUE );
        mPar1FloatTxtFld.setEditable( false );
        mPar1FloatTxtFld.setEnabled( false );
        mPar1FloatTxtFld.setText( DEFAULT_PARAMETER1_TXTFLD_VALUE );
        mPar2FloatTxtFld.setEditable( false );
        mPar2FloatTxtFld.setEnabled( false );
        mPar2FloatTxtFld.setText( DEFAULT_PARAMETER2_TXTFLD_VALUE );
        // Index 8 is Normal. The parameter text 0 and 1 set above already matches Normal's
        // location and scale defaults.
        mTestDistributionCombo.setSelectedIndex( 8 ); // Normal
        mSrcVarList.requestFocus();
        enableOkPaste( false );
        // Recording the index after the selection means a later action event for Normal does not
        // overwrite the fields again.
        mCurrentSelectIndice = mTestDistributionCombo.getSelectedIndex();
    } // setDefaults

    /** Sets node by node focus traversal order. */
    private void setFocusTraversalPolicy()
    {
        // The Tab order goes from the lists and arrow, through each transform checkbox followed by
        // its field, to the combo, df, estimate and parameter fields. The two radio groups come
        // next as single entries, then the command buttons in panel order.
        Vector order = new Vector();
        order.add( mSrcVarList );
        order.add( mArrowButton );
        order.add( mTargetVarList );
        order.add( mNaturalLogTransformCheck );
        order.add( mStandardizeValuesCheck );
        order.add( mDifferenceCheck );
        order.add( mDifferenceIntTextFld );
        order.add( mSeasonallyDiffCheck );
        order.add( mSeasonIntTextFld );
        order.add( mTestDistributionCombo );
        order.add( mDfFloatTextFld );
        order.add( mEstimateCheck );
        order.add( mPar1FloatTxtFld );
        order.add( mPar2FloatTxtFld );
        order.add( mPropPanelGroup );
        order.add( mRankPanelGroup );

        int len = mCmdButtonPanel.getComponentCount();
        for ( int i = 0; i < len; ++i ) {
            order.add( mCmdButtonPanel.getComponent( i ) );
        }
        setFocusTraversalPolicy( new DialogFocusTraversalPolicy( order, false ) );
    } // setFocusTraversalPolicy

    /**
     * Adds src and target lists and arrow button to the viewPanel.
     * 
     * @param viewPanel
     *            - the view panel to which we add stuff.
     */
    private void setupSrcTargetLists( JPanel viewPanel )
    {
        // The view panel's grid is as follows. Column 0 holds the source list box across five
        // rows. Column 1 holds the arrow, and the transform panel from row 3 across two columns.
        // Column 2 holds the variables label and the target list. Column 3 holds the stacked
        // distribution, proportion and ties panels across five rows.
        JPanel distributionsTestPanel = new JPanel( new GridBagLayout() );
        GridBagConstraints gbc = new GridBagConstraints();

        // Create a scroll panes to hold the src and target variables lists.
        JScrollPane srcScrollPane = new JScrollPane( mSrcVarList );
        // Each scroll pane's preferred size is set to its list's minimum, so the layout starts
        // from that size and the weights share out any extra space.
        srcScrollPane.setPreferredSize( mSrcVarList.getMinimumSize() );
        JScrollPane targetScrollPane = new JScrollPane( mTargetVarList );
        targetScrollPane.setPreferredSize( mTargetVarList.getMinimumSize() );

        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;
        int noGap = DialogUtil.getComponentGroupGap();
        int startPoint = GridBagConstraints.FIRST_LINE_START;
        // add source/target components to the viewPane.
        JPanel srcVarListBox = new JPanel(new GridBagLayout());
        srcVarListBox.setBorder(BorderFactory.createEmptyBorder());
        JLabel label2 = DialogUtil.createLabel(this, "IDS_PPPLOTS_SRCLIST_LABEL");
        label2.setLabelFor(mSrcVarList);
        // add label 2
       gbc.weighty = 0.0;
        gbc.weightx = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        // The source label takes no weight, so the scroll pane below it receives all the extra
        // height.
        DialogUtil.addUsingGBL(srcVarListBox, label2, gbc, 0, 0, 1, 1,
                GridBagConstraints.FIRST_LINE_START, null);
        // add SrcList
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(
                srcVarListBox, srcScrollPane, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL( viewPanel, srcVarListBox, gbc, 0, 0, 1, 5,
                startPoint, null );
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;

        int startPoint2 = GridBagConstraints.CENTER;
        Insets insets = DialogUtil.getArrowButtonInsets();
        // Arrow Button
        DialogUtil.addUsingGBL( viewPanel, mArrowButton, gbc, 1, 1, 1, 2,
                startPoint2, insets );// y =1

        int startPoint3 = GridBagConstraints.LINE_START;
        Insets inSets1 = new Insets( 0, 0, 0, noGap );
        DialogUtil.addUsingGBL( viewPanel, mVarLabel, gbc, 2, 0, 1, 1,
                startPoint3, inSets1 );
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL( viewPanel, targetScrollPane, gbc, 2, 1, 1, 1,
                startPoint, null );// y=1
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weighty = 0.0;
        inSets1.set( noGap, DialogUtil.getArrowButtonInsets().left, 0, 0 );
        // The transform panel starts in the arrow's column and spans into the target column, so it
        // sits under the target list. Its left inset matches the arrow's left inset.
        DialogUtil.addUsingGBL( viewPanel, mTransformPanel, gbc, 1, 3, 2, 2,
                startPoint2, inSets1 );// y=3 //x=1

        startPoint3 = GridBagConstraints.FIRST_LINE_START;

        inSets1.set( 0, noGap, 0, 0 );
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        // The test distribution panel is added first, so it is at the top of the right-hand
        // column; the two radio panels follow below it.
        DialogUtil.addUsingGBL( distributionsTestPanel, mTestDistributionPanel,
                gbc, 0, 0, 1, 1, startPoint3, inSets1 );// x=0
        // y = 0
        inSets1.set( noGap, noGap, 0, 0 );
        DialogUtil.addUsingGBL( distributionsTestPanel, mPropEstimateFormPanel,
                gbc, 0, 1, 1, 1, startPoint3, inSets1 );// y = 1
        // x =0
        DialogUtil.addUsingGBL( distributionsTestPanel, mRankAssTiesPanel, gbc,
                0, 2, 1, 1, startPoint3, inSets1 ); // y = 2 x= 0

        DialogUtil.addUsingGBL( viewPanel, distributionsTestPanel, gbc, 3, 0, 1,
                5, startPoint3, null ); // x=3, spans 5 rows
    } // setupSrcTargetLists

    /**
     * configures the Distribution Parameters Panel enables and adds controls
     * according to the item selected in the comboBox for Test Distribution in
     * the test distribution Panel.
     * 
     * @param parLabel1Text
     *            - the parameter1 label.
     * @param parLabel2Text
     *            - the parameter2 label.
     * @param defaultValPar1
     *            - default value of parameter-1 text field
     * @param defaultValPar2
     *            - default value of parameter-2 text field
     */
    private void modifyDistributionParPanel( String parLabel1Text,
            String parLabel2Text,
            String defaultValPar1,
            String defaultValPar2 )
    {
        // Called for every distribution except Chi and Student t. It re-enables the estimate box
        // they disable and closes df, but leaves the parameter fields' enablement to
        // checkEstimateStatus, which the callers run next.
        mEstimateCheck.setEnabled( true );
        mDfFloatTextFld.setEnabled( false );
        mDfFloatTextFld.setEditable( false );
        mDfLabel.setEnabled( false );

        mPar1Label.setText( parLabel1Text );
        mPar2Label.setText( parLabel2Text );
        // The text is written into the documents just installed by actionPerformed, so the
        // defaults replace any previous values.
        mPar1FloatTxtFld.setText( defaultValPar1 );
        mPar2FloatTxtFld.setText( defaultValPar2 );
    }

    /**
     * checkEstimateStatus will check the state of mEstimateFromData check box
     * and accordingly enables or disables the paramater fields.
     */
    private void checkEstimateStatus()
    {
        // A ticked estimate box closes both parameter fields. An unticked one opens the first
        // field, and also the second unless the index is 2 (Exponential) or 4 (Half-normal).
        if ( mEstimateCheck.isSelected() ) {
            mPar1Label.setEnabled( false );
            mPar2Label.setEnabled( false );
            mPar1FloatTxtFld.setEnabled( false );
            mPar1FloatTxtFld.setEditable( false );
            mPar2FloatTxtFld.setEnabled( false );
            mPar2FloatTxtFld.setEditable( false );
        }

        if ( !mEstimateCheck.isSelected() ) {
            // For example, Exponential with estimation off opens only the first field, while
            // Normal opens both.
            switch ( mTestDistributionCombo.getSelectedIndex() ) {
            case 2:
            case 4:// 2:exp
                   // 4:half normal
                mPar1Label.setEnabled( true );
                mPar2Label.setEnabled( false );
                mPar1FloatTxtFld.setEnabled( true );
                mPar1FloatTxtFld.setEditable( true );
                mPar2FloatTxtFld.setEnabled( false );
                mPar2FloatTxtFld.setEditable( false );
                break;
            default: // all other cases
                mPar1Label.setEnabled( true );
                mPar2Label.setEnabled( true );
                mPar1FloatTxtFld.setEnabled( true );
                mPar1FloatTxtFld.setEditable( true );
                mPar2FloatTxtFld.setEnabled( true );
                mPar2FloatTxtFld.setEditable( true );
                break;
            }
        }

        // cases 1(chi) and 10(student_t) use only the Df field, so the
        // parameter fields stay disabled
        if ( mTestDistributionCombo.getSelectedIndex() == 1
                || mTestDistributionCombo.getSelectedIndex() == 10 ) {
            mPar1Label.setEnabled( false );
            mPar2Label.setEnabled( false );
            mPar1FloatTxtFld.setEnabled( false );
            mPar1FloatTxtFld.setEditable( false );
            mPar2FloatTxtFld.setEnabled( false );
            mPar2FloatTxtFld.setEditable( false );
        }

    } // chekEstimateStatus()

    /**
     * checkEnableDisableOkPaste() will enable/disable the paste button at
     * runtime according to the state of the particular attribute of any
     * component in the dialog
     */
    private void checkEnableDisableOkPaste()
    {
        // Fast path for when no typed values are needed: difference off, df closed, estimation on,
        // and at least one target variable. OK is then enabled unless the seasonal box is enabled
        // and ticked with an empty field.
        if ( !mDifferenceCheck.isSelected() && !mDfFloatTextFld.isEnabled()
                && mEstimateCheck.isSelected()
                && mTargetVarList.getModel().getSize() > 0 ) {
            if ( mSeasonallyDiffCheck.isEnabled() ) {
                if ( mSeasonallyDiffCheck.isSelected() ) {
                    if ( mSeasonIntTextFld.getText().length() > 0 ) {
                        enableOkPaste( true );
                    } else {
                        enableOkPaste( false );
                    }
                } else {
                    enableOkPaste( true );
                }
            } else {
                enableOkPaste( true );
            }
            return;
        }

        // The list is rebuilt from scratch on each call, so a field that has since been disabled
        // is no longer required.
        if ( mtxtFldVector.size() > 0 ) {
            mtxtFldVector.removeAllElements();
        }

        if ( mDifferenceIntTextFld.isEnabled() ) {
            mtxtFldVector.addElement( mDifferenceIntTextFld );
        }
        if ( mSeasonIntTextFld.isEnabled() ) {
            mtxtFldVector.addElement( mSeasonIntTextFld );
        }
        if ( mDfFloatTextFld.isEnabled() ) {
            mtxtFldVector.addElement( mDfFloatTextFld );
        }
        // The parameter fields are required only when estimation is off and the checkbox is
        // enabled. Exponential and Half-normal (indexes 2 and 4) require only the first field.
        if ( (!mEstimateCheck.isSelected()) && mEstimateCheck.isEnabled() ) {
            if ( mTestDistributionCombo.getSelectedIndex() != 2
                    && mTestDistributionCombo.getSelectedIndex() != 4 ) {
                mtxtFldVector.addElement( mPar1FloatTxtFld );
                mtxtFldVector.addElement( mPar2FloatTxtFld );
            } else {
                mtxtFldVector.addElement( mPar1FloatTxtFld );
            }
        }
        if ( mtxtFldVector.size() > 0 ) {
            Iterator<JTextField> it = mtxtFldVector.iterator();
            while ( it.hasNext() ) {
                JTextField txtFld = it.next();
                // Blank is tested after trimming, so a field holding only spaces also disables OK.
                // For example, with difference ticked and its field cleared, OK turns off at once.
                if ( txtFld.getText().trim().length() > 0 ) {
                } else {
                    enableOkPaste( false );
                    return;
                }
            }
            // When every required field is filled, OK is enabled only if the target list is not
            // empty. With an empty list, or when no field is required, the current OK state is
            // left as it is.
            if ( mTargetVarList.getModel().getSize() > 0 ) {
                enableOkPaste( true );
            }
        }
    } // checkEnableDisableOkPaste

    @Override
    protected DataViewObserverAdapter createDataSourceObserver()
    {
        // Gives the base class the DataObserver, whose notifyTrendsInfo keeps the seasonal
        // controls in step with the data's trends information.
        return new DataObserver();
    }

} // PPPlotsDlg
