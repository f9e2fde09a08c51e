/*
 * Builds, resets and validates an options tab where the user picks either a percentage or a fixed
 * number of cases, optionally a cutoff, a minimum and maximum integer pair, and a maximum reasons
 * count. initPanel calls initVars first, which creates every control, attaches this tab as item
 * listener and applies defaults. The three setup panel methods then lay out those same fields, so
 * they depend on initVars having run. While the dialog is open, itemStateChanged keeps each edit
 * field and its label enabled only while its radio or check box is selected. validateTab parses
 * the fields and shows at most one message per call, moving focus to the field at fault.
 */
package com.qualara.java_client.ui.dialogs.validatedata.unusual_cases;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.FixedLengthNumericDocument;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssMultiLineCheckBox;
import com.qualara.java_client.ui.controls.SpssMultiLineLabel;
import com.qualara.java_client.ui.controls.SpssMultiLineRadioButton;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.util.AccessibilityUtil;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

/**
 * Options tab in the Unusual Cases dialog
 */
public class OptionsTab extends BaseProcedureTab implements ItemListener {





    /**
     * constructor
     */
    public OptionsTab(BaseTabbedDialog parent) {
        super(parent, true);
    }


    /**
     * Respond to item event
     *
     * @param e - ItemEvent
     */
    @Override
    public void itemStateChanged(ItemEvent e) {

        // Enablement is recomputed from the current selection states, not from the event's source,
        // so one handler serves all three listened controls. For example, choosing the fixed radio
        // deselects the percentage radio through the button group, leaving the number field
        // enabled and the percentage field disabled. Opacity follows enablement, so a disabled
        // field also stops painting its background.
        mNumberLabel.setEnabled(mFixedRadio.isSelected());
        mNumberEdit.setEnabled(mFixedRadio.isSelected());
        mNumberEdit.setOpaque(mFixedRadio.isSelected());

        mCutoffLabel.setEnabled(mIdentifyCheck.isSelected());
        mCutoffEdit.setEnabled(mIdentifyCheck.isSelected());
        mCutoffEdit.setOpaque(mIdentifyCheck.isSelected());

        mPercentageEdit.setEnabled(mPercentageRadio.isSelected());
        mPercentageEdit.setOpaque(mPercentageRadio.isSelected());
        mPercentageLabel.setEnabled(mPercentageRadio.isSelected());


    }


    /**
     * reset this panel
     */
    @Override
    public void reset() {
        // The base reset runs first and the defaults are applied after it. setDefaults never
        // writes the number field, so the blank text set below replaces whatever the user typed.
        // If the fixed radio is chosen later, validateTab reads that blank as 0 and rejects it.
        super.reset();

        // Reset to defaults
        setDefaults();

        // Leave this one blank so the user has to enter a value.
        mNumberEdit.setText("");
    }

    @Override
    public String getDialogHelpID() {
        // Help topic key returned to the dialog framework for this tab.
        return "idh_idd_page_unus_options";
    }

    

    @Override
    protected void initPanel() {
        super.initPanel();

        // Must come before the setup panel calls below, because they dereference the control
        // fields that initVars assigns.
        initVars();

        GridBagConstraints gbc = new GridBagConstraints();
        // Full weights with BOTH fill let the sub-panels share any extra width and height of the
        // tab.
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        final int align =  GridBagConstraints.FIRST_LINE_START;

        final Insets dfltInsets = DialogUtil.getStandardControlInsets();
        final int groupGap = DialogUtil.getComponentGroupGap();
        // The top inset is the component group gap rather than the standard control inset, which
        // spaces the first row away from the tab edge.
        final Insets topInsets = new Insets(groupGap, dfltInsets.left, dfltInsets.bottom, dfltInsets.right);


        // first row, 1st column
        DialogUtil.addUsingGBL(this, setupCriteriaPanel(),  gbc, 0, 0, 1, 1, align, topInsets);

        // First row, 2nd column
        DialogUtil.addUsingGBL(this, setupPeerGroupsPanel(),  gbc, 1, 0, 1, 1, align, topInsets);

        // Second row
        DialogUtil.addUsingGBL(this, setupReasonsPanel(),  gbc, 0, 2, 2, 1, align, null);


        // Set up tab traversal order
        setTabTraversal();
    }



    /**
     * validate this tab
     *
     * @return false if validation fails
     */
    @Override
    protected boolean validateTab() {

        boolean valid = super.validateTab();    // OK till proven otherwise

        // Empty text maps to 0, so an empty field and a typed zero are treated the same by the
        // checks below. These parses assume the fields hold only numeric text.
        int minVal = mMinimumEdit.getText().length() == 0 ? 0 : Integer.parseInt(mMinimumEdit.getText());
        int maxVal = mMaximumEdit.getText().length() == 0 ? 0 : Integer.parseInt(mMaximumEdit.getText());
        // Cutoff is parsed as a float, so "0.0" also compares equal to 0 and is rejected when the
        // identify box is checked.
        float cutOff = mCutoffEdit.getText().length() == 0 ? 0 : Float.parseFloat(mCutoffEdit.getText());
        int num = mNumberEdit.getText().length() == 0 ? 0 : Integer.parseInt(mNumberEdit.getText());

        // Validate the criteria and reasons fields
        if (mFixedRadio.isSelected() && num == 0) {

                // First branch of an else-if chain, so at most one criteria message appears. The
                // order is fixed count, percentage, cutoff, empty reasons, then reasons above 100.
                // A zero or blank count is an error only while the fixed radio is selected.
                SpssAlertOptionPane.showInformationMessageDialog(
                        mParent,
                        getResString("ERR_UNUSUAL_OPTIONS_INTEGER_ERROR"),
                        VersionInfo.getAppVersionString());

                // Focus and selection move to the offending field so the user can type over the
                // bad value at once.
                mNumberEdit.requestFocus();
                mNumberEdit.selectAll();
                valid = false;

        } else if (mPercentageRadio.isSelected() && mPercentageEdit.getText().length() == 0) {

            // Only emptiness is tested here. The percentage is not compared with zero as the count
            // and cutoff are.
            SpssAlertOptionPane.showInformationMessageDialog(
                    mParent,
                    getResString("ERR_UNUSUAL_OPTIONS_PERCENTAGE_ERROR"),
                    VersionInfo.getAppVersionString());

            mPercentageEdit.requestFocus();
            mPercentageEdit.selectAll();
            valid = false;

        } else if (mIdentifyCheck.isSelected() && cutOff == 0) {

            // A zero or blank cutoff is rejected only while the identify box is checked.
            SpssAlertOptionPane.showInformationMessageDialog(
                    mParent,
                    getResString("ERR_UNUSUAL_OPTIONS_CUTOFF_ERROR"),
                    VersionInfo.getAppVersionString());

            mCutoffEdit.requestFocus();
            mCutoffEdit.selectAll();
            valid = false;

        } else if (mReasonsEdit.getText().length() == 0) {

            SpssAlertOptionPane.showInformationMessageDialog(
                    mParent,
                    getResString("ERR_UNUSUAL_OPTIONS_REASON_ERROR"),
                    VersionInfo.getAppVersionString());

            // No selectAll here because the field is empty.
            mReasonsEdit.requestFocus();
            valid = false;

        } else if(mReasonsEdit.getText().length()> 0 && Integer.parseInt(mReasonsEdit.getText())> 100) {

            // A reasons value of 100 passes and 101 fails. Both the empty and the over-limit cases
            // focus the reasons field.
            SpssAlertOptionPane.showInformationMessageDialog(
                    mParent,
                    getResString("ERR_UNUSUAL_OPTIONS_MAX_REASON_ERROR"),
                    VersionInfo.getAppVersionString());



              mReasonsEdit.requestFocus();
              mReasonsEdit.selectAll();

             valid = false;
        }

        // Validate Edits (now for max and min numeric values fields)
        if (valid && minVal == 0) {

            // Every later check is gated on valid, so once any message has been shown no further
            // dialogs appear. A blank or zero minimum reuses the integer error text used for the
            // fixed count.
            SpssAlertOptionPane.showInformationMessageDialog(
                    mParent,
                    getResString("ERR_UNUSUAL_OPTIONS_INTEGER_ERROR"),
                    VersionInfo.getAppVersionString());

            mMinimumEdit.requestFocus();
            mMinimumEdit.selectAll();
            valid = false;
        }

        if (valid && maxVal == 0) {
            // The maximum is checked only after the minimum passes, with the same integer error
            // text.
            SpssAlertOptionPane.showInformationMessageDialog(
                    mParent,
                    getResString("ERR_UNUSUAL_OPTIONS_INTEGER_ERROR"),
                    VersionInfo.getAppVersionString());

            mMaximumEdit.requestFocus();
            mMaximumEdit.selectAll();
            valid = false;
        }

        // Validate min-max data entry
        if (valid && minVal > maxVal) {
            // Equal bounds are allowed. For example, min 5 and max 5 pass, while min 10 and max 3
            // fail, with focus returned to the minimum field.
            SpssAlertOptionPane.showInformationMessageDialog(
                    mParent,
                    getResString("ERR_UNUSUAL_OPTIONS_MINMAX_ERROR"),
                    VersionInfo.getAppVersionString());


            mMinimumEdit.requestFocus();
            mMinimumEdit.selectAll();
            valid = false;
        }

        // The result is false if the base check or any check here failed.
        return valid;
    }






    /**
     * @return the component that gets the default focus
     */
    @Override
    protected JComponent getDefaultFocusComponent() {
        // This is the radio that setDefaults selects, so initial focus lands on the active choice.
        return mPercentageRadio;
    }






    ////////// private //////////




    static final String UNUSUAL_OPTIONS_PERCENT_CASES_RADIO  = "IDS_UNUSUAL_OPTIONS_PERCENT_CASES_RADIO";
    /**
     * These keys, together with the one above, name the resources given to the toggle and text
     * field actions built in initVars.
     */
    static final String UNUSUAL_OPTIONS_FIXED_RADIO          = "IDS_UNUSUAL_OPTIONS_FIXED_RADIO";
    static final String UNUSUAL_OPTIONS_IDENTIFY_CHECK       = "IDS_UNUSUAL_OPTIONS_IDENTIFY_CHECK";
    static final String UNUSUAL_OPTIONS_PERCENT_EDIT         = "IDS_UNUSUAL_OPTIONS_PERCENT_EDIT";
    static final String UNUSUAL_OPTIONS_NUMBER_EDIT          = "IDS_UNUSUAL_OPTIONS_NUMBER_EDIT";
    static final String UNUSUAL_OPTIONS_CUTOFF_EDIT          = "IDS_UNUSUAL_OPTIONS_CUTOFF_EDIT";
    static final String UNUSUAL_OPTIONS_MAX_REASONS_EDIT     = "IDS_UNUSUAL_OPTIONS_MAX_REASONS_EDIT";
    static final String UNUSUAL_OPTIONS_MIN_EDIT             = "IDS_UNUSUAL_OPTIONS_MIN_EDIT";
    static final String UNUSUAL_OPTIONS_MAX_EDIT             = "IDS_UNUSUAL_OPTIONS_MAX_EDIT";

    /**
     * setDefaults writes these as integer strings into the edit fields. For example, the
     * percentage field gets "5" and the maximum field gets "15".
     */
    static final int PERCENTAGE_EDIT_DEFAULT = 5;
    static final int CUTOFF_EDIT_DEFAULT = 2;
    static final int REASONS_EDIT_DEFAULT = 1;
    static final int MINIMUM_EDIT_DEFAULT = 1;
    static final int MAXIMUM_EDIT_DEFAULT = 15;

    /**
     * All controls stay null until initVars runs inside initPanel.
     */
    private JRadioButton mPercentageRadio;
    private JRadioButton mFixedRadio;
    private JCheckBox mIdentifyCheck;
    private FloatTextField mPercentageEdit;
    private IntTextField mNumberEdit;
    private FloatTextField mCutoffEdit;
    private IntTextField mReasonsEdit;
    private IntTextField mMaximumEdit;
    private IntTextField mMinimumEdit;
    private JLabel mNumberLabel;
    private JLabel mCutoffLabel;
    private JLabel mPercentageLabel;
    private JLabel mSpecifyLabel;
    /**
     * Keeps the two radios mutually exclusive and is added to the tab order as one unit.
     */
    private SpssButtonGroup mButtonGroup;






    /**
     * Restore defaults
     */
    private void setDefaults() {

        // Listeners are attached before initVars calls this method, so these setSelected calls can
        // fire itemStateChanged, which recomputes all enablements from the new states.
        mPercentageRadio.setSelected(true);
        mPercentageEdit.setText(Integer.toString(PERCENTAGE_EDIT_DEFAULT));


        mCutoffEdit.setText(Integer.toString(CUTOFF_EDIT_DEFAULT));
        mReasonsEdit.setText(Integer.toString(REASONS_EDIT_DEFAULT));
        mMinimumEdit.setText(Integer.toString(MINIMUM_EDIT_DEFAULT));
        mMaximumEdit.setText(Integer.toString(MAXIMUM_EDIT_DEFAULT));

        // Disables the number controls directly, because selecting an already selected percentage
        // radio fires no item event.
        mNumberLabel.setEnabled(false);
        mNumberEdit.setEnabled(false);
        mNumberEdit.setOpaque(false);


        // Set last. If the box was unchecked, this change fires itemStateChanged, which enables
        // the cutoff label and field.
        mIdentifyCheck.setSelected(true);
    }





    /**
     * Set tab order for the components of this panel
     */
    private void setTabTraversal() {

        // Clear out any existing components from the list
        mComponentOrder.clear();

        // Add new components to the list
        addToComponentOrder(mButtonGroup);
        // Traversal runs through the criteria controls, then the minimum and maximum fields, then
        // the reasons field and its descriptive label. This order differs from the visual layout,
        // where minimum and maximum sit in a separate column.
        addToComponentOrder(mPercentageEdit);
        addToComponentOrder(mNumberEdit);
        addToComponentOrder(mIdentifyCheck);
        addToComponentOrder(mCutoffEdit);
        addToComponentOrder(mMinimumEdit);
        addToComponentOrder(mMaximumEdit);
        addToComponentOrder(mReasonsEdit);
        addToComponentOrder(mSpecifyLabel);

        // Add command buttons to tab order
        Component componentList[] = mParent.getCmdButtonPanel().getComponents();
        // Command buttons come last, in the order the parent's button panel holds them.
        for (Component comp : componentList) {
            addToComponentOrder(comp);
        }
    }



    /**
     * Setup components
     */
    private void initVars() {


        // Setup the radio button controls
        ToggleButtonAction action = new ToggleButtonAction(mParent, UNUSUAL_OPTIONS_PERCENT_CASES_RADIO);
        // The label text comes from the action, so the accessible text is copied from the button
        // after construction.
        mPercentageRadio = new SpssMultiLineRadioButton(action);
        AccessibilityUtil.setAccessibleText(mPercentageRadio, mPercentageRadio.getText());

        action = new ToggleButtonAction(mParent, UNUSUAL_OPTIONS_FIXED_RADIO);
        mFixedRadio = new SpssMultiLineRadioButton(action);
        AccessibilityUtil.setAccessibleText(mFixedRadio, mFixedRadio.getText());

        // Grouping the radios is what lets selecting one deselect the other and fire the item
        // events used for enablement.
        mButtonGroup = new SpssButtonGroup();
        mButtonGroup.add(mPercentageRadio);
        mButtonGroup.add(mFixedRadio);


        // Set up the identify check box control
        action = new ToggleButtonAction(mParent, UNUSUAL_OPTIONS_IDENTIFY_CHECK);
        mIdentifyCheck = new SpssMultiLineCheckBox(action);



        // Set up the edit controls
        mPercentageLabel = DialogUtil.createLabel(mParent, "IDS_UNUSUAL_OPTIONS_PERCENT_COLON");
        mPercentageEdit = new FloatTextField(0.0, 100.0, 6, true);
        // Each text field gets its own action keyed by one of the resource constants above.
        mPercentageEdit.setAction(new TextFieldAction(mParent, UNUSUAL_OPTIONS_PERCENT_EDIT));
        mPercentageEdit.setColumns(8);

        mNumberLabel = DialogUtil.createLabel(mParent, "IDS_UNUSUAL_OPTIONS_NUMBER");
        mNumberEdit = new IntTextField(true);
        mNumberEdit.setDocument(new FixedLengthNumericDocument(8, true, false));
        mNumberEdit.setAction(new TextFieldAction(mParent, UNUSUAL_OPTIONS_NUMBER_EDIT));
        mNumberEdit.setColumns(8);

        mCutoffLabel = DialogUtil.createLabel(mParent, "IDS_UNUSUAL_OPTIONS_CUTOFF_COLON");
        mCutoffEdit = new FloatTextField(true);
        mCutoffEdit.setDocument(new FixedLengthNumericDocument(8, true, true));
        mCutoffEdit.setAction(new TextFieldAction(mParent, UNUSUAL_OPTIONS_CUTOFF_EDIT));
        mCutoffEdit.setColumns(8);

        mReasonsEdit = new IntTextField(true);
        mReasonsEdit.setAction(new TextFieldAction(mParent, UNUSUAL_OPTIONS_MAX_REASONS_EDIT));
        mReasonsEdit.setDocument(new FixedLengthNumericDocument(8, true, false));
        mReasonsEdit.setColumns(8);

        mMinimumEdit = new IntTextField(true);
        mMinimumEdit.setAction(new TextFieldAction(mParent, UNUSUAL_OPTIONS_MIN_EDIT));
        mMinimumEdit.setDocument(new FixedLengthNumericDocument(8, true, false));
        mMinimumEdit.setColumns(8);

        mMaximumEdit = new IntTextField(true);
        mMaximumEdit.setAction(new TextFieldAction(mParent, UNUSUAL_OPTIONS_MAX_EDIT));
        mMaximumEdit.setDocument(new FixedLengthNumericDocument(8, true, false));
        mMaximumEdit.setColumns(8);


        // add item listeners to the controls that trigger enablements
        mFixedRadio.addItemListener(this);
        mPercentageRadio.addItemListener(this);
        mIdentifyCheck.addItemListener(this);


        mSpecifyLabel = DialogUtil.createMultiLineLabel(mParent, "IDS_UNUSUAL_OPTIONS_SPECIFY_TEXT", 680);
        // The cast relies on the multi-line label factory returning the multi-line label type. The
        // accessible text is the label's full text.
        AccessibilityUtil.setAccessibleText(mSpecifyLabel, ((SpssMultiLineLabel)mSpecifyLabel).getLabelText());
        // Links the descriptive text to the reasons field, which also has its own short label in
        // the reasons panel.
        mSpecifyLabel.setLabelFor(mReasonsEdit);

        // Called last because it touches every control created above.
        setDefaults();


    }






    /**
     * Create the panel with the numeric selection controls
     *
     * @return the panel
     */
    private JPanel setupCriteriaPanel() {

        // Two-column grid: the radios, separator and check box span both columns, labels sit in
        // column 0 and edit fields in column 1.
        JPanel pnl = new JPanel(new GridBagLayout());

        TitledBorder brdr = BorderFactory.createTitledBorder(getResString("IDS_UNUSUAL_OPTIONS_CRITERIA_CAPTION"));
        pnl.setBorder(brdr);

        JLabel lbl;

        // Set up Labels
        mPercentageLabel.setLabelFor(mPercentageEdit);
        mNumberLabel.setLabelFor(mNumberEdit);
        mCutoffLabel.setLabelFor(mCutoffEdit);

        lbl = DialogUtil.createLabel(mParent, "IDS_UNUSUAL_OPTIONS_MAX_REASONS_COLON");
        lbl.setLabelFor(mReasonsEdit);

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;
        final int align =  GridBagConstraints.FIRST_LINE_START;

        final Insets dfltInsets = DialogUtil.getStandardControlInsets();
        final int groupGap = DialogUtil.getComponentGroupGap();
        // The indent1 left inset is twice the group gap, so the labels sit further right than the
        // radios and check box they belong to.
        final Insets indent1Insets = new Insets(groupGap, groupGap*2,dfltInsets.bottom, dfltInsets.right);
        final Insets indent2Insets = new Insets(groupGap, dfltInsets.left, dfltInsets.bottom, dfltInsets.right);

        DialogUtil.addUsingGBL(pnl, mPercentageRadio, gbc, 0, 0, 2, 1, align, dfltInsets);   // span 2 columns
        // weightx alternates between 0 for labels and 1.0 for edits, so extra width goes to the
        // edit column.
        gbc.weightx = 0;
        DialogUtil.addUsingGBL(pnl, mPercentageLabel, gbc, 0, 1, 1, 1, align, indent1Insets);
        gbc.weightx = 1.0;
        DialogUtil.addUsingGBL(pnl, mPercentageEdit,  gbc, 1, 1, 1, 1, align, indent2Insets);


        DialogUtil.addUsingGBL(pnl, mFixedRadio,  gbc, 0, 2, 2, 1, align, indent2Insets);    // span 2 columns
        gbc.weightx = 0;
        DialogUtil.addUsingGBL(pnl, mNumberLabel, gbc, 0, 3, 1, 1, align, indent1Insets);
        gbc.weightx = 1.0;
        DialogUtil.addUsingGBL(pnl, mNumberEdit,  gbc, 1, 3, 1, 1, align, indent2Insets);

        // separator
        JSeparator sep = new JSeparator(SwingConstants.HORIZONTAL);
        // Only the separator stretches across both columns. Fill is set back to NONE for the rows
        // after it.
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(pnl, sep, gbc, 0, 4, 2, 1, align, new Insets(groupGap, groupGap, groupGap, groupGap));

        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(pnl, mIdentifyCheck,  gbc, 0, 5, 2, 1, align, dfltInsets);    // span 2 columns
        gbc.weightx = 0;
        DialogUtil.addUsingGBL(pnl, mCutoffLabel, gbc, 0, 6, 1, 1, align, indent1Insets);
        gbc.weightx = 1.0;
        // Vertical weight is given only to the last row, so spare height collects below it and the
        // rows stay packed at the top.
        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(pnl, mCutoffEdit,  gbc, 1, 6, 1, 1, align, indent2Insets);




        return pnl;
    }





    /**
     * Create the panel with the peer groups
     *
     * @return the panel
     */
    private JPanel setupPeerGroupsPanel() {

        // Holds the minimum and maximum fields in two label-and-field rows. As in the criteria
        // panel, only the last row takes vertical weight.
        JPanel pnl = new JPanel(new GridBagLayout());

        TitledBorder brdr = BorderFactory.createTitledBorder(getResString("IDS_UNUSUAL_OPTIONS_NUMBER_CAPTION"));
        pnl.setBorder(brdr);

        JLabel lbl = DialogUtil.createLabel(mParent, "IDS_UNUSUAL_OPTIONS_MIN_COLON");
        lbl.setLabelFor(mMinimumEdit);

        JLabel lbl1 = DialogUtil.createLabel(mParent, "IDS_UNUSUAL_OPTIONS_MAX_COLON");
        lbl1.setLabelFor(mMaximumEdit);

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;
        final int align =  GridBagConstraints.FIRST_LINE_START;

        final Insets dfltInsets = DialogUtil.getStandardControlInsets();
        final int groupGap = DialogUtil.getComponentGroupGap();
        final Insets indent2Insets = new Insets(groupGap, dfltInsets.left, dfltInsets.bottom, dfltInsets.right);

        // first row
        DialogUtil.addUsingGBL(pnl, lbl,  gbc, 0, 0, 1, 1, align, indent2Insets);
        gbc.weightx = 1.0;
        DialogUtil.addUsingGBL(pnl, mMinimumEdit, gbc, 1, 0, 1, 1, align, indent2Insets);

        // second row
        gbc.weightx = 0;
        DialogUtil.addUsingGBL(pnl, lbl1,  gbc, 0, 1, 1, 1, align, indent2Insets);
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(pnl, mMaximumEdit, gbc, 1, 1, 1, 1, align, indent2Insets);


        return pnl;
    }




    /**
     * Create the panel with the options for reasons
     *
     * @return the panel
     */
    private JPanel setupReasonsPanel() {

        // The first row pairs the reasons label with its field, indented three group gaps from the
        // left. The second row holds the descriptive label.
        JPanel pnl = new JPanel(new GridBagLayout());



        JLabel lbl = DialogUtil.createLabel(mParent, "IDS_UNUSUAL_OPTIONS_MAX_REASONS_COLON");
        lbl.setLabelFor(mReasonsEdit);

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;
        final int align =  GridBagConstraints.FIRST_LINE_START;

        final Insets dfltInsets = DialogUtil.getStandardControlInsets();
        final int groupGap = DialogUtil.getComponentGroupGap();
        final Insets indent1Insets = new Insets(groupGap, dfltInsets.left, dfltInsets.bottom, dfltInsets.right);
        final Insets indent2Insets = new Insets(groupGap, groupGap*3,dfltInsets.bottom, dfltInsets.right);

        // first row
        DialogUtil.addUsingGBL(pnl, lbl,  gbc, 0, 0, 1, 1, align, indent1Insets);
        gbc.weightx = 1.0;
        DialogUtil.addUsingGBL(pnl, mReasonsEdit, gbc, 1, 0, 1, 1, align, indent2Insets);   // span one column

        // second row
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // The descriptive label spans both columns and fills horizontally, taking the remaining
        // height because weighty is 1.0.
        DialogUtil.addUsingGBL(pnl, mSpecifyLabel, gbc, 0, 1, 2, 1, align, indent1Insets);


        return pnl;



    }

}
