/*
 * Edits a TransformationInfo object in a modal sub-dialog. loadState copies its type, flags,
 * degree and knots into radio buttons, check boxes and two integer fields, and saveState writes
 * them back once continuePressed accepts. Two layers decide which controls can be used. The first
 * is the has* capability flags that loadState applies. The second is onTypeSelect, which every
 * type radio calls and which ends by calling onSplineIntercept to gate the degree and knots
 * fields. init builds the controls, so it must run before loadState or any handler touches them.
 */
package com.qualara.java_client.ui.dialogs.market_research.mapping.proxmap;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class DefineTransformationSubDlg extends BaseSubDialog
{
    /**
     * Reference passed in by the caller, which saveState edits through setters rather than
     * building a new object.
     */
    private final TransformationInfo mTransformationInfo;

    private JRadioButton mNoneRadio;
    private JRadioButton mLinearRadio;
    private JCheckBox mLinearInterceptCheck;
    private JCheckBox mLinearSlopeCheck;
    private JRadioButton mPowerRadio;
    private JCheckBox mPowerInterceptCheck;
    private JCheckBox mPowerSlopeCheck;
    private JRadioButton mSplineRadio;
    private JCheckBox mSplineInterceptCheck;
    private JCheckBox mNonMonotonicCheck;
    private JRadioButton mOrdinalRadio;
    private JRadioButton mUntieRadio;
    private JRadioButton mTiedRadio;
    private JRadioButton mNominalRadio;
    private JLabel mDegreeLabel;
    private JLabel mKnotsLabel;
    private IntTextField mDegreeEdit;
    private IntTextField mKnotsEdit;
    private JRadioButton mEqualIntervalsRadio;
    private JRadioButton mPercentilesRadio;

    /**
     * Each group keeps at most one radio selected in its set: the six types, untie or tied, and
     * equal intervals or percentiles.
     */
    private SpssButtonGroup mKnotSequenceGroup;
    private SpssButtonGroup mUntieTiedGroup;
    private SpssButtonGroup mTransformationTypeGroup;


    public DefineTransformationSubDlg(BaseProcedureDialog parent,
                               TransformationInfo transformationInfo)
    {
        super(parent, parent.getResString("IDS_PROXMAP_DEFINE_TRANSFORM_TITLE"), true);

        mTransformationInfo = transformationInfo;
    }

    public String getDialogHelpID()
    {
        return "?";
    }

    public boolean continuePressed()
    {
        // Returns false and keeps the dialog open when Spline and its intercept are both ticked
        // but the degree or knots field is empty. isValidate raises the alert itself.
        return isValidate();
    }

    protected boolean saveState(DialogDataModel dataModel)
    {
        // The chain stops at the first match. None, Power and Nominal count only while enabled, so
        // a selected but disabled one of these leaves the type null when it reaches the setter.
        TransformationInfo.TransformationType transformationType = null;

        if (mNoneRadio.isEnabled() && mNoneRadio.isSelected())
        {
            transformationType = TransformationInfo.TransformationType.NONE;
        }
        else if (mLinearRadio.isSelected())
        {
            transformationType = TransformationInfo.TransformationType.LINEAR;
        }
        else if (mPowerRadio.isEnabled() && mPowerRadio.isSelected())
        {
            transformationType = TransformationInfo.TransformationType.POWER;
        }
        else if (mSplineRadio.isSelected())
        {
            transformationType = TransformationInfo.TransformationType.SPLINE;
        }
        else if (mOrdinalRadio.isSelected())
        {
            transformationType = TransformationInfo.TransformationType.ORDINAL;
        }
        else if (mNominalRadio.isEnabled() && mNominalRadio.isSelected())
        {
            transformationType = TransformationInfo.TransformationType.NOMINAL;
        }
        mTransformationInfo.setTransformationType(transformationType);
        // isEnabled here reflects onTypeSelect as well as hasLinearIntercept. The linear intercept
        // is therefore written only while Linear is selected and allowed; otherwise the stored
        // value stays.
        if(mLinearInterceptCheck.isEnabled()) mTransformationInfo.setIsLinearIntercept(mLinearInterceptCheck.isSelected());
        mTransformationInfo.setIsLinearSlope(mLinearSlopeCheck.isSelected());
        // The power flags are saved whenever Power is offered, even if another type is selected,
        // since the check boxes keep their loaded or last chosen state while disabled.
        if(mPowerRadio.isEnabled())
        {
            mTransformationInfo.setIsPowerIntercept(mPowerInterceptCheck.isSelected());
            mTransformationInfo.setIsPowerSlope(mPowerSlopeCheck.isSelected());
        }
        // The spline intercept and non-monotonic flags change only while Spline is selected and
        // the capability permits them.
        if(mSplineInterceptCheck.isEnabled()) mTransformationInfo.setIsSplineIntercept(mSplineInterceptCheck.isSelected());
        if(mNonMonotonicCheck.isEnabled()) mTransformationInfo.setIsNonMonotonic(mNonMonotonicCheck.isSelected());
        // Written whatever the enabled state, because disabled radios still carry the value loaded
        // or last picked.
        mTransformationInfo.setIsTied(mTiedRadio.isSelected());
        mTransformationInfo.setEqualInterval(mEqualIntervalsRadio.isSelected());
        // isValidate asks for both fields only while spline with intercept is chosen; otherwise an
        // emptied field keeps the stored value.
        if(mDegreeEdit.getText().length() > 0) mTransformationInfo.setDegree(Integer.parseInt(mDegreeEdit.getText()));
        if(mKnotsEdit.getText().length() > 0) mTransformationInfo.setKnots(Integer.parseInt(mKnotsEdit.getText()));

        // The base result is returned only after every field above has been written.
        return super.saveState(dataModel);
    }

    protected void loadState(DialogDataModel dataModel)
    {
        super.loadState(dataModel);

        // A null or unmatched type selects Ordinal; see loadTransformationType.
        loadTransformationType(mTransformationInfo.getTransformationType());
        mLinearInterceptCheck.setSelected(mTransformationInfo.isLinearIntercept());
        mLinearSlopeCheck.setSelected(mTransformationInfo.isLinearSlope());
        mPowerInterceptCheck.setSelected(mTransformationInfo.isPowerIntercept());
        mPowerSlopeCheck.setSelected(mTransformationInfo.isPowerSlope());
        mSplineInterceptCheck.setSelected(mTransformationInfo.isSplineIntercept());
        // The fields show the stored numbers even while disabled, so ticking the spline intercept
        // brings back the previous values.
        mDegreeEdit.setText(String.valueOf(mTransformationInfo.getDegree()));
        mKnotsEdit.setText(String.valueOf(mTransformationInfo.getKnots()));
        mNonMonotonicCheck.setSelected(mTransformationInfo.isNonMonotonic());
        // Both radios of each pair are set: the button group clears the other when one is
        // selected, while false leaves the group as it was.
        mUntieRadio.setSelected(!mTransformationInfo.isTied());
        mTiedRadio.setSelected(mTransformationInfo.isTied());
        mEqualIntervalsRadio.setSelected(mTransformationInfo.isEqualInterval());
        mPercentilesRadio.setSelected(!mTransformationInfo.isEqualInterval());

        //check valid status of options
        mNoneRadio.setEnabled(mTransformationInfo.hasNone());
        // Capabilities are applied after the selections above, so a loaded type can stay selected
        // on a disabled radio; saveState's enabled checks then leave the type unset.
        mPowerRadio.setEnabled(mTransformationInfo.hasPower());
        mLinearInterceptCheck.setEnabled(mTransformationInfo.hasLinearIntercept());
        mSplineInterceptCheck.setEnabled(mTransformationInfo.hasSplineIntercept());
        mNonMonotonicCheck.setEnabled(mTransformationInfo.hasNonMonotonic());
        mNominalRadio.setEnabled(mTransformationInfo.hasNominal());

        //enable/disable components according to linear/spline/non-mono  etc. selected
        onTypeSelect();
    }

    protected void init()
    {
        super.init();

        // initVars must come first, because setupPanel lays out and setFocusTraversalPolicy orders
        // the controls it creates. pack sizes the window only after the layout exists.
        initVars();
        setupPanel(getViewPanel());
        pack();
        // Runs last because it also reads the command buttons from mCmdButtonPanel.
        setFocusTraversalPolicy();
    }

    private void loadTransformationType(TransformationInfo.TransformationType transformationType)
    {
        // Ordinal is the fallback, so it covers null, ORDINAL itself and any type none of the
        // branches name.
        JRadioButton transformationButton = mOrdinalRadio;
        if (transformationType == TransformationInfo.TransformationType.NONE) transformationButton = mNoneRadio;
        else if (transformationType == TransformationInfo.TransformationType.LINEAR) transformationButton = mLinearRadio;
        else if (transformationType == TransformationInfo.TransformationType.POWER) transformationButton = mPowerRadio;
        else if (transformationType == TransformationInfo.TransformationType.SPLINE) transformationButton = mSplineRadio;
        else if (transformationType == TransformationInfo.TransformationType.NOMINAL) transformationButton = mNominalRadio;
        // Selecting through the type group clears whichever type radio was on before.
        transformationButton.setSelected(true);
    }

    private void setupPanel(JPanel viewPort)
    {
        Insets buttonInsets;
        Insets labelInsets;
        Insets editInsets;
        GridBagConstraints gbc;

	    // Fixed preferred size of 100 by 28 pixels for both numeric fields.
	    mDegreeEdit.setPreferredSize(new Dimension(100,28));
	    mKnotsEdit.setPreferredSize(new Dimension(100,28));

        gbc = new GridBagConstraints();
        buttonInsets = DialogUtil.getStandardControlInsets();
        // add left padding of 20 for sub-options
        labelInsets = (Insets)buttonInsets.clone();
        labelInsets.left += 20;
        // add 25 more for the spline degree/knots labels
        editInsets = (Insets)labelInsets.clone();
        // If the standard left inset is 5, type radios sit at 5, sub-options at 25 and the degree
        // and knots labels at 50.
        editInsets.left += 25;

        // Every cell anchors at its top-left corner, so smaller controls are not centred in taller
        // cells.
        int anchor = GridBagConstraints.FIRST_LINE_START;

        // first column
        DialogUtil.addUsingGBL(viewPort, mNoneRadio, gbc, 0, 0, 1, 1, anchor, buttonInsets);
        DialogUtil.addUsingGBL(viewPort, mLinearRadio, gbc, 0, 1, 1, 1, anchor, buttonInsets);
        DialogUtil.addUsingGBL(viewPort, mLinearInterceptCheck, gbc, 0, 2, 1, 1, anchor, labelInsets);
        DialogUtil.addUsingGBL(viewPort, mLinearSlopeCheck, gbc, 0, 3, 1, 1, anchor, labelInsets);

        // second column, power options
        DialogUtil.addUsingGBL(viewPort, mPowerRadio, gbc, 1, 0, 2, 1, anchor, buttonInsets);
        DialogUtil.addUsingGBL(viewPort, mPowerInterceptCheck, gbc, 1, 1, 2, 1, anchor, labelInsets);
        DialogUtil.addUsingGBL(viewPort, mPowerSlopeCheck, gbc, 1, 2, 2, 1, anchor, labelInsets);

        // second column, spline options
        DialogUtil.addUsingGBL(viewPort, mSplineRadio, gbc, 1, 3, 2, 1, anchor, buttonInsets);
        DialogUtil.addUsingGBL(viewPort, mSplineInterceptCheck, gbc, 1, 4, 1, 1, anchor, labelInsets);
        // The degree and knots labels and fields get no extra width and no fill, so they keep
        // their preferred size.
        gbc.weightx = 0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(viewPort, mDegreeLabel, gbc, 1, 5, 1, 1, anchor, editInsets);
        DialogUtil.addUsingGBL(viewPort, mKnotsLabel, gbc, 1, 6, 1, 1, anchor, editInsets);
        DialogUtil.addUsingGBL(viewPort, mDegreeEdit, gbc, 2, 5, 1, 1, anchor, buttonInsets);
        DialogUtil.addUsingGBL(viewPort, mKnotsEdit, gbc, 2, 6, 1, 1, anchor, buttonInsets);

        // last column
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(viewPort, mOrdinalRadio, gbc, 3, 0, 2, 1, anchor, buttonInsets);
        DialogUtil.addUsingGBL(viewPort, mUntieRadio, gbc, 3, 1, 1, 1, anchor, labelInsets);
        DialogUtil.addUsingGBL(viewPort, mTiedRadio, gbc, 3, 2, 1, 1, anchor, labelInsets);
        // Only Nominal's cell gets weightx 1. In GridBagLayout that lets column 3 absorb spare
        // horizontal space, and the weight is reset straight after.
        gbc.weightx = 1;
        DialogUtil.addUsingGBL(viewPort, mNominalRadio, gbc, 3, 3, 1, 1, anchor, buttonInsets);
        gbc.weightx = 0;

        // knot locations panel
        JPanel knotPanel = new JPanel();
        knotPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_PROXMAP_DEFINE_TRANSFORM_KNOT_TITLE")));
        knotPanel.setLayout(new BoxLayout(knotPanel, BoxLayout.Y_AXIS));
        knotPanel.add(mEqualIntervalsRadio);
        knotPanel.add(mPercentilesRadio);
        // The knot panel sits at row 7 across columns 1 and 2, below the knots field.
        DialogUtil.addUsingGBL(viewPort, knotPanel, gbc, 1, 7, 2, 1, anchor, labelInsets);
        // weighty 1 on the last row takes spare vertical space, which keeps the rows above packed
        // at the top.
        gbc.weighty = 1;
        DialogUtil.addUsingGBL(viewPort, mNonMonotonicCheck, gbc, 1, 8, 2, 1, anchor, labelInsets);
    }

    // create controls
    private void initVars()
    {
        // Each type radio's action calls onTypeSelect to re-gate the dependent controls; the plain
        // check boxes use ToggleButtonAction as is.
        mNoneRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_PROXMAP_DEFINE_TRANSFORM_NONE"){
            public void actionPerformed(ActionEvent theEvent)
            {
                onTypeSelect();
            }
        });
        mLinearRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_PROXMAP_DEFINE_TRANSFORM_LINEAR"){
            public void actionPerformed(ActionEvent theEvent)
            {
                onTypeSelect();
            }
        });
        mLinearInterceptCheck = new JCheckBox(new ToggleButtonAction(this, "IDS_PROXMAP_DEFINE_TRANSFORM_INTERCEPT"));
        mLinearSlopeCheck = new JCheckBox(new ToggleButtonAction(this, "IDS_PROXMAP_DEFINE_TRANSFORM_SLOPE"));
        mPowerRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_PROXMAP_DEFINE_TRANSFORM_POWER"){
            public void actionPerformed(ActionEvent theEvent)
            {
                onTypeSelect();
            }
        });
        mPowerInterceptCheck = new JCheckBox(new ToggleButtonAction(this, "IDS_PROXMAP_DEFINE_TRANSFORM_INTERCEPT"));
        mPowerSlopeCheck = new JCheckBox(new ToggleButtonAction(this, "IDS_PROXMAP_DEFINE_TRANSFORM_SLOPE"));
        mSplineRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_PROXMAP_DEFINE_TRANSFORM_SPLINE"){
            public void actionPerformed(ActionEvent theEvent)
            {
                onTypeSelect();
            }
        });
        // Toggling the spline intercept only re-evaluates the degree and knots fields, not the
        // other options.
        mSplineInterceptCheck = new JCheckBox(new ToggleButtonAction(this, "IDS_PROXMAP_DEFINE_TRANSFORM_INTERCEPT"){
            public void actionPerformed(ActionEvent theEvent)
            {
               onSplineIntercept();
            }
        });
        // Empty overrides: choosing a knot sequence changes no other control.
        mEqualIntervalsRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_PROXMAP_DEFINE_TRANSFORM_EQUAL_INTERVAL"){
            public void actionPerformed(ActionEvent theEvent)
            {
            }
        });
        mPercentilesRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_PROXMAP_DEFINE_TRANSFORM_PERCENTILES"){
            public void actionPerformed(ActionEvent theEvent)
            {
            }
        });
        mNonMonotonicCheck = new JCheckBox(new ToggleButtonAction(this, "IDS_PROXMAP_DEFINE_TRANSFORM_NONMONOTONIC"));
        // Both fields are bounded from 0 to Integer.MAX_VALUE.
        mDegreeEdit = new IntTextField(0 , Integer.MAX_VALUE, true);
        mDegreeEdit.setAction(new TextFieldAction(mParentDlg, "IDS_PROXMAP_DEFINE_TRANSFORM_DEGREE"));
        mDegreeEdit.setColumns(4);
        mKnotsEdit = new IntTextField(0, Integer.MAX_VALUE, true);
        mKnotsEdit.setAction(new TextFieldAction(mParentDlg, "IDS_PROXMAP_DEFINE_TRANSFORM_KNOTS"));
        mKnotsEdit.setColumns(4);

        mOrdinalRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_PROXMAP_DEFINE_TRANSFORM_ORDINAL"){
            public void actionPerformed(ActionEvent theEvent)
            {
                onTypeSelect();
            }
        });
        mUntieRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_PROXMAP_DEFINE_TRANSFORM_UNTIE"));
        mTiedRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_PROXMAP_DEFINE_TRANSFORM_TIED"));
        mNominalRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_PROXMAP_DEFINE_TRANSFORM_NOMINAL"){
            public void actionPerformed(ActionEvent theEvent)
            {
                onTypeSelect();
            }
        });
        mDegreeLabel = DialogUtil.createLabel(this, "IDS_PROXMAP_DEFINE_TRANSFORM_DEGREE");
        // setLabelFor lets Swing move focus to the field when the label's mnemonic is used.
        mDegreeLabel.setLabelFor(mDegreeEdit);
        mKnotsLabel =  DialogUtil.createLabel(this, "IDS_PROXMAP_DEFINE_TRANSFORM_KNOTS");
        mKnotsLabel.setLabelFor(mKnotsEdit);

        // add comps into groups
        mTransformationTypeGroup = new SpssButtonGroup();
        mTransformationTypeGroup.add(mNoneRadio);
        mTransformationTypeGroup.add(mLinearRadio);
        mTransformationTypeGroup.add(mPowerRadio);
        mTransformationTypeGroup.add(mSplineRadio);
        mTransformationTypeGroup.add(mOrdinalRadio);
        mTransformationTypeGroup.add(mNominalRadio);

        mUntieTiedGroup = new SpssButtonGroup();
        mUntieTiedGroup.add(mUntieRadio);
        mUntieTiedGroup.add(mTiedRadio);

        mKnotSequenceGroup =  new SpssButtonGroup();
        mKnotSequenceGroup.add(mEqualIntervalsRadio);
        mKnotSequenceGroup.add(mPercentilesRadio);
    }

    private void setFocusTraversalPolicy()
    {
        // Focus starts at the type group, then visits each type's options in the order linear,
        // power, spline, knot sequence, non-monotonic and untie or tied, and ends with the command
        // buttons.
        Vector focusTraversalOrder = new Vector();
        focusTraversalOrder.add(mTransformationTypeGroup);
        focusTraversalOrder.add(mLinearInterceptCheck);
        focusTraversalOrder.add(mLinearSlopeCheck);
        focusTraversalOrder.add(mPowerInterceptCheck);
        focusTraversalOrder.add(mPowerSlopeCheck);
        focusTraversalOrder.add(mSplineInterceptCheck);
        focusTraversalOrder.add(mDegreeEdit);
        focusTraversalOrder.add(mKnotsEdit);
        focusTraversalOrder.add(mDegreeEdit);
        focusTraversalOrder.add(mKnotSequenceGroup);
        focusTraversalOrder.add(mNonMonotonicCheck);
        focusTraversalOrder.add(mUntieTiedGroup);

        Component[] buttonControls = mCmdButtonPanel.getComponents();
        for (Component buttonControl : buttonControls)
        {
            focusTraversalOrder.add(buttonControl);
        }
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(focusTraversalOrder, false));
    }

    // set enable/disable states of each kinds of CONTROLs
    private void onTypeSelect()
    {
        boolean enableFlag;
        // Each block enables a type's sub-options only while that type is selected, and the has*
        // flags narrow them further. For example, with Linear selected and hasLinearIntercept
        // false, slope is enabled and intercept disabled.
        enableFlag = mLinearRadio.isSelected();
        mLinearInterceptCheck.setEnabled(enableFlag && mTransformationInfo.hasLinearIntercept());
        mLinearSlopeCheck.setEnabled(enableFlag);

        enableFlag = mPowerRadio.isSelected();
        mPowerInterceptCheck.setEnabled(enableFlag);
        mPowerSlopeCheck.setEnabled(enableFlag);

        enableFlag = mSplineRadio.isSelected();
        mSplineInterceptCheck.setEnabled(enableFlag && mTransformationInfo.hasSplineIntercept());
        mEqualIntervalsRadio.setEnabled(enableFlag);
        mPercentilesRadio.setEnabled(enableFlag);
        mNonMonotonicCheck.setEnabled(enableFlag && mTransformationInfo.hasNonMonotonic());

        enableFlag = mOrdinalRadio.isSelected();
        mUntieRadio.setEnabled(enableFlag);
        mTiedRadio.setEnabled(enableFlag);

        // Called last because it reads mSplineInterceptCheck.isEnabled, which the spline block
        // above has just set.
        onSplineIntercept();
    }

    // enable/disable related controls
    private void onSplineIntercept()
    {
        // All three conditions are needed. With Spline selected and intercept ticked but
        // hasSplineIntercept false, degree and knots stay disabled.
        boolean enableFlag = mSplineRadio.isSelected() && mSplineInterceptCheck.isEnabled() && mSplineInterceptCheck.isSelected();
        mDegreeLabel.setEnabled(enableFlag);
        mDegreeEdit.setEnabled(enableFlag);
        mKnotsLabel.setEnabled(enableFlag);
        mKnotsEdit.setEnabled(enableFlag);
    }

    // filter invalid inputs
    private boolean isValidate()
    {
        // Applies only while Spline and its intercept are both ticked. Otherwise empty fields are
        // accepted and saveState keeps the stored numbers.
        if (mSplineRadio.isSelected() && mSplineInterceptCheck.isSelected())
        {
            boolean isValidate = true;
            IntTextField emptyInput = null;
            // Degree is checked before knots, so if both are empty only the degree field is
            // reported.
            if (mDegreeEdit.getText().length() == 0)
            {
                isValidate = false;
                emptyInput = mDegreeEdit;
            }
            else if(mKnotsEdit.getText().length() == 0)
            {
                isValidate = false;
                emptyInput = mKnotsEdit;
            }
            if (!isValidate)
            {
                ProxmapBaseTab.alertEmptyEdit(this, emptyInput);
                return false;
            }
        }

        return true;
    }
}
