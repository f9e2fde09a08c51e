/*
 * Collects an upper bound for a variable's value range, whose lower bound is fixed at one, and one
 * of four measurement scales, then passes both to the parent NonlinearCanonicalDlg when Continue
 * is pressed. init calls initVars to create the controls before laying them out, and loadState
 * fills them from the earlier decoration or from defaults. The dialog listens to the maximum
 * field's document, so Continue is enabled only while that field holds text.
 */
package com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.overals;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.CommonOneSetMainDlg;
import com.qualara.uitools.controls.IntTextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Sub dialog for defining the value range and measurement scale of a variable.
 */
public class DefineRangeAndScale extends BaseSubDialog implements DocumentListener {

    /**
     * The range of values from one to the value specified by the user, inclusive.
     */
    private static final int RANGE_MINIMUM = 1;
    /**
     * Created in initVars with the arguments RANGE_MINIMUM + 1 (that is, 2), 999 and true;
     * continuePressed parses its text as an int.
     */
    private IntTextField mMaximumEdit;
    /**
     * All four scale buttons join mScaleButtonGroup, so selecting one clears the others; loadState
     * and continuePressed map them to and from MeasurementScale.
     */
    private JRadioButton mOrdinalCheck;
    private JRadioButton mSingleNominalCheck;
    private JRadioButton mMultipleNominalCheck;
    private JRadioButton mDiscreteNumericCheck;

    /**
     * A null value means there is no earlier setting, and loadState then uses an empty maximum and
     * the ordinal scale.
     */
    private VariableDecoration mOldDecoration;
    private SpssButtonGroup mScaleButtonGroup;


    public DefineRangeAndScale(BaseProcedureDialog parent, String title, boolean modal, VariableDecoration oldDecoration) {
        super(parent, title, modal);
        mOldDecoration = oldDecoration;

        pack();
        // set window position relative to the parent or the screen if parent not set
        setLocationRelativeTo(parent);
    }

    public String getDialogHelpID() {
        return "idh_defr_rs";
    }

    /**
     * Integer.parseInt throws on empty text, which is why Continue is disabled while the field is
     * empty. For example, "5" with single nominal selected calls defineRangeAndScale(5,
     * eSINGLE_NOMINAL). The cast throws unless the parent is a NonlinearCanonicalDlg.
     */
    public boolean continuePressed() {
        int max = Integer.parseInt(mMaximumEdit.getText());
        MeasurementScale scaleType = MeasurementScale.eORDINAL;
        if (mOrdinalCheck.isSelected())
            scaleType = MeasurementScale.eORDINAL;
        else if (mSingleNominalCheck.isSelected())
            scaleType = MeasurementScale.eSINGLE_NOMINAL;
        else if (mMultipleNominalCheck.isSelected())
            scaleType = MeasurementScale.eMULTIPLE_NOMINAL;
        else if (mDiscreteNumericCheck.isSelected())
            scaleType = MeasurementScale.eDISCRETE_NUMERIC;

        ((NonlinearCanonicalDlg) this.getParent()).defineRangeAndScale(max, scaleType);
        // Runs only after the parent has received the new range and scale.
        return super.continuePressed();
    }

    // Update the Continue button based on the edits (can't continue if any edits are empty).
    public void insertUpdate(DocumentEvent e) {
        updateContinueButton();
    }

    public void removeUpdate(DocumentEvent e) {
        updateContinueButton();
    }

    public void changedUpdate(DocumentEvent e) {
        updateContinueButton();
    }

    /**
     * A stored maximum equal to RANGE_MINIMUM (1) shows as an empty field, which keeps Continue
     * disabled until a value is typed. A maximum of 7 with eMULTIPLE_NOMINAL shows "7" and selects
     * the multiple nominal button.
     */
    protected void loadState(DialogDataModel data) {
        if (mOldDecoration != null) {
            int maximum = mOldDecoration.getMaximum();
            mMaximumEdit.setText(maximum == RANGE_MINIMUM ? "" : String.valueOf(maximum));
            if (mOldDecoration.getMeasurementScale() == MeasurementScale.eORDINAL)
                mOrdinalCheck.setSelected(true);
            else if (mOldDecoration.getMeasurementScale() == MeasurementScale.eSINGLE_NOMINAL)
                mSingleNominalCheck.setSelected(true);
            else if (mOldDecoration.getMeasurementScale() == MeasurementScale.eMULTIPLE_NOMINAL)
                mMultipleNominalCheck.setSelected(true);
            else if (mOldDecoration.getMeasurementScale() == MeasurementScale.eDISCRETE_NUMERIC)
                mDiscreteNumericCheck.setSelected(true);
        }
        else {
            mMaximumEdit.setText("");
            mOrdinalCheck.setSelected(true);
        }
    }

    /**
     * Writes nothing to data; results reach the parent only through continuePressed.
     */
    protected boolean saveState(DialogDataModel data) {
        return true;
    }


    /**
     * initVars must run before any control is configured or laid out, because the control fields
     * are null until it runs.
     */
    protected void init() {
        super.init();
        initVars();

        JPanel viewPanel = getViewPanel();
        JPanel panel = new JPanel(new GridBagLayout());

        // The label text is the resource string with the fixed minimum 1 appended.
        JLabel minLabel = new JLabel(getResString("IDS_OVERALS_DEF_RANGE_MINIMUM") + RANGE_MINIMUM);
        JLabel maxLabel = DialogUtil.createLabel(mParentDlg, "IDS_OVERALS_DEF_RANGE_MAXIMUM");
        maxLabel.setLabelFor(mMaximumEdit);
        mMaximumEdit.setAction(new TextFieldAction(mParentDlg, "IDS_RANGE_AND_SCALE_MAX"));
        mMaximumEdit.setColumns(4);
        // Lets every insertion, removal or change in the field recheck the Continue button.
        mMaximumEdit.getDocument().addDocumentListener(this);

        JPanel scaleTypePanel = setupMeasurementScalePanel();

        GridBagConstraints constraints1 = new GridBagConstraints();

        int anchor = GridBagConstraints.LINE_START;
        Insets stdInsets = DialogUtil.getStandardControlInsets();
        int groupGap = DialogUtil.getComponentGroupGap();
        // Indents the maximum label by twice the group gap and keeps the other standard insets.
        Insets indentedInsets = new Insets(stdInsets.top, groupGap * 2, stdInsets.bottom, stdInsets.right);

        constraints1.fill = GridBagConstraints.NONE;
        constraints1.weightx = 0.0;
        constraints1.weighty = 0.0;

        DialogUtil.addUsingGBL(viewPanel, minLabel, constraints1, 0, 0, 1, 1, anchor, stdInsets);
        DialogUtil.addUsingGBL(panel, maxLabel, constraints1, 0, 0, 1, 1, anchor, indentedInsets);
        constraints1.weightx = 1.0;
        DialogUtil.addUsingGBL(panel, mMaximumEdit, constraints1, 1, 0, 1, 1, anchor, stdInsets);
        // The maximum label and field sit in a nested panel placed in column 1, beside the minimum
        // label in column 0. weightx is still 1.0 from the field.
        DialogUtil.addUsingGBL(viewPanel, panel, constraints1, 1, 0, 1, 1, anchor, stdInsets);

        constraints1.fill = GridBagConstraints.BOTH;
        constraints1.weighty = 1.0;
        // The scale panel spans both columns on row 1, and its vertical weight lets it take the
        // leftover space.
        DialogUtil.addUsingGBL(viewPanel, scaleTypePanel, constraints1, 0, 1, 2, 1, anchor, null);

        // Sets the starting enabled state of Continue from whatever text the field holds after
        // construction.
        updateContinueButton();

        // Add controls to order vector for focus traverse manager
        Vector controlVector = new Vector();
        // Focus moves from the maximum field to the scale group, then through the command buttons.
        controlVector.add(mMaximumEdit);
        controlVector.add(mScaleButtonGroup);
        CommonOneSetMainDlg.fillVectorWithPanelComponents(mCmdButtonPanel, controlVector);
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(controlVector, false));

    }

    private void initVars() {
        mMaximumEdit = new IntTextField(RANGE_MINIMUM + 1, 999, true);
        mScaleButtonGroup = new SpssButtonGroup();
        mOrdinalCheck = new JRadioButton(new ToggleButtonAction(mParentDlg, "IDS_OVERALS_DEF_RANGE_ORDINAL"));
        mSingleNominalCheck = new JRadioButton(new ToggleButtonAction(mParentDlg, "IDS_OVERALS_DEF_RANGE_SNOMINAL"));
        mMultipleNominalCheck = new JRadioButton(new ToggleButtonAction(mParentDlg, "IDS_OVERALS_DEF_RANGE_MNOMINAL"));
        mDiscreteNumericCheck = new JRadioButton(new ToggleButtonAction(mParentDlg, "IDS_OVERALS_DEF_RANGE_NUMERIC"));
    }

    private void updateContinueButton() {
        // Only emptiness is checked here; any text that is present is parsed later in
        // continuePressed.
        enableContinue(mMaximumEdit.getText().length() > 0);
    }

    private JPanel setupMeasurementScalePanel() {
        JPanel p = new JPanel(new GridBagLayout());
        p.setBorder(BorderFactory.createTitledBorder(getResString("IDS_OVERALS_DEF_RANGE_MEAS_TITLE")));

        mScaleButtonGroup.add(mOrdinalCheck);
        mScaleButtonGroup.add(mSingleNominalCheck);
        mScaleButtonGroup.add(mMultipleNominalCheck);
        mScaleButtonGroup.add(mDiscreteNumericCheck);

        // Preselects ordinal so the group never starts with nothing selected; loadState may change
        // this.
        mOrdinalCheck.setSelected(true);

        // Lay out the measurement scale radio buttons in a two by two grid.
        GridBagConstraints constraints1 = new GridBagConstraints();

        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets stdInsets = DialogUtil.getStandardControlInsets();

        constraints1.fill = GridBagConstraints.HORIZONTAL;
        constraints1.weightx = 0.0;
        constraints1.weighty = 0.0;

        // Row 0 holds ordinal and multiple nominal, and row 1 holds single nominal and discrete
        // numeric. Column 1 takes the extra width, and row 1's weighty of 1.0 keeps the buttons
        // anchored to the top.
        DialogUtil.addUsingGBL(p, mOrdinalCheck, constraints1, 0, 0, 1, 1, anchor, stdInsets);
        constraints1.weightx = 1.0;
        DialogUtil.addUsingGBL(p, mMultipleNominalCheck, constraints1, 1, 0, 1, 1, anchor, stdInsets);
        constraints1.weighty = 1.0;
        constraints1.weightx = 0.0;
        DialogUtil.addUsingGBL(p, mSingleNominalCheck, constraints1, 0, 1, 1, 1, anchor, stdInsets);
        constraints1.weightx = 1.0;
        DialogUtil.addUsingGBL(p, mDiscreteNumericCheck, constraints1, 1, 1, 1, 1, anchor, stdInsets);

        return p;
    }
}
