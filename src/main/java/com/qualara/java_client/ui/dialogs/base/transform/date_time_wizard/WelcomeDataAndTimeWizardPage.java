/*
 * Welcome page of the date and time wizard: it offers six mutually exclusive options as radio
 * buttons and sends the user to the matching follow-on pages. Choosing an option builds those
 * pages, registers them with the wizard dialog and switches Next or Finish on. getNextPage maps
 * the chosen option to a page key, and the getters expose the built pages to the dialog.
 * setEnabledOptions scans the variables of the designated data window to decide which options can
 * be chosen, and validate calls it again before leaving the page. init must run before any other
 * member, since it creates the radio buttons the rest of the code reads.
 */
package com.qualara.java_client.ui.dialogs.base.transform.date_time_wizard;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssMultiLineRadioButton;
import com.qualara.java_client.ui.dialogs.common.AbstractWizardPage;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;

public class WelcomeDataAndTimeWizardPage extends AbstractWizardPage implements ItemListener{
	
	/**
	 * Set by itemStateChanged each time the matching option is chosen, so each holds the pages
	 * from the most recent choice, or null if that option was never chosen.
	 */
	private CreateDateFromStringStep2WizardPage  		mCreateDateFromStringPage;
	private CreateDateFromPartsStep2WizardPage  		mCreateDateFromPartsPage;
	private ExtractPartOfDateOrTimePage2Of2  			mExtarctPartOfDatePage;
	private CalculateWithDateAndTime   			        calculateWithDateAndTimePage;
	/**
	 * Kept so that itemStateChanged can pass the dialog to the follow-on pages it builds and
	 * register them with it.
	 */
	private BaseWizardDialog  							mDialog;
	private JRadioButton								mLearnDateTimeRadio;
	private JRadioButton								mCreateDateFromStringRadio;
	private JRadioButton								mCreateDateFromPartsRadio;
	private JRadioButton								mCalculateteDateRadio;
	private JRadioButton								mExtractPartOfDateRadio;
	private JRadioButton								mAssignPeriodicotyRadio;
    private SpssButtonGroup								mButtongrp;
	/**
	 * Built once in init and installed on the dialog by aboutToShowPanel each time this page is
	 * shown.
	 */
	private DialogFocusTraversalPolicy			mPolicy;
	
	public WelcomeDataAndTimeWizardPage(BaseWizardDialog dlg) 
	{
		// The first argument is a fixed page name, and the title comes from the dialog's resource
		// strings.
		super("Date And Time Wizard", dlg.getResString("IDS_DATE_AND_TIME_WIZARD"), dlg, true);
		mDialog = dlg;
	}

	/**
	 * The order matters: initVars creates the buttons and their group, which the layout, the
	 * enabling and the focus policy all use.
	 */
	public void init() 
	{
		initVars();
		addComponentsToWelcomePanel();
		setEnabledOptions();
		setFoucsTraversalPolicy();
	}

	public String getDialogHelpID(){return "idh_idd_dtwz_welcome";}

	/**
	 * True when the periodicity option is chosen, which is the only choice that turns Finish on
	 * and Next off.
	 */
	public boolean isAssignPeriodSelected()
	{
		return mAssignPeriodicotyRadio.isSelected();
	}
	/**
	 * Always false and true, even for the periodicity option; Next and Finish are switched
	 * separately in itemStateChanged.
	 */
	public boolean isLastPage() 
	{
		return false;
	}

	public boolean hasNextPage() 
	{
		return true;
	}
	
	/**
	 * setEnabledOptions rescans the dataset, so the check sees current data. The calculate option
	 * is never disabled, so it is caught here instead. If the data has only string variables and
	 * calculate is chosen, an information message is shown and false keeps the wizard on this
	 * page.
	 */
	public boolean validate() 
	{
		if (setEnabledOptions() && mCalculateteDateRadio.isSelected())
		{
			showDialog(mWizardDialog.getResString("ERR_DNTW_INFO_MSG"));
			return false;
		}
		return true;
	}

	/**
	 * Keys must match the names the follow-on pages register under. The periodicity option gives
	 * null because that path ends with Finish.
	 */
	public String getNextPage()
	{
		
		if (mLearnDateTimeRadio.isSelected())
			return "LEARNDT";
		else if (mCreateDateFromStringRadio.isSelected())
			return "CDTWSTEP1OF2";
		else if (mCreateDateFromPartsRadio.isSelected())
			return "CDTWPARTSSTEP1OF2";
		else if (mCalculateteDateRadio.isSelected())
			return "Page1";
		else if (mExtractPartOfDateRadio.isSelected())
			return "ExtractPartOfDateOrTimePage1Of2";
		else
			return null;
		}
	
	/**
	 * The listener is on all six buttons, so one click can fire both a deselect and a select
	 * event. Each run tests isSelected rather than the event, so it acts only on the option now
	 * chosen and rebuilds that option's pages every time.
	 */
	public void itemStateChanged(ItemEvent e) {
		
		if (mLearnDateTimeRadio.isSelected())
		{
			mWizardDialog.enableNext(true);
        	mWizardDialog.enableFinish(false);
		}
		
		if (mCreateDateFromStringRadio.isSelected())
		{
			try {
				  
	        	CreateDateFromStringStep1WizardPage sstrp1 = new CreateDateFromStringStep1WizardPage(mDialog);
		        mCreateDateFromStringPage = new CreateDateFromStringStep2WizardPage(mDialog);
	        	mDialog.registerPage(sstrp1);
				mDialog.registerPage(mCreateDateFromStringPage);
			}
			catch (Exception e2) {
	
			}
			mWizardDialog.enableNext(true);
        	mWizardDialog.enableFinish(false);
		}
	
		if (mCreateDateFromPartsRadio.isSelected())
		{
			try {
				  
	        	CreateDateFromPartsStep1WizardPage sptrp1 = new CreateDateFromPartsStep1WizardPage(mDialog);
		        mCreateDateFromPartsPage = new CreateDateFromPartsStep2WizardPage(mDialog);
	        	mDialog.registerPage(sptrp1);
				mDialog.registerPage(mCreateDateFromPartsPage);
			}
			catch (Exception e2) {

			}
			mWizardDialog.enableNext(true);
        	mWizardDialog.enableFinish(false);
		}

		if (mCalculateteDateRadio.isSelected())
		{
			try {
				calculateWithDateAndTimePage=new CalculateWithDateAndTime(mDialog);
				mDialog.registerPage(calculateWithDateAndTimePage);
			}
			catch (Exception e2) {
	
			}
			mWizardDialog.enableNext(true);
        	mWizardDialog.enableFinish(false);
		}
	
		if (mExtractPartOfDateRadio.isSelected())
		{
			try {
				  
		        ExtractPartOfDateOrTimePage1Of2 epod1 = new ExtractPartOfDateOrTimePage1Of2(mDialog);
		        mExtarctPartOfDatePage = new ExtractPartOfDateOrTimePage2Of2(mDialog);
	        	mDialog.registerPage(epod1);
				mDialog.registerPage(mExtarctPartOfDatePage);
			}
			catch (Exception e2) {
	
			}
			mWizardDialog.enableNext(true);
        	mWizardDialog.enableFinish(false);
		}
			
		// The only branch that disables Next, because periodicity has no further pages.
		if (mAssignPeriodicotyRadio.isSelected())
		{
			mWizardDialog.enableFinish(true);
			mWizardDialog.enableNext(false);
		}
				
	}
	
	
	public CreateDateFromStringStep2WizardPage getDateFromStringPage() {
		return mCreateDateFromStringPage;
	}

	public CreateDateFromPartsStep2WizardPage getDateFromPartsPage() {
		return mCreateDateFromPartsPage;
	}

	public ExtractPartOfDateOrTimePage2Of2 getExtractPartOfDatePage() {
		return mExtarctPartOfDatePage;
	}
	
	/**
	 * Both methods return null until the calculate option has been chosen at least once, because
	 * calculateWithDateAndTimePage is built only then.
	 */
	public AddOrSubtractPage3Of3 getAddOrSubtractPage() {
		if(calculateWithDateAndTimePage!=null)
			return calculateWithDateAndTimePage.getAddOrSubtractPage();
		return null;
	}
	
	public CalculateTheNumberPage3Of3 getCalculateNumberPage() {
		if(calculateWithDateAndTimePage!=null)
			return calculateWithDateAndTimePage.getCalculateNumberPage();
		return null;
	}

	/**
	 * Delegates to the calculate page built by itemStateChanged.
	 */
	public SubtractTwoDurationsPage3Of3 getSubtractDurationsPage() {
		return calculateWithDateAndTimePage.getSubtractDurationsPage();
	}
	protected void aboutToShowPanel() {

		mWizardDialog.setFocusTraversalPolicy(mPolicy);
		mPolicy.getDefaultComponent(mWizardDialog).requestFocusInWindow();
		// Expects the first component of the dialog's shared label panel to be a text area and
		// replaces its text with the welcome string, prefixed by a space.
		if (DateAndTimeWizardDlg.mLabelPanel.getComponentCount() > 0) {
			JTextArea area = (JTextArea) DateAndTimeWizardDlg.mLabelPanel.getComponent(0);
			area.setText(" " + mWizardDialog.getResString("IDS_DNTW_WELCOME") );
		}

	}
	
	// enable disable options based on dataset content
	private boolean setEnabledOptions()
	{
	    // Example: one string variable and one numeric variable with a date format sets all three
	    // flags, so three options are enabled and false is returned. With no data window, all
	    // flags stay false and three options are disabled.
	    boolean stringVarsPresent = false;
	    boolean singleNumericVarsPresent = false;
	    boolean dateAndTimeVarsPresent = false;
	    
		SpssFrame docfrm = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
		
	    if(docfrm instanceof DataFrame)
		{
			LocallyUniqueId  docId = ((DataFrame)docfrm).getDatasetId();
			DataMgr dataMgr = DataMgr.getDataMgr();
            ISpssDataSrc	datasrc = dataMgr.getDataSource(docId);
            int nvar = datasrc.columnCount();
        
	        // find out if data set has any string variables and date and time vars
	        for (int i = 0; i < nvar; i++)
	        {
	            ISpssVariable v = datasrc.getVariable(i);

	            short varType = v.getType();
	            FormatType dt = v.getFormat().getFormatType();

	            // A type above zero is counted as a string variable here.
	            if (varType > 0)
	                stringVarsPresent = true;
	           
	            else if (varType == 0 && dt.isDateOrTimeFormat()&&dt != FormatType.WKDAY && dt != FormatType.MONTH)
	                dateAndTimeVarsPresent = true;
	            
	            // Every numeric variable sets this flag, including date ones, so creating a date
	            // from parts is enabled whenever any numeric variable exists.
	            if (varType == 0)
	            	singleNumericVarsPresent = true;
	            
	        }
		}
        
		mExtractPartOfDateRadio.setEnabled(dateAndTimeVarsPresent);
        mCreateDateFromStringRadio.setEnabled(stringVarsPresent);
        mCreateDateFromPartsRadio.setEnabled(dateAndTimeVarsPresent || singleNumericVarsPresent);
        
        // This only ever disables the periodicity option and never enables it again.
        if(CommandLine.isClementineCaller())
        	 mAssignPeriodicotyRadio.setEnabled(false);
        
        /* 
         *if the dataset has only string vars (no date or time and no numeric vars),
         *choosing the calculate with date and time option
         *shows an information dialog in validate()
         */
        if (!dateAndTimeVarsPresent && !singleNumericVarsPresent && stringVarsPresent)
        	return true;
        else
        	return false;
        	
	}
	
	private void showDialog(String msg)
	{
		SpssAlertOptionPane.showInformationMessageDialog(mWizardDialog,msg, VersionInfo.getAppVersionString());		
	}
	
	private void addComponentsToWelcomePanel()
	{
	    // Most of these first settings are overwritten below before any component is added.
	    GridBagConstraints gbcon = new GridBagConstraints();
        gbcon.fill = GridBagConstraints.NONE;
        int defaultAnchor = GridBagConstraints.FIRST_LINE_START;
	    gbcon.weightx = 1;
	    gbcon.weighty = 1;
	    
	    Insets labelTextAreaInsets = new Insets(DialogUtil.getComponentGroupGap(), 0, 0, 0);
		Insets buttonsInsets = new Insets(DialogUtil.getComponentGroupGap(), 0, DialogUtil.getComponentGroupGap(), 0);
	    
		//Add a label to welcome panel(like)
	    JLabel like = new JLabel(mWizardDialog.getResString("IDS_DNTW_LIKE"));
	    gbcon.fill = GridBagConstraints.HORIZONTAL;
	    int anchor = GridBagConstraints.FIRST_LINE_START;
	    gbcon.weightx = 0;
	    gbcon.weighty = 0;
	    buttonsInsets = new Insets(DialogUtil.getComponentGroupGap(), 0, DialogUtil.getComponentGroupGap(), 0);
	    Insets otherInsets = DialogUtil.getStandardControlInsets();
	    labelTextAreaInsets = new Insets(DialogUtil.getComponentGroupGap(), 0, DialogUtil.getComponentGroupGap(), 0);
	    DialogUtil.addUsingGBL(mWizardPage, like, gbcon, 1, 1, 1, 1, anchor,labelTextAreaInsets);
	
	    
        // add the radio buttons to the welcome panel
        DialogUtil.addUsingGBL(mWizardPage,mLearnDateTimeRadio, gbcon, 1, 2, 1, 1, anchor, otherInsets);
        DialogUtil.addUsingGBL(mWizardPage,mCreateDateFromStringRadio, gbcon, 1, 3, 1, 1, anchor, otherInsets);
        DialogUtil.addUsingGBL(mWizardPage,mCreateDateFromPartsRadio, gbcon, 1, 4, 1, 1, anchor, otherInsets);
        DialogUtil.addUsingGBL(mWizardPage,mCalculateteDateRadio, gbcon, 1, 5, 1, 1, anchor, otherInsets);
        DialogUtil.addUsingGBL(mWizardPage,mExtractPartOfDateRadio, gbcon, 1, 6, 1, 1, anchor, otherInsets);
        
        // Only the last row gets nonzero weights, so it takes up the extra space and keeps the
        // rows above packed at the top left.
        gbcon.weightx = 1;
	    gbcon.weighty = 1;
	    
        // This changes the same Insets object first used for the label, setting top 0, left 3,
        // bottom 1 and right 120 for the multi-line periodicity button.
        labelTextAreaInsets.set(0, 3, 1, 120);
        DialogUtil.addUsingGBL(mWizardPage,mAssignPeriodicotyRadio, gbcon, 1, 7, 1, 1, anchor, labelTextAreaInsets);
     
	}
	
	private void setFoucsTraversalPolicy()
	{
		// Passes a one-element vector holding the button group to the dialog, which builds the tab
		// order; mButtongrp must already exist.
		Vector v = new Vector();
		v.add(mButtongrp);
		
		Vector vec = ((DateAndTimeWizardDlg)mWizardDialog).getTabTraversal(v);
		mPolicy =  new DialogFocusTraversalPolicy(vec, false);
	}
	
	private void initVars()
	{
		mLearnDateTimeRadio = new JRadioButton(new ToggleButtonAction(mWizardDialog, "IDS_DNTW_LEARN"));
		mCreateDateFromStringRadio = new JRadioButton(new ToggleButtonAction(mWizardDialog, "IDS_DNTW_CRT_DATE_STR"));
		mCreateDateFromPartsRadio = new JRadioButton(new ToggleButtonAction(mWizardDialog, "IDS_DNTW_CRT_PART"));
		mCalculateteDateRadio = new JRadioButton(new ToggleButtonAction(mWizardDialog, "IDS_DNTW_CAL_DATE"));
		mExtractPartOfDateRadio = new JRadioButton(new ToggleButtonAction(mWizardDialog, "IDS_EXTRACT_PART_DATE"));
		// The periodicity option uses a multi-line radio button whose label can wrap, unlike the
		// five plain ones.
		mAssignPeriodicotyRadio = new SpssMultiLineRadioButton(new ToggleButtonAction(mWizardDialog, "IDS_ASSIGN_TO_DATABASE"), 450);
		
		// One group holds all six buttons, so exactly one option is selected at any time.
		mButtongrp = new SpssButtonGroup();
		mButtongrp.add(mLearnDateTimeRadio);
		mButtongrp.add(mCreateDateFromStringRadio);
		mButtongrp.add(mCreateDateFromPartsRadio);
		mButtongrp.add(mCalculateteDateRadio);
		mButtongrp.add(mExtractPartOfDateRadio);
		mButtongrp.add(mAssignPeriodicotyRadio);
		
		// Listeners are added before the default selection below, so selecting that default fires
		// itemStateChanged and turns Next on at start.
		mLearnDateTimeRadio.addItemListener(this);
		mCreateDateFromStringRadio.addItemListener(this);
		mCreateDateFromPartsRadio.addItemListener(this);
		mCalculateteDateRadio.addItemListener(this);
		mExtractPartOfDateRadio.addItemListener(this);
		mAssignPeriodicotyRadio.addItemListener(this);
		
		// Selecting the learn option by default means getNextPage never sees an empty choice while
		// the wizard is first shown.
		mLearnDateTimeRadio.setSelected(true);
		
	}
	
}
