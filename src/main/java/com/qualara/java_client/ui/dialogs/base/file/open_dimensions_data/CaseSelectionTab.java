/*
 * Builds the case-filter part of a data query from three controls groups: radio buttons choosing
 * respondent, test or all records, seven interview-status check boxes, and two optional
 * finish-date bounds. initPanel creates and lays out the controls with setupPanel and then fills
 * the focus order. reset applies the defaults through setDefaults, which dereferences every
 * control, so setupPanel must already have run by then. generateSyntax reads the current control
 * state and appends a WHERE clause, or nothing, to the caller's buffer. validateTab blocks an
 * empty status selection, and a shared toggle action keeps each date button enabled only while its
 * check box is checked.
 */
package com.qualara.java_client.ui.dialogs.base.file.open_dimensions_data;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.calendar.DateButton;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class CaseSelectionTab extends BaseProcedureTab {

    /**
     * Holds the three record-type radios so only one is selected at a time; the group as a whole
     * is also the first entry in the focus order.
     */
    private SpssButtonGroup mSelectRadioGroup;
    /**
     * Selected alone, this limits rows to those whose status fails the ">= {test}" comparison; see
     * generateSyntax.
     */
    private JRadioButton    mRespondentOnlyRadio;
    private JRadioButton    mTestOnlyRadio;
    private JRadioButton    mBothRadio;

    // Interview Status
    private JCheckBox       mCompletedCheck;
    private JCheckBox       mActiveCheck;
    private JCheckBox       mTimedOutCheck;
    private JCheckBox       mStoppedByScriptCheck;
    private JCheckBox       mStoppedByRespondentCheck;
    private JCheckBox       mInterviewSystemShutdownCheck;
    /**
     * Each of the seven status boxes adds its keyword to the ContainsAny list, except when all
     * seven or none are checked.
     */
    private JCheckBox       mSignalCheck;
    
    // Finish Date
    private JCheckBox       mStartDateCheck;
    private JCheckBox       mEndDateCheck;
    /**
     * The two date buttons are enabled only while the matching date check box is checked, through
     * the action built in createToggleButtonAction.
     */
    private DateButton      mStartDateButton;
    private DateButton      mEndDateButton;

    /** Constructor
     *
     * @param parent the parent dialog
     * @param init init flag from BaseTabbedDialog
     */
    public CaseSelectionTab(BaseDialog parent, boolean init) {
        // The base constructor runs first; the controls must exist before reset below, because
        // setDefaults calls methods on every one of them.
        super(parent, init);
        reset();
    }

    /** Returns the HTML help id.
     *
     * @return the HTML help id.
     */
    public String getDialogHelpID() {
        return "idh_dimensions_data_case_selection";
    }

    /** Reset this dialog to defaults */
    public void reset() {
        // The base reset runs first and setDefaults runs second, so this tab's control values are
        // the ones left in place.
        super.reset();
        setDefaults();
    }

    /** Save tab state in data model.
     *
     * @param dataModel    dataModel to save to
     */
    protected void saveTabState(DialogDataModel dataModel) {
        // Only the base class state is saved; none of this tab's own controls are written to the
        // model.
        super.saveTabState(dataModel);
    }

    /** Load saved tab state from data model
     *
     * @param dataModel data model to load from.
     * @param labelOption indicates whether labels/lists or names/statements
     *  are handed for tabs that manage two views of display data.
     */
    protected void loadTabState(DialogDataModel dataModel, BaseProcedureDialog.NameLabelOption labelOption) {
        // Only the base class state is loaded, so this tab's controls keep whatever values they
        // already hold.
        super.loadTabState(dataModel, labelOption);
    }

    /** Init this tab's panel */
    protected void initPanel() {
        // setupPanel must run before setFocusTraversalPolicy, because the focus order adds the
        // control fields that setupPanel assigns.
        super.initPanel();
        setupPanel();
        setFocusTraversalPolicy();
    }

    /** Generate portion of SPSS syntax for this tab
     *
     * @param syntax string buffer to append syntax to.
     */
    protected void generateSyntax(StringBuffer syntax) {
        // The status
        String statusClause = "";
        // The three radios share a group, so at most one branch applies; if none were selected the
        // status clause stays empty.
        if (mRespondentOnlyRadio.isSelected()) {
            // The condition is wrapped in parentheses so the NOT applies only to this comparison
            // once it is joined to other clauses with AND.
            statusClause = " (NOT (DataCollection.Status >= {test})) ";
        } else if (mTestOnlyRadio.isSelected()) {
            statusClause = " DataCollection.Status >= {test} ";
        } else if (mBothRadio.isSelected()) {
            // Choosing both record types means no status condition, so no status clause is
            // emitted.
            statusClause = "";
        }
        
        // The interview status
        String interviewClause = "";
        // The count decides whether a status filter is needed at all.
        int numberInterviewCheckSelected = GetNumberInterviewStatusChecks();
        // Zero checked boxes, or all seven, produce no interview clause, so in both cases the
        // query is not filtered by interview status.
        if (numberInterviewCheckSelected > 0 && numberInterviewCheckSelected < 7) {
            // Each call returns the keyword followed by a comma, or an empty string; keywords are
            // always added in this fixed order.
            interviewClause += AddWhereInterview(mCompletedCheck.isSelected(), "completed");
            interviewClause += AddWhereInterview(mActiveCheck.isSelected(), "active");
            interviewClause += AddWhereInterview(mTimedOutCheck.isSelected(), "timedout");
            interviewClause += AddWhereInterview(mStoppedByScriptCheck.isSelected(), "scriptstopped");
            interviewClause += AddWhereInterview(mStoppedByRespondentCheck.isSelected(), "respondentstopped");
            interviewClause += AddWhereInterview(mInterviewSystemShutdownCheck.isSelected(), "shutdown");
            interviewClause += AddWhereInterview(mSignalCheck.isSelected(), "signal");
        }
        if(interviewClause.length() > 0) {
            // Removes the trailing comma left by the last keyword. For example, with completed and
            // active checked, "completed,active," becomes "completed,active" and then "
            // DataCollection.Status.ContainsAny({completed,active}) ".
            interviewClause = interviewClause.substring(0, interviewClause.length() - 1);
            interviewClause = " DataCollection.Status.ContainsAny({" + interviewClause + "}) ";
        }

        // The finish date
        String startDateClause = "";
        if (mStartDateCheck.isSelected()) {
            // The MM/dd/yyyy pattern zero-pads the month and day to two digits and writes a
            // four-digit year; any time of day in the chosen date is dropped.
            StringBuffer startDate = new SimpleDateFormat("MM/dd/yyyy").format(mStartDateButton.getDate(),
                    new StringBuffer(), new FieldPosition(0));
            // The start bound uses >=, so rows finishing on the chosen start day are kept.
            startDateClause = "DataCollection.FinishTime >= '" + startDate.toString() + "'";
        }

        String endDateClause = "";
        if (mEndDateCheck.isSelected()) {
            // This uses the same format as the start date. The end bound compares with < against
            // the day after the chosen date, so both chosen dates are included in the range.
            Calendar endCal = Calendar.getInstance();
            endCal.setTime(mEndDateButton.getDate());
            // Calendar.add carries into the month and year, so the last day of a month advances to
            // the first day of the next month, and the last day of a year to the first day of the
            // next year.
            endCal.add(Calendar.DAY_OF_MONTH, 1);
            StringBuffer endDate = new SimpleDateFormat("MM/dd/yyyy").format(endCal.getTime(),
                    new StringBuffer(), new FieldPosition(0));
            endDateClause = "DataCollection.FinishTime < '" + endDate.toString() + "'";
        }
        
        // Build the entire where clause
        int countOfClauses = (statusClause.length() > 0 ? 1 : 0) + (interviewClause.length() > 0 ? 1 : 0) + (startDateClause.length() > 0 ? 1 : 0) + (endDateClause.length() > 0 ? 1 : 0);
        // Stays empty when every part is empty, so nothing is appended to the buffer. For example,
        // status plus end date gives " WHERE " + status + " AND " + end bound.
        String whereClause = "";
        if(countOfClauses > 0) {
            whereClause = " WHERE ";
            if(statusClause.length() > 0) {
                whereClause += statusClause;
                countOfClauses--;
                if(countOfClauses > 0)
                    whereClause += " AND ";
            }
            if(interviewClause.length() > 0) {
                whereClause += interviewClause;
                countOfClauses--;
                if(countOfClauses > 0)
                    whereClause += " AND ";
            }
            if(startDateClause.length() > 0) {
                whereClause += startDateClause;
                countOfClauses--;
                if(countOfClauses > 0)
                    whereClause += " AND ";
            }
            if(endDateClause.length() > 0) {
                whereClause += endDateClause;
                countOfClauses--;
                if(countOfClauses > 0)
                    whereClause += " AND ";
            }
        }
        // In the dialog's generateSyntax this text follows the select-variables output in the same
        // buffer, so it must read as a continuation of that statement.
        syntax.append(whereClause);
    }
    
    /**
     * Returns the keyword with a trailing comma when addItem is true, otherwise an empty string;
     * generateSyntax strips the final comma afterwards.
     */
    String AddWhereInterview(boolean addItem, String itemString) {
        String returnString = "";
        if(addItem)
            returnString = itemString + ",";
        return returnString;
    }
 
    /**
     * Returns a count from 0 to 7, one per checked status box, which generateSyntax uses to skip
     * the clause when none or all are checked.
     */
    int GetNumberInterviewStatusChecks() {
        int numberOfVars = 0;
        // The interview status
        if (mCompletedCheck.isSelected())
            numberOfVars += 1;
        if (mActiveCheck.isSelected())
            numberOfVars += 1;
        if (mTimedOutCheck.isSelected())
            numberOfVars += 1;
        if (mStoppedByScriptCheck.isSelected())
            numberOfVars += 1;
        if (mStoppedByRespondentCheck.isSelected())
            numberOfVars += 1;
        if (mInterviewSystemShutdownCheck.isSelected())
            numberOfVars += 1;
        if (mSignalCheck.isSelected())
            numberOfVars += 1;
       
        return numberOfVars;
    }
    
    /** Set all controls to defaults */
    private void setDefaults() {
        // With both record types chosen, all seven statuses checked and no dates, generateSyntax
        // appends no WHERE clause at all.
        mRespondentOnlyRadio.setSelected(false);
        mTestOnlyRadio.setSelected(false);
        mBothRadio.setSelected(true);

        mCompletedCheck.setSelected(true);
        mActiveCheck.setSelected(true);
        mTimedOutCheck.setSelected(true);
        mStoppedByScriptCheck.setSelected(true);
        mStoppedByRespondentCheck.setSelected(true);
        mInterviewSystemShutdownCheck.setSelected(true);
        mSignalCheck.setSelected(true);
        
        mStartDateCheck.setSelected(false);
        // The date buttons are disabled directly, because setSelected does not fire an action
        // event, so the toggle action does not run here.
        mStartDateButton.setEnabled(false);
        mEndDateCheck.setSelected(false);
        mEndDateButton.setEnabled(false);
    }

    /** Creates and layouts the components for the panel */
    private void setupPanel() {
        // The radio group is created before the radios so each radio can be added to it once it is
        // built.
        mSelectRadioGroup               = new SpssButtonGroup();

        // Each control takes its text from the action's resource key and its mnemonic from a
        // separate key lookup.
        mRespondentOnlyRadio            = new JRadioButton(createToggleButtonAction("IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_RESPONDENT_RADIO"));
        mRespondentOnlyRadio.setMnemonic(getDlgAccessKey("IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_RESPONDENT_RADIO_KEY").intValue());
        mTestOnlyRadio                  = new JRadioButton(createToggleButtonAction("IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_TEST_RADIO"));
        mTestOnlyRadio.setMnemonic(getDlgAccessKey("IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_TEST_RADIO_KEY").intValue());
        mBothRadio                      = new JRadioButton(createToggleButtonAction("IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_BOTH_RADIO"));
        mBothRadio.setMnemonic(getDlgAccessKey("IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_BOTH_RADIO_KEY").intValue());

        mSelectRadioGroup.add(mRespondentOnlyRadio);
        mSelectRadioGroup.add(mTestOnlyRadio);
        mSelectRadioGroup.add(mBothRadio);

        mCompletedCheck                 = new JCheckBox(createToggleButtonAction("IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_COMPLETED_CHECK"));
        mCompletedCheck.setMnemonic(getDlgAccessKey("IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_COMPLETED_CHECK_KEY").intValue());
        mActiveCheck                    = new JCheckBox(createToggleButtonAction("IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_ACTIVE_CHECK"));
        mActiveCheck.setMnemonic(getDlgAccessKey("IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_ACTIVE_CHECK_KEY").intValue());
        mTimedOutCheck                = new JCheckBox(createToggleButtonAction("IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_TIMEED_OUT_CHECK"));
        mTimedOutCheck.setMnemonic(getDlgAccessKey("IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_TIMEED_OUT_CHECK_KEY").intValue());
        mStoppedByScriptCheck                      = new JCheckBox(createToggleButtonAction("IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_STOPPED_BY_SCRIPT_CHECK"));
        mStoppedByScriptCheck.setMnemonic(getDlgAccessKey("IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_STOPPED_BY_SCRIPT_CHECK_KEY").intValue());
        mStoppedByRespondentCheck                 = new JCheckBox(createToggleButtonAction("IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_STOPPED_BY_RESPONDENT_CHECK"));
        mStoppedByRespondentCheck.setMnemonic(getDlgAccessKey("IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_STOPPED_BY_RESPONDENT_CHECK_KEY").intValue());
        mInterviewSystemShutdownCheck     = new JCheckBox(createToggleButtonAction("IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_INTERVIEW_SYSTEM_SHUTDOWN_CHECK"));
        mInterviewSystemShutdownCheck.setMnemonic(getDlgAccessKey("IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_INTERVIEW_SYSTEM_SHUTDOWN_CHECK_KEY").intValue());
        mSignalCheck       = new JCheckBox(createToggleButtonAction("IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_SIGNAL_CHECK"));
        mSignalCheck.setMnemonic(getDlgAccessKey("IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_SIGNAL_CHECK_KEY").intValue());
        
        mStartDateCheck                 = new JCheckBox(createToggleButtonAction("IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_START_DATE_CHECK"));
        mStartDateCheck.setMnemonic(getDlgAccessKey("IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_START_DATE_CHECK_KEY").intValue());
        mEndDateCheck                   = new JCheckBox(createToggleButtonAction("IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_END_DATE_CHECK"));
        mEndDateCheck.setMnemonic(getDlgAccessKey("IDK_OPEN_DIMENSIONS_DATA_CASE_TAB_END_DATE_CHECK_KEY").intValue());

        mStartDateButton                = new DateButton();
        mEndDateButton                  = new DateButton();

        // Layout the panel
        setLayout(new GridBagLayout());
        // Both inset objects are cloned, so the edits below change only these local copies.
        Insets controlInsets = (Insets) DialogUtil.getStandardControlInsets().clone();
        controlInsets.left = 10;
        Insets shiftedInsets = (Insets) DialogUtil.getStandardDialogInsets().clone();
        shiftedInsets.top = DialogUtil.getComponentGroupGap();
        shiftedInsets.bottom = 0;

        // The status group goes in row 0 and the finish-date group in row 1; only the second gets
        // weighty 1.0, so it takes the spare vertical space and the status group stays at the top.
        JPanel groupPanel = new JPanel(new GridBagLayout(), true);
        groupPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_STATUS_GROUP")));
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        int anchor = GridBagConstraints.NORTHWEST;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(this, groupPanel, constraints, 0, 0, 1, 1, anchor, shiftedInsets);
        constraints.weighty = 1.0;
        JPanel groupPanel2 = new JPanel(new GridBagLayout(), true);
        groupPanel2.setBorder(BorderFactory.createTitledBorder(getResString("IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_FINISH_DATE_GROUP")));
        DialogUtil.addUsingGBL(this, groupPanel2, constraints, 0, 1, 1, 1, anchor, shiftedInsets);

        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        constraints.fill = GridBagConstraints.NONE;
        anchor = GridBagConstraints.NORTHWEST;
        // The left column holds the select label and the three radios; weighty 1.0 on the last
        // radio absorbs the group's spare height.
        DialogUtil.addUsingGBL(groupPanel, new JLabel(getResString("IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_SELECT_LABEL")), constraints, 0, 0, 1, 1, anchor, controlInsets);
        DialogUtil.addUsingGBL(groupPanel, mRespondentOnlyRadio, constraints, 0, 1, 1, 1, anchor, controlInsets);
        DialogUtil.addUsingGBL(groupPanel, mTestOnlyRadio     , constraints, 0, 2, 1, 1, anchor, controlInsets);
        constraints.weighty = 1.0;
        DialogUtil.addUsingGBL(groupPanel, mBothRadio              , constraints, 0, 3, 1, 1, anchor, controlInsets);

        // weightx 1.0 lets the status column take the spare width of the group.
        constraints.weightx = 1.0;
        constraints.weighty = 0.0;
        DialogUtil.addUsingGBL(groupPanel, new JLabel(getResString("IDS_OPEN_DIMENSIONS_DATA_CASE_TAB_STATUS_LABEL")), constraints, 1, 0, 1, 1, anchor, controlInsets);
        DialogUtil.addUsingGBL(groupPanel, mCompletedCheck        , constraints, 1, 1, 1, 1, anchor, controlInsets);
        DialogUtil.addUsingGBL(groupPanel, mActiveCheck           , constraints, 1, 2, 1, 1, anchor, controlInsets);
        DialogUtil.addUsingGBL(groupPanel, mTimedOutCheck     , constraints, 1, 3, 1, 1, anchor, controlInsets);
        DialogUtil.addUsingGBL(groupPanel, mStoppedByScriptCheck          , constraints, 1, 4, 1, 1, anchor, controlInsets);
        DialogUtil.addUsingGBL(groupPanel, mStoppedByRespondentCheck     , constraints, 1, 5, 1, 1, anchor, controlInsets);
        DialogUtil.addUsingGBL(groupPanel, mInterviewSystemShutdownCheck  , constraints, 1, 6, 1, 1, anchor, controlInsets);
        constraints.weighty = 1.0;
        DialogUtil.addUsingGBL(groupPanel, mSignalCheck, constraints, 1, 7, 1, 1, anchor, controlInsets);
        
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        // The two date check boxes get 50 pixels of extra left inset; the date buttons keep the
        // standard insets.
        int inset = 50;
        DialogUtil.addUsingGBL(groupPanel2, mStartDateCheck, constraints, 0, 0, 1, 1, anchor
                , new Insets(controlInsets.top, controlInsets.left + inset, controlInsets.bottom, controlInsets.right));
        DialogUtil.addUsingGBL(groupPanel2, mStartDateButton, constraints, 1, 0, 1, 1, anchor, controlInsets);
        // weightx 1.0 on the end-date row lets its cells take the spare width.
        constraints.weightx = 1.0;
        DialogUtil.addUsingGBL(groupPanel2, mEndDateCheck  , constraints, 0, 1, 1, 1, anchor
                , new Insets(controlInsets.top, controlInsets.left + inset, controlInsets.bottom, controlInsets.right));
        DialogUtil.addUsingGBL(groupPanel2, mEndDateButton  , constraints, 1, 1, 1, 1, anchor, controlInsets);
    }

    /**
     * Create a toggle button action for the passed in action key.
     *
     * @param resKey the action key used to lookup resources.
     *
     * @return a new toggle button action instance
     */
    private ToggleButtonAction createToggleButtonAction(String resKey) {
        // Each call builds a new action. Its handler reacts only to check box events, and only the
        // two date boxes change anything, so radios and status boxes fall through with no effect.
        ToggleButtonAction toggleButtonAction = new ToggleButtonAction(mParent, resKey) {
            /** Listen for selection events
             *
             * @param event the event that happened
             */
            public void actionPerformed(ActionEvent event) {
                Object source = event.getSource();
                if (source instanceof JCheckBox) {
                    boolean selected = ((JCheckBox) source).isSelected();

                    if (source == mStartDateCheck) {
                        mStartDateButton.setEnabled(selected);
                    } else if (source == mEndDateCheck) {
                        mEndDateButton.setEnabled(selected);
                    }
                }
            }
        };
        return toggleButtonAction;
    }

    /** Define a logical focus traverse policy, and set the focus to a nice starting point. */
    private void setFocusTraversalPolicy() {        
        // The radio group is added as one entry rather than as three separate radios.
        mComponentOrder.add(mSelectRadioGroup);
        mComponentOrder.add(mCompletedCheck);
        mComponentOrder.add(mActiveCheck);
        mComponentOrder.add(mTimedOutCheck);
        mComponentOrder.add(mStoppedByScriptCheck);
        mComponentOrder.add(mStoppedByRespondentCheck);
        mComponentOrder.add(mInterviewSystemShutdownCheck);
        mComponentOrder.add(mSignalCheck);
        mComponentOrder.add(mStartDateCheck);
        mComponentOrder.add(mStartDateButton);
        mComponentOrder.add(mEndDateCheck);
        mComponentOrder.add(mEndDateButton);

        // Start with the focus on the default 'both' radio button.
        mBothRadio.requestFocus();
    }

    /**
     * Validates the contents of this tab.
     *
     * @return <code>true</code> if valid, else returns <code>false</code>
     */
    protected boolean validateTab() {
        // The base result is kept, so a false from the base class stays false even if the status
        // check passes.
        boolean result = super.validateTab();
        
        // Make sure something is selected
        if(    !mCompletedCheck.isSelected()
            && !mActiveCheck.isSelected()
            && !mTimedOutCheck.isSelected()
            && !mStoppedByScriptCheck.isSelected()
            && !mStoppedByRespondentCheck.isSelected()
            && !mInterviewSystemShutdownCheck.isSelected()
            && !mSignalCheck.isSelected())
        {
            // When every status box is clear, a warning is shown, focus moves to the first status
            // box, and the tab reports itself invalid.
            SpssAlertOptionPane.showWarningMessageDialog(
                    this,
                    getResString("ERR_OPEN_DIMENSIONS_DATA_CASE_TAB_NO_STATUS_SELECTED_MESSAGE"),
                    VersionInfo.getAppVersionString());        
            mCompletedCheck.requestFocus();        
            result = false;
        }
        return result;
    }
}
