/*
 * Builds the layout sub-dialog of a column report, where the user sets page line and column
 * limits, alignment, footer spacing, break-column indentation and column-title options. init calls
 * initVars to create every label, numeric field, combo box and checkbox, each bound to an action
 * made with the parent dialog and one of the key constants below. It then places them through the
 * four setUp methods into titled GridBag panels on the view panel. The class listens to its own
 * controls: document and item events re-run setEnableDisableContinueButton, checking the break
 * checkbox enables the indent field, and focus events select or clear field text. continuePressed
 * runs the cross-field checks before the dialog may continue.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.reports.report_summaries_in_column;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.SPSSTextField;
import com.qualara.uitools.controls.border.SpssBaseTitleBorder;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * This is the Layout dialog of the reports summary in columns dialog.
 *
 */
public class ReportColumnsLayout extends BaseSubDialog implements ItemListener, DocumentListener, FocusListener {

    /**
     * Action key of the text field that holds the indent of each break column.
     */
    public static final String INDENT_BREAK_TEXT = "IDS_REPORT_COLUMN_LAYOUT_INDENT_EACH_TEXT";

    /**
     * Action key of the horizontal alignment combo box, whose items are the left, centre and right
     * strings.
     */
    static final String ALIGN_COMBO = "IDS_REPORT_COLUMN_LAYOUT_ALIGN_COMBO";

    /**
     * Action key of the vertical alignment combo box for column titles, whose items are the bottom
     * and top strings, in that order.
     */
    static final String VERTICAL_ALIGN_COMBO = "IDS_REPORT_COLUMN_LAYOUT_VERTICALLY_COMBO";
    /**
     * Action key of the checkbox that starts selected in initVars.
     */
    static final String UNDERSCORE_TITLES = "IDS_REPORT_COLUMN_LAYOUT_UNDERSCORE";
    /**
     * Action key of the checkbox whose item events enable or disable the indent label and field.
     */
    static final String ALL_BREAKS = "IDS_REPORT_COLUMN_LAYOUT_BREAK_COLUMN";

    /**
     * Action key of the text field that holds the line the page begins on.
     */
    static final String PAGE_BEGINS_TEXT = "IDS_REPORT_COLUMN_LAYOUT_PAGE_BEGIN_TEXT";
    /**
     * Action key of the text field that holds the line the page ends on.
     */
    static final String ENDS_ON_LINE_TEXT = "IDS_REPORT_COLUMN_LAYOUT_ENDS_ON_LINE_TEXT";
    /**
     * Action key of the text field that holds the column the line begins in.
     */
    static final String LINE_BEGINS_TEXT = "IDS_REPORT_COLUMN_LAYOUT_LINE_BEGIN_TEXT";
    /**
     * Action key of the text field that holds the column the line ends in.
     */
    static final String ENDS_IN_COLUMN_TEXT = "IDS_REPORT_COLUMN_LAYOUT_ENDS_IN_COLUMN_TEXT";

    /**
     * Action key of the text field that holds the number of lines after the page titles.
     */
    static final String LINES_AFTER_TEXT = "IDS_REPORT_COLUMN_LAYOUT_LINES_AFTER_TEXT";
    /**
     * Action key of the second numeric field in the page titles and footers panel.
     */
    static final String LINES_BEFORE_TEXT = "IDS_REPORT_COLUMN_LAYOUT_LINES_BEFORE_TEXT";
    /**
     * Action key of the numeric field in the column titles panel, which defaults to 1.
     */
    static final String COLUMN_LINES_AFTER_TEXT = "IDS_REPORT_COLUMN_LAYOUT_COLUMN_LINES_AFTER_TEXT";


    static final String LINES_AFTER_LABELS_TEXT = "IDS_REPORT_COLUMN_LAYOUT_LINES_AFTER_LABELS_TEXT";

    static final String AUTOMATICALLY_ALIGN = "IDS_REPORT_COLUMN_LAYOUT_AUTOMATICALLY";
    static final String DISPLAY_SAME_ROW = "IDS_REPORT_COLUMN_LAYOUT_DISPLAY";
    static final String DISPLAY_BELOW_LABELS = "IDS_REPORT_COLUMN_LAYOUT_DISPLAY_BELOW";

    /**
     * Key of the lines after the label attribute.
     */
    static final String LINES_AFTER_LABEL_TEXT = "IDS_COLUMN_LINES_AFTER_LABEL_TEXT";


    /**
     * The four titled group panels, each built by its setUp method and placed on the view panel by
     * init.
     */
    private JPanel mPageLayoutPanel;
    private JPanel mPageTitleAndFootersPanel;
    private JPanel mBreakColumnsPanel;
    private JPanel mColumnTitlesPanel;
    private JLabel mPageBegins;
    private JLabel mEndOnLine;
    private JLabel mLineBegins;
    private JLabel mEndsInColumn;
    private JLabel mAlignment;
    private JLabel mLinesAfter;
    private JLabel mLinesBefore;
    private JLabel mIndents;
    private JLabel mColumnTitlesLinesAfter;
    private JLabel mVerticallyAlign;
    /**
     * Numeric entry fields. This class is the focus listener of all of them, and the document
     * listener of all but mEndsInColumnText.
     */
    private IntTextField mPageBeginsText;
    private IntTextField mEndOnLineText;
    private IntTextField mLineBeginsText;
    private IntTextField mEndsInColumnText;
    private IntTextField mLinesAfterText;
    private IntTextField mLinesBeforeText;
    private IntTextField mIndentsText;
    private IntTextField mColumnTitlesLinesAfterText;
    /**
     * Combo boxes whose item lists are filled from resource strings in initVars.
     */
    private JComboBox mAlignmentCombo;
    private JComboBox mVerticallyAlignComboBox;
    /**
     * mAllBreaks is the only checkbox that reports item events to this class.
     */
    private JCheckBox mAllBreaks;
    private JCheckBox mUnderscore;


    /**
     * Creates the layout dialog given its parent.
     * @param owner the parent dialog
     */
    public ReportColumnsLayout(final BaseProcedureDialog owner) {
        // The title comes from the owner's resource strings, so the owner must be able to resolve
        // IDS_REPORT_COLUMN_LAYOUT before init runs.
        super(owner, owner.getResString("IDS_REPORT_COLUMN_LAYOUT"), true);
    }

    /**
     * Set the item state, checkbox, for select /deselect JCheckbox.
     * @param e the item event
     */
    public void itemStateChanged(final ItemEvent e) {

        // For a checkbox, the ItemEvent item is the button itself, so the identity check against
        // mAllBreaks below works.
        Object source = e.getItem();
        // True on SELECTED and false on DESELECTED, so one value can drive all three indent
        // setters.
        boolean      state  = (e.getStateChange()==ItemEvent.SELECTED);

        //Enable or disable the indent text when break condition checkbox is select or deselect.
        if (source == mAllBreaks) {

            // Only the label and field are toggled here; the indent text is kept, so re-checking
            // the box brings back the earlier value.
            mIndents.setEnabled(state);
            mIndentsText.setEnabled(state);
            // Opacity follows the enabled state, so the field's background is painted only while
            // it is editable.
            mIndentsText.setOpaque(state);
        }

        // Runs for every item change, because selecting mAllBreaks turns the indent field into a
        // required field for Continue.
        setEnableDisableContinueButton();
    }

    /**
     * Methods for DocumentListener events.
     *
     * @param e the document event
     */
    public void insertUpdate(final DocumentEvent e) {
        // Each keystroke re-checks the required fields, so the Continue button follows empty
        // fields as the user types.
        setEnableDisableContinueButton();
    }

    /**
     * Methods for DocumentListener events.
     * @param e the document event
     */
    public void removeUpdate(final DocumentEvent e) {
        // Deleting the last digit of a required field disables Continue at once.
        setEnableDisableContinueButton();
    }

    /**
     * Methods for DocumentListener events.
     * @param e the document event
     */
    public void changedUpdate(final DocumentEvent e) {
        // Plain text documents seldom fire attribute changes, but the same check runs here so
        // every change type is covered.
        setEnableDisableContinueButton();
    }

    /**
     * Override the continue button press event.
     */
    public boolean continuePressed() {
       // Returns false with no further dialog when the end-column field reports an error from its
       // last focus loss. This happens before any of the text below is parsed.
       if (mEndsInColumnText.isLastFocusLostHadError()) {
           return false;
       }

       // Integer.valueOf needs non-empty text. Continue is disabled while either page field is
       // empty, so this parse runs on filled fields. With the defaults, 1 < 39 passes; values 40
       // and 39 are rejected.
       if (Integer.valueOf(mPageBeginsText.getText()).intValue()
               >= Integer.valueOf(mEndOnLineText.getText()).intValue()) {
           // Value must be less than value X
           SPSSTextField.showWarningDialog(mPageBeginsText, getResString("ERR_REPORT_VALUE_MUST_BE_SMALLER_WARNING"),
                   VersionInfo.getAppVersionString());
           // Selecting the whole bad value before giving focus lets the user type over it at once.
           mPageBeginsText.setSelectionStart(0);
           mPageBeginsText.setSelectionEnd(mPageBeginsText.getText().length());
           mPageBeginsText.requestFocus();
           // Returning false keeps the dialog open on the first failed rule, so at most one
           // warning appears per press.
           return false;
       }

       // The end column may be left blank, and then this rule is skipped. When it is filled, equal
       // values also fail: begin 10 with end 10 is rejected, begin 10 with end 11 passes.
       if (!mEndsInColumnText.getText().equals("")
               && Integer.valueOf(mLineBeginsText.getText()).intValue()
               >= Integer.valueOf(mEndsInColumnText.getText()).intValue()) {
           SPSSTextField.showWarningDialog(mLineBeginsText, getResString("ERR_LINE_BEGIN_END_WARNING"),
                   VersionInfo.getAppVersionString());
           mLineBeginsText.setSelectionStart(0);
           mLineBeginsText.setSelectionEnd(mLineBeginsText.getText().length());
           mLineBeginsText.requestFocus();
           return false;
       }
       // Both ordering rules hold, or the end column is blank, so the dialog may continue.
       return true;
    }

    /**
     * Return the Help ID of the dialog.
     * @return the Help ID
     */
     public String getDialogHelpID() {
         // Help ID that the dialog framework uses to open the help topic for this dialog.
         return "idh_rptc_layout";
     }

    /**
     * Select the text of the text field that gain focus.
     * @param fe the focus event
     */
    public void focusGained(final FocusEvent fe) {
        // The only components that register this listener are the eight numeric fields in
        // initVars, so the cast holds for every event that reaches here.
        JTextField txt = (JTextField) fe.getSource();
        txt.selectAll();
    }

    /**
     * Select no text to the text box that lost focus.
     * @param fe the focus even
     */
    public void focusLost(final FocusEvent fe) {
        // A zero-length selection at 0 clears the highlight left by focusGained.
        JTextField txt = (JTextField) fe.getSource();
        txt.select(0, 0);
    }

    /*
     * Initialize the different GUI components.
     */
    protected void init() {

        super.init();

        // Must run before the setUp methods, because they add the components and read the
        // preferred sizes that initVars creates.
        initVars();

        JPanel viewPanel = getViewPanel();
        mPageLayoutPanel = new JPanel();
        mPageLayoutPanel = setUpPageLayoutPanel();
        mPageTitleAndFootersPanel = new JPanel();
        mPageTitleAndFootersPanel = setUpPageLayoutAndFootersPanel();
        mBreakColumnsPanel = new JPanel();
        mBreakColumnsPanel = setUpBreakColumnsPanel();
        mColumnTitlesPanel = new JPanel();
        mColumnTitlesPanel = setUpColumnTitlesPanel();

        // Shared constraints: every group panel fills its cell and takes a share of extra space in
        // both directions.
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;



        // Every group panel hangs from the top-left corner of its cell.
        int anchor = GridBagConstraints.FIRST_LINE_START;

        //add the page layout panel
        DialogUtil.addUsingGBL(viewPanel, mPageLayoutPanel, gbc, 0, 0, 4, 2, anchor, null);

        // The top gap separates this row from the page panel above. The right gap keeps the
        // footers panel apart from the break panel beside it.
        Insets innerInsets = new Insets(DialogUtil.getComponentGroupGap(), 0, 0,
                DialogUtil.getComponentGroupGap());
        // add the Page title and foots panel
        DialogUtil.addUsingGBL(viewPanel, mPageTitleAndFootersPanel, gbc, 0, 2, 2, 1, anchor, innerInsets);

        // The same Insets object is changed to drop the right gap for the break panel and the
        // column titles panel, which have no neighbour to their right.
        innerInsets.set(DialogUtil.getComponentGroupGap(), 0, 0, 0);
        // add the break columnes panel.
        DialogUtil.addUsingGBL(viewPanel, mBreakColumnsPanel, gbc, 2, 2, 2, 1, anchor, innerInsets);

        // add the column titles panel.
        DialogUtil.addUsingGBL(viewPanel, mColumnTitlesPanel, gbc, 0, 3, 4, 2, anchor, innerInsets);
        // Sizes the dialog to the preferred sizes of the four panels.
        pack();
    }


    /**
     * Creates every control before any panel is built. It sets default texts and wires each
     * control to its action, to this class as listener, and to its label for mnemonics and
     * accessibility.
     */
    private void initVars() {

        mPageBegins = DialogUtil.createLabel(this, "IDS_REPORT_COLUMN_LAYOUT_PAGE_BEGINS");
        // Default text "1" sits below the end-line default "39", so the first ordering rule in
        // continuePressed passes without changes.
        mPageBeginsText = new IntTextField(1, 998, true);
        mPageBeginsText.setAction(new TextFieldAction(mParentDlg, PAGE_BEGINS_TEXT));
        mPageBeginsText.setColumns(3);
        mPageBeginsText.setHorizontalAlignment(JTextField.RIGHT);
        mPageBeginsText.setText("1");
        mPageBeginsText.getDocument().addDocumentListener(this);

        // sets mPageBeginsText label.
        mPageBegins.setLabelFor(mPageBeginsText);

        mEndOnLine = DialogUtil.createLabel(this, "IDS_REPORT_COLUMN_LAYOUT_END_LINE");
        // Default text 39 is set below; continuePressed requires the begin line to be strictly
        // less than this value.
        mEndOnLineText =
            new IntTextField(24, 999, true);
        mEndOnLineText.setAction(new TextFieldAction(mParentDlg, ENDS_ON_LINE_TEXT));
        mEndOnLineText.setColumns(3);
        mEndOnLineText.setHorizontalAlignment(JTextField.RIGHT);
        mEndOnLineText.setText("39");
        mEndOnLineText.getDocument().addDocumentListener(this);

        // sets mEndOnLineText label.
        mEndOnLine.setLabelFor(mEndOnLineText);

        mLineBegins = DialogUtil.createLabel(this, "IDS_REPORT_COLUMN_LAYOUT_LINE_BEGINS");
        mLineBeginsText =
            new IntTextField(1, 255, true);
        mLineBeginsText.setAction(new TextFieldAction(mParentDlg, LINE_BEGINS_TEXT));
        mLineBeginsText.setColumns(3);
        mLineBeginsText.setHorizontalAlignment(JTextField.RIGHT);
        mLineBeginsText.setText("1");
        mLineBeginsText.getDocument().addDocumentListener(this);

        // sets mLineBeginsText label.
        mLineBegins.setLabelFor(mLineBeginsText);

        mEndsInColumn = DialogUtil.createLabel(this, "IDS_REPORT_COLUMN_LAYOUT_END_COLUMN");
        // No default text and no document listener. The field starts blank, and neither the
        // Continue check nor continuePressed requires it.
        mEndsInColumnText = new IntTextField(2, 255, true);
        mEndsInColumnText.setAction(new TextFieldAction(mParentDlg, ENDS_IN_COLUMN_TEXT));
        mEndsInColumnText.setColumns(3);
        mEndsInColumnText.setHorizontalAlignment(JTextField.RIGHT);


        // sets mEndsInColumnText label.
        mEndsInColumn.setLabelFor(mEndsInColumnText);

        mAlignment = DialogUtil.createLabel(this, "IDS_REPORT_COLUMN_LAYOUT_ALIGNMENT");
        String[] sArrayAlignment     =
        {
          getResString("IDS_REPORT_COLUMN_LAYOUT_ALIGN_COMBO_LEFT"),
         getResString("IDS_REPORT_COLUMN_LAYOUT_ALIGN_COMBO_CENTRE"),
         getResString("IDS_REPORT_COLUMN_LAYOUT_ALIGN_COMBO_RIGHT")
        };
        // Create the action of the combo box.
        ComboboxAction cboAlignAction = new ComboboxAction(mParentDlg, ALIGN_COMBO);

        // The action is attached before the items are added, so the combo already holds it while
        // being filled.
        mAlignmentCombo = new JComboBox();
        mAlignmentCombo.setAction(cboAlignAction);

        for (int i = 0; i < sArrayAlignment.length; i++) {
          mAlignmentCombo.addItem(sArrayAlignment[i]);
        }

        // sets mAlignmentCombo label.
        mAlignment.setLabelFor(mAlignmentCombo);

        mLinesAfter = DialogUtil.createLabel(this, "IDS_REPORT_COLUMN_LAYOUT_FOOTER_AFTER");
        // This field and mLinesBeforeText are both required to be non-empty before Continue is
        // enabled.
        mLinesAfterText =
            new IntTextField(1, 99, true);
        mLinesAfterText.setColumns(2);
        mLinesAfterText.setAction(new TextFieldAction(mParentDlg, LINES_AFTER_TEXT));
        mLinesAfterText.setHorizontalAlignment(JTextField.RIGHT);
        mLinesAfterText.setText("1");
        mLinesAfterText.getDocument().addDocumentListener(this);

        // sets mLinesAfterText label.
        mLinesAfter.setLabelFor(mLinesAfterText);

        mLinesBefore = DialogUtil.createLabel(this, "IDS_REPORT_COLUMN_LAYOUT_FOOTER_BEFORE");
        mLinesBeforeText = new IntTextField(1,
                99, true);
        mLinesBeforeText.setColumns(2);
        mLinesBeforeText.setAction(new TextFieldAction(mParentDlg, LINES_BEFORE_TEXT));
        mLinesBeforeText.setHorizontalAlignment(JTextField.RIGHT);
        mLinesBeforeText.setText("1");
        mLinesBeforeText.getDocument().addDocumentListener(this);

        // sets mLinesBeforeText label.
        mLinesBefore.setLabelFor(mLinesBeforeText);

        // Create the action of the checkbox.
        ToggleButtonAction cbAllEachBreak = new ToggleButtonAction(mParentDlg, ALL_BREAKS);

        // The checkbox takes its text and state from the action. The item listener ties the indent
        // controls to it.
        mAllBreaks = new JCheckBox(cbAllEachBreak);
        mAllBreaks.addItemListener(this);


        mIndents = DialogUtil.createLabel(this, "IDS_REPORT_COLUMN_LAYOUT_BREAK_INDENT");
        mIndents.setEnabled(false);

        // The label above and this field start disabled; itemStateChanged enables them when
        // mAllBreaks becomes selected.
        mIndentsText = new IntTextField(0,
                20, true);
        mIndentsText.setColumns(2);
        mIndentsText.setAction(new TextFieldAction(mParentDlg, INDENT_BREAK_TEXT));
        mIndentsText.setHorizontalAlignment(JTextField.RIGHT);
        mIndentsText.setText("2");
        // Default "2" stays in the field while disabled and is only required to be non-empty while
        // mAllBreaks is selected.
        mIndentsText.setEnabled(false);

        // Set the color when disabled.
        mIndentsText.setOpaque(false);

        mIndentsText.getDocument().addDocumentListener(this);

        // sets mIndentsText label.
        mIndents.setLabelFor(mIndentsText);

        // Create the action of the checkbox.
        ToggleButtonAction cbUnderscoreTitles = new ToggleButtonAction(mParentDlg, UNDERSCORE_TITLES);

        mUnderscore = new JCheckBox(cbUnderscoreTitles);

        // Starts checked, and no listener here reacts to its changes.
        mUnderscore.setSelected(true);

        mColumnTitlesLinesAfter = DialogUtil.createLabel(this, "IDS_REPORT_COLUMN_LAYOUT_LINES");


        String[] sArrayVerticalAlignment = {
          getResString("IDS_REPORT_COLUMN_LAYOUT_VERTICALLY_COMBO_BOTTOM"),
          getResString("IDS_REPORT_COLUMN_LAYOUT_VERTICALLY_COMBO_TOP")};

        // Create the action of the combo box.
        ComboboxAction cboVerticalAlignAction = new ComboboxAction(mParentDlg, VERTICAL_ALIGN_COMBO);

        mVerticallyAlignComboBox = new JComboBox();


        mVerticallyAlignComboBox.setAction(cboVerticalAlignAction);

        for (int i = 0; i < sArrayVerticalAlignment.length; i++) {

          mVerticallyAlignComboBox.addItem(sArrayVerticalAlignment[i]);
        }

        // Default "1" satisfies the non-empty check for Continue from the start.
        mColumnTitlesLinesAfterText =
            new IntTextField(0, 20, true);
        mColumnTitlesLinesAfterText.setColumns(2);
        mColumnTitlesLinesAfterText.setAction(new TextFieldAction(mParentDlg, COLUMN_LINES_AFTER_TEXT));
        mColumnTitlesLinesAfterText.setHorizontalAlignment(JTextField.RIGHT);
        mColumnTitlesLinesAfterText.setText("1");

        mColumnTitlesLinesAfterText.getDocument().addDocumentListener(this);


        // sets mColumnTitlesLinesAfterText label.

        mColumnTitlesLinesAfter.setLabelFor(mColumnTitlesLinesAfterText);

        mVerticallyAlign = DialogUtil.createLabel(this, "IDS_REPORT_COLUMN_LAYOUT_VERTICALLY");
        mVerticallyAlign.setLabelFor(mVerticallyAlignComboBox);

        // Add focus listener.
        mPageBeginsText.addFocusListener(this);
        // All eight numeric fields share the select-on-entry and clear-on-exit behaviour of
        // focusGained and focusLost.
        mEndOnLineText.addFocusListener(this);
        mLineBeginsText.addFocusListener(this);
        mEndsInColumnText.addFocusListener(this);
        mLinesAfterText.addFocusListener(this);
        mLinesBeforeText.addFocusListener(this);
        mIndentsText.addFocusListener(this);
        mColumnTitlesLinesAfterText.addFocusListener(this);
    }



    /**
     * Lays out the page group as two rows of label and field pairs, begin and end for lines, then
     * begin and end for columns, plus an alignment row.
     */
    private JPanel setUpPageLayoutPanel() {
        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets std = DialogUtil.getStandardControlInsets();
        Insets labelInset = new Insets(std.top, 8, std.bottom, std.right);
        GridBagConstraints gbc = new GridBagConstraints();
        SpssBaseTitleBorder panel = new SpssBaseTitleBorder();
        panel.setLayout(new GridBagLayout());
        // Set the panel title.
        panel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_REPORT_COLUMN_LAYOUT_PAGE")));

        gbc.weightx = 0;
        gbc.weighty = 0;

        DialogUtil.addUsingGBL(panel, mPageBegins, gbc, 0, 0, 2, 1, anchor, std);
        DialogUtil.addUsingGBL(panel, mPageBeginsText, gbc, 2, 0, 1, 1, anchor, std);
        DialogUtil.addUsingGBL(panel, mEndOnLine, gbc, 3, 0, 1, 1, anchor, labelInset);
        gbc.weightx = 1;
        // Pushes the end fields right by eight standard left insets; with a left inset of 5 this
        // is 40 pixels.
        Insets rightInset = new Insets(std.top, std.left * 8, std.bottom, std.right);
        DialogUtil.addUsingGBL(panel, mEndOnLineText, gbc, 5, 0, 1, 1, anchor, rightInset);
        gbc.weightx = 0;
        DialogUtil.addUsingGBL(panel, mLineBegins, gbc, 0, 1, 2, 1, anchor, std);
        DialogUtil.addUsingGBL(panel, mLineBeginsText, gbc, 2, 1, 1, 1, anchor, std);
        DialogUtil.addUsingGBL(panel, mEndsInColumn, gbc, 3, 1, 1, 1, anchor, labelInset);
        gbc.weightx = 1;
        DialogUtil.addUsingGBL(panel, mEndsInColumnText, gbc, 5, 1, 1, 1, anchor, rightInset);
        gbc.weightx = 0;
        gbc.weighty = 1;
        // The alignment row gets 10 more pixels on top than the rows above. The label keeps the
        // standard left inset while the combo gets 10 more.
        labelInset.top  = std.top + 10;
        labelInset.left = std.left;
        DialogUtil.addUsingGBL(panel, mAlignment, gbc, 0, 2, 2, 1, anchor, labelInset);
        labelInset.left = std.left + 10;
        DialogUtil.addUsingGBL(panel, mAlignmentCombo, gbc, 2, 2, 2, 1, anchor, labelInset);

        return panel;
    }


    /**
     * Lays out the page titles and footers group: two label and field rows, with the fields in
     * column 2.
     */
    private JPanel setUpPageLayoutAndFootersPanel() {
        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets std = DialogUtil.getStandardControlInsets();
        GridBagConstraints gbc = new GridBagConstraints();
        SpssBaseTitleBorder pageTitleandFooters = new SpssBaseTitleBorder();
        pageTitleandFooters.setLayout(new GridBagLayout());
        pageTitleandFooters.setMinimumSize(new Dimension(150, 50));
        // Set the panel title.
        pageTitleandFooters.setBorder(BorderFactory.createTitledBorder(getResString("IDS_REPORT_COLUMN_LAYOUT_FOOTER")));

        gbc.weightx = 0;
        gbc.weighty = 0;

        DialogUtil.addUsingGBL(pageTitleandFooters, mLinesAfter, gbc, 0, 0, 1, 2, anchor, std);
        gbc.weightx = 1;
        // The left inset is eleven standard insets plus one; with a left inset of 5 this gives 56
        // pixels.
        Insets textInsets = new Insets(std.top, std.left * 11 + 1, std.bottom, std.right);
        // On Linux the fields move further right, to thirteen standard insets plus one, which is
        // 66 pixels with a left inset of 5.
        if (OSInfo.getOSType() == OSInfo.OSType.LINUX) {
            textInsets = new Insets(std.top, std.left * 13 + 1, std.bottom, std.right);
        }
        DialogUtil.addUsingGBL(pageTitleandFooters, mLinesAfterText, gbc, 2, 0, 1, 1, anchor, textInsets);
        gbc.weightx = 0;
        gbc.weighty = 1;
        DialogUtil.addUsingGBL(pageTitleandFooters, mLinesBefore, gbc, 0, 1, 1, 2, anchor, std);
        gbc.weightx = 1;
        gbc.weighty = 1;
        DialogUtil.addUsingGBL(pageTitleandFooters, mLinesBeforeText, gbc, 2, 1, 1, 2, anchor, textInsets);

        return pageTitleandFooters;
    }


    /**
     * Lays out the break columns group: the checkbox on the first row and the indent label and
     * field on the second.
     */
    private JPanel setUpBreakColumnsPanel() {
        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets std = DialogUtil.getStandardControlInsets();
        GridBagConstraints gbc = new GridBagConstraints();
        SpssBaseTitleBorder breakColumn = new SpssBaseTitleBorder();
        breakColumn.setLayout(new GridBagLayout());
        breakColumn.setMinimumSize(new Dimension(150, 50));
        // Set the panel title.
        breakColumn.setBorder(BorderFactory.createTitledBorder(getResString("IDS_REPORT_COLUMN_LAYOUT_BREAK")));

        gbc.weightx = 0;
        gbc.weighty = 0;


        DialogUtil.addUsingGBL(breakColumn, mAllBreaks, gbc, 0, 0, 1, 1, anchor, std);
        gbc.weighty = 1;
        DialogUtil.addUsingGBL(breakColumn, mIndents, gbc, 0, 1, 1, 2, anchor, std);
        gbc.weightx = 1;
        DialogUtil.addUsingGBL(breakColumn, mIndentsText, gbc, 3, 1, 1, 1, anchor, std);

        return breakColumn;
    }

    /**
     * Lays out the column titles group: the underscore checkbox, the lines-after field and the
     * vertical alignment combo, one per row.
     */
    private JPanel setUpColumnTitlesPanel() {
        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets std = DialogUtil.getStandardControlInsets();
        GridBagConstraints gbc = new GridBagConstraints();
        SpssBaseTitleBorder columnTitles = new SpssBaseTitleBorder();
        columnTitles.setLayout(new GridBagLayout());
        // Set the panel title.
        columnTitles.setBorder(BorderFactory.createTitledBorder(getResString("IDS_REPORT_COLUMN_LAYOUT_COLOUMN")));

        // The difference between the combo and field widths. Used as the field's left inset, it
        // lines the field's right edge up with the combo below it. For a 100-pixel combo and a
        // 30-pixel field the offset is 70.
        int offset = (int) (mVerticallyAlignComboBox.getPreferredSize().getWidth() - mColumnTitlesLinesAfterText
                .getPreferredSize().getWidth());

        gbc.weightx = 0;
        gbc.weighty = 0;
        // row 1
        DialogUtil.addUsingGBL(columnTitles, mUnderscore, gbc, 0, 0, 1, 1, anchor, std);
        // row 2
        DialogUtil.addUsingGBL(columnTitles, mColumnTitlesLinesAfter, gbc, 0, 1, 1, 1, anchor, std);
        // This field uses its own insets rather than std: offset on the left, 3 pixels below, none
        // above or on the right.
        DialogUtil.addUsingGBL(columnTitles, mColumnTitlesLinesAfterText, gbc, 1, 1, 1, 1, anchor, new Insets(0,
                offset, 3, 0));
        // row 3
        gbc.weighty = 1;
        DialogUtil.addUsingGBL(columnTitles, mVerticallyAlign, gbc, 0, 2, 1, 1, anchor, std);
        gbc.weightx = 1;
        DialogUtil.addUsingGBL(columnTitles, mVerticallyAlignComboBox, gbc, 1, 2, 1, 1, anchor, std);

        return columnTitles;
    }

    /**
     * Enables Continue only when all six always-required fields have text, and also the indent
     * field when mAllBreaks is checked. For example, an empty lines-before field disables Continue
     * whatever the checkbox state. The end-column field is never checked here.
     */
    private void setEnableDisableContinueButton() {
        if (mPageBeginsText.getText().length() == 0) {
            enableContinue(false);
        } else if (mEndOnLineText.getText().length() == 0) {
            enableContinue(false);
        } else if (mLineBeginsText.getText().length() == 0) {
            enableContinue(false);
        } else if (mLinesAfterText.getText().length() == 0) {
            enableContinue(false);
        } else if (mLinesBeforeText.getText().length() == 0) {
            enableContinue(false);
        } else if (mColumnTitlesLinesAfterText.getText().length() == 0) {
            enableContinue(false);
        } else if (mAllBreaks.isSelected()) {
          // With the box checked, the indent field alone decides: "2" enables Continue and an
          // empty field disables it.
          enableContinue(mIndentsText.getText().length() > 0);
        } else {
            enableContinue(true);
        }
    }

}
