package com.qualara.java_client.ui.dialogs.base.analyze.classify.two_step_cluster;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.FileValidator;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.util.TraceSettings;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Dialog for 'Options' popup button.
 *
 */
public class TwoStepClusterOptions extends BaseSubDialog 
		implements ItemListener, KeyListener, ActionListener, DocumentListener {

	static final String IDS_NOISE_HANDLING_KEY = "IDS_NOISE_HANDLING";
	static final String IDS_IMPORT_CF_TREE_KEY = "IDS_IMPORT_CF_TREE";
	static final String NOISE_EDIT_KEY = "IDS_NOISE_EDIT";
	static final String MEMORY_EDIT_KEY = "IDS_MEMORY_EDIT";

	static final String IDS_ADVANCED_FORWARD_ARROW_KEY = "IDS_ADVANCED_FORWARD_ARROW";
	static final String IDS_ADVANCED_BACKWARD_ARROW_KEY = "IDS_ADVANCED_BACKWARD_ARROW";

	static final String THRESHOLD_EDIT_KEY = "IDS_THRESHOLD_EDIT";
	static final String MXBRANCH_EDIT_KEY = "IDS_MXBRANCH_EDIT";
	static final String MXDEPTH_EDIT_KEY = "IDS_MXDEPTH_EDIT";
	static final String IMPORT_CF_TREE_EDIT_KEY = "IDS_IMPORT_CF_TREE_EDIT";
	static final String IDS_BROWSE_3DOT_KEY = "IDS_BROWSE_3DOT";
	static final String SOURCE_LIST_KEY = "IDS_SOURCE_LIST";
	static final String TARGET_LIST_KEY = "IDS_TARGET_LIST";
	static final String PANEL_STATE_KEY = "IDS_PANEL";
	static final String BUTTON_LABEL_KEY = "IDS_BUTTON_LABEL";
	static final String MAX_NUM_NODES = "IDS_MAX_NUM_NODES";

	static final Integer NOISE = 25;
	static final Integer MEMORY = 64;
	static final Integer THRESHOLD = 0;
	static final Integer MAXBRANCHES = 8;
	static final Integer MAXTREEDEPTH = 3;
	static final Integer MAXNODES = 585;
	static final Integer MAX_NUMBER_OF_NODES = 100000000;

	static TargetVariableList mTargetVarList;

	// mSrcVarList holds the variables to be standardized, taken from the
	// parent dialog's variable list
	private SrcVariableList mSrcVarList;
	private JScrollPane mSrcScrollPane;
	private JScrollPane mTargetScrollPane;
	private ArrowButton mArrowButton;
	private JPanel mCFTreePanel;
	private JPanel mClusterModelPanel;

	// Widgets for Outliers Panel.
	private JCheckBox mNoiseCheck;
	private JLabel mNoiseLabel;
	private IntTextField mNoiseEdit;

	// Widgets for Advanced Panels.
	private FloatTextField mThreshold;
	private IntTextField mMxBranch;
	private IntTextField mMxDepth;
	private IntTextField mMemoryValue;
	private JTextField mMaxNodes;
	private JLabel mMaxNodesLabel;
	private JButton mAdvancedButton;

	// Widgets For CF Tree Panel
	private JCheckBox mImportCFTreeCheck;
	private JLabel mCFTreeNamelabel;
	private FileTextField mCFTreeNameText;
	private JButton mBrowseButton;

	// Focus Traversal Policies
	private DialogFocusTraversalPolicy mPolicyOnAdvanceButtonMaximised;
	private DialogFocusTraversalPolicy mPolicyOnAdvanceButtonMinimised;

	public TwoStepClusterOptions(BaseProcedureDialog parentDlg) {
		super(parentDlg, parentDlg.getResString("IDS_TWO_STEP_CLUSTER_OPTIONS_TITLE"), true);

		// Center dialog over parent
		this.setLocationRelativeTo(this.getParent());
	}

	@Override
	public void keyTyped(KeyEvent ke) {
	}

	@Override
	public void keyPressed(KeyEvent ke) {
	}

	@Override
	public void keyReleased(KeyEvent ke) {
		// Branch and depth edits also reach updateMaxNodeField through insertUpdate. This listener
		// makes the count follow every key release in either field.
		updateMaxNodeField();
	}

	/**
	 * To update the 'Max Nodes at deepest level' field when number of Branches or
	 * Tree depth is edited.
	 */
	private void updateMaxNodeField() {
		// The node count is only recomputed when both fields hold text, so a field cleared
		// mid-edit leaves the last shown count in place.
		if (!mMxBranch.getText().equals("")
				&& !mMxDepth.getText().equals("")) {
			// Branch and depth text come from IntTextField controls, which are expected to hold
			// digits only when not empty; parseInt would throw on anything else.
			int depth = Integer.parseInt(mMxDepth.getText());
			int branch = Integer.parseInt(mMxBranch.getText());

			// Tree depths above 9999 always exceed the node limit.
			if (depth > 9999) {
				mMaxNodes.setText(getResString("IDS_GT_HUNDRED_MILLION"));
				return;
			}

			// Both branch and depth above 9 always exceed the node limit.
			if ((branch > 9 && depth > 9)) {
				mMaxNodes.setText(getResString("IDS_GT_HUNDRED_MILLION"));
				return;
			}

			// if value of branch field >3 then only report the
			// Value of Number of nodes computed
			if (branch > 3) {
				int maxNode;
				// result sums 1 + b + b^2 + ... + b^depth, the node count of a full tree with b
				// branches per node. For the defaults, branch 8 and depth 3 give 1 + 8 + 64 + 512
				// = 585, which matches MAXNODES.
				int result = 1;
				int mNode = 1;
				for (int i = 0; i < depth; i++) {
					// This product is plain int arithmetic and wraps silently past
					// Integer.MAX_VALUE. The range test after the loop depends on that wrapped
					// value.
					mNode = mNode * branch;
					result = result + mNode;
				}

				maxNode = result;

				// A negative result means the sum overflowed
				if ((maxNode < 0) || (maxNode > MAX_NUMBER_OF_NODES)) {
					mMaxNodes
							.setText(getResString("IDS_GT_HUNDRED_MILLION"));
				} else {
					mMaxNodes.setText(maxNode + "");
				}
			} else {
				mMaxNodes.setText("");
			}
		}
	}

	@Override
	public void actionPerformed(ActionEvent ae) {

		// Check if button fired is 'Browse'

		if (ae.getSource() == mBrowseButton) {

			// open the file browser at the data files directory.
			RemoteFileChooser fc = new RemoteFileChooser(
					RemoteFileChooser.ChooserType.OpenFile,
					RemoteFileChooser.ChooserOption.Generic,
					FileLocationsUtil.getDataFilesDirectoryPath(),
					DataServerProxy.getDataProxy().isRemoteConnection());
			fc.setDialogTitle(getResString("IDS_READ_FILE"));

			RefFileFilter xmlFilter = new RefFileFilter(
					getResString("IDS_TWOSTEP_XML_FILE_FILTER"),
					getResString("IDS_TWOSTEP_XML_FILE_EXT"));
			fc.addChoosableFileFilter(xmlFilter);
			fc.setAcceptAllFileFilterUsed(true);
			// The XML filter is preselected, but all files can still be chosen through the
			// accept-all filter.
			fc.setFileFilter(xmlFilter);

			fc.setApproveButtonText(getResString("IDS_OPEN_BUTTON"));

			// Bring up file browser dialog box
			int choice = fc.showOpenDialog(this.mParentDlg);

			// Check if selection was made
			if (choice == JFileChooser.APPROVE_OPTION) {

				// set the current path for browse window
				fc.setCurrentDirectory(fc.getSelectedFile());
				FileLocationsUtil.setDataFilesDirectoryPath(fc.getCurrentDirectory()
						.getAbsolutePath());
				mCFTreeNameText.setText(fc.getSelectedFilePath());
			} else {
				TraceSettings.trace1("No Selection", TraceSettings.TRACE_GENERAL);
			}
		} else if (ae.getSource() == mAdvancedButton) {
			// For forward Arrow button, make the Advanced Panels Visible and
			// change Policy to maximized Policy and change the label of button to backward direction
			if (mAdvancedButton.getText().equals(
					mParentDlg.getResString("IDS_ADVANCED_FORWARD_ARROW"))) {
				((JButton) ae.getSource()).setText(mParentDlg
						.getResString("IDS_ADVANCED_BACKWARD_ARROW"));

				mCFTreePanel.setVisible(true);
				mClusterModelPanel.setVisible(true);
				// The maximised policy also covers the advanced controls. It must be active
				// whenever they are visible, or tabbing would skip them.
				setFocusTraversalPolicy(mPolicyOnAdvanceButtonMaximised);
			}

			// For backward Arrow button, make the Advanced Panels Invisible and
			// change Policy to minimized Policy and change the label of button to forward direction
			else if (mAdvancedButton.getText().equals(
					mParentDlg.getResString("IDS_ADVANCED_BACKWARD_ARROW"))) {
				((JButton) ae.getSource()).setText(mParentDlg
						.getResString("IDS_ADVANCED_FORWARD_ARROW"));
				mCFTreePanel.setVisible(false);
				mClusterModelPanel.setVisible(false);
				setFocusTraversalPolicy(mPolicyOnAdvanceButtonMinimised);

			}
			// pack resizes the dialog for the changed set of visible panels. The override below
			// also refreshes the size constraints.
			this.pack();
		}

	}

	/**
	 * Handle check boxes
	 *
	 */
	@Override
	public void itemStateChanged(ItemEvent ie) {
		Object src = ie.getItem();
		boolean isSelected = (ie.getStateChange() == ItemEvent.SELECTED);
		// Enable/Disable the dialogs controls per Noise Handling button state.
		if (src == mNoiseCheck) {
			mNoiseEdit.setEnabled(isSelected);
			mNoiseEdit.setOpaque(isSelected);
			mNoiseLabel.setEnabled(isSelected);

		}

		// Enable/Disable the dialogs controls per Import CF button state.
		if (src == mImportCFTreeCheck) {
			mCFTreeNamelabel.setEnabled(isSelected);
			mCFTreeNameText.setEnabled(isSelected);
			mCFTreeNameText.setOpaque(isSelected);
			mBrowseButton.setEnabled(isSelected);

			// Note the reversal of sense.
			if (mCFTreeNameText.getText().length() == 0) {
				// Ticking Import with an empty file name disables Continue, because a model file
				// is then required. Unticking it enables Continue again. This branch does not
				// re-check the other required fields.
				enableContinue(!isSelected);
			}
		}

	}

	/**
	 * Text Field state.
	 */
	@Override
	public void insertUpdate(DocumentEvent e) {
		// All the field values must be specified in order to turn on the
		// Continue button.
		boolean enable = mThreshold.getDocument().getLength() > 0
				&& mMxBranch.getDocument().getLength() > 0
				&& mMxDepth.getDocument().getLength() > 0
				&& mMemoryValue.getDocument().getLength() > 0;
		// The noise percentage is required only while noise handling is ticked, because its field
		// is disabled otherwise.
		if (mNoiseCheck.isSelected()) {
			// in addition to the above, noise must be specified if Noise handling is selected.
			enable = mNoiseEdit.getDocument().getLength() > 0 && enable;

		}
		// Enable/Disable the dialogs controls per Text Field state.
		enableContinue(enable);

		// To update the 'Max Nodes at deepest level' field when number of
		// Branches or Tree depth is edited.
		if (e.getDocument() == mMxDepth.getDocument() || e.getDocument() == mMxBranch.getDocument()) {
			updateMaxNodeField();
		}

	}

	@Override
	public void removeUpdate(DocumentEvent e) {
		// This repeats the same required-field test as insertUpdate, so deletions can disable
		// Continue.
		boolean enable = mThreshold.getDocument().getLength() > 0
				&& mMxBranch.getDocument().getLength() > 0
				&& mMxDepth.getDocument().getLength() > 0
				&& mMemoryValue.getDocument().getLength() > 0;
		if (mNoiseCheck.isSelected()) {
			enable = mNoiseEdit.getDocument().getLength() > 0 && enable;

		}
		// Enable/Disable the dialogs controls per Text Field state.
		enableContinue(enable);
	}

	@Override
	public void changedUpdate(DocumentEvent e) {
		// This repeats the same required-field test for attribute changes on any listened
		// document.
		boolean enable = mThreshold.getDocument().getLength() > 0
				&& mMxBranch.getDocument().getLength() > 0
				&& mMxDepth.getDocument().getLength() > 0
				&& mMemoryValue.getDocument().getLength() > 0;
		if (mNoiseCheck.isSelected()) {
			// in addition to the above, noise must be specified.
			enable = mNoiseEdit.getDocument().getLength() > 0 && enable;

		}
		// Enable/Disable the dialogs controls per Text Field state.
		enableContinue(enable);

	}

	/**
	 * On clicking continue button.
	 * Also check if the entered file name is correct.
	 */
	@Override
	public boolean continuePressed() {
		// The result of super.continuePressed is ignored. This method decides the outcome itself,
		// after the file check below.
		super.continuePressed();
		int retVal = 0;

		if (mImportCFTreeCheck.isSelected()) {
			// The file is checked only when import is ticked. Otherwise any text left in the name
			// field is not validated.
			retVal = FileValidator.evaluateOpenFile(this, mCFTreeNameText
					.getText(), false, true);

			// Only a result of 5 stops Continue. It shows the invalid-file message with the full
			// path and refocuses the name field so the user can correct it.
			if (retVal == 5) {
				SpssAlertOptionPane.showInformationMessageDialog(this,
						String.format(getResString("ERR_INVALID_FILE_MSG"),
								FileValidator
										.addDirectoryPath(mCFTreeNameText
												.getText())),
						VersionInfo.getAppVersionString());
				mCFTreeNameText.requestFocus();
				mCFTreeNameText.selectAll();
				return false;

			}
		}

		// Set the text for toBeStd and AssumedStd during Continue Button to refresh the 
		// Parent Dialog Label containing the count of number of variables in Assumed Std list.
		TwoStepClusterDlg.mAssumedStd.setText(Integer.valueOf(
				mTargetVarList.getModel().getSize()).toString());
		TwoStepClusterDlg.mToBeStd
				.setText(Integer.valueOf(mSrcVarList.getModel().getSize())
						.toString());

		return true;
	}

	@Override
	public String getDialogHelpID() {
		return "idh_twostep_options";
	}

	/**
	 * Save current state into the values of the model.
	 */
	@Override
	protected boolean saveState(DialogDataModel data) {

		// saving the Moved State of Advanced Panels.
		if (mCFTreePanel.isVisible()
				&& mClusterModelPanel.isVisible()) {
			data.putBoolean(PANEL_STATE_KEY, true);
		} else {
			data.putBoolean(PANEL_STATE_KEY, false);
		}
		// Saving the State of Advanced Button
		data.putString(BUTTON_LABEL_KEY, mAdvancedButton.getText());
		// Saving the State of Max Nodes.
		data.putString(MAX_NUM_NODES, mMaxNodes.getText());

		return super.saveState(data);
	}

	/**
	 * Load the dialog with the state from the values in the model.
	 */
	@Override
	protected void loadState(DialogDataModel data) {
		super.loadState(data);

		// loading saved State of Advanced Panels.
		Boolean panelState = data.getBoolean(PANEL_STATE_KEY);
		// A null value means no state was saved yet. The hidden-panel layout and minimised policy
		// from init are then kept.
		if (panelState != null) {
			if (panelState) {
				mCFTreePanel.setVisible(true);
				mClusterModelPanel.setVisible(true);

			} else {
				mCFTreePanel.setVisible(false);
				mClusterModelPanel.setVisible(false);
			}
			// Loading State of Advanced Button
			mAdvancedButton.setText(data.getString(BUTTON_LABEL_KEY));

			// Loading saved State of Max Nodes.
			mMaxNodes.setText(data.getString(MAX_NUM_NODES));

			// Set the Focus Traversal Policy according to button Label.
			if (mAdvancedButton.getText().equals(
					getResString("IDS_ADVANCED_FORWARD_ARROW"))) {
				setFocusTraversalPolicy(mPolicyOnAdvanceButtonMinimised);
			} else {
				setFocusTraversalPolicy(mPolicyOnAdvanceButtonMaximised);
			}
			this.pack();

		}
		// The first source entry is selected on every load, whether or not saved state existed.
		mSrcVarList.setSelectedIndex(0);

	}

	/**
	 * Initialize objects and put them on the dialog.
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected void init() {
		super.init();

		// initVars must run first. The tab order lists below hold the component references it
		// creates, and they would be null before it.
		initVars();
		Vector mTabOrderVectorLaunch;
		mTabOrderVectorLaunch = new Vector();
		mTabOrderVectorLaunch.add(mNoiseCheck);
		mTabOrderVectorLaunch.add(mNoiseEdit);
		mTabOrderVectorLaunch.add(mMemoryValue);
		mTabOrderVectorLaunch.add(mTargetVarList);
		mTabOrderVectorLaunch.add(mArrowButton);
		mTabOrderVectorLaunch.add(mSrcVarList);
		mTabOrderVectorLaunch.add(mAdvancedButton);
		// mCmdButtonPanel is filled by super.init, so the command buttons are appended after the
		// dialog controls here.
		for (int i = 0; i < this.mCmdButtonPanel.getComponentCount(); i++) {
			mTabOrderVectorLaunch.add(this.mCmdButtonPanel.getComponent(i));
		}

		mPolicyOnAdvanceButtonMinimised = new DialogFocusTraversalPolicy(
				mTabOrderVectorLaunch, false);
		// The dialog opens with the advanced panels hidden, so the minimised policy, which leaves
		// out the advanced controls, is active first.
		setFocusTraversalPolicy(mPolicyOnAdvanceButtonMinimised);

		Vector mTabOrderVectorAdvanced;
		mTabOrderVectorAdvanced = setTabTraversal();

		mPolicyOnAdvanceButtonMaximised = new DialogFocusTraversalPolicy(
				mTabOrderVectorAdvanced, false);

		JPanel viewPanel = this.getViewPanel();

		JPanel outlierPanel = setupOutlierPanel();
		JPanel memoryPanel = setupMemoryPanel();

		setupListsPanel(viewPanel);

		mCFTreePanel = setupCFTreePanel();
		mClusterModelPanel = setupClusterModelPanel();

		GridBagConstraints globalGbc = new GridBagConstraints();

		Insets buttonsouterMargins = DialogUtil.getStandardButtonInsets();
		// add the Advanced Button First.
		DialogUtil.addUsingGBL(viewPanel, mAdvancedButton, globalGbc, 0, 2, 1,
				1, GridBagConstraints.FIRST_LINE_START, buttonsouterMargins);

		// now add the outliers panel to the viewPanel
		globalGbc.fill = GridBagConstraints.HORIZONTAL;
		globalGbc.weightx = 1;
		globalGbc.weighty = 0;
		Insets innerMargins = new Insets(0, 0, DialogUtil
				.getComponentGroupGap(), DialogUtil.getComponentGroupGap());
		DialogUtil.addUsingGBL(viewPanel, outlierPanel, globalGbc, 0, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, innerMargins);

		// innerMargins is reset after each add to give different spacing to the next panel.
		innerMargins.set(0, 0, DialogUtil.getComponentGroupGap(), 0);

		// now add the Memory Alloc group box
		globalGbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(viewPanel, memoryPanel, globalGbc, 1, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, innerMargins);

		// now add the CF Tree tuning criteria panel
		innerMargins.set(DialogUtil.getComponentGroupGap(), 0, DialogUtil
				.getComponentGroupGap(), 0);

		globalGbc.fill = GridBagConstraints.HORIZONTAL;
		globalGbc.weighty = 0;
		DialogUtil.addUsingGBL(viewPanel, mCFTreePanel, globalGbc, 0, 3, 2, 1,
				GridBagConstraints.FIRST_LINE_START, innerMargins);

		// next add Twostep cluster model update panel

		DialogUtil.addUsingGBL(viewPanel, mClusterModelPanel, globalGbc, 0, 4,
				2, 1, GridBagConstraints.FIRST_LINE_START, null);

		// Make the Advanced Panels Invisible while constructing dialog
		mCFTreePanel.setVisible(false);
		mClusterModelPanel.setVisible(false);

		// If the import of model XML file is disabled in this version then
		// disable the control.
		if (!RemoteFileChooser.enableSaveInModeler()) {
			mImportCFTreeCheck.setEnabled(false);
		}

		this.pack();
	}

	@Override
	public void pack() {
		// Every pack, including each Advanced toggle, re-applies the size constraints to the new
		// packed size.
		super.pack();
		setSizeConstraints(this.getSize());
	}

	/**
	 * Initialize variable objects.
	 */
	private void initVars() {

		Dimension dim;

		ToggleButtonAction action = new ToggleButtonAction(mParentDlg,
				IDS_NOISE_HANDLING_KEY);
		mNoiseCheck = new JCheckBox(action);
		mNoiseCheck.addItemListener(this);

		mNoiseLabel = DialogUtil.createLabel(this, "IDS_PERCENTAGE_COLON");
		mNoiseLabel.setEnabled(false);
		mNoiseLabel.setOpaque(false);

		// The noise percent is limited to 0 through 99. It starts disabled to match the unticked
		// noise check box.
		mNoiseEdit = new IntTextField(0, 99, true);
		mNoiseEdit.setText(NOISE.toString());
		mNoiseEdit.setPreferredSize((Dimension) mNoiseEdit.getPreferredSize()
				.clone());
		mNoiseEdit.setAction(new TextFieldAction(mParentDlg, NOISE_EDIT_KEY));
		mNoiseEdit.setEnabled(false);
		mNoiseEdit.setOpaque(false);
		mNoiseEdit.getDocument().addDocumentListener(this);
		mNoiseLabel.setLabelFor(mNoiseEdit);

		// Memory is limited to 4 through 99999, presumably in megabytes per the label.
		mMemoryValue = new IntTextField(4, 99999, true);
		mMemoryValue.setText(MEMORY.toString());
		mMemoryValue.setAction(new TextFieldAction(mParentDlg, MEMORY_EDIT_KEY));
		mMemoryValue.setPreferredSize(mMemoryValue.getPreferredSize());
		mMemoryValue.getDocument().addDocumentListener(this);

		mSrcVarList = new SrcVariableList();
		mTargetVarList = new TargetVariableList();
		// Set an identifer for the variable list
		mSrcVarList.setIdentifier(SOURCE_LIST_KEY);
		mTargetVarList.setIdentifier(TARGET_LIST_KEY);

		DialogDataModel ddm = mParentDlg.getDialogDataModel();
		// The saved source and target lists persist the user's split between the two lists across
		// openings of this dialog.
		ISpssVariable[] previousSourceVars = ddm.getVarArray(mSrcVarList
				.getIdentifier());
		ISpssVariable[] previousTargetVars = ddm.getVarArray(mTargetVarList
				.getIdentifier());
		VarListModel vlmCH = TwoStepClusterDlg.mTargetVarList2.getModel();
		Integer intCHSIZE = vlmCH.getSize();

		// With no saved split, every variable from the parent's mTargetVarList2 starts in the
		// to-be-standardized list.
		if ((previousSourceVars == null) && (previousTargetVars == null)) {

			ISpssVariable[] newSrcVars = new ISpssVariable[intCHSIZE.intValue()];

			for (int i = 0; i < intCHSIZE.intValue(); i++)
				newSrcVars[i] = vlmCH.getElementAt(i);

			ddm.putVarArray(mSrcVarList.getIdentifier(), newSrcVars);

		} else rebuildSplit: {
			ArrayList alCHTarget = new ArrayList();
			ArrayList alCHSrc = new ArrayList();

			LocallyUniqueId dsId = ProcedureDlgMgr.getMgr().getActiveDatasetId();

			// Check for invalid data source
			if (DataMgr.getDataMgr().getDataSource(dsId) == null) {
				break rebuildSplit;
			}
			// The split is rebuilt from the parent's current list. A variable saved in the target
			// list stays there, and any other variable goes to the source list, including ones
			// newly added in the parent. Saved variables the parent no longer lists are dropped.
			for (int i = 0; i < intCHSIZE.intValue(); i++) {

				Boolean foundTarget = false;
				Boolean foundSrc = false;

				ISpssVariable l_var = vlmCH.getElementAt(i);

				if (previousTargetVars != null) {

					for (ISpssVariable var : previousTargetVars) {

						if (l_var.equals(var)) {
							alCHTarget.add(var);
							foundTarget = true;
							break;
						}
					}

				}
				// The source search runs only when previous source variables exist. With a saved
				// target array but no source array, parent variables not in the target list are
				// not added anywhere.
				if (!foundTarget && previousSourceVars != null) {

					for (ISpssVariable var : previousSourceVars) {
			
						if (l_var.equals(var)) {
							alCHSrc.add(var);
							foundSrc = true;
							break;
						}
					}

					if (!foundSrc)
						alCHSrc.add(vlmCH.getElementAt(i));

				}
			}

			// Convert to array of ISpsssVariables.

			ISpssVariable[] newSrcVars = new ISpssVariable[alCHSrc.size()];
			for (int i = 0; i < alCHSrc.size(); i++)
				newSrcVars[i] = (ISpssVariable) alCHSrc.get(i);

			ISpssVariable[] newTargetVars = new ISpssVariable[alCHTarget.size()];
			for (int i = 0; i < alCHTarget.size(); i++)
				newTargetVars[i] = ((ISpssVariable) alCHTarget.get(i));

			// Indicate the new values to the model
			ddm.putVarArray(mSrcVarList.getIdentifier(), newSrcVars);
			ddm.putVarArray(mTargetVarList.getIdentifier(), newTargetVars);

		}

		mTargetScrollPane = new JScrollPane(mTargetVarList);
		// The list is sized to show 4 rows, with 2 extra pixels. The source pane reuses this size
		// so the two lists match.
		mTargetVarList.setMinimumSize(new Dimension(DialogUtil
				.getVarListWidth(), (mTargetVarList.getFixedCellHeight() * 4)
				+ 2));

		mTargetScrollPane.setPreferredSize(mTargetVarList.getMinimumSize());

		mSrcScrollPane = new JScrollPane(mSrcVarList);
		mSrcScrollPane.setPreferredSize(mTargetVarList.getMinimumSize());

		mArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.left);
		mArrowButton.registerVariableList(mSrcVarList,
				SpssArrowButton.ButtonOrientation.left);
		mArrowButton.registerVariableList(mTargetVarList,
				SpssArrowButton.ButtonOrientation.right);
		// The arrow stays disabled until a list selection enables it.
		mArrowButton.setEnabled(false);

		// Creating Advanced Button
		ToggleButtonAction advanceAction = new ToggleButtonAction(mParentDlg,
				IDS_ADVANCED_FORWARD_ARROW_KEY);
		mAdvancedButton = new JButton(advanceAction);
		mAdvancedButton.addActionListener(this);

		// The threshold accepts 0.0 through 1.0 and starts at 0.
		mThreshold = new FloatTextField(0.0, 1.0, 5, true);
		mThreshold.setColumns(5);
		mThreshold.setText(THRESHOLD.toString());
		mThreshold.setMinimumSize(mThreshold.getPreferredSize());
		mThreshold.setAction(new TextFieldAction(mParentDlg, THRESHOLD_EDIT_KEY));
		mThreshold.getDocument().addDocumentListener(this);

		mMaxNodesLabel = new JLabel(
				getResString("IDS_MAXIMUM_NO_OF_NODES"),SwingConstants.LEFT);

		// The field is read-only because the value is derived from branch and depth. It starts at
		// 585 to match the default branch and depth.
		mMaxNodes = new JTextField(MAXNODES.toString());
		mMaxNodes.setEditable(false);
		mMaxNodes.setEnabled(true);
		dim = mMaxNodes.getPreferredSize();
		Dimension preferedSizeMaxNodes = new Dimension(dim);
		// The field is made 1.5 times as wide as the threshold field so it can hold large counts
		// or the over-limit text.
		preferedSizeMaxNodes.width = (int) (1.5 * mThreshold
				.getPreferredSize().width);
		mMaxNodes.setPreferredSize(preferedSizeMaxNodes);
		mMaxNodesLabel.setLabelFor(mMaxNodes);

		// Branches accept 4 through 9999, which matches the branch > 3 test in updateMaxNodeField.
		mMxBranch = new IntTextField(4, 9999, true);
		mMxBranch.setColumns(3);
		mMxBranch.setText(MAXBRANCHES.toString());
		mMxBranch.setMinimumSize(mMxBranch.getPreferredSize());
		mMxBranch.setAction(new TextFieldAction(mParentDlg, MXBRANCH_EDIT_KEY));
		// The key listener updates the node count as the user types.
		mMxBranch.addKeyListener(this);
		mMxBranch.getDocument().addDocumentListener(this);

		// Depth accepts 2 through 9999, so the depth > 9999 test only matters for out-of-range
		// text.
		mMxDepth = new IntTextField(2, 9999, true);
		mMxDepth.setColumns(3);
		mMxDepth.setText(MAXTREEDEPTH.toString());
		mMxDepth.setMinimumSize(mMxDepth.getPreferredSize());
		mMxDepth.setAction(new TextFieldAction(mParentDlg, MXDEPTH_EDIT_KEY));
		mMxDepth.addKeyListener(this);
		mMxDepth.getDocument().addDocumentListener(this);

		// Creating 'Import CF Tree' check Button and label with Name text
		// field
		ToggleButtonAction importAction = new ToggleButtonAction(mParentDlg,
				IDS_IMPORT_CF_TREE_KEY);
		mImportCFTreeCheck = new JCheckBox(importAction);
		mImportCFTreeCheck.addItemListener(this);

		mCFTreeNamelabel = DialogUtil.createLabel(this, "IDS_NAME_COLON");
		mCFTreeNamelabel.setEnabled(false);

		mCFTreeNameText = new FileTextField();
		mCFTreeNameText.setPreferredSize(mCFTreeNameText.getPreferredSize());
		mCFTreeNameText.setAction(new TextFieldAction(mParentDlg,
				IMPORT_CF_TREE_EDIT_KEY));
		mCFTreeNameText.setEnabled(false);
		mCFTreeNameText.setOpaque(false);
		mCFTreeNamelabel.setLabelFor(mCFTreeNameText);
		// Listening on the file name document lets typing a name re-run the Continue check.
		if (mCFTreeNameText.getDocument() != null)
			mCFTreeNameText.getDocument().addDocumentListener(this);

		// Creating the Browse button
		ToggleButtonAction browseAction = new ToggleButtonAction(mParentDlg,
				IDS_BROWSE_3DOT_KEY);
		mBrowseButton = new JButton(browseAction);
		mBrowseButton.setEnabled(false);
		mBrowseButton.addActionListener(this);
		mCFTreeNameText.setFocusable(true);

	}

	/**
	 * Set up tab traversals for dialog.
	 */
	private Vector<Object> setTabTraversal() {

		// This order matches the launch order, then adds the advanced controls, so both policies
		// agree on the shared part.
		Vector<Object> tabOrderVector = new Vector<Object>();
		tabOrderVector.add(mNoiseCheck);

		tabOrderVector.add(mNoiseEdit);

		tabOrderVector.add(mMemoryValue);

		tabOrderVector.add(mTargetVarList);

		tabOrderVector.add(mArrowButton);

		tabOrderVector.add(mSrcVarList);

		tabOrderVector.add(mAdvancedButton);

		tabOrderVector.add(mThreshold);

		tabOrderVector.add(mMxBranch);

		tabOrderVector.add(mMxDepth);

		tabOrderVector.add(mMaxNodes);

		tabOrderVector.add(mImportCFTreeCheck);

		tabOrderVector.add(mCFTreeNameText);

		tabOrderVector.add(mBrowseButton);

		// add Buttons to the end of the tabOrder
		for (int i = 0; i < this.mCmdButtonPanel.getComponentCount(); i++) {
			tabOrderVector.add(this.mCmdButtonPanel.getComponent(i));
		}

		return (tabOrderVector);
	}

	/**
	 * Create, add components to Outliers Panel.
	 */
	private JPanel setupOutlierPanel() {

		JPanel outlierPanel = new JPanel();
		outlierPanel.setLayout(new GridBagLayout());
		outlierPanel.setBorder(new TitledBorder(getResString("IDS_OUTLIER")));

		GridBagConstraints gbc = new GridBagConstraints();
		Insets outerMargins = DialogUtil.getStandardControlInsets();

		// Add Noise Handling check Button
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		gbc.weighty = 0;

		DialogUtil.addUsingGBL(outlierPanel, mNoiseCheck, gbc, 0, 0, 2, 1,
				GridBagConstraints.FIRST_LINE_START, outerMargins);

		gbc.weightx = 0;
		gbc.weighty = 1;

		// Add label in the next row
		Insets innerMargins = new Insets(0, DialogUtil.getComponentGroupGap() * 3, DialogUtil
				.getMainButtonGap(), 0);
		DialogUtil.addUsingGBL(outlierPanel, mNoiseLabel, gbc, 0, 1, 1, 1,
				GridBagConstraints.FIRST_LINE_END, innerMargins);

		// Add Noise Handling values in the next row and position it next to
		// label

		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0;

		outerMargins = new Insets(0, DialogUtil.getComponentGroupGap() * 2, 0, 0);

		DialogUtil.addUsingGBL(outlierPanel, mNoiseEdit, gbc, 1, 1, 1, 1,
				GridBagConstraints.FIRST_LINE_START, outerMargins);

		return outlierPanel;

	}

	/**
	 * Create and add labels and edit boxes for 'Memory Allocation Panel'.
	 */
	private JPanel setupMemoryPanel() {
		JPanel memoryPanel = new JPanel();
		memoryPanel.setLayout(new GridBagLayout());
		memoryPanel.setBorder(new TitledBorder(
				getResString("IDS_MEMORY_ALLOCATION")));

		JLabel maxMemoryLabel = DialogUtil.createLabel(this,
				"IDS_MAXIMUM_MB_COLON");
		maxMemoryLabel.setLabelFor(mMemoryValue);

		GridBagConstraints gbc = new GridBagConstraints();

		// Add label in the first column
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		Insets innerMargins = new Insets(8, DialogUtil
				.getComponentGroupGap(), 0, 0);
		DialogUtil.addUsingGBL(memoryPanel, maxMemoryLabel, gbc, 0, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, innerMargins);

		// Add memory value next to the label.
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.NONE;
		innerMargins = new Insets(8, DialogUtil.getComponentGroupGap() * 2, 0, 0);
		DialogUtil.addUsingGBL(memoryPanel, mMemoryValue, gbc, 1, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, innerMargins);

		return memoryPanel;
	}

	/**
	 * Create and add the two Labels, their corresponding Lists, Arrow button
	 * between the 2 Lists in 'Variable Lists Panel'.
	 */
	private void setupListsPanel(JPanel viewPanel) {

		JPanel sourceFilesPanel = new JPanel();
		sourceFilesPanel.setLayout(new GridBagLayout());
		//Set the title for the whole list panel
		sourceFilesPanel.setBorder(new TitledBorder(
				getResString("IDS_STDZATION_OF_CONTINUOUS_VARIABLES")));
		// Set the label for the left list
		JLabel assumedLabel = DialogUtil.createLabel(this,
				"IDS_ASSUMED_STANDARDIZED_COLON");
		// Link the above with the UI component
		assumedLabel.setLabelFor(mTargetVarList);

		JLabel toBestdLabel = DialogUtil.createLabel(this,
				"IDS_TO_BE_STANDARDIZED_COLON");
		// Link the above with the UI component
		toBestdLabel.setLabelFor(mSrcVarList);

		GridBagConstraints gbc = new GridBagConstraints();

		Insets innerMargins = new Insets(0, 0, DialogUtil.getComponentGroupGap(), 0);
		// Add Assumed Target Label in the first column
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(sourceFilesPanel, assumedLabel, gbc, 0, 0, 2, 1,
				GridBagConstraints.FIRST_LINE_START, new Insets(0, DialogUtil
						.getComponentGroupGap(), 0, 0));

		gbc.fill = GridBagConstraints.BOTH;
		gbc.weighty = 1;
		// Add Target List in the next row first Column
		DialogUtil.addUsingGBL(sourceFilesPanel, mTargetScrollPane, gbc, 0, 1, 1,
				2, GridBagConstraints.FIRST_LINE_START, new Insets(0, DialogUtil
						.getComponentGroupGap(), DialogUtil
						.getComponentGroupGap(), 0));

		// Add Arrow Button in the next row (second column)
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		Insets arrowButtonOuterMargins =
				DialogUtil.getArrowButtonInsets();
		DialogUtil.addUsingGBL(sourceFilesPanel, mArrowButton, gbc, 1, 2, 1, 1,
				GridBagConstraints.CENTER, arrowButtonOuterMargins);

		// Add To Be Standardized label in the third column (first row)
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(sourceFilesPanel, toBestdLabel, gbc, 2, 0, 2, 1,
				GridBagConstraints.CENTER, innerMargins);

		// Add Source List in the next row (third column)
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		Insets srcListMargins = new Insets(0, 0, DialogUtil.getComponentGroupGap(), DialogUtil
				.getComponentGroupGap());
		DialogUtil.addUsingGBL(sourceFilesPanel, mSrcScrollPane, gbc, 2, 1, 1, 2,
				GridBagConstraints.FIRST_LINE_START, srcListMargins);

		// Add the sourceFilesPanel with titledBorder to viewPanel
		DialogUtil.addUsingGBL(viewPanel, sourceFilesPanel, gbc, 0, 1, 2, 1,
				GridBagConstraints.FIRST_LINE_START, innerMargins);

	}

	/**
	 * Create, add components to CF Tree Panel.
	 */
	private JPanel setupCFTreePanel() {

		JPanel CFTreePanel = new JPanel();
		CFTreePanel.setLayout(new GridBagLayout());
		CFTreePanel.setBorder(new TitledBorder(getResString("IDS_CF_TREE_TUNING_CRITERIA")));

		JPanel treePanel = new JPanel();
		treePanel.setLayout(new GridBagLayout());

		JLabel mThresholdLabel = DialogUtil.createLabel(this,
				"IDS_INITIAL_DISTANCE");
		mThresholdLabel.setLabelFor(mThreshold);

		JLabel mMxBranchLabel = DialogUtil.createLabel(this,
				"IDS_MAXIMUM_BRANCHES");
		mMxBranchLabel.setLabelFor(mMxBranch);

		JLabel mMxDepthlabel = DialogUtil.createLabel(this,
				"IDS_MAXIMUM_DEPTH");
		mMxDepthlabel.setLabelFor(mMxDepth);

		GridBagConstraints gbc = new GridBagConstraints();

		// Add Threshold Label and mThreshold value in tree Panel
		int iEdge = GridBagConstraints.FIRST_LINE_START;

		Insets edgeControlInsets = new Insets(0, 0, DialogUtil.getComponentGroupGap(), 0);
		Insets innerMargins = new Insets(0, DialogUtil
				.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin(), DialogUtil
				.getGroupBoxInnerMargin());
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(treePanel, mThresholdLabel, gbc, 0, 0, 1, 1,
				iEdge, innerMargins);
		DialogUtil.addUsingGBL(treePanel, mThreshold, gbc, 1, 0, 1, 1, iEdge,
				edgeControlInsets);

		// Add Max Branch Label and mMxBranch value in same row
		gbc.weightx = 0;
		DialogUtil.addUsingGBL(treePanel, mMxBranchLabel, gbc, 0, 1, 1, 1,
				iEdge, innerMargins);
		DialogUtil.addUsingGBL(treePanel, mMxBranch, gbc, 1, 1, 1, 1, iEdge, edgeControlInsets);

		// Add Max Tree Depth Label and mMxDepth value in next row
		DialogUtil.addUsingGBL(treePanel, mMxDepthlabel, gbc, 0, 2, 1, 1,
				iEdge, innerMargins);
		DialogUtil.addUsingGBL(treePanel, mMxDepth, gbc, 1, 2, 1, 1, iEdge, edgeControlInsets);

		// Add treePanel in 'CF Tree Tuning criteria' inner border
		iEdge = GridBagConstraints.FIRST_LINE_START;
		gbc.weightx = 0;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.NONE;
		// The tree panel spans two rows, so the max-nodes label and field can stack beside it.
		DialogUtil.addUsingGBL(CFTreePanel, treePanel, gbc, 0, 0, 1, 2, iEdge,
				edgeControlInsets);

		// Add Maximum Nodes at Deepest level field and mMaxnodes in the same row
		gbc.weightx = 1;
		gbc.weighty = 0;
		edgeControlInsets = new Insets(DialogUtil.getComponentGroupGap()* 4,
				DialogUtil.getComponentGroupGap(), 0,DialogUtil.getComponentGroupGap());
		iEdge = GridBagConstraints.LAST_LINE_START;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(CFTreePanel, mMaxNodesLabel, gbc, 1, 0, 1, 1,
				iEdge, edgeControlInsets);
		iEdge = GridBagConstraints.FIRST_LINE_START;

		edgeControlInsets
				.set(DialogUtil.getGroupBoxInnerMargin(), 125, 0, DialogUtil
						.getGroupBoxInnerMargin());
		DialogUtil.addUsingGBL(CFTreePanel, mMaxNodes, gbc, 1, 1, 1, 1, iEdge,edgeControlInsets);

		return CFTreePanel;

	}

	/**
	 * Create, add components to the Twostep Cluster Model Update Panel.
	 */
	private JPanel setupClusterModelPanel() {

		JPanel clusterModelPanel = new JPanel();
		clusterModelPanel.setLayout(new GridBagLayout());
		clusterModelPanel.setBorder(new TitledBorder(getResString("IDS_TWOSTEP_CLUSTER_MODEL_UPDATE")));

		GridBagConstraints gbc = new GridBagConstraints();
		int iEdge = GridBagConstraints.FIRST_LINE_START;
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		Insets edgeControlInsets = DialogUtil.getStandardControlInsets();
		// The model panel starts at grid row 2, which leaves rows 0 and 1 empty inside it.
		DialogUtil.addUsingGBL(clusterModelPanel, mImportCFTreeCheck, gbc, 0,
				2, 4, 1, iEdge,edgeControlInsets);
		gbc.weightx = 0;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.NONE;
		Insets innerMargins = new Insets(0, DialogUtil.getComponentGroupGap() * 3, 0, 0);

		DialogUtil.addUsingGBL(clusterModelPanel, mCFTreeNamelabel, gbc, 1, 3,
				1, 1, iEdge,innerMargins);
		// Add mCFTreeNameText at next column in same row
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(clusterModelPanel, mCFTreeNameText, gbc, 2, 3, 1, 1,
				iEdge,innerMargins);
		gbc.weightx = 0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(clusterModelPanel, mBrowseButton, gbc, 3, 3, 1,
				1, iEdge, edgeControlInsets);

		return clusterModelPanel;

	}

}
