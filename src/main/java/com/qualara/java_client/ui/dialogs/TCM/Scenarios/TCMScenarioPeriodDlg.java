/*
 * Runs a dialog where the user sets the time span for forecast scenarios. It shows the model's
 * estimation period in a read-only table. It then takes the scenario period in one of two ways: as
 * start, end and predict-through values in an editable table, or as start and end interval offsets
 * plus a count of intervals to predict. Whether date-time or cyclic tables are built is read from
 * the gating info, and later getters pick the active table by the same test. The constructor
 * clones any incoming ScenarioPeriodInfo, builds the controls, lays them out and applies defaults.
 * Continue validates the selected mode and, only if that passes, stores a new ScenarioPeriodInfo
 * for the caller to read.
 */
package com.qualara.java_client.ui.dialogs.TCM.Scenarios;

import com.qualara.java_client.ui.controls.FocusableTextArea;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.TCM.TCMForecastGatingInfo;
import com.qualara.java_client.ui.dialogs.TCM.controls_models.CyclicPeriodModel;
import com.qualara.java_client.ui.dialogs.TCM.controls_models.CyclicPeriodTable;
import com.qualara.java_client.ui.dialogs.TCM.controls_models.DateTimeTable;
import com.qualara.java_client.ui.dialogs.TCM.controls_models.DateTimeTableModel;
import com.qualara.java_client.ui.dialogs.TCM.controls_models.TCMUtilities;
import com.qualara.java_client.ui.dialogs.TCM.res.TCMResBundle;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.NumberSpinner;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.StatsHelp;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.basic.BasicGraphicsUtils;

/**
 * The nested models and actions are inner (non-static) classes. They read this dialog's fields and
 * call setDefaults, so each instance belongs to one dialog instance.
 */
public class TCMScenarioPeriodDlg extends BaseDialog {
	
	/**
	 * Becomes true only in OKAction, after validation passes. Cancel and closing the window leave
	 * it false.
	 */
	private boolean mWasOkPressed;

	/**
	 * Supplies the period type, the estimation period and the time intervals. It is read during
	 * construction and again during validation.
	 */
	TCMForecastGatingInfo mTCMForecastGatingInfo;
	protected TCMScenariosDlg mParentTCMScenariosDlg;
	
	/**
	 * Estimation-period label. In initVars its labelFor target is set last to the estimation table
	 * itself.
	 */
	JLabel mDateTimeTableLabel;
	JScrollPane mDateTimeTableScrollPane;
	/**
	 * Built only in date-time mode; in cyclic mode this field and the next two stay null.
	 */
	DateTimeTableModel mDateTimeTableModel;
	DateTimeTable mDateTimeTable;
	
	/**
	 * Always created. It holds the input interval text, or the only interval text when input and
	 * output intervals match.
	 */
	FocusableTextArea mDateTimeTableInputTimeIntervalLabel;
	/**
	 * Created only when input and output time intervals differ. Otherwise it stays null and
	 * createModelSystemEstimationPeriodPanel skips its row.
	 */
	FocusableTextArea mDateTimeTableOutputTimeIntervalLabel;

	/**
	 * Read-only estimation table used in cyclic mode; null in date-time mode.
	 */
	CyclicPeriodModel mCyclicPeriodModel;
	CyclicPeriodTable mCyclicPeriodTable;
	JScrollPane mCyclicPeriodTableScrollPane;
	
	/**
	 * The two radio buttons choose the entry mode. They share one button group, and
	 * updateEnableStatus enables only the controls of the selected mode.
	 */
	protected JRadioButton mSpecifyByStartEndPredictTimesRB;
    protected JRadioButton mSpecifyByTimeIntervalsRB;
    SpssButtonGroup mSpecifyByButtonGroup;

	// Container for creation Start and End Scenarios dates Panel...
	JScrollPane mScenarioDateTimePeriodTableScrollPane;
	/**
	 * Editable scenario table model for date-time mode. It is seeded from a saved
	 * PredictDateTimeTableInfo when one exists, otherwise from the gating info.
	 */
	PredictDateTimeTableModel mScenarioDateTimePredictTableModel;
	DateTimeTable mScenarioDateTimePeriodTable;
	
	JScrollPane mScenarioCyclicPeriodTableScrollPane;
	/**
	 * Cyclic counterpart of the date-time scenario table. Only one of the two sets is built,
	 * chosen by the period type.
	 */
	PredictCyclicTableModel mScenarioCyclicPredictTableModel;
	CyclicPeriodTable mScenarioCyclicPeriodTable;
	
    /**
     * Controls for the interval mode. The two text fields are read as strings and parsed to
     * Integer only during validation.
     */
    protected JLabel mStartingIntervalScenarioValuesLabel;
    protected IntTextField mStartingIntervalScenarioValuesTextField;
    protected JLabel mEndingIntervalScenarioValuesLabel;
    protected IntTextField mEndingIntervalScenarioValuesTextField;
    protected JLabel mIntervalsToPredictSpinnerLabel;
    protected NumberSpinner mIntervalsToPredictSpinner;

    /**
     * Explanatory text for the interval mode. It is enabled and disabled together with the
     * interval controls.
     */
    protected FocusableTextArea mInfoText;

	/**
	 * Kept as a field so setupCmdButtonPanel can make it the root pane's default button.
	 */
	JButton mOkButton;
	/**
	 * Cached from the gating info in the constructor. Many other methods call
	 * mTCMForecastGatingInfo.isDateTimeType() directly instead, so both must agree.
	 */
	boolean mIsDateTimeType = true;
    /**
     * On entry this holds a clone of the caller's info, or null. A successful Continue replaces it
     * with a new object, and the scenario table models' reset methods pass it back to setDefaults.
     */
    protected ScenarioPeriodInfo mScenarioPeriodInfo;
	
	/**
	 * Passes a null period info, so setDefaults selects the start/end/predict mode, empties both
	 * text fields and sets the spinner to 0.
	 */
	public TCMScenarioPeriodDlg(TCMScenariosDlg parent, TCMForecastGatingInfo tcmForecastGatingInfo) throws HeadlessException {
		this(parent, null, tcmForecastGatingInfo);
	}

	/**
	 * The order matters here. The fields must be set before initPanel, because initVars reads the
	 * type, the gating info and the cloned period info. setDefaults must run after initPanel,
	 * because it sets controls that initVars creates.
	 */
	public TCMScenarioPeriodDlg(TCMScenariosDlg parent, ScenarioPeriodInfo scenarioPeriodInfo,
            TCMForecastGatingInfo tcmForecastGatingInfo) throws HeadlessException {
		
		// The title is passed empty and set from the resource string just below.
		super(parent, "", true, parent.getResourceBundle(), TCMResBundle.getImageFolder());

		mParentTCMScenariosDlg = parent;
		mTCMForecastGatingInfo = tcmForecastGatingInfo;
		mIsDateTimeType = mTCMForecastGatingInfo.isDateTimeType();
		// The dialog edits a clone rather than the caller's object. ScenarioPeriodInfo.clone also
		// clones the nested table info it holds.
		mScenarioPeriodInfo = (scenarioPeriodInfo != null) ? (ScenarioPeriodInfo) scenarioPeriodInfo.clone() : null;
		
		setTitle(getResString("IDS_TCM_SCENARIOPERIOD_DLG_TITLE"));
		initPanel();

		// Applies the saved or default values. It ends with updateEnableStatus, so enable states
		// match the radios before the dialog is shown.
		setDefaults(mScenarioPeriodInfo);
		
		// pack runs after layout, so the preferred sizes set in initVars decide the dialog size.
		// The dialog is then placed relative to the scenarios dialog.
		pack();
		setLocationRelativeTo(mParentTCMScenariosDlg);
	}
	
	public TCMScenariosDlg getParentTCMScenariosDlg() {
		return mParentTCMScenariosDlg;
	}
	
	/**
	 * Topic ID that doHelp passes to the help system.
	 */
	public String getDialogHelpID() {
		return "idh_tcm_scenarios_scenarioperiod";
	}
	public boolean wasOkPressed() {
		return mWasOkPressed;
	}

    /**
     * An empty key, meaning no follow-on procedure action.
     */
    public String getNextProcDlgActionKey() {
		return "";
	}
	
	/**
	 * Opens the BASE help book at this dialog's topic. HelpAction calls this.
	 */
	public void doHelp(){
		com.qualara.uitools.help.StatsHelp.getStatsHelp().showHelp(com.qualara.uitools.help.StatsHelp.Book.BASE, getDialogHelpID());
	}
	
	protected void processContinueAction(java.awt.event.ActionEvent actionEvent) { }
	protected void processCancelAction() { }

	/**
     * Sets up the Continue, Cancel, Help button panel.
     *
     * @return			The CMD button panel
     */
	protected JPanel setupCmdButtonPanel(){
		
		// Each button is built from an Action, so its label and click handler both come from the
		// inner action classes. The layout depends on whether command buttons go below the content
		// and on the OS type.
		JPanel retPanel = new JPanel(true);

		// Check for our L&F and/or our BiDi mode
		Insets btnInsets = DialogUtil.getStandardButtonInsets();
		boolean btnsBelow = DialogUtil.areCommandButtonsBelow();

		// The OK action runs validation and only disposes the dialog when validation passes.
		OKAction okAction = new TCMScenarioPeriodDlg.OKAction();

		mOkButton =  new JButton(okAction);
		JButton cancelButton =  new JButton(new TCMScenarioPeriodDlg.CancelAction());
		JButton helpButton =  new JButton(new TCMScenarioPeriodDlg.HelpAction());

		DialogUtil.setupMacHelpButton(helpButton);
		
		// Buttons below the content. On Mac, Help sits at the left while Cancel and Continue sit
		// at the right. On other systems the three buttons are centred in the order Continue,
		// Cancel, Help.
		if (btnsBelow){
			
			retPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(),0,0,0));
			// The horizontal gap is the sum of the standard left and right button insets. For
			// example, insets of 5 and 5 give 10 pixels between buttons.
			int hPad = btnInsets.left + btnInsets.right;
			if (OSInfo.getOSType() == OSInfo.OSType.MAC){
				retPanel.setLayout(new GridBagLayout());
				GridBagConstraints gbc = new GridBagConstraints();
				Insets standardBtnInsets = new Insets(0, hPad, 0, 0);
				gbc.weightx = 0.0;
				gbc.weighty = 1.0;
				gbc.fill = GridBagConstraints.HORIZONTAL;
				DialogUtil.addUsingGBL(retPanel, helpButton, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
				// The Cancel column takes all extra width (weightx 1). Because it is anchored to
				// the line end, it pushes Cancel and Continue to the right edge while Help stays
				// at the left.
				gbc.weightx = 1.0;
				gbc.fill = GridBagConstraints.NONE;
				DialogUtil.addUsingGBL(retPanel, cancelButton, gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_END, standardBtnInsets);
				gbc.fill = GridBagConstraints.HORIZONTAL;
				gbc.weightx = 0.0;
				DialogUtil.addUsingGBL(retPanel, mOkButton, gbc, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_END, standardBtnInsets);
			} else {
				retPanel.setLayout(new FlowLayout(FlowLayout.CENTER, hPad, 0));
				retPanel.add(mOkButton);
				retPanel.add(cancelButton);
				retPanel.add(helpButton);
			}
		} else {
			
			// Buttons in a side column. A left border separates them from the content, and the
			// buttons stack vertically.
			retPanel.setBorder(new EmptyBorder(0,DialogUtil.getMainButtonGap(),0,0));
			int vPad = btnInsets.top + btnInsets.bottom;
			retPanel.setLayout(new BoxLayout(retPanel, BoxLayout.Y_AXIS));
			// The top strut is twice the vertical pad, so the first button starts lower than the
			// gaps between buttons.
			retPanel.add(Box.createVerticalStrut(vPad * 2));
			retPanel.add(mOkButton);
			retPanel.add(Box.createVerticalStrut(vPad));
			retPanel.add(cancelButton);
			retPanel.add(Box.createVerticalStrut(vPad));
			retPanel.add(helpButton);
			retPanel.add(Box.createVerticalStrut(vPad));
		}
		
		// Pressing Enter triggers Continue, so validation runs just as it does on a click.
		getRootPane().setDefaultButton(mOkButton);			
		DialogUtil.createCmdButtonGroup(retPanel);
		return retPanel;
	}
	
	/**
	 * initVars must run first, because both panel builders add controls it creates. The estimation
	 * panel keeps its preferred height (weighty 0), while the scenario panel takes all extra space
	 * in both directions.
	 */
	public void initPanel(){
		
		initVars();
		GridBagConstraints gc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int groupBoxInset = DialogUtil.getGroupBoxInnerMargin();
		Insets groupBoxInsets = new Insets(0, groupBoxInset, groupBoxInset, groupBoxInset);

		JPanel topPanel;
		JPanel bottomPanel;

		JPanel container = getViewPanel();
		
		topPanel = createModelSystemEstimationPeriodPanel();
		
		gc.weightx = 1.0f;
		gc.weighty = 0.0f;
		gc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(container, topPanel, gc, 0, 0, 1, 1, anchor, groupBoxInsets);
		
		bottomPanel = createTimePeriodForScenariosPanel();
		
		gc.weightx = 1.0f;
		gc.weighty = 1.0f;
		gc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(container, bottomPanel, gc, 0, 1, 1, 1, anchor, groupBoxInsets);
		
		setTabPolicy();
	}

	/**
	 * Adds, in order: the label, whichever estimation table matches the period type, the input
	 * interval text and, when present, the output interval text. Every row fills horizontally.
	 */
	private JPanel createModelSystemEstimationPeriodPanel(){
		
		JPanel mainPanel = PanelFactory.getEmptyPanel(getResString("IDS_TCM_SCENARIOPERIOD_MODEL_SYSTEM_ESTIMATION_GRPBX"));

		GridBagConstraints gc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int groupBoxInset = DialogUtil.getGroupBoxInnerMargin();
		Insets groupBoxStartRowInsets = new Insets(0, groupBoxInset, groupBoxInset, groupBoxInset);

		gc.weightx = 1.0f;
		gc.weighty = 0.0f;
		gc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(mainPanel, mDateTimeTableLabel, gc, 0, 0, 1, 1, anchor, groupBoxStartRowInsets);
		
		// Only the scroll pane for the current type exists; the other one is null.
		DialogUtil.addUsingGBL(mainPanel, (mIsDateTimeType ? mDateTimeTableScrollPane : mCyclicPeriodTableScrollPane), gc, 0, 1, 1, 1, anchor, groupBoxStartRowInsets);
		
		// Time interval text's
		DialogUtil.addUsingGBL(mainPanel, mDateTimeTableInputTimeIntervalLabel, gc, 0, 2, 1, 1, anchor, groupBoxStartRowInsets);
		if (mDateTimeTableOutputTimeIntervalLabel != null)
			DialogUtil.addUsingGBL(mainPanel, mDateTimeTableOutputTimeIntervalLabel, gc, 0, 3, 1, 1, anchor, groupBoxStartRowInsets);
		
		return mainPanel;
	}
	
	/**
	 * Adds four rows: the first radio button, the scenario table, the second radio button, and the
	 * interval fields. The table and field rows are indented under their radio buttons.
	 */
	private JPanel createTimePeriodForScenariosPanel(){

		JPanel mainPanel = PanelFactory.getEmptyPanel(getResString("IDS_TCM_SCENARIOPERIOD_TIME_PERIOD_SCENARIOS_GRPBX"));
		GridBagConstraints gc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		DialogUtil.getGroupBoxInnerMargin();
		// Fixed insets of 5 pixels below and to the right of each row; the group-box margin
		// computed on the line above is not applied.
		Insets groupBoxStartRowInsets = new Insets(0, 0, 5, 5);
		// Same insets but 30 pixels more on the left (0 + 30), which indents each dependent
		// control under its radio button.
		Insets groupBoxOtherRowsInsets = new Insets(groupBoxStartRowInsets.top, groupBoxStartRowInsets.left + 30, groupBoxStartRowInsets.bottom, groupBoxStartRowInsets.right);
		
		gc.weightx = 0.0f;
		gc.weighty = 0.0f;
		gc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(mainPanel, mSpecifyByStartEndPredictTimesRB, gc, 0, 0, 1, 1, anchor, groupBoxStartRowInsets);

		// Picks the date-time or cyclic scroll pane by the period type. Both kinds are created in
		// initVars before this runs.
		JScrollPane scenarioTableScrollPane = getActiveScenarioPeriodTableScrollPane();
		gc.weightx = 1.0f;
		gc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(mainPanel, scenarioTableScrollPane, gc, 0, 1, 1, 1, anchor, groupBoxOtherRowsInsets);

		gc.weightx = 0.0f;
		gc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(mainPanel, mSpecifyByTimeIntervalsRB, gc, 0, 2, 1, 1, anchor, groupBoxStartRowInsets);

		// This Panel contains 3 editbox's for specify start, end and predict scenario values/times
		JPanel startEndIntervalsPanel = createStartingEndingIntervalEditFieldsPanel();
		gc.weightx = 1.0f;
		gc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(mainPanel, startEndIntervalsPanel, gc, 0, 3, 1, 1, anchor, groupBoxOtherRowsInsets);

		return mainPanel;
	}
	
	/**
	 * Builds three left-aligned label-and-field rows, then the info panel. The info panel gets
	 * weighty 1 and BOTH fill, so it takes any leftover height.
	 */
	private JPanel createStartingEndingIntervalEditFieldsPanel(){

		JPanel mainPanel = PanelFactory.getEmptyPanel("");
		GridBagConstraints gc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets groupBoxRowsInsets = new Insets(0, 0, 5, 5);

		gc.weightx = 1.0f;
		gc.weighty = 0.0f;
		gc.fill = GridBagConstraints.HORIZONTAL;
		
		// 1
		JPanel startIntervalFieldsPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		startIntervalFieldsPanel.add(mStartingIntervalScenarioValuesLabel);
		startIntervalFieldsPanel.add(mStartingIntervalScenarioValuesTextField);
		DialogUtil.addUsingGBL(mainPanel, startIntervalFieldsPanel, gc, 0, 0, 1, 1, anchor, groupBoxRowsInsets);
		
		// 2
		JPanel endIntervalFieldsPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		endIntervalFieldsPanel.add(mEndingIntervalScenarioValuesLabel);
		endIntervalFieldsPanel.add(mEndingIntervalScenarioValuesTextField);
		DialogUtil.addUsingGBL(mainPanel, endIntervalFieldsPanel, gc, 0, 1, 1, 1, anchor, groupBoxRowsInsets);
		
		// 3
		JPanel intervalsSpinnerPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		intervalsSpinnerPanel.add(mIntervalsToPredictSpinnerLabel);
		intervalsSpinnerPanel.add(mIntervalsToPredictSpinner);
		DialogUtil.addUsingGBL(mainPanel, intervalsSpinnerPanel, gc, 0, 2, 1, 1, anchor, groupBoxRowsInsets);
		
		// 4
		gc.weightx = 1.0f;
		// Only the info row stretches vertically; the three rows above keep their preferred
		// height.
		gc.weighty = 1.0f;
		gc.fill = GridBagConstraints.BOTH;
		JPanel infoPanel = TCMUtilities.createInfoPanel(mInfoText);
		DialogUtil.addUsingGBL(mainPanel, infoPanel, gc, 0, 3, 1, 1, anchor, groupBoxRowsInsets);

		return mainPanel;
	}
	
	/**
	 * Creates every control the panels and validation use. It runs once, from initPanel, before
	 * any layout.
	 */
	private void initVars(){

		// The dialog's parent window is the TCMScenariosDlg passed to the constructor, hence the
		// cast. Both radio listeners call updateEnableStatus, so switching mode enables or
		// disables the two control groups at once.
		mSpecifyByStartEndPredictTimesRB = DialogUtil.createRadioButton((TCMScenariosDlg)this.getParent(),
                                                                        "IDS_TCM_SCENARIOPERIOD_SPECIFY_BY_START_END_PREDICT_TIMES_RB",
                                                                        new ActionListener()
                                                                        {
                                                                            public void actionPerformed(ActionEvent event){
                                                                               updateEnableStatus();
                                                                            }
                                                                        });

        mSpecifyByTimeIntervalsRB = DialogUtil.createRadioButton((TCMScenariosDlg)this.getParent(),
                                                                        "IDS_TCM_SCENARIOPERIOD_SPECIFY_BY_TIME_INTERVALS_RB",
                                                                        new ActionListener()
                                                                        {
                                                                            public void actionPerformed(ActionEvent event){
                                                                               updateEnableStatus();
                                                                            }
                                                                        });

		// The shared group keeps the two modes mutually exclusive.
		mSpecifyByButtonGroup = new SpssButtonGroup();
		mSpecifyByButtonGroup.add(mSpecifyByStartEndPredictTimesRB);
		mSpecifyByButtonGroup.add(mSpecifyByTimeIntervalsRB);
		
		mDateTimeTableLabel = DialogUtil.createLabel(mParentTCMScenariosDlg, "IDS_TCM_SCENARIOPERIOD_ESTIMATION_PERIOD_MODELED_DATA_LABEL");
		
		// The estimation table is read-only: setEditable(false) on its model. Its scroll pane is
		// sized to the table's preferred size plus 50 pixels wide and 30 tall. For example, a 300
		// by 48 table gets a 350 by 78 pane. The same size is also the minimum, so layout cannot
		// shrink it.
		if (mIsDateTimeType){
			mDateTimeTableModel = new DateTimeTableModel(mParentTCMScenariosDlg.getResourceBundle(), mTCMForecastGatingInfo);
			mDateTimeTable = new DateTimeTable(mDateTimeTableModel);
			mDateTimeTableModel.setEditable(false);
			mDateTimeTableScrollPane = new JScrollPane(mDateTimeTable);
			mDateTimeTableLabel.setLabelFor(mDateTimeTableScrollPane);

            Dimension ps = mDateTimeTable.getPreferredSize();
			mDateTimeTableScrollPane.setPreferredSize(new Dimension((int)ps.getWidth() + 50, (int) ps.getHeight() + 30));
			mDateTimeTableScrollPane.setMinimumSize(new Dimension((int)ps.getWidth() + 50, (int) ps.getHeight() + 30));
		}else{
			mCyclicPeriodModel = new CyclicPeriodModel(mParentTCMScenariosDlg.getResourceBundle(), mTCMForecastGatingInfo);
			mCyclicPeriodTable = new CyclicPeriodTable(mCyclicPeriodModel);
			mCyclicPeriodModel.setEditable(false);
			mCyclicPeriodTableScrollPane = new JScrollPane(mCyclicPeriodTable);
			mDateTimeTableLabel.setLabelFor(mCyclicPeriodTableScrollPane);

			Dimension ps = mCyclicPeriodTable.getPreferredSize();
			mCyclicPeriodTableScrollPane.setPreferredSize(new Dimension((int)ps.getWidth() + 50, (int) ps.getHeight() + 30));
			mCyclicPeriodTableScrollPane.setMinimumSize(new Dimension((int)ps.getWidth() + 50, (int) ps.getHeight() + 30));
		}
		
		// Retargets the label from the scroll pane to the table itself. The last setLabelFor call
		// wins, so the label's mnemonic moves focus to the table.
		JTable dateTable = mTCMForecastGatingInfo.isDateTimeType() ? mDateTimeTable : mCyclicPeriodTable;
		mDateTimeTableLabel.setLabelFor(dateTable);

		String infoText = createInputTimeIntervalText();

		mDateTimeTableInputTimeIntervalLabel = new FocusableTextArea(infoText);
		
		// A second text line appears only when the observation interval differs from the analysis
		// interval.
		if (!mTCMForecastGatingInfo.areInputAndOutputTimeIntervalsEqual()) {
			infoText = createOutputTimeIntervalText();
			mDateTimeTableOutputTimeIntervalLabel = new FocusableTextArea(infoText);
		}
		
		// If the cloned info already holds a predict table info, the model edits that object, so
		// earlier entries reappear. Otherwise a fresh model is built from the gating info.
		if (mTCMForecastGatingInfo.isDateTimeType()){
			
			mScenarioDateTimePredictTableModel = (mScenarioPeriodInfo != null && mScenarioPeriodInfo.getPredictDateTimeTableInfo() != null) ? 
					new PredictDateTimeTableModel(mParentTCMScenariosDlg.getResourceBundle(), mScenarioPeriodInfo.getPredictDateTimeTableInfo()) : 
						new PredictDateTimeTableModel(mParentTCMScenariosDlg.getResourceBundle(), mTCMForecastGatingInfo);
			// The scenario table is left editable. Its scroll pane uses the same
			// size-plus-50-by-30 rule as the estimation table.
			mScenarioDateTimePeriodTable = new DateTimeTable(mScenarioDateTimePredictTableModel);

			Dimension ps = mScenarioDateTimePeriodTable.getPreferredSize();
			mScenarioDateTimePeriodTableScrollPane = new JScrollPane(mScenarioDateTimePeriodTable);
			mScenarioDateTimePeriodTableScrollPane.setPreferredSize(new Dimension((int)ps.getWidth() + 50, (int) ps.getHeight() + 30));
			mScenarioDateTimePeriodTableScrollPane.setMinimumSize(new Dimension((int)ps.getWidth() + 50, (int) ps.getHeight() + 30));
		}else{
			
			
			// Cyclic counterpart: it reuses the saved PredictCyclicTableInfo when present,
			// otherwise builds from the gating info.
			mScenarioCyclicPredictTableModel = (mScenarioPeriodInfo != null && mScenarioPeriodInfo.getPredictCyclicTableInfo() != null) ?
					new PredictCyclicTableModel(mParentTCMScenariosDlg.getResourceBundle(), mScenarioPeriodInfo.getPredictCyclicTableInfo()) :
						new PredictCyclicTableModel(mParentTCMScenariosDlg.getResourceBundle(), mTCMForecastGatingInfo);
			mScenarioCyclicPeriodTable = new CyclicPeriodTable(mScenarioCyclicPredictTableModel);

			Dimension ps = mScenarioCyclicPeriodTable.getPreferredSize();
			mScenarioCyclicPeriodTableScrollPane = new JScrollPane(mScenarioCyclicPeriodTable);
			mScenarioCyclicPeriodTableScrollPane.setPreferredSize(new Dimension((int)ps.getWidth() + 50, (int) ps.getHeight() + 30));
			mScenarioCyclicPeriodTableScrollPane.setMinimumSize(new Dimension((int)ps.getWidth() + 50, (int) ps.getHeight() + 30));
		}

		// Reapplies the preferred size to whichever scenario pane is active, using the same
		// formula as above.
		Dimension ps = getActiveScenarioPeriodTable().getPreferredSize();
		getActiveScenarioPeriodTableScrollPane().setPreferredSize(new Dimension((int)ps.getWidth() + 50, (int) ps.getHeight() + 30));

		// ****** Scenarios Panel ******

        mStartingIntervalScenarioValuesLabel = DialogUtil.createLabel(mParentTCMScenariosDlg,
                "IDS_TCM_SCENARIOPERIOD_STARTING_INTERVAL_SCENARIO_VALUES_LABEL");
        // The typed text is kept as a string and converted with new Integer only when Continue
        // validates the interval mode.
        mStartingIntervalScenarioValuesTextField = new IntTextField(false);
        mStartingIntervalScenarioValuesLabel.setLabelFor(mStartingIntervalScenarioValuesTextField);

        mEndingIntervalScenarioValuesLabel = DialogUtil.createLabel(mParentTCMScenariosDlg,
                "IDS_TCM_SCENARIOPERIOD_ENDING_INTERVAL_SCENARIO_VALUES_LABEL");
        mEndingIntervalScenarioValuesTextField = new IntTextField(false);
        mEndingIntervalScenarioValuesLabel.setLabelFor(mEndingIntervalScenarioValuesTextField);

        mIntervalsToPredictSpinnerLabel = DialogUtil.createLabel(mParentTCMScenariosDlg,
                "IDS_TCM_SCENARIOPERIOD_INTERVALS_TO_PREDICT_SPINNER_LABEL");
		// Starts at 0 and allows 0 up to Integer.MAX_VALUE in steps of 1, so a negative count
		// cannot be entered.
		mIntervalsToPredictSpinner = new NumberSpinner(0, 0, Integer.MAX_VALUE, true, 1);
        mIntervalsToPredictSpinnerLabel.setLabelFor(mIntervalsToPredictSpinner);

        mInfoText = new FocusableTextArea(getResString("IDS_TCM_SCENARIOPERIOD_INFO_LABEL"), null);
	}

	/**
	 * Produces the analysis-interval sentence by filling the resource pattern's first placeholder.
	 * Date-time mode uses the localized output interval. Cyclic mode picks a field name by
	 * aggregation level.
	 */
	private String createOutputTimeIntervalText() {
		String text = null;
		String outputText = null;

		if (!mTCMForecastGatingInfo.isDateTimeType()) {

			ArrayList tempArrayList = mTCMForecastGatingInfo.getCyclicInfo().getAllCyclicFieldNames();
			// The index counts back from the end of the field-name list by the aggregation level.
			// For example, names [a, b, c, d] with level 1 give index 4 - 1 - 1 = 2, so "c" is
			// used. Level 0 gives the last name, the same one the input text uses.
			int index = (int) (tempArrayList.size() - mTCMForecastGatingInfo.getCyclicInfo().getAggreLevel() - 1);
			outputText = (String)tempArrayList.get(index);
		} else {
			outputText = mTCMForecastGatingInfo.getLocalizeTimeInterval(mParentTCMScenariosDlg, mTCMForecastGatingInfo.getOutputTimeInterval());
		}

		text = MessageFormat.format(getResString("IDS_TCM_SCENARIOPERIOD_TIME_INTERVAL_ANALYSIS_TEXT"), outputText);
		return text;
	}

	/**
	 * Chooses the plain interval pattern when input and output intervals match, otherwise the
	 * observations pattern. It then fills the pattern's placeholder with the input interval.
	 */
	private String createInputTimeIntervalText() {
		String text;

		if (mTCMForecastGatingInfo.areInputAndOutputTimeIntervalsEqual()) {
			text = getResString("IDS_TCM_SCENARIOPERIOD_TIME_INTERVAL_TEXT");
		} else {
			text = getResString("IDS_TCM_SCENARIOPERIOD_TIME_INTERVAL_OBSERVATIONS_TEXT");
		}

		Object inputText = null;
		
		if (!mTCMForecastGatingInfo.isDateTimeType()) {

			ArrayList tempArrayList = mTCMForecastGatingInfo.getCyclicInfo().getAllCyclicFieldNames();
			// Cyclic mode always uses the last field name, so the list must hold at least one
			// name. For example, [a, b, c] gives "c".
			inputText = tempArrayList.get(tempArrayList.size() - 1);
		} else {
			inputText = mTCMForecastGatingInfo.getLocalizeTimeInterval(mParentTCMScenariosDlg, mTCMForecastGatingInfo.getInputTimeInterval());
		}

		// MessageFormat substitutes the value into the resource pattern's first placeholder.
		text = MessageFormat.format(text, inputText);
		return text;
	}

    private void setTabPolicy() {}

    /**
     * A null info means a fresh entry: start/end mode, empty text fields and a spinner of 0. A
     * non-null info must carry a non-null intervals-to-predict value, because intValue is called
     * on it. Infos built by OKAction always set that value from the spinner.
     */
    private void setDefaults(ScenarioPeriodInfo scenarioPeriodInfo)
    {
        mSpecifyByStartEndPredictTimesRB.setSelected(scenarioPeriodInfo != null ? scenarioPeriodInfo.isSpecifyByStartEndPredictTimes() : true);
        mSpecifyByTimeIntervalsRB.setSelected(scenarioPeriodInfo != null ? !scenarioPeriodInfo.isSpecifyByStartEndPredictTimes() : false);
        mStartingIntervalScenarioValuesTextField.setText(scenarioPeriodInfo != null ? scenarioPeriodInfo.getStartingIntervalScenarioValue() : "");
        mEndingIntervalScenarioValuesTextField.setText(scenarioPeriodInfo != null ? scenarioPeriodInfo.getEndingIntervalScenarioValue() : "");
        mIntervalsToPredictSpinner.setValue(scenarioPeriodInfo != null ? scenarioPeriodInfo.getIntervalsToPredict().intValue() : 0);
        // Needed because calling setSelected in code does not fire the radio buttons'
        // ActionListeners. Without this call, the enable states would not follow the restored
        // selection.
        updateEnableStatus();
    }

    /**
     * The table side is enabled only when the start/end radio is selected, and every interval
     * control only when the interval radio is. Since the group allows one selection, only one side
     * is active at a time.
     */
    private void updateEnableStatus()
    {
		getActiveScenarioPeriodTable().setEnabled(mSpecifyByStartEndPredictTimesRB.isSelected());
		getActiveScenarioPeriodTableScrollPane().setEnabled(mSpecifyByStartEndPredictTimesRB.isSelected());

		mStartingIntervalScenarioValuesLabel.setEnabled(mSpecifyByTimeIntervalsRB.isSelected());
		mStartingIntervalScenarioValuesTextField.setEnabled(mSpecifyByTimeIntervalsRB.isSelected());
		mEndingIntervalScenarioValuesLabel.setEnabled(mSpecifyByTimeIntervalsRB.isSelected());
		mEndingIntervalScenarioValuesTextField.setEnabled(mSpecifyByTimeIntervalsRB.isSelected());
		mIntervalsToPredictSpinnerLabel.setEnabled(mSpecifyByTimeIntervalsRB.isSelected());
        mIntervalsToPredictSpinner.setEnabled(mSpecifyByTimeIntervalsRB.isSelected());
        mInfoText.setEnabled(mSpecifyByTimeIntervalsRB.isSelected());
    }

    /**
     * Returns the date-time or cyclic scroll pane by the current period type; the other kind is
     * null.
     */
    private JScrollPane getActiveScenarioPeriodTableScrollPane()
    {
		return mTCMForecastGatingInfo.isDateTimeType() ? mScenarioDateTimePeriodTableScrollPane :
															mScenarioCyclicPeriodTableScrollPane;
	}

	/**
	 * Table counterpart of the method above, chosen the same way.
	 */
	private JTable getActiveScenarioPeriodTable()
    {
		return mTCMForecastGatingInfo.isDateTimeType() ? mScenarioDateTimePeriodTable :
															mScenarioCyclicPeriodTable;
	}
	
	/**
	 * After a successful Continue this is the newly built info. After Cancel it is the clone made
	 * in the constructor, or null if none was passed.
	 */
	public ScenarioPeriodInfo getScenarioPeriodInfo()
    {
		return mScenarioPeriodInfo;
	}
	
	/**
	 * A text area with a label beside it. The panel repaints on every focus change so that
	 * paintComponent can add or remove its dashed focus outline.
	 */
	public class HelpPanel extends JPanel {

		private JTextArea mInfoDesc;
		private JLabel mHelpIconLabel;

		public HelpPanel(){
			setLayout(new GridBagLayout());
			setBorder(new EmptyBorder(0, 0, 0, 0));
			initLayout(getFont());

			addFocusListener(new FocusAdapter(){
				public void focusGained(FocusEvent event){
			        repaint();
			    }
			    
			    public void focusLost(FocusEvent event){
			        repaint();
			    }
			});
		}
		
		/**
		 * The text area is transparent, wraps at word boundaries and cannot take focus, so the
		 * panel's own focus outline is the only focus cue. The text column takes all extra space,
		 * while the label column stays at its preferred width.
		 */
		protected void initLayout(Font textFont){
			mInfoDesc = new JTextArea();
			mInfoDesc.setOpaque(false);
			mInfoDesc.setFont(textFont);
			mInfoDesc.setLineWrap(true);
			mInfoDesc.setWrapStyleWord( true );
			mInfoDesc.setText("");
			mInfoDesc.setFocusable(false);
			mHelpIconLabel = new JLabel();
			// Called before layout so the accessible name is set from the loaded text.
			setHelpText();

			GridBagConstraints gc = new GridBagConstraints();
			int anchor = GridBagConstraints.FIRST_LINE_START;
			DialogUtil.getGroupBoxInnerMargin();

			gc.weightx = 1.0f;
			gc.weighty = 1.0f;
			gc.fill = GridBagConstraints.BOTH;
			DialogUtil.addUsingGBL(this, mInfoDesc, gc, 0, 0, 1, 1, anchor, null);

			gc.weightx = 0.0f;
			gc.weighty = 1.0f;
			gc.fill = GridBagConstraints.NONE;
			DialogUtil.addUsingGBL(this, mHelpIconLabel, gc, 1, 0, 1, 1, anchor, null);			
		}
		
		/**
		 * Loads the description and sets it as both the panel's accessible name and its accessible
		 * description, so assistive technology reads the same text.
		 */
		public void setHelpText(){
			mInfoDesc.setText(getResString("IDS_SIMULATION_SELECTION_DESCRIPTION"));
			mInfoDesc.setEnabled(true);
			mHelpIconLabel.setEnabled(true);
			getAccessibleContext().setAccessibleName(mInfoDesc.getText());
			getAccessibleContext().setAccessibleDescription(mInfoDesc.getText());
		}
		
		public void paintComponent(Graphics g){
			super.paintComponent(g);
			// The outline is drawn only while the panel itself has focus, on top of the normal
			// painting.
			if (hasFocus())  paintFocus(g);
		}
		
		public void paintFocus(Graphics g){
			// Uses the look and feel's toggle-button focus colour and draws a dashed rectangle
			// over the panel's full width and height.
			g.setColor(UIManager.getColor("ToggleButton.focus"));
			Rectangle r = new Rectangle(0, 0, getBounds().width, getBounds().height);
			BasicGraphicsUtils.drawDashedRect(g, r.x, r.y, r.width, r.height);
		}
	}
	
	/**
	 * Holds the dialog's result. After Continue, exactly one of the two table infos is set,
	 * matching the period type. The radio choice and the interval fields are saved in either mode,
	 * so both modes reappear when the dialog is reopened.
	 */
	public class ScenarioPeriodInfo implements Cloneable{
		
		/**
		 * Defaults to the start/end/predict mode, matching setDefaults when no info is given.
		 */
		private boolean mSpecifyByStartEndPredictTimes = true;
		
		String mStartingIntervalScenarioValue = null;
		String mEndingIntervalScenarioValue = null;
		/**
		 * Null until set. setDefaults unboxes it, so an info handed to the constructor must have
		 * it set.
		 */
		Integer mIntervalsToPredict = null;
		
		PredictDateTimeTableModel.PredictDateTimeTableInfo predictDateTimeTableInfo;
		PredictCyclicTableModel.PredictCyclicTableInfo predictCyclicTableInfo;
		
		public boolean isSpecifyByStartEndPredictTimes() {
			return mSpecifyByStartEndPredictTimes;
		}

		public void setSpecifyByStartEndPredictTimes(boolean specifyByStartEndPredictTimes) {
			mSpecifyByStartEndPredictTimes = specifyByStartEndPredictTimes;
		}

		public String getStartingIntervalScenarioValue() {
			return mStartingIntervalScenarioValue;
		}

		public void setStartingIntervalScenarioValue(String startingIntervalScenarioValue) {
			mStartingIntervalScenarioValue = startingIntervalScenarioValue;
		}

		public String getEndingIntervalScenarioValue() {
			return mEndingIntervalScenarioValue;
		}

		public void setEndingIntervalScenarioValue(String endingIntervalScenarioValue) {
			mEndingIntervalScenarioValue = endingIntervalScenarioValue;
		}

		public Integer getIntervalsToPredict() {
			return mIntervalsToPredict;
		}

		public void setIntervalsToPredict(Integer intervalsToPredict) {
			mIntervalsToPredict = intervalsToPredict;
		}

		/**
		 * The type is inferred from which table info is present. A cyclic info, or an info with
		 * neither set, gives false.
		 */
		public boolean isDateTime(){
			return getPredictDateTimeTableInfo() != null;
		}
		
		public PredictDateTimeTableModel.PredictDateTimeTableInfo getPredictDateTimeTableInfo() {
			return predictDateTimeTableInfo;
		}

		public void setPredictDateTimeTableInfo(PredictDateTimeTableModel.PredictDateTimeTableInfo predictDateTimeTableInfo) {
			this.predictDateTimeTableInfo = predictDateTimeTableInfo;
		}

		public PredictCyclicTableModel.PredictCyclicTableInfo getPredictCyclicTableInfo() {
			return predictCyclicTableInfo;
		}

		public void setPredictCyclicTableInfo(PredictCyclicTableModel.PredictCyclicTableInfo predictCyclicTableInfo) {
			this.predictCyclicTableInfo = predictCyclicTableInfo;
		}

		/**
		 * Starts from a shallow copy, then replaces each non-null table info with its own clone.
		 * Table edits made through the copy's infos therefore do not change this object's infos.
		 */
		public Object clone() {
			ScenarioPeriodInfo cloned = null;

			try {
				cloned = (ScenarioPeriodInfo) super.clone();
				
				if (this.predictDateTimeTableInfo != null)
					cloned.setPredictDateTimeTableInfo((PredictDateTimeTableModel.PredictDateTimeTableInfo)this.predictDateTimeTableInfo.clone());
				if (this.predictCyclicTableInfo != null)
					cloned.setPredictCyclicTableInfo((PredictCyclicTableModel.PredictCyclicTableInfo)this.predictCyclicTableInfo.clone());
				
				// No need to clone the String and Integer objects as these are immutable...

			} catch (CloneNotSupportedException e) {
				// Object.clone only throws this when Cloneable is missing, and this class
				// implements it, so the catch returns null only in that case.
				e.printStackTrace();
			}

			return cloned;
		}
	}
	
	/**
	 * Adds a predict-through row to the date-time table. The info hooks are overridden so the
	 * model holds a PredictDateTimeTableInfo. getDateTimeTableInfo returns that same object, so
	 * inherited code reading the info sees the predict subtype.
	 */
	public class PredictDateTimeTableModel extends DateTimeTableModel {
		
		/**
		 * Declared without an initializer. If it had one, even = null, any value set by the
		 * overridden hooks while the superclass constructor runs would be overwritten when that
		 * constructor returns.
		 */
		PredictDateTimeTableInfo mPredictDateTimeTableInfo;
		
		public PredictDateTimeTableModel(ResourceBundle resBundle, PredictDateTimeTableInfo info) {
			super(resBundle, info);
		}

		public PredictDateTimeTableModel(ResourceBundle resBundle, TCMForecastGatingInfo tcmForecastGatingInfo) {
			super(resBundle, tcmForecastGatingInfo, false);
		}

		/**
		 * Ignores the flag and always builds a predict info from the gating info.
		 */
		protected void initDateTimeTableInfo(TCMForecastGatingInfo tcmForecastGatingInfo, boolean useTimeIntervalAsOutputTimeInterval) {
			mPredictDateTimeTableInfo = new PredictDateTimeTableInfo(tcmForecastGatingInfo);
		}

		/**
		 * The assert runs only with assertions enabled. Either way, a non-predict info fails the
		 * cast with ClassCastException, while null is accepted.
		 */
		protected void saveDateTimTableInfo(DateTimeTableInfo aDateTimeTableInfo) {
			
			assert (aDateTimeTableInfo == null || aDateTimeTableInfo instanceof PredictDateTimeTableInfo);
			mPredictDateTimeTableInfo = (PredictDateTimeTableInfo) aDateTimeTableInfo;		
		}

		public DateTimeTableModel.DateTimeTableInfo getDateTimeTableInfo() {
			return mPredictDateTimeTableInfo;
		}

		public PredictDateTimeTableInfo getPredictDateTimeTableInfo() {
			return mPredictDateTimeTableInfo;
		}
		
		/**
		 * One row more than the base model: the predict-through row.
		 */
		public int getRowCount()	{
			return  super.getRowCount() + 1;
		}
		
		/**
		 * Row 0 is the start label, row 1 the end label, and any other row gets the
		 * predict-through label.
		 */
		public String getRowName(int row) {
			String ret = "";
			
			if (row == 0) {					
				ret = getLabel("IDS_TCM_FORCASTING_START_OF_SCENARIO_VALUES_ROW_NAME");
			} else if (row ==1) { // 1
				ret = getLabel("IDS_TCM_FORCASTING_END_OF_SCENARIO_VALUES_ROW_NAME");
			} else { // 2
				ret = getLabel("IDS_TCM_FORCASTING_PREDICT_THROUGH_LABEL_ROW_NAME");
			}
			
			return ret;
		}
		
		/**
		 * A null lookup becomes an empty string, so a missing key shows a blank row name instead
		 * of "null".
		 */
		private String getLabel(String prop) {
			// get the specified string from the resource bundle			
			String tmp = "";
			tmp = UIToolResUtil.getString(mParentTCMScenariosDlg.getResourceBundle(), prop);
			if (tmp == null) tmp = "";
			return tmp;
		}

		/**
		 * Column 0 shows the row name. Every other column returns the row's stored time as epoch
		 * milliseconds: start, end or predict for rows 0 to 2, and null for any other row. The
		 * column index beyond 0 is not used.
		 */
		public Object getValueAt(int row, int column) {
			Long retVal = null;

			if (column == 0) {
				return getRowName(row);
			}

			if (row == 0) {					
				retVal = mPredictDateTimeTableInfo.getStartTime();
			} else if (row ==1) { // 1
				retVal = mPredictDateTimeTableInfo.getEndTime();
			} else if (row == 2) { // 2
				retVal = mPredictDateTimeTableInfo.getPredictTime();
			}
			
			return retVal;
		}

		/**
		 * Expects a java.util.Date and stores its getTime() milliseconds. Column 0 and null values
		 * are ignored, so this method cannot clear a stored time back to null.
		 */
		public void setValueAt(Object value, int row, int column) {
			// ignore when column is 0: 

			if (column > 0 && value != null) {
			    Date aDate = (Date)value;
				
				if (row == 0) {					
					mPredictDateTimeTableInfo.setStartTime(aDate.getTime());
				} else if (row == 1) {
					mPredictDateTimeTableInfo.setEndTime(aDate.getTime());
				} else if (row == 2) {
					mPredictDateTimeTableInfo.setPredictTime(aDate.getTime());
				}
			}
		}

        /**
         * The base reset runs first, then the predict time is set to the end time. For example, an
         * end time T gives a predict-through of T. Finally the dialog's defaults are reapplied
         * from its current period info.
         */
        public void reset() {
			super.reset();
			((PredictDateTimeTableInfo)getDateTimeTableInfo()).setPredictTime(getDateTimeTableInfo().getEndTime());

			setDefaults(mScenarioPeriodInfo);
		}

		/**
		 * Adds an optional predict-through time, in epoch milliseconds, to the base date-time
		 * info. It stays null until a value is entered or reset sets it.
		 */
		public class PredictDateTimeTableInfo extends DateTimeTableInfo implements Cloneable{
			
			protected Long mPredictTime = null;
			
			PredictDateTimeTableInfo(TCMForecastGatingInfo dateTimeInfo) {
				super(dateTimeInfo, false);
			}

			protected void init(TCMForecastGatingInfo dateTimeInfo) {
				super.init(dateTimeInfo, false);
			}
			
			public Long getPredictTime() {
				return mPredictTime;
			}
			
			public void setPredictTime(Long predictTime) {
				mPredictTime = predictTime;
			}
			
			/**
			 * True only when start and predict are set and predict is at or after the end; equal
			 * times pass. For example, end 100 with predict 100 gives true, and predict 99 gives
			 * false. The end time is unboxed, so it must be non-null; validation checks that
			 * first.
			 */
			public boolean areAllPredictThroughsGreaterThanEnd() {

				return getStartTime() != null &&
					   getPredictTime() != null &&
					   (getPredictTime() >= getEndTime());
			}
			
			/**
			 * The base clone is followed by copying the predict time. Long is immutable, so
			 * sharing the reference is enough.
			 */
			public Object clone() {
				PredictDateTimeTableInfo cloned = (PredictDateTimeTableInfo)super.clone();
				
				cloned.setPredictTime(this.mPredictTime);
				
				return cloned;
			}
		}
	}
	
	/**
	 * Cyclic counterpart of the predict table. Rows 0 and 1 read the inherited start and end maps,
	 * and row 2 reads a predict map. Table column c maps to the cyclic field name at index c - 1.
	 */
	public class PredictCyclicTableModel extends CyclicPeriodModel {

		/**
		 * No initializer, for the same reason as the date-time model's info field.
		 */
		PredictCyclicTableInfo mPredictCyclicTableInfo;
		
		public PredictCyclicTableModel(ResourceBundle resBundle, PredictCyclicTableInfo info) {
			super(resBundle, info);
		}

		public PredictCyclicTableModel(ResourceBundle resBundle, TCMForecastGatingInfo tcmForecastGatingInfo) {
			super(resBundle, tcmForecastGatingInfo, false);
		}

		/**
		 * Like the date-time model's hook: it ignores the flag and builds a predict info from the
		 * gating info.
		 */
		protected void initCyclicTableInfo(TCMForecastGatingInfo tcmForecastGatingInfo, boolean useAggreLeveAsOutputAggreLevel) {
			mPredictCyclicTableInfo = new PredictCyclicTableInfo(tcmForecastGatingInfo);
		}

		protected void saveCyclicTableModelInfo(CyclicTableModelInfo aCyclicTableModelInfo) {
		
			assert (aCyclicTableModelInfo == null || aCyclicTableModelInfo instanceof PredictCyclicTableInfo);
			mPredictCyclicTableInfo = (PredictCyclicTableInfo) aCyclicTableModelInfo;
		}

		public PredictCyclicTableInfo getPredictCyclicTableInfo() {
			return mPredictCyclicTableInfo;
		}

		public CyclicTableModelInfo getCyclicTableModelInfo() {
			return mPredictCyclicTableInfo;
		}
		
		/**
		 * One extra row for predict-through values.
		 */
		public int getRowCount()	{
			return  super.getRowCount() + 1;
		}
		
		public String getRowName(int row) {
			String ret = "";

			if (row == 0) {					
				ret = getLabel("IDS_TCM_FORCASTING_START_OF_SCENARIO_VALUES_ROW_NAME");
			} else if (row ==1) {
				ret = getLabel("IDS_TCM_FORCASTING_END_OF_SCENARIO_VALUES_ROW_NAME");
			} else {
				ret = getLabel("IDS_TCM_FORCASTING_PREDICT_THROUGH_LABEL_ROW_NAME");
			}
			
			return ret;
		}
		
		private String getLabel(String prop) {
			// get the specified string from the resource bundle			
			String tmp = "";
			tmp = UIToolResUtil.getString(mParentTCMScenariosDlg.getResourceBundle(), prop);
			if (tmp == null) tmp = "";
			return tmp;
		}

		/**
		 * Column 0 shows the row name. For other columns, the field name comes from getCyclicNames
		 * at column - 1, and the value is looked up in that row's map. For example, with names [a,
		 * b], column 2 and row 2 return b's predict value, or null if none is set.
		 */
		public Object getValueAt(int row, int column) {
			Long retObject = Long.valueOf(-1);
			
			if (column == 0) {
				return getRowName(row);
			}
			
			String cyclicFieldName = getCyclicTableModelInfo().getCyclicNames().get(column - 1);
			Long aLongValue =  row == 0 ? getCyclicTableModelInfo().getCyclicNameToStartValueMap().get(cyclicFieldName) : 
										  getCyclicTableModelInfo().getCyclicNameToEndValueMap().get(cyclicFieldName);

			if (row == 0) {					
				aLongValue = getCyclicTableModelInfo().getCyclicNameToStartValueMap().get(cyclicFieldName);
			} else if (row ==1) {
				aLongValue = getCyclicTableModelInfo().getCyclicNameToEndValueMap().get(cyclicFieldName);
			} else if (row == 2){
				aLongValue = getPredictCyclicTableInfo().getCyclicNameToPredictValueMap().get(cyclicFieldName);
			}
			
			return aLongValue;
		}

		/**
		 * Converts the cell value with getLongValue. Any exception during conversion is swallowed,
		 * leaving null, and a null result writes nothing. So invalid input keeps the previous
		 * value, and a value cannot be cleared through this method.
		 */
		public void setValueAt(Object value, int row, int column) {
			// ignore when column is 0: 

			if (column > 0) {
				Long aLongValue = null;
				String cyclicFieldName = getCyclicTableModelInfo().getCyclicNames().get(column - 1);
				
				try {
					// Conversion failures are not reported here; they simply leave the map
					// unchanged.
					aLongValue = getLongValue(value);
				}
				catch(Exception e) {				
				}

				if (aLongValue != null) {
					if (row == 0){
						getCyclicTableModelInfo().getCyclicNameToStartValueMap().put(cyclicFieldName, aLongValue);
					} else if (row == 1){
						getCyclicTableModelInfo().getCyclicNameToEndValueMap().put(cyclicFieldName, aLongValue);
					} else if (row == 2){
						((PredictCyclicTableInfo)getCyclicTableModelInfo()).getCyclicNameToPredictValueMap().put(cyclicFieldName, aLongValue);
					}
				}
			}
		}

        /**
         * The base reset runs, then the dialog's defaults are reapplied. Unlike the date-time
         * model, this method does not set predict values.
         */
        public void reset() {
			super.reset();
			setDefaults(mScenarioPeriodInfo);
		}

		public Object clone() {
			PredictCyclicTableInfo cloned = null;

			try {
				cloned = (PredictCyclicTableInfo) super.clone();

			} catch (CloneNotSupportedException e) {
				e.printStackTrace();
			}

			return cloned;
		}
		
		/**
		 * Adds a per-field predict-through value, keyed by cyclic field name. The map starts
		 * empty, and the public field and the getter expose the same map.
		 */
		public class PredictCyclicTableInfo extends CyclicTableModelInfo implements Cloneable{

			public HashMap<String, Long> mCyclicNameToPredictValueMap = new HashMap<String, Long>();
			
			PredictCyclicTableInfo(TCMForecastGatingInfo tcmForecastGatingInfo){
				super(tcmForecastGatingInfo, false);
			}

			protected void init(TCMForecastGatingInfo tcmForecastGatingInfo) {
				super.init(tcmForecastGatingInfo, false);
			}
			
			public HashMap<String, Long> getCyclicNameToPredictValueMap(){
				return mCyclicNameToPredictValueMap;
			}
			
			/**
			 * Lists end and predict values in cyclic-name order and compares them as periods. A
			 * result of zero or more, meaning predict at or after end, gives true. If either list
			 * is null, the result is false.
			 */
			public boolean areAllPredictThroughsGreaterThanEnd(){	
				boolean ret = true; 

				ArrayList<Long> endValues = TCMForecastGatingInfo.getCyclicValues(getCyclicNames(), getCyclicNameToEndValueMap());
				ArrayList<Long> predictValues = getCyclicNameToPredictValueMap() != null ?
						TCMForecastGatingInfo.getCyclicValues(getCyclicNames(), getCyclicNameToPredictValueMap()) : null;
				
				if (!(endValues != null && 
				  predictValues!= null &&
					TCMForecastGatingInfo.CyclicInfo.compareCyclicPeriods(predictValues, endValues) >= 0)){
					ret = false;
				}
				
				return ret;
			}

			/**
			 * True when at least one cyclic field has a predict value. Validation uses this to
			 * decide whether any predict-through was entered.
			 */
			public boolean hasCyclicPredictTimes(){
				boolean ret = false; 

				ArrayList<Long> predictValues = getCyclicNameToPredictValueMap() != null ?
						TCMForecastGatingInfo.getCyclicValues(getCyclicNames(), getCyclicNameToPredictValueMap()): null;
				
				for (Long predictValue : predictValues) {
					if (predictValue != null){
						ret = true;
						break;
					}
				}
				
				return ret;
			}

			/**
			 * False at the first field with no predict value. An empty name list gives true.
			 */
			public boolean areAllPredictPeriodsDefined(){
				boolean ret = true; 

				ArrayList<Long> predictValues = getCyclicNameToPredictValueMap() != null ?
						TCMForecastGatingInfo.getCyclicValues(getCyclicNames(), getCyclicNameToPredictValueMap()): null;
				
				for (Long predictValue : predictValues) {
					if (predictValue == null){
						ret = false;
						break;
					}
				}
				
				return ret;
			}

			/**
			 * The inherited check runs first. If it passes, each predict value that is present is
			 * checked against the same per-field range maps through the enclosing model's
			 * validateCyclePeriodValue. Fields with no predict value are skipped.
			 */
			public boolean areAllPeriodsValidValues() {

				boolean ret = super.areAllPeriodsValidValues();

				if (ret){

					for (Object cyclicName : getCyclicNames()){

						String fieldName = (String) cyclicName;
						Long predictValue = getCyclicNameToPredictValueMap().get(fieldName);
						if (predictValue != null){
							// The qualified this refers to the enclosing PredictCyclicTableModel,
							// which holds the validator and the range maps.
							if (!PredictCyclicTableModel.this.validateCyclePeriodValue(fieldName, predictValue,
										PredictCyclicTableModel.this.getCyclicTableModelInfo().getCyclicNameToToRangeStartMap(),
										PredictCyclicTableModel.this.getCyclicTableModelInfo().getCyclicNameToToRangeEndMap())){
								ret = false;
								break;
							}
						}
					}
				}
				
				return ret;
			}

			/**
			 * After the base clone, the predict map is copied so that later puts on one info do
			 * not show in the other. HashMap.clone is shallow, but the String keys and Long values
			 * are immutable.
			 */
			public Object clone() {
				PredictCyclicTableInfo cloned = null;

				try {
					cloned = (PredictCyclicTableInfo) super.clone();
					cloned.mCyclicNameToPredictValueMap = (HashMap<String, Long>) mCyclicNameToPredictValueMap.clone();
				} catch (CloneNotSupportedException e) {
					e.printStackTrace();
				}

				return cloned;
			}
		}
	}

	// Button/Action implementations	
	class CancelAction extends AbstractAction {
		CancelAction() {
			super();
			putValue(AbstractAction.NAME, ResUtil.getCommonDlgString("IDS_CANCEL"));
		}
		
		/**
		 * Disposes without setting mWasOkPressed or changing the period info, so the caller still
		 * sees the clone from construction.
		 */
		public void actionPerformed(ActionEvent actionEvent) {
			dispose();
		}
	}

	class HelpAction extends AbstractAction {
		HelpAction() {
			super();
			putValue(AbstractAction.NAME, ResUtil.getCommonDlgString("IDS_HELP"));
		}
		
		/**
		 * Opens this dialog's help topic.
		 */
		public void actionPerformed(ActionEvent actionEvent) {
			doHelp();
		}
	}

	class OKAction extends AbstractAction {

		OKAction() {
			super();
			// The button is labelled Continue, not OK.
			putValue(AbstractAction.NAME, ResUtil.getCommonDlgString("IDS_CONTINUE"));
		}

		/**
		 * Runs validation before anything is saved. On failure the validator shows the error and
		 * the dialog stays open with the user's entries.
		 */
		public void actionPerformed(ActionEvent aEvent) {

			// Ends any cell edit still in progress so the typed value reaches the model before
			// validation reads it. Only the scenario table is editable, so only it needs this.
			if (mTCMForecastGatingInfo.isDateTimeType()) {
				TCMUtilities.stopTableEditing(mScenarioDateTimePeriodTable);
			} else {
				TCMUtilities.stopTableEditing(mScenarioCyclicPeriodTable);
			}

			if (canCloseDialog()){
				
				mWasOkPressed = true;

				// A new info is built, so fields left over from the constructor's clone are not
				// carried forward.
				mScenarioPeriodInfo = new ScenarioPeriodInfo();
				
				// Stores the model's own table info object, not a copy. Only the active type's
				// info is set, so isDateTime on the result matches the mode.
				if (mTCMForecastGatingInfo.isDateTimeType()) {
					mScenarioPeriodInfo.setPredictDateTimeTableInfo(mScenarioDateTimePredictTableModel.getPredictDateTimeTableInfo());
				} else {
					mScenarioPeriodInfo.setPredictCyclicTableInfo(mScenarioCyclicPredictTableModel.getPredictCyclicTableInfo());
				}
				
				// Set save radio selection
				mScenarioPeriodInfo.setSpecifyByStartEndPredictTimes(mSpecifyByStartEndPredictTimesRB.isSelected());

				// The text fields are saved as typed. In start/end mode they are not validated, so
				// they may be empty or non-numeric.
				mScenarioPeriodInfo.setStartingIntervalScenarioValue(mStartingIntervalScenarioValuesTextField.getText());
				mScenarioPeriodInfo.setEndingIntervalScenarioValue(mEndingIntervalScenarioValuesTextField.getText());
				// The cast assumes the spinner, built with int bounds, returns an Integer.
				mScenarioPeriodInfo.setIntervalsToPredict((Integer)mIntervalsToPredictSpinner.getValue());

				dispose();
			}
		}

		/**
		 * Runs only the checks for the selected mode; the other mode's entries are neither checked
		 * nor required.
		 */
		boolean canCloseDialog() {

			boolean bCanCloseDialog = true;

			if (mSpecifyByStartEndPredictTimesRB.isSelected()) {
				bCanCloseDialog = areSpecifyByStartEndPredictTimesValid();
			}
			else {
				bCanCloseDialog = areSpecifyByIntervalsTimesValid();
			}

			return bCanCloseDialog;
		}
		
		/**
		 * Runs ordered checks, and each step runs only if no earlier one set a message. The first
		 * failure's message is shown in a single error dialog. The order matters: later steps
		 * unbox start and end values, which step 1 has confirmed are present.
		 */
		private boolean areSpecifyByStartEndPredictTimesValid() {

			String startEndPredictTimesErrorMessage = null;

			// If any of the times are null - throw an error.
			boolean allRequiredValuesDefined = false;

			// Step 1: the start and end rows must both be filled in the table for the current
			// type.
			if (mTCMForecastGatingInfo.isDateTimeType()) {
				allRequiredValuesDefined = mScenarioDateTimePredictTableModel.getDateTimeTableInfo().areAllStartEndPeriodsDefined();
			}
			else {
				allRequiredValuesDefined = mScenarioCyclicPredictTableModel.getCyclicTableModelInfo().areAllStartEndPeriodsDefined();
			}

			if (!allRequiredValuesDefined) {
				startEndPredictTimesErrorMessage = getResString("IDS_TCM_SCENARIOPERIOD_START_END_MUST_BE_SPECIFIED_ERROR_MESSAGE");
			}

			// 2. if start time is after the end time
			if (startEndPredictTimesErrorMessage == null) {

				boolean validStartEndPeriod = false;

				if (mTCMForecastGatingInfo.isDateTimeType()) {
					validStartEndPeriod = mScenarioDateTimePredictTableModel.getDateTimeTableInfo().isStartBeforeEndPeriod();
				}
				else {
					validStartEndPeriod = mScenarioCyclicPredictTableModel.getCyclicTableModelInfo().isStartBeforeEndPeriod();
				}

				if (!validStartEndPeriod) {
					startEndPredictTimesErrorMessage = getResString("IDS_TCM_SCENARIOPERIOD_START_GREATER_THAN_END_ERROR_MESSAGE");
				}
			}

			// 3. start of scenario values cannot be before the estimation start values
			if (startEndPredictTimesErrorMessage == null) {

				boolean invalidStartOfScenario = false;

				if (mTCMForecastGatingInfo.isDateTimeType()) {

					// The scenario start may not come before the modelled estimation start; equal
					// starts pass. For example, a modelled start of 1000 with a scenario start of
					// 999 is rejected.
					long modeledStartTime = mTCMForecastGatingInfo.getDateTimeInfo().getStartTime().longValue();
					invalidStartOfScenario = (mScenarioDateTimePredictTableModel.getDateTimeTableInfo().getStartTime().longValue() < modeledStartTime);
				}
				else {
					// will return Cycle values from them as HashMap<String, Long> from Cycle field names

					HashMap<String, Long> aMap = mScenarioCyclicPredictTableModel.getCyclicTableModelInfo().getCyclicNameToStartValueMap();
					// Start values are ordered as the cyclic info orders its fields. They are then
					// compared with the estimation start values; a negative result means the
					// scenario starts earlier.
					ArrayList<Long> startScenarioFieldValues = mTCMForecastGatingInfo.getCyclicInfo().getCyclicValues(aMap);

					ArrayList<Long> estimationStartCyclicFieldValues = mTCMForecastGatingInfo.getCyclicInfo().getCycleNameToStartEstimationValues();

					// If either list is null, this check is skipped and the start is accepted.
					if (startScenarioFieldValues != null &&
						estimationStartCyclicFieldValues != null) {

						int result = TCMForecastGatingInfo.CyclicInfo.compareCyclicPeriods(startScenarioFieldValues, estimationStartCyclicFieldValues);
						invalidStartOfScenario = (result < 0);
					}
				}

				if (invalidStartOfScenario) {
					startEndPredictTimesErrorMessage = getResString("IDS_TCM_SCENARIOPERIOD_START_OF_SCENARIO_CANNOT_BE_BEFORE_ESTIMATION_START_ERROR_MESSAGE");
				}
			}

			// 4. If any cyclic predict through value is given, all of them must be given
			if (startEndPredictTimesErrorMessage == null) {

				boolean invalidPredictThrough = false;

				// Step 4 applies only to cyclic tables. A partly filled predict-through row is
				// rejected, while a fully empty one passes here.
				if (mTCMForecastGatingInfo.isDateTimeType() == false){

					if (mScenarioCyclicPredictTableModel.getPredictCyclicTableInfo().hasCyclicPredictTimes()){

						invalidPredictThrough = !mScenarioCyclicPredictTableModel.getPredictCyclicTableInfo().areAllPredictPeriodsDefined();

						if (invalidPredictThrough){
							startEndPredictTimesErrorMessage = getResString("IDS_TCM_SCENARIOPERIOD_INCOMPLETE_PREDICT_THROUGH_ERROR_MESSAGE");
						}
					}
				}
			}

			// 5. If start = end, then predict through must be specified
			if (startEndPredictTimesErrorMessage == null) {

				boolean invalidPredictThroughRequired = false;

				// When start equals end, a predict-through is required. Date-time needs a non-null
				// predict time. Cyclic needs at least one predict value, and step 4 has already
				// made any partial row complete.
				if (mTCMForecastGatingInfo.isDateTimeType() &&
					mScenarioDateTimePredictTableModel.getDateTimeTableInfo().isStartEqualToEndPeriod()){

					invalidPredictThroughRequired = mScenarioDateTimePredictTableModel.getPredictDateTimeTableInfo().getPredictTime() == null;
				} else if (mTCMForecastGatingInfo.isDateTimeType() == false &&
						mScenarioCyclicPredictTableModel.getCyclicTableModelInfo().isStartEqualToEndPeriod()){

					invalidPredictThroughRequired = !mScenarioCyclicPredictTableModel.getPredictCyclicTableInfo().hasCyclicPredictTimes();
				}

				if (invalidPredictThroughRequired) {
					startEndPredictTimesErrorMessage = getResString("IDS_TCM_SCENARIOPERIOD_START_EQUALS_END_PREDICT_THROUGH_REQUIRED_ERROR_MESSAGE");
				}
			}

			// 6. Cyclic values must lie within their allowed ranges
			if (startEndPredictTimesErrorMessage == null){

				boolean invalidCycleValue = false;
				// Step 6 applies only to cyclic tables. The range check covers the inherited start
				// and end values and every predict value that is present.
				if (mTCMForecastGatingInfo.isDateTimeType() == false){

					invalidCycleValue = !mScenarioCyclicPredictTableModel.getPredictCyclicTableInfo().areAllPeriodsValidValues();
				}

				if (invalidCycleValue){
					startEndPredictTimesErrorMessage = getResString("IDS_TCM_SCENARIOPERIOD_INVALID_VALUE_ERROR_MESSAGE");
				}
			}

			// 7. A given predict through must not be before the end
			if (startEndPredictTimesErrorMessage == null) {

				boolean invalidPredictThroughValues = false;

				// Step 7 runs only when a predict-through was given; predict must not come before
				// the end. An omitted predict-through passes.
				if (mTCMForecastGatingInfo.isDateTimeType() ){

					if (mScenarioDateTimePredictTableModel.getPredictDateTimeTableInfo().getPredictTime() != null){
						invalidPredictThroughValues = !mScenarioDateTimePredictTableModel.getPredictDateTimeTableInfo().areAllPredictThroughsGreaterThanEnd();
					}
				} else {

					if (mScenarioCyclicPredictTableModel.getPredictCyclicTableInfo().hasCyclicPredictTimes()){
						invalidPredictThroughValues = !mScenarioCyclicPredictTableModel.getPredictCyclicTableInfo().areAllPredictThroughsGreaterThanEnd();
					}
				}

				if (invalidPredictThroughValues) {
					startEndPredictTimesErrorMessage = getResString("IDS_TCM_SCENARIOPERIOD_END_GREATER_THAN_PREDICT_THROUGH_ERROR_MESSAGE");
				}
			}

			// At most one message is shown: the first failing check's.
			if (startEndPredictTimesErrorMessage != null) {
				TCMUtilities.throwErrorDialog(TCMScenarioPeriodDlg.this, startEndPredictTimesErrorMessage);
			}

			return startEndPredictTimesErrorMessage == null;
		}

		/**
		 * Checks the interval mode. Emptiness is tested by text length, so a field holding only
		 * spaces passes the first check and then fails to parse, giving the invalid-value message.
		 */
		private boolean areSpecifyByIntervalsTimesValid() {

			String startEndPredictTimesErrorMessage = null;

			// 0. If any of the times are null - throw an error.
			if (!((mStartingIntervalScenarioValuesTextField.getText().length() != 0) &&
				  (mEndingIntervalScenarioValuesTextField.getText().length() != 0))){

				startEndPredictTimesErrorMessage = getResString("IDS_TCM_SCENARIOPERIOD_START_END_MUST_BE_SPECIFIED_ERROR_MESSAGE");
			}	else {

				// The start and end fields are parsed only after both are non-empty, so an empty
				// field gives the "must be specified" message and never reaches the parse. A
				// non-numeric or out-of-int-range entry gives the "invalid value" message.
				Integer startIa = null;
				Integer endIa = null;
				try {
					startIa = new Integer(mStartingIntervalScenarioValuesTextField.getText());
					endIa = new Integer(mEndingIntervalScenarioValuesTextField.getText());
				} catch (NumberFormatException e) {
					startEndPredictTimesErrorMessage = getResString("IDS_TCM_SCENARIOPERIOD_INVALID_VALUE_ERROR_MESSAGE");
				}
				Integer predictIa = (Integer)mIntervalsToPredictSpinner.getValue();

				// 1. if start time is after the end time
				if (startEndPredictTimesErrorMessage == null){
					// A start greater than the end is rejected, while equal values pass. For
					// example, start -2 with end 3 passes, and start 4 with end 3 fails.
					if (startIa > endIa){
						startEndPredictTimesErrorMessage = getResString("IDS_TCM_SCENARIOPERIOD_START_GREATER_THAN_END_ERROR_MESSAGE");
					}
				}

				// 2. start of scenario values cannot be before the estimation start values 
				if (startEndPredictTimesErrorMessage == null){

					// Only a negative start is checked against the estimation period; a start of
					// zero or more passes this step.
					if (startIa < 0){

						if (mTCMForecastGatingInfo.isDateTimeType()){

		                     ArrayList ioa = mTCMForecastGatingInfo.getDateTimeInfo().getOutputTimeIntervals();

		                     // The offset back may be at most one less than the number of output
		                     // intervals. For example, with 10 intervals, -9 passes and -10 is
		                     // rejected. If the list is null, the check is skipped.
		                     if (ioa != null && -startIa >= ioa.size()){
								startEndPredictTimesErrorMessage = getResString("IDS_TCM_SCENARIOPERIOD_START_OF_SCENARIO_CANNOT_BE_BEFORE_ESTIMATION_START_ERROR_MESSAGE");
							 }
						} else {	// is CYCLE type

							// For cyclic data, the start offset and end offset are turned into a
							// start cycle. That cycle is rejected when it compares earlier than
							// the cyclic estimation start.
							ArrayList<Long> startModelingPeriodCycle = TCMUtilities.getStartEstimationPeriodCycle(mTCMForecastGatingInfo, startIa, endIa);
							if (TCMForecastGatingInfo.CyclicInfo.compareCyclicPeriods(startModelingPeriodCycle, mTCMForecastGatingInfo.getCyclicInfo().getCyclicStartEstimationValues()) < 0){
								startEndPredictTimesErrorMessage = getResString("IDS_TCM_SCENARIOPERIOD_START_OF_SCENARIO_CANNOT_BE_BEFORE_ESTIMATION_START_ERROR_MESSAGE");
							}
						}
					}
				}
			}

			// As in the other mode, one error dialog shows the first failure, and the dialog
			// closes only when no message was set.
			if (startEndPredictTimesErrorMessage != null){
				TCMUtilities.throwErrorDialog(TCMScenarioPeriodDlg.this, startEndPredictTimesErrorMessage);
			}

			return startEndPredictTimesErrorMessage == null;
		}
	}

}
