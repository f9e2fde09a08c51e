/*
 * Builds and runs the save sub-dialog of the binary logistic procedure. Ten check boxes choose
 * per-case values in three titled groups, and an export row holds a file path, a browse button and
 * an include-covariance check box. init must call initVars first, because every panel builder and
 * the focus order read the fields it creates. The browse button opens a remote file chooser and
 * writes the chosen path into the path field. saveState and loadState carry that path through the
 * dialog data model under EXPORT_XML_FILE_PATH, and continuePressed validates it only when saving
 * in the modeler is enabled.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.regression.binary_logistic;

import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.FixedLengthDocument;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.FileValidator;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JPanel;

/**
 Class name: BinaryLogisticSave

 Description: Class to hold data contained in save dlg of binary logistic analysis procedure window

 */

class BinaryLogisticSave extends BaseSubDialog {

    /**
     * Keys handed to the ToggleButtonAction of each check box. They are package-visible, so other
     * classes in this package can use the same strings.
     */
    static final String PROBABILITY_KEY     = "IDS_REG_BL_SAVE_PROBABILITIES_CHECK";
    static final String GROUP_MEM_KEY       = "IDS_REG_BL_SAVE_GROUP_MEM_CHECK";
    static final String COOKS_KEY           = "IDS_REG_BL_SAVE_COOKS_CHECK";
    static final String LEVERAGE_KEY        = "IDS_REG_BL_SAVE_LEVERAGE_CHECK";
    static final String DF_BETA_KEY         = "IDS_REG_BL_SAVE_DFBETA_CHECK";
    static final String UNSTANDARD_KEY      = "IDS_REG_BL_SAVE_UNSTANDARDIZE_CHECK";
    static final String LOGIT_KEY           = "IDS_REG_BL_SAVE_LOGIT_CHECK";
    static final String STUDENT_KEY         = "IDS_REG_BL_SAVE_STUDENTIZE_CHECK";
    static final String STANDARD_KEY        = "IDS_REG_BL_SAVE_STANDARDIZED_CHECK";
    static final String DEVIANCE_KEY        = "IDS_REG_BL_SAVE_DEVIANCE_CHECK";
    static final String INCLUDE_KEY         = "IDS_REG_BL_SAVE_INCLUDE_COVARIANCE_CHECK"; 

    
    private JCheckBox mProbabilitiesCheckBox;
    private JCheckBox mGroupMemCheckBox;
    private JCheckBox mCooksCheckBox;
    private JCheckBox mLeverageCheckBox;
    private JCheckBox mDfBetaCheckBox;
    private JCheckBox mUnstandardizedCheckBox;
    private JCheckBox mLogitCheckBox;
    private JCheckBox mStudentizedCheckBox;
    private JCheckBox mStandardizedCheckBox;
    private JCheckBox mDevianceCheckBox;
    private FileTextField mFileTextField;
    private JButton mBrowseButton;
    private JCheckBox mIncludeCovarianceCheckButton;

    public BinaryLogisticSave(BaseProcedureDialog parentDlg) {
        super(parentDlg, parentDlg.getResString("IDS_REG_BL_SAVE_TITLE"), true);
    }

    public String getDialogHelpID() {
        final String id = "IDH_LREG_SAV";
        return id;
    }

    public boolean continuePressed() {
        // When saving in the modeler is off, SetDefaults has already disabled the path field and
        // browse button, so there is no path to check and Continue always succeeds.
        if (!RemoteFileChooser.enableSaveInModeler()) {
            return true;
        }
        // Validation is also told whether the data server connection is remote, the same flag the
        // browse chooser is built with in performSave.
        boolean ok = FileValidator.validatePath(this, mFileTextField.getText(),
                                                true, DataServerProxy.getDataProxy().isRemoteConnection());
        // On a rejected path, focus goes back to the field and false is returned, so the user can
        // correct the entry.
        if (!ok) {
            mFileTextField.requestFocus();
        }
        return ok;
    }

    /**
     * Only the export path is stored here, under EXPORT_XML_FILE_PATH; the result of the
     * superclass save is passed back unchanged.
     */
    protected boolean saveState(DialogDataModel dataModel) {
        dataModel.putString("EXPORT_XML_FILE_PATH", mFileTextField.getText());
        return super.saveState(dataModel);
    }

    protected void loadState(DialogDataModel dataModel) {
    	// A missing key leaves the field as it is, so it keeps whatever text it already holds
    	// instead of being handed null.
    	if ( dataModel.getString("EXPORT_XML_FILE_PATH") != null){
    		mFileTextField.setText(dataModel.getString("EXPORT_XML_FILE_PATH"));
    	}
        super.loadState(dataModel);
    }

    protected void init() {
        super.init();
        // initVars must run before any setup method below, because those methods place the fields
        // it creates; calling them first would pass null components to the panel factory.
        initVars();
        JPanel mainPanel = getViewPanel();

        mainPanel.setLayout(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();
        int defaultAnchor = GridBagConstraints.FIRST_LINE_START;
        int pad = DialogUtil.getComponentGroupGap();
        Insets in = new Insets(0, pad, 0, 0);

        JPanel topLeft = new JPanel(true);

        // Weights of 1 in both directions let the three check box panels share extra space when
        // the dialog is resized.
        gbc.weightx = 1.0f;
        gbc.weighty = 1.0f;

        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(mainPanel, setupPredictedValuesPanel(), gbc, 0, 0, 1, 1, defaultAnchor, in);

        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(mainPanel, setupInfluencePanel(), gbc, 0, 1, 1, 1, defaultAnchor, in);

        // The residuals panel sits in column 1 and spans rows 0 and 1, so its five boxes line up
        // beside the predicted values and influence panels stacked in column 0.
        DialogUtil.addUsingGBL(mainPanel, setupResidualsPanel(), gbc, 1, 0, 1, 2, defaultAnchor, in);

        JPanel leftBot3Panel = setupExportPanel();
        // The export row spans both columns in row 2. Weighty 0 with horizontal fill lets it widen
        // but never take extra height.
        gbc.weighty = 0f;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(mainPanel, leftBot3Panel, gbc, 0, 2, 2, 1, defaultAnchor, in);

        // The focus order is set and pack is called only after every panel is added, so pack sizes
        // the dialog to its full content.
        setTabTraversalOrder();
        pack();
    }


    /**
     * Builds the Tab order by hand: the check boxes panel by panel, then the path field, browse
     * button and include check box, then the command buttons in the order mCmdButtonPanel holds
     * them. A control added to the dialog but left out of this list is not part of this order.
     */
    private void setTabTraversalOrder() {
        Vector comps = new Vector();
        comps.add(mProbabilitiesCheckBox);
        comps.add(mGroupMemCheckBox);
        comps.add(mCooksCheckBox);
        comps.add(mLeverageCheckBox);
        comps.add(mDfBetaCheckBox);
        comps.add(mUnstandardizedCheckBox);
        comps.add(mLogitCheckBox);
        comps.add(mStudentizedCheckBox);
        comps.add(mStandardizedCheckBox);
        comps.add(mDevianceCheckBox);
        comps.add(mFileTextField);
        comps.add(mBrowseButton);
        comps.add(mIncludeCovarianceCheckButton);
        Component[] busArray = mCmdButtonPanel.getComponents();
        for (Component c : busArray) {
            comps.add(c);
        }
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(comps,false));        
    }

    private JPanel setupPredictedValuesPanel() {
        return PanelFactory.getBasicPanel(new JComponent[]{mProbabilitiesCheckBox, mGroupMemCheckBox},
                PanelFactory.PanelType.yaxis, getResString("IDS_REG_BL_PROBABILITIES_BORDER_TITLE"));
    }

    private JPanel setupInfluencePanel() {
        return PanelFactory.getBasicPanel(new JComponent[]{mCooksCheckBox, mLeverageCheckBox, mDfBetaCheckBox},
                PanelFactory.PanelType.yaxis, getResString("IDS_REG_BL_INFLUENECE_BORDER_TITLE"));
    }

    private JPanel setupResidualsPanel() {
        return PanelFactory.getBasicPanel(new JComponent[]{mUnstandardizedCheckBox, mLogitCheckBox, mStudentizedCheckBox, mStandardizedCheckBox, mDevianceCheckBox},
                PanelFactory.PanelType.yaxis, getResString("IDS_REG_BL_RESIDUAL_BORDER_TITLE"));
    }

    /**
     * Lays out a two-row grid. Row 0 holds the stretching path field and the browse button, and
     * row 1 holds the include-covariance check box.
     */
    private JPanel setupExportPanel() {
        JPanel panel = new JPanel(true);
        panel.setLayout(new GridBagLayout());

        int pad = DialogUtil.getComponentGroupGap();
        Insets secondCol = new Insets(0, pad, 0, 0);
        GridBagConstraints gbc = new GridBagConstraints();
        int anchor = GridBagConstraints.LINE_START;

        gbc.weightx = 1.0d;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(panel, mFileTextField, gbc, 0, 0, 1, 1, anchor, null);

        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0.0d;
        // The browse button gets no fill and zero weight, so it keeps its preferred size and only
        // the path field grows; secondCol gives it a left gap of the component group gap.
        DialogUtil.addUsingGBL(panel, mBrowseButton, gbc, 1, 0, 1, 1, anchor, secondCol);

        gbc.weightx = 1.0d;
        gbc.weighty = 1.0d;
        anchor = GridBagConstraints.FIRST_LINE_START;
        secondCol.top = pad;
        DialogUtil.addUsingGBL(panel, mIncludeCovarianceCheckButton, gbc, 0, 1, 1, 1, anchor, null);

        // The panel and a label made from the export title key go to
        // PanelFactory.setupMnemonickey, and the panel it returns is what init places in row 2.
        return PanelFactory.setupMnemonickey(panel, DialogUtil.createLabel(this, "IDS_REG_BL_EXPORT_BORDER_TITLE"));
    }

    private void performSave() {
        // Only picks a path and writes it into the field; nothing is saved to disk here. The
        // chooser opens in the remembered data files directory and is told whether the data server
        // connection is remote.
        RemoteFileChooser saveFileDlg = new RemoteFileChooser(RemoteFileChooser.ChooserType.SaveFile,
                RemoteFileChooser.ChooserOption.Generic,
                FileLocationsUtil.getDataFilesDirectoryPath(), DataServerProxy.getDataProxy().isRemoteConnection());
        saveFileDlg.setDialogTitle(getResString("IDS_REG_BL_SAVE_FILE_TITLE"));
        RefFileFilter filter = new RefFileFilter(getResString("IDS_REG_BL_SAVE_FILE_DESC"), getResString("IDS_REG_BL_SAVE_FILE_EXT"));
        saveFileDlg.addChoosableFileFilter(filter);
        // Turning off the accept-all filter leaves the extension filter from the resources as the
        // only choice offered.
        saveFileDlg.setAcceptAllFileFilterUsed(false);
        saveFileDlg.setFileFilter(filter);
        if (saveFileDlg.showSaveDialog(getParent()) == JFileChooser.APPROVE_OPTION) {
            // After approval the current directory is stored back, so the next chooser opens
            // there. On cancel the field stays unchanged.
            FileLocationsUtil.setDataFilesDirectoryPath(saveFileDlg.getCurrentDirectory().getAbsolutePath());
            String filePath = saveFileDlg.getSelectedFilePath();
            // The resource extension is appended only when it is missing. A chosen name "model"
            // becomes "model" followed by the extension, while a name that already ends with it is
            // kept as is.
            if (!filePath.endsWith(getResString("IDS_REG_BL_SAVE_FILE_EXT"))) {
                filePath += getResString("IDS_REG_BL_SAVE_FILE_EXT");
            }
            mFileTextField.setText(filePath);
        }
    }

    private void initVars() {
	     mFileTextField = new  FileTextField();
	     // The field's document is replaced with a FixedLengthDocument built with 255 before any
	     // text is loaded into it.
	     FixedLengthDocument doc = new FixedLengthDocument(255);
	     mFileTextField.setDocument(doc);
	     ToggleButtonAction action = new ToggleButtonAction(this, PROBABILITY_KEY);
	     mProbabilitiesCheckBox = new JCheckBox(action);
	     action = new ToggleButtonAction(this, GROUP_MEM_KEY);
	     mGroupMemCheckBox = new JCheckBox(action);
	     // The check boxes of each panel share one SpssButtonGroup: probability and group
	     // membership here, then the three influence boxes, then the five residual boxes.
	     SpssButtonGroup bGroup = new SpssButtonGroup();
	     bGroup.add(mProbabilitiesCheckBox);
	     bGroup.add(mGroupMemCheckBox);
	     action = new ToggleButtonAction(this, COOKS_KEY);
	     mCooksCheckBox = new JCheckBox(action);
	     action = new ToggleButtonAction(this, LEVERAGE_KEY);
	     mLeverageCheckBox = new JCheckBox(action);
	     action = new ToggleButtonAction(this, DF_BETA_KEY);
	     mDfBetaCheckBox = new JCheckBox(action);
	     bGroup = new SpssButtonGroup();	
	     bGroup.add(mCooksCheckBox);
	     bGroup.add(mLeverageCheckBox);
	     bGroup.add(mDfBetaCheckBox);
	     action = new ToggleButtonAction(this,  UNSTANDARD_KEY);
	     mUnstandardizedCheckBox = new JCheckBox(action);
	     action = new ToggleButtonAction(this, LOGIT_KEY);
	     mLogitCheckBox = new JCheckBox(action);
	     action = new ToggleButtonAction(this, STUDENT_KEY);
	     mStudentizedCheckBox = new JCheckBox(action);
	     action = new ToggleButtonAction(this, STANDARD_KEY);
	     mStandardizedCheckBox = new JCheckBox(action);
	     action = new ToggleButtonAction(this, DEVIANCE_KEY);
	     mDevianceCheckBox = new JCheckBox(action);
	     bGroup = new SpssButtonGroup();        
	     bGroup.add(mUnstandardizedCheckBox);
	     bGroup.add(mLogitCheckBox);
	     bGroup.add(mStudentizedCheckBox);
	     bGroup.add(mStandardizedCheckBox);
	     bGroup.add(mDevianceCheckBox);
	     // The browse button reuses ToggleButtonAction for its resource key but overrides
	     // actionPerformed, so a click runs performSave.
	     action = new ToggleButtonAction(this, "IDS_REG_BL_SAVE_BROWSE_BUTTON") {
	        public void actionPerformed(ActionEvent e) {
	            performSave();
	        }
	     };
	     mBrowseButton = new JButton(action);

	     action = new ToggleButtonAction(this, INCLUDE_KEY);
	     mIncludeCovarianceCheckButton = new JCheckBox(action);

	     mFileTextField.setFocusable(true);
	     // Defaults are applied last because they touch the include check box, the path field and
	     // the browse button, all of which must already exist.
	     SetDefaults();
    }
    private void SetDefaults(){
        mIncludeCovarianceCheckButton.setSelected(true);

        // With saving in the modeler disabled, the path field and browse button are greyed out,
        // which continuePressed relies on when it skips validation.
        if (!RemoteFileChooser.enableSaveInModeler()) {
            mFileTextField.setEnabled(false);
            mBrowseButton.setEnabled(false);
        }
    }
}
