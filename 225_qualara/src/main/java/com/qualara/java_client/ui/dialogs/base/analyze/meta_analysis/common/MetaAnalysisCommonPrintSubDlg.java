/*
 * Builds the Print sub-dialog of a meta-analysis procedure and turns its choices into a /PRINT
 * subcommand. Each check box is driven by a ToggleButtonAction keyed by one of the data-model keys
 * below, and the static getSubDialogSyntax reads the same keys back from a DialogDataModel. It
 * does not need a dialog instance. Changes to the individual, cumulative and prediction boxes
 * re-run processControlStates, which decides whether the exponentiated-statistics box is enabled.
 * The same rule, canEnableDisplayExponentiatedStatsCheck, also decides whether EFORM is written.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.common;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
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

public class MetaAnalysisCommonPrintSubDlg extends BaseSubDialog {
    // Key
    private static String META_HOMO = "IDS_META_HOMOGENEITY";

    private static String META_HETER = "IDS_META_HETEROGENEITY";

    private static String META_INDIVIDUAL = "IDS_META_INDIVIDUAL";

    private static String META_CUMULATIVE = "IDS_META_CUMULATIVE";

    private static String META_PREDICTION = "IDS_META_PREDICTION";
    
    /**
     * Key for the exponentiated-statistics choice; its box is only placed on the panel for binary
     * data.
     */
    private static String META_DISPLAY_EXP_STATISTICS = "IDS_META_DISPLAY_EXPONENTIATED_STATS";

    /**
     * Copied from the main page once, in the constructor; later changes on the main page are not
     * seen here.
     */
    private boolean mIsModelFixed;

    private JCheckBox mHomoCheck;

    private JCheckBox mHeterCheck;

    private JCheckBox mIndividualCheck;

    private JCheckBox mCumulativeCheck;

    private JCheckBox mPredictionCheck;
    
    private JCheckBox mDisplayExponentiatedStasCheck;
    
    private boolean mIsBinary;
    
    /**
     * True only when the main page is a BinaryMainPageInfo with risk difference selected;
     * processControlStates passes it as the suppression flag for exponentiated statistics.
     */
    private boolean mIsRiskDifferenceSelected;
    
    private MainPageInfo mMainPageInfo;
    
    public MetaAnalysisCommonPrintSubDlg(BaseProcedureDialog parentDlg,
            String title, MainPageInfo mainPageInfo) {
        super(parentDlg, title, true);
        // The three flags are taken before myInit, because setupPanel and loadState read them.
        mIsBinary = mainPageInfo.isBinary();
        mIsModelFixed = mainPageInfo.mIsFixedEffectsSelected;
        mIsRiskDifferenceSelected = 
            (mainPageInfo instanceof BinaryMainPageInfo && ((BinaryMainPageInfo)mainPageInfo).mIsRiskDifferenceSelected);
        mMainPageInfo = mainPageInfo;
        myInit();
        setDefaults();
        setLocationRelativeTo(parentDlg);
    }
    
    @Override
    public String getDialogHelpID() {
        return MetaHelpIDHelper.getPrintDialogHelp(mMainPageInfo);
    }

    /**
     * Passes true for isExpStatsSuppressed, so syntax built through this overload never contains
     * EFORM.
     */
    public static String getSubDialogSyntax(DialogDataModel dataModel,
            boolean isModelFixed) {
        return getSubDialogSyntax(dataModel, isModelFixed, true);
    }

    public static String getSubDialogSyntax(DialogDataModel dataModel,
            boolean isModelFixed, boolean isExpStatsSuppressed) {
        StringBuilder sb = new StringBuilder();
        Boolean homo = dataModel.getBoolean(META_HOMO);
        // A key that is absent from the model (null) counts as not selected; the same holds for
        // each option read below.
        boolean isHomo = homo != null? homo.booleanValue() : false;
        Boolean heter = dataModel.getBoolean(META_HETER);
        boolean isHeter = heter!= null? heter.booleanValue() : false;
        Boolean indi = dataModel.getBoolean(META_INDIVIDUAL);
        boolean isIndi = indi != null? indi.booleanValue() : false;
        Boolean cumulative = dataModel.getBoolean(META_CUMULATIVE);
        boolean isCumulative = cumulative != null? cumulative.booleanValue() : false;
        Boolean dispalyExpStats = dataModel.getBoolean(META_DISPLAY_EXP_STATISTICS);
        boolean isDisplayExpStats = dispalyExpStats != null? dispalyExpStats.booleanValue() : false;
        boolean enablePredictionCheck = enablePredictionCheck( isModelFixed );
        Boolean predict = dataModel.getBoolean(META_PREDICTION);
        // A stored prediction choice is ignored under a fixed-effects model. For example,
        // PREDICTION=true with isModelFixed=true gives isPredict=false.
        boolean isPredict = (predict != null && enablePredictionCheck) ? predict.booleanValue(): false;

        ISpssVariable[] cumVars = dataModel
                .getVarArray(MetaAnalysisCommonAnalyzeSubDlg.META_TARGET_CUMULATIVE_LIST_KEY);
        boolean hasCumVar = cumVars != null && cumVars.length > 0;

        if (isHomo || isHeter || isIndi || isCumulative || isPredict) {
            if (isHomo) {
                sb.append(" HOMOGENEITY");
            }
            if (isHeter) {
                sb.append(" HETEROGENEITY");
            }
            if (isIndi) {
                sb.append(" INDIVIDUAL");
            }
            // CUMULATIVE needs both the box and a non-empty cumulative variable list from the
            // Analyze sub-dialog.
            if (hasCumVar && isCumulative) {
                sb.append(" CUMULATIVE");
            }
            if (!isModelFixed && isPredict) {
                sb.append(" PREDICTION");
            }
        }
        // EFORM is decided outside the block above, so a /PRINT can carry EFORM with no other
        // keyword. For example, with only individual selected and no suppression, this gives "
        // INDIVIDUAL EFORM(FALSE)".
        if (canEnableDisplayExponentiatedStatsCheck(dataModel, isIndi, isCumulative,
                isPredict, isExpStatsSuppressed)) {
            sb.append(" EFORM(");
            sb.append(isDisplayExpStats ? "TRUE" : "FALSE");
            sb.append(")");
        }
        StringBuffer printSyntax = new StringBuffer();
        
        // With nothing selected the result is an empty string, and no /PRINT subcommand is
        // written.
        if (sb.toString().trim().length() > 0) {
        	printSyntax.append("\n");
        	printSyntax.append(SyntaxUtil.getSubCommand( "/PRINT " )); 
            printSyntax.append(sb.toString());
        }
        
        return printSyntax.toString();
    }

    @Override
    protected void init() {
        super.init();
    }

    /**
     * Controls must exist before setupPanel places them. The focus policy is built after pack, and
     * it also takes the command buttons.
     */
    protected void myInit() {
        initVars();
        final JPanel viewPanel = getViewPanel();
        setupPanel(viewPanel);
        pack();
        setFocusTraversalPolicy();
    }

    protected void initVars() {
        mHomoCheck = new JCheckBox(new ToggleButtonAction(this, META_HOMO));
        mHeterCheck = new JCheckBox(new ToggleButtonAction(this, META_HETER));
        mIndividualCheck = new JCheckBox(new ToggleButtonAction(this,
                META_INDIVIDUAL));
        // Only these three boxes get listeners, because they are the inputs to the
        // exponentiated-statistics rule.
        mIndividualCheck.addItemListener(new MyItemListener());
        mCumulativeCheck = new JCheckBox(new ToggleButtonAction(this,
                META_CUMULATIVE));
        mCumulativeCheck.addItemListener(new MyItemListener());
        mPredictionCheck = new JCheckBox(new ToggleButtonAction(this,
                META_PREDICTION));
        mPredictionCheck.addItemListener(new MyItemListener());
        mDisplayExponentiatedStasCheck = new JCheckBox(new ToggleButtonAction(this,
                META_DISPLAY_EXP_STATISTICS));
    }

    @Override
    protected void loadState(DialogDataModel dataModel) {
        super.loadState(dataModel);
        ISpssVariable[] cumVars = dataModel
                .getVarArray(MetaAnalysisCommonAnalyzeSubDlg.META_TARGET_CUMULATIVE_LIST_KEY);
        // Cumulative output is offered only when the Analyze sub-dialog holds at least one
        // cumulative variable.
        mCumulativeCheck.setEnabled(cumVars != null && cumVars.length > 0);
        mPredictionCheck.setEnabled(enablePredictionCheck(mIsModelFixed));
        
        // This must run after the enable calls above, because processControlStates counts
        // cumulative and prediction only while their boxes are enabled.
        processControlStates();
    }

    private static boolean enablePredictionCheck(boolean isModelFixed) {
        return (!isModelFixed);
    }
    
    /**
     * Clears the five output choices; the exponentiated-statistics box keeps its state.
     */
    private void setDefaults() {
        mHomoCheck.setSelected(false);
        mHeterCheck.setSelected(false);
        mIndividualCheck.setSelected(false);
        mCumulativeCheck.setSelected(false);
        mPredictionCheck.setSelected(false);
    }

    private void setupPanel(final JPanel viewPanel) {
        JPanel homoHeterPanel = new JPanel(new GridBagLayout());
        homoHeterPanel.setBorder(BorderFactory
                .createTitledBorder(getResString("IDS_META_HOMOHETER_TITLE")));
        homoHeterPanel.setLayout(new BoxLayout(homoHeterPanel,
                BoxLayout.Y_AXIS));

        homoHeterPanel.add(mHomoCheck);
        homoHeterPanel.add(mHeterCheck);

        JPanel effectSizesPanel = new JPanel(new GridBagLayout());
        effectSizesPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_META_EFFECT_SIZES_TITLE")));
        effectSizesPanel.setLayout(new BoxLayout(effectSizesPanel,BoxLayout.Y_AXIS));
        effectSizesPanel.add(mIndividualCheck);
        effectSizesPanel.add(mCumulativeCheck);
        effectSizesPanel.add(mPredictionCheck);
        if (mIsBinary) {
            effectSizesPanel.add(mDisplayExponentiatedStasCheck);
        }
        GridBagConstraints GBC1 = new GridBagConstraints();

        // The standard insets are cloned before the group gap is added to bottom, so the Insets
        // object that DialogUtil returned is not changed.
        Insets groupInsets = (Insets) DialogUtil.getStandardControlInsets()
                .clone();
        int currentSpace = DialogUtil.getComponentGroupGap();
        int gLAnchor = GridBagConstraints.FIRST_LINE_START;
        GBC1.fill = GridBagConstraints.HORIZONTAL;
        groupInsets.bottom += currentSpace;
        DialogUtil.addUsingGBL(viewPanel, homoHeterPanel, GBC1, 0, 0, 1, 1,
                gLAnchor, groupInsets);
        // These weights are set after the first panel is added, for the effect-sizes panel in row
        // 1.
        GBC1.weightx = 1.0;
        GBC1.weighty = 1.0;
        DialogUtil.addUsingGBL(viewPanel, effectSizesPanel, GBC1, 0, 1, 1, 1,
                gLAnchor, groupInsets);
    }

    private void setFocusTraversalPolicy() {

        // Focus moves through the check boxes in screen order, then through every command button.
        // The listener rebuilds this order on each item change.
        Vector components = new Vector();
        components.add(mHomoCheck);
        components.add(mHeterCheck);
        components.add(mIndividualCheck);
        components.add(mCumulativeCheck);
        components.add(mPredictionCheck);
        int nSize = mCmdButtonPanel.getComponentCount();
        for (int i = 0; i < nSize; i++)
            components.add(mCmdButtonPanel.getComponent(i));
        DialogFocusTraversalPolicy m_focusPolicy = new DialogFocusTraversalPolicy(
                components, false);
        setFocusTraversalPolicy(m_focusPolicy);
    }
    
    // Exponentiated statistics apply only when some effect sizes are printed and they are not suppressed.
    private static boolean canEnableDisplayExponentiatedStatsCheck(
            DialogDataModel dataModel, boolean isIndivName,
            boolean isCumulativeName, boolean isPredictionName, boolean isExpStatsSuppressed) {
        ISpssVariable[] cumVars = dataModel
                .getVarArray(MetaAnalysisCommonAnalyzeSubDlg.META_TARGET_CUMULATIVE_LIST_KEY);
        boolean hasCumVar = cumVars != null && cumVars.length > 0;
        // False when no effect sizes are printed at all. For example, cumulative selected with an
        // empty cumulative list and nothing else selected gives false.
        if (!isIndivName && !(isCumulativeName && hasCumVar) && !isPredictionName)
            return false;

        return !isExpStatsSuppressed;
    }
    
    public void processControlStates() {
        // Cumulative and prediction count only when their boxes are both enabled and selected, and
        // risk difference acts as the suppression flag.
        boolean bVal = canEnableDisplayExponentiatedStatsCheck(mParentDlg
                .getDialogDataModel(), mIndividualCheck.isSelected(),
                mCumulativeCheck.isEnabled() && mCumulativeCheck.isSelected(),
                mPredictionCheck.isEnabled() && mPredictionCheck.isSelected(), mIsRiskDifferenceSelected);
        mDisplayExponentiatedStasCheck.setEnabled( bVal );
    }

    /**
     * Shared by the individual, cumulative and prediction boxes. Each change recomputes the
     * exponentiated-statistics state and the focus order.
     */
    class MyItemListener implements ItemListener {

        @Override
        public void itemStateChanged(ItemEvent e) {
            processControlStates();
            setFocusTraversalPolicy();
        }

    }
}
