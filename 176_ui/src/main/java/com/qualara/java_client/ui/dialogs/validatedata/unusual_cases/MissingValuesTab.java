package com.qualara.java_client.ui.dialogs.validatedata.unusual_cases;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssMultiLineRadioButton;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JTextArea;
import javax.swing.border.LineBorder;

/**
 * Popup dialog tab for validate data Missing Values tab dialog
 */

public class MissingValuesTab extends BaseProcedureTab implements ItemListener, FocusListener {

    // Resource keys for the controls
    final static String EXCLUDE_MISSING_VAL = "IDS_EXCLUDE_MISSING_VAL";
    final static String INCLUDE_MISSING_VAL = "IDS_INCLUDE_MISSING_VAL";
    final static String USE_PROPORTION_CHECK = "IDS_USE_PROPORTION_CHECK";

    // Various fields/labels for Missing Values tab
    private SpssMultiLineRadioButton mExcludeMissingValRadio;
    private SpssMultiLineRadioButton mIncludeMissingValRadio;
    private JCheckBox mUseProportionCheck;
    private SpssButtonGroup mButtonGroup;
    private JTextArea excludeMissingValLabel;
    private JTextArea includeMissingValLabel;

    /**
     * Constructor
     *
     * @param dialog the owning tabbed dialog
     */
    public MissingValuesTab(BaseTabbedDialog dialog) {
        // The flag passed to the base constructor is not shown to be meaningful here; keep it
        // unchanged.
        super(dialog, true);
    }

    /**
     * Enable the proportion check box only when missing values are included
     *
     * @param e the <CODE>ItemEvent</CODE> instance
     */
    public void itemStateChanged(ItemEvent e) {
        // Runs on every selection change of the include radio, including when selecting exclude
        // deselects it through the button group, so the check box always follows the include
        // state.
        mUseProportionCheck.setEnabled(mIncludeMissingValRadio.isSelected());
    }

    public void reset() {
        super.reset();
        // setDefaults runs after the base reset so the defaults here win over whatever the base
        // class restores.
        setDefaults();
    }

    /**
     * Get the help id
     *
     * @return The topic id
     */
    public String getDialogHelpID() {
        return "idh_idd_page_unus_misval";
    }

    /**
     * Initialize the panel for the Missing Values tab
     */
    protected void initPanel() {
        super.initPanel();

        // Set up various display components
        initVars();

        // Layout the UI
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.NONE;
        int alignAnchor = GridBagConstraints.FIRST_LINE_START;
        Insets stdInsets = DialogUtil.getStandardControlInsets();
        int margin = DialogUtil.getComponentGroupGap();
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        Insets paneInsets = new Insets(margin, margin, margin, stdInsets.right);
        DialogUtil.addUsingGBL(this, mExcludeMissingValRadio, gbc, 0, 0, 1, 1, alignAnchor, paneInsets);
        // paneInsets is a single mutable object reused for every row, so each row's inset changes
        // must be set before its add call. Labels are indented twice the margin to sit under their
        // radio text.
        paneInsets.left = margin * 2;
        paneInsets.top = stdInsets.top;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(this, excludeMissingValLabel, gbc, 0, 1, 1, 1, alignAnchor, paneInsets);
        paneInsets.left = margin;
        paneInsets.top = margin;
        DialogUtil.addUsingGBL(this, mIncludeMissingValRadio, gbc, 0, 2, 1, 1, alignAnchor, paneInsets);
        paneInsets.left = margin * 2;
        paneInsets.top = stdInsets.top;
        DialogUtil.addUsingGBL(this, includeMissingValLabel, gbc, 0, 3, 1, 1, alignAnchor, paneInsets);
        gbc.weightx = 1.0;
        // Only the last row takes vertical weight, so extra height collects below the check box
        // and the rows above stay at the top.
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.NONE;
        // Reuses the label inset of two margins, so the check box lines up with the include label
        // text.
        DialogUtil.addUsingGBL(this, mUseProportionCheck, gbc, 0, 4, 1, 1, alignAnchor, paneInsets);

        // Set up tab traversal order for controls
        setTabTraversal();
    }

    protected JComponent getDefaultFocusComponent() {
        return mExcludeMissingValRadio;
    }

    /**
     * Initialize the various fields, labels and editable components that comprise the Missing Values tab
     */
    private void initVars() {
        // Exclude Missing Values radio button
        mExcludeMissingValRadio = new SpssMultiLineRadioButton(new ToggleButtonAction(mParent, EXCLUDE_MISSING_VAL));
        // Include Missing Values radio button
        mIncludeMissingValRadio = new SpssMultiLineRadioButton(new ToggleButtonAction(mParent, INCLUDE_MISSING_VAL));
        // Add to button group
        mButtonGroup = new SpssButtonGroup();
        mButtonGroup.add(mExcludeMissingValRadio);
        mButtonGroup.add(mIncludeMissingValRadio);
        mExcludeMissingValRadio.getAccessibleContext().setAccessibleName(getResString(EXCLUDE_MISSING_VAL));
        // Label for exclude missing values radio button
        excludeMissingValLabel = new JTextArea(getResString("IDS_EXCLUDE_MISSING_VAL_LABEL"));
        // Fixed preferred sizes set the wrap width of the text; longer localized strings may be
        // clipped at these heights.
        excludeMissingValLabel.setPreferredSize(new Dimension(270, 20));
        excludeMissingValLabel.addFocusListener(this);
        excludeMissingValLabel.setLineWrap(true);
        excludeMissingValLabel.setBorder(null);
        excludeMissingValLabel.setOpaque(false);
        excludeMissingValLabel.setEditable(false);
        // The read-only labels are made focusable so keyboard users can tab to the text; the focus
        // listener draws a border to show which one has focus.
        excludeMissingValLabel.setFocusable(true);
        excludeMissingValLabel.setEnabled(true);
        // Set exclude missing values radio button as default
        mExcludeMissingValRadio.setSelected(true);

        mIncludeMissingValRadio.getAccessibleContext().setAccessibleName(getResString(INCLUDE_MISSING_VAL));
        // Label for include missing values radio button
        includeMissingValLabel = new JTextArea(getResString("IDS_INCLUDE_MISSING_VAL_LABEL"));
        includeMissingValLabel.setPreferredSize(new Dimension(150, 35));
        includeMissingValLabel.addFocusListener(this);
        includeMissingValLabel.setLineWrap(true);
        includeMissingValLabel.setWrapStyleWord(true);
        includeMissingValLabel.setBorder(null);
        includeMissingValLabel.setOpaque(false);
        includeMissingValLabel.setEditable(false);
        includeMissingValLabel.setFocusable(true);
        includeMissingValLabel.setEnabled(true);
        // Add item listener to include missing values radio button
        mIncludeMissingValRadio.addItemListener(this);
        // Use proportion checkbox
        ToggleButtonAction tba = new ToggleButtonAction(mParent, USE_PROPORTION_CHECK);
        mUseProportionCheck = new JCheckBox(tba);
        // Set default values
        setDefaults();
    }

    /**
     * Set the tab traversal order for the various controls in the Missing Values tab
     */
    private void setTabTraversal() {
        // Cleared first so repeated panel setup does not add the same controls twice.
        mComponentOrder.clear();
        addToComponentOrder(mExcludeMissingValRadio);
        addToComponentOrder(excludeMissingValLabel);
        addToComponentOrder(mIncludeMissingValRadio);
        addToComponentOrder(includeMissingValLabel);
        addToComponentOrder(mUseProportionCheck);
        // Add the contents of the command button panel
        Component components[] = ((BaseTabbedDialog) mParent).getCmdButtonPanel().getComponents();
        for (Component c : components) {
            addToComponentOrder(c);
        }
    }

    /**
     * Set the default values for the various controls in the Missing Values tab
     */
    private void setDefaults() {
        mExcludeMissingValRadio.setSelected(true);
        // Disabled explicitly because setting exclude as selected may not fire an item event on
        // the include radio if it was already deselected.
        mUseProportionCheck.setEnabled(false);
        // The check box stays selected while disabled, so its value is kept ready for when include
        // is chosen; it is enabled only by itemStateChanged.
        mUseProportionCheck.setSelected(true);
    }

    /**
     * Invoked when a component loses the keyboard focus.
     */
    public void focusLost(FocusEvent e) {
        ((JTextArea)e.getSource()).setBorder(null);
    }

    /**
     * Invoked when a component gains the keyboard focus.
     */
    public void focusGained(FocusEvent e) {
        ((JTextArea)e.getSource()).setBorder(new LineBorder(Color.BLACK));
    }

}
