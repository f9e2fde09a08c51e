/*
 * Builds a tab with two titled groups of check boxes, one for data tables (original multivariate
 * data, original proximities, derived proximities) and one for data graphs (histogram, heat plot),
 * and turns the selections into " DATA (...)" print and plot syntax. dataTypeChanged enables only
 * the original-data box that matches the data type. The print syntax counts an original box only
 * while it is both enabled and selected, and either one yields RAW. loadTabState and saveTabState
 * are empty, so this tab stores nothing in the data model.
 */
package com.qualara.java_client.ui.dialogs.market_research.mapping.proxmap;

import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class ProxmapOutputSubDataTab extends ProxmapBaseTab implements ProxmapOutputTab.OutputSubTabInterface, IDataTypeChangeListener {

	// properties
	
	// parent references
	LeidenProxmapDlg mParentDlg;
	ProxmapOutputTab mParentTab;		// the parent tab pane
		
	// center panel component declarations - tables
		
	JCheckBox mOriginalMultivariateDataCheckBox;
	JCheckBox mOriginalProximitiesCheckBox;
	JCheckBox mDerivedProximitiesCheckBox;
		
	// center panel component declarations - graphs
	
	JCheckBox mProximitiesHistogramCheckBox;
	JCheckBox mProximitiesHeatPlotCheckBox;
	
	// other controls
	private TablesPanel mTablesPanel;
	private GraphsPanel mGraphsPanel;
		
	
	// minor classes
	
	// tables panel
	private class TablesPanel extends TitledTopBorderPanel {
		
		/**
		 * The title comes from the parent dialog, so mParentDlg must be set first. initVars also
		 * creates the check boxes before this panel, so they exist whenever setupViewPanel places
		 * them.
		 */
		public TablesPanel() {
			
			super(mParentDlg.getResString("IDS_PROXMAP_OUTPUT_DATA_BORDER_TABLES"));
		}

		@Override
		public JPanel setupViewPanel() {
		      JPanel viewPanel = new JPanel(new GridBagLayout());
		      GridBagConstraints gbc = new GridBagConstraints();
		      int align = GridBagConstraints.FIRST_LINE_START;
		      Insets insets = (Insets)DialogUtil.getStandardControlInsets().clone();
		      insets.left = 15;  // indent
		      
		      int col = 0;
		      int row = 0;
		      
		      	/* widget vertical order:
		      	 	1 mOriginalMultivariateDataCheckBox
		      	 	3 mDerivedProximitiesCheckBox
		      	 	2 mOriginalProximitiesCheckBox
		      	 */
			
			  // row 1
		      
		      gbc.weightx = 1.0;  // occupy horizontal space
		      // The post-increments place multivariate data at (0,0) and derived proximities at
		      // (1,0), then move row to 1, so original proximities lands at (0,1), under the
		      // multivariate box.
		      gbc.fill = GridBagConstraints.HORIZONTAL;
		      // cell 1 - mOriginalMultivariateDataCheckBox
		      DialogUtil.addUsingGBL(viewPanel, mOriginalMultivariateDataCheckBox,
		         gbc, col++, row, 1, 1, align, insets);
		      
		      // cell 2 - mDerivedProximitiesCheckBox
		      DialogUtil.addUsingGBL(viewPanel, mDerivedProximitiesCheckBox,
			         gbc, col++, row++, 1, 1, align, insets);
		      
		      // row 2
		      col = 0;
		      
		      // cell 1 - mOriginalProximitiesCheckBox
		      DialogUtil.addUsingGBL(viewPanel, mOriginalProximitiesCheckBox,
		         gbc, col, row, 1, 1, align, insets);

		      return viewPanel;
		 }
		
	}
	
	// graphs panel
	private class GraphsPanel extends TitledTopBorderPanel {
		
		public GraphsPanel() {
			
			super(mParentDlg.getResString("IDS_PROXMAP_OUTPUT_DATA_BORDER_GRAPHS"));
		}

		@Override
		public JPanel setupViewPanel() {
		      JPanel viewPanel = new JPanel(new GridBagLayout());
		      GridBagConstraints gbc = new GridBagConstraints();
		      int align = GridBagConstraints.FIRST_LINE_START;
		      Insets insets = (Insets)DialogUtil.getStandardControlInsets().clone();
		      insets.left = 15;  // indent
		      
		      int col = 0;
		      int row = 0;
		      
		      	/* widget vertical order:
		      	 	1 mProximitiesHistogramCheckBox
		      	 	2 mProximitiesHeatPlotCheckBox
		      	*/
			
			  // row 1
		      
		      // cell 1 - mProximitiesHistogramCheckBox
		      gbc.weightx = 1.0;  // occupy horizontal space
		      // The row++ puts the histogram at (0,0) and the heat plot at (0,1). Fill is left at
		      // its default, so the boxes keep their preferred width.
		      DialogUtil.addUsingGBL(viewPanel, mProximitiesHistogramCheckBox,
		         gbc, col, row++, 1, 1, align, insets);
		      
		      // row 2
		      
		      // cell 1 - mProximitiesHeatPlotCheckBox
		      DialogUtil.addUsingGBL(viewPanel, mProximitiesHeatPlotCheckBox,
		         gbc, col, row, 1, 1, align, insets);

		      return viewPanel;
		 }
		
	}
	
	
	// constructor

	public ProxmapOutputSubDataTab(ProxmapOutputTab parentDlg, BaseDialog dialog) {
		
		super(dialog, true);
		
		// -- populate parent references --
		mParentTab = parentDlg;
		// The dialog comes from the parent tab, and initVars needs it for resource strings, check
		// box creation and the panel titles.
		mParentDlg = mParentTab.getParentDlg();
		
		// -- set up this panel --
		setLayout(new GridBagLayout());

		// -- init vars --
		initVars();
		
		// -- render panel layout (GridBagLayout) --
		renderPanel(this);

		// set focus order
		setFocusTraversalPolicy();
	}
	
	private void initVars() {
		
		// Each box is created through DialogUtil with the dialog and a localized label, rather
		// than from a toggle action.
		mOriginalMultivariateDataCheckBox = DialogUtil.createCheckBox(mParentDlg, mParentDlg.getResString("IDS_PROXMAP_OUTPUT_DATA_ORIGINAL_MULTIVARIATE_DATA"));
		mOriginalProximitiesCheckBox = DialogUtil.createCheckBox(mParentDlg, mParentDlg.getResString("IDS_PROXMAP_OUTPUT_DATA_ORIGINAL_PROXIMITIES"));
		mDerivedProximitiesCheckBox = DialogUtil.createCheckBox(mParentDlg, mParentDlg.getResString("IDS_PROXMAP_OUTPUT_DATA_DERIVED_PROXIMITIES"));
		
		mProximitiesHistogramCheckBox = DialogUtil.createCheckBox(mParentDlg, mParentDlg.getResString("IDS_PROXMAP_OUTPUT_DATA_PROXIMITIES_HISTOGRAM"));
		mProximitiesHeatPlotCheckBox = DialogUtil.createCheckBox(mParentDlg, mParentDlg.getResString("IDS_PROXMAP_OUTPUT_DATA_PROXIMITIES_HEAT_PLOT"));

		// render panels
		mTablesPanel = new TablesPanel(); 
		mGraphsPanel = new GraphsPanel(); 

	}
	
	private void renderPanel(JPanel parentPanel) {
		
		// -- vars --
		
		GridBagConstraints gbc = new GridBagConstraints();
		Insets insets = (Insets)DialogUtil.getStandardControlInsets().clone();
		int align = GridBagConstraints.FIRST_LINE_START;
		
		// -- UI controls --
		
		// vars
		int col = 0;
		int row = 0;
		
		// row
		
		// cell - mTablesPanel
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;	
		DialogUtil.addUsingGBL(parentPanel, mTablesPanel, 
			gbc, col, row++, 1, 1, align, insets);

		// row

		// cell - mGraphsPanel
		insets.top = 30;
		// The insets were already used for the tables panel, so raising top to 30 here adds space
		// only above the graphs group.
		DialogUtil.addUsingGBL(parentPanel, mGraphsPanel, 
			gbc, col, row++, 1, 1, align, insets);
		
		// row 

        // cell -  - fill remaining space
		gbc.fill = GridBagConstraints.VERTICAL;
		// An empty box with weighty 1 takes the leftover height, which keeps both groups packed at
		// the top.
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(parentPanel, Box.createVerticalBox(), 
			gbc, col, row, 1, 1, align, insets);

	}
	
	// enable/disable controls based on data type selection in explore tab:
	
	protected void setEnableOriginalMultivariateDataCheckBox( boolean enabled){
		
		mOriginalMultivariateDataCheckBox.setEnabled(enabled);
	}
	
	protected void setEnableOriginalProximitiesCheckBox( boolean enabled){
		
		mOriginalProximitiesCheckBox.setEnabled(enabled);
	}

	/**
	 * Returns the syntax snippet for the print configuration.
	 * @return final syntax snippet for print configuration.
	 */
	@Override
		public String getPrintSyntax()
		{
			StringBuilder c = new StringBuilder();
			// Example: with the multivariate data type, all three tables boxes selected leaves
			// original proximities disabled, but multivariate data still counts, so the result is
			// " DATA (RAW DERIVED)". The derived box counts whether or not it is enabled.
			if ((mOriginalMultivariateDataCheckBox.isEnabled() && mOriginalMultivariateDataCheckBox.isSelected()) ||
					(mOriginalProximitiesCheckBox.isEnabled() && mOriginalProximitiesCheckBox.isSelected())
					|| (mDerivedProximitiesCheckBox.isSelected()) ) {
				c.append(" DATA (");
				c.append(getPrintStringBuilder());
				c.append(")");
			}
		 
			return c.toString();
		}

		
		private StringBuilder getPrintStringBuilder() {
			StringBuilder c = new StringBuilder();
			boolean vp = false;
			// RAW is appended once even when both original boxes qualify; vp tells the derived
			// branch to add a separating space.
			if ((mOriginalMultivariateDataCheckBox.isEnabled() && mOriginalMultivariateDataCheckBox.isSelected()) ||
				(mOriginalProximitiesCheckBox.isEnabled() && mOriginalProximitiesCheckBox.isSelected())
			) {
				c.append("RAW");
				vp = true;
			}
			if (mDerivedProximitiesCheckBox.isSelected()) {
				if (vp)
					c.append(" ");
				c.append("DERIVED");
			}
			return c;
		}

	
	/**
	 * Returns the syntax snippet for the plot configuration.
	 * @return final syntax snippet for plot configuration.
	 */
	@Override
	public String getPlotSyntax()
	{
		StringBuilder c = new StringBuilder();
		if (mProximitiesHistogramCheckBox.isSelected() || mProximitiesHeatPlotCheckBox.isSelected()) {
			c.append(" DATA (");
			c.append(getPlotStringBuilder());
			c.append(")");
		}
	 
		return c.toString();
	}
	
	/**
	 * Example: with only the heat plot selected, this builds "HEAT", and getPlotSyntax wraps it as
	 * " DATA (HEAT)".
	 */
	private StringBuilder getPlotStringBuilder() {
		StringBuilder c = new StringBuilder();
		if (mProximitiesHistogramCheckBox.isSelected() || mProximitiesHeatPlotCheckBox.isSelected()) {
			boolean vp = false;
			if (mProximitiesHistogramCheckBox.isSelected()) {
				c.append("HISTOGRAM");
				vp = true;
			}
			if (mProximitiesHeatPlotCheckBox.isSelected()) {
				if (vp)
					c.append(" ");
				c.append("HEAT");
			}
		}
		return c;
	}

	
	@Override
	public void setDefaults() {
		mOriginalMultivariateDataCheckBox.setSelected(false);
		mOriginalProximitiesCheckBox.setSelected(false);
		mDerivedProximitiesCheckBox.setSelected(false);
		
		mProximitiesHistogramCheckBox.setSelected(false);
		mProximitiesHeatPlotCheckBox.setSelected(false);
		
		// After clearing the boxes, the tab requests focus for itself.
		requestFocus();
	}

	public void setFocusTraversalPolicy(){
		
		// The focus order follows the visual layout: both boxes in the first tables row, then
		// original proximities, then the two graph boxes.
		Vector<Component> c = new Vector(); 
		
		c.add(mOriginalMultivariateDataCheckBox);
		c.add(mDerivedProximitiesCheckBox);
		c.add(mOriginalProximitiesCheckBox);
		c.add(mProximitiesHistogramCheckBox);
		c.add(mProximitiesHeatPlotCheckBox);
	
		setComponentOrder(c);
	}

	@Override
	public void loadTabState(DialogDataModel ddm,BaseProcedureDialog.NameLabelOption nloption) {
	}


	@Override
	public void saveTabState(DialogDataModel ddm) {
	}


	@Override
	public void dataTypeChanged(DataType type) {
		
		// Any other type, or null, disables both original boxes. Their selection is kept, but the
		// print syntax ignores them while they are disabled.
		setEnableOriginalMultivariateDataCheckBox(type==DataType.MULTIVARIATE_DATA);
		setEnableOriginalProximitiesCheckBox(type==DataType.PROXIMITY_DATA);
	}
	
	
}
