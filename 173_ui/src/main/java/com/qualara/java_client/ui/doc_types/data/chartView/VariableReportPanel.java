/*
 * Shows a chart summary for one data-dictionary variable: bar or pie charts when the base-class
 * check isScaleOrUnknownVariableSelected returns false, and histogram or box plot otherwise.
 * setVariableInfo stores the variable and its VariableInfoModel, picks the chart family and a
 * default chart, then asks the inner ChartPanel to rebuild its image. ChartPanel builds that image
 * by splicing frequency rows or histogram bins into an XML visualization template. It renders the
 * template with the visualization library and keeps the result in the shared field mChartImage.
 * Painting draws that image, or a placeholder sketch when there is none, plus a processing overlay
 * while variable data is still loading; the selected chart, count-or-percent mode and active
 * variable live on the outer panel and ChartPanel reads them directly.
 */
package com.qualara.java_client.ui.doc_types.data.chartView;

import com.ibm.json.java.JSONArray;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.dashboard.model.VariableInfoModel;
import com.qualara.java_client.core.dashboard.model.VariableInfoModel.FrequencyCell;
import com.qualara.java_client.core.dashboard.model.VariableInfoModel.FrequencyCounts;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.laf.LookAndFeelManager;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.format.ValueFormatter;
import com.qualara.uitools.util.DrawUtil;
import com.qualara.vis.Visualization;
import com.qualara.vis.VisualizationFactory;
import com.qualara.vis.specification.VisualizationSpecification;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Paint;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JToggleButton;

/**
 * Outer panel with the chart area on top and a CardLayout strip of chart-type toggle buttons
 * below; it owns the state that ChartPanel reads when building and painting.
 */
public class VariableReportPanel extends BaseChartViewPanel {
	
	/**
	 * Upper bounds for rendered chart images; each render clamps to the smaller of these and the
	 * ChartPanel's current size, so a 1000 by 300 panel yields an 849 by 300 image.
	 */
	public static int MAX_CHART_WIDTH = 849;
	public static int MAX_CHART_HEIGHT = 499;
	
	/**
	 * When the category array checked after row building has more entries than this, the template
	 * element with id labeling1 is marked invisible.
	 */
	private static final int MAX_LABELED_CATEGORIES = 20;
	
	/**
	 * Card names used to switch between the two button strips inside mCardLayoutPanel.
	 */
	public static final String BAR_PIE_PANEL = "barPiePanel";
	public static final String HISTOGRAM_BOXPLOT_PANEL = "histogramBoxplotPanel";
	
	/**
	 * Chart ids stored in mSelectedChart; ChartPanel branches on them both when building the image
	 * and when painting.
	 */
	private static int BAR = 0;
	private static int PIE = 1;
	private static int HISTOGRAM = 2;
	private static int BOX_PLOT = 3;
	
	// UI Components ---------------------------------------------------------------------
	protected CardLayout mCardLayout;
	/**
	 * Holds the two button strips as cards; only one is visible at a time, chosen in
	 * setVariableInfo.
	 */
	protected JPanel mCardLayoutPanel;
	
	protected JPanel mBarPiePanel;
	protected JPanel mHistogramBoxplotPanel;
	/**
	 * Current chart id, or -1 when none is chosen; -1 makes setVariableInfo apply the default
	 * chart for the family being shown.
	 */
	protected int mSelectedChart = -1;
	/**
	 * Each toggle's listener sets mSelectedChart and clears its partner button in the same strip.
	 */
	protected JToggleButton mBarButton;
	protected JToggleButton mPieButton;
	protected JToggleButton mHistogramButton;
	protected JToggleButton mBoxplotButton;
	
	JComboBox mChartTypeCombo;
	
	// Data -----------------------------------------------------------------------------
	private VariableInfoModel mVariableInfo = null;
	/**
	 * Supplies the display format for histograms; the histogram build is skipped while this is
	 * null.
	 */
	private ISpssVariable mActiveVariable = null;
	
	/**
	 * Last rendered chart; while null, the bar, pie and histogram paint methods draw a placeholder
	 * sketch instead.
	 */
	private Image mChartImage = null;
	
	/**
	 * Chart area, added first in setupMainPanel so it is component 0 of this panel.
	 */
	private ChartPanel mChartPanel;
	
	// Format type of chart:
	// Type of data displayed in chart: number counts or percent
	private ChartFormatType mChartFormatType = ChartFormatType.Number;
	
	
	
	/**
	 * setParentInfo runs before setupMainPanel, which hands mParentDataFrame and mDataOverview on
	 * to the new ChartPanel.
	 */
	public VariableReportPanel(DataFrame df, DataOverview dataOverview) {
		setParentInfo(df, dataOverview);
		initVars();
		setupMainPanel();
	}
	
	
	
	/**
	 * Lays out two GridBagLayout rows: the chart panel at row 0 takes spare space in both
	 * directions, and the card panel at row 1 stretches only horizontally, so resizing grows the
	 * chart and leaves the button strip at its preferred height.
	 */
	public void setupMainPanel() { 
		setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = gbc.BOTH;
		
		// Both strips are built and added as cards; the first card added, the bar/pie strip, shows
		// until setVariableInfo switches cards.
		mCardLayout = new CardLayout();
		mCardLayoutPanel = new JPanel(mCardLayout);
		
		mBarPiePanel = createBarPiePanel();
		mHistogramBoxplotPanel = createHistogramBoxplotPanel();
		
		mCardLayoutPanel.add(mBarPiePanel, BAR_PIE_PANEL);
		mCardLayoutPanel.add(mHistogramBoxplotPanel, HISTOGRAM_BOXPLOT_PANEL);
		
		// The chart panel is added before the card panel so it sits at component index 0, which
		// the bar and pie button listeners rely on through getComponent(0).
		ChartPanel cp = new ChartPanel( mParentDataFrame,  mDataOverview);
		mChartPanel = cp;
		DialogUtil.addUsingGBL(this, cp, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
		
		// Reuses the same constraints object; weighty 0 keeps the button row from taking any extra
		// vertical space.
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = gbc.HORIZONTAL;
		
		DialogUtil.addUsingGBL(this, mCardLayoutPanel, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
	}
	
	public DataOverview getDataOverview() {
		return mDataOverview;
	}

	
	// Shows the chart set matching the variable's measurement level	
	public void setVariableInfo(ISpssVariable spssVariable, VariableInfoModel variableInfo) {
		
		
		// Stored before the chart is rebuilt below, because the histogram build reads
		// mActiveVariable for its number or date format.
		mActiveVariable = spssVariable;
		boolean was_bar_or_pie = false;
		boolean new_bar_or_pie = false;
		
		// Works out which family was showing and which the new variable needs; with -1 selected
		// neither "was" flag is set, so the selection stays -1 on the first call and the default
		// branch below runs.
		if( mSelectedChart == BAR ||
			mSelectedChart == PIE	) {
			was_bar_or_pie = true;
		}
		
		if( !isScaleOrUnknownVariableSelected(variableInfo)) {
			new_bar_or_pie = true;
		}
		
		boolean was_histogram_or_boxplot = false;
		boolean is_scale_or_unknown = false;
		if( mSelectedChart == HISTOGRAM ||
			mSelectedChart == BOX_PLOT	) {
			was_histogram_or_boxplot = true;
		}
		
		if( isScaleOrUnknownVariableSelected(variableInfo) ) {
			is_scale_or_unknown = true;
		}
		
		// Reset the chart selection if a different chart set is displayed
		if( (was_bar_or_pie != new_bar_or_pie) ||
			was_histogram_or_boxplot != is_scale_or_unknown) {
			mSelectedChart = -1;
		}
		
		if( new_bar_or_pie ) {
	
			mCardLayout.show(mCardLayoutPanel, BAR_PIE_PANEL);
			// if no button selected, then set default.
			if( mSelectedChart == -1) {
			
				mBarButton.setSelected(true);
				mPieButton.setSelected(false);
				setSelectedChart(BAR);
			}
		}
		else {
		
			mCardLayout.show(mCardLayoutPanel, HISTOGRAM_BOXPLOT_PANEL);
			mBoxplotButton.setSelected(false);
			// If there was no selected chart before, set a default.
			// If a different chart type was already selected, keep that.
			if( mSelectedChart == -1 ) {
				mHistogramButton.setSelected(true);
				mBoxplotButton.setSelected(false);
				setSelectedChart(HISTOGRAM);
				}
		}
		// Assigned before createChartImage because ChartPanel reads mVariableInfo to build the
		// image; with a null model the bar, pie and histogram builders return early and the
		// previous image stays in place.
		mVariableInfo = variableInfo;
		
		createChartImage(mChartPanel);
		
		repaint();
	}
	
	/**
	 * Builds the histogram/box plot strip: a left-aligned FlowLayout row of the two toggles in
	 * column 0 with no stretch, and an empty filler panel in column 1 with weightx 1 that absorbs
	 * extra width so the buttons stay at the left edge.
	 */
	private JPanel createHistogramBoxplotPanel() {

		JPanel panel = new BaseChartViewPanel();
		mHistogramButton = new JToggleButton(new ImageIcon(ResUtil.getImageURL("IDI_OVERVIEW_HISTOGRAM_CHART")));
		mHistogramButton.setToolTipText( ResUtil.getString("IDS_OVERVIEW_CHART_TYPE_HISTOGRAM_TOOLTIP"));
		// Only records the choice, clears the partner toggle and repaints; this listener does not
		// call createChartImage.
		mHistogramButton.addActionListener( new ActionListener(){
			public void actionPerformed(ActionEvent ae) {
				
				mSelectedChart = HISTOGRAM;
				mBoxplotButton.setSelected(false);
				repaint();
			}
		});
		
		mBoxplotButton = new JToggleButton(new ImageIcon(ResUtil.getImageURL("IDI_OVERVIEW_BOX_PLOT_CHART")));
		mBoxplotButton.setToolTipText( ResUtil.getString("IDS_OVERVIEW_CHART_TYPE_BOX_PLOT_TOOLTIP"));
		mBoxplotButton.addActionListener( new ActionListener(){
			public void actionPerformed(ActionEvent ae) {
				
				mSelectedChart = BOX_PLOT;
				mHistogramButton.setSelected(false);
				repaint();
			}
		});
		
		JPanel buttonPanel = new BaseChartViewPanel(new FlowLayout(FlowLayout.LEFT));
		
		buttonPanel.add(mHistogramButton);
		buttonPanel.add(mBoxplotButton);
		
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = gbc.NONE;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		
		DialogUtil.addUsingGBL(panel, buttonPanel, gbc, 0, 0, 1, 1, gbc.FIRST_LINE_START, BASE_INSETS);
		gbc.fill = gbc.HORIZONTAL;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		DialogUtil.addUsingGBL(panel, new BaseChartViewPanel(), gbc, 1, 0, 1, 1, gbc.FIRST_LINE_START, BASE_INSETS);
		
		return panel;
	}
	
	/**
	 * Builds the bar/pie strip with the same two-column layout as the histogram/box plot strip.
	 */
	private JPanel createBarPiePanel() {
		JPanel panel = new BaseChartViewPanel();
		mBarButton = new JToggleButton( new ImageIcon(ResUtil.getImageURL("IDI_OVERVIEW_BAR_CHART")));
		mBarButton.setToolTipText( ResUtil.getString("IDS_OVERVIEW_CHART_TYPE_BAR_TOOLTIP"));
		mBarButton.addActionListener( new ActionListener(){
			public void actionPerformed(ActionEvent ae) {
				
				mSelectedChart = BAR;
				mPieButton.setSelected(false);
				// Inside the anonymous listener, getComponent(0) resolves to this outer panel's
				// first child, the ChartPanel added in setupMainPanel; the image is rebuilt
				// because bar and pie use different templates.
				createChartImage((ChartPanel) getComponent(0));
				repaint();
			}
		});
		
		mPieButton = new JToggleButton(new ImageIcon(ResUtil.getImageURL("IDI_OVERVIEW_PIE_CHART")));
		mPieButton.setToolTipText( ResUtil.getString("IDS_OVERVIEW_CHART_TYPE_PIE_TOOLTIP"));
		mPieButton.addActionListener( new ActionListener(){
			public void actionPerformed(ActionEvent ae) {
				
				mSelectedChart = PIE;
				mBarButton.setSelected(false);
				createChartImage((ChartPanel) getComponent(0));
				repaint();
			}
		});
		
		JPanel buttonPanel = new BaseChartViewPanel(new FlowLayout(FlowLayout.LEFT));
		
		buttonPanel.add(mBarButton);
		buttonPanel.add(mPieButton);
		
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = gbc.NONE;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		
		DialogUtil.addUsingGBL(panel, buttonPanel, gbc, 0, 0, 1, 1, gbc.FIRST_LINE_START, BASE_INSETS);
		gbc.fill = gbc.HORIZONTAL;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		DialogUtil.addUsingGBL(panel, new BaseChartViewPanel(), gbc, 1, 0, 1, 1, gbc.FIRST_LINE_START, BASE_INSETS);

		return panel;
	}	
	
	
	
	/**
	 * Removes listeners and drops child references so the panel can be discarded. Afterwards the
	 * button, chart and card fields are null, so methods that touch them, such as
	 * notifyILanguageChange or setVariableInfo, must not be called again. The base class is
	 * notified last, after this subclass has torn down its own components.
	 */
	public void notifyPanelClose() {
		
		ActionListener[] a1 = mBarButton.getActionListeners();
		for( ActionListener al : a1) {
			mBarButton.removeActionListener(al);
		}
		mBarButton = null;
		
		a1 = mPieButton.getActionListeners();
		for( ActionListener al : a1) {
			mPieButton.removeActionListener(al);
		}
		mPieButton = null;
		
		a1 = mHistogramButton.getActionListeners();
		for( ActionListener al : a1) {
			mHistogramButton.removeActionListener(al);
		}
		mHistogramButton = null;
		
		a1 = mBoxplotButton.getActionListeners();
		for( ActionListener al : a1) {
			mBoxplotButton.removeActionListener(al);
		}
		mBoxplotButton = null;
		
		// Chart panel is an inner class and holds a reference to this. Set to null.
		mChartPanel.notifyPanelClose();
		mChartPanel = null;
		
		// Remove all components from card layout panel.
		mCardLayoutPanel.removeAll();
		mCardLayoutPanel = null;
		
		// Clears this panel's own children, the chart panel and the card panel, after their
		// contents have been released above.
		removeAll();
		
		// Invoke base class after subclasses handle their remove
		super.notifyPanelClose();	
	}
	
	
	
	
	/**
	 * Empty; it is called from the constructor between setParentInfo and setupMainPanel.
	 */
	public void initVars() {
	}
	
	/**
	 * Replaces the variable used for histogram formatting without rebuilding the image; the change
	 * only shows after a later rebuild such as recreateChart.
	 */
	public void setActiveVariable(ISpssVariable var) {
		mActiveVariable = var;
	}
	
	private void setSelectedChart(int chart) {
		mSelectedChart = chart;	
	}
	
	/**
	 * Maps the variable's measurement level to a display string, returning "UNKNOWN" for any level
	 * other than the three tested.
	 */
	private String getMeasurementLevelString(ISpssVariable var) {
		String level = "UNKNOWN";
		MeasurementLevel ml = var.getMeasurementLevel();
		if(ml == MeasurementLevel.scale)
			level = "Scale";
		else if(ml == MeasurementLevel.nominal)
			level = "Nominal";
		else if(ml == MeasurementLevel.ordinal)
			level = "ORDinAL";
		return level;
	}
	
	
	
	/**
	 * Rebuilds the image for the current selection, variable and format mode, then repaints.
	 */
	public void recreateChart() {
		createChartImage();
		repaint();
	}
	
	/**
	 * The rendered image size is clamped to the chart panel's size at build time, so a resize must
	 * rebuild it; the base class handles its own resize work first.
	 */
	protected void processResize() {
	
		super.processResize();
		createChartImage(mChartPanel);
		repaint();
	}
	
	/**
	 * Two overloads: this one uses mChartPanel and the other takes any ChartPanel; both dispatch
	 * on mSelectedChart inside ChartPanel.createChartImage.
	 */
	public void createChartImage() {
		
		mChartPanel.createChartImage();
	}
	
	public void createChartImage(ChartPanel chartPnl) {
		
		chartPnl.createChartImage();
	}
	
	/**
	 * Switches between counts and percentages; both template builders read mChartFormatType during
	 * the rebuild, so the image is regenerated immediately.
	 */
	public void setChartFormat(ChartFormatType cft) {
		
		mChartFormatType = cft;
		createChartImage();
		repaint();
	}
	
	/**
	 * Tooltips and chart text come from ResUtil strings, so the tooltips are re-read and the image
	 * is rebuilt to pick up localized axis titles and missing-value labels.
	 */
	public void notifyILanguageChange() {
		
		mBarButton.setToolTipText( ResUtil.getString("IDS_OVERVIEW_CHART_TYPE_BAR_TOOLTIP"));
		mPieButton.setToolTipText( ResUtil.getString("IDS_OVERVIEW_CHART_TYPE_PIE_TOOLTIP"));
		mHistogramButton.setToolTipText( ResUtil.getString("IDS_OVERVIEW_CHART_TYPE_HISTOGRAM_TOOLTIP"));
		mBoxplotButton.setToolTipText( ResUtil.getString("IDS_OVERVIEW_CHART_TYPE_BOX_PLOT_TOOLTIP"));
		
		createChartImage();
		repaint();
	}
	
	/**
	 * Chart drawing surface; as an inner class it reads the outer panel's mSelectedChart,
	 * mVariableInfo, mActiveVariable and mChartFormatType and writes mChartImage.
	 */
	class ChartPanel extends BaseChartViewPanel {
		
		
		/**
		 * PIE_SPACING feeds the centering of the placeholder pie; spacingBetweenBars is the gap
		 * between placeholder bars.
		 */
		int PIE_SPACING = 20;
		int spacingBetweenBars = 10;
		/**
		 * Swirl overlay state: each paintProcessingFeedback call returns a new mStartArcPos,
		 * carrying the animation from one repaint to the next, while mWidth, mHeight and the
		 * paddings size the overlay.
		 */
		int mStartArcPos = 0;
		int mEndArcPos = 180;
		int PADDING = 2;
		int INSIDE_PADDING = 10;
		int mWidth = 50;
		int mHeight = 50;
		// Variable Report Dashboard temporary data members (pending data from backend):---
		int[] mRectHeightArray;

		/**
		 * Dark mode gets a fixed dark grey background, otherwise mBackgroundColor is used;
		 * updateUI makes the same choice again on look-and-feel changes.
		 */
		public ChartPanel(DataFrame df, DataOverview dataOverview) {
			
			setParentInfo(df, dataOverview);
			
			if(LookAndFeelManager.isDarkMode()){
				setBackground(new Color(34,34,34));
			} else {
				setBackground(mBackgroundColor);
			}
		}

		// Rebuilds the chart image for the selected chart type.
		public void createChartImage() {
			
			// BAR and PIE share one builder that picks its template from mSelectedChart; any other
			// id, including BOX_PLOT and -1, clears the image.
			if( mSelectedChart == BAR)
				createBarOrPieChartImage();
			else if( mSelectedChart == PIE)
				createBarOrPieChartImage();
			else if( mSelectedChart == HISTOGRAM)
				createHistogramImage();
			else
				mChartImage = null;
		}
		

		
		/**
		 * Builds a bar or pie image from the frequency table. It finds the embedded data source
		 * header in the template and writes rows after it: one per valid category, plus at most
		 * one user-missing and one system-missing row. It then replaces the format placeholder
		 * with relabel entries and edits a few attributes for count mode, labeling and patterns
		 * before rendering. It returns without change when the model or its frequencies are null;
		 * any exception is printed and leaves mChartImage as it was.
		 */
		public void createBarOrPieChartImage() {
			
			if(mVariableInfo != null){
				FrequencyCounts fc = mVariableInfo.getFrequencies();

				if(fc == null)
					return;

				try{

					// True means raw counts; false means percentages of all cases, valid plus
					// missing.
					boolean chartFormatNumber = mChartFormatType == ChartFormatType.Number;

					String chartName = "";
					String obj = "";

					// Four templates in all: dark or light mode crossed with bar or pie.
					if (LookAndFeelManager.isDarkMode()) {
						obj = (mSelectedChart == BAR) ? VisualizationTemplates.DARK_VARIABLE_BAR_CHART_XML
								: VisualizationTemplates.DARK_VARIABLE_PIE_CHART_XML;
					} else {
						obj = (mSelectedChart == BAR) ? VisualizationTemplates.VARIABLE_BAR_CHART_XML
								: VisualizationTemplates.VARIABLE_PIE_CHART_XML;
					}

					// Marker strings that must match the template text exactly; if the sourceRows
					// header is not found, nothing is built and the previous image stays.
					String sourceRows = "<embeddedSource id=\"source0\"><names>$COUNT;V4</names><types>double;string</types>";
					String formatRows = "<format>XXXXXXXXXX</format>";
					String formatStart = "<format>";

					String newSourceRows = "";
					int indx = obj.indexOf(sourceRows);
					String newFormatRows = formatStart;
					if(indx >= 0){
						// firstPart ends right after the header, and secondPart starts one
						// character past it, so the single character following the header in the
						// template is dropped and the new rows take its place.
						String firstPart = obj.substring(0, indx+sourceRows.length());

						int newIndx = indx+sourceRows.length()+1;
						String secondPart = obj.substring(newIndx);
						newSourceRows = "";

						// totalN counts valid plus missing cases and is the denominator for every
						// percentage below.
						long validN = mVariableInfo.getSummaryStats().getnStats().getValid();
						long missingN = mVariableInfo.getSummaryStats().getnStats().getMissing();
						long totalN = validN + missingN;

						Double dntotalN = Double.valueOf(totalN);

						FrequencyCell[] frequencies = fc.getValid();
						// Each valid cell becomes a row whose category is its 1-based index
						// string, not its value, so the relabel entries can map it to display
						// text. Example: counts 45 and 45 out of 100 total give rows "45.0;1" and
						// "45.0;2" in percent mode and "45;1", "45;2" in count mode. A null cell
						// is skipped but still uses up its index.
						for(int i = 0; i < frequencies.length; i++){
							FrequencyCell fCell = frequencies[i];
							if(fCell == null)
								continue;
							long fCnt = fCell.getCount();
							Double dfCnt = Double.valueOf(fCnt);
							Double pctVal = 0.0;
							// Double division: a totalN of 0 yields NaN or Infinity rather than an
							// exception.
							if(!chartFormatNumber){
								pctVal = dfCnt / dntotalN * 100.0;							
							}

							String cntCat = fCell.getValue();

							// When the cell has a label, it replaces the raw value as the
							// displayed category text.
							if(fCell.getLabel() != null){
								cntCat = fCell.getLabel();
							}

							//remove xml sensitive chars
							cntCat = cntCat.replace("&", "&amp;");
							cntCat = cntCat.replaceAll("<", "&lt;");
							cntCat = cntCat.replaceAll(">", "&gt;");
							cntCat = cntCat.replace("\"", "&quot;");

							String ndx = String.valueOf(i+1);

							String rowPart = "<row>" + ((chartFormatNumber)?fCnt:pctVal) + ";" + ndx + "</row>";
							newSourceRows += rowPart;
							newFormatRows += "<relabel from=\"" + ndx + "\" to=\"" + cntCat + "\" />";

						}

						// Missing cells fold into two totals: cells whose value equals "System" go
						// to sysmis, and all others, including null values, go to usermis. Each
						// total becomes one row only when it is above zero.
						if(fc.getMissing() != null){
							frequencies = fc.getMissing();
							long usermis = 0;
							long sysmis = 0;
							for(int i = 0; i < frequencies.length; i++){
								FrequencyCell fCell = frequencies[i];
								if(fCell == null)
									continue;

								long fCnt = fCell.getCount();

								if(fCell.getValue() != null){
									if(fCell.getValue().equals("System"))
										sysmis += fCnt;
									else
										usermis += fCnt;
								}
								else
									usermis += fCnt;
							}

							if(usermis > 0){
								Double dfCnt = Double.valueOf(usermis);
								Double pctVal = 0.0;
								if(!chartFormatNumber){
									pctVal = dfCnt / dntotalN * 100.0;							
								}
								// Fixed category keys for the missing rows, relabeled to localized
								// text; only < and > are escaped in these labels.
								String user = "z1_user_missing";
								String cntCat = ResUtil.getString("IDS_OVERVIEW_USERMIS");
								cntCat = cntCat.replaceAll("<", "&lt;");
								cntCat = cntCat.replaceAll(">", "&gt;");
								String rowPart = "<row>" + ((chartFormatNumber)?usermis:pctVal) + ";" + user + "</row>";
								newSourceRows += rowPart;
								newFormatRows += "<relabel from=\"" + user + "\" to=\"" + cntCat + "\" />";

							}
							if(sysmis > 0){
								Double dfCnt = Double.valueOf(sysmis);
								Double pctVal = 0.0;
								if(!chartFormatNumber){
									pctVal = dfCnt / dntotalN * 100.0;							
								}
								String sys = "z2_system_missing";
								String cntCat = ResUtil.getString("IDS_OVERVIEW_SYSMIS");
								cntCat = cntCat.replaceAll("<", "&lt;");
								cntCat = cntCat.replaceAll(">", "&gt;");
								String rowPart = "<row>" + ((chartFormatNumber)?sysmis:pctVal) + ";" + sys + "</row>";
								newSourceRows += rowPart;
								newFormatRows += "<relabel from=\"" + sys + "\" to=\"" + cntCat + "\" />";
							}
						}

						newFormatRows += "</format>";

						// The rows are spliced between the header and the rest of the template,
						// then the whole placeholder format element is swapped for the relabel
						// list.
						obj = firstPart + newSourceRows + secondPart;
						obj = obj.replace(formatRows, newFormatRows);

						// frequencies here holds the missing array when fc.getMissing() was
						// non-null, and the valid array otherwise.
						if(frequencies.length > MAX_LABELED_CATEGORIES) {
							obj = obj.replaceFirst("id=\"labeling1\"", "id=\"labeling1\" visible=\"false\"");
						}

						// Only the bar template has its axis title replaced: frequency text in
						// count mode, percent text otherwise.
						if(mSelectedChart == BAR){
							String freqString = "";
							freqString = (chartFormatNumber)?ResUtil.getString("IDS_OVERVIEW_FREQUENCY"):ResUtil.getString("IDS_PERCENT");
							obj = obj.replaceFirst("<text id=\"text_194\">Frequency</text>", "<text id=\"text_194\">" + freqString + "</text>");
						}

						// Count mode turns the template's percent summary into a plain sum and
						// removes the % suffix; percent mode keeps the template as written.
						if(chartFormatNumber){
							obj = obj.replaceFirst("method=\"percent\"", "method=\"sum\"");
							obj = obj.replaceFirst("suffix=\"%\"", "suffix=\"\"");
						}

						// Preference read from the user's options/charts node, defaulting to 0;
						// any nonzero value switches the template from a color cycle to a pattern
						// cycle and turns the bar element white with pattern 6.
						int patternOption = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("charts")
								.getInt("cycle_option", 0);

						if(patternOption != 0){
							obj = obj.replaceFirst("colorCycle", "patternCycle");
							obj = obj.replaceFirst("color=\"#31AFFF\" color2=\"black\" id=\"element_bar_1s\" pattern=\"0\"",
																		 "color=\"white\" color2=\"black\" id=\"element_bar_1s\" pattern=\"6\"");
						}

						// The edited XML is parsed as UTF-8 and the spec gets the application
						// locale for number formatting.
						ByteArrayInputStream specStream = new ByteArrayInputStream(((String) obj).getBytes(StandardCharsets.UTF_8));
						VisualizationSpecification chartSpec = new VisualizationSpecification(specStream);	
						chartSpec.setLocale(ComponentState.getSPSSLocale());

						if(chartSpec != null){

							Visualization v = VisualizationFactory.getInstance().makeVisualization(chartSpec);	
							// Output size is clamped to MAX_CHART_WIDTH and MAX_CHART_HEIGHT
							// against the current panel size, which is why a resize rebuilds the
							// image.
							v.setOutputSize( Math.min(MAX_CHART_WIDTH,getWidth()), Math.min(MAX_CHART_HEIGHT,getHeight()));
							mChartImage = v.makeImage();	
						}
					}	
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		
		/**
		 * Builds a histogram image from the model's bin data, where each bin is a JSON array of
		 * left edge, right edge and count. It needs both the bin data and mActiveVariable, whose
		 * display format decides the column types, the midpoint text, the format element and the
		 * locale. Exceptions are printed and leave the previous image in place.
		 */
		@SuppressWarnings("unchecked")
		public void createHistogramImage() {
			
			if(mVariableInfo != null){
				JSONArray binInfo = mVariableInfo.getBinData();

				if(binInfo == null)
					return;

				try{

					ISpssVariable spssVar = mActiveVariable;
					if(spssVar != null){
						// Format flags are computed once; the comma, dot and currency flags later
						// decide the locale.
						SPSS_Format sf = spssVar.getFormat();
						FormatType fmt = sf.getFormatType();
						boolean isDollarFormat = fmt.isDollarFormat();
						boolean isCommaFormat = fmt.isCommaFormat();
						boolean isDotFormat = fmt.isDotFormat();
						boolean isCustomCurrency = fmt.isCustomCurrencyFormat();

						String chartName = "";
						String obj = "";

						boolean isDateFormat = fmt.isDateOrTimeFormat();

						chartName = "";
						if (LookAndFeelManager.isDarkMode()) {
							obj = VisualizationTemplates.DARK_VARIABLE_HISTOGRAM_XML;
						} else {
							obj = VisualizationTemplates.VARIABLE_HISTOGRAM_XML;
						}
						// Placeholder marker in the histogram template; the header written in its
						// place declares BIN_MIDPOINT as string for date/time formats and as
						// double otherwise.
						String sourceBegin = "<embeddedSource XXXXXXXXXX";
						String dateSourceRows = "<embeddedSource id=\"source0\"><names>BIN_MIDPOINT;COUNT</names><types>string;double</types>";
						String sourceRows = "<embeddedSource id=\"source0\"><names>BIN_MIDPOINT;COUNT</names><types>double;double</types>";
						int indx = obj.indexOf(sourceBegin);
						if(indx >= 0){
							String firstPart = "";
							String secondPart = "";
							// Both branches keep the text before the marker, append the matching
							// header, and resume one character past the end of the marker.
							if(isDateFormat){
								firstPart = obj.substring(0,indx);
								firstPart = firstPart + dateSourceRows;

								int newIndx = indx+sourceBegin.length()+1;
								secondPart = obj.substring(newIndx);
							}
							else{
								firstPart = obj.substring(0,indx);
								firstPart = firstPart+sourceRows;

								int newIndx = indx+sourceBegin.length()+1;
								secondPart = obj.substring(newIndx);
							}
							String newSourceRows = "";

							JSONArray bins = mVariableInfo.getBinData();
							if(bins != null){
								// Null bins are skipped. Example: a bin [10, 20, count] gives
								// midpoint 10 + (20 - 10) / 2 = 15.0, written as "15.0;" followed
								// by the count for a plain numeric format.
								for(int i = 0; i < bins.size(); i++){
									JSONArray cnt = (JSONArray)bins.get(i);
									if(cnt != null){
										Number binLeft = (Number)cnt.get(0);
										Number binRight = (Number)cnt.get(1);
										Double midPoint = binLeft.doubleValue() + ((binRight.doubleValue() - binLeft.doubleValue())/2.0);
										Number count = (Number)cnt.get(2);
										if(isDateFormat){
											// Date-type midpoints are converted to Java
											// milliseconds through ValueFormatter; MTIME, TIME and
											// DTIME are converted straight back to a double, while
											// other date formats are written as text.
											Date theDate = new Date(ValueFormatter.convertDateDoubleToLong(midPoint));
											if(fmt == FormatType.MTIME || fmt == FormatType.TIME || fmt == FormatType.DTIME){
												double dateDouble = ValueFormatter.convertJavaDateLongToDouble(theDate.getTime());
												String rowPart = "<row>" + dateDouble + ";" + count + "</row>";
												newSourceRows += rowPart;
											}
											else{
												// UTC keeps the text independent of the machine's
												// time zone; this pattern must match the
												// inputDateFormatPattern added to the source
												// variable below.
												SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
												sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
											
												String dtStr = sdf.format(theDate);
											
												String rowPart = "<row>" + dtStr + ";" + count + "</row>";
												newSourceRows += rowPart;
											}
										}
										else{
											String rowPart = "<row>" + midPoint + ";" + count + "</row>";
											newSourceRows += rowPart;
										}

									}
								}
							}


							// Rows are spliced in, then the placeholder sourceVariable element is
							// replaced with one bound to BIN_MIDPOINT that carries a format
							// element built from the variable's format.
							obj = firstPart + newSourceRows + secondPart;

							String srcVar = "<sourceVariable XXXXXXXXXX ></sourceVariable>";
							String newVar = "<sourceVariable categorical=\"false\" id=\"variable4\" key=\"false\" label=\"\" shortLabel=\"\" source=\"source0\" sourceName=\"BIN_MIDPOINT\" weight=\"false\" ";
							// The pattern is escaped with &#39; because the XML attribute cannot
							// hold raw quotes.
							if(isDateFormat && fmt != FormatType.MTIME && fmt != FormatType.TIME && fmt != FormatType.DTIME){
								newVar += "inputDateFormatPattern=\"yyyy-MM-dd&#39;T&#39;HH:mm:ss.SSS\"";
							}

							newVar += ">\n";

							String formatStr = getFormatReplacementString(sf, fmt);
							newVar += formatStr;

							newVar += "</sourceVariable>\n";

							obj = obj.replace(srcVar, newVar);

							// isPctDspy is true in count mode: the axis title then uses the plain
							// frequency string and percentCount becomes count; in percent mode the
							// template's percentCount stays.
							boolean isPctDspy = mChartFormatType == ChartFormatType.Number;
							String freqString = (isPctDspy)?ResUtil.getString("IDS_OVERVIEW_FREQUENCY"):ResUtil.getString("IDS_OVERVIEW_FREQUENCY_PCT");

							obj = obj.replaceFirst("<text id=\"text_487\">Frequency</text>", "<text id=\"text_487\">" + freqString + "</text>");

							if(isPctDspy){
								obj = obj.replaceFirst("percentCount", "count");	
							}

							ByteArrayInputStream specStream = new ByteArrayInputStream(((String) obj).getBytes(StandardCharsets.UTF_8));
							VisualizationSpecification chartSpec = new VisualizationSpecification(specStream);		

							// Comma formats render with US separators and dot formats with German
							// ones; dollar and custom currency formats get no locale call here,
							// and every other format uses the application locale.
							if(isCommaFormat || isCustomCurrency || isDollarFormat || isDotFormat){
								if(isCommaFormat)
									chartSpec.setLocale(Locale.US);
								else if(isDotFormat)
									chartSpec.setLocale(Locale.GERMANY);
							}
							else{
								chartSpec.setLocale(ComponentState.getSPSSLocale());
							}

							if(chartSpec != null){

								Visualization v = VisualizationFactory.getInstance().makeVisualization(chartSpec);	
								v.setOutputSize( Math.min(MAX_CHART_WIDTH,getWidth()), Math.min(MAX_CHART_HEIGHT,getHeight()));
								mChartImage = v.makeImage();	
							}
						}	
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		
		/**
		 * Builds the XML format element text for the histogram axis from the variable's format
		 * type, width and decimals. Numeric formats get minimumFractionDigits from decimals,
		 * scientific for type E and a "$" prefix for dollar formats. Date and time formats first
		 * get a full set of show and abbreviation flags. A per-type block then appends ordering
		 * and separator attributes or, for some widths, replaces the whole element text. The
		 * result always ends with " /> ".
		 */
		private String getFormatReplacementString(SPSS_Format sf, FormatType ft){
			String formatString = "";
			boolean isDateFormat = ft.isDateOrTimeFormat();

			boolean isDollarFormat = ft.isDollarFormat();
			
			boolean isScientificNotation = (ft == FormatType.E) ? true : false;

			int decimals = sf.getDecimals();
			String prefix = "";
			String suffix = "";
			if(isDollarFormat){
				prefix = prefix + "$";
			}

			if(isDateFormat){
				formatString = formatString + "<format baseFormat=\"dateTime\" dayPadding=\"true\" showEra=\"false\" ";

				// Each listed width is the short form of its date type; for example ADATE with
				// width 8 gets yearAbbreviation true, while width 10 gets false.
				if((ft == FormatType.ADATE && sf.getWidth() == 8) ||
					(ft == FormatType.EDATE && sf.getWidth() == 8) ||
					(ft == FormatType.SDATE && sf.getWidth() == 8) ||
					(ft == FormatType.JDATE && sf.getWidth() == 5) ||
					(ft == FormatType.DATE && sf.getWidth() == 9) ||
					(ft == FormatType.MOYR && sf.getWidth() == 6) ||
					(ft == FormatType.WKYR && sf.getWidth() == 8) ||
					(ft == FormatType.QYR && sf.getWidth() == 6))
					formatString += "yearAbbreviation=\"true\" ";
				else
					formatString += "yearAbbreviation=\"false\" ";
				
				if(ft == FormatType.DATE || ft == FormatType.DATETIME || ft == FormatType.MONTH)
					formatString += "monthAbbreviation=\"false\" ";
				else
					formatString += "monthAbbreviation=\"true\" ";
			
				// WKDAY and MONTH show a named day or month, with width 3 choosing the short form;
				// every other date type hides the day of week and uses short or padded-number
				// months.
				if(ft == FormatType.WKDAY){
					formatString += "showDayOfWeek=\"true\" ";
					if(sf.getWidth() == 3)
						formatString += "dayOfWeekAbbreviation=\"true\" ";
					else
						formatString += "dayOfWeekAbbreviation=\"false\" ";
				}
				else if(ft == FormatType.MONTH){
					formatString += "showMonthOfYear=\"true\" ";
					if(sf.getWidth() == 3)
						formatString += "monthFormat=\"short\" ";
					else
						formatString += "monthFormat=\"long\" ";
				}
				else{
					formatString += "showDayOfWeek=\"false\" ";
					if(ft == FormatType.DATE || ft == FormatType.MOYR)
						formatString += "monthFormat=\"short\" ";
					else
						formatString += "monthFormat=\"paddedNumber\" ";
					if (ft == FormatType.JDATE)
						formatString += "dayType=\"year\" ";
					else
						formatString += "dayType=\"month\" ";
					
					// QYR gets its quarter suffix here and showQuarter just below.
					if (ft == FormatType.QYR)
						formatString += "quarterPrefix=\"\" quarterSuffix=\" Q \" ";
				}
				
				if(ft == FormatType.QYR)
					formatString += "showQuarter=\"true\" ";
				else
					formatString += "showQuarter=\"false\" ";
				
				// The show flags below are independent switches per field; for example DATETIME
				// ends up showing year, month, day, hour and minute, plus seconds only when its
				// width exceeds 17.
				if(ft == FormatType.WKDAY || ft == FormatType.MONTH || ft == FormatType.TIME || ft == FormatType.DTIME || ft == FormatType.MTIME)
					formatString += "showYear=\"false\" ";
				else
					formatString += "showYear=\"true\" ";
				
				if (ft == FormatType.WKDAY || ft == FormatType.WKYR || ft == FormatType.JDATE || ft == FormatType.QYR || ft == FormatType.TIME || ft == FormatType.DTIME || ft == FormatType.MTIME)
					formatString += "showMonth=\"false\" ";
				else
					formatString += "showMonth=\"true\" ";
				
				if (ft == FormatType.WKDAY || ft == FormatType.WKYR || ft == FormatType.MONTH || ft == FormatType.MOYR || ft == FormatType.QYR || ft == FormatType.TIME || ft == FormatType.MTIME)
					formatString += "showDay=\"false\" ";
				else
					formatString += "showDay=\"true\" ";
				
				// WKYR replaces the prefix with " WK " instead of appending to it.
				if (ft == FormatType.WKYR){
					formatString += "showWeek=\"true\" ";
					prefix = " WK ";
				}
				else 
					formatString += "showWeek=\"false\" ";
				
				if (ft == FormatType.DATETIME || ft == FormatType.TIME || ft == FormatType.DTIME || ft == FormatType.YMDHMS)
					formatString += "showHour=\"true\" ";
				else
					formatString += "showHour=\"false\" ";
				
				if (ft == FormatType.DATETIME || ft == FormatType.TIME || ft == FormatType.DTIME || ft == FormatType.MTIME || ft == FormatType.YMDHMS)
					formatString += "showMinute=\"true\" ";
				else
					formatString += "showMinute=\"false\" ";
				
				if ((ft == FormatType.DATETIME && sf.getWidth() > 17)
						|| (ft == FormatType.TIME && sf.getWidth() > 5)
						|| (ft == FormatType.DTIME && sf.getWidth() > 9)
						|| ft == FormatType.MTIME
						|| ft == FormatType.YMDHMS)
					formatString += "showSecond=\"true\" ";
				
				else 
					formatString += "showSecond=\"false\" ";
				// Fractional seconds show only above each type's width threshold, for example TIME
				// wider than 8 or MTIME wider than 5.
				if ((ft == FormatType.DATETIME && sf.getWidth() > 20)
						|| (ft == FormatType.TIME && sf.getWidth() > 8)
						|| (ft == FormatType.DTIME && sf.getWidth() > 12)
						|| (ft == FormatType.MTIME && sf.getWidth() > 5)
						|| (ft == FormatType.YMDHMS && sf.getWidth() > 19))
					formatString += "showMillis=\"true\" ";
				else
					formatString += "showMillis=\"false\" ";
			}
			else{		
				// Example: a numeric format with 2 decimals starts as <format
				// minimumFractionDigits="2" followed by the shared attributes.
				formatString = formatString + "<format minimumFractionDigits=\"" + decimals + "\" ";
				if(isScientificNotation)
					formatString += "scientific=\"true\" ";
			}

			// Shared attributes for the element built so far; the per-type blocks below either
			// append to this text or, in some branches, discard it.
			formatString += "hiddenseparator=\"false\" prefix=\"" + prefix + "\" suffix=\"" + suffix + "\" ";
			
			// DATE adds day padding, day-month-year order and separator characters on top of the
			// general flags.
			if (ft == FormatType.DATE) {
				formatString = addIfNotPresent(formatString, "dayOfMonthPadding", "dayOfMonthPadding=\"true\"");
				formatString += " mdyOrder=\"dayMonthYear\" separatorChars=\".,-:\" ";
				
			}
			else if (ft == FormatType.EDATE) {
				formatString = addIfNotPresent(formatString, "dayOfMonthPadding", "dayOfMonthPadding=\"true\"");
				formatString = addIfNotPresent(formatString, "monthFormat", "monthFormat=\"number\""); 
				formatString += "  mdyOrder=\"dayMonthYear\"  separatorChars=\".,.:\" ";
			}
			else if (ft == FormatType.SDATE) {
				formatString = addIfNotPresent(formatString, "dayOfMonthPadding", "dayOfMonthPadding=\"true\"");
				formatString = addIfNotPresent(formatString, "monthFormat", "monthFormat=\"number\""); 
				formatString += " mdyOrder=\"yearMonthDay\" separatorChars=\".,/:\" ";
			}
			else if (ft == FormatType.JDATE) {
				formatString = addIfNotPresent(formatString, "dayOfMonthPadding", "dayOfMonthPadding=\"true\"");
				formatString = addIfNotPresent(formatString, "monthFormat", "monthFormat=\"number\""); 
				formatString = addIfNotPresent(formatString, "yearAbbreviation", "yearAbbreviation=\"true\" ");
				formatString += " mdyOrder=\"yearMonthDay\" ";
				// For JDATE widths 5, 7 and 10 the separator is hidden by rewriting the attribute
				// already written above.
				if (sf.getWidth() == 5 || sf.getWidth() == 7 || sf.getWidth() == 10)
					formatString = formatString.replace("hiddenseparator=\"false\"", "hiddenseparator=\"true\"");
			}
			else if (ft == FormatType.WKYR) {
				// WKYR widths 10 and 8 replace everything built so far, dropping the prefix,
				// separator and flag attributes of the general branch; other widths keep them.
				if (sf.getWidth() == 10) {
					formatString = "<format baseFormat=\"date\" showDay=\"false\" showMonth=\"false\" showWeek=\"true\" showYear=\"true\" " 
								   + "weekSuffix=\" WK \" yearAbbreviation=\"false\"";
				}
				else if (sf.getWidth() == 8) {
					formatString = " <format baseFormat=\"date\" showDay=\"false\" showMonth=\"false\" showWeek=\"true\" showYear=\"true\" " 
								   + "weekSuffix=\" WK \" yearAbbreviation=\"true\" ";
				}
			}
			else if (ft == FormatType.DATETIME) {
				// DATETIME shows a short month name in place of the padded number chosen above,
				// and gets 24-hour padded time fields.
				formatString = formatString.replace("monthFormat=\"paddedNumber\"", "monthFormat=\"short\"");
				formatString = addIfNotPresent(formatString, "dayOfMonthPadding", "dayOfMonthPadding=\"true\"");
				formatString += " hourFormat=\"AS_24\" hourPadding=\"true\" mdyOrder=\"dayMonthYear\" minutePadding=\"true\" separatorChars=\".,-:\" ";
				
			}
			else if (ft == FormatType.YMDHMS) {
				formatString = formatString.replace("monthFormat=\"paddedNumber\"", "monthFormat=\"number\"");
				formatString = addIfNotPresent(formatString, "dayOfMonthPadding", "dayOfMonthPadding=\"true\"");
				formatString += " secondPadding=\"true\" separatorChars=\".,-:\" hourFormat=\"AS_24\" hourPadding=\"true\" mdyOrder=\"yearMonthDay\" minutePadding=\"true\" ";
				// YMDHMS always gets showSecond true above, so width 16 turns seconds off here.
				if (sf.getWidth() == 16) 
					formatString = formatString.replace("showSecond=\"true\"", "showSecond=\"false\"");
				else if (sf.getWidth() == 22) 
					formatString = formatString.replace("showSecond=\"false\"", "showSecond=\"true\"");
			}
			else if (ft == FormatType.MTIME) {
				// For MTIME, TIME, DTIME, MONTH and ADATE, the listed widths get a complete fixed
				// element; other widths keep the generic text built above.
				if (sf.getWidth() == 5) 
					formatString = "<format baseFormat=\"elapsedTime\" hourFormat=\"AS_24\" hourPadding=\"true\" minutePadding=\"true\" " 
							   + "secondPadding=\"true\" showHour=\"false\" showMinute=\"true\" showSecond=\"true\" ";
				else if (sf.getWidth() == 8) 
					formatString = "<format baseFormat=\"elapsedTime\" hourFormat=\"AS_24\" hourPadding=\"true\" maximumFractionDigits=\"2\" " 
							   + "minimumFractionDigits=\"2\" minutePadding=\"true\" secondPadding=\"true\" showHour=\"false\" showMillis=\"true\" "
							   + "showMinute=\"true\" showSecond=\"true\" ";
			}
			else if (ft == FormatType.TIME) {
				if (sf.getWidth() == 5) 
					formatString = "<format baseFormat=\"elapsedTime\" hourFormat=\"AS_24\" hourPadding=\"true\" minutePadding=\"true\" " 
							   + "showHour=\"true\" showMinute=\"true\" showSecond=\"false\" ";
				else if (sf.getWidth() == 8)
					formatString = "<format baseFormat=\"elapsedTime\" hourFormat=\"AS_24\" hourPadding=\"true\" minutePadding=\"true\" " 
							   + "secondPadding=\"true\" showHour=\"true\" showMinute=\"true\" showSecond=\"true\" ";
				else if (sf.getWidth() == 11)
					formatString = "<format baseFormat=\"elapsedTime\" hourFormat=\"AS_24\" hourPadding=\"true\" maximumFractionDigits=\"2\" " 
							   + "minimumFractionDigits=\"2\" minutePadding=\"true\" secondPadding=\"true\" showHour=\"true\" showMillis=\"true\" " 
							   + "showMinute=\"true\" showSecond=\"true\" ";
				
			}
			else if (ft == FormatType.DTIME) {
				if (sf.getWidth() == 5) 
					formatString = "<format baseFormat=\"elapsedTime\" dayPadding=\"true\" hourPadding=\"true\" minutePadding=\"true\" " 
							   + "secondPadding=\"true\" showDay=\"true\" showMillis=\"false\" showSecond=\"true\" useGrouping=\"false\" ";
				else if (sf.getWidth() == 12)
					formatString = "<format baseFormat=\"elapsedTime\" dayPadding=\"true\" hourPadding=\"true\" minutePadding=\"true\" " 
							   + "secondPadding=\"true\" showDay=\"true\" showMillis=\"false\" showSecond=\"true\" useGrouping=\"false\" ";
				else if (sf.getWidth() == 15)
					formatString = "<format baseFormat=\"elapsedTime\" dayPadding=\"true\" hourPadding=\"true\" minutePadding=\"true\" " 
							   + "secondPadding=\"true\" showDay=\"true\" showMillis=\"true\" showSecond=\"true\" useGrouping=\"false\" ";
				else if (sf.getWidth() == 9)
					formatString = "<format baseFormat=\"elapsedTime\" dayPadding=\"true\" hourPadding=\"true\" minutePadding=\"true\" " 
							   + "secondPadding=\"true\" showDay=\"true\" showMillis=\"false\" showSecond=\"false\" useGrouping=\"false\" ";
				
			}
			else if (ft == FormatType.MONTH) {
				if (sf.getWidth() == 9)
					formatString = "<format baseFormat=\"dateTime\" dayOfMonthPadding=\"false\" dayPadding=\"false\" dayType=\"month\" " 
							   + "monthFormat=\"long\" showDay=\"false\" showHour=\"false\" showMillis=\"false\" showMinute=\"false\" " 
							   + "showMonth=\"true\" showSecond=\"false\" showYear=\"false\" ";
			}
			else if (ft == FormatType.ADATE) {
				if (sf.getWidth() == 10) {
					formatString = "<format baseFormat=\"dateTime\" dayOfMonthPadding=\"true\" dayPadding=\"true\" dayType=\"month\" " 
							   + "mdyOrder=\"monthDayYear\" monthFormat=\"number\" separatorChars=\".,/:\" showDay=\"true\" showHour=\"false\" " 
							   + "showMillis=\"false\" showMinute=\"false\" showMonth=\"true\" showSecond=\"false\" showYear=\"true\" "
							   + "yearAbbreviation=\"false\" ";
				}
				else if (sf.getWidth() == 8) {
					formatString = "<format baseFormat=\"dateTime\" dayOfMonthPadding=\"true\" dayPadding=\"true\" dayType=\"month\" " 
							   + "mdyOrder=\"monthDayYear\" monthFormat=\"number\" separatorChars=\".,/:\" showDay=\"true\" showHour=\"false\" " 
							   + "showMillis=\"false\" showMinute=\"false\" showMonth=\"true\" showSecond=\"false\" showYear=\"true\" "
							   + "yearAbbreviation=\"true\" ";
				}
			}
			
			// Closes the element, which createHistogramImage inserts between the sourceVariable
			// tags.
			formatString += " /> ";

			return formatString;
		}
		
		/**
		 * Appends stringToAdd, padded with spaces, only when stringToFind does not occur anywhere
		 * in the text; the test is a plain substring match, so a longer attribute name containing
		 * it also counts as present.
		 */
		private String addIfNotPresent(String stringToLookThru, String stringToFind, String stringToAdd) {
			if (!stringToLookThru.contains(stringToFind))
				stringToLookThru += " " + stringToAdd + " ";
			return stringToLookThru;
		}
		
	 	/**
	 	 * Fills 13 placeholder heights as fractions of the current height, for example 0.3 of a
	 	 * 200-pixel panel gives 60. It only runs while mRectHeightArray is null, so later resizes
	 	 * keep the first heights.
	 	 */
	 	private void initBars() {
			
			// Placeholder bar heights drawn while no chart image is available
			int[] rectHeightArray = new int[13];
			if (mRectHeightArray == null) {
				rectHeightArray[0] = (int) (getHeight() * .3);
				rectHeightArray[1] = (int) (getHeight() * .4);
				rectHeightArray[2] = (int) (getHeight() * .5);
				rectHeightArray[3] = (int) (getHeight() * .8);
				rectHeightArray[4] = (int) (getHeight() * .5);
				rectHeightArray[5] = (int) (getHeight() * .6);
				rectHeightArray[6] = (int) (getHeight() * .3);
				rectHeightArray[7] = (int) (getHeight() * .4);
				rectHeightArray[8] = (int) (getHeight() * .47);
				rectHeightArray[9] = (int) (getHeight() * .35);
				rectHeightArray[10] = (int) (getHeight() * .2);
				rectHeightArray[11] = (int) (getHeight() * .15);
				rectHeightArray[12] = (int) (getHeight() * .1);

				mRectHeightArray = rectHeightArray;
			}
		}

		/**
		 * Saves the Graphics paint and restores it after the chart branch, because each branch
		 * changes colors freely; ids with no branch get only what super.paintComponent draws.
		 */
		protected void paintComponent(Graphics g_old) {

			super.paintComponent(g_old);
			Graphics2D g = (Graphics2D) g_old;
			Paint p = g.getPaint();
			if( mSelectedChart == BAR)
				paintBarChart(g);
			else if( mSelectedChart == PIE)
				paintPieChart(g);
			else if( mSelectedChart == HISTOGRAM)
				paintHistogramChart(g);

			g.setPaint(p);
		}
		
		/**
		 * With no image, draws a 13-bar placeholder between axes 50 pixels in from the left. Bars
		 * are 5% of the width wide with spacingBetweenBars between them. They use the skeleton
		 * color while variable data is processing, and blue with black borders otherwise.
		 */
		private void paintBarChart(Graphics2D g) {
			if( mChartImage == null) {
				int width = 50;
				int horizontalPadding = width;
				int verticalTopPadding = width - 10;
				int verticalBottomPadding = 20;
				initBars();
				int rectHeight = 49;
				int rectWidth = (int) (getWidth() * .05);
				// draw axes
				g.setColor(mDataOverview.isProcessingData( DataOverview.BackendInfoType.Variable) ? GRAPH_COLOR_SKELETON: Color.BLACK);
				g.drawLine(horizontalPadding, 10, horizontalPadding, getHeight() - verticalBottomPadding);
				g.drawLine(horizontalPadding, getHeight() - verticalBottomPadding, getWidth() - horizontalPadding,
						getHeight() - verticalBottomPadding);

				// fill rects
				int nextDrawPos = horizontalPadding + spacingBetweenBars;
				for (int i = 0; i < mRectHeightArray.length; i++) {
					// draw border around rect
					rectHeight = mRectHeightArray[i];
					g.setColor(mDataOverview.isProcessingData( DataOverview.BackendInfoType.Variable) ? GRAPH_COLOR_SKELETON: Color.BLACK);
					g.drawRect(nextDrawPos, getHeight() - verticalBottomPadding - rectHeight, rectWidth, rectHeight);
					g.setColor(mDataOverview.isProcessingData( DataOverview.BackendInfoType.Variable) ? GRAPH_COLOR_SKELETON: GRAPH_COLOR_BLUE);
					// fill in rect

					g.fillRect(nextDrawPos, getHeight() - verticalBottomPadding - rectHeight, rectWidth, rectHeight);

					// offset next rect
					nextDrawPos = nextDrawPos + rectWidth + spacingBetweenBars;
				}
				// overlay
				if (mDataOverview.isProcessingData( DataOverview.BackendInfoType.Variable)) {
					mStartArcPos = ProcessingFeedback.paintProcessingFeedback(g, PROCESSING_FEEDBACK_SWIRL,
							mDataOverview.isProcessingData( DataOverview.BackendInfoType.Variable), mWidth, mHeight, mStartArcPos, mEndArcPos, PADDING,
							INSIDE_PADDING);

				}
			}
			else {
				// The image is drawn at the panel's top-left corner without scaling; its size was
				// fixed when it was built.
				DrawUtil.setRenderingHint(g);
				g.drawImage(mChartImage, 0, 0, null);
				if (mDataOverview.isProcessingData( DataOverview.BackendInfoType.Variable)) {
					mStartArcPos = ProcessingFeedback.paintProcessingFeedback(g, PROCESSING_FEEDBACK_SWIRL,
							mDataOverview.isProcessingData( DataOverview.BackendInfoType.Variable), mWidth, mHeight, mStartArcPos, mEndArcPos, PADDING,
							INSIDE_PADDING);
				}
			}
		}
		
		/**
		 * With no image, fills the background and draws one pie of four slices of 125, 95, 85 and
		 * 55 degrees, together a full 360.
		 */
		private void paintPieChart(Graphics2D g) {
			if( mChartImage == null) {
				g.setPaint(getBackground());
				g.fillRect(0,0,getWidth(),getHeight());
				// piepieces onscreen
				int numPieces = 1;
				int pieceAngle1 = 125;
				int pieceAngle2 = 95;
				int pieceAngle3 = 85;
				int pieceAngle4 = 55;

				int startAngle = 0;
				// to center all pieces on page, take width of all pieces and divide by
				// resulting width by 2
				int pieHeight = (int) (getHeight() * .75);
				int pieWidth = pieHeight;
				int contentWidth = pieWidth * numPieces + (2 * PIE_SPACING);
				int horCenterBuff = (int) (getWidth() - contentWidth) / 2;
				int horPos1 = horCenterBuff;
				int verCenterBuff = (int) (getHeight() - pieHeight) / 2;

				// draw arc
				g.setPaint(
						mDataOverview.isProcessingData( DataOverview.BackendInfoType.Variable) ? GRAPH_COLOR_SKELETON:
							mDataOverview.isProcessingData( DataOverview.BackendInfoType.Variable) ? GRAPH_COLOR_SKELETON: Color.BLACK);
				g.drawArc(horPos1, verCenterBuff, pieWidth, pieHeight, startAngle, pieceAngle1);
				// set paint for fill
				g.setPaint(mDataOverview.isProcessingData( DataOverview.BackendInfoType.Variable) ? GRAPH_COLOR_SKELETON
						: GRAPH_COLOR_PURPLE);
				// fill arc
				g.fillArc(horPos1, verCenterBuff, pieWidth, pieHeight, startAngle, pieceAngle1);
				// Each slice starts where the previous one ended.
				startAngle += pieceAngle1;
				// draw arc
				g.setPaint(mDataOverview.isProcessingData( DataOverview.BackendInfoType.Variable)
						? GRAPH_COLOR_SKELETON_TWO : Color.BLACK);
				g.drawArc(horPos1, verCenterBuff, pieWidth, pieHeight, startAngle, pieceAngle2);
				// set paint for fill
				g.setPaint(
						mDataOverview.isProcessingData( DataOverview.BackendInfoType.Variable) ? GRAPH_COLOR_SKELETON_TWO : GRAPH_COLOR_RED);
				// fill arc
				g.fillArc(horPos1, verCenterBuff, pieWidth, pieHeight, startAngle, pieceAngle2);
				startAngle += pieceAngle2;
				// draw arc
				g.setPaint(mDataOverview.isProcessingData( DataOverview.BackendInfoType.Variable) ? GRAPH_COLOR_SKELETON_TWO: Color.BLACK);
				g.drawArc(horPos1, verCenterBuff, pieWidth, pieHeight, startAngle, pieceAngle3);
				// set paint for fill
				g.setPaint(
						mDataOverview.isProcessingData( DataOverview.BackendInfoType.Variable) ? GRAPH_COLOR_SKELETON_TWO : GRAPH_COLOR_GREEN);
				// fill arc
				g.fillArc(horPos1, verCenterBuff, pieWidth, pieHeight, startAngle, pieceAngle3);
				startAngle += pieceAngle3;
				// draw arc
				g.setPaint(
						mDataOverview.isProcessingData( DataOverview.BackendInfoType.Variable) ? GRAPH_COLOR_SKELETON_TWO : Color.BLACK);
				g.drawArc(horPos1, verCenterBuff, pieWidth, pieHeight, startAngle, pieceAngle4);
				// set paint for fill
				g.setPaint(
						mDataOverview.isProcessingData( DataOverview.BackendInfoType.Variable) ? GRAPH_COLOR_SKELETON_TWO : GRAPH_COLOR_BLUE);
				// fill arc
				g.fillArc(horPos1, verCenterBuff, pieWidth, pieHeight, startAngle, pieceAngle4);
				
				// overlay
				if (mDataOverview.isProcessingData( DataOverview.BackendInfoType.Variable)) {
					mStartArcPos = ProcessingFeedback.paintProcessingFeedback(g, PROCESSING_FEEDBACK_SWIRL,
							mDataOverview.isProcessingData( DataOverview.BackendInfoType.Variable), mWidth, mHeight, mStartArcPos, mEndArcPos, PADDING,
							INSIDE_PADDING);

				}
			}
			else {
				DrawUtil.setRenderingHint(g);
				g.drawImage(mChartImage, 0, 0, null);
				if (mDataOverview.isProcessingData( DataOverview.BackendInfoType.Variable)) {
					mStartArcPos = ProcessingFeedback.paintProcessingFeedback(g, PROCESSING_FEEDBACK_SWIRL,
							mDataOverview.isProcessingData( DataOverview.BackendInfoType.Variable), mWidth, mHeight, mStartArcPos, mEndArcPos, PADDING,
							INSIDE_PADDING);
				}
			}
			
		}
		
		/**
		 * Look-and-feel changes call updateUI, so the dark or light background is reapplied here
		 * just as in the constructor.
		 */
		public void updateUI() {
			super.updateUI();
			if(LookAndFeelManager.isDarkMode()){
				setBackground(new Color(34,34,34));
			} else {
				setBackground(mBackgroundColor);
			}
		}

		/**
		 * Same placeholder bars and image drawing as paintBarChart, used while the histogram is
		 * selected.
		 */
		private void paintHistogramChart(Graphics2D g) {
			if( mChartImage == null) {
				int width = 50;
				int horizontalPadding = width;
				int verticalTopPadding = width - 10;
				int verticalBottomPadding = 20;
				initBars();
				int rectHeight = 49;
				int rectWidth = (int) (getWidth() * .05);
				// draw axes
				g.setColor(mDataOverview.isProcessingData( DataOverview.BackendInfoType.Variable) ? GRAPH_COLOR_SKELETON: Color.BLACK);
				g.drawLine(horizontalPadding, 10, horizontalPadding, getHeight() - verticalBottomPadding);
				g.drawLine(horizontalPadding, getHeight() - verticalBottomPadding, getWidth() - horizontalPadding,
						getHeight() - verticalBottomPadding);

				// fill rects
				int nextDrawPos = horizontalPadding + spacingBetweenBars;
				for (int i = 0; i < mRectHeightArray.length; i++) {
					// draw border around rect
					rectHeight = mRectHeightArray[i];
					g.setColor(mDataOverview.isProcessingData( DataOverview.BackendInfoType.Variable) ? GRAPH_COLOR_SKELETON: Color.BLACK);
					g.drawRect(nextDrawPos, getHeight() - verticalBottomPadding - rectHeight, rectWidth, rectHeight);
					g.setColor(mDataOverview.isProcessingData( DataOverview.BackendInfoType.Variable) ? GRAPH_COLOR_SKELETON: GRAPH_COLOR_BLUE);
					// fill in rect

					g.fillRect(nextDrawPos, getHeight() - verticalBottomPadding - rectHeight, rectWidth, rectHeight);

					// offset next rect
					nextDrawPos = nextDrawPos + rectWidth + spacingBetweenBars;
				}
				// overlay
				if (mDataOverview.isProcessingData( DataOverview.BackendInfoType.Variable)) {
					mStartArcPos = ProcessingFeedback.paintProcessingFeedback(g, PROCESSING_FEEDBACK_SWIRL,
							mDataOverview.isProcessingData( DataOverview.BackendInfoType.Variable), mWidth, mHeight, mStartArcPos, mEndArcPos, PADDING,
							INSIDE_PADDING);

				}
			}
			else {
				DrawUtil.setRenderingHint(g);
				g.drawImage(mChartImage, 0, 0, null);
				if (mDataOverview.isProcessingData( DataOverview.BackendInfoType.Variable)) {
					mStartArcPos = ProcessingFeedback.paintProcessingFeedback(g, PROCESSING_FEEDBACK_SWIRL,
							mDataOverview.isProcessingData( DataOverview.BackendInfoType.Variable), mWidth, mHeight, mStartArcPos, mEndArcPos, PADDING,
							INSIDE_PADDING);
				}
			}
		}
	}
	
}
