/*
 * Runs the first page of a two-step wizard that builds a date from a string variable. The user
 * picks a variable from the active dataset, sees up to 100 of its non-empty cached values, and
 * picks an input pattern. init must run before the page is shown: it creates the three lists,
 * fills the variable and pattern models, lays out the page and builds the focus policy that
 * aboutToShowPanel installs. Selection changes refresh the sample values and the Next button.
 * validate asks the user to confirm a century range for certain patterns, and the public getters
 * expose the chosen variable, the pattern and the output patterns that follow from it.
 */
package com.qualara.java_client.ui.dialogs.base.transform.date_time_wizard;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.cache.IDataCache;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.controls.FocusableTextArea;
import com.qualara.java_client.ui.controls.SerializableList;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.dialogs.TCM.controls_models.TCMUtilities;
import com.qualara.java_client.ui.dialogs.common.AbstractWizardPage;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

@SuppressWarnings("serial")
class CreateDateFromStringStep1WizardPage extends AbstractWizardPage implements ListSelectionListener{
	
	/**
	 * Caps the rows read by getSampleValues: a dataset of 30 rows is read in full, while one of
	 * 5000 rows has only its first 100 rows read.
	 */
	private static final int MAX_CASES_TO_INCLUDE = 100;
	private static final String SAMPLE_VALUE_LIST_KEY = "IDS_SAMPLE_VALUE_KEY";
	private static final String PATTERN_LIST_KEY = "IDS_PATTERN_LIST_KEY";
	private SrcVariableList mVariablesList;
	private JScrollPane mVariableScrollPane;
	private SerializableList mSampleValuesList;
	private JScrollPane mSampleValuePane;
	private SerializableList mPatternsList;
	private JScrollPane mPatternScrollPane;
	/**
	 * Holds the Integer pattern ids from DateAndTimeWizardDlg.PATTERNS_VALUES, which
	 * DateIDRenederer draws as text.
	 */
	private DefaultListModel mPattenModel;
	/**
	 * Holds the sample strings shown for the selected variable; it is cleared and refilled on each
	 * variable selection change.
	 */
	private DefaultListModel mSampleModel;
	/**
	 * Built once by setFoucsTraversalPolicy during init and installed on the dialog every time
	 * this page is shown.
	 */
	private DialogFocusTraversalPolicy mPolicy;
	protected FocusableTextArea mInfoText;
	
	CreateDateFromStringStep1WizardPage(BaseWizardDialog dialog) {
		// The first argument is this page's id, and getNextPage names the second page by its id,
		// "CDTWSTEP2OF2".
		super("CDTWSTEP1OF2",dialog.getResString("IDS_CDNTW_TITLE"),dialog,true);
	}
	
	@Override
	public void init() {
		// The order matters: initVars creates the lists and models that setDefaults fills and
		// setUpWizard lays out, and the focus policy is built last from the lists that already
		// exist.
		initVars();
		setDefaults();
		setUpWizard();
		setFoucsTraversalPolicy();
	}
	@Override
	public String getDialogHelpID() {
		return "idh_idd_dtwz_from_string1";
	}

	@Override
	public String getNextPage() {
		return "CDTWSTEP2OF2";
	}

	@Override
	public void valueChanged(ListSelectionEvent e) {
		// Both the variable list and the pattern list report here; only a variable change reloads
		// the samples, but either change re-checks Next.
		if(e.getSource().equals(mVariablesList)){
			// Clearing the selection passes null here, which leaves the sample list empty.
			SpssVariable stringVariable = (SpssVariable) mVariablesList.getSelectedValue();
			// Clearing first keeps values of the previously selected variable from staying in the
			// list.
			mSampleModel.clear();
			Vector<Object>  sampleValues = stringVariable == null ? new Vector<Object>() : getSampleValues(stringVariable);
			for(Object obj : sampleValues){
				mSampleModel.addElement(obj);
			}
		}
		setEnabledNext();
	}
	@Override
	public boolean isLastPage() {
		return false;
	}
	@Override
	public boolean hasNextPage() {
		return true;
	}
	/**
	 * Expects a selected variable; setEnabledNext keeps Next disabled while none is selected.
	 */
	public String getInputVariable() {
		SpssVariable inputVar = (SpssVariable) mVariablesList.getSelectedValue();
		return inputVar.getName();
	}
	
	public Integer getInputFormat(){
		// Returns null when no pattern is selected.
		Integer inputFormat = (Integer) mPatternsList.getSelectedValue();
		return inputFormat;
	}
	public String getVariableLabel() {
		SpssVariable inputVar = (SpssVariable) mVariablesList.getSelectedValue();
		return inputVar.getLabel();
	}
	
	public Integer[] getOutPutFormat(){
		// The date output patterns are returned when the input pattern is in
		// PATTERNS_OUTPUT_VALUES or PATTERNS_OTPUT_CTYPES_VALUES; any other pattern gets the
		// duration patterns. For example, a pattern found only in the ctypes array sets openType
		// to 2 and still returns PATTERNS_OUTPUT_VALUES.
		int openType = 0;
		Integer[] validData = DateAndTimeWizardDlg.PATTERNS_OUTPUT_VALUES;
		Integer inputFormat = getInputFormat();
		for(Integer value : validData){
			if(value.equals(inputFormat)){
				openType =1;
				break;
			}
		}
		Integer[] validDataCtypes = DateAndTimeWizardDlg.PATTERNS_OTPUT_CTYPES_VALUES;
		for(Integer value : validDataCtypes){
			if(value.equals(inputFormat)){
				openType =2;
				break;
			}
		}
		if (openType == 1 || openType == 2) {
			return DateAndTimeWizardDlg.PATTERNS_OUTPUT_VALUES;
		} else {
			return DateAndTimeWizardDlg.PATTERNS_OP_DURATION_VALUES;
		}
	}

	@Override
	public boolean validate() {
		// Unboxes the selected pattern, so a pattern must be selected; Next is enabled only then.
		// Only the patterns listed below lead to the confirmation dialog, and any other pattern
		// passes at once.
		int patternSelected = (Integer)mPatternsList.getSelectedValue();
		if(patternSelected == DateAndTimeWizardDlg.DD_DASH_MMM_DASH_YY ||
		   patternSelected == DateAndTimeWizardDlg.DD_DASH_MM_DASH_YY ||
		   patternSelected == DateAndTimeWizardDlg.DD_SLASH_MM_SLASH_YY ||
		   patternSelected == DateAndTimeWizardDlg.DD_DOT_MM_DOT_YY ||
		   patternSelected == DateAndTimeWizardDlg.YYDDD ||
		   patternSelected == DateAndTimeWizardDlg.Q_Q_YY ||
		   patternSelected == DateAndTimeWizardDlg.MMM_YY ||
		   patternSelected == DateAndTimeWizardDlg.WW_WK_YY ||
		   patternSelected == DateAndTimeWizardDlg.YY_SLASH_MM_SLASH_DD ||
		   patternSelected == DateAndTimeWizardDlg.YYMMDD ||
		   patternSelected == DateAndTimeWizardDlg.DDMMYY ||
		   patternSelected == DateAndTimeWizardDlg.MMDDYY ){
			PrefsMgr prefMgr = PrefsMgr.getPrefsMgr();
			// Reads the begin_year preference under options/data and falls back to
			// PrefDefaults.DEF_CENTURY_RANGE_BEGIN when it is unset. Integer.valueOf throws if the
			// stored text is not an integer.
			String startYear = prefMgr.getUIUserPrefs().node("options").node("data").get("begin_year",PrefDefaults.DEF_CENTURY_RANGE_BEGIN);
			int endYear = Integer.valueOf(startYear);
			// The range spans 100 years: a begin year of "1950" gives 2049, and the message is
			// formatted with "1950" and "2049".
			endYear+=99;
			String endYearString = String.format("%d",endYear);
			String message = mWizardDialog.getResString("ERR_CDNTW_WRN_MSG");
			message = MessageFormat.format(message, startYear,endYearString);
			int selection = showMessage(message);
			// Any answer other than OK rejects the page.
			if(selection == SpssAlertOptionPane.OK_OPTION ){
				return true;
			}else{
				return false;
			}
		}
		return true;
	}
	@Override
	protected void aboutToShowPanel() {
		// Installs this page's own focus order each time the page is shown, so that tabbing moves
		// through its lists.
		mWizardDialog.setFocusTraversalPolicy(mPolicy);
		mPolicy.getDefaultComponent(mWizardDialog).requestFocusInWindow();
		// mLabelPanel is static on DateAndTimeWizardDlg; its first component is cast to a
		// JTextArea and given the creation text, using the Mac-specific string on Mac.
		if(DateAndTimeWizardDlg.mLabelPanel.getComponentCount()>0)
		{
			JTextArea label = (JTextArea) DateAndTimeWizardDlg.mLabelPanel.getComponent(0);
			label.setText("");
			label.setText(mWizardDialog.getResString("IDS_CDNTW_CREATE"));
			if(OSInfo.getOSType() == OSInfo.OSType.MAC){
				label.setText(mWizardDialog.getResString("IDS_CDNTW_CREATE_MAC"));
			}else{
				label.setText(mWizardDialog.getResString("IDS_CDNTW_CREATE"));
			}
		}
		// Selecting the first variable fires valueChanged, which loads that variable's samples.
		// JList ignores this index on an empty list, so Next then stays disabled.
		mVariablesList.setSelectedIndex(0);
		setEnabledNext();
	}

	private void setFoucsTraversalPolicy() {
		// Passes the three lists to the dialog's getTabTraversal and builds the policy from the
		// order it returns.
		Vector<Component> components = new Vector<Component>();
		components.add(mVariablesList);
		components.add(mSampleValuesList);
		components.add(mPatternsList);
		DateAndTimeWizardDlg dateAndTimeWizardDlg = (DateAndTimeWizardDlg) mWizardDialog;
		Vector<Component> orderedComps = dateAndTimeWizardDlg.getTabTraversal(components);
		mPolicy = new DialogFocusTraversalPolicy(orderedComps,false);
	}

	private void setDefaults() {
		// Loads the variables of the active dataset through the SpssVarFilter added in initVars.
		// Every id in PATTERNS_VALUES is then added to the pattern list, in array order.
		mVariablesList.loadFromActiveDataset();
		for(Integer value : DateAndTimeWizardDlg.PATTERNS_VALUES){
			mPattenModel.addElement(value);
		}
	}

	private void setEnabledNext() {
		// Next requires both a variable and a pattern, which validate and the getters rely on.
		mWizardDialog.enableNext(!mVariablesList.isSelectionEmpty() && !mPatternsList.isSelectionEmpty());
	}
	
	private int showMessage(String msg){
		// Shows an OK/Cancel warning titled with the application version and returns the chosen
		// option for validate to compare with OK_OPTION.
		return SpssAlertOptionPane.showConfirmDialog(mWizardDialog, msg,VersionInfo.getAppVersionString(),SpssAlertOptionPane.IconType.eWarning,SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
	}

	/**
	 * Reads from the data source behind the designated data-editor window and returns an empty
	 * vector when that window is not a DataFrame. It walks the variable's column by dataset index
	 * over the first min(rowCount, 100) rows, in row order. It keeps only cells the cache reports
	 * as cached whose string is non-empty, and duplicates are kept.
	 */
	private Vector<Object> getSampleValues(SpssVariable variable) {
		Vector<Object> values = new Vector<Object>();
		SpssFrame spssFrame = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
		if (spssFrame instanceof DataFrame) {
			DataFrame dataFrame = (DataFrame) spssFrame;
			LocallyUniqueId id = dataFrame.getDatasetId();
			ISpssDataSrc dataSourc = DataMgr.getDataMgr().getDataSource(id);
			IDataCache mDataCache = dataSourc.getCacheMgr();
			int index = variable.getDatasetIndex();
			// For example, 42 rows gives 42, and 250 rows gives 100.
			long numToShow = dataSourc.rowCount() < MAX_CASES_TO_INCLUDE ? dataSourc.rowCount() : MAX_CASES_TO_INCLUDE;
			dataSourc.getCacheMgr().getCellValue(numToShow, 0);
			for (int i = 0; i < numToShow; i++) {
				if (mDataCache != null) {
					String strCellValue = mDataCache.getCellValue(i, index).getString();
					if (mDataCache.isCellCached(i, index) == true) {
						if(!strCellValue.equals("")){
							values.add(strCellValue);
						}
					}
				}
			}
		}
		return values;
	}

	private void setUpWizard() {
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		Insets baseMargins = new Insets(0, 0, 0, 0);
		// The 30-pixel left indent applies only to the info panel; the list panel uses zero
		// margins.
		Insets baseMarginsWithIndent = new Insets(baseMargins.top,baseMargins.left + 30,baseMargins.bottom,baseMargins.right);
		gridBagConstraints.weightx = 0.0;  //This component's horizontal space
        gridBagConstraints.weighty = 0.0;  //This component's vertical space
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;   //Scale horizontally
        mInfoText = new FocusableTextArea(mWizardDialog.getResString("IDS_CDNTW_INFO_TEXT"),null);
        JPanel infoPanel = TCMUtilities.createInfoPanel(mInfoText);
        // The info panel goes in grid row 3 and the list panel in row 4 of mWizardPage. Only the
        // list panel has weights of 1, so it takes any extra space.
        DialogUtil.addUsingGBL(mWizardPage, infoPanel, gridBagConstraints, 0,3, 1, 1, GridBagConstraints.FIRST_LINE_START, baseMarginsWithIndent);
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        JPanel listPanel = setUpListPanel();
        DialogUtil.addUsingGBL(mWizardPage, listPanel, gridBagConstraints, 0,4, 1, 1, GridBagConstraints.FIRST_LINE_START, baseMargins);
	}

	/**
	 * Builds a two-column grid. Column 0 holds the variable label in row 0 and the variable list
	 * spanning rows 1 to 3. Column 1 stacks the sample label, sample list, pattern label and
	 * pattern list in rows 0 to 3. The labels have zero vertical weight, so the lists take any
	 * extra height.
	 */
	private JPanel setUpListPanel() {
		JPanel listPanel = new JPanel(new GridBagLayout());
		JLabel varListLabel = DialogUtil.createLabel(mWizardDialog, "IDS_CDNTW_VARIABLES_DOT");
		JLabel sampleValueLabel = DialogUtil.createLabel(mWizardDialog, "IDS_CDNTW_SAMPLE_VALUE");
		JLabel patternsLabel = DialogUtil.createLabel(mWizardDialog, "IDS_CDNTW_PATTERNS");
		
		// Links each label to its list so the label's mnemonic and accessible name apply to that
		// list.
		varListLabel.setLabelFor(mVariablesList);
		sampleValueLabel.setLabelFor(mSampleValuesList);
		patternsLabel.setLabelFor(mPatternsList);
		
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		Insets labelInsets = new Insets(DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap()+50, 0, DialogUtil.getComponentGroupGap()+10);
		DialogUtil.addUsingGBL(listPanel,varListLabel, gbc , 0,0, 1, 1, GridBagConstraints.FIRST_LINE_START, labelInsets);
		
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		Insets listInsets = new Insets(0, DialogUtil.getComponentGroupGap()+50, 0, DialogUtil.getComponentGroupGap()+10);
		DialogUtil.addUsingGBL(listPanel,mVariableScrollPane,gbc,0,1, 1, 3, GridBagConstraints.FIRST_LINE_START, listInsets);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		Insets labelInsetsVal = new Insets(DialogUtil.getComponentGroupGap(), 0, 0, 0);
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		DialogUtil.addUsingGBL(listPanel,sampleValueLabel, gbc , 1,0, 1, 1, GridBagConstraints.FIRST_LINE_START, labelInsetsVal);
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		Insets vlueListInsets = new Insets(0, 0, 0, DialogUtil.getComponentGroupGap()+70);
	
		DialogUtil.addUsingGBL(listPanel,mSampleValuePane, gbc , 1,1, 1, 1, GridBagConstraints.FIRST_LINE_START, vlueListInsets);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		DialogUtil.addUsingGBL(listPanel,patternsLabel, gbc , 1,2, 1, 1, GridBagConstraints.FIRST_LINE_START, labelInsetsVal);
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		Insets patternListInsets = new Insets(0, 0, 0, DialogUtil.getComponentGroupGap()+70);
		DialogUtil.addUsingGBL(listPanel,mPatternScrollPane, gbc , 1,3, 1, 1, GridBagConstraints.FIRST_LINE_START, patternListInsets);
		return listPanel;
	}

	private void initVars() {
		mVariablesList = new SrcVariableList();
		// All three lists use single selection, so getSelectedValue returns the one choice the
		// getters read.
		mVariablesList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		mVariableScrollPane  = new JScrollPane(mVariablesList);
		mVariablesList.addVarFilter(new SpssVarFilter(8,false,false));
		// The variable pane's preferred size is the list's minimum size.
		mVariableScrollPane.setPreferredSize(mVariablesList.getMinimumSize());
		mVariablesList.addListSelectionListener(this);
		
		mSampleValuesList = new SerializableList(SAMPLE_VALUE_LIST_KEY);
		mSampleValuesList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		mSampleValuePane = new JScrollPane(mSampleValuesList);
		Dimension d1 = mSampleValuesList.getMinimumSize();
		// The sample pane is the list's minimum size plus 200 pixels of width and 40 of height;
		// the pattern pane below adds 200 and 150.
		d1.width+=200;
		d1.height+=40;
		mSampleValuePane.setPreferredSize(d1);
		
		mPatternsList = new SerializableList(PATTERN_LIST_KEY);
		mPatternsList.setCellRenderer(new DateAndTimeWizardDlg.DateIDRenederer());
		mPatternsList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		mPatternScrollPane = new JScrollPane(mPatternsList);
		Dimension d = mPatternsList.getMinimumSize();
		d.width+=200;
		d.height+=150;
		mPatternScrollPane.setPreferredSize(d);
		// Only the variable and pattern lists get this listener, because a sample selection has no
		// effect on Next.
		mPatternsList.addListSelectionListener(this);
		// The models are created here, before setDefaults adds the pattern ids to mPattenModel.
		mPattenModel = new DefaultListModel<Integer>();
		mPatternsList.setModel(mPattenModel);
		
		mSampleModel = new DefaultListModel<Object>();
		mSampleValuesList.setModel(mSampleModel);
	}
}
