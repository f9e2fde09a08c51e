/*
 * Builds a tab with one decimal text field for a significance level, defaulting to 0.05, and a
 * block of explanatory text below it. initPanel creates the field and lays out the label, field
 * and text. Each time the tab is shown the field is made opaque, the focus order is rebuilt and
 * focus is sent to the field. validateTab, through isValidate, accepts only a number strictly
 * between 0 and 1, and otherwise shows a warning and points TreeDlg.setSelectionText at the field.
 */
package com.qualara.java_client.ui.dialogs.trees;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.uitools.controls.FloatTextField;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

public class TreeCriteriaQuestTab extends BaseProcedureTab implements FocusListener {

    static final int NUMBER_OF_ROWS = 2;
    /**
     * Width of the field in character columns, passed to setColumns.
     */
    static final int NUMBER_OF_COLUMN = 5;
    static final String SIGN_LEVEL_EDIT = "IDS_TREE_CRITERIA_QUEST_SIGN_LEVEL_EDIT";
    static final String SIGN_LEVEL_EDIT_DEFAULT_VALUE = "0.05";

    private FloatTextField mSignLevelText;

    public TreeCriteriaQuestTab(BaseTabbedSubDialog parent) {
        super(parent, true);
    }

    @Override
    public void focusGained(FocusEvent e) {
        // No source check is needed here, since only the significance field registers this tab as
        // a focus listener.
        TreeDlg.setSelectionText(mSignLevelText);
    }

    @Override
    public void focusLost(FocusEvent e) {
        mSignLevelText.setSelectionStart(0);
        mSignLevelText.setSelectionEnd(0);
    }

    @Override
    public String getDialogHelpID() {
        return "idh_idd_criteria_quest";
    }

    public boolean isValidate() {
        boolean rtn = true;

        boolean invalid;
        try {
            // Open range check with no enabled-state guard: empty text, 0, 1, a negative value or
            // anything above 1 is invalid, while 0.05 or 0.999 passes. Text that Double.valueOf
            // cannot parse, such as "abc" or a lone ".", throws and is caught below as invalid.
            invalid = mSignLevelText.getText().length() < 1 || Double.valueOf(mSignLevelText.getText()) <= 0.0
                    || Double.valueOf(mSignLevelText.getText()) >= 1.0;
        } catch (NumberFormatException e) {
            invalid = true;
        }
        if (invalid) {
            SpssAlertOptionPane.showInformationMessageDialog(mParent, getResString("ERR_TREE_CRI_QUEST_WRNING_MSG"), VersionInfo
                    .getAppVersionString());

            TreeDlg.setSelectionText(mSignLevelText);
            rtn = false;
        }

        return rtn;
    }

    public JComponent getDefaultFocusComponent() {
        return mSignLevelText;
    }

    @Override
    protected void aboutToShowTab() {
        // Set opaque on every show, so the field is drawn with its own background.
        mSignLevelText.setOpaque(true);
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
        initVars();

        GridBagConstraints c = new GridBagConstraints();
        c.weightx = 1;
        c.weighty = 0;
        c.fill = GridBagConstraints.NONE;

        int anchor = GridBagConstraints.NORTHWEST;

        JPanel textPanel = setupTextPanel();

        int padding = DialogUtil.getComponentGroupGap();

        // The label and field sit six group gaps below the top edge and two gaps in from the left.
        Insets insets = new Insets(6 * padding, 2 * padding, padding, padding);

        DialogUtil.addUsingGBLOnSpssTab(this, textPanel, c, 0, 0, 1, 1, anchor, insets);

        JTextArea textArea = new JTextArea(getResString("IDS_TREE_CRI_QUEST_AN_INDEPENDENT"));
        // Two rows set the area's preferred height, and weighty 1 below lets it take any extra
        // height.
        textArea.setRows(NUMBER_OF_ROWS);
        textArea.setEditable(false);
        textArea.setFocusable(false);
        textArea.setOpaque(false);
        textArea.setWrapStyleWord(true);
        textArea.setLineWrap(true);
        c.weighty = 1;
        c.weightx = 1;

        insets.set(padding, 2 * padding, 0, padding);
        c.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBLOnSpssTab(this, textArea, c, 0, 1, 1, 1, anchor, insets);
    }

    private void setFocusTraversalPolicy() {
        Vector<Object> v = new Vector<Object>();
        v.add(mSignLevelText);

        // The cast requires the owning dialog to be a TreeCriteria; any other parent throws
        // ClassCastException here.
        JPanel cmdButtonPanel = ((TreeCriteria) mParent).getCmdButtonPanel();
        // Order is the significance field, then each JButton of the command panel in that panel's
        // own order.
        for (int i = 0; i < cmdButtonPanel.getComponentCount(); i++) {
            Component c = cmdButtonPanel.getComponent(i);
            if (c instanceof JButton) {
                v.add(c);
            }
            setComponentOrder(v);
        }
    }

    private void initVars() {
        // Bounds 0.0 and 1.0, with both ends excluded just after, match the open range isValidate
        // checks.
        mSignLevelText = new FloatTextField(0.0, 1.0, 2);
        mSignLevelText.setIncludeMinRange(false);
        mSignLevelText.setIncludeMaxRange(false);
        mSignLevelText.setColumns(NUMBER_OF_COLUMN);
        mSignLevelText.setAction(new TextFieldAction(mParent, SIGN_LEVEL_EDIT));
        // The default is set after the action is attached, so the field starts with a value that
        // passes validation.
        mSignLevelText.setText(SIGN_LEVEL_EDIT_DEFAULT_VALUE);
        mSignLevelText.addFocusListener(this);
    }

    private JPanel setupTextPanel() {
        JPanel panel = new JPanel(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();

        int anchor = GridBagConstraints.NORTHWEST;
        c.weightx = 0;
        c.weighty = 0;
        JLabel signLevelLabel = DialogUtil.createLabel(mParent, "IDS_TREE_CRI_QUEST_SIGN_LABEL");
        signLevelLabel.setLabelFor(mSignLevelText);
        // Label in column 0 with no insets; the field in column 1 takes the spare width and sits
        // one group gap to the right.
        DialogUtil.addUsingGBLOnSpssTab(panel, signLevelLabel, c, 0, 0, 1, 1, anchor, null);

        c.weightx = 1;
        c.weighty = 0;
        int padding = DialogUtil.getComponentGroupGap();
        Insets insets = new Insets(0, padding, 0, 0);
        DialogUtil.addUsingGBLOnSpssTab(panel, mSignLevelText, c, 1, 0, 1, 1, anchor, insets);

        return panel;
    }
}
