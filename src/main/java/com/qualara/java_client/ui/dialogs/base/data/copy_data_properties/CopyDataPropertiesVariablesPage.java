/*
 * Builds one page of the copy-data-properties wizard, where the user picks which variable
 * properties to copy: nine checkboxes, two of which also offer a replace-or-merge choice. initVars
 * creates the controls, wires their listeners and builds the focus policy. setDefaults then checks
 * all nine boxes and both replace buttons, and the setupPage methods lay the controls out. The
 * page keeps a running count of checked boxes from item events, and the dialog reads the final
 * choices through the EnabledAndSelected and ToReplace getters. aboutToShowPanel installs the
 * page's focus policy each time the page appears.
 */
package com.qualara.java_client.ui.dialogs.base.data.copy_data_properties;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.net.URL;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTextArea;

public class CopyDataPropertiesVariablesPage extends CopyDataPropertiesAbstractPage implements ItemListener {

    /**
     * Running count of enabled checkboxes that are checked, kept up to date by itemStateChanged on
     * each toggle rather than recomputed from the boxes; with all nine checked it is 9.
     */
    private int mNoOfBoxesChecked;
    private JCheckBox mValueLabelsCheckbox;
    private JRadioButton mValueLabelsReplace, mValueLabelsMerge;
    private JCheckBox mCustomAttributesCheckbox;
    private JRadioButton mCustomAttributesReplace, mCustomAttributesMerge;
    private JCheckBox mMissingValues;
    private JCheckBox mVariableLabel;
    private JCheckBox mMeasurementLevel;
    private JCheckBox mRole;
    private JCheckBox mVariableFormats;
    private JCheckBox mVariableAlignment;
    private JCheckBox mDataEditor;
    /**
     * Focus order built once by setTabTraversalOrder and installed on the wizard dialog each time
     * this page is shown.
     */
    private DialogFocusTraversalPolicy mPolicy;

    public CopyDataPropertiesVariablesPage(CopyDataPropertiesDlg inWizardDialog) {
        // Registers the page under the id "step3", the id that other pages' navigation returns to
        // reach it.
        super("step3", "IDS_COPY_DATA_PROPERTRIES_STEP3_TITLE", inWizardDialog);
    }

    public boolean areAnyCheckboxesSelected() {
        // True when at least one box is counted as checked; the answer is only as current as the
        // item events that reached itemStateChanged.
        return (mNoOfBoxesChecked > 0);
    }

    public boolean areCustomAttributesToReplace() {
        // Reads the radio button alone, so it can return true even while the custom attributes box
        // is unchecked; callers pair it with isCustomAttributesEnabledAndSelected.
        return (mCustomAttributesReplace.isSelected());
    }

    public boolean areValueLabelsToReplace() {
        // Like areCustomAttributesToReplace, this ignores whether the value labels box itself is
        // checked.
        return (mValueLabelsReplace.isSelected());
    }

    /**
     * Reads the welcome page's choice: when the active-dataset button is not selected the wizard
     * goes on to "step4", otherwise it skips straight to "step5".
     */
    public String getNextPage() {
        if (!getDialog().getWelcomePage().isActiveDatasetButtonSelected()) {
            return "step4";

        } else {
            return "step5";
        }
    }

    @Override
    public String getDialogHelpID() {
        return "idh_idd_cdpvariableprop";
    }

    public boolean isCustomAttributesEnabledAndSelected() {
        // A box that is checked but disabled counts as not chosen; the eight getters below follow
        // the same rule.
        return mCustomAttributesCheckbox.isSelected() && mCustomAttributesCheckbox.isEnabled();
    }

    public boolean isDataEditorEnabledAndSelected() {
        return mDataEditor.isSelected() && mDataEditor.isEnabled();
    }

    public boolean isMeasurementLevelEnabledAndSelected() {
        return mMeasurementLevel.isSelected() && mMeasurementLevel.isEnabled();
    }

    public boolean isRoleEnabledAndSelected() {
        return mRole.isSelected() && mRole.isEnabled();
    }

    public boolean isMissingValuesEnabledAndSelected() {
        return mMissingValues.isSelected() && mMissingValues.isEnabled();
    }

    public boolean isValueLabelsEnabledAndSelected() {
        return mValueLabelsCheckbox.isSelected() && mValueLabelsCheckbox.isEnabled();
    }

    public boolean isVariableAlignmentEnabledAndSelected() {
        return mVariableAlignment.isSelected() && mVariableAlignment.isEnabled();
    }

    public boolean isVariableFormatsEnabledAndSelected() {
        return mVariableFormats.isSelected() && mVariableFormats.isEnabled();
    }

    public boolean isVariableLabelEnabledAndSelected() {
        return mVariableLabel.isSelected() && mVariableLabel.isEnabled();
    }

    public void itemStateChanged(ItemEvent e) {
        // The cast holds because only the nine JCheckBox fields register this listener. A toggle
        // on a disabled box leaves the count unchanged, and a checked box adds 1, so checking
        // three enabled boxes from zero gives 3.
        if (e.getStateChange() == ItemEvent.SELECTED && ((JCheckBox) e.getSource()).isEnabled()) {
            mNoOfBoxesChecked++;
        } else if (e.getStateChange() == ItemEvent.DESELECTED && ((JCheckBox) e.getSource()).isEnabled()) {
            mNoOfBoxesChecked--;
        }
    }

    /** Sets the focus traversal policy whenever the panel is about to be shown. */
    @Override
    protected void aboutToShowPanel() {
        super.aboutToShowPanel();
        // Set on every show rather than once, because the wizard dialog holds a single focus
        // policy and other pages may have replaced it.
        mWizardDialog.setFocusTraversalPolicy(mPolicy);
    }

    @Override
    protected void initVars() {
        // Initialise the buttons, groups & panels
        mValueLabelsCheckbox = new JCheckBox(new ToggleButtonAction(getDialog(), "IDS_VALUE_LABELS"));
        mValueLabelsReplace = new JRadioButton(new ToggleButtonAction(getDialog(), "IDS_REPLACE_RADIO"));
        mValueLabelsMerge = new JRadioButton(new ToggleButtonAction(getDialog(), "IDS_MERGE_RADIO"));
        // Both radio buttons are enabled only while the box is checked and disabled when it is
        // cleared. They stay in whatever enabled state they start in until the box changes state
        // for the first time.
        mValueLabelsCheckbox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                mValueLabelsReplace.setEnabled(e.getStateChange() == ItemEvent.SELECTED);
                mValueLabelsMerge.setEnabled(e.getStateChange() == ItemEvent.SELECTED);
            }
        });

        mCustomAttributesCheckbox = new JCheckBox(new ToggleButtonAction(getDialog(), "IDS_CUSTOM_ATTRIBUTES"));
        mCustomAttributesReplace = new JRadioButton(new ToggleButtonAction(getDialog(), "IDS_REPLACE_RADIO"));
        mCustomAttributesMerge = new JRadioButton(new ToggleButtonAction(getDialog(), "IDS_MERGE_RADIO"));
        mCustomAttributesCheckbox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                mCustomAttributesReplace.setEnabled(e.getStateChange() == ItemEvent.SELECTED);
                mCustomAttributesMerge.setEnabled(e.getStateChange() == ItemEvent.SELECTED);
            }
        });

        // The two boxes that carry a replace-or-merge choice share one group, separate from the
        // plain checkboxes below.
        SpssButtonGroup group = new SpssButtonGroup();
        group.add(mValueLabelsCheckbox);
        group.add(mCustomAttributesCheckbox);

        mMissingValues = new JCheckBox(new ToggleButtonAction(getDialog(), "IDS_MISSING_VALUES"));
        mVariableLabel = new JCheckBox(new ToggleButtonAction(getDialog(), "IDS_VARIABLE_LABEL"));
        mMeasurementLevel = new JCheckBox(new ToggleButtonAction(getDialog(), "IDS_MEASUREMENT_LEVEL"));
        mRole = new JCheckBox(new ToggleButtonAction(getDialog(), "IDS_ROLE"));
        mVariableFormats = new JCheckBox(new ToggleButtonAction(getDialog(), "IDS_VARIABLE_FORMATS"));
        mVariableAlignment = new JCheckBox(new ToggleButtonAction(getDialog(), "IDS_VARIABLE_ALIGNMENT"));
        mDataEditor = new JCheckBox(new ToggleButtonAction(getDialog(), "IDS_DATA_EDITOR_COLUMN_WIDTH"));

        SpssButtonGroup group_1 = new SpssButtonGroup();
        group_1.add(mMissingValues);
        group_1.add(mVariableLabel);
        group_1.add(mMeasurementLevel);
        group_1.add(mRole);
        group_1.add(mVariableFormats);
        group_1.add(mVariableAlignment);
        group_1.add(mDataEditor);

        // The same nine boxes also feed the shared counter. For the two boxes with radio choices,
        // the enabling listener above was added first.
        mValueLabelsCheckbox.addItemListener(this);
        mCustomAttributesCheckbox.addItemListener(this);
        mMissingValues.addItemListener(this);
        mVariableLabel.addItemListener(this);
        mMeasurementLevel.addItemListener(this);
        mRole.addItemListener(this);
        mVariableFormats.addItemListener(this);
        mVariableAlignment.addItemListener(this);
        mDataEditor.addItemListener(this);

        // Runs last, because the focus order refers to every control created above.
        setTabTraversalOrder();
    }

    @Override
    protected void setDefaults() {
        // Checks every box. This fires item events, so any listener already attached updates the
        // counter and the radio-button enabling.
        mValueLabelsCheckbox.setSelected(true);
        mValueLabelsReplace.setSelected(true);
        mCustomAttributesCheckbox.setSelected(true);
        mCustomAttributesReplace.setSelected(true);
        mMissingValues.setSelected(true);
        mVariableLabel.setSelected(true);
        mMeasurementLevel.setSelected(true);
        mRole.setSelected(true);
        mVariableFormats.setSelected(true);
        mVariableAlignment.setSelected(true);
        mDataEditor.setSelected(true);

    }

    @Override
    protected JPanel setupPageBody() {
        JPanel fillerPanel;
        // Two-column grid: the properties panel in the top-left cell, and a filler beside it.
        JPanel bodyPanel = new JPanel(new GridBagLayout());
        GridBagConstraints bodyPanelCon = new GridBagConstraints();

        bodyPanelCon.fill = GridBagConstraints.HORIZONTAL;
        bodyPanelCon.weightx = 1.0;
        DialogUtil.addUsingGBL(bodyPanel, setupPropertiesToCopyPanel(), bodyPanelCon, 0, 0, 1, // gridwidth
                1, // gridheight
                GridBagConstraints.FIRST_LINE_START, // anchor
                DialogUtil.getStandardDialogInsets());

        // The filler takes all spare width and height with weights of 1.0 in both directions,
        // which keeps the properties panel at its preferred height in the top-left corner instead
        // of stretching.
        bodyPanelCon.fill = GridBagConstraints.BOTH;
        bodyPanelCon.weightx = 1.0;
        bodyPanelCon.weighty = 1.0;
        fillerPanel = new JPanel();
        DialogUtil.addUsingGBL(bodyPanel, fillerPanel, bodyPanelCon, 1, 0, 1, // gridwidth
                2, // gridheight
                GridBagConstraints.FIRST_LINE_START, // anchor
                DialogUtil.getStandardDialogInsets());
        return bodyPanel;
    }

    @Override
    protected JPanel setupPageHeader() {
        JPanel headerPanel = new JPanel(new GridBagLayout());

        // Looks up the info icon's file name in the common dialog bundle and resolves it against
        // the common image folder.
        ResourceBundle res = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
        URL urlImage =
                ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder()
                        + ResUtil.getString(res, "IDS_INFO_DOT_IMAGE"));
        ImageIcon headerImage = new ImageIcon(urlImage);

        GridBagConstraints headerConst = new GridBagConstraints();
        headerConst.fill = GridBagConstraints.HORIZONTAL;
        headerConst.weightx = 1.0;
        // The two welcome lines span both header columns, rows 0 and 1, above the note and its
        // icon.
        DialogUtil.addUsingGBL(headerPanel, new JLabel(getResString("IDS_COPY_DATA_PROPERTRIES_STEP3_WELCOME")),
                headerConst, 0, 0, 2, 1, GridBagConstraints.LINE_START, null);

        // Keeps the standard vertical spacing around the second welcome line but drops the left
        // and right insets so it lines up with the first line.
        Insets intersectionLabelInsets = new Insets(DialogUtil.getStandardDialogInsets().top, 0,
                DialogUtil.getStandardDialogInsets().bottom, 0);
        DialogUtil.addUsingGBL(headerPanel, new JLabel(getResString("IDS_COPY_DATA_PROPERTRIES_STEP3_WELCOME2")),
                headerConst, 0, 1, 2, 1, GridBagConstraints.LINE_START, intersectionLabelInsets);

        // A non-editable-looking text area is used instead of a label so the message wraps at word
        // boundaries. With no border, no opacity and no focus it looks like a label and is skipped
        // by Tab.
        JTextArea imposedNote = new JTextArea(getResString("IDS_COPY_DATA_PROPERTRIES_STEP3_MESSAGE"));
        imposedNote.setLineWrap(true);
        imposedNote.setWrapStyleWord(true);
        imposedNote.setBorder(null);
        imposedNote.setOpaque(false);
        imposedNote.setFocusable(false);
        // Stops the wrapped note from collapsing below this size when the dialog is narrow.
        imposedNote.setMinimumSize(new Dimension(280, 100));
        DialogUtil.addUsingGBL(headerPanel, imposedNote, headerConst, 1, 2, 1, 1, GridBagConstraints.LINE_START, null);

        // The fill and weight are cleared only after the note is added, so the note stretches
        // across the row while the icon in column 0 keeps its natural size.
        headerConst.fill = GridBagConstraints.NONE;
        headerConst.weightx = 0.0;
        DialogUtil.addUsingGBL(headerPanel, new JLabel(headerImage), headerConst, 0, 2, 1, 1,
                GridBagConstraints.FIRST_LINE_START, null);

        return headerPanel;
    }

    private void setTabTraversalOrder() {
        // Lists the controls in the order Tab should visit them: each replace-or-merge box is
        // followed by its pair of radio buttons, then come the seven plain checkboxes.
        Vector tabOrder = new Vector();
        tabOrder.add(mValueLabelsCheckbox);
        // The radio buttons are grouped only here, and each pair gets its own new group, so the
        // value-label and custom-attribute pairs stay separate.
        SpssButtonGroup group_In = new SpssButtonGroup();
        group_In.add(mValueLabelsReplace);
        group_In.add(mValueLabelsMerge);
        tabOrder.add(group_In);

        group_In = new SpssButtonGroup();
        tabOrder.add(mCustomAttributesCheckbox);
        group_In.add(mCustomAttributesReplace);
        group_In.add(mCustomAttributesMerge);
        tabOrder.add(group_In);

        tabOrder.add(mMissingValues);
        tabOrder.add(mVariableLabel);
        tabOrder.add(mMeasurementLevel);
        tabOrder.add(mRole);
        tabOrder.add(mVariableFormats);
        tabOrder.add(mVariableAlignment);
        tabOrder.add(mDataEditor);

        // The dialog adds its own entries to the list, and the returned list is the one the policy
        // uses.
        tabOrder = ((CopyDataPropertiesDlg) mWizardDialog).getTabTraversal(tabOrder);

        mPolicy = new DialogFocusTraversalPolicy(tabOrder, false);
    }

    private JPanel setupPropertiesToCopyPanel() {
        // The first two rows hold a checkbox with its Replace and Merge buttons in columns 0 to 2.
        // Row 2 is a separator spanning all three columns, and rows 3 to 9 hold one plain checkbox
        // each in column 0.
        JPanel bodyPanel = new JPanel(new GridBagLayout());
        GridBagConstraints bodyPanelCon = new GridBagConstraints();

        bodyPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_VARIABLE_PROPERTIES_TO_COPY")));

        bodyPanelCon.fill = GridBagConstraints.HORIZONTAL;
        // The shared constraints object is reused for every control, so each one is added with
        // horizontal fill and a weight of 1.0.
        bodyPanelCon.weightx = 1.0f;
        DialogUtil.addUsingGBL(bodyPanel, mValueLabelsCheckbox, bodyPanelCon, 0, 0, 1, // gridwidth
                1, // gridheight
                GridBagConstraints.LINE_START, // anchor
                DialogUtil.getStandardControlInsets());
        DialogUtil.addUsingGBL(bodyPanel, mValueLabelsReplace, bodyPanelCon, 1, 0, 1, // gridwidth
                1, // gridheight
                GridBagConstraints.LINE_START, // anchor
                DialogUtil.getStandardControlInsets());
        DialogUtil.addUsingGBL(bodyPanel, mValueLabelsMerge, bodyPanelCon, 2, 0, 1, // gridwidth
                1, // gridheight
                GridBagConstraints.LINE_START, // anchor
                DialogUtil.getStandardControlInsets());

        DialogUtil.addUsingGBL(bodyPanel, mCustomAttributesCheckbox, bodyPanelCon, 0, 1, 1, // gridwidth
                1, // gridheight
                GridBagConstraints.LINE_START, // anchor
                DialogUtil.getStandardControlInsets());
        DialogUtil.addUsingGBL(bodyPanel, mCustomAttributesReplace, bodyPanelCon, 1, 1, 1, // gridwidth
                1, // gridheight
                GridBagConstraints.LINE_START, // anchor
                DialogUtil.getStandardControlInsets());
        DialogUtil.addUsingGBL(bodyPanel, mCustomAttributesMerge, bodyPanelCon, 2, 1, 1, // gridwidth
                1, // gridheight
                GridBagConstraints.LINE_START, // anchor
                DialogUtil.getStandardControlInsets());

        // Spanning three columns keeps the separator as wide as the radio-button rows above it.
        DialogUtil.addUsingGBL(bodyPanel, new JSeparator(), bodyPanelCon, 0, 2, 3, // gridwidth
                1, // gridheight
                GridBagConstraints.LINE_START, // anchor
                DialogUtil.getStandardControlInsets());
        DialogUtil.addUsingGBL(bodyPanel, mMissingValues, bodyPanelCon, 0, 3, 1, // gridwidth
                1, // gridheight
                GridBagConstraints.LINE_START, // anchor
                DialogUtil.getStandardControlInsets());
        DialogUtil.addUsingGBL(bodyPanel, mVariableLabel, bodyPanelCon, 0, 4, 1, // gridwidth
                1, // gridheight
                GridBagConstraints.LINE_START, // anchor
                DialogUtil.getStandardControlInsets());
        DialogUtil.addUsingGBL(bodyPanel, mMeasurementLevel, bodyPanelCon, 0, 5, 1, // gridwidth
                1, // gridheight
                GridBagConstraints.LINE_START, // anchor
                DialogUtil.getStandardControlInsets());
        DialogUtil.addUsingGBL(bodyPanel, mRole, bodyPanelCon, 0, 6, 1, // gridwidth
                1, // gridheight
                GridBagConstraints.LINE_START, // anchor
                DialogUtil.getStandardControlInsets());
        DialogUtil.addUsingGBL(bodyPanel, mVariableFormats, bodyPanelCon, 0, 7, 1, // gridwidth
                1, // gridheight
                GridBagConstraints.LINE_START, // anchor
                DialogUtil.getStandardControlInsets());
        DialogUtil.addUsingGBL(bodyPanel, mVariableAlignment, bodyPanelCon, 0, 8, 1, // gridwidth
                1, // gridheight
                GridBagConstraints.LINE_START, // anchor
                DialogUtil.getStandardControlInsets());
        DialogUtil.addUsingGBL(bodyPanel, mDataEditor, bodyPanelCon, 0, 9, 1, // gridwidth
                1, // gridheight
                GridBagConstraints.LINE_START, // anchor
                DialogUtil.getStandardControlInsets());
        return bodyPanel;
    }
}
