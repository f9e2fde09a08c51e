package com.qualara.java_client.ui.dialogs.adv_stats;

import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.documents.data.DatasetNameValidator;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.adv_stats.multivariate.MultivariateDlg;
import com.qualara.java_client.ui.dialogs.adv_stats.rep_measures.RepeatedMeasureDlg;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * This class is the save sub dialog used by the Generalized Linear Model Dialogs
 * (Univariate, Multivariate, and Repeated Measures). It shows up in all three dialogs
 * and follows the Look&Feel and functionality of all three.
 */

public class GLMCommonSave extends BaseSubDialog implements ItemListener, DocumentListener {
    /** Static Strings */
    public static final String FILE_BUTTON = "IDS_FILE_BUTTON";
    public static final String PRE_WEIGHTED = "IDS_PRE_WEIGHTED";
    public static final String PRE_UNSTANDARDIZED = "IDS_PRE_UNSTANDARDIZED";
    public static final String RES_WEIGHTED = "IDS_RES_WEIGHTED";
    public static final String RES_UNSTANDARDIZED = "IDS_RES_UNSTANDARDIZED";
    public static final String PRE_STANDARD_ERROR = "IDS_STANDARD_ERROR";
    public static final String RES_DELETED = "IDS_DELETED";
    public static final String RES_STUDENTIZED = "IDS_STUDIENTIZED";
    public static final String RES_STANDARDIZED = "IDS_RES_STANDARDIZED";
    public static final String LEVERAGE = "IDS_LEVERAGE_VALUES";
    public static final String COOKS = "IDS_COOKS_DISTANCE";
    public static final String COEFF_STATS = "IDS_CREATE_COEFFICIENT_STATS";
    public static final String WRITE_DATASET = "IDS_WRITE_NEW_DATA_FILE";
    public static final String CREATE_DATASET = "IDS_CREATE_NEW_DATASET";
    public static final String DATASET = "IDS_DATASET_NAME_EDIT";
    public static final String FILE_PATH = "IDS_FILE_PATH";


    /** Vars */
    private JButton mFileButton;
    private JLabel mDataSetLabel;
    private JTextField mFilePath;
    private StringTextField mDataset;
    private JCheckBox mResWeightedCheck, mPreWeightedCheck, mCoeffStatsCheck;
    private JRadioButton mNewDataSetRadio, mWriteNewDataSetRadio;
    private String mPath;
    private JPanel mPredictValPanel, mResidualPanel, mDiagnosticsPanel;
    private SpssButtonGroup mRadioButtonGroup;
    private DialogDataModel mModel;
    private String mSaveDialogTitle;

    /**
     * Constructor sets up the common components for the different Univariate, Multivariate,
     * and Repeated Measures Save Sub Dialogs. It figures out what Parent Dlg called it,
     * sets the title of the dialog properly and sets up the location of the parameters object
     * for when it is time to populate itself.
     */
    public GLMCommonSave(BaseProcedureDialog parent){
        // The empty title is replaced below once the parent's type is known; parent must be
        // non-null because its resources are read before the title is set.
        super(parent, "", true);

        String title = "";
        if(parent instanceof UnivariateDlg ){
            title = parent.getResString("IDS_UNIVARIATE_SAVE_TITLE");
            mModel = ((UnivariateDlg)getParent()).getDialogDataModel();
            mSaveDialogTitle = getResString("IDS_UNIVARIATE_FILE_CHOOSER_TITLE");
        } else if(parent instanceof MultivariateDlg ){
            title =parent.getResString("IDS_MULTIVARIATE_SAVE_TITLE");
            mModel = ((MultivariateDlg)getParent()).getDialogDataModel();
            mSaveDialogTitle = getResString("IDS_MULTIVARIATE_FILE_CHOOSER_TITLE");
        } else {
            title = parent.getResString("IDS_REP_MEA_SAVE_TITLE");
            mModel = ((RepeatedMeasureDlg)getParent()).getDialogDataModel();
            mSaveDialogTitle = getResString("IDS_REPEATED_MEASURES_FILE_CHOOSER_TITLE");
        }
        this.setTitle(title);
    }

    /**
     * ItemListener interface. When the Coeff Save check box or the radio buttons are selected/deselected
     * this method enables/disables all various components.
     *
     * @param e (ItemEvent) The Event generated.
     */
    public void itemStateChanged(ItemEvent e){
        // All enabling below derives from the current selections, so one handler serves the check
        // box and both radio buttons whichever fired the event.
        boolean coeffChecked = mCoeffStatsCheck.isSelected();

        mNewDataSetRadio.setEnabled(coeffChecked);
        mWriteNewDataSetRadio.setEnabled(coeffChecked);
        // The name field and its label are live only when coefficients are saved and the dataset
        // destination is chosen; the file controls follow the other radio.
        mDataSetLabel.setEnabled(mNewDataSetRadio.isSelected() && coeffChecked);
        mDataset.setEnabled(mNewDataSetRadio.isSelected() && coeffChecked);
        // A disabled name field is drawn transparent so it blends with the panel, matching the
        // initial setOpaque(false) in initVars.
        mDataset.setOpaque(mDataset.isEnabled());
        mFileButton.setEnabled(mWriteNewDataSetRadio.isSelected() && coeffChecked);
        mFilePath.setEnabled(mWriteNewDataSetRadio.isSelected() && coeffChecked);

        this.enableContinue(canEnableContinue());
    }

    /**
     * If the Coefficient statistics check box is selected, Continue is enabled only when the
     * selected destination has a value: a dataset name for the Write to New Dataset radio, or a
     * file path (chosen by the user in a file chooser, or already stored in the model) for the
     * Write to New Data File radio.
     *
     * @return (boolean) whether to enable Continue or not
     */
    public boolean canEnableContinue(){
        // With coefficient statistics off, nothing needs a destination, so Continue is always
        // allowed.
        if(mCoeffStatsCheck.isSelected()){
            if(mNewDataSetRadio.isSelected() && mDataset.getText().length() > 0){
                return true;
            }
            if(mWriteNewDataSetRadio.isSelected() && mFilePath.getText().length() > 0){
                return true;
            }

            // Reached when the file radio is selected but the path field is empty or only blank; a
            // path already stored in the model under FILE_PATH still counts, so a reopened dialog
            // can continue before the field is repainted.
            if(mWriteNewDataSetRadio.isSelected() && mCoeffStatsCheck.isSelected()
                    && (mFilePath.getText() == null ||
                        mFilePath.getText().trim().length() == 0)){
                if(mModel.getString(FILE_PATH) != null &&
                        mModel.getString(FILE_PATH).length() != 0){
                    return true;
                }
                return false;
            }
            // The dataset radio with an empty name, or no radio selected, keeps Continue disabled.
            return false;
        }
        return true;
    }

    /**
     * This method overrides the paint method of the dialog. Before painting, it checks to see
     * if a path has been set. If the user has utilized the fileChooser to set a path, that path
     * is then put into the appropriate text field, so a path is populated even if the user
     * closes and re-opens the dialog.
     *
     * @param g (Graphics) The graphics object to be painted.
     */
    public void paint(Graphics g){
        // The field is refilled from mPath on every paint, so a path chosen earlier reappears
        // after the dialog is closed and reopened; this overrides any other text set on the field.
        if(mPath != null){
            mFilePath.setText(mPath);
        }
        super.paint(g);
    }

    /**
     *  This method is called when the continue button is pressed. If the Coefficient statistics
     *  check box and the Dataset radio button are selected, the dataset name gets tested to see
     *  if it is a valid unique name. If this test fails, the dialog stays open and the name
     *  field gets the focus with its text selected.
     *
     *  @return (boolean) Whether to continue and close the dialog.
     */
    public boolean continuePressed(){
        boolean ableToClose = true;
        // Only the dataset destination is validated; a file path is accepted as chosen.
        if(mCoeffStatsCheck.isSelected() && mNewDataSetRadio.isSelected()){
            // a result of 1 accepts the name
            if(DatasetNameValidator.validateDatasetName(mDataset.getText(), this) == 1){
                ableToClose = true;
            } else {
                // Keeping the dialog open and selecting the text lets the user retype the rejected
                // name directly.
                ableToClose = false;
                mDataset.requestFocus();
                mDataset.selectAll();
            }
        }
        return ableToClose;
    }

    /**
     * Method from the DocumentListener interface for when text is inserted into the text field.
     * This method enables/disables the continue button when this happens.
     *
     * @param e (DocumentEvent) The Event that was generated.
     */
    public void insertUpdate(DocumentEvent e){
        // These listeners look only at the dataset name and ignore the coefficient check box and
        // file path, so a typed name can enable Continue even when the file radio is the one
        // selected.
        enableContinue(mDataset.getText().length() > 0);
    }

    /**
     * Method from the DocumentListener interface for when text is removed from the text field.
     * This method enables/disables the continue button when this happens.
     *
     * @param e (DocumentEvent) The Event that was generated.
     */
    public void removeUpdate(DocumentEvent e){
        enableContinue(mDataset.getText().length() > 0);
    }

    /**
     * Method from the DocumentListener interface for when text is changed in the text field.
     * This method enables/disables the continue button when this happens.
     *
     * @param e (DocumentEvent) The Event that was generated.
     */
    public void changedUpdate(DocumentEvent e){
        enableContinue(mDataset.getText().length() > 0);
    }

    /**
     * Return the Help ID for the common save sub dialogs.
     *
     * @return (String) The Help ID as a String
     */
    public String getDialogHelpID(){
        return "idh_glmu_sav";
    }

    /**
     * Method that initializes this dialog. First it initializes the global variables and
     * then it sets up the various sub panels and adds them to the view panel appropriately.
     * Lastly, it does some checks to enable or disable various components and sets up
     * the focus traversal.
     */
    protected void init() {
        super.init();
        // initVars must run first because the panel builders below place mPreWeightedCheck,
        // mResWeightedCheck and the coefficient controls it creates.
        initVars();

        JPanel viewPanel = getViewPanel();
        mPredictValPanel = getPredictedValPanel();
        mResidualPanel = getResidualPanel();
        mDiagnosticsPanel = getDiagnosticsPanel();
        JPanel statsPanel = getCoeffStatsPanel();

        // Setup GridBagLayout constraints
        GridBagConstraints cons = new GridBagConstraints();
        cons.weightx = 1.0;
        cons.weighty = 1.0;
        int gap = DialogUtil.getComponentGroupGap();
        // Left-column panels get a right gap to separate them from the residual column; the
        // residual panel at column 1 gets none.
        Insets standardInsets = new Insets(0,0,gap,gap);
        int anchor = GridBagConstraints.LINE_START;
        cons.fill = GridBagConstraints.BOTH;

        // Now Add all the sub panels to the view panel.
        DialogUtil.createButtonGroup(mPredictValPanel);
        DialogUtil.addUsingGBL(viewPanel, mPredictValPanel, cons, 0, 0, 1, 1, anchor, standardInsets);

        Insets standardInsets2 = new Insets(0,0,gap,gap);
        DialogUtil.createButtonGroup(mDiagnosticsPanel);
        DialogUtil.addUsingGBL(viewPanel, mDiagnosticsPanel, cons, 0, 1, 1, 1, anchor, standardInsets2);

        Insets standingInsets3 = new Insets(0,0,gap,0);
        DialogUtil.createButtonGroup(mResidualPanel);
        // The residual panel spans two rows so it sits beside both the predicted values and
        // diagnostics panels.
        DialogUtil.addUsingGBL(viewPanel, mResidualPanel, cons, 1, 0, 1, 2, anchor, standingInsets3);

        // The coefficient panel spans both columns across the bottom row.
        DialogUtil.addUsingGBL(viewPanel, statsPanel, cons, 0, 2, 2, 1, anchor, null);

        // Weighted values are offered only when the parent's WLS list has a variable; Repeated
        // Measures has no weighted boxes at all.
        if(mParentDlg instanceof UnivariateDlg){
            if(((UnivariateDlg)mParentDlg).isWLSListEmpty()){
                mPreWeightedCheck.setEnabled(false);
                mResWeightedCheck.setEnabled(false);
            }
        } else if(mParentDlg instanceof MultivariateDlg){
            if(((MultivariateDlg)mParentDlg).isWLSListEmpty()){
                mPreWeightedCheck.setEnabled(false);
                mResWeightedCheck.setEnabled(false);
            }
        }

        // Packing before building the focus order ensures every component is laid out and present
        // in its panel.
        this.pack();
        setFocusTraversalPolicy();
    }

    /**
     * This method creates all the various components, labels, and radio buttons/check boxes used
     * by this dialog. It adds listeners, and then does additional customization where applicable.
     */
    private void initVars(){
        Action preWeightedAction = new ToggleButtonAction(mParentDlg, PRE_WEIGHTED);
        mPreWeightedCheck = new JCheckBox(preWeightedAction);

        Action resWeightedAction = new ToggleButtonAction(mParentDlg, RES_WEIGHTED);
        mResWeightedCheck = new JCheckBox(resWeightedAction);

        Action coeffStatsAction = new ToggleButtonAction(mParentDlg, COEFF_STATS);
        mCoeffStatsCheck = new JCheckBox(coeffStatsAction);
        // When saving is not available the coefficient box is forced off and gets no listener, so
        // the destination controls stay disabled for the dialog's life.
        if (! RemoteFileChooser.enableSaveInModeler())
        {
             mCoeffStatsCheck.setSelected(false);
             mCoeffStatsCheck.setEnabled(false);
        }
        else
             mCoeffStatsCheck.addItemListener(this);

        Action datasetAction = new ToggleButtonAction(mParentDlg, CREATE_DATASET);
        mNewDataSetRadio = new JRadioButton(datasetAction);
        mNewDataSetRadio.setEnabled(false);
        // The dataset destination is the default choice, though it stays disabled until
        // coefficients are checked.
        mNewDataSetRadio.setSelected(true);
        mNewDataSetRadio.addItemListener(this);

        mDataSetLabel = DialogUtil.createLabel(mParentDlg, "IDS_DATASET_NAME");
        mDataSetLabel.setEnabled(false);

        mDataset = new StringTextField();
        mDataset.setAction(new TextFieldAction(mParentDlg, DATASET));
        mDataset.setEnabled(false);
        mDataset.setOpaque(false);
        mDataset.setColumns(14);
        // Fixing the preferred size at the 14-column width stops GridBagLayout from resizing the
        // field as text changes.
        mDataset.setPreferredSize((Dimension)mDataset.getPreferredSize().clone());
        mDataset.getDocument().addDocumentListener(this);
        mDataSetLabel.setLabelFor(mDataset);

        Action writeAction = new ToggleButtonAction(mParentDlg, WRITE_DATASET);
        mWriteNewDataSetRadio = new JRadioButton(writeAction);
        mWriteNewDataSetRadio.setEnabled(false);
        mWriteNewDataSetRadio.addItemListener(this);

        // The button reuses ToggleButtonAction only for its resource-based text; pressing it opens
        // the file chooser instead.
        Action saveAction = new ToggleButtonAction(mParentDlg, FILE_BUTTON){
            public void actionPerformed(ActionEvent e){
                GLMCommonSave.this.showSaveDialog();
            }
        };
        mFileButton = new JButton(saveAction);
        mFileButton.setEnabled(false);

        mFilePath = new FileTextField();
        mFilePath.setAction(new TextFieldAction(mParentDlg, FILE_PATH));
        mFilePath.setOpaque(false);
        // The path can only be set through the chooser, so the field is read-only and borderless
        // and is left out of tab traversal.
        mFilePath.setEditable(false);
        mFilePath.setColumns(20);
        mFilePath.setEnabled(false);
        mFilePath.setFocusTraversalKeysEnabled(false);
        mFilePath.setBorder(BorderFactory.createEmptyBorder());
        mFilePath.setText("");

        // Grouping the two radios makes them mutually exclusive.
        mRadioButtonGroup = new SpssButtonGroup();

        mRadioButtonGroup.add(mNewDataSetRadio);
        mRadioButtonGroup.add(mWriteNewDataSetRadio);
    }

    /**
     * Sets up the focus traversal for the different components of the dialog: the components of
     * the sub panels, the coefficient statistics controls and the command buttons.
     */
    private void setFocusTraversalPolicy(){
        Vector componentList = new Vector();

        int end = mPredictValPanel.getComponentCount();
        for(int i = 0; i < end; i++){
            componentList.add(mPredictValPanel.getComponent(i));
        }
        end = mDiagnosticsPanel.getComponentCount();
        for(int i = 0; i < end; i++){
            componentList.add(mDiagnosticsPanel.getComponent(i));
        }
        end = mResidualPanel.getComponentCount();
        for(int i = 0; i < end; i++){
            componentList.add(mResidualPanel.getComponent(i));
        }
        componentList.add(mCoeffStatsCheck);
        // The radio group is added as a single entry so the pair takes one stop in the focus
        // order.
        componentList.add(mRadioButtonGroup);
        componentList.add(mDataset);
        componentList.add(mFileButton);

        end = mCmdButtonPanel.getComponentCount();
        for(int j = 0; j < end; j++){
            componentList.add(mCmdButtonPanel.getComponent(j));
        }

        DialogFocusTraversalPolicy policy = new DialogFocusTraversalPolicy(componentList, false);
        setFocusTraversalPolicy(policy);
    }

    /**
     *  This method is called when the File path button is pressed. It will create
     *  and show a RemoteFileChooser and will then populate the
     *  mPath field with the path if it is successful.
     */
    private void showSaveDialog(){
        RemoteFileChooser rfc = new RemoteFileChooser(
                RemoteFileChooser.ChooserType.SaveFile,
                RemoteFileChooser.ChooserOption.Generic, FileLocationsUtil.getDataFilesDirectoryPath(),
                DataServerProxy.getDataProxy().isRemoteConnection());
        rfc.setDialogTitle(mSaveDialogTitle);

        RefFileFilter filter = new RefFileFilter(
                getResString("IDS_FILE_FILTER_DESC"),
                getResString("IDS_SAVE_FILE_EXTENSION"));
        rfc.addChoosableFileFilter(filter);
        // Only the save extension's filter is offered, so the chooser shows no all-files option.
        rfc.setAcceptAllFileFilterUsed(false);
        rfc.setFileFilter(filter);

        if(rfc.showSaveDialog(mParentDlg) == JFileChooser.APPROVE_OPTION){
            mPath = rfc.getSelectedFilePath();
            // The chosen directory is remembered as the default for the next data file chooser.
            FileLocationsUtil.setDataFilesDirectoryPath(rfc.getCurrentDirectory().getAbsolutePath());
            // A missing extension is appended; for example, a name chosen without the extension
            // gets it added once, while a name that already ends with it is left unchanged.
            if(!mPath.endsWith((getResString("IDS_SAVE_FILE_EXTENSION")))){
                mPath = mPath + getResString("IDS_SAVE_FILE_EXTENSION");
            }
            mFilePath.setText(mPath);
            // A successful choice always yields a non-empty path, so Continue can be enabled
            // without calling canEnableContinue.
            enableContinue(true);
        }
    }

    /**
     * Returns the created Predicted Values Panel. This holds all the components that are housed
     * in the Predicted Values panel and their titled border.
     *
     * @return (JPanel) The Predicted values panel used by this dialog.
     */
    private JPanel getPredictedValPanel(){
        JPanel predictedPanel = null;
        Action unstandardAction = new ToggleButtonAction(mParentDlg, PRE_UNSTANDARDIZED);
        JCheckBox unstandCheck = new JCheckBox(unstandardAction);

        Action standardErrorAction = new ToggleButtonAction(mParentDlg, PRE_STANDARD_ERROR);
        JCheckBox standErrorCheck = new JCheckBox(standardErrorAction);

        // Repeated Measures has no weighted predicted value, so its panel has two boxes instead of
        // three.
        if(mParentDlg instanceof RepeatedMeasureDlg){
            predictedPanel = PanelFactory.getGridPanel(
                    new JComponent[] {unstandCheck, standErrorCheck},
                    getResString("IDS_GLM_PREDICTED_VALUES"), 2);
        } else {
            predictedPanel = PanelFactory.getGridPanel(
                new JComponent[] {unstandCheck, mPreWeightedCheck, standErrorCheck},
                getResString("IDS_GLM_PREDICTED_VALUES"), 3);
        }
        return predictedPanel;
    }

    /**
     * Returns the created Residual Panel. This holds all the components that are housed
     * in the Residual panel and their titled border.
     *
     * @return (JPanel) The Residual values panel used by this dialog.
     */
    private JPanel getResidualPanel(){
        JPanel residualPanel = null;
        Action resUnstandAction = new ToggleButtonAction(mParentDlg, RES_UNSTANDARDIZED);
        JCheckBox resUnstandCheck = new JCheckBox(resUnstandAction);

        Action resStandAction = new ToggleButtonAction(mParentDlg, RES_STANDARDIZED);
        JCheckBox resStandCheck = new JCheckBox(resStandAction);

        Action resStudAction = new ToggleButtonAction(mParentDlg, RES_STUDENTIZED);
        JCheckBox resStudCheck = new JCheckBox(resStudAction);


        Action resDeletedAction = new ToggleButtonAction(mParentDlg, RES_DELETED);
        JCheckBox resDeletedCheck = new JCheckBox(resDeletedAction);
        // Repeated Measures likewise omits the weighted residual, giving four rows instead of
        // five.
        if(mParentDlg instanceof RepeatedMeasureDlg){
            residualPanel = PanelFactory.getGridPanel(
                    new JComponent[] {resUnstandCheck, resStandCheck,
                            resStudCheck, resDeletedCheck},
                            getResString("IDS_GLM_RESIDUALS"), 4);
        } else {
            residualPanel = PanelFactory.getGridPanel(
                    new JComponent[] {resUnstandCheck, mResWeightedCheck,
                            resStandCheck, resStudCheck, resDeletedCheck},
                    getResString("IDS_GLM_RESIDUALS"), 5);
        }

        return residualPanel;
    }

    /**
     * Returns the created Diagnostics Panel. This holds all the components that are housed
     * in the Diagnostics panel and their titled border.
     *
     * @return (JPanel) The Diagnostics panel used by this dialog.
     */
    private JPanel getDiagnosticsPanel(){
        JPanel diagnosticsPanel = null;
        Action cooksAction = new ToggleButtonAction(mParentDlg, COOKS);
        JCheckBox cooksCheck = new JCheckBox(cooksAction);

        Action leverageAction = new ToggleButtonAction(mParentDlg, LEVERAGE);
        JCheckBox leverageCheck = new JCheckBox(leverageAction);

        diagnosticsPanel = PanelFactory.getGridPanel(
                new JComponent[] {cooksCheck, leverageCheck},
                getResString("IDS_DIAGNOSTICS"), 2);

        return diagnosticsPanel;
    }

    /**
     * Returns the created Coefficient Statistics Panel. This holds all the components that are
     * housed in the Coefficient Statistics Panel and their titled border.
     *
     * @return (JPanel) The Coefficient Statistics panel used by this dialog.
     */
    private JPanel getCoeffStatsPanel(){
        JPanel coeffPanel = new JPanel(true);
        coeffPanel.setLayout(new GridBagLayout());
        coeffPanel.setBorder(new TitledBorder(getResString("IDS_COEFFICIENT_STATS")));
        GridBagConstraints coeffCons = new GridBagConstraints();
            coeffCons.weightx = 1.0;
            coeffCons.weighty = 0.0;
            Insets coeffStatsInsets = DialogUtil.getStandardControlInsets();
            int anchor = GridBagConstraints.LINE_START;
            DialogUtil.addUsingGBL(coeffPanel, mCoeffStatsCheck, coeffCons,
                    0, 0, 1, 1, anchor, coeffStatsInsets);

            // The radio buttons are indented 20 pixels under the check box to show they depend on
            // it.
            Insets newDataInsets = new Insets(coeffStatsInsets.top,
                    coeffStatsInsets.left + 20,
                    coeffStatsInsets.bottom,
                    coeffStatsInsets.right);

            DialogUtil.addUsingGBL(coeffPanel, mNewDataSetRadio, coeffCons,
                    0, 1, 1, 1, anchor, newDataInsets);

            coeffCons.weightx = 0.0;
            coeffCons.fill = GridBagConstraints.HORIZONTAL;
                Insets labelInsets = new Insets(coeffStatsInsets.top,
                        coeffStatsInsets.left + 40,
                        coeffStatsInsets.bottom,
                        coeffStatsInsets.right);
                DialogUtil.addUsingGBL(coeffPanel,
                        mDataSetLabel, coeffCons, 0, 2, 1, 1, anchor, labelInsets);
            coeffCons.weightx = 1.0;
            int componentGroupGap = DialogUtil.getComponentGroupGap();
            coeffCons.fill = GridBagConstraints.NONE;
                // The label and the field share the same grid cell; the field is pushed right by
                // the label width plus a gap so both fit on one row.
                Insets textFieldInset = new Insets(coeffStatsInsets.top,
                        coeffStatsInsets.left + 40 + mDataSetLabel.getPreferredSize().width +
                        componentGroupGap,
                        coeffStatsInsets.bottom,
                        coeffStatsInsets.right);
                DialogUtil.addUsingGBL(coeffPanel,
                        mDataset, coeffCons, 0, 2, 1, 1, anchor, textFieldInset);
                Insets writeDataInsets = new Insets(coeffStatsInsets.top,
                        coeffStatsInsets.left + 20,
                        coeffStatsInsets.bottom,
                        coeffStatsInsets.right);
            coeffCons.weightx = 1.0;
            coeffCons.fill = GridBagConstraints.HORIZONTAL;
                DialogUtil.addUsingGBL(coeffPanel, mWriteNewDataSetRadio, coeffCons,
                        0, 3, 1, 1, anchor, writeDataInsets);


            Insets buttonInset = new Insets(coeffStatsInsets.top,
                    coeffStatsInsets.left + 40,
                    componentGroupGap,
                    coeffStatsInsets.right);
            coeffCons.weightx = 0.0;
            coeffCons.weighty = 1.0;
            coeffCons.fill = GridBagConstraints.NONE;
                DialogUtil.addUsingGBL(coeffPanel, mFileButton, coeffCons,
                    0, 4, 1, 1, anchor, buttonInset);
            // Button widths are normalized before the path inset is computed, since that inset
            // reads the button's maximum width.
            DialogUtil.normalizeButtonWidths(coeffPanel);
            coeffCons.fill = GridBagConstraints.HORIZONTAL;
                // Like the dataset field, the path field shares the button's cell and is offset
                // past the button plus a gap.
                Insets filePathInsets = new Insets(coeffStatsInsets.top,
                    coeffStatsInsets.left + 40 + mFileButton.getMaximumSize().width +
                    componentGroupGap,
                    coeffStatsInsets.bottom,
                    coeffStatsInsets.right);
                DialogUtil.addUsingGBL(coeffPanel, mFilePath, coeffCons,
                    0, 4, 1, 1, anchor, filePathInsets);
        return coeffPanel;
    }
}
