package com.qualara.java_client.ui.dialogs.base.graphs;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.base.edit.OptionsUtil;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.math.BigDecimal;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The options dialog for the graph relationship map.
 */
@SuppressWarnings("serial")
public class RelationshipMapOptionsDlg extends BaseSubDialog implements DocumentListener {

    /**
     * The standard insets are cloned so that deriving the indented insets below never changes the
     * shared instance returned by DialogUtil.
     */
    private static final Insets BASE_INSETS = (Insets) DialogUtil.getStandardControlInsets()
            .clone();
    /**
     * This is the base insets shifted 10 pixels right. All top-level panels in this dialog use it.
     */
    private static final Insets LEVEL_ONE_INSETS = new Insets(BASE_INSETS.top, BASE_INSETS.left + 10,  // 10 pixels in x
            BASE_INSETS.bottom, BASE_INSETS.right);
    /**
     * These defaults are used both to seed the text fields and as fallbacks in getOptionSyntax().
     * The syntax therefore matches the dialog even when the model has never stored a value.
     */
    private static final String DEFAULT_MIN_NODE_SIZE = "5"; // The minimum node size
    private static final String DEFAULT_MAX_NODE_SIZE = "40"; // The maximum node size
    private static final String DEFAULT_MIN_LINK_SIZE = "1"; // The minimum link size
    private static final String DEFAULT_MAX_LINK_SIZE = "5"; // The maximum link size
    private static final String DEFAULT_LABEL_TOP = "0"; // The label top
    private static final String DEFAULT_LABEL_BOTTOM = "0"; // The label bottom
    private static final String DEFAULT_HIDE_SMALL = "0"; // The hide small

    private FloatTextField mMinNodeSizeFloatField; // The node sizes

    private FloatTextField mMaxNodeSizeFloatField; // The node sizes

    private FloatTextField mMinLinkSizeFloatField; // The link sizes

    private FloatTextField mMaxLinkSizeFloatField; // The link sizes

    // The Layout type
    private MatrixImage mCircleTypeImageLabel;
    private MatrixImage mNetworkTypeImageLabel;
    private MatrixImage mGridTypeImageLabel;

    private MatrixImagesGroup mLayoutImageLabelGroup; // the image label group

    private JRadioButton mMissingPairwiseRadio; // Pairwise

    private JRadioButton mMissingLiswiseRadio; // Listwise

    private SpssButtonGroup mMissingPLGroup; // Listwise, Pairwise

    private JRadioButton mMissingExcludeRadio; // Exclude cases on a user-missing ...

    private JRadioButton mMissingIncludeRadio; // Include user-missing values

    private SpssButtonGroup mMissingIEGroup; // Include/Exclude

    private IntTextField mLowerField;

    private IntTextField mUpperField;

    private IntTextField mHideSmallField;

    private JCheckBox mGroupLinksCheck;

    /**
     * This model key stores the layout index (0 circle, 1 network, 2 grid) that saveState() writes
     * and loadState() and getOptionSyntax() read.
     */
    private static final String RELMAP_SELECTED_IMAGE_KEY = "IDS_RELMAP_SELECTED_IMAGE"; //$NON-NLS-1$

    /**
     * Constructor for the dialog.
     * 
     * @param parent
     *            the parent dialog
     */
    public RelationshipMapOptionsDlg(BaseProcedureDialog parent) {
        // The controls are built during the base constructor's init(), so setDefaults() can safely
        // touch the fields here. Calling pack() after the defaults are set sizes the dialog to the
        // populated controls.
        super(parent, parent.getResString("IDS_RELMAP_OPTIONS"), true); //$NON-NLS-1$
        this.setDefaults();
        this.pack();
        this.setLocationRelativeTo(this.getParent());
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.qualara.java_client.ui.dialogs.common.BaseSubDialog#getDialogHelpID()
     */
    @Override
    public String getDialogHelpID() {
        return "idh_relationship_map_options"; //$NON-NLS-1$
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.qualara.java_client.ui.dialogs.common.BaseSubDialog#continuePressed()
     */
    @Override
    public boolean continuePressed() {
        // The fields are parsed as BigDecimal so that the min/max comparison is exact for the
        // two-decimal values the fields accept. This relies on the Continue button being disabled
        // while any field is empty. An empty string would make the BigDecimal constructor throw
        // NumberFormatException.
        BigDecimal minNodeSize = new BigDecimal(this.mMinNodeSizeFloatField.getText());
        BigDecimal maxNodeSize = new BigDecimal(this.mMaxNodeSizeFloatField.getText());
        BigDecimal minLinkSize = new BigDecimal(this.mMinLinkSizeFloatField.getText());
        BigDecimal maxLinkSize = new BigDecimal(this.mMaxLinkSizeFloatField.getText());

        // Equal minimum and maximum values are accepted. Only a minimum strictly greater than its
        // maximum is rejected, for example node sizes 40 and 5.
        boolean minMaxNodeValid = minNodeSize.compareTo(maxNodeSize) <= 0;
        boolean minMaxLinkValid = minLinkSize.compareTo(maxLinkSize) <= 0;

        if (!minMaxNodeValid || !minMaxLinkValid) {

            SpssAlertOptionPane.showWarningMessageDialog(this,
                    this.getResString("ERR_RELMAP_MINMAX_OUT_OF_RANGE"), //$NON-NLS-1$
                    VersionInfo.getAppVersionString());

            // set focus on the textfield with the invalid value and hilite its text
            JTextField invalidField = !minMaxNodeValid ? this.mMinNodeSizeFloatField
                    : this.mMinLinkSizeFloatField;
            invalidField.selectAll();
            invalidField.requestFocus();

            // Returning false keeps the dialog open and skips the base class's continue handling,
            // so the invalid values are not committed.
            return false;
        }

        return super.continuePressed();
    }

    /**
     * Method to generate the syntax for the options (layout).
     * 
     * @param model
     *            the model to access the specific resource strings
     * @return the syntax for the options
     */
    static String getOptionSyntax(DialogDataModel model) {

        StringBuilder syntax = new StringBuilder();

        // get defaults where not specifically set
        String minNodeSize = model.getString("IDS_RELMAP_MIN_NODE") != null ? model //$NON-NLS-1$
                .getString("IDS_RELMAP_MIN_NODE") : DEFAULT_MIN_NODE_SIZE; //$NON-NLS-1$
        String maxNodeSize = model.getString("IDS_RELMAP_MAX_NODE") != null ? model //$NON-NLS-1$
                .getString("IDS_RELMAP_MAX_NODE") : DEFAULT_MAX_NODE_SIZE; //$NON-NLS-1$
        String minLinkSize = model.getString("IDS_RELMAP_MIN_LINK") != null ? model //$NON-NLS-1$
                .getString("IDS_RELMAP_MIN_LINK") : DEFAULT_MIN_LINK_SIZE; //$NON-NLS-1$
        String maxLinkSize = model.getString("IDS_RELMAP_MAX_LINK") != null ? model //$NON-NLS-1$
                .getString("IDS_RELMAP_MAX_LINK") : DEFAULT_MAX_LINK_SIZE; //$NON-NLS-1$
        // The layout defaults to 0, so a model with no stored selection produces LAYOUT=CIRCLE.
        int layout = model.getInteger(RELMAP_SELECTED_IMAGE_KEY) != null ? model.getInteger(
                RELMAP_SELECTED_IMAGE_KEY).intValue() : 0;
        String labelLower = model.getString("IDS_RELMAP_LABEL_LOWER") != null ? model //$NON-NLS-1$
                .getString("IDS_RELMAP_LABEL_LOWER") : DEFAULT_LABEL_BOTTOM; //$NON-NLS-1$
        String labelUpper = model.getString("IDS_RELMAP_LABEL_UPPER") != null ? model //$NON-NLS-1$
                .getString("IDS_RELMAP_LABEL_UPPER") : DEFAULT_LABEL_TOP; //$NON-NLS-1$
        String hideSmall = model.getString("IDS_RELMAP_HIDE_SMALL") != null ? model //$NON-NLS-1$
                .getString("IDS_RELMAP_HIDE_SMALL") : DEFAULT_HIDE_SMALL; //$NON-NLS-1$

        boolean groupLinks = model.getBoolean("IDS_RELMAP_GROUP_LINKS") != null ? model.getBoolean( //$NON-NLS-1$
                "IDS_RELMAP_GROUP_LINKS").booleanValue() : false; //$NON-NLS-1$

        // Get the missing value options
        boolean specifyScopeVariables = model.getBoolean("IDS_RELMAP_MISSING_PAIRWISE") != null ? model //$NON-NLS-1$
                .getBoolean("IDS_RELMAP_MISSING_PAIRWISE").booleanValue() : true; //$NON-NLS-1$
        boolean includeMissing = model.getBoolean("IDS_RELMAP_MISSING_INCLUDE") != null ? model.getBoolean( //$NON-NLS-1$
                "IDS_RELMAP_MISSING_INCLUDE").booleanValue() : false; //$NON-NLS-1$

        syntax.append(SyntaxUtil.getSubCommand("/OPTIONS")); //$NON-NLS-1$

        syntax.append(""); //$NON-NLS-1$
        syntax.append(" MINNODE=" + minNodeSize); //$NON-NLS-1$
        syntax.append(" MAXNODE=" + maxNodeSize); //$NON-NLS-1$
        syntax.append(" MINLINK=" + minLinkSize); //$NON-NLS-1$
        syntax.append(" MAXLINK=" + maxLinkSize); //$NON-NLS-1$
        // Only indexes 0 to 2 append a LAYOUT keyword. Any other stored value, such as -1 from
        // getSelectedImageIndex(), leaves LAYOUT out of the subcommand.
        switch (layout) {

            case 0:
                syntax.append(" LAYOUT=CIRCLE"); //$NON-NLS-1$
                break;

            case 1:
                syntax.append(" LAYOUT=NETWORK"); //$NON-NLS-1$
                break;

            case 2:
                syntax.append(" LAYOUT=GRID"); //$NON-NLS-1$
                break;

        }
        // The lower field feeds LABELBOTTOM and the upper field feeds LABELTOP. The values are
        // appended as raw text, so they must already be valid integers.
        syntax.append(" LABELBOTTOM=" + labelLower); //$NON-NLS-1$
        syntax.append(" LABELTOP=" + labelUpper); //$NON-NLS-1$
        syntax.append(" HIDESMALL=" + hideSmall); //$NON-NLS-1$
        syntax.append(" GROUPLINKS=" + (groupLinks ? "YES" : "NO")); //$NON-NLS-1$ //$NON-NLS-2$

        // The newline separates the /OPTIONS and /MISSING subcommands.
        syntax.append("\n"); //$NON-NLS-1$
        syntax.append(SyntaxUtil.getSubCommand("/MISSING")); //$NON-NLS-1$

        syntax.append(" SCOPE="); //$NON-NLS-1$
        syntax.append(specifyScopeVariables ? "PAIRWISE" : "LISTWISE"); //$NON-NLS-1$ //$NON-NLS-2$
        syntax.append(" CLASSMISSING="); //$NON-NLS-1$
        syntax.append(includeMissing ? "INCLUDE" : "EXCLUDE"); //$NON-NLS-1$ //$NON-NLS-2$

        return syntax.toString();
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.qualara.java_client.ui.dialogs.common.BaseDialog#init()
     */
    @Override
    protected void init() {
        super.init();

        // The controls must exist before the panel builders below add them, and before
        // setFocusTraversalPolicy() lists them.
        initVars();

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        JPanel pane = this.getViewPanel();

        int row = 0;
        int anchor = GridBagConstraints.FIRST_LINE_START;

        // This places the node-size panel at column 0 and the link-size panel at column 1 on the
        // first row. row++ only advances after the second column is placed.
        DialogUtil.addUsingGBL(pane, this.getNodeSizePanel(), gbc, 0, row, 1, 1, anchor,
                LEVEL_ONE_INSETS);
        DialogUtil.addUsingGBL(pane, this.getLinkSizePanel(), gbc, 1, row++, 1, 1, anchor,
                LEVEL_ONE_INSETS);

        // The layout panel spans 3 rows in column 0. The label panel, the hide-small row and the
        // group-links check stack beside it in column 1.
        DialogUtil.addUsingGBL(pane, this.getChartLayoutPanel(), gbc, 0, row, 1, 3, anchor,
                LEVEL_ONE_INSETS);
        DialogUtil.addUsingGBL(pane, this.getLabelLinksPanel(), gbc, 1, row++, 1, 1, anchor,
                LEVEL_ONE_INSETS);

        JPanel hideSmallPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        JLabel hideSmallLabel = DialogUtil.createLabel(this, "IDS_RELMAP_HIDE_LINKS"); //$NON-NLS-1$
        // Setting the label for the field lets its mnemonic move focus to the field.
        hideSmallLabel.setLabelFor(this.mHideSmallField);
        hideSmallPanel.add(hideSmallLabel);
        hideSmallPanel.add(this.mHideSmallField);

        DialogUtil.addUsingGBL(pane, hideSmallPanel, gbc, 1, row++, 1, 1, anchor, LEVEL_ONE_INSETS);

        OptionsUtil.addUsingGBL(pane, this.mGroupLinksCheck, gbc, 1, row++, 1, 1, anchor,
                LEVEL_ONE_INSETS);

        DialogUtil.addUsingGBL(pane, this.getMissingTypePanel(), gbc, 0, row, 1, 1, anchor,
                LEVEL_ONE_INSETS);
        // Only the last row gets vertical weight, so any extra height collects below the
        // missing-value panels instead of spreading between rows.
        gbc.weighty = 1;
        DialogUtil.addUsingGBL(pane, this.getMissingIncludePanel(), gbc, 1, row++, 1, 1, anchor,
                LEVEL_ONE_INSETS);

        this.setFocusTraversalPolicy();
    }

    /**
     * Method to set the default values for the controls in the dialog.
     */
    private void setDefaults() {
        this.mLowerField.setText(DEFAULT_LABEL_BOTTOM);
        this.mUpperField.setText(DEFAULT_LABEL_TOP);
        this.mHideSmallField.setText(DEFAULT_HIDE_SMALL);
        this.mGroupLinksCheck.setSelected(false);
        this.mMissingExcludeRadio.setSelected(true);
        this.mMissingPairwiseRadio.setSelected(true);
    }

    /**
     * Method to generate the panel for the node sizes.
     * 
     * @return a panel for the node sizes
     */
    private JPanel getNodeSizePanel() {
        JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        JLabel minLabel = DialogUtil.createLabel(this, "IDS_RELMAP_MINIMUM_LABEL"); //$NON-NLS-1$
        JLabel maxLabel = DialogUtil.createLabel(this, "IDS_RELMAP_MAXIMUM_LABEL"); //$NON-NLS-1$

        panel.add(minLabel);
        panel.add(this.mMinNodeSizeFloatField);

        panel.add(Box.createRigidArea(new Dimension(10, 0)));

        panel.add(maxLabel);
        panel.add(this.mMaxNodeSizeFloatField);

        panel.setBorder(new TitledBorder(this.getResString("IDS_RELMAP_NODE_SIZE_LABEL"))); //$NON-NLS-1$

        return panel;
    }

    /**
     * This method initializes the link sizes panel.
     * 
     * @return the link sizes panel as a JPanel
     */
    private JPanel getLinkSizePanel() {
        JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        JLabel minLabel = DialogUtil.createLabel(this, "IDS_RELMAP_MINIMUM_LABEL"); //$NON-NLS-1$
        JLabel maxLabel = DialogUtil.createLabel(this, "IDS_RELMAP_MAXIMUM_LABEL"); //$NON-NLS-1$

        panel.add(minLabel);
        panel.add(this.mMinLinkSizeFloatField);

        panel.add(Box.createRigidArea(new Dimension(10, 0)));

        panel.add(maxLabel);
        panel.add(this.mMaxLinkSizeFloatField);

        panel.setBorder(BorderFactory.createTitledBorder(this
                .getResString("IDS_RELMAP_LINK_SIZE_LABEL"))); //$NON-NLS-1$

        return panel;
    }

    /**
     * This method initializes the links labels panel.
     * 
     * @return the the links labels panel as a JPanel
     */
    private JPanel getLabelLinksPanel() {

        GridBagConstraints gbc = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;

        JPanel panel = new JPanel(new GridBagLayout());
        panel.setBorder(BorderFactory.createTitledBorder(this
                .getResString("IDS_RELMAP_LINK_LABELING"))); //$NON-NLS-1$

        JLabel bottomLabel = DialogUtil.createLabel(this, "IDS_RELMAP_LABEL_LINKS_LOWER"); //$NON-NLS-1$
        bottomLabel.setLabelFor(this.mLowerField);

        // The insets are cloned so the extra top and left padding stays local to this panel.
        Insets insets = (Insets) BASE_INSETS.clone();
        insets.top += 5;
        insets.left += 3;

        OptionsUtil.addUsingGBL(panel, bottomLabel, gbc, 0, 0, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(panel, this.mLowerField, gbc, 1, 0, 1, 1, anchor, insets);

        JLabel topLabel = DialogUtil.createLabel(this, "IDS_RELMAP_LABEL_LINKS_UPPER"); //$NON-NLS-1$
        topLabel.setLabelFor(this.mUpperField);
        OptionsUtil.addUsingGBL(panel, topLabel, gbc, 0, 1, 1, 1, anchor, insets);

        // Weights are set before the last cell only, so the upper field absorbs spare space and
        // pushes the grid toward the top-left.
        gbc.weighty = 1;
        gbc.weightx = 1;

        DialogUtil.addUsingGBL(panel, this.mUpperField, gbc, 1, 1, 1, 1, anchor, insets);

        return panel;
    }

    /**
     * This method initializes the chart layout panel.
     * 
     * @return the chart layout panel as a JPanel
     */
    private JPanel getChartLayoutPanel() {
        GridBagConstraints gbc;

        gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;

        // A fresh group is created each time the panel is built. getSelectedImageIndex() depends
        // on all three images belonging to this same group.
        this.mLayoutImageLabelGroup = new MatrixImagesGroup();

        JLabel circleLabel = new JLabel(this.getResString("IDS_RELMAP_TYPE_CIRCLE")); //$NON-NLS-1$
        this.mCircleTypeImageLabel = new MatrixImage(this.getResImageURL("IDS_RELMAP_CIRCLE_IMAGE")); //$NON-NLS-1$
        this.mCircleTypeImageLabel.getAccessibleContext().setAccessibleDescription(
                circleLabel.getText());
        this.mCircleTypeImageLabel.setImageLabelGroup(this.mLayoutImageLabelGroup);
        this.mLayoutImageLabelGroup.add(this.mCircleTypeImageLabel);
        // The circle image is the initial selection. This agrees with the layout index 0 fallback
        // in getOptionSyntax() and loadState().
        this.mCircleTypeImageLabel.setDefaultSelectedImage(true);

        JLabel networkLabel = new JLabel(this.getResString("IDS_RELMAP_TYPE_NETWORK")); //$NON-NLS-1$
        this.mNetworkTypeImageLabel = new MatrixImage(this
                .getResImageURL("IDS_RELMAP_NETWORK_IMAGE")); //$NON-NLS-1$
        this.mNetworkTypeImageLabel.setImageLabelGroup(this.mLayoutImageLabelGroup);
        this.mNetworkTypeImageLabel.getAccessibleContext().setAccessibleDescription(
                networkLabel.getText());

        JLabel gridLabel = new JLabel(this.getResString("IDS_RELMAP_TYPE_GRID")); //$NON-NLS-1$
        this.mGridTypeImageLabel = new MatrixImage(this.getResImageURL("IDS_RELMAP_GRID_IMAGE")); //$NON-NLS-1$
        this.mGridTypeImageLabel.setImageLabelGroup(this.mLayoutImageLabelGroup);
        this.mGridTypeImageLabel.getAccessibleContext().setAccessibleDescription(
                gridLabel.getText());

        // add keylisteners so that these ALL can work from keyboard
        Vector<MatrixImage> allImageLabels = new Vector<MatrixImage>();
        allImageLabels.add(this.mCircleTypeImageLabel);
        allImageLabels.add(this.mNetworkTypeImageLabel);
        allImageLabels.add(this.mGridTypeImageLabel);

        this.mCircleTypeImageLabel.addKeyListener(new ImageLabelKeyListener(allImageLabels,
                this.mLayoutImageLabelGroup));
        this.mNetworkTypeImageLabel.addKeyListener(new ImageLabelKeyListener(allImageLabels,
                this.mLayoutImageLabelGroup));
        this.mGridTypeImageLabel.addKeyListener(new ImageLabelKeyListener(allImageLabels,
                this.mLayoutImageLabelGroup));

        // now lay out everything else
        JPanel panel = PanelFactory.getPanelForImageLabels(new JComponent[] {
                this.mCircleTypeImageLabel, this.mNetworkTypeImageLabel, this.mGridTypeImageLabel,
                circleLabel, networkLabel, gridLabel }, "", 3); //$NON-NLS-1$

        panel.setBorder(new TitledBorder(this.getResString("IDS_RELMAP_CHART_LAYOUT"))); //$NON-NLS-1$

        return panel;
    }

    /**
     * Missing Values - Type panel (include/exclude/).
     * 
     * @return the include/exclude panel
     */
    private JPanel getMissingTypePanel() {
        GridBagConstraints c = new GridBagConstraints();
        c.weightx = 1;
        c.weighty = 1;
        c.fill = GridBagConstraints.BOTH;
        int anchor = GridBagConstraints.FIRST_LINE_START;

        JPanel panel = new JPanel(new GridBagLayout());
        panel.setBorder(BorderFactory.createTitledBorder(this
                .getResString("IDS_RELMAP_MISSING_TYPE"))); //$NON-NLS-1$
        DialogUtil.addUsingGBL(panel, this.mMissingIncludeRadio, c, 0, 0, 1, 1, anchor,
                LEVEL_ONE_INSETS);
        DialogUtil.addUsingGBL(panel, this.mMissingExcludeRadio, c, 0, 1, 1, 1, anchor,
                LEVEL_ONE_INSETS);

        return panel;
    }

    /**
     * Missing Values - Type panel (Pairwise/Listwise/).
     * 
     * @return the pairwise/listwise panel
     */
    private JPanel getMissingIncludePanel() {
        GridBagConstraints c = new GridBagConstraints();
        c.weightx = 1;
        c.weighty = 1;
        c.fill = GridBagConstraints.BOTH;
        int anchor = GridBagConstraints.FIRST_LINE_START;

        JPanel panel = new JPanel(new GridBagLayout());
        panel.setBorder(BorderFactory.createTitledBorder(this
                .getResString("IDS_RELMAP_MISSING_EXCLUDE"))); //$NON-NLS-1$

        DialogUtil.addUsingGBL(panel, this.mMissingPairwiseRadio, c, 0, 0, 1, 1, anchor,
                LEVEL_ONE_INSETS);
        DialogUtil.addUsingGBL(panel, this.mMissingLiswiseRadio, c, 0, 1, 1, 1, anchor,
                LEVEL_ONE_INSETS);

        return panel;
    }

    /**
     * Initialize dialog controls.
     */
    protected void initVars() {

        // Node sizes accept 0.25 to 100 and link sizes accept 0.25 to 20. Both use two decimal
        // places with the bounds themselves allowed.
        this.mMinNodeSizeFloatField = this.CreateSizeFloatField(0.25, 100.0, DEFAULT_MIN_NODE_SIZE,
                "IDS_RELMAP_MIN_NODE"); //$NON-NLS-1$
        this.mMaxNodeSizeFloatField = this.CreateSizeFloatField(0.25, 100.0, DEFAULT_MAX_NODE_SIZE,
                "IDS_RELMAP_MAX_NODE"); //$NON-NLS-1$

        // The link sizes
        this.mMinLinkSizeFloatField = this.CreateSizeFloatField(0.25, 20.0, DEFAULT_MIN_LINK_SIZE,
                "IDS_RELMAP_MIN_LINK"); //$NON-NLS-1$
        this.mMaxLinkSizeFloatField = this.CreateSizeFloatField(0.25, 20.0, DEFAULT_MAX_LINK_SIZE,
                "IDS_RELMAP_MAX_LINK"); //$NON-NLS-1$

        // options
        this.mLowerField = new IntTextField(0, 40);
        this.mLowerField.setColumns(6);
        this.mLowerField.setAction(new TextFieldAction(this.mParentDlg, "IDS_RELMAP_LABEL_LOWER")); //$NON-NLS-1$
        this.mLowerField.getDocument().addDocumentListener(this);

        this.mUpperField = new IntTextField(0, 40);
        this.mUpperField.setColumns(6);
        this.mUpperField.setAction(new TextFieldAction(this.mParentDlg, "IDS_RELMAP_LABEL_UPPER")); //$NON-NLS-1$
        this.mUpperField.getDocument().addDocumentListener(this);

        this.mHideSmallField = new IntTextField(0, 40);
        this.mHideSmallField.setColumns(6);
        this.mHideSmallField.setAction(new TextFieldAction(this.mParentDlg, "IDS_RELMAP_HIDE_SMALL")); //$NON-NLS-1$
        this.mHideSmallField.getDocument().addDocumentListener(this);

        // This action is bound to this dialog, unlike the radio actions below, which are bound to
        // the parent dialog.
        ToggleButtonAction action = new ToggleButtonAction(this, "IDS_RELMAP_GROUP_LINKS"); //$NON-NLS-1$
        this.mGroupLinksCheck = new JCheckBox(action);

        // Option/Missing values

        // Missing Values - Include/exclude
        this.mMissingIEGroup = new SpssButtonGroup();
        action = new ToggleButtonAction(this.mParentDlg, "IDS_RELMAP_MISSING_INCLUDE"); //$NON-NLS-1$
        this.mMissingIncludeRadio = new JRadioButton(action);
        this.mMissingIEGroup.add(this.mMissingIncludeRadio);
        // The key string is used exactly as written. It must match whatever key the action and the
        // model already use, so it should not be altered in isolation.
        action = new ToggleButtonAction(this.mParentDlg, "IDS_RELMAP_MISSING_EXLUDE"); //$NON-NLS-1$
        this.mMissingExcludeRadio = new JRadioButton(action);
        this.mMissingIEGroup.add(this.mMissingExcludeRadio);

        // Missing Values - Pairwise/Listwise
        this.mMissingPLGroup = new SpssButtonGroup();
        action = new ToggleButtonAction(this.mParentDlg, "IDS_RELMAP_MISSING_PAIRWISE"); //$NON-NLS-1$
        this.mMissingPairwiseRadio = new JRadioButton(action);
        this.mMissingPLGroup.add(this.mMissingPairwiseRadio);
        action = new ToggleButtonAction(this.mParentDlg, "IDS_RELMAP_MISSING_LISTWISE"); //$NON-NLS-1$
        this.mMissingLiswiseRadio = new JRadioButton(action);
        this.mMissingPLGroup.add(this.mMissingLiswiseRadio);
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.qualara.java_client.ui.dialogs.common.BaseDialog#saveState(com.qualara.java_client.ui.dialogs.common.DialogDataModel)
     */
    @Override
    protected boolean saveState(DialogDataModel model) {
        super.saveState(model);

        model.putInteger(RELMAP_SELECTED_IMAGE_KEY, this.getSelectedImageIndex());

        return true;
    }

    /**
     * Method to return the index for the currently selected image.
     * 
     * @return -1 if no image currently selected, else the index of the selected image
     */
    private int getSelectedImageIndex() {
        // A result of -1 is possible when the group has no selection. That value then produces no
        // LAYOUT keyword in getOptionSyntax().
        int index = -1;

        // see which image is selected.
        // it might be possible that no image is selected
        if (this.mLayoutImageLabelGroup.isSelected(this.mCircleTypeImageLabel)) {
            index = 0;
        } else if (this.mLayoutImageLabelGroup.isSelected(this.mNetworkTypeImageLabel)) {
            index = 1;
        } else if (this.mLayoutImageLabelGroup.isSelected(this.mGridTypeImageLabel)) {
            index = 2;
        }

        return index;
    }

    /**
     * Method to indicate which image should be selected.
     * 
     * @param selectedIndex
     *            the index of the image to be 'selected'
     */
    private void setImageSelected(int selectedIndex) {
        MatrixImage selectedImage = this.mCircleTypeImageLabel; // deflt
        switch (selectedIndex) {

            case 0:
                selectedImage = this.mCircleTypeImageLabel;
                break;

            case 1:
                selectedImage = this.mNetworkTypeImageLabel;
                break;

            case 2:
                selectedImage = this.mGridTypeImageLabel;
                break;

        }

        selectedImage.setDefaultSelectedImage(true);
    }

    /**
     * This method sets up the focus travesal policy in a more logical order.
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    private void setFocusTraversalPolicy() {

        // set up a vector of controls in the required order
        Vector components = new Vector();
        components.add(this.mMinNodeSizeFloatField);
        components.add(this.mMaxNodeSizeFloatField);
        components.add(this.mMinLinkSizeFloatField);
        components.add(this.mMaxLinkSizeFloatField);

        components.add(this.mCircleTypeImageLabel);

        components.add(this.mLowerField);
        components.add(this.mUpperField);
        components.add(this.mHideSmallField);
        components.add(this.mGroupLinksCheck);

        components.add(this.mMissingIEGroup);
        components.add(this.mMissingPLGroup);

        // add the buttons
        int cnt = this.mCmdButtonPanel.getComponentCount();
        for (int i = 0; i < cnt; i++) {
            components.add(this.mCmdButtonPanel.getComponent(i));
        }

        this.setFocusTraversalPolicy(new DialogFocusTraversalPolicy(components, false));
    }

    /**
     * This method creates a suitably constrained and initialized FloatTextField for the node and link size fields.
     * 
     * @param minbounds
     *            the lower bounds
     * @param maxbounds
     *            the upper bounds
     * @param dfltString
     *            the String to set as default
     * @param fieldKey
     *            key for text field (to be used by TextFieldAction)
     * @return the FloatTextField
     */
    private FloatTextField CreateSizeFloatField(double minbounds, double maxbounds,
            String dfltString, String fieldKey) {
        // The trailing true and setAllowMinMax(true, true) make both bounds inclusive. A field
        // with bounds 0.25 and 100 therefore accepts exactly 0.25 and 100.
        FloatTextField field = new FloatTextField(minbounds, maxbounds, 2, true);
        field.setAllowMinMax(true, true);
        field.setAction(new TextFieldAction(this.mParentDlg, fieldKey));
        field.setPreferredSize(new Dimension(50, 25));
        // The listener is attached before setText(), so seeding the default already triggers the
        // Continue enable check.
        field.getDocument().addDocumentListener(this);
        field.setText(dfltString);

        return field;
    }

    /**
     * Method to determine whether the continue button can be enabled or not.
     * 
     * @return true if the continue button can be enabled
     */
    private boolean canEnableContinue() {
        return this.textFieldPopulated(this.mMinLinkSizeFloatField)
                && this.textFieldPopulated(this.mMaxLinkSizeFloatField)
                && this.textFieldPopulated(this.mMinNodeSizeFloatField)
                && this.textFieldPopulated(this.mMaxNodeSizeFloatField)
                && this.textFieldPopulated(this.mLowerField)
                && this.textFieldPopulated(this.mUpperField)
                && this.textFieldPopulated(this.mHideSmallField);
    }

    /**
     * This method check to see whether or not the specifed JTextField is populated; it is used to determind whether or
     * not an input field in the Options dialog is valid and so whether or not a push button on that dialog can be
     * enabled.
     * 
     * @param textField
     *            the text field to check
     * @return true is the text field is populated, false otherwise
     */
    private boolean textFieldPopulated(JTextField textField) {
        // The null check covers listener events fired while initVars() is still creating later
        // fields. The size fields register their listener before the other fields exist.
        return null != textField && !textField.getText().isEmpty();
    }

    /**
     * {@inheritDoc}
     * 
     * @see javax.swing.event.DocumentListener#insertUpdate(javax.swing.event.DocumentEvent)
     */
    @Override
    public void insertUpdate(DocumentEvent e) {
        this.enableContinue(this.canEnableContinue());

    }

    /**
     * {@inheritDoc}
     * 
     * @see javax.swing.event.DocumentListener#removeUpdate(javax.swing.event.DocumentEvent)
     */
    @Override
    public void removeUpdate(DocumentEvent e) {
        this.enableContinue(this.canEnableContinue());
    }

    /**
     * {@inheritDoc}
     * 
     * @see javax.swing.event.DocumentListener#changedUpdate(javax.swing.event.DocumentEvent)
     */
    @Override
    public void changedUpdate(DocumentEvent e) {
        this.enableContinue(this.canEnableContinue());
    }

    @Override
    protected void loadState(DialogDataModel model) {
        super.loadState(model);
        this.setImageSelected(model.getInteger(RELMAP_SELECTED_IMAGE_KEY) != null ? model
                .getInteger(RELMAP_SELECTED_IMAGE_KEY).intValue() : 0);

        // enable or disable continue button
        this.enableContinue(this.canEnableContinue());
    }

}
