/*
 * Builds the Architecture tab of the RBF neural-network dialog from three titled group boxes. The
 * first sets how the hidden layer's unit count is chosen: searched over an automatic or typed
 * range, or fixed. The second picks the hidden activation function, and the third sets how the
 * overlap factor is chosen. The constructor creates every control in initVars, applies default
 * selections, then lays the boxes out in one column with a fixed-width spacer beside it.
 * itemStateChanged keeps each field and label enabled only while its radio choice applies, and
 * doValidation checks only enabled fields. getRBFArchSyntax parses field text with no error
 * handling of its own, so it relies on validateTab having passed first.
 */
package com.qualara.java_client.ui.dialogs.adv_stats.neural_networks;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * This is the UI engine class for the Architecture Tab of the NNET RBF dialog.
 * Most of the logic handled in this class is designed to handle enabling and
 * disabling components based on user selections and when tab is set up. <br>
 * The architecture controls of this tab are enclosed in group-boxes.
 */
public class RBFArchitectureTab extends BaseProcedureTab implements ItemListener, FocusListener, DocumentListener {
    /**
     * Resource keys handed to the TextFieldAction of the minimum, maximum, unit-count and overlap
     * fields in initVars.
     */
    private static String RANGE_MINIMUM = "IDS_RBF_RANGE_MINIMUM";
    private static String RANGE_MAXIMUM = "IDS_RBF_RANGE_MAXIMUM";
    private static String NUM_UNITS = "IDS_RBF_NUM_UNITS";
    private static String OVERLAPPING_FACTOR = "IDS_RBF_OVERLAPPING_FACTOR";

    /**
     * Preferred width, in pixels, forced onto the unit-count group box and its separator; the
     * activation and overlap boxes copy this width in initilaizePanel so the column lines up.
     */
    private final int LEFT_SIDE_WIDTH = 300;
    /**
     * Preferred width forced onto the blank spacer label placed to the right of the unit-count
     * group box.
     */
    private final int RIGHT_SIDE_WIDTH = 80;
    /**
     * Titled group box holding both unit-count choices, the nested range box, a separator and the
     * fixed-count field.
     */
    private JPanel mNumUnitsPanel;
    private SpssButtonGroup mNumUnitsGrp;
    private JRadioButton mFindNumberRadio;
    private JRadioButton mSpecifyNumberRadio;

    private JLabel mNumberLabel;
    private IntTextField mNumberField;
    /**
     * Preferred size of the unit-count box after its width is forced to LEFT_SIDE_WIDTH; that
     * width is reused for the boxes below it.
     */
    private Dimension mPanelDimension;

    /**
     * Titled box with the auto/specified range radios and the min/max fields; it sits inside
     * mNumUnitsPanel and is greyed out while a fixed unit count is chosen.
     */
    private JPanel mRangePanel;
    private SpssButtonGroup mRangeGrp;
    private JRadioButton mAutoRangeRadio;
    private JRadioButton mSpecifyRangeRadio;

    private JLabel mMinLabel;
    private IntTextField mMinField;
    private JLabel mMaxLabel;
    private IntTextField mMaxField;

    private SpssButtonGroup mActvFunctionGrp;
    private JRadioButton mNormalizedRadio;
    private JRadioButton mOrdinaryRadio;
    private JPanel mActvFunctionPanel;

    private SpssButtonGroup mOverlapGrp;
    private JRadioButton mOverlapAutoComputeRadio;
    private JRadioButton mOverlapSpecifiedRadio;
    private JLabel mOverlapSpecifiedLabel;
    private FloatTextField mOverlapSpecifiedField;
    private JPanel mOverlapPanel;
    private JSeparator mSeparator;

    /**
     * Constructs an Architecture tab of the RBF dialog. Sets up the user
     * interface and initialize variables/defaults for it.
     * 
     * @param parent
     *            NeuralNetworksRBFModelDlg A handle to the RBF dialog
     */
    public RBFArchitectureTab(BaseTabbedDialog parent) {
        super(parent, true);
        // Every control is created inside this call, and the listeners and setDefaults touch those
        // controls, so nothing else in this tab can be used before it returns.
        initilaizePanel();
    }

    /**
     * Performs action when a text field component in this panel gains focus.
     * 
     * @param e
     *            The FocusEvent
     */
    @Override
    public void focusGained(FocusEvent e) {
        // Do Nothing
    }

    /**
     * Performs action when a text field component in this panel loses focus.
     * 
     * @param e
     *            The FocusEvent
     */
    @Override
    public void focusLost(FocusEvent e) {
        // Do Nothing
    }

    /**
     * To reset the Architecture tab state to default state.
     */
    @Override
    public void reset() {
        // setDefaults restores the radio selections and enabled states; it leaves the text already
        // typed into the fields unchanged.
        super.reset();
        setDefaults();
    }

    /**
     * Handles the document model.
     * 
     * @param e
     *            DocumentEvent The DocumentEvent
     */
    @Override
    public void insertUpdate(DocumentEvent e) {
        // Do Nothing

    }

    /**
     * Handles the document model.
     * 
     * @param e
     *            DocumentEvent The DocumentEvent
     */
    @Override
    public void removeUpdate(DocumentEvent e) {
        // Do Nothing

    }

    /**
     * Handles the document model.
     * 
     * @param e
     *            DocumentEvent The DocumentEvent
     */
    @Override
    public void changedUpdate(DocumentEvent e) {
        // Do Nothing

    }



    /**
     * Gets the component object that should have initial focus. Called when the
     * user selects this tab to bring focus to the radio button that finds the
     * best number of units
     * 
     * @return JComponent mFindNumberRadio
     */
    @Override
    public JComponent getDefaultFocusComponent() {
        return mFindNumberRadio;
    }

    /**
     * To be used to identify to parent which help topic to invoke when help
     * button on dialog is invoked.
     * 
     * @return String The help topic ID for architecture tab of the RBF model
     */
    @Override
    public String getDialogHelpID() {
        return "idh_idd_rbf_architecture";
    }

    /**
     * Enables and disables the components of this tab according to the radio
     * button that changed state.
     * 
     * @param e
     *            ItemEvent The ItemEvent
     */
    @Override
    public void itemStateChanged(ItemEvent e) {
        // The handler never checks e.getStateChange(), so a branch runs both when its radio is
        // selected and when its group deselects it; the enabled state left behind is the one set
        // by whichever branch ran last. The activation-function radios are registered too but
        // match no branch.
        Object src = e.getSource();
        if (src == mFindNumberRadio) {
            // Searching for the best unit count turns the range box back on; validate and repaint
            // refresh the titled border after its state changes.
            DialogUtil.enableTitledBorder(mRangePanel, true);
            this.validate();
            this.repaint();

            mSpecifyRangeRadio.setEnabled(true);
            mAutoRangeRadio.setEnabled(true);

            // The min/max fields follow the range radio picked earlier, so switching back from a
            // fixed count restores editable bounds if Specified range was already chosen.
            if (mSpecifyRangeRadio.isSelected()) {
                mMinField.setEnabled(true);
                mMinLabel.setEnabled(true);
                mMaxField.setEnabled(true);
                mMaxLabel.setEnabled(true);
            } else {
                mMinField.setEnabled(false);
                mMinLabel.setEnabled(false);
                mMaxField.setEnabled(false);
                mMaxLabel.setEnabled(false);
            }

            // The fixed-count field is not used while searching, so it is disabled here.
            mNumberField.setEnabled(false);
            mNumberLabel.setEnabled(false);
        }

        if (src == mSpecifyNumberRadio) {
            // Fixing the unit count disables the whole range group, including the min/max fields
            // whichever range radio is selected, and enables only the count field.
            DialogUtil.enableTitledBorder(mRangePanel, false);
            mSpecifyRangeRadio.setEnabled(false);
            mAutoRangeRadio.setEnabled(false);
            mMinField.setEnabled(false);
            mMinLabel.setEnabled(false);
            mMaxField.setEnabled(false);
            mMaxLabel.setEnabled(false);

            mNumberField.setEnabled(true);
            mNumberLabel.setEnabled(true);
            this.validate();
            this.repaint();
        }

        // These two branches only matter while the search mode is active, because otherwise the
        // range radios themselves are disabled and cannot be clicked.
        if (src == mSpecifyRangeRadio) {
            mMinField.setEnabled(true);
            mMinLabel.setEnabled(true);
            mMaxField.setEnabled(true);
            mMaxLabel.setEnabled(true);
        }

        if (src == mAutoRangeRadio) {
            mMinField.setEnabled(false);
            mMinLabel.setEnabled(false);
            mMaxField.setEnabled(false);
            mMaxLabel.setEnabled(false);
        }

        // The overlap factor field is editable only while the Specified overlap radio is chosen.
        if (src == mOverlapAutoComputeRadio) {
            mOverlapSpecifiedField.setEnabled(false);
            mOverlapSpecifiedLabel.setEnabled(false);
        }

        if (src == mOverlapSpecifiedRadio) {
            mOverlapSpecifiedField.setEnabled(true);
            mOverlapSpecifiedLabel.setEnabled(true);
        }
    }

    /**
     * Validates the fields of this tab.
     * 
     * @return boolean true/false
     */
    @Override
    public boolean validateTab() {
        // Returns false on the first failing field; doValidation has then already shown a warning
        // and selected that field, except when its text could not be parsed.
        return doValidation();
    }


    /**
     * Initializes this panel's layout. This method constructs all UI components
     * associated with Architecture tab of the RBF model.
     */
    protected void initilaizePanel() {
        // initVars must run before setDefaults, which selects radios and disables fields created
        // there; because item listeners are already attached, the default selections also pass
        // through itemStateChanged.
        super.initPanel();
        initVars();
        setDefaults();

        GridBagConstraints gbc = new GridBagConstraints();
        int grpBoxMargin = DialogUtil.getGroupBoxInnerMargin();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        // Each group box gets twice the group-box margin above it and a single margin on its other
        // sides.
        Insets inset3 = new Insets(grpBoxMargin * 2, grpBoxMargin, grpBoxMargin, grpBoxMargin);

        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.BOTH;

        // The unit-count box is built first because its width, forced to LEFT_SIDE_WIDTH, becomes
        // the width of the two boxes below it.
        setupNumUnitsPanel();
        mPanelDimension = mNumUnitsPanel.getPreferredSize();
        mPanelDimension.width = this.LEFT_SIDE_WIDTH;
        mNumUnitsPanel.setPreferredSize(mPanelDimension);
        double width = mPanelDimension.getWidth();

        DialogUtil.addUsingGBL(this, mNumUnitsPanel, gbc, 0, 0, 1, 1, anchor, inset3);
        // A blank label in column 1 of row 0, sized to RIGHT_SIDE_WIDTH, reserves space to the
        // right of the group boxes.
        JLabel rightBigLabel = new JLabel("                  ");
        Dimension labelSize = rightBigLabel.getPreferredSize();
        labelSize.width = this.RIGHT_SIDE_WIDTH;
        rightBigLabel.setPreferredSize(labelSize);
        DialogUtil.addUsingGBL(this, rightBigLabel, gbc, 1, 0, 1, 1, anchor, inset3);

        setupActivationFunctionPanel();
        Dimension d2 = mActvFunctionPanel.getPreferredSize();
        d2.width = (int) width;
        mActvFunctionPanel.setPreferredSize(d2);
        DialogUtil.addUsingGBL(this, mActvFunctionPanel, gbc, 0, 1, 1, 1, anchor, inset3);

        setupOverlappingPanel();
        Dimension d3 = mOverlapPanel.getPreferredSize();
        d3.width = (int) width;
        mOverlapPanel.setPreferredSize(d3);

        // The last row takes all extra vertical space (weighty 1.0), so the three boxes stay
        // stacked at the top of the tab instead of spreading out.
        gbc.weighty = 1.0;
        gbc.weightx = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(this, mOverlapPanel, gbc, 0, 2, 1, 1, anchor, inset3);

        // Runs last so every control of this tab and the dialog's command buttons exist when the
        // tab order is built.
        setFocusTraversalPolicy();
    }

    /**
     * The order follows the layout from top to bottom. The parent dialog must be a
     * NeuralNetworksRBFModelDlg, otherwise the cast below throws ClassCastException.
     */
    private void setFocusTraversalPolicy() {
        // Tab order: the controls of this tab, then the dialog's command buttons
        Vector vControls = new Vector();
        vControls.add(this.mFindNumberRadio);
        vControls.add(this.mSpecifyNumberRadio);
        vControls.add(this.mAutoRangeRadio);
        vControls.add(this.mSpecifyRangeRadio);
        vControls.add(this.mMinField);
        vControls.add(this.mMaxField);
        vControls.add(this.mNumberField);
        vControls.add(this.mNormalizedRadio);
        vControls.add(this.mOrdinaryRadio);
        vControls.add(this.mOverlapAutoComputeRadio);
        vControls.add(this.mOverlapSpecifiedRadio);
        vControls.add(this.mOverlapSpecifiedField);
        JPanel cmdPanel = ((NeuralNetworksRBFModelDlg) mParent).getCmdButtonPanel();
        // Only JButton children of the command panel are appended, in the order the panel holds
        // them; any other component there is skipped.
        for (int i = 0; i < cmdPanel.getComponentCount(); i++) {
            Component comp = cmdPanel.getComponent(i);
            if (comp instanceof JButton) {
                vControls.add(comp);
            }
        }
        setComponentOrder(vControls);
    }

    /**
     * validate this tab
     * 
     * @return boolean
     */
    private boolean doValidation() {

        // Fields are checked top to bottom and disabled fields are skipped; the first failure
        // shows a warning, passes the field to NeuralNetworksMLPModelDlg.setSelectionText and
        // returns false. Text that cannot be parsed, such as a number beyond the int range, throws
        // and is caught below instead.
        try {
            // Stays 0 unless the minimum field is enabled; the assignment inside the condition
            // below then stores the parsed minimum, which becomes the lower bound for the maximum.
            int minVal = 0;
            if (this.mMinField.isEnabled()) {
                String strMin = mMinField.getText();
                // Rejects empty text and a minimum of 0.
                if (strMin.equals("") || (strMin.length() > 0 && (minVal = Integer.valueOf(strMin).intValue()) == 0)) {
                    SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_NNET_RBF_ARCH_WARNING_MESG1"),
                            VersionInfo.getAppVersionString());
                    NeuralNetworksMLPModelDlg.setSelectionText(mMinField);
                    return false;
                }
            }

            if (this.mMaxField.isEnabled()) {
                String strMax = mMaxField.getText();
                // The maximum must be strictly greater than the minimum: with a minimum of 5, a
                // maximum of 5 fails and 6 passes. If the minimum field were disabled, minVal
                // would still be 0 and any positive maximum would pass.
                if (strMax.equals("") || (strMax.length() > 0 && Integer.valueOf(strMax).intValue() <= minVal)) {
                    SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_NNET_RBF_ARCH_WARNING_MESG2"),
                            VersionInfo.getAppVersionString());
                    NeuralNetworksMLPModelDlg.setSelectionText(mMaxField);
                    return false;
                }
            }

            if (this.mNumberField.isEnabled()) {
                String strNum = mNumberField.getText();
                // Rejects an empty or zero fixed unit count.
                if (strNum.equals("") || (strNum.length() > 0 && (Integer.valueOf(strNum).intValue()) == 0)) {
                    SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_NNET_RBF_ARCH_WARNING_MESG3"),
                            VersionInfo.getAppVersionString());
                    NeuralNetworksMLPModelDlg.setSelectionText(mNumberField);
                    return false;
                }
            }

            if (this.mOverlapSpecifiedField.isEnabled()) {
                String strOverlap = mOverlapSpecifiedField.getText();
                // Parsed as a double, so 0.0 is rejected just like 0; this check itself rejects
                // only empty text and a value equal to zero.
                if (strOverlap.equals("")
                        || (strOverlap.length() > 0 && (Double.valueOf(strOverlap).doubleValue()) == 0)) {
                    SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_NNET_RBF_ARCH_WARNING_MESG4"),
                            VersionInfo.getAppVersionString());
                    NeuralNetworksMLPModelDlg.setSelectionText(mOverlapSpecifiedField);
                    return false;
                }
            }

        } catch (Exception ex) {
            // Catches the NumberFormatException from the parses above; this path returns false
            // without showing any warning.
            return false;
        }

        return true;
    }

    /**
     * Builds the ARCHITECTURE and CRITERIA subcommands, each on a new line indented by two spaces.
     * Example: searching with a specified range of 2 to 10, the normalized function and a typed
     * overlap of 1 gives MINUNITS=2 MAXUNITS=10 HIDDENFUNCTION=NRBF on the first line and
     * OVERLAP=1.0 on the second.
     */
    public String getRBFArchSyntax() {
        StringBuffer strBuf = new StringBuffer("");

        strBuf.append("\n  /ARCHITECTURE ");

        if (this.mFindNumberRadio.isSelected()) {
            // With a specified range, the bounds are written only when both fields hold text; if
            // either field is empty, no unit keywords are written for the search.
            if (this.mAutoRangeRadio.isSelected()) {
                strBuf.append("MINUNITS=AUTO MAXUNITS=AUTO ");
            } else if (this.mMinField.getText().length() > 0) {
                if (this.mMaxField.getText().length() > 0) {
                    strBuf.append("MINUNITS=");
                    // Parsing and re-appending normalizes the typed text, so 007 is written as 7;
                    // text that is not a valid int throws NumberFormatException out of this
                    // method.
                    strBuf.append(Integer.parseInt(mMinField.getText()));
                    strBuf.append(" MAXUNITS=");
                    strBuf.append(Integer.parseInt(mMaxField.getText()));
                    strBuf.append(" ");
                }
            }
        }

        // The fixed count is written only when its field holds text.
        if (this.mSpecifyNumberRadio.isSelected()) {
            if (this.mNumberField.getText().length() > 0) {
                strBuf.append("NUMUNITS=");
                strBuf.append(Integer.parseInt(mNumberField.getText()));
                strBuf.append(" ");
            }
        }

        // Any state in which the normalized radio is not selected produces ORBF.
        if (mNormalizedRadio.isSelected()) {
            strBuf.append("HIDDENFUNCTION=NRBF ");
        } else {
            strBuf.append("HIDDENFUNCTION=ORBF ");
        }

        strBuf.append("\n  /CRITERIA ");

        if (this.mOverlapAutoComputeRadio.isSelected()) {
            strBuf.append("OVERLAP=AUTO ");
        } else if (this.mOverlapSpecifiedRadio.isSelected()) {
            strBuf.append("OVERLAP=");
            if (this.mOverlapSpecifiedField.getText().length() > 0) {
                // The double is appended in Java's default form, so a typed 2 is written as 2.0
                // and 0.50 as 0.5.
                strBuf.append(Double.parseDouble(mOverlapSpecifiedField.getText()));
                strBuf.append(" ");
            }
        }

        return strBuf.toString();
    }

    /**
     * Helper method to set values of components defaults
     */
    private void setDefaults() {
        // A radio that is already selected fires no item event, so on reset the explicit
        // enable/disable calls below are what restore the default state.
        mFindNumberRadio.setSelected(true);
        mAutoRangeRadio.setSelected(true);

        mMinLabel.setEnabled(false);
        mMinField.setEnabled(false);
        mMaxField.setEnabled(false);
        mMaxLabel.setEnabled(false);
        mNumberLabel.setEnabled(false);
        mNumberField.setEnabled(false);

        // The defaults are the normalized activation function and an automatically computed
        // overlap, with the overlap factor field greyed out.
        mNormalizedRadio.setSelected(true);
        mOverlapAutoComputeRadio.setSelected(true);
        mOverlapSpecifiedLabel.setEnabled(false);
        mOverlapSpecifiedField.setEnabled(false);
    }

    /**
     * Initializes the instance variables belonging to this class; constructs
     * radio buttons etc.
     */
    private void initVars() {
        // Each radio is built from a ToggleButtonAction keyed by a resource id and gets this tab
        // as its item listener. Each pair goes into its own SpssButtonGroup so its two choices
        // exclude each other.
        mNumUnitsPanel = PanelFactory.getEmptyPanel(getResString("IDS_NNET_RBF_ARCH_NUM_UNITS_IN_HIDDEN_LAYER"));
        ToggleButtonAction action = new ToggleButtonAction(mParent, "IDS_NNET_RBF_ARCH_FIND_BEST_NUM_UNITS");
        mFindNumberRadio = new JRadioButton(action);
        mFindNumberRadio.addItemListener(this);

        action = new ToggleButtonAction(mParent, "IDS_NNET_RBF_ARCH_SPECIFIED_UNITS");
        mSpecifyNumberRadio = new JRadioButton(action);
        mSpecifyNumberRadio.addItemListener(this);

        mNumUnitsGrp = new SpssButtonGroup();
        mNumUnitsGrp.add(mFindNumberRadio);
        mNumUnitsGrp.add(mSpecifyNumberRadio);

        // Empty Range Panel
        mRangePanel = PanelFactory.getEmptyPanel(getResString("IDS_NNET_RBF_ARCH_RANGE"));

        action = new ToggleButtonAction(mParent, "IDS_NNET_RBF_ARCH_AUTO_COMPUTE_RANGE");
        mAutoRangeRadio = new JRadioButton(action);
        mAutoRangeRadio.addItemListener(this);
        action = new ToggleButtonAction(mParent, "IDS_NNET_RBF_ARCH_SPECIFIED_RANGE");
        mSpecifyRangeRadio = new JRadioButton(action);
        mSpecifyRangeRadio.addItemListener(this);
        mRangeGrp = new SpssButtonGroup();
        mRangeGrp.add(mAutoRangeRadio);
        mRangeGrp.add(mSpecifyRangeRadio);

        mMinLabel = DialogUtil.createLabel(mParent, "IDS_NNET_RBF_ARCH_MIN_RANGE");
        // The min, max and count fields are IntTextField instances constructed with 0 and
        // Integer.MAX_VALUE. The focus and document listeners registered on them are the empty
        // handlers of this class.
        mMinField = new IntTextField(0, Integer.MAX_VALUE, true);
        mMinField.setAction(new TextFieldAction(mParent, this.RANGE_MINIMUM));
        mMinField.setColumns(5);
        mMinField.addFocusListener(this);
        mMinField.getDocument().addDocumentListener(this);
        mMinLabel.setLabelFor(mMinField);

        mMaxLabel = DialogUtil.createLabel(mParent, "IDS_NNET_RBF_ARCH_MAX_RANGE");
        mMaxField = new IntTextField(0, Integer.MAX_VALUE, true);
        mMaxField.setAction(new TextFieldAction(mParent, this.RANGE_MAXIMUM));
        mMaxField.setColumns(5);
        mMaxField.addFocusListener(this);
        mMaxField.getDocument().addDocumentListener(this);
        mMaxLabel.setLabelFor(mMaxField);

        // Empty Specified Number Panel
        mNumberLabel = DialogUtil.createLabel(mParent, "IDS_NNET_RBF_ARCH_UNIT_NUMBER");
        mNumberField = new IntTextField(0, Integer.MAX_VALUE, true);
        mNumberField.setAction(new TextFieldAction(mParent, this.NUM_UNITS));
        mNumberField.setColumns(5);
        mNumberField.addFocusListener(this);
        mNumberField.getDocument().addDocumentListener(this);
        mNumberLabel.setLabelFor(mNumberField);

        // Empty Activation panel
        mActvFunctionPanel = PanelFactory.getEmptyPanel(getResString("IDS_NNET_RBF_ARCH_ACTIVATION_FUNCTION"));
        action = new ToggleButtonAction(mParent, "IDS_NNET_RBF_ARCH_ACTIVATION_FUNCTION_NORMALIZED");
        mNormalizedRadio = new JRadioButton(action);
        mNormalizedRadio.addItemListener(this);
        action = new ToggleButtonAction(mParent, "IDS_NNET_RBF_ARCH_ACTIVATION_FUNCTION_ORDINARY");
        mOrdinaryRadio = new JRadioButton(action);
        mOrdinaryRadio.addItemListener(this);
        mActvFunctionGrp = new SpssButtonGroup();
        mActvFunctionGrp.add(mNormalizedRadio);
        mActvFunctionGrp.add(mOrdinaryRadio);

        // Empty Overlapping Panel
        mOverlapPanel = PanelFactory.getEmptyPanel(getResString("IDS_NNET_RBF_ARCH_OVERLAP"));
        action = new ToggleButtonAction(mParent, "IDS_NNET_RBF_ARCH_AUTO_OVERLAP");
        mOverlapAutoComputeRadio = new JRadioButton(action);
        mOverlapAutoComputeRadio.addItemListener(this);
        action = new ToggleButtonAction(mParent, "IDS_NNET_RBF_ARCH_SPECIFIED_OVERLAP");
        mOverlapSpecifiedRadio = new JRadioButton(action);
        mOverlapSpecifiedRadio.addItemListener(this);
        mOverlapGrp = new SpssButtonGroup();
        mOverlapGrp.add(mOverlapAutoComputeRadio);
        mOverlapGrp.add(mOverlapSpecifiedRadio);

        mOverlapSpecifiedLabel = DialogUtil.createLabel(mParent, "IDS_NNET_RBF_ARCH_OVERLAP_FACTOR");
        // The overlap factor takes a decimal value, which matches the double parsing in
        // doValidation and getRBFArchSyntax.
        mOverlapSpecifiedField = new FloatTextField(true);
        mOverlapSpecifiedField.setAction(new TextFieldAction(mParent, this.OVERLAPPING_FACTOR));
        mOverlapSpecifiedField.addFocusListener(this);
        mOverlapSpecifiedField.setColumns(5);
        mOverlapSpecifiedField.getDocument().addDocumentListener(this);
        mOverlapSpecifiedLabel.setLabelFor(mOverlapSpecifiedField);

        // Created here and placed between the two unit-count choices in setupNumUnitsPanel.
        mSeparator = new JSeparator();
    }

    /**
     * Helper method to setup the JRadioButton panel
     */
    private void setupActivationFunctionPanel() {
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        Insets radioButtonInsets = DialogUtil.getStandardControlInsets();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        // The two activation radios are stacked in rows 0 and 1 with the standard control insets.
        DialogUtil.addUsingGBL(mActvFunctionPanel, mNormalizedRadio, gbc, 0, 0, 1, 1, anchor, radioButtonInsets);
        DialogUtil.addUsingGBL(mActvFunctionPanel, mOrdinaryRadio, gbc, 0, 1, 1, 1, anchor, radioButtonInsets);
    }

    /**
     * Helper method to setup the JRadioButton panel
     */
    private void setupRangePanel() {
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        DialogUtil.getComponentGroupGap();
        Insets radioButtonInsets = DialogUtil.getStandardControlInsets();
        // A separate Insets object, so the set calls below change only the text-field rows and
        // never radioButtonInsets, which the radio rows still use.
        Insets textFieldInsets = new Insets(radioButtonInsets.top, radioButtonInsets.left, radioButtonInsets.bottom,
                radioButtonInsets.right);

        int anchor = GridBagConstraints.FIRST_LINE_START;

        DialogUtil.addUsingGBL(mRangePanel, mAutoRangeRadio, gbc, 0, 0, 1, 1, anchor, radioButtonInsets);

        gbc.weighty = 0.0;
        DialogUtil.addUsingGBL(mRangePanel, mSpecifyRangeRadio, gbc, 0, 1, 1, 1, anchor, radioButtonInsets);

        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // The minimum row is indented 45 pixels from the left so it sits under the Specified range
        // radio.
        textFieldInsets.set(radioButtonInsets.top, 45, radioButtonInsets.bottom, 0);

        JPanel minPanel = setupOneTextFieldPanel(mMinLabel, mMinField);

        DialogUtil.addUsingGBL(mRangePanel, minPanel, gbc, 0, 2, 1, 1, anchor, textFieldInsets);

        // The maximum row gets doubled top and bottom insets, and its weighty of 1.0 lets this
        // last row take the box's extra height.
        textFieldInsets.set(radioButtonInsets.top * 2, 45, radioButtonInsets.bottom * 2, 0);

        JPanel maxPanel = setupOneTextFieldPanel(mMaxLabel, mMaxField);
        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(mRangePanel, maxPanel, gbc, 0, 3, 1, 1, anchor, textFieldInsets);

    }

    /**
     * Helper method to setup the JRadioButton panel
     */
    private void setupNumUnitsPanel() {
        // Rows from top to bottom: the search radio, the nested range box, a separator, the
        // fixed-count radio, then the count field.
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        int gap = DialogUtil.getComponentGroupGap();
        Insets radioButtonInsets = DialogUtil.getStandardControlInsets();

        int anchor = GridBagConstraints.FIRST_LINE_START;

        DialogUtil.addUsingGBL(mNumUnitsPanel, mFindNumberRadio, gbc, 0, 0, 1, 1, anchor, radioButtonInsets);

        gbc.weighty = 0.0;
        gbc.weightx = 1.0;
        // The nested range box is indented 20 pixels, with the component-group gap below it.
        Insets textFieldInsets = new Insets(0, 20, gap, DialogUtil.getGroupBoxInnerMargin());
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // setupRangePanel must fill mRangePanel before it is added here, nesting that group box
        // inside the unit-count box.
        setupRangePanel();
        DialogUtil.addUsingGBL(mNumUnitsPanel, mRangePanel, gbc, 0, 1, 1, 1, anchor, textFieldInsets);

        Dimension d1 = mSeparator.getPreferredSize();
        // The separator's width is forced to LEFT_SIDE_WIDTH so it spans the whole box.
        d1.width = this.LEFT_SIDE_WIDTH;
        mSeparator.setPreferredSize(d1);
        gbc.weightx = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(mNumUnitsPanel, mSeparator, gbc, 0, 2, 1, 1, anchor, radioButtonInsets);

        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        DialogUtil.addUsingGBL(mNumUnitsPanel, mSpecifyNumberRadio, gbc, 0, 3, 1, 1, anchor, radioButtonInsets);
        JPanel textFieldPanel = setupOneTextFieldPanel(mNumberLabel, mNumberField);
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // The count field row is indented 45 pixels, like the range fields, and its weighty of 1.0
        // absorbs the extra height.
        textFieldInsets.set(radioButtonInsets.top, 45, radioButtonInsets.bottom, 0);
        DialogUtil.addUsingGBL(mNumUnitsPanel, textFieldPanel, gbc, 0, 4, 1, 1, anchor, textFieldInsets);
    }

    /**
     * Helper method to setup the JRadioButton panel
     */
    private void setupOverlappingPanel() {
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        DialogUtil.getComponentGroupGap();
        Insets radioButtonInsets = DialogUtil.getStandardControlInsets();
        // The two radios get no top inset, while the sides and bottom use the standard control
        // insets.
        Insets textFieldInsets = new Insets(0, radioButtonInsets.left, radioButtonInsets.bottom,
                radioButtonInsets.right);

        int anchor = GridBagConstraints.FIRST_LINE_START;

        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(mOverlapPanel, mOverlapAutoComputeRadio, gbc, 0, 0, 1, 1, anchor, textFieldInsets);
        DialogUtil.addUsingGBL(mOverlapPanel, mOverlapSpecifiedRadio, gbc, 0, 1, 1, 1, anchor, textFieldInsets);
        JPanel textFieldPanel = setupOneTextFieldPanel(mOverlapSpecifiedLabel, mOverlapSpecifiedField);
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // The field row is indented 45 pixels with a tripled bottom inset, and it takes the box's
        // extra height.
        textFieldInsets.set(radioButtonInsets.top, 45, radioButtonInsets.bottom * 3, 0);
        DialogUtil.addUsingGBL(mOverlapPanel, textFieldPanel, gbc, 0, 2, 1, 1, anchor, textFieldInsets);
    }

    /**
     * Helper method to setup a text field panel
     */
    private JPanel setupOneTextFieldPanel(JLabel label, JTextField field) {
        // The boolean argument requests double buffering; the panel lays out one label and one
        // field side by side.
        JPanel textFieldPanel = new JPanel(true);
        textFieldPanel.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        int margin = DialogUtil.getGroupBoxInnerMargin();

        // With fill NONE, both controls keep their preferred sizes; the field's weightx of 1.0
        // gives all extra width to column 1, so the field stays next to the label at the start of
        // its cell.
        gbc.fill = GridBagConstraints.NONE;
        Insets labelInset = new Insets(0, 0, margin, margin * 2);
        DialogUtil.addUsingGBL(textFieldPanel, label, gbc, 0, 0, 1, 1, anchor, labelInset);

        gbc.weightx = 1.0;
        // The same Insets object is reset for the field, giving it a left margin of twice the
        // group-box margin in place of the label's right margin.
        labelInset.set(0, margin * 2, margin, 0);
        DialogUtil.addUsingGBL(textFieldPanel, field, gbc, 1, 0, 1, 1, anchor, labelInset);

        return textFieldPanel;
    }

}
