package com.qualara.java_client.ui.dialogs.base.file.openquery.results;

import com.qualara.java_client.ui.dialogs.base.file.openquery.limit_retrieved_cases.PromptValuesData;
import com.qualara.java_client.ui.dialogs.base.file.res.FileResBundle;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.UIManager;

/**
 * Asks, when a saved database query runs, for the value of a "prompt for value" criterion: the
 * prompt's text, and a field holding the default value, or a list of the allowed values (which
 * the user may still type over) when the prompt offers one. The dialog is modal and shows itself
 * when made; getSelectedValue is the value entered, null when the user cancelled.
 */
@SuppressWarnings("serial")
public class SetPromptValueDialog extends JDialog {

    /** The prompt the next dialog asks for (set before the dialog is made). */
    private static PromptValuesData sPromptValuesData = new PromptValuesData();

    private String mSelectedValue = null;

    /**
     * Static and shared: it must be set before each dialog is made, and the constructor reads it
     * only once; null gives an empty prompt.
     */
    public static void setPromptValuesData(PromptValuesData data) {
        sPromptValuesData = data == null ? new PromptValuesData() : data;
    }

    public SetPromptValueDialog(Frame owner) {
        // Modal, so setVisible(true) blocks until the dialog is closed; getSelectedValue is ready
        // as soon as the constructor returns.
        super(owner, true);
        ResourceBundle res = ResUtil.getBundle(FileResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
        setTitle(ResUtil.getString(res, "IDS_DB_PRV_TITLE"));
        final PromptValuesData data = sPromptValuesData;

        // An empty prompt string shows the standard request text instead.
        String promptText = data.getPromptString().length() > 0 ? data.getPromptString() : ResUtil.getString(res, "IDS_DB_PRV_ENTER_VALUE");
        final JComponent input;
        if (data.isAllowListSelection() && !data.getValuesList().isEmpty()) {
            JComboBox combo = new JComboBox(data.getValuesList().toArray());
            combo.setEditable(true);
            int selected = data.getSelectedValue();
            // An index outside the list falls back to the default value, which need not be in the
            // list.
            if (selected >= 0 && selected < data.getValuesList().size()) {
                combo.setSelectedIndex(selected);
            } else {
                combo.setSelectedItem(data.getDefaultValue());
            }
            input = combo;
        } else {
            input = new JTextField(data.getDefaultValue(), 25);
        }

        JPanel body = new JPanel(new GridLayout(2, 1, 0, 5));
        body.setBorder(BorderFactory.createEmptyBorder(10, 10, 5, 10));
        JLabel label = new JLabel(promptText);
        label.setLabelFor(input);
        body.add(label);
        body.add(input);

        AbstractAction ok = new AbstractAction(UIManager.getString("OptionPane.okButtonText")) {
            public void actionPerformed(ActionEvent e) {
                // The editor's item, so a value typed into the list is taken as well as one picked
                // from it.
                Object value = input instanceof JComboBox ? ((JComboBox) input).getEditor().getItem()
                        : ((JTextField) input).getText();
                // Trimmed; an empty editor gives "" rather than null, so only a cancel yields
                // null.
                mSelectedValue = value == null ? "" : value.toString().trim();
                dispose();
            }
        };
        AbstractAction cancel = new AbstractAction(UIManager.getString("OptionPane.cancelButtonText")) {
            public void actionPerformed(ActionEvent e) {
                mSelectedValue = null;
                dispose();
            }
        };
        JButton okButton = new JButton(ok);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(okButton);
        buttons.add(new JButton(cancel));
        getRootPane().setDefaultButton(okButton);
        // Escape runs the same cancel action.
        getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke("ESCAPE"), "cancel");
        getRootPane().getActionMap().put("cancel", cancel);

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(body, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        // Closing the window also leaves the value null, as a cancel does.
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        pack();
        setLocationRelativeTo(owner);
        // Must stay last: the modal dialog blocks here, so everything shown has to be built
        // before.
        setVisible(true);
    }

    /** The value entered, or null when the dialog was cancelled. */
    public String getSelectedValue() {
        return mSelectedValue;
    }
}
