/*
 * Edits the display format of one data column chosen in the parent columns-report dialog: its
 * title text, justification, width, and whether values sit at an offset from the right or are
 * centered. init builds every control in initVars before computing the tab order and the layout,
 * because both read those controls. loadState copies the chosen list entry's format strings into
 * the controls, and saveState writes them back, storing the position as "RIGHT" or "CENTERED".
 * Document and item listeners keep Continue enabled only while a right offset has text, and
 * continuePressed rejects an offset that is not smaller than the width.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.reports.report_summaries_in_column;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.ContextEnabledTextArea;
import com.qualara.uitools.controls.IntTextField;

import java.awt.AWTKeyStroke;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * One instance serves as both the document listener of the offset field and the item listener of
 * the two position radio buttons, so the methods below react to both kinds of event.
 */
public class ReportColumnsDataFormat extends  BaseSubDialog implements DocumentListener, ItemListener {
  /**
  * Resources used by this dialog
  */
    static final String OFFSET_FROM_RIGHT =  "IDS_REPORT_COLUMN_OFFSET_RIGHT";
    static final String OFFSET_FROM_LEFT =  "IDS_REPORT_COLUMN_OFFSET_LEFT";
    static final String CENTERED_FROM_COLUMN =  "IDS_REPORT_COLUMN_CENTERED";
    static final String VALUES =  "IDS_REPORT_COLUMN_CONTENT_VALUE";
    static final String VALUES_LABELS =  "IDS_REPORT_COLUMN_CONTENT_LABELS";
    static final String OFFSET_AMOUNT_TEXT =  "IDS_REPORT_COLUMN_OFFSET_AMOUNT_TEXT";
    static final String COLUMN_WIDTH_TEXT =  "IDS_REPORT_COLUMN_WIDTH_TEXT";
    /**
     * Passed with the parent dialog to the ComboboxAction that initVars attaches to the
     * justification combo.
     */
    static final String COLUMN_JUSTIFICATION =  "IDS_REPORT_COLUMN_LAYOUT_ALIGN_COMBO";

    /**
     * Static, so all instances share one slot; each call to initVars stores a new combo here, and
     * the field then refers to the one built most recently.
     */
    public static JComboBox mColumnJustificationCombo;

  /**
  * Controls used by the Dialog
  */
  private JRadioButton mOffsetFromRight;
  private JRadioButton mCentered;
  /**
   * Holds both position radio buttons; setTabTraversal adds the group as a single tab stop rather
   * than each button.
   */
  private SpssButtonGroup mButtonGroup;
  private JLabel mColumntitle;
  private JLabel mColumnJustification;
  private JLabel mColumnWidth;
  /**
   * Built in initVars with the bounds 1 and 100, the same arguments later used for the width and
   * offset checks in continuePressed.
   */
  private IntTextField mColumnWidthText;
  private IntTextField mOffsetFromRightText;
  private ContextEnabledTextArea mColumnTitleTextArea;
  private JScrollPane mTextAreaScrollPane;
   
    /**
     * The title is the IDS_REPORT_COLUMN_FORMAT resource with columnTitle substituted by
     * String.format, so a format such as "Format %s" with column "Sales" yields "Format Sales".
     */
    public ReportColumnsDataFormat(BaseProcedureDialog parent, String columnTitle)  {
        super(parent, String.format(parent.getResString("IDS_REPORT_COLUMN_FORMAT"), columnTitle), true);
    }
    
        /**
         * Handles text added event in the offset text field.
         * @param e the document event
         */
        public void insertUpdate(DocumentEvent e) {
            // Any insertion leaves the offset non-empty, so Continue is enabled whichever radio
            // button is on.
            enableContinue(true);
        }
        
        /**
         * Handles text deletion event in the offset text field.
         * @param e the document event
         */
        public void removeUpdate(DocumentEvent e) {
            // Continue is disabled only when the offset mode is active and the field has just
            // become empty; nothing here re-enables it, which is left to insertUpdate or to
            // selecting the centered button.
            if(mOffsetFromRight.isSelected()) {
                if(mOffsetFromRightText.getText().equals("")) {
                    enableContinue(false);
                }
            }
        }
        
        /**
         * Handles text attributes change event in the offset text field.
         * @param e the document event
         */
        public void changedUpdate(DocumentEvent e) {
            // Applies the same empty-offset rule for attribute-change notifications.
            if(mOffsetFromRight.isSelected()) {
                if(mOffsetFromRightText.getText().equals("")) {
                    enableContinue(false);
                }
            }
        }

        /**
         * Handles value position radio button selection event.
         * @param e the item event
         */
        public void itemStateChanged(ItemEvent e) {
            // getItem gives the button whose state changed; deselections arrive here too, so b is
            // false when a button is switched off.
            final Object source = e.getItem();
            final boolean b = e.getStateChange() == ItemEvent.SELECTED;

            // The offset field follows b for the offset button and the inverse of b for the
            // centered button, so either event leaves the field enabled exactly when the offset
            // mode is on.
            if (source == mOffsetFromRight) {
                mOffsetFromRightText.setEnabled(b);
                mOffsetFromRightText.setOpaque(b);
                // after checking Offset From Right
                // continue button is enabled only if text contains some value
                enableContinue(mOffsetFromRightText.getText().length() > 0);
            } else if (source == mCentered) {
                mOffsetFromRightText.setEnabled(!b);
                mOffsetFromRightText.setOpaque(!b);
                // Centering needs no offset amount, so Continue is enabled unconditionally.
                enableContinue(true);
            }
        }


    // dialog help id
    public String getDialogHelpID() {
        return "idh_rptc_colfmt";
    }
    /**
     * User has pressed continue or enter key, check values
     */

     public boolean continuePressed()
    {
        // validate contents
        if(!mColumnTitleTextArea.validateContents()) {
            return false;
        }

        // A width that failed validation when focus last left the field blocks Continue, even
        // though the check below would otherwise run on its text.
        if(mColumnWidthText.isLastFocusLostHadError()) {
            return false;
        }

        // Offset amount must be smaller than Column width
        if(!mColumnWidthText.getText().equals("") && mOffsetFromRightText.isEnabled() && !mOffsetFromRightText.getText().equals("")) {
            // The comparison is skipped when the width is empty, the offset field is disabled
            // (centered mode) or the offset is empty. Example: offset 10 with width 10 is rejected
            // because 10 >= 10, while offset 9 with width 10 passes.
            if(Integer.valueOf(mOffsetFromRightText.getText()).intValue() >=  Integer.valueOf(mColumnWidthText.getText()).intValue()) {
                // Both the offset and width texts are formatted into the warning, and the
                // application version string is used as the message title.
                SpssAlertOptionPane.showInformationMessageDialog(this, String.format(
                    getResString("ERR_REPORTS_OFFSET_AMT_TOO_LARGE_WARNING"),
                    mOffsetFromRightText.getText(), mColumnWidthText.getText()), VersionInfo.getAppVersionString());
                requestFocus();
                return false;
            }
        }
        return true;
    }

    /**
     * Loads the available controls with the current settings
     * @param data the control model
     */
     protected void loadState(DialogDataModel data)
    {
        // The edited entry is whichever item is selected in the parent's data target list when the
        // state is loaded; the cast requires the parent to be a ReportSummariesInColumnsDlg.
        ReportSummariesInColumnsDlg.DataColsListVariable tmp = (ReportSummariesInColumnsDlg.DataColsListVariable)((ReportSummariesInColumnsDlg)mParentDlg).getDataTargetList().getSelectedValue();;
        mColumnTitleTextArea.setText(tmp.getFormatColumnTitle());
        // The stored index maps onto the combo items in initVars order: 0 left, 1 centre, 2 right.
        mColumnJustificationCombo.setSelectedIndex(tmp.getColumnJustificationIndex());
        mColumnWidthText.setText(tmp.getFormatColumnWidth());
        // Any stored value other than "RIGHT" selects the centered button.
        if(tmp.getFormatOffsetCheck().equals("RIGHT")) {
            mOffsetFromRight.setSelected(true);
            // A null stored offset leaves the field's existing text, which is "0" as set in
            // initVars.
            if(tmp.getFormatOffsetValue() != null) {
                mOffsetFromRightText.setText(tmp.getFormatOffsetValue());
            }
        }
        else {
            mCentered.setSelected(true);
        }
    }

    /**
     * Save the current state from the available controls
     * @param data the control model
     * @return true if successful
     */
    protected boolean saveState(DialogDataModel data){

        // Looks up the selected entry again, so values are written to whatever entry is selected
        // at save time.
        ReportSummariesInColumnsDlg.DataColsListVariable tmp = (ReportSummariesInColumnsDlg.DataColsListVariable)((ReportSummariesInColumnsDlg)mParentDlg).getDataTargetList().getSelectedValue();;

        tmp.setFormatColumnTitle(mColumnTitleTextArea.getText());
        tmp.setColumnJustificationIndex(mColumnJustificationCombo.getSelectedIndex());
        tmp.setFormatColumnWidth(mColumnWidthText.getText());
        if(mOffsetFromRight.isSelected()) {
            tmp.setFormatOffsetCheck("RIGHT");
            // The offset amount is stored only in right-offset mode; choosing centered leaves the
            // entry's previous offset value unchanged.
            tmp.setFormatOffsetValue(mOffsetFromRightText.getText());
        }
        else {
            tmp.setFormatOffsetCheck("CENTERED");
        }
        // Always reports success; rejection is handled earlier in continuePressed.
        return true;
    }
    
   /** Initialize the class. */
   protected void init()
   {
        super.init();

        // Must run before setTabTraversal, which puts references to these controls into its list,
        // and before the setUp panel methods that place them.
        initVars();
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));

        // Rows 0, 1 and 4 span three grid columns: title label, title scroll pane (the only row
        // that grows in both directions), then the value-position group; rows 2 and 3 hold the
        // justification and width panels.
        JPanel contentPanel = getViewPanel();
        JPanel valuePosition = setUpValuePositionPanel();
        GridBagConstraints cons = new GridBagConstraints();
        int labelAlignment = GridBagConstraints.FIRST_LINE_START;
        cons.weightx = 0;
        cons.weighty = 0;
        DialogUtil.addUsingGBL(contentPanel, mColumntitle, cons, 0, 0, 3, 1, labelAlignment, null);
        cons.weightx = 1;
        cons.weighty = 1;
            cons.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(contentPanel, mTextAreaScrollPane, cons, 0, 1, 3, 1, labelAlignment, null);
        cons.weightx = 1;
        cons.weighty = 0;
        cons.fill = GridBagConstraints.BOTH;
        // Rows 2 and 3 are indented on the top and left by the group box inner margin.
        Insets inset = new Insets(DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin(), 0, 0);
        DialogUtil.addUsingGBL(contentPanel, setUpColumnJustificationPanel(), cons, 0, 2, 1, 1, labelAlignment, inset);
        cons.weightx = 0;
        cons.weighty = 0;
        cons.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(contentPanel, setUpColumnWidthPanel(), cons, 0, 3, 1, 1, labelAlignment, inset);
        cons.weighty = 1;
        cons.fill = GridBagConstraints.BOTH;
        // The same Insets object is reset so the value-position group keeps the top margin but has
        // no left indent.
        inset.set(DialogUtil.getGroupBoxInnerMargin(), 0, 0, 0);
        DialogUtil.addUsingGBL(contentPanel, valuePosition, cons, 0, 4, 3, 1, labelAlignment, inset);
        // Sizes the dialog to the preferred sizes of the laid-out panels.
        pack();
    }

    /** Creates and initializes the class variables. */
    private void initVars() {
        mColumntitle = DialogUtil.createLabel(this, "IDS_REPORT_COLOUMN");
        // Three rows by thirty columns, using the charset reported by ComponentState; line wrap
        // combined with the never-shown horizontal scroll bar keeps the text within the visible
        // width.
        mColumnTitleTextArea =  new ContextEnabledTextArea(3, 30, ComponentState.getCurrentCharset());;
        mColumnTitleTextArea.setLineWrap(true);
        // Ctrl+Tab is taken out of the forward focus keys and bound to "insert-tab", so it types a
        // tab character into the title.
        KeyStroke keyCTTab = KeyStroke.getKeyStroke("ctrl TAB");
        Set fTmp = new HashSet(mColumnTitleTextArea.getFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS));
        fTmp.remove(keyCTTab);
        mColumnTitleTextArea.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, fTmp);
        mColumnTitleTextArea.getInputMap().put(keyCTTab, "insert-tab");
        // The focus keys are then replaced outright: plain Tab moves focus forward and Shift+Tab
        // moves it back, instead of typing a tab into the text area.
        Set forwardKeys = new HashSet(1);
        forwardKeys.add(AWTKeyStroke.getAWTKeyStroke(KeyEvent.VK_TAB, 0));
        mColumnTitleTextArea.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS,Collections.unmodifiableSet(forwardKeys));
        Set backwardKeys = new HashSet(1);
        backwardKeys.add(AWTKeyStroke.getAWTKeyStroke(KeyEvent.VK_TAB, KeyEvent.SHIFT_DOWN_MASK | KeyEvent.SHIFT_MASK));
        mColumnTitleTextArea.setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, Collections.unmodifiableSet(backwardKeys));
        mColumntitle.setLabelFor(mColumnTitleTextArea);
        mTextAreaScrollPane = new JScrollPane(mColumnTitleTextArea, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

        // make the scrolled pane a little bigger for when a scroll bar shows:
        mTextAreaScrollPane.setPreferredSize((new Dimension(mColumnTitleTextArea.getPreferredSize().width,mColumnTitleTextArea.getPreferredSize().height+ 2)));
        mColumnJustification = DialogUtil.createLabel(this, "IDS_REPORT_JUSTIFICATION");
        // Item order fixes the index saved by setColumnJustificationIndex: 0 left, 1 centre, 2
        // right.
        final String[] ALIGN_ITEMS1 = {
            getResString("IDS_REPORT_COLUMN_BREAK_FORMAT_COMBO_LEFT"),
            getResString("IDS_REPORT_COLUMN_BREAK_FORMAT_COMBO_CENTRE"),
            getResString("IDS_REPORT_COLUMN_BREAK_FORMAT_COMBO_RIGHT")
        };
        ComboboxAction alignComboAction = new ComboboxAction(mParentDlg, COLUMN_JUSTIFICATION);
        mColumnJustificationCombo = new JComboBox();
        mColumnJustificationCombo.setAction(alignComboAction);
        for (String align:ALIGN_ITEMS1) {
            mColumnJustificationCombo.addItem(align);
        }
        // Right justification is the default until loadState applies the entry's stored index.
        mColumnJustificationCombo.setSelectedIndex(2);
        mColumnJustification.setLabelFor(mColumnJustificationCombo);
        mColumnWidth = DialogUtil.createLabel(this, "IDS_REPORT_COLUMN_WIDTH");
        mColumnWidthText =  new IntTextField(1, 100, true);
        mColumnWidthText.setColumns(4);
        mColumnWidth.setLabelFor(mColumnWidthText);
        mColumnWidthText.setAction(new TextFieldAction(mParentDlg,COLUMN_WIDTH_TEXT));
        ToggleButtonAction rightPositionAction = new ToggleButtonAction(mParentDlg, OFFSET_FROM_RIGHT);
        mOffsetFromRight = new JRadioButton(rightPositionAction);
        // The offset mode is preselected; the item listener is added only afterwards, so this
        // selection fires no itemStateChanged.
        mOffsetFromRight.setSelected(true);
        mOffsetFromRightText = new IntTextField(0,99,true);
        mOffsetFromRightText.setColumns(4);
        mOffsetFromRightText.setAction(new TextFieldAction(mParentDlg, OFFSET_AMOUNT_TEXT));
        // The default offset of "0" is set before the document listener is attached, so it does
        // not call enableContinue.
        mOffsetFromRightText.setText("0");
        mOffsetFromRightText.getDocument().addDocumentListener(this);
        ToggleButtonAction centeredPositionAction = new ToggleButtonAction(mParentDlg, CENTERED_FROM_COLUMN);
        mCentered = new JRadioButton(centeredPositionAction);

        // Both buttons share the one itemStateChanged handler, which tells them apart by getItem.
        mOffsetFromRight.addItemListener(this);
        mCentered.addItemListener(this);

        // group radio buttons
        mButtonGroup = new SpssButtonGroup();
        mButtonGroup.add(mOffsetFromRight);
        mButtonGroup.add(mCentered);
    }

    // specifies what controls to be traversed in what order
    private Vector<Object> setTabTraversal(){
        // The order of this list is the Tab order: title, justification, width, radio group,
        // offset field, then each command button in the order of its panel.
        Vector<Object> tabTraversalControls = new Vector();	
        tabTraversalControls.add(mColumnTitleTextArea);         // column title textarea
        tabTraversalControls.add(mColumnJustificationCombo);        // justification
        tabTraversalControls.add(mColumnWidthText);         // column width
        tabTraversalControls.add(mButtonGroup);             // group box containing radio buttons 
        tabTraversalControls.add(mOffsetFromRightText);         // offset from right
        // mCmdButtonPanel belongs to the base dialog and is read here after super.init has run.
        for(int count=0; count < mCmdButtonPanel.getComponentCount(); count++){
            tabTraversalControls.add(mCmdButtonPanel.getComponent(count));
        }
        return tabTraversalControls;
    }

    /**
     * Builds the titled value-position group: the offset button and its amount field share row 1,
     * and the centered button spans both columns on row 2 with the vertical weight.
     */
    private JPanel setUpValuePositionPanel() {
        Insets stanardInset = DialogUtil.getStandardControlInsets();
        GridBagConstraints cons = new GridBagConstraints();
        int labelAlignment = GridBagConstraints.FIRST_LINE_START;
        JPanel valuePosition = new JPanel();
        valuePosition.setLayout (new GridBagLayout());
        valuePosition.setBorder(BorderFactory.createTitledBorder(getResString("IDS_REPORT_VALUE_POSITION")));
        cons.weightx = 0;
        cons.weighty = 0;
        DialogUtil.addUsingGBL(valuePosition, mOffsetFromRight, cons, 0, 1, 1, 1, labelAlignment, stanardInset);
        cons.weightx = 1;
        cons.weighty = 0;
        DialogUtil.addUsingGBL(valuePosition, mOffsetFromRightText, cons, 1, 1, 1, 1, labelAlignment, stanardInset);
        cons.weightx = 1;
        cons.weighty = 1;
        DialogUtil.addUsingGBL(valuePosition, mCentered , cons, 0, 2, 2, 1, labelAlignment, stanardInset);
        return valuePosition;
    }
    
    /**
     * Places the justification label and combo side by side; the combo fills the horizontal space.
     */
    private JPanel setUpColumnJustificationPanel() {
        Insets standardMargin = DialogUtil.getStandardControlInsets();
        GridBagConstraints cons = new GridBagConstraints();
        int labelAlignment = GridBagConstraints.FIRST_LINE_START;
        JPanel columnJustification = new JPanel();
        columnJustification.setLayout(new GridBagLayout());
        columnJustification.setMinimumSize(new Dimension(20, 20));
        cons.weightx = 0;
        cons.weighty = 0;
        DialogUtil.addUsingGBL(columnJustification, mColumnJustification, cons, 0, 0, 1, 1, labelAlignment, standardMargin);
        cons.weightx = 1;
        cons.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(columnJustification, mColumnJustificationCombo, cons, 1, 0, 1, 1, labelAlignment, standardMargin);
        return columnJustification;
    }

    /**
     * Places the width label and field side by side; the field keeps its four-column preferred
     * width because no fill is set.
     */
    private JPanel setUpColumnWidthPanel() {
        Insets standardMargin = DialogUtil.getStandardControlInsets();
        GridBagConstraints cons = new GridBagConstraints();
        int labelAlignment = GridBagConstraints.FIRST_LINE_START;
        JPanel columnWidth = new JPanel();
        columnWidth.setLayout(new GridBagLayout());
        columnWidth.setMinimumSize(new Dimension(20, 20));
        cons.weightx = 0;
        cons.weighty = 0;
        DialogUtil.addUsingGBL(columnWidth, mColumnWidth, cons, 0, 0, 1, 1, labelAlignment, standardMargin);
        cons.weightx = 1;
        DialogUtil.addUsingGBL(columnWidth, mColumnWidthText, cons, 1, 0, 1, 1, labelAlignment, standardMargin);
        return columnWidth;
    }

}
