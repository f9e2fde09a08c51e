/*
 * Builds and runs the Save sub-dialog of the linear regression procedure, where the user ticks
 * which per-case statistics to keep, sets a confidence level for prediction intervals, picks where
 * coefficient statistics go and gives an export file path. init creates every control through
 * initVars and SetDefaults, then lays out seven titled panels and fixes the tab order, so the
 * layout methods rely on fields that initVars must fill first. Item and document events reach
 * itemStateChanged and the DocumentListener methods, which enable or disable dependent controls
 * and then recompute Continue through setEnableContinue. On Continue, continuePressed checks the
 * dataset name or defers to the base class, then checks the export path when
 * RemoteFileChooser.enableSaveInModeler() is true. The coefficient file path is carried between
 * openings by saveState and loadState.
 */
package com.qualara.java_client.ui.dialogs.pro_stats.linear_reg;

import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.documents.data.DatasetNameValidator;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.FixedLengthDocument;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.PanelFactory.PanelType;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.FileValidator;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.uitools.controls.FloatTextField;

import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Arrays;
import java.util.Vector;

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
 * Listens to its own check boxes and radio buttons as an ItemListener and to the dataset-name
 * document as a DocumentListener, so one instance both owns the controls and reacts to them.
 */
class LinearRegressionSave extends BaseSubDialog implements ItemListener, DocumentListener {

    /**
     * These strings serve as resource and state keys for the ToggleButtonAction and
     * TextFieldAction objects built in initVars; several are passed there as identical literals
     * instead of through these constants, so renaming a constant without its literal would split
     * the two.
     */
    static final String UNSTANDARD_PREDICTED_KEY = "IDS_REG_LINEAR_SAVE_UNSTANDARD_PREDICTED_CHECK";
    static final String STANDARD_PREDICTED_KEY = "IDS_REG_LINEAR_SAVE_STANDARD_PREDICTED_CKECK";
    static final String ADJUSTED_KEY = "IDS_REG_LINEAR_SAVE_ADJUSTED_CKECK";
    static final String SE_OF_MEAN_KEY = "IDS_REG_LINEAR_SAVE_SE_OF_MEAN_CKECK";
    static final String UNSTANDARD_RESIDUALS_KEY = "IDS_REG_LINEAR_SAVE_UNSTANDARD_RESIDUALS_CHECK";
    static final String STANDARD_RESIDUALS_KEY = "IDS_REG_LINEAR_SAVE_STANDARD_RESIDUALS_CKECK";
    static final String STUDENTIZED_KEY = "IDS_REG_LINEAR_SAVE_STUDENTIZED_CKECK";
    static final String DELETED_KEY = "IDS_REG_LINEAR_SAVE_DELETED_CKECK";
    static final String STUDENTIZED_DELETED_KEY = "IDS_REG_LINEAR_SAVE_STUDENTIZED_DELETED_CKECK";
    static final String MAHALANOBIS_KEY = "IDS_REG_LINEAR_SAVE_MAHALANOBIS_CKECK";
    static final String COOKS_KEY = "IDS_REG_LINEAR_SAVE_COOKS_CKECK";
    static final String LEVERAGE_KEY = "IDS_REG_LINEAR_SAVE_LEVERAGE_CKECK";
    static final String DFBETA_KEY = "IDS_REG_LINEAR_SAVE_DFBETA_CKECK";
    static final String STANDARD_DFBETA_KEY = "IDS_REG_LINEAR_SAVE_STANDARD_DFBETA_CKECK";
    static final String DFFIT_KEY = "IDS_REG_LINEAR_SAVE_DFFIT_CKECK";
    static final String STANDARD_DFFIT_KEY = "IDS_REG_LINEAR_SAVE_STANDARD_DFFIT_CKECK";
    static final String COVARIANCE_KEY = "IDS_REG_LINEAR_SAVE_COVARIANCE_CKECK";
    static final String MEAN_KEY = "IDS_REG_LINEAR_SAVE_MEAN_CKECK";
    static final String INDIVIDUAL_KEY = "IDS_REG_LINEAR_SAVE_INDIVIDUAL_CKECK";
    static final String INCLUDE_KEY = "IDS_REG_LINEAR_SAVE_INCLUDE_CKECK";
    static final String CREATE_COEFFICIENT_STAT_KEY = "IDS_REG_LINEAR_SAVE_CREATE_COEFFICIENT_STAT_CKECK";
    static final String CREATE_DATSET_KEY = "IDS_REG_LINEAR_SAVE_CREATE_DATASET_RADIO";
    static final String WRITE_DATSET_KEY = "IDS_REG_LINEAR_SAVE_WRITE_DATASET_RADIO";
    /**
     * State key under which saveState stores the coefficient file path and loadState reads it
     * back.
     */
    static final String FILE_NAME_LABEL_KEY = "FILE_NAME_LABEL_KEY";
    static final String DATASET_NAME_KEY = "DATASET_NAME_KEY";
    static final String CONFIDENCE_INTERVAL_KEY = "IDS_CONFIDENCE_INTERVAL_KEY";
    
    /**
     * MIN_VALUE, MAX_VALUE and PRECISION are passed to the confidence-level FloatTextField, giving
     * it the range 0.0001 to 99.99 with precision 4; DEFAULT_VALUE of 95 falls inside that range.
     */
    static final double MAX_VALUE = 99.99;
    static final double MIN_VALUE = 0.0001;
    static final int PRECISION = 4;
    static final String DEFAULT_VALUE = "95";
    
    public LinearRegressionSave(BaseProcedureDialog parent) 
    {
        // The title comes from the parent procedure dialog's resources, so the parent must be able
        // to resolve IDS_REG_LINEAR_SAVE_TITLE.
        super(parent, parent.getResString("IDS_REG_LINEAR_SAVE_TITLE"), true);
    }
    
    /**
     * Only the dataset-name field registers this listener, so typing in it re-runs the Continue
     * check; for example, the first character typed into an empty name turns Continue back on
     * while the new-dataset option is active.
     */
    public void insertUpdate (DocumentEvent e) 
    {
        setEnableContinue();
    }
    
    /**
     * Deleting the last character of the dataset name lands here and disables Continue again when
     * the new-dataset option is active.
     */
    public void removeUpdate (DocumentEvent e) 
    {
        setEnableContinue();
    }
      
    /**
     * Attribute changes leave the text length unchanged, and setEnableContinue depends only on
     * that length, so there is nothing to recompute.
     */
    public void changedUpdate (DocumentEvent e) {}
    
    /**
     * Handles events from the coefficient check box, both dataset radio buttons and the mean and
     * individual check boxes, and checks every source in turn, so one event can pass through more
     * than one branch.
     */
    public void itemStateChanged (ItemEvent e) 
    {
        // Ticking the coefficient box enables both radios, and each dependent field then follows
        // both its radio's enabled and selected state; with the default new-dataset radio
        // selected, ticking enables the dataset label and text and keeps the file button and field
        // off, while unticking turns all four off.
        if (e.getSource().equals(mCreateCoefficientCheck)) {
            mCreateDatasetRadio.setEnabled(mCreateCoefficientCheck.isSelected());
            mWriteDatasetRadio.setEnabled(mCreateCoefficientCheck.isSelected());
            
            mDataSetLabel.setEnabled(mCreateDatasetRadio.isEnabled() && mCreateDatasetRadio.isSelected());
            mDataSetText.setEnabled(mCreateDatasetRadio.isEnabled() && mCreateDatasetRadio.isSelected());
            mDataSetText.setOpaque(mCreateDatasetRadio.isEnabled() && mCreateDatasetRadio.isSelected());
            mFileButton.setEnabled(mWriteDatasetRadio.isEnabled() && mWriteDatasetRadio.isSelected());
            mFileField.setEnabled(mWriteDatasetRadio.isEnabled() && mWriteDatasetRadio.isSelected());
        }
        // Selecting one radio in the group deselects the other, so two events arrive and each
        // branch below sets its own fields from its own radio's new state.
        if (e.getSource().equals(mCreateDatasetRadio)) {
            mDataSetLabel.setEnabled(mCreateDatasetRadio.isSelected());
            mDataSetText.setEnabled(mCreateDatasetRadio.isSelected());
            mDataSetText.setOpaque(mCreateDatasetRadio.isSelected());
        }
        if (e.getSource().equals(mWriteDatasetRadio)) {
            mFileButton.setEnabled(mWriteDatasetRadio.isSelected());
            mFileField.setEnabled(mWriteDatasetRadio.isSelected());
        }
        // The confidence field is switched on only when the event comes from the mean or
        // individual box and at least one of the two is now ticked.
        if ((e.getSource().equals(mMeanCheck) || e.getSource().equals(mIndividualCheck)) && (mMeanCheck.isSelected() || mIndividualCheck.isSelected())) {
            mConfidenceIntervalText.setEnabled(true);
            mConfidenceIntervalText.setOpaque(true);
        }
        // This check does not depend on the event source, so any item event with both interval
        // boxes clear leaves the confidence field disabled and transparent.
        if (!mIndividualCheck.isSelected() && !mMeanCheck.isSelected()) {
            mConfidenceIntervalText.setEnabled(false);
            mConfidenceIntervalText.setOpaque(false);
        }
        
        // Runs last so Continue reflects the enable states set above.
        setEnableContinue();
    }

    @Override 
    public String getDialogHelpID()
    {
        return "idh_regr_sav";
    }

    /**
     * Returns false to the caller when a check fails, and true only when the dataset-name or base
     * check passes and, where it applies, the export path is accepted.
     */
    public boolean continuePressed() 
    {
        if (!isValidateText()) {
            return false;
        }
        
        // The export path is checked only when saving through RemoteFileChooser is enabled;
        // otherwise SetDefaults has disabled the export controls, and the path is not looked at.
        if (RemoteFileChooser.enableSaveInModeler())
        {
            // The remote-connection flag is read on each press, so the path is checked against the
            // current server connection and not the one active when the dialog was built.
            boolean isRemote = DataServerProxy.getDataProxy().isRemoteConnection();
            if (!FileValidator.validatePath(this, mFileTextField.getText(), true, isRemote))
                return false;
        }
        
        return true;
    }
    
    /**
     * Before each paint the file field's text is set to its current value, and after painting the
     * dialog is validated again.
     */
    public void paint(Graphics g) 
    {
        mFileField.setText(mFileField.getText());
        super.paint(g);
        super.validate();        
    }
    
    /**
     * Only the coefficient file path is stored here; since mFileField is not editable and has no
     * action bound to a key, it would not otherwise be recorded before the base class saves the
     * remaining controls.
     */
    protected boolean saveState(DialogDataModel model)
    {        
        model.putString(FILE_NAME_LABEL_KEY, mFileField.getText());
        return super.saveState(model);
    }
    
     /**
      * A null from the model, as on a first opening, leaves the file field empty; the base class
      * state is loaded after the path has been restored.
      */
     protected void loadState(DialogDataModel model)
    {    
        String path;
        if ((path = model.getString(FILE_NAME_LABEL_KEY)) != null) {
            mFileField.setText(path);
        }
        super.loadState(model);
    }
    
    protected void init()
    {
        // The base init runs first, and initVars must then create all controls, because each setup
        // method below and setFocusTraversalPolicy read those fields directly.
        super.init();

        initVars();

        // Left column holds predicted values, distances and prediction intervals in rows 0 to 2;
        // right column holds residuals in row 0 and influence statistics across rows 1 and 2;
        // coefficient statistics and export each span both columns in rows 3 and 4.
        JPanel panel = getViewPanel();
        panel.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;

        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;        
            
        //
        //  Predicted Values
        //
        DialogUtil.addUsingGBL(panel, setupPredictedValuesPanel(), gbc, 0, 0, 1, 1, anchor, null);
    
        //
        //  Distances
        //
        DialogUtil.addUsingGBL(panel, setupDistancesPanel(), gbc, 0, 1, 1, 1, anchor, null);
      
        //
        //  Prediction Intervals
        //
        DialogUtil.addUsingGBL(panel, setupPredictionIntervalsPanel(), gbc, 0, 2, 1, 1, anchor, null);

        //
        //  Residuals
        //
        DialogUtil.addUsingGBL(panel, setupResidualsPanel(), gbc, 1, 0, 1, 1, anchor, null);
          
        //
        //  Influence Statistics
        //
        DialogUtil.addUsingGBL(panel, setupInfluencePanel(), gbc, 1, 1, 1, 2, anchor, null);
        
        //
        //  Coefficient statistics
        //
        DialogUtil.addUsingGBL(panel, setupCoefficientPanel(), gbc, 0, 3, 2, 1, anchor, null);
    
        //
        //  Export
        //
        DialogUtil.addUsingGBL(panel, setupExportPanel(), gbc, 0, 4, 2, 1, anchor, null);
                                            
        // Set after every panel is built so every listed control exists; pack then sizes the
        // dialog to the finished layout.
        setFocusTraversalPolicy();    
            
        pack();
    }
    
    /**
     * Tab order goes down the left column, then through the coefficient controls, then down the
     * right column, then through the export controls, and ends on the command buttons, which
     * differs from the on-screen order.
     */
    private void setFocusTraversalPolicy() {
        Vector v = new Vector();
        
        v.add(mUnStdPredictedvaluesCheck);
        v.add(mStdPredictedvaluesCheck);
        v.add(mAdjustedCheck);
        v.add(mSEOfMeanCheck);
        
        v.add(mMahalanobisCheck);
        v.add(mCooksCheck);
        v.add(mLeveragevaluesCheck);
        
        v.add(mMeanCheck);
        v.add(mIndividualCheck);
        v.add(mConfidenceIntervalText);
        
        v.add(mCreateCoefficientCheck);
        v.add(mGroup);
        v.add(mDataSetText);
        v.add(mFileButton);
        
        v.add(mUnStdResidualsCheck);
        v.add(mStdResidualsCheck);
        v.add(mStudenttizedCheck);
        v.add(mDeletedCheck);
        v.add(mStudenttizedDeletedCheck);
      
        v.add(mDfBetaCheck);
        v.add(mStandardizedDfBetaCheck);
        v.add(mDfFitCheck);
        v.add(mStandardizedDfFitCheck);
        v.add(mCovarianceRatioCheck);
        
        v.add(mFileTextField);
        v.add(mBrowseButton);
        v.add(mIncludeCovarianceCheck);

        // The command buttons are read from mCmdButtonPanel at this point, so the base class must
        // have filled that panel before init reaches here.
        v.addAll(Arrays.asList(mCmdButtonPanel.getComponents()));
        
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(v, false));
    }

    /**
     * Stacks the four predicted-value boxes vertically under a titled border; the other three
     * check-box panels below are built the same way.
     */
    private JPanel setupPredictedValuesPanel() {
        
        JPanel panel = PanelFactory.getBasicPanel(new JComponent[] {
                                                 mUnStdPredictedvaluesCheck,
                                                 mStdPredictedvaluesCheck,
                                                 mAdjustedCheck,
                                                 mSEOfMeanCheck},
                                                  PanelType.yaxis,
                                                 getResString("IDS_REG_LINEAR_SAVE_PROBABILITIES_BORDER_TITLE"));
        DialogUtil.createButtonGroup(panel);
        
        return panel;
    }

    private JPanel setupInfluencePanel() {
        JPanel panel = PanelFactory.getBasicPanel(new JComponent[] {
                                                 mDfBetaCheck,
                                                 mStandardizedDfBetaCheck,
                                                 mDfFitCheck,
                                                 mStandardizedDfFitCheck,
                                                 mCovarianceRatioCheck},
                                                  PanelType.yaxis,
                                                 getResString("IDS_REG_LINEAR_SAVE_INFLUENECE_BORDER_TITLE"));        
        DialogUtil.createButtonGroup(panel);
        
        return panel;
    }
    
    private JPanel setupResidualsPanel() {
        JPanel panel = PanelFactory.getBasicPanel(new JComponent[] {
                                                 mUnStdResidualsCheck,
                                                 mStdResidualsCheck,
                                                 mStudenttizedCheck,
                                                 mDeletedCheck,
                                                 mStudenttizedDeletedCheck},
                                                  PanelType.yaxis,
                                                 getResString("IDS_REG_LINEAR_SAVE_RESIDUAL_BORDER_TITLE"));        
        DialogUtil.createButtonGroup(panel);
        
        return panel;        
    }
    
    private JPanel setupDistancesPanel() {
        
        JPanel panel = PanelFactory.getBasicPanel(new JComponent[] {
                                                 mMahalanobisCheck,
                                                 mCooksCheck,
                                                 mLeveragevaluesCheck},
                                                  PanelType.yaxis,
                                                 getResString("IDS_REG_LINEAR_SAVE_DISTANCES_BORDER_TITLE"));
        DialogUtil.createButtonGroup(panel);
        
        return panel;
    }
    
    /**
     * Row 0 places the mean and individual boxes side by side across three columns; row 1 holds
     * the confidence label, the numeric field and a percent label, and only the percent label
     * takes spare width so the first two stay packed at the left.
     */
    private JPanel setupPredictionIntervalsPanel() {
        JPanel panel = new JPanel(new GridBagLayout());
        
        panel.setBorder(new TitledBorder(getResString("IDS_REG_LINEAR_SAVE_PREDICTION_INTERVAL_BORDER_TITLE")));
        int indent = DialogUtil.getComponentGroupGap();
        Insets checkInsets = DialogUtil.getStandardControlInsets();
        Insets textInsets = new Insets(0, indent, 0, 0);
        
        GridBagConstraints gbc = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;

        JPanel basicPanel = PanelFactory.getBasicPanel(new JComponent[] {
                                                        mMeanCheck,
                                                        mIndividualCheck}, 
                                                        PanelType.xaxis, "");
        DialogUtil.createButtonGroup(basicPanel);
        
        gbc.weightx = 0.0;
        DialogUtil.addUsingGBL(panel, basicPanel, gbc, 0, 0, 3, 1, anchor, null);

        //
        // Confidence Interval
        //
        gbc.weightx = 0.0;
        gbc.weighty = 1.0;
        JLabel confidencInterval = DialogUtil.createLabel(this, "IDS_REG_LINEAR_SAVE_CONFIDENCE_LABEL");
        confidencInterval.setLabelFor(mConfidenceIntervalText);
        DialogUtil.addUsingGBL(panel, confidencInterval, gbc, 0, 1, 1, 1, anchor, checkInsets);
    
        DialogUtil.addUsingGBL(panel, mConfidenceIntervalText, gbc, 1, 1, 1, 1, anchor, textInsets);

        gbc.weightx = 1.0;
        // textInsets is reused after being passed for the field, with a left gap of 5 and a bottom
        // gap of one group gap for the percent label.
        textInsets.set(0, 5, indent, 0);
        DialogUtil.addUsingGBL(panel, new JLabel(getResString("IDS_REG_LINEAR_SAVE_PERCENTAGE_LABEL")), gbc, 2, 1, 1, 1, anchor, textInsets);
            
        return panel; 
    }
    
    /**
     * The two radios sit one group gap in from the left; the dataset label and the file button sit
     * seven gaps in so they line up beneath the radio text, and the two text fields in column 1
     * stretch horizontally to take the extra width.
     */
    private JPanel setupCoefficientPanel()
    {
        JPanel panel = new JPanel(new GridBagLayout());
        
        panel.setBorder(new TitledBorder(getResString("IDS_REG_LINEAR_SAVE_COEFFICIENT_STAT_TITLE")));
        int indent = DialogUtil.getComponentGroupGap();
        Insets checkInsets = DialogUtil.getStandardControlInsets();
        Insets textInsets = new Insets(0, indent, 0, 0);
                
        GridBagConstraints gbc = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;

        gbc.weightx = 0.0;
        DialogUtil.addUsingGBL(panel, mCreateCoefficientCheck, gbc, 0, 0, 1, 1, anchor, checkInsets);
        DialogUtil.addUsingGBL(panel, mCreateDatasetRadio, gbc, 0, 1, 1, 1, anchor, textInsets);

        textInsets.set(0, 7 * indent, 0, 0);
        DialogUtil.addUsingGBL(panel, mDataSetLabel, gbc, 0, 2, 1, 1, anchor, textInsets);

        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        textInsets.set(0, 0, 0, indent);        
        DialogUtil.addUsingGBL(panel, mDataSetText, gbc, 1, 2, 1, 1, anchor, textInsets);
        
        gbc.weightx = 0.0;
        textInsets.set(0, indent, 0, 0);
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(panel, mWriteDatasetRadio, gbc, 0, 3, 1, 1, anchor, textInsets);

        gbc.weightx = 0.0;
        textInsets.set(0, 7 * indent, indent, 0);
        DialogUtil.addUsingGBL(panel, mFileButton, gbc, 0, 4, 1, 1, anchor, textInsets);

        gbc.weightx = 1.0;        
        textInsets.set(0, indent, 0, indent);        
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(panel, mFileField, gbc, 1, 4, 1, 1, anchor, textInsets);

        return panel; 
    }
       
    /**
     * The export path field stretches across column 0 with the browse button fixed beside it, and
     * the include-covariance box sits below with weighty 1 so the panel takes the remaining
     * vertical space.
     */
    private JPanel setupExportPanel() {
        JPanel panel = new JPanel(new GridBagLayout());
        
        panel.setBorder(new TitledBorder(getResString("IDS_REG_LINEAR_SAVE_EXPORT_TO_XML_FILE")));
        int indent = DialogUtil.getComponentGroupGap();
        Insets dataInsets = DialogUtil.getStandardControlInsets();
        Insets buttonsInsets = new Insets(0, indent, 0, 0);
                
        GridBagConstraints gbc = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;

        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;      
        DialogUtil.addUsingGBL(panel, mFileTextField, gbc, 0, 0, 1, 1, anchor, dataInsets);

        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(panel, mBrowseButton, gbc, 1, 0, 1, 1, anchor, buttonsInsets);

        buttonsInsets.top = indent;
        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(panel, mIncludeCovarianceCheck, gbc, 0, 1, 1, 1, anchor, dataInsets);
        
        return panel; 
    }
    
    /**
     * Opens a save chooser for the coefficient file, starting in the data files directory and
     * using the remote flag of the current connection; only an approved choice changes anything.
     */
    private void saveSavFile()
    {
        RemoteFileChooser fileChooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.SaveFile,
                RemoteFileChooser.ChooserOption.Generic, FileLocationsUtil.getDataFilesDirectoryPath(),
                DataServerProxy.getDataProxy().isRemoteConnection());
        fileChooser.setDialogTitle( getResString( "IDS_REG_LINEAR_SAVE_FILE_TITLE"));
        fileChooser.setFileFilter(new RefFileFilter( getResString( "IDS_REG_LINEAR_SAVE_FILE_DESC_SAV"),
                getResString( "IDS_REG_LINEAR_SAVE_FILE_EXT_SAV")));
        fileChooser.setAcceptAllFileFilterUsed(false);
        
        if(fileChooser.showSaveDialog(getParent()) == JFileChooser.APPROVE_OPTION)
        {
            // The chosen folder becomes the new data files directory, so the next chooser that
            // starts from that path opens there.
            FileLocationsUtil.setDataFilesDirectoryPath( fileChooser.getCurrentDirectory().getAbsolutePath());

            String fileName = fileChooser.getSelectedFilePath();
            String ext = getResString( "IDS_REG_LINEAR_SAVE_FILE_EXT_SAV");
            
            // This is a case-insensitive suffix test: with an extension of ".sav", "out.SAV" is
            // kept as it is while "out" becomes "out.sav"; a name shorter than the extension gives
            // a negative offset, regionMatches returns false, and the extension is appended.
            if( !ext.regionMatches(true, 0, fileName, fileName.length() - ext.length(), ext.length()))
            {
                fileName += ext;
            }            
            mFileField.setText( fileName);
            // mFileField has no document listener, so Continue is recomputed here to accept the
            // new path when the write-to-file radio is selected.
            setEnableContinue();
        }
    }
    
    /**
     * Same flow as saveSavFile but for the export file: it starts in the data files directory yet
     * stores the chosen folder as the other-files directory, and it does not touch Continue,
     * because the export path plays no part in setEnableContinue.
     */
    private void saveXmlFile() 
    {
        RemoteFileChooser fileChooser = new RemoteFileChooser( RemoteFileChooser.ChooserType.SaveFile, 
                                            RemoteFileChooser.ChooserOption.Generic, 
                                            FileLocationsUtil.getDataFilesDirectoryPath(), 
                                            DataServerProxy.getDataProxy().isRemoteConnection());
        fileChooser.setDialogTitle( getResString( "IDS_REG_LINEAR_SAVE_FILE_TITLE"));
        fileChooser.setFileFilter(new RefFileFilter( getResString( "IDS_REG_LINEAR_SAVE_FILE_DESC"), 
                                            getResString( "IDS_REG_LINEAR_SAVE_FILE_EXT")));
        fileChooser.setAcceptAllFileFilterUsed(false);
            
        if (fileChooser.showSaveDialog(getParent()) == JFileChooser.APPROVE_OPTION)
        {
            FileLocationsUtil.setOtherFilesDirectoryPath( fileChooser.getCurrentDirectory().getAbsolutePath());
            
            String fileName = fileChooser.getSelectedFilePath();
            String ext = getResString( "IDS_REG_LINEAR_SAVE_FILE_EXT");
            
            // Same case-insensitive suffix test as in saveSavFile, with this chooser's extension
            // resource.
            if( !ext.regionMatches(true, 0, fileName, fileName.length() - ext.length(), ext.length()))
            {
                fileName += ext;
            }            
            mFileTextField.setText( fileName);            
        } 
    }
    
    private void initVars() 
    {
        // The export path field gets its action first and then has its document replaced by a
        // FixedLengthDocument built with 255.
        TextFieldAction action = new TextFieldAction(this, "EXPORT_XML_FILE_PATH");
        mFileTextField = new FileTextField();
        mFileTextField.setAction(action);
        
        FixedLengthDocument fixDocument = 
            new FixedLengthDocument(255);
        mFileTextField.setDocument(fixDocument);
        mFileTextField.setFocusable(true);
        
        mUnStdPredictedvaluesCheck = new JCheckBox(
                new ToggleButtonAction(this, "IDS_REG_LINEAR_SAVE_UNSTANDARD_PREDICTED_CHECK"));
        
        mStdPredictedvaluesCheck = new JCheckBox(
                new ToggleButtonAction(this, "IDS_REG_LINEAR_SAVE_STANDARD_PREDICTED_CKECK"));
        
        mAdjustedCheck = new JCheckBox(
                new ToggleButtonAction(this, "IDS_REG_LINEAR_SAVE_ADJUSTED_CKECK"));
        
        mSEOfMeanCheck = new JCheckBox(
                new ToggleButtonAction(this, "IDS_REG_LINEAR_SAVE_SE_OF_MEAN_CKECK"));
    
        mUnStdResidualsCheck = new JCheckBox(
                new ToggleButtonAction(this, "IDS_REG_LINEAR_SAVE_UNSTANDARD_RESIDUALS_CHECK"));
    
        mStdResidualsCheck = new JCheckBox(
                new ToggleButtonAction(this, "IDS_REG_LINEAR_SAVE_STANDARD_RESIDUALS_CKECK"));
        
        mStudenttizedCheck  = new JCheckBox(
                new ToggleButtonAction(this, "IDS_REG_LINEAR_SAVE_STUDENTIZED_CKECK"));
        
        mDeletedCheck = new JCheckBox(
                new ToggleButtonAction(this, "IDS_REG_LINEAR_SAVE_DELETED_CKECK"));
        
        mStudenttizedDeletedCheck = new JCheckBox(
                new ToggleButtonAction(this, "IDS_REG_LINEAR_SAVE_STUDENTIZED_DELETED_CKECK"));
        
        mMahalanobisCheck = new JCheckBox(
                new ToggleButtonAction(this, "IDS_REG_LINEAR_SAVE_MAHALANOBIS_CKECK"));
        
        mCooksCheck = new JCheckBox(
                new ToggleButtonAction(this, "IDS_REG_LINEAR_SAVE_COOKS_CKECK"));
 
        mLeveragevaluesCheck = new JCheckBox(
                new ToggleButtonAction(this, "IDS_REG_LINEAR_SAVE_LEVERAGE_CKECK"));
     
        mDfBetaCheck = new JCheckBox(
                new ToggleButtonAction(this, "IDS_REG_LINEAR_SAVE_DFBETA_CKECK"));
     
        mStandardizedDfBetaCheck = new JCheckBox(
                new ToggleButtonAction(this, "IDS_REG_LINEAR_SAVE_STANDARD_DFBETA_CKECK"));
        
        mDfFitCheck = new JCheckBox(
                new ToggleButtonAction(this, "IDS_REG_LINEAR_SAVE_DFFIT_CKECK"));
     
        mStandardizedDfFitCheck = new JCheckBox(
                new ToggleButtonAction(this, "IDS_REG_LINEAR_SAVE_STANDARD_DFFIT_CKECK"));

        mCovarianceRatioCheck = new JCheckBox(
                new ToggleButtonAction(this,  "IDS_REG_LINEAR_SAVE_COVARIANCE_CKECK"));
    
        // Only the mean and individual boxes among the statistic check boxes register this dialog
        // as a listener, since they alone control another field.
        mMeanCheck = new JCheckBox(
                new ToggleButtonAction(this, "IDS_REG_LINEAR_SAVE_MEAN_CKECK"));
        mMeanCheck.addItemListener(this);
     
        mIndividualCheck = new JCheckBox(
                new ToggleButtonAction(this, "IDS_REG_LINEAR_SAVE_INDIVIDUAL_CKECK"));
        mIndividualCheck.addItemListener(this);
 
        // The browse button reuses ToggleButtonAction for its label and overrides actionPerformed
        // so clicking opens the export chooser.
        ToggleButtonAction browseAction = new ToggleButtonAction(this, "IDS_REG_LINEAR_SAVE_BROWSE_BUTTON")
        {
            public void actionPerformed(ActionEvent evt)
            {
                saveXmlFile();
            }
        };
        mBrowseButton = new JButton(browseAction);
        
        ToggleButtonAction includeAction = new ToggleButtonAction(this,
            INCLUDE_KEY);
        mIncludeCovarianceCheck = new JCheckBox(includeAction);
        
        //
        // Confidence Interval
        //
        TextFieldAction confidenceAction = new TextFieldAction(this, CONFIDENCE_INTERVAL_KEY);
        // Four columns are enough for values up to 99.99; right alignment keeps the digits next to
        // the percent label.
        mConfidenceIntervalText = new FloatTextField(MIN_VALUE, MAX_VALUE, PRECISION, true);
        mConfidenceIntervalText.setColumns(4);
        mConfidenceIntervalText.setAction(confidenceAction);
        mConfidenceIntervalText.setHorizontalAlignment(JTextField.RIGHT);
        
        /*********************
         * Coefficient Statistics.
         * *******************/
        
        ToggleButtonAction createCoefficient = new ToggleButtonAction(this,
            CREATE_COEFFICIENT_STAT_KEY);
        mCreateCoefficientCheck = new JCheckBox(createCoefficient);
        // The coefficient box and both radios register the listener before SetDefaults runs, so
        // the setSelected call there already passes through itemStateChanged.
        mCreateCoefficientCheck.addItemListener(this);
        
        ToggleButtonAction createAction = new ToggleButtonAction(this, CREATE_DATSET_KEY);
        mCreateDatasetRadio = new JRadioButton(createAction);
        mCreateDatasetRadio.addItemListener(this);
        
        ToggleButtonAction writeAction = new ToggleButtonAction(this, WRITE_DATSET_KEY);
        mWriteDatasetRadio = new JRadioButton(writeAction);
        mWriteDatasetRadio.addItemListener(this);
        
        // The group makes the two coefficient destinations mutually exclusive, which
        // itemStateChanged and setEnableContinue rely on when they test a single radio.
        mGroup = new SpssButtonGroup();
        mGroup.add(mCreateDatasetRadio);
        mGroup.add(mWriteDatasetRadio);
        
        TextFieldAction datasetNameAction = new TextFieldAction(this, DATASET_NAME_KEY);
        mDataSetText = new StringTextField(20);
        mDataSetText.setAction(datasetNameAction);
        // Only the dataset name is watched for edits, because the file path below can change only
        // through the chooser or loadState.
        mDataSetText.getDocument().addDocumentListener(this);
        
        mDataSetLabel = DialogUtil.createLabel(this, "IDS_REG_LINEAR_SAVE_DATASET_NAME_LABEL");
        mDataSetLabel.setLabelFor(mDataSetText);
        
        // Overrides the button action so clicking opens the coefficient file chooser instead of
        // toggling a value.
        ToggleButtonAction fileAction = new ToggleButtonAction(this, "IDS_REG_LINEAR_SAVE_FILE_BUTTON")
        {
            public void actionPerformed(ActionEvent evt)
            {
                saveSavFile();
            }
        };
        
        mFileButton = new JButton(fileAction);
        
        mFileField = new FileTextField();
        // The coefficient path field has no border and SetDefaults makes it read-only and
        // transparent, so it reads like a label next to its button.
        mFileField.setBorder(BorderFactory.createEmptyBorder());
        
        // Called last because it touches controls created throughout this method.
        SetDefaults();
    }
    
    /**
     * Selecting the new-dataset radio fires itemStateChanged, which enables the dataset label and
     * text; the setEnabled(false) calls that follow must come after it to leave them disabled
     * until the coefficient box is ticked.
     */
    private void SetDefaults() {
        mIncludeCovarianceCheck.setSelected(true);
        mConfidenceIntervalText.setText(DEFAULT_VALUE);
        // The confidence field starts at 95 but disabled, matching the state itemStateChanged sets
        // when neither interval box is ticked.
        mConfidenceIntervalText.setOpaque(false);
        mConfidenceIntervalText.setEnabled(false);
        
        mCreateDatasetRadio.setSelected(true);
        mCreateDatasetRadio.setEnabled(false);
        mWriteDatasetRadio.setEnabled(false);
        mDataSetLabel.setEnabled(false);
        mDataSetText.setEnabled(false);
        mDataSetText.setOpaque(false);
        mFileButton.setEnabled(false);
        mFileField.setEditable(false);
        mFileField.setOpaque(false);
        
        // When saving through RemoteFileChooser is off, the coefficient box and export controls
        // are disabled, so the user can never tick the coefficient box and the dependent radios
        // stay disabled.
        if (!RemoteFileChooser.enableSaveInModeler())
        {
            mCreateCoefficientCheck.setSelected(false);
            
            mCreateCoefficientCheck.setEnabled(false);
            
            mFileTextField.setEnabled(false);
            mBrowseButton.setEnabled(false);
        }
    }
   
    /**
     * When the new-dataset option is active, the result rests on the dataset name alone; in every
     * other case the base class's continue check decides.
     */
    private boolean isValidateText() 
    {
        if (mCreateDatasetRadio.isEnabled() && mCreateDatasetRadio.isSelected()) {
            return isValidDatasetName(mDataSetText);
        }
        return super.continuePressed();
    }
    
    /**
     * A return of 0 from DatasetNameValidator counts as rejection; the text is then selected and
     * focused so the user can retype it right away, and false is returned.
     */
    private boolean isValidDatasetName(JTextField textField) 
    {
        boolean valid = false;
        
        if (DatasetNameValidator.validateDatasetName(textField.getText(), this) == 0) {
            textField.selectAll();
            textField.requestFocus();
        } else {
            valid = true;
        }
        return valid;
    }
    
    /**
     * With the coefficient box clear, Continue is always enabled; with it ticked, the selected
     * radio's field must be non-empty, so an empty dataset name or an unchosen file path keeps
     * Continue disabled.
     */
    private void setEnableContinue() {
        if (mCreateCoefficientCheck.isSelected()) {
            if (mCreateDatasetRadio.isSelected()) {
                enableContinue((mDataSetText.getText().length() > 0));
            }
            // The file branch runs after the dataset branch; the button group allows only one of
            // the radios to be selected, so only one branch sets Continue.
            if (mWriteDatasetRadio.isSelected() && mFileField.getText() != null) {
                enableContinue((mFileField.getText().length() > 0));
            }
        } else {
            enableContinue(true);
        }
    }
    
    //
    //  Data -------------------------------------------------------------------------------
    //
    private FileTextField mFileTextField;
    private JCheckBox mUnStdPredictedvaluesCheck;
    private JCheckBox mStdPredictedvaluesCheck;
    private JCheckBox mAdjustedCheck;
    private JCheckBox mSEOfMeanCheck;
    private JCheckBox mUnStdResidualsCheck;
    private JCheckBox mStdResidualsCheck;
    private JCheckBox mStudenttizedCheck;
    private JCheckBox mDeletedCheck;
    private JCheckBox mStudenttizedDeletedCheck;
    private JCheckBox mMahalanobisCheck;
    private JCheckBox mCooksCheck;
    private JCheckBox mLeveragevaluesCheck;
    private JCheckBox mDfBetaCheck;
    private JCheckBox mStandardizedDfBetaCheck;
    private JCheckBox mDfFitCheck;
    private JCheckBox mStandardizedDfFitCheck;
    private JCheckBox mCovarianceRatioCheck;
    private JCheckBox mMeanCheck;
    private JCheckBox mIndividualCheck;

    /**
     * Confidence level for the prediction intervals, enabled only while the mean or individual box
     * is ticked.
     */
    private FloatTextField mConfidenceIntervalText;
    
    private JCheckBox mCreateCoefficientCheck;
    private JButton mBrowseButton;
    private JCheckBox mIncludeCovarianceCheck;
    private JRadioButton mCreateDatasetRadio;
    private JRadioButton mWriteDatasetRadio;
    private JButton mFileButton;
    private JLabel mDataSetLabel;
    private StringTextField mDataSetText;
    private SpssButtonGroup mGroup;
    /**
     * Coefficient output path, read-only, filled by saveSavFile or loadState and stored by
     * saveState under FILE_NAME_LABEL_KEY.
     */
    private FileTextField mFileField;
}
