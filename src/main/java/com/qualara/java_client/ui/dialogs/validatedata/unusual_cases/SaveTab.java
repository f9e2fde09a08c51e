/*
 * Builds and checks the Save tab of the unusual-cases dialog: checkboxes choose which result
 * variables to save (anomaly index, peer-group variables, reason variables), text fields give
 * their names or name roots, and a file field with a Browse button picks the XML model export
 * path. initPanel must run first; it calls initVars to create the controls, then lays out the two
 * panels, then sets the traversal order. itemStateChanged keeps each name field enabled only while
 * its checkbox is ticked. validateTab checks the names, looks for clashes with variables already
 * in the variables tab, may ask whether to replace them, builds a DELETE VARIABLES string for
 * getDropStringForSyntax, and last checks the export path.
 */
package com.qualara.java_client.ui.dialogs.validatedata.unusual_cases;

import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.FileValidator;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.uitools.util.TraceSettings;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

public class SaveTab extends BaseProcedureTab implements ItemListener {

	/**
	 * Resource keys handed to TextFieldAction in initVars, which binds each text field to its
	 * entry.
	 */
	static final String UNUSUAL_SAVE_FILE_EDIT = "IDS_UNUSUAL_SAVE_FILE_EDIT";
	static final String UNUSUAL_SAVE_REASON_EDIT = "IDS_UNUSUAL_SAVE_REASON_EDIT";	
	static final String UNUSUAL_SAVE_PEER_EDIT = "IDS_UNUSUAL_SAVE_PEER_EDIT";
	static final String UNUSUAL_SAVE_ANOMALY_EDIT = "IDS_UNUSUAL_SAVE_ANOMALY_EDIT";
	
	/**
	 * Default names or roots that setDefaults writes into the three name fields.
	 */
	static final String REASON_EDIT_DEFAULT = "Reason";
	static final String PEER_EDIT_DEFAULT = "Peer";
	static final String ANOMALY_EDIT_DEFAULT = "AnomalyIndex";
	
	/**
	 * Resource keys handed to ToggleButtonAction in initVars for the four checkboxes.
	 */
	static final String PEER_GROUPS_CHECK ="IDS_PEER_GROUPS_CHECK";
	static final String ANOMALY_INDEX_CHECK = "IDS_ANOMALY_INDEX_CHECK";
	static final String REASONS_CHECK ="IDS_REASONS_CHECK";
	static final String REPLACE_CHECK = "IDS_REPLACE_CHECK";
	
	/**
	 * Suffixes joined to the peer and reason roots in validateTab to form the names checked for
	 * clashes, e.g. root "Peer" gives PeerId, PeerSize and PeerPctSize.
	 */
	private static final String NORM = "Norm";
	private static final String VALUE = "Value";
	private static final String MEASURE = "Measure";
	private static final String VAR = "Var";
	private static final String PCT_SIZE = "PctSize";
	private static final String SIZE = "Size";
	private static final String ID = "Id";
	
	private static final String EMPTY_STR = "";	
	
	/* UI Objects */
	private JCheckBox mAnomalyIndexCheck; // Option Check Box

	private JCheckBox mPeerGroupsCheck;	 //Option Check Box    

	private JCheckBox mReasonsCheck;     // Option Check Box

	private JCheckBox mReplaceCheck;     //Option Check Box

	/*Text Fields*/
	private StringTextField mAnomalyNameText;   //Option Text
	private StringTextField mPeerRootNameText;  //Option Text
	private StringTextField mReasonRootNameText;//Option Text

	private FileTextField mFileText;			//Export File Text

	private JLabel mAnomalyNameLabel;           
	private JLabel mPeerRootNameLabel;	
	private JLabel mReasonRootNameLabel;
	
	private JTextArea mAnomalyIndexLabel;
	private JTextArea mPeerGroupsLabel;
	private JTextArea mReasonsLabel;
	
	private JButton mBrowseButton;

	/**
	 * Empty unless the last validateTab found existing variables and replacing them was accepted
	 * or preset; it is cleared at the start of each clash check.
	 */
	private String mDropStringForSyntax;
	

	/*For exported xml*/
	private static final String XML_FILE_EXT = ".xml";

	/**
	 * Constructor
	 * 
	 * @param parent
	 */
	public SaveTab(BaseTabbedDialog parent) {
		// No controls exist yet; they are created later by initPanel through initVars.
		super(parent, true);
	}

	/**
	 * Notifies this listener that the state of an item it is listening to has
	 * changed.
	 * 
	 * @param event
	 */
	public void itemStateChanged(ItemEvent event) {
		// All three groups are recomputed whatever checkbox fired, so one listener serves all
		// three boxes; opacity follows the selection so an unticked field looks flat, as
		// setDefaults leaves it.
		mAnomalyNameText.setEnabled(mAnomalyIndexCheck.isSelected());
		mAnomalyNameText.setOpaque(mAnomalyIndexCheck.isSelected());
		mAnomalyNameLabel.setEnabled(mAnomalyIndexCheck.isSelected());

		mPeerRootNameText.setEnabled(mPeerGroupsCheck.isSelected());
		mPeerRootNameText.setOpaque(mPeerGroupsCheck.isSelected());
		mPeerRootNameLabel.setEnabled(mPeerGroupsCheck.isSelected());

		mReasonRootNameText.setEnabled(mReasonsCheck.isSelected());
		mReasonRootNameText.setOpaque(mReasonsCheck.isSelected());
		mReasonRootNameLabel.setEnabled(mReasonsCheck.isSelected());
	}

	/**
	 * Reset Panel.
	 */
	public void reset() {
		super.reset();
		// setDefaults restores the default names and disables the name fields and labels before
		// the boxes are cleared, so the state matches an untouched tab.
		setDefaults();
		mAnomalyIndexCheck.setSelected(false);
		mPeerGroupsCheck.setSelected(false);
		mReasonsCheck.setSelected(false);
		mReplaceCheck.setSelected(false);

		mFileText.setText(EMPTY_STR);
	}

	/**
	 * Return the ID of the help topic associated with this tab.
	 * 
	 * @return
	 */
	public String getDialogHelpID() {
		return "idh_idd_page_unus_save";
	}
	
	void setReplaceCheck(boolean status)
	{
		mReplaceCheck.setSelected(status);
	}
	
	void setReasonEnable(boolean status)
	{
		mReasonsCheck.setEnabled(status);
	}
	
	JCheckBox getReasonCheck()
	{
		return mReasonsCheck;
	}
	
	/**
	 * Only enabled state changes here; opacity is left as itemStateChanged or setDefaults set it.
	 */
	void setReasonNameLabel(boolean status)
	{
		mReasonRootNameText.setEnabled(status);
		mReasonRootNameLabel.setEnabled(status);
	}
	
	/***
	 * Return DROP STRING for PASTE SYNTAX
	 */
	String getDropStringForSyntax()
	{
		// Returns something like "DELETE VARIABLES PeerId PeerSize PeerPctSize." after a replace,
		// or an empty string when nothing is to be dropped.
		return mDropStringForSyntax;
	}

	/***
	 * Initializing Components
	 * 
	 */
	protected void initPanel()
	{
		// Call the base class initPanel to add in reset functionality if
		// requested
		super.initPanel();

		// Must run before the panels are built, since both setup methods place the controls made
		// here.
		initVars();

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		final int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets insets = DialogUtil.getStandardControlInsets();
		final int iCompGroupGap = DialogUtil.getComponentGroupGap();

		gbc.weightx = 1.0;
		gbc.weighty = 0.0;

		// Add save variable panel
		JPanel savePanel = setupSaveVariablePanel();

		// The save panel sits in row 0 with zero vertical weight; the export panel below takes
		// weighty 1.0 and so absorbs any extra height.
		DialogUtil.addUsingGBL(this, savePanel, gbc, 0, 0, 1, 1, anchor,
				new Insets(iCompGroupGap, insets.left, insets.bottom,
				insets.right));

		// Add 'xml export' panel
		JPanel exportPanel = setupExportPanel();

		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(this, exportPanel, gbc, 0, 1, 1, 1, anchor,
				insets);

		// Must come after setupExportPanel, which creates mBrowseButton used in the traversal
		// order.
		setTabTraversal();
	}

	/**
	 * Validates data on this TabbedProcedureTab.
	 * 
	 * @return boolean - true if valid; false if not
	 */
	protected boolean validateTab()
	{
		boolean bValid = super.validateTab();

		//To check max reason = 0;
		{
			// The maximum reasons setting comes from the shared dialog model; a value of 0
			// disables the reasons checkbox, and a non-numeric string makes parseInt throw
			// NumberFormatException.
			final String maxReason = ((BaseProcedureDialog) mParent).getDialogDataModel().getString("IDS_UNUSUAL_OPTIONS_MAX_REASONS_EDIT");

			if (maxReason != null && maxReason.length() > 0)
			{
				final int rMax = Integer.parseInt(maxReason);

				boolean bDisable = ((rMax == 0)?true:false);

				mReasonsCheck.setEnabled(!bDisable);

				// Only enables the reason name controls here; disabling them when the box is off
				// is left to aboutToShowTab and itemStateChanged.
				if (mReasonsCheck.isSelected() && mReasonsCheck.isEnabled())
				{
					mReasonRootNameText.setEnabled(true);
					mReasonRootNameLabel.setEnabled(true);
				}
			}
		}

		// Each name check is guarded by bValid, so a base-class failure is kept and focus goes to
		// the first bad name only.
		if (bValid && mAnomalyIndexCheck.isSelected() == true) {
			bValid = validateName(mAnomalyNameText.getText());
			if (bValid == false) {
				mAnomalyNameText.requestFocus();
				mAnomalyNameText.selectAll();
			}
		}
		// Each later check runs only if bValid is still true, so at most one name warning is shown
		// per validation.
		if (bValid && mPeerGroupsCheck.isSelected() == true) {
			bValid = validateName(mPeerRootNameText.getText());
			if (bValid == false) {
				mPeerRootNameText.requestFocus();
				mPeerRootNameText.selectAll();
			}
		}
		if (bValid && mReasonsCheck.isSelected() == true) {
			bValid = validateName(mReasonRootNameText.getText());
			if (bValid == false) {
				mReasonRootNameText.requestFocus();
				mReasonRootNameText.selectAll();
			}
		}
		// Collects the existing names that saving would overwrite; each group below is added only
		// when all of its names already exist.
		ArrayList<String> list = new ArrayList<String>();
		boolean showReplaceVarsDlg = false;

		/*
		 * 'Peer groups is selected and variables already exist'
		 */
		String peerIdName = mPeerRootNameText.getText() + ID;
		String peerSizeName = mPeerRootNameText.getText() + SIZE;
		String peerPctSizeName = mPeerRootNameText.getText() + PCT_SIZE;

		// With root "Peer", all of PeerId, PeerSize and PeerPctSize must be in the source list; if
		// only some are present nothing is added for this group.
		if (mPeerGroupsCheck.isSelected() && isVariableExist(peerIdName)
				&& isVariableExist(peerSizeName)
				&& isVariableExist(peerPctSizeName)) {
			list.add(peerIdName);
			list.add(peerSizeName);
			list.add(peerPctSizeName);
			showReplaceVarsDlg = true;
		}
		/*
		 * 'Reason check  is selected and variables already exist
		 */
		String varName = mReasonRootNameText.getText() + VAR + "_1";
		String measureName = mReasonRootNameText.getText() + MEASURE + "_1";
		String valueName = mReasonRootNameText.getText() + VALUE + "_1";
		String normName = mReasonRootNameText.getText() + NORM + "_1";

		if (mReasonsCheck.isSelected() && isVariableExist(varName)
				&& isVariableExist(measureName) && isVariableExist(valueName)
				&& isVariableExist(normName)) {
			list.add(varName);
			list.add(measureName);
			list.add(valueName);
			list.add(normName);
			showReplaceVarsDlg = true;
		}
		/*
		 * 'Anomaly check is selected and variables already exist
		 */
		String anomalyName = mAnomalyNameText.getText();

		// The anomaly name is used as given, with no suffix.
		if (mAnomalyIndexCheck.isSelected() && isVariableExist(anomalyName)) {
			list.add(anomalyName);
			showReplaceVarsDlg = true;
		}

		// Cleared every time so a drop string from an earlier validation is not carried over when
		// there are no clashes now.
		mDropStringForSyntax = EMPTY_STR;

		if (bValid && showReplaceVarsDlg)
		{
			// When Replace is ticked the clash dialog is skipped and the existing names are
			// dropped directly; otherwise declining the dialog fails validation.
			if (!mReplaceCheck.isSelected())
			{
				ReplaceDuplicateVarDlg varDlg = new ReplaceDuplicateVarDlg(
						mParent,
						getResString("IDS_IDENTIFY_UNUSUAL_CASES"),true, list);

				if (varDlg.isOKPressed()) {
					generateDropSyntax(list);
				}
				else {
					bValid = false;
				}
			}
			else
			{
				generateDropSyntax(list);
			}
		}
		// The list is local; clearing it only drops the references once the drop string has been
		// built from it.
		list.clear();

		// Runs only after every earlier check passed; the flags ask FileValidator for a writable
		// path naming a file.
		if(bValid)
		{ // check for valid path
			bValid = FileValidator.validatePath(this, mFileText
				.getText(), true /*isWritable*/, true /* isFile */);
		}
		return bValid;
	}

	/***
	 * Updates the reason controls before the tab is shown
	 * 
	 */
		
		protected void aboutToShowTab() {
		// Unlike validateTab, this both enables and disables the reason name controls, so they
		// match the checkbox state each time the tab is shown.
		super.aboutToShowTab();
		
		//To check max reason = 0
		final String maxReason = ((BaseProcedureDialog) mParent)
				.getDialogDataModel().getString(
						"IDS_UNUSUAL_OPTIONS_MAX_REASONS_EDIT");

		if (maxReason != null && maxReason.length() > 0) {
			final int rMax = Integer.parseInt(maxReason);

			boolean bDisable = ((rMax == 0) ? true : false);

			mReasonsCheck.setEnabled(!bDisable);

			// True only when the box is ticked and still enabled, e.g. a ticked box with a maximum
			// of 0 leaves the name field disabled.
			boolean bReasonPasteFlag = mReasonsCheck.isSelected()
					&& mReasonsCheck.isEnabled();

			mReasonRootNameText.setEnabled(bReasonPasteFlag);
			mReasonRootNameLabel.setEnabled(bReasonPasteFlag);

		}
	}
	
	/*
	 * Method used to trigger focus to check box (non-Javadoc)
	 * 
	 * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureTab#getDefaultFocusComponent()
	 */
	protected JComponent getDefaultFocusComponent() {
		// Focus starts on the first checkbox, the top-left control of the save panel.
		return mAnomalyIndexCheck;
	}

	/***
	 * Initialize all controlls
	 * 
	 */
	private void initVars() {
		// checkboxes
		ToggleButtonAction mAnomalyIndexAction = new ToggleButtonAction(
				mParent, ANOMALY_INDEX_CHECK);
		// The three option boxes report to itemStateChanged; the Replace box has no listener
		// because it controls no field.
		mAnomalyIndexCheck = new JCheckBox(mAnomalyIndexAction);
		mAnomalyIndexCheck.addItemListener(this);

		ToggleButtonAction mPeerGroupsAction = new ToggleButtonAction(mParent, PEER_GROUPS_CHECK);
		mPeerGroupsCheck = new JCheckBox(mPeerGroupsAction);
		mPeerGroupsCheck.addItemListener(this);

		ToggleButtonAction mReasonsAction = new ToggleButtonAction(mParent, REASONS_CHECK);
		mReasonsCheck = new JCheckBox(mReasonsAction);
		mReasonsCheck.addItemListener(this);

		ToggleButtonAction mReplaceAction = new ToggleButtonAction(mParent, REPLACE_CHECK);
		mReplaceCheck = new JCheckBox(mReplaceAction);

		// All four checkboxes go into one SpssButtonGroup.
		SpssButtonGroup buttonGrp = new SpssButtonGroup();
		buttonGrp.add(mAnomalyIndexCheck);
		buttonGrp.add(mPeerGroupsCheck);
		buttonGrp.add(mReasonsCheck);
		buttonGrp.add(mReplaceCheck);

		// textfield save file variable, Peer roting, Reason routing
		mAnomalyNameText = new StringTextField(15);
		// Each name field is 15 columns wide and bound to its resource key through a
		// TextFieldAction.
		mAnomalyNameText.setAction(new TextFieldAction(mParent, UNUSUAL_SAVE_ANOMALY_EDIT));
	
		mPeerRootNameText = new StringTextField(15);
		mPeerRootNameText.setAction(new TextFieldAction(mParent,UNUSUAL_SAVE_PEER_EDIT));

	
		mReasonRootNameText = new StringTextField(15);
		mReasonRootNameText.setAction(new TextFieldAction(mParent,UNUSUAL_SAVE_REASON_EDIT));
	
		mFileText = new FileTextField();
		mFileText.setColumns(20);
		mFileText.setAction(new TextFieldAction(mParent, UNUSUAL_SAVE_FILE_EDIT));

		mAnomalyNameLabel = DialogUtil.createLabel(mParent, "IDS_ANOMALY_NAME_LABEL");
		mPeerRootNameLabel = DialogUtil.createLabel(mParent, "IDS_PEER_ROOT_NAME_LABEL");
		mReasonRootNameLabel = DialogUtil.createLabel(mParent, "IDS_REASONS_ROOT_NAME_LABEL");
		
		/*
		 * Set lable for Save Variable Panel
		 */
		
		mAnomalyIndexLabel = new JTextArea(getResString("IDS_ANOMALY_INDEX_LABEL"));
		mAnomalyIndexLabel.setPreferredSize(new Dimension(150,20));
		mAnomalyIndexLabel.addFocusListener(this);
		mAnomalyIndexLabel.setLineWrap(true);
		mAnomalyIndexLabel.setWrapStyleWord(true);
		mAnomalyIndexLabel.setBorder(null);	
		mAnomalyIndexLabel.setOpaque(false);
		mAnomalyIndexLabel.setEditable(false);
		mAnomalyIndexLabel.setFocusable(true);
		mAnomalyIndexLabel.setEnabled(true);
		
		mPeerGroupsLabel = new JTextArea(getResString("IDS_PEER_GROUPS_LABEL"));
		mPeerGroupsLabel.setPreferredSize(new Dimension(150,40));
		mPeerGroupsLabel.addFocusListener(this);
		mPeerGroupsLabel.setLineWrap(true);
		mPeerGroupsLabel.setWrapStyleWord(true);
		mPeerGroupsLabel.setBorder(null);	
		mPeerGroupsLabel.setOpaque(false);
		mPeerGroupsLabel.setEditable(false);
		mPeerGroupsLabel.setFocusable(true);		
		mPeerGroupsLabel.setEnabled(true);
		
		mReasonsLabel = new JTextArea(getResString("IDS_REASONS_LABEL"));
		mReasonsLabel.setPreferredSize(new Dimension(150,50));
		mReasonsLabel.addFocusListener(this);
		mReasonsLabel.setLineWrap(true);
		mReasonsLabel.setWrapStyleWord(true);
		mReasonsLabel.setBorder(null);	
		mReasonsLabel.setOpaque(false);
		mReasonsLabel.setEditable(false);
		mReasonsLabel.setFocusable(true);
		mReasonsLabel.setEnabled(true);
		
		
		
		mDropStringForSyntax = EMPTY_STR;

		// Runs last because it needs the text fields and labels created above.
		setDefaults();

	}

	/**
	 * Builds the Save Variables panel and returns it.
	 * 
	 * @return Save Variables panel.
	 */
	private JPanel setupSaveVariablePanel() {
		// Columns are checkbox, name label and name field; each option row is followed by its
		// description in the next row, indented by twice the group gap.
		JPanel savePanel = new JPanel(new GridBagLayout());
		savePanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_SAVE_VARIABLES")));

		// set label for
		mAnomalyNameLabel.setLabelFor(mAnomalyNameText);
		mPeerRootNameLabel.setLabelFor(mPeerRootNameText);
		mReasonRootNameLabel.setLabelFor(mReasonRootNameText);

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.NONE;
		final int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets insets = DialogUtil.getStandardControlInsets();
		final int Pad5 = DialogUtil.getComponentGroupGap();

		gbc.weightx = 0.0;
		gbc.weighty = 0.0;

		// This Insets object is changed in place between calls below, so each change of left or
		// top carries over to every later row until set again.
		insets = new Insets(Pad5, Pad5, Pad5, insets.right);
		DialogUtil.addUsingGBL(savePanel, mAnomalyIndexCheck, gbc, 0, 0, 1, 1, anchor, insets);
		DialogUtil.addUsingGBL(savePanel, mAnomalyNameLabel, gbc, 1, 0, 1, 1, anchor, insets);
		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(savePanel, mAnomalyNameText, gbc, 2, 0, 1, 1, anchor, insets);

		gbc.weightx = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL; //Anomaly Index Label Row
		insets.left = 2 * Pad5;
		DialogUtil.addUsingGBL(savePanel,mAnomalyIndexLabel, gbc, 0, 1, 1, 1,anchor,insets);
		insets.left = Pad5;

		DialogUtil.addUsingGBL(savePanel, mPeerGroupsCheck, gbc, 0, 2, 1, 1, anchor, insets);
		DialogUtil.addUsingGBL(savePanel, mPeerRootNameLabel, gbc, 1, 2, 1, 1, anchor, insets);
		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(savePanel, mPeerRootNameText, gbc, 2, 2, 1, 1, anchor, insets);
		
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL; // Peer Group Label Row
		insets.left = 2 * Pad5;
		DialogUtil.addUsingGBL(savePanel,mPeerGroupsLabel, gbc, 0, 3, 1, 1,anchor,insets);
		insets.left = Pad5;		
		
		gbc.weightx = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(savePanel, mReasonsCheck, gbc, 0, 4, 1, 1, anchor, insets);
		DialogUtil.addUsingGBL(savePanel, mReasonRootNameLabel, gbc, 1, 4, 1, 1, anchor, insets);
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(savePanel, mReasonRootNameText, gbc, 2, 4, 1, 1, anchor, insets);
		
		insets.left = 2 * Pad5;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL; //Reason Label Row
		DialogUtil.addUsingGBL(savePanel,mReasonsLabel, gbc, 0, 5, 1, 1,anchor,insets);
		
		JSeparator separator = new JSeparator(SwingConstants.HORIZONTAL);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 0.0;
		Insets separatorInsets = new Insets(Pad5, Pad5, 0, Pad5);
		insets.left = Pad5;
		// The separator spans all three columns, with its own insets and no bottom gap.
		DialogUtil.addUsingGBL(savePanel, separator, gbc, 0, 6, 3, 1, anchor, separatorInsets);

		insets.left = Pad5;
		// The top gap is doubled to separate the Replace box from the options above; weighty 1.0
		// lets it take the spare vertical space in the panel.
		insets.top = 2 * Pad5;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;

		DialogUtil.addUsingGBL(savePanel, mReplaceCheck, gbc, 0, 6, 1, 1, anchor, insets);

		return savePanel;
	}


	/***
	 * Set Tab Trevarsal
	 * 
	 */
	private void setTabTraversal() {

		// The order is rebuilt from scratch: option controls by row, then Replace, the export file
		// controls, and last the dialog's command buttons.
		mComponentOrder.clear();

		addToComponentOrder(mAnomalyIndexCheck);
		addToComponentOrder(mAnomalyNameText);
		addToComponentOrder(mAnomalyNameLabel);
		addToComponentOrder(mAnomalyIndexLabel);
		
		addToComponentOrder(mPeerGroupsCheck);
		addToComponentOrder(mPeerRootNameText);
		addToComponentOrder(mPeerRootNameLabel);
		addToComponentOrder(mPeerGroupsLabel);
		
		addToComponentOrder(mReasonsCheck);
		addToComponentOrder(mReasonRootNameText);
		addToComponentOrder(mReasonRootNameLabel);
		addToComponentOrder(mReasonsLabel);
		
		addToComponentOrder(mReplaceCheck);
		
		addToComponentOrder(mFileText);
		addToComponentOrder(mBrowseButton);

		final Component[] buttonPanelComponents = mParent.getCmdButtonPanel()
				.getComponents();
		for (Component component : buttonPanelComponents) {
			addToComponentOrder(component);
		}
	}

	/**
	 * Creates the panel containing the file text field and browse button.
	 * 
	 * @return JPanel containing the file output text field.
	 */
	private JPanel setupExportPanel() {
		// One row: the file label, the path field, and the Browse button.
		JPanel exportPanel = new JPanel(new GridBagLayout());
		exportPanel.setBorder(BorderFactory
				.createTitledBorder(getResString("IDS_EXPORT_MODEL_FILE")));

		// Model File: EXPORT -- Row 1
		final JLabel exportFileLabel = DialogUtil.createLabel(mParent,
				"IDS_FILE_LABEL");

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.NONE;
		final int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets insets = DialogUtil.getStandardControlInsets();
		gbc.weightx = 0.0;
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(exportPanel, exportFileLabel, gbc, 0, 0,
				1 /* gridWidth */, 1/* gridHeight */, anchor, insets);

		exportFileLabel.setLabelFor(mFileText);

		DialogUtil.addUsingGBL(exportPanel, mFileText, gbc, 1, 0,
				1 /* gridWidth */, 1/* gridHeight */, anchor, insets);

		ToggleButtonAction browseSelectAction = new ToggleButtonAction(
				mParent, "IDS_BROWSE_BUTTON") {

			public void actionPerformed(ActionEvent event) {

				// show the save dialog
				boolean remote = DataServerProxy.getDataProxy()
						.isRemoteConnection();
				RemoteFileChooser fileChooser = new RemoteFileChooser(
						RemoteFileChooser.ChooserType.SaveFile,
						RemoteFileChooser.ChooserOption.Generic,
						FileLocationsUtil.getDataFilesDirectoryPath(), remote);
				
				fileChooser.setDialogTitle(SaveTab.this.getResString("IDS_FILE_CHOOSER_TITLE"));
				RefFileFilter xmlFilter = new RefFileFilter(
						SaveTab.this.getResString("IDS_FILE_CHOOSER_FILE_DESC"),
						SaveTab.this.getResString("IDS_FILE_CHOOSER_FILE_EXT"));
				fileChooser.setFileFilter(xmlFilter);
				// Only the XML filter is offered, with no all-files choice.
				fileChooser.setAcceptAllFileFilterUsed(false);
				int returnVal = fileChooser.showSaveDialog(SaveTab.this.mParent);

				// 0: the user approved the selection
				if (returnVal == RemoteFileChooser.APPROVE_OPTION) {
					// The chosen folder is stored as the other files directory path.
					FileLocationsUtil
							.setOtherFilesDirectoryPath(
									fileChooser.getCurrentDirectory().getAbsolutePath());
					String filePath = fileChooser.getSelectedFilePath();
					// Checks case-insensitively whether the path already ends in ".xml"; e.g.
					// "model" becomes "model.xml" while "model.XML" is kept, and a path shorter
					// than the extension gives a negative offset, so regionMatches returns false
					// and the extension is added.
					final int endIndex = filePath.length()
							- XML_FILE_EXT.length();
					final boolean foundPrefix = XML_FILE_EXT.regionMatches(
							true /* ignoreCase */, 0, filePath, endIndex,
							XML_FILE_EXT.length());

					// append the file extension if not already there
					if (!foundPrefix)
						filePath = filePath + XML_FILE_EXT;

					mFileText.setText(filePath);
				} else {
					TraceSettings.trace1("No Selection", TraceSettings.TRACE_GENERAL);
				}
			}
		};
		mBrowseButton = new JButton(browseSelectAction);
		gbc.weightx = 1.0;

		// make sure we have some room between the button and the file label,
		// and make some room below the select button
		insets = new Insets(-3 /* top */, insets.left, insets.bottom + 2, insets.right);
		DialogUtil.addUsingGBL(exportPanel, mBrowseButton, gbc, 2, 0,
				1 /* gridWidth */, 1/* gridHeight */, anchor, insets);

		return exportPanel;
	}

	/**
	 * Sets defaults for controls.
	 */
	private void setDefaults() {

		// Name fields and their labels start disabled and flat, matching unticked checkboxes, and
		// each field gets its default name.
		mAnomalyNameText.setEnabled(false);
		mAnomalyNameText.setOpaque(false);
		mAnomalyNameText.setText(ANOMALY_EDIT_DEFAULT);

		mPeerRootNameText.setEnabled(false);
		mPeerRootNameText.setOpaque(false);
		mPeerRootNameText.setText(PEER_EDIT_DEFAULT);

		mReasonRootNameText.setEnabled(false);
		mReasonRootNameText.setOpaque(false);
		mReasonRootNameText.setText(REASON_EDIT_DEFAULT);

		mAnomalyNameLabel.setEnabled(false);
		mPeerRootNameLabel.setEnabled(false);
		mReasonRootNameLabel.setEnabled(false);
	}


	/**
	 * Validates the given name and returns true if it is a valid variable name;
	 * false otherwise
	 * 
	 * @param name
	 * @return boolean - true if valid; false otherwise
	 */
	private boolean validateName(String name) {
		// checkReserved is true, so reserved words are checked as well; only statuses 0 and 100
		// pass, and any other status is passed on to the warning dialog.
		final int nStatus = VarNameValidator.validateSPSSName(name,
				true /* checkReserved */).asInt();

		// Status 0 and status 100 are both accepted; any other status
		// shows a warning.
		boolean valid = ((nStatus == 0) || (nStatus == 100));

		if (!valid) {
			DialogUtil.showBadSpssVarNameWarning(nStatus, mParent);
		}
		return valid;
	}

	/**
	 * Checks if a variable name exists in the data view.
	 * 
	 * @param name
	 * @return
	 */

	private boolean isVariableExist(String name) {

		// Assumes the parent is an IdUnusualCasesDlg; the names come from its variables tab's
		// source list.
		final VarListModel varlistModel = ((IdUnusualCasesDlg) mParent)
				.getVariablestab().getSourceListModel();
		// Linear scan with a case-insensitive match, so "peerid" matches an existing "PeerId"; an
		// empty list returns false.
		for (int i = 0; i < varlistModel.getSize(); i++) {
			if (varlistModel.getElementAt(i).getName()
					.equalsIgnoreCase(name)) {
				return true;
			}
		}
		return false;
	}
	/**
	 * Fills Global drop string
	 */
	private void generateDropSyntax(ArrayList<String> list)
	{
		// Ticking Replace here means a later validation drops the names without showing the clash
		// dialog again.
		mReplaceCheck.setSelected(true);

		mDropStringForSyntax =  "DELETE VARIABLES ";
		for (String strVarName : list)
		{
			mDropStringForSyntax += strVarName + " ";
		}
		// Names are joined with single spaces, the trailing space is trimmed and a period ends the
		// command, e.g. [AnomalyIndex] gives "DELETE VARIABLES AnomalyIndex.".
		mDropStringForSyntax = mDropStringForSyntax.trim() + ".";

	}
}
