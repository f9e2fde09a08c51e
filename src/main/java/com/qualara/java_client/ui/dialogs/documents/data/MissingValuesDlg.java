/*
 * Modal Swing dialog that shows and edits the missing-value rule of one variable in the variable
 * view table. The rule is one of: no missing values, up to three discrete values, or a low-high
 * range with an optional extra discrete value. The constructor relies on init() having built the
 * controls, then fills them from the variable through loadData() and sets which fields are
 * editable through enableControls(), which each radio action calls again. On OK, validateInput()
 * parses the fields through getObsSelections() into three OBS values and a Rule and checks them;
 * if they pass, the same parse is repeated and wrapped in a MissingValueBucket for a
 * VarViewMissingValueEdit. Range fields use a text field subclass that shows the data source's
 * lowest and highest values as LO and HI and reads those words back as numbers.
 */
package com.qualara.java_client.ui.dialogs.documents.data;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.ui.controls.DlgEditField;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.MissingValueTextField;
import com.qualara.java_client.ui.doc_types.data.VarViewTableModel;
import com.qualara.java_client.ui.doc_types.data.undo.MissingValueBucket;
import com.qualara.java_client.ui.doc_types.data.undo.VarViewMissingValueEdit;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.format.CellValueFormatter;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.SPSSTextField;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.dialogs.DlgKeyPressListener;
import com.qualara.uitools.help.StatsHelp;
import com.qualara.uitools.util.EncodingValidator;

import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.nio.charset.CoderResult;
import java.text.ParseException;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.text.BadLocationException;

/**
 *
 * A modal dialog for editing a variable's missing values
 *
 */
public class MissingValuesDlg extends BaseDialog {

    /**
     * Resource keys handed to the three ToggleButtonActions, which take the radio button labels
     * from them.
     */
    private static final String NO_MISSING_RADIO_KEY = "IDS_NO_MISS_RADIO";
    private static final String DISCRETE_MISSING_RADIO_KEY = "IDS_DISCM_RADIO";
    private static final String RANGE_MISSING_RADIO_KEY = "IDS_RNGM_RADIO";
    /**
     * Exactly one of these three radios is meant to be selected, since init() puts them in one
     * SpssButtonGroup; that choice drives enableControls(), getObsSelections() and
     * validateInput().
     */
    private JRadioButton mNoMissingRadio, mDiscreteMissingRadio, mRangeMissingRadio;
    /**
     * Discrete values are read left to right and packed into the first free OBS, so a gap between
     * fields does not leave a gap in the stored values.
     */
    private MissingValueTextField mDiscreteField1, mDiscreteField2, mDiscreteField3;
    private JLabel mLowLabel, mHighLabel, mDiscreteLabel;
    /**
     * Range bounds; these accept LO and HI in place of the data source's extreme values.
     */
    private LowHighMissingValueTextField mLowRangeField, mHighRangeField;
    /**
     * Extra discrete value used only with a range; when it holds text, the rule becomes
     * range_plus.
     */
    private DlgEditField mDiscreteRangeField;
    /**
     * Variable at mRowIndex, or a variable made by the data source when that row has none; its
     * format decides the parsing and display of every field.
     */
    private ISpssVariable mVariable = null;
    private VarViewTableModel mTableModel = null;
    /**
     * Row and column of the table cell that opened the dialog; both are passed to the undoable
     * edit on OK.
     */
    private int mRowIndex, mColumnIndex;
    /**
     * Set to true only by OkAction after validation passes; Cancel and closing the window leave it
     * false.
     */
    private boolean mModalResult = false;
    /**
     * Checks that typed text fits the current charset; see validateString().
     */
    private EncodingValidator mEncodingValidator;
    /**
     * Tab order: the button group, then the fields in the order they are created, then OK, Cancel
     * and Help.
     */
    private Vector mComponentOrder;
    private JButton mOkButton, mCancelButton, mHelpButton;

    /**
     * Constructs a MissingValuesDlg for the variable in the given row of the table model
     */
    public MissingValuesDlg(SpssFrame f, VarViewTableModel x_tableModel, int x_iRow, int x_iColumn) {
        // Uses the common dialog resource bundle for strings, access keys and images; the final
        // true makes the dialog modal.
        super(f, ResUtil.getCommonDlgString("IDS_MISSING_VALUES"), true, ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()), CommonDlgResBundle.getImageFolder());
  
        mTableModel = x_tableModel;
        mRowIndex = x_iRow;
        mColumnIndex = x_iColumn;
        mEncodingValidator = new EncodingValidator(ComponentState.getCurrentCharset());

        // The variable is looked up by row index. A row with no variable gets a variable from
        // makeVariable(0, null), so the rest of the dialog always has a format to work with.
        mVariable = mTableModel.getDataSource().getVariable(mRowIndex);
        if (mVariable == null) {
            mVariable = mTableModel.getDataSource().makeVariable(0, null);
        }
        // Numeric formats with fewer than 3 decimals are raised to 3, so the fields can show
        // fractional missing values. For example, a format with 0 decimals becomes 3; one with 5
        // keeps 5. loadData() repeats the same raise.
        SPSS_Format fmt = mVariable.getFormat();
        if(fmt.getFormatType().isNumericFormat() && fmt.getDecimals() < 3)
        {
            fmt.setDecimals((byte) 3);
        }
        // The fields are assigned nowhere but in init(), so they must already exist here; each
        // gets the same format, so parsing and display match the variable.
        mDiscreteField1.setFormat(fmt);
        mDiscreteField2.setFormat(fmt);
        mDiscreteField3.setFormat(fmt);
        mLowRangeField.setFormat(fmt);
        mHighRangeField.setFormat(fmt);
        mDiscreteRangeField.setFocusLostBehavior(0);
        mDiscreteRangeField.setFormat(fmt);
        
        // focus-lost behaviour: 3 for numeric variables, 0 otherwise
        int endBehavior = 0;
        if(mVariable.getFormat().getFormatType().isNumericFormat())
        {
            endBehavior = 3;
        }
        // The same focus-lost behaviour is applied to all six fields. For mDiscreteRangeField this
        // replaces the 0 that was set just above.
        mDiscreteField1.setFocusLostBehavior(endBehavior);
        mDiscreteField2.setFocusLostBehavior(endBehavior);
        mDiscreteField3.setFocusLostBehavior(endBehavior);
        mLowRangeField.setFocusLostBehavior(endBehavior);
        mHighRangeField.setFocusLostBehavior(endBehavior);
        mDiscreteRangeField.setFocusLostBehavior(endBehavior);
        // The fields are filled before pack() so their text is there when the dialog is sized.
        // enableControls() runs after loadData() because it reads the radio selection that
        // loadData() makes.
        loadData();
        
        pack();
        setLocationRelativeTo(f);
        
        enableControls();
    }

    /**
     * Returns the result of the dialog box
     */
    public boolean getModalResult() {
        // True only after OK passed validation and built the edit. Any other way of closing
        // returns false.
        return mModalResult;
    }

    /**
     * Adds the dialog's Key Press Listener
     */
    protected void addDlgKeyPressListener() {
        // Routes key events to MissingValuesDlgKeyPressListener, which lets Enter in a value field
        // press the default OK button.
        mKeyAdapter.addDlgKeyPressListener(new MissingValuesDlgKeyPressListener());
    }

    /**
     * Performs the dialog's basic initialization, it sets the position of the
     * components and it determines the tab order
     */
    @Override
    protected void init() {
        // Lays the form out as one column of grid rows: 0 no-missing radio, 1 discrete radio, 2
        // discrete fields, 3 range radio, 4 low/high fields, 5 discrete-in-range field. The focus
        // order is collected in mComponentOrder as the controls are created.
        super.init();
        
        JPanel pan = getViewPanel();
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 0.0D;
        gbc.weighty = 0.0D;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        Insets standard = DialogUtil.getStandardControlInsets();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        
        SpssButtonGroup bg = new SpssButtonGroup();
        mComponentOrder = new Vector();
        // The group goes first in the focus order, so Tab reaches the radios before the fields.
        mComponentOrder.add(bg);
        
        /* no missing */
        ToggleButtonAction action = new ToggleButtonAction(this, NO_MISSING_RADIO_KEY)
        {

            @Override
            public void actionPerformed(ActionEvent ae)
            {
                // Each radio calls enableControls() when chosen, so the editable fields always
                // follow the current selection.
                MissingValuesDlg.this.enableControls();
            }
        };
        mNoMissingRadio = new JRadioButton(action);
        
        DialogUtil.addUsingGBL(pan, mNoMissingRadio, gbc, 0, 0, 1, 1, anchor, standard);
        bg.add(mNoMissingRadio);
        
        /* discrete missing */
        action = new ToggleButtonAction(this, DISCRETE_MISSING_RADIO_KEY)
        {

            @Override
            public void actionPerformed(ActionEvent ae)
            {
                MissingValuesDlg.this.enableControls();
            }
        };
        mDiscreteMissingRadio = new JRadioButton(action);
        
        DialogUtil.addUsingGBL(pan, mDiscreteMissingRadio, gbc, 0, 1, 1, 1, anchor, standard);
        bg.add(mDiscreteMissingRadio);
        
        /* put in the 3 text fields */
        setupDiscreteEdits(pan);
        
        /* missing value range */
        gbc.weightx = 1.0D;
        // From here on gbc.weightx is 1, so the range rows take the spare width.
        gbc.weighty = 0.0D;
        action = new ToggleButtonAction(this, RANGE_MISSING_RADIO_KEY)
        {

            @Override
            public void actionPerformed(ActionEvent ae)
            {
                MissingValuesDlg.this.enableControls();
            }
        };
        // The range radio gets 2 pixels more top inset than the others, which sets it a little
        // apart from the discrete fields above.
        Insets rngInsets = new Insets(standard.top+2, standard.left, standard.bottom, standard.right);
        mRangeMissingRadio = new JRadioButton(action);
        
        DialogUtil.addUsingGBL(pan, mRangeMissingRadio, gbc, 0, 3, 1, 1, anchor, rngInsets);
        bg.add(mRangeMissingRadio);
        
        /* put in the 3 text fields and three labels */
        setupRangeEdits(pan);
        
        // The buttons are added last, so Tab moves from the last range field to OK, Cancel and
        // Help in that order.
        mComponentOrder.add(mOkButton);
        mComponentOrder.add(mCancelButton);
        mComponentOrder.add(mHelpButton);
        // The policy is built from the finished order list; controls left out of the list are
        // skipped by keyboard traversal.
        DialogFocusTraversalPolicy tv = new DialogFocusTraversalPolicy(mComponentOrder, false);
        this.setFocusTraversalPolicy(tv);
    }

    /**
     * Generates the discrete missing values sub panel
     */
    private void setupDiscreteEdits(JPanel srcPane) {
        // The three fields sit in one inner panel, each taking an equal share of the width through
        // weightx 1.
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0D;
        gbc.weighty = 1.0D;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        
        Insets strut = DialogUtil.getStandardControlInsets();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        // The first field is indented 18 pixels more than the standard inset so it lines up under
        // the radio text. The range panels use the same indent.
        Insets actField = new Insets(strut.top, strut.left+18, strut.bottom, strut.right);

        JPanel discreteFieldsPanel = new JPanel(true);
        discreteFieldsPanel.setLayout(new GridBagLayout());
        
        mDiscreteField1 = new MissingValueTextField();        
        DialogUtil.addUsingGBL(discreteFieldsPanel, mDiscreteField1, gbc, 0, 0, 1, 1, anchor, actField);
        // Each field is added to the focus order right after it is created, so Tab follows the
        // left-to-right order.
        mComponentOrder.add(mDiscreteField1);
        
        mDiscreteField2 = new MissingValueTextField();
        DialogUtil.addUsingGBL(discreteFieldsPanel, mDiscreteField2, gbc, 1, 0, 1, 1, anchor, strut);
        mComponentOrder.add(mDiscreteField2);
        
        mDiscreteField3 = new MissingValueTextField();
        DialogUtil.addUsingGBL(discreteFieldsPanel, mDiscreteField3, gbc, 2, 0, 1, 1, anchor, strut);
        mComponentOrder.add(mDiscreteField3);
        
        gbc.weighty = 0.0D;
        DialogUtil.addUsingGBL(srcPane, discreteFieldsPanel, gbc, 0, 2, 1, 1, anchor, 
                new Insets(strut.top, strut.left, strut.bottom, 0)); // 0 right as panels have non trivial GB
    }
    
    /**
     * Sets up the missing range panel
     */
    private void setupRangeEdits(JPanel srcPane) {
        // Builds two inner panels: a Low label and field with a High label and field, and below
        // them a discrete label and field. Labels have weight 0 and fields weight 1, so only the
        // fields stretch.
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 0.0D;
        gbc.weighty = 1.0D;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        
        Insets strut = DialogUtil.getStandardControlInsets();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        
        // top HI/LO
        JPanel highLowPanel = new JPanel(true);
        highLowPanel.setLayout(new GridBagLayout());
        
        mLowLabel = new JLabel(getResString("IDS_LOW_LABEL"));
        // The access key moves focus to the linked field through setLabelFor, set a few lines
        // below.
        mLowLabel.setDisplayedMnemonic(getDlgAccessKey("IDK_LOW_LABEL_KEY").intValue());
        Insets actField = new Insets(strut.top, strut.left+18, strut.bottom, strut.right);
        DialogUtil.addUsingGBL(highLowPanel, mLowLabel, gbc, 0, 0, 1, 1, anchor, actField);
        
        // Low and high use the LO/HI-aware subclass; the extra discrete value uses a plain
        // MissingValueTextField, since a single value has no LO/HI meaning here.
        mLowRangeField = new LowHighMissingValueTextField();
        
        gbc.weightx = 1.0D;
        DialogUtil.addUsingGBL(highLowPanel, mLowRangeField, gbc, 1, 0, 1, 1, anchor, strut);
        mLowLabel.setLabelFor(mLowRangeField);
        mComponentOrder.add(mLowRangeField);
        
        Insets actField2 = new Insets(strut.top, strut.left+4, strut.bottom, strut.right);
        mHighLabel = new JLabel(getResString("IDS_HIGH_LABEL"));
        mHighLabel.setDisplayedMnemonic(getDlgAccessKey("IDK_HIGH_LABEL_KEY").intValue());
        gbc.weightx = 0.0D;
        DialogUtil.addUsingGBL(highLowPanel, mHighLabel, gbc, 2, 0, 1, 1, anchor, actField2);
        
        mHighRangeField = new LowHighMissingValueTextField();
        gbc.weightx = 1.0D;
        DialogUtil.addUsingGBL(highLowPanel, mHighRangeField, gbc, 3, 0, 1, 1, anchor, strut);
        mHighLabel.setLabelFor(mHighRangeField);
        mComponentOrder.add(mHighRangeField);
        
        // discrete part of range
        JPanel discLowPanel = new JPanel(true);
        discLowPanel.setLayout(new GridBagLayout());
        
        mDiscreteLabel = new JLabel(getResString("IDS_DISCRETE_LABEL"));
        mDiscreteLabel.setDisplayedMnemonic(getDlgAccessKey("IDK_DISCRETE_LABEL_KEY").intValue());
        gbc.weightx = 0.0D;
        DialogUtil.addUsingGBL(discLowPanel, mDiscreteLabel, gbc, 0, 0, 1, 1, anchor, actField);
        
        mDiscreteRangeField = new MissingValueTextField();
        gbc.weightx = 1.0D;
        DialogUtil.addUsingGBL(discLowPanel, mDiscreteRangeField, gbc, 1, 0, 1, 1, anchor, strut);
        mDiscreteLabel.setLabelFor(mDiscreteRangeField);
        mComponentOrder.add(mDiscreteRangeField);
        
        // A blank label fills the cell to the right of the discrete field, which keeps that field
        // from taking the whole row width.
        DialogUtil.addUsingGBL(discLowPanel, new JLabel("   "), gbc, 2, 0, 1, 1, anchor, actField);

        // Insets to zero as we created a Panel to place in on next call to addUsingGBL
        Insets actNone = new Insets(0, 0, 0, 0);
        gbc.weightx = 1.0D;
        gbc.weighty = 0.0D;
        DialogUtil.addUsingGBL(srcPane, highLowPanel, gbc, 0, 4, 1, 1, anchor, actNone);
        
        // Puts a 7 pixel gap above the discrete-in-range row. That row gets weighty 1, so extra
        // height goes to the bottom of the form.
        Insets topStrut = new Insets(7, 0, 0, 0);
        gbc.weighty = 1.0D;
        DialogUtil.addUsingGBL(srcPane, discLowPanel, gbc, 0, 5, 1, 1, anchor, topStrut);
    }

    /**
     * Builds the cmd button panel that is in the dialog
     */
    protected JPanel setupCmdButtonPanel() {
        // Places OK, Cancel and Help either in a row under the form or in a column beside it, as
        // DialogUtil reports. OK becomes the default button.
        JPanel pan = new JPanel(true);
        Insets pad = DialogUtil.getStandardButtonInsets();

        boolean atBottom = DialogUtil.areCommandButtonsBelow();

        mOkButton = new JButton(new OkAction());
        mCancelButton = new JButton(new CancelAction());
        mHelpButton = new JButton(new HelpAction());
        DialogUtil.setupMacHelpButton(mHelpButton);

        if (atBottom) {
            pan.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
            // The gap between buttons in a row is the sum of the left and right button insets.
            int space = pad.left + pad.right;

            // On Mac, Help sits at the left and Cancel then OK sit at the right. Cancel's weightx
            // of 1 pushes both to the right edge.
            if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
                pan.setLayout(new GridBagLayout());

                GridBagConstraints gbc = new GridBagConstraints();
                Insets strut = new Insets(0, space, 0, 0);

                int anchor = GridBagConstraints.FIRST_LINE_START;

                gbc.weightx = 0.0D;
                gbc.weighty = 1.0D;
                gbc.fill = GridBagConstraints.HORIZONTAL;
                DialogUtil.addUsingGBL(pan, mHelpButton, gbc, 0, 0, 1, 1, anchor, null);

                anchor = GridBagConstraints.FIRST_LINE_END;

                gbc.weightx = 1.0D;
                gbc.fill = GridBagConstraints.NONE;
                DialogUtil.addUsingGBL(pan, mCancelButton, gbc, 1, 0, 1, 1, anchor, strut);
                gbc.fill = GridBagConstraints.HORIZONTAL;
                gbc.weightx = 0.0D;
                DialogUtil.addUsingGBL(pan, mOkButton, gbc, 2, 0, 1, 1, anchor, strut);

            } else {
                // On other systems the three buttons are centred in one row in the order OK,
                // Cancel, Help.
                pan.setLayout(new FlowLayout(FlowLayout.CENTER, space, 0));
                pan.add(mOkButton);
                pan.add(mCancelButton);
                pan.add(mHelpButton);
            }

        } else {
            pan.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));
            int space = pad.top + pad.bottom;
            // In a side column the buttons are stacked with vertical struts, and the gap above OK
            // is twice the normal gap.
            pan.setLayout(new BoxLayout(pan, BoxLayout.Y_AXIS));
            pan.add(Box.createVerticalStrut(space * 2));
            pan.add(mOkButton);
            pan.add(Box.createVerticalStrut(space));
            pan.add(mCancelButton);
            pan.add(Box.createVerticalStrut(space));
            pan.add(mHelpButton);
            pan.add(Box.createVerticalStrut(space));
        }
        // The default button is what the dialog's key listener clicks when Enter is pressed in a
        // value field.
        getRootPane().setDefaultButton(mOkButton);

        return pan;
    }

    /**
     * Enables and disables the controls based on the missing value method
     * selected
     */
    private void enableControls() {
        // The radios do not exist until init() has run, so an earlier call does nothing.
        if (mNoMissingRadio == null)
        {
            return;
        }
        
        Color editColor;
        // Enabled fields get the window colour on Windows and white elsewhere. Disabled ones get
        // the control colour, so they look inactive on both.
        if (OSInfo.getOSType() == OSInfo.OSType.WIN)
        {
            editColor = SystemColor.window;
        }
        else
        {
            editColor = SystemColor.white;
        }
        //disable range missing value if not numeric
        if(mVariable.getType() > 0)
        {
            // The range radio is only switched off here, never back on. Variables with a type
            // above 0 therefore never offer a range.
            mRangeMissingRadio.setEnabled(false);
        }
        
        boolean bDiscrete = mDiscreteMissingRadio.isSelected();
        boolean bRange = mRangeMissingRadio.isSelected();
        
        // Discrete
        mDiscreteField1.setEnabled(bDiscrete);
        mDiscreteField2.setEnabled(bDiscrete);
        mDiscreteField3.setEnabled(bDiscrete);
        mDiscreteField1.setBackground(bDiscrete ? editColor : SystemColor.control);
        mDiscreteField2.setBackground(bDiscrete ? editColor : SystemColor.control);
        mDiscreteField3.setBackground(bDiscrete ? editColor : SystemColor.control);

        // Range
        mLowLabel.setEnabled(bRange);
        mHighLabel.setEnabled(bRange);
        mDiscreteLabel.setEnabled(bRange);
        mLowRangeField.setEnabled(bRange);
        mHighRangeField.setEnabled(bRange);
        mDiscreteRangeField.setEnabled(bRange);
        mLowRangeField.setBackground(bRange ? editColor : SystemColor.control);
        mHighRangeField.setBackground(bRange ? editColor : SystemColor.control);
        mDiscreteRangeField.setBackground(bRange ? editColor : SystemColor.control);
    }

    /**
     * Loads the data into the dialog box
     */
    private void loadData() {
        // Reads the variable's current rule and values into the three OBS objects, then selects
        // the matching radio and fills as many fields as the rule uses.
        OBS missObs1 = new OBS();
        OBS missObs2 = new OBS();
        OBS missObs3 = new OBS();
        
        SPSS_Format fmt = mVariable.getFormat();
        // Same decimal raise as in the constructor, so values read here are shown with at least 3
        // decimals.
        if(fmt.getFormatType().isNumericFormat() && fmt.getDecimals() < 3)
        {
            fmt.setDecimals((byte) 3);
        }
        
        ISpssVariable.Rule missingValue = mVariable.getMissingValues(missObs1, missObs2, missObs3);
        if (missingValue.equals(ISpssVariable.Rule.none)) {
            mNoMissingRadio.setSelected(true);
        } else if (missingValue.equals(ISpssVariable.Rule.one) || missingValue.equals(ISpssVariable.Rule.two) || missingValue.equals(ISpssVariable.Rule.three)) {
            // Rule one fills field 1, two fills fields 1 and 2, and three fills all three.
            mDiscreteMissingRadio.setSelected(true);
            mDiscreteField1.setText(obsToString(missObs1, fmt));
            if (!missingValue.equals(ISpssVariable.Rule.one)) {
                mDiscreteField2.setText(obsToString(missObs2, fmt));
            }
            if (missingValue.equals(ISpssVariable.Rule.three)) {
                mDiscreteField3.setText(obsToString(missObs3, fmt));
            }

        } else if (missingValue.equals(ISpssVariable.Rule.range) || missingValue.equals(ISpssVariable.Rule.range_plus)) {
            mRangeMissingRadio.setSelected(true);
            // Range bounds go through obsWithLowHighToString, so a bound equal to the data
            // source's lowest or highest value shows as LO or HI instead of a number.
            mLowRangeField.setText(obsWithLowHighToString(missObs1, fmt));
            mHighRangeField.setText(obsWithLowHighToString(missObs2, fmt));
            if (missingValue.equals(ISpssVariable.Rule.range_plus)) {
                mDiscreteRangeField.setText(obsToString(missObs3, fmt));
            }
        }
    }

    /**
     * Converts a missing value into a string that can be displayed in the 
     * dialog box. Uses CellValueFormatter
     */
    private String obsToString(OBS x_obs, SPSS_Format x_fmt) 
    {
        // Display text comes from the shared formatter with the given format; MissingValuesDlg
        // adds no formatting of its own.
        return CellValueFormatter.obsToString(x_obs, x_fmt);
    }
    
    /**
     * Converts a number into a string, specialized to produce LO or HI if number
     * is equal to the lowest or highest value
     */
    private String obsWithLowHighToString(OBS x_obs, SPSS_Format x_fmt)
    {
        // Only numeric formats are checked against the extremes. Example: when the data source's
        // lowest value equals the OBS number, the text is LO; a value equal to neither extreme is
        // formatted normally.
        if(x_fmt.getFormatType().isNumericFormat())
        {
            ISpssDataSrc datSrc = mTableModel.getDataSource();
            double lowestValue = datSrc.getObslo();
            double hiesetValue = datSrc.getObshi();
            
            if(lowestValue == x_obs.getNum())
            {
                return "LO";
            }
            else if(hiesetValue == x_obs.getNum())
            {
                return "HI";
            }
        }
        return obsToString(x_obs, x_fmt);
    }

    /**
     * Validates user input in the dialog box
     */
    private boolean validateInput() {
        
        // With no-missing selected there is nothing to check. Otherwise the fields are parsed once
        // through getObsSelections, and the checks below stop at the first error, keeping its
        // message id and the field to focus.
        if ( mNoMissingRadio.isSelected() ) 
        {
            return true;
        }
        
        String errId = "";
        JTextField errField = null;
        OBS missObs1 = new OBS(), missObs2 = new OBS(), missObs3 = new OBS();
        ISpssVariable.Rule missingType = this.getObsSelections(missObs1, missObs2, missObs3);

        if ( mDiscreteMissingRadio.isSelected() ) 
        {
            // First pass: every field of the selected group must pass its own format check, even
            // fields that are empty or unused.
            if ( !mDiscreteField1.isFormattedCorrectly() ) 
            {
                errId = "ERR_MISSING_TYPE_ERROR";
                errField = mDiscreteField1;
            } 
            else if ( !mDiscreteField2.isFormattedCorrectly() ) 
            {
                errId = "ERR_MISSING_TYPE_ERROR";
                errField = mDiscreteField2;
            } 
            else if ( !mDiscreteField3.isFormattedCorrectly() ) 
            {
                errId = "ERR_MISSING_TYPE_ERROR";
                errField = mDiscreteField3;
            }
            
            if ( errId.length() == 0 ) 
            {
                // Field 1 must have text, must parse, and must fit the charset. Because values are
                // packed, missObs1 can come from a later field only when field 1 is empty, and
                // that case fails here as empty.
                if ( mDiscreteField1.getUnformattedText().length() == 0 ) 
                {
                    errId = "ERR_MISSING_EMPTY_ERROR";
                    errField = mDiscreteField1;
                } 
                else if ( missObs1.isEmpty() ) 
                {
                    errId = "ERR_MISSING_TYPE_ERROR";
                    errField = mDiscreteField1;
                }
                else
                {
                    errId = validateString(mDiscreteField1.getText());
                }
                if ( errId.length() == 0 &&
                        (missingType.equals(ISpssVariable.Rule.two) || missingType.equals(ISpssVariable.Rule.three)) ) 
                {
                    // The second value must parse and must differ from the first. Example: 9 and 9
                    // give ERR_MISSING_UNIQUE_ERROR on field 2. Because values are packed, the
                    // value checked may come from field 3 while the error focuses field 2.
                    if ( mDiscreteField2.getText().length() != 0 && missObs2.isEmpty() ) 
                    {
                        errId = "ERR_MISSING_TYPE_ERROR";
                        errField = mDiscreteField2;
                    } 
                    else if ( missObs2.equals(missObs1) ) 
                    {
                        errId = "ERR_MISSING_UNIQUE_ERROR";
                        errField = mDiscreteField2;
                    }
                    else
                    {
                        errId = validateString(mDiscreteField2.getText());
                    }
                    if ( errId.length() == 0 && missingType.equals(ISpssVariable.Rule.three) ) 
                    {
                        if ( mDiscreteField3.getText().length() != 0 && missObs3.isEmpty() ) 
                        {
                            errId = "ERR_MISSING_TYPE_ERROR";
                            errField = mDiscreteField3;
                        } 
                        else if ( missObs3.equals(missObs1) || missObs3.equals(missObs2) ) 
                        {
                            errId = "ERR_MISSING_UNIQUE_ERROR";
                            errField = mDiscreteField3;
                        }
                        else
                        {
                            errId = validateString(mDiscreteField3.getText());
                        }
                    }
                }
            }
        } 
        else 
        { // Range
            // Range: all three fields must first pass their own format check.
            if ( !mLowRangeField.isFormattedCorrectly() ) 
            {
                errId = "ERR_MISSING_TYPE_ERROR";
                errField = mLowRangeField;
            } 
            else if ( !mHighRangeField.isFormattedCorrectly() ) 
            {
                errId = "ERR_MISSING_TYPE_ERROR";
                errField = mHighRangeField;
            } 
            else if ( !mDiscreteRangeField.isFormattedCorrectly() ) 
            {
                errId = "ERR_MISSING_TYPE_ERROR";
                errField = mDiscreteRangeField;
            }
            
            if ( errId.length() == 0 ) 
            {
                 FormatType varFormatType = mVariable.getFormat().getFormatType();


                // Text that did not parse into an OBS is a type error on that field.
                if ( mLowRangeField.getText().length() > 0 && missObs1.isEmpty() ) 
                {
                    errId = "ERR_MISSING_TYPE_ERROR";
                    errField = mLowRangeField;
                }
                else if ( mHighRangeField.getText().length() > 0 && missObs2.isEmpty() ) 
                {
                    errId = "ERR_MISSING_TYPE_ERROR";
                    errField = mHighRangeField;
                }
                else if ( !(missObs1.isEmpty() || missObs2.isEmpty() )  )
                { 
                        
                    // Both bounds present: low must be strictly below high. Numbers are compared
                    // as numbers and strings by compareTo. Example: low 5 and high 5, or low 10
                    // and high 5, give a range error on the high field.
                    if ( (varFormatType.isNumericFormat() && missObs1.getNum() >= missObs2.getNum() ) ||
                            (varFormatType.isStringFormat() && missObs1.getString().compareTo(missObs2.getString()) >= 0)) {
                    
                        errId = "ERR_MISSING_RANGE_ERROR";
                        errField = mHighRangeField;
                    }
                }
                else 
                {                    
                    // At least one bound is missing. The error focuses the low field when low is
                    // missing, otherwise the high field.
                    errId = "ERR_MISSING_RANGE_ERROR";
                    errField = (missObs1.isEmpty() ? mLowRangeField : mHighRangeField);
                }
                
                if ( errId.length() == 0 && missingType.equals(ISpssVariable.Rule.range_plus) ) 
                {
                    // With range_plus the extra value must parse, and it must lie outside the
                    // inclusive range. Example: range 1 to 5 rejects 3 and 5, but accepts 0 or 9;
                    // string values are compared the same way with compareTo.
                    if ( missObs3.isEmpty() ) 
                    {
                        errId = "ERR_MISSING_TYPE_ERROR";
                        errField = mDiscreteRangeField;
                    }
                    else if ( varFormatType.isNumericFormat() && 
                            !(missObs3.getNum() < missObs1.getNum() || missObs3.getNum() > missObs2.getNum()) ||
                            (varFormatType.isStringFormat() && 
                            missObs3.getString().compareTo(missObs1.getString()) >= 0 && 
                            missObs3.getString().compareTo(missObs2.getString()) <= 0 )) {
                        
                        errId = "ERR_MISSING_RANGE_ERROR";
                        errField = mDiscreteRangeField;
                    }
                }
            }
        }

        if ( errId.length() > 0 ) 
        {
            // The warning dialog is always anchored on the first discrete field. Focus then moves
            // to the failing field with its text selected, so the user can retype it at once.
            SPSSTextField.showWarningDialog(mDiscreteField1, ResUtil.getCommonDlgString(errId), VersionInfo.getAppVersionString());
            if ( errField != null ) 
            {
                errField.selectAll();
                errField.requestFocusInWindow();
            }
            return false;
        }
        return true;
    }

    /**
     * Given a missing value as a string check to see that the characters are valid
     */
    public String validateString(String x_strVal) {
        // Returns an empty id when the text encodes in the current charset. Otherwise it returns
        // the overflow id when the encoder reports OVERFLOW, the unmappable id for any other
        // failing result, and the type error id if validation throws.
        String errId = "";
        
        try{
            if(!mEncodingValidator.validateString(x_strVal)){
                if(mEncodingValidator.getResult().equals(CoderResult.OVERFLOW))
                    errId = "ERR_MISSING_OVERFLOW_MSG";
                else
                    errId = "ERR_MISSING_UNMAPPABLE_MSG";
                
            }                
        }
        catch(Exception ex){
            errId = "ERR_MISSING_TYPE_ERROR";
        }
        
        return errId;
    }
    
    /**
     * Returns the appropriate ISpssVariable.Rule based on user choices and
     * fills in the missing value objects
     */
    protected ISpssVariable.Rule getObsSelections(OBS x_missObs1, OBS x_missObs2, OBS x_missObs3) {
        // Besides returning the rule, this fills the caller's three OBS objects from the fields.
        // validateInput and OkAction each call it with fresh objects.
        ISpssVariable.Rule missingType;
        
        if ( mNoMissingRadio.isSelected() ) 
        {
            missingType = ISpssVariable.Rule.none;
        } 
        else if ( mDiscreteMissingRadio.isSelected() ) 
        {
            getDiscreteObsFields(x_missObs1, x_missObs2, x_missObs3);
            // Values are packed, so the count of filled OBS decides the rule. Example: a filled
            // OBS 3 gives three; only OBS 1 filled gives one, and so does the case where no field
            // has text.
            if ( !x_missObs3.isEmpty() ) {
                missingType = ISpssVariable.Rule.three;
            } else if ( !x_missObs2.isEmpty() ) {
                missingType = ISpssVariable.Rule.two;
            } else {
                missingType = ISpssVariable.Rule.one;
            }
        } else { // Range
            getRangeObsFields(x_missObs1, x_missObs2, x_missObs3);
            // range_plus is chosen because the extra field has text, whether or not that text
            // parses. validateInput then reports a text that fails to parse as a type error.
            if ( mDiscreteRangeField.getText().length() > 0 ) {
                missingType = ISpssVariable.Rule.range_plus;
            } else {
                missingType = ISpssVariable.Rule.range;
            }
        }
        return missingType;
    }

    /**
     * Fills the OBS's from the non-empty discrete missing value fields, in order
     */
    private void getDiscreteObsFields(OBS x_missObs1, OBS x_missObs2, OBS x_missObs3) {
        // All three OBS are marked empty first, so unused ones stay empty. Non-empty texts fill
        // the next free slot. Example: texts "", "7", "9" give OBS 1 = 7, OBS 2 = 9, and OBS 3
        // empty.
        OBS[] obsArray = {x_missObs1, x_missObs2, x_missObs3};
        x_missObs1.setEmpty(true);
        x_missObs2.setEmpty(true);
        x_missObs3.setEmpty(true);
        
        String text1 = mDiscreteField1.getText();
        String text2 = mDiscreteField2.getText();
        String text3 = mDiscreteField3.getText();

        int obsCount = 0;
        if ( text1.length() > 0 ) 
        {
            stringToObs(text1, obsArray[obsCount++]);
        }
        if ( text2.length() > 0 ) 
        {
            stringToObs(text2, obsArray[obsCount++]);
        }
        if ( text3.length() > 0 ) 
        {
            stringToObs(text3, obsArray[obsCount++]);
        }
    }

    /**
     * Fills the OBS's from the low, high and discrete missing value range fields
     */
    private void getRangeObsFields(OBS x_missObs1, OBS x_missObs2, OBS x_missObs3) {
        // Range fields keep fixed positions: low in OBS 1, high in OBS 2 and the extra value in
        // OBS 3, each left empty when its text is empty or does not parse.
        x_missObs1.setEmpty(true);
        x_missObs2.setEmpty(true);
        x_missObs3.setEmpty(true);

        String text1 = mLowRangeField.getText();
        String text2 = mHighRangeField.getText();
        String text3 = mDiscreteRangeField.getText();

        stringToObsLowHigh(text1, x_missObs1);
        stringToObsLowHigh(text2, x_missObs2);
        stringToObs(text3, x_missObs3);
    }

    /**
     * Converts a string into an OBS using the variable's format, with string
     * widths limited to 8
     */
    private boolean stringToObs(String x_text, OBS x_missObs) 
    {
        SPSS_Format fmt = mVariable.getFormat();
        // String formats wider than 8 are cut to width 8 before parsing. Example: width 20 becomes
        // 8; width 5 is unchanged.
        if(fmt.getFormatType().isStringFormat() && fmt.getWidth() > 8)
        {
            fmt.setWidth((short)8);
        }

        return CellValueFormatter.stringToObs(x_text, fmt, x_missObs);
    }
    
    /**
     * Converts a string into an OBS, does extra checking for LO and HI and
     * their localized forms
     */
    private boolean stringToObsLowHigh(String x_text, OBS x_missObs) 
    {
        SPSS_Format fmt = mVariable.getFormat();
        if(fmt.getFormatType().isStringFormat() && fmt.getWidth() > 8)
        {
            fmt.setWidth((short)8);
        }
        
        // The text is trimmed first, so " lo " counts as LO.
        if(null != x_text)
        {
            x_text = x_text.trim();
        }
        
        // For numeric formats only, LO, HI or their localized words, in any letter case, map
        // straight to the data source's lowest or highest value. Any other text goes to the shared
        // formatter.
        if(fmt.getFormatType().isNumericFormat() && null != x_text &&   x_text.length() > 0)
        {
            ISpssDataSrc datSrc = mTableModel.getDataSource();
            double lowestValue = datSrc.getObslo();
            double hiesetValue = datSrc.getObshi();
            if(x_text.equalsIgnoreCase("LO") || x_text.equalsIgnoreCase(getResString("IDS_LOWEST_STRING_VALUE_FOR_LO")))
            {
                x_missObs.setNum(lowestValue);
                return true;
            }
            else if(x_text.equalsIgnoreCase("HI") || x_text.equalsIgnoreCase(getResString("IDS_HIGHEST_STRING_VALUE_FOR_HI")))
            {
                x_missObs.setNum(hiesetValue);
                return true;
            }
            
        }
        
        return CellValueFormatter.stringToObs(x_text, fmt, x_missObs);
    }

    @Override
    public void doHelp() {
        StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "IDH_DEFVAR_MSVAL");
    }
    
    /**
     * Range field that also accepts LO and HI (or their localized forms)
     */
    public class LowHighMissingValueTextField extends DlgEditField {

        @Override
        public boolean isFormattedCorrectly() {
            // The exact tokens LO and HI always pass, since getText() gives them for the extreme
            // values and for the localized words. Any other text needs the parent's format check.
            return getText().equals("LO") || getText().equals("HI") || super.isFormattedCorrectly();
        }

        @Override
        public void setText(String t) 
        {
            // conditions where need to convert
            if(t != null)
            {
                // An empty value does not clear a field that currently shows LO or HI, or the
                // localized word. The field keeps LO or HI, written in its fixed form.
                t = t.trim();
                String oldText = getText();
                if(t.length() == 0 && oldText != null && oldText.length() > 0)
                {
                    oldText = oldText.trim();                    
                    if(oldText.equalsIgnoreCase("LO") || oldText.equalsIgnoreCase(MissingValuesDlg.this.getResString("IDS_LOWEST_STRING_VALUE_FOR_LO")))
                    {
                        t = "LO";
                    }
                    else if(oldText.equalsIgnoreCase("HI") || oldText.equalsIgnoreCase(MissingValuesDlg.this.getResString("IDS_HIGHEST_STRING_VALUE_FOR_HI")))
                    {
                        t = "HI";
                    }
                }
            }
            
            super.setText(t);
        }

        @Override
        public void commitEdit() throws ParseException 
        {
            // Localized or lower-case LO and HI words are rewritten as plain LO or HI before the
            // parent commits the edit, so the stored text is always one of those two tokens.
            String txt = getText();
            if(txt != null && txt.length() > 0)
            {
                txt = txt.trim();
                if(txt.equalsIgnoreCase("LO") || txt.equalsIgnoreCase(MissingValuesDlg.this.getResString("IDS_LOWEST_STRING_VALUE_FOR_LO")))
                {
                    super.setText("LO");
                }
                else if(txt.equalsIgnoreCase("HI") || txt.equalsIgnoreCase(MissingValuesDlg.this.getResString("IDS_HIGHEST_STRING_VALUE_FOR_HI")))
                {
                    super.setText("HI");
                }
            }
            super.commitEdit();
        }

        @Override
        public String getText() 
        {
            String ret = "";
            try {
                // Reads the raw document text and trims it. Empty text gives "", and a number
                // equal to the data source's lowest or highest value gives LO or HI. Example: if
                // the lowest value is -10, typing -10 reads back as LO.
                ret = getDocument().getText(0, getDocument().getLength());                
                if(ret != null)
                {
                    ret = ret.trim();
                }
                if(ret == null || ret.length() == 0)
                {
                    return "";                     
                }
                ISpssDataSrc datSrc = mTableModel.getDataSource();
                double lowestValue = datSrc.getObslo();
                double hiesetValue = datSrc.getObshi();
                
                try{
                    double currValue = Double.parseDouble(ret);
                    if(currValue == lowestValue)
                    {
                        return "LO";
                    }
                    else if(currValue == hiesetValue)
                    {
                        return "HI";
                    }
                } 
                catch(Exception ex)
                {    // not a number: keep LO/HI or their localized forms
                    // Text that is not a number is checked for LO and HI and their localized
                    // forms. Any other text falls through to the parent's getText().
                    if(ret.equalsIgnoreCase("LO") || ret.equalsIgnoreCase(MissingValuesDlg.this.getResString("IDS_LOWEST_STRING_VALUE_FOR_LO")))
                    {
                        return "LO";
                    }
                    else if(ret.equalsIgnoreCase("HI") || ret.equalsIgnoreCase(MissingValuesDlg.this.getResString("IDS_HIGHEST_STRING_VALUE_FOR_HI")))
                    {
                        return "HI";
                    }
                }
            } catch (BadLocationException ex) 
            {
                // A document read error is printed, and the field then reads as empty.
                ex.printStackTrace();
                return "";
            }
            return super.getText();
        }
    }
    
    class MissingValuesDlgKeyPressListener extends DlgKeyPressListener {

        @Override
        public void dialogKeyEvent(KeyEvent evt) {
            int keyCode = evt.getKeyCode();
            Object evtSrc = evt.getSource();
            // Enter pressed in any missing-value field clicks the default button, normally OK, and
            // is consumed so nothing else handles it.
            if ( keyCode == KeyEvent.VK_ENTER && 
                    (evtSrc instanceof MissingValueTextField || evtSrc instanceof LowHighMissingValueTextField) ) {
                Component parentComp = (Component)evtSrc;
                JButton defButt = getDefaultButton(parentComp);
                if ( defButt != null ) {
                    defButt.doClick();
                    evt.consume();
                }
            }
        }
    }
    
    // ========= INNER CLASS: OkAction =========    
    class OkAction extends AbstractAction {
        OkAction() {
            putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_OK"));
        }

        @Override
        public void actionPerformed(ActionEvent evt) {
            // Nothing is changed when validation fails; the dialog stays open with focus on the
            // field that failed.
            if ( !validateInput() ) {
                return;
            }
            // Create the new variable
            mTableModel.addVariable(mRowIndex, 0, null);
            // The variable is fetched again after addVariable, so the rest of the action uses the
            // variable now in that row.
            mVariable = mTableModel.getDataSource().getVariable(mRowIndex);
            OBS missObs1 = new OBS(), missObs2 = new OBS(), missObs3 = new OBS();
            // The fields are parsed again into fresh OBS objects. The values that passed
            // validateInput are then wrapped with their rule in a bucket for the edit on this row
            // and column.
            ISpssVariable.Rule missingType = getObsSelections(missObs1, missObs2, missObs3);

            MissingValueBucket missBucket = new MissingValueBucket(missingType, missObs1, missObs2, missObs3);
            new VarViewMissingValueEdit(mTableModel, missBucket, mRowIndex, mColumnIndex);

            // The result is set before dispose(), so a caller that waits on the modal dialog sees
            // true.
            mModalResult = true;
            dispose();
        }
    }
    
    // ========= INNER CLASS: CancelAction =========    
    class CancelAction extends AbstractAction {
        CancelAction() {
            putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_CANCEL"));
        }

        @Override
        public void actionPerformed(ActionEvent evt) {
            // Closes without touching the variable and leaves getModalResult() false.
            dispose();
        }
    }
    
    // ========= INNER CLASS: HelpAction =========    
    class HelpAction extends AbstractAction {
        HelpAction() {
            putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_HELP"));
        }

        @Override
        public void actionPerformed(ActionEvent evt) {
            // Opens the help topic for defining a variable's missing values, as in doHelp().
            doHelp();
        }
    }
}
