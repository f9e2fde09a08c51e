/*
 * Lets the user send discretized data, transformed variables, object scores, approximations and
 * bootstrap results either to a newly named dataset or to a chosen file, and turns the Continue
 * button on or off to match those choices. init builds and wires the controls in initVars, applies
 * setDefaults, lays out the panels and sets the focus order. Checkbox, radio and text-field
 * changes reach itemStateChanged or the document listener methods, which adjust what is enabled
 * and end in updateContinue. That method checks the dimension field, then defers to
 * checkDTOAContinue, which picks a helper by the first checked output type. continuePressed later
 * validates new dataset names and compares them through the shared mDatasetNames list.
 */
package com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.catpca;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.documents.data.DatasetNameValidator;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.CommonOneSetMainDlg;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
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
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Sub-dialog of the categorical principal components procedure that chooses which results to save
 * and where. Discretized data, transformed variables, object scores and approximations each go
 * either to a new dataset, named in a text field, or to a file picked with a chooser. A bootstrap
 * group and a multinomial dimension row sit below them. The Continue button is enabled only while
 * every chosen destination has a non-empty name or path.
 */
public class Save extends BaseSubDialog implements DocumentListener, ItemListener // IDH_CPCA_SAVE
{
    // Text field properties enable status key
    static final String DIMESION_TEXTFIELD_STATUS = "CATPCA_DIMENSION_FIELD_ENABLE";

    /**
     * These keys are resource identifiers, not visible text; the actions and getResString look
     * them up. Discretized data has five keys because it has a single checkbox. Each of the three
     * groups below adds a sixth key for the first checkbox of its pair.
     */
    static final String CREATE_DISCRETIZED_DATA_KEY = "IDS_CATEG_COMP_SAVE_CREATE_DISCRETIZED_DATA";
    /**
     * Labels the discretized new-dataset radio. DISC_WRITE_NEWDATA_FILE_KEY below serves twice: it
     * labels the file radio and it is also the key of the file field's action.
     */
    static final String CREATE_DISC_NEWDATA_KEY = "IDS_CATEG_COMP_SAVE_CREATE_DISC_NEWDATA";      // RadioButton
    static final String DISC_DATASET_NAME_KEY = "IDS_CATEG_COMP_SAVE_DISC_DATASET_NAME";         // Text label
    /**
     * Key of the action attached to the discretized dataset name field. It is separate from the
     * key of the label placed in front of that field.
     */
    static final String DISC_DATASET_NAME_TEXT_KEY = "IDS_CATEG_COMP_SAVE_DISC_DATASET_NAME_TEXT";
    static final String DISC_WRITE_NEWDATA_FILE_KEY = "IDS_CATEG_COMP_SAVE_DISC_WRITE_NEWDATA_FILE";        // RadioBtn label

    /**
     * Labels mSaveTransCheck, the first checkbox of the transformed pair, which drives the
     * multinomial dimension row. CREATE_TRANSFORMED_DATA_KEY labels mTransCheck, which opens the
     * dataset and file destination below it.
     */
    static final String SAVE_TRANSFORMED_VARIABLES_KEY = "IDS_CATEG_COMP_SAVE_SAVE_TRANSFORMED_VARIABLES"; //CheckBox
    static final String CREATE_TRANSFORMED_DATA_KEY = "IDS_CATEG_COMP_SAVE_CREATE_TANSFORMED_VARIABLES";  //CheckBox
    static final String CREATE_TRANS_NEWDATA_KEY = "IDS_CATEG_COMP_SAVE_CREATE_TRANS_NEWDATA";      // RadioButton
    static final String TRANS_DATASET_NAME_KEY = "IDS_CATEG_COMP_SAVE_TRANS_DATASET_NAME";         // Text label
    static final String TRANS_DATASET_NAME_TEXT_KEY = "IDS_CATEG_COMP_SAVE_TRANS_DATASET_NAME_TEXT";
    static final String TRANS_WRITE_NEWDATA_FILE_KEY = "IDS_CATEG_COMP_SAVE_TRANS_WRITE_NEWDATA_FILE";

    /**
     * The object score keys follow the transformed layout: one key for each checkbox of the pair,
     * then the new-dataset radio, the label, the name field's action and the file radio.
     */
    static final String SAVE_OBJ_SCORES_KEY = "IDS_CATEG_COMP_SAVE_SAVE_OBJ_SCORES";             // CheckBox
    static final String CREATE_OBJ_SCORE_DATA_KEY = "IDS_CATEG_COMP_SAVE_CREATE_OBJ_SCORES";                // CheckBox
    static final String CREATE_OBJ_NEWDATA_KEY = "IDS_CATEG_COMP_SAVE_CREATE_OBJ_NEWDATA";         // RadioButton
    static final String OBJ_DATASET_NAME_KEY = "IDS_CATEG_COMP_SAVE_OBJ_DATASET_NAME";             // Text label
    static final String OBJ_DATASET_NAME_TEXT_KEY = "IDS_CATEG_COMP_SAVE_OBJ_DATASET_NAME_TEXT";
    static final String OBJ_WRITE_NEWDATA_FILE_KEY = "IDS_CATEG_COMP_SAVE_OBJ_WRITE_NEWDATA_FILE";

    /**
     * Whatever its text says, this key labels mSaveApproxCheck, the first checkbox of the
     * approximations pair, through the action built for it in initVars.
     */
    static final String SAVE_APPROXIMATIONS_KEY = "IDS_CATEG_COMP_SAVE_ACTIVE_DATASET";             // CheckBox
    static final String CREATE_APPROXIMATIONS_KEY = "IDS_CATEG_COMP_SAVE_CREATE_APPROXIMATIONS";           // CheckBox
    static final String CREATE_APPROX_NEWDATA_KEY = "IDS_CATEG_COMP_SAVE_CREATE_APPROX_NEWDATA";   // RadioButton
    static final String APPROX_DATASET_NAME_KEY = "IDS_CATEG_COMP_SAVE_APPROX_DATASET_NAME";         // Text label
    static final String APPROX_DATASET_NAME_TEXT_KEY = "IDS_CATEG_COMP_SAVE_APPROX_DATASET_NAME_TEXT";
    static final String APPROX_WRITE_NEWDATA_FILE_KEY = "IDS_CATEG_COMP_SAVE_APPROX_WRITE_NEWDATA_FILE";

    // Common to all file choosers of the dataset/file saving panels
    static final String FILE_CHOOSER_TITLE = "IDS_CATEG_COMP_SAVE_FILE_CHOOSER_TITLE";
    /**
     * The extension text has two uses. It is the pattern of the chooser's filter, and it is the
     * suffix appended to a chosen path that does not already end with it.
     */
    static final String FILE_EXTENSION = "IDS_CATEG_COMP_SAVE_FILE_EXTENSION";
    static final String FILE_FILTER = "IDS_CATEG_COMP_SAVE_FILE_FILTER_DESC";

    /**
     * CAT_SAVE_FIRST labels the radio that opens the dimension field. CAT_SAVE_DIM_TEXT is the key
     * of that field's own action.
     */
    static final String CAT_SAVE_FIRST = "IDS_CATEG_COMP_SAVE_FIRST";
    static final String CAT_SAVE_DIM_TEXT = "IDS_CATEG_SAVE_DIM_TEXT";

    /**
     * Action keys for the two bootstrap text fields: the read-only file path field and the dataset
     * name field.
     */
    static final String BT_SAVE_FILE_EDIT_KEY = "IDS_CATEG_COMP_SAVE_BT_FILE_EDIT";
    static final String BT_SAVE_DATASET_EDIT_KEY = "IDS_CATEG_COMP_SAVE_BT_DATASET_EDIT";

    /**
     * Discretized data has one checkbox only. It switches the destination radios and fields
     * beneath it and never touches the multinomial row.
     */
    private JCheckBox mDiscretizedCheck;

    /**
     * Starts selected but disabled (see setDefaults), so it is the default destination once the
     * checkbox is checked. It shares mDiscretizedGroup with the file radio.
     */
    private JRadioButton mDiscNewdataRadio;

    private JLabel mDiscDatasetLabel;
    /**
     * Holds the new dataset name. The Continue logic checks it only for being empty;
     * continuePressed runs the full name validation and the duplicate check.
     */
    private StringTextField mDiscDatasetEdit;

    private JRadioButton mDiscWriteNewdataRadio;
    /**
     * Read-only path field. The discretized chooser action fills it, and paint fills it again from
     * mDiscretizedFile.
     */
    private FileTextField mDiscretizedFileEdit;

    /**
     * The first checkbox of each pair affects only the multinomial row and updateContinue. The
     * second opens that type's destination controls. Both are put into one button group in
     * initVars.
     */
    private JCheckBox mSaveTransCheck;
    private JCheckBox mTransCheck;

    private JRadioButton mTransNewdataRadio;

    private JLabel mTransDatasetLabel;
    private StringTextField mTransDatasetEdit;

    private JRadioButton mTransWriteNewdataRadio;
    private FileTextField mTransformedFileEdit;

    /**
     * Object scores follow the transformed pattern. mSaveObjScoresCheck feeds the multinomial row
     * and updateContinue; mObjScoresCheck enables the destination radios and fields.
     */
    private JCheckBox mSaveObjScoresCheck;
    private JCheckBox mObjScoresCheck;

    private JRadioButton mObjNewdataRadio;

    private JLabel mObjDatasetLabel;
    private StringTextField mObjDatasetEdit;

    private JRadioButton mObjWriteNewdataRadio;
    private FileTextField mObjScoresFileEdit;

    /**
     * mSaveApproxCheck appears in neither enableMultinomialDimentionControls nor updateContinue.
     * It matters only in the mSaveTransCheck branch of itemStateChanged, where it can hold the
     * multinomial row in its current state.
     */
    private JCheckBox mSaveApproxCheck;
    private JCheckBox mApproxCheck;

    private JRadioButton mApproxNewdataRadio;

    private JLabel mApproxDatasetLabel;
    private StringTextField mApproxDatasetEdit;

    private JRadioButton mApproxWriteNewdataRadio;

    /**
     * Label of the multinomial row. The row holds this label, the all and first radios in
     * mEmptyGroup, and the dimension field, all switched together by
     * enableMultinomialDimentionControls.
     */
    private JLabel mMultiNomDimLabel;

    private JRadioButton mAllRadio;
    private JRadioButton mFirstRadio;
    /**
     * Integer field for the dimension count. While first is enabled and chosen, an empty field
     * keeps Continue off in updateContinue. Its enabled flag is saved under
     * DIMESION_TEXTFIELD_STATUS.
     */
    private IntTextField mMultiNomDimEdit;

    /**
     * One group per destination pair keeps the new-dataset radio and the file radio exclusive.
     * mEmptyGroup does the same for the all and first radios.
     */
    private SpssButtonGroup mDiscretizedGroup;
    private SpssButtonGroup mTransformedGroup;
    private SpssButtonGroup mApproximationsGroup;
    private SpssButtonGroup mEmptyGroup;
    private SpssButtonGroup mObjectScoresGroup;

    /**
     * Last path chosen for each type. The chooser actions write these fields and paint copies them
     * back into the file fields. Each is null until a path is chosen, and the three rows that use
     * onFileSelection reset theirs to null when the chooser is cancelled.
     */
    private String mDiscretizedFile;
    private String mTransformedFile;
    private String mObjScoresFile;
    private String mApproximationsFile;

    /**
     * Names collected during one continuePressed pass and searched by isDuplicateDatasetName. The
     * list is cleared at the start of every pass, so it never carries names from an earlier press.
     */
    private Vector<String> mDatasetNames = new Vector<>();

    // ---Bootstrap---
    private JCheckBox mBTLoadingCheck;
    /**
     * Of the four bootstrap checkboxes, only mBTEllipseCoordCheck has an item listener. It alone
     * drives the destination radios and takes part in the Continue check.
     */
    private JCheckBox mBTObjectCheck;
    private JCheckBox mBTCategoriesCheck;
    private JCheckBox mBTEllipseCoordCheck;
    /**
     * Bootstrap destination radios, grouped in mBootstrapGroup. They are enabled only while the
     * ellipse coordinates checkbox is both enabled and checked.
     */
    private JRadioButton mBTNewDatasetRadio;
    private JLabel mBTDatasetNameLabel;
    private StringTextField mBTDatasetTextField;
    private JRadioButton mBTWriteDataFileRadio;
    private FileTextField mBTFileTextEdit;
    private SpssButtonGroup mBootstrapGroup;
    private String mBTFilePath;
    /**
     * Although it is declared among the bootstrap fields, this is the approximations file field.
     * initVars builds it and setupApproximationsPanel places it.
     */
    private FileTextField mApproxFileEdit;
    private JButton mBTFileButton;

    /**
     * Browse buttons, one for each output row. Each is enabled together with its file field and
     * opens a save chooser when clicked.
     */
    private JButton mObjFileButton;
    private JButton mApproxFileButton;
    private JButton mTransFileButton;
    private JButton mDiscFileButton;

    /**
     * The title comes from the parent procedure dialog's resources. The remaining flag is passed
     * through to BaseSubDialog unchanged.
     */
    public Save(BaseProcedureDialog parent)
    {
        super(parent, parent.getResString("IDS_CATEG_COMP_SAVE"), true);
    }

    public String getDialogHelpID()
    {
        return "idh_cpca_save";
    }

    /**
     * Every text field that registers this listener reruns the whole Continue check on each
     * inserted character. These fields are the dataset names, the file paths, the dimension field
     * and the bootstrap fields.
     */
    public void insertUpdate(DocumentEvent e)
    {
        updateContinue();
    }

    /**
     * Deletions, including clearing a field, rerun the same check, so emptying a required field
     * turns Continue off at once.
     */
    public void removeUpdate(DocumentEvent e)
    {
        updateContinue();
    }

    /**
     * Attribute changes are handled like edits, so all three document notifications behave the
     * same.
     */
    public void changedUpdate(DocumentEvent e)
    {
        updateContinue();
    }

    @Override
    protected boolean saveState(DialogDataModel dataModel)
    {
        // The enabled state of the dimension field is stored with the other control values under
        // its own key.
        dataModel.putBoolean(DIMESION_TEXTFIELD_STATUS, mMultiNomDimEdit.isEnabled());
        // The superclass then stores the remaining control values in the same model, and its
        // result is returned unchanged.
        return super.saveState(dataModel);
    }

    /**
     * Dispatches on the event source by identity comparison. At most one branch runs, and
     * updateContinue always runs last. Checkboxes of the second kind open their destination rows.
     * Write-file radios swap a row between its dataset half and its file half. First-kind
     * checkboxes drive the multinomial row, and bootstrap sources call the OnBT helpers. A source
     * with no branch of its own still reaches the final updateContinue.
     */
    public void itemStateChanged(ItemEvent event)
    {
        if(event.getSource() == mDiscretizedCheck) {
            boolean isDiscretizedCheckBoxSelected = mDiscretizedCheck.isSelected();
            // The write-file radio follows the checkbox in every mode, so unchecking discretized
            // data always disables it.
            mDiscWriteNewdataRadio.setEnabled(isDiscretizedCheckBoxSelected);

            // In this mode, when no browse callback is registered, only the file destination is
            // toggled. The new-dataset radio and name field are not touched here.
            if(CommandLine.isClementineCaller() && (RemoteFileChooser.getFileBrowseCallback() == null)) {
                mDiscFileButton.setEnabled(isDiscretizedCheckBoxSelected);
                mDiscretizedFileEdit.setEnabled(isDiscretizedCheckBoxSelected);
            }
            else {
                // The new-dataset radio is switched only in this branch; the file-only branch
                // above leaves it as it was.
                mDiscNewdataRadio.setEnabled(isDiscretizedCheckBoxSelected);

                // The current radio choice decides which half of the row follows the checkbox. The
                // other half stays disabled.
                if(mDiscWriteNewdataRadio.isSelected()) {
                    mDiscDatasetLabel.setEnabled(false);
                    mDiscDatasetEdit.setEnabled(false);
                    mDiscDatasetEdit.setOpaque(false);

                    mDiscFileButton.setEnabled(isDiscretizedCheckBoxSelected);
                    mDiscretizedFileEdit.setEnabled(isDiscretizedCheckBoxSelected);
                }
                else {
                    // Example: checking the box while the new-dataset radio is still selected, as
                    // it is after setDefaults, enables the label and the name field and makes the
                    // field opaque. The browse button and file field keep whatever state they had.
                    mDiscDatasetLabel.setEnabled(isDiscretizedCheckBoxSelected);
                    mDiscDatasetEdit.setEnabled(isDiscretizedCheckBoxSelected);
                    mDiscDatasetEdit.setOpaque(isDiscretizedCheckBoxSelected);
                }
            }
        }
        else if(event.getSource() == mTransCheck) {
            boolean isTransCheckBoxSelected = mTransCheck.isSelected();
            // As for discretized data, the file radio follows the checkbox in both modes.
            mTransWriteNewdataRadio.setEnabled(isTransCheckBoxSelected);

            if(CommandLine.isClementineCaller() && (RemoteFileChooser.getFileBrowseCallback() == null)) {
                mTransFileButton.setEnabled(isTransCheckBoxSelected);
                mTransformedFileEdit.setEnabled(isTransCheckBoxSelected);
            }
            else {
                mTransNewdataRadio.setEnabled(isTransCheckBoxSelected);

                if(mTransWriteNewdataRadio.isSelected()) {
                    mTransDatasetLabel.setEnabled(false);
                    mTransDatasetEdit.setEnabled(false);
                    mTransDatasetEdit.setOpaque(false);

                    mTransFileButton.setEnabled(isTransCheckBoxSelected);
                    mTransformedFileEdit.setEnabled(isTransCheckBoxSelected);
                }
                else {
                    mTransDatasetLabel.setEnabled(isTransCheckBoxSelected);
                    mTransDatasetEdit.setEnabled(isTransCheckBoxSelected);
                    mTransDatasetEdit.setOpaque(isTransCheckBoxSelected);
                }
            }
        }
        else if(event.getSource() == mObjScoresCheck) {
            boolean isObjScoresCheckBoxSelected = mObjScoresCheck.isSelected();
            // Object scores follow the same pattern. In both halves, however, the file field's
            // editability is switched instead of its enabled state.
            mObjWriteNewdataRadio.setEnabled(isObjScoresCheckBoxSelected);

            if(CommandLine.isClementineCaller() && (RemoteFileChooser.getFileBrowseCallback() == null)) {
                mObjFileButton.setEnabled(isObjScoresCheckBoxSelected);
                // This branch toggles editability rather than enabled state for the object score
                // file field. Other handlers change its enabled state.
                mObjScoresFileEdit.setEditable(isObjScoresCheckBoxSelected);
            }
            else {
                mObjNewdataRadio.setEnabled(isObjScoresCheckBoxSelected);

                if(mObjWriteNewdataRadio.isSelected()) {
                    mObjDatasetLabel.setEnabled(false);
                    mObjDatasetEdit.setEnabled(false);
                    mObjDatasetEdit.setOpaque(false);

                    mObjFileButton.setEnabled(isObjScoresCheckBoxSelected);
                    mObjScoresFileEdit.setEditable(isObjScoresCheckBoxSelected);
                }
                else {
                    mObjDatasetLabel.setEnabled(isObjScoresCheckBoxSelected);
                    mObjDatasetEdit.setEnabled(isObjScoresCheckBoxSelected);
                    mObjDatasetEdit.setOpaque(isObjScoresCheckBoxSelected);
                }
            }
        }
        else if(event.getSource() == mApproxCheck) {
            boolean isApproxCheckBoxSelected = mApproxCheck.isSelected();
            mApproxWriteNewdataRadio.setEnabled(isApproxCheckBoxSelected);

            if(CommandLine.isClementineCaller() && (RemoteFileChooser.getFileBrowseCallback() == null)) {
                mApproxFileButton.setEnabled(isApproxCheckBoxSelected);
                mApproxFileEdit.setEditable(isApproxCheckBoxSelected);
            }
            else {
                mApproxNewdataRadio.setEnabled(isApproxCheckBoxSelected);

                if(mApproxWriteNewdataRadio.isSelected()) {
                    mApproxDatasetLabel.setEnabled(false);
                    mApproxDatasetEdit.setEnabled(false);
                    mApproxDatasetEdit.setOpaque(false);

                    mApproxFileButton.setEnabled(isApproxCheckBoxSelected);
                    mApproxFileEdit.setEditable(isApproxCheckBoxSelected);
                }
                else {
                    mApproxDatasetLabel.setEnabled(isApproxCheckBoxSelected);
                    mApproxDatasetEdit.setEnabled(isApproxCheckBoxSelected);
                    mApproxDatasetEdit.setOpaque(isApproxCheckBoxSelected);
                }
            }
        }
        else if(event.getSource() == mDiscNewdataRadio) {
            boolean isDiscNewdataRadioSelected = mDiscNewdataRadio.isSelected();
        }
        else if(event.getSource() == mTransNewdataRadio) {
            boolean isTransNewdataRadioSelected = mTransNewdataRadio.isSelected();
        }
        else if(event.getSource() == mObjNewdataRadio) {
            boolean isObjNewdataRadioSelected = mObjNewdataRadio.isSelected();
        }
        else if(event.getSource() == mApproxNewdataRadio) {
            boolean isApproxNewdataRadioSelected = mApproxNewdataRadio.isSelected();
        }
        else if(event.getSource() == mDiscWriteNewdataRadio) {
            boolean isDiscWriteNewdataRadioSelected = mDiscWriteNewdataRadio.isSelected();

            mDiscDatasetLabel.setEnabled( ! isDiscWriteNewdataRadioSelected );
            mDiscDatasetEdit.setEnabled( ! isDiscWriteNewdataRadioSelected );
            mDiscDatasetEdit.setOpaque( ! isDiscWriteNewdataRadioSelected );

            mDiscFileButton.setEnabled(isDiscWriteNewdataRadioSelected);
            mDiscretizedFileEdit.setEnabled(isDiscWriteNewdataRadioSelected);
        }
        else if(event.getSource() == mTransWriteNewdataRadio) {
            boolean isTransWriteNewdataRadioSelected = mTransWriteNewdataRadio.isSelected();

            mTransDatasetLabel.setEnabled( ! isTransWriteNewdataRadioSelected );
            mTransDatasetEdit.setEnabled( ! isTransWriteNewdataRadioSelected );
            mTransDatasetEdit.setOpaque( ! isTransWriteNewdataRadioSelected);

            mTransFileButton.setEnabled(isTransWriteNewdataRadioSelected);
            mTransformedFileEdit.setEnabled(isTransWriteNewdataRadioSelected);
        }
        else if(event.getSource() == mObjWriteNewdataRadio) {
            boolean isObjWriteNewdataRadioSelected = mObjWriteNewdataRadio.isSelected();

            mObjDatasetLabel.setEnabled( ! isObjWriteNewdataRadioSelected );
            mObjDatasetEdit.setEnabled( ! isObjWriteNewdataRadioSelected );
            mObjDatasetEdit.setOpaque( ! isObjWriteNewdataRadioSelected );

            mObjFileButton.setEnabled(isObjWriteNewdataRadioSelected);
            mObjScoresFileEdit.setEnabled(isObjWriteNewdataRadioSelected);
        }
        else if(event.getSource() == mApproxWriteNewdataRadio) {
            boolean isApproxWriteNewdataRadioSelected = mApproxWriteNewdataRadio.isSelected();

            mApproxDatasetLabel.setEnabled( ! isApproxWriteNewdataRadioSelected );
            mApproxDatasetEdit.setEnabled( ! isApproxWriteNewdataRadioSelected );
            mApproxDatasetEdit.setOpaque( ! isApproxWriteNewdataRadioSelected );

            mApproxFileButton.setEnabled(isApproxWriteNewdataRadioSelected);
            mApproxFileEdit.setEnabled(isApproxWriteNewdataRadioSelected);
            // Continue is also recomputed at the end of the method.
            updateContinue();
        }
        else if(event.getSource() == mSaveTransCheck) {
            boolean isSaveTransCheckBoxSelected = mSaveTransCheck.isSelected();
            // The transformed checkbox drives the multinomial row only when neither object scores
            // nor approximations to the active dataset is checked. Otherwise the row keeps its
            // current state.
            if( !(mSaveObjScoresCheck.isSelected() || mSaveApproxCheck.isSelected())) {
                mMultiNomDimLabel.setEnabled(isSaveTransCheckBoxSelected);
                mAllRadio.setEnabled(isSaveTransCheckBoxSelected);
                mFirstRadio.setEnabled(isSaveTransCheckBoxSelected);

                // The dimension field follows "first" only while that radio is usable, so
                // unchecking disables the field whatever the radio state.
                if(mFirstRadio.isEnabled()) {
                    if(mFirstRadio.isSelected()) {
                        mMultiNomDimEdit.setEnabled(true);
                        mMultiNomDimEdit.setOpaque(true);
                    }
                    else {
                        mMultiNomDimEdit.setEnabled(false);
                        mMultiNomDimEdit.setOpaque(false);
                    }
                }
                else {
                    mMultiNomDimEdit.setEnabled(false);
                    mMultiNomDimEdit.setOpaque(false);
                }
            }
        }
        else if(event.getSource() == mSaveObjScoresCheck) {
            // Object scores and approximations share the common recomputation. That routine looks
            // only at the transformed and object score checkboxes.
            enableMultinomialDimentionControls();
        }
        else if(event.getSource() == mSaveApproxCheck) {
            enableMultinomialDimentionControls();
        }
        else if(event.getSource() == mFirstRadio) {
            boolean isFirstRadioSelected = mFirstRadio.isSelected();
            mMultiNomDimEdit.setEnabled(isFirstRadioSelected);
            mMultiNomDimEdit.setOpaque(isFirstRadioSelected);
        }
        else if(event.getSource() == mBTEllipseCoordCheck) {
            OnBTEllipseCoordCheck(mBTEllipseCoordCheck.isSelected());
        }
        else if(event.getSource() == mBTNewDatasetRadio) {
            onBTNewDatasetRadio(mBTNewDatasetRadio.isSelected());
        }
        else if(event.getSource() == mBTWriteDataFileRadio) {
            onBTWriteDataFileRadio(mBTWriteDataFileRadio.isSelected());
        }
        // Every item event, including radio and bootstrap changes, ends with a recomputation of
        // Continue.
        updateContinue();
    }

    public void paint(Graphics g)
    {
        // Each repaint copies the stored paths back into the file fields. A path chosen earlier
        // therefore reappears even if the field text changed meanwhile. A null path leaves the
        // field text as it is.
        if(mDiscretizedFile != null) {
            mDiscretizedFileEdit.setText(mDiscretizedFile);
        }
        if(mTransformedFile != null) {
            mTransformedFileEdit.setText(mTransformedFile);
        }
        if(mObjScoresFile != null) {
            mObjScoresFileEdit.setText(mObjScoresFile);
        }
        if(mApproximationsFile != null) {
            mApproxFileEdit.setText(mApproximationsFile);
        }

        super.paint(g);
        // The dialog is validated after painting so the layout follows any text just set into the
        // file fields.
        super.validate();
    }

    /**
     * Performs the checks that need the full name rather than just a non-empty field: dataset name
     * validation and duplicate detection that ignores case. The order is discretized, transformed,
     * object scores, approximations, bootstrap. File destinations are not examined here. Example:
     * discretized named Out and transformed named OUT gives a duplicate warning on the transformed
     * field and a false result.
     */
    public boolean continuePressed()
    {
        // Starts true so that a dialog with no new-dataset destination checked passes straight
        // through.
        boolean continueOk = true;
        // Names from an earlier press are dropped, so each press compares only against names
        // gathered in this pass.
        mDatasetNames.clear();
        // These blocks test only whether the radios are selected, not whether they are enabled as
        // checkDTOAContinue does.
        if(mDiscretizedCheck.isSelected()) {
            if(mDiscNewdataRadio.isSelected()) {
                // The assignment inside the condition records the validation result. Once
                // continueOk is false, every later block is skipped and the method returns false.
                if(continueOk = validateDataSet(mDiscDatasetEdit) == true) {
                    // The discretized name is the first one added, so it is never compared for
                    // duplicates itself. Only later names are compared against it.
                    mDatasetNames.add(mDiscDatasetEdit.getText());
                }
            }
        }
        if(continueOk && mTransCheck.isSelected()) {
            if(mTransNewdataRadio.isSelected()) {
                if(continueOk = validateDataSet(mTransDatasetEdit) == true) {
                    // Duplicates are compared without regard to case against the names collected
                    // so far in this pass. Reordering these blocks changes which field gets the
                    // warning and the focus.
                    if(continueOk = !isDuplicateDatasetName(mTransDatasetEdit)) {
                        mDatasetNames.add(mTransDatasetEdit.getText());
                    }
                }
            }
        }
        // Object score names are compared with the discretized and transformed names kept so far,
        // then added for the checks that follow.
        if(continueOk && mObjScoresCheck.isSelected()) {
            if(mObjNewdataRadio.isSelected()) {
                if(continueOk = validateDataSet(mObjDatasetEdit) == true) {
                    if(continueOk = !isDuplicateDatasetName(mObjDatasetEdit)) {
                        mDatasetNames.add(mObjDatasetEdit.getText());
                    }
                }
            }
        }
        // The approximations name is validated and compared but not added to the list. The
        // bootstrap name below is therefore compared only with the discretized, transformed and
        // object score names.
        if(continueOk && mApproxCheck.isSelected()) {
            if(mApproxNewdataRadio.isSelected()) {
                if(continueOk = validateDataSet(mApproxDatasetEdit) == true) {
                    continueOk = !isDuplicateDatasetName(mApproxDatasetEdit);
                }
            }
        }

        // The bootstrap dataset name is checked only when ellipse coordinates are requested and
        // the new-dataset radio is chosen.
        if(continueOk && mBTEllipseCoordCheck.isSelected() && mBTNewDatasetRadio.isSelected()) {
            if(continueOk = validateDataSet(mBTDatasetTextField) == true) {
                continueOk = !isDuplicateDatasetName(mBTDatasetTextField);
            }
        }

        // True only when no checked new-dataset destination failed. On a failure, the failing
        // check has already moved focus to the field that needs correcting.
        return continueOk;
    }

    /**
     * Sets a mnemonic key on the continue button.
     *
     * @return the command button panel
     */
    protected JPanel setupCmdButtonPanel()
    {
        // The superclass builds the Continue and other command buttons; this override only adds
        // the access key.
        JPanel buttonPanel = super.setupCmdButtonPanel();
        // The Continue mnemonic is likewise skipped on Mac.
        if(OSInfo.getOSType() != OSInfo.OSType.MAC) {
            CommonOneSetMainDlg.setMnemonicOnContinueButton(buttonPanel, getDlgAccessKey("IDK_CATEG_COMP_SAVE_CONTINUE_KEY"));
        }
        return buttonPanel;
    }

    /**
     * The order of steps matters. initVars creates and wires every control, setDefaults sets their
     * starting state, the panel builders place them, and setTabTraversal needs both the controls
     * and the command button panel.
     */
    protected void init()
    {
        super.init();

        // initVars registers the item listeners before setDefaults runs, so the setSelected calls
        // in setDefaults already reach itemStateChanged.
        initVars();
        setDefaults();

        JPanel mainPanel = getViewPanel();
        // Each builder also calls pack on the dialog as it finishes, before its panel is added to
        // the main panel here.
        JPanel discDataPanel = setupDiscretizedDataPanel();
        JPanel transVarPanel = setupTransformedVarPanel();
        JPanel objScorePanel = setupObjectScorePanel();
        JPanel ApproxPanel = setupApproximationsPanel();
        JPanel bootstrapPanel = setupBootstrapPanel();
        JPanel emptyPanel = setupEmptyPanel();

        // One constraints object serves every add below. Weights of 1 let the four output panels
        // and the bootstrap panel share extra space.
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;

        // The group gap is read once and used only for the multinomial row's top padding.
        final int gap = DialogUtil.getComponentGroupGap();
        final int anchor = GridBagConstraints.FIRST_LINE_START;

        gbc.fill = GridBagConstraints.BOTH;
        // The grid has two columns: discretized and transformed in row 0, object scores and
        // approximations in row 1, the bootstrap panel across both columns in row 2 and the
        // multinomial row across both in row 3.
        DialogUtil.addUsingGBL(mainPanel,discDataPanel ,gbc, 0, 0, 1, 1, anchor ,null);
        DialogUtil.addUsingGBL(mainPanel,transVarPanel ,gbc, 1, 0, 1, 1, anchor ,null);
        DialogUtil.addUsingGBL(mainPanel,objScorePanel ,gbc, 0, 1, 1, 1, anchor ,null);
        DialogUtil.addUsingGBL(mainPanel,ApproxPanel, gbc, 1, 1, 1, 1, anchor ,null);
        DialogUtil.addUsingGBL(mainPanel,bootstrapPanel, gbc, 0, 2, 2, 1, anchor ,null);

        // The multinomial row sits two pixels nearer the panels above than the standard group gap.
        final int vPadding = gap - 2;
        Insets padding = new Insets(vPadding, 0, 0, 0);
        // Zero vertical weight keeps the multinomial row at its preferred height while the panels
        // above grow.
        gbc.weighty = 0;
        DialogUtil.addUsingGBL(mainPanel, emptyPanel, gbc, 0, 3, 2, 1, anchor, padding);

        // Runs after every panel is built, because the focus order lists the controls placed above
        // and the command buttons.
        setTabTraversal();
        // Sizes the dialog to the preferred size of the finished layout.
        pack();
    }

    protected void loadState(DialogDataModel dataModel)
    {
        super.loadState(dataModel);
        // After stored values are restored, the enablement of the dependent controls is rebuilt
        // from the checkboxes, since the stored values alone do not set it.
        enableMultinomialDimentionControls();
        // Bootstrap availability depends on the parent dialog's current settings, so it is
        // recomputed on every load.
        setBootstrapEnabled();
    }

    /**
     * The multinomial label, radios and dimension field are usable only when transformed variables
     * or object scores go to the active dataset. The field itself also needs "first" to be chosen.
     */
    private void enableMultinomialDimentionControls()
    {
        // Called from the object score and approximations checkbox branches and from loadState.
        // Example: with both checkboxes clear, the whole row is disabled. With transformed checked
        // and all chosen, the label and radios are enabled but the field stays disabled.
        if(!mSaveTransCheck.isSelected() && !mSaveObjScoresCheck.isSelected()) {
            mMultiNomDimLabel.setEnabled(false);
            mAllRadio.setEnabled(false);
            mFirstRadio.setEnabled(false);
            mMultiNomDimEdit.setEnabled(false);
            mMultiNomDimEdit.setOpaque(false);
        }
        else {
            mMultiNomDimLabel.setEnabled(true);
            mAllRadio.setEnabled(true);
            mFirstRadio.setEnabled(true);
            if(mFirstRadio.isSelected()) {
                mMultiNomDimEdit.setEnabled(true);
                mMultiNomDimEdit.setOpaque(true);
            }
            else {
                mMultiNomDimEdit.setEnabled(false);
                mMultiNomDimEdit.setOpaque(false);
            }
        }
        // Recomputes Continue, since whether the dimension field is usable is one of its inputs.
        updateContinue();
    }

    //---------------------------------------------------
    // Validate name of new dataset name entered by user
    //---------------------------------------------------
    private boolean validateDataSet(JTextField textField)
    {
        // The raw text goes to the validator, with this dialog as the second argument; the field
        // is not trimmed first.
        int ret = DatasetNameValidator.validateDatasetName(textField.getText(), this);
        // Only a return of 1 is accepted. Any other value keeps the dialog open, with the field
        // focused and its text selected for correction.
        if(ret != 1) {

            textField.requestFocus();
            textField.selectAll();
            return false;
        }
        return true;
    }

    /**
     * When transformed variables or object scores are saved to the active dataset and "first" is
     * chosen, an empty dimension field disables Continue before any destination is looked at.
     * Otherwise the destination rules decide alone.
     */
    private void updateContinue()
    {
        if(mSaveTransCheck.isSelected() || mSaveObjScoresCheck.isSelected()) {
            // The field rule applies only while first is enabled, and that radio can stay disabled
            // with a box checked. Example: with approximations to the active dataset checked,
            // checking transformed leaves the row disabled. This test then fails and only the
            // destinations count.
            if(mFirstRadio.isEnabled()) {
                if(mFirstRadio.isSelected()) {
                    // Example: transformed checked, first chosen and the field empty gives false
                    // at once. Typing 3 enables Continue before the destination check runs.
                    if(mMultiNomDimEdit.getText().length() == 0) {
                        enableContinue(false);
                    }
                    else {
                        // Continue is enabled first and then re-checked. checkDTOAContinue may
                        // turn it off again if a destination is incomplete.
                        enableContinue(true);
                        checkDTOAContinue();
                    }
                }
                else {
                    checkDTOAContinue();
                }
            }
            else {
                checkDTOAContinue();
            }
        }
        else {
            checkDTOAContinue();
        }
    }

    /**
     * The first checked output type, in the order discretized, transformed, object scores,
     * approximations, bootstrap, decides which helper runs. Each helper name lists the letters of
     * the remaining types it must still check. For example, when discretized is checked,
     * checkTOAStatus checks T, O and A.
     */
    private void checkDTOAContinue()
    {
        // Only the first checked type is tested here; the helper it calls tests the remaining
        // types. If neither radio of that type is both enabled and selected, no call is made and
        // Continue keeps its previous state.
        if(mDiscretizedCheck.isSelected()) {
            // isEnabled is tested along with isSelected because the new-dataset radios stay
            // selected by default while disabled. A disabled selection must not count as the
            // chosen destination.
            if(mDiscNewdataRadio.isEnabled() && mDiscNewdataRadio.isSelected()) {
                if(mDiscDatasetEdit.getText().length() == 0) {
                    enableContinue(false); // when Disc Dataset name Editbox is Editable and has Null for interaction check
                }
                else {
                    checkTOAStatus();
                }
            }
            else if(mDiscWriteNewdataRadio.isEnabled() && mDiscWriteNewdataRadio.isSelected()) {
                // File paths are tested for null and for empty text. Dataset names are tested only
                // for zero length.
                if((mDiscretizedFileEdit.getText() != null)&& (!mDiscretizedFileEdit.getText().equalsIgnoreCase(""))) {
                    checkTOAStatus();
                }
                else {
                    enableContinue(false);
                }
            }
        }
        else if(mTransCheck.isSelected()) {
            if(mTransNewdataRadio.isEnabled() && mTransNewdataRadio.isSelected()) {
                if(mTransDatasetEdit.getText().length() == 0) {
                    enableContinue(false); // when Trans Dataset name Editbox is Editable and has Null for interaction check
                }
                else {
                    checkDOAStatus();
                }
            }
            else if(mTransWriteNewdataRadio.isEnabled() && mTransWriteNewdataRadio.isSelected()) {
                if((mTransformedFileEdit.getText() != null)&&(!mTransformedFileEdit.getText().equalsIgnoreCase(""))) {
                    checkDOAStatus();
                }
                else {
                    enableContinue(false);
                }
            }
        }
        else if(mObjScoresCheck.isSelected()) {
            if(mObjNewdataRadio.isEnabled() && mObjNewdataRadio.isSelected()) {
                if(mObjDatasetEdit.getText().length() == 0) {
                    enableContinue(false); // when Obj Dataset name Editbox is Editable and has Null for interaction check
                }
                else {
                    checkDTAStatus();
                }
            }
            else if(mObjWriteNewdataRadio.isEnabled() && mObjWriteNewdataRadio.isSelected()) {
                if((mObjScoresFileEdit.getText() != null)&& (!mObjScoresFileEdit.getText().equalsIgnoreCase(""))) {
                    checkDTAStatus();
                }
                else {
                    enableContinue(false);
                }
            }
        }
        else if(mApproxCheck.isSelected()) {
            if(mApproxNewdataRadio.isEnabled() && mApproxNewdataRadio.isSelected()) {
                if(mApproxDatasetEdit.getText().length() == 0) {
                    enableContinue(false); // when Approx Dataset name Editbox is Editable and has Null for interaction check
                }
                else {
                    checkDTOStatus();
                }
            }
            else if(mApproxWriteNewdataRadio.isEnabled() && mApproxWriteNewdataRadio.isSelected()) {
                if((mApproxFileEdit.getText() != null)&&(!mApproxFileEdit.getText().equalsIgnoreCase(""))) {
                    checkDTOStatus();
                }
                else {
                    enableContinue(false);
                }
            }
        }
        else if(mBTEllipseCoordCheck.isSelected()) {
            if(mBTNewDatasetRadio.isEnabled() && mBTNewDatasetRadio.isSelected()) {
                // The text of the bootstrap dataset field is only checked for being non-empty
                // here. Name rules are applied in continuePressed.
                enableContinue(mBTDatasetTextField.getText() != null && mBTDatasetTextField.getText().length() > 0);
            }
            else if(mBTWriteDataFileRadio.isEnabled() && mBTWriteDataFileRadio.isSelected()) {
                enableContinue(mBTFileTextEdit.getText() != null && mBTFileTextEdit.getText().length() > 0);
            }
        }
        else {// none of Disc,Trans,Obj,Approx,Bootstrap ellipse coordinates is selected
            // Reached only when the discretized box is unchecked, so this always enables Continue.
            enableContinue(!mDiscretizedCheck.isSelected());
        }
        // Whichever branch ran above, a requested bootstrap destination must also be complete.
        if(mBTEllipseCoordCheck.isSelected()) {
            if(mBTNewDatasetRadio.isEnabled() && mBTNewDatasetRadio.isSelected() &&
                (mBTDatasetTextField.getText() == null || mBTDatasetTextField.getText().length() == 0)) {
                enableContinue(false);
            }
            else if(mBTWriteDataFileRadio.isEnabled() && mBTWriteDataFileRadio.isSelected() &&
                (mBTFileTextEdit.getText() == null || mBTFileTextEdit.getText().length() == 0)) {
                enableContinue(false);
            }
        }
    }

    /**
     * Continue check for transformed (T), object scores (O) and approximations (A) once
     * discretized output already has a complete destination. Each combination of new dataset (N)
     * and file (F) requires a non-empty name or path for every checked type. It is used only from
     * the discretized branch of checkDTOAContinue.
     */
    private void checkTOAStatus()
    {
        // The combinations are tried from three types down to one, so a block for fewer types is
        // reached only when a larger set is not fully checked.
        if(mObjScoresCheck.isSelected() && mTransCheck.isSelected() && mApproxCheck.isSelected()) {//T,O,A other than Disc
            // Each pattern fixes one radio choice per type. Radios in one group exclude each
            // other, so at most one pattern matches. Example: transformed to T1, object scores to
            // O1 and approximations to a dataset with an empty name matches this pattern and gives
            // false.
            if(mObjNewdataRadio.isEnabled() && mObjNewdataRadio.isSelected() &&
                mTransNewdataRadio.isEnabled() && mTransNewdataRadio.isSelected() &&
                mApproxNewdataRadio.isEnabled() && mApproxNewdataRadio.isSelected()) //(T)(N)(O)(N)(A)(N)
            {
                if(mObjDatasetEdit.getText().length() > 0 && mTransDatasetEdit.getText().length() > 0 &&
                    mApproxDatasetEdit.getText().length() > 0) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
            else if(mObjNewdataRadio.isEnabled() && mObjNewdataRadio.isSelected() &&
                mTransNewdataRadio.isEnabled() && mTransNewdataRadio.isSelected() &&
                mApproxWriteNewdataRadio.isEnabled() && mApproxWriteNewdataRadio.isSelected()) //(T)(N)(O)(N)(A)(F)
            {
                // The same test with approximations going to a file: its path must be non-null and
                // non-empty along with both names.
                if(mObjDatasetEdit.getText().length() > 0 && mTransDatasetEdit.getText().length() > 0 &&
                    (mApproxFileEdit.getText() != null) && (!mApproxFileEdit.getText().equalsIgnoreCase(""))) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
            else if(mObjNewdataRadio.isEnabled() && mObjNewdataRadio.isSelected() &&
                mTransWriteNewdataRadio.isEnabled() && mTransWriteNewdataRadio.isSelected() &&
                mApproxNewdataRadio.isEnabled() && mApproxNewdataRadio.isSelected()) //(T)(F)(O)(N)(A)(N)
            {
                // Transformed goes to a file while the other two go to datasets. Example: a
                // transformed path of results.sav with O1 and A1 as names gives true.
                if(mObjDatasetEdit.getText().length() > 0 && (mTransformedFileEdit.getText() != null) &&
                    (!mTransformedFileEdit.getText().equalsIgnoreCase("")) &&
                    mApproxDatasetEdit.getText().length() > 0) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
            else if(mObjNewdataRadio.isEnabled() && mObjNewdataRadio.isSelected() &&
                mTransWriteNewdataRadio.isEnabled() && mTransWriteNewdataRadio.isSelected() &&
                mApproxWriteNewdataRadio.isEnabled() && mApproxWriteNewdataRadio.isSelected()) //(T)(F)(O)(N)(A)(F)
            {
                if(mObjDatasetEdit.getText().length() > 0 && (mTransformedFileEdit.getText() != null) &&
                    (!mTransformedFileEdit.getText().equalsIgnoreCase("")) &&
                    (mApproxFileEdit.getText() != null) && (!mApproxFileEdit.getText().equalsIgnoreCase(""))) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
            else if(mObjWriteNewdataRadio.isEnabled() && mObjWriteNewdataRadio.isSelected() &&
                mTransNewdataRadio.isEnabled() && mTransNewdataRadio.isSelected() &&
                mApproxNewdataRadio.isEnabled() && mApproxNewdataRadio.isSelected()) //(T)(N)(O)(F)(A)(N)
            {
                // Object scores now go to a file. Its path is tested the same way as the other
                // file paths, for null and then for empty text.
                if((mObjScoresFileEdit.getText() != null) && (!mObjScoresFileEdit.getText().equalsIgnoreCase("")) &&
                    mTransDatasetEdit.getText().length() > 0 &&
                    mApproxDatasetEdit.getText().length() > 0) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
            else if(mObjWriteNewdataRadio.isEnabled() && mObjWriteNewdataRadio.isSelected() &&
                mTransWriteNewdataRadio.isEnabled() && mTransWriteNewdataRadio.isSelected() &&
                mApproxNewdataRadio.isEnabled() && mApproxNewdataRadio.isSelected()) //(T)(F)(O)(F)(A)(N)
            {
                if((mObjScoresFileEdit.getText() != null) && (!mObjScoresFileEdit.getText().equalsIgnoreCase("")) &&
                    (mTransformedFileEdit.getText() != null) && (!mTransformedFileEdit.getText().equalsIgnoreCase("")) &&
                    mApproxDatasetEdit.getText().length() > 0) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
            else if(mObjWriteNewdataRadio.isEnabled() && mObjWriteNewdataRadio.isSelected() &&
                mTransWriteNewdataRadio.isEnabled() && mTransWriteNewdataRadio.isSelected() &&
                mApproxWriteNewdataRadio.isEnabled() && mApproxWriteNewdataRadio.isSelected()) //(T)(F)(O)(F)(A)(F)
            {
                // All three go to files, so only the three paths are tested. Any one of them empty
                // turns Continue off.
                if((mObjScoresFileEdit.getText() != null) && (!mObjScoresFileEdit.getText().equalsIgnoreCase("")) &&
                    (mTransformedFileEdit.getText() != null) && (!mTransformedFileEdit.getText().equalsIgnoreCase("")) &&
                    (mApproxFileEdit.getText() != null) && (!mApproxFileEdit.getText().equalsIgnoreCase(""))) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
        }
        else if(mTransCheck.isSelected() && mObjScoresCheck.isSelected()) { //T,O only
            // Reached with transformed and object scores checked and approximations unchecked,
            // because the three-way test above failed.
            if(mTransNewdataRadio.isEnabled() && mTransNewdataRadio.isSelected() &&
                mObjNewdataRadio.isEnabled() && mObjNewdataRadio.isSelected()) //(T)(N)(O)(N)
            {
                if((mTransDatasetEdit.getText().length() > 0) &&
                    mObjDatasetEdit.getText().length() > 0) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
            else if(mTransWriteNewdataRadio.isEnabled() && mTransWriteNewdataRadio.isSelected() &&
                mObjNewdataRadio.isEnabled() && mObjNewdataRadio.isSelected()) //(T)(F)(O)(N)
            {
                // Transformed to a file and object scores to a dataset: both the path and the name
                // are needed.
                if((mTransformedFileEdit.getText() != null) && (!mTransformedFileEdit.getText().equalsIgnoreCase("")) &&
                    (mObjDatasetEdit.getText().length() > 0)) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
            else if(mTransNewdataRadio.isEnabled() && mTransNewdataRadio.isSelected() &&
                mObjWriteNewdataRadio.isEnabled() && mObjWriteNewdataRadio.isSelected()) //(T)(N)(O)(F)
            {
                if((mTransDatasetEdit.getText().length() > 0) &&
                    (mObjScoresFileEdit.getText() != null) && (!mObjScoresFileEdit.getText().equalsIgnoreCase(""))) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
            else if(mTransWriteNewdataRadio.isEnabled() && mTransWriteNewdataRadio.isSelected() &&
                mObjWriteNewdataRadio.isEnabled() && mObjWriteNewdataRadio.isSelected()) //(T)(F)(O)(F)
            {
                if((mTransformedFileEdit.getText() != null) && (!mTransformedFileEdit.getText().equalsIgnoreCase("")) &&
                    (mObjScoresFileEdit.getText() != null) && (!mObjScoresFileEdit.getText().equalsIgnoreCase(""))) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
        }
        else if(mTransCheck.isSelected() && mApproxCheck.isSelected()) { //T,A only
            // Object scores is unchecked here, while transformed and approximations are checked.
            if(mTransNewdataRadio.isEnabled() && mTransNewdataRadio.isSelected() &&
                mApproxNewdataRadio.isEnabled() && mApproxNewdataRadio.isSelected()) //(T)(N)(A)(N)
            {
                if((mTransDatasetEdit.getText().length() > 0) &&
                    mApproxDatasetEdit.getText().length() > 0) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
            else if(mTransWriteNewdataRadio.isEnabled() && mTransWriteNewdataRadio.isSelected() &&
                mApproxNewdataRadio.isEnabled() && mApproxNewdataRadio.isSelected()) //(T)(F)(A)(N)
            {
                if((mTransformedFileEdit.getText() != null) && (!mTransformedFileEdit.getText().equalsIgnoreCase("")) &&
                    (mApproxDatasetEdit.getText().length() > 0)) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
            else if(mTransNewdataRadio.isEnabled() && mTransNewdataRadio.isSelected() &&
                mApproxWriteNewdataRadio.isEnabled() && mApproxWriteNewdataRadio.isSelected()) //(T)(N)(A)(F)
            {
                // Example: transformed to dataset T1 and approximations to a file with no path yet
                // gives false until the browse button fills the path.
                if((mTransDatasetEdit.getText().length() > 0) &&
                    (mApproxFileEdit.getText() != null) && (!mApproxFileEdit.getText().equalsIgnoreCase(""))) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
            else if(mTransWriteNewdataRadio.isEnabled() && mTransWriteNewdataRadio.isSelected() &&
                mApproxWriteNewdataRadio.isEnabled() && mApproxWriteNewdataRadio.isSelected()) //(T)(F)(A)(F)
            {
                if((mTransformedFileEdit.getText() != null) && (!mTransformedFileEdit.getText().equalsIgnoreCase("")) &&
                    (mApproxFileEdit.getText() != null) && (!mApproxFileEdit.getText().equalsIgnoreCase(""))) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
        }
        else if(mObjScoresCheck.isSelected() && mApproxCheck.isSelected()) { // O,A only
            // Transformed is unchecked here, while object scores and approximations are checked.
            if(mObjNewdataRadio.isEnabled() && mObjNewdataRadio.isSelected() &&
                mApproxNewdataRadio.isEnabled() && mApproxNewdataRadio.isSelected()) //(O)(N)(A)(N)
            {
                if((mObjDatasetEdit.getText().length() > 0) &&
                    mApproxDatasetEdit.getText().length() > 0) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
            else if(mObjWriteNewdataRadio.isEnabled() && mObjWriteNewdataRadio.isSelected() &&
                mApproxNewdataRadio.isEnabled() && mApproxNewdataRadio.isSelected()) //(O)(F)(A)(N)
            {
                if((mObjScoresFileEdit.getText() != null) && (!mObjScoresFileEdit.getText().equalsIgnoreCase("")) &&
                    (mApproxDatasetEdit.getText().length() > 0)) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
            else if(mObjNewdataRadio.isEnabled() && mObjNewdataRadio.isSelected() &&
                mApproxWriteNewdataRadio.isEnabled() && mApproxWriteNewdataRadio.isSelected()) //(O)(N)(A)(F)
            {
                if((mObjDatasetEdit.getText().length() > 0) &&
                    (mApproxFileEdit.getText() != null) && (!mApproxFileEdit.getText().equalsIgnoreCase(""))) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
            else if(mObjWriteNewdataRadio.isEnabled() && mObjWriteNewdataRadio.isSelected() &&
                mApproxWriteNewdataRadio.isEnabled() && mApproxWriteNewdataRadio.isSelected()) //(O)(F)(A)(F)
            {
                // Both go to files, so the result depends only on the two paths.
                if((mObjScoresFileEdit.getText() != null) && (!mObjScoresFileEdit.getText().equalsIgnoreCase("")) &&
                    (mApproxFileEdit.getText() != null) && (!mApproxFileEdit.getText().equalsIgnoreCase(""))) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
        }
        //Case when only one of the dataset types available
        else if(mTransCheck.isSelected()) { // T only
            // In the single-type cases, the other two of the three types are unchecked. For
            // transformed alone, a non-empty name or path decides the result.
            if(mTransNewdataRadio.isEnabled() && mTransNewdataRadio.isSelected()) //(T)(N)
            {
                if(mTransDatasetEdit.getText().length() == 0) {
                    enableContinue(false); // when Trans Dataset name Editbox is Editable and has Null for interaction check
                }
                else {
                    enableContinue(true);
                }
            }
            else if(mTransWriteNewdataRadio.isEnabled() && mTransWriteNewdataRadio.isSelected()) //(T)(F)
            {
                if((mTransformedFileEdit.getText() != null) && (!mTransformedFileEdit.getText().equalsIgnoreCase(""))) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
        }
        else if(mObjScoresCheck.isSelected()) { // O only
            // Object scores alone: same rule, applied to its name field or file path.
            if(mObjNewdataRadio.isEnabled() && mObjNewdataRadio.isSelected()) //(O)(N)
            {
                if(mObjDatasetEdit.getText().length() == 0) {
                    enableContinue(false); // when Obj Dataset name Editbox is Editable and has Null for interaction check
                }
                else {
                    enableContinue(true);
                }
            }
            else if(mObjWriteNewdataRadio.isEnabled() && mObjWriteNewdataRadio.isSelected()) //(O)(F)
            {
                if((mObjScoresFileEdit.getText() != null) && (!mObjScoresFileEdit.getText().equalsIgnoreCase(""))) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
        }
        else if(mApproxCheck.isSelected()) { // A only
            // Approximations alone: same rule, applied to its name field or file path.
            if(mApproxNewdataRadio.isEnabled() && mApproxNewdataRadio.isSelected()) //(A)(N)
            {
                if(mApproxDatasetEdit.getText().length() == 0) {
                    enableContinue(false); // when Approx Dataset name Editbox is Editable and has Null for interaction check
                }
                else {
                    enableContinue(true);
                }
            }
            else if(mApproxWriteNewdataRadio.isEnabled() && mApproxWriteNewdataRadio.isSelected()) //(A)(F)
            {
                if((mApproxFileEdit.getText() != null) && (!mApproxFileEdit.getText().equalsIgnoreCase(""))) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
        }
        else { //No other dataset type is selected
            // With no other type checked, the discretized destination already validated by the
            // caller is enough.
            enableContinue(true);
        }
    }

    /**
     * Continue check for discretized (D), transformed (T) and object scores (O), called when
     * approximations is the first checked type in checkDTOAContinue. The same N/F rules as
     * checkTOAStatus apply.
     */
    private void checkDTOStatus()
    {
        // Tests discretized, transformed and object scores in the same pattern style as
        // checkTOAStatus. The approximations destination was already tested by the caller before
        // this call.
        if(mDiscretizedCheck.isSelected() && mTransCheck.isSelected() && mObjScoresCheck.isSelected()) {
            if(mDiscNewdataRadio.isEnabled() && mDiscNewdataRadio.isSelected() &&
                mTransNewdataRadio.isEnabled() && mTransNewdataRadio.isSelected() &&
                mObjNewdataRadio.isEnabled() && mObjNewdataRadio.isSelected()) {
                // Example: discretized D1, transformed T1 and object scores O1 all to new datasets
                // gives true. Clearing any one name gives false.
                if(mDiscDatasetEdit.getText().length() > 0 && mTransDatasetEdit.getText().length() > 0 &&
                    mObjDatasetEdit.getText().length() > 0) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
            else if(mDiscNewdataRadio.isEnabled() && mDiscNewdataRadio.isSelected() &&
                mTransNewdataRadio.isEnabled() && mTransNewdataRadio.isSelected() &&
                mObjWriteNewdataRadio.isEnabled() && mObjWriteNewdataRadio.isSelected()) {
                // Object scores goes to a file here, so its path replaces its name in the test.
                if(mDiscDatasetEdit.getText().length() > 0 && mTransDatasetEdit.getText().length() > 0 &&
                    (mObjScoresFileEdit.getText() != null) && (!mObjScoresFileEdit.getText().equalsIgnoreCase(""))) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
            else if(mDiscNewdataRadio.isEnabled() && mDiscNewdataRadio.isSelected() &&
                mTransWriteNewdataRadio.isEnabled() && mTransWriteNewdataRadio.isSelected() &&
                mObjNewdataRadio.isEnabled() && mObjNewdataRadio.isSelected()) {
                if(mDiscDatasetEdit.getText().length() > 0 && (mTransformedFileEdit.getText() != null) &&
                    (!mTransformedFileEdit.getText().equalsIgnoreCase("")) && mObjDatasetEdit.getText().length() > 0) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
            else if(mDiscNewdataRadio.isEnabled() && mDiscNewdataRadio.isSelected() &&
                mTransWriteNewdataRadio.isEnabled() && mTransWriteNewdataRadio.isSelected() &&
                mObjWriteNewdataRadio.isEnabled() && mObjWriteNewdataRadio.isSelected()) {
                if(mDiscDatasetEdit.getText().length() > 0 && (mTransformedFileEdit.getText() != null) &&
                    (!mTransformedFileEdit.getText().equalsIgnoreCase("")) &&
                    (mObjScoresFileEdit.getText() != null) && (!mObjScoresFileEdit.getText().equalsIgnoreCase(""))) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
            else if(mDiscWriteNewdataRadio.isEnabled() && mDiscWriteNewdataRadio.isSelected() &&
                mTransNewdataRadio.isEnabled() && mTransNewdataRadio.isSelected() &&
                mObjNewdataRadio.isEnabled() && mObjNewdataRadio.isSelected()) {
                // Discretized goes to a file, so its path must be non-null and non-empty while the
                // other two names are tested for length.
                if((mDiscretizedFileEdit.getText() != null) && (!mDiscretizedFileEdit.getText().equalsIgnoreCase("")) &&
                    (mTransDatasetEdit.getText().length() > 0) && (mObjDatasetEdit.getText().length() > 0)) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
            else if(mDiscWriteNewdataRadio.isEnabled() && mDiscWriteNewdataRadio.isSelected() &&
                mTransWriteNewdataRadio.isEnabled() && mTransWriteNewdataRadio.isSelected() &&
                mObjNewdataRadio.isEnabled() && mObjNewdataRadio.isSelected()) {
                if((mDiscretizedFileEdit.getText() != null) && (!mDiscretizedFileEdit.getText().equalsIgnoreCase("")) &&
                    (mTransformedFileEdit.getText() != null) && (!mTransformedFileEdit.getText().equalsIgnoreCase("")) &&
                    (mObjDatasetEdit.getText().length() > 0)) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
            else if(mDiscWriteNewdataRadio.isEnabled() && mDiscWriteNewdataRadio.isSelected() &&
                mTransWriteNewdataRadio.isEnabled() && mTransWriteNewdataRadio.isSelected() &&
                mObjWriteNewdataRadio.isEnabled() && mObjWriteNewdataRadio.isSelected()) {
                if((mDiscretizedFileEdit.getText() != null) && (!mDiscretizedFileEdit.getText().equalsIgnoreCase("")) &&
                    (mTransformedFileEdit.getText() != null) && (!mTransformedFileEdit.getText().equalsIgnoreCase("")) &&
                    (mObjScoresFileEdit.getText() != null) && (!mObjScoresFileEdit.getText().equalsIgnoreCase(""))) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
        }
        else if(mDiscretizedCheck.isSelected() && mTransCheck.isSelected()) { // only D & T
            // Discretized and transformed are checked but object scores is not, because the
            // three-way test failed.
            if(mDiscNewdataRadio.isEnabled() && mDiscNewdataRadio.isSelected() &&
                mTransNewdataRadio.isEnabled() && mTransNewdataRadio.isSelected()) {
                if((mDiscDatasetEdit.getText().length() > 0) && mTransDatasetEdit.getText().length() > 0) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
            else if(mDiscWriteNewdataRadio.isEnabled() && mDiscWriteNewdataRadio.isSelected() &&
                mTransNewdataRadio.isEnabled() && mTransNewdataRadio.isSelected()) {
                if((mDiscretizedFileEdit.getText() != null) && (!mDiscretizedFileEdit.getText().equalsIgnoreCase("")) &&
                    (mTransDatasetEdit.getText().length() > 0)) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
            else if(mDiscNewdataRadio.isEnabled() && mDiscNewdataRadio.isSelected() &&
                mTransWriteNewdataRadio.isEnabled() && mTransWriteNewdataRadio.isSelected()) {
                if((mDiscDatasetEdit.getText().length() > 0) &&
                    (mTransformedFileEdit.getText() != null) && (!mTransformedFileEdit.getText().equalsIgnoreCase(""))) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
            else if(mDiscWriteNewdataRadio.isEnabled() && mDiscWriteNewdataRadio.isSelected() &&
                mTransWriteNewdataRadio.isEnabled() && mTransWriteNewdataRadio.isSelected()) {
                if((mDiscretizedFileEdit.getText() != null) && (!mDiscretizedFileEdit.getText().equalsIgnoreCase("")) &&
                    (mTransformedFileEdit.getText() != null) && (!mTransformedFileEdit.getText().equalsIgnoreCase(""))) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
        }
        else if(mTransCheck.isSelected() && mObjScoresCheck.isSelected()) { // T & O only
            // Transformed and object scores without discretized: the same four destination
            // combinations are tried in turn.
            if(mTransNewdataRadio.isEnabled() && mTransNewdataRadio.isSelected() &&
                mObjNewdataRadio.isEnabled() && mObjNewdataRadio.isSelected()) {
                if(mTransDatasetEdit.getText().length() > 0 && mObjDatasetEdit.getText().length() > 0) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
            else if(mTransWriteNewdataRadio.isEnabled() && mTransWriteNewdataRadio.isSelected() &&
                mObjNewdataRadio.isEnabled() && mObjNewdataRadio.isSelected()) {
                if((mTransformedFileEdit.getText() != null) && (!mTransformedFileEdit.getText().equalsIgnoreCase("")) &&
                    (mObjDatasetEdit.getText().length() > 0)) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
            else if(mTransNewdataRadio.isEnabled() && mTransNewdataRadio.isSelected() &&
                mObjWriteNewdataRadio.isEnabled() && mObjWriteNewdataRadio.isSelected()) {
                if(mTransDatasetEdit.getText().length() > 0 &&
                    (mObjScoresFileEdit.getText() != null) && (!mObjScoresFileEdit.getText().equalsIgnoreCase(""))) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
            else if(mTransWriteNewdataRadio.isEnabled() && mTransWriteNewdataRadio.isSelected() &&
                mObjWriteNewdataRadio.isEnabled() && mObjWriteNewdataRadio.isSelected()) {
                if((mTransformedFileEdit.getText() != null) && (!mTransformedFileEdit.getText().equalsIgnoreCase("")) &&
                    (mObjScoresFileEdit.getText() != null) && (!mObjScoresFileEdit.getText().equalsIgnoreCase(""))) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
        }
        else if(mDiscretizedCheck.isSelected() && mObjScoresCheck.isSelected()) {
            // Discretized and object scores without transformed.
            if(mDiscNewdataRadio.isEnabled() && mDiscNewdataRadio.isSelected() &&
                mObjNewdataRadio.isEnabled() && mObjNewdataRadio.isSelected()) {
                if(mDiscDatasetEdit.getText().length() > 0 && mObjDatasetEdit.getText().length() > 0) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
            else if(mDiscWriteNewdataRadio.isEnabled() && mDiscWriteNewdataRadio.isSelected() &&
                mObjNewdataRadio.isEnabled() && mObjNewdataRadio.isSelected()) {
                if((mDiscretizedFileEdit.getText() != null) && (!mDiscretizedFileEdit.getText().equalsIgnoreCase("")) &&
                    (mObjDatasetEdit.getText().length() > 0)) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
            else if(mDiscNewdataRadio.isEnabled() && mDiscNewdataRadio.isSelected() &&
                mObjWriteNewdataRadio.isEnabled() && mObjWriteNewdataRadio.isSelected()) {
                if(mDiscDatasetEdit.getText().length() > 0 &&
                    (mObjScoresFileEdit.getText() != null) && (!mObjScoresFileEdit.getText().equalsIgnoreCase(""))) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
            else if(mDiscWriteNewdataRadio.isEnabled() && mDiscWriteNewdataRadio.isSelected() &&
                mObjWriteNewdataRadio.isEnabled() && mObjWriteNewdataRadio.isSelected()) {
                if((mDiscretizedFileEdit.getText() != null) && (!mDiscretizedFileEdit.getText().equalsIgnoreCase("")) &&
                    (mObjScoresFileEdit.getText() != null) && (!mObjScoresFileEdit.getText().equalsIgnoreCase(""))) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
        }
        // Case when only one of the dataset types available
        else if(mDiscretizedCheck.isSelected()) { // only D
            // For a single remaining type, its name or path alone decides the result.
            if(mDiscNewdataRadio.isEnabled() && mDiscNewdataRadio.isSelected()) {
                if(mDiscDatasetEdit.getText().length() == 0) { // when Disc Dataset name Editbox is Editable and has Null for interaction check
                    enableContinue(false);
                }
                else {
                    enableContinue(true);
                }
            }
            else if(mDiscWriteNewdataRadio.isEnabled() && mDiscWriteNewdataRadio.isSelected()) {
                if((mDiscretizedFileEdit.getText() != null) && (!mDiscretizedFileEdit.getText().equalsIgnoreCase(""))) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
        }
        else if(mTransCheck.isSelected()) { // only T
            if(mTransNewdataRadio.isEnabled() && mTransNewdataRadio.isSelected()) {
                if(mTransDatasetEdit.getText().length() == 0) { // when Trans Dataset name Editbox is Editable and has Null for interaction check
                    enableContinue(false);
                }
                else {
                    enableContinue(true);
                }
            }
            else if(mTransWriteNewdataRadio.isEnabled() && mTransWriteNewdataRadio.isSelected()) {
                if((mTransformedFileEdit.getText() != null) && (!mTransformedFileEdit.getText().equalsIgnoreCase(""))) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
        }
        else if(mObjScoresCheck.isSelected()) { // only O
            if(mObjNewdataRadio.isEnabled() && mObjNewdataRadio.isSelected()) {
                if(mObjDatasetEdit.getText().length() == 0) { // when Obj Dataset name Editbox is Editable and has Null for interaction check
                    enableContinue(false);
                }
                else {
                    enableContinue(true);
                }
            }
            else if(mObjWriteNewdataRadio.isEnabled() && mObjWriteNewdataRadio.isSelected()) {
                if((mObjScoresFileEdit.getText() != null) && (!mObjScoresFileEdit.getText().equalsIgnoreCase(""))) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
        }
        else { //No other dataset type is selected
            // Nothing besides approximations is checked, and its destination was already validated
            // by the caller.
            enableContinue(true);
        }
    }

    /**
     * Continue check for discretized (D), transformed (T) and approximations (A), called from the
     * object scores branch of checkDTOAContinue.
     */
    private void checkDTAStatus()
    {
        // Tests discretized, transformed and approximations; object scores was already tested by
        // the caller. The pattern order matches checkDTOStatus, with approximations in place of
        // object scores.
        if(mDiscretizedCheck.isSelected() && mTransCheck.isSelected() && mApproxCheck.isSelected()) {
            if(mDiscNewdataRadio.isEnabled() && mDiscNewdataRadio.isSelected() &&
                mTransNewdataRadio.isEnabled() && mTransNewdataRadio.isSelected() &&
                mApproxNewdataRadio.isEnabled() && mApproxNewdataRadio.isSelected()) {
                // Example: names D1 and T1 with an empty approximations name gives false.
                if(mDiscDatasetEdit.getText().length() > 0 && mTransDatasetEdit.getText().length() > 0 &&
                    mApproxDatasetEdit.getText().length() > 0) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
            else if(mDiscNewdataRadio.isEnabled() && mDiscNewdataRadio.isSelected() &&
                mTransNewdataRadio.isEnabled() && mTransNewdataRadio.isSelected() &&
                mApproxWriteNewdataRadio.isEnabled() && mApproxWriteNewdataRadio.isSelected()) {
                if(mDiscDatasetEdit.getText().length() > 0 && mTransDatasetEdit.getText().length() > 0 &&
                    (mApproxFileEdit.getText() != null) && (!mApproxFileEdit.getText().equalsIgnoreCase(""))) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
            else if(mDiscNewdataRadio.isEnabled() && mDiscNewdataRadio.isSelected() &&
                mTransWriteNewdataRadio.isEnabled() && mTransWriteNewdataRadio.isSelected() &&
                mApproxNewdataRadio.isEnabled() && mApproxNewdataRadio.isSelected()) {
                if(mDiscDatasetEdit.getText().length() > 0 && (mTransformedFileEdit.getText() != null) &&
                    (!mTransformedFileEdit.getText().equalsIgnoreCase("")) && mApproxDatasetEdit.getText().length() > 0) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
            else if(mDiscNewdataRadio.isEnabled() && mDiscNewdataRadio.isSelected() &&
                mTransWriteNewdataRadio.isEnabled() && mTransWriteNewdataRadio.isSelected() &&
                mApproxWriteNewdataRadio.isEnabled() && mApproxWriteNewdataRadio.isSelected()) {
                if(mDiscDatasetEdit.getText().length() > 0 && (mTransformedFileEdit.getText() != null) &&
                    (!mTransformedFileEdit.getText().equalsIgnoreCase("")) &&
                    (mApproxFileEdit.getText() != null) && (!mApproxFileEdit.getText().equalsIgnoreCase(""))) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
            else if(mDiscWriteNewdataRadio.isEnabled() && mDiscWriteNewdataRadio.isSelected() &&
                mTransNewdataRadio.isEnabled() && mTransNewdataRadio.isSelected() &&
                mApproxNewdataRadio.isEnabled() && mApproxNewdataRadio.isSelected()) {
                // Discretized goes to a file while transformed and approximations go to datasets.
                if((mDiscretizedFileEdit.getText() != null) && (!mDiscretizedFileEdit.getText().equalsIgnoreCase("")) &&
                    (mTransDatasetEdit.getText().length() > 0) && (mApproxDatasetEdit.getText().length() > 0)) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
            else if(mDiscWriteNewdataRadio.isEnabled() && mDiscWriteNewdataRadio.isSelected() &&
                mTransWriteNewdataRadio.isEnabled() && mTransWriteNewdataRadio.isSelected() &&
                mApproxNewdataRadio.isEnabled() && mApproxNewdataRadio.isSelected()) {
                if((mDiscretizedFileEdit.getText() != null) && (!mDiscretizedFileEdit.getText().equalsIgnoreCase("")) &&
                    (mTransformedFileEdit.getText() != null) && (!mTransformedFileEdit.getText().equalsIgnoreCase("")) &&
                    (mApproxDatasetEdit.getText().length() > 0)) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
            else if(mDiscWriteNewdataRadio.isEnabled() && mDiscWriteNewdataRadio.isSelected() &&
                mTransWriteNewdataRadio.isEnabled() && mTransWriteNewdataRadio.isSelected() &&
                mApproxWriteNewdataRadio.isEnabled() && mApproxWriteNewdataRadio.isSelected()) {
                if((mDiscretizedFileEdit.getText() != null) && (!mDiscretizedFileEdit.getText().equalsIgnoreCase("")) &&
                    (mTransformedFileEdit.getText() != null) && (!mTransformedFileEdit.getText().equalsIgnoreCase("")) &&
                    (mApproxFileEdit.getText() != null) && (!mApproxFileEdit.getText().equalsIgnoreCase(""))) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
        }
        else if(mDiscretizedCheck.isSelected() && mTransCheck.isSelected()) { // only D & T
            // Discretized and transformed are checked, approximations unchecked.
            if(mDiscNewdataRadio.isEnabled() && mDiscNewdataRadio.isSelected() &&
                mTransNewdataRadio.isEnabled() && mTransNewdataRadio.isSelected()) {
                if((mDiscDatasetEdit.getText().length() > 0) && mTransDatasetEdit.getText().length() > 0) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
            else if(mDiscWriteNewdataRadio.isEnabled() && mDiscWriteNewdataRadio.isSelected() &&
                mTransNewdataRadio.isEnabled() && mTransNewdataRadio.isSelected()) {
                if((mDiscretizedFileEdit.getText() != null) && (!mDiscretizedFileEdit.getText().equalsIgnoreCase("")) &&
                    (mTransDatasetEdit.getText().length() > 0)) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
            else if(mDiscNewdataRadio.isEnabled() && mDiscNewdataRadio.isSelected() &&
                mTransWriteNewdataRadio.isEnabled() && mTransWriteNewdataRadio.isSelected()) {
                if((mDiscDatasetEdit.getText().length() > 0) &&
                    (mTransformedFileEdit.getText() != null) && (!mTransformedFileEdit.getText().equalsIgnoreCase(""))) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
            else if(mDiscWriteNewdataRadio.isEnabled() && mDiscWriteNewdataRadio.isSelected() &&
                mTransWriteNewdataRadio.isEnabled() && mTransWriteNewdataRadio.isSelected()) {
                if((mDiscretizedFileEdit.getText() != null) && (!mDiscretizedFileEdit.getText().equalsIgnoreCase("")) &&
                    (mTransformedFileEdit.getText() != null) && (!mTransformedFileEdit.getText().equalsIgnoreCase(""))) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
        }
        else if(mTransCheck.isSelected() && mApproxCheck.isSelected()) { // T & A only
            // Transformed and approximations without discretized.
            if(mTransNewdataRadio.isEnabled() && mTransNewdataRadio.isSelected() &&
                mApproxNewdataRadio.isEnabled() && mApproxNewdataRadio.isSelected()) {
                if(mTransDatasetEdit.getText().length() > 0 && mApproxDatasetEdit.getText().length() > 0) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
            else if(mTransWriteNewdataRadio.isEnabled() && mTransWriteNewdataRadio.isSelected() &&
                mApproxNewdataRadio.isEnabled() && mApproxNewdataRadio.isSelected()) {
                if((mTransformedFileEdit.getText() != null) && (!mTransformedFileEdit.getText().equalsIgnoreCase("")) &&
                    (mApproxDatasetEdit.getText().length() > 0)) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
            else if(mTransNewdataRadio.isEnabled() && mTransNewdataRadio.isSelected() &&
                mApproxWriteNewdataRadio.isEnabled() && mApproxWriteNewdataRadio.isSelected()) {
                if(mTransDatasetEdit.getText().length() > 0 &&
                    (mApproxFileEdit.getText() != null) && (!mApproxFileEdit.getText().equalsIgnoreCase(""))) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
            else if(mTransWriteNewdataRadio.isEnabled() && mTransWriteNewdataRadio.isSelected() &&
                mApproxWriteNewdataRadio.isEnabled() && mApproxWriteNewdataRadio.isSelected()) {
                if((mTransformedFileEdit.getText() != null) && (!mTransformedFileEdit.getText().equalsIgnoreCase("")) &&
                    (mApproxFileEdit.getText() != null) && (!mApproxFileEdit.getText().equalsIgnoreCase(""))) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
        }
        else if(mDiscretizedCheck.isSelected() && mApproxCheck.isSelected()) { // D & A only
            // Discretized and approximations without transformed.
            if(mDiscNewdataRadio.isEnabled() && mDiscNewdataRadio.isSelected() &&
                mApproxNewdataRadio.isEnabled() && mApproxNewdataRadio.isSelected()) {
                if(mDiscDatasetEdit.getText().length() > 0 && mApproxDatasetEdit.getText().length() > 0) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
            else if(mDiscWriteNewdataRadio.isEnabled() && mDiscWriteNewdataRadio.isSelected() &&
                mApproxNewdataRadio.isEnabled() && mApproxNewdataRadio.isSelected()) {
                if((mDiscretizedFileEdit.getText() != null) && (!mDiscretizedFileEdit.getText().equalsIgnoreCase("")) &&
                    (mApproxDatasetEdit.getText().length() > 0)) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
            else if(mDiscNewdataRadio.isEnabled() && mDiscNewdataRadio.isSelected() &&
                mApproxWriteNewdataRadio.isEnabled() && mApproxWriteNewdataRadio.isSelected()) {
                if(mDiscDatasetEdit.getText().length() > 0 &&
                    (mApproxFileEdit.getText() != null) && (!mApproxFileEdit.getText().equalsIgnoreCase(""))) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
            else if(mDiscWriteNewdataRadio.isEnabled() && mDiscWriteNewdataRadio.isSelected() &&
                mApproxWriteNewdataRadio.isEnabled() && mApproxWriteNewdataRadio.isSelected()) {
                if((mDiscretizedFileEdit.getText() != null) && (!mDiscretizedFileEdit.getText().equalsIgnoreCase("")) &&
                    (mApproxFileEdit.getText() != null) && (!mApproxFileEdit.getText().equalsIgnoreCase(""))) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
        }
        // Case when only one of the dataset types available
        else if(mDiscretizedCheck.isSelected()) { // only D
            // For a single remaining type, its name or path alone decides the result.
            if(mDiscNewdataRadio.isEnabled() && mDiscNewdataRadio.isSelected()) {
                if(mDiscDatasetEdit.getText().length() == 0) { // when Disc Dataset name Editbox is Editable and has Null for interaction check
                    enableContinue(false);
                }
                else {
                    enableContinue(true);
                }
            }
            else if(mDiscWriteNewdataRadio.isEnabled() && mDiscWriteNewdataRadio.isSelected()) {
                if((mDiscretizedFileEdit.getText() != null) && (!mDiscretizedFileEdit.getText().equalsIgnoreCase(""))) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
        }
        else if(mTransCheck.isSelected()) { // only T
            if(mTransNewdataRadio.isEnabled() && mTransNewdataRadio.isSelected()) {
                if(mTransDatasetEdit.getText().length() == 0) {
                    // when Trans Dataset name Editbox is Editable and has Null for interaction check
                    enableContinue(false);
                }
                else {
                    enableContinue(true);
                }
            }
            else if(mTransWriteNewdataRadio.isEnabled() && mTransWriteNewdataRadio.isSelected()) {
                if((mTransformedFileEdit.getText() != null) && (!mTransformedFileEdit.getText().equalsIgnoreCase(""))) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
        }
        else if(mApproxCheck.isSelected()) { // only A
            // Example: approximations to a dataset with the name A1 typed gives true; deleting the
            // last character gives false.
            if(mApproxNewdataRadio.isEnabled() && mApproxNewdataRadio.isSelected()) {
                if(mApproxDatasetEdit.getText().length() == 0) {
                    // when Approx Dataset name Editbox is Editable and has Null for interaction check
                    enableContinue(false);
                }
                else {
                    enableContinue(true);
                }
            }
            else if(mApproxWriteNewdataRadio.isEnabled() && mApproxWriteNewdataRadio.isSelected()) {
                if((mApproxFileEdit.getText() != null) && (!mApproxFileEdit.getText().equalsIgnoreCase(""))) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
        }
        else { //No other dataset type is selected
            // Nothing else is checked, so the destination tested by the caller decides the result.
            enableContinue(true);
        }
    }

    /**
     * Continue check for discretized (D), object scores (O) and approximations (A), called from
     * the transformed branch of checkDTOAContinue.
     */
    private void checkDOAStatus()
    {
        // Tests discretized, object scores and approximations; transformed was already tested by
        // the caller. The same pattern order is used as in the other helpers.
        if(mDiscretizedCheck.isSelected() && mObjScoresCheck.isSelected() && mApproxCheck.isSelected()) {
            if(mDiscNewdataRadio.isEnabled() && mDiscNewdataRadio.isSelected() &&
                mObjNewdataRadio.isEnabled() && mObjNewdataRadio.isSelected() &&
                mApproxNewdataRadio.isEnabled() && mApproxNewdataRadio.isSelected()) {
                // Example: names D1, O1 and A1 give true; an empty object scores name gives false.
                if(mDiscDatasetEdit.getText().length() > 0 && mObjDatasetEdit.getText().length() > 0 &&
                    mApproxDatasetEdit.getText().length() > 0) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
            else if(mDiscNewdataRadio.isEnabled() && mDiscNewdataRadio.isSelected() &&
                mObjNewdataRadio.isEnabled() && mObjNewdataRadio.isSelected() &&
                mApproxWriteNewdataRadio.isEnabled() && mApproxWriteNewdataRadio.isSelected()) {
                if(mDiscDatasetEdit.getText().length() > 0 && mObjDatasetEdit.getText().length() > 0 &&
                    (mApproxFileEdit.getText() != null) && (!mApproxFileEdit.getText().equalsIgnoreCase(""))) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
            else if(mDiscNewdataRadio.isEnabled() && mDiscNewdataRadio.isSelected() &&
                mObjWriteNewdataRadio.isEnabled() && mObjWriteNewdataRadio.isSelected() &&
                mApproxNewdataRadio.isEnabled() && mApproxNewdataRadio.isSelected()) {
                if(mDiscDatasetEdit.getText().length() > 0 && (mObjScoresFileEdit.getText() != null) &&
                    (!mObjScoresFileEdit.getText().equalsIgnoreCase("")) && mApproxDatasetEdit.getText().length() > 0) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
            else if(mDiscNewdataRadio.isEnabled() && mDiscNewdataRadio.isSelected() &&
                mObjWriteNewdataRadio.isEnabled() && mObjWriteNewdataRadio.isSelected() &&
                mApproxWriteNewdataRadio.isEnabled() && mApproxWriteNewdataRadio.isSelected()) {
                if(mDiscDatasetEdit.getText().length() > 0 && (mObjScoresFileEdit.getText() != null) &&
                    (!mObjScoresFileEdit.getText().equalsIgnoreCase("")) &&
                    (mApproxFileEdit.getText() != null) && (!mApproxFileEdit.getText().equalsIgnoreCase(""))) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
            else if(mDiscWriteNewdataRadio.isEnabled() && mDiscWriteNewdataRadio.isSelected() &&
                mObjNewdataRadio.isEnabled() && mObjNewdataRadio.isSelected() &&
                mApproxNewdataRadio.isEnabled() && mApproxNewdataRadio.isSelected()) {
                // Discretized goes to a file while object scores and approximations go to
                // datasets.
                if((mDiscretizedFileEdit.getText() != null) && (!mDiscretizedFileEdit.getText().equalsIgnoreCase("")) &&
                    (mObjDatasetEdit.getText().length() > 0) && (mApproxDatasetEdit.getText().length() > 0)) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
            else if(mDiscWriteNewdataRadio.isEnabled() && mDiscWriteNewdataRadio.isSelected() &&
                mObjWriteNewdataRadio.isEnabled() && mObjWriteNewdataRadio.isSelected() &&
                mApproxNewdataRadio.isEnabled() && mApproxNewdataRadio.isSelected()) {
                if((mDiscretizedFileEdit.getText() != null) && (!mDiscretizedFileEdit.getText().equalsIgnoreCase("")) &&
                    (mObjScoresFileEdit.getText() != null) && (!mObjScoresFileEdit.getText().equalsIgnoreCase("")) &&
                    (mApproxDatasetEdit.getText().length() > 0)) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
            else if(mDiscWriteNewdataRadio.isEnabled() && mDiscWriteNewdataRadio.isSelected() &&
                mObjWriteNewdataRadio.isEnabled() && mObjWriteNewdataRadio.isSelected() &&
                mApproxWriteNewdataRadio.isEnabled() && mApproxWriteNewdataRadio.isSelected()) {
                if((mDiscretizedFileEdit.getText() != null) && (!mDiscretizedFileEdit.getText().equalsIgnoreCase("")) &&
                    (mObjScoresFileEdit.getText() != null) && (!mObjScoresFileEdit.getText().equalsIgnoreCase("")) &&
                    (mApproxFileEdit.getText() != null) && (!mApproxFileEdit.getText().equalsIgnoreCase(""))) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
        }
        else if(mDiscretizedCheck.isSelected() && mObjScoresCheck.isSelected()) { // only D & O
            // Discretized and object scores are checked, approximations unchecked.
            if(mDiscNewdataRadio.isEnabled() && mDiscNewdataRadio.isSelected() &&
                mObjNewdataRadio.isEnabled() && mObjNewdataRadio.isSelected()) {
                if(mDiscDatasetEdit.getText().length() > 0 && mObjDatasetEdit.getText().length() > 0) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
            else if(mDiscWriteNewdataRadio.isEnabled() && mDiscWriteNewdataRadio.isSelected() &&
                mObjNewdataRadio.isEnabled() && mObjNewdataRadio.isSelected()) {
                if((mDiscretizedFileEdit.getText() != null) && (!mDiscretizedFileEdit.getText().equalsIgnoreCase("")) &&
                    (mObjDatasetEdit.getText().length() > 0)) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
            else if(mDiscNewdataRadio.isEnabled() && mDiscNewdataRadio.isSelected() &&
                mObjWriteNewdataRadio.isEnabled() && mObjWriteNewdataRadio.isSelected()) {
                if(mDiscDatasetEdit.getText().length() > 0 &&
                    (mObjScoresFileEdit.getText() != null) && (!mObjScoresFileEdit.getText().equalsIgnoreCase(""))) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
            else if(mDiscWriteNewdataRadio.isEnabled() && mDiscWriteNewdataRadio.isSelected() &&
                mObjWriteNewdataRadio.isEnabled() && mObjWriteNewdataRadio.isSelected()) {
                if((mDiscretizedFileEdit.getText() != null) && (!mDiscretizedFileEdit.getText().equalsIgnoreCase("")) &&
                    (mObjScoresFileEdit.getText() != null) && (!mObjScoresFileEdit.getText().equalsIgnoreCase(""))) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
        }
        else if(mObjScoresCheck.isSelected() && mApproxCheck.isSelected()) { // O & A only
            // Object scores and approximations without discretized. Example: object scores to a
            // file with a path and approximations to dataset A1 gives true.
            if(mObjNewdataRadio.isEnabled() && mObjNewdataRadio.isSelected() &&
                mApproxNewdataRadio.isEnabled() && mApproxNewdataRadio.isSelected()) {
                if(mObjDatasetEdit.getText().length() > 0 && mApproxDatasetEdit.getText().length() > 0) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
            else if(mObjWriteNewdataRadio.isEnabled() && mObjWriteNewdataRadio.isSelected() &&
                mApproxNewdataRadio.isEnabled() && mApproxNewdataRadio.isSelected()) {
                if((mObjScoresFileEdit.getText() != null) && (!mObjScoresFileEdit.getText().equalsIgnoreCase("")) &&
                    (mApproxDatasetEdit.getText().length() > 0)) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
            else if(mObjNewdataRadio.isEnabled() && mObjNewdataRadio.isSelected() &&
                mApproxWriteNewdataRadio.isEnabled() && mApproxWriteNewdataRadio.isSelected()) {
                if(mObjDatasetEdit.getText().length() > 0 &&
                    (mApproxFileEdit.getText() != null) && (!mApproxFileEdit.getText().equalsIgnoreCase(""))) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
            else if(mObjWriteNewdataRadio.isEnabled() && mObjWriteNewdataRadio.isSelected() &&
                mApproxWriteNewdataRadio.isEnabled() && mApproxWriteNewdataRadio.isSelected()) {
                if((mObjScoresFileEdit.getText() != null) && (!mObjScoresFileEdit.getText().equalsIgnoreCase("")) &&
                    (mApproxFileEdit.getText() != null) && (!mApproxFileEdit.getText().equalsIgnoreCase(""))) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
        }
        else if(mDiscretizedCheck.isSelected() && mApproxCheck.isSelected()) { // D & A only
            // Discretized and approximations without object scores.
            if(mDiscNewdataRadio.isEnabled() && mDiscNewdataRadio.isSelected() &&
                mApproxNewdataRadio.isEnabled() && mApproxNewdataRadio.isSelected()) {
                if(mDiscDatasetEdit.getText().length() > 0 && mApproxDatasetEdit.getText().length() > 0) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
            else if(mDiscWriteNewdataRadio.isEnabled() && mDiscWriteNewdataRadio.isSelected() &&
                mApproxNewdataRadio.isEnabled() && mApproxNewdataRadio.isSelected()) {
                if((mDiscretizedFileEdit.getText() != null) && (!mDiscretizedFileEdit.getText().equalsIgnoreCase("")) &&
                    (mApproxDatasetEdit.getText().length() > 0)) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
            else if(mDiscNewdataRadio.isEnabled() && mDiscNewdataRadio.isSelected() &&
                mApproxWriteNewdataRadio.isEnabled() && mApproxWriteNewdataRadio.isSelected()) {
                if(mDiscDatasetEdit.getText().length() > 0 &&
                    (mApproxFileEdit.getText() != null) && (!mApproxFileEdit.getText().equalsIgnoreCase(""))) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
            else if(mDiscWriteNewdataRadio.isEnabled() && mDiscWriteNewdataRadio.isSelected() &&
                mApproxWriteNewdataRadio.isEnabled() && mApproxWriteNewdataRadio.isSelected()) {
                if((mDiscretizedFileEdit.getText() != null) && (!mDiscretizedFileEdit.getText().equalsIgnoreCase("")) &&
                    (mApproxFileEdit.getText() != null) && (!mApproxFileEdit.getText().equalsIgnoreCase(""))) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
        }
        else if(mDiscretizedCheck.isSelected()) { // only D
            // For a single remaining type, its name or path alone decides the result.
            if(mDiscNewdataRadio.isEnabled() && mDiscNewdataRadio.isSelected()) {
                if(mDiscDatasetEdit.getText().length() == 0) { // when Disc Dataset name Editbox is Editable and has Null for interaction check
                    enableContinue(false);
                }
                else {
                    enableContinue(true);
                }
            }
            else if(mDiscWriteNewdataRadio.isEnabled() && mDiscWriteNewdataRadio.isSelected()) {
                if((mDiscretizedFileEdit.getText() != null) && (!mDiscretizedFileEdit.getText().equalsIgnoreCase(""))) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
        }
        else if(mObjScoresCheck.isSelected()) { // only O
            if(mObjNewdataRadio.isEnabled() && mObjNewdataRadio.isSelected()) {
                if(mObjDatasetEdit.getText().length() == 0) { // when Obj Dataset name Editbox is Editable and has Null for interaction check
                    enableContinue(false);
                }
                else {
                    enableContinue(true);
                }
            }
            else if(mObjWriteNewdataRadio.isEnabled() && mObjWriteNewdataRadio.isSelected()) {
                if((mObjScoresFileEdit.getText() != null) && (!mObjScoresFileEdit.getText().equalsIgnoreCase(""))) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
        }
        else if(mApproxCheck.isSelected()) { // only A
            if(mApproxNewdataRadio.isEnabled() && mApproxNewdataRadio.isSelected()) {
                if(mApproxDatasetEdit.getText().length() == 0) { // when Approx Dataset name Editbox is Editable and has Null for interaction check
                    enableContinue(false);
                }
                else {
                    enableContinue(true);
                }
            }
            else if(mApproxWriteNewdataRadio.isEnabled() && mApproxWriteNewdataRadio.isSelected()) {
                if((mApproxFileEdit.getText() != null) && (!mApproxFileEdit.getText().equalsIgnoreCase(""))) {
                    enableContinue(true);
                }
                else {
                    enableContinue(false);
                }
            }
        }
        else { //No other dataset type is selected
            // Nothing else is checked, so the transformed destination tested by the caller decides
            // the result.
            enableContinue(true);
        }
    }

    /**
     * Builds every control and action. Listener registration here is what makes itemStateChanged
     * and the document events fire.
     */
    private void initVars()
    {
        // Each destination pair gets its own radio group. mEmptyGroup holds the all and first
        // radios, and mBootstrapGroup holds the two bootstrap destinations.
        mDiscretizedGroup = new SpssButtonGroup();
        mTransformedGroup = new SpssButtonGroup();
        mObjectScoresGroup = new SpssButtonGroup();
        mApproximationsGroup = new SpssButtonGroup();
        mEmptyGroup = new SpssButtonGroup();
        mBootstrapGroup = new SpssButtonGroup(); // bootstrap element

        // Discretized Data
        ToggleButtonAction discretizedCheckToggleAction = new ToggleButtonAction(this, CREATE_DISCRETIZED_DATA_KEY);
        // The action supplies the checkbox's text from the resource key. The item listener added
        // next is what reacts to changes.
        mDiscretizedCheck = new JCheckBox(discretizedCheckToggleAction);
        mDiscretizedCheck.addItemListener(this);

        ToggleButtonAction newDataDiscretizedToggleAction = new ToggleButtonAction(this, CREATE_DISC_NEWDATA_KEY);
        mDiscNewdataRadio = new JRadioButton(newDataDiscretizedToggleAction);
        mDiscNewdataRadio.addItemListener(this);
        mDiscretizedGroup.add(mDiscNewdataRadio);

        mDiscDatasetEdit = new StringTextField();
        TextFieldAction discretizedDatasetToggleAction = new TextFieldAction(this, DISC_DATASET_NAME_TEXT_KEY);
        mDiscDatasetEdit.setAction(discretizedDatasetToggleAction);
        // Twelve columns set the field's preferred width. The layout may still stretch it
        // horizontally.
        mDiscDatasetEdit.setColumns(12);
        mDiscDatasetEdit.getDocument().addDocumentListener(this);
        // This label is built through DialogUtil.createLabel with the parent dialog. The
        // transformed, object score and approximations labels are plain JLabels built from
        // getResString.
        mDiscDatasetLabel = DialogUtil.createLabel(mParentDlg, DISC_DATASET_NAME_KEY);
        mDiscDatasetLabel.setLabelFor(mDiscDatasetEdit);

        ToggleButtonAction fileDiscretizedWriteToggleAction = new ToggleButtonAction(this, DISC_WRITE_NEWDATA_FILE_KEY);
        mDiscWriteNewdataRadio = new JRadioButton(fileDiscretizedWriteToggleAction);
        mDiscWriteNewdataRadio.addItemListener(this);
        mDiscretizedGroup.add(mDiscWriteNewdataRadio);

        mDiscretizedFileEdit = new FileTextField();
        // The file field's action reuses the key of the file radio above it.
        mDiscretizedFileEdit.setAction(new TextFieldAction(this, DISC_WRITE_NEWDATA_FILE_KEY));
        // File fields are read-only, so their text comes from the chooser or from stored state,
        // never from typing.
        mDiscretizedFileEdit.setEditable(false);
        mDiscretizedFileEdit.setBorder(BorderFactory.createEmptyBorder());
        mDiscretizedFileEdit.getDocument().addDocumentListener(this);
        // This chooser inline-duplicates onFileSelection but also registers the filter as a
        // choosable filter before selecting it.
        ToggleControlsAction fileDiscretizedToggleAction = new ToggleControlsAction(this, "IDS_CATEG_COMP_SAVE_DISC_FILE") {
            public void actionPerformed(ActionEvent event)
            {
                RemoteFileChooser fileChooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.SaveFile,
                                                                      RemoteFileChooser.ChooserOption.Generic,
                                                                      FileLocationsUtil.getDataFilesDirectoryPath(),
                                                                      DataServerProxy.getDataProxy().isRemoteConnection());
                fileChooser.setDialogTitle(Save.this.getResString(FILE_CHOOSER_TITLE));

                RefFileFilter filter =
                        new RefFileFilter(Save.this.getResString(FILE_FILTER), Save.this.getResString(FILE_EXTENSION));
                fileChooser.addChoosableFileFilter(filter);
                // Only the save-file filter is offered, so the chooser never lists unrelated
                // files.
                fileChooser.setAcceptAllFileFilterUsed(false);
                fileChooser.setFileFilter(filter);

                int returnValue = fileChooser.showSaveDialog(Save.this);
                if(JFileChooser.APPROVE_OPTION == returnValue) {
                    // The chosen folder is remembered as the data files directory, so the next
                    // chooser opens there.
                    FileLocationsUtil.setDataFilesDirectoryPath(fileChooser.getCurrentDirectory().getAbsolutePath());
                    String filename = fileChooser.getSelectedFilePath();
                    // The check is case-sensitive, so a name that ends in the extension with
                    // different letter case gets the extension appended a second time.
                    if(!filename.endsWith(Save.this.getResString(FILE_EXTENSION))) {
                        filename += Save.this.getResString(FILE_EXTENSION);
                    }

                    // The path is kept in a field as well as the text box, so paint can restore it
                    // later.
                    mDiscretizedFile = filename;
                    mDiscretizedFileEdit.setEnabled(true);
                    mDiscretizedFileEdit.setText(mDiscretizedFile);
                }
                // Continue is recomputed even when the chooser was cancelled, since the enablement
                // may already be stale.
                updateContinue();
            }
        };

        mDiscFileButton = new JButton(fileDiscretizedToggleAction);
        setHotKey(mDiscFileButton, "IDK_CATEG_COMP_SAVE_DISC_FILE_KEY");

        // Data Trnsformed
        ToggleControlsAction saveTransformedCheckToggleAction = new ToggleControlsAction(this, SAVE_TRANSFORMED_VARIABLES_KEY);
        // ToggleControlsAction has an empty click handler, so this checkbox reacts only through
        // its item listener.
        mSaveTransCheck = new JCheckBox(saveTransformedCheckToggleAction);
        mSaveTransCheck.addItemListener(this);

        ToggleButtonAction transformedCheckToggleAction = new ToggleButtonAction(this, CREATE_TRANSFORMED_DATA_KEY);
        mTransCheck = new JCheckBox(transformedCheckToggleAction);
        mTransCheck.addItemListener(this);

        // Each pair, active-dataset save and new-output checkbox, shares a button group, so
        // checking one unchecks the other.
        SpssButtonGroup transCheckGroup = new SpssButtonGroup();
        transCheckGroup.add(mSaveTransCheck);
        transCheckGroup.add(mTransCheck);

        // The new-dataset radios of the three paired rows use the empty-handler action as well.
        // Their changes travel only through itemStateChanged.
        ToggleControlsAction newDataTransformedToggleAction = new ToggleControlsAction(this, CREATE_TRANS_NEWDATA_KEY);
        mTransNewdataRadio = new JRadioButton(newDataTransformedToggleAction);
        mTransNewdataRadio.addItemListener(this);
        mTransformedGroup.add(mTransNewdataRadio);

        mTransDatasetEdit = new StringTextField();
        TextFieldAction transformedDatasetToggleAction = new TextFieldAction(this, TRANS_DATASET_NAME_TEXT_KEY);
        mTransDatasetEdit.setAction(transformedDatasetToggleAction);
        mTransDatasetEdit.setColumns(12);
        mTransDatasetEdit.getDocument().addDocumentListener(this);
        // The label's setLabelFor link lets its mnemonic move focus to the name field.
        mTransDatasetLabel = new JLabel(getResString(TRANS_DATASET_NAME_KEY));
        mTransDatasetLabel.setLabelFor(mTransDatasetEdit);

        ToggleButtonAction fileTransformedWriteToggleAction = new ToggleButtonAction(this, TRANS_WRITE_NEWDATA_FILE_KEY);
        mTransWriteNewdataRadio = new JRadioButton(fileTransformedWriteToggleAction);
        mTransWriteNewdataRadio.addItemListener(this);
        mTransformedGroup.add(mTransWriteNewdataRadio);

        mTransformedFileEdit = new FileTextField();
        // The transformed file field is left editable here. setDefaults later makes it read-only.
        mTransformedFileEdit.setAction(new TextFieldAction(this, TRANS_WRITE_NEWDATA_FILE_KEY));
        mTransformedFileEdit.setBorder(BorderFactory.createEmptyBorder());
        mTransformedFileEdit.getDocument().addDocumentListener(this);
        ToggleControlsAction fileTransformedToggleAction = new ToggleControlsAction(this, "IDS_CATEG_COMP_SAVE_TRANS_FILE") {
            public void actionPerformed(ActionEvent event)
            {
                // onFileSelection returns null when the chooser is cancelled, so cancelling clears
                // the stored path. The field keeps its text, because paint skips null paths.
                mTransformedFile = onFileSelection(mTransformedFileEdit);
            }
        };
        mTransFileButton = new JButton(fileTransformedToggleAction);
        setHotKey(mTransFileButton, "IDK_CATEG_COMP_SAVE_TRANS_FILE_KEY");

        // Object Score
        ToggleControlsAction saveObjectScoresCheckToggleAction = new ToggleControlsAction(this, SAVE_OBJ_SCORES_KEY);
        mSaveObjScoresCheck = new JCheckBox(saveObjectScoresCheckToggleAction);
        mSaveObjScoresCheck.addItemListener(this);

        ToggleButtonAction objScoresCheckToggleAction = new ToggleButtonAction(this, CREATE_OBJ_SCORE_DATA_KEY);
        mObjScoresCheck = new JCheckBox(objScoresCheckToggleAction);
        mObjScoresCheck.addItemListener(this);

        SpssButtonGroup objScoresCheckGroup = new SpssButtonGroup();
        objScoresCheckGroup.add(mSaveObjScoresCheck);
        objScoresCheckGroup.add(mObjScoresCheck);

        ToggleControlsAction newDataObjectScoresToggleAction = new ToggleControlsAction(this, CREATE_OBJ_NEWDATA_KEY);
        mObjNewdataRadio = new JRadioButton(newDataObjectScoresToggleAction);
        mObjNewdataRadio.addItemListener(this);
        mObjectScoresGroup.add(mObjNewdataRadio);

        mObjDatasetEdit = new StringTextField();
        TextFieldAction objDatasetToggleAction = new TextFieldAction(this, OBJ_DATASET_NAME_TEXT_KEY);
        mObjDatasetEdit.setAction(objDatasetToggleAction);
        mObjDatasetEdit.setColumns(12);
        mObjDatasetEdit.getDocument().addDocumentListener(this);
        mObjDatasetLabel = new JLabel(getResString(OBJ_DATASET_NAME_KEY));
        mObjDatasetLabel.setLabelFor(mObjDatasetEdit);

        ToggleControlsAction fileObjScoreWriteToggleAction = new ToggleControlsAction(this, OBJ_WRITE_NEWDATA_FILE_KEY);
        mObjWriteNewdataRadio = new JRadioButton(fileObjScoreWriteToggleAction);
        mObjWriteNewdataRadio.addItemListener(this);
        mObjectScoresGroup.add(mObjWriteNewdataRadio);

        mObjScoresFileEdit = new FileTextField();
        mObjScoresFileEdit.setAction(new TextFieldAction(this, OBJ_WRITE_NEWDATA_FILE_KEY));
        mObjScoresFileEdit.setEditable(false);
        mObjScoresFileEdit.setBorder(BorderFactory.createEmptyBorder());
        mObjScoresFileEdit.getDocument().addDocumentListener(this);
        ToggleControlsAction fileObjScoreToggleAction = new ToggleControlsAction(this, "IDS_CATEG_COMP_SAVE_OBJ_FILE") {
            public void actionPerformed(ActionEvent event)
            {
                // Stores the chosen path, or null when the chooser is cancelled, for paint to
                // restore.
                mObjScoresFile = onFileSelection(mObjScoresFileEdit);
            }
        };

        mObjFileButton = new JButton(fileObjScoreToggleAction);
        setHotKey(mObjFileButton, "IDK_CATEG_COMP_SAVE_OBJ_FILE_KEY");

        // Approximations
        ToggleControlsAction saveApproxCheckToggleAction = new ToggleControlsAction(this, SAVE_APPROXIMATIONS_KEY);
        mSaveApproxCheck = new JCheckBox(saveApproxCheckToggleAction);
        mSaveApproxCheck.addItemListener(this);

        ToggleButtonAction approxCheckToggleAction = new ToggleButtonAction(this, CREATE_APPROXIMATIONS_KEY);
        mApproxCheck = new JCheckBox(approxCheckToggleAction);
        mApproxCheck.addItemListener(this);

        SpssButtonGroup approxCheckGroup = new SpssButtonGroup();
        approxCheckGroup.add(mSaveApproxCheck);
        approxCheckGroup.add(mApproxCheck);

        ToggleControlsAction newDataApproximationsToggleAction = new ToggleControlsAction(this, CREATE_APPROX_NEWDATA_KEY);
        mApproxNewdataRadio = new JRadioButton(newDataApproximationsToggleAction);
        mApproxNewdataRadio.addItemListener(this);
        mApproximationsGroup.add(mApproxNewdataRadio);

        mApproxDatasetEdit = new StringTextField();
        TextFieldAction approxDatasetToggleAction = new TextFieldAction(this, APPROX_DATASET_NAME_TEXT_KEY);
        mApproxDatasetEdit.setAction(approxDatasetToggleAction);
        mApproxDatasetEdit.setColumns(12);
        mApproxDatasetEdit.getDocument().addDocumentListener(this);
        mApproxDatasetLabel = new JLabel(getResString(APPROX_DATASET_NAME_KEY));
        mApproxDatasetLabel.setLabelFor(mApproxDatasetEdit);

        ToggleControlsAction fileApproxWriteToggleAction = new ToggleControlsAction(this, APPROX_WRITE_NEWDATA_FILE_KEY);
        mApproxWriteNewdataRadio = new JRadioButton(fileApproxWriteToggleAction);
        mApproxWriteNewdataRadio.addItemListener(this);
        mApproximationsGroup.add(mApproxWriteNewdataRadio);

        mApproxFileEdit = new FileTextField();
        mApproxFileEdit.setAction(new TextFieldAction(this, APPROX_WRITE_NEWDATA_FILE_KEY));
        mApproxFileEdit.setEditable(false);
        mApproxFileEdit.setBorder(BorderFactory.createEmptyBorder());
        mApproxFileEdit.getDocument().addDocumentListener(this);
        ToggleControlsAction fileApproxToggleAction = new ToggleControlsAction(this, "IDS_CATEG_COMP_SAVE_APPROX_FILE") {
            public void actionPerformed(ActionEvent event)
            {
                // Same handling as the object score chooser, stored in mApproximationsFile.
                mApproximationsFile = onFileSelection(mApproxFileEdit);
            }
        };

        mApproxFileButton = new JButton(fileApproxToggleAction);
        setHotKey(mApproxFileButton, "IDK_CATEG_COMP_SAVE_APPROX_FILE_KEY");

        // EmptyPane
        mMultiNomDimLabel = new JLabel(getResString("IDS_CATEG_COMP_SAVE_MULTI_NOM_DIM"));
        // mAllRadio takes no item listener. Its effect reaches the dialog through the deselect
        // event of mFirstRadio.
        ToggleButtonAction toggleAllAction = new ToggleButtonAction(this, "IDS_CATEG_COMP_SAVE_ALL");
        mAllRadio = new JRadioButton(toggleAllAction);
        mEmptyGroup.add(mAllRadio);

        ToggleButtonAction firstToggleAction = new ToggleButtonAction(this, CAT_SAVE_FIRST);
        mFirstRadio = new JRadioButton(firstToggleAction);
        mFirstRadio.addItemListener(this);
        mEmptyGroup.add(mFirstRadio);

        TextFieldAction textDimensionAction = new TextFieldAction(this, CAT_SAVE_DIM_TEXT);
        // Accepts integers from 1 to 99999999, so zero or a negative dimension count cannot be
        // typed.
        mMultiNomDimEdit = new IntTextField(1, 99999999, true);
        mMultiNomDimEdit.setAction(textDimensionAction);
        // Four columns set the preferred width, enough for short dimension counts.
        mMultiNomDimEdit.setColumns(4);
        mMultiNomDimEdit.getDocument().addDocumentListener(this);

        // The bootstrap controls are built as the last part of initVars, so setDefaults finds them
        // already created.
        initVarsInBootstrap();
    }

    /**
     * The bootstrap loading, object and category checkboxes have no listeners, so they never
     * affect Continue.
     */
    private void initVarsInBootstrap()
    {
        ToggleButtonAction toggleLoadingsAction = new ToggleButtonAction(this, "IDS_CATEG_COMP_SAVE_BT_LOADINGS");
        mBTLoadingCheck = new JCheckBox(toggleLoadingsAction);

        ToggleButtonAction toggleObjectAction = new ToggleButtonAction(this, "IDS_CATEG_COMP_SAVE_BT_OBJECT");
        mBTObjectCheck = new JCheckBox(toggleObjectAction);

        ToggleButtonAction toggleCategoriesAction = new ToggleButtonAction(this, "IDS_CATEG_COMP_SAVE_BT_CAT");
        mBTCategoriesCheck = new JCheckBox(toggleCategoriesAction);

        ToggleButtonAction toggleCoordAction = new ToggleButtonAction(this, "IDS_CATEG_COMP_SAVE_BT_COORDINATES");
        // The ellipse checkbox is the only bootstrap checkbox with a listener. Its branch in
        // itemStateChanged calls OnBTEllipseCoordCheck.
        mBTEllipseCoordCheck = new JCheckBox(toggleCoordAction);
        mBTEllipseCoordCheck.addItemListener(this);

        ToggleButtonAction newDataAction = new ToggleButtonAction(this, "IDS_CATEG_COMP_SAVE_BT_NEWDATA");
        mBTNewDatasetRadio = new JRadioButton(newDataAction);
        mBTNewDatasetRadio.addItemListener(this);

        // Unlike the discretized label, this one is built with this dialog rather than the parent.
        mBTDatasetNameLabel = DialogUtil.createLabel(this, "IDS_CATEG_COMP_SAVE_BT_DATASET_NAME");
        mBTDatasetTextField = new StringTextField();
        TextFieldAction datasetAction = new TextFieldAction(this, BT_SAVE_DATASET_EDIT_KEY);
        mBTDatasetTextField.setAction(datasetAction);
        mBTDatasetTextField.setColumns(12);
        mBTDatasetTextField.getDocument().addDocumentListener(this);
        mBTDatasetNameLabel.setLabelFor(mBTDatasetTextField);

        ToggleButtonAction writeAction = new ToggleButtonAction(this, "IDS_CATEG_COMP_SAVE_BT_WRITE_DATA_FILE");
        mBTWriteDataFileRadio = new JRadioButton(writeAction);

        // The anonymous action reads mBTFileTextEdit only when clicked. Building that field
        // further down therefore does no harm.
        ToggleButtonAction fileToggleAction = new ToggleButtonAction(this, "IDS_CATEG_COMP_SAVE_BT_FILE") {
            public void actionPerformed(ActionEvent event)
            {
                mBTFilePath = onFileSelection(mBTFileTextEdit);
            }
        };

        // The write-file radio listens so that choosing it enables the file button and field.
        mBTWriteDataFileRadio.addItemListener(this);
        mBTFileButton = new JButton(fileToggleAction);

        mBTFileTextEdit = new FileTextField();
        // Read-only like the other file fields, so its text comes only from the chooser.
        mBTFileTextEdit.setEditable(false);
        mBTFileTextEdit.setAction(new TextFieldAction(this, BT_SAVE_FILE_EDIT_KEY));
        mBTFileTextEdit.setBorder(BorderFactory.createEmptyBorder());
        mBTFileTextEdit.getDocument().addDocumentListener(this);

        // Grouped here, after both radios and their listeners exist.
        mBootstrapGroup.add(mBTNewDatasetRadio);
        mBootstrapGroup.add(mBTWriteDataFileRadio);
    }

    /**
     * Shows a save chooser limited to the data file filter. When the user approves, the path gets
     * the extension, goes into the given field and is returned.
     */
    private String onFileSelection(FileTextField textField)
    {
        // Stays null for any chooser result other than approval.
        String filename = null;
        // Opens in the remembered data files directory. The last argument tells the chooser
        // whether the data server connection is remote.
        RemoteFileChooser fileChooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.SaveFile,
                                                              RemoteFileChooser.ChooserOption.Generic,
                                                              FileLocationsUtil.getDataFilesDirectoryPath(),
                                                              DataServerProxy.getDataProxy().isRemoteConnection());
        fileChooser.setDialogTitle(getResString(FILE_CHOOSER_TITLE));
        fileChooser.setFileFilter(new RefFileFilter(getResString(FILE_FILTER), getResString(FILE_EXTENSION)));
        fileChooser.setAcceptAllFileFilterUsed(false);
        int returnValue = fileChooser.showSaveDialog(this);
        if(JFileChooser.APPROVE_OPTION == returnValue) {
            // Remembers the approved folder, so the next chooser, in any row, opens there.
            FileLocationsUtil.setDataFilesDirectoryPath(fileChooser.getCurrentDirectory().getAbsolutePath());
            filename = fileChooser.getSelectedFilePath();
            // The field is enabled before the text is set, so the chosen path never sits in a
            // disabled field.
            textField.setEnabled(true);

            // The extension is added only when it is missing, so choosing an existing file of the
            // right type does not double it.
            if(!filename.endsWith(getResString(FILE_EXTENSION))) {
                filename += getResString(FILE_EXTENSION);
            }
            textField.setText(filename);
        }
        // Returns null when the chooser is cancelled. The callers store this value directly.
        return filename;
    }

    /**
     * Sets a mnemonic from the access-key resource named by langKey.
     */
    private void setHotKey(JButton btn, String langKey)
    {
        if(OSInfo.getOSType() != OSInfo.OSType.MAC) {
            // Mnemonics are not set on Mac.
            btn.setMnemonic((getDlgAccessKey(langKey)).intValue());
        }
    }

    /**
     * The focus order mixes single components and whole button groups. The policy receives a raw
     * Vector for that reason.
     */
    private void setTabTraversal()
    {
        // holds both components and button groups
        Vector comp = new Vector<>();
        comp.add(mDiscretizedCheck);
        comp.add(mDiscretizedGroup);
        comp.add(mDiscDatasetEdit);

        // add browse button to the traversal order
        comp.add(mDiscFileButton);

        comp.add(mSaveTransCheck);
        comp.add(mTransCheck);
        comp.add(mTransformedGroup);
        comp.add(mTransDatasetEdit);

        // add browse button to the traversal order
        comp.add(mTransFileButton);

        comp.add(mSaveObjScoresCheck);
        comp.add(mObjScoresCheck);
        comp.add(mObjectScoresGroup);
        comp.add(mObjDatasetEdit);

        // add browse button to the traversal order
        comp.add(mObjFileButton);

        comp.add(mSaveApproxCheck);
        comp.add(mApproxCheck);
        comp.add(mApproximationsGroup);
        comp.add(mApproxDatasetEdit);

        // add browse button to the traversal order
        comp.add(mApproxFileButton);

        comp.add(mEmptyGroup);
        comp.add(mMultiNomDimEdit);

        comp.add(mBTLoadingCheck);
        comp.add(mBTObjectCheck);
        comp.add(mBTCategoriesCheck);
        comp.add(mBTEllipseCoordCheck);
        comp.add(mBootstrapGroup);
        comp.add(mBTDatasetTextField);
        // Only the bootstrap browse button is listed here. None of the five read-only file fields
        // take part in the focus order.
        comp.add(mBTFileButton);

        // The command buttons come last, so tabbing leaves the settings before reaching Continue
        // and the other buttons.
        Component buttonDeeperPanel[] = mCmdButtonPanel.getComponents();
        // Copies every component of the command button panel in its current order.
        for(Component btn:buttonDeeperPanel) {
            comp.add(btn);
        }
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(comp, false));
    }

    // sets the default values of the controls
    private void setDefaults()
    {
        // Discretized
        mDiscNewdataRadio.setEnabled(false);
        // The new-dataset radios start selected but disabled, so checking a box later shows the
        // dataset option as the default.
        mDiscNewdataRadio.setSelected(true);
        // The dataset label and name field start disabled and transparent. itemStateChanged makes
        // the field opaque again when it is enabled.
        mDiscDatasetLabel.setEnabled(false);
        mDiscDatasetEdit.setEnabled(false);
        mDiscDatasetEdit.setOpaque(false);

        // The file half also starts disabled until both the checkbox and the file radio are
        // chosen.
        mDiscWriteNewdataRadio.setEnabled(false);
        mDiscFileButton.setEnabled(false);
        mDiscretizedFileEdit.setEnabled(false);

        // Transformed
        mTransNewdataRadio.setEnabled(false);
        // Transformed starts exactly like discretized: new-dataset radio selected but disabled,
        // and both halves off.
        mTransNewdataRadio.setSelected(true);
        mTransDatasetLabel.setEnabled(false);
        mTransDatasetEdit.setEnabled(false);
        mTransDatasetEdit.setOpaque(false);

        mTransWriteNewdataRadio.setEnabled(false);
        mTransFileButton.setEnabled(false);
        mTransformedFileEdit.setEnabled(false);

        // Object Scores
        mObjNewdataRadio.setEnabled(false);
        // Object scores start the same way.
        mObjNewdataRadio.setSelected(true);
        mObjDatasetLabel.setEnabled(false);
        mObjDatasetEdit.setEnabled(false);
        mObjDatasetEdit.setOpaque(false);

        mObjWriteNewdataRadio.setEnabled(false);
        mObjFileButton.setEnabled(false);
        mObjDatasetEdit.setEnabled(false);

        // Approximations
        mApproxNewdataRadio.setEnabled(false);
        // Approximations start the same way.
        mApproxNewdataRadio.setSelected(true);
        mApproxDatasetLabel.setEnabled(false);
        mApproxDatasetEdit.setEnabled(false);
        mApproxDatasetEdit.setOpaque(false);

        mApproxWriteNewdataRadio.setEnabled(false);
        mApproxFileButton.setEnabled(false);
        mApproxDatasetEdit.setEnabled(false);

        // bootstrap part
        mBTNewDatasetRadio.setSelected(true);
        // Called with false, this leaves every bootstrap destination control disabled at start.
        OnBTEllipseCoordCheck(false);

        // multinomial dimension controls are disabled by default
        mMultiNomDimLabel.setEnabled(false);
        mAllRadio.setEnabled(false);
        // All is the default, which keeps the dimension field disabled even once the row is
        // enabled.
        mAllRadio.setSelected(true);
        mFirstRadio.setEnabled(false);
        mMultiNomDimEdit.setEnabled(false);
        mMultiNomDimEdit.setOpaque(false);

        // Makes the transformed file field read-only. The other file fields are made read-only
        // where they are built.
        mTransformedFileEdit.setEditable(false);
        // The bootstrap controls are run again here, after the defaults, so they reflect the
        // parent dialog's settings.
        setBootstrapEnabled();
        // With a browse callback present in this mode, all destinations default to files. The file
        // controls stay disabled until the matching checkbox is checked.
        if(CommandLine.isClementineCaller() && (RemoteFileChooser.getFileBrowseCallback() != null)) {
            mDiscWriteNewdataRadio.setSelected(true);
            // Selecting the file radio fires its item event, and that event enables the browse
            // button and file field. They are disabled again right here so that they wait for the
            // checkbox.
            mDiscFileButton.setEnabled(false);
            mDiscretizedFileEdit.setEnabled(false);

            mTransNewdataRadio.setEnabled(false);
            mTransWriteNewdataRadio.setSelected(true);
            // Disabled again for the same reason as the discretized file controls.
            mTransFileButton.setEnabled(false);
            mTransformedFileEdit.setEnabled(false);

            mObjNewdataRadio.setEnabled(false);
            mObjWriteNewdataRadio.setSelected(true);
            mObjFileButton.setEnabled(false);
            mObjDatasetEdit.setEnabled(false);

            mApproxNewdataRadio.setEnabled(false);
            // Selecting the approximations file radio likewise triggers its branch in
            // itemStateChanged before the lines that follow run.
            mApproxWriteNewdataRadio.setSelected(true);
            mApproxFileButton.setEnabled(false);
            mApproxDatasetEdit.setEnabled(false);

            // bootstrap part
            mBTWriteDataFileRadio.setSelected(true);
            // Selecting the bootstrap file radio ran its branch, which enabled the file button and
            // field. Calling the helper with false disables them again.
            OnBTEllipseCoordCheck(false);
        }
    }

    /**
     * Enables both destination radios, then enables each one's field only if that radio is already
     * selected. Passing false disables the whole chain.
     */
    private void OnBTEllipseCoordCheck(boolean enable)
    {
        // Example: enable true with the file radio selected enables both radios, disables the
        // dataset label and field, and enables the file button and field.
        mBTNewDatasetRadio.setEnabled(enable);
        mBTWriteDataFileRadio.setEnabled(enable);
        onBTNewDatasetRadio(enable && mBTNewDatasetRadio.isSelected());
        onBTWriteDataFileRadio(enable && mBTWriteDataFileRadio.isSelected());
    }

    private void onBTNewDatasetRadio(boolean enable)
    {
        // The label follows the field, so a disabled name field never has an active label.
        mBTDatasetNameLabel.setEnabled(enable);
        mBTDatasetTextField.setEnabled(enable);
    }

    private void onBTWriteDataFileRadio(boolean enable)
    {
        // The browse button and the read-only path field are always switched together.
        mBTFileButton.setEnabled(enable);
        mBTFileTextEdit.setEnabled(enable);
    }

    // Discretized Data Panel
    private JPanel setupDiscretizedDataPanel()
    {
        JPanel discdataPanel = new JPanel(true);
        discdataPanel.setLayout(new GridBagLayout());
        discdataPanel.setBorder(new TitledBorder(getResString("IDS_CATEG_COMP_SAVE_DISCRETIZED")));

        GridBagConstraints gbc = new GridBagConstraints();

        final int groupBoxMargin = DialogUtil.getGroupBoxInnerMargin();
        // One Insets object is reset before each add below, giving each row its own indentation
        // step: one margin for the checkbox, two margins for the radios and a fixed 30 for the
        // label.
        Insets insets = new Insets(0, groupBoxMargin, 0, 0);
        final int anchor = GridBagConstraints.FIRST_LINE_START;

        // DISCRETIZED ROW
        DialogUtil.addUsingGBL(discdataPanel, mDiscretizedCheck, gbc, 0, 0, 1, 1, anchor, insets);

        // CREATE NEW DATASET ROW
        insets.set(0, groupBoxMargin * 2, 0, 0);
        DialogUtil.addUsingGBL(discdataPanel, mDiscNewdataRadio, gbc, 0, 1, 1, 1, anchor, insets);

        // New Dataset Name label & text area
        insets.set(0, 30, 0, 0);
        DialogUtil.addUsingGBL(discdataPanel, mDiscDatasetLabel, gbc, 0, 2, 1, 1, anchor, insets); // label for text field

        // Only the name field stretches horizontally in its row. Weight and fill are reset
        // straight after.
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        insets.set(0, 0, 0, groupBoxMargin);
        DialogUtil.addUsingGBL(discdataPanel, mDiscDatasetEdit, gbc, 1, 2, 1, 1, anchor, insets);

        gbc.weightx = 0;
        gbc.fill = GridBagConstraints.NONE;

        // File Radio button
        insets.set(0, groupBoxMargin * 2, 0, 0);
        DialogUtil.addUsingGBL(discdataPanel, mDiscWriteNewdataRadio, gbc, 0, 3, 1, 1, anchor, insets);

        // FileChooser Button & File Text Edit
        JPanel discFilePanel = setupDiscFilePanel();
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // The file panel spans both columns, with a margin above and 25 below. Its vertical weight
        // absorbs spare height in the group box.
        insets.set(groupBoxMargin, 0, 25, 0);
        DialogUtil.addUsingGBL(discdataPanel, discFilePanel, gbc, 0, 4, 2, 1, anchor, insets);

        pack();

        return discdataPanel;
    }

    private JPanel setupDiscFilePanel()
    {
        // Places the discretized browse button and file field in one row. setupFilePanel builds
        // the same arrangement for any button and field pair.
        JPanel discFilePanel = new JPanel(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 0;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.NONE;

        final int anchor = GridBagConstraints.FIRST_LINE_START;

        // Chooser Button
        final int componentPadding = DialogUtil.getGroupBoxInnerMargin();
        // The button is indented by three component group gaps and padded below by the group box
        // margin. The field gets the margin on its left and takes the remaining width.
        Insets insets = new Insets(0, DialogUtil.getComponentGroupGap() * 3, componentPadding, 0);
        DialogUtil.addUsingGBL(discFilePanel, mDiscFileButton, gbc, 0, 0, 1, 1, anchor, insets);

        // Discretized Data file edit control
        gbc.weightx = 1;
        gbc.weighty = 0;
        insets.set(0, componentPadding, 0, 0);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(discFilePanel, mDiscretizedFileEdit, gbc, 1, 0, 1, 1, anchor, insets);

        return discFilePanel;
    }

    // Trasform variables panel
    private JPanel setupTransformedVarPanel()
    {
        JPanel transformePanel = new JPanel(true);
        transformePanel.setLayout(new GridBagLayout());
        transformePanel.setBorder(new TitledBorder(getResString("IDS_CATEG_COMP_SAVE_TRANSFORMED")));

        GridBagConstraints gbc = new GridBagConstraints();

        // Stacks the checkbox pair vertically in one sub-panel at the top, spanning both columns.
        JComponent rbtn[] = {mSaveTransCheck, mTransCheck};
        JPanel topPanel = PanelFactory.getBasicPanel(rbtn, PanelFactory.PanelType.yaxis, null);

        final int anchor = GridBagConstraints.FIRST_LINE_START;
        final int margin = DialogUtil.getGroupBoxInnerMargin();
        // Radios sit at twice the group box margin and the label at a fixed 30 pixels, as in the
        // discretized panel.
        final int controlIndentation = 2 * margin;
        final int labelIndentation = 30;

        Insets topPanelInsets = new Insets(0, margin, 0, 0); // no indentation
        Insets controlInsets = new Insets(0, controlIndentation, 0, 0); // indentation for controls
        Insets labelInsets = new Insets(0, labelIndentation, 0, 0); // indentation for labels
        Insets rightInsets = new Insets(0, 0, 0, margin); // spaced for right margin
        Insets bottomPanelInsets = new Insets(margin, 0, 0, 0);

        DialogUtil.addUsingGBL(transformePanel,topPanel, gbc, 0, 0, 2, 1, anchor, topPanelInsets);
        DialogUtil.addUsingGBL(transformePanel, mTransNewdataRadio, gbc, 0, 1, 1, 1, anchor, controlInsets);

        // Create data set label
        DialogUtil.addUsingGBL(transformePanel, mTransDatasetLabel, gbc, 0, 2, 1, 1, anchor, labelInsets);

        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(transformePanel, mTransDatasetEdit, gbc, 1, 2, 1, 1, anchor, rightInsets);

        gbc.weightx = 0;
        gbc.fill = GridBagConstraints.NONE;
        // The file radio spans both columns, so its text is not cut short by the label column.
        DialogUtil.addUsingGBL(transformePanel,mTransWriteNewdataRadio, gbc, 0, 3, 2, 1, anchor, controlInsets);

        // Transform file panel
        JPanel transFilePanel = setupTransFilePanel();
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        bottomPanelInsets.set(margin, 0, 0, 0);
        DialogUtil.addUsingGBL(transformePanel, transFilePanel, gbc, 0, 4, 2, 1, anchor, bottomPanelInsets);

        pack();

        return transformePanel;
    }

    private JPanel setupTransFilePanel()
    {
        // Same layout as setupDiscFilePanel, for the transformed browse button and field.
        JPanel transFilePanel = new JPanel(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 0;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.NONE;

        final int anchor = GridBagConstraints.FIRST_LINE_START;

        // Chooser Button
        final int componentPadding = DialogUtil.getGroupBoxInnerMargin();
        Insets insets = new Insets(0, DialogUtil.getComponentGroupGap() * 3, componentPadding, 0);
        DialogUtil.addUsingGBL(transFilePanel, mTransFileButton, gbc, 0, 0, 1, 1, anchor, insets);

        // Transformed file edit control
        gbc.weightx = 1;
        gbc.weighty = 0;
        insets.set(0, componentPadding, 0, 0);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(transFilePanel, mTransformedFileEdit, gbc, 1, 0, 1, 1, anchor, insets);

        return transFilePanel;
    }

    // Object Score panel
    private JPanel setupObjectScorePanel()
    {
        JPanel objscorePanel = new JPanel(true);
        objscorePanel.setLayout(new GridBagLayout());
        objscorePanel.setBorder(new TitledBorder(getResString("IDS_CATEG_COMP_SAVE_OBJ_SCORE")));

        GridBagConstraints gbc = new GridBagConstraints();
        // The object score panel repeats the transformed layout with its own checkbox pair and
        // controls.
        JComponent objRbtn[] = {mSaveObjScoresCheck, mObjScoresCheck};
        JPanel topPanel = PanelFactory.getBasicPanel(objRbtn, PanelFactory.PanelType.yaxis, null);

        final int anchor = GridBagConstraints.FIRST_LINE_START;
        final int margin = DialogUtil.getGroupBoxInnerMargin();
        final int controlIndentation = 2 * margin;
        final int labelIndentation = 30;

        Insets topPanelInsets = new Insets(0, margin, 0, 0); // no indentation
        Insets controlInsets = new Insets(0, controlIndentation, 0, 0); // indentation for controls
        Insets labelInsets = new Insets(0, labelIndentation, 0, 0); // indentation for labels
        Insets rightInsets = new Insets(0, 0, 0, margin); // spaced for right margin
        Insets bottomPanelInsets = new Insets(margin, 0, 0, 0);

        DialogUtil.addUsingGBL(objscorePanel,topPanel, gbc, 0, 0, 2, 1, anchor, topPanelInsets);
        DialogUtil.addUsingGBL(objscorePanel, mObjNewdataRadio, gbc, 0, 1, 1, 1, anchor, controlInsets);

        // Create data set label
        DialogUtil.addUsingGBL(objscorePanel, mObjDatasetLabel, gbc, 0, 2, 1, 1, anchor, labelInsets);

        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(objscorePanel, mObjDatasetEdit, gbc, 1, 2, 1, 1, anchor, rightInsets);

        gbc.weightx = 0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(objscorePanel, mObjWriteNewdataRadio, gbc, 0, 3, 2, 1, anchor, controlInsets);

        // mObjScoreFilePanel
        JPanel objFilePanel = setupObjScoresFilePanel();
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        bottomPanelInsets.set(margin, 0, 0, 0);
        DialogUtil.addUsingGBL(objscorePanel, objFilePanel, gbc, 0, 4, 2, 1, anchor,bottomPanelInsets );

        pack();

        return objscorePanel;
    }

    private JPanel setupObjScoresFilePanel()
    {
        // Same layout as the other file panels, for the object score browse button and field.
        JPanel objScoresFilePanel = new JPanel(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 0;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.NONE;

        final int anchor = GridBagConstraints.FIRST_LINE_START;

        // Chooser Button
        final int componentPadding = DialogUtil.getGroupBoxInnerMargin();
        Insets insets = new Insets(0, DialogUtil.getComponentGroupGap() * 3, componentPadding, 0);
        DialogUtil.addUsingGBL(objScoresFilePanel, mObjFileButton, gbc, 0, 0, 1, 1, anchor, insets);

        // File edit control
        gbc.weightx = 1;
        gbc.weighty = 0;
        insets.set(0, componentPadding, 0, 0);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(objScoresFilePanel, mObjScoresFileEdit, gbc, 1, 0, 1, 1, anchor, insets);

        return objScoresFilePanel;
    }

    // Approximations panel
    private JPanel setupApproximationsPanel()
    {
        JPanel approxPanel = new JPanel(true);
        approxPanel.setLayout(new GridBagLayout());
        approxPanel.setBorder(new TitledBorder(getResString("IDS_CATEG_COMP_SAVE_APPROXIMATIONS")));

        GridBagConstraints gbc = new GridBagConstraints();
        // The approximations panel also repeats the transformed layout.
        JComponent approxRbtn[] = {mSaveApproxCheck, mApproxCheck};
        JPanel topPanel = PanelFactory.getBasicPanel(approxRbtn, PanelFactory.PanelType.yaxis, null);

        final int anchor = GridBagConstraints.FIRST_LINE_START;
        final int margin = DialogUtil.getGroupBoxInnerMargin();
        final int controlIndentation = 2 * margin;
        final int labelIndentation = 30;

        Insets topPanelInsets = new Insets(0, margin, 0, 0); // no indentation
        Insets controlInsets = new Insets(0, controlIndentation, 0, 0); // indentation for controls
        Insets labelInsets = new Insets(0, labelIndentation, 0, 0); // indentation for labels
        Insets rightInsets = new Insets(0, 0, 0, margin); // spaced for right margin
        Insets bottomPanelInsets = new Insets(margin, 0, 0, 0);

        DialogUtil.addUsingGBL(approxPanel,topPanel, gbc, 0, 0, 2, 1, anchor, topPanelInsets);
        DialogUtil.addUsingGBL(approxPanel, mApproxNewdataRadio, gbc, 0, 1, 1, 1, anchor, controlInsets);

        // Create data set label
        DialogUtil.addUsingGBL(approxPanel, mApproxDatasetLabel, gbc, 0, 2, 1, 1, anchor, labelInsets);

        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;

        DialogUtil.addUsingGBL(approxPanel, mApproxDatasetEdit, gbc, 1, 2, 1, 1, anchor, rightInsets);

        gbc.weightx = 0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(approxPanel, mApproxWriteNewdataRadio, gbc, 0, 3, 2, 1, anchor, controlInsets);

        // Write to file panel and Chooser Button
        JPanel approxFilePanel = setupFilePanel(mApproxFileButton, mApproxFileEdit);

        // The file row stretches and takes vertical weight, as in the other output panels.
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        bottomPanelInsets.set(margin, 0, 0, 0);
        DialogUtil.addUsingGBL(approxPanel, approxFilePanel, gbc, 0, 4, 2, 1, anchor, bottomPanelInsets);

        pack();

        return approxPanel;
    }

    private JPanel setupBootstrapPanel()
    {
        JPanel bootstrapPanel = new JPanel(true);
        bootstrapPanel.setLayout(new GridBagLayout());
        bootstrapPanel.setBorder(new TitledBorder(getResString("IDS_CATEG_COMP_SAVE_BOOTSTRAP")));

        GridBagConstraints gbc = new GridBagConstraints();
        final int margin = DialogUtil.getGroupBoxInnerMargin();
        Insets paddings = new Insets(0, margin, 0, 0);
        final int anchor = GridBagConstraints.FIRST_LINE_START;

        // Column 0 holds the three checkboxes without listeners. Columns 1 and 2 hold the ellipse
        // checkbox and its destination controls.
        DialogUtil.addUsingGBL(bootstrapPanel, mBTLoadingCheck, gbc, 0, 0, 1, 1, anchor, paddings);
        DialogUtil.addUsingGBL(bootstrapPanel, mBTObjectCheck, gbc, 0, 1, 1, 1, anchor, paddings);
        DialogUtil.addUsingGBL(bootstrapPanel, mBTCategoriesCheck, gbc, 0, 2, 1, 1, anchor, paddings);

        // Each column's insets are cloned before changing left, so earlier rows keep their own
        // indentation.
        Insets col1Paddings = (Insets) paddings.clone();
        col1Paddings.left += margin;
        DialogUtil.addUsingGBL(bootstrapPanel, mBTEllipseCoordCheck, gbc, 1, 0, 2, 1, anchor, col1Paddings);

        Insets col1Paddings1 = (Insets) col1Paddings.clone();
        col1Paddings1.left += margin;
        DialogUtil.addUsingGBL(bootstrapPanel, mBTNewDatasetRadio, gbc, 1, 1, 2, 1, anchor, col1Paddings1);

        Insets col2Paddings = (Insets) col1Paddings1.clone();
        // The label sits three margins further in than the radios, which places it under the radio
        // text.
        col2Paddings.left += 3 * margin;
        DialogUtil.addUsingGBL(bootstrapPanel, mBTDatasetNameLabel, gbc, 1, 2, 1, 1, anchor, col2Paddings);
        // The name field uses the base padding, with no added indentation, because it sits in its
        // own column.
        DialogUtil.addUsingGBL(bootstrapPanel, mBTDatasetTextField, gbc, 2, 2, 1, 1, anchor, paddings);
        DialogUtil.addUsingGBL(bootstrapPanel, mBTWriteDataFileRadio, gbc, 1, 3, 2, 1, anchor, col1Paddings1);

        JPanel filePanel = setupFilePanel(mBTFileButton, mBTFileTextEdit);
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;

        paddings.set(margin, 0, 0, 0);
        // The file panel spans both destination columns and reuses the radio indentation.
        DialogUtil.addUsingGBL(bootstrapPanel, filePanel, gbc, 1, 4, 2, 1, anchor, col1Paddings1);

        pack();

        return bootstrapPanel;
    }

    private JPanel setupFilePanel(JButton button, FileTextField txtEdit)
    {
        // Generic form of the button-and-field row, used for the approximations and bootstrap file
        // rows.
        JPanel filePanel = new JPanel(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 0;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.NONE;

        final int anchor = GridBagConstraints.FIRST_LINE_START;

        // Chooser Button
        final int componentPadding = DialogUtil.getGroupBoxInnerMargin();
        Insets insets = new Insets(0, DialogUtil.getComponentGroupGap() * 3, componentPadding, 0);
        DialogUtil.addUsingGBL(filePanel, button, gbc, 0, 0, 1, 1, anchor, insets);

        // File edit control
        gbc.weightx = 1;
        gbc.weighty = 0;
        insets.set(0, componentPadding, 0, 0);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(filePanel, txtEdit, gbc, 1, 0, 1, 1, anchor, insets);

        return filePanel;
    }

    private JPanel setupEmptyPanel()
    {
        JPanel emptyPanel = new JPanel(true);
        emptyPanel.setLayout(new GridBagLayout());
        // A three-pixel left border sets the row slightly in from the panels above it.
        emptyPanel.setBorder(new EmptyBorder(0, 3, 0, 0));

        GridBagConstraints gbc = new GridBagConstraints();
        Insets standardControlInsets = DialogUtil.getStandardControlInsets();
        Insets emptyInsets = new Insets(0, 0, 0, 0);

        final int anchor = GridBagConstraints.CENTER;

        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        DialogUtil.addUsingGBL(emptyPanel, mMultiNomDimLabel, gbc, 0, 0, 1, 1, anchor, emptyInsets);
        DialogUtil.addUsingGBL(emptyPanel, mAllRadio, gbc, 1, 0, 1, 1, anchor, standardControlInsets);
        DialogUtil.addUsingGBL(emptyPanel, mFirstRadio, gbc, 2, 0, 1, 1, anchor, standardControlInsets);
        gbc.weightx = 1.0;
        // Only the dimension field takes horizontal weight, and it is anchored at line start, so
        // the label and radios stay at their preferred widths on the left.
        DialogUtil.addUsingGBL(emptyPanel, mMultiNomDimEdit, gbc, 3, 0, 1, 1, GridBagConstraints.LINE_START, emptyInsets);

        return emptyPanel;
    }

    /**
     * The bootstrap controls are enabled only when the parent is a CatPrincipalComponentsDlg, the
     * bootstrap flag in its model is true and the dimension is exactly 2. A missing flag (null)
     * counts as false.
     */
    private void setBootstrapEnabled()
    {
        boolean enabled = false;
        // Reads the parent's model on every call, so a change in the main dialog takes effect at
        // the next loadState. Example: flag true with dimension 3 disables the group; flag true
        // with dimension 2 enables it.
        DialogDataModel dataModel = mParentDlg.getDialogDataModel();
        Boolean bool = dataModel.getBoolean("IDS_CATPCA_BOOTSTRAP_PERFORM");
        // With any other parent type, enabled stays false and the whole group is disabled.
        if(mParentDlg instanceof CatPrincipalComponentsDlg) {
            int dim = ((CatPrincipalComponentsDlg) mParentDlg).getDimension();
            enabled = (bool != null) && bool.booleanValue() && (dim == 2);
        }

        mBTLoadingCheck.setEnabled(enabled);
        mBTObjectCheck.setEnabled(enabled);
        mBTCategoriesCheck.setEnabled(enabled);
        mBTEllipseCoordCheck.setEnabled(enabled);
        // The ellipse dependants are recomputed so that disabling the group also disables the
        // radios and fields below it, even if the box stays checked.
        OnBTEllipseCoordCheck(mBTEllipseCoordCheck.isEnabled() && mBTEllipseCoordCheck.isSelected());
    }

    /**
     * Shows a warning and returns true when the field's name matches, ignoring case, one of the
     * names gathered so far by continuePressed.
     */
    private boolean isDuplicateDatasetName(JTextField tf)
    {
        String datasetName = tf.getText();
        // An empty list, as when the first checked name is tested, returns false without a
        // warning.
        for(int i = 0; i < mDatasetNames.size(); i++) {
            // compareToIgnoreCase makes "Data1" and "DATA1" count as the same name. The warning
            // shows, the whole text is selected and focus moves there, so the user can retype it
            // at once.
            if(mDatasetNames.get(i).compareToIgnoreCase(datasetName) == 0) {
                SpssAlertOptionPane.showWarningMessageDialog(
                    this, getResString("ERR_MCA_DIMENSIONS_SAVE_DUPLICATE_DATASET_NAME"), VersionInfo.getAppVersionString());
                tf.setSelectionStart(0);
                tf.setSelectionEnd(datasetName.length());
                tf.requestFocusInWindow();
                return true;
            }
        }
        return false;
    }

    // toggle action whose default handler does nothing
    private class ToggleControlsAction extends ToggleButtonAction
    {
        /**
         * Only forwards the dialog and resource key to ToggleButtonAction.
         */
        public ToggleControlsAction(BaseDialog dlg, String caption)
        {
            super(dlg, caption);
        }

        /**
         * Left empty, so a click on a control using this action does nothing beyond the control's
         * own state change. The item listeners and the anonymous subclasses above supply the
         * behaviour.
         */
        public void actionPerformed(ActionEvent e)
        {
        }
    }
}
