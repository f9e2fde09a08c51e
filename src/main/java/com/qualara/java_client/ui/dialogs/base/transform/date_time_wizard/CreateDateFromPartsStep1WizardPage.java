/*
 * Builds and runs the first step of a two-step wizard that makes a date, time or duration variable
 * from separate numeric parts. The user moves variables from a source list into single-item target
 * lists for year, month, day of month, day of year, days, hours, minutes and seconds. init must
 * run first, since it builds every list, arrow button and the focus policy that aboutToShowPanel
 * later installs on the dialog. The page listens to every list model, so each add or removal
 * recomputes whether Next is enabled and which result type the label shows. While the page is
 * shown, a varTargetMoveHandler vetoes moves that would mix day counts with calendar parts, or day
 * of year with month or day of month, and public getters expose the chosen names and a pattern set
 * derived only from which target lists are filled.
 */
package com.qualara.java_client.ui.dialogs.base.transform.date_time_wizard;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.AbstractWizardPage;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Registered as a data listener on the source list and on every target list model in initVars, so
 * a move in either direction reaches the same three callbacks below.
 */
class CreateDateFromPartsStep1WizardPage extends AbstractWizardPage implements ListDataListener{

    /**
     * variable lists and panes
     */
    private SrcVariableList mVariablesList;
    private JScrollPane mVariableScrollPane;
    
    /**
     * Each target list is built as single_item, so its model size is 0 or 1; throughout the page a
     * size of exactly 1 means that part has been chosen.
     */
    private TargetVariableList mYearTrgVarList;
    private JScrollPane mYearTrgVarPane;
    
    private TargetVariableList mMonthTrgVarList;
    private JScrollPane mMonthTrgVarPane;
    
    private TargetVariableList mDayOfMonthTrgVarList;
    private JScrollPane mDayOfMonthTrgVarPane;
    
    private TargetVariableList mDayOfYearTrgVarList;
    private JScrollPane mDayOfYearTrgVarPane;
    
    private TargetVariableList mDaysTrgVarList;
    private JScrollPane mDaysTrgVarPane;
    
    private TargetVariableList mHoursTrgVarList;
    private JScrollPane mHoursTrgVarPane;
    
    private TargetVariableList mMinutesTrgVarList;
    private JScrollPane mMinutesTrgVarPane;
    
    private TargetVariableList mSecondsTrgVarList;
    private JScrollPane mSecondsTrgVarPane;


    /**
     * Arrow buttons.
     */
    private ArrowButton mYearArrowButton;
    private ArrowButton mMonthArrowButton;
    private ArrowButton mDayOfMonthArrowButton;
    private ArrowButton mDayOfYearArrowButton;
    private ArrowButton mDaysArrowButton;
    private ArrowButton mHoursArrowButton;
    private ArrowButton mMinutesArrowButton;
    private ArrowButton mSecondsArrowButton;
    
    /**
     * result label.
     */
    private JLabel mResultLabel;
    
    
    /**
     * Built from the Tab order in setFoucsTraversalPolicy during init and installed on the dialog
     * each time the page is shown; it is null until init has run.
     */
    private DialogFocusTraversalPolicy mPolicy;

    /**
     * The controls stay null until init runs, so the getters, the list callbacks and
     * aboutToShowPanel all depend on init having been called first.
     */
    CreateDateFromPartsStep1WizardPage(BaseWizardDialog wizardDialog) {
        // Passes this page's own identifier, which has the same form as the identifier getNextPage
        // returns for the following step, together with the dialog's title resource.
        super("CDTWPARTSSTEP1OF2", wizardDialog.getResString("IDS_CDNTW_TITLE"), wizardDialog, true); //$NON-NLS-1$

        wizardDialog.getVarMoveHandler();
    }

    /* (non-Javadoc)
     * @see com.qualara.java_client.ui.dialogs.common.AbstractWizardPage#init()
     */
    @Override
	public void init() {
    	
        // Order matters: initVars creates every list, button and the result label; setDefaults
        // then fills the source list, whose data listener reads all of those; setUpWizard lays out
        // the created components; and the focus policy needs them to exist.
        initVars();
        setDefaults();
        setUpWizard();
        setFoucsTraversalPolicy();
       
    }

    /**
     * Return the helpID for this page
     * 
     * @return the wizard page helpID 
     */
    @Override
	public String getDialogHelpID() {
        return "idh_idd_dtwz_parts1"; //$NON-NLS-1$
    }


    @Override
	public boolean isLastPage() {
        // The page always offers a following step, so it never ends the wizard and Next leads to
        // the identifier returned by getNextPage.
        return false;
    }

    @Override
	public boolean hasNextPage() {
        return true;
    }

    @Override
	public String getNextPage() {
        return "CDTWPARTSSTEP2OF2"; //$NON-NLS-1$
    }
    /**
     * Fires the when items are added to a list.
     * @param e event object
     */
    @Override
	public void intervalAdded(ListDataEvent e) {
    	// Any add, to the source list or to a target list, re-evaluates both the Next button and
    	// the result type label; for example moving a variable into the year list enables Next and
    	// shows the date type text.
    	setEnabledNext();
    	setText();
    }
    
    /**
     * Fires the when items are removed from a list.
     */
    @Override
	public void intervalRemoved(ListDataEvent e) {
    	setEnabledNext();
    	setText();
    }
    /**
     * Fires when content changes.
     */
    @Override
	public void contentsChanged(ListDataEvent e) {
    	// Only Next is re-evaluated here; the result label changes only on additions and removals.
    	setEnabledNext();
    }
    
     /**
      * Picks the pattern set from which parts are filled: any of year, month, day of month or day
      * of year selects a date-based set, and the inner test then chooses date-time patterns when
      * hours, minutes, seconds or day of year is also filled. For example year alone gives the
      * date patterns, year with hours gives the date-time patterns, and hours alone or no part at
      * all falls to the duration patterns.
      */
     public Integer[] getOutputFormat() {
    	 Integer [] pattern;
    	 if (mYearTrgVarList.getModel().getSize() == 1 || mMonthTrgVarList.getModel().getSize() == 1 
    			 || mDayOfMonthTrgVarList.getModel().getSize() == 1 || mDayOfYearTrgVarList.getModel().getSize() == 1){
    		 if (mHoursTrgVarList.getModel().getSize() == 1 || mMinutesTrgVarList.getModel().getSize() == 1 
        			 || mSecondsTrgVarList.getModel().getSize() == 1 || mDayOfYearTrgVarList.getModel().getSize() == 1){
        		 pattern = DateAndTimeWizardDlg.PART_PATTERNS_DATE_TIMES_VALUES;
        	 }else{
        		 pattern = DateAndTimeWizardDlg.PART_PATTERNS_DATE_VALUES;
        	 }
    	 }else{
    		 pattern = DateAndTimeWizardDlg.PATTERNS_OP_DURATION_VALUES;
    	 }
    	 	 
    	return pattern;
    }
    /**
     * Returns the name of the single variable in the year list, or null when the list is empty;
     * the cast relies on the list holding SpssVariable items. The seven getters below follow the
     * same rule for their own lists.
     */
    public String getYearValue(){
    	if (mYearTrgVarList.getModel().getSize() == 1){
    		return ((SpssVariable) mYearTrgVarList.getModel().getElementAt(0)).getName();
    	}else{
    		return null;
    	}
    }
    public String getMonthValue(){
    	if (mMonthTrgVarList.getModel().getSize() == 1){
    		return ((SpssVariable) mMonthTrgVarList.getModel().getElementAt(0)).getName();
    	}else{
    		return null;
    	}
    }
    public String getDayOfMonthValue(){
    	if (mDayOfMonthTrgVarList.getModel().getSize() == 1){
    		return ((SpssVariable) mDayOfMonthTrgVarList.getModel().getElementAt(0)).getName();
    	}else{
    		return null;
    	}
    }
    public String getDayOfYrValue(){
    	if (mDayOfYearTrgVarList.getModel().getSize() == 1){
    		return ((SpssVariable) mDayOfYearTrgVarList.getModel().getElementAt(0)).getName();
    	}else{
    		return null;
    	}
    }
    public String getDaysValue(){
    	if (mDaysTrgVarList.getModel().getSize() == 1){
    		return ((SpssVariable) mDaysTrgVarList.getModel().getElementAt(0)).getName();
    	}else{
    		return null;
    	}
    }
    public String getHoursValue(){
    	if (mHoursTrgVarList.getModel().getSize() == 1){
    		return ((SpssVariable) mHoursTrgVarList.getModel().getElementAt(0)).getName();
    	}else{
    		return null;
    	}
    }
    public String getMinutesValue(){
    	if (mMinutesTrgVarList.getModel().getSize() == 1){
    		return ((SpssVariable) mMinutesTrgVarList.getModel().getElementAt(0)).getName();
    	}else{
    		return null;
    	}
    }
    public String getSecondsValue(){
    	if (mSecondsTrgVarList.getModel().getSize() == 1){
    		return ((SpssVariable) mSecondsTrgVarList.getModel().getElementAt(0)).getName();
    	}else{
    		return null;
    	}
    }
    /**
     * Called when the wizard page is displayed
     */
    @Override
	protected void aboutToShowPanel() {
        // set this page for TAB traversal 
    	mWizardDialog.setFocusTraversalPolicy(mPolicy);
    	mPolicy.getDefaultComponent(mWizardDialog).requestFocusInWindow();

    	
    	// The dialog keeps one static label panel shared between pages; when it holds a component,
    	// its first one is treated as a text area and refilled with this step's instructions, and
    	// an empty panel is left untouched.
    	if (DateAndTimeWizardDlg.mLabelPanel.getComponentCount() > 0){
    		JTextArea textArea = (JTextArea) DateAndTimeWizardDlg.mLabelPanel.getComponent(0);
    		textArea.setText("");
    		textArea.setText(mWizardDialog.getResString("IDS_CDNTP1_CRT_PART_LABEL"));
    		
    	}
    	

    	// A new handler is created on every show and handed to these buttons and to the dialog, so
    	// the compatibility checks in preMoveVariables take part in moves made through them.
    	varTargetMoveHandler varHandler = new varTargetMoveHandler();
    	
    	mYearArrowButton.setVarMoveHandler(varHandler);
    	mMonthArrowButton.setVarMoveHandler(varHandler);
    	mDayOfMonthArrowButton.setVarMoveHandler(varHandler);
    	mDayOfYearArrowButton.setVarMoveHandler(varHandler);
    	mDaysArrowButton.setVarMoveHandler(varHandler);
    	((DateAndTimeWizardDlg)mWizardDialog).setVarMoveHandler(varHandler);

    	// Re-evaluated on each show so Next matches the target lists as they stand whenever the
    	// page appears.
    	setEnabledNext();

    }
    /**
     * Decides Next by reducing the lists to a date code and a time code, where 1 means an accepted
     * combination, 0 means no parts of that kind and 2 means a combination no branch accepts. Next
     * is enabled only when one code is 1 and the other is 0 or 1; a 2 in either code, or 0 in
     * both, keeps it disabled.
     */
    @SuppressWarnings("nls")
	private void setEnabledNext() {
    	
		int year = 0;
		int month = 0;
		int dayOfMonth = 0;
		int dayOfYear = 0;
		int time = 2;
		int date = 2;
		// Slots 0 to 3 flag days, hours, minutes and seconds in that order.
		int[] durationAry = { 0, 0, 0, 0 };
    	
    	if (mYearTrgVarList.getModel().getSize() == 1){
    		year = 1;
    	}

    	if (mMonthTrgVarList.getModel().getSize() == 1){
    		month = 1;
    	}

    	if (mDayOfMonthTrgVarList.getModel().getSize() == 1){
    		dayOfMonth = 1;
    	}

    	if (mDayOfYearTrgVarList.getModel().getSize() == 1){
    		dayOfYear = 1;
    	}

    	if (mDaysTrgVarList.getModel().getSize() == 1) {
    		durationAry[0] = 1;
    	}
    	
    	if (mHoursTrgVarList.getModel().getSize() == 1) {
    		durationAry[1] = 1;
    	}
    	
    	if (mMinutesTrgVarList.getModel().getSize() == 1) {
    		durationAry[2] = 1;
    	}
    	
    	if (mSecondsTrgVarList.getModel().getSize() == 1) {
    		durationAry[3] = 1;
    	}
    	
		// This early test sets date to 1 for year with day of month and hours but no month, or
		// whenever minutes or seconds are chosen; the chain below may still overwrite it. For
		// example year, day of month and hours give date 1 here, no branch below matches so date
		// stays 1, hours alone gives time 1, and Next is enabled.
		if ((year == 1 && month == 0 && dayOfMonth == 1 && durationAry[1] == 1)
				|| (durationAry[2] == 1) || (durationAry[3] == 1)) {
			date = 1;
		}
    	
		// Accepted calendar shapes are year with month and day of month, year with month, year
		// alone, and year with day of year. Month or day of month without a year matches no
		// branch, so date keeps its earlier value, 2 unless the early test set it; month alone
		// therefore leaves Next off.
		if (year == 1 && month == 1 && dayOfMonth == 1) {
			date = 1;
		} else if (year == 1 && month == 1 && dayOfMonth == 0) {
			date = 1;
		} else if (year == 1 && month == 0 && dayOfMonth == 0) {
			date = 1;
		} else if (year == 1 && dayOfYear == 1) {
			date = 1;
		} else if (year == 0 && month == 0 && dayOfMonth == 0) {
			// No year, month or day of month resets date to 0 even when the early test set it, so
			// minutes alone ends with date 0 and time 1, which enables Next; day of year alone
			// also lands here, and with time 0 Next stays off.
			date = 0;
		}

		// Accepted time shapes are exactly the unbroken runs of neighbouring parts in the order
		// days, hours, minutes, seconds, such as hours with minutes or all four. A gap, as in days
		// with minutes, leaves time at 2 and keeps Next disabled whatever the date parts are.
		if ((durationAry[0] == 1) && (durationAry[1] == 0) && (durationAry[2] == 0)
				&& (durationAry[3] == 0)) {// nothing else than days were selected
			time = 1;
		} else if ((durationAry[0] == 0) && (durationAry[1] == 1) && (durationAry[2] == 0)
				&& (durationAry[3] == 0)) {// nothing else than Hours were selected
			time = 1;
		} else if ((durationAry[0] == 0) && (durationAry[1] == 0) && (durationAry[2] == 1)
				&& (durationAry[3] == 0)) {// nothing else than minutes were selected
			time = 1;
		} else if ((durationAry[0] == 0) && (durationAry[1] == 0) && (durationAry[2] == 0)
				&& (durationAry[3] == 1)) {// nothing else than seconds were selected
			time = 1;
		} else if ((durationAry[0] == 1) && (durationAry[1] == 1) && (durationAry[2] == 0)
				&& (durationAry[3] == 0)) {// Both days and hours are selected.
			time = 1;
		} else if ((durationAry[0] == 1) && (durationAry[1] == 1) && (durationAry[2] == 1)
				&& (durationAry[3] == 0)) {// Both days, hours and minutes are selected.
			time = 1;
		} else if ((durationAry[0] == 1) && (durationAry[1] == 1) && (durationAry[2] == 1)
				&& (durationAry[3] == 1)) {// Duration are selected.
			time = 1;
		} else if ((durationAry[0] == 0) && (durationAry[1] == 1) && (durationAry[2] == 1)
				&& (durationAry[3] == 0)) {// Both hours and minutes are selected.
			time = 1;
		} else if ((durationAry[0] == 0) && (durationAry[1] == 1) && (durationAry[2] == 1)
				&& (durationAry[3] == 1)) {// Hours, minutes and seconds are selected
			time = 1;
		} else if ((durationAry[0] == 0) && (durationAry[1] == 0) && (durationAry[2] == 1)
				&& (durationAry[3] == 1)) {// minutes and seconds are selected.
			time = 1;
		} else if ((durationAry[0] == 0) && (durationAry[1] == 0) && (durationAry[2] == 0)
				&& (durationAry[3] == 0)) {// nothing is selected.
			// No part from days to seconds gives 0, so a date-only selection can still enable
			// Next.
			time = 0;
		}

		if (time == 1 && date == 0){
			mWizardDialog.enableNext(true);
		}else if (date == 1 && time == 0){
			mWizardDialog.enableNext(true);
		}else if (date == 1 && time == 1){
			mWizardDialog.enableNext(true);
		}else{
			mWizardDialog.enableNext(false);
		}

    }
    /**
     * Set up Wizard page
     */
    private void setUpWizard(){

        JLabel selectVarsLabel = null;
        // On macOS a differently worded resource is used for the instruction label; every other
        // platform gets the default wording.
        if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
            selectVarsLabel = new JLabel(mWizardDialog.getResString("IDS_CDNTP1_SELECT_MAC_VAR")); //$NON-NLS-1$
        } else {
            selectVarsLabel = new JLabel(mWizardDialog.getResString("IDS_CDNTP1_SELECT_VAR")); //$NON-NLS-1$
        }

        JLabel yearLabel = DialogUtil.createLabel(mWizardDialog, "IDS_CDNTP1_YEAR_DOT");
        JLabel monthLabel = DialogUtil.createLabel(mWizardDialog, "IDS_CDNTP1_MONTH_DOT");
        JLabel varLabel = DialogUtil.createLabel(mWizardDialog, "IDS_CDNTP1_VARIABLE_DOT");
        JLabel dayOfMonthLabel = DialogUtil.createLabel(mWizardDialog, "IDS_CDNTP1_DAY_OF_MONTH");

        JLabel dayOfYrLabel = DialogUtil.createLabel(mWizardDialog, "IDS_CDNTP1_DAY_OF_YEAR");

        JLabel daysLabel = DialogUtil.createLabel(mWizardDialog, "IDS_CDNTP1_DAYS");
        JLabel hourshLabel = DialogUtil.createLabel(mWizardDialog, "IDS_CDNTP1_HOURS");
        JLabel minutesLabel = DialogUtil.createLabel(mWizardDialog, "IDS_CDNTP1_MINUTES");
        JLabel secondsLabel = DialogUtil.createLabel(mWizardDialog, "IDS_CDNTP1_SECONDS");
        
        varLabel.setLabelFor(mVariablesList);
 
        yearLabel.setLabelFor(mYearTrgVarList);
        monthLabel.setLabelFor(mMonthTrgVarList);
        varLabel.setLabelFor(mVariablesList);
        dayOfMonthLabel.setLabelFor(mDayOfMonthTrgVarList);
        dayOfYrLabel.setLabelFor(mDayOfYearTrgVarList);
        
        daysLabel.setLabelFor(mDaysTrgVarList);
        hourshLabel.setLabelFor(mHoursTrgVarList);
        minutesLabel.setLabelFor(mMinutesTrgVarList);
        secondsLabel.setLabelFor(mSecondsTrgVarList);

        // add all lists with labels
        GridBagConstraints gbc = new GridBagConstraints();
        // This one constraints object is reused for both adds below, so the fill and weights set
        // for the first carry over until they are changed.
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets componentGroupInsetsHld = new Insets(0, 0, 0, 0);
        DialogUtil.addUsingGBL(mWizardPage, selectVarsLabel, gbc, 0, 1, 5, 1, anchor, componentGroupInsetsHld);

        Insets componentInsets = new Insets(DialogUtil.getComponentGroupGap(), 0, 0, 0);
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        // Full fill and weight let the list panel take the page's spare space, and its insets put
        // the standard component group gap above it.
        DialogUtil.addUsingGBL(mWizardPage, setUpListPanel(), gbc, 1, 4, 1, 1, anchor, componentInsets);

    }

    /**
     * Set up the UI components for the left, middle and right sides of the dialog
     * 
     * @return A JPanel containing the UI components for the dialog
     */
    private JPanel setUpListPanel() {
        // Places the source list first, then the calendar parts with their labels and arrow
        // buttons, then the duration parts with theirs, and finally the result label under the
        // target columns. Only the labels created here end up inside the returned panel.
        JPanel panel = new JPanel(new GridBagLayout());

        JLabel yearLabel = DialogUtil.createLabel(mWizardDialog, "IDS_CDNTP1_YEAR_DOT");
        JLabel monthLabel = DialogUtil.createLabel(mWizardDialog, "IDS_CDNTP1_MONTH_DOT");
        JLabel varLabel = DialogUtil.createLabel(mWizardDialog, "IDS_CDNTP1_VARIABLE_DOT");
        JLabel dayOfMonthLabel = DialogUtil.createLabel(mWizardDialog, "IDS_CDNTP1_DAY_OF_MONTH");
        
        JLabel dayOfYrLabel = DialogUtil.createLabel(mWizardDialog, "IDS_CDNTP1_DAY_OF_YEAR");
        JLabel daysLabel = DialogUtil.createLabel(mWizardDialog, "IDS_CDNTP1_DAYS");
        JLabel hourshLabel = DialogUtil.createLabel(mWizardDialog, "IDS_CDNTP1_HOURS");
        JLabel minutesLabel = DialogUtil.createLabel(mWizardDialog, "IDS_CDNTP1_MINUTES");
        JLabel secondsLabel = DialogUtil.createLabel(mWizardDialog, "IDS_CDNTP1_SECONDS");


        varLabel.setLabelFor(mVariablesList);

        yearLabel.setLabelFor(mYearTrgVarList);
        monthLabel.setLabelFor(mMonthTrgVarList);
        varLabel.setLabelFor(mVariablesList);
        dayOfMonthLabel.setLabelFor(mDayOfMonthTrgVarList);
        dayOfYrLabel.setLabelFor(mDayOfYearTrgVarList);
        daysLabel.setLabelFor(mDaysTrgVarList);
        hourshLabel.setLabelFor(mHoursTrgVarList);
        minutesLabel.setLabelFor(mMinutesTrgVarList);
        secondsLabel.setLabelFor(mSecondsTrgVarList);
        
        
        // As in setUpWizard, one constraints object is changed between adds, so each block resets
        // fill and weightx before adding; reordering the blocks changes what later components
        // inherit.
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        int anchor = GridBagConstraints.FIRST_LINE_START;

        
        // Keeps only the left and right arrow button insets, with no top or bottom spacing for the
        // buttons.
        Insets arrowButtonInsets = new Insets(0, DialogUtil.getArrowButtonInsets().left, 0, DialogUtil.getArrowButtonInsets().right);
        //add variable label for the source list
        DialogUtil.addUsingGBL(panel, varLabel, gbc, 0, 0, 1, 1, anchor, null);
        //add variable list to panel
        
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        // The source pane gets both-way fill and horizontal weight so it widens with the page
        // alongside the target lists.
        DialogUtil.addUsingGBL(panel, this.mVariableScrollPane, gbc, 0, 1, 1, 8, anchor, null);
        //add year label
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // Adds 5 pixels to the group gap above the month, day of month and day of year labels,
        // separating the stacked calendar lists.
        Insets components_group_insets = new Insets(DialogUtil.getComponentGroupGap()+5, 0, 0, 0);
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        DialogUtil.addUsingGBL(panel, yearLabel, gbc, 2, 0, 1, 1, anchor, null);
        //add year arrow button
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(panel, mYearArrowButton, gbc, 1, 0, 1, 2, GridBagConstraints.PAGE_END, arrowButtonInsets);
        //add year target var list
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(panel, mYearTrgVarPane, gbc, 2, 1, 1, 1, anchor, null);
        //add month label
        gbc.weightx = 0.0;
        DialogUtil.addUsingGBL(panel, monthLabel, gbc, 2, 2, 1, 1, anchor, components_group_insets);
        //add moth arrow button
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(panel, mMonthArrowButton, gbc, 1, 2, 1, 2, GridBagConstraints.PAGE_END, arrowButtonInsets);
        //add month target var list
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(panel, mMonthTrgVarPane, gbc, 2, 3, 1, 1, anchor, null);
        //add day of month label
        gbc.weightx = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(panel, dayOfMonthLabel, gbc, 2, 4, 1, 1, anchor, components_group_insets);
        //add day of month button
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(panel, mDayOfMonthArrowButton, gbc, 1, 4, 1, 2, GridBagConstraints.PAGE_END, arrowButtonInsets);
        //add day of month target list
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(panel, mDayOfMonthTrgVarPane, gbc, 2, 5, 1, 1, anchor, null);
        //add day of year label
        gbc.weightx = 0.0;
        DialogUtil.addUsingGBL(panel, dayOfYrLabel, gbc, 2, 6, 1, 1, anchor, components_group_insets);
        //add day of year button
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(panel, mDayOfYearArrowButton, gbc, 1, 6, 1, 2, GridBagConstraints.PAGE_END, arrowButtonInsets);
        //add day of year target list
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(panel, mDayOfYearTrgVarPane, gbc, 2, 7, 1, 1, anchor, null);
        
        //add days label and arrow button
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 0.0;
        DialogUtil.addUsingGBL(panel, daysLabel, gbc, 4, 1, 1, 1, GridBagConstraints.PAGE_END, null);
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(panel, mDaysArrowButton, gbc, 3, 1, 1, 2, GridBagConstraints.CENTER, arrowButtonInsets);
        //add days target list
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(panel, mDaysTrgVarPane, gbc, 4, 2, 1, 1, anchor, null);
        //add hours label and arrow button
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 0.0;
        DialogUtil.addUsingGBL(panel, hourshLabel, gbc, 4, 3, 1, 1, GridBagConstraints.PAGE_END, null);
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(panel, mHoursArrowButton, gbc, 3, 3, 1, 2, GridBagConstraints.CENTER, arrowButtonInsets);
        //add hours target list
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(panel, mHoursTrgVarPane, gbc, 4, 4, 1, 1, anchor, null);
        //add minutes label and arrow button
        gbc.weightx = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(panel, minutesLabel, gbc, 4, 5, 1, 1, GridBagConstraints.PAGE_END, null);
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(panel, mMinutesArrowButton, gbc, 3, 5, 1, 2, GridBagConstraints.CENTER, arrowButtonInsets);
        //add minutes target list
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(panel, mMinutesTrgVarPane, gbc, 4, 6, 1, 1, anchor, null);
        //add seconds label and arrow button
        gbc.weightx = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(panel, secondsLabel, gbc, 4, 7, 1, 1, GridBagConstraints.PAGE_END, null);
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(panel, mSecondsArrowButton, gbc, 3, 7, 1, 2, GridBagConstraints.PAGE_END, arrowButtonInsets);
        //add seconds target list
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(panel, mSecondsTrgVarPane, gbc, 4, 8, 1, 1, anchor, null);

        //add result label
        components_group_insets = new Insets(DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap() + 20,
                0, 0);
        // weighty becomes 1 only for this last add, so the result label row takes spare height
        // instead of the lists above it; its left inset is the group gap plus 20.
        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(panel, mResultLabel, gbc, 2, 9, 3, 1, anchor, components_group_insets);


        return panel;
    }
    
    private void setFoucsTraversalPolicy() {
        // The order of this vector sets the Tab order: the source list, then each arrow button
        // followed by its target list, calendar parts before duration parts.
        Vector<Component> controls = new Vector<Component>();
        controls.add(mVariablesList);
        controls.add(mYearArrowButton);
        controls.add(mYearTrgVarList);
        controls.add(mMonthArrowButton);
        controls.add(mMonthTrgVarList);
        controls.add(mDayOfMonthArrowButton);
        controls.add(mDayOfMonthTrgVarList);
        controls.add(mDayOfYearArrowButton);
        controls.add(mDayOfYearTrgVarList);
        controls.add(mDaysArrowButton);
        controls.add(mDaysTrgVarList);
        controls.add(mHoursArrowButton);
        controls.add(mHoursTrgVarList);
        controls.add(mMinutesArrowButton);
        controls.add(mMinutesTrgVarList);
        controls.add(mSecondsArrowButton);
        controls.add(mSecondsTrgVarList);

        // The dialog turns the page's controls into the traversal sequence, and the policy built
        // from it is the one aboutToShowPanel installs.
        Vector<Component> vecTabTraversal = ((DateAndTimeWizardDlg) mWizardDialog).getTabTraversal(controls);

        mPolicy = new DialogFocusTraversalPolicy(vecTabTraversal, false);

    }
    
    /**
     * Initialize Variable.
     */
    private void initVars() {

        // Only one source variable can be selected at a time, in line with target lists that each
        // hold a single variable.
        mVariablesList = new SrcVariableList();
        mVariablesList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        mVariableScrollPane = new JScrollPane(mVariablesList);

        mVariablesList.addVarFilter(new SpssVarFilter(8, true, false));
        mVariableScrollPane.setPreferredSize(mVariablesList.getMinimumSize());
        //add data listener
        mVariablesList.getModel().addListDataListener(this);

        //year target variable list
        mYearTrgVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        // The same setup repeats for every target list: the pane is sized to the list's minimum
        // size with both scroll bars turned off, which suits a list holding one entry, and the
        // page listens to the model for changes.
        mYearTrgVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mYearTrgVarPane = new JScrollPane(mYearTrgVarList);
        mYearTrgVarPane.setPreferredSize(mYearTrgVarList.getMinimumSize());
        mYearTrgVarPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        mYearTrgVarPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);

        mYearTrgVarList.addVarFilter(new SpssVarFilter(16, false, false));
        //add data listener
        mYearTrgVarList.getModel().addListDataListener(this);
        
        //month target variable list
        mMonthTrgVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mMonthTrgVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mMonthTrgVarPane = new JScrollPane(mMonthTrgVarList);
        mMonthTrgVarPane.setPreferredSize(mMonthTrgVarList.getMinimumSize());
        mMonthTrgVarPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        mMonthTrgVarPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);

        mMonthTrgVarList.addVarFilter(new SpssVarFilter(16, false, false));
        //add data listener
        mMonthTrgVarList.getModel().addListDataListener(this);
        
        //day of month target variable list
        mDayOfMonthTrgVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mDayOfMonthTrgVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mDayOfMonthTrgVarPane = new JScrollPane(mDayOfMonthTrgVarList);
        mDayOfMonthTrgVarPane.setPreferredSize(mDayOfMonthTrgVarList.getMinimumSize());
        mDayOfMonthTrgVarPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        mDayOfMonthTrgVarPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
        //add data listener
        mDayOfMonthTrgVarList.getModel().addListDataListener(this);

        mDayOfMonthTrgVarList.addVarFilter(new SpssVarFilter(16, false, false));
        //day of year target variable list
        mDayOfYearTrgVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mDayOfYearTrgVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mDayOfYearTrgVarPane = new JScrollPane(mDayOfYearTrgVarList);
        mDayOfYearTrgVarPane.setPreferredSize(mDayOfYearTrgVarList.getMinimumSize());
        mDayOfYearTrgVarPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        mDayOfYearTrgVarPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);

        mDayOfYearTrgVarList.addVarFilter(new SpssVarFilter(16, false, false));
        //add data listener
        mDayOfYearTrgVarList.getModel().addListDataListener(this);

        //day target variable list
        mDaysTrgVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mDaysTrgVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mDaysTrgVarPane = new JScrollPane(mDaysTrgVarList);
        mDaysTrgVarPane.setPreferredSize(mDaysTrgVarList.getMinimumSize());
        mDaysTrgVarPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        mDaysTrgVarPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);

        mDaysTrgVarList.addVarFilter(new SpssVarFilter(16, false, false));
        //add data listener
        mDaysTrgVarList.getModel().addListDataListener(this);
        //hours target variable list
        mHoursTrgVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mHoursTrgVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mHoursTrgVarPane = new JScrollPane(mHoursTrgVarList);
        mHoursTrgVarPane.setPreferredSize(mHoursTrgVarList.getMinimumSize());
        mHoursTrgVarPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        mHoursTrgVarPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);

        mHoursTrgVarList.addVarFilter(new SpssVarFilter(16, false, false));
        //add data listener
        mHoursTrgVarList.getModel().addListDataListener(this);
        //minutes target variable list
        mMinutesTrgVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mMinutesTrgVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mMinutesTrgVarPane = new JScrollPane(mMinutesTrgVarList);
        mMinutesTrgVarPane.setPreferredSize(mMinutesTrgVarList.getMinimumSize());
        mMinutesTrgVarPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        mMinutesTrgVarPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);

        mMinutesTrgVarList.addVarFilter(new SpssVarFilter(16, false, false));
        //add data listener
        mMinutesTrgVarList.getModel().addListDataListener(this);
        //seconds target variable list
        mSecondsTrgVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mSecondsTrgVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mSecondsTrgVarPane = new JScrollPane(mSecondsTrgVarList);
        mSecondsTrgVarPane.setPreferredSize(mSecondsTrgVarList.getMinimumSize());
        mSecondsTrgVarPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        mSecondsTrgVarPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
  
        //add data listener
        mSecondsTrgVarList.getModel().addListDataListener(this);
        
        //Year arrow button
        mYearArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        // Each arrow button links the shared source list with one target list, the two registered
        // with opposite orientations.
        mYearArrowButton.registerVariableList(mVariablesList, SpssArrowButton.ButtonOrientation.right);
        mYearArrowButton.registerVariableList(mYearTrgVarList, SpssArrowButton.ButtonOrientation.left);
        
        //Month arrow button
        mMonthArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mMonthArrowButton.registerVariableList(mVariablesList, SpssArrowButton.ButtonOrientation.right);
        mMonthArrowButton.registerVariableList(mMonthTrgVarList, SpssArrowButton.ButtonOrientation.left);
        
        //day of month arrow button
        mDayOfMonthArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mDayOfMonthArrowButton.registerVariableList(mVariablesList, SpssArrowButton.ButtonOrientation.right);
        mDayOfMonthArrowButton.registerVariableList(mDayOfMonthTrgVarList, SpssArrowButton.ButtonOrientation.left);
   
        //day of year arrow button
        mDayOfYearArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mDayOfYearArrowButton.registerVariableList(mVariablesList, SpssArrowButton.ButtonOrientation.right);
        mDayOfYearArrowButton.registerVariableList(mDayOfYearTrgVarList, SpssArrowButton.ButtonOrientation.left);
        
        //days arrow button
        mDaysArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mDaysArrowButton.registerVariableList(mVariablesList, SpssArrowButton.ButtonOrientation.right);
        mDaysArrowButton.registerVariableList(mDaysTrgVarList, SpssArrowButton.ButtonOrientation.left);
        
        //hours arrow button
        mHoursArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mHoursArrowButton.registerVariableList(mVariablesList, SpssArrowButton.ButtonOrientation.right);
        mHoursArrowButton.registerVariableList(mHoursTrgVarList, SpssArrowButton.ButtonOrientation.left);
        
        //minutes arrow button
        mMinutesArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mMinutesArrowButton.registerVariableList(mVariablesList, SpssArrowButton.ButtonOrientation.right);
        mMinutesArrowButton.registerVariableList(mMinutesTrgVarList, SpssArrowButton.ButtonOrientation.left);
        
        //seconds arrow button
        mSecondsArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mSecondsArrowButton.registerVariableList(mVariablesList, SpssArrowButton.ButtonOrientation.right);
        mSecondsArrowButton.registerVariableList(mSecondsTrgVarList, SpssArrowButton.ButtonOrientation.left);  
        
        // result var type label
        mResultLabel = new JLabel(mWizardDialog.getResString("IDS_CDNTP1_RES_VAR_TYPE_UNKWOWN")); //$NON-NLS-1$

    }
    
    private void setDefaults() {
       
            // Must run after initVars: the source list filled here carries this page's data
            // listener, and that listener reads every target list and the result label.
            mVariablesList.loadFromActiveDataset();
       
      mVariablesList.setSelectedIndex(0); 
      mVariablesList.requestFocus();
    }

	/**
	 * Updates the result label with the type of the variable to be created.
	 */
	private void setText() {
    	// Classifies the selection for the label: any calendar part makes it a date, any of days
    	// to seconds makes it a duration, and both together make it a date-time. For example year
    	// with hours shows the date-time text, and empty target lists show the unknown-type text.
    	boolean isDate = false;
    	boolean isDuration = false;
    	
    	if (mYearTrgVarList.getModel().getSize() == 1 || mMonthTrgVarList.getModel().getSize() == 1 || mDayOfMonthTrgVarList.getModel().getSize() == 1
    			|| mDayOfYearTrgVarList.getModel().getSize() == 1){
    		isDate = true;
    	}
    	
    	if (mDaysTrgVarList.getModel().getSize() == 1 || mHoursTrgVarList.getModel().getSize() == 1 || mMinutesTrgVarList.getModel().getSize() ==1
    			|| mSecondsTrgVarList.getModel().getSize() == 1){
    		isDuration = true;
    	}

		if ((isDate) && (isDuration)) {
			mResultLabel.setText(mWizardDialog.getResString("IDS_CDNTP1_RES_VAR_TYPE_DTIME")); //$NON-NLS-1$
		} else if (isDate) {
			mResultLabel.setText(mWizardDialog.getResString("IDS_CDNTP1_RES_VAR_TYPE_DATE")); //$NON-NLS-1$
		} else if (isDuration) {
			mResultLabel.setText(mWizardDialog.getResString("IDS_CDNTP1_RES_VAR_TYPE_DURATION")); //$NON-NLS-1$
		} else {
			mResultLabel.setText(mWizardDialog.getResString("IDS_CDNTP1_RES_VAR_TYPE_UNKWOWN")); //$NON-NLS-1$
		}

	}


	 /**
     * The variable move handler
     */
	
	class varTargetMoveHandler implements IVarMoveHandler{
		 /**
		  * Returns false, after an information message, when the list passed in would combine
		  * incompatible parts. It refuses days while year, day of year, month or day of month is
		  * filled, any calendar part while days is filled, and month or day of month together with
		  * day of year in either order. For example with year filled, a move into days shows the
		  * days message and returns false.
		  */
		 @Override
	    public boolean preMoveVariables(ISpssVariable[] vars, VariableList list) {
			// Reject moves that would combine incompatible date and duration parts.
			if (list.equals(mDaysTrgVarList) && mYearTrgVarList.getModel().getSize() > 0) {

				// Each message uses the application version string as its title; the days cases
				// and the day-of-year cases use separate message resources.
				SpssAlertOptionPane.showInformationMessageDialog(mWizardDialog,
						mWizardDialog.getResString("ERR_CDNTP_DAYS_MSG"), //$NON-NLS-1$ 
						VersionInfo.getAppVersionString());

				return false;
			} else if (list.equals(mDaysTrgVarList) && mDayOfYearTrgVarList.getModel().getSize() > 0) {

				SpssAlertOptionPane.showInformationMessageDialog(mWizardDialog,
						mWizardDialog.getResString("ERR_CDNTP_DAYS_MSG"), //$NON-NLS-1$ 
						VersionInfo.getAppVersionString());

				return false;
			} else if ((list.equals(mMonthTrgVarList) || list.equals(mDayOfMonthTrgVarList))
					&& mDayOfYearTrgVarList.getModel().getSize() > 0) {

				SpssAlertOptionPane.showInformationMessageDialog(mWizardDialog,
						mWizardDialog.getResString("ERR_CDNTP_DAY_OF_YEAR_MSG"), //$NON-NLS-1$ 
						VersionInfo.getAppVersionString());

				return false;}
			else if ((list.equals(mYearTrgVarList) || list.equals(mMonthTrgVarList)
					|| list.equals(mDayOfMonthTrgVarList)|| list.equals(mDayOfYearTrgVarList)) && mDaysTrgVarList.getModel().getSize() > 0) {

				SpssAlertOptionPane.showInformationMessageDialog(mWizardDialog,
						mWizardDialog.getResString("ERR_CDNTP_DAYS_MSG"), //$NON-NLS-1$ 
						VersionInfo.getAppVersionString());

				return false;
			} else if (list.equals(mDaysTrgVarList)
					&& (mMonthTrgVarList.getModel().getSize() > 0 || mDayOfMonthTrgVarList.getModel().getSize() > 0)) {

				SpssAlertOptionPane.showInformationMessageDialog(mWizardDialog,
						mWizardDialog.getResString("ERR_CDNTP_DAYS_MSG"), //$NON-NLS-1$ 
						VersionInfo.getAppVersionString());

				return false;
			} else if (list.equals(mDayOfYearTrgVarList)
					&& (mMonthTrgVarList.getModel().getSize() > 0 || mDayOfMonthTrgVarList.getModel().getSize() > 0)) {

				SpssAlertOptionPane.showInformationMessageDialog(mWizardDialog,
						mWizardDialog.getResString("ERR_CDNTP_DAY_OF_YEAR_MSG"), //$NON-NLS-1$ 
						VersionInfo.getAppVersionString());

				return false;
			}
			
	        // Every other combination passes, including any move into hours, minutes or seconds
	        // and year together with day of year.
	        return true;
	    }

	}
}
