/*
 * Builds a dialog that turns the user's choices into SPCHART command syntax for an X-bar chart
 * paired with either a range chart or a standard-deviation chart, where each case holds one
 * subgroup spread across several sample variables. The init method runs three steps in order:
 * initVars creates the controls and registers this dialog as their item, document and list-data
 * listener, setDefaults seeds their state, and setupViewPanel lays them out. A change to any
 * target list or to the template path re-evaluates canEnableOkPaste, and okPastePressed then
 * checks the sample count against the minimum subgroup size. generateSyntax reads both the
 * controls and the shared DialogDataModel, which itemStateChanged and the Options, Statistics,
 * Control Rules and Titles sub-dialogs also write. The mValuesOfCharts pair keeps a separate
 * display-chart checkbox value for each chart type across radio switches and dialog reopenings.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.quality_control.control_charts;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle1;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsRemoteFileChooser;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsUtil;
import com.qualara.java_client.ui.dialogs.base.graphs.TitlesSubDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Dialog for X-bar control charts where cases are subgroups.<BR>
 *
 */
@SuppressWarnings("serial")
public class XBarCasesSubgroupsDlg extends BaseProcedureDialog
implements ItemListener, DocumentListener, ListDataListener {

    /**
     * Resource keys passed to ToggleButtonAction to build the controls below; the three-dot keys
     * label the buttons that open sub-dialogs.
     */
    static final String APPLY_CHART_TEMPLATE_FROM_CHECKBOX = "IDS_GRAPHS_CONTROLS_APPLY_TEMPLATE_CHECKBOX"; //$NON-NLS-1$
    static final String XBAR_AND_RANGE_RADIO = "IDS_GRAPHS_CONTROLS_XBAR_CASES_XBAR_AND_RANGE_RADIO"; //$NON-NLS-1$
    static final String XBAR_AND_STD_DEV_RADIO = "IDS_GRAPHS_CONTROLS_XBAR_CASES_XBAR_AND_STD_DEV_RADIO"; //$NON-NLS-1$

    static final String FILE_BUTTON = "IDS_GRAPHS_CONTROLS_FILE_BUTTON"; //$NON-NLS-1$

    static final String TITLES_BUTTON = "IDS_REPORT_COMMON_TITLES_3DOT"; //$NON-NLS-1$
    static final String OPTIONS_BUTTON = "IDS_COMMON_OPTIONS_3DOT"; //$NON-NLS-1$
    static final String STATISTICS_BUTTON = "IDS_COMMON_STATS_3DOT"; //$NON-NLS-1$
    static final String CONTROL_RULES_BUTTON = "IDS_CONTROL_RULES_BUTTON"; //$NON-NLS-1$
    static final String DISPLAY_R_CHECK="IDS_DISPLAY_R_CHART_CHECK"; //$NON-NLS-1$

    /**
     * mSampleList receives the sample variables whose values form each case's subgroup;
     * mSubgroupsList holds the variable that generateSyntax appends after BY.
     */
    private TargetVariableList mSampleList, mSubgroupsList;
    private SrcVariableList mSrcVarList;

    /**
     * Each arrow moves variables between the shared mSrcVarList and one target list, as registered
     * in initVars.
     */
    private ArrowButton mSampleListArrow, mSubgroupsListArrow;
    private JCheckBox mApplyChartTemplateCheckBox;
    private JButton mFileButton;
    /**
     * Read-only field that shows the template path chosen through showOpenDialog; its text decides
     * OK/Paste while the template checkbox is on.
     */
    private FileTextField mFilePath;
    /**
     * mRadioGroup keeps exactly one of these selected. The range radio selects the /XR= subcommand
     * and the RBAR sigma fallback; the other selects /XS= and SBAR.
     */
    private JRadioButton mXBarRangeRadio, mXBarStdDevRadio;
    private SpssButtonGroup mRadioGroup;

    /**
     * Optional single-item list whose variable becomes the /ID= subcommand.
     */
    private TargetVariableList mIdentifyList;
    private ArrowButton mIdentifyArrow;
    /**
     * Checkbox whose label switches between the R-chart and S-chart text as the chart type
     * changes; when it is cleared, generateSyntax adds (XBARONLY).
     */
    private JCheckBox mDisplayRChartCheck;
    /**
     * The slot for the chart type that is not selected holds its saved checkbox value, while the
     * selected type's current value lives in mDisplayRChartCheck itself.
     */
    private boolean[] mValuesOfCharts;  // the RangeChart is checked or not in dialog.Range Value is 0 and Std Dev is 1

    public XBarCasesSubgroupsDlg(JFrame owner) {
        super(owner, false, AnalyzeResBundle1.getDefaultResourceBundleName(), AnalyzeResBundle1.getImageFolder());
        setTitle(getResString("IDS_GRAPHS_CONTROLS_XBAR_CASES_ARE_SUBGROUPS_DLG_TITLE")); //$NON-NLS-1$
    }

    /**
     * Generates the SPSS syntax pertaining to procedure.
     *
     * @return the generated syntax
     */
    @Override
    public String generateSyntax() {
        // The model carries values written by the sub-dialogs and by itemStateChanged; this method
        // only reads it while building the command.
        DialogDataModel model = getDialogDataModel();
        StringBuffer syntax = SyntaxUtil.startSyntax();

        syntax.append(SyntaxUtil.getMainCommand("SPCHART")); //$NON-NLS-1$

        // Choose the chart subcommand by the selected chart type.
        if (mXBarRangeRadio.isSelected())
        {
            syntax.append("\n" + SyntaxUtil.getSubCommand("/XR=")); //$NON-NLS-1$ //$NON-NLS-2$
        }
        else
        {
            syntax.append("\n" + SyntaxUtil.getSubCommand("/XS=")); //$NON-NLS-1$ //$NON-NLS-2$
        }
        // Builds the chart specification from the sample names separated by spaces, then BY with
        // the subgroup variable if one is present, then (XBARONLY) when the chart checkbox is
        // cleared. Example: samples w1 w2 w3, subgroup batch and the checkbox cleared give "w1 w2
        // w3 BY batch (XBARONLY)".
        String strXBarSub = ""; //$NON-NLS-1$
        VarListModel sampleModel = mSampleList.getModel();
        for (int i = 0; i < sampleModel.getSize(); i++)
        {
            strXBarSub += sampleModel.getElementAt(i).getName() + " "; //$NON-NLS-1$
        }

        // Removes the trailing space left by the loop before BY or (XBARONLY) is appended.
        strXBarSub = strXBarSub.trim();
        // Add the subgroups.
        if (mSubgroupsList.getModel().getSize() > 0)
        {
            // The subgroups list is created as single-item, so index 0 holds its only variable.
            strXBarSub = strXBarSub + " BY " + mSubgroupsList.getModel().getElementAt(0).getName(); //$NON-NLS-1$
        }
        // Add the (XBARONLY)
        if(!mDisplayRChartCheck.isSelected())
            strXBarSub += " (XBARONLY)"; //$NON-NLS-1$

        syntax.append(strXBarSub);
        // Add the statistics subcommand syntax.
        syntax.append(ControlsUtil.getStatisticsDialogSyntax(model));

        // Add the control rules syntax
        if (ControlsUtil.getControlRulesDialogSyntax(model).equals("")) //$NON-NLS-1$
        {
            // Do nothing = so that no null strings are displayed in the syntax
        }
        else
        {
            // The rules helper is called once for the emptiness test and again for the text; an
            // empty result adds nothing.
            syntax.append(ControlsUtil.getControlRulesDialogSyntax(model));
        }

        // Guards against a missing model before reading the single identify variable; an empty
        // list writes no /ID= subcommand.
        if (mIdentifyList.getModel() != null && (mIdentifyList.getModel().getSize() > 0)) {
            // Add the identify variable subcommand syntax.
            syntax.append("\n" + SyntaxUtil.getSubCommand("/ID=") + mIdentifyList.getModel().getElementAt(0).getName()); //$NON-NLS-1$ //$NON-NLS-2$
        }

        // Add the options subcommand syntax.
        syntax.append("\n" + SyntaxUtil.getSubCommand("/CAPSIGMA=")); //$NON-NLS-1$ //$NON-NLS-2$

        // Collects the /CAPSIGMA= keyword from the three statistics radio keys. Each key that is
        // true appends its keyword, and a null key, meaning the statistics were never set, adds
        // nothing. When a model exists, itemStateChanged rewrites these keys on each chart-type
        // switch, so they follow the radio unless the Statistics sub-dialog changed them
        // afterwards.
        String strOptions = ""; //$NON-NLS-1$
        // Use the sigma estimate chosen in the statistics settings.
        Boolean isChecked = model.getBoolean("IDS_GRAPHS_CONTROLS_STATS_RBAR_RADIO"); //$NON-NLS-1$
        if (isChecked != null)
        {
            if (isChecked.booleanValue())
            {
                strOptions += "RBAR"; //$NON-NLS-1$
            }
        }
        isChecked = model.getBoolean("IDS_GRAPHS_CONTROLS_STATS_SBAR_RADIO"); //$NON-NLS-1$
        if (isChecked != null)
        {
            if (isChecked.booleanValue())
            {
                strOptions += "SBAR"; //$NON-NLS-1$
            }
        }
        isChecked = model.getBoolean("IDS_GRAPHS_CONTROLS_STATS_SUBGRP_VARIENCE_RADIO"); //$NON-NLS-1$
        if (isChecked != null)
        {
            if (isChecked.booleanValue())
            {
                strOptions += "WITHIN"; //$NON-NLS-1$
            }
        }
        // If no radio was checked, then take the selected chart type.
        if (strOptions.equals("")) //$NON-NLS-1$
        {
            // Fallback when none of the keys is true: the range chart gives RBAR and the
            // standard-deviation chart gives SBAR.
            if (mXBarRangeRadio.isSelected())
            {
                strOptions += "RBAR"; //$NON-NLS-1$
            }
            else
            {
                strOptions += "SBAR"; //$NON-NLS-1$
            }
        }
        syntax.append(strOptions);

        // Add the sigmas
        String strSigma = ""; //$NON-NLS-1$
        syntax.append("\n" + SyntaxUtil.getSubCommand("/SIGMAS=")); //$NON-NLS-1$ //$NON-NLS-2$
        // A null value means no sigma count was stored, so 3 is used; a stored "2" would give
        // /SIGMAS=2.
        String strSigmas = model.getString("IDS_GRAPHS_CONTROLS_OPTIONS_NUMBER_OF_SIGMAS_TEXTFIELD"); //$NON-NLS-1$
        if (strSigmas != null)
        {
            strSigma = strSigmas;
        }
        else
        {
            strSigma = "3"; //$NON-NLS-1$
        }
        syntax.append(strSigma);

        // Get and add the spec lines.
        strSigma = model.getString("IDS_GRAPHS_CONTROLS_STATS_UPPER_TEXTFIELD_KEY"); //$NON-NLS-1$

        // The upper limit, lower limit and target are each written only when a non-empty value was
        // stored. strSigma is reused here for these values, which have nothing to do with sigma.
        if ((strSigma != null) && !strSigma.equals("")) //$NON-NLS-1$
        {
            syntax.append("\n" + SyntaxUtil.getSubCommand("/USL=") + strSigma); //$NON-NLS-1$ //$NON-NLS-2$
        }

        strSigma = model.getString("IDS_GRAPHS_CONTROLS_STATS_LOWER_TEXTFIELD_KEY"); //$NON-NLS-1$

        if ((strSigma != null) && !strSigma.equals("")) //$NON-NLS-1$
        {
            syntax.append("\n" + SyntaxUtil.getSubCommand("/LSL=") + strSigma); //$NON-NLS-1$ //$NON-NLS-2$
        }

        strSigma = model.getString("IDS_GRAPHS_CONTROLS_STATS_TARGET_TEXTFIELD_KEY"); //$NON-NLS-1$

        if ((strSigma != null) && !strSigma.equals("")) //$NON-NLS-1$
        {
            syntax.append("\n" + SyntaxUtil.getSubCommand("/TARGET=") + strSigma); //$NON-NLS-1$ //$NON-NLS-2$
        }

        // Add the minimum sample size subcommand syntax.
        // If the keyword wasn't entered then use the default.
        syntax.append("\n" + SyntaxUtil.getSubCommand("/MINSAMPLE=")); //$NON-NLS-1$ //$NON-NLS-2$
        // A stored minimum subgroup size is appended as-is. okPastePressed parses the same key as
        // an int, and both places fall back to 2 when the key is missing.
        strSigma = model.getString("IDS_GRAPHS_CONTROLS_OPTIONS_MIN_SUBGROUP_SIZE"); //$NON-NLS-1$
        if (strSigma != null)
        {
            syntax.append(strSigma);
        }
        else
        {
            syntax.append("2");  // 2 is the default value. //$NON-NLS-1$
        }

        // /MISSING=REPORT is written only when the display-subgroups option is explicitly true; a
        // null value counts as off.
        isChecked = model.getBoolean("IDS_GRAPHS_CONTROLS_OPTIONS_DISPLAY_SUBGROUPS_CHECKBOX"); //$NON-NLS-1$

        if ((isChecked != null) && isChecked.booleanValue())
        {
            syntax.append("\n" + SyntaxUtil.getSubCommand("/MISSING=REPORT"));//$NON-NLS-1$ //$NON-NLS-2$
        }

        // Reached with the box checked only after canEnableOkPaste has required a non-empty path,
        // so a template path is present here. It passes through CharacterUtil.smartQuote before it
        // follows /TEMPLATE=.
        if (mApplyChartTemplateCheckBox.isSelected())
        {
            String strFile = mFilePath.getText();
            String quot;

            quot = CharacterUtil.smartQuote(strFile);
            syntax.append("\n" + SyntaxUtil.getSubCommand("/TEMPLATE=") + quot); //$NON-NLS-1$ //$NON-NLS-2$
        }

        // Add the titles subcommand syntax.
        syntax.append(GraphsUtil.generateTitlesSubDialogSyntax(model));

        syntax.append(SyntaxUtil.terminateSyntax());

        return syntax.toString();
    }

    @Override
    public String getIActionKey() {
        return "analyze_qlty_cont_control_xbar_cases_are_subgroups"; //$NON-NLS-1$
    }

    @Override
    public String getDialogHelpID() {
        return "idh_gcxs"; //$NON-NLS-1$
    }

    /*
     * (non-Javadoc)
     * @see javax.swing.event.ListDataListener#intervalAdded(javax.swing.event.ListDataEvent)
     */
    @Override
    public void intervalAdded(ListDataEvent e) {
        // Any add, remove or change in the sample, subgroup or identify list re-evaluates whether
        // OK and Paste may be used.
        enableOkPaste(canEnableOkPaste());
    }

    /*
     * (non-Javadoc)
     * @see javax.swing.event.ListDataListener#intervalRemoved(javax.swing.event.ListDataEvent)
     */
    @Override
    public void intervalRemoved(ListDataEvent e) {
        enableOkPaste(canEnableOkPaste());
    }

    /*
     * (non-Javadoc)
     * @see javax.swing.event.ListDataListener#contentsChanged(javax.swing.event.ListDataEvent)
     */
    @Override
    public void contentsChanged(ListDataEvent e) {
        enableOkPaste(canEnableOkPaste());
    }

    /*
     * (non-Javadoc)
     * @see javax.swing.event.DocumentListener#insertUpdate(javax.swing.event.DocumentEvent)
     */
    @Override
    public void insertUpdate(DocumentEvent e) {
        // Within this dialog only the template path field registers this document listener, so
        // edits to its text re-run the OK/Paste check.
        enableOkPaste(canEnableOkPaste());
    }

    /*
     * (non-Javadoc)
     * @see javax.swing.event.DocumentListener#removeUpdate(javax.swing.event.DocumentEvent)
     */
    @Override
    public void removeUpdate(DocumentEvent e) {
        enableOkPaste(canEnableOkPaste());
    }

    /*
     * (non-Javadoc)
     * @see javax.swing.event.DocumentListener#changedUpdate(javax.swing.event.DocumentEvent)
     */
    @Override
    public void changedUpdate(DocumentEvent e) {
        enableOkPaste(canEnableOkPaste());
    }

    /*
     * (non-Javadoc)
     * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
     */
    @Override
    public void itemStateChanged(ItemEvent e) {
        // Handles three sources. ItemEvents fire for deselection as well as selection, so each
        // radio branch acts only for the radio that became selected. This runs the swap in
        // mValuesOfCharts once per switch, not twice.
        Object source = e.getSource();

        if (source == mApplyChartTemplateCheckBox) {
            boolean isSelected = mApplyChartTemplateCheckBox.isSelected();

            // The file button and path follow the checkbox. OK/Paste is refreshed because a
            // checked template with an empty path blocks it.
            mFileButton.setEnabled(isSelected);
            mFilePath.setEnabled(isSelected);
            enableOkPaste(canEnableOkPaste());
        }
        if(source == mXBarStdDevRadio && mXBarStdDevRadio.isSelected())
        {
            // Saves the range chart's checkbox value in slot 0 before the same checkbox is reused
            // for the S chart and loaded from slot 1. Example: with both slots true by default,
            // the user clears the box under range and then picks standard deviation, so slot 0
            // becomes false and the box shows true again.
            mValuesOfCharts[0] = mDisplayRChartCheck.isSelected(); //0 means RangeChart is checked
            mDisplayRChartCheck.setSelected(mValuesOfCharts[1]);
            mDisplayRChartCheck.setText(getResString("IDS_DISPLAY_S_CHART_CHECK")); //$NON-NLS-1$
            // Stores SBAR as the sigma estimate so /CAPSIGMA= and the Statistics sub-dialog match
            // the new chart type; skipped while no model exists.
            if(getDialogDataModel() != null) {
                getDialogDataModel().putBoolean("IDS_GRAPHS_CONTROLS_STATS_RBAR_RADIO",false); //$NON-NLS-1$
                getDialogDataModel().putBoolean("IDS_GRAPHS_CONTROLS_STATS_SBAR_RADIO",true);  //$NON-NLS-1$
                getDialogDataModel().putBoolean("IDS_GRAPHS_CONTROLS_STATS_SUBGRP_VARIENCE_RADIO",false);  //$NON-NLS-1$
            }

        }
        if(source == mXBarRangeRadio && mXBarRangeRadio.isSelected())
        {
            // Mirrors the branch above: saves the S-chart value in slot 1 and restores the range
            // value from slot 0. Continuing the example, switching back leaves slot 1 true and
            // shows the box cleared again.
            mValuesOfCharts[1] = mDisplayRChartCheck.isSelected(); //1 means Std Dev is checked
            mDisplayRChartCheck.setSelected(mValuesOfCharts[0]);
            mDisplayRChartCheck.setText(getResString("IDS_DISPLAY_R_CHART_CHECK")); //$NON-NLS-1$
            if(getDialogDataModel() != null) {
                getDialogDataModel().putBoolean("IDS_GRAPHS_CONTROLS_STATS_RBAR_RADIO",true); //$NON-NLS-1$
                getDialogDataModel().putBoolean("IDS_GRAPHS_CONTROLS_STATS_SBAR_RADIO",false);  //$NON-NLS-1$
                getDialogDataModel().putBoolean("IDS_GRAPHS_CONTROLS_STATS_SUBGRP_VARIENCE_RADIO",false);  //$NON-NLS-1$
            }
        }
    }

    /**
     * Checks whether OK and Paste buttons should be enabled.
     *
     * @return true if OK and Paste buttons should be enabled,
     * false otherwise.
     */
    public boolean canEnableOkPaste() {
        // Requires at least two sample variables; with one variable this returns false whatever
        // the template state.
        if (mSampleList.getModel().getSize() > 1) {
            // Enable only when the Template CheckBox is selected and
            // the File TextBox has non-empty string.
            if (mApplyChartTemplateCheckBox.isSelected()) {
                return (mFilePath.getText().length() > 0);
            } else {
                return true;
            }
        }

        return false;
    }

    /**
     * Warns and refuses when there are fewer sample variables than the minimum subgroup size.
     */
    @Override
    public boolean okPastePressed() {
        // Stays 0 when no model exists, and the size check below then passes for any sample count.
        int nsubGroupSize=0;
        DialogDataModel model = getDialogDataModel();

        if (model != null){
                String strSigma;
                strSigma =  model.getString("IDS_GRAPHS_CONTROLS_OPTIONS_MIN_SUBGROUP_SIZE"); //$NON-NLS-1$
                if( strSigma != null)
                {
                    // The stored text is parsed as an int, and a missing key falls back to 2, the
                    // default that generateSyntax writes for /MINSAMPLE=. Example: a minimum of 5
                    // with three sample variables shows the warning and returns false.
                    nsubGroupSize = Integer.parseInt(strSigma);
                }
                else
                {
                    strSigma = "2"; //$NON-NLS-1$
                    nsubGroupSize = Integer.parseInt(strSigma);
                }
        }
        if(mSampleList.getModel().getSize() < nsubGroupSize ){

            SpssAlertOptionPane.showWarningMessageDialog(this,getResString("ERR_GRAPHS_CONTROLS_FEWER_SAMPLES_MESSAGE"), VersionInfo.getAppVersionString());//$NON-NLS-1$
            return false;
        }
        return true;
    }

    @Override
    public void reset() {
        // Clears base state first, then empties all three target lists and restores the range
        // chart and an unchecked template. setDefaults then reloads the variables and the
        // chart-checkbox state.
        super.reset();
        mSampleList.removeAll();
        mSubgroupsList.removeAll();
        mIdentifyList.removeAll();
        mXBarRangeRadio.setSelected(true);
        mApplyChartTemplateCheckBox.setSelected(false);
        setDefaults();
    }

    @Override
    public void paint(Graphics g) {
        if (mFilePath.getText() != null)
            mFilePath.setText(mFilePath.getText());
        super.paint(g);
    }

    @Override
    protected void saveDialogState() {
        // Only the value of the chart type that is not selected comes from mValuesOfCharts. The
        // selected type's value is read from the checkbox, because its slot is updated only at the
        // next radio switch. Both keys are written in either branch.
        super.saveDialogState();
        if(mXBarRangeRadio.isSelected())
        {
            getDialogDataModel().putBoolean("IDS_RANGE_VALUE", mDisplayRChartCheck.isSelected()); //$NON-NLS-1$
            getDialogDataModel().putBoolean("IDS_STANDARD_VALUE", mValuesOfCharts[1]); //$NON-NLS-1$
        }
        else
        {
            getDialogDataModel().putBoolean("IDS_STANDARD_VALUE", mDisplayRChartCheck.isSelected()); //$NON-NLS-1$
            getDialogDataModel().putBoolean("IDS_RANGE_VALUE", mValuesOfCharts[0]); //$NON-NLS-1$
        }
    }

    @Override
    protected void loadDialogState() {
        super.loadDialogState();
        // IDS_STANDARD_VALUE serves as the sign that saveDialogState has run. Because that method
        // writes both keys together, IDS_RANGE_VALUE is then read without a null check. On a first
        // opening the slots keep the true values from setDefaults.
        Object value = getDialogDataModel().getBoolean("IDS_STANDARD_VALUE"); //$NON-NLS-1$
        if( value!= null)
        {
            mValuesOfCharts[0] = getDialogDataModel().getBoolean("IDS_RANGE_VALUE").booleanValue(); //$NON-NLS-1$
            mValuesOfCharts[1] = getDialogDataModel().getBoolean("IDS_STANDARD_VALUE").booleanValue(); //$NON-NLS-1$
        }
        // Each restore selects the first source variable and gives that list the keyboard focus.
        mSrcVarList.setSelectedIndex(0);
        mSrcVarList.requestFocus();
    }

    @Override
    protected void init() {
        // initVars must run before setDefaults and setupViewPanel, because both use the fields it
        // creates.
        super.init();
        initVars();
        setDefaults();

        JPanel view = getViewPanel();
        GridBagConstraints viewConstraints = new GridBagConstraints();
        viewConstraints.weightx = 1.0;
        viewConstraints.weighty = 1.0;
        viewConstraints.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(view, setupViewPanel(), viewConstraints, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

        pack();

        // Runs once the view is built and packed, so every component it lists already exists.
        setFocusTraversalPolicy();
        // Fixes the path field's minimum and preferred size at its packed size, so a long template
        // path chosen later does not resize the layout.
        mFilePath.setMinimumSize(mFilePath.getSize());
        mFilePath.setPreferredSize(mFilePath.getMinimumSize());
    }

    @Override
    protected JPanel setupOptionsButtonPanel() {
        // Adds four sub-dialog buttons in this order: Titles, Options, Control Rules, Statistics.
        // Each click creates a new sub-dialog instance with this dialog as parent and its own help
        // ID. setFocusTraversalPolicy later collects them as JButtons.
        JPanel panel = super.setupOptionsButtonPanel();

        // Build the Titles button.
        @SuppressWarnings("serial")
        ToggleButtonAction action = new ToggleButtonAction(TITLES_BUTTON) {
            @Override
            public void actionPerformed(ActionEvent e) {
                runSubDialog(new TitlesSubDialog(XBarCasesSubgroupsDlg.this));
            }
        };
        JButton btn = new JButton(action);
        addOptionsPanelButton(panel, btn);

        // Build the Options button.
        action = new ToggleButtonAction(OPTIONS_BUTTON) {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Built fresh on each click and relabelled before runSubDialog shows it, so the
                // X-bar specific minimum-subgroup label applies to this instance.
                ControlOptions options = new ControlOptions(XBarCasesSubgroupsDlg.this,
                        getResString("IDS_GRAPHS_CONTROLS_XBAR_OPTIONS_TITLE"), //$NON-NLS-1$
                        true, "idh_gcxs_opts"); //$NON-NLS-1$
                options.setMinSubGroupLabelText(getResString(
                "IDS_GRAPHS_CONTROLS_OPTIONS_MIN_SUBGROUP_SAMPLE_SIZE_LABEL")); //$NON-NLS-1$
                runSubDialog(options);
            }
        };
        btn = new JButton(action);
        addOptionsPanelButton(panel, btn);

        // Build the Control Rules button.
        action = new ToggleButtonAction(CONTROL_RULES_BUTTON) {
            @Override
            public void actionPerformed(ActionEvent e) {
                runSubDialog(new ControlRules(XBarCasesSubgroupsDlg.this,
                        getResString("IDS_XBAR_CONTROL_RULES_TITLE"),"idh_gcxs_rule")); //$NON-NLS-1$ //$NON-NLS-2$
            }
        };
        btn = new JButton(action);
        addOptionsPanelButton(panel, btn);

        // Build the Statistics button.
        action = new ToggleButtonAction(STATISTICS_BUTTON) {
            @Override
            public void actionPerformed(ActionEvent e) {
                runSubDialog(new ControlStatistics(XBarCasesSubgroupsDlg.this,
                        getResString("IDS_GRAPHS_CONTROLS_XBAR_STATISTICS_TITLE"),true, true,"idh_gcxs_stat")); //$NON-NLS-1$ //$NON-NLS-2$
            }
        };
        btn = new JButton(action);
        addOptionsPanelButton(panel, btn);

        return panel;
    }

    /**
     * Creates all member variables and sets up their listeners, masks, adds them to a container, and
     * sizes them accordingly.
     */
    private void initVars() {
        // The display-chart checkbox and the mValuesOfCharts array are created here, because
        // selecting the range radio further down already triggers itemStateChanged, which reads
        // both.
        ToggleButtonAction action = new ToggleButtonAction(this,DISPLAY_R_CHECK);
        mDisplayRChartCheck = new JCheckBox(action);
        mValuesOfCharts = new boolean[2];
        mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
        mSampleListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mSubgroupsListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mSampleList = new TargetVariableList();
        // Each target list's model reports to this dialog, so moves through the arrow buttons
        // refresh OK/Paste.
        mSampleList.getModel().addListDataListener(this);
        mSampleList.setIdentifier("IDS_GRAPH_CONTROL_XBAR_SUBGROUPS_SAMPLE_LIST"); //$NON-NLS-1$
        mSampleList.addVarFilter(new SpssVarFilter(8, false));
        // Created as a single-item list, matching the index 0 read in generateSyntax.
        mSubgroupsList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mSubgroupsList.getModel().addListDataListener(this);
        mSubgroupsList.setIdentifier("IDS_GRAPH_CONTROL_XBAR_SUBGROUPS_SUBGROUP_LIST"); //$NON-NLS-1$

        // Each arrow moves variables from the shared source list to its own target list and back;
        // the source list is built with eMoveOriginal.
        mSampleListArrow.registerVariableList((VariableList) mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mSampleListArrow.registerVariableList(mSampleList, SpssArrowButton.ButtonOrientation.left);
        mSubgroupsListArrow.registerVariableList((VariableList) mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mSubgroupsListArrow.registerVariableList(mSubgroupsList, SpssArrowButton.ButtonOrientation.left);

        // The dialog is the item listener for the template checkbox and both radios, so
        // itemStateChanged sees all three.
        action = new ToggleButtonAction(this,APPLY_CHART_TEMPLATE_FROM_CHECKBOX);
        mApplyChartTemplateCheckBox = new JCheckBox(action);
        mApplyChartTemplateCheckBox.addItemListener(this);

        action = new ToggleButtonAction(this,XBAR_AND_RANGE_RADIO);
        mXBarRangeRadio = new JRadioButton(action);
        mXBarRangeRadio.addItemListener(this);

        action = new ToggleButtonAction(this,XBAR_AND_STD_DEV_RADIO);
        mXBarStdDevRadio = new JRadioButton(action);
        mXBarStdDevRadio.addItemListener(this);

        mRadioGroup = new SpssButtonGroup();
        mRadioGroup.add(mXBarRangeRadio);
        mRadioGroup.add(mXBarStdDevRadio);

        // This selection fires itemStateChanged, which stores the checkbox state into slot 1 and
        // writes the model keys if a model exists. For that reason the array and checkbox are
        // created above.
        mXBarRangeRadio.setSelected(true);

        // Build the File button.
        action = new ToggleButtonAction(this,FILE_BUTTON) {
            @Override
            public void actionPerformed(ActionEvent e) {
                // The file button opens the remote file chooser instead of running the toggle
                // action.
                showOpenDialog();
            }
        };
        mFileButton = new JButton(action);

        mFilePath = new FileTextField();
        mFilePath.setAction(new TextFieldAction(this,
        "IDS_GRAPH_CONTROL_XBAR_CASES_ARE_SUBGROUPS_TEMPLATE_FILE")); //$NON-NLS-1$
        // The path cannot be typed; code sets it, and the document listener turns each change into
        // an OK/Paste refresh.
        mFilePath.setEditable(false);
        mFilePath.setOpaque(false);
        mFilePath.setBorder(BorderFactory.createEmptyBorder());
        mFilePath.getDocument().addDocumentListener(this);
        mIdentifyList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mIdentifyList.getModel().addListDataListener(this);
        mIdentifyList.setIdentifier("IDS_GRAPH_CONTROL_IDENTIFY_LIST"); //$NON-NLS-1$
        mIdentifyArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);

        // Register proper source and destination lists with each variable rotate button.
        mIdentifyArrow.registerVariableList((VariableList)mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mIdentifyArrow.registerVariableList(mIdentifyList, SpssArrowButton.ButtonOrientation.left);
    }

    private void setDefaults() {
        // Template controls start disabled and the path starts empty, matching an unchecked
        // template checkbox.
        mFileButton.setEnabled(false);

        mFilePath.setText("");        //$NON-NLS-1$

        // Start with the template file disabled.
        mFilePath.setEnabled(false);
        // Reloads the source variables from the active dataset each time defaults apply, including
        // on reset.
        mSrcVarList.loadFromActiveDataset();
        mSrcVarList.setSelectedIndex(0);
        mSrcVarList.requestFocus();
        mXBarRangeRadio.setSelected(true);
        // Both chart types start with their checkbox on. The array slots are set directly because
        // selecting a radio that is already selected fires no ItemEvent, so the swap in
        // itemStateChanged would not run.
        mDisplayRChartCheck.setSelected(true);
        mValuesOfCharts[0] = true;
        mValuesOfCharts[1] = true;
        // Disable the Apply Template checkbox when the remote file chooser doesn't allow it.
        if(RemoteFileChooser.enableSaveInModeler() == false)
            mApplyChartTemplateCheckBox.setEnabled(false);
    }

    private void setFocusTraversalPolicy() {
        // Keyboard order: the source list, each arrow before its target list, the radio group as
        // one entry, the chart and template controls, then the option and command buttons.
        Vector comps = new Vector();

        comps.add(mSrcVarList);
        comps.add(mSampleListArrow);
        comps.add(mSampleList);
        comps.add(mSubgroupsListArrow);
        comps.add(mSubgroupsList);
        comps.add(mIdentifyArrow);
        comps.add(mIdentifyList);
        comps.add(mRadioGroup);
        comps.add(mDisplayRChartCheck);
        comps.add(mApplyChartTemplateCheckBox);
        comps.add(mFileButton);

        // Only JButton children of the option panel join the order, while every child of the
        // command panel is added.
        int nCount = mOptionButtonPanel.getComponentCount();
        for (int i = 0; i < nCount; i++) {
            if (mOptionButtonPanel.getComponent(i) instanceof JButton) {
                comps.add(mOptionButtonPanel.getComponent(i));
            }
        }

        nCount = mCmdButtonPanel.getComponentCount();
        for (int i = 0; i < nCount; i++) {
            comps.add(mCmdButtonPanel.getComponent(i));
        }

        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(comps, false));
    }

    private void showOpenDialog() {
        GraphsRemoteFileChooser rFileChooser = new GraphsRemoteFileChooser(this);
        rFileChooser.setDialogTitle(getResString("IDS_GRAPHS_CONTROLS_TEMPLATE_DIALOG_TITLE"));
        if (rFileChooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
            // Runs only when the chooser is approved. Setting the text fires the document
            // listener, which refreshes OK/Paste.
            mFilePath.setText(rFileChooser.getSelectedFilePath());
            canEnableOkPaste();
        }
    }

    private JPanel setupViewPanel() {
        JPanel view = null;

        view = new JPanel(new GridBagLayout());

        JLabel lbl1 = DialogUtil.createLabel(this, "IDS_GRAPHS_CONTROLS_XBAR_CASES_ARE_SUBGROUPS_SAMPLE_LABEL");//$NON-NLS-1$
        lbl1.setLabelFor(mSampleList);
        JLabel lbl2 = DialogUtil.createLabel(this, "IDS_GRAPHS_CONTROLS_SUBGROUPS_LABEL_BY");//$NON-NLS-1$
        lbl2.setLabelFor(mSubgroupsList);

        JScrollPane sp1 = new JScrollPane(mSrcVarList);
        sp1.setPreferredSize(mSrcVarList.getMinimumSize());
        JScrollPane sp2 = new JScrollPane(mSampleList);
        sp2.setPreferredSize(mSampleList.getMinimumSize());
        JScrollPane sp3 = new JScrollPane(mSubgroupsList);
        sp3.setPreferredSize(mSubgroupsList.getMinimumSize());
        // Single-item lists never need to scroll, so both scroll bars are hidden.
        sp3.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        sp3.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

        // Grid: column 0 holds the source list across rows 1 to 7, and column 1 holds the arrows.
        // Column 2 holds the label and list pairs for samples (rows 0-1), subgroup (rows 2-3) and
        // identify (rows 4-5). The charts and template panels fill rows 6 and 7 across columns 1
        // and 2.
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        int iGroupGap = DialogUtil.getComponentGroupGap();
        Insets groupInsets = new Insets(0, 0, 0, 0);
        Insets arrowInsets = DialogUtil.getArrowButtonInsets();

        gbc.fill = GridBagConstraints.HORIZONTAL;
        JLabel lbl = DialogUtil.createLabel(this, "IDS_GRAPHS_CONTROLS_XBAR_CASES_SUB_SOURCE_LABEL");//$NON-NLS-1$
        lbl.setLabelFor(mSrcVarList);
        DialogUtil.addUsingGBL(view, lbl, gbc, 0, 0, 1, 1,
                GridBagConstraints.FIRST_LINE_START, null);
        // The source list, the sample list and later the two bottom panels get vertical weight, so
        // extra height goes to them.
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(view, sp1, gbc, 0, 1, 1, 7,
                GridBagConstraints.FIRST_LINE_START, null);

        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(view, mSampleListArrow, gbc, 1, 1, 1, 1,
                GridBagConstraints.CENTER, DialogUtil.getArrowButtonInsets());

        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(view, lbl1, gbc, 2, 0, 1, 1,
                GridBagConstraints.FIRST_LINE_START, null);
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(view, sp2, gbc, 2, 1, 1, 1,
                GridBagConstraints.FIRST_LINE_START, null);

        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        // The subgroup arrow spans two rows and is anchored at PAGE_END, so it lines up with the
        // list rather than its label.
        groupInsets.set(0, arrowInsets.left, 0, arrowInsets.right);
        DialogUtil.addUsingGBL(view, mSubgroupsListArrow, gbc, 1, 2, 1, 2,
                GridBagConstraints.PAGE_END, groupInsets);

        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // The group gap above each later label separates the target-list groups.
        groupInsets.set(iGroupGap, 0, 0, 0);
        DialogUtil.addUsingGBL(view, lbl2, gbc, 2, 2, 1, 1,
                GridBagConstraints.FIRST_LINE_START, groupInsets);
        DialogUtil.addUsingGBL(view, sp3, gbc, 2, 3, 1, 1,
                GridBagConstraints.FIRST_LINE_START, null);

        JScrollPane sp4 = new JScrollPane(mIdentifyList);
        sp4.setPreferredSize(mIdentifyList.getMinimumSize());
        sp4.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        sp4.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        groupInsets.set(0, arrowInsets.left, 0, arrowInsets.right);
        // Placed the same way as the subgroup arrow, spanning the identify label and list rows and
        // anchored at PAGE_END.
        DialogUtil.addUsingGBL(view, mIdentifyArrow, gbc, 1, 4, 1, 2,
                GridBagConstraints.PAGE_END, groupInsets);

        JLabel identifyLbl = DialogUtil.createLabel(this, "IDS_GRAPHS_CONTROL_IDENTIFY_LABEL");
        identifyLbl.setLabelFor(mIdentifyList);
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        groupInsets.set(iGroupGap, 0, 0, 0);
        DialogUtil.addUsingGBL(view, identifyLbl, gbc, 2, 4, 1, 1,
                GridBagConstraints.FIRST_LINE_START, groupInsets);
        DialogUtil.addUsingGBL(view, sp4, gbc, 2, 5, 1, 1,
                GridBagConstraints.FIRST_LINE_START, null);

        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        // A 20-pixel left inset, plus the group gap above, offsets the charts and template panels
        // from the lists.
        groupInsets.set(iGroupGap, 20, 0, 0);
        DialogUtil.addUsingGBL(view, setupChartsPanel(), gbc, 1, 6, 2, 1,
                GridBagConstraints.FIRST_LINE_START, groupInsets);

        DialogUtil.addUsingGBL(view, setupTemplatePanel(), gbc, 1, 7, 2, 1,
                GridBagConstraints.FIRST_LINE_START, groupInsets);

        return view;
    }

    private JPanel setupTemplatePanel() {
        // PanelFactory receives the checkbox, file button and path field in this order to form the
        // titled template group.
        JPanel template = PanelFactory.getGraphsChartTemplatePanel(new JComponent[] {mApplyChartTemplateCheckBox,
        mFileButton,mFilePath },getResString("IDS_GRAPHS_CONTROLS_TEMPLATE"));

        return template;
    }

      private JPanel setupChartsPanel() {
          // ControlsUtil groups both radios and the display-chart checkbox under one titled charts
          // panel.
          JPanel chartsPanel = ControlsUtil.getGraphsControlsChartsPanel(new JComponent[] { mXBarRangeRadio,
              mXBarStdDevRadio, mDisplayRChartCheck }, getResString("IDS_GRAPHS_CONTROLS_CHARTS"));
          return chartsPanel;
      }

}
