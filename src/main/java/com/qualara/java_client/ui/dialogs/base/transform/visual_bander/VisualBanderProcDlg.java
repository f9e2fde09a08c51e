package com.qualara.java_client.ui.dialogs.base.transform.visual_bander;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.CoreFrequencies;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.transform.res.TransformResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.FrequenciesScanner;
import com.qualara.java_client.ui.dialogs.common.IFrequencyScannerListener;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.doc_types.actions.GatingDialogAction;
import com.qualara.java_client.ui.doc_types.actions.ProcedureAction;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.doc_util.ProcedureDialogLoader;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.lang.reflect.Constructor;
import java.net.URL;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * <code>VisualBanderProcDlg</code> Main Visual Bander dialog.
 */
public class VisualBanderProcDlg
        extends BaseProcedureDialog
        implements ListDataListener, ItemListener, DocumentListener, IFrequencyScannerListener {

    /***** Static final variables ********/
    // Resourcebundle constants to main dialog related strings
    public static final String LIMIT_CASES_CHECKBOX = "IDS_VB_LIMIT_CASES";
    public static final String LIMIT_CASE_EDIT = "IDS_VB_LIMIT_CASES_EDIT";
    /********* Class data members *****************/
    private static TargetVariableList sTargetVarList;  // List with targeted variables for Binning
    /********* main dialog var *****************/
    private SrcVariableList mSrcVarList;      // listbox with eligible variables for banding
    private JScrollPane mSrcScrollPane;
    private ArrowButton mArrowButton;
    private JScrollPane mTargetScrollPane;
    private IntTextField mLimitCasesEdit;
    private JCheckBox mLimitCasesCheck;


    /**
     * Constructor
     *
     * @param parent parent frame object.
     */
    public VisualBanderProcDlg(JFrame parent) {
        super(parent,
                false,
                TransformResBundle.getDefaultResourceBundleName(),
                TransformResBundle.getImageFolder());
        setTitle(getResString("IDS_VISUAL_BANDER_TITLE"));
    }


    protected void saveDialogState() {
        // nothing to save
    }

    // override BaseProcedureDialog - disable ability to recall dialog
    @Override
    protected boolean canBeRecalled() {
        // This dialog keeps no state to restore, matching the empty saveDialogState.
        return false;
    }


    /**
     * Override BaseProcedureDialog - the binner does not use the generateSyntax generation scheme.
     *
     * @return always null.
     */
    public String generateSyntax() {
        // Nothing is generated here; the work is the frequency scan started from okPastePressed.
        return null;
    }

    // override BaseProcedureDialog - Need to set 'identifier' of this IAction for help
    public String getIActionKey() {
        return "transform_visual_binning_main";
    }


    public void showInfoDialog(String message) {
        SpssAlertOptionPane.showInformationMessageDialog(this, message, VersionInfo.getAppVersionString());
    }
    /********************************** IListData Interface methods ****************************************/

    /**
     * @param e listData Event object.
     */
    public void intervalAdded(ListDataEvent e) {
        enableContinue(canEnableContinue());
    }

    /**
     * @param e listData Event object.
     */
    public void intervalRemoved(ListDataEvent e) {
        enableContinue(canEnableContinue());
    }

    /**
     * @param e listData Event object.
     */
    public void contentsChanged(ListDataEvent e) {
        enableContinue(canEnableContinue());
    }

    /********************************** IItemListener Interface methods ****************************************/
    public void itemStateChanged(ItemEvent e) {
        // The field's enabled, opaque and editable states always follow the check box together;
        // setDefaults starts all three off to match the unchecked box.
        mLimitCasesEdit.setEnabled(mLimitCasesCheck.isSelected());
        mLimitCasesEdit.setOpaque(mLimitCasesCheck.isSelected());
        mLimitCasesEdit.setEditable(mLimitCasesCheck.isSelected());
        enableContinue(canEnableContinue());

    }

    /********************************** IDocumentListener Interface methods ****************************************/
    public void insertUpdate(DocumentEvent e) {
        enableContinue(canEnableContinue());
    }

    public void removeUpdate(DocumentEvent e) {
        enableContinue(canEnableContinue());
    }

    public void changedUpdate(DocumentEvent e) {
        enableContinue(canEnableContinue());
    }

    /**
     * @return The VarListModel containing Target Variables for Binning.
     */
    public static VarListModel getTargetListModel() {
        // Valid only after a dialog instance has run init, since sTargetVarList is created in
        // initVar.
        return sTargetVarList.getModel();
    }


    /**
     * Get the Maximum number of cases to be scanned.
     *
     * @return 0 if the limit field is empty, else n cases.
     */
    public long getMaxCases() {
        // An empty field yields 0, while okPastePressed uses -1 for the same case; callers of this
        // method treat 0 as no limit.
        if (mLimitCasesEdit.getText() != null && !mLimitCasesEdit.getText().equals("")) {
            // The field is built as an IntTextField, so the text is expected to parse as a whole
            // number.
            return Long.parseLong(mLimitCasesEdit.getText());
        }
        return 0;
    }

    public static boolean canShowLabel() {
        return sTargetVarList.getShowVarLabels();
    }
    /********************************** helper methods ****************************************/

    /**
     * Enables or disables continue button based on argument.
     *
     * @param state true if the button should be enabled else false if it should be disabled.
     */
    public void enableContinue(boolean state) {
        getOkButton().setEnabled(state);
    }

    /********************************** IFrequencyScannerListener ****************************************/

    public void finishedScanning(final CoreFrequencies freq) {
        // launch the next dialog later on the event thread
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                // The next dialog is looked up through the same action key this dialog reports for
                // help, so its launch path comes from the action catalog entry for that key.
                SpssAction gatingDlg = ActionCatalog.getActionCatalog().getSpssAction("transform_visual_binning_main");
                VisualBanderProcDlg.this.showDialog(gatingDlg, freq); // method below
            }
        });
    }

    public String getDialogHelpID() {
        return "idh_bander_gating";
    }

    /**
     * This method is called when the continue command button is pressed.
     * Starts scanning the target variables; the next dialog is launched once scanning has finished.
     *
     * @return true if scanning was started, false if there is no target variable.
     */
    protected boolean okPastePressed() {
        boolean saved = false;
        // continuePressed always returns true, so scanning starts whenever the target list still
        // holds at least one variable after invalid entries have been pruned.
        if (continuePressed() && sTargetVarList.getModel().getSize() > 0) {
            // The automation listener is removed before the dialog is hidden and the scan begins.
            resetAutomationListener(); // remove the automation dialog listener
            // The dialog is only hidden here, not disposed, because it must stay alive to receive
            // finishedScanning and launch the next dialog.
            this.setVisible(false); // hide the dailog (so that it does not overlap the wait cursor)

            // get the frame and active dataset Id for the DataSource
            DataFrame frame = (DataFrame) SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
            LocallyUniqueId datasetId = frame.getDatasetId();
            ISpssDataSrc smd = DataMgr.getDataMgr().getDataSource(datasetId);
            long nTotalCases = smd.rowCount();

            Vector<LocallyUniqueId> vars = new Vector<LocallyUniqueId>();
            int nItems = sTargetVarList.getModel().getSize();
            long maxCases = -1; // mark it to -1 for All cases
            VarListModel varListModel = sTargetVarList.getModel();
            for (int nVar = 0; nVar < nItems; nVar++) {
                vars.add(varListModel.getElementAt(nVar).getId());
            }

            // the limit cases check box
            if (mLimitCasesCheck.isSelected() && mLimitCasesEdit.getText() != null
                    && !mLimitCasesEdit.getText().equals("")) {
                maxCases = Long.parseLong(mLimitCasesEdit.getText());
            }
            // save the dialog state so that it will appear in the same place with the same size
            ProcedureDlgMgr.getMgr().saveDialogSize(getIActionKey(), this.getSize());
            // run up the frequencies
            CoreFrequencies cft = new CoreFrequencies();
            // Frequencies are collected weighted, so an active WEIGHT BY variable affects the
            // counts.
            cft.wantWeighted(true); // add the WEIGHT BY functionality to this as well

            // When the limit box is unchecked or empty, maxCases stays -1 and the scan covers
            // every row of the dataset; otherwise the typed number is passed straight through as
            // the scan limit.
            long maxScanCases = (maxCases == -1) ? nTotalCases : maxCases;
            // The progress step grows with the scan size: 100000 cases or fewer report every 500,
            // up to 500000 every 1000, and more than that every 2000, so 1200000 cases give about
            // 600 progress updates.
            int updateCases = VisualBanderProcDlg.this.getUpdateInterval(maxScanCases); // update interval based on number of cases
            cft.run(datasetId, vars, updateCases, maxScanCases);

            // now run the scanner
            FrequenciesScanner freqScanner = new FrequenciesScanner(cft,
                    SpssFrameMgr.getSpssFrameMgr().getLastActiveFrame(),
                    getResString("IDS_SCANNING_CASES")); // the scanner dialog
            // Registering before starting means the completion callback cannot be missed.
            freqScanner.registerScannerListener(this); // listener will launch the next dialog
            freqScanner.startScanning(); // start the scanning.

            saved = true;
        }
        return saved;

    }

    private int getUpdateInterval(long maxCases) {
        int retVal = 500; // default value for at most 100000 cases
        if (maxCases > 500000) {
            retVal = 2000;
        } else if (maxCases > 100000) {
            retVal = 1000;
        }
        return retVal;
    }

    protected JPanel setupCmdButtonPanel() {
        JPanel cmdPanel = super.setupCmdButtonPanel();
        // Remove the "Paste" and "Reset" buttons
        cmdPanel.remove(this.getPasteButton());
        cmdPanel.remove(this.getResetButton());
        // set the "Ok" button text to continue
        this.getOkButton().setText(ResUtil.getCommonDlgString("IDS_CONTINUE"));
        // common def button features
        this.getRootPane().setDefaultButton(getOkButton());
        DialogUtil.createCmdButtonGroup(cmdPanel);
        return cmdPanel;
    }

    /********************************** private methods ****************************************/

    /**
     * Overriding this method of BaseProcedureDlg to implement Main Visual Bander dialog.
     * The main pane is constructed in this method which is held in the content pane of this dialog.
     */
    protected void init() {
        super.init();

        // init main specific dialog data members
        initVar();
        // setup the main dialog's layout in a JPanel.
        JPanel contentPane = super.getViewPanel();

        JPanel targetDlgPanel = setupViewPanel();

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(contentPane, targetDlgPanel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

        // Defaults are applied after the layout is built and before pack, so the initial disabled
        // states are in place when the dialog first appears.
        this.setDefaults();
        this.pack();

        //set focus traversal
        setFocusTraversalPolicy();
    }

    private void initVar() {

        // create the source variable List box
        this.mSrcVarList = new SrcVariableList();
        // Set the drag type as keep original.
        this.mSrcVarList.setDragType(VariableList.VarMoveType.eKeepOriginal);
        this.mSrcScrollPane = new JScrollPane(mSrcVarList);
        this.mSrcScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());

        // Add Var Filter to Source variable List.
        this.mSrcVarList.addVarFilter(new SpssVarFilter(4616, true, true));
        this.mSrcVarList.loadFromActiveDataset();

        // now setup the arrow button.
        this.mArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);

        // create the target variable list
        sTargetVarList = new TargetVariableList();
        // Height fits 11 rows plus 2 pixels of border.
        sTargetVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), 2 + sTargetVarList.getFixedCellHeight() * 11));
        this.mTargetScrollPane = new JScrollPane(sTargetVarList);
        this.mTargetScrollPane.setPreferredSize(sTargetVarList.getMinimumSize());

        // Every add or remove in the target list re-evaluates whether Continue is enabled.
        sTargetVarList.getModel().addListDataListener(this);


        this.mArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        this.mArrowButton.registerVariableList(sTargetVarList, SpssArrowButton.ButtonOrientation.left);
        // the limit cases stuff
        ToggleButtonAction action = new ToggleButtonAction(this,LIMIT_CASES_CHECKBOX);
        this.mLimitCasesCheck = new JCheckBox(action);
        // Checking or unchecking the limit box toggles the edit field and re-evaluates Continue.
        this.mLimitCasesCheck.addItemListener(this);

        this.mLimitCasesEdit = new IntTextField(true);
        this.mLimitCasesEdit.setColumns(5);
        this.mLimitCasesEdit.setMinimumSize(new Dimension(62, 20));
        this.mLimitCasesEdit.setAction(new TextFieldAction(this, LIMIT_CASE_EDIT));
        // Each keystroke in the limit field re-evaluates Continue, since an empty field blocks it
        // while the box is checked.
        this.mLimitCasesEdit.getDocument().addDocumentListener(this);

    }

    private void setFocusTraversalPolicy() {
        Vector<Component> objectsToTraverse = new Vector<Component>();
        objectsToTraverse.add(mSrcVarList);
        objectsToTraverse.add(mArrowButton);
        objectsToTraverse.add(sTargetVarList);
        objectsToTraverse.add(mLimitCasesCheck);
        objectsToTraverse.add(mLimitCasesEdit);
        // Command buttons are added in panel order after the removals in setupCmdButtonPanel, so
        // Paste and Reset are never in the tab order.
        for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++)
            objectsToTraverse.add(mCmdButtonPanel.getComponent(i));
        DialogFocusTraversalPolicy policy = new DialogFocusTraversalPolicy(objectsToTraverse, false);
        this.setFocusTraversalPolicy(policy);
    }

    private JPanel setupViewPanel() {
        JPanel targetDlgPanel = new JPanel();
        targetDlgPanel.setLayout(new GridBagLayout());

        //try to set the image in InfoDot label
        ResourceBundle resBundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
        URL infoDotUrl = ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder() + ResUtil.getString(resBundle, "IDS_INFO_DOT_IMAGE"));
        JLabel info = new JLabel();
        info.setIcon(new ImageIcon(infoDotUrl));

        JLabel srcListLbl = DialogUtil.createLabel(this, "IDS_VB_VARLIST_LABEL");
        srcListLbl.setLabelFor(mSrcVarList);
        JLabel targetListLbl = DialogUtil.createLabel(this, "IDS_VB_BANDLIST_LABEL");
        targetListLbl.setLabelFor(sTargetVarList);

        JTextArea label1 = new JTextArea();
        label1.setRows(2);
        label1.setFont(srcListLbl.getFont()); // use same font as label
        label1.setOpaque(false);
        label1.setLineWrap(true);
        label1.setWrapStyleWord(true);
        label1.setText(getResString("IDS_VB_LABEL1"));
        label1.setFocusable(false);

        JTextArea label2 = new JTextArea();
        label2.setRows(2);
        label2.setFont(srcListLbl.getFont()); // use same font as label
        label2.setOpaque(false);
        label2.setLineWrap(true);
        label2.setWrapStyleWord(true);
        label2.setText(getResString("IDS_VB_LABEL2"));
        label2.setFocusable(false);

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 0.0; //default
        gbc.weighty = 0.0; //default
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(targetDlgPanel, info, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(targetDlgPanel, label1, gbc, 1, 0, 3, 1, GridBagConstraints.FIRST_LINE_START, null);
        DialogUtil.addUsingGBL(targetDlgPanel, label2, gbc, 1, 1, 3, 1, GridBagConstraints.FIRST_LINE_START, null);
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(targetDlgPanel, srcListLbl, gbc, 1, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
        DialogUtil.addUsingGBL(targetDlgPanel, targetListLbl, gbc, 3, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(targetDlgPanel, mSrcScrollPane, gbc, 1, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
        DialogUtil.addUsingGBL(targetDlgPanel, mTargetScrollPane, gbc, 3, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
        // arrow button
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        // The arrow button sits in column 2 between the two lists and takes no extra space when
        // the dialog grows.
        DialogUtil.addUsingGBL(targetDlgPanel, mArrowButton, gbc, 2, 3, 1, 1, GridBagConstraints.CENTER, DialogUtil.getArrowButtonInsets());

        gbc.weightx = 1.0;
        Insets groupGap = new Insets(DialogUtil.getComponentGroupGap(), 0, 0, 0);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // The limit cases row spans the source list, arrow and target list columns, set off above
        // by the standard group gap.
        DialogUtil.addUsingGBL(targetDlgPanel, setupLimitCasesPanel(), gbc, 1, 4, 3, 1, GridBagConstraints.CENTER, groupGap);
        return targetDlgPanel;
    }

    private JPanel setupLimitCasesPanel() {

        JPanel retVal = new JPanel();
        retVal.setLayout(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        Insets stdInsets = DialogUtil.getStandardControlInsets();
        DialogUtil.addUsingGBL(retVal, mLimitCasesCheck, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, stdInsets);

        gbc.weighty = 1.0;
        gbc.weightx = 1.0;
        DialogUtil.addUsingGBL(retVal, mLimitCasesEdit, gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, stdInsets);
        return retVal;
    }

    /**
     * Whether the continue button can be enabled: there is atleast one variable present in target list
     * and, if cases are limited, a number of cases has been entered.
     */
    private boolean canEnableContinue() {
        if (sTargetVarList.getModel().getSize() > 0) {
            // With the limit box checked, Continue needs some text in the field; the number itself
            // is not range checked here.
            if (mLimitCasesCheck.isSelected())
                return (mLimitCasesEdit.getText().length() > 0);
            else
                return true;
        } else
            return false;
    }

    /**
     * sets default main dialog characteristics on init.
     */
    private void setDefaults() {
        // set the defaults for the gui objects

        // disable the limit cases text box
        this.mLimitCasesEdit.setEnabled(false);
        this.mLimitCasesEdit.setOpaque(false);
        this.mLimitCasesEdit.setEditable(false);

        // disabled until the target list changes
        enableContinue(false);

        // set selection to 1st variable.
        mSrcVarList.setSelectedIndex(0);
    }

    /**
     * called when Continue button is pressed.
     *
     * @return always true.
     */
    private boolean continuePressed() {

        // variable may become invalid i.e., it may be removed from active dataset or may be
        //  changed to string by other dialog after adding to associated filed.
        //  check variable validity before continuing to banding dialog.

        if (!isTargetListvalid()) {
            showInfoDialog(getResString("ERR_VB_VARIABLE_SELECTED_NOT_VALID"));
            VarListModel targetVarListModel = sTargetVarList.getModel();
            Vector<ISpssVariable> invalidVars = new Vector<ISpssVariable>();
            // Get a copy of the active dataset information.
            LocallyUniqueId datasetId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
            ISpssDataSrc smd = DataMgr.getDataMgr().getDataSource(datasetId);

            for (int nVar = 0; nVar < targetVarListModel.getSize(); nVar++) {
                SpssVariable var = (SpssVariable) targetVarListModel.getElementAt(nVar);
                // The same three tests as isTargetListvalid: not found in the dataset, a type
                // above 0 (string), or nominal measurement level.
                if (smd.findVarIndex(var.getId()) == -1 || var.getType() > 0 || var.getMeasurementLevel().equals(MeasurementLevel.nominal)) {
                    invalidVars.addElement(var);
                }
            }
            // Invalid entries are collected first and removed afterwards so that removing them
            // does not shift indices during the scan loop.
            for (ISpssVariable var : invalidVars) {
                targetVarListModel.removeElement(var);
            }
            // After pruning, the dialog is disposed, yet true is still returned and okPastePressed
            // goes on if any valid variables remain.
            this.dispose();
        }
        return true;
    }

    /**
     * Checks the target list validity. Invalid if removed from active dataset or changes to a string or has measurement level nominal.
     *
     * @return true if Target list is valid.
     */
    private boolean isTargetListvalid() {
        VarListModel targetVarListModel = sTargetVarList.getModel();
        // Get a copy of the active dataset information.
        LocallyUniqueId datasetId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
        ISpssDataSrc smd = DataMgr.getDataMgr().getDataSource(datasetId);
        for (int nVar = 0; nVar < targetVarListModel.getSize(); nVar++) {
            SpssVariable var = (SpssVariable) targetVarListModel.getElementAt(nVar);
            // The first invalid variable ends the check; an empty list counts as valid.
            if (smd.findVarIndex(var.getId()) == -1 || var.getType() > 0 || var.getMeasurementLevel().equals(MeasurementLevel.nominal)) {
                return false;
            }
        }
        return true;
    }

    /****************************** Scanner based code *****************************/
    private void showDialog(SpssAction iAction, CoreFrequencies cft) {

        Class dlgClass = null;
        try {
            if (iAction instanceof ProcedureAction) {
                dlgClass = Class.forName(((ProcedureAction) iAction).getDlgLaunchPath());
            } else if (iAction instanceof GatingDialogAction) {
                dlgClass = Class.forName(((GatingDialogAction) iAction).getDlgLaunchPath());
            } else {
                // Only ProcedureAction and GatingDialogAction carry a launch path; any other
                // action type stops here without launching.
                assert false;
                return;
            }

            // The launched class must declare a public constructor taking exactly a JFrame and a
            // CoreFrequencies; constructing it is what shows the next dialog.
            Constructor contr = dlgClass.getConstructor(new Class[]{JFrame.class, CoreFrequencies.class});

            // Do the necessary notification to gate the dialog launching.
            ProcedureDialogLoader.dialogLaunching((ProcedureAction) iAction, null);

            // The scanned frequencies are handed to the next dialog through its constructor, with
            // this dialog's parent as its frame.
            contr.newInstance(new Object[]{this.getParent(), cft});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
