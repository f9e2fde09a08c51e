/*
 * Dialog that lets the user pick summary variables and optional subpopulation variables from the
 * active dataset, then turns those picks into a CSDESCRIPTIVES command for the currently selected
 * complex-samples plan file. The command also draws on settings stored by resource key in the
 * shared dialog data model. init creates the lists and arrow buttons, applies defaults, lays out
 * the panel and sets the tab order. The class listens to both target list models, so the OK/Paste
 * state follows the summary list and the Options button follows the subpopulation list. The
 * Statistics, Missing Values and Options buttons each open a sub-dialog that is handed this
 * dialog. Saved state is restored only when it was stored under the same plan file name as the
 * current selection.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.descriptive;

import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.complex_samples.ComplexSamplesOptions;
import com.qualara.java_client.ui.dialogs.complex_samples.ComplexSamplesPlan;
import com.qualara.java_client.ui.dialogs.complex_samples.logistic_regression.ComplexSamplesPlanLogisticRegressionDlg;
import com.qualara.java_client.ui.dialogs.complex_samples.res.ComplexSamplesResBundle;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Registered as a ListDataListener on both target list models in initVars; its callbacks switch
 * the Options and OK/Paste enabled states as the lists fill and empty.
 */
public class DescriptivesDlg extends BaseProcedureDialog implements ListDataListener
{

    /**
     * Identifiers passed to setIdentifier on the summary and subpopulation target lists
     * respectively.
     */
    static final String MEASURE_TARGET_KEY = "IDS_COMP_SAMP_DESC_MEASURES_TARGET"; //$NON-NLS-1$
    static final String SUBPOPULATION_TARGET_KEY = "IDS_COMP_SAMP_DESC_SUBPOPULATION_TARGET"; //$NON-NLS-1$
    /**
     * Resource keys for the three extra buttons, handed to ToggleButtonAction in
     * setupOptionsButtonPanel.
     */
    final String STATISTICS_BUTTON = "IDS_COMMON_STATS_3DOT"; //$NON-NLS-1$
    final String MISSING_BUTTON = "IDS_COMMON_MISS_VALUE_BUTTON"; //$NON-NLS-1$
    final String OPTIONS_BUTTON = "IDS_COMMON_OPTIONS_3DOT"; //$NON-NLS-1$
    /**
     * Limit handed to setMaxLimitOfList on the subpopulation target list.
     */
    static final int MAX_LIMIT_OF_SUBPOPULATIONS_LIST = 17;

    /**
     * Each arrow button links the shared source list to one target: this one to the summary list,
     * mPopArrowButton to the subpopulation list.
     */
    private ArrowButton mMesureArrowButton;
    private ArrowButton mPopArrowButton;
    private SrcVariableList mSrcVarList;
    private TargetVariableList mMeasureTargetList;
    private TargetVariableList mTargetPopVarList;
    private JButton mStatisticsButton;
    private JButton mMissingButton;
    /**
     * Its enabled state is also the flag generateSyntax checks before writing the SUBPOP TABLE
     * subcommand.
     */
    private JButton mOptionsButton;

    // Constructor
    public DescriptivesDlg(JFrame parent)
    {
        super(parent, false, ComplexSamplesResBundle.getDefaultResourceBundleName(), ComplexSamplesResBundle.getImageFolder());
        setTitle(getResString("IDS_COMP_SAMP_DESC_TITLE"));

        // Centres the dialog on the parent frame that was handed to super.
        setLocationRelativeTo(this.getParent());
    }

    @Override
    public String generateSyntax()
    {
        // Builds the command in a fixed order: a comment title line, CSDESCRIPTIVES with PLAN
        // FILE, optional joint probability text, SUMMARY VARIABLES, optional SUBPOP TABLE, MEAN,
        // SUM, STATISTICS, MISSING, then the terminator.
        StringBuffer buffer = SyntaxUtil.startSyntax();
        DialogDataModel dataModel = getDialogDataModel();
        buffer.append("* ").append(getResString("IDS_CS_DESC_SYNTAX_TITLE")).append(".");
        buffer.append("\n");
        buffer.append(SyntaxUtil.getCommand("CSDESCRIPTIVES", true));
        // PLAN FILE comes from the static selection in ComplexSamplesPlan, not from this dialog's
        // data model.
        buffer.append(SyntaxUtil.getSingleValueSubCommand("PLAN FILE", CharacterUtil.smartQuote(ComplexSamplesPlan.getSelectedPlanFileName()), true));

        // Joint probability text is appended verbatim, and only when the plan supplies one; null
        // adds nothing.
        if(ComplexSamplesPlan.getJointProbalityValue() != null)
        {
            buffer.append(ComplexSamplesPlan.getJointProbalityValue());
        }
        buffer.append(SyntaxUtil.getSingleValueSubCommand("SUMMARY VARIABLES", mMeasureTargetList.getVariablesStringList(), false));

        // Options is enabled only while the subpopulation list holds a variable, so SUBPOP TABLE
        // is written only for a non-empty list. DISPLAY falls back to LAYERED when the same-table
        // radio was never stored.
        if(mOptionsButton.isEnabled())
        {
            buffer.append("\n").append(SyntaxUtil.getSingleValueSubCommand("SUBPOP TABLE", this.getPopulationTableElement().toString(), false));
            buffer.append(" DISPLAY=");
            Boolean sameTabel = dataModel.getBoolean("IDS_COMPLEX_SAMPLES_RADIO_SAME_TABLE");
            if(sameTabel == null || sameTabel)
            {
                buffer.append("LAYERED");
            }
            else
            {
                buffer.append("SEPARATE");
            }
        }
        // Checkbox keys fall into two groups: those tested as null-or-true (MEAN and SE) count as
        // on when never stored, while those tested as non-null-and-true stay off until set.
        Boolean meanCheck = dataModel.getBoolean("IDS_COMP_SAMP_DESC_MEAN_CHECK");
        if(meanCheck == null || meanCheck)
        {
            buffer.append("\n").append(SyntaxUtil.getSubCommand("/MEAN"));
            Boolean ttestCheck = dataModel.getBoolean("IDS_COMP_SAMP_DESC_MEAN_TEST_CHECK");
            if(ttestCheck != null && ttestCheck)
            {
                // Double.valueOf throws NumberFormatException on non-numeric text and
                // NullPointerException on null. A value equal to zero is always written as
                // TTEST=0, so 0.000 or -0 becomes TTEST=0, while 2.50 is copied unchanged as
                // TTEST=2.50.
                if(Double.valueOf(dataModel.getString("IDS_DESC_MEAN_VALUE_TEXT")) == 0)
                {
                    buffer.append(" TTEST=0");
                }
                else
                {
                    buffer.append(" TTEST=").append(dataModel.getString("IDS_DESC_MEAN_VALUE_TEXT"));
                }
            }
        }
        Boolean sumCheck = dataModel.getBoolean("IDS_COMP_SAMP_DESC_SUM_CHECK");
        if(sumCheck != null && sumCheck)
        {
            buffer.append("\n").append(SyntaxUtil.getSubCommand("/SUM"));
            Boolean ttestCheck = dataModel.getBoolean("IDS_COMP_SAMP_DESC_SUM_TEST_CHECK");
            if(ttestCheck != null && ttestCheck)
            {
                // Same rule as the mean test value: text 00 gives TTEST=0, while 150 gives
                // TTEST=150.
                if(Double.valueOf(dataModel.getString("IDS_DESC_SUM_VALUE_TEXT")) == 0)
                {
                    buffer.append(" TTEST=0");
                }
                else
                {
                    buffer.append(" TTEST=").append(dataModel.getString("IDS_DESC_SUM_VALUE_TEXT"));
                }
            }
        }
        // STATISTICS is always written; with no keys stored, SE is the only keyword added, giving
        // /STATISTICS SE.
        buffer.append("\n").append(SyntaxUtil.getSubCommand("/STATISTICS"));
        Boolean standardCheck = dataModel.getBoolean("IDS_COMP_SAMP_DESC_STANDARD_CHECK");
        if(standardCheck == null || standardCheck)
        {
            buffer.append(" SE");
        }
        Boolean eoefficientCheck = dataModel.getBoolean("IDS_COMP_SAMP_DESC_COEFFICIENT_CHECK");
        if(eoefficientCheck != null && eoefficientCheck)
        {
            buffer.append(" CV");
        }
        Boolean unweightedCheck = dataModel.getBoolean("IDS_COMP_SAMP_DESC_UNWEIGHTED_CHECK");
        if(unweightedCheck != null && unweightedCheck)
        {
            buffer.append(" COUNT");
        }
        Boolean popCheck = dataModel.getBoolean("IDS_COMP_SAMP_DESC_POPULATION_CHECK");
        if(popCheck != null && popCheck)
        {
            buffer.append(" POPSIZE");
        }
        Boolean designCheck = dataModel.getBoolean("IDS_COMP_SAMP_DESC_DESIGN_CHECK");
        if(designCheck != null && designCheck)
        {
            buffer.append(" DEFF");
        }
        Boolean squareCheck = dataModel.getBoolean("IDS_COMP_SAMP_DESC_SQUARE_CHECK");
        if(squareCheck != null && squareCheck)
        {
            buffer.append(" DEFFSQRT");
        }
        Boolean confidenceCheck = dataModel.getBoolean("IDS_COMP_SAMP_DESC_CONFIDENCE_CHECK");
        // The level is read even when the confidence box is off, but it is used only when the box
        // is on. It is inserted as typed, so 95 yields CIN(95).
        String level = dataModel.getString("IDS_DESC_LEVEL_FLOAT_TEXTFIELD");
        if(confidenceCheck != null && confidenceCheck)
        {
            buffer.append(" CIN(").append(level).append(")");
        }
        // Each MISSING keyword takes its second branch unless its radio is stored as false. With
        // nothing stored the line reads SCOPE=ANALYSIS CLASSMISSING=EXCLUDE; a false value
        // switches to LISTWISE or INCLUDE respectively.
        buffer.append("\n").append(SyntaxUtil.getSubCommand("/MISSING SCOPE="));
        Boolean useAllVriable = dataModel.getBoolean("IDS_COMP_SAMP_DESC_RADIO_USE_ALL_VARIABLE");
        if(useAllVriable != null && !useAllVriable)
        {
            buffer.append("LISTWISE");
        }
        else
        {
            buffer.append("ANALYSIS");
        }
        buffer.append(" CLASSMISSING=");
        Boolean useUserInvalid = dataModel.getBoolean("IDS_COMP_SAMP_DESC_RADIO_USE_USER_INVALID");
        if(useUserInvalid != null && !useUserInvalid)
        {
            buffer.append("INCLUDE");
        }
        else
        {
            buffer.append("EXCLUDE");
        }
        buffer.append(SyntaxUtil.terminateSyntax());

        return buffer.toString();
    }

    @Override
    public String getIActionKey()
    {
        return "analyze_complex_samples_desc_main";
    }

    @Override
    public String getDialogHelpID()
    {
        return "idh_idd_csan_desc_main";
    }

    @Override
    public void reset()
    {
        // Empties both target lists after the base reset, then setDefaults disables Options and
        // reloads the source list from the active dataset.
        super.reset();
        mMeasureTargetList.getModel().removeAll();
        mTargetPopVarList.getModel().removeAll();
        this.setDefaults();
    }

    public void intervalAdded(ListDataEvent event)
    {
        // Checks which model fired: additions to the subpopulation model enable Options, and
        // additions to the summary model enable OK/Paste.
        if(event.getSource() == mTargetPopVarList.getModel())
        {
            mOptionsButton.setEnabled(true);
        }
        if(event.getSource() == mMeasureTargetList.getModel())
        {
            this.enableOkPaste(true);
        }
    }

    public void intervalRemoved(ListDataEvent event)
    {
        // Ignores the event source and rechecks both sizes. A removal from either list therefore
        // disables only the control whose own list has become empty.
        if(mTargetPopVarList.getModel().getSize() <= 0)
        {
            mOptionsButton.setEnabled(false);
        }
        if(mMeasureTargetList.getModel().getSize() <= 0)
        {
            this.enableOkPaste(false);
        }
    }

    public void contentsChanged(ListDataEvent event)
    {
        //Do nothing
    }

    @Override
    protected void init()
    {
        super.init();

        // initVars has to precede setDefaults and setUpUI, which use the lists and arrow buttons
        // it creates. setDefaults also dereferences mOptionsButton, which is assigned only in
        // setupOptionsButtonPanel, so that method must already have run.
        initVars(); // must be called first
        this.setDefaults();
        setUpUI(getViewPanel());
        setFocusTraversalPolicy();

        // This handler is given only the summary list as its target, together with the same
        // measures error message used by the summary arrow button.
        Vector targets = new Vector();
        targets.add(mMeasureTargetList);
        mVarMoveHandler = new ComplexSamplesPlan.varTargetMoveHandler(getResString("ERR_COMP_SAMP_DESC_MEASURES_MSG"), targets);

        // pack runs last so the window size accounts for every component added above.
        pack();
    }

    @Override
    protected boolean canBeRecalled()
    {
        return false;
    }

    @Override
    protected void loadDialogState()
    {
        String result1 = this.getDialogDataModel().getString("IDS_CS_DESCRIPTIVES_PLAN_FILE_NAME");
        // With no saved plan name, or a name that differs from the current selection, the base
        // restore is skipped and the dialog is only shown. Either way, the first source variable
        // is then selected and focused.
        if(result1 == null || !ComplexSamplesPlanLogisticRegressionDlg.getSelectedPlanFileName().equals(result1))
        {
            this.setVisible(true);
        }
        else
        {
            super.loadDialogState();
        }
        mSrcVarList.setSelectedIndex(0);
        mSrcVarList.requestFocus();
    }

    @Override
    protected void saveDialogState()
    {
        super.saveDialogState();
        // Storing the plan name next to the base state is what lets loadDialogState compare it on
        // the next load.
        this.getDialogDataModel().putString("IDS_CS_DESCRIPTIVES_PLAN_FILE_NAME", ComplexSamplesPlanLogisticRegressionDlg.getSelectedPlanFileName());
    }

    @Override
    protected JPanel setupOptionsButtonPanel()
    {
        // Each action delegates to a private run method. The buttons are added to the panel
        // returned by the base method in the order Statistics, Missing Values, Options.
        JPanel panel = super.setupOptionsButtonPanel();
        mStatisticsButton = new JButton();
        mStatisticsButton.setAction(new ToggleButtonAction(STATISTICS_BUTTON)
        {
            public void actionPerformed(ActionEvent e)
            {
                runStatisticsButton();
            }
        });
        mMissingButton = new JButton();
        mMissingButton.setAction(new ToggleButtonAction(MISSING_BUTTON)
        {
            public void actionPerformed(ActionEvent e)
            {
                runMissingButton();
            }
        });
        mOptionsButton = new JButton();
        mOptionsButton.setAction(new ToggleButtonAction(OPTIONS_BUTTON)
        {
            public void actionPerformed(ActionEvent e)
            {
                runOptionsSubDialog();
            }
        });

        addOptionsPanelButton(panel, mStatisticsButton);
        addOptionsPanelButton(panel, mMissingButton);
        addOptionsPanelButton(panel, mOptionsButton);
        return panel;
    }

    private void initVars()
    {
        mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
        mSrcVarList.addVarFilter(new ComplexSamplesPlan.sourceListWtFilter());
        mMeasureTargetList = new TargetVariableList(); 
        mMeasureTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        // Registering this dialog on the model is what drives intervalAdded and intervalRemoved
        // for this list; the subpopulation list below is registered the same way.
        mMeasureTargetList.getModel().addListDataListener(this);
        mMeasureTargetList.setIdentifier(MEASURE_TARGET_KEY);
        // Minimum height fits seven rows plus two pixels; with a 16-pixel cell height that is 114.
        // The subpopulation list below fits three rows, which with the same cell height gives 50.
        mMeasureTargetList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mMeasureTargetList.getFixedCellHeight() * 7 + 2));		
        mMeasureTargetList.addVarFilter(new ComplexSamplesPlan.sourceListWtFilter());
        mMeasureTargetList.addVarFilter(new SpssVarFilter(8, false));
        mTargetPopVarList = new TargetVariableList();
        mTargetPopVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mTargetPopVarList.getModel().addListDataListener(this);
        mTargetPopVarList.setIdentifier(SUBPOPULATION_TARGET_KEY);
        mTargetPopVarList.setMaxLimitOfList(MAX_LIMIT_OF_SUBPOPULATIONS_LIST);
        mTargetPopVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mTargetPopVarList.getFixedCellHeight() * 3 + 2));
        mTargetPopVarList.addVarFilter(new ComplexSamplesPlan.sourceListWtFilter());
        mMesureArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        // Only the summary arrow is given a move handler here; the subpopulation arrow keeps
        // whatever default it has.
        mMesureArrowButton.setVarMoveHandler(new ComplexSamplesPlan.varTargetMoveHandler(getResString("ERR_COMP_SAMP_DESC_MEASURES_MSG")));
        // The source list is registered with right orientation and the target with left, so one
        // button serves moves in both directions between the pair.
        mMesureArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mMesureArrowButton.registerVariableList(mMeasureTargetList, SpssArrowButton.ButtonOrientation.left);
        mPopArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mPopArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mPopArrowButton.registerVariableList(mTargetPopVarList, SpssArrowButton.ButtonOrientation.left);
    }

    private void runStatisticsButton()
    {
        // Each run method only constructs its sub-dialog with this dialog as owner; no reference
        // is kept.
        new DescriptivesStatistics(this);
    }
    private void runMissingButton()
    {
        new DescriptivesMissingValues(this);
    }
    private void runOptionsSubDialog()
    {
        new ComplexSamplesOptions(this, getResString("IDS_COMP_SAMP_DESC_OPTIONS_TITLE"));
    }

    private void setFocusTraversalPolicy()
    {
        // Tab order runs: source list, both arrows, both targets, the three sub-dialog buttons,
        // then the command button panel's components in their own order.
        Vector<Component> comps = new Vector<Component>();
        comps.add(mSrcVarList);
        comps.add(mMesureArrowButton);
        comps.add(mPopArrowButton);
        comps.add(mMeasureTargetList);
        comps.add(mTargetPopVarList);
        comps.add(mStatisticsButton);
        comps.add(mMissingButton);
        comps.add(mOptionsButton);

        int numButtons = mCmdButtonPanel.getComponentCount();
        for(int x = 0; x < numButtons; x++)
            comps.add(mCmdButtonPanel.getComponent(x));

        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(comps, false));
    }

    private void setDefaults()
    {
        // Options starts disabled because the subpopulation list is empty at this point. The
        // source list is then refilled from the active dataset and its first entry selected.
        mOptionsButton.setEnabled(false);
        mSrcVarList.loadFromActiveDataset();
        mSrcVarList.requestFocus();
        mSrcVarList.setSelectedIndex(0);
    }
    private StringBuffer getPopulationTableElement()
    {
        // Joins the subpopulation names with BY, putting the separator only between neighbours.
        // For example, [region, sex, age] gives "region BY sex BY age", one entry gives just its
        // name, and an empty list gives an empty buffer.
        StringBuffer buffer = new StringBuffer();
        for(int x = 0; x < mTargetPopVarList.getModel().getSize(); x++)
        {
            buffer.append(mTargetPopVarList.getModel().getElementAt(x).getName());
            if(x < mTargetPopVarList.getModel().getSize()-1)
            {
                buffer.append(" BY ");
            }
        }
        return buffer;
    }

    private void setUpUI(JPanel panel)
    {
        // Grid layout: column 0 holds the source label and the source list spanning rows 1 to 6.
        // Column 1 holds the two arrow buttons, in rows 2 and 4. Column 2 holds the summary label
        // and list (rows 0 to 2), the subpopulation label (row 3), the subpopulation list (row 4)
        // and the wrapping note (row 5).
        JScrollPane leftScrollPane = new JScrollPane(mSrcVarList);
        leftScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());

        JScrollPane rightTopScrollPane = new JScrollPane(mMeasureTargetList);
        rightTopScrollPane.setMinimumSize(mMeasureTargetList.getMinimumSize());

        JScrollPane rightBottomScrollPane = new JScrollPane(mTargetPopVarList);
        rightBottomScrollPane.setPreferredSize(mTargetPopVarList.getMinimumSize());

        JLabel label1 = DialogUtil.createLabel(this, "IDS_COMP_SAMP_DESC_TARGET_LIST1_LABEL");
        label1.setLabelFor(mMeasureTargetList);

        JLabel label2 = DialogUtil.createLabel(this, "IDS_COMP_SAMP_DESC_TARGET_LIST2_LABEL");
        label2.setLabelFor(mTargetPopVarList);

        JLabel label3 = DialogUtil.createLabel(this, "IDS_COMP_SAMP_DESC_SOURCE_LIST_LABEL");
        label3.setLabelFor(mSrcVarList);

        // A JTextArea is used for this note so the text can wrap over two rows. It takes label1's
        // font, draws no background and is skipped by focus.
        JTextArea label4 = new JTextArea(getResString("IDS_CS_FREQUENCY_EACH_COMBINATIONS"));
        label4.setFont(label1.getFont());
        label4.setOpaque(false);
        label4.setLineWrap(true);
        label4.setWrapStyleWord(true);
        label4.setFocusable(false);
        label4.setRows(2);
        label4.setPreferredSize(new Dimension(160, 30));

        GridBagConstraints mainGBC = new GridBagConstraints();
        // mainGBC is reused for every cell, so its weights and fill are reset before each add.
        // Labels stretch horizontally only, lists grow both ways, and arrow buttons get zero
        // weight and no fill so they keep their natural size.
        mainGBC.weightx = 1.0D;
        mainGBC.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(panel, label3, mainGBC, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

        mainGBC.weighty = 1.0D;
        mainGBC.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(panel, leftScrollPane, mainGBC, 0, 1, 1, 6, GridBagConstraints.FIRST_LINE_START, null);

        mainGBC.weightx = 0.0D;
        mainGBC.weighty = 0.0D;
        mainGBC.fill = GridBagConstraints.NONE;
        Insets moveButtonInsets = DialogUtil.getArrowButtonInsets();
        DialogUtil.addUsingGBL(panel, mMesureArrowButton, mainGBC, 1, 2, 1, 1, GridBagConstraints.CENTER, moveButtonInsets);

        mainGBC.weightx = 1.0D;
        mainGBC.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(panel, label1, mainGBC, 2, 0, 1, 1, GridBagConstraints.LINE_START, null);

        mainGBC.weighty = 1.0D;
        mainGBC.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(panel, rightTopScrollPane, mainGBC, 2, 1, 1, 2, GridBagConstraints.FIRST_LINE_START, null);

        mainGBC.weighty = 0.0D;
        mainGBC.fill = GridBagConstraints.HORIZONTAL;
        // Adds 15 to the standard top inset to separate the subpopulation label from the summary
        // list above it; the note further down gets 5 extra.
        Insets targetlabel2Insets = new Insets(DialogUtil.getStandardControlInsets().top + 15, 0, 0, 0);
        DialogUtil.addUsingGBL(panel, label2, mainGBC, 2, 3, 1, 1, GridBagConstraints.LINE_START, targetlabel2Insets);

        mainGBC.weightx = 0.0D;
        mainGBC.weighty = 0.0D;
        mainGBC.fill = GridBagConstraints.NONE;
        Insets arrowButtonInsets = DialogUtil.getArrowButtonInsets();
        DialogUtil.addUsingGBL(panel, mPopArrowButton, mainGBC, 1, 4, 1, 1, GridBagConstraints.CENTER, arrowButtonInsets);

        mainGBC.weightx = 1.0D;
        mainGBC.weighty = 1.0D;
        mainGBC.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(panel, rightBottomScrollPane, mainGBC, 2, 4, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

        mainGBC.weighty = 0.0D;
        mainGBC.weightx = 1.0D;
        mainGBC.fill = GridBagConstraints.HORIZONTAL;
        Insets tebleLabel4Insets = new Insets(DialogUtil.getStandardControlInsets().top + 5, 0, 0, 0);
        DialogUtil.addUsingGBL(panel, label4, mainGBC, 2, 5, 1, 1, GridBagConstraints.FIRST_LINE_START, tebleLabel4Insets);

    }
}
