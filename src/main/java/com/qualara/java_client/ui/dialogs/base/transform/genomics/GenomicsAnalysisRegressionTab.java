/*
 * Builds and runs the regression tab of the genomics analysis dialog. The tab has an enabling
 * check box, a source list of fixed variables, a one-item dependent list and a multi-item
 * independent list fed by arrow buttons, a method combo box, a confidence-level field and a plot
 * check box. initPanel creates the controls, sets defaults, lays them out, fills the source list
 * and then wires listeners, in that order because the listener setup hands the scroll panes built
 * by the layout to the parent dialog. Changes to the target lists, the confidence text and both
 * check boxes recompute canEnableOKPaste and report it to the parent GenomicsAnalysisDlg through
 * setRegressionTab. validateTab repeats those checks with error messages, and getSyntax turns the
 * chosen state into a /REGRESSION subcommand, or null when the tab is off.
 */
package com.qualara.java_client.ui.dialogs.base.transform.genomics;

import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariableSortType;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * GenomicsAnalysis Regression Tab
 */
@SuppressWarnings("serial")
public class GenomicsAnalysisRegressionTab extends BaseProcedureTab
        implements ListDataListener, DocumentListener {

    /**
     * Identifiers given to the source list and the two target lists through setIdentifier in
     * initVars.
     */
    private final static String IDS_GENOMIC_ANALYSIS_REGRESSION_SOURCE_LIST = "IDS_GENOMIC_ANALYSIS_REGRESSION_SOURCE_LIST";
    private final static String IDS_GENOMIC_ANALYSIS_REGRESSION_DEPENDED_LIST = "IDS_GENOMIC_ANALYSIS_REGRESSION_DEPENDED_LIST";
    private final static String IDS_GENOMIC_ANALYSIS_REGRESSION_INDEPENDENT_VARIABLE = "IDS_GENOMIC_ANALYSIS_REGRESSION_INDEPENDENT_VARIABLE";
    private final static String IDS_GENOMIC_ANALYSIS_REGRESSION_METHOD_SELECTED_INDEX = "IDS_GENOMIC_ANALYSIS_REGRESSION_METHOD_SELECTED_INDEX";
    /**
     * Bounds of the confidence level. canEnableOKPaste and validateTab accept 50 up to but not
     * including 100, matching the FloatTextField range set in initVars, where the maximum is
     * excluded and the minimum included.
     */
    private static final double MIN_LEVEL_VALUE = 50;
    private static final double MAX_LEVEL_VALUE = 100;

    /**
     * Master switch for the tab: while it is unselected, every other control is disabled,
     * canEnableOKPaste returns true and getSyntax returns null.
     */
    private JCheckBox mEnableRegressionCheckBox;
    private SrcVariableList mSourceVariableList;
    /**
     * Holds at most one variable because it is built as a single_item target list. Both target
     * lists report their changes to this tab once populateSourceData has attached it to their
     * models.
     */
    private TargetVariableList mDependedVariablesList;
    private TargetVariableList mIndependedVariablesList;

    /**
     * Each arrow button is registered with the shared source list on one side and its own target
     * list on the other.
     */
    private ArrowButton mDependedArrowButton;
    private ArrowButton mIndependedArrowButton;

    private JLabel mSourceLabel;
    private JLabel mDependedVariablesListLabel;
    private JLabel mIndependedVariablesListLabel;

    private JComboBox mMethodComboBox;
    private JLabel mMethodLabel;

    /**
     * Starts selected. Its state decides whether the text field is enabled, and whether a CI value
     * is both checked and emitted.
     */
    private JCheckBox mConfIntervalCheckbox;
    private FloatTextField mConfIntervalText;

    private JCheckBox mNormalProbabilityPlotCheck;

    /**
     * Built in setupViewPanel and handed, together with their lists, to the parent's border and
     * listener helpers. They stay null until layout runs, so addListeners and reset depend on
     * setupViewPanel having run first.
     */
    JScrollPane scrollPaneDependedTargetList;
    JScrollPane scrollPaneIndependedTargetList;

    @Override
    protected void saveTabState(DialogDataModel dialogData) {
    }

    /**
     * @param parent BaseTabbedDialog parent dialog
     */
    public GenomicsAnalysisRegressionTab(BaseTabbedDialog parent) {
        super(parent, true);
    }

    /**
     * get dialog help id
     */
    @Override
    public String getDialogHelpID() {
        return "ga_regrssn";
    }

    @Override
    protected void initPanel() {
        super.initPanel();

        // Controls must exist before setDefaults and the layout touch them. The layout creates the
        // scroll panes that addListeners passes to the parent, and populateSourceData attaches
        // this tab to the target list models, so list events only start reaching canEnableOKPaste
        // from that point.
        initVars();
        setDefaults();
        setupViewPanel(this);
        populateSourceData();

        addListeners();
        setFocusTraversalPolicy();

    }

    /**
     * reset
     */
    @Override
    public void reset() {

        // Returns the controls to the state set by setDefaults. In addition, it puts the method
        // back to index 0 (ENTER) and clears the plot check, while the confidence box is
        // reselected with a level of 95.
        mConfIntervalText.setText("95");
        mEnableRegressionCheckBox.setEnabled(true);
        mEnableRegressionCheckBox.setSelected(false);
        mDependedArrowButton.setEnabled(false);
        mIndependedArrowButton.setEnabled(false);

        mSourceLabel.setEnabled(false);
        mDependedVariablesListLabel.setEnabled(false);
        mIndependedVariablesListLabel.setEnabled(false);

        mMethodComboBox.setEnabled(false);
        mMethodComboBox.setSelectedIndex(0);
        mMethodLabel.setEnabled(false);

        mConfIntervalCheckbox.setEnabled(false);
        mConfIntervalCheckbox.setSelected(true);
        mConfIntervalText.setEnabled(false);
        mNormalProbabilityPlotCheck.setEnabled(false);
        mNormalProbabilityPlotCheck.setSelected(false);

        // Rebuilds the source list and empties both target lists, so any variables moved earlier
        // return to the source.
        populateSourceData();

        // The lists are disabled after the rebuild. With the enable box now unselected, the
        // canEnableOKPaste call that follows returns true and resets the confidence border, and
        // the target list borders are then refreshed for the empty lists.
        mDependedVariablesList.setEnabled(false);
        mIndependedVariablesList.setEnabled(false);
        mSourceVariableList.setEnabled(false);

        ((GenomicsAnalysisDlg) mParent).setRegressionTab(canEnableOKPaste());

        ((GenomicsAnalysisDlg) mParent).setTargetListBorder(mEnableRegressionCheckBox, scrollPaneDependedTargetList, mDependedVariablesList, 1);
        ((GenomicsAnalysisDlg) mParent).setTargetListBorder(mEnableRegressionCheckBox, scrollPaneIndependedTargetList, mIndependedVariablesList, 1);


    }

    /**
     * Keyboard focus follows the visual layout: the enable box, the source list, then each arrow
     * button before the target list it fills, then the right-hand options from top to bottom.
     */
    private void setFocusTraversalPolicy() {
        Vector<Component> vOrder = new Vector<Component>();

        vOrder.add(mEnableRegressionCheckBox);
        vOrder.add(mSourceVariableList);

        vOrder.add(mDependedArrowButton);
        vOrder.add(mDependedVariablesList);

        vOrder.add(mIndependedArrowButton);
        vOrder.add(mIndependedVariablesList);

        vOrder.add(mMethodComboBox);
        vOrder.add(mConfIntervalCheckbox);
        vOrder.add(mConfIntervalText);
        vOrder.add(mNormalProbabilityPlotCheck);

        setComponentOrder(vOrder);
    }

    /**
     * Adds listeners for the tab
     */
    protected void addListeners() {
        // The enable box toggles the whole tab as one unit. The only exception is the confidence
        // text, which on enabling follows the confidence box instead of being forced on, so a
        // cleared box keeps the field disabled. Each toggle ends by pushing a fresh
        // canEnableOKPaste result to the parent.
        mEnableRegressionCheckBox.addActionListener(e -> {

            if (mEnableRegressionCheckBox.isSelected()) {
                mSourceVariableList.setEnabled(true);

                mDependedVariablesList.setEnabled(true);
                mIndependedVariablesList.setEnabled(true);
                mDependedArrowButton.setEnabled(true);
                mIndependedArrowButton.setEnabled(true);

                mSourceLabel.setEnabled(true);
                mDependedVariablesListLabel.setEnabled(true);
                mIndependedVariablesListLabel.setEnabled(true);

                mMethodComboBox.setEnabled(true);
                mMethodLabel.setEnabled(true);

                mConfIntervalCheckbox.setEnabled(true);
                mConfIntervalText.setEnabled(mConfIntervalCheckbox.isSelected());
                mNormalProbabilityPlotCheck.setEnabled(true);

            } else {
                mSourceVariableList.setEnabled(false);

                mDependedVariablesList.setEnabled(false);
                mIndependedVariablesList.setEnabled(false);
                mDependedArrowButton.setEnabled(false);
                mIndependedArrowButton.setEnabled(false);

                mSourceLabel.setEnabled(false);
                mDependedVariablesListLabel.setEnabled(false);
                mIndependedVariablesListLabel.setEnabled(false);

                mMethodComboBox.setEnabled(false);
                mMethodLabel.setEnabled(false);

                mConfIntervalCheckbox.setEnabled(false);
                mConfIntervalText.setEnabled(false);
                mNormalProbabilityPlotCheck.setEnabled(false);
            }
            ((GenomicsAnalysisDlg) mParent).setRegressionTab(canEnableOKPaste());

        });

        // The confidence box only gates the text field. Rechecking the tab right away lets an
        // empty or out-of-range level block OK/Paste as soon as the box is selected, and lifts
        // that block when the box is cleared, since the level checks then no longer run.
        mConfIntervalCheckbox.addActionListener(e -> {
            boolean bConfidenceChecked = mConfIntervalCheckbox.isSelected();
            mConfIntervalText.setEnabled(bConfidenceChecked);
            ((GenomicsAnalysisDlg) mParent).setRegressionTab(canEnableOKPaste());
        });

        ((GenomicsAnalysisDlg) mParent).addTargetListListener(mEnableRegressionCheckBox, scrollPaneIndependedTargetList, mIndependedVariablesList, 1);
        ((GenomicsAnalysisDlg) mParent).addTargetListListener(mEnableRegressionCheckBox, scrollPaneDependedTargetList, mDependedVariablesList, 1);

    }

    /**
     * Sets up default contents for all controls.
     */
    private void setDefaults() {

        // Sets the initial state after the controls are built: only the enable box is usable, and
        // the confidence level is 95 with its box preselected but disabled, so enabling the tab
        // brings back a valid default level. Unlike reset, this method leaves the method choice
        // and the plot check as they were created.
        mConfIntervalText.setText("95");

        mEnableRegressionCheckBox.setEnabled(true);
        mSourceVariableList.setEnabled(false);
        mDependedVariablesList.setEnabled(false);
        mIndependedVariablesList.setEnabled(false);
        mDependedArrowButton.setEnabled(false);
        mIndependedArrowButton.setEnabled(false);

        mSourceLabel.setEnabled(false);
        mDependedVariablesListLabel.setEnabled(false);
        mIndependedVariablesListLabel.setEnabled(false);
        mMethodComboBox.setEnabled(false);
        mMethodLabel.setEnabled(false);
        mConfIntervalCheckbox.setEnabled(false);
        mConfIntervalCheckbox.setSelected(true);
        mConfIntervalText.setEnabled(false);
        mNormalProbabilityPlotCheck.setEnabled(false);


    }

    /**
     * Returns command syntax.
     */
    public String getSyntax() {

        StringBuilder sb = new StringBuilder();
        // Produces text only when the enable box is both selected and enabled. Otherwise it
        // returns null, so callers have to treat null as "no regression subcommand".
        if (mEnableRegressionCheckBox.isSelected() && mEnableRegressionCheckBox.isEnabled()) {


            // Example: with dependent X, independents A and B, method index 1 and level 95, the
            // result is a newline followed by the getSubCommand texts for /REGRESSION and
            // DEPENDENT=, then "X", then INDEPENDENT=, then "A B", then METHOD=STEPWISE and CI=95.
            sb.append("\n");
            sb.append(SyntaxUtil.getSubCommand("/REGRESSION"));

            // An empty list leaves out its keyword entirely. Names are taken in list order and
            // joined with single spaces, without getSubCommand wrapping.
            if (mDependedVariablesList.getModel().getSize() > 0) {
                sb.append(SyntaxUtil.getSubCommand("DEPENDENT="));
                VarListModel vDependedList = mDependedVariablesList.getModel();
                List<String> DependedSyntax = new ArrayList<>();

                for (int nCounter = 0; nCounter < vDependedList.getSize(); ++nCounter) {
                    SpssVariable var = (SpssVariable) vDependedList.getElementAt(nCounter);
                    DependedSyntax.add(var.getName());
                }

                sb.append(String.join(" ", DependedSyntax));
            }

            if (mIndependedVariablesList.getModel().getSize() > 0) {
                sb.append(SyntaxUtil.getSubCommand("INDEPENDENT="));
                VarListModel vIndependedList = mIndependedVariablesList.getModel();

                List<String> IndependedSyntax = new ArrayList<>();

                for (int nCounter = 0; nCounter < vIndependedList.getSize(); ++nCounter) {
                    SpssVariable var = (SpssVariable) vIndependedList.getElementAt(nCounter);
                    IndependedSyntax.add(var.getName());
                }

                sb.append(String.join(" ", IndependedSyntax));
            }

            // The case order must match the item order built in initVars. A selected index of -1,
            // or any index past 3, adds no METHOD keyword.
            if (mMethodComboBox.isEnabled()) {
                int nSelectedMethodIndex = mMethodComboBox.getSelectedIndex();
                switch (nSelectedMethodIndex) {
                    case 0:
                        sb.append(SyntaxUtil.getSubCommand("METHOD=ENTER"));
                        break;
                    case 1:
                        sb.append(SyntaxUtil.getSubCommand("METHOD=STEPWISE"));
                        break;
                    case 2:
                        sb.append(SyntaxUtil.getSubCommand("METHOD=BACKWARD"));
                        break;
                    case 3:
                        sb.append(SyntaxUtil.getSubCommand("METHOD=FORWARD"));
                        break;
                }

            }

            // The level is emitted as typed, only trimmed, so "95" becomes CI=95. No range check
            // happens here; that is left to canEnableOKPaste and validateTab.
            if (mConfIntervalCheckbox.isEnabled() && mConfIntervalCheckbox.isSelected() && !(mConfIntervalText.getText().trim().isEmpty())) {
                sb.append(SyntaxUtil.getSubCommand("CI=" + mConfIntervalText.getText().trim()));
            }

            if (mNormalProbabilityPlotCheck.isEnabled() && mNormalProbabilityPlotCheck.isSelected()) {
                sb.append(SyntaxUtil.getSubCommand("NORMALPROBABILITYPLOT"));
            }

            return sb.toString();
        }
        return null;
    }

    /**
     * List events from either target list model arrive here once populateSourceData has attached
     * the tab, so every move of a variable in or out re-evaluates OK/Paste.
     */
    @Override
    public void contentsChanged(ListDataEvent arg0) {
        ((GenomicsAnalysisDlg) mParent).setRegressionTab(canEnableOKPaste());
    }

    @Override
    public void intervalAdded(ListDataEvent arg0) {
        ((GenomicsAnalysisDlg) mParent).setRegressionTab(canEnableOKPaste());
    }

    @Override
    public void intervalRemoved(ListDataEvent arg0) {
        ((GenomicsAnalysisDlg) mParent).setRegressionTab(canEnableOKPaste());
    }

    /**
     * Called on edits to the confidence text, because initVars adds this tab as a listener on the
     * field's document. Each edit re-runs the range check and the border update.
     */
    @Override
    public void insertUpdate(DocumentEvent e) {

        ((GenomicsAnalysisDlg) mParent).setRegressionTab(canEnableOKPaste());
    }

    @Override
    public void removeUpdate(DocumentEvent e) {

        ((GenomicsAnalysisDlg) mParent).setRegressionTab(canEnableOKPaste());
    }

    @Override
    public void changedUpdate(DocumentEvent e) {

        ((GenomicsAnalysisDlg) mParent).setRegressionTab(canEnableOKPaste());
    }

    private void initVars() {


        // init variable list controls
        mEnableRegressionCheckBox =
                new JCheckBox(new ToggleButtonAction(mParent, "IDS_GENOMIC_ANALYSIS_ENABLE_REGRESSION"));
        // All three lists use the eMoveOriginal drag type.
        mSourceVariableList = new GenomicsSrcVariableList();
        mSourceVariableList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mSourceVariableList.setIdentifier(IDS_GENOMIC_ANALYSIS_REGRESSION_SOURCE_LIST);

        // single_item limits the dependent side to one variable, which setupViewPanel relies on
        // when it sizes that pane without scroll bars.
        mDependedVariablesList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mDependedVariablesList.setIdentifier(IDS_GENOMIC_ANALYSIS_REGRESSION_DEPENDED_LIST);
        mDependedVariablesList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mIndependedVariablesList = new TargetVariableList(TargetVariableList.TargetListType.normal);
        mIndependedVariablesList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mIndependedVariablesList.setIdentifier(IDS_GENOMIC_ANALYSIS_REGRESSION_INDEPENDENT_VARIABLE);
        // Sets the minimum to five list rows high. setupViewPanel later reuses this minimum as the
        // scroll pane's preferred size.
        mIndependedVariablesList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mIndependedVariablesList.getFixedCellHeight() * 5));

        // Both buttons start pointing right, toward their target list. The source is registered on
        // the right orientation and the target on the left, so the arrow direction decides which
        // way a selection moves.
        mDependedArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mDependedArrowButton.registerVariableList(mSourceVariableList, SpssArrowButton.ButtonOrientation.right);
        mDependedArrowButton.registerVariableList(mDependedVariablesList, SpssArrowButton.ButtonOrientation.left);

        mIndependedArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mIndependedArrowButton.registerVariableList(mSourceVariableList, SpssArrowButton.ButtonOrientation.right);
        mIndependedArrowButton.registerVariableList(mIndependedVariablesList, SpssArrowButton.ButtonOrientation.left);

        mSourceLabel = DialogUtil.createLabel(mParent, "IDS_GENOMIC_ANALYSIS_REGRESSION_SOURCE");
        mSourceLabel.setLabelFor(mSourceVariableList);
        mDependedVariablesListLabel = DialogUtil.createLabel(mParent, "IDS_GENOMIC_ANALYSIS_REGRESSION_DEPENDENT_VARIABLE");
        mDependedVariablesListLabel.setLabelFor(mDependedVariablesList);
        mIndependedVariablesListLabel = DialogUtil.createLabel(mParent, "IDS_GENOMIC_ANALYSIS_REGRESSION_INDEPENDENT_VARIABLES");
        mIndependedVariablesListLabel.setLabelFor(mIndependedVariablesList);

        mNormalProbabilityPlotCheck =
                new JCheckBox(new ToggleButtonAction(mParent, "IDS_GENOMIC_ANALYSIS_REGRESSION_NORMAL_PROBABILITY_PLOT"));

        mMethodLabel = DialogUtil.createLabel(mParent, "IDS_GENOMIC_ANALYSIS_REGRESSION_METHOD");
        // The item order fixed here is what getSyntax's switch maps by index: ENTER, STEPWISE,
        // BACKWARD, FORWARD.
        mMethodComboBox = new JComboBox<>(
                new String[] {
                        getResString("IDS_GENOMIC_ANALYSIS_REGRESSION_METHOD_VALUES_ENTER"),
                        getResString("IDS_GENOMIC_ANALYSIS_REGRESSION_METHOD_VALUES_STEPWISE"),
                        getResString("IDS_GENOMIC_ANALYSIS_REGRESSION_METHOD_VALUES_BACKWARD_ELIMINATION"),
                        getResString("IDS_GENOMIC_ANALYSIS_REGRESSION_METHOD_VALUES_FORWARD_SELECTION")
                });
        mMethodComboBox.setAction(new ComboboxAction(mParent, "IDS_GENOMIC_ANALYSIS_REGRESSION_METHOD"));

        mMethodLabel.setLabelFor(mMethodComboBox);

        mConfIntervalCheckbox = new JCheckBox(new ToggleButtonAction(mParent, "IDS_GENOMIC_ANALYSIS_REGRESSION_CONFIDENCE_INTERVALS_LABEL"));

        // Bounds are 50 and 100. The include flags set next make the accepted range half-open,
        // with 50 included and 100 excluded, which is the same range canEnableOKPaste and
        // validateTab check.
        mConfIntervalText = new FloatTextField(MIN_LEVEL_VALUE, MAX_LEVEL_VALUE,4,true);
        mConfIntervalText.setIncludeMaxRange(false);
        mConfIntervalText.setIncludeMinRange(true);
        mConfIntervalText.setPreferredSize(new Dimension(100, 26));
        mConfIntervalText.setMinimumSize(new Dimension(100, 26));
        mConfIntervalText.setColumns(10);
        mConfIntervalText.setAction(new TextFieldAction(mParent, "IDS_REG_LINEAR_STATISTICS_LEVEL_LABEL"));
        // This registration is what makes insertUpdate, removeUpdate and changedUpdate run as the
        // user types.
        mConfIntervalText.getDocument().addDocumentListener(this);

    }

    private JPanel setUpRightPanel() {

        // assemble right panel
        GridBagConstraints gbc = new GridBagConstraints();
        // Cloned so that the left-margin edits below change only this copy, not the object
        // getStandardControlInsets returned.
        Insets insets = (Insets) DialogUtil.getStandardControlInsets().clone();
        gbc.weightx = 0;
        gbc.weighty = 0;
        insets.left = 10;
        gbc.fill = GridBagConstraints.NONE;

        JPanel jPanelRight = new JPanel(new GridBagLayout());

        JPanel methodPanel = new JPanel(new GridBagLayout());
        // anchor1 places items at the line start inside a row; anchor2 pins each sub-panel to the
        // top-left corner of its cell.
        int anchor1 = GridBagConstraints.LINE_START;
        int anchor2 = GridBagConstraints.FIRST_LINE_START;
        // The method label gets a 5-pixel left margin, while the combo box and the placement of
        // the method panel go back to 10.
        int nLeftOriginal = insets.left;
        insets.left = 5;
        DialogUtil.addUsingGBL(methodPanel, mMethodLabel, gbc, 0, 0, 1, 1, anchor1, insets);
        insets.left = nLeftOriginal;
        DialogUtil.addUsingGBL(methodPanel, mMethodComboBox, gbc, 1, 0, 1, 1, anchor1, insets);
        DialogUtil.addUsingGBL(jPanelRight, methodPanel, gbc, 0, 1, 0, 1, anchor2, insets);

        JPanel confIntervalPanel = new JPanel(new GridBagLayout());
        // In this row the check box, the field and the placement of the panel all use 5. The
        // original 10 returns only for the plot check box below.
        nLeftOriginal = insets.left;
        insets.left = 5;
        DialogUtil.addUsingGBL(confIntervalPanel, mConfIntervalCheckbox, gbc, 0, 0, 1, 1, anchor1, insets);
        DialogUtil.addUsingGBL(confIntervalPanel, mConfIntervalText, gbc, 1, 0, 1, 1, anchor1, insets);
        DialogUtil.addUsingGBL(jPanelRight, confIntervalPanel, gbc, 0, 2, 0, 1, anchor2, insets);
        insets.left = nLeftOriginal;
        DialogUtil.addUsingGBL(jPanelRight, mNormalProbabilityPlotCheck, gbc, 0, 3, 1, 1, anchor2, insets);

        return jPanelRight;

    }

    /**
     * Constructs view panel layout.
     *
     * @param jPanelView - container panel
     */
    private void setupViewPanel(JPanel jPanelView) {

        // assemble view panel
        GridBagConstraints gbc = new GridBagConstraints();
        // Grid columns: 0 holds the source list, 1 the arrow buttons, 2 the target lists with
        // their labels, and 3 the option panel. Row 0 holds the enable box across three columns,
        // row 1 the labels, and rows 2 to 4 the lists.
        int anchor = GridBagConstraints.FIRST_LINE_START;

        Insets insets = (Insets) DialogUtil.getStandardControlInsets().clone();
        gbc.weightx = 0.2;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(jPanelView, mEnableRegressionCheckBox, gbc, 0, 0, 3, 1, anchor, insets);

        // Every control after the enable box gets a 10-pixel left inset, indenting it under that
        // box.
        insets.left = 10;
        DialogUtil.addUsingGBL(jPanelView, mSourceLabel, gbc, 0, 1, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(jPanelView, mDependedVariablesListLabel, gbc, 2, 1, 1, 1, anchor, insets);

        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1;
        JScrollPane scrollPaneSource = new JScrollPane(mSourceVariableList);

        scrollPaneSource.setPreferredSize(mSourceVariableList.getMinimumSize());
        DialogUtil.addUsingGBL(jPanelView, scrollPaneSource, gbc, 0, 2, 1, 3, anchor, insets);

        gbc.fill = GridBagConstraints.HORIZONTAL;
        // The dependent pane has no scroll bars and is sized to the list's minimum plus 8 in
        // height, fitting the single item the list can hold.
        scrollPaneDependedTargetList = new JScrollPane(mDependedVariablesList);
        scrollPaneDependedTargetList.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        scrollPaneDependedTargetList.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        Dimension dimension = mDependedVariablesList.getMinimumSize();
        dimension.setSize(dimension.getWidth(), dimension.getHeight() + 8);
        scrollPaneDependedTargetList.setPreferredSize(dimension);
        DialogUtil.addUsingGBL(jPanelView, scrollPaneDependedTargetList, gbc, 2, 2, 1, 1, anchor, insets);

        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        DialogUtil.addUsingGBL(jPanelView, mIndependedVariablesListLabel, gbc, 2, 3, 1, 1, anchor, insets);

        // The independent pane is the only cell placed here with vertical weight 1, so extra
        // height in the tab goes to it.
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1;
        gbc.weighty = 1;
        scrollPaneIndependedTargetList = new JScrollPane(mIndependedVariablesList);
        scrollPaneIndependedTargetList.setPreferredSize(mIndependedVariablesList.getMinimumSize());
        DialogUtil.addUsingGBL(jPanelView, scrollPaneIndependedTargetList, gbc, 2, 4, 1, 1, anchor, insets);

        JPanel jPanelRight = setUpRightPanel();
        gbc.weightx = 0.1;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // The option panel spans rows 2 to 4, beside the target lists.
        DialogUtil.addUsingGBL(jPanelView, jPanelRight, gbc, 3, 2, 1, 3, anchor, insets);

        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;
        int anchor2 = GridBagConstraints.CENTER;
        // The arrows sit centred in column 1, in rows 2 and 4, level with the target list each one
        // fills.
        DialogUtil.addUsingGBL(jPanelView, mDependedArrowButton, gbc, 1, 2, 1, 1, anchor2, insets);
        DialogUtil.addUsingGBL(jPanelView, mIndependedArrowButton, gbc, 1, 4, 1, 1, anchor2, insets);


    }

    /**
     * Checks if OK and Paste hotkeys can be enabled
     *
     * @return <code>true</code> if can
     */
    protected boolean canEnableOKPaste() {
        // Starts true, so a tab that is off never blocks OK/Paste. When the tab is on, each failed
        // check only clears the flag and the later checks still run, so the list and confidence
        // borders are all refreshed in one pass.
        boolean bCanEnableOKPaste = true;

        // The checks run only when the tab is on. Otherwise the confidence border is simply reset
        // to normal, which clears any error mark left from when the tab was on.
        if (mEnableRegressionCheckBox.isSelected() && mEnableRegressionCheckBox.isEnabled()) {
            if (mDependedVariablesList.getModel().getSize() == 0) {
                bCanEnableOKPaste = false;
            }
            if (mIndependedVariablesList.getModel().getSize() == 0) {
                bCanEnableOKPaste = false;
            }
            ((GenomicsAnalysisDlg) mParent).setTargetListBorder(mEnableRegressionCheckBox, scrollPaneIndependedTargetList, mIndependedVariablesList, 1);
            ((GenomicsAnalysisDlg) mParent).setTargetListBorder(mEnableRegressionCheckBox, scrollPaneDependedTargetList, mDependedVariablesList, 1);

            // Empty text marks the field and blocks OK/Paste. Any other text first gets a normal
            // border, which the numeric range check below may then mark again.
            if (mConfIntervalCheckbox.isSelected() && mConfIntervalCheckbox.isEnabled() && mConfIntervalText.getText().trim().isEmpty()) {
                ((GenomicsAnalysisDlg) mParent).setTextFieldBorder(mConfIntervalText, false);
                bCanEnableOKPaste = false;
            } else
                ((GenomicsAnalysisDlg) mParent).setTextFieldBorder(mConfIntervalText, true);

            if (mConfIntervalCheckbox.isSelected() && mConfIntervalCheckbox.isEnabled()) {
                try {
                    // Examples: "100" fails because the maximum is excluded, "50" passes, and
                    // "49.5" fails. Empty text makes parseDouble throw, and the catch absorbs that
                    // after the flag has already been cleared above.
                    double dConfInterval = Double.parseDouble(mConfIntervalText.getText().trim());
                    if (dConfInterval < MIN_LEVEL_VALUE || dConfInterval >= MAX_LEVEL_VALUE) {
                        ((GenomicsAnalysisDlg) mParent).setTextFieldBorder(mConfIntervalText, false);
                        bCanEnableOKPaste = false;
                    } else {
                        ((GenomicsAnalysisDlg) mParent).setTextFieldBorder(mConfIntervalText, true);
                    }
                } catch (Exception e) {
                    //if confidence interval is not a number
                }
            }

        } else {

            ((GenomicsAnalysisDlg) mParent).setTextFieldBorder(mConfIntervalText, true);
        }

        return bCanEnableOKPaste;
    }

    /**
     * Validates all input in the tab.
     *
     * @return <code>boolean</code> is the input valid/complete so that the dialog may be closed
     */
    @Override
    public boolean validateTab() {


        // Runs the same checks as canEnableOKPaste, in the same order, but stops at the first
        // failure. The first three failures show an error message; the range failure only moves
        // focus to the confidence box.
        if (mEnableRegressionCheckBox.isSelected() && mEnableRegressionCheckBox.isEnabled()) {
            if (mDependedVariablesList.getModel().getSize() == 0) {
                SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_GENOMIC_ANALYSIS_FREQUENCIES_DEPENDENT_ERROR"), getResString("IDS_GENOMIC_ANALYSIS_POPUP_TITLE"));
                return false;
            }
            if (mIndependedVariablesList.getModel().getSize() == 0) {
                SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_GENOMIC_ANALYSIS_FREQUENCIES_INDEPENDENT_ERROR"), getResString("IDS_GENOMIC_ANALYSIS_POPUP_TITLE"));
                return false;
            }

            if (mConfIntervalCheckbox.isSelected() && mConfIntervalCheckbox.isEnabled() && mConfIntervalText.getText().trim().isEmpty()) {
                SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_GENOMIC_ANALYSIS_CORRELATIONS_CONFIDENCE_INTERVALS_ERROR"), getResString("IDS_GENOMIC_ANALYSIS_POPUP_TITLE"));
                mConfIntervalText.requestFocusInWindow();
                return false;
            }

            if (mConfIntervalCheckbox.isSelected() && mConfIntervalCheckbox.isEnabled()) {
                try {
                    double dConfInterval = Double.parseDouble(mConfIntervalText.getText().trim());
                    // Uses the same half-open range as canEnableOKPaste: 99.9 passes, while 100
                    // and 49 fail.
                    if (dConfInterval < MIN_LEVEL_VALUE || dConfInterval >= MAX_LEVEL_VALUE) {
                        mConfIntervalCheckbox.requestFocusInWindow();
                        return false;
                    }
                } catch (Exception e) {
                    //if confidence interval is not a number
                }
            }
        }
        // A tab that is off, or one that passes every check, lets the dialog close.
        return true;
    }

    @SuppressWarnings("serial")
    private void populateSourceData() {

        // The tab is detached from the target list models while they are cleared, so the clears do
        // not trigger canEnableOKPaste partway through the rebuild. It is reattached at the end.
        mDependedVariablesList.getModel().removeListDataListener(this);
        mIndependedVariablesList.getModel().removeListDataListener(this);

        // populate source list
        mSourceVariableList.getModel().removeAll();
        mDependedVariablesList.getModel().removeAll();
        mIndependedVariablesList.getModel().removeAll();
        // Builds one variable of type 0 per name in the parent's GENOMIC_ANALYSIS_SOURCE_LIST. The
        // measurement level is nominal if the name is in the nominal set, otherwise scale if it is
        // in the scale set, and is left unset if the name is in neither.
        for (String sVar : GenomicsAnalysisDlg.GENOMIC_ANALYSIS_SOURCE_LIST) {
            SpssVariable var = new SpssVariable();
            var.setName(sVar);
            var.setType((short) 0);
            if (GenomicsAnalysisDlg.GENOMIC_ANALYSIS_SOURCE_LIST_NOMINAL.contains(sVar)) {
                var.setMeasurementLevel(MeasurementLevel.nominal);
                var.setDisplayMeasurementLevel(MeasurementLevel.nominal);
            } else if (GenomicsAnalysisDlg.GENOMIC_ANALYSIS_SOURCE_LIST_SCALE.contains(sVar)) {
                var.setMeasurementLevel(MeasurementLevel.scale);
                var.setDisplayMeasurementLevel(MeasurementLevel.scale);
            }

            // Draws the next id from the parent's static generator on every call, including the
            // calls made from reset.
            var.setId(GenomicsAnalysisDlg.sIdGenerator.next());
            mSourceVariableList.getModel().addElement(var);
        }

        mDependedVariablesList.getModel().addListDataListener(this);
        mIndependedVariablesList.getModel().addListDataListener(this);

        // The alphabetical sort type is applied after the list has been filled.
        mSourceVariableList.getModel().setSortType(SpssVariableSortType.alpha);

    }

}
