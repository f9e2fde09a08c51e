/*
 * Builds and drives the "basic checks" tab of the validate-data dialog: check boxes and numeric
 * fields for analysis-variable limits, case-identifier flags and an empty-case option. initPanel
 * calls initVars, which creates every control, binds each one to a data-model key through an
 * action, and applies setDefaults; it then stacks the three group panels vertically. setDefaults
 * leaves almost every control disabled, so the tab depends on enableControls or the item listener
 * to re-enable controls from what the parent dialog's variables tab holds. validateTab rejects
 * empty or out-of-range field text before deferring to the base class.
 */
package com.qualara.java_client.ui.dialogs.validatedata.validate_data;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.FixedLengthNumericDocument;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

/**
 * Registers itself as the item listener of the two check boxes whose state gates other controls,
 * so toggling them re-runs the matching enable logic.
 */
public class BasicChecksTab extends BaseProcedureTab implements ItemListener{
    
    /**
     * Top inset, in pixels, applied above every label/field row in the analysis-variables panel so
     * the rows sit apart from one another.
     */
    private final static int TEXT_BOX_GAP = 6;
    
    /**
     * Initial texts that setDefaults writes into the five numeric fields; the first three must
     * stay within the (0, 100] range that validateTab enforces on those fields.
     */
    static final String VLD_BC_MAX_MIS_VAL_EDIT_DEFAULT = "70";
    static final String VLD_BC_MAX_CASES_SINGLE_CAT_EDIT_DEFAULT = "95";
    static final String VLD_BC_MAX_CAT_COUNTONE_EDIT_DEFAULT = "90";
    static final String VLD_BC_MIN_COEF_VAR_EDIT_DEFAULT = "0.001";
    static final String VLD_BC_MIN_STD_DEV_EDIT_DEFAULT = "0";
    
    // data model keys
    static final String VLD_BC_FLAG_VAR_CHECK = "IDS_VLD_BC_FLAG_VAR_CHECK";
    /**
     * The keys below are handed to the actions that bind each control to the dialog's data model;
     * enableFlags also writes two of them directly.
     */
    static final String VLD_BC_MAX_MIS_VAL_EDIT = "IDS_VLD_BC_MAX_MIS_VAL_EDIT";
    static final String VLD_BC_MAX_CASES_SINGLE_CAT_EDIT = "IDS_VLD_BC_MAX_CASES_SINGLE_CAT_EDIT";
    static final String VLD_BC_MAX_CAT_COUNTONE_EDIT = "IDS_VLD_BC_MAX_CAT_COUNTONE_EDIT";
    static final String VLD_BC_MIN_COEF_VAR_EDIT = "IDS_VLD_BC_MIN_COEF_VAR_EDIT";
    static final String VLD_BC_MIN_STD_DEV_EDIT = "IDS_VLD_BC_MIN_STD_DEV_EDIT";
    
    static final String VLD_BC_FLAG_INCOMLETE_CHECK = "IDS_VLD_BC_FLAG_INCOMLETE_CHECK";
    static final String VLD_BC_FLAG_DUPLICATE_CHECK = "IDS_VLD_BC_FLAG_DUPLICATE_CHECK";
    static final String VLD_BC_FLAG_EMPTY_CHECK = "IDS_VLD_BC_FLAG_EMPTY_CHECK";
    static final String VLD_BC_DEFINE_CASES_COMBO = "IDS_VLD_BC_DEFINE_CASES_COMBO";
    
    /**
     * Every control is created in initVars, so none of these fields can be used before initPanel
     * has run.
     */
    private JCheckBox mFlagCheck;
    private JCheckBox mFlagIncomleteCheck;
    private JCheckBox mFlagDuplicateCheck;
    private JCheckBox mFlagEmptyCheck;
    private FloatTextField mMisValEdit;
    private FloatTextField mSingleCatEdit;
    private FloatTextField mCatCountOneEdit;
    private FloatTextField mCoeffVarEdit;
    private FloatTextField mStdDevEdit;
    private JLabel mDefineLabel;
    private JComboBox mDefineCasesCombo;
    /**
     * Each numeric field has a leading label (suffix 1) and a trailing note label (suffix 2); both
     * are enabled or disabled with the variable type that the field applies to.
     */
    private JLabel mMisValLabel1;
    private JLabel mMisValLabel2;
    private JLabel mSingleCatLabel1;
    private JLabel mSingleCatLabel2;
    private JLabel mCatCountOneLabel1;
    private JLabel mCatCountOneLabel2;
    private JLabel mCoefVarLabel1;
    private JLabel mCoefVarLabel2;
    private JLabel mStdDeveLabel1;
    private JLabel mStdDeveLabel2;
    /**
     * The second argument is passed to the base tab constructor unchanged.
     */
    public BasicChecksTab(BaseTabbedDialog parent) {
        super(parent, true);
    }
    
    /**
     * Only the two check boxes that initVars registers reach this listener; any other source is
     * ignored.
     */
    public void itemStateChanged(ItemEvent e){
        Object source = e.getSource();
        if(source == mFlagCheck){
            enableAnalysisPanelControls();
        } else if(source == mFlagEmptyCheck){
            enableDefineCombo();
        }
    }
    
    /**
     * Base-class reset runs first, and then the local defaults are reapplied; that leaves the
     * fields disabled again until enableControls is called.
     */
    public void reset(){
        super.reset();
        setDefaults();
    }
    
    public String getDialogHelpID(){
        return "idh_idd_vdtab_basic_checks";
    }
    
    /**
     * Recomputes both dependent groups from the current check-box states and the variables tab; it
     * is the route that turns controls back on after setDefaults has disabled them.
     */
    public void enableControls(){
        enableAnalysisPanelControls();
        enableDefineCombo();
    }
    
    /**
     * Writes the same value to the model under both case-identifier keys and also enables or
     * disables their check boxes, so model and controls stay in step. Passing false stores false
     * for both flags as well as greying them out.
     */
    public void enableFlags(boolean enable){
        DialogDataModel model = ((ValidateDataDlg)mParent).getDialogDataModel();
        model.putBoolean(VLD_BC_FLAG_INCOMLETE_CHECK, enable);
        model.putBoolean(VLD_BC_FLAG_DUPLICATE_CHECK, enable);
        mFlagIncomleteCheck.setEnabled(enable);
        mFlagDuplicateCheck.setEnabled(enable);
    }
    
    /**
     * Picks the first enabled control in tab order: the analysis-variables check box, then the
     * incomplete-ID check box, and otherwise the empty-case check box, which nothing in this tab
     * ever disables.
     */
    protected JComponent getDefaultFocusComponent() {
        if (mFlagCheck.isEnabled()) {
            return mFlagCheck;
        } else if (mFlagIncomleteCheck.isEnabled()) {
            return mFlagIncomleteCheck;
        } else
        {
            return mFlagEmptyCheck;
        }
    }
    
    /**
     * Controls must exist before the panels that place them are built, which is why initVars runs
     * before the three setup calls. Each panel takes one row of column 0, and all three share the
     * weights, so extra space is spread across them.
     */
    protected void initPanel(){
        super.initPanel();
        
        initVars();
        
        GridBagConstraints c = new GridBagConstraints();
        c.weightx = 1.0;
        c.weighty = 1.0;
        c.fill = GridBagConstraints.BOTH;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        
        DialogUtil.addUsingGBL(this, setupAnalysisVariblesPanel(), c, 0, 0, 1, 1, anchor, null);
        DialogUtil.addUsingGBL(this, setupCaseIdentifiersPanel(), c, 0, 1, 1, 1, anchor, null);
        DialogUtil.addUsingGBL(this, setupEmptyCasesPanel(), c, 0, 2, 1, 1, anchor, null);
    }
    
    /**
     * All five fields are tested for emptiness before any range test, so a blank field is reported
     * ahead of an out-of-range one. Only the first three fields (missing values, single category,
     * count-one categories) are range-checked; the coefficient-of-variation and standard-deviation
     * fields need only be non-empty. The first failure stops the chain and returns false, and base
     * validation runs only when every local check passes.
     */
    protected boolean validateTab(){
        if(checkEmpty(mMisValEdit)){
            return false;
        } else if(checkEmpty(mSingleCatEdit)){
            return false;
        } else if(checkEmpty(mCatCountOneEdit)){
            return false;
        } else if(checkEmpty(mCoeffVarEdit)){
            return false;
        } else if(checkEmpty(mStdDevEdit)){
            return false;
        } else if(checkOutOfRange(mMisValEdit)){
            return false;
        } else if(checkOutOfRange(mSingleCatEdit)){
            return false;
        } else if(checkOutOfRange(mCatCountOneEdit)){
            return false;
        }
        
        return super.validateTab();
    }
    
    /**
     * Returns true, meaning invalid, when the text is null or has length zero. In that case it
     * warns the user and queues a focus request on the field.
     */
    private boolean checkEmpty(JTextField tf){
        if(tf.getText() == null || tf.getText().length() == 0){
            SpssAlertOptionPane.showWarningMessageDialog(mParent, getResString("ERR_VLD_BC_ENTER_VALUE"),
                    VersionInfo.getAppVersionString());
            // The anonymous Runnable can capture only a final local, hence the copy. Running
            // requestFocus through invokeLater defers it to a later event-queue turn instead of
            // the current handler.
            final JTextField field = tf;
            SwingUtilities.invokeLater(new Runnable(){
                public void run(){
                    field.requestFocus();
                }
            });
            
            return true;
        }
        
        return false;
    }
    
    /**
     * Returns true, meaning invalid, unless the parsed value lies in (0, 100]. For example, "70"
     * passes, "100" passes, "0" fails and "100.5" fails.
     */
    private boolean checkOutOfRange(JTextField tf) {
        String str = tf.getText();
        double val = 0;
        if (str != null || str.length() != 0) {
            try {
                // If parsing throws, the exception is only traced and val stays 0, so the range
                // test below rejects the text.
                val = Double.parseDouble(str);
            } catch (NumberFormatException nfe) {
                ComponentState.trace1(nfe.getMessage(), ComponentState.TRACE_GENERAL);
            }
        }

        // The lower bound is exclusive and the upper bound inclusive.
        if (val <= 0 || val > 100) {
            SpssAlertOptionPane.showWarningMessageDialog(mParent, getResString("ERR_VLD_BC_ENTER_WITHIN_100_VALUE"),
                    VersionInfo.getAppVersionString());
            // After the warning, focus returns to the offending field with the caret moved to the
            // start, again deferred through invokeLater.
            final JTextField field = tf;
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    field.requestFocus();
                    field.setSelectionStart(0);
                    field.setCaretPosition(0);
                }
            });

            return true;
        }

        return false;
    }
    
    /**
     * Each field is enabled only when the analysis-variables box is selected and the variable type
     * it applies to is present in the variables tab. The missing-value field needs either type,
     * the two category fields need categorical variables, and the coefficient and deviation fields
     * need scale variables. For example, with the box selected and only categorical variables
     * present, the missing-value, single-category and count-one fields are enabled, and the other
     * two are not.
     */
    private void enableAnalysisPanelControls(){
        boolean enableFlagEdts = mFlagCheck.isSelected();
        boolean isCatVarsSelected = ((ValidateDataDlg)mParent).getVariablesTab().isCatVarsPresent();
        boolean isScaleVarsSelected = ((ValidateDataDlg)mParent).getVariablesTab().isScaleVarsPresent();
        
        // The gating check box itself depends only on whether any categorical or scale variables
        // are present, not on its own selection.
        mFlagCheck.setEnabled(isCatVarsSelected || isScaleVarsSelected);
        mMisValEdit.setEnabled(enableFlagEdts && (isCatVarsSelected || isScaleVarsSelected));
        // Opacity is toggled together with the enabled state, so a disabled field also drops its
        // painted background.
        mMisValEdit.setOpaque(enableFlagEdts && (isCatVarsSelected || isScaleVarsSelected));
        mSingleCatEdit.setEnabled(enableFlagEdts && isCatVarsSelected);
        mSingleCatEdit.setOpaque(enableFlagEdts && isCatVarsSelected);
        mCatCountOneEdit.setEnabled(enableFlagEdts && isCatVarsSelected);
        mCatCountOneEdit.setOpaque(enableFlagEdts && isCatVarsSelected);
        mCoeffVarEdit.setEnabled(enableFlagEdts && isScaleVarsSelected);
        mCoeffVarEdit.setOpaque(enableFlagEdts && isScaleVarsSelected);
        mStdDevEdit.setEnabled(enableFlagEdts && isScaleVarsSelected);
        mStdDevEdit.setOpaque(enableFlagEdts && isScaleVarsSelected);
        
        // Labels follow variable presence alone, without regard to the check box, so they stay
        // enabled while their fields are greyed out by an unchecked box.
        mMisValLabel1.setEnabled(isCatVarsSelected || isScaleVarsSelected);
        mMisValLabel2.setEnabled(isCatVarsSelected || isScaleVarsSelected);
        mSingleCatLabel1.setEnabled(isCatVarsSelected);
        mSingleCatLabel2.setEnabled(isCatVarsSelected);
        mCatCountOneLabel1.setEnabled(isCatVarsSelected);
        mCatCountOneLabel2.setEnabled(isCatVarsSelected);
        mCoefVarLabel1.setEnabled(isScaleVarsSelected);
        mCoefVarLabel2.setEnabled(isScaleVarsSelected);
        mStdDeveLabel1.setEnabled(isScaleVarsSelected);
        mStdDeveLabel2.setEnabled(isScaleVarsSelected);
    }
    
    /**
     * The "define cases" label and combo are usable only when the empty-case box is selected and
     * the variables tab's analysis target list holds at least one entry; an empty list keeps them
     * disabled.
     */
    private void enableDefineCombo(){
        boolean enableCombo = mFlagEmptyCheck.isSelected() && ((ValidateDataDlg)mParent).getVariablesTab().getAnalysisTargetVarList().getModel().getSize() > 0;
        mDefineLabel.setEnabled(enableCombo);
        mDefineCasesCombo.setEnabled(enableCombo);
    }
    
    /**
     * Each control gets an action bound to its model key before its labels are created, so
     * setLabelFor can point each label at its field.
     */
    private void initVars(){
        // initialize the Analysis Variables controls
        
        ToggleButtonAction checkAction = new ToggleButtonAction(mParent, VLD_BC_FLAG_VAR_CHECK);
        mFlagCheck = new JCheckBox(checkAction);
        mMisValEdit = new FloatTextField();
        mMisValEdit.setColumns(5);
        // Every numeric field gets the same document type and constructor arguments, which limits
        // what can be typed.
        mMisValEdit.setDocument(new FixedLengthNumericDocument(30000, true, true));
        mMisValEdit.setAction(new TextFieldAction(mParent, VLD_BC_MAX_MIS_VAL_EDIT));
        
        mSingleCatEdit = new FloatTextField();
        mSingleCatEdit.setColumns(5);
        mSingleCatEdit.setDocument(new FixedLengthNumericDocument(30000, true, true));
        TextFieldAction maxCasesAction = new TextFieldAction(mParent, VLD_BC_MAX_CASES_SINGLE_CAT_EDIT);
        mSingleCatEdit.setAction(maxCasesAction);
        
        mCatCountOneEdit = new FloatTextField();
        mCatCountOneEdit.setColumns(5);
        mCatCountOneEdit.setDocument(new FixedLengthNumericDocument(30000, true, true));
        TextFieldAction maxCatsAction = new TextFieldAction(mParent, VLD_BC_MAX_CAT_COUNTONE_EDIT);
        mCatCountOneEdit.setAction(maxCatsAction);
        
        mCoeffVarEdit = new FloatTextField();
        mCoeffVarEdit.setColumns(5);
        mCoeffVarEdit.setDocument(new FixedLengthNumericDocument(30000, true, true));
        TextFieldAction coeffVarAction = new TextFieldAction(mParent, VLD_BC_MIN_COEF_VAR_EDIT);
        mCoeffVarEdit.setAction(coeffVarAction);
        
        mStdDevEdit = new FloatTextField();
        mStdDevEdit.setColumns(5);
        mStdDevEdit.setDocument(new FixedLengthNumericDocument(30000, true, true));
        TextFieldAction stdDeviationAction = new TextFieldAction(mParent, VLD_BC_MIN_STD_DEV_EDIT);
        mStdDevEdit.setAction(stdDeviationAction);
        
        ToggleButtonAction incompleteCheckAction = new ToggleButtonAction(mParent, VLD_BC_FLAG_INCOMLETE_CHECK);
        mFlagIncomleteCheck = new JCheckBox(incompleteCheckAction);
        
        ToggleButtonAction duplicateCheckAction = new ToggleButtonAction(mParent, VLD_BC_FLAG_DUPLICATE_CHECK);
        mFlagDuplicateCheck = new JCheckBox(duplicateCheckAction);
        
        // Both case-identifier check boxes are added to one shared button group.
        SpssButtonGroup buttonGroup = new SpssButtonGroup();
        buttonGroup.add(mFlagIncomleteCheck);
        buttonGroup.add(mFlagDuplicateCheck);
        
        ToggleButtonAction emptyCheckAction = new ToggleButtonAction(mParent, VLD_BC_FLAG_EMPTY_CHECK);
        mFlagEmptyCheck = new JCheckBox(emptyCheckAction);
        
        // The combo items come from a resource string array looked up through the parent dialog.
        String[] defineCasesComboVals = ((ValidateDataDlg)mParent).getResStringArray("IDS_VLD_SVR_DEFINE_CASES_COMBO_VALUES");
        mDefineCasesCombo = new JComboBox(defineCasesComboVals);
        ComboboxAction defineCasesComboAction = new ComboboxAction(mParent, VLD_BC_DEFINE_CASES_COMBO);
        mDefineCasesCombo.setAction(defineCasesComboAction);
        
        mDefineLabel = DialogUtil.createLabel(mParent, "IDS_VLD_BC_DEFINE_CASES_COLON");
        mDefineLabel.setLabelFor(mDefineCasesCombo);
        mMisValLabel1 = DialogUtil.createLabel(mParent, "IDS_VLD_BC_MAX_MIS_VAL_COLON");
        mMisValLabel1.setLabelFor(mMisValEdit);
        mMisValLabel2 = DialogUtil.createLabel(mParent, "IDS_VLD_BC_ALL_VARS");
        mSingleCatLabel1 = DialogUtil.createLabel(mParent, "IDS_VLD_BC_MAX_CASES_SINGLE_CAT_COLON");
        mSingleCatLabel1.setLabelFor(mSingleCatEdit);
        mSingleCatLabel2 = DialogUtil.createLabel(mParent, "IDS_VLD_BC_CAT_VARS_ONLY");
        mCatCountOneLabel1 = DialogUtil.createLabel(mParent, "IDS_VLD_BC_MAX_CAT_COUNTONE_COLON");
        mCatCountOneLabel1.setLabelFor(mCatCountOneEdit);
        mCatCountOneLabel2 = DialogUtil.createLabel(mParent, "IDS_VLD_BC_CAT_VARS_ONLY2");
        mCoefVarLabel1 = DialogUtil.createLabel(mParent, "IDS_VLD_BC_MIN_COEF_VAR_COLON");
        mCoefVarLabel1.setLabelFor(mCoeffVarEdit);
        mCoefVarLabel2 = DialogUtil.createLabel(mParent, "IDS_VLD_BC_SACALE_VARS_ONLY");
        mStdDeveLabel1 = DialogUtil.createLabel(mParent, "IDS_VLD_BC_MIN_STD_DEV_COLON");
        mStdDeveLabel1.setLabelFor(mStdDevEdit);
        mStdDeveLabel2 = DialogUtil.createLabel(mParent, "IDS_VLD_BC_SACALE_VARS_ONLY2");
        
        // The listeners are attached before setDefaults runs, so the setSelected(true) calls there
        // may fire itemStateChanged whenever a box's selection actually changes.
        mFlagCheck.addItemListener(this);
        mFlagEmptyCheck.addItemListener(this);
        
        setDefaults();
        // This registration order sets the tab's component order, from the analysis controls down
        // to the define-cases combo.
        addToComponentOrder(mFlagCheck);
        addToComponentOrder(mMisValEdit);
        addToComponentOrder(mSingleCatEdit);
        addToComponentOrder(mCatCountOneEdit);
        addToComponentOrder(mCoeffVarEdit);
        addToComponentOrder(mStdDevEdit);
        addToComponentOrder(mFlagIncomleteCheck);
        addToComponentOrder(mFlagDuplicateCheck);
        addToComponentOrder(mFlagEmptyCheck);
        addToComponentOrder(mDefineCasesCombo);
    }
    
    /**
     * Selects all four check boxes and writes the default text into each field, then disables the
     * fields and most controls. The emptiness and range checks in validateTab still apply to this
     * default text.
     */
    private void setDefaults(){
        mFlagCheck.setSelected(true);
        mFlagIncomleteCheck.setSelected(true);
        mFlagDuplicateCheck.setSelected(true);
        mFlagEmptyCheck.setSelected(true);
        mMisValEdit.setText(VLD_BC_MAX_MIS_VAL_EDIT_DEFAULT);
        mSingleCatEdit.setText(VLD_BC_MAX_CASES_SINGLE_CAT_EDIT_DEFAULT);
        mCatCountOneEdit.setText(VLD_BC_MAX_CAT_COUNTONE_EDIT_DEFAULT);
        mCoeffVarEdit.setText(VLD_BC_MIN_COEF_VAR_EDIT_DEFAULT);
        mStdDevEdit.setText(VLD_BC_MIN_STD_DEV_EDIT_DEFAULT);
        
        mMisValEdit.setEnabled(false);
        mMisValEdit.setOpaque(false);
        mSingleCatEdit.setEnabled(false);
        mSingleCatEdit.setOpaque(false);
        mCatCountOneEdit.setEnabled(false);
        mCatCountOneEdit.setOpaque(false);
        mCoeffVarEdit.setEnabled(false);
        mCoeffVarEdit.setOpaque(false);
        mStdDevEdit.setEnabled(false);
        mStdDevEdit.setOpaque(false);
        
        mFlagCheck.setEnabled(false);
        mFlagIncomleteCheck.setEnabled(false);
        mFlagDuplicateCheck.setEnabled(false);
        mDefineCasesCombo.setEnabled(false);
        mMisValLabel1.setEnabled(false);
        mMisValLabel2.setEnabled(false);
        mSingleCatLabel1.setEnabled(false);
        mSingleCatLabel2.setEnabled(false);
        mCatCountOneLabel1.setEnabled(false);
        mCatCountOneLabel2.setEnabled(false);
        mCatCountOneLabel1.setEnabled(false);
        mCatCountOneLabel2.setEnabled(false);
        mStdDeveLabel1.setEnabled(false);
        mStdDeveLabel2.setEnabled(false);
        mDefineLabel.setEnabled(false);
        mDefineCasesCombo.setEnabled(false);
    }
    
    /**
     * Builds a three-column grid: the leading label, the field, and a trailing note. Only the note
     * column gets weightx 1.0, so it takes up the extra width.
     */
    private JPanel setupAnalysisVariblesPanel(){
        JPanel panel = new JPanel(new GridBagLayout());
        Border border = BorderFactory.createTitledBorder(getResString("IDS_VLD_BC_ANALYSIS_VARS_CAPTION"));
        panel.setBorder(border);
        
        // add controls to panel
        GridBagConstraints c = new GridBagConstraints();
        c.weightx = 1.0;
        c.weighty = 0.0;
        c.fill = GridBagConstraints.HORIZONTAL;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets insets = DialogUtil.getStandardControlInsets();
        
        Insets innerInsets;
        int gap = DialogUtil.getComponentGroupGap();
        // The gating check box spans all three columns, and a group-gap bottom inset sets it apart
        // from the rows beneath it.
        innerInsets = new Insets(insets.top, insets.left, gap, insets.right);
        DialogUtil.addUsingGBL(panel, mFlagCheck, c, 0, 0, 3, 1, anchor, innerInsets);
        
        // Doubling the left inset indents the rows under the check box.
        innerInsets = new Insets(insets.top, insets.left * 2, insets.bottom, insets.right);
        
        // row 1
        c.weightx = 0.0;
        c.fill = GridBagConstraints.NONE;
        Insets TFInsets = new Insets(TEXT_BOX_GAP, innerInsets.left, innerInsets.bottom, innerInsets.right);
        DialogUtil.addUsingGBL(panel, mMisValLabel1, c, 0, 1, 1, 1, anchor, TFInsets);
        c.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(panel, mMisValEdit, c, 1, 1, 1, 1, anchor, TFInsets);
        c.fill = GridBagConstraints.NONE;
        c.weightx = 1.0;
        DialogUtil.addUsingGBL(panel, mMisValLabel2, c, 2, 1, 1, 1, anchor, TFInsets);
        
        // row 2
        c.weightx = 0.0;
        c.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(panel, mSingleCatLabel1, c, 0, 2, 1, 1, anchor, TFInsets);
        c.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(panel, mSingleCatEdit, c, 1, 2, 1, 1, anchor, TFInsets);
        c.fill = GridBagConstraints.NONE;
        c.weightx = 1.0;
        c.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(panel, mSingleCatLabel2, c, 2, 2, 1, 1, anchor, TFInsets);
        
        // row 3
        c.weightx = 0.0;
        c.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(panel, mCatCountOneLabel1, c, 0, 3, 1, 1, anchor, TFInsets);
        c.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(panel, mCatCountOneEdit, c, 1, 3, 1, 1, anchor, TFInsets);
        c.fill = GridBagConstraints.NONE;
        c.weightx = 1.0;
        c.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(panel, mCatCountOneLabel2, c, 2, 3, 1, 1, anchor, TFInsets);
        
        // row 4
        c.fill = GridBagConstraints.NONE;
        c.weightx = 0.0;
        DialogUtil.addUsingGBL(panel, mCoefVarLabel1, c, 0, 4, 1, 1, anchor, TFInsets);
        c.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(panel, mCoeffVarEdit, c, 1, 4, 1, 1, anchor, TFInsets);
        c.fill = GridBagConstraints.NONE;
        c.weightx = 1.0;
        c.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(panel, mCoefVarLabel2, c, 2, 4, 1, 1, anchor, TFInsets);
        
        // row 5
        c.weightx = 0.0;
        // weighty 1.0 on the last row only sends surplus vertical space below the final row,
        // keeping the earlier rows packed at the top.
        c.weighty = 1.0;
        c.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(panel, mStdDeveLabel1, c, 0, 5, 1, 1, anchor, TFInsets);
        c.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(panel, mStdDevEdit, c, 1, 5, 1, 1, anchor, TFInsets);
        c.fill = GridBagConstraints.NONE;
        c.weightx = 1.0;
        c.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(panel, mStdDeveLabel2, c, 2, 5, 1, 1, anchor, TFInsets);
        
        return panel;
    }
    
    /**
     * Stacks the two case-identifier check boxes; weighty 1.0 on the second one pushes any extra
     * height beneath it.
     */
    private JPanel setupCaseIdentifiersPanel(){
        JPanel panel = new JPanel(new GridBagLayout());
        Border border = BorderFactory.createTitledBorder(getResString("IDS_VLD_BC_CASE_ID_CAPTION"));
        panel.setBorder(border);
        
        // add controls to panel
        GridBagConstraints c = new GridBagConstraints();
        c.weightx = 1.0;
        c.weighty = 0.0;
        c.fill = GridBagConstraints.HORIZONTAL;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets insets = DialogUtil.getStandardControlInsets();
        
        DialogUtil.addUsingGBL(panel, mFlagIncomleteCheck, c, 0, 0, 1, 1, anchor, insets);
        c.weighty = 1.0;
        DialogUtil.addUsingGBL(panel, mFlagDuplicateCheck, c, 0, 1, 1, 1, anchor, insets);
        
        return panel;
    }
    
    /**
     * Places the empty-case check box, the define label and the combo on one row, with a message
     * label spanning all three columns underneath. Unlike the other two panels, this one gets no
     * titled border.
     */
    private JPanel setupEmptyCasesPanel(){
        JPanel panel = new JPanel(new GridBagLayout());
        
        // add controls to panel
        GridBagConstraints c = new GridBagConstraints();
        c.weightx = 0.0;
        c.weighty = 0.0;
        c.fill = GridBagConstraints.HORIZONTAL;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        int gap = DialogUtil.getComponentGroupGap();
        Insets insets = DialogUtil.getStandardControlInsets();
        
        Insets innerInsets;
        
        innerInsets = new Insets(gap, insets.left * 2, insets.bottom, insets.right);
        DialogUtil.addUsingGBL(panel, mFlagEmptyCheck, c, 0, 0, 1, 1, anchor, innerInsets);
        
        // The label is anchored at LINE_START, centred vertically, while the check box and combo
        // use FIRST_LINE_START.
        int labelAnchor = GridBagConstraints.LINE_START;
        c.fill = GridBagConstraints.NONE;
        
        innerInsets = new Insets(gap, gap * 2, insets.bottom, insets.right);
        DialogUtil.addUsingGBL(panel, mDefineLabel, c, 1, 0, 1, 1, labelAnchor, innerInsets);
        
        // weightx 1.0 on the combo's column takes the row's spare width.
        c.weightx = 1.0;
        innerInsets = new Insets(gap, insets.left * 2, insets.bottom, insets.right);
        DialogUtil.addUsingGBL(panel, mDefineCasesCombo, c, 2, 0, 1, 1, anchor, innerInsets);
        
        JLabel emptyCaseLabel = DialogUtil.createLabel(mParent, "ERR_VLD_BC_EMPTY_CASE");
        
        // weighty 1.0 on the spanning message row makes it absorb the panel's extra height.
        c.weightx = 1.0;
        c.weighty = 1.0;
        innerInsets = new Insets(gap, gap * 2, insets.bottom, insets.right);
        DialogUtil.addUsingGBL(panel, emptyCaseLabel, c, 0, 1, 3, 1, anchor, innerInsets);
        
        return panel;
    }
    
}
