/*
 * Builds the weight sub-tab of the proxmap output tab: two titled groups of checkboxes, one for
 * printed weight tables and one for weight graphs. getPrintSyntax and getPlotSyntax turn the
 * ticked boxes into syntax fragments. ProxmapOutputTab appends those fragments after its /PRINT
 * and /PLOT subcommands. The object/case weights box depends on the weights tab: loadTabState
 * registers this tab as its listener, and objectCaseWeightChanged enables the box only while a
 * non-empty column list is reported. The constructor must create the controls in initVars before
 * renderPanel lays them out and setFocusTraversalPolicy lists them.
 */
package com.qualara.java_client.ui.dialogs.market_research.mapping.proxmap;

import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.List;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class ProxmapOutputSubWeightTab extends ProxmapBaseTab implements ProxmapOutputTab.OutputSubTabInterface, IObjectCaseWeightListener {

	/**
	 * Taken from the owning output tab in the constructor; used for resource strings and to reach
	 * the weights tab in loadTabState.
	 */
	LeidenProxmapDlg mParentDlg;
	ProxmapOutputTab mParentTab;
	
	
	JCheckBox mOriginalWeightCheckBox;
	JCheckBox mDerivedWeightCheckBox;
	JCheckBox mObjectCaseWeightsCheckBox;
	JCheckBox mWeightHistogramCheckBox;
	JCheckBox mWeightHeatPlotCheckBox;
	
	private TablesPanel mTablesPanel = null;
	private GraphsPanel mGraphsPanel = null;
	
	/**
	 * The owner must already return a dialog from getParentDlg, because initVars reads resource
	 * strings through it.
	 */
	public ProxmapOutputSubWeightTab(ProxmapOutputTab owner, BaseDialog parent) {
		super(parent, true);
		mParentTab = owner; 
        mParentDlg = mParentTab.getParentDlg();
        setLayout( new GridBagLayout() );
        initVars();
        renderPanel(this);
        setFocusTraversalPolicy();
		
	}

	@Override
	public void loadTabState(DialogDataModel dataModel, BaseProcedureDialog.NameLabelOption option) {
		// Only registers for object/case weight changes. Nothing is read from dataModel, and
		// saveTabState stores nothing, so these checkbox states are not carried through the data
		// model.
		mParentDlg.getProxmapWeighTab().addObjectCaseWeightChangeListener(this);
	}

	@Override
	public void saveTabState(DialogDataModel dataModel) {
	}

	private void initVars() {
		// The checkboxes are created before the two group panels, because those panels lay out
		// these same fields.
		mOriginalWeightCheckBox = DialogUtil.createCheckBox(mParentDlg, mParentDlg.getResString("IDS_PROXMAP_OUTPUT_WEIGHT_ORIGINAL"));
		mDerivedWeightCheckBox = DialogUtil.createCheckBox(mParentDlg, mParentDlg.getResString("IDS_PROXMAP_OUTPUT_WEIGHT_DERIVED"));
		mObjectCaseWeightsCheckBox = DialogUtil.createCheckBox(mParentDlg, mParentDlg.getResString("IDS_PROXMAP_OUTPUT_WEIGHT_OBJECT_CASE"));
		mWeightHistogramCheckBox = DialogUtil.createCheckBox(mParentDlg, mParentDlg.getResString("IDS_PROXMAP_OUTPUT_WEIGHT_HISTOGRAM"));
		mWeightHeatPlotCheckBox  = DialogUtil.createCheckBox(mParentDlg, mParentDlg.getResString("IDS_PROXMAP_OUTPUT_WEIGHT_HEAT_PLOT"));
		
		mTablesPanel = new TablesPanel();
		mGraphsPanel = new GraphsPanel();
		
	}
	
	private void renderPanel(JPanel panel){
		GridBagConstraints c = new GridBagConstraints();
		// Cloned because the insets are changed below; without the copy, the shared standard
		// insets would get the 30-pixel top gap.
		Insets controlInsets = (Insets) DialogUtil.getStandardControlInsets().clone();
		int align = GridBagConstraints.FIRST_LINE_START; 
		c.weightx = 1.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		
		int xpos = 0;
		int ypos = 0;
		
		DialogUtil.addUsingGBL(panel, mTablesPanel, c, xpos, ypos++, 1, 1, align, controlInsets);
		// Adds a 30-pixel gap above the graphs group. The filler box below reuses these insets.
		controlInsets.top = 30;
		DialogUtil.addUsingGBL(panel, mGraphsPanel, c, xpos, ypos++, 1, 1, align, controlInsets);
		
		// An empty vertical box with weighty 1 takes all the spare height, so both groups stay
		// packed at the top of the tab.
		c.fill = GridBagConstraints.VERTICAL;
		c.weighty = 1.0;
		Box stretchBox = Box.createVerticalBox();
		DialogUtil.addUsingGBL(panel, stretchBox, c, xpos, ypos, 1, 1, align, controlInsets);
		
	}
	
	class TablesPanel extends TitledTopBorderPanel {

		public TablesPanel() {
			super(mParentDlg.getResString("IDS_PROXMAP_OUTPUT_WEIGHT_BORDER_TABLES"));
		}

		@Override
		public JPanel setupViewPanel() {
			JPanel panel = new JPanel( new GridBagLayout() );
			GridBagConstraints c = new GridBagConstraints();
			
			int align = GridBagConstraints.FIRST_LINE_START;
			Insets cIns = (Insets)DialogUtil.getStandardControlInsets().clone();
			// Indents every checkbox 15 pixels from the group border.
			cIns.left = 15;
			
			int xpos = 0;
			int ypos = 0;
			c.weightx = 1.0;
			c.fill = GridBagConstraints.HORIZONTAL;
			// Original and derived share row 0 (columns 0 and 1). Object/case weights goes to row
			// 1, column 0, because the column is reset to 0 and the row is pre-incremented.
			DialogUtil.addUsingGBL(panel, mOriginalWeightCheckBox, c, xpos++, ypos, 1, 1, align, cIns);
			DialogUtil.addUsingGBL(panel, mDerivedWeightCheckBox, c, xpos++, ypos, 1, 1, align, cIns);
			DialogUtil.addUsingGBL(panel, mObjectCaseWeightsCheckBox, c, 0, ++ypos, 1, 1, align, cIns);
			return panel;
		}
		
	}
	
	class GraphsPanel extends TitledTopBorderPanel {

		public GraphsPanel() {
			super(mParentDlg.getResString("IDS_PROXMAP_OUTPUT_WEIGHT_BORDER_GRAPHS"));
		}

		@Override
		public JPanel setupViewPanel() {
			JPanel panel = new JPanel( new GridBagLayout() );
			GridBagConstraints c = new GridBagConstraints();
			
			int align = GridBagConstraints.FIRST_LINE_START;
			Insets cIns = (Insets)DialogUtil.getStandardControlInsets().clone();
			cIns.left = 15;
			
			int xpos = 0;
			int ypos = 0;
			c.weightx = 1.0;
			// Fill is left at its default here, so the two graph checkboxes keep their preferred
			// width and stack in one column.
			DialogUtil.addUsingGBL(panel, mWeightHistogramCheckBox, c, xpos, ypos++, 1, 1, align, cIns);
			DialogUtil.addUsingGBL(panel, mWeightHeatPlotCheckBox, c, xpos, ypos, 1, 1, align, cIns);
			
			return panel;
		}
		
	}
	
	@Override
	public void objectCaseWeightChanged(List columns) {
		// With no object/case weight columns, the box is both disabled and cleared. This keeps a
		// stale tick out of the print syntax. When columns exist, the box is enabled and the
		// user's choice is kept.
		if(columns==null || columns.isEmpty()) {
			mObjectCaseWeightsCheckBox.setEnabled(false);
			mObjectCaseWeightsCheckBox.setSelected(false);
		} else {
			mObjectCaseWeightsCheckBox.setEnabled(true);
		}
		
	}

	@Override
	public String getPrintSyntax() {
		// Keywords always come in the order RAW, OBJECTS, DERIVED, whatever the layout. For
		// example, with all three ticked and the object box enabled, the result is " WEIGHTS (RAW
		// OBJECTS DERIVED)". With none ticked it is "", which lets the parent drop a bare /PRINT.
		StringBuilder sb = new StringBuilder();
		//WEIGHTS (RAW OBJECTS DERIVED)
		if ( (mObjectCaseWeightsCheckBox.isEnabled() && mObjectCaseWeightsCheckBox.isSelected())
				|| mOriginalWeightCheckBox.isSelected() || mDerivedWeightCheckBox.isSelected()) {
			// The leading space separates this fragment from the one appended before it by the
			// parent tab.
			sb.append(" WEIGHTS (");
			
			if(mOriginalWeightCheckBox.isSelected()) {
				sb.append("RAW ");
			}
			if(mObjectCaseWeightsCheckBox.isEnabled() && mObjectCaseWeightsCheckBox.isSelected()) {
				sb.append("OBJECTS ");
			}
			if(mDerivedWeightCheckBox.isSelected()) {
				sb.append("DERIVED");
			}
			
			sb.toString().trim();
			sb.append(")");
		}
		
		return sb.toString();
	}

	@Override
	public String getPlotSyntax() {
		// With both boxes ticked, the result is " WEIGHTS (HISTOGRAM HEAT)". With neither ticked,
		// it is the empty string.
		StringBuilder sb = new StringBuilder();
		//WEIGHTS (HISTOGRAM HEAT)
		if (mWeightHistogramCheckBox.isSelected() || mWeightHeatPlotCheckBox.isSelected()) {
			sb.append(" WEIGHTS (");
			
			if(mWeightHistogramCheckBox.isSelected()) {
				sb.append("HISTOGRAM ");
			}
			if(mWeightHeatPlotCheckBox.isSelected()) {
				sb.append("HEAT");
			}
			sb.toString().trim();
			sb.append(")");
		}
		
		return sb.toString();
	}

	@Override
	public void setDefaults() {
		mOriginalWeightCheckBox.setSelected(false);
		mDerivedWeightCheckBox.setSelected(false);
		// The object/case box starts disabled until objectCaseWeightChanged reports at least one
		// column.
		mObjectCaseWeightsCheckBox.setEnabled(false);
		mObjectCaseWeightsCheckBox.setSelected(false);
		mWeightHeatPlotCheckBox.setSelected(false);
		mWeightHistogramCheckBox.setSelected(false);
		
	}
	
	/**
	 * Focus moves through the table group first, then the graph group, matching the on-screen
	 * reading order.
	 */
	public void setFocusTraversalPolicy(){
		Vector<Object> v = new Vector<Object>();
		v.add(mOriginalWeightCheckBox);
		v.add(mDerivedWeightCheckBox);
		v.add(mObjectCaseWeightsCheckBox);
		v.add(mWeightHistogramCheckBox);
		v.add(mWeightHeatPlotCheckBox);
		setComponentOrder(v);
	}
}
