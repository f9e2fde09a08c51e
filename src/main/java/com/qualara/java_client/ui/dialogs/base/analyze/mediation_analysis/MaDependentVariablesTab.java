/*
 * Builds the variables tab of a mediation-analysis dialog. A source list of the active dataset's
 * variables feeds three single-item target lists (outcome, mediator and scale weight) through
 * paired arrow buttons. Each time the tab is shown it reads the parent's model-type tab to choose
 * each list's variable filter and whether the reference-category buttons are enabled, and list or
 * document events push an OK/Paste refresh to the parent. Buttons open reference-category and
 * mediator-level sub-dialogs. Public getters turn the radio choices of those sub-dialogs into
 * keyword or value strings, or, if a sub-dialog was never opened, the booleans stored in the
 * dialog data model.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.mediation_analysis;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.MandatoryField;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.dialogs.UIToolDialogUtil;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Of the listener callbacks defined here, every change-style one except intervalAdded funnels into
 * updateOkPaste. Only the source list's selection model is registered with this tab in the code
 * below.
 */
public class MaDependentVariablesTab extends BaseProcedureTab implements ItemListener,
        ListDataListener, DocumentListener, IVarMoveHandler, FocusListener, ListSelectionListener {

    /**
     * Reference-category buttons for the outcome and the mediator. Only enableBinarySection and
     * enableBinarySectionForMediator switch them on, and setDefaults switches them off.
     */
    private JButton mRefCategoryButton, mMedRefCategoryButton;

    /**
     * Titled panels made in initVars. The setUp...RepresentsPanel methods place the matching
     * reference-category button inside them.
     */
    private JPanel mVarRepresentPanel, mMedVarRepresentPanel;

    private SrcVariableList mSrcVarList;

    /**
     * All three lists are single_item lists, so each holds at most one variable. The getters below
     * read element 0 as that variable.
     */
    private TargetVariableList mOutcomeTargetVarList, mScaleWeightTargetVarList, mMediatorTargetVarList;

    private ArrowButton mOutcomeVarArrow, mScaleWeightArrow, mMediatorVarArrow;

    private JButton mSetMediatorLevelButton;

    /**
     * Assigned inside setUpListPanel according to its flags. getMandatoryFields hands out the
     * outcome and mediator panes, so the layout must already be built when it is called.
     */
    private JScrollPane mOutComeScrollPane, mMediatorScrollPane, listPane;

    /**
     * Stays null until the matching button is first pressed, and each later press replaces it with
     * a new instance. The value getters test for null to choose between the dialog's radios and
     * the values stored in the data model.
     */
    MaReferenceCategory mRefCategoryDialog, mMedRefCategoryDialog;

    /**
     * Null until the mediator-level button is pressed. getMediatorLevel branches on this to decide
     * where the level comes from.
     */
    MaMediatorLevel maMediatorLevelDialog;

    /**
     * Identifiers given to the target lists with setIdentifier.
     */
    public static final String TARGET_DEPENDENT_LIST_KEY = "IDS_MA_OUTCOME_TARGET_VAR_LIST_KEY";

    public static final String SCALE_WEIGHT_VAR_KEY = "IDS_MA_SCALE_WEIGHT_VAR_KEY";

    public static final String TARGET_MEDIATOR_LIST_KEY = "IDS_MA_MEDIATOR_TARGET_VAR_LIST_KEY";

    public MaDependentVariablesTab(BaseTabbedDialog parentDlg) {

        super(parentDlg, true);
        initializePanel();

    }

    /**
     * initVars has to run first, because setDefaults and the layout both use the components it
     * creates. The source list goes in the first column and spans nine rows. The second column
     * stacks, in order: the outcome header and list, the outcome reference panel, the mediator
     * header and list, the level button, the mediator reference panel, and the weight header and
     * list.
     */
    protected void initializePanel() {

        initVars();

        setDefaults();

        GridBagConstraints constraints = new GridBagConstraints();

        int gap = DialogUtil.getComponentGroupGap();
        int leftInsets = DialogUtil.getArrowButtonInsets().left;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets insets = new Insets(UIToolDialogUtil.getStandardDialogInsets().top, UIToolDialogUtil.getStandardDialogInsets().left, 0, 0);

        constraints.weightx = 1.0;
        JLabel label = DialogUtil.createLabel(mParent, "IDS_MA_VARIABLE_DOT");
        label.setLabelFor(mSrcVarList);
        DialogUtil.addUsingGBL(this, label, constraints, 0, 0, 1, 1, anchor, insets);

        // With vertical weight and BOTH fill, the source list takes up the extra height of its
        // nine-row span.
        constraints.weighty = 1.0;
        constraints.fill = GridBagConstraints.BOTH;
        JScrollPane scrollPane = new JScrollPane(mSrcVarList);
        // Sets the preferred size to the list's minimum size, so the pane starts out no larger
        // than the list needs.
        scrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
        insets.set(0, UIToolDialogUtil.getStandardDialogInsets().left, 0, 0);
        DialogUtil.addUsingGBL(this, scrollPane, constraints, 0, 1, 1, 9, anchor, insets);

        constraints.weighty = 0.0;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        label = DialogUtil.createLabel(mParent, "IDS_MA_OUTCOME_VARIABLE_DOT");
        label.setLabelFor(mOutcomeTargetVarList);
        // The order label, arrow, list matters, because setUpListPanel reads the components by
        // index 0, 1 and 2.
        JComponent[] OutComeVar = new JComponent[] { label, mOutcomeVarArrow, mOutcomeTargetVarList };
        insets = new Insets(UIToolDialogUtil.getStandardDialogInsets().top, leftInsets, 0, UIToolDialogUtil.getStandardDialogInsets().right);
        constraints.weighty = 0.0;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        // The header row is a line panel made by the parent dialog's static helper from the
        // resource text.
        DialogUtil.addUsingGBL(this, (MediationAnalysisBaseDlg.setUpLinePanel(getResString("IDS_MA_OUTCOME_VARIABLE_DOT"))), constraints, 1, 0,
                1, 1, anchor, insets);

        insets.set(0, leftInsets, 0, UIToolDialogUtil.getStandardDialogInsets().right);
        constraints.weighty = 0.0;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(this, setUpListPanel(OutComeVar, true, false), constraints, 1, 1, 1, 1, anchor, insets);

        insets.set(gap, leftInsets, 0, UIToolDialogUtil.getStandardDialogInsets().right);
        constraints.weighty = 0.0;
        DialogUtil.addUsingGBL(this, setUpVariableRepresentsPanel(), constraints, 1, 2, 1, 1, anchor, insets);

        label = DialogUtil.createLabel(mParent, "IDS_MA_MEDIATOR_VARIABLE_DOT");
        label.setLabelFor(mMediatorTargetVarList);

        // The extra 10 added to the group gap puts more space above the mediator group than
        // between rows inside a group.
        insets.set(gap + 10, leftInsets, 0, UIToolDialogUtil.getStandardDialogInsets().right);
        constraints.weighty = 0.0;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(this, MediationAnalysisBaseDlg.setUpLinePanel((getResString("IDS_MA_MEDIATOR_VARIABLE_DOT"))), constraints, 1, 3, 1,
                1, anchor, insets);

        insets.set(0, leftInsets, 0, UIToolDialogUtil.getStandardDialogInsets().right);
        constraints.weighty = 0.0;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(this, setUpListPanel(new JComponent[] { label, mMediatorVarArrow, mMediatorTargetVarList }, false, false), constraints,
                1, 4, 1, 1, anchor, insets);

        // A fresh zero Insets is used here because mediatorButtonPanel sets its own left indent.
        insets = new Insets(0, 0, 0, 0);
        DialogUtil.addUsingGBL(this, mediatorButtonPanel(), constraints, 1, 5, 1, 1, anchor, insets);

        insets.set(gap, leftInsets, 0, UIToolDialogUtil.getStandardDialogInsets().right);
        DialogUtil.addUsingGBL(this, setUpMediatorVariableRepresentsPanel(), constraints, 1, 6, 1, 1, anchor, insets);

        label = DialogUtil.createLabel(mParent, "IDS_MA_SCALE_WEIGHT_VAR");
        label.setLabelFor(mScaleWeightTargetVarList);
        JComponent[] weightVar = new JComponent[] { label, mScaleWeightArrow, mScaleWeightTargetVarList };

        insets.set(gap + 10, leftInsets, 0, UIToolDialogUtil.getStandardDialogInsets().right);
        constraints.weighty = 0.0;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(this, MediationAnalysisBaseDlg.setUpLinePanel(getResString("IDS_MA_SCALE_WEIGHT")), constraints, 1, 7, 1, 1, anchor,
                insets);

        insets.set(0, leftInsets, 0, UIToolDialogUtil.getStandardDialogInsets().right);
        // This last row gets the vertical weight, so spare height collects at the bottom and the
        // rows above stay at the top.
        constraints.weighty = 1.0;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(this, setUpListPanel(weightVar, false, true), constraints, 1, 8, 1, 1, anchor, insets);

    }

    /**
     * Wraps the mediator-level button in its own panel. Its left indent is gap + 25, the same as
     * the buttons in the reference-category panels, so for a gap of 10 the button starts 35 pixels
     * in.
     */
    private JPanel mediatorButtonPanel() {

        JPanel panel = new JPanel();
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.fill = GridBagConstraints.NONE;
        constraints.weightx = 1.0;
        constraints.weighty = 1.0;

        int anchor = GridBagConstraints.FIRST_LINE_START;
        int gap = DialogUtil.getComponentGroupGap();
        Insets buttonInsets = DialogUtil.getStandardControlInsets();
        Insets startInsets = new Insets(buttonInsets.top, gap + 25, 0, 0);
        DialogUtil.addUsingGBL(panel, mSetMediatorLevelButton, constraints, 0, 0, 1, 1, anchor, startInsets);
        return panel;
    }

    /**
     * Runs both at construction and on reset. It leaves all three target lists empty, the source
     * list reloaded from the active dataset with its first entry selected, and all three
     * sub-dialog buttons disabled. Because the lists are empty, enableOkPaste then returns false.
     */
    private void setDefaults() {

        mOutcomeTargetVarList.removeAll();
        mMediatorTargetVarList.removeAll();
        mScaleWeightTargetVarList.removeAll();
        mSrcVarList.loadFromActiveDataset();
        mSrcVarList.setSelectedIndex(0);
        mRefCategoryButton.setEnabled(false);
        mMedRefCategoryButton.setEnabled(false);
        mSetMediatorLevelButton.setEnabled(false);

        this.repaint();
    }

    @Override
    public void reset() {

        // The base reset runs first, and then the tab's own defaults are applied on top of it.
        super.reset();

        setDefaults();

    }

    /**
     * Creates the lists, arrows and buttons and wires their listeners. The mediator lambda refers
     * to mSetMediatorLevelButton before the button is assigned further down. This works because
     * the lambda runs only on a later selection event.
     */
    private void initVars() {

        MediationAnalysisBaseDlg parent = (MediationAnalysisBaseDlg) mParent;
        mVarRepresentPanel = PanelFactory.getEmptyPanel(getResString("IDS_MA_TYPE_OF_DEPENDENT_VAR"));
        mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
        mSrcVarList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        // Selection changes in the source list reach valueChanged, which refreshes OK/Paste.
        mSrcVarList.getSelectionModel().addListSelectionListener(this);

        mOutcomeTargetVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mOutcomeTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mOutcomeTargetVarList.setIdentifier(TARGET_DEPENDENT_LIST_KEY);

        // The outcome reference button is enabled only when the list holds a variable and the
        // model-type tab reports a binary outcome. For example, an empty list gives false whatever
        // the model type.
        mOutcomeTargetVarList.addListSelectionListener(event -> {

            enableBinarySection(mOutcomeTargetVarList.getModel().getSize() > 0
                    && ((MediationAnalysisBaseDlg) mParent).mTypeOfModelTab.isBinaryOutcomeSelected());
            updateOkPaste();
        });

        mScaleWeightTargetVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mScaleWeightTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        // The weight list always gets this filter. aboutToShowTab gives the outcome and mediator
        // lists a filter with the same arguments when their type is not binary.
        SpssVarFilter weightVarFilter = new SpssVarFilter(4, false, false);
        mScaleWeightTargetVarList.addVarFilter(weightVarFilter);
        mScaleWeightTargetVarList.setIdentifier(SCALE_WEIGHT_VAR_KEY);

        mMediatorTargetVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mMediatorTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mMediatorTargetVarList.setIdentifier(TARGET_MEDIATOR_LIST_KEY);

        // The reference button follows the same rule as for the outcome, but tested against the
        // binary mediator type. The level button depends only on whether a mediator is present.
        mMediatorTargetVarList.addListSelectionListener(mediatorListener -> {
            enableBinarySectionForMediator(mMediatorTargetVarList.getModel().getSize() > 0
                    && ((MediationAnalysisBaseDlg) mParent).mTypeOfModelTab.isBinaryMedTypeSelected());

            if (mMediatorTargetVarList.getModel().getSize() > 0) {
                mSetMediatorLevelButton.setEnabled(true);
            } else {
                mSetMediatorLevelButton.setEnabled(false);

            }
            updateOkPaste();
        });
        // Each arrow is registered with the source list on its right orientation and its own
        // target list on its left. That ties it to exactly those two lists.
        mMediatorVarArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mMediatorVarArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mMediatorVarArrow.registerVariableList(mMediatorTargetVarList, SpssArrowButton.ButtonOrientation.left);
        // The anonymous action's actionPerformed opens the sub-dialog. The key passed to it names
        // the button's text resource.
        ToggleButtonAction mediatorLevelAction = new ToggleButtonAction(mParent, "IDS_MA_MED_LEVEL") {
            @Override
            public void actionPerformed(ActionEvent e) {
                runMedLevelSubDialog();
            }
        };
        mSetMediatorLevelButton = new JButton(mediatorLevelAction);

        mMedVarRepresentPanel = PanelFactory.getEmptyPanel(getResString("IDS_MA_TYPE_OF_MEDIATOR_VAR"));
        mMedRefCategoryButton = new JButton();
        ToggleButtonAction mediatorAction = new ToggleButtonAction(mParent, "IDS_MA_REF_CATEGORY") {
            @Override
            public void actionPerformed(ActionEvent e) {
                runMedReferenceCategorysSubDialog();
            }
        };
        mMedRefCategoryButton = new JButton(mediatorAction);

        mOutcomeVarArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mOutcomeVarArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mOutcomeVarArrow.registerVariableList(mOutcomeTargetVarList, SpssArrowButton.ButtonOrientation.left);

        mScaleWeightArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);

        mScaleWeightArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mScaleWeightArrow.registerVariableList(mScaleWeightTargetVarList, SpssArrowButton.ButtonOrientation.left);

        mRefCategoryButton = new JButton();
        ToggleButtonAction refCategoryAction = new ToggleButtonAction(mParent, "IDS_MA_REF_CATEGORY") {
            @Override
            public void actionPerformed(ActionEvent e) {
                runReferenceCategorysSubDialog();
            }
        };
        mRefCategoryButton = new JButton(refCategoryAction);

    }

    /**
     * Places the mediator reference button in the panel created in initVars and returns that same
     * panel instance. The button is indented gap + 25 from the left.
     */
    private JPanel setUpMediatorVariableRepresentsPanel() {

        GridBagConstraints constraints = new GridBagConstraints();
        constraints.fill = GridBagConstraints.NONE;
        constraints.weightx = 1.0;
        constraints.weighty = 1.0;

        int anchor = GridBagConstraints.FIRST_LINE_START;
        int gap = DialogUtil.getComponentGroupGap();
        Insets buttonInsets = DialogUtil.getStandardControlInsets();
        Insets startInsets = new Insets(buttonInsets.top, gap + 25, 0, 0);
        DialogUtil.addUsingGBL(mMedVarRepresentPanel, mMedRefCategoryButton, constraints, 0, 0, 1, 1, anchor, startInsets);
        return mMedVarRepresentPanel;

    }

    /**
     * Builds a new reference-category dialog on every press and labels its radios with the
     * mediator keys. getValueFromRefDialogForMediatorVar later maps the lowest radio to FIRST and
     * the highest to LAST. With no mediator, an error message is shown instead and the dialog
     * field keeps its previous value.
     */
    private void runMedReferenceCategorysSubDialog() {
        if (mMediatorTargetVarList.getModel().getSize() > 0) {
            mMedRefCategoryDialog = new MaReferenceCategory((BaseProcedureDialog) mParent,
                    getResString("IDS_MA_REFERENCE_CATEGORY_TITLE"), true, false);
            mMedRefCategoryDialog.mRefPanel.setLabelForHighestValueRadio("IDS_MA_LAST_VALUE");
            mMedRefCategoryDialog.mRefPanel.setLabelForLowestValueRadio("IDS_MA_FIRST_VALUE");

            mMedRefCategoryDialog.setVisible(true);

        } else {
            SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_MA_MED_VAR_ABSENT"), VersionInfo.getAppVersionString());
        }
    }

    /**
     * Runs each time the tab is about to show, so changes made on the model-type tab in the
     * meantime are applied here. It also reselects the first source variable when the source list
     * is not empty.
     */
    @Override
    protected void aboutToShowTab() {

        super.aboutToShowTab();

        if (mSrcVarList.getModel().getSize() > 0) {
            mSrcVarList.setSelectedIndex(0);
        }
        if (((MediationAnalysisBaseDlg) mParent).mTypeOfModelTab.isBinaryOutcomeSelected()) {

            // Removing all filters before adding one stops filters from piling up over repeated
            // visits.
            mOutcomeTargetVarList.removeAllVarFilters();

            SpssVarFilter filter = new SpssVarFilter(2, false, false);

            mOutcomeTargetVarList.addVarFilter(filter);

            // This branch only enables the button. If the list is empty, the button keeps whatever
            // state the list listener or setDefaults last gave it.
            if (mOutcomeTargetVarList.getModel().getSize() > 0) {
                enableBinarySection(true);
            }
        } else {

            // For a non-binary outcome, the other filter is installed and the reference button is
            // always disabled.
            mOutcomeTargetVarList.removeAllVarFilters();

            SpssVarFilter filter = new SpssVarFilter(4, false, false);

            mOutcomeTargetVarList.addVarFilter(filter);

            enableBinarySection(false);
        }

        // The mediator list follows the same pattern, driven by the binary mediator type.
        if (((MediationAnalysisBaseDlg) mParent).mTypeOfModelTab.isBinaryMedTypeSelected()) {

            mMediatorTargetVarList.removeAllVarFilters();

            SpssVarFilter filter = new SpssVarFilter(2, false, false);

            mMediatorTargetVarList.addVarFilter(filter);

            if (mMediatorTargetVarList.getModel().getSize() > 0) {
                enableBinarySectionForMediator(true);
            }

        } else {
            mMediatorTargetVarList.removeAllVarFilters();

            SpssVarFilter filter = new SpssVarFilter(4, false, false);

            mMediatorTargetVarList.addVarFilter(filter);

            enableBinarySectionForMediator(false);
        }

        // The filters and buttons may have changed, so the parent is asked to re-evaluate
        // OK/Paste.
        updateOkPaste();

    }

    private void enableBinarySection(boolean enabled) {

        mRefCategoryButton.setEnabled(enabled);
    }

    private void enableBinarySectionForMediator(boolean enabled) {

        mMedRefCategoryButton.setEnabled(enabled);

    }

    /**
     * The radio labels map the highest radio to the mean and the lowest to the median.
     * getMediatorLevel reads them the same way, returning "MEAN " and "MEDIAN ". With no mediator,
     * an error message is shown instead.
     */
    private void runMedLevelSubDialog() {
        if (mMediatorTargetVarList.getModel().getSize() > 0) {
            maMediatorLevelDialog = new MaMediatorLevel((BaseProcedureDialog) mParent,
                    getResString("IDS_MA_MEDIATOR_SUB_DIALOG_TITLE"), true);
            maMediatorLevelDialog.mRefPanel.setLabelForHighestValueRadio("IDS_MA_MED_MEAN");
            maMediatorLevelDialog.mRefPanel.setLabelForLowestValueRadio("IDS_MA_MED_MEDIAN");

            maMediatorLevelDialog.setVisible(true);

        } else {
            SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_MA_MED_VAR_ABSENT"), VersionInfo.getAppVersionString());
        }
    }

    public TargetVariableList getMediatorTargetVarList() {

        return mMediatorTargetVarList;
    }

    /**
     * Same layout as the mediator version, but for the outcome reference button.
     */
    private JPanel setUpVariableRepresentsPanel() {

        GridBagConstraints constraints = new GridBagConstraints();
        constraints.fill = GridBagConstraints.NONE;
        constraints.weightx = 1.0;
        constraints.weighty = 1.0;

        int anchor = GridBagConstraints.FIRST_LINE_START;
        int gap = DialogUtil.getComponentGroupGap();
        Insets buttonInsets = DialogUtil.getStandardControlInsets();
        Insets startInsets = new Insets(buttonInsets.top, gap + 25, 0, 0);
        DialogUtil.addUsingGBL(mVarRepresentPanel, mRefCategoryButton, constraints, 0, 0, 1, 1, anchor, startInsets);
        return mVarRepresentPanel;

    }

    /**
     * Unlike the mediator version, this does not check the list first. The button behind it is
     * only enabled through enableBinarySection, which needs a non-empty outcome list. The true in
     * its last argument is the one difference from the mediator dialog's construction.
     */
    private void runReferenceCategorysSubDialog() {

        mRefCategoryDialog = new MaReferenceCategory((BaseProcedureDialog) mParent,
                getResString("IDS_MA_REFERENCE_CATEGORY_TITLE"), true, true);
        mRefCategoryDialog.mRefPanel.setLabelForHighestValueRadio("IDS_MA_RESP_LAST_VALUE");
        mRefCategoryDialog.mRefPanel.setLabelForLowestValueRadio("IDS_MA_RESP_FIRST_VALUE");

        mRefCategoryDialog.setVisible(true);

    }

    /**
     * The flags choose which field gets the new scroll pane. scaleWeightVars is checked first,
     * then outComeTargetVarList, and if both are false the pane is the mediator pane. Each call
     * overwrites the field it picks.
     */
    public JPanel setUpListPanel(final JComponent[] listComponents, boolean outComeTargetVarList, boolean scaleWeightVars) {

        JPanel panel = new JPanel(new GridBagLayout());

        // listComponents holds the label, the arrow button and the target list, in that order
        if (scaleWeightVars) {
            // Both scroll bars are turned off and the pane is sized to the list's minimum, which
            // suits a list that holds at most one item.
            listPane = new JScrollPane(listComponents[2]);

            listPane.setPreferredSize(listComponents[2].getMinimumSize());
            listPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            listPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);

        } else if (outComeTargetVarList) {
            mOutComeScrollPane = new JScrollPane(listComponents[2]);

            mOutComeScrollPane.setPreferredSize(listComponents[2].getMinimumSize());
            mOutComeScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            mOutComeScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
        } else {
            mMediatorScrollPane = new JScrollPane(listComponents[2]);

            mMediatorScrollPane.setPreferredSize(listComponents[2].getMinimumSize());
            mMediatorScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            mMediatorScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
        }
        GridBagConstraints constraints = new GridBagConstraints();

        constraints.weightx = 1.0;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        // The label goes in column 1, row 0. The arrow goes in column 0 and spans both rows. The
        // scroll pane goes below the label in column 1.
        DialogUtil.addUsingGBL(panel, listComponents[0], constraints, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

        constraints.weightx = 0.0;

        constraints.fill = GridBagConstraints.NONE;

        int gap = DialogUtil.getComponentGroupGap();
        // The arrow's top inset is gap - 3. For a gap of 10 that is 7 pixels, which moves it down
        // to sit beside the list rather than the label.
        Insets insets = new Insets(gap - 3, 0, 0, DialogUtil.getArrowButtonInsets().right);
        DialogUtil.addUsingGBL(panel, listComponents[1], constraints, 0, 0, 1, 2, GridBagConstraints.FIRST_LINE_START, insets);

        constraints.weightx = 1.0;
        constraints.weighty = 0.0;
        constraints.fill = GridBagConstraints.HORIZONTAL;

        // The Insets object is reused with a right inset ten times the gap. For a gap of 8 that
        // keeps the list 80 pixels short of the right edge.
        insets.set(0, 0, 0, gap * 10);

        if (scaleWeightVars) {
            DialogUtil.addUsingGBL(panel, listPane, constraints, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START,
                    insets);
        } else if (outComeTargetVarList) {
            DialogUtil.addUsingGBL(panel, mOutComeScrollPane, constraints, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START,
                    insets);
        } else {
            DialogUtil.addUsingGBL(panel, mMediatorScrollPane, constraints, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START,
                    insets);
        }
        return panel;
    }

    @Override
    public String getDialogHelpID() {

        return "idh_ma_dv";
    }

    /**
     * @return a List of {@link MandatoryField}s in this Tab.
     */
    @Override
    protected List<MandatoryField> getMandatoryFields() {
        // Only the outcome and mediator panes are mandatory, so the scale weight stays optional.
        // Both panes come from setUpListPanel, which the constructor has already run.
        List<MandatoryField> mandatoryFields = new ArrayList<>();
        mandatoryFields.add(new MandatoryField(mMediatorScrollPane, 1));
        mandatoryFields.add(new MandatoryField(mOutComeScrollPane, 1));
        return mandatoryFields;
    }

    public TargetVariableList getOutcomeTargetVarList() {

        return mOutcomeTargetVarList;
    }

    /**
     * Requires at least one variable in both the outcome list and the mediator list. The weight
     * list does not affect the result.
     */
    public boolean enableOkPaste() {

        if ((mOutcomeTargetVarList.getModel().getSize() >= 1) && (mMediatorTargetVarList.getModel().getSize() >= 1)) {

            return true;

        } else {

            return false;

        }
    }

    /**
     * Every listener callback in this tab funnels into this single delegation to the parent
     * dialog.
     */
    private void updateOkPaste() {

        ((MediationAnalysisBaseDlg) mParent).updateOKPaste();
    }

    @Override
    public JComponent getDefaultFocusComponent() {

        return mSrcVarList;
    }

    @Override
    public void itemStateChanged(ItemEvent e) {
        // Item events refresh OK/Paste without looking at the event.
        updateOkPaste();
    }

    @Override
    public void valueChanged(ListSelectionEvent e) {
        updateOkPaste();
    }

    /**
     * If the level dialog has been opened, its radios are the source. Otherwise the data-model
     * booleans are read under the keys used as radio labels. A binary mediator type overrides the
     * radios in both cases and returns the custom level value, with "0" used if it is null. The
     * keywords carry a trailing space, but the values read from the model do not.
     */
    public String getMediatorLevel() {

        DialogDataModel model = ((BaseProcedureDialog) mParent).getDialogDataModel();
        if (maMediatorLevelDialog != null) {
            if (((MediationAnalysisBaseDlg) mParent).mTypeOfModelTab.isBinaryMedTypeSelected()) {
                String value = model.getString("IDS_MA_MEDIATOR_CUSTOM_LEVEL_VALUE");
                if (value == null) {
                    value = "0";
                }

                // Binary mediator type: the custom value is returned whichever radio is selected.
                return value;
            } else if (maMediatorLevelDialog.mRefPanel.isLowestValueSelected()) {

                return "MEDIAN ";

            } else if (maMediatorLevelDialog.mRefPanel.isHighestValueSelected()) {

                return "MEAN ";

            } else if (maMediatorLevelDialog.mRefPanel.isCustomRadioSelected()) {
                if (((MediationAnalysisBaseDlg) mParent).mTypeOfModelTab.isContinousMedTypeSelected()) {

                    String value = model.getString("IDS_MA_MEDIATOR_CUSTOM_LEVEL_VALUE");

                    if (value == null) {
                        value = "0";
                    }
                    return value;

                } else if (((MediationAnalysisBaseDlg) mParent).mTypeOfModelTab.isBinaryMedTypeSelected()) {

                    String value = model.getString("IDS_MA_MEDIATOR_CUSTOM_LEVEL_VALUE");

                    if (value == null) {
                        value = "0";
                    }
                    return value;

                }

                else if (mMediatorTargetVarList.getModel().getElementAt(0).getType() > 0) {

                    return CharacterUtil.smartQuote(model.getString("IDS_MA_ML_REF_CAT_COMBO_VALUE"));
                } else {
                    return model.getString("IDS_MA_ML_REF_CAT_COMBO_VALUE");

                }
            }

        } else if (((MediationAnalysisBaseDlg) mParent).mTypeOfModelTab.isBinaryMedTypeSelected()) {
            String value = model.getString("IDS_MA_MEDIATOR_CUSTOM_LEVEL_VALUE");
            if (value == null) {
                value = "0";
            }

            return value;

        } else {
            // If the mean flag is null or true, the method falls through to "MEAN ". Only an
            // explicit false leads on to the median flag.
            Boolean mean = model.getBoolean("IDS_MA_MED_MEAN");

            if (mean != null && mean == false) {
                mean = model.getBoolean("IDS_MA_MED_MEDIAN");

                // Example: the dialog was never opened, the mean flag is false and the median flag
                // is true, so the result is "MEDIAN ".
                if (mean) {
                    return "MEDIAN ";
                }
                if (((MediationAnalysisBaseDlg) mParent).mTypeOfModelTab.isContinousMedTypeSelected()) {

                    // On this path the stored custom value is returned without the "0" substitute
                    // used in the branches above.
                    String value = model.getString("IDS_MA_MEDIATOR_CUSTOM_LEVEL_VALUE");

                    return value;

                } else if (((MediationAnalysisBaseDlg) mParent).mTypeOfModelTab.isBinaryMedTypeSelected()) {

                    String value = model.getString("IDS_MA_MEDIATOR_CUSTOM_LEVEL_VALUE");

                    return value;

                } else if (mMediatorTargetVarList.getModel().getElementAt(0).getType() > 0) {

                    return CharacterUtil.smartQuote(model.getString("IDS_MA_ML_REF_CAT_COMBO_VALUE"));
                } else {
                    return model.getString("IDS_MA_ML_REF_CAT_COMBO_VALUE");

                }

            }
            return "MEAN ";

        }
        // Reached only when the dialog exists and none of its radios is selected.
        return "";
    }

    /**
     * Reads the opened reference dialog if there is one: lowest gives "FIRST ", highest gives
     * "LAST ", and custom gives the combo value. Otherwise it reads the model flags stored under
     * the outcome radio label keys. If no radio is selected in the dialog, the result is the empty
     * string.
     */
    public String getValueFromRefDialogForOutComeVar() {

        DialogDataModel model = ((BaseProcedureDialog) mParent).getDialogDataModel();
        if (mRefCategoryDialog != null) {

            if (mRefCategoryDialog.mRefPanel.isLowestValueSelected()) {

                return "FIRST ";

            } else if (mRefCategoryDialog.mRefPanel.isHighestValueSelected()) {

                return "LAST ";

            } else if (mRefCategoryDialog.mRefPanel.isCustomRadioSelected()) {

                // String-valued comparison: when the outcome's getType() is above zero, smartQuote
                // wraps the combo value. Otherwise the value is returned as stored.
                if (mOutcomeTargetVarList.getModel().getElementAt(0).getType() > 0) {

                    return CharacterUtil.smartQuote(model.getString("IDS_MA_REF_CAT_COMBO_VALUE"));
                }

                return model.getString("IDS_MA_REF_CAT_COMBO_VALUE");

            }

        } else {

            // A null or true last-value flag gives "LAST ". For example, if the model holds no
            // flags at all, the result is "LAST ".
            Boolean lastvalue = model.getBoolean("IDS_MA_RESP_LAST_VALUE");

            if (lastvalue != null && lastvalue == false) {

                // The last flag was explicitly false. A true first flag then gives "FIRST ", and
                // anything else falls through to the custom combo value.
                lastvalue = model.getBoolean("IDS_MA_RESP_FIRST_VALUE");
                if (lastvalue) {
                    return "FIRST ";
                }

                if (mOutcomeTargetVarList.getModel().getElementAt(0).getType() > 0) {

                    return CharacterUtil.smartQuote(model.getString("IDS_MA_REF_CAT_COMBO_VALUE"));
                } else {
                    return model.getString("IDS_MA_REF_CAT_COMBO_VALUE");

                }
            }
            return "LAST ";

        }

        return "";
    }

    /**
     * Mirrors the outcome version. The model keys are the same strings
     * runMedReferenceCategorysSubDialog uses as radio labels, and the custom value is read from
     * the mediator combo key and quoted based on the mediator's type.
     */
    public String getValueFromRefDialogForMediatorVar() {

        DialogDataModel model = ((BaseProcedureDialog) mParent).getDialogDataModel();
        if (mMedRefCategoryDialog != null) {

            if (mMedRefCategoryDialog.mRefPanel.isLowestValueSelected()) {

                return "FIRST ";

            } else if (mMedRefCategoryDialog.mRefPanel.isHighestValueSelected()) {

                return "LAST ";

            } else if (mMedRefCategoryDialog.mRefPanel.isCustomRadioSelected()) {

                if (mMediatorTargetVarList.getModel().getElementAt(0).getType() > 0) {

                    return CharacterUtil.smartQuote(model.getString("IDS_MA_MED_REF_CAT_COMBO_VALUE"));
                }

                return model.getString("IDS_MA_MED_REF_CAT_COMBO_VALUE");

            }

        } else {

            Boolean lastvalue = model.getBoolean("IDS_MA_LAST_VALUE");

            if (lastvalue != null && lastvalue == false) {

                lastvalue = model.getBoolean("IDS_MA_FIRST_VALUE");
                if (lastvalue) {
                    return "FIRST ";
                }
                if (mMediatorTargetVarList.getModel().getElementAt(0).getType() > 0) {

                    return CharacterUtil.smartQuote(model.getString("IDS_MA_MED_REF_CAT_COMBO_VALUE"));
                } else {
                    return model.getString("IDS_MA_MED_REF_CAT_COMBO_VALUE");

                }
            }
            return "LAST ";

        }

        return "";
    }

    /**
     * Returns null when no weight variable was moved in. Otherwise it returns the list's variable
     * string.
     */
    public String getScaleWeightVar() {
        if (mScaleWeightTargetVarList.getModel().getSize() > 0) {
            String weightVar = mScaleWeightTargetVarList.getVariablesStringList();
            return weightVar;
        }
        return null;
    }

    public TargetVariableList getScaleWeightTargetVarList() {
        return mScaleWeightTargetVarList;
    }

    /**
     * Additions cause no refresh here. Removals and content changes do.
     */
    @Override
    public void intervalAdded(ListDataEvent e) {
    }

    @Override
    public void intervalRemoved(ListDataEvent e) {
        updateOkPaste();
    }

    @Override
    public void contentsChanged(ListDataEvent e) {
        updateOkPaste();
    }

    @Override
    public void insertUpdate(DocumentEvent e) {
        updateOkPaste();
    }

    @Override
    public void removeUpdate(DocumentEvent e) {
        updateOkPaste();
    }

    @Override
    public void changedUpdate(DocumentEvent e) {
        updateOkPaste();
    }

    @Override
    public boolean preMoveVariables(ISpssVariable[] array, VariableList target) {
        return false;
    }

    SrcVariableList getSrcVariableList() {
        return mSrcVarList;
    }

}
