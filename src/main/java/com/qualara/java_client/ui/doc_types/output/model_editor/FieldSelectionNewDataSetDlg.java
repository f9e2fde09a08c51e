/*
 * Dialog that asks for a new dataset name and builds command syntax from it: DATASET COPY and
 * DATASET ACTIVATE for that name, then ADD FILES with a /KEEP or /DROP field list taken from the
 * parent model viewer. The constructor builds the form in setup, then packs, positions and shows
 * it. loadDialogState fills in an unused default name, and keyReleased keeps OK and Paste enabled
 * only while the name field has text. okPastePressed runs the dataset name validator, and
 * generateSyntax reads the name and the parent's field list.
 */
package com.qualara.java_client.ui.doc_types.output.model_editor;

import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.DatasetNameValidator;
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
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class FieldSelectionNewDataSetDlg extends BaseProcedureDialog implements KeyListener {

    private JTextField mDatasetNameTxt;
    /**
     * Source of the field list and of the keep-or-drop choice used by generateSyntax.
     */
    private ModelViewerFrame mParentFrame;

    public FieldSelectionNewDataSetDlg(ModelViewerFrame parentFrame) {
        super(parentFrame, true, ComponentResBundle.getDefaultResourceBundleName(), "");
        setTitle(ResUtil.getString("FIELD_SEL_NEW_DATASET_TITLE"));

        mParentFrame = parentFrame;

        // setup creates the name field, so it has to run before pack and setVisible show the
        // dialog.
        setup();
        pack();
        setLocationRelativeTo(parentFrame);
        setVisible(true);

    }

    @Override
    public String generateSyntax() {
        // An empty or missing name yields null, so no syntax is produced.
        if (mDatasetNameTxt == null || mDatasetNameTxt.getText().length() == 0) {
            return null;
        }
        String datasetName = mDatasetNameTxt.getText();
        String tab = "  ";
        String syntaxString = "";
        syntaxString += "DATASET COPY " + datasetName;
        syntaxString += ".\n";
        syntaxString += "DATASET ACTIVATE ";
        syntaxString += datasetName;
        syntaxString += ".\n";
        // Together with tab, this puts three spaces before /KEEP or /DROP; with a null field list
        // the line ends as "ADD FILES FILE=* .".
        syntaxString += "ADD FILES FILE=* ";
        // getFieldsList reports failure through rslt; on failure the method returns the literal
        // string "failed" instead of syntax.
        ModelViewerFrame.ReturnResult rslt = new ModelViewerFrame.ReturnResult();
        String fieldslist = mParentFrame.getFieldsList(rslt);
        if (!rslt.isSuccess) {
            //  error occurred
            return "failed";
        }
        if (fieldslist != null) {
            syntaxString += tab;
            // Example: name DataSet3, field list "a b" and include fields on give DATASET COPY
            // DataSet3., DATASET ACTIVATE DataSet3., ADD FILES FILE=*   /KEEP a b. and EXECUTE,
            // one per line, followed by the terminator from SyntaxUtil.
            if (mParentFrame.isIncludeFields())
                syntaxString += "/KEEP ";
            else
                syntaxString += "/DROP ";
            syntaxString += fieldslist;
        }
        syntaxString += ".\n";
        syntaxString += "EXECUTE";
        syntaxString = syntaxString.trim();
        syntaxString += SyntaxUtil.terminateSyntax();

        return syntaxString;
    }

    @Override
    public String getIActionKey() {
        return "FieldSelectionNewDataSetDlg";
    }

    @Override
    public String getDialogHelpID() {
        return "idh_generate_field_selection_input_target";
    }

    public void keyTyped(KeyEvent arg0) {
        // do nothing
    }

    public void keyPressed(KeyEvent arg0) {
        // do nothing
    }

    /**
     * Runs after every key release in the name field, so the OK and Paste buttons track whether
     * the field has text.
     */
    public void keyReleased(KeyEvent arg0) {
        if (mDatasetNameTxt != null)
            enableOkPaste(mDatasetNameTxt.getText().length() > 0);
        else
            enableOkPaste(false);
    }

    @Override
    protected boolean canBeRecalled() {

        return false;
    }

    @Override
    public boolean okPastePressed() {
        // Rejects an empty name without calling the validator.
        if (mDatasetNameTxt == null || mDatasetNameTxt.getText().length() == 0) {
            return false;
        }

        // 1 means the dataset name is valid
        int resp = DatasetNameValidator.validateDatasetName(mDatasetNameTxt.getText(), this);
        // Any validator result other than 1 keeps the dialog from accepting.
        if (resp == 1)
            return true;
        else
            return false;
    }

    @Override
    protected void loadDialogState() {
        // Base state is loaded first, so the generated name set below is what the field shows
        // afterwards.
        BaseProcedureDialog.loadState(getDialogDataModel(), this, BaseProcedureDialog.NameLabelOption.no_override);
        ArrayList<String> aList = new ArrayList<String>();
        int datasetCount = DataMgr.getDataMgr().getDataDocumentCount();
        for (int i = 0; i < datasetCount; i++) {
            aList.add(DataMgr.getDataMgr().getDataDocument(i).getDatasetName());
        }
        // Numbering starts at the count of open datasets and steps up past names already in use.
        // With three datasets named DataSet0, DataSet3 and Sales, index starts at 3; DataSet3 is
        // taken, so the field gets DataSet4.
        int index = datasetCount;
        String tmpName = "DataSet" + index++;
        while (aList.contains(tmpName)) {
            tmpName = "DataSet" + index++;
        }
        mDatasetNameTxt.setText(tmpName);
    }

    @Override
    protected JPanel setupCmdButtonPanel() {
        /*
         * Delete the reset button
         */
        JPanel buttonsPanel = super.setupCmdButtonPanel();
        // Removes the reset button from the panel the base class built.
        buttonsPanel.remove(super.getResetButton());
        return buttonsPanel;
    }

    private void setup() {
        JPanel dialogPanel = new JPanel();
        dialogPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));// 10 on each side
        dialogPanel.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 0; // changes based on horizontal growth
        gbc.weighty = 0;
        final int anchor = GridBagConstraints.LINE_START;
        Insets insets = new Insets(4, 5, 4, 5); // top, left, bottom, right

        // Description
        JLabel description = new JLabel(ResUtil.getString("FIELD_SEL_NEW_DATASET_DESCRIPTION"));
        // Dataset name label
        JLabel datasetNameLbl = new JLabel(ResUtil.getString("IDS_FIELD_SEL_NEW_DATASET_DATASET_NAME"));
        datasetNameLbl.setDisplayedMnemonic(ResUtil.getAccessKey("IDS_FIELD_SEL_NEW_DATASET_DATASET_NAME").intValue());
        // mDatasetNameTxt
        mDatasetNameTxt = new JTextField(30);
        // Registering the dialog as key listener is what drives keyReleased.
        mDatasetNameTxt.addKeyListener(this);

        // Links the label's mnemonic to the text field, so the access key moves focus there.
        datasetNameLbl.setLabelFor(mDatasetNameTxt);

        // add to GBL - col, row, colSpan, rowSpan, anchor, insets
        DialogUtil.addUsingGBL(dialogPanel, description, gbc, 0, 0, 2, 1, anchor, insets);

        // Label and field share row 1 with a 25-pixel bottom inset; the description above spans
        // both columns.
        DialogUtil.addUsingGBL(dialogPanel, datasetNameLbl, gbc, 0, 1, 1, 1, anchor, new Insets(4, 5, 25, 5));
        // Set after the label is added, so only the text field gets the extra vertical space; gbc
        // is shared and keeps this value for any later calls.
        gbc.weighty = 1;
        DialogUtil.addUsingGBL(dialogPanel, mDatasetNameTxt, gbc, 1, 1, 1, 1, GridBagConstraints.LAST_LINE_END,
                new Insets(4, 5, 25, 5));

        add(dialogPanel);
        // enable the OK button
        super.enableOkPaste(true);

    }
}
