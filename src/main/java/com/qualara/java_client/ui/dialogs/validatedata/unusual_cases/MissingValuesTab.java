/*
 * Offers two grouped radio buttons that exclude or include missing values, each followed by a
 * read-only wrapping description, plus a proportion checkbox that is enabled only while the
 * include radio is selected. Each control is bound through a ToggleButtonAction to the parent
 * dialog under the key constants, which IdUnusualCasesDlg reads when building /HANDLEMISSING. The
 * tab listens to the include radio for item changes and to both descriptions for focus, giving the
 * focused description a black border. initVars must run before layout and traversal setup, because
 * both use the controls it creates.
 */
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

public class MissingValuesTab extends BaseProcedureTab implements ItemListener, FocusListener {

    /**
     * These keys are package-visible so the dialog can read the same entries from the data model.
     */
    static final String EXCLUDE_MISSING_VAL = "IDS_EXCLUDE_MISSING_VAL";
    static final String INCLUDE_MISSING_VAL = "IDS_INCLUDE_MISSING_VAL";
    static final String USE_PROPORTION_CHECK = "IDS_USE_PROPORTION_CHECK";

    private SpssMultiLineRadioButton mExcludeMissingValRadio;
    private SpssMultiLineRadioButton mIncludeMissingValRadio;
    private JCheckBox mUseProportionCheck;
    private SpssButtonGroup mButtonGroup;

    private JTextArea excludeMissingValLabel;
    private JTextArea includeMissingValLabel;

    public MissingValuesTab(BaseTabbedDialog parent) {
        super(parent, true);
    }

    @Override
    public void itemStateChanged(ItemEvent e) {
        // Registered only on the include radio. Selecting exclude deselects include through the
        // group and fires this too, so the checkbox's enabled state always tracks the include
        // radio.
        mUseProportionCheck.setEnabled(mIncludeMissingValRadio.isSelected());
    }

    @Override
    public void reset() {
        super.reset();
        // Defaults are reapplied after the base reset: exclude selected, proportion checkbox
        // disabled but checked.
        setDefaults();
    }

    @Override
    public String getDialogHelpID() {
        return "idh_idd_page_unus_misval";
    }

    @Override
    protected void initPanel() {
        super.initPanel();
        initVars();

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.NONE;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets remainderInsets = DialogUtil.getStandardControlInsets();
        int horizontalGap = DialogUtil.getComponentGroupGap();
        gbc.weightx = 1.0;
        gbc.weighty = 0;
        // Before each add, the insets are set so the radios sit at one gap from the left. Each
        // description sits at twice the gap, with the standard top inset to keep it close to its
        // radio.
        Insets insets = new Insets(horizontalGap, horizontalGap, horizontalGap, remainderInsets.right);

        DialogUtil.addUsingGBL(this, mExcludeMissingValRadio, gbc, 0, 0, 1, 1, anchor, insets);
        insets.left = horizontalGap * 2;
        insets.top = remainderInsets.top;
        DialogUtil.addUsingGBL(this, excludeMissingValLabel, gbc, 0, 1, 1, 1, anchor, insets);
        insets.left = horizontalGap;
        insets.top = horizontalGap;
        DialogUtil.addUsingGBL(this, mIncludeMissingValRadio, gbc, 0, 2, 1, 1, anchor, insets);
        insets.left = horizontalGap * 2;
        insets.top = remainderInsets.top;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(this, includeMissingValLabel, gbc, 0, 3, 1, 1, anchor, insets);

        gbc.weightx = 1.0;
        // weighty 1.0 on the last row gives it the extra vertical space, which keeps the rows
        // above packed at the top.
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.NONE;

        // The checkbox reuses the description insets, so it is indented under the include radio.
        DialogUtil.addUsingGBL(this, mUseProportionCheck, gbc, 0, 4, 1, 1, anchor, insets);
        setTabTraversal();
    }

    @Override
    protected JComponent getDefaultFocusComponent() {
        return mExcludeMissingValRadio;
    }

    private void initVars() {
        mExcludeMissingValRadio = new SpssMultiLineRadioButton(new ToggleButtonAction(mParent, EXCLUDE_MISSING_VAL));
        mIncludeMissingValRadio = new SpssMultiLineRadioButton(new ToggleButtonAction(mParent, INCLUDE_MISSING_VAL));
        mButtonGroup = new SpssButtonGroup();
        mButtonGroup.add(mExcludeMissingValRadio);
        mButtonGroup.add(mIncludeMissingValRadio);

        mExcludeMissingValRadio.getAccessibleContext().setAccessibleName(getResString(EXCLUDE_MISSING_VAL));
        excludeMissingValLabel = new JTextArea(getResString("IDS_EXCLUDE_MISSING_VAL_LABEL"));
        excludeMissingValLabel.setPreferredSize(new Dimension(270, 20));
        excludeMissingValLabel.addFocusListener(this);
        excludeMissingValLabel.setLineWrap(true);
        excludeMissingValLabel.setBorder(null);
        excludeMissingValLabel.setOpaque(false);
        excludeMissingValLabel.setEditable(false);
        // The descriptions are made focusable so that they join the tab traversal and show the
        // focus border.
        excludeMissingValLabel.setFocusable(true);
        excludeMissingValLabel.setEnabled(true);
        mExcludeMissingValRadio.setSelected(true);

        mIncludeMissingValRadio.getAccessibleContext().setAccessibleName(getResString(INCLUDE_MISSING_VAL));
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

        // Only the include radio needs a listener, because the button group ties the two radios
        // together.
        mIncludeMissingValRadio.addItemListener(this);
        ToggleButtonAction checkBoxAction = new ToggleButtonAction(mParent, USE_PROPORTION_CHECK);
        mUseProportionCheck = new JCheckBox(checkBoxAction);

        // This is called last because setDefaults uses the checkbox, which exists only from the
        // line above.
        setDefaults();
    }

    private void setTabTraversal() {
        // The order is rebuilt from scratch: the five controls top to bottom, then every component
        // on the parent's command button panel.
        mComponentOrder.clear();

        addToComponentOrder(mExcludeMissingValRadio);
        addToComponentOrder(excludeMissingValLabel);
        addToComponentOrder(mIncludeMissingValRadio);
        addToComponentOrder(includeMissingValLabel);
        addToComponentOrder(mUseProportionCheck);
        Component[] comps = ((BaseTabbedDialog) mParent).getCmdButtonPanel().getComponents();
        for (Component component : comps) {
            addToComponentOrder(component);
        }
    }

    private void setDefaults() {
        mExcludeMissingValRadio.setSelected(true);
        // The checkbox starts checked, so switching to include shows the proportion option already
        // on.
        mUseProportionCheck.setEnabled(false);
        mUseProportionCheck.setSelected(true);
    }

    @Override
    public void focusLost(FocusEvent e) {
        ((JTextArea) e.getSource()).setBorder(null);
    }

    @Override
    public void focusGained(FocusEvent e) {
        ((JTextArea) e.getSource()).setBorder(new LineBorder(Color.BLACK));
    }
}
