/*
 * Collects the settings for a k-means cluster run and turns them into QUICK CLUSTER command
 * syntax. init builds everything in a fixed order: initVars creates and wires the controls,
 * setDefaults puts them in their starting state, and the setup methods lay them out in panels. The
 * dialog is the listener for its own lists, text documents, check boxes, radio buttons and chooser
 * buttons, and every handler ends by asking enableOkPaste whether OK and Paste may be used.
 * generateSyntax reads Boolean and string values from the shared DialogDataModel, plus text taken
 * straight from some controls, and appends /SAVE and /PRINT parts built by two helper methods.
 * okPastePressed makes a last check of the dataset name and the file paths before the dialog
 * accepts.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.classify.kmeans_cluster;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.core.documents.data.DatasetNameValidator;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle1;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.ContentValidatorFileChooser;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Acts as the single listener for all event sources it creates; handlers tell the sources apart by
 * comparing the event source with the fields, so any new control that registers this class must
 * also be matched in the right handler.
 */
@SuppressWarnings("serial")
public class KMeansClusterDlg extends BaseProcedureDialog implements
        ListDataListener, ActionListener, ItemListener, DocumentListener,
        ListSelectionListener, FocusListener {

    /**
     * Keys passed to the control actions; generateSyntax reads the same strings back with
     * dm.getBoolean, so a key given to a ToggleButtonAction here must stay identical to the one
     * read there.
     */
    static final String READ_DISPLAY_KEY = "IDS_KMEANS_FILE_READ";
    static final String WRITE_DISPLAY_KEY = "IDS_KMEANS_FILE_WRITE";
    static final String READ_INITIAL_KEY = "IDS_READ_INITIAL_CHKBOX";
    static final String WRITE_FINAL_KEY = "IDS_WRITE_FINAL_CHKBOX";
    static final String ITERATE_CLASSIFY_KEY = "IDS_ITERATE_AND_CLASSIFY_RADIO";
    static final String CLASSIFY_KEY = "IDS_CLASSIFY_ONLY_RADIO";
    static final String EXTERNAL_DATA_FILE_RADIO_KEY = "IDS_EXTERNAL_DATAFILE_RADIO";
    static final String OPEN_DATASET_KEY = "IDS_OPEN_DATASET_RADIO";
    static final String NEW_DATASET_KEY = "IDS_NEW_DATASET_RADIO";
    static final String NEW_DATASET_TEXTFIELD_KEY = "IDS_NEW_DATASET_EDIT_KEY";
    static final String DATAFILE_KEY = "IDS_DATAFILE_RADIO";
    static final String EXTERNAL_FILE_KEY = "IDS_FILE_BUTTON_3DOT";
    static final String DATAFILE_BUTTON_KEY = "IDS_FILE_BUTTON_3DOT_SECOND";
    /**
     * Identifier given to mTargetVarList with setIdentifier.
     */
    static final String TARGET_LIST_1 = "TARGET_LIST_1";
    /**
     * Key for the cluster-count field's TextFieldAction; generateSyntax does not use this key and
     * takes the count from mClusterTextField.getText() instead.
     */
    static final String NUMBER_CLUSTER_TEXT_KEY = "IDS_KMEANS_NUMBER_OF_CLUSTERS";
    static final String COMBO_KEY = "IDS_OPEN_DATASET_RADIO";

    /**
     * READWRITETEXT is the column width of the read path, write path and new-dataset name fields,
     * SETCOLUMNS the width of the cluster-count field, and SETTEXT the count that setDefaults puts
     * in that field.
     */
    static final int READWRITETEXT = 25;
    static final int SETCOLUMNS = 3;
    static final String SETTEXT = "2";
    static boolean mSave = false;

    private JPanel mSourceListPanel;
    private JScrollPane mScrollPane;
    private JScrollPane mVarListScrollPane;
    private JPanel mLabelCasesPanel;
    private JPanel mClusterCenterPanel;
    private SrcVariableList mSrcVarList;
    /**
     * Holds the variables to cluster; its contents become the parameters of QUICK CLUSTER, and its
     * list model drives enableOkPaste through the ListDataListener methods.
     */
    private TargetVariableList mTargetVarList;
    /**
     * Holds at most one case-labelling variable, which generateOptionsSyntax writes as ID(...) in
     * /PRINT.
     */
    private TargetVariableList mCaseTargetList;
    private JRadioButton mIterateClassifyRadio;
    private JRadioButton mClassifyOnlyRadio;
    private JRadioButton mOpenDatasetRadio;
    private JRadioButton mExternalDatafileRadio;
    private JRadioButton mNewDatasetRadio;
    private JRadioButton mDataFileRadio;
    private JCheckBox mReadInitial;
    private JCheckBox mWriteFinal;
    /**
     * Filled once in initVars with "document [dataset]" strings; generateSyntax cuts the dataset
     * name out of the selected entry.
     */
    private JComboBox mOpenDatasetCombo;
    private StringTextField mNewDataTextfield;
    private IntTextField mClusterTextField;
    private JButton mExternalDataFileChooserButton;
    private JButton mDataFileChooser;
    /**
     * Arrow One moves variables from the source list to mTargetVarList and arrow Two to
     * mCaseTargetList, as registered in initVars.
     */
    private ArrowButton mRightArrowButtonOne;
    private ArrowButton mRightArrowButtonTwo;
    private JLabel mLabel;
    private JLabel mLabelCases;
    private JLabel mClusterLabel;
    private JPanel mMethodPanel;
    private Border mMethodBorder;
    private JButton mIterateButton;
    /**
     * Path fields for /FILE and /OUTFILE; setDefaults makes them non-editable, so their text
     * arrives only through the file choosers in actionPerformed.
     */
    private FileTextField mFileReadText;
    private FileTextField mFileWriteText;
    private JScrollPane mTargetScrollPane;
    private JPanel mButtonTextReadPanel;
    private JPanel mButtonTextWritePanel;
    /**
     * Groups for the method radios, the read-source radios, the write-target radios and the two
     * cluster-centre check boxes; setTabTraversal adds each group to the focus order as one entry.
     */
    private SpssButtonGroup mGrpMethod;
    private SpssButtonGroup mGrpRead;
    private SpssButtonGroup mGrpWrite;
    private SpssButtonGroup mGrpCluster;

    /**
     * Only sets the title and position; no controls are created here, and those fields are filled
     * later by init through initVars.
     */
    public KMeansClusterDlg(JFrame parent) {
        super(parent, false, AnalyzeResBundle1.getDefaultResourceBundleName(),
                AnalyzeResBundle1.getImageFolder());
        setTitle(getResString("IDS_K_MEANS_CLUSTER_TITLE"));
        setLocationRelativeTo(getParent());
    }

    /**
     * Returns the help ID of this dialog
     * 
     * @return the help ID
     */
    public String getDialogHelpID() {
        return "idh_quic";
    }

    /**
     * Serves only the two chooser buttons; the other buttons run through their own actions. The
     * first button picks the path used for /FILE and the second the path used for /OUTFILE. Both
     * store the chooser's current directory through FileLocationsUtil so the next chooser opens
     * there, and a cancelled chooser leaves the fields unchanged.
     */
    public void actionPerformed(ActionEvent e) {
        Object src = e.getSource();
        if (src == mExternalDataFileChooserButton) {

            // The open chooser is built with the data proxy's current remote-connection state and
            // the stored data-files directory.
            ContentValidatorFileChooser fc = new ContentValidatorFileChooser(
                    RemoteFileChooser.ChooserType.OpenFile,
                    RemoteFileChooser.ChooserOption.Data,
                    FileLocationsUtil.getDataFilesDirectoryPath(),
                    DataServerProxy.getDataProxy().isRemoteConnection());

            // Add custom file filter; the "All files" filter stays available.
            RefFileFilter filter = new RefFileFilter(
                    getResString("IDS_KMEANS_FILE_FILTER"),
                    getResString("IDS_KMEANS_FILE_EXTENSION"));

            fc.setDialogTitle(getResString("IDS_EXTFILECHOOSER_BUTTON"));
            fc.addChoosableFileFilter(filter);

            // Keeps the all-files entry available and then makes the resource-defined filter the
            // active one.
            fc.setAcceptAllFileFilterUsed(true);
            fc.setFileFilter(filter, true);

            // Show it.
            int returnVal = fc.showOpenDialog(this);
            // Only an approved choice writes the path into mFileReadText; its document listener
            // then re-runs the OK/Paste check.
            if (returnVal == JFileChooser.APPROVE_OPTION) {
                // save the current directory
                FileLocationsUtil.setDataFilesDirectoryPath(fc.getCurrentDirectory().getAbsolutePath());
                mFileReadText.setText(fc.getSelectedFilePath());
            }
        }
        // A separate test, not else-if; one event source can match at most one of the two buttons.
        if (src == mDataFileChooser) {
            RemoteFileChooser fc = new RemoteFileChooser(
                    RemoteFileChooser.ChooserType.SaveFile,
                    RemoteFileChooser.ChooserOption.Generic,
                    FileLocationsUtil.getDataFilesDirectoryPath(),
                    DataServerProxy.getDataProxy().isRemoteConnection());

            fc.setDialogTitle(getResString("IDS_KMEANS_SAVE_CHOOSER_TITLE"));

            fc.setFileFilter(new RefFileFilter(
                    getResString("IDS_KMEANS_FILE_FILTER"),
                    getResString("IDS_KMEANS_FILE_EXTENSION")));
            // The save chooser offers only the resource-defined filter, with no all-files entry.
            fc.setAcceptAllFileFilterUsed(false);

            // Show it.
            int returnVal = fc.showSaveDialog(this);
            if (returnVal == JFileChooser.APPROVE_OPTION) {
                String sSavePath = fc.getSelectedFilePath();

                // Appends the resource-defined extension only when the chosen path does not
                // already end with it, so a bare name gains the extension once and a name that
                // already has it is kept as typed.
                FileLocationsUtil.setDataFilesDirectoryPath(fc.getCurrentDirectory().getAbsolutePath());
                // add kmeans file extension
                if (!sSavePath
                        .endsWith(getResString("IDS_KMEANS_FILE_EXTENSION")))
                    sSavePath += getResString("IDS_KMEANS_FILE_EXTENSION");
                mFileWriteText.setText(sSavePath);
            }
        }
    }

    /**
     * Builds the command in a fixed order: an optional DATASET DECLARE, QUICK CLUSTER with its
     * variables, /MISSING, /CRITERIA, /METHOD, /SAVE, /PRINT, /FILE, /OUTFILE, the terminator, and
     * then any per-attribute syntax. Each dm.getBoolean result may be null, and every test here
     * treats null as not selected.
     */
    public String generateSyntax() {
        // sOutFile stays null unless the final centres go to a data file; the per-attribute lookup
        // below is keyed by it.
        String sOutFile = null;
        Boolean pairWise = null;
        int setActiveDataset = 0;

        // Get hold of the data model for getting the values from controls
        DialogDataModel dm = getDialogDataModel();
        StringBuffer sbSyntax = SyntaxUtil.startSyntax();

        // To check whether the WRITE_FINAL_KEY is selected, means the result
        // needs to be written to a new dataset
        Boolean writeFinal = dm.getBoolean(WRITE_FINAL_KEY);
        // DATASET DECLARE is emitted ahead of QUICK CLUSTER only when write-final and new-dataset
        // are both set, so the name that /OUTFILE uses further down has already been declared.
        if (writeFinal != null && writeFinal == true) {
            Boolean blnNewDataset = dm.getBoolean(NEW_DATASET_KEY);
            if (blnNewDataset != null && blnNewDataset == true) {
                sbSyntax.append(SyntaxUtil.getMainCommand("DATASET DECLARE "));
                sbSyntax.append(SyntaxUtil.getMainCommandParamters(mNewDataTextfield
                        .getText()));
                sbSyntax.append(SyntaxUtil.terminateSyntax());
            }
        }
        // Adding main command name
        sbSyntax.append(SyntaxUtil.getMainCommand("QUICK CLUSTER"));

        // append selected variables to main command
        String varListString = mTargetVarList.getVariablesStringList();

        // An empty variable string adds no parameters to the main command.
        if (!varListString.equals("")) {
            sbSyntax.append(SyntaxUtil.getMainCommandParamters(varListString));
        }

        // Ading subcommand /MISSING
        if (!varListString.equals("")) {
            // Opens /MISSING on a new line; its value is appended below.
            sbSyntax.append("\n");
            sbSyntax.append(SyntaxUtil.getSubCommand("/MISSING="));
        }

        // Get hold of the Missing values ListWise selection.
        dm.getBoolean("IDS_EXCLUDE_CASES_LISTWISE_RADIO");

        // Get hold of the Missing values PairWise selection.
        pairWise = dm.getBoolean("IDS_EXCLUDE_CASES_PAIRWISE_RADIO");

        // ListWise unless PairWise is selected
        if (pairWise == null || pairWise == false) {
            // LISTWISE whenever the pairwise value is null or false, so a model that never stored
            // it gives listwise.
            sbSyntax.append("LISTWISE");
        }
        // if pairwise is selected
        else if (pairWise == true) {
            sbSyntax.append("PAIRWISE");
        }
        // Ends the /MISSING line before /CRITERIA starts.
        sbSyntax.append("\n");
        //
        // Adding subcommand /CRITERIA
        //

        sbSyntax.append(SyntaxUtil.getSubCommand("/CRITERIA="));
        // The count is copied as typed, for example a field holding 3 gives "CLUSTER(3) ".
        sbSyntax.append("CLUSTER(");
        sbSyntax.append(mClusterTextField.getText() + ") ");

        // MXITER and CONVERGE appear only in iterate-and-classify mode. When the model holds no
        // string for a key, the constants in KMeansClusterIterate are used, so each bracket always
        // gets a value.
        Boolean iterateClassify = dm.getBoolean(ITERATE_CLASSIFY_KEY);
        if (iterateClassify != null && iterateClassify == true) {
            sbSyntax.append("MXITER(");
            if (dm
                    .getString("IDS_KMEANS_MAXIMUM_ITERATIONS") != null) {
                sbSyntax
                        .append(dm
                                .getString("IDS_KMEANS_MAXIMUM_ITERATIONS")
                                + ") ");
            } else {
                sbSyntax.append(KMeansClusterIterate.MAXITERATIONTEXT + ") ");
            }

            // Built like MXITER: the stored convergence string, or
            // KMeansClusterIterate.CONVERGENCETEXT when none is stored.
            sbSyntax.append("CONVERGE(");
            if (dm.getString("IDS_CONVERGENCE_CRITERION") != null) {
                sbSyntax
                        .append(dm
                                .getString("IDS_CONVERGENCE_CRITERION")
                                + ")");
            } else {
                sbSyntax.append(KMeansClusterIterate.CONVERGENCETEXT + ")");
            }
        }
        sbSyntax.append("\n");
        //
        // Adding subcommand /METHOD
        //

        sbSyntax.append(SyntaxUtil.getSubCommand("/METHOD="));
        // Reads the same method key again; a true value picks a KMEANS form, and false or null
        // picks CLASSIFY.
        Boolean iterateQClassify = dm.getBoolean(ITERATE_CLASSIFY_KEY);

        if (iterateQClassify != null && iterateQClassify == true) {
            // Get hold of the use running meanas checkbox.
            Boolean useRunningMeans = dm
                    .getBoolean("IDS_USE_RUNNING_MEANS_CHKBOX");
            // The running-means check box chooses UPDATE; unchecked or unset gives NOUPDATE.
            if (useRunningMeans != null && useRunningMeans == true) {
                sbSyntax.append("KMEANS(UPDATE)");
            } else {
                sbSyntax.append("KMEANS(NOUPDATE)");
            }

        } else {
            sbSyntax.append("CLASSIFY");
        }

        // An empty result from generateSaveSyntax adds nothing; generateOptionsSyntax always
        // returns a /PRINT part, so its text is always appended.
        String sSaveSyntax = generateSaveSyntax(dm);
        if (!sSaveSyntax.equals("")) {
            sbSyntax.append(sSaveSyntax);
        }
        String sOptionsSyntax = generateOptionsSyntax(dm);
        if (!sOptionsSyntax.equals("")) {
            sbSyntax.append(sOptionsSyntax);
        }

        // /FILE is written only when read-initial is set, taking its value from whichever
        // read-source radio is selected.
        Boolean readInitial = dm.getBoolean(READ_INITIAL_KEY);

        if (readInitial != null && readInitial == true) {
            Boolean blnExternalFile = dm.getBoolean(EXTERNAL_DATA_FILE_RADIO_KEY);
            if (blnExternalFile != null && blnExternalFile == true) {
                sbSyntax.append("\n");
                sbSyntax.append(SyntaxUtil.getSubCommand("/FILE="));
                sbSyntax.append(CharacterUtil.smartQuote(mFileReadText
                        .getText()));
            }

            Boolean blnOpenDataset = dm.getBoolean(OPEN_DATASET_KEY);
            if (blnOpenDataset != null && blnOpenDataset == true) {
                sbSyntax.append("\n");
                sbSyntax.append(SyntaxUtil.getSubCommand("/FILE="));
                // Cuts out the text between the first "[" and the first "]" of the combo entry, so
                // "Doc1 [DataSet2]" gives DataSet2, which is then smart-quoted.
                String sDsetName = mOpenDatasetCombo.getModel()
                        .getSelectedItem().toString().trim();
                sbSyntax.append(CharacterUtil.smartQuote(sDsetName.substring(
                        sDsetName.indexOf("[") + 1, sDsetName.indexOf("]"))));

            }
        }

        //
        // Adding the Outfile subcommand and its associated options
        //

        sOutFile = null;

        // Reads write-final again to choose the /OUTFILE target, matching the test that emitted
        // DATASET DECLARE above.
        Boolean writeFinal1 = dm.getBoolean(WRITE_FINAL_KEY);
        // To check whether the WRITE_FINAL_KEY is selected, means the result
        // needs to be written to new dataset or Datafile

        if (writeFinal1 != null && writeFinal1 == true) {
            Boolean blnNewDataset1 = dm.getBoolean(NEW_DATASET_KEY);
            // The new dataset name goes out unquoted, the same text that follows DATASET DECLARE.
            if (blnNewDataset1 != null && blnNewDataset1 == true) {
                sbSyntax.append("\n");
                sbSyntax.append(SyntaxUtil.getSubCommand("/OUTFILE="));
                sbSyntax.append(mNewDataTextfield.getText());
            }

            Boolean blnFile = dm.getBoolean(DATAFILE_KEY);
            // A data-file target is smart-quoted and kept in sOutFile for the per-attribute
            // lookup.
            if (blnFile != null && blnFile == true) {
                sbSyntax.append("\n");
                sbSyntax.append(SyntaxUtil.getSubCommand("/OUTFILE="));
                sOutFile = mFileWriteText.getText();
                sbSyntax.append(CharacterUtil.smartQuote(sOutFile));
            }
        }
        // The command is terminated before any per-attribute syntax is added, so that syntax
        // follows as separate text.
        sbSyntax.append(SyntaxUtil.terminateSyntax());
        // Appends the repository's per-attribute syntax for sOutFile when there is an entry and it
        // has syntax; both nulls are tested.
        PesFile pesFile = PES_Repository.getPesFile(sOutFile);
        if (pesFile != null) {
            String perAttSyntax = pesFile.getPerAttributesSyntax();
            if (perAttSyntax != null) {
                sbSyntax.append(perAttSyntax);
            }
        }

        // Appends a DATASET ACTIVATE for the new dataset name only when setActiveDataset is
        // non-zero and both caller checks pass.
        if (setActiveDataset != 0 && CommandLine.isClementineCaller()
                && RemoteFileChooser.enableSaveInModeler()) {
            sbSyntax.append("\n" + "DATASET ACTIVATE "
                    + mNewDataTextfield.getText());
            sbSyntax.append(SyntaxUtil.terminateSyntax());
        }

        return sbSyntax.toString();
    }

    public String getIActionKey() {
        return "analyze_classify_k_cluster";
    }

    /**
     * Overridden ListDataListener method called after any content change to the
     * selections in the target variable list
     * 
     * @param e
     */
    public void contentsChanged(ListDataEvent e) {
        // Re-checks only when the change comes from mTargetVarList's model, the one model this
        // class registers with in initVars.
        if (e.getSource() == mTargetVarList.getModel())
            enableOkPaste();
    }

    /**
     * Overridden ListDataListener method called after any insertion to the
     * selections in the target variable list
     */
    public void intervalAdded(ListDataEvent e) {

        // Any added variable can be what OK and Paste are waiting for, so the state is re-derived.
        enableOkPaste();
    }

    /**
     * Overridden ListDataListener method called after any removal from the
     * selections in the target variable list
     */
    public void intervalRemoved(ListDataEvent e) {

        // Removing the last variable must disable OK and Paste, so the state is re-derived here as
        // well.
        enableOkPaste();
    }

    /**
     * Overridden ItemListener method called when checkbox or radiobuttons are
     * selected or deselected
     */
    public void itemStateChanged(ItemEvent e) {
        // Keeps the read and write controls enabled in line with the check boxes and radios. There
        // is no branch for mExternalDatafileRadio or mDataFileRadio; the else branches of the
        // mOpenDatasetRadio and mNewDatasetRadio tests enable the external-file and data-file
        // controls instead.
        Object src = e.getSource();
        // Enabling and disabling for read initialclusters check box
        if (src.equals(mReadInitial)) {

            if (mReadInitial.isSelected()) {
                mExternalDatafileRadio.setEnabled(true);
                mExternalDataFileChooserButton.setEnabled(true);
                mFileReadText.setEnabled(true);
                // The open-dataset radio is offered only when the combo has entries. With no open
                // datasets, this block is skipped and the external-file controls stay enabled
                // whatever the radio states are.
                if (mOpenDatasetCombo.getItemCount() > 0) {
                    mOpenDatasetRadio.setEnabled(true);
                    mOpenDatasetCombo.setEnabled(mOpenDatasetRadio
                            .isSelected());
                    mExternalDataFileChooserButton
                            .setEnabled(mExternalDatafileRadio.isSelected());
                    mFileReadText.setEnabled(mExternalDatafileRadio
                            .isSelected());
                }
            } else {
                // Unchecking read-initial disables every read-source control, whichever radio is
                // selected.
                mExternalDatafileRadio.setEnabled(false);
                mExternalDataFileChooserButton.setEnabled(false);
                mFileReadText.setEnabled(false);
                mOpenDatasetRadio.setEnabled(false);
                mOpenDatasetCombo.setEnabled(false);
            }
        }
        // Enabling and disabling for write to final clusters check box.
        if (src.equals(mWriteFinal)) {
            // Checking write-final enables both target radios, then enables the name field or the
            // file controls to match the selected radio.
            if (mWriteFinal.isSelected()) {
                mNewDatasetRadio.setEnabled(true);
                mDataFileRadio.setEnabled(true);
                if (mNewDatasetRadio.isSelected()) {
                    mNewDataTextfield.setEnabled(true);
                    mNewDataTextfield.setOpaque(true);
                    mDataFileChooser.setEnabled(false);
                    mFileWriteText.setEnabled(false);
                }
                if (mDataFileRadio.isSelected()) {
                    mNewDataTextfield.setEnabled(false);
                    mNewDataTextfield.setOpaque(false);
                    mDataFileChooser.setEnabled(true);
                    mFileWriteText.setEnabled(true);
                }
            } else {
                // Unchecking write-final disables all write controls; setOpaque(false) also
                // changes how the name field is drawn.
                mNewDatasetRadio.setEnabled(false);
                mDataFileRadio.setEnabled(false);
                mNewDataTextfield.setEnabled(false);
                mNewDataTextfield.setOpaque(false);
                mDataFileChooser.setEnabled(false);
                mFileWriteText.setEnabled(false);
            }
        }
        // The new-dataset and data-file controls are enabled as opposites: choosing the new
        // dataset disables the file button and path, and leaving it enables them.
        if (src.equals(mNewDatasetRadio)) {
            if (mNewDatasetRadio.isSelected()) {
                mNewDataTextfield.setEnabled(true);
                mNewDataTextfield.setOpaque(true);
                mDataFileChooser.setEnabled(false);
                mFileWriteText.setEnabled(false);
            } else {
                mNewDataTextfield.setEnabled(false);
                mNewDataTextfield.setOpaque(false);
                mDataFileChooser.setEnabled(true);
                mFileWriteText.setEnabled(true);
            }
        }
        // Works like the write radios: the combo and the external-file controls are enabled as
        // opposites.
        if (src.equals(mOpenDatasetRadio)) {
            if (mOpenDatasetRadio.isSelected()) {
                mOpenDatasetCombo.setEnabled(true);
                mOpenDatasetCombo.setOpaque(true);
                mExternalDataFileChooserButton.setEnabled(false);
                mFileReadText.setEnabled(false);
            } else {
                mOpenDatasetCombo.setEnabled(false);
                mOpenDatasetCombo.setOpaque(false);
                mExternalDataFileChooserButton.setEnabled(true);
                mFileReadText.setEnabled(true);
            }
        }
        // Every item change, including those from the method radios, ends by re-deriving the
        // OK/Paste state.
        enableOkPaste();

    }

    /**
     * overides DocumentListner insertUpdate
     * 
     * @param e
     */

    public void insertUpdate(DocumentEvent e) {

        // Shared by the documents of the cluster-count, read-path, new-dataset-name and write-path
        // fields. Each branch leads only to enableOkPaste, which re-reads all the controls and
        // ignores the event's content.
        if (mClusterTextField.getText().length() > 0) {
            if (mTargetVarList.getModel().getSize() > 0)
                enableOkPaste();
        }
        // e.getLength() is the inserted length; it equals the whole name length when the name was
        // empty before, for example pasting ds1 into an empty name field gives 3 and 3.
        if (e.getLength() == mNewDataTextfield.getText().length())
            enableOkPaste();

        if (mWriteFinal.isSelected()) {
            if (mNewDatasetRadio.isSelected()
                    && mNewDataTextfield.getText().length() > 0) {
                enableOkPaste();
            } else if (mDataFileRadio.isSelected()
                    && mFileWriteText.getText().length() > 0) {
                enableOkPaste();
            } else {
                enableOkPaste();
            }
        }
    }

    /**
     * Same tests as insertUpdate, plus an else so that a removal made while write-final is off
     * still re-derives the state, for example clearing the cluster count.
     */
    public void removeUpdate(DocumentEvent e) {

        if (mClusterTextField.getText().length() > 0) {
            if (mTargetVarList.getModel().getSize() > 0)
                enableOkPaste();
        }
        // Here e.getLength() is the removed length, compared with what is left in the name field.
        if (e.getLength() == mNewDataTextfield.getText().length())
            enableOkPaste();

        if (mWriteFinal.isSelected()) {
            if (mNewDatasetRadio.isSelected()
                    && mNewDataTextfield.getText().length() > 0) {
                enableOkPaste();
            } else if (mDataFileRadio.isSelected()
                    && mFileWriteText.getText().length() > 0) {
                enableOkPaste();
            } else {
                enableOkPaste();
            }
        } else {
            enableOkPaste();
        }
    }

    /**
     * Attribute-only changes; only the cluster-count test and the name-length test can lead to a
     * re-check.
     */
    public void changedUpdate(DocumentEvent e) {

        if (mClusterTextField.getText().length() > 0) {
            if (mTargetVarList.getModel().getSize() > 0)
                enableOkPaste();
        }

        if (e.getLength() == mNewDataTextfield.getText().length()) {
            enableOkPaste();
        }

    }

    /**
     * Overridden ListSelectionListener method called when elements in the
     * variable list are selected
     * 
     * @param e
     *            the event object passed to the action listener
     */
    public void valueChanged(javax.swing.event.ListSelectionEvent e) {
        // Picking in one target list disables the arrow that feeds the other list; initVars
        // registers this listener on mCaseTargetList.
        Object src = e.getSource();

        if (src == mTargetVarList) {
            mRightArrowButtonTwo.setEnabled(false);
        }

        if (src == mCaseTargetList) {
            mRightArrowButtonOne.setEnabled(false);
        }
    }

    /*
     * FocusListener methods
     */
    public void focusGained(final FocusEvent e) {
        // Registered only on the cluster-count field; the whole count is selected on entry so that
        // typing replaces it instead of appending to it.
        mClusterTextField.selectAll();
    }

    /**
     * Nothing to do when focus leaves; the method exists for the FocusListener interface.
     */
    public void focusLost(FocusEvent e) {
    }

    /**
     * The superclass reset runs first, then setDefaults, so this dialog's controls and lists end
     * in their starting state.
     */
    public void reset() {
        super.reset();
        setDefaults();
    }

    /**
     * For the Dataset Name textfield, ensure that the dataset name is valid.
     * For the external file, make sure that both the read and write file is
     * not the same when specified.
     * 
     */
    public boolean okPastePressed() {

        // Returning false keeps the dialog open. A dataset name is accepted only when
        // validateDatasetName returns 1; any other result puts focus back on the name with its
        // text selected.
        if (mWriteFinal.isSelected() && mNewDatasetRadio.isSelected()) {
            if (DatasetNameValidator.validateDatasetName(
                    mNewDataTextfield.getText(), this) != 1) {
                mNewDataTextfield.requestFocus();
                mNewDataTextfield.selectAll();
                return false;
            }
        } else if (mReadInitial.isSelected() && mWriteFinal.isSelected()
                && mExternalDatafileRadio.isSelected()
                && mDataFileRadio.isSelected()) {
            // Reached only when the new-dataset test above was not entered. The two paths are
            // compared as exact strings, so entering /data/c1 as both the read and the write file
            // shows the warning and returns false.
            if (mFileReadText.getText().equals(mFileWriteText.getText())) {
                SpssAlertOptionPane
                        .showWarningMessageDialog(this,
                                getResString("ERR_KMEANS_MESSAGE"),
                                VersionInfo.getAppVersionString());
                return false;
            }
        }
        return true;
    }

    /**
     * Override init function to init controls and lay them out
     */
    protected void init() {
        // super.init() runs first; setTabTraversal later reads mOptionButtonPanel and
        // mCmdButtonPanel.
        super.init();

        // initVars must come before setDefaults, setTabTraversal and the panel builders, since all
        // of them use the fields it creates.
        initVars();
        setDefaults();

        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(
                setTabTraversal(), false));

        // Use the built in GridBagLayout manager on the view panel
        JPanel viewPanel = getViewPanel();

        // mMethodPanel must exist before setupLists, which places it, and both button-text panels
        // must exist before setupClusterCenterPanel, which places them.
        mLabelCasesPanel = setupLabelCasesPanel();
        mMethodPanel = setupMethodPanel();

        GridBagConstraints c = new GridBagConstraints();

        mSourceListPanel = setupLists();
        mButtonTextReadPanel = setupButtonTextReadPanel();
        mButtonTextWritePanel = setupButtonTextWritePanel();
        mClusterCenterPanel = setupClusterCenterPanel();

        c.weightx = 1.0;
        c.weighty = 1.0;
        c.fill = GridBagConstraints.BOTH;

        Insets insets = new Insets(0, 0, DialogUtil.getComponentGroupGap(), 0);
        // The list panel sits in row 0 of the view panel with both weights 1.0, so it takes the
        // extra space when the dialog is resized.
        DialogUtil.addUsingGBL(viewPanel, mSourceListPanel, c, 0, 0, 1, 1,
                GridBagConstraints.FIRST_LINE_START, insets);

        insets = new Insets(0, 0, 0, DialogUtil.getGroupBoxInnerMargin());
        c.weighty = 0.0;
        // The case-label panel goes into mSourceListPanel at column 2, row 4, under the target
        // list and in line with arrow Two.
        DialogUtil.addUsingGBL(mSourceListPanel, mLabelCasesPanel, c, 2, 4, 1,
                1, GridBagConstraints.FIRST_LINE_START, insets);

        c.weightx = 0.0;
        c.weighty = 1.0;

        insets = new Insets(0, 0, 0, DialogUtil.getGroupBoxInnerMargin());
        // The cluster-centres panel sits in row 2 with weightx 0 and weighty 1.
        DialogUtil.addUsingGBL(viewPanel, mClusterCenterPanel, c, 0, 2, 1, 1,
                GridBagConstraints.FIRST_LINE_START, insets);

        // Sizes the dialog to the preferred sizes set during layout.
        pack();
    }

    /**
     * Adds three buttons to the superclass option panel, Iterate, Save and Options, each opening a
     * new sub-dialog through runSubDialog.
     */
    protected JPanel setupOptionsButtonPanel() {

        JPanel buttonPanel = super.setupOptionsButtonPanel();
        ToggleButtonAction iterateButtonAction = new ToggleButtonAction(this,
                "IDS_ITERATE_3DOT") {
            public void actionPerformed(ActionEvent e) {
                runIterateSubDialog();
            }
        };

        mIterateButton = new JButton(iterateButtonAction);
        addOptionsPanelButton(buttonPanel, mIterateButton);

        ToggleButtonAction saveButtonAction = new ToggleButtonAction(
                "IDS_COMMON_SAVE_BUTTON") {
            public void actionPerformed(ActionEvent e) {
                runSaveSubDialog();
            }
        };
        JButton btnSave = new JButton(saveButtonAction);

        addOptionsPanelButton(buttonPanel, btnSave);
        // Save is disabled when enableSaveInModeler is false; setDefaults disables the read and
        // write check boxes under the same test.
        if (!RemoteFileChooser.enableSaveInModeler()) {
            btnSave.setEnabled(false);
        }

        ToggleButtonAction optionsActionCommand = new ToggleButtonAction(
                "IDS_COMMON_OPTIONS_3DOT") {
            public void actionPerformed(ActionEvent e) {

                runOptionsSubDialog();

            }
        };
        JButton btnOptions = new JButton(optionsActionCommand);
        addOptionsPanelButton(buttonPanel, btnOptions);

        return buttonPanel;
    }

    /*
     * Load the dialog's state
     */
    protected void loadDialogState() {
        // After the superclass restores the saved state, the first source variable is selected and
        // given focus.
        super.loadDialogState();

        mSrcVarList.setSelectedIndex(0);
        mSrcVarList.requestFocus();
    }

    /**
     * OK and Paste need at least one clustering variable and a non-empty cluster count. A checked
     * read or write option must also be complete: for example, with two variables and count 3,
     * checking read-initial with the external-file radio and an empty path sets readValidationFlag
     * to 0 and disables both buttons.
     */
    private void enableOkPaste() {
        // Both flags start at 1, so an option that is not checked never blocks the buttons.
        int readValidationFlag = 1;
        int writeValidationFlag = 1;
        if (mTargetVarList.getModel().getSize() > 0
                && mClusterTextField.getText().length() > 0) {
            if (!mReadInitial.isSelected() && !mWriteFinal.isSelected()) {
                enableOkPaste(true);
            } else {
                if (mReadInitial.isSelected()) {
                    if (mExternalDatafileRadio.isSelected()
                            && mFileReadText.getText().length() > 0) {
                        readValidationFlag = 1;
                    } else if (mOpenDatasetRadio.isSelected()) {
                        readValidationFlag = 1;
                    } else {
                        readValidationFlag = 0;
                    }
                }
                // Writing is complete with a non-empty dataset name under the new-dataset radio,
                // or with a non-empty path under the data-file radio.
                if (mWriteFinal.isSelected()) {
                    if (mNewDatasetRadio.isSelected()
                            && mNewDataTextfield.getText().length() > 0) {
                        writeValidationFlag = 1;
                    } else if (mDataFileRadio.isSelected()
                            && mFileWriteText.getText().length() > 0) {
                        writeValidationFlag = 1;
                    } else {
                        writeValidationFlag = 0;
                    }
                }
                if (readValidationFlag == 1 && writeValidationFlag == 1) {
                    enableOkPaste(true);
                } else {
                    enableOkPaste(false);
                }
            }
        } else {
            enableOkPaste(false);
        }
    }

    /*
     * SetsDefault values to all dialog items
     */
    private void setDefaults() {

        // set source var list items
        mSrcVarList.loadFromActiveDataset();
        // Called from init and reset. Reloads the source list from the active dataset, empties
        // both target lists, unchecks both cluster-centre options and disables their dependent
        // controls.
        mSrcVarList.setSelectedIndex(0);
        mSrcVarList.requestFocus();
        mTargetVarList.removeAll();
        mCaseTargetList.removeAll();
        mReadInitial.setSelected(false);
        mOpenDatasetRadio.setSelected(false);
        mExternalDatafileRadio.setEnabled(false);
        mExternalDataFileChooserButton.setEnabled(false);
        mWriteFinal.setSelected(false);
        // The new-dataset radio is preselected as the write target, although it stays disabled
        // until write-final is checked.
        mNewDatasetRadio.setSelected(true);
        mDataFileRadio.setEnabled(false);
        mNewDataTextfield.setOpaque(false);
        mNewDataTextfield.setText("");
        mNewDataTextfield.setEnabled(false);
        mDataFileChooser.setEnabled(false);
        mIterateClassifyRadio.setSelected(true);
        mClassifyOnlyRadio.setSelected(false);
        // The path fields are cleared and made non-editable, so only the file choosers can put a
        // path in them.
        mFileReadText.setText("");
        mFileReadText.setOpaque(false);
        mFileReadText.setEnabled(true);
        mFileReadText.setEditable(false);
        mFileReadText.setCaretPosition(0);
        mFileWriteText.setText("");
        mFileWriteText.setOpaque(false);
        mFileWriteText.setEnabled(true);
        mFileWriteText.setEditable(false);
        mFileWriteText.setCaretPosition(0);
        // Setting the count fires the document listeners, but the target list is empty at this
        // point, so enableOkPaste(false) below leaves OK and Paste off either way.
        mClusterTextField.setText(SETTEXT);
        mOpenDatasetRadio.setEnabled(false);
        mOpenDatasetCombo.setEnabled(false);

        enableOkPaste(false);
        // Without Modeler save support, both cluster-centre options are kept disabled.
        if (!RemoteFileChooser.enableSaveInModeler()) {
            mReadInitial.setEnabled(false);
            mWriteFinal.setEnabled(false);
        }
    }

    private void initVars() {
        // The source list
        mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);

        // The source scroll pane's preferred size is the list's minimum size.
        mScrollPane = new JScrollPane(mSrcVarList);
        mScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());

        // Single-item target list; this dialog listens to its selection changes so valueChanged
        // can adjust the arrows.
        mCaseTargetList = new TargetVariableList(
                TargetVariableList.TargetListType.single_item);
        mCaseTargetList.addListSelectionListener(this);

        mLabelCases = DialogUtil.createLabel(this, "IDS_LABEL_CASES_BY");
        mLabelCases.setLabelFor(mCaseTargetList);

        // target var list
        mTargetVarList = new TargetVariableList();
        // set the variable type filter
        mTargetVarList.addVarFilter(new SpssVarFilter(8, false));
        // set drag source and drop targets
        mTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        // The model listener is what lets list changes reach contentsChanged, intervalAdded and
        // intervalRemoved.
        mTargetVarList.getModel().addListDataListener(this);
        mTargetVarList.setIdentifier(TARGET_LIST_1);
        // Minimum height fits four rows plus 2 pixels; a 16-pixel cell height gives 66.
        mTargetVarList.setMinimumSize(new Dimension(DialogUtil
                .getVarListWidth(), mTargetVarList.getFixedCellHeight() * 4 + 2));
        // scroll pane for the target list
        mVarListScrollPane = new JScrollPane(mTargetVarList);
        mVarListScrollPane.setPreferredSize(mTargetVarList.getMinimumSize());

        mLabel = DialogUtil.createLabel(this, "IDS_KMEANS_VARIABLES");
        mLabel.setLabelFor(mTargetVarList);

        // add buttons for moving items to/from target list
        mRightArrowButtonOne = new ArrowButton(
                SpssArrowButton.ButtonOrientation.right);
        mRightArrowButtonTwo = new ArrowButton(
                SpssArrowButton.ButtonOrientation.right);
        // register the varlists with the button
        mRightArrowButtonOne.registerVariableList(mSrcVarList,
                SpssArrowButton.ButtonOrientation.right);
        // Each arrow is registered with the source list as its right side and with one target list
        // as its left side.
        mRightArrowButtonOne.registerVariableList(mTargetVarList,
                SpssArrowButton.ButtonOrientation.left);

        mRightArrowButtonTwo.registerVariableList(mSrcVarList,
                SpssArrowButton.ButtonOrientation.right);
        mRightArrowButtonTwo.registerVariableList(mCaseTargetList,
                SpssArrowButton.ButtonOrientation.left);

        // Number of Clusters text field
        mClusterTextField = new IntTextField(2, 9999, true);
        // The count field gets a focus listener and a document listener, so entering the field
        // selects its text and each edit re-checks OK and Paste.
        mClusterTextField.setColumns(SETCOLUMNS);
        mClusterTextField.setAction(new TextFieldAction(this,
                NUMBER_CLUSTER_TEXT_KEY));

        mClusterTextField.getDocument().addDocumentListener(this);
        mClusterLabel = DialogUtil.createLabel(this, "IDS_NUMBER_OF_CLUSTERS");
        mClusterLabel.setLabelFor(mClusterTextField);
        mClusterTextField.addFocusListener(this);

        // ToggleButtonAction for iterate classify
        ToggleButtonAction radioIterate = new ToggleButtonAction(this,
                ITERATE_CLASSIFY_KEY);
        // Method radios; iterate-and-classify, when selected, adds MXITER and CONVERGE and picks a
        // KMEANS form of /METHOD.
        mIterateClassifyRadio = new JRadioButton(radioIterate);
        mIterateClassifyRadio.addItemListener(this);

        // ToggleButtonAction for classify only.
        ToggleButtonAction radioClassify = new ToggleButtonAction(this,
                CLASSIFY_KEY);
        mClassifyOnlyRadio = new JRadioButton(radioClassify);
        mClassifyOnlyRadio.addItemListener(this);

        // button group for iterate classify and classify only
        mGrpMethod = new SpssButtonGroup();
        mGrpMethod.add(mIterateClassifyRadio);
        mGrpMethod.add(mClassifyOnlyRadio);

        // ToggleButtonAction for ReadInitial Check box .
        ToggleButtonAction radioRead = new ToggleButtonAction(this,
                READ_INITIAL_KEY);
        mReadInitial = new JCheckBox(radioRead);
        mReadInitial.addItemListener(this);

        // ToggleButtonAction for Dataset RAdioButton
        ToggleButtonAction radioDataset = new ToggleButtonAction(this,
                OPEN_DATASET_KEY);
        // Its item listener is added further down, once the external-file radio also exists.
        mOpenDatasetRadio = new JRadioButton(radioDataset);

        // ToggleButtonAction for External Datafile RAdioButton
        ToggleButtonAction radioExternalDatafile = new ToggleButtonAction(this,
                EXTERNAL_DATA_FILE_RADIO_KEY);
        mExternalDatafileRadio = new JRadioButton(radioExternalDatafile);
        // ToggleButtonAction for buttons in Cluster Centers on the left hand
        // side
        ToggleButtonAction actionExternalFileChooser = new ToggleButtonAction(
                this, EXTERNAL_FILE_KEY);
        mExternalDataFileChooserButton = new JButton(actionExternalFileChooser);
        mExternalDataFileChooserButton.addActionListener(this);
        // combobox
        mOpenDatasetCombo = new JComboBox(getDataSetList().toArray());
        // The combo's action is set only after the default read-source radio has been chosen.
        ComboboxAction combo = new ComboboxAction(this, COMBO_KEY);
        if (mOpenDatasetCombo.getItemCount() > 0) {
            mOpenDatasetRadio.setSelected(true);
        } else {
            mExternalDatafileRadio.setSelected(true);
        }
        mOpenDatasetCombo.setAction(combo);
        mOpenDatasetCombo.setMinimumSize(new Dimension(205, 20));
        mOpenDatasetCombo
                .setPreferredSize(mOpenDatasetCombo.getMinimumSize());
        // fileChooserTextfield
        mFileReadText = new FileTextField();
        mFileReadText.setColumns(READWRITETEXT);
        mFileReadText.setBorder(BorderFactory.createEmptyBorder());
        // Path edits made by the chooser reach the document listeners, so a chosen path can enable
        // OK and Paste.
        mFileReadText.getDocument().addDocumentListener(this);
        mFileReadText.setAction(new TextFieldAction(this, READ_DISPLAY_KEY));

        // ToggleButtonAction for writeFinal
        ToggleButtonAction radioWriteFinal = new ToggleButtonAction(this,
                WRITE_FINAL_KEY);
        mWriteFinal = new JCheckBox(radioWriteFinal);
        mWriteFinal.addItemListener(this);

        // ToggleButtonAction for newdatset
        ToggleButtonAction radioNew = new ToggleButtonAction(this,
                NEW_DATASET_KEY);
        mNewDatasetRadio = new JRadioButton(radioNew);
        mNewDatasetRadio.addItemListener(this);
        // Starts disabled; the write-final branch of itemStateChanged enables it.
        mNewDatasetRadio.setEnabled(false);

        mNewDataTextfield = new StringTextField();
        mNewDataTextfield.getDocument().addDocumentListener(this);
        mNewDataTextfield.setAction(new TextFieldAction(this,
                NEW_DATASET_TEXTFIELD_KEY));
        mNewDataTextfield.setColumns(READWRITETEXT);
        // ToggleButtonAction for datafile
        ToggleButtonAction radioDatafile = new ToggleButtonAction(this,
                DATAFILE_KEY);
        mDataFileRadio = new JRadioButton(radioDatafile);
        mDataFileRadio.addItemListener(this);

        ToggleButtonAction actionDatafileChooser = new ToggleButtonAction(this,
                DATAFILE_BUTTON_KEY);
        mDataFileChooser = new JButton(actionDatafileChooser);
        mDataFileChooser.addActionListener(this);
        // fileChooserTextfield
        mFileWriteText = new FileTextField();
        mFileWriteText.setColumns(READWRITETEXT);
        mFileWriteText.setBorder(BorderFactory.createEmptyBorder());
        mFileWriteText.getDocument().addDocumentListener(this);
        mFileWriteText.setAction(new TextFieldAction(this, WRITE_DISPLAY_KEY));

        // Both read-source radios report to itemStateChanged; only the open-dataset radio has its
        // own branch there.
        mOpenDatasetRadio.addItemListener(this);
        mExternalDatafileRadio.addItemListener(this);
        // Some group of controls need to be enabled/disabled dynamically based
        // on whether or not certain checkboses/radioButtons are selected
        mGrpCluster = new SpssButtonGroup();
        mGrpCluster.add(mReadInitial);
        mGrpCluster.add(mWriteFinal);

        mGrpRead = new SpssButtonGroup();
        mGrpRead.add(mOpenDatasetRadio);
        mGrpRead.add(mExternalDatafileRadio);

        mGrpWrite = new SpssButtonGroup();
        mGrpWrite.add(mNewDatasetRadio);
        mGrpWrite.add(mDataFileRadio);

        // Brings the enabled states in line with the check boxes before setDefaults runs.
        checkReadWriteBoxes();

    }

    /**
     * With both check boxes still unchecked right after initVars, this disables the write path and
     * chooser, the read path and the dataset combo.
     */
    private void checkReadWriteBoxes() {
        // check whether radiobuttons or checkboxes are enabled or not
        if (!mWriteFinal.isSelected()) {
            mFileWriteText.setEnabled(mWriteFinal.isSelected());
            mDataFileChooser.setEnabled(mWriteFinal.isSelected());
        }
        if (!mReadInitial.isSelected()) {
            // Evaluates to false inside this block, since read-initial is not selected here.
            mFileReadText
                    .setEnabled(mReadInitial.isSelected()
                            && mExternalDatafileRadio.isSelected());
            mOpenDatasetCombo.setEnabled(false);
        }
    }

    /**
     * @return The focus order for the controls
     */
    private Vector<Object> setTabTraversal() {
        // Tab order runs down the main panel, then through the option buttons and the command
        // buttons. Groups appear as single entries and are handed to DialogFocusTraversalPolicy.
        Vector<Object> order = new Vector<Object>();

        // Order of the main dialog panel
        order.add(mSrcVarList);
        order.add(mRightArrowButtonOne);
        order.add(mRightArrowButtonTwo);
        order.add(mTargetVarList);
        order.add(mCaseTargetList);
        order.add(mClusterTextField);
        order.add(mGrpMethod);
        order.add(mReadInitial);
        order.add(mGrpRead);
        order.add(mOpenDatasetCombo);
        order.add(mExternalDataFileChooserButton);
        order.add(mWriteFinal);
        order.add(mGrpWrite);
        order.add(mNewDataTextfield);
        order.add(mDataFileChooser);
        // Only JButton children of the option panel join the order; every child of the command
        // panel does.
        for (int idx = 0; idx < mOptionButtonPanel.getComponentCount(); idx++) {
            Component c = mOptionButtonPanel.getComponent(idx);
            if (c instanceof JButton)
                order.add(mOptionButtonPanel.getComponent(idx));
        }
        for (int idx = 0; idx < mCmdButtonPanel.getComponentCount(); idx++) {
            order.add(mCmdButtonPanel.getComponent(idx));
        }

        return order;
    }

    /**
     * set the button and text for read file
     * 
     * @return JPanel to attach to dialog
     */
    private JPanel setupButtonTextReadPanel() {
        // Chooser button in column 0 at fixed size, path field in column 1 taking the spare width.
        // The field's top inset is three times the standard top inset, which sets it lower than
        // the button.
        JPanel returnPanel = new JPanel();
        returnPanel.setLayout(new GridBagLayout());

        GridBagConstraints c = new GridBagConstraints();
        int iAnchor = GridBagConstraints.FIRST_LINE_START;
        Insets ins = new Insets(0, DialogUtil.getComponentGroupGap(), 0, 0);
        c.weightx = 0.0;
        c.weighty = 0.0;
        c.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(returnPanel, mExternalDataFileChooserButton, c,
                0, 0, 1, 1, iAnchor, ins);

        ins = new Insets(DialogUtil.getStandardControlInsets().top * 3,
                DialogUtil.getComponentGroupGap(), 0, 0);
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 1.0;
        DialogUtil.addUsingGBL(returnPanel, mFileReadText, c, 1, 0, 1, 1,
                iAnchor, ins);

        return returnPanel;
    }

    /**
     * set the button and textbox for write file
     * 
     * @return JPanel to attach to dialog
     */
    private JPanel setupButtonTextWritePanel() {
        // Same layout as the read panel, for the write chooser and mFileWriteText.
        JPanel returnPanel = new JPanel();
        returnPanel.setLayout(new GridBagLayout());

        GridBagConstraints c = new GridBagConstraints();
        int iAnchor = GridBagConstraints.FIRST_LINE_START;
        Insets ins = new Insets(0, DialogUtil.getComponentGroupGap(), 0, 0);

        c.weightx = 0.0;
        c.weighty = 0.0;
        c.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(returnPanel, mDataFileChooser, c, 0, 0, 1, 1,
                iAnchor, ins);

        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 1.0;
        ins = new Insets(DialogUtil.getStandardControlInsets().top * 3,
                DialogUtil.getComponentGroupGap(), 0, 0);
        DialogUtil.addUsingGBL(returnPanel, mFileWriteText, c, 1, 0, 1, 1,
                iAnchor, ins);

        return returnPanel;
    }

    /**
     * sets the groupbox and adds the radio button to it
     * 
     * @return JPanel to attach to dialog
     */
    private JPanel setupMethodPanel() {
        // Places the two method radios side by side inside a titled border; the second radio takes
        // the spare width.
        JPanel returnPanel = new JPanel(true);
        returnPanel.setLayout(new GridBagLayout());
        mMethodBorder = new TitledBorder(getResString("IDS_KMEANS_METHOD"));
        GridBagConstraints c = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        c.weightx = 0.0;
        c.weighty = 1.0;
        returnPanel.setBorder(mMethodBorder);
        c.fill = GridBagConstraints.BOTH;
        Insets ins = DialogUtil.getStandardControlInsets();
        DialogUtil.addUsingGBL(returnPanel, mIterateClassifyRadio, c, 0, 0, 1,
                1, anchor, ins);
        c.weightx = 1.0;
        c.weighty = 0;
        DialogUtil.addUsingGBL(returnPanel, mClassifyOnlyRadio, c, 1, 0, 1, 1,
                anchor, ins);

        return returnPanel;
    }

    /**
     * Sets up the panel with the source and target variable lists
     */
    private JPanel setupLists() {
        // Grid: label and source list in column 0, the source list spanning rows 1 to 4; arrows in
        // column 1; target label, target list and, later, the case panel in column 2. Row 6 holds
        // the count label, the count field and the method panel.
        JPanel returnPanel = new JPanel();
        returnPanel.setLayout(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        JLabel label = DialogUtil.createLabel(this,
                "IDS_KMEANS_CLUSTER_SOURCE_LIST_LABEL");
        c.weightx = 0.0;
        c.weighty = 0.0;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        c.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(returnPanel, label, c, 0, 0, 1, 1, anchor, null);
        c.weightx = 1.0;
        c.weighty = 1.0;
        c.fill = GridBagConstraints.BOTH;
        // to place in grid layout start with grid 0
        DialogUtil.addUsingGBL(returnPanel, mScrollPane, c, 0, 1, 1, 4,
                GridBagConstraints.FIRST_LINE_START, null);

        // setting up the arrow buttons in their panels
        anchor = GridBagConstraints.CENTER;
        c.fill = GridBagConstraints.NONE;
        c.weightx = 0;
        c.weighty = 0;
        Insets buttonInset = DialogUtil.getArrowButtonInsets();

        DialogUtil.addUsingGBL(returnPanel, mRightArrowButtonOne, c, 1, 1, 1,
                1, anchor, buttonInset);

        // Arrow Two spans rows 3 and 4 and is anchored to the page end, so it lines up with the
        // case list placed in row 4.
        anchor = GridBagConstraints.PAGE_END;
        // change anchor
        Insets newButtonInset = new Insets(0, DialogUtil.getArrowButtonInsets().left,
                0, DialogUtil.getArrowButtonInsets().right);

        DialogUtil.addUsingGBL(returnPanel, mRightArrowButtonTwo, c, 1, 3, 1,
                2, anchor, newButtonInset);
        c.weightx = 1.0;
        anchor = GridBagConstraints.FIRST_LINE_START;
        c.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(returnPanel, mLabel, c, 2, 0, 1, 1, anchor, null);

        anchor = GridBagConstraints.FIRST_LINE_START;
        c.weighty = 1.0;
        c.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(returnPanel, mVarListScrollPane, c, 2, 1, 1, 1,
                anchor, null);

        c.weightx = 0.0;
        c.weighty = 0.0;
        c.fill = GridBagConstraints.NONE;
        buttonInset = new Insets(DialogUtil.getComponentGroupGap() + 4, 0, 0, 0);

        DialogUtil.addUsingGBL(returnPanel, mClusterLabel, c, 0, 6, 1, 1,
                GridBagConstraints.FIRST_LINE_START, buttonInset);

        buttonInset = new Insets(0, DialogUtil.getArrowButtonInsets().left,
                DialogUtil.getArrowButtonInsets().bottom * 2, DialogUtil
                        .getArrowButtonInsets().right);

        DialogUtil.addUsingGBL(returnPanel, mClusterTextField, c, 1, 6, 1, 1,
                GridBagConstraints.CENTER, buttonInset);

        buttonInset = new Insets(DialogUtil.getComponentGroupGap(), 0, 0,
                DialogUtil.getGroupBoxInnerMargin());
        c.fill = GridBagConstraints.BOTH;

        DialogUtil.addUsingGBL(returnPanel, mMethodPanel, c, 2, 6, 1, 1,
                GridBagConstraints.FIRST_LINE_START, buttonInset);

        return returnPanel;
    }

    /**
     * Sets up the cluster centers panel with the read and write controls
     * 
     * @return JPanel that contains the controls to add to question dialog
     */
    private JPanel setupClusterCenterPanel() {
        // Column 0 holds the check boxes and, indented by three inner margins, the radios; column
        // 1 holds the combo, the name field and the chooser panels. The name field spans six
        // columns.
        JPanel returnPanel = new JPanel();
        returnPanel.setLayout(new GridBagLayout());
        returnPanel.setBorder(new TitledBorder(
                getResString("IDS_CLUSTER_CENTERS")));
        GridBagConstraints c = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets ins = DialogUtil.getStandardControlInsets();
        c.weightx = 0.0;
        c.weighty = 0.0;
        c.fill = GridBagConstraints.NONE;
        ins = new Insets(0, DialogUtil.getGroupBoxInnerMargin(), 0, 0);
        DialogUtil.addUsingGBL(returnPanel, mReadInitial, c, 0, 0, 1, 1,
                anchor, ins);
        ins = new Insets(DialogUtil.getStandardControlInsets().top, DialogUtil.getGroupBoxInnerMargin() * 3,
                DialogUtil.getStandardControlInsets().bottom, DialogUtil.getStandardControlInsets().right);
        DialogUtil.addUsingGBL(returnPanel, mOpenDatasetRadio, c, 0, 1, 1, 1,
                anchor, ins);
        DialogUtil.addUsingGBL(returnPanel, mExternalDatafileRadio, c, 0, 2, 1,
                1, anchor, ins);
        c.fill = GridBagConstraints.NONE;
        c.weightx = 1.0;
        ins = new Insets(DialogUtil.getStandardControlInsets().top + 2,
                DialogUtil.getComponentGroupGap(),
                DialogUtil.getStandardControlInsets().bottom,
                DialogUtil.getGroupBoxInnerMargin());
        DialogUtil.addUsingGBL(returnPanel, mOpenDatasetCombo, c, 1, 1, 1, 1,
                anchor, ins);
        c.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(returnPanel, mButtonTextReadPanel, c, 1, 2, 1,
                1, anchor, new Insets(DialogUtil.getStandardControlInsets().top + 1,
                        0, DialogUtil.getStandardControlInsets().bottom,
                        DialogUtil.getStandardControlInsets().right));
        c.weightx = 0.0;
        ins = new Insets(0, DialogUtil.getGroupBoxInnerMargin(), 0, 0);
        DialogUtil.addUsingGBL(returnPanel, mWriteFinal, c, 0, 3, 1, 1,
                anchor, ins);
        ins = new Insets(DialogUtil.getStandardControlInsets().top, DialogUtil.getGroupBoxInnerMargin() * 3,
                DialogUtil.getStandardControlInsets().bottom, DialogUtil.getStandardControlInsets().right);
        DialogUtil.addUsingGBL(returnPanel, mNewDatasetRadio, c, 0, 4, 1, 1,
                anchor, ins);
        c.fill = GridBagConstraints.NONE;
        ins.set(DialogUtil.getStandardControlInsets().top + 3,
                DialogUtil.getComponentGroupGap(),
                DialogUtil.getStandardControlInsets().bottom,
                DialogUtil.getGroupBoxInnerMargin());
        DialogUtil.addUsingGBL(returnPanel, mNewDataTextfield, c, 1, 4, 6, 1,
                anchor, ins);
        c.weighty = 1.0;
        ins = new Insets(DialogUtil.getStandardControlInsets().top, DialogUtil.getGroupBoxInnerMargin() * 3,
                DialogUtil.getGroupBoxInnerMargin(),
                DialogUtil.getStandardControlInsets().right);
        DialogUtil.addUsingGBL(returnPanel, mDataFileRadio, c, 0, 5, 1, 1,
                anchor, ins);
        c.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(returnPanel, mButtonTextWritePanel, c, 1, 5, 1,
                1, anchor, new Insets(DialogUtil.getStandardControlInsets().top + 1,
                        0, DialogUtil.getStandardControlInsets().bottom,
                        DialogUtil.getStandardControlInsets().right));
        return returnPanel;

    }

    /**
     * The case list's scroll pane never shows scrollbars and takes the list's minimum size as its
     * preferred size.
     */
    private JPanel setupLabelCasesPanel() {
        JPanel returnPanel = new JPanel();
        returnPanel.setLayout(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        c.weightx = 1.0;
        c.weighty = 0.0;
        anchor = GridBagConstraints.FIRST_LINE_START;
        c.fill = GridBagConstraints.NONE;
        Insets ins = new Insets(DialogUtil.getComponentGroupGap(), 0, 0, 0);
        DialogUtil.addUsingGBL(returnPanel, mLabelCases, c, 0, 0, 1, 1, anchor,
                ins);

        mTargetScrollPane = new JScrollPane(mCaseTargetList);
        mTargetScrollPane
                .setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        mTargetScrollPane
                .setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        mTargetScrollPane.setPreferredSize(mCaseTargetList.getMinimumSize());

        c.fill = GridBagConstraints.HORIZONTAL;
        c.weighty = 1.0;
        DialogUtil.addUsingGBL(returnPanel, mTargetScrollPane, c, 0, 1, 1, 1,
                anchor, null);
        return returnPanel;

    }

    /**
     * The below method is used to generate the syntax for SAVE SUB-COMMAND.
     */

    private String generateSaveSyntax(DialogDataModel dm) {
        // Returns an empty string when neither option is set. Membership alone gives "/SAVE
        // CLUSTER", both give "CLUSTER DISTANCE", and distance alone gives " DISTANCE" with a
        // leading space.
        StringBuffer sbSaveSyntax = new StringBuffer();
        String sSaveString = "";

        Boolean blnClusMembers = dm.getBoolean("IDS_CLUSTER_MEMBERSHIP_CHKBOX");

        if (blnClusMembers != null && blnClusMembers == true)
            sSaveString = sSaveString + "CLUSTER";
        Boolean blnDistanceFromCentroid = dm
                .getBoolean("IDS_DISTANCE_FROM_CLUSTER_CENTER_CHKBOX");
        if (blnDistanceFromCentroid != null && blnDistanceFromCentroid == true)
            sSaveString = sSaveString + " DISTANCE";
        if (sSaveString.length() > 0) {
            sbSaveSyntax.append("\n");
            // Add Save sub command name
            sbSaveSyntax.append(SyntaxUtil.getSubCommand("/SAVE "));
            sbSaveSyntax.append(sSaveString);

        }
        return sbSaveSyntax.toString();
    }

    /**
     * This below method is used to generate the syntax for the PRINT
     * sub-command
     * 
     */
    private String generateOptionsSyntax(DialogDataModel dm) {

        // Always returns a /PRINT part. With nothing checked it falls back to INITIAL, preceded by
        // ID(...) when a case variable is chosen. With an ID variable v and only the ANOVA box
        // checked, it gives "ID(v)  ANOVA".
        StringBuffer sbOptionsSyntax = new StringBuffer();
        String sOptionsString = "";
        String sVarIDString = mCaseTargetList.getVariablesStringList();

        Boolean blnInitialClusterCenters = dm
                .getBoolean("IDS_INITIAL_CLUSTER_CENTERS_CHKBOX");

        if (blnInitialClusterCenters != null && blnInitialClusterCenters == true) {
            sOptionsString = sOptionsString + "INITIAL";
        }
        Boolean blnANOVATable = dm.getBoolean("IDS_ANOVA TABLE_CHKBOX");
        if (blnANOVATable != null && blnANOVATable == true) {
            sOptionsString = sOptionsString + " ANOVA";
        }
        Boolean blnClusterInfo = dm
                .getBoolean("IDS_CLUSTER_INFORMATION_FROM_EACH_CASE_CHKBOX");

        if (blnClusterInfo != null && blnClusterInfo == true) {
            sOptionsString += " CLUSTER DISTAN";
        }

        if (sOptionsString.length() > 0) {
            sbOptionsSyntax.append("\n");
            // Add Options SUB command name
            sbOptionsSyntax.append(SyntaxUtil.getSubCommand("/PRINT "));
            if (!sVarIDString.equals("")) {
                sbOptionsSyntax.append("ID(" + sVarIDString + ") ");
            }

            sbOptionsSyntax.append(sOptionsString);

        } else {
            // Default option setting
            sbOptionsSyntax.append("\n");
            // Add Options SUB command name
            sbOptionsSyntax.append(SyntaxUtil.getSubCommand("/PRINT "));

            if (!sVarIDString.equals("")) {
                sbOptionsSyntax.append("ID(" + sVarIDString + ") "
                        + "INITIAL");

            } else {
                sbOptionsSyntax.append("INITIAL");

            }

        }
        return sbOptionsSyntax.toString();
    }

    private ArrayList<String> getDataSetList() {
        //
        // Get a list of all of the current open datasets
        //
        ArrayList<String> listFrames = new ArrayList<String>();
        // Lists open data frames in getOpenDocuments order as "document [dataset]", leaving out
        // the frame that the frame manager reports as designated.
        SpssFrame allFrames[] = SpssFrameMgr.getSpssFrameMgr()
                .getOpenDocuments();
        for (int i = 0; i < allFrames.length; i++) {
            if (allFrames[i] instanceof DataFrame) {
                String strKey;
                String strDocName;
                String strDsetName;
                DataFrame dFrame = (DataFrame) allFrames[i];
                strDocName = dFrame.getCoreDocument().getDocName();
                strDsetName = dFrame.getDatasetName();
                strKey = strDocName + " [" + strDsetName + "]";
                if (!SpssFrameMgr.getSpssFrameMgr().isDesignated(dFrame))
                    listFrames.add(strKey);
            }
        }
        return listFrames;
    }

    /**
     * Each press builds a new sub-dialog with this dialog as parent.
     */
    private void runIterateSubDialog() {
        runSubDialog(new KMeansClusterIterate(this));
    }

    private void runSaveSubDialog() {
        runSubDialog(new KMeansClusterSave(this));
    }

    private void runOptionsSubDialog() {
        runSubDialog(new KMeansClusterOptions(this));
    }

}
