/*
 * Builds a tab where the user picks, inside a titled group, either an automatic maximum number of
 * surrogates or a custom one typed into an integer field, with explanatory text underneath.
 * initPanel creates the radios and field, selects the automatic radio, builds a button group from
 * the titled panel and lays everything out. An item listener on the custom radio enables the value
 * label and field only while that radio is selected, and validateTab refuses an empty value while
 * the field is enabled. When the tab is shown, the focus order is rebuilt and focus goes to
 * whichever radio is selected.
 */
package com.qualara.java_client.ui.dialogs.trees;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.dialogs.UIToolDialogUtil;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

public class TreeCriteriaSurrogatesTab extends BaseProcedureTab implements ItemListener, FocusListener {

    static final int NUMBER_OF_ROWS = 2;
    static final int NUMBER_OF_COLUMN = 6;
    static final String AUTOMATIC_RADIO_KEY = "IDS_TREE_CRI_SGATES_AUTOMATIC_RADIO";
    static final String ALLOW_RADIO_KEY = "IDS_TREE_CRI_SGATES_CUSTOM_RADIO";
    static final String VALUE_EDIT_KEY = "IDS_TREE_CRI_SGATES_VALUE_TEXT";

    private JRadioButton mAutomaticRadio;
    private JRadioButton mCustomRadio;
    private JLabel mValueLabel;
    private IntTextField mValueText;
    /**
     * Built from the titled panel by DialogUtil.createButtonGroup and kept so the radios can enter
     * the focus order as a single entry.
     */
    private SpssButtonGroup mGroup;

    public TreeCriteriaSurrogatesTab(BaseTabbedSubDialog parent) {
        super(parent, true);
    }

    @Override
    public void focusGained(FocusEvent e) {
        // Selecting all text on entry lets a typed count replace the old one instead of being
        // added to it.
        if (e.getSource().equals(mValueText)) {
            mValueText.selectAll();
        }
    }

    @Override
    public void focusLost(FocusEvent e) {
        // Clears any highlighted range on exit; only the value field registers this tab as a focus
        // listener.
        mValueText.setSelectionStart(0);
        mValueText.setSelectionEnd(0);
    }

    public boolean isValidate() {
        boolean rtn = true;
        // Only emptiness is checked, and only while the field is enabled: a custom choice with a
        // blank field fails, while a blank field under the automatic choice passes.
        if (mValueText.isEnabled() && mValueText.getText().length() < 1) {
            SpssAlertOptionPane.showInformationMessageDialog(mParent, getResString("ERR_TREE_CRI_GL_WRNING_MSG"), VersionInfo
                    .getAppVersionString());
            TreeDlg.setSelectionText(mValueText);
            rtn = false;
        }

        return rtn;
    }

    public void itemStateChanged(ItemEvent e) {
        // Only the custom radio has this listener; its deselect event turns the label and field
        // off again, and opacity tracks the same state.
        if (e.getSource() == mCustomRadio) {
            mValueLabel.setEnabled(mCustomRadio.isSelected());
            mValueText.setEnabled(mCustomRadio.isSelected());
            mValueText.setOpaque(mCustomRadio.isSelected());
        }
    }

    @Override
    public boolean validateTab() {
        return isValidate();
    }

    @Override
    public String getDialogHelpID() {
        return "idh_idd_criteria_surrogates"; //$NON-NLS-1$
    }

    public JComponent getDefaultFocusComponent() {
        // If neither radio is selected, focus falls to the custom radio.
        if (mAutomaticRadio.isSelected()) {
            return mAutomaticRadio;
        }
        return mCustomRadio;
    }

    @Override
    protected void aboutToShowTab() {
        setFocusTraversalPolicy();
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                getDefaultFocusComponent().requestFocus();
            }
        });
    }

    @Override
    protected void initPanel() {
        super.initPanel();
        // initVars then setDefaults must come before the layout; setDefaults runs before mGroup
        // exists, so the automatic radio is selected on the button itself.
        initVars();
        setDefaults();

        GridBagConstraints c = new GridBagConstraints();
        c.weightx = 1;
        c.weighty = 1;
        c.fill = GridBagConstraints.BOTH;

        int anchor = GridBagConstraints.NORTHWEST;

        int padding = DialogUtil.getComponentGroupGap();
        Insets dlgInsets = UIToolDialogUtil.getStandardDialogInsets();
        Insets insets = new Insets(dlgInsets.top, dlgInsets.left, padding, padding);

        JPanel maxSurrogatesPanel = setupMaxSurrogatesPanel();
        // The group is created only after both radios are in the titled panel, and before
        // setFocusTraversalPolicy reads mGroup.
        mGroup = DialogUtil.createButtonGroup(maxSurrogatesPanel);
        DialogUtil.addUsingGBLOnSpssTab(this, maxSurrogatesPanel, c, 0, 0, 1, 1, anchor, insets);

        JTextArea textArea = new JTextArea(getResString("IDS_TREE_CRI_SGATES_ARE_USED_LABEL"));
        textArea.setRows(NUMBER_OF_ROWS);
        textArea.setEditable(false);
        textArea.setFocusable(false);
        textArea.setOpaque(false);
        // Matching the radio font makes the read-only text look like the control labels.
        textArea.setFont(mCustomRadio.getFont());
        textArea.setWrapStyleWord(true);
        textArea.setLineWrap(true);
        c.weighty = 0;
        c.fill = GridBagConstraints.HORIZONTAL;
        // The same Insets object is reset so the text row has no bottom inset.
        insets.set(dlgInsets.top, dlgInsets.left, 0, padding);
        DialogUtil.addUsingGBLOnSpssTab(this, textArea, c, 0, 1, 1, 1, anchor, insets);
        setFocusTraversalPolicy();

    }

    private JPanel setupMaxSurrogatesPanel() {
        JPanel panel = new JPanel(new GridBagLayout());

        panel.setBorder(new TitledBorder(getResString("IDS_TREE_CRI_SGATES_MAX_SGATES")));
        GridBagConstraints c = new GridBagConstraints();
        int anchor = GridBagConstraints.NORTHWEST;
        Insets labelInsets = DialogUtil.getStandardControlInsets();

        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 1;
        c.weighty = 0;
        DialogUtil.addUsingGBLOnSpssTab(panel, mAutomaticRadio, c, 0, 0, 1, 1, anchor, labelInsets);
        DialogUtil.addUsingGBLOnSpssTab(panel, mCustomRadio, c, 0, 1, 1, 1, anchor, labelInsets);

        JPanel p = setupValuePanel();
        c.weightx = 1;
        c.weighty = 1;
        // The value row is indented by eight times the standard left inset so it sits under the
        // custom radio's label.
        DialogUtil.addUsingGBLOnSpssTab(panel, p, c, 0, 2, 1, 1, anchor, new Insets(labelInsets.top, 8
                * labelInsets.left, labelInsets.bottom, labelInsets.right));

        return panel;
    }

    private JPanel setupValuePanel() {
        JPanel panel = new JPanel(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        int anchor = GridBagConstraints.NORTHWEST;

        c.fill = GridBagConstraints.HORIZONTAL;
        Insets insets = new Insets(0, 10, 0, 0);

        c.weightx = 0;
        c.weighty = 1;
        // Row 3 is inside this inner panel, where it is the only row; the label gets no insets and
        // no extra width.
        DialogUtil.addUsingGBLOnSpssTab(panel, mValueLabel, c, 0, 3, 1, 1, anchor, null);

        c.weightx = 1;
        c.weighty = 1;
        c.fill = GridBagConstraints.NONE;
        // With fill NONE the field keeps its six-column width, 10 pixels right of the label, while
        // weightx 1 puts the spare width after it.
        DialogUtil.addUsingGBLOnSpssTab(panel, mValueText, c, 1, 3, 1, 1, anchor, insets);

        return panel;
    }

    private void setFocusTraversalPolicy() {
        Vector<Object> v = new Vector<Object>();
        // The whole radio group is one entry, followed by the value field and then each JButton of
        // the command panel; setComponentOrder is called once after the loop, and the parent's
        // panel is read without a cast.
        v.add(mGroup);
        v.add(mValueText);

        JPanel cmdButtonPanel = mParent.getCmdButtonPanel();
        for (int i = 0; i < cmdButtonPanel.getComponentCount(); i++) {
            Component c = cmdButtonPanel.getComponent(i);
            if (c instanceof JButton) {
                v.add(c);
            }
        }

        setComponentOrder(v);
    }

    private void setDefaults() {
        // Automatic is the starting choice, so the value label and field start disabled to match.
        mAutomaticRadio.setSelected(true);
        mValueLabel.setEnabled(false);
        mValueText.setEnabled(false);
    }

    private void initVars() {
        ToggleButtonAction a = new ToggleButtonAction(mParent, AUTOMATIC_RADIO_KEY);
        mAutomaticRadio = new JRadioButton(a);
        a = new ToggleButtonAction(mParent, ALLOW_RADIO_KEY);
        mCustomRadio = new JRadioButton(a);
        // Only this radio drives the enabled state of the value label and field.
        mCustomRadio.addItemListener(this);

        mValueText = new IntTextField(true);
        mValueText.setAction(new TextFieldAction(mParent, VALUE_EDIT_KEY));
        mValueText.setColumns(NUMBER_OF_COLUMN);
        mValueText.addFocusListener(this);

        mValueLabel = DialogUtil.createLabel(mParent, "IDS_TREE_CRI_SGATES_VALUE_LABEL");
        mValueLabel.setLabelFor(mValueText);
    }
}
