/*
 * Builds a sub-dialog of distance-correlation criteria and turns its control values into a
 * /CRITERIA subcommand string. init creates the controls in initVars, fills them in setDefaults
 * and then stacks three panels: normalization, confidence level and permutation. loadState and
 * saveState handle only the normalization combo index themselves and pass the rest to the base
 * class. The controls live in static fields, so the static generateCriteriaSyntax reads whatever
 * the most recently built instance holds. Text edits and the permutation check box re-run
 * canEnableContinue, which decides whether Continue is enabled.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.correlate.distance_correlation;

import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class DistanceCorrelationCriteria extends BaseSubDialog implements FocusListener, DocumentListener {
    
    /**
     * Static, like the other controls except the labels, so generateCriteriaSyntax can reach it
     * without an instance; each call to initVars replaces it with a new control.
     */
    private static JCheckBox mNormalizationCheck;
    private static JComboBox<String> mNormalizations;
    
    /**
     * Its text is copied as typed into CILEVEL(...), and canEnableContinue requires it to be
     * non-empty.
     */
    private static FloatTextField mConfidenceInterval;
    private JLabel mConfidenceIntervalLabel;
    
    private static JCheckBox mSetCustomSeedCheck;
    
    /**
     * Read only while the permutation check box is on; its text becomes the SEED= value.
     */
    private static IntTextField mSeedField;
    private JLabel mSeedlabel;
    
    private static IntTextField mMaximumIterations;
    private JLabel mMaximumIterationsLabel;
    
    private static FloatTextField mSignificanceLevelField;
    private JLabel mSignificanceLevelLabel;
    
    /**
     * Data model key under which loadState and saveState keep the selected normalization index.
     */
    final private String DCRC_NORMALIZATION_COMBOBOX_KEY = "IDS_DCR_NORMALIZATION_COMBOBOX";

    /**
     * These keys name resources for the check box actions, text field actions and labels created
     * in initVars.
     */
    public static final String DCRC_NORMALIZATION_CHECK_KEY = "IDS_DCR_NORMALIZATION_CHECKBOX";
    public static final String DCRC_CUSTOM_SEED_CHECK_KEY = "IDS_DCR_CUSTOM_SEED_CHECKBOX";
    private static final String DCRC_SEED_LABEL_KEY = "IDS_DCR_SEED_LABEL";
    public static final String DCRC_SIGNIFICANCE_LEVEL_LABEL_KEY = "IDS_DCR_SIGNIFICANCE_LEVEL_LABEL";
    private static final String DCRC_MAXIMUM_ITERATION_LABEL_KEY = "IDS_DCR_MAXIMUM_ITERATIONS_LABEL";

    /**
     * The title comes from the parent's resource strings, and the dialog is placed relative to its
     * parent window.
     */
    public DistanceCorrelationCriteria(BaseProcedureDialog parentDialog) {
        super(parentDialog, parentDialog.getResString("IDS_DCR_CRITERIA_TITLE"), true);
        this.setLocationRelativeTo(this.getParent());
    }

    /**
     * Both focus callbacks do nothing; the class reacts to edits through the DocumentListener
     * methods instead.
     */
    public void focusGained(FocusEvent e) {}
    public void focusLost(FocusEvent e) {}

    @Override
    public String getDialogHelpID() {
        return "idh_distcorrcriteria";
    }

    @Override
    protected void loadState(DialogDataModel dataModel) {
        super.loadState(dataModel);

        int index = dataModel.getInteger(DCRC_NORMALIZATION_COMBOBOX_KEY);
        
        mNormalizations.setSelectedIndex(index);
        
        // Runs after the index is set, so the enabled state of the combo and the permutation
        // fields matches the check boxes as they now stand, and Continue reflects the current
        // field texts.
        enablePermutationsControl();
        enableNormalizationCombo();

        this.enableContinue(canEnableContinue());
    }

    @Override
    protected boolean saveState(DialogDataModel dataModel) {
        int normalizationIndex = mNormalizations.getSelectedIndex();
        
        if (mNormalizations != null) {
            dataModel.putInteger(DCRC_NORMALIZATION_COMBOBOX_KEY, normalizationIndex);
        }

        return super.saveState(dataModel);
    }
    
    /**
     * Concatenates pieces in a fixed order: a newline, the /CRITERIA subcommand, one
     * NORMALIZATION(...) item, CILEVEL(...), and an optional PERMUTATION(...) group. For example,
     * normalization on with index 1, confidence text "95" and the seed box off yields newline +
     * /CRITERIA + NORMALIZATION(ZSCORE) + CILEVEL(95), each keyword passed through
     * SyntaxUtil.getSubCommand.
     */
    public static String generateCriteriaSyntax(){
        StringBuffer sbCriteriaSyntax = new StringBuffer();

        // The null checks make both flags false before any dialog has been built, which gives
        // NORMALIZATION(NONE) and no PERMUTATION group.
        boolean isNormalizationChecked = mNormalizationCheck != null && mNormalizationCheck.isSelected();
        boolean isCustomSeedChecked = mSetCustomSeedCheck != null && mSetCustomSeedCheck.isSelected();


        sbCriteriaSyntax.append("\n").append(SyntaxUtil.getSubCommand("/CRITERIA"));

        if(isNormalizationChecked) {
            // Indexes 0, 1 and 2 map to MINMAX, ZSCORE and ROBUST. Every other index, including -1
            // when nothing is selected, falls through to LOG, so the order of the resource array
            // must match this mapping.
            if (mNormalizations.getSelectedIndex() == 0){
                sbCriteriaSyntax.append(SyntaxUtil.getSubCommand("NORMALIZATION(MINMAX)"));
            }else if (mNormalizations.getSelectedIndex() == 1){
                sbCriteriaSyntax.append(SyntaxUtil.getSubCommand("NORMALIZATION(ZSCORE)"));
            }else if (mNormalizations.getSelectedIndex() == 2){
                sbCriteriaSyntax.append(SyntaxUtil.getSubCommand("NORMALIZATION(ROBUST)"));
            }else {
                sbCriteriaSyntax.append(SyntaxUtil.getSubCommand("NORMALIZATION(LOG)"));
            }
        } else {
            sbCriteriaSyntax.append(SyntaxUtil.getSubCommand("NORMALIZATION(NONE)"));
        }

        //Add CILevel Key
        if(mConfidenceInterval != null && mConfidenceInterval.getText() != null) {
            // The fallback of 95 is used only when the field does not exist. An existing field
            // contributes its text unchanged.
            sbCriteriaSyntax.append(SyntaxUtil.getSubCommand("CILEVEL(") + mConfidenceInterval.getText()).append(")");
        } else {
            sbCriteriaSyntax.append(SyntaxUtil.getSubCommand("CILEVEL(") + "95").append(")");
        }

        //Add Permutation syntax
        if(isCustomSeedChecked) {
            // Each key is added only when its field is non-empty, and the later keys start with a
            // space. With the defaults this gives (SEED=2000000 MAXITERATIONS=100
            // SIGNIFICANCELEVEL=0.05).
            sbCriteriaSyntax.append(SyntaxUtil.getSubCommand("PERMUTATION")).append("(");
            //Add Seed syntax
            if(mSeedField.getText() != null && mSeedField.getText().isEmpty() == false)
                sbCriteriaSyntax.append("SEED=" + mSeedField.getText());

            // Add Maximum Iterations syntax
            if(mMaximumIterations.getText() != null && mMaximumIterations.getText().isEmpty() == false)
                sbCriteriaSyntax.append(" MAXITERATIONS=" + mMaximumIterations.getText());

            // Add Significance level syntax
            if(mSignificanceLevelField.getText() != null && mSignificanceLevelField.getText().isEmpty() == false)
                sbCriteriaSyntax.append(" SIGNIFICANCELEVEL=" + mSignificanceLevelField.getText());

            sbCriteriaSyntax.append(")");
        }
        return sbCriteriaSyntax.toString();

    }

    @Override
    protected void init() {
        super.init();

        initVars();
        setDefaults();

        JPanel mainPnl = getViewPanel();
        GridBagConstraints gbc = new GridBagConstraints();
        Insets ctrlInsets;

        // The group gap becomes the bottom inset below the criteria panel.
        int panelSpacer = DialogUtil.getComponentGroupGap();

        ctrlInsets = new Insets(0, 0, panelSpacer, 0);

        JPanel criteriaPanel = setUpCriteriaPanel();

        gbc.fill = GridBagConstraints.BOTH;
        gbc.weighty = 1.0;
        gbc.weightx = 1.0;
        DialogUtil.addUsingGBL(mainPnl, criteriaPanel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, ctrlInsets);
        setTabTraversalOrder();
        this.pack();
    }

    /**
     * Creates every control and its label. Each text field's document reports to this dialog, so
     * any edit re-evaluates Continue. The normalization check box only toggles the combo, while
     * the seed check box also re-checks Continue because it changes which fields are required.
     */
    private void initVars(){
        // Used as the column count of the significance-level field, which sets its preferred
        // width.
        final int noOfSpaceBetweenCols = 8;

        //normalise
        ToggleButtonAction normalisationCheckAction = new ToggleButtonAction(this, DCRC_NORMALIZATION_CHECK_KEY) {
            public void actionPerformed(ActionEvent e) {
                enableNormalizationCombo();
            }
        };
        mNormalizationCheck = new JCheckBox(normalisationCheckAction);

        String[] NormalizationOptions = getResStringArray("IDS_DCR_NORMALIZATION_COMBO_VALUES");
        // The combo's entries come from a resource array. Their positions must line up with the
        // index-to-keyword mapping in generateCriteriaSyntax.
        mNormalizations = new JComboBox<>(NormalizationOptions);

        //confidenceInterval
        TextFieldAction textFieldAction = new TextFieldAction(this, "IDS_ZTEST_CONF_INTERVAL");
        mConfidenceInterval = new FloatTextField(0.0, 100.0, 2, true);
        mConfidenceInterval.setAction(textFieldAction);
        mConfidenceInterval.getDocument().addDocumentListener(this);

        mConfidenceIntervalLabel = DialogUtil.createLabel(this, "IDS_DCR_CONFIDENCE_INTERVAL_LABEL");
        mConfidenceIntervalLabel.setLabelFor(mConfidenceInterval);

        //Permutations
        ToggleButtonAction customSeedCheckAction = new ToggleButtonAction(this, DCRC_CUSTOM_SEED_CHECK_KEY) {
            public void actionPerformed(ActionEvent e) {
                enablePermutationsControl();
                enableContinue(canEnableContinue());
            }
        };
        mSetCustomSeedCheck = new JCheckBox(customSeedCheckAction);

        //seedField
        textFieldAction = new TextFieldAction(this, DCRC_SEED_LABEL_KEY);
        mSeedField = new IntTextField(1, Integer.MAX_VALUE, true);
        mSeedField.setAction(textFieldAction);
        mSeedField.getDocument().addDocumentListener(this);

        mSeedlabel = DialogUtil.createLabel(this, DCRC_SEED_LABEL_KEY);
        mSeedlabel.setLabelFor(mSeedField);

        //maximum iterations
        textFieldAction = new TextFieldAction(this, DCRC_MAXIMUM_ITERATION_LABEL_KEY);
        mMaximumIterations = new IntTextField(1, Integer.MAX_VALUE, true);
        mMaximumIterations.setAction(textFieldAction);
        mMaximumIterations.getDocument().addDocumentListener(this);

        mMaximumIterationsLabel = DialogUtil.createLabel(this, DCRC_MAXIMUM_ITERATION_LABEL_KEY);
        mMaximumIterationsLabel.setLabelFor(mMaximumIterations);

        //significance level
        mSignificanceLevelField = new FloatTextField(0.0,1.0,5,true);
        mSignificanceLevelField.setAllowMinMax(false, false);
        mSignificanceLevelField.setColumns(noOfSpaceBetweenCols);
        textFieldAction = new TextFieldAction(this, DCRC_SIGNIFICANCE_LEVEL_LABEL_KEY);
        mSignificanceLevelField.setAction(textFieldAction);
        mSignificanceLevelField.getDocument().addDocumentListener(this);

        mSignificanceLevelLabel = DialogUtil.createLabel(this, DCRC_SIGNIFICANCE_LEVEL_LABEL_KEY);
        mSignificanceLevelLabel.setLabelFor(mSignificanceLevelField);
    }

    /**
     * Writes the starting texts and then syncs enabled states, so the combo and permutation fields
     * start disabled or enabled to match their check boxes.
     */
    private void setDefaults(){
        mConfidenceInterval.setText("95");
        mMaximumIterations.setText("100");
        mSignificanceLevelField.setText("0.05");
        mSeedField.setText("2000000");
        enablePermutationsControl();
        enableNormalizationCombo();
    }

    /**
     * Places the normalization, confidence and permutation panels at grid rows 0, 1 and 2 of one
     * column, each stretching in both directions.
     */
    private JPanel setUpCriteriaPanel(){
        JPanel criteriaPanel = new JPanel(new GridBagLayout());
        GridBagConstraints criteriaGBLayoutConts = new GridBagConstraints();
        Insets inset = DialogUtil.getStandardControlInsets();


        criteriaGBLayoutConts.weightx = 1.0;
        criteriaGBLayoutConts.weighty = 1.0;
        criteriaGBLayoutConts.fill = GridBagConstraints.BOTH;

        DialogUtil.addUsingGBL(criteriaPanel, setUpNormalisation(), criteriaGBLayoutConts, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, inset);

        criteriaGBLayoutConts.weightx = 1.0;
        criteriaGBLayoutConts.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(criteriaPanel, setConfidenceInterval(), criteriaGBLayoutConts, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, inset);

        criteriaGBLayoutConts.weightx = 1.0;
        criteriaGBLayoutConts.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(criteriaPanel, setUpPermutation(), criteriaGBLayoutConts, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, inset);

        return criteriaPanel;
    }

    /**
     * Puts the check box and combo side by side in row 0 at their natural sizes, since fill is
     * NONE.
     */
    private JPanel setUpNormalisation(){
        JPanel normalisationPanel = new JPanel(new GridBagLayout());
        normalisationPanel.setBorder(new TitledBorder(""));

        GridBagConstraints normalisationGBLayoutConts = new GridBagConstraints();
        Insets inset = DialogUtil.getStandardControlInsets();

        normalisationGBLayoutConts.weightx = 1.0;
        normalisationGBLayoutConts.weighty = 0.0;
        normalisationGBLayoutConts.fill = GridBagConstraints.NONE;

        DialogUtil.addUsingGBL(normalisationPanel,mNormalizationCheck, normalisationGBLayoutConts, 0,0,1,1, GridBagConstraints.FIRST_LINE_START, inset);
        DialogUtil.addUsingGBL(normalisationPanel,mNormalizations, normalisationGBLayoutConts, 1,0,1,1, GridBagConstraints.FIRST_LINE_START, inset);

        return normalisationPanel;
    }

    /**
     * A label and field pair in one row, with no border, unlike the panels around it.
     */
    private JPanel setConfidenceInterval(){
        JPanel ciPanel = new JPanel(new GridBagLayout());

        GridBagConstraints criteriaGBLayoutConts = new GridBagConstraints();
        Insets inset = DialogUtil.getStandardControlInsets();

        criteriaGBLayoutConts.weightx = 1.0;
        criteriaGBLayoutConts.weighty = 0.0;
        criteriaGBLayoutConts.fill = GridBagConstraints.NONE;


        DialogUtil.addUsingGBL(ciPanel,mConfidenceIntervalLabel, criteriaGBLayoutConts, 0,0,1,1, GridBagConstraints.FIRST_LINE_START, inset);
        DialogUtil.addUsingGBL(ciPanel,mConfidenceInterval, criteriaGBLayoutConts, 1,0,1, 1, GridBagConstraints.FIRST_LINE_START, inset );
        return ciPanel;
    }

    /**
     * Check box in row 0, then three label and field rows for seed, maximum iterations and
     * significance level. Only the seed label gets the extra left indent.
     */
    private JPanel setUpPermutation(){
        JPanel permutationPanel = new JPanel(new GridBagLayout());
        permutationPanel.setBorder(new TitledBorder(getResString("IDS_DCR_PERMUTATION_PANEL")));

        GridBagConstraints criteriaGBLayoutConts = new GridBagConstraints();
        Insets inset = DialogUtil.getStandardControlInsets();

        criteriaGBLayoutConts.weightx = 1.0;
        criteriaGBLayoutConts.weighty = 0.0;
        criteriaGBLayoutConts.fill = GridBagConstraints.HORIZONTAL;


        DialogUtil.addUsingGBL(permutationPanel,mSetCustomSeedCheck, criteriaGBLayoutConts, 0,0,1,1, GridBagConstraints.FIRST_LINE_START, inset);

        // indents the seed label under the check box
        Insets indentInset = new Insets(0, 40, 0, 0);

        criteriaGBLayoutConts.weightx = 1.0;
        criteriaGBLayoutConts.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(permutationPanel,mSeedlabel, criteriaGBLayoutConts, 0,1,1,1, GridBagConstraints.FIRST_LINE_START, indentInset);
        DialogUtil.addUsingGBL(permutationPanel,mSeedField, criteriaGBLayoutConts, 1,1,1,1, GridBagConstraints.FIRST_LINE_START, inset);

        criteriaGBLayoutConts.weightx = 1.0;
        criteriaGBLayoutConts.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(permutationPanel,mMaximumIterationsLabel, criteriaGBLayoutConts, 0,2,1,1, GridBagConstraints.FIRST_LINE_START, inset);
        DialogUtil.addUsingGBL(permutationPanel,mMaximumIterations, criteriaGBLayoutConts, 1,2,1,1, GridBagConstraints.FIRST_LINE_START, inset);

        criteriaGBLayoutConts.weightx = 1.0;
        criteriaGBLayoutConts.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(permutationPanel,mSignificanceLevelLabel, criteriaGBLayoutConts, 0,3,1,1, GridBagConstraints.FIRST_LINE_START, inset);
        DialogUtil.addUsingGBL(permutationPanel,mSignificanceLevelField, criteriaGBLayoutConts, 1,3, 1, 1, GridBagConstraints.FIRST_LINE_START, inset);

        return permutationPanel;
    }

    /**
     * The focus order lists the normalization combo followed by the components of the command
     * button panel, and DialogFocusTraversalPolicy is built from that list.
     */
    private void setTabTraversalOrder() {
        Vector<Component> focusOrder = new Vector<Component>();

        focusOrder.add(mNormalizations);
        focusOrder.addAll(Arrays.asList(mCmdButtonPanel.getComponents()));
        this.setFocusTraversalPolicy(new DialogFocusTraversalPolicy(focusOrder, false));
    }

    @Override
    public void insertUpdate(DocumentEvent e) {
        enableContinue(canEnableContinue());
    }

    @Override
    public void removeUpdate(DocumentEvent e) {
        enableContinue(canEnableContinue());
    }

    @Override
    public void changedUpdate(DocumentEvent e) {
        enableContinue(canEnableContinue());
    }

    /**
     * Ties the combo's enabled state directly to its check box.
     */
    private void enableNormalizationCombo(){
        boolean isChecked = mNormalizationCheck.isSelected();
        mNormalizations.setEnabled(isChecked);
    }

    /**
     * One flag drives all six permutation labels and fields, so they are enabled or disabled
     * together.
     */
    private void enablePermutationsControl() {
        boolean isCustomSeedChecked = mSetCustomSeedCheck.isSelected();
        mSeedlabel.setEnabled(isCustomSeedChecked);
        mSeedField.setEnabled(isCustomSeedChecked);
        mMaximumIterationsLabel.setEnabled(isCustomSeedChecked);
        mMaximumIterations.setEnabled(isCustomSeedChecked);
        mSignificanceLevelLabel.setEnabled(isCustomSeedChecked);
        mSignificanceLevelField.setEnabled(isCustomSeedChecked);
    }

    /**
     * An empty confidence field always blocks. With the seed box off, that is the only
     * requirement. With it on, all three permutation fields must be non-empty. For example, seed
     * "5", iterations "" and significance "0.05" gives maxIF true, so the method returns false.
     */
    private boolean canEnableContinue(){
        boolean canEnableContinue = false;
        if (mConfidenceInterval.getText().isEmpty())
            return false;
        if(mSetCustomSeedCheck.isSelected()){
            canEnableContinue = true;
            boolean seedF = mSeedField.getText().isEmpty();
            boolean maxIF = mMaximumIterations.getText().isEmpty();
            boolean signiF= mSignificanceLevelField.getText().isEmpty();
            if ((seedF||maxIF||signiF)){
                canEnableContinue = false;
            }
            return canEnableContinue;
        }else{
            return true;
        }
    }

}
