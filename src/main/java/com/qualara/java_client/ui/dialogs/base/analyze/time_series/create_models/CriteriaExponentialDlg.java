/*
 * Builds a sub-dialog of the time-series model builder where the user picks one exponential
 * smoothing model type and one transformation of the dependent series. init() creates the radio
 * buttons and their two button groups, lays them out in two titled panels, applies defaults, and
 * enables the seasonal choices only when the parent dialog reports a period greater than 1. The
 * current selections are read back as display text by getModelString() and as syntax keywords by
 * generateSmoothModelTypeSyntax() and generateTransformSyntax(). When Continue succeeds, the model
 * description is pushed into the parent's variables tab.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.time_series.create_models;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

public class CriteriaExponentialDlg extends BaseSubDialog
{
    /**
     * All seven model-type radios, seasonal and non-seasonal, share mModelTypeButtonGrp, so only
     * one model type can be chosen across both headings.
     */
    private JRadioButton mNonSeasonalSimpleRadio;
    private JRadioButton mNonSeasonalHoltsRadio;
    private JRadioButton mNonSeasonalBrownsRadio;
    private JRadioButton mNonSeasonalDampedRadio;
    private JRadioButton mSeasonalSimpleRadio;
    private JRadioButton mSeasonalWintersAdditiveRadio;
    private JRadioButton mSeasonalWintersMultiplicativeRadio;

    /**
     * The three transformation radios share mDependentButtonGrp and are mapped to NONE, SQRT or LN
     * by generateTransformSyntax().
     */
    private JRadioButton mDependentNoneRadio;
    private JRadioButton mDependentSquareRootRadio;
    private JRadioButton mDependentNaturalLogRadio;

    private SpssButtonGroup mDependentButtonGrp;
    private SpssButtonGroup mModelTypeButtonGrp;

    /**
     * The parent must be a CreateModelsMainDlg, because init(), setupPanel(), setDefaults() and
     * continuePressed() cast mParentDlg to that type.
     */
    public CriteriaExponentialDlg(BaseProcedureDialog parentDlg)
    {
        super(parentDlg, parentDlg.getResString("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_DIALOG_TITLE"), true);
        // Positions the dialog relative to the parent window, per standard Swing behaviour.
        setLocationRelativeTo(parentDlg);
    }

    public String getDialogHelpID()
    {
        return "idh_idd_exp_smooth_crit";
    }

    @Override
    protected void init()
    {
        // initVars() must run before setupPanel() and setDefaults(), because both use the radio
        // fields it creates.
        super.init();
        initVars();
        setupPanel();
        setDefaults();
        // we only enable seasonal parameters if period > 1:
        if (((CreateModelsMainDlg) mParentDlg).getPeriodNum() > 1)
        {
            mSeasonalSimpleRadio.setEnabled(true);
            mSeasonalWintersAdditiveRadio.setEnabled(true);
            mSeasonalWintersMultiplicativeRadio.setEnabled(true);
        }
        else
        {
            mSeasonalSimpleRadio.setEnabled(false);
            mSeasonalWintersAdditiveRadio.setEnabled(false);
            mSeasonalWintersMultiplicativeRadio.setEnabled(false);
        }
        // The focus order is built after setupPanel(), so mCmdButtonPanel is read at this point,
        // and pack() runs last so the size reflects every added component.
        setFocusTraversalPolicy();
        pack();
    }

    /**
     * Leaves non-seasonal simple and no transformation selected, and ends with all three seasonal
     * radios deselected.
     */
    private void setDefaults()
    {
        mNonSeasonalSimpleRadio.setSelected(true);
        mNonSeasonalHoltsRadio.setSelected(false);
        mNonSeasonalBrownsRadio.setSelected(false);
        mNonSeasonalDampedRadio.setSelected(false);

        mDependentNoneRadio.setSelected(true);
        mDependentSquareRootRadio.setSelected(false);
        mDependentNaturalLogRadio.setSelected(false);
        // If period is ungiven (return value<=1) while seasonal models are selected,
        // select simple model rather than seasonal ones:
        if ( !(((CreateModelsMainDlg) mParentDlg).getPeriodNum() > 1) &&
            (mSeasonalSimpleRadio.isSelected() || mSeasonalWintersAdditiveRadio.isSelected()
                || mSeasonalWintersMultiplicativeRadio.isSelected()) ) {
            mNonSeasonalSimpleRadio.setSelected(true);
        }
        mSeasonalSimpleRadio.setSelected(false);
        mSeasonalWintersAdditiveRadio.setSelected(false);
        mSeasonalWintersMultiplicativeRadio.setSelected(false);
    }

    /**
     * Model-type panel rows: a heading at row 0, four non-seasonal radios at rows 1-4, a heading
     * at row 5, three seasonal radios at rows 6-8, and the period text at row 9. The
     * dependent-transformation panel sits to its right.
     */
    private void setupPanel()
    {
        // create JLabel to indicate number of periods in seasonal model:
        JLabel periodsLabel = new JLabel(((CreateModelsMainDlg) mParentDlg).getPeriodText());

        // get main panel, setup insets:
        JPanel viewPanel = getViewPanel();
        // The copies are edited below (top, left), so cloning keeps those edits local to this
        // dialog's layout.
        Insets topToControlInsets = (Insets) DialogUtil.getStandardControlInsets().clone();
        Insets sideInsets = (Insets) DialogUtil.getStandardDialogInsets().clone();

        // two panels inside main panel:
        JPanel modelTypePanel = new JPanel(new GridBagLayout(), true);
        modelTypePanel.setBorder(BorderFactory.createTitledBorder(
            getResString("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_MODEL_TYPE_GROUP_BOX")));
        JPanel dependentPanel = new JPanel(new GridBagLayout(), true);
        dependentPanel.setBorder(new TitledBorder(
            getResString("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_DEPENDENT_TRANSFORM_GROUP_BOX")));

        // constraints shared by all components:
        GridBagConstraints gbcs = new GridBagConstraints();
        // Every component added below reuses this one constraints object, so later weight, fill
        // and inset changes carry over to later calls until they are reset.
        gbcs.weightx = 1.0; gbcs.weighty = 0.0; gbcs.fill = GridBagConstraints.HORIZONTAL;
        // for model type panel:
        int anchor = GridBagConstraints.FIRST_LINE_START; // default value is CENTER
        // Uses the control spacing vertically but the dialog's left margin, so the rows line up
        // with the panel edge.
        Insets modelTypeInsets = (Insets) DialogUtil.getStandardControlInsets().clone();
        modelTypeInsets.left = DialogUtil.getStandardDialogInsets().left;
        int leftPad = 10;

        // --- for model type panel: ---
        DialogUtil.addUsingGBL(modelTypePanel, new JLabel(
           getResString("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_NONSEASONAL_LABEL")),
            gbcs, 0, 0, 2, 1, anchor, modelTypeInsets);
        // The pad is added to gbcs.insets only around each block of radio rows and taken back
        // before the next heading label, so every increase must stay paired with its decrease.
        gbcs.insets.left += leftPad;
        DialogUtil.addUsingGBL(modelTypePanel, mNonSeasonalSimpleRadio, gbcs, 0, 1, 2, 1, anchor, modelTypeInsets);
        DialogUtil.addUsingGBL(modelTypePanel, mNonSeasonalHoltsRadio, gbcs, 0, 2, 2, 1, anchor, modelTypeInsets);
        DialogUtil.addUsingGBL(modelTypePanel, mNonSeasonalBrownsRadio, gbcs, 0, 3, 2, 1, anchor, modelTypeInsets);
        DialogUtil.addUsingGBL(modelTypePanel, mNonSeasonalDampedRadio, gbcs, 0, 4, 2, 1, anchor, modelTypeInsets);
        gbcs.insets.left -= leftPad;
        DialogUtil.addUsingGBL(modelTypePanel, new JLabel(
           getResString("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_SEASONAL_LABEL")),
            gbcs, 0, 5, 2, 1, anchor, modelTypeInsets);
        gbcs.insets.left += leftPad;
        DialogUtil.addUsingGBL(modelTypePanel, mSeasonalSimpleRadio, gbcs, 0, 6, 2, 1, anchor, modelTypeInsets);
        DialogUtil.addUsingGBL(modelTypePanel, mSeasonalWintersAdditiveRadio, gbcs, 0, 7, 2, 1, anchor, modelTypeInsets);
        DialogUtil.addUsingGBL(modelTypePanel, mSeasonalWintersMultiplicativeRadio, gbcs, 0, 8, 2, 1, anchor, modelTypeInsets);

        // add periods label
        gbcs.weighty = 1.0;
        // Placed in column 1 of the two-column grid with weighty 1.0, so this last row takes the
        // panel's spare vertical height and the rows above stay packed at the top.
        DialogUtil.addUsingGBL(modelTypePanel, periodsLabel, gbcs, 1, 9, 1, 1, anchor, topToControlInsets);

        // --- for dependent transformation panel: ---
        // add three radio buttons; the last one takes the extra vertical space
        gbcs.weightx = 1.0; gbcs.weighty = 0.0;
        // weighty is reset to 0 so the first two transformation radios keep their natural height.
        DialogUtil.addUsingGBL(dependentPanel, mDependentNoneRadio, gbcs, 0, 0, 1, 1, anchor, modelTypeInsets);
        DialogUtil.addUsingGBL(dependentPanel, mDependentSquareRootRadio, gbcs, 0, 1, 1, 1, anchor, modelTypeInsets);
        gbcs.weighty = 1.0;
        // Only this last radio gets weighty 1.0, which pushes the three options to the top of the
        // panel.
        DialogUtil.addUsingGBL(dependentPanel, mDependentNaturalLogRadio, gbcs, 0, 2, 1, 1, anchor, modelTypeInsets);

        // add components to main panel:
        gbcs.fill = GridBagConstraints.BOTH;
        // top inset same as the control insets
        sideInsets.top = topToControlInsets.top;
        // weighty is still 1.0 from the transformation panel, so both group panels stretch
        // vertically in the view panel, and fill BOTH lets them grow in width as well.
        DialogUtil.addUsingGBL(viewPanel, modelTypePanel, gbcs, 0, 0, 1, 1, anchor, sideInsets);
        gbcs.weightx = 1.0;
        // insets on left between the two panels
        sideInsets.left = DialogUtil.getComponentGroupGap();
        DialogUtil.addUsingGBL(viewPanel, dependentPanel, gbcs, 1, 0, 1, 1, anchor, sideInsets);

        // Both panels get the same 230 by 280 preferred and minimum size, so they appear side by
        // side at equal size whatever their label lengths are.
        Dimension fixedSize = new Dimension(230, 280);
        modelTypePanel.setPreferredSize(fixedSize);
        modelTypePanel.setMinimumSize(fixedSize);
        dependentPanel.setMinimumSize(fixedSize);
        dependentPanel.setPreferredSize(fixedSize);
    }

    private void setFocusTraversalPolicy()
    {
        // Focus order: the model-type group, then the transformation group, then each component of
        // the command button panel in its child order.
        Vector focusComponents = new Vector();
        focusComponents.add(mModelTypeButtonGrp);
        focusComponents.add(mDependentButtonGrp);
        int buttons = mCmdButtonPanel.getComponentCount();
        for (int i=0; i<buttons; i++)
        { focusComponents.add(mCmdButtonPanel.getComponent(i)); }
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(focusComponents, false));
    }

    /**
     * Non-seasonal simple uses a separate resource string rather than its button label. Every
     * other choice returns the selected button's own text, and an empty string is returned if
     * nothing is selected.
     */
    protected String getModelString()
    {
        String ModelString = "";
        if (mNonSeasonalSimpleRadio.isSelected())
        { ModelString = getResString("IDS_TIME_SERIES_CREATE_MODELS_VARS_EXPONENTIAL_DESCRIPTION_LABEL"); }
        else if (mNonSeasonalHoltsRadio.isSelected())
        { ModelString = mNonSeasonalHoltsRadio.getText(); }
        else if (mNonSeasonalBrownsRadio.isSelected())
        { ModelString =  mNonSeasonalBrownsRadio.getText(); }
        else if (mNonSeasonalDampedRadio.isSelected())
        { ModelString =  mNonSeasonalDampedRadio.getText(); }
        else if (mSeasonalSimpleRadio.isSelected())
        { ModelString =  mSeasonalSimpleRadio.getText(); }
        else if (mSeasonalWintersAdditiveRadio.isSelected())
        { ModelString =  mSeasonalWintersAdditiveRadio.getText(); }
        else if (mSeasonalWintersMultiplicativeRadio.isSelected())
        { ModelString =  mSeasonalWintersMultiplicativeRadio.getText(); }
        return ModelString;
    }

    public boolean continuePressed() {
        // The parent's variables tab is updated only when the base class accepts Continue, so a
        // rejected Continue leaves the earlier description in place.
        boolean continuePressed = super.continuePressed();
        if (continuePressed)
        { ((CreateModelsMainDlg) mParentDlg).getVariablesTab().setModelString(getModelString()); }
        return continuePressed;
    }

    /**
     * Maps the selected model radio to its keyword, for example Holt's radio to HOLT or Winters'
     * multiplicative to WINTERSMULTIPLICATIVE. The result is empty when none is selected.
     */
    protected String generateSmoothModelTypeSyntax()
    {
        String smoothModelType = "";
        if (mNonSeasonalSimpleRadio.isSelected())
        { smoothModelType = "SIMPLE"; }
        else if (mNonSeasonalHoltsRadio.isSelected())
        { smoothModelType =  "HOLT"; }
        else if (mNonSeasonalBrownsRadio.isSelected())
        { smoothModelType =  "BROWN"; }
        else if (mNonSeasonalDampedRadio.isSelected())
        { smoothModelType =  "DAMPEDTREND"; }
        else if (mSeasonalSimpleRadio.isSelected())
        { smoothModelType =  "SIMPLESEASONAL"; }
        else if (mSeasonalWintersAdditiveRadio.isSelected())
        { smoothModelType =  "WINTERSADDITIVE"; }
        else if (mSeasonalWintersMultiplicativeRadio.isSelected())
        { smoothModelType =  "WINTERSMULTIPLICATIVE"; }
        return smoothModelType;
    }

    /**
     * Returns NONE, SQRT or LN for the selected transformation, or an empty string when no
     * transformation radio is selected.
     */
    protected String generateTransformSyntax()
    {
        String transformType = "";
        if (mDependentNoneRadio.isSelected())
        { transformType = "NONE"; }
        else if (mDependentSquareRootRadio.isSelected())
        { transformType =  "SQRT"; }
        else if (mDependentNaturalLogRadio.isSelected())
        { transformType =  "LN"; }
        return transformType;
    }

    private void initVars()
    {
        // Each radio wraps a ToggleButtonAction built from the parent dialog and a resource key,
        // which supplies the button's label text used later by getModelString().
        mNonSeasonalSimpleRadio = new JRadioButton(new ToggleButtonAction(mParentDlg,
           "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_NONSEASONAL_SIMPLE_RADIO_BUTTON"));
        mNonSeasonalHoltsRadio = new JRadioButton(new ToggleButtonAction(mParentDlg,
           "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_NONSEASONAL_HOLTS_RADIO_BUTTON"));
        mNonSeasonalBrownsRadio = new JRadioButton(new ToggleButtonAction(mParentDlg,
           "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_NONSEASONAL_BROWNS_RADIO_BUTTON"));
        mNonSeasonalDampedRadio = new JRadioButton(new ToggleButtonAction(mParentDlg,
           "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_NONSEASONAL_DAMPED_RADIO_BUTTON"));
        mSeasonalSimpleRadio = new JRadioButton(new ToggleButtonAction(mParentDlg,
           "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_SEASONAL_SIMPLE_RADIO_BUTTON"));
        mSeasonalWintersAdditiveRadio = new JRadioButton(new ToggleButtonAction(mParentDlg,
           "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_SEASONAL_WINTERS_ADDITIVE_RADIO_BUTTON"));
        mSeasonalWintersMultiplicativeRadio = new JRadioButton(new ToggleButtonAction(mParentDlg,
           "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_SEASONAL_WINTERS_MULTIPLICATIVE_RADIO_BUTTON"));
        // Adding all seven model buttons to one group is what makes choosing a seasonal model
        // clear any non-seasonal choice, and the reverse.
        mModelTypeButtonGrp = new SpssButtonGroup();
        mModelTypeButtonGrp.add(mNonSeasonalSimpleRadio);
        mModelTypeButtonGrp.add(mNonSeasonalHoltsRadio);
        mModelTypeButtonGrp.add(mNonSeasonalBrownsRadio);
        mModelTypeButtonGrp.add(mNonSeasonalDampedRadio);
        mModelTypeButtonGrp.add(mSeasonalSimpleRadio);
        mModelTypeButtonGrp.add(mSeasonalWintersAdditiveRadio);
        mModelTypeButtonGrp.add(mSeasonalWintersMultiplicativeRadio);

        mDependentNoneRadio = new JRadioButton(new ToggleButtonAction(mParentDlg,
           "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_DEPENDENT_NONE_RADIO_BUTTON"));
        mDependentSquareRootRadio = new JRadioButton(new ToggleButtonAction(mParentDlg,
           "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_DEPENDENT_SQUARE_ROOT_RADIO_BUTTON"));
        mDependentNaturalLogRadio = new JRadioButton(new ToggleButtonAction(mParentDlg,
           "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPONENTIAL_DEPENDENT_NATURAL_LOG_RADIO_BUTTON"));
        // A separate group keeps the transformation choice independent of the model-type choice.
        mDependentButtonGrp = new SpssButtonGroup();
        mDependentButtonGrp.add(mDependentNoneRadio);
        mDependentButtonGrp.add(mDependentSquareRootRadio);
        mDependentButtonGrp.add(mDependentNaturalLogRadio);
    }
}
