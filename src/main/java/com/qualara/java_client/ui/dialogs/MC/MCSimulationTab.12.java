/*
 * Lays out the output and save sidebar panels of a simulation tab, placing pre-built controls into
 * grid-bag panels through DialogUtil.addUsingGBL. Each setup method creates its root panel, fills
 * it row by row and then installs that panel's focus traversal policy, so the focus order is set
 * only once every component is in place. Within a method, one GridBagConstraints and one Insets
 * object are changed before each add, so each add sets the fill, weights and insets it needs. The
 * control fields are used with no null checks, so they must be created before either setup method
 * runs.
 */
package com.qualara.java_client.ui.dialogs.MC;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IFrequencyScannerListener;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.NumberSpinner;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.TableModelListener;

/**
 * Registers as the item, action, focus, table-model and frequency-scanner listener for the tab, on
 * top of the shared behaviour in BaseMCSimulationTab.
 */
public class MCSimulationTab extends BaseMCSimulationTab implements
		ItemListener, ActionListener, 
		IFrequencyScannerListener,
		FocusListener, TableModelListener {
	// ============================= Constants ============================
	private static final Dimension sMinListSize = new Dimension(100, 60);

	// ================== Data members =================================
	//Output panel components
	private JPanel mOutput;
	/**
	 * Output sidebar controls, placed into mOutput and its titled subpanels by
	 * setupOutputSidebarPanel.
	 */
	private JCheckBox mBoxPlotCheck;
	private JCheckBox mOverlayResultCheck;
	private JCheckBox mTornadoCharts;
	private JCheckBox mContrToVariCheck;
	private JCheckBox mSensitivityToChangeCheck;
	private JLabel mInputStdDevLabel;
	private FloatTextField mInputStdDevField;
	private JCheckBox mScatterplots;
	private JCheckBox mCreatTableCheck;
	/**
	 * These three radio buttons go into the percentile panel: the first two stacked in column 0,
	 * the third beside the first in column 2.
	 */
	private JRadioButton mQuantitleCheck;
	private JRadioButton mIntervaCheck;
	private JLabel mIntervalLabel;
	private NumberSpinner mIntervalValue;
	private JRadioButton mCustPercenCheck;
	private JLabel mCustPercentLabel;
	private JTable mCustPercentList;
	private JCheckBox mDescrCheck;
	private JLabel mDescConfLabel;
	/**
	 * Takes its height from the standard-deviation field's natural preferred height, not from that
	 * field's fixed 80 by 25 size.
	 */
	private FloatTextField mmDescConfField;
	private JLabel mSimInputListLabel;
	private InputCheckboxList mInputList;
	private JLabel mFormatTableLabel;
	private JTable mFormatTable;
	private JLabel mLimitRangeTableLabel;
	private JTable mLimitRangeTable;
	private JCheckBox mCrosstabCheck;

	//Save panel components
	private JPanel mSave;
	/**
	 * Save sidebar controls, placed into mSave by setupSaveSidebarPanel.
	 */
	private JCheckBox mSavePlanFileCheck;
	private FileTextField mPlanNameField;
	private JLabel mSavePlanFileLabel;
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
	
	/**
	 * Builds mOutput: a titled tornado-chart panel, chart check boxes, a titled percentile panel,
	 * descriptive-statistics options, and a right-hand column of tables whose widths come from the
	 * percentile panel's width.
	 */
	private void setupOutputSidebarPanel() {
		mOutput = PanelFactory.getEmptyPanel("");
		GridBagConstraints c = new GridBagConstraints();
		c.weightx = c.weighty = 0;
		final int aAnchor = GridBagConstraints.FIRST_LINE_START;
		// These four values serve both as inset amounts and as the base for the indents below.
		// indent3 and up are multiples of right, not indent: indent3 = 9, indent5 = 15, indent6 =
		// 18, indent7 = 21, indent10 = 30.
		final int top = 0, left = 0, bottom = 1, right = 3;
		JPanel pnl = null;
		final int indent = 2;
		final int indent2 = indent * 2;
		final int indent3 = right * 3;
		final int indent5 = right * 5;
		final int indent6 = right * 6;
		final int indent7 = right * 7;
		final int indent10 = right * 10;
		Insets ins = new Insets(top, left, bottom, right);
		final String emptyTitle = "";

		// tornado chart panel
		pnl =  PanelFactory.getEmptyPanel(getResString("IDS_MC_OUTPUT_TORNADO_CHART_TITLE"));
		c.fill = GridBagConstraints.NONE;
		c.weightx = 1;
		c.weighty = 0;
		ins.set(top, indent, bottom, right);
		DialogUtil.addUsingGBL(pnl, mTornadoCharts, c, 0, 0, 2, 1, aAnchor, ins);
		
		c.fill = GridBagConstraints.NONE;
		c.weightx = 1;
		c.weighty = 0;
		ins.set(bottom, indent7, bottom, right);
		
		c.fill = GridBagConstraints.NONE;
		c.weightx = 1;
		c.weighty = 0;
		ins.set(bottom, indent, bottom, right);
		DialogUtil.addUsingGBL(pnl, mContrToVariCheck, c, 0, 1, 2, 1, aAnchor, ins);
		
		c.fill = GridBagConstraints.NONE;
		c.weightx = 1;
		c.weighty = 0;
		ins.set(bottom, indent, bottom, right);
		DialogUtil.addUsingGBL(pnl, mSensitivityToChangeCheck, c, 0, 2, 2, 1, aAnchor, ins);

		// The label's 21-pixel left inset puts it under the tornado check boxes, and the field
		// sits beside it in column 1.
		ins.set(bottom, indent7, right, right);
		c.weightx = 0;
		c.weighty = 1;
		DialogUtil.addUsingGBL(pnl, mInputStdDevLabel, c, 0, 3, 1, 1, aAnchor, ins);
		// The natural preferred size is read before the fixed 80 by 25 size is set; its height is
		// used again later for mmDescConfField.
		Dimension prefSize = mInputStdDevField.getPreferredSize();
		mInputStdDevField.setMinimumSize(new Dimension(80, 25));
		mInputStdDevField.setPreferredSize(new Dimension(80, 25));
		c.fill = GridBagConstraints.NONE;
		c.weightx = 1;
		c.weighty = 1;
		ins.set(bottom, indent, right, right);
		DialogUtil.addUsingGBL(pnl, mInputStdDevField, c, 1, 3, 1, 1, aAnchor, ins);

	
		c.fill = GridBagConstraints.BOTH;
		c.weightx = 1;
		c.weighty = 0;
		ins.set(top, top, right, right);
		// The tornado panel spans all three columns of row 0 and fills its cell in both
		// directions.
		DialogUtil.addUsingGBL(mOutput, pnl, c, 0, 0, 3, 1, aAnchor, ins);
		
		c.fill = GridBagConstraints.NONE;
		// Keeps the insets and weights of the tornado panel's add; only fill changes to NONE.
		DialogUtil.addUsingGBL(mOutput, mBoxPlotCheck, c, 0, 1, 3, 1, aAnchor, ins);
		
		c.fill = GridBagConstraints.NONE;
		c.weightx = 1;
		c.weighty = 0;
		ins.set(top, indent7, bottom, right);
		DialogUtil.addUsingGBL(mOutput, mOverlayResultCheck, c, 0, 2, 3, 1, aAnchor, ins);
		
		c.fill = GridBagConstraints.NONE;
		c.weightx = 1;
		c.weighty = 0;
		ins.set(top, indent, right, right);
		DialogUtil.addUsingGBL(mOutput, mScatterplots, c, 0, 3, 3, 1, aAnchor, ins);
		
		// _______Percentiles and descriptive stats panel
		//
		pnl =  PanelFactory.getEmptyPanel(mParent.getResString("IDS_MC_OUTPUT_PERCENTILE_VALUE_PANEL_TITLE"));
		c.fill = GridBagConstraints.NONE;
		c.weightx = 1;
		c.weighty = 0;
		ins.set(bottom, right, bottom, right);
		DialogUtil.addUsingGBL(pnl, mCreatTableCheck, c, 0, 0, 3, 1, aAnchor, ins);
		
		c.fill = GridBagConstraints.NONE;
		c.weightx = 1;
		c.weighty = 0;
		ins.set(bottom, indent5, bottom, right);
		// Both radio buttons use the same constraints and differ only by row (1 and 2).
		DialogUtil.addUsingGBL(pnl, mQuantitleCheck, c, 0, 1, 2, 1, aAnchor, ins);
		DialogUtil.addUsingGBL(pnl, mIntervaCheck, c, 0, 2, 2, 1, aAnchor, ins);

		// The 30-pixel left inset places the interval label and spinner under the interval radio
		// button.
		ins.set(indent, indent10, bottom, right);
		c.fill = GridBagConstraints.NONE;
		c.weightx = 0;
		c.weighty = 0;
		DialogUtil.addUsingGBL(pnl, mIntervalLabel, c, 0, 3, 1, 1, aAnchor, ins);
		c.fill = GridBagConstraints.NONE;
		c.weightx = 1;
		c.weighty = 1;
		ins.set(indent, right, bottom, right);
		// Keeps the spinner's own preferred height and fixes only the width at 80.
		Dimension intervalSize = mIntervalValue.getPreferredSize();
		mIntervalValue.setMinimumSize(new Dimension(80, intervalSize.height));
		mIntervalValue.setPreferredSize(new Dimension(80, intervalSize.height));
		DialogUtil.addUsingGBL(pnl, mIntervalValue, c, 1, 3, 1, 1, aAnchor, ins);
		
		c.weightx = 1;
		c.weighty = 0;
		c.fill = GridBagConstraints.NONE;	
		ins.set(bottom, right, bottom, indent);
		DialogUtil.addUsingGBL(pnl, mCustPercenCheck, c, 2, 1, 1, 1, aAnchor, ins);
		
		c.fill = GridBagConstraints.NONE;
		c.weightx = 1;
		c.weighty = 0;
		ins.set(bottom, indent3, top, top);
		DialogUtil.addUsingGBL(pnl, mCustPercentLabel, c, 2, 2, 1, 1, aAnchor, ins);
		
		// The horizontal scrollbar is off, so a wide list scrolls only vertically within its fixed
		// width.
		JScrollPane sp3 = new JScrollPane(mCustPercentList, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		sp3.setMinimumSize( new Dimension(sMinListSize.width, sMinListSize.height));
		sp3.setPreferredSize(new Dimension(sMinListSize.width, sMinListSize.height));
		c.fill = GridBagConstraints.NONE;
		c.weightx = 1;
		c.weighty = 1;
		ins.set(top, indent3, right, right);	
		DialogUtil.addUsingGBL(pnl, sp3, c, 2, 3, 1, 1, aAnchor, ins);
		
		c.fill = GridBagConstraints.BOTH;
		c.weightx = 1;
		c.weighty = 0;
		ins.set(bottom, indent, right, indent5);
		// The percentile panel covers columns 0 to 1 and rows 4 to 5 of mOutput, so column 2 of
		// those rows stays free for the limit-range label and table.
		DialogUtil.addUsingGBL(mOutput, pnl, c, 0, 4, 2, 2, aAnchor, ins);

		c.fill = GridBagConstraints.NONE;
		c.weightx = 1;
		c.weighty = 0;
		ins.set(bottom, indent, bottom, right);
		DialogUtil.addUsingGBL(mOutput, mDescrCheck, c, 0, 6, 2, 1, aAnchor, ins);
		
		c.fill = GridBagConstraints.NONE;
		c.weightx = 0;
		c.weighty = 0;	
		ins.set(bottom, indent6, bottom, right);
		DialogUtil.addUsingGBL(mOutput, mDescConfLabel, c, 0, 7, 1, 1, aAnchor, ins);
		
		c.fill = GridBagConstraints.NONE;
		c.weightx = 0;
		c.weighty = 0;
		ins.set(right,  right, right, right);
		mmDescConfField.setMinimumSize(new Dimension(80, prefSize.height));
		mmDescConfField.setPreferredSize(new Dimension(80, prefSize.height));
		DialogUtil.addUsingGBL(mOutput, mmDescConfField, c, 1, 7, 1, 1, aAnchor, ins);
		
		c.fill = GridBagConstraints.NONE;
		c.weightx = 1;
		c.weighty = 0;
		ins.set(bottom, indent, bottom, right);
		DialogUtil.addUsingGBL(mOutput, mCrosstabCheck, c, 0, 8, 2, 1, aAnchor, ins);	
		
		// Simulation input list
		c.fill = GridBagConstraints.NONE;
		c.weightx = 1;
		c.weighty = 0;
		ins.set(bottom, right, bottom, indent6);
		DialogUtil.addUsingGBL(mOutput, mSimInputListLabel, c, 0, 9, 2, 1, aAnchor, ins);
		
		JScrollPane sp5 = new JScrollPane(mInputList, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		// the list and the tables share the width of the percentile panel
		double inputPanelWidth = pnl.getPreferredSize().width;
		int sPaneWidth = (int)(inputPanelWidth * 0.40);
		sp5.setMinimumSize(new Dimension(sPaneWidth, 80));
		sp5.setPreferredSize(new Dimension(sPaneWidth, 80));
		c.fill = GridBagConstraints.BOTH;
		c.weightx = 1;
		c.weighty = 1;
		ins.set(bottom,  indent, bottom, indent5);
		// The input list sits in row 10 across columns 0 to 1. It is the only table here with both
		// weights at 1, so it grows with the sidebar.
		DialogUtil.addUsingGBL(mOutput, sp5, c, 0, 10, 2, 1, aAnchor, ins);

		c.fill = GridBagConstraints.NONE;
		c.weightx = 1;
		c.weighty = 0;
		ins.set(bottom, right, bottom, right);
		// Column 2, row 4, beside the top half of the percentile panel.
		DialogUtil.addUsingGBL(mOutput, mLimitRangeTableLabel, c, 2, 4, 1, 1, aAnchor, ins);

		JScrollPane sp4 = new JScrollPane(mLimitRangeTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		int tableWidth = (int)(inputPanelWidth - sPaneWidth);
		sp4.setMinimumSize(new Dimension(tableWidth, 80)); 
		sp4.setPreferredSize(new Dimension(tableWidth, 80));		
		c.weightx = 1;
		c.weighty = 0;
		c.fill = GridBagConstraints.BOTH;
		ins.set(top, top, indent2, right);
		// Column 2, row 5, beside the lower half of the percentile panel.
		DialogUtil.addUsingGBL(mOutput, sp4, c, 2, 5, 1, 1, aAnchor, ins);

		c.fill = GridBagConstraints.NONE;
		c.weightx = 1;
		c.weighty = 0;
		ins.set(right, right, right, right);
		DialogUtil.addUsingGBL(mOutput, mFormatTableLabel, c, 2, 6, 1, 1, aAnchor, ins);
		JScrollPane sp = new JScrollPane(mFormatTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		int RemWidth = (int)(inputPanelWidth - tableWidth);
		sp.setMinimumSize(new Dimension(RemWidth, 100));
		sp.setPreferredSize(new Dimension(RemWidth, 100));
		c.weightx = 1;
		c.weighty = 0;
		c.fill = GridBagConstraints.BOTH;
		ins.set(top, top, indent, right);
		// The format table spans rows 7 to 10 of column 2. It sits beside the confidence field,
		// crosstab check, input-list label and input list.
		DialogUtil.addUsingGBL(mOutput, sp, c, 2, 7, 1, 4, aAnchor, ins);
		
		//Y-dimension filler component
		pnl = PanelFactory.getEmptyPanel(emptyTitle);
		c.weightx = 0;
		c.weighty = 1;
		c.fill = GridBagConstraints.BOTH;
		ins.set(right, right, right, 2);
		DialogUtil.addUsingGBL(mOutput, pnl, c, 0, 11, 2, 1, aAnchor, ins);
		
		// Runs last, so the traversal order can cover every component just added.
		setOutputFocusTraversalPolicy();
		
		
	}
	

	/**
	 * Returns null, so this tab names no component to receive focus by default.
	 */
	@Override
	protected JComponent getDefaultFocusComponent() {
		return null;
	}
	
	/**
	 * Builds mSave as one column of check boxes, radio buttons and horizontal label/field/button
	 * subpanels, each subpanel indented 5 paddings under the option it belongs to.
	 */
	private void setupSaveSidebarPanel() {
		mSave = PanelFactory.getEmptyPanel("");
		GridBagConstraints c = new GridBagConstraints();
		c.weightx = 1; c.weighty = 0;
		final int aAnchor = GridBagConstraints.FIRST_LINE_START;
		// All insets in this method are multiples of the group-box inner margin, so spacing
		// follows that margin.
		final int padding = DialogUtil.getGroupBoxInnerMargin();
		Insets ins = new Insets(0, 0, padding, padding);

		c.fill = GridBagConstraints.NONE;
		c.weightx = 1;
		c.weighty = 0;
		c.fill = GridBagConstraints.NONE;
		
		ins.set(0, 0, 2, padding);
		DialogUtil.addUsingGBL(mSave,  mSavePlanFileCheck, c, 0, 0, 1, 1, aAnchor,
				ins);
		
		c.weightx = 1;
		c.weighty = 0;
		c.fill = GridBagConstraints.HORIZONTAL;
		ins.set(2, 5*padding, padding, padding);
		
		// plan file name subpanel
		c.weightx = 1;
		c.weighty = 0;
		c.fill = GridBagConstraints.NONE;
		ins.set(2, 5*padding, padding, padding);
		// The plan-file label, name field and browse button sit in one horizontal row at row 1,
		// under the plan check box.
		DialogUtil.addUsingGBL(mSave, 
				PanelFactory.getBasicPanel(new JComponent[]{mSavePlanFileLabel,mPlanNameField, mBrowsePlanButton}, 
						PanelFactory.PanelType.xaxis, ""), c, 0, 1, 1, 1, aAnchor, ins);
		
		
		c.weightx = 1;
		c.weighty = 0;
		c.fill = GridBagConstraints.NONE;
		ins.set(padding, 0, 2, padding);
		DialogUtil.addUsingGBL(mSave, mSaveSimToFileCheck, c, 0, 2, 1, 1, aAnchor,
				ins);

		c.weightx = 1;
		c.weighty = 0;
		c.fill = GridBagConstraints.NONE;
		ins.set(2, 2 * padding, 2, padding);
		// The save-format options are indented 2 paddings, under the save-to-file check box.
		DialogUtil.addUsingGBL(mSave, mSaveFileSav, c, 0, 3, 1, 1, aAnchor,
				ins);	
		
		// sav file name subpanel
		c.weightx = 1;
		c.weighty = 0;
		c.fill = GridBagConstraints.HORIZONTAL;
		ins.set(2, 5*padding, padding, padding);
		// Unlike the other subpanels, this one spans two columns and fills horizontally.
		DialogUtil.addUsingGBL(mSave, 
				PanelFactory.getBasicPanel(new JComponent[]{mSavFileLabel, mSavNameField, mBrowseSavButton}, 
						PanelFactory.PanelType.xaxis, ""), c, 0, 4, 2, 1, aAnchor, ins);	
		
	// New Dataset panel
		c.weightx = 0;
		c.weighty = 0;
		c.fill = GridBagConstraints.NONE;
		ins.set(padding,  2, padding, 2);
		
		c.weightx = 1;
		c.weighty = 0;
		c.fill = GridBagConstraints.NONE;
		ins.set(padding, 2*padding, 2, padding);
		// Radio option in row 5, with its dataset-name subpanel in row 6. The Excel option and its
		// file subpanel follow in rows 7 and 8.
		DialogUtil.addUsingGBL(mSave, mSaveToDataset, c, 0, 5, 1, 1, aAnchor, ins);	
		JPanel newDatasetPanel = PanelFactory.getBasicPanel(new JComponent[]{mDatasetFieldLabel, mDatasetNameField}, PanelFactory.PanelType.xaxis, "");
		c.weightx = 1;
		c.weighty = 0;
		c.fill = GridBagConstraints.HORIZONTAL;
		ins.set(2, 5*padding, padding, padding);
		DialogUtil.addUsingGBL(mSave, newDatasetPanel, c, 0, 6, 1, 1, aAnchor, ins);
		
		c.weightx = 1;
		c.weighty = 0;
		c.fill = GridBagConstraints.NONE;
		ins.set(padding, 2*padding, 2, padding);
		DialogUtil.addUsingGBL(mSave, mSaveFileExcel, c, 0, 7, 1, 1, aAnchor,
				ins);

		c.weightx = 1;
		// Only the last row has vertical weight 1, so it takes the spare height and the rows above
		// stay packed at the top.
		c.weighty = 1;
		c.fill = GridBagConstraints.HORIZONTAL;
		ins.set(2, 5*padding, padding, 2);
		DialogUtil.addUsingGBL(mSave, 
				PanelFactory.getBasicPanel(new JComponent[]{mExcelFileLabel, mExcelNameField, mBrowseExcelButton}, 
						PanelFactory.PanelType.xaxis, ""), c, 0, 8, 1, 1, aAnchor, ins);
		
		// ===== setup the panel's FocusTraversalPolicy
		setSaveFocusTraversalPolicy();
	}

}
