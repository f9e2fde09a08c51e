/*
 * Hierarchical cluster Plots sub-dialog: it offers a dendrogram check box, an icicle choice of
 * all, a range of, or no clusters, start/stop/step fields for the range, and a vertical or
 * horizontal orientation. init creates the controls through initVars, applies setDefaults, lays
 * them out in nested GridBag panels and sets the tab order. Item and document events both run
 * enableButtons, which decides whether Continue is allowed. Item events also run enableEditBoxes,
 * which greys out the range fields and the orientation radios. continuePressed checks the numeric
 * range before handing off to the superclass.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.classify.hier_cluster;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.FixedLengthNumericDocument;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 *   class HierClusterPlots
 *
 *     Hierarchical Cluster - Plots sub-dialog
 */

public class HierClusterPlots extends BaseSubDialog implements DocumentListener, ItemListener {

    /**
     * Default text for both the start and the step fields; the stop field has no default and
     * starts empty.
     */
    private static final String START_BY_DEFAULT_VALUE  = "1";

    /**
     * Resource keys passed with the parent dialog to each control's action; they are
     * package-visible, not private.
     */
    static final String IDS_DENDROGRAM_KEY              = "IDS_DENDROGRAM_CHECK";
    static final String IDS_ALL_CLUS_KEY                = "IDS_ALL_CLUSTER_RADIO";
    static final String IDS_RANGE_CLUS_KEY              = "IDS_RANGE_CLUSTER_RADIO";
    static final String IDS_NONE_CLUS_KEY               = "IDS_HIER_CLUS_PLOTS_NONE";
    static final String IDS_START_CLUS_KEY              = "IDS_START_CLUSTER_EDIT";
    static final String IDS_STOP_CLUS_KEY               = "IDS_STOP_CLUSTER_EDIT";
    static final String IDS_STEPBY_CLUS_KEY             = "IDS_STEPBY_CLUSTER_EDIT";
    static final String IDS_VERT_ORIE_KEY               = "IDS_VERT_ORIE_RADIO";
    static final String IDS_HORI_ORIE_KEY               = "IDS_HORI_ORIE_RADIO";

    /**
     * Dendrogram option; with icicle set to none, this is the only choice that keeps Continue
     * enabled.
     */
    private JCheckBox mDendrogramsCheck;
    private JRadioButton mAllClustersRadio;
    private JRadioButton mRangeClustersRadio;
    private JRadioButton mNoneClustersRadio;
    /**
     * Range bounds and step; they are read only when the range radio is selected.
     */
    private IntTextField mStartClusterEdit;
    private IntTextField mStopClusterEdit;
    private IntTextField mStepByClusterEdit;
    private JLabel mStartClusterLabel;
    private JLabel mStopClusterLabel;
    private JLabel mStepByClusterLabel;
    private JRadioButton mVertOrienRadio;
    private JRadioButton mHoriOrienRadio;

    /**
     * Holds the all/range/none radios as one group; tab traversal treats the group as a single
     * stop.
     */
    private SpssButtonGroup mIcicleGroup;
    private SpssButtonGroup mOrientationGroup;

    /***************************************************************************
     * <p> Method:                                                            </p>
     * <p> HierClusterPlots:                                                  </p>
     * <p> Class Constructor.                                                 </p>
     * <p> Description:                                                       </p>
     * <p>   This sub dialog allows the user to set the plot options          </p>
     * <p> for Hierarchical Cluster analysis.                                 </p>
     *                                                                        <p>
     ***************************************************************************
     **/

    /**
     * @param hier_cluster_dlg  is the parent dialog.
     */

    public HierClusterPlots(HierarchicalClusterDlg hier_cluster_dlg) {

        // The title comes from the parent's resource strings, and the final true is passed on to
        // BaseSubDialog.
        super(hier_cluster_dlg,
                hier_cluster_dlg.getResString("IDS_HIER_CLUSTER_PLOTS_TITLE"), true);

    }

	/***************************************************************************
     * <p> Method:                                                            </p>
     * <p> insertUpdate:                                                      </p>
     * <p> A block of text has been inserted, enable buttons.                 </p>
     *                                                                        <p>
     ***************************************************************************
     **/

    /**
     * @param evt Document stream update event, provided to this method when
     * a block of text is inserted into the tracked document.
     */
    @Override
    public void insertUpdate(DocumentEvent evt) {
        // Any edit in the start, stop or step field rechecks whether Continue may be enabled.
        enableButtons();
    }

	/***************************************************************************
     * <p> Method:                                                            </p>
     * <p> removeUpdate:                                                      </p>
     * <p> A block of text has been removed, enable buttons.                  </p>
     *                                                                        <p>
     ***************************************************************************
     **/

    /**
     * @param evt Document stream update event, provided to this method when
     * a block of text is removed from the tracked document.
     */
    @Override
    public void removeUpdate(DocumentEvent evt) {
        enableButtons();
    }

	/***************************************************************************
     * <p> Method:                                                            </p>
     * <p> changedUpdate:                                                     </p>
     * <p> A block of text has been changed, enable buttons.                  </p>
     *                                                                        <p>
     ***************************************************************************
     **/

    /**
     * @param evt Document stream update event, provided to this method
     * when a block of text is changed to the tracked document.
     */
    @Override
    public void changedUpdate(DocumentEvent evt) {
        enableButtons();
    }

    /***************************************************************************
     * <p> Method: continuePressed                                            </p>
     * <p> Description: Override to perform validation checks on content.     </p>
     *
     * @return false if the cluster range is invalid, otherwise the result of
     * the superclass handling.
     */
    @Override
    public boolean continuePressed() {

        // Only the range choice needs checking; all and none go straight to the superclass.
        // enableButtons keeps Continue disabled while any of the three fields is empty, so
        // parseInt is not given empty text here.
        if (mRangeClustersRadio.isSelected()) {

            int startValue = Integer.parseInt(mStartClusterEdit.getText());
            int stepValue = Integer.parseInt(mStepByClusterEdit.getText());
            int stopValue = Integer.parseInt(mStopClusterEdit.getText());

            // Checks run in a fixed order, and the first failure shows a warning, focuses and
            // selects the offending field, and returns false without calling the superclass.
            if (startValue == 0) {
                SpssAlertOptionPane.showWarningMessageDialog(this,
                        getResString("ERR_OUTOF_RANGE_WARNING"), VersionInfo.getAppVersionString());

                mStartClusterEdit.requestFocus();
                mStartClusterEdit.selectAll();
                return false;
            }

            // Example: start 3 and stop 2 fails here, and focus goes back to the start field.
            if (startValue > stopValue) {
                SpssAlertOptionPane.showWarningMessageDialog(this,
                        getResString("ERR_INVALID_CLUS_RANGE_WARNING"), VersionInfo.getAppVersionString());

                mStartClusterEdit.requestFocus();
                mStartClusterEdit.selectAll();
                return false;
            }

            // When start is nonzero and not above stop, a stop of 0 reaches this check only if
            // start is below zero.
            if (stopValue == 0) {
                SpssAlertOptionPane.showWarningMessageDialog(this,
                        getResString("ERR_OUTOF_RANGE_WARNING"), VersionInfo.getAppVersionString());

                mStopClusterEdit.requestFocus();
                mStopClusterEdit.selectAll();
                return false;
            }

            // Parses the stop text again, which gives the same value as stopValue. Example: start
            // 1, stop 5, step 6 fails here, while step 2 passes.
            if (stepValue > Integer.parseInt(mStopClusterEdit.getText())) {
                SpssAlertOptionPane.showWarningMessageDialog(this,
                        getResString("ERR_INVALID_CLUS_RANGE_WARNING"), VersionInfo.getAppVersionString());

                mStepByClusterEdit.requestFocus();
                mStepByClusterEdit.selectAll();
                return false;
            }

            // Zero is checked last, so a zero step is only reported once start and stop are valid
            // and step is not above stop.
            if (stepValue == 0) {
                SpssAlertOptionPane.showWarningMessageDialog(this,
                        getResString("ERR_OUTOF_RANGE_WARNING"), VersionInfo.getAppVersionString());

                mStepByClusterEdit.requestFocus();
                mStepByClusterEdit.selectAll();
                return false;
            }

        }

        return super.continuePressed();
    }

    /*
     * Return the correct context help
     */
    /**
     * @return the name of the context help file topic for the dialog.
     */
    @Override
    public String getDialogHelpID() {
        // Topic ID the help system uses for this dialog.
        return "idh_clus_plo";
    } //getDialogHelpID

	/***************************************************************************
     * <p> Method:                                                            </p>
     * <p> itemStateChanged:                                                  </p>
     * <p> Enable buttons and edit boxes after a check box or radio button    </p>
     * <p> changes state.                                                     </p>
     *                                                                        <p>
     ***************************************************************************
     **/

    /**
     * @param evt Item event, provided by the system to track item state
     * changes.
     */
    @Override
    public void itemStateChanged(ItemEvent evt) {
        // A radio switch delivers one event for deselection and one for selection, so both methods
        // run twice; each recomputes state from scratch, so this does no harm.
        enableButtons();
        enableEditBoxes();
    }

    protected void init() {

        // The superclass sets up its own parts first, including the view panel and the command
        // button panel used below.
        super.init();
        // Must run before setDefaults, because setDefaults calls methods on the controls created
        // here.
        initVars();

        setDefaults();

        JPanel mainPanel = getViewPanel();
        JPanel iciclePanel = setupIciclePanel();
        GridBagConstraints gbc = new GridBagConstraints();
        int grpInset = DialogUtil.getComponentGroupGap();
        Insets insets = new Insets(0, 0, grpInset, 0);
        int anchor = GridBagConstraints.FIRST_LINE_START;

        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        // Row 0 holds the dendrogram check and does not grow vertically.
        DialogUtil.addUsingGBL(mainPanel, mDendrogramsCheck, gbc, 0, 0, 1, 1, anchor, insets);

        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        // Row 1 takes all extra height (weighty 1) and fills both ways, so the icicle panel
        // stretches when the dialog grows.
        DialogUtil.addUsingGBL(mainPanel, iciclePanel, gbc, 0, 1, 1, 1, anchor, insets);

        // Runs after the layout so it can pick up the command buttons already in mCmdButtonPanel.
        setTabTraversalOrder();

        // Sizes the dialog to its laid-out contents; it must come after every component has been
        // added.
        pack();
    }

    protected void loadState(DialogDataModel dialog_data_model) {
        // A restore that leaves a radio unchanged fires no item event, so the enabled state of the
        // fields is recomputed here from whatever the superclass loaded.
        super.loadState(dialog_data_model);
        enableEditBoxes();
    }  // loadState

    private void initVars() {

        ToggleButtonAction icicleCheckAction =
                new ToggleButtonAction(mParentDlg, IDS_DENDROGRAM_KEY);
        mDendrogramsCheck = new JCheckBox(icicleCheckAction);
        // setDefaults later sets this to false, and that value is the one in effect when the
        // dialog opens.
        mDendrogramsCheck.setSelected(true);

        mIcicleGroup = new SpssButtonGroup();

        // Cluster radio button actions

        ToggleButtonAction allClusterRadioAction =
                new ToggleButtonAction(mParentDlg, IDS_ALL_CLUS_KEY);
        mAllClustersRadio = new JRadioButton(allClusterRadioAction);
        mIcicleGroup.add(mAllClustersRadio);

        ToggleButtonAction rangeClusterRadioAction =
                new ToggleButtonAction(mParentDlg, IDS_RANGE_CLUS_KEY);
        mRangeClustersRadio = new JRadioButton(rangeClusterRadioAction);
        mIcicleGroup.add(mRangeClustersRadio);

        ToggleButtonAction noneClusterRadioAction =
                new ToggleButtonAction(mParentDlg, IDS_NONE_CLUS_KEY);
        mNoneClustersRadio = new JRadioButton(noneClusterRadioAction);
        mIcicleGroup.add(mNoneClustersRadio);

        // Only the icicle radios and the dendrogram check get item listeners; orientation changes
        // never affect which controls are enabled.
        mAllClustersRadio.addItemListener(this);
        mRangeClustersRadio.addItemListener(this);
        mNoneClustersRadio.addItemListener(this);
        mDendrogramsCheck.addItemListener(this);

        // Start, Stop, StepBy Edit

        mStartClusterEdit = new IntTextField();
        // Each numeric field gets its own FixedLengthNumericDocument. The document is set before
        // the listener is attached, because setDocument would drop a listener added to the old
        // document.
        mStartClusterEdit.setDocument(new FixedLengthNumericDocument(4, true, false));
        mStartClusterEdit.setAction(new TextFieldAction(mParentDlg, IDS_START_CLUS_KEY));
        mStartClusterEdit.getDocument().addDocumentListener(this);

        mStopClusterEdit = new IntTextField();
        mStopClusterEdit.setDocument(new FixedLengthNumericDocument(4, true, false));
        mStopClusterEdit.setAction(new TextFieldAction(mParentDlg, IDS_STOP_CLUS_KEY));
        mStopClusterEdit.getDocument().addDocumentListener(this);

        mStepByClusterEdit = new IntTextField();
        mStepByClusterEdit.setDocument(new FixedLengthNumericDocument(4, true, false));
        mStepByClusterEdit.setAction(new TextFieldAction(mParentDlg, IDS_STEPBY_CLUS_KEY));
        mStepByClusterEdit.getDocument().addDocumentListener(this);

        // Start, Stop, StepBy  labels

        mStartClusterLabel = DialogUtil.createLabel(mParentDlg, "IDS_START_CLUS_LABEL");
        // setLabelFor links each label to its field, so the label's mnemonic moves focus to that
        // field.
        mStartClusterLabel.setLabelFor(mStartClusterEdit);

        mStopClusterLabel = DialogUtil.createLabel(mParentDlg, "IDS_STOP_CLUS_LABEL");
        mStopClusterLabel.setLabelFor(mStopClusterEdit);

        mStepByClusterLabel = DialogUtil.createLabel(mParentDlg, "IDS_STEPBY_CLUS_LABEL");
        mStepByClusterLabel.setLabelFor(mStepByClusterEdit);

        // ORIENTATION

        mOrientationGroup = new SpssButtonGroup();

        ToggleButtonAction horiRadioAction =
                new ToggleButtonAction(mParentDlg, IDS_VERT_ORIE_KEY);
        // The action built with the vertical key is given to the vertical radio, whatever the
        // local variable name says.
        mVertOrienRadio = new JRadioButton(horiRadioAction);
        mOrientationGroup.add(mVertOrienRadio);

        ToggleButtonAction vertRadioAction =
                new ToggleButtonAction(mParentDlg, IDS_HORI_ORIE_KEY);
        mHoriOrienRadio = new JRadioButton(vertRadioAction);
        mOrientationGroup.add(mHoriOrienRadio);
    }

    private void setDefaults() {
        // All clusters is the default icicle choice. As a result the range fields start disabled,
        // and Continue is enabled until the user picks range or none.
        mAllClustersRadio.setSelected(true);
        mDendrogramsCheck.setSelected(false);
        // Four columns sets the preferred width of each field before layout.
        mStartClusterEdit.setColumns(4);
        mStopClusterEdit.setColumns(4);
        mStepByClusterEdit.setColumns(4);
        mVertOrienRadio.setSelected(true);

        // Setting the text fires document events and so runs enableButtons, which needs the radios
        // to be created already.
        mStartClusterEdit.setText(START_BY_DEFAULT_VALUE);
        mStepByClusterEdit.setText(START_BY_DEFAULT_VALUE);

        // Called explicitly because the radio selections made above may not fire item events to
        // bring the fields into line.
        enableEditBoxes();
    }

    private JPanel setupIciclePanel() {
        JPanel iciclePanel = new JPanel(new GridBagLayout());
        iciclePanel.setOpaque(true);

        TitledBorder tb = new TitledBorder(getResString("IDS_ICICLE_PANEL"));
        iciclePanel.setBorder(tb);
        // The insets value returned here is not used.
        tb.getBorderInsets(iciclePanel, new Insets(0, 0, 0, 0));

        GridBagConstraints gbc = new GridBagConstraints();
        int grpInset = DialogUtil.getComponentGroupGap();
        int groupBoxInset = DialogUtil.getGroupBoxInnerMargin();
        int stdInset = DialogUtil.getStandardControlInsets().bottom;
        // Small bottom gap in pixels under the start and stop fields, placed between the range
        // rows.
        int margin = 3;

        // This single Insets object is changed between calls, so each setting carries over to
        // later rows until it is reset.
        Insets insets = new Insets(groupBoxInset, groupBoxInset, stdInset, groupBoxInset);
        int anchor = GridBagConstraints.FIRST_LINE_START;

        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        // The radios span both columns; labels use column 0 and fields column 1.
        DialogUtil.addUsingGBL(iciclePanel, mAllClustersRadio, gbc, 0, 0, 2, 1, anchor, insets);

        insets.top = 0;
        DialogUtil.addUsingGBL(iciclePanel, mRangeClustersRadio, gbc, 0, 1, 2, 1, anchor, insets);

        gbc.weightx = 0.0;
        // Range labels are indented by two group gaps so they sit under the range radio.
        insets.left = grpInset * 2;
        insets.top = DialogUtil.getStandardControlInsets().top;
        DialogUtil.addUsingGBL(iciclePanel, mStartClusterLabel, gbc, 0, 2, 1, 1, anchor, insets);

        gbc.weightx = 1.0;
        insets.left = grpInset;
        insets.bottom = margin;
        DialogUtil.addUsingGBL(iciclePanel, mStartClusterEdit, gbc, 1, 2, 1, 1, anchor, insets);

        gbc.weightx = 0.0;
        insets.left = grpInset * 2;
        DialogUtil.addUsingGBL(iciclePanel, mStopClusterLabel, gbc, 0, 3, 1, 1, anchor, insets);

        gbc.weightx = 1.0;
        insets.left = grpInset;
        DialogUtil.addUsingGBL(iciclePanel, mStopClusterEdit, gbc, 1, 3, 1, 1, anchor, insets);

        gbc.weightx = 0.0;
        insets.left = grpInset * 2;
        DialogUtil.addUsingGBL(iciclePanel, mStepByClusterLabel, gbc, 0, 4, 1, 1, anchor, insets);

        gbc.weightx = 1.0;
        insets.left = grpInset;
        // The bottom inset returns to the standard value after the step field, which is the last
        // range row.
        insets.bottom = DialogUtil.getStandardControlInsets().bottom;
        DialogUtil.addUsingGBL(iciclePanel, mStepByClusterEdit, gbc, 1, 4, 1, 1, anchor, insets);

        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        insets.left = groupBoxInset;
        insets.bottom = groupBoxInset;
        // weighty 1 on the none radio's row gives the spare vertical space of the icicle panel to
        // this row.
        DialogUtil.addUsingGBL(iciclePanel, mNoneClustersRadio, gbc, 0, 5, 2, 1, anchor, insets);

        insets.top = 0;
        // Negative insets let the nested orientation panel extend 5 pixels past its cell on the
        // left, bottom and right.
        insets.left = -5;
        insets.bottom = -5;
        insets.right = -5;

        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        // The orientation panel is nested as row 6 of the icicle panel and spans both columns.
        DialogUtil.addUsingGBL(iciclePanel, setupOrientationPanel(), gbc, 0, 6, 2, 1, anchor, insets);

        return iciclePanel;
    }

    private JPanel setupOrientationPanel() {
        JPanel orientationPanel = new JPanel(new GridBagLayout());
        // Unlike the icicle panel, this one is not opaque, so the icicle panel's background shows
        // through it.
        orientationPanel.setOpaque(false);

        TitledBorder tb = new TitledBorder(getResString("IDS_ORIENTATION_MEM_PANEL"));
        orientationPanel.setBorder(tb);
        tb.getBorderInsets(orientationPanel, new Insets(0, 0, 0, 0));

        GridBagConstraints gbc = new GridBagConstraints();
        int groupBoxInset = DialogUtil.getGroupBoxInnerMargin();
        int stdInset = DialogUtil.getStandardControlInsets().bottom;

        // Left inset is zero, unlike the icicle rows; the nested panel's own border and the
        // negative outer insets set its position.
        Insets insets = new Insets(groupBoxInset, 0, stdInset, groupBoxInset);
        int anchor = GridBagConstraints.FIRST_LINE_START;

        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(orientationPanel, mVertOrienRadio, gbc, 0, 0, 1, 1, anchor, insets);

        gbc.weighty = 1.0;
        insets.top = 0;
        // weighty 1 on the last radio's row takes the spare height, so both radios stay at the top
        // of the panel.
        DialogUtil.addUsingGBL(orientationPanel, mHoriOrienRadio, gbc, 0, 1, 2, 1, anchor, insets);

        return orientationPanel;
    }

    /**
     * Decides whether Continue is enabled from the current icicle choice; it is called on every
     * item and document event.
     */
    private void enableButtons() {

        if (mNoneClustersRadio.isSelected()) {

            // With no icicle plot, the dialog would produce no plot at all unless the dendrogram
            // is checked, so Continue depends on that check.
            enableContinue(mDendrogramsCheck.isSelected());

        } else if (mRangeClustersRadio.isSelected()) {

            // Only checks that the fields are not empty; whether the values are valid is left to
            // continuePressed.
            enableContinue(mStartClusterEdit.getText().length() > 0 &&
                    mStopClusterEdit.getText().length() > 0 &&
                    mStepByClusterEdit.getText().length() > 0);

        }else {
            enableContinue(true);
        }

    }

    /**
     * The range fields and labels are enabled only for the range choice; orientation applies to
     * every choice except none.
     */
    private void enableEditBoxes() {

        boolean enable = mRangeClustersRadio.isSelected();

        mStartClusterLabel.setEnabled(enable);
        mStartClusterEdit.setEnabled(enable);
        // Opacity follows the enabled state, so a disabled field does not paint its own
        // background.
        mStartClusterEdit.setOpaque(enable);

        mStopClusterLabel.setEnabled(enable);
        mStopClusterEdit.setEnabled(enable);
        mStopClusterEdit.setOpaque(enable);

        mStepByClusterLabel.setEnabled(enable);
        mStepByClusterEdit.setEnabled(enable);
        mStepByClusterEdit.setOpaque(enable);

        enable = !mNoneClustersRadio.isSelected();
        mVertOrienRadio.setEnabled(enable);
        mHoriOrienRadio.setEnabled(enable);

    }

    private void setTabTraversalOrder() {
        // Tab order: dendrogram check, icicle group, the three range fields, orientation group,
        // then the command buttons in their panel order.
        Vector components = new Vector();

        components.add(mDendrogramsCheck);
        components.add(mIcicleGroup);
        components.add(mStartClusterEdit);
        components.add(mStopClusterEdit);
        components.add(mStepByClusterEdit);
        components.add(mOrientationGroup);

        // Command buttons are read from the panel now, so any button added later is left out of
        // this order.
        Component[] tmp = mCmdButtonPanel.getComponents();

        for (Component component : tmp) {
            components.add(component);
        }

        // The second argument to the policy is false.
        this.setFocusTraversalPolicy(new DialogFocusTraversalPolicy(components, false));
    } //setTabTraversalOrder

} //class HierClusterPlots
