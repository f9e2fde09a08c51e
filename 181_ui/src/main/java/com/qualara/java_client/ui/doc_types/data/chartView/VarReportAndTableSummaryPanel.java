/*
 * Builds a panel with a header row above a horizontal split pane. The header holds a label, a
 * variable combo box, a select-variable button and an arrow button. The split pane shows a
 * variable report and a table summary, and a no-stats panel can replace it. setVariableInfo looks
 * at the model's error code to choose between the charts/table view and the no-stats view, and it
 * records the active variable that the arrow button later passes to the Explore or Frequencies
 * dialog. A 50 ms Swing timer repaints the panel between startProcessingNotification and
 * endProcessingNotification. notifyPanelClose detaches listeners and nulls most fields, so the
 * other methods must not be called after it.
 */
package com.qualara.java_client.ui.doc_types.data.chartView;

import com.qualara.java_client.core.dashboard.model.VariableInfoModel;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.doc_types.actions.ProcedureAction;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.doc_util.ProcedureDialogLoader;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.Timer;
import javax.swing.plaf.basic.BasicSplitPaneUI;

public class VarReportAndTableSummaryPanel extends BaseChartViewPanel {
	
	    /**
	     * Fully qualified dialog class names, wrapped in ProcedureAction objects by the arrow
	     * button's handler and opened through ProcedureDialogLoader.
	     */
	    private static String FREQUENCIES_DIALOG_PATH = "com.qualara.java_client.ui.dialogs.base.analyze.desc_stats.frequencies.FrequenciesDlg";
	    private static String EXPLORE_DIALOG_PATH = "com.qualara.java_client.ui.dialogs.base.analyze.desc_stats.explore.ExploreDlg";
	    /**
	     * Card names for mMiddlePanelCardLayoutPanel; setProcessorBusy switches between these two
	     * cards.
	     */
	    public final static String MIDDLE_MAIN_PANEL           = "mainMiddlePanel";
	    public final static String MIDDLE_PROCESSOR_BUSY_PANEL = "middleProcessorBusyPanel";
	    private JSplitPane       mSplitter;
	    /**
	     * Divider position saved when the variable report is hidden; -1 means it has never been
	     * hidden.
	     */
	    private int              mOldLocation    = -1;
	    /**
	     * Set by the first paint so that the divider is re-centred only once.
	     */
	    private boolean          mPainted;
	    private JButton          mArrowButton;
	    /**
	     * Shown in place of the split pane when no statistics can be displayed;
	     * showNoStatsDataPanel changes its icon and texts.
	     */
	    NoStatsDataPanel         mNoStatsDataPanel;
	    /**
	     * Switches between the splitter panel and mNoStatsDataPanel.
	     */
	    ProcessFeedbackManagerPanel      mProcessFeedbackManagerPanel;
	    /**
	     * The wrappers passed to the constructor; their main panels are cast to
	     * VariableReportPanel and TableSummaryPanel wherever they are forwarded to.
	     */
	    ProcessFeedbackManagerPanel mVariableReportPanel;
	    ProcessFeedbackManagerPanel mTableSummaryPanel;
	    private VariableInfoModel    mVariableInfo           = null;
	    /**
	     * Null until setVariableInfo or setActiveVariable runs; the arrow button handler
	     * dereferences it without a check.
	     */
	    private ISpssVariable       mActiveVariable         = null;
	    JComboBox                    mVariableComboBox;
	    JButton                      mOpenSelectVariableDialogButton;
	    ImageIcon              mDefaultNoStatsDataIcon;
	    String               mEmptyLabelText;
	    String                mEmptyDefinitionText;
	    private CardLayout        mMiddlePanelCardLayout;
	    private BaseChartViewPanel	  mMiddlePanelCardLayoutPanel;
	    Timer mTimer;
	    private TimerActionListener mTimerListener;
	    JLabel                    mVariableReportLabel;
	    /**
	     * Last error code given to showNoStatsDataPanel; notifyILanguageChange reads it to pick
	     * which message to re-show. It starts at 0.
	     */
	    int                      mErrorCode;

	    /**
	     * Constructor
	     * @param frame parent data frame
	     * @param inParentDataOverview parent data overview
	     */
	    public VarReportAndTableSummaryPanel(DataFrame frame, DataOverview inParentDataOverview, JComboBox variableComboBox, JButton openSelectVariableDialogButton, ProcessFeedbackManagerPanel inVariableReportPanel, ProcessFeedbackManagerPanel inTableSummaryPanel) {
	        // The fields must be assigned before setupMainPanel, because createLabelPanel reads
	        // mOpenSelectVariableDialogButton from the field rather than from a parameter.
	        super();
	        setParentInfo(frame, inParentDataOverview);
	        mVariableComboBox = variableComboBox;
	        mOpenSelectVariableDialogButton = openSelectVariableDialogButton;
	        mVariableReportPanel = inVariableReportPanel;
	        mTableSummaryPanel = inTableSummaryPanel;
	        mTimerListener = new TimerActionListener();
	        // The timer is created but not started; a 50 ms delay gives about 20 repaints per
	        // second while it runs.
	        mTimer = new Timer(50, mTimerListener);
	        setupMainPanel(mVariableComboBox, inVariableReportPanel, inTableSummaryPanel);
	    }

	    /**
	     * Layout the whole panel - the label row on top and the split variable report / table summary below
	     * @param inVariableCombo variable selection combo box
	     * @param inVariableReportPanel variable report panel
	     * @param inTableSummaryPanel table summary panel
	     */
	    public void setupMainPanel(JComboBox inVariableCombo, ProcessFeedbackManagerPanel inVariableReportPanel, ProcessFeedbackManagerPanel inTableSummaryPanel) {
	        // Row 0 (the header) gets weighty 0 and keeps its preferred height; row 1 later gets
	        // weighty 1 and takes all extra vertical space.
	        setLayout(new GridBagLayout());
	        final GridBagConstraints gbc = new GridBagConstraints();
	        gbc.weightx = 1.0;
	        gbc.weighty = 0.0;
	        gbc.fill = GridBagConstraints.HORIZONTAL;
	        mVariableReportLabel = new JLabel(ResUtil.getString("IDS_OVERVIEW_VARIABLE_REPORT_LABEL"));
	        mArrowButton = createArrowButton(new ActionListener() {
				// A variable whose type is 0 or below and whose level is neither nominal nor
				// ordinal opens Explore. A type above 0, or any nominal or ordinal variable, opens
				// Frequencies.
				@Override
				public void actionPerformed(ActionEvent arg0) {
					// numeric scale variables open Explore, all others open Frequencies
					if (mActiveVariable.getType() <= 0
							&& mActiveVariable.getMeasurementLevel() != MeasurementLevel.nominal
							&& mActiveVariable.getMeasurementLevel() != MeasurementLevel.ordinal) {
						ProcedureDialogLoader.showDialog(new ProcedureAction("analyze_desc_stat_explore", EXPLORE_DIALOG_PATH),
								mParentDataFrame, false, mActiveVariable);
					}
					else {
						ProcedureDialogLoader.showDialog(new ProcedureAction("analyze_desc_stat_frequency", FREQUENCIES_DIALOG_PATH),
								mParentDataFrame, false, mActiveVariable);
					}
				}
	        });
	        mArrowButton.setToolTipText(ResUtil.getString("IDS_OVERVIEW_VARIABLE_REPORT_ARROW_TOOLTIP_TEXT"));
	        mMiddlePanelCardLayout = new CardLayout();
	        // Two cards share the header slot: the real header row and an empty panel shown while
	        // the processor is busy.
	        mMiddlePanelCardLayoutPanel = new BaseChartViewPanel(mMiddlePanelCardLayout);
	        mMiddlePanelCardLayoutPanel.add(createLabelPanel(mVariableReportLabel, inVariableCombo, mArrowButton), MIDDLE_MAIN_PANEL);
	        mMiddlePanelCardLayoutPanel.add(new BaseChartViewPanel(), MIDDLE_PROCESSOR_BUSY_PANEL);
	        // The header row is shown first, so the panel starts in the not-busy state.
	        mMiddlePanelCardLayout.show(mMiddlePanelCardLayoutPanel, MIDDLE_MAIN_PANEL);
	        DialogUtil.addUsingGBL(this, mMiddlePanelCardLayoutPanel, gbc, 0, 0, 1, 1, GridBagConstraints.LAST_LINE_START,
	                BASE_INSETS);
	        // The same constraints object is reused, so the fill and weights must be reset here
	        // for the content row, which spans two columns.
	        gbc.weightx = 0.2;
	        gbc.weighty = 1.0;
	        gbc.fill = GridBagConstraints.BOTH;
	        mDefaultNoStatsDataIcon = new ImageIcon(ResUtil.getImageURL("IDI_OVERVIEW_NO_STATS_VAR_REPORT"));
	        mEmptyLabelText = ResUtil.getString("IDS_OVERVIEW_VARIABLE_REPORT_EMPTY_LABEL_TEXT");
	        mEmptyDefinitionText = ResUtil.getString("IDS_OVERVIEW_VARIABLE_REPORT_EMPTY_DEFINITION_TEXT");
	        // Built with the default icon and texts; these same three fields are the fallback when
	        // showNoStatsDataPanel gets an unrecognised code.
	        mNoStatsDataPanel = new NoStatsDataPanel(mDefaultNoStatsDataIcon, mEmptyLabelText, mEmptyDefinitionText);
	        JPanel splitterPanel = createSplitterPanel(inVariableReportPanel, inTableSummaryPanel);
	        // The splitter panel is wrapped, not added directly, so the whole report area can be
	        // swapped for the no-stats panel.
	        mProcessFeedbackManagerPanel = new ProcessFeedbackManagerPanel(splitterPanel, mNoStatsDataPanel);
	        DialogUtil.addUsingGBL(this, mProcessFeedbackManagerPanel, gbc, 0, 1, 2, 1, GridBagConstraints.FIRST_LINE_START,
	                BASE_INSETS);
	    }

	    /**
	     * Do anything necessary to get rid of this panel & all of its contents
	     */
	    @Override
	    public void notifyPanelClose() {
	    	// Listeners are removed before the button is dropped, so the anonymous handler no
	    	// longer holds a reference to this panel.
	    	for (ActionListener listener : mArrowButton.getActionListeners()) {
	    		mArrowButton.removeActionListener(listener);
	    	}
	    	mArrowButton = null;
	    	// The timer is stopped and detached so no repaint fires on a closed panel.
	    	mTimer.removeActionListener(mTimerListener);
	    	mTimer.stop();
	    	mTimerListener = null;
	        mTimer = null;
	        mMiddlePanelCardLayoutPanel.notifyPanelClose();
	        mMiddlePanelCardLayoutPanel.removeAll();
	        mMiddlePanelCardLayoutPanel = null;
	        mNoStatsDataPanel.notifyPanelClose();
	        mNoStatsDataPanel.removeAll();
	        mNoStatsDataPanel = null;
	        mProcessFeedbackManagerPanel.notifyPanelClose();
	        mProcessFeedbackManagerPanel.removeAll();
	        mProcessFeedbackManagerPanel = null;
	        // The divider's mouse listeners are removed while mSplitter is still set, because the
	        // UI delegate can only be reached through it.
	        if (mSplitter != null) {
	        	for (MouseListener listener : ((BasicSplitPaneUI)mSplitter.getUI()).getDivider().getMouseListeners()) {
	        		((BasicSplitPaneUI)mSplitter.getUI()).getDivider().removeMouseListener(listener);
	        	}
	        	mSplitter.removeAll();
	        	mSplitter = null;
	        }
	        this.removeAll();
	        mVariableComboBox = null;
	        // This button comes from the caller, so every listener on it is removed here,
	        // including any the caller registered itself.
	        for (ActionListener listener : mOpenSelectVariableDialogButton.getActionListeners()) {
	        	mOpenSelectVariableDialogButton.removeActionListener(listener);
	        }
	        mOpenSelectVariableDialogButton = null;
	        mVariableReportPanel = null;
	        mTableSummaryPanel = null;
	        mMiddlePanelCardLayout = null;
	        // The superclass cleanup runs last, after this panel's own children are released.
	        super.notifyPanelClose();
	    }

	    /**
	     * Layout the components for the top panel - variable report label, combo box, arrow button
	     * @param inVariableReportLabel variable report label
	     * @return panel containing lay out GUI for top panel
	     */
	    protected JPanel createLabelPanel(JLabel inVariableReportLabel, JComponent inVariableCombo, JButton inShowDetailsButton){
	        // Each call adds another select-variable listener to the shared button, so this method
	        // is meant to run once per panel.
	        BaseChartViewPanel resultPanel = new BaseChartViewPanel();
	        final GridBagConstraints gbc = new GridBagConstraints();
	        final JPanel mCategoryViewSelector = new BaseChartViewPanel( new FlowLayout(FlowLayout.LEFT));
	        // Only the size changes, to 12 points; the label keeps its font family and style.
	        inVariableReportLabel.setFont(inVariableReportLabel.getFont().deriveFont(12.0f));
	        mCategoryViewSelector.add(inVariableReportLabel);
	        mCategoryViewSelector.add(inVariableCombo);
	        mOpenSelectVariableDialogButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent arg0) {
					// Opening the variable selection dialog is delegated to mDataOverview.
					mDataOverview.openVariableSelectDialog();
				}	        	
	        });
	        mCategoryViewSelector.add(inVariableCombo);
	        // The selector row ends as label, combo box, then the select-variable button.
	        mCategoryViewSelector.add(mOpenSelectVariableDialogButton);
	        gbc.fill = GridBagConstraints.HORIZONTAL;
	        gbc.weightx = 1.0;
	        gbc.weighty = 0.0;
	        // Column 0 stretches horizontally, column 1 keeps the arrow button at its own size,
	        // and row 1 holds a border spanning both columns.
	        DialogUtil.addUsingGBL(resultPanel, mCategoryViewSelector, gbc, 0, 0, 1, 1, GridBagConstraints.CENTER,
	                BASE_INSETS);
	        gbc.fill = GridBagConstraints.NONE;
	        gbc.weightx = 0.0;
	        gbc.weighty = 0.0;
	        DialogUtil.addUsingGBL(resultPanel, inShowDetailsButton, gbc, 1, 0, 1, 1, GridBagConstraints.LAST_LINE_START,
	                BASE_INSETS);
	        gbc.fill = GridBagConstraints.HORIZONTAL;
	        gbc.weightx = 1.0;
	        gbc.weighty = 0.0;
	        DialogUtil.addUsingGBL(resultPanel, new DoubleLineBorder(), gbc, 0, 1, 2, 1, GridBagConstraints.LAST_LINE_START,
	                BASE_INSETS);
	        JPanel mCategoryAreaPanel = new JPanel();
	        mCategoryAreaPanel.setBackground(Color.GREEN);
	        return resultPanel;
	    }

	    /**
	     * Layout the components for the bottom panel - variable report and table summary
	     * @param inVariableReportPanel variable report panel
	     * @param inTableSummaryPanel table summary panel
	     * @return JPanel containing the split pane with the variable report and the table summary
	     */
	    protected JPanel createSplitterPanel(ProcessFeedbackManagerPanel inVariableReportPanel, ProcessFeedbackManagerPanel inTableSummaryPanel) {
	        BaseChartViewPanel resultPanel = new BaseChartViewPanel();
	        final GridBagConstraints gbc = new GridBagConstraints();
	        gbc.fill = GridBagConstraints.BOTH;
	        gbc.weightx = 1.0f;
	        gbc.weighty = 1.0f;
	        // The split pane fills the whole panel in both directions.
	        DialogUtil.addUsingGBL(resultPanel, createSplitterPane(inVariableReportPanel, inTableSummaryPanel), gbc, 0, 0, 1, 1, GridBagConstraints.LAST_LINE_START,
	                BASE_INSETS);
	        return resultPanel;
	    }
	    
	    private JSplitPane createSplitterPane(ProcessFeedbackManagerPanel inVariableReportPanel, ProcessFeedbackManagerPanel inTableSummaryPanel) {
	    	// The pane is created only once; later calls return the same instance and ignore their
	    	// arguments.
	    	if (mSplitter == null) {
	    		mSplitter = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, inVariableReportPanel, inTableSummaryPanel);
	    		// A weight of 0.5 shares extra width evenly between the two sides. With a null
	    		// report panel, 0 gives all extra width to the table summary.
	    		if (inVariableReportPanel != null) {
	    		    mSplitter.setResizeWeight(0.5);
	    		}
	    		else {
	    			mSplitter.setResizeWeight(0.);
	    		}
	            mSplitter.setBorder(BorderFactory.createEmptyBorder());
	            ((BasicSplitPaneUI) mSplitter.getUI()).getDivider().addMouseListener(new MouseAdapter() {
	                public void mouseClicked(MouseEvent e) {
	                    if (e.getClickCount() >= 2) {
	                        toggleVariableReportPane();
	                    }
	                }
	            });
	            // A proportional location depends on the pane's current width, so paint() applies
	            // 0.5 again once the panel is actually drawn.
	            mSplitter.setDividerLocation(.5);
	        }
	        return mSplitter;
	   }
	    
	    /**
	     * Determine if the variable report is showing or not
	     * @return true if the variable report is showing
	     */
	    public boolean isVariableReportPaneShowing() {
	        // A divider within 4 pixels of the left edge counts as hidden; hiding moves it to
	        // about 0, which falls below this threshold.
	        return mSplitter.getDividerLocation() >= 5;
	    }

	    /**
	     * Show or hide the variable report depending on whether it is showing now.
	     */
	    private void toggleVariableReportPane() {
	        boolean isShowing =  isVariableReportPaneShowing();
	        setVariableReportPaneVisible( !isShowing);
	    }

	    /**
	     * Show or hide the variable report panel
	     * @param inIsShowing set to true to show or false to hide the variable report panel 
	     */
	    public void setVariableReportPaneVisible(boolean inIsShowing) {
	        if (inIsShowing) {
	            // if old location was less than some nominal value, default to
	            // a nominal location for displaying the variable report pane
	            int dividerLocation = (mOldLocation > -1 && mOldLocation > 25) ? mOldLocation : 200;
	            mSplitter.setDividerLocation(dividerLocation); 
	            // The last location is set too, so the split pane's own record of its previous
	            // divider position matches the restored one.
	            mSplitter.setLastDividerLocation(dividerLocation);            
	        } else {
	            // The current position is saved first so the next show can return to it.
	            mOldLocation = mSplitter.getDividerLocation();
	            // don't want to completely zero out the divider location, so use a small number
	            mSplitter.setDividerLocation(.00001);
	            // The last location is recorded as 0 to match the collapsed state.
	            mSplitter.setLastDividerLocation(0);            
	        }
	    }

	    /**
	     * Update the UI controls so that the controls which confirm that the
	     * processor is busy are displayed.
	     * @param isProcessing set to true if processor is being used, otherwise false
	     */
	    public void setProcessorBusy(boolean isProcessing) {
	        // Only the header slot changes: the busy card replaces the label, combo box and
	        // buttons.
	        if (isProcessing) {
	        	mMiddlePanelCardLayout.show(mMiddlePanelCardLayoutPanel, MIDDLE_PROCESSOR_BUSY_PANEL);
	        } else {
	        	mMiddlePanelCardLayout.show(mMiddlePanelCardLayoutPanel, MIDDLE_MAIN_PANEL);
	        }
	    }

	    /**
	     * paint the component which has a split pane containing the variable
	     * report and the summary table.  The first time it is painted, the split pane
	     * divider is set to the middle.
	     * @param graphics graphics context
	     */
	    @Override
	    public void paint(Graphics graphics) {
	        // The component paints first, and the divider is moved afterwards on that first pass
	        // only.
	        super.paint(graphics);
	        if (!mPainted && mSplitter != null) {
	            // set to true before moving the divider, so this is done only once
	            mPainted = true;
	            mSplitter.setDividerLocation(.5);
	        }
	    }

	    /**
	     * set the perform processing timer to be running
	     */
	    public void startProcessingNotification() {
	        // mTimer is null after notifyPanelClose, so a late start or stop is ignored.
	        if (mTimer != null) {
	            mTimer.start();
	        }
	    }

	    /**
	     * stop the perform processing timer
	     */
	    public void endProcessingNotification() {
	        if (mTimer != null) {
	            mTimer.stop();
	        }
	    }

	    /**
	     * A timer is used to repaint this panel periodically while processing.
	     */
	    class TimerActionListener implements ActionListener {
	        public void actionPerformed(ActionEvent inEvent) {
	            // Each tick repaints the whole panel so processing feedback stays current.
	            repaint();
	        }
	    }

		/**
		 * The arrow is disabled and the code stored before the message is chosen. No valid cases
		 * and unknown server error share one icon but differ in text. Any other code falls back to
		 * the default icon and texts built in setupMainPanel.
		 */
		public void showNoStatsDataPanel(int inErrorCode) {
			mArrowButton.setEnabled(false);
			mErrorCode = inErrorCode;
			if (mErrorCode == VariableInfoModel.ERR_NO_VALID_CASES) {
				ImageIcon nonDefaultIcon = new ImageIcon(ResUtil.getImageURL("IDI_OVERVIEW_NO_VALID_CASES_VAR_REPORT"));
				mNoStatsDataPanel.reshowNoStatsDataUI(nonDefaultIcon, ResUtil.getString("IDS_OVERVIEW_NO_VALID_CASES"), ResUtil.getString("IDS_OVERVIEW_TABLE_AND_CHARTS_CANNOT_DISPLAY"));
			}
			else if (mErrorCode == VariableInfoModel.ERR_TOO_MANY_UNIQUE_VALUES) {
				ImageIcon nonDefaultIcon = new ImageIcon(ResUtil.getImageURL("IDI_OVERVIEW_TOO_MANY_UNIQUE_VAR_REPORT"));
				mNoStatsDataPanel.reshowNoStatsDataUI(nonDefaultIcon, ResUtil.getString("IDS_OVERVIEW_TOO_MANY_UNIQUE_VALUES"), ResUtil.getString("IDS_OVERVIEW_MORE_THAN_10K_UNIQUE_VALUES"));
			}
			else if (mErrorCode == VariableInfoModel.ERR_UNKNOWN_SERVER_ERROR) {
				ImageIcon nonDefaultIcon = new ImageIcon(ResUtil.getImageURL("IDI_OVERVIEW_NO_VALID_CASES_VAR_REPORT"));
				mNoStatsDataPanel.reshowNoStatsDataUI(nonDefaultIcon, ResUtil.getString("IDS_OVERVIEW_GENERIC_ERROR_HEADER"), ResUtil.getString("IDS_OVERVIEW_VARIABLE_CHARTS_TABLE_CANNOT_BE_DISPLAYED"));
			}
			else {
				mNoStatsDataPanel.reshowNoStatsDataUI(mDefaultNoStatsDataIcon, mEmptyLabelText, mEmptyDefinitionText);
			}
			// After the texts are set, the view switches to the no-stats panel and the repaint
			// timer stops.
			mProcessFeedbackManagerPanel.showNoStatsDataUI();
			endProcessingNotification();
		}

		public void showProcessingFeedbackUI(boolean inPerformChartOptions) {
			// True switches to the charts/table view; false shows processing feedback inside the
			// no-stats panel. Either way the repaint timer starts.
			if (inPerformChartOptions) {
				mProcessFeedbackManagerPanel.showChartsTableUI();
			}
			else {
				mNoStatsDataPanel.showProcessingFeedbackUI();
			}
			startProcessingNotification();			
		}

		public void showChartsTableUI() {
			// This reverses showNoStatsDataPanel: the arrow is enabled, the charts/table view is
			// shown and the timer stops.
			mArrowButton.setEnabled(true);
			mProcessFeedbackManagerPanel.showChartsTableUI();
			endProcessingNotification();			
		}

		public void setVariableInfo(ISpssVariable inVarInfo, VariableInfoModel inVariableInfo) {
			// An error code of -1 marks usable statistics; both child panels then get the variable
			// and model after the view is switched.
			if (inVariableInfo != null && inVariableInfo.getErrorCode() == -1) {
				showChartsTableUI();
				((VariableReportPanel)mVariableReportPanel.getMainPanel()).setVariableInfo(inVarInfo, inVariableInfo);
				((TableSummaryPanel)mTableSummaryPanel.getMainPanel()).setVariableInfo(inVarInfo, inVariableInfo);
			}
			else {
				// A null model is passed on as code -1.
				showNoStatsDataPanel(inVariableInfo != null ? inVariableInfo.getErrorCode() : -1);
			}
			// The variable is stored in both branches, so the arrow handler always sees the last
			// variable given here.
			mActiveVariable = inVarInfo;
		}

		public ISpssVariable getActiveVariable() {
			return mActiveVariable;
		}

		/**
		 * Only the variable report's chart image is regenerated; the table summary is not touched.
		 */
		public void updateCharts() {
			((VariableReportPanel)mVariableReportPanel.getMainPanel()).createChartImage();
		}
		
		/**
		 * The format is forwarded to the variable report panel only.
		 */
		public void setChartFormat(ChartFormatType type) {
			((VariableReportPanel)mVariableReportPanel.getMainPanel()).setChartFormat(type);
		}

		/**
		 * All visible strings are re-read from resources, and the children refresh their own.
		 */
		public void notifyILanguageChange() {
			mVariableReportLabel.setText(ResUtil.getString("IDS_OVERVIEW_VARIABLE_REPORT_LABEL"));
			((VariableReportPanel)mVariableReportPanel.getMainPanel()).notifyILanguageChange();
			((TableSummaryPanel)mTableSummaryPanel.getMainPanel()).notifyILanguageChange();
			mArrowButton.setToolTipText(ResUtil.getString("IDS_OVERVIEW_VARIABLE_REPORT_ARROW_TOOLTIP_TEXT"));
	        // The default texts are refreshed first because the fallback branch below re-shows
	        // them.
	        mEmptyLabelText = ResUtil.getString("IDS_OVERVIEW_VARIABLE_REPORT_EMPTY_LABEL_TEXT");
	        mEmptyDefinitionText = ResUtil.getString("IDS_OVERVIEW_VARIABLE_REPORT_EMPTY_DEFINITION_TEXT");
	        // mErrorCode picks the same message set as showNoStatsDataPanel, but the error
	        // branches pass null where showNoStatsDataPanel passes an icon.
	        if (mErrorCode == VariableInfoModel.ERR_NO_VALID_CASES) {
	        	mNoStatsDataPanel.reshowNoStatsDataUI(null, ResUtil.getString("IDS_OVERVIEW_NO_VALID_CASES"), ResUtil.getString("IDS_OVERVIEW_TABLE_AND_CHARTS_CANNOT_DISPLAY"));
	        }
	        else if (mErrorCode == VariableInfoModel.ERR_TOO_MANY_UNIQUE_VALUES) {
	        	mNoStatsDataPanel.reshowNoStatsDataUI(null, ResUtil.getString("IDS_OVERVIEW_TOO_MANY_UNIQUE_VALUES"), ResUtil.getString("IDS_OVERVIEW_MORE_THAN_10K_UNIQUE_VALUES"));
	        }
	        else if (mErrorCode == VariableInfoModel.ERR_UNKNOWN_SERVER_ERROR) {
	        	mNoStatsDataPanel.reshowNoStatsDataUI(null,  ResUtil.getString("IDS_OVERVIEW_GENERIC_ERROR_HEADER"), ResUtil.getString("IDS_OVERVIEW_VARIABLE_CHARTS_TABLE_CANNOT_BE_DISPLAYED"));
	        }
	        else {
	        	mNoStatsDataPanel.reshowNoStatsDataUI(mDefaultNoStatsDataIcon, mEmptyLabelText, mEmptyDefinitionText);
	        }
		}

		public void setActiveVariable(ISpssVariable inActiveVariable) {
			// A null variable is ignored. Unlike setVariableInfo, this does not change which view
			// is showing or the arrow button's state.
			if (inActiveVariable != null) {
				mActiveVariable = inActiveVariable;
				((VariableReportPanel)mVariableReportPanel.getMainPanel()).setActiveVariable(inActiveVariable);
				((TableSummaryPanel)mTableSummaryPanel.getMainPanel()).setActiveVariable(inActiveVariable);
			}
		}
}
