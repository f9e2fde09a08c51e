/*
 * A modeless sub-dialog that lets the user choose how output items in the parent's viewer tree get
 * selected: only the current selection, all items of the same type or table subtype, or items
 * matched by a name criterion and value. It listens to the parent's tree, and each selection
 * change rebuilds the enabled state of the controls from the parent's SelectionRowData. The
 * radio-button and Update handlers ask the parent to reselect viewer items. During those
 * programmatic reselections the tree listener is detached so the dialog does not react to its own
 * changes. On continue, the control states are copied into mNewModifyOutputSelectionChoice and
 * passed to the callback, and cancel paths notify the callback's cancel method.
 */
package com.qualara.java_client.ui.dialogs.post_processing_output;

import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.ui.controls.FocusableTextArea;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.post_processing_output.ModifyOutputDlg.SelectionChoice;
import com.qualara.java_client.ui.dialogs.post_processing_output.ModifyOutputDlg.SelectionRowData;
import com.qualara.java_client.ui.dialogs.post_processing_output.ModifyOutputDlg.SelectionType;
import com.qualara.java_client.ui.dialogs.post_processing_output.ModifyOutputEnumManager.CriteriaType;
import com.qualara.java_client.ui.doc_types.output.BaseViewerFrame;
import com.qualara.java_client.ui.doc_types.output.ViewerItem;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

public class ModifyOutputSelectDlg extends BaseSubDialog {

    /**
     * Kept in a field so windowClosing can unregister the same instance it was added as.
     */
    MyWindowListener myWindowListener = null;

    /**
     * Supplies resource strings, the viewer tree, the SelectionRowData and all item-selection
     * operations used here.
     */
    private ModifyOutputDlg mParent;
    /**
     * Frame whose selected viewer items are counted to drive the enabling of Continue and the
     * default name text.
     */
    private BaseViewerFrame mViewerFrame;
    /**
     * Receives the chosen settings on continue and is notified on every cancel path.
     */
    private ModifyOutputSelectionChoiceCallback mModifyOutputSelectionChoiceCallback;

    ModifyOutputDlg.ModifyOutputSelectionChoice mOldModifyOutputSelectionChoice;
    /**
     * A single reused instance, filled on continue and by getModifyOutputSelectData, so every
     * caller receives the same object.
     */
    ModifyOutputDlg.ModifyOutputSelectionChoice mNewModifyOutputSelectionChoice = new ModifyOutputDlg.ModifyOutputSelectionChoice();

    FocusableTextArea mInfoText1;

    /**
     * Button group subclass that exposes its button vector, so code can walk the radio buttons in
     * the order they were added.
     */
    private ThisButtonGroup mRadioButtonGroup;
    JRadioButton mSelectedOnlyRB;
    JRadioButton mAllOfThisTypeRB;
    JRadioButton mAllOfThisSubTypeRB;
    JRadioButton mWithSimilarNameRB;
    JCheckBox mSelectAsLastCommandCheckbox;
    JCheckBox mSelectAsGroup;

    JLabel mCriteriaComboLabel;
    JComboBox mCriteriaComboBox;

    JLabel mAllOfThisTypeInfo;
    JLabel mAllOfThisSubTypeInfo;

    JLabel mValeuEditLabel;
    StringTextField mValueEditField;
    /**
     * Belongs to the parent's viewer pane; this dialog only adds and removes its selection
     * listener on it.
     */
    JTree mTree = null;

    JButton mUpdateButton;

    private MyTreeSelectionListener mTreeSelectionListener;

    public ModifyOutputSelectDlg(ModifyOutputDlg parent, BaseViewerFrame viewerFrame, ArrayList<ViewerItem> nodesToSelect,
            ModifyOutputDlg.ModifyOutputSelectionChoice modifyOutputSelectionChoice,
            ModifyOutputSelectionChoiceCallback modifyOutputSelectionChoiceCallback) {
        // The false argument makes the dialog modeless, so the user can keep clicking in the
        // viewer tree while it is open.
        super(parent, "", false);

        mParent = parent;
        mViewerFrame = viewerFrame;
        mModifyOutputSelectionChoiceCallback = modifyOutputSelectionChoiceCallback;
        mTree = mParent.getViewerPaneTree();
        mTreeSelectionListener = new MyTreeSelectionListener();

        addWindowListener();
        mOldModifyOutputSelectionChoice = modifyOutputSelectionChoice;

        setTitle(mParent.getResString("IDS_MODIFY_OUTPUT_SELECT_DLG_TITLE"));
        initMyPanel();

        // Order matters: the defaults pick the radio button first, the parent then selects the
        // requested nodes, and the controls are enabled from that selection. The listener is added
        // only afterwards, so none of these initial tree changes reach processTreeSelectionChange.
        setDefaults(modifyOutputSelectionChoice);
        if (nodesToSelect != null && nodesToSelect.size() > 0) {
            mParent.selectViewerItemsInViewer(nodesToSelect, modifyOutputSelectionChoice);
        }
        // False keeps the radio choice from setDefaults unless the current selection does not
        // allow it.
        enableRadioButtonsBasedOnTreeSelection(false);
        correctInitialRBSelectionAsNeeded();

        mTree.addTreeSelectionListener(mTreeSelectionListener);
        enableContinueButton();
        // Runs after setDefaults and replaces the value text restored there with the description
        // of the single selected item, or with an empty string.
        setDefaultObjectWithSimilarNameText();

        // On macOS and Linux the dialog is kept above the viewer so that clicking in the tree does
        // not hide it.
        if (OSInfo.getOSType() == OSInfo.OSType.MAC || OSInfo.getOSType() == OSInfo.OSType.LINUX) {
            this.setAlwaysOnTop(true);
        }
        pack();
    }

    /**
     * Fills the value field with the description of the selected item when exactly one is
     * selected; for zero or two or more selected items the field becomes empty.
     */
    private void setDefaultObjectWithSimilarNameText() {
        if (mValueEditField != null) {
            String textToUse = getDefaultObjectWithSimilarNameText() == null ? "" : getDefaultObjectWithSimilarNameText();
            mValueEditField.setText(textToUse);
        }
    }

    /**
     * A selected but disabled button is replaced by the next enabled one in group order. For
     * example, if All of this subtype is selected and disabled, the move goes to With similar
     * name, which disableAllControls never disables.
     */
    private void correctInitialRBSelectionAsNeeded() {
        // if one of the RB's that we want selected is disabled then we always take the next in
        //	the list.
        Iterator iter = mRadioButtonGroup.getButtons().iterator();
        while (iter.hasNext()) {
            AbstractButton selectedRB = (AbstractButton) iter.next();
            if (!selectedRB.isEnabled() && selectedRB.isSelected()) {
                AbstractButton nextButton = getNextEnabledRB(selectedRB);
                nextButton.setSelected(true);
                enableBasedOnSelectionChoice();
            }
        }
    }

    /**
     * Searches only the buttons after the given one and never wraps to earlier ones; if no later
     * button is enabled, the given button itself is returned.
     */
    private AbstractButton getNextEnabledRB(AbstractButton afterThisRB) {
        AbstractButton nextButton = afterThisRB;
        int currentSelectedIndex = -1;
        Vector buttons = mRadioButtonGroup.getButtons();
        // find the selected one;
        for (int i = 0; i < buttons.size(); i++) {
            AbstractButton currentButton = (AbstractButton) buttons.get(i);
            if (currentButton == afterThisRB) {
                // The +1 makes the second loop start just after the given button.
                currentSelectedIndex = i + 1;
                break;
            }
        }
        // Traverse from there to the end looking for an enabled RB.
        for (int i = currentSelectedIndex; i < buttons.size(); i++) {
            AbstractButton currentButton = (AbstractButton) buttons.get(i);
            if (currentButton.isEnabled()) {
                nextButton = currentButton;
                break;
            }
        }

        return nextButton;
    }

    private void addWindowListener() {
        myWindowListener = new MyWindowListener();
        this.addWindowListener(myWindowListener);
    }

    /**
     * The supplied state is ignored; only the stored window size and location are restored.
     */
    @SuppressWarnings ("unused")
    @Override
    protected void loadState(DialogDataModel state) {
        super.loadSizeAndLocationState();
    }

    /**
     * Maps the stored choice to a radio button; any value other than the three listed, including
     * SelectedOnly, selects Selected only.
     */
    private void setDefaults(ModifyOutputDlg.ModifyOutputSelectionChoice modifyOutputSelectionChoice) {
        if (modifyOutputSelectionChoice.getSelectionChoice() == SelectionChoice.AllOfThisType) {
            mAllOfThisTypeRB.setSelected(true);
        }
        else if (modifyOutputSelectionChoice.getSelectionChoice() == SelectionChoice.AllOfThisSubType) {
            mAllOfThisSubTypeRB.setSelected(true);
        }
        else if (modifyOutputSelectionChoice.getSelectionChoice() == SelectionChoice.AllSameName) {
            mWithSimilarNameRB.setSelected(true);
        }
        else {
            mSelectedOnlyRB.setSelected(true);
        }
        mSelectAsLastCommandCheckbox.setSelected(modifyOutputSelectionChoice.isSelectAsLastCommand());
        mSelectAsGroup.setSelected(modifyOutputSelectionChoice.isSelectAsGroup());
        mCriteriaComboBox.setSelectedItem(modifyOutputSelectionChoice.getCriteriaType());
        mValueEditField.setText(modifyOutputSelectionChoice.getValueText());
    }

    /**
     * True when at least one viewer item is selected; unlike enableContinueButton, it does not
     * check the similar-name value text.
     */
    public boolean canEnableContinue() {
        return getSelectedViewerItemCount() > 0;
    }

    @Override
    public boolean continuePressed() {
        boolean validDataExists = true;

        // The snapshot must be taken before the callback so it receives the current control
        // states.
        copySelectionsToNewModifyOutputSelectData();
        mModifyOutputSelectionChoiceCallback.processModifyOutputSelectContinue(mNewModifyOutputSelectionChoice);
        mTree.removeTreeSelectionListener(mTreeSelectionListener);

        return validDataExists;
    }

    @Override
    public String getDialogHelpID() {
        return "idh_modify_output_select";
    }

    /**
     * The main panel sits in row 0 with no vertical weight, and an empty filler panel in row 1
     * takes all extra height, so the controls stay at the top when the dialog grows.
     */
    protected void initMyPanel() {

        initUIComponents();
        JPanel panel = getViewPanel();
        JPanel mainPanel = createMainPanel();

        //
        // Add the main panel into dialog and have it take up the available space.
        //
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        int gbc_anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(panel, mainPanel, gbc, 0, 0, 1, 1, gbc_anchor, null);

        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(panel, new JPanel(), gbc, 0, 1, 1, 1, gbc_anchor, new Insets(0, 0, 0, 0));
    }

    private void initUIComponents() {
        mSelectedOnlyRB = DialogUtil.createRadioButton(mParent, "IDS_MODIFY_OUTPUT_SELECT_SELECT_ONLY_RB", new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent event) {
                // Reselects using a fresh choice object built from the current controls. Unlike
                // the type and subtype handlers, this one leaves the tree listener attached.
                mParent.selectViewerItemsInViewer(mParent.getSelectedViewerItemList(mViewerFrame), copySelectionsToModifyOutputSelectData(new ModifyOutputDlg.ModifyOutputSelectionChoice()));
                enableRadioButtonsBasedOnTreeSelection(false);
                repaint();
            }
        });
        mAllOfThisTypeRB = DialogUtil.createRadioButton(mParent, "IDS_MODIFY_OUTPUT_SELECT_ALL_OBJECTS_OF_THIS_TYPE_RB", new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent event) {
                // The listener is detached while the parent reselects, because a tree event would
                // call the refresh with true and force Selected only back on.
                mTree.removeTreeSelectionListener(mTreeSelectionListener);
                mParent.selectViewerItemsInViewer(mParent.getSelectedViewerItemList(mViewerFrame), copySelectionsToModifyOutputSelectData(new ModifyOutputDlg.ModifyOutputSelectionChoice()));
                enableRadioButtonsBasedOnTreeSelection(false);
                // Reasserts this button after the refresh, since the refresh selects Selected only
                // when the selection's type disallows All of this type.
                mAllOfThisTypeRB.setSelected(true);
                mTree.addTreeSelectionListener(mTreeSelectionListener);
                repaint();
            }
        });
        mAllOfThisSubTypeRB = DialogUtil.createRadioButton(mParent, "IDS_MODIFY_OUTPUT_SELECT_ALL_OBJECTS_OF_THIS_SUB_TYPE_RB", new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent event) {
                // Same sequence as the type handler: detach, reselect, refresh, reselect this
                // button, then reattach.
                mTree.removeTreeSelectionListener(mTreeSelectionListener);
                mParent.selectViewerItemsInViewer(mParent.getSelectedViewerItemList(mViewerFrame), copySelectionsToModifyOutputSelectData(new ModifyOutputDlg.ModifyOutputSelectionChoice()));
                enableRadioButtonsBasedOnTreeSelection(false);
                mAllOfThisSubTypeRB.setSelected(true);
                mTree.addTreeSelectionListener(mTreeSelectionListener);
                repaint();
            }
        });
        mWithSimilarNameRB = DialogUtil.createRadioButton(mParent, "IDS_MODIFY_OUTPUT_SELECT_ALL_OBJECTS_OF_SIMILAR_NAME_RB", new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent event) {
                // Only refreshes the controls to enable the criteria fields; the actual selection
                // happens when Update is pressed.
                enableRadioButtonsBasedOnTreeSelection(false);
                repaint();
            }
        });
        // Empty handlers: the checkbox states are read only when copying into a selection choice.
        mSelectAsLastCommandCheckbox = DialogUtil.createCheckBox(mParent, "IDS_MODIFY_OUTPUT_SELECT_LAST_COMMAND_CHECKBOX", new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent event) {
            }
        });
        mSelectAsGroup = DialogUtil.createCheckBox(mParent, "IDS_MODIFY_OUTPUT_SELECT_AS_GROUP_CHECKBOX", new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent event) {
            }
        });

        // button group the RBs
        mRadioButtonGroup = new ThisButtonGroup();
        mRadioButtonGroup.add(mSelectedOnlyRB);
        mRadioButtonGroup.add(mAllOfThisTypeRB);
        mRadioButtonGroup.add(mAllOfThisSubTypeRB);
        mRadioButtonGroup.add(mWithSimilarNameRB);

        // combo box
        mCriteriaComboLabel = DialogUtil.createLabel(mParent, "IDS_MODIFY_OUTPUT_SELECT_CRITERIA_CB_LABEL");
        mCriteriaComboBox = new JComboBox();
        // One entry per CriteriaType constant in declaration order; the items are the enum values
        // themselves, cast back when they are read.
        CriteriaType[] values = CriteriaType.values();
        for (CriteriaType selectionChoice : values) {
            mCriteriaComboBox.addItem(selectionChoice);
        }
        mCriteriaComboLabel.setLabelFor(mCriteriaComboBox);

        // edit field
        mValueEditField = new StringTextField();
        // Fixed preferred size of 75 by 25 pixels keeps the text field from collapsing in the grid
        // bag layout.
        mValueEditField.setPreferredSize(new Dimension(75, 25));
        mValeuEditLabel = DialogUtil.createLabel(mParent, "IDS_MODIFY_OUTPUT_SELECT_VALUE_EDIT_LABEL");
        mValeuEditLabel.setLabelFor(mValueEditField);

        mAllOfThisTypeInfo = new JLabel();
        mAllOfThisSubTypeInfo = new JLabel();
        mUpdateButton = DialogUtil.createButton(mParent, "IDS_MODIFY_OUTPUT_SELECT_UPDATE_BUTTON");
        mUpdateButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent event) {
                // The listener is detached during the name-based reselection, so the controls and
                // Continue are refreshed explicitly here instead of through a tree event.
                mTree.removeTreeSelectionListener(mTreeSelectionListener);
                mParent.selectViewerItemsBasedOnName((CriteriaType) mCriteriaComboBox.getSelectedItem(), mValueEditField.getText());
                enableRadioButtonsBasedOnTreeSelection(false);
                mTree.addTreeSelectionListener(mTreeSelectionListener);
                enableContinueButton();
            }
        });
    }

    /**
     * Creates the main panel of the dialog holding the selection controls.
     */
    private JPanel createMainPanel() {

        JPanel mainPanel = new JPanel(true);
        mainPanel.setLayout(new GridBagLayout());

        Insets standardInsets = DialogUtil.getStandardControlInsets();
        // Gives two indent levels, 25 and 50 pixels past the standard left inset, for radio
        // buttons and their sub-options.
        Insets standardInsetsIndent = new Insets(standardInsets.top, standardInsets.left + 25, standardInsets.bottom, standardInsets.right);
        Insets standardInsetsDoubleIndent = new Insets(standardInsetsIndent.top, standardInsetsIndent.left + 25, standardInsetsIndent.bottom, standardInsetsIndent.right);

        mInfoText1 = new FocusableTextArea(getResString("IDS_MODIFY_OUTPUT_SELECT_INFO_TEXT"), null);

        // Define constraints;
        GridBagConstraints gbc = new GridBagConstraints();
        int gbc_anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.fill = GridBagConstraints.BOTH;

        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        DialogUtil.addUsingGBL(mainPanel, mInfoText1, gbc, 0, 0, 1, 1, gbc_anchor, standardInsets);

        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        // Rows 1 to 8 alternate the radio buttons with their dependent checkboxes or info labels,
        // and the dependents are double indented beneath their button.
        DialogUtil.addUsingGBL(mainPanel, mSelectedOnlyRB, gbc, 0, 1, 1, 1, gbc_anchor, standardInsetsIndent);
        DialogUtil.addUsingGBL(mainPanel, mSelectAsLastCommandCheckbox, gbc, 0, 2, 1, 1, gbc_anchor, standardInsetsDoubleIndent);
        DialogUtil.addUsingGBL(mainPanel, mSelectAsGroup, gbc, 0, 3, 1, 1, gbc_anchor, standardInsetsDoubleIndent);
        DialogUtil.addUsingGBL(mainPanel, mAllOfThisTypeRB, gbc, 0, 4, 1, 1, gbc_anchor, standardInsetsIndent);
        DialogUtil.addUsingGBL(mainPanel, mAllOfThisTypeInfo, gbc, 0, 5, 1, 1, gbc_anchor, standardInsetsDoubleIndent);
        DialogUtil.addUsingGBL(mainPanel, mAllOfThisSubTypeRB, gbc, 0, 6, 1, 1, gbc_anchor, standardInsetsIndent);
        DialogUtil.addUsingGBL(mainPanel, mAllOfThisSubTypeInfo, gbc, 0, 7, 1, 1, gbc_anchor, standardInsetsDoubleIndent);
        DialogUtil.addUsingGBL(mainPanel, mWithSimilarNameRB, gbc, 0, 8, 1, 1, gbc_anchor, standardInsetsIndent);

        JPanel criteriaValuePanel = createCriteriaValuePanel();
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        DialogUtil.addUsingGBL(mainPanel, criteriaValuePanel, gbc, 0, 9, 1, 1, gbc_anchor, standardInsetsDoubleIndent);

        return mainPanel;

    }

    private JPanel createCriteriaValuePanel() {
        JPanel criteriaPanel = new JPanel(true);
        criteriaPanel.setLayout(new GridBagLayout());

        Insets insets = DialogUtil.getStandardControlInsets();

        // Define constraints;
        GridBagConstraints gbc = new GridBagConstraints();
        int gbc_anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.fill = GridBagConstraints.HORIZONTAL;

        gbc.weightx = 0.0;
        DialogUtil.addUsingGBL(criteriaPanel, mCriteriaComboLabel, gbc, 0, 0, 1, 1, gbc_anchor, insets);
        gbc.weightx = 1.0;
        DialogUtil.addUsingGBL(criteriaPanel, mCriteriaComboBox, gbc, 1, 0, 1, 1, gbc_anchor, insets);
        gbc.weightx = 0.0;
        DialogUtil.addUsingGBL(criteriaPanel, mValeuEditLabel, gbc, 0, 1, 1, 1, gbc_anchor, insets);
        gbc.weightx = 1.0;
        DialogUtil.addUsingGBL(criteriaPanel, mValueEditField, gbc, 1, 1, 1, 1, gbc_anchor, insets);
        gbc.weightx = 0.0;
        JPanel updateButtonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
        updateButtonPanel.add(mUpdateButton);
        // The Update button row spans both columns and adds 25 pixels below it to separate it from
        // the dialog buttons.
        DialogUtil.addUsingGBL(criteriaPanel, updateButtonPanel, gbc, 0, 2, 2, 1, gbc_anchor, new Insets(insets.top, insets.left, insets.bottom + 25, insets.right));

        return criteriaPanel;
    }

    /**
     * mWithSimilarNameRB is not in this list, so that radio button stays enabled whatever the tree
     * selection is.
     */
    private void disableAllControls() {
        mSelectedOnlyRB.setEnabled(false);
        mAllOfThisTypeRB.setEnabled(false);
        mAllOfThisSubTypeRB.setEnabled(false);
        mSelectAsLastCommandCheckbox.setEnabled(false);
        mSelectAsGroup.setEnabled(false);
        mAllOfThisTypeInfo.setEnabled(false);
        mAllOfThisSubTypeInfo.setEnabled(false);
        mCriteriaComboLabel.setEnabled(false);
        mCriteriaComboBox.setEnabled(false);
        mValeuEditLabel.setEnabled(false);
        mValueEditField.setEnabled(false);
        mUpdateButton.setEnabled(false);
    }

    private void processTreeSelectionChange() {
        // Deferred with invokeLater so the refresh reads the tree and viewer selection after the
        // current event has finished. Passing true makes Selected only the choice after any user
        // change to the tree.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                enableRadioButtonsBasedOnTreeSelection(true);
                enableContinueButton();
                setDefaultObjectWithSimilarNameText();
                repaint();
            }
        });
    }

    /**
     * Continue needs at least one selected item, and With similar name also needs non-empty value
     * text; for example, three items selected with an empty field leaves it disabled.
     */
    private void enableContinueButton() {
        boolean enable = getSelectedViewerItemCount() > 0;
        if (mWithSimilarNameRB.isSelected() && mValueEditField.getText().length() == 0) {
            enable = false;
        }
        enableContinue(enable);
    }

    /**
     * Starts from everything disabled, then re-enables only what the current selection allows. A
     * true argument forces Selected only regardless of the previous choice.
     */
    private void enableRadioButtonsBasedOnTreeSelection(boolean selectedVariablesIsDefault) {
        disableAllControls();

        SelectionRowData selectedRowData = mParent.getSelectionRowDataFromTree();
        int selectedTreeItemCount = getSelectedViewerItemCount();
        if (selectedRowData != null && selectedTreeItemCount > 0) {

            SelectionType type = selectedRowData.getSelectionType();
            SelectionChoice selectedChoice = getSelectedSelectionChoice();
            // Always true inside this branch, because the enclosing condition already requires a
            // positive count.
            boolean allowSelectedVariables = selectedTreeItemCount > 0 ? true : false;
            // Mixed table subtypes still allow All of this type but not All of this subtype, which
            // needs every selected table to share one subtype.
            boolean allowAllOfThisType = type == SelectionType.AllSameType || type == SelectionType.AllSameTableSubTypes
                    || type == SelectionType.MixedTableSubTypes ? true : false;
            boolean allowAllOfThisSubType = type == SelectionType.AllSameTableSubTypes ? true : false;
            boolean selectSelectedVariableIsDefault = false;
            // For example, if the previous choice was All of this subtype and the new selection
            // has mixed table subtypes, subtype is disallowed, so Selected only becomes selected.
            if ( selectedVariablesIsDefault || 
                (selectedChoice == SelectionChoice.AllOfThisType && !allowAllOfThisType) ||
                (selectedChoice == SelectionChoice.AllOfThisSubType && !allowAllOfThisSubType)) {
                    selectSelectedVariableIsDefault = true;
            }
            mSelectedOnlyRB.setSelected(selectSelectedVariableIsDefault);
            if (allowSelectedVariables) {
                mSelectedOnlyRB.setEnabled(true);
                // The last-command option is enabled only when the parent reports that the
                // selection includes the last item.
                boolean selectedNodesContainLastNode = mParent.selectionRowDataContainsLastItem(selectedRowData);
                mSelectAsLastCommandCheckbox.setEnabled(selectedNodesContainLastNode);
                mSelectAsGroup.setEnabled(true);
            }
            if (allowAllOfThisType) {
                mAllOfThisTypeRB.setEnabled(true);
                mAllOfThisTypeInfo.setEnabled(true);
            }

            if (allowAllOfThisSubType) {
                mAllOfThisSubTypeRB.setEnabled(true);
                mAllOfThisSubTypeInfo.setEnabled(true);
            }

            String allOfThisTypeText = null;

            // For same-subtype tables, the type label is replaced by the mixed-tables text if any
            // pivot items anywhere in the tree differ in subtype.
            if (selectedRowData.getSelectionType() == SelectionType.AllSameTableSubTypes) {
                // If the tree holds tables of mixed subtypes, describe the table type as mixed.
                String tableType = null;
                if (isTreeContainsMixedTableSubtypes()) {
                    tableType = getResString("IDS_SELECTION_TYPE_TABLES_MIXED");
                }
                else {
                    tableType = selectedRowData.getTypeStringRepresentation(false);
                }
                String messageString = getResString("IDS_MODIFY_OUTPUT_SELECT_ALL_OBJECTS_OF_THIS_TYPE_RB_INFO");
                allOfThisTypeText = MessageFormat.format(messageString, tableType);
            }
            else {
                String messageString = getResString("IDS_MODIFY_OUTPUT_SELECT_ALL_OBJECTS_OF_THIS_TYPE_RB_INFO");
                allOfThisTypeText = MessageFormat.format(messageString, selectedRowData.getTypeStringRepresentation(false));
            }
            mAllOfThisTypeInfo.setText(allOfThisTypeText);

            String allOfThisSubTypeText = null;
            String messageString = getResString("IDS_MODIFY_OUTPUT_SELECT_ALL_OBJECTS_OF_THIS_SUB_TYPE_RB_INFO");
            // The subtype info text is set even when its label stays disabled.
            allOfThisSubTypeText = MessageFormat.format(messageString, selectedRowData.getSubTypeStringRepresentation());
            mAllOfThisSubTypeInfo.setText(allOfThisSubTypeText);
        }
        // Applied last, so the checkboxes and criteria controls follow the final radio choice
        // rather than the enabling done above.
        enableBasedOnSelectionChoice();
    }

    /**
     * True only when there are at least two pivot items and one differs in subtype from the first;
     * for subtypes A, A, B the loop stops at the third item. Fewer than two items give false.
     */
    private boolean isTreeContainsMixedTableSubtypes() {
        Vector pivotViewerItems = mParent.getAllViewerItemsOfType(OutputItemType.PIVOT);
        boolean mixedTableSubtypes = false;
        if (pivotViewerItems.size() >= 2) {
            String subType = null;
            String currentSubType = null;
            ViewerItem firstItem = (ViewerItem) pivotViewerItems.get(0);
            subType = firstItem.getCoreItem().getSubType();
            for (int i = 1; i < pivotViewerItems.size(); i++) {
                ViewerItem currentItem = (ViewerItem) pivotViewerItems.get(i);
                currentSubType = currentItem.getCoreItem().getSubType();
                if (!subType.equals(currentSubType)) {
                    mixedTableSubtypes = true;
                    break;
                }
            }
        }
        return mixedTableSubtypes;
    }

    /**
     * Only disables the checkboxes and only enables the criteria controls; it relies on an earlier
     * disable for the opposite cases.
     */
    private void enableBasedOnSelectionChoice() {
        if (!mSelectedOnlyRB.isSelected()) {
            mSelectAsLastCommandCheckbox.setEnabled(false);
            mSelectAsGroup.setEnabled(false);
        }
        if (mWithSimilarNameRB.isSelected()) {
            mCriteriaComboLabel.setEnabled(true);
            mCriteriaComboBox.setEnabled(true);
            mValeuEditLabel.setEnabled(true);
            mValueEditField.setEnabled(true);
            mUpdateButton.setEnabled(true);
        }
    }

    /**
     * A null array from the parent counts as zero selected items.
     */
    private int getSelectedViewerItemCount() {
        ViewerItem[] nodes = ModifyOutputDlg.getSelectedViewerItems(mViewerFrame);
        int selectedItemCount = nodes != null ? nodes.length : 0;
        return selectedItemCount;
    }

    /**
     * Null unless exactly one item is selected, in which case it returns that item's description.
     */
    private String getDefaultObjectWithSimilarNameText() {
        String defaultText = null;
        ViewerItem[] nodes = ModifyOutputDlg.getSelectedViewerItems(mViewerFrame);
        int selectedItemCount = nodes != null ? nodes.length : 0;
        if (selectedItemCount == 1) {
            ViewerItem selectedNode = nodes[0];
            defaultText = selectedNode.getCoreItem().getDescription();
        }
        return defaultText;
    }

    @Override
    public void processCancel() {
        // The callback is notified before the base dialog performs its own cancel handling.
        mModifyOutputSelectionChoiceCallback.procesModifyOutputSelectCancel();
        super.processCancel();
    }

    @Override
    protected BaseDialog.CancelAction createCancelAction() {
        return new MyCancelAction();
    }

    /**
     * Cancel action installed through createCancelAction; it runs the base cancel first and then
     * notifies the callback.
     */
    protected class MyCancelAction extends BaseDialog.CancelAction {

        protected MyCancelAction() {
            super(ModifyOutputSelectDlg.this);
        }

        @Override
        public void actionPerformed(ActionEvent ev) {

            super.actionPerformed(ev);
            mModifyOutputSelectionChoiceCallback.procesModifyOutputSelectCancel();
        }

    }

    /**
     * Puts keyboard focus on the info text area once the window itself has requested focus.
     */
    public void forceFocus() {
        requestFocus();
        mInfoText1.requestFocusInWindow();
    }

    private void copySelectionsToNewModifyOutputSelectData() {
        copySelectionsToModifyOutputSelectData(mNewModifyOutputSelectionChoice);
    }

    /**
     * Writes every control state into the given object and returns it, so handlers can pass a
     * fresh object while continue reuses the shared one.
     */
    private ModifyOutputDlg.ModifyOutputSelectionChoice copySelectionsToModifyOutputSelectData(
            ModifyOutputDlg.ModifyOutputSelectionChoice modifyOutputSelectData) {
        modifyOutputSelectData.setSelectionChoice(getSelectedSelectionChoice());
        modifyOutputSelectData.setSelectAsLastCommand(mSelectAsLastCommandCheckbox.isSelected());
        modifyOutputSelectData.setSelectAsGroup(mSelectAsGroup.isSelected());
        modifyOutputSelectData.setCriteriaType((CriteriaType) mCriteriaComboBox.getSelectedItem());
        modifyOutputSelectData.setValueText(mValueEditField.getText());
        return modifyOutputSelectData;
    }

    /**
     * Checked in group order, and a later selected button overrides an earlier one; Selected only
     * is the result when no other button is selected.
     */
    private SelectionChoice getSelectedSelectionChoice() {
        SelectionChoice selectionChoice = SelectionChoice.SelectedOnly;
        if (mAllOfThisTypeRB.isSelected()) {
            selectionChoice = SelectionChoice.AllOfThisType;
        }
        if (mAllOfThisSubTypeRB.isSelected()) {
            selectionChoice = SelectionChoice.AllOfThisSubType;
        }
        if (mWithSimilarNameRB.isSelected()) {
            selectionChoice = SelectionChoice.AllSameName;
        }
        return selectionChoice;
    }

    /**
     * Refreshes the shared choice object from the current controls on every call before returning
     * it.
     */
    public ModifyOutputDlg.ModifyOutputSelectionChoice getModifyOutputSelectData() {
        copySelectionsToNewModifyOutputSelectData();
        return mNewModifyOutputSelectionChoice;
    }

    /**
     * Implemented by the caller to receive the result of continue or a cancel.
     */
    public interface ModifyOutputSelectionChoiceCallback {
        void processModifyOutputSelectContinue(ModifyOutputDlg.ModifyOutputSelectionChoice modifyOutputSelectionChoice);

        void procesModifyOutputSelectCancel();
    }

    class MyWindowListener implements WindowListener {

        @Override
        public void windowActivated(WindowEvent arg0) {
            // not really used
        }

        @Override
        public void windowClosed(WindowEvent arg0) {
            // not really used

        }

        @Override
        public void windowClosing(WindowEvent arg0) {
            // Closing the window goes through continuePressed, so the callback receives the
            // current choice and the tree listener is removed.
            if (!continuePressed()) {
                mModifyOutputSelectionChoiceCallback.procesModifyOutputSelectCancel();
                ModifyOutputSelectDlg.this.removeWindowListener(myWindowListener);
                mTree = mParent.getViewerPaneTree();
                mTree.removeTreeSelectionListener(mTreeSelectionListener);
            }
        }

        @Override
        public void windowDeactivated(WindowEvent arg0) {
            // not really used

        }

        @Override
        public void windowDeiconified(WindowEvent arg0) {
            // not really used

        }

        @Override
        public void windowIconified(WindowEvent arg0) {
            // not really used

        }

        @Override
        public void windowOpened(WindowEvent arg0) {
            // not really used
        }
    }

    /**
     * Exposes the inherited buttons vector in add order; correctInitialRBSelectionAsNeeded and
     * getNextEnabledRB depend on that order.
     */
    class ThisButtonGroup extends SpssButtonGroup {
        Vector<AbstractButton> getButtons() {
            return this.buttons;
        }
    }

    class MyTreeSelectionListener implements TreeSelectionListener {
        @Override
        public void valueChanged(TreeSelectionEvent e) {
            // Every tree selection change, including clearing the selection, leads to a deferred
            // refresh of the controls.
            processTreeSelectionChange();
        }
    }

    /**
     * Renders enum values as text through ModifyOutputEnumManager with its flag set to false; the
     * enumType argument is ignored.
     */
    public class MyEnumListRenderer extends EnumListRenderer {

        @SuppressWarnings ("rawtypes")
        @Override
        public String getEnumTypeStringRepresentation(Enum value, int enumType) {
            return ModifyOutputEnumManager.getEnumTypeStringRepresentation(value, false);
        }
    }
}
