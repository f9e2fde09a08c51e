package com.qualara.java_client.ui.dialogs.market_research.mapping.proxmap;

import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Root Class for ProxmapOutputTab 'Initial' Sub Tab
 * The class {@link ProxmapOutPutSubInitialTab} is the Root Class for the <i> 'SubInitialTab' </i> on <i> 'Output' </i> tab of the Proxmap
 * Main Dialog. It is an independant class not a subclass of {@link ProxmapOutputTab}. This class extends from {@link ProxmapBaseTab}
 * In this class {@link ProxmapOutputTab.OutputSubTabInterface} Interface is being implemented.
 */
@SuppressWarnings({"SerializableHasSerializationMethods", "NonSerializableFieldInSerializableClass", "serial"})

public class ProxmapOutPutSubInitialTab extends ProxmapBaseTab implements ProxmapOutputTab.OutputSubTabInterface,IInitialChangeListener, IRestrictionAttributeListener, IDataTypeChangeListener {

    // ************************************************************************
    // Class variables
    // ************************************************************************
    /**
     * parent dialog
     */
    LeidenProxmapDlg mParentDlg;
    /**
     * parent output tab
     */
    ProxmapOutputTab mParentTab;

    //Checkbox for Coordinates
    /**
     * {@link JCheckBox} for Coordinates. When selected, a keyword
     * is added in the {@link #getPrintSyntax} method.
     */
    JCheckBox mCoordinatesCheckBox;

    //Checkbox for Stress composition
    /**
     * {@link JCheckBox} for Stress Composition. When selected, a keyword
     * is added in the {@link #getPrintSyntax} method.
     */
    JCheckBox mStressCompositionCheckBox;

    //Checkbox for Distances
    /**
     * {@link JCheckBox} for Distances.
     */
    JCheckBox mDistancesCheckBox;

    //Checkbox for Diagnostics
    /**
     * {@link JCheckBox} for Diagnostics. When selected, a keyword
     * is added in the {@link #getPrintSyntax} method.
     */
    JCheckBox mDiagnosticsCheckBox;

    //Checkbox for Property Directions
    /**
     * {@link JCheckBox} for Property Directions. When enabled and selected, a keyword
     * is added in the {@link #getPrintSyntax} method.
     */
    JCheckBox mPropertyDirectionsCheckBox;

    //Checkbox for Variable Directions
    /**
     * {@link JCheckBox} for Variable Directions. When enabled and selected, a keyword
     * is added in the {@link #getPrintSyntax} method.
     */
    JCheckBox mVariableDirectionsCheckBox;

    //Checkbox for Configuration
    /**
     * {@link JCheckBox} for Configuration. When selected, a keyword
     * is added in the {@link #getPlotSyntax} method.
     */
    JCheckBox mConfigurationCheckBox;

    //Checkbox for Multivariate BiPlot
    /**
     * {@link JCheckBox} for Multivariate BiPlot. When selected, a keyword
     * is added in the {@link #getPlotSyntax} method.
     */
    JCheckBox mMultivariateBiPlotCheckBox;

    //Checkbox for Properties BiPlot
    /**
     * {@link JCheckBox} for Properties BiPlot. When enabled and selected, a keyword
     * is added in the {@link #getPlotSyntax} method.
     */
    JCheckBox mPropertiesBiPlotCheckBox;

    //Checkbox for Scree Plot
    /**
     * {@link JCheckBox} for Scree Plot. When enabled and selected, a keyword
     * is added in the {@link #getPlotSyntax} method. It is enabled when the user
     * selects the 'Classical' mode on the initial tab.
     */
    JCheckBox mScreePlotCheckBox;

    //Checkbox for Local Minima Plot
    /**
     * {@link JCheckBox} for Local Minima Plot. It is enabled
     * when the user selects the 'Random' mode on the initial tab.
     */
    JCheckBox mLocalMinimaPlotCheckBox;

    //Checkbox for Stress Plot
    /**
     * {@link JCheckBox} for Stress Plot. When selected, a keyword
     * is added in the {@link #getPlotSyntax} method.
     */
    JCheckBox mStressPlotCheckBox;


    // ************************************************************************
    // Constructors, Creation & Init
    // ************************************************************************
    /**
     * Constructor for {@link ProxmapOutPutSubInitialTab}.
     *
     * @param tab parent output tab
     * @param dialog owning dialog
     */
    public ProxmapOutPutSubInitialTab(ProxmapOutputTab tab, BaseDialog dialog) {
        super(dialog, true);
        // The checkbox actions in initVars use mParentDlg, so it must be set before initVars runs.
        this.mParentDlg = tab.getParentDlg();
        // Set the layout
        setLayout(new GridBagLayout());
        // The checkboxes must exist before renderPanel places them and setFocusTraversalPolicy
        // lists them.
        initVars();
        renderPanel(this);
        // The focus order runs through the boxes in their own sequence, which differs from the
        // grid order.
        setFocusTraversalPolicy();
    }

    /**
     * This initializes the variables (Components on Subinitial Panel) using ToggleButtons.
     */
    private void initVars() {
        mCoordinatesCheckBox = new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_PROXMAP_OUTPUT_INITIAL_COORDINATES"));
        mStressCompositionCheckBox = new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_PROXMAP_OUTPUT_INITIAL_STRESS"));
        mDistancesCheckBox = new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_PROXMAP_OUTPUT_INITIAL_DISTANCES"));
        mDiagnosticsCheckBox = new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_PROXMAP_OUTPUT_INITIAL_DIAGNOSTICS"));
        mPropertyDirectionsCheckBox = new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_PROXMAP_OUTPUT_INITIAL_PROPERTY_DIRECTIONS"));
        mVariableDirectionsCheckBox = new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_PROXMAP_OUTPUT_INITIAL_VARIABLE_DIRECTIONS"));
        mConfigurationCheckBox = new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_PROXMAP_OUTPUT_INITIAL_CONFIGURATION"));
        mMultivariateBiPlotCheckBox = new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_PROXMAP_OUTPUT_INITIAL_MULTIVARIATE"));
        mPropertiesBiPlotCheckBox = new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_PROXMAP_OUTPUT_INITIAL_PROPERTIES"));
        mScreePlotCheckBox = new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_PROXMAP_OUTPUT_INITIAL_SCREEPLOT"));
        mLocalMinimaPlotCheckBox = new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_PROXMAP_OUTPUT_INITIAL_LOCALMINIMA"));
        mStressPlotCheckBox = new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_PROXMAP_OUTPUT_INITIAL_STRESSPLOT"));
    }


    /**
     * load() method.
     * This will add listeners to get notified when  user changes mode in initial tab
     * , or when restriction attributes change on suppliary tab.
     *
     * @param model
     * @param opt
     */
    @Override
    public void loadTabState(DialogDataModel model, BaseProcedureDialog.NameLabelOption opt) {
        // Listeners are registered on each load, not in the constructor. The initial and
        // supplementary tabs must already exist on the parent dialog when this runs.
        mParentDlg.getProxmapInitialTab().addInitialChangeListener(this);
        mParentDlg.getProxmapSuppleTab().addIRestrictionAttributeListener(this);
    }

    @Override
    public void saveTabState(DialogDataModel model) {

    }

    /**
     * Renders the panel with Labels Checkboxes set at respective locations and Dividing panels
     *
     * @param panel
     */
    private void renderPanel(JPanel panel) {

        //Tables Group Panel
        {
            GridBagConstraints c1 = new GridBagConstraints();
            int anchor = GridBagConstraints.LINE_START;
            // Standard insets are cloned so that later edits to insets2 do not change the shared
            // value from DialogUtil.
            Insets insets = (Insets) DialogUtil.getStandardControlInsets().clone();
            // insets2 is modified step by step, so each later add inherits the earlier changes.
            // The label gets left 3, the line gets top 4, right 3 and left 2, and the group panel
            // also gets bottom 5.
            Insets insets2 = (Insets) insets.clone();
            JPanel tablesGroupPanel = new JPanel(new GridBagLayout());
            JPanel linePanel = new JPanel(new GridBagLayout());

            // A one-pixel top border on an empty panel draws the separator line next to the group
            // label.
            linePanel.setBorder(BorderFactory.createMatteBorder(1, 0, 0, 0, Color.GRAY));
            c1.weightx = 0.0;
            c1.weighty = 0.0;
            c1.fill = GridBagConstraints.NONE;
            insets2.left = 3;
            DialogUtil.addUsingGBL(tablesGroupPanel, new JLabel(mParentDlg.getResString("IDS_PROXMAP_OUTPUT_INITIAL_BORDER_TABLES")),
                    c1, 0, 0, 1, 1, anchor, insets2);

            // Only the line panel stretches horizontally, so the label keeps its natural width.
            c1.weightx = 1.0;
            c1.fill = GridBagConstraints.HORIZONTAL;
            insets2.top = 4;
            insets2.right = 3;
            insets2.left = 2;
            DialogUtil.addUsingGBL(tablesGroupPanel, linePanel, c1,
                    1, 0, 1, 1, anchor, insets2);

            c1.weightx = 1.0;
            c1.fill = GridBagConstraints.HORIZONTAL;
            anchor = GridBagConstraints.FIRST_LINE_START;
            insets2.bottom = 5;
            // The header spans three columns in row 0 so the line runs across both checkbox
            // columns.
            DialogUtil.addUsingGBL(panel, tablesGroupPanel, c1, 0, 0, 3, 1, anchor, insets2);
        }

        // Tables
        {
            GridBagConstraints c1 = new GridBagConstraints();
            int anchor = GridBagConstraints.FIRST_LINE_START;
            Insets insets = (Insets) DialogUtil.getStandardControlInsets().clone();
            Insets insets2 = (Insets) insets.clone();

            // The 15-pixel left inset indents the checkboxes under their group header.
            insets2.left = 15;

            c1.weightx = 1.0;
            c1.fill = GridBagConstraints.HORIZONTAL;
            DialogUtil.addUsingGBL(panel, mCoordinatesCheckBox, c1, 0, 1, 1, 1, anchor, insets2);
            DialogUtil.addUsingGBL(panel, mStressCompositionCheckBox, c1, 1, 1, 1, 1, anchor, insets2);

            DialogUtil.addUsingGBL(panel, mVariableDirectionsCheckBox, c1, 0, 2, 1, 1, anchor, insets2);
            DialogUtil.addUsingGBL(panel, mDiagnosticsCheckBox, c1, 1, 2, 1, 1, anchor, insets2);

            DialogUtil.addUsingGBL(panel, mPropertyDirectionsCheckBox, c1, 0, 3, 1, 1, anchor, insets2);
        }

        // Graphs Group Panel
        {
            GridBagConstraints c1 = new GridBagConstraints();
            int anchor = GridBagConstraints.LINE_START;
            Insets insets = (Insets) DialogUtil.getStandardControlInsets().clone();
            Insets insets2 = (Insets) insets.clone();
            JPanel graphsGroupPanel = new JPanel(new GridBagLayout());
            JPanel linePanel = new JPanel(new GridBagLayout());

            linePanel.setBorder(BorderFactory.createMatteBorder(1, 0, 0, 0, Color.GRAY));
            c1.weightx = 0.0;
            c1.weighty = 0.0;
            c1.fill = GridBagConstraints.NONE;
            insets2.left = 3;
            // The extra top inset separates the Graphs header from the tables above it.
            insets2.top = 14;
            DialogUtil.addUsingGBL(graphsGroupPanel, new JLabel(mParentDlg.getResString("IDS_PROXMAP_OUTPUT_INITIAL_BORDER_GRAPHS")),
                    c1, 0, 4, 1, 1, anchor, insets2);

            c1.weightx = 1.0;
            c1.fill = GridBagConstraints.HORIZONTAL;
            insets2.top = 15;
            insets2.right = 3;
            insets2.left = 2;
            DialogUtil.addUsingGBL(graphsGroupPanel, linePanel, c1,
                    1, 4, 1, 1, anchor, insets2);

            c1.weightx = 1.0;
            c1.fill = GridBagConstraints.HORIZONTAL;
            anchor = GridBagConstraints.FIRST_LINE_START;
            insets2.bottom = 5;
            // The graphs header sits in row 4, directly below the last table row 3. Checkboxes
            // follow from row 5.
            DialogUtil.addUsingGBL(panel, graphsGroupPanel, c1, 0, 4, 3, 1, anchor, insets2);
        }

        // Graphs
        {
            GridBagConstraints c1 = new GridBagConstraints();
            int anchor = GridBagConstraints.FIRST_LINE_START;
            Insets insets = (Insets) DialogUtil.getStandardControlInsets().clone();
            Insets insets2 = (Insets) insets.clone();

            insets2.left = 15;

            c1.weightx = 1.0;
            c1.fill = GridBagConstraints.HORIZONTAL;
            DialogUtil.addUsingGBL(panel, mConfigurationCheckBox, c1, 0, 5, 1, 1, anchor, insets2);
            DialogUtil.addUsingGBL(panel, mScreePlotCheckBox, c1, 1, 5, 1, 1, anchor, insets2);

            DialogUtil.addUsingGBL(panel, mMultivariateBiPlotCheckBox, c1, 0, 6, 1, 1, anchor, insets2);

            DialogUtil.addUsingGBL(panel, mPropertiesBiPlotCheckBox, c1, 0, 7, 1, 1, anchor, insets2);

            // The stress plot shares row 6 with the multivariate biplot, in the second column.
            DialogUtil.addUsingGBL(panel, mStressPlotCheckBox, c1, 1, 6, 1, 1, anchor, insets2);
        }

        //Force Buttons to North West ---------------------------------------------------------------------------------
        {
            GridBagConstraints c1 = new GridBagConstraints();
            int anchor = GridBagConstraints.FIRST_LINE_START;

            Insets insets2 = (Insets) DialogUtil.getStandardControlInsets().clone();
            insets2.left = 15;
            // The filler takes all spare vertical and horizontal space from row 8 down. This keeps
            // the checkboxes packed at the top left when the tab grows.
            c1.weighty = 1.0;
            c1.weightx = 1.0;
            c1.fill = GridBagConstraints.BOTH;
            // It spans five rows so that nothing below row 7 can take weight from it.
            DialogUtil.addUsingGBL(panel, Box.createVerticalBox(), c1, 0, 8, 1, 5, anchor, insets2);
        }

    }

    @Override
    public void isClassicalOrRandom(String modeValue) {
        // The mode strings are compared ignoring case. Any value other than CLASSICAL or RANDOM
        // leaves both boxes unchanged.
        if ("CLASSICAL".equalsIgnoreCase(modeValue)) {
            // Scree and Local Minima are exclusive. Exactly one is enabled after a recognised
            // mode.
            mScreePlotCheckBox.setEnabled(true);
            mLocalMinimaPlotCheckBox.setEnabled(false);
        } else if ("RANDOM".equalsIgnoreCase(modeValue)) {
            mScreePlotCheckBox.setEnabled(false);
            mLocalMinimaPlotCheckBox.setEnabled(true);
        }
    }

    /**
     * Enables the property checkboxes only while the properties list is not empty;
     * an empty list also clears their selection.
     *
     * @param restictList
     * @param area
     */
    @Override
    public void onRestrictionAttributeListener(List<SpssVariable> restictList,
                                               TransformationInfo.TransformationArea area) {

        // Restriction changes for other areas are ignored here. Only the properties area affects
        // this tab.
        if (area == TransformationInfo.TransformationArea.PROPERITES) {

            // An empty property list clears the selection of both property boxes as well as
            // disabling them. Re-enabling them later does not restore a previous choice.
            if (restictList.size() == 0) {
                mPropertiesBiPlotCheckBox.setEnabled(false);
                mPropertiesBiPlotCheckBox.setSelected(false);
                mPropertyDirectionsCheckBox.setSelected(false);

            } else {
                mPropertiesBiPlotCheckBox.setEnabled(true);
            }

            // This only changes the enabled state. The selection of Property Directions is kept
            // unless the list was empty above.
            mPropertyDirectionsCheckBox.setEnabled(!restictList.isEmpty());

        }

    }

    /**
     * Setting the print arguments for '/OUTPUT' subcommand (Proxmap>Output>Initial>table Group)
     *
     * @return the print syntax, or an empty string if nothing is selected
     */
    @Override
    public String getPrintSyntax() {
        // Nothing is appended when no box qualifies, so an empty string means no INITIAL table
        // group.
        StringBuilder sb = new StringBuilder();

        // Property and variable directions count only while their boxes are enabled. A box
        // disabled by a data type or restriction change can stay selected, and it must not produce
        // a keyword or open an empty "INITIAL ()" group.
        if (mCoordinatesCheckBox.isSelected() || mStressCompositionCheckBox.isSelected()
                || mDiagnosticsCheckBox.isSelected()
                || (mPropertyDirectionsCheckBox.isEnabled() && mPropertyDirectionsCheckBox.isSelected())
                || (mVariableDirectionsCheckBox.isEnabled() && mVariableDirectionsCheckBox.isSelected())) {
            // The leading space lets the caller append this group directly after other /OUTPUT
            // text.
            sb.append(" INITIAL (");

            // The capacity covers the five possible table keywords.
            List<String> initialList = new ArrayList<String>(6);
            if (mCoordinatesCheckBox.isSelected()) {
                initialList.add("COORDINATES");
            }
            if (mStressCompositionCheckBox.isSelected()) {
                initialList.add("STRESS");
            }
            if (mDiagnosticsCheckBox.isSelected()) {
                initialList.add("DIAGNOSTICS");
            }
            // This repeats the enabled-and-selected test from the guard above. Keep the two in
            // step, or the group can open with nothing inside it.
            if (mPropertyDirectionsCheckBox.isEnabled() && mPropertyDirectionsCheckBox.isSelected()) {
                initialList.add("PROPERTYDIRECTIONS");
            }
            if (mVariableDirectionsCheckBox.isEnabled() && mVariableDirectionsCheckBox.isSelected()) {
                initialList.add("VARDIRECTIONS");
            }
            // The keywords follow a fixed order: COORDINATES, STRESS, DIAGNOSTICS,
            // PROPERTYDIRECTIONS, VARDIRECTIONS. For example, Coordinates plus Diagnostics gives "
            // INITIAL (COORDINATES DIAGNOSTICS)".
            sb.append(LeidenProxmapDlg.getSpaceSeparatedListString(initialList));
            sb.append(")");
        }
        return sb.toString();
    }

    /**
     * Setting the plot arguments for '/OUTPUT' subcommand (Proxmap>Output>Initial>graphs Group)
     *
     * @return the plot syntax, or an empty string if nothing is selected
     */
    @Override
    public String getPlotSyntax() {
        // Nothing is appended when no box qualifies, so an empty string means no INITIAL plot
        // group.
        StringBuilder sb = new StringBuilder();

        // As in getPrintSyntax, the multivariate biplot, properties biplot and scree plot count only
        // while enabled. The enabled state tracks the data type, the property list and the
        // Classical mode.
        if (mConfigurationCheckBox.isSelected()
                || (mMultivariateBiPlotCheckBox.isEnabled() && mMultivariateBiPlotCheckBox.isSelected())
                || (mPropertiesBiPlotCheckBox.isEnabled() && mPropertiesBiPlotCheckBox.isSelected())
                || (mScreePlotCheckBox.isEnabled() && mScreePlotCheckBox.isSelected())
                || mStressPlotCheckBox.isSelected()) {
            // The plot keywords go into a separate " INITIAL (...)" group from the table keywords.
            // The caller decides where each group goes in the syntax.
            sb.append(" INITIAL (");
            if (mConfigurationCheckBox.isSelected()) {
                // Each keyword carries its own trailing space, and STRESS is last with none. With
                // only Configuration and Stress selected, the result is " INITIAL (CONFIGURATION
                // STRESS)".
                sb.append("CONFIGURATION ");
            }
            if (mPropertiesBiPlotCheckBox.isEnabled() && mPropertiesBiPlotCheckBox.isSelected()) {
                sb.append("PROPERTIES ");
            }
            if (mMultivariateBiPlotCheckBox.isEnabled() && mMultivariateBiPlotCheckBox.isSelected()) {
                sb.append("MULTIVARIATEBIPLOT ");
            }
            if (mScreePlotCheckBox.isEnabled() && mScreePlotCheckBox.isSelected()) {
                sb.append("SCREE ");
            }
            if (mStressPlotCheckBox.isSelected()) {
                sb.append("STRESS");
            }

            sb.toString().trim();

            sb.append(")");
        }
        return sb.toString();
    }

    /**
     * Clears all checkboxes and disables the properties biplot checkbox.
     */
    @Override
    public void setDefaults() {
        // Only selections are reset here, apart from the properties biplot. The scree, local
        // minima, directions and multivariate boxes keep whatever enabled state the mode, data
        // type and restriction listeners last set.
        mCoordinatesCheckBox.setSelected(false);
        mStressCompositionCheckBox.setSelected(false);
        mDistancesCheckBox.setSelected(false);
        mDiagnosticsCheckBox.setSelected(false);
        mPropertyDirectionsCheckBox.setSelected(false);
        mVariableDirectionsCheckBox.setSelected(false);
        mConfigurationCheckBox.setSelected(false);
        mMultivariateBiPlotCheckBox.setSelected(false);

        mPropertiesBiPlotCheckBox.setSelected(false);
        // The properties biplot starts disabled until a restriction event reports a non-empty
        // property list.
        mPropertiesBiPlotCheckBox.setEnabled(false);

        mScreePlotCheckBox.setSelected(false);
        mLocalMinimaPlotCheckBox.setSelected(false);

        mStressPlotCheckBox.setSelected(false);

    }

    /**
     * forward focus order.
     */
    public void setFocusTraversalPolicy() {
        // The focus order includes every checkbox, including ones not placed by renderPanel.
        Vector focusOrder = new Vector();
        focusOrder.add(mCoordinatesCheckBox);
        focusOrder.add(mStressCompositionCheckBox);
        focusOrder.add(mDistancesCheckBox);
        focusOrder.add(mDiagnosticsCheckBox);
        focusOrder.add(mPropertyDirectionsCheckBox);
        focusOrder.add(mVariableDirectionsCheckBox);
        focusOrder.add(mConfigurationCheckBox);
        focusOrder.add(mScreePlotCheckBox);
        focusOrder.add(mMultivariateBiPlotCheckBox);
        focusOrder.add(mLocalMinimaPlotCheckBox);
        focusOrder.add(mPropertiesBiPlotCheckBox);
        focusOrder.add(mStressPlotCheckBox);
        setComponentOrder(focusOrder);
    }

    /**
     * Enables variable directions and multivariate biplot only for multivariate data.
     *
     * @param dataType
     */
    @Override
    public void dataTypeChanged(DataType dataType) {
        // Both boxes follow the data type on every change. Switching away from multivariate data
        // disables them but keeps their selection.
        mMultivariateBiPlotCheckBox.setEnabled(dataType == DataType.MULTIVARIATE_DATA);
        mVariableDirectionsCheckBox.setEnabled(dataType == IDataTypeChangeListener.DataType.MULTIVARIATE_DATA);
    }
}
