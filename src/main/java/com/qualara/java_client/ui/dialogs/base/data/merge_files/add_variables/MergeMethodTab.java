/*
 * Builds the merge-method tab of an add-variables dialog: three method radio buttons, an
 * active-versus-second-dataset lookup choice, a sort check box and a key-variable list. initPanel
 * creates the controls, lays them out and then applies defaults. The defaults fill the key list
 * with variables present in both datasets' lists whose names match ignoring case and whose types
 * are both zero or both positive. itemStateChanged keeps mMethod in step with the selected method
 * radio, asks for confirmation when the variables tab reports a different current method, and then
 * either applies the new method's enable states and key list or restores the previous radio. The
 * rest of the dialog reads the outcome through getMethodType, isSortFilesChecked,
 * isActiveDatasetAreLookupTable and isKeyVarList.
 */
package com.qualara.java_client.ui.dialogs.base.data.merge_files.add_variables;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.CustomVarListCellRenderer;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.net.URL;
import java.util.ArrayList;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;

public class MergeMethodTab extends BaseProcedureTab implements ItemListener {

    /**
     * Method codes held in mMethod and switched on in itemStateChanged; -1 means no method has
     * been accepted yet.
     */
    public static final int OneToOneByFileOrder = 0;
    public static final int OneToOneByKeyValue = 1;
    public static final int OneToManyByKeyValue = 2;

    /**
     * Parent dialog, cast in initVars; it supplies the dataset names, both variable lists, the
     * variables tab and the OK/Paste enabling.
     */
    private AddVariablesDlg mDataView;

    /**
     * Last accepted method. itemStateChanged compares the newly selected radio against it to drop
     * repeated events, and uses it to restore the selection after a cancel.
     */
    private int mMethod;
    /**
     * Candidate key variables from findCanExistKeyVars; each entry is the second dataset's
     * variable, not the active one's.
     */
    ArrayList<ISpssVariable> mCanKeyVars;

    // ui
    private JRadioButton mOOFileOrderRadioButton;
    private JRadioButton mOOKeyValuesRadioButton;
    private JRadioButton mOMKeyValuesRadioButton;

    private JRadioButton mActiveRadioButton;
    private JRadioButton mSecondRadioButton;
    private JCheckBox mSortFilesCheck;
    private TargetVariableList mKeyVarList;

    MergeMethodTab(AddVariablesDlg parent) {
        super(parent, true);
    }

    /**
     * The order matters: initVars must create the controls before setupPanel places them, and
     * setDefaults needs the key list model that initVars installs.
     */
    protected void initPanel() {
        super.initPanel();
        initVars();
        // now set up panel
        setupPanel();
        setDefaults();

        setFocusTraversalPolicy();
    }

    /**
     * Resets tab fields and variable list.
     */
    public void reset() {
        // Recomputes the key candidates, so a changed dataset variable list is picked up on reset.
        super.reset();
        setDefaults();
    }

    public String getDialogHelpID() {
        String helpID = "idh_addv_main";
        return helpID;
    }

    // //////////////////////////////////////////////
    //
    //   Visual Element Layout
    //
    // //////////////////////////////////////////////
    private void setupPanel() {
        // Stacks the four sub-panels in column 0, rows 0 to 3. Horizontal fill with weightx 1
        // stretches each one to the tab's width, and weighty 0 keeps any of them from taking extra
        // height. The same constraints object is reused for every add.
        GridBagConstraints gbc = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;

        // construct insets
        Insets insets = new Insets(5, 5, 5, 5);

        // @ 0,0        
        DialogUtil.addUsingGBL(this, getMethodPanel(), gbc, 0, 0, 1, 1, anchor, insets);

        // @ 0,1        
        DialogUtil.addUsingGBL(this, getLookupPanel(), gbc, 0, 1, 1, 1, anchor, insets);

        // @ 0,2        
        DialogUtil.addUsingGBL(this, getSortPanel(), gbc, 0, 2, 1, 1, anchor, insets);

        // @ 0,3        
        DialogUtil.addUsingGBL(this, getKeyVarsPanel(), gbc, 0, 3, 1, 1, anchor, insets);
    }

    /**
     * Return a component that is responsible for the variables tab's method panel.
     * This is the top panel with the method radio buttons.
     *
     * @return JPanel
     */
    private JPanel getMethodPanel() {
        JPanel methodPanel = PanelFactory.getEmptyPanel("");
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        int anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // contructs insets
        Insets insets = DialogUtil.getStandardControlInsets();

        // @ 0,0
        DialogUtil.addUsingGBL(methodPanel, mOOFileOrderRadioButton, gbc, 0, 0, 1, 1, anchor, insets);

        // @ 0,1
        DialogUtil.addUsingGBL(methodPanel, mOOKeyValuesRadioButton, gbc, 0, 1, 1, 1, anchor, insets);

        // @ 0,2
        DialogUtil.addUsingGBL(methodPanel, mOMKeyValuesRadioButton, gbc, 0, 2, 1, 1, anchor, insets);

        return methodPanel;
    }

    private JPanel getLookupPanel() {
        JPanel lookupPanel = PanelFactory.getEmptyPanel(getResString("IDS_ADD_VARIABLES_LOOKUP_PANEL"));
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        int anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // contructs insets
        Insets insets = DialogUtil.getStandardControlInsets();

        // @ 0,0
        DialogUtil.addUsingGBL(lookupPanel, mActiveRadioButton, gbc, 0, 0, 1, 1, anchor, insets);

        // @ 0,1
        DialogUtil.addUsingGBL(lookupPanel, mSecondRadioButton, gbc, 0, 1, 1, 1, anchor, insets);

        // @ 0,3
        // Label
        JLabel headerLabel = DialogUtil.createLabel(mParent, "IDS_ADD_VARIABLES_LOOKUP_ACTIVE_DATASET_LABEL");
        // Extra top and left inset of 15 sets the header label below and indented from the two
        // dataset radios.
        Insets lookupHeaderInsets = new Insets(15, 15, insets.bottom, insets.right);
        DialogUtil.addUsingGBL(lookupPanel, headerLabel, gbc, 0, 3, 1, 1, anchor, lookupHeaderInsets);

        return lookupPanel;
    }

    /**
     * Info icon in column 0, with wrapped explanatory text beside it and the sort check box under
     * the text in column 1.
     */
    private JPanel getSortPanel() {
        JPanel sortPanel = PanelFactory.getEmptyPanel(null);
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.fill = GridBagConstraints.NONE;

        // image icon
        ResourceBundle bundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
        // The icon file name comes from the common dialog resource bundle and is appended to the
        // common image folder to resolve the URL.
        URL imageIcon = ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder() + ResUtil.getString(bundle, "IDS_INFO_DOT_IMAGE"));
        JLabel label = new JLabel();
        label.setIcon(new ImageIcon(imageIcon));
        DialogUtil.addUsingGBL(sortPanel, label, gbc, 0, 0, 1, 1, anchor, null);

        // @ 1,0
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;

        // information text
        JTextArea area = new JTextArea(getResString("IDS_ADD_VARIABLES_SORT_INFO"), 2, 0);
        // Non-opaque so the panel background shows through, word-wrapped, and not focusable so
        // keyboard traversal skips the text.
        area.setOpaque(false);
        area.setLineWrap(true);
        area.setWrapStyleWord(true);
        area.setFocusable(false);

        DialogUtil.addUsingGBL(sortPanel, area, gbc, 1, 0, 1, 1, anchor, null);

        // Only the check box gets weighty 1 and BOTH fill, so it absorbs any spare height in this
        // panel.
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;

        // checkbox control
        DialogUtil.addUsingGBL(sortPanel, mSortFilesCheck, gbc, 1, 1, 1, 1, anchor, null);
        return sortPanel;
    }

    /**
     * Label across two columns in row 0, the scrolling key list across two columns in row 1, then
     * an info icon and wrapped text in row 2.
     */
    private JPanel getKeyVarsPanel() {
        JPanel keyVarsPanel = PanelFactory.getEmptyPanel(null);
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;

        int anchor = GridBagConstraints.FIRST_LINE_START;

        // label
        JLabel keyLabel = DialogUtil.createLabel(mParent, "IDS_ADD_VARIABLES_KEY_VAR_LABEL");
        // Ties the label to the list so its mnemonic and accessible name refer to the key list.
        keyLabel.setLabelFor(mKeyVarList);
        DialogUtil.addUsingGBL(keyVarsPanel, keyLabel, gbc, 0, 0, 2, 1, anchor, null);

        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;

        // key var target list
        JScrollPane varLocationsPane = new JScrollPane(mKeyVarList);

        // set a reasonable preferred size
        Dimension d = new Dimension(DialogUtil.getVarListWidth(), mKeyVarList.getFixedCellHeight() * 3 + 2);
        varLocationsPane.setPreferredSize(d);
        varLocationsPane.setMinimumSize(d);

        // show scrollbars only when needed
        varLocationsPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        varLocationsPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);

        DialogUtil.addUsingGBL(keyVarsPanel, varLocationsPane, gbc, 0, 1, 2, 1, anchor, null);

        gbc.weightx = 0.0;
        gbc.fill = GridBagConstraints.NONE;

        // image icon
        ResourceBundle bundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
        URL imageIcon = ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder() + ResUtil.getString(bundle, "IDS_INFO_DOT_IMAGE"));
        JLabel label = new JLabel();
        label.setIcon(new ImageIcon(imageIcon));
        DialogUtil.addUsingGBL(keyVarsPanel, label, gbc, 0, 2, 1, 1, anchor, null);

        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;

        // information text
        JTextArea area = new JTextArea(getResString("IDS_ADD_VARIABLES_VARIABLE_INFO"), 1, 0);
        area.setOpaque(false);
        area.setLineWrap(true);
        area.setWrapStyleWord(true);
        area.setFocusable(false);

        DialogUtil.addUsingGBL(keyVarsPanel, area, gbc, 1, 2, 1, 1, anchor, null);
        return keyVarsPanel;
    }

    // //////////////////////////////////////////////////////////////////////////////////
    //
    // SUB
    //
    // //////////////////////////////////////////////////////////////////////////////////
    private void initVars() {
        // mParent must be an AddVariablesDlg, or this cast throws.
        mDataView = (AddVariablesDlg) mParent;

        // method radio buttons
        this.mOOFileOrderRadioButton = DialogUtil.createRadioButton(mParent, "IDS_ADD_VARIABLES_ONE_TO_ONE_FILE_ORDER_RADIO", null);

        this.mOOKeyValuesRadioButton = DialogUtil.createRadioButton(mParent, "IDS_ADD_VARIABLES_ONE_TO_ONE_KEY_VALUE_RADIO", null);

        this.mOMKeyValuesRadioButton = DialogUtil.createRadioButton(mParent, "IDS_ADD_VARIABLES_ONE_TO_MANY_KEY_VALUE_RADIO", null);

        // The group makes the three method radios mutually exclusive. Each radio reports to
        // itemStateChanged, so one click can raise a deselect and a select event, and the handler
        // filters both by what is currently selected.
        SpssButtonGroup group = new SpssButtonGroup();
        group.add(mOOFileOrderRadioButton);
        group.add(mOOKeyValuesRadioButton);
        group.add(mOMKeyValuesRadioButton);
        mOOFileOrderRadioButton.addItemListener(this);
        mOOKeyValuesRadioButton.addItemListener(this);
        mOMKeyValuesRadioButton.addItemListener(this);

        // The lookup radios carry the dataset names, with "*" added to the active one. They have
        // their own group and no listener, so their state only matters through
        // isActiveDatasetAreLookupTable.
        mActiveRadioButton = new JRadioButton(mDataView.mActiveDsName + "*");
        mSecondRadioButton = new JRadioButton(mDataView.mSecendDsName);

        SpssButtonGroup group1 = new SpssButtonGroup();
        group1.add(mActiveRadioButton);
        group1.add(mSecondRadioButton);

        mSortFilesCheck = DialogUtil.createCheckBox(mParent, "IDS_ADD_VARIABLES_SORT_CHECK", null);

        // Key Var List

        this.mKeyVarList = new TargetVariableList(TargetVariableList.TargetListType.normal);
        mKeyVarList.setLoadFromPersistent(false);
        // Dragging moves the original variable rather than a copy, and the list is not restored
        // from persisted state.
        mKeyVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);

        // set var formatter
        AddVariablesVarFormatter varFormatter = new AddVariablesVarFormatter(mKeyVarList, mDataView);
        MergeFilesListModel mergeVarListModel = new MergeFilesListModel(2, varFormatter);
        mKeyVarList.setModel(mergeVarListModel);

        CustomVarListCellRenderer cellRenderer = new CustomVarListCellRenderer(varFormatter);
        mKeyVarList.setCellRenderer(cellRenderer);
    }

    private void setDefaults() {
        mMethod = -1;
        mCanKeyVars = findCanExistKeyVars();

        // Key-value matching is preferred whenever at least one shared variable exists. For
        // example, active "ID" and second "id" that are both type 0 qualify, but a type 0 "ID"
        // against a positive-type "id" does not, which leaves file order and an unchecked sort
        // box.
        boolean varHasTargetList = mCanKeyVars.size() > 0;

        // mMethod is set before the radios are selected, so the item events raised by the
        // setSelected calls below find mMethod's radio selected and return early, never reaching
        // the confirmation dialog.
        mMethod = varHasTargetList ? OneToOneByKeyValue : OneToOneByFileOrder;

        // Lookup radios start disabled for both default methods; they are enabled only in
        // one-to-many.
        setEnableState(varHasTargetList, false);

        mOOFileOrderRadioButton.setSelected(!varHasTargetList);
        mOOKeyValuesRadioButton.setSelected(varHasTargetList);
        mOMKeyValuesRadioButton.setSelected(false);
        mSortFilesCheck.setSelected(varHasTargetList);

        loadDefaultKeyList();
        // Queued on the event dispatch thread so the focus request runs after the events already
        // pending.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                mOOFileOrderRadioButton.requestFocusInWindow();
            }
        });
        mOOFileOrderRadioButton.setFocusable(true);
        // OK/Paste is enabled here regardless of the key list; itemStateChanged applies the
        // non-empty-list rule only after a key-value method is chosen.
        mDataView.enableOkPaste(true);
    }

    /**
     * Returns an empty list when either dataset list is null. Each active variable adds at most
     * one entry, the first name-and-type match in the second list, because of the break. Negative
     * types never match.
     */
    private ArrayList<ISpssVariable> findCanExistKeyVars() {
        ArrayList<ISpssVariable> list = new ArrayList<ISpssVariable>();

        if (mDataView.mActiveList == null || mDataView.mSecondList == null)
            return list;

        for (int i = 0; i < mDataView.mActiveList.size(); i++) {
            ISpssVariable aVar = mDataView.mActiveList.get(i);
            for (int j = 0; j < mDataView.mSecondList.size(); j++) {
                ISpssVariable bVar = mDataView.mSecondList.get(j);

                if (aVar.getName().equalsIgnoreCase(bVar.getName()) && ((aVar.getType() == 0 && bVar.getType() == 0) || (aVar.getType() > 0 && bVar.getType() > 0))) {
                    list.add(bVar);
                    break;
                }
            }
        }
        return list;
    }

    private void setFocusTraversalPolicy() {
        // Keyboard order runs top to bottom: method radios, lookup radios, sort check, then key
        // list.
        Vector<Component> focusList = new Vector<Component>();

        // Set up the tab order for this component
        focusList.add(mOOFileOrderRadioButton);
        focusList.add(mOOKeyValuesRadioButton);
        focusList.add(mOMKeyValuesRadioButton);
        focusList.add(mActiveRadioButton);
        focusList.add(mSecondRadioButton);
        focusList.add(mSortFilesCheck);
        focusList.add(mKeyVarList);
        setComponentOrder(focusList);
    }

    @Override
    public JComponent getDefaultFocusComponent() {
        return mOOFileOrderRadioButton;
    }

    /**
     * The method radios stay enabled in every state. The lookup radios need both flags, and the
     * sort check follows the first flag.
     */
    private void setEnableState(boolean b, boolean lookupState) {
        mOOFileOrderRadioButton.setEnabled(true);
        mOOKeyValuesRadioButton.setEnabled(true);
        mOMKeyValuesRadioButton.setEnabled(true);
        mActiveRadioButton.setEnabled(b && lookupState);
        mSecondRadioButton.setEnabled(b && lookupState);
        mSortFilesCheck.setEnabled(b);
    }

    /**
     * Replaces the key list's contents with fromList's elements in the same order; a null list
     * leaves the current contents unchanged.
     */
    public void updateKeyList(TargetVariableList fromList) {
        if (fromList == null)
            return;
        mKeyVarList.getModel().removeAll();
        for (int i = 0; i < fromList.getModel().getSize(); i++) {
            mKeyVarList.getModel().addElement(fromList.getModel().getElementAt(i));
        }
    }

    // //////////////////////////////////////////////
    //
    //   Methods used by other Elements
    //
    // //////////////////////////////////////////////
    public int getMethodType() {
        return mMethod;
    }

    public boolean isKeyVarList(TargetVariableList list) {
        return list == mKeyVarList;
    }

    public boolean isSortFilesChecked() {
        // Requiring the check box to be enabled means a leftover tick is ignored while file order
        // has it disabled.
        return mSortFilesCheck.isEnabled() && mSortFilesCheck.isSelected();
    }

    public boolean isActiveDatasetAreLookupTable() {
        // True only in one-to-many mode, the only mode that enables the lookup radios.
        return mActiveRadioButton.isEnabled() && mActiveRadioButton.isSelected();
    }

    /**
     * Invoked when an item's state changes.
     *
     * @param e
     */
    public void itemStateChanged(ItemEvent e) {
        // The method is derived from whichever radio is selected, not from the event, so deselect
        // and select events resolve the same way.
        int method = -1;
        if (mOOFileOrderRadioButton.isSelected())
            method = MergeMethodTab.OneToOneByFileOrder;
        else if (mOOKeyValuesRadioButton.isSelected())
            method = MergeMethodTab.OneToOneByKeyValue;
        else if (mOMKeyValuesRadioButton.isSelected())
            method = MergeMethodTab.OneToManyByKeyValue;

        // -1 happens mid-switch, when no radio is selected; an unchanged method means the event
        // was already handled.
        if (method == -1 || mMethod == method)
            return;

        boolean success = true;

        // notify that method is changed and all moved variables need to return to dataview
        if (mMethod != -1 && mDataView.getVariablesTab() != null && mDataView.getVariablesTab().getCurrentMethodType() != -1
                && mDataView.getVariablesTab().getCurrentMethodType() != method) {

            int yesno = SpssAlertOptionPane.showConfirmDialog(this, getResString("ERR_ADD_VARIABLES_CHANGE_OPTION_WARNING"), VersionInfo.getAppVersionString(), SpssAlertOptionPane.IconType.eWarning, SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);

            // Any positive return, such as Cancel, aborts the switch; OK returns 0 and tells the
            // variables tab to change state for the new method.
            if (yesno > 0) {// means No
                success = false;
            }
            else {
                mDataView.getVariablesTab().changeStates(method);
            }
        }

        if (success) {
            switch (method) {
                case MergeMethodTab.OneToOneByFileOrder:
                    // File order uses no keys: the lookup radios and sort check are disabled, the
                    // key list is emptied, and OK is always allowed.
                    setEnableState(false, false);
                    mKeyVarList.getModel().removeAll();
                    mDataView.enableOkPaste(true);
                    break;
                case MergeMethodTab.OneToOneByKeyValue:
                    setEnableState(true, false);
                    // Reloading restores the full candidate list, and OK stays disabled while that
                    // list is empty.
                    loadDefaultKeyList();
                    mDataView.enableOkPaste(mKeyVarList.getModel().getSize() > 0);
                    break;
                case MergeMethodTab.OneToManyByKeyValue:
                    setEnableState(true, true);
                    // Defaults the second dataset as the lookup table when neither lookup radio is
                    // selected yet.
                    if (!mActiveRadioButton.isSelected() && !mSecondRadioButton.isSelected()) {
                        mSecondRadioButton.setSelected(true);
                    }
                    loadDefaultKeyList();
                    mDataView.enableOkPaste(mKeyVarList.getModel().getSize() > 0);
                    break;
            }
            // Committed only on success, so a cancelled switch keeps the old method.
            mMethod = method;
        }
        else {
            // Restores the previous radio. The item events these calls raise find mMethod's radio
            // selected and return early.
            mOOFileOrderRadioButton.setSelected(false);
            mOOKeyValuesRadioButton.setSelected(false);
            mOMKeyValuesRadioButton.setSelected(false);
            switch (mMethod) {
                case MergeMethodTab.OneToOneByFileOrder:
                    mOOFileOrderRadioButton.setSelected(true);
                    break;
                case MergeMethodTab.OneToOneByKeyValue:
                    mOOKeyValuesRadioButton.setSelected(true);
                    break;
                case MergeMethodTab.OneToManyByKeyValue:
                    mOMKeyValuesRadioButton.setSelected(true);
                    break;
            }
        }
    }

    private void loadDefaultKeyList() {
        // Any keys the user removed come back, because the list is cleared and refilled from the
        // candidates. The candidates are computed here if setDefaults has not yet done so.
        mKeyVarList.getModel().removeAll();
        if (mCanKeyVars == null)
            mCanKeyVars = findCanExistKeyVars();
        for (ISpssVariable var : mCanKeyVars) {
            mKeyVarList.getModel().addElement(var);
        }
    }

}
