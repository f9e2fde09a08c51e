package com.qualara.java_client.ui.dialogs.base.utilities.define_sets;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.IVariableSet;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariableSortType;
import com.qualara.java_client.core.documents.data.dictionary.VariableSet;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.BasicACREvent;
import com.qualara.java_client.ui.controls.IBasicACRListener;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.utilities.res.UtilitiesResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.uitools.util.IOptionConstants;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Dialog for the creation of a Variable Set
 */
public class DefineSetsDlg extends BaseProcedureDialog  implements IBasicACRListener, DocumentListener,
        ListDataListener, FocusListener {

	private static final String DEFINE_SET_WIDGET_CMD_ACTION = "DEFINE_SET_WIDGET_CMD_ACTION"; //$NON-NLS-1$

    // Dialog controls
    private SrcVariableList
        mSrcVarList;                    // source list of dataset variables
    private JScrollPane
        mSrcScrollPane;                 // scroller for source variable list
    private ArrowButton
        mArrowButton;                   // arrow button for source and var set lists
    private TargetVariableList
        mVarSetTargetList;              // Target list of case variables
    private JLabel
        mVarSetLabel;                   // Static label for Variable Set
    private JScrollPane
        mVarSetListScrollPane;          // scroller for variable set list
    private DefineSetsPanel
        mACRWidget;                     // Custom Add, Change, Remove Widget
    /**
     * Manages layout constraints in the GridbagLayout of the main panel.
     */
    private GridBagConstraints
        mGridConstraints;

    private Vector<IVariableSet> mVarSetVector;
    private ISpssDataSrc mDataSrc;
    private SpssVariableSortType mSortType;

    /**
     * Public constructor for creating the dialog.
     * @param frame The parent frame for the dialog.
     */
    public DefineSetsDlg(JFrame frame) {
        super(frame, true,
                UtilitiesResBundle.getDefaultResourceBundleName(),
                UtilitiesResBundle.getImageFolder());
        setTitle(getResString("IDS_DEFINE_SETS_TITLE")); //$NON-NLS-1$

        // Closing is handled by the WindowAdapter added in init, so that the save logic in
        // cancelPressed runs first.
        setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);

        // Sets size of dialog if sizing persistent state was previously saved.
        Dimension dimDlgSize = ProcedureDlgMgr.getMgr().getDialogSize(getIActionKey());
        if (dimDlgSize != null) {
            setSize(dimDlgSize);
        }
        // Sets location of dialog if position persistent state was previously saved.
        Point ptDlgLoc = ProcedureDlgMgr.getMgr().getDialogLocation(getIActionKey());
        if (ptDlgLoc != null) {
        	setLocation(ptDlgLoc);
        } else {
        	setLocationRelativeTo(getParent());
        }
    }

    @Override
	public String generateSyntax() {
    	// Returning null means no syntax is produced; the changes are saved through
    	// mDataSrc.saveVariableSets on close.
    	return null; // Variable sets are written directly to the dataset
    }

    @Override
	public String getIActionKey() {
    	return "utilities_define_variable_sets"; //$NON-NLS-1$
    }

    @Override
	public String getDialogHelpID() {
    	return "idh_dset"; //$NON-NLS-1$
    }

    public void acrEventOccured(BasicACREvent aACREvent) {

        BasicACREvent.EventType eEventType = aACREvent.getEventType();

        if (eEventType.equals(BasicACREvent.EventType.addButtonPress)) {
            acrAddButtonPressed();
        }
        else if (eEventType.equals(BasicACREvent.EventType.removeButtonPress)) {
            acrRemoveButtonPressed();
        }
        else if (eEventType.equals(BasicACREvent.EventType.changeButtonPress)) {
            acrChangeButtonPressed();
        }
        // Only react to list focus when an item is already selected
        else if(eEventType.equals(BasicACREvent.EventType.listSelectionValueChange) ||
               (eEventType.equals(BasicACREvent.EventType.listGotFocus) &&
                mACRWidget.getList().getSelectedIndex() != -1)) {
            acrListSelectionChange();
        }

    }

    public void insertUpdate(DocumentEvent aDocumentEvent) {
        stateOfAddChangeRemove();
    }

    public void removeUpdate(DocumentEvent aDocumentEvent) {
        stateOfAddChangeRemove();
        // disable Add, Change, Remove buttons when the name field is empty
        if (mACRWidget.getValuesTextField().getText().length() == 0) {
            stateOfACRButtons(false, false, false);
        }
    }

    public void changedUpdate(DocumentEvent aDocumentEvent) {
    }

    public void intervalAdded(ListDataEvent aListDataEvent) {
        stateOfAddChangeRemove();
    }

    public void intervalRemoved(ListDataEvent aListDataEvent) {
        stateOfAddChangeRemove();
        // An empty target list always disables all three buttons, overriding
        // stateOfAddChangeRemove, since a set with no variables cannot be added or changed.
        if (mVarSetTargetList.getModel().getSize() == 0) {
            stateOfACRButtons(false, false, false);
        }
    }

    public void contentsChanged(ListDataEvent aListDataEvent) {
    }

    public void focusGained(FocusEvent aFocusEvent) {

        if (aFocusEvent.getSource() == mACRWidget.getValuesTextField()) {
            mACRWidget.getValuesTextField().selectAll();
        }
        if (aFocusEvent.getSource().equals(mSrcVarList)) {
            mArrowButton.setEnabled(true);
        }
    }

    public void focusLost(FocusEvent aFocusEvent) {
    }

    protected boolean canDispose() {
        return !showPendingChangesWarning();
    }

    /**
     * Performs initialization tasks for the dialog.
     */
    protected void init() {
        super.init();

        initVars();
        setupMainPanel(getViewPanel());
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));

        // Handle closing the dialog from the window frame
        addWindowListener( new WindowAdapter() {
            @Override
        	public void windowClosing( WindowEvent we ) {
                // cancelPressed saves the changes; the dialog is disposed only when it returns true,
                // so cancelling the pending-changes warning keeps the dialog open.
                if (cancelPressed()) {
                    dispose();
                }
            }
        });

        pack();
    }

    /**
     * Overriding close processing
     * @return true if successful
     */
    protected boolean cancelPressed() {
        // Variable sets are written to the data source only on close. If the user cancels the
        // pending-changes warning, nothing is saved and the dialog stays open.
        if (! showPendingChangesWarning()) {
            mDataSrc.saveVariableSets(mVarSetVector);
            saveDialogState();

            // Save size, location, and persistent state
            ProcedureDlgMgr.getMgr().saveDialogSize(getIActionKey(), getSize());
            ProcedureDlgMgr.getMgr().saveDialogLocation(getIActionKey(), getLocation());
    		ProcedureDlgMgr.getMgr().savePersistentState(getIActionKey(), getDialogDataModel());

            return true;

        } else {
            return false;
        }

    }

    /**
     * Setup the command button panel. Removes the OK, Paste and Reset buttons and
     * turns the Cancel button into the default Close button.
     */
    protected JPanel setupCmdButtonPanel() {
        JPanel panel = super.setupCmdButtonPanel();

        // Remove OK, Paste, and Reset buttons
        panel.remove(getOkButton());
        panel.remove(getPasteButton());
        panel.remove(getResetButton());

        // Set Cancel button label to Close
        getCancelButton().setText(getResString("IDS_CLOSE")); //$NON-NLS-1$

        // Set Cancel button as default button
        getRootPane().setDefaultButton(getCancelButton());

        // Ensure all command buttons are of the same width.
        DialogUtil.createCmdButtonGroup(panel);

        return panel;
    }

    @Override
	protected void loadDialogState() {

        // Use persistent state information already collected from this dialog.
        // Else load the variable sets from the data source.
        Object vecObject = getDialogDataModel().getObject("DEFINE_SETS_KEY"); //$NON-NLS-1$

        if (vecObject != null) {
            // The stored vector is reused as is, with no copy, so the pruning below changes the
            // same objects that saveDialogState stored.
            mVarSetVector = (Vector) vecObject; // Restore previous state
            int nCount = 0;
            for (IVariableSet varSet : mVarSetVector) {
                // ensure that each variable in varSet still exists in the data dictionary
                Vector<String> vecVarSetVariables =
                    varSet.getVariableNames(IVariableSet.ChangeCase.kNoChange);
                // deleteVariable is called while this loop walks the name vector; that works only
                // if getVariableNames returns a separate vector and not the set's live list.
                for (String string : vecVarSetVariables) {
                    String strVarName = string;
                    int nVarIndex = mDataSrc.findVarIndex(strVarName);
                    if (nVarIndex == -1) {
                        // variable no longer in data dictionary, so remove from variable set
                        varSet.deleteVariable(strVarName);
                    }
                }
                // Sets left with no variables are left out of the visible list and are moved
                // behind the listed sets after this loop, so list indices match vector indices.
                if (varSet.getVariableNames(IVariableSet.ChangeCase.kNoChange).size() != 0) {
                    // add only variable sets that have variables
                    mACRWidget.addListItemAt(nCount, varSet.getName(IVariableSet.ChangeCase.kNoChange));
                    nCount++;
                }
            }
            int nEmpty = 0;
            for (int i = mVarSetVector.size() - 1; i >= 0; i--) {
                if (mVarSetVector.get(i).getVariableNames(IVariableSet.ChangeCase.kNoChange).size() == 0) {
                    IVariableSet emptySet = mVarSetVector.remove(i);
                    mVarSetVector.add(mVarSetVector.size() - nEmpty++, emptySet);
                }
            }
        } else {
            mVarSetVector = mDataSrc.getVariableSets(ISpssDataSrc.VarSetsType.kVariableSet);
            int nCount = 0;
            for (IVariableSet varSet : mVarSetVector) {
                // skip special result variable set
                if (varSet.getName().equals(ISpssDataSrc.VISIBLEVARIABLES))
                    continue;
                mACRWidget.addListItemAt(nCount, varSet.getName(IVariableSet.ChangeCase.kNoChange));
                nCount++;
            }
        }

        loadSrcList();

        setVisible(true);
    }

    @Override
	protected void saveDialogState() {
        // Persist current state of the dialog for access by a later open of the dialog.
        // Could do a deep clone of mVarSetVector as an option instead.
        getDialogDataModel().putObject("DEFINE_SETS_KEY", mVarSetVector); //$NON-NLS-1$
    }


    /**
     * Initialize variables and gets dataset information of the current instance in the
     * dialog.
     */
    private void initVars() {

        // Get dataset identifiers
        SpssFrame spssFrame = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
        LocallyUniqueId identifier;
        // mDataSrc stays null when the designated data window is not a DataFrame; loadSrcList
        // checks for null, but loadDialogState and cancelPressed do not.
        if (spssFrame instanceof DataFrame) {
            identifier = ((DataFrame)spssFrame).getDatasetId();
            mDataSrc = DataMgr.getDataMgr().getDataSource(identifier);
        }

        // Source Variable List
        mSrcVarList = new SrcVariableList();
        loadSrcList();
        mSrcVarList.requestFocus();
        mSrcScrollPane = new JScrollPane(mSrcVarList);
        mSrcScrollPane.setPreferredSize(new Dimension(DialogUtil.getVarListWidth(),
                                                      DialogUtil.getVarListHeight()));
        mSrcVarList.addFocusListener(this);
        //Determine the sort order
        String sortOrder = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("general") //$NON-NLS-1$ //$NON-NLS-2$
                .get("var_list_sort", PrefDefaults.DEF_VAR_LIST_SORT_ORDER_FILE); //$NON-NLS-1$

        // The preference string is matched against the three known sort values; any other value
        // leaves mSortType null.
        if (sortOrder.equals(IOptionConstants.VAR_LIST_SORT_VALUES[0])) {
        	mSortType = SpssVariableSortType.alpha;
        } else if (sortOrder.equals(IOptionConstants.VAR_LIST_SORT_VALUES[1])) {
        	mSortType = SpssVariableSortType.file;
        } else if (sortOrder.equals(IOptionConstants.VAR_LIST_SORT_VALUES[2])) {
        	mSortType = SpssVariableSortType.measurement;
        }

        // CaseVarSet List constructor
        mVarSetTargetList = new TargetVariableList(TargetVariableList.TargetListType.normal,
                VariableList.VarMoveType.eMoveOriginal);
        // Set the sort order so that addition of the variable will cause it to be inserted
        // in the right position.
        mVarSetTargetList.setSortType(mSortType);
        mVarSetListScrollPane = new JScrollPane(mVarSetTargetList);
        mVarSetTargetList.setLoadFromPersistent(false);
        mVarSetTargetList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(),
                                         mVarSetTargetList.getFixedCellHeight() * 9 + 2));
        mVarSetListScrollPane.setPreferredSize(mVarSetTargetList.getMinimumSize());
        mVarSetTargetList.getModel().addListDataListener(this);

        // Handles arrow button exchange
        mArrowButton = new ArrowButton();
        mArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mArrowButton.registerVariableList(mVarSetTargetList, SpssArrowButton.ButtonOrientation.left);

        // Label for Variable Set
        mVarSetLabel = DialogUtil.createLabel(this, "IDS_DEFINE_SETS_VARIABLES_SET"); //$NON-NLS-1$
        mVarSetLabel.setLabelFor(mVarSetTargetList);

        // Add, change, remove widget
        mACRWidget = new DefineSetsPanel(DEFINE_SET_WIDGET_CMD_ACTION);
        mACRWidget.setAllowDuplicates(false);
        mACRWidget.getList().setFocusable(true);
        mACRWidget.addBasicACRListener(this);
        mACRWidget.getValuesTextField().getDocument().addDocumentListener(this);
        mACRWidget.getValuesTextField().addFocusListener(this);
        // The arrow starts disabled and is enabled in focusGained once the source list gets focus.
        mArrowButton.setEnabled(false);
        // This empty vector is replaced in loadDialogState, either by the saved state or by the
        // data source's sets.
        mVarSetVector = new Vector();

        mGridConstraints = new GridBagConstraints();

	}

    /**
     * Sets up the main panel.
     * @param aPanel main panel for all view controls
     */
    private void setupMainPanel(JPanel aPanel) {
        mGridConstraints.weightx = 1.0;
        mGridConstraints.weighty = 0.0;
        int nAnchor = GridBagConstraints.FIRST_LINE_START;
        Insets nonButtonInsets = DialogUtil.getArrowButtonInsets();

        mGridConstraints.fill = GridBagConstraints.NONE;
        // The ACR widget spans three columns on row 1 and stretches both ways. The earlier fill
        // and weighty values are overwritten before use.
        mGridConstraints.weighty = 1.0;
        mGridConstraints.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(aPanel, mACRWidget, mGridConstraints,
                               0, 1, 3, 1, nAnchor, null);

        mGridConstraints.weighty = 0.0;
        Insets varList2LabelInsets = new Insets(DialogUtil.getComponentGroupGap(),
                                                nonButtonInsets.left,
                                                0, 0);
        DialogUtil.addUsingGBL(aPanel, mVarSetLabel, mGridConstraints,
                               2, 2, 1, 1, nAnchor, varList2LabelInsets);

        JLabel srcLabel = DialogUtil.createLabel(this, "IDS_DEFINE_SETS_SRCLIST_LABEL"); //$NON-NLS-1$
        srcLabel.setLabelFor(mSrcVarList);
        varList2LabelInsets.set(DialogUtil.getComponentGroupGap(), 0, 0, 0);
        DialogUtil.addUsingGBL(aPanel, srcLabel, mGridConstraints,
                               0, 2, 1, 1, nAnchor, varList2LabelInsets);

        mGridConstraints.weighty = 1.0;
        DialogUtil.addUsingGBL(aPanel, mSrcScrollPane, mGridConstraints,
                               0, 3, 1, 1, nAnchor, null);

        // The arrow button column takes no extra width and does not stretch, so spare width goes
        // to the two list columns.
        mGridConstraints.weightx = 0.0;
        mGridConstraints.fill = GridBagConstraints.NONE;
        nAnchor = GridBagConstraints.CENTER;
        varList2LabelInsets.set(0, nonButtonInsets.left, 0, 0);
        DialogUtil.addUsingGBL(aPanel, mArrowButton, mGridConstraints,
                               1, 3, 1, 1, nAnchor, varList2LabelInsets);

        mGridConstraints.weightx = 1.0;
        mGridConstraints.fill = GridBagConstraints.BOTH;
        nAnchor = GridBagConstraints.FIRST_LINE_START;
        varList2LabelInsets.set(0, nonButtonInsets.left, 0, 0);
        DialogUtil.addUsingGBL(aPanel, mVarSetListScrollPane, mGridConstraints,
                               2, 3, 1, 1, nAnchor, varList2LabelInsets);
    }

    /**
     * Processes an Add command setting the state of the dialog options accordingly.
     */
    private void acrAddButtonPressed() {
        setDialogMilestone();
        stateOfACRButtons(false, false, false);

        int nCount = mACRWidget.getList().getModel().getSize();
        VariableSet set = new VariableSet();
        set.setName(mACRWidget.getValuesTextField().getText().trim());
        set.setLabel(mACRWidget.getValuesTextField().getText().trim());
        for (int i = 0; i < mVarSetTargetList.getModel().getSize(); i++) {
            set.addVariableName(mVarSetTargetList.getModel().getElementAt(i).getName());
        }
        setSrcListSelection();
        mACRWidget.addListItemAt(nCount, set.getName(IVariableSet.ChangeCase.kNoChange)); // add item to list
        // The new set goes in at the same index as its new list row, so list row i and
        // mVarSetVector element i stay matched.
        mVarSetVector.add(nCount, set); // add case variable set
        mACRWidget.getList().clearSelection();

        setStateOfControls();

    }

    /**
     * Processes a Remove command setting the state of the dialog options accordingly.
     */
    private void acrRemoveButtonPressed() {
        stateOfACRButtons(false, false, false);

        int nItemAt = mACRWidget.getListSelectedIndex();
        setSrcListSelection();
        // Vector and list entries are removed at the same index so the two stay matched; nItemAt
        // must not be -1, which is why Remove is only enabled when a row is selected.
        mVarSetVector.remove(nItemAt);    // remove case variable set
        mACRWidget.removeListItemAt(nItemAt); // remove item at

        setStateOfControls();

    }

    /**
     * Processes a Change command setting the state of the dialog options accordingly.
     */
    private void acrChangeButtonPressed() {
        stateOfACRButtons(false, false, false);

        int nItemAt = mACRWidget.getListSelectedIndex();
        VariableSet set = new VariableSet();
        set.setName(mACRWidget.getValuesTextField().getText().trim());
        set.setLabel(mACRWidget.getValuesTextField().getText().trim());
        for (int i = 0; i < mVarSetTargetList.getModel().getSize(); i++) {
            set.addVariableName(mVarSetTargetList.getModel().getElementAt(i).getName());
        }
        setSrcListSelection();
        // Change swaps in a new VariableSet at the same index, both in the vector and in the list,
        // so position matching is kept and the old object is dropped.
        mVarSetVector.remove(nItemAt);    // remove case variable set
        mVarSetVector.add(nItemAt, set);  // add new case variable set
        mACRWidget.removeListItemAt(nItemAt); // remove old item at
        mACRWidget.addListItemAt(nItemAt, set.getName(IVariableSet.ChangeCase.kNoChange)); // add item at
        mACRWidget.getList().clearSelection();

        setStateOfControls();
    }


    /**
     * Processes a List selection change command setting the state of the dialog options
     * accordingly.
     */
    private void acrListSelectionChange() {

        if (mACRWidget.getListSelectedIndex() != -1) {
            // fill in case variable set name
            mACRWidget.getValuesTextField().getDocument().removeDocumentListener(this);
            mACRWidget.getValuesTextField().setText(mACRWidget.getListItemAt(mACRWidget.getListSelectedIndex()).
                    toString());
            mACRWidget.getValuesTextField().getDocument().addDocumentListener(this);
            // fill in case variables set to selected variable set
            loadTargetList();
            mVarSetTargetList.getModel().sort(); // fill on var set with the correct order
            mACRWidget.setRemoveEnabled(true);
            mArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.left);
            mArrowButton.setEnabled(true);
        } else {
            mACRWidget.setRemoveEnabled(false);
            setSrcListSelection();
            setStateOfControls();
        }

        mACRWidget.setAddEnabled(false);
        mACRWidget.setChangeEnabled(false);
    }

    /**
     * Sets the sate of the Add, Change and Remove buttons
     */
    private void stateOfAddChangeRemove() {

        // Case 1: no row is selected and the name and target list are both non-empty. A name made
        // only of spaces gives no buttons; any other name enables Add, then selects a row with a
        // matching name.
        if (mACRWidget.getList().getSelectedIndex() == -1   &&
            mACRWidget.getValuesTextField().getText().length() > 0 &&
            mVarSetTargetList.getModel().getSize() > 0) {
            // enable/disable Add, Change, Remove buttons
            if (mACRWidget.getValuesTextField().getText().trim().equals("")) {  //$NON-NLS-1$
                stateOfACRButtons(false, false, false);
            } else {
                stateOfACRButtons(true, false, false);
                selectListItem();
            }
        } else if (mACRWidget.getListItemCount() > 0                            &&
                   mACRWidget.getValuesTextField().getText().length() > 0       &&
                   mACRWidget.getList().getSelectedIndex() == -1                 ) {
                selectListItem();
        } else if (mACRWidget.getList().getSelectedIndex() != -1                &&
                   mACRWidget.getValuesTextField().getText().length() > 0       &&
                   mACRWidget.getValuesTextField().getText().equals(mACRWidget.getList().getSelectedValue().toString()) &&
                   mVarSetTargetList.getModel().getSize() > 0) {
            // enable/disable Add, Change, Remove buttons
            Vector vecVarSetVariables =
                mVarSetVector.get(mACRWidget.getList().getSelectedIndex()).getVariableNames(IVariableSet.ChangeCase.kNoChange);
            boolean bVarSetVariableListNotMatch = false;

            // A count mismatch settles the question at once; with equal counts each target name
            // must appear in the stored names. For example, targets {a,b} against the stored [a,c]
            // find "b" missing and turn on Change.
            if ((mVarSetTargetList.getModel().getSize() != vecVarSetVariables.size())) {
                bVarSetVariableListNotMatch = true;
            } else {
                for (int i = 0; i < mVarSetTargetList.getModel().getSize(); i++) {
                    String strVariableName = mVarSetTargetList.getModel().getElementAt(i).getName();
                    if (!vecVarSetVariables.contains(strVariableName)) {
                        bVarSetVariableListNotMatch = true;
                    }
                }
            }

            if (bVarSetVariableListNotMatch) {
                // enable Change only
                stateOfACRButtons(false, true, false);
            } else {
                // enable Remove only
                stateOfACRButtons(false, false, true);
            }

        } else if (mACRWidget.getList().getSelectedIndex() != -1                &&
                   mACRWidget.getValuesTextField().getText().length() > 0       &&
                   !mACRWidget.getValuesTextField().getText().equals(mACRWidget.getList().getSelectedValue().toString()) &&
                   mVarSetTargetList.getModel().getSize() > 0) {
            // enable/disable Add and change buttons
            if (mACRWidget.getValuesTextField().getText().trim().equals("")) {  //$NON-NLS-1$
                stateOfACRButtons(false, false, false);
            } else {
                stateOfACRButtons(true, true, false);
            }
            selectListItem();
        }
    }

    /**
     * Selects every list item whose name matches the text field, ignoring case.
     */
    private void selectListItem() {
        // Every row whose name matches the text field, ignoring case, is selected in turn and the
        // target list is reloaded each time, so the last matching row wins.
        for (int i = 0; i < mACRWidget.getListItemCount(); i++) {
            if (mACRWidget.getValuesTextField().getText().
                equalsIgnoreCase(mACRWidget.getListItemAt(i).toString())) {
                stateOfACRButtons(false, false, true);
                // The ACR listener is detached around setSelectedIndex so that selecting a row
                // here does not send a listSelectionValueChange back into acrListSelectionChange.
                mACRWidget.removeBasicACRListener(this);
                mACRWidget.getList().setSelectedIndex(i);
                mACRWidget.addBasicACRListener(this);

                loadTargetList();
            }
        }
    }

    /**
     * Load the Source list
     */
    private void loadSrcList() {

        mSrcVarList.getModel().removeAll();
        if (mDataSrc != null) {
            final int KNVAR = mDataSrc.columnCount();
            for (int i = 0; i < KNVAR; i++) {
                ISpssVariable variable = mDataSrc.getVariable(i);
                mSrcVarList.getModel().addElement(variable);
            }
        }
    }

    /**
     * Load the target list defined by the selected item in the list of variable sets currently
     * defined.
     */
    private void loadTargetList() {

        // Create list of all of the variables in the selected variable set.
        Vector<ISpssVariable> vecSelectedTargetVarList = new Vector();
        Vector<IVariableSet> vectVarSetVector = mVarSetVector;
        for (IVariableSet varSet : vectVarSetVector) {
            String strVarSet = varSet.getVariableNames().toString();
            // getVariableNames() has no ChangeCase argument here, and its toString() form is "[a,
            // b, c]"; stripping the first and last characters leaves "a, b, c", which is then
            // split on commas and spaces.
            strVarSet = strVarSet.substring(1, strVarSet.length() - 1);
            // The set is picked by comparing its unchanged-case name with the text of the selected
            // list row, so a list selection must exist before this method is called.
            if (varSet.getName(IVariableSet.ChangeCase.kNoChange).equals(mACRWidget.getListItemAt(mACRWidget.getListSelectedIndex()).
                toString())) {
                // makes new lower case string
                StringTokenizer strToken = new StringTokenizer(strVarSet.toLowerCase(), ", "); //$NON-NLS-1$
                String strVar;
                int nVarIndex;
                while (strToken.hasMoreTokens()) {
                    strVar = strToken.nextToken();
                    // A name that findVarIndex cannot find gives -1, and that -1 is passed
                    // straight to getVariable.
                    nVarIndex = mDataSrc.findVarIndex(strVar);
                    vecSelectedTargetVarList.add(mDataSrc.getVariable(nVarIndex));
                }
            }
        }

        // Add the selected variable set items in order..do not check for inclusion.
        mVarSetTargetList.getModel().removeListDataListener(this);
        mVarSetTargetList.getModel().removeAll();
        for (ISpssVariable spssVariable : vecSelectedTargetVarList) {
            mVarSetTargetList.getModel().addElement(spssVariable);
        }
        // Select all of them.
        int nVarCount = mVarSetTargetList.getModel().getSize();
        int[] rgnSelectedIndices = new int[nVarCount];
        for (int i = 0; i < mVarSetTargetList.getModel().getSize(); i++) {
            rgnSelectedIndices[i] = i;
        }
        mVarSetTargetList.setSelectedIndices(rgnSelectedIndices);
        mVarSetTargetList.getModel().addListDataListener(this);

        // Now remove all items from the source list and re-add them in the correct order.
        mSrcVarList.removeAll();
        if (mDataSrc != null) {
            final int KNVAR = mDataSrc.columnCount();
            for (int i = 0; i < KNVAR; i++) {
                ISpssVariable spssVar = mDataSrc.getVariable(i);
                mSrcVarList.getModel().addElement(spssVar);
            }
        }
        // Remove any variables that are now in the target list.
        for (int i = 0; i < mVarSetTargetList.getModel().getSize(); i++) {
            mSrcVarList.getModel().removeElement(mVarSetTargetList.getModel().getElementAt(i));
        }
    }


    /**
     * Sets the sate of the Add, Change and Remove buttons
     * @param bAddButton Add button state w.r.t. enabled or disabled
     * @param bChangeButton Change button state w.r.t. enabled or disabled
     * @param bRemoveButton Remove button state w.r.t. enabled or disabled
     */
    private void stateOfACRButtons(boolean bAddButton, boolean bChangeButton, boolean bRemoveButton) {
        mACRWidget.setAddEnabled(bAddButton);
        mACRWidget.setChangeEnabled(bChangeButton);
        mACRWidget.setRemoveEnabled(bRemoveButton);
    }

    /**
     * Sets the state of the controls on the dialog to prepare it for new data entry.
     */
    private void setStateOfControls() {
        mACRWidget.getValuesTextField().setText(""); //$NON-NLS-1$
        mVarSetTargetList.removeAll();
        mArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
        mArrowButton.setEnabled(true);
    }

    /**
     * Reloads the source list and selects the variables currently in the target list.
     */
    private void setSrcListSelection() {

        // The array is sized to the target list count; setSelectedIndices then receives every
        // slot, so any target variable not found in the source list leaves a 0 that selects the
        // first source row.
        int [] nSelectedIndices = new int[mVarSetTargetList.getModel().getSize()];
        int nIndex = 0;
        // loadSrcList refills the source list with every variable, including the ones in the
        // target list, so the target variables can be found and selected in it.
        loadSrcList();
        mSrcVarList.requestFocus();
        for (int i = 0; i < mSrcVarList.getModel().getSize(); i++) {
            for (int j = 0; j < mVarSetTargetList.getModel().getSize(); j++) {
                if (mVarSetTargetList.getModel().getElementAt(j).getName().
                		equals(mSrcVarList.getModel().getElementAt(i).getName())) {
                    nSelectedIndices[nIndex] = i;
                    nIndex++;
                }
            }
        }
        mSrcVarList.setSelectedIndices(nSelectedIndices);
    }

    /**
     * Displays warning message if pending edits will be lost.
     * @return true if the user cancelled or closed the warning
     */
    private boolean showPendingChangesWarning() {
        boolean bReturnValue = false;
        // The warning appears only while Add or Change is enabled, which is how this dialog marks
        // unsaved edits.
        if (mACRWidget.isAddEnabled() || mACRWidget.isChangeEnabled()) {
            int nOption = SpssAlertOptionPane.showConfirmDialog(this,
                                getResString("ERR_DEFINE_SETS_ERR_MESSAGE_PENDING_OPERATIONS_WILL_BE_LOST"), //$NON-NLS-1$
                                VersionInfo.getAppVersionString(),
                                SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
            // 3 is the cancel result, -1 means the dialog was closed
            if ((nOption == SpssAlertOptionPane.CANCEL_OPTION) ||
                (nOption == SpssAlertOptionPane.CLOSED_OPTION)) {
                bReturnValue = true;
            }
        }
        return bReturnValue;
    }

    /**
     * Define the tab traversal order.
     * @return vector with components in defined order.
     */
    private Vector<Object> setTabTraversal() {
        // JPanels are not supported: the individual components inside each JPanel are added
        Vector setTabTraversal = new Vector<Object>();
        setTabTraversal.add(mACRWidget.getValuesTextField());
        setTabTraversal.add(mACRWidget.getList());
        for (int nCompA = 0; nCompA < mACRWidget.getComponentCount(); nCompA++) {
            if (mACRWidget.getComponent(nCompA) instanceof JButton) {
                setTabTraversal.add(mACRWidget.getComponent(nCompA));
            }
        }
        setTabTraversal.add(mSrcVarList);
        setTabTraversal.add(mArrowButton);
        setTabTraversal.add(mVarSetTargetList);
        for (int nCompA = 0; nCompA < mCmdButtonPanel.getComponentCount(); nCompA++) {
            if (mCmdButtonPanel.getComponent(nCompA) instanceof JButton) {
                setTabTraversal.add(mCmdButtonPanel.getComponent(nCompA));
            }
        }
        return setTabTraversal;
    }

}
