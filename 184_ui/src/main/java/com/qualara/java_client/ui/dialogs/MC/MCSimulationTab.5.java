/*
 * Builds and manages the controls of a Monte Carlo simulation settings tab. It covers a table of
 * simulated fields with fit and sensitivity buttons, an editable correlation matrix,
 * stopping-criteria options, distribution chart options and save destinations. The private enable
 * and update methods read the current selections and switch whole groups of labels and inputs on
 * or off, so dependent inputs are active only when the choice that governs them is active. Those
 * methods dereference the control fields, so they can only run after the init methods have created
 * the controls. This tab listens to its buttons and to the correlation table model.
 */
package com.qualara.java_client.ui.dialogs.MC;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IFrequencyScannerListener;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.NumberSpinner;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.util.Vector;
import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableCellEditor;

/**
 * The tab is registered as the action listener of the fit and sensitivity buttons and as the table
 * model listener of the correlation matrix, so clicks and cell edits both reach this object.
 */
@SuppressWarnings("serial")
public class MCSimulationTab extends BaseMCSimulationTab implements ItemListener, ActionListener,
		IFrequencyScannerListener, FocusListener, TableModelListener {

	// simulated table controls
	private JButton mFitSelectedButton;
	private JButton mFitAllButton;
	private JButton mFitDetaildButton;
	private JButton mSensitivityButton;
	/**
	 * Its tooltip is overridden to return one fixed resource string wherever the mouse is over the
	 * table.
	 */
	private SimulatedFieldTable mSimulatedFieldTable;
	private JLabel mSimulatedFieldTableLabel;

	// correlations controls
	private JRadioButton mCorrRecalButton;
	private JRadioButton mCorrDontCalButton;
	private SpssButtonGroup mCorrGroup;
	private JButton mCorrResetButton;
	private JTable mCorrelationTable;
	/**
	 * Kept separately from the table so the reset button can call resetAll on it directly after
	 * the user confirms.
	 */
	private CorrelationTableModel mCorrelationTableModel;
	private JLabel mCorrelationTableLabel;
	/**
	 * Single editor component shared by every Double cell of the correlation table; its
	 * constructor limits -1.0 and 1.0 match the range a correlation coefficient can take.
	 */
	private FloatTextField mCorrField;
	/**
	 * Starts with empty text and is made read-only, borderless and transparent, so it reads as a
	 * message line while still taking focus.
	 */
	private StringTextField mCorrExcludeMesg;

	// option panel
	private JRadioButton mNoneButton;
	private JRadioButton mTailButton;
	private JLabel mTailTypeLabel;
	private JComboBox mTailTypeCombo;
	private JLabel mTailSideLabel;
	private JComboBox mTailSideCombo;
	private JLabel mTailPercentileLabel;
	private FloatTextField mTailPercenField;
	private JLabel mTailFreqLabel;
	private NumberSpinner mTailFreq;
	private JLabel mTailValueLabel;
	private FloatTextField mTailValueField;

	private JRadioButton mThresholdButton;
	private JLabel mThreshTypeLabel;
	private JComboBox mThreshTypeCombo;
	private JLabel mThreshPercenLabel;
	private FloatTextField mThreshPercenField;
	private JLabel mThreshConfLabel;
	private FloatTextField mThreshConfField;
	private JLabel mThreshValuefLabel;
	private FloatTextField mThreshValueField;

	// dist panel
	private JCheckBox mPDF;
	private JCheckBox mCDF;
	private JCheckBox mRefMeanCheck;
	private JCheckBox mRefMedianCheck;
	private JCheckBox mRefSigmaCheck;

	private JLabel mRefSigmaNumberLabel;
	private NumberSpinner mSigmaValue;
	private JCheckBox mRefPercentileCheck;
	private JLabel mTopLabel;
	private FloatTextField mTopValue;
	private JLabel mBottomLabel;
	private FloatTextField mBottomValue;
	private JCheckBox mRefCustomCheck;
	private JLabel mCustomLabel;
	private PlainTable mCustomValueTable;

	private JCheckBox mOverlayCheck;
	private StringTextField mCatGroupLabel;
	private JRadioButton mPredCatCheck;
	private JRadioButton mPredProbCheck;
	private JRadioButton mBothPredProb;

	private StringTextField mGroupingLabel;
	private JRadioButton mCatGroupButton;
	private JRadioButton mIterGroupButton;

	// saved tab controls
	private JCheckBox mSavePlanFileCheck;
	private FileTextField mPlanNameField;
	private JButton mBrowsePlanButton;

	private JCheckBox mSaveSimToFileCheck;
	private JRadioButton mSaveFileSav;
	private JRadioButton mSaveFileExcel;
	private JRadioButton mSaveToDataset;
	private JButton mBrowseSavButton;
	private JLabel mSavFileLabel;
	private FileTextField mSavNameField;
	private JButton mBrowseExcelButton;
	private JLabel mExcelFileLabel;
	private FileTextField mExcelNameField;
	private JLabel mDatasetFieldLabel;
	private StringTextField mDatasetNameField;

	// end saved tab

	class FloatFieldEditor extends DefaultCellEditor implements TableCellEditor {

		/**
		 * The same FloatTextField instance is returned for every edited cell, so only one cell can
		 * be in edit mode at a time.
		 */
		private FloatTextField mField;

		FloatFieldEditor(FloatTextField field) {
			super(field);
			this.mField = field;
		}

		public Component getTableCellEditorComponent(JTable table, Object value,
				boolean isSelected, int row, int column) {

			// Text is copied in only for columns after the first and for non-null values;
			// otherwise the field keeps whatever text the previous edit left in it.
			if (column > 0 && value != null)
				mField.setText(value.toString());
			return mField;
		}

		public Object getCellEditorValue() {
			// Returns the raw text as a String, not a Double, so the model's setValueAt receives a
			// String even for Double-class columns.
			return mField.getText();
		}

	}

	/**
	 * Enables exactly the controls of the chosen stop rule: none, tail sampling or threshold. A
	 * radio that is none of these three leaves every control unchanged. Each branch first sets its
	 * whole group and then narrows it by the selected type index.
	 */
	private void enableOptionStopCriteriaControls(JRadioButton radio) {
		if (radio == mNoneButton) {
			mTailTypeLabel.setEnabled(false);
			mTailTypeCombo.setEnabled(false);
			mTailSideLabel.setEnabled(false);
			mTailSideCombo.setEnabled(false);
			mTailPercentileLabel.setEnabled(false);
			mTailPercenField.setEnabled(false);
			mTailFreqLabel.setEnabled(false);
			mTailFreq.setEnabled(false);
			mTailValueLabel.setEnabled(false);
			mTailValueField.setEnabled(false);
			mThreshTypeLabel.setEnabled(false);
			mThreshTypeCombo.setEnabled(false);
			mThreshPercenLabel.setEnabled(false);
			mThreshPercenField.setEnabled(false);
			mThreshConfLabel.setEnabled(false);
			mThreshConfField.setEnabled(false);
			mThreshValuefLabel.setEnabled(false);
			mThreshValueField.setEnabled(false);
		} else if (radio == mTailButton) {
			mTailTypeLabel.setEnabled(true);
			mTailTypeCombo.setEnabled(true);
			mTailSideLabel.setEnabled(true);
			mTailSideCombo.setEnabled(true);
			mTailPercentileLabel.setEnabled(true);
			mTailPercenField.setEnabled(true);
			mTailFreqLabel.setEnabled(true);
			mTailFreq.setEnabled(true);
			mTailValueLabel.setEnabled(true);
			mTailValueField.setEnabled(true);

			// case by case
			int selected = mTailTypeCombo.getSelectedIndex();
			// Index 0 is percentile based and index 1 is constant value based; any other index
			// leaves all tail controls enabled as set above.
			if (selected == 0) {// by percentile
				mTailPercentileLabel.setEnabled(true);
				mTailPercenField.setEnabled(true);

				// disable others
				mTailSideCombo.setEnabled(false);
				// With a percentile tail only the percentile input counts, so the side and
				// constant value inputs are switched off.
				mTailValueField.setEnabled(false);
				mTailValueLabel.setEnabled(false);
			} else if (selected == 1) {// by constant vaule
				mTailSideCombo.setEnabled(true);
				mTailValueField.setEnabled(true);
				mTailValueLabel.setEnabled(true);

				// disable others
				mTailPercentileLabel.setEnabled(false);
				mTailPercenField.setEnabled(false);
			}

			// disable others
			mThreshTypeLabel.setEnabled(false);
			mThreshTypeCombo.setEnabled(false);
			mThreshPercenLabel.setEnabled(false);
			mThreshPercenField.setEnabled(false);
			mThreshConfLabel.setEnabled(false);
			mThreshConfField.setEnabled(false);
			mThreshValuefLabel.setEnabled(false);
			mThreshValueField.setEnabled(false);

		} else if (radio == mThresholdButton) {
			mTailTypeLabel.setEnabled(false);
			mTailTypeCombo.setEnabled(false);
			mTailSideLabel.setEnabled(false);
			mTailSideCombo.setEnabled(false);
			mTailPercentileLabel.setEnabled(false);
			mTailPercenField.setEnabled(false);
			mTailFreqLabel.setEnabled(false);
			mTailFreq.setEnabled(false);
			mTailValueLabel.setEnabled(false);
			mTailValueField.setEnabled(false);

			mThreshTypeLabel.setEnabled(true);
			mThreshTypeCombo.setEnabled(true);
			mThreshPercenLabel.setEnabled(true);
			mThreshPercenField.setEnabled(true);
			mThreshConfLabel.setEnabled(true);
			mThreshConfField.setEnabled(true);
			mThreshValuefLabel.setEnabled(true);
			mThreshValueField.setEnabled(true);

			// case by case
			int selected = mThreshTypeCombo.getSelectedIndex();
			// Index 0 activates the percentile input and index 1 the value input; the confidence
			// field stays enabled in both cases.
			if (selected == 0) {
				mThreshPercenLabel.setEnabled(true);
				mThreshPercenField.setEnabled(true);
				mThreshValuefLabel.setEnabled(false);
				mThreshValueField.setEnabled(false);
			} else if (selected == 1) {
				mThreshPercenLabel.setEnabled(false);
				mThreshPercenField.setEnabled(false);
				mThreshValuefLabel.setEnabled(true);
				mThreshValueField.setEnabled(true);
			}
		}
	}

	/**
	 * Enables the destination radios together, then only the inputs of one destination. The final
	 * else covers the Excel radio and also the case where no radio is selected, so with enable
	 * true and neither Sav nor dataset chosen the Excel inputs become active.
	 */
	private void enableSaveSidebarControls(boolean enable) {
		mSaveFileSav.setEnabled(enable);
		mSaveFileExcel.setEnabled(enable);
		mSaveToDataset.setEnabled(enable);
		if (enable) {
			// possible combination
			if (mSaveFileSav.isSelected()) {
				mBrowseSavButton.setEnabled(true);
				mSavFileLabel.setEnabled(true);
				mSavNameField.setEnabled(true);
				mDatasetFieldLabel.setEnabled(false);
				mDatasetNameField.setEnabled(false);
				mBrowseExcelButton.setEnabled(false);
				mExcelFileLabel.setEnabled(false);
				mExcelNameField.setEnabled(false);
			} else if (mSaveToDataset.isSelected()) {
				mBrowseSavButton.setEnabled(false);
				mSavFileLabel.setEnabled(false);
				mSavNameField.setEnabled(false);
				mDatasetFieldLabel.setEnabled(true);
				mDatasetNameField.setEnabled(true);
				mBrowseExcelButton.setEnabled(false);
				mExcelFileLabel.setEnabled(false);
				mExcelNameField.setEnabled(false);

			} else {
				mBrowseSavButton.setEnabled(false);
				mSavFileLabel.setEnabled(false);
				mSavNameField.setEnabled(false);
				mDatasetFieldLabel.setEnabled(false);
				mDatasetNameField.setEnabled(false);
				mBrowseExcelButton.setEnabled(true);
				mExcelFileLabel.setEnabled(true);
				mExcelNameField.setEnabled(true);

			}

		} else {
			// With saving off, every destination input is disabled whatever radio is selected, but
			// the selection itself is kept for when saving is turned back on.
			mBrowseSavButton.setEnabled(false);
			mSavFileLabel.setEnabled(false);
			mSavNameField.setEnabled(false);
			mDatasetFieldLabel.setEnabled(false);
			mDatasetNameField.setEnabled(false);
			mBrowseExcelButton.setEnabled(false);
			mExcelFileLabel.setEnabled(false);
			mExcelNameField.setEnabled(false);

		}
	}

	/**
	 * Each reference checkbox follows the flag, and its dependent inputs are enabled only when the
	 * flag is true and that checkbox is ticked, for example the sigma spinner only when the sigma
	 * checkbox is selected.
	 */
	private void enableDFRefPanel(boolean enable) {
		mRefMeanCheck.setEnabled(enable);
		mRefMedianCheck.setEnabled(enable);
		mRefSigmaCheck.setEnabled(enable);
		if (enable && mRefSigmaCheck.isSelected()) {
			mRefSigmaNumberLabel.setEnabled(enable);
			mSigmaValue.setEnabled(enable);
		}
		mRefPercentileCheck.setEnabled(enable);
		if (enable && mRefPercentileCheck.isSelected()) {
			mTopLabel.setEnabled(enable);
			mTopValue.setEnabled(enable);
			mBottomLabel.setEnabled(enable);
			mBottomValue.setEnabled(enable);
		}
		mRefCustomCheck.setEnabled(enable);
		if (enable && mRefCustomCheck.isSelected()) {
			mCustomLabel.setEnabled(enable);
			mCustomValueTable.setEnabled(enable);
		}
	}

	/**
	 * If neither PDF nor CDF is selected, every chart option is disabled. If either is selected,
	 * the reference lines and overlay become available. The categorical and grouping options
	 * depend on PDF alone, so CDF only keeps them off.
	 */
	private void updataDFPanelControls() {
		if (!mPDF.isSelected() && !mCDF.isSelected()) {
			enableDFRefPanel(false);
			enableDFPDFPanel(false);
			mOverlayCheck.setEnabled(false);
		} else {
			if (mPDF.isSelected())
				enableDFPDFPanel(true);
			else
				enableDFPDFPanel(false);
			enableDFRefPanel(true);
			mOverlayCheck.setEnabled(true);
		}
	}

	/**
	 * Re-derives the plan file inputs and the whole save sidebar from the two checkboxes, so it
	 * can be called after any change to restore a consistent state.
	 */
	private void updateSavePanelControls() {
		if (this.mSavePlanFileCheck.isSelected()) {
			this.mPlanNameField.setEnabled(true);
			this.mBrowsePlanButton.setEnabled(true);
		} else {
			this.mPlanNameField.setEnabled(false);
			this.mBrowsePlanButton.setEnabled(false);
		}
		if (this.mSaveSimToFileCheck.isSelected()) {
			enableSaveSidebarControls(true);
		} else {
			enableSaveSidebarControls(false);
		}
	}

	/**
	 * Switches the category display radios and the grouping radios as one block; their selections
	 * are not changed.
	 */
	private void enableDFPDFPanel(boolean enable) {
		mCatGroupLabel.setEnabled(enable);
		mPredCatCheck.setEnabled(enable);
		mPredProbCheck.setEnabled(enable);
		mBothPredProb.setEnabled(enable);

		mGroupingLabel.setEnabled(enable);
		mCatGroupButton.setEnabled(enable);
		mIterGroupButton.setEnabled(enable);
	}

	/**
	 * Creates the four simulated field buttons, each driven by a ToggleButtonAction built from a
	 * resource key, and registers this tab as their listener so its actionPerformed handles all
	 * four. The table's column names come from a resource string array.
	 */
	private void initSimulatedFieldVars() {
		ToggleButtonAction fitSltAction = new ToggleButtonAction(mParent,
				"IDS_MC_SIMULATED_FIELD_FIT_SELECTED_BUTTON");
		mFitSelectedButton = new JButton(fitSltAction);
		mFitSelectedButton.addActionListener(this);

		ToggleButtonAction fitAllAction = new ToggleButtonAction(mParent,
				"IDS_MC_SIMULATED_FIELD_FITALL_BUTTON");
		mFitAllButton = new JButton(fitAllAction);
		mFitAllButton.addActionListener(this);
		
		ToggleButtonAction fitDetailAction = new ToggleButtonAction(mParent, "IDS_MC_SIMULATED_FIELD_FIT_DETAIL_BUTTON");
		mFitDetaildButton = new JButton(fitDetailAction);
		mFitDetaildButton.addActionListener(this);
		
		ToggleButtonAction sensitivityAction = new ToggleButtonAction(mParent, "IDS_MC_SIMULATED_FIELD_ITERATE_BUTTON");
		mSensitivityButton = new JButton(sensitivityAction);
		mSensitivityButton.addActionListener(this);

		SimulatedFieldTableModel model = new SimulatedFieldTableModel(
				mParent
						.getResStringArray("IDS_MC_SIMULATED_FIELD_TABLE_COLUMN_NAME_ARRARY"));
		// Anonymous subclass that ignores the mouse event and always returns the same localized
		// tooltip.
		mSimulatedFieldTable = new SimulatedFieldTable(model){
			public String getToolTipText(MouseEvent e) {
				return MCSimulationTab.this.mParent.getResString("IDS_MC_SIMULATED_FIELD_TOOLTIP_TEXT");
			}
		};
		
		mSimulatedFieldTableLabel = DialogUtil.createLabel(mParent,
				"IDS_MC_SIMULATED_FIELD_LABEL");
		// Links the label to the table so the label's text describes the table and its mnemonic
		// can move focus there.
		mSimulatedFieldTableLabel.setLabelFor(mSimulatedFieldTable);
		mSimulatedFieldTable.setRowSelectionAllowed(true);
	}

	/**
	 * Creates the recalculate and keep radios, the reset button and the correlation matrix table
	 * with its renderer, editor and model listener.
	 */
	private void initCorrelationVars() {
		mCorrRecalButton = DialogUtil.createRadioButton(mParent,
				"IDS_MC_CORRELATION_RECALCULATE_BUTTON", null);
		mCorrDontCalButton = DialogUtil.createRadioButton(mParent,
				"IDS_MC_CORRELATION_DONNOT_BUTTON", null);

		// The group makes the recalculate and keep radios mutually exclusive.
		mCorrGroup = new SpssButtonGroup();
		mCorrGroup.add(mCorrRecalButton);
		mCorrGroup.add(mCorrDontCalButton);

		ToggleButtonAction corrResetAction = new ToggleButtonAction(mParent,
				"IDS_MC_CORRELATION_RESET_BUTTON");
		mCorrResetButton = new JButton(corrResetAction);

		mCorrResetButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				// An empty matrix has nothing to reset, so no confirmation dialog is shown then.
				if (mCorrelationTable.getRowCount() > 0) {
					SpssAlertOptionPane.OptionType myType = SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION;
					int selection = SpssAlertOptionPane.showConfirmDialog(MCSimulationTab.this, MCSimulationTab.this.getResString("IDS_MC_CORRELATION_REST_MESG"),
							VersionInfo.getAppVersionString(), myType);

					// A selection of 0 is taken as confirmation of the OK/Cancel dialog; any other
					// result leaves the matrix unchanged.
					if (selection == 0)
						mCorrelationTableModel.resetAll();
				}

			}

		});

		Vector<String> colNames = new Vector<String>();
		mCorrelationTableModel = new CorrelationTableModel();
		mCorrelationTable = new PlainTable(mCorrelationTableModel) {
			public String getToolTipText(MouseEvent e) {
				return MCSimulationTab.this.mParent.getResString("IDS_MC_CORRELATION_TABLE_LABEL");
			}
		};

		// Fixed row height of 22 pixels for the matrix, with single cells selectable because both
		// row and column selection are allowed.
		mCorrelationTable.setRowHeight(22);
		mCorrelationTable.setColumnSelectionAllowed(true);
		mCorrelationTable.setRowSelectionAllowed(true);
		// Column reordering is blocked so the column order keeps matching the model's column
		// order.
		mCorrelationTable.getTableHeader().setReorderingAllowed(false);
		mCorrelationTable.getTableHeader().setResizingAllowed(true);
		mCorrelationTable.setGridColor(Color.darkGray);

		mCorrelationTable.getTableHeader().setReorderingAllowed(false);

		mCorrelationTableLabel = DialogUtil.createLabel(mParent,
				"IDS_MC_CORRELATION_TABLE_LABEL");
		mCorrelationTableLabel.setLabelFor(mCorrelationTable);

		// One renderer instance is reused for every cell whose class resolves to Object.
		CorrMatrixCellRender corrRenderer = new CorrMatrixCellRender();
		mCorrelationTable.setDefaultRenderer(Object.class, corrRenderer);

		// JTable has its own default renderer for Double, which the Object entry does not replace;
		// on Mac the custom renderer is also set for Double.
		if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
			mCorrelationTable.setDefaultRenderer(Double.class, corrRenderer);
		}

		mCorrField = new FloatTextField(-1.0, 1.0, 3);
		// Double-class cells are edited through the shared FloatFieldEditor, so they are typed
		// into mCorrField.
		mCorrelationTable.setDefaultEditor(Double.class, new FloatFieldEditor(
				mCorrField));
		// This tab receives every change to the correlation model, including cell edits and the
		// resetAll triggered by the reset button.
		mCorrelationTable.getModel().addTableModelListener(this);

		// exclude cases message
		mCorrExcludeMesg = new StringTextField();
		// Cleared here; this method sets no other text.
		mCorrExcludeMesg.setText("");
		mCorrExcludeMesg.setEnabled(true);
		mCorrExcludeMesg.setFocusable(true);
		mCorrExcludeMesg.setEditable(false);
		mCorrExcludeMesg.setOpaque(false);
		mCorrExcludeMesg.setBorder(BorderFactory.createEmptyBorder());

	}

}
