/*
 * Builds the modal missing-values sub-dialog of FrequenciesDlg, with two titled radio panels
 * stacked vertically: table-by-table versus listwise, then the user-invalid versus user-valid
 * choice above a short description. init drives everything in a fixed order: it creates the
 * radios, selects their defaults, lays out the panels and wraps each in a button group. It then
 * sets the focus order from those groups and the command buttons, and packs. Each radio's action
 * is built from the parent dialog and one of the package-visible resource keys.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.frequencies;

import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;

public class FreqMissing extends BaseSubDialog {

    /**
     * Resource keys handed to ToggleButtonAction together with the parent dialog; they also supply
     * the radio labels' identity outside this class within the package.
     */
    static final String TABLE_BY_KEY = "IDS_CS_FREQUENCY_RADIO_USE_TABLE"; //$NON-NLS-1$
    static final String LISTWISE_BY_KEY = "IDS_CS_FREQUENCY_RADIO_USE_LISTWISE"; //$NON-NLS-1$
    static final String INVALID_KEY = "IDS_CS_FREQUENCY_RADIO_USE_USER_INVALID"; //$NON-NLS-1$
    static final String VALID_KEY = "IDS_CS_FREQUENCY_RADIO_USE_USER_VALID"; //$NON-NLS-1$

    /**
     * Null until init builds them from the two panels; setFocusTraversalPolicy puts the groups
     * themselves, not the single radios, into the focus order.
     */
    private SpssButtonGroup mTableGroup;
    private SpssButtonGroup mCategoricalGroup;

    private JRadioButton mTableByTableRadio;
    private JRadioButton mListwiseRadio;

    private JRadioButton mInvalidRadio;
    private JRadioButton mValidRadio;

    /**
     * Constructs the subdialog.
     */
    FreqMissing(FrequenciesDlg parent) {
        super(parent, parent.getResString("IDS_CS_FREQUENCY_MISSING_TITLE"), true); //$NON-NLS-1$
        setLocationRelativeTo(getParent());
    }

    /**
     * getDialogHelpID
     *
     * @return String
     */
    public String getDialogHelpID() {
        return "idh_idd_csan_tabs_missing_values";  //$NON-NLS-1$
    }

    /**
     * Creates the layout.
     */
    protected void init() {
        // Base setup runs first; the inherited view panel and command button panel are read later
        // in this method.
        super.init();

        // initVars must come before setDefaults and before the panels are built, since both
        // dereference the radio fields and would fail on null.
        initVars();
        setDefaults();

        JPanel panel = getViewPanel();

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;

        // The group below is made from the panel after both radios are placed in it.
        JPanel missingPanel = PanelFactory.getBasicPanel(new JComponent[]{mTableByTableRadio, mListwiseRadio},
                PanelFactory.PanelType.yaxis,
                getResString("IDS_CS_FREQUENCY_MISSING_TABLE_BORDER"));
        mTableGroup = DialogUtil.createButtonGroup(missingPanel);

        JPanel categoricalPanel = setUpCategoricalPanel();

        int anchor = GridBagConstraints.NORTHWEST;

        // Both panels take weight 1 and fill BOTH in rows 0 and 1, so they share extra space; only
        // the second row gets the group gap as a top inset.
        DialogUtil.addUsingGBL(panel, missingPanel, gbc, 0, 0, 1, 1, anchor, null);
        mCategoricalGroup = DialogUtil.createButtonGroup(categoricalPanel);
        DialogUtil.addUsingGBL(panel, categoricalPanel, gbc, 0, 1, 1, 1, anchor,
                new Insets(DialogUtil.getComponentGroupGap(), 0, 0, 0));

        // Runs after both groups exist, because the focus sequence holds the group objects.
        setFocusTraversalPolicy();

        pack();
    }

    /**
     * Initiates the member variables.
     */
    protected void initVars() {
        //dialog option constraint radio buttons
        mTableByTableRadio = new JRadioButton(new ToggleButtonAction(mParentDlg, TABLE_BY_KEY));
        mListwiseRadio = new JRadioButton(new ToggleButtonAction(mParentDlg, LISTWISE_BY_KEY));
        mInvalidRadio = new JRadioButton(new ToggleButtonAction(mParentDlg, INVALID_KEY));
        mValidRadio = new JRadioButton(new ToggleButtonAction(mParentDlg, VALID_KEY));
    }

    /**
     * Set the default values.
     */
    private void setDefaults() {
        // Selects table-by-table and user-invalid; the two picks are in different panels and
        // therefore in different groups.
        mTableByTableRadio.setSelected(true);
        mInvalidRadio.setSelected(true);
    }

    /**
     * Lays the two radios in rows 0 and 1 with weighty 0 and the description in row 2 with weighty
     * 1, so any extra height goes to the text. The text area is non-focusable and transparent, and
     * fixed at 160x30 with word wrap, so long text wraps instead of widening the dialog.
     */
    private JPanel setUpCategoricalPanel() {
        JPanel panel = new JPanel(new GridBagLayout());
        JTextArea description = new JTextArea(getResString("IDS_CS_FREQUENCY_CASES_DESCRIPTION"));
        description.setOpaque(false);
        description.setLineWrap(true);
        description.setWrapStyleWord(true);
        description.setFocusable(false);
        description.setRows(2);
        description.setMinimumSize(new Dimension(160, 30));
        description.setPreferredSize(new Dimension(160, 30));
        panel.setBorder(new TitledBorder(getResString("IDS_CS_FREQUENCY_MISSING_DESIGN_BORDER")));

        GridBagConstraints gbc = new GridBagConstraints();
        Insets insets = DialogUtil.getStandardControlInsets();

        int anchor = GridBagConstraints.NORTHWEST;

        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(panel, mInvalidRadio, gbc, 0, 0, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(panel, mValidRadio, gbc, 0, 1, 1, 1, anchor, insets);
        gbc.weighty = 1.0;
        JComponent descTxt = description;
        DialogUtil.addUsingGBL(panel, descTxt, gbc, 0, 2, 1, 1, anchor, insets);
        return panel;
    }

    /**
     * Tab order is the table group, then the categorical group, then each command button in panel
     * order; the Vector is typed Object because the groups are not Components.
     */
    private void setFocusTraversalPolicy() {
        Vector<Object> traversalSequence = new Vector<Object>();
        traversalSequence.add(mTableGroup);
        traversalSequence.add(mCategoricalGroup);

        // get all accessible components from the sub-dialog's button panel,
        // and add them to the traversal vector
        int numButtonPanelComponents = mCmdButtonPanel.getComponentCount();
        for (int i = 0; i < numButtonPanelComponents; i++) {
            traversalSequence.add(mCmdButtonPanel.getComponent(i));
        }

        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(traversalSequence, false));
    }
}
