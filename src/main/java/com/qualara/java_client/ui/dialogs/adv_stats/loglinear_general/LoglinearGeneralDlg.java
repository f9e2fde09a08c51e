/*
 * Builds and drives the dialog for a general loglinear analysis: the user moves variables from a
 * source list into factor, covariate, cell-structure and contrast lists, picks Poisson or
 * multinomial, and opens the Save, Model and Options sub-dialogs. Choices are held in the shared
 * DialogDataModel, which the sub-dialogs also fill, and generateSyntax turns the lists plus that
 * model into a GENLOG command. All four target lists report changes back to this dialog as a
 * ListDataListener. That keeps OK/Paste enabled only while at least one factor exists, and on
 * removal it prunes custom model terms that name variables no longer listed. validateDialog checks
 * custom-model consistency before OK or Paste is accepted.
 */
package com.qualara.java_client.ui.dialogs.adv_stats.loglinear_general;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.adv_stats.LoglinearCommonOptions;
import com.qualara.java_client.ui.dialogs.adv_stats.LoglinearCommonSave;
import com.qualara.java_client.ui.dialogs.adv_stats.res.AdvStatsResBundle;
import com.qualara.java_client.ui.dialogs.common.AbstractModelSubDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.HashSet;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public class LoglinearGeneralDlg extends BaseProcedureDialog implements ListDataListener {
    /**
     * Used both as the resource key for the Poisson radio button's action and as the boolean key
     * that generateSyntax reads from the data model to choose the /MODEL subcommand.
     */
    private static final String LOGLINEAR_POISSON_KEY = "IDS_LOGLINEAR_POISSON";
    private static final String LOGLINEAR_MULT_KEY = "IDS_LOGLINEAR_MULT";

    /**
     * Package-visible; reset selects this button, so Poisson is the distribution after a reset.
     */
    JRadioButton mPoissonRadio;
    JRadioButton multinomialRadio;
    /**
     * The factor list decides whether OK/Paste is enabled; the covariate list is exposed through
     * getCovarList and is also passed by model to the Model sub-dialog.
     */
    TargetVariableList mTargetVarFactorList, mTargetVarCovarList;
    private SrcVariableList mSrcVarList;
    private JScrollPane mSrcScrollPane;
    private ArrowButton mTargetVarFactorListArrowButton;
    private JLabel mFactorLabel;
    private JScrollPane mTargetVarFactorListScrollPane;
    private ArrowButton mTargetVarCovarListArrowButton;
    private JLabel mCellCovariateLabel;
    private JScrollPane mTargetVarCovarListScrollPane;
    private TargetVariableList mTargetVarStructList;
    private ArrowButton mTargetVarStructListArrowButton;
    private JLabel mCellStructureLabel;
    private JScrollPane mTargetVarStructListScrollPane;
    private TargetVariableList mTargetVarContrastList;
    private ArrowButton mTargetVarContrastListArrowButton;
    private JLabel mContrastVarLabel;
    private JScrollPane mTargetVarContrastListScrollPane;

    /**
     * Groups the two distribution radios so only one is selected; it is also a single stop in the
     * tab order.
     */
    private SpssButtonGroup buttonGroup;
    /**
     * Rebuilt each time the Options button is pressed, so no state is kept in the object between
     * runs.
     */
    private LoglinearCommonOptions mOptionDlg;
    /**
     * Recreated on every Model button press with the current factor and covariate list models, so
     * the sub-dialog always sees the present lists.
     */
    private LoglinearGeneralModel mModelDlg;
    private JButton mSaveButton;
    private JButton mModelButton;
    private JButton mOptionsButton;
    /**
     * Shared by every addUsingGBL call in setupLists; its fill and weights carry over between
     * calls, so each placement sets them explicitly first.
     */
    private GridBagConstraints mGridConstraints;


    /**
     * Creates the general loglinear dialog.
     *
     * @param parent Owner frame
     */
    public LoglinearGeneralDlg(JFrame parent) {
        // Passes false as the second argument to the base dialog and points it at the
        // advanced-statistics resource bundle and image folder, from which all IDS_ strings in
        // this class are read.
        super(parent, false, AdvStatsResBundle.getDefaultResourceBundleName(), AdvStatsResBundle.getImageFolder());
        setTitle(getResString("IDS_LOGLINEAR_GENERAL"));
        setLocationRelativeTo(getParent());
    }

    @Override
    public String getDialogHelpID() {
        return "idh_logl";
    }

    @Override
    public String generateSyntax() {

        // The model holds values written by the radios and by the Save, Model and Options
        // sub-dialogs; the lists themselves are read directly from the widgets.
        DialogDataModel model = getDialogDataModel();

        String syntaxString = SyntaxUtil.startSyntax().toString();
        syntaxString += SyntaxUtil.getMainCommand("GENLOG");


        // Factors are formatted by SyntaxUtil as the main parameter list; covariates follow after
        // WITH, giving e.g. "GENLOG a b WITH x".
        String fct_list = SyntaxUtil.getMainCommandParamters(mTargetVarFactorList.getVariablesStringList()).toString();
        if (fct_list != null && fct_list.length() > 0)
            syntaxString += fct_list;

        String cov_list = mTargetVarCovarList.getVariablesStringList();
        if (cov_list != null && cov_list.length() > 0)
            syntaxString += " WITH " + cov_list;

        String struc_list = mTargetVarStructList.getVariablesStringList();
        // Each optional subcommand is emitted only when its list is non-empty, so an empty
        // structure or contrast list leaves no trace in the syntax.
        if (struc_list != null && struc_list.length() > 0)
            syntaxString += "\n" + SyntaxUtil.getSubCommand("/CSTRUCTURE=").toString()
                    + struc_list;

        String contra_list = mTargetVarContrastList.getVariablesStringList();
        if (contra_list != null && contra_list.length() > 0)
            syntaxString += "\n" + SyntaxUtil.getSubCommand("/GLOR=").toString()
                    + contra_list;

        Boolean poissonFlag = model.getBoolean(LOGLINEAR_POISSON_KEY);
        // A missing flag (null) falls through to MULTINOMIAL.
        if (poissonFlag != null && poissonFlag)
            syntaxString += "\n" + SyntaxUtil.getSubCommand("/MODEL=POISSON").toString();
        else
            syntaxString += "\n" + SyntaxUtil.getSubCommand("/MODEL=MULTINOMIAL").toString();

        Boolean custonFlag = model.getBoolean(AbstractModelSubDialog.MODEL_CUSTOM_KEY);

        // The PRINT subcommand is always written; its content comes from whatever the Options
        // sub-dialog stored in the model.
        syntaxString += "\n" + SyntaxUtil.getSubCommand("/PRINT=").toString();
        syntaxString += LoglinearCommonOptions.getOptionSyntax(model);

        // DESIGN is written only for a custom model; otherwise no DESIGN terms are added here.
        if (custonFlag != null && custonFlag) {
            syntaxString += SyntaxUtil.getSubCommand("/DESIGN ").toString();
            Object[] termsArray = model.getArray(AbstractModelSubDialog.MODEL_TERMS_KEY);

            // Terms are filtered through isTermValid against the factor and covariate text, so a
            // stored term naming a variable that is no longer listed is left out. Valid terms are
            // joined with single spaces, e.g. "a a*x ".
            for (Object object : termsArray) {
                if (isTermValid(object.toString(), fct_list + cov_list))
                    syntaxString += object + " ";
            }
        }

        // Guarantees the save syntax starts on its own line whatever the last subcommand was.
        if (!syntaxString.endsWith("\n"))
            syntaxString += "\n";
        syntaxString += LoglinearCommonSave.addSaveSyntax(model);
        // Trimming removes the trailing space left by the term loop and any trailing newline
        // before the terminator is appended.
        syntaxString = syntaxString.trim();
        syntaxString += SyntaxUtil.terminateSyntax();
        return syntaxString;
    }

    /**
     * Returns the iAction key
     *
     * @return the iAction key of this dialog
     */
    @Override
    public final String getIActionKey() {
        return "analyze_loglinear_general";
    }

    /**
     * This method is called after items are inserted into the
     * data model.
     *
     * @param e ListDataEvent
     */
    @Override
    public void intervalAdded(ListDataEvent e) {
        // Only the factor list count matters, but this listener is registered on all four target
        // lists, so a change to any of them re-evaluates the state.
        enableOkPaste(mTargetVarFactorList.getModel().getSize() > 0);
    }

    /**
     * This method is called after items are removed from the
     * data model.
     *
     * @param e ListDataEvent
     */
    @Override
    public void intervalRemoved(ListDataEvent e) {
        enableOkPaste(mTargetVarFactorList.getModel().getSize() > 0);
        // Removing a variable can make stored custom terms refer to it, so the terms are pruned
        // here; adding variables cannot invalidate terms, so intervalAdded does not prune.
        updateDialogDataModel();
    }

    @Override
    public void contentsChanged(ListDataEvent e) {
        enableOkPaste(mTargetVarFactorList.getModel().getSize() > 0);
    }

    /**
     * Reset the dialog contents
     */
    @Override
    public void reset() {
        // The base reset runs first; the lists are then emptied and the source list reloaded from
        // the active dataset so moved variables return to it.
        super.reset();
        mTargetVarFactorList.removeAll();
        mTargetVarCovarList.removeAll();
        mTargetVarStructList.removeAll();
        mTargetVarContrastList.removeAll();
        // Reloading happens after the target lists are cleared, and selection and focus are set
        // only once the source list is repopulated.
        mSrcVarList.loadFromActiveDataset();
        mSrcVarList.setSelectedIndex(0);
        mSrcVarList.requestFocus();
        mPoissonRadio.setSelected(true);
    }

    @Override
    public boolean okPastePressed() {
        // Returning false keeps the dialog open; validateDialog may show a message or confirmation
        // before returning.
        return validateDialog();
    }

    /**
     * Rewrites the stored model terms so that only terms built entirely from current factor or
     * covariate names remain.
     */
    public void updateDialogDataModel() {
        DialogDataModel model = getDialogDataModel();
        String factorListstr = mTargetVarFactorList.getVariablesStringList();
        String covarListstr = mTargetVarCovarList.getVariablesStringList();
        Vector<String> termsList = new Vector<String>();
        Vector<String> covarian = new Vector<String>();
        Vector<String> factors = new Vector<String>();

        // Variable names are split on single spaces, so both lists are assumed to be
        // space-separated name strings.
        StringTokenizer tokensCovar = new StringTokenizer(covarListstr, " ");
        while (tokensCovar.hasMoreTokens()) {
            covarian.add(tokensCovar.nextToken());
        }
        StringTokenizer tokensFactor = new StringTokenizer(factorListstr, " ");
        while (tokensFactor.hasMoreTokens()) {
            factors.add(tokensFactor.nextToken());
        }

        // With no stored terms (null) the loop is skipped and an empty array is written back, so
        // the key always holds an array afterwards.
        Object[] terms = model.getArray(AbstractModelSubDialog.MODEL_TERMS_KEY);
        if (terms != null) {
            for (Object object : terms) {
                String str = object.toString();
                StringTokenizer tokens = new StringTokenizer(str, "*");
                int count = tokens.countTokens();
                // A term is kept only when the last token is reached without a break, i.e. every
                // token matched. Example: factors "a b", covariate "x"; "a*x" is kept, while "a*c"
                // breaks at "c" and is dropped. A term with no tokens never enters the loop and is
                // dropped.
                for (int i = 0; i < count; i++) {
                    String token = tokens.nextToken();
                    // Tokens are compared untrimmed and exactly, so "a * x" with spaces would not
                    // match "a".
                    if (covarian.contains(token) || factors.contains(token)) {
                        if (i >= (count - 1))
                            termsList.add(str);
                    } else
                        break;
                }
            }
        }

        // The filtered array replaces the old one, so the Model sub-dialog and generateSyntax see
        // only the surviving terms.
        model.putArray(AbstractModelSubDialog.MODEL_TERMS_KEY, termsList.toArray());
    }

    /**
     * Initialize dialog components and layout
     */
    @Override
    protected void init() {
        // Widgets are created in initVars before setupLists places them. setTabTraversal and the
        // save-button check read mSaveButton, which setupOptionsButtonPanel creates, so that
        // method must already have run.
        super.init();
        JPanel southPanel = getViewPanel();
        initVars();
        setupLists(southPanel);
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));
        // When saving is not available in this mode, the Save button stays visible but disabled.
        if (!RemoteFileChooser.enableSaveInModeler()) {
            mSaveButton.setEnabled(false);
        }
        // Packs after all panels and buttons exist, so the window is sized to its full content.
        pack();
    }

    @Override
    protected void loadDialogState() {
        // After restoring saved state, stored terms are pruned against the restored lists, and the
        // first source variable is selected.
        super.loadDialogState();
        updateDialogDataModel();
        mSrcVarList.setSelectedIndex(0);
    }

    /**
     * This method creates the options button panel.
     *
     * @return Options Button panel
     */
    @Override
    protected JPanel setupOptionsButtonPanel() {

        JPanel cornerButtonPanel = super.setupOptionsButtonPanel();
        // Each sub-dialog is created fresh inside its action and run through runSubDialog with
        // this dialog as owner, so it works on the shared data model.
        ToggleButtonAction saveAction = new ToggleButtonAction("IDS_COMMON_SAVE_BUTTON") {
            @Override
            public void actionPerformed(ActionEvent actionEvent) {
                LoglinearCommonSave logSaveDlg = new LoglinearCommonSave(LoglinearGeneralDlg.this, LoglinearGeneralDlg.this.getResString("IDS_LOGLINEAR_GENERAL_SAVE"));
                LoglinearGeneralDlg.this.runSubDialog(logSaveDlg);
            }
        };
        // Buttons are kept in fields because init disables Save and setTabTraversal adds all three
        // to the tab order.
        mSaveButton = new JButton(saveAction);
        addOptionsPanelButton(cornerButtonPanel, mSaveButton);

        ToggleButtonAction modelAction = new ToggleButtonAction("IDS_COMMON_MODEL_BUTTON") {

            @Override
            public void actionPerformed(ActionEvent e) {
                // Passes the live list models, not copies made here, so the Model sub-dialog
                // builds terms from the current factors and covariates.
                mModelDlg = new LoglinearGeneralModel(
                        LoglinearGeneralDlg.this, mTargetVarFactorList.getModel(), mTargetVarCovarList.getModel());
                LoglinearGeneralDlg.this.runSubDialog(mModelDlg);
            }
        };

        mModelButton = new JButton(modelAction);
        addOptionsPanelButton(cornerButtonPanel, mModelButton);

        ToggleButtonAction optAction = new ToggleButtonAction("IDS_COMMON_OPTIONS_3DOT") {

            @Override
            public void actionPerformed(ActionEvent e) {
                mOptionDlg = new LoglinearCommonOptions(LoglinearGeneralDlg.this, LoglinearGeneralDlg.this.getResString("IDS_LOGLINEAR_GENERAL_OPTIONS"));
                LoglinearGeneralDlg.this.runSubDialog(mOptionDlg);
            }
        };

        mOptionsButton = new JButton(optAction);
        addOptionsPanelButton(cornerButtonPanel, mOptionsButton);

        return cornerButtonPanel;
    }

    /**
     * Instantiate dialog widgets
     */
    private void initVars() {

        // The source list uses eMoveOriginal: items are moved from it into a target list rather
        // than copied.
        mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
        // Every list in this dialog gets the same filter, so only variables that pass it can be
        // shown or moved.
        mSrcVarList.addVarFilter(new SpssVarFilter(8, false));
        mSrcVarList.loadFromActiveDataset();
        mSrcVarList.setIdentifier("LogLinSrcList");
        mSrcScrollPane = new JScrollPane(mSrcVarList);
        mSrcScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());

        // setup fixed factor list
        mTargetVarFactorList = new TargetVariableList();
        mTargetVarFactorList.addVarFilter(new SpssVarFilter(8, false));
        mTargetVarFactorList.setIdentifier("LogLinFactorList");
        // The factor list accepts at most 10 variables; the covariate list below allows 200.
        mTargetVarFactorList.setMaxLimitOfList(10);
        mTargetVarFactorListScrollPane = new JScrollPane(mTargetVarFactorList);
        // Minimum height is three rows plus two pixels; the scroll pane's preferred size is taken
        // from it so the list opens at that height.
        mTargetVarFactorList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mTargetVarFactorList.getFixedCellHeight() * 3 + 2));
        mTargetVarFactorListScrollPane.setPreferredSize(mTargetVarFactorList.getMinimumSize());

        // Registering this dialog on the model is what drives OK/Paste enablement and term
        // pruning.
        mTargetVarFactorList.getModel().addListDataListener(this);
        mFactorLabel = DialogUtil.createLabel(this, "IDS_LOGLINEAR_FACTOR");
        mFactorLabel.setLabelFor(mTargetVarFactorList);

        mTargetVarFactorListArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        // Each arrow button is linked to the source list on one side and its own target list on
        // the other, so it moves variables between exactly those two lists.
        mTargetVarFactorListArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mTargetVarFactorListArrowButton.registerVariableList(mTargetVarFactorList, SpssArrowButton.ButtonOrientation.left);

        // setup  covariate list
        mTargetVarCovarList = new TargetVariableList();
        mTargetVarCovarList.addVarFilter(new SpssVarFilter(8, false));
        mTargetVarCovarList.setIdentifier("LogLinCovarList");
        mTargetVarCovarList.setMaxLimitOfList(200);
        mTargetVarCovarListScrollPane = new JScrollPane(mTargetVarCovarList);
        mTargetVarCovarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mTargetVarCovarList.getFixedCellHeight() * 2 + 2));
        mTargetVarCovarListScrollPane.setPreferredSize(mTargetVarCovarList.getMinimumSize());
        mTargetVarCovarList.getModel().addListDataListener(this);
        mCellCovariateLabel = DialogUtil.createLabel(this, "IDS_LOGLINEAR_COV");
        mCellCovariateLabel.setLabelFor(mTargetVarCovarList);

        mTargetVarCovarListArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mTargetVarCovarListArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mTargetVarCovarListArrowButton.registerVariableList(mTargetVarCovarList, SpssArrowButton.ButtonOrientation.left);

        //set up cell strucure
        TargetVariableList.TargetListType type = TargetVariableList.TargetListType.single_item;
        mTargetVarStructList = new TargetVariableList(type);
        mTargetVarStructList.addVarFilter(new SpssVarFilter(8, false));
        mTargetVarStructList.setIdentifier("LogLinStructList");
        mTargetVarStructListScrollPane = new JScrollPane(mTargetVarStructList);
        mTargetVarStructListScrollPane.setPreferredSize(mTargetVarStructList.getMinimumSize());
        mTargetVarStructListScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        mTargetVarStructListScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        mTargetVarStructList.getModel().addListDataListener(this);
        mCellStructureLabel = DialogUtil.createLabel(this, "IDS_LOGLINEAR_STRUCTURE");
        mCellStructureLabel.setLabelFor(mTargetVarStructList);

        mTargetVarStructListArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mTargetVarStructListArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mTargetVarStructListArrowButton.registerVariableList(mTargetVarStructList, SpssArrowButton.ButtonOrientation.left);

        //set up Contrast variable
        mTargetVarContrastList = new TargetVariableList();
        mTargetVarContrastList.addVarFilter(new SpssVarFilter(8, false));
        mTargetVarContrastList.setIdentifier("LogLinContrastList");
        mTargetVarContrastListScrollPane = new JScrollPane(mTargetVarContrastList);
        mTargetVarContrastList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mTargetVarContrastList.getFixedCellHeight() * 2 + 2));
        mTargetVarContrastListScrollPane.setPreferredSize(mTargetVarContrastList.getMinimumSize());
        mTargetVarContrastList.getModel().addListDataListener(this);
        mContrastVarLabel = DialogUtil.createLabel(this, "IDS_LOGLINEAR_VAR");
        mContrastVarLabel.setLabelFor(mTargetVarContrastList);
        mTargetVarContrastListArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mTargetVarContrastListArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mTargetVarContrastListArrowButton.registerVariableList(mTargetVarContrastList, SpssArrowButton.ButtonOrientation.left);

        //Now create the radio buttons
        mPoissonRadio = new JRadioButton(new ToggleButtonAction(this, LOGLINEAR_POISSON_KEY));
        multinomialRadio = new JRadioButton(new ToggleButtonAction(this, LOGLINEAR_MULT_KEY));
        buttonGroup = new SpssButtonGroup();
        buttonGroup.add(mPoissonRadio);
        buttonGroup.add(multinomialRadio);
        // Poisson is the initial selection; reset restores the same default.
        buttonGroup.setSelected(mPoissonRadio.getModel(), true);

        // Created last so setupLists can reuse one constraints object for every placement.
        mGridConstraints = new GridBagConstraints();
    }

    /**
     * Setup source and target variable panels
     *
     * @param southPanel parent panel
     */
    private void setupLists(JPanel southPanel) {

        // Grid layout: column 0 holds the source list across rows 1 to 7, column 1 the arrow
        // buttons, column 2 alternates a label and a target list, and row 8 holds the distribution
        // panel across all three columns.
        mGridConstraints.weightx = 0;
        mGridConstraints.weighty = 0;
        int labelAlign = GridBagConstraints.FIRST_LINE_START;
        mGridConstraints.fill = GridBagConstraints.NONE;

        int labelEdgeGap = DialogUtil.getGroupBoxInnerMargin();
        Insets arrowButtonInsets = DialogUtil.getArrowButtonInsets();

        JLabel variablesLabel = DialogUtil.createLabel(this, "IDS_LOGLINEAR_GENERAL_SRCLIST_LABEL");
        variablesLabel.setLabelFor(mSrcVarList);
        DialogUtil.addUsingGBL(southPanel, variablesLabel, mGridConstraints, 0, 0, 1, 1, labelAlign, null);

        // The source list grows in both directions, so extra dialog space goes to it and to the
        // target lists set with the same weights.
        mGridConstraints.weightx = 1;
        mGridConstraints.weighty = 1;
        mGridConstraints.fill = GridBagConstraints.BOTH;

        DialogUtil.addUsingGBL(southPanel, mSrcScrollPane, mGridConstraints, 0, 1, 1, 7, labelAlign, null);
        mGridConstraints.fill = GridBagConstraints.HORIZONTAL;
        mGridConstraints.weighty = 0;
        // This Insets object is reused and re-set before each placement, keeping every right-hand
        // item indented by the arrow-button left inset.
        Insets rightLabelInsets = new Insets(0, arrowButtonInsets.left, 0, 0);
        DialogUtil.addUsingGBL(southPanel, mFactorLabel, mGridConstraints, 2, 0, 1, 1, labelAlign, rightLabelInsets);
        mGridConstraints.fill = GridBagConstraints.NONE;
        mGridConstraints.weightx = 0;
        mGridConstraints.weighty = 1;
        DialogUtil.addUsingGBL(southPanel, mTargetVarFactorListArrowButton, mGridConstraints, 1, 1, 1, 1, GridBagConstraints.CENTER, rightLabelInsets);

        mGridConstraints.fill = GridBagConstraints.BOTH;
        rightLabelInsets.set(0, arrowButtonInsets.left, 0, 0);
        mGridConstraints.weighty = 1;
        mGridConstraints.weightx = 1;
        DialogUtil.addUsingGBL(southPanel, mTargetVarFactorListScrollPane, mGridConstraints, 2, 1, 1, 1,
                labelAlign, rightLabelInsets);

        mGridConstraints.fill = GridBagConstraints.HORIZONTAL;
        mGridConstraints.weighty = 0;
        // Labels after the first get the group-box inner margin above them, separating each label
        // from the list before it.
        rightLabelInsets.set(labelEdgeGap, arrowButtonInsets.left, 0, 0);
        DialogUtil.addUsingGBL(southPanel, mCellCovariateLabel, mGridConstraints, 2, 2, 1, 1, labelAlign, rightLabelInsets);

        mGridConstraints.weightx = 0;
        mGridConstraints.weighty = 1;
        mGridConstraints.fill = GridBagConstraints.NONE;
        rightLabelInsets.set(0, arrowButtonInsets.left, 0, 0);
        DialogUtil.addUsingGBL(southPanel, mTargetVarCovarListArrowButton, mGridConstraints, 1, 3, 1, 1, GridBagConstraints.CENTER, rightLabelInsets);

        mGridConstraints.fill = GridBagConstraints.BOTH;
        mGridConstraints.weightx = 1;
        mGridConstraints.weighty = 1;
        rightLabelInsets.set(0, arrowButtonInsets.left, 0, 0);
        DialogUtil.addUsingGBL(southPanel, mTargetVarCovarListScrollPane, mGridConstraints, 2, 3, 1, 1, labelAlign, rightLabelInsets);

        mGridConstraints.fill = GridBagConstraints.HORIZONTAL;
        mGridConstraints.weighty = 0;
        rightLabelInsets.set(labelEdgeGap, arrowButtonInsets.left, 0, 0);
        DialogUtil.addUsingGBL(southPanel, mCellStructureLabel, mGridConstraints, 2, 4, 1, 1, labelAlign, rightLabelInsets);

        mGridConstraints.fill = GridBagConstraints.NONE;
        rightLabelInsets.set(0, arrowButtonInsets.left, 0, 0);
        mGridConstraints.weightx = 0;
        mGridConstraints.weighty = 0;
        // The structure arrow spans rows 4 and 5 with PAGE_END anchoring, so it lines up with the
        // one-row structure list in row 5 rather than its label.
        DialogUtil.addUsingGBL(southPanel, mTargetVarStructListArrowButton, mGridConstraints, 1, 4, 1, 2, GridBagConstraints.PAGE_END, rightLabelInsets);

        mGridConstraints.fill = GridBagConstraints.HORIZONTAL;
        mGridConstraints.weightx = 1;
        mGridConstraints.weighty = 0;
        rightLabelInsets.set(0, arrowButtonInsets.left, 0, 0);
        // Unlike the other lists, the structure list has no vertical weight and fills only
        // horizontally, so it stays one row tall.
        DialogUtil.addUsingGBL(southPanel, mTargetVarStructListScrollPane, mGridConstraints, 2, 5, 1, 1, labelAlign, rightLabelInsets);

        mGridConstraints.fill = GridBagConstraints.HORIZONTAL;
        mGridConstraints.weighty = 0;
        rightLabelInsets.set(labelEdgeGap, arrowButtonInsets.left, 0, 0);
        DialogUtil.addUsingGBL(southPanel, mContrastVarLabel, mGridConstraints, 2, 6, 1, 1, labelAlign, rightLabelInsets);

        mGridConstraints.fill = GridBagConstraints.NONE;
        mGridConstraints.weightx = 0;
        mGridConstraints.weighty = 1;
        // The last arrow also gets top and bottom arrow insets, unlike the others.
        rightLabelInsets.set(arrowButtonInsets.top, arrowButtonInsets.left, arrowButtonInsets.bottom, 0);
        DialogUtil.addUsingGBL(southPanel, mTargetVarContrastListArrowButton, mGridConstraints, 1, 7, 1, 1, GridBagConstraints.CENTER, rightLabelInsets);


        mGridConstraints.fill = GridBagConstraints.BOTH;
        mGridConstraints.weightx = 1;
        mGridConstraints.weighty = 1;
        rightLabelInsets.set(0, arrowButtonInsets.left, 0, 0);
        DialogUtil.addUsingGBL(southPanel, mTargetVarContrastListScrollPane, mGridConstraints, 2, 7, 1, 1, labelAlign, rightLabelInsets);

        // The radio panel gets a 5-pixel top gap and a right inset of twice the group-box margin.
        rightLabelInsets.set(5, 0, 0, labelEdgeGap * 2);
        JComponent[] radioComps = new JComponent[2];
        radioComps[0] = mPoissonRadio;
        radioComps[1] = multinomialRadio;

        // Both radios sit side by side in a titled panel labelled with the distribution caption.
        JPanel radioPanel = PanelFactory.getBasicPanel(radioComps, PanelFactory.PanelType.xaxis, getResString("IDS_LOGLINEAR_DISTRIB"));
        DialogUtil.addUsingGBL(southPanel, radioPanel, mGridConstraints, 0, 8, 3, 1, labelAlign, rightLabelInsets);

    }

    /**
     * Validates the dialog input
     *
     * @return true if the input is valid
     */
    private boolean validateDialog() {
        boolean result = true;

        DialogDataModel model = getDialogDataModel();
        // The custom flag is written by the Model sub-dialog; null means it has never been set.
        Boolean custonFlag = model.getBoolean(AbstractModelSubDialog.MODEL_CUSTOM_KEY);

        // A custom model with zero stored terms is rejected with an information message.
        if (custonFlag != null && custonFlag && model.getArray(AbstractModelSubDialog.MODEL_TERMS_KEY).length == 0) {
            SpssAlertOptionPane.showInformationMessageDialog(this, getResString("ERR_LOGLINEAR_GENERAL_MODEL_NOT_SPECIFIED_WARNING"), VersionInfo.getAppVersionString());
            return false;
        }

        // Covariates are allowed only with a custom model; without one, any covariate blocks
        // OK/Paste. Both Boolean.FALSE and null count as "not custom" here.
        if (mTargetVarCovarList.getModel().getSize() > 0 && (custonFlag == null || custonFlag == Boolean.FALSE)) {
            SpssAlertOptionPane.showInformationMessageDialog(this, getResString("ERR_LOGLINEAR_ERROR_MSG"), VersionInfo.getAppVersionString());
            return false;

        }

        // result is still true at this point because both failures above return early.
        if (result) {
            String unUsedFactors = getUnUsedFactors();
            // Listing unused variables is only a warning: the user may choose OK to proceed, or
            // cancel or close the prompt to stay in the dialog.
            if (custonFlag == Boolean.TRUE && unUsedFactors.length() > 0) {
                int res = SpssAlertOptionPane.showConfirmDialog(this,
                        String.format(getResString("ERR_LOGLINEAR_WARN_MSG"), unUsedFactors),
                        VersionInfo.getAppVersionString(), SpssAlertOptionPane.IconType.eInformation, SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);

                // 3: cancelled, -1: closed without a choice
                if (res == SpssAlertOptionPane.CANCEL_OPTION || res == SpssAlertOptionPane.CLOSED_OPTION) {
                    return false;
                }
            }
        }
        return result;
    }

    /**
     * @return Factor and covariate variables not used in the custom model.
     */
    private String getUnUsedFactors() {
        // Returns the unused names separated by spaces with a trailing space, or "" when none are
        // unused or when no terms are stored.
        String ret = "";
        Set<String> hset = new HashSet<String>();
        DialogDataModel model = getDialogDataModel();
        Object[] terms = model.getArray(AbstractModelSubDialog.MODEL_TERMS_KEY);

        if (terms == null)
            return ret;

        // Collects every trimmed variable name used in any term; non-String entries are skipped.
        for (Object term : terms) {
            if (term instanceof String) {
                String objStr = (String) term;
                StringTokenizer tokens = new StringTokenizer(objStr, "*");
                while (tokens.hasMoreTokens()) {
                    String str = tokens.nextToken();
                    if (str != null && str.length() > 0)
                        hset.add(str.trim());
                }
            }
        }

        Set<String> tmpSet = new HashSet<String>();

        // Gathers all factor and covariate names; removing the used names leaves the unused ones.
        // Example: factors a, b, covariate x, term "a*b" gives "x ".
        int size = mTargetVarFactorList.getModel().getSize();
        for (int i = 0; i < size; i++) {
            tmpSet.add(mTargetVarFactorList.getModel().getElementAt(i).getName());
        }

        size = mTargetVarCovarList.getModel().getSize();
        for (int i = 0; i < size; i++) {
            tmpSet.add(mTargetVarCovarList.getModel().getElementAt(i).getName());
        }

        tmpSet.removeAll(hset);
        if (tmpSet.size() > 0) {
            // The set is a HashSet, so the names appear in no fixed order.
            for (String name : tmpSet) {
                ret += name + " ";
            }
        }

        return ret;
    }

    /**
     * This method checks if the given string contains valid model terms (only
     * allowed variables are seperated by *)
     *
     * @param term model term string like a*b
     * @param vars list of all allowed variables
     * @return true if the term is valid
     */
    private boolean isTermValid(String term, String vars) {
        // Each token is trimmed and searched for with indexOf in vars, so a token counts as
        // allowed if it appears anywhere in that text. Example: term "a*x" with vars "a b x" is
        // valid; term "a*c" fails at "c".
        boolean result = true;

        StringTokenizer tokens = new StringTokenizer(term, "*");
        while (tokens.hasMoreTokens()) {
            String token = tokens.nextToken();
            // StringTokenizer never returns null, so only the indexOf test decides; the first miss
            // ends the search.
            if (token != null && vars.indexOf(token.trim()) == -1) {
                result = false;
                break;
            }
        }

        return result;
    }

    /**
     * This method sets the Tab traversal order.
     */
    private Vector<Object> setTabTraversal() {
        // Tab order: source list, the four arrow buttons, the four target lists, the radio group,
        // Save, Model, Options, then each JButton in the command panel in component order.
        Vector<Object> v = new Vector<Object>();
        v.add(mSrcVarList);
        v.add(mTargetVarFactorListArrowButton);
        v.add(mTargetVarCovarListArrowButton);
        v.add(mTargetVarStructListArrowButton);
        v.add(mTargetVarContrastListArrowButton);

        v.add(mTargetVarFactorList);
        v.add(mTargetVarCovarList);
        v.add(mTargetVarStructList);
        v.add(mTargetVarContrastList);

        v.add(buttonGroup);
        v.add(mSaveButton);
        v.add(mModelButton);
        v.add(mOptionsButton);
        // Only JButton children of the command button panel are added; other components in it are
        // skipped.
        for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
            if (mCmdButtonPanel.getComponent(i) instanceof JButton)
                v.add(mCmdButtonPanel.getComponent(i));
        }
        return v;
    }

    /**
     * Returns the dialog's own covariate list, not a copy, so callers see and change the live
     * list.
     */
    public TargetVariableList getCovarList() {
        return mTargetVarCovarList;
    }

}
