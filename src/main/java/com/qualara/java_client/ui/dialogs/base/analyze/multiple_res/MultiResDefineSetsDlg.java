/*
 * Lets the user build, edit and delete multiple response sets: each is a named group of at least
 * two variables, coded either as dichotomies with one counted value or as categories over an
 * integer range. Variables move from a source list into the set list. Every edit to the fields,
 * the radios or that list runs enableAddChangeButtons, which decides whether the set widget's Add
 * and Change buttons are enabled. Add, Change and Remove keep mVarSetVector and the widget's
 * "$"-prefixed name list at matching indices, and selecting a list entry loads that set back into
 * the edit fields. Closing saves the sets under MULTI_RES_DEFINE_SET_KEY and tells any open
 * frequencies or crosstabs dialog to reload them; loading drops stored sets whose variables are no
 * longer in the source list.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.multiple_res;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.BasicACREvent;
import com.qualara.java_client.ui.controls.BasicACREvent.EventType;
import com.qualara.java_client.ui.controls.BasicACRWidget;
import com.qualara.java_client.ui.controls.FixedLengthDocument;
import com.qualara.java_client.ui.controls.IBasicACRListener;
import com.qualara.java_client.ui.controls.SpssArrowButton.ButtonOrientation;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.multiple_res.crosstabs.MultiResCrossTabsDlg;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.shared.core_tools.utils.SerializableObject;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.dialogs.UIToolDialogUtil;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.WindowConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * The dialog is its own listener for focus, document, radio item, set-widget and target-list
 * events. Nearly all of these handlers end in enableAddChangeButtons, so button states are
 * recomputed after every edit rather than tracked incrementally.
 */
@SuppressWarnings("serial")
public class MultiResDefineSetsDlg extends BaseProcedureDialog implements FocusListener, DocumentListener, ItemListener,
        IBasicACRListener, ListDataListener {

    // SerializableObject key
    public static final String MULTI_RES_DEFINE_SET_KEY = "MULTI_RES_DEFINE_SET_KEY"; //$NON-NLS-1$

    // UI Components
    private SrcVariableList mSrcVarList;

    private JScrollPane mSrcScrollPane;

    private TargetVariableList mVarInSetList;

    private JScrollPane mVarInSetScrollPane;

    private JLabel mVariablesInSetLabel;

    private ArrowButton mArrowButton;

    private JRadioButton mDichotomiesRadio;

    private JRadioButton mCategoriesRadio;

    private SpssButtonGroup mButtonGroup;

    private JLabel mCountedValLabel;

    private IntTextField mCountedValText;

    private JLabel mRangeLabel;

    private IntTextField mRangeText;

    private JLabel mThroughLabel;

    private IntTextField mThroughText;

    private JLabel mNameLabel;

    private JLabel mLabelLabel;

    private StringTextField mNameText;

    private StringTextField mLabelText;

    private JLabel mMultiResSetsLabel;

    private BasicACRWidget mMultiResSetsBasicACRWidget;

    /**
     * Holds the defined sets in the same order as the widget's list entries.
     * acrChangeButtonPressed fetches a set by the selected list index, so every insert or delete
     * must touch both this vector and the widget list at the same position.
     */
    private Vector<MRVariableSet> mVarSetVector;

    // Constants
    private final static String COUNTED_VAL_TEXT = "IDS_COUNTED_VAL_TEXT";

    /**
     * Like COUNTED_VAL_TEXT, these keys are passed to the TextFieldAction attached to the matching
     * text field.
     */
    private final static String RANGE_TEXT = "IDS_RANGE_TEXT";

    private final static String THROUGH_TEXT = "IDS_THROUGH_TEXT";

    private final static String NAME_TEXT = "IDS_NAME_TEXT";

    private final static String LABEL_TEXT = "IDS_LABEL_TEXT";

    private static String BASIC_ACRWIDGET_ACTION_KEY = "IDS_BASIC_ACRWIDGET";

    /**
     * Column count for the counted-value, range and through fields; their layout cells use fill
     * NONE, so the fields keep this preferred width.
     */
    private final static int TEXT_FIELD_WIDTH = 2;

    public MultiResDefineSetsDlg(JFrame owner) {
        super(owner, true, AnalyzeResBundle.getDefaultResourceBundleName(), AnalyzeResBundle.getImageFolder());

        setTitle(getResString("IDS_MR_DS_TITLE")); //$NON-NLS-1$
        // Window-frame close requests do nothing here and are handled by the listener added in
        // init, so closing always passes through cancelPressed and its pending-changes prompt.
        this.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    }

    @Override
    public final String getIActionKey() {
        // Key under which ProcedureDlgMgr stores this dialog's persistent state in cancelPressed
        // and loadDialogState.
        return "analyze_mult_resp_def_sets"; //$NON-NLS-1$
    }

    @Override
    public String generateSyntax() {
        // This dialog does not support syntax generation
        return null;
    }

    @Override
    public String getDialogHelpID() {
        // Help topic identifier this dialog reports when help is requested.
        return "idh_mrse"; //$NON-NLS-1$
    }

    @Override
    public void focusLost(FocusEvent e) {
    }

    @Override
    public void focusGained(FocusEvent e) {
        // Only the five text fields register this listener, so the cast holds; selecting the whole
        // text on focus means the next keystroke replaces the old value instead of appending to
        // it.
        final JTextField src = (JTextField) e.getSource();

        src.setSelectionStart(0);
        src.setSelectionEnd(src.getText().length());
    }

    /**
     * Document events come from the name, label, counted-value, range and through fields; insert,
     * remove and attribute changes are all treated the same way.
     */
    @Override
    public void insertUpdate(DocumentEvent e) {
        enableAddChangeButtons();
    }

    @Override
    public void removeUpdate(DocumentEvent e) {
        enableAddChangeButtons();
    }

    @Override
    public void changedUpdate(DocumentEvent e) {
        enableAddChangeButtons();
    }

    @Override
    public void itemStateChanged(ItemEvent e) {

        // Both radios report here, for deselection as well as selection. Only the source is
        // checked, so any event from the dichotomies radio enables the counted-value field and
        // disables range and through; any event from the categories radio does the reverse.
        if (e.getSource() == mDichotomiesRadio) {
            enableVariablesTextField(true);
        } else {
            enableVariablesTextField(false);
        }
        // Switching coding mode changes which fields are required, so the Add and Change states
        // are recomputed right after the fields are toggled.
        enableAddChangeButtons();
    }

    /**
     * These events come from the model of the target list, so moving variables in or out re-checks
     * the two-variable minimum in enableAddChangeButtons.
     */
    @Override
    public void intervalAdded(ListDataEvent e) {
        enableAddChangeButtons();
    }

    @Override
    public void intervalRemoved(ListDataEvent e) {
        enableAddChangeButtons();
    }

    @Override
    public void contentsChanged(ListDataEvent e) {
        enableAddChangeButtons();
    }

    @Override
    public void acrEventOccured(BasicACREvent arcEvent) {

        // The source list's label style is read first and written back at the end, because the
        // selection branch empties and reloads that list.
        final EventType type = arcEvent.getEventType();

        // Get label style
        final boolean showVarLabels = mSrcVarList.getModel().getShowVarLabels();

        if (type.equals(EventType.addButtonPress)) {
            acrAddButtonPressed();
            // After an add the arrow points right again, toward the now empty target list.
            mArrowButton.setArrowOrientation(ButtonOrientation.right);
        } else if (type.equals(EventType.removeButtonPress)) {
            acrRemoveButtonPressed();
            // After a removal nothing is selected, so the edit fields are cleared and the source
            // list reloaded before focus moves to the counted value.
            resetAllVars();
            mCountedValText.requestFocusInWindow();
        } else if (type.equals(EventType.changeButtonPress)) {
            acrChangeButtonPressed();
        } else if (type.equals(EventType.listSelectionValueChange) || type.equals(EventType.listGotFocus)) {
            // Selection changes and the list gaining focus both load the selected set into the
            // edit fields; a focus gain with no selection is ignored so the fields keep what the
            // user typed.
            if (type.equals(EventType.listGotFocus)
                    && mMultiResSetsBasicACRWidget.getListSelectedIndex() == -1) {
                // List got focus but nothing is selected in it
                return;
            }
            // Skip while the selection is still adjusting
            if (type.equals(EventType.listSelectionValueChange)
                    && mMultiResSetsBasicACRWidget.getList().getValueIsAdjusting()) {
                return;
            }

            final int selectedIndex = mMultiResSetsBasicACRWidget.getListSelectedIndex();

            // Set data in edit Sets panel - selected from Multiple Response Sets List
            // Must remove all add/change button state enablers
            mNameText.getDocument().removeDocumentListener(this);
            mCountedValText.getDocument().removeDocumentListener(this);
            mRangeText.getDocument().removeDocumentListener(this);
            mThroughText.getDocument().removeDocumentListener(this);

            // The target list's listener is also removed, because each addElement below would
            // otherwise fire intervalAdded and re-enable Add or Change for data that is only being
            // displayed.
            mVarInSetList.getModel().removeListDataListener(this);

            // Both lists are emptied and the source list reloaded so getSpssVar below can find
            // every variable of the selected set, including ones an earlier selection had moved
            // out of the source list.
            mVarInSetList.getModel().removeAll();
            mSrcVarList.getModel().removeAll();

            mSrcVarList.loadFromActiveDataset();
            // Add and Change start disabled after loading a set; they come back only once the user
            // edits something and enableAddChangeButtons runs again.
            mMultiResSetsBasicACRWidget.setAddEnabled(false);
            mMultiResSetsBasicACRWidget.setChangeEnabled(false);

            if (selectedIndex > -1) {

                // Entries are shown as "$" plus the set name, so substring(1) strips the prefix;
                // for example "$demo" becomes "demo", which is then matched case-insensitively
                // against the stored sets.
                String selectedVarMultiSet = mMultiResSetsBasicACRWidget.getListItemAt(selectedIndex).toString()
                        .substring(1);

                for (MRVariableSet var : mVarSetVector) {
                    if (var.getName().equalsIgnoreCase(selectedVarMultiSet)) {
                        // A dichotomy set fills only the counted value and a category set fills
                        // only range and through, so the fields for the other coding mode are left
                        // blank.
                        if (var.getType() == IMRVariableSet.MRVariableSetType.kMR_Dichotomy) {
                            mDichotomiesRadio.setSelected(true);
                            mRangeText.setText(""); //$NON-NLS-1$
                            mThroughText.setText(""); //$NON-NLS-1$
                            mCountedValText.setText(var.getValue());
                        } else {
                            mCategoriesRadio.setSelected(true);
                            mCountedValText.setText(""); //$NON-NLS-1$
                            mRangeText.setText(var.getRangeValue());
                            mThroughText.setText(var.getThroughValue());
                        }

                        mNameText.setText(selectedVarMultiSet);
                        mLabelText.setText(var.getLabel());

                        // The names are copied to an array, then each one is resolved through
                        // getSpssVar to the variable object the target list model holds.
                        String[] varNames = var.getVariableNames().toArray(new String[0]);

                        for (String name : varNames) {
                            mVarInSetList.getModel().addElement(getSpssVar(name));
                        }
                    }
                }

                // remove the variables already in the set from the source list
                for (int i = 0; i < mVarInSetList.getModel().getSize(); i++) {
                    for (int k = 0; k < mSrcVarList.getModel().getSize(); k++) {
                        if (mSrcVarList.getModel().getElementAt(k).getName()
                                .equals(mVarInSetList.getModel().getElementAt(i).getName())) {
                            mSrcVarList.getModel().removeElementAt(k);
                        }
                    }
                }
                // Remove is enabled after all filling is done, because the radio and label-field
                // listeners still fire during filling, and enableAddChangeButtons always disables
                // Remove.
                mMultiResSetsBasicACRWidget.setRemoveEnabled(true);
            } else {
                // A selection change to no item, index -1, clears every field and reloads the
                // source list.
                resetAllVars();
            }

            // Listeners are re-attached only after the programmatic text changes, so only later
            // user edits reach enableAddChangeButtons.
            mNameText.getDocument().addDocumentListener(this);
            mCountedValText.getDocument().addDocumentListener(this);
            mRangeText.getDocument().addDocumentListener(this);
            mThroughText.getDocument().addDocumentListener(this);

            mVarInSetList.getModel().addListDataListener(this);
            // The arrow is reset to point right, from the reloaded source list toward the set's
            // variables.
            mArrowButton.setArrowOrientation(ButtonOrientation.right);
        }

        // Reset label style
        mSrcVarList.setShowVarLabels(showVarLabels, false);
    }

    /**
     * Disposal is allowed unless the user backs out of the pending-changes prompt.
     */
    protected boolean canDispose() {
        // execute the dispose method only when user clicks button to
        // confirm something if there are pending changes
        return !showPendingChangesWarning();
    }

    @Override
    protected boolean canBeRecalled() {
        // Returning false means cancelPressed never adds this dialog to the recall list.
        return false;
    }

    @Override
    protected void init() {
        // Order matters: initVars creates the components before addComponents lays them out,
        // setDefaults fills them, and the traversal policy is built last because setTabTraversal
        // reads the command button panel and all fields.
        super.init();
        initVars();
        addComponents(getViewPanel());
        setDefaults();
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));
        // Together with DO_NOTHING_ON_CLOSE, this listener makes the window close only when
        // cancelPressed returns true; a declined prompt leaves the dialog open.
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(final WindowEvent e) {
                // execute the dispose method only when user clicks button to
                // confirm something if there are pending changes
                if (!cancelPressed()) {
                    return;
                }
                dispose();
            }
        });
        // pack sizes the window from the preferred sizes set in initVars and addComponents.
        pack();
    }

    @Override
    protected boolean cancelPressed() {
        // A true result from showPendingChangesWarning means the user cancelled the prompt about
        // unsaved edits, so the close is abandoned and false is returned.
        if (!showPendingChangesWarning()) {
            // Check whether Crosstabs/Frequencies dialog is opened
            BaseProcedureDialog dlgFrequencies = ProcedureDlgMgr.getMgr().getProcedureDialog(
                    "analyze_mult_resp_frequency");

            // Each lookup returns null when that dialog is not open, which the branches below use
            // to decide which warning to show.
            BaseProcedureDialog dlgCrosstabs = ProcedureDlgMgr.getMgr().getProcedureDialog(
                    "analyze_mult_resp_crosstabs");

            // Only when no sets remain are open frequencies or crosstabs dialogs disposed, and
            // only after the user confirms. Cancel or closing the prompt returns false and keeps
            // this dialog open. The three branches differ only in which dialogs are open: both,
            // frequencies only, or crosstabs only.
            if (mVarSetVector.size() < 1) {
                if ((dlgFrequencies != null) && (dlgCrosstabs != null)) {
                    final int jOptionReturn = SpssAlertOptionPane.showConfirmDialog(this,
                            getResString("ERR_MR_DS_FREQ_CROSS_CLOSING_WARNING"), //$NON-NLS-1$
                            VersionInfo.getAppVersionString(), SpssAlertOptionPane.IconType.eInformation,
                            SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);

                    // CLOSED_OPTION covers dismissing the prompt with the window frame, treated
                    // the same as Cancel.
                    if (jOptionReturn == SpssAlertOptionPane.CANCEL_OPTION || jOptionReturn == SpssAlertOptionPane.CLOSED_OPTION) {
                        return false;
                    } else {
                        dlgFrequencies.dispose();
                        dlgCrosstabs.dispose();
                    }
                } else if (dlgFrequencies != null) {
                    final int jOptionReturn = SpssAlertOptionPane.showConfirmDialog(this,
                            getResString("ERR_MR_DS_FREQ_CLOSING_WARNING"), VersionInfo.getAppVersionString(), //$NON-NLS-1$
                            SpssAlertOptionPane.IconType.eInformation, SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);

                    if (jOptionReturn == SpssAlertOptionPane.CANCEL_OPTION || jOptionReturn == SpssAlertOptionPane.CLOSED_OPTION) {
                        return false;
                    } else {
                        dlgFrequencies.dispose();
                    }
                } else if (dlgCrosstabs != null) {
                    final int jOptionReturn = SpssAlertOptionPane.showConfirmDialog(this,
                            getResString("ERR_MR_DS_CROSS_CLOSING_WARNING"), VersionInfo.getAppVersionString(), //$NON-NLS-1$
                            SpssAlertOptionPane.IconType.eInformation, SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);

                    if (jOptionReturn == SpssAlertOptionPane.CANCEL_OPTION || jOptionReturn == SpssAlertOptionPane.CLOSED_OPTION) {
                        return false;
                    } else {
                        dlgCrosstabs.dispose();
                    }
                }
            }

            // Save the current editable state of this dialog
            saveDialogState();
            // Ask the ProcedureDlgMgr to save the persistent state of this dialog
            ProcedureDlgMgr.getMgr().savePersistentState(getIActionKey(), getDialogDataModel());

            // Add this dialog to the Recall list if it can be recalled
            if (canBeRecalled()) {
                // This branch never runs here, because canBeRecalled always returns false.
                ProcedureDlgMgr.getMgr().addRecallItem(getTitle(), getIActionKey());
            }

            // When sets exist, any open frequencies or crosstabs dialog reloads them, so the state
            // saved just above is already in place for them to read.
            if (mVarSetVector.size() > 0) {
                if (dlgFrequencies != null) {
                    ((MRFrequenciesDlg) dlgFrequencies).loadMRVariableSets();
                }
                if (dlgCrosstabs != null) {
                    ((MultiResCrossTabsDlg) dlgCrosstabs).loadMRVariableSets();
                }
            }

            // True lets the caller close the dialog; false at the end means the pending-changes
            // prompt was cancelled.
            return true;
        }
        return false;
    }

    @Override
    protected JPanel setupCmdButtonPanel() {
        // The inherited panel is trimmed to a single Cancel button, relabelled as Close, because
        // sets take effect through Add, Change and Remove rather than through OK.
        final JPanel cmdButtonPanel = super.setupCmdButtonPanel();

        // Remove the unwanted OK, Paste and Reset buttons
        cmdButtonPanel.remove(getOkButton());

        cmdButtonPanel.remove(getPasteButton());

        cmdButtonPanel.remove(getResetButton());

        getCancelButton().setText(getResString("IDS_MR_DS_CLOSE_BUTTON")); //$NON-NLS-1$

        // Making Close the default button means Enter triggers it too, which runs cancelPressed
        // and its pending-changes prompt.
        getRootPane().setDefaultButton(getCancelButton());

        // Create button group
        DialogUtil.createCmdButtonGroup(cmdButtonPanel);

        return cmdButtonPanel;
    }

    @Override
    protected void saveDialogState() {
        // add multiple response sets to serializable object array
        SerializableObject[] varSetArray = new SerializableObject[mVarSetVector.size()];
        // The array is sized to the vector, so toArray fills it in place with the sets in list
        // order.
        varSetArray = mVarSetVector.toArray(varSetArray);

        getDialogDataModel().putSerializableArray(MULTI_RES_DEFINE_SET_KEY, varSetArray);
    }

    @Override
    protected void loadDialogState() {
        // The array is null when nothing has been saved under the key, and then the set list stays
        // empty.
        final SerializableObject[] objs = getDialogDataModel().getSerializableArray(MULTI_RES_DEFINE_SET_KEY);
        if (objs != null) {
            // check the validity of the mrset variables
            // - they could have been changed since the dialog was last open

            Vector<MRVariableSet> newVarSetVector = new Vector<MRVariableSet>();
            // Entries that are not MRVariableSet instances are skipped and so count among the
            // deleted sets below.
            for (SerializableObject obj : objs) {
                if (obj instanceof MRVariableSet) {
                    MRVariableSet varSet = (MRVariableSet) obj;
                    boolean allVarsAvailable = true;
                    // A set survives only if every one of its variable names resolves through
                    // getSpssVar, that is, appears in the source list under any letter case.
                    for (String name : varSet.getVariableNames()) {
                        if (getSpssVar(name) == null) {
                            // variable not available
                            allVarsAvailable = false;
                        }
                    }
                    if (allVarsAvailable) {
                        newVarSetVector.add(varSet);
                    }
                }
            }
            // Worked example: 5 stored entries where one set names a variable missing from the
            // source list leaves 4 kept, so 1 is reported.
            final int mrSetsDeleted = objs.length - newVarSetVector.size();
            // update mVarSetVector with list of good mr sets
            mVarSetVector = newVarSetVector;
            if (mrSetsDeleted > 0) {

                // tell user about the deletions
                SpssAlertOptionPane.showInformationMessageDialog(this,
                        String.format(ComponentState.getSPSSLocale(),
                                getResString("ERR_MR_DS_DELETING_SETS_WARNING")//$NON-NLS-1$
                                , mrSetsDeleted),
                        VersionInfo.getAppVersionString());
                // save new state
                saveDialogState();
                // Saving the filtered list right away means the same dropped sets are not reported
                // again the next time the dialog opens.
                ProcedureDlgMgr.getMgr().savePersistentState(getIActionKey(), getDialogDataModel());
            }

            // now update the set list with names of varSets
            int i = 0;
            // List entries are added in vector order with the "$" prefix, which sets up the index
            // match between mVarSetVector and the widget list that Change relies on.
            for (MRVariableSet s : mVarSetVector) {
                mMultiResSetsBasicACRWidget.addListItemAt(i++,
                        "$" + s.getName(IMRVariableSet.ChangeCase.kNoChange));
            }
        }

        // now load complete - make dialog visible
        setVisible(true);
    }

    private void resetAllVars() {
        mNameText.setText(""); //$NON-NLS-1$
        mLabelText.setText(""); //$NON-NLS-1$
        mCountedValText.setText(""); //$NON-NLS-1$
        mRangeText.setText(""); //$NON-NLS-1$
        mThroughText.setText(""); //$NON-NLS-1$
        // Selecting the dichotomies radio also fires itemStateChanged, which switches the enabled
        // fields back to counted-value mode.
        mDichotomiesRadio.setSelected(true);

        mVarInSetList.getModel().removeAll();
        mSrcVarList.getModel().removeAll();

        // Reloading restores any variables that were in the target list, since those were removed
        // from the source list when moved or loaded.
        mSrcVarList.loadFromActiveDataset();

        // All three set buttons are disabled, since after a reset there is no complete set to add
        // and no selection to change or remove.
        mMultiResSetsBasicACRWidget.setAddEnabled(false);
        mMultiResSetsBasicACRWidget.setChangeEnabled(false);
        mMultiResSetsBasicACRWidget.setRemoveEnabled(false);

        // important - this has to always be the last statement
        mMultiResSetsBasicACRWidget.getList().clearSelection();
    }

    /**
     * Does a linear, case-insensitive search of the source list and returns the first match, or
     * null if no variable has that name; only variables currently in the source list can be found.
     */
    private ISpssVariable getSpssVar(String varName) {
        ISpssVariable var = null;
        for (int i = 0; i < mSrcVarList.getModel().getSize(); i++) {
            if (mSrcVarList.getModel().getElementAt(i).getName().equalsIgnoreCase(varName)) {
                var = mSrcVarList.getModel().getElementAt(i);
                break;
            }
        }
        return var;
    }

    // Return true if VariablesCoded as = Categories is OK and false if it is not
    private boolean categoriesCheck() {

        boolean isValid = true;

        // Both fields are parsed as ints. The category count is inclusive: range 1 through 10
        // gives 10 - 1 + 1 = 10 categories.
        final int rangeValue = Integer.parseInt(mRangeText.getText());
        final int throughValue = Integer.parseInt(mThroughText.getText());
        final int numCategories = throughValue - rangeValue + 1;

        // Equal bounds are rejected as well, so range 5 through 5 fails here; on failure the range
        // text is selected and focused so the user can retype it.
        if (rangeValue >= throughValue) {
            // The Range value must be smaller than the Through value
            SpssAlertOptionPane.showInformationMessageDialog(this,
                    getResString("ERR_MR_DS_SMALLER_RANGE_WARNING"), //$NON-NLS-1$
                    VersionInfo.getAppVersionString());
            mRangeText.setSelectionStart(0);
            mRangeText.setSelectionEnd(mRangeText.getText().length());
            mRangeText.requestFocusInWindow();
            isValid = false;
        } else if (numCategories > 32767) {
            SpssAlertOptionPane.showInformationMessageDialog(this,
                    getResString("ERR_MR_DS_EXCEED_CATEGORY_WARNING"), //$NON-NLS-1$
                    VersionInfo.getAppVersionString());
            mRangeText.setSelectionStart(0);
            mRangeText.setSelectionEnd(mRangeText.getText().length());
            mRangeText.requestFocusInWindow();
            isValid = false;
        }
        return isValid;
    }

    private void initVars() {
        // Set Definition panel components
        // the source var list
        mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
        mSrcVarList.addVarFilter(new SpssVarFilter(8, true, false));
        mSrcScrollPane = new JScrollPane(mSrcVarList);

        // Each scroll pane's preferred size is taken from its list's minimum size, so the layout
        // starts the lists at that size.
        mSrcScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());

        // the target var list
        mVarInSetList = new TargetVariableList(TargetVariableList.TargetListType.normal);
        mVarInSetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        // Once the target list holds 100 variables, it accepts no more.
        mVarInSetList.setMaxLimitOfList(100); // Only allow 100 variables
        // The minimum height allows five list rows plus two pixels.
        mVarInSetList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mVarInSetList.getFixedCellHeight()
                * 5 + 2));

        mVarInSetScrollPane = new JScrollPane(mVarInSetList);

        mVarInSetScrollPane.setPreferredSize(mVarInSetList.getMinimumSize());

        // Add listener on target list
        // When a operation occur on the list and it becomes valid, the add button of the BasicACR widget will be
        // enabled
        mVarInSetList.getModel().addListDataListener(this);

        mVariablesInSetLabel = DialogUtil.createLabel(this, "IDS_MR_DS_VARIABLES_IN_SET_LABEL"); //$NON-NLS-1$
        mVariablesInSetLabel.setLabelFor(mVarInSetList);

        // Arrow button
        mArrowButton = new ArrowButton(ButtonOrientation.right);
        // The one arrow button is registered with both lists, each with its own direction, so it
        // can move variables either way; the event handler resets it to point right after loads.
        mArrowButton.registerVariableList(mSrcVarList, ButtonOrientation.right);
        mArrowButton.registerVariableList(mVarInSetList, ButtonOrientation.left);

        // Assign the Value radios inputs
        final ToggleButtonAction radioAction = new ToggleButtonAction(this, "IDS_MR_DS_DICHOTOMIES_RADIO"); //$NON-NLS-1$
        mDichotomiesRadio = new JRadioButton(radioAction);
        mDichotomiesRadio.addItemListener(this);

        final ToggleButtonAction categoriesAction = new ToggleButtonAction(this, "IDS_MR_DS_CATEGORIES_RADIO"); //$NON-NLS-1$
        mCategoriesRadio = new JRadioButton(categoriesAction);
        mCategoriesRadio.addItemListener(this);

        // The button group keeps the two coding radios mutually exclusive.
        mButtonGroup = new SpssButtonGroup();
        mButtonGroup.add(mDichotomiesRadio);
        mButtonGroup.add(mCategoriesRadio);

        // Assign the labels
        mCountedValLabel = DialogUtil.createLabel(this, "IDS_MR_DS_COUNTED_VALUE_LABEL"); //$NON-NLS-1$
        mRangeLabel = DialogUtil.createLabel(this, "IDS_MR_DS_RANGE_LABEL"); //$NON-NLS-1$
        mThroughLabel = DialogUtil.createLabel(this, "IDS_MR_DS_THROUGH_LABEL"); //$NON-NLS-1$

        // Assign the IntTextField limits for Variables Coded As radio button
        mCountedValText = new IntTextField(-99, 999, false);

        // The counted value accepts integers from -99 to 999; like the other fields, it reports
        // edits to the dialog and selects its whole text on focus.
        mCountedValText.setColumns(TEXT_FIELD_WIDTH);
        final TextFieldAction countedValAction = new TextFieldAction(this, COUNTED_VAL_TEXT);
        mCountedValText.setAction(countedValAction);
        mCountedValText.getDocument().addDocumentListener(this);
        mCountedValText.addFocusListener(this);
        mCountedValLabel.setLabelFor(mCountedValText);

        // Range and through accept integers from -9,999,999 to 99,999,999
        mRangeText = new IntTextField(-9999999, 99999999, false);

        mRangeText.setColumns(TEXT_FIELD_WIDTH);
        final TextFieldAction fRange = new TextFieldAction(this, RANGE_TEXT);
        mRangeText.setAction(fRange);
        mRangeLabel.setLabelFor(mRangeText);
        mRangeText.getDocument().addDocumentListener(this);
        mRangeText.addFocusListener(this);

        // The through field uses the same limits as the range field, so any pair passes the field
        // limits and categoriesCheck enforces the order and count.
        mThroughText = new IntTextField(-9999999, 99999999, false);

        mThroughText.setColumns(TEXT_FIELD_WIDTH);
        final TextFieldAction fThrough = new TextFieldAction(this, THROUGH_TEXT);
        mThroughText.setAction(fThrough);
        mThroughLabel.setLabelFor(mThroughText);
        mThroughText.getDocument().addDocumentListener(this);
        mThroughText.addFocusListener(this);

        // Assign the textfields and their corresponding labels
        mNameLabel = DialogUtil.createLabel(this, "IDS_MR_DS_NAME_LABEL"); //$NON-NLS-1$
        mLabelLabel = DialogUtil.createLabel(this, "IDS_MR_DS_LABEL_LABEL"); //$NON-NLS-1$

        mNameText = new StringTextField();
        final TextFieldAction fName = new TextFieldAction(this, NAME_TEXT);
        mNameText.setAction(fName);
        // The set name is capped at 63 characters and the label at 40 by their documents; the
        // document listener is added after setDocument so it attaches to the capped document.
        mNameText.setDocument(new FixedLengthDocument(63));
        mNameLabel.setLabelFor(mNameText);
        mNameText.getDocument().addDocumentListener(this);
        mNameText.addFocusListener(this);

        mLabelText = new StringTextField();
        final TextFieldAction fLabel = new TextFieldAction(this, LABEL_TEXT);
        mLabelText.setAction(fLabel);
        mLabelText.setDocument(new FixedLengthDocument(40));
        mLabelLabel.setLabelFor(mLabelText);
        mLabelText.getDocument().addDocumentListener(this);
        mLabelText.addFocusListener(this);

        // Multiple Response Sets Panel components
        mMultiResSetsLabel = DialogUtil.createLabel(this, "IDS_MR_DS_MULT_RESPONSE_SETS_LABEL"); //$NON-NLS-1$

        // The widget shows the set names with Add, Change and Remove buttons and reports its
        // button presses and list events to acrEventOccured.
        mMultiResSetsBasicACRWidget = new BasicACRWidget(BASIC_ACRWIDGET_ACTION_KEY);
        mMultiResSetsBasicACRWidget.addBasicACRListener(this);
        mMultiResSetsLabel.setLabelFor(mMultiResSetsBasicACRWidget.getList());

        // Initialize the multiResSets vector
        mVarSetVector = new Vector<MRVariableSet>();
    }

    private void setDefaults() {
        // Initialize the declared source list
        mSrcVarList.loadFromActiveDataset();
        // Setting the radio here fires itemStateChanged, which enables the counted-value field and
        // disables range and through.
        mDichotomiesRadio.setSelected(true);

        // The first source variable starts selected, ready to be moved with the arrow button.
        mSrcVarList.setSelectedIndex(0);
    }

    /**
     * Lays out a 3-column grid: source label and list in column 0, arrow in column 1, target label
     * and list in column 2, then the coding panel and the name and label panel on rows 2 and 3
     * spanning all three columns.
     */
    private JPanel setupsetDefnPanel() {

        GridBagConstraints gbc;
        JLabel srcVarLabel;
        Insets insets;
        final Insets standardInsets;
        final int anchor = GridBagConstraints.FIRST_LINE_START;

        final JPanel p = new JPanel(new GridBagLayout(), true);
        p.setBorder(BorderFactory.createTitledBorder(getResString("IDS_MR_DS_SET_DEFINITION_PANEL_TITLE"))); //$NON-NLS-1$

        // Set up the panel layout
        gbc = new GridBagConstraints();
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;

        standardInsets = DialogUtil.getStandardControlInsets();
        // One Insets object is changed with set before each add, switching between the standard
        // top margin for labels and zero top for the lists below them.
        insets = new Insets(standardInsets.top, DialogUtil.getGroupBoxInnerMargin(), standardInsets.bottom,
                DialogUtil.getGroupBoxInnerMargin());

        // Add components to the panel
        srcVarLabel = DialogUtil.createLabel(this, "IDS_MR_DS_SRCLIST_LABEL");
        srcVarLabel.setLabelFor(mSrcVarList);
        DialogUtil.addUsingGBL(p, srcVarLabel, gbc, 0, 0, 1, 1, anchor, insets);

        // Only the two lists get weight and fill BOTH, so extra space goes to them while labels
        // and the arrow keep their preferred sizes.
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;

        insets.set(0, DialogUtil.getGroupBoxInnerMargin(), standardInsets.bottom, DialogUtil.getGroupBoxInnerMargin());
        DialogUtil.addUsingGBL(p, mSrcScrollPane, gbc, 0, 1, 1, 1, anchor, insets);

        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;

        final int arrowAnchor = GridBagConstraints.CENTER;
        final Insets arrowInsets = DialogUtil.getArrowButtonInsets();
        DialogUtil.addUsingGBL(p, mArrowButton, gbc, 1, 1, 1, 1, arrowAnchor, arrowInsets);

        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        insets.set(standardInsets.top, DialogUtil.getGroupBoxInnerMargin(), standardInsets.bottom,
                DialogUtil.getGroupBoxInnerMargin());
        DialogUtil.addUsingGBL(p, mVariablesInSetLabel, gbc, 2, 0, 1, 1, anchor, insets);

        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        insets.set(0, DialogUtil.getGroupBoxInnerMargin(), standardInsets.bottom, DialogUtil.getGroupBoxInnerMargin());
        DialogUtil.addUsingGBL(p, mVarInSetScrollPane, gbc, 2, 1, 1, 1, anchor, insets);

        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        insets.set(DialogUtil.getComponentGroupGap(), standardInsets.left, standardInsets.bottom,
                standardInsets.right);
        // The coding panel spans three columns with a group gap above it, separating it from the
        // lists.
        DialogUtil.addUsingGBL(p, setupVariablesPanel(), gbc, 0, 2, 3, 1, anchor, insets);

        insets.set(DialogUtil.getComponentGroupGap(), 0, DialogUtil.getGroupBoxInnerMargin(), 0);
        DialogUtil.addUsingGBL(p, setupNameLabelPanel(), gbc, 0, 3, 3, 1, anchor, insets);

        return p;

    }

    /**
     * Places range label, range field, through label and through field in one row, all at
     * preferred size.
     */
    private JPanel setupRangeThroughPanel() {
        GridBagConstraints gbc;
        Insets inset;
        final int anchor = GridBagConstraints.FIRST_LINE_START;
        final JPanel p = new JPanel(new GridBagLayout(), true);

        // Set up the panel layout
        gbc = new GridBagConstraints();
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;

        inset = DialogUtil.getStandardControlInsets();

        DialogUtil.addUsingGBL(p, mRangeLabel, gbc, 0, 0, 1, 1, anchor, inset);
        DialogUtil.addUsingGBL(p, mRangeText, gbc, 1, 0, 1, 1, anchor, inset);
        DialogUtil.addUsingGBL(p, mThroughLabel, gbc, 2, 0, 1, 1, anchor, inset);
        DialogUtil.addUsingGBL(p, mThroughText, gbc, 3, 0, 1, 1, anchor, inset);

        return p;
    }

    /**
     * Builds a 2-row grid: dichotomies radio with the counted-value label and field on row 0,
     * categories radio with the range and through panel spanning two columns on row 1.
     */
    private JPanel setupVariablesPanel() {
        GridBagConstraints gbc;
        Insets insets;
        final Insets standardInsets;
        final int anchor = GridBagConstraints.FIRST_LINE_START;

        final JPanel p = new JPanel(new GridBagLayout(), true);
        p.setBorder(BorderFactory.createTitledBorder(getResString("IDS_MR_DS_VARIABLES_ARE_CODED_AS_PANEL_TITLE")));

        // Set up the panel layout
        gbc = new GridBagConstraints();
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;

        standardInsets = DialogUtil.getStandardControlInsets();

        // Add components to the panel
        DialogUtil.addUsingGBL(p, mDichotomiesRadio, gbc, 0, 0, 1, 1, anchor, standardInsets);

        insets = new Insets(DialogUtil.getGroupBoxInnerMargin(), standardInsets.left, standardInsets.bottom,
                standardInsets.right);
        DialogUtil.addUsingGBL(p, mCountedValLabel, gbc, 1, 0, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(p, mCountedValText, gbc, 2, 0, 1, 1, anchor, insets);

        DialogUtil.addUsingGBL(p, mCategoriesRadio, gbc, 0, 1, 1, 1, anchor, standardInsets);

        gbc.weightx = 1.0;
        gbc.weighty = 1.0;

        // Weight 1 on the last cell takes up spare space so the rows stay packed at the top left.
        DialogUtil.addUsingGBL(p, setupRangeThroughPanel(), gbc, 1, 1, 2, 1, anchor, insets);
        return p;
    }

    private JPanel setupNameLabelPanel() {
        GridBagConstraints gbc;
        Insets insets;
        final Insets standardInsets;
        final int anchor = GridBagConstraints.FIRST_LINE_START;

        final JPanel p = new JPanel(new GridBagLayout(), true);

        // Set up the panel layout
        gbc = new GridBagConstraints();
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;

        standardInsets = DialogUtil.getStandardControlInsets();

        // Add components to the panel
        insets = new Insets(standardInsets.top, standardInsets.left * 2, standardInsets.bottom, standardInsets.right);
        DialogUtil.addUsingGBL(p, mNameLabel, gbc, 0, 0, 1, 1, anchor, insets);
        insets.set(standardInsets.top, (standardInsets.left * 2), standardInsets.bottom,
                DialogUtil.getGroupBoxInnerMargin());
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(p, mNameText, gbc, 1, 0, 1, 1, anchor, insets);
        insets.set(standardInsets.top, (standardInsets.left * 2), standardInsets.bottom, standardInsets.right);
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(p, mLabelLabel, gbc, 0, 1, 1, 1, anchor, insets);
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        insets.set(standardInsets.top, (standardInsets.left * 2), standardInsets.bottom,
                DialogUtil.getGroupBoxInnerMargin());
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(p, mLabelText, gbc, 1, 1, 1, 1, anchor, insets);
        return p;
    }

    /**
     * Places the set list label above the set widget; only the widget grows, and the label's left
     * inset is eight times the dialog inset.
     */
    private JPanel setupMultResSetsPanel() {
        GridBagConstraints gbc;
        Insets insets;
        final Insets dialogInsets;
        final int anchor = GridBagConstraints.FIRST_LINE_START;
        final JPanel p = new JPanel(new GridBagLayout(), true);

        // Set up the panel layout
        gbc = new GridBagConstraints();
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;

        dialogInsets = UIToolDialogUtil.getStandardDialogInsets();
        insets = new Insets(0, dialogInsets.left * 8, 0, 0);

        // Add components to the panel
        DialogUtil.addUsingGBL(p, mMultiResSetsLabel, gbc, 0, 0, 1, 1, anchor, insets);

        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        insets.set(0, dialogInsets.left, DialogUtil.getComponentGroupGap(), 0);
        DialogUtil.addUsingGBL(p, mMultiResSetsBasicACRWidget, gbc, 0, 1, 1, 1, anchor, insets);

        return p;
    }

    // Add the top-level components to the dialog
    private void addComponents(JPanel p) {
        // The set definition panel and the set list panel sit side by side in row 0, and a wrapped
        // text note spans both columns in row 1.
        GridBagConstraints gbc;
        Insets insets;
        final int anchor = GridBagConstraints.FIRST_LINE_START;

        // Create the GridBagConstraints struct
        gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;

        // Add the panels to the dialog
        DialogUtil.addUsingGBL(p, setupsetDefnPanel(), gbc, 0, 0, 1, 1, anchor, null);

        // Add the panel to the dialog
        DialogUtil.addUsingGBL(p, setupMultResSetsPanel(), gbc, 1, 0, 1, 1, anchor, null);

        // Add multi-line label
        final JTextArea multiLineLabel = new JTextArea(getResString("IDS_MR_DS_MULTILINE_LABEL")); //$NON-NLS-1$
        // The text area acts as a multi-line label: it wraps at word boundaries, has no border or
        // background, and cannot take focus, so tabbing skips it.
        multiLineLabel.setLineWrap(true);
        multiLineLabel.setWrapStyleWord(true);

        multiLineLabel.setBorder(null);
        multiLineLabel.setOpaque(false);
        multiLineLabel.setFocusable(false);

        // Fixing the minimum and preferred size at 300 by 60 keeps the wrapped text from deciding
        // the dialog width.
        multiLineLabel.setMinimumSize(new Dimension(300, 60));
        multiLineLabel.setPreferredSize(new Dimension(300, 60));
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.BOTH;

        insets = new Insets(DialogUtil.getComponentGroupGap(), DialogUtil.getGroupBoxInnerMargin() * 4, 0, 0);
        DialogUtil.addUsingGBL(p, multiLineLabel, gbc, 0, 1, 2, 1, anchor, insets);

        // Label widths are normalized after all panels are added, so the call covers every label
        // in the view panel.
        DialogUtil.normalizeLabelWidths(p);
    }

    /**
     * The counted-value controls follow isDichotomy and the range and through controls follow its
     * opposite; opacity changes with the enabled state, so disabled fields show the panel
     * background.
     */
    private void enableVariablesTextField(boolean isDichotomy) {
        mCountedValLabel.setEnabled(isDichotomy);
        mCountedValText.setEnabled(isDichotomy);
        mCountedValText.setOpaque(isDichotomy);

        mRangeLabel.setEnabled(!isDichotomy);
        mThroughLabel.setEnabled(!isDichotomy);

        mRangeText.setEnabled(!isDichotomy);
        mRangeText.setOpaque(!isDichotomy);

        mThroughText.setEnabled(!isDichotomy);
        mThroughText.setOpaque(!isDichotomy);
    }

    private boolean isValidVariableName() {
        boolean isValidVariableName = false;

        // An empty name returns false without a warning, since enableAddChangeButtons already
        // keeps Add and Change off until a name is typed.
        if (mNameText.getText().length() > 0) { // Check if any name entered
            // Status values of zero or below are accepted, and so is 100; any other status shows
            // the matching warning and selects the name for retyping.
            final int nameStatus = VarNameValidator.validateSPSSName(mNameText.getText(), true).asInt();
            if ((nameStatus <= 0) | (nameStatus == 100)) { // Status 100 is accepted as well
                isValidVariableName = true;
            } else {
                DialogUtil.showBadSpssVarNameWarning(nameStatus, this);
                mNameText.selectAll();
                mNameText.requestFocus();
            }
        }

        return isValidVariableName;
    }

    // If all required Add/Change button conditons are true, and the Multiple Response Sets list contains less than 20
    // items, then enable the buttons. If the condiions are false, then disable the buttons.
    //
    private void enableAddChangeButtons() {
        // Any edit disables Remove; only the selection branch of acrEventOccured enables it again,
        // so Remove applies only to a set shown exactly as loaded.
        mMultiResSetsBasicACRWidget.setRemoveEnabled(false);

        final boolean isNameValEntered = mNameText.getText().length() > 0;
        final boolean isCountedValEntered = mCountedValText.getText().length() > 0;
        final boolean isRangeValEntered = mRangeText.getText().length() > 0;
        final boolean isThroughEntered = mThroughText.getText().length() > 0;

        // A set needs at least two variables in the target list before Add or Change can be
        // enabled.
        final boolean isVarInSetAdded = mVarInSetList.getModel().getSize() >= 2;
        final int selectedSetIndex = mMultiResSetsBasicACRWidget.getListSelectedIndex();
        boolean isNameChanged = false;

        // isNameChanged is true when the name field equals the selected entry's name exactly;
        // while that holds, Add stays disabled so the user cannot add a copy under the selected
        // set's name.
        if (selectedSetIndex > -1) {
            String selectedVarMultiSet = mMultiResSetsBasicACRWidget.getListItemAt(selectedSetIndex).toString()
                    .substring(1);
            isNameChanged = selectedVarMultiSet.equals(mNameText.getText());
        }
        // Worked example: with 19 sets the check passes and Add can create the 20th; with 20 sets
        // it fails, and Change is disabled as well because both conditions include it.
        final boolean isListEnabled = mMultiResSetsBasicACRWidget.getList().getModel().getSize() <= 19;

        // Enable or disable the BasicACRWidget Add/Change buttons
        if (mDichotomiesRadio.isSelected()) {
            // Dichotomies need a counted value; Change also needs a selected set. The categories
            // branch below needs range and through instead.
            mMultiResSetsBasicACRWidget.setAddEnabled(isCountedValEntered && isVarInSetAdded && isNameValEntered
                    && isListEnabled && !isNameChanged);
            mMultiResSetsBasicACRWidget.setChangeEnabled(isCountedValEntered && isVarInSetAdded && isNameValEntered
                    && isListEnabled && selectedSetIndex > -1);
        } else if (mCategoriesRadio.isSelected()) {
            mMultiResSetsBasicACRWidget.setAddEnabled(isRangeValEntered && isThroughEntered && isVarInSetAdded
                    && isNameValEntered && isListEnabled && !isNameChanged);
            mMultiResSetsBasicACRWidget.setChangeEnabled(isRangeValEntered && isThroughEntered && isVarInSetAdded
                    && isNameValEntered && isListEnabled && selectedSetIndex > -1);
        }
    }

    // helper method to set initial traversal order which can also be returned to at later stages if necessary.
    private Vector<Object> setTabTraversal() {
        // The order follows the layout: source list, arrow, target list, radios, value fields,
        // name and label, then the set widget's controls and the command buttons.
        final Vector<Object> tabOrder = new Vector<Object>();

        tabOrder.add(mSrcVarList);
        tabOrder.add(mArrowButton);
        tabOrder.add(mVarInSetList);
        tabOrder.add(mButtonGroup);
        tabOrder.add(mCountedValText);
        tabOrder.add(mRangeText);
        tabOrder.add(mThroughText);
        tabOrder.add(mNameText);
        tabOrder.add(mLabelText);

        DialogUtil.addARCWidgetsToTabTraversalVector(mMultiResSetsBasicACRWidget, tabOrder);

        // The command buttons are appended in the order the panel holds them after
        // setupCmdButtonPanel removed OK, Paste and Reset.
        for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
            tabOrder.add(mCmdButtonPanel.getComponent(i));
        }
        return tabOrder;
    }

    // helper method to do the add button action.
    private void acrAddButtonPressed() {
        // Validation comes first, so an invalid or empty name leaves every list and field
        // untouched.
        if (!isValidVariableName()) {
            return;
        }

        setDialogMilestone();
        String varSetName = mNameText.getText();
        // Check if the name entered already exists in the Multiple Response Sets list
        if (multListContains(varSetName)) {
            // The duplicate check is case-insensitive, so "Demo" is rejected when "$demo" is
            // already listed; the name is selected for retyping and nothing is added.
            SpssAlertOptionPane.showInformationMessageDialog(this,
                    getResString("ERR_MR_DS_DUPLICATE_NAME_WARNING"), //$NON-NLS-1$
                    VersionInfo.getAppVersionString());
            mNameText.setSelectionStart(0);
            mNameText.setSelectionEnd(mNameText.getText().length());
            mNameText.requestFocusInWindow();
            return;
        }

        // The new set is added to mVarSetVector only after all checks pass, so a failed categories
        // check simply discards it.
        final MRVariableSet currentMRSet = new MRVariableSet();
        currentMRSet.setName(varSetName);
        currentMRSet.setLabel(mLabelText.getText().trim());

        if (mDichotomiesRadio.isSelected()) {
            currentMRSet.setType(IMRVariableSet.MRVariableSetType.kMR_Dichotomy);
            // Values go through parseInt and back to a string, so the stored text is the plain
            // integer form; for example "07" is stored as "7".
            currentMRSet.setValue(Integer.parseInt(mCountedValText.getText()) + "");
        } else {
            if (!categoriesCheck()) {
                return;
            }
            currentMRSet.setType(IMRVariableSet.MRVariableSetType.kMR_Category);
            currentMRSet.setRangeValue(Integer.parseInt(mRangeText.getText()) + "");
            currentMRSet.setThroughValue(Integer.parseInt(mThroughText.getText()) + "");
        }

        // Variable names are copied in target-list order.
        for (int i = 0; i < mVarInSetList.getModel().getSize(); i++) {
            currentMRSet.addVariableName(mVarInSetList.getModel().getElementAt(i).getName());
        }

        // The set is appended to both the vector and the end of the widget list, keeping their
        // indices matched.
        mVarSetVector.add(currentMRSet);

        final int size = mMultiResSetsBasicACRWidget.getList().getModel().getSize();
        mMultiResSetsBasicACRWidget.addListItemAt(size, "$" + varSetName);

        // Resetting clears the form for the next set and returns Add and Change to disabled.
        resetAllVars();
        mCountedValText.requestFocusInWindow();
    }

    // helper method to do the remove button action.
    private int acrRemoveButtonPressed() {
        // needs to remove the item from the vector as well
        final int multNameIntVec = mMultiResSetsBasicACRWidget.getListSelectedIndex();
        // Expects a selected entry; the index is also returned so acrChangeButtonPressed can
        // insert a replacement at the same position.
        final String selectedVarMultiSet = mMultiResSetsBasicACRWidget.getListItemAt(multNameIntVec).toString()
                .substring(1);

        MRVariableSet set = null;
        for (MRVariableSet var : mVarSetVector) {
            if (var.getName().equalsIgnoreCase(selectedVarMultiSet)) {
                set = var;
                break;
            }
        }

        // The vector entry is found by case-insensitive name and the widget entry is removed by
        // index.
        mVarSetVector.remove(set);
        mMultiResSetsBasicACRWidget.removeListItemAt(multNameIntVec);

        return multNameIntVec;
    }

    // helper method to do the change button action.
    private void acrChangeButtonPressed() {
        // Change repeats Add's checks; multListContains skips the selected entry, so keeping the
        // selected set's own name is not treated as a duplicate.
        if (!isValidVariableName()) {
            return;
        }

        final String varSetName = mNameText.getText();
        // Check if the name entered already exists in the Multiple Response Sets list
        if (multListContains(varSetName)) {
            SpssAlertOptionPane.showInformationMessageDialog(this,
                    getResString("ERR_MR_DS_DUPLICATE_NAME_WARNING"), //$NON-NLS-1$
                    VersionInfo.getAppVersionString());
            mNameText.setSelectionStart(0);
            mNameText.setSelectionEnd(mNameText.getText().length());
            mNameText.requestFocusInWindow();
            return;
        }

        final boolean isDichotomy = mDichotomiesRadio.isSelected();
        // For category sets, the range and count rules are checked before anything is modified.
        if (!isDichotomy && !categoriesCheck()) {
            return;
        }

        final int changedVarSetIntVec = mMultiResSetsBasicACRWidget.getListSelectedIndex();
        // The widget's selected index is used directly as the vector index, which holds only while
        // both keep the same order.
        final MRVariableSet currentMRSet = mVarSetVector.get(changedVarSetIntVec);

        // If the name differs only in letter case, the set is updated in place and the name takes
        // the newly typed case.
        if (currentMRSet.getName(IMRVariableSet.ChangeCase.kNoChange).equalsIgnoreCase(varSetName)) {
            // Keep the same variable set name in BasicACR widget and set only the changeable field in the dialog
            currentMRSet.setName(varSetName);
            currentMRSet.setLabel(mLabelText.getText().trim());
            if (isDichotomy) {
                currentMRSet.setType(IMRVariableSet.MRVariableSetType.kMR_Dichotomy);
                currentMRSet.setValue(Integer.parseInt(mCountedValText.getText()) + "");
                // The fields of the other coding mode are blanked so a set converted between modes
                // does not keep stale values.
                currentMRSet.setRangeValue("");
                currentMRSet.setThroughValue("");
            } else {
                currentMRSet.setType(IMRVariableSet.MRVariableSetType.kMR_Category);
                currentMRSet.setRangeValue(Integer.parseInt(mRangeText.getText()) + "");
                currentMRSet.setThroughValue(Integer.parseInt(mThroughText.getText()) + "");
                currentMRSet.setValue("");
            }
            // Names are copied to an array before deleting, so the set's own collection is not
            // read while deleteVariable changes it.
            final String[] mrVarSets = currentMRSet.getVariableNames(IMRVariableSet.ChangeCase.kNoChange).toArray(new String[0]);
            for (String s : mrVarSets) {
                currentMRSet.deleteVariable(s);
            }
            for (int i = 0; i < mVarInSetList.getModel().getSize(); i++) {
                currentMRSet.addVariableName(mVarInSetList.getModel().getElementAt(i).getName());
            }
            // The list entry is replaced at the same index so the displayed name shows the updated
            // case and the position is kept.
            mMultiResSetsBasicACRWidget.removeListItemAt(changedVarSetIntVec);
            mMultiResSetsBasicACRWidget.addListItemAt(changedVarSetIntVec, "$" + varSetName);
            resetAllVars();
            mCountedValText.requestFocusInWindow();
        } else {
            // Name was changed so remove original and add new one
            MRVariableSet newMRSet = new MRVariableSet();
            // A renamed set is built as a new object with the form's values, then put in place of
            // the old one.
            newMRSet.setName(varSetName);
            newMRSet.setLabel(mLabelText.getText().trim());
            if (isDichotomy) {
                newMRSet.setType(IMRVariableSet.MRVariableSetType.kMR_Dichotomy);
                newMRSet.setValue(Integer.parseInt(mCountedValText.getText()) + "");
            } else {
                newMRSet.setType(IMRVariableSet.MRVariableSetType.kMR_Category);
                newMRSet.setRangeValue(Integer.parseInt(mRangeText.getText()) + "");
                newMRSet.setThroughValue(Integer.parseInt(mThroughText.getText()) + "");
            }
            for (int i = 0; i < mVarInSetList.getModel().getSize(); i++) {
                newMRSet.addVariableName(mVarInSetList.getModel().getElementAt(i).getName());
            }

            // Removing the old set from the vector and the list at once returns its index;
            // inserting the new set at that index in both keeps the order and the alignment.
            int deletedIndex = acrRemoveButtonPressed();

            mVarSetVector.add(deletedIndex, newMRSet);
            mMultiResSetsBasicACRWidget.addListItemAt(deletedIndex, "$" + varSetName);

            resetAllVars();
            mCountedValText.requestFocusInWindow();
        }
    }

    // helper method to do check if the name entered already exists in the Multiple Response
    // Sets list.
    //
    // Return true if it exists and false if it doesn't exist
    private boolean multListContains(String varSetName) {
        // The selected entry is skipped so a set being changed is not compared with itself; for
        // Add the same skip applies to whatever entry is selected at the time.
        boolean hasVarName = false;
        final int changeButtonSelectedIndx = mMultiResSetsBasicACRWidget.getListSelectedIndex();

        final int size = mMultiResSetsBasicACRWidget.getList().getModel().getSize();
        for (int i = 0; i < size; i++) {
            if (i != changeButtonSelectedIndx) {
                // The "$" prefix is stripped before the case-insensitive comparison.
                String name = mMultiResSetsBasicACRWidget.getListItemAt(i).toString().substring(1);
                if (name.equalsIgnoreCase(varSetName)) {
                    hasVarName = true;
                }
            }
        }

        return hasVarName;

    }

    private boolean showPendingChangesWarning() {
        boolean pendingChanges = false;
        // Pending edits are detected only through the Add or Change enabled state, so a form that
        // is incomplete, or that has Remove enabled, closes without a prompt.
        if (mMultiResSetsBasicACRWidget.isAddEnabled() || mMultiResSetsBasicACRWidget.isChangeEnabled()) {
            final int jOptionReturn = SpssAlertOptionPane.showConfirmDialog(this,
                    getResString("ERR_MR_DS_PENDING_CHANGES_WARNING"), //$NON-NLS-1$
                    VersionInfo.getAppVersionString(), SpssAlertOptionPane.IconType.eQuestion,
                    SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
            // Returns true only when the user cancels or closes the prompt, which callers treat as
            // "stay open"; OK discards the pending edits.
            if (jOptionReturn == SpssAlertOptionPane.CANCEL_OPTION || jOptionReturn == SpssAlertOptionPane.CLOSED_OPTION) {
                pendingChanges = true;
            }
        }
        return pendingChanges;
    }
}
