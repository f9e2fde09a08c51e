/*
 * Shows the weight output options as checkboxes grouped under a tables border and a graphs border,
 * and turns their state into text for the print and plot subcommands. Both syntax methods return
 * an empty string when nothing applies; otherwise they return a fragment starting with a space, so
 * a caller can append it straight after a subcommand keyword. The object-case box is switched on
 * and off by objectCaseWeightChanged, once loadTabState has registered this tab with the weight
 * tab. The other boxes are switched on and off by dataTypeChanged. The constructor has to set the
 * parent dialog first, then create the checkboxes, and only then lay them out and set the focus
 * order.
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

@Deprecated
public class ProxmapOutputSubWeightTab 
        extends ProxmapBaseTab implements ProxmapOutputTab.OutputSubTabInterface, IObjectCaseWeightListener, IDataTypeChangeListener {

    /**
     * Taken from the parent output tab, not from the dialog passed to the constructor; every
     * resource string and checkbox in this class is built from it.
     */
    LeidenProxmapDlg mParentDlg;
    
    ProxmapOutputTab mParentTab;
    
	JCheckBox mOriginalWeightCheckBox;
    JCheckBox mDerivedWeightCheckBox;
    /**
     * Counted by getPrintSyntax only when it is both enabled and selected, so a box left checked
     * but disabled adds nothing.
     */
    JCheckBox mObjectCaseWeightsCheckBox;
	
	JCheckBox mWeightHistogramCheckBox;
    JCheckBox mWeightHeatPlotCheckBox;
    
    private TablesPanel mTablesPanel;
    private GraphsPanel mGraphsPanel;
    
    /**
     * Places original and derived side by side in row 0, and object-case under them at column 0,
     * row 1.
     */
    class TablesPanel extends TitledTopBorderPanel {

        public TablesPanel() {
            super(mParentDlg.getResString("IDS_PROXMAP_OUTPUT_WEIGHT_BORDER_TABLES"));
        }
        
        @Override
        public JPanel setupViewPanel() {
            JPanel panel = new JPanel(new GridBagLayout());
            GridBagConstraints gbc = new GridBagConstraints();
            int row = 0;
            int col = 0;
            // Cloned so that setting the left indent to 15 changes only this copy, not the object
            // DialogUtil returned.
            Insets insets = (Insets)DialogUtil.getStandardControlInsets().clone();
            insets.left = 15;
            
            gbc.weightx = 1.0;
            gbc.fill = 2;
            // col++ puts original at column 0 and derived at column 1; the object-case box gets
            // its position explicitly instead.
            DialogUtil.addUsingGBL(panel, mOriginalWeightCheckBox, gbc, col++, row, 1, 1, 23, insets);
            DialogUtil.addUsingGBL(panel, mDerivedWeightCheckBox, gbc, col++, row, 1, 1, 23, insets);
            DialogUtil.addUsingGBL(panel, mObjectCaseWeightsCheckBox, gbc, 0, 1, 1, 1, 23, insets);
            
            return panel;
        }
        
    }
    
    /**
     * Holds just the histogram box in a single cell.
     */
    class GraphsPanel extends TitledTopBorderPanel {

        public GraphsPanel() {
            super(mParentDlg.getResString("IDS_PROXMAP_OUTPUT_WEIGHT_BORDER_GRAPHS"));
        }
        
        @Override
        public JPanel setupViewPanel() {
            JPanel panel = new JPanel(new GridBagLayout());
            GridBagConstraints gbc = new GridBagConstraints();
            int row = 0;
            int col = 0;
            Insets insets = (Insets)DialogUtil.getStandardControlInsets().clone();
            insets.left = 15;
            
            gbc.weightx = 1.0;
            DialogUtil.addUsingGBL(panel, mWeightHistogramCheckBox, gbc, col, row++, 1, 1, 23, insets);
            
            return panel;
        }
        
    }
    
    public ProxmapOutputSubWeightTab(ProxmapOutputTab outputTab, BaseDialog parentDlg) {
        super(parentDlg, true);
        mParentTab = outputTab;
        // Must run before initVars, because the TablesPanel and GraphsPanel constructors call
        // mParentDlg.getResString.
        mParentDlg = mParentTab.getParentDlg();
        setLayout(new GridBagLayout());
        initVars();
        renderPanel(this);
        setFocusTraversalPolicy();
    }

    @Override
    public void loadTabState(final DialogDataModel dataModel, final BaseProcedureDialog.NameLabelOption option) {
        // Nothing is read from the data model here, and saveTabState stores nothing; the only
        // effect is that the weight tab's list changes now reach objectCaseWeightChanged.
        mParentDlg.getProxmapWeighTab().addObjectCaseWeightChangeListener(this);
    }
    
    @Override
    public void saveTabState(DialogDataModel dataModel) {
    }
    
    private void initVars() {
        
        mOriginalWeightCheckBox = DialogUtil.createCheckBox(mParentDlg, mParentDlg.getResString("IDS_PROXMAP_OUTPUT_WEIGHT_ORIGINAL"));
        mDerivedWeightCheckBox = DialogUtil.createCheckBox(mParentDlg, mParentDlg.getResString("IDS_PROXMAP_OUTPUT_WEIGHT_DERIVED"));
        mObjectCaseWeightsCheckBox = DialogUtil.createCheckBox(mParentDlg, mParentDlg.getResString("IDS_PROXMAP_OUTPUT_WEIGHT_OBJECT_CASE"));
        
        mWeightHistogramCheckBox = DialogUtil.createCheckBox(mParentDlg, mParentDlg.getResString("IDS_PROXMAP_OUTPUT_WEIGHT_HISTOGRAM"));
        mWeightHeatPlotCheckBox = DialogUtil.createCheckBox(mParentDlg, mParentDlg.getResString("IDS_PROXMAP_OUTPUT_WEIGHT_HEAT_PLOT"));
        
        mTablesPanel = new TablesPanel();
        mGraphsPanel = new GraphsPanel();
    }
    
    /**
     * Stacks the tables panel, then the graphs panel, then an empty box that fills vertically with
     * weighty 1.0; the box takes up the spare height so both panels stay at the top.
     */
    private void renderPanel(JPanel p) {
    	
        GridBagConstraints gbc = new GridBagConstraints();
        
        Insets insets = (Insets)DialogUtil.getStandardControlInsets().clone();
        int h = 23;

        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        
        int row = 0;
    	int col = 0;
    	
    	DialogUtil.addUsingGBL(p, mTablesPanel, gbc, col, row++, 1, 1, h, insets);
    	
    	// The same insets object is reused, so the 30-pixel top gap also applies to the filler
    	// box.
    	insets.top = 30;
    	
    	DialogUtil.addUsingGBL(p, mGraphsPanel, gbc, col, row++, 1, 1, h, insets);
    	
    	gbc.fill = GridBagConstraints.VERTICAL;
        gbc.weighty = 1.0;
        
        DialogUtil.addUsingGBL(p,	Box.createVerticalBox(), gbc, col, row, 1, 1, h, insets);
    }

	@Override
	public void objectCaseWeightChanged(List list) {
		
		// For example, a list with one entry enables the box and keeps its current selection,
		// while null or an empty list disables it and clears the check.
		if (list != null && !list.isEmpty()){
			mObjectCaseWeightsCheckBox.setEnabled(true);
		} else {
			mObjectCaseWeightsCheckBox.setEnabled(false);
			mObjectCaseWeightsCheckBox.setSelected(false);
		}
	}

	@Override
	public void dataTypeChanged(DataType dataType) {
		
		// Any data type other than PROXIMITY_DATA disables these boxes and clears their selection,
		// because getPrintSyntax and getPlotSyntax read isSelected.
		final boolean isProximity = dataType == DataType.PROXIMITY_DATA;
		if (!isProximity) {
			mOriginalWeightCheckBox.setSelected(false);
			mDerivedWeightCheckBox.setSelected(false);
			mWeightHistogramCheckBox.setSelected(false);
			mWeightHeatPlotCheckBox.setSelected(false);
		}
		mOriginalWeightCheckBox.setEnabled(isProximity);
		mDerivedWeightCheckBox.setEnabled(isProximity);
		mWeightHistogramCheckBox.setEnabled(isProximity);
		mWeightHeatPlotCheckBox.setEnabled(isProximity);
	}
	
	/**
     * Create the syntax for the print sub command
     * 
     * @return The syntax for the print sub command
     */
	@Override
	public String getPrintSyntax() {
		
		StringBuilder print = new StringBuilder();
		
		// Example: with original, object-case (enabled) and derived all selected, the result is "
		// WEIGHTS (RAW OBJECTS DERIVED)"; with none of them, it is "".
		if ((mObjectCaseWeightsCheckBox.isEnabled() && mObjectCaseWeightsCheckBox.isSelected()) 
				|| mOriginalWeightCheckBox.isSelected() || mDerivedWeightCheckBox.isSelected()) {
			
			print.append(" WEIGHTS (");
			
			if (mOriginalWeightCheckBox.isSelected()) {
				print.append("RAW ");
			}
			
			if (mObjectCaseWeightsCheckBox.isEnabled() && mObjectCaseWeightsCheckBox.isSelected()) {
				print.append("OBJECTS ");
			}
			
			if(mDerivedWeightCheckBox.isSelected()) {
				print.append("DERIVED");
			}
			
			print.toString().trim();
			print.append(")");
		}
		
		return print.toString();
	}

	@Override
	public String getPlotSyntax() {
		
		StringBuilder plot = new StringBuilder();
		
		// Only the histogram box is checked here; when it is off, the result is "" and the plot
		// subcommand gets nothing from this tab.
		if (mWeightHistogramCheckBox.isSelected()) {
			
			plot.append(" WEIGHTS (");
			
			if (mWeightHistogramCheckBox.isSelected()) {
				plot.append("HISTOGRAM ");
			}
			
			plot.toString().trim();
			plot.append(")");
		}
		
        return plot.toString();
	}

	/**
     * Implementation of the BaseSpssTab default settings method.
     */
	@Override
	public void setDefaults() {
		
		// Leaves the enabled state of these boxes as it is; the object-case box stays disabled
		// until the listener reports a non-empty list.
		mOriginalWeightCheckBox.setSelected(false);
		mDerivedWeightCheckBox.setSelected(false);
		mObjectCaseWeightsCheckBox.setEnabled(false);
		mObjectCaseWeightsCheckBox.setSelected(false);
		
		mWeightHeatPlotCheckBox.setSelected(false);
		mWeightHistogramCheckBox.setSelected(false);
	}

	public void setFocusTraversalPolicy() {
		
		// Tab order runs through the table boxes first and then the graph boxes.
		Vector components = new Vector<>();
		components.add(mOriginalWeightCheckBox);
		components.add(mDerivedWeightCheckBox);
		components.add(mObjectCaseWeightsCheckBox);
		components.add(mWeightHistogramCheckBox);
		components.add(mWeightHeatPlotCheckBox);
		setComponentOrder(components);
	}
	
}
