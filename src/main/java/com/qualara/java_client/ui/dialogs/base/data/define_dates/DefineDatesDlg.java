package com.qualara.java_client.ui.dialogs.base.data.define_dates;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.cache.IDataCache;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ITrendsInfo;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.controls.FixedLengthNumericDocument;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.dialogs.base.data.res.DataResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FocusTraversalPolicy;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Point;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.DefaultListModel;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JViewport;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/** This the main dialog class for 'Define Dates'.
 * It extends the BaseProcedureDialog class that provides
 * all the basic functionality associated with a generic SPSS LC procedure.
 * This class extends the generic functionality with controls specific for
 * the 'Define Dates' dialog.
 */
public class DefineDatesDlg extends BaseProcedureDialog implements ListSelectionListener, DocumentListener {
	
	// the name to use as a storage KEY for the VarList
	private final static String DEFINE_DATES_SOURCE_LIST_KEY = "DEFINE_DATES_SOURCE_LIST";

	private JPanel mDatePanel;

	private JTextArea mPeriodLabel;

	private PlainList mVarList;

	private Map<String, DateType> mDateMap;

	private JLabel mPeriodicityLabel;

	private int mTextFieldCount;

	private IntTextField[] mDateFields;

	// Array of the date variables currently in the dialog.
	// Used for validating the first date value on paste.
	private DateVariable[] mDateVars;

	// Translated String representation of the 'not dated' entry
	private String mNotDated;

	// Translated String representation of the custom date type
	private String mCustom;

	// Map of codes for all the Date formats to their list index
	private HashMap<Integer, Integer> mSearchMap;

	private int mSelectedIndex;

	// The index value used for initialization of the Dialog
	private int mInitIdx;

	private Set<String> mShortTermDateVariables;
	

	/**
	 * Constructor: It creates a modal dialog
	 * 
	 * @param parent The frame this dialog belongs to (optional)
	 */
	public DefineDatesDlg(JFrame parent) {
		super(parent, true, DataResBundle.getDefaultResourceBundleName(), DataResBundle.getImageFolder());
		setTitle(getResString("IDS_DEFINE_DATES_TITLE")); //$NON-NLS-1$
		setLocationRelativeTo(getParent());
	} // constructor
	
	@Override
	public void insertUpdate(DocumentEvent evt) {
		checkEmptyFields();
	} // insertUpdate
	
	@Override
	public void removeUpdate(DocumentEvent evt) {
		checkEmptyFields();
	} // removeUpdate
	
	@Override
	public void changedUpdate(DocumentEvent evt) {
		checkEmptyFields();
	} // changedUpdate

	/**
	 * Overrides the okPastePressed method in BaseProcedureDialog to show
	 * a warning when a first case value is invalid.
	 * @return true will call processDialog() in the base class
	 */
	@Override
	public boolean okPastePressed() {
		boolean isValid = true;
		Object selection = mVarList.getSelectedValue();
		if (selection != null) {
			if (selection.toString().length() > 0) {
				int index = mVarList.getSelectedIndex();
				String date = selection.toString();
	            // 'Not dated' and 'custom' have no text fields, so validation is skipped and the
	            // dialog may close at once.
	            if (index == getIndexOfItem(mNotDated) || index == getIndexOfItem(mCustom)) return isValid;
	            mDateVars = mDateMap.get(date).getVariables();
                // Validate the first case value - If it is out of range, set isValid to false
                // and show the warning message.
                for (int i = 0; i < mDateVars.length; i++) {
                	DateVariable element = mDateVars[i];
                	// parseInt needs each field to be non-empty; checkEmptyFields keeps OK
                	// disabled while any field is empty, which guards this call.
                	if (! (element.isValidValue(Integer.parseInt(mDateFields[i].getText())))) {
		    			SpssAlertOptionPane.showWarningMessageDialog(this,
								MessageFormat.format(getResString("ERR_INVALID_FIRST_CASE"), element.getUserName()), //$NON-NLS-1$
								VersionInfo.getAppVersionString());
		    			isValid = false;
		    			break;
                	}
                } // for
            // Check that month and quarter agree for the year/quarter/month type
                if (isValid && date.equals(getResString("IDS_YEARS_QUARTERS_MONTHS"))) {
                	if (isValid && !isMonthQuarterConsistent()) {
                		SpssAlertOptionPane.showWarningMessageDialog(this,
								getResString("ERR_MONTH_QUARTER_MSG"), //$NON-NLS-1$
								VersionInfo.getAppVersionString());
                		isValid = false;
                	} // if
                } // if		
            } 
		} 
		return isValid;
	} // okPastePressed
	

	/**
	 * This method generates the syntax for this dialog with values being
	 * set from the GUI controls.
	 * @return String rep od the Syntax that will be
	 *         written to the Designated Syntax Window
	 * 
	 */	
	@Override
	public String generateSyntax() {
		StringBuffer syntax = SyntaxUtil.startSyntax();
        // Only one list entry can be selected, so the command is built from that single date type;
        // with nothing selected, getSelectedIndex returns -1.
        int index  = mVarList.getSelectedIndex();	
        Object selection = mVarList.getModel().getElementAt(index);
		if (selection != null) {
			String theDate = selection.toString();
			if (theDate.toString().length() > 0) {
	            if (theDate.equals(getResString("IDS_YEARS"))) // year
	            	syntax.append("DATE Y " + mDateFields[0].getText());
	            else if (theDate.equals(getResString("IDS_YEARS_QUARTERS"))) // year quarter
	            	syntax.append("DATE Q " + mDateFields[1].getText() + " 4 Y " + mDateFields[0].getText());
	            else if (theDate.equals(getResString("IDS_YEARS_MONTH"))) // year month
	            	syntax.append("DATE M " + mDateFields[1].getText() + " 12 Y " + mDateFields[0].getText());
	            else if (theDate.equals(getResString("IDS_YEARS_QUARTERS_MONTHS"))) // year quarter month
	            	syntax.append("DATE M " + mDateFields[2].getText() + " 12 Q " + mDateFields[1].getText() + " 4 Y " + mDateFields[0].getText());
	            else if (theDate.equals(getResString("IDS_DAYS"))) // day
	            	syntax.append("DATE D " + mDateFields[0].getText());
	            else if (theDate.equals(getResString("IDS_WEEKS_DAYS"))) // week day
	            	syntax.append("DATE D " + mDateFields[1].getText() + " 7 W " + mDateFields[0].getText());
	            else if (theDate.equals(getResString("IDS_WEEKS_WORKDAYS_5"))) // week workday (5days)
	            	syntax.append("DATE D " + mDateFields[1].getText() + " 5 W " + mDateFields[0].getText());
	            else if (theDate.equals(getResString("IDS_WEEKS_WORKDAYS_6"))) //  week workday (6days)
	            	syntax.append("DATE D " + mDateFields[1].getText() + " 6 W " + mDateFields[0].getText());
	            else if (theDate.equals(getResString("IDS_HOURS"))) // hour
	            	syntax.append("DATE H " + mDateFields[0].getText());
	            else if (theDate.equals(getResString("IDS_DAYS_HOURS"))) // day hour
	            	syntax.append("DATE H " + mDateFields[1].getText() + " 24 D " + mDateFields[0].getText());
	            else if (theDate.equals(getResString("IDS_DAYS_WORKHOURS_8"))) // day workhour (8hours)
	            	syntax.append("DATE H " + mDateFields[1].getText() + " 8 D " + mDateFields[0].getText());
	            else if (theDate.equals(getResString("IDS_WEEK_DAYS_HOURS"))) // week day hour
	            	syntax.append("DATE W H " + mDateFields[2].getText() + " 24 D " + mDateFields[1].getText());
	            else if (theDate.equals(getResString("IDS_WEEK_WORKDAYS_HOURS"))) // week workday hour
	            	syntax.append("DATE W H " + mDateFields[2].getText() + " 8 D " + mDateFields[1].getText() + " 5");
	            else if (theDate.equals(getResString("IDS_MINUTES"))) // minutes
	            	syntax.append("DATE MI " + mDateFields[0].getText());
	            else if (theDate.equals(getResString("IDS_HOURS_MINUTES"))) // hour minutes
	            	syntax.append("DATE H " + mDateFields[0].getText() + " MI "
	            			+ mDateFields[1].getText() + " 60");
	            else if (theDate.equals(getResString("IDS_DAYS_HOURS_MINUTES"))) // day hour minute
	            	syntax.append("DATE D " + mDateFields[0].getText() + " H "
	            			+ mDateFields[1].getText() + " 24 MI "
	            			+ mDateFields[2].getText() + " 60");
	            else if (theDate.equals(getResString("IDS_SECONDS"))) // second
	            	syntax.append("DATE S " + mDateFields[0].getText());
	            else if (theDate.equals(getResString("IDS_MINUTES_SECONDS"))) // minute second
	            	syntax.append("DATE MI " + mDateFields[0].getText() + " S "
	            			+ mDateFields[1].getText() + " 60");
	            else if (theDate.equals(getResString("IDS_HOURS_MINUTES_SECONDS"))) // hour minute second
	            	syntax.append("DATE S " + mDateFields[2].getText() + " 60 MI "
	            			+ mDateFields[1].getText() + " 60 H " + mDateFields[0].getText());
	            else if (theDate.equals(mNotDated)) // not dated
	            	syntax.append("DATE NONE");
			}
		}				
		syntax.append(SyntaxUtil.terminateSyntax());
		return syntax.toString();
	   } // generateSyntax
	

	/**
	 * This method resets the controls to their original state. 
	 */
	@Override
	public void reset() {
		mVarList.requestFocus();
		mVarList.setSelectedIndex(mInitIdx);
		// When the start entry is the last one it is scrolled to itself; otherwise the entry after
		// it is shown too, so the selection is not at the bottom edge.
		if (mVarList.getModel().getSize() == mInitIdx + 1) {
			mVarList.ensureIndexIsVisible(mInitIdx);
		} // if
		else {
			mVarList.ensureIndexIsVisible(mInitIdx + 1);
		} // else
		Object selection = mVarList.getSelectedValue();
		if (selection != null) {
			String theDate = selection.toString();
			if (theDate.toString().length() > 0) {
				// 'Not dated' and 'custom' have no date panel, so the panel is cleared instead of
				// rebuilt.
				if (!theDate.equals(mNotDated) && !theDate.equals(mCustom)) { // some data date
				changePanel(mDateMap.get(theDate));
				// This must follow changePanel, which creates the text fields that
				// setDateFieldValues fills.
				setDateFieldValues(getDateVarNames(mInitIdx));
				} // if
				else {
					mDatePanel.removeAll();
					mDatePanel.repaint();
				} // else
			} // if
		} // if
	} // reset

	/**
	 * This method should return the action key associated with this dialog. An ActionKey
     * is a globally unique identifier mapped to the dialog class. Once the ActionKey
     * is associated with the dialog, the IUIAction framework is able to automatically
     * manage the Enabled state of all the IUIAction objects with the same ActionKey.
	 * 
	 * @return String ActionKey for the dialog
	 */
	@Override
	public String getIActionKey() {
		return "data_define_dates"; //$NON-NLS-1$
	} // getIActionKey

	/**
	 * Returns the helpfile id to use for the help button
	 * 
	 * @return the short string representing the helpfile id
	 */
	@Override
	public String getDialogHelpID() {
		return "idh_datt"; //$NON-NLS-1$
	} // getDialogHelpID
	

	/**
	 * This method is called when the VarList panel
	 * receives a the selection of an item within 
	 * the list.
	 * @param e the ListSelectionEvent that has occurred
	 */
	@Override
	public void valueChanged(ListSelectionEvent e) {
		int index = mVarList.getSelectedIndex();
		// Same scrolling rule as in reset: the entry after the selection is made visible unless
		// the selection is the last entry.
		if ((mVarList.getModel().getSize() - 1) == index) {
			mVarList.ensureIndexIsVisible(index);
		} // if
		else {
			mVarList.ensureIndexIsVisible(index + 1);
		} // else
		// With SINGLE_SELECTION a selection event may still leave nothing selected, and
		// getSelectedValue would then be null here.
		if (mVarList.getSelectedValue() == null) {
			checkEmptyFields();
			return;
		}
		String theDate = mVarList.getSelectedValue().toString();
		if (theDate.toString().length() > 0) {
			if (theDate.equals(mNotDated) || theDate.equals(mCustom)) {
				mDatePanel.removeAll();
				// Clearing the array tells the focus policy and checkEmptyFields that there are no
				// date fields.
				mDateFields = null;
				setTabPolicy();
				mDatePanel.repaint();
			} // if
			else {
				changePanel(mDateMap.get(theDate));
			}
		} // if
		checkEmptyFields();
	} // valueChanged
	
	
	/**
	 * Called by base classes before displaying dialog. Give derived classes
	 * a chance to initialize controls with the values of associated dataModel members.
	 */
	@Override
	protected void loadDialogState() {
		DialogDataModel dataModel = getDialogDataModel();
		// A selection stored in the data model wins over one derived from the data source's trends
		// information.
		if (dataModel.getInteger("selection") != null) {
			mSelectedIndex = dataModel.getInteger("selection");
		} // if
		else {
			String var = getSelectionFromTrendsInfo();
			if (var == null) mSelectedIndex = getIndexOfItem(getTrendsInfo().getNDateVars() == 0 ? mNotDated : mCustom);
			else {
				mSelectedIndex = getIndexOfItem(var);
			}
		} // else
		// mInitIdx is what reset returns to, so it is fixed here before any later change of the
		// selection.
		mInitIdx = mSelectedIndex;
		// Setting the index fires valueChanged, which runs changePanel and so creates the text
		// fields before setDateFieldValues uses them.
		mVarList.setSelectedIndex(mSelectedIndex);
		// Ensure that the selected item is visible
		if (mVarList.getModel().getSize() - 1 == mSelectedIndex) {
			mVarList.ensureIndexIsVisible(mSelectedIndex);
		} // if
		else {
		mVarList.ensureIndexIsVisible(mSelectedIndex + 1);
		} // else
        // Initialize the reset value before we get the first case value of date variable
        if (mSelectedIndex != getIndexOfItem(mNotDated) && mSelectedIndex != getIndexOfItem(mCustom)) {
		    // set current default values to default value fields
		    // should be set after changePanel called in the valueChanged method
		    setDateFieldValues(getDateVarNames(mSelectedIndex));
        } // if
	    // set the periodicity for each previously selected date variable
	    setPeriodicityLabel();
	    setTabPolicy();
	    checkEmptyFields();
		setVisible(true);
	} // loadDialogState
	

	/**
	 * This method returns a String that can be associated with the mVarList
	 * selected item, based on contents of the data source. If no trends information
	 * is available, this method will return null.
	 * 
	 * @return String to match to an item in mVarList
	 */
	private String getSelectionFromTrendsInfo() {
		ITrendsInfo trendsInfo = getTrendsInfo();
		int nDateVars = trendsInfo.getNDateVars();
		if (nDateVars == 0) return null; // no trends associated with this dataset
		String key = null;
		for (Iterator<String> iterator = mDateMap.keySet() .iterator(); iterator.hasNext();) {
			key = iterator.next();
			DateType dType = mDateMap.get(key);
			// 'Not dated' and 'custom' are stored with null values, so they are never matched from
			// trends information.
			if (dType == null) {// indicates 'none'
				continue;
			}
			DateVariable[] vars = dType.getVariables();
			// Only date types with the same number of variables as the data source are compared; a
			// year/month type cannot match three trends variables.
			if (vars.length != nDateVars){
				continue; // try next type
			}
			int i;
			for (i = 0; i < vars.length; i++) {
				// Trends variable names are compared with a trailing underscore appended, so a
				// trends name of YEAR matches the built-in variable name YEAR_.
				if (!(trendsInfo.getDateVarString(i) + "_").equals(vars[i].getVariableName())) break;
				if (trendsInfo.getDateVarPeriodicity(i) != vars[i].getPeriodicity()) break;
			}
			// The inner loop runs to completion only when every name and periodicity agreed, so i
			// equals nDateVars only on a full match.
			if (i == nDateVars) return key;
		} // for
		return null;
	} // getSelectionFromTrendsInfo

	
	/**
	 * Gives the derived class an opportunity to save selections
	 * into the dialog data model members.
	 */
	@Override
	protected void saveDialogState() {
		super.saveDialogState();
		DialogDataModel dataModel = getDialogDataModel();
		// The 'custom' index is not stored, so a later open derives the selection again from the
		// trends information.
		if (mVarList.getSelectedIndex() != getIndexOfItem(mCustom)) {
			dataModel.putInteger("selection", mVarList.getSelectedIndex());
		} // if
	} // saveDialogState
	

	/**
	 * This method is called at the time a dialog is instantiated to see
	 * if a dialog contains enough controls of the proper type that 
	 * it warrants the ability to be recalled.
	 * @return boolean value indicating if this dialog is able to
	 * be recalled
	 */
	@Override
	protected boolean canBeRecalled() {
		return false;
	} // canBeRecalled
	
	 /**
	 * Called from the base to allow the button panel to be modified
	 * before it is added to the dialog.
	 */
	@Override
	protected JPanel setupCmdButtonPanel() {
		JPanel panel = super.setupCmdButtonPanel();
		// Only the OK button is kept enabled here; the paste button is taken off the panel, so
		// this dialog only runs its command directly.
		getOkButton().setEnabled(true);
		panel.remove(getPasteButton());
		return panel;
  } // setupCmdButtonPanel

	@Override
	protected void init() {
	super.init();
	initVars();
	initSearchIndexMap();
	initDateMap();
	initShortTermDateVariables();
	setupViewPanel(getViewPanel());
	pack();
	} // init
		
	/**
	 * Initializes non-visual member variables
	 */
	private void initVars() {
		mNotDated = getResString("IDS_NOT_DATED");
		mCustom = getResString("IDS_CUSTOM");
		mVarList = new PlainList(DefineDatesDlg.DEFINE_DATES_SOURCE_LIST_KEY);
		mVarList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		mVarList.setSerializable(false);
		mVarList.addListSelectionListener(this);
		mVarList.setMinimumSize(mVarList.getPreferredSize());
		mPeriodicityLabel = new JLabel("");
	} // initVars
	

	private String getFirstCaseValues(int index) {
		String s = null;
		ISpssDataSrc dataSrc = getDataSource();
		IDataCache cache = dataSrc.getCacheMgr();
		s = "";
		// Row 0 is the first case; index is a data source variable index, not a trends index.
		OBS varValue = cache.getCellValue(0, index);
		if (varValue != null) {
			if (varValue.isEmpty()){
				
			}
			if (varValue.isString()) {
				s = cache.getCellValue(0, index).getString().trim();
			} // if
			else
				s = Integer.toString((int)cache.getCellValue(0, index).getNum());
		} // if
		return s;
	} // getFirstCaseValues
	
	/**
	 *   Returns all the variablenames of the chosen date variable from the hashmap
	 * @param int the index
	 * @return String[]
	 */
	private String[] getDateVarNames(int index) {
		// The list entry at index is used as the map key; for 'not dated' or 'custom' the map
		// value is null, so callers must not pass those indexes.
		DateVariable[] vars = mDateMap.get(mVarList.getModel().getElementAt(index)).getVariables();
		String[] items = new String[vars.length];  
		for (int i = 0; i < vars.length; i++) {
			items[i] = vars[i].getVariableName();
		}
		return items;	
	} // getDateVarNames
	
	
	/**
	 * Sets the values of the date text fields
	 *  
	 * @param array of date variablenames
	 */
	private void setDateFieldValues(final String[] items) {
	    int index=0;
	    ITrendsInfo trendsInfo=getTrendsInfo();
	    ISpssDataSrc dataSrc=null;
	    IDataCache cache=null;
	    dataSrc = getDataSource();
	    cache=dataSrc.getCacheMgr();
	    // if nDatevars is not 0 set values from case 
	    if (trendsInfo.getNDateVars() != 0 && !trendsInfo.getDateVarType(0).equals(ITrendsInfo.DateVarTypes.e_CYCKEY)) {
			for (int i = 0; i < items.length; i++) {
				index=dataSrc.findVarIndex(items[i]);
				// A variable missing from the data source leaves its field empty, which keeps OK
				// disabled until the user fills it in.
				if (index == -1) {
					mDateFields[i].setText("");
					continue;
				}
				OBS varValue=cache.getCellValue(0, index);
				if (varValue != null && !varValue.isEmpty()) {
					int varvalue = (int)cache.getCellValue(0, index).getNum();					
					mDateFields[i].setText(Integer.toString(varvalue));	
				} // if
			} // for
	    } // if
	} // setDateFieldValues
	
	/**
	 * returns a handlel to the the datasrc of the current SPSS document
	 * @return the IDaSrc of the current SPSS document type window
	 */
	private ISpssDataSrc getDataSource() {
		DataFrame theWindow = null;
		SpssFrame theFrame=null;
		ISpssDataSrc theDataSrc=null;
		theFrame = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
		if (theFrame instanceof DataFrame) {
			theWindow = (DataFrame) theFrame;
			LocallyUniqueId theDataSrcID = theWindow.getDatasetId();
			theDataSrc=DataMgr.getDataMgr().getDataSource(theDataSrcID);
		} // if
		return theDataSrc;
	} // getDataSource

	/**
	 * Returns the date information from the data source
	 * @return ITrendsInfo object reference
	 */
	private ITrendsInfo getTrendsInfo() {
		return getDataSource().getTrendsInfo();
	} // getTrendsInfo
	

	/**
	 * Returns the index number of the String in the DefaultListModel
	 * @param entry the String to get number for
	 * @return int number representing th index number of the string
	 */
	private int getIndexOfItem(String entry) {
		for (int i = 0; i < mVarList.getModel().getSize(); i++) {
			if (mVarList.getModel().getElementAt(i).equals(entry)) {
				return i;
			}
		} // for

		// An entry not found returns the last index, which is the 'custom' entry, so an unknown
		// trends selection falls back to 'custom'.
		return mVarList.getModel().getSize() - 1;
	}//getIndexOfItem


	/**
	 *    Returns the labels of the selected entry in the mVarList
	 * @return String[] containing the comma separated parts without their values
	 */
	private String[] getLabels() {
		String[] items = mVarList.getSelectedValue().toString().split(","); //$NON-NLS-1$
		int index;
		// remove the value and leave the varlabels only
		for (int i = 0; i < items.length; i++) {
			if (items[i].contains("(")) {
				index = items[i].indexOf("(");
			} 
			else {
			    index = items[i].length();
			} // else
			items[i] = items[i].substring(0, index);
		}// for
		return items;	
	}//getLabels

	
	/**
	 * get the current periodicity of eaach date value
	 */
	private void setPeriodicityLabel() {
		String fields="";
		ISpssDataSrc dataSrc=getDataSource();
		ITrendsInfo trendsInfo = getTrendsInfo();
		int nDateVars=trendsInfo.getNDateVars();
		int index = -1;
		int dataSrcIndex = -1;
		int periodicity = 0;
		String fieldString = "";   //$NON-NLS-1$
		String fullVarName=""; //$NON-NLS-1$
		String firstCaseValue=""; //$NON-NLS-1$
		String fieldLabel = mVarList.getSelectedValue().toString();
        // for the custom choice get the info dynamically
		if (fieldLabel.equals(mCustom)){ // custom
			for (index = 0; index < nDateVars; index++) {
				dataSrcIndex = trendsInfo.getDateVarDSIndex(index);
				fullVarName = dataSrc.getVariable(dataSrcIndex).getName();
				// remove last char of varname for output e.g. month_ = month
				fullVarName = fullVarName.substring(0, fullVarName.length() - 1); 
				firstCaseValue = getFirstCaseValues(dataSrcIndex);
				periodicity = trendsInfo.getDateVarPeriodicity(index);
				// The first date variable is the base one and shows only its value; the others add
				// their periodicity, as in YEAR(1990)MONTH(1;12).
				if (index == 0){
					fields += fullVarName + "(" + firstCaseValue + ")";
				} // if
				else {
				   fields += fullVarName + "(" + firstCaseValue + ";" + periodicity + ")";
				} // else
			} // for
		} // if
		 else { // not dated or common choices
			 if (fieldLabel.equals(mNotDated)){ // not dated
				 fields = getResString("IDS_NONE_LABEL"); //none
			 } // if
			 else {// the given time periods
				
					DateVariable[] vars = mDateMap.get(fieldLabel).getVariables();
			            for (int i = 0; i < vars.length; i++) {
			            	if (i==0){
		                          fieldString +=vars[i].getUserName();//add var label
		                          fieldString +="(";
		                          // An empty field is shown as '?' in the summary line.
		                          if (mDateFields[i].getText().equals("")){
		                        	  fieldString += "?";  // default value
		                          } // if
		                          else{                          
		                               fieldString += mDateFields[i].getText();  //add initial value
		                          } // else
		                          fieldString +=")";
			                  }// if
			            	else {
			                          fieldString +=vars[i].getUserName();//add var label
			                          fieldString +="(";
			                          if (mDateFields[i].getText().equals("")){
			                        	  fieldString += "?";
			                          } // if
			                          else{
			                               fieldString += mDateFields[i].getText();  //add initial value
			                          } // else
			                          fieldString +=";";
			                          fieldString +=vars[i].getPeriodicity();   //add periodicity
			                          fieldString +=")"; 
			                  }// else
			        } // for
				 
				   fields=fieldString;
			 } // else
	      } // else
		  mPeriodicityLabel.setText(fields);
	} // setPeriodicityLabel
	
	
	/** Checks the inital value against the max value of the date vars
	 * 
	 * @return true if the value was invalid, otherwise false
	 */
	private boolean checkInitialValue() {
		int initialValue = 0;
		// Walks mTextFieldCount fields against mDateVars, so both must come from the same date
		// type.
		for (int i = 0; i < mTextFieldCount; i++) {
			initialValue = Integer.parseInt(mDateFields[i].getText());
			if (!(mDateVars[i].isValidValue(initialValue)))
				return true;
		}
		return false;
	} // checkInitialValue
	
	/**
	 * If the user has not entered values into all the fields
	 * make sure the 'OK' button is not enabled
	 */
	private void checkEmptyFields() {
		// With no date type selected there is nothing to define, so OK stays disabled.
		if (mVarList.getSelectedValue() == null) {
			enableOkPaste(false);
			return;
		}
		String theDate = mVarList.getSelectedValue().toString();
		if (theDate.equals(mNotDated) || theDate.equals(mCustom)) {
			enableOkPaste(true); // custom and notdated values 
		} // if
		else {
			// OK is enabled only if every field is non-empty; with zero fields the loop does
			// nothing and the button keeps its previous state.
			for (int i = 0; i < mTextFieldCount; i++) {
				if (mDateFields[i].getText().equals("")) {
					enableOkPaste(false); // disable the OK button
					return;
				} // if
				else {
					enableOkPaste(true); // enable the OK button
				} // else
			} // for
		} // else
	} // checkEmptyFields

	private boolean canHaveZeroValue() {
		for (int i = 0; i < mDateVars.length; i++) {
			// Only hour, minute and second labels may be 0; a 0 in any other field such as year or
			// month makes this false.
			if (!canAcceptZeroValue(mDateVars[i].getUserLabel())) {
				if (Integer.parseInt(mDateFields[i].getText()) == 0)
					return false;
			} // if
		} // for
		return true;
	} // canHaveZeroValue
	
	
	/**
	 * Checks that the entered month lies within the entered quarter.
	 * 
	 * @return true if the value is ok
	 */
	private boolean isMonthQuarterConsistent() {
		int month = Integer.parseInt(mDateFields[2].getText());
		int quarter = Integer.parseInt(mDateFields[1].getText());
		// Quarter q holds months 3q-2 through 3q; for quarter 2, months 4 to 6 are accepted. Any
		// quarter outside 1 to 4 fails.
		switch (quarter) {
			case 1:
				return (month > 0 && month < 4);
			case 2:
				return (month > 3 && month < 7);
			case 3:
				return (month > 6 && month < 10);
			case 4:
				return (month > 9 && month < 13);
			default:
				return false;
		}
	} // isMonthQuarterConsistent

	/**
	 * Method to add all the possible date entries to the map
	 * 
	 */
	private void initDateMap() {
		mDateMap = new HashMap<String, DateType>();
		int index = 0;
		String year = getResString("IDS_YEARS");
		String yearQuarter = getResString("IDS_YEARS_QUARTERS");
		String yearMonth = getResString("IDS_YEARS_MONTH");
		String yearQuarterMonth = getResString("IDS_YEARS_QUARTERS_MONTHS");
		String day = getResString("IDS_DAYS");
		String weekDay = getResString("IDS_WEEKS_DAYS");
		String workday5 = getResString("IDS_WEEKS_WORKDAYS_5");
		String workday6 = getResString("IDS_WEEKS_WORKDAYS_6");
		String hour = getResString("IDS_HOURS");
		String dayHour = getResString("IDS_DAYS_HOURS");
		String workhour8 = getResString("IDS_DAYS_WORKHOURS_8");
		String weekDayHour = getResString("IDS_WEEK_DAYS_HOURS");
		String weekworkdayHour = getResString("IDS_WEEK_WORKDAYS_HOURS");
		String minutes = getResString("IDS_MINUTES");
		String hourMinute = getResString("IDS_HOURS_MINUTES");
		String dayHourMinute = getResString("IDS_DAYS_HOURS_MINUTES");
		String seconds = getResString("IDS_SECONDS");
		String minuteSecond = getResString("IDS_MINUTES_SECONDS");
		String hourMinuteSecond = getResString("IDS_HOURS_MINUTES_SECONDS");

		// Each type lists its base variable first with periodicity 0 and then its cycling parts;
		// the field order in changePanel and generateSyntax follows this array order.
		DateType yearType = new DateType(new DateVariable[] {
				new YearDateVariable(0) });
		mDateMap.put(year, yearType);
		((DefaultListModel) mVarList.getModel()).add(index++, year);

		DateType yearQuarterType = new DateType(new DateVariable[] {
				new YearDateVariable(0), new QuarterDateVariable(4) });
		mDateMap.put(yearQuarter, yearQuarterType);
		((DefaultListModel) mVarList.getModel()).add(index++, yearQuarter);

		DateType yearMonthType = new DateType(new DateVariable[] {
				new YearDateVariable(0), new MonthDateVariable(12) });
		mDateMap.put(yearMonth, yearMonthType);
		((DefaultListModel) mVarList.getModel()).add(index++, yearMonth);

		DateType yearQuarterMonthType = new DateType(new DateVariable[] {
				new YearDateVariable(0), new QuarterDateVariable(4),
				new MonthDateVariable(12) });
		mDateMap.put(yearQuarterMonth, yearQuarterMonthType);
		((DefaultListModel) mVarList.getModel()).add(index++, yearQuarterMonth);

		DateType dayType = new DateType(new DateVariable[] { new DayDateVariable(0) });
		mDateMap.put(day, dayType);
		((DefaultListModel) mVarList.getModel()).add(index++, day);

		DateType weekDayType = new DateType(new DateVariable[] {
				new WeekDateVariable(0), new DayDateVariable(7) });
		mDateMap.put(weekDay, weekDayType);
		((DefaultListModel) mVarList.getModel()).add(index++, weekDay);

		DateType workday5Type = new DateType(new DateVariable[] {
				new WeekDateVariable(0), new DayDateVariable(5) });
		mDateMap.put(workday5, workday5Type);
		((DefaultListModel) mVarList.getModel()).add(index++, workday5);

		DateType workday6Type = new DateType(new DateVariable[] {
				new WeekDateVariable(0), new DayDateVariable(6) });
		mDateMap.put(workday6, workday6Type);
		((DefaultListModel) mVarList.getModel()).add(index++, workday6);

		DateType hourType = new DateType(
				new DateVariable[] { new HourDateVariable(0) });
		mDateMap.put(hour, hourType);
		((DefaultListModel) mVarList.getModel()).add(index++, hour);

		DateType dayHourType = new DateType(new DateVariable[] {
				new DayDateVariable(0), new HourDateVariable(24) });
		mDateMap.put(dayHour, dayHourType);
		((DefaultListModel) mVarList.getModel()).add(index++, dayHour);

		DateType workhour8Type = new DateType(new DateVariable[] {
				new DayDateVariable(0), new HourDateVariable(8) });
		mDateMap.put(workhour8, workhour8Type);
		((DefaultListModel) mVarList.getModel()).add(index++, workhour8);

		DateType weekDayHourType = new DateType(new DateVariable[] {
				new WeekDateVariable(0), new DayDateVariable(7),
				new HourDateVariable(24) });
		mDateMap.put(weekDayHour, weekDayHourType);
		((DefaultListModel) mVarList.getModel()).add(index++, weekDayHour);

		DateType weekworkdayHourType = new DateType(new DateVariable[] {
				new WeekDateVariable(0), new DayDateVariable(5),
				new HourDateVariable(8) });
		mDateMap.put(weekworkdayHour, weekworkdayHourType);
		((DefaultListModel) mVarList.getModel()).add(index++, weekworkdayHour);

		DateType minuteType = new DateType(new DateVariable[] { new MinuteDateVariable(0) });
		mDateMap.put(minutes, minuteType);
		((DefaultListModel) mVarList.getModel()).add(index++, minutes);

		DateType hourMinuteType = new DateType(new DateVariable[] {
				new HourDateVariable(0), new MinuteDateVariable(60) });
		mDateMap.put(hourMinute, hourMinuteType);
		((DefaultListModel) mVarList.getModel()).add(index++, hourMinute);

		DateType dayHourMinuteType = new DateType(new DateVariable[] {
				new DayDateVariable(0), new HourDateVariable(24),
				new MinuteDateVariable(60) });
		mDateMap.put(dayHourMinute, dayHourMinuteType);
		((DefaultListModel) mVarList.getModel()).add(index++, dayHourMinute);

		DateType secondType = new DateType(new DateVariable[] { new SecondDateVariable(0) });
		mDateMap.put(seconds, secondType);
		((DefaultListModel) mVarList.getModel()).add(index++, seconds);

		DateType minuteSecondType = new DateType(new DateVariable[] {
				new MinuteDateVariable(0), new SecondDateVariable(60) });
		mDateMap.put(minuteSecond, minuteSecondType);
		((DefaultListModel) mVarList.getModel()).add(index++, minuteSecond);

		DateType hourMinuteSecondType = new DateType(new DateVariable[] {
				new HourDateVariable(0), new MinuteDateVariable(60),
				new SecondDateVariable(60) });
		mDateMap.put(hourMinuteSecond, hourMinuteSecondType);
		((DefaultListModel) mVarList.getModel()).add(index++, hourMinuteSecond);

		// 'Not dated' and 'custom' map to null and must stay the last two list entries, matching
		// indexes 19 and 20 in mSearchMap.
		mDateMap.put(mNotDated, null);
		((DefaultListModel) mVarList.getModel()).add(index++, mNotDated);

		mDateMap.put(mCustom, null);
		((DefaultListModel) mVarList.getModel()).add(index++, mCustom);
	} // initDateMap

	/**
	 * Rebuilds the date panel with a label and text field for each
	 * variable of the given date type
	 */
	private void changePanel(DateType dateType) {
		mDatePanel.removeAll();
		// Get the var array
		final DateVariable[] dateVars = dateType.getVariables();

		// now we can create the layout
		GridBagConstraints gbc = new GridBagConstraints();
		int spacing = DialogUtil.getGroupBoxInnerMargin();
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets insets = new Insets(0, 0, 0, 0);
		// Variable number of text fields
		mTextFieldCount = dateVars.length;
		// Explanatory text contraints
		DialogUtil.addUsingGBL(mDatePanel, mPeriodLabel, gbc, 2, 0, 1, 1, anchor,
				insets);
		// Create the numeric text boxes
		mDateFields = new IntTextField[mTextFieldCount];
		for (int index = 0; index < mTextFieldCount; index++) {
			mDateFields[index] = new IntTextField();
			// Each field accepts at most four digits, enough for a year such as 1900.
			mDateFields[index].setDocument(new FixedLengthNumericDocument(4, true,
					false));
		}
		// get the largest of the possible labels and use that
		Dimension preferSize = getLabelSize();
		for (int i = 0; i < dateVars.length; i++) {
			if (i == dateVars.length - 1) {
				gbc.weighty = 1.0; //add extra padding to the last line
			}
			// Built-in date element (year, month, day, etc)
			JLabel label = new JLabel(dateVars[i].getUserLabel());
			label.setPreferredSize(preferSize);
			label.setMinimumSize(preferSize);
			label.setMaximumSize(preferSize);
			insets = new Insets(spacing, spacing / 2, 0, spacing / 2);
			DialogUtil.addUsingGBL(mDatePanel, label, gbc, 0, i + 1, 1, 1, anchor, insets);
			// find out if the var is a Base var (periodicity == 0)
			int periodicity = dateVars[i].getPeriodicity();
			// Default value
			mDateFields[i].setMinimumSize(mDateFields[i].getPreferredSize());
			mDateFields[i].setColumns(4);
			mDateFields[i].getDocument().addDocumentListener(this);
			// Setting the text after the listener is attached fires checkEmptyFields for each
			// field.
			mDateFields[i].setText(dateVars[i].getDefaultValue());
			gbc.gridwidth = 1;;
			insets = new Insets(spacing, 0, 0, 0);
			DialogUtil.addUsingGBL(mDatePanel, mDateFields[i], gbc, 1, i + 1,
					1, 1, anchor, insets);

			//Periodicity
			if (periodicity == 0) {	
				label = new JLabel("");
			}
			else {
			  label = new JLabel(String.valueOf(dateVars[i].getPeriodicity()));
			  insets = new Insets(spacing, 4 * spacing, 0, 0);
			  DialogUtil.addUsingGBL(mDatePanel, label, gbc, 2, i + 1, 1, 1,
					anchor, insets);
		     }
		} // for
		mDatePanel.validate();
		mDatePanel.repaint();
		setTabPolicy();
	} // end of changePanel
	

	/**
	 * Calculates the preferred size for the labels according
	 * to the translated Strings for the labels.
	 */
	private Dimension getLabelSize() {
		String[] strings = new String[] { getResString("IDS_YEAR_LABEL"),
				getResString("IDS_QUARTER_LABEL"),
				getResString("IDS_MONTH_LABEL"), getResString("IDS_WEEK_LABEL"),
				getResString("IDS_DAY_LABEL"), getResString("IDS_HOUR_LABEL"),
				getResString("IDS_MINUTE_LABEL"),
				getResString("IDS_MINUTE_LABEL"),
				getResString("IDS_SECOND_LABEL") };
		int width = 0;
		int height = 20;
		JLabel label = new JLabel("");
		int temp = 0;
		for (int i = 0; i < strings.length; i++) {
			label.setText(strings[i]);
			temp = label.getFontMetrics(label.getFont()).stringWidth(
					label.getText());
			if (temp > width) {
				width = temp;
			}
		} // for
		// Ten pixels are added to the widest translated label so the text is not clipped; the
		// height is fixed at 20.
		width += 10;
		return new Dimension(width, height);
	} // getLabelSize

	/**
	 * Method to determine which Date variables can accept zero values
	 * 
	 * @return true or false if the value may be zero
	 */
	private boolean canAcceptZeroValue(String var) {
	    return mShortTermDateVariables.contains(var);
	} // canAcceptZeroValue
	
	/**
	 * Initialize the panel that holds the variable sets and textfields
	 * for editing the date time
	 */
	private JPanel setupDatePanel() {
		mPeriodLabel = new JTextArea(getResString("IDS_HIGH_PERIOD_LABEL"));
		mPeriodLabel.setLineWrap(true);
		mPeriodLabel.setWrapStyleWord(true);
		mPeriodLabel.setBorder(null);
		mPeriodLabel.setOpaque(false);
		mPeriodLabel.setFocusable(false);
		mDatePanel = PanelFactory.getEmptyPanel(getResString("IDS_FIRST_CASE_IS"));
		
		int width = 200;
		// The date panel is fixed at 140 high; on Mac it is wider, 250 instead of 200.
		if(OSInfo.getOSType() == OSInfo.OSType.MAC) {
		    width = 250;
		}
		mDatePanel.setMinimumSize(new Dimension(width, 140));
		mDatePanel.setPreferredSize(new Dimension(width, 140));
		mDatePanel.setMaximumSize(new Dimension(width, 140));
		return mDatePanel;
	} // setupDatePanel

	/**
	 * Initialize the view panel that holds the controls
	 * for selecting the option to run the procedure under
	 */
	private void setupViewPanel(final JPanel viewPanel) {
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;

		JLabel label = DialogUtil.createLabel(this, "IDS_CASES_ARE");
		DialogUtil.addUsingGBL(viewPanel, label, gbc, 0, 0, 1, 1, anchor, null);
		// The default variable list takes up most of the height and width of data
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		int spacing = DialogUtil.getGroupBoxInnerMargin();
		Insets listInsets = new Insets(spacing, 0, 0, 0);
		JScrollPane pane = new JScrollPane(mVarList);
		JViewport vp = pane.getViewport();
		vp.setSize(new Dimension(180, 200));
		// The viewport starts scrolled down by 10 pixels.
		vp.setViewPosition(new Point(0, 10));
		vp.setOpaque(false);
		pane.setPreferredSize(new Dimension(180, 200));
		label.setLabelFor(mVarList);
		DialogUtil.addUsingGBL(viewPanel, pane, gbc, 0, 1, 1, 2, anchor, listInsets);
		gbc.weightx = 0.0;
		gbc.fill = GridBagConstraints.VERTICAL;
        int hgap = DialogUtil.getComponentGroupGap();
        Insets varInsets = new Insets(spacing, hgap, 0, 0);
		gbc.weighty = 0.0;
		// Panel for entering the date/time variables
		DialogUtil.addUsingGBL(viewPanel, setupDatePanel(), gbc, 1, 0, 1, 4,
				GridBagConstraints.PAGE_START, varInsets);

		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.fill = GridBagConstraints.NONE;
		label =  new JLabel(getResString("IDS_CURRENT_DATES_LABEL"), SwingConstants.LEADING);
		DialogUtil.addUsingGBL(viewPanel, label, gbc, 0, 6, 1, 1, anchor, null);
		DialogUtil.addUsingGBL(viewPanel, mPeriodicityLabel, gbc, 0, 7, 2, 1, anchor, null);
	}// setupViewPanel
        
	/**
	 * Sets the focustraversal policy to the dialog
	 */
	private void setTabPolicy() {
		setFocusTraversalPolicy(new DefineDatesFocusPolicy());
	} // setTabPolicy

	/**
	 * Method to add a code for each of the date entries to the map,
	 * mapped to the index of the date type in the mVarList
	 */
	private void initSearchIndexMap(){
		mSearchMap=new HashMap<Integer,Integer>();
		mSearchMap.put(2, 0);           // year
		mSearchMap.put(234, 1);         // year quarter
		mSearchMap.put(2412, 2);        // year month
		mSearchMap.put(23412, 3);       // yearquarter month
		mSearchMap.put(6, 4);           // day
		mSearchMap.put(567, 5);         // week day
		mSearchMap.put(565, 6);         // week workdays5
		mSearchMap.put(566, 7);         // week workdays6
		mSearchMap.put(7, 8);           // hour
		// Codes and their list indexes must match the insertion order in initDateMap; index 9 is
		// the tenth entry added there, for example. Reordering either side breaks the lookup.
		mSearchMap.put(6724,9);         // day hour	
		mSearchMap.put(678, 10);        // day workhours
		mSearchMap.put(56724, 11);      // week day hour
		mSearchMap.put(5678, 12);       // week workday hour
		mSearchMap.put(8, 13);          // minute
		mSearchMap.put(7860, 14);       // hour minutes
		mSearchMap.put(67860, 15);      // day hour minute
		mSearchMap.put(9, 16);          // second
		mSearchMap.put(8960,17);        // minute second
		mSearchMap.put(78960, 18);      // hour minute second
		mSearchMap.put(0,19);           // not dated
		mSearchMap.put(1,20);           // custom
	} // initSearchIndexMap
	
	/**
	 * Initializes a Set of the DateVariableTypes that can have zero values
	 */
	private void initShortTermDateVariables() {
	    mShortTermDateVariables = new HashSet<String>();
	    // These labels are the ones compared in canAcceptZeroValue, so matching is by translated
	    // label text.
	    mShortTermDateVariables.add(getResString("IDS_HOUR_LABEL"));
	    mShortTermDateVariables.add(getResString("IDS_MINUTE_LABEL"));
	    mShortTermDateVariables.add(getResString("IDS_SECOND_LABEL"));
	} // initShortTermDateVariables
	
    /** Each of the date variable types is extended from the
	 * Abstract DataVariable
	 * 
	 */
	private class YearDateVariable extends DateVariable {
		public YearDateVariable(int periodicity) {
			super(getResString("IDS_YEAR_LABEL"), getResString("IDS_YEAR"),
					"1900", "YEAR_", periodicity);
		}
	} // class

	private class QuarterDateVariable extends DateVariable {

		public QuarterDateVariable(int periodicity) {
			super(getResString("IDS_QUARTER_LABEL"),
					getResString("IDS_QUARTER"), "1", "QUARTER_", periodicity);
		}
	} // class

	private class MonthDateVariable extends DateVariable {

		public MonthDateVariable(int periodicity) {
			super(getResString("IDS_MONTH_LABEL"),
					getResString("IDS_MONTH"), "1", "MONTH_", periodicity);
		}
	} // class
	
	private class WeekDateVariable extends DateVariable {

		public WeekDateVariable(int periodicity) {
			super(getResString("IDS_WEEK_LABEL"), getResString("IDS_WEEK"),
					"1", "WEEK_", periodicity);
		}
	} // class

	private class DayDateVariable extends DateVariable {

		public DayDateVariable(int periodicity) {
			super(getResString("IDS_DAY_LABEL"), getResString("IDS_DAY"), "1",
					"DAY_", periodicity);
		}
	} // class

	private class HourDateVariable extends DateVariable {

		public HourDateVariable(int periodicity) {
			super(getResString("IDS_HOUR_LABEL"), getResString("IDS_HOUR"),
					"0", "HOUR_", periodicity);
		}
	} // class

	private class MinuteDateVariable extends DateVariable {

		public MinuteDateVariable(int periodicity) {
			super(getResString("IDS_MINUTE_LABEL"),
					getResString("IDS_MINUTE"), "0", "MINUTE_", periodicity);
		}
	} // class

	private class SecondDateVariable extends DateVariable {

		public SecondDateVariable(int periodicity) {
			super(getResString("IDS_SECOND_LABEL"),
					getResString("IDS_SECOND"), "0", "SECOND_", periodicity);
		}
	} // class

	// Inner class used for detemining the accessible panel objects and
	// their order for the focus policy
	public class DefineDatesFocusPolicy extends FocusTraversalPolicy {
		private List<Component> mComponents = new ArrayList<Component>();

		public DefineDatesFocusPolicy() {
			buildComponentList();
		}

		public Component getComponentAfter(Container focusCycleRoot,
				Component aComponent) {
			// The list is rebuilt on every request because changePanel replaces mDateFields, so a
			// list cached at construction would hold fields no longer in the panel.
			buildComponentList();
			int index = mComponents.indexOf(aComponent);
			if (index == (mComponents.size() - 1)) {
				index = 0;
			} // if
			else {
				++index;
			} // else
			Component next = mComponents.get(index);
			if (next.isEnabled()) {
				return next;
			} // if
			else {
				// Recursion skips disabled components; it ends only while at least one component
				// in the list is enabled, which holds because the source list is always first.
				return getComponentAfter(focusCycleRoot, next);
			} // else
		} // getComponentAfter

		public Component getComponentBefore(Container focusCycleRoot,
				Component aComponent) {
			buildComponentList();
			int index = mComponents.indexOf(aComponent);
			if (index == 0) {
				index = mComponents.size() - 1;
			} // if
			else {
				index--;
			} // else
			Component prev = mComponents.get(index);
			if (prev.isEnabled()) {
				return prev;
			} // if
			else {
				// A disabled previous component is skipped by stepping forward from it through
				// getComponentAfter, not further backward.
				return getComponentAfter(focusCycleRoot, prev);
			} // else
		} // getComponentBefore

		public Component getFirstComponent(Container focusCycleRoot) {
			buildComponentList();
			return mComponents.get(0);
		} // getFirstComponent

		public Component getLastComponent(Container focusCycleRoot) {
			buildComponentList();
			// The last component returned is the same as the first, the source list, so a reverse
			// traversal into the dialog starts at the list.
			return mComponents.get(0);
		} // getLastComponent

		public Component getDefaultComponent(Container focusCycleRoot) {
			buildComponentList();
			return mComponents.get(0);
		} // getDefaultComponent

		private void buildComponentList() {
			mComponents.clear();
			mComponents.add(mVarList);
			// mDateFields is null after 'not dated' or 'custom' is chosen, so then only the list
			// and the command buttons take part in traversal.
			if (mDateFields != null && mDateFields.length != 0) {
				for (IntTextField field : mDateFields) {
					mComponents.add(field);
				} // for
			} // if
			int componentCount = mCmdButtonPanel.getComponentCount();
			for (int i = 0; i < componentCount; i++) {
				mComponents.add(mCmdButtonPanel.getComponent(i));
			} // for
		} // buildComponentList
	} // DefineDatesFocusPolicy
	
} // class
