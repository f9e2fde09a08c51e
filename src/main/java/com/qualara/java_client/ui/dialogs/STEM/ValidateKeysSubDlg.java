/*
 * Shows a modal sub-dialog that summarises key validation between a data file and a map file, and
 * lets the user pair leftover keys by hand. The constructor stores the match count and the
 * unmatched key values taken from a ContextDataItem. fillList then writes summaries into three
 * lists and builds a two-column table that pairs each unmatched data key with an editable choice
 * of unmatched map key. The components and label strings come from initVars, reached through init,
 * and must exist before fillList runs. On Continue, setSelectedMatchedKeys reads the edited table
 * back into the same ContextDataItem, and continuePressed reports to the caller which button
 * closed the dialog.
 */
package com.qualara.java_client.ui.dialogs.STEM;

import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SerializableList;
import com.qualara.java_client.ui.dialogs.STEM.res.STEMResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.core_tools.utils.Pair;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.StatsHelp;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.table.DefaultTableModel;

public class ValidateKeysSubDlg extends BaseDialog {

	/**
	 * Preferred width and height, in pixels, of each of the three summary list scroll panes.
	 */
	private static final int		LIST_WIDTH = 160;

	private static final int		LIST_HEIGHT = 80;

	/**
	 * Names handed to the SerializableList constructors, one per summary list.
	 */
	static final String STEM_DATA_KEY_LIST  = "IDS_STEM_DATA_KEY_LIST";
	static final String STEM_MAP_KEY_LIST   = "IDS_STEM_MAP_KEY_LIST";
	static final String STEM_VALIDATE_LIST  = "IDS_STEM_VALIDATE_LIST";

	/**
	 * Kept as a field so the Continue button's action stays reachable after setupCmdButtonPanel
	 * builds it.
	 */
	protected ContinueAction	mContinueAction;

	private JLabel						mDataKeyLabel;

	private SerializableList			mDataKeyList;

	private JScrollPane					mDataKeyListScroll;

	private JLabel						mMapKeyLabel;

	private SerializableList			mMapKeyList;

	private JScrollPane					mMapKeyListScroll;

	private JLabel 						mValidateLabel;

	/**
	 * Resource prefixes for the per-side unmatched counts shown in the result list.
	 */
	private String						mNumDataKeyStr;

	private String						mNumMapKeyStr;

	private SerializableList			mValidateResult;

	private JScrollPane					mValidateResultScroll;

	private JLabel						mRecordTableLabel;

	private JTable						mRecordTable;

	private DefaultTableModel			mRecordTableModel;

	private String						mDataSource;

	private String						mMapSource;

	private String						mKeyName;

	private String						mNumKeys;

	private String						mUnmatch;

	private String						mMatch;
	/**
	 * Number of keys found on both sides; it is added to each side's unmatched count to give that
	 * side's total.
	 */
	private int							mNumMatched;

	private String						mDataFileName;

	private String						mDataKeyNames;

	/**
	 * Unmatched data key values, each inner vector holding the parts of one key; only the first
	 * 100 become table rows.
	 */
	private Vector<Vector<String>>		mUnMatchedDataKeys;

	private String						mMapFileName;

	private String						mMapKeyNames;

	/**
	 * Unmatched map key values in the same form; every one becomes a choice in the table's second
	 * column.
	 */
	private Vector<Vector<String>>		mUnMatchedMapKeys;

	/**
	 * Source of both unmatched vectors and the target of the pairings the user confirms.
	 */
	private ContextDataItem				mDatasourceItem;

	/**
	 * Set only by ContinueAction, so it stays false when the dialog closes through Cancel.
	 */
	private boolean mContinuePressed;

	public ValidateKeysSubDlg(BaseWizardDialog parent, 
			ContextDataItem firstFilePair, int numMatch, String fileName, 
			String dataKeys,
			String mapFileName, String mapKeys){
		// Modal dialog titled from the parent's resources, using the STEM resource bundle for the
		// current locale.
		super(parent, 
				parent.getResString("IDS_STEM_VALIDATE_KEYS_SUB_TITLE"), true, 
				ResUtil.getBundle(STEMResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()),
				STEMResBundle.getImageFolder());
		mDatasourceItem = firstFilePair;
		mNumMatched = numMatch;
		mDataFileName = fileName;
		mDataKeyNames = dataKeys;
		mUnMatchedDataKeys = firstFilePair.getUnMatchedDataValues();
		mMapFileName = mapFileName;
		mMapKeyNames = mapKeys;
		mUnMatchedMapKeys = firstFilePair.getUnMatchedMapValues();
		mContinuePressed = false;
		// fillList writes into the lists, table and label strings created by initVars, so those
		// must already exist; the layout step comes after it.
		fillList();
		initializePanel();
		setLocationRelativeTo(getParent());
	}

	/* (non-Javadoc)
	 * @see com.qualara.uitools.dialogs.BaseDialog#doHelp()
	 */
	@Override
	public void doHelp() {
		StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "idh_stem_validate");
	}

	/**
	 * Components and resource strings are created here, ahead of setDefault, which is empty.
	 */
	protected void init() {
		super.init();
		initVars();
		setDefault();
	}
	/**
	 * Layout all the objects on the main panel
	 */
	private void initializePanel() {
		addComponents(getViewPanel());
		// The tab order list is built from the command buttons only; see setTabTraversal.
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));
		pack();
	}

	private void fillList(){
		// Data list
		DefaultListModel model = new DefaultListModel();
		model.addElement(mDataSource+mDataFileName);
		model.addElement(mKeyName+mDataKeyNames);
		// Total keys on the data side is unmatched plus matched, e.g. 3 unmatched and 10 matched
		// shows 13; the map side below works the same way.
		int numDataKeys = mUnMatchedDataKeys.size() + mNumMatched;
		model.addElement(mNumKeys+numDataKeys);
		mDataKeyList.setModel(model);
		//Map list
		model = new DefaultListModel();
		model.addElement(mMapSource+mMapFileName);
		model.addElement(mKeyName+mMapKeyNames);
		int numMapKeys = mUnMatchedMapKeys.size() + mNumMatched;
		model.addElement(mNumKeys+numMapKeys);
		mMapKeyList.setModel(model);
		//Validate result list
		model = new DefaultListModel();
		model.addElement(mMatch+mNumMatched);
		// A blank entry separates the matched line from the unmatched heading, and the two counts
		// under that heading are indented by two spaces.
		model.addElement("");
		model.addElement(mUnmatch);
		model.addElement("  "+mNumDataKeyStr+mUnMatchedDataKeys.size());
		model.addElement("  "+mNumMapKeyStr+mUnMatchedMapKeys.size());
		mValidateResult.setModel(model);
		//Table view of unmatched data keys and map keys
		mRecordTableModel.setRowCount(0);
		// Caps the table at 100 rows, so with 250 unmatched data keys only the first 100 are
		// listed.
		int maxRows = mUnMatchedDataKeys.size()>100?100:mUnMatchedDataKeys.size();
		// Each unmatched map key is joined into one string and offered through the second column's
		// combo editor and renderer.
		String[] comboBoxItems = new String[mUnMatchedMapKeys.size()];
		for(int i=0;i<mUnMatchedMapKeys.size();i++){
			comboBoxItems[i] = getConcatValue(mUnMatchedMapKeys.get(i));
		}
		ComboBoxEditor editor = new ComboBoxEditor(comboBoxItems);
		mRecordTable.getColumnModel().getColumn(1).setCellEditor(editor);
		mRecordTable.getColumnModel().getColumn(1).setCellRenderer(new ComboBoxRender(comboBoxItems));
		for(int i = 0;i<maxRows;i++){
			Vector<String> vector = new Vector<String>();
			String value = getConcatValue(mUnMatchedDataKeys.get(i));
			vector.add(value);
			// The default pairing is by position: row i gets map choice i, and rows past the end
			// of the map list start blank, e.g. 3 data keys and 2 map keys leave row 2 empty.
			if(i<comboBoxItems.length){
				vector.add(comboBoxItems[i]);
			}else{
				vector.add("");
			}
			mRecordTableModel.addRow(vector);
		}
		mRecordTable.setModel(mRecordTableModel);
	}

	/**
	 * Joins the key parts with '/', e.g. [A, 7] gives "A/7", and an empty vector gives an empty
	 * string; setSelectedMatchedKeys splits on the same separator.
	 */
	String getConcatValue(Vector<String> values){
		String stringCat = "";
		for(int i=0;i<values.size();i++){
			stringCat+=values.get(i);
			if(i!=values.size()-1){
				stringCat+="/";
			}
		}
		return stringCat;
	}
	/**
	 * Builds the command button panel.
	 */

	protected JPanel setupCmdButtonPanel()
	{
		JPanel panel = new JPanel(true);
		Insets cmdButtonMargin = DialogUtil.getStandardButtonInsets();
		boolean isButtonsBelow;
		int horizontalMargin;     // Horizontal space between buttons
		int verticalMargin;

		isButtonsBelow = DialogUtil.areCommandButtonsBelow();

		mContinueAction		= new ContinueAction();
		JButton continueButton	      = new JButton(mContinueAction);

		JButton cancelButton   = new JButton(new CancelAction());

		JButton helpButton		= new JButton(new HelpAction());

		// Setup the Mac Help specific button characteristics
		DialogUtil.setupMacHelpButton(helpButton);

		// The buttons go either in a row under the content or in a column beside it, as DialogUtil
		// decides.
		if (isButtonsBelow)
		{
			// Setup the main button panel
			panel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
			horizontalMargin = cmdButtonMargin.left + cmdButtonMargin.right;


			// On Mac, Help sits at the left, with Cancel then Continue at the right; Cancel's
			// weightx of 1 takes the spare width and pushes both to the right edge.
			if (OSInfo.getOSType() == OSInfo.OSType.MAC)
			{
				panel.setLayout(new GridBagLayout());
				GridBagConstraints constraints=new GridBagConstraints();
				Insets intraButtons = new Insets(0,horizontalMargin, 0, 0);

				constraints.weightx = 0;
				constraints.weighty=1.0;
				constraints.fill=GridBagConstraints.HORIZONTAL;
				DialogUtil.addUsingGBL(panel, helpButton, constraints, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START,null);
				constraints.weightx = 1.0;
				constraints.fill=GridBagConstraints.NONE;
				DialogUtil.addUsingGBL(panel, cancelButton, constraints, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_END,intraButtons);
				constraints.fill=GridBagConstraints.HORIZONTAL;
				constraints.weightx = 0;
				DialogUtil.addUsingGBL(panel, continueButton, constraints, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_END,intraButtons);

			}
			else
			{
				// Other platforms centre Continue, Cancel and Help in one row, spaced by the
				// combined left and right button insets.
				panel.setLayout(new FlowLayout(FlowLayout.CENTER, horizontalMargin, 0));
				panel.add(continueButton);
				panel.add(cancelButton);
				panel.add(helpButton);
			}
		}
		else
		{
			panel.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));
			verticalMargin = cmdButtonMargin.top + cmdButtonMargin.bottom;
			panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));

			// The side layout stacks the buttons with struts, using a double-height strut above
			// the first one.
			panel.add(Box.createVerticalStrut(2*verticalMargin));
			panel.add(continueButton);
			panel.add(Box.createVerticalStrut(verticalMargin));
			panel.add(cancelButton);
			panel.add(Box.createVerticalStrut(verticalMargin));
			panel.add(helpButton);
			panel.add(Box.createVerticalStrut(verticalMargin));

		}

		//No default button
		getRootPane().setDefaultButton(null);

		/////////////////////////////////////////////////////////////////////////////
		// Setup the roles and relationships of the buttons used on the dialog
		DialogUtil.createCmdButtonGroup(panel);
		return panel;
	}

	private void initVars() {

		mDataKeyLabel = DialogUtil.createLabel(this, "IDS_STEM_VALIDATE_KEYS_SUB_DATA_LABEL");
		mDataKeyList = new SerializableList(STEM_DATA_KEY_LIST);
		mDataKeyListScroll = new JScrollPane(mDataKeyList);
		mDataKeyListScroll.setPreferredSize(new Dimension(LIST_WIDTH,LIST_HEIGHT));
		mDataKeyLabel.setLabelFor(mDataKeyList);

		mMapKeyLabel = DialogUtil.createLabel(this, "IDS_STEM_VALIDATE_KEYS_SUB_MAP_LABEL");
		mMapKeyList = new SerializableList(STEM_MAP_KEY_LIST);
		mMapKeyListScroll = new JScrollPane(mMapKeyList);
		mMapKeyListScroll.setPreferredSize(new Dimension(LIST_WIDTH,LIST_HEIGHT));
		mMapKeyLabel.setLabelFor(mMapKeyList);

		mValidateLabel = DialogUtil.createLabel(this, "IDS_STEM_VALIDATE_KEYS_SUB_RESULT");
		mValidateResult = new SerializableList(STEM_VALIDATE_LIST);
		mValidateResultScroll = new JScrollPane(mValidateResult);
		mValidateResultScroll.setPreferredSize(new Dimension(LIST_WIDTH,LIST_HEIGHT));		
		mValidateLabel.setLabelFor(mValidateResult);
		mNumDataKeyStr = getResString("IDS_STEM_VALIDATE_KEYS_NUM_DATA_KEYS");
		mNumMapKeyStr = getResString("IDS_STEM_VALIDATE_KEYS_NUM_MAP_KEYS");

		mRecordTableLabel = DialogUtil.createLabel(this, "IDS_STEM_VALIDATE_KEYS_SUB_RECORD_TABLE");
		String[] header = getResStringArray("IDS_STEM_VALIDATE_KEYS_SUB_RECORD_TABLE_HEADER");
		// Every cell reports itself editable, so the data key column can be edited too; the model
		// starts with one empty row, which fillList clears.
		mRecordTableModel = new DefaultTableModel(header,1) {
			public boolean isCellEditable(int row, int column) {
				return true;	//All cells editable
			}
		};
		mRecordTable = new PlainTable();
		mRecordTable.setModel(mRecordTableModel);
		mRecordTable.setRowHeight(22);
		mRecordTable.setColumnSelectionAllowed(false);
		mRecordTable.setRowSelectionAllowed(true);
		mRecordTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		mRecordTable.getTableHeader().setReorderingAllowed(false);
		mRecordTable.getTableHeader().setResizingAllowed(true);
		mRecordTable.setGridColor(Color.darkGray);
		mRecordTable.getTableHeader().setReorderingAllowed(false);
		mRecordTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		mRecordTableLabel.setLabelFor(mRecordTable);

		mDataSource = getResString("IDS_STEM_VALIDATE_KEYS_SUB_DATA_SOURCE_LABEL");
		mMapSource = getResString("IDS_STEM_VALIDATE_KEYS_SUB_MAP_SOURCE_LABEL");
		mKeyName = getResString("IDS_STEM_VALIDATE_KEYS_SUB_KEY_NAME_LABEL");
		mNumKeys = getResString("IDS_STEM_VALIDATE_KEYS_SUB_NUM_KEYS_LABEL");

		mUnmatch = getResString("IDS_STEM_VALIDATE_KEYS_SUB_UN_MATCH_LABEL");
		mMatch = getResString("IDS_STEM_VALIDATE_KEYS_SUB_MATCH_LABEL");

	}

	private void setDefault() {		
	}
	/**
	 * Collects the command panel's components in the order they were added, so mCmdButtonPanel
	 * must already be built; no other control joins this list.
	 */
	private Vector<Object> setTabTraversal() {
		Vector<Object> list = new Vector<Object>();
		int commandCount =mCmdButtonPanel.getComponentCount();
		for (int i = 0; i < commandCount; i++) {
			list.add(mCmdButtonPanel.getComponent(i));
		}
		return list;
	}
	/**
	 * Add all the objects to the main panel
	 * @param mainPanel
	 */
	private void addComponents( JPanel mainPanel){
	// Two-column grid: column 0 stacks the three label and list pairs in rows 0 to 5, and column 1
	// holds the table label and the table.
	GridBagConstraints mainGbc=new GridBagConstraints();
	mainGbc.weightx=1;
	mainGbc.weighty=0;
	int mainPanelAnchor=GridBagConstraints.FIRST_LINE_START;
	int ctrlInGroupMargin=DialogUtil.getGroupBoxInnerMargin();

	mainGbc.fill=GridBagConstraints.HORIZONTAL;
	// Each label gets the group margin above it and 2 below, and each list gets the reverse, so
	// every label sits close to its list; in this method the right inset is twice the margin.
	Insets ctrlInsets = new Insets(2, 0, 2, 2*ctrlInGroupMargin);
	ctrlInsets.set(ctrlInGroupMargin, ctrlInGroupMargin, 2, 2*ctrlInGroupMargin);
	mainGbc.weightx=0;
	mainGbc.weighty=0;
	mainGbc.fill=GridBagConstraints.NONE;
	DialogUtil.addUsingGBL(mainPanel, mDataKeyLabel, mainGbc, 0, 0, 1, 1, mainPanelAnchor, ctrlInsets);
	ctrlInsets.set(2, ctrlInGroupMargin, ctrlInGroupMargin, 2*ctrlInGroupMargin);
	mainGbc.weightx=1;
	mainGbc.weighty=0;
	mainGbc.fill=GridBagConstraints.BOTH;
	DialogUtil.addUsingGBL(mainPanel, mDataKeyListScroll, mainGbc, 0, 1, 1, 1, mainPanelAnchor, ctrlInsets);
	
	ctrlInsets.set(ctrlInGroupMargin, ctrlInGroupMargin, 2, 2*ctrlInGroupMargin);
	mainGbc.weightx=0;
	mainGbc.weighty=0;
	mainGbc.fill=GridBagConstraints.NONE;
	DialogUtil.addUsingGBL(mainPanel, mMapKeyLabel, mainGbc, 0, 2, 1, 1, mainPanelAnchor, ctrlInsets);
	ctrlInsets.set(2, ctrlInGroupMargin, ctrlInGroupMargin, 2*ctrlInGroupMargin);
	mainGbc.weightx=1;
	mainGbc.weighty=0;
	mainGbc.fill=GridBagConstraints.BOTH;
	DialogUtil.addUsingGBL(mainPanel, mMapKeyListScroll, mainGbc, 0, 3, 1, 1, mainPanelAnchor, ctrlInsets);
	
	ctrlInsets.set(ctrlInGroupMargin, ctrlInGroupMargin, 2, 2*ctrlInGroupMargin);
	mainGbc.weightx=0;
	mainGbc.weighty=0;
	mainGbc.fill=GridBagConstraints.NONE;
	DialogUtil.addUsingGBL(mainPanel, mValidateLabel, mainGbc, 0, 4, 1, 1, mainPanelAnchor, ctrlInsets);
	ctrlInsets.set(2, ctrlInGroupMargin, ctrlInGroupMargin, 2*ctrlInGroupMargin);
	mainGbc.weightx=1;
	// Only the result list and the table take vertical growth, so the other two lists keep their
	// preferred height.
	mainGbc.weighty=1.0;//vertical growth
	mainGbc.fill=GridBagConstraints.BOTH;
	DialogUtil.addUsingGBL(mainPanel, mValidateResultScroll, mainGbc, 0, 5, 1, 1, mainPanelAnchor, ctrlInsets);
	
	ctrlInsets.set(ctrlInGroupMargin, ctrlInGroupMargin, 2, 2*ctrlInGroupMargin);
	mainGbc.weightx=0;
	mainGbc.weighty=0;
	mainGbc.fill=GridBagConstraints.NONE;
	DialogUtil.addUsingGBL(mainPanel, mRecordTableLabel, mainGbc, 1, 0, 1, 1, mainPanelAnchor, ctrlInsets);
	// With no horizontal scrollbar, the columns shrink to the viewport width; the minimum and
	// preferred sizes are both 240 by 200.
	JScrollPane recordTableScroll = new JScrollPane(mRecordTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
	Dimension dim = new Dimension(240,200);
	recordTableScroll.setMinimumSize(dim);
    dim = new Dimension(240,200);
    recordTableScroll.setPreferredSize(dim);
    mainGbc.weightx=1.0;
    mainGbc.weighty=1.0;//vertical growth
    ctrlInsets.set(2, ctrlInGroupMargin, ctrlInGroupMargin, 2*ctrlInGroupMargin);
    mainGbc.fill=GridBagConstraints.BOTH;
    // The trailing 1, 5 arguments let the table span rows 1 to 5 beside the three lists.
    DialogUtil.addUsingGBL(mainPanel, recordTableScroll, mainGbc, 1, 1, 1, 5, mainPanelAnchor, ctrlInsets);

	}
	/**
	 * Lets the caller tell Continue from Cancel after the modal dialog returns.
	 */
	public boolean continuePressed(){
		return mContinuePressed;
	}
	
	/**
	 * Skips rows whose map cell is null or empty. If the map value has '/' after its first
	 * character, both cells are split into parts, e.g. "A/7" and "B/9" give [A, 7] and [B, 9];
	 * otherwise each cell becomes a one-element vector. The collected pairs are then handed to
	 * mDatasourceItem.
	 */
	private void setSelectedMatchedKeys(){
		Vector<Pair<Vector<String>, Vector<String>>> vector = new Vector<Pair<Vector<String>, Vector<String>>>();
		for(int i=0;i<mRecordTable.getRowCount();i++){
			Object dataValue = mRecordTable.getValueAt(i, 0);
			Object mapValue = mRecordTable.getValueAt(i, 1);
			if(mapValue!=null&&mapValue.toString().length()>0){
				Vector<String> dataVector = new Vector<String>();
				Vector<String> mapVector = new Vector<String>();
				if(mapValue.toString().indexOf("/")>0){
					getValues(dataValue.toString(),dataVector);
					getValues(mapValue.toString(),mapVector);
				}else{
					dataVector.add(dataValue.toString());
					mapVector.add(mapValue.toString());
				}
				Pair<Vector<String>,	Vector<String>> pair = new Pair<Vector<String>,	Vector<String>>(dataVector,mapVector);
				vector.add(pair);
			}
		}
		mDatasourceItem.setMatchedDataMapValues(vector);
	}
	
	/**
	 * StringTokenizer drops empty tokens, so "A//7" yields [A, 7].
	 */
	private void getValues(String inputString, Vector<String> vector){
		StringTokenizer stk = new StringTokenizer(inputString, "/");
		while(stk.hasMoreTokens()){
			vector.add(stk.nextToken());
		}
	}
	//***************************************************************************
	//   Cancel Action method
	//***************************************************************************
	protected class CancelAction extends AbstractAction{

		protected CancelAction(){
			putValue(Action.NAME, UIToolResUtil.getString("IDS_CANCEL"));
		}

		/**
		 * Leaves mContinuePressed false and stores no pairings.
		 */
		public void actionPerformed(ActionEvent e){
			processCancel();
		}
	}


	//***************************************************************************
	// Continue Action method
	//***************************************************************************
	class ContinueAction extends AbstractAction{

		ContinueAction(){
			putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_CONTINUE"));
		}

		public void actionPerformed(ActionEvent e){
			mContinuePressed = true;
			// An open combo editor has not yet written its choice to the model; stopping it first
			// makes setSelectedMatchedKeys read the value the user sees.
			if(mRecordTable.isEditing()){
				mRecordTable.getCellEditor().stopCellEditing();
			}
			setSelectedMatchedKeys();
			// The pairings are stored before the dialog closes, so the caller can read them once
			// continuePressed returns true.
			dispose();
		}
	}

	//***************************************************************************
	// Help Action method
	//***************************************************************************
	protected class HelpAction extends AbstractAction{

		HelpAction(){
			putValue(Action.NAME, UIToolResUtil.getString("IDS_HELP"));
		}

		public void actionPerformed(ActionEvent e){		
			doHelp();
		}
	}
}
