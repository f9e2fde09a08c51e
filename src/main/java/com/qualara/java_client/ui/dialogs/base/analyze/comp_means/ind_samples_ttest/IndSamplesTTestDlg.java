/*
 * Runs the independent-samples t test dialog. Variables move from a source list into a multi-item
 * test list and a single-item grouping list; the grouping variable's group definition lives in a
 * formatter that is shared by the grouping list's model and renderer. Both target lists' data
 * events and loadDialogState apply one rule to enable OK/Paste: a grouping variable with a defined
 * group and at least one test variable. generateSyntax builds a T-TEST command from the lists, the
 * formatter's group text and values that the Options sub-dialog keeps in the dialog data model.
 * When bootstrapping is active and configured, that command is wrapped in bootstrap and restore
 * syntax.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.comp_means.ind_samples_ttest;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.CustomVarListCellRenderer;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.comp_means.CompareMeansOptions;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle1;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BootstrapDlg;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Independent-Samples T Test main dialog.
 *
 */
public class IndSamplesTTestDlg extends BaseProcedureDialog implements ListDataListener, FocusListener {
    // used for the options button
    static final String IDS_OPTIONS_KEY = "IDS_COMMON_OPTIONS_3DOT";
    static final String TEST_VALUE = "IDS_TEST_VALUE";
    /**
     * Default confidence level in percent, used by generateSyntax when the data model has no
     * IDS_CONF_INTERVAL value; it becomes CI(.95).
     */
    static final String CONF_VALUE = "95";
    /**
     * Syntax buffer, restarted at the top of every generateSyntax call.
     */
    private StringBuffer mBuffer;
    private SrcVariableList mSrcVarList;
    private TargetVariableList mTargetTestVarList;
    private TargetVariableList mTargetGroupVarList;
    private JScrollPane mSrcLstScrollPane;
    private JScrollPane mTargetListScrollPane;
    private JScrollPane mGroupVarListScroll;
    private ArrowButton mArrowButton;
    private ArrowButton mGroupArrowButton;
    private JLabel mTestVarLabel;
    private JLabel mGroupVarLabel;
    private JButton mDefineGroupsButton;
    /**
     * Holds the map from grouping-variable id to its group-definition array, read by the OK/Paste
     * checks and by the GROUPS= text; saved and loaded under the grouping list's identifier.
     */
    private IndSamplesGroupVarFormatter mTargetGroupVarFormatter;
    /**
     * Set in setupOptionsButtonPanel: true only when VersionInfo allows bootstrapping and the
     * current dataset is not in MI mode. It gates the strata check in okPastePressed and the
     * bootstrap syntax.
     */
    private boolean mIsBootstrapOK;

    public IndSamplesTTestDlg(JFrame frame) {

        super(frame, false, AnalyzeResBundle1.getDefaultResourceBundleName(), AnalyzeResBundle1.getImageFolder());
        setTitle(getResString("IDS_INDEPENDENT_SAMPLES_T_TEST"));
    }

    /**
     * The dialog listens to both target list models, so any change to either list runs this check.
     * OK/Paste is enabled only when the grouping list has a variable, the formatter maps its id to
     * an array whose first entry is not "?", and the test list is not empty. For example, a
     * grouping variable mapped to a two-entry array with test variables present gives true, but
     * the same with an empty test list gives false.
     */
    public void intervalAdded(ListDataEvent listDataEvent) {
        boolean OK = false;
        if (mTargetGroupVarList.getModel().getSize() > 0) {
            mDefineGroupsButton.setEnabled(true);
            // Index 0 is the only entry, because the grouping list is created as single_item.
            ISpssVariable listVar = mTargetGroupVarList.getModel().getElementAt(0);
            // A grouping variable that has just been added has no map entry yet, so group is null
            // and OK/Paste stays disabled until Define Groups stores one.
            String[] group = (String[]) mTargetGroupVarFormatter.getVarMap().get(listVar.getId().asInt());
            if (group != null && !group[0].equals("?") && mTargetTestVarList.getModel().getSize() > 0) {
                OK = true;
            }
        } else
            mDefineGroupsButton.setEnabled(false);

        enableOkPaste(OK);
    }

    /**
     * Same rule as intervalAdded, so removing the last test variable or the grouping variable
     * disables OK/Paste.
     */
    public void intervalRemoved(ListDataEvent listDataEvent) {
        boolean OK = false;
        if (mTargetGroupVarList.getModel().getSize() > 0) {
            mDefineGroupsButton.setEnabled(true);
            ISpssVariable listVar = mTargetGroupVarList.getModel().getElementAt(0);
            String[] group = (String[]) mTargetGroupVarFormatter.getVarMap().get(listVar.getId().asInt());
            if (group != null && !group[0].equals("?") && mTargetTestVarList.getModel().getSize() > 0) {
                OK = true;
            }
        } else
            mDefineGroupsButton.setEnabled(false);

        enableOkPaste(OK);
    }

    /**
     * Same rule again, applied when an existing entry of either list changes.
     */
    public void contentsChanged(ListDataEvent listDataEvent) {
        boolean OK = false;
        if (mTargetGroupVarList.getModel().getSize() > 0) {
            mDefineGroupsButton.setEnabled(true);
            ISpssVariable listVar = mTargetGroupVarList.getModel().getElementAt(0);
            // whenever data in the list has changed, make sure there are no errors,
            // and the other list isn't empty
            String[] group = (String[]) mTargetGroupVarFormatter.getVarMap().get(listVar.getId().asInt());
            if (group != null && !group[0].equals("?") && mTargetTestVarList.getModel().getSize() > 0){
                OK = true;
            }
        } else
            mDefineGroupsButton.setEnabled(false);

        enableOkPaste(OK);
    }

    /**
     * Enables or disables the arrow and Define Groups buttons according to which list gained
     * focus; focus on any other component leaves them unchanged.
     */
    public void focusGained(FocusEvent focusEvent) {

        if (focusEvent.getSource() == mTargetTestVarList){
            // While the test list has focus, neither the grouping arrow nor Define Groups applies.
            mGroupArrowButton.setEnabled(false);
            mDefineGroupsButton.setEnabled(false);
        }

        if (focusEvent.getSource() == mTargetGroupVarList) {
            // Runs only for a filled grouping list, so focusing an empty one leaves every button
            // as it was.
            if (mTargetGroupVarList.getModel().getSize() > 0){
                mArrowButton.setEnabled(false);
                mGroupArrowButton.setEnabled(true);
                mDefineGroupsButton.setEnabled(true);
            }
        }

        if (focusEvent.getSource() == mSrcVarList) {
            mDefineGroupsButton.setEnabled(false);
        }
    }

    public void focusLost(FocusEvent focusEvent) {
    }

    public TargetVariableList getGroupVarList() {
        return mTargetGroupVarList;
    }

    /**
     * When bootstrapping is active and BootstrapDlg reports an empty strata list for this dialog,
     * the bootstrap sub-dialog opens and false is returned, so the command does not run; otherwise
     * the base class handles the press.
     */
    public boolean okPastePressed() {
        if (mIsBootstrapOK) {
            if (BootstrapDlg.isStrataVariableListEmpty(this)) {
                runBootstrapSubDialog();
                return false;
            }
        }
        return super.okPastePressed();
    }

    /***
     * Generates the syntax for the Independent Samples T_test dialog box.
     *
     * Sample syntax:
     * T-TEST GROUPS=D0 TO D4
     *  /MISSING=ANALYSIS
     *  /VARIABLES=EXPEND
     *  /CRITERIA=CI(.95).
     *
     * @return Generated syntax
     */
    public String generateSyntax() {

        // Restarting here keeps syntax from an earlier call from piling up in the buffer.
        mBuffer = SyntaxUtil.startSyntax();
        DialogDataModel bootstrapModel;
        bootstrapModel = (DialogDataModel) getDialogDataModel().getObject(BootstrapDlg.DIALOG_KEY);
        // Bootstrap syntax is written only if bootstrapping is active and its sub-dialog has
        // stored a model. The restore step at the end uses the same condition, so the two always
        // appear together.
        if (mIsBootstrapOK && bootstrapModel != null) {
            String depVar = mTargetTestVarList.getVariablesStringList();
            String indVar = mTargetGroupVarList.getVariablesStringList();
            mBuffer.append(BootstrapDlg.getBootstrapSyntax(depVar, indVar, bootstrapModel));
        }

        mBuffer.append(SyntaxUtil.getMainCommand("T-TEST"));
        mBuffer.append(SyntaxUtil.getMainCommandParamters("GROUPS="));
        // Writes the formatter's display text for the grouping variable; getElementAt(0) needs a
        // variable in the grouping list.
        mBuffer.append(mTargetGroupVarFormatter.getDisplayText(mTargetGroupVarList.getModel().getElementAt(0)));
        mBuffer.append("\n");

        mBuffer.append(SyntaxUtil.getSubCommand("/MISSING="));
        // The value is null until the Options sub-dialog stores it. Both null and false produce
        // ANALYSIS.
        Boolean val = getDialogDataModel().getBoolean("IDS_EXC_CASE_LIST_RADIO");
        if (val != null && val) {
            mBuffer.append("LISTWISE");
        }
        else {
            mBuffer.append("ANALYSIS");
        }
        mBuffer.append("\n");

        mBuffer.append(SyntaxUtil.getSubCommand("/VARIABLES="));
        mBuffer.append(mTargetTestVarList.getVariablesStringList());

        String confValString = getDialogDataModel().getString("IDS_CONF_INTERVAL");
        if (confValString == null) confValString = CONF_VALUE;
        // Turns a percent string into a fraction. Dividing by 100 shifts the digits two places, so
        // two more decimal digits are kept than the input has, and the leading zero is then
        // removed. For example, "95" becomes 0.95 and then ".95", as in the sample syntax.
        confValString = SyntaxUtil.removeLeadingZeros(SyntaxUtil.prepareFloatForSyntax(
                (Float.parseFloat(confValString))/100, SyntaxUtil.getDecimalDigits(confValString) + 2));

        mBuffer.append("\n");
        // Adds the CRITERIA=CI(...) subcommand on its own line just before the command is
        // terminated.
        mBuffer.append(SyntaxUtil.getBracedSingleValueSubCommand("CRITERIA", "CI", confValString, false));

        mBuffer.append(SyntaxUtil.terminateSyntax());

        // Appended after the terminated T-TEST command, paired with the bootstrap syntax written
        // before it.
        if (mIsBootstrapOK && bootstrapModel != null) {
            mBuffer.append(BootstrapDlg.getRestoreSyntax((DialogDataModel)getDialogDataModel().getObject(BootstrapDlg.DIALOG_KEY)));
        }

        return mBuffer.toString();
    }

    public String getDialogHelpID() {
        return "idh_ttin";
    }

    public String getIActionKey() {
        return "analyze_comp_means_indep_ttest";
    }

    /**
     * Reset dialog to its defaults
     */
    public void reset() {
        // Both target lists are cleared before setDefaults reloads the source list from the active
        // dataset, and focus then goes back to the source list.
        super.reset();
        mTargetTestVarList.removeAll();
        mTargetGroupVarList.removeAll();
        setDefaults();
        mSrcVarList.requestFocus();
    }

    /***
     * Save the state of the dialog controls onto the DDM.
     */
    protected void saveDialogState() {
        super.saveDialogState();
        // Stores the group-definition map in the data model, keyed by the grouping list's
        // identifier, next to the state saved by the base class.
        getDialogDataModel().putMap(mTargetGroupVarList.getIdentifier(),
                mTargetGroupVarFormatter.getVarMapForSerialization());
    }

    /***
     * Load the state of all the dialog controls from the DDM.
     */
    protected void loadDialogState() {
        super.loadDialogState();
        // The map has to be restored before the OK/Paste check below, which reads it.
        mTargetGroupVarFormatter.setVarMap(getDialogDataModel().getMap(
                mTargetGroupVarList.getIdentifier()));
        boolean OK = false;
        if (mTargetGroupVarList.getModel().getSize() > 0) {
            mDefineGroupsButton.setEnabled(true);
            ISpssVariable listVar = mTargetGroupVarList.getModel().getElementAt(0);
            String[] group = (String[]) mTargetGroupVarFormatter.getVarMap().get(listVar.getId().asInt());
            if (group != null && !group[0].equals("?") && mTargetTestVarList.getModel().getSize() > 0) {
                OK = true;
            }
        } else
            mDefineGroupsButton.setEnabled(false);

        enableOkPaste(OK);

        // Selects the first source variable after the state is restored.
        mSrcVarList.setSelectedIndex(0);
    }

    /**
     * Perform some one-time initializations for the main dialog after it has
     * been instantiated: controls are created first, then laid out.
     */
    protected void init() {
        // initVars creates the controls that setDefaults, setTabTraversal and setupUI then use, so
        // it must run first; pack sizes the window after layout.
        super.init();
        initVars();
        setDefaults();
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));
        setupUI(getViewPanel());
        pack();
    }

    /**
     * Override this method because the Independent-Samples T Test dialog has an Options button
     * and, when bootstrapping is allowed, a Bootstrap button
     * @return Panel with buttons
     */
    protected JPanel setupOptionsButtonPanel() {
        // The Options button is added after whatever buttons the base panel already holds.
        JPanel optionsButtonPanel = super.setupOptionsButtonPanel();
        // Options button for navigation to options dialog
        ToggleButtonAction aToggleButtonAction =
            new ToggleButtonAction("IDS_COMMON_OPTIONS_3DOT") {
                public void actionPerformed(ActionEvent e) {
                    runOptionsSubDialog();
                }
            };
        addOptionsPanelButton(optionsButtonPanel, new JButton(aToggleButtonAction));

        // Starts false on every call. In MI mode the Bootstrap button is still shown but disabled,
        // and the flag goes back to false.
        mIsBootstrapOK = false;
        if (VersionInfo.allowBootstrapping()) {
            mIsBootstrapOK = true;
            ToggleButtonAction bootstrapToggleButtonAction =
                      new ToggleButtonAction("IDS_COMMON_BOOTSTRAPPING_BUTTON") {
                          public void actionPerformed(ActionEvent e) {
                              runBootstrapSubDialog();
                          }
                      };
            JButton bootstrapButton = new JButton(bootstrapToggleButtonAction);
            addOptionsPanelButton(optionsButtonPanel, bootstrapButton);
            if (BootstrapDlg.isCurrentDatasetInMIMode()) {
                bootstrapButton.setEnabled(false);
                mIsBootstrapOK = false;
            }
        }
        return optionsButtonPanel;
    }

    /**
     * Perform variable initializations
     */
    private void initVars() {

        // Gives mBuffer a started buffer before any syntax is generated.
        mBuffer = SyntaxUtil.startSyntax();

        // source variable list
        mSrcVarList = new SrcVariableList();
        mSrcVarList.setIdentifier("OneSampleTTestSrcVarList");
        mSrcVarList.addFocusListener(this);
        mSrcLstScrollPane = new JScrollPane(mSrcVarList);
        // Sizes the scroll pane to the list's minimum size.
        mSrcLstScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());


        // test variables
        mTestVarLabel = DialogUtil.createLabel(this, "IDS_TEST_VARIABLES_COLON");

        // test variables list
        mTargetTestVarList = new TargetVariableList();
        mTargetTestVarList.setIdentifier("TARGET_LIST");
        mTargetTestVarList.addVarFilter(new SpssVarFilter(8, false));
        // Adding or removing test variables reruns the OK/Paste rule through the ListDataListener
        // methods.
        mTargetTestVarList.getModel().addListDataListener(this);
        mTargetTestVarList.addFocusListener(this);
        mTargetListScrollPane = new JScrollPane(mTargetTestVarList);
        // Minimum height is six rows plus 2 pixels, at the standard variable-list width.
        mTargetTestVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(),
                6 * mTargetTestVarList.getFixedCellHeight() + 2));
        mTargetListScrollPane.setPreferredSize(mTargetTestVarList.getMinimumSize());

        mTestVarLabel.setLabelFor(mTargetTestVarList);

        // Action to transfer items from source variable list to first test variable list.
        // Standard procedure dialog idiom.
        mArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        // One arrow button is registered with the source list (right) and the test list (left), so
        // it moves variables in either direction between those two lists.
        mArrowButton.registerVariableList(mSrcVarList,
                SpssArrowButton.ButtonOrientation.right);

        mArrowButton.registerVariableList(mTargetTestVarList,
                SpssArrowButton.ButtonOrientation.left);


        // Group variable Label
        mGroupVarLabel = DialogUtil.createLabel(this, "IDS_GROUPING_VARIABLES_COLON");

        mTargetGroupVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mTargetGroupVarFormatter = new IndSamplesGroupVarFormatter(mTargetGroupVarList);
        // The custom model must be set before the listener at 358 is added, because that listener
        // attaches to whatever getModel() returns; setting the model later would leave the old
        // model with the listener.
        mTargetGroupVarList.setModel(new IndSamplesGroupVarModel(mTargetGroupVarFormatter));
        mTargetGroupVarList.setCellRenderer(new CustomVarListCellRenderer(mTargetGroupVarFormatter));
        mTargetGroupVarList.getModel().addListDataListener(this);
        mTargetGroupVarList.setIdentifier("GROUP_VARIALE_LIST");
        mTargetGroupVarList.addFocusListener(this);
        mGroupVarListScroll = new JScrollPane(mTargetGroupVarList);
        mGroupVarListScroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        // Both scroll bars are off because the list holds at most one item and its pane is sized
        // to the list's minimum.
        mGroupVarListScroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        mGroupVarListScroll.setPreferredSize(mTargetGroupVarList.getMinimumSize());

        mGroupVarLabel.setLabelFor(mTargetGroupVarList);

        // Action to transfer items from source variable list to group variable list.
        // Standard procedure dialog idiom.
        mGroupArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mGroupArrowButton.registerVariableList(mSrcVarList,
                SpssArrowButton.ButtonOrientation.right);

        // A second arrow button pairs the source list with the grouping list in the same way.
        mGroupArrowButton.registerVariableList(mTargetGroupVarList,
                SpssArrowButton.ButtonOrientation.left);

        ToggleButtonAction defineGroupsAction =
                new ToggleButtonAction(this,"IDS_ISTT_DEFINE_GROUPS") {
                    public void actionPerformed(ActionEvent e) {

                        runDefineGroupsSubDialog();
                        // Returning focus to the grouping list runs focusGained, which re-enables
                        // the grouping arrow and Define Groups when a variable is present.
                        mTargetGroupVarList.requestFocus();
                    }
                };

        mDefineGroupsButton = new JButton(defineGroupsAction);
        // Starts enabled; the list-data and focus handlers change its state from then on.
        mDefineGroupsButton.setEnabled(true);
    }

    /**
     * Delegate the default settings of the dialog's controls to the underlying control's custom logic
     */
    private void setDefaults() {
        mSrcVarList.loadFromActiveDataset();
        mSrcVarList.setSelectedIndex(0);
    }

    /**
     * Setup tab traversal order for dialog
     */
    private Vector<Object> setTabTraversal() {
        // Tab order: source list, both arrow buttons, both target lists, Define Groups, then only
        // the JButton entries of the option panel, then every component of the command panel.
        Vector vector = new Vector();
        vector.add(mSrcVarList);
        vector.add(mArrowButton);
        vector.add(mGroupArrowButton);
        vector.add(mTargetTestVarList);
        vector.add(mTargetGroupVarList);
        vector.add(mDefineGroupsButton);

        // add the buttons
        int idx = 0;
        while (idx < mOptionButtonPanel.getComponentCount()) {
            Component comp = mOptionButtonPanel.getComponent(idx);
            if (comp instanceof JButton) {
                vector.add(mOptionButtonPanel.getComponent(idx));
            }
            idx++;
        }
        idx = 0;
        while (idx < mCmdButtonPanel.getComponentCount()) {
            vector.add(mCmdButtonPanel.getComponent(idx));
            idx++;
        }

        return vector;
    }

    /**
     * Configures the overall dialog layout.
     * @param mainPanel dialog body
     */
    private void setupUI(JPanel mainPanel) {

        // One constraints object is reused for every cell, so each section resets weights, fill
        // and insets before adding. Column 0 holds the source list (rows 1 to 4), column 1 the
        // arrow buttons, and column 2 the test and grouping labels, lists and Define Groups.
        GridBagConstraints aGridBagConstraints = new GridBagConstraints();
        aGridBagConstraints.weightx = 1.0; // grow contents to available space.

        // allocate space and setup components.
        int tempHorizRef = GridBagConstraints.FIRST_LINE_START;
        aGridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        JLabel temp = DialogUtil.createLabel(this, "IDS_ISTT_SOURCE_LABEL");
        temp.setLabelFor(mSrcVarList);
        // source list label
        DialogUtil.addUsingGBL(mainPanel, temp, aGridBagConstraints,
                0, 0, 1, 1, tempHorizRef, null);

        // The source list grows in both directions to fill spare space.
        aGridBagConstraints.weighty = 1.0;
        aGridBagConstraints.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(mainPanel,
                mSrcLstScrollPane,
                aGridBagConstraints,
                0, 1, 1, 4,
                tempHorizRef, null);

        // arrow button
        aGridBagConstraints.weightx = 0;
        // The arrow buttons keep their natural size and get no extra space.
        aGridBagConstraints.weighty = 0;
        int tempVertRef = GridBagConstraints.CENTER;
        aGridBagConstraints.fill = GridBagConstraints.NONE;
        Insets insets = DialogUtil.getArrowButtonInsets();

        DialogUtil.addUsingGBL(mainPanel,
                mArrowButton, aGridBagConstraints, 1, 1, 1, 1, tempVertRef, insets);

        // test variables label
        aGridBagConstraints.weightx = 1;
        tempHorizRef = GridBagConstraints.FIRST_LINE_START;
        aGridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        insets = new Insets(0, 0, 0, DialogUtil.getComponentGroupGap());
        DialogUtil.addUsingGBL(mainPanel,
                mTestVarLabel,
                aGridBagConstraints,
                2, 0, 1, 1, tempHorizRef, insets);

        // test variable list
        aGridBagConstraints.weighty = 1.0;
        // The test list takes the vertical growth in column 2. The grouping list below it keeps
        // HORIZONTAL fill and weighty 0, so it stays one row high.
        aGridBagConstraints.fill = GridBagConstraints.BOTH;

        DialogUtil.addUsingGBL(mainPanel,
                mTargetListScrollPane,
                aGridBagConstraints,
                2, 1, 1, 1, tempHorizRef, null);

        // arrow button
        aGridBagConstraints.weightx = 0;
        aGridBagConstraints.weighty = 0;
        tempVertRef = GridBagConstraints.PAGE_END;
        aGridBagConstraints.fill = GridBagConstraints.NONE;
        insets = DialogUtil.getArrowButtonInsets();
        // Top and bottom insets are dropped for the grouping arrow, which spans rows 2 and 3 and
        // is anchored at PAGE_END so that it lines up with the grouping list.
        Insets groupArrowButtonInsets = new Insets(0, insets.left, 0, insets.right);

        DialogUtil.addUsingGBL(mainPanel, mGroupArrowButton,
                aGridBagConstraints, 1, 2, 1, 2, tempVertRef, groupArrowButtonInsets);

        // group variables label
        aGridBagConstraints.weightx = 1;
        tempHorizRef = GridBagConstraints.FIRST_LINE_START;
        aGridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        // The top margin separates the grouping label from the test list above it.
        insets = new Insets(DialogUtil.getGroupBoxInnerMargin(), 0, 0, DialogUtil.getComponentGroupGap());
        DialogUtil.addUsingGBL(mainPanel,
                mGroupVarLabel,
                aGridBagConstraints,
                2, 2, 1, 1, tempHorizRef, insets);

        // group list
        DialogUtil.addUsingGBL(mainPanel,
                mGroupVarListScroll,
                aGridBagConstraints,
                2, 3, 1, 1, tempHorizRef, null);

        // Define Groups keeps its natural size, below the grouping list, with the same top margin
        // as the grouping label.
        aGridBagConstraints.weightx = 0;
        aGridBagConstraints.fill = GridBagConstraints.NONE;
        insets = new Insets(DialogUtil.getGroupBoxInnerMargin(), 0, 0, DialogUtil.getComponentGroupGap());
        DialogUtil.addUsingGBL(mainPanel,
                mDefineGroupsButton,
                aGridBagConstraints,
                2, 4, 1, 1, tempHorizRef, insets);
    }

    /**
     * Launch options sub-dialog for this dialog.
     */
    private void runOptionsSubDialog() {

        runSubDialog(new CompareMeansOptions(this, getResString("IDS_ISTT_OPTIONS_TITLE")));
    }

    /**
     * Launch Bootstrap sub-dialog
     */
    private void runBootstrapSubDialog() {

        runSubDialog(new BootstrapDlg(this));
    }

    private void runDefineGroupsSubDialog() {
        // Needs a grouping variable at index 0; the list-data and focus handlers disable Define
        // Groups when the grouping list is empty.
        ISpssVariable listVar = mTargetGroupVarList.getModel().getElementAt(0);
        // type 0 is numeric; other types use the string variant of the sub-dialog
        if (listVar.getType() == 0) {
            runSubDialog(new IndSamplesDefineGroups(this));
        } else {
            runSubDialog(new IndSamplesDefineGroupsForStrings(this));
        }
    }
}
