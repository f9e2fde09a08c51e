/*
 * Builds the Statistics sub-dialog of the frequencies procedure: check boxes for percentile
 * values, central tendency, dispersion, distribution and grouped midpoints, plus a cut-points
 * count and a percentile value list. init lays out four titled group panels, adds the midpoints
 * box and sets the focus order. Each control is bound to the parent FrequenciesDlg through a
 * ToggleButtonAction or TextFieldAction under one of the resource keys below. Item, document and
 * list events all funnel into updateContinueButton, which keeps Continue disabled while a checked
 * cut-points or percentile option lacks input. continuePressed confirms any pending percentile
 * text, saves state into the parent's DialogDataModel and asks the parent to recheck its output
 * selections.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.desc_stats.frequencies;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.ACREvent;
import com.qualara.java_client.ui.controls.ACRWidget;
import com.qualara.java_client.ui.controls.IACRListener;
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
import com.qualara.uitools.controls.IntTextField;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public class FreqStatistics extends BaseSubDialog
        implements ItemListener, DocumentListener,
        IACRListener {

    /**
     * Resource keys handed to the control actions; each key both labels a control and ties it to
     * the parent dialog, so a control's key must not change independently of the parent's handling
     * of it.
     */
    static final String QUARTILES_KEY = "IDS_QUARTILES";

    static final String CUT_POINTS_KEY = "IDS_CUT_PTS_FOR";

    static final String CUT_PTS_EDIT_KEY = "IDS_CUT_PTS_EDIT";

    static final String PTILES_KEY = "IDS_PTILES";

    static final String PTILES_EDIT_KEY = "IDS_PTILES_EDIT";

    static final String MEAN_KEY = "IDS_MEAN";

    static final String MEDIAN_KEY = "IDS_MEDIAN";

    static final String MODE_KEY = "IDS_MODE";

    static final String SUM_KEY = "IDS_SUM";

    static final String STDDEV_KEY = "IDS_STDDEV";

    static final String VARIANCE_KEY =
            "IDS_DESC_FREQ_STATS_VARIANCE";

    static final String RANGE_KEY = "IDS_RANGE";

    static final String MINIMUM_KEY = "IDS_MIN";

    static final String MAXIMUM_KEY = "IDS_MAX";

    static final String SE_MEAN_KEY = "IDS_SE_MEAN";

    static final String SKEWNESS_KEY = "IDS_SKEWNESS";

    static final String KURTOSIS_KEY = "IDS_KURT";

    static final String GROUP_MIDPOINTS_KEY = "IDS_GRP_MID_PTS";

    /**
     * Controls are created by the setup methods called from init, so they are null before init
     * runs.
     */
    private JCheckBox mMedianCheck;

    private JCheckBox mCutPointsCheck;

    private IntTextField mCutPointsEdit;

    private JCheckBox mPTilesCheck;

    private FloatTextField mPercentilesEdit;

    private ACRWidget mACRWidget;

    private JCheckBox mGrpMidPtsCheck;

    private JCheckBox mQuartilesCheck;

    private JCheckBox mMeanCheck;

    private JCheckBox mModeCheck;

    private JCheckBox mSumCheck;

    private JCheckBox mStddevCheck;

    private JCheckBox mVarianceCheck;

    private JCheckBox mRangeCheck;

    private JCheckBox mMinimumCheck;

    private JCheckBox mMaximumCheck;

    private JCheckBox mSeMeanCheck;

    private JCheckBox mSkewnessCheck;

    private JCheckBox mKurtosisCheck;

    /**
     * The title comes from the parent dialog's resources; the dialog is positioned relative to its
     * parent window as soon as it is constructed.
     */
    FreqStatistics(FrequenciesDlg dlg) {
        super(dlg, dlg.getResString("IDS_FREQ_STATS_TITLE"), true);
        setLocationRelativeTo(getParent());
    }

    /**
     * ItemStateChanged for cut points and percentiles
     */
    public void itemStateChanged(ItemEvent e) {
        // The item is the check box whose state changed, since this listener is registered only on
        // the cut-points and percentiles boxes.
        Object s = e.getItem();
        boolean enabled = e.getStateChange() == ItemEvent.SELECTED;
        // Cut points: the count field is enabled and drawn opaque only while its box is checked,
        // so an unchecked option shows a flat, inert field.
        if (s == mCutPointsCheck) {
            mCutPointsEdit.setEnabled(enabled);
            mCutPointsEdit.setOpaque(enabled);
            updateContinueButton();
        }

        else if (s == mPTilesCheck) {
            // Percentiles also switch the add/change/remove list widget together with the edit
            // box, then re-evaluate Continue, since checking the box with an empty list must
            // disable it.
            mPercentilesEdit.setEnabled(enabled);
            mPercentilesEdit.setOpaque(enabled);
            mACRWidget.setEnabled(enabled);
            updateContinueButton();
        }
    }

    /**
     * Registered only on the cut-points field's document, so every keystroke or paste re-evaluates
     * whether Continue may be pressed.
     */
    public void insertUpdate(DocumentEvent ev) {
        updateContinueButton();
    }

    public void removeUpdate(DocumentEvent ev) {
        updateContinueButton();
    }

    public void changedUpdate(DocumentEvent ev) {
        updateContinueButton();
    }

    /**
     * Fired by the percentile list widget when its entries change; an emptied list disables
     * Continue while percentiles are checked.
     */
    public void listChanged(ACREvent ev) {
        updateContinueButton();
    }

    public boolean continuePressed() {
        // Text still in the percentile edit box has not been added to the list; the user confirms
        // before it is dropped, and cancelling returns false so the dialog stays open with nothing
        // saved.
        boolean edit = mPercentilesEdit.getText().length() > 0;
        if (edit) {
            // warn about adding percentile edit box data to list box
            String title = VersionInfo.getAppVersionString();
            String msg = ResUtil.getCommonDlgString("ERR_ACR_CONTINUE_WARNING");
            int result = SpssAlertOptionPane.showConfirmDialog(getOwner(), msg,
                    title,
                    SpssAlertOptionPane.IconType.eQuestion,
                    SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
            if (result != SpssAlertOptionPane.OK_OPTION) {
                return false;
            }
        }

        // save current state into dialog data model
        BaseProcedureDialog propSheet = (BaseProcedureDialog) getParent();
        // The model belongs to the owning procedure dialog, so this sub-dialog's choices become
        // part of the parent's state.
        DialogDataModel model = propSheet.getDialogDataModel();
        saveState (model);

        // let the parent dialog recheck its output selections
        ((FrequenciesDlg) mParentDlg).checkOutputSelections(true);

        // Cleared after saving so the next opening starts with an empty edit box and does not
        // prompt again for the same text.
        mPercentilesEdit.setText("");
        return true;
    }

    public String getDialogHelpID() {
        return "idh_freq_stat";
    }

    protected void init() {
        // Panel order matters for focus and layout: percentiles at grid cell (0,0) spanning two
        // rows, central tendency at (1,0), midpoints at (1,1), dispersion at (0,2) and
        // distribution at (1,2).
        super.init();
        JPanel panel = getViewPanel();
        setupPTilePanel(panel);
        setupTendancyPanel(panel);
        setupDispersionPanel(panel);

        GridBagConstraints panelGBC = new GridBagConstraints();
        // Cloned so that raising the bottom inset to the group gap changes only this copy, not the
        // insets object DialogUtil returned.
        Insets insets = (Insets) DialogUtil.getStandardControlInsets().clone();
        insets.bottom = DialogUtil.getComponentGroupGap();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        panelGBC.weightx = 1.0;
        panelGBC.weighty = 0.0;
        panelGBC.fill = GridBagConstraints.HORIZONTAL;
        ToggleButtonAction gmpAction =
                new ToggleButtonAction(mParentDlg, GROUP_MIDPOINTS_KEY);
        mGrpMidPtsCheck = new JCheckBox(gmpAction);
        // Grouped midpoints sits at column 1, row 1, directly beneath the central tendency panel.
        DialogUtil.addUsingGBL(panel, mGrpMidPtsCheck, panelGBC, 1, 1, 1, 1,
                anchor, insets);

        setupDistributionPanel(panel);
        // Called after every panel exists, because the focus order reads all controls and the
        // command button panel.
        setFocusTraversalPolicy();
        pack();
    }

    protected boolean saveState(DialogDataModel dlgModel) {
        // Delegates entirely to the base class; the controls' actions carry the values saved into
        // the model.
        return super.saveState(dlgModel);
    }

    protected void loadState(DialogDataModel dlgModel) {
        super.loadState(dlgModel);
        // The guard skips the median box if it has not been created yet; once it exists, median is
        // disabled whenever FreqFormat.orderByCounts reports true for the model.
        if (mMedianCheck != null) {
            mMedianCheck.setEnabled(! FreqFormat.orderByCounts(dlgModel));
        }
    }

    private void setupPTilePanel (JPanel panel) {
        JPanel innerPanel = new JPanel (true);
        innerPanel.setLayout (new GridBagLayout ());
        innerPanel.setBorder (new TitledBorder (getResString ("IDS_PTILE_VALUES")));

        // One constraints object is reused for every child, so weight and fill changes carry
        // forward to later additions, including the final add of this panel to the outer one.
        GridBagConstraints innerGBC = new GridBagConstraints ();
        Insets insets = DialogUtil.getStandardControlInsets ();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        int boxInnerMargin = DialogUtil.getGroupBoxInnerMargin ();

        innerGBC.weightx = 0.0;
        innerGBC.weighty = 0.0;
        innerGBC.fill = GridBagConstraints.HORIZONTAL;

        ToggleButtonAction quartilesCheckAction =
                new ToggleButtonAction(mParentDlg, QUARTILES_KEY);
        mQuartilesCheck = new JCheckBox(quartilesCheckAction);
        DialogUtil.addUsingGBL(innerPanel, mQuartilesCheck, innerGBC, 0, 0, 3, 1, anchor,
                insets);

        ToggleButtonAction cutPtsCheckAction =
                new ToggleButtonAction(mParentDlg, CUT_POINTS_KEY);
        mCutPointsCheck = new JCheckBox(cutPtsCheckAction);
        mCutPointsCheck.addItemListener(this);
        DialogUtil.addUsingGBL(innerPanel, mCutPointsCheck, innerGBC, 0, 1, 1, 1,
                anchor, insets);

        // set integer text field
        mCutPointsEdit = new IntTextField(2, 100, true);
        mCutPointsEdit.setAction(new TextFieldAction(mParentDlg, CUT_PTS_EDIT_KEY));
        // Cloned before the width is set to 60 so the field's own preferred size object is not
        // altered in place; only the width is overridden, the height stays the field's own.
        Dimension pref = (Dimension) mCutPointsEdit.getPreferredSize().clone();
        pref.width = 60;
        mCutPointsEdit.setPreferredSize(pref);
        innerGBC.weightx = 1.0;
        // Zero left inset keeps the field tight against its check box, with a 2-pixel gap before
        // the label on the right.
        Insets adjustedInsets = new Insets (insets.top, 0, insets.bottom, 2);
        DialogUtil.addUsingGBL(innerPanel, mCutPointsEdit, innerGBC, 1, 1, 1, 1, anchor,
                adjustedInsets);
        mCutPointsEdit.setText("10");
        mCutPointsEdit.setEnabled(false);
        mCutPointsEdit.setOpaque(false);
        mCutPointsEdit.getDocument().addDocumentListener(this);

        JLabel editLabel = new JLabel(getResString("IDS_CUT_PTS_EDIT_LABEL"),
                SwingConstants.LEFT);
        editLabel.setLabelFor(mCutPointsEdit);
        // The label is nudged down by 2 pixels to line up with the text in the field beside it.
        adjustedInsets = new Insets(insets.top + 2, insets.left, 0,
                boxInnerMargin);
        innerGBC.weightx = 0.0;
        DialogUtil.addUsingGBL(innerPanel, editLabel, innerGBC, 2, 1, 1, 1,
                anchor, adjustedInsets);

        ToggleButtonAction ptilesCheckAction =
                new ToggleButtonAction(mParentDlg, PTILES_KEY);
        mPTilesCheck = new JCheckBox(ptilesCheckAction);
        mPTilesCheck.addItemListener(this);
        DialogUtil.addUsingGBL(innerPanel, mPTilesCheck, innerGBC, 0, 2, 1, 1,
                anchor, insets);

        // set percentile edit box
        mPercentilesEdit = new FloatTextField(0.0, 100.0, 4, true);
        mPercentilesEdit.setAction(new TextFieldAction(mParentDlg, PTILES_EDIT_KEY));
        pref = (Dimension) mPercentilesEdit.getPreferredSize().clone();
        pref.width = 60;
        mPercentilesEdit.setPreferredSize(pref);
        innerGBC.weightx = 1.0;
        adjustedInsets = new Insets (insets.top, 0, insets.bottom, 2);
        DialogUtil.addUsingGBL(innerPanel, mPercentilesEdit, innerGBC, 1, 2, 1, 1,
                anchor, adjustedInsets);
        mPercentilesEdit.setEnabled(false);
        mPercentilesEdit.setOpaque(false);

        // add ACR list widget
        mACRWidget = new ACRWidget(mPercentilesEdit);
        innerGBC.weighty = 1.0;
        innerGBC.fill = GridBagConstraints.BOTH;
        Insets widgetInsets =
                new Insets(insets.top, 20, boxInnerMargin, boxInnerMargin);
        DialogUtil.addUsingGBL(innerPanel, mACRWidget, innerGBC, 0, 3, 3, 1,
                anchor, widgetInsets);
        // Both the widget's change event and the list model's insertions are watched: the first
        // re-evaluates Continue, the second keeps the entries sorted.
        mACRWidget.addACRListener(this);
        addListDataListenerToACRList();

        DialogUtil.createButtonGroup (innerPanel);

        // add inner panel to main panel
        anchor = GridBagConstraints.FIRST_LINE_START;
        int gap = DialogUtil.getComponentGroupGap();
        innerGBC.fill = GridBagConstraints.BOTH;
        Insets inset = new Insets(0, 0, gap, gap);
        // The list starts disabled to match the unchecked percentiles box; itemStateChanged later
        // toggles the whole widget.
        mACRWidget.getList ().setEnabled (false);
        // Added with fill BOTH and weighty 1.0 left over from the widget, spanning two rows so it
        // sits beside both the tendency panel and the midpoints box.
        DialogUtil.addUsingGBL(panel, innerPanel, innerGBC, 0, 0, 1, 2,
                anchor, inset);
    }

    private void setupTendancyPanel(JPanel panel) {
        JPanel innerPanel = new JPanel(true);
        innerPanel.setLayout(new GridBagLayout());
        innerPanel.setBorder(new TitledBorder(getResString(
                "IDS_CENTRAL_TENDANCY")));

        GridBagConstraints innerGBC = new GridBagConstraints();
        // Only the sum row gets weighty 1.0, so any extra height goes below the last check box and
        // the others stay packed at the top.
        innerGBC.weightx = 1.0;
        innerGBC.weighty = 0.0;
        Insets insets = DialogUtil.getStandardControlInsets();
        int anchor = GridBagConstraints.FIRST_LINE_START;

        ToggleButtonAction aMeanCheckAction =
                new ToggleButtonAction(mParentDlg, MEAN_KEY);
        mMeanCheck = new JCheckBox(aMeanCheckAction);
        DialogUtil.addUsingGBL(innerPanel, mMeanCheck, innerGBC, 0, 0, 1, 1, anchor,
                insets);

        ToggleButtonAction aMedianCheckAction =
                new ToggleButtonAction(mParentDlg, MEDIAN_KEY);
        mMedianCheck = new JCheckBox(aMedianCheckAction);
        DialogUtil.addUsingGBL(innerPanel, mMedianCheck, innerGBC, 0, 1, 1, 1, anchor,
                insets);

        ToggleButtonAction aModeCheckAction =
                new ToggleButtonAction(mParentDlg, MODE_KEY);
        mModeCheck = new JCheckBox(aModeCheckAction);
        DialogUtil.addUsingGBL(innerPanel, mModeCheck, innerGBC, 0, 2, 1, 1, anchor,
                insets);

        innerGBC.weighty = 1.0;
        ToggleButtonAction aSumCheckAction =
                new ToggleButtonAction(mParentDlg, SUM_KEY);
        mSumCheck = new JCheckBox(aSumCheckAction);
        DialogUtil.addUsingGBL(innerPanel, mSumCheck, innerGBC, 0, 3, 1, 1, anchor,
                insets);

        DialogUtil.createButtonGroup (innerPanel);

        int gap = DialogUtil.getComponentGroupGap();
        // The bottom gap separates this panel from the midpoints box placed beneath it.
        Insets inset = new Insets(0, 0, gap, 0);
        innerGBC.weightx = 1.0;
        innerGBC.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(panel, innerPanel, innerGBC, 1, 0, 1, 1, anchor, inset);
    }

    private void setupDispersionPanel(JPanel panel) {
        JPanel innerPanel = new JPanel(true);
        innerPanel.setLayout(new GridBagLayout());
        innerPanel.setBorder(new TitledBorder(getResString("IDS_DISPERSION")));

        GridBagConstraints innerGBC = new GridBagConstraints();
        // Left column has weightx 0 and the right column weightx 1, so extra width goes to the
        // minimum/maximum/standard-error column.
        innerGBC.weightx = 0.0;
        innerGBC.weighty = 0.0;
        Insets insets = DialogUtil.getStandardControlInsets();
        int anchor = GridBagConstraints.FIRST_LINE_START;

        ToggleButtonAction stddevCheckAction =
                new ToggleButtonAction(mParentDlg, STDDEV_KEY);
        mStddevCheck = new JCheckBox(stddevCheckAction);
        DialogUtil.addUsingGBL(innerPanel, mStddevCheck, innerGBC, 0, 0, 1, 1, anchor,
                insets);

        ToggleButtonAction varianceCheckAction =
                new ToggleButtonAction(mParentDlg, VARIANCE_KEY);
        mVarianceCheck = new JCheckBox(varianceCheckAction);
        DialogUtil.addUsingGBL(innerPanel, mVarianceCheck, innerGBC, 0, 1, 1, 1,
                anchor, insets);

        // Range is the last row of the left column; giving it the vertical weight pushes spare
        // height below the bottom row.
        innerGBC.weighty = 1.0;
        ToggleButtonAction rangeCheckAction =
                new ToggleButtonAction(mParentDlg, RANGE_KEY);
        mRangeCheck = new JCheckBox(rangeCheckAction);
        DialogUtil.addUsingGBL(innerPanel, mRangeCheck, innerGBC, 0, 2, 1, 1, anchor,
                insets);

        innerGBC.weightx = 1.0;
        innerGBC.weighty = 0.0;
        ToggleButtonAction minCheckAction =
                new ToggleButtonAction(mParentDlg, MINIMUM_KEY);
        mMinimumCheck = new JCheckBox(minCheckAction);
        DialogUtil.addUsingGBL(innerPanel, mMinimumCheck, innerGBC, 1, 0, 1, 1, anchor,
                insets);

        ToggleButtonAction maxCheckAction =
                new ToggleButtonAction(mParentDlg, MAXIMUM_KEY);
        mMaximumCheck = new JCheckBox(maxCheckAction);
        DialogUtil.addUsingGBL(innerPanel, mMaximumCheck, innerGBC, 1, 1, 1, 1, anchor,
                insets);

        ToggleButtonAction standardErrCheckAction =
                new ToggleButtonAction(mParentDlg, SE_MEAN_KEY);
        mSeMeanCheck = new JCheckBox(standardErrCheckAction);
        DialogUtil.addUsingGBL(innerPanel, mSeMeanCheck, innerGBC, 1, 2, 1, 1, anchor,
                insets);

        DialogUtil.createButtonGroup (innerPanel);

        int gap = DialogUtil.getComponentGroupGap();
        // Only a right gap, separating this panel from the distribution panel in the same grid
        // row.
        Insets inset = new Insets(0, 0, 0, gap);
        innerGBC.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(panel, innerPanel, innerGBC, 0, 2, 1, 1, anchor, inset);
    }

    private void setupDistributionPanel(JPanel panel) {
        JPanel innerPanel = new JPanel(true);
        innerPanel.setLayout(new GridBagLayout());
        innerPanel.setBorder(new TitledBorder(getResString("IDS_DISTRIBUTION")));

        GridBagConstraints innerGBC = new GridBagConstraints();
        innerGBC.weightx = 1.0;
        innerGBC.weighty = 0.0;
        Insets insets = DialogUtil.getStandardControlInsets();
        int anchor = GridBagConstraints.FIRST_LINE_START;

        ToggleButtonAction skewnessCheckAction =
                new ToggleButtonAction(mParentDlg, SKEWNESS_KEY);
        mSkewnessCheck = new JCheckBox(skewnessCheckAction);
        DialogUtil.addUsingGBL(innerPanel, mSkewnessCheck, innerGBC, 0, 0, 1, 1,
                anchor, insets);

        // last row takes the remaining vertical space
        innerGBC.weighty = 1.0;
        ToggleButtonAction kurtosisCheckAction =
                new ToggleButtonAction(mParentDlg, KURTOSIS_KEY);
        mKurtosisCheck = new JCheckBox(kurtosisCheckAction);
        DialogUtil.addUsingGBL(innerPanel, mKurtosisCheck, innerGBC, 0, 1, 1, 1,
                anchor, insets);

        DialogUtil.createButtonGroup (innerPanel);

        Insets inset = new Insets(0, 0, 0, 0);
        innerGBC.fill = GridBagConstraints.BOTH;
        // With rows = 3 the panel lands on gridy 2 in column 1, the same row as the dispersion
        // panel at column 0.
        int rows = 3;
        int cols = 1;
        int firstCol = 1;
        DialogUtil.addUsingGBL(panel, innerPanel, innerGBC, firstCol, rows - 1,
                cols, 1, anchor, inset);
    }

    /**
     * Both conditions must hold: a checked cut-points box needs non-empty text, and a checked
     * percentiles box needs at least one list entry. For example, percentiles checked with an
     * empty list disables Continue even if cut points are fine; unchecked options impose nothing.
     */
    private void updateContinueButton() {
        boolean enable = true;
        if (mCutPointsCheck.isSelected()) {
            enable = mCutPointsEdit.getText().length() > 0;
        }
        if (enable && mPTilesCheck.isSelected()) {
            enable = mACRWidget.getList().getModel().getSize() > 0;
        }
        enableContinue(enable);
    }

    private void addListDataListenerToACRList() {
        mACRWidget.getList().getModel().addListDataListener(new ListDataListener() {
            public void intervalAdded(ListDataEvent e) {
                // Sorting is done only when the list's model is a DefaultListModel, since the
                // rebuild needs its toArray, removeAllElements and addElement.
                if (e.getSource() instanceof DefaultListModel) {
                    // sort list items
                    DefaultListModel listModel =
                            (DefaultListModel) e.getSource();
                    // The listener removes itself first because its own removeAllElements and
                    // addElement calls would otherwise fire intervalAdded again and recurse; it
                    // re-registers after the rebuild.
                    listModel.removeListDataListener(this);
                    Object[] values = listModel.toArray();
                    float[] floatItems = new float[values.length];
                    for (int i = 0; i < values.length; i++) {
                        // Each entry is expected to be a String holding a float; entries are
                        // compared numerically, so "5" sorts before "25", where plain string order
                        // would not.
                        floatItems[i] = Float.parseFloat((String) values[i]);
                    }
                    // Duplicates are kept. The rebuilt entries use Float.toString, so adding "75"
                    // to ["50", "25"] leaves ["25.0", "50.0", "75.0"].
                    Arrays.sort(floatItems);
                    listModel.removeAllElements();
                    for (float f : floatItems)
                        listModel.addElement(Float.toString(f));
                    listModel.addListDataListener(this);
                }
            }

            // Removals and edits need no re-sort, since removing from a sorted list keeps it
            // sorted.
            public void intervalRemoved(ListDataEvent e) {
            }

            public void contentsChanged(ListDataEvent e) {
            }
        });
    }

    private void setFocusTraversalPolicy() {
        // Tab order runs through the percentile group, then dispersion, central tendency,
        // midpoints, distribution and finally the command buttons, which differs from the visual
        // left-to-right grid order.
        Vector order = new Vector();
        order.add(mQuartilesCheck);
        order.add(mCutPointsCheck);
        order.add(mCutPointsEdit);
        order.add(mPTilesCheck);
        order.add(mPercentilesEdit);
        Component[] comps = new Component[3];
        // Copies the widget's leading child components, stopping before its last one, into the
        // array; the three slots read next are the widget's own controls, placed between the edit
        // box and the list.
        for (int i = 0; i < mACRWidget.getComponentCount() - 1; i++)
            comps[i] = mACRWidget.getComponent(i);
        order.add(comps[0]);
        order.add(comps[1]);
        order.add(comps[2]);
        order.add(mACRWidget.getList());
        order.add(mStddevCheck);
        order.add(mVarianceCheck);
        order.add(mRangeCheck);
        order.add(mMinimumCheck);
        order.add(mMaximumCheck);
        order.add(mSeMeanCheck);
        order.add(mMeanCheck);
        order.add(mMedianCheck);
        order.add(mModeCheck);
        order.add(mSumCheck);
        order.add(mGrpMidPtsCheck);
        order.add(mSkewnessCheck);
        order.add(mKurtosisCheck);
        // Every command button is appended so focus cycles from the last statistic into the
        // dialog's buttons.
        int compCount = mCmdButtonPanel.getComponentCount();
        for (int i = 0; i < compCount; i++)
            order.add(mCmdButtonPanel.getComponent(i));
        DialogFocusTraversalPolicy policy = new DialogFocusTraversalPolicy(order,
                false);
        setFocusTraversalPolicy(policy);
    }

}
