/*
 * Builds and runs a dialog where the user moves variables from a source list into a target list
 * and ticks one or more of three test check boxes; generateSyntax then turns those choices into
 * NPAR TESTS command text. init must call initVars first to create the controls, then setDefaults,
 * the layout methods and the focus order, because each later step uses fields the earlier one set.
 * generateSyntax reads the check boxes and the sub-dialog options from the shared DialogDataModel
 * by resource key, not from the widgets. Every change to the target list model and every check box
 * click re-runs enableOkPaste to gate the OK and Paste buttons. The Exact button and its
 * sub-dialog only take part when the CYTEL license option is valid.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.nonparametric_tests.k_related_samples;

import com.qualara.java_client.core.common.LicenseOption;
import com.qualara.java_client.core.license.LicenseManager;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.nonparametric_tests.NonParametricTestsExact;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * The dialog for the nonparametric tests for k related samples.
 */
public class KRelatedSampleDlg extends BaseProcedureDialog implements ListDataListener {
    /**
     * Upper bound on how many variables the target list accepts; initVars passes it to
     * setMaxLimitOfList.
     */
    static final int MAX_LIMIT = 16000;
    private static final String STATISTIC_BUTTON = "IDS_COMMON_STATS_3DOT";
    private static final String EXACT_BUTTON_KEY = "IDS_COMMON_EXACT_BUTTON";
    /**
     * These three keys name the check box actions and are also the data model keys that
     * generateSyntax reads to decide which test subcommands to write.
     */
    private static final String FREED_CHECK = "IDS_K_FRIED_CHECK";
    private static final String KENDALLS_CHECK = "IDS_K_KENDALLS_CHECK";
    private static final String COCHRANS_CHECK = "IDS_K_COCHRANS_CHECK";
    private SrcVariableList mSrcVarList;
    private TargetVariableList mTargetVarList;
    private JCheckBox mFriedMan;
    private JCheckBox mKendallsW;
    private JCheckBox mCochransQ;
    private ArrowButton mArrowButton;
    private JButton mExact; //View this button if and only if CYTEL License is available.
    private JButton mStatistic;
    /**
     * Refers to the source list's scroll pane until setupListPanel adds it to the layout, and to
     * the target list's scroll pane after that.
     */
    private JScrollPane mScrollPane;

    public KRelatedSampleDlg(JFrame parent) {
        super(parent, false, AnalyzeResBundle.getDefaultResourceBundleName(), AnalyzeResBundle.getImageFolder());
        setTitle(getResString("IDS_ANALYZE_NONPARA_KRELATED_TITLE"));
    }

    /**
     * Opens the Exact options sub-dialog; generateSyntax later reads the IDS_NTO_EXACT and
     * IDS_NTO_TIME_LIMIT keys back from the data model to build the METHOD subcommand.
     */
    public void runExactSubDialog() {
        BaseSubDialog subDialog = new NonParametricTestsExact(this);
        runSubDialog(subDialog);
    }

    public String getDialogHelpID() {
        return "idh_ntkr";
    }


    public DialogDataModel returnModel() {
        return getDialogDataModel();
    }

    /**
     * Opens the Statistics sub-dialog, whose check boxes toggle the IDS_STAT keys through this
     * dialog's actions.
     */
    public void runStatisticSubDialog() {
        BaseSubDialog subDialog = new KRelatedSampleStatistic(this);
        runSubDialog(subDialog);

    }

    /**
     * Reset the source and target lists.
     */
    public void reset() {
        // Clears the target list after the base reset, then setDefaults reloads the source list
        // and makes Friedman the only checked test again.
        super.reset();
        mTargetVarList.removeAll();
        setDefaults();
    }

    /**
     * Gets the action key of this dialog.
     *
     * @return A String name of the command associated with this action.
     */
    public String getIActionKey() {
        return "analyze_nonparam_tests_k_relat";
    }

    /**
     * A tuple event indicating that one or more tuples have been added to a ListModel.
     */
    public void intervalAdded(ListDataEvent e) {
        // Any change to the target list model re-checks whether OK and Paste may be enabled.
        enableOkPaste(enableOkPaste());
    }

    /**
     * A tuple event indicating that one or more tuples have been removed from a ListModel.
     */
    public void intervalRemoved(ListDataEvent e) {
        enableOkPaste(enableOkPaste());

    }

    public void contentsChanged(ListDataEvent e) {
        enableOkPaste(enableOkPaste());
    }

    /**
     * Generate syntax from options in the main dialog
     *
     * @return String syntax generated
     */
    public String generateSyntax() {
        DialogDataModel dataModel = getDialogDataModel();
        StringBuffer buffer = SyntaxUtil.startSyntax();
        buffer.append(SyntaxUtil.getMainCommand("NPAR TESTS"));
        buffer.append("\n");

        String varList;
        // The same target variable string follows each selected test subcommand below.
        varList = mTargetVarList.getVariablesStringList();

        //"FRIEDMAN= " subcommand
        if (dataModel.getBoolean(FREED_CHECK)) {
            // With Friedman and Cochran checked and targets a, b and c, this writes a /FRIEDMAN=
            // line and a /COCHRAN= line, each followed by those variables, in that fixed order:
            // Friedman, Cochran, Kendall.
            buffer.append(SyntaxUtil.getSubCommand("/FRIEDMAN="));
            buffer.append(varList);
            buffer.append("\n");
        }
        //"COCHRAN= " subcommand
        if (dataModel.getBoolean(COCHRANS_CHECK)) {
            buffer.append(SyntaxUtil.getSubCommand("/COCHRAN="));
            buffer.append(varList);
            buffer.append("\n");
        }
        //"KENDALL= " subcommand
        if (dataModel.getBoolean(KENDALLS_CHECK)) {
            buffer.append(SyntaxUtil.getSubCommand("/KENDALL="));
            buffer.append(varList);
            buffer.append("\n");
        }

        // varListInt counts the selected statistics so that the STATISTICS subcommand is written
        // only when at least one was chosen.
        String statsKey = "";
        String varListString = "";
        int varListInt = 0;
        Boolean bool;
        // "STATISTICS= " subcommand
        statsKey = "IDS_STAT_DES_CHECK";
        // If the descriptives key holds no value, the whole statistics section is skipped and no
        // STATISTICS line is written.
        if ((bool = dataModel.getBoolean(statsKey)) != null) {
            if (bool) {
                varListString += "DESCRIPTIVES ";
                varListInt++;
            } // end DESCRIPTIVES

            statsKey = "IDS_STAT_QUARTILES_CHECK";
            if (dataModel.getBoolean(statsKey)) {
                if (varListInt == 1) varListString += "";
                // With both boxes checked the text becomes DESCRIPTIVES QUARTILES; with only
                // quartiles it is QUARTILES; with only descriptives it is DESCRIPTIVES with a
                // trailing space.
                varListString += "QUARTILES";
                varListInt++;
            } // end QUARTILES
            if (varListInt > 0) {
                buffer.append(SyntaxUtil.getSubCommand("/STATISTICS "));
                buffer.append(varListString);
                buffer.append("\n");
            }
        } // end STATS

        //"MISSING LISTWISE" subcommand
        buffer.append(SyntaxUtil.getSubCommand("/MISSING LISTWISE"));
        //subDialog=NonParametricTestsExact
        //'METHOD' subcommand

        String methodKey, method = "";
        String exactKey, exact = "";

        // A METHOD subcommand is written only when the asymptotic key holds a value and that value
        // is false; a missing value or true writes nothing here.
        methodKey = "IDS_NTO_EXACT_ASYMPTOTIC";
        if (((bool = dataModel.getBoolean(methodKey)) != null) && (!bool)) {

            //EXACT MONTECARLO
            methodKey = "IDS_NTO_EXACT_MONTECARLO";
            // Monte Carlo is checked before exact, so it wins if both keys are true. For example,
            // the stored strings 99 and 10000 give /METHOD=MC CIN(99) SAMPLES(10000).
            if (dataModel.getBoolean(methodKey)) {
                exactKey = "IDS_NTO_EXACT_PERCENTAGE";
                String p1 = dataModel.getString(exactKey);
                exactKey = "IDS_NTO_EXACT_NUMBER_OF_SAMPLES";
                String p2 = dataModel.getString(exactKey);
                // Each METHOD line starts with its own newline because the MISSING LISTWISE
                // subcommand above is appended without one.
                buffer.append("\n");
                buffer.append(SyntaxUtil.getSubCommand("/METHOD=MC CIN(")).append(p1).append(") SAMPLES(").append(p2).append(")");
            } else {

                methodKey = "IDS_NTO_EXACT_EXACT";
                // If neither Monte Carlo nor exact is set, no METHOD subcommand is written at all.
                if (dataModel.getBoolean(methodKey)) {

                    methodKey = "IDS_NTO_EXACT_TIMELIMIT";

                    // With the time limit box checked the stored limit string goes inside
                    // TIMER(...); without it the literal TIMER(0) is written.
                    if (dataModel.getBoolean(methodKey)) {
                        exactKey = "IDS_NTO_TIME_LIMIT";
                        String p3 = dataModel.getString(exactKey);
                        buffer.append("\n");
                        buffer.append(SyntaxUtil.getSubCommand("/METHOD=EXACT TIMER("));
                        buffer.append(p3).append(")");

                    } else {
                        buffer.append("\n");
                        buffer.append(SyntaxUtil.getSubCommand("/METHOD=EXACT TIMER("));
                        buffer.append("0").append(")");
                    }
                }
            }
        }

        buffer.append(SyntaxUtil.terminateSyntax());
        return buffer.toString();
    }


    protected void loadDialogState() {
        super.loadDialogState();
        // Selects the first source variable after the base class restores the saved state.
        mSrcVarList.setSelectedIndex(0); // select the first element
    }

    /**
     * Initialize all member variables and construct the dialog.<br>
     */
    protected void init() {
        // The order matters: initVars creates the controls that setDefaults, setupAllPanel and
        // setFocusTraversalPolicy all use, and pack sizes the dialog only once everything is in
        // place.
        super.init();
        initVars();
        setDefaults();
        setupAllPanel(getViewPanel());
        setFocusTraversalPolicy();
        pack();
    }

    /**
     * Returns whether the OK and Paste buttons should be enabled. <br>
     */
    private boolean enableOkPaste() {
        // True only when at least one test is checked and the target holds more than one variable.
        // For example, Friedman with two targets gives true, but one target, or no test checked,
        // gives false.
        if (((mFriedMan.isSelected()) || (mKendallsW.isSelected()) || (mCochransQ.isSelected()))
                && (mTargetVarList.getModel().getSize() > 1)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Initialize member variable for dialog such as VariableLists.
     */
    private void initVars() {
        mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
        mSrcVarList.addVarFilter(new SpssVarFilter(8, false));

        this.mTargetVarList = new TargetVariableList();
        this.mTargetVarList.addVarFilter(new SpssVarFilter(8, false));
        mTargetVarList.setMaxLimitOfList(MAX_LIMIT);
        // Registering this dialog on the target model is what routes list changes to
        // intervalAdded, intervalRemoved and contentsChanged.
        this.mTargetVarList.getModel().addListDataListener(this);

        // Without a valid CYTEL license the Exact button gets no action, and setupOptionPanel and
        // setFocusTraversalPolicy also leave it out.
        if (LicenseManager.getLicenseManager().getStatus(LicenseOption.CYTEL) == LicenseManager.Status.VALID)  {
            ToggleButtonAction exactAction = new ToggleButtonAction(EXACT_BUTTON_KEY) {
                public void actionPerformed(ActionEvent e) {
                    runExactSubDialog();
                }
            };

            mExact = new JButton(exactAction);
        } else mExact = new JButton();

        ToggleButtonAction statisticTBA = new ToggleButtonAction(STATISTIC_BUTTON) {
            public void actionPerformed(ActionEvent e) {
                runStatisticSubDialog();
            }
        };

        mStatistic = new JButton();
        mStatistic.setAction(statisticTBA);

        // Each test check box action only re-checks OK/Paste; generateSyntax reads the checked
        // state from the data model under the same key.
        ToggleButtonAction freedmanAction = new ToggleButtonAction(this, FREED_CHECK) {
            public void actionPerformed(ActionEvent e) {
                enableOkPaste(enableOkPaste());
            }
        };

        mFriedMan = new JCheckBox();
        mFriedMan.setAction(freedmanAction);

        ToggleButtonAction kendallsAction = new ToggleButtonAction(this, KENDALLS_CHECK) {
            public void actionPerformed(ActionEvent e) {
                enableOkPaste(enableOkPaste());
            }
        };
        mKendallsW = new JCheckBox(kendallsAction);

        ToggleButtonAction cochransAction = new ToggleButtonAction(this, COCHRANS_CHECK) {
            public void actionPerformed(ActionEvent e) {
                enableOkPaste(enableOkPaste());
            }
        };
        mCochransQ = new JCheckBox();
        mCochransQ.setAction(cochransAction);
        // Wraps the source list; setupListPanel adds this pane first and then reuses the field for
        // the target list's pane.
        mScrollPane = new JScrollPane(mSrcVarList);
        // The arrow button is tied to the two lists later, in setupListPanel.
        mArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);


    }

    /**
     * Used to setup the main panel with all labels variable names group boxes and list boxes.
     *
     * @param panelAll The JPanel to set all the buttons in.
     */
    private void setupAllPanel(JPanel panelAll) {
        // The list panel at cell (0,0) takes all spare space, the check box panel at (0,1)
        // stretches only horizontally, and the option buttons at (1,0) keep their natural size.
        GridBagConstraints gbcAll = new GridBagConstraints();
        JPanel temp;

        temp = setupListPanel();
        gbcAll.fill = GridBagConstraints.BOTH;
        int gaps = DialogUtil.getComponentGroupGap();
        Insets insets = new Insets(gaps, gaps, 0, 0);
        gbcAll.weightx = 1.0;
        gbcAll.weighty = 1.0;
        DialogUtil.addUsingGBL(panelAll, temp, gbcAll, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

        gbcAll.weightx = 1.0;
        gbcAll.weighty = 0;
        gbcAll.fill = GridBagConstraints.HORIZONTAL;
        Insets insets2 = new Insets(gaps, 0, 0, 0);// fix the size
        DialogUtil.addUsingGBL(panelAll, setupCheckBoxPanel(), gbcAll, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets2);

        insets = new Insets(gaps, gaps, 0, 0);
        gbcAll.fill = GridBagConstraints.NONE;
        gbcAll.weightx = 0.0;
        DialogUtil.addUsingGBL(panelAll, setupOptionPanel(), gbcAll, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);


    }

    /**
     * Used to setup the optionPanel for the Exact and Statistics buttons.
     *
     * @return A JPanel that contains the Exact and Statistics buttons.
     */
    private JPanel setupOptionPanel() {
        Insets insets;
        insets = DialogUtil.getStandardButtonInsets();
        // Builds a new Insets from the standard button values and passes it to both button
        // placements below.
        Insets standardButtonInsets = new Insets(insets.top, insets.left, insets.bottom, insets.right);

        JPanel panel = new JPanel(new GridBagLayout());
        GridBagConstraints optionGBC = new GridBagConstraints();
        optionGBC.fill = GridBagConstraints.NONE;
        optionGBC.weightx = 1.0;
        optionGBC.weighty = 0;

        // This is the same license test as in initVars, so the Exact button is placed only when it
        // has its action.
        if (LicenseManager.getLicenseManager().getStatus(LicenseOption.CYTEL) == LicenseManager.Status.VALID)  {
            DialogUtil.addUsingGBL(panel, mExact, optionGBC, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, standardButtonInsets);
        }
        // Statistics takes the vertical weight, which keeps it and the Exact button above it
        // pinned to the top of the column.
        optionGBC.weighty = 1.0;
        DialogUtil.addUsingGBL(panel, mStatistic, optionGBC, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, standardButtonInsets);
        DialogUtil.normalizeButtonWidths(panel);
        return panel;
    }

    /**
     * Used to setup the CheckBoxPanel for Friedman, Kendall's W and Cochran's Q Checkbox.
     *
     * @return A JPanel that contains the Friedman, Kendall's W and Cochran's Q Checkbox.
     */
    private JPanel setupCheckBoxPanel() {
        //setup the test type panel.
        Insets standardControlInsets = DialogUtil.getStandardControlInsets();

        JPanel panel = new JPanel(new GridBagLayout());
        panel.setBorder(new TitledBorder(getResString("IDS_ANA_NON_KREL_TEST_TYPE")));
        GridBagConstraints gbcChkBox = new GridBagConstraints();
        gbcChkBox.weighty = 1.0;
        gbcChkBox.fill = GridBagConstraints.HORIZONTAL;
        // Only Cochran's Q, in the last column, takes spare width, so the three boxes stay packed
        // to the left.
        gbcChkBox.weightx = 0;

        DialogUtil.addUsingGBL(panel, mFriedMan, gbcChkBox, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, standardControlInsets);
        DialogUtil.addUsingGBL(panel, mKendallsW, gbcChkBox, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, standardControlInsets);
        gbcChkBox.weightx = 1.0;
        DialogUtil.addUsingGBL(panel, mCochransQ, gbcChkBox, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, standardControlInsets);

        return panel;
    }

    /**
     * Used to setup the source and target List boxes along with their buttons.
     *
     * @return JPanel the source to dialog list box 'controller'.
     */
    private JPanel setupListPanel() {
        //setup list panel
        JPanel panel = new JPanel(new GridBagLayout());
        GridBagConstraints listGBC = new GridBagConstraints();
        listGBC.weightx = 1.0;
        listGBC.fill = GridBagConstraints.HORIZONTAL;

        //Add the list box
        mScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
        //Source:label
        JLabel label = DialogUtil.createLabel(this, "IDS_KRELATED_SOURCE_LABEL");
        label.setLabelFor(mSrcVarList);
        DialogUtil.addUsingGBL(panel, label, listGBC, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
        //src list
        listGBC.weighty = 1.0;
        listGBC.fill = GridBagConstraints.BOTH;
        // The source pane spans rows 1 and 2 of column 0, the arrow button sits at (1,1), and the
        // target pane at (2,1).
        DialogUtil.addUsingGBL(panel, mScrollPane, listGBC, 0, 1, 1, 2, GridBagConstraints.FIRST_LINE_START, null);

        //Add the center button box
        listGBC.weightx = 0;
        listGBC.weighty = 0;
        listGBC.fill = GridBagConstraints.NONE;
        Insets insets = DialogUtil.getArrowButtonInsets();

        DialogUtil.addUsingGBL(panel, mArrowButton, listGBC, 1, 1, 1, 1, GridBagConstraints.CENTER, insets);


        //variable : label
        JLabel label2 = DialogUtil.createLabel(this, "IDS_K_LABEL_VARIABLE");
        listGBC.weightx = 1.0;
        label2.setLabelFor(mTargetVarList);
        listGBC.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(panel, label2, listGBC, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
        //Test list box
        listGBC.weighty = 1.0;
        listGBC.fill = GridBagConstraints.BOTH;
        // Reassigns the field to the target list's pane; the source pane added above keeps its
        // place in the layout.
        mScrollPane = new JScrollPane(mTargetVarList);
        int listHeight;
        // The height fits six rows plus two pixels; for example, a 16-pixel cell height gives 16 *
        // 6 + 2 = 98.
        listHeight = mTargetVarList.getFixedCellHeight() * 6 + 2;
        Dimension preferredListDims;
        int w = DialogUtil.getVarListWidth();
        preferredListDims = new Dimension(w, listHeight);

        mTargetVarList.setMinimumSize(preferredListDims);
        mScrollPane.setPreferredSize(mTargetVarList.getMinimumSize());
        DialogUtil.addUsingGBL(panel, mScrollPane, listGBC, 2, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
        mTargetVarList.getModel().addListDataListener(this);
        // Registering both lists, source on the right orientation and target on the left, links
        // the arrow button to the two lists.
        mArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mArrowButton.registerVariableList(mTargetVarList, SpssArrowButton.ButtonOrientation.left);
        return panel;
    }


    /**
     * Order the dialog box's focus circuit.
     */
    private void setFocusTraversalPolicy() {
        // Focus runs through the lists, the arrow button, the three tests, Exact only when
        // licensed, Statistics, and then each command button in panel order.
        Vector v = new Vector();
        v.add(mSrcVarList);
        v.add(mArrowButton);
        v.add(mTargetVarList);
        v.add(mFriedMan);
        v.add(mKendallsW);
        v.add(mCochransQ);
        if (LicenseManager.getLicenseManager().getStatus(LicenseOption.CYTEL) == LicenseManager.Status.VALID) {
            v.add(mExact);
        }
        v.add(mStatistic);

        int nTest = mCmdButtonPanel.getComponentCount();
        for (int i = 0; i < nTest; ++i) {
            v.add(mCmdButtonPanel.getComponent(i));
        }
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(v, false));
    }


    /**
     * Set the default selections for the dialog box
     */
    private void setDefaults() {
        // Reloads the source variables from the active dataset on each call, which is why reset
        // calls this after it clears the target list.
        mSrcVarList.loadFromActiveDataset();
        mSrcVarList.requestFocus();
        mSrcVarList.setSelectedIndex(0);
        mFriedMan.setSelected(true);
        mCochransQ.setSelected(false);
        mKendallsW.setSelected(false);
    }


}
