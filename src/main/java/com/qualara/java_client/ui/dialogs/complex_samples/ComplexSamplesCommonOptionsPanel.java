/*
 * Builds the options tab for the complex samples dialogs. It holds a titled group with two radio
 * buttons for user-missing values and a read-only explanatory text whose wording and width depend
 * on the dialog type. It also creates a confidence-level field, which callers place using
 * setupConfidencePanel. The constructor must run initVars, setDefaults and setupComponents in that
 * order, and only then does it set the loading flag. When the invalid button becomes selected, the
 * panel checks the data model's factor table for labels marked missing and asks the user to
 * confirm. Every layout method edits the same shared GridBagConstraints and Insets objects between
 * additions.
 */
package com.qualara.java_client.ui.dialogs.complex_samples;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;

/**
 * The options tab for complex samples related dialogs, such as logistic
 * regression and general linear model.
 * 
 */
public class ComplexSamplesCommonOptionsPanel extends JPanel implements ItemListener {
    // Constants
    static final String CONFIDENCE_KEY = "CONFIDENCE_TEXT_KEY"; //$NON-NLS-1$
    /**
     * Default confidence percentage; setDefaults writes it into the field as the text "95".
     */
    private static final int CONFIDENCE_INTERVAL = 95;

    // Instance variables
    private BaseDialog mBaseDialog;
    private JRadioButton mValidRadioButton;
    private JRadioButton mInValidRadioButton;
    private JTextArea mLabelTextArea;
    private JLabel mConfidenceLabel;
    private FloatTextField mConfidenceTextField;
    private SpssButtonGroup mGroup;
    private GridBagConstraints mConstraints;
    private Insets mInsets;
    private ComplexSamplesCommonDialogType mDialogType;
    private DialogDataModel mDataModel;
    /**
     * Stays false until the constructor ends. The listener is registered in initVars before
     * setDefaults selects the invalid button, so this flag stops that default selection from
     * running the missing-values check.
     */
    private boolean mIsLoadingComplete;

    // Methods

    /**
     * Constructor
     * 
     * @param contextType
     * @param baseDialog
     * @param dataModel
     */
    public ComplexSamplesCommonOptionsPanel(ComplexSamplesCommonDialogType contextType,
            BaseDialog baseDialog,
            DialogDataModel dataModel) {
        mDataModel = dataModel;
        mDialogType = contextType;
        mBaseDialog = baseDialog;
        this.setLayout(new GridBagLayout());
        // initVars creates every component; setDefaults and setupComponents dereference them, so
        // this call must come first.
        initVars();
        setDefaults();
        setupComponents();
        mIsLoadingComplete = true;
    }

    /* 
     * When the invalid button gets selected, look through the factors table
     * and show the missing values error if any factor contains missings.
     * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
     */
    @Override
    public void itemStateChanged(ItemEvent e) {
        // Reacts only when the invalid button becomes selected, not when it is deselected, and
        // does nothing without a data model.
        if (mIsLoadingComplete && e.getSource() == mInValidRadioButton && mInValidRadioButton.isSelected()
                && mDataModel != null) {
            // Each value of this map is cast to a String array. Element 1 is the label that is
            // checked for the missing marker.
            HashMap validFactors = mDataModel.getMap("FactorTableData"); //$NON-NLS-1$
            if (validFactors != null) {
                for (Object key : validFactors.keySet()) {
                    String[] currentLabel = (String[]) validFactors.get(key);
                    // Returns on the first matching factor, so the confirmation appears at most
                    // once per selection, even if several factors have missings.
                    if (currentLabel[1].contains(" (Missing)")) { //$NON-NLS-1$
                        showMissingValueError();
                        return;
                    }
                }
            }
        }
    }
    
    /**
     * Method to show the missing values error dialog and handle the response
     */
    private void showMissingValueError() {
        String message = mBaseDialog.getResString("ERR_COMPLEX_SAMPLES_COMMON_OPTIONS_MISSING_VALUES_PRESENT_ERROR");
        String title = VersionInfo.getAppVersionString();
        // Only Cancel changes anything: it selects the valid button instead. Any other response
        // leaves the invalid choice in place.
        int userResponse = SpssAlertOptionPane.showConfirmDialog(mBaseDialog, message, title, 
                SpssAlertOptionPane.IconType.eQuestion, SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
        if (userResponse == SpssAlertOptionPane.CANCEL_OPTION) {
            mValidRadioButton.setSelected(true);
        }
    }

    /**
     * Method to get the confidence field component
     * 
     * @return the confidence text field
     */
    public FloatTextField getConfidenceTextField() {
        return mConfidenceTextField;
    }

    /**
     * Method to return a vector of objects that require tab traversal
     * 
     * @return the tab traversal components
     */
    public Vector<Object> getTabTraversalComponents() {
        // Holds only the button group; the confidence field is not part of this tab order.
        Vector<Object> components = new Vector<Object>();
        components.add(mGroup);
        return components;
    }

    /**
     * Methods to initialize the variables
     */
    private void initVars() {
        mInValidRadioButton = new JRadioButton(new ToggleButtonAction(mBaseDialog,
                "IDS_COMPLEX_SAMPLES_COMMON_OPTIONS_INVALID_RADIOBUTTON")); //$NON-NLS-1$
        mValidRadioButton = new JRadioButton(new ToggleButtonAction(mBaseDialog,
                "IDS_COMPLEX_SAMPLES_COMMON_OPTIONS_VALID_RADIOBUTTON")); //$NON-NLS-1$
        // contextType must be one of these two types. The text area is created only for them, yet
        // it is used unconditionally below.
        if (mDialogType == ComplexSamplesCommonDialogType.LOGLINEAR_REGRESSION)
            mLabelTextArea = new JTextArea(mBaseDialog
                    .getResString("IDS_LOGISTIC_REGRESSION_OPTIONS_GENERAL_LABEL")); //$NON-NLS-1$
        else if (mDialogType == ComplexSamplesCommonDialogType.GENERAL_LINEAR_MODEL)
            mLabelTextArea = new JTextArea(mBaseDialog
                    .getResString("IDS_GENERAL_LINEAR_OPTIONS_GENERAL_LABEL")); //$NON-NLS-1$
        mLabelTextArea.setOpaque(true);
        mLabelTextArea.setLineWrap(true);
        mLabelTextArea.setWrapStyleWord(true);
        mLabelTextArea.setBorder(BorderFactory.createEmptyBorder());
        // Matching the panel background, with no border, no editing and no focus, makes the text
        // area read as a wrapped two-row label.
        mLabelTextArea.setBackground(this.getBackground());
        mLabelTextArea.setEditable(false);
        mLabelTextArea.setRows(2);
        mLabelTextArea.setFocusable(false);
        if (mDialogType == ComplexSamplesCommonDialogType.LOGLINEAR_REGRESSION)
            mLabelTextArea.setPreferredSize(new Dimension(240, mLabelTextArea.getHeight()));
        else if (mDialogType == ComplexSamplesCommonDialogType.GENERAL_LINEAR_MODEL)
            mLabelTextArea.setPreferredSize(new Dimension(320, mLabelTextArea.getHeight()));
        mConfidenceLabel = DialogUtil.createLabel(mBaseDialog, "IDS_COMPLEX_SAMPLES_COMMON_OPTIONS_CONFIDENCE_LABEL"); //$NON-NLS-1$
        // Bounds are 50 and 100. The next line makes the upper bound exclusive, so the default 95
        // lies inside the range and 100 does not.
        mConfidenceTextField = new FloatTextField(50.0, 100.0, -1, true);
        mConfidenceTextField.setIncludeMaxRange(false);
        // CONFIDENCE_KEY is the key this field's action is created with.
        mConfidenceTextField.setAction(new TextFieldAction(mBaseDialog, CONFIDENCE_KEY));
        mConfidenceLabel.setLabelFor(mConfidenceTextField);
        mConstraints = new GridBagConstraints();
        mInsets = new Insets(0, 0, 0, 0);
        // Only the invalid button is observed; selection changes on the valid button trigger no
        // check.
        mInValidRadioButton.addItemListener(this);
    }

    /**
     * Methods to set the defaults
     */
    private void setDefaults() {
        // This fires itemStateChanged, but mIsLoadingComplete is still false at this point.
        mInValidRadioButton.setSelected(true);
        mConfidenceTextField.setText(String.valueOf(CONFIDENCE_INTERVAL));
    }

    /**
     * Methods to setup the components
     */
    private void setupComponents() {
        JPanel userMissingValuesPanel = setupUserMissingValuesPanel();
        mConstraints.weightx = 1;
        mConstraints.weighty = 1;
        mConstraints.fill = GridBagConstraints.BOTH;
        // The group panel takes cell (0,0), spans two columns and grows both ways to fill the tab.
        DialogUtil.addUsingGBL(this, userMissingValuesPanel, mConstraints, 0, 0, 2, 1, GridBagConstraints.FIRST_LINE_START,
                null);
    }

    /**
     * Methods to setup the confidence panel
     */
    public JPanel setupConfidencePanel() {
        // The constructor does not call this; callers add the returned panel themselves. It
        // changes the shared constraints and insets, so the values left over from earlier layout
        // calls carry in.
        JPanel confidencePanel = new JPanel(new GridBagLayout());
        mConstraints.weighty = 0;
        mConstraints.fill = GridBagConstraints.NONE;
        int groopBox = DialogUtil.getGroupBoxInnerMargin();
        mInsets.set(groopBox, groopBox, groopBox, 0);
        mConstraints.weightx = 0;
        mConstraints.weighty = 1;
        // Label in column 0, row 1, indented three margins from the left. weightx 0 leaves spare
        // width to the field's column.
        mInsets.set(groopBox, 3 * groopBox, groopBox, groopBox);
        DialogUtil.addUsingGBL(confidencePanel, mConfidenceLabel, mConstraints, 0, 1, 1, 1,
                GridBagConstraints.FIRST_LINE_START, mInsets);
        // fill is still NONE, so the field keeps its preferred width while its column absorbs the
        // extra space.
        mConstraints.weightx = 1;
        mInsets.set(groopBox, groopBox, groopBox, groopBox);
        DialogUtil
                .addUsingGBL(confidencePanel, mConfidenceTextField, mConstraints, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, mInsets);
        return confidencePanel;
    }

    /**
     * Methods to setup the user missing values panel
     */
    private JPanel setupUserMissingValuesPanel() {
        JPanel userMissingValuesPanel = new JPanel(new GridBagLayout());
        userMissingValuesPanel
                .setBorder(BorderFactory
                        .createTitledBorder(mBaseDialog
                                .getResString("IDS_COMPLEX_SAMPLES_COMMON_OPTIONS_USER_MISSING_VALUES_LABEL"))); //$NON-NLS-1$
        // weighty 0 keeps the radio rows compact; the vertical space goes to the text row added
        // later.
        mConstraints.weightx = 1;
        mConstraints.weighty = 0;
        int groopBox = DialogUtil.getGroupBoxInnerMargin();
        Insets controlInsets = DialogUtil.getStandardControlInsets();
        // The radio buttons stack in rows 0 and 1 with standard top and left insets and no bottom
        // or right gap.
        mInsets.set(controlInsets.top, controlInsets.left, 0, 0);
        DialogUtil.addUsingGBL(userMissingValuesPanel, mInValidRadioButton, mConstraints, 0, 0, 1, 1,
                GridBagConstraints.FIRST_LINE_START, mInsets);
        mInsets.set(controlInsets.top, controlInsets.left, 0, 0);
        DialogUtil.addUsingGBL(userMissingValuesPanel, mValidRadioButton, mConstraints, 0, 1, 1, 1,
                GridBagConstraints.FIRST_LINE_START, mInsets);
        // The explanatory text in row 2 is indented two margins, stretches horizontally and takes
        // the extra height.
        mInsets.set(groopBox, 2 * groopBox, groopBox, groopBox);
        mConstraints.weighty = 1;
        mConstraints.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(userMissingValuesPanel, mLabelTextArea, mConstraints, 0, 2, 1, 1,
                GridBagConstraints.FIRST_LINE_START, mInsets);
        // Created after both radio buttons are added to the panel. getTabTraversalComponents
        // returns this field, so it holds null until construction reaches this line.
        mGroup = DialogUtil.createButtonGroup(userMissingValuesPanel);
        return userMissingValuesPanel;
    }
}
