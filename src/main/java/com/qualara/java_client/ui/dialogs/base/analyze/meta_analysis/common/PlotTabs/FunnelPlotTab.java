/*
 * Builds and drives the funnel-plot tab of the meta-analysis plots sub-dialog, and turns stored
 * settings into the /FUNNELPLOT subcommand text. The constructor creates the controls (initVars),
 * places them (setupComponents), applies the enabling rules (processControlStates) and then the
 * defaults, in that order, because each step uses controls made by the step before. Item, document
 * and list-selection listeners all lead to processControlStates, which enables each control from
 * the funnel-plot checkbox downward and ends by refreshing the parent's Continue button. The
 * static getSubDialogSyntax and doesModelChangeRequireReselections work only from a
 * DialogDataModel and MainPageInfo, reading values under the same keys that name the controls, so
 * they need no tab instance.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.common.PlotTabs;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.common.BinaryMainPageInfo;
import com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.common.MainPageInfo;
import com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.common.MetaAnalysisCommonPlotSubDlg;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The Funnel Plot tab is a tab on the Meta Analysis Plots dialog.
 *
 */
public class FunnelPlotTab extends BaseMetaAnalysisCommonPlotTab implements ListDataListener, ItemListener,
        ActionListener
{
    //the base Insets are a clone of the values returned by
    //DialogUtil.getStandardControlInsets(), so every Insets object in this
    //class has its own set of values and the shared Insets object is never
    //changed; the LEVEL... Insets indent the dependent controls.
    private static final Insets BASE_INSETS =
            (Insets) DialogUtil.getStandardControlInsets().clone();
    /**
     * Worked case: if the standard left inset were 5, LEVEL_ONE__INSETS would have a left of 25
     * and LEVEL_TWO_INSETS a left of 45, while top, bottom and right stay as in BASE_INSETS.
     */
    private static final Insets LEVEL_ONE__INSETS =
            new Insets(BASE_INSETS.top, BASE_INSETS.left + 20, BASE_INSETS.bottom, BASE_INSETS.right);
    private static final Insets LEVEL_TWO_INSETS =
            new Insets(LEVEL_ONE__INSETS.top, LEVEL_ONE__INSETS.left + 20, LEVEL_ONE__INSETS.bottom,
                    LEVEL_ONE__INSETS.right);

    //dialog data model keys
    private static final String FUNNEL_PLOT_CHECK_KEY =
            "IDS_META_PLOT_FUNNEL_PLOT_CHECK";
    /**
     * Each key string both names its control when DialogUtil or an action creates it and serves as
     * the lookup key in getSubDialogSyntax, so changing a key changes both the control's identity
     * and what the syntax builder reads.
     */
    private static final String YAXIS_VALUES_COMBO_LABEL =
            "IDS_META_PLOT_FUNNEL_YAXIS_VALUES_COMBO_LABEL";
    private static final String CONTOUR_DISPLAY_COMBO_LABEL =
            "IDS_META_PLOT_FUNNEL_CONTOUR_DISPLAY_COMBO_LABEL";
    private static final String SOURCE_LIST_KEY =
            "IDS_META_PLOT_FUNNEL_SOURCE_LIST";
    private static final String LABEL_VARLIST_KEY =
            "IDS_META_PLOT_FUNNEL_LABEL_VARLIST";
    private static final String PLACE_LABELS_ON_THE_LABEL_KEY =
            "IDS_META_PLOT_FUNNEL_PLACE_LABELS_ON_THE";
    private static final String INCLUDE_IMPUTED_STUDIES_CHECK =
            "IDS_META_PLOT_FUNNEL_INCLUDE_IMPUTED_STUDIES_CHECK";
    private static final String DISPLAY_OVERALL_EFFECT_SIZE_CHECK =
            "IDS_META_PLOT_FUNNEL_DISPLAY_OVERALL_EFFECT_SIZE_CHECK";
    /**
     * The range keys are public; the range check keys give Boolean values, and the lower and upper
     * keys give the bound texts read by getRangeSyntax and doesModelChangeRequireReselections.
     */
    public static final String RANGE_OF_X_AXIS_KEY =
            "IDS_META_PLOT_FUNNEL_RANGE_OF_X_AXIS";
    public static final String RANGE_OF_X_AXIS_LOWER_KEY =
            "IDS_META_PLOT_FUNNEL_RANGE_OF_X_AXIS_LOWER";
    public static final String RANGE_OF_X_AXIS_UPPER_KEY =
            "IDS_META_PLOT_FUNNEL_RANGE_OF_X_AXIS_UPPER";
    public static final String RANGE_OF_Y_AXIS_KEY =
            "IDS_META_PLOT_FUNNEL_RANGE_OF_Y_AXIS";
    public static final String RANGE_OF_Y_AXIS_LOWER_KEY =
            "IDS_META_PLOT_FUNNEL_RANGE_OF_Y_AXIS_LOWER";
    public static final String RANGE_OF_Y_AXIS_UPPER_KEY =
            "IDS_META_PLOT_FUNNEL_RANGE_OF_Y_AXIS_UPPER";
    /**
     * These four resource keys build the Y-axis combo items, and their order (standard error,
     * inverse standard error, variance, inverse variance) fixes the index that getSubDialogSyntax
     * maps to SE, INV_SE, VAR and INV_VAR.
     */
    private static final String STANDARD_ERROR_RADIO =
            "IDS_META_PLOT_FUNNEL_STANDARD_ERROR_RADIO";
    private static final String INVERSE_STANDARD_ERROR_RADIO =
            "IDS_META_PLOT_FUNNEL_INVERSE_STANDARD_ERROR_RADIO";
    private static final String VARIANCE_RADIO =
            "IDS_META_PLOT_FUNNEL_VARIANCE_RADIO";
    private static final String INVERSE_VARIANCE_RADIO =
            "IDS_META_PLOT_FUNNEL_INVERSE_VARIANCE_RADIO";
    private static final String DISPLAY_NONE_RADIO =
            "IDS_META_PLOT_FUNNEL_CONTOUR_DISPLAY_NONE_RADIO";
    private static final String DISPLAY_BOTH_RADIO =
            "IDS_META_PLOT_FUNNEL_CONTOUR_DISPLAY_BOTH_RADIO";
    private static final String DISPLAY_LEFT_RADIO =
            "IDS_META_PLOT_FUNNEL_CONTOUR_DISPLAY_LEFT_RADIO";
    private static final String DISPLAY_RIGHT_RADIO =
            "IDS_META_PLOT_FUNNEL_CONTOUR_DISPLAY_RIGHT_RADIO";


    // Top-level Controls
    private JCheckBox mFunnelPlot;
    private JLabel mYAxisComboLabel;
    /**
     * The selected index of this combo, stored under YAXIS_VALUES_COMBO_LABEL, picks the YAXIS
     * keyword in the generated syntax.
     */
    private JComboBox mYAxisCombo;
    private JLabel mSrcLabel;
    private SrcVariableList mSrcVarList;
    private JScrollPane mSrcScrollPane;
    private ArrowButton mLabelArrowButton;
    private JLabel mLabelTargetLabel;
    /**
     * Single-item list for the optional label variable; a non-empty model enables the placement
     * combo, and a stored variable adds LABEL= to the syntax.
     */
    private TargetVariableList mLabelTargetVarList;
    private JLabel mPlaceLabelsOnTheComboLabel;
    /**
     * Index 0 to 4 maps to AUTO, RIGHT, LEFT, UPPER and BOTTOM in getSubDialogSyntax, matching the
     * order of the items built in initTargetPanelControls.
     */
    private JComboBox mPlaceLabelsOnTheCombo;
    private JCheckBox mIncludeImputedStudiesCheck;
    private JCheckBox mDisplayOverallEffectSizeCheck;
    private JCheckBox mRangeXAxisRangeCheck;
    private JLabel mRangeXAxisLowerBoundLabel;
    /**
     * The four bound fields all come from getRangeField, which sets their numeric limits from the
     * main page's measure.
     */
    private FloatTextField mRangeXAxisLowerBoundDoubleEdit;
    private JLabel mRangeXAxisUpperBoundLabel;
    private FloatTextField mRangeXAxisUpperBoundDoubleEdit;
    private JCheckBox mRangeYAxisRangeCheck;
    private JLabel mRangeYAxisLowerBoundLabel;
    private FloatTextField mRangeYAxisLowerBoundDoubleEdit;
    private JLabel mRangeYAxisUpperBoundLabel;
    private FloatTextField mRangeYAxisUpperBoundDoubleEdit;

    // ---------------------------------------------------------
    // CONSTRUCTOR
    // ---------------------------------------------------------
    public FunnelPlotTab(BaseDialog parent, boolean modal, MainPageInfo mainPageInfo)
    {
        // myInitPanel runs only after the base constructor because its builders use mParent and
        // mMainPageInfo, fields this class never assigns itself.
        super(parent, modal, mainPageInfo);

        myInitPanel();

        this.setFocusTraversalPolicy();
    }

    @Override
    public String getDialogHelpID()
    {
        return "";
    }

    public void enableContinue()
    {
        // Continue is blocked only while the funnel plot is checked and hasEmptyFields, given each
        // range checkbox with its two bound fields, reports a problem; with the plot unchecked,
        // blank bounds never block Continue. mParent must be a BaseSubDialog or the cast fails.
        boolean hasInvalidFields = mFunnelPlot.isSelected() && hasEmptyFields(mRangeXAxisRangeCheck,
                mRangeXAxisLowerBoundDoubleEdit, mRangeXAxisUpperBoundDoubleEdit,
                mRangeYAxisRangeCheck, mRangeYAxisLowerBoundDoubleEdit,
                mRangeYAxisUpperBoundDoubleEdit);

        ((BaseSubDialog)mParent).enableContinue(!hasInvalidFields);
    }

    @Override
    public void reset()
    {
        // Base reset runs first; then the label variable list and the Y bound texts are emptied
        // here before setDefaults reloads the source list and the Y-axis choice.
        super.reset();

        mLabelTargetVarList.removeAll();
        mRangeYAxisLowerBoundDoubleEdit.setText("");
        mRangeYAxisUpperBoundDoubleEdit.setText("");

        //repeat what is done in constructor
        setDefaults();
    }

    /**
     * Only defers to the base class; this tab's own controls are built in myInitPanel, which the
     * constructor calls.
     */
    @Override
    protected void initPanel()
    {
        super.initPanel();
    }

    protected void myInitPanel()
    {
        // Order matters: initVars creates every control, setupComponents places them,
        // processControlStates needs them all and calls enableContinue on mParent, setDefaults
        // then fills the source list, and focus order comes last because it lists the created
        // controls.
        initVars();

        setupComponents();

        processControlStates();

        setDefaults();

        this.setFocusTraversalPolicy();
    }

    private void setDefaults()
    {
        // Loads the active dataset's variables into the source list, selects the first one and
        // gives it focus; the Y-axis combo goes back to index 0, which getSubDialogSyntax turns
        // into YAXIS=SE.
        mSrcVarList.loadFromActiveDataset();
        mSrcVarList.setSelectedIndex(0);
        mSrcVarList.requestFocus();

        mYAxisCombo.setSelectedIndex(0);
    }

    /**
     * Creates the layout for variable target list panel
     *
     * @return panel for target var list layout
     */
    public JPanel createTargetVarListPanel()
    {
        // Wraps the label panel in a one-cell grid that fills horizontally with weight 1, so the
        // label list widens with the tab.
        JPanel targetPanel = new JPanel(new GridBagLayout());

        //label target list with its arrow button
        JPanel dependantPanel = createLabelPanel();

        //constraints for label target list
        GridBagConstraints constraints = new GridBagConstraints();
        Insets constraintInsets = DialogUtil.getStandardControlInsets();
        constraints.weightx = 1.0;
        constraints.weighty = 1.0;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(targetPanel, dependantPanel, constraints, 0, 0,
                1, 1, GridBagConstraints.FIRST_LINE_START, constraintInsets);

        return targetPanel;
    }

    private JPanel createLabelPanel()
    {
        JPanel panel = new JPanel(new GridBagLayout());

        GridBagConstraints constraints = new GridBagConstraints();
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.fill = GridBagConstraints.NONE;
        Insets arrowInsets = DialogUtil.getArrowButtonInsets();
        // A top inset equal to the label's preferred height pushes the arrow button down past the
        // label text, so it lines up with the list below that label rather than with the label.
        Insets arrowButtonInset =
                new Insets((int)mLabelTargetLabel.getPreferredSize().getHeight(),
                        DialogUtil.getGroupBoxInnerMargin(), arrowInsets.bottom,
                        arrowInsets.right);
        DialogUtil.addUsingGBL(panel, mLabelArrowButton, constraints, 0, 0, 1,
                1, GridBagConstraints.CENTER, arrowButtonInset);

        //create target panel with its label and placement combo
        JPanel targetPanel = createLabelTargetPanel();

        // The target panel takes the extra width (weightx 1) while the arrow button column keeps
        // its preferred size.
        constraints.weightx = 1.0;
        constraints.weighty = 1.0;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        Insets targetPanelinset = new Insets(0, 3, 1, DialogUtil.getGroupBoxInnerMargin());
        DialogUtil.addUsingGBL(panel, targetPanel, constraints, 1, 0, 1, 1,
                GridBagConstraints.FIRST_LINE_START, targetPanelinset);

        // An empty panel in column 2, spanning three rows and still weighted 1, soaks up the
        // remaining space to the right.
        DialogUtil
                .addUsingGBL(panel, new JPanel(), constraints, 2, 0, 1, 3,
                        GridBagConstraints.FIRST_LINE_START, targetPanelinset);

        return panel;
    }

    private JPanel createLabelTargetPanel()
    {
        JPanel panel = new JPanel(new GridBagLayout());

        // place the target variable list inside a scroll pane
        JScrollPane scroll = new JScrollPane(mLabelTargetVarList);
        // The scroll pane's preferred size is the list's minimum, which initTargetPanelControls
        // sets to one row, and both scroll bars are turned off, so the box shows just the single
        // label variable.
        scroll.setPreferredSize(mLabelTargetVarList.getMinimumSize());
        scroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        scroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

        // The placement label and combo sit side by side with no gaps, beneath the list.
        JPanel rightPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
        rightPanel.add(mPlaceLabelsOnTheComboLabel);
        rightPanel.add(mPlaceLabelsOnTheCombo);

        GridBagConstraints constraints = new GridBagConstraints();
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.fill = GridBagConstraints.NONE;
        Insets constraintInsets = DialogUtil.getStandardControlInsets();
        DialogUtil.addUsingGBL(panel, mLabelTargetLabel, constraints, 0, 0, 1,
                1, GridBagConstraints.FIRST_LINE_START, constraintInsets);

        Insets targetInsets = new Insets(0, 3, 1, DialogUtil.getGroupBoxInnerMargin());

        constraints.weightx = 1.0;
        constraints.weighty = 0.0;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        // Rows are label (0), list (1) and placement controls (2); only the list row stretches
        // horizontally.
        DialogUtil.addUsingGBL(panel, scroll, constraints, 0, 1, 1, 1,
                GridBagConstraints.FIRST_LINE_START, targetInsets);

        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(panel, rightPanel, constraints, 0, 2, 1, 1,
                GridBagConstraints.FIRST_LINE_START, targetInsets);

        return panel;
    }

    private void initTargetPanelControls()
    {
        mLabelTargetLabel = DialogUtil.createLabel(mParent, LABEL_VARLIST_KEY);

        // single_item keeps at most one label variable; this list uses the eKeepOriginal drag type
        // while the source list is created with eMoveOriginal.
        mLabelTargetVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mLabelTargetVarList.setDragType(VariableList.VarMoveType.eKeepOriginal);
        mLabelTargetVarList.getModel().addListDataListener(this);
        mLabelTargetVarList.setIdentifier(LABEL_VARLIST_KEY);
        // The height is one cell plus 2 pixels; for example a fixed cell height of 18 gives a
        // minimum height of 20, enough for the one item.
        mLabelTargetVarList.setMinimumSize(new Dimension(
                DialogUtil.getVarListWidth(),
                mLabelTargetVarList.getFixedCellHeight() * 1 + 2));
        mLabelTargetLabel.setLabelFor(mLabelTargetVarList);

        mLabelArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);

        // mSrcVarList must already exist here, which is why initVars creates it before calling
        // this method; the source list is registered with the right orientation and the target
        // list with the left.
        mLabelArrowButton.registerVariableList(mSrcVarList,SpssArrowButton.ButtonOrientation.right);
        mLabelArrowButton.registerVariableList(mLabelTargetVarList,SpssArrowButton.ButtonOrientation.left);

        String[] placeLabelComboValues = new String[] {
                getResString("IDS_META_PLOT_COMMON_AUTO"),
                getResString("IDS_META_PLOT_COMMON_RIGHT"),
                getResString("IDS_META_PLOT_COMMON_LEFT"),
                getResString("IDS_META_PLOT_COMMON_UPPER"),
                getResString("IDS_META_PLOT_COMMON_BOTTOM")};

        mPlaceLabelsOnTheComboLabel =DialogUtil.createLabel(mParent, PLACE_LABELS_ON_THE_LABEL_KEY);
        mPlaceLabelsOnTheCombo = new JComboBox(placeLabelComboValues);
        ComboboxAction action = new ComboboxAction(mParent, PLACE_LABELS_ON_THE_LABEL_KEY);
        mPlaceLabelsOnTheCombo.setAction(action);
    }

    public static String getSubDialogSyntax(DialogDataModel dataModel,
            MainPageInfo mainPageInfo)
    {
        StringBuffer syntax = new StringBuffer();

        // The option text is built only when the funnel checkbox value is stored and true; a
        // missing key counts as unchecked, and the method then returns an empty string.
        boolean showFunnelPlot = dataModel.containsBooleanKey(FUNNEL_PLOT_CHECK_KEY) ?
                dataModel.getBoolean(FUNNEL_PLOT_CHECK_KEY) : false;

        if (showFunnelPlot)
        {
            // A missing combo index falls back to 0, which gives YAXIS=SE.
            Integer yAxisCombo =
                    dataModel.getInteger(YAXIS_VALUES_COMBO_LABEL) != null
                            ? dataModel.getInteger(YAXIS_VALUES_COMBO_LABEL) : 0;
            syntax.append("YAXIS=");
            if (yAxisCombo==0)
                syntax.append("SE");
            else if (yAxisCombo==1)
                syntax.append("INV_SE");
            else if (yAxisCombo==2)
                syntax.append("VAR");
            else if (yAxisCombo==3)
                syntax.append("INV_VAR");

            // Missing range flags count as unchecked, so no XRANGE or YRANGE is written for them.
            boolean showXRange =
                    dataModel.containsBooleanKey(RANGE_OF_X_AXIS_KEY)
                            ? dataModel.getBoolean(RANGE_OF_X_AXIS_KEY) : false;
            boolean showYRange =
                    dataModel.containsBooleanKey(RANGE_OF_Y_AXIS_KEY)
                            ? dataModel.getBoolean(RANGE_OF_Y_AXIS_KEY) : false;
            if (showXRange)
            {
                // Worked example: with the X range checked and bounds -2 and 3 stored,
                // getRangeSyntax returns " XRANGE=-2 3", which is appended right after the YAXIS
                // keyword.
                String xRange = getRangeSyntax(dataModel, "XRANGE",
                        RANGE_OF_X_AXIS_LOWER_KEY, RANGE_OF_X_AXIS_UPPER_KEY);
                // getRangeSyntax always returns at least the space, the axis name and the equals
                // sign, so this length test passes whenever the range flag is true.
                if (xRange.length() > 0)
                    syntax.append(xRange);
            }
            if (showYRange)
            {
                String yRange = getRangeSyntax(dataModel, "YRANGE",
                        RANGE_OF_Y_AXIS_LOWER_KEY, RANGE_OF_Y_AXIS_UPPER_KEY);
                if (yRange.length() > 0)
                    syntax.append(yRange);
            }

            boolean includeImputedCheck =
                    dataModel
                            .containsBooleanKey(INCLUDE_IMPUTED_STUDIES_CHECK)
                            ? dataModel.getBoolean(INCLUDE_IMPUTED_STUDIES_CHECK)
                            : false;

            boolean displayEffectSizeCheck =
                    dataModel
                            .containsBooleanKey(DISPLAY_OVERALL_EFFECT_SIZE_CHECK)
                            ? dataModel
                                    .getBoolean(DISPLAY_OVERALL_EFFECT_SIZE_CHECK)
                            : false;
            // IMPUTE is written only when the main page has trim-and-fill estimation of missing
            // studies selected; REFLINE is added only if both the include-imputed and
            // overall-effect-size flags are true, so with include false the display flag has no
            // effect.
            if (mainPageInfo.isTrimAndFillEstimateNumMissingStudiesSelected())
            {
                //IMPUTE=TRUE|FALSE with optional (REFLINE)
                syntax.append(" IMPUTE=");
                syntax.append(includeImputedCheck ? "TRUE" : "FALSE");
                if (includeImputedCheck && displayEffectSizeCheck)
                    syntax.append("(REFLINE)");
            }


            //LABEL  - if the user specified a LABEL var, specify AUTO, RIGHT, etc.
            ISpssVariable[] labelArray =  dataModel.getVarArray(LABEL_VARLIST_KEY);
            // LABEL is written only when the model holds at least one label variable; a missing
            // placement index falls back to 0, giving AUTO.
            if (labelArray.length>0) {
                syntax.append(" LABEL=").append(getSyntaxVarString(labelArray));

                Integer labelPosition =
                        dataModel.getInteger(PLACE_LABELS_ON_THE_LABEL_KEY) != null
                        ? dataModel.getInteger(PLACE_LABELS_ON_THE_LABEL_KEY):0;
                syntax.append("(");
                if (labelPosition==0)
                    syntax.append("AUTO");
                else if (labelPosition==1)
                    syntax.append("RIGHT");
                else if (labelPosition==2)
                    syntax.append("LEFT");
                else if (labelPosition==3)
                    syntax.append("UPPER");
                else if (labelPosition==4)
                    syntax.append("BOTTOM");
                syntax.append(")");
            }
        }
        // Option text is prefixed with a newline and the /FUNNELPLOT header from SyntaxUtil.
        // Because YAXIS= is always appended once the plot is on, the result is non-empty exactly
        // when the funnel plot is checked. Full example: index 1, X range -2 to 3, trim-and-fill
        // on with both imputed flags, label at index 2 gives the header then YAXIS=INV_SE
        // XRANGE=-2 3 IMPUTE=TRUE(REFLINE) LABEL= followed by the variable string and (LEFT).
        StringBuffer sb = new StringBuffer();
        if (syntax.toString().trim().length()>0) {
            sb.append("\n");
            sb.append(SyntaxUtil.getSubCommand("/FUNNELPLOT "));
            sb.append(syntax.toString());
        }
        return sb.toString();

    }

    private static String getRangeSyntax(DialogDataModel dataModel,
            String axisName, String lowerKey, String upperKey)
    {
        // Produces a space, the axis name, an equals sign, the lower text, a space and the upper
        // text; a missing bound becomes an empty string, so no check here ensures both values
        // exist.
        StringBuffer syntax = new StringBuffer();
        syntax.append(" ");
        syntax.append(axisName);
        syntax.append("=");
        String lower = dataModel.getString(lowerKey) != null
                        ? dataModel.getString(lowerKey) : "";
        String upper = dataModel.getString(upperKey) != null
                        ? dataModel.getString(upperKey) : "";
        syntax.append(lower);
        syntax.append(" ");
        syntax.append(upper);
        return syntax.toString();
    }

    @Override
    protected boolean validateTab()
    {
        // Only the first error found is reported; the checks run in the order X blank bounds, X
        // order, Y blank bounds, Y order, and each later check requires errorMsg to still be null.
        String errorMsg = null;
        JComponent errorComponent = null;

        //we should not be validating errors while loading the actual dialog state
        if (mParent instanceof MetaAnalysisCommonPlotSubDlg
                && ((MetaAnalysisCommonPlotSubDlg) mParent).isLoadingState())
        {
            return true;
        }

        // With the funnel plot unchecked the range fields are not validated at all, matching
        // enableContinue which also ignores them then.
        if (!mFunnelPlot.isSelected())
            return true;

        // X AXIS
        boolean xLowerEmpty = mRangeXAxisLowerBoundDoubleEdit.getText().trim().length() <= 0;
        boolean xUpperEmpty = mRangeXAxisUpperBoundDoubleEdit.getText().trim().length() <= 0;

        // if a field has no value and the range is checked - need error
        if (errorMsg == null && (xLowerEmpty || xUpperEmpty) && mRangeXAxisRangeCheck.isSelected())
        {
            // The lower bound is reported before the upper one, so when both are blank only the
            // lower-bound message appears.
            if (xLowerEmpty)
            {
                errorMsg = getResString("IDS_META_COMMON_PLOT_LOWER_BOUND_VALUE_REQUIRED");
                errorComponent = mRangeXAxisLowerBoundDoubleEdit;
                mRangeXAxisLowerBoundDoubleEdit.requestFocusInWindow();
            }
            if (errorMsg == null && xUpperEmpty)
            {
                errorMsg = getResString("IDS_META_COMMON_PLOT_UPPER_BOUND_VALUE_REQUIRED");
                errorComponent = mRangeXAxisUpperBoundDoubleEdit;
                mRangeXAxisUpperBoundDoubleEdit.requestFocusInWindow();
            }
        }

        // if both X axis fields have a value and the range is checked - check if they make sense
        if (mRangeXAxisRangeCheck.isSelected() && errorMsg == null && !xLowerEmpty && !xUpperEmpty && Double.parseDouble(mRangeXAxisLowerBoundDoubleEdit.getText()) >= Double.parseDouble(mRangeXAxisUpperBoundDoubleEdit.getText()))
        {
            // Equal bounds are an error as well: lower 5 and upper 5 gives 5 >= 5. Both fields are
            // known to be non-blank here before parseDouble reads them.
            errorMsg = getResString("IDS_META_COMMON_PLOT_LOWER_GREATER_THAN_UPPER_ERROR");
            errorComponent = mRangeXAxisLowerBoundDoubleEdit;
        }

        // Y AXIS
        boolean yLowerEmpty = mRangeYAxisLowerBoundDoubleEdit.getText().trim().length() <= 0;
        // The Y checks mirror the X checks but only take effect if no X error was found.
        boolean yUpperEmpty = mRangeYAxisUpperBoundDoubleEdit.getText().trim().length() <= 0;

        // if a field has no value and the range is checked - need error
        if (errorMsg == null && (yLowerEmpty || yUpperEmpty) && mRangeYAxisRangeCheck.isSelected())
        {
            if (yLowerEmpty)
            {
                errorMsg = getResString("IDS_META_COMMON_PLOT_LOWER_BOUND_VALUE_REQUIRED");
                errorComponent = mRangeYAxisLowerBoundDoubleEdit;
                mRangeYAxisLowerBoundDoubleEdit.requestFocusInWindow();
            }
            if (errorMsg == null && yUpperEmpty)
            {
                errorMsg = getResString("IDS_META_COMMON_PLOT_UPPER_BOUND_VALUE_REQUIRED");
                errorComponent = mRangeYAxisUpperBoundDoubleEdit;
                mRangeYAxisUpperBoundDoubleEdit.requestFocusInWindow();
            }
        }

        // if both Y axis fields have a value and the range is checked - check if they make sense
        if (mRangeYAxisRangeCheck.isSelected() && errorMsg == null && !yLowerEmpty && !yUpperEmpty && Double.parseDouble(mRangeYAxisLowerBoundDoubleEdit.getText()) >= Double.parseDouble(mRangeYAxisUpperBoundDoubleEdit.getText()))
        {
            errorMsg = getResString("IDS_META_COMMON_PLOT_LOWER_GREATER_THAN_UPPER_ERROR");
            errorComponent = mRangeYAxisLowerBoundDoubleEdit;
        }

        if (errorMsg != null)
        {
            // The error dialog is shown with this tab as its parent, then focus moves to the field
            // tied to the error; the false result tells the caller validation failed.
            SpssAlertOptionPane.showErrorMessageDialog(this, errorMsg, "");
            errorComponent.requestFocusInWindow();
        }

        return errorMsg == null;
    }

    private void initVars()
    {
        // The source list moves variables out (eMoveOriginal); its label is linked to it for
        // keyboard access.
        mSrcLabel = DialogUtil.createLabel(mParent, SOURCE_LIST_KEY);
        mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
        mSrcVarList.setIdentifier(SOURCE_LIST_KEY);
        mSrcLabel.setLabelFor(mSrcVarList);

        // The plot checkbox is the master switch: its item listener reruns processControlStates,
        // which enables or disables every other control on the tab.
        mFunnelPlot = DialogUtil.createCheckBox(mParent, FUNNEL_PLOT_CHECK_KEY);
        mFunnelPlot.addItemListener(this);

        // These builders run after mSrcVarList exists because initTargetPanelControls registers it
        // with the arrow button; the range builder also reads mMainPageInfo through getRangeField.
        initDisplayColumnsControls();
        initTargetPanelControls();
        initYAxisControls();
        initRangeControls();

        // Selection changes in the source list rerun the enabling rules and therefore
        // enableContinue.
        mSrcVarList.addListSelectionListener( new ListSelectionListener()
        {
            public void valueChanged( ListSelectionEvent e )
            {
                FunnelPlotTab.this.processControlStates();
            }
        } );
    }

    public void initYAxisControls()
    {
        String[] YAxisComboItems = new String[] {
                getResString(STANDARD_ERROR_RADIO),
                getResString(INVERSE_STANDARD_ERROR_RADIO),
                getResString(VARIANCE_RADIO),
                getResString(INVERSE_VARIANCE_RADIO)
        };

        mYAxisComboLabel = DialogUtil.createLabel(mParent, YAXIS_VALUES_COMBO_LABEL);
        mYAxisCombo = new JComboBox(YAxisComboItems);
        mYAxisComboLabel.setLabelFor(mYAxisCombo);
        // The combo's action is keyed by YAXIS_VALUES_COMBO_LABEL, the same key getSubDialogSyntax
        // reads the selected index from.
        ComboboxAction action = new ComboboxAction(mParent, YAXIS_VALUES_COMBO_LABEL);
        mYAxisCombo.setAction(action);
    }

    public void initRangeControls()
    {
        // Both range checkboxes get item listeners so checking one at once enables its two bound
        // fields; each field gets its own label and action key.
        mRangeXAxisRangeCheck = DialogUtil.createCheckBox(mParent, RANGE_OF_X_AXIS_KEY, null);
        mRangeXAxisRangeCheck.addItemListener(this);
        mRangeXAxisLowerBoundLabel = DialogUtil.createLabel(mParent, RANGE_OF_X_AXIS_LOWER_KEY);
        mRangeXAxisLowerBoundDoubleEdit = getRangeField(RANGE_OF_X_AXIS_LOWER_KEY);
        mRangeXAxisLowerBoundLabel.setLabelFor(mRangeXAxisLowerBoundDoubleEdit);
        mRangeXAxisUpperBoundLabel = DialogUtil.createLabel(mParent, RANGE_OF_X_AXIS_UPPER_KEY);
        mRangeXAxisUpperBoundDoubleEdit = getRangeField(RANGE_OF_X_AXIS_UPPER_KEY);
        mRangeXAxisUpperBoundLabel.setLabelFor(mRangeXAxisUpperBoundDoubleEdit);

        mRangeYAxisRangeCheck = DialogUtil.createCheckBox(mParent, RANGE_OF_Y_AXIS_KEY, null);
        mRangeYAxisRangeCheck.addItemListener(this);
        mRangeYAxisLowerBoundLabel = DialogUtil.createLabel(mParent, RANGE_OF_Y_AXIS_LOWER_KEY);
        mRangeYAxisLowerBoundDoubleEdit = getRangeField(RANGE_OF_Y_AXIS_LOWER_KEY);
        mRangeYAxisLowerBoundLabel.setLabelFor(mRangeYAxisLowerBoundDoubleEdit);
        mRangeYAxisUpperBoundLabel = DialogUtil.createLabel(mParent, RANGE_OF_Y_AXIS_UPPER_KEY);
        mRangeYAxisUpperBoundDoubleEdit = getRangeField(RANGE_OF_Y_AXIS_UPPER_KEY);
        mRangeYAxisUpperBoundLabel.setLabelFor(mRangeYAxisUpperBoundDoubleEdit);
    }

    private FloatTextField getRangeField(String accessKey)
    {
        // Default limits are -Double.MAX_VALUE and Double.NaN; for a binary main page with risk
        // difference selected both are narrowed to -1.0 and 1.0 when the field is created.
        double minNumber = -Double.MAX_VALUE;
        double maxNumber = Double.NaN;
        // The risk difference range is -1 to +1
        if (mMainPageInfo instanceof BinaryMainPageInfo && ((BinaryMainPageInfo)mMainPageInfo).mIsRiskDifferenceSelected)
        {
            minNumber = -1.0;
            maxNumber = 1.0;
        }
        FloatTextField ftf = new FloatTextField(minNumber, maxNumber, 5, false);
        ftf.setAllowMinMax(true, true);
        TextFieldAction tfAction = new TextFieldAction(mParent, accessKey);
        ftf.setAction(tfAction);
        ftf.setPreferredSize(new Dimension(50,25));
        // Every edit in a bound field reruns processControlStates, which ends in enableContinue,
        // so Continue tracks each keystroke in the bound fields.
        ftf.getDocument().addDocumentListener(new MyDocumentListener());
        return ftf;
    }

    /**
     * All three document events are handled alike: any change to a bound field's text rereads
     * every control state.
     */
    class MyDocumentListener implements DocumentListener
    {
        public void insertUpdate(DocumentEvent e)
        {
            processControlStates();
        }
        public void removeUpdate(DocumentEvent e)
        {
            processControlStates();
        }
        public void changedUpdate(DocumentEvent e)
        {
            processControlStates();
        }
    }

    public void initDisplayColumnsControls()
    {
        // Create Imputed Studies controls
        mIncludeImputedStudiesCheck = DialogUtil.createCheckBox(mParent, INCLUDE_IMPUTED_STUDIES_CHECK, null);
        mIncludeImputedStudiesCheck.addItemListener(this);
        // Only the include checkbox gets an item listener, because its state enables the
        // overall-effect-size checkbox; that second checkbox changes no other control.
        mDisplayOverallEffectSizeCheck = DialogUtil.createCheckBox(mParent, DISPLAY_OVERALL_EFFECT_SIZE_CHECK, null);
    }

    public void processControlStates() {

        // Enables controls from the funnel checkbox downward: everything requires the plot to be
        // checked, and each nested choice adds its own condition. Example: plot checked,
        // trim-and-fill on, include unchecked leaves include enabled but overall effect size
        // disabled.
        boolean funnelPlotSelected = mFunnelPlot.isSelected();

        mYAxisComboLabel.setEnabled(funnelPlotSelected);
        mYAxisCombo.setEnabled(funnelPlotSelected);

        // Display Imputed Studies options only if Include Imputed Studies active
        boolean isImputedStudiesCalculated = mMainPageInfo.isTrimAndFillEstimateNumMissingStudiesSelected();

        mIncludeImputedStudiesCheck.setEnabled(funnelPlotSelected && isImputedStudiesCalculated);
        // The overall-effect-size checkbox needs all three conditions: plot checked, trim-and-fill
        // selected on the main page, and include-imputed checked.
        mDisplayOverallEffectSizeCheck.setEnabled(funnelPlotSelected && isImputedStudiesCalculated && mIncludeImputedStudiesCheck.isSelected());

        mSrcVarList.setEnabled(funnelPlotSelected);

        mLabelTargetLabel.setEnabled(funnelPlotSelected);
        mLabelTargetVarList.setEnabled(funnelPlotSelected);
        mLabelArrowButton.setEnabled(funnelPlotSelected);

        // Place Labels controls are only active if Labels var list is not empty
        boolean isLabelVarPresent = mLabelTargetVarList.getModel().getSize() >0;
        // Placement controls need both the plot checked and a variable in the single-item label
        // list.
        mPlaceLabelsOnTheComboLabel.setEnabled(funnelPlotSelected && isLabelVarPresent);
        mPlaceLabelsOnTheCombo.setEnabled(funnelPlotSelected && isLabelVarPresent);

        // Range controls
        mRangeXAxisRangeCheck.setEnabled(funnelPlotSelected);
        // Each pair of bound fields and labels follows its own range checkbox, while the range
        // checkboxes themselves only need the plot checked.
        boolean xRangeChecked = mRangeXAxisRangeCheck.isSelected();
        mRangeXAxisLowerBoundLabel.setEnabled(funnelPlotSelected && xRangeChecked);
        mRangeXAxisLowerBoundDoubleEdit.setEnabled(funnelPlotSelected && xRangeChecked);
        mRangeXAxisUpperBoundLabel.setEnabled(funnelPlotSelected && xRangeChecked);
        mRangeXAxisUpperBoundDoubleEdit.setEnabled(funnelPlotSelected && xRangeChecked);
        mRangeYAxisRangeCheck.setEnabled(funnelPlotSelected );
        boolean yRangeChecked = mRangeYAxisRangeCheck.isSelected();
        mRangeYAxisLowerBoundLabel.setEnabled(funnelPlotSelected && yRangeChecked);
        mRangeYAxisLowerBoundDoubleEdit.setEnabled(funnelPlotSelected && yRangeChecked );
        mRangeYAxisUpperBoundLabel.setEnabled(funnelPlotSelected && yRangeChecked );
        mRangeYAxisUpperBoundDoubleEdit.setEnabled(funnelPlotSelected && yRangeChecked);

        // Continue is refreshed last so it reflects the states just set.
        enableContinue();
    }

    @Override
    protected void loadTabState(DialogDataModel dataModel,
            BaseProcedureDialog.NameLabelOption option)
    {
        // Adds nothing to the base class load.
        super.loadTabState(dataModel, option);

    }

    @Override
    protected void saveTabState(DialogDataModel dataModel)
    {
        // After the base save, an empty object array is put into the model as well.
        super.saveTabState(dataModel);

        dataModel.putArray("", new Object[]{});


    }

    private void setFocusTraversalPolicy()
    {
        // Tab order follows the layout from the plot checkbox through the ranges, imputed checks
        // and label-variable controls; labels are left out, and only JButton components from the
        // parent's command panel are appended at the end.
        Vector order = new Vector();
        order.add(mFunnelPlot);
        order.add(mYAxisCombo);
        //ranges here
        order.add(mRangeXAxisRangeCheck);
        order.add(mRangeXAxisLowerBoundDoubleEdit);
        order.add(mRangeXAxisUpperBoundDoubleEdit);
        order.add(mRangeYAxisRangeCheck);
        order.add(mRangeYAxisLowerBoundDoubleEdit);
        order.add(mRangeYAxisUpperBoundDoubleEdit);
        order.add(mIncludeImputedStudiesCheck);
        order.add(mDisplayOverallEffectSizeCheck);
        order.add(mSrcVarList);
        order.add(mLabelArrowButton);
        order.add(mLabelTargetVarList);
        order.add(mPlaceLabelsOnTheCombo);
        JPanel buttonPanel = mParent.getCmdButtonPanel();
        for (int i = 0; i < buttonPanel.getComponentCount(); i++)
        {
            Component comp = buttonPanel.getComponent(i);
            if (comp instanceof JButton)
                order.add(comp);
        }

        setComponentOrder(order);
    }

    private void setupComponents()
    {
        // Sub-panels are built first because each reads controls created in initVars; the tab is a
        // one-column grid with rows 0 to 5 for plot checkbox, Y-axis combo, ranges, imputed
        // checks, variable lists and filler.
        JPanel incImpPnl = createIncludeImputedStudiesCheckboxesPanel();
        JPanel topCombosPanel = createTopComboPanel();
        JPanel srcAndTargetsPnl = createSrcTargetVarPanel();
        JPanel rangesPanel = createRangesPanel();

        GridBagConstraints c = new GridBagConstraints();

        c.weightx = 0.0;
        c.weighty = 0.0;
        c.fill = GridBagConstraints.NONE;
        // top most-panel at (0, 0)
        DialogUtil.addUsingGBL(this, mFunnelPlot, c, 0, 0, 2, 1, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);

        // Rows 1 to 4 use LEVEL_ONE__INSETS so they appear indented under the plot checkbox they
        // depend on.
        DialogUtil.addUsingGBL(this, topCombosPanel, c, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, LEVEL_ONE__INSETS);

        DialogUtil.addUsingGBL(this, rangesPanel, c, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, LEVEL_ONE__INSETS);

        // Ten extra pixels on top separate the imputed-studies row from the ranges row.
        DialogUtil.addUsingGBL(this, incImpPnl, c, 0, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(LEVEL_ONE__INSETS.top+10, LEVEL_ONE__INSETS.left, LEVEL_ONE__INSETS.bottom, LEVEL_ONE__INSETS.right));

        c.weightx = 1.0;
        c.weighty = 0.5;
        c.fill = GridBagConstraints.BOTH;
        // Only the variable-list row takes extra width and half the vertical weight, so the lists
        // grow when the dialog is resized.
        DialogUtil.addUsingGBL(this, srcAndTargetsPnl, c, 0, 4, 1, 1, GridBagConstraints.FIRST_LINE_START, LEVEL_ONE__INSETS);

        // placeholder panels take up the remaining space
        c.weightx = 1.0;
        c.weighty = 1.0;
        DialogUtil.addUsingGBL(this, new JPanel(), c, 0, 5, 1, 1, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
        DialogUtil.addUsingGBL(this, new JPanel(), c, 0, 1, 1, 5, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
    }

    private JPanel createIncludeImputedStudiesCheckboxesPanel()
    {
        JPanel incImpStdyCheckboxesPnl = new JPanel(new GridBagLayout(), true);

        // Setup panel to hold imputed studies check boxes.
        JPanel isPnl = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 0));
        isPnl.add(mIncludeImputedStudiesCheck);
        isPnl.add(mDisplayOverallEffectSizeCheck);

        // put the check boxes in the panel
        GridBagConstraints c = new GridBagConstraints();
        c.weightx = 0.0;
        c.weighty = 0.0;
        c.fill = GridBagConstraints.NONE;
        // Include sits at row 0 and overall effect size at row 1 with LEVEL_ONE__INSETS, indented
        // because it is enabled only when include is checked.
        DialogUtil.addUsingGBL(incImpStdyCheckboxesPnl, mIncludeImputedStudiesCheck, c, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
        DialogUtil.addUsingGBL(incImpStdyCheckboxesPnl, mDisplayOverallEffectSizeCheck, c, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, LEVEL_ONE__INSETS);
        return incImpStdyCheckboxesPnl;
    }

    private JPanel createRangesPanel()
    {
        // setup overall panel to hold range controls
        JPanel rangesPnl = new JPanel(new GridBagLayout(), true);
        GridBagConstraints c = new GridBagConstraints();

        // Each axis gets one flow panel holding lower label, lower field, upper label and upper
        // field in that order.
        JPanel xPnl = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 0));
        xPnl.add(mRangeXAxisLowerBoundLabel);
        xPnl.add(mRangeXAxisLowerBoundDoubleEdit);
        xPnl.add(mRangeXAxisUpperBoundLabel);
        xPnl.add(mRangeXAxisUpperBoundDoubleEdit);

        JPanel yPnl = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 0));
        yPnl.add(mRangeYAxisLowerBoundLabel);
        yPnl.add(mRangeYAxisLowerBoundDoubleEdit);
        yPnl.add(mRangeYAxisUpperBoundLabel);
        yPnl.add(mRangeYAxisUpperBoundDoubleEdit);

        // put the controls in the panel
        DialogUtil.addUsingGBL(rangesPnl, mRangeXAxisRangeCheck, c, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
        // X controls fill column 0 and Y controls column 1, each range checkbox above its bound
        // panel, which is indented one level.
        DialogUtil.addUsingGBL(rangesPnl, xPnl, c, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, LEVEL_ONE__INSETS);
        DialogUtil.addUsingGBL(rangesPnl, mRangeYAxisRangeCheck, c, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
        DialogUtil.addUsingGBL(rangesPnl, yPnl, c, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, LEVEL_ONE__INSETS);

        return rangesPnl;
    }
    private JPanel createTopComboPanel()
    {
        // setup overall panel to hold combo box controls
        JPanel topComboPnl = new JPanel(new GridBagLayout(), true);
        GridBagConstraints c = new GridBagConstraints();

        int inset = DialogUtil.getGroupBoxInnerMargin();
        Insets insets = DialogUtil.getStandardControlInsets();
        // Label and combo share insets whose top and left are the group box inner margin and whose
        // bottom and right come from the standard control insets.
        Insets comboInsets = new Insets(inset, inset, insets.bottom, insets.right);

        // put the label and combo in the panel
        c.weightx = 0.0;
        c.weighty = 1.0;
        c.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(topComboPnl, mYAxisComboLabel, c, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, comboInsets);
        DialogUtil.addUsingGBL(topComboPnl, mYAxisCombo, c, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, comboInsets);

        return topComboPnl;
    }

    private JPanel createSrcTargetVarPanel()
    {
        JPanel srcTargetsPanel = new JPanel(new GridBagLayout(), true);

        //Create sub panel to hold source var list and its label
        JPanel srcVarsPanel = createSrcVarListPanel();

        //Create sub panel to hold target var list and its label
        JPanel targetPanels = createTargetVarListPanel();

        GridBagConstraints constraints = new GridBagConstraints();
        // the group box inner margin is used for the top and left insets
        int inset = DialogUtil.getGroupBoxInnerMargin();
        Insets insets = DialogUtil.getStandardControlInsets();
        Insets varInsets = new Insets(inset, inset, insets.bottom,
                insets.right);

        constraints.weightx = 1.0;
        constraints.weighty = 1.0;
        constraints.fill = GridBagConstraints.BOTH;
        // Source list in column 0 and label-variable panel in column 1 split extra space equally,
        // both filling in both directions.
        DialogUtil.addUsingGBL(srcTargetsPanel, srcVarsPanel, constraints, 0,
                0, 1, 1, GridBagConstraints.FIRST_LINE_START, varInsets);

        constraints.weightx = 1.0;
        constraints.weighty = 1.0;
        constraints.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(srcTargetsPanel, targetPanels, constraints, 1, 0,
                1, 1, GridBagConstraints.FIRST_LINE_START, varInsets);

        // place-holder panel to the right of the source and target panels
        DialogUtil.addUsingGBL(srcTargetsPanel, new JPanel(), constraints, 2,
                0, 1, 2, GridBagConstraints.FIRST_LINE_START, varInsets);
        return srcTargetsPanel;
    }

    //This creates the left panel with Source list.
    private JPanel createSrcVarListPanel()
    {
        JPanel srcVarListPanel = new JPanel(new GridBagLayout(), true);

        mSrcScrollPane = new JScrollPane(mSrcVarList);
        // The scroll pane's preferred size is the source list's minimum size; the BOTH fill below
        // lets it grow beyond that.
        mSrcScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());

        GridBagConstraints c = new GridBagConstraints();

        c.weightx = 0.0;
        c.weighty = 0.0;
        c.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(srcVarListPanel, mSrcLabel, c, 0, 0, 1, 1,
                GridBagConstraints.FIRST_LINE_START, null);

        c.weightx = 1.0;
        c.weighty = 1.0;
        c.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(srcVarListPanel, mSrcScrollPane, c, 0, 1, 1, 1,
                GridBagConstraints.FIRST_LINE_START, null);
        return srcVarListPanel;
    }

    public static boolean doesModelChangeRequireReselections(DialogDataModel dataModel) {

        // Returns true only when the stored funnel flag and a stored range flag are both true and
        // that range's stored lower-bound text is empty; upper bounds are never examined. Example:
        // funnel true, X range true, X lower empty gives true whatever the Y range holds. A null
        // funnel flag leaves the result false.
        boolean showAlert = false;
        Boolean funnelPlot = dataModel.getBoolean(FUNNEL_PLOT_CHECK_KEY);

        Boolean xRange = dataModel.getBoolean(RANGE_OF_X_AXIS_KEY);
        String xLower = dataModel.getString(RANGE_OF_X_AXIS_LOWER_KEY);

        Boolean yRange = dataModel.getBoolean(RANGE_OF_Y_AXIS_KEY);
        String yLower = dataModel.getString(RANGE_OF_Y_AXIS_LOWER_KEY);

        if (funnelPlot == null) {
            // Don't need to check anything
        } else {

            if (xRange == null) {
                // nothing stored for the X range
            } else if (funnelPlot && xRange) { // Both checked so check text
                // Unboxing funnelPlot and xRange is reached only after both have been found
                // non-null.
                showAlert = xLower != null && xLower.isEmpty();
            } else { // one or both are unchecked
                showAlert = false;
                // nothing else needs to be checked since an unchecked items
                // value has no meaning
            }

            if (yRange == null) {
                // nothing stored for the Y range
            } else if (funnelPlot && yRange) { // Both checked so check text
                // The OR keeps a true result already set by the X check.
                showAlert = showAlert || (yLower != null && yLower.isEmpty());
            } else { // one or both are unchecked
                // nothing else needs to be checked since an unchecked items'
                // value has no meaning
            }
        }

        return showAlert;
    }

    /**
     * The list-data and action callbacks take no action.
     */
    @Override
    public void intervalAdded(ListDataEvent e)
    {
    }

    @Override
    public void intervalRemoved(ListDataEvent e)
    {
    }

    @Override
    public void contentsChanged(ListDataEvent e)
    {
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
    }

    @Override
    public void itemStateChanged(ItemEvent e)
    {


        // Fired by the plot checkbox, both range checkboxes and the include-imputed checkbox; any
        // of them rereads all enabling rules and the Continue state.
        processControlStates();

        enableContinue();
    }

}
