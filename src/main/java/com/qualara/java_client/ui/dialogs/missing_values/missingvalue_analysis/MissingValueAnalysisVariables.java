/*
 * Runs a modal sub-dialog for picking the variables a missing-value analysis uses: either all
 * quantitative variables, or a chosen set moved from a source list into predicted and predictor
 * target lists. init builds the controls in initVars, selects the default radio, sets enabling and
 * lays out the panels. loadState refills the source list from the parent dialog each time the
 * sub-dialog is loaded and then checks both target lists against it. Radio changes, source-list
 * selection and target-list contents all feed two methods: enableControls for the lists and
 * arrows, and enableContinueButton for the Continue button.
 */
package com.qualara.java_client.ui.dialogs.missing_values.missingvalue_analysis;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.CustomVarListCellRenderer;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class MissingValueAnalysisVariables
        extends BaseSubDialog
        implements ListSelectionListener, ListDataListener, ItemListener
{
    /**
     * Keys for the two radio buttons, each passed to a ToggleButtonAction; the three list keys
     * below are set as identifiers on the source, predicted and predictor lists.
     */
    static final String MVAV_ALL_VARS_KEY = "IDS_MVAV_QUANTATIVE_VAR_RADIO";
    static final String MVAV_SELECTED_VARS_KEY = "IDS_MVAV_SELECT_VAR_RADIO";
    static final String MVAV_QUANTITATIVE_VARSLIST_KEY = "MVAV_QUANTITATIVE_VARSLIST_KEY";
    static final String MVAV_PREDICTED_VARSLIST_KEY = "MVAV_PREDICTED_VARSLIST_KEY";
    static final String MVAV_PREDICTOR_VARSLIST_KEY = "MVAV_PREDICTOR_VARSLIST_KEY";

    private JRadioButton mAllVarRadio, mSelectedVarRadio;
    private JLabel mQuantitativeVarLabel, mPredictedVarLabel, mPredictorVarLabel;
    /**
     * The quantitative list is the source and is rebuilt from the parent in loadState; the
     * predicted and predictor lists are the targets that decide whether Continue is enabled.
     */
    private TargetVariableList mQuantitativeVarList, mPredictedVarList, mPredictorVarList;
    /**
     * The predicted and predictor arrows each pair the source list with one target list; the both
     * arrow copies the source selection into the two targets at once.
     */
    private ArrowButton mBothArrow, mPredictedVarArrow, mPredictorVarArrow;

    public MissingValueAnalysisVariables(final BaseProcedureDialog parentDlg)
    {
        super(parentDlg, parentDlg.getResString("IDS_MVAV_VARIABLES_TITLE"), true);
    }

    @Override
    public String getDialogHelpID()
    {
        return "idh_miss_var" ;
    }
    
    /**
     * The arrows are only changed while the selected-variables radio is on; with the all-variables
     * radio on they stay disabled, as enableControls left them.
     */
    @Override
    public void valueChanged(final ListSelectionEvent evt)
    {
        if (mSelectedVarRadio.isSelected())
        {
            boolean bIsVarSelected = (mQuantitativeVarList.getSelectedIndex() >= 0);
            boolean bSelectedVarButton = mSelectedVarRadio.isSelected();

            mBothArrow.setEnabled(bSelectedVarButton && bIsVarSelected);
            mPredictedVarArrow.setEnabled(bSelectedVarButton && bIsVarSelected);
            mPredictorVarArrow.setEnabled(bSelectedVarButton && bIsVarSelected);
        }
    }

    /**
     * Registered only on the two target list models in initVars, so every add, remove or change in
     * either target recomputes the Continue state.
     */
    @Override
    public void intervalAdded(final ListDataEvent evt)
    {
        enableContinueButton();
    }

    @Override
    public void intervalRemoved(final ListDataEvent evt)
    {
        enableContinueButton();
    }

    @Override
    public void contentsChanged(final ListDataEvent evt)
    {
        enableContinueButton();
    }

    /**
     * Fires on both selection and deselection of either radio, so switching modes re-enables the
     * controls and re-checks Continue.
     */
    @Override
    public void itemStateChanged(final ItemEvent evt)
    {
        enableControls();
        enableContinueButton();
    }

    /**
     * Copies the parent dialog's current quantitative variables into the source list, then runs
     * MissingValueAnalysisUtil.verifyLists on each target model against that refreshed source.
     */
    @Override
    protected void loadState(final DialogDataModel model)
    {
        super.loadState(model);

        VarListModel parentVarListModel =  ((MissingValueAnalysisDlg)mParentDlg).getQuantitativeVarList();
        VarListModel quantitativeVarListModel = this.mQuantitativeVarList.getModel();

        // Clearing first keeps repeated loads from appending the parent's variables again on top
        // of the previous copy.
        quantitativeVarListModel.removeAll();

        int count = parentVarListModel.getSize();

        for (int i = 0; i < count; i++)
            quantitativeVarListModel.addElement(parentVarListModel.getElementAt(i));

        MissingValueAnalysisUtil.verifyLists(quantitativeVarListModel, this.mPredictedVarList.getModel());
        MissingValueAnalysisUtil.verifyLists(quantitativeVarListModel, this.mPredictorVarList.getModel());

        // The target lists may have changed during verification, so enabling and the Continue
        // state are recomputed last.
        enableControls();
        enableContinueButton();
    }

    @Override
    protected void init()
    {
        super.init();

        JPanel viewPanel = getViewPanel();

        // Must run before setDefaults and enableControls, which dereference the radio, list, label
        // and arrow fields it creates.
        initVars();

        setDefaults();

        enableControls();
        enableContinueButton();

        GridBagConstraints gbc = new GridBagConstraints();
        int gap = DialogUtil.getComponentGroupGap();

        Insets defInsets = new Insets(0, 0, gap, 0);

        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        // The single variables panel takes weight 1 in both directions with BOTH fill, so it
        // absorbs all extra space when the dialog is resized.
        DialogUtil.addUsingGBL(viewPanel, setupVariablesPanel(), gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, defInsets);

        // Runs after the variables panel is attached to the view panel, and reads the components
        // of the base class's command button panel.
        setTabTraversalOrder();

        pack();
    }

    /**
     * Builds a three-column grid: column 0 holds the source label and list, column 1 the arrows,
     * column 2 the predicted label and the target-list panel. Row 0 holds the radios, row 1 a
     * separator across all three columns, row 2 the labels, and rows 3 to 5 the lists and the
     * three arrow cells.
     */
    private JPanel setupVariablesPanel()
    {
        JPanel variablesPanel = new JPanel(new GridBagLayout());
        variablesPanel.setBorder(new TitledBorder(getResString("IDS_MVAV_VARIABLES_PANEL")));

        GridBagConstraints gbc = new GridBagConstraints();
        Insets bi = DialogUtil.getStandardControlInsets();
        int gap = DialogUtil.getComponentGroupGap();
        int indent = DialogUtil.getGroupBoxInnerMargin();

        // One Insets object is adjusted between additions: the left indent is dropped for column 2
        // and restored for column 0.
        Insets defInsets = new Insets(0, indent, gap, 0);

        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(variablesPanel, this.mAllVarRadio, gbc, 0, 0, 2, 1, GridBagConstraints.FIRST_LINE_START, defInsets);

        defInsets.left = 0;
        DialogUtil.addUsingGBL(variablesPanel, this.mSelectedVarRadio, gbc, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, defInsets);

        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(variablesPanel, new JSeparator(), gbc, 0, 1, 3, 1, GridBagConstraints.FIRST_LINE_START, defInsets);

        gbc.fill = GridBagConstraints.NONE;
        // The labels sit closer to their lists, using the standard control bottom inset instead of
        // the group gap.
        defInsets.bottom = bi.bottom;
        defInsets.left = indent;
        DialogUtil.addUsingGBL(variablesPanel, this.mQuantitativeVarLabel, gbc, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, defInsets);

        defInsets.left = 0;
        DialogUtil.addUsingGBL(variablesPanel, this.mPredictedVarLabel, gbc, 2, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, defInsets);

        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        defInsets.left = indent;

        JScrollPane scrollPane = new JScrollPane(this.mQuantitativeVarList);

        // Pins the scroll pane's preferred size to the list's minimum size, so the layout starts
        // from the list's smallest size.
        scrollPane.setPreferredSize(this.mQuantitativeVarList.getMinimumSize());
        DialogUtil.addUsingGBL(variablesPanel, scrollPane, gbc, 0, 3, 1, 3, GridBagConstraints.FIRST_LINE_START, defInsets);

        // Arrow cells take no horizontal weight, so extra width goes only to the list columns.
        defInsets = DialogUtil.getArrowButtonInsets();
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0.0;
        DialogUtil.addUsingGBL(variablesPanel, this.mPredictedVarArrow, gbc, 1, 3, 1, 1, GridBagConstraints.CENTER, defInsets);
        // Placed in row 4, between the predicted arrow in row 3 and the predictor arrow in row 5,
        // so it lies between the two single arrows.
        DialogUtil.addUsingGBL(variablesPanel, setupBothArrowPanel(), gbc, 1, 4, 1, 1, GridBagConstraints.CENTER, null);
        DialogUtil.addUsingGBL(variablesPanel, this.mPredictorVarArrow, gbc, 1, 5, 1, 1, GridBagConstraints.CENTER, defInsets);

        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        // Spans rows 3 to 5, the same three rows as the source list, so the two target lists
        // together match its height.
        DialogUtil.addUsingGBL(variablesPanel, setupVarListPanel(), gbc, 2, 3, 1, 3, GridBagConstraints.CENTER, null);

        return variablesPanel;
    }

    /**
     * Stacks the predicted list in row 0, the predictor label in row 1 and the predictor list in
     * row 2; the predicted label sits outside this panel, in row 2 of the variables panel.
     */
    private JPanel setupVarListPanel()
    {
        JPanel varListPanel = new JPanel(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();
        int indent = DialogUtil.getGroupBoxInnerMargin();
        Insets bi = DialogUtil.getStandardControlInsets();
        Insets defInsets = new Insets(0, 0, bi.bottom, indent);

        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(varListPanel, this.mPredictorVarLabel, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, defInsets);

        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        JScrollPane scrollPane = new JScrollPane(this.mPredictedVarList);
        // Minimum height is eight rows plus two pixels; a fixed cell height of 18 gives 18 × 8 + 2
        // = 146.
        this.mPredictedVarList.setMinimumSize(
                new Dimension(DialogUtil.getVarListWidth(),
                        this.mPredictedVarList.getFixedCellHeight() * 8 + 2));
        scrollPane.setPreferredSize(this.mPredictedVarList.getMinimumSize());

        JScrollPane scrollPane2 = new JScrollPane(this.mPredictorVarList);
        this.mPredictorVarList.setMinimumSize(
                new Dimension(DialogUtil.getVarListWidth(),
                        this.mPredictorVarList.getFixedCellHeight() * 8 + 2));
        scrollPane2.setPreferredSize((this.mPredictorVarList.getMinimumSize()));

        // The predicted pane copies the predictor pane's preferred size, so both target lists
        // start at the same size.
        scrollPane.setPreferredSize(scrollPane2.getPreferredSize());

        DialogUtil.addUsingGBL(varListPanel, scrollPane, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, defInsets);
        DialogUtil.addUsingGBL(varListPanel, scrollPane2, gbc, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, defInsets);

        return varListPanel;
    }

    /**
     * Puts the label above the button; GridBagLayout gives the empty row 1 no height, so the two
     * sit directly one above the other.
     */
    private JPanel setupBothArrowPanel()
    {
        JPanel bothPanel = new JPanel(new GridBagLayout());

        JLabel bothLabel = DialogUtil.createLabel(this.mParentDlg, "IDS_MVAV_BOTH_PANEL");
        GridBagConstraints gbc = new GridBagConstraints();

        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;

        int indent = DialogUtil.getGroupBoxInnerMargin();
        Insets bi = DialogUtil.getStandardButtonInsets();

        Insets defInsets = new Insets(0, indent, bi.bottom, indent);

        DialogUtil.addUsingGBL(bothPanel, bothLabel, gbc, 0, 0, 1, 1, GridBagConstraints.CENTER, defInsets);
        DialogUtil.addUsingGBL(bothPanel, this.mBothArrow, gbc, 0, 2, 1, 1, GridBagConstraints.CENTER, defInsets);

        return bothPanel;
    }

    private void initVars()
    {
        ToggleButtonAction allVarAction = new ToggleButtonAction(this, MVAV_ALL_VARS_KEY);

        this.mAllVarRadio = new JRadioButton(allVarAction);

        ToggleButtonAction selectedVarAction = new ToggleButtonAction(this, MVAV_SELECTED_VARS_KEY);

        this.mSelectedVarRadio = new JRadioButton(selectedVarAction);

        this.mQuantitativeVarList = new TargetVariableList(TargetVariableList.TargetListType.normal,
                VariableList.VarMoveType.eKeepOriginal);
        this.mQuantitativeVarList.setIdentifier(MVAV_QUANTITATIVE_VARSLIST_KEY);

        MissingValueVarFormatter qvlFormatter = new MissingValueVarFormatter(this.mQuantitativeVarList);
        this.mQuantitativeVarList.setCellRenderer(new CustomVarListCellRenderer(qvlFormatter));
        this.mQuantitativeVarList.setDataSource(true);
        this.mQuantitativeVarList.addListSelectionListener(this);
        // A click that leaves the selection unchanged fires no ListSelectionEvent, so this
        // listener re-enables the three arrows in that case too, for example after the both arrow
        // has disabled itself.
        this.mQuantitativeVarList.addMouseListener(new MouseAdapter()
        {
            @Override
            public void mouseClicked(final MouseEvent evt)
            {
                if (mQuantitativeVarList.getSelectedIndex() >= 0 && mSelectedVarRadio.isSelected())
                {
                    mPredictedVarArrow.setEnabled(true);
                    mBothArrow.setEnabled(true);
                    mPredictorVarArrow.setEnabled(true);
                }
            }
        });

        this.mPredictedVarList = new TargetVariableList(TargetVariableList.TargetListType.normal,
                VariableList.VarMoveType.eKeepOriginal);
        this.mPredictedVarList.setIdentifier(MVAV_PREDICTED_VARSLIST_KEY);

        MissingValueVarFormatter pvlFormatter = new MissingValueVarFormatter(this.mPredictedVarList);
        this.mPredictedVarList.setCellRenderer(new CustomVarListCellRenderer(pvlFormatter));
        // These data listeners on the two target models are what drive enableContinueButton
        // through intervalAdded, intervalRemoved and contentsChanged.
        this.mPredictedVarList.getModel().addListDataListener(this);

        this.mPredictorVarList = new TargetVariableList(TargetVariableList.TargetListType.normal,
                VariableList.VarMoveType.eKeepOriginal);
        this.mPredictorVarList.setIdentifier(MVAV_PREDICTOR_VARSLIST_KEY);

        MissingValueVarFormatter predictorVarListFormatter = new MissingValueVarFormatter(this.mPredictedVarList);
        this.mPredictorVarList.setCellRenderer(new CustomVarListCellRenderer(predictorVarListFormatter));
        this.mPredictorVarList.getModel().addListDataListener(this);

        this.mQuantitativeVarLabel = DialogUtil.createLabel(this.mParentDlg, "IDS_MVAV_QUANTATIVE_VAR_LABEL");
        this.mQuantitativeVarLabel.setLabelFor(this.mQuantitativeVarList);
        this.mPredictedVarLabel = DialogUtil.createLabel(this.mParentDlg, "IDS_MVAV_PREDICTED_VAR_LABEL");
        this.mPredictedVarLabel.setLabelFor(this.mPredictedVarList);
        this.mPredictorVarLabel = DialogUtil.createLabel(this.mParentDlg, "IDS_MVAV_PREDICTOR_VAR_LABEL");
        this.mPredictorVarLabel.setLabelFor(this.mPredictorVarList);

        // Each single arrow is registered with the source list under the right orientation and its
        // own target list under the left orientation.
        this.mPredictedVarArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        this.mPredictedVarArrow.registerVariableList(this.mQuantitativeVarList, SpssArrowButton.ButtonOrientation.right);
        this.mPredictedVarArrow.registerVariableList(this.mPredictedVarList, SpssArrowButton.ButtonOrientation.left);

        this.mPredictorVarArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        this.mPredictorVarArrow.registerVariableList(this.mQuantitativeVarList, SpssArrowButton.ButtonOrientation.right);
        this.mPredictorVarArrow.registerVariableList(this.mPredictorVarList, SpssArrowButton.ButtonOrientation.left);

        // Copies the selected variables into both the predicted and the predictor list
        this.mBothArrow = new ArrowButton()
        {

            // Adds each selected variable to a target only when findElementIndex returns below 0,
            // so neither target gets duplicates. Selecting A and B with A already in the predicted
            // list adds only B there, while the predictor list gets whichever of the two it lacks.
            @Override
            public void actionPerformed(final ActionEvent evt)
            {
                ISpssVariable[] selItems = mQuantitativeVarList.getSelectedValues();

                VarListModel predictedVarModel = mPredictedVarList.getModel();
                VarListModel predictorVarModel = mPredictorVarList.getModel();

                for (ISpssVariable var : selItems)
                {
                    if (predictedVarModel.findElementIndex(var) < 0)
                        predictedVarModel.addElement(var);

                    if (predictorVarModel.findElementIndex(var) < 0)
                        predictorVarModel.addElement(var);
                }

                mPredictedVarList.setModel(predictedVarModel);
                mPredictorVarList.setModel(predictorVarModel);
                // The button stays disabled until a new source selection re-enables it, through
                // valueChanged or the mouse listener.
                this.setEnabled(false);
                mPredictorVarList.setSelection(selItems);
                // After a copy both single arrows are switched to the left orientation.
                mPredictedVarArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.left);
                mPredictorVarArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.left);
            }

        };
        this.mPredictorVarArrow.registerVariableList(this.mQuantitativeVarList, SpssArrowButton.ButtonOrientation.right);

        // The radio listeners are attached last, so the selection made in setDefaults triggers
        // them only once every control they touch exists.
        this.mAllVarRadio.addItemListener(this);
        this.mSelectedVarRadio.addItemListener(this);
    }

    /**
     * Starts with the all-variables radio on, which leaves the lists, labels and arrows disabled
     * and Continue enabled.
     */
    private void setDefaults()
    {
        this.mAllVarRadio.setSelected(true);
        enableControls();
    }

    /**
     * Lists and labels follow only the selected-variables radio, with opacity tied to the same
     * flag. The arrows also need a selection in the source list.
     */
    private void enableControls()
    {
        boolean bSelectedRadio = this.mSelectedVarRadio.isSelected();

        this.mQuantitativeVarLabel.setEnabled(bSelectedRadio);
        this.mPredictedVarLabel.setEnabled(bSelectedRadio);
        this.mPredictorVarLabel.setEnabled(bSelectedRadio);

        this.mQuantitativeVarList.setEnabled(bSelectedRadio);
        this.mQuantitativeVarList.setOpaque(bSelectedRadio);

        this.mPredictedVarList.setEnabled(bSelectedRadio);
        this.mPredictedVarList.setOpaque(bSelectedRadio);

        this.mPredictorVarList.setEnabled(bSelectedRadio);
        this.mPredictorVarList.setOpaque(bSelectedRadio);

        boolean bIsVarSelected = (this.mQuantitativeVarList.getSelectedIndex() >= 0);

        this.mBothArrow.setEnabled(bSelectedRadio && bIsVarSelected);
        this.mPredictedVarArrow.setEnabled(bSelectedRadio && bIsVarSelected);
        this.mPredictorVarArrow.setEnabled(bSelectedRadio && bIsVarSelected);
    }

    /**
     * In all-variables mode Continue is always enabled. Otherwise both targets must be non-empty:
     * two predicted and zero predictor variables leaves it disabled.
     */
    private void enableContinueButton()
    {
        if (this.mAllVarRadio.isSelected())
        {
            enableContinue(true);
        }
        else
        {
            boolean bEnable = (this.mPredictedVarList.getModel().getSize() > 0 && this.mPredictorVarList.getModel().getSize() > 0);

            enableContinue(bEnable);
        }
    }

    /**
     * Tab order follows this vector rather than the grid layout: the radio pair as one grouped
     * entry, then the source list, predicted arrow, predicted list, both arrow, predictor arrow,
     * predictor list, and finally the command buttons in their panel order.
     */
    private void setTabTraversalOrder()
    {
        Vector<Object> controls = new Vector<Object>();

        SpssButtonGroup variables = new SpssButtonGroup();
        variables.add(this.mAllVarRadio);
        variables.add(this.mSelectedVarRadio);
        controls.add(variables);

        controls.add(this.mQuantitativeVarList);
        controls.add(this.mPredictedVarArrow);
        controls.add(this.mPredictedVarList);
        controls.add(this.mBothArrow);
        controls.add(this.mPredictorVarArrow);
        controls.add(this.mPredictorVarList);

        Component[] commands = this.mCmdButtonPanel.getComponents();

        for (Component component : commands)
            controls.add(component);

        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(controls, false));

    }
}
