/*
 * Shows a modal warning that asks the user to replace one calculated marginal value: value one,
 * value two, or the correlation between matched pairs, each within the bounds the caller passes
 * in. The mode flag chooses proportions, with decimal editors and truncated bound text, or counts,
 * with integer editors whose bounds are rounded by getInteger. Selecting a radio runs
 * processControlStates, which enables only that radio's editor and recomputes OK, and rebuilds the
 * focus order around that editor; every edit in any editor reruns processControlStates. The
 * constructor shows the dialog itself, so the caller reads mOKPressed and the getters once it
 * returns, and each getter yields null for any choice but the selected one.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.related_binomial;

import com.qualara.java_client.ui.controls.FocusableTextArea;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.ContextEnabledTextField;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.dialogs.UIToolDialogUtil;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.math.RoundingMode;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class CalculatedWarningDlg extends BaseDialog {
    /**
     * The standard insets are cloned so these constants hold their own copy; each indented level
     * adds 20 pixels to the left inset, and LEVEL_ONE indents each editor row beneath its radio
     * button.
     */
    private static final Insets BASE_INSETS = (Insets)DialogUtil.getStandardControlInsets().clone();
    private static final Insets LEVEL_ONE_INSETS = new Insets(BASE_INSETS.top, BASE_INSETS.left + 20, BASE_INSETS.bottom, BASE_INSETS.right);
    private static final Insets LEVEL_TWO_INSETS = new Insets(BASE_INSETS.top, LEVEL_ONE_INSETS.left + 20, BASE_INSETS.bottom, BASE_INSETS.right);

    /**
     * Set once in the constructor: true builds FloatTextField editors for proportions, false
     * builds IntTextField editors for counts, so only one of the two editor pairs below is ever
     * created.
     */
    private boolean mIsProportions = true;
    private FocusableTextArea mMainWarningMessage;
    /**
     * Bounds as passed by the caller; the value pairs bound both the editors and the range text,
     * and the correlation maximum is also the inclusive upper limit checked in canOKExit.
     */
    private Double mDoubleMin1;
    private Double mDoubleMax1;
    private Double mDoubleMin2;
    private Double mDoubleMax2;
    private Double mDoubleCorrelationMax;

    /**
     * Display strings for the range labels, filled in the constructor before doInit because
     * initVars builds the labels from them.
     */
    private String mFormatedMin1;
    private String mFormatedMax1;
    private String mFormatedMin2;
    private String mFormatedMax2;
    private String mFormatedCorrelation;

    private SpssButtonGroup mModifyRBGroup;
    private JRadioButton mModifyValueOneRadio;
    private JRadioButton mModifyValueTwoRadio;
    private JRadioButton mModifyCorrelationRadio;
    private JLabel mValueDoubleEditLabel1;
    private FloatTextField mValueDoubleEdit1;
    private JLabel mValueDoubleEditLabel2;
    private FloatTextField mValueDoubleEdit2;
    private JLabel mValueIntegerEditLabel1;
    private IntTextField mValueIntegerEdit1;
    private JLabel mValueIntegerEditLabel2;
    private IntTextField mValueIntegerEdit2;
    private JLabel mCorellationsEditLabel;
    private FloatTextField mCorellationsEdit;
    private JButton mOkButton;
    private JButton mCancelButton;
    /**
     * Read by the caller after the modal dialog closes; the OK button sets it true only after
     * canOKExit passes, and keyPressed sets it true on Enter from any source but Cancel.
     */
    boolean mOKPressed = false;

    //////////////////////////////////////////////////////////
    // Constructor
    //////////////////////////////////////////////////////////
    CalculatedWarningDlg(final BaseDialog parentDlg,
                         final boolean isProportions,
                         final Double doubleMin1,
                         final Double doubleMax1,
                         final Double doubleMin2,
                         final Double doubleMax2,
                         final Double doubleCorrelationMax) {

        // The title given to the superclass is replaced on the next line by a mode-specific one;
        // the true argument makes the dialog modal.
        super(parentDlg, parentDlg.getResString(""), true, parentDlg.getResourceBundle(), parentDlg.getImageFilePath());
        setTitle(getResString(isProportions ? "IDS_POWER_ANALYSIS_RELATED_BINOMIAL_PLOTS_PROPORTIONS_WARNING_TITLE" :
                                              "IDS_POWER_ANALYSIS_RELATED_BINOMIAL_PLOTS_COUNTS_WARNING_TITLE"));

        mIsProportions = isProportions;
        // Up to four decimal places, truncated rather than rounded, so 0.123456 shows as 0.1234
        // and 0.99999 as 0.9999 instead of rounding up to 1.
        final DecimalFormat formatter = new DecimalFormat("0.####");
        formatter.setRoundingMode(RoundingMode.DOWN);
        mDoubleMin1 = doubleMin1;
        mDoubleMax1 = doubleMax1;
        mDoubleMin2 = doubleMin2;
        mDoubleMax2 = doubleMax2;
        mDoubleCorrelationMax = doubleCorrelationMax;
        // In counts mode the bounds are shown as the same whole numbers getInteger gives the
        // IntTextField editors, e.g. a minimum of 2.9 shows 2 and a maximum of 7.3 shows 8.
        mFormatedMin1 = mIsProportions? formatter.format(doubleMin1) : "" + getInteger(mDoubleMin1, true);
        mFormatedMax1 = mIsProportions? formatter.format(doubleMax1) : "" + getInteger(mDoubleMax1, false);
        mFormatedMin2 = mIsProportions? formatter.format(doubleMin2) : "" + getInteger(mDoubleMin2, true);
        mFormatedMax2 = mIsProportions? formatter.format(doubleMax2) : "" + getInteger(mDoubleMax2, false);
        mFormatedCorrelation = formatter.format(doubleCorrelationMax);

        // Order matters: doInit creates every control, setDefaults selects the first radio, and
        // the focus policy is built only after a radio is selected because it includes only the
        // selected radio's editor.
        doInit();
        setDefaults();
        processControlStates();
        setMyFocusTraversalPolicy();
        mMainWarningMessage.requestFocusInWindow();
        pack();
        setLocationRelativeTo(parentDlg);
        // For a modal dialog this call blocks until the dialog is disposed, so the constructor
        // returns only once the user has answered.
        setVisible(true);

    }  // CalculatedWarningDlg

    /**
     * Truncates toward zero with intValue, then adds one for a maximum with a fractional part: 7.3
     * as a maximum gives 8, 7.0 gives 7, and 2.9 as a minimum gives 2. A null value fails when
     * intValue is called.
     */
    private int getInteger(final Double value, final boolean isMin) {

        // Maximums are rounded up to the next whole number
        int intval = value.intValue();
        // The remainder test leaves whole numbers alone, so an exact maximum such as 7.0 stays 7
        // rather than becoming 8.
        if (!isMin && value % 1 != 0) {
            intval++;
        }
        return intval;

    }
    /**
     * initVars must run before addComponents and setupCmdButtons, since both place controls it
     * creates; the button panel goes in the south region of the view panel's parent, not inside
     * the view panel.
     */
    private void doInit() {

        initVars();
        addComponents();
        mCmdButtonPanel = setupCmdButtons();
        UIToolDialogUtil.normalizeButtonWidths(mCmdButtonPanel);
        mViewPanel.getParent().add(mCmdButtonPanel, BorderLayout.SOUTH);

    }  // doInit

    private void setDefaults() {

        // Selecting this radio fires MyRadioItemListener, so enabled states, OK state and focus
        // order are already set before the constructor's own calls repeat them.
        mModifyValueOneRadio.setSelected(true);

    }  // setDefaults

    /**
     * Builds the decimal editor for value one or two, bounded by that value's minimum and maximum;
     * its document listener makes every keystroke rerun processControlStates so OK tracks whether
     * the text parses.
     */
    private FloatTextField getTestingValuesDoubleEdit(final String resourceId, final boolean isFirst) {

        final Double min = isFirst? mDoubleMin1 : mDoubleMin2;
        final Double max = isFirst ? mDoubleMax1 : mDoubleMax2;
        final FloatTextField doubleEdit = new FloatTextField(min, max, 5, false);
        doubleEdit.setAllowMinMax(false, false);
        TextFieldAction textFieldAction = new TextFieldAction(this, resourceId);
        doubleEdit.setAction(textFieldAction);
        doubleEdit.setPreferredSize(new Dimension(50, 25));
        doubleEdit.getDocument().addDocumentListener(new EditDocumentListener());
        return doubleEdit;

    }  // getTestingValuesDoubleEdit


    /**
     * Counts-mode counterpart of getTestingValuesDoubleEdit; the bounds go through getInteger so
     * they match the whole numbers shown in the range labels.
     */
    private IntTextField getTestingValuesIntEdit(final String resourceId, final boolean isFirst) {

        final Integer min = isFirst ? getInteger(mDoubleMin1, true) : getInteger(mDoubleMin2, true);
        final Integer max = isFirst? getInteger(mDoubleMax1, false) : getInteger(mDoubleMax2, false);
        final IntTextField intEdit = new IntTextField(min, max, true);
        intEdit.setAllowMinMax(false, false);
        TextFieldAction textFieldAction = new TextFieldAction(this, resourceId);
        intEdit.setAction(textFieldAction);
        intEdit.setPreferredSize(new Dimension(50, 25));
        intEdit.getDocument().addDocumentListener(new EditDocumentListener());
        return intEdit;

    }  // getTestingValuesIntEdit


    /**
     * Bounds the correlation editor from -1 to the caller's maximum; unlike the value editors its
     * first allow flag is true, and canOKExit likewise accepts -1 and the maximum themselves.
     */
    private FloatTextField getCorrelationBetweenPairsEdit(final String resourceId) {

        final FloatTextField floatEdit = new FloatTextField(-1, mDoubleCorrelationMax, 5, false);
        floatEdit.setAllowMinMax(true, false);
        TextFieldAction textFieldAction = new TextFieldAction(this, resourceId);
        floatEdit.setAction(textFieldAction);
        floatEdit.setPreferredSize(new Dimension(50, 25));
        floatEdit.getDocument().addDocumentListener(new EditDocumentListener());
        return floatEdit;

    }  // getCorrelationBetweenPairsEdit


    private void initVars() {

        // The info icon is looked up through the common dialog bundle, not this dialog's own
        // bundle.
        ResourceBundle infoIconStrings = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(),
                ResUtil.getLocale());
        URL infoIconURL = ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder() +
                ResUtil.getString(infoIconStrings, "IDS_INFO_DOT_IMAGE"));
        final String mainWarningID = mIsProportions? "IDS_POWER_ANALYSIS_RELATED_BINOMIAL_PROPORTIONS_MARGINAL_CALCULATED_MAIN_ERROR"
                : "IDS_POWER_ANALYSIS_RELATED_BINOMIAL_COUNTS_MARGINAL_CALCULATED_MAIN_ERROR";
        final String warningText = getResString(mainWarningID);
        mMainWarningMessage = new FocusableTextArea(warningText, new ImageIcon(infoIconURL));
        // A minimum of 700 by 100 keeps the warning text area wide in the layout.
        mMainWarningMessage.setMinimumSize(new Dimension(700, 100));
        mMainWarningMessage.setOpaque(false);

        // Radio labels depend on the mode, while the correlation radio below uses one resource id
        // in both modes.
        final String modifyOneResID = mIsProportions? "IDS_POWER_ANALYSIS_RELATED_BINOMIAL_PROPORTIONS_MARGINAL_CALCULATED_PROPORTIONONE_RADIO" : "IDS_POWER_ANALYSIS_RELATED_BINOMIAL_COUNTS_MARGINAL_CALCULATED_COUNTONE_RADIO";
        mModifyValueOneRadio = new JRadioButton(new ToggleButtonAction(this, modifyOneResID));
        mModifyValueOneRadio.addItemListener(new MyRadioItemListener());

        final String modifyTwoResID = mIsProportions? "IDS_POWER_ANALYSIS_RELATED_BINOMIAL_PROPORTIONS_MARGINAL_CALCULATED_PROPORTIONTWO_RADIO" : "IDS_POWER_ANALYSIS_RELATED_BINOMIAL_COUNTS_MARGINAL_CALCULATED_COUNTTWO_RADIO";
        mModifyValueTwoRadio = new JRadioButton(new ToggleButtonAction(this, modifyTwoResID));
        mModifyValueTwoRadio.addItemListener(new MyRadioItemListener());

        mModifyCorrelationRadio = new JRadioButton(new ToggleButtonAction(this,"IDS_POWER_ANALYSIS_RELATED_BINOMIAL_PROPORTIONS_MARGINAL_CALCULATED_CORRELATION_RADIO"));
        mModifyCorrelationRadio.addItemListener(new MyRadioItemListener());

        // The group keeps at most one radio selected, which processControlStates and the getters
        // rely on so that a single editor is enabled and only its getter returns a value.
        mModifyRBGroup = new SpssButtonGroup();
        mModifyRBGroup.add(mModifyValueOneRadio);
        mModifyRBGroup.add(mModifyValueTwoRadio);
        mModifyRBGroup.add(mModifyCorrelationRadio);

        // Only the editors for the current mode are created; the other pair stays null, so every
        // later access to them is guarded by mIsProportions.
        if (mIsProportions) {
            // getValue1RangeMessage serves both values; its boolean chooses value one or value
            // two.
            mValueDoubleEditLabel1 = new JLabel(getValue1RangeMessage(true));
            mValueDoubleEdit1 = getTestingValuesDoubleEdit("TestingValuesDoubleEdit1", true);
            mValueDoubleEditLabel1.setLabelFor(mValueDoubleEdit1);
            mValueDoubleEditLabel2 = new JLabel(getValue1RangeMessage(false));
            mValueDoubleEdit2 = getTestingValuesDoubleEdit("TestingValuesDoubleEdit2", false);
            mValueDoubleEditLabel2.setLabelFor(mValueDoubleEdit2);
        }
        else {
            mValueIntegerEditLabel1 = new JLabel(getValue1RangeMessage(true));
            mValueIntegerEdit1 = getTestingValuesIntEdit("TestingValuesIntEdit1", true);
            mValueIntegerEditLabel1.setLabelFor(mValueIntegerEdit1);
            mValueIntegerEditLabel2 = new JLabel(getValue1RangeMessage(false));
            mValueIntegerEdit2 = getTestingValuesIntEdit("TestingValuesIntEdit2", false);
            mValueIntegerEditLabel2.setLabelFor(mValueIntegerEdit2);
        }

        mCorellationsEditLabel = new JLabel(getCorrelationMessage());
        mCorellationsEdit = getCorrelationBetweenPairsEdit("IDS_POWER_ANALYSIS_RELATED_BINOMIAL_CORRELATIONBETWEEN_MATCHED_PAIRS_LABEL");
        mCorellationsEditLabel.setLabelFor(mCorellationsEdit);

        // OK closes only when canOKExit passes; otherwise the dialog stays open behind the error
        // message.
        mOkButton = new JButton(new AbstractAction(ResUtil.getCommonDlgString("IDS_OK")) {
            public void actionPerformed(ActionEvent e) {
                if (canOKExit()) {
                    mOKPressed = true;
                    dispose();
                }
            }
        });

        // Cancel closes unconditionally with mOKPressed false.
        mCancelButton = new JButton(new AbstractAction(ResUtil.getCommonDlgString("IDS_CANCEL")) {
            public void actionPerformed(ActionEvent e) {
                mOKPressed = false;
                dispose();
            }
        });

    }  // initVars

    /**
     * Only the correlation choice is range-checked here, inclusively from -1 to
     * mDoubleCorrelationMax: with a maximum of 0.8, an entry of 0.85 shows the range error and
     * returns focus to the field, while 0.8 passes. enableOK keeps OK disabled while the
     * correlation text does not parse, so the value unboxed here is expected to be non-null.
     */
    private boolean canOKExit() {

        boolean retval = true;
        if (mModifyCorrelationRadio.isSelected()) {
            final double corr = getCorrelationValue();
            if (corr < -1 || corr > mDoubleCorrelationMax) {
                SpssAlertOptionPane.showErrorMessageDialog(this,
                        MessageFormat.format(getResString("IDS_POWER_ANALYSIS_RELATED_BINOMIAL_CORRELATION_RANGE_ERROR"), mDoubleCorrelationMax), "");
                mCorellationsEdit.requestFocusInWindow();
                retval = false;
            }
        }
        return retval;

    }  // canOKExit


    /**
     * The resource pattern is chosen by mode and by which value, then MessageFormat receives the
     * formatted minimum as argument 0 and the formatted maximum as argument 1.
     */
    private String getValue1RangeMessage(final boolean isValueOne) {

        String message = "";
        String messageIdentifier;
        if (mIsProportions) {
            messageIdentifier = isValueOne?
                    getResString("IDS_POWER_ANALYSIS_RELATED_BINOMIAL_PROPORTIONS_MARGINAL_CALCULATED_VALUEONE_INFO")
                    :
                    getResString("IDS_POWER_ANALYSIS_RELATED_BINOMIAL_PROPORTIONS_MARGINAL_CALCULATED_VALUETWO_INFO");
        }
        else {
            messageIdentifier = isValueOne?
                    getResString("IDS_POWER_ANALYSIS_RELATED_BINOMIAL_COUNTS_MARGINAL_CALCULATED_VALUEONE_INFO")
                    :
                    getResString("IDS_POWER_ANALYSIS_RELATED_BINOMIAL_COUNTS_MARGINAL_CALCULATED_VALUETWO_INFO");
        }
        final String min = isValueOne? mFormatedMin1 : mFormatedMin2;
        final String max = isValueOne ? mFormatedMax1 : mFormatedMax2;
        message = MessageFormat.format(messageIdentifier, min, max);
        return message;

    }  // getValue1RangeMessage


    /**
     * Passes the truncated correlation maximum as argument 0 to the mode-specific pattern.
     */
    private String getCorrelationMessage() {

        return MessageFormat.format(mIsProportions?
                    getResString("IDS_POWER_ANALYSIS_RELATED_BINOMIAL_PROPORTIONS_MARGINAL_CALCULATED_CORRELATION_INFO") :
                    getResString("IDS_POWER_ANALYSIS_RELATED_BINOMIAL_COUNT_MARGINAL_CALCULATED_CORRELATION_INFO"), mFormatedCorrelation);

    }  // getCorrelationMessage


    /**
     * Lays out the view panel's grid: the warning spans two columns in row 0, the radios sit in
     * rows 1, 3 and 5, each with its editor and range label in the row below indented by
     * LEVEL_ONE_INSETS, and an empty filler in row 7 takes the spare space.
     */
    private void addComponents() {

        GridBagConstraints gbc = new GridBagConstraints();

        Insets defaultDialogInsets = UIToolDialogUtil.getStandardDialogInsets();
        Insets topInsets = new Insets(defaultDialogInsets.top, defaultDialogInsets.left, 0, defaultDialogInsets.right);
        int align = GridBagConstraints.FIRST_LINE_START;

        // Main block of panel
        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;
        // Ten extra pixels below the message separate it from the choices.
        Insets warningMessageInsets = new Insets(BASE_INSETS.top, BASE_INSETS.left, BASE_INSETS.bottom + 10, BASE_INSETS.right);
        DialogUtil.addUsingGBL(mViewPanel, mMainWarningMessage, gbc, 0, 0, 2, 1, align, warningMessageInsets);
        // Weights are reset after the message so extra space goes to the message and the filler,
        // not to the radio and editor rows.
        gbc.weightx = 0;
        gbc.weighty = 0;
        JPanel oneRow = new JPanel(new FlowLayout(FlowLayout.LEFT));
        // The editor is added before its label, so each row reads as the field followed by its
        // range text.
        oneRow.add(mIsProportions? mValueDoubleEdit1 : mValueIntegerEdit1);
        oneRow.add(mIsProportions? mValueDoubleEditLabel1 : mValueIntegerEditLabel1);
        JPanel twoRow = new JPanel(new FlowLayout(FlowLayout.LEFT));
        twoRow.add(mIsProportions? mValueDoubleEdit2: mValueIntegerEdit2);
        twoRow.add(mIsProportions? mValueDoubleEditLabel2 : mValueIntegerEditLabel2);

        JPanel correlationRow = new JPanel(new FlowLayout(FlowLayout.LEFT));
        correlationRow.add(mCorellationsEdit );
        correlationRow.add(mCorellationsEditLabel);

        DialogUtil.addUsingGBL(mViewPanel, mModifyValueOneRadio, gbc, 0, 1, 1, 1, align, BASE_INSETS);
        DialogUtil.addUsingGBL(mViewPanel, oneRow, gbc, 0, 2, 1, 1, align, LEVEL_ONE_INSETS);
        DialogUtil.addUsingGBL(mViewPanel, mModifyValueTwoRadio, gbc, 0, 3, 1, 1, align, BASE_INSETS);
        DialogUtil.addUsingGBL(mViewPanel, twoRow, gbc, 0, 4, 1, 1, align, LEVEL_ONE_INSETS);

        DialogUtil.addUsingGBL(mViewPanel, mModifyCorrelationRadio, gbc, 0, 5, 1, 1, align, BASE_INSETS);
        DialogUtil.addUsingGBL(mViewPanel, correlationRow, gbc, 0, 6, 1, 1, align, LEVEL_ONE_INSETS);
        // Filler
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(mViewPanel, new JPanel(), gbc, 0, 7, 1, 1, align, topInsets);

    }  // addComponents

    /**
     * Button order follows the platform: Cancel then OK, right-aligned, on Mac; OK then Cancel,
     * centered, elsewhere. OK becomes the root pane's default button.
     */
    private JPanel setupCmdButtons() {
        JPanel cmdButtonPanel = new JPanel(true);
        cmdButtonPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));

        if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
            cmdButtonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, 5, 0));
            cmdButtonPanel.add(mCancelButton);
            cmdButtonPanel.add(mOkButton);
        }
        else {
            cmdButtonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 0));
            cmdButtonPanel.add(mOkButton);
            cmdButtonPanel.add(mCancelButton);
        }
        getRootPane().setDefaultButton(mOkButton);
        return cmdButtonPanel;
    }  // setupCmdButtons


    //////////////////////////////////////////////////////////
    // BaseDialog Methods
    //////////////////////////////////////////////////////////

    @Override
    public void doHelp() {

    }  // doHelp

    /**
     * Returns null because the buttons are built by setupCmdButtons in doInit and placed there.
     */
    protected JPanel setupCmdButtonPanel() {
        return null;
    }

    /**
     * Focus cycles through the message, the selected radio, that radio's editor and the two
     * buttons in the same order setupCmdButtons shows them; disabled editors are left out, so the
     * policy is rebuilt on every radio change.
     */
    protected void setMyFocusTraversalPolicy() {
        Vector<Component> focusList = new Vector<Component>();
        focusList.add(mMainWarningMessage);
        focusList.add(mModifyValueOneRadio.isSelected()? mModifyValueOneRadio : (mModifyValueTwoRadio.isSelected()? mModifyValueTwoRadio : mModifyCorrelationRadio));
        ContextEnabledTextField focusableTextArea = null;
        if (mModifyValueOneRadio.isSelected()) {
            focusableTextArea = mIsProportions? mValueDoubleEdit1 : mValueIntegerEdit1;
        }
        else
        if (mModifyValueTwoRadio.isSelected()) {
            focusableTextArea = mIsProportions? mValueDoubleEdit2 : mValueIntegerEdit2;
        }
        else {
            focusableTextArea = mCorellationsEdit;
        }

        focusList.add(focusableTextArea);
        if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
            focusList.add(mCancelButton);
            focusList.add(mOkButton);
        }
        else {
            focusList.add(mOkButton);
            focusList.add(mCancelButton);
        }
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(focusList, false));
    }  // setMyFocusTraversalPolicy

    /**
     * Enter closes the dialog as accepted unless the event comes from the Cancel button, Escape
     * closes it as cancelled, and other keys do nothing; this path sets mOKPressed directly
     * without calling canOKExit.
     */
    public void keyPressed(KeyEvent e) {

        if(e.getKeyCode()== KeyEvent.VK_ENTER) {
            if (!e.getSource().equals(mCancelButton)) {
                mOKPressed = true;
            }
            else {
                mOKPressed = false;
            }
            dispose();
        }
        else {
            if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
                mOKPressed = false;
                dispose();
            }
        }

    }  // keyPressed

    /**
     * A change of selection fires both a deselect on the old radio and a select on the new one, so
     * one click runs this body twice, ending with states that match the new selection.
     */
    class MyRadioItemListener implements ItemListener {
        public void itemStateChanged(ItemEvent evt) {

            processControlStates();
            setMyFocusTraversalPolicy();

        }  // itemStateChanged
    }  // class MyRadioItemListener

    /**
     * Enables each editor and its label only while its radio is selected, using whichever editor
     * pair mIsProportions created, then recomputes OK from the now-selected choice.
     */
    public void processControlStates() {

        if (mIsProportions) {
            mValueDoubleEdit1.setEnabled(mModifyValueOneRadio.isSelected());
            mValueDoubleEditLabel1.setEnabled(mModifyValueOneRadio.isSelected());
            mValueDoubleEdit2.setEnabled(mModifyValueTwoRadio.isSelected());
            mValueDoubleEditLabel2.setEnabled(mModifyValueTwoRadio.isSelected());
        }
        else {
            mValueIntegerEdit1.setEnabled(mModifyValueOneRadio.isSelected());
            mValueIntegerEditLabel1.setEnabled(mModifyValueOneRadio.isSelected());
            mValueIntegerEdit2.setEnabled(mModifyValueTwoRadio.isSelected());
            mValueIntegerEditLabel2.setEnabled(mModifyValueTwoRadio.isSelected());
        }

        mCorellationsEdit.setEnabled(mModifyCorrelationRadio.isSelected());
        mCorellationsEditLabel.setEnabled(mModifyCorrelationRadio.isSelected());

        enableOK();

    }  // processControlStates


    /**
     * Any insert, removal or attribute change in an editor's text recomputes OK, so the button
     * follows the typed text keystroke by keystroke.
     */
    class EditDocumentListener implements DocumentListener {

        @Override
        public void insertUpdate(final DocumentEvent e) {

            processControlStates();

        }  // insertUpdate


        @Override
        public void removeUpdate(final DocumentEvent e) {

            processControlStates();

        }  // removeUpdate


        @Override
        public void changedUpdate(final DocumentEvent e) {

            processControlStates();

        }  // changedUpdate

    }  // EditDocumentListener

    /**
     * Enables OK only when the selected choice's text yields a value. With radio one selected and
     * its field blank, valueOneModified and valueTwoModified are both false, so control falls to
     * the last branch, where getCorrelationValue returns null because its radio is off, and OK is
     * disabled.
     */
    private void enableOK() {

        boolean enable = true;
        if (valueOneModified()) {
            enable = mIsProportions? (getValueDoubleEdit1() != null) : (getValueIntegerEdit1() != null);
        }
        else if (valueTwoModified()) {
            enable = mIsProportions? (getValueDoubleEdit2() != null) : (getValueIntegerEdit2() != null);
        }
        else {
            enable = (getCorrelationValue() != null);
        }
        mOkButton.setEnabled(enable);

    }  // enableOK


    /**
     * Returns false for null or for text Double.parseDouble rejects; parseDouble also accepts
     * forms such as NaN, Infinity and a trailing d or f suffix.
     */
    public boolean isStringADouble(final String str) {

        boolean retval = true;
        if(str == null) {
            retval = false;
        }
        else {
            try {
                Double.parseDouble(str);
            }
            catch (NumberFormatException ne) {
                retval = false;
            }
        }
        return retval;

    }  // isStringADouble


    /**
     * Returns null unless the correlation radio is selected and its trimmed text is non-blank and
     * parses as a double, so a value comes back only for the active choice.
     */
    public Double getCorrelationValue() {

        Double corr = null;
        if (mModifyCorrelationRadio.isSelected()) {
            if (mCorellationsEdit.getText().trim().length() != 0 && isStringADouble(mCorellationsEdit.getText().trim())) {
                 corr = Double.valueOf(mCorellationsEdit.getText().trim());
            }
        }
        return corr;

    }  // getCorrelationValue

    /**
     * Same rule as getCorrelationValue for value one; the field is null in counts mode, so callers
     * in this class reach it only when mIsProportions is true.
     */
    public Double getValueDoubleEdit1() {

        Double val = null;
        if (mModifyValueOneRadio.isSelected()) {
            if (mValueDoubleEdit1.getText().trim().length() != 0 && isStringADouble(mValueDoubleEdit1.getText().trim())) {
                val = Double.valueOf(mValueDoubleEdit1.getText().trim());
            }
        }
        return val;

    }  // getValueDoubleEdit1

    /**
     * Value-two counterpart of getValueDoubleEdit1, with the same null rules and mode guard.
     */
    public Double getValueDoubleEdit2() {

        Double val = null;
        if (mModifyValueTwoRadio.isSelected()) {
            if (mValueDoubleEdit2.getText().trim().length() != 0 && isStringADouble(mValueDoubleEdit2.getText().trim())) {
                val = Double.valueOf(mValueDoubleEdit2.getText().trim());
            }
        }
        return val;

    }  // getValueDoubleEdit2

    /**
     * Null unless radio one is selected and the trimmed text is non-blank; the text then goes to
     * Integer.valueOf without the isStringADouble check the decimal getters use.
     */
    public Integer getValueIntegerEdit1() {

        Integer val = null;
        if (mModifyValueOneRadio.isSelected()) {
            if (mValueIntegerEdit1.getText().trim().length() != 0) {
                val = Integer.valueOf(mValueIntegerEdit1.getText().trim());
            }
        }
        return val;

    }  // getValueIntegerEdit1

    /**
     * True only when radio one is selected and its editor yields a value for the current mode;
     * enableOK uses this to choose its branch.
     */
    public boolean valueOneModified() {
        boolean retval = false;
        if (mModifyValueOneRadio.isSelected()) {
            retval = mIsProportions? (getValueDoubleEdit1() != null) : (getValueIntegerEdit1() != null);
        }
        return retval;
    }  // valueOneModified

    public boolean valueTwoModified() {
        boolean retval = false;
        if (mModifyValueTwoRadio.isSelected()) {
            retval = mIsProportions? (getValueDoubleEdit2() != null) : (getValueIntegerEdit2() != null);
        }
        return retval;
    }  // valueTwoModified

    /**
     * True only when the correlation radio is selected and its text parses as a double.
     */
    public boolean corellationsModified() {
        boolean retval = false;
        if (mModifyCorrelationRadio.isSelected()) {
            retval = getCorrelationValue() != null;
        }
        return retval;
    }  // corellationsModified

    /**
     * Value-two counterpart of getValueIntegerEdit1, with the same blank and radio checks.
     */
    public Integer getValueIntegerEdit2() {

        Integer val = null;
        if (mModifyValueTwoRadio.isSelected()) {
            if (mValueIntegerEdit2.getText().trim().length() != 0) {
                val = Integer.valueOf(mValueIntegerEdit2.getText().trim());
            }
        }
        return val;

    }  // getValueIntegerEdit2

}
