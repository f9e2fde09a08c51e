/*
 * Builds a Swing dialog for an X-bar control chart where cases are units, and turns the user's
 * choices into SPCHART command syntax. The user picks a process-measurement variable, a subgroup
 * variable and an optional identifier variable, chooses X-bar with range or X-bar with standard
 * deviation, and can name a chart template file. init first creates and wires the controls in
 * initVars, then applies setDefaults, lays out the view and fixes the focus order; setDefaults and
 * the layout both use controls that initVars creates, so that order is required. Every list,
 * document and item event ends in canEnableOkPaste, which gates OK/Paste. generateSyntax reads the
 * controls and the shared DialogDataModel, which itemStateChanged also writes.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.quality_control.control_charts;

import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle1;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsRemoteFileChooser;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsUtil;
import com.qualara.java_client.ui.dialogs.base.graphs.TitlesSubDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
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
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * The X-Bar control chart treats cases as individual units.
 */
public class XBarCasesUnitsDlg extends BaseProcedureDialog implements
        ListDataListener, ItemListener, DocumentListener
{

    /**
     * Resource keys handed to ToggleButtonAction and TextFieldAction to identify each control; the
     * Titles, Options, Control Rules and Statistics keys belong to the option buttons built in
     * setupOptionsButtonPanel.
     */
    static final String APPLY_CHART_TEMPLATE_FROM_CHECKBOX = "IDS_GRAPHS_CONTROLS_APPLY_TEMPLATE_CHECKBOX";
    static final String XBAR_AND_RANGE_RADIO = "IDS_GRAPHS_CONTROLS_XBAR_CASES_XBAR_AND_RANGE_RADIO";
    static final String XBAR_AND_STD_DEV_RADIO = "IDS_GRAPHS_CONTROLS_XBAR_CASES_XBAR_AND_STD_DEV_RADIO";
    static final String FILE_BUTTON = "IDS_GRAPHS_CONTROLS_FILE_BUTTON";
    static final String TITLES_BUTTON = "IDS_REPORT_COMMON_TITLES_3DOT";
    static final String OPTIONS_BUTTON = "IDS_COMMON_OPTIONS_3DOT";
    static final String STATISTICS_BUTTON = "IDS_COMMON_STATS_3DOT";
    static final String CONTROL_RULES_BUTTON = "IDS_CONTROL_RULES_BUTTON";
    static final String DISPLAY_R_CHECK = "IDS_DISPLAY_R_CHART_CHECK";
    /**
     * Single-item target list for the process-measurement variable; generateSyntax reads its
     * element 0 without a size check and relies on canEnableOkPaste having required one entry.
     */
    private TargetVariableList mProcessList;
    private TargetVariableList mSubgroupsList;
    private SrcVariableList mSrcVarList;
    private ArrowButton mProcessListArrow;
    private ArrowButton mSubgroupsListArrow;
    private JCheckBox mApplyChartTemplateCheckBox;
    private JButton mFileButton;
    /**
     * Read-only field that shows the template path picked in showOpenDialog; its document listener
     * re-checks OK/Paste whenever the text changes.
     */
    private FileTextField mFilePath;
    private JRadioButton mXBarRangeRadio;
    private JRadioButton mXBarStdDevRadio;
    private SpssButtonGroup mRadioGroup;
    private TargetVariableList mIdentifyList;
    private ArrowButton mIdentifyArrow;
    private JCheckBox mDisplayRChartCheck;
    /**
     * Two remembered states for the single display checkbox: slot 0 for the X-bar and range chart,
     * slot 1 for X-bar and standard deviation. The live checkbox holds the value for the selected
     * radio, and only the other slot is current. Example: with range selected and the box
     * unchecked, choosing std dev stores false into slot 0 and loads slot 1 into the box.
     */
    private boolean mValuesOfCharts[];

    /**
     * Only stores the resource bundle and sets the title; the controls are created in init.
     */
    public XBarCasesUnitsDlg(JFrame parent)
    {
        super(parent, false, AnalyzeResBundle1.getDefaultResourceBundleName(),
                AnalyzeResBundle1.getImageFolder());

        setTitle(getResString("IDS_GRAPHS_CONTROLS_XBAR_CASES_ARE_UNITS_DLG_TITLE"));
    }

    /**
     * Appends subcommands in a fixed order: /XR or /XS with the process and subgroup variables,
     * optional (XBARONLY), statistics and control-rule syntax, /ID, /CAPSIGMA, /SIGMAS, /USL,
     * /LSL, /TARGET, /MINSAMPLE, /MISSING=REPORT, /TEMPLATE, titles, and the terminator. Example:
     * process variable diam, subgroup batch, range selected and the display box unchecked yields
     * "/XR=diam BY batch (XBARONLY)".
     */
    public String generateSyntax()
    {
        DialogDataModel model = getDialogDataModel();

        StringBuffer result = SyntaxUtil.startSyntax();
        result.append(SyntaxUtil.getMainCommand("SPCHART"));

        // XR or XS:
        if (mXBarRangeRadio.isSelected())
        {
            result.append("\n"
                    + SyntaxUtil.getSubCommand("/XR="));
        } else
        {
            result.append("\n"
                    + SyntaxUtil.getSubCommand("/XS="));

        }

        // Both target lists must be non-empty here; canEnableOkPaste returns false otherwise,
        // which keeps OK/Paste disabled.
        result.append(mProcessList.getModel().getElementAt(0).getName()
                + " BY "
                + mSubgroupsList.getModel().getElementAt(0).getName());

        // An unchecked display box asks for the X-bar chart alone, without the range or standard
        // deviation chart.
        if (!mDisplayRChartCheck.isSelected())
        {
            result.append(" (XBARONLY)");
        }

        // STATISTICS DIALOG:
        result.append(ControlsUtil.getStatisticsDialogSyntax(model));
        // Control-rule syntax is appended only when ControlsUtil returns a non-empty string for
        // the current model.
        if (!ControlsUtil.getControlRulesDialogSyntax(model).equals(""))
        {
            result.append(ControlsUtil.getControlRulesDialogSyntax(model));
        }

        // ID=
        if (mIdentifyList.getModel() != null
                && mIdentifyList.getModel().getSize() > 0)
        {
            // /ID is written only when the identify list holds a variable; the list is optional
            // and does not affect OK/Paste.
            result.append("\n"
                    + SyntaxUtil
                            .getSubCommand("/ID=")
                    + mIdentifyList.getModel().getElementAt(0).getName());
        }

        // CAPSIGMA subcommand, defaulting to the selected chart type
        result.append("\n" + SyntaxUtil
                .getSubCommand("/CAPSIGMA="));
        // Each of the three statistics keys that is true appends its keyword; itemStateChanged
        // sets exactly one true whenever a chart radio becomes selected, so one keyword normally
        // results.
        String s1 = "";
        // Boolean rather than boolean because getBoolean can return null for a key never stored,
        // and each test checks null before unboxing.
        Boolean bool = false;
        bool = model
                .getBoolean("IDS_GRAPHS_CONTROLS_STATS_RBAR_RADIO");
        if (bool != null && bool)
            s1 += "RBAR";

        bool = model
                .getBoolean("IDS_GRAPHS_CONTROLS_STATS_SBAR_RADIO");
        if (bool != null && bool)
            s1 += "SBAR";

        bool = model
                .getBoolean("IDS_GRAPHS_CONTROLS_STATS_SUBGRP_VARIENCE_RADIO");
        if (bool != null && bool)
            s1 += "WITHIN";

        // When no statistics key is true, the selected chart decides: range gives RBAR, standard
        // deviation gives SBAR.
        if (s1.equals(""))
        {
            if (mXBarRangeRadio.isSelected())
                s1 += "RBAR";
            else
                s1 += "SBAR";
        }

        result.append(s1);

        // for SIGMAS subcommand
        result.append("\n"
                + SyntaxUtil
                        .getSubCommand("/SIGMAS="));
        // A null value means the options sub-dialog never stored a number, so the default of 3
        // sigmas is written instead.
        String s = model
                .getString("IDS_GRAPHS_CONTROLS_OPTIONS_NUMBER_OF_SIGMAS_TEXTFIELD");
        if (s != null)
            result.append(s);
        else
            result.append("3");

        // for USL, LSL, TARGET subcommands
        s = model.getString("IDS_GRAPHS_CONTROLS_STATS_UPPER_TEXTFIELD_KEY");
        // USL, LSL and TARGET are optional and are skipped when null or empty, whereas SIGMAS and
        // MINSAMPLE are always written.
        if (s != null && !s.equals(""))
            result.append("\n"
                    + SyntaxUtil
                            .getSubCommand("/USL=")
                    + s);
        s = model.getString("IDS_GRAPHS_CONTROLS_STATS_LOWER_TEXTFIELD_KEY");
        if (s != null && !s.equals(""))
            result.append("\n"
                    + SyntaxUtil
                            .getSubCommand("/LSL=")
                    + s);
        s = model.getString("IDS_GRAPHS_CONTROLS_STATS_TARGET_TEXTFIELD_KEY");
        if (s != null && !s.equals(""))
            result.append("\n"
                    + SyntaxUtil
                            .getSubCommand("/TARGET=")
                    + s);

        result.append("\n"
                + SyntaxUtil
                        .getSubCommand("/MINSAMPLE="));
        // The minimum subgroup size falls back to 2 when the key has no value.
        s = model
                .getString("IDS_GRAPHS_CONTROLS_OPTIONS_MIN_SUBGROUP_SIZE");
        if (s != null)
            result.append(s);
        else
            result.append("2");

        // /MISSING=REPORT is added only when the display-subgroups option is stored as true.
        bool = model
                .getBoolean("IDS_GRAPHS_CONTROLS_OPTIONS_DISPLAY_SUBGROUPS_CHECKBOX");
        if (bool != null && bool)
            result.append("\n"
                    + SyntaxUtil
                            .getSubCommand("/MISSING=REPORT"));

        // Apply chart template checkbox:
        if (mApplyChartTemplateCheckBox.isSelected())
        {
            // The path is quoted via CharacterUtil.smartQuote; canEnableOkPaste guarantees it is
            // non-empty whenever this checkbox is selected.
            result.append("\n"
                    + SyntaxUtil
                            .getSubCommand("/TEMPLATE=")
                    + CharacterUtil.smartQuote(mFilePath.getText()));
        }

        // Titles
        result.append(GraphsUtil.generateTitlesSubDialogSyntax(model));

        result.append(SyntaxUtil.terminateSyntax());

        return result.toString();
    }

    public String getIActionKey()
    {
        // Fixed key identifying this dialog's action.
        return "analyze_qlty_cont_control_xbar_cases_are_units";
    }

    public String getDialogHelpID()
    {
        // Base help ID; the sub-dialogs use derived IDs with _opts, _rule and _stat suffixes.
        final String helpID = "idh_gcxu";

        return helpID;
    }

    /**
     * Invoked after an interval has been added.
     */
    public void intervalAdded(ListDataEvent e)
    {
        // All three target lists register this listener on their models, so adding, removing or
        // changing a variable re-evaluates OK/Paste.
        enableOkPaste(canEnableOkPaste());
    }

    /**
     * Invoked after an interval has been removed.
     */
    public void intervalRemoved(ListDataEvent e)
    {
        enableOkPaste(canEnableOkPaste());
    }

    /**
     * Invoked when the target of the listener has changed its data.
     */
    public void contentsChanged(ListDataEvent e)
    {
        enableOkPaste(canEnableOkPaste());
    }

    public void insertUpdate(DocumentEvent e)
    {
        // Fires for edits to the template path field, including the text set by setDefaults and
        // showOpenDialog.
        enableOkPaste(canEnableOkPaste());
    }

    public void removeUpdate(DocumentEvent e)
    {
        enableOkPaste(canEnableOkPaste());
    }

    public void changedUpdate(DocumentEvent e)
    {
        enableOkPaste(canEnableOkPaste());
    }

    /**
     * Handles the template checkbox and both chart radios. A radio fires for both deselection and
     * selection, so each branch also tests isSelected and runs only for the newly selected button;
     * each switch then saves the outgoing state once and restores the incoming one once.
     */
    public void itemStateChanged(ItemEvent e)
    {
        // handle template panel components
        if (e.getSource() == mApplyChartTemplateCheckBox)
        {
            // The file button and path field follow the checkbox, and OK/Paste is re-checked
            // because a checked template needs a non-empty path.
            boolean selected = mApplyChartTemplateCheckBox.isSelected();
            mFileButton.setEnabled(selected);
            mFilePath.setEnabled(selected);
            enableOkPaste(canEnableOkPaste());
        }

        if (e.getSource() == mXBarStdDevRadio && mXBarStdDevRadio.isSelected())
        {
            // The outgoing range state must be saved into slot 0 before slot 1 is loaded into the
            // box; swapping these two steps would overwrite the saved value.
            mValuesOfCharts[0] = mDisplayRChartCheck.isSelected();
            mDisplayRChartCheck.setSelected(mValuesOfCharts[1]);
            mDisplayRChartCheck
                    .setText(getResString("IDS_DISPLAY_S_CHART_CHECK"));
            // Forces the statistics keys to SBAR only, so /CAPSIGMA matches the newly chosen chart
            // and replaces any earlier choice stored under these keys.
            if (getDialogDataModel() != null)
            {
                getDialogDataModel().putBoolean(
                        "IDS_GRAPHS_CONTROLS_STATS_RBAR_RADIO",
                        false);
                getDialogDataModel().putBoolean(
                        "IDS_GRAPHS_CONTROLS_STATS_SBAR_RADIO", true);
                getDialogDataModel()
                        .putBoolean(
                                "IDS_GRAPHS_CONTROLS_STATS_SUBGRP_VARIENCE_RADIO",
                                false);
            }
        }

        if (e.getSource() == mXBarRangeRadio && mXBarRangeRadio.isSelected())
        {
            // Mirror of the branch above: the std-dev state goes to slot 1, slot 0 is restored,
            // and the keys are set to RBAR only.
            mValuesOfCharts[1] = mDisplayRChartCheck.isSelected();
            mDisplayRChartCheck.setSelected(mValuesOfCharts[0]);
            mDisplayRChartCheck
                    .setText(getResString("IDS_DISPLAY_R_CHART_CHECK"));
            if (getDialogDataModel() != null)
            {
                getDialogDataModel().putBoolean(
                        "IDS_GRAPHS_CONTROLS_STATS_RBAR_RADIO", true);
                getDialogDataModel().putBoolean(
                        "IDS_GRAPHS_CONTROLS_STATS_SBAR_RADIO",
                        false);
                getDialogDataModel()
                        .putBoolean(
                                "IDS_GRAPHS_CONTROLS_STATS_SUBGRP_VARIENCE_RADIO",
                                false);
            }
        }
    }

    /**
     * True only when both the process and subgroup lists hold a variable and, if the template box
     * is checked, the path is non-empty. Example: both lists filled, template checked, path empty
     * gives false; unchecking the template gives true.
     */
    public boolean canEnableOkPaste()
    {
        if (mProcessList.getModel().getSize() > 0
                && mSubgroupsList.getModel().getSize() > 0)
        {
            if (mApplyChartTemplateCheckBox.isSelected())
                return (this.mFilePath.getText().length() > 0);
            else
                return true;
        } else
        {
            return false;
        }
    }

    /**
     * Clears the three target lists and restores defaults. Selecting the range radio can fire
     * itemStateChanged, and unchecking the template fires it too, which disables the file
     * controls; setDefaults then resets both chart slots and the checkbox to true.
     */
    public void reset()
    {
        super.reset();

        mProcessList.removeAll();
        mSubgroupsList.removeAll();
        mIdentifyList.removeAll();

        mXBarRangeRadio.setSelected(true);
        mApplyChartTemplateCheckBox.setSelected(false);

        // fill default list data
        setDefaults();
    }

    public void paint(Graphics g)
    {
        if (mFilePath.getText() != null)
            mFilePath.setText(mFilePath.getText());

        super.paint(g);
    }

    /**
     * Stores both chart flags: the live checkbox goes to the key for the selected chart, and the
     * array slot goes to the other. Example: std dev selected, box checked, slot 0 false gives
     * IDS_STANDARD_VALUE true and IDS_RANGE_VALUE false.
     */
    protected void saveDialogState()
    {
        super.saveDialogState();
        if (mXBarRangeRadio.isSelected())
        {
            getDialogDataModel().putBoolean(
                    "IDS_RANGE_VALUE",
                    mDisplayRChartCheck.isSelected());
            getDialogDataModel().putBoolean(
                    "IDS_STANDARD_VALUE",
                    mValuesOfCharts[1]);
        } else
        {
            getDialogDataModel().putBoolean(
                    "IDS_STANDARD_VALUE",
                    mDisplayRChartCheck.isSelected());
            getDialogDataModel().putBoolean(
                    "IDS_RANGE_VALUE",
                    mValuesOfCharts[0]);
        }
    }

    /**
     * Restores the two chart slots only when a saved state exists, and then puts the selection and
     * focus on the first source variable.
     */
    protected void loadDialogState()
    {
        super.loadDialogState();
        {
            if (getDialogDataModel().getBoolean(
                    "IDS_STANDARD_VALUE") != null)
            {
                // saveDialogState always writes both keys together, so the presence of
                // IDS_STANDARD_VALUE serves as the test for both.
                mValuesOfCharts[0] = getDialogDataModel().getBoolean(
                        "IDS_RANGE_VALUE");
                mValuesOfCharts[1] = getDialogDataModel().getBoolean(
                        "IDS_STANDARD_VALUE");
            }

        }

        // Done after the base state load so that the first source variable ends up selected and
        // focused.
        mSrcVarList.setSelectedIndex(0);
        mSrcVarList.requestFocus();
    }

    protected void init()
    {
        // initVars must run before setDefaults and setupViewPanel, which both use the controls it
        // creates.
        super.init();
        // init vars
        initVars();

        // set default values:
        setDefaults();

        // setup dialog view port:
        JPanel topPanel = getViewPanel();
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0D;
        gbc.weighty = 1.0D;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(topPanel, setupViewPanel(), gbc, 0, 0, 1,
                1, GridBagConstraints.FIRST_LINE_START, null);

        // setup focus traversal policy:
        setFocusTraversalPolicy();

        // After pack, the path field's minimum and preferred sizes are fixed to its packed size,
        // so a long template path set later does not change the layout.
        pack();

        mFilePath.setMinimumSize(mFilePath.getSize());
        mFilePath.setPreferredSize(mFilePath.getMinimumSize());
    }

    /**
     * Adds Titles, Options, Control Rules and Statistics buttons, in that order, to the panel
     * built by the base class; each click creates a new sub-dialog instance, passes it to
     * runSubDialog, and gives it this dialog as owner.
     */
    protected JPanel setupOptionsButtonPanel()
    {
        JPanel panel = super.setupOptionsButtonPanel();

        // Titles
        ToggleButtonAction titlesAction = new ToggleButtonAction(
                TITLES_BUTTON)
        {
            public void actionPerformed(ActionEvent theEvent)
            {
                runSubDialog(new TitlesSubDialog(XBarCasesUnitsDlg.this));
            }
        };

        addOptionsPanelButton(panel, new JButton(titlesAction));

        // Options
        ToggleButtonAction optionsAction = new ToggleButtonAction(
                OPTIONS_BUTTON)
        {
            public void actionPerformed(ActionEvent theEvent)
            {
                // The title and help ID are specific to the X-bar dialog; the boolean argument is
                // passed as the constructor requires.
                runSubDialog(new ControlOptions(XBarCasesUnitsDlg.this,
                        XBarCasesUnitsDlg.this.getResString("IDS_GRAPHS_CONTROLS_XBAR_OPTIONS_TITLE"),
                        true, "idh_gcxu_opts"));
            }
        };

        addOptionsPanelButton(panel, new JButton(optionsAction));

        // Control Rules:
        ToggleButtonAction ruleAction = new ToggleButtonAction(
                CONTROL_RULES_BUTTON)
        {
            public void actionPerformed(ActionEvent theEvent)
            {
                runSubDialog(new ControlRules(XBarCasesUnitsDlg.this,
                        XBarCasesUnitsDlg.this.getResString("IDS_XBAR_CONTROL_RULES_TITLE"),
                        "idh_gcxu_rule"));
            }
        };

        addOptionsPanelButton(panel, new JButton(ruleAction));

        // Statistics:
        ToggleButtonAction statisticsAction = new ToggleButtonAction(
                STATISTICS_BUTTON)
        {
            public void actionPerformed(ActionEvent theEvent)
            {
                // Statistics sub-dialog with the X-bar title and help ID; the two booleans are
                // passed as the constructor requires.
                runSubDialog(new ControlStatistics(XBarCasesUnitsDlg.this,
                        XBarCasesUnitsDlg.this.getResString("IDS_GRAPHS_CONTROLS_XBAR_STATISTICS_TITLE"),
                        true, true, "idh_gcxu_stat"));
            }
        };

        addOptionsPanelButton(panel, new JButton(statisticsAction));

        return panel;
    }

    /**
     * Creates every control and registers this dialog as its list, item and document listener.
     * mValuesOfCharts is allocated first and stays false until setDefaults sets both slots.
     */
    private void initVars()
    {
        mValuesOfCharts = new boolean[2];

        // Source variable list:
        mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);

        // Movement arrow controls:
        mProcessListArrow = new ArrowButton(
                SpssArrowButton.ButtonOrientation.right);
        mSubgroupsListArrow = new ArrowButton(
                SpssArrowButton.ButtonOrientation.right);

        // Move to Process Measurement list:

        mProcessList = new TargetVariableList(
                TargetVariableList.TargetListType.single_item);
        // Listening on the model, not on the component, means any change to the list contents
        // updates OK/Paste.
        mProcessList.getModel().addListDataListener(this);
        // Restricts which source variables this list accepts; the subgroup and identify lists get
        // no filter.
        mProcessList.addVarFilter(new SpssVarFilter(8,
                false));
        mProcessList
                .setIdentifier("IDS_GRAPH_CONTROL_XBAR_UNITS_PROCESS_LIST");

        // Move to Subgroups list:
        mSubgroupsList = new TargetVariableList(
                TargetVariableList.TargetListType.single_item);
        mSubgroupsList.getModel().addListDataListener(this);
        mSubgroupsList.setIdentifier("IDS_GRAPH_CONTROL_XBAR_UNITS_SUBGROUP_LIST");

        // Register var lists with arrow buttons:
        mProcessListArrow.registerVariableList(mSrcVarList,
                SpssArrowButton.ButtonOrientation.right);
        mProcessListArrow.registerVariableList(mProcessList,
                SpssArrowButton.ButtonOrientation.left);
        mSubgroupsListArrow.registerVariableList(mSrcVarList,
                SpssArrowButton.ButtonOrientation.right);
        mSubgroupsListArrow.registerVariableList(mSubgroupsList,
                SpssArrowButton.ButtonOrientation.left);

        // template apply check box:
        ToggleButtonAction applyChartTemplateAction = new ToggleButtonAction(
                this, APPLY_CHART_TEMPLATE_FROM_CHECKBOX);
        mApplyChartTemplateCheckBox = new JCheckBox(applyChartTemplateAction);
        // The item listener drives enabling of the file button and path field.
        mApplyChartTemplateCheckBox.addItemListener(this);

        // Radio buttons
        ToggleButtonAction xBarRRadioAction = new ToggleButtonAction(this,
                XBAR_AND_RANGE_RADIO);
        // Both radios report to itemStateChanged, and the button group below keeps exactly one
        // selected, so choosing one deselects the other.
        mXBarRangeRadio = new JRadioButton(xBarRRadioAction);
        mXBarRangeRadio.addItemListener(this);

        ToggleButtonAction xBarSRadioAction = new ToggleButtonAction(this,
                XBAR_AND_STD_DEV_RADIO);
        mXBarStdDevRadio = new JRadioButton(xBarSRadioAction);
        mXBarStdDevRadio.addItemListener(this);

        // group the radio buttons:
        mRadioGroup = new SpssButtonGroup();
        mRadioGroup.add(mXBarRangeRadio);
        mRadioGroup.add(mXBarStdDevRadio);

        // file opening... button
        ToggleButtonAction fileChooserOpenAction = new ToggleButtonAction(this,
                FILE_BUTTON)
        {
            // Overrides the default toggle behaviour so a click opens the template chooser
            // instead.
            public void actionPerformed(ActionEvent e)
            {
                showOpenDialog();
            }
        };

        mFileButton = new JButton(fileChooserOpenAction);

        // file path text field
        mFilePath = new FileTextField();
        TextFieldAction filePathAction = new TextFieldAction(this,
                "IDS_GRAPH_CONTROL_XBAR_CASES_ARE_UNITS_TEMPLATE_FILE");
        mFilePath.setAction(filePathAction);

        // Not editable, transparent and borderless, so only the chooser and setDefaults set the
        // path.
        mFilePath.setEditable(false);
        mFilePath.setOpaque(false);
        mFilePath.setBorder(BorderFactory.createEmptyBorder());
        mFilePath.getDocument().addDocumentListener(this);

        // Identify Case list:
        mIdentifyList = new TargetVariableList(
                TargetVariableList.TargetListType.single_item);
        mIdentifyList.getModel().addListDataListener(this);
        mIdentifyList.setIdentifier("IDS_GRAPH_CONTROL_IDENTIFY_LIST");

        // identify arrow
        mIdentifyArrow = new ArrowButton(
                SpssArrowButton.ButtonOrientation.right);

        mIdentifyArrow.registerVariableList(mSrcVarList,
                SpssArrowButton.ButtonOrientation.right);
        mIdentifyArrow.registerVariableList(mIdentifyList,
                SpssArrowButton.ButtonOrientation.left);

        // check R chart
        ToggleButtonAction rChartAction = new ToggleButtonAction(this,
                DISPLAY_R_CHECK);
        // No item listener is attached; the box is read in generateSyntax and saveDialogState and
        // swapped by itemStateChanged.
        mDisplayRChartCheck = new JCheckBox(rChartAction);
    }

    /**
     * Disables the file controls, clears the path, reloads the source variables from the active
     * dataset, selects the range chart and turns both chart flags on.
     */
    private void setDefaults()
    {
        mFileButton.setEnabled(false);

        mFilePath.setText("");
        mFilePath.setEnabled(false);

        // need to ask for the variables
        mSrcVarList.loadFromActiveDataset();
        mSrcVarList.setSelectedIndex(0);
        mSrcVarList.requestFocus();

        // Any item event this fires writes into mValuesOfCharts, but the assignments below
        // overwrite both slots.
        mXBarRangeRadio.setSelected(true);

        // show both charts:
        mDisplayRChartCheck.setSelected(true);
        mValuesOfCharts[0] = true;
        mValuesOfCharts[1] = true;

        // The template checkbox is disabled when RemoteFileChooser.enableSaveInModeler returns
        // false; nothing in this class enables it again.
        if (!RemoteFileChooser.enableSaveInModeler())
        {
            mApplyChartTemplateCheckBox.setEnabled(false);
        }
    }

    /**
     * Tab order runs through the source list, each arrow followed by its target list, the radio
     * group, the display box, the template box and the file button, and then the option and
     * command buttons. The read-only path field is left out.
     */
    private void setFocusTraversalPolicy()
    {
        Vector v = new Vector();
        v.add(mSrcVarList);
        v.add(mProcessListArrow);
        v.add(mProcessList);
        v.add(mSubgroupsListArrow);
        v.add(mSubgroupsList);
        v.add(mIdentifyArrow);
        v.add(mIdentifyList);
        v.add(mRadioGroup);
        v.add(mDisplayRChartCheck);
        v.add(mApplyChartTemplateCheckBox);
        v.add(mFileButton);

        /* option button panel */
        int comCount = mOptionButtonPanel.getComponentCount();
        for (int i = 0; i < comCount; i++)
        {
            // Only JButtons are taken from the options panel, whereas every component of the
            // command panel is added.
            if (mOptionButtonPanel.getComponent(i) instanceof JButton)
            {
                v.add(mOptionButtonPanel.getComponent(i));
            }
        }

        /* command button panel */
        comCount = mCmdButtonPanel.getComponentCount();
        for (int i = 0; i < comCount; i++)
        {
            v.add(mCmdButtonPanel.getComponent(i));
        }

        DialogFocusTraversalPolicy policy = new DialogFocusTraversalPolicy(v,
                false);
        setFocusTraversalPolicy(policy);
    }

    /**
     * Shows the graphs file chooser. On approval the path text changes, and the document listener
     * re-evaluates OK/Paste; on cancel the path is left as it was.
     */
    private void showOpenDialog()
    {
        GraphsRemoteFileChooser fileChooser = new GraphsRemoteFileChooser(this);
        fileChooser.setDialogTitle(
                getResString("IDS_GRAPHS_CONTROLS_TEMPLATE_DIALOG_TITLE"));

        int result = fileChooser.showOpenDialog(this);
        // 0: the user approved a file
        if (result == JFileChooser.APPROVE_OPTION)
        {
            mFilePath.setText(fileChooser.getSelectedFilePath());
            // ok validation:
            canEnableOkPaste();
        }
    }

    /**
     * Grid layout: column 0 holds the source label and the source list spanning rows 1 to 8;
     * column 1 holds the arrows; column 2 holds label and list pairs for process, subgroup and
     * identify in rows 0 to 5; the charts panel sits at row 6 and the template panel at row 8.
     */
    private JPanel setupViewPanel()
    {
        // main panel:
        JPanel mainPanel = new JPanel(new GridBagLayout());

        // Process Measurement label:
        JLabel processListLabel = DialogUtil.createLabel(this,
                "IDS_GRAPHS_CONTROLS_PROCESS_MEASUREMENT_LABEL");
        processListLabel.setLabelFor(mProcessList);

        // Lay out the Subgroups label:
        JLabel subgroupsListLabel = DialogUtil.createLabel(this,
                "IDS_GRAPHS_CONTROLS_SUBGROUPS_DEFINED_BY");
        subgroupsListLabel.setLabelFor(mSubgroupsList);

        // Lay out the source variable list:
        JScrollPane srcVarScrollPane = new JScrollPane(mSrcVarList);
        // The preferred size is tied to the list's minimum so the scroll pane does not size itself
        // to the full variable list.
        srcVarScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());

        // Lay out the Process Measurement list:
        JScrollPane processListScrollPane = new JScrollPane(mProcessList);
        processListScrollPane.setPreferredSize(mProcessList.getMinimumSize());
        // These lists hold a single item, so both scroll bars are turned off.
        processListScrollPane
                .setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        processListScrollPane
                .setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);

        // Lay out the Subgroups list:
        JScrollPane subgroupsListScrollPane = new JScrollPane(mSubgroupsList);
        subgroupsListScrollPane.setPreferredSize(mSubgroupsList
                .getMinimumSize());
        subgroupsListScrollPane
                .setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        subgroupsListScrollPane
                .setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);

        // Now GBL the panel together:
        GridBagConstraints gbc = new GridBagConstraints();

        // Unit source label:
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        JLabel sourceLabel = DialogUtil.createLabel(this,
                "IDS_GRAPHS_CONTROLS_XBAR_CASES_UNIT_SOURCE_LABEL");
        sourceLabel.setLabelFor(mSrcVarList);
        DialogUtil.addUsingGBL(mainPanel, sourceLabel, gbc, 0, 0, 1, 1,
                GridBagConstraints.FIRST_LINE_START, null);

        // source variable list scroll pane:
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        final int gap = DialogUtil.getComponentGroupGap();
        // One Insets object is re-set before each add that needs spacing; null is passed where no
        // spacing is wanted.
        final Insets insets = new Insets(0, 0, 0, 0);
        final Insets arrowInsets = DialogUtil.getArrowButtonInsets();
        DialogUtil.addUsingGBL(mainPanel, srcVarScrollPane, gbc, 0, 1, 1, 8,
                GridBagConstraints.FIRST_LINE_START, null);

        // MoveVariable arrow button:
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        insets.set(0, arrowInsets.left, 0, arrowInsets.right);
        // Each arrow spans two rows with PAGE_END anchoring so it lines up with the list below its
        // label rather than with the label.
        DialogUtil.addUsingGBL(mainPanel, mProcessListArrow, gbc, 1, 0, 1, 2,
                GridBagConstraints.PAGE_END, insets);

        // Process Measurement label:
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(mainPanel, processListLabel, gbc, 2, 0, 1, 1,
                GridBagConstraints.FIRST_LINE_START, null);

        // Process Measurement list:
        DialogUtil.addUsingGBL(mainPanel, processListScrollPane, gbc, 2, 1, 1,
                1, GridBagConstraints.FIRST_LINE_START, null);

        // MoveVariable arrow button:
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        insets.set(0, arrowInsets.left, 0, arrowInsets.right);
        DialogUtil.addUsingGBL(mainPanel, mSubgroupsListArrow, gbc, 1, 2, 1, 2,
                GridBagConstraints.PAGE_END, insets);

        // Subgroups label:
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;

        // Adds the group gap above the subgroup label to separate it from the process list above.
        insets.set(gap, 0, 0, 0);

        DialogUtil.addUsingGBL(mainPanel, subgroupsListLabel, gbc, 2, 2, 1, 1,
                GridBagConstraints.FIRST_LINE_START, insets);

        // Subgroups list:
        DialogUtil.addUsingGBL(mainPanel, subgroupsListScrollPane, gbc, 2, 3,
                1, 1, GridBagConstraints.FIRST_LINE_START, null);

        // List box which stores identifyVars:
        JScrollPane idVarScrollPane = new JScrollPane(mIdentifyList);
        idVarScrollPane.setPreferredSize(mIdentifyList.getMinimumSize());
        idVarScrollPane
                .setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        idVarScrollPane
                .setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);

        // identify arrow
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        insets.set(0, arrowInsets.left, 0, arrowInsets.right);
        DialogUtil.addUsingGBL(mainPanel, mIdentifyArrow, gbc, 1, 4, 1, 2,
                GridBagConstraints.PAGE_END, insets);

        // Identify Case(s) by label:
        JLabel idVarListLabel = DialogUtil.createLabel(this,
                "IDS_GRAPHS_CONTROL_IDENTIFY_LABEL");
        idVarListLabel.setLabelFor(mIdentifyList);

        // Identify label:
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;

        insets.set(gap, 0, 0, 0);
        DialogUtil.addUsingGBL(mainPanel, idVarListLabel, gbc, 2, 4, 1, 1,
                GridBagConstraints.FIRST_LINE_START, insets);

        // Identify list:
        DialogUtil.addUsingGBL(mainPanel, idVarScrollPane, gbc, 2, 5, 1, 1,
                GridBagConstraints.FIRST_LINE_START, null);

        // Charts panel
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weighty = 1.0;
        JPanel chartsPanel = setupChartsPanel();
        // The charts and template panels get the group gap on top and a 20-pixel left indent.
        insets.set(gap, 20, 0, 0);
        DialogUtil.addUsingGBL(mainPanel, chartsPanel, gbc, 1, 6, 3, 1,
                GridBagConstraints.FIRST_LINE_START, insets);

        // Template panel
        JPanel templatePanel = setupTemplatePanel();
        // Spans two columns starting under the arrows, with the same gap and indent as the charts
        // panel.
        DialogUtil.addUsingGBL(mainPanel, templatePanel, gbc, 1, 8, 2, 1,
                GridBagConstraints.FIRST_LINE_START, insets);

        return mainPanel;
    }

    private JPanel setupTemplatePanel()
    {
        // assemble the template panel:
        JComponent[] components = { mApplyChartTemplateCheckBox, mFileButton,
                mFilePath };

        // The checkbox, file button and path field are passed in the order the factory lays them
        // out, under the Template heading.
        JPanel templatePanel = PanelFactory.getGraphsChartTemplatePanel(
                components,
                getResString("IDS_GRAPHS_CONTROLS_TEMPLATE"));

        return templatePanel;
    }

    private JPanel setupChartsPanel()
    {
        // assemble the charts panel:
        JComponent[] components = { mXBarRangeRadio, mXBarStdDevRadio,
                mDisplayRChartCheck };
        // Groups the two chart radios and the display checkbox under the Charts heading.
        JPanel chartsPanel = ControlsUtil
                .getGraphsControlsChartsPanel(components,
                        getResString("IDS_GRAPHS_CONTROLS_CHARTS"));
        return chartsPanel;
    }
}
