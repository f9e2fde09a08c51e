package com.qualara.java_client.ui.dialogs.base.data.compare_files;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.DatasetNameValidator;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class CompareDatasetsOutputTab extends BaseProcedureTab implements ItemListener, DocumentListener {
    static final int TABLE_LIMIT_MAX = 10000;

    static final String FLAG_MISMATCH_CHECK = "IDS_FLAG_MISMATCH_CHECK";
    static final String MATCH_DATASET_CHECK = "IDS_MATCH_DATASET_CHECK";
    static final String MISMATCH_DATASET_CHECK = "IDS_MISMATCH_DATASET_CHECK";
    static final String TABLE_LIMIT_CHECK = "IDS_TABLE_LIMIT_CHECK";

    static final String FLAG_MISMATCH_EDIT = "IDS_FLAG_MISMATCH_EDIT";
    static final String MATCH_DATASET_EDIT = "IDS_MATCH_DATASET_EDIT";
    static final String MISMATCH_DATASET_EDIT = "IDS_MISMATCH_DATASET_EDIT";
    static final String TABLE_LIMIT_EDIT = "IDS_TABLE_LIMIT";

    private final String DEFAULT_FLAG_MISMATCH_NAME = "CasesCompare";
    
    private final String DEFAULT_TABLE_LIMIT = "100";

    private JCheckBox mFlagMismatchCheck;    
    private JLabel mFlagMismatchNameLabel;    
    private StringTextField mFlagMismatchNameEdit;
    
    private JCheckBox mMatchDatasetCheck;
    private JLabel mMatchDatasetNameLabel;    
    private StringTextField mMatchDatasetNameEdit;

    private JCheckBox mMismatchDatasetCheck;
    private JLabel mMismatchDatasetNameLabel;    
    private StringTextField mMismatchDatasetNameEdit;
            
    private JCheckBox mTableLimitCheck;    
    private JLabel mMaxNumMismatchLabel;    
    private IntTextField mTableLimitEdit;

    // flag variable name the user has already accepted although it exists in the active dataset
    private String mVarNameOK;
   
    // last dataset name that passed validation
    private String mDatasetNameYes;
    
    public CompareDatasetsOutputTab(BaseTabbedDialog dialogBox) {
        super(dialogBox, true);
    }
    
    /**
     * Reset to factory defaults
     */
    @Override
    public void reset() {
        super.reset();

        setDefaults();
    }
        
    /** Set the help ID for this tab
     * 
     * @return the help file key for the tab 
     */
    @Override
    public String getDialogHelpID() {
        return "idh_compare_datasets_output";
    }    
    
    /**
     * Maintain enabled/disabled state of name fields and labels as related
     * checkboxes change.
     * @param ie - the item event that is handled by this method
     */
    public void itemStateChanged(ItemEvent ie) {
        // Only check boxes are handled; the item event for any other source is ignored.
        if (!(ie.getItem() instanceof JCheckBox)) {
            return;
        }
        JCheckBox cb = (JCheckBox) ie.getItem();
        JLabel label = null;
        JTextField edit = null;
        if (cb == mFlagMismatchCheck) {
            label = mFlagMismatchNameLabel;
            edit = mFlagMismatchNameEdit;            
        } else if (cb == mMatchDatasetCheck) {
            label = mMatchDatasetNameLabel;
            edit = mMatchDatasetNameEdit;            
        } else if (cb == mMismatchDatasetCheck) {
            label = mMismatchDatasetNameLabel;
            edit = mMismatchDatasetNameEdit;            
        } else if (cb == mTableLimitCheck) {
            label = mMaxNumMismatchLabel;
            edit = mTableLimitEdit;            
        }
        boolean enabled = cb.isSelected();
        // Label and field stay null for a check box this tab does not own, so nothing is toggled
        // and OK/Paste state is not refreshed.
        if(label!= null && edit!= null) {
            label.setEnabled(enabled);
            edit.setEnabled(enabled);
            if(enabled) {
                // Focus moves to the field just enabled so the user can type the name or limit at
                // once.
                edit.requestFocusInWindow();
            }
            ((CompareDataSetsDlg)mParent).enabledOkPaste();
        }
    }
            
    /**
     * Part 1 of the tab subcommand of the syntax
     * @param dataModel - the dialog data model from which to fetch the syntax elements.
     * @return String - the tab syntax
     */
    public String getTabSyntaxPart1(DialogDataModel dataModel) {
        final StringBuffer syntax = SyntaxUtil.startSyntax();

        // save
        syntax.append("\n").append(SyntaxUtil.getSubCommand("/SAVE"));
        // A null value means the data model has no entry for the check box; the syntax then falls
        // back to the factory defaults, flagging mismatches with the default variable name.
        Boolean saveFlagMismatch = dataModel.getBoolean(FLAG_MISMATCH_CHECK);
        if (saveFlagMismatch != null) {
            syntax.append(" FLAGMISMATCHES=");
            syntax.append((saveFlagMismatch.booleanValue() ? "YES" : "NO"));
            // VARNAME is written only when flagging is on, and the name comes from the model as
            // typed, with no quoting.
            if (saveFlagMismatch.booleanValue()) {
                String varName = dataModel.getString(FLAG_MISMATCH_EDIT);
                syntax.append(" VARNAME=");
                syntax.append(varName);
            }
        } else {
            syntax.append(" FLAGMISMATCHES=YES");
            syntax.append(" VARNAME=");
            syntax.append(DEFAULT_FLAG_MISMATCH_NAME);
        }

        // With no model entry the match dataset is not created, matching the unchecked default.
        Boolean saveMatchDataset = dataModel.getBoolean(MATCH_DATASET_CHECK);
        if (saveMatchDataset != null) {
            syntax.append(" MATCHDATASET=");
            syntax.append((saveMatchDataset.booleanValue() ? "YES" : "NO"));
            if (saveMatchDataset.booleanValue()) {
                String dsName = dataModel.getString(MATCH_DATASET_EDIT);
                syntax.append(" MATCHNAME=");
                syntax.append(dsName);
            }
        } else {
            syntax.append(" MATCHDATASET=NO");
        }

        Boolean saveMismatchDataset = dataModel.getBoolean(MISMATCH_DATASET_CHECK);
        if (saveMismatchDataset != null) {
            syntax.append(" MISMATCHDATASET=");
            syntax.append((saveMismatchDataset.booleanValue() ? "YES" : "NO"));
            if (saveMismatchDataset.booleanValue()) {
                String dsName = dataModel.getString(MISMATCH_DATASET_EDIT);
                syntax.append(" MISMATCHNAME=");
                syntax.append(dsName);
            }
        } else {
            syntax.append(" MISMATCHDATASET=NO");
        }

        return syntax.toString();
    }
    
    /**
     * Part 2 of the tab subcommand of the syntax
     * 
     * @param dataModel - the dialog data model from which to fetch the syntax elements.
     * @return String - the tab syntax
     */
    public String getTabSyntaxPart2(DialogDataModel dataModel) {
        final StringBuffer syntax = SyntaxUtil.startSyntax();
        // table
        Boolean tableFlag = dataModel.getBoolean(TABLE_LIMIT_CHECK);
        // CASETABLE=YES is always emitted; only the limit varies.
        syntax.append(" CASETABLE=YES");
        if (tableFlag != null) {
            if (tableFlag.booleanValue()) {
                String tableSize = dataModel.getString(TABLE_LIMIT_EDIT);
                syntax.append(" TABLELIMIT=");
                // A checked box with an empty field falls back to NONE rather than an empty value,
                // so TABLELIMIT always gets an argument.
                syntax.append((tableSize.length() > 0 ? tableSize : "NONE"));
            } else {
                syntax.append(" TABLELIMIT=NONE");
            }
        } else {
            // With no model entry the default limit of 100 is used, as set by setDefaults.
            syntax.append(" TABLELIMIT=");
            syntax.append(DEFAULT_TABLE_LIMIT);
        }
        return syntax.toString();
    }
    
    /**
     * Return whether the MATCHDATASET check box is set.
     * 
     * @return true if the MATCHDATASET check box is set
     */
    public boolean isCopyMatchDataset(){
        return mMatchDatasetCheck.isSelected();
    }
    
    /**
     * Return whether the MISMATCHDATASET checkbox is set.
     * 
     * @return true if the MISMATCHDATASET checkbox is set
     */
    public boolean isCopyMismatchDataset(){
        return mMismatchDatasetCheck.isSelected();
    }
    
    /**
     * Return the Match Dataset name edit field text value.
     * @return the match dataset name
     */
    public String getCopyMatchesFieldName(){
        return mMatchDatasetNameEdit.getText();
    }
    
    /**
     * Return the Mismatch output dataset name edit field text value.
     * @return the mismatch dataset name
     */
    public String getCopyMisMatchesFieldName(){
        return mMismatchDatasetNameEdit.getText();
    }

    /**
     * Check controls for consistency warning user if necessary
     * @return false if the control state is not valid for execution of the procedure
     */
    @Override
    protected boolean validateTab()
    {
        // Flag mismatches
        if (!validateFlagMismatchNameField()) {
            return false;
        }

        // Create dataset filled with matches
        if (mMatchDatasetCheck.isSelected()) {
            if (!validateDatasetName(mMatchDatasetNameEdit.getText(), mMatchDatasetNameEdit)) {
                return false;
            }
        }

        // Create Unmatched Dataset
        if (mMismatchDatasetCheck.isSelected()) {
            if (!validateDatasetName(mMismatchDatasetNameEdit.getText(), mMismatchDatasetNameEdit)) {
                return false;
            }
        }

        // Create Table with value
        if (mTableLimitCheck.isSelected()) {
            // The limit must lie in 1..TABLE_LIMIT_MAX; validation is skipped on focus loss, so
            // this is where an out-of-range value is caught.
            if (!mTableLimitEdit.checkRange()) {
                selectAllAndFocus(mTableLimitEdit);
                return false;
            }
        }

        return true;
    }

    /**
     * Check controls for consistency so that the OK and Paste buttons can be enabled
     * @return false if any control is in a state where the procedure cannot be executed
     */
    protected boolean canEnableOkPaste() { 
        // OK and Paste are allowed only when every checked option has non-empty text; an unchecked
        // option's field may be empty. Range and name rules are left to validateTab.
        return      (( ( !mFlagMismatchCheck.isSelected() )  || mFlagMismatchNameEdit.getText().length() > 0) &&
                ( ( !mMatchDatasetCheck.isSelected() )  || mMatchDatasetNameEdit.getText().length() > 0) &&
                ( ( !mMismatchDatasetCheck.isSelected() )  || mMismatchDatasetNameEdit.getText().length() > 0) &&
                ( ( !mTableLimitCheck.isSelected() )  || mTableLimitEdit.getText().length() > 0) );
    }
    
    /**
     * Lay out the controls of this tab
     */
    protected void initPanel() {
        super.initPanel();

        // The controls must exist before the layout below places them and before setTabTraversal
        // lists them.
        initVars();
        
        GridBagConstraints gbc = new GridBagConstraints();
        
        int anchor = GridBagConstraints.NORTHWEST;
        // Use the compact variant of this margin
        int leftMargin = DialogUtil.getComponentGroupGap();
        Insets buttonMargin = DialogUtil.getStandardControlInsets();
        // The group box gets the compact gap on top and left but standard insets on bottom and
        // right.
        Insets margin = new Insets(leftMargin, leftMargin, buttonMargin.bottom, buttonMargin.right);
        
        DialogUtil.addUsingGBL(this, setupSavedPanel() , gbc, 0, 0, 2, 1, anchor, margin);
        
        DialogUtil.addUsingGBL(this, mTableLimitCheck , gbc, 0, 1, 1, 1, anchor, margin);

        // Indent this line, but use the compact variant
        margin.set(buttonMargin.top, leftMargin * 3, 0, buttonMargin.right);// 0 bottom margin on this one
        DialogUtil.addUsingGBL(this, mMaxNumMismatchLabel , gbc, 0, 2, 1, 1, anchor, margin);
        
        // Weights are set after the earlier rows are added, so they apply only to the table limit
        // field and the rows after it.
        gbc.weighty = 1.0;  // extra vertical space goes to the table limit row
        gbc.weightx = 1.0;  // extra horizontal space goes to the table limit field
        
        // Indent this by a little less to align it with the text box on the check box
        margin.left = buttonMargin.left;
        DialogUtil.addUsingGBL(this, mTableLimitEdit , gbc, 1, 2, 1, 1, anchor, margin);

        setTabTraversal();
    }
    
    /**
     * initialize sub panel containing the save components.
     * This will save us from writing a custom layout manager. Although,
     * using the sub panel introduces a little slop because of the subpanel
     * space surrounding the border, it makes layout a lot easier.
     * 
     * @return JPanel The newly created sub panel
     */
    private JPanel setupSavedPanel() {

        JPanel savedPanel = new JPanel(new GridBagLayout());
        savedPanel.setBorder(BorderFactory.createTitledBorder(mParent
                .getResString("IDS_OUTPUT_SVD_TITLE")));

        GridBagConstraints gbc = new GridBagConstraints();
        
        int anchor = GridBagConstraints.NORTHWEST;
        Insets standardMargin = DialogUtil.getStandardControlInsets();
        
        // pad the insets by groupbox inner margin
        Insets margin = new Insets(DialogUtil.getGroupBoxInnerMargin(), 
                DialogUtil.getGroupBoxInnerMargin(), 0, DialogUtil.getGroupBoxInnerMargin());
        // checkboxes
        DialogUtil.addUsingGBL(savedPanel, mFlagMismatchCheck , gbc, 0, 0, 2, 1, anchor, margin);
        DialogUtil.addUsingGBL(savedPanel, mMatchDatasetCheck , gbc, 0, 3, 2, 1, anchor, margin);
        DialogUtil.addUsingGBL(savedPanel, mMismatchDatasetCheck , gbc, 0, 5, 2, 1, anchor, margin);
        
        // labels are indented by a total of 4 groupbox margins
        margin.set(DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin()*4, 0, 0);
        DialogUtil.addUsingGBL(savedPanel, mFlagMismatchNameLabel , gbc, 0, 1, 1, 1, anchor, margin); 
        DialogUtil.addUsingGBL(savedPanel, mMatchDatasetNameLabel , gbc, 0, 4, 1, 1, anchor, margin); 
        DialogUtil.addUsingGBL(savedPanel, mMismatchDatasetNameLabel , gbc, 0, 6, 1, 1, anchor, margin); 
        
        // textboxes are placed a standard control margin after their labels
        margin.set(DialogUtil.getGroupBoxInnerMargin(), standardMargin.left, 0, DialogUtil.getGroupBoxInnerMargin());
        DialogUtil.addUsingGBL(savedPanel, mFlagMismatchNameEdit , gbc, 1, 1, 1, 1, anchor, margin); 
        DialogUtil.addUsingGBL(savedPanel, mMatchDatasetNameEdit , gbc, 1, 4, 1, 1, anchor, margin); 
        
        // the last row gets an extra bottom margin inside the group box
        margin.bottom += DialogUtil.getGroupBoxInnerMargin(); 
        
        // Set only before the last field; the constraints object is reused, so it would also apply
        // to any control added afterwards.
        gbc.weightx = 1.0;  // horizontally stretchable!
        DialogUtil.addUsingGBL(savedPanel, mMismatchDatasetNameEdit , gbc, 1, 6, 1, 1, anchor, margin);
        
        return savedPanel;
    }

    /**
     * Create the controls of this tab and attach their listeners.
     */
    private void initVars(){
        
        mFlagMismatchCheck = new JCheckBox(new ToggleButtonAction(mParent, FLAG_MISMATCH_CHECK));
        mFlagMismatchCheck.addItemListener(this);
        mFlagMismatchNameEdit = new StringTextField(15);            
        mFlagMismatchNameEdit.setAction(new TextFieldAction(mParent, FLAG_MISMATCH_EDIT));
        mFlagMismatchNameEdit.getDocument().addDocumentListener(this);
        
        mMatchDatasetCheck = new JCheckBox(new ToggleButtonAction(mParent, MATCH_DATASET_CHECK));
        mMatchDatasetCheck.addItemListener(this);
        mMatchDatasetNameEdit = new StringTextField(15);            
        mMatchDatasetNameEdit.setAction(new TextFieldAction(mParent, MATCH_DATASET_EDIT));
        mMatchDatasetNameEdit.getDocument().addDocumentListener(this);
        
        mMismatchDatasetCheck = new JCheckBox(new ToggleButtonAction(mParent, MISMATCH_DATASET_CHECK));
        mMismatchDatasetCheck.addItemListener(this);
        mMismatchDatasetNameEdit = new StringTextField(15);            
        mMismatchDatasetNameEdit.setAction(new TextFieldAction(mParent, MISMATCH_DATASET_EDIT));
        mMismatchDatasetNameEdit.getDocument().addDocumentListener(this);
        
        // The third argument differs per label; each label is bound to its own field with
        // setLabelFor.
        mFlagMismatchNameLabel = DialogUtil.createLabel(mParent, "IDS_OUTPUT_NAME_LABEL", 0);
        mFlagMismatchNameLabel.setLabelFor(mFlagMismatchNameEdit);  
        
        mMatchDatasetNameLabel = DialogUtil.createLabel(mParent, "IDS_OUTPUT_NAME_LABEL", 1);
        mMatchDatasetNameLabel.setLabelFor(mMatchDatasetNameEdit);
        
        mMismatchDatasetNameLabel = DialogUtil.createLabel(mParent, "IDS_OUTPUT_NAME_LABEL", 2);
        mMismatchDatasetNameLabel.setLabelFor(mMismatchDatasetNameEdit);

        mTableLimitCheck = new JCheckBox(new ToggleButtonAction(mParent, TABLE_LIMIT_CHECK));
        mTableLimitCheck.addItemListener(this);

        mMaxNumMismatchLabel = DialogUtil.createLabel(mParent, "IDS_MAX_NUM_MISMATCH_LABEL");
        // Contructing the edit will create a document so we need not bother about that
        mTableLimitEdit = new IntTextField(1, TABLE_LIMIT_MAX, true);  // accepted range is 1 to TABLE_LIMIT_MAX
        mTableLimitEdit.setAllowMinMax(true, true);
        // Out-of-range values are allowed while typing and reported by validateTab when OK is
        // pressed.
        mTableLimitEdit.setSkipValidationOnFocusLost(true);
        mTableLimitEdit.setAction(new TextFieldAction(mParent, TABLE_LIMIT_EDIT));
        mMaxNumMismatchLabel.setLabelFor(mTableLimitEdit);
        // Typing in the limit field refreshes OK/Paste just like the name fields.
        mTableLimitEdit.getDocument().addDocumentListener(this);
    }

    /**
     * set Tab traversal order for the components
     */
    private void setTabTraversal(){
         // Old entries are cleared first so that rebuilding the panel does not list components
         // twice.
         mComponentOrder.clear(); //clear old entries
          
         addToComponentOrder(mFlagMismatchCheck);
         addToComponentOrder(mFlagMismatchNameEdit);
         addToComponentOrder(mMatchDatasetCheck);
         addToComponentOrder(mMatchDatasetNameEdit);
         addToComponentOrder(mMismatchDatasetCheck);
         addToComponentOrder(mMismatchDatasetNameEdit);
         addToComponentOrder(mTableLimitCheck);
         addToComponentOrder(mTableLimitEdit);
        
        // The command buttons follow this tab's controls in their panel order.
        final Component[] barComps = mParent.getCmdButtonPanel().getComponents();
        
        // put the command buttons in the traversal set in their panel order
        for (Component w : barComps) {
            addToComponentOrder(w);          
        }
    }
        
    /**
     * The flags and labels are set directly to match the check boxes, because itemStateChanged
     * only fires when a check box's state really changes.
     */
    private void setDefaults(){         
        mFlagMismatchCheck.setSelected(true);
        mMatchDatasetCheck.setSelected(false);
        mMismatchDatasetCheck.setSelected(false);

        mFlagMismatchNameLabel.setEnabled(true);
        mFlagMismatchNameEdit.setEnabled(true);
        mFlagMismatchNameEdit.setText(DEFAULT_FLAG_MISMATCH_NAME);
        mMatchDatasetNameLabel.setEnabled(false);
        mMatchDatasetNameEdit.setEnabled(false);
        mMismatchDatasetNameLabel.setEnabled(false);
        mMismatchDatasetNameEdit.setEnabled(false);
        
        mTableLimitCheck.setSelected(true);
        mMaxNumMismatchLabel.setEnabled(true);
        mTableLimitEdit.setEnabled(true);
        mTableLimitEdit.setText(DEFAULT_TABLE_LIMIT);       
    } 
    
    /**
     * Tries suggestedName, then suggestedName_1 through _99; if all are taken, suggestedName is
     * returned unchanged. Example: "Matches" taken and "Matches_1" free gives "Matches_1".
     */
    private String getUniqueDefaultDatasetName(String suggestedName){
        String datasetName = suggestedName;
        
        if (DatasetNameValidator.hasDatasetName(datasetName)){
            for (int i = 1; i < 100; i++){
                String newDsName = datasetName + "_" + i;
                if (!DatasetNameValidator.hasDatasetName(newDsName)){
                    datasetName = newDsName;
                    break;
                }
            }
        }
        
        return datasetName;
    }
    
    private boolean validateFlagMismatchNameField() {
        if (mFlagMismatchCheck.isSelected()) {
            String fieldName = mFlagMismatchNameEdit.getText();
            final VarNameValidator.ValidNameCode vItem = VarNameValidator.validateSPSSName(fieldName, true);

            // A bad name shows the warning and refocuses the field; only a valid name is then
            // checked against the active dataset.
            if( !DialogUtil.showBadSpssVarNameWarning(vItem.asInt(), mParent)) {
                selectAllAndFocus(mFlagMismatchNameEdit);
                return false;
            } else { //varname validate OK
                if(isVariableExistInActivedataset(fieldName)){
                    // A name already accepted once (case-insensitive) is not confirmed again, so
                    // pressing OK a second time with the same existing variable name goes straight
                    // through.
                    if(fieldName.equalsIgnoreCase(mVarNameOK)){
                        return true;  //if varname is acceptable, do nothing.
                    } else {
                    final String msg = mParent.getResString("IDS_OUTPUT_VAR_IS_USED_MSG");
                    int retVal = SpssAlertOptionPane.showConfirmDialog(this, 
                            msg, 
                            VersionInfo.getAppVersionString(), 
                            SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);

                    // 3 = cancel, -1 = dialog closed, 0 = OK
                    if(retVal == SpssAlertOptionPane.CANCEL_OPTION || retVal == SpssAlertOptionPane.CLOSED_OPTION){
                        if(retVal == SpssAlertOptionPane.CANCEL_OPTION) {
                            selectAllAndFocus(mFlagMismatchNameEdit);
                        }                    
                        return false;
                    } else if(retVal == SpssAlertOptionPane.OK_OPTION) {
                        //flag OK:
                        mVarNameOK = fieldName;
                    }
                    }
                } //      varname is not in active dataset
            }// varname is OK
        }// flag mismatches checked
        return true;
    }
    
    /**
     * With no active document or no data source, the name counts as unused. Names are compared
     * case-insensitively.
     */
    private boolean isVariableExistInActivedataset(String varName){
        boolean flag = false;
        
        LocallyUniqueId activeDocId = DataMgr.getDataMgr().getActiveDocumentId();
        if(activeDocId == null){
            return flag;
        } 
        
        ISpssDataSrc activeDs = DataMgr.getDataMgr().getDataSource(activeDocId);
        if(activeDs == null){
            return flag;
        }
        
        int varCount = activeDs.columnCount();
        for (int i = 0; i < varCount; i++) {
            String existedVarName = activeDs.getVariable(i).getName();
            
            if (existedVarName.equalsIgnoreCase(varName)){  //ignore case
                flag = true;
                break;
            } 
        }

        return flag;
    }
    
    private boolean validateDatasetName(String datasetName, StringTextField textField){
        String activeDsName = ((CompareDataSetsDlg)mParent).getActiveDatasetName();
        String compareDsName = ((CompareDataSetsDlg)mParent).getCompareDatasetName();

        // An output dataset may not reuse the active or the compare dataset name, compared
        // case-insensitively; a null compare name only skips that half of the check.
        if (datasetName.equalsIgnoreCase(activeDsName)
                || (compareDsName != null && datasetName.equalsIgnoreCase(compareDsName))) {
            final String msg = mParent.getResString("IDS_OUTPUT_DATASET_IS_SELECTED_MSG");
            SpssAlertOptionPane.showErrorMessageDialog(mParent, msg, VersionInfo.getAppVersionString());
            selectAllAndFocus(textField);
            return false;
        }else if (!datasetName.equalsIgnoreCase(mDatasetNameYes)){
            int result = DatasetNameValidator.validateDatasetName(datasetName, this);
            // Any result other than 1 fails validation.
            if (result != 1) {
                selectAllAndFocus(textField);
                return false;
            }
            mDatasetNameYes = datasetName;  //flag OK
        }
        return true;
    }
    
    /**
     * Case-insensitive search of the given list for varName.
     */
    private boolean isVariableExist(String varName, VarListModel varListModel) {
        boolean varExistFlag = false;
        for (int i = 0; i < varListModel.getSize(); i++) {
            String existedVarName = varListModel.getElementAt(i).getName();

            if (existedVarName.equalsIgnoreCase(varName)) { // ignore case
                varExistFlag = true;
                break;
            }
        }
        return varExistFlag;
    }
    
    private void selectAllAndFocus(JTextField edit)
    {
        // The field is focused before its text is selected, so the user can retype the value at
        // once.
        edit.requestFocusInWindow();
        edit.selectAll();
    }

    @Override
    public void changedUpdate(DocumentEvent e) {
        // Plain Text components do not fire these events
    }

    /**
     * Every insertion or removal in a name or limit field re-evaluates whether OK and Paste may be
     * enabled.
     */
    @Override
    public void insertUpdate(DocumentEvent e) {
        ((CompareDataSetsDlg) mParent).enabledOkPaste();
    }

    @Override
    public void removeUpdate(DocumentEvent e) {
        ((CompareDataSetsDlg) mParent).enabledOkPaste();   
    }
}
