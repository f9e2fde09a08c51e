/*
 * Builds a Swing sub-tab of check boxes that choose which tables and plots to request for the
 * initial configuration, and turns their state into command text. The constructor creates the
 * boxes, lays them out under a Tables heading and a Graphs heading, and sets the keyboard focus
 * order. loadTabState then registers the panel with the parent dialog's initial and supplementary
 * tabs. Their callbacks, together with dataTypeChanged, enable or disable individual graph boxes.
 * getPrintSyntax reads the four table boxes, and getPlotSyntax reads the six graph boxes, skipping
 * any box that is currently disabled.
 */
package com.qualara.java_client.ui.dialogs.market_research.mapping.proxmap;

import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class ProxmapOutPutSubInitialTab extends ProxmapBaseTab implements ProxmapOutputTab.OutputSubTabInterface, IInitialChangeListener, IRestrictionAttributeListener, IDataTypeChangeListener{
	
	/**
	 * Owning dialog, taken from the output tab in the constructor; it supplies resource strings
	 * and toggle actions, and gives access to the initial and supplementary tabs.
	 */
	LeidenProxmapDlg mParentDlg;
	ProxmapOutputTab mParentTab;
	
	/**
	 * Table choices; only these four feed getPrintSyntax.
	 */
	JCheckBox mCoordinatesCheckBox;
	JCheckBox mStressCompositionCheckBox;
	JCheckBox mDistancesCheckBox;
	JCheckBox mDiagnosticsCheckBox;
		
	/**
	 * Graph choices; these six feed getPlotSyntax, and four of them (multivariate, properties,
	 * scree, local minima) can be disabled by listener callbacks.
	 */
	JCheckBox mConfigurationCheckBox;	
	JCheckBox mMultivariateBiPlotCheckBox;	
	JCheckBox mPropertiesBiPlotCheckBox;	
	JCheckBox mScreePlotCheckBox;
	JCheckBox mLocalMinimaPlotCheckBox;
	JCheckBox mStressPlotCheckBox;
	
	public ProxmapOutPutSubInitialTab(ProxmapOutputTab pTab, BaseDialog parentDlg) {
				
		super(parentDlg, true);
		// mParentDlg must be assigned before initVars, because every toggle action is built with
		// it; renderPanel and the focus order in turn need the boxes that initVars creates.
		mParentDlg = pTab.getParentDlg();
		this.setLayout(new GridBagLayout());
		
		initVars();
		renderPanel(this);
		
		setFocusTraversalPolicy();
	}
	
	
	private void initVars(){

		
		// Each box is built around a ToggleButtonAction made from the owning dialog and a resource
		// key.
		mCoordinatesCheckBox = new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_PROXMAP_OUTPUT_INITIAL_COORDINATES"));
		
		mStressCompositionCheckBox = new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_PROXMAP_OUTPUT_INITIAL_STRESS"));
		mDistancesCheckBox = new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_PROXMAP_OUTPUT_INITIAL_DISTANCES"));
		mDiagnosticsCheckBox = new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_PROXMAP_OUTPUT_INITIAL_DIAGNOSTICS"));
			
		mConfigurationCheckBox = new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_PROXMAP_OUTPUT_INITIAL_CONFIGURATION"));	
		mMultivariateBiPlotCheckBox = new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_PROXMAP_OUTPUT_INITIAL_MULTIVARIATE"));	
		mPropertiesBiPlotCheckBox = new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_PROXMAP_OUTPUT_INITIAL_PROPERTIES"));
		mScreePlotCheckBox = new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_PROXMAP_OUTPUT_INITIAL_SCREEPLOT"));
		mLocalMinimaPlotCheckBox = new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_PROXMAP_OUTPUT_INITIAL_LOCALMINIMA"));
		mStressPlotCheckBox = new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_PROXMAP_OUTPUT_INITIAL_STRESSPLOT"));
				
	}


	@Override
	public void loadTabState(DialogDataModel model, BaseProcedureDialog.NameLabelOption nameLabelOption) {
		
		// Registration happens here rather than in the constructor, so callbacks start only once
		// the tab state is loaded; the model and name option are not read.
		mParentDlg.getProxmapInitialTab().addInitialChangeListener(this);
		
		// Listen for changes to the supplementary attribute box so that we can enable/disable the property biplot check box as required
		mParentDlg.getProxmapSuppleTab().addIRestrictionAttributeListener(this);
		
	}

	@Override
	public void saveTabState(DialogDataModel model) {
		
	}
	
	/**
	 * Grid rows used: 0 is the Tables heading, 1 and 2 hold the table boxes in two columns, 4 is
	 * the Graphs heading, 5 to 7 hold the graph boxes, and 8 is a filler.
	 */
	private void renderPanel(JPanel panel){
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor;
		int xPos;
		int yPos;
		Insets padding;
		
		
		// render border for Tables
		anchor = GridBagConstraints.LINE_START;
		// The standard insets are cloned so the later edits to left, top, right and bottom change
		// only this copy.
		padding = (Insets) DialogUtil.getStandardControlInsets().clone();
		JPanel  tablePanel = new JPanel(new GridBagLayout());
		
		JPanel  tableBorderPanel = new JPanel(new GridBagLayout());
		// A one-pixel gray top border on an empty panel draws a horizontal rule; with fill
		// HORIZONTAL and weight 1 below, it stretches to the right of the heading label.
		tableBorderPanel.setBorder(BorderFactory.createMatteBorder(1, 0, 0, 0, Color.GRAY));
		
		xPos = 0;
		yPos = 0;
		
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		
		padding.left = 3;
		DialogUtil.addUsingGBL(tablePanel, new JLabel(mParentDlg.getResString("IDS_PROXMAP_OUTPUT_INITIAL_BORDER_TABLES")), gbc, xPos, yPos, 1, 1, anchor, padding);

		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		
		padding.top = 4;
		padding.right = 3;
		padding.left= 2;
		
		xPos = 1;
		DialogUtil.addUsingGBL(tablePanel, tableBorderPanel, gbc, xPos, yPos, 1, 1, anchor, padding);
		
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;

		padding.bottom = 5;
		
		xPos = 0;
		// The heading-and-rule panel spans three columns of the outer grid so the rule runs across
		// both checkbox columns.
		DialogUtil.addUsingGBL(panel, tablePanel, gbc, xPos, yPos, 3, 1, GridBagConstraints.FIRST_LINE_START, padding);
		
		
		// render tables panel
		
		gbc = new GridBagConstraints();
		anchor = GridBagConstraints.FIRST_LINE_START;
		padding = (Insets) DialogUtil.getStandardControlInsets().clone();
		// A left inset of 15 indents the boxes under their heading.
		padding.left =15;
	
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		
		xPos = 0;
		yPos = 1;
		
		DialogUtil.addUsingGBL(panel, mCoordinatesCheckBox, gbc, xPos, yPos, 1, 1, anchor, padding);

		xPos = 1;
		DialogUtil.addUsingGBL(panel, mStressCompositionCheckBox, gbc, xPos, yPos, 1, 1, anchor, padding);
		
		xPos = 0;
		yPos = 2;
		DialogUtil.addUsingGBL(panel, mDistancesCheckBox, gbc, xPos, yPos, 1, 1, anchor, padding);
		

		xPos = 1;
		DialogUtil.addUsingGBL(panel, mDiagnosticsCheckBox, gbc, xPos, yPos, 1, 1, anchor, padding);
		
		
		// render border for Graphs
		gbc = new GridBagConstraints();	
		anchor = GridBagConstraints.LINE_START;
		padding = (Insets) DialogUtil.getStandardControlInsets().clone();
		JPanel  graphPanel = new JPanel(new GridBagLayout());
		
		JPanel  graphBorderPanel = new JPanel(new GridBagLayout());
		graphBorderPanel.setBorder(BorderFactory.createMatteBorder(1, 0, 0, 0, Color.GRAY));
		
		xPos = 0;
		// yPos 4 places the Graphs heading after the table rows; the same yPos is used inside
		// graphPanel, where it only keeps the label and the rule on one row.
		yPos = 4;
		
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		
		padding.left = 3;
		// The larger top inset separates the Graphs heading from the table boxes above it.
		padding.top = 14;
		
		DialogUtil.addUsingGBL(graphPanel, new JLabel(mParentDlg.getResString("IDS_PROXMAP_OUTPUT_INITIAL_BORDER_GRAPHS")), gbc, xPos, yPos, 1, 1, anchor, padding);
		
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		
		padding.top = 15;
		padding.right = 3;
		padding.left= 2;
		
		xPos = 1;
		DialogUtil.addUsingGBL(graphPanel, graphBorderPanel, gbc, xPos, yPos, 1, 1, anchor, padding);
		
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		
		xPos = 0;
		padding.bottom = 5;

		DialogUtil.addUsingGBL(panel, graphPanel, gbc, xPos, yPos, 3, 1, GridBagConstraints.FIRST_LINE_START, padding);
		
		// render Graphs panel
		anchor = GridBagConstraints.FIRST_LINE_START;
		padding = (Insets) DialogUtil.getStandardControlInsets().clone();
		padding.left =15;
	
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		
		xPos = 0;
		yPos = 5;
		
		DialogUtil.addUsingGBL(panel, mConfigurationCheckBox, gbc, xPos, yPos, 1, 1, anchor, padding);

		xPos = 1;
		DialogUtil.addUsingGBL(panel, mScreePlotCheckBox, gbc, xPos, yPos, 1, 1, anchor, padding);
		
		xPos = 0;
		yPos = 6;
		DialogUtil.addUsingGBL(panel, mMultivariateBiPlotCheckBox, gbc, xPos, yPos, 1, 1, anchor, padding);

		xPos = 1;
		DialogUtil.addUsingGBL(panel, mLocalMinimaPlotCheckBox, gbc, xPos, yPos, 1, 1, anchor, padding);
				
		xPos = 0;
		yPos = 7;
		DialogUtil.addUsingGBL(panel, mPropertiesBiPlotCheckBox, gbc, xPos, yPos, 1, 1, anchor, padding);
		
		xPos = 1;
		DialogUtil.addUsingGBL(panel, mStressPlotCheckBox, gbc, xPos, yPos, 1, 1, anchor, padding);

	

		gbc.weighty = 1.0;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		// A vertical box in row 8 with weighty 1 and fill BOTH takes up the spare height, which
		// keeps the rows above pinned to the top of the tab.
		DialogUtil.addUsingGBL(panel, Box.createVerticalBox(), gbc, 0, 8, 1, 5, anchor, padding);

			
	}
	

	@Override
	public void isClassicalOrRandom(String isClassicalOrRandom) {
		
		// A classical start enables the scree plot and disables local minima, and a random start
		// does the reverse. A value matching neither, including null, leaves both boxes as they
		// were. Disabling does not clear the selection, which is why getPlotSyntax also tests
		// isEnabled.
		if ( "CLASSICAL".equalsIgnoreCase(isClassicalOrRandom)) {
			// Scree plot enabled
			mScreePlotCheckBox.setEnabled(true);
			// Local minima disabled
			mLocalMinimaPlotCheckBox.setEnabled(false);
		} else if ("RANDOM".equalsIgnoreCase(isClassicalOrRandom)) {
			// Scree plot disabled
			mScreePlotCheckBox.setEnabled(false);
			// Local minima enabled
			mLocalMinimaPlotCheckBox.setEnabled(true);
		}		
		
	}


	@Override
	public void onRestrictionAttributeListener(List<SpssVariable> items, TransformationInfo.TransformationArea var) {
		
		// Only events for the properties area matter; events for any other area are ignored. An
		// empty list also deselects the box, so when a later non-empty list re-enables it, it
		// starts unchecked.
		if (var == TransformationInfo.TransformationArea.PROPERITES) {
		
			if (items.size() == 0) {
				 // If no attributes are in the supplementary variable box for Properties variables disable property biplot checkbox
				mPropertiesBiPlotCheckBox.setEnabled(false);
				mPropertiesBiPlotCheckBox.setSelected(false);
			} else {
				// else enable property biplot checkbox
				mPropertiesBiPlotCheckBox.setEnabled(true);
			}
		}
		
	}


	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.market_research.mapping.proxmap.ProxmapOutputTab.OutputSubTabInterface#getPrintSyntax()
	 */
	@Override
	public String getPrintSyntax() {
		 // Returns an empty string when none of the four table boxes is checked. Items follow a
		 // fixed order, COORDINATES, DISTANCES, STRESS, DIAGNOSTICS, not the on-screen order; for
		 // example, coordinates and diagnostics checked give " INITIAL (COORDINATES DIAGNOSTICS)".
		 StringBuilder sb = new StringBuilder();
		 
		 if ( mDistancesCheckBox.isSelected() 
				|| mCoordinatesCheckBox.isSelected()
				|| mStressCompositionCheckBox.isSelected()
				|| mDiagnosticsCheckBox.isSelected()) {
			 
		  sb.append(" INITIAL (");
		  
			 if (mCoordinatesCheckBox.isSelected()) {
				 sb.append("COORDINATES ");
			 }
			 
			 if (mDistancesCheckBox.isSelected()) {
				 sb.append("DISTANCES ");
			 }
			 
			 if (mStressCompositionCheckBox.isSelected()) {
				 sb.append("STRESS ");
			 }
			 
			 if (mDiagnosticsCheckBox.isSelected()) {
				 sb.append("DIAGNOSTICS");
			 }
									
			sb.toString().trim();
			
			sb.append(")");
		 }
						
		return sb.toString();
	}





	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.market_research.mapping.proxmap.ProxmapOutputTab.OutputSubTabInterface#getPlotSyntax()
	 */
	@Override
	public String getPlotSyntax() {
		
		 // Item order is CONFIGURATION, PROPERTIES, MULTIVARIATEBIPLOT, SCREE, LOCALMINIMA,
		 // STRESS. For example, configuration and stress plot checked, plus a checked but disabled
		 // scree box, give " INITIAL (CONFIGURATION STRESS)"; when no box counts, the result is
		 // empty.
		 StringBuilder sb = new StringBuilder();
		 
		 // Multivariate, properties, scree and local minima count only while their box is enabled, so a box left
		 // checked but disabled adds nothing. Each item below repeats the same test so the header
		 // and the items always agree.
		 if ( mConfigurationCheckBox.isSelected() 
				|| (mMultivariateBiPlotCheckBox.isEnabled() && mMultivariateBiPlotCheckBox.isSelected())
				|| (mPropertiesBiPlotCheckBox.isEnabled() && mPropertiesBiPlotCheckBox.isSelected())
				|| (mScreePlotCheckBox.isEnabled() && mScreePlotCheckBox.isSelected())
				|| (mLocalMinimaPlotCheckBox.isEnabled() && mLocalMinimaPlotCheckBox.isSelected())
				|| mStressPlotCheckBox.isSelected()) {
			 
		  sb.append(" INITIAL (");
		  
			 if (mConfigurationCheckBox.isSelected()) {
				 sb.append("CONFIGURATION ");
			 }
			 
			 if (mPropertiesBiPlotCheckBox.isEnabled() && mPropertiesBiPlotCheckBox.isSelected()) {
				 sb.append("PROPERTIES ");
			 }
			 
			 if (mMultivariateBiPlotCheckBox.isEnabled() && mMultivariateBiPlotCheckBox.isSelected()) {
				 sb.append("MULTIVARIATEBIPLOT ");
			 }
			 
			 if (mScreePlotCheckBox.isEnabled() && mScreePlotCheckBox.isSelected()) {
				 sb.append("SCREE ");
			 }
			 
			 if (mLocalMinimaPlotCheckBox.isEnabled() && mLocalMinimaPlotCheckBox.isSelected()) {
				 sb.append("LOCALMINIMA ");
			 }
			 
			 if (mStressPlotCheckBox.isSelected()) {
				 sb.append("STRESS");
			 }
									
			sb.toString().trim();
			
			sb.append(")");
		 }
						
		return sb.toString();
	}


	@Override
	public void setDefaults() {
		// Clears every selection. Only the properties biplot is also disabled, and it stays so
		// until a properties-area event with a non-empty list enables it; the enabled states of
		// the scree, local minima and multivariate boxes are left to their listeners.
		mCoordinatesCheckBox.setSelected(false);
		mStressCompositionCheckBox.setSelected(false);
		mDistancesCheckBox.setSelected(false);
		mDiagnosticsCheckBox.setSelected(false);
		
		mConfigurationCheckBox.setSelected(false);
		mMultivariateBiPlotCheckBox.setSelected(false);
		
		mPropertiesBiPlotCheckBox.setSelected(false);
		mPropertiesBiPlotCheckBox.setEnabled(false);
		mScreePlotCheckBox.setSelected(false);
		mLocalMinimaPlotCheckBox.setSelected(false);
		mStressPlotCheckBox.setSelected(false);
		
	}


	public void setFocusTraversalPolicy() {
		// Focus moves row by row, left column then right, matching the grid built in renderPanel.
		Vector<Component> c = new Vector<Component>();

	
		c.add(mCoordinatesCheckBox);
		c.add(mStressCompositionCheckBox);
		c.add(mDistancesCheckBox);
		c.add(mDiagnosticsCheckBox);
		
		c.add(mConfigurationCheckBox);
		c.add(mScreePlotCheckBox);	
		c.add(mMultivariateBiPlotCheckBox);	
		c.add(mLocalMinimaPlotCheckBox);		
		c.add(mPropertiesBiPlotCheckBox);
		c.add(mStressPlotCheckBox);
	
	
		
		setComponentOrder(c);
		
	}


	@Override
	public void dataTypeChanged(IDataTypeChangeListener.DataType type) {
		// Only multivariate data enables the multivariate biplot box; any other type disables it
		// without clearing its selection, and getPlotSyntax then leaves it out.
		mMultivariateBiPlotCheckBox.setEnabled(type==IDataTypeChangeListener.DataType.MULTIVARIATE_DATA);
		
	}

}
