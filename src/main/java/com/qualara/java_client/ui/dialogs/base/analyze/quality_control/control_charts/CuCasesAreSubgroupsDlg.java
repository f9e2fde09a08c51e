/*
 * Builds a Swing dialog that turns the chosen variables and settings into an SPCHART command for a
 * C or U chart in which each case is one subgroup. init creates the controls in initVars, applies
 * setDefaults and lays them out. The list, document, item and key listeners all call
 * canEnableOkPaste, so OK and Paste follow whether a count variable, a sample size (constant or
 * variable) and, if the template box is ticked, a template path are present. generateSyntax reads
 * these controls and the values that the Titles, Options and Control Rules subdialogs leave in the
 * shared DialogDataModel. reset empties the target lists and reapplies the defaults.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.quality_control.control_charts;

import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.FixedLengthNumericDocument;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton.ButtonOrientation;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList.TargetListType;
import com.qualara.java_client.ui.controls.VariableList.VarMoveType;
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
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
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
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * C/U chart dialog for cases that are subgroups.
 */
public class CuCasesAreSubgroupsDlg extends BaseProcedureDialog implements ListDataListener, ItemListener, DocumentListener {

    /**
     * Resource keys passed to ToggleButtonAction and TextFieldAction, which bind each control to
     * its key. IDS_CU_SAMPLE_FIELD is the key of the constant sample size field.
     */
    static final String IDS_CONSTANT_RADIO = "IDS_GRAPHS_CONTROLS_CONSTANT_RADIO";
    static final String IDS_VARIABLE_RADIO = "IDS_GRAPHS_CONTROLS_VARIABLE_RADIO";
    static final String IDS_CU_SAMPLE_FIELD = "IDS_GRAPHS_CONTROLS_CU_SAMPLE_FIELD";

    /**
     * Keys for the template checkbox and the two chart type radios. PER_UNIT_RADIO selects the /U=
     * form in generateSyntax and NUMBER_OF_RADIO selects /C=.
     */
    static final String APPLY_CHART_TEMPLATE_FROM_CHECKBOX = "IDS_GRAPHS_CONTROLS_APPLY_TEMPLATE_CHECKBOX";
    static final String PER_UNIT_RADIO = "IDS_GRAPHS_CONTROLS_CU_PER_UNIT_RADIO";
    static final String NUMBER_OF_RADIO = "IDS_GRAPHS_CONTROLS_CU_CASES_NUMBER_OF_RADIO";

    //button names
    static final String FILE_BUTTON = "IDS_GRAPHS_CONTROLS_FILE_BUTTON";
    /**
     * Keys of the three buttons that setupOptionsButtonPanel adds to the options button panel,
     * each opening its own subdialog.
     */
    static final String TITLES_BUTTON = "IDS_REPORT_COMMON_TITLES_3DOT";
    static final String OPTIONS_BUTTON = "IDS_COMMON_OPTIONS_3DOT";
    static final String CONTROL_RULES_BUTTON = "IDS_CONTROL_RULES_BUTTON";

    // target variable lists
    private TargetVariableList mNonConformList;
    /**
     * Single-item lists. mNonConformList supplies the COUNT() variable, which is required.
     * mSubgroupsList supplies the optional BY variable.
     */
    private TargetVariableList mSubgroupsList;

    // source variable list
    private SrcVariableList mSrcVarList;

    // buttons
    private ArrowButton mNonConformArrow;
    /**
     * Each arrow is registered with the source list on its right side and with one target list on
     * its left side, so it moves variables between those two lists.
     */
    private ArrowButton mSubgroupsListArrow;

    /**
     * Template controls. The path field is read-only, and its document listener re-runs the
     * OK/Paste check whenever the chosen path changes.
     */
    private JCheckBox mApplyChartTemplateCheckBox;
    private JButton mFileButton;
    private FileTextField mFilePath;
    /**
     * Radio pair, grouped in mNonConformRadioGroup, that picks a per-unit (U) chart or a count (C)
     * chart.
     */
    private JRadioButton mPerUnitRadio;
    private JRadioButton mNumberOfRadio;
    /**
     * Sample size as a variable. This list and its arrow are only active while mVariableRadio is
     * selected.
     */
    private TargetVariableList mSampleList;
    private ArrowButton mSampleArrowButton;
    /**
     * Radio pair, grouped in mSampleRadiogroup, that picks whether N() takes the typed constant in
     * mSampleTextField or the variable in mSampleList.
     */
    private JRadioButton mConstantRadio;
    private JRadioButton mVariableRadio;
    private IntTextField mSampleTextField;
    private SpssButtonGroup mNonConformRadioGroup;
    private SpssButtonGroup mSampleRadiogroup;

    /**
     * Optional single-item list whose variable is emitted as the /ID= subcommand.
     */
    private TargetVariableList mIdentifyList;
    private ArrowButton mIdentifyArrow;

    /**
     * This is the CuCasesAreSubgroupsDlg constructor
     *
     * @param frame the parent Frame of the dialog
     */
    public CuCasesAreSubgroupsDlg(JFrame frame) {
        // The dialog is created with false as the second superclass argument. Strings and images
        // come from the analyze resource bundle, which getResString reads for the title.
        super(frame, false, AnalyzeResBundle1.getDefaultResourceBundleName(),
                                AnalyzeResBundle1.getImageFolder());
        this.setTitle(getResString("IDS_GRAPHS_CONTROLS_CU_CASES_ARE_SUBGROUPS_DLG_TITLE"));
    }

    /**
     * @return the generated SPCHART syntax.
     */
    @Override
    public String generateSyntax() {
        // The data model carries the settings stored by the subdialogs: sigmas, the
        // display-subgroups flag, control rules and titles.
        DialogDataModel ddm = getDialogDataModel();
        StringBuffer syntax = SyntaxUtil.startSyntax();
        syntax.append(SyntaxUtil.getMainCommand("SPCHART"));

        // The chart radio picks the subcommand. For example, with Per unit selected, defects as
        // the count variable, a constant of 50 and lot as the subgroup, the body becomes
        // /U=COUNT(defects) N(50) BY lot.
        if (mPerUnitRadio.isSelected()) {
            syntax.append("\n" + SyntaxUtil.getSubCommand("/U="));
        } else {
            syntax.append("\n" + SyntaxUtil.getSubCommand("/C="));
        }

        // getElementAt(0) needs a non-empty count list. canEnableOkPaste only returns true when
        // this list holds a variable.
        syntax.append("COUNT(" + this.mNonConformList.getModel().getElementAt(0).getName() + ") ");
        syntax.append("N(");

        // With Constant selected the typed text goes into N() unchanged. Otherwise the first
        // variable of the sample list is used, which canEnableOkPaste also requires to be present
        // in that mode.
        if (mConstantRadio.isSelected()) {
            syntax.append(mSampleTextField.getText() + ")");
        } else {
            syntax.append(mSampleList.getModel().getElementAt(0).getName() + ")");
        }

        // The subgroup variable is optional, so BY is only written when the list holds one.
        if (mSubgroupsList.getModel().getSize() > 0) {
            syntax.append(" BY " + mSubgroupsList.getModel().getElementAt(0).getName());
        }

        // Control-rules text from the Control Rules subdialog is appended only when ControlsUtil
        // returns a non-empty string. It is computed a second time for the append.
        if (!ControlsUtil.getControlRulesDialogSyntax(ddm).equals("")) {
             syntax.append(ControlsUtil.getControlRulesDialogSyntax(ddm));
        }

        // The identify list's model is checked for null before its size, and /ID= is only written
        // when the list holds a variable.
        if (mIdentifyList.getModel() != null && mIdentifyList.getModel().getSize() > 0) {
            syntax.append("\n" + SyntaxUtil.getSubCommand("/ID=")
                + mIdentifyList.getModel().getElementAt(0).getName());
        }

        // pull NumberOfSigmas value from options dialog
        syntax.append("\n" + SyntaxUtil.getSubCommand("/SIGMAS="));
        // Read from the Options subdialog's number-of-sigmas field. When the model holds no value
        // for that key, 3 is written instead.
        String extractNumberOfSigma = ddm.getString("IDS_GRAPHS_CONTROLS_OPTIONS_NUMBER_OF_SIGMAS_TEXTFIELD");

        // else if null, add default here
        if (extractNumberOfSigma != null) {
            syntax.append(extractNumberOfSigma);
        } else {
            syntax.append("3"); // add default
        }

        // The boolean is boxed, so a missing setting comes back as null and is treated like false,
        // leaving out /MISSING=REPORT.
        Boolean displaySubgroupsBool = (ddm.getBoolean("IDS_GRAPHS_CONTROLS_OPTIONS_DISPLAY_SUBGROUPS_CHECKBOX"));
        if (displaySubgroupsBool != null && displaySubgroupsBool) {
            syntax.append("\n" + SyntaxUtil.getSubCommand("/MISSING=REPORT"));
        }

        // smartQuote wraps the template path so that it can be written as a quoted string in the
        // syntax.
        if (this.mApplyChartTemplateCheckBox.isSelected()) {
            syntax.append("\n" + SyntaxUtil.getSubCommand("/TEMPLATE=") + CharacterUtil.smartQuote(mFilePath.getText()));
        }

        // Titles text from the Titles subdialog is appended last, and terminateSyntax then closes
        // the command.
        syntax.append(GraphsUtil.generateTitlesSubDialogSyntax(ddm));
        syntax.append(SyntaxUtil.terminateSyntax());

        return syntax.toString();
    }

    /**
     * @return the IAction key associated with this dialog.
     */
    @Override
    public String getIActionKey() {
        // Key under which this dialog's action is registered.
        return "analyze_qlty_cont_control_cu_cases_are_subgroups";
    }

    /**
     * @return the help ID.
     */
    @Override
    public String getDialogHelpID() {
        // Help topic of the main dialog. The Options and Control Rules subdialogs use their own
        // topics, idh_gcus_opts and idh_gcus_rule.
        return "idh_gcus";
    }

    /**
     * From ListDataListener - update the OK and Paste buttons.
     *
     * @param ldEvent is the source ListDataEvent.
     */
    @Override
    public void intervalAdded(ListDataEvent ldEvent) {
        // Any change to the count, subgroup, identify or sample list re-evaluates OK/Paste,
        // because initVars registers this dialog on each of those models.
        enableOkPaste(canEnableOkPaste());
    }

    /**
     * From ListDataListener - update the OK and Paste buttons.
     *
     * @param ldEvent is the source ListDataEvent.
     */
    @Override
    public void intervalRemoved(ListDataEvent ldEvent) {
         enableOkPaste(canEnableOkPaste());
    }

    /**
     * From ListDataListener - update the OK and Paste buttons.
     *
     * @param ldEvent is the source ListDataEvent.
     */
    @Override
    public void contentsChanged(ListDataEvent ldEvent) {
      enableOkPaste(canEnableOkPaste());
    }

    /**
     * From DocumentListener.
     *
     * @param e is the source DocumentEvent.
     */
    @Override
    public void insertUpdate(DocumentEvent e) {
        // Document changes come from the template path field, the only document this dialog
        // registers on.
        enableOkPaste(canEnableOkPaste());
    }

    /**
     * From DocumentListener.
     *
     * @param e is the source DocumentEvent.
     */
    @Override
    public void removeUpdate(DocumentEvent e) {
        enableOkPaste(canEnableOkPaste());
    }

    /**
     * From DocumentListener.
     *
     * @param e is the source DocumentEvent.
     */
    @Override
    public void changedUpdate(DocumentEvent e) {
        enableOkPaste(canEnableOkPaste());
    }


    /**
     * Load dialog state from the DialogDataModel.
     */
    @Override
    protected void loadDialogState() {
        // After the base class restores saved state, OK/Paste is re-evaluated against the restored
        // controls, but only when a data model exists.
        super.loadDialogState();
        if (getDialogDataModel() != null) {
            enableOkPaste(canEnableOkPaste());
        }

        // Selects the first source variable and moves focus to the source list, as setDefaults
        // also does.
        mSrcVarList.setSelectedIndex(0);
        mSrcVarList.requestFocus();
    }


    /**
     * From ItemListener (template check box and sample radio buttons). Update control enabling on changes.
     *
     * @param iEvt the event.
     */
    @Override
    public void itemStateChanged(ItemEvent iEvt) {

        // Ticking the template box enables the Browse button and path field. Unticking disables
        // them, and an empty path then stops blocking OK/Paste.
        if (iEvt.getSource() == mApplyChartTemplateCheckBox) {

            boolean selected = mApplyChartTemplateCheckBox.isSelected();
            mFileButton.setEnabled(selected);
            mFilePath.setEnabled(selected);
            enableOkPaste(canEnableOkPaste());
        }

        // Both sample radios share this branch. Selecting Variable makes the constant field
        // read-only and disabled, then re-evaluates the sample arrow and OK/Paste.
        if (iEvt.getSource() == mConstantRadio || iEvt.getSource() == mVariableRadio) {
            mSampleTextField.setEditable(!mVariableRadio.isSelected());
            mSampleTextField.setEnabled(!mVariableRadio.isSelected());
            enableSampleArrowButton();
            enableOkPaste(canEnableOkPaste());
        }
    }

    /**
     * Handle enabling etc of mSampleArrowButton.
     */
     public void enableSampleArrowButton() {

        // The arrow stays disabled unless Variable is selected and its current direction has
        // something valid to move.
        boolean enabledFlag = true;

        if (!mVariableRadio.isSelected()) {
            enabledFlag = false;
        } else {
            boolean adjcentOfTargetListAndArrowStateIsSelected = false;
            boolean targetListHasContents = false;

            // Right-pointing (into the sample list) is only allowed when exactly one source
            // variable is selected and nothing is selected in the sample list. For example, with
            // two source variables selected, or with one selected while a sample entry is also
            // selected, the arrow is disabled.
            if (mSrcVarList.getSelectedValues() != null && mSrcVarList.getSelectedValues().length == 1) {
                adjcentOfTargetListAndArrowStateIsSelected = true;
            }

            if (mSampleList.getSelectedValues() != null && mSampleList.getSelectedValues().length > 0) {
                targetListHasContents = true;
            }

            if (mSampleArrowButton.getArrowOrientation() == ButtonOrientation.right
                    && !(adjcentOfTargetListAndArrowStateIsSelected && !targetListHasContents)) {
                enabledFlag = false;
            }

            // Left-pointing (back to the source list) needs a selected entry in the sample list.
            // Note that targetListHasContents tests the selection, not the list size.
            if (!targetListHasContents && mSampleArrowButton.getArrowOrientation() == ButtonOrientation.left) {
                enabledFlag = false;
            }
        }

        mSampleArrowButton.setEnabled(enabledFlag);
        // The sample list is enabled and painted opaque only in Variable mode. It looks inactive
        // while Constant is chosen.
        mSampleList.setEnabled(mVariableRadio.isSelected());
        mSampleList.setOpaque(mVariableRadio.isSelected());
    }

     /**
     * Determine if the OK and Paste buttons may be enabled.
     *
     * @return true if the  OK and paste buttons may be enabled, false otherwise.
     *
     */
    public boolean canEnableOkPaste() {
        // Every path needs a count variable. The sample size must then be non-empty text in
        // Constant mode, or a variable in the sample list in Variable mode. If the template box is
        // ticked, the path must also be non-empty. For example, count set, Constant with "50", and
        // template ticked with an empty path gives false.
        if (mNonConformList.getModel().getSize() > 0) {
            if (mConstantRadio.isSelected()) {
                if (mSampleTextField.getText().length() > 0) {
                    if (mApplyChartTemplateCheckBox.isSelected()) {
                        return (mFilePath.getText().length() > 0);
                    }
                    return true;
                }
            } else {
                if (mSampleList.getModel().getSize() > 0) {
                    if (mApplyChartTemplateCheckBox.isSelected()) {
                        return (mFilePath.getText().length() > 0);
                    }
                    return true;

                }
            }
        }
        return false;
    }

    /**
     * Resets everything.
     *
     */
    @Override
    public void reset() {
       // Empties all four target lists before setDefaults reloads the source list from the active
       // dataset, so removed variables do not linger in a target.
       super.reset();
       mNonConformList.getModel().removeAll();
       mSubgroupsList.getModel().removeAll();
       mIdentifyList.getModel().removeAll();
       mSampleList.getModel().removeAll();
       setDefaults();
    }

    /**
     * Resets the template file path text before painting.
     *
     * @param g graphics object.
     */
    @Override
    public void paint(Graphics g) {
        // Before each paint the path text is written back to itself, guarded against a null value.
        if ((mFilePath.getText() != null)) {
            mFilePath.setText(mFilePath.getText());
        }
        super.paint(g);
    }

    /**
     * Method to initialize the dialog
     *
     */
    @Override
    protected void init() {
        // initVars must run before setDefaults and setupViewPanel, because both read the fields it
        // creates.
        super.init();
        initVars();
        setDefaults();

        JPanel mViewPanel = getViewPanel();
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(mViewPanel, setupViewPanel(), gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

        // pack sizes the dialog before the focus policy is built. The path field's size after
        // packing then becomes its minimum and preferred size, so text set later does not change
        // the size the layout asks for.
        pack();
        setFocusTraversalPolicy();
        mFilePath.setMinimumSize(mFilePath.getSize());
        mFilePath.setPreferredSize(mFilePath.getMinimumSize());
    }

    /**
     * Add buttons specific to this dialog and assign action listeners.
     *
     * @return the filled in JPanel.
     */
    @Override
    protected JPanel setupOptionsButtonPanel() {
        // Adds Titles, Options and Control Rules buttons to the base panel. Each one opens its
        // subdialog through runSubDialog, which stores results in the dialog's shared model.
        JPanel bp = super.setupOptionsButtonPanel();

        ToggleButtonAction a;

        a = new ToggleButtonAction(TITLES_BUTTON) {

            @Override
            public void actionPerformed(ActionEvent ae) {
                CuCasesAreSubgroupsDlg.this.runSubDialog(new TitlesSubDialog(CuCasesAreSubgroupsDlg.this));
            }
        };
        addOptionsPanelButton(bp, new JButton(a));

        a = new ToggleButtonAction(OPTIONS_BUTTON) {

            @Override
            public void actionPerformed(ActionEvent ae) {
                // The false argument and the help ID idh_gcus_opts configure the ControlOptions
                // subdialog. Its sigmas and display-subgroups settings are what generateSyntax
                // later reads.
                CuCasesAreSubgroupsDlg.this.runSubDialog(new ControlOptions(CuCasesAreSubgroupsDlg.this,
                        CuCasesAreSubgroupsDlg.this.getResString("IDS_GRAPHS_CONTROLS_CU_OPTIONS_TITLE"),
                        false, "idh_gcus_opts"));
            }
        };
        addOptionsPanelButton(bp, new JButton(a));

        /*
         *  Control Rules button
         */
        a = new ToggleButtonAction(CONTROL_RULES_BUTTON) {
            @Override
            public void actionPerformed(ActionEvent ae) {
                CuCasesAreSubgroupsDlg.this.runSubDialog(new ControlRules(CuCasesAreSubgroupsDlg.this,
                        CuCasesAreSubgroupsDlg.this.getResString("IDS_CU_CONTROL_RULES_TITLE"), "idh_gcus_rule"));
            }
        };
        addOptionsPanelButton(bp,  new JButton(a));

        return bp;
    }

    /**
     * Initialize model variables.
     */
    private void initVars() {

        // eMoveOriginal is the move type given to the source list, which all four arrows use as
        // their right-hand list.
        mSrcVarList = new SrcVariableList(VarMoveType.eMoveOriginal);
        mNonConformArrow = new ArrowButton(ButtonOrientation.right);
        mSubgroupsListArrow = new ArrowButton(ButtonOrientation.right);

        // Single-item lists hold at most one variable. This is why generateSyntax reads only
        // element 0.
        mSampleList = new TargetVariableList(TargetListType.single_item);
        mSampleList.setIdentifier("IDS_CU_SAMPLE_LIST");
        mSampleList.getModel().addListDataListener(this);
        mSampleArrowButton  = new ArrowButton(ButtonOrientation.right);
        // Registration order fixes the roles: the source list is tied to the arrow's right
        // orientation and the sample list to its left.
        mSampleArrowButton.registerVariableList(mSrcVarList, ButtonOrientation.right);
        mSampleArrowButton.registerVariableList(mSampleList, ButtonOrientation.left);

        mNonConformList = new TargetVariableList(TargetListType.single_item);
        mNonConformList.setIdentifier("IDS_CU_NON_CONFORM_LIST");
        mNonConformList.getModel().addListDataListener(this);
        mSubgroupsList = new TargetVariableList(TargetListType.single_item);
        mSubgroupsList.setIdentifier("IDS_CU_SUBGROUP_LIST");
        mSubgroupsList.getModel().addListDataListener(this);
        mNonConformArrow.registerVariableList(mSrcVarList, ButtonOrientation.right);
        mNonConformArrow.registerVariableList(mNonConformList, ButtonOrientation.left);

        mSubgroupsListArrow.registerVariableList(mSrcVarList, ButtonOrientation.right);
        mSubgroupsListArrow.registerVariableList(mSubgroupsList, ButtonOrientation.left);

        ToggleButtonAction a;
        a = new ToggleButtonAction(this, APPLY_CHART_TEMPLATE_FROM_CHECKBOX);
        mApplyChartTemplateCheckBox  = new JCheckBox(a);
        mApplyChartTemplateCheckBox.addItemListener(this);

        /* perUnit radio button */
        a =  new ToggleButtonAction(this, PER_UNIT_RADIO);
        mPerUnitRadio = new JRadioButton(a);
        
        /* numberOf radio button */
        a =  new ToggleButtonAction(this, NUMBER_OF_RADIO);
        mNumberOfRadio = new JRadioButton(a);

        mNonConformRadioGroup = new SpssButtonGroup();
        mNonConformRadioGroup.add(mPerUnitRadio);
        mNonConformRadioGroup.add(mNumberOfRadio);
        // Per unit starts selected here, and setDefaults sets it again on each reset.
        mPerUnitRadio.setSelected(true);

        a =  new ToggleButtonAction(this, FILE_BUTTON) {
            @Override
            public void actionPerformed(ActionEvent ae) {
                // The Browse button opens the remote file chooser instead of acting as a plain
                // toggle.
                CuCasesAreSubgroupsDlg.this.showOpenDialog();
            }
        };
        mFileButton = new JButton(a);
        mFilePath = new FileTextField();
        mFilePath.setAction(new TextFieldAction(this, "IDS_GRAPHS_CONTROL_CU_CASES_ARE_UNITS_TEMPLATE_FILE"));
        // The path can only be set through the Browse dialog, because the field is not editable
        // and is drawn borderless and transparent, like a label.
        mFilePath.setEditable(false);
        mFilePath.setOpaque(false);
        mFilePath.setBorder(BorderFactory.createEmptyBorder());
        mFilePath.getDocument().addDocumentListener(this);

        /* constant radio button */
        a =  new ToggleButtonAction(this, IDS_CONSTANT_RADIO);
        mConstantRadio = new JRadioButton(a);
        
        /* variable radio button */
        a =  new ToggleButtonAction(this, IDS_VARIABLE_RADIO);
        mVariableRadio = new JRadioButton(a);
        
        mSampleRadiogroup = new SpssButtonGroup();
        mSampleRadiogroup.add(mConstantRadio);
        mSampleRadiogroup.add(mVariableRadio);
        // Both radios report to itemStateChanged. Selecting either one deselects the other within
        // the group, so both may fire.
        mConstantRadio.addItemListener(this);
        mVariableRadio.addItemListener(this);

        /* sample size textfield */
        mSampleTextField = new IntTextField(1, 99999, true);
        mSampleTextField.setAction(new TextFieldAction(this, IDS_CU_SAMPLE_FIELD));
        FixedLengthNumericDocument fixedLengthDoc;
        fixedLengthDoc = new FixedLengthNumericDocument(5, true, false);
        mSampleTextField.setDocument(fixedLengthDoc);
        // The key listener refreshes OK/Paste as the sample size is typed, since this field's
        // document has no document listener of its own.
        MyKeyAdapter sampleSizeKeyListener = new MyKeyAdapter();
        mSampleTextField.addKeyListener(sampleSizeKeyListener);

        // The count and sample lists get the same variable filter, so they accept the same kinds
        // of variables.
        mNonConformList.addVarFilter(new SpssVarFilter(8, false));
        mSampleList.addVarFilter(new SpssVarFilter(8, false));


        mIdentifyList = new TargetVariableList(TargetListType.single_item);
        mIdentifyList.getModel().addListDataListener(this);
        mIdentifyList.setIdentifier("IDS_GRAPH_CONTROL_IDENTIFY_LIST");
        mIdentifyArrow = new ArrowButton(ButtonOrientation.right);
        mIdentifyArrow.registerVariableList(mSrcVarList, ButtonOrientation.right);
        mIdentifyArrow.registerVariableList(mIdentifyList, ButtonOrientation.left);

        // Changing the source selection can change whether the sample arrow may move a variable,
        // so the arrow is re-evaluated on every selection change.
        mSrcVarList.addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent evt) {
                enableSampleArrowButton();
            }
        });
    }

    /**
     * Set up the default state for the dialog.
     */
    private void setDefaults() {
        // The source list is reloaded from the active dataset each time defaults are applied,
        // including on reset.
        mSrcVarList.loadFromActiveDataset();
        mFileButton.setEnabled(false);
        mFilePath.setText("");
        mFilePath.setEnabled(false);
        mApplyChartTemplateCheckBox.setSelected(false);
        mSampleTextField.setEnabled(true);
        mSampleTextField.setText("");
        // Selecting Constant fires itemStateChanged once initVars has attached its listeners. That
        // re-enables the text field and re-evaluates the sample arrow, which is also disabled
        // directly below.
        mConstantRadio.setSelected(true);
        mSampleArrowButton.setEnabled(false);
        mSampleList.setOpaque(false);
        mPerUnitRadio.setSelected(true);

        mSrcVarList.setSelectedIndex(0);
        mSrcVarList.requestFocus();

        // The template checkbox stays disabled whenever RemoteFileChooser's check returns false.
        // Nothing in this class enables it again.
        if (!RemoteFileChooser.enableSaveInModeler()) {
            mApplyChartTemplateCheckBox.setEnabled(false);
        }
    }

    /**
     * Sets the focus traversal policy.
     */
    private void setFocusTraversalPolicy() {

        // Focus order runs down the variable lists and their arrows, then the sample group, chart
        // group, template controls, option buttons and command buttons. Each radio group is added
        // as a whole.
        Vector v = new Vector();
        v.add(mSrcVarList);
        v.add(mNonConformArrow);
        v.add(mNonConformList);
        v.add(mSubgroupsListArrow);
        v.add(mSubgroupsList);
        v.add(mIdentifyArrow);
        v.add(mIdentifyList);

        v.add(mSampleRadiogroup);
        v.add(mSampleTextField);
        v.add(mSampleArrowButton);
        v.add(mSampleList);
        
        v.add(mNonConformRadioGroup);
        
        v.add(mApplyChartTemplateCheckBox);
        v.add(mFileButton);

        // Only JButtons from the option panel join the focus cycle, while every component of the
        // command panel is added.
        int count = mOptionButtonPanel.getComponentCount();

        for (int i = 0; i < count; i++) {
            if (mOptionButtonPanel.getComponent(i) instanceof JButton) {
                v.add(mOptionButtonPanel.getComponent(i));
            }
        }

        count = mCmdButtonPanel.getComponentCount();
        for (int i = 0; i < count; i++) {
            v.add(mCmdButtonPanel.getComponent(i));
        }

        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(v, false));
    }

    /**
     * Display the open file dialog to get the control chart template.
     *
     */
    private void showOpenDialog() {
        // GraphsRemoteFileChooser is given this dialog as its owner. Only an approved choice
        // changes the path.
        GraphsRemoteFileChooser fileChooser = new GraphsRemoteFileChooser(this);
        fileChooser.setDialogTitle(getResString("IDS_GRAPHS_CONTROLS_TEMPLATE_DIALOG_TITLE"));
        int answer = fileChooser.showOpenDialog(this);

        if (answer == JFileChooser.APPROVE_OPTION) {
            // Setting the path fires the field's document listener, which re-evaluates OK/Paste.
            mFilePath.setText(fileChooser.getSelectedFilePath());
            canEnableOkPaste();
        }
    }

    /**
     * Set up the panel that hold the variable lists etc.
     *
     * @return the filled in panel
     */
    private JPanel setupViewPanel() {

        // Grid layout: column 0 holds the source list across rows 1 to 8. Column 1 holds the
        // arrows, each spanning two rows and anchored to the bottom so it lines up with the list
        // below its label. Column 2 holds the label and list pairs in rows 0 to 5. Rows 6 to 8
        // hold the sample, chart and template panels across columns 1 and 2.
        JPanel mainPanel = new JPanel(new GridBagLayout());
        JLabel mLabel;
        JScrollPane sRcVarScrollPane;
        JScrollPane nCVarScrollPane;
        JScrollPane sGVarScrollPane;
        mLabel = DialogUtil.createLabel(this, "IDS_GRAPHS_CONTROLS_CU_CASES_SUBGROUPS_NONCONFORM_LABEL");
        mLabel.setLabelFor(mNonConformList);
        JLabel sGTList = DialogUtil.createLabel(this, "IDS_GRAPHS_CONTROLS_SUBGROUPS_LABEL_BY");
        sGTList.setLabelFor(this.mSubgroupsList);
        sRcVarScrollPane = new JScrollPane(mSrcVarList);
        sRcVarScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
        nCVarScrollPane =  new JScrollPane(this.mNonConformList);
        nCVarScrollPane.setPreferredSize(mNonConformList.getMinimumSize());
        // Single-item target lists are sized from their minimum size and never show scroll bars.
        nCVarScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        nCVarScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        sGVarScrollPane = new JScrollPane(this.mSubgroupsList);
        sGVarScrollPane.setPreferredSize(mSubgroupsList.getMinimumSize());
        sGVarScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        sGVarScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        JLabel sRcVarsLabel = DialogUtil.createLabel(this, "IDS_GRAPHS_CONTROLS_CU_CASES_ARE_SUBGROUP_SOURCE_LABEL");
        sRcVarsLabel.setLabelFor(this.mSrcVarList);
        DialogUtil.addUsingGBL(mainPanel, sRcVarsLabel, gbc, 0, 0, 1, 1, anchor, null);

        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        int componentGroupGap = DialogUtil.getComponentGroupGap();
        int y = 0;
        Insets innerInsets = new Insets(y, y, y, y);
        Insets arrowInsets = DialogUtil.getArrowButtonInsets();

        DialogUtil.addUsingGBL(mainPanel, sRcVarScrollPane, gbc, 0, 1, 1, 8, anchor, null);
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        // Left inset is 10 plus the standard arrow inset, to separate the arrow from the source
        // list.
        innerInsets.set(y, 10 + arrowInsets.left, y, arrowInsets.right);
        DialogUtil.addUsingGBL(mainPanel, mNonConformArrow, gbc, 1, 0, 1, 2, GridBagConstraints.PAGE_END, innerInsets);
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        anchor = GridBagConstraints.FIRST_LINE_START;

        DialogUtil.addUsingGBL(mainPanel, mLabel, gbc, 2, 0, 1, 1, anchor, null);
        DialogUtil.addUsingGBL(mainPanel, nCVarScrollPane, gbc, 2, 1, 1, 1, anchor, null);

        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        innerInsets.set(y, 10 + arrowInsets.left, y, arrowInsets.right);
        DialogUtil.addUsingGBL(mainPanel, mSubgroupsListArrow, gbc, 1, 2, 1, 2, GridBagConstraints.PAGE_END, innerInsets);
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        anchor = GridBagConstraints.FIRST_LINE_START;
        // The subgroup and identify labels get a group gap above them to separate them from the
        // list above.
        innerInsets.set(componentGroupGap, y, y, y);

        DialogUtil.addUsingGBL(mainPanel, sGTList, gbc, 2, 2, 1, 1, anchor, innerInsets);
        DialogUtil.addUsingGBL(mainPanel, sGVarScrollPane, gbc, 2, 3, 1, 1, anchor, null);


        JScrollPane iDVarScrollPane = new JScrollPane(this.mIdentifyList);
        iDVarScrollPane.setPreferredSize(mIdentifyList.getMinimumSize());
        iDVarScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        iDVarScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        innerInsets.set(y, 10 + arrowInsets.left, y, arrowInsets.right);
        DialogUtil.addUsingGBL(mainPanel, mIdentifyArrow, gbc, 1, 4, 1, 2, GridBagConstraints.PAGE_END, innerInsets);
        JLabel iDLabel = DialogUtil.createLabel(this, "IDS_GRAPHS_CONTROL_IDENTIFY_LABEL");
        iDLabel.setLabelFor(this.mIdentifyList);
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        anchor = GridBagConstraints.FIRST_LINE_START;
        innerInsets.set(componentGroupGap, y, y, y);

        DialogUtil.addUsingGBL(mainPanel, iDLabel, gbc, 2, 4, 1, 1, anchor, innerInsets);
        DialogUtil.addUsingGBL(mainPanel, iDVarScrollPane, gbc, 2, 5, 1, 1, anchor, null);

        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;

        JPanel chartsPanel;

        chartsPanel = setupChartsPanel();
        // The three lower panels share a 20-pixel left inset and a group gap on top.
        innerInsets.set(componentGroupGap, 20, y, y);
        JPanel samplesPanel;
        samplesPanel = setupSampleSizePanel();
       
        DialogUtil.addUsingGBL(mainPanel, samplesPanel, gbc, 1, 6, 2, 1, anchor, innerInsets);
        DialogUtil.addUsingGBL(mainPanel, chartsPanel, gbc, 1, 7, 2, 1, anchor, innerInsets);
         
        DialogUtil.addUsingGBL(mainPanel, setupTemplatePanel(), gbc, 1, 8, 2, 1, anchor, innerInsets);
               
        return mainPanel;
    }

    /**
     * Setup the sample size panel.
     * @return the Panel.
     */
    private JPanel setupSampleSizePanel() {
        JPanel panel = new JPanel(new GridBagLayout());

        Border b = new TitledBorder(getResString("IDS_GRAPHS_CONTROLS_CU_CASES_SAMPLE_PANEL_TITLE"));
        panel.setBorder(b);

        GridBagConstraints pgbc = new GridBagConstraints();
        pgbc.fill = GridBagConstraints.NONE;

        Insets pInsets = DialogUtil.getStandardControlInsets();
        int pAnchor = GridBagConstraints.FIRST_LINE_START;

        // Constant and Variable are stacked in column 0. The constant text field sits beside
        // Constant in column 1, and the sample list panel fills row 2 across both columns.
        DialogUtil.addUsingGBL(panel, mConstantRadio, pgbc, 0, 0, 1, 1, pAnchor, pInsets);
        pInsets = new Insets(pInsets.top, pInsets.left, 0, pInsets.right + 10);
        DialogUtil.addUsingGBL(panel, mVariableRadio, pgbc, 0, 1, 1, 1, pAnchor, pInsets);

        mSampleTextField.setPreferredSize(new Dimension(40, 20));

        pgbc.weightx = 1;
        pInsets = new Insets(5, 00, 0, 0);
        DialogUtil.addUsingGBL(panel, mSampleTextField, pgbc, 1, 0, 1, 1, pAnchor, pInsets);

        pgbc.weighty = 1;
        pgbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(panel, setupSampleListPanel(), pgbc, 0, 2, 2, 1, pAnchor, pInsets);

        return panel;
    }

    /**
     * Set up the sub panel with the sample list
     * @return the Panel.
     */
    private JPanel setupSampleListPanel() {
        JPanel panel = new JPanel(new GridBagLayout());

        GridBagConstraints pgbc = new GridBagConstraints();
        int pAnchor = GridBagConstraints.CENTER;

        Insets pInsets = DialogUtil.getStandardControlInsets();

        pgbc.weightx = 0;
        pgbc.weighty = 0;
        // Left margin of the arrow matches the group box's inner margin, so it lines up with the
        // radios above.
        pInsets = new Insets(0, DialogUtil.getGroupBoxInnerMargin(), 10, 20);

        pgbc.fill = GridBagConstraints.NONE;
        pgbc.weighty = 1;

        DialogUtil.addUsingGBL(panel, mSampleArrowButton, pgbc, 0, 0, 1, 1, pAnchor, pInsets);

        JScrollPane listScrollPane;

        listScrollPane = new JScrollPane(mSampleList);

        listScrollPane.setPreferredSize(mSampleList.getMinimumSize());
        pgbc.weightx = 1;

        pAnchor = GridBagConstraints.FIRST_LINE_START;
        pgbc.fill = GridBagConstraints.HORIZONTAL;
        pInsets = new Insets(0, 0, 0, pInsets.right + 10);

        listScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        listScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

        // The sample list is placed right of its arrow, widens with the panel, and never shows
        // scroll bars.
        DialogUtil.addUsingGBL(panel, listScrollPane, pgbc, 1, 0, 1, 1, pAnchor, pInsets);

        return panel;
    }


    /**
     * Setup the template chart panel
     * 
     * @return the Component for the template panel.
     */
    private JPanel setupTemplatePanel() {
        // PanelFactory arranges the checkbox, Browse button and path field under the template
        // title.
        return PanelFactory.getGraphsChartTemplatePanel(
                new JComponent[] { mApplyChartTemplateCheckBox, mFileButton, mFilePath },
                getResString("IDS_GRAPHS_CONTROLS_TEMPLATE"));
    }

    /**
     * Setup the charts panel.
     * 
     * @return the Component for the charts panel.
     */
   
    private JPanel setupChartsPanel() {      
        // The chart type radios are placed in the shared controls charts panel under the chart
        // title.
        return ControlsUtil.getGraphsControlsChartsPanel(
                new JComponent[] { mPerUnitRadio, mNumberOfRadio }, getResString("IDS_GRAPHS_CONTROLS_CHART"));
    }

 /**
  * Key listener that updates the OK and Paste buttons as the sample size
  * is typed.
  */
    class MyKeyAdapter extends KeyAdapter {
        @Override
        public void keyReleased(KeyEvent evt) {
            // An empty field disables OK/Paste at once. Otherwise the full check runs, which also
            // covers the count variable and the template path.
            if (evt.getSource() == mSampleTextField) {
                if (mSampleTextField.getText().length() > 0) {
                    enableOkPaste(canEnableOkPaste());
                } else {
                    enableOkPaste(false);
                }
            }
        }
    }
}
