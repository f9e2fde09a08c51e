/*
 * Presents the legacy boxplot gating dialog, where the user picks a simple or clustered chart
 * image and one of two data-layout radio buttons, then chooses an action key from that pair. init
 * builds the components, applies defaults, lays them out and sets focus order, in that order.
 * Later calls read the shared image group and radio buttons. The selected image index is kept in
 * the dialog data model between openings, and the radio choice is left to the base class's save
 * and load.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.boxplot;

import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.base.graphs.ImageLabelKeyListener;
import com.qualara.java_client.ui.dialogs.base.graphs.MatrixImage;
import com.qualara.java_client.ui.dialogs.base.graphs.MatrixImagesGroup;
import com.qualara.java_client.ui.dialogs.base.graphs.res.GraphsResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseGatingDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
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
 *
 * Boxplot dialog class: the gating dialog for legacy boxplot graphs
 *
 */
public class BoxplotDlg extends BaseGatingDialog {

    //~ Instance fields ------------------------------------------------------------------------------------------------------


    private MatrixImagesGroup mBoxPlotImageLabelGroup;
    /**
     * Caption shown with the simple image; the clustered image has its own caption field.
     */
    private JLabel simpleLabel;
    private MatrixImage mClusteredImageLabel;
    private JRadioButton mSummariesForGroupsRadioButton;
    private JRadioButton mSummariesOfSeparateRadioButton;
    private MatrixImage mSimpleImageLabel;
    private JLabel clusteredLabel;

    //~ Constructors ---------------------------------------------------------------------------------------------------------


    /**
     * Creates the boxplot dialog
     */
    public BoxplotDlg(JFrame frame) throws HeadlessException
    {
        // Passes the graphs resource bundle and image folder to the base dialog, so the
        // getResString and getResImageURL lookups below resolve against them.
        super(frame, GraphsResBundle.getDefaultResourceBundleName(), GraphsResBundle.getImageFolder());
        setTitle(getResString("IDS_BOXPLOT_TITLE"));
        setLocationRelativeTo(frame);
    }

    //~ Methods --------------------------------------------------------------------------------------------------------------


    /**
     * Return dialog's help ID
     */
    @Override
	public String getDialogHelpID() {
        return "idh_gbox";
    }

    /**
     * @return a string ID representing the dialog
     */
    @Override
	public String getIActionKey() {
        return "graphs_legacy_dialogs_boxplot";
    }

    @Override
	public String getNextProcDlgActionKey() {

        // Stays empty when neither image is reported selected by the group, or neither radio
        // button is selected, so the caller then gets an empty key.
        String actionKey = "";

        // Each branch pairs one image with one radio button, giving four keys. For example,
        // clustered image plus the separate-variables button gives the clustered separate key.
        if (mBoxPlotImageLabelGroup.isSelected(mSimpleImageLabel)
         && mSummariesForGroupsRadioButton.isSelected()) {

            actionKey = "graphs_legacy_dialogs_simple_boxplot_group_of";
        } else if (mBoxPlotImageLabelGroup.isSelected(mSimpleImageLabel)
         && mSummariesOfSeparateRadioButton.isSelected()) {

            actionKey = "graphs_legacy_dialogs_simple_boxplot_separate";
        } else if (mBoxPlotImageLabelGroup.isSelected(mClusteredImageLabel)
         && mSummariesForGroupsRadioButton.isSelected()) {

            actionKey = "graphs_legacy_dialogs_clustered_boxplot_group_of";
        } else if (mBoxPlotImageLabelGroup.isSelected(mClusteredImageLabel)
         && mSummariesOfSeparateRadioButton.isSelected()) {

            actionKey = "graphs_legacy_dialogs_clustered_boxplot_separate";
        }

        return actionKey;
    }

    @Override
	public boolean continuePressed() {

        // Does no checking, so continuing to the next dialog is never blocked here.
        return true;
    }

    @Override
	public void loadDialogState() {

        // Null when no index has been saved yet; the defaults from init then stay in place.
        Integer imageIndex = mDialogDataModel.getInteger("IDS_GRAPH_BOXPLOT_SELECTED_IMAGE");

        if (imageIndex != null) {
            // Restores the image before the base class loads its own state.
            setImageSelected(imageIndex);
        }

        super.loadDialogState();
    }

    @Override
	public void saveDialogState() {

        // The base state is saved first, then the image index is added; -1 is stored if neither
        // image is selected.
        super.saveDialogState();

        mDialogDataModel.putInteger("IDS_GRAPH_BOXPLOT_SELECTED_IMAGE", getSelectedImageIndex());
    }

    @Override
    protected void init() {

        super.init();

        // Relabels the continue action with the IDS_DEFINE string, because this dialog only
        // chooses which follow-up dialog opens.
        renameContinueAction("IDS_DEFINE");

        JPanel viewPanel = getViewPanel();

        // initVars must run first, since setDefaults and setUpUI use the image labels it creates.
        // setUpUI creates the radio buttons, so the focus policy has to be set after it.
        initVars();
        setDefaults();
        setUpUI(viewPanel);
        setFocusTraversalPolicy();

        // Sizes the dialog to the components just added.
        pack();
    }

    /**
     * Sets dialog's focus traversal policy
     */
    private void setFocusTraversalPolicy() {

        Vector components = new Vector();

        // Both radio buttons go into this group, and the group is passed to the traversal policy
        // as one entry in the list.
        SpssButtonGroup radioButtonGroup = new SpssButtonGroup();

        radioButtonGroup.add(mSummariesForGroupsRadioButton);
        radioButtonGroup.add(mSummariesOfSeparateRadioButton);

        // macOS and other platforms get different focus sequences; the macOS list includes the
        // simple image, the others include the clustered image.
        if (OSInfo.getOSType() == OSInfo.OSType.MAC) {

            components.add(mDefineButton);
            components.add(mSimpleImageLabel);
            components.add(radioButtonGroup);
            components.add(mHelpButton);
            components.add(mCancelButton);
        } else {

            components.add(mDefineButton);
            components.add(mCancelButton);
            components.add(mHelpButton);
            components.add(mClusteredImageLabel);
            components.add(radioButtonGroup);
        }

        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(components, false));
    }

    /**
     * Sets dialog's UI
     *
     * @param viewPanel dialog's main panel
     */
    private void setUpUI(JPanel viewPanel) {

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        JPanel singleChoiceRadioPanelCur4Nodes = setupRadioButtonPanel();

        gridBagConstraints.weightx = 0;
        gridBagConstraints.weighty = 0;
        gridBagConstraints.fill    = GridBagConstraints.NONE;

        int componentGroupGap = DialogUtil.getComponentGroupGap();
        // These insets only take effect in the second row, after set replaces the right gap with a
        // top gap.
        Insets insets = new Insets(0, 0, 0, componentGroupGap);
        /*
         * ROW 1
         */

        JPanel imageLabelsPanel = setupImageLabelPanel();

        // Row 1 gets horizontal weight but keeps fill NONE, so the image panel stays its preferred
        // size at the top-left corner.
        gridBagConstraints.weightx = 1;
        DialogUtil.addUsingGBL(viewPanel, imageLabelsPanel,
                               gridBagConstraints, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

        /*
         * ROW 2
         */
        gridBagConstraints.weighty = 1;
        // Row 2 spans two columns with vertical weight and BOTH fill, so the radio group box takes
        // up the extra space when the dialog grows.
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        insets.set(DialogUtil.getComponentGroupGap(), 0, 0, 0);
        DialogUtil.addUsingGBL(viewPanel, singleChoiceRadioPanelCur4Nodes, gridBagConstraints, 0, 1, 2, 1,
                               GridBagConstraints.FIRST_LINE_START, insets);
    }

    /**
     * Initializes Boxplot dialog components
     */
    private void initVars() {

        mBoxPlotImageLabelGroup = new MatrixImagesGroup();
        simpleLabel = new JLabel(getResString("IDS_BOXPLOT_SIMPLE_LIST"));
        // Both images share mBoxPlotImageLabelGroup, which later decides which one isSelected
        // reports.
        mSimpleImageLabel = new MatrixImage(getResImageURL("IDS_BOXPLOT_SIMPLE_IMAGE"));
        mSimpleImageLabel.setImageLabelGroup(mBoxPlotImageLabelGroup);

        clusteredLabel       = new JLabel(getResString("IDS_BOXPLOT_CLUSTERED_LIST"));
        mClusteredImageLabel = new MatrixImage(getResImageURL("IDS_BOXPLOT_CLUSTERED_IMAGE"));
        mClusteredImageLabel.setImageLabelGroup(mBoxPlotImageLabelGroup);

        // The key listeners get this list in order simple, clustered; that order matches the 0 and
        // 1 indexes used for saving state.
        Vector<MatrixImage> imageLabelPanelComps = new Vector<MatrixImage>();

        imageLabelPanelComps.add(mSimpleImageLabel);
        imageLabelPanelComps.add(mClusteredImageLabel);

        mSimpleImageLabel.addKeyListener(new ImageLabelKeyListener(imageLabelPanelComps, mBoxPlotImageLabelGroup));
        mClusteredImageLabel.addKeyListener(new ImageLabelKeyListener(imageLabelPanelComps, mBoxPlotImageLabelGroup));

        // Marks the simple image selected before setDefaults also makes it the default selection.
        mSimpleImageLabel.setSelected(true);
    }

    /**
     * Build image label panel
     *
     * @return newly created image label panel
     */
    private JPanel setupImageLabelPanel() {

        // The two images come before their two captions, and an empty label follows them; 2 is the
        // count passed with the array.
        return PanelFactory.getPanelForImageLabels(new JComponent [] {
                                                       mSimpleImageLabel,
                                                       mClusteredImageLabel,
                                                       simpleLabel,
                                                       clusteredLabel,
                                                       new JLabel()
                                                   }, "", 2);
        }

    /**
     * Build radio button panel
     *
     * @return newly created radio button panel
     */
    private JPanel setupRadioButtonPanel() {

        JPanel singleChoiceRadioPanel = new JPanel(new GridBagLayout());

        // Replaces the GridBagLayout passed to the constructor with a vertical BoxLayout before
        // any buttons are added.
        singleChoiceRadioPanel.setLayout(new BoxLayout(singleChoiceRadioPanel, BoxLayout.Y_AXIS));
        singleChoiceRadioPanel.setBorder(new TitledBorder(getResString("IDS_BOXPLOT_DATA_IN_CHART_BORDER")));

        mSummariesForGroupsRadioButton = new JRadioButton(new ToggleButtonAction(this,
                    "IDS_BOXPLOT_GROUPS_RADIO_BUTTON"));
        // The group-summaries option starts selected, so a fresh dialog yields the simple group
        // key.
        mSummariesForGroupsRadioButton.setSelected(true);
        mSummariesOfSeparateRadioButton = new JRadioButton(new ToggleButtonAction(this,
                    "IDS_BOXPLOT_SEPARATE_RADIO_BUTTON"));

        GridBagConstraints gridBagConstraints = new GridBagConstraints();

        gridBagConstraints.weightx = 1.0;

        int innerMargin = DialogUtil.getGroupBoxInnerMargin();
        Insets firstRadioBtnInsets = DialogUtil.getStandardControlInsets();
        // The first button gets the group-box inner margin on top, left and right, and only the
        // standard control bottom inset below it.
        Insets insets = new Insets(innerMargin, innerMargin, firstRadioBtnInsets.bottom, innerMargin);

        // ROW 1
        DialogUtil.addUsingGBL(singleChoiceRadioPanel, mSummariesForGroupsRadioButton, gridBagConstraints,
                               0, 0
                               , 1, 1
                               , GridBagConstraints.FIRST_LINE_START, insets);

        // ROW 2
        insets.set(0, innerMargin, firstRadioBtnInsets.bottom, innerMargin);
        // Top inset is 0 here, so the spacing between the two buttons comes only from the first
        // button's bottom inset.
        DialogUtil.addUsingGBL(singleChoiceRadioPanel, mSummariesOfSeparateRadioButton, gridBagConstraints,
                               0, 1
                               , 1, 1
                               , GridBagConstraints.FIRST_LINE_START, insets);
        return singleChoiceRadioPanel;
    }


    /**
     * Returns the index of the selected image
     *
     * @return int selected image index
     */
    private int getSelectedImageIndex() {

        // Stays -1 when the group reports neither image selected; setImageSelected ignores that
        // value on reload.
        int index = -1;

        if (mBoxPlotImageLabelGroup.isSelected(mSimpleImageLabel)) {
            index = 0;
        } else if (mBoxPlotImageLabelGroup.isSelected(mClusteredImageLabel)) {
            index = 1;
        }

        return index;
    }

    /**
     * Sets selected image
     *
     * @param index image index to set
     */
    private void setImageSelected(int index) {

        // Index 0 means simple and 1 means clustered, matching getSelectedImageIndex. Any other
        // value, including -1, leaves the current selection as it is.
        switch (index) {

        case 0 : {
            mSimpleImageLabel.setDefaultSelectedImage(true);
            break;
        }

        case 1 : {
            mClusteredImageLabel.setDefaultSelectedImage(true);
            break;
        }

        default:
            break;
        }
    }

    /**
     * Set dialog defaults.
     */
    private void setDefaults() {

        // Simple is the default image and clustered is explicitly cleared. A saved index applied
        // later in loadDialogState can override this.
        mSimpleImageLabel.setDefaultSelectedImage(true);
        mClusteredImageLabel.setDefaultSelectedImage(false);
    }
}
