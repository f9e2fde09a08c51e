/*
 * Shows a summary chart of missing values for a data source, or an empty-state or error panel when
 * there is nothing to chart. A header row holds a label and an arrow button that opens a procedure
 * dialog for all variables. Below it, a feedback manager panel switches between the inner
 * ChartPanel and a no-stats panel. Summary data arrives as a JSON row-list string through
 * notifyNewMissingValueSummaryData and is stored in an outer field that ChartPanel reads.
 * ChartPanel splices those rows into a visualization XML template and renders an image, drawing
 * three placeholder pies until an image exists. While the backend is processing, a Swing timer
 * repaints every 50 ms to animate a progress swirl.
 */
package com.qualara.java_client.ui.doc_types.data.chartView;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LicenseOption;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.dashboard.model.DatasetDashboardInfoModel;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.core.license.LicenseManager;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.doc_types.actions.ProcedureAction;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.doc_util.ProcedureDialogLoader;
import com.qualara.java_client.ui.laf.LookAndFeelManager;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.util.DrawUtil;
import com.qualara.vis.Visualization;
import com.qualara.vis.VisualizationFactory;
import com.qualara.vis.specification.VisualizationSpecification;

import java.awt.Color;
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

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.Timer;

public class MissingValuesSummaryPanel extends BaseChartViewPanel {

    /**
     * Upper bounds in pixels for the rendered chart: createChartImage uses the smaller of each
     * bound and the chart panel's size, so a panel of 800x200 yields a 680x200 image.
     */
    public static int MAX_CHART_WIDTH = 680;
    public static int MAX_CHART_HEIGHT = 325;

    /**
     * Fully qualified class name handed to ProcedureAction when the arrow button is clicked.
     */
    private static String IMPUTE_MISSING_DATA_DIALOG_PATH = "com.qualara.java_client.ui.dialogs.multiple_imputation.analyze_patterns.AnalyzePatternsDlg";    

    ProcessFeedbackManagerPanel mProcessFeedbackManagerPanel;
    NoStatsDataPanel mNoStatsDataPanel;
    ChartPanel mChartPanel;

    /**
     * Raw summary rows as a JSON array string, for example [[12,1,1],[30,2,1]]; null or empty
     * means there is nothing to chart, and ChartPanel reads it when building the image.
     */
    private String mMissingValuesSummaryData;
    /**
     * Last rendered chart image; it stays null until createChartImage finishes, and while it is
     * null paintComponent draws placeholder pies instead.
     */
    private Image mMissingValuesSummaryImage;

    JButton mArrowButton;
    ISpssVariable mActiveVariable;
    /**
     * Starts at -1 and is set by showNoStatsDataPanel; it is compared with
     * ERR_SERVER_PRODUCED_NO_RESULTS to choose error text over the default empty text, here and
     * again on a language change.
     */
    int mErrorCode;

    ImageIcon mDefaultNoStatsDataIcon;
    String mEmptyLabelText;
    String mEmptyDefinitionText;
    LabelPanel mLabelPanel;

    /**
     * Number keeps raw counts as chart labels; any other value makes createChartImage swap in a
     * percent statistic.
     */
    private ChartFormatType mChartFormatType;

    /**
     * setParentInfo must run before setupMainPanel, because ChartPanel is built from
     * mParentDataFrame and mDataOverview, and the arrow button listener reads mParentDataFrame.
     */
    public MissingValuesSummaryPanel (DataFrame dataFrame, DataOverview model) {
        super();
        mMissingValuesSummaryImage = null;
        mChartFormatType = ChartFormatType.Number;
        mErrorCode = -1;
        setParentInfo(dataFrame, model);
        String labelText = ResUtil.getString("IDS_OVERVIEW_OVERALL_SUMMARY_MISSING_VALUES_LABEL");
        mEmptyLabelText = ResUtil.getString("IDS_OVERVIEW_MISSING_VALUES_EMPTY_LABEL_TEXT");
        mEmptyDefinitionText = ResUtil.getString("IDS_OVERVIEW_MISSING_VALUES_EMPTY_DEFINITION_TEXT");
        initVars();
        setupMainPanel(labelText, mEmptyLabelText, mEmptyDefinitionText);
        
    }

    /**
     * Builds two GridBagLayout rows: row 0 holds the label panel, stretched horizontally with no
     * vertical weight; row 1 holds the feedback manager spanning two columns with weighty 1, so it
     * takes all extra height. Every other method dereferences fields created here.
     */
    public void setupMainPanel(String labelText, String emptyLabelText, String emptyDefinitionText) {
        setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL; 

        // On each click, builds a fresh ProcedureAction and a variable named "ALL" and passes both
        // to the dialog loader; mParentDataFrame is read at click time, not captured at setup.
        mArrowButton = createArrowButton(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                ProcedureAction procedureAction = new ProcedureAction("analyze_multiple_imputation", IMPUTE_MISSING_DATA_DIALOG_PATH);
                ISpssVariable allVariables = new SpssVariable();
                allVariables.setName("ALL");
                ProcedureDialogLoader.showDialog(procedureAction, mParentDataFrame, false, allVariables);
            }
        });
        // This is the initial tooltip; showNoStatsDataPanel clears it, and showChartsTableUI
        // chooses between the enabled and disabled text based on the license check.
        mArrowButton.setToolTipText(ResUtil.getString("IDS_OVERVIEW_MISSING_VALUES_ARROW_TOOLTIP_TEXT"));

        mLabelPanel = createLabelPanel( labelText, mArrowButton);

        DialogUtil.addUsingGBL(this, mLabelPanel, gbc, 0, 0, 1, 1,
                GridBagConstraints.CENTER, BASE_INSETS);


        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH; 

        mDefaultNoStatsDataIcon = new ImageIcon(ResUtil.getImageURL("IDI_OVERVIEW_EMPTY_MAGNIFYING"));
        mEmptyLabelText = emptyLabelText;
        mEmptyDefinitionText = emptyDefinitionText;
        // The no-stats panel gets its own ImageIcon built from the same resource as
        // mDefaultNoStatsDataIcon; the stored default is reused later when showNoStatsDataPanel
        // resets to the empty state.
        mNoStatsDataPanel = new NoStatsDataPanel(new ImageIcon(ResUtil.getImageURL("IDI_OVERVIEW_EMPTY_MAGNIFYING")), emptyLabelText, emptyDefinitionText);

        mChartPanel = new ChartPanel(mParentDataFrame, mDataOverview);
        // The chart panel is given as the feedback manager's main panel; the outer
        // createChartImage depends on this, because it casts getMainPanel() back to ChartPanel.
        mProcessFeedbackManagerPanel = new ProcessFeedbackManagerPanel(mChartPanel, mNoStatsDataPanel);
        DialogUtil.addUsingGBL(this, mProcessFeedbackManagerPanel, gbc, 0, 1, 2, 1,
                GridBagConstraints.FIRST_LINE_START, BASE_INSETS);
    }

    /**
     * Removes every listener from the arrow button, closes and clears the child panels, then nulls
     * their fields. After this call, no other method of the panel may be used, because they all
     * dereference these fields.
     */
    public void notifyPanelClose() {
        ActionListener[] arrowButtonListeners = mArrowButton.getActionListeners();
        for (ActionListener listener : arrowButtonListeners) {
            mArrowButton.removeActionListener(listener);
        }
        mArrowButton = null;  
        mProcessFeedbackManagerPanel.removeAll();
        mProcessFeedbackManagerPanel.notifyPanelClose();
        mProcessFeedbackManagerPanel = null;
        mNoStatsDataPanel.notifyPanelClose();
        mNoStatsDataPanel.removeAll();
        mNoStatsDataPanel = null;
        mChartPanel.notifyPanelClose();
        mChartPanel = null;
        super.notifyPanelClose();
    }

    /**
     * Draws the chart image when one exists, otherwise skeleton pies, and overlays the swirl while
     * missing-value data is being processed.
     */
    class ChartPanel extends BaseChartViewPanel {
        Timer mTimer;
        TimerActionListener mTimerActionListener;

        /**
         * Animation position for the swirl: it is passed to paintProcessingFeedback and replaced
         * by that method's return value on each paint, so successive frames advance.
         */
        int mStartArcPos = 0;
        int mEndArcPos = 180;
        int PADDING=2;
        int INSIDE_PADDING=10;
        int mWidth = 50;
        int mHeight = 50;
        /**
         * Horizontal gap in pixels between the three placeholder pies.
         */
        int SPACING = 20;

        /**
         * Distance in pixels that offsetX and offsetY move a point along a wedge's bisector.
         */
        int PIE_WEDGE_SEPARATION = 5;

        public ChartPanel (DataFrame dataFrame, DataOverview model) {
            setParentInfo(dataFrame, model); 
            // dark mode uses its own fixed background color
            if (LookAndFeelManager.isDarkMode()) {
                setBackground(new Color(34, 34, 34));
            } else {
                setBackground(mBackgroundColor);
            }
            mTimerActionListener = new TimerActionListener();
            // The timer fires every 50 ms on the Swing event thread, but only between
            // startProcessingNotification and endProcessingNotification.
            mTimer = new Timer(50, mTimerActionListener);
        }

        /**
         * Stops the timer before dropping it; the start and end methods check for null, so they
         * become no-ops after close.
         */
        public void notifyPanelClose() {
            mTimer.stop();
            mTimer.removeActionListener(mTimerActionListener);
            mTimerActionListener = null;
            mTimer = null;
            super.notifyPanelClose();
        }        	

        /**
         * Builds the chart only when the data source has at least one column and the summary
         * string is non-empty. Otherwise, or if the template header is not found, or if any step
         * throws, the previous image is kept, because the field is assigned only at the very end.
         */
        public void createChartImage() {
            ISpssDataSrc dataSrc = MissingValuesSummaryPanel.this.mDataOverview.getDataSrc();
            if (dataSrc != null && dataSrc.columnCount()>0 && mMissingValuesSummaryData != null && mMissingValuesSummaryData.length() > 0) {
                try {
                    // A value of 1 means counts and 0 means percent; only 0 triggers the label
                    // rewrite below.
                    int usePercentTag = mChartFormatType == ChartFormatType.Number ? 1:0;


                    String framework = ""; //intentionally blank
                    String templateXML;
                    if (LookAndFeelManager.isDarkMode() ) {
                        templateXML = VisualizationTemplates.DARK_MISSING_VALUES_SUMMARY_VISUALIZATION_XML;
                    }
                    else {
                        templateXML = VisualizationTemplates.MISSING_VALUES_SUMMARY_VISUALIZATION_XML;
                    }

                    // The header must match the template text exactly, including the column order
                    // COUNT;missing_type;panel that each emitted row follows.
                    String DATASET_ID_STUB = "<embeddedSource id=\"graphdataset\">";
                    String NAMES_STUB = "<names>COUNT;missing_type;panel</names>";
                    String TYPES_STUB = "<types>double;string;string</types>";
                    String DATASET_HEADER = DATASET_ID_STUB + NAMES_STUB + TYPES_STUB;

                    String rowData = "";

                    int insertionPoint = templateXML.indexOf(DATASET_HEADER);
                    if (insertionPoint >= 0) {
                        String partOne = templateXML.substring(0, insertionPoint + DATASET_HEADER.length());
                        // partTwo starts one character past the end of the header, so the single
                        // character right after the header is dropped and the generated rows take
                        // its place.
                        String partTwo = templateXML.substring(insertionPoint+DATASET_HEADER.length()+1);
                        //make JSONObject with 1 key/value - rows mapped to the summary data, turning the bare row list into a proper JSON structure
                        JSONObject json = JSONObject.parse("{\"rows\":" + mMissingValuesSummaryData + "}");
                        if (json != null) {
                            JSONArray rows = (JSONArray)json.get("rows");
                            if (rows != null) {
                                int numRows = rows.size();
                                for (int row=0; row<numRows; row++) {
                                    JSONArray r = (JSONArray)rows.get(row);
                                    if (r != null) {
                                        Number count = (Number)r.get(0);
                                        Number missing_type = (Number)r.get(1);
                                        Number panel = (Number)r.get(2);
                                        rowData += "<row>" + count + ";" + missing_type + ";" + panel + "</row>";
                                    }
                                }	
                            }
                        }

                        String xmlString = partOne + rowData + partTwo;

                        // The template carries English relabel elements; each pair below finds
                        // that element and substitutes the same element with localized text. Pairs
                        // that share a from value, such as 1 for Incomplete Data and Variables,
                        // stay distinct because the to text differs.
                        String RELABEL_SECTION_INCOMPLETE_DATA_EN = "<relabel from=\"1\" to=\"Incomplete Data\" />";
                        String RELABEL_SECTION_INCOMPLETE_DATA = "<relabel from=\"1\" to=\"" + ResUtil.getString("IDS_OVERVIEW_INCOMPLETE_DATA") + "\" />";

                        String RELABEL_SECTION_COMPLETE_DATA_EN = "<relabel from=\"2\" to=\"Complete Data\" />";
                        String RELABEL_SECTION_COMPLETE_DATA = "<relabel from=\"2\" to=\"" + ResUtil.getString("IDS_OVERVIEW_COMPLETE_DATA") + "\" />";

                        String RELABEL_SECTION_VARIABLES_EN = "<relabel from=\"1\" to=\"Variables\" />";
                        String RELABEL_SECTION_VARIABLES = "<relabel from=\"1\" to=\"" + ResUtil.getString("IDS_OVERVIEW_VARIABLES") + "\" />";

                        String RELABEL_SECTION_CASES_EN = "<relabel from=\"2\" to=\"Cases\" />";
                        String RELABEL_SECTION_CASES = "<relabel from=\"2\" to=\"" + ResUtil.getString("IDS_OVERVIEW_CASES") + "\" />";

                        String RELABEL_SECTION_VALUES_EN = "<relabel from=\"3\" to=\"Values\" />";
                        String RELABEL_SECTION_VALUES = "<relabel from=\"3\" to=\"" + ResUtil.getString("IDS_OVERVIEW_VALUES") + "\" />";

                        // replaceFirst treats its first argument as a regular expression and its
                        // second as a replacement pattern, and changes only the first match. A
                        // localized string containing $ or a backslash would therefore be
                        // interpreted rather than copied literally.
                        xmlString = xmlString.replaceFirst(RELABEL_SECTION_INCOMPLETE_DATA_EN, RELABEL_SECTION_INCOMPLETE_DATA);
                        xmlString = xmlString.replaceFirst(RELABEL_SECTION_COMPLETE_DATA_EN, RELABEL_SECTION_COMPLETE_DATA);
                        xmlString = xmlString.replaceFirst(RELABEL_SECTION_VARIABLES_EN, RELABEL_SECTION_VARIABLES);
                        xmlString = xmlString.replaceFirst(RELABEL_SECTION_CASES_EN, RELABEL_SECTION_CASES);
                        xmlString = xmlString.replaceFirst(RELABEL_SECTION_VALUES_EN, RELABEL_SECTION_VALUES);



                        //swap in % if selected
                        if (usePercentTag == 0) {
                            String LABEL_TEXT_STUB = "<labeling style=\"labeling1\" textFrameStyle=\"text1\" variable=\"COUNT\">"; 
                            String PERCENT_REPLACEMENT_STATEMENTS = LABEL_TEXT_STUB + "<summaryStatistic augment=\"missing\" convertIntervalToSingleValue=\"true\" method=\"percent\" /><format scientific=\"false\" maximumFractionDigits=\"1\" suffix=\"%\" />";
                            xmlString = xmlString.replaceFirst(LABEL_TEXT_STUB, PERCENT_REPLACEMENT_STATEMENTS);
                        }

                        //check to see if user prefs setting for using stripes and swap in pattern
                        int patternVal = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("charts").getInt("cycle_option", 0);
                        if (patternVal != 0) {
                            xmlString = xmlString.replaceFirst("colorCycle", "patternCycle");
                        }

                        // The specification is read from a stream, so the XML is encoded as UTF-8
                        // bytes to keep localized labels intact; the locale is then set on the
                        // parsed spec.
                        byte[] stringBytes = xmlString.getBytes(StandardCharsets.UTF_8);
                        ByteArrayInputStream targetStream = new ByteArrayInputStream(stringBytes);
                        VisualizationSpecification visualizationSpec = new VisualizationSpecification(targetStream);
                        visualizationSpec.setLocale(ComponentState.getSPSSLocale());

                        if (visualizationSpec != null) {
                            Visualization viz = VisualizationFactory.getInstance().makeVisualization(visualizationSpec);
                            // The image size is fixed here from the current panel size, which is
                            // why resizing and format or language changes rebuild the image
                            // instead of scaling it.
                            viz.setOutputSize(Math.min(MAX_CHART_WIDTH, getWidth()), Math.min(MAX_CHART_HEIGHT, getHeight()));
                            mMissingValuesSummaryImage = viz.makeImage();
                        }
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }


        protected void paintComponent(Graphics g) {
            super.paintComponent(g);

            Graphics2D g2D = (Graphics2D)g;

            // Placeholder layout: each pie has a diameter of 60% of the height, and the three are
            // centered with SPACING between them. For 600x200, the diameter is 120, the total
            // width is 3*120+40=400, startX is 100 and startY is 40, so the pies start at x=100,
            // 240 and 380.
            if (mMissingValuesSummaryImage == null) {
                Paint originalPaint = g2D.getPaint();

                //paint background
                g2D.setPaint(getBackground());
                g2D.fillRect(0,0,getWidth(),getHeight());

                int arcWidth;
                int arcHeight;
                int startX;
                int startY;
                int endAngle;
                int startAngle;


                //first arc (from left)
                arcHeight = (int)(getHeight()*.6);
                arcWidth = arcHeight;
                startAngle = 0;
                endAngle = 55;

                startX = (getWidth() - ((arcWidth*3)+(SPACING*2)))/2;
                startY = (getHeight()-arcHeight)/2;

                g2D.setPaint(Color.BLACK);
                // Java arcs start at 3 o'clock and run counterclockwise, so the highlighted wedge
                // covers 0 to 55 degrees and the second fill covers the remaining 305 degrees.
                g2D.drawArc(startX, startY, arcWidth, arcHeight, startAngle, endAngle);
                g2D.setPaint(GRAPH_COLOR_SKELETON);
                g2D.fillArc(startX, startY, arcWidth, arcHeight, startAngle, endAngle);

                g2D.setPaint(Color.BLACK);
                g2D.drawArc(startX, startY, arcWidth, arcHeight, endAngle, 360-endAngle);
                g2D.setPaint(GRAPH_COLOR_SKELETON_TWO);
                g2D.fillArc(startX, startY, arcWidth, arcHeight, endAngle, 360-endAngle);
                //end first arc

                //second arc (from left)
                startX = startX+arcWidth+SPACING;
                endAngle = 23;

                g2D.setPaint(Color.BLACK);
                g2D.drawArc(startX, startY, arcWidth, arcHeight, startAngle, endAngle);
                g2D.setPaint(GRAPH_COLOR_SKELETON);
                g2D.fillArc(startX, startY, arcWidth, arcHeight, startAngle, endAngle);

                g2D.setPaint(Color.BLACK);
                g2D.drawArc(startX, startY, arcWidth, arcHeight, endAngle, 360-endAngle);
                g2D.setPaint(GRAPH_COLOR_SKELETON_TWO);
                g2D.fillArc(startX, startY, arcWidth, arcHeight, endAngle, 360-endAngle);
                //end second arc

                //third arc (from left)
                startX = startX+arcWidth+SPACING;
                endAngle = 3; //yes, 3.  This arc is tiny.

                g2D.setPaint(Color.BLACK);
                g2D.drawArc(startX, startY, arcWidth, arcHeight, startAngle, endAngle);
                g2D.setPaint(GRAPH_COLOR_SKELETON);
                g2D.fillArc(startX, startY, arcWidth, arcHeight, startAngle, endAngle);

                g2D.setPaint(Color.BLACK);
                g2D.drawArc(startX, startY, arcWidth, arcHeight, endAngle, 360-endAngle);
                g2D.setPaint(GRAPH_COLOR_SKELETON_TWO);
                g2D.fillArc(startX, startY, arcWidth, arcHeight, endAngle, 360-endAngle);

                // The swirl is drawn only while the Missing backend request is running, and is
                // centered by the feedback helper using mWidth and mHeight.
                if (mDataOverview.isProcessingData(DataOverview.BackendInfoType.Missing)) {

                    mStartArcPos = ProcessingFeedback.paintProcessingFeedback(g2D, 
                                                                             PROCESSING_FEEDBACK_SWIRL,
                                                                             mDataOverview.isProcessingData(DataOverview.BackendInfoType.Missing),
                                                                             mWidth, 
                                                                             mHeight,
                                                                             mStartArcPos,
                                                                             mEndArcPos,
                                                                             PADDING,
                                                                             INSIDE_PADDING); 
                }

                // Restores the caller's paint, since the Graphics object is shared with other
                // painting.
                g2D.setPaint(originalPaint);

            }
            else  {
                // The image is drawn unscaled at the origin; its size was already clamped to the
                // panel when it was created.
                DrawUtil.setRenderingHint(g2D);
                g2D.drawImage(mMissingValuesSummaryImage, 0, 0, null); 	
                
                if (mDataOverview.isProcessingData(DataOverview.BackendInfoType.Missing)) {

                    mStartArcPos = ProcessingFeedback.paintProcessingFeedback(g2D, 
                                                                             PROCESSING_FEEDBACK_SWIRL,
                                                                             mDataOverview.isProcessingData(DataOverview.BackendInfoType.Missing), 
                                                                             mWidth, 
                                                                             mHeight,
                                                                             mStartArcPos,
                                                                             mEndArcPos,
                                                                             PADDING,
                                                                             INSIDE_PADDING); 
                }
            }
        }

        /**
         * Reapplies the background after a look-and-feel change, using the fixed 34,34,34 color in
         * dark mode and mBackgroundColor otherwise.
         */
        public void updateUI() {
            super.updateUI();
            // dark mode uses its own fixed background color
            if (LookAndFeelManager.isDarkMode()) {
                setBackground(new Color(34, 34, 34));
            } else {
                setBackground(mBackgroundColor);
            }        	
        }

        public void startProcessingNotification() {
            if (mTimer != null) {
                mTimer.start();
            }
        }

        public void endProcessingNotification(){
            if (mTimer != null) {
                mTimer.stop();
            }
        }

        /**
         * Repaints the whole outer panel, which repaints this chart and advances the swirl frame
         * by frame.
         */
        class TimerActionListener implements ActionListener {
            @Override
            public void actionPerformed(ActionEvent e) {
                MissingValuesSummaryPanel.this.repaint();
            }
        }

        /**
         * Shifts x outward along the bisector of the wedge from startAngle to endAngle. With 0 and
         * 90, the bisector is 45 degrees, 5*cos 45° is about 3.54 and truncates to 3, so x becomes
         * x+3.
         */
        public int offsetX(int x, int startAngle, int endAngle) {
            return x + (int)(PIE_WEDGE_SEPARATION * Math.cos(Math.toRadians((startAngle + endAngle)/2.0)));
        }

        /**
         * Same bisector shift as offsetX but using sine, so the same 0 and 90 example gives y+3.
         */
        public int offsetY(int y, int startAngle, int endAngle) {
            return y + (int)(PIE_WEDGE_SEPARATION * Math.sin(Math.toRadians((startAngle + endAngle)/2.0)));
        }

    }


    /**
     * Called by the constructor before setupMainPanel, so an override runs before any child panel
     * exists.
     */
    public void initVars() {
    }

    public void setActiveVariable(ISpssVariable v) {
        mActiveVariable = v;
    }

    /**
     * In chart-table mode the chart stays visible and the swirl animates over it; otherwise the
     * no-stats panel shows its own processing UI. The timer starts in both cases.
     */
    public void showProcessingFeedbackUI(boolean chartTableMode) {
        if (chartTableMode) {
            mProcessFeedbackManagerPanel.showChartsTableUI();
        }
        else {
            mNoStatsDataPanel.showProcessingFeedbackUI();
        }
            
        mChartPanel.startProcessingNotification();
    }

    /**
     * Disables the arrow and shows either the server-error text and icon or the default
     * empty-state text, depending on errorCode, then stops the animation timer.
     */
    public void showNoStatsDataPanel(int errorCode) {
        mArrowButton.setEnabled(false);
        mArrowButton.setToolTipText("");
        mErrorCode = errorCode;

        if (mErrorCode == DatasetDashboardInfoModel.ERR_SERVER_PRODUCED_NO_RESULTS) {
            ImageIcon imageIcon = new ImageIcon(ResUtil.getImageURL("IDI_OVERVIEW_EMPTY_MAGNIFYING_ERROR"));
            mNoStatsDataPanel.reshowNoStatsDataUI(imageIcon, ResUtil.getString("IDS_OVERVIEW_GENERIC_ERROR_HEADER"), ResUtil.getString("IDS_OVERVIEW_MISSING_VALUES_CANNOT_BE_DISPLAYED"));
        }
        else {
            mNoStatsDataPanel.reshowNoStatsDataUI(mDefaultNoStatsDataIcon, mEmptyLabelText, mEmptyDefinitionText);
        }

        mProcessFeedbackManagerPanel.showNoStatsDataUI();
        mChartPanel.endProcessingNotification();
    }

    /**
     * The arrow is enabled only when the MISSING_VALUES license option is VALID and
     * VersionInfo.isSmartReader() is false; the tooltip explains which case applies.
     */
    public void showChartsTableUI() {
        boolean isLicenced = isLicencedForMissingValuesPackage();
        mArrowButton.setEnabled(isLicenced);
        mArrowButton.setToolTipText(isLicenced ? ResUtil.getString("IDS_OVERVIEW_MISSING_VALUES_ARROW_TOOLTIP_TEXT") : ResUtil.getString("IDS_OVERVIEW_MISSING_VALUES_ARROW_DISABLED_TOOLTIP_TEXT"));
        mProcessFeedbackManagerPanel.showChartsTableUI();
        mChartPanel.endProcessingNotification();
    }

    private boolean isLicencedForMissingValuesPackage() {
        return (LicenseManager.getLicenseManager().getStatus(LicenseOption.MISSING_VALUES) == LicenseManager.Status.VALID && !VersionInfo.isSmartReader());
    }

    /**
     * Rebuilds the image from the current data, format and preferences, then repaints.
     */
    public void recreateChart() {
        createChartImage();
        this.repaint();
    }

    /**
     * Rebuilds on resize because the image size is fixed when it is created.
     */
    protected void processResize() {
        super.processResize();
        createChartImage();
        this.repaint();
    }

    /**
     * Delegates to ChartPanel through the feedback manager; the cast holds only because
     * setupMainPanel registered the ChartPanel as the main panel.
     */
    public void createChartImage() {
        ((ChartPanel)mProcessFeedbackManagerPanel.getMainPanel()).createChartImage();
    }

    /**
     * Non-empty data switches to the chart view before building the image; empty or null data
     * shows the empty state, and errorCode is used only in that branch.
     */
    public void notifyNewMissingValueSummaryData(String missingValueSummaryData, int errorCode) {
        mMissingValuesSummaryData = missingValueSummaryData;
        if (mMissingValuesSummaryData != null && mMissingValuesSummaryData.length() > 0) {
            showChartsTableUI();                           
            createChartImage();
        }
        else {
            showNoStatsDataPanel(errorCode);
        }	        
        mChartPanel.endProcessingNotification();
    }

    /**
     * Stores the format and rebuilds the image, so count or percent labels take effect at once.
     */
    public void setChartFormat(ChartFormatType formatType) {
        mChartFormatType = formatType;
        createChartImage();
        this.repaint();
    }

    /**
     * Reloads all localized strings and rebuilds the chart, so the relabel and template text pick
     * up the new language. The no-stats text is chosen by the same stored error code that
     * showNoStatsDataPanel set.
     */
    public void notifyILanguageChange () {
        mLabelPanel.setLabelText(ResUtil.getString("IDS_OVERVIEW_OVERALL_SUMMARY_MISSING_VALUES_LABEL"));
        mEmptyLabelText = ResUtil.getString("IDS_OVERVIEW_MISSING_VALUES_EMPTY_LABEL_TEXT");
        mEmptyDefinitionText = ResUtil.getString("IDS_OVERVIEW_MISSING_VALUES_EMPTY_DEFINITION_TEXT");
        mArrowButton.setToolTipText(ResUtil.getString("IDS_OVERVIEW_MISSING_VALUES_ARROW_TOOLTIP_TEXT"));
        if (mErrorCode == DatasetDashboardInfoModel.ERR_SERVER_PRODUCED_NO_RESULTS) {
            mNoStatsDataPanel.reshowNoStatsDataUI(null, ResUtil.getString("IDS_OVERVIEW_GENERIC_ERROR_HEADER"), ResUtil.getString("IDS_OVERVIEW_MISSING_VALUES_CANNOT_BE_DISPLAYED"));
        }
        else {
            mNoStatsDataPanel.reshowNoStatsDataUI(null, mEmptyLabelText, mEmptyDefinitionText);
        }
        createChartImage();
        this.repaint();
    }

}
