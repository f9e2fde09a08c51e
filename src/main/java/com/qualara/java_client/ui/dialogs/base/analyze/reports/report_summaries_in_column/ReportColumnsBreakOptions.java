/*
 * Builds and runs the break-options sub-dialog for one break variable of a column-summaries
 * report: a subtotal checkbox with its label text, a page-control choice of three radio buttons
 * with a skip-lines count, and a blank-lines count. init first creates the controls in initVars,
 * then sets the focus order, then lays out two bordered panels plus a blank-lines row. Each
 * checkbox, radio button and text-field change leads to enableDisableContinue, which decides
 * whether Continue is enabled. State is kept in the DialogDataModel under keys that start with the
 * parent's current break selection name, and saveState also records that prefix under the variable
 * name passed to the constructor.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.reports.report_summaries_in_column;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.IntTextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class ReportColumnsBreakOptions extends BaseSubDialog
    implements ItemListener, DocumentListener {
    final static String SKIP_OPTIONS = "IDS_REPORT_COLUMN_BREAK_OPTIONS_SKIP";
    final static String BEGIN_NEXT = "IDS_REPORT_COLUMN_BREAK_OPTIONS_NEXT";
    final static String BEGIN_NEW = "IDS_REPORT_COLUMN_BREAK_OPTIONS_NEW";
    final static String DISPLAY_SUBTOTAL = "IDS_REPORT_COLUMN_BREAK_OPTIONS_DISPLAY";
    final static String LABEL_TEXT = "IDS_REPORT_COLUMN_LABEL_TEXT";
    final static String SKIP_LINE_TEXT = "IDS_REPORT_COLUMN_BREAK_OPTION_SKIP_TEXT";
    final static String BLANK_LINES_TEXT = "IDS_REPORT_COLUMN_BREAK_OPTIONS_BLANK_TEXT";

    private JCheckBox mDisplay;
    private JRadioButton mSkipLines;
    private JRadioButton mBeginNextPage;
    private JRadioButton mBeginNewPage;
    private SpssButtonGroup mButtonGroup;
    private JLabel mSubTotalLabel;
    private JLabel mBlankLines;
    private IntTextField mBlankLinesText;
    private IntTextField mSkipLinesText;
    private StringTextField mSubTotalText;
    /**
     * Prefix for every state key; it is set in initVars, so loadState and saveState must run after
     * init for their keys to carry the break selection name.
     */
    private String mCurrentListSelectionVariableName;
    private String mVariableName;

    /**
     * Constructor
     */
    public ReportColumnsBreakOptions(BaseProcedureDialog inParentDlg, String inVariableName) {
        // The dialog title is the parent's resource string used as a String.format pattern with
        // the variable name as its argument.
        super(inParentDlg, String.format(inParentDlg.getResString("IDS_REPORT_COLUMN_BREAK_OPTIONS"), inVariableName), true);
        // Used by saveState as the model key under which the key prefix is stored.
        mVariableName = inVariableName;
    }

    /**
     * Handle the user action of clicking a check box or radio button option
     */
    public void itemStateChanged(ItemEvent e) {
        // The item is compared by identity against each control, and more than one branch cannot
        // match because each compares against a different field.
        Object s = e.getItem();
        boolean sel = e.getStateChange() == ItemEvent.SELECTED;
        if (s == mSkipLines) {
            // Only this branch changes the skip-lines field's opacity, so its painted background
            // follows the skip-lines selection alone.
            mSkipLinesText.setEnabled(sel);
            mSkipLinesText.setOpaque(sel);
            enableDisableContinue();
        }
        if (s == mBeginNextPage) {
            // The field is disabled when this option is selected and re-enabled when it is
            // deselected; for example, leaving begin-next-page fires sel false and turns the
            // skip-lines field back on.
            mSkipLinesText.setEnabled(!sel);
            enableDisableContinue();
        }
        if (s == mBeginNewPage) {
            mSkipLinesText.setEnabled(!sel);
            enableDisableContinue();
        }
        if (s == mDisplay) {
            // Runs on both select and deselect: the label and field follow the checkbox, and the
            // whole text is selected (0 to its length) so typing replaces the default label.
            mSubTotalLabel.setEnabled(sel);
            mSubTotalText.setEnabled(sel);
            mSubTotalText.setSelectionStart(0);
            mSubTotalText.setSelectionEnd(mSubTotalText.getText().length());
            mSubTotalText.requestFocus();
            mSubTotalText.setOpaque(sel);
            enableDisableContinue();
        }
    }

    /**
     * Updates the continue button when a text field changes
     *
     * @param evt <code>DocumentEvent</code> ignored here.
     */
    public void insertUpdate(DocumentEvent evt) {
        // Every insertion into any of the three listened text fields re-checks whether Continue
        // may be enabled.
        enableDisableContinue();
    }

    public void removeUpdate(DocumentEvent evt) {
        enableDisableContinue();
    }

    public void changedUpdate(DocumentEvent evt) {
        enableDisableContinue();
    }

    /**
     * Handles enabling the continue button
     */
    private void enableDisableContinue() {
        // Blank lines is always required, skip lines only while its radio is selected, and
        // subtotal text only while display is checked; only length is tested, so "0" counts.
        // Example: display checked, begin new page selected, blank lines "0", subtotal empty gives
        // false.
        if (!mDisplay.isSelected()) {
            if (mSkipLines.isSelected() && mSkipLinesText.getText().length() > 0
                    && mBlankLinesText.getText().length() > 0) {
                enableContinue(true);
            } else if (!mSkipLines.isSelected() && mBlankLinesText.getText().length() > 0) {
                enableContinue(true);
            } else {
                enableContinue(false);
            }
        } else if (mSkipLines.isSelected() && mSkipLinesText.getText().length() > 0
                && mBlankLinesText.getText().length() > 0 && mSubTotalText.getText().length() > 0) {
            enableContinue(true);
        } else if (!mSkipLines.isSelected() && mBlankLinesText.getText().length() > 0 && mSubTotalText.getText().length() > 0) {
            enableContinue(true);
        } else {
            enableContinue(false);
        }
    }

    public String getDialogHelpID() {
        return "idh_rptc_brkopts";
    }

    /**
     * The saved state of this dialog will be based on the name of the variable.
     * This allows for it to be saved in a unique property.
     * Loads the state of the dialog
     *
     * @param inData the data object
     */
    protected void loadState(DialogDataModel inData) {

        // Only a saved true is applied; false or a missing key leaves the initVars defaults, so
        // skip lines stays selected unless another option was saved as true.
        Boolean display = inData.getBoolean(mCurrentListSelectionVariableName + "DISPLAY_CHECK");
        if (display != null && display) {
            // setSelected fires itemStateChanged on a state change, which enables the subtotal
            // label and field just as a click would.
            mDisplay.setSelected(display);
        }
        String subtotalText = inData.getString(mCurrentListSelectionVariableName + "SUBTOTAL_TEXT");
        if (subtotalText != null) {
            // setText fires the document listener, so each restored text re-runs the Continue
            // check.
            mSubTotalText.setText(subtotalText);
        }
        Boolean skipLines = inData.getBoolean(mCurrentListSelectionVariableName + "SKIP_LINES");
        if (skipLines != null && skipLines) {
            mSkipLines.setSelected(skipLines);
        }
        String skipLineText = inData.getString(mCurrentListSelectionVariableName + "SKIP_LINE_TEXT");
        if (skipLineText != null) {
            mSkipLinesText.setText(skipLineText);
        }
        Boolean beginNextCheckbox = inData.getBoolean(mCurrentListSelectionVariableName + "BEGIN_NEXT");
        if (beginNextCheckbox != null && beginNextCheckbox) {
            mBeginNextPage.setSelected(beginNextCheckbox);
        }
        Boolean beginNewCheckbox = inData.getBoolean(mCurrentListSelectionVariableName + "BEGIN_NEW");
        if (beginNewCheckbox != null && beginNewCheckbox) {
            mBeginNewPage.setSelected(beginNewCheckbox);
        }
        String blankLines = inData.getString(mCurrentListSelectionVariableName + "BLANK_LINES_TEXT");
        if (blankLines != null) {
            mBlankLinesText.setText(blankLines);
        }
    }

    /**
     * The saved state of this dialog will be based on the name of the variable.
     * This allows for it to be saved in a unique property.
     * Saves the state of the dialog
     *
     * @param inData the data object
     * @return true
     */
    protected boolean saveState(DialogDataModel inData) {
        // Maps the dialog's variable name to the key prefix so the stored settings can be found
        // again by that name.
        inData.putObject(mVariableName, mCurrentListSelectionVariableName);
        inData.putBoolean(mCurrentListSelectionVariableName + "DISPLAY_CHECK", mDisplay.isSelected());
        inData.putString(mCurrentListSelectionVariableName + "SUBTOTAL_TEXT", mSubTotalText.getText());
        inData.putBoolean(mCurrentListSelectionVariableName + "SKIP_LINES", mSkipLines.isSelected());
        inData.putString(mCurrentListSelectionVariableName + "SKIP_LINE_TEXT", mSkipLinesText.getText());
        inData.putBoolean(mCurrentListSelectionVariableName + "BEGIN_NEXT", mBeginNextPage.isSelected());
        inData.putBoolean(mCurrentListSelectionVariableName + "BEGIN_NEW", mBeginNewPage.isSelected());
        inData.putString(mCurrentListSelectionVariableName + "BLANK_LINES_TEXT", mBlankLinesText.getText());
        // Returns true without delegating to the superclass save.
        return true;
    }

    protected void init() {
        // The superclass init runs first; setTabTraversal below reads mCmdButtonPanel and expects
        // its command buttons to be present.
        super.init();
        initVars();
        // initVars must precede this call because the traversal vector holds the controls it
        // creates.
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));
        Insets standardControlInsets = DialogUtil.getStandardControlInsets();
        int listControlAlign = GridBagConstraints.WEST;
        GridBagConstraints gbc = new GridBagConstraints();

        JPanel mainMiddlePanel = getViewPanel();

        JPanel subTotalPanel = setUpSubTotalPanel();
        JPanel pageControlPanel = setUpPageControlPanel();
        // Both bordered panels span two columns and stretch in both directions, occupying rows 0
        // and 1.
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1.0;
        gbc.weighty = 1;
        DialogUtil.addUsingGBL(mainMiddlePanel, subTotalPanel, gbc,
                0, 0, 2, 1,
                listControlAlign, standardControlInsets);
        DialogUtil.addUsingGBL(mainMiddlePanel, pageControlPanel, gbc,
                0, 1, 2, 1,
                listControlAlign, standardControlInsets);
        // Row 2 keeps the blank-lines label at natural size while the field beside it takes the
        // extra width.
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0;
        DialogUtil.addUsingGBL(mainMiddlePanel, mBlankLines, gbc,
                0, 2, 1, 1,
                listControlAlign, standardControlInsets);
        gbc.weightx = 1.0;
        DialogUtil.addUsingGBL(mainMiddlePanel, mBlankLinesText, gbc,
                1, 2, 1, 1,
                listControlAlign, standardControlInsets);
        pack();
    }

    /**
     * Sets up the initial variables.
     */
    private void initVars() {
        // The parent dialog must be a ReportSummariesInColumnsDlg or this cast throws
        // ClassCastException.
        mCurrentListSelectionVariableName = ((ReportSummariesInColumnsDlg)mParentDlg).getCurrentBreakSelectionName();

        // If user selects to skip lines between breaks
        ToggleButtonAction skipOptionsAction = new ToggleButtonAction(mParentDlg, SKIP_OPTIONS);
        mSkipLines = new JRadioButton(skipOptionsAction);
        // Skip lines is the default page option, so the skip-lines field starts enabled and its
        // text is required.
        mSkipLines.setSelected(true);
        mSkipLines.addItemListener(this);
        mSkipLinesText = new IntTextField(0, 20, true);
        mSkipLinesText.setColumns(2);
        mSkipLinesText.setHorizontalAlignment(SwingConstants.RIGHT);
        mSkipLinesText.setAction(new TextFieldAction(mParentDlg, SKIP_LINE_TEXT));
        // The defaults "1" and "0" are both non-empty, so with the subtotal unchecked Continue can
        // be enabled as soon as the dialog opens.
        mSkipLinesText.setText("1");
        mSkipLinesText.getDocument().addDocumentListener(this);

        // If user selects to begin at the top of the next page
        ToggleButtonAction beginNextAction = new ToggleButtonAction(mParentDlg, BEGIN_NEXT);
        mBeginNextPage = new JRadioButton(beginNextAction);
        mBeginNextPage.setSelected(false);
        mBeginNextPage.addItemListener(this);

        // If user selects to begin on a new page
        ToggleButtonAction beginNewAction = new ToggleButtonAction(mParentDlg, BEGIN_NEW);
        mBeginNewPage = new JRadioButton(beginNewAction);
        mBeginNewPage.setSelected(false);
        mBeginNewPage.addItemListener(this);

        // Button group -- there should only be one option selected at a time
        mButtonGroup = new SpssButtonGroup();
        // The three radio buttons share one group so that only one page option is selected at a
        // time.
        mButtonGroup.add(mSkipLines);
        mButtonGroup.add(mBeginNextPage);
        mButtonGroup.add(mBeginNewPage);

        // If user wants to display the subtotals for the selected break var
        ToggleButtonAction subtotalAction = new ToggleButtonAction(mParentDlg, DISPLAY_SUBTOTAL);
        mDisplay = new JCheckBox(subtotalAction);
        // Starts unchecked, matching the disabled, non-opaque subtotal label and field set below.
        mDisplay.setSelected(false);
        mDisplay.addItemListener(this);

        // Label/ Text for subtotal
        mSubTotalLabel = DialogUtil.createLabel(this, "IDS_REPORT_COLUMN_BREAK_OPTIONS_LABEL");
        mSubTotalLabel.setEnabled(false);
        mSubTotalText = new StringTextField(25);
        mSubTotalText.setAction(new TextFieldAction(mParentDlg, LABEL_TEXT));
        mSubTotalText.setEnabled(false);
        mSubTotalText.setOpaque(false);
        // The default subtotal label is a resource prefix followed by the parent's current break
        // selection.
        mSubTotalText.setText(getResString("IDS_REPORT_BREAK_COLUMN_OPTIONS_LABEL_TEXT") + ((ReportSummariesInColumnsDlg)mParentDlg).getCurrentBreakSelection());
        mSubTotalText.getDocument().addDocumentListener(this);
        mSubTotalLabel.setLabelFor(mSubTotalText);

        mBlankLines = DialogUtil.createLabel(this, "IDS_REPORT_COLUMN_BREAK_OPTIONS_BALNK");
        mBlankLinesText = new IntTextField(0, 20, true);
        mBlankLinesText.setColumns(2);
        mBlankLinesText.setHorizontalAlignment(SwingConstants.RIGHT);
        mBlankLinesText.setAction(new TextFieldAction(mParentDlg, BLANK_LINES_TEXT));
        mBlankLinesText.setText("0");
        mBlankLinesText.getDocument().addDocumentListener(this);
        mBlankLines.setLabelFor(mBlankLinesText);
    }

    /**
     * Sets up the focus traversal order
     *
     * @return Vector of components in order of focus
     */
    private Vector<Object> setTabTraversal() {
        Vector<Object> order = new Vector<Object>();
        order.add(mDisplay);
        order.add(mSubTotalText);
        // The button group itself is placed in the order, which is why the vector holds Object
        // rather than Component.
        order.add(mButtonGroup);
        order.add(mSkipLinesText);
        order.add(mBlankLinesText);
        // add in the command button handlers...
        for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
            order.add(mCmdButtonPanel.getComponent(i));
        }
        return order;
    }

    /**
     * Creates the subtotal panel and adds components to it
     *
     * @return the subtotal panel setup
     */
    private JPanel setUpSubTotalPanel() {
        int listControlAlign = GridBagConstraints.WEST;
        GridBagConstraints gbc = new GridBagConstraints();
        JPanel subTotalPanel = new JPanel();
        subTotalPanel.setLayout(new GridBagLayout());
        TitledBorder tb = BorderFactory.createTitledBorder(getResString("IDS_REPORT_COLUMN_BREAK_OPTIONS_SUBTOTAL_BORDER"));
        subTotalPanel.setBorder(tb);
        gbc.weightx = 1.0;
        gbc.weighty = 0;
        Insets standardControlInsets = DialogUtil.getStandardControlInsets();
        // Indents the subtotal label by four group-box inner margins so it sits under the checkbox
        // text.
        Insets gutterRightLeft = new Insets(0, DialogUtil.getGroupBoxInnerMargin() * 4, 0, 0);
        DialogUtil.addUsingGBL(subTotalPanel, mDisplay, gbc,
                0, 0, 1, 1,
                listControlAlign, standardControlInsets);
        DialogUtil.addUsingGBL(subTotalPanel, mSubTotalLabel, gbc,
                0, 1, 1, 1,
                listControlAlign, gutterRightLeft);
        gbc.weighty = 1;
        // Reuses the same Insets object, adding a bottom and right margin of one inner margin for
        // the text field row.
        gutterRightLeft.set(0, DialogUtil.getGroupBoxInnerMargin() * 4,
                DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin());
        DialogUtil.addUsingGBL(subTotalPanel, mSubTotalText, gbc,
                0, 2, 1, 1,
                listControlAlign, gutterRightLeft);
        return subTotalPanel;
    }

    /**
     * Creates the page control panel and adds components to it
     *
     * @return the setup pageControlPanel
     */
    private JPanel setUpPageControlPanel() {
        Insets standardControlInsets = DialogUtil.getStandardControlInsets();
        int listControlAlign = GridBagConstraints.WEST;
        GridBagConstraints gbc = new GridBagConstraints();
        JPanel pageControlPanel = new JPanel();
        pageControlPanel.setLayout(new GridBagLayout());
        TitledBorder tb = BorderFactory.createTitledBorder(getResString("IDS_REPORT_COLUMN_BREAK_OPTIONS_PAGE_BORDER"));
        pageControlPanel.setBorder(tb);
        // The first radio keeps the default weightx of 0; the skip-lines field next to it takes
        // the extra width.
        DialogUtil.addUsingGBL(pageControlPanel, mSkipLines, gbc,
                0, 0, 1, 1,
                listControlAlign, standardControlInsets);
        gbc.weightx = 1.0;
        DialogUtil.addUsingGBL(pageControlPanel, mSkipLinesText, gbc,
                1, 0, 1, 1,
                listControlAlign, standardControlInsets);
        gbc.weightx = 0.0;
        DialogUtil.addUsingGBL(pageControlPanel, mBeginNextPage, gbc,
                0, 1, 1, 1,
                listControlAlign, standardControlInsets);
        gbc.weightx = 1.0;
        gbc.weighty = 1;
        // Begin new page spans both columns and has weighty 1, so it absorbs the panel's extra
        // vertical space.
        DialogUtil.addUsingGBL(pageControlPanel, mBeginNewPage, gbc,
                0, 2, 2, 1,
                listControlAlign, standardControlInsets);
        return pageControlPanel;
    }
}
