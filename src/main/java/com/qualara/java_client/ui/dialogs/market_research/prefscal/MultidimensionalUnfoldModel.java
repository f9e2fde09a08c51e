/*
 * Builds a modal sub-dialog that collects the model options for a multidimensional unfolding
 * analysis: scale model, proximity kind, proximity transformation and its spline degree and knots,
 * two option checkboxes, where transformations apply, and minimum and maximum dimensions. init
 * creates every control, seeds defaults from the parent dialog's target-list counts, lays out the
 * panels, and then builds a tab order from the button groups created during layout. The item and
 * document listeners keep the spline fields, the checkboxes and the Continue button in step with
 * the chosen transformation and with which text fields hold text. continuePressed then checks the
 * numbers against each other and against the parent's proximity list before letting the dialog
 * close.
 */
package com.qualara.java_client.ui.dialogs.market_research.prefscal;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.IntTextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class MultidimensionalUnfoldModel extends BaseSubDialog
        implements ItemListener,DocumentListener, FocusListener {

    // Checkboxes
    static final String MULTI_UNFOLD_INTERCEPT = "IDS_MULTI_UNFOLD_INTERCEPT";
    static final String MULTI_UNFOLD_OBSERVE = "IDS_MULTI_UNFOLD_OBSERVE";
    // Scale model
    static final String MULTI_UNFOLD_IDENTITY = "IDS_MULTI_UNFOLD_IDENTITY";
    static final String MULTI_UNFOLD_WEIGHTED = "IDS_MULTI_UNFOLD_WEIGHTED";
    static final String MULTI_UNFOLD_GENERAL = "IDS_MULTI_UNFOLD_GENERAL";
    // Proximities
    static final String MULTI_UNFOLD_DISSIMILAR = "IDS_MULTI_UNFOLD_DISSIMILAR";
    static final String MULTI_UNFOLD_SIMILAR = "IDS_MULTI_UNFOLD_SIMILAR";
    // Proximity transformations
    static final String MULTI_UNFOLD_NONE = "IDS_MULTI_UNFOLD_NONE";
    static final String MULTI_UNFOLD_LINEAR = "IDS_MULTI_UNFOLD_LINEAR";
    static final String MULTI_UNFOLD_SPLINE = "IDS_MULTI_UNFOLD_SPLINE";
    static final String MULTI_UNFOLD_SMOOTH = "IDS_MULTI_UNFOLD_SMOOTH";
    static final String MULTI_UNFOLD_ORDINAL = "IDS_MULTI_UNFOLD_ORDINAL";
    // Apply transformations
    static final String MULTI_UNFOLD_WITH_ROW = "IDS_MULTI_UNFOLD_WITH_ROW";
    static final String MULTI_UNFOLD_WITH_SRC = "IDS_MULTI_UNFOLD_WITH_SRC";
    static final String MULTI_UNFOLD_ACROSS_SRC = "IDS_MULTI_UNFOLD_ACROSS_SRC";
    // Text fields
    static final String MIN_TEXT = "IDS_MIN_TEXT";
    static final String MAX_TEXT = "IDS_MAX_TEXT";
    static final String DEG_TEXT = "IDS_DEG_TEXT";
    static final String KNOT_TEXT = "IDS_KNOT_TEXT";

    // text fields default values
    private static final String VAL_KNOT_DEF = "1";
    /**
     * Min, max and degree fields all start at "2" and the knots field at "1"; setDefaults writes
     * these, so a fresh dialog asks for two dimensions, a degree-2 spline and one knot.
     */
    private static final String VAL_MIN_MAX_DEG_DEF = "2";

    /**
     * Which of these two checkboxes is enabled depends on the selected transformation radio (see
     * itemStateChanged). setDefaults enables or disables the intercept box from the parent's list
     * counts first, and the transformation default then sets it again.
     */
    private JCheckBox mInterceptCheck;
    private JCheckBox mObservationCheck;
    // Scale model
    private JRadioButton mIdentityRadio;
    private JRadioButton mWeightedRadio;
    private JRadioButton mGeneralizedRadio;
    // Proximities
    private JRadioButton mDissimilarRadio;
    private JRadioButton mSimilarRadio;
    // Proximity transformations
    private JRadioButton mNoneRadio;
    private JRadioButton mLinearRadio;
    private JRadioButton mSplineRadio;
    private JRadioButton mSmoothRadio;
    private JRadioButton mOrdinalRadio;
    // Apply transformations
    private JRadioButton mWithinRowRadio;
    private JRadioButton mWithinSrcRadio;
    private JRadioButton mAcrossSrcRadio;

    /**
     * These four groups stay null until addComponentToViewPanel and setupProximityTransPanel
     * create them, so setTabTraversal, which adds them to the focus order, must run after layout.
     */
    private SpssButtonGroup mScaleGroup;
    private SpssButtonGroup mProxGroup;
    private SpssButtonGroup mProxTransGroup;
    private SpssButtonGroup mApplyTransGroup;

    /**
     * Min and max take integers from 1 to 99999999, degree from 1 to 3, and knots has no range
     * given here; continuePressed limits knots against the parent's proximity list instead.
     */
    private IntTextField mMinText;
    private IntTextField mMaxText;
    private IntTextField mDegreeText;
    private IntTextField mknotText;
    /**
     * These labels are enabled and disabled together with the degree and knots fields in
     * enableDisableProximityPanel.
     */
    private JLabel mDegreeLabel;
    private JLabel mKnotsLabel;

    /**
     * constructor
     * @param dlgHolder the parent dialog
     */
    public MultidimensionalUnfoldModel(MultidimensionalUnfoldDlg dlgHolder) {
        super(dlgHolder, dlgHolder.getResString("IDS_MULTI_DIMENSION_UNFOLD_MODEL_TITLE"), true);
    }

    @Override
    public String getDialogHelpID() {
        return "idh_prfa_model";
    }

    /********************************
     ************ Listeners ************
     ********************************/
    @Override
    public void changedUpdate(DocumentEvent e) {
        // All three document callbacks do the same thing, so any edit to min, max, degree or knots
        // immediately re-runs ifAllTextHaveValue and sets the Continue button to match.
        enableContinue(ifAllTextHaveValue());
    }
    @Override
    public void removeUpdate(DocumentEvent e) {
        enableContinue(ifAllTextHaveValue());
    }
    @Override
    public void insertUpdate(DocumentEvent e) {
        enableContinue(ifAllTextHaveValue());
    }

    @Override
    public void itemStateChanged(ItemEvent ie) {
        // The branch does not look at ie.getStateChange(), so deselection events also run a
        // branch; when the selection moves between two listened radios, both buttons fire and the
        // branch that runs last sets the final enabled state.
        Object src = ie.getSource();
        // Only a spline transformation uses degree and knots, so only this branch enables them;
        // intercept is allowed and observation is not, as for none and linear.
        if (src == mSplineRadio) {
            enableDisableProximityPanel(true);
            mInterceptCheck.setEnabled(true);
            mObservationCheck.setEnabled(false);
            enableContinue(ifAllTextHaveValue());
        } else if (src == mNoneRadio) {
            enableDisableProximityPanel(false);
            mInterceptCheck.setEnabled(true);
            mObservationCheck.setEnabled(false);
            enableContinue(ifAllTextHaveValue());
        } else if (src == mLinearRadio) {
            enableDisableProximityPanel(false);
            mInterceptCheck.setEnabled(true);
            mObservationCheck.setEnabled(false);
            enableContinue(ifAllTextHaveValue());
        } else if (src == mSmoothRadio|| src == mOrdinalRadio) {
            enableDisableProximityPanel(false);
            mInterceptCheck.setEnabled(false);
            mObservationCheck.setEnabled(true);
            enableContinue(ifAllTextHaveValue());
        }
    }

    @Override
    public void focusGained(FocusEvent e) {
        // Selecting the whole content on focus lets typing replace the number instead of appending
        // to it; the four checks are separate ifs, but a focus event has one source, so at most
        // one runs.
        if(e.getSource().equals(mMinText)) {
            mMinText.selectAll();
        }
        if(e.getSource().equals(mMaxText)) {
            mMaxText.selectAll();
        }
        if(e.getSource().equals(mDegreeText)) {
            mDegreeText.selectAll();
        }
        if(e.getSource().equals(mknotText)) {
            mknotText.selectAll();
        }
    }

    @Override
    public void focusLost(FocusEvent e) {}

    @Override
    public boolean continuePressed() {
       // Continue is only enabled while min and max hold text, so both are parsed here directly.
       // Example: min 3 and max 2 gives 3 > 2, shows the warning and keeps the dialog open; min 2
       // and max 2 passes.
       if (Integer.parseInt(mMinText.getText().trim()) > Integer.parseInt(mMaxText.getText().trim())) {
            SpssAlertOptionPane.showWarningMessageDialog(this,
                    getResString("ERR_MULTI_DIMENSION_UNFOLD_MODEL_MSG"), VersionInfo.getAppVersionString());
            // After the warning the max field gets its whole text selected and the focus, so the
            // user can retype it at once.
            mMaxText.setSelectionStart(0);
            mMaxText.setSelectionEnd(mMaxText.getText().length());
            mMaxText.requestFocus();
            return false;
       }

       if (mSplineRadio.isSelected()) {
           // The knot limit is the parent's proximity target count minus 2. Example: with 5
           // proximity variables maxknots is 3, so 3 knots pass and 4 are rejected; with 2
           // variables the limit is 0 and even the default of 1 knot is refused.
           int maxknots = ((MultidimensionalUnfoldDlg) mParentDlg).getProxTargetListCount() - 2;
           if (Integer.parseInt(mknotText.getText().trim()) > maxknots) {
               SpssAlertOptionPane.showWarningMessageDialog(this,
                       getResString("ERR_MULTI_DIMENSION_UNFOLD_MODEL_KNOT_MSG"), VersionInfo.getAppVersionString());
               mknotText.setSelectionStart(0);
               mknotText.setSelectionEnd(mknotText.getText().length());
               mknotText.requestFocus();
               return false;
           }
        }

       // Returning true lets the base dialog accept the values; each failed check above returns
       // false and leaves the dialog open on the offending field.
       return true;
    }

    /********************************
     ************** helpers **************
     ********************************/

    /**
     * Description: Inits this instance.
     */
    @Override
    protected void init() {
        // The order matters. Controls must exist before setDefaults selects them, defaults run
        // before layout creates the button groups, and layout must finish before setTabTraversal
        // reads the groups and the command button panel.
        super.init();

        initVars();
        setDefaults();

        addComponentToViewPanel(getViewPanel());

        // The focus policy is handed the explicit order built by setTabTraversal, and pack then
        // sizes the dialog to the laid-out panels.
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));
        this.pack();
    }

    /**
     * init any needing variables
     */
    private void initVars() {
        // actions...
        ToggleButtonAction forceAction;
        TextFieldAction textfieldAction;

        // Each control is built from an action made with this dialog and its resource key
        // constant; the same forceAction variable is reused, so every control keeps its own action
        // instance.
        forceAction = new ToggleButtonAction(this, MULTI_UNFOLD_INTERCEPT);
        mInterceptCheck = new JCheckBox(forceAction);
        forceAction = new ToggleButtonAction(this, MULTI_UNFOLD_OBSERVE);
        mObservationCheck = new JCheckBox(forceAction);

        forceAction = new ToggleButtonAction(this, MULTI_UNFOLD_IDENTITY);
        mIdentityRadio = new JRadioButton(forceAction);
        forceAction = new ToggleButtonAction(this, MULTI_UNFOLD_WEIGHTED);
        mWeightedRadio = new JRadioButton(forceAction);
        forceAction = new ToggleButtonAction(this, MULTI_UNFOLD_GENERAL);
        mGeneralizedRadio = new JRadioButton(forceAction);

        forceAction = new ToggleButtonAction(this, MULTI_UNFOLD_DISSIMILAR);
        mDissimilarRadio = new JRadioButton(forceAction);
        forceAction = new ToggleButtonAction(this, MULTI_UNFOLD_SIMILAR);
        mSimilarRadio = new JRadioButton(forceAction);

        forceAction = new ToggleButtonAction(this, MULTI_UNFOLD_NONE);
        mNoneRadio = new JRadioButton(forceAction);
        // Only the five transformation radios get the item listener, because only they change
        // which spline fields and checkboxes are usable.
        mNoneRadio.addItemListener(this);
        forceAction = new ToggleButtonAction(this, MULTI_UNFOLD_LINEAR);
        mLinearRadio = new JRadioButton(forceAction);
        mLinearRadio.addItemListener(this);
        forceAction = new ToggleButtonAction(this, MULTI_UNFOLD_SPLINE);
        mSplineRadio = new JRadioButton(forceAction);
        mSplineRadio.addItemListener(this);
        forceAction = new ToggleButtonAction(this, MULTI_UNFOLD_SMOOTH);
        mSmoothRadio = new JRadioButton(forceAction);
        mSmoothRadio.addItemListener(this);
        forceAction = new ToggleButtonAction(this, MULTI_UNFOLD_ORDINAL);
        mOrdinalRadio = new JRadioButton(forceAction);
        mOrdinalRadio.addItemListener(this);

        forceAction = new ToggleButtonAction(this, MULTI_UNFOLD_WITH_ROW);
        mWithinRowRadio = new JRadioButton(forceAction);
        forceAction = new ToggleButtonAction(this, MULTI_UNFOLD_WITH_SRC);
        mWithinSrcRadio = new JRadioButton(forceAction);
        forceAction = new ToggleButtonAction(this, MULTI_UNFOLD_ACROSS_SRC);
        mAcrossSrcRadio = new JRadioButton(forceAction);

        textfieldAction = new TextFieldAction(this, MIN_TEXT);
        // Each text field gets an action keyed by its constant, a document listener that refreshes
        // Continue, and a focus listener that selects its text on entry.
        mMinText = new IntTextField(1, 99999999, true);
        mMinText.setAction(textfieldAction);
        mMinText.getDocument().addDocumentListener(this);
        mMinText.addFocusListener(this);

        textfieldAction = new TextFieldAction(this, MAX_TEXT);
        mMaxText = new IntTextField(1, 99999999, true);
        mMaxText.setAction(textfieldAction);
        mMaxText.getDocument().addDocumentListener(this);
        mMaxText.addFocusListener(this);

        textfieldAction = new TextFieldAction(this, DEG_TEXT);
        mDegreeText = new IntTextField(1, 3, true);
        mDegreeText.setAction(textfieldAction);
        mDegreeText.getDocument().addDocumentListener(this);
        mDegreeText.addFocusListener(this);

        textfieldAction = new TextFieldAction(this, KNOT_TEXT);
        // Unlike the other three fields, knots is built without explicit bounds; its upper limit
        // depends on the parent's proximity list and is enforced in continuePressed.
        mknotText = new IntTextField(true);
        mknotText.setAction(textfieldAction);
        mknotText.getDocument().addDocumentListener(this);
        mknotText.addFocusListener(this);

        mKnotsLabel = DialogUtil.createLabel(this, "IDS_MULTI_UNFOLD_KNOTS");
        mKnotsLabel.setLabelFor(mknotText);
        mDegreeLabel = DialogUtil.createLabel(this, "IDS_MULTI_UNFOLD_DEGREE");
        mDegreeLabel.setLabelFor(mDegreeText);
    }

    /**
     * set defaults
     */
    private void setDefaults() {
        // The scale model always defaults to identity. When the parent has no row or source
        // variables, the whole scale group and the intercept box are disabled, leaving identity
        // fixed.
        mIdentityRadio.setSelected(true);

        MultidimensionalUnfoldDlg parent = (MultidimensionalUnfoldDlg)this.getParent();

        // The else-if condition is the exact negation of the if for non-negative counts, so one of
        // the two branches always runs.
        if ((parent.getRowsTargetListCount() > 0) ||
            (parent.getSrcTargetListCount() > 0)) {
            mIdentityRadio.setEnabled(true);
            mWeightedRadio.setEnabled(true);
            mGeneralizedRadio.setEnabled(true);
            mInterceptCheck.setEnabled(true);
        } else if ((parent.getRowsTargetListCount() == 0) &&
            (parent.getSrcTargetListCount() == 0)) {
            mIdentityRadio.setSelected(true);
            mIdentityRadio.setEnabled(false);
            mWeightedRadio.setEnabled(false);
            mGeneralizedRadio.setEnabled(false);
            mInterceptCheck.setEnabled(false);
        }

        mDissimilarRadio.setSelected(true);
        // Selecting ordinal here fires itemStateChanged, because the listener was attached in
        // initVars. That disables degree and knots and intercept and enables observation, which
        // overrides the intercept state set just above. The groups are not built yet, so these
        // selections deselect nothing.
        mOrdinalRadio.setSelected(true);
        mWithinRowRadio.setSelected(true);

        // Setting the text fires the document listeners, and the last of these writes leaves all
        // four fields non-empty, so Continue ends up enabled.
        mMaxText.setText(VAL_MIN_MAX_DEG_DEF);
        mMinText.setText(VAL_MIN_MAX_DEG_DEF);
        mDegreeText.setText(VAL_MIN_MAX_DEG_DEF);
        mknotText.setText(VAL_KNOT_DEF);
    }

    /**
     * enable/disable the spline degree and knots fields
     * @param b true to enable
     */
    private void enableDisableProximityPanel(boolean b) {
        // enable/disable components
        mDegreeText.setEnabled(b);
        // Opacity follows enabled, so the disabled degree and knots fields also stop painting
        // their own background.
        mknotText.setEnabled(b);
        mKnotsLabel.setEnabled(b);
        mDegreeLabel.setEnabled(b);
        // setOpaque
        mDegreeText.setOpaque(b);
        mknotText.setOpaque(b);
    }

    /**
     * testing for continue btn 'cause
     * the text fields have to have values
     * @return true if every required text field has a value
     */
    private boolean ifAllTextHaveValue() {
        // Min and max are always required; degree and knots are required only while spline is
        // selected. Example: with ordinal selected and degree emptied, the result is still true,
        // but with spline selected and knots empty it is false; whitespace-only text counts as
        // empty.
        boolean flag = false;

        if ((mMinText.getText().trim().length() > 0) &&
            (mMaxText.getText().trim().length() > 0)) {
            if (mSplineRadio.isSelected()) {
                if ((mDegreeText.getText().trim().length() > 0) &&
                    (mknotText.getText().trim().length() > 0)) {
                        flag = true;
                } else {
                    flag = false;
                }
            } else {
                flag = true;
            }
        }
        return flag;
    }

    /**
     * lay out the sub-panels in the view panel
     * @param target the view panel
     */
    private void addComponentToViewPanel(JPanel target)
    {
        GridBagConstraints outerConstraints = new GridBagConstraints();

        JPanel scalingpanel = setupScalingPanel();
        JPanel proximitiesPanel = setupProximitiesPanel();
        JPanel proximityTransPanel = setupProximityTransPanel();
        JPanel dimensionPanel = setupDimensionPanel();

        // setup buttons
        mScaleGroup = DialogUtil.createButtonGroup(scalingpanel);
        // Each group is created from its panel's components after the panels exist; the
        // apply-transformation group is made inside setupProximityTransPanel, so all four groups
        // exist when this method returns.
        mProxGroup = DialogUtil.createButtonGroup(proximitiesPanel);
        mProxTransGroup = DialogUtil.createButtonGroup(proximityTransPanel);

        // now add the components to the container panel
        outerConstraints.weightx = 1.0;
        outerConstraints.weighty = 0.0;

        int anchor = GridBagConstraints.FIRST_LINE_START;

        Insets gapInsets = new Insets(DialogUtil.getComponentGroupGap(), 0, 0, 0);

        // First column of the panel
        outerConstraints.fill = GridBagConstraints.HORIZONTAL;


        // Column 0 stacks scale, proximities and dimensions in rows 0 to 2 with zero vertical
        // weight. The transformation panel then goes into column 1, spans four rows and takes
        // vertical weight 0.5, so it alone grows when the dialog is taller.
        DialogUtil.addUsingGBL(target, scalingpanel, outerConstraints, 0, 0, 1, 1, anchor, gapInsets);
        DialogUtil.addUsingGBL(target, proximitiesPanel, outerConstraints, 0, 1, 1, 1, anchor, gapInsets);
        DialogUtil.addUsingGBL(target, dimensionPanel, outerConstraints, 0, 2, 1, 1, anchor, gapInsets);


        //The proximity transformation panel will be the only one in these set
        //of columns that expands to fill the space its given.
        outerConstraints.weighty = 0.5;

        // Second column of the panel
        DialogUtil.addUsingGBL(target, proximityTransPanel, outerConstraints, 1, 0, 1, 4, anchor,
                new Insets(DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap(), 0, 0));
    }

    /**
     * setup proximity transformation panel
     * @return JPanel
     */
    private JPanel setupProximityTransPanel() {
        // sort out the layout for the proximity transformation panel...
        JPanel panel = new JPanel(new GridBagLayout());
        // The panel uses an 11-row, 2-column grid. Radios and section blocks span both columns,
        // while degree and knots put a label in column 0 and the field in column 1 on rows 3 and
        // 4.
        panel.setBorder( new TitledBorder(
                getResString("IDS_MULTI_UNFOLD_PROX_TRANS_PANEL")));

        GridBagConstraints constraints = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        constraints.weightx = 1.0;
        constraints.weighty = 0.0;
        constraints.fill = GridBagConstraints.HORIZONTAL;

        Insets standardInsets = DialogUtil.getStandardControlInsets();
        Insets gapInsets;
        JPopupMenu.Separator separator = new JPopupMenu.Separator();

        // first section
        DialogUtil.addUsingGBL(panel, mNoneRadio, constraints, 0, 0, 2, 1, anchor, standardInsets);
        DialogUtil.addUsingGBL(panel, mLinearRadio, constraints, 0, 1, 2, 1, anchor, standardInsets);
        DialogUtil.addUsingGBL(panel, mSplineRadio, constraints, 0, 2, 2, 1, anchor, standardInsets);

        // labels
        constraints.weightx = 0.0;
        constraints.fill = GridBagConstraints.NONE;

        // A double group gap on the left indents the degree and knots labels under the spline
        // radio they belong to.
        gapInsets = new Insets(0, 2 * DialogUtil.getComponentGroupGap(), 0, 0);
        DialogUtil.addUsingGBL(panel, mDegreeLabel, constraints, 0, 3, 1, 1, anchor, gapInsets);

        gapInsets = new Insets(DialogUtil.getComponentGroupGap(),
                2 * DialogUtil.getComponentGroupGap(), 0, 0);
        DialogUtil.addUsingGBL(panel, mKnotsLabel, constraints, 0, 4, 1, 1, anchor, gapInsets);


        // number text fields
        constraints.weightx = 1.0;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        // set upgap
        gapInsets = new Insets(0, 0, 0,DialogUtil.getComponentGroupGap());
        // The fields get horizontal weight and fill so they stretch, and a right gap keeps them
        // off the panel border.
        DialogUtil.addUsingGBL(panel, mDegreeText, constraints, 1, 3, 1, 1, anchor, gapInsets);

        gapInsets = new Insets(DialogUtil.getComponentGroupGap(), 0, 0,
                DialogUtil.getComponentGroupGap());
        DialogUtil.addUsingGBL(panel, mknotText, constraints, 1, 4, 1, 1, anchor, gapInsets);

        // second section
        DialogUtil.addUsingGBL(panel, mSmoothRadio, constraints, 0, 5, 2, 1, anchor, standardInsets);
        // Smooth and ordinal follow the spline sub-fields on rows 5 and 6, so the spline options
        // read as nested under spline.
        DialogUtil.addUsingGBL(panel, mOrdinalRadio, constraints, 0, 6, 2, 1, anchor, standardInsets);

        // grouping of the check boxes
        JPanel checkboxPanel = setupCheckboxPanel();
        DialogUtil.createButtonGroup(checkboxPanel);

        // Apply transformations panel
        JPanel applyPanel = setupApplyTransPanel();
        mApplyTransGroup = DialogUtil.createButtonGroup(applyPanel);

        // add components
        constraints.weighty = 0.0;
        gapInsets = new Insets(DialogUtil.getComponentGroupGap(),
                2 * DialogUtil.getComponentGroupGap(), 0, 0);
        // A separator on row 7 and the intercept and observation checkboxes on row 8 share the
        // same indented insets.
        DialogUtil.addUsingGBL(panel, separator, constraints, 0, 7, 2, 1, anchor, gapInsets);
        DialogUtil.addUsingGBL(panel, checkboxPanel, constraints, 0, 8, 2, 1, anchor, gapInsets);

        // Third Section
        JLabel label = new JLabel(
                getResString("IDS_MULTI_UNFOLD_APPLY_TRANS_PANEL"));
        constraints.weightx = 0.0;
        constraints.fill = GridBagConstraints.NONE;
        gapInsets = new Insets(DialogUtil.getComponentGroupGap(),
                DialogUtil.getComponentGroupGap(), 0, 0);
        // Row 9 puts the apply-transformation caption in column 0 and a separator in column 1 that
        // fills the rest of the width, a caption-with-rule look in place of a titled border.
        DialogUtil.addUsingGBL(panel, label, constraints, 0, 9, 1, 1,
                anchor, gapInsets);

        constraints.weightx = 1.0;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        anchor = GridBagConstraints.CENTER;
        gapInsets = new Insets(DialogUtil.getComponentGroupGap(), 0, 0, 0);
        DialogUtil.addUsingGBL(panel, new JPopupMenu.Separator(), constraints, 1,
                9, 1, 1, anchor, gapInsets);

        anchor = GridBagConstraints.FIRST_LINE_START;
        constraints.weighty = 0.0;
        DialogUtil.addUsingGBL(panel, applyPanel, constraints, 0, 10, 2, 1, anchor,
                new Insets(DialogUtil.getComponentGroupGap(), 0, 0, 0));

        return panel;
    }

    /**
     * setup scaling panel
     * @return JPanel
     */
    private JPanel setupScalingPanel() {
        // Three radios are laid out by PanelFactory under the scale model title; the last argument
        // matches the component count.
        JComponent[] allComponents = new JComponent[3];
        allComponents[0] = mIdentityRadio;
        allComponents[1] = mWeightedRadio;
        allComponents[2] = mGeneralizedRadio;

        JPanel panel = PanelFactory.getGridPanel(allComponents, getResString(
                "IDS_MULTI_UNFOLD_SCALE_MODEL_PANEL"), 3);

        return panel;
    }

    /**
     * setup proximities panel
     * @return JPanel
     */
    private JPanel setupProximitiesPanel() {
        JComponent[] allComponents = new JComponent[2];
        allComponents[0] = mDissimilarRadio;
        allComponents[1] = mSimilarRadio;
        JPanel panel = PanelFactory.getGridPanel(allComponents, getResString(
                "IDS_MULTI_UNFOLD_PROXIMITIES_PANEL"), 2);

        return panel;
    }

    /**
     * setup checkbox panel
     * @return JPanel
     */
    private JPanel setupCheckboxPanel() {
        JComponent[] allComponents = new JComponent[2];
        allComponents[0] = mInterceptCheck;
        allComponents[1] = mObservationCheck;
        // The checkbox and apply panels are given an empty title because the enclosing
        // transformation panel draws the separator and caption around them.
        JPanel panel = PanelFactory.getGridPanel(allComponents, "", 2);

        return panel;
    }

    /**
     * setup Apply Transform panel
     * @return JPanel
     */
    private JPanel setupApplyTransPanel() {
        JComponent[] allComponents = new JComponent[3];
        allComponents[0] = mWithinRowRadio;
        allComponents[1] = mWithinSrcRadio;
        allComponents[2] = mAcrossSrcRadio;
        JPanel panel = PanelFactory.getGridPanel(allComponents, "", 3);

        return panel;
    }

    /**
     * setup dimension panel
     * @return JPanel
     */
    private JPanel setupDimensionPanel() {
        // sort out the layout for the dimension panel...
        JPanel panel = new JPanel(new GridBagLayout());
        // The dimensions panel puts the min and max labels in column 0 with no weight and the
        // fields in column 1 with full horizontal weight, so only the fields stretch.
        panel.setBorder( new TitledBorder(
                this.getResString("IDS_MULTI_UNFOLD_DIMENSION_PANEL")));

        JLabel minLabel = DialogUtil.createLabel(this, "IDS_MULTI_UNFOLD_MIN");
        minLabel.setLabelFor(mMinText);

        JLabel maxLabel = DialogUtil.createLabel(this, "IDS_MULTI_UNFOLD_MAX");
        maxLabel.setLabelFor(mMaxText);

        GridBagConstraints gbcInner = new GridBagConstraints();

        // For the label
        gbcInner.weighty = 0.0;
        gbcInner.weightx = 0.0;
        gbcInner.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(panel,
                minLabel,
                gbcInner,
                0,
                0,
                1,
                1,
                GridBagConstraints.FIRST_LINE_START,
                new Insets(DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap(), 0, 0));
        // The max row adds a bottom gap that the min row lacks, leaving space below the last row
        // inside the titled border.
        DialogUtil.addUsingGBL(panel,
                maxLabel,
                gbcInner,
                0,
                1,
                1,
                1,
                GridBagConstraints.FIRST_LINE_START,
                new Insets(DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap(),
                        DialogUtil.getComponentGroupGap(), 0));
        // For the text fields
        gbcInner.weightx = 1.0;
        gbcInner.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(panel,
                mMinText,
                gbcInner,
                1,
                0,
                1,
                1,
                GridBagConstraints.FIRST_LINE_START,
                new Insets(DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap(), 0,
                        DialogUtil.getComponentGroupGap()));

        gbcInner.weightx = 1.0;
        gbcInner.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(panel,
                mMaxText,
                gbcInner,
                1,
                1,
                1,
                1,
                GridBagConstraints.FIRST_LINE_START,
                new Insets(DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap(),
                        DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap()));

        return panel;
    }

    /**
     * for tab travel
     */
    private Vector<Object> setTabTraversal() {
        // the parent's list counts decide whether the scale group is reachable
        MultidimensionalUnfoldDlg parent = (MultidimensionalUnfoldDlg) this
                .getParent();
        // The scale group is added only when the parent has row or source variables, the same
        // condition under which setDefaults leaves it enabled, so focus skips the group when it is
        // disabled. The fixed order runs through proximities, dimensions, transformation, spline
        // fields, checkboxes and apply group.
        Vector<Object> order = new Vector<Object>();

        // set tabbing
        if ((parent.getRowsTargetListCount() > 0) || parent.getSrcTargetListCount() > 0)
            order.add(mScaleGroup);
        order.add(mProxGroup);
        order.add(mMinText);
        order.add(mMaxText);
        order.add(mProxTransGroup);
        order.add(mDegreeText);
        order.add(mknotText);
        order.add(mInterceptCheck);
        order.add(mObservationCheck);
        order.add(mApplyTransGroup);

        // put btn bar in order
        for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
            // The command buttons are appended last in their container order, so tabbing goes
            // through them after the apply group.
            order.add(mCmdButtonPanel.getComponent(i));
        }

        return order;
    }
}
