/*
 * A modeless dialog that lets the user choose how cases of the active dataset are split for
 * analysis. The user can turn splitting off, compare groups, or organize output by groups, with up
 * to eight grouping variables and an optional sort first. Radio button changes and target list
 * edits drive two things: which grouping controls are enabled, and whether OK/Paste is allowed.
 * loadDialogState reads the dataset's current split settings into the status text. okPastePressed
 * runs extra checks when the data has an "Imputation_" variable, and generateSyntax turns the
 * chosen options into SORT CASES and SPLIT FILE commands.
 */
package com.qualara.java_client.ui.dialogs.base.data;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.dialogs.base.data.res.DataResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Listens to the target list model so OK/Paste follows how many grouping variables there are.
 * Listens to the three mode radio buttons so the grouping controls are enabled only in a grouping
 * mode.
 */
public class SplitFileDlg extends BaseProcedureDialog implements ListDataListener, ItemListener {

	private SrcVariableList mSrcList;
	private TargetVariableList mTargetList;
	private ArrowButton mArrowButton;
	private JLabel mGroupsBasedOnLabel;
	private JRadioButton mAnalyzeRadioButton;
	private JRadioButton mCompareRadioButton;
	private JRadioButton mOrganizeRadioButton;
	private JRadioButton mSortFileRadioButton;
	private JRadioButton mFileSortedRadioButton;
	private GridBagConstraints mConstraints;
	private JTextArea mCurrentStatusTextArea;

	/**
	 * Builds the dialog on the base class's resource bundle and image folder, then sets the title
	 * and centres the dialog on its parent frame.
	 */
	public SplitFileDlg(JFrame parentFrame) throws HeadlessException {
		super(parentFrame, false,
				DataResBundle.getDefaultResourceBundleName(), DataResBundle.getImageFolder());

           	setTitle(getResString("IDS_SPLITFILE_DIALOG_TITLE")); //$NON-NLS-1$
           	setLocationRelativeTo(getParent());
	}

	/**
	 * Builds the command text from the current control state. SORT CASES is emitted only when the
	 * sort button is enabled, which happens only in Compare or Organize mode. So Analyze mode
	 * yields only SPLIT FILE OFF. For example, Compare with grouping variables a and b and "sort"
	 * selected gives SORT CASES BY the list of a and b, then SPLIT FILE LAYERED BY the same list.
	 * Organize gives SEPARATE BY instead of LAYERED BY.
	 */
	@Override
	public String generateSyntax() {
		StringBuffer syntaxBuffer = SyntaxUtil.startSyntax();
		
		// Checking isEnabled as well as isSelected matters because setDefaults leaves the sort
		// button selected even while it is disabled.
		if (mSortFileRadioButton.isEnabled() && mSortFileRadioButton.isSelected()) {
			// Create SORT CASES syntax
			syntaxBuffer.append(SyntaxUtil.getMainCommand("SORT CASES ")); //$NON-NLS-1$
			syntaxBuffer.append(SyntaxUtil.getMainCommandParamters("BY ")); //$NON-NLS-1$
			syntaxBuffer.append(mTargetList.getVariablesStringList());
			syntaxBuffer.append(SyntaxUtil.terminateSyntax());
		}
		
		// Create SPLIT FILE syntax
		syntaxBuffer.append(SyntaxUtil.getMainCommand("SPLIT FILE")); //$NON-NLS-1$
		if (mAnalyzeRadioButton.isSelected()) { 
			syntaxBuffer.append(SyntaxUtil.getMainCommandParamters("OFF")); //$NON-NLS-1$
			syntaxBuffer.append(SyntaxUtil.terminateSyntax());
		}
		else if (mCompareRadioButton.isSelected()) {
			syntaxBuffer.append(SyntaxUtil.getMainCommandParamters("LAYERED BY ")); //$NON-NLS-1$
			syntaxBuffer.append(mTargetList.getVariablesStringList());
			syntaxBuffer.append(SyntaxUtil.terminateSyntax());
		}
		else if (mOrganizeRadioButton.isSelected()) {
			syntaxBuffer.append(SyntaxUtil.getMainCommandParamters("SEPARATE BY ")); //$NON-NLS-1$
			syntaxBuffer.append(mTargetList.getVariablesStringList());
			syntaxBuffer.append(SyntaxUtil.terminateSyntax());
		}
		
		return syntaxBuffer.toString();
	}


	@Override
	public String getDialogHelpID() {
		return "idh_spli"; //$NON-NLS-1$
	}


	@Override
	public String getIActionKey() {
		return "data_split_file";
	}

	/**
	 * Restores state through the base class, then fixes the control states that the restore does
	 * not set. It also shows what splitting the active dataset already has.
	 */
	@Override
	public void loadDialogState() {
		super.loadDialogState();
		
		// enable the grouping controls if a split mode is selected
		if (mOrganizeRadioButton.isSelected()||
				mCompareRadioButton.isSelected()) {
			mGroupsBasedOnLabel.setEnabled(true);
			mArrowButton.setEnabled(true);
			mTargetList.setEnabled(true);
			mTargetList.setOpaque(true);
			mSortFileRadioButton.setEnabled(true);
			mFileSortedRadioButton.setEnabled(true);
		}
		
		// get the current split file data for the active data set
		LocallyUniqueId currentDatasetID = ProcedureDlgMgr.getMgr().getActiveDatasetId();
		ISpssDataSrc dataDictionary = DataMgr.getDataMgr().getDataSource(currentDatasetID);
		// The status text comes from the dataset's own split settings, not from the dialog's
		// controls. It can therefore differ from the mode currently chosen in the dialog.
		int numberOfSplitVariables = dataDictionary.getNSplitVars();
		boolean groupWise = dataDictionary.getSplitqSeparate();

		if (numberOfSplitVariables == 0) {
			mCurrentStatusTextArea.setText(getResString("IDS_SPLITFILE_CURRENT_STATUS_LABEL")); //$NON-NLS-1$
		}
		else {
			StringBuffer tempBuf = new StringBuffer();
			String variablesStringList = null;
			// Joins the split variable names, each followed by a space, and skips slots whose ID
			// is null. For example, split variables x and y with separate output give the organize
			// label followed by "x y ".
			for (int i = 0; i < numberOfSplitVariables; i++) {
				LocallyUniqueId ID = dataDictionary.getSplitVarID(i);
				if (ID != null) {
					tempBuf.append(dataDictionary.getVariable(dataDictionary.findVarIndex(ID)).getName()).append(" ");  //$NON-NLS-1$
				}
			}
			
			variablesStringList = tempBuf.toString();
			// show current split file state
			if (groupWise) {
				mCurrentStatusTextArea.setText(getResString("IDS_SPLITFILE_ORGANIZE_CURRENT_STATUS_LABEL") + variablesStringList); //$NON-NLS-1$
			} else {
				mCurrentStatusTextArea.setText(getResString("IDS_SPLITFILE_COMPARE_CURRENT_STATUS_LABEL") + variablesStringList); //$NON-NLS-1$
			}
		}
		
		// The first source variable is selected and focused only when the list has entries.
		if (mSrcList.getModel().getSize() > 0) {
			mSrcList.setSelectedIndex(0);
			mSrcList.requestFocus();
		}
		// set the dialog visible if not already visible
		if (!isShowing()) {
			setVisible(true);
		}
	}

	@Override
	public void saveDialogState() {
		super.saveDialogState();
	}

	/**
	 * setDefaults runs after the base reset, so the dialog's own defaults win over anything the
	 * base class restored.
	 */
	@Override
	public void reset() {
		super.reset();
		setDefaults();		
	}

	/**
	 * Adding or removing target variables can move the target list between empty and non-empty,
	 * which decides OK/Paste in a grouping mode.
	 */
	public void intervalAdded(ListDataEvent e) {
		enableOkPaste(canOkPasteEnabled());
	}


	public void intervalRemoved(ListDataEvent e) {
		enableOkPaste(canOkPasteEnabled());
		
	}

	public void contentsChanged(ListDataEvent e) {
		//do nothing since Target list will be populated after clicking add button
	}

	/**
	 * Only the three mode buttons register this listener. An Analyze event always enables
	 * OK/Paste, because turning splitting off needs no variables. A Compare or Organize event
	 * defers to canOkPasteEnabled, which blocks OK/Paste while the target list is empty.
	 */
	public void itemStateChanged(ItemEvent e) {
		if (e.getSource() != mCompareRadioButton &&
			e.getSource() != mOrganizeRadioButton) {
			enableOkPaste(true);
		} else {
			enableOkPaste(canOkPasteEnabled());
		}
		enableDisableTargetList();
	}

	/**
	 * initVars must run before setDefaults and setUpUI, because both use the controls it creates.
	 * pack comes last so the size reflects the finished layout.
	 */
	@Override
	protected void init() {
		super.init();
		// get a pointer to the view panel and put the required UI components on it with a gridbaglayout manager
		JPanel viewPanel = getViewPanel();
		
		// initialize the static controls needed for this dialog
		initVars();
		
		setDefaults();
		
		// now that the controls are set up, put them on the actual View panel
		setUpUI(viewPanel);
		
		// pack the dialog to its preferred size
		pack();
	}

	/**
	 * Instantiate all the controls, check boxes, radio buttons, etc. needed to display the center pane of this dialog in the correct
	 * initial state and add any desired event listeners.
	 */
	private void initVars() {
		// This single constraints object is shared by setUpUI and setupGroupsBasedOnPanel, and
		// each add mutates it. Its weight and fill values therefore carry over from one add to the
		// next, so the order of the adds matters.
		mConstraints = new GridBagConstraints();
		
		mSrcList = new SrcVariableList();
		mSrcList.setShowVarLabels(true, false);

		// "Groups Based On" panel
		mGroupsBasedOnLabel = DialogUtil.createLabel(this, "IDS_SPLITFILE_GROUPS_BASED_ON_LABEL");
		mTargetList = new TargetVariableList();
		mTargetList.getModel().addListDataListener(this);
		// Caps the grouping variables at eight.
		mTargetList.setMaxLimitOfList(8);
		mGroupsBasedOnLabel.setLabelFor(mTargetList);
		mArrowButton = new ArrowButton();
		// One arrow button serves both lists: it moves variables from the source list to the
		// target list and back.
		mArrowButton.registerVariableList(mSrcList, SpssArrowButton.ButtonOrientation.right);
		mArrowButton.registerVariableList(mTargetList, SpssArrowButton.ButtonOrientation.left);
		
		mAnalyzeRadioButton = new JRadioButton(new ToggleButtonAction(this, "IDS_SPLITFILE_ANALYZE_RADIOBUTTON"));
		mCompareRadioButton = new JRadioButton(new ToggleButtonAction(this, "IDS_SPLITFILE_COMPARE_RADIOBUTTON"));
		mOrganizeRadioButton = new JRadioButton(new ToggleButtonAction(this, "IDS_SPLITFILE_ORGANIZE_RADIOBUTTON"));

		mSortFileRadioButton = new JRadioButton(new ToggleButtonAction(this, "IDS_SPLITFILE_SORT_FILE_RADIOBUTTON"));
		mFileSortedRadioButton = new JRadioButton(new ToggleButtonAction(this, "IDS_SPLITFILE_FILE_SORTED_RADIOBUTTON"));
		
		mAnalyzeRadioButton.addItemListener(this);
		mCompareRadioButton.addItemListener(this);
		mOrganizeRadioButton.addItemListener(this);
	
		//set up the current status text
		mCurrentStatusTextArea = new JTextArea(getResString("IDS_SPLITFILE_CURRENT_STATUS_LABEL")); //$NON-NLS-1$
		mCurrentStatusTextArea.setLineWrap(true);
		mCurrentStatusTextArea.setWrapStyleWord(true);
		mCurrentStatusTextArea.setRows(3);
		mCurrentStatusTextArea.setOpaque(false);
		mCurrentStatusTextArea.setEditable(false);
		// The first group makes the three modes mutually exclusive, and the second does the same
		// for sort versus already sorted.
		SpssButtonGroup bg = new SpssButtonGroup();
		bg.add(mAnalyzeRadioButton);
		bg.add(mCompareRadioButton);
		bg.add(mOrganizeRadioButton);
		
		SpssButtonGroup bg2 = new SpssButtonGroup();
		bg2.add(mSortFileRadioButton);
		bg2.add(mFileSortedRadioButton);

		// Tab order runs from the source list, through the mode buttons, the arrow, the target
		// list and the sort buttons, to each command button at the bottom of the dialog.
		Vector focusList = new Vector();
		focusList.add(mSrcList);
		focusList.add(bg);
		focusList.add(mArrowButton);
		focusList.add(mTargetList);
		focusList.add(bg2);
		for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
			focusList.add(mCmdButtonPanel.getComponent(i));
		}
			
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(focusList, false));
	}
	
	/**
	 * Defaults are Analyze mode with an empty target list and the grouping controls disabled.
	 * OK/Paste is enabled because Analyze needs no variables. Sort stays selected but disabled, so
	 * it takes effect only once a grouping mode is chosen.
	 */
	private void setDefaults() {
		mSrcList.loadFromActiveDataset();
		mAnalyzeRadioButton.setSelected(true);
		mSortFileRadioButton.setSelected(true);
		mTargetList.getModel().removeAll();
		mGroupsBasedOnLabel.setEnabled(false);
		mArrowButton.setEnabled(false);
		mTargetList.setEnabled(false);
		mTargetList.setOpaque(false);
		mSortFileRadioButton.setEnabled(false);
		mFileSortedRadioButton.setEnabled(false);
		
		mSrcList.requestFocus();
		mSrcList.setSelectedIndex(0);
		
		enableOkPaste(true);
	}
	
	/**
	 * Layout the center pane of the dialog - the source list panel on the left, the targets list panel and action radio
	 * buttons in the center and the current status text area on the bottom.
	 * 
	 * @param pnl The View pane provided by the base class
	 */
	private void setUpUI(JPanel pnl)
	{
		// Column 0 holds the source list across three rows. Column 1 stacks the mode buttons, the
		// grouping panel and the sort buttons. The status text area is added below, in row 1 of
		// the view panel.
		JPanel contentPanel = new JPanel(new GridBagLayout());
		final int anchor = GridBagConstraints.FIRST_LINE_START;
		int groupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();
		// top, left, bottom, right
		Insets innerGroupBoxMarginInsets = new Insets(groupBoxInnerMargin, groupBoxInnerMargin, 0, 0);
		int halfGap = DialogUtil.getComponentGroupGap();
		
		JComponent[] actionSelectionButtons = 
			 {mAnalyzeRadioButton, mCompareRadioButton, mOrganizeRadioButton};
		JComponent[] otherSortFileComponents = { mSortFileRadioButton, mFileSortedRadioButton };
		
		JPanel radioButtonPanel = PanelFactory.getBasicPanel(actionSelectionButtons, PanelFactory.PanelType.yaxis, null);

		// Built before the weights below are set, because setupGroupsBasedOnPanel changes the
		// shared constraints. The settings at 322 to 324 then put them back to full weight and
		// fill BOTH.
		JPanel groupsBasedOnPanel = setupGroupsBasedOnPanel();
		
		JPanel  otherSortFilePanel= PanelFactory.getBasicPanel(otherSortFileComponents, PanelFactory.PanelType.yaxis, null);
		
		mConstraints.weightx = 1;
		mConstraints.weighty = 1;
		mConstraints.fill = GridBagConstraints.BOTH;
		
		JScrollPane sp = new JScrollPane(mSrcList);
		
		sp.setPreferredSize(mSrcList.getMinimumSize());
		
		// The source list spans three rows (gridheight 3) so it stays as tall as the whole
		// right-hand column.
		DialogUtil.addUsingGBL(contentPanel, sp, mConstraints, 0, 0, 1, 3, anchor, innerGroupBoxMarginInsets);
		mConstraints.fill = GridBagConstraints.HORIZONTAL;
		mConstraints.weighty = 0;
		// The same Insets object is set again before each later add, to give each add its own
		// margins.
		innerGroupBoxMarginInsets.set(groupBoxInnerMargin, halfGap, 0, groupBoxInnerMargin);
		DialogUtil.addUsingGBL(contentPanel, radioButtonPanel, mConstraints, 1, 0, 1, 1, anchor, innerGroupBoxMarginInsets);
		mConstraints.weightx = 1.0;
		mConstraints.weighty = 1.0;
		mConstraints.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(contentPanel, groupsBasedOnPanel, mConstraints, 1, 1, 1, 1, anchor, null);
		mConstraints.weighty = 0;
		innerGroupBoxMarginInsets.set(halfGap, halfGap, 0, groupBoxInnerMargin);
		DialogUtil.addUsingGBL(contentPanel, otherSortFilePanel, mConstraints, 1, 2, 1, 1, anchor, innerGroupBoxMarginInsets);
		
		mConstraints.weightx = 1;
		mConstraints.weighty = 1;
		mConstraints.fill = GridBagConstraints.BOTH;
		// Resets the weights and fill on the shared constraints before placing the content panel
		// in the base view panel.
		DialogUtil.addUsingGBL(pnl, contentPanel, mConstraints, 0, 0, 1, 1, anchor, null);
		
		innerGroupBoxMarginInsets.set(halfGap, groupBoxInnerMargin, 0, groupBoxInnerMargin);
		JPanel analysisInfoPanel = new JPanel(new GridBagLayout());
		GridBagConstraints analysisInfoConstraints = new GridBagConstraints();
		analysisInfoConstraints.weightx = 1;
		analysisInfoConstraints.weighty = 1;
		analysisInfoConstraints.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(analysisInfoPanel, mCurrentStatusTextArea, analysisInfoConstraints, 0, 0, 1, 1, anchor, 
				innerGroupBoxMarginInsets);
		mConstraints.weighty = 0;
		mConstraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(pnl, analysisInfoPanel, mConstraints, 0, 1, 1, 1, anchor, null);
	}
	
	/**
	 * Lays the arrow button in column 0 and the target list in column 1, with the label above the
	 * list. Weight and fill are read from the shared constraints at call time, and the weights and
	 * fill BOTH set here remain after the method returns.
	 */
	private JPanel setupGroupsBasedOnPanel() {
		JPanel groupsPanel = new JPanel(new GridBagLayout());
		final int anchor = GridBagConstraints.FIRST_LINE_START;
		int groupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();
		Insets stdControlInsets = DialogUtil.getStandardControlInsets();
		
		Insets innerGroupBoxLeftInsets = new Insets(groupBoxInnerMargin, groupBoxInnerMargin, 0, groupBoxInnerMargin);
		DialogUtil.addUsingGBL(groupsPanel, mGroupsBasedOnLabel, mConstraints, 1, 0, 1, 1, anchor, innerGroupBoxLeftInsets);
		
		mConstraints.weightx = 0;
		DialogUtil.addUsingGBL(groupsPanel, mArrowButton, mConstraints, 0, 1, 1, 1, 
				GridBagConstraints.CENTER, DialogUtil.getArrowButtonInsets());
		
		innerGroupBoxLeftInsets.set(stdControlInsets.top, 0, 0, groupBoxInnerMargin);
		mConstraints.weightx = 1;
		mConstraints.weighty = 1;
		mConstraints.fill = GridBagConstraints.BOTH;
		
		JScrollPane sp = new JScrollPane(mTargetList);

		// With no horizontal scroll bar, long variable names cannot widen the target list; only
		// vertical scrolling is allowed.
		sp.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		sp.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		sp.setPreferredSize(mTargetList.getMinimumSize());
		
		DialogUtil.addUsingGBL(groupsPanel, sp, mConstraints, 1, 1, 1, 1, anchor, innerGroupBoxLeftInsets);
		return groupsPanel;
	}

	/**
	 * Returns false only in Compare or Organize mode with no target variables. In every other case
	 * it returns true, so Analyze mode is never blocked.
	 */
	private boolean canOkPasteEnabled() {
		if ((mCompareRadioButton.isSelected() || mOrganizeRadioButton.isSelected())){
			if (mTargetList.getModel().getSize() == 0) {
				return false;	
			}
		}
		return true;
	}

	/**
	 * Enables or disables the grouping label, arrow, target list and both sort buttons together,
	 * matching the enabled state to the selected mode.
	 */
	private void enableDisableTargetList() {
		if (mCompareRadioButton.isSelected() ||
				mOrganizeRadioButton.isSelected()) {
			mGroupsBasedOnLabel.setEnabled(true);
			mArrowButton.setEnabled(true);
			mTargetList.setEnabled(true);
			mTargetList.setOpaque(true);
			mSortFileRadioButton.setEnabled(true);
			mFileSortedRadioButton.setEnabled(true);
		} else {
			mGroupsBasedOnLabel.setEnabled(false);
			mArrowButton.setEnabled(false);
			mTargetList.setEnabled(false);
			mTargetList.setOpaque(false);
			mSortFileRadioButton.setEnabled(false);
			mFileSortedRadioButton.setEnabled(false);
		}
		
	}
	
	/**
	 * The base OK/Paste handling runs only when validateDialog passes; otherwise the dialog stays
	 * open.
	 */
	@Override
	public boolean okPastePressed() {
		if (validateDialog()) {
			return super.okPastePressed();
		}
		return false;
	}
	/**
	 * Performs extended validation of dialog inputs
	 * 
	 * @return true if valid, else false if validation fails and user requests to return to the dialog.
	 */
	private boolean validateDialog() {
		boolean bValid = true;
		
		// If the designated window is a data frame and it contains any imputation datasets then do these validations
		SpssFrame activeFrame = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
		if (activeFrame instanceof DataFrame) {
			// get the data source of the designated data frame
			DataFrame dataFrame = (DataFrame)activeFrame;
			ISpssDataSrc dataDict = DataMgr.getDataMgr().getDataSource(dataFrame.getDatasetId());
			// if currently active data source has imputation datasets in it ..
			if (dataDict != null && dataDict.findVarIndex("Imputation_")!= -1) { //$NON-NLS-1$
				// more imputation data validation tests
				if (mAnalyzeRadioButton.isSelected()) {
	            	int confirmSplit = JOptionPane.showConfirmDialog(
	            			this, 
	            			getResString("ERR_SPLITFILE_ALERT_MI_ANALYZE_ALL"),   //$NON-NLS-1$
							VersionInfo.getAppVersionString(), 
							JOptionPane.YES_NO_OPTION);
					// send focus back to the source variable list
					if (confirmSplit == JOptionPane.NO_OPTION) {
						mSrcList.setSelectedIndex(0);
						mSrcList.requestFocus();
						bValid = false;
					}
				}
				else if (mCompareRadioButton.isSelected() || mOrganizeRadioButton.isSelected()) {
					// Both sides are upper-cased, so the match ignores case, and it is a substring
					// test. Any target list text containing "imputation_", whatever its case,
					// counts as having selected the imputation variable.
					String targetVariablesStringList = mTargetList.getVariablesStringList().toUpperCase();
					if (!(targetVariablesStringList).contains("Imputation_".toUpperCase())) { //$NON-NLS-1$
						String[] options = new String[] {ResUtil.getCommonDlgString("IDS_CONTINUE"), ResUtil.getCommonDlgString("IDS_RETURN_TO_DIALOG")}; //$NON-NLS-1$ //$NON-NLS-2$
						int confirmSplit = SpssAlertOptionPane.showOptionDialog(
								this, 
								getResString("ERR_SPLITFILE_ALERT_MI_YES_GROUP_NOT_SELECTED"), //$NON-NLS-1$
								VersionInfo.getAppVersionString(),
								SpssAlertOptionPane.IconType.eWarning,
								options, 
								options[0]);
						// Index 1 is the second option, "return to dialog"; choosing it makes the
						// validation fail, while Continue lets it pass.
						if (confirmSplit == 1) {
							mSrcList.setSelectedIndex(0);
							mSrcList.requestFocus();
							bValid = false;
						}
					}
					else if (mOrganizeRadioButton.isSelected()) {
						String[] options = new String[] {ResUtil.getCommonDlgString("IDS_CONTINUE"), ResUtil.getCommonDlgString("IDS_RETURN_TO_DIALOG")}; //$NON-NLS-1$ //$NON-NLS-2$
						int confirmSplit = SpssAlertOptionPane.showOptionDialog(
								this, 
								getResString("ERR_SPLITFILE_ALERT_MI_NO_GROUP_NOT_SELECTED"), 			  //$NON-NLS-1$
								VersionInfo.getAppVersionString(),
								SpssAlertOptionPane.IconType.eWarning,
								options, 
								options[0]);
						if (confirmSplit == 1) {
							mCompareRadioButton.requestFocus();
							// Returns at once, unlike the other branches, which set bValid and
							// fall through to the return below.
							return false;
						}
					}
				}
			}
		}
		return bValid;
	}
	
}
