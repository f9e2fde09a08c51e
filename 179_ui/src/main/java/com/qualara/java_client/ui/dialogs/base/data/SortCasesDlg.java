package com.qualara.java_client.ui.dialogs.base.data;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.CustomVarListCellRenderer;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.ISpssVarFormatter;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.data.res.DataResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.FileValidator;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * This dialog provides the ui for running the syntax command <br>
 * SORT CASES.
 */
public class SortCasesDlg extends BaseProcedureDialog implements ListDataListener, ItemListener,
		IVarMoveHandler,// moving to and from TargetList
		ListSelectionListener, ActionListener {

	private final static String SORT_CASES_ASCENDING_KEY = "IDS_ASCENDING";
	private final static String SORT_CASES_DESCENDING_KEY = "IDS_DESCENDING";

	private final static String ASCENDING_VARS_LOOKUP = "_ascending_vars";
	private final static String SORTED_DATA_FILE_NAME = "SORTED_DATA_FILE_NAME";
	/**
	 * Built per instance from the resource bundle; used as the suffix when a variable is shown by
	 * its label.
	 */
	private String APPEND_ASCENDING = " -- " + getResString(SORT_CASES_ASCENDING_KEY);
	private String APPEND_DESCENDING = " -- " + getResString(SORT_CASES_DESCENDING_KEY);

	/** The source variable list */
	private SrcVariableList mSrcVarList;

	/** The (target) variable list of IDs to be sorted. */
	private TargetVariableList mTargetVarList;

	/** The arrow button that moved things around. */
	private ArrowButton arrowButton;

	/** Radio button for ascending sort order. */
	private JRadioButton mAscendingRadio;

	/** Radio button for descending sort order. */
	private JRadioButton mDescendingRadio;

	/** The button group for radio buttons. */
	private SpssButtonGroup mButtonGroup;

	/**
	 * Custom formatter for <code>TargetVariableList</code> so that we can show A/D for each
	 * variable to indicate ascending or descending order.
	 * 
	 * @see ISpssVarFormatter
	 * @see TargetVariableList
	 * @see VariableList
	 */
	private SortListFormatter mFormatter;

	private JCheckBox mSaveSortedDataFileCheck;
	private FileTextField mNewDataFilePath;
	private JButton mDataFileBroweButton;

	// ================================================
	// ctors
	// ================================================
	/**
	 * Preferred ctor to be used by all normal ctor context users of this dialog.
	 * 
	 * @param frame
	 *            the app mainframe
	 */
	public SortCasesDlg(JFrame frame) {
		super(frame, false, DataResBundle.getDefaultResourceBundleName(), DataResBundle
				.getImageFolder());

		setTitle(getResString("IDS_SORT_CASES"));

		// The dialog is centred on its parent frame.
		setLocationRelativeTo(getParent());
	}

	/**
	 * Satisfy interface method to retrieve a help id tag
	 */
	public String getDialogHelpID() {
		return "idh_sort";
	}

	/**
	 * Generate the syntax for this dialog. The syntax generated by this method will be inserted into
	 * the SPSS syntax window.
	 */
	public String generateSyntax() {
		StringBuffer sb = new StringBuffer(SyntaxUtil.startSyntax().toString());

		// prefix with command specific data
		sb.append(SyntaxUtil.getMainCommand("SORT CASES BY"));

		// add specific syntax for SORT CASES: var1(A) ... varN(D).
		ISpssVariable var = null;
		int nItems = mTargetVarList.getModel().getSize();
		for (int i = 0; i < nItems; i++) {
			var = mTargetVarList.getModel().getElementAt(i);
			// space, var name, open parenthesis, A or D, close parenthesis
			String orderType = (mFormatter.getAscendingVars().contains(var)) ? "A" : "D";
			sb.append(" " + var.getName() + "(" + orderType + ")");
		}

		//handle SortedDataFile spec
		boolean saveData = mSaveSortedDataFileCheck.isSelected();
		if(saveData){
			//protect weird input with single or double quotes	
			sb.append("\n  /OUTFILE=");
			// smartQuote chooses the quoting for the path, so a path that holds single or double
			// quotes still produces valid syntax.
			sb.append(CharacterUtil.smartQuote(mNewDataFilePath.getText()));
		}
		
		sb.append(SyntaxUtil.terminateSyntax());
		
		//handle adding in the per attributes subcommand
		if ( saveData ) {
			// The per-attributes syntax is looked up by the same path used for /OUTFILE and goes
			// after the terminator, so it runs as its own command after SORT CASES. When the
			// repository has no entry for the path, or the entry has no per-attributes syntax,
			// nothing is appended.
			PesFile pesFile =  PES_Repository.getPesFile( mNewDataFilePath.getText() );
			if ( pesFile  != null ) {
				String perAtt = pesFile.getPerAttributesSyntax();
				if ( perAtt != null ) {
					sb.append( perAtt );
				}
			}
		}

		return sb.toString();
	}

	/**
	 * Returns the command key used associate a dialog with a menu item.
	 */
	public final String getIActionKey() {
		return "data_sort_cases";
	}

	// ================================================
	// ListDataListener
	// ================================================
	public void intervalAdded(ListDataEvent e) {
		// An add always leaves the list non-empty, so only the save-path condition is checked
		// here.
		enableSaveSortedDataPanel();
		enableOkPaste(isSaveSortedDataOK());
	}

	public void intervalRemoved(ListDataEvent e) {
		enableSaveSortedDataPanel();
		// After a removal the list may be empty, so a non-empty target list is also required.
		enableOkPaste( mTargetVarList.getModel().getSize() > 0 && isSaveSortedDataOK());
	}

	// ================================================
	// ListSelectionListener
	// ================================================
	/** Ensure that we can change sort order of an ID. */
	public void valueChanged(ListSelectionEvent e) {

		// get the id that just got selected
		ISpssVariable selVar = (ISpssVariable) mTargetVarList.getSelectedValue();
		if (selVar != null) {
			mAscendingRadio.setEnabled(true);
			mDescendingRadio.setEnabled(true);

			// check to see if it's ascending or descending
			if (mFormatter.getAscendingVars().contains(selVar)) {
				mAscendingRadio.setSelected(true);
				mDescendingRadio.setSelected(false);
			} else {
				mAscendingRadio.setSelected(false);
				mDescendingRadio.setSelected(true);
			}
		} else {
			// nothing selected, can't change sort order
			mAscendingRadio.setEnabled(false);
			mDescendingRadio.setEnabled(false);
		}
	}

	// ================================================
	// ActionListener
	// ================================================
	public void actionPerformed(ActionEvent e) {

		//user is requesting to save the out file
		if (e.getSource() == mDataFileBroweButton) {
			//	show the dialog
			RemoteFileChooser chooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.SaveFile,
					RemoteFileChooser.ChooserOption.Generic,
					FileLocationsUtil.getDataFilesDirectoryPath(), true);

			chooser.setDialogTitle(getResString("IDS_SORT_SAVE_SORTED_DATA_DIALOG_TITLE"));
			
			String filterExt = getResString("IDS_SORT_SAVE_SORTED_DATA_FILE_FILTER_EXTN");
			RefFileFilter refFilter = new RefFileFilter(getResString("IDS_SORT_SAVE_SORTED_DATA_FILE_FILTER"),filterExt);
			chooser.setFileFilter(refFilter);
			chooser.setAcceptAllFileFilterUsed(false); //do not show "All Files (*.*)"
			
			int result = chooser.showSaveDialog(SortCasesDlg.this);
			String selectedFile = null;
			if (result == JFileChooser.APPROVE_OPTION) {
				selectedFile = chooser.getSelectedFilePath();
				String dir = chooser.getCurrentDirectory().getAbsolutePath();
				// The chosen directory is remembered, so the next chooser opens there.
				FileLocationsUtil.setDataFilesDirectoryPath(dir); //save for subsequent use
				
				//make sure the filter extension is part of the path
				if(selectedFile.indexOf(filterExt)==-1){
					selectedFile = selectedFile.concat(filterExt);
				}				
				
				//And update the gui 
				mNewDataFilePath.setText(selectedFile);
				mNewDataFilePath.setToolTipText(selectedFile);
			}			

			//enable/disable ok paste buttons
			enableOkPaste( mTargetVarList.getModel().getSize() > 0 && isSaveSortedDataOK());
		}
	}

	// ================================================
	// Implementation of protected methods of base class
	// ================================================
	/**
	 * Reset the UI attached to this dialog to its initial state.
	 */
	public void reset() {
		super.reset();

		// remove all the target variables and reload the source variables
		mTargetVarList.removeAll();
		mSrcVarList.loadFromActiveDataset();

		// reset the list selections, preferably so we don't scroll all the way
		// down
		mSrcVarList.setSelectedIndex(0);
		mSrcVarList.requestFocus();

		// reset the radio button selection
		mButtonGroup.setSelected(mAscendingRadio.getModel(), true);
		
		// clear save sorted data panel
		mNewDataFilePath.setEnabled(false);
		mNewDataFilePath.setText("");
		mDataFileBroweButton.setEnabled(false);
		mSaveSortedDataFileCheck.setSelected(false);
		// The save panel is disabled and cleared to match the now-empty target list;
		// enableSaveSortedDataPanel re-enables it once targets are added.
		mSaveSortedDataFileCheck.setEnabled(false);
	}

	// ================================================
	// ListDataListener
	// ================================================

	/**
	 * This seems to be the event generated when the list data is changed in "ways other than" with the
	 * add and remove methods.
	 * <p>
	 * The impl for <code>DefaultListModel</code> will change the display of a <code>JList</code>
	 * without changing the underlying data. This event will cause <code>JList</code> to update
	 * display.
	 * 
	 * @param e -
	 *            the <code>ListDataEvent</code>
	 */
	public void contentsChanged(ListDataEvent e) {
		enableSaveSortedDataPanel();
		enableOkPaste(mTargetVarList.getModel().getSize() > 0 && isSaveSortedDataOK());
	}

	/**
	 * Satisfy the ItemListener interface to update the sort order of the selected target
	 * variables when a radio button is selected.
	 * 
	 * @param e
	 */
	public void itemStateChanged(ItemEvent e) {

		// get the check box that was selected
		Object src = e.getSource();
		boolean checked = (e.getStateChange() == ItemEvent.SELECTED);

		// The radio group fires a DESELECTED event for one button and a SELECTED event for the
		// other, so only the SELECTED event changes the set. This handler also receives the
		// save-data check box events; those change no membership, but they still reach the enable
		// calls below.
		if (checked) {
			// find the selected item
			ISpssVariable[] vars = mTargetVarList.getSelectedValues();
			if (src == mAscendingRadio) {
				for (ISpssVariable selVar : vars) {
					mFormatter.getAscendingVars().add(selVar);
				}
			} else if (src == mDescendingRadio) {
				for (ISpssVariable selVar : vars) {
					mFormatter.getAscendingVars().remove(selVar);
				}
			}
			// Repaint makes the renderer pick up the changed A/D suffix, because the list model
			// itself fires no change.
			mTargetVarList.repaint();
		}

		// This runs for deselection too, so unticking the save check box disables the browse
		// button and path again.
		enableSaveSortedDataPanel();
		enableOkPaste(mTargetVarList.getModel().getSize() > 0 && isSaveSortedDataOK());
	}

	// ================================================
	// IVarMoveHandler
	// ================================================
	/**
	 * Satisfy the
	 * <code>IVarMoveHandler</code> interface to allow us to check for max limit on targetlist item count.
	 * The implementations of this interface are passed into arrowbutton to delegate moving variables 
	 * from a SrcList to TargetLists.
	 * <p/>
	 * @param selectedVars [in] the items being processed
	 * @param fromVarList [in] the list involved in the move
	 * @return boolean visual change should be committed. returning true is how you say "yes, it's ok."
	 * @see IVarMoveHandler
	 */
	public boolean preMoveVariables(ISpssVariable[] selectedVars, VariableList fromVarList) {

		boolean accept = true;
		// if moving to TargetVarList the limit is 64
		int max = 64;
		int currCount = mTargetVarList.getModel().getSize();
		int numNewVariablesToAdd = selectedVars.length;
		// The 64-item limit applies only when the list passed in is a TargetVariableList. For
		// example, 60 current items plus 5 selected makes 65, so the move is refused and an error
		// is shown. In that case the ascending set is left untouched.
		if ((currCount + numNewVariablesToAdd > max) && (fromVarList instanceof TargetVariableList)) {
			accept = false;
			SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_SORT_EXCEEDS_MAX_VARS"),
					VersionInfo.getAppVersionString());
		} else if (mAscendingRadio.isSelected()) {
			for (ISpssVariable selVar : selectedVars) {
				mFormatter.getAscendingVars().add(selVar);
			}
		} else {
			for (ISpssVariable selVar : selectedVars) {
				mFormatter.getAscendingVars().remove(selVar);
			}
		}

		return accept;
	}

	// ================================================
	// Implementation of protected methods of base class
	// ================================================
	/**
	 * Create the GUI stuff: the variable lists, the sort order buttons and the save sorted data panel.
	 */
	protected void init() {
		super.init();

		// initVars must run before setupLists, because the save panel built there places the check
		// box, browse button and path field created by initVars.
		initVars();
		setupLists(getViewPanel());

		// setup focus traversal
		Vector tabTraversalVector = setTabTraversal();
		// Traversal is set after the lists and the save panel exist, because the vector holds
		// those components.
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(tabTraversalVector, false));
		pack();
	}

	// restore the ascending vars state
	protected void loadDialogState() {
		super.loadDialogState();
		// super.loadDialogState restores the target list first. The ascending set is then rebuilt
		// from the array stored under the same key saveDialogState writes, "SortCasesTargetList" +
		// "_ascending_vars". A missing entry (null) leaves the current set unchanged.
		mFormatter.setAscendingVarArray(getDialogDataModel().getVarArray(
				mTargetVarList.getIdentifier() + ASCENDING_VARS_LOOKUP));
		// update selection
		mSrcVarList.setSelectedIndex(0);
		enableOkPaste(mTargetVarList.getModel().getSize() > 0 && isSaveSortedDataOK());
	}

	// persist the ascending vars state
	protected void saveDialogState() {
		super.saveDialogState();

		// This stores the ascending set as an array under the list identifier plus the suffix;
		// loadDialogState reads it back under that key.
		getDialogDataModel().putVarArray(mTargetVarList.getIdentifier() + ASCENDING_VARS_LOOKUP,
				(ISpssVariable[]) mFormatter.getAscendingVars().toArray(
						new ISpssVariable[mFormatter.getAscendingVars().size()]));
	}

	protected boolean validateDialogDataModel(boolean flush) {
		/* validate the output filename */
		String filename = mNewDataFilePath.getText();
		// The current path is passed to validatePath, together with whether the data server
		// connection is remote. On failure, focus and selection return to the path field and the
		// model is not accepted.
		if (!FileValidator.validatePath(this, filename, true, DataServerProxy.getDataProxy()
				.isRemoteConnection())) {
			mNewDataFilePath.requestFocus();
			mNewDataFilePath.selectAll();
			return false;
		}
		return true;
	}

	// ================================================
	// private helpers
	// ================================================

	/**
	 * Create the source and target var lists.
	 * <p>
	 * 
	 * @param panel
	 *            (in) - The Jpanel that has a GridBagLayout assigned to it
	 */
	private void setupLists(JPanel panel) {
		mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
		mSrcVarList.loadFromActiveDataset();
		mSrcVarList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

		// UI props
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;

		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets ins = new Insets(0, 0, 0, 0);

		JScrollPane scroll = new JScrollPane(mSrcVarList);
		scroll.setPreferredSize(mSrcVarList.getMinimumSize());

		// add srclist prompt
		JLabel lbl = DialogUtil.createLabel(this, "IDS_SORT_CASES_SRCLIST_LABEL");
		lbl.setLabelFor(mSrcVarList);
		DialogUtil.addUsingGBL(panel, lbl, gbc,// continued
				0, 0, 1, 1, anchor, ins);

		// add the scroll, stretch both ways
		gbc.weightx = 1; // horizontally
		gbc.weighty = 1; // vertically
		gbc.fill = GridBagConstraints.BOTH; // fill, both ways
		DialogUtil.addUsingGBL(panel, scroll, gbc,// continued
				0, 1, 1, 2, anchor, ins);

		// create the arrow button with this dialog as its move handler
		mVarMoveHandler = this;
		arrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		arrowButton.setVarMoveHandler(mVarMoveHandler);
		
		// add the button center column, stretch neither way
		anchor = GridBagConstraints.CENTER;
		gbc.weightx = 0; // horizontally, not to expand
		gbc.weighty = 0; // vertically, not to expand
		gbc.fill = GridBagConstraints.NONE; // vertically and horizontally
		
		Insets arrowIns = DialogUtil.getArrowButtonInsets();

		DialogUtil.addUsingGBL(panel, arrowButton, gbc,// continued
				1, 1, 1, 1, anchor, arrowIns);

		// add a by target varlist prompt
		lbl = DialogUtil.createLabel(this, "IDS_SORT_BY");

		// top side, right side
		gbc.weightx = 1; // horizontally
		anchor = GridBagConstraints.LINE_START;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, lbl, gbc,// continued
				2, 0, 1, 1, anchor, ins);

		// add the target variable list
		mTargetVarList = new TargetVariableList();
		mTargetVarList.setIdentifier("SortCasesTargetList");
		// Single-interval selection keeps the selected targets contiguous; itemStateChanged
		// applies a radio choice to all of them at once.
		mTargetVarList.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
		mTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mTargetVarList.addListSelectionListener(this);

		// add below the Label (add the list)
		anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.weighty = 1; // vertically
		gbc.fill = GridBagConstraints.BOTH;

		// stretch both ways
		scroll = new JScrollPane(mTargetVarList);
		scroll.setPreferredSize(mTargetVarList.getMinimumSize());
		DialogUtil.addUsingGBL(panel, scroll, gbc,// continued
				2, 1, 1, 1, anchor, ins);
		// This data listener keeps the save panel and the OK/Paste state in step with every add,
		// remove or change to the target list.
		mTargetVarList.getModel().addListDataListener(this);

		// setup the lbl as prompt for the list
		lbl.setLabelFor(mTargetVarList);

		// setup cell renderer to show A/D for each variable
		mFormatter = new SortListFormatter();
		mTargetVarList.setCellRenderer(new CustomVarListCellRenderer(mFormatter));

		// create the the radio buttons
		ToggleButtonAction ascendingAction = new ToggleButtonAction(this, SORT_CASES_ASCENDING_KEY);
		ToggleButtonAction descendingAction = new ToggleButtonAction(this, SORT_CASES_DESCENDING_KEY);

		mAscendingRadio = new JRadioButton(ascendingAction);
		mDescendingRadio = new JRadioButton(descendingAction);

		// set up a y axis panel with a border referencing all res strings
		JPanel sortPanel = PanelFactory.getBasicPanel(new JComponent[] { mAscendingRadio,
				mDescendingRadio }, PanelFactory.PanelType.yaxis, getResString("IDS_SORT_ORDER"));

		// give it some top space
		ins = new Insets(DialogUtil.getComponentGroupGap(), 0, 0, 0);
		DialogUtil.addUsingGBL(panel, sortPanel, gbc,// continued
				2, 2, 1, 1, anchor, ins);

		// form a group to take control of selection behavior
		mButtonGroup = new SpssButtonGroup();
		mButtonGroup.add(mAscendingRadio);
		mButtonGroup.add(mDescendingRadio);
		// Ascending is selected before the item listeners are attached, so this initial selection
		// changes no variable's sort order.
		mButtonGroup.setSelected(mAscendingRadio.getModel(), true);

		// also add the listeners for radio buttons
		mAscendingRadio.addItemListener(this);
		mDescendingRadio.addItemListener(this);

		// now register the lists
		arrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		arrowButton.registerVariableList(mTargetVarList, SpssArrowButton.ButtonOrientation.left);

		// for this dlg we will keep these disabled till one selected
		mAscendingRadio.setEnabled(false);
		mDescendingRadio.setEnabled(false);
		
		/* add the save sorted data file panel */
		ins = new Insets(DialogUtil.getComponentGroupGap(), 0, 0, 0);
		DialogUtil.addUsingGBL(panel, setupSaveSortedDataPanel(), gbc,// continued
				0, 3, 3, 1, anchor, ins);
	}
	
	/* initialize variables local to this dlg */
	private void initVars(){
		
		/* Save Sorted Data Checkbox */
		ToggleButtonAction toggleAction = new ToggleButtonAction(this,
				"IDS_SORT_SAVE_SORTED_DATA_CHECK");
		mSaveSortedDataFileCheck = new JCheckBox(toggleAction);
		mSaveSortedDataFileCheck.addItemListener(this);	
		mSaveSortedDataFileCheck.setEnabled(false);
		mSaveSortedDataFileCheck.setSelected(false);

		/* Filepath displaying the location of the sorted data file */
		mNewDataFilePath = new FileTextField();
		mNewDataFilePath.setEditable(false);
		mNewDataFilePath.setEnabled(false);
		mNewDataFilePath.setText("");
		mNewDataFilePath.setOpaque(false);
		mNewDataFilePath.setBorder(BorderFactory.createEmptyBorder());
		TextFieldAction textAction = new TextFieldAction(this, SORTED_DATA_FILE_NAME);
		mNewDataFilePath.setAction(textAction);	
		mNewDataFilePath.setToolTipText(mNewDataFilePath.getText());
		/* Browse button */
		mDataFileBroweButton = DialogUtil.createButton(this,
				"IDS_SORT_SAVE_SORTED_DATA_BROWSE_BUTTON", null);
		mDataFileBroweButton.setEnabled(false);
		mDataFileBroweButton.addActionListener(this);		
	}

	/********************************************************************************************************************
	 * Helper to build the Save Sorted Data panel
	 * @return the panel
	 *******************************************************************************************************************/
	private JPanel setupSaveSortedDataPanel() {
		JPanel sortByPanel;

		/* add the check box, browse button and file path into one panel */
		JComponent[] comps = new JComponent[] { mSaveSortedDataFileCheck, mDataFileBroweButton,
				mNewDataFilePath };
		sortByPanel = PanelFactory.getGraphsChartTemplatePanel(comps,
				getResString("IDS_SORT_SAVE_SORTED_DATA_PANEL_TITLE"));
		return sortByPanel;
	}

	private void enableSaveSortedDataPanel(){
		
		// The check box is usable only when there is at least one target and enableSaveInModeler
		// allows saving. The browse button and the path field follow it: both are enabled only
		// while the box is both ticked and enabled.
		mSaveSortedDataFileCheck.setEnabled(mTargetVarList.getModel().getSize() > 0 && RemoteFileChooser.enableSaveInModeler() );
		if (mSaveSortedDataFileCheck.isSelected()
				&& mSaveSortedDataFileCheck.isEnabled()) {
			mDataFileBroweButton.setEnabled(true);
			mNewDataFilePath.setEnabled(true);
		} else {
			mDataFileBroweButton.setEnabled(false);
			mNewDataFilePath.setEnabled(false);
		}	
	}
	
	/**
	 * Setup this list for focus traversal. The order is top left aka source list first, then center
	 * arrowbutton, then target list, then the sort order buttons, the save sorted data check box,
	 * the browse button and finally the command buttons.
	 * <p>
	 * 
	 * @return Vector
	 */
	private Vector setTabTraversal() {
		Vector traversalVec = new Vector();
		traversalVec.add(mSrcVarList);
		traversalVec.add(arrowButton);
		traversalVec.add(mTargetVarList);
		
		// The button group is added as one traversal entry, so the sort-order radios act as a
		// single stop.
		traversalVec.add(mButtonGroup);
		traversalVec.add(mSaveSortedDataFileCheck);
		traversalVec.add(mDataFileBroweButton);

		Component cmpnt = null;
		// Only JButton children of the command panel are added, after the dialog's own controls,
		// to match the documented order.
		for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
			cmpnt = mCmdButtonPanel.getComponent(i);
			if (cmpnt instanceof JButton) {
				traversalVec.add(cmpnt);
			}
		}
		return traversalVec;
	}
	
	private boolean isSaveSortedDataOK() {
		// This returns true when saving is not requested, or when it is requested and a path has
		// been chosen. An empty path with the box ticked blocks OK and Paste.
		return ((!mSaveSortedDataFileCheck.isSelected()) || ( mSaveSortedDataFileCheck.isSelected() && mNewDataFilePath.getText().length() > 0 ) ) ? true : false;
	}

	// ================================================
	// inner classes
	// ================================================

	/**
	 * Custom formatter class to support appending A for ascending and D for descending to each
	 * variable displayed.
	 * <p>
	 * 
	 * @see ISpssVarFormatter
	 * @see CustomVarListCellRenderer
	 */
	private class SortListFormatter implements ISpssVarFormatter {

		private HashSet<ISpssVariable> mAscendingVars;

		// ctor
		public SortListFormatter() {
			mAscendingVars = new HashSet<ISpssVariable>();
		}

		/**
		 * Return the var to display
		 * 
		 * @param var
		 */
		public String getDisplayText(ISpssVariable var) {
			// get the current setting for showing labels or values.
			boolean showLabels = getVarList().getModel().getShowVarLabels();
			String varName = var.getName();
			String varLabel = var.getLabel();
			String displayStr = "";

			// The long "label [name] -- order" form is used only when labels are shown and the
			// variable has a non-empty label. Otherwise the name gets the short ascending or
			// descending suffix character.
			if (showLabels && varLabel.length() > 0) {
				// display for label case
				String appendage = (getAscendingVars().contains(var)) ? 
						APPEND_ASCENDING : APPEND_DESCENDING;
				displayStr = varLabel + " [" + varName + "]" + appendage;
			} else {
				// display for name case
				String appendage = (getAscendingVars().contains(var)) ? 
						getResString("IDS_IDUPC_ASC_SUFFIX_CHAR")
						: getResString("IDS_IDUPC_DESC_SUFFIX_CHAR");
				displayStr = varName + appendage;
			}
			return displayStr;
		}


		public boolean getShowIcons() {
			return true;
		}

		public TargetVariableList getVarList() {
			return mTargetVarList;
		}

		public HashSet<ISpssVariable> getAscendingVars() {
			return mAscendingVars;
		}
		
		/**
		 * A null array leaves the set unchanged. Otherwise the set is replaced by a new one built
		 * from the reconciled array, so duplicates in the input collapse.
		 */
		public void setAscendingVarArray(ISpssVariable[] vars) {
			if (vars != null) {
				// reconcile ascending vars against the variables in the data source
				// if we are in clementine mode
				ISpssVariable[] varArrayReconciled = reconcileVars(vars);

				mAscendingVars.clear();
				mAscendingVars = new HashSet<ISpssVariable>(Arrays.asList(varArrayReconciled));
			}
		}

		/**
		 * This returns null when the target list is not yet inside a dialog; reconcileVars then
		 * leaves the array unchanged.
		 */
		private DialogDataModel getDDM() {
			DialogDataModel ddm = null;
			BaseProcedureDialog dlg = findParentDialog(mTargetVarList);
			if (dlg != null) {
				ddm = dlg.getDialogDataModel();
			}
			return ddm;
		}

		/*
		 * crawl up until we find a parentdlg
		 */
		private BaseProcedureDialog findParentDialog(Component c) {
			// This walks up the container chain from the target list and returns null if no
			// BaseProcedureDialog ancestor exists, as before the list is added to a dialog.
			Container p = c.getParent();
			// loop until we find parentdlg or we run out of parents
			while (p != null && !(p instanceof BaseProcedureDialog)) {
				p = p.getParent();
			}
			return (p != null) ? (BaseProcedureDialog) p : null;
		}

		/**
		 * Reconciling happens only when the caller is Clementine, an active data source exists, a
		 * dialog data model can be found, and a non-empty ascending array is stored. In every
		 * other case the input is returned as is.
		 */
		private ISpssVariable[] reconcileVars(ISpssVariable[] varArray) {

			// if not clementine, do nothing
			if (!CommandLine.isClementineCaller()) {
				return varArray;
			}
			LocallyUniqueId docID = DataMgr.getDataMgr().getActiveDocumentId();
			// if there is no datasource, do nothing
			ISpssDataSrc dataSrc = null;
			dataSrc = DataMgr.getDataMgr().getDataSource(docID);
			if (dataSrc == null)
				return varArray;

			DialogDataModel ddm = getDDM();
			if (ddm == null)
				return varArray;

			// if sorton is currently not set, there is no sense in reconciling
			ISpssVariable[] ddmVarArray = ddm.getVarArray(mTargetVarList.getIdentifier()
					+ ASCENDING_VARS_LOOKUP); // this is what we started with
			if (ddmVarArray == null || ddmVarArray.length == 0)
				return varArray;

			// keep only the vars still present in the datasource, looked up by id
			ArrayList<ISpssVariable> reconciledList = new ArrayList<ISpssVariable>();
			for (ISpssVariable v : varArray) {
				// Variables are looked up by id, and each one found is replaced by the data
				// source's own variable object; ids that are no longer present are dropped. For
				// example, stored [a, b, c] where b was deleted yields [a, c].
				int varIdx = dataSrc.findVarIndex( v.getId() );
				if ( varIdx > -1 ) {
					reconciledList.add(  dataSrc.getVariable( varIdx ) );
				}
			}
			// move vars from the reconciledList back to a vararray called reconciledVarArray
			ISpssVariable[] reconciledVarArray = reconciledList
					.toArray(new ISpssVariable[reconciledList.size()]);

			return reconciledVarArray;
		}
	}

}
