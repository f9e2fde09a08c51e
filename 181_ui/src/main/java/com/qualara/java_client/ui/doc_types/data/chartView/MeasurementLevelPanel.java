/*
 * Builds an overview card that shows a pie chart of a data source's variables. The variables are
 * counted either by measurement level or by format type, under a header whose arrow button
 * switches the data view, with two toggle buttons below the chart. Each redraw passes from a
 * notification or a button through createChartImage to the inner ChartPanel. ChartPanel takes a
 * dark or light XML template, splices counted rows into its embedded dataset, patches the value
 * label, summary method and pattern settings, and renders the result to an image. The outer panel
 * and ChartPanel share the selected chart, the count-or-percent format and the last rendered
 * image, which paintComponent draws. setupMainPanel must run before setDefaults and before any
 * listener, since it creates the buttons, label panel and chart panels they use.
 */
package com.qualara.java_client.ui.doc_types.data.chartView;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.laf.LookAndFeelManager;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.util.DrawUtil;
import com.qualara.vis.Visualization;
import com.qualara.vis.VisualizationFactory;
import com.qualara.vis.specification.VisualizationSpecification;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JToggleButton;

/**
 * MeasurementLevelPanel is a component of the Data Overview panel. It draws a dynamically generated
 * vis pie-chart.
 */

public class MeasurementLevelPanel
    extends BaseChartViewPanel
{

    //--------------------------------------------------------------------------
    // Constants
    //--------------------------------------------------------------------------

    public static int MAX_CHART_WIDTH = 849;
    /**
     * Upper bounds in pixels for the rendered image. The chart is sized to the smaller of these
     * and the ChartPanel's current size, so a 1000 by 300 panel yields an 849 by 300 image.
     */
    public static int MAX_CHART_HEIGHT = 499;
    
    /**
     * Values for mSelectedChart; ChartPanel.createChartImage treats any value other than
     * MEASUREMENT as the type chart.
     */
    private static int MEASUREMENT = 0;
    private static int TYPE = 1;

    //--------------------------------------------------------------------------
    // Member Variables
    //--------------------------------------------------------------------------

    protected int mSelectedChart = MEASUREMENT;
    
    /**
     * Created in createMeasurementTypePanel, so these stay null until setupMainPanel has run;
     * setDefaults, notifyILanguageChange and notifyPanelClose all dereference them.
     */
    protected JToggleButton mMeasurementButton;
    protected JToggleButton mTypeButton;

    /**
     * Read by both chart builders. Number switches the template from percentages to summed counts
     * and clears the percent suffix, while any other value keeps the template's own percent
     * settings and uses the percent label.
     */
    private ChartFormatType mChartFormatType = ChartFormatType.Number;

    /**
     * The SpssButtonGroup manages the toggling actions on the two Measurement and Type charts
     */
    SpssButtonGroup mSpssButtonGroup;

    /**
     * The panel that wraps the chart panel.
     */
    ProcessFeedbackManagerPanel mProcessFeedbackManagerPanel;

    /**
     * The panel where the image of the chart is built and displayed.
     */
    private ChartPanel mChartPanel = null;

    /**
     * The Measurement Level image
     */
    Image mMeasurementLevelImage = null;
    
    /**
     * The arrow button that indicates the GoTo View.
     */
    JButton mArrowButton;

    /**
     * The header above the chart.
     */
    LabelPanel mLabelPanel;

    //--------------------------------------------------------------------------
    // Constructors
    //--------------------------------------------------------------------------

    public MeasurementLevelPanel(DataFrame parentDataFrame, DataOverview dataOverview){
        // setParentInfo runs right after super(), so mParentDataFrame and mDataOverview are
        // available to setupMainPanel, which hands them to the new ChartPanel.
        super();

        setParentInfo(parentDataFrame, dataOverview);
        
        setupMainPanel();
        
        // Runs last because it selects toggle buttons that setupMainPanel creates. setSelected
        // fires no ActionEvent, so no chart is built here.
        setDefaults();
    }

    /**
     * Matches the initial mSelectedChart value of MEASUREMENT, so the highlighted button agrees
     * with the chart that will be drawn.
     */
    private void setDefaults(){
        mMeasurementButton.setSelected(true);
        mTypeButton.setSelected(false);
    }//setDefaults

    /**
     *  Setup the entire main panel
     */
    public void setupMainPanel(){

        setLayout(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();

        // The listener reads mParentDataFrame when clicked, not when created, and switches the
        // parent frame's data view to view index 2.
        mArrowButton = createArrowButton(new ActionListener(){
            public void actionPerformed(ActionEvent actionEvent){
                mParentDataFrame.getDataView().setActiveView(2);
            }
        });//new ActionListener

        mArrowButton.setToolTipText(ResUtil.getString("IDS_OVERVIEW_MEASUREMENT_LEVEL_ARROW_TOOLTIP_TEXT"));

        // Add the title panel with the arrow button
        mLabelPanel = createLabelPanel(ResUtil.getString("IDS_OVERVIEW_MEASUREMENT_LEVEL_LABEL"), mArrowButton);

        // Add the Measurement / Type panel (the two icons toggle the views)
        JPanel measurementTypePanel = createMeasurementTypePanel();

        // add the label panel
        gbc.weightx = 1.0;
        // The label row takes no extra height; only the chart row below has weighty 1, so vertical
        // resizing goes entirely to the chart.
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;

        DialogUtil.addUsingGBL(this, mLabelPanel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, BASE_INSETS);

        // add the chart panel
        mChartPanel = new ChartPanel(mParentDataFrame, mDataOverview);
        // The wrapper, not mChartPanel, is what goes into the layout, and createChartImage later
        // reaches the chart through this wrapper's main panel.
        mProcessFeedbackManagerPanel = new ProcessFeedbackManagerPanel(mChartPanel);

        gbc.weightx = 1.0;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;

        // The chart and toggle rows are given a width of two grid columns, while the label row
        // takes one.
        DialogUtil.addUsingGBL(this, mProcessFeedbackManagerPanel, gbc, 0, 1, 2, 1,
        					   GridBagConstraints.FIRST_LINE_START, BASE_INSETS);

        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;

        DialogUtil.addUsingGBL(this, measurementTypePanel, gbc, 0, 2, 2, 1,
        					   GridBagConstraints.FIRST_LINE_START, BASE_INSETS);

    }//setupMainPanel

    /**
     * Called before this panel is removed from its parent. Removes listeners and releases the
     * child panels.
     */
    public void notifyPanelClose(){

        // Every action listener is removed, including the anonymous ones that refer back to this
        // panel, so the buttons hold no path to it after close.
        for(ActionListener listener : mMeasurementButton.getActionListeners())
        {
            mMeasurementButton.removeActionListener(listener);
        }

        for(ActionListener listener : mTypeButton.getActionListeners())
        {
            mTypeButton.removeActionListener(listener);
        }

        for(ActionListener listener : mArrowButton.getActionListeners())
        {
            mArrowButton.removeActionListener(listener);
        }

        // destroy mChartPanel
        mChartPanel.notifyPanelClose();
        // Cleared only after the child's own notifyPanelClose has run. Once this field and the
        // wrapper field below are null, createChartImage and every notify method here would fail,
        // so none may be called after close.
        mChartPanel.removeAll();
        mChartPanel = null;

        // destroy mProcessFeedbackManagerPanel
        mProcessFeedbackManagerPanel.notifyPanelClose();
        mProcessFeedbackManagerPanel.removeAll();
        mProcessFeedbackManagerPanel = null;

        // Base-class cleanup runs after the children are released, then removeAll detaches the
        // label, chart and toggle rows.
        super.notifyPanelClose();
        removeAll();

    }//notifyPanelClose

    //--------------------------------------------------------------------------
    // Private Methods
    //--------------------------------------------------------------------------

    /**
     * Creates the panel with the measurement and type buttons (toggle button)
     */
    private JPanel createMeasurementTypePanel() {

        // Lays out a single row: the icon panel at its natural width in cell 0, and an empty
        // filler with weightx 1 in cell 1 that takes the leftover width and keeps the icons at the
        // left.
        BaseChartViewPanel measurementTypePanel = new BaseChartViewPanel();

        // Add the Measurement icon button
        mMeasurementButton = new JToggleButton(new ImageIcon(ResUtil.getImageURL("IDI_OVERVIEW_MEASUREMENT_CHART")));
        mMeasurementButton.setToolTipText(ResUtil.getString("IDS_OVERVIEW_MEASUREMENT_TOOLTIP"));
        // Each listener sets mSelectedChart before calling createChartImage, because
        // ChartPanel.createChartImage reads it to choose which builder runs.
        mMeasurementButton.addActionListener(new ActionListener(){
           public void actionPerformed(ActionEvent actionEvent){
                mSelectedChart = MEASUREMENT;
                mLabelPanel.setLabelText(ResUtil.getString("IDS_OVERVIEW_MEASUREMENT_LEVEL_LABEL"));
                mMeasurementButton.setSelected(true);
                mTypeButton.setSelected(false);
                createChartImage();
           }// actionPerformed()
        });//new ActionListener()

        // Add the type icon button
        mTypeButton = new JToggleButton(new ImageIcon(ResUtil.getImageURL("IDI_OVERVIEW_TYPE_CHART")));
        mTypeButton.setToolTipText(ResUtil.getString("IDS_OVERVIEW_TYPE_TOOLTIP"));
        mTypeButton.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent actionEvent){
                mSelectedChart = TYPE;
                mTypeButton.setSelected(true);
                mMeasurementButton.setSelected(false);
                mLabelPanel.setLabelText(ResUtil.getString("IDS_OVERVIEW_FORMAT_TYPE_LABEL"));
                createChartImage();
            }
        });//new ActionListener()

        // Put the two icon buttons on the panel
        mSpssButtonGroup = new SpssButtonGroup();
        // Both toggles join one group, and the listeners above also set each button's selected
        // state directly.
        mSpssButtonGroup.add(mMeasurementButton);
        mSpssButtonGroup.add(mTypeButton);

        JPanel iconPanel = new BaseChartViewPanel(new FlowLayout(FlowLayout.LEFT));
        iconPanel.add(mMeasurementButton);
        iconPanel.add(mTypeButton);

        GridBagConstraints gridBagConstraints = new GridBagConstraints();

        // add icon panel
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.weightx = 0.0;
        gridBagConstraints.weighty = 0.0;
        DialogUtil.addUsingGBL(measurementTypePanel, iconPanel, gridBagConstraints, 0, 0, 1, 1,
                               GridBagConstraints.FIRST_LINE_START, BASE_INSETS);

        // add filler panel
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 0.0;
        DialogUtil.addUsingGBL(measurementTypePanel, new BaseChartViewPanel(), gridBagConstraints, 1, 0, 1, 1,
                               GridBagConstraints.FIRST_LINE_START, BASE_INSETS);

        return measurementTypePanel;
    }//createMeasurementTypePanel()

    /**
     * Recreate the visualization chart and repaint the panel.
     */
    public void recreateChart(){
        // Rebuilds the image for the current chart and format, then repaints this panel;
        // ChartPanel repaints the wrapper's main panel on its own as well.
        createChartImage();
        this.repaint();
    }//recreateChart

    /**
     * Handle a resize event
     */
    protected void processResize(){
        // The image is rendered at a pixel size capped by the ChartPanel's current size and is
        // drawn unscaled. Every resize must therefore rebuild it, or the old image would be
        // clipped or leave empty space.
        super.processResize();
        createChartImage();
        this.repaint();
    }//processResize

    /**
     * Make sure the border associated with the panel is consistent with the color scheme
     */
    public void updateUI(){
        super.updateUI();

        // Swing calls updateUI when the look and feel changes, so the 4-pixel border is recomputed
        // for the current mode each time.
        if(LookAndFeelManager.isDarkMode())
        {
            setBorder(BorderFactory.createLineBorder(Color.gray, 4));
        }
        else
        {//light mode
            setBorder(BorderFactory.createLineBorder(Color.white, 4));
        }
    }//updateUI

    //--------------------------------------------------------------------------
    // Accessor Methods
    //--------------------------------------------------------------------------

    /**
     * Create the chart image
     */
    protected void createChartImage() {
        ((ChartPanel)mProcessFeedbackManagerPanel.getMainPanel()).createChartImage();
    }//createChartImage

    /**
     * Notification that the number of rows has been established.
     */
    public void notifyRowCountEstablished(){
        // Every data notification funnels into createChartImage. That method casts the wrapper's
        // main panel to ChartPanel, so it assumes the wrapper returns the ChartPanel passed to it
        // in setupMainPanel.
        createChartImage();
    }//notifyRowCountEstablished

    /**
     * Notification there was a change to the number of variables.
     * Recreate the chart.
     */
    public void notifyVariablesCountChange(){
        // Counts are recomputed from the data source on every build, so adding or removing
        // variables needs no other state update.
        createChartImage();
    }//notifyVariablesCountChange

    /**
     * Notification a variable has been modified
     * Recreate the chart.
     */
    public void notifyVariableModified(){
        // A modified variable can change its measurement level or format and move to another
        // slice, so the whole count is redone.
        createChartImage();
    }//notifyVariableModified

    /**
     * Repaint the panel
     */
    public void setDirty(boolean isDirty){
        // Repaints the last image without rebuilding it, so data changes need one of the notify
        // methods rather than this.
        repaint();
    }//setDirty

    /**
     * Sets the chart format and recreates the chart.
     * @param chartFormatType - Set the format type to this type.
     */
    public void setChartFormat(ChartFormatType chartFormatType){
        // Stored before the rebuild, because both chart builders read mChartFormatType while
        // editing the template.
        mChartFormatType = chartFormatType;
        createChartImage();
        repaint();
    }//setChartFormat

    /**
     * Notification that the language has changed. Must update all ui components to reflect the new
     * locale.
     */
    public void notifyILanguageChange(){

        // Resource strings are looked up again so the header and tooltips follow the new locale;
        // the header is set to the measurement label.
        mLabelPanel.setLabelText(ResUtil.getString("IDS_OVERVIEW_MEASUREMENT_LEVEL_LABEL"));
        mMeasurementButton.setToolTipText(ResUtil.getString("IDS_OVERVIEW_MEASUREMENT_TOOLTIP"));
        mTypeButton.setToolTipText(ResUtil.getString("IDS_OVERVIEW_TYPE_TOOLTIP"));
        mArrowButton.setToolTipText(ResUtil.getString("IDS_OVERVIEW_MEASUREMENT_LEVEL_ARROW_TOOLTIP_TEXT"));

        // Rebuilt because slice names and the value label are localized strings baked into the
        // rendered image.
        createChartImage();
        repaint();

    }//notifyILanguageChange

    //--------------------------------------------------------------------------
    // ChartPanel
    //--------------------------------------------------------------------------
    /**
     * ChartPanel draws the pie-chart from the visualization component
     */
    class ChartPanel
        extends BaseChartViewPanel
    {

        /**
         * Sets the background here, and updateUI below applies the same colors again whenever the
         * look and feel changes.
         */
        public ChartPanel(DataFrame parentDataFrame, DataOverview dataOverview){
            super();

            setParentInfo(parentDataFrame, dataOverview);

            if(LookAndFeelManager.isDarkMode())
            {
                setBackground(new Color(34, 34, 34));
            }
            else
            {
                setBackground(mBackgroundColor);

            }

        }//ChartPanel

        /**
         * Dispatches on the shared mSelectedChart, then repaints the wrapper's main panel so the
         * newly built image is drawn.
         */
        public void createChartImage(){
            if (mSelectedChart == MEASUREMENT)
            {
                createMeasurementLevelChartImage();
            }
            else
            {
                createVariableTypeChartImage();
            }
            
            ((ProcessFeedbackManagerPanel)mProcessFeedbackManagerPanel).getMainPanel().repaint();
        }//createChartImage

        /**
         * Creates the measurement level pie-chart image that displays in this panel.
         */
        private void createMeasurementLevelChartImage() {
            // Leaves mMeasurementLevelImage untouched when there is no data source or no column,
            // so any previous chart keeps being painted.
            ISpssDataSrc dataSrc = mDataOverview.getDataSrc();
            if(dataSrc == null || dataSrc.columnCount() <= 0)
            {
                return;
            }

            try {
                boolean isNumberFormat = (mChartFormatType == ChartFormatType.Number);
                
                String chartTemplate = "";
                
                // Whichever template is chosen must contain the dataset header searched for below;
                // if it does not, the method returns without producing a new image.
                if(LookAndFeelManager.isDarkMode())
                {
                    chartTemplate = VisualizationTemplates.DARK_MEASUREMENT_LEVEL_VISUALIZATION_XML;
                }
                else
                {
                	chartTemplate = VisualizationTemplates.MEASUREMENT_LEVEL_VISUALIZATION_XML;

                }
                
                // insert data actual values into the template

                final String namesAndTypesStart = "<embeddedSource id=\"graphdataset\">" +
                                                  "<names>COUNT;MeasurementLevel</names>" +
                                                  "<types>double;string</types>";
                int namesAndTypesStartIdx = chartTemplate.indexOf(namesAndTypesStart);
                if(namesAndTypesStartIdx < 0) {
                    return;
                }
                // The first part ends right after the header's types element, and the rows built
                // below are inserted at that point, ahead of the rest of the template.
                String firstPart = chartTemplate.substring(0,namesAndTypesStartIdx + namesAndTypesStart.length());
                String secondPart = chartTemplate.substring(namesAndTypesStartIdx + namesAndTypesStart.length() +1);

                // Every column is counted once: level values 1, 2 and 3 go to nominal, ordinal and
                // scale, and any other value goes to unknown.
                int unknown = 0, nominal = 0, ordinal = 0, scale = 0;
                // Get the Measurement Levels from the data source
                for(int i=0; i < dataSrc.columnCount(); i++)
                {
                    switch(dataSrc.getVariable(i).getMeasurementLevel().value())
                    {
                        case 1:
                            ++nominal;
                            break;
                        case 2:
                            ++ordinal;
                            break;
                        case 3:
                            ++scale;
                            break;
                        default:
                            ++unknown;
                            break;
                    }//switch
                }//for

                // Set the count and type data values
                String types = "";
                // A category gets a row only if its count is positive, so empty slices never
                // appear. For example, 4 nominal and 6 scale columns give two rows, 4 with the
                // nominal label and then 6 with the scale label, each written as count, semicolon,
                // label.
                if(nominal > 0)
                {
                    String temp = ResUtil.getCommonDlgString("IDS_NOMINAL");
                    types += "<row>" + nominal + ";" + temp + "</row>";
                }//if
                if(ordinal > 0)
                {
                    String temp = ResUtil.getCommonDlgString("IDS_ORDINAL");
                    types += "<row>" + ordinal + ";" + temp + "</row>";
                }//if
                if(scale > 0)
                {
                    String temp = ResUtil.getCommonDlgString("IDS_SCALE");
                    types += "<row>" + scale + ";" + temp + "</row>";
                }//if
                if(unknown > 0)
                {
                    String temp = ResUtil.getCommonDlgString("IDS_MEASUREMENT_UNKNOWN");
                    types += "<row>" + unknown + ";" + temp + "</row>";
                }//if

                // Rows follow the fixed order nominal, ordinal, scale, unknown, which becomes the
                // slice order of the embedded dataset.
                chartTemplate = firstPart + types + secondPart;

                String valuelabel;
                if (isNumberFormat)
                {
                    valuelabel = ResUtil.getString("IDS_OVERVIEW_FREQUENCY");
                }
                else
                {
                    valuelabel = ResUtil.getString("IDS_PERCENT");
                }

                // replace the template's value axis title
                String valuelabelDummy = "<text id=\"text_22\">Percent</text>";
                String valuelabelNew = "<text id=\"text_22\">"+valuelabel+"</text>";

                // The template's literal Percent title is swapped for the localized frequency or
                // percent label. replaceFirst treats its first argument as a regular expression
                // and changes only the first match.
                chartTemplate = chartTemplate.replaceFirst(valuelabelDummy, valuelabelNew);
                
                if (isNumberFormat) {
                    // summarize counts instead of percentages
                    String summarizeMethod = "method=\"sum\"";
                    // Every percent method attribute becomes sum, so slices show raw column counts
                    // such as 4 and 6 rather than 40% and 60%; only the first percent suffix is
                    // cleared.
                    chartTemplate = chartTemplate.replaceAll("method=\"percent\"", summarizeMethod);
                    // drop the percent suffix
                    chartTemplate = chartTemplate.replaceFirst("suffix=\"%\"", "suffix=\"\"");
                }

                // The preference is read with a default of 0. A non-zero value swaps the first
                // color cycle for a pattern cycle and replaces the first #31AFFF with white, while
                // with no stored preference the template stays as is.
                if (PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("charts").getInt("cycle_option", 0) != 0)
                {
                	chartTemplate = chartTemplate.replaceFirst("colorCycle", "patternCycle");
                	chartTemplate = chartTemplate.replaceFirst("#31AFFF", "white");
                }

                // create image
                ByteArrayInputStream bais = new ByteArrayInputStream(chartTemplate.getBytes(StandardCharsets.UTF_8));
                // The edited XML is encoded as UTF-8, so localized labels reach the specification
                // parser intact, and the locale is then set for rendering.
                VisualizationSpecification visSpec = new VisualizationSpecification(bais);
                visSpec.setLocale(ComponentState.getSPSSLocale());
                if(visSpec != null) {
                    Visualization pieChart = VisualizationFactory.getInstance().makeVisualization(visSpec);
                    // The output size is capped by the constants, so a 1000 by 300 panel renders
                    // at 849 by 300. getWidth and getHeight are read at call time, so a panel not
                    // yet laid out requests a zero size.
                    pieChart.setOutputSize(Math.min(MAX_CHART_WIDTH, getWidth()), Math.min(MAX_CHART_HEIGHT, getHeight()));
                    mMeasurementLevelImage = pieChart.makeImage();
                }//if
            } catch (Exception e) {
                // Any failure while editing, parsing or rendering is printed and swallowed,
                // leaving the previous image in place.
                e.printStackTrace();
            }
        }//createMeasurementLevelChartImage

        /**
         * Creates the variable type pie-chart image that displays in this panel using vis API. The
         * types are String, Numeric, Date/Time and Duration.
         *
         * Use VisualizationFactory to get an instance of a vis object.
         */
        private void createVariableTypeChartImage() {
            // Follows the same pipeline and template as the measurement builder; only the counting
            // and row labels differ, and the result overwrites the same shared image field.
            ISpssDataSrc dataSrc = mDataOverview.getDataSrc();
            if(dataSrc == null || dataSrc.columnCount() <= 0)
            {
                return;
            }

            try {
                final String valuelabelDummy = "<text id=\"text_22\">Percent</text>";
                
                boolean isNumberFormat = false;
                isNumberFormat = (mChartFormatType == ChartFormatType.Number);
                
                String chartTemplate = "";
                
                if(LookAndFeelManager.isDarkMode())
                {
                    chartTemplate = VisualizationTemplates.DARK_MEASUREMENT_LEVEL_VISUALIZATION_XML;
                }
                else
                {
                    chartTemplate = VisualizationTemplates.MEASUREMENT_LEVEL_VISUALIZATION_XML;

                }

                // insert data actual values into the template

                final String namesAndTypesStart = "<embeddedSource id=\"graphdataset\">" +
                                                  "<names>COUNT;MeasurementLevel</names>" +
                                                  "<types>double;string</types>";
                int namesAndTypesStartIdx = chartTemplate.indexOf(namesAndTypesStart);
                if(namesAndTypesStartIdx < 0) {
                    return;
                }
                String firstPart = chartTemplate.substring(0, namesAndTypesStartIdx + namesAndTypesStart.length());
                String secondPart = chartTemplate.substring(namesAndTypesStartIdx + namesAndTypesStart.length() +1);

                int string = 0;
                int numeric = 0;
                int dateTime = 0;
                int duration = 0;
                
                // Get the format types from the data source
                for(int i=0; i< dataSrc.columnCount(); i++) {
                    // Each column lands in exactly one bucket, tested in order: string first, then
                    // the three duration formats, then any other date or time format, and numeric
                    // for everything left.
                    FormatType formatType = dataSrc.getVariable(i).getFormat().getFormatType();
                    if(formatType.isStringFormat())
                    {
                        string++;
                    }
                    else if(formatType == FormatType.TIME || 
                            formatType == FormatType.MTIME ||
                            formatType == FormatType.DTIME)
                    {
                        // TIME, MTIME and DTIME are tested before isDateOrTimeFormat, so they
                        // count as duration whatever that general test returns for them.
                        duration++;
                    }
                    else if(formatType.isDateOrTimeFormat())
                    {
                        dateTime++;
                    }
                    else 
                    {
                        numeric++;
                    }
                }//for

                // Set the count and type data values
                String types = "";
                // Row order is string, numeric, date-time, duration, with zero-count types
                // omitted. These labels come from getString, unlike the common dialog strings used
                // by the measurement builder.
                if(string > 0) {
                    String temp = ResUtil.getString("IDS_STRING");
                    types += "<row>" + string + ";" + temp + "</row>";
                }//if
                if(numeric > 0) {
                    String temp = ResUtil.getString("IDS_NUMERIC");
                    types += "<row>" + numeric + ";" + temp + "</row>";
                }//if
                if(dateTime > 0) {
                    String temp = ResUtil.getString("IDS_DATETIME");
                    types += "<row>" + dateTime + ";" + temp + "</row>";
                }//if
                if(duration > 0) {
                    String temp = ResUtil.getString("IDS_DURATION");
                    types += "<row>" + duration + ";" + temp + "</row>";
                }//if

                chartTemplate = firstPart + types + secondPart;
                
                String valuelabel;
                if (isNumberFormat) {
                    valuelabel = ResUtil.getString("IDS_OVERVIEW_FREQUENCY");
                }
                else
                {
                    valuelabel = ResUtil.getString("IDS_PERCENT");
                }

                // replace the template's value axis title
                String valuelabelNew = "<text id=\"text_22\">"+valuelabel+"</text>";
                // Same first-match title swap as in the measurement chart, using the constant
                // declared at the top of this block.
                chartTemplate = chartTemplate.replaceFirst(valuelabelDummy, valuelabelNew);
                if (isNumberFormat) {
                    // summarize counts instead of percentages
                    String summarizeMethod = "method=\"sum\"";
                    chartTemplate = chartTemplate.replaceAll("method=\"percent\"", summarizeMethod);
                    // drop the percent suffix
                    chartTemplate = chartTemplate.replaceFirst("suffix=\"%\"", "suffix=\"\"");
                }
                
                if (PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("charts").getInt("cycle_option", 0) != 0)
                {
                	chartTemplate = chartTemplate.replaceFirst("colorCycle", "patternCycle");
                	chartTemplate = chartTemplate.replaceFirst("#31AFFF", "white");
                }


                // create image
                ByteArrayInputStream bais = new ByteArrayInputStream(chartTemplate.getBytes(StandardCharsets.UTF_8));
                VisualizationSpecification visSpec = new VisualizationSpecification(bais);
                visSpec.setLocale(ComponentState.getSPSSLocale());
                if(visSpec != null) {
                    Visualization vis = VisualizationFactory.getInstance().makeVisualization(visSpec);
                    // Sized exactly like the measurement chart, so switching between the two
                    // charts keeps the same image bounds for the same panel size.
                    vis.setOutputSize(Math.min(MAX_CHART_WIDTH, getWidth()), Math.min(MAX_CHART_HEIGHT, getHeight()));
                    mMeasurementLevelImage = vis.makeImage();
                }//if

            } catch (Exception e) {
                e.printStackTrace();
            }
        }//createVariableTypeChartImage

        /**
         * Paints the chart
         */
        protected void paintComponent(Graphics g){
            super.paintComponent(g);

            Graphics2D g2 = (Graphics2D)g;
            // The field stays null until a builder succeeds, so an empty panel shows only its
            // background. Otherwise the image is drawn at its rendered size from the top-left
            // corner.
            if (mMeasurementLevelImage != null)
            {
                DrawUtil.setRenderingHint(g2);
                g2.drawImage(mMeasurementLevelImage, 0, 0, null);
            }
        }//paintComponent

        /**
         * Updates the UI.
         */
        public void updateUI(){
            super.updateUI();

            // Dark mode uses a fixed RGB color and light mode the base class background color,
            // matching the constructor so that a look-and-feel switch recolors the chart area.
            if(LookAndFeelManager.isDarkMode())
            {
                setBackground(new Color(34, 34, 34));
            }
            else
            {
                setBackground(mBackgroundColor);

            }

        }//updateUI

    }//inner class ChartPanel

}//MeasurementLevelPanel
