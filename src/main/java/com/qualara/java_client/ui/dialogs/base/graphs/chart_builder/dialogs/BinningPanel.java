package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.dialogs;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartCanvas;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.ElementStat;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.format.CellValueFormatter;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Date;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The Binning pane of the chart builder dialogs.
 * 
 */
public class BinningPanel extends JPanel implements DocumentListener, ActionListener, FocusListener {

    /**
     * The controls must exist before any listener is attached, so initControls runs first;
     * mInReload starts false so user edits are treated as modifications.
     */
    public BinningPanel(ChartCanvas canvas, IModListener modListener) {
        super(new GridBagLayout(), true);
        mCanvas = canvas;
        mModListener = modListener;
        mInReload = false;
        this.initControls();

        mAutoAnchorRadio.addActionListener(this);
        mCustomAnchorRadio.addActionListener(this);

        mAutoBinRadio.addActionListener(this);
        mCustomBinRadio.addActionListener(this);

        mBinCountRadio.addActionListener(this);
        mBinWidthRadio.addActionListener(this);

        // Document listeners only mark the edit fields dirty; the change is reported later, on
        // focus loss or on a radio button action.
        mBinCountEdit.getDocument().addDocumentListener(this);
        mBinWidthEdit.getDocument().addDocumentListener(this);

        mBinCountEdit.addFocusListener(this);
        mBinWidthEdit.addFocusListener(this);
    }

    protected boolean canSwitchTab() {
        return this.checkComplete(true);
    }

    /**
     * Checks the first bin and bin size groups and returns true if everything is complete.
     * If not complete and <code>showMessage</code> is true, displays a message box to the user
     * and selects the incomplete field.<br>
     * This method assumes that the data entered by the user is of the correct type.
     */
    boolean checkComplete(boolean showMessage) {
        // Stays null when only the anchor is incomplete and no message is wanted; the focus
        // request below runs only when showMessage is true, and in that case this field is always
        // set.
        JTextField fieldToSelect = null;
        // Check first bin.
        boolean completeAndCorrect = mAutoAnchorRadio.isSelected() || (mCustomAnchorEdit.getText().length() > 0);
        // An automatic anchor needs no text; a custom anchor needs at least one character. The
        // text's content is not checked here.
        if (!completeAndCorrect && showMessage) {
            fieldToSelect = mCustomAnchorEdit;
        }
        // If previous check set completeAndCorrect to true, check bin sizes.
        if (completeAndCorrect) {
            // Automatic bin sizing needs no value, so only the custom branch checks the count or
            // width field, whichever radio button is selected.
            if (mCustomBinRadio.isSelected()) {
                if (mBinCountRadio.isSelected()) {
                    completeAndCorrect = mBinCountEdit.getText().length() > 0;
                    fieldToSelect = mBinCountEdit;
                } else {
                    completeAndCorrect = mBinWidthEdit.getText().length() > 0;
                    fieldToSelect = mBinWidthEdit;
                }
            }
        }
        // Show a message and move the focus to the incomplete field.
        if (showMessage && !completeAndCorrect) {
            SpssAlertOptionPane.showInformationMessageDialog(
                    this,
                    ResUtil.getCommonDlgString("ERR_OUT_OF_RANGE_ERROR_MSG"),
                    VersionInfo.getAppVersionString());
            final JTextField theTarget = fieldToSelect;
            // Deferred so the focus moves after the modal message has closed and the current focus
            // event has finished; a direct request could be undone by them.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    theTarget.requestFocusInWindow();
                    theTarget.selectAll();
                }
            });
        }
        // True when the panel has all the values it needs; empty is the only case rejected here.
        return completeAndCorrect;
    }

    /**
     * Helper method used to support tab traversal.
     */
    public void addTabTraversalComponents(Vector<Object> components) {
        // Order sets the tab order: anchor group, anchor field, bin size group, interval group,
        // then the two interval fields.
        components.add(mFirstBinGroup);
        components.add(mCustomAnchorEdit);
        components.add(mBinSizeGroup);
        components.add(mBinIntervalGroup);
        components.add(mBinCountEdit);
        components.add(mBinWidthEdit);
    }

    /**
     * Enables or disables all of the components on this panel.
     */
    public void setEnabled(boolean enabled) {
        // The first two sections are straightforward.
        mAutoAnchorRadio.setEnabled(enabled);
        mCustomAnchorRadio.setEnabled(enabled);
        // The anchor field stays disabled unless the custom anchor is chosen, even when the panel
        // is enabled.
        mCustomAnchorEdit.setEnabled(enabled && mCustomAnchorRadio.isSelected());

        mAutoBinRadio.setEnabled(enabled);
        mCustomBinRadio.setEnabled(enabled);

        // The last two sections also depend on the selected radio buttons.
        mBinCountRadio.setEnabled(enabled && mCustomBinRadio.isSelected());
        this.mBinWidthRadio.setEnabled(enabled && mCustomBinRadio.isSelected());

        mBinCountEdit.setEnabled(enabled && mCustomBinRadio.isSelected() && mBinCountRadio.isSelected());
        mBinWidthEdit.setEnabled(enabled && mCustomBinRadio.isSelected() && mBinWidthRadio.isSelected());
    }

    /**
     * Initializes the Binning panel's controls from the given statistic.
     */
    void initialize(ElementStat stat) {
        // Set first so that setting the controls in code is not taken for user changes; it is
        // cleared at the end even when stat is null.
        mInReload = true;
        // Nothing to initialize without a statistic.
        if (stat != null) {
            mElStat = stat;
            // Must run before the anchor text is set, since it may replace the field with a date
            // field and would drop text already in the old one.
            this.recreateCustomAnchorEdit();
            // First Bin anchor.
            if (mElStat.getAnchorType() == 0) {
                mAutoAnchorRadio.setSelected(true);
                mCustomAnchorEdit.setEnabled(false);
            } else {
                mCustomAnchorRadio.setSelected(true);
                mCustomAnchorEdit.setEnabled(true);
                mCustomAnchorEdit.setText(mElStat.getStrParm1());
            }
            // Bin size.
            if (mElStat.getBinSize() == 0) {
                mAutoBinRadio.setSelected(true);
                mBinCountRadio.setEnabled(false);
                mBinCountEdit.setEnabled(false);
                mBinWidthRadio.setEnabled(false);
                mBinWidthEdit.setEnabled(false);
            } else {
                // The bin size is custom (non-zero).
                mCustomBinRadio.setSelected(true);
                mBinCountRadio.setEnabled(true);
                mBinWidthRadio.setEnabled(true);
            }
            // Number of bin intervals or width.
            if (mElStat.getBinSizeCustom() == 0) {
                // The radio-button for number of bins (count) is selected (parm2 is integer).
                mBinCountRadio.setSelected(true);
                mBinCountEdit.setText(mElStat.getStrParm2());
                mBinCountEdit.setEnabled(mElStat.getBinSize() != 0);
                mBinWidthEdit.setEnabled(false);
                mBinWidthEdit.setText("");
            } else {
                // The radio-button for bin width is selected (parm2 is float).
                mBinWidthRadio.setSelected(true);
                mBinWidthEdit.setText(mElStat.getStrParm2());
                mBinCountEdit.setEnabled(false);
                mBinWidthEdit.setEnabled(mElStat.getBinSize() != 0);
                mBinCountEdit.setText("");
            }
        }
        mInReload = false;
    }

    /**
     * Applies the changes that were made in the panel to the ElementStat object
     * with which the Binning panel was initialized.
     */
    boolean applyChanges() {
        // Incomplete input stops the apply before anything is written, so mElStat is never left
        // half-updated.
        if (!checkComplete(true))
            return false;

        // Stores 0 for automatic and 1 for custom, the same encoding that initialize reads back.
        int autoManual = mAutoAnchorRadio.isSelected() ? 0 : 1;
        mElStat.setAnchorType(autoManual);

        autoManual = mAutoBinRadio.isSelected() ? 0 : 1;
        mElStat.setBinSize(autoManual);

        autoManual = mBinCountRadio.isSelected() ? 0 : 1;
        mElStat.setBinSizeCustom(autoManual);

        // With an automatic anchor, parm1 keeps its previous value.
        if (mCustomAnchorRadio.isSelected())
            mElStat.setStrParm1(mCustomAnchorEdit.getText());

        // parm2 always takes the active field's text, even when binning is automatic.
        if (mBinCountRadio.isSelected())
            mElStat.setStrParm2(mBinCountEdit.getText());
        else
            mElStat.setStrParm2(mBinWidthEdit.getText());

        // Turn this flag off so that the action performed listener won't try to update the Chart Window.
        mIsEditFieldDirty = false;
        // Returning true means every setting on the panel was written to the statistic.
        return true;
    }

    // Support method.

    ElementStat getStatistic() {
        return mElStat;
    }

    /**
     * The <code>JPanel</code> object that contains the first bin group's radio buttons and text field.
     */
    private JPanel mTopPanel;
    // These objects are put into 'mTopPanel'.
    private JRadioButton mAutoAnchorRadio;
    private JRadioButton mCustomAnchorRadio;
    private JTextField mCustomAnchorEdit;
    // Additional instance variables for the controls on the Binning tab.
    private JRadioButton mAutoBinRadio;
    private JRadioButton mCustomBinRadio;
    private JRadioButton mBinCountRadio;
    private JRadioButton mBinWidthRadio;
    private IntTextField mBinCountEdit;
    private FloatTextField mBinWidthEdit;
    private SpssButtonGroup mFirstBinGroup;
    private SpssButtonGroup mBinSizeGroup;
    private SpssButtonGroup mBinIntervalGroup;
    /**
     * The canvas for the dialog.
     */
    protected ChartCanvas mCanvas;
    /**
     * Notified whenever an item is modified.
     */
    protected IModListener mModListener;
    /**
     * A reference to the statistic being edited.
     */
    protected ElementStat mElStat;
    /** 
     * A flag used to prevent receiving modification events when the controls are being set programmatically.
     */
    protected boolean mInReload;

    /**
     * Initializes the Binning panel's controls.
     */
    private void initControls() {

        GridBagConstraints constraints = new GridBagConstraints();
        int innerBorder = DialogUtil.getGroupBoxInnerMargin();
        // Parameters that are needed repeatedly.
        Insets groupInsets = new Insets(innerBorder, innerBorder, 2, innerBorder);
        int anchor = GridBagConstraints.FIRST_LINE_START;

        // The constraints object is reused for every control, so each weight and fill value stays
        // in force until it is reset.
        constraints.weighty = 0.0;
        constraints.weightx = 0.0;
        constraints.fill = GridBagConstraints.HORIZONTAL;

        // Row 0 places the anchor box; the same counter is then reused as the row index inside the
        // bin size box.
        int row = 0;

        // Box containing radio buttons for first bin anchor.
        mTopPanel = new JPanel(new GridBagLayout(), true);
        mTopPanel.setBorder(BorderFactory.createTitledBorder(
                mCanvas.getResources().getResString("IDS_ANCHOR_1ST_BIN")));
        DialogUtil.addUsingGBL(this, mTopPanel, constraints, 0, row, 1, 1, anchor, groupInsets);
        // The controls will be added to a button group so that they are managed appropriately.
        mFirstBinGroup = new SpssButtonGroup();        // Auto button.
        Insets autoInsets = new Insets(0, innerBorder, innerBorder, innerBorder);
        this.mAutoAnchorRadio = new JRadioButton(new AnchorAction(false));
        DialogUtil.addUsingGBL(mTopPanel, mAutoAnchorRadio, constraints, 0, 0, 1, 1, anchor, autoInsets);
        mFirstBinGroup.add(mAutoAnchorRadio);

        constraints.weighty = 1.0;        // Custom button.
        this.mCustomAnchorRadio = new JRadioButton(new AnchorAction(true));
        Insets customInsets = new Insets(0, innerBorder, innerBorder, 2);
        DialogUtil.addUsingGBL(mTopPanel, mCustomAnchorRadio, constraints, 0, 1, 1, 1, anchor, customInsets);
        mFirstBinGroup.add(mCustomAnchorRadio);
        // Anchor edit field default: default type to non-date, the recreateCustomAnchorEdit method will reset if necessary. 
        mCustomAnchorEdit = new FloatTextField(false);
        mCustomAnchorEdit.setColumns(8);

        Insets editInsets = new Insets(0, 2, innerBorder, innerBorder);
        constraints.fill = GridBagConstraints.NONE;
        constraints.weightx = 1.0;
        DialogUtil.addUsingGBL(mTopPanel, mCustomAnchorEdit, constraints, 1, 1, 1, 1, anchor, editInsets);
        // Box for the bin size buttons (everything below the first bin anchor box).
        JPanel binSizeBox = new JPanel(new GridBagLayout(), true);
        binSizeBox.setBorder(BorderFactory.createTitledBorder(
                mCanvas.getResources().getResString("IDS_BIN_SIZES")));
        constraints.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(this, binSizeBox, constraints, 0, 1, 1, 1, anchor, groupInsets);
        mBinSizeGroup = new SpssButtonGroup();
        Insets binSizeInsets = new Insets(0, innerBorder, innerBorder, innerBorder);

        // Automatic button.
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
        this.mAutoBinRadio = new JRadioButton(new BinSizeAction(false));
        DialogUtil.addUsingGBL(binSizeBox, mAutoBinRadio, constraints, 0, row, 1, 1, anchor, binSizeInsets);
        mBinSizeGroup.add(mAutoBinRadio);
        ++row;
        // Custom button.
        constraints.weighty = 1.0;
        this.mCustomBinRadio = new JRadioButton(new BinSizeAction(true));
        Insets customBinInsets = new Insets(0, innerBorder, innerBorder, 2);
        DialogUtil.addUsingGBL(binSizeBox, mCustomBinRadio, constraints, 0, row, 1, 1, anchor, customBinInsets);
        mBinSizeGroup.add(mCustomBinRadio);
        ++row;

        //This following part of the code is to add group intervals radios and text fields.
        this.mBinIntervalGroup = new SpssButtonGroup();        // Custom: by intervals.
        this.mBinCountRadio = new JRadioButton(new IntervalsAction(true));
        // Four times the margin indents the interval radio buttons under the custom bin size
        // button.
        Insets intervalsInsets = new Insets(0, 4 * innerBorder, innerBorder, innerBorder);
        DialogUtil.addUsingGBL(binSizeBox, mBinCountRadio, constraints, 0, row, 1, 1, anchor, intervalsInsets);
        mBinIntervalGroup.add(mBinCountRadio);

        // Accepts counts from 3 to 400.
        this.mBinCountEdit = new IntTextField(3, 400, true);     // I18N: this doesn't need to be localized
        this.mBinCountEdit.setColumns(6);
        constraints.fill = GridBagConstraints.NONE;
        constraints.weightx = 1.0;
        Insets intervalEditInsets = new Insets(0, 2, innerBorder, innerBorder);
        DialogUtil.addUsingGBL(binSizeBox, mBinCountEdit, constraints, 1, row, 1, 1, anchor, intervalEditInsets);
        ++row;

        // Custom: by interval width.
        constraints.weighty = 1.0;
        this.mBinWidthRadio = new JRadioButton(new IntervalsAction(false));
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.weightx = 0.0;
        DialogUtil.addUsingGBL(binSizeBox, mBinWidthRadio, constraints, 0, row, 1, 1, anchor, intervalsInsets);
        mBinIntervalGroup.add(mBinWidthRadio);
        // Accepts widths from 1.0 to 400000.0.
        mBinWidthEdit = new FloatTextField(1.0, 400000.0, 6, true);      // I18N: this doesn't need to be localized
        mBinWidthEdit.setColumns(6);
        constraints.fill = GridBagConstraints.NONE;
        constraints.weightx = 1.0;
        Insets widthEditInsets = new Insets(0, 2, innerBorder, innerBorder);
        DialogUtil.addUsingGBL(binSizeBox, mBinWidthEdit, constraints, 1, row, 1, 1, anchor, widthEditInsets);
    }

    //----------------------------------------------------------------------------------------------------------------
    // DocumentListener and ActionListener for modifications.

    // Edits only set the dirty flag; the modification is reported when an edit field loses
    // the focus or on the next radio button action.
    public void insertUpdate(DocumentEvent arg0) {
        mIsEditFieldDirty = true;
    }

    public void removeUpdate(DocumentEvent arg0) {
        mIsEditFieldDirty = true;
    }

    public void changedUpdate(DocumentEvent arg0) {
        mIsEditFieldDirty = true;
    }

    /**
     * Covers the radio buttons.
     */
    public void actionPerformed(ActionEvent event) {
        // Radio button changes alone report nothing; a modification is reported only when an edit
        // field is also dirty, and the flag is left set.
        if (mIsEditFieldDirty)
            mModListener.itemModified();
    }

    public void focusGained(FocusEvent e) {
    }

    // Reports a pending modification when an edit field loses the focus.
    public void focusLost(FocusEvent e) {
        Object eventSource = e.getSource();
        // Only text fields report changes; the dirty flag is then cleared so the same edit is not
        // reported twice.
        if (mIsEditFieldDirty && (eventSource instanceof JTextField)) {
            mModListener.itemModified();
            mIsEditFieldDirty = false;
        }
    }

    private boolean mIsEditFieldDirty = false;

    //----------------------------------------------------------------------------------------------------------------
    // Action Classes

    /**
     * Action used by the bin interval radio buttons.
     */
    class IntervalsAction extends AbstractAction {
        private boolean mUseCount;

        IntervalsAction(boolean useCount) {
            mUseCount = useCount;
            this.putValue(AbstractAction.NAME,
                    mCanvas.getResources().getResString(
                            mUseCount ? "IDS_NUM_INTERVALS" : "IDS_INTERVAL_WIDTH"));
            this.putValue(AbstractAction.MNEMONIC_KEY,
                    mCanvas.getResources().getDlgAccessKey(
                            mUseCount ? "IDK_NUM_INTERVALS_KEY" : "IDK_INTERVAL_WIDTH_KEY"));
        }

        public void actionPerformed(ActionEvent e) {
            mBinCountEdit.setEnabled(mUseCount);
            mBinWidthEdit.setEnabled(!mUseCount);
        }
    }

    /**
     * Action used by the automatic and custom bin size radio buttons.
     */
    class BinSizeAction extends AbstractAction {
        private boolean mIsCustom;

        BinSizeAction(boolean isCustom) {
            mIsCustom = isCustom;
            this.putValue(AbstractAction.NAME,
                    mCanvas.getResources().getResString(
                            mIsCustom ? "IDS_CUSTOM_BIN_SIZE" : "IDS_AUTO_BIN_SIZE"));
            this.putValue(AbstractAction.MNEMONIC_KEY,
                    mCanvas.getResources().getDlgAccessKey(
                            mIsCustom ? "IDK_CUSTOM_BIN_SIZE_KEY" : "IDK_AUTO_BIN_SIZE_KEY"));
        }

        public void actionPerformed(ActionEvent e) {
            // Choosing automatic forces the count choice off, so both edit fields end up disabled.
            boolean intervalRadioIsSelected = mIsCustom ? mBinCountRadio.isSelected() : false;
            mBinCountRadio.setEnabled(mIsCustom);
            mBinWidthRadio.setEnabled(mIsCustom);
            // Enable only the edit field that matches the selected interval radio button.
            mBinCountEdit.setEnabled(mIsCustom && intervalRadioIsSelected);
            mBinWidthEdit.setEnabled(mIsCustom && !intervalRadioIsSelected);
        }
    }

    /**
     * Action used by the automatic and custom anchor radio buttons.
     */
    class AnchorAction extends AbstractAction {
        private boolean mIsCustom;

        AnchorAction(boolean isCustom) {
            mIsCustom = isCustom;
            this.putValue(AbstractAction.NAME,
                    mCanvas.getResources().getResString(
                            mIsCustom ? "IDS_CUSTOM_ANCHOR" : "IDS_AUTO_ANCHOR"));
            this.putValue(AbstractAction.MNEMONIC_KEY,
                    mCanvas.getResources().getDlgAccessKey(
                            mIsCustom ? "IDK_CUSTOM_ANCHOR_KEY" : "IDK_AUTO_ANCHOR_KEY"));
        }

        public void actionPerformed(ActionEvent e) {
            mCustomAnchorEdit.setEnabled(mIsCustom);
        }
    }

    //----------------------------------------------------------------------------------------------------------------
    // DateTextField

    /**
     * Custom <code>JTextField</code> object for entering date time literals.
     * 
     */
    class DateTextField extends JTextField {
        private SPSS_Format mFormat;

        /**
         * Constructs a field whose text is parsed as a date for the custom anchor point
         * in the binning panel.
         * 
         */
        public DateTextField(SPSS_Format format) {
            super();
            mFormat = format;
            this.addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent fe) {
                    // A null opposite component means the focus left the window, so no check is
                    // made.
                    if (fe.getOppositeComponent() == null)
                        return;
                    if (fe.getOppositeComponent() instanceof JButton) {
                        String name = ((JButton) fe.getOppositeComponent()).getText();
                        // Moving to the Cancel or Reset button skips the check.
                        if (name.equals(UIToolResUtil.getString("IDS_CANCEL")) || name.equals(UIToolResUtil.getString("IDS_RESET")))
                            return;
                    }
                    checkFormat();
                }
            });
        }

        public void setEnabled(boolean enabled) {
            super.setEnabled(enabled);
            // The field is drawn opaque only while it is enabled.
            this.setOpaque(enabled);
        }

        /**
         * Returns a <code>java.util.Date</code> object if the string displayed on the
         * object can be interpreted as a date, first with the variable's format and then
         * without it. Returns <code>null</code> otherwise.
         */
        public Date getDate() {
            String text = this.getText();
            if (text.length() > 0) {
                // First parses with the variable's format, then falls back to parsing without it.
                // A result that is not a Date counts as a failure.
                Object obj = CellValueFormatter.parseDate(mFormat, text);
                if (!(obj instanceof Date)) {
                    obj = CellValueFormatter.parseDate(text);
                }
                if (obj instanceof Date) {
                    return (Date) obj;
                }
            }
            return null;
        }

        /**
         * Shows an error message if the text in the box cannot be parsed as a date.
         * 
         * The focus request is queued with <code>invokeLater</code> because this method
         * is called from a <code>focusLost</code> event.
         */
        private void checkFormat() {
            // Only non-empty text is checked.
            if (this.getText().length() > 0) {

                // Attempt to parse the value. 
                if (this.getDate() == null) {
                    // The value is not valid!
                    SpssAlertOptionPane.showErrorMessageDialog(
                            DateTextField.this,
                            mCanvas.getResources().getResString("ERR_BINNING_INVALID_DATA"), 
                            VersionInfo.getAppVersionString());
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            // Focus goes back to mCustomAnchorEdit, which is this field while it
                            // is the current anchor editor.
                            mCustomAnchorEdit.requestFocus();
                            mCustomAnchorEdit.selectAll();
                        }
                    });
                }
            }
        }

    }

    /**
     * Removes the old mCustomAnchorEdit text box and creates one suited to the
     * format of the statistic's variable.
     */
    private void recreateCustomAnchorEdit() {
        // Remove the current edit box and its listeners. 
        mTopPanel.remove(mCustomAnchorEdit);
        // The old field's listeners are removed so the discarded field can no longer report edits.
        mCustomAnchorEdit.getDocument().removeDocumentListener(this);
        mCustomAnchorEdit.removeFocusListener(this);

        ISpssVariable var = mElStat.getVariable();
        // If the variable type is datetime, create a new DateTextField and add it to the pane.
        if (var != null && var.getFormat().getFormatType().isDateOrTimeFormat()) {
            mCustomAnchorEdit = new DateTextField(var.getFormat());
        } else {
            mCustomAnchorEdit = new FloatTextField(false);
        }

        // Configure the new object.
        GridBagConstraints constraints = new GridBagConstraints();
        int innerBorder = DialogUtil.getGroupBoxInnerMargin();
        mCustomAnchorEdit.setColumns(8);

        // Add the object to the dialog.
        Insets editInsets = new Insets(0, 2, innerBorder, innerBorder);
        constraints.fill = GridBagConstraints.NONE;
        constraints.weightx = 1.0;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        // Uses the same grid cell and insets as initControls so the new field sits where the old
        // one was.
        DialogUtil.addUsingGBL(mTopPanel, mCustomAnchorEdit, constraints, 1, 1, 1, 1, anchor, editInsets);

        // Add the modification listener to the new object.
        mCustomAnchorEdit.getDocument().addDocumentListener(this);
        mCustomAnchorEdit.addFocusListener(this);
    }
}
