/*
 * Presents the table and graph output checkboxes for the proxmap procedure and turns their states
 * into syntax fragments for the /PRINT and /PLOT subcommands. Other tabs drive it through the
 * data-type, source and object/case weight callbacks. These enable or disable checkboxes and clear
 * the ones they disable, except the two original data boxes, which keep their selection and so are
 * tested with isEnabled wherever they are read. Change listeners on the checkboxes forward changes
 * to the registered table and graph state listeners, which can then re-query
 * hasAnyTableCheckboxSelected and hasGraphOutput. The constructor must create the checkboxes
 * before laying them out and before setting the focus order.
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
 * Acts as a listener for changes made on the Data tab and as a provider of table and graph output
 * state for whoever registers with it.
 */
public class ProxmapOutputSubDataTab extends ProxmapBaseTab implements ProxmapOutputTab.OutputSubTabInterface,
                                                                        IDataTypeChangeListener,
                                                                        ISourceChangeListener,
                                                                        IObjectCaseWeightListener,
                                                                        IGraphOutputStateProvider,
                                                                        ITableCheckboxStateProvider {
    /**
     * Parent dialog.
     */
    LeidenProxmapDlg mParentDlg;

    /**
     * Owning output tab; the constructor takes mParentDlg from it rather than from the BaseDialog
     * argument.
     */
    ProxmapOutputTab mParentTab;

    /**
     * Original Multivariate Data checkbox control
     */
    JCheckBox mOriginalMultivariateDataCheckBox;

    /**
     * Original Proximities checkbox control
     */
    JCheckBox mOriginalProximitiesCheckBox;

    /**
     * Derived Proximities checkbox control
     */
    JCheckBox mDerivedProximitiesCheckBox;

    /**
     * Combined Proximities checkbox control
     */
    JCheckBox mCombinedProximitiesCheckBox;

    /**
     * Proximities Histogram checkbox control
     */
    JCheckBox mProximitiesHistogramCheckBox;

    /**
     * Proximities heat plot checkbox control
     */
    JCheckBox mProximitiesHeatPlotCheckBox;

    /**
     * Original Weight checkbox control
     */
    JCheckBox mOriginalWeightCheckBox;

    /**
     * Derived Weight checkbox control
     */
    JCheckBox mDerivedWeightCheckBox;

    /**
     * Object/Case Weights checkbox control
     */
    JCheckBox mObjectCaseWeightsCheckBox;

    /**
     * Weight Histogram checkbox control
     */
    JCheckBox mWeightHistogramCheckBox;

    /**
     * Titled group holding the Data and Weights table checkboxes; initVars creates it only after
     * every checkbox field is set.
     */
    private TablesPanel mTablesPanel;
    private GraphsPanel mGraphsPanel;
    /**
     * Listeners for the seven table checkboxes; the add method skips a listener already present,
     * and notification follows registration order.
     */
    private List<ITableCheckboxStateListener> tableCheckboxStateListeners = new ArrayList<>();
    /**
     * Listeners for the two histogram checkboxes, kept with the same no-duplicate rule as the
     * table list.
     */
    private List<IGraphOutputStateListener> graphOutputStateListeners = new ArrayList<>();

    public ProxmapOutputSubDataTab(ProxmapOutputTab parentTab,
                                   BaseDialog parent) {
        // mParentDlg is set on the next lines and stays null until then, while initVars needs it
        // to create checkboxes and look up resource strings, so these steps must stay in this
        // order.
        super(parent, true);
        mParentTab = parentTab;
        mParentDlg = mParentTab.getParentDlg();
        setLayout(new GridBagLayout());
        initVars();
        // Layout and focus order both read the checkbox fields, so they must follow initVars.
        renderPanel(this);
        setFocusTraversalPolicy();
    }

    /**
     * Initializes global variables.
     */
    private void initVars () {
        // Every checkbox must exist before the panels below are built and before listeners are
        // attached, because both read these fields.
        mOriginalMultivariateDataCheckBox = DialogUtil.createCheckBox(mParentDlg,
                                mParentDlg.getResString("IDS_PROXMAP_OUTPUT_DATA_ORIGINAL_MULTIVARIATE_DATA"));  //$NON-NLS-1$

        mOriginalProximitiesCheckBox = DialogUtil.createCheckBox(mParentDlg,
                                mParentDlg.getResString("IDS_PROXMAP_OUTPUT_DATA_ORIGINAL_PROXIMITIES")); //$NON-NLS-1$

        mDerivedProximitiesCheckBox = DialogUtil.createCheckBox(mParentDlg,
                                mParentDlg.getResString("IDS_PROXMAP_OUTPUT_DATA_DERIVED_PROXIMITIES")); //$NON-NLS-1$

        mCombinedProximitiesCheckBox = DialogUtil.createCheckBox(mParentDlg,
                                mParentDlg.getResString("IDS_PROXMAP_OUTPUT_DATA_COMBINED_PROXIMITIES")); //$NON-NLS-1$

        mProximitiesHistogramCheckBox = DialogUtil.createCheckBox(mParentDlg,
                                mParentDlg.getResString("IDS_PROXMAP_OUTPUT_DATA_PROXIMITIES_HISTOGRAM")); //$NON-NLS-1$

        mProximitiesHeatPlotCheckBox = DialogUtil.createCheckBox(mParentDlg,
                                mParentDlg.getResString("IDS_PROXMAP_OUTPUT_DATA_PROXIMITIES_HEAT_PLOT")); //$NON-NLS-1$

        mOriginalWeightCheckBox = DialogUtil.createCheckBox(mParentDlg,
                                mParentDlg.getResString("IDS_PROXMAP_OUTPUT_WEIGHT_ORIGINAL")); //$NON-NLS-1$

        mDerivedWeightCheckBox = DialogUtil.createCheckBox(mParentDlg,
                                mParentDlg.getResString("IDS_PROXMAP_OUTPUT_WEIGHT_DERIVED")); //$NON-NLS-1$

        mObjectCaseWeightsCheckBox = DialogUtil.createCheckBox(mParentDlg,
                                mParentDlg.getResString("IDS_PROXMAP_OUTPUT_WEIGHT_OBJECT_CASE")); //$NON-NLS-1$

        mWeightHistogramCheckBox = DialogUtil.createCheckBox(mParentDlg,
                                mParentDlg.getResString("IDS_PROXMAP_OUTPUT_WEIGHT_HISTOGRAM")); //$NON-NLS-1$

        // The inner panels place the checkbox fields created above, so they are built after them.
        mTablesPanel = new TablesPanel();
        mGraphsPanel = new GraphsPanel();
        registerGraphCheckboxListeners();
        registerTableCheckboxListeners();
    }


    /**
     * Only the two histogram boxes feed graph notifications. A Swing change listener fires on any
     * button model change, such as rollover or press, not only on selection. A single click can
     * therefore notify several times, so listeners should re-read hasGraphOutput rather than count
     * calls.
     */
    private void registerGraphCheckboxListeners() {
        mProximitiesHistogramCheckBox.addChangeListener(e -> notifyGraphOutputStateChanged());
        mWeightHistogramCheckBox.addChangeListener(e -> notifyGraphOutputStateChanged());
    }

    /**
     * A listener must not add or remove listeners inside its callback, because the for-each over
     * the ArrayList would then throw ConcurrentModificationException.
     */
    private void notifyGraphOutputStateChanged() {
        for (IGraphOutputStateListener listener : graphOutputStateListeners) {
            listener.graphOutputStateChanged();
        }
    }


    /**
     * Stacks the tables group above the graphs group in one column, with a stretching filler
     * underneath.
     */
    private void renderPanel(JPanel panel) {

        int row = 0;
        int col = 0;
        GridBagConstraints gbc = new GridBagConstraints();
        // The insets are cloned so that setting top to 10 below changes only this layout and not
        // the standard insets shared by other dialogs.
        Insets insets = (Insets) (DialogUtil.getStandardControlInsets().clone());
        int anchor = GridBagConstraints.FIRST_LINE_START;

        /*
         * add the tables group
         */
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;

        // Row 0 with weightx 1 and horizontal fill, so the tables group spans the full width.
        DialogUtil.addUsingGBL(panel, mTablesPanel, gbc,
                               col, row++, 1, 1, anchor, insets);
        /*
         * add the graphs group
         */
        insets.top = 10;
        // Row 1 gets a 10-pixel top gap; the changed insets are reused for the filler box below.
        DialogUtil.addUsingGBL(panel, mGraphsPanel, gbc, col, row++, 1, 1, anchor, insets);

        // The empty box in row 2 takes all extra height through weighty 1, which keeps both groups
        // pinned to the top.
        gbc.fill = GridBagConstraints.VERTICAL;
        gbc.weighty = 1.0;
        Box vBox = Box.createVerticalBox();
        DialogUtil.addUsingGBL(panel, vBox, gbc,
                               col, row, 1, 1, anchor, insets);
    }

    /**
     * Changing the enabled state leaves the selection as it is, so a disabled box can still be
     * selected; readers pair isEnabled with isSelected.
     */
    protected void setEnableOriginalMultivariateDataCheckBox(boolean enable) {
        mOriginalMultivariateDataCheckBox.setEnabled(enable);
    }

    protected void setEnableOriginalProximitiesCheckBox(boolean enable) {
        mOriginalProximitiesCheckBox.setEnabled(enable);
    }

    /**
     * Get the sub command syntax specific to the data tab for table output. Assuming that
     * the resulting syntax fragments will be appended to "/PRINT".
     * @return the syntax string.
     */
    @Override
    public String getPrintSyntax() {
        StringBuilder sb = new StringBuilder();

        // The DATA block is written when any data box counts. The derived box needs no enabled
        // test because no callback here disables it. The original boxes count only while enabled.
        if ((mOriginalMultivariateDataCheckBox.isEnabled() &&
                                mOriginalMultivariateDataCheckBox.isSelected()) ||
                            (mOriginalProximitiesCheckBox.isEnabled() &&
                                mOriginalProximitiesCheckBox.isSelected()) ||
                            mDerivedProximitiesCheckBox.isSelected() ||
                            (mCombinedProximitiesCheckBox.isEnabled() &&
                                mCombinedProximitiesCheckBox.isSelected())) {
            // Each fragment starts with a space so it can be appended directly after "/PRINT" or
            // after another fragment, for example " DATA (...) WEIGHTS (...)".
            sb.append(" "); //$NON-NLS-1$
            sb.append("DATA ("); //$NON-NLS-1$
            sb.append(getDataPrintStringBuilder());
            sb.append(")"); //$NON-NLS-1$
        }

        // The original and derived weight boxes are read without an enabled test because
        // dataTypeChanged clears them whenever it disables them.
        if ((mObjectCaseWeightsCheckBox.isEnabled() &&
                                mObjectCaseWeightsCheckBox.isSelected()) ||
                                mOriginalWeightCheckBox.isSelected() ||
                                mDerivedWeightCheckBox.isSelected()) {
            sb.append(" "); //$NON-NLS-1$
            sb.append("WEIGHTS ("); //$NON-NLS-1$
            // Keywords are always added in the order RAW, OBJECTS, DERIVED, whatever order the
            // boxes were ticked in. For example, original and derived weights ticked with object
            // weights disabled gives the list [RAW, DERIVED].
            List weights = new ArrayList(3);
            if (mOriginalWeightCheckBox.isSelected()) {
                weights.add("RAW"); //$NON-NLS-1$
            }
            if (mObjectCaseWeightsCheckBox.isEnabled() && mObjectCaseWeightsCheckBox.isSelected()) {
                weights.add("OBJECTS"); //$NON-NLS-1$
            }
            if (mDerivedWeightCheckBox.isSelected()) {
                weights.add("DERIVED"); //$NON-NLS-1$
            }
            sb.append(LeidenProxmapDlg.getSpaceSeparatedListString(weights));
            sb.append(")"); //$NON-NLS-1$
        }

        // With nothing selected the result is the empty string, so the caller's /PRINT gets no
        // data-tab fragment.
        return sb.toString();
    }

    /**
     * Both original boxes map to the single keyword RAW, and the OR condition adds it at most
     * once. For example, with multivariate data, the original multivariate and combined boxes
     * ticked, and two sources, the list is [RAW, COMBINED].
     */
    private String getDataPrintStringBuilder() {
        List data = new ArrayList(3);
        if ((mOriginalMultivariateDataCheckBox.isEnabled() &&
                        mOriginalMultivariateDataCheckBox.isSelected()) ||
                        (mOriginalProximitiesCheckBox.isEnabled() &&
                        mOriginalProximitiesCheckBox.isSelected())) {
            data.add("RAW"); //$NON-NLS-1$
        }
        if (mDerivedProximitiesCheckBox.isSelected()) {
            data.add("DERIVED"); //$NON-NLS-1$
        }
        // Combined needs no enabled test here because sourceChanged clears it whenever it disables
        // it.
        if (mCombinedProximitiesCheckBox.isSelected()) {
            data.add("COMBINED"); //$NON-NLS-1$
        }

        return LeidenProxmapDlg.getSpaceSeparatedListString(data);
    }

    /**
     * Get the sub command syntax specific to the data tab for graph output. Assuming that
     * the resulting syntax fragments will be appended to "/PLOT".
     * @return the syntax string.
     */
    @Override
    public String getPlotSyntax() {
        // Builds the /PLOT fragment the same way as getPrintSyntax; with both histograms ticked
        // the result is " DATA (HISTOGRAM) WEIGHTS (HISTOGRAM)", and with neither it is empty.
        StringBuilder sb = new StringBuilder();

        if (mProximitiesHistogramCheckBox.isSelected()) {
            sb.append(" "); //$NON-NLS-1$
            sb.append("DATA ("); //$NON-NLS-1$
            sb.append(getDataPlotStringBuilder());
            sb.append(")"); //$NON-NLS-1$
        }

        List weights = new ArrayList(4);
        // Selection alone is enough because dataTypeChanged clears the weight histogram whenever
        // it disables it.
        if (mWeightHistogramCheckBox.isSelected()) {
            sb.append(" "); //$NON-NLS-1$
            sb.append("WEIGHTS ("); //$NON-NLS-1$
            if (mWeightHistogramCheckBox.isSelected()) {
                weights.add("HISTOGRAM"); //$NON-NLS-1$
            }
            sb.append(LeidenProxmapDlg.getSpaceSeparatedListString(weights));
            sb.append(")"); //$NON-NLS-1$
        }

        return sb.toString();
    }

    /**
     * The list holds at most the single keyword HISTOGRAM.
     */
    private String getDataPlotStringBuilder() {
        List data = new ArrayList(4);
        if (mProximitiesHistogramCheckBox.isSelected()) {
            data.add("HISTOGRAM"); //$NON-NLS-1$
        }

        return LeidenProxmapDlg.getSpaceSeparatedListString(data);
    }

    @Override
    public void setDefaults() {
        // Each setSelected(false) that actually changes a box fires its change listener, so table
        // and graph listeners hear about the reset. Enabled states are left as the last callbacks
        // set them.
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
     * Set the focus traversal policy for this panel.
     */
    public void setFocusTraversalPolicy() {
        // Focus moves through the data table boxes row by row, as they are laid out in
        // setupDataPanel, then the weight table boxes, then the graph boxes.
        Vector focusComponents = new Vector();

        focusComponents.add(mOriginalMultivariateDataCheckBox);
        focusComponents.add(mDerivedProximitiesCheckBox);
        focusComponents.add(mOriginalProximitiesCheckBox);
        focusComponents.add(mCombinedProximitiesCheckBox);
        focusComponents.add(mOriginalWeightCheckBox);
        focusComponents.add(mDerivedWeightCheckBox);
        focusComponents.add(mObjectCaseWeightsCheckBox);
        focusComponents.add(mProximitiesHistogramCheckBox);
        focusComponents.add(mProximitiesHeatPlotCheckBox);
        focusComponents.add(mWeightHistogramCheckBox);

        setComponentOrder(focusComponents);
    }

    /**
     * Checkbox selections are therefore neither written to nor restored from the DialogDataModel
     * by this tab.
     */
    @Override
    /**
     * Dummy implementation. We have no controls to fill.
     */ public void loadTabState (DialogDataModel model, BaseProcedureDialog.NameLabelOption nameLabelOption) {}

    @Override
    /**
     * Dummy implementation. We have no controls to save values from.
     */ public void saveTabState (DialogDataModel model) {}

    /**
     * Enable the Original Multivariate Data checkbox only if the data type meets the required
     * condition.
     * After that adjust the Weights checkboxes.
     * @param dataType - the currently selected data type on tab Data
     */
    @Override
    public void dataTypeChanged(DataType dataType) {
        // Only MULTIVARIATE_DATA enables the original multivariate box, and only PROXIMITY_DATA
        // enables the original proximities box and the three weight boxes. Any other value
        // disables all five.
        boolean isMultiVariate = dataType == DataType.MULTIVARIATE_DATA;
        setEnableOriginalMultivariateDataCheckBox(isMultiVariate);

        boolean isProximity = dataType == DataType.PROXIMITY_DATA;
        setEnableOriginalProximitiesCheckBox(isProximity);

        // Weight output follows proximity data. For example, switching to multivariate data
        // disables and clears both weight boxes and the weight histogram, while the original
        // proximities box is disabled but keeps its tick.
        boolean isVisible = dataType == DataType.PROXIMITY_DATA;
        mOriginalWeightCheckBox.setEnabled(isVisible);
        mDerivedWeightCheckBox.setEnabled(isVisible);
        mWeightHistogramCheckBox.setEnabled(isVisible);

        if (!isVisible) {
            // Each deselection that changes a box fires its change listener, so table and graph
            // listeners learn about the cleared boxes.
            mOriginalWeightCheckBox.setSelected(false);
            mDerivedWeightCheckBox.setSelected(false);
            mWeightHistogramCheckBox.setSelected(false);
        }
    }

    /**
     * Enable the Combined Proximities checkbox only if more than one source
     * variable is specified on tab Data.
     * If only one is specified then ensure that the checkbox is always deselected
     * and disabled.
     * @param sourceVariables - the selected (added) variables on tab Data
     */
    @Override
    public void sourceChanged(Object[] sourceVariables) {
        // sourceVariables must not be null. An array of zero or one source disables and clears the
        // box, while two or more only enable it without ticking it.
        mCombinedProximitiesCheckBox.setEnabled(sourceVariables.length > 1);
        if (sourceVariables.length <= 1) {
            mCombinedProximitiesCheckBox.setSelected(false);
        }
    }

    /**
     * If there is at least one Object/Case Weight specified then enable
     * the Object/Case Weights checkbox on the Data tab only.
     * @param objectCaseWeightList the list of Object/Case Weights specified on Data tab.
     */
    @Override
    public void objectCaseWeightChanged(List objectCaseWeightList) {
        // A null list is treated like an empty one; enabling never selects the box by itself.
        if (objectCaseWeightList != null && !objectCaseWeightList.isEmpty()) {
            mObjectCaseWeightsCheckBox.setEnabled(true);
        } else {
            mObjectCaseWeightsCheckBox.setEnabled(false);
            mObjectCaseWeightsCheckBox.setSelected(false);
        }
    }

    /**
     * Implementation of the IGraphOutputStateProvider interface method.
     *
     * @return true if this provider supports graph output and any graph output is requested.
     */
    @Override
    public boolean hasGraphOutput() {
        // The proximities histogram box is never disabled here, so its selection alone counts,
        // while the weight histogram also has to be enabled.
        return (mProximitiesHistogramCheckBox.isSelected() ||
            (mWeightHistogramCheckBox.isEnabled() && mWeightHistogramCheckBox.isSelected()));
    }

    @Override
    public void addGraphOutputStateListener(IGraphOutputStateListener listener) {
        // Duplicates are detected with equals, so re-adding an equal listener has no effect.
        if (!graphOutputStateListeners.contains(listener)) {
            graphOutputStateListeners.add(listener);
        }
    }

    @Override
    public void removeGraphOutputStateListener(IGraphOutputStateListener listener) {
        // Removing a listener that was never added leaves the list unchanged.
        graphOutputStateListeners.remove(listener);
    }

    /**
     * Returns true if there is at least one checkbox state in the table group "ON".
     *
     * @return true if any checkbox is "on".
     */
    @Override
    public boolean hasAnyTableCheckboxSelected() {
        // The two original data boxes count only while enabled, because dataTypeChanged disables
        // them without deselecting. The listeners above deselect any other box they disable.
        return (mOriginalMultivariateDataCheckBox.isEnabled() &&
                mOriginalMultivariateDataCheckBox.isSelected()) ||
            (mOriginalProximitiesCheckBox.isEnabled() &&
                mOriginalProximitiesCheckBox.isSelected()) ||
            mDerivedProximitiesCheckBox.isSelected() ||
            mCombinedProximitiesCheckBox.isSelected() ||
            mOriginalWeightCheckBox.isSelected() ||
            mDerivedWeightCheckBox.isSelected() ||
            mObjectCaseWeightsCheckBox.isSelected();
    }

    @Override
    public void addTableCheckboxStateListener(ITableCheckboxStateListener listener) {
        // Same no-duplicate rule as for graph listeners.
        if (!tableCheckboxStateListeners.contains(listener)) {
            tableCheckboxStateListeners.add(listener);
        }
    }

    @Override
    public void removeTableCheckboxStateListener(ITableCheckboxStateListener listener) {
        tableCheckboxStateListeners.remove(listener);
    }

    /**
     * As with graph notification, listeners must not change this list from inside their callback.
     */
    private void notifyTableCheckboxStateChanged() {
        for (ITableCheckboxStateListener listeners : tableCheckboxStateListeners) {
            listeners.tableCheckboxStateChanged();
        }
    }

    /**
     * Registers all listeners for the table checkboxes
     */
    public void registerTableCheckboxListeners() {
        // Exactly the seven boxes tested by hasAnyTableCheckboxSelected are wired here; the
        // histogram boxes report through the graph listeners instead.
        mOriginalMultivariateDataCheckBox.addChangeListener(e -> notifyTableCheckboxStateChanged());
        mOriginalProximitiesCheckBox.addChangeListener(e -> notifyTableCheckboxStateChanged());
        mDerivedProximitiesCheckBox.addChangeListener(e -> notifyTableCheckboxStateChanged());
        mCombinedProximitiesCheckBox.addChangeListener(e -> notifyTableCheckboxStateChanged());
        mOriginalWeightCheckBox.addChangeListener(e -> notifyTableCheckboxStateChanged());
        mDerivedWeightCheckBox.addChangeListener(e -> notifyTableCheckboxStateChanged());
        mObjectCaseWeightsCheckBox.addChangeListener(e -> notifyTableCheckboxStateChanged());
    }

    /**
     * Tables group: a Data box and a Weights box side by side.
     */
    private class TablesPanel extends TitledTopBorderPanel {
        public TablesPanel() {
            super(mParentDlg.getResString("IDS_PROXMAP_OUTPUT_DATA_BORDER_TABLES"));
        }

        /**
         * Both sub-panels get weightx and weighty 1 with fill BOTH, so they share extra width
         * equally and stretch to the full height of the row.
         */
        @Override
        public JPanel setupViewPanel() {
            JPanel panel = new JPanel(new GridBagLayout());
            GridBagConstraints gbc = new GridBagConstraints();
            int anchor = GridBagConstraints.FIRST_LINE_START;
            Insets insets = (Insets) (DialogUtil.getStandardControlInsets().clone());
            int col = 0;
            int row = 0;

            gbc.weightx = 1.0;
            gbc.weighty = 1.0;
            gbc.fill = GridBagConstraints.BOTH;
            // col++ moves the weights panel to column 1 of the same row.
            DialogUtil.addUsingGBL(panel, setupDataPanel(), gbc, col++, row, 1, 1, anchor, insets);

            DialogUtil.addUsingGBL(panel, setupWeightsPanel(), gbc, col, row, 1, 1, anchor, insets);

            return panel;
        }

        private JPanel setupWeightsPanel() {
            JPanel panel = new JPanel(new GridBagLayout());
            panel.setBorder(BorderFactory.createTitledBorder(
                mParentDlg.getResString("IDS_PROXMAP_OUTPUT_SUB_TAB2_TITLE"))); //$NON-NLS-1$

            GridBagConstraints gbc = new GridBagConstraints();
            int anchor = GridBagConstraints.FIRST_LINE_START;
            Insets insets = (Insets) (DialogUtil.getStandardControlInsets().clone());
            // A 15-pixel left inset indents the checkboxes inside their titled border; the insets
            // are cloned so the shared standard insets stay unchanged.
            insets.left = 15;
            int col = 0;
            int row = 0;

            gbc.weightx = 1.0;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            // Row 0 holds original weights in column 0 and derived weights in column 1; row++ on
            // the second call moves on to row 1.
            DialogUtil.addUsingGBL(panel, mOriginalWeightCheckBox,
                gbc, col++, row, 1, 1, anchor, insets);

            DialogUtil.addUsingGBL(panel, mDerivedWeightCheckBox,
                gbc, col++, row++, 1, 1, anchor, insets);

            // Column is reset so the object/case weights box starts row 1 at the left.
            col = 0;
            DialogUtil.addUsingGBL(panel, mObjectCaseWeightsCheckBox,
                gbc, col, row, 1, 1, anchor, insets);

            // The filler gets weighty 1 so spare height collects under the checkboxes.
            gbc.weighty = 1.0;
            gbc.fill = GridBagConstraints.VERTICAL;

            Box vBox = Box.createVerticalBox();
            DialogUtil.addUsingGBL(panel, vBox, gbc,
                                   col, row, 1, 1, anchor, insets);

            return panel;
        }

        /**
         * Data box laid out as a two-by-two grid: multivariate and derived on row 0, original and
         * combined proximities on row 1, with a filler on row 2.
         */
        private JPanel setupDataPanel() {
            JPanel panel = new JPanel(new GridBagLayout());
            panel.setBorder(BorderFactory.createTitledBorder(
                mParentDlg.getResString("IDS_PROXMAP_OUTPUT_SUB_TAB1_TITLE"))); //$NON-NLS-1$

            GridBagConstraints gbc = new GridBagConstraints();
            int anchor = GridBagConstraints.FIRST_LINE_START;
            Insets insets = (Insets) (DialogUtil.getStandardControlInsets().clone());
            insets.left = 15;
            int col = 0;
            int row = 0;

            gbc.weightx = 1.0;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            DialogUtil.addUsingGBL(panel, mOriginalMultivariateDataCheckBox,
                                   gbc, col++, row, 1, 1, anchor, insets);

            DialogUtil.addUsingGBL(panel, mDerivedProximitiesCheckBox, gbc, col++, row++, 1, 1,
                                   anchor, insets);

            col = 0;
            DialogUtil.addUsingGBL(panel, mOriginalProximitiesCheckBox, gbc, col, row, 1, 1,
                                   anchor, insets);

            // The 10-pixel bottom gap applies to the combined box and also to the filler below it,
            // because the insets object is reused.
            insets.bottom = 10;
            // ++col places combined in column 1, and row++ moves the filler to row 2.
            DialogUtil.addUsingGBL(panel, mCombinedProximitiesCheckBox, gbc, ++col, row++, 1, 1,
                                   anchor, insets);

            col = 0;
            // Spare height goes to the filler row so the grid stays at the top of its border.
            gbc.weighty = 1.0;
            gbc.fill = GridBagConstraints.VERTICAL;

            Box vBox = Box.createVerticalBox();
            DialogUtil.addUsingGBL(panel, vBox, gbc, col, row, 1, 1, anchor, insets);

            return panel;
        }        
    }


    /**
     * Graphs group: one histogram box under a Data border and one under a Weights border, side by
     * side.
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
            Insets insets = (Insets) (DialogUtil.getStandardControlInsets().clone());
            int col = 0;
            int row = 0;

            gbc.weightx = 1.0;
            gbc.fill = GridBagConstraints.HORIZONTAL;
            // Unlike the tables group, these sub-panels fill only horizontally, so they keep their
            // preferred height.
            DialogUtil.addUsingGBL(panel, setupDataPanel(), gbc,
                                   col++, row, 1, 1, anchor, insets);

            DialogUtil.addUsingGBL(panel, setupWeightsPanel(), gbc,
                                   col++, row, 1, 1, anchor, insets);

            return panel;
        }

        private JPanel setupWeightsPanel() {
            JPanel panel = new JPanel(new GridBagLayout());
            panel.setBorder(BorderFactory.createTitledBorder(
                mParentDlg.getResString("IDS_PROXMAP_OUTPUT_SUB_TAB2_TITLE")));

            GridBagConstraints gbc = new GridBagConstraints();
            int anchor = GridBagConstraints.FIRST_LINE_START;
            Insets insets = (Insets) (DialogUtil.getStandardControlInsets().clone());
            insets.left = 15;
            int col = 0;
            int row = 0;

            gbc.weightx = 1.0;
            // The bottom gap separates the single checkbox from the lower edge of its titled
            // border.
            insets.bottom = 10;
            DialogUtil.addUsingGBL(panel, mWeightHistogramCheckBox,
                                   gbc, col, row++, 1, 1, anchor, insets);

            return panel;
        }

        private JPanel setupDataPanel() {
            JPanel panel = new JPanel(new GridBagLayout());
            panel.setBorder(BorderFactory.createTitledBorder(
                mParentDlg.getResString("IDS_PROXMAP_OUTPUT_SUB_TAB1_TITLE")));

            GridBagConstraints gbc = new GridBagConstraints();
            int anchor = GridBagConstraints.FIRST_LINE_START;
            Insets insets = (Insets) (DialogUtil.getStandardControlInsets().clone());
            insets.left = 15;
            int col = 0;
            int row = 0;

            gbc.weightx = 1.0;
            // Same spacing as the weights side, so both graph boxes line up.
            insets.bottom = 10;
            DialogUtil.addUsingGBL(panel, mProximitiesHistogramCheckBox,
                                   gbc, col, row++, 1, 1, anchor, insets);

            return panel;
        }
    }
}
