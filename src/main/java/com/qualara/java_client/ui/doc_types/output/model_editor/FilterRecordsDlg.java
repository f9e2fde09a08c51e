package com.qualara.java_client.ui.doc_types.output.model_editor;

import com.qualara.java_client.core.resources.ComponentResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Filters the active dataset to the cases of the clusters selected in the model viewer: asks for
 * the name of a new filter field, computes it from the cluster membership variable (1 for a case
 * in one of the selected clusters, else 0) and filters by it.
 */
public class FilterRecordsDlg extends BaseProcedureDialog implements KeyListener {

    private static final String DEFAULT_FIELD = "filter_$";
    private final ModelViewerFrame mParentFrame;
    private final String[] mSubsets;
    private JTextField mFieldNameTxt;

    /**
     * @param parentFrame the model viewer the clusters were selected in
     * @param subsets the labels of the selected clusters (e.g. "Cluster-3": the number after the
     *            first '-' is the cluster's value of the membership variable)
     */
    public FilterRecordsDlg(ModelViewerFrame parentFrame, String[] subsets) {
        super(parentFrame, true, ComponentResBundle.getDefaultResourceBundleName(), "");
        setTitle(ResUtil.getString("model_filter_title"));
        mParentFrame = parentFrame;
        // A null becomes an empty array, for which generateSyntax gives null. The clone keeps
        // later changes to the caller's array out.
        mSubsets = subsets == null ? new String[0] : subsets.clone();
        setup();
        pack();
        setLocationRelativeTo(parentFrame);
    }

    /** The cluster number of a subset label: the number after its first '-' (the whole label when it has none). */
    static int clusterNumber(String subset) {
        // "Cluster-3" gives 3. "7" has no '-', so indexOf is -1 and the whole label is parsed. A
        // label without a number after its first '-' throws NumberFormatException.
        return Integer.parseInt(subset.substring(subset.indexOf('-') + 1).trim());
    }

    @Override
    public String generateSyntax() {
        String memberVar = mParentFrame.getMemberVarName();
        // Returning null means there is no syntax to run.
        if (memberVar == null || mFieldNameTxt == null || mFieldNameTxt.getText().trim().length() == 0 || mSubsets.length == 0) {
            return null;
        }
        String field = mFieldNameTxt.getText().trim();
        StringBuilder condition = new StringBuilder();
        StringBuilder label = new StringBuilder();
        for (String subset : mSubsets) {
            if (condition.length() > 0) {
                condition.append(" OR ");
                label.append(" OR ");
            }
            // The condition uses the cluster number, while the label below keeps the whole subset
            // text.
            condition.append(memberVar).append(" = ").append(clusterNumber(subset));
            label.append(memberVar).append('=').append(subset);
        }
        StringBuilder syntax = new StringBuilder();
        syntax.append("USE ALL.\n");
        // The comparison makes the field 1 for a case in a selected cluster and 0 otherwise.
        syntax.append("COMPUTE ").append(field).append("=(").append(condition).append(").\n");
        syntax.append("VARIABLE LABELS ").append(field).append(" '")
                .append(label.toString().replace("'", "''")).append(" (FILTER)'.\n");
        syntax.append("VALUE LABELS ").append(field).append(" 0 'Not Selected' 1 'Selected'.\n");
        // One digit with no decimals is enough for the values 0 and 1.
        syntax.append("FORMATS ").append(field).append(" (f1.0).\n");
        syntax.append("FILTER BY ").append(field).append(".\n");
        syntax.append("EXECUTE");
        syntax.append(SyntaxUtil.terminateSyntax());
        return syntax.toString();
    }

    @Override
    public String getIActionKey() {
        return "FilterRecordsDlg";
    }

    @Override
    public String getDialogHelpID() {
        return "idh_model_viewer";
    }

    @Override
    protected boolean canBeRecalled() {
        return false;
    }

    /** OK only with a field name and a known cluster membership variable. */
    @Override
    public boolean okPastePressed() {
        // This also needs the membership variable, which keyReleased does not check.
        return mFieldNameTxt != null && mFieldNameTxt.getText().trim().length() > 0 && mParentFrame.getMemberVarName() != null;
    }

    public void keyTyped(KeyEvent e) {
    }

    public void keyPressed(KeyEvent e) {
    }

    public void keyReleased(KeyEvent e) {
        enableOkPaste(mFieldNameTxt != null && mFieldNameTxt.getText().trim().length() > 0);
    }

    @Override
    protected JPanel setupCmdButtonPanel() {
        // nothing to reset: the dialog cannot be recalled
        JPanel buttonsPanel = super.setupCmdButtonPanel();
        // The reset button is removed since the dialog is never recalled.
        buttonsPanel.remove(super.getResetButton());
        return buttonsPanel;
    }

    private void setup() {
        JPanel dialogPanel = new JPanel(new GridBagLayout());
        dialogPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.HORIZONTAL;
        final int anchor = GridBagConstraints.LINE_START;
        Insets insets = new Insets(4, 5, 4, 5);

        JLabel description = new JLabel(ResUtil.getString("model_filter_direct"));
        JLabel fieldLbl = new JLabel(ResUtil.getString("model_filter_fieldlabel"));
        mFieldNameTxt = new JTextField(DEFAULT_FIELD, 30);
        mFieldNameTxt.addKeyListener(this);
        fieldLbl.setLabelFor(mFieldNameTxt);

        DialogUtil.addUsingGBL(dialogPanel, description, gbc, 0, 0, 2, 1, anchor, insets);
        DialogUtil.addUsingGBL(dialogPanel, fieldLbl, gbc, 0, 1, 1, 1, anchor, new Insets(4, 5, 25, 5));
        gbc.weighty = 1;
        DialogUtil.addUsingGBL(dialogPanel, mFieldNameTxt, gbc, 1, 1, 1, 1, GridBagConstraints.LAST_LINE_END,
                new Insets(4, 5, 25, 5));
        add(dialogPanel);
        // This starts enabled because the field name field opens filled with DEFAULT_FIELD.
        enableOkPaste(true);
    }
}
