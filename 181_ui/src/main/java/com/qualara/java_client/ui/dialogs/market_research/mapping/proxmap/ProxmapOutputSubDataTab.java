/*
 * Builds an output sub-tab of checkboxes and turns their states into the print and plot syntax
 * fragments for a proximity-mapping procedure. The checkboxes are grouped into a tables section
 * and a graphs section, each split into data and weights groups. Three listener callbacks (data
 * type, source list, object-case weights) enable or disable boxes as the input changes, and
 * sometimes clear them. The syntax builders read both the enabled and the selected state of
 * certain boxes, so a box that is disabled but still ticked adds nothing. The checkboxes must
 * exist before the two section panels that place them are built, which is why initVars runs before
 * renderPanel.
 */
package com.qualara.java_client.ui.dialogs.market_research.mapping.proxmap;

import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * Acts as a sub-tab of the output tab and as a listener for data-type, source and
 * object-case-weight changes, so the boxes follow the input settings chosen elsewhere in the
 * dialog.
 */
public class ProxmapOutputSubDataTab extends ProxmapBaseTab implements ProxmapOutputTab.OutputSubTabInterface, IDataTypeChangeListener, ISourceChangeListener, IObjectCaseWeightListener {

    /**
     * Owning dialog, taken from the parent tab; it supplies every resource string and is passed to
     * DialogUtil.createCheckBox as the owner of each checkbox.
     */
    LeidenProxmapDlg mParentDlg;
    ProxmapOutputTab mParentTab;

    /**
     * dataTypeChanged only disables these two boxes and never clears them, so every read of them
     * in the syntax builders also tests isEnabled.
     */
    JCheckBox mOriginalMultivariateDataCheckBox;
    JCheckBox mOriginalProximitiesCheckBox;

    JCheckBox mDerivedProximitiesCheckBox;
    JCheckBox mCombinedProximitiesCheckBox;

    JCheckBox mProximitiesHistogramCheckBox;
    JCheckBox mProximitiesHeatPlotCheckBox;

    /**
     * dataTypeChanged clears these whenever it disables them, so the syntax builders can test
     * selection alone.
     */
    JCheckBox mOriginalWeightCheckBox;
    JCheckBox mDerivedWeightCheckBox;

    /**
     * Enabled only while objectCaseWeightChanged has reported a non-empty weight list, and cleared
     * when it is disabled.
     */
    JCheckBox mObjectCaseWeightsCheckBox;
    JCheckBox mWeightHistogramCheckBox;

    private TablesPanel mTablesPanel;
    private GraphsPanel mGraphsPanel;

    /**
     * Resolves the parent dialog through the parent tab before initVars runs, because every
     * checkbox label is looked up on that dialog.
     */
    public ProxmapOutputSubDataTab(ProxmapOutputTab parent, BaseDialog dlg) {
        super(dlg, true);
        mParentTab = parent;
        mParentDlg = mParentTab.getParentDlg();

        setLayout(new GridBagLayout());

        initVars();
        renderPanel(this);

        setFocusTraversalPolicy();
    }

    private void initVars() {
        mOriginalMultivariateDataCheckBox = DialogUtil.createCheckBox(mParentDlg, mParentDlg.getResString("IDS_PROXMAP_OUTPUT_DATA_ORIGINAL_MULTIVARIATE_DATA"));
        mOriginalProximitiesCheckBox = DialogUtil.createCheckBox(mParentDlg, mParentDlg.getResString("IDS_PROXMAP_OUTPUT_DATA_ORIGINAL_PROXIMITIES"));

        mDerivedProximitiesCheckBox = DialogUtil.createCheckBox(mParentDlg, mParentDlg.getResString("IDS_PROXMAP_OUTPUT_DATA_DERIVED_PROXIMITIES"));
        mCombinedProximitiesCheckBox = DialogUtil.createCheckBox(mParentDlg, mParentDlg.getResString("IDS_PROXMAP_OUTPUT_DATA_COMBINED_PROXIMITIES"));

        mProximitiesHistogramCheckBox = DialogUtil.createCheckBox(mParentDlg, mParentDlg.getResString("IDS_PROXMAP_OUTPUT_DATA_PROXIMITIES_HISTOGRAM"));
        mProximitiesHeatPlotCheckBox = DialogUtil.createCheckBox(mParentDlg, mParentDlg.getResString("IDS_PROXMAP_OUTPUT_DATA_PROXIMITIES_HEAT_PLOT"));

        mOriginalWeightCheckBox = DialogUtil.createCheckBox(mParentDlg, mParentDlg.getResString("IDS_PROXMAP_OUTPUT_WEIGHT_ORIGINAL"));
        mDerivedWeightCheckBox = DialogUtil.createCheckBox(mParentDlg, mParentDlg.getResString("IDS_PROXMAP_OUTPUT_WEIGHT_DERIVED"));

        mObjectCaseWeightsCheckBox = DialogUtil.createCheckBox(mParentDlg, mParentDlg.getResString("IDS_PROXMAP_OUTPUT_WEIGHT_OBJECT_CASE"));
        mWeightHistogramCheckBox = DialogUtil.createCheckBox(mParentDlg, mParentDlg.getResString("IDS_PROXMAP_OUTPUT_WEIGHT_HISTOGRAM"));

        // The section panels come last because their setup methods place the checkbox fields
        // created above.
        mTablesPanel = new TablesPanel();
        mGraphsPanel = new GraphsPanel();
    }

    private void renderPanel(JPanel panel) {
        GridBagConstraints gbc = new GridBagConstraints();
        // Cloned so that setting top, bottom or left below changes only this layout's copy, not
        // the insets handed out by DialogUtil.
        Insets ins = (Insets) DialogUtil.getStandardControlInsets().clone();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        int c = 0, r = 0;

        DialogUtil.addUsingGBL(panel, mTablesPanel, gbc, c, r++, 1, 1, anchor, ins);
        // Applies only to the graphs section placed next, giving a 10-pixel gap below the tables
        // section.
        ins.top = 10;
        DialogUtil.addUsingGBL(panel, mGraphsPanel, gbc, c, r++, 1, 1, anchor, ins);

        // A filler in the last row takes all spare height (weighty 1), so both sections stay
        // pinned to the top of the tab.
        gbc.fill = GridBagConstraints.VERTICAL;
        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(panel, Box.createVerticalBox(), gbc, c, r++, 1, 1, anchor, ins);
    }

    protected void setEnableOriginalMultivariateDataCheckBox(boolean enabled) {
        mOriginalMultivariateDataCheckBox.setEnabled(enabled);
    }

    protected void setEnableOriginalProximitiesCheckBox(boolean enabled) {
        mOriginalProximitiesCheckBox.setEnabled(enabled);
    }

    @Override
    public String getPrintSyntax() {
        StringBuilder syntax = new StringBuilder();

        // DATA is emitted when at least one data table is effectively chosen; derived proximities
        // count on selection alone because nothing in this class disables that box.
        if (mOriginalMultivariateDataCheckBox.isEnabled() && mOriginalMultivariateDataCheckBox.isSelected()
                || mOriginalProximitiesCheckBox.isEnabled() && mOriginalProximitiesCheckBox.isSelected()
                || mDerivedProximitiesCheckBox.isSelected()
                || mCombinedProximitiesCheckBox.isEnabled() && mCombinedProximitiesCheckBox.isSelected()) {
            syntax.append(" DATA (");
            // For example, with proximity input and both original and derived proximities ticked,
            // the list passed on is RAW then DERIVED.
            syntax.append(getDataPrintStringBuilder());
            syntax.append(")");
        }

        // The object-case box counts only while enabled; the original and derived weight boxes
        // count on selection alone.
        if (mObjectCaseWeightsCheckBox.isEnabled() && mObjectCaseWeightsCheckBox.isSelected()
                || mOriginalWeightCheckBox.isSelected() || mDerivedWeightCheckBox.isSelected()) {
            syntax.append(" WEIGHTS (");
            // Keywords are added in a fixed order: RAW, then OBJECTS, then DERIVED. With only the
            // derived and object-case boxes ticked, the list is OBJECTS then DERIVED.
            List<String> attributes = new ArrayList(3);

            if (mOriginalWeightCheckBox.isSelected()) {
                attributes.add("RAW");
            }
            if (mObjectCaseWeightsCheckBox.isEnabled() && mObjectCaseWeightsCheckBox.isSelected()) {
                attributes.add("OBJECTS");
            }
            if (mDerivedWeightCheckBox.isSelected()) {
                attributes.add("DERIVED");
            }

            syntax.append(LeidenProxmapDlg.getSpaceSeparatedListString(attributes));
            syntax.append(")");
        }

        return syntax.toString();
    }

    /**
     * Either original box maps to the single keyword RAW; only one of them can be enabled at a
     * time, because dataTypeChanged enables each one for a different data type.
     */
    private String getDataPrintStringBuilder() {
        List<String> attributes = new ArrayList(3);
        if (mOriginalMultivariateDataCheckBox.isEnabled() && mOriginalMultivariateDataCheckBox.isSelected()
                || mOriginalProximitiesCheckBox.isEnabled() && mOriginalProximitiesCheckBox.isSelected()) {
            attributes.add("RAW");
        }

        if (mDerivedProximitiesCheckBox.isSelected()) {
            attributes.add("DERIVED");
        }

        // Tested without isEnabled; sourceChanged clears this box whenever it disables it, so a
        // disabled box is never selected here.
        if (mCombinedProximitiesCheckBox.isSelected()) {
            attributes.add("COMBINED");
        }

        return LeidenProxmapDlg.getSpaceSeparatedListString(attributes);
    }

    @Override
    public String getPlotSyntax() {
        // Each group appears only when its histogram box is ticked, so with both ticked the result
        // has a DATA group followed by a WEIGHTS group, each holding HISTOGRAM; with neither
        // ticked it is empty.
        StringBuilder syntax = new StringBuilder();

        if (mProximitiesHistogramCheckBox.isSelected()) {
            syntax.append(" DATA (");
            syntax.append(getDataPlotStringBuilder());
            syntax.append(")");
        }

        List<String> plots = new ArrayList(4);
        if (mWeightHistogramCheckBox.isSelected()) {
            syntax.append(" WEIGHTS (");

            if (mWeightHistogramCheckBox.isSelected()) {
                plots.add("HISTOGRAM");
            }

            syntax.append(LeidenProxmapDlg.getSpaceSeparatedListString(plots));
            syntax.append(")");
        }

        return syntax.toString();
    }

    private String getDataPlotStringBuilder() {
        List<String> plots = new ArrayList(4);

        if (mProximitiesHistogramCheckBox.isSelected()) {
            plots.add("HISTOGRAM");
        }

        return LeidenProxmapDlg.getSpaceSeparatedListString(plots);
    }

    @Override
    public void loadTabState(DialogDataModel ddm, BaseProcedureDialog.NameLabelOption nlo) {
    }

    @Override
    public void saveTabState(DialogDataModel dataModel) {
    }

    /**
     * Clears every box but leaves the enabled states as the listeners last set them.
     */
    @Override
    public void setDefaults() {
        mOriginalMultivariateDataCheckBox.setSelected(false);
        mOriginalProximitiesCheckBox.setSelected(false);

        mDerivedProximitiesCheckBox.setSelected(false);
        mCombinedProximitiesCheckBox.setSelected(false);
        mProximitiesHistogramCheckBox.setSelected(false);
        mProximitiesHeatPlotCheckBox.setSelected(false);

        mOriginalWeightCheckBox.setSelected(false);
        mDerivedWeightCheckBox.setSelected(false);
        mObjectCaseWeightsCheckBox.setSelected(false);
        mWeightHistogramCheckBox.setSelected(false);

        requestFocus();
    }

    /**
     * The first seven entries follow the tables section row by row, data group first and then
     * weights group, so tabbing moves in reading order; the graph boxes come after them.
     */
    public void setFocusTraversalPolicy() {
        Vector order = new Vector();

        order.add(mOriginalMultivariateDataCheckBox);

        order.add(mDerivedProximitiesCheckBox);

        order.add(mOriginalProximitiesCheckBox);
        order.add(mCombinedProximitiesCheckBox);

        order.add(mOriginalWeightCheckBox);
        order.add(mDerivedWeightCheckBox);

        order.add(mObjectCaseWeightsCheckBox);
        order.add(mProximitiesHistogramCheckBox);
        order.add(mProximitiesHeatPlotCheckBox);
        order.add(mWeightHistogramCheckBox);
        setComponentOrder(order);
    }

    @Override
    public void dataTypeChanged(DataType type) {
        // Exactly one of the two original-data boxes matches a multivariate or proximity type; any
        // other type disables both.
        setEnableOriginalMultivariateDataCheckBox(type == DataType.MULTIVARIATE_DATA);
        setEnableOriginalProximitiesCheckBox(type == DataType.PROXIMITY_DATA);

        // The original, derived and histogram weight boxes apply only to proximity input. The
        // object-case box is left to objectCaseWeightChanged.
        boolean enable = (type == DataType.PROXIMITY_DATA);

        mOriginalWeightCheckBox.setEnabled(enable);
        mDerivedWeightCheckBox.setEnabled(enable);
        mWeightHistogramCheckBox.setEnabled(enable);

        // Clears the weight boxes so that print and plot syntax, which test them by selection,
        // drop them for non-proximity data.
        if (!enable) {
            mOriginalWeightCheckBox.setSelected(false);
            mDerivedWeightCheckBox.setSelected(false);
            mWeightHistogramCheckBox.setSelected(false);
        }
    }

    @Override
    public void sourceChanged(Object[] variables) {
        //enable the combined proximities only if more than one source is being used
        mCombinedProximitiesCheckBox.setEnabled(variables.length > 1);
        if (variables.length <= 1) {
            mCombinedProximitiesCheckBox.setSelected(false);
        }
    }

    @Override
    public void objectCaseWeightChanged(List weights) {
        // Null and empty lists are treated alike. Enabling the box does not tick it, so the user
        // must opt in.
        if (weights == null || weights.isEmpty()) {
            mObjectCaseWeightsCheckBox.setEnabled(false);
            mObjectCaseWeightsCheckBox.setSelected(false);
        } else {
            mObjectCaseWeightsCheckBox.setEnabled(true);
        }
    }

    /**
     * Tables section: the data group in the left column and the weights group in the right column.
     */
    private class TablesPanel extends TitledTopBorderPanel {

        public TablesPanel() {
            super(mParentDlg.getResString("IDS_PROXMAP_OUTPUT_DATA_BORDER_TABLES"));
        }

        @Override
        public JPanel setupViewPanel() {
            JPanel panel = new JPanel(new GridBagLayout());

            GridBagConstraints gbc = new GridBagConstraints();
            int anchor = GridBagConstraints.FIRST_LINE_START;
            Insets ins = (Insets) DialogUtil.getStandardControlInsets().clone();
            int c = 0, r = 0;
            gbc.weightx = 1.0;
            gbc.weighty = 1.0;
            // Both groups fill their cells and share the extra width and height equally, so their
            // borders line up at the same height.
            gbc.fill = GridBagConstraints.BOTH;

            DialogUtil.addUsingGBL(panel, setupDataPanel(), gbc, c++, r, 1, 1, anchor, ins);
            DialogUtil.addUsingGBL(panel, setupWeightsPanel(), gbc, c, r, 1, 1, anchor, ins);

            return panel;
        }

        private JPanel setupWeightsPanel() {
            JPanel panel = new JPanel(new GridBagLayout());
            panel.setBorder(BorderFactory.createTitledBorder(mParentDlg.getResString("IDS_PROXMAP_OUTPUT_SUB_TAB2_TITLE")));

            GridBagConstraints gbc = new GridBagConstraints();
            int anchor = GridBagConstraints.FIRST_LINE_START;
            Insets ins = (Insets) DialogUtil.getStandardControlInsets().clone();
            // Indents the boxes 15 pixels from the titled border.
            ins.left = 15;
            int c = 0, r = 0;
            gbc.weightx = 1.0;
            gbc.fill = GridBagConstraints.HORIZONTAL;

            // Row 0 holds the original and derived weight boxes side by side; the object-case box
            // sits alone on row 1.
            DialogUtil.addUsingGBL(panel, mOriginalWeightCheckBox, gbc, c++, r, 1, 1, anchor, ins);
            DialogUtil.addUsingGBL(panel, mDerivedWeightCheckBox, gbc, c++, r++, 1, 1, anchor, ins);

            c = 0;
            DialogUtil.addUsingGBL(panel, mObjectCaseWeightsCheckBox, gbc, c, r, 1, 1, anchor, ins);

            gbc.fill = GridBagConstraints.VERTICAL;
            gbc.weighty = 1.0;
            DialogUtil.addUsingGBL(panel, Box.createVerticalBox(), gbc, c, r, 1, 1, anchor, ins);

            return panel;
        }

        private JPanel setupDataPanel() {
            JPanel panel = new JPanel(new GridBagLayout());
            panel.setBorder(BorderFactory.createTitledBorder(mParentDlg.getResString("IDS_PROXMAP_OUTPUT_SUB_TAB1_TITLE")));

            GridBagConstraints gbc = new GridBagConstraints();
            int anchor = GridBagConstraints.FIRST_LINE_START;
            Insets ins = (Insets) DialogUtil.getStandardControlInsets().clone();
            ins.left = 15;
            int c = 0, r = 0;
            gbc.weightx = 1.0;
            gbc.fill = GridBagConstraints.HORIZONTAL;

            // Two rows of two: original multivariate and derived proximities, then original
            // proximities and combined proximities. This is the grid the focus order follows.
            DialogUtil.addUsingGBL(panel, mOriginalMultivariateDataCheckBox, gbc, c++, r, 1, 1, anchor, ins);
            DialogUtil.addUsingGBL(panel, mDerivedProximitiesCheckBox, gbc, c++, r++, 1, 1, anchor, ins);

            c = 0;
            DialogUtil.addUsingGBL(panel, mOriginalProximitiesCheckBox, gbc, c, r, 1, 1, anchor, ins);
            // The larger bottom gap applies to the combined box and to the filler added after it,
            // since both use the same insets object.
            ins.bottom = 10;
            DialogUtil.addUsingGBL(panel, mCombinedProximitiesCheckBox, gbc, ++c, r++, 1, 1, anchor, ins);

            c = 0;
            gbc.fill = GridBagConstraints.VERTICAL;
            gbc.weighty = 1.0;
            // Filler on row 2 with vertical weight pushes the four boxes to the top of the group.
            DialogUtil.addUsingGBL(panel, Box.createVerticalBox(), gbc, c, r, 1, 1, anchor, ins);

            return panel;
        }
    }

    /**
     * Graphs section: a single histogram box in each of the data and weights groups, laid out side
     * by side.
     */
    private class GraphsPanel extends TitledTopBorderPanel {

        public GraphsPanel() {
            super(mParentDlg.getResString("IDS_PROXMAP_OUTPUT_DATA_BORDER_GRAPHS"));
        }

        @Override
        public JPanel setupViewPanel() {
            JPanel panel = new JPanel(new GridBagLayout());

            GridBagConstraints gbc = new GridBagConstraints();
            int anchor = GridBagConstraints.FIRST_LINE_START;
            Insets ins = (Insets) DialogUtil.getStandardControlInsets().clone();
            int c = 0, r = 0;
            gbc.weightx = 1.0;
            // Only horizontal fill here, so the graph groups keep their preferred height instead
            // of stretching like the tables groups.
            gbc.fill = GridBagConstraints.HORIZONTAL;

            DialogUtil.addUsingGBL(panel, setupDataPanel(), gbc, c++, r, 1, 1, anchor, ins);
            DialogUtil.addUsingGBL(panel, setupWeightsPanel(), gbc, c++, r, 1, 1, anchor, ins);

            return panel;
        }

        private JPanel setupWeightsPanel() {
            JPanel panel = new JPanel(new GridBagLayout());
            panel.setBorder(BorderFactory.createTitledBorder(mParentDlg.getResString("IDS_PROXMAP_OUTPUT_SUB_TAB2_TITLE")));

            GridBagConstraints gbc = new GridBagConstraints();
            int anchor = GridBagConstraints.FIRST_LINE_START;
            Insets ins = (Insets) DialogUtil.getStandardControlInsets().clone();
            ins.left = 15;
            int c = 0, r = 0;
            gbc.weightx = 1.0;

            // A 10-pixel bottom gap below the single weights-histogram box separates it from the
            // group's border.
            ins.bottom = 10;
            DialogUtil.addUsingGBL(panel, mWeightHistogramCheckBox, gbc, c, r++, 1, 1, anchor, ins);

            return panel;
        }

        private JPanel setupDataPanel() {
            JPanel panel = new JPanel(new GridBagLayout());
            panel.setBorder(BorderFactory.createTitledBorder(mParentDlg.getResString("IDS_PROXMAP_OUTPUT_SUB_TAB1_TITLE")));

            GridBagConstraints gbc = new GridBagConstraints();
            int anchor = GridBagConstraints.FIRST_LINE_START;
            Insets ins = (Insets) DialogUtil.getStandardControlInsets().clone();
            ins.left = 15;
            int c = 0, r = 0;
            gbc.weightx = 1.0;

            // Same 10-pixel bottom gap as the weights group, so both graph groups end at matching
            // heights.
            ins.bottom = 10;
            DialogUtil.addUsingGBL(panel, mProximitiesHistogramCheckBox, gbc, c, r++, 1, 1, anchor, ins);

            return panel;
        }
    }
}
