/*
 * Builds and drives the Outliers tab of the ARIMA criteria dialog, with three mutually exclusive
 * modes: no outliers, automatic detection restricted to the checked outlier types, or outliers at
 * specific time points entered in an editable table. initPanel creates the controls, lays them
 * out, applies defaults and sets the focus order, in that order. itemStateChanged enables the
 * check boxes or the table to match the chosen mode. The cell and header renderers read the
 * selected radio at paint time to gray out the table. Table edits are range-checked in the table's
 * setValueAt, and editCellAt grows the table by four rows. The row data is stored in the main
 * dialog's DialogDataModel on save and copied back into the table in aboutToShowTab.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.time_series.create_models;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.documents.data.dictionary.ITrendsInfo;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.core_tools.utils.Pair;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Collections;
import java.util.EventObject;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.text.JTextComponent;

/**
 * Reaches the main create-models dialog through the parent of its parent CriteriaARIMADlg, for the
 * data model, the trends info, the period count and the date component list.
 */
public class CriteriaARIMAOutliersTab extends BaseProcedureTab implements ItemListener {

    private JRadioButton mNoOutliersRadio;
    private JRadioButton mAutoDetectRadio;
    private JRadioButton mModelTimePointsRadio;

    private JCheckBox mAdditiveCheck;
    private JCheckBox mLevelShiftCheck;
    private JCheckBox mInnovationalCheck;
    private JCheckBox mTransientCheck;
    private JCheckBox mSeasonalAdditiveCheck;
    private JCheckBox mLocalTrendCheck;

    private JCheckBox mAdditivePatchCheck;

    private JLabel mOutlierDefinitionLabel;
    /**
     * Table of specific outlier time points, with one column per date component followed by a
     * final outlier-type column that is edited through a combo box.
     */
    PlainTable mOutlierDefinitionTable;

    private JScrollPane mScrollPane;
    private SpssButtonGroup mButtonGrp;

    private DialogDataModel mDataModel;

    /**
     * Row data behind the table; each row holds one string-or-null cell per date component and
     * then the outlier type string, and the whole vector is what gets saved to the data model.
     */
    Vector<Vector<Object>> mTableDataVector;
    private Vector<String> mTableColumnIdentifiers;

    /**
     * Choices shown in the type column's combo: five entries, or six when the series has more than
     * one period, filled in initVars.
     */
    private String[] mOutlierTypes;

    public CriteriaARIMAOutliersTab(BaseDialog parent, boolean selectable) {
        super(parent, selectable);
    }

    public String getDialogHelpID() {
        return "idh_idd_tab_arima_crit_outliers";
    }

    public void reset() {
        super.reset();
        setDefaults();
    }

    /**
     * Each radio fires this for both selection and deselection; only the branch for the source
     * radio runs, and it switches the check boxes and the table between enabled and disabled.
     */
    public void itemStateChanged(ItemEvent event) {
        if (event.getSource() == mNoOutliersRadio) {
            boolean noOutlier = mNoOutliersRadio.isSelected();

            mAdditiveCheck.setEnabled(!noOutlier);
            mLevelShiftCheck.setEnabled(!noOutlier);
            mInnovationalCheck.setEnabled(!noOutlier);
            mTransientCheck.setEnabled(!noOutlier);
            mSeasonalAdditiveCheck.setEnabled(!noOutlier);
            mLocalTrendCheck.setEnabled(!noOutlier);
            mAdditivePatchCheck.setEnabled(!noOutlier);

            mOutlierDefinitionTable.setEnabled(!noOutlier);
        } else if (event.getSource() == mAutoDetectRadio) {
            boolean autoDetect = mAutoDetectRadio.isSelected();

            mAdditiveCheck.setEnabled(autoDetect);
            mLevelShiftCheck.setEnabled(autoDetect);
            mInnovationalCheck.setEnabled(autoDetect);
            mTransientCheck.setEnabled(autoDetect);

            // The seasonal additive box is enabled only when the main dialog reports more than one
            // period, whatever the value of autoDetect.
            mSeasonalAdditiveCheck.setEnabled(((CreateModelsMainDlg) ((CriteriaARIMADlg) mParent).getParent()).getPeriodNum() > 1 ? true : false);

            mLocalTrendCheck.setEnabled(autoDetect);
            mAdditivePatchCheck.setEnabled(autoDetect);

            mOutlierDefinitionTable.setEnabled(!autoDetect);
        } else if (event.getSource() == mModelTimePointsRadio) {
            boolean modelPoint = mModelTimePointsRadio.isSelected();

            mAdditiveCheck.setEnabled(!modelPoint);
            mLevelShiftCheck.setEnabled(!modelPoint);
            mInnovationalCheck.setEnabled(!modelPoint);
            mTransientCheck.setEnabled(!modelPoint);
            mSeasonalAdditiveCheck.setEnabled(!modelPoint);
            mLocalTrendCheck.setEnabled(!modelPoint);
            mAdditivePatchCheck.setEnabled(!modelPoint);

            mOutlierDefinitionTable.setEnabled(modelPoint);
        }
        // Repaints both table and header because their renderers choose black or gray text from
        // the current radio state, and a change of enabled state alone would not recolor cells
        // that were already painted.
        mOutlierDefinitionTable.repaint();
        mOutlierDefinitionTable.getTableHeader().repaint();
    }

    @Override
    protected void saveTabState(DialogDataModel dataModel) {
        super.saveTabState(dataModel);

        if (mTableDataVector != null) {
            mDataModel.putObject("IDS_DEFINITION_TABLE_VECTOR", mTableDataVector);
        }
    }

    @Override
    protected void loadTabState(DialogDataModel dataModel, BaseProcedureDialog.NameLabelOption option) {
        super.loadTabState(dataModel, option);
    }

    @Override
    protected void initPanel() {
        super.initPanel();

        initVars();
        setupPanel();
        setDefaults();
        setFocusTraversalPolicy();
    }

    /**
     * Puts the tab into no-outliers mode with every detection control and the table disabled;
     * reset also calls this to restore the same state.
     */
    private void setDefaults() {
        mNoOutliersRadio.setSelected(true);

        mAdditiveCheck.setEnabled(false);
        mLevelShiftCheck.setEnabled(false);
        mInnovationalCheck.setEnabled(false);
        mTransientCheck.setEnabled(false);
        mSeasonalAdditiveCheck.setEnabled(false);
        mLocalTrendCheck.setEnabled(false);
        mAdditivePatchCheck.setEnabled(false);

        mOutlierDefinitionTable.setEnabled(false);

        // Additive and level shift are left checked even while disabled, so they are already
        // selected if the user switches to automatic detection.
        mAdditiveCheck.setSelected(true);
        mLevelShiftCheck.setSelected(true);

        //Select default outlier type in checkboxes for detect outliers  section
        mInnovationalCheck.setSelected(false);
        mTransientCheck.setSelected(false);
        mSeasonalAdditiveCheck.setSelected(false);
        mLocalTrendCheck.setSelected(false);
        mAdditivePatchCheck.setSelected(false);

        //Select default outlier type in table for model specific points sections.
        if (mOutlierDefinitionTable.getSelectedColumn() < 0 || mOutlierDefinitionTable.getSelectedRow() < 0) {
            mOutlierDefinitionTable.changeSelection(0, 0, false, false);
        }
    }

    private void setupPanel() {
        // Registers the seven outlier-type check boxes in a local SpssButtonGroup that is not kept
        // in a field.
        SpssButtonGroup groupButton = new SpssButtonGroup();
        groupButton.add(mAdditiveCheck);
        groupButton.add(mLevelShiftCheck);
        groupButton.add(mInnovationalCheck);
        groupButton.add(mTransientCheck);
        groupButton.add(mSeasonalAdditiveCheck);
        groupButton.add(mLocalTrendCheck);
        groupButton.add(mAdditivePatchCheck);

        JPanel outlierType = new JPanel(new GridBagLayout(), true);
		outlierType.setBorder(BorderFactory
				.createTitledBorder(getResString("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_OUTLIER_TYPE_GROUP_BOX")));

        // The standard insets are cloned so that later changes to these copies, such as
        // dialogInset.top, leave the shared defaults untouched.
        Insets controlInset = (Insets) DialogUtil.getStandardControlInsets().clone();
        Insets dialogInset = (Insets) DialogUtil.getStandardDialogInsets().clone();
		GridBagConstraints gc = new GridBagConstraints();
		gc.weightx = 1.0;
		gc.weighty = 0.0;
		final int ANCHOR_FIRST_LINE_START = GridBagConstraints.FIRST_LINE_START;

        DialogUtil.addUsingGBL(outlierType, mAdditiveCheck, gc, 0, 0, 1, 1, ANCHOR_FIRST_LINE_START, controlInset);
        DialogUtil.addUsingGBL(outlierType, mLevelShiftCheck, gc, 0, 1, 1, 1, ANCHOR_FIRST_LINE_START, controlInset);
        DialogUtil.addUsingGBL(outlierType, mInnovationalCheck, gc, 0, 2, 1, 1, ANCHOR_FIRST_LINE_START, controlInset);

        // Only the transient row carries vertical weight, so it takes up the group box's spare
        // height and the first-column rows stay packed at the top.
        gc.weighty = 1.0;
        DialogUtil.addUsingGBL(outlierType, mTransientCheck, gc, 0, 3, 1, 1, ANCHOR_FIRST_LINE_START, controlInset);
        gc.weighty = 0.0;

        DialogUtil.addUsingGBL(outlierType, mSeasonalAdditiveCheck, gc, 1, 0, 1, 1, ANCHOR_FIRST_LINE_START, controlInset);
        DialogUtil.addUsingGBL(outlierType, mLocalTrendCheck, gc, 1, 1, 1, 1, ANCHOR_FIRST_LINE_START, controlInset);
        DialogUtil.addUsingGBL(outlierType, mAdditivePatchCheck, gc, 1, 2, 1, 1, ANCHOR_FIRST_LINE_START, controlInset);

        // Outlier definition area: the label sits on row 0, and the scroll pane on row 1 fills
        // both directions with weighty 1.
        JPanel outlierDefinition = new JPanel(new GridBagLayout(), true);
        DialogUtil.addUsingGBL(outlierDefinition, mOutlierDefinitionLabel, gc, 0, 0, 1, 1, ANCHOR_FIRST_LINE_START, controlInset);
        gc.weighty = 1.0;
        gc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(outlierDefinition, mScrollPane, gc, 0, 1, 1, 1, ANCHOR_FIRST_LINE_START, controlInset);

        setLayout(new GridBagLayout());

        Insets radioInset = (Insets) DialogUtil.getStandardControlInsets().clone();

        gc.weightx = 1.0;
        gc.weighty = 0.0;
        final int ANCHOR_FIRST_LINE_START2 = GridBagConstraints.FIRST_LINE_START;
        gc.fill = GridBagConstraints.HORIZONTAL;
        // The radios start at the dialog's left inset, while the type group below the auto-detect
        // radio is indented a further 20 pixels.
        radioInset.left = dialogInset.left;

        DialogUtil.addUsingGBL(this, mNoOutliersRadio, gc, 0, 0, 1, 1, ANCHOR_FIRST_LINE_START2, radioInset);
        DialogUtil.addUsingGBL(this, mAutoDetectRadio, gc, 0, 1, 1, 1, ANCHOR_FIRST_LINE_START2, radioInset);

		gc.weightx = 1.0;
		gc.weighty = 0.0;
        radioInset.left += 20;
        DialogUtil.addUsingGBL(this, outlierType, gc, 0, 2, 1, 1, ANCHOR_FIRST_LINE_START2, radioInset);

        gc.insets.left = 0;
        // Moves back to the dialog's left inset so the third radio lines up with the first two.
        radioInset.left = dialogInset.left;
        DialogUtil.addUsingGBL(this, mModelTimePointsRadio, gc, 0, 3, 1, 1, ANCHOR_FIRST_LINE_START2, radioInset);

        gc.insets.left += 20;
        gc.weighty = 1.0;
        dialogInset.top = controlInset.top;
        gc.fill = GridBagConstraints.BOTH;
		// The definition area is the only top-level cell with weighty 1 and fill BOTH, so it
		// absorbs any extra height of the tab.
		DialogUtil.addUsingGBL(this, outlierDefinition, gc, 0, 4, 1, 1, ANCHOR_FIRST_LINE_START2, radioInset);
	}

    private void setFocusTraversalPolicy() {
        // The whole radio group is one focus stop, followed by the seven check boxes in layout
        // order and then the table.
        mComponentOrder.add(mButtonGrp);
        mComponentOrder.add(mAdditiveCheck);
        mComponentOrder.add(mLevelShiftCheck);
        mComponentOrder.add(mInnovationalCheck);
        mComponentOrder.add(mTransientCheck);
        mComponentOrder.add(mSeasonalAdditiveCheck);
        mComponentOrder.add(mLocalTrendCheck);
        mComponentOrder.add(mAdditivePatchCheck);
        mComponentOrder.add(mOutlierDefinitionTable);
    }

    private void initVars() {
        // The data model is held in a field because saveTabState and aboutToShowTab both read and
        // write it.
        mDataModel = ((CreateModelsMainDlg) ((CriteriaARIMADlg) mParent).getParent()).getDialogDataModel();

        mNoOutliersRadio = new JRadioButton(
                new ToggleButtonAction(mParent, "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_NO_OUTLIERS_RADIO_BUTTON"));
        // All three radios share this tab as their ItemListener; itemStateChanged tells them apart
        // by event source.
        mNoOutliersRadio.addItemListener(this);

        mAutoDetectRadio = new JRadioButton(
                new ToggleButtonAction(mParent, "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_DETECT_OUTLIERS_RADIO_BUTTON"));
        mAutoDetectRadio.addItemListener(this);

        mModelTimePointsRadio = new JRadioButton(new ToggleButtonAction(mParent,
                "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_MODEL_SPECIFIC_RADIO_BUTTON"));
        mModelTimePointsRadio.addItemListener(this);

        // Makes the three mode radios mutually exclusive; this group also serves as the first
        // focus stop.
        mButtonGrp = new SpssButtonGroup();
        mButtonGrp.add(mNoOutliersRadio);
        mButtonGrp.add(mAutoDetectRadio);
        mButtonGrp.add(mModelTimePointsRadio);

        mAdditiveCheck = new JCheckBox(
                new ToggleButtonAction(mParent, "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_OUTLIERS_ADDITIVE_CHECK_BOX"));
        mLevelShiftCheck = new JCheckBox(
                new ToggleButtonAction(mParent, "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_LEVEL_SHIFT_CHECK_BOX"));
        mInnovationalCheck = new JCheckBox(
                new ToggleButtonAction(mParent, "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_INNOVATIONAL_CHECK_BOX"));
        mTransientCheck = new JCheckBox(
                new ToggleButtonAction(mParent, "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_TRANSIENT_CHECK_BOX"));
        mSeasonalAdditiveCheck = new JCheckBox(
                new ToggleButtonAction(mParent, "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_SEASONAL_ADDITIVE_CHECK_BOX"));
        mLocalTrendCheck = new JCheckBox(
                new ToggleButtonAction(mParent, "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_OUTLIERS_LOCAL_TREND_CHECK_BOX"));
        mAdditivePatchCheck = new JCheckBox(
                new ToggleButtonAction(mParent, "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_ADDITIVE_PATCH_CHECK_BOX"));

        mOutlierDefinitionLabel = DialogUtil.createLabel(mParent,
                "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_OUTLIER_DEFINITION_LABEL");
        mOutlierDefinitionLabel.setLabelFor(mOutlierDefinitionTable);
        mOutlierDefinitionLabel.setAlignmentX(JLabel.LEFT_ALIGNMENT);

        // Each date component supplies one table column, and its header text comes from
        // getSecond().
        List<? extends Pair<?, String>> dateComponentList = ((CreateModelsMainDlg) ((CriteriaARIMADlg) mParent).getParent()).getVariablesTab()
                .getDateComponentList();
        mTableDataVector = new Vector<Vector<Object>>();
        // Starts with four empty rows. With two date components, each row is [null, null, additive
        // label], so every new row defaults to the additive type.
        for (int i = 0; i < 4; i++) {
            Vector<Object> dummyData = new Vector<Object>();
            for (int j = 0; j < dateComponentList.size() + 1; j++) {
                if (j < dateComponentList.size()) {
                    dummyData.add(null);
                } else {
                    dummyData.add(getResString("IDS_TIME_SERIES_ADDITIVE"));
                }
            }
            mTableDataVector.add(dummyData);
        }

        // Column headers line up with the row cells: one per date component, then the type column
        // header last.
        mTableColumnIdentifiers = new Vector<String>();
        for (int i = 0; i < dateComponentList.size(); i++) {
            mTableColumnIdentifiers.add(dateComponentList.get(i).getSecond());
        }
        mTableColumnIdentifiers.add(getResString("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_TYPE_COLUMN_HEADER"));

        mOutlierDefinitionTable = new PlainTable(mTableDataVector, mTableColumnIdentifiers) {
            // Validates a typed time-point value before storing it, and writes directly into the
            // matching row of mTableDataVector.
            public void setValueAt(Object value, final int row, final int column) {
                Vector<Object> rowVector = mTableDataVector.get(row);

                // there is no validation needed for the last column.
                if (column == (rowVector.size() - 1)) {
                    rowVector.setElementAt(value, column);
                    return;
                }

                // Values that are not strings fall through and are not stored at all.
                if (value instanceof String) {
                    boolean invokeFlag = false;
                    // A blank or whitespace-only entry clears the cell to an empty string, and no
                    // range check is done.
                    if (value.toString().trim().length() == 0) {
                        rowVector.setElementAt("", column);
                        return;
                    }
                    try {
                        // Text that is not an integer throws NumberFormatException; the empty
                        // catch below then leaves the cell's previous value in place.
                        Integer val = new Integer(value.toString());
                        ITrendsInfo trendsInfo = ((CreateModelsMainDlg) ((CriteriaARIMADlg) mParent).getParent()).getTrendsInfo();
                        // With date variables defined, the column index is used directly as the
                        // date variable index to look up that component's minimum and periodicity.
                        if (trendsInfo.getNDateVars() > 0) {
                            Integer periodMinVal = ((CreateModelsMainDlg) ((CriteriaARIMADlg) mParent).getParent())
                                    .getPeriodMinVal(trendsInfo.getDateVarType(column));
                            Integer datePeriod = trendsInfo.getDateVarPeriodicity(column);
                            if (datePeriod > 0) {
                                // The upper bound is exclusive at the periodicity when the minimum
                                // is 0 and inclusive otherwise. With minimum 1 and periodicity 12,
                                // values 1 to 12 pass; with minimum 0 and periodicity 7, values 0
                                // to 6 pass.
                                if ((val >= periodMinVal) && (val < (periodMinVal == 0 ? datePeriod : datePeriod + 1))) {
                                    rowVector.setElementAt(val.toString(), column);
                                } else {
                                    // The message shows the inclusive bounds from the check above:
                                    // minimum and periodicity minus one when the minimum is 0,
                                    // otherwise minimum and periodicity.
                                    String msg = String.format(getResString("ERR_TIME_SERIES_ENTER_VALUE_BETEWEEN_TWO_VALUES_WARNING"),
                                            periodMinVal, (periodMinVal == 0 ? (datePeriod - 1) : datePeriod));
                                    SpssAlertOptionPane.showWarningMessageDialog(this, msg, VersionInfo.getAppVersionString());
                                    // Rollback changes
                                    rowVector.setElementAt("", column);
                                    // A rejected value empties the cell and reselects it so the
                                    // user can retype there.
                                    changeSelection(row, column, false, false);
                                    invokeFlag = true;
                                }

                            } else {
                                // A date component with no positive periodicity accepts 1 to 9999
                                // inclusive.
                                if ((val >= 1) && (val <= 9999)) {
                                    rowVector.setElementAt(val.toString(), column);
                                } else {
                                    SpssAlertOptionPane.showWarningMessageDialog(this,
                                            getResString("ERR_TIME_SERIES_ENTER_VALUE_BETEWEEN_1_AND_9999_WARNING"),
                                            VersionInfo.getAppVersionString());
                                    // Rollback changes
                                    rowVector.setElementAt("", column);
                                    changeSelection(row, column, false, false);
                                    invokeFlag = true;
                                }
                            }
                        } else {
                            // Without date variables, any non-negative integer is stored.
                            if ((val >= 0) && (val <= Integer.MAX_VALUE)) {
                                rowVector.setElementAt(val.toString(), column);
                            } else {
                                // Rollback changes
                                rowVector.setElementAt("", column);
                                changeSelection(row, column, false, false);
                                invokeFlag = true;
                            }

                        }
                    } catch (NumberFormatException nex) {
                    }
                    // The selection is set once more after pending events run, so focus handling
                    // that follows the warning dialog cannot move it off the rejected cell.
                    if (invokeFlag) {
                        SwingUtilities.invokeLater(new Runnable() {
                            public void run() {
                                changeSelection(row, column, false, false);
                            }
                        });
                    }
                }
            }

            // Starts editing through the superclass, selects the editor's text, and then appends
            // four blank rows once the first column is filled in every row, so a free row is
            // always available.
            public boolean editCellAt(int row, int column, EventObject event) {

                // Passing the control to super
                boolean rv = super.editCellAt(row, column, event);

                Component editorComp = getEditorComponent();
                // Selecting all the text lets a new value replace the old one as soon as typing
                // starts.
                if (editorComp != null && editorComp instanceof JTextComponent) {
                    // Determine the type of the event
                    if (event == null) // Keyboard F2
                    {
                        ((JTextComponent) editorComp).selectAll();
                    } else {
                        // For mouse or key events, the text is selected later so that the event
                        // that started editing is handled first.
                        SwingUtilities.invokeLater(new Runnable() {
                            public void run() {
                                ((JTextComponent) editorComp).selectAll();
                            }
                        });

                    }
                }
                // Check whether any row still has an empty first cell
                boolean isEmptyCellFound = false;
                // Only column 0 is checked: if any row's first cell is null or blank, no rows are
                // added.
                int rowCount = mOutlierDefinitionTable.getRowCount();
                for (int i = 0; i < rowCount; i++) {
                    Object o = mOutlierDefinitionTable.getModel().getValueAt(i, 0);
                    if (o == null || o.toString().trim().length() == 0) {
                        isEmptyCellFound = true;
                        break;
                    }
                }

                // Now we need to add four rows to the table.

                if (isEmptyCellFound == false) {
                    // Each new row matches the initial rows, with a null for every date component
                    // and the additive label as the type; the date component list is fetched again
                    // so the width follows the current variables.
                    for (int i = 0; i < 4; i++) {
                        List<? extends Pair<?, String>> dateComponentList = ((CreateModelsMainDlg) ((CriteriaARIMADlg) mParent).getParent())
                                .getVariablesTab().getDateComponentList();
                        Vector<Object> dummyData = new Vector<Object>();
                        for (int j = 0; j < dateComponentList.size() + 1; j++) {
                            if (j < dateComponentList.size()) {
                                dummyData.add(null);
                            } else {
                                dummyData.add(getResString("IDS_TIME_SERIES_ADDITIVE"));
                            }
                        }
                        ((DefaultTableModel) mOutlierDefinitionTable.getModel()).addRow(dummyData);
                    }
                }
                return rv;
            }
        };
        // Array order sets the combo order: additive, level shift, innovational and transient take
        // indices 0 to 3; with more than one period, seasonal additive is index 4 and local trend
        // index 5, otherwise local trend is index 4.
        if (((CreateModelsMainDlg) ((CriteriaARIMADlg) mParent).getParent()).getPeriodNum() > 1) {
            mOutlierTypes = new String[6];
            mOutlierTypes[4] = getResString("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_SEASONAL_ADDITIVE_CHECK_BOX");
            mOutlierTypes[5] = getResString("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_LOCAL_TREND_CHECK_BOX");
        } else {
            mOutlierTypes = new String[5];
            mOutlierTypes[4] = getResString("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_LOCAL_TREND_CHECK_BOX");
        }

        mOutlierTypes[0] = getResString("IDS_TIME_SERIES_ADDITIVE");
        mOutlierTypes[1] = getResString("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_LEVEL_SHIFT_CHECK_BOX");
        mOutlierTypes[2] = getResString("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_INNOVATIONAL_CHECK_BOX");
        mOutlierTypes[3] = getResString("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_TRANSIENT_CHECK_BOX");

        // Turning off both row and column selection means only a single cell is highlighted at a
        // time.
        mOutlierDefinitionTable.setRowSelectionAllowed(false);
        mOutlierDefinitionTable.setColumnSelectionAllowed(false);

        TableColumnModel model = mOutlierDefinitionTable.getColumnModel();
        TableColumn outlierTypeColumn = model.getColumn(model.getColumnCount() - 1);
        // The type column, always the last one, is edited with a combo box over mOutlierTypes.
        outlierTypeColumn.setCellEditor(new DefaultCellEditor(new JComboBox(mOutlierTypes)));

        outlierTypeColumn.setCellRenderer(new OutlierTypeComboBoxRenderer(mOutlierTypes));
        outlierTypeColumn.setMinWidth(150);

        // stop editing when the table loses focus
        mOutlierDefinitionTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);

        final int ROW_HEIGHT = 7;
        // On Mac the row height is increased by 7 pixels over the table's current row height.
        if (OSCheck.getOSType() == OSInfo.OSType.MAC) {
            mOutlierDefinitionTable.setRowHeight(mOutlierDefinitionTable.getRowHeight() + ROW_HEIGHT);
        }

        mScrollPane = new JScrollPane(mOutlierDefinitionTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
                ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        // Only the height is fixed, at 150 as both preferred and minimum height; the width is
        // whatever the pane reports before layout.
        Dimension sz = mScrollPane.getSize();
        sz.height = 150;

        mScrollPane.setPreferredSize(sz);
        mScrollPane.setMinimumSize(sz);
        // With auto-resize off, columns keep their widths and the horizontal scroll bar appears
        // when they do not fit.
        mOutlierDefinitionTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        JTableHeader tableHeader = mOutlierDefinitionTable.getTableHeader();
        tableHeader.setReorderingAllowed(false);
        // The custom header renderer grays the column titles outside specific-points mode.
        tableHeader.setDefaultRenderer(new HeaderRenderer());

        // Covers every cell without a renderer of its own, which leaves out only the type column.
        mOutlierDefinitionTable.setDefaultRenderer(Object.class, new OutlierCellRenderer());

    }

    protected boolean validateTab() {
        // Ends any edit in progress so the typed value goes through setValueAt before the rows are
        // checked.
        if (mOutlierDefinitionTable.isEditing()) {
            mOutlierDefinitionTable.getCellEditor().stopCellEditing();
        }
        boolean flag = super.validateTab();
        // In specific-points mode the table checks decide the result, and the check-box test is
        // skipped.
        if (flag && mModelTimePointsRadio.isSelected()) {
            return validateData();
        }

        // In the other modes, isCheckBoxSelected passes unless auto-detect is chosen with no type
        // checked.
        if (flag && this.isCheckBoxSelected()) {
            return true;
        }
        return false;
    }

    protected void aboutToShowTab() {
        super.aboutToShowTab();
        Vector<Vector<Object>> vector = null;
        // Restores the saved rows only if saveTabState stored some earlier; otherwise the table
        // keeps its current contents.
        if ((Vector<Vector<Object>>) mDataModel.getObject("IDS_DEFINITION_TABLE_VECTOR") != null) {
            vector = (Vector<Vector<Object>>) mDataModel.getObject("IDS_DEFINITION_TABLE_VECTOR");
            // Builds new row vectors from the stored ones, so later table edits do not change the
            // saved rows until the next save.
            Vector<Vector<Object>> vObject = new Vector<Vector<Object>>();
            for (int j = 0; j < vector.size(); j++) {
                Vector<Object> temp = vector.get(j);
                Vector<Object> vObjectRow = new Vector<Object>();
                for (int i = 0; i < temp.size(); i++) {
                    vObjectRow.add(temp.get(i));
                }
                vObject.add(vObjectRow);
            }
            mTableDataVector = vObject;
            // Replacing the data vector rebuilds the table's columns, which drops the type
            // column's combo editor, renderer and minimum width, so they are installed again
            // below.
            mOutlierDefinitionTable.getDefaultTableModel().setDataVector(mTableDataVector, mTableColumnIdentifiers);

            mOutlierDefinitionTable.setRowSelectionAllowed(false);
            mOutlierDefinitionTable.setColumnSelectionAllowed(false);

            TableColumnModel model = mOutlierDefinitionTable.getColumnModel();
            TableColumn outlierTypeColumn = model.getColumn(model.getColumnCount() - 1);
            outlierTypeColumn.setCellEditor(new DefaultCellEditor(new JComboBox(mOutlierTypes)));

            outlierTypeColumn.setCellRenderer(new OutlierTypeComboBoxRenderer(mOutlierTypes));
            outlierTypeColumn.setMinWidth(150);
        }
    }

    /**
     * Renders the type cell as a combo box showing the stored value, drawn in gray outside
     * specific-points mode.
     */
    public class OutlierTypeComboBoxRenderer extends JComboBox implements TableCellRenderer {

        public OutlierTypeComboBoxRenderer(String[] items) {
            super(items);
        }

        public Component getTableCellRendererComponent(final JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            if (mModelTimePointsRadio.isSelected()) {
                setForeground(table.getForeground());
                setBackground(table.getBackground());
            } else {
                setForeground(Color.gray);
                setBackground(table.getBackground());
            }
            // The same instance serves every row, so the selected item is reset for each cell
            // before the component is returned.
            setSelectedItem(value);
            repaint();
            return this;
        }

        @Override
        public void setSelectedItem(Object anObject) {
            // in case of rtl the string needs bidi preparation or else it comes in incorrect sequence
            if (ComponentState.isBtdRtlOrLtr() && anObject != null && anObject instanceof String && ((String) anObject).length() > 0) {
                super.setSelectedItem(ComponentState.prepareStringForBidiRendering((String) anObject));
            } else {
                super.setSelectedItem(anObject);
            }
        }

    }

    /**
     * Renders time-point cells right-aligned, in black only in specific-points mode and gray
     * otherwise.
     */
    class OutlierCellRenderer extends DefaultTableCellRenderer {

        /**
         * Border read from the look and feel and applied to the focused cell.
         */
        Border mHighLightBorder = UIManager.getBorder("Table.focusCellHighlightBorder");

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            // set the text for the cell
            final Object processedValue = ComponentState.isBtdRtlOrLtr() && value != null && value instanceof String && ((String) value).length() > 0
                    ? ComponentState.prepareStringForBidiRendering((String) value) : value;
            Component comp = super.getTableCellRendererComponent(table, processedValue, isSelected, hasFocus, row, column);
            if (mModelTimePointsRadio.isSelected()) {
                comp.setForeground(Color.black);
            } else {
                comp.setForeground(Color.gray);
            }
            // Set the focus border explicitly for the focused cell.
            if (comp.hasFocus() && comp instanceof JLabel) {
                ((JLabel) comp).setBorder(mHighLightBorder);
            }

            // A selected cell uses the selection background only when the component has focus; an
            // unselected cell always gets the plain table background.
            if (isSelected) {
                if (comp.hasFocus()) {
                    comp.setBackground(table.getSelectionBackground());
                } else {
                    // do nothing because comp background is already set according to selection
                    // highlighting
                    // scheme
                }
            } else {
                comp.setBackground(table.getBackground());
            }
            ((JLabel) comp).setHorizontalAlignment(SwingConstants.RIGHT);
            return comp;
        }
    }

    /**
     * Header renderer whose text color follows the selected mode in the same way as the cells,
     * which is why itemStateChanged also repaints the header.
     */
    class HeaderRenderer extends DefaultTableCellRenderer {

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            // set the text for the cell
            final Object processedValue = ComponentState.isBtdRtlOrLtr() && value != null && value instanceof String && ((String) value).length() > 0
                    ? ComponentState.prepareStringForBidiRendering((String) value) : value;
            Component comp = super.getTableCellRendererComponent(table, processedValue, isSelected, hasFocus, row, column);
            if (mModelTimePointsRadio.isSelected()) {
                comp.setForeground(Color.black);
            } else {
                comp.setForeground(Color.gray);
            }

            // The header background and border are taken from the table header and the look and
            // feel, and the titles are centered.
            comp.setBackground(table.getTableHeader().getBackground());
            ((JLabel) comp).setBorder(UIManager.getBorder("TableHeader.cellBorder"));
            ((JLabel) comp).setHorizontalAlignment(SwingConstants.CENTER);
            return comp;
        }
    }

    /**
     * Returns the current row vector, which saveTabState also stores.
     */
    public Vector<Vector<Object>> getTableDataVector() {
        return mTableDataVector;
    }

    /**
     * Replaces only the field; the table model keeps showing its current data until aboutToShowTab
     * reloads it.
     */
    public void setTableDataVector(Vector<Vector<Object>> tableDataVector) {
        mTableDataVector = tableDataVector;
    }

    /**
     * Fails only in auto-detect mode with all seven type boxes unchecked, and in that case shows a
     * warning first.
     */
    private boolean isCheckBoxSelected() {
        if (mAutoDetectRadio.isSelected()) {
            if ((!mAdditiveCheck.isSelected() && !mLevelShiftCheck.isSelected() && !mInnovationalCheck.isSelected() && !mTransientCheck.isSelected()
                    && !mSeasonalAdditiveCheck.isSelected() && !mLocalTrendCheck.isSelected() && !mAdditivePatchCheck.isSelected())) {
                SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_OUTLIERS_DETECT_WARNING"),
                        VersionInfo.getAppVersionString());
                return false;
            }
            return true;
        }
        return true;
    }

    /**
     * Checks the table in three passes: it must not be empty, no row may be partly filled, and
     * duplicate rows are removed after the user confirms.
     */
    private boolean validateData() {

        DefaultTableModel model = (DefaultTableModel) mOutlierDefinitionTable.getModel();
        Vector vector = model.getDataVector();
        int columnCount = model.getColumnCount();
        int rowCount = model.getRowCount();
        boolean flag1 = false;
        boolean flag2 = false;
        Vector<Integer> removedRows = new Vector<Integer>();

        // Check whether the table has no values at all
        if (isTableEmpty(vector, rowCount)) {
            SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_TIME_SERIES_CREATE_MODELS_ARIMA_OUTLIERS_TABLE_EMPTY_WARNING"),
                    VersionInfo.getAppVersionString());
            return false;
        }

        // For each row, flag1 records an empty date cell and flag2 a filled one; the type column
        // is not examined.
        for (int i = 0; i < rowCount; i++) {
            Vector<String> dummy = (Vector<String>) vector.get(i);
            flag2 = false;
            flag1 = false;
            for (int j = 0; j < columnCount - 1; j++) {
                String temp = dummy.get(j);
                if (temp == null || temp.trim().equals("")) {
                    flag1 = true;
                } else {
                    flag2 = true;
                }
                // The test runs at the last date column, once the whole row has been scanned. For
                // columns Year, Month and Type with a row of "2001" and "", both flags are set and
                // the Month cell is reported.
                if (j == (columnCount - 2) && flag1 == true && flag2 == true) {
                    SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_TIME_SERIES_ENTER_A_VALUE_MSG"),
                            VersionInfo.getAppVersionString());
                    final PlainTable tab = mOutlierDefinitionTable;
                    final int badRow = i;
                    final int badColumn = j;
                    // The bad cell is selected after the warning dialog has closed, so the
                    // selection is not lost to focus changes.
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            tab.changeSelection(badRow, badColumn, false, false);
                        }
                    });

                    return false;
                }
            }
        }

        boolean flag = false;
        // Compares every pair of rows k < l across all columns including the type; a later row
        // that matches an earlier one in every cell is marked for removal, and each row is marked
        // once only.
        for (int k = 0; k < rowCount; k++) {
            Vector<String> vector1 = (Vector<String>) vector.get(k);

            for (int l = k + 1; l < rowCount; l++) {
                flag = true;
                Vector<String> vector2 = (Vector<String>) vector.get(l);

                for (int j1 = 0; j1 < vector1.size(); j1++) {
                    String s2 = vector1.get(j1);
                    String s3 = vector2.get(j1);
                    // A null on either side ends the comparison, so rows that still contain null
                    // cells are never treated as duplicates.
                    if (s2 != null && s3 != null) {
                        if (s2.equals(s3)) {
                            if (j1 == vector1.size() - 1 && flag && !removedRows.contains(l)) {
                                removedRows.add(Integer.valueOf(l));
                            }
                        } else {
                            flag = false;
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
        }

        // Rows are dropped only after the user confirms with OK; cancelling makes validation fail
        // and leaves the table as it is.
        if (!removedRows.isEmpty()) {
            int returnCode = SpssAlertOptionPane.showConfirmDialog(this,
                    getResString("ERR_TIME_SERIES_CREATE_MODELS_ARIMA_DISCARD_DUPLICATE_ROWS_WARNING"), VersionInfo.getAppVersionString(),
                    SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
            if (returnCode != SpssAlertOptionPane.OK_OPTION)
                return false;
            // remove from the highest index down so earlier removals don't shift later ones
            Collections.sort(removedRows);
            for (int index = removedRows.size() - 1; index >= 0; index--)
                model.removeRow(removedRows.get(index));
        }
        return true;
    }

    /**
     * Returns true only when every date cell in every row is null or blank; the last column is
     * skipped because it always holds a type.
     */
    private boolean isTableEmpty(Vector<Vector<Object>> vector, int rowCount) {
        for (int i = 0; i < rowCount; i++) {

            Vector<Object> dummy = vector.get(i);
            for (int k = 0; k < dummy.size() - 1; k++) {
                String temp = (String) dummy.get(k);
                if (!(temp == null || temp.trim().equals(""))) {
                    return false;
                }
            }
        }
        return true;
    }

}
