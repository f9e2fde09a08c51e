/*
 * Swing subdialog of the univariate dialog. The user picks one of three model choices and, under
 * the custom choice, builds a list of model terms from the parent dialog's factors and covariates.
 * loadState fills the source list from the parent's random factors, fixed factors and covariates,
 * then restores the saved terms and renames or drops them against the active dataset; saveState
 * writes the terms and the combo index back. Terms reach the model list in one of two ways: as
 * sets the combo generates from the selected names, or as one term assembled in a read-only text
 * area by the arrow, By, Within and Clear buttons. The model list and the mModelVariables set are
 * changed together, and the set drives the duplicate checks. The listener methods recompute which
 * lower buttons are enabled from the radios, the two list selections and the build text.
 */
package com.qualara.java_client.ui.dialogs.adv_stats;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssCovariateVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssFactorVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.ModelTermsList;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Auxiliary regression subdialog of the univariate dialog.
 */
public class AuxRegressionBrschDlg extends BaseSubDialog implements ActionListener, ItemListener, ListSelectionListener {

    // Keys for subdialog's dialog data model elements
    final static String MODEL_LIST_KEY = "IDS_AUX_MODEL_LIST_BRSCH_KEY";

    // Keys for radio buttons and buttons
    private static final String USE_PREDICTED_VALUES_KEY = "IDS_AUX_USE_PREDICTED_VALUES";
    static String USE_UNIVARIATE_MODEL_KEY = "IDS_AUX_USE_UNIVARIATE_MODEL_BRSCH";
    /**
     * Key of the custom-model radio's action. loadState reads a Boolean under the key returned by
     * getCustomModelKey; a saved false empties the model list after it has been restored.
     */
    static final String USE_CUSTOM_MODEL_KEY = "IDS_AUX_CUSTOM_MODEL_BRSCH";
    final static String MODEL_LIST_ITEMS_KEY = "FIXED_MODEL_LIST_ITEMS_KEY_";

    /**
     * Keys of the two radios that choose how terms are built: generated from the combo's
     * selection, or assembled by hand in the build text.
     */
    private static final String BUILD_TERMS_RADIO_KEY = "IDS_AUX_BUILD_TERMS";
    private static final String BUILD_CUSTOM_TERMS_RADIO_KEY = "IDS_AUX_BUILD_CUSTOM_TERMS";
    private static final String BY_BUTTON_KEY = "IDS_BY_BUTTON";
    private static final String WITH_IN_BUTTON_KEY = "IDS_WITH_IN_BUTTON";
    private static final String CLEAR_TERM_BUTTON_KEY = "IDS_CLEAR_TERM_BUTTON";
    private static final String ADD_BUTTON_KEY = "IDS_ADD_BUTTON";
    private static final String REMOVE_BUTTON_KEY = "IDS_REMOVE_BUTTON";
    /**
     * Slot for the combo's selected index. It is used directly rather than through an overridable
     * getter, so a subclass shares this slot.
     */
    private static final String COMBO_BOX_KEY = "FIXED_COMBO_BOX_KEY";

    // Components for the sublist box with shifting and deletion buttons
    private TargetVariableList mSrcVarList;
    /**
     * Fields get their values in initVars rather than at their declarations. Because init runs
     * during the super constructor, a declaration initializer here would run after init and
     * overwrite what init set.
     */
    JLabel mfactCovarListLabel;
    JLabel mtargetLabel;
    /**
     * Terms shown to the user as strings such as A, A*B or A(B). Every add and remove also updates
     * mModelVariables, so the two must be kept in the same state.
     */
    private ModelTermsList mModelList;

    /**
     * Term generator. Its selected index chooses the case in AddAction, so the order of entries
     * built in initVars matters.
     */
    private JComboBox mBuildTermCombo;
    private JRadioButton mBuildCustomRadio;
    private JRadioButton mBuildTermRadio;
    /**
     * Down arrow that copies the selected source variable into the build text at mInsertPos. It is
     * handled by this dialog's actionPerformed.
     */
    private ArrowButton mArrowButton;
    private JButton mByButton;
    private JButton mWithInButton;
    private JButton mClearTermButton;
    private JButton mAddButton;
    private JButton mRemoveButton;
    private JLabel mBuildTermLabel;
    /**
     * Read-only text in which one custom term is assembled. Only the button actions change it,
     * which keeps mInsertPos consistent with its contents.
     */
    private JTextArea mBuildTermText;

    /**
     * Components in the order focus moves through them, filled by setTabPolicy.
     */
    private Vector<Object> mTabOrder;

    // All variables in the model sublist
    private LinkedHashSet<String> mModelVariables;

    /**
     * Groups the build-term and build-custom radios so that exactly one of them is selected.
     */
    private SpssButtonGroup mButtonGroup;

    private JRadioButton mPredictedRadio;
    private JRadioButton mUnivariateRadio;
    private JRadioButton mCustomRadio;

    /**
     * Groups the predicted, univariate and custom-model radios. itemStateChanged reacts to each of
     * them.
     */
    private SpssButtonGroup mModelButtonGroup;

    /**
     * Resource key of the custom panel's border title, read through getBorderTitleKey so that a
     * subclass can supply another key.
     */
    private static String mBorderTitle = "IDS_AUX_CUSTOM_MODEL_TITLE_BRSCH";

    /**
     * Offset in mBuildTermText where the next piece is inserted. Clear and Add reset it to 0; the
     * arrow, By and Within move it forward.
     */
    private int mInsertPos;

    /**
     * Constructor.
     *
     * @param parent
     *            BaseProcedureDialog to which this subdialog belongs.
     */
    public AuxRegressionBrschDlg(BaseProcedureDialog parent) {

        // The dialog title comes from the parent's resource strings.
        super(parent, parent.getResString("IDS_UNIVARIATE_AUXILIARY_TITLE"), true);

    }

    // Data model keys of this test's choices. They are read through these methods (init runs from
    // the super constructor, before subclass fields are set) so that a subclass for another test
    // (AuxRegressionModBrschDlg) can keep its own choices under its own keys.
    protected String getModelListKey() {
        return MODEL_LIST_KEY;
    }

    protected String getUnivariateModelKey() {
        return USE_UNIVARIATE_MODEL_KEY;
    }

    protected String getCustomModelKey() {
        return USE_CUSTOM_MODEL_KEY;
    }

    /**
     * Read once, by setupcustomModlePanel, to title the border of the custom model panel.
     */
    protected String getBorderTitleKey() {
        return mBorderTitle;
    }

    /**
     * Return the online help mapping ID for this subdialog
     *
     * @return String help ID for this subdialog
     */
    @Override
    public String getDialogHelpID() {
        return "idh_glmu_auxmod";
    }

    /**
     * Process continue button press. If ok, dispose; otherwise no action.
     *
     * @return true if dialog closes successfully; false if error.
     */
    @Override
    public boolean continuePressed() {

        // Runs before the base check, so it happens even when the dialog then stays open.
        saveVariables();

        // The prompt about a pending term is shown only after the base class accepts the dialog.
        boolean isOK = super.continuePressed();

        if (isOK) {
            // Check if a term is added to the build term area
            String text = mBuildTermText.getText().trim();
            int textLength = text.length();
            if (textLength > 0) {
                int decision;
                // A term ending in '*' or holding an empty "()" still waits for a variable, e.g.
                // "A*" or "A()"; the message warns that it is incomplete.
                if (text.charAt(textLength - 1) == '*' || text.contains("()")) {
                    // Ask user if they want to add incomplete term
                    decision = SpssAlertOptionPane.showConfirmDialog(this,
                            getResString("ERR_INCOMPLETE_EFFECT_MSG"), VersionInfo.getAppVersionString(),
                            SpssAlertOptionPane.OptionType.YES_NO_OPTION);
                } else {
                    // The text holds a complete term such as "A*B" that was never moved to the
                    // model list with Add.
                    decision = SpssAlertOptionPane.showConfirmDialog(this,
                            getResString("ERR_EFFECT_NOT_ADDED_MSG"), VersionInfo.getAppVersionString(),
                            SpssAlertOptionPane.OptionType.YES_NO_OPTION);
                }
                // 1 means the user answered No
                isOK = (decision != SpssAlertOptionPane.YES_OPTION);
                // Answering Yes keeps the dialog open so the user can finish or add the term.
                // Answering No closes it, and the text in the build area is not added to the model
                // list.
                if (!isOK) {
                    // Return focus to the source list for Add to work
                    mSrcVarList.requestFocus();
                }
            }
        }
        return isOK;
    }

    private void saveVariables() {

        // Build a mapping between variable names and variable IDs of the source list
        HashMap<String, LocallyUniqueId> hashMap = new HashMap<String, LocallyUniqueId>();
        ListModel srcAuxModel = mSrcVarList.getModel();

        // Maps each source variable's name to its id. With entries A and B the map is {A → id of
        // A, B → id of B}; a repeated name keeps the later id.
        for (int i = 0; i < srcAuxModel.getSize(); i++) {
            ISpssVariable spssVar = (ISpssVariable) srcAuxModel.getElementAt(i);
            hashMap.put(spssVar.getName(), spssVar.getId());
        }

        DialogDataModel model = ((UnivariateDlg) getParent()).getDialogDataModel();
    }

    @Override
    public void actionPerformed(ActionEvent ae) {

        // 1 marks a factor and 0 a covariate. The value stays 0 when the selection is neither
        // type.
        int selVarType = 0;
        // Counted separately because at most one variable may be inserted per arrow press.
        int selected = (mSrcVarList.getSelectedIndices()).length;

        // If the selected variable is a Factor
        if ((SpssVariable) mSrcVarList.getSelectedValue() instanceof SpssFactorVariable) {

            selVarType = 1;
        }
        // If the selected variable is a Covariate
        else if ((SpssVariable) mSrcVarList.getSelectedValue() instanceof SpssCovariateVariable) {

            selVarType = 0;
        }

        // Only one variable can be added at a time

        if (selected > 1) {
            // A term is built one variable at a time, so a multiple selection is rejected and the
            // text is left unchanged.
            SpssAlertOptionPane.showInformationMessageDialog(this, getResString("ERR_SINGLE_VAR_MSG"),
                    VersionInfo.getAppVersionString());
        } else if (mBuildTermText.getText().endsWith(")") && selVarType == 0) {
            // Once the text ends with ')', for example "A(B)" or the open "A()", a covariate may
            // not be placed inside the nesting, so it is refused.
            SpssAlertOptionPane.showInformationMessageDialog(this,
                    getResString("ERR_COVARIATE_EFFECT_NOT_NESTED_MSG"), VersionInfo.getAppVersionString());
        } else if (selVarType != 0
                && Collections.list(new StringTokenizer(mBuildTermText.getText(), "*()"))
                        .contains(((ISpssVariable) mSrcVarList.getSelectedValue()).getName())) {
            // The text is split on '*', '(' and ')', and a factor whose name is already among the
            // pieces is refused. For "A*B", adding factor A again fails. Covariates skip this
            // check, so a term like X*X can be built.
            SpssAlertOptionPane.showInformationMessageDialog(this, getResString("ERR_UNIQUE_FACTORS_MSG"),
                    VersionInfo.getAppVersionString());
        } else {
            // Clearing the model selection keeps Remove from acting on an old selection while a
            // term is being built. Example: empty text with mInsertPos 0 and factor A selected
            // gives "A" and moves mInsertPos to 1.
            mModelList.clearSelection();
            mBuildTermText.insert(((ISpssVariable) mSrcVarList.getSelectedValue()).getName(), mInsertPos);
            // Moving past the inserted name keeps later By and Within inserts after it. For
            // example, after "A" mInsertPos is 1, and By gives "A*".
            mInsertPos += ((ISpssVariable) mSrcVarList.getSelectedValue()).getName().length();
            enableLowerComponents();
            mArrowButton.setEnabled(false);
            mAddButton.setEnabled(true);
        }
    }

    @Override
    public void itemStateChanged(ItemEvent ie) {
        // enableCustomPanelComponents first turns every lower button off. The steps below then
        // switch some back on, so this order must stay.
        enableCustomPanelComponents();
        enableContinue();

        if (mCustomRadio.isSelected()) {

            boolean isTermBuildSelected = mBuildTermRadio.isSelected();

            enableLowerComponents();

            // True only when the text holds a complete piece. The arrow and Add are left as
            // enableLowerComponents set them in that state, so a variable can't be appended
            // without By or Within.
            boolean areButtonsEnabled = mWithInButton.isEnabled() && mByButton.isEnabled();

            // With a source selection, build-term mode enables Add, which generates terms, and
            // custom mode enables the arrow, which inserts the name.
            if ((mSrcVarList.getSelectedIndices()).length >= 1) {
                if (areButtonsEnabled == false) {

                    mArrowButton.setEnabled(!isTermBuildSelected);
                    mAddButton.setEnabled((isTermBuildSelected));
                }
            } else {
                mAddButton.setEnabled(false);
            }
            if ((mModelList.getSelectedIndices()).length >= 1) {
                mRemoveButton.setEnabled(true);
            } else {
                mRemoveButton.setEnabled(false);
            }

            // The combo is used only in build-term mode, and the build text and its label only in
            // custom mode.
            mBuildTermCombo.setEnabled((isTermBuildSelected));

            mBuildTermText.setEnabled(!(isTermBuildSelected));

            mBuildTermLabel.setEnabled(!(isTermBuildSelected));
        }

    }

    private void enableContinue() {

        // Continue stays enabled unless the custom model is chosen with no terms in the model
        // list.
        boolean isEnable = true;
        if (mCustomRadio.isSelected()) {
            isEnable = false;
            if (mModelList.getModel().getSize() > 0) {
                if (mModelList.getModel().getSize() != 0) {
                    isEnable = true;
                }
            }
        }
        enableContinue(isEnable);

    }

    /**
     * Widgets of the custom panel follow the custom radio. All action buttons and the build text
     * start disabled here, and the callers enable the right ones again.
     */
    private void enableCustomPanelComponents() {

        boolean selected = mCustomRadio.isSelected();

        mBuildTermRadio.setEnabled(selected);
        mBuildCustomRadio.setEnabled(selected);
        mfactCovarListLabel.setEnabled(selected);
        mSrcVarList.setEnabled(selected);
        mtargetLabel.setEnabled(selected);
        mModelList.setEnabled(selected);
        mBuildTermCombo.setEnabled(selected);

        // These are reset unconditionally; itemStateChanged then recomputes them through
        // enableLowerComponents.
        mArrowButton.setEnabled(false);
        mByButton.setEnabled(false);
        mWithInButton.setEnabled(false);
        mClearTermButton.setEnabled(false);
        mAddButton.setEnabled(false);
        mRemoveButton.setEnabled(false);
        mBuildTermLabel.setEnabled(false);
        mBuildTermText.setEnabled(false);

    }

    @Override
    public void valueChanged(ListSelectionEvent lse) {
        // Continue depends on the size of the model list, so it is rechecked on every selection
        // change in either list.
        enableContinue();
        if (lse.getSource() == mSrcVarList) {
            boolean isTermBuildSelected = mBuildTermRadio.isSelected();

            boolean areButtonsEnabled = mWithInButton.isEnabled() && mByButton.isEnabled();

            // Same rule as in itemStateChanged. When By and Within are both enabled, the text
            // needs an operator before another variable, so the arrow and Add are left as they
            // are.
            if ((mSrcVarList.getSelectedIndices()).length >= 1) {

                if (areButtonsEnabled == false) {

                    mAddButton.setEnabled(isTermBuildSelected);
                    mArrowButton.setEnabled(!(isTermBuildSelected));
                }
            } else {
                // With nothing selected, the arrow follows the build text again, and By and Within
                // are turned off.
                mAddButton.setEnabled(false);
                enableLowerComponents();
                mWithInButton.setEnabled(false);
                mByButton.setEnabled(false);
            }
        }

        // Remove follows whether any model term is selected.
        if (lse.getSource() == mModelList) {
            if ((mModelList.getSelectedIndices()).length >= 1) {
                mRemoveButton.setEnabled(true);
            } else {
                mRemoveButton.setEnabled(false);
            }
        }
        // In build-term mode Remove is recomputed whichever list fired the event.
        if (mBuildTermRadio.isSelected()) {

            if ((mModelList.getSelectedIndices()).length >= 1) {
                mRemoveButton.setEnabled(true);
            } else {
                mRemoveButton.setEnabled(false);
            }

        }

    }

    /**
     * Initialize components.
     */
    @Override
    protected void init() {

        // Order matters: the fields must exist before the panels use them. Defaults and enablement
        // apply to laid-out components. setTabPolicy reads the inherited command button panel, so
        // it runs last.
        super.init();

        // Create all the dialog components
        initVars();

        // Builds both panels into the inherited view panel.
        setupViewPanel(getViewPanel());

        setDefaults();

        // Sets the arrow, By, Within and Clear buttons from the empty build text before the first
        // pack.
        enableLowerComponents();
        pack();

        // The focus order is set after pack, when all components are in place.
        setTabPolicy();

    }

    @Override
    protected boolean saveState(DialogDataModel model) {

        // The model list is saved under a key that a subclass can override, so two tests keep
        // separate term lists.
        boolean result = super.saveState(model);

        // Saves a fresh copy of the list's strings in list order, not the mModelVariables set
        // itself.
        model.putObject(getModelListKey(), getModelVariables());

        // The combo index is saved as an int, and loadState restores it only when it is present.
        model.putInteger(COMBO_BOX_KEY, mBuildTermCombo.getSelectedIndex());

        return result;

    }

    @SuppressWarnings("unchecked")
    @Override
    protected void loadState(DialogDataModel model) {

        // Stale terms are pruned after the model list is refilled below.
        super.loadState(model);

        // Get the factor lists of the univariate dialog
        VarListModel factorRandomList = ((UnivariateDlg) mParentDlg).getRandFactorListModel();
        // Source entries are rebuilt on every load from the parent's current lists, so new or
        // removed factors and covariates show up here.
        VarListModel factorFixedList = ((UnivariateDlg) mParentDlg).getFixFactorListModel();

        // Set the source list in the subdialog
        VarListModel sourceListModel = mSrcVarList.getModel();
        // Cleared first so that repeated loads don't duplicate entries.
        sourceListModel.removeAll();

        // Random factors come first, then fixed factors, then covariates. Each is wrapped as a
        // factor or covariate variable, and that type later steers actionPerformed and AddAction.
        int expectedSize = factorRandomList.getSize();
        for (int i = 0; i < expectedSize; i++) {
            sourceListModel.addElement(new SpssFactorVariable((SpssVariable) factorRandomList.getElementAt(i)));
        }

        expectedSize = factorFixedList.getSize();
        for (int i = 0; i < expectedSize; i++) {
            sourceListModel.addElement(new SpssFactorVariable((SpssVariable) factorFixedList.getElementAt(i)));
        }

        // Covariates are wrapped as SpssCovariateVariable; the square terms and the nesting checks
        // depend on this type.
        VarListModel covarList = ((UnivariateDlg) mParentDlg).getCovarListModel();

        expectedSize = covarList.getSize();

        for (int i = 0; i < expectedSize; i++) {
            sourceListModel.addElement(new SpssCovariateVariable((SpssVariable) covarList.getElementAt(i)));
        }

        // With no saved set, mModelVariables keeps its current contents, which after initVars is
        // an empty set.
        if (model.getObject(getModelListKey()) != null) {
            mModelVariables = (LinkedHashSet<String>) model.getObject(getModelListKey());
        }

        enableContinue();

        // The visible list is refilled from the set in its saved order before the dataset check
        // below.
        DefaultListModel lm = (DefaultListModel) mModelList.getModel();
        lm.clear();
        if (mModelVariables != null) {
            for (String s : mModelVariables) {
                lm.addElement(s);
            }
        }

        // Check for variables in the model list which are no longer present in
        // the data and remove the entries for those variables
        validateSerializableLists();
        // validateSerializableLists may rename or drop terms in the list, so the set is rebuilt
        // from the list to match it. The fresh set is what later edits and the clear below change.
        mModelVariables = getModelVariables();

        // Restore the build term combo selection
        Integer index = model.getInteger(COMBO_BOX_KEY);
        // A missing index leaves the combo at its current selection.
        if (index != null) {
            mBuildTermCombo.setSelectedIndex(index);
        }
        // A null flag, when nothing was saved, keeps the restored terms.
        Boolean isCustomModel = model.getBoolean(getCustomModelKey());

        // A saved state that did not use the custom model shows an empty model list.
        // mModelVariables is emptied with it.
        if (isCustomModel != null && !isCustomModel) {
            // If use custom model is not selected, then remove all elements in the
            // model list.
            mModelList.removeAll();

            ((DefaultListModel) mModelList.getModel()).removeAllElements();
            // The set must be emptied along with the list, or the duplicate checks in AddAction
            // would refuse terms the user can no longer see.
            mModelVariables.clear();
        }
    }

    /**
     * Creates every component and state field. Radios get ToggleButtonAction instances keyed by
     * resource keys, and the lower buttons get the inner action classes below.
     */
    private void initVars() {

        mPredictedRadio = new JRadioButton(new ToggleButtonAction(mParentDlg, USE_PREDICTED_VALUES_KEY));

        mUnivariateRadio = new JRadioButton(new ToggleButtonAction(mParentDlg, getUnivariateModelKey()));

        mCustomRadio = new JRadioButton(new ToggleButtonAction(mParentDlg, getCustomModelKey()));

        mBuildTermRadio = new JRadioButton(new ToggleButtonAction(mParentDlg, BUILD_TERMS_RADIO_KEY));

        mBuildCustomRadio = new JRadioButton(new ToggleButtonAction(mParentDlg, BUILD_CUSTOM_TERMS_RADIO_KEY));

        mSrcVarList = new TargetVariableList();
        mSrcVarList.setLoadFromPersistent(false);
        mSrcVarList.setShowVarLabels(false, false);

        // Both lists are sized from the shared variable-list dimensions; the model list is twice
        // as wide to fit product terms.
        Dimension size = new Dimension(DialogUtil.getVarListWidth(), DialogUtil.getVarListHeight());
        mSrcVarList.setMinimumSize(size);

        mfactCovarListLabel = DialogUtil.createLabel(this, "IDS_AUX_FACT_AND_COVAR");

        // The list is created with the model-list key, so a subclass's override applies to it as
        // well.
        mModelList = new ModelTermsList(getModelListKey());
        mModelList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth() * 2, DialogUtil.getVarListHeight()));

        mtargetLabel = DialogUtil.createLabel(this, "IDS_AUX_MODEL");
        // The entry order is the index AddAction switches on. 0 adds every product of the selected
        // names, 1 adds each name alone, 2 adds one product of all of them, 3 to 6 add all 2- to
        // 5-way products, and 7 adds each selected covariate times itself.
        String[] standardModels = { getResString("IDS_MIXED_MODEL_FACTORIAL"),
                getResString("IDS_MIXED_MODEL_MAIN_EFFECTS"), getResString("IDS_MIXED_MODEL_INTERACTION"),
                getResString("IDS_MIXED_MODEL_2_WAY"), getResString("IDS_MIXED_MODEL_3_WAY"),
                getResString("IDS_MIXED_MODEL_4_WAY"), getResString("IDS_MIXED_MODEL_5_WAY"),
                getResString("IDS_AUX_ALL_SQUARES") };

        mBuildTermCombo = new JComboBox(standardModels);
        // The arrow points down, from the source list to the build text below it.
        mArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.down);
        mByButton = new JButton(new ByAction(this, BY_BUTTON_KEY));

        mWithInButton = new JButton(new WithInAction(this, WITH_IN_BUTTON_KEY));
        mClearTermButton = new JButton(new ClearAction(this, CLEAR_TERM_BUTTON_KEY));
        mAddButton = new JButton(new AddAction(this, ADD_BUTTON_KEY));
        mRemoveButton = new JButton(new RemoveAction(this, REMOVE_BUTTON_KEY));
        mBuildTermLabel = new JLabel(getResString("IDS_BUILD_TERMS_LABEL"));
        mBuildTermText = new JTextArea();
        // The build text starts empty, so the insert offset starts at its beginning.
        mInsertPos = 0;

        String[] typeOfSS = { getResString("IDS_MIXED_MODEL_TYPE_1"), getResString("IDS_MIXED_MODEL_TYPE_3") };

        // By and Within get the wider of their two minimum sizes so that they line up at the same
        // width.
        Dimension withinButtonsize = mWithInButton.getMinimumSize();
        Dimension byButtonsize = mByButton.getMinimumSize();
        Dimension setSize = (withinButtonsize.width > byButtonsize.width) ? withinButtonsize : byButtonsize;

        mWithInButton.setPreferredSize(setSize);
        mWithInButton.setMinimumSize(setSize);
        mByButton.setPreferredSize(setSize);
        mByButton.setMinimumSize(setSize);

        // Add and Remove are matched the same way, using the wider minimum size of the two.
        Dimension addButtonSize = mAddButton.getMinimumSize();
        Dimension removeButtonSize = mRemoveButton.getMinimumSize();
        Dimension setButtonSize = (addButtonSize.width > removeButtonSize.width) ? addButtonSize : removeButtonSize;

        mAddButton.setPreferredSize(setButtonSize);
        mAddButton.setMinimumSize(setButtonSize);
        mRemoveButton.setPreferredSize(setButtonSize);
        mRemoveButton.setMinimumSize(setButtonSize);
        // Tab order of dialog components, filled in setTabPolicy
        mTabOrder = new Vector<Object>();

        // Starts empty; loadState replaces it from saved state or from the list.
        mModelVariables = new LinkedHashSet<String>();

    }

    /**
     * Copies the model list's strings in order into a new set. An entry that appears twice in the
     * list appears once in the result.
     */
    private LinkedHashSet<String> getModelVariables() {
        LinkedHashSet<String> modelVarCollection = new LinkedHashSet<String>();
        ListModel M = mModelList.getModel();

        for (int i = 0; i < M.getSize(); i++) {
            modelVarCollection.add((String) M.getElementAt(i));
        }
        return modelVarCollection;
    }

    /**
     * The predicted-values radio is the default. The custom panel stays disabled until the custom
     * radio is chosen, and build-term mode is preselected inside it.
     */
    private void setDefaults() {

        mPredictedRadio.setSelected(true);
        mBuildTermRadio.setSelected(true);
        mBuildTermRadio.setEnabled(false);
        mBuildTermCombo.setEnabled(false);
        mBuildCustomRadio.setEnabled(false);
        mAddButton.setEnabled(false);
        mRemoveButton.setEnabled(false);
        mfactCovarListLabel.setEnabled(false);
        mSrcVarList.setEnabled(false);
        mtargetLabel.setEnabled(false);
        mModelList.setEnabled(false);
        mBuildTermCombo.setEnabled(false);

    }

    private void setupViewPanel(JPanel viewPanel) {

        // Both panels take the full weight and keep their preferred size; they are stacked in rows
        // 0 and 1, each spanning three columns.
        GridBagConstraints constraints = new GridBagConstraints();

        int anchor = GridBagConstraints.FIRST_LINE_START;

        Insets controlInsets = DialogUtil.getStandardControlInsets();

        constraints.weightx = 1.0;
        constraints.weighty = 1.0;
        constraints.fill = GridBagConstraints.NONE;

        // The model choice radios sit above the custom panel.
        DialogUtil.addUsingGBL(viewPanel, setupChooseModelPanel(), constraints, 0, 0, 3, 1, anchor, controlInsets);

        DialogUtil.addUsingGBL(viewPanel, setupcustomModlePanel(), constraints, 0, (0 + 1), 3, 1, anchor, controlInsets);
        // Reset constraint values
        constraints.weightx = 0;
        constraints.weighty = 0;
        constraints.fill = GridBagConstraints.NONE;
        anchor = GridBagConstraints.LINE_START;

    }

    /**
     * Lays out the three model radios in one row inside a group, so choosing one clears the
     * others.
     */
    private JPanel setupChooseModelPanel() {

        JPanel panel = new JPanel(new GridBagLayout());

        GridBagConstraints constraints = null;
        int anchor = GridBagConstraints.FIRST_LINE_START;

        mModelButtonGroup = new SpssButtonGroup();
        mModelButtonGroup.add(mPredictedRadio);
        mModelButtonGroup.add(mUnivariateRadio);
        mModelButtonGroup.add(mCustomRadio);

        // Each radio change runs itemStateChanged, which re-enables the custom panel and Continue.
        mPredictedRadio.addItemListener(this);
        mUnivariateRadio.addItemListener(this);
        mCustomRadio.addItemListener(this);

        constraints = new GridBagConstraints();

        Insets buttonInsets = DialogUtil.getStandardButtonInsets();

        constraints.weightx = 0;
        constraints.weighty = 0;
        constraints.fill = GridBagConstraints.HORIZONTAL;

        // The radios start at columns 0, 3 and 6, so each has room for its label.
        DialogUtil.addUsingGBL(panel, mPredictedRadio, constraints, 0, 0, 3, 1, anchor, buttonInsets);
        DialogUtil.addUsingGBL(panel, mUnivariateRadio, constraints, (0 + 3), 0, 2, 1, anchor, buttonInsets);
        DialogUtil.addUsingGBL(panel, mCustomRadio, constraints, (3 + 3), 0, 0, 1, anchor, buttonInsets);

        return panel;

    }

    /**
     * Lays out the custom panel on a grid. Row 0 holds the two build radios and row 1 a spacer.
     * Row 2 has the source and model labels. Row 3 has the source list in columns 0–2, the combo
     * in column 3 and the model list in columns 4–9. Row 4 has the arrow, By, Within, Clear, Add
     * and Remove buttons, row 5 the build label, and row 6 the build text across ten columns.
     */
    private JPanel setupcustomModlePanel() {

        JPanel panel = new JPanel(new GridBagLayout());
        panel.setBorder(BorderFactory.createTitledBorder(getResString(getBorderTitleKey())));

        GridBagConstraints constraints = null;
        int anchor = GridBagConstraints.FIRST_LINE_START;

        // Set variable left sublist mSrcVarList properties.
        mButtonGroup = new SpssButtonGroup();
        // Grouped so that exactly one build mode is selected; each change goes through
        // itemStateChanged.
        mButtonGroup.add(mBuildTermRadio);
        mButtonGroup.add(mBuildCustomRadio);

        mBuildTermRadio.addItemListener(this);
        mBuildCustomRadio.addItemListener(this);

        mSrcVarList.setDragType(VariableList.VarMoveType.eKeepOriginal);
        mSrcVarList.addListSelectionListener(this);

        // The scroll pane takes the list's minimum size as its preferred size, which sets the
        // visible area.
        JScrollPane scrollPanel = new JScrollPane(mSrcVarList);
        scrollPanel.setPreferredSize(mSrcVarList.getMinimumSize());
        scrollPanel.setVerticalScrollBarPolicy((JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED));
        mfactCovarListLabel.setLabelFor(mSrcVarList);

        // Add properties for mModelList
        mModelList.addListSelectionListener(this);
        JScrollPane modelListPanePane = new JScrollPane(mModelList);

        // The model list shows ten rows plus two pixels of room, e.g. with 16-pixel cells a
        // minimum height of 162.
        mModelList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth() * 2,
                ((mModelList.getFixedCellHeight()) * 10) + 2));
        modelListPanePane.setMinimumSize(mModelList.getMinimumSize());
        modelListPanePane.setPreferredSize(mModelList.getMinimumSize());
        mtargetLabel.setLabelFor(mModelList);

        // Set buttons actions
        mArrowButton.addActionListener(this);

        constraints = new GridBagConstraints();

        Insets buttonInsets = DialogUtil.getStandardButtonInsets();

        constraints.weightx = 0;
        constraints.weighty = 0;
        constraints.fill = GridBagConstraints.HORIZONTAL;

        DialogUtil.addUsingGBL(panel, mBuildTermRadio, constraints, 0, 0, 3, 1, anchor, buttonInsets);
        DialogUtil.addUsingGBL(panel, mBuildCustomRadio, constraints, (0 + 3), 0, 2, 1, anchor, buttonInsets);

        DialogUtil.addUsingGBL(panel, new JLabel(" "), constraints, 0, 1, 3, 1, anchor, buttonInsets);

        DialogUtil.addUsingGBL(panel, mfactCovarListLabel, constraints, 0, 2, 3, 1, anchor, buttonInsets);

        constraints.weightx = 1;
        constraints.weighty = 1;

        constraints.fill = GridBagConstraints.BOTH;
        // Triple bottom inset adds space below the lists and the button row.
        Insets varInsets = new Insets(buttonInsets.top, buttonInsets.left, (buttonInsets.top * 3), buttonInsets.right);

        // The source list takes the extra space in both directions.
        DialogUtil.addUsingGBL(panel, scrollPanel, constraints, 0, (2 + 1), 3, 1, anchor, varInsets);

        constraints.weightx = 1;
        constraints.weighty = 0;
        constraints.fill = GridBagConstraints.HORIZONTAL;

        DialogUtil.addUsingGBL(panel, mBuildTermCombo, constraints, (0 + 3), (2 + 1), 1, 1,
                GridBagConstraints.CENTER, buttonInsets);

        // Set tagets list properties
        constraints.weightx = 0;
        constraints.weighty = 0;
        constraints.fill = GridBagConstraints.HORIZONTAL;

        // The model label sits in row 2, over the model list's columns.
        DialogUtil.addUsingGBL(panel, mtargetLabel, constraints, (0 + 4), (1 + 1), 2, 1, anchor, buttonInsets);

        constraints.weightx = 1;
        constraints.weighty = 1;
        constraints.fill = GridBagConstraints.BOTH;

        // The model list spans six columns starting at column 4 and grows with the dialog.
        DialogUtil.addUsingGBL(panel, modelListPanePane, constraints, (0 + 4), (2 + 1), 6, 1, anchor, varInsets);

        // Now set up buttons
        Dimension arrowSize = mArrowButton.getPreferredSize();
        // The arrow takes the By button's height so the buttons in row 4 line up.
        arrowSize.height = mByButton.getPreferredSize().height;
        mArrowButton.setPreferredSize(arrowSize);

        constraints.weightx = 0;
        constraints.weighty = 0;
        constraints.fill = GridBagConstraints.NONE;

        DialogUtil.addUsingGBL(panel, mArrowButton, constraints, 0, 3 + 1, 1, 1, anchor, varInsets);

        DialogUtil.addUsingGBL(panel, mByButton, constraints, 1, 3 + 1, 1, 1, anchor, varInsets);

        DialogUtil.addUsingGBL(panel, mWithInButton, constraints, (1 + 1), (3 + 1), 1, 1, anchor, varInsets);

        // Clear gets eight times the side insets, which sets it apart from its neighbours.
        Insets expVarInsets = new Insets(varInsets.top, (varInsets.left * 8), (varInsets.top * 3), (varInsets.left * 8));
        DialogUtil.addUsingGBL(panel, mClearTermButton, constraints, (0 + 3), (3 + 1), 1, 1, GridBagConstraints.PAGE_START, expVarInsets);

        anchor = GridBagConstraints.FIRST_LINE_START;

        DialogUtil.addUsingGBL(panel, mAddButton, constraints, (0 + 4), (3 + 1), 1, 1, anchor, varInsets);

        DialogUtil.addUsingGBL(panel, mRemoveButton, constraints, (0 + 5), (3 + 1), 1, 1, anchor, varInsets);

        constraints.weightx = 0;
        constraints.weighty = 0;
        constraints.fill = GridBagConstraints.NONE;

        // Set properties for Buil term label and build term textarea
        DialogUtil.addUsingGBL(panel, mBuildTermLabel, constraints, 0, 4 + 1, 2, 1, anchor, buttonInsets);

        constraints.weightx = 1;
        constraints.weighty = 0;
        constraints.fill = GridBagConstraints.HORIZONTAL;

        JScrollPane buildTermPanel = new JScrollPane(mBuildTermText);
        buildTermPanel.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
        buildTermPanel.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

        // Read-only, so the text changes only through the buttons and mInsertPos stays valid. The
        // background is taken from a button so the area looks like a read-only field.
        mBuildTermText.setEditable(false);
        mBuildTermText.setBackground(mByButton.getBackground());
        buildTermPanel.setEnabled(false);

        // The build text spans all ten columns under the button row.
        DialogUtil.addUsingGBL(panel, buildTermPanel, constraints, 0, (5 + 1), 10, 1, anchor, varInsets);

        return panel;

    }

    /**
     * Sets the arrow, By, Within and Clear buttons from the build mode, the source selection and
     * the shape of the build text. Trace: "" enables the arrow; "A" enables By, Within and Clear;
     * "A*" and "A()" enable the arrow and Clear again.
     */
    private void enableLowerComponents() {

        boolean isBuildCustomTermSelected = mBuildCustomRadio.isSelected();
        String buildText = mBuildTermText.getText();

        boolean selected = (mSrcVarList.getSelectedIndex() != -1);

        // Enable / disable arrow mArrowButton
        if (isBuildCustomTermSelected && selected) {
            // A variable may go in when the text is empty, ends with '*' or still holds an empty
            // "()". "A(B)" has no "()", so the arrow is then off.
            if (buildText.length() == 0 || buildText.endsWith("*") || buildText.contains("()")) {
                mArrowButton.setEnabled(true);
            } else {
                mArrowButton.setEnabled(false);
            }
        } else {
            mArrowButton.setEnabled(false);
        }

        // Enable / disable by and within buttons
        if (isBuildCustomTermSelected && (buildText.length() > 0) && !buildText.endsWith("*")
                && !buildText.contains("()")) {
            // Reached in custom mode when the text is a complete piece such as "A" or "A(B)", so
            // an operator may follow.
            mByButton.setEnabled(true);
            mWithInButton.setEnabled(true);
        } else {
            mByButton.setEnabled(false);
            mWithInButton.setEnabled(false);
        }

        // Enable / disable clear button
        if (isBuildCustomTermSelected && buildText.length() > 0) {
            // Clear is available whenever there is any text in custom mode.
            mClearTermButton.setEnabled(true);
        } else {
            mClearTermButton.setEnabled(false);
        }
    }

    /**
     * The groups count as single stops. The dialog's command buttons follow in panel order.
     */
    private void setTabPolicy() {
        mTabOrder.add(mModelButtonGroup);
        mTabOrder.add(mButtonGroup);
        mTabOrder.add(mSrcVarList);
        mTabOrder.add(mBuildTermCombo);
        mTabOrder.add(mArrowButton);
        mTabOrder.add(mByButton);
        mTabOrder.add(mWithInButton);
        mTabOrder.add(mClearTermButton);
        mTabOrder.add(mAddButton);
        mTabOrder.add(mModelList);
        mTabOrder.add(mRemoveButton);

        // Appends the command buttons after the custom panel's controls.
        int componentCount = mCmdButtonPanel.getComponentCount();
        for (int i = 0; i < componentCount; i++) {
            mTabOrder.add(mCmdButtonPanel.getComponent(i));
        }

        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(mTabOrder, false));
    }

    /**
     * Appends a '*' at the insert offset, so the next variable forms an interaction.
     */
    private class ByAction extends ToggleButtonAction {

        public ByAction(BaseDialog dialog, String actionKey) {
            super(dialog, actionKey);
        }

        @Override
        public void actionPerformed(ActionEvent e) {

            // Insert offset 1 in "A" gives "A*" and moves the offset to 2, where the next variable
            // goes.
            mBuildTermText.insert("*", mInsertPos++);
            mWithInButton.setEnabled(false);
            mByButton.setEnabled(false);
            mAddButton.setEnabled(false);
            mArrowButton.setEnabled(true);
            mSrcVarList.requestFocus();
        }
    }

    /**
     * Inserts "()" so that the next variable is nested inside the parentheses.
     */
    private class WithInAction extends ToggleButtonAction {

        public WithInAction(BaseDialog dialog, String actionKey) {
            super(dialog, actionKey);
        }

        @Override
        public void actionPerformed(ActionEvent e) {
            // The offset moves by 1 and so lands between the parentheses. For "A" at offset 1, the
            // text becomes "A()" with offset 2; adding factor B then gives "A(B)".
            mBuildTermText.insert("()", mInsertPos++);

            mWithInButton.setEnabled(false);
            mByButton.setEnabled(false);
            mAddButton.setEnabled(false);
            mArrowButton.setEnabled(true);
            mSrcVarList.requestFocus();
        }
    }

    /**
     * Empties the build text and restarts assembly from offset 0.
     */
    private class ClearAction extends ToggleButtonAction {

        public ClearAction(BaseDialog dialog, String actionKey) {
            super(dialog, actionKey);
        }

        @Override
        public void actionPerformed(ActionEvent e) {

            mBuildTermText.setText("");

            // Recomputed with the now empty text, which turns off By, Within and Clear and leaves
            // the arrow on only for a selected source variable.
            enableLowerComponents();

            mAddButton.setEnabled(false);
            mInsertPos = 0;
            mSrcVarList.requestFocus();
        }
    }

    /**
     * Adds terms to the model list. In build-term mode it generates them from the selected source
     * variables with the combo choice. In custom mode it adds the assembled build text. Afterwards
     * it selects the affected entries.
     */
    private class AddAction extends ToggleButtonAction {

        public AddAction(BaseDialog dialog, String actionKey) {
            super(dialog, actionKey);
        }

        @Override
        public void actionPerformed(ActionEvent e) {

            // New terms are appended to this model; mModelVariables gets the same strings.
            DefaultListModel lm = (DefaultListModel) mModelList.getModel();

            // Build-term mode, where the combo generates terms from the selection.
            boolean isPredefined = mBuildTermRadio.isSelected();

            if (isPredefined) {

                // The names are taken in the order returned here; generated products join them in
                // that order, e.g. A then B gives "A*B".
                ISpssVariable[] srcVars = mSrcVarList.getSelectedValues();

                int elementsThatCanBeNested = srcVars.length;
                boolean isTwoTyped = false;
                int nthReqIndex = 0;
                ArrayList<String> srcVarNames = new ArrayList<String>();
                ArrayList<String> covNames = new ArrayList<String>();

                // isTwoTyped notes that at least one factor is selected; covNames keeps only the
                // non-factor names, for the square terms.
                for (ISpssVariable spv : srcVars) {
                    srcVarNames.add(spv.getName());
                    if (spv instanceof SpssFactorVariable) {
                        isTwoTyped = true;
                    } else {
                        covNames.add(spv.getName());
                    }
                }

                // New terms are collected here, then appended after the checks, so the duplicate
                // messages can report how many were new.
                List<String> filteredArray = new LinkedList<String>();
                int ModelTermschoice = mBuildTermCombo.getSelectedIndex();
                int nTerms = 0;
                // Indexes to select once the adds are done; a slot left at -1 selects nothing.
                // nthReqIndex counts the filled slots, and the get*WayItems helpers return the
                // advanced count.
                int[] multiSelectionIndices = { -1 };
                switch (ModelTermschoice) {
                case 0:
                    // Every non-empty product of the names: with 3 names, 2^3 − 1 = 7 terms,
                    // namely A, B, C, A*B, A*C, B*C and A*B*C.
                    nTerms = (int) Math.pow(2, elementsThatCanBeNested) - 1;
                    multiSelectionIndices = new int[nTerms];
                    initializeArray(multiSelectionIndices);
                    for (String s : srcVarNames) {

                        // Single names are checked only by exact string. An existing name
                        // contributes its list index, while a new one goes to filteredArray.
                        if (mModelVariables.contains(s) == false) {
                            filteredArray.add(s);
                            mModelVariables.add(s);
                        } else {

                            // Records the existing entry's index so it is selected along with the
                            // new terms.
                            multiSelectionIndices[nthReqIndex++] = (lm).indexOf(s);
                        }
                    }
                    // Adds the products from 2 to 14 names in turn, each call going on from the
                    // count the previous one returned. A helper does nothing when fewer names are
                    // selected than its size; the chain ends with 14-way products.
                    nthReqIndex = get2WayItems(srcVarNames, filteredArray, multiSelectionIndices, nthReqIndex);
                    nthReqIndex = get3WayItems(srcVarNames, filteredArray, multiSelectionIndices, nthReqIndex);
                    nthReqIndex = get4WayItems(srcVarNames, filteredArray, multiSelectionIndices, nthReqIndex);
                    nthReqIndex = get5WayItems(srcVarNames, filteredArray, multiSelectionIndices, nthReqIndex);
                    nthReqIndex = get6WayItems(srcVarNames, filteredArray, multiSelectionIndices, nthReqIndex);
                    nthReqIndex = get7WayItems(srcVarNames, filteredArray, multiSelectionIndices, nthReqIndex);
                    nthReqIndex = get8WayItems(srcVarNames, filteredArray, multiSelectionIndices, nthReqIndex);
                    nthReqIndex = get9WayItems(srcVarNames, filteredArray, multiSelectionIndices, nthReqIndex);
                    nthReqIndex = get10WayItems(srcVarNames, filteredArray, multiSelectionIndices, nthReqIndex);
                    nthReqIndex = get11WayItems(srcVarNames, filteredArray, multiSelectionIndices, nthReqIndex);
                    nthReqIndex = get12WayItems(srcVarNames, filteredArray, multiSelectionIndices, nthReqIndex);
                    nthReqIndex = get13WayItems(srcVarNames, filteredArray, multiSelectionIndices, nthReqIndex);
                    nthReqIndex = get14WayItems(srcVarNames, filteredArray, multiSelectionIndices, nthReqIndex);

                    // Reported only when nothing at all was new; unlike the other cases, this one
                    // has no partial-duplicate message.
                    if (filteredArray.size() == 0) {
                        SpssAlertOptionPane.showInformationMessageDialog(AuxRegressionBrschDlg.this,
                                getResString("ERR_MODEL_DUPLICATE_MSG1"), VersionInfo.getAppVersionString());
                    }
                    // Each new term is appended and its new index takes the next free slot.
                    for (String s : filteredArray) {
                        lm.addElement(s);
                        multiSelectionIndices[nthReqIndex++] = (lm).indexOf(s);
                    }

                    break;

                case 1:

                    // One slot per selected name.
                    for (String s : srcVarNames) {
                        ++nTerms;
                    }
                    multiSelectionIndices = new int[nTerms];
                    initializeArray(multiSelectionIndices);
                    for (String s : srcVarNames) {
                        if (mModelVariables.contains(s) == false) {
                            filteredArray.add(s);
                            mModelVariables.add(s);
                        } else {
                            multiSelectionIndices[nthReqIndex++] = (lm).indexOf(s);
                        }
                    }

                    // None new gives the first message; some new but not all gives the second,
                    // e.g. 2 new out of 3 selected.
                    int totalSize = filteredArray.size();
                    if (totalSize == 0) {
                        SpssAlertOptionPane.showInformationMessageDialog(AuxRegressionBrschDlg.this,
                                getResString("ERR_MODEL_DUPLICATE_MSG1"), VersionInfo.getAppVersionString());
                    } else if (totalSize < multiSelectionIndices.length) {
                        SpssAlertOptionPane.showInformationMessageDialog(AuxRegressionBrschDlg.this,
                                getResString("ERR_MODEL_DUPLICATE_MSG2"), VersionInfo.getAppVersionString());
                    }

                    for (String s : filteredArray) {
                        lm.addElement(s);
                        multiSelectionIndices[nthReqIndex++] = (lm).indexOf(s);
                    }

                    break;

                case 2:

                    // A single slot, since at most one interaction is added.
                    initializeArray(multiSelectionIndices);
                    StringBuffer sb = new StringBuffer();
                    // Joins all selected names with '*': A, B, C gives "A*B*C".
                    for (int i = 0; i < srcVars.length; i++) {
                        if (i == srcVars.length - 1)
                            sb.append(srcVars[i].getName());
                        else
                            sb.append(srcVars[i].getName()).append("*");
                    }
                    String interactionString = sb.toString();

                    // A reordered match such as "C*A*B" also counts as a duplicate;
                    // checkVarInModelIgnoringOrder selects that existing entry as it finds it.
                    if (srcVars.length > 0) {
                        if (mModelVariables.contains(interactionString) == false
                                && checkVarInModelIgnoringOrder(interactionString) == false) {
                            lm.addElement(interactionString);
                            mModelVariables.add(interactionString);
                        } else {
                            SpssAlertOptionPane.showInformationMessageDialog(AuxRegressionBrschDlg.this,
                                    getResString("ERR_MODEL_DUPLICATE_MSG1"), VersionInfo.getAppVersionString());
                        }

                    }
                    // Selects the product as spelled. The slot holds -1 when the string itself is
                    // not in the list.
                    multiSelectionIndices[nthReqIndex] = (lm).indexOf(interactionString);

                    break;

                case 3:

                    // Fewer than 2 names leaves nothing to pair; the add ends with the placeholder
                    // {-1}.
                    nTerms = elementsThatCanBeNested;
                    if (nTerms < 2) {
                        break;
                    }
                    // n choose 2, e.g. 4 names give 4·3/2 = 6 pairs.
                    nTerms = (nTerms * (nTerms - 1)) / 2;
                    multiSelectionIndices = new int[nTerms];
                    initializeArray(multiSelectionIndices);

                    // Starts counting from 0, since this case fills only pair terms.
                    nthReqIndex = get2WayItems(srcVarNames, filteredArray, multiSelectionIndices, 0);

                    // Same two duplicate messages as the main-effects case, judged against the
                    // pair count.
                    totalSize = filteredArray.size();
                    if (totalSize == 0) {
                        SpssAlertOptionPane.showInformationMessageDialog(AuxRegressionBrschDlg.this,
                                getResString("ERR_MODEL_DUPLICATE_MSG1"), VersionInfo.getAppVersionString());
                    } else if (totalSize < multiSelectionIndices.length) {
                        SpssAlertOptionPane.showInformationMessageDialog(AuxRegressionBrschDlg.this,
                                getResString("ERR_MODEL_DUPLICATE_MSG2"), VersionInfo.getAppVersionString());
                    }
                    for (String s : filteredArray) {
                        lm.addElement(s);
                        multiSelectionIndices[nthReqIndex++] = lm.indexOf(s);
                    }

                    break;

                case 4:
                    // Needs at least 3 names; the count is n choose 3, e.g. 4 names give 4·3·2/6 =
                    // 4 triples.
                    nTerms = elementsThatCanBeNested;
                    if (nTerms < 3) {
                        break;
                    }
                    nTerms = (nTerms * (nTerms - 1) * (nTerms - 2)) / 6;
                    multiSelectionIndices = new int[nTerms];
                    initializeArray(multiSelectionIndices);

                    // Fills the slots with the triple terms, starting from slot 0.
                    nthReqIndex = get3WayItems(srcVarNames, filteredArray, multiSelectionIndices, 0);

                    totalSize = filteredArray.size();
                    if (totalSize == 0) {
                        SpssAlertOptionPane.showInformationMessageDialog(AuxRegressionBrschDlg.this,
                                getResString("ERR_MODEL_DUPLICATE_MSG1"), VersionInfo.getAppVersionString());
                    } else if (totalSize < multiSelectionIndices.length) {
                        SpssAlertOptionPane.showInformationMessageDialog(AuxRegressionBrschDlg.this,
                                getResString("ERR_MODEL_DUPLICATE_MSG2"), VersionInfo.getAppVersionString());
                    }

                    for (String s : filteredArray) {
                        lm.addElement(s);
                        multiSelectionIndices[nthReqIndex++] = lm.indexOf(s);
                    }

                    break;
                case 5:

                    nTerms = elementsThatCanBeNested;
                    if (nTerms < 4) {
                        break;
                    }
                    // n choose 4 with at least 4 names, e.g. 5 names give 5·4·3·2/24 = 5 terms.
                    nTerms = (nTerms * (nTerms - 1) * (nTerms - 2) * (nTerms - 3)) / 24;
                    multiSelectionIndices = new int[nTerms];
                    initializeArray(multiSelectionIndices);

                    nthReqIndex = get4WayItems(srcVarNames, filteredArray, multiSelectionIndices, 0);

                    totalSize = filteredArray.size();

                    if (totalSize == 0) {
                        SpssAlertOptionPane.showInformationMessageDialog(AuxRegressionBrschDlg.this,
                                getResString("ERR_MODEL_DUPLICATE_MSG1"), VersionInfo.getAppVersionString());
                    } else if (totalSize < multiSelectionIndices.length) {
                        SpssAlertOptionPane.showInformationMessageDialog(AuxRegressionBrschDlg.this,
                                getResString("ERR_MODEL_DUPLICATE_MSG2"), VersionInfo.getAppVersionString());
                    }
                    for (String s : filteredArray) {

                        lm.addElement(s);
                        multiSelectionIndices[nthReqIndex++] = lm.indexOf(s);
                    }

                    break;
                case 6:
                    nTerms = elementsThatCanBeNested;
                    if (nTerms < 5) {
                        break;
                    }
                    // n choose 5 with at least 5 names, e.g. 6 names give 720/120 = 6 terms.
                    nTerms = (nTerms * (nTerms - 1) * (nTerms - 2) * (nTerms - 3) * (nTerms - 4)) / 120;
                    multiSelectionIndices = new int[nTerms];
                    initializeArray(multiSelectionIndices);

                    nthReqIndex = get5WayItems(srcVarNames, filteredArray, multiSelectionIndices, 0);

                    totalSize = filteredArray.size();

                    if (totalSize == 0) {
                        SpssAlertOptionPane.showInformationMessageDialog(AuxRegressionBrschDlg.this,
                                getResString("ERR_MODEL_DUPLICATE_MSG1"), VersionInfo.getAppVersionString());
                    } else if (totalSize < multiSelectionIndices.length) {
                        SpssAlertOptionPane.showInformationMessageDialog(AuxRegressionBrschDlg.this,
                                getResString("ERR_MODEL_DUPLICATE_MSG2"), VersionInfo.getAppVersionString());
                    }
                    for (String s : filteredArray) {

                        lm.addElement(s);
                        multiSelectionIndices[nthReqIndex++] = lm.indexOf(s);
                    }

                    break;

                case 7:

                    // Factors have no square term, so the user is told they were skipped; any
                    // covariates in the selection are still processed.
                    if (isTwoTyped) {
                        SpssAlertOptionPane.showInformationMessageDialog(AuxRegressionBrschDlg.this,
                                getResString("ERR_AUX_FACTORS_NOT_ADDED_MSG"), VersionInfo.getAppVersionString());
                    }
                    // One slot per selected covariate. With no covariates the array is empty and
                    // nothing is selected afterwards.
                    multiSelectionIndices = new int[covNames.size()];
                    initializeArray(multiSelectionIndices);
                    for (String s : covNames) {

                        // Covariate X gives "X*X". Only exact matches count as duplicates here.
                        String squareString = s + "*" + s;
                        if (mModelVariables.contains(squareString) == false) {
                            filteredArray.add(squareString);
                            mModelVariables.add(squareString);
                        } else {
                            multiSelectionIndices[nthReqIndex++] = (lm).indexOf(squareString);
                        }

                    }

                    totalSize = filteredArray.size();
                    if (totalSize == 0) {
                        SpssAlertOptionPane.showInformationMessageDialog(AuxRegressionBrschDlg.this,
                                getResString("ERR_MODEL_DUPLICATE_MSG1"), VersionInfo.getAppVersionString());
                    } else if (totalSize < multiSelectionIndices.length) {
                        SpssAlertOptionPane.showInformationMessageDialog(AuxRegressionBrschDlg.this,
                                getResString("ERR_MODEL_DUPLICATE_MSG2"), VersionInfo.getAppVersionString());
                    }
                    for (String s : filteredArray) {
                        lm.addElement(s);
                        multiSelectionIndices[nthReqIndex++] = (lm).indexOf(s);
                    }

                    break;
                }

                // After any add, focus moves to the model list and the source selection is
                // cleared, so Add stays off until a new selection.
                if (mModelList.getModel().getSize() > 0) {
                    mModelList.requestFocus();
                    mSrcVarList.clearSelection();
                    mAddButton.setEnabled(false);
                    mRemoveButton.setEnabled(true);
                    // Selects the new and already present terms that this add produced, then
                    // scrolls to the first slot.
                    mModelList.setSelectedIndices(multiSelectionIndices);
                    if (multiSelectionIndices.length > 0) {
                        mModelList.ensureIndexIsVisible(multiSelectionIndices[0]);
                    }
                } else {
                    // An empty model list leaves nothing for Remove.
                    mModelList.requestFocus();
                    mSrcVarList.clearSelection();
                    mAddButton.setEnabled(false);
                    mRemoveButton.setEnabled(false);
                }
            } else {

                // Custom mode: the whole build text becomes one term, e.g. "A(B*C)".
                String bText = mBuildTermText.getText();

                DefaultListModel modelList = (DefaultListModel) mModelList.getModel();
                ArrayList<String> strArray = new ArrayList<String>();
                strArray.add(bText);
                // The term is wrapped in a one-element list so filterUniqueItems can empty the
                // list when the term is a duplicate.
                filterUniqueItems(strArray, modelList);

                // On a duplicate the text and mInsertPos are kept, so the user can change the term
                // or clear it.
                if (strArray.size() == 0) {
                    SpssAlertOptionPane.showErrorMessageDialog(mParentDlg, getResString("ERR_MODEL_DUPLICATE_MSG1"),
                            VersionInfo.getAppVersionString());
                    return;
                }

                // The term goes to both the list and the set, keeping them in step.
                lm.addElement(bText);

                mModelVariables.add(bText);

                enableLowerComponents();
                mAddButton.setEnabled(false);
                mSrcVarList.clearSelection();
                mModelList.requestFocus();
                // The new term is selected so Remove applies to it straight away.
                int buildIndex = (lm).indexOf(bText);

                if (buildIndex != -1) {
                    mModelList.setSelectedIndex(buildIndex);
                    mRemoveButton.setEnabled(true);
                } else {
                    mRemoveButton.setEnabled(false);
                }

                // The text is emptied and the offset reset together, ready for the next term.
                mBuildTermText.setText("");
                mInsertPos = 0;
            }
        }

        /**
         * Empties inputArray when its single term matches a model entry. Terms with '*' or '('
         * compare as sorted sets of names split on '*', '(' and ')'. Plain names compare as whole
         * strings.
         */
        private void filterUniqueItems(ArrayList<String> inputArray, DefaultListModel modelList) {
            ArrayList<String> tempArray = new ArrayList<String>();
            ArrayList<String> modelItems = new ArrayList<String>();
            ArrayList<String> tempModelItems = new ArrayList<String>();
            // A plain name yields no pieces here, and this selects the whole-string comparison
            // below.
            if (inputArray.get(0).contains("(") || inputArray.get(0).contains("*")) {
                StringTokenizer tokens = new StringTokenizer(inputArray.get(0), "*()");

                while (tokens.hasMoreTokens()) {

                    tempArray.add(tokens.nextToken());
                }
            }
            int modelListSize = modelList.getSize();

            for (int i = 0; i < modelListSize; i++) {
                String modelListItem = (String) modelList.getElementAt(i);

                modelItems.add(modelListItem);

                String item;
                tempModelItems.clear();
                // Model entries are split the same way; a plain entry leaves tempModelItems empty.
                if (modelListItem.contains("(") || modelListItem.contains("*")) {
                    StringTokenizer tokens = new StringTokenizer(mModelList.getModel().getElementAt(i).toString(),
                            "*()");
                    while (tokens.hasMoreTokens()) {
                        item = tokens.nextToken();
                        tempModelItems.add(item);
                    }
                }

                // Sorting makes the piece lists independent of order: "B*A" and "A*B" both become
                // [A, B]. Only the names are compared, so "A(B)" gives the same pieces as "A*B".
                Collections.sort(tempArray);
                Collections.sort(tempModelItems);

                // Equal sizes plus containsAll count as a match, e.g. [A, B] and [A, B].
                if (tempModelItems.size() > 0 && tempArray.size() > 0 && tempModelItems.size() == tempArray.size()
                        && tempModelItems.containsAll(tempArray) == true) {
                    // After this the list is empty. A later match clears it again, which does
                    // nothing, so the outcome is the same.
                    inputArray.clear();
                } else if (tempModelItems.size() == 0 && tempArray.size() == 0) {
                    // Both plain: the input is dropped if it equals any model entry read so far,
                    // e.g. input "A" with "A" in the list.
                    inputArray.removeAll(modelItems);
                }
            }
        }

        /**
         * Sets every slot to -1, the value that selects nothing.
         */
        private void initializeArray(int[] a) {
            int traverse = a.length;

            for (int j = 0; j < traverse; j++) {
                a[j] = -1;
            }
        }
    }

    /**
     * Removes the selected terms from both the list and mModelVariables.
     */
    private class RemoveAction extends ToggleButtonAction {

        public RemoveAction(BaseDialog dialog, String actionKey) {
            super(dialog, actionKey);
        }

        @Override
        public void actionPerformed(ActionEvent e) {

            String[] modelVars = mModelList.getSelectedValues();

            // Removing by value deletes the first matching entry for each selected string.
            for (String s : modelVars) {
                mModelVariables.remove(s);
                ((DefaultListModel) mModelList.getModel()).removeElement(s);
            }

            // Remove is turned off only when the list is empty; with terms left it stays on even
            // though the selection is gone.
            if (mModelList.getModel().getSize() == 0) {
                mRemoveButton.setEnabled(false);
            }
        }

    }

    /**
     * Returns true when some stored term has the same '*'-separated names in any order. On a match
     * it also selects that term in the list.
     */
    private boolean checkVarInModelIgnoringOrder(String searchString) {

        // Plain names are never matched here; callers check them by exact string.
        if (searchString.contains("*") == false) {
            return false;
        }

        for (String s : mModelVariables) {

            if (isEqualIgnoringOrder(searchString, s) == true) {
                return true;
            }
        }

        return false;
    }

    /**
     * Compares two '*'-separated terms as multisets of names: "A*B*A" matches "A*A*B" but not
     * "A*B*B". On a match the model term is selected in the list.
     */
    private boolean isEqualIgnoringOrder(String string, String modelVar) {
        ArrayList<String> strTerms = new ArrayList<String>();
        ArrayList<String> modelTerms = new ArrayList<String>();

        StringTokenizer strTokens = new StringTokenizer(string, "*");

        int strNterms = strTokens.countTokens();

        // A single name falls back to an exact string comparison.
        if (strNterms == 1) {
            return string.equals(modelVar);
        }

        // Counts how often each name occurs, so repeated names like X*X are compared by count.
        Map<String, Integer> strMap = new HashMap<String, Integer>();
        Map<String, Integer> modelMap = new HashMap<String, Integer>();

        while (strTokens.hasMoreTokens()) {
            String token = strTokens.nextToken();

            strTerms.add(token);

            if (strMap.containsKey(token) == true) {
                int oldCount = strMap.get(token);
                strMap.put(token, oldCount + 1);
            } else {
                strMap.put(token, 1);
            }
        }

        // A model term without '*' can't match a product.
        if (modelVar.contains("*")) {
            StringTokenizer modelVarTokens = new StringTokenizer(modelVar, "*");

            int modelNterms = modelVarTokens.countTokens();

            // A different number of names rules out a match, e.g. "A*B" against "A*B*C".
            if (strNterms == modelNterms) {
                modelTerms.clear();
                modelMap.clear();
                while (modelVarTokens.hasMoreTokens()) {

                    String token = modelVarTokens.nextToken();
                    modelTerms.add(token);
                    if (modelMap.containsKey(token) == true) {
                        int oldCount = modelMap.get(token);
                        modelMap.put(token, oldCount + 1);
                    } else {
                        modelMap.put(token, 1);
                    }
                }

                // The counts must agree for every name in the search term.
                if (compareMap(strMap, modelMap) == false) {
                    return false;
                }

                // Each search name has to be found in the model term's names; when the last one is
                // found, the model term is selected and true is returned.
                int counter = 0;

                for (String s1 : strTerms) {

                    boolean termExists = false;
                    for (String s2 : modelTerms) {
                        if (s1.equals(s2)) {
                            termExists = true;
                            if (++counter == strNterms) {

                                // The selection falls on the model's own spelling, e.g. "A*B" when
                                // "B*A" was searched.
                                DefaultListModel lm = (DefaultListModel) mModelList.getModel();
                                int index = lm.indexOf(modelVar);
                                mModelList.setSelectedIndex(index);
                                return true;
                            }
                            break;
                        }
                    }
                    if (termExists == false) {
                        return false;
                    }
                }
            }

            else {
                return false;
            }
        } else {
            return false;
        }

        return false;
    }

    /**
     * Checks that every key of m1 appears in m2 with the same count. With equal token totals, as
     * the caller ensures, the two maps then hold the same names.
     */
    boolean compareMap(Map<String, Integer> m1, Map<String, Integer> m2) {

        Set<String> keys = m1.keySet();

        for (String key : keys) {
            int value = m1.get(key);

            if (m2.containsKey(key) == true) {
                // The Integer is unboxed here, so the counts are compared by value.
                if (value != m2.get(key)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    /**
     * Adds t when neither it nor a reordered form is in the set; otherwise stores the list index
     * of t in the next slot. Returns the slot count after the call.
     */
    private int buildNWayItemsList(String t, List<String> filteredArray, int[] multiSelectionIndices, int nthReqIndex) {

        if (mModelVariables.contains(t) == false && checkVarInModelIgnoringOrder(t) == false) {
            filteredArray.add(t);
            mModelVariables.add(t);
        } else {
            // The index is looked up for t as spelled, so it is -1 when only a reordered form is
            // in the list.
            multiSelectionIndices[nthReqIndex++] = (((DefaultListModel) mModelList.getModel())).indexOf(t);
        }
        return nthReqIndex;

    }

    /**
     * Builds each pair of names once, in index order: [A, B, C] gives A*B, A*C and B*C.
     */
    private int get2WayItems(List<String> srcVarNames, List<String> filteredArray, int[] multiSelectionIndices,
            int nthReqIndex) {

        StringBuffer buffer = new StringBuffer();

        int noOfElements = srcVarNames.size();

        if (noOfElements < 2) {
            return nthReqIndex;
        }

        // Starting j above i visits each unordered pair once.
        for (int i = 0; i < noOfElements; ++i) {

            for (int j = i + 1; j < noOfElements; ++j) {
                buffer.setLength(0);
                buffer.append(srcVarNames.get(i)).append("*");

                buffer.append(srcVarNames.get(j));
                String t = buffer.toString();

                nthReqIndex = buildNWayItemsList(t, filteredArray, multiSelectionIndices, nthReqIndex);
            }
        }
        return nthReqIndex;
    }

    /**
     * Each triple once in index order: [A, B, C, D] gives A*B*C, A*B*D, A*C*D and B*C*D.
     */
    private int get3WayItems(List<String> srcVarNames, List<String> filteredArray, int[] multiSelectionIndices,
            int nthReqIndex) {

        int noOfElements = srcVarNames.size();

        if (noOfElements < 3) {
            return nthReqIndex;
        }

        for (int i = 0; i < noOfElements; ++i) {

            for (int j = i + 1; j < noOfElements; ++j) {

                for (int k = j + 1; k < noOfElements; ++k) {
                    StringBuffer buffer = new StringBuffer();

                    buffer.append(srcVarNames.get(i)).append("*");
                    buffer.append(srcVarNames.get(j)).append("*");
                    buffer.append(srcVarNames.get(k));

                    String t = buffer.toString();

                    nthReqIndex = buildNWayItemsList(t, filteredArray, multiSelectionIndices, nthReqIndex);

                }
            }
        }
        return nthReqIndex;

    }

    /**
     * Each 4-name product once, e.g. 5 names give 5 products.
     */
    private int get4WayItems(List<String> srcVarNames, List<String> filteredArray, int[] multiSelectionIndices,
            int nthReqIndex) {

        int noOfElements = srcVarNames.size();

        if (noOfElements < 4) {
            return nthReqIndex;
        }

        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < noOfElements; ++i) {

            for (int j = i + 1; j < noOfElements; ++j) {

                for (int k = j + 1; k < noOfElements; ++k) {

                    for (int l = k + 1; l < noOfElements; ++l) {
                        buffer.setLength(0);
                        buffer.append(srcVarNames.get(i)).append("*");
                        buffer.append(srcVarNames.get(j)).append("*");
                        buffer.append(srcVarNames.get(k)).append("*");
                        buffer.append(srcVarNames.get(l));

                        String t = buffer.toString();

                        nthReqIndex = buildNWayItemsList(t, filteredArray, multiSelectionIndices, nthReqIndex);
                    }
                }
            }
        }
        return nthReqIndex;
    }

    /**
     * Each 5-name product once: with 6 names, 6 choose 5 = 6 products.
     */
    private int get5WayItems(List<String> srcVarNames, List<String> filteredArray, int[] multiSelectionIndices,
            int nthReqIndex) {

        int noOfElements = srcVarNames.size();

        if (noOfElements < 5) {
            return nthReqIndex;
        }
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < noOfElements; ++i) {

            for (int j = i + 1; j < noOfElements; ++j) {

                for (int k = j + 1; k < noOfElements; ++k) {

                    for (int l = k + 1; l < noOfElements; ++l) {

                        for (int m = l + 1; m < noOfElements; ++m) {
                            buffer.setLength(0);
                            buffer.append(srcVarNames.get(i)).append("*");
                            buffer.append(srcVarNames.get(j)).append("*");
                            buffer.append(srcVarNames.get(k)).append("*");
                            buffer.append(srcVarNames.get(l)).append("*");
                            buffer.append(srcVarNames.get(m));

                            String t = buffer.toString();

                            nthReqIndex = buildNWayItemsList(t, filteredArray, multiSelectionIndices, nthReqIndex);
                        }
                    }
                }
            }
        }
        return nthReqIndex;

    }

    /**
     * Each 6-name product once: with 7 names, 7 products.
     */
    private int get6WayItems(List<String> srcVarNames, List<String> filteredArray, int[] multiSelectionIndices,
            int nthReqIndex) {
        int noOfElements = srcVarNames.size();

        if (noOfElements < 6) {
            return nthReqIndex;
        }
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < noOfElements; ++i) {

            for (int j = i + 1; j < noOfElements; ++j) {

                for (int k = j + 1; k < noOfElements; ++k) {

                    for (int l = k + 1; l < noOfElements; ++l) {

                        for (int m = l + 1; m < noOfElements; ++m) {

                            for (int n = m + 1; n < noOfElements; ++n) {
                                buffer.setLength(0);
                                buffer.append(srcVarNames.get(i)).append("*");
                                buffer.append(srcVarNames.get(j)).append("*");
                                buffer.append(srcVarNames.get(k)).append("*");
                                buffer.append(srcVarNames.get(l)).append("*");
                                buffer.append(srcVarNames.get(m)).append("*");
                                buffer.append(srcVarNames.get(n));

                                String t = buffer.toString();

                                nthReqIndex = buildNWayItemsList(t, filteredArray, multiSelectionIndices, nthReqIndex);
                            }
                        }
                    }
                }
            }
        }
        return nthReqIndex;
    }

    /**
     * Each 7-name product once: with 8 names, 8 products.
     */
    private int get7WayItems(List<String> srcVarNames, List<String> filteredArray, int[] multiSelectionIndices,
            int nthReqIndex) {
        int noOfElements = srcVarNames.size();

        if (noOfElements < 7) {
            return nthReqIndex;
        }
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < noOfElements; ++i) {

            for (int j = i + 1; j < noOfElements; ++j) {

                for (int k = j + 1; k < noOfElements; ++k) {

                    for (int l = k + 1; l < noOfElements; ++l) {

                        for (int m = l + 1; m < noOfElements; ++m) {

                            for (int n = m + 1; n < noOfElements; ++n) {

                                for (int o = n + 1; o < noOfElements; ++o) {
                                    buffer.setLength(0);
                                    buffer.append(srcVarNames.get(i)).append("*");
                                    buffer.append(srcVarNames.get(j)).append("*");
                                    buffer.append(srcVarNames.get(k)).append("*");
                                    buffer.append(srcVarNames.get(l)).append("*");
                                    buffer.append(srcVarNames.get(m)).append("*");
                                    buffer.append(srcVarNames.get(n)).append("*");
                                    buffer.append(srcVarNames.get(o));

                                    String t = buffer.toString();

                                    nthReqIndex = buildNWayItemsList(t, filteredArray, multiSelectionIndices,
                                            nthReqIndex);
                                }
                            }
                        }
                    }
                }
            }
        }
        return nthReqIndex;
    }

    /**
     * Each 8-name product once: with 10 names, 10 choose 8 = 45 products.
     */
    private int get8WayItems(List<String> srcVarNames, List<String> filteredArray, int[] multiSelectionIndices,
            int nthReqIndex) {
        int noOfElements = srcVarNames.size();

        if (noOfElements < 8) {
            return nthReqIndex;
        }

        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < noOfElements; ++i) {

            for (int j = i + 1; j < noOfElements; ++j) {

                for (int k = j + 1; k < noOfElements; ++k) {

                    for (int l = k + 1; l < noOfElements; ++l) {

                        for (int m = l + 1; m < noOfElements; ++m) {

                            for (int n = m + 1; n < noOfElements; ++n) {

                                for (int o = n + 1; o < noOfElements; ++o) {

                                    for (int p = o + 1; p < noOfElements; ++p) {
                                        buffer.setLength(0);
                                        buffer.append(srcVarNames.get(i)).append("*");
                                        buffer.append(srcVarNames.get(j)).append("*");
                                        buffer.append(srcVarNames.get(k)).append("*");
                                        buffer.append(srcVarNames.get(l)).append("*");
                                        buffer.append(srcVarNames.get(m)).append("*");
                                        buffer.append(srcVarNames.get(n)).append("*");
                                        buffer.append(srcVarNames.get(o)).append("*");
                                        buffer.append(srcVarNames.get(p));

                                        String t = buffer.toString();

                                        nthReqIndex = buildNWayItemsList(t, filteredArray, multiSelectionIndices,
                                                nthReqIndex);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return nthReqIndex;
    }

    /**
     * Each 9-name product once: with 10 names, 10 products.
     */
    private int get9WayItems(List<String> srcVarNames, List<String> filteredArray, int[] multiSelectionIndices,
            int nthReqIndex) {
        int noOfElements = srcVarNames.size();

        if (noOfElements < 9) {
            return nthReqIndex;
        }
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < noOfElements; ++i) {

            for (int j = i + 1; j < noOfElements; ++j) {

                for (int k = j + 1; k < noOfElements; ++k) {

                    for (int l = k + 1; l < noOfElements; ++l) {

                        for (int m = l + 1; m < noOfElements; ++m) {

                            for (int n = m + 1; n < noOfElements; ++n) {

                                for (int o = n + 1; o < noOfElements; ++o) {

                                    for (int p = o + 1; p < noOfElements; ++p) {

                                        for (int q = p + 1; q < noOfElements; ++q) {
                                            buffer.setLength(0);
                                            buffer.append(srcVarNames.get(i)).append("*");
                                            buffer.append(srcVarNames.get(j)).append("*");
                                            buffer.append(srcVarNames.get(k)).append("*");
                                            buffer.append(srcVarNames.get(l)).append("*");
                                            buffer.append(srcVarNames.get(m)).append("*");
                                            buffer.append(srcVarNames.get(n)).append("*");
                                            buffer.append(srcVarNames.get(o)).append("*");
                                            buffer.append(srcVarNames.get(p)).append("*");
                                            buffer.append(srcVarNames.get(q));

                                            String t = buffer.toString();

                                            nthReqIndex = buildNWayItemsList(t, filteredArray, multiSelectionIndices,
                                                    nthReqIndex);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return nthReqIndex;
    }

    /**
     * Each 10-name product once: with 12 names, 12 choose 10 = 66 products.
     */
    private int get10WayItems(List<String> srcVarNames, List<String> filteredArray, int[] multiSelectionIndices,
            int nthReqIndex) {
        int noOfElements = srcVarNames.size();

        if (noOfElements < 10) {
            return nthReqIndex;
        }
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < noOfElements; ++i) {

            for (int j = i + 1; j < noOfElements; ++j) {

                for (int k = j + 1; k < noOfElements; ++k) {

                    for (int l = k + 1; l < noOfElements; ++l) {

                        for (int m = l + 1; m < noOfElements; ++m) {

                            for (int n = m + 1; n < noOfElements; ++n) {

                                for (int o = n + 1; o < noOfElements; ++o) {

                                    for (int p = o + 1; p < noOfElements; ++p) {

                                        for (int q = p + 1; q < noOfElements; ++q) {

                                            for (int r = q + 1; r < noOfElements; ++r) {
                                                buffer.setLength(0);
                                                buffer.append(srcVarNames.get(i)).append("*");
                                                buffer.append(srcVarNames.get(j)).append("*");
                                                buffer.append(srcVarNames.get(k)).append("*");
                                                buffer.append(srcVarNames.get(l)).append("*");
                                                buffer.append(srcVarNames.get(m)).append("*");
                                                buffer.append(srcVarNames.get(n)).append("*");
                                                buffer.append(srcVarNames.get(o)).append("*");
                                                buffer.append(srcVarNames.get(p)).append("*");
                                                buffer.append(srcVarNames.get(q)).append("*");
                                                buffer.append(srcVarNames.get(r));

                                                String t = buffer.toString();

                                                nthReqIndex = buildNWayItemsList(t, filteredArray, multiSelectionIndices,
                                                        nthReqIndex);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return nthReqIndex;
    }

    /**
     * Each 11-name product once: with 12 names, 12 products.
     */
    private int get11WayItems(List<String> srcVarNames, List<String> filteredArray, int[] multiSelectionIndices,
            int nthReqIndex) {
        int noOfElements = srcVarNames.size();

        if (noOfElements < 11) {
            return nthReqIndex;
        }
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < noOfElements; ++i) {

            for (int j = i + 1; j < noOfElements; ++j) {

                for (int k = j + 1; k < noOfElements; ++k) {

                    for (int l = k + 1; l < noOfElements; ++l) {

                        for (int m = l + 1; m < noOfElements; ++m) {

                            for (int n = m + 1; n < noOfElements; ++n) {

                                for (int o = n + 1; o < noOfElements; ++o) {

                                    for (int p = o + 1; p < noOfElements; ++p) {

                                        for (int q = p + 1; q < noOfElements; ++q) {

                                            for (int r = q + 1; r < noOfElements; ++r) {

                                                for (int s = r + 1; s < noOfElements; ++s) {
                                                    buffer.setLength(0);
                                                    buffer.append(srcVarNames.get(i)).append("*");
                                                    buffer.append(srcVarNames.get(j)).append("*");
                                                    buffer.append(srcVarNames.get(k)).append("*");
                                                    buffer.append(srcVarNames.get(l)).append("*");
                                                    buffer.append(srcVarNames.get(m)).append("*");
                                                    buffer.append(srcVarNames.get(n)).append("*");
                                                    buffer.append(srcVarNames.get(o)).append("*");
                                                    buffer.append(srcVarNames.get(p)).append("*");
                                                    buffer.append(srcVarNames.get(q)).append("*");
                                                    buffer.append(srcVarNames.get(r)).append("*");
                                                    buffer.append(srcVarNames.get(s));

                                                    String t = buffer.toString();

                                                    nthReqIndex = buildNWayItemsList(t, filteredArray,
                                                            multiSelectionIndices, nthReqIndex);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return nthReqIndex;
    }

    /**
     * Each 12-name product once: with 13 names, 13 products.
     */
    private int get12WayItems(List<String> srcVarNames, List<String> filteredArray, int[] multiSelectionIndices,
            int nthReqIndex) {
        int noOfElements = srcVarNames.size();

        if (noOfElements < 12) {
            return nthReqIndex;
        }
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < noOfElements; ++i) {

            for (int j = i + 1; j < noOfElements; ++j) {

                for (int k = j + 1; k < noOfElements; ++k) {

                    for (int l = k + 1; l < noOfElements; ++l) {

                        for (int m = l + 1; m < noOfElements; ++m) {

                            for (int n = m + 1; n < noOfElements; ++n) {

                                for (int o = n + 1; o < noOfElements; ++o) {

                                    for (int p = o + 1; p < noOfElements; ++p) {

                                        for (int q = p + 1; q < noOfElements; ++q) {

                                            for (int r = q + 1; r < noOfElements; ++r) {

                                                for (int s = r + 1; s < noOfElements; ++s) {

                                                    for (int q1 = s + 1; q1 < noOfElements; ++q1) {
                                                        buffer.setLength(0);
                                                        buffer.append(srcVarNames.get(i)).append("*");
                                                        buffer.append(srcVarNames.get(j)).append("*");
                                                        buffer.append(srcVarNames.get(k)).append("*");
                                                        buffer.append(srcVarNames.get(l)).append("*");
                                                        buffer.append(srcVarNames.get(m)).append("*");
                                                        buffer.append(srcVarNames.get(n)).append("*");
                                                        buffer.append(srcVarNames.get(o)).append("*");
                                                        buffer.append(srcVarNames.get(p)).append("*");
                                                        buffer.append(srcVarNames.get(q)).append("*");
                                                        buffer.append(srcVarNames.get(r)).append("*");
                                                        buffer.append(srcVarNames.get(s)).append("*");
                                                        buffer.append(srcVarNames.get(q1));

                                                        String t = buffer.toString();

                                                        nthReqIndex = buildNWayItemsList(t, filteredArray,
                                                                multiSelectionIndices, nthReqIndex);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return nthReqIndex;
    }

    /**
     * Each 13-name product once: with 14 names, 14 products.
     */
    private int get13WayItems(List<String> srcVarNames, List<String> filteredArray, int[] multiSelectionIndices,
            int nthReqIndex) {
        int noOfElements = srcVarNames.size();

        if (noOfElements < 13) {
            return nthReqIndex;
        }
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < noOfElements; ++i) {

            for (int j = i + 1; j < noOfElements; ++j) {

                for (int k = j + 1; k < noOfElements; ++k) {

                    for (int l = k + 1; l < noOfElements; ++l) {

                        for (int m = l + 1; m < noOfElements; ++m) {

                            for (int n = m + 1; n < noOfElements; ++n) {

                                for (int o = n + 1; o < noOfElements; ++o) {

                                    for (int p = o + 1; p < noOfElements; ++p) {

                                        for (int q = p + 1; q < noOfElements; ++q) {

                                            for (int r = q + 1; r < noOfElements; ++r) {

                                                for (int s = r + 1; s < noOfElements; ++s) {

                                                    for (int q1 = s + 1; q1 < noOfElements; ++q1) {

                                                        for (int r1 = q1 + 1; r1 < noOfElements; ++r1) {
                                                            buffer.setLength(0);
                                                            buffer.append(srcVarNames.get(i)).append("*");
                                                            buffer.append(srcVarNames.get(j)).append("*");
                                                            buffer.append(srcVarNames.get(k)).append("*");
                                                            buffer.append(srcVarNames.get(l)).append("*");
                                                            buffer.append(srcVarNames.get(m)).append("*");
                                                            buffer.append(srcVarNames.get(n)).append("*");
                                                            buffer.append(srcVarNames.get(o)).append("*");
                                                            buffer.append(srcVarNames.get(p)).append("*");
                                                            buffer.append(srcVarNames.get(q)).append("*");
                                                            buffer.append(srcVarNames.get(r)).append("*");
                                                            buffer.append(srcVarNames.get(s)).append("*");
                                                            buffer.append(srcVarNames.get(q1)).append("*");
                                                            buffer.append(srcVarNames.get(r1));

                                                            String t = buffer.toString();

                                                            nthReqIndex = buildNWayItemsList(t, filteredArray,
                                                                    multiSelectionIndices, nthReqIndex);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return nthReqIndex;
    }

    /**
     * Each 14-name product once: exactly 14 names give the single product of all of them.
     */
    private int get14WayItems(List<String> srcVarNames, List<String> filteredArray, int[] multiSelectionIndices,
            int nthReqIndex) {
        int noOfElements = srcVarNames.size();

        if (noOfElements < 14) {
            return nthReqIndex;
        }
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < noOfElements; ++i) {

            for (int j = i + 1; j < noOfElements; ++j) {

                for (int k = j + 1; k < noOfElements; ++k) {

                    for (int l = k + 1; l < noOfElements; ++l) {

                        for (int m = l + 1; m < noOfElements; ++m) {

                            for (int n = m + 1; n < noOfElements; ++n) {

                                for (int o = n + 1; o < noOfElements; ++o) {

                                    for (int p = o + 1; p < noOfElements; ++p) {

                                        for (int q = p + 1; q < noOfElements; ++q) {

                                            for (int r = q + 1; r < noOfElements; ++r) {

                                                for (int s = r + 1; s < noOfElements; ++s) {

                                                    for (int q1 = s + 1; q1 < noOfElements; ++q1) {

                                                        for (int r1 = q1 + 1; r1 < noOfElements; ++r1) {

                                                            for (int s1 = r1 + 1; s1 < noOfElements; ++s1) {
                                                                buffer.setLength(0);
                                                                buffer.append(srcVarNames.get(i)).append("*");
                                                                buffer.append(srcVarNames.get(j)).append("*");
                                                                buffer.append(srcVarNames.get(k)).append("*");
                                                                buffer.append(srcVarNames.get(l)).append("*");
                                                                buffer.append(srcVarNames.get(m)).append("*");
                                                                buffer.append(srcVarNames.get(n)).append("*");
                                                                buffer.append(srcVarNames.get(o)).append("*");
                                                                buffer.append(srcVarNames.get(p)).append("*");
                                                                buffer.append(srcVarNames.get(q)).append("*");
                                                                buffer.append(srcVarNames.get(r)).append("*");
                                                                buffer.append(srcVarNames.get(s)).append("*");
                                                                buffer.append(srcVarNames.get(q1)).append("*");
                                                                buffer.append(srcVarNames.get(r1)).append("*");
                                                                buffer.append(srcVarNames.get(s1));

                                                                String t = buffer.toString();

                                                                nthReqIndex = buildNWayItemsList(t, filteredArray,
                                                                        multiSelectionIndices, nthReqIndex);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return nthReqIndex;
    }

    /**
     * Rewrites the model list against the active dataset. Each name in a term is looked up by its
     * saved variable id, a name that resolved to a missing id drops the whole term, and the other
     * names take their current spelling.
     */
    @SuppressWarnings("unchecked")
    private void validateSerializableLists() {

        // Get the source variable name-to-id mapping from DialogDataModel
        DialogDataModel dataModel = ((UnivariateDlg) getParent()).getDialogDataModel();
        // Saved mapping from variable name to id, read from the parent dialog's data model.
        HashMap<String, LocallyUniqueId> srcVarList = (HashMap<String, LocallyUniqueId>) (HashMap) dataModel
                .getSerializableMap("IDS_SOURCE_LIST");

        // Without a saved mapping the terms are kept as loaded.
        if (srcVarList == null) {
            return;
        }

        // Maps each saved id to the variable's current name in the active dataset.
        Map<LocallyUniqueId, String> varIdMap = new HashMap<LocallyUniqueId, String>();
        LocallyUniqueId dsID = ProcedureDlgMgr.getMgr().getActiveDatasetId();
        ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(dsID);

        for (Map.Entry<String, LocallyUniqueId> entry : srcVarList.entrySet()) {
            int index = dataSrc.findVarIndex(entry.getValue());
            if (index != -1) {
                varIdMap.put(entry.getValue(), dataSrc.getVariable(index).getName());
            } else {
                // An empty name marks an id that the dataset no longer has; terms using it are
                // dropped below.
                varIdMap.put(entry.getValue(), "");
            }
        }

        // Remove model terms whose variables are no longer present in the dataset
        StringBuffer sb = new StringBuffer();
        String nextToken = null;
        ArrayList<String> mainModelArray = new ArrayList<String>();

        DefaultListModel lm = (DefaultListModel) mModelList.getModel();

        for (int i = 0; i < lm.getSize(); i++) {
            String modelItem = (String) mModelList.getModel().getElementAt(i);

            sb.delete(0, sb.length());
            boolean isAllItemsPresent = true;
            // Split on '*' only, so each piece is looked up as a whole.
            StringTokenizer tokens = new StringTokenizer(modelItem, "*");
            while (tokens.hasMoreTokens()) {
                nextToken = tokens.nextToken();
                // A name missing from the saved map gives a null id, which also resolves to null
                // and drops the term.
                String varName = varIdMap.get(srcVarList.get(nextToken));

                // One missing name drops the term, e.g. "A*B" goes when B's id is gone.
                if (varName == null || varName.length() == 0) {
                    isAllItemsPresent = false;
                } else {
                    sb.append("*").append(varName);
                }
            }
            if (isAllItemsPresent == true) {
                // The resolved names were joined with a leading '*', which substring(1) strips:
                // renaming B to C turns "A*B" into "A*C".
                mainModelArray.add(sb.substring(1));
            }
        }

        // The list is replaced with the resolved terms, which may carry new names. Only the
        // visible list is changed here. loadState then rebuilds the term set from this list.
        lm.removeAllElements();
        // Surviving terms keep their original order.
        for (String s : mainModelArray) {
            lm.addElement(s);
        }

    }

}
