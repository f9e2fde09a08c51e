/*
 * Builds the options sub-dialog for one-way ANOVA: a Statistics group of five check boxes, a means
 * plot check box, and a Missing Values pair of radio buttons. Each control is built from a
 * ToggleButtonAction created with the parent dialog and one of the keys below. The class itself
 * reads and writes no option values. init lays out the three parts in rows 0, 1 and 2 of the view
 * panel and sets the tab order last, since that order needs every control to exist.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.comp_means.one_way_annova;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

/**
 * 
 *         Dialog used to specify <i>ANOVA Options</i>.
 */
public class OneWayAnovaOptions extends BaseSubDialog {

    /**
     * Keys passed to ToggleButtonAction, one for each check box or radio button.
     */
    static final String DESCRIPTIVE_KEY = "IDS_DESCRIPTIVE_CHECK";
    static final String FIXED_RANDOM_KEY = "IDS_FIXED_RANDOM_CHECK";
    static final String HOMOGENEITY_KEY = "IDS_HOMOGENEITY_CHECK";
    static final String BROWN_KEY = "IDS_BROWN_CHECK";
    static final String WELCH_KEY = "IDS_WELCH_CHECK";
    static final String MEANS_PLOT_KEY = "IDS_MEANS_PLOT_CHECK";
    static final String BY_ANALYSIS_KEY = "IDS_BY_ANALYSIS_RADIO";
    static final String LISTWISE_KEY = "IDS_LISTWISE_RADIO";

    private JCheckBox mDescriptiveCheckBox;
    private JCheckBox mFixedRandomCheckBox;
    private JCheckBox mHomogeneityCheckBox;
    private JCheckBox mBrownCheckBox;
    private JCheckBox mWelchCheckBox;
    private JCheckBox mMeansPlotCheckBox;
    /**
     * Holds the two missing-value radio buttons. setTabTraversal adds the group as one entry
     * rather than adding each button.
     */
    private SpssButtonGroup mGroup;

    /**
     * Creates the One Way Anova Options dialog.
     *
     * @param parent
     *            Parent dialog.
     */
    public OneWayAnovaOptions(BaseProcedureDialog parent) {
        super(parent, parent.getResString("IDS_ANOVA_OPTIONS_TITLE"), true);
    }

    /**
     * {@inheritDoc}
     */
    public String getDialogHelpID() {
        return "idh_onew_opt";
    }

    /**
     * init() consigned the task of setting up the interface.
     */
    protected void init() {
        super.init();

        JPanel panel = getViewPanel();

        // The statistics panel goes in row 0 of the view panel, the means plot in row 1 and
        // missing values in row 2; the calls follow that row order.
        setupStatisticsPanel(panel); // create the statistics box

        GridBagConstraints gbConstraints = new GridBagConstraints();
        gbConstraints.weightx = 0.0;
        gbConstraints.weighty = 0.0;
        gbConstraints.fill = GridBagConstraints.NONE;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        int horizontalInset = DialogUtil.getComponentGroupGap(); // lined with
                                                                 // Statistics
                                                                 // panel.
        Insets insets = DialogUtil.getStandardControlInsets();
        insets = new Insets(insets.top, horizontalInset, insets.bottom, insets.right);
        // weightx 0 and fill NONE keep the check box at its preferred size at the left of row 1.
        mMeansPlotCheckBox = new JCheckBox(new ToggleButtonAction(mParentDlg, MEANS_PLOT_KEY));
        DialogUtil.addUsingGBL(panel, mMeansPlotCheckBox, gbConstraints, 0, 1, 1, 1, anchor, insets);

        setupMissingValuesPanel(panel); // create the missing values panel

        // Built after all controls, since it references every one of them.
        Vector traversal = setTabTraversal();
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(traversal, false));

        pack();
    }

    /**
     * Creates the main <i>Statistics</i> panel.
     */
    private void setupStatisticsPanel(JPanel parent) {
        JPanel statisticsPanel = new JPanel(true);
        statisticsPanel.setLayout(new GridBagLayout());

        TitledBorder title = new TitledBorder(getResString("IDS_STATISTICS"));
        statisticsPanel.setBorder(title);

        GridBagConstraints gbConstraints = new GridBagConstraints();

        // initialize constraints...
        gbConstraints.weightx = 1.0;
        // weightx 1 with fill NONE lets each check box's cell take the spare width while the box
        // keeps its own size, anchored top-left.
        gbConstraints.weighty = 0.0;
        gbConstraints.fill = GridBagConstraints.NONE;

        Insets insets = DialogUtil.getStandardControlInsets();
        int nColGap = DialogUtil.getComponentGroupGap();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        mDescriptiveCheckBox = new JCheckBox(new ToggleButtonAction(mParentDlg, DESCRIPTIVE_KEY));
        DialogUtil.addUsingGBL(statisticsPanel, mDescriptiveCheckBox, gbConstraints, 0, 0, 1, 1, anchor, insets);

        mFixedRandomCheckBox = new JCheckBox(new ToggleButtonAction(mParentDlg, FIXED_RANDOM_KEY));
        DialogUtil.addUsingGBL(statisticsPanel, mFixedRandomCheckBox, gbConstraints, 0, 1, 1, 1, anchor, insets);

        mHomogeneityCheckBox = new JCheckBox(new ToggleButtonAction(mParentDlg, HOMOGENEITY_KEY));
        DialogUtil.addUsingGBL(statisticsPanel, mHomogeneityCheckBox, gbConstraints, 0, 2, 1, 1, anchor, insets);

        mBrownCheckBox = new JCheckBox(new ToggleButtonAction(mParentDlg, BROWN_KEY));
        DialogUtil.addUsingGBL(statisticsPanel, mBrownCheckBox, gbConstraints, 0, 3, 1, 1, anchor, insets);

        // make it greedy now
        gbConstraints.weighty = 1.0;

        // Only this last check box gets weighty 1, so extra height collects in its row and the
        // boxes above stay packed at the top.
        mWelchCheckBox = new JCheckBox(new ToggleButtonAction(mParentDlg, WELCH_KEY));
        DialogUtil.addUsingGBL(statisticsPanel, mWelchCheckBox, gbConstraints, 0, 4, 1, 1, anchor, insets);

        DialogUtil.createButtonGroup(statisticsPanel);

        // place the statistics panel...
        gbConstraints.fill = GridBagConstraints.BOTH;
        gbConstraints.weightx = 1.0;

        // The bottom gap separates the statistics panel from the means plot row, and fill BOTH
        // lets the panel stretch with the dialog.
        insets = new Insets(0, 0, nColGap, 0);
        DialogUtil.addUsingGBL(parent, statisticsPanel, gbConstraints, 0, 0, 1, 1, anchor, insets);
    }

    /**
     * Creates the <i>Missing Values</i> panel.
     */
    private void setupMissingValuesPanel(JPanel parent) {

        JPanel missingValuesPanel = new JPanel(true);
        missingValuesPanel.setLayout(new GridBagLayout());

        TitledBorder title = new TitledBorder(getResString("IDS_MISSING_VALUES"));
        missingValuesPanel.setBorder(title);

        GridBagConstraints gbConstraints = new GridBagConstraints();

        // initialize constraints...
        gbConstraints.weightx = 1.0;
        gbConstraints.weighty = 0.0;
        gbConstraints.fill = GridBagConstraints.NONE;

        Insets insets = DialogUtil.getStandardControlInsets();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        int nColGap = DialogUtil.getComponentGroupGap();

        mGroup = new SpssButtonGroup();
        JRadioButton findAllSolutions = new JRadioButton(new ToggleButtonAction(mParentDlg, BY_ANALYSIS_KEY));
        DialogUtil.addUsingGBL(missingValuesPanel, findAllSolutions, gbConstraints, 0, 0, 1, 1, anchor, insets);
        // The first radio button starts selected; the second starts unselected.
        findAllSolutions.setSelected(true);
        mGroup.add(findAllSolutions);

        // make it greedy now
        gbConstraints.weighty = 1.0;

        // Only this second row gets weighty 1, which pushes spare height below the two radio
        // buttons.
        JRadioButton detectFraudYesButton = new JRadioButton(new ToggleButtonAction(mParentDlg, LISTWISE_KEY));

        DialogUtil.addUsingGBL(missingValuesPanel, detectFraudYesButton, gbConstraints, 0, 1, 1, 1, anchor, insets);
        mGroup.add(detectFraudYesButton);

        // place the missing values panel...
        gbConstraints.fill = GridBagConstraints.BOTH;
        gbConstraints.weightx = 1.0;

        // The top gap keeps the missing values panel apart from the means plot row above it.
        insets = new Insets(nColGap, 0, 0, 0);

        DialogUtil.addUsingGBL(parent, missingValuesPanel, gbConstraints, 0, 2, 1, 1, anchor, insets);
    }

    /**
     * Method to set up the java focus traversal policy
     */
    private Vector<Object> setTabTraversal() {
        Vector traversal = new Vector();

        // traversal setup
        traversal.add(mDescriptiveCheckBox);
        traversal.add(mFixedRandomCheckBox);
        traversal.add(mHomogeneityCheckBox);
        traversal.add(mBrownCheckBox);
        traversal.add(mWelchCheckBox);
        traversal.add(mMeansPlotCheckBox);
        traversal.add(mGroup);

        // this will add the command button panel's components
        for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
            // Unlike the check boxes, every component of the command button panel is appended
            // here, whatever its type, after the group.
            traversal.add(mCmdButtonPanel.getComponent(i));
        }

        return traversal;
    }
}
