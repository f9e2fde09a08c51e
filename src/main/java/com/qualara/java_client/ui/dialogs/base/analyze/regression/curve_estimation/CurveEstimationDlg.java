/*
 * Builds the Curve Estimation dialog, keeps OK/Paste enabled only for a complete choice, and turns
 * the dialog's controls and the Save sub dialog's stored values into syntax. init creates the
 * controls in initVars, sets their starting values in setDefaults and then lays them out in
 * setupPanel, so the fields exist before either of the later two uses them. Each target list
 * model, check box, the Variable radio and the upper bound document report back through the
 * listener methods, and every one of these calls updateStates. generateSyntax reads the saved
 * flags, confidence level and period from the shared DialogDataModel, together with the dialog's
 * own controls.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.regression.curve_estimation;

import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.DateFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;

import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Main dialog of curve estimation (Analyze > Regression > Curve Estimation): dependent variables
 * fitted against an independent variable or against time (the case sequence), with a choice of
 * the eleven regression models, case labels and the Save sub dialog. It builds TSET, an optional
 * PREDICT THRU and the CURVEFIT command.
 */
public class CurveEstimationDlg extends BaseProcedureDialog implements ListDataListener, ItemListener, DocumentListener {

    /** The model check boxes' keys and their CURVEFIT keywords, in the order they are shown. */
    private static final String[][] MODELS = {
        {"IDS_CURVE_ESTIMATION_LINEAR", "LINEAR"}, {"IDS_QURADRATIC", "QUADRATIC"}, {"IDS_COMPOUND", "COMPOUND"},
        {"IDS_GROWTH", "GROWTH"}, {"IDS_LOGARITHMIC", "LOGARITHMIC"}, {"IDS_CURVE_ESTIMATION_CUBIC", "CUBIC"},
        {"IDS_S", "S"}, {"IDS_EXPONENTIAL", "EXPONENTIAL"}, {"IDS_INVERSE", "INVERSE"}, {"IDS_POWER", "POWER"},
        {"IDS_LOGISTIC", "LGSTIC"}};
    /**
     * Index of the last MODELS row, used to read the logistic check box; appending a model after
     * Logistic would move this index onto the new model.
     */
    private static final int LOGISTIC = MODELS.length - 1;

    private SrcVariableList mSrcVarList;
    private TargetVariableList mDependentList;
    /**
     * A single_item list; with Variable chosen, updateStates needs exactly one entry in it.
     */
    private TargetVariableList mIndependentList;
    /**
     * When it holds an entry, generateSyntax adds an /ID subcommand with it.
     */
    private TargetVariableList mCaseLabelList;
    private ArrowButton mDependentArrow;
    private ArrowButton mIndependentArrow;
    private ArrowButton mCaseLabelArrow;
    private JRadioButton mVariableRadio;
    private JRadioButton mTimeRadio;
    private JCheckBox mConstantCheck;
    private JCheckBox mPlotCheck;
    private JCheckBox mAnovaCheck;
    /**
     * Parallel to MODELS: check i stands for keyword MODELS[i][1].
     */
    private JCheckBox[] mModelChecks;
    private FloatTextField mUpperBoundField;
    private JLabel mUpperBoundLabel;

    /**
     * The controls are created in init, not here.
     */
    public CurveEstimationDlg(JFrame frame) {
        super(frame, false, AnalyzeResBundle.getDefaultResourceBundleName(), AnalyzeResBundle.getImageFolder());
        setTitle(getResString("IDS_CURVE_ESTIMATION_TITLE"));
        setLocationRelativeTo(getParent());
    }

    /** Whether the models are fitted against time (the case sequence) instead of a variable. */
    public boolean isIndependentsTimeButtonSelected() {
        // The two radios share a button group, so false means Variable is chosen.
        return mTimeRadio.isSelected();
    }

    /** The dialog's source list (its date variables give the Save sub dialog its period fields). */
    public SrcVariableList getSrcVariableList() {
        return mSrcVarList;
    }

    @Override
    public String getDialogHelpID() {
        return "idh_curv";
    }

    @Override
    public String getIActionKey() {
        return "analyze_regression_curve_estim";
    }

    @Override
    public String generateSyntax() {
        DialogDataModel mdl = getDialogDataModel();
        StringBuffer sb = SyntaxUtil.startSyntax();
        sb.append("* ").append(getResString("IDS_CURVE_ESTIMATION_SYNTAX_TITLE")).append(".\n");

        // Each keyword is stored with a leading space, so an empty buffer means nothing is saved;
        // substring(1) below drops the first space, e.g. " PRED CIN" becomes "/SAVE=PRED CIN".
        StringBuilder save = new StringBuilder();
        if (isOn(mdl, "IDS_PREDICTED_VALUES")) save.append(" PRED");
        if (isOn(mdl, "IDS_RESIDUALS")) save.append(" RESID");
        if (isOn(mdl, "IDS_PREDICTION_INTERVALS")) save.append(" CIN");

        // NEWVAR=NONE when nothing is saved, ALL otherwise; the CIN level comes from the Save
        // combo and falls back to 95 when it is missing or empty.
        sb.append(SyntaxUtil.getMainCommand("TSET NEWVAR="));
        if (save.length() == 0) {
            sb.append("NONE");
        } else {
            sb.append("ALL");
            if (isOn(mdl, "IDS_PREDICTION_INTERVALS")) {
                String level = mdl.getString(CurveEstimationSave.COMBO_KEY);
                sb.append(" CIN=").append(level != null && level.length() > 0 ? level : "95");
            }
        }
        sb.append(SyntaxUtil.terminateSyntax());

        // A PREDICT THRU command is written only when something is saved and the models are fitted
        // against time.
        if (save.length() > 0 && mTimeRadio.isSelected()) {
            sb.append(SyntaxUtil.getMainCommand("PREDICT THRU ")).append(getPredictThrough(mdl));
            sb.append(SyntaxUtil.terminateSyntax());
        }

        sb.append(SyntaxUtil.getMainCommand("CURVEFIT"));
        // Dependents come first; the WITH part, naming the independent, is written only when
        // Variable is chosen.
        sb.append("\n").append(SyntaxUtil.getSubCommand("/VARIABLES=")).append(mDependentList.getVariablesStringList());
        if (mVariableRadio.isSelected()) {
            sb.append(" WITH ").append(mIndependentList.getVariablesStringList());
        }
        sb.append("\n").append(SyntaxUtil.getSubCommand(mConstantCheck.isSelected() ? "/CONSTANT" : "/NOCONSTANT"));
        sb.append("\n").append(SyntaxUtil.getSubCommand("/MODEL="));
        String separator = "";
        // Models are joined by single spaces in MODELS order, not in the order they were checked:
        // Cubic checked before Linear still gives "/MODEL=LINEAR CUBIC".
        for (int i = 0; i < MODELS.length; i++) {
            if (mModelChecks[i].isSelected()) {
                sb.append(separator).append(MODELS[i][1]);
                separator = " ";
            }
        }
        // A blank upper bound leaves out /UPPERBOUND, even when Logistic is checked.
        if (mModelChecks[LOGISTIC].isSelected() && mUpperBoundField.getText().trim().length() > 0) {
            sb.append("\n").append(SyntaxUtil.getSubCommand("/UPPERBOUND=")).append(mUpperBoundField.getText().trim());
        }
        if (mAnovaCheck.isSelected()) {
            sb.append("\n").append(SyntaxUtil.getSubCommand("/PRINT ANOVA"));
        }
        sb.append("\n").append(SyntaxUtil.getSubCommand(mPlotCheck.isSelected() ? "/PLOT FIT" : "/PLOT NONE"));
        if (mCaseLabelList.getModel().getSize() > 0) {
            sb.append("\n").append(SyntaxUtil.getSubCommand("/ID=")).append(mCaseLabelList.getVariablesStringList());
        }
        if (save.length() > 0) {
            sb.append("\n").append(SyntaxUtil.getSubCommand("/SAVE=")).append(save.substring(1));
        }
        sb.append(SyntaxUtil.terminateSyntax());
        return sb.toString();
    }

    /**
     * END when the prediction runs through the last case; else the Save sub dialog's period, each
     * filled field after its date keyword (OBS for plain observations), e.g. "YEAR 2010 MONTH 6".
     */
    private String getPredictThrough(DialogDataModel mdl) {
        // Field values are paired by index with the date keywords DateFactory derives from the
        // source list, and the loop stops at the shorter of the two. With keywords YEAR, MONTH and
        // values "", "12", the result is "MONTH 12"; when every field is blank, or the option is
        // off, or nothing was saved, it is END.
        Object[] values = mdl.getArray(CurveEstimationSave.CURVE_ESTIMATION_DATE_PANEL_FIELDS);
        if (!isOn(mdl, "IDS_PREDICT_THROUGH") || values == null) {
            return "END";
        }
        List<String> keywords = DateFactory.getDateSyntaxString(mSrcVarList);
        StringBuilder through = new StringBuilder();
        for (int i = 0; i < values.length && i < keywords.size(); i++) {
            String value = values[i] == null ? "" : values[i].toString().trim();
            if (value.length() > 0) {
                through.append(through.length() > 0 ? " " : "").append(keywords.get(i)).append(" ").append(value);
            }
        }
        return through.length() > 0 ? through.toString() : "END";
    }

    /**
     * A key that was never stored, for example when the Save sub dialog was never opened, counts
     * as off.
     */
    private static boolean isOn(DialogDataModel mdl, String key) {
        Boolean b = mdl.getBoolean(key);
        return b != null && b.booleanValue();
    }

    @Override
    public void reset() {
        super.reset();
        // The targets are emptied before setDefaults, so its closing updateStates sees empty lists
        // and disables OK/Paste.
        mDependentList.removeAll();
        mIndependentList.removeAll();
        mCaseLabelList.removeAll();
        setDefaults();
    }

    @Override
    protected void init() {
        super.init();
        // The order matters: setDefaults and setupPanel both use the fields that initVars creates.
        initVars();
        setDefaults();
        setupPanel(getViewPanel());
        pack();
    }

    @Override
    protected void loadDialogState() {
        super.loadDialogState();
        // After the base class restores the saved state, the first source entry is selected and
        // updateStates runs, so enabling matches the restored selections.
        mSrcVarList.setSelectedIndex(0);
        updateStates();
    }

    @Override
    protected JPanel setupOptionsButtonPanel() {
        JPanel buttonPanel = super.setupOptionsButtonPanel();
        // Opens the Save sub dialog with this dialog as its parent; its choices come back as
        // DialogDataModel keys, which generateSyntax reads.
        addOptionsPanelButton(buttonPanel, new JButton(new ToggleButtonAction(this, "IDS_SAVE_3DOT") {
            public void actionPerformed(ActionEvent e) {
                runSubDialog(new CurveEstimationSave(CurveEstimationDlg.this));
            }
        }));
        return buttonPanel;
    }

    /** Keeps the independent list and the upper bound in step with their choices, and OK/Paste. */
    private void updateStates() {
        // The independent list and its arrow are usable only when Variable is chosen.
        boolean byVariable = mVariableRadio.isSelected();
        mIndependentList.setEnabled(byVariable);
        mIndependentArrow.setEnabled(byVariable);
        boolean logistic = mModelChecks[LOGISTIC].isSelected();
        mUpperBoundField.setEnabled(logistic);
        mUpperBoundLabel.setEnabled(logistic);
        boolean anyModel = false;
        for (JCheckBox check : mModelChecks) {
            anyModel |= check.isSelected();
        }
        // OK/Paste needs at least one dependent and at least one model, and with Variable also
        // exactly one independent. Example: Time, two dependents and Linear checked enables it
        // even with the independent list empty.
        enableOkPaste(mDependentList.getModel().getSize() > 0 && anyModel
                && (!byVariable || mIndependentList.getModel().getSize() == 1));
    }

    /**
     * Every callback just recomputes the enabled states; what changed does not matter.
     */
    public void itemStateChanged(ItemEvent e) { updateStates(); }
    public void intervalAdded(ListDataEvent e) { updateStates(); }
    public void intervalRemoved(ListDataEvent e) { updateStates(); }
    public void contentsChanged(ListDataEvent e) { updateStates(); }
    public void insertUpdate(DocumentEvent e) { updateStates(); }
    public void removeUpdate(DocumentEvent e) { updateStates(); }
    public void changedUpdate(DocumentEvent e) { updateStates(); }

    private TargetVariableList createTarget(TargetVariableList.TargetListType type, String identifier) {
        // Each of the three targets gets this dialog as a list data listener, so adding or
        // removing variables re-runs updateStates.
        TargetVariableList list = new TargetVariableList(type, VariableList.VarMoveType.eKeepOriginal);
        list.setIdentifier(identifier);
        list.getModel().addListDataListener(this);
        return list;
    }

    private ArrowButton createArrow(TargetVariableList target) {
        // Links the arrow to the source list and to the one target list it serves.
        ArrowButton arrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        arrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        arrow.registerVariableList(target, SpssArrowButton.ButtonOrientation.left);
        return arrow;
    }

    private JCheckBox createCheck(String key) {
        JCheckBox check = new JCheckBox(new ToggleButtonAction(this, key));
        check.addItemListener(this);
        return check;
    }

    private void initVars() {
        mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eKeepOriginal);
        mDependentList = createTarget(TargetVariableList.TargetListType.normal, "CurveEstimationDependentList");
        mIndependentList = createTarget(TargetVariableList.TargetListType.single_item, "CurveEstimationIndependentList");
        mCaseLabelList = createTarget(TargetVariableList.TargetListType.single_item, "CurveEstimationCaseLabelList");
        mDependentArrow = createArrow(mDependentList);
        mIndependentArrow = createArrow(mIndependentList);
        mCaseLabelArrow = createArrow(mCaseLabelList);

        mVariableRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_VARIABLE"));
        mTimeRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_TIME"));
        SpssButtonGroup group = new SpssButtonGroup();
        group.add(mVariableRadio);
        group.add(mTimeRadio);
        // Only Variable gets an item listener: in the group, choosing Time deselects Variable,
        // which also fires an ItemEvent, so both choices reach updateStates.
        mVariableRadio.addItemListener(this);

        mConstantCheck = createCheck("IDS_INCLUDE_CONSTANT");
        mPlotCheck = createCheck("IDS_PLOT_MODELS");
        mAnovaCheck = createCheck("IDS_DISPLAY_ANOVA_TABLE");
        mModelChecks = new JCheckBox[MODELS.length];
        for (int i = 0; i < MODELS.length; i++) {
            // Each check's resource key comes from the MODELS row with the same index, which keeps
            // the parallel arrays in step.
            mModelChecks[i] = createCheck(MODELS[i][0]);
        }
        mUpperBoundField = new FloatTextField(0, Double.MAX_VALUE, 6, true);
        // The lower bound 0 is excluded, so an upper bound must be greater than zero.
        mUpperBoundField.setIncludeMinRange(false);
        mUpperBoundField.setColumns(6);
        mUpperBoundField.setAction(new TextFieldAction(this, "IDS_UPPER_BOUND"));
        // Text edits also re-run updateStates.
        mUpperBoundField.getDocument().addDocumentListener(this);
        mUpperBoundLabel = DialogUtil.createLabel(this, "IDS_UPPER_BOUND");
        mUpperBoundLabel.setLabelFor(mUpperBoundField);
    }

    private void setDefaults() {
        // Reloads the source list from the active dataset. setDefaults runs both on first opening
        // and on reset.
        mSrcVarList.loadFromActiveDataset();
        mSrcVarList.setSelectedIndex(0);
        mVariableRadio.setSelected(true);
        mConstantCheck.setSelected(true);
        mPlotCheck.setSelected(true);
        mAnovaCheck.setSelected(false);
        for (int i = 0; i < mModelChecks.length; i++) {
            // Only the first model, Linear, starts checked.
            mModelChecks[i].setSelected(i == 0);
        }
        mUpperBoundField.setText("");
        updateStates();
    }

    private JScrollPane scroll(TargetVariableList list) {
        JScrollPane scroll = new JScrollPane(list);
        scroll.setPreferredSize(list.getMinimumSize());
        // Single-item lists hold one variable, so they get no scroll bars.
        if (list.getTargetType() == TargetVariableList.TargetListType.single_item) {
            scroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
            scroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        }
        return scroll;
    }

    private void setupPanel(JPanel panel) {
        // Column 0 holds the source list across rows 1 to 7, column 1 the arrows and column 2 the
        // targets. The options, the models and the ANOVA check span all three columns in rows 8 to
        // 10.
        GridBagConstraints gbc = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets arrowInsets = DialogUtil.getArrowButtonInsets();
        int gap = DialogUtil.getComponentGroupGap();

        JLabel srcLabel = DialogUtil.createLabel(this, "IDS_CURVE_ESTIMATION_SOURCE_LIST_LABEL");
        srcLabel.setLabelFor(mSrcVarList);
        DialogUtil.addUsingGBL(panel, srcLabel, gbc, 0, 0, 1, 1, anchor, null);
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1;
        gbc.weighty = 1;
        JScrollPane srcScroll = new JScrollPane(mSrcVarList);
        srcScroll.setPreferredSize(mSrcVarList.getMinimumSize());
        DialogUtil.addUsingGBL(panel, srcScroll, gbc, 0, 1, 1, 7, anchor, null);

        JLabel depLabel = DialogUtil.createLabel(this, "IDS_DEPENDENTS");
        depLabel.setLabelFor(mDependentList);
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0;
        gbc.weighty = 0;
        DialogUtil.addUsingGBL(panel, depLabel, gbc, 2, 0, 1, 1, anchor, null);
        DialogUtil.addUsingGBL(panel, mDependentArrow, gbc, 1, 1, 1, 1, GridBagConstraints.CENTER, arrowInsets);
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1;
        gbc.weighty = 1;
        DialogUtil.addUsingGBL(panel, scroll(mDependentList), gbc, 2, 1, 1, 1, anchor, null);

        JPanel independent = new JPanel(new GridLayout(1, 2));
        independent.setBorder(BorderFactory.createTitledBorder(getResString("IDS_INDEPENDENT")));
        independent.add(mVariableRadio);
        independent.add(mTimeRadio);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weighty = 0;
        DialogUtil.addUsingGBL(panel, independent, gbc, 2, 2, 1, 1, anchor, new Insets(gap, 0, 0, 0));
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0;
        DialogUtil.addUsingGBL(panel, mIndependentArrow, gbc, 1, 3, 1, 1, GridBagConstraints.CENTER, arrowInsets);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1;
        DialogUtil.addUsingGBL(panel, scroll(mIndependentList), gbc, 2, 3, 1, 1, anchor, null);

        JLabel labelsLabel = DialogUtil.createLabel(this, "IDS_CASE_LABELS");
        labelsLabel.setLabelFor(mCaseLabelList);
        DialogUtil.addUsingGBL(panel, labelsLabel, gbc, 2, 4, 1, 1, anchor, new Insets(gap, 0, 0, 0));
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0;
        DialogUtil.addUsingGBL(panel, mCaseLabelArrow, gbc, 1, 5, 1, 1, GridBagConstraints.CENTER, arrowInsets);
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1;
        DialogUtil.addUsingGBL(panel, scroll(mCaseLabelList), gbc, 2, 5, 1, 1, anchor, null);

        JPanel options = new JPanel(new GridLayout(2, 1));
        options.add(mConstantCheck);
        options.add(mPlotCheck);
        DialogUtil.addUsingGBL(panel, options, gbc, 0, 8, 3, 1, anchor, new Insets(gap, 0, 0, 0));

        // Four columns: the eleven model checks plus the upper bound panel fill 12 cells, or three
        // rows, with the upper bound right after Logistic.
        JPanel models = new JPanel(new GridLayout(0, 4));
        models.setBorder(BorderFactory.createTitledBorder(getResString("IDS_MODELS")));
        for (JCheckBox check : mModelChecks) {
            models.add(check);
        }
        JPanel upperBound = new JPanel();
        upperBound.add(mUpperBoundLabel);
        upperBound.add(mUpperBoundField);
        models.add(upperBound);
        DialogUtil.addUsingGBL(panel, models, gbc, 0, 9, 3, 1, anchor, new Insets(gap, 0, 0, 0));
        DialogUtil.addUsingGBL(panel, mAnovaCheck, gbc, 0, 10, 3, 1, anchor, new Insets(gap, 0, 0, 0));
    }
}
