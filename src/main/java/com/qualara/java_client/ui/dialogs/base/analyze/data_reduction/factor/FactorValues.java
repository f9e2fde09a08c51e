package com.qualara.java_client.ui.dialogs.base.analyze.data_reduction.factor;

import com.qualara.java_client.ui.controls.FixedLengthDocument;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.uitools.controls.FloatTextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Subdialog where the user enters the value of the selection variable. The entry field is a string or a numeric
 * field depending on the type of the selection variable.
 */
public class FactorValues extends BaseSubDialog implements FocusListener, DocumentListener {

    // The minimum value that the user can input specified by dialogs.
    private static final double MIN_SELECTION = -999999;
    // The maximum value that the user can input specified by dialogs.
    private static final double MAX_SELECTION = 9999999;
    // The maximum digits that the user can input on each side of the decimal as specified by dialogs.
    private static final int PRECISION_SELECTION = 6;
    /**
     * The accepted range is -999999 to 9999999 with up to 6 digits on each side of the decimal
     * point.
     */
    private JLabel mSelectionValue; // Label for value entry field
    private JTextField mSelectionTxt; // The value entry field for the user to type in their value
    private GridBagConstraints mGridConstraints; // Grid bag constraints for use with components

    /**
     * Constructor for the Values subdialog.
     *
     * @param parentDlg This the main Factor Analysis dialog.
     */
    public FactorValues(FactorDlg parentDlg) {
        super(parentDlg, parentDlg.getResString("IDS_FA_VALUES_TITLE"), true);
    }

    /**
     * Gets the help topic for this dialog.
     *
     * @return The help topic.
     */
    @Override
    public String getDialogHelpID() {
        return "idh_fact_nvalue";
    }

    /**
     * Forces the field to select all when in focus.
     *
     * @param focusEvent The focus element.
     */
    @Override
    public void focusGained(FocusEvent focusEvent) {
        // Selecting all on focus means typing replaces the old value instead of adding to it.
        if (focusEvent.getSource() == mSelectionTxt) {
            mSelectionTxt.selectAll();
        }
    }

    /**
     * The required interface.
     *
     * @param focusEvent The focus event.
     */
    @Override
    public void focusLost(FocusEvent focusEvent) {
    }

    /**
     * This determines whether a character was typed in the text field. If so, it enables continue.
     *
     * @param documentEvent The document element.
     */
    @Override
    public void insertUpdate(DocumentEvent documentEvent) {
        String selectionStr = mSelectionTxt.getText();
        // Together with removeUpdate, this enables Continue exactly when the field is not empty.
        if (selectionStr.length() > 0) {
            enableContinue(true);
        }
    }

    /**
     * This determines when all characters have been removed from the field. If so, it disables continue.
     *
     * @param documentEvent The document element.
     */
    @Override
    public void removeUpdate(DocumentEvent documentEvent) {
        String selectionStr = mSelectionTxt.getText();
        if (selectionStr.length() == 0) {
            enableContinue(false);
        }
    }

    /**
     * The required interface.
     *
     * @param documentEvent The document event.
     */
    @Override
    public void changedUpdate(DocumentEvent documentEvent) {
    }

    /**
     * Lays out the view panel and initializes the components for display.
     */
    @Override
    protected void init() {
        super.init();

        initVars();
        JPanel viewPanel = getViewPanel();

        JPanel valuesPanel = setupValuesPanel();

        int anchor = GridBagConstraints.FIRST_LINE_START;

        mGridConstraints.weightx = 1.0;
        mGridConstraints.weighty = 1.0;
        mGridConstraints.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(viewPanel, valuesPanel, mGridConstraints, 0, 0, 1, 1, anchor, null);

        pack();
    }

    /**
     * Loads the state into the dialog from the data model.
     *
     * @param model An instance of the data model associated with this dialog.
     */
    @Override
    protected void loadState(DialogDataModel model) {
        // The superclass loads the field first, so the selection below covers the loaded text.
        super.loadState(model);
        String strValue = model.getString("IDS_SELECTION_VARIABLE_TXT");
        if (strValue != null) {
            mSelectionTxt.selectAll();
        }
    }

    /**
     * Initializes the label and text field for value entry. It also determines whether the text field
     * is a string or numeric entry field.
     */
    private void initVars() {
        mSelectionValue = new JLabel(getResString("IDS_FA_SELECTION_VARIABLE_VALUE"));

        // A missing STRING flag is treated as false, which gives the numeric field.
        Boolean bool = ((FactorDlg)mParentDlg).getDialogDataModel().getBoolean("STRING");
        if (bool != null && bool == true) {
            mSelectionTxt = new StringTextField();
            // The document is swapped before the listener is attached below; attaching it first
            // would leave the listener on the discarded document.
            mSelectionTxt.setDocument(new FixedLengthDocument(8));
        } else {
            mSelectionTxt = new FloatTextField(MIN_SELECTION, MAX_SELECTION, PRECISION_SELECTION, false);
        }
        TextFieldAction actChangeSelection = new TextFieldAction(mParentDlg, "IDS_SELECTION_VARIABLE_TXT");
        mSelectionTxt.setAction(actChangeSelection);
        // Both field types are sized to 6 columns, even though the string field can hold 8
        // characters.
        mSelectionTxt.setColumns(PRECISION_SELECTION);
        mSelectionTxt.getDocument().addDocumentListener(this);
        mSelectionTxt.addFocusListener(this);

        // Continue starts disabled because the field starts empty, and stays so until text is
        // inserted.
        enableContinue(false);
        mGridConstraints = new GridBagConstraints();
    }

    /**
     * This sets up a value panel with a label and text field.
     *
     * @return The value panel.
     */
    private JPanel setupValuesPanel() {
        JPanel valuePanel = new JPanel(new GridBagLayout());

        int anchor = GridBagConstraints.FIRST_LINE_START;
        mGridConstraints.weightx = 1.0;
        mGridConstraints.weighty = 0.0;
        mGridConstraints.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(valuePanel, mSelectionValue, mGridConstraints, 0, 0, 1, 1, anchor, null);

        // Only the text field takes vertical weight, so spare height goes below it. The top inset
        // separates it from the label.
        mGridConstraints.weighty = 1.0;
        Insets insets = new Insets(DialogUtil.getGroupBoxInnerMargin(), 0, 0, 0);
        DialogUtil.addUsingGBL(valuePanel, mSelectionTxt, mGridConstraints, 0, 1, 1, 1, anchor, insets);

        return valuePanel;
    }
}
