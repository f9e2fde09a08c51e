/*
 * Builds and drives the variables tab of the add-variables merge dialog, which holds three lists:
 * an excluded list that initially holds second-dataset variables whose names also occur in the
 * active dataset, an include list of active variables plus second-dataset variables with new
 * names, and a key variable list. loadExcludeAndActiveVarList fills the lists from the dialog's
 * mActiveList and mSecondList whenever changeStates sees a new method type. After that, arrow
 * buttons, drag and drop and the Rename button move or rename variables. Moving a variable to the
 * key list also pulls every entry with the same name out of the other two lists and records them
 * in mKeyListMap, so moveKeyListVarsBack can put them back. Names are compared through
 * getCurrentVarName, mostly without regard to case. The method type in mCrtMethod gates the key
 * list: key moves are offered only for types 1 and 2, and OK/Paste follows whether the key list is
 * empty unless the type is 0.
 */
package com.qualara.java_client.ui.dialogs.base.data.merge_files.add_variables;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariableSortType;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.CustomVarListCellRenderer;
import com.qualara.java_client.ui.controls.ListTravArrowButtonFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.controls.drag_drop.VarDropCallback;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Listens for selection changes on the excluded and include lists and for data changes on all
 * three list models, and serves as the drop callback that decides which drag moves are allowed.
 */
public class VariablesTab extends BaseProcedureTab implements ListSelectionListener, ListDataListener, VarDropCallback {

	/**
	 * The owning dialog; initVars sets it to mParent cast to AddVariablesDlg, and every name
	 * lookup, dataset check and rename entry goes through it.
	 */
	private AddVariablesDlg					mDataView;
	TargetVariableList mKeyVarList;
	TargetVariableList mIncludeVarList;
	TargetVariableList mExcludedVarList;
	private ArrowButton					    mExcludeToActiveArrowButton;
	private ArrowButton					    mKeyArrowButton;
	private JButton 						mRenameButton;
	private ListTravArrowButtonFactory      mArrowButtonKeyVars;
	/**
	 * Static, so every instance shares it; while it is zero, the next moveVariablesToKeyList
	 * clears mKeyListMap before adding. setDefaults sets it back to zero before each reload.
	 */
	static int      mCnt = 0;
	/**
	 * -1 means no method is chosen yet, which forces the next changeStates call to reload. At 0,
	 * key list handling is off and OK/Paste is left untouched. At 1 or 2, the key arrow and key
	 * list drops are enabled.
	 */
	private int     mCrtMethod;
	HashMap<ISpssVariable, KeyListInfo> mKeyListMap; // for storing varialbes which move to key var list and corresponding active var list and exclude var list

	/**
	 * Set by runRenameDialog to the original name of the variable being renamed, just before the
	 * rename sub-dialog opens.
	 */
	static String sRENAME_DIALOG_TITLE_KEY;
	/**
	 * Set as list identifiers in initVars: GROUP_VARIABLE_LIST on the include list, EXCLUDED_LIST
	 * on the excluded list.
	 */
	static final String GROUP_VARIABLE_LIST = "GROUP_VARIABLE_LIST";
	static final String EXCLUDED_LIST = "EXCLUDED_LIST";

	/**
	 * The dialog passed in is later read back as mParent and cast in initVars.
	 */
	VariablesTab(AddVariablesDlg theDataView) {
		super(theDataView, true);
	}

	@Override protected void initPanel()
	{
		super.initPanel();
		// Must run before setupPanel, because the layout code adds the lists and buttons created
		// here.
		initVars();
		setupPanel();
		// Starting at -1 means the first changeStates call reloads the lists whatever type it
		// passes.
		mCrtMethod = -1;
		// Comes last, because the traversal order refers to components that only exist after
		// initVars.
		setFocusTraversalPolicy();
	}



	/**
	 * Empties all three lists, but mKeyListMap keeps its entries until the next reload clears it
	 * through mCnt.
	 */
	public void reset() {
		super.reset();
		mIncludeVarList.getModel().removeAll();
		mKeyVarList.getModel().removeAll();
		mExcludedVarList.getModel().removeAll();
		// Going back to -1 makes the next changeStates reload the lists even if it passes the same
		// type as before.
		mCrtMethod = -1;
		mExcludedVarList.requestFocus();
	    mIncludeVarList.ensureIndexIsVisible(0);  // scroll so that first item is at top
	    mExcludedVarList.ensureIndexIsVisible(0);
	}
	
	@Override public String getDialogHelpID()    { return "idh_addv_main"; }
	
	private void setupPanel()
    {
		// Lays out a grid. Column 0 holds the excluded list across rows 1 and 2. Column 1 holds
		// the two arrow buttons. Column 2 holds the include list in row 1 and the key panel in row
		// 2. Row 3 holds Rename, and row 4 holds the info panel across all three columns.
		GridBagConstraints gblConstraints = new GridBagConstraints();
		Insets arrowButtonInsets;
		Insets labelInsets = DialogUtil.getStandardControlInsets();
		gblConstraints.fill = GridBagConstraints.HORIZONTAL;
		gblConstraints.weightx = 1.0;
		gblConstraints.weighty = 0.0;
		
		// First row of components
		JLabel lbl = DialogUtil.createLabel(mParent, "IDS_ADD_EXCLUDE_VARIABLES_LABEL");
		lbl.setLabelFor(mExcludedVarList);
		DialogUtil.addUsingGBL(this, lbl, gblConstraints, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, labelInsets);
		lbl = DialogUtil.createLabel(mParent, "IDS_ADD_VARIABLES_INCLUDE_VARS_LABEL");
		lbl.setLabelFor(mIncludeVarList);
		DialogUtil.addUsingGBL(this, lbl, gblConstraints, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, labelInsets);

		gblConstraints.weightx = 1.0;
		gblConstraints.weighty = 1.0;
		// Second row of components
		gblConstraints.fill = GridBagConstraints.BOTH;

		JScrollPane scrollPane = new JScrollPane(mExcludedVarList);
    	// Sizes the list to ten rows plus 2 pixels; for example, a fixed cell height of 18 gives
    	// 18 * 10 + 2 = 182 pixels.
    	scrollPane.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mExcludedVarList.getFixedCellHeight() * 10 + 2));
    	scrollPane.setPreferredSize(new Dimension(DialogUtil.getVarListWidth(), mExcludedVarList.getFixedCellHeight() * 10 + 2));
    	scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
    	DialogUtil.addUsingGBL(this, scrollPane, gblConstraints, 0, 1, 1, 2, GridBagConstraints.FIRST_LINE_START, labelInsets);

		// Arrow buttons take no extra space and no stretch, so only the list columns grow when the
		// dialog is resized.
		gblConstraints.weightx = 0.0;
		gblConstraints.weighty = 0.0;
		gblConstraints.fill = GridBagConstraints.NONE;
		
		//  Exclude arrow button
    	arrowButtonInsets = DialogUtil.getArrowButtonInsets();
    	DialogUtil.addUsingGBL(this, mExcludeToActiveArrowButton, gblConstraints, 1, 1, 1, 1, GridBagConstraints.CENTER, arrowButtonInsets);

		gblConstraints.fill = GridBagConstraints.BOTH;
		gblConstraints.weightx = 1.0;
		gblConstraints.weighty = 1.0;

		// Seven rows plus 2 pixels, shorter than the excluded list so that the key panel fits
		// below it in the same column.
		final int VAR_LIST_HEIGHT = mIncludeVarList.getFixedCellHeight() * 7 + 2;

		scrollPane = new JScrollPane(mIncludeVarList);
    	scrollPane.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), VAR_LIST_HEIGHT));
    	scrollPane.setPreferredSize(new Dimension(DialogUtil.getVarListWidth(), VAR_LIST_HEIGHT));
    	scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
    	scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
    	DialogUtil.addUsingGBL(this, scrollPane, gblConstraints, 2, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, labelInsets);

		gblConstraints.weighty = 0.0;
		gblConstraints.weightx = 0.0;
		gblConstraints.fill = GridBagConstraints.NONE; // for arrow butt
		
		DialogUtil.addUsingGBL(this, mKeyArrowButton, gblConstraints, 1, 2, 1, 1, GridBagConstraints.CENTER, arrowButtonInsets);

		gblConstraints.weightx = 1.0;
		gblConstraints.weighty = 0.0;
		gblConstraints.fill = GridBagConstraints.HORIZONTAL;
		JPanel keyVarSet = setupKeyVarSetPanel();
		DialogUtil.addUsingGBL(this, keyVarSet, gblConstraints, 2, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
		
		// Rename button row
		gblConstraints.fill = GridBagConstraints.NONE;
		gblConstraints.weightx = 0.0;
		DialogUtil.addUsingGBL(this, mRenameButton, gblConstraints, 0, 3, 1, 1, GridBagConstraints.CENTER, labelInsets);

		JPanel  labelPanel = setupLabelPanel();
		gblConstraints.weightx = 1.0;
		gblConstraints.weighty = 0.0;
		gblConstraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(this, labelPanel, gblConstraints, 0, 4, 3, 1, GridBagConstraints.FIRST_LINE_START, labelInsets);

 		// register drop listeners and target variable lists
 		mExcludeToActiveArrowButton.registerVariableList(mIncludeVarList, SpssArrowButton.ButtonOrientation.left);
 		mExcludeToActiveArrowButton.registerVariableList(mExcludedVarList, SpssArrowButton.ButtonOrientation.right);
 		mKeyArrowButton.registerVariableList(mKeyVarList, SpssArrowButton.ButtonOrientation.left);
 		mKeyArrowButton.registerVariableList(mExcludedVarList, SpssArrowButton.ButtonOrientation.right);
    }

	private JPanel setupKeyVarSetPanel() {

		JPanel panel = new JPanel(true);
		panel.setLayout(new GridBagLayout());
		int row = 0;
		
    	GridBagConstraints gblConstraints = new GridBagConstraints();
    	Insets             labelInsets = DialogUtil.getStandardButtonInsets();
    	gblConstraints.weightx = 1.0;

    	gblConstraints.weighty = 0.0;
    	gblConstraints.fill = GridBagConstraints.HORIZONTAL;
		JLabel lbl = DialogUtil.createLabel(mParent, "IDS_ADD_VARIABLES_KEY_VAR_LABEL");
		lbl.setLabelFor(mKeyVarList);
		DialogUtil.addUsingGBL(panel, lbl, gblConstraints, 0, row++, 1, 1, GridBagConstraints.FIRST_LINE_START, labelInsets);

    	JScrollPane scrollPane = new JScrollPane(mKeyVarList);
    	// Three rows plus 2 pixels; for example, a cell height of 18 gives 56 pixels.
    	Dimension scrDim = new Dimension(DialogUtil.getVarListWidth(), mKeyVarList.getFixedCellHeight() * 3 + 2);
    	scrollPane.setPreferredSize(scrDim);
		scrollPane.setMinimumSize(scrDim);

		scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    	scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);

		// Keeps the top, left and right of the button insets but leaves no space below the key
		// list.
		Insets loclLabelInserts = new Insets(labelInsets.top, labelInsets.left, 0, labelInsets.right);
		DialogUtil.addUsingGBL(panel, scrollPane, gblConstraints, 0, row++, 1, 1, GridBagConstraints.FIRST_LINE_START, loclLabelInserts);
		gblConstraints.fill = GridBagConstraints.NONE;
		// Column 1, row 1 puts the up/down traversal buttons beside the key list's scroll pane.
		// The literal 1 matches the row the scroll pane used before row was incremented.
		DialogUtil.addUsingGBL(panel, mArrowButtonKeyVars.getArrowButtonPanel(), gblConstraints, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

	return panel;
	}
	
	private JPanel setupLabelPanel() {
		JPanel panel = new JPanel(true);
		panel.setLayout(new GridBagLayout());

    	GridBagConstraints gblConstraints = new GridBagConstraints();
    	gblConstraints.weightx = 0.0;
    	gblConstraints.weighty = 0.0;
    	gblConstraints.fill    = GridBagConstraints.NONE;
    	Insets             labelInsets = DialogUtil.getStandardControlInsets();
    	
		ResourceBundle bundle = ResUtil.getBundle(
				CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());


		// The icon file name comes from the common dialog bundle and is resolved under the common
		// image folder.
		URL tempImage = ResUtil
				.getImageResourceFullPath(CommonDlgResBundle.getImageFolder()
						+ ResUtil.getString(bundle, "IDS_INFO_DOT_IMAGE")); 
		JLabel labeInfo = new JLabel();
		labeInfo.setIcon(new ImageIcon(tempImage));
    	DialogUtil.addUsingGBL(panel, labeInfo, gblConstraints, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

		gblConstraints.weightx = 1.0;
		gblConstraints.weighty = 0.0;
		gblConstraints.fill    = GridBagConstraints.HORIZONTAL;
    	
		// Two text rows, no border look, word wrapping on, and not focusable, so TAB traversal
		// skips the note.
		JTextArea txtComponent = new JTextArea(getResString("IDS_ADD_VARIABLES_VAR_TYPE_INFO"), 2, 0);
        txtComponent.setOpaque(false);
        txtComponent.setLineWrap(true);
        txtComponent.setWrapStyleWord(true);
        txtComponent.setFocusable(false);
    	DialogUtil.addUsingGBL(panel, txtComponent, gblConstraints, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

		gblConstraints.weightx = 1.0;
		gblConstraints.weighty = 0.0;
		gblConstraints.fill    = GridBagConstraints.NONE;
		// The dataset names are read from the parent dialog when the panel is built, so the labels
		// show the values held at that moment.
		JLabel lbl = new JLabel(getResString("IDS_ADD_VARIABLES_VARIABLES_TAB_ACTIVE_DATASET_LABEL") + ((AddVariablesDlg)mParent).mActiveDsName);
    	DialogUtil.addUsingGBL(panel, lbl, gblConstraints, 0, 1, 2, 1, GridBagConstraints.FIRST_LINE_START, labelInsets);
		lbl = new JLabel(getResString("IDS_ADD_VARIABLES_SOURCE_FILE_DATASET_LABEL")      + ((AddVariablesDlg)mParent).mSecendDsName);
    	DialogUtil.addUsingGBL(panel, lbl, gblConstraints, 0, 2, 2, 1, GridBagConstraints.FIRST_LINE_START, labelInsets);
		return panel;
	}

    private void initVars(){
    	mDataView = (AddVariablesDlg)mParent;
    	mExcludedVarList = new TargetVariableList(TargetVariableList.TargetListType.normal);
    	mExcludedVarList.setLoadFromPersistent(false);
    	AddVariablesVarFormatter ds = new AddVariablesVarFormatter(mExcludedVarList, mDataView);
    	// Each list gets its own formatter and a model built with a distinct type value (1 here, 0
    	// for include, 2 for key). processDrop tells the lists apart by these model types.
    	mExcludedVarList.setModel(new MergeFilesListModel(1, ds));
    	// This tab listens to the model, so any add or remove re-evaluates OK/Paste through the
    	// ListDataListener methods.
    	mExcludedVarList.getModel().addListDataListener(this);

    	mExcludedVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
    	mExcludedVarList.addListSelectionListener(this);
    	mExcludedVarList.setSortType(SpssVariableSortType.alpha);
    	mExcludedVarList.setCellRenderer(new CustomVarListCellRenderer(ds));
    	// Gaining focus re-checks whether exactly one excluded variable is selected, and enables
    	// Rename if so.
    	mExcludedVarList.addFocusListener(new FocusAdapter() {
			@Override
			public void focusGained(FocusEvent e) {
				processEnableRename(true);
			}
			@Override
			public void focusLost(FocusEvent e) {
				// Disables Rename only when focus moves to the key or include list; focus going
				// anywhere else, including the Rename button, leaves it as it was.
				if (e.getOppositeComponent() == mKeyVarList || e.getOppositeComponent() == mIncludeVarList)
					processEnableRename(false);
                }
         });

    	mIncludeVarList = new TargetVariableList(TargetVariableList.TargetListType.normal);
    	mIncludeVarList.setLoadFromPersistent(false);
    	ds = new AddVariablesVarFormatter(mIncludeVarList, mDataView);
    	mIncludeVarList.setModel(new MergeFilesListModel(0, ds));
    	mIncludeVarList.getModel().addListDataListener(this);

    	mIncludeVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
    	mIncludeVarList.addListSelectionListener(this);
    	mIncludeVarList.setCellRenderer(new CustomVarListCellRenderer(ds));

    	mKeyVarList = new TargetVariableList(TargetVariableList.TargetListType.normal);
    	mKeyVarList.setLoadFromPersistent(false);
    	ds = new AddVariablesVarFormatter(mKeyVarList, mDataView);
    	mKeyVarList.setModel(new MergeFilesListModel(2, ds));
    	mKeyVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
    	mKeyVarList.getModel().addListDataListener(this);
    	mKeyVarList.setCellRenderer(new CustomVarListCellRenderer(ds));

    	// Supplies the up and down buttons that reorder the key list; setupKeyVarSetPanel and the
    	// focus order both take them from here.
    	mArrowButtonKeyVars = new ListTravArrowButtonFactory(mKeyVarList, false);

    	new SpssButtonGroup();

    	// The arrow's click is routed to excludeActiveArrowAction, which picks the direction from
    	// the button's current orientation.
    	mExcludeToActiveArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right){
    		@Override public void actionPerformed(ActionEvent e) {
    			excludeActiveArrowAction();
    		}
    	};

    	mKeyListMap = new HashMap<>(); // key var list map

    	mKeyArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right) {
    		@Override public void actionPerformed(ActionEvent e) {
    			keyArrowButton();
    		}
    	};

       	mIncludeVarList.setIdentifier(GROUP_VARIABLE_LIST);
       	mExcludedVarList.setIdentifier(EXCLUDED_LIST);
       	// Clicking Rename opens runRenameDialog for the excluded list's selection.
       	ToggleButtonAction rtnRenameAction = new ToggleButtonAction(mParent, "IDS_RENAME") {
      		public void actionPerformed(ActionEvent e) {
      			VariablesTab.this.runRenameDialog();
      		}
      	};
      	mRenameButton = new JButton(rtnRenameAction);

    }

    /**
     * reloads the variable lists and resets the control states
     */
    private void setDefaults()
    {
    	// Resetting the counter makes the moveVariablesToKeyList call inside the reload clear
    	// mKeyListMap, so no stale key entries survive.
    	mCnt = 0;
    	loadExcludeAndActiveVarList();
    	mKeyVarList.setShowIcon(false);
    	mKeyVarList.setShowVarLabels(false, false);
    	mKeyVarList.clearSelection();
    	mRenameButton.setEnabled(false);
    	mExcludedVarList.requestFocus();  
        // scroll so that first item is at top
    	mIncludeVarList.ensureIndexIsVisible(0);  
        // scroll so that first item is at top
    	mExcludedVarList.ensureIndexIsVisible(0); 
    	// The key arrow starts enabled only when a method other than 0 is set and something is
    	// already selected in the excluded list.
    	mKeyArrowButton.setEnabled(mCrtMethod != 0 &&
    			!mExcludedVarList.isSelectionEmpty());
    	mExcludeToActiveArrowButton.setEnabled(false);
    }

    /**
     * change states of this tab
     * @param theType for currently selected method type
     */
    public void changeStates(int theType)
    {
    	// Does nothing when the type is unchanged, so repeated calls with the same method keep the
    	// user's edits.
    	if (theType != mCrtMethod) {
    		mCrtMethod = theType;
    		setDefaults();
    	}
    	
    }

    private void setFocusTraversalPolicy() {

      	// The vector order sets the TAB order: excluded list, its arrow, include list, key arrow,
      	// key list, up, down, Rename.
      	Vector<JComponent> aVector = new Vector<JComponent>();
    	aVector.add (mExcludedVarList);
    	aVector.add (mExcludeToActiveArrowButton);
    	aVector.add (mIncludeVarList);

    	
    	aVector.add (mKeyArrowButton);
     	aVector.add (mKeyVarList);
    	aVector.add (mArrowButtonKeyVars.getUpArrowButton());
    	aVector.add (mArrowButtonKeyVars.getDownArrowButton());

    	aVector.add (mRenameButton);

        // Function call that specifies TAB order for the Focus Traversal policy array:
        setComponentOrder (aVector);
    }



	@Override
	public JComponent getDefaultFocusComponent() {

		return mExcludedVarList;
	}
    
 	private void keyArrowButton()
 	{
 		// Right orientation moves the excluded list's selection into the key list; left moves the
 		// key list's selection back.
 		if (mKeyArrowButton.getArrowOrientation().equals(SpssArrowButton.ButtonOrientation.right)) {
 			// only variables present in both datasets can be key variables
 			if (mDataView.isInBothDatasets(mExcludedVarList.getSelectedValues(), true)) {
				moveVariablesToKeyList(convertToArrayList(mExcludedVarList.getSelectedValues()));
 			}
 		}
 		else  
 		if (mKeyArrowButton.getArrowOrientation().equals(SpssArrowButton.ButtonOrientation.left)) {
			moveKeyListVarsBack(mKeyVarList.getSelectedValues());
       	}
           
 	}
 	
 private void loadExcludeAndActiveVarList()
 {
 	// Sorts each second-dataset variable into one of three groups: same name and compatible type,
 	// same name but different type, or a name not found in the active dataset.
 	ArrayList<ISpssVariable> diffTypeList = new ArrayList<ISpssVariable>(); // for vars that diffrent types
 	ArrayList<ISpssVariable> sameTypeList = new ArrayList<ISpssVariable>(); // for vars that with same type
 	ArrayList<ISpssVariable> newList = new ArrayList<ISpssVariable>();
 	int i;
 	boolean sameType;
 	if (mDataView.mActiveList != null && mDataView.mSecondList != null) {
 		for (ISpssVariable var1 : mDataView.mSecondList) {
 			boolean exist = false;
 			sameType  = false;
 			for ( i = 0; i < mDataView.mActiveList.size(); i++) {
 				ISpssVariable var2 = mDataView.mActiveList.get(i);
 				// Names match without regard to case, and the scan stops at the first active
 				// variable with that name.
 				if (var1.getName().equalsIgnoreCase(var2.getName())) {
 					exist = true;
 					// Types count as the same when both are 0 or both are positive. For example, a
 					// second-dataset AGE of type 0 against an active age of type 0 goes to
 					// sameTypeList, a NAME of type 8 against an active name of type 0 goes to
 					// diffTypeList, and a CITY with no active match goes to newList.
 					if (var1.getType() == 0 && var2.getType() == 0
 						|| var1.getType() > 0 && var2.getType() > 0)
 							sameType = true;
 					break;
 				}
 			}
 			// The first else belongs to the inner if (sameType); the second else belongs to if
 			// (exist).
 			if (exist)
 				if (sameType)
 					sameTypeList.add(var1);
 				else
 					diffTypeList.add(var1);
 			else
 				newList.add(var1);
 		}
 	}
 	// Active variables come first in their dataset order, followed by the second dataset's
 	// new-name variables.
 	mIncludeVarList.getModel().removeAll();
 	for (ISpssVariable var : mDataView.mActiveList) {
 		mIncludeVarList.getModel().addElement(var);
 	}
 	for (ISpssVariable var : newList) {
 		mIncludeVarList.getModel().addElement(var);
 	}

 	mExcludedVarList.getModel().removeAll();
 	for (ISpssVariable var : sameTypeList) {
 			mExcludedVarList.getModel().addElement(var);
          // Builds the name-plus-id key used by mRenameMap; for example, a variable named age with
          // id 3 gives age3. Removing it drops any rename left over from an earlier reload.
          String newName = var.getName() + String.valueOf(var.getId());  // concat and make name unique in case the same var exists in both data sets
  	      mDataView.mRenameMap.remove(newName); // when redoing select same vars for diff data sets
 	}
  	for (ISpssVariable var : diffTypeList) {
 			mExcludedVarList.getModel().addElement(var);
         String newName = var.getName() + String.valueOf(var.getId());  // concat and make name unique in case the same var exists in both data sets
 	      mDataView.mRenameMap.remove(newName); // when redoing select same vars for diff data sets
 	}
  	// Re-applies alphabetical sorting after the same-type and different-type groups were appended
  	// in order.
  	mExcludedVarList.setSortType(SpssVariableSortType.alpha);
  	mExcludedVarList.getModel().sort();
  	// add all of same variables to key list
  	mKeyVarList.getModel().removeAll();
  	// With a key-capable method, every same-name same-type variable starts in the key list and is
  	// pulled out of the other two lists.
  	if (mCrtMethod != 0)
  		moveVariablesToKeyList(sameTypeList);
}

 	private void excludeActiveArrowAction()
 	{
 		// Read before the orientation check because the right-pointing path needs the excluded
 		// selection; the left path replaces it with the include selection.
 		ISpssVariable[] vars = mExcludedVarList.getSelectedValues();
 		// A move into the include list is aborted when any selected name already exists there;
 		// checkForExistInActiveVarList shows the warning.
 		if (mExcludeToActiveArrowButton.getArrowOrientation().equals(SpssArrowButton.ButtonOrientation.right)) {
 	 		if (checkForExistInActiveVarList(vars))
 	 			return;
 	    }
		if (mExcludeToActiveArrowButton.getArrowOrientation().equals(SpssArrowButton.ButtonOrientation.right)) {
			moveVarsFromExcludeToActive(vars);
	    }
		else {
			vars = mIncludeVarList.getSelectedValues();
			moveVarsFromActiveToExclude(vars);
	    }
 	}
 	
	/**
	 * Returns a new ArrayList holding the array's elements, so callers can add to or remove from
	 * it.
	 */
	public static ArrayList<ISpssVariable> convertToArrayList(ISpssVariable[] theVars) {
 		ArrayList<ISpssVariable> theList = new ArrayList<ISpssVariable>();
 		theList.addAll(Arrays.asList(theVars));
 		return theList;
 	}
 	
 	/**
 	 * Wraps the single variable in a one-element array for the array overload.
 	 */
 	public void moveKeyListVarsBack(ISpssVariable theVar) {
 		moveKeyListVarsBack(new ISpssVariable [] {theVar});
 	}
 		
 	public void moveKeyListVarsBack(ISpssVariable[] theVars) {
 		// remove the variables with the same current names from the active and exclude lists
 		removeFromListByName(mIncludeVarList, theVars);
 		removeFromListByName(mExcludedVarList, theVars);
 		ArrayList<ISpssVariable> foundedVars = new ArrayList<ISpssVariable>();
 		for (ISpssVariable activeVar : theVars) {
 			// Only variables that are keys in mKeyListMap are restored; other variables in the
 			// array are skipped.
 			if (mKeyListMap.containsKey(activeVar)) {
 				mKeyVarList.getModel().removeElement(activeVar);   // remove from key var list
 				KeyListInfo kli = mKeyListMap.get(activeVar);
 				mKeyListMap.remove(activeVar);            // remove from map
 				ArrayList<ISpssVariable> listToRemove = kli.getExcludeList();
 				foundedVars.addAll(listToRemove);
 				// add back to exclude var list
 				for (ISpssVariable exclVar : listToRemove) {
 					mExcludedVarList.getModel().addElement(exclVar);
 				}
 				listToRemove = kli.getActiveList();
 				for (ISpssVariable aVar : listToRemove) {
 					mIncludeVarList.getModel().addElement(aVar); 					// add back to active var list
 				}
 			}
		// Sorts, selects every variable restored to the excluded list so far, and focuses that
		// list.
		mExcludedVarList.getModel().sort();
		selectVariables(mExcludedVarList, foundedVars); // select moved vars
		mExcludedVarList.requestFocus();
 		}
 	}

 	private void removeFromListByName(TargetVariableList theVarList, ISpssVariable[] theVars) 
 	{
 		// Matches are collected first and removed afterwards, so removing elements does not shift
 		// the indices while the list is being scanned.
 		ArrayList<ISpssVariable> rmovedVars = new ArrayList<ISpssVariable>();
 		for(ISpssVariable var : theVars) {
 			String newName = mDataView.getCurrentVarName(var);
 			for (int j = 0; j < theVarList.getModel().getSize(); j++) {
 				ISpssVariable theVar = theVarList.getModel().getElementAt(j);
 				// Unlike findMatchingVariables, this comparison is case-sensitive.
 				if (newName.equals(mDataView.getCurrentVarName(theVar))) {
 					rmovedVars.add(theVar);
 				}
 			}
 		}
 		for (ISpssVariable var : rmovedVars)	 		
 		theVarList.getModel().removeElement(var);
 }

 	public void moveVariablesToKeyList(ISpssVariable theVar)
 	{
 		moveVariablesToKeyList(convertToArrayList(new ISpssVariable [] {theVar}));
 	}
 	
 	public void moveVariablesToKeyList(ArrayList<ISpssVariable> theVars) {
 		// Clears the map only on the first call after setDefaults; later calls add to it.
 		if (mCnt == 0){
 			mKeyListMap.clear();
 			mCnt++;
 		}
 		ArrayList<ISpssVariable> excludeVars = new ArrayList<ISpssVariable>();
 		ArrayList<ISpssVariable> activeVars = new ArrayList<ISpssVariable>();
 		for (ISpssVariable var : theVars) {
 			// for removing vars from exclude and active list
 			ArrayList<ISpssVariable> vars = findMatchingVariables(mExcludedVarList, var);
 			for (ISpssVariable aVar : vars)
 					excludeVars.add(aVar);
 			ArrayList<ISpssVariable> activeMatches = findMatchingVariables(mIncludeVarList, var);
 			for (ISpssVariable aVar : activeMatches)
 				activeVars.add(aVar);
          // Records the matches under the moved variable so moveKeyListVarsBack can restore
          // exactly those entries.
          addVariableToKeyList(var, vars, activeMatches);
 		}
 		// Selection happens before the removals below, which only touch the excluded and include
 		// lists.
 		selectVariables(mKeyVarList, theVars);
 		
 		// Removals are done after the loop, so every match search sees the lists unchanged.
 		for (ISpssVariable var : excludeVars)
 			mExcludedVarList.getModel().removeElement(var);
 		for (ISpssVariable var : activeVars)
 			mIncludeVarList.getModel().removeElement(var);

 		mKeyVarList.requestFocus();
 }

	/**
	 * finds and return linked variables in the list for the var which is moved 
	 * @param theMergeList for target merge var list
	 * @param theMovedVar for moved variable
	 * @return a list of the linked variables
	 */
	private ArrayList<ISpssVariable> findMatchingVariables(TargetVariableList theMergeList, ISpssVariable theMovedVar)
	{
		// Wraps the single variable in a list for the list overload.
		ArrayList<ISpssVariable> ary = new ArrayList<ISpssVariable>();
		ary.add(theMovedVar);
		return findMatchingVariables(theMergeList, ary);
	}

	/**
	 * finds and return linked variables in the list for the var which is moved 
	 * @param theMergeList for target merge var list
	 * @param theVars for moved variables
	 * @return a list of the linked variables
	 */
	private ArrayList<ISpssVariable> findMatchingVariables(TargetVariableList theMergeList, ArrayList<ISpssVariable> theVars)
	{
		// Checks each list entry against every moved variable. An entry is added once per moved
		// variable it matches, so two moved variables with the same name add it twice.
		ArrayList<ISpssVariable> array = new ArrayList<ISpssVariable>();
		for (int i = 0; i < theMergeList.getModel().getSize(); i++)	{
			ISpssVariable var = theMergeList.getModel().getElementAt(i);
			String newName = mDataView.getCurrentVarName(var);
			for (ISpssVariable movedVar : theVars) {
				String newName2 = mDataView.getCurrentVarName(movedVar);
				if (newName.equalsIgnoreCase(newName2)) {
					array.add(var);
				}
			}
		}

		return array;
	}
 	
	private void addVariableToKeyList(ISpssVariable theVar, ArrayList<ISpssVariable> excludeList, ArrayList<ISpssVariable> activeList)
	{
		// A variable whose current name already belongs to a key is not added again, and its
		// earlier KeyListInfo is kept.
		KeyListInfo kli = findKeyListInfoByVarName(mDataView.getCurrentVarName(theVar));
		if (kli == null) {  // if not exists add
			mKeyListMap.put(theVar, new KeyListInfo(excludeList, activeList));  // store <key_var, exclude_var>
 		mKeyVarList.getModel().addElement(theVar);
		}
	}
	
	/**
	 * Scans the map's keys in hash order and returns the first key whose current name matches
	 * without regard to case, or null if none does.
	 */
	private KeyListInfo findKeyListInfoByVarName(String name)
	{
		KeyListInfo info = null;
		for (ISpssVariable var : mKeyListMap.keySet()) {
			if (name.equalsIgnoreCase(mDataView.getCurrentVarName(var))) {
				info = mKeyListMap.get(var);
				break;
			}
		}

		return info;
	}

 	private void moveVarsFromActiveToExclude(ISpssVariable [] theVars)
 	{
 		ArrayList<ISpssVariable> found = new ArrayList<ISpssVariable>();
 		for (ISpssVariable var : theVars) {
 			// Each variable is appended to the excluded list and removed from the include list,
 			// whichever dataset it comes from.
 			if (mDataView.isVarFromActiveDataSet(var)) 	{
 				mExcludedVarList.getModel().addElement(var);
 			}
 			else
 				if (!mDataView.isVarFromActiveDataSet(var)) {
 					mExcludedVarList.getModel().addElement(var);
 				}
			// Every moved variable is selected in the excluded list afterwards, and that list
			// takes focus.
			found.add(var); // for selecting them
			mIncludeVarList.getModel().removeElement(var);
 		}
		selectVariables(mExcludedVarList, found); // select moved vars in the target list
 	    mExcludedVarList.requestFocus();
 	}
 		
	private void moveVarsFromExcludeToActive(ISpssVariable[] theVars)
	{
 		ArrayList<ISpssVariable> found = new ArrayList<ISpssVariable>();
		for (ISpssVariable var : theVars) {
 			// Each variable goes to the include list and leaves the excluded list, whichever
 			// dataset it comes from; the moved set is then selected and the include list takes
 			// focus.
 			if (!mDataView.isVarFromActiveDataSet(var)) 	{
 				mIncludeVarList.getModel().addElement(var);
 			}
 			else
 				if (mDataView.isVarFromActiveDataSet(var)) {
 					mIncludeVarList.getModel().addElement(var);
 				}
			found.add(var); // for selecting them
			mExcludedVarList.getModel().removeElement(var);
		}
		selectVariables(mIncludeVarList, found); // select moved vars in the target list
		mIncludeVarList.requestFocus();
 	}

 	boolean checkForExistInActiveVarList(ISpssVariable [] theSelectedVars)
 	{
		// Collects the current names of the selection and of every include-list entry, then
		// compares every pair.
		String [] nondupNameArray = new String[(theSelectedVars.length)];
		String [] activeVarNameArray = new String[mIncludeVarList.getModel().getSize()];
 		int cnt = 0;
 		for (ISpssVariable var : theSelectedVars) {
			nondupNameArray[cnt++] = mDataView.getCurrentVarName(var);
 		}
		for (int i=0; i<mIncludeVarList.getModel().getSize(); i++) {
			activeVarNameArray[i] = mDataView.getCurrentVarName(mIncludeVarList.getModel().getElementAt(i));
		}
 		// Compares without regard to case; for example, a selected Age clashes with an included
 		// AGE, which shows the warning once and returns true.
 		for (String activeName : activeVarNameArray) {
 			for (String nondupName : nondupNameArray) {
 				if (activeName.equalsIgnoreCase(nondupName)) {
 					// The warning is shown whenever a clash is found, including when canDrop calls
 					// this during a drag.
 					SpssAlertOptionPane.showWarningMessageDialog(this,
 							getResString("ERR_ADD_VARIABLES_NAME_EXIST_WORKING_DATA_FILE"),
							VersionInfo.getAppVersionString());
 					return true;
 				}
 			}

 		}

 		return false;
 	}
 		
 	private void selectVariables(TargetVariableList theVarList, ArrayList<ISpssVariable> theVararArray)
 	{
 		// Variables not found in the list (index -1) are skipped, so the selection can be smaller
 		// than the input.
 		ArrayList<Integer> ary = new ArrayList<Integer>();
		for (ISpssVariable newVar : theVararArray) {
			int index = theVarList.getModel().findElementIndex(newVar);
			if (index != -1) {
				ary.add(index);
			}
 		}
 		int [] selectedIndices = new int[ary.size()];
 		for (int j = 0; j < selectedIndices.length; j++)
 			selectedIndices[j] = ary.get(j);
 		// Replaces any previous selection in that list.
 		theVarList.setSelectedIndices(selectedIndices);
 	}

 	/**
 	 * Identity comparison: true only for this tab's own excluded list instance.
 	 */
 	public boolean isExludeVarList(TargetVariableList theVarList)
 	{
 		return theVarList == mExcludedVarList;
 	}
 	
 	public boolean isKeyVarList(TargetVariableList theVarList)
 	{
 		return theVarList == mKeyVarList;
 	}
 	
    /**
     * Opens the rename sub-dialog for the excluded list's selection. It seeds the dialog model
     * with the variable's current rename, or its own name, and afterwards stores or clears the
     * result in the dialog's rename map and list.
     */
    void runRenameDialog() {

     	// Assumes something is selected; Rename is enabled only when exactly one excluded variable
     	// is selected. With several selected, the first one is renamed.
     	ISpssVariable var = (ISpssVariable) mExcludedVarList.getSelectedValue();
    	int[] renameIndices = mExcludedVarList.getSelectedIndices();
    	String varName = var.getName();
        // The key joins the name and the id; for example, x with id 12 becomes x12, which keeps
        // two same-named variables from different datasets apart.
        String newName = varName + String.valueOf(var.getId());  // concat and make name unique in case the same var exists in both data sets
        sRENAME_DIALOG_TITLE_KEY = varName;
        String renamedName = mDataView.getRename(var);
        // Perform initialization of the keys.
        if (renamedName != null) {
        	mDataView.getDialogDataModel().putString("IDS_ADD_VARIABLES_RENAME_KEY", renamedName);
        } else {
        	mDataView.getDialogDataModel().putString("IDS_ADD_VARIABLES_RENAME_KEY", varName);
        }
     	// The sub-dialog reads and writes the new name through the dialog model under
     	// IDS_ADD_VARIABLES_RENAME_KEY.
     	mDataView.runSubDialog(new AddVariablesRename(mDataView, var));
        // Save the rename var and its new name in the data view
     	renamedName = mDataView.getDialogDataModel().getString("IDS_ADD_VARIABLES_RENAME_KEY");
        // An unchanged or null result removes any earlier rename, so renaming a variable back to
        // its own name clears its entry.
        if (renamedName != null && !renamedName.equals(varName)) {
       		mDataView.mRenameMap.put(newName, renamedName);
            mDataView.mRenameList.add(var);

        } else {
        	mDataView.mRenameMap.remove(newName);
        	mDataView.mRenameList.remove(var);
        }
    	// Setting the same model again makes the list redraw the renamed entry. JList.setModel
    	// clears the selection, so the saved indices are applied again afterwards.
    	mExcludedVarList.setModel(mExcludedVarList.getModel());
    	mExcludedVarList.setSelectedIndices(renameIndices);
    }

/**
 * A selection change in the excluded list re-checks Rename. The key arrow follows only the method
 * type, not whether anything is selected.
 */
public void valueChanged(ListSelectionEvent e) {

	if ((e.getSource()).equals(mExcludedVarList)) {
		processEnableRename(true);
	}
	mKeyArrowButton.setEnabled(mCrtMethod == 1 || mCrtMethod == 2);
}


/**
 * Any change in any of the three models re-evaluates OK/Paste: it is enabled only when the key
 * list has at least one variable, and left alone for method 0.
 */
public void intervalAdded(ListDataEvent e) {

        // toggle also on add var to keyVars list
		if ( mCrtMethod != 0 )  
			mDataView.enableOkPaste(mKeyVarList.getModel().getSize() > 0);
}

public void intervalRemoved(ListDataEvent e) {

		if ( mCrtMethod != 0 )  
			mDataView.enableOkPaste(mKeyVarList.getModel().getSize() > 0);
}

public void contentsChanged(ListDataEvent e) {
	if ( mCrtMethod != 0 )  
		mDataView.enableOkPaste(mKeyVarList.getModel().getSize() > 0);
}

public boolean canDrop(VariableList theSource, VariableList theTarget, ISpssVariable[] theDragVars) {

    // Refuses a drop that would add nothing new because the target already holds every dragged
    // variable.
    if (theTarget.containsAll(convertToArrayList(theDragVars))) return false;
	if (theTarget.equals(mIncludeVarList)) {

		// Dropping into the include list is refused when a name clash exists; the check also shows
		// its warning.
		return !(checkForExistInActiveVarList (theDragVars));
	}
	 
	if (theTarget.equals(mKeyVarList)) {
		// The key list accepts drops only under method 1 or 2, and only for variables
		// isInBothDatasets accepts.
		return (mCrtMethod == 1 || mCrtMethod == 2) && mDataView.isInBothDatasets(theDragVars, true);
	}
	
	if (theTarget.equals(mExcludedVarList)) {
		return true;
	}

	
	return false;
}

public void processDrop(VariableList theSource, VariableList theTarget,
		ISpssVariable[] theDragVars) {
	
	
	// The target check and the source check are independent: a drop into the key list always runs
	// moveVariablesToKeyList, and the source check below still runs after it.
	if (((MergeFilesListModel) theTarget.getModel()).isKeyModelType()) {
		moveVariablesToKeyList(convertToArrayList(theDragVars));
	}

	// Dragging out of the key list restores the saved entries no matter which list receives the
	// drop; otherwise the target list's model type chooses the move.
	if (((MergeFilesListModel) theSource.getModel()).isKeyModelType()) {
		moveKeyListVarsBack(theDragVars);
	}
	else if (((MergeFilesListModel) theTarget.getModel()).isActiveModelType())
  		moveVarsFromExcludeToActive(theDragVars);
  	else if (((MergeFilesListModel) theTarget.getModel()).isExcludeModelType())
    		moveVarsFromActiveToExclude(theDragVars);

}

private void processEnableRename(boolean enabled)
{
	// Enabled only for exactly one selected excluded variable; none or several disable it.
	if (enabled && mExcludedVarList.getSelectedValues().length == 1)
		mRenameButton.setEnabled(true);
	else
		mRenameButton.setEnabled(false);
}

/**
 * returns current method type
 * @return current method type
 */
public int getCurrentMethodType()
{
	// Returns -1 until changeStates is called, and after reset or setCurrentNoMethodType.
	return mCrtMethod;
}

/**
 * resets the current method type to none
 * 
 */
public void setCurrentNoMethodType()
{
	// Forces the next changeStates call to reload the lists, even for the type that was active
	// before.
	mCrtMethod= -1;
}

/**
 * Holds, for one key variable, the excluded-list and include-list entries removed when it was
 * moved to the key list. It keeps the lists passed in rather than copies of them.
 */
class KeyListInfo  /** for store exclude dataset var and groupby var which move to key var list*/
{
	ArrayList<ISpssVariable> mExcludeList;
	ArrayList<ISpssVariable> mActiveList;
    KeyListInfo(ArrayList<ISpssVariable> excludeList, ArrayList<ISpssVariable> activeList)
    {
    	mExcludeList = excludeList;
    	mActiveList = activeList;
    }
    public ArrayList<ISpssVariable> getExcludeList() 
    {
    	return mExcludeList;
    }
    public ArrayList<ISpssVariable> getActiveList() 
    {
    	return mActiveList;
    }
}

}
