/*
 * Builds and runs a ratio-statistics sub dialog of a procedure dialog. It offers central-tendency
 * check boxes with an optional confidence-interval field, dispersion check boxes, and two lists of
 * concentration-index settings. init creates the controls in initVars, applies setDefaults, lays
 * out three titled panels and sets a fixed tab order. The low and high edit fields feed "low -
 * high" pairs into the between-proportions widget through acrEventOccured, while the document
 * callbacks re-enable that widget's buttons as text changes. saveState stores the
 * confidence-interval check state and sets a static saved flag, which loadState needs before it
 * restores that state. continuePressed refuses to close while showWarning finds the
 * confidence-interval setup inconsistent.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.desc_stats.ratio;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.ACRWidget;
import com.qualara.java_client.ui.controls.BasicACREvent;
import com.qualara.java_client.ui.controls.BasicACRWidget;
import com.qualara.java_client.ui.controls.IBasicACRListener;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/** 
* <pre>
* Title:        Sub Dialog - Ratio Statistics
* Description:
* This class implements the ratio statistics sub dialog.
*
* </pre>
*/

public class RatioStatistics extends BaseSubDialog implements 
IBasicACRListener, DocumentListener, FocusListener {

    /**
     * Resource keys, each passed with the parent dialog to the ToggleButtonAction of one check box
     * built in initVars.
     */
    static final String MEDIAN_KEY = "IDS_RATIO_STAT_MEDIAN_CHECK";

    static final String MEAN_KEY = "IDS_RATIO_STAT_MEAN_CHECK";

    static final String WEIGHTED_MEAN_KEY =
            "IDS_RATIO_STAT_WEIGHTED_MEAN_CHECK";

    static final String CONFIDENCE_INTERVAL_KEY =
            "IDS_RATIO_STAT_CONF_INTERVAL_CHECK";

    static final String AAD_KEY = "IDS_RATIO_STAT_AAD_CHECK";

    static final String COD_KEY = "IDS_RATIO_STAT_COD_CHECK";

    static final String PRD_KEY = "IDS_RATIO_STAT_PRD_CHECK";

    static final String MEDIAN_CENTERED_COV_KEY =
            "IDS_RATIO_STAT_MEDIAN_CENTERED_COV_CHECK";

    static final String MEAN_CENTERED_COV_KEY =
            "IDS_RATIO_STAT_MEAN_CENTERED_COV_CHECK";

    static final String STANDARD_DEVIATION_KEY =
            "IDS_RATIO_STAT_STD_DEV_CHECK";

    static final String RANGE_KEY = "IDS_RATIO_STAT_RANGE_CHECK";

    static final String MINIMUM_KEY = "IDS_RATIO_STAT_MINIMUM_CHECK";

    static final String MAXIMUM_KEY = "IDS_RATIO_STAT_MAXIMUM_CHECK";

    /**
     * Not final, unlike the other keys; passed to the BasicACRWidget constructor for the
     * between-proportions list.
     */
    static String BASIC_ACRWIDGET_ACTION_KEY = "IDS_BASIC_ACRWIDGET";

    /**
     * Label keys; LOW_PROPORTION_KEY, HIGH_PROPORTION_KEY and PERCENTAGES_KEY also key the
     * TextFieldAction of the matching edit field.
     */
    private static final String LOW_PROPORTION_KEY =
            "IDS_RATIO_STAT_LOW_PROP_LABEL";

    private static final String RATIO_STAT_PAIRS_KEY =
            "IDS_RATIO_STAT_PAIRS_LABEL";

    private static final String RATIO_STAT_PER_OF_MEDIAN_KEY =
            "IDS_RATIO_STAT_PER_OF_MEDIAN_LABEL";

    private static final String HIGH_PROPORTION_KEY =
            "IDS_RATIO_STAT_HIGH_PROP_LABEL";

    private static final String PERCENTAGES_KEY =
        "IDS_RATIO_STAT_PERCENTAGES_LABEL";

    /**
     * Static, so one flag serves every instance. It becomes true only after a saveState call whose
     * confirmation prompt (if any) was not cancelled, and loadState restores the
     * confidence-interval state only once it is true.
     */
    private static Boolean mSaved = false;

    /**
     * Data-model key under which saveState records whether the confidence-interval check box is
     * selected.
     */
    private static final String CONF_INT_PER_STATE_KEY = "IDS_CONF_INT_PER";

    /**
     * Text that setDefaults puts in the confidence-interval field each time init runs.
     */
    private static String mDefaultConfInterval = "95";

// define class variables
    private JPanel mCentTendPanel;

    private JPanel mDispersionPanel;

    private JPanel mConcIndexPanel;

    private JCheckBox mMedianCheck;

    private JCheckBox mMeanCheck;

    private JCheckBox mWeightedMeanCheck;

    /**
     * Holds the median, mean and weighted-mean boxes together; showWarning needs at least one of
     * the three selected whenever the confidence interval is checked.
     */
    private SpssButtonGroup mCentralTendButtonGroup;

    private JCheckBox mConfIntCheck;

    /**
     * Enabled and opaque only while mConfIntCheck is selected; the check box action, setDefaults
     * and loadState all keep that pairing.
     */
    private FloatTextField mConfIntEdit;

    private JLabel mPercentLabel;

    private JCheckBox mAadCheck;

    private JCheckBox mCodCheck;

    private JCheckBox mPrdCheck;

    private JCheckBox mMedCenteredCheck;

    private JCheckBox mMeanCenteredCheck;

    private JCheckBox mStdDeviationCheck;

    private JCheckBox mRangeCheck;

    private JCheckBox mMinCheck;

    private JCheckBox mMaxCheck;

    private JLabel mPairsLabel;

    private JLabel mLowPropLabel;

    private JLabel mHighPropLabel;

    private JLabel mPercentagesLabel;

    private JLabel mPerOfMedLabel;

    /**
     * Low bound of a pair; this and the high field are the only fields that register this class as
     * DocumentListener, so typing in them drives floatFieldTextChanged.
     */
    private FloatTextField mLowPropEdit;

    private FloatTextField mHighPropEdit;

    /**
     * Entry field given to mRatioWithinACRWidget at construction.
     */
    private FloatTextField mRatioWithinEdit;

    /**
     * Holds strings of the exact form "low - high"; the selection handler and the cell renderer
     * both split on that format.
     */
    private BasicACRWidget mRatioBetACRWidget;

    /**
     * Its add state is checked in saveState, but its events are not handled in this class.
     */
    private ACRWidget mRatioWithinACRWidget;


    /**
     * The title comes from the parent dialog's resource string for "IDS_RATIO_STAT".
     */
    public RatioStatistics(BaseProcedureDialog parent) {
        super(parent, parent.getResString("IDS_RATIO_STAT"), true);

    }


    /**
     * Fixed help identifier for this sub dialog.
     */
    public String getDialogHelpID() {
        return "idh_rato_sta";
    }


/**
 * Returns true only when showWarning found nothing to report. When it returns false, the message
 * has already been shown and focus may already sit in the confidence-interval field.
 */
public boolean continuePressed() {
    boolean isContinue = false;
     if (!showWarning()){
        isContinue = true;
    }
    return isContinue;
}


/**
 * Static accessor for the shared saved flag read by loadState.
 */
public static Boolean getSavedFlag() {
    return mSaved;

}


/**
 * Lets other code reset or set the shared flag that gates loadState.
 */
public static void setSavedFlag(Boolean newValue) {
    mSaved = newValue;
}


/**
 * Handles the between-proportions widget. Add and change validate both bounds and build "low -
 * high". A selection change copies the chosen pair back into the fields, and remove deletes the
 * selected pair.
 */
public void acrEventOccured(BasicACREvent evt) {
// add , remove, change &
// selection changed on ratio range
BasicACREvent.EventType eventType = evt.getEventType();
if (eventType.equals(BasicACREvent.EventType.addButtonPress)) {
    String lowStringValue = mLowPropEdit.getText();
    String highStringValue = mHighPropEdit.getText();
    // Both bounds zero is rejected; for example "0" and "0.0" both parse to 0.0. Otherwise high
    // must not be below low, so "2" and "1" give the second message.
    if (Double.parseDouble(lowStringValue) == 0.0 &&
            Double.parseDouble(highStringValue) == 0.0) {
        SpssAlertOptionPane.showInformationMessageDialog(
                this,
                getResString("ERR_RATIO_STAT_LOW_HIGH_PROP_OUTOFRANGE_WARNING"),
                VersionInfo
                .getAppVersionString());
        // Selecting the whole field and focusing it lets the user retype the value at once.
        mHighPropEdit.setSelectionStart(0);
        mHighPropEdit.setSelectionEnd(mHighPropEdit.getText().length());
        mHighPropEdit.requestFocusInWindow();
        return;
    } else if (!(Double.parseDouble(highStringValue) >=
    Double.parseDouble(lowStringValue))) {
        SpssAlertOptionPane.showInformationMessageDialog(
                this,
                getResString("ERR_RATIO_STAT_LOW_HIGH_PROP_WARNING"),
                VersionInfo
                .getAppVersionString());
        mLowPropEdit.setSelectionStart(0);
        mLowPropEdit.setSelectionEnd(mLowPropEdit.getText().length());
        mLowPropEdit.requestFocusInWindow();
        return;
    }
    // The spaces around the hyphen matter: the split in the selection handler and the renderer
    // assumes exactly one space on each side.
    String newString = lowStringValue + " - " + highStringValue;
    // Does not add duplicate entries; selects the existing one instead
    for (int i = 0; i < mRatioBetACRWidget.getListItemCount(); i++) {
        // This compares text, not numbers, so "1 - 2" and "1.0 - 2" count as different entries.
        Object str = mRatioBetACRWidget.getListItemAt(i);
        if (newString.equals(str)) {
            // On a match, the existing item is focused and selected, and the fields keep their
            // text because the method returns early.
            mRatioBetACRWidget.getList().requestFocus();
            mRatioBetACRWidget.getList().setSelectedIndex(i);
            return;
        }
    }
    // Any selection is cleared before the new pair is appended at index getListItemCount(), the
    // end of the list.
    if (mRatioBetACRWidget.getListSelectedIndex() > -1) {
        mRatioBetACRWidget.clearItemListSelection();
    }
    mRatioBetACRWidget.addListItemAt(mRatioBetACRWidget.
            getListItemCount(), newString);
    mRatioBetACRWidget.requestFocusInWindow();
    // Emptying the fields fires document events, so floatFieldTextChanged disables add and change
    // again.
    mLowPropEdit.setText("");
    mHighPropEdit.setText("");
} else if (eventType.equals(BasicACREvent.EventType.
        listSelectionValueChange)) {
    // Intermediate selection events are skipped, so the fields are filled once per finished
    // selection.
    if (mRatioBetACRWidget.getList().getValueIsAdjusting()) {
        return;
    }
    int selectedIndex = mRatioBetACRWidget.getListSelectedIndex();
    // After a selection, add and change stay off until the user edits a field; remove follows
    // whether any item is selected.
    mRatioBetACRWidget.setAddEnabled(false);
    mRatioBetACRWidget.setChangeEnabled(false);
    mRatioBetACRWidget.setRemoveEnabled(selectedIndex > -1 ? true : false);

    if (selectedIndex > -1) {
        String itemStr = mRatioBetACRWidget.getListItemAt(
                selectedIndex).toString();
        // This splits around the first hyphen. For "0.5 - 1.2", hyphenIndex is 4, so low is
        // substring(0, 3) = "0.5" and high is substring(6) = "1.2".
        int hyphenIndex = itemStr.indexOf("-");
        String lowStringVal = itemStr.substring(0, hyphenIndex - 1);
        String highStringVal = itemStr.substring(hyphenIndex + 2);
        // The listeners are detached while the text is set, so floatFieldTextChanged does not run
        // and undo the remove-enabled state set above; they are attached again afterwards.
        mLowPropEdit.getDocument().removeDocumentListener(this);
        mHighPropEdit.getDocument().removeDocumentListener(this);
        mLowPropEdit.setText(lowStringVal);
        mHighPropEdit.setText(highStringVal);
        mLowPropEdit.getDocument().addDocumentListener(this);
        mHighPropEdit.getDocument().addDocumentListener(this);
    }
} else if (eventType.equals(BasicACREvent.EventType.
        changeButtonPress)) {
    // The index is read before the fields are cleared below, because clearing runs
    // floatFieldTextChanged.
    int selectedIndex = mRatioBetACRWidget.getListSelectedIndex();
    String lowStringValue = mLowPropEdit.getText();
    String highStringValue = mHighPropEdit.getText();
    if (Double.parseDouble(lowStringValue) == 0.0 &&
            Double.parseDouble(highStringValue) == 0.0) {
        SpssAlertOptionPane.showInformationMessageDialog(
                this,
                getResString("ERR_RATIO_STAT_LOW_HIGH_PROP_OUTOFRANGE_WARNING"),
                VersionInfo
                .getAppVersionString());
        mHighPropEdit.setSelectionStart(0);
        mHighPropEdit.setSelectionEnd(mHighPropEdit.getText().length());
        mHighPropEdit.requestFocusInWindow();
        return;
    } else if (!(Double.parseDouble(highStringValue) >=
    Double.parseDouble(lowStringValue))) {
        SpssAlertOptionPane.showInformationMessageDialog(
                this,
                getResString("ERR_RATIO_STAT_LOW_HIGH_PROP_WARNING"),
                VersionInfo
                .getAppVersionString());
        mLowPropEdit.setSelectionStart(0);
        mLowPropEdit.setSelectionEnd(mLowPropEdit.getText().length());
        mLowPropEdit.requestFocusInWindow();
        return;
    }
    String newString = lowStringValue + " - " + highStringValue;
    // The fields are cleared before the duplicate test, so they are emptied even when the list
    // ends up unchanged.
    mLowPropEdit.setText("");
    mHighPropEdit.setText("");
    // Does not change the value to a duplicate value
    if (selectedIndex > -1 && lowStringValue.length() > -1 &&
            highStringValue.length() > -1) {

        // contains checks the whole model, including the selected item. Changing a pair to its
        // current text, or to any existing pair, leaves the list as it is.
        DefaultListModel dfModel = (DefaultListModel) mRatioBetACRWidget.
                getList().getModel();
        if (!dfModel.contains(newString)) {
            // Removing and then re-adding at the same index keeps the edited pair in its original
            // position.
            mRatioBetACRWidget.removeListItemAt(selectedIndex);
            mRatioBetACRWidget.addListItemAt(selectedIndex, newString);
            mRatioBetACRWidget.requestFocusInWindow();
        }

    }
} else if (eventType.
        equals(BasicACREvent.EventType.removeButtonPress)) {
    // Remove acts only when an item is selected, and it clears both bound fields first.
    int selectedIndex = mRatioBetACRWidget.getListSelectedIndex();
    if (selectedIndex > -1) {
        mLowPropEdit.setText("");
        mHighPropEdit.setText("");
        mRatioBetACRWidget.removeListItemAt(selectedIndex);
        mRatioBetACRWidget.requestFocusInWindow();
    }
}

}


/**
 * All three document callbacks funnel into the same button-state update.
 */
public void insertUpdate(DocumentEvent event) {
    floatFieldTextChanged();
}


public void removeUpdate(DocumentEvent event) {
    floatFieldTextChanged();
}


public void changedUpdate(DocumentEvent event) {
    floatFieldTextChanged();
}


public void focusLost(FocusEvent focusEvent) {

}


/**
 * Registered on the four float fields in initVars; selecting all text on focus means typing
 * replaces the old value.
 */
public void focusGained(FocusEvent focusEvent) {
    ((JTextField) focusEvent.getSource()).selectAll();
}


/**
 * See BaseDialog.saveState.
 */
protected boolean saveState(DialogDataModel dataModel) {
    // When an add button is still enabled, the entered data has not been
    // added yet, so ask whether to proceed anyway.
    if (mRatioBetACRWidget.isAddEnabled() ||
            mRatioWithinACRWidget.isAddEnabled()) {
        {
            // An enabled add button means entered text was never added to a list. Cancel returns
            // false before anything is stored and before mSaved is set.
            int ok = SpssAlertOptionPane.showConfirmDialog(this,
                    ResUtil.getCommonDlgString("ERR_ACR_CONTINUE_WARNING"),
                    VersionInfo.getAppVersionString(),
                    SpssAlertOptionPane.IconType.eQuestion,
                    SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
            if (ok == SpssAlertOptionPane.CANCEL_OPTION) {
                return false;
            }
        }
    }
    // Only the check box state is stored under this key; the confidence-interval text itself is
    // left to the superclass.
    if (mConfIntCheck.isSelected()) {
        dataModel.putBoolean(
            CONF_INT_PER_STATE_KEY, true);
    } else {
        dataModel.putBoolean(
            CONF_INT_PER_STATE_KEY, false);
    }
    // The flag is set before super.saveState, so it is true even if the superclass reports
    // failure.
    mSaved = true;
    return super.saveState(dataModel);
}


/** 
* See BaseDialog.loadState.             
*/
protected void loadState(DialogDataModel dataModel) {
    // The superclass restores its state first, and the adjustments below override it.
    super.loadState(dataModel);
    // Until some instance has saved, loadState does nothing beyond the superclass and the defaults
    // from init.
    if (mSaved) {
        // set State of mConfIntCheckbox and mConfIntTextField
        Boolean boolObj = dataModel.getBoolean(
            CONF_INT_PER_STATE_KEY);
        // A missing (null) entry is treated the same as unchecked.
        if (boolObj != null && boolObj) {
            mConfIntEdit.setEnabled(true);
            mConfIntEdit.setOpaque(true);
            mPercentLabel.setEnabled(true);
        } else {
            mConfIntEdit.setEnabled(false);
            mConfIntEdit.setOpaque(false);
            mPercentLabel.setEnabled(false);
        }
        // Clearing these fields fires document events, and the explicit disabling that follows
        // leaves all three widget buttons off, so a reopened dialog has no half-entered pair.
        mLowPropEdit.setText("");
        mHighPropEdit.setText("");
        mRatioBetACRWidget.setAddEnabled(false);
        mRatioBetACRWidget.setChangeEnabled(false);
        mRatioBetACRWidget.setRemoveEnabled(false);
        mRatioWithinEdit.setText("");
        // Repacks so the dialog fits any size changes from the restored state.
        this.pack();
    }
}


/** 
* See BaseDialog.init.  Allows for custom initialization logic.
*/
protected void init() {
    // initVars must run before setDefaults and the panel builders, because both use the fields it
    // creates.
    super.init();
    initVars();
    setDefaults();
    JPanel viewPanel = getViewPanel();
    // Central tendency goes at grid (0,0) and dispersion at (1,0) with a left gap. The
    // concentration-index panel goes at (0,1), spans two columns and gets all spare height.
    mCentTendPanel = setupTendancyPanel();
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.weightx = 1.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    int anchor = GridBagConstraints.FIRST_LINE_START;
    DialogUtil.addUsingGBL(
            viewPanel, mCentTendPanel, gbc, 0, 0, 1, 1, anchor, null);
    mDispersionPanel = setupDispersionPanel();
    // The same Insets object is reset at the later set call for the third panel.
    Insets insets = new Insets(
            0, DialogUtil.getComponentGroupGap(), 0, 0);                  
    DialogUtil.addUsingGBL(
            viewPanel, mDispersionPanel, gbc, 1, 0, 1, 1, anchor, insets);
    DialogUtil.createButtonGroup(mDispersionPanel);
    mConcIndexPanel = setupConcIndexPanel();
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.fill = GridBagConstraints.BOTH;
    insets.set(DialogUtil.getComponentGroupGap(), 0, 0, 0);                  
    DialogUtil.addUsingGBL(
            viewPanel, mConcIndexPanel, gbc, 0, 1, 2, 1, anchor, insets);
    // The focus order is the explicit list built in setTabTraversal, not the layout order.
    setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(),
            false));
    this.pack();
}


/**
 * Creates every control and binds each one to a resource key through an action tied to the parent
 * dialog.
 */
private void initVars() {
    ToggleButtonAction buttonAction = new ToggleButtonAction(mParentDlg,
            MEDIAN_KEY);
    mMedianCheck = new JCheckBox(buttonAction);
    buttonAction = new ToggleButtonAction(mParentDlg, MEAN_KEY);
    mMeanCheck = new JCheckBox(buttonAction);
    buttonAction = new ToggleButtonAction(mParentDlg, WEIGHTED_MEAN_KEY);
    mWeightedMeanCheck = new JCheckBox(buttonAction);
    mCentralTendButtonGroup = new SpssButtonGroup();
    mCentralTendButtonGroup.add(mMedianCheck);
    mCentralTendButtonGroup.add(mMeanCheck);
    mCentralTendButtonGroup.add(mWeightedMeanCheck);
    // This anonymous subclass overrides actionPerformed to enable the confidence field and percent
    // label only while the box is checked.
    AbstractAction action = new ToggleButtonAction(mParentDlg,
            CONFIDENCE_INTERVAL_KEY) {

        public void actionPerformed(ActionEvent ae) {
            JCheckBox cb = (JCheckBox) ae.getSource();
            if (cb.isSelected()) {
                mConfIntEdit.setEnabled(true);
                mConfIntEdit.setOpaque(true);
                mPercentLabel.setEnabled(true);
            } else {
                mConfIntEdit.setEnabled(false);
                mConfIntEdit.setOpaque(false);
                mPercentLabel.setEnabled(false);
            }
        }
    };
    mConfIntCheck = new JCheckBox(action);
    // Created with 0. and 99.99 as its first two arguments, where the bound fields use 0. and
    // 99999.
    mConfIntEdit = new FloatTextField(0., 99.99, 4, true);
    action = new TextFieldAction(mParentDlg, CONFIDENCE_INTERVAL_KEY);
    mConfIntEdit.setAction(action);
    mPercentLabel = DialogUtil.createLabel(this, "IDS_RATIO_STAT_PERCENT_LABEL");
    mPercentLabel.setLabelFor(mConfIntEdit);
    buttonAction = new ToggleButtonAction(mParentDlg, AAD_KEY);
    mAadCheck = new JCheckBox(buttonAction);
    buttonAction = new ToggleButtonAction(mParentDlg, COD_KEY);
    mCodCheck = new JCheckBox(buttonAction);
    buttonAction = new ToggleButtonAction(mParentDlg, PRD_KEY);
    mPrdCheck = new JCheckBox(buttonAction);
    buttonAction = new ToggleButtonAction(mParentDlg, MEDIAN_CENTERED_COV_KEY);
    mMedCenteredCheck = new JCheckBox(buttonAction);
    buttonAction = new ToggleButtonAction(mParentDlg, MEAN_CENTERED_COV_KEY);
    mMeanCenteredCheck = new JCheckBox(buttonAction);
    buttonAction = new ToggleButtonAction(mParentDlg, STANDARD_DEVIATION_KEY);
    mStdDeviationCheck = new JCheckBox(buttonAction);
    buttonAction = new ToggleButtonAction(mParentDlg, RANGE_KEY);
    mRangeCheck = new JCheckBox(buttonAction);
    buttonAction = new ToggleButtonAction(mParentDlg, MINIMUM_KEY);
    mMinCheck = new JCheckBox(buttonAction);
    buttonAction = new ToggleButtonAction(mParentDlg, MAXIMUM_KEY);
    mMaxCheck = new JCheckBox(buttonAction);
    mPairsLabel = DialogUtil.createLabel(this, RATIO_STAT_PAIRS_KEY);
    mLowPropLabel = DialogUtil.createLabel(this, LOW_PROPORTION_KEY);
    mHighPropLabel = DialogUtil.createLabel(this, HIGH_PROPORTION_KEY);
    // Both labels get the same preferred size, so the low and high fields line up in the same grid
    // column.
    setLabelSizeToEqual(mLowPropLabel, mHighPropLabel);
    mPercentagesLabel = DialogUtil.createLabel(this, PERCENTAGES_KEY);
    mPerOfMedLabel = DialogUtil.createLabel(this, RATIO_STAT_PER_OF_MEDIAN_KEY);
    mLowPropEdit = new FloatTextField(0., 99999., 4, true);
    action = new TextFieldAction(mParentDlg, LOW_PROPORTION_KEY);
    mLowPropEdit.setAction(action);
    // Only the low and high fields listen for document changes; the other float fields use focus
    // listeners only.
    mLowPropEdit.getDocument().addDocumentListener(this);
    mLowPropLabel.setLabelFor(mLowPropEdit);
    mLowPropEdit.setColumns(6);
    mHighPropEdit = new FloatTextField(0., 99999., 4, true);
    action = new TextFieldAction(mParentDlg, HIGH_PROPORTION_KEY);
    mHighPropEdit.setAction(action);
    mHighPropEdit.getDocument().addDocumentListener(this);
    mHighPropLabel.setLabelFor(mHighPropEdit);
    mHighPropEdit.setColumns(6);
    mRatioWithinEdit = new FloatTextField(0., 100.00, 4, true);
    action = new TextFieldAction(mParentDlg, PERCENTAGES_KEY);
    mRatioWithinEdit.setAction(action);
    mPerOfMedLabel.setLabelFor(mRatioWithinEdit);
    mRatioBetACRWidget =
        new BasicACRWidget(BASIC_ACRWIDGET_ACTION_KEY);
    // The custom renderer changes only the displayed text; the list model keeps the raw "low -
    // high" strings.
    mRatioBetACRWidget.getList().setCellRenderer(
        new CustomWidgetListCellRenderer());
    mRatioBetACRWidget.addBasicACRListener(this);
    // The widget is also told to disallow duplicates, in addition to the explicit checks in
    // acrEventOccured.
    mRatioBetACRWidget.setAllowDuplicates(false);
    mPairsLabel.setLabelFor(mRatioBetACRWidget.getList());
    mRatioWithinACRWidget = new ACRWidget(mRatioWithinEdit);
    mPercentagesLabel.setLabelFor(mRatioWithinACRWidget.getList());
    // All four float fields select their text on focus through focusGained.
    mConfIntEdit.addFocusListener(this);
    mLowPropEdit.addFocusListener(this);
    mHighPropEdit.addFocusListener(this);
    mRatioWithinEdit.addFocusListener(this);
}


/**
 * The confidence-interval field starts disabled, transparent and holding "95". The COD, PRD and
 * median-centered boxes start checked.
 */
private void setDefaults() {
    mConfIntEdit.setEnabled(false);
    mConfIntEdit.setOpaque(false);
    mConfIntEdit.setText(mDefaultConfInterval);
    mPercentLabel.setEnabled(false);
    mCodCheck.setSelected(true);
    mPrdCheck.setSelected(true);
    mMedCenteredCheck.setSelected(true);
}


/**
 * Add is enabled when both bound fields hold text, and change also needs a list selection. Remove
 * is always disabled after an edit. For example, low "0.5" with an empty high disables both add
 * and change.
 */
private void floatFieldTextChanged() {
    boolean entriesMade = false;
    boolean lowEntryMade = mLowPropEdit.getText().length() > 0;
    boolean highEntryMade = mHighPropEdit.getText().length() > 0;
    entriesMade = lowEntryMade && highEntryMade;
    mRatioBetACRWidget.setAddEnabled(entriesMade);
    int selectedIndex = mRatioBetACRWidget.getListSelectedIndex();
    mRatioBetACRWidget.setChangeEnabled(entriesMade && selectedIndex > -1);
    mRatioBetACRWidget.setRemoveEnabled(false);
}


/**
 * Rows 0 to 2 hold the three check boxes, each spanning two columns. Row 4 holds a divider, row 5
 * the confidence check box, and row 6 the percent label in column 0 and the edit field in column
 * 1.
 */
private JPanel setupTendancyPanel() {
    Insets anInset;
    GridBagConstraints cons;
    GridBagLayout gbl = null;

    JPanel centralTend = new JPanel(true);
    gbl = new GridBagLayout();
    centralTend.setLayout(gbl);
    centralTend.setBorder(new TitledBorder
                    (
            getResString("IDS_RATIO_STAT_CENT_TEND")));

    // add central tendencies panel elements
    cons = new GridBagConstraints();
    cons.weightx = 1.0;
    cons.weighty = 0.0;
    anInset = DialogUtil.getStandardControlInsets();
    int anchor = GridBagConstraints.FIRST_LINE_START;
    DialogUtil.addUsingGBL(centralTend, mMedianCheck, cons, 0, 0, 2, 1,
            anchor, anInset);
    DialogUtil.addUsingGBL(centralTend, mMeanCheck, cons, 0, 1, 2, 1,
            anchor, anInset);
    DialogUtil.addUsingGBL(centralTend, mWeightedMeanCheck, cons, 0, 2, 2, 1,
            anchor, anInset);

    JPanel centTendPanel = setupLinePanel();

    cons.fill = GridBagConstraints.HORIZONTAL;
    DialogUtil.addUsingGBL(centralTend, centTendPanel, cons, 0, 4, 2, 1,
            anchor, anInset);

    cons.fill = GridBagConstraints.NONE;
    // add confIntCheck control
    DialogUtil.addUsingGBL(centralTend, mConfIntCheck, cons, 0, 5, 2, 1,
            anchor, anInset);

    // add percent label control
    cons.weighty = 1.0;
    cons.weightx = 0.0;
    // The percent label is indented three component-group gaps and uses the group-box inner margin
    // below it.
    Insets confIntInset = new Insets(anInset.top,
            DialogUtil.getComponentGroupGap() * 3,
            DialogUtil.getGroupBoxInnerMargin(), 0);
    cons.fill = GridBagConstraints.HORIZONTAL;
    DialogUtil.addUsingGBL(centralTend, mPercentLabel, cons, 0, 6, 1, 1,
            anchor, confIntInset);

    // add edit control
    cons.fill = GridBagConstraints.NONE;
    cons.weightx = 1.0;
    // The edit field's right inset is 25 times the standard right inset, which narrows the room it
    // gets despite weightx 1.0.
    confIntInset.set(anInset.top, anInset.left, anInset.bottom,
            anInset.right * 25);
    DialogUtil.addUsingGBL(centralTend, mConfIntEdit, cons, 1, 6, 2, 1,
            anchor, confIntInset);

    return centralTend;
}


/**
 * An empty panel whose matte border draws 1-pixel gray top, left and right edges; stretched across
 * the width, it acts as a divider line.
 */
private JPanel setupLinePanel() {
    JPanel linePanel = new JPanel(new GridBagLayout());

    linePanel.setBorder(BorderFactory.createMatteBorder(1, 1, 0, 1,
            Color.GRAY));

    return linePanel;
}


/**
 * Column 0 holds AAD, COD, PRD, median-centered and mean-centered boxes. Column 1 holds standard
 * deviation, range, minimum and maximum, indented by 8 times the standard left inset.
 */
private JPanel setupDispersionPanel() {
    GridBagConstraints cons;
    GridBagLayout gbl = null;
    JPanel dispersionPanel = new JPanel(true);
    gbl = new GridBagLayout();
    dispersionPanel.setLayout(gbl);
    dispersionPanel.setBorder(new TitledBorder(
            getResString(
            "IDS_RATIO_STAT_DISPERSION")));
    // add Dispersion panel elements at the left
    cons = new GridBagConstraints();
    cons.weightx = 0.0;
    cons.weighty = 0.0;
    Insets anInset = DialogUtil.getStandardControlInsets();
    int anchor = GridBagConstraints.FIRST_LINE_START;
    DialogUtil.addUsingGBL(dispersionPanel, mAadCheck, cons, 0, 0, 1, 1,
            anchor, anInset);
    DialogUtil.addUsingGBL(dispersionPanel, mCodCheck, cons, 0, 1, 1, 1,
            anchor, anInset);
    DialogUtil.addUsingGBL(dispersionPanel, mPrdCheck, cons, 0, 2, 1, 1,
            anchor, anInset);
    DialogUtil.addUsingGBL(dispersionPanel, mMedCenteredCheck, cons, 0, 3, 1, 1,
        anchor, anInset);
    // The last left-column box gets extra bottom space and weighty 1.0, so spare height collects
    // below it instead of between rows.
    Insets sideInset = new Insets(anInset.top,
                         anInset.left,
                         DialogUtil.getGroupBoxInnerMargin() +
                             anInset.bottom * 2,
                         anInset.right);
    cons.weighty = 1.0;
    DialogUtil.addUsingGBL(dispersionPanel, mMeanCenteredCheck, cons, 0, 4, 1, 
                           1, anchor, sideInset);

    // add Dispersion panel elements at the right
    cons.weightx = 1.0;
    // weighty goes back to 0.0 so the right-column boxes do not compete for spare height.
    cons.weighty = 0.0;
    sideInset.set(anInset.top, anInset.left * 8, anInset.bottom, anInset.right);
    DialogUtil.addUsingGBL(dispersionPanel, mStdDeviationCheck, cons, 1, 0, 1,
            1, anchor, sideInset);
    DialogUtil.addUsingGBL(dispersionPanel, mRangeCheck, cons, 1, 1, 1, 1,
            anchor, sideInset);
    DialogUtil.addUsingGBL(dispersionPanel, mMinCheck, cons, 1, 2, 1, 1,
            anchor, sideInset);
    DialogUtil.addUsingGBL(dispersionPanel, mMaxCheck, cons, 1, 3, 1, 1,
            anchor, sideInset);
    return dispersionPanel;
}


/**
 * Places the between-proportions and within-percentage panels side by side with weightx 0.5 each,
 * so they share the width evenly.
 */
private JPanel setupConcIndexPanel() {
    GridBagConstraints cons;
    GridBagLayout gbl = null;

    JPanel concIndexPanel = new JPanel(true);
    gbl = new GridBagLayout();
    concIndexPanel.setLayout(gbl);

    concIndexPanel.setBorder(new TitledBorder(getResString(
            "IDS_RATIO_STAT_CONC_INDEX")));

    // add elements
    cons = new GridBagConstraints();
    cons.weightx = .5;
    cons.weighty = 1.0;
    Insets anInset = DialogUtil.getStandardControlInsets();
    anInset = new Insets(anInset.top, DialogUtil.getComponentGroupGap(),
            DialogUtil.getComponentGroupGap(), 
            DialogUtil.getComponentGroupGap());
    int anchor = GridBagConstraints.FIRST_LINE_START;
    cons.fill = GridBagConstraints.BOTH;
    DialogUtil.addUsingGBL(concIndexPanel, setupBetweenProportionsPanel(), cons,
            0, 0, 1, 1, anchor, anInset);
    DialogUtil.addUsingGBL(concIndexPanel,
            setupWithinPercentageOfMedianPanel(), cons, 1, 0, 1, 1, anchor,
            anInset);
    return concIndexPanel;
}


/**
 * Rows 0 and 1 pair labels with the low and high fields, row 2 holds the pairs label, and row 3
 * holds the widget spanning both columns with the spare height.
 */
private JPanel setupBetweenProportionsPanel() {
    GridBagConstraints cons;
    GridBagLayout gbl;
    JPanel betweenPanel = new JPanel(true);
    gbl = new GridBagLayout();
    betweenPanel.setLayout(gbl);
    betweenPanel.setBorder(new TitledBorder
        (
            getResString("IDS_RATIO_STAT_BETWEEN_PROPORTIONS")));
    // add panel elements
    cons = new GridBagConstraints();
    cons.weightx = 0.0;
    cons.weighty = 0.0;
    Insets stdInset = DialogUtil.getStandardControlInsets();
    Insets anInset = new Insets(stdInset.top, DialogUtil.getComponentGroupGap(),
            stdInset.bottom, DialogUtil.getComponentGroupGap());
    int anchor = GridBagConstraints.FIRST_LINE_START;
    cons.fill = GridBagConstraints.HORIZONTAL;
    DialogUtil.addUsingGBL(betweenPanel, mLowPropLabel, cons, 0, 0, 1, 1, anchor,
            anInset);
    cons.weightx = 1.0;
    DialogUtil.addUsingGBL(betweenPanel, mLowPropEdit, cons, 1, 0, 1, 1, anchor,
            anInset);
    cons.weightx = 0.0;
    DialogUtil.addUsingGBL(betweenPanel, mHighPropLabel, cons, 0, 1, 1, 1, anchor,
            anInset);
    cons.weightx = 1.0;
    DialogUtil.addUsingGBL(betweenPanel, mHighPropEdit, cons, 1, 1, 1, 1, anchor,
            anInset);
    cons.weightx = 0.0;
    // align the Pairs label with the list box
    int listXValue =  (int) mRatioBetACRWidget.getListboxLocation().getX();
    anInset = new Insets(DialogUtil.getComponentGroupGap(),
            DialogUtil.getComponentGroupGap()+ listXValue, stdInset.bottom, 
            DialogUtil.getComponentGroupGap());
    DialogUtil.addUsingGBL(betweenPanel, mPairsLabel, cons, 0, 2, 1, 1, anchor,
            anInset);
    cons.weighty = 1.0;
    cons.fill = GridBagConstraints.BOTH;
    anInset = new Insets(stdInset.top, DialogUtil.getComponentGroupGap(),
            stdInset.bottom, DialogUtil.getComponentGroupGap());
    DialogUtil.addUsingGBL(betweenPanel, mRatioBetACRWidget, cons, 0, 3, 2, 1, anchor,
            anInset);
    return betweenPanel;
}


/**
 * Mirrors the between-proportions layout. A blank label in row 1 stands in for the missing second
 * field row, keeping both lists at the same grid row.
 */
private JPanel setupWithinPercentageOfMedianPanel() {
    GridBagConstraints cons;
    GridBagLayout gbl;
    JPanel withinPanel = new JPanel(true);
    gbl = new GridBagLayout();
    withinPanel.setLayout(gbl);
    withinPanel.setBorder(new TitledBorder
        (getResString(
            "IDS_RATIO_STAT_WITHIN_PERCENTAGE_OF_MEDIAN")));
    // add panel elements
    cons = new GridBagConstraints();
    cons.weightx = 0.0;
    cons.weighty = 0.0;
    Insets stdInset = DialogUtil.getStandardControlInsets();
    Insets anInset = new Insets(stdInset.top, DialogUtil.getComponentGroupGap(),
            stdInset.bottom, DialogUtil.getComponentGroupGap());
    int anchor = GridBagConstraints.FIRST_LINE_START;
    cons.fill = GridBagConstraints.HORIZONTAL;
    DialogUtil.addUsingGBL(withinPanel, mPerOfMedLabel, cons, 0, 0, 1, 1, anchor,
            anInset);
    cons.weightx = 1.0;
    DialogUtil.addUsingGBL(withinPanel, mRatioWithinEdit, cons, 1, 0, 1, 1, anchor,
            anInset);
    // put spacer between through this control
    cons.weightx = 0.0;
    DialogUtil.addUsingGBL(withinPanel, new JLabel(" "), cons, 0, 1, 1, 1, anchor,
            anInset);
    cons.weightx = 0.0;
    // align the Percentages label with the list box
    int listXValue =  (int) mRatioWithinACRWidget.getListboxLocation().getX();
    anInset = new Insets(DialogUtil.getComponentGroupGap(),
            DialogUtil.getComponentGroupGap() + listXValue, stdInset.bottom, 
            DialogUtil.getComponentGroupGap());
    DialogUtil.addUsingGBL(withinPanel, mPercentagesLabel, cons, 0, 2, 1, 1, anchor,
            anInset);
    cons.weighty = 1.0;
    cons.fill = GridBagConstraints.BOTH;
    anInset = new Insets(stdInset.top, DialogUtil.getComponentGroupGap(),
            stdInset.bottom, DialogUtil.getComponentGroupGap());
    DialogUtil.addUsingGBL(withinPanel, mRatioWithinACRWidget, cons, 0, 3, 2, 1, anchor,
            anInset);
    return withinPanel;
}


/**
 * Sets both labels to the larger width and the larger height of their preferred sizes. For
 * example, 60x16 and 72x14 both become 72x16.
 */
private void setLabelSizeToEqual(JLabel label1, JLabel label2) {
    Dimension label1Size = label1.getPreferredSize();
    Dimension label2Size = label2.getPreferredSize();
    int newWidth = label2Size.width;
    int newHeight = label2Size.height;
    if (label1Size.width > label2Size.width) {
        newWidth = label1Size.width;
    }
    if (label1Size.height > label2Size.height) {
        newHeight = label1Size.height;
    }
    label1.setPreferredSize(new Dimension(newWidth, newHeight));
    label2.setPreferredSize(new Dimension(newWidth, newHeight));
}


/**
 * Checks only when the confidence interval is checked. If a central-tendency box is selected, it
 * warns when the field is blank after trimming; if none is selected, it warns that one is
 * required. It returns true exactly when a message was shown.
 */
private boolean showWarning() {
    boolean showWarning = false;

    if (mConfIntCheck.isSelected()) {
        if (mMedianCheck.isSelected() ||
                mMeanCheck.isSelected() ||
                mWeightedMeanCheck.isSelected()) {
            if (((mConfIntEdit.getText().trim()).equals(""))) {
                showWarning = true;
                SpssAlertOptionPane.showInformationMessageDialog(
                        this,
                        getResString("ERR_RATIO_STAT_CONF_INT_WARNING"),
                        VersionInfo.getAppVersionString());
                mConfIntEdit.requestFocusInWindow();
            }
        } else {
            showWarning = true;
            SpssAlertOptionPane.showInformationMessageDialog(this,
                    getResString("ERR_RATIO_STAT_MED_MEAN_WMEAN_WARNING"),
                    VersionInfo.getAppVersionString());
        }
    }

  return showWarning;

}


/**
 * Tab order: central-tendency boxes, confidence box and field, dispersion boxes column by column,
 * the bound fields, then each widget's inner components and list, and finally the command buttons.
 */
private Vector<Object> setTabTraversal() {
    // set tab traversal layout
    Vector retVal = new Vector();
    retVal.add(mMedianCheck);
    retVal.add(mMeanCheck);
    retVal.add(mWeightedMeanCheck);
    retVal.add(mConfIntCheck);
    retVal.add(mConfIntEdit);
    retVal.add(mAadCheck);
    retVal.add(mCodCheck);
    retVal.add(mPrdCheck);
    retVal.add(mMedCenteredCheck);
    retVal.add(mMeanCenteredCheck);
    retVal.add(mStdDeviationCheck);
    retVal.add(mRangeCheck);
    retVal.add(mMinCheck);
    retVal.add(mMaxCheck);
    retVal.add(mLowPropEdit);
    retVal.add(mHighPropEdit);
    Component[] components = new Component[3];
    // Component 0 of the between widget is cast to JPanel, and its children are taken in order.
    JPanel betweenPanel = (JPanel) mRatioBetACRWidget.getComponent(0);
    for (int i = 0; i < betweenPanel.getComponentCount(); i++) {
        components[i] = betweenPanel.getComponent(i);
    }
    retVal.add(components[0]);
    retVal.add(components[1]);
    retVal.add(components[2]);
    retVal.add(mRatioBetACRWidget.getList());
    retVal.add(mRatioWithinEdit);
    components = new Component[3];
    // The loop stops before the widget's last child, and only the first three collected children
    // are added.
    for (int i = 0; i < mRatioWithinACRWidget.getComponentCount() - 1; i++) {
        components[i] = mRatioWithinACRWidget.getComponent(i);
    }
    retVal.add(components[0]);
    retVal.add(components[1]);
    retVal.add(components[2]);
    retVal.add(mRatioWithinACRWidget.getList());
    // mCmdButtonPanel comes from the superclass; all of its children go at the end of the tab
    // order.
    for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
        retVal.add(mCmdButtonPanel.getComponent(i));
    }
    return retVal;
}


/**
 * Shows each "low - high" item with both bounds passed through UIToolResUtil.addLocale, and colors
 * the cell by the list's enabled, selection and focus state.
 */
class CustomWidgetListCellRenderer extends JLabel
implements ListCellRenderer {

    /**
     * Border used for every cell without focus and for every cell of a disabled list.
     */
    protected Border mNoFocusBorder = new EmptyBorder(1, 1, 1, 1);


    public Component getListCellRendererComponent(JList renderer,
    Object value, int index, boolean isSelected, boolean cellHasFocus) {

        // Uses the same split as the selection handler in acrEventOccured, so both depend on the "
        // - " format built there.
        String renderStr = value.toString();
        int hyphenIndex = renderStr.indexOf("-");
        String lowStringValue = renderStr.substring(0, hyphenIndex - 1);
        String highStringValue = renderStr.substring(hyphenIndex + 2);

        lowStringValue = UIToolResUtil.addLocale(lowStringValue);
        highStringValue = UIToolResUtil.addLocale(highStringValue);

        // localize both bounds separately, then rebuild the "low - high" text
        renderStr = lowStringValue + " - " + highStringValue;

        setText(renderStr);

        if (renderer.isEnabled()) {
            setOpaque(true);
            // A selected cell uses the list's selection colors while the list has focus, and light
            // gray with black text otherwise.
            if (isSelected) {
               if (renderer.hasFocus()) {
                   setBackground(renderer.getSelectionBackground());
                   setForeground(renderer.getSelectionForeground());
               } else {
                   setBackground(Color.lightGray);
                   setForeground(Color.black);
               }
            } else {
                setBackground(renderer.getBackground());
                setForeground(renderer.getForeground());
            }
        } else {
            // In a disabled list the label is transparent, so no background color is painted.
            setOpaque(false);
        }

        setEnabled(renderer.isEnabled());
        setFont(renderer.getFont());

        Border border = null;
        // A focused cell uses the UIManager's selected-cell highlight border if one is defined,
        // and falls back to the plain focus border.
        if (cellHasFocus && renderer.isEnabled()) {
            if (isSelected) {
                border = UIManager.getBorder(
                        "List.focusSelectedCellHighlightBorder");
            }
            if (border == null) {
                border = UIManager.getBorder(
                        "List.focusCellHighlightBorder");
            }
        } else {
            border = mNoFocusBorder;
        }

        setBorder(border);

        return this;
    }

    /**
     * @param value the string to be used in the label.
     */
    public void setText(String value) {
        // Non-empty text is passed through ComponentState.prepareStringForBidiRendering when
        // ComponentState.isBtdRtlOrLtr() is true; null or empty text goes straight to JLabel.
        if (
                ComponentState.isBtdRtlOrLtr() &&
                ((value != null) && (value.length() > 0))
           ) {
            value = ComponentState.prepareStringForBidiRendering(value);
        }

        super.setText(value);
    } // end setText(String value)

} // end CustomWidgetListCellRenderer class


}
