package com.qualara.java_client.ui.dialogs.base.analyze.quality_control.pareto_charts;

import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle1;
import com.qualara.java_client.ui.dialogs.base.graphs.ImageLabelKeyListener;
import com.qualara.java_client.ui.dialogs.base.graphs.MatrixImage;
import com.qualara.java_client.ui.dialogs.base.graphs.MatrixImagesGroup;
import com.qualara.java_client.ui.dialogs.common.BaseGatingDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

/**
 * Dialog box for Basic quality control tools > Pareto Charts.
 */
public class ParetoChartsDlg extends BaseGatingDialog {
    /**
     * The GridBagConstraints layout manager.
     */
    private GridBagConstraints mConstraints;
    /**
     * The Insets layout manager.
     */
    private Insets mInsets;
    /**
     * the radio buttons added to the UI.
     */
    private JRadioButton mGroupsRadioButton;
    /**
     * the radio buttons added to the UI.
     */
    private JRadioButton mSeparateVariablesRadioButton;
    /**
     * the radio buttons added to the UI.
     */
    private JRadioButton mIndividualCasesRadioButton;
    /**
     * Radio button group which maintains a single button in the selected state.
     */
    private SpssButtonGroup mParetoGroup;
    /**
     * Displays the text SIMPLE.
     */
    private JLabel mSimpleLabel;
    /**
     * Displays the text STACKED.
     */
    private JLabel mStackedLabel;
    /**
     * the SIMPLE image.
     */
    private MatrixImage mSimpleBarImageLabel;
    /**
     * the STACKED image.
     */
    private MatrixImage mStackedImageLabel;
    /**
     * The ImageLabelGroup instance.
     */
    private MatrixImagesGroup mParetoImageLabelGroup;

    /**
     * Constructor.
     *
     * @param parent parent frame reference
     */
    public ParetoChartsDlg(JFrame parent) throws HeadlessException {
        super(parent, AnalyzeResBundle1.getDefaultResourceBundleName(), AnalyzeResBundle1.getImageFolder());
        setTitle(getResString("IDS_PARETO_CHARTS_TITLE"));
        setLocationRelativeTo(getParent());
    }

    /**
     * Used for dialog help identifier - refer to AbstractDialog.getDialogHelpID.
     *
     * @return the help identifier of this dialog
     */
    public String getDialogHelpID() {
        return "idh_gpar";
    }

    /**
     * Returns the action key for iAction identification.
     *
     * @return iAction key for the current dialog
     */
    public String getIActionKey() {
        return "analyze_qlty_cont__pareto";
    }

    /**
     * Return the action key for the given image and radio button that the user has specified.
     *
     * @return the action key for the selected image and radio button
     */
    public String getNextProcDlgActionKey() {
        String actionKey;
        // Each branch pairs one radio button with one image; the six keys cover the three data
        // layouts times the two chart styles.
        if (mGroupsRadioButton.isSelected() && mParetoImageLabelGroup.isSelected(mSimpleBarImageLabel)) {
            actionKey = "analyze_qlty_cont_pareto_simple_group_of_cases";
        } else if (mGroupsRadioButton.isSelected() && mParetoImageLabelGroup.isSelected(mStackedImageLabel)) {
            actionKey = "analyze_qlty_cont_pareto_stacked_group_of_cases";
        } else if (mSeparateVariablesRadioButton.isSelected() && mParetoImageLabelGroup.isSelected(mSimpleBarImageLabel)) {
            actionKey = "analyze_qlty_cont_pareto_simple_sums_of_separate_var";
        } else if (mSeparateVariablesRadioButton.isSelected() && mParetoImageLabelGroup.isSelected(mStackedImageLabel)) {
            actionKey = "analyze_qlty_cont_pareto_stacked_sums_of_separate_var";
        } else if (mIndividualCasesRadioButton.isSelected() && mParetoImageLabelGroup.isSelected(mSimpleBarImageLabel)) {
            actionKey = "analyze_qlty_cont_pareto_simple_individual_cases";
        } else {// default work - Stacked Individual Cases
            actionKey = "analyze_qlty_cont_pareto_stacked_individual_cases";
        }
        return actionKey;
    }

    /**
     * Always allows the dialog to continue.
     */
    @Override
    public boolean continuePressed() {
        return true;
    }

    /**
     * Recalls state of dialog when it is entered.
     */
    @Override
    public void loadDialogState() {

        // The stored value is the index written by saveDialogState, 0 for simple and 1 for
        // stacked; it is null before the first save.
        Integer dataIndex = mDialogDataModel.getInteger("IDS_PARETO_SELECTED_IMAGE");
        if(dataIndex != null) {
            setImageSelected(dataIndex);
        }
        // The image is restored before the superclass state, so any image selection that the
        // superclass restores is applied last.
        super.loadDialogState();
    }

    /**
     * Save state of dialog, to be recalled when user reenters the dialog.
     */
    @Override
    public void saveDialogState() {
        super.saveDialogState();
        // A value of -1 is stored when neither image is selected, and setImageSelected ignores it
        // on the next load.
        mDialogDataModel.putInteger("IDS_PARETO_SELECTED_IMAGE", getSelectedImageIndex());

    }

    /**
     * Initializes the dialog.
     */
    protected void init() {
        super.init();

        renameContinueAction("IDS_DEFINE");

        JPanel contentPane = getViewPanel();
        // The controls must exist before setDefaults and setUpUI touch them, and mConstraints must
        // exist before the panels are laid out.
        initVars();
        setDefaults();
        setUpUI(contentPane);
        // This runs after the controls are created, because the focus order lists the image labels
        // and the radio group by reference.
        setFocusTraversalPolicy();
        pack();
    }

    /**
     * Adds ui components to appropriate panel.
     *
     * @param contentPanel content pane on which all other panels are added.
     */
    private void setUpUI(JPanel contentPanel) {
        //setup radio button panel and add it to the main panel.
        JPanel radioButtonPanel = setupRadioButtonPanel();
        // These settings take effect for the image panel only through the later overrides; the
        // radio panel was already built with its own settings.
        mConstraints.weightx = 0;
        mConstraints.weighty = 0;
        mConstraints.fill = GridBagConstraints.NONE;

        // add image label bar panel on top of main panel.
        JPanel imageLabelBarPanel = setupImageLabelPanel();
        mConstraints.weightx = 1.0;
        mConstraints.weighty = 0;
        mConstraints.fill = GridBagConstraints.NONE;
        
        DialogUtil.addUsingGBL(contentPanel, imageLabelBarPanel, mConstraints, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

        // add panel containing the radio buttons below the image label bar panel.
        mConstraints.weightx = 1.0;
        // The radio panel takes all the spare space, spans two columns and sits one group gap
        // below the images.
        mConstraints.weighty = 1.0;
        mConstraints.fill = GridBagConstraints.BOTH;
        // mInsets was created in setupRadioButtonPanel, so that method must run before this point.
        mInsets.set(DialogUtil.getComponentGroupGap(), 0, 0, 0);
        DialogUtil.addUsingGBL(contentPanel, radioButtonPanel, mConstraints, 0, 1, 2, 1, GridBagConstraints.FIRST_LINE_START, mInsets);
    }

    /**
     * Sets the default focus for the controls added dynamically.
     */
    private void setFocusTraversalPolicy() {
        Vector components = new Vector();

        // On mac components order for default focus traversal policy will be DEFINE, SIMPLE Image, radio button group,
        // Help Button, CANCEL button.
        // On other systems, components order is DEFINE, CANCEL, HELP, STACKED Image and radio button group.
        if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
            components.add(mDefineButton);
            components.add(mSimpleBarImageLabel);
            components.add(mParetoGroup);
            components.add(mHelpButton);
            components.add(mCancelButton);
        } else {
            components.add(mDefineButton);
            components.add(mCancelButton);
            components.add(mHelpButton);
            components.add(mStackedImageLabel);
            components.add(mParetoGroup);
        }

        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(components, false));
    }

    /**
     * Initializes the global variables.
     */
    private void initVars() {
        mParetoImageLabelGroup = new MatrixImagesGroup();
        // The group is created twice, and the second instance is the one every image and key
        // listener is bound to.
        mParetoImageLabelGroup = new MatrixImagesGroup();
        mSimpleLabel = new JLabel(getResString("IDS_PARETO_SIMPLE"));
        mSimpleBarImageLabel = new MatrixImage(getResImageURL("IDS_PARETO_SIMPLE_IMAGE"));
        mSimpleBarImageLabel.setImageLabelGroup(mParetoImageLabelGroup);
        mStackedLabel = new JLabel(getResString("IDS_PARETO_STACKED"));
        mStackedImageLabel = new MatrixImage(getResImageURL("IDS_PARETO_STACKED_IMAGE"));
        mStackedImageLabel.setImageLabelGroup(mParetoImageLabelGroup);

        mConstraints = new GridBagConstraints();

        mGroupsRadioButton = DialogUtil.createRadioButton(this, "IDS_PARETO_COUNTS_OR_SUM_GRPS", null);
        // The groups option starts selected, which matches the first branch of
        // getNextProcDlgActionKey.
        mGroupsRadioButton.setSelected(true);
        mSeparateVariablesRadioButton = DialogUtil.createRadioButton(this, "IDS_PARETO_SUM_OF_SEPERATE_VAR", null);
        mIndividualCasesRadioButton = DialogUtil.createRadioButton(this, "IDS_PARETO_VALUES_INDIVIDUAL_CASES", null);
        
        mParetoGroup = new SpssButtonGroup();
        mParetoGroup.add(mGroupsRadioButton);
        mParetoGroup.add(mSeparateVariablesRadioButton);
        mParetoGroup.add(mIndividualCasesRadioButton);

        // Both image labels share a single list and group, so the arrow keys move the selection
        // between exactly these two.
        Vector labelsVector = new Vector();
        labelsVector.add(mSimpleBarImageLabel);
        labelsVector.add(mStackedImageLabel);
        mSimpleBarImageLabel.addKeyListener(new ImageLabelKeyListener(labelsVector, mParetoImageLabelGroup));
        mStackedImageLabel.addKeyListener(new ImageLabelKeyListener(labelsVector, mParetoImageLabelGroup));
    }

    /**
     * Sets up radio button panel.
     *
     * @return radioButtonPanel
     */
    private JPanel setupRadioButtonPanel() {
        JPanel radioButtonPanel = new JPanel(new GridBagLayout());
        // The BoxLayout replaces the GridBagLayout passed to the constructor, so the constraints
        // below may not position these buttons.
        radioButtonPanel.setLayout(new BoxLayout(radioButtonPanel, BoxLayout.Y_AXIS));
        radioButtonPanel.setBorder(new TitledBorder(getResString("IDS_PARETO_DATA_IN_CHART")));

        mConstraints.weightx = 1.0;

        int gapBetweenPanelBorder = DialogUtil.getGroupBoxInnerMargin();
        Insets radioButtonInsets = DialogUtil.getStandardControlInsets();
        // The first button gets the group box margin above it; the later buttons get no top inset,
        // and only the last one takes the margin below.
        mInsets = new Insets(gapBetweenPanelBorder, gapBetweenPanelBorder, radioButtonInsets.bottom, gapBetweenPanelBorder);
        DialogUtil.addUsingGBL(radioButtonPanel, mGroupsRadioButton, mConstraints, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, mInsets);

        mInsets.set(0, gapBetweenPanelBorder, radioButtonInsets.bottom, gapBetweenPanelBorder);
        DialogUtil.addUsingGBL(radioButtonPanel, mSeparateVariablesRadioButton, mConstraints, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, mInsets);

        mConstraints.weightx = 1.0;
        mConstraints.weighty = 1;
        mConstraints.fill = GridBagConstraints.HORIZONTAL;
        mInsets.set(0, gapBetweenPanelBorder, gapBetweenPanelBorder, gapBetweenPanelBorder);
        DialogUtil.addUsingGBL(radioButtonPanel, mIndividualCasesRadioButton, mConstraints, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, mInsets);
        return radioButtonPanel;
    }

    /**
     * Sets up the image label panel.
     *
     * @return imageBarPanel
     */
    private JPanel setupImageLabelPanel() {
        // The blank trailing label pads the grid, which is handed to the factory with a count of 2
        // alongside the two images and their captions.
        JComponent[] components = {mSimpleBarImageLabel, mStackedImageLabel, mSimpleLabel, mStackedLabel, new JLabel()};
        JPanel imageLabelBarPanel = PanelFactory.getPanelForImageLabels(components, "", 2);
        return imageLabelBarPanel;
    }

    private int getSelectedImageIndex(){
        // The value -1 means no image in the group is selected.
        int selectedIndex = -1;
        if (mParetoImageLabelGroup.isSelected(mSimpleBarImageLabel)) {
            selectedIndex = 0;
        } else if(mParetoImageLabelGroup.isSelected(mStackedImageLabel)){
            selectedIndex = 1;
        }
        return selectedIndex;
    }

    private void setImageSelected(int selectedIndex){
        // Indexes other than 0 or 1 change nothing, so a stored -1 leaves the defaults in place.
        switch (selectedIndex){
            case 0:
                mSimpleBarImageLabel.setDefaultSelectedImage(true);
                break;
            case 1:
                mStackedImageLabel.setDefaultSelectedImage(true);
                break;
        }
    }

    /**
     * Set up default selected images.
     */
    private void setDefaults() {
        // Stacked is cleared before simple is set, which gives simple as the initial selection.
        mStackedImageLabel.setDefaultSelectedImage(false);
        mSimpleBarImageLabel.setDefaultSelectedImage(true);
    }

}
