package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.dialogs;

import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartCanvas;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.Statistics;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.ChartProps;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.Props;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Customized version of ElementPanel for dual-Y-axis elements.
 *
 */
@SuppressWarnings("serial")
public class DualYElementPanel extends ElementPanel {

	private JComboBox		mAssignedAxisCombo;

    private Statistics 		mLastStat;

	/**
	 * Extends ElementPanel
	 * 
	 * @param canvas The Chart Builder canvas.
	 * @param modListener Listener to dialog that monitors if properties are changed.
	 */
	public DualYElementPanel(ChartCanvas canvas,
			IModListener modListener) {
		// Call parent constructor.
		super(canvas, modListener);
		// Listen to our combo for changes
		mAssignedAxisCombo.addActionListener(this);
	}

	/**
	 * Returns the identifier for this panel.
	 *
	 * @return String A unique identifier for the panel.
	 */
	public String getPanelId() {
		return "dualy_panel";
	}	

	/**
	 * Called by the Statistics panel when a statistic choice has changed by the user.
	 *
	 * @param stat Statistics The currently selected statistic.
	 */
	public void statisticChanged(Statistics stat) {
		// If we're initializing the panel, we can simply accept this one.
		// Otherwise, we want to verify that they can have this statistic for
		// this variable on this Y-axis.
		if (mInReload ||
			getParentDialog().getSidePropertiesPanel().checkDualYStat(mElProp, stat)) {
			// Yep, it's fine
			mLastStat = stat;
	    	super.statisticChanged(mLastStat);
		}
		else {
			// Nope, set back to last one and change nothing
			mStatsPanel.selectStat(mLastStat);
		}
	}
	
	@Override
	protected void addTabTraversalComponents(Vector<Object> components) {
		// The axis combo is first in tab order, ahead of the sub-panels, matching its position at
		// the top.
		components.add(mAssignedAxisCombo);
		// Add sub-panels' tab traversal components
		mStatsPanel.addTabTraversalComponents(components);
		mErrorBarsPanel.addTabTraversalComponents(components);
		if (mStylePanel != null) {
			mStylePanel.addTabTraversalComponents(components);
		}
	}

	/**
	 * Initialize panel state.
	 * 
	 * @param chartProps The chart properties.
	 * @param elementProps The element properties.
	 */
	void initialize(ChartProps chartProps, Props elementProps) {

		// Set flag that method is running.
		mInReload = true;

		// Verify parameter type and cast.
		if (elementProps instanceof Props.ElProps) {
			mElProp = (Props.ElProps)elementProps;
		} else {
			assert false;
		}
		
		// Set the combo box selection, either Y/Y or Y/Y2. We assume '1' is
		// default/primary.
		String assoc = mElProp.getStrElAssoc();
		if (assoc == null || assoc.length() == 0) {
			// A missing association is treated as the primary axis; any value other than "1"
			// selects the second axis.
			assoc = "1";
		}
		mAssignedAxisCombo.setSelectedIndex(assoc.equals("1") ? 0 : 1);

		// Seeded from the saved properties so a later rejected change can revert to it.
		mLastStat = mElProp.getStatistic().getStat();
		// Initialize statistic, error bars and channels.
		mStatsPanel.initialize(chartProps, mElProp);
		mErrorBarsPanel.initialize(mElProp);
		
		// As part of the initialize process we fire events when we change
		// statistic so don't place or init the style panel before this point.
		placeStylePanel(mElProp);
		if (mStylePanel != null) {
			mStylePanel.initialize(mElProp);
		}
		// All done.
		mInReload = false;
	}	

	

	/**
	 * Apply changes made in dialog. 
	 * 
	 * @return boolean true if changes applied; false otherwise.
	 */
	boolean applyChanges() {

		boolean ok = super.applyChanges();
		if (ok) {
			// Update our assigned axis selection, and inform the dialog of the change!
			int selIndex = mAssignedAxisCombo.getSelectedIndex();
			// Combo index 0 or 1 is stored as association "1" or "2".
			mElProp.setStrElAssoc(Integer.toString(selIndex+1));
			// The other dual-Y element gets the opposite axis, so choosing axis 1 here gives it
			// "2", and the reverse.
			String otherAssoc = selIndex==0 ? "2" : "1"; 		// 1 or 2...
			getParentDialog().getSidePropertiesPanel().setDualYAxisAssociation(mElProp, otherAssoc);
		}
		
		// return status of panel apply.
		return ok;
	}

	/**
	 * Handles item state changes for the various controls. 
	 * Fires when user makes a change in axis selection combo
	 *
	 * @param e Event that occurred.
	 */
	public void actionPerformed(ActionEvent e) {

		// Get out immediately if initializing panel.
		if (mInReload) return;

		// Call parent.
		super.actionPerformed(e);

		// Determine source of event.
		Object eventSource = e.getSource();

	
		// Only axis changes are reported here; other sources were handled by the parent call
		// above.
		if (eventSource == mAssignedAxisCombo) {
			// Fire event that state of dialog's controls has changed
			mModListener.itemModified();
		}
	}

	/**
	 * Initialize panel.
	 */
	protected void init() {
		GridBagConstraints gbc = new GridBagConstraints();
		int ANCHOR =  GridBagConstraints.FIRST_LINE_START;
		
		int gutter = DialogUtil.getGroupBoxInnerMargin();
		Insets insets = new Insets(0, 0, 0, 0);
		
		// Don't let sub-panels grow down
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL; 
		// Nest another panel to line up label/combo
		JPanel axisPanel = new JPanel(new GridBagLayout(), true);
		// The axis label and combo sit in a nested panel so they share one row in their own grid.
		DialogUtil.addUsingGBL(this, axisPanel, gbc, 0, 0, 1, 1, ANCHOR, insets);
		// Label
		JLabel axisLabel = new JLabel(mCanvas.getResources().getResString("IDS_ASSIGNED_Y_AXIS"));
		axisLabel.setDisplayedMnemonic(mCanvas.getResources().getDlgAccessKey("IDK_ASSIGNED_Y_AXIS_KEY").intValue());
		insets = new Insets(gutter, 0, gutter, 2);
		// Allow extra space at top/bot of row
		gbc.weighty = 1;
		DialogUtil.addUsingGBL(axisPanel, axisLabel, gbc, 0, 0, 1, 1, ANCHOR, insets);
		// Combo
		String axisLabelFormat = mCanvas.getResources().getResString("IDS_BASE_AXIS");
		String [] axesNames = new String[2];
		// IDS_BASE_AXIS is a format string filled with the axis number, 1 and 2, giving the two
		// combo entries.
		axesNames[0] = String.format(axisLabelFormat, Integer.valueOf(1));
		axesNames[1] = String.format(axisLabelFormat, Integer.valueOf(2));
		mAssignedAxisCombo = new JComboBox(axesNames);
		DialogUtil.addUsingGBL(axisPanel, mAssignedAxisCombo, gbc, 1, 0, 1, 1, ANCHOR, insets);
		// Label association for screen readers
		axisLabel.setLabelFor(mAssignedAxisCombo);
		
		// Create statistics panel.
		mStatsPanel = new StatisticsPanel(mCanvas,  mModListener);
		// Place below axis panel without vertical growth
		gbc.weighty = 0;
		insets = new Insets(0, 0, gutter, 0);
		DialogUtil.addUsingGBL(this, mStatsPanel, gbc, 0, 1, 1, 1, ANCHOR, insets);
	

		// Create error bars panel.
		mErrorBarsPanel = new ErrorBarsPanel(mCanvas, mModListener);
		// Grow vertically as well
		gbc.weighty = 0.1;
		DialogUtil.addUsingGBL(this, mErrorBarsPanel, gbc, 0, 2, 1, 1, ANCHOR, insets);
	}

}
