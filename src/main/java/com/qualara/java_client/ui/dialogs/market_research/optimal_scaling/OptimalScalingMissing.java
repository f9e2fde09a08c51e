package com.qualara.java_client.ui.dialogs.market_research.optimal_scaling;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.CustomVarListCellRenderer;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * @class OptimalScalingMissing
 * @displayText sub dialog class for dealing with "Missing" sub dialog in the
 *              "Optimal Scaling" module
 * @Base BaseSubDialog
 */

public class OptimalScalingMissing extends BaseSubDialog
        implements ListSelectionListener, ItemListener {

    /**
     * Key under which the per-variable strategy texts are stored in the dialog data model between
     * openings.
     */
    private static final String MISSING_FORMATTER_KEY = "MISSING_FORMATTER_KEY";

    // Miscellaneous UI objects in Missing Strategy sub dialog
    private JLabel mAnalysisVariablesLabel;
    private TargetVariableList mTargetVarList;
    private JScrollPane mTargetVarScrollPane;
    private JButton mChangeButton;
    private JRadioButton mExcludeRadio;
    private JRadioButton mImputeRadio;
    private JRadioButton mModeRadio;
    private JRadioButton mExtraCatRadio;
    private SpssButtonGroup mExcludeImputeButtonGroup;
    private SpssButtonGroup mModeExtraButtonGroup;

    /**
     * Static, so every instance shares the formatter built in the latest initVars; getFormatter
     * returns that one to other classes.
     */
    private static OptimalScalingDlgVarFormatter sFormatter;

    OptimalScalingMissing(OptimalScalingDlg parent) {
        super(parent, parent.getResString("IDS_OS_MISSING_TITLE"), true);
    }

    /**
     * @implements ListSelectionListener
     * @Overrides valueChanged
     * @displayText Invoked when the selection of the target list changes
     * @param lse
     *            {@link ListSelectionEvent}
     * @template Enables the change button when the selection changes.
     * @return void
     */
    @Override
    public void valueChanged(ListSelectionEvent lse) {
        /* Check to do event only for target list */
        if (lse.getSource().equals(mTargetVarList)) {
            // Enabled on any selection change, including one that clears the selection; pressing
            // Change with nothing selected writes no entries but still enables Continue.
            mChangeButton.setEnabled(true);
        }
    }

    /**
     * @implements ItemListener
     * @Overrides itemStateChanged
     * @displayText The the values of secondary controls on item state changes
     * @param e
     *            {@link ItemEvent}
     * @template Enable/disabling various radio buttons on item state changes
     * @return void
     */
    @Override
    public void itemStateChanged(ItemEvent e) {
        // Enable/disabling various radio buttons on item state changes

        if (e.getSource().equals(mExcludeRadio)) {
            // Mode and extra category only apply to imputation, so they are disabled while Exclude
            // is chosen and keep their selection.
            mModeRadio.setEnabled(false);
            mExtraCatRadio.setEnabled(false);
        } else if (e.getSource().equals(mImputeRadio)) {
            mModeRadio.setEnabled(true);
            mExtraCatRadio.setEnabled(true);
        }
    }

    @Override
    public String getDialogHelpID() {
        return "idh_catr_missing";
    }

    static OptimalScalingDlgVarFormatter getFormatter() {
        return sFormatter;
    }

    VarListModel getListModel() {
        return mTargetVarList.getModel();
    }

    /**
     * @Method : loadState
     * @template Loads Optimal Scaling's missing value strategy sub dialog state
     * @param dataModel
     *            {@link DialogDataModel}
     * @return void
     */
    @Override
    protected void loadState(DialogDataModel dataModel) {
        super.loadState(dataModel);
        // The saved map is restored before the list is synced with the parent, so variables still
        // present keep their chosen strategy, while newly added ones are reset to Exclude by the
        // list model.
        sFormatter.setVarMap(dataModel.getMap(MISSING_FORMATTER_KEY));
        TargetVariableList targetVarListParent = ((OptimalScalingDlg) mParentDlg)
                .getDependentVarList();
        TargetVariableList predictorVarListParent = ((OptimalScalingDlg) mParentDlg)
                .getIndependentVarList();

        // Check for variables and removal of variables in missing
        // value handling dialog
        Vector<ISpssVariable> removedVars = new Vector<ISpssVariable>();
        for (int i = 0; i < mTargetVarList.getModel().getSize(); i++) {
            ISpssVariable variable = mTargetVarList.getModel()
                    .getElementAt(i);
            int variableID = variable.getId().asInt();

            // Check if variables in missing dialog are present in the parent
            // dialog
            if (!(isItemPresent(variableID, targetVarListParent))
                    && !(isItemPresent(variableID, predictorVarListParent))) {
                // Store those removed variables in a vector
                removedVars.add(variable);
            }
        }

        // Remove the variables from missing value if they are removed from
        // the parent dialog
        for (ISpssVariable eachRemovedVariable : removedVars) {
            mTargetVarList.getModel().removeElement(eachRemovedVariable);
        }

        // This will add dependent variables at top of the particular list
        for (int dependentListIndex = 0; dependentListIndex < targetVarListParent
                .getModel().getSize(); dependentListIndex++) {
            ISpssVariable variableItem = targetVarListParent.getModel()
                    .getElementAt(dependentListIndex);
            // Insert the variables not yet present above first element in the list
            if (!isItemPresent(variableItem.getId().asInt(), mTargetVarList)) {
                // Inserting each at index 0 puts new dependent variables on top in the reverse of
                // their parent order; e.g. parent A, B gives B, A.
                mTargetVarList.getModel().insertElementAt(variableItem, 0);
            }
        }

        // This will add Independent variables at bottom of the particular list
        for (int index = 0; index < predictorVarListParent.getModel()
                .getSize(); index++) {
            ISpssVariable predictorVariable = predictorVarListParent.getModel()
                    .getElementAt(index);
            // Add the independent variables not yet present to the end of the list
            if (!isItemPresent(predictorVariable.getId().asInt(),
                    mTargetVarList)) {
                // Predictors go at the end in parent order; a variable already in the list keeps
                // its place.
                mTargetVarList.getModel().addElement(predictorVariable);
            }
        }
    }

    /**
     * @Method : saveState
     * @template Saves Optimal Scaling's missing value strategy sub dialog
     *           state. This includes the data model maintained by the parent
     *           class (BaseSubDialog) as well as the data captured by the list
     *           formatter which retains the user chosen values for missing
     *           value strategy
     * @param dataModel
     *            {@link DialogDataModel}
     * @return boolean
     */
    @Override
    protected boolean saveState(DialogDataModel dataModel) {
        // Exclude is reset on every save, so the strategy radios do not keep the last choice; the
        // per-variable choices live in the formatter map.
        mExcludeRadio.setSelected(true);
        super.saveState(dataModel);
        // The serializable copy of the map is stored so loadState can restore each variable's
        // strategy text.
        dataModel.putMap(MISSING_FORMATTER_KEY,
                sFormatter.getVarMapForSerialization());
        return true;
    }

    @Override
    protected void init() {
        // initVars must run before setDefaults and layout, which use the controls it creates.
        super.init();
        initVars();
        setDefaults();
        addComponentsToPanel(getViewPanel());
        setFocusTraversalPolicy(
                new DialogFocusTraversalPolicy(setTabTraversal(), false));
        pack();
    }

    private void initVars() {
        mTargetVarList = new TargetVariableList();
        // The list is filled from the parent lists in loadState, not from its own persisted
        // contents.
        mTargetVarList.setLoadFromPersistent(false);
        mTargetVarList.addListSelectionListener(this);
        mTargetVarList.setMinimumSize(new Dimension(
                DialogUtil.getVarListWidth(),
                (mTargetVarList.getFixedCellHeight() * 11 + 2)));
        mTargetVarScrollPane = new JScrollPane(mTargetVarList);
        mTargetVarScrollPane
                .setPreferredSize(mTargetVarList.getMinimumSize());

        // set custom var formatter for the missing dialog's target var list
        // to show each variable's missing value strategy
        sFormatter = new OptimalScalingDlgVarFormatter(mTargetVarList);
        mTargetVarList
                .setModel(new OptimalScalingMissingVarListModel(this,sFormatter));
        mTargetVarList.setCellRenderer(new CustomVarListCellRenderer(sFormatter));
        mAnalysisVariablesLabel = DialogUtil.createLabel(this,
                "IDS_OS_ANALYSIS_VARIABLES_LABEL");
        mAnalysisVariablesLabel.setLabelFor(mTargetVarList);

        // Change button applies the chosen strategy to the selected variables
        ToggleButtonAction commandButtonListner = new ToggleButtonAction(this,
                "IDS_OS_CHANGE_BUTTON") {
            @Override
            public void actionPerformed(ActionEvent e) {
                handleChangeButtonPress();
            }
        };
        mChangeButton = new JButton(commandButtonListner);

        // Exclude radio button to handle missing variables
        ToggleButtonAction excludeAction = new ToggleButtonAction(this,
                "IDS_OS_EXCLUDE");
        mExcludeRadio = new JRadioButton(excludeAction);
        mExcludeRadio.addItemListener(this);

        // Impute radio button to handle missing variables
        ToggleButtonAction imputeAction = new ToggleButtonAction(this,
                "IDS_OS_IMPUTE");
        mImputeRadio = new JRadioButton(imputeAction);
        mImputeRadio.addItemListener(this);

        // Mode radio button to handle missing variables
        ToggleButtonAction modeAction = new ToggleButtonAction(this,
                "IDS_OS_MODE");
        mModeRadio = new JRadioButton(modeAction);

        // ExtraCategory radio button to handle missing variables
        ToggleButtonAction extraCategoryAction = new ToggleButtonAction(this,
                "IDS_OS_EXTRA_CATEGORY");
        mExtraCatRadio = new JRadioButton(extraCategoryAction);
    }

    /**
     * @Method : setDefaults
     * @template Sets up the default settings for the missing value strategy
     *           sub dialog
     * @return void
     */
    private void setDefaults() {
        mExcludeRadio.setSelected(true);
        // Mode is pre-selected so imputing defaults to mode, but stays disabled until Impute is
        // chosen.
        mModeRadio.setSelected(true);
        mModeRadio.setEnabled(false);
        mExtraCatRadio.setEnabled(false);
        mChangeButton.setEnabled(false);
        // Continue stays off until Change has been pressed at least once.
        enableContinue(false);
    }

    private void addComponentsToPanel(JPanel viewPanel) {
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.weightx = 1.0;
        constraints.weighty = 1.0;
        constraints.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(
                viewPanel,
                setupMissingValueStrategyPanel(), constraints,
                0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

        int anchor = GridBagConstraints.PAGE_END;
        constraints.weightx = 0;
        constraints.weighty = 0;
        constraints.fill = GridBagConstraints.NONE;
        Insets someInsets = new Insets(DialogUtil.getGroupBoxInnerMargin(),
                DialogUtil.getComponentGroupGap(), 0, 0);
        DialogUtil.addUsingGBL(viewPanel, mChangeButton,
                constraints, 1, 0, 1, 1,
                anchor, someInsets);

        constraints.weightx = 1;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        anchor = GridBagConstraints.FIRST_LINE_START;
        JPanel missingValuePanel=setupStrategyPanel();
        // the insets object is reused, so it must be reset before adding
        // the next component
        someInsets.set(DialogUtil.getComponentGroupGap(), 0, 0, 0);

        DialogUtil.addUsingGBL(viewPanel, missingValuePanel,
                constraints, 0, 2, 2, 1, anchor, someInsets);
    }

    private JPanel setupMissingValueStrategyPanel() {
        JPanel missingValueStratPanel = new JPanel(new GridBagLayout());
        missingValueStratPanel.setBorder(BorderFactory.createTitledBorder(
                getResString("IDS_OS_MISSING_VALUE_STRATEGY_PANEL_TITLE")));
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.weightx = 1;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        int anchor = GridBagConstraints.FIRST_LINE_START;

        Insets someInsets = new Insets(0,
                DialogUtil.getComponentGroupGap(), 0, 0);
        DialogUtil.addUsingGBL(missingValueStratPanel,
                mAnalysisVariablesLabel, constraints, 0, 0, 1, 1,
                anchor, someInsets);

        constraints.weighty = 1;
        constraints.fill = GridBagConstraints.BOTH;
        someInsets.set(0, DialogUtil.getComponentGroupGap(),
                DialogUtil.getComponentGroupGap(),
                (DialogUtil.getComponentGroupGap() * 2));
        DialogUtil.addUsingGBL(missingValueStratPanel,
                mTargetVarScrollPane, constraints, 0, 1, 1, 1, anchor,
                someInsets);
        return missingValueStratPanel;
    }

    private JPanel setupStrategyPanel() {
        // create the strategy panel. this panel contains the exclude and
        // impute radio buttons and the mode/extra category panel
        JPanel strategyPanel = PanelFactory.getBasicPanel(
                new JComponent[] { mExcludeRadio, mImputeRadio },
                PanelFactory.PanelType.yaxis, null);
        strategyPanel.setBorder(BorderFactory.createTitledBorder(
                getResString("IDS_OS_STRATEGY_PANEL_TITLE")));

        // The group is built from the buttons already on the panel, so only Exclude and Impute
        // belong to it; the mode panel is added later.
        mExcludeImputeButtonGroup = DialogUtil.createButtonGroup(strategyPanel);

        GridBagConstraints constraints = new GridBagConstraints();
        constraints.weightx = 1;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        // Row 2, below the two radios that the y-axis panel places in rows 0 and 1; the wide left
        // inset indents the sub-choice under Impute.
        DialogUtil.addUsingGBL(strategyPanel,
                setupModeExtraCatPanel(),
                constraints, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START,
                new Insets(0,
                        DialogUtil.getGroupBoxInnerMargin() * 6, 0,
                        0));

        return strategyPanel;
    }

    private JPanel setupModeExtraCatPanel() {
        JPanel modeOrExtraCatPanel = new JPanel(new GridBagLayout());

        GridBagConstraints constraints = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;

        Insets someInsets = new Insets(0,
                DialogUtil.getGroupBoxInnerMargin() * 4, 0, 0);
        DialogUtil.addUsingGBL(modeOrExtraCatPanel, mModeRadio,
                constraints, 0, 0, 1, 1,
                anchor, someInsets);

        constraints.weightx = 1;
        constraints.fill = GridBagConstraints.HORIZONTAL;

        someInsets.set(0, DialogUtil.getGroupBoxInnerMargin() * 8, 0, 0);
        DialogUtil.addUsingGBL(modeOrExtraCatPanel, mExtraCatRadio,
                constraints, 1, 0, 1, 1,
                anchor, someInsets);

        // Created after both radios are added, so it groups exactly Mode and Extra category.
        mModeExtraButtonGroup = DialogUtil
                .createButtonGroup(modeOrExtraCatPanel);
        return modeOrExtraCatPanel;
    }

    /**
     * @Method : setTabTraversal
     * @template Sets components that should be traversable using tab
     * @return Vector<Object>
     */
    private Vector<Object> setTabTraversal() {
        Vector<Object> v = new Vector<Object>();
        v.add(mTargetVarList);
        v.add(mExcludeImputeButtonGroup);
        v.add(mModeExtraButtonGroup);
        v.add(mChangeButton);
        // add the command buttons, so they can be reached with tab
        for (int i = 0, j = mCmdButtonPanel.getComponentCount(); i < j; i++) {
            v.add(mCmdButtonPanel.getComponent(i));
        }
        return v;
    }

    /**
     * @param varId
     *            id of the variable to look for
     * @param targetVarList
     *            list to search
     * @template This method will check the presence of the variable in the
     *           given target list.
     * @return boolean
     */
    private boolean isItemPresent(int varId, TargetVariableList targetVarList) {
        // Matches by numeric id, not by object identity.
        for (int i = 0; i < targetVarList.getModel().getSize(); i++) {
            if (targetVarList.getModel().getElementAt(i).getId()
                    .asInt() == varId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Handles "Change Button" press.
     * @return void
     */
    private void handleChangeButtonPress() {

        String property;

        // Exclude wins over the other radios; mode is only read when Impute is selected.
        if (mExcludeRadio.isSelected()) {
            property = OptimalScalingMissing.this.getResString(
                    "IDS_OS_EXCLUDE_DISPLAY_TEXT");
        } else if (mModeRadio.isSelected()) {
            property = OptimalScalingMissing.this.getResString(
                    "IDS_OS_IMPUTE_MODE_DISPLAY_TEXT");
        } else {
            property = OptimalScalingMissing.this
                    .getResString("IDS_OS_IMPUTE_EXTRA_CATEGORY_DISPLAY_TEXT");
        }

        int[] selectedIndices = mTargetVarList.getSelectedIndices();
        // The same strategy text is written to every selected row.
        for (int idx : selectedIndices) {
            ((OptimalScalingMissingVarListModel) mTargetVarList.getModel())
                    .setElementPropertyAt(idx, property);
        }
        enableContinue(true);
    }
}
