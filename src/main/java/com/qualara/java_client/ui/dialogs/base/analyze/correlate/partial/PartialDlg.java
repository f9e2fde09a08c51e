/*
 * Builds the partial-correlation dialog: the user moves variables from the active dataset's list
 * into a list of variables to correlate and a list of controlling variables, then picks one- or
 * two-tailed significance and whether to flag significant results. generateSyntax reads those
 * choices back from the dialog data model under the same keys the toggle actions are built with.
 * It also reads the keys set through the PartialOptions sub-dialog and the bootstrap model, and
 * emits a PARTIAL CORR command. Both target lists report their changes to this dialog, which
 * enables OK/Paste only when the lists hold enough variables.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.correlate.partial;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BootstrapDlg;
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
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Implements ListDataListener so that every edit of either target list re-checks whether OK/Paste
 * may be enabled.
 */
@SuppressWarnings("serial")
public class PartialDlg extends BaseProcedureDialog implements ListDataListener {

    /**
     * Capacity passed to the analysis-variable target list; the controlling list gets the smaller
     * cap below.
     */
    final static int MAX_LIMIT_OF_VARIABLE_LIST = 10000;
    final static int MAX_LIMIT_OF_CONTROLLING_LIST = 100;


    /**
     * These resource keys label the controls and also name the booleans read in generateSyntax;
     * only the one-tailed and flag keys are read there.
     */
    final static String ONETAILED_KEY = "IDS_PARTIAL_ONETAIL";
    final static String TWOTAILED_KEY = "IDS_PARTIAL_TWOTAIL";
    final static String FLAGSIGNIFICANT_KEY = "IDS_PARTIAL_FLAGSIGNIFICANT";
    final static String PARTIAL_OPTIONS_KEY = "IDS_COMMON_OPTIONS_3DOT";

    /**
     * Set as the identifier of the analysis-variable target list only; the controlling list gets
     * none.
     */
    final static String PAARTIAL_VARIABLE_LIST = "IDS_PARTIAL_VARIABLE_LIST";


    private SrcVariableList mSrcVarList;
    private TargetVariableList mVariableTargetVarList;
    private TargetVariableList mControllingTargetVarList;
    private JScrollPane mSrcScrollPane;
    private JScrollPane mVariableTargetScrollPane;
    private JScrollPane mControllingTargetScrollPane;
    private ArrowButton mVariablesArrowButton;
    private ArrowButton mControllingArrowButton;
    private JPanel mTestofsignPanel;

    private JRadioButton mTwoTailed;
    private JRadioButton mOneTailed;
    private SpssButtonGroup mGroup;
    private JCheckBox mFlagsignCheck;

    /**
     * True only when bootstrapping is allowed and the current dataset is not in
     * multiple-imputation mode. It gates both the strata check on OK/Paste and the bootstrap text
     * around the command.
     */
    private boolean mIsBootstrapOK;

    //----------------------------------------------------------------------

    public PartialDlg(JFrame parent) {
        super(parent, false, AnalyzeResBundle.getDefaultResourceBundleName(), AnalyzeResBundle.getImageFolder());
        setTitle(getResString("IDS_PARTIAL"));
        setLocationRelativeTo(getParent());
    }

    @Override
    public String getDialogHelpID() {
        return "idh_part";
    }

    @Override
    public final String getIActionKey() {
        return "analyze_correlate_partial";
    }

    @Override
    public void reset() {
        super.reset();
        setDefaults();
    }

    @Override
    public boolean okPastePressed() {
        // With bootstrapping available and no strata variables reported, the bootstrap sub-dialog
        // opens and false is returned instead of continuing with the base OK/Paste handling.
        if (mIsBootstrapOK && BootstrapDlg.isStrataVariableListEmpty(this)) {
            runSubDialog(new BootstrapDlg(this));
            return false;
        }
        return super.okPastePressed();
    }

    @Override
    public String generateSyntax() {
        StringBuffer cmd = SyntaxUtil.startSyntax();
        String vars = mVariableTargetVarList.getVariablesStringList();
        String ctrlgs = mControllingTargetVarList.getVariablesStringList();
        // This may be null when no bootstrap model has been stored; both bootstrap steps below
        // require it to be non-null as well as mIsBootstrapOK.
        DialogDataModel bootstrapModel = (DialogDataModel) getDialogDataModel().getObject(BootstrapDlg.DIALOG_KEY);

        if (mIsBootstrapOK && bootstrapModel != null) {
            // The bootstrap prelude is given every chosen variable, analysis ones first and then
            // controlling ones, joined by one space.
            cmd.append(BootstrapDlg.getBootstrapSyntax("", vars + " " + ctrlgs, bootstrapModel));
        }
        DialogDataModel model = getDialogDataModel();
        cmd.append(SyntaxUtil.getMainCommand("PARTIAL CORR"));
        cmd.append("\n");
        cmd.append(SyntaxUtil.getSubCommand("/VARIABLES="));
        // Analysis and controlling lists are separated by BY, e.g. variables a b with control c
        // give /VARIABLES=a b BY c.
        cmd.append(vars + " BY ");
        cmd.append(ctrlgs);
        cmd.append("\n");

        cmd.append(SyntaxUtil.getSubCommand("/SIGNIFICANCE="));
        // A missing value (null) is treated like false, so two-tailed is the fallback.
        Boolean tailBool = model.getBoolean(ONETAILED_KEY);
        if (null != tailBool && tailBool) {
            cmd.append("ONETAIL");
        } else {
            cmd.append("TWOTAIL");
        }

        Boolean flagSign = model.getBoolean(FLAGSIGNIFICANT_KEY);
        // Only an explicit false adds the condensed format; null, meaning never set, leaves the
        // subcommand out.
        if (null != flagSign && !flagSign) {
            cmd.append("\n");
            cmd.append(SyntaxUtil.getSubCommand("/FORMAT=CONDENSED"));
        }

        Boolean meanSD = model.getBoolean(PartialOptions.MEANS_KEY);
        if (null != meanSD && meanSD) {
            cmd.append("\n");
            cmd.append(SyntaxUtil.getSubCommand("/STATISTICS=DESCRIPTIVES"));
        }

        Boolean zeroOrder = model.getBoolean(PartialOptions.ZERO_KEY);
        if (null != zeroOrder && zeroOrder) {
            // If DESCRIPTIVES was just written, CORR joins that subcommand, giving
            // /STATISTICS=DESCRIPTIVES CORR; otherwise it starts its own /STATISTICS=CORR line.
            // The check can use > 0 because PARTIAL CORR is always appended earlier in the buffer.
            if (cmd.indexOf("STATISTICS") > 0) {
                cmd.append(" CORR ");
            } else {
                cmd.append("\n");
                cmd.append(SyntaxUtil.getSubCommand("/STATISTICS=CORR"));
            }
        }

        cmd.append("\n");
        cmd.append(SyntaxUtil.getSubCommand("/MISSING="));
        Boolean bListwise = model.getBoolean(PartialOptions.LISTWISE_KEY);
        // ANALYSIS is written only when the listwise flag is explicitly false; null falls back to
        // LISTWISE.
        if (null != bListwise && !bListwise) {
            cmd.append("ANALYSIS");
        } else {
            cmd.append("LISTWISE");
        }

        cmd.append(SyntaxUtil.terminateSyntax());
        // The restore text comes after the terminated command under the same condition as the
        // prelude, so the two are always emitted as a pair.
        if (mIsBootstrapOK && bootstrapModel != null) {
            cmd.append(BootstrapDlg.getRestoreSyntax((DialogDataModel) getDialogDataModel().getObject(BootstrapDlg.DIALOG_KEY)));
        }
        return cmd.toString();
    }

    @Override
    public void intervalAdded(ListDataEvent event) {
        // Each list event, whether an add, a removal or a change, runs the same size rule in the
        // private enableOkPaste.
        enableOkPaste();
    }

    @Override
    public void intervalRemoved(ListDataEvent event) {
        enableOkPaste();
    }

    @Override
    public void contentsChanged(ListDataEvent event) {
        enableOkPaste();
    }

    //----------------------------------------------------------------------

    @Override
    protected void init() {
        // initVars must run before setDefaults and the layout code, because both use the controls
        // it creates.
        super.init();
        initVars();
        setDefaults();
        JPanel viewPanel = getViewPanel();

        JPanel lstPanel = setupLists();
        // Builds the radio buttons' panel and mGroup, which the focus order set at the end of init
        // needs.
        mTestofsignPanel = setupTestOfSignPanel();
        GridBagConstraints gbc = new GridBagConstraints();

        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        int sp = DialogUtil.getComponentGroupGap();
        Insets gap = new Insets(sp, 0, 0, 0);

        // The lists row takes all extra space; the significance panel and the check box below it
        // keep their natural height.
        DialogUtil.addUsingGBL(viewPanel, lstPanel, gbc, 0, 0, 1, 1, anchor, null);
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(viewPanel, mTestofsignPanel, gbc, 0, 1, 1, 1, anchor, gap);
        gbc.fill = GridBagConstraints.NONE;
        // With fill NONE the flag check box keeps its own width instead of stretching across the
        // row.
        DialogUtil.addUsingGBL(viewPanel, mFlagsignCheck, gbc, 0, 2, 1, 1, anchor, null);

        // Runs after the panels are built, since the focus sequence includes mGroup and the option
        // and command buttons.
        setFocusTraversalPolicy();
        pack();
    }

    @Override
    protected void loadDialogState() {
        super.loadDialogState();
        // After saved state is restored, the first source variable is selected and focused.
        mSrcVarList.setSelectedIndex(0);
        mSrcVarList.requestFocus();
    }

    //----------------------------------------------------------------------

    protected void initVars() {
        mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
        mSrcScrollPane = new JScrollPane(mSrcVarList);
        mSrcScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
        // The source list is filled here and filled again in setDefaults, which reset also calls.
        mSrcVarList.loadFromActiveDataset();
        mSrcVarList.addVarFilter(new SpssVarFilter(8, false));

        //Variables variable
        mVariableTargetVarList = new TargetVariableList();
        mVariableTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mVariableTargetVarList.setMaxLimitOfList(MAX_LIMIT_OF_VARIABLE_LIST);
        // Minimum height is three rows plus 2 pixels; the scroll pane's preferred size is then
        // taken from this minimum.
        mVariableTargetVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mVariableTargetVarList.getFixedCellHeight() * 3 + 2));

        mVariableTargetScrollPane = new JScrollPane(mVariableTargetVarList);
        mVariableTargetScrollPane.setPreferredSize(mVariableTargetVarList.getMinimumSize());
        mVariableTargetVarList.setIdentifier(PAARTIAL_VARIABLE_LIST);
        // Registering this dialog on both target models lets the size rule in enableOkPaste react
        // to moves into or out of either list.
        mVariableTargetVarList.getModel().addListDataListener(this);
        mVariableTargetVarList.addVarFilter(new SpssVarFilter(8, false));

        //controlling variable
        mControllingTargetVarList = new TargetVariableList();
        mControllingTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mControllingTargetVarList.setMaxLimitOfList(MAX_LIMIT_OF_CONTROLLING_LIST);
        mControllingTargetVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mControllingTargetVarList.getFixedCellHeight() * 3 + 2));
        mControllingTargetScrollPane = new JScrollPane(mControllingTargetVarList);
        mControllingTargetScrollPane.setPreferredSize(mControllingTargetVarList.getMinimumSize());
        mControllingTargetVarList.getModel().addListDataListener(this);
        mControllingTargetVarList.addVarFilter(new SpssVarFilter(8, false));

        mVariablesArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        // Each arrow button links the shared source list with its own target list, so the one
        // source feeds both targets.
        mVariablesArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);

        mVariablesArrowButton.registerVariableList(mVariableTargetVarList, SpssArrowButton.ButtonOrientation.left);

        mControllingArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mControllingArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mControllingArrowButton.registerVariableList(mControllingTargetVarList, SpssArrowButton.ButtonOrientation.left);

        mTestofsignPanel = new JPanel();
        // Each action is bound to this dialog with a resource key, the same key generateSyntax
        // later reads from the model.
        ToggleButtonAction rbTwotail = new ToggleButtonAction(this, TWOTAILED_KEY);
        mTwoTailed = new JRadioButton(rbTwotail);

        ToggleButtonAction rbOnetail = new ToggleButtonAction(this, ONETAILED_KEY);
        mOneTailed = new JRadioButton(rbOnetail);

        ToggleButtonAction flagsignAction = new ToggleButtonAction(this, FLAGSIGNIFICANT_KEY);
        mFlagsignCheck = new JCheckBox(flagsignAction);
    }

    @Override
    protected JPanel setupOptionsButtonPanel() {
        JPanel p = super.setupOptionsButtonPanel();
        // Overrides actionPerformed so the button opens the options sub-dialog instead of toggling
        // a value.
        ToggleButtonAction optionsAction = new ToggleButtonAction(PARTIAL_OPTIONS_KEY) {
            @Override
            public void actionPerformed(ActionEvent arg0) {
                runOptionsSubDialog();
            }
        };

        JButton btn = new JButton(optionsAction);
        addOptionsPanelButton(p, btn);

        //清除是否有bootstrap
        mIsBootstrapOK = false;
        if (VersionInfo.allowBootstrapping()) {
            mIsBootstrapOK = true;
            ToggleButtonAction bootstrapAction = new ToggleButtonAction("IDS_COMMON_BOOTSTRAPPING_BUTTON") {
                @Override
                public void actionPerformed(ActionEvent e) {
                    runBoostrapSubDialog();
                }
            };

            JButton bootstrapBtn = new JButton(bootstrapAction);
            addOptionsPanelButton(p, bootstrapBtn);
            //多次插补情况下，bootstrap不可用
            if (BootstrapDlg.isCurrentDatasetInMIMode()) {
                bootstrapBtn.setEnabled(false);
                mIsBootstrapOK = false;
            }
        }
        return p;
    }

    /**
     * Reloads the source list and clears both target lists, then restores two-tailed significance
     * with the flag box checked.
     */
    private void setDefaults() {
        mSrcVarList.loadFromActiveDataset();
        mSrcVarList.requestFocus();
        mSrcVarList.setSelectedIndex(0);
        mVariableTargetVarList.getModel().removeAll();
        mControllingTargetVarList.getModel().removeAll();

        mTwoTailed.setSelected(true);
        mFlagsignCheck.setSelected(true);
    }

    private void runOptionsSubDialog() {
        runSubDialog(new PartialOptions(this));
    }

    private void runBoostrapSubDialog() {
        runSubDialog(new BootstrapDlg(this));
    }

    private void enableOkPaste() {
        // Needs at least two analysis variables and one controlling variable: 2 and 1 enables
        // OK/Paste, while 1 and 3, or 5 and 0, do not.
        boolean isNonEmptyList = false;
        if (    mVariableTargetVarList.getModel().getSize() > 1     /*变量*/
                &&
                mControllingTargetVarList.getModel().getSize() > 0  /*控制变量*/
                )
            isNonEmptyList = true;
        super.enableOkPaste(isNonEmptyList);
    }

    private void setFocusTraversalPolicy() {
        // Focus order: source list, both arrows, both target lists, significance group and flag
        // box, then only the JButtons of the options panel and every command button.
        Vector seq = new Vector<>();

        seq.add(mSrcVarList);
        seq.add(mVariablesArrowButton);
        seq.add(mControllingArrowButton);

        seq.add(mVariableTargetVarList);
        seq.add(mControllingTargetVarList);

        seq.add(mGroup);
        seq.add(mFlagsignCheck);

        // only the buttons of the options panel take focus
        int count = mOptionButtonPanel.getComponentCount();

        for (int i = 0; i < count; i++) {
            if (mOptionButtonPanel.getComponent(i) instanceof JButton)
                seq.add(mOptionButtonPanel.getComponent(i));
        }

        count = mCmdButtonPanel.getComponentCount();
        for (int i = 0; i < count; i++) {
            seq.add(mCmdButtonPanel.getComponent(i));
        }

        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(seq, false));
    }

    /**
     * Lists layout.
     */
    private JPanel setupLists() {
        // Grid: column 0 holds the source label and the source list spanning rows 1 to 3; column 1
        // holds the arrows in rows 1 and 3; column 2 stacks the variables label, variables list,
        // controlling label and controlling list in rows 0 to 3. The source span lets it face both
        // targets.
        JPanel panel = new JPanel();
        panel.setLayout(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();

        /*
         * 1st column: source variable list
         */
        JLabel label = DialogUtil.createLabel(this, "IDS_PARTIAL_SOURCE_LIST_LABEL");
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(panel, label, gbc, 0, 0, 1, 1, anchor, null);
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(panel, mSrcScrollPane, gbc, 0, 1, 1, 3, GridBagConstraints.FIRST_LINE_START, null);

        /*
         * arrow buttons and target lists
         */
        //variable arrowbutton
        anchor = GridBagConstraints.CENTER;
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;
        Insets inset = DialogUtil.getArrowButtonInsets();
        DialogUtil.addUsingGBL(panel, mVariablesArrowButton, gbc, 1, 1, 1, 1, anchor, inset);
        //Variable list label
        label = DialogUtil.createLabel(this, "IDS_PARTIAL_VARIABLES");
        label.setLabelFor(mVariableTargetVarList);
        gbc.weightx = 1;
        anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(panel, label, gbc, 2, 0, 1, 1, anchor, null);
        //Variable list
        anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(panel, mVariableTargetScrollPane, gbc, 2, 1, 1, 1, anchor, null);

        //controlling arrowbutton
        anchor = GridBagConstraints.CENTER;
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;
        inset = DialogUtil.getArrowButtonInsets();
        DialogUtil.addUsingGBL(panel, mControllingArrowButton, gbc, 1, 3, 1, 1, anchor, inset);
        //Controlling list label
        label = DialogUtil.createLabel(this, "IDS_PARTIAL_CONTROLLING");
        label.setLabelFor(mControllingTargetVarList);
        // A group gap above the controlling label separates the two target-list groups vertically.
        inset = new Insets(DialogUtil.getComponentGroupGap(), 0, 0, 0);
        gbc.weightx = 1;
        anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(panel, label, gbc, 2, 2, 1, 1, anchor, inset);
        //Controlling List
        anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(panel, mControllingTargetScrollPane, gbc, 2, 3, 1, 1, anchor, null);

        return panel;
    }

    /**
     * Test of significance panel.
     */
    private JPanel setupTestOfSignPanel() {
        // Two-tailed comes first in a horizontal panel; mGroup is made from this panel and is what
        // the focus order uses for the pair.
        JComponent[] comps = {mTwoTailed, mOneTailed};
        JPanel panel = PanelFactory.getBasicPanel(comps, PanelFactory.PanelType.xaxis,
                getResString("IDS_TEST_SIGNIFICANCE"));

        mGroup = DialogUtil.createButtonGroup(panel);
        return panel;
    }


}
