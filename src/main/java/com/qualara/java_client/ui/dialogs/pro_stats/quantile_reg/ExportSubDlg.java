/*
 * Runs a modal sub-dialog where the user sends each of two output matrices, left and right, either
 * to a named dataset or to a data file picked through a save chooser, and can also export the
 * model as XML. The constructor builds the controls, lays them out, sets defaults and only then
 * attaches listeners. Item events keep each side's destination controls enabled in step with its
 * matrix check box and radio choice. Browse buttons reach showSaveDialog with index 0, 1 or 2.
 * Dataset names are stored in the dialog data model under keys suffixed with the side index, and
 * fall back to static names shared by all instances.
 */
package com.qualara.java_client.ui.dialogs.pro_stats.quantile_reg;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.documents.data.DatasetNameValidator;
import com.qualara.java_client.ui.controls.FileTextField;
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

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

public class ExportSubDlg extends BaseSubDialog implements ActionListener, ItemListener {
    /**
     * Counter shared by every instance. generateIdx increments it before returning, so the first
     * suffix handed out is 0, and suffixes keep rising across later openings of the dialog.
     */
    private static int sLatestIdx = -1;
    private static String tempName="QRDataset";
    /**
     * Last generated name for each side. It is static, so a later instance can reuse it when the
     * data model holds no saved name for that side.
     */
    private static String sDSNames[] = new String[2];

    /**
     * In each of these parallel arrays, index 0 is the left side and index 1 the right side.
     * Elements at the same index form one destination group.
     */
    private JCheckBox mMatrixChecks[]=new JCheckBox[2];
    private TitledBorder mDestinationPanelBorders[]=new TitledBorder[2];
    private JRadioButton mDatasetRadios[]=new JRadioButton[2];
    private JRadioButton mDataFileRadios[]=new JRadioButton[2];
    private SpssButtonGroup mDestButtonGroups[]=new SpssButtonGroup[2];
    private JLabel mDatasetNameLabels[]=new JLabel[2];
    private StringTextField mDatasetNames[]=new StringTextField[2];
    private FileTextField mDataFilePaths[]=new FileTextField[2];
    private JButton mDataFileButtons[]=new JButton[2];
    private JCheckBox mFileSaveSingleCheck;
    private JCheckBox mExportModelCheck;
    private FileTextField mXmlFilePath;
    private JButton mXMLFileButton;
    private JRadioButton mModelRadio;
    private JRadioButton mParamRadio;
    private SpssButtonGroup mModelParamGroup;

    ExportSubDlg(BaseProcedureDialog parent, String title) {
        super(parent, title, true);

        initVars();

        setupPanel(getViewPanel());
        pack();

        // Defaults are applied before listeners are attached. Otherwise selecting the dataset
        // radios here would fire itemStateChanged and enable the name fields while their matrix
        // boxes are still unchecked.
        setDefaults();
        addListeners();
        setFocusTraversalPolicy();

        setLocationRelativeTo(parent);
    }

    public String getDialogHelpID() {
        return "idh_quantile_export";
    }

    /**
     * Returns the result of doValidate, which stops at the first failed check. Most failures show
     * a warning before returning false.
     */
    public boolean continuePressed () {
        return doValidate();
    }

    /**
     * Resolves each side's name in this order: the model key with the side index appended, then
     * the static sDSNames entry, then a freshly generated name. A fresh name is also used when the
     * chosen one is null or the validator returns 0. Example: with nothing saved and the counter
     * at -1, side 0 gets QRDataset0 and side 1 gets QRDataset1, provided the validator accepts
     * both.
     */
    protected void loadState(DialogDataModel propertiesModel) {
        super.loadState(propertiesModel);
        int cnt = 0;
        for( StringTextField theDSNameField : mDatasetNames ) {
            String odsName = propertiesModel.getString("IDS_QUANTILE_DATASET_NAME" + cnt);
            if ( odsName == null ) {
                odsName = sDSNames[cnt];
            }
            if ( odsName == null || DatasetNameValidator.validateDatasetName(odsName, this) == 0 ) {
                odsName = getUniqueDatasetname((short)cnt);
            }
            theDSNameField.setText(odsName);
            cnt++;
        }
    }

    /**
     * Writes both names back whether or not their sides are checked, so a name typed in a disabled
     * field is still kept.
     */
    protected boolean saveState (DialogDataModel propertiesModel) {
        int cnt = 0;
        for( StringTextField theDSNameField : mDatasetNames ) {
            String odsName = theDSNameField.getText();
            propertiesModel.putString("IDS_QUANTILE_DATASET_NAME" + cnt, odsName);
            cnt++;
        }
        return super.saveState(propertiesModel);
    }

//IMPLEMENTATION HELPER Methods

    private void initVars() {
        // Some action keys have the side index appended to the string, for example
        // IDS_QUANTILE_MATRIX_CHECK0. Others share one key and pass the index as a separate
        // argument.
        for (int cnt=0;cnt<2;cnt++) {
            mMatrixChecks[cnt]  = new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_QUANTILE_MATRIX_CHECK" + cnt));
            mDestinationPanelBorders[cnt] = new TitledBorder(getResString("IDS_QUANTILE_DESTINATION_TITLE"));
            mDatasetRadios[cnt]  = new JRadioButton(new ToggleButtonAction(mParentDlg, "IDS_QUANTILE_DATASET_RADIO", cnt));
            mDataFileRadios[cnt] = new JRadioButton(new ToggleButtonAction(mParentDlg, "IDS_QUANTILE_DATAFILE_RADIO", cnt));
            mDestButtonGroups[cnt] = new SpssButtonGroup();
            mDestButtonGroups[cnt].add(mDatasetRadios[cnt]);    //One a side basis
            mDestButtonGroups[cnt].add(mDataFileRadios[cnt]);
            mDatasetNames[cnt] = new StringTextField(20);
            mDatasetNames[cnt].setAction(new TextFieldAction(mParentDlg, "IDS_QUANTILE_DATASET_NAME"+cnt));
            mDatasetNameLabels[cnt]= DialogUtil.createLabel(mParentDlg, "IDS_QUANTILE_DATASET_LABEL", cnt);
            mDatasetNameLabels[cnt].setLabelFor(mDatasetNames[cnt]);
            mDataFilePaths[cnt] = new FileTextField();
            // Path fields are read-only, transparent and borderless, so their text is set only by
            // showSaveDialog after a file is approved.
            mDataFilePaths[cnt].setEditable(false);
            mDataFilePaths[cnt].setOpaque(false);
            mDataFilePaths[cnt].setBorder(BorderFactory.createEmptyBorder());
            mDataFilePaths[cnt].setAction(new TextFieldAction(mParentDlg, "IDS_QUANTILE_DATAFILE_PATH"+cnt));
            mDataFileButtons [cnt] = DialogUtil.createButton(mParentDlg, "IDS_BROWSE", cnt, this);
        }
        mFileSaveSingleCheck =new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_QUANTILE_FILESAVE_SINGLE_CHECK"));
        mExportModelCheck =new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_QUANTILE_EXPORTMODEL_CHECK"));
        mXmlFilePath = new FileTextField();
        mXmlFilePath.setEditable(false);
        mXmlFilePath.setOpaque(false);
        mXmlFilePath.setBorder(BorderFactory.createEmptyBorder());
        mXmlFilePath.setAction(new TextFieldAction(mParentDlg, "IDS_QUANTILE_XMLFIlE_PATH"));
        // The XML browse button gets 2, after the per-side buttons' 0 and 1. createButton
        // registers this dialog as the action listener for the browse buttons.
        mXMLFileButton = DialogUtil.createButton(mParentDlg, "IDS_BROWSE", 2, this);
        mModelRadio = new JRadioButton(new ToggleButtonAction(mParentDlg, "IDS_QUANTILE_MODEL_RADIO"));
        mParamRadio = new JRadioButton(new ToggleButtonAction(mParentDlg, "IDS_QUANTILE_PARAM_RADIO"));
        mModelParamGroup = new SpssButtonGroup();
        mModelParamGroup.add(mModelRadio);
        mModelParamGroup.add(mParamRadio);
    }

    /**
     * Item listeners go only on the controls that drive enabling. The single-file check box and
     * the model and parameter radios change no other control.
     */
    private void addListeners() {
        for (int cnt=0;cnt<2;cnt++) {
            mMatrixChecks[cnt].addItemListener(this);
            mDatasetRadios[cnt].addItemListener(this);
            mDataFileRadios[cnt].addItemListener(this);
        }
        mExportModelCheck.addItemListener(this);
    }

    /**
     * Every per-side control starts disabled with the dataset radio preselected. The single-file
     * box starts checked but disabled until a matrix is checked. The model radio is preselected,
     * so one of the two XML options is always chosen.
     */
    private void setDefaults() {
        for (int cnt=0;cnt<2;cnt++) {
            mMatrixChecks[cnt].setSelected(false);
            mDatasetRadios[cnt].setEnabled(false);
            mDataFileRadios[cnt].setEnabled(false);
            mDataFileButtons[cnt].setEnabled(false);
            mDataFilePaths[cnt].setEnabled(false);
            mDatasetNames[cnt].setEnabled(false);
            mDatasetNames[cnt].setOpaque(false);
            mDatasetNameLabels[cnt].setEnabled(false);
            DialogUtil.enableTitledBorder(mDestinationPanelBorders[cnt], false);
            mDatasetRadios[cnt].setSelected(true);
        }
        mFileSaveSingleCheck.setSelected(true);
        mFileSaveSingleCheck.setEnabled(false);
        mModelRadio.setSelected(true);
        mModelRadio.setEnabled(false);
        mParamRadio.setEnabled(false);
        mXMLFileButton.setEnabled(false);
        mXmlFilePath.setEnabled(false);
    }
    
    /**
     * Tries at most 100 candidates, each using the next counter value. The first name the
     * validator does not reject with 0 is cached in sDSNames[cnt] and returned. If all 100 are
     * rejected, it returns an empty string and the cache is left as it was. Every attempt advances
     * the shared counter, so rejected suffixes are never tried again.
     */
    private String getUniqueDatasetname(short cnt) {
    	String aDSname="";
        String newDSName = "";
        for (int nCnt=0; nCnt<100; nCnt++) {
            newDSName =
            ExportSubDlg.tempName + ExportSubDlg.generateIdx();

            if( DatasetNameValidator.validateDatasetName(newDSName, this) != 0){
                aDSname = newDSName;
                ExportSubDlg.sDSNames[cnt] = aDSname;
                break;
            }
        }
        return aDSname;
    }
    
    /**
     * Pre-increment: from the initial -1, the first call returns 0 and the second returns 1.
     */
    private static int generateIdx() {
        ExportSubDlg.sLatestIdx = ExportSubDlg.sLatestIdx + 1;
        return ExportSubDlg.sLatestIdx;
    }

    /**
     * Outer grid: row 0 holds the two matrix check boxes, row 1 the two destination panels, row 2
     * the single-file box across both columns, and row 3 the XML panel across both columns.
     */
    private void setupPanel(JPanel parent) {
        GridBagConstraints gbc         = new GridBagConstraints();
        Insets             insets      = DialogUtil.getStandardControlInsets();
        int                anchorW     = GridBagConstraints.FIRST_LINE_START;
        gbc.fill                     = GridBagConstraints.HORIZONTAL;
        gbc.weightx                 = 0.5;

        DialogUtil.addUsingGBL(parent, mMatrixChecks[0], gbc, 0, 0, 1, 1, anchorW, insets);
        DialogUtil.addUsingGBL(parent, mMatrixChecks[1], gbc, 1, 0, 1, 1, anchorW, insets);
        
        JPanel parPan1 = createDestinationPanel(0);
        JPanel parPan2 = createDestinationPanel(1);
        
        DialogUtil.addUsingGBL(parent, parPan1, gbc, 0, 1, 1, 1, anchorW, insets);
        DialogUtil.addUsingGBL(parent, parPan2, gbc, 1, 1, 1, 1, anchorW, insets);
        
        Insets indentedInsets = (Insets) insets.clone();
        indentedInsets.left += 24;
        DialogUtil.addUsingGBL(parent, mFileSaveSingleCheck, gbc, 0, 2, 2, 1, anchorW, insets);
        
        JPanel XMLExportPanel = new JPanel(new GridBagLayout());
        XMLExportPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_QUANTILE_EXPORTASXML_TITLE")));
        // gbc is reused across calls, so any weight or fill set here carries into every later add
        // until it is changed again.
        gbc.weightx = 1;
        DialogUtil.addUsingGBL(XMLExportPanel, mExportModelCheck, gbc, 0, 0, 1, 1, anchorW, insets);
        DialogUtil.addUsingGBL(XMLExportPanel, mXmlFilePath, gbc, 0, 1, 1, 1, anchorW, indentedInsets);
        
        // The browse button keeps its preferred width. Fill and weight are restored right after so
        // the radios stretch.
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0;
        DialogUtil.addUsingGBL(XMLExportPanel, mXMLFileButton, gbc, 0, 2, 1, 1, anchorW, indentedInsets);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1;
        DialogUtil.addUsingGBL(XMLExportPanel, mModelRadio, gbc, 0, 3, 1, 1, anchorW, insets);
        DialogUtil.addUsingGBL(XMLExportPanel, mParamRadio, gbc, 0, 4, 1, 1, anchorW, insets);
        
        // Set only before the last add, so the XML panel takes any extra vertical space.
        gbc.weighty = 1;
        DialogUtil.addUsingGBL(parent, XMLExportPanel, gbc, 0, 3, 2, 1, anchorW, insets);
    }
    
    /**
     * Inner grid, top to bottom: dataset radio, indented label and name row, data-file radio,
     * indented path, indented browse button. The border object comes from mDestinationPanelBorders
     * so enableDestinationGroup can grey it out later.
     */
    private JPanel createDestinationPanel(int index) {
        JPanel parent;
    	
    	parent = new JPanel(true);
        parent.setLayout(new GridBagLayout());
        parent.setBorder( mDestinationPanelBorders[index]);
        
        GridBagConstraints gbc    = new GridBagConstraints();
        Insets             insets = DialogUtil.getStandardControlInsets();
        Insets             indentedInsets;
        JPanel             tempPanel   = null;
        int                anchorW     = GridBagConstraints.FIRST_LINE_START;
        
        DialogUtil.addUsingGBL(parent, mDatasetRadios[index], gbc, 0, 0, 1, 1, anchorW, insets);
        DialogUtil.addUsingGBL(parent, mDataFileRadios[index], gbc, 0, 2, 1, 1, anchorW, insets);
        indentedInsets = (Insets) insets.clone();
        // The label and the name field share a flow panel so they sit on one indented row.
        tempPanel= new JPanel(new FlowLayout(FlowLayout.LEADING));
        tempPanel.add(mDatasetNameLabels[index]);
        tempPanel.add(mDatasetNames[index]);
        indentedInsets.left += 24;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1;
        DialogUtil.addUsingGBL(parent, tempPanel, gbc, 0, 1, 1, 1, anchorW, indentedInsets);
        DialogUtil.addUsingGBL(parent, mDataFilePaths[index], gbc, 0, 3, 1, 1, anchorW, indentedInsets);
        gbc.weightx = 0;
        gbc.fill = GridBagConstraints.NONE;
        
        DialogUtil.addUsingGBL(parent, mDataFileButtons[index], gbc, 0, 4, 1, 1, anchorW, indentedInsets);
        return parent;
    }

    /**
     * Tab order runs through each side's check box, radio group, name field and browse button.
     * Then come the single-file box, the export box, the XML browse button, the model and
     * parameter group, and finally the command buttons. The read-only path fields are left out.
     */
    private void setFocusTraversalPolicy() {
        Vector ftpVector = new Vector();
        
        ftpVector.add(mMatrixChecks[0]);
        ftpVector.add(mDestButtonGroups[0]);
        ftpVector.add(mDatasetNames[0]);
        ftpVector.add(mDataFileButtons[0]);
        ftpVector.add(mMatrixChecks[1]);
        ftpVector.add(mDestButtonGroups[1]);
        ftpVector.add(mDatasetNames[1]);
        ftpVector.add(mDataFileButtons[1]);
        ftpVector.add(mFileSaveSingleCheck);
        ftpVector.add(mExportModelCheck);
        ftpVector.add(mXMLFileButton);
        ftpVector.add(mModelParamGroup);

        int count = mCmdButtonPanel.getComponentCount();
        for (int i = 0; i < count; i++) {
            ftpVector.add(mCmdButtonPanel.getComponent(i));
        }

        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(ftpVector, false));
    }

    /**
     * The radios follow the matrix box. Browse and path are enabled only when the radios are
     * enabled and the file radio is selected. Name and label need the dataset radio instead.
     * Opacity matches the enabled state, so a disabled name field looks like the transparent path
     * fields. Example: checking side 1 with its dataset radio selected enables the radios, name
     * and label, and leaves browse and path disabled.
     */
    private void enableDestinationGroup ( int index ) {
        boolean isSelected=mMatrixChecks[index].isSelected();
        mDatasetRadios[index].setEnabled( isSelected );
        mDataFileRadios[index].setEnabled( isSelected );
        mDataFileButtons[index].setEnabled(mDataFileRadios[index].isEnabled()&& mDataFileRadios[index].isSelected());
        mDataFilePaths[index].setEnabled(mDataFileButtons[index].isEnabled());
        mDatasetNames[index].setEnabled(mDatasetRadios[index].isEnabled()&& mDatasetRadios[index].isSelected());
        mDatasetNames[index].setOpaque(mDatasetNames[index].isEnabled());
        mDatasetNameLabels[index].setEnabled(mDatasetRadios[index].isEnabled()&& mDatasetRadios[index].isSelected());
        DialogUtil.enableTitledBorder( mDestinationPanelBorders[index], isSelected);
        repaint();
    }

    /**
     * Index 0 or 1 uses the data-file filter; any other value, as sent by the XML button, uses the
     * XML filter. The all-files filter is turned off.
     */
    private void showSaveDialog(int index) {
        RemoteFileChooser saveDialog = new RemoteFileChooser (RemoteFileChooser.ChooserType.SaveFile, RemoteFileChooser.ChooserOption.Generic, FileLocationsUtil.getDataFilesDirectoryPath(), true);
        if ( index == 0 || index == 1)   {
            saveDialog.setFileFilter(new RefFileFilter(getResString("IDS_QUANTILE_SPSS_DATA_FILE_FILTER"), getResString("IDS_QUANTILE_SPSS_DATA_FILE_FILTER_EXTN")));
        }else{
            saveDialog.setFileFilter(new RefFileFilter(getResString("IDS_QUANTILE_EXPORT_XML_FILE_FILTER"), getResString("IDS_QUANTILE_EXPORT_XML_FILE_FILTER_EXTN")));
        }
        saveDialog.setAcceptAllFileFilterUsed(false);
        // 0 means the user approved the save
        if ( saveDialog.showSaveDialog(this) == RemoteFileChooser.APPROVE_OPTION ) {
            // The approved directory becomes the default data-file directory, even after an XML
            // export.
            FileLocationsUtil.setDataFilesDirectoryPath(saveDialog.getCurrentDirectory().getAbsolutePath());
            String saveFileName = saveDialog.getSelectedFilePath();
            // Appends the filter extension when the chosen path does not already end with it. The
            // endsWith check is case-sensitive.
            if ( index == 0 || index == 1)   { 
                if( !saveFileName.endsWith(getResString("IDS_QUANTILE_SPSS_DATA_FILE_FILTER_EXTN"))) {
                    saveFileName +=getResString("IDS_QUANTILE_SPSS_DATA_FILE_FILTER_EXTN");
                }
			    mDataFilePaths[index].setText(saveFileName);	

            }else{
                if ( !saveFileName.endsWith(getResString("IDS_QUANTILE_EXPORT_XML_FILE_FILTER_EXTN"))) {
                    saveFileName += getResString("IDS_QUANTILE_EXPORT_XML_FILE_FILTER_EXTN");
                }			
			    mXmlFilePath.setText(saveFileName);	
            } 
		}
    }

    /**
     * Checks only the sides whose matrix box is checked, then the XML path. A blank dataset name
     * or file path fails, as does one equal to the other side's. Example: both sides set to
     * datasets named QRDataset0 fail on side 0 with the same-dataset warning.
     */
    private boolean doValidate() {
        for (int cnt=0;cnt<2;cnt++) {
            if ( mMatrixChecks[cnt].isSelected() ) {
                // The index of the opposite side, used for the duplicate checks below.
                int otherCnt = (cnt==0) ? 1 : 0;
	            if (mDatasetRadios[cnt].isSelected()) {
                    String outDS1=mDatasetNames[cnt].getText();
		            if ( outDS1.trim().length()==0 ) {
		                SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_QUANTILE_EXPORT_SPECIFY_DATASET_MSG"), VersionInfo.getAppVersionString());
		                return false;
		            }
		            // The other side's name field is enabled only when that side is checked and
		            // set to dataset, so the comparison is skipped otherwise. Matching is exact
		            // and untrimmed.
		            if ( mDatasetNames[otherCnt].isEnabled()&&outDS1.equals(mDatasetNames[otherCnt].getText())) {
		                SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_QUANTILE_EXPORT_SAME_DATASET_MSG"), VersionInfo.getAppVersionString());
		                return false;
                    }
                    // Rejection by the validator returns false without a warning from this method.
                    if (DatasetNameValidator.validateDatasetName(outDS1, this) == 0) {
		                return false;
                    }
	            }else{
                    String newFileName=mDataFilePaths[cnt].getText();
		            if ( newFileName.trim().length()==0 ) {
		                SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_QUANTILE_EXPORT_SPECIFY_DATAFILE_MSG"), VersionInfo.getAppVersionString());
		                return false;
		            }
		            // A data-file path is compared with the other side's only when that side's
		            // path field is enabled. The paths must match exactly.
		            if ( mDataFilePaths[otherCnt].isEnabled()&& newFileName.equals(mDataFilePaths[otherCnt].getText())) {
		                SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_QUANTILE_EXPORT_SAME_DATAFILE_MSG"), VersionInfo.getAppVersionString());
		                return false;
                    }
                }
            }
        }
        // Only the XML path's presence is checked. The model or parameter choice always has a
        // selection.
        if(mExportModelCheck.isSelected() && (mXmlFilePath.getText().trim().length() ==0)){
            SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_QUANTILE_EXPORT_SPECIFY_XMLFILE_MSG"), VersionInfo.getAppVersionString());
            return false;
        }
        return true;
    }

//IMPLEMENTATION Methods
//ItemListener Methods
    public void itemStateChanged(ItemEvent ie) {
        // The branch is chosen by comparing the event source with each control. A matrix box
        // reruns enableDestinationGroup for its side and enables the single-file box when either
        // side is checked. The export box turns the XML browse button, path and radios on or off
        // together.
        Object source = ie.getSource();
        if ( source == mMatrixChecks[0] || source == mMatrixChecks[1]) {
            enableDestinationGroup( ie.getSource() == mMatrixChecks[0]?0:1);
            mFileSaveSingleCheck.setEnabled(mMatrixChecks[0].isSelected() || mMatrixChecks[1].isSelected());
        }
        if ( source == mExportModelCheck) {
            mXMLFileButton.setEnabled(mExportModelCheck.isSelected());
            mXmlFilePath.setEnabled(mXMLFileButton.isEnabled());
            mModelRadio.setEnabled(mExportModelCheck.isSelected());
            mParamRadio.setEnabled(mExportModelCheck.isSelected());
            repaint();
        }
        // Radios in one group fire for both selection and deselection. Switching sides therefore
        // runs both this branch and the file branch below, swapping the name controls and the file
        // controls. These branches do not look at the matrix box, since the radios can only be
        // clicked while it is checked.
        if ( source == mDatasetRadios[0] || source == mDatasetRadios[1]) {
            int indx = ie.getSource() == mDatasetRadios[0]?0:1;
            mDatasetNameLabels[indx].setEnabled(mDatasetRadios[indx].isSelected());
            mDatasetNames[indx].setEnabled(mDatasetRadios[indx].isSelected());
            mDatasetNames[indx].setOpaque(mDatasetRadios[indx].isSelected());
        }
        if ( source == mDataFileRadios[0] || source == mDataFileRadios[1]) {
            int indx = ie.getSource() == mDataFileRadios[0]?0:1;
            mDataFileButtons[indx].setEnabled(mDataFileRadios[indx].isSelected());
            mDataFilePaths[indx].setEnabled(mDataFileRadios[indx].isSelected());
        }
    }

//ActionListener Methods
    public void actionPerformed(ActionEvent ae) {
        // Left or right browse sends 0 or 1; the XML browse sends 2. showSaveDialog uses the index
        // to pick the filter and the target field.
        if ( ae.getSource() == mDataFileButtons[0] || ae.getSource() == mDataFileButtons[1]) {
            showSaveDialog(ae.getSource() == mDataFileButtons[0]?0:1);  //Left or right
        }
        if (ae.getSource() == mXMLFileButton) {
            showSaveDialog(2);
        }
    }
}
