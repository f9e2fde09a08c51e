/*
 * Builds and runs the Save sub-dialog of the optimal scaling dialog. It collects four outputs:
 * discretized data, transformed variables, regularized models and signs of regression
 * coefficients. Each goes either to a new dataset with a typed name or to a data file picked
 * through a remote file chooser. init creates the controls, applies defaults, lays them out in a
 * two-column grid and sets the tab order. Every watched checkbox or radio change runs
 * itemStateChanged, which recomputes enabled states and then updateContinue. On Continue, name
 * checks and cross-section duplicate checks run before the base class closes the dialog.
 */
package com.qualara.java_client.ui.dialogs.market_research.optimal_scaling;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.documents.data.DatasetNameValidator;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.FixedLengthDocument;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.EmptyBorder;

/*-----------------------------------------------------------------------
 The Save dialog for the Optimal Scaling dialog
-----------------------------------------------------------------------*/
public class OptimalScalingSave extends BaseSubDialog implements ItemListener, FocusListener {


    /**
     * Resource keys handed to ToggleButtonAction for the two top checkboxes; neither checkbox gets
     * an item listener, so toggling them never changes the enabled state of any other control.
     */
    static final String SAVE_PREDICTED_VALUES   		= "IDS_OS_SAVE_PREDICTED_VALUES";
    static final String SAVE_RESIDUALS                  = "IDS_OS_SAVE_RESIDUALS";

    /**
     * Of these keys, CREATE_DISCRETIZED_DATA and CREATE_TRANSFORMED_VARS label the two master
     * checkboxes whose selection itemStateChanged reads to enable or disable each section's radio
     * pair.
     */
    static final String CREATE_DISCRETIZED_DATA 		= "IDS_OS_CREATE_DISCRETIZED_DATA";
    static final String SAVE_TRANSFORMED_VARS   		= "IDS_OS_SAVE_TRANSFORMED_VARS";
    static final String CREATE_TRANSFORMED_VARS   		= "IDS_OS_CREATE_TRANSFORMED_VARS";


    /**
     * Action keys for the radios and browse buttons of the discretized and transformed sections;
     * the *_FILE keys belong to the anonymous browse actions built in initVars, which override
     * actionPerformed to open a file chooser.
     */
    static final String DISCRETIZED_CREATE_NEW_DATASET 	= "IDS_OS_DISCRETIZED_CREATE_NEW_DATASET";
    static final String DISCRETIZED_WRITE_NEW_DATA_FILE = "IDS_OS_DISCRETIZED_WRITE_NEW_DATA_FILE";
    static final String TRANSFORMED_CREATE_NEW_DATASET 	= "IDS_OS_TRANSFROMED_CREATE_NEW_DATASET";
    static final String TRANSFORMED_WRITE_NEW_DATA_FILE = "IDS_OS_TRANSFORMED_WRITE_NEW_DATA_FILE";
    static final String DISCRETIZED_FILE   				= "IDS_OS_DISCRETIZED_FILE";
    static final String TRANSFORMED_FILE   				= "IDS_OS_TRANSFORMED_FILE";

    /**
     * The DATA_SET_NAME keys go to each name field's TextFieldAction, while the
     * *_FILE_TEXT_FIELD_STATE_KEY values are the model keys that saveState writes and loadState
     * reads, so renaming one orphans paths stored under the old key.
     */
    static final String DISCRETIZED_DATA_SET_NAME_KEY   = "DISCRETIZED_DATA_SET_NAME_KEY";
    static final String TRANSFORMED_DATA_SET_NAME_KEY   = "TRANSFORMED_DATA_SET_NAME_KEY";
    static final String DICRETIZED_FILE_TEXT_FIELD_STATE_KEY = "DISCRETIZED_FILE_TEXT_FIELD";
    static final String TRANSFORMED_FILE_TEXT_FIELD_STATE_KEY = "TRANSFORMED_FILE_TEXT_FIELD";

    /**
     * Keys for the regularized-models section, which has no checkbox of its own; its radios are
     * enabled from mEnableReguComponents instead.
     */
    static final String REGULARIZED_CREATE_MODELS_CHECK		= "IDS_OS_SAVE_CREATE_REGULARIZED_MODELS_CHECK";
    static final String REGULARIZED_CREATE_NEW_DATASET 		= "IDS_OS_SAVE_REGU_CREATE_NEW_DATASET";
    static final String REGULARIZED_WRITE_NEW_DATA_FILE 	= "IDS_OS_SAVE_REGU_WRITE_NEW_DATA_FILE";
    static final String REGULARIZED_FILE   					= "IDS_OS_SAVE_REGU_FILE";
    static final String REGULARIZED_DATA_SET_NAME_KEY   	= "REGULARIZED_DATA_SET_NAME_KEY";
    static final String REGULARIZED_FILE_TEXT_FIELD_STATE_KEY = "REGULARIZED_FILE_TEXT_FIELD";

    /**
     * Same set of keys for the regression-signs section, whose enabled state comes from
     * mEnableSignsComponents.
     */
    static final String REGRESSION_CREATE_SIGNS_CHECK		= "IDS_OS_SAVE_CREATE_SIGNS_REGRESSION_CHECK";
    static final String REGRESSION_CREATE_NEW_DATASET 		= "IDS_OS_SAVE_REG_CREATE_NEW_DATASET";
    static final String REGRESSION_WRITE_NEW_DATA_FILE 		= "IDS_OS_SAVE_REG_WRITE_NEW_DATA_FILE";
    static final String REGRESSION_FILE   					= "IDS_OS_SAVE_REG_FILE";
    static final String REGRESSION_DATA_SET_NAME_KEY   		= "REGRESSION_DATA_SET_NAME_KEY";
    static final String REGRESSION_FILE_TEXT_FIELD_STATE_KEY = "REGRESSION_FILE_TEXT_FIELD";



    // String constants
    private static final String EMPTY_STR = "";

    /**
     * Plain toggles with no item listener registered here; their state never affects the rest of
     * the dialog's enabling.
     */
    private JCheckBox 		mSavePredictedValuesCheckBox;
    private JCheckBox		mSaveResidualsCheckBox;

    /**
     * Master switch for the discretized section: when cleared, itemStateChanged disables both
     * radios and, through their combined test, the name field and file controls.
     */
    private JCheckBox 	    mCreateDiscretizedDataCheckBox;

    /**
     * Only one of the two radios can be selected because both join mDiscretizedGroup; setDefaults
     * starts on create-new-dataset.
     */
    private JRadioButton 	mDiscretizedCreateNewDataSetRadio;
    private SpssButtonGroup mDiscretizedGroup;
    private JRadioButton 	mDiscretizedWriteNewDataFileRadio;

    private JLabel					mDiscretizedDatasetNameLabel;
    /**
     * Holds the new dataset name; continuePressed validates it only while the create radio is both
     * enabled and selected, so text left in a disabled field is never checked.
     */
    private StringTextField 		mDiscretizedDatasetNameTextField;


    /**
     * mDiscretizedFileTextField is not editable, so its text changes only through the browse
     * action or loadState; mDiscretizedFile keeps the last path chosen in the browser, with the
     * save extension appended.
     */
    private JButton					mDiscretizedFileButton;
    private FileTextField			mDiscretizedFileTextField;
    private String					mDiscretizedFile;

    /**
     * Only mCreateTransformedVarsCheckBox has an item listener and acts as the master switch of
     * the transformed section; mSaveTransformedVarsCheckBox is a plain toggle.
     */
    private JCheckBox			mSaveTransformedVarsCheckBox;
    private JCheckBox			mCreateTransformedVarsCheckBox;


    /**
     * Radio pair for the transformed section, made exclusive by mTransformedGroup; both radios
     * notify itemStateChanged.
     */
    private SpssButtonGroup mTransformedGroup;
    private JRadioButton 	mTransformedCreateNewDataSetRadio;
    private JRadioButton 	mTransformedWriteNewDataFileRadio;


    /**
     * Same roles as the discretized name and file controls; mTransformedFile holds the browser's
     * last chosen path with extension.
     */
    private JLabel					mTransformedDatasetNameLabel;
    private StringTextField 		mTransformedDatasetNameTextField;
    private JButton					mTransformedFileButton;
    private FileTextField			mTransformedFileTextField;
    private String					mTransformedFile;
    
    /**
     * Master enable flag for the regularized section; it is assigned only in setDefaults from the
     * parent dialog's model, so no listener here turns the section on or off later.
     */
    private boolean mEnableReguComponents;
    
    /**
     * Regularized section controls, mirroring the discretized ones but without a checkbox;
     * mRegularizedFile holds the last browsed path.
     */
    private SpssButtonGroup mRegularizedGroup;
    private JRadioButton mReguCreateNewDataSetRadio;
    private JRadioButton mReguWriteNewDataFileRadio;

    private JLabel mReguDatasetNameLabel;
    private StringTextField mReguDatasetNameTextField;
    private JButton mReguFileButton;
    private FileTextField mReguFileTextField;
    private String mRegularizedFile;
    
    /**
     * Master enable flag for the regression-signs section, also assigned only in setDefaults.
     */
    private boolean mEnableSignsComponents;
    
    /**
     * Regression-signs controls, mirroring the regularized section; mRegressionFile holds the last
     * browsed path.
     */
    private SpssButtonGroup mRegressionGroup;
    private JRadioButton mRegCreateNewDataSetRadio;
    private JRadioButton mRegWriteNewDataFileRadio;

    private JLabel mRegDatasetNameLabel;
    private StringTextField mRegDatasetNameTextField;
    private JButton mRegFileButton;
    private FileTextField mRegFileTextField;
    private String mRegressionFile;
    
    /**
     * Saves dialog reference, initialize super
     * @param parent reference
     */
    OptimalScalingSave(OptimalScalingDlg parent) {
        // The title comes from the parent's resource strings; the controls are not built here but
        // later in init.
        super(parent, parent.getResString("IDS_OS_SAVE_TITLE"), true);
    }

    /**
     * The event itself is not used; the enabled state of all dependent
     * controls is recomputed from the current selections.
     *
     * @param e Event
     */
    public void itemStateChanged(ItemEvent e) {
        boolean  state;

        // The discretized checkbox decides whether its radio pair is usable at all.
        state = mCreateDiscretizedDataCheckBox.isSelected();
        mDiscretizedCreateNewDataSetRadio.setEnabled(state);
        mDiscretizedWriteNewDataFileRadio.setEnabled(state);

        // When isClementineCaller is true and a file browse callback is registered, the
        // create-new-dataset radio is switched off again right after being enabled, leaving only
        // the write-to-file choice usable.
        if ((CommandLine.isClementineCaller() && (RemoteFileChooser.getFileBrowseCallback() != null))) {
            mDiscretizedCreateNewDataSetRadio.setEnabled(false);
        }

        // The name label and field follow the create radio's selection combined with the checkbox,
        // and setOpaque uses the same flag so the field paints a background only while editable;
        // checkbox on plus create radio selected gives true here and false for the file controls
        // below.
        mDiscretizedDatasetNameLabel.setEnabled(mDiscretizedCreateNewDataSetRadio.isSelected() && state);
        mDiscretizedDatasetNameTextField.setEnabled(mDiscretizedCreateNewDataSetRadio.isSelected() && state);
        mDiscretizedDatasetNameTextField.setOpaque(mDiscretizedCreateNewDataSetRadio.isSelected() && state);

        // The browse button and path field are the mirror image: active only while the write-file
        // radio is selected and the checkbox is on.
        mDiscretizedFileButton.setEnabled(mDiscretizedWriteNewDataFileRadio.isSelected() && state);
        mDiscretizedFileTextField.setEnabled(mDiscretizedWriteNewDataFileRadio.isSelected() && state);

        // The transformed section repeats the same steps, keyed off the
        // create-transformed-variables checkbox.
        state = mCreateTransformedVarsCheckBox.isSelected();
        mTransformedCreateNewDataSetRadio.setEnabled(state);
        mTransformedWriteNewDataFileRadio.setEnabled(state);

        if ((CommandLine.isClementineCaller() && (RemoteFileChooser.getFileBrowseCallback() != null))) {
            mTransformedCreateNewDataSetRadio.setEnabled(false);
        }

        mTransformedDatasetNameLabel.setEnabled(mTransformedCreateNewDataSetRadio.isSelected() && state);
        mTransformedDatasetNameTextField.setEnabled(mTransformedCreateNewDataSetRadio.isSelected() && state);
        mTransformedDatasetNameTextField.setOpaque(mTransformedCreateNewDataSetRadio.isSelected() && state);

        mTransformedFileButton.setEnabled(mTransformedWriteNewDataFileRadio.isSelected() && state);
        mTransformedFileTextField.setEnabled(mTransformedWriteNewDataFileRadio.isSelected() && state);
        
        // The two checkbox-less sections are recomputed on every event too, since their own radios
        // also report here.
        enableRegularizedAndSignsComponents();
        
        // Runs last so the Continue check sees the enabled states just set; a write-file radio
        // that has just been disabled no longer blocks Continue.
        updateContinue();
    }
    
    /**
     * Applies the same enabling rules as itemStateChanged to the regularized and regression
     * sections, with a stored flag in place of a checkbox; it is called from setDefaults before
     * any event and again at the end of every itemStateChanged.
     */
    private void enableRegularizedAndSignsComponents() {
    	boolean state = mEnableReguComponents;
    	mReguCreateNewDataSetRadio.setEnabled(state);
        mReguWriteNewDataFileRadio.setEnabled(state);
        
        if ((CommandLine.isClementineCaller() && (RemoteFileChooser.getFileBrowseCallback() != null))) {
            mReguCreateNewDataSetRadio.setEnabled(false);
         }
        
        mReguDatasetNameLabel.setEnabled(mReguCreateNewDataSetRadio.isSelected() && state);
        mReguDatasetNameTextField.setEnabled(mReguCreateNewDataSetRadio.isSelected() && state);
        mReguDatasetNameTextField.setOpaque(mReguCreateNewDataSetRadio.isSelected() && state);
        mReguFileButton.setEnabled(mReguWriteNewDataFileRadio.isSelected() && state);
        mReguFileTextField.setEnabled(mReguWriteNewDataFileRadio.isSelected() && state);
        
        // Regression-signs section, driven by mEnableSignsComponents in the same way.
        state = mEnableSignsComponents;
        mRegCreateNewDataSetRadio.setEnabled(state);
        mRegWriteNewDataFileRadio.setEnabled(state);
        
        if ((CommandLine.isClementineCaller() && (RemoteFileChooser.getFileBrowseCallback() != null))) {
            mRegCreateNewDataSetRadio.setEnabled(false);
         }

        mRegDatasetNameLabel.setEnabled(mRegCreateNewDataSetRadio.isSelected() && state);
        mRegDatasetNameTextField.setEnabled(mRegCreateNewDataSetRadio.isSelected() && state);
        mRegDatasetNameTextField.setOpaque(mRegCreateNewDataSetRadio.isSelected() && state);
        mRegFileButton.setEnabled(mRegWriteNewDataFileRadio.isSelected() && state);
        mRegFileTextField.setEnabled(mRegWriteNewDataFileRadio.isSelected() && state);

    }

    /**
     * Selecting all text on focus lets a typed name replace the proposed one; only the four
     * dataset-name fields register this listener in initVars, so no other source reaches these
     * branches.
     */
    public void focusGained(FocusEvent e) {
    	if (e.getSource().equals(mDiscretizedDatasetNameTextField)) {
    		mDiscretizedDatasetNameTextField.selectAll();
    	} else if (e.getSource().equals(mTransformedDatasetNameTextField))
    		mTransformedDatasetNameTextField.selectAll();
    	else if (e.getSource().equals(mReguDatasetNameTextField)) {
    		mReguDatasetNameTextField.selectAll();
    	} else if (e.getSource().equals(mRegDatasetNameTextField)) {
    		mRegDatasetNameTextField.selectAll();
    	}
    }
    /**
     * Nothing happens when focus leaves; names are checked only when Continue is pressed.
     */
    public void focusLost(FocusEvent e) {}


    /**
     * DialogID used to form help-topic string.
     * @return dialog ID
     */
    public String getDialogHelpID()
    {
        // Fixed help topic id for this sub-dialog.
        return "idh_catr_save";
    }

    /*
     ********************************************************************************************
    Called when user clicks CONTINUE button in
    dialog - do any necessary processing then
    close dialog.
     * @return true if successful
     ********************************************************************************************
     */
    public boolean continuePressed() {
        // The first failing check returns false and leaves the dialog open with focus on the
        // offending field; each section's own name is checked only while its create radio is
        // enabled and selected, and a validator result other than 1 counts as failure.
        if (mDiscretizedCreateNewDataSetRadio.isEnabled() && mDiscretizedCreateNewDataSetRadio.isSelected()) {
        	 int nErr = DatasetNameValidator.validateDatasetName(mDiscretizedDatasetNameTextField.getText(), this);
             if (nErr != 1) {
                 mDiscretizedDatasetNameTextField.requestFocusInWindow();
                 mDiscretizedDatasetNameTextField.selectAll();

                 return false;
             }
        }
        // The transformed name goes through the same single-name check.
        if (mTransformedCreateNewDataSetRadio.isEnabled() && mTransformedCreateNewDataSetRadio.isSelected()) {
        	 int nErr = DatasetNameValidator.validateDatasetName(mTransformedDatasetNameTextField.getText(), this);
             if (nErr != 1) {
                 mTransformedDatasetNameTextField.requestFocusInWindow();
                 mTransformedDatasetNameTextField.selectAll();

                 return false;
             }
        }
        // A disabled section is skipped here even though setDefaults filled its name, for example
        // the regularized one when mEnableReguComponents is false.
        if (mReguCreateNewDataSetRadio.isEnabled() && mReguCreateNewDataSetRadio.isSelected()) {
        	int nErr = DatasetNameValidator.validateDatasetName(mReguDatasetNameTextField.getText(), this);
            if (nErr != 1) {
                mReguDatasetNameTextField.requestFocusInWindow();
                mReguDatasetNameTextField.selectAll();

                return false;
            }
        }
        if (mRegCreateNewDataSetRadio.isEnabled() && mRegCreateNewDataSetRadio.isSelected()) {
        	int nErr = DatasetNameValidator.validateDatasetName(mRegDatasetNameTextField.getText(), this);
            if (nErr != 1) {
                mRegDatasetNameTextField.requestFocusInWindow();
                mRegDatasetNameTextField.selectAll();

                return false;
            }
        }
        // Names are compared with each other only after every active one has passed on its own.
        if (!validateDatasetNames())
            return false;
        
        if (!validateDatafileNames())
        	return false;

        // Every check passed; the base class finishes closing the dialog.
        return super.continuePressed();
    }

    // Validate that no two outputs target the same new dataset name
    /**
     *
     * @return whether datasets validated OK
     */
    private boolean validateDatasetNames() {
        // A null entry means that section does not target a new dataset and drops out of every
        // comparison below.
        String sDiscDSName = null;
        String sTransDSName = null;
        String sReguDSName = null;
        String sRegDSName = null;

        // Uses the same enabled-and-selected test as continuePressed, so both methods agree on
        // which names are live.
        if (mDiscretizedCreateNewDataSetRadio.isEnabled() && mDiscretizedCreateNewDataSetRadio.isSelected())
            sDiscDSName  = mDiscretizedDatasetNameTextField.getText();
        if (mTransformedCreateNewDataSetRadio.isEnabled() && mTransformedCreateNewDataSetRadio.isSelected())
            sTransDSName = mTransformedDatasetNameTextField.getText();
        if (mReguCreateNewDataSetRadio.isEnabled() && mReguCreateNewDataSetRadio.isSelected())
            sReguDSName = mReguDatasetNameTextField.getText();
        if (mRegCreateNewDataSetRadio.isEnabled() && mRegCreateNewDataSetRadio.isSelected())
        	sRegDSName = mRegDatasetNameTextField.getText();

        // All six pairs of the four names are compared ignoring case, so "Scores" and "SCORES"
        // clash; pairs run in section order and focus goes to the earlier section of the first
        // clashing pair.
        if ((null != sDiscDSName) && (null != sTransDSName) && (0 == sDiscDSName.compareToIgnoreCase(sTransDSName))) {
            SpssAlertOptionPane.showWarningMessageDialog(
                    this,
                    CoreResUtil.getString("ERR_DS_DUP_DS_NAME_ON_DLG_ERROR"),
                    VersionInfo.getAppVersionString());

            mDiscretizedDatasetNameTextField.requestFocusInWindow();
            mDiscretizedDatasetNameTextField.selectAll();

            return false;
        }
        
        // A discretized name equal to the regularized one is rejected the same way, again focusing
        // the discretized field.
        if ((null != sDiscDSName) && (null != sReguDSName) && (0 == sDiscDSName.compareToIgnoreCase(sReguDSName))) {
            SpssAlertOptionPane.showWarningMessageDialog(
                    this,
                    CoreResUtil.getString("ERR_DS_DUP_DS_NAME_ON_DLG_ERROR"),
                    VersionInfo.getAppVersionString());

            mDiscretizedDatasetNameTextField.requestFocusInWindow();
            mDiscretizedDatasetNameTextField.selectAll();

            return false;
        }
        
        if ((null != sDiscDSName) && (null != sRegDSName) && (0 == sDiscDSName.compareToIgnoreCase(sRegDSName))) {
            SpssAlertOptionPane.showWarningMessageDialog(
                    this,
                    CoreResUtil.getString("ERR_DS_DUP_DS_NAME_ON_DLG_ERROR"),
                    VersionInfo.getAppVersionString());

            mDiscretizedDatasetNameTextField.requestFocusInWindow();
            mDiscretizedDatasetNameTextField.selectAll();

            return false;
        }

        // By this point the discretized name clashes with none of the others, so the remaining
        // pairs compare the later sections among themselves.
        if ((null != sTransDSName) && (null != sReguDSName) && (0 == sTransDSName.compareToIgnoreCase(sReguDSName))) {
            SpssAlertOptionPane.showWarningMessageDialog(
                    this,
                    CoreResUtil.getString("ERR_DS_DUP_DS_NAME_ON_DLG_ERROR"),
                    VersionInfo.getAppVersionString());

            mTransformedDatasetNameTextField.requestFocusInWindow();
            mTransformedDatasetNameTextField.selectAll();

            return false;
        }
        
        if ((null != sTransDSName) && (null != sRegDSName) && (0 == sTransDSName.compareToIgnoreCase(sRegDSName))) {
            SpssAlertOptionPane.showWarningMessageDialog(
                    this,
                    CoreResUtil.getString("ERR_DS_DUP_DS_NAME_ON_DLG_ERROR"),
                    VersionInfo.getAppVersionString());

            mTransformedDatasetNameTextField.requestFocusInWindow();
            mTransformedDatasetNameTextField.selectAll();

            return false;
        }
        
        // Last pair; reaching the return below means the active names are pairwise distinct
        // ignoring case.
        if ((null != sReguDSName) && (null != sRegDSName) && (0 == sReguDSName.compareToIgnoreCase(sRegDSName))) {
            SpssAlertOptionPane.showWarningMessageDialog(
                    this,
                    CoreResUtil.getString("ERR_DS_DUP_DS_NAME_ON_DLG_ERROR"),
                    VersionInfo.getAppVersionString());

            mReguDatasetNameTextField.requestFocusInWindow();
            mReguDatasetNameTextField.selectAll();

            return false;
        }

        return true;
    }

    // Validate that no two outputs are written to the same data file
    /**
     *
     * @return true if we are valid
     */
    private boolean validateDatafileNames() {
        // Mirrors validateDatasetNames for file paths, reading text only from sections whose
        // write-file radio is enabled and selected; null means that section writes no file.
        String sReguDataFileName = null;
        String sRegDataFileName = null;
        String sDiscDataFileName = null;
        String sTransDataFileName = null;

        if (mDiscretizedWriteNewDataFileRadio.isEnabled() && mDiscretizedWriteNewDataFileRadio.isSelected())
            sDiscDataFileName = mDiscretizedFileTextField.getText();
        if (mTransformedWriteNewDataFileRadio.isEnabled() && mTransformedWriteNewDataFileRadio.isSelected())
            sTransDataFileName = mTransformedFileTextField.getText();
        if (mReguWriteNewDataFileRadio.isEnabled() && mReguWriteNewDataFileRadio.isSelected())
            sReguDataFileName = mReguFileTextField.getText();
        if (mRegWriteNewDataFileRadio.isEnabled() && mRegWriteNewDataFileRadio.isSelected())
        	sRegDataFileName = mRegFileTextField.getText();

        // Paths are compared as strings ignoring case across all six pairs; focus goes to the
        // browse button rather than the path field, because that field is not editable.
        if ((null != sDiscDataFileName) && (null != sTransDataFileName) && (0 == sDiscDataFileName.compareToIgnoreCase(sTransDataFileName))) {
            SpssAlertOptionPane.showWarningMessageDialog(
                    this,
                    CoreResUtil.getString("ERR_DS_DUP_OTHERFILE_NAME_ERROR"),
                    VersionInfo.getAppVersionString());

            mDiscretizedFileButton.requestFocusInWindow();

            return false;
        }
        
        if ((null != sDiscDataFileName) && (null != sReguDataFileName) && (0 == sDiscDataFileName.compareToIgnoreCase(sReguDataFileName))) {
            SpssAlertOptionPane.showWarningMessageDialog(
                    this,
                    CoreResUtil.getString("ERR_DS_DUP_OTHERFILE_NAME_ERROR"),
                    VersionInfo.getAppVersionString());

            mDiscretizedFileButton.requestFocusInWindow();

            return false;
        }
        
        if ((null != sDiscDataFileName) && (null != sRegDataFileName) && (0 == sDiscDataFileName.compareToIgnoreCase(sRegDataFileName))) {
            SpssAlertOptionPane.showWarningMessageDialog(
                    this,
                    CoreResUtil.getString("ERR_DS_DUP_OTHERFILE_NAME_ERROR"),
                    VersionInfo.getAppVersionString());

            mDiscretizedFileButton.requestFocusInWindow();

            return false;
        }

        // The discretized path is clear of clashes by now; the remaining pairs check transformed
        // against the last two, then regularized against regression.
        if ((null != sTransDataFileName) && (null != sReguDataFileName) && (0 == sTransDataFileName.compareToIgnoreCase(sReguDataFileName))) {
            SpssAlertOptionPane.showWarningMessageDialog(
                    this,
                    CoreResUtil.getString("ERR_DS_DUP_OTHERFILE_NAME_ERROR"),
                    VersionInfo.getAppVersionString());

            mTransformedFileButton.requestFocusInWindow();

            return false;
        }
        
        if ((null != sTransDataFileName) && (null != sRegDataFileName) && (0 == sTransDataFileName.compareToIgnoreCase(sRegDataFileName))) {
            SpssAlertOptionPane.showWarningMessageDialog(
                    this,
                    CoreResUtil.getString("ERR_DS_DUP_OTHERFILE_NAME_ERROR"),
                    VersionInfo.getAppVersionString());

            mTransformedFileButton.requestFocusInWindow();

            return false;
        }
        
        if ((null != sReguDataFileName) && (null != sRegDataFileName) && (0 == sReguDataFileName.compareToIgnoreCase(sRegDataFileName))) {
            SpssAlertOptionPane.showWarningMessageDialog(
                    this,
                    CoreResUtil.getString("ERR_DS_DUP_OTHERFILE_NAME_ERROR"),
                    VersionInfo.getAppVersionString());

            mReguFileButton.requestFocusInWindow();

            return false;
        }

        return true;
    }

    /**
     * Update dialog from current state, restore values saved from prior session
     * @param model
     */
    protected void loadState(DialogDataModel model)
    {
        // The base state is restored first; each of the four path fields is then set from the key
        // saveState wrote, and a null or empty stored value yields an empty field.
        super.loadState(model);

        String sFileName = model.getString(DICRETIZED_FILE_TEXT_FIELD_STATE_KEY);
        
        if (null != sFileName && !sFileName.equalsIgnoreCase(EMPTY_STR))
            mDiscretizedFileTextField.setText(sFileName);
        else
            mDiscretizedFileTextField.setText(EMPTY_STR);
        
        // The transformed, regularized and regression paths follow the same rule with their own
        // keys.
        sFileName = model.getString(TRANSFORMED_FILE_TEXT_FIELD_STATE_KEY);

        if (null != sFileName && !sFileName.equalsIgnoreCase(EMPTY_STR))
            mTransformedFileTextField.setText(sFileName);
        else
            mTransformedFileTextField.setText(EMPTY_STR);

        sFileName = model.getString(REGULARIZED_FILE_TEXT_FIELD_STATE_KEY);
        
        if (null != sFileName && !sFileName.equalsIgnoreCase(EMPTY_STR))
            mReguFileTextField.setText(sFileName);
        else
            mReguFileTextField.setText(EMPTY_STR);
        
        sFileName = model.getString(REGRESSION_FILE_TEXT_FIELD_STATE_KEY);
        
        if (null != sFileName && !sFileName.equalsIgnoreCase(EMPTY_STR))
            mRegFileTextField.setText(sFileName);
        else
            mRegFileTextField.setText(EMPTY_STR);

        // The restored paths decide whether Continue is allowed, so it is recomputed here; this
        // method does not recompute the sections' enabled states.
        updateContinue();
    }

    /**
     * Put our dialog state into the dialog data model, which is then saved for restoring
     * dialog's state next time user pops it up.
     * @param model dialog data model
     * @return boolean indicating success/failure to save state
     */
    protected boolean saveState(DialogDataModel  model)
    {
        // Paths are trimmed before storing, so a field of only spaces is saved as empty and comes
        // back from loadState as an empty field.
        model.putString(DICRETIZED_FILE_TEXT_FIELD_STATE_KEY, mDiscretizedFileTextField.getText().trim());
        model.putString(TRANSFORMED_FILE_TEXT_FIELD_STATE_KEY, mTransformedFileTextField.getText().trim());
        model.putString(REGULARIZED_FILE_TEXT_FIELD_STATE_KEY, mReguFileTextField.getText().trim());
        model.putString(REGRESSION_FILE_TEXT_FIELD_STATE_KEY, mRegFileTextField.getText().trim());

        // The four paths are written before the base class saves its own state, whose return value
        // becomes this method's result.
        return super.saveState(model);
    }

    /**
     * Initialize base and our variables
     */
    protected void init()
    {
        // Order matters: initVars creates every control that setDefaults and addComponentsToPanel
        // dereference, and the focus policy is built from the laid-out controls plus the command
        // buttons mCmdButtonPanel holds at this point, with pack sizing the window last.
        super.init();

        initVars();
        setDefaults();
        addComponentsToPanel(getViewPanel());

        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));
        
        pack();
    }   // end init


    /**
     *  Enable Continue button only if valid filenames chosen
     */
    private void updateContinue() {
        boolean      fileStatus, dataStatus;
        String       filenameStr;

        // Results go into two flags, but both must be true, so any one active write-file section
        // with an empty path disables Continue.
        fileStatus = true;	// valid until proven otherwise

        // Only an enabled and selected write-file radio counts; with the discretized write-file
        // radio selected and no file browsed yet, fileStatus turns false and Continue stays
        // disabled.
        if (mDiscretizedWriteNewDataFileRadio.isEnabled() && mDiscretizedWriteNewDataFileRadio.isSelected()) {
        	filenameStr = mDiscretizedFileTextField.getText();

            // A path blocks Continue only when its text is exactly the empty string.
            if ((null != filenameStr) && filenameStr.equalsIgnoreCase(EMPTY_STR)) {
                fileStatus = false;
            }
        }
        dataStatus = true;	// valid until proven otherwise
        
        if (mTransformedWriteNewDataFileRadio.isEnabled() && mTransformedWriteNewDataFileRadio.isSelected()) {
        	filenameStr = mTransformedFileTextField.getText();

            if ((null != filenameStr) && filenameStr.equalsIgnoreCase(EMPTY_STR)) {
                dataStatus = false;
            }
        }
        
        // The regularized and regression results fold into dataStatus as well.
        if (mReguWriteNewDataFileRadio.isEnabled() && mReguWriteNewDataFileRadio.isSelected()) {
        	filenameStr = mReguFileTextField.getText();

            if ((null != filenameStr) && filenameStr.equalsIgnoreCase(EMPTY_STR)) {
                dataStatus = false;
            }
        }
        
        if (mRegWriteNewDataFileRadio.isEnabled() && mRegWriteNewDataFileRadio.isSelected()) {
        	filenameStr = mRegFileTextField.getText();

            if ((null != filenameStr) && filenameStr.equalsIgnoreCase(EMPTY_STR)) {
                dataStatus = false;
            }
        }

        // The combined flag switches the Continue button through the inherited enableContinue.
        enableContinue(fileStatus && dataStatus);
    }

    private void initVars() {

        // Each toggle takes its label and behaviour from a ToggleButtonAction built on this dialog
        // with a resource key.
        ToggleButtonAction  saveAction = new ToggleButtonAction(this, SAVE_PREDICTED_VALUES);
        mSavePredictedValuesCheckBox = new JCheckBox(saveAction);
        
        ToggleButtonAction  resAction = new ToggleButtonAction(this, SAVE_RESIDUALS);
        mSaveResidualsCheckBox = new JCheckBox(resAction);

        // Only the create-discretized and create-transformed checkboxes get this dialog as item
        // listener, because they are the master switches itemStateChanged reads.
        ToggleButtonAction  createAction = new ToggleButtonAction(this, CREATE_DISCRETIZED_DATA);
        mCreateDiscretizedDataCheckBox = new JCheckBox(createAction);
        mCreateDiscretizedDataCheckBox.addItemListener(this);

        ToggleButtonAction  transformedVarAction = new ToggleButtonAction(this, SAVE_TRANSFORMED_VARS);
        mSaveTransformedVarsCheckBox = new JCheckBox(transformedVarAction);

        ToggleButtonAction  createTransformed = new ToggleButtonAction(this, CREATE_TRANSFORMED_VARS);
        mCreateTransformedVarsCheckBox = new JCheckBox(createTransformed);
        mCreateTransformedVarsCheckBox.addItemListener(this);

        // Every radio also reports to itemStateChanged, so switching between new dataset and data
        // file at once swaps which of the name field and the file controls is enabled.
        ToggleButtonAction  createNewDataSetAction = new ToggleButtonAction(this, DISCRETIZED_CREATE_NEW_DATASET);
        mDiscretizedCreateNewDataSetRadio = new JRadioButton(createNewDataSetAction);
        mDiscretizedCreateNewDataSetRadio.addItemListener(this);

        ToggleButtonAction  createDataFileAction = new ToggleButtonAction(this, DISCRETIZED_WRITE_NEW_DATA_FILE);
        mDiscretizedWriteNewDataFileRadio = new JRadioButton(createDataFileAction);
        mDiscretizedWriteNewDataFileRadio.addItemListener(this);

        // SpssButtonGroup makes the two radios exclusive; the same group object later enters the
        // tab order as a single stop.
        mDiscretizedGroup = new SpssButtonGroup();
        mDiscretizedGroup.add(mDiscretizedCreateNewDataSetRadio);
        mDiscretizedGroup.add(mDiscretizedWriteNewDataFileRadio);

        ToggleButtonAction  createTransformedDataSetAction = new ToggleButtonAction(this, TRANSFORMED_CREATE_NEW_DATASET);
        mTransformedCreateNewDataSetRadio = new JRadioButton(createTransformedDataSetAction);
        mTransformedCreateNewDataSetRadio.addItemListener(this);

        ToggleButtonAction  createTransformedDataFileAction = new ToggleButtonAction(this, TRANSFORMED_WRITE_NEW_DATA_FILE);
        mTransformedWriteNewDataFileRadio = new JRadioButton(createTransformedDataFileAction);
        mTransformedWriteNewDataFileRadio.addItemListener(this);

        mTransformedGroup = new SpssButtonGroup();
        mTransformedGroup.add(mTransformedCreateNewDataSetRadio);
        mTransformedGroup.add(mTransformedWriteNewDataFileRadio);

        // Each dataset-name field gets a FixedLengthDocument of length 255, a TextFieldAction with
        // its section's name key, a 12-column width and this dialog as focus listener so
        // focusGained can select its text.
        mDiscretizedDatasetNameTextField = new StringTextField();
        mDiscretizedDatasetNameTextField.setDocument(new FixedLengthDocument(255));
        mDiscretizedDatasetNameTextField.setAction(new TextFieldAction(this, DISCRETIZED_DATA_SET_NAME_KEY));
        mDiscretizedDatasetNameTextField.setColumns(12);
        mDiscretizedDatasetNameTextField.addFocusListener(this);

        // setLabelFor links the label to the field it describes, so Swing's label mnemonic and
        // accessibility support point at that field.
        mDiscretizedDatasetNameLabel = DialogUtil.createLabel(this,"IDS_OS_DISCRETIZED_DATASET_NAME_LABEL");
        mDiscretizedDatasetNameLabel.setLabelFor(mDiscretizedDatasetNameTextField);

        // The path field is display-only: not editable and borderless, filled only by the browse
        // action or loadState.
        mDiscretizedFileTextField = new FileTextField();
        mDiscretizedFileTextField.setEditable(false);
        mDiscretizedFileTextField.setBorder(BorderFactory.createEmptyBorder());

        // The anonymous subclass overrides actionPerformed, so pressing the browse button opens a
        // save-file chooser instead of toggling anything.
        ToggleButtonAction discFileBrowserAction = new ToggleButtonAction(this, DISCRETIZED_FILE)
        {
            public void actionPerformed(ActionEvent evt)
            {
                // The chooser opens in the remembered data-files directory and is told whether the
                // data server connection is remote, so the same code browses local or server
                // files.
                RemoteFileChooser chooser = new RemoteFileChooser(
                        RemoteFileChooser.ChooserType.SaveFile,
                        RemoteFileChooser.ChooserOption.Generic,
                        FileLocationsUtil.getDataFilesDirectoryPath(),
                        DataServerProxy.getDataProxy().isRemoteConnection());

                chooser.setDialogTitle(OptimalScalingSave.this.getResString("IDS_OS_FILE_CHOOSER_TITLE"));

                // Only files with the save extension are offered, and the all-files filter is
                // removed.
                chooser.setFileFilter(new RefFileFilter(OptimalScalingSave.this.getResString("IDS_OS_FILE_FILTER_DESC"), OptimalScalingSave.this.getResString("IDS_OS_SAVE_FILE_EXTENSION")));
                chooser.setAcceptAllFileFilterUsed(false);
                int result = chooser.showSaveDialog(OptimalScalingSave.this);

                // On approval the chosen directory becomes the stored default that every browse
                // action here reads, so the next browse in any of the four sections starts there.
                if ( result == JFileChooser.APPROVE_OPTION )
                {
                	FileLocationsUtil.setDataFilesDirectoryPath(chooser.getCurrentDirectory().getAbsolutePath());

                    // The extension is appended only when the chosen path does not already end
                    // with it, as checked by case-sensitive endsWith; a path already ending in it
                    // is kept as is.
                    mDiscretizedFile = chooser.getSelectedFilePath();
                    // Enabling the field makes the chosen path readable even if it had been greyed
                    // out.
                    mDiscretizedFileTextField.setEnabled(true);

                    if (!mDiscretizedFile.endsWith(OptimalScalingSave.this.getResString("IDS_OS_SAVE_FILE_EXTENSION")))
                    	mDiscretizedFile += OptimalScalingSave.this.getResString("IDS_OS_SAVE_FILE_EXTENSION");

                    mDiscretizedFileTextField.setText(mDiscretizedFile);
                }

                // Runs whether or not a file was chosen; after a cancel the path field is
                // unchanged, so the outcome matches the previous state.
                updateContinue();
            }
        };


        mDiscretizedFileButton = new JButton(discFileBrowserAction);

        mTransformedFileTextField = new FileTextField();
        mTransformedFileTextField.setEditable(false);
        mTransformedFileTextField.setBorder(BorderFactory.createEmptyBorder());

        // Same browse logic for transformed variables, storing into mTransformedFile and its path
        // field.
        ToggleButtonAction transformedFileBrowserAction = new ToggleButtonAction(this, TRANSFORMED_FILE)
        {
            public void actionPerformed(ActionEvent evt)
            {
                RemoteFileChooser chooser = new RemoteFileChooser(
                        RemoteFileChooser.ChooserType.SaveFile,
                        RemoteFileChooser.ChooserOption.Generic,
                        FileLocationsUtil.getDataFilesDirectoryPath(),
                        DataServerProxy.getDataProxy().isRemoteConnection());

                chooser.setDialogTitle(OptimalScalingSave.this.getResString("IDS_OS_FILE_CHOOSER_TITLE"));

                chooser.setFileFilter(new RefFileFilter(OptimalScalingSave.this.getResString("IDS_OS_FILE_FILTER_DESC"), OptimalScalingSave.this.getResString("IDS_OS_SAVE_FILE_EXTENSION")));
                chooser.setAcceptAllFileFilterUsed(false);

                int result = chooser.showSaveDialog(OptimalScalingSave.this);

                if ( result == JFileChooser.APPROVE_OPTION )
                {
                	FileLocationsUtil.setDataFilesDirectoryPath(chooser.getCurrentDirectory().getAbsolutePath());

                    mTransformedFile = chooser.getSelectedFilePath();
                    mTransformedFileTextField.setEnabled(true);

                    if (!mTransformedFile.endsWith(OptimalScalingSave.this.getResString("IDS_OS_SAVE_FILE_EXTENSION")))
                    	mTransformedFile += OptimalScalingSave.this.getResString("IDS_OS_SAVE_FILE_EXTENSION");

                    mTransformedFileTextField.setText(mTransformedFile);
                }

                updateContinue();
            }
        };

        mTransformedFileButton = new JButton(transformedFileBrowserAction);

        // Transformed dataset-name field, set up exactly like the discretized one.
        mTransformedDatasetNameTextField = new StringTextField();
        mTransformedDatasetNameTextField.setDocument(new FixedLengthDocument(255));
        mTransformedDatasetNameTextField.setAction(new TextFieldAction(OptimalScalingSave.this, TRANSFORMED_DATA_SET_NAME_KEY));
        mTransformedDatasetNameTextField.setColumns(12);
        mTransformedDatasetNameTextField.addFocusListener(this);

        mTransformedDatasetNameLabel = DialogUtil.createLabel(this,"IDS_OS_TRANSFORMED_DATASET_NAME_LABEL");
        mTransformedDatasetNameLabel.setLabelFor(mTransformedDatasetNameTextField);
        
        // Regularized radios also report to itemStateChanged, which ends in
        // enableRegularizedAndSignsComponents, so their name and file controls follow the
        // selection even without a checkbox.
        ToggleButtonAction reguCreateNewDataSetAction = new ToggleButtonAction(this, REGULARIZED_CREATE_NEW_DATASET);
        mReguCreateNewDataSetRadio = new JRadioButton(reguCreateNewDataSetAction);

        mReguCreateNewDataSetRadio.addItemListener(this);

        ToggleButtonAction reguCreateDataFileAction = new ToggleButtonAction(this, REGULARIZED_WRITE_NEW_DATA_FILE);
        mReguWriteNewDataFileRadio = new JRadioButton(reguCreateDataFileAction);
        mReguWriteNewDataFileRadio.addItemListener(this);

        mRegularizedGroup = new SpssButtonGroup();
        mRegularizedGroup.add(mReguCreateNewDataSetRadio);
        mRegularizedGroup.add(mReguWriteNewDataFileRadio);
        
        // Regularized dataset-name field, set up like the others and filled later in setDefaults.
        mReguDatasetNameTextField = new StringTextField();
        mReguDatasetNameTextField.setDocument(new FixedLengthDocument(255));
        mReguDatasetNameTextField.setAction(new TextFieldAction(OptimalScalingSave.this, REGULARIZED_DATA_SET_NAME_KEY));
        mReguDatasetNameTextField.setColumns(12);
        mReguDatasetNameTextField.addFocusListener(this);

        mReguDatasetNameLabel = DialogUtil.createLabel(this,"IDS_OS_SAVE_REGU_DATASET_NAME");
        mReguDatasetNameLabel.setLabelFor(mReguDatasetNameTextField);
        
        mReguFileTextField = new FileTextField();
        mReguFileTextField.setEditable(false);
        mReguFileTextField.setBorder(BorderFactory.createEmptyBorder());

        // Same browse logic for the regularized section, storing into mRegularizedFile.
        ToggleButtonAction reguFileBrowserAction = new ToggleButtonAction(this, REGULARIZED_FILE)
        {
            public void actionPerformed(ActionEvent evt)
            {
                RemoteFileChooser chooser = new RemoteFileChooser(
                        RemoteFileChooser.ChooserType.SaveFile,
                        RemoteFileChooser.ChooserOption.Generic,
                        FileLocationsUtil.getDataFilesDirectoryPath(),
                        DataServerProxy.getDataProxy().isRemoteConnection());

                chooser.setDialogTitle(OptimalScalingSave.this.getResString("IDS_OS_FILE_CHOOSER_TITLE"));

                chooser.setFileFilter(new RefFileFilter(OptimalScalingSave.this.getResString("IDS_OS_FILE_FILTER_DESC"), OptimalScalingSave.this.getResString("IDS_OS_SAVE_FILE_EXTENSION")));
                chooser.setAcceptAllFileFilterUsed(false);
                int result = chooser.showSaveDialog(OptimalScalingSave.this);

                if ( result == JFileChooser.APPROVE_OPTION )
                {
                	FileLocationsUtil.setDataFilesDirectoryPath(chooser.getCurrentDirectory().getAbsolutePath());

                    mRegularizedFile = chooser.getSelectedFilePath();
                    mReguFileTextField.setEnabled(true);

                    if (!mRegularizedFile.endsWith(OptimalScalingSave.this.getResString("IDS_OS_SAVE_FILE_EXTENSION")))
                    	mRegularizedFile += OptimalScalingSave.this.getResString("IDS_OS_SAVE_FILE_EXTENSION");

                    mReguFileTextField.setText(mRegularizedFile);
                }

                updateContinue();
            }
        };


        mReguFileButton = new JButton(reguFileBrowserAction);
        
        // Regression-signs radios and group, wired like the regularized ones.
        ToggleButtonAction regCreateNewDataSetAction = new ToggleButtonAction(this, REGRESSION_CREATE_NEW_DATASET);
        mRegCreateNewDataSetRadio = new JRadioButton(regCreateNewDataSetAction);

        mRegCreateNewDataSetRadio.addItemListener(this);

        ToggleButtonAction regCreateDataFileAction = new ToggleButtonAction(this, REGRESSION_WRITE_NEW_DATA_FILE);
        mRegWriteNewDataFileRadio = new JRadioButton(regCreateDataFileAction);
        mRegWriteNewDataFileRadio.addItemListener(this);

        mRegressionGroup = new SpssButtonGroup();
        mRegressionGroup.add(mRegCreateNewDataSetRadio);
        mRegressionGroup.add(mRegWriteNewDataFileRadio);
        
        
        mRegDatasetNameTextField = new StringTextField();
        mRegDatasetNameTextField.setDocument(new FixedLengthDocument(255));
        mRegDatasetNameTextField.setAction(new TextFieldAction(OptimalScalingSave.this, REGRESSION_DATA_SET_NAME_KEY));
        mRegDatasetNameTextField.setColumns(12);
        mRegDatasetNameTextField.addFocusListener(this);

        mRegDatasetNameLabel = DialogUtil.createLabel(this,"IDS_OS_SAVE_REG_DATASET_NAME");
        mRegDatasetNameLabel.setLabelFor(mRegDatasetNameTextField);
        
        mRegFileTextField = new FileTextField();
        mRegFileTextField.setEditable(false);
        mRegFileTextField.setBorder(BorderFactory.createEmptyBorder());

        // Same browse logic for the regression section, storing into mRegressionFile.
        ToggleButtonAction regFileBrowserAction = new ToggleButtonAction(this, REGRESSION_FILE)
        {
            public void actionPerformed(ActionEvent evt)
            {
                RemoteFileChooser chooser = new RemoteFileChooser(
                        RemoteFileChooser.ChooserType.SaveFile,
                        RemoteFileChooser.ChooserOption.Generic,
                        FileLocationsUtil.getDataFilesDirectoryPath(),
                        DataServerProxy.getDataProxy().isRemoteConnection());

                chooser.setDialogTitle(OptimalScalingSave.this.getResString("IDS_OS_FILE_CHOOSER_TITLE"));

                chooser.setFileFilter(new RefFileFilter(OptimalScalingSave.this.getResString("IDS_OS_FILE_FILTER_DESC"), OptimalScalingSave.this.getResString("IDS_OS_SAVE_FILE_EXTENSION")));
                chooser.setAcceptAllFileFilterUsed(false);
                int result = chooser.showSaveDialog(OptimalScalingSave.this);

                if ( result == JFileChooser.APPROVE_OPTION )
                {
                    FileLocationsUtil.setDataFilesDirectoryPath(chooser.getCurrentDirectory().getAbsolutePath());

                    mRegressionFile = chooser.getSelectedFilePath();
                    mRegFileTextField.setEnabled(true);

                    if (!mRegressionFile.endsWith(OptimalScalingSave.this.getResString("IDS_OS_SAVE_FILE_EXTENSION")))
                    	mRegressionFile += OptimalScalingSave.this.getResString("IDS_OS_SAVE_FILE_EXTENSION");

                    mRegFileTextField.setText(mRegressionFile);
                }

                updateContinue();
            }
        };


        mRegFileButton = new JButton(regFileBrowserAction);

    }   // end initVars

    private void setDefaults() {

        // The discretized and transformed sections start fully disabled with create-new-dataset
        // preselected and an empty name, matching their unchecked master checkboxes;
        // itemStateChanged recomputes them once a checkbox changes.
        mDiscretizedCreateNewDataSetRadio.setEnabled(false);	// disabled by default
        mDiscretizedCreateNewDataSetRadio.setSelected(true);

        mDiscretizedDatasetNameLabel.setEnabled(false);			// disabled by defult

        mDiscretizedDatasetNameTextField.setEnabled(false);			// disabled by default
        mDiscretizedDatasetNameTextField.setOpaque(false);

        mDiscretizedDatasetNameTextField.setText(EMPTY_STR);			// empty text by default

        mDiscretizedWriteNewDataFileRadio.setEnabled(false);	// disabled by default

        mDiscretizedFileButton.setEnabled(false);				// disabled by default
        mDiscretizedFileTextField.setEnabled(false);			// disabled by default
        mDiscretizedFileTextField.setBorder(new EmptyBorder(0,0,0,0));

        mTransformedCreateNewDataSetRadio.setEnabled(false);	// disabled by default
        mTransformedCreateNewDataSetRadio.setSelected(true);

        mTransformedDatasetNameLabel.setEnabled(false);			// disabled by defult

        mTransformedDatasetNameTextField.setEnabled(false);			// disabled by default
        mTransformedDatasetNameTextField.setOpaque(false);

        mTransformedDatasetNameTextField.setText(EMPTY_STR);			// empty text by default

        mTransformedWriteNewDataFileRadio.setEnabled(false);	// disabled by default

        mTransformedFileButton.setEnabled(false);				// disabled by default
        mTransformedFileTextField.setEnabled(false);			// disabled by default
        mTransformedFileTextField.setBorder(new EmptyBorder(0,0,0,0));
        
        // The regularized and regression sections only get their selection and empty name here;
        // their enabled state comes from the flags computed below.
        mReguCreateNewDataSetRadio.setSelected(true);
        mReguDatasetNameTextField.setText(EMPTY_STR);
        mReguFileTextField.setBorder(new EmptyBorder(0,0,0,0));
        
        mRegCreateNewDataSetRadio.setSelected(true);
        mRegDatasetNameTextField.setText(EMPTY_STR);
        mRegFileTextField.setBorder(new EmptyBorder(0,0,0,0));

        
        // The regularized section is enabled only when the parent model holds Boolean false under
        // "IDS_OS_REG_NONE_LABEL": Boolean.FALSE gives true, while a missing entry or true gives
        // false.
        Boolean enableRegu = mParentDlg.getDialogDataModel().getBoolean("IDS_OS_REG_NONE_LABEL");
        if (enableRegu == null) {
        	mEnableReguComponents = false;
        }
        if (enableRegu != null && !enableRegu.booleanValue()) {
        	mEnableReguComponents = true;
        } else {
        	mEnableReguComponents = false;
        }
        
        // The signs test is the reverse: enabled only when the parent model holds Boolean true
        // under "IDS_OS_MULTIPLE"; null or false disables the section.
        Boolean enableSigns = mParentDlg.getDialogDataModel().getBoolean("IDS_OS_MULTIPLE");
        if (enableSigns == null) {
        	mEnableSignsComponents = false;
        }
        if (enableSigns != null && enableSigns.booleanValue()) {
        	mEnableSignsComponents = true;
        } else {
        	mEnableSignsComponents = false;
        }
        
        // Must run after both flags are set, since it reads them to enable the two sections'
        // controls.
        enableRegularizedAndSignsComponents();

        // Both fields get a proposed name from getNextFreeDatasetName; if the two proposals are
        // equal and both stay active, validateDatasetNames rejects Continue until one is changed.
        mReguDatasetNameTextField.setText(SpssMgr.getSpssMgr().getNextFreeDatasetName());
        mRegDatasetNameTextField.setText(SpssMgr.getSpssMgr().getNextFreeDatasetName());
        
        // When CommandLine.isClementineCaller() is true and a file browse callback is registered,
        // every section starts on the write-to-file choice. The file buttons and text fields are
        // then disabled again, even though that radio is now selected.
        if ((RemoteFileChooser.getFileBrowseCallback() != null) && 
                CommandLine.isClementineCaller()) {
            mDiscretizedWriteNewDataFileRadio.setSelected(true);
            mDiscretizedFileButton.setEnabled(false);
            mDiscretizedFileTextField.setEnabled(false);

            mTransformedWriteNewDataFileRadio.setSelected(true);
            mTransformedFileButton.setEnabled(false);
            mTransformedFileTextField.setEnabled(false);
            
            mReguWriteNewDataFileRadio.setSelected(true);
        	mRegWriteNewDataFileRadio.setSelected(true);
        }
    }

    /**
     * The view panel is a two-column grid: save checkboxes at row 0 of column 0, discretized and
     * transformed at rows 2 and 3 of column 0, regularized and regression at the same rows of
     * column 1.
     */
    private void addComponentsToPanel(JPanel dlgPanel) {
        // Construct constraints for adding components to panel
        GridBagConstraints baseConstraints = new GridBagConstraints();
        // A horizontal weight lets both columns share any extra width.
        baseConstraints.weightx = 1.0;
        
        int nGBLAnchor = GridBagConstraints.SOUTHWEST;
        
        JPanel savePanel = PanelFactory.getBasicPanel(new JComponent[] {mSavePredictedValuesCheckBox, mSaveResidualsCheckBox},
                PanelFactory.PanelType.yaxis, null);
        DialogUtil.addUsingGBL(dlgPanel, savePanel, baseConstraints, 0, 0, 1, 1, nGBLAnchor, null);

        DialogUtil.createButtonGroup(savePanel);
        // add discretized, transformed, regularized & regression panels
        baseConstraints.weighty = 1.0;
        // Vertical weight and BOTH fill are set only after the save panel is added, so the four
        // section panels absorb extra height and fill their cells while the save panel keeps its
        // preferred size.
        baseConstraints.fill = GridBagConstraints.BOTH;

        JPanel discretizedPanel = setupDiscretizedDataPanel();
        // SectionGap places one component-group gap above each section panel.
        Insets SectionGap = new Insets(DialogUtil.getComponentGroupGap(), 0, 0, 0);
		DialogUtil.addUsingGBL(dlgPanel, discretizedPanel, baseConstraints, 0, 2, 1, 1, nGBLAnchor, SectionGap);

        JPanel transformedPanel = setupTransformedVarsPanel();
        DialogUtil.addUsingGBL(dlgPanel, transformedPanel, baseConstraints, 0, 3, 1, 1, nGBLAnchor, SectionGap);
        
        JPanel regularizedPanel = setupRegularizedPanel();
        DialogUtil.addUsingGBL(dlgPanel, regularizedPanel, baseConstraints, 1, 2, 1, 1, nGBLAnchor, SectionGap);

        JPanel regressionPanel = setupRegressionPanel();
        DialogUtil.addUsingGBL(dlgPanel, regressionPanel, baseConstraints, 1, 3, 1, 1, nGBLAnchor, SectionGap);
    }   // end addComponentsToPanel

    // Set up UI components that related to the discretized data settings
    private JPanel setupDiscretizedDataPanel() {
        // Rows within the section, top to bottom: checkbox, create radio, name label with field,
        // write-file radio, browse row.
        JPanel     discretizedPanel = new JPanel(new GridBagLayout());

        discretizedPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_OS_DISCRETIZED_DATA_PANEL_TITLE")));

        GridBagConstraints constraints = new GridBagConstraints();
        int nGBLAnchor = GridBagConstraints.SOUTHWEST;
        // Indentation grows with nesting: the checkbox one inner margin, radios two, the name
        // label fourteen; the single Insets object is reset with set before each add.
        Insets rightGroupInset = new Insets(0, DialogUtil.getGroupBoxInnerMargin(), 0, 0);

        DialogUtil.addUsingGBL(discretizedPanel, mCreateDiscretizedDataCheckBox, constraints, 0, 0, 1, 1, nGBLAnchor, rightGroupInset);

        rightGroupInset.set(0, DialogUtil.getGroupBoxInnerMargin() * 2, 0, 0);
        DialogUtil.addUsingGBL(discretizedPanel, mDiscretizedCreateNewDataSetRadio, constraints, 0, 1, 1, 1, nGBLAnchor, rightGroupInset);

        rightGroupInset.set(0, DialogUtil.getGroupBoxInnerMargin() * 14,  0, 0);
        DialogUtil.addUsingGBL(discretizedPanel, mDiscretizedDatasetNameLabel, constraints, 0, 2, 1, 1, nGBLAnchor, rightGroupInset);

        // From here the horizontal weight and fill stay in force for the rest of the panel, so the
        // name field, the write-file radio and the browse row stretch with the width.
        constraints.weightx = 1.0;
        constraints.fill = GridBagConstraints.HORIZONTAL;

        rightGroupInset.set(0, DialogUtil.getGroupBoxInnerMargin() * 2,  0, DialogUtil.getGroupBoxInnerMargin());
        // The name field sits in column 1 beside its label, with a right margin of one inner
        // margin so it keeps clear of the border.
        DialogUtil.addUsingGBL(discretizedPanel, mDiscretizedDatasetNameTextField, constraints, 1, 2, 1, 1, nGBLAnchor, rightGroupInset);

        rightGroupInset.set(0, DialogUtil.getGroupBoxInnerMargin() * 2,  0, 0);
        // The write-file radio and the browse row below it span both columns.
        DialogUtil.addUsingGBL(discretizedPanel, mDiscretizedWriteNewDataFileRadio, constraints, 0, 3, 2, 1, nGBLAnchor, rightGroupInset);

        JPanel discFilePanel = setupDiscretizedFilePanel();

        // A vertical weight on the last row sends spare height into the browse row.
        constraints.weighty = 1.0;
        rightGroupInset.set(DialogUtil.getGroupBoxInnerMargin(), 0, 0, 0);
        DialogUtil.addUsingGBL(discretizedPanel, discFilePanel, constraints, 0, 4, 2, 1, nGBLAnchor, rightGroupInset);

        return discretizedPanel;
    }   // end setupDiscretizedDataPanel()

    // Set up UI components that related to the discretized data filename
    private JPanel setupDiscretizedFilePanel() {
        // Preparing "browse file..." UI
        JPanel     browseFilePanel = new JPanel(new GridBagLayout());
        // Browse row: the button keeps its size in column 0, the path field stretches in column 1.
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.weightx = 0.0;
        constraints.weighty = 1.0;
        constraints.fill = GridBagConstraints.NONE;
        int nGBLAnchor = GridBagConstraints.SOUTHWEST;

        // The button is indented by three component-group gaps, with one inner margin below it.
        Insets leftInset = new Insets(0, DialogUtil.getComponentGroupGap()*3, DialogUtil.getGroupBoxInnerMargin(), 0);
        DialogUtil.addUsingGBL(browseFilePanel, mDiscretizedFileButton, constraints, 0, 0, 1, 1, nGBLAnchor, leftInset);

        constraints.weightx = 1.0;
        constraints.weighty = 0;
        leftInset.set(0, DialogUtil.getGroupBoxInnerMargin(), 0, 0);
        constraints.fill = GridBagConstraints.HORIZONTAL;

        DialogUtil.addUsingGBL(browseFilePanel, mDiscretizedFileTextField, constraints, 1, 0, 1, 1, nGBLAnchor, leftInset);

        return browseFilePanel;
    }   // end setupDiscretizedFilePanel()

    // Set up UI components that related to the transformed variables settings
    private JPanel setupTransformedVarsPanel() {
        // Same row structure as the discretized panel, except row 0 holds both
        // transformed-variable checkboxes stacked on a y-axis panel spanning two columns.
        JPanel     transformedVarsPanel = new JPanel(new GridBagLayout());
        transformedVarsPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_OS_TRANSFORMED_VARS_PANEL_TITLE")));

        GridBagConstraints constraints = new GridBagConstraints();
        int nGBLAnchor = GridBagConstraints.SOUTHWEST;
        Insets rightGroupInset = new Insets(0, DialogUtil.getGroupBoxInnerMargin(), 0, 0);

        JPanel        transformedCheckboxPanel = PanelFactory.getBasicPanel(
                            new JComponent[] {mSaveTransformedVarsCheckBox, mCreateTransformedVarsCheckBox},
                            PanelFactory.PanelType.yaxis, null);

        DialogUtil.createButtonGroup(transformedCheckboxPanel);

        DialogUtil.addUsingGBL(transformedVarsPanel, transformedCheckboxPanel, constraints, 0, 0, 2, 1, nGBLAnchor, rightGroupInset);

        rightGroupInset.set(0, DialogUtil.getGroupBoxInnerMargin() * 2,  0, 0);
        DialogUtil.addUsingGBL(transformedVarsPanel, mTransformedCreateNewDataSetRadio, constraints, 0, 1, 1, 1, nGBLAnchor, rightGroupInset);

        rightGroupInset.set(0, DialogUtil.getGroupBoxInnerMargin() * 14,  0, 0);
        DialogUtil.addUsingGBL(transformedVarsPanel, mTransformedDatasetNameLabel, constraints, 0, 2, 1, 1, nGBLAnchor, rightGroupInset);

        constraints.weightx = 1.0;
        constraints.fill = GridBagConstraints.HORIZONTAL;

        rightGroupInset.set(0, DialogUtil.getGroupBoxInnerMargin() * 2,  0, DialogUtil.getGroupBoxInnerMargin());
        DialogUtil.addUsingGBL(transformedVarsPanel, mTransformedDatasetNameTextField, constraints, 1, 2, 1, 1, nGBLAnchor, rightGroupInset);

        rightGroupInset.set(0, DialogUtil.getGroupBoxInnerMargin() * 2,  0, 0);
        DialogUtil.addUsingGBL(transformedVarsPanel, mTransformedWriteNewDataFileRadio, constraints, 0, 3, 2, 1, nGBLAnchor, rightGroupInset);

        JPanel transformedFilePanel = setupTransformedFilePanel();

        constraints.weighty = 1.0;
        rightGroupInset.set(DialogUtil.getGroupBoxInnerMargin(), 0, 0, 0);
        DialogUtil.addUsingGBL(transformedVarsPanel, transformedFilePanel, constraints, 0, 4, 2, 1, nGBLAnchor, rightGroupInset);

        return transformedVarsPanel;
    }   // end setupTransformedVarsPanel()

    // Set up UI components that related to the transformed data filename
    private JPanel setupTransformedFilePanel() {
        // Preparing "browse file..." UI
        JPanel     browseFilePanel = new JPanel(new GridBagLayout());
        // Browse row for the transformed section, built like the discretized one.
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.weightx = 0.0;
        constraints.weighty = 1.0;
        constraints.fill = GridBagConstraints.NONE;
        int nGBLAnchor = GridBagConstraints.SOUTHWEST;

        Insets leftInset = new Insets(0, DialogUtil.getComponentGroupGap()*3, DialogUtil.getGroupBoxInnerMargin(), 0);
        DialogUtil.addUsingGBL(browseFilePanel, mTransformedFileButton, constraints, 0, 0, 1, 1, nGBLAnchor, leftInset);

        constraints.weightx = 1.0;
        constraints.weighty = 0;
        leftInset.set(0, DialogUtil.getGroupBoxInnerMargin(), 0, 0);
        constraints.fill = GridBagConstraints.HORIZONTAL;

        DialogUtil.addUsingGBL(browseFilePanel, mTransformedFileTextField, constraints, 1, 0, 1, 1, nGBLAnchor, leftInset);

        return browseFilePanel;
    } // end setupTransformedFilePanel()    
    
    /**
     * The regularized panel has no checkbox row, so its create radio sits at row 0 with a single
     * inner margin and every later row is one higher than in the discretized panel.
     */
    private JPanel setupRegularizedPanel() {
    	JPanel regularizedPanel = new JPanel(new GridBagLayout());
    	regularizedPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_OS_SAVE_REGULARIZED_MODELS_LABEL")));

        GridBagConstraints constraints = new GridBagConstraints();
        int nGBLAnchor = GridBagConstraints.SOUTHWEST;
        Insets rightGroupInset = new Insets(0, DialogUtil.getGroupBoxInnerMargin(), 0, 0);

        rightGroupInset.set(0, DialogUtil.getGroupBoxInnerMargin(), 0, 0);
        DialogUtil.addUsingGBL(regularizedPanel, mReguCreateNewDataSetRadio, constraints, 0, 0, 1, 1, nGBLAnchor, rightGroupInset);

        rightGroupInset.set(0, DialogUtil.getGroupBoxInnerMargin() * 14,  0, 0);
        DialogUtil.addUsingGBL(regularizedPanel, mReguDatasetNameLabel, constraints, 0, 1, 1, 1, nGBLAnchor, rightGroupInset);

        constraints.weightx = 1.0;
        constraints.fill = GridBagConstraints.HORIZONTAL;

        // The name field here has one inner margin on each side rather than two on the left.
        rightGroupInset.set(0, DialogUtil.getGroupBoxInnerMargin(),  0, DialogUtil.getGroupBoxInnerMargin());
        DialogUtil.addUsingGBL(regularizedPanel, mReguDatasetNameTextField, constraints, 1, 1, 1, 1, nGBLAnchor, rightGroupInset);

        rightGroupInset.set(0, DialogUtil.getGroupBoxInnerMargin(),  0, 0);
        DialogUtil.addUsingGBL(regularizedPanel, mReguWriteNewDataFileRadio, constraints, 0, 2, 2, 1, nGBLAnchor, rightGroupInset);

        JPanel reguFilePanel = setupRegularizedFilePanel();

        constraints.weighty = 1.0;
        rightGroupInset.set(DialogUtil.getGroupBoxInnerMargin(), 0, 0, 0);
        DialogUtil.addUsingGBL(regularizedPanel, reguFilePanel, constraints, 0, 3, 2, 1, nGBLAnchor, rightGroupInset);

        return regularizedPanel;
    }
    
    /**
     * Browse row for the regularized section, built like the other browse rows.
     */
    private JPanel setupRegularizedFilePanel() {
        // Preparing "browse file..." UI
        JPanel     browseFilePanel = new JPanel(new GridBagLayout());
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.weightx = 0.0;
        constraints.weighty = 1.0;
        constraints.fill = GridBagConstraints.NONE;
        int nGBLAnchor = GridBagConstraints.SOUTHWEST;

        Insets leftInset = new Insets(0, DialogUtil.getComponentGroupGap()*3, DialogUtil.getGroupBoxInnerMargin(), 0);
        DialogUtil.addUsingGBL(browseFilePanel, mReguFileButton, constraints, 0, 0, 1, 1, nGBLAnchor, leftInset);

        constraints.weightx = 1.0;
        constraints.weighty = 0;
        leftInset.set(0, DialogUtil.getGroupBoxInnerMargin(), 0, 0);
        constraints.fill = GridBagConstraints.HORIZONTAL;

        DialogUtil.addUsingGBL(browseFilePanel, mReguFileTextField, constraints, 1, 0, 1, 1, nGBLAnchor, leftInset);

        return browseFilePanel;
    } // end setupRegularizedFilePanel()  
    
    
/**
 * Regression panel, laid out like the regularized one with the same insets.
 */
private JPanel setupRegressionPanel() {
    	
    	JPanel regressionPanel = new JPanel(new GridBagLayout());
    	regressionPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_OS_SAVE_SIGNS_OF_REGRESSION_COEFF_LABEL")));

        GridBagConstraints constraints = new GridBagConstraints();
        int nGBLAnchor = GridBagConstraints.SOUTHWEST;
        Insets rightGroupInset = new Insets(0, DialogUtil.getGroupBoxInnerMargin(), 0, 0);

        rightGroupInset.set(0, DialogUtil.getGroupBoxInnerMargin(), 0, 0);
        DialogUtil.addUsingGBL(regressionPanel, mRegCreateNewDataSetRadio, constraints, 0, 0, 1, 1, nGBLAnchor, rightGroupInset);

        rightGroupInset.set(0, DialogUtil.getGroupBoxInnerMargin() * 14,  0, 0);
        DialogUtil.addUsingGBL(regressionPanel, mRegDatasetNameLabel, constraints, 0, 1, 1, 1, nGBLAnchor, rightGroupInset);

        constraints.weightx = 1.0;
        constraints.fill = GridBagConstraints.HORIZONTAL;

        rightGroupInset.set(0, DialogUtil.getGroupBoxInnerMargin(),  0, DialogUtil.getGroupBoxInnerMargin());
        DialogUtil.addUsingGBL(regressionPanel, mRegDatasetNameTextField, constraints, 1, 1, 1, 1, nGBLAnchor, rightGroupInset);

        rightGroupInset.set(0, DialogUtil.getGroupBoxInnerMargin(),  0, 0);
        DialogUtil.addUsingGBL(regressionPanel, mRegWriteNewDataFileRadio, constraints, 0, 2, 2, 1, nGBLAnchor, rightGroupInset);

        JPanel regFilePanel = setupRegressionFilePanel();

        constraints.weighty = 1.0;
        rightGroupInset.set(DialogUtil.getGroupBoxInnerMargin(), 0, 0, 0);
        DialogUtil.addUsingGBL(regressionPanel, regFilePanel, constraints, 0, 4, 2, 1, nGBLAnchor, rightGroupInset);

        return regressionPanel;
    }
    
    /**
     * Browse row for the regression section, built like the other browse rows.
     */
    private JPanel setupRegressionFilePanel() {
        // Preparing "browse file..." UI
        JPanel     browseFilePanel = new JPanel(new GridBagLayout());
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.weightx = 0.0;
        constraints.weighty = 1.0;
        constraints.fill = GridBagConstraints.NONE;
        int nGBLAnchor = GridBagConstraints.SOUTHWEST;

        Insets leftInset = new Insets(0, DialogUtil.getComponentGroupGap()*3, DialogUtil.getGroupBoxInnerMargin(), 0);
        DialogUtil.addUsingGBL(browseFilePanel, mRegFileButton, constraints, 0, 0, 1, 1, nGBLAnchor, leftInset);

        constraints.weightx = 1.0;
        constraints.weighty = 0;
        leftInset.set(0, DialogUtil.getGroupBoxInnerMargin(), 0, 0);
        constraints.fill = GridBagConstraints.HORIZONTAL;

        DialogUtil.addUsingGBL(browseFilePanel, mRegFileTextField, constraints, 1, 0, 1, 1, nGBLAnchor, leftInset);

        return browseFilePanel;
    } // end setupRegressionFilePanel()    
    
    // Sets up intuitive tab traversal order
    private Vector<Object> setTabTraversal() 
    {
        // Tab stops run through the column-0 sections top to bottom, then column 1; each radio
        // group is one stop, and the read-only path fields are left out so their browse buttons
        // take their place.
        Vector       vecOrder = new Vector();
        int          iLoop;

        vecOrder.add(mSavePredictedValuesCheckBox);		// save panel
        vecOrder.add(mSaveResidualsCheckBox);			// save panel               
        vecOrder.add(mCreateDiscretizedDataCheckBox);	// discretized panel
        vecOrder.add(mDiscretizedGroup);				// discretized panel
        vecOrder.add(mDiscretizedDatasetNameTextField);	// discretized panel
        vecOrder.add(mDiscretizedFileButton);			// discretized panel
        vecOrder.add(mSaveTransformedVarsCheckBox);		// transformed panel
        vecOrder.add(mCreateTransformedVarsCheckBox);	// transformed panel
        vecOrder.add(mTransformedGroup);                // transformed panel
        vecOrder.add(mTransformedDatasetNameTextField);	// transformed panel
        vecOrder.add(mTransformedFileButton);			// transformed panel
        vecOrder.add(mRegularizedGroup);
        vecOrder.add(mReguDatasetNameTextField);
        vecOrder.add(mReguFileButton);
        vecOrder.add(mRegressionGroup);
        vecOrder.add(mRegDatasetNameTextField);
        vecOrder.add(mRegFileButton);

        // add command buttons
        int cmdCount = mCmdButtonPanel.getComponentCount();
        // Command buttons come last, in the order their panel holds them.
        for (iLoop = 0; iLoop < cmdCount; ++iLoop)
            vecOrder.add(mCmdButtonPanel.getComponent(iLoop));

        return vecOrder;
    }   // end setTab

}
