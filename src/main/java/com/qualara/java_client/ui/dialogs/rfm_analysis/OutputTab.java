/*
 * Turns the user's choice of RFM output charts and tables into command syntax. initPanel must run
 * first: it calls initVars, which creates the five check boxes, and then lays them out in a binned
 * group and an unbinned group. generateSyntax reads the variable names from the parent
 * RFMBaseDialog and appends one block for each ticked box, always in this order: bin-count chart,
 * bin-count table, heat map, histograms, scatterplots. Each chart block is a GGRAPH command that
 * names a graph dataset, followed by a BEGIN GPL to END GPL spec that reads that same dataset. The
 * boxes are only read when syntax is generated, because actionPerformed does nothing.
 */
package com.qualara.java_client.ui.dialogs.rfm_analysis;

import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Represents the Output Tab in the RFM Analysis dialog box.
 */
public class OutputTab extends BaseProcedureTab implements ActionListener {
	/**
	 * The check boxes stay null until initVars runs from initPanel, so generateSyntax or reset
	 * called before that would throw a NullPointerException.
	 */
	private JCheckBox mChartBinCounts;
	private JCheckBox mTableBinCounts;
	private JCheckBox mHeatMap;
	private JCheckBox mHistograms;
	private JCheckBox mScatterplots;

	public OutputTab(RFMBaseDialog baseDialog) {
		super(baseDialog,true);
	}

	/**
	 * Generate the syntax for the selected output charts and tables
	 */
	protected void generateSyntax(StringBuffer syntax) {
		// These are locals despite the m prefix. They are read from the parent on every call
		// rather than cached, so the syntax always uses the names the parent returns at that
		// moment.
		String mRecencyBin = ((RFMBaseDialog)mParent).getRecencyBinVariable();
		String mFrequencyBin = ((RFMBaseDialog)mParent).getFrequencyBinVariable();
		String mAmountBin = ((RFMBaseDialog)mParent).getAmountBinVariable();
		String mRecency = ((RFMBaseDialog)mParent).getRecencyVariable();
		String mFrequency = ((RFMBaseDialog)mParent).getFrequencyVariable();
		String mAmount = ((RFMBaseDialog)mParent).getAmountVariable();
		// The bin-count chart uses only the three binned variables, and COUNT() gives the number
		// of cases in each combination of bins.
		if (mChartBinCounts.isSelected())
		{
			syntax.append(SyntaxUtil.getCommand("GGRAPH"));
			syntax.append(" /GRAPHDATASET NAME=\"graphdataset\" VARIABLES=");
			syntax.append("\n");
			// The name COUNT given here is what the GPL DATA line for COUNT looks up, so the two
			// strings must match.
			syntax.append("COUNT()[name=\"COUNT\"]\n");
			syntax.append(" ");
			syntax.append(mAmountBin);
			syntax.append("\n");
			syntax.append(" ");
			syntax.append(mFrequencyBin);
			syntax.append("\n");
			syntax.append(" ");
			syntax.append(mRecencyBin);
			syntax.append("\n");
			// LISTWISE drops any case that has a missing value in any of the listed variables.
			syntax.append(" MISSING=LISTWISE");
			syntax.append("\n");
			syntax.append(" REPORTMISSING=NO");
			syntax.append("\n");
			syntax.append(" /GRAPHSPEC SOURCE=INLINE");
			syntax.append("  label=\"");
			syntax.append(getResString("IDS_RFM_BIN_CHART_TITLE"));
			syntax.append("\"");
			// The GGRAPH command is terminated before the GPL block starts, and the GPL block is
			// terminated separately after END GPL.
			syntax.append(SyntaxUtil.terminateSyntax());

			syntax.append(SyntaxUtil.getCommand("BEGIN GPL"));
			syntax.append(" PAGE: begin(scale(550px,425px))\n");

			// The id graphdataset must equal the NAME given on /GRAPHDATASET, or the GPL spec
			// finds no data.
			syntax.append(" SOURCE: s=userSource(id(\"graphdataset\"))\n");
			syntax.append(" DATA: monetary=col(source(s), name(\"");
			syntax.append(mAmountBin);
			syntax.append("\"), unit.category())\n");
			syntax.append(" DATA: recency=col(source(s), name(\"");
			syntax.append(mRecencyBin);
			syntax.append("\"), unit.category())\n");
			syntax.append(" DATA: frequency=col(source(s), name(\"");
			syntax.append(mFrequencyBin);
			syntax.append("\"), unit.category())\n");
			syntax.append(" DATA: COUNT=col(source(s), name(\"COUNT\"))\n");
			syntax.append(" GUIDE: text.title(label(\"");
			syntax.append(getResString("IDS_RFM_BIN_CHART_TITLE"));
			syntax.append("\"))\n");
			syntax.append(" GUIDE: axis(dim(4), label(\"");
			syntax.append(getResString("IDS_RFM_GGRAPH_LABEL_RECENCY"));
			syntax.append("\"), opposite(), gap(0px))\n");
			syntax.append(" GUIDE: axis(dim(3), label(\"");
			syntax.append(getResString("IDS_RFM_GGRAPH_LABEL_FREQUENCY"));
			syntax.append("\") , opposite(), gap(0px))\n");
			// This dim(1) guide labels the monetary axis; the position expression puts
			// monetary on dim(1), so the dims in these guide lines are not interchangeable.
			syntax.append(" GUIDE: axis(dim(1), label(\"");
			syntax.append(getResString("IDS_RFM_GGRAPH_LABEL_MONETARY"));
			syntax.append("\"))\n");
			// Dim 1 holds the monetary bins as categories. Dim 2 is a linear count scale that
			// includes zero, so bars start from zero. Dim 4, recency, is categorical in reverse
			// order, and dim 3, frequency, is categorical.
			syntax.append(" SCALE: cat(dim(1))\n");
			syntax.append(" SCALE: linear(dim(2), include(0))\n");
			syntax.append(" SCALE: cat(dim(4), reverse())\n");
			syntax.append(" SCALE: cat(dim(3))\n");
			// The position blend assigns monetary, COUNT, frequency and recency to dims 1 through
			// 4 in that order, which is why the dim 3 guide is labelled frequency and the dim 4
			// guide recency.
			syntax.append(" ELEMENT: interval(position(monetary*COUNT*frequency*recency),\n");
			syntax.append(" shape.interior(shape.square),color.interior(color.blue),color.exterior(color.white))\n");
			syntax.append(" PAGE: end()\n");
			syntax.append("END GPL");
			syntax.append(SyntaxUtil.terminateSyntax());
		}
		// This crosstab has frequency bins as rows and amount bins as columns, with a separate
		// layer for each recency bin, and it shows only cell counts.
		if (mTableBinCounts.isSelected())
		{
			syntax.append(SyntaxUtil.getCommand("CROSSTABS"));
			syntax.append(" /TABLES=");
			syntax.append(mFrequencyBin);
			syntax.append(" BY ");
			syntax.append(mAmountBin);
			syntax.append(" BY ");
			syntax.append(mRecencyBin);
			syntax.append("\n");
			syntax.append(" /FORMAT=AVALUE TABLES");
			syntax.append("\n");
			syntax.append(" /CELLS=COUNT");
			syntax.append("\n");
			syntax.append(" /COUNT ROUND CELL");
			syntax.append(SyntaxUtil.terminateSyntax());
		}
		// The heat map takes the raw amount variable but the binned recency and frequency
		// variables, so each cell is a pair of bins shaded by the amount values in it.
		if (mHeatMap.isSelected())
		{
			syntax.append(SyntaxUtil.getCommand("GGRAPH"));
			syntax.append(" /GRAPHDATASET NAME=\"graphdataset\" VARIABLES=");
			syntax.append(" ");
			syntax.append(mAmount);
			syntax.append("\n");
			syntax.append(" ");
			syntax.append(mRecencyBin);
			syntax.append("\n");
			syntax.append(" ");
			syntax.append(mFrequencyBin);
			syntax.append("\n");
			syntax.append(" MISSING=LISTWISE");
			syntax.append("\n");
			syntax.append(" REPORTMISSING=NO");
			syntax.append("\n");
			syntax.append(" /GRAPHSPEC SOURCE=INLINE");
			syntax.append("  label=\"");
			syntax.append(getResString("IDS_RFM_HEAT_MAP_CHART_TITLE"));
			syntax.append("\"");
			syntax.append(SyntaxUtil.terminateSyntax());

			syntax.append(SyntaxUtil.getCommand("BEGIN GPL"));
			syntax.append(" PAGE: begin(scale(550px,375px))\n");
			
			syntax.append(" SOURCE: s=userSource(id(\"graphdataset\"))\n");
			// Amount has no unit.category(), so it stays continuous and can be averaged. The two
			// bin variables are categorical and form the grid.
			syntax.append(" DATA: amount=col(source(s), name(\"");
			syntax.append(mAmount);
			syntax.append("\"))\n");
			syntax.append(" DATA: recency=col(source(s), name(\"");
			syntax.append(mRecencyBin);
			syntax.append("\"), unit.category())\n");
			syntax.append(" DATA: frequency=col(source(s), name(\"");
			syntax.append(mFrequencyBin);
			syntax.append("\"), unit.category())\n");
			syntax.append(" GUIDE: text.title(label(\"");
			syntax.append(getResString("IDS_RFM_HEAT_MAP_CHART_TITLE"));
			syntax.append("\"))\n");
			syntax.append(" GUIDE: axis(dim(1), label(\"");
			syntax.append(getResString("IDS_RFM_GGRAPH_LABEL_FREQUENCY"));
			syntax.append("\"))\n");
			syntax.append(" GUIDE: axis(dim(2), label(\"");
			syntax.append(getResString("IDS_RFM_GGRAPH_LABEL_RECENCY"));
			syntax.append("\"))\n");
			syntax.append(" GUIDE: legend(aesthetic(aesthetic.color.saturation), label (\"");
			syntax.append(getResString("IDS_RFM_GGRAPH_LABEL_AVERAGE_MONETARY_VALUE"));
			syntax.append("\"))\n");
			// Frequency takes dim 1 and recency dim 2, matching the axis guides above. Each
			// polygon's saturation is the mean amount of the cases in that cell, which the legend
			// labels.
			syntax.append(" ELEMENT: polygon(position(frequency*recency),\n");
			syntax.append(" color.interior(color.blue), color.exterior(color.navy), color.saturation(summary.mean(amount)))\n");
			syntax.append(" PAGE: end()\n");
			syntax.append("END GPL");
			syntax.append(SyntaxUtil.terminateSyntax());
		}
		// The histograms use the three unbinned variables and place them side by side as three
		// GRAPH panels on one page.
		if (mHistograms.isSelected())
		{
			syntax.append(SyntaxUtil.getCommand("GGRAPH"));	
			syntax.append(" /GRAPHDATASET NAME=\"graphdataset\" VARIABLES=");
			syntax.append("\n");
			syntax.append(" ");
			syntax.append(mRecency);
			syntax.append(" ");
			syntax.append(mFrequency);
			syntax.append(" ");
			syntax.append(mAmount);
			syntax.append("\n");
			syntax.append(" MISSING=LISTWISE");
			syntax.append("\n");
			syntax.append(" REPORTMISSING=NO");
			syntax.append("\n");
			syntax.append(" /GRAPHSPEC SOURCE=INLINE");
			syntax.append("  label=\"");
			syntax.append(getResString("IDS_RFM_HISTOGRAMS_CHART_TITLE"));
			syntax.append("\"");
			syntax.append(SyntaxUtil.terminateSyntax());

			syntax.append(SyntaxUtil.getCommand("BEGIN GPL"));
			syntax.append(" PAGE: begin(scale(550px,375px))\n");
			syntax.append(" SOURCE: s=userSource(id(\"graphdataset\"))\n");
			syntax.append(" DATA: recency=col(source(s), name(\"");
			syntax.append(mRecency);
			syntax.append("\"))\n");
			syntax.append(" DATA: frequency=col(source(s), name(\"");
			syntax.append(mFrequency);
			syntax.append("\"))\n");
			syntax.append(" DATA: monetary=col(source(s), name(\"");
			syntax.append(mAmount);
			syntax.append("\"))\n");
			// The panels start at x = 5%, 28% and 51% and each is 23% wide, so they touch: 5+23 =
			// 28, 28+23 = 51, and the last one ends at 74%.
			syntax.append("GRAPH: begin(origin(5%, 10%), scale(23%, 80%))\n");
			syntax.append("GUIDE: axis(dim(1), label(\"");
			syntax.append(getResString("IDS_RFM_GGRAPH_LABEL_RECENCY"));
			syntax.append("\"), ticks(null()))\n");
			syntax.append("GUIDE: axis(dim(2), label(\"");
			syntax.append(getResString("IDS_RFM_GGRAPH_LABEL_COUNT"));
			syntax.append("\"), ticks(null()))\n");
			// bin.rect with binCount(10) splits recency into ten ranges, and summary.count gives
			// the number of cases in each range as the bar height.
			syntax.append("ELEMENT: interval(position(summary.count(bin.rect(recency, binCount(10)))),");
			syntax.append("color.interior(color.blue), color.exterior(color.white))\n");
			syntax.append("GRAPH: end()\n");
			syntax.append("GRAPH: begin(origin(28%, 10%), scale(23%, 80%))\n");
			// The title guide appears only in the middle panel, so the heading is emitted once for
			// the row of three histograms.
			syntax.append("GUIDE: text.title(label(\"");
			syntax.append(getResString("IDS_RFM_HISTOGRAMS_CHART_TITLE"));
			syntax.append("\"))\n");
			syntax.append("GUIDE: axis(dim(1), label(\"");
			syntax.append(getResString("IDS_RFM_GGRAPH_LABEL_FREQUENCY"));
			syntax.append("\"), ticks(null()))\n");
			// The y axis is turned off in the second and third panels, so only the first panel
			// shows the count label.
			syntax.append("GUIDE: axis(dim(2), null())\n");
			syntax.append("ELEMENT: interval(position(summary.count(bin.rect(frequency, binCount(10)))),");
			syntax.append("color.interior(color.blue), color.exterior(color.white))\n");
			syntax.append("GRAPH: end()\n");
			syntax.append("GRAPH: begin(origin(51%, 10%), scale(23%, 80%))\n");
			syntax.append("GUIDE: axis(dim(1), label(\"");
			syntax.append(getResString("IDS_RFM_GGRAPH_LABEL_MONETARY"));
			syntax.append("\"), ticks(null()))\n");
			syntax.append("GUIDE: axis(dim(2), null())\n");
			syntax.append("ELEMENT: interval(position(summary.count(bin.rect(monetary, binCount(10)))),");
			syntax.append("color.interior(color.blue), color.exterior(color.white))\n");
			syntax.append("GRAPH: end()\n");
			syntax.append(" PAGE: end()\n");
			syntax.append("END GPL");
			syntax.append(SyntaxUtil.terminateSyntax());
		}
		// The scatterplots stack three panels vertically. Each is 28% high, with origins at y =
		// 5%, 34% and 67%: the first ends at 33%, leaving a 1% gap, the second at 62%, and the
		// third at 95%.
		if (mScatterplots.isSelected())
		{
			syntax.append(SyntaxUtil.getCommand("GGRAPH"));
			syntax.append(" /GRAPHDATASET NAME=\"graphdataset\" VARIABLES=");
			syntax.append("\n");
			syntax.append(" ");
			syntax.append(mAmount);
			syntax.append(" ");
			syntax.append(mRecency);
			syntax.append(" ");
			syntax.append(mFrequency);
			syntax.append("\n");
			syntax.append(" MISSING=LISTWISE");
			syntax.append("\n");
			syntax.append(" REPORTMISSING=NO");
			syntax.append("\n");
			syntax.append(" /GRAPHSPEC SOURCE=INLINE");
			syntax.append("  label=\"");
			syntax.append(getResString("IDS_RFM_SCATTERPLOTS_CHART_TITLE"));
			syntax.append("\"");
			syntax.append(SyntaxUtil.terminateSyntax());

			syntax.append(SyntaxUtil.getCommand("BEGIN GPL"));
			syntax.append(" PAGE: begin(scale(550px,500px))\n");
			syntax.append(" SOURCE: s=userSource(id(\"graphdataset\"))\n");
			syntax.append(" DATA: monetary=col(source(s), name(\"");
			syntax.append(mAmount);
			syntax.append("\"))\n");
			syntax.append(" DATA: recency=col(source(s), name(\"");
			syntax.append(mRecency);
			syntax.append("\"))\n");
			syntax.append(" DATA: frequency=col(source(s), name(\"");
			syntax.append(mFrequency);
			syntax.append("\"))\n");
			syntax.append(" GRAPH: begin(origin(10%,5%),scale(85%,28%))\n");
			syntax.append(" GUIDE: text.title(label(\"");
			syntax.append(getResString("IDS_RFM_SCATTERPLOTS_CHART_TITLE"));
			syntax.append("\"))\n");
			syntax.append(" GUIDE: axis(dim(1),ticks(null()), label(\"");
			syntax.append(getResString("IDS_RFM_GGRAPH_LABEL_MONETARY"));
			syntax.append("\"))\n");
			syntax.append(" GUIDE: axis(dim(2),ticks(null()), label(\"");
			syntax.append(getResString("IDS_RFM_GGRAPH_LABEL_RECENCY"));
			syntax.append("\"))\n");
			// The first panel plots monetary against recency, and the next two plot monetary
			// against frequency and frequency against recency.
			syntax.append(" ELEMENT: point(position(monetary*recency),color.interior(color.blue),color.exterior(color.white))\n");
			syntax.append(" GRAPH: end()\n");
			syntax.append(" GRAPH: begin(origin(10%,34%),scale(85%,28%))\n");
			syntax.append(" GUIDE: axis(dim(1),ticks(null()), label(\"");
			syntax.append(getResString("IDS_RFM_GGRAPH_LABEL_MONETARY"));
			syntax.append("\"))\n");
			syntax.append(" GUIDE: axis(dim(2),ticks(null()), label(\"");
			syntax.append(getResString("IDS_RFM_GGRAPH_LABEL_FREQUENCY"));
			syntax.append("\"))\n");
			syntax.append(" ELEMENT: point(position(monetary*frequency),color.interior(color.blue),color.exterior(color.white))\n");
			syntax.append(" GRAPH: end()\n");
			syntax.append(" GRAPH: begin(origin(10%,67%),scale(85%,28%))\n");
			syntax.append(" GUIDE: axis(dim(1),ticks(null()), label(\"");
			syntax.append(getResString("IDS_RFM_GGRAPH_LABEL_FREQUENCY"));
			syntax.append("\"))\n");
			syntax.append(" GUIDE: axis(dim(2),ticks(null()), label(\"");
			syntax.append(getResString("IDS_RFM_GGRAPH_LABEL_RECENCY"));
			syntax.append("\"))\n");
			syntax.append(" ELEMENT: point(position(frequency*recency),color.interior(color.blue),color.exterior(color.white))\n");
			syntax.append(" GRAPH: end()\n");
			syntax.append(" PAGE: end()\n");
			syntax.append("END GPL");
			syntax.append(SyntaxUtil.terminateSyntax());
		}
	}
	
	/**
	 * Restores the same defaults initVars sets, with heat map and bin-count chart ticked and the
	 * rest cleared. If the defaults change, both places must change together.
	 */
	public void reset()
	{
		super.reset();
		mHeatMap.setSelected(true);
		mChartBinCounts.setSelected(true);
		mTableBinCounts.setSelected(false);
		mHistograms.setSelected(false);
		mScatterplots.setSelected(false);
	}

	/**
	 * Initialize member variables
	 */
	private void initVars() {

		// Each box takes its label from a resource key and registers this tab as its action
		// listener, whose handler is empty.
		mChartBinCounts = DialogUtil.createCheckBox(mParent, "IDS_RFM_CHART_BIN_COUNT", this);
		mTableBinCounts = DialogUtil.createCheckBox(mParent, "IDS_RFM_TABLE_BIN_COUNT", this);
		mHeatMap = DialogUtil.createCheckBox(mParent, "IDS_RFM_HEATMAP", this);
		mHistograms = DialogUtil.createCheckBox(mParent, "IDS_RFM_HISTOGRAMS", this);
		mScatterplots = DialogUtil.createCheckBox(mParent, "IDS_RFM_SCATTERPLOTS", this);
		// These initial selections must match those in reset, so a fresh tab and a reset tab
		// agree.
		mHeatMap.setSelected(true);
		mChartBinCounts.setSelected(true);
	}

	/**
	 * Creates the panel for this dialog tab page.
	 */
	protected void initPanel() {
		// The base panel is set up first, and the boxes are created before any layout call that
		// adds them.
		super.initPanel();
		initVars();
		
		// Begin group for binned data
		JPanel binnedPanel = new JPanel();
		binnedPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_RFM_BINNED_DATA_TITLE")));
		binnedPanel.setLayout(new GridBagLayout());
		GridBagConstraints binnedGBC = new GridBagConstraints();
		binnedGBC.weightx = 1.0;
		binnedGBC.weighty = 0.0;
		binnedGBC.fill = GridBagConstraints.HORIZONTAL;

		// Both groups share the same anchor and control insets, so their rows align.
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets controlInsets = DialogUtil.getStandardControlInsets();
		// Each box goes in column 0, one per row. Heat map is in row 0, the bin-count chart in row
		// 1 and the table in row 2, the same order used for focus traversal.
		DialogUtil.addUsingGBL(binnedPanel, mHeatMap,
				binnedGBC, 0, 0, 1, 1, anchor, controlInsets);
		DialogUtil.addUsingGBL(binnedPanel, mChartBinCounts,
				binnedGBC, 0, 1, 1, 1, anchor, controlInsets);
		DialogUtil.addUsingGBL(binnedPanel, mTableBinCounts,
				binnedGBC, 0, 2, 1, 1, anchor, controlInsets);
		
		// Begin group for un-binned data
		JPanel unbinnedPanel = new JPanel();
		unbinnedPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_RFM_UNBINNED_DATA_TITLE")));
		unbinnedPanel.setLayout(new GridBagLayout());
		GridBagConstraints unbinnedGBC = new GridBagConstraints();
		unbinnedGBC.weightx = 1.0;
		unbinnedGBC.weighty = 0.0;
		unbinnedGBC.fill = GridBagConstraints.HORIZONTAL;

		DialogUtil.addUsingGBL(unbinnedPanel, mHistograms,
				unbinnedGBC, 0, 0, 1, 1, anchor, controlInsets);
		DialogUtil.addUsingGBL(unbinnedPanel, mScatterplots,
				unbinnedGBC, 0, 1, 1, 1, anchor, controlInsets);
		
		int space = DialogUtil.getComponentGroupGap();
		// Only a top inset is set, equal to the group gap, which separates the two titled panels
		// vertically.
		Insets borderInsets = new Insets(space, 0, 0, 0);
		
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(this, binnedPanel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, borderInsets); 
		
		// The unbinned panel in row 1 gets weighty 1 while row 0 keeps 0. Any extra height goes
		// below the second group, so both groups stay packed at the top of the tab.
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(this, unbinnedPanel, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, borderInsets); 
		
		// This must come after initVars, because the order it builds holds the check boxes
		// themselves.
		this.setFocusTraversalPolicy();
	}

	/**
	 * Sets the tab order: the check boxes first, followed by the command buttons.
	 */
	private void setFocusTraversalPolicy()
	{
		Component comp;
		// The focus order lists the five boxes in the same top-to-bottom order as the layout, then
		// the command buttons.
		Vector vOrder = new Vector();

		vOrder.add(mHeatMap);
		vOrder.add(mChartBinCounts);
		vOrder.add(mTableBinCounts);
		vOrder.add(mHistograms);
		vOrder.add(mScatterplots);
		
		// Add command buttons
		JPanel	cmdPnl = mParent.getCmdButtonPanel();	
		// Only JButton children of the parent's command panel are added, in their panel order. Any
		// other component in that panel is left out of the focus order.
		for(int n = 0; n < cmdPnl.getComponentCount(); ++n) {
			comp = cmdPnl.getComponent(n);
			
			if(comp instanceof JButton)
				vOrder.add(comp);
		}
		this.setComponentOrder(vOrder);
	}

	/**
	 * Ticking a box triggers nothing here. The selections matter only when generateSyntax reads
	 * them.
	 */
	public void actionPerformed(ActionEvent e) {  
	}

	public String getDialogHelpID()
	{
		String strID = null;
		// The help topic depends on the parent's mIsTransactions flag, so the two data layouts
		// open different help pages for this tab.
		if (((RFMBaseDialog)mParent).mIsTransactions)
			strID = "idh_rfm_output_transactions";
		else
			strID = "idh_rfm_output_customers";
		return strID;
	}

	public JComponent getDefaultFocusComponent()
	{
		// Heat map is both the first box in the focus order and the component that gets focus by
		// default.
		return mHeatMap;
	}
}
