/*
 * Builds the pruning tab of the tree criteria dialog: a check box that, when ticked, enables a
 * label and a decimal text field for a maximum difference, above a block of explanatory text.
 * initPanel creates the controls, applies the defaults and lays them out, and from then on the
 * check box listener keeps the label and field enabled and opaque only while the box is selected.
 * validateTab, through isValidate, rejects an empty value or one starting with a dot, but only
 * while the field is enabled. Each time the tab is shown, the keyboard focus order is rebuilt and
 * focus moves to the check box.
 */
package com.qualara.java_client.ui.dialogs.trees;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.dialogs.UIToolDialogUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/**
 * Acts as its own listener: item events from the check box and focus events from the text field
 * both come back to this tab.
 */
public class TreeCriteriaPruningTab extends BaseProcedureTab implements ItemListener, FocusListener {

    static final int NUMBER_OF_ROWS = 8;
    /**
     * Initial text of the field, written by setDefaults even though the field starts disabled.
     */
    static final String MAX_DIFF_DEFAULT_VALUE = "1";
    static final String PRUNE_CHECK_KEY = "IDS_TREE_CRI_PRUN_PRUNE_TREE_CHECK";
    static final String MAX_DIFF_EDIT = "IDS_TREE_CRITERIA_PRUNING_MAX_DIFF_EDIT";

    private JCheckBox mPruneTreeCheck;
    private JLabel mMaximumDiffLabel;
    private FloatTextField mMaxDiffText;

    public TreeCriteriaPruningTab(BaseTabbedSubDialog parent) {
        super(parent, true);
    }

    @Override
    public void focusGained(FocusEvent e) {
        // Selecting all text on entry lets a typed value replace the old one instead of being
        // added to it.
        if (e.getSource().equals(mMaxDiffText)) {
            mMaxDiffText.selectAll();
        }
    }

    @Override
    public void focusLost(FocusEvent e) {
        // Clears any highlighted range when focus leaves; it acts on the field whatever the event
        // source, since only that field registers this tab as a focus listener.
        mMaxDiffText.setSelectionStart(0);
        mMaxDiffText.setSelectionEnd(0);
    }

    @Override
    public void itemStateChanged(ItemEvent e) {
        if (e.getSource() == mPruneTreeCheck) {
            // Enabled state and opacity follow the check box together, so an unticked box leaves
            // the field greyed and see-through, and isValidate then ignores its text.
            mMaximumDiffLabel.setEnabled(mPruneTreeCheck.isSelected());
            mMaxDiffText.setEnabled(mPruneTreeCheck.isSelected());
            mMaxDiffText.setOpaque(mPruneTreeCheck.isSelected());
        }
    }

    public boolean isValidate() {
        boolean rtn = true;
        // Skipped while the field is disabled; otherwise an empty text or one like ".5" fails,
        // while "0.5" or "1" passes.
        if (mMaxDiffText.isEnabled() && (mMaxDiffText.getText().length() < 1 || mMaxDiffText.getText().startsWith("."))) {
            SpssAlertOptionPane.showInformationMessageDialog(mParent, getResString("ERR_TREE_CRI_PRUN_MAX_DIFF_WRNING_MSG"), VersionInfo
                    .getAppVersionString());

            // After the warning, TreeDlg.setSelectionText is pointed at the rejected field.
            TreeDlg.setSelectionText(mMaxDiffText);
            rtn = false;
        }

        return rtn;
    }

    @Override
    public String getDialogHelpID() {
        return "idh_idd_criteria_prune"; //$NON-NLS-1$
    }

    public JComponent getDefaultFocusComponent() {
        return mPruneTreeCheck;
    }

    @Override
    protected void aboutToShowTab() {
        // The order is rebuilt on every show because it includes the parent's command buttons; the
        // focus request is deferred with invokeLater so it runs after the events that display the
        // tab have been handled.
        setFocusTraversalPolicy();
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                getDefaultFocusComponent().requestFocus();
            }
        });
    }

    @Override
    protected boolean validateTab() {
        return isValidate();
    }

    @Override
    protected void initPanel() {
        super.initPanel();
        // initVars must run before setDefaults and the layout code, since both use the controls it
        // creates.
        initVars();
        setDefaults();

        GridBagConstraints c = new GridBagConstraints();
        Insets groupInsets = DialogUtil.getStandardControlInsets();
        Insets insets;
        int anchor = GridBagConstraints.NORTHWEST;
        c.weightx = 1.0;
        c.weighty = 0;
        c.fill = GridBagConstraints.NONE;

        Insets dlgInsets = UIToolDialogUtil.getStandardDialogInsets();
        insets = new Insets(dlgInsets.top, dlgInsets.left, dlgInsets.bottom, dlgInsets.right);

        DialogUtil.addUsingGBLOnSpssTab(this, mPruneTreeCheck, c, 0, 0, 1, 1, anchor, insets);

        JPanel textLabelPanel = setupTextLabelPanel();
        c.weighty = 1;
        c.fill = GridBagConstraints.HORIZONTAL;
        // Row 1 holds the label, field and text, indented by eight times the standard left inset
        // so they sit under the check box; weighty 1 gives this row the spare height, keeping the
        // check box at the top.
        DialogUtil.addUsingGBLOnSpssTab(this, textLabelPanel, c, 0, 1, 1, 1, anchor, new Insets(groupInsets.top,
                 8 * groupInsets.left, groupInsets.bottom, groupInsets.right));

        setFocusTraversalPolicy();
    }

    private void setFocusTraversalPolicy() {
        Vector<Object> v = new Vector<Object>();
        v.add(mPruneTreeCheck);
        v.add(mMaxDiffText);

        // The cast requires the owning dialog to be a TreeCriteria; any other parent throws
        // ClassCastException here.
        JPanel cmdButtonPanel = ((TreeCriteria) mParent).getCmdButtonPanel();
        // Order passed to setComponentOrder is the check box, the text field, then each JButton of
        // the command panel in that panel's own order; other component kinds are skipped.
        for (int i = 0; i < cmdButtonPanel.getComponentCount(); i++) {
            Component c = cmdButtonPanel.getComponent(i);
            if (c instanceof JButton) {
                v.add(c);
            }
            setComponentOrder(v);
        }
    }

    private void setDefaults() {
        // The label and field start disabled, so they stay off until an item event from the check
        // box turns them on.
        mMaximumDiffLabel.setEnabled(false);
        mMaxDiffText.setEnabled(false);
        mMaxDiffText.setText(MAX_DIFF_DEFAULT_VALUE);
    }

    private void initVars() {
        ToggleButtonAction a = new ToggleButtonAction(mParent, PRUNE_CHECK_KEY);
        mPruneTreeCheck = new JCheckBox(a);
        mPruneTreeCheck.addItemListener(this);

        mMaxDiffText = new FloatTextField(true);
        mMaxDiffText.setAction(new TextFieldAction(mParent, MAX_DIFF_EDIT));
        mMaxDiffText.addFocusListener(this);

        mMaximumDiffLabel = DialogUtil.createLabel(mParent, "IDS_TREE_CRI_PRUN_MAX_DIFF_LABEL");
        mMaximumDiffLabel.setLabelFor(mMaxDiffText);
    }

    /**
     * Stacks the label-and-field row above the wrapping explanatory text, with one component group
     * gap above each.
     */
    private JPanel setupTextLabelPanel() {
        JPanel panel = new JPanel(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        int anchor = GridBagConstraints.NORTHWEST;
        int groupSpace = DialogUtil.getComponentGroupGap();
        c.weightx = 1;
        c.weighty = 0;
        c.fill = GridBagConstraints.NONE;

        JPanel p = setupPanel();
        Insets insets = new Insets(groupSpace, 0, 0, 0);
        DialogUtil.addUsingGBL(panel, p, c, 0, 0, 1, 1, anchor, insets);

        // Text
        JTextArea textArea = new JTextArea(getResString("IDS_TREE_CRI_PRUN_TEXT"));
        textArea.setEditable(false);
        // Not focusable, so tabbing passes over the text straight to the controls and buttons.
        textArea.setFocusable(false);
        textArea.setOpaque(false);
        // Borrowing the check box font makes the read-only text match the control text instead of
        // the text area's own default font.
        textArea.setFont(mPruneTreeCheck.getFont());
        textArea.setWrapStyleWord(true);
        textArea.setLineWrap(true);
        // A fixed 300 by 200 minimum and preferred size gives the word-wrapped text a set width to
        // wrap at.
        Dimension prefSize = new Dimension(300, 200);
        textArea.setMinimumSize(prefSize);
        textArea.setPreferredSize(prefSize);
        c.weightx = 1;
        c.weighty = 0;
        c.fill = GridBagConstraints.BOTH;
        insets.set(groupSpace, 0, 0, 0);
        // Spans two columns in row 1 under the label and field; the same Insets object is reset
        // and passed again.
        DialogUtil.addUsingGBLOnSpssTab(panel, textArea, c, 0, 1, 2, 1, anchor, insets);

        return panel;
    }

    private JPanel setupPanel() {
        JPanel panel = new JPanel(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        Insets labelInsets = DialogUtil.getStandardControlInsets();
        c.weightx = 0;
        c.weighty = 0;
        c.fill = GridBagConstraints.NONE;

        // controls
        int anchor = GridBagConstraints.NORTHWEST;
        Insets insets = new Insets(labelInsets.top, labelInsets.left, labelInsets.bottom, labelInsets.right);
        // Label in column 0 and field in column 1, both with copies of the standard control insets
        // and no extra weight, so the pair keeps its preferred width.
        DialogUtil.addUsingGBLOnSpssTab(panel, mMaximumDiffLabel, c, 0, 0, 1, 1, anchor, insets);

        insets.set(labelInsets.top, labelInsets.left, labelInsets.bottom, labelInsets.right);
        DialogUtil.addUsingGBLOnSpssTab(panel, mMaxDiffText, c, 1, 0, 1, 1, anchor, insets);

        return panel;
    }
}
