package com.qualara.java_client.ui.dialogs.market_research.mapping.proxmap;

import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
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
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

public class ProxmapOutputSubCriteriaTab extends ProxmapBaseTab implements
        ProxmapOutputTab.OutputSubTabInterface,
        ISourceChangeListener,
        IRestrictionChangeListener,
        IGraphOutputStateProvider,
        ITableCheckboxStateListener {

    LeidenProxmapDlg mParentDlg;
    ProxmapOutputTab mParentTab;

    // data model keys
    private static final String KEY_OUTPUT_CRITERIA_SINGLE_SOURCE = "KEY_OUTPUT_CRITERIA_SINGLE_SOURCE";
    private static final String KEY_OUTPUT_CRITERIA_RESTRICTION_NOT_ENABLED = "KEY_OUTPUT_CRITERIA_RESTRICTION_NOT_ENABLED"; // true unless restriction is FIXED or ATTRIBUTE

    // output checkboxes
    private JCheckBox mSummaryCheck;
    private JCheckBox mDiagnosticsCheck;
    private JCheckBox mIterationHistoryCheck;
    private JCheckBox mStressDecompositionCheck;

    // plot checkboxes
    private JCheckBox mIterationHistoryGraphCheck;
    private JCheckBox mStressPlotCheck;
    
    // source and restriction state
    private boolean singleSource = false;
    private boolean restrictionNotEnabled = false;

    // listeners for IGraphOutputStateProvider
    private List<IGraphOutputStateListener> graphOutputStateListeners = new ArrayList<IGraphOutputStateListener>();

    // dependency tracking for ITableCheckboxStateProvider
    private List<ITableCheckboxStateProvider> otherTabProviders = new ArrayList<ITableCheckboxStateProvider>();

    // suppresses warnings until defaults are set; guards against re-entrant checkbox handling
    private boolean isInitializing = true;
    private boolean isHandlingCheckboxChange = false;
    
    // return output syntax
    @Override
    public String getPrintSyntax() {
        // Both builders start non-empty; the options builder starting at length 1 ("(") is what
        // the empty check below relies on.
        StringBuilder printBuilder = new StringBuilder(" CRITERIA ");
        StringBuilder optionsBuilder = new StringBuilder("(");
        
        if(mSummaryCheck.isSelected()) {
            optionsBuilder.append("SUMMARY ");
        }
        if(mDiagnosticsCheck.isSelected()) {
            optionsBuilder.append("DIAGNOSTICS ");
        }
        if(mIterationHistoryCheck.isSelected()) {
            optionsBuilder.append("ITERATIONS ");
        }
        if(mStressDecompositionCheck.isSelected()) {
            optionsBuilder.append("STRESS ");
        }
        // A length of 1 means only "(" was added, so no option is selected and no CRITERIA
        // subcommand is emitted at all. Otherwise, for example with Summary and Stress selected,
        // the result is " CRITERIA (SUMMARY STRESS)", with the trailing space trimmed before ")".
        if(optionsBuilder.length() == 1) {
            return "";
        }
        return printBuilder.append(optionsBuilder.toString().trim()).append(")").toString();
    }
    
    // return plot syntax
    @Override
    public String getPlotSyntax() {
        StringBuilder printBuilder = new StringBuilder(" CRITERIA ");
        StringBuilder optionsBuilder = new StringBuilder("(");
        
        if(mIterationHistoryGraphCheck.isSelected()) {
            optionsBuilder.append("ITERATIONS ");
        }
        if(mStressPlotCheck.isSelected()) {
            optionsBuilder.append("STRESS ");
        }
        // Same empty test as in getPrintSyntax: with neither plot checkbox selected, the result is
        // "", not " CRITERIA ()".
        if(optionsBuilder.length() == 1) {
            return "";
        }
        return printBuilder.append(optionsBuilder.toString().trim()).append(")").toString();
    }
    
    // set defaults by default
    @Override
    public void setDefaults(){
        mSummaryCheck.setSelected(true);
        mDiagnosticsCheck.setSelected(false);
        mIterationHistoryCheck.setSelected(false);
        mIterationHistoryGraphCheck.setSelected(false);
        mStressDecompositionCheck.setSelected(false);
        mStressPlotCheck.setSelected(false);
        singleSource = true;
        restrictionNotEnabled = true;
        isInitializing = false;
    }
    
    // we must arrange focus traversal to be in expected order rather than default
    public void setFocusTraversalPolicy() {
        Vector v = new Vector();
        v.add(mSummaryCheck);
        // right column
        v.add(mIterationHistoryCheck);
        // second row, left column
        v.add(mDiagnosticsCheck);
        // right column
        v.add(mStressDecompositionCheck);
        // plots - left column
        v.add(mIterationHistoryGraphCheck);
        // right column
        v.add(mStressPlotCheck);
        super.setComponentOrder(v);
    }

    /**
     * initVars must run before renderPanel and setFocusTraversalPolicy, because both use the
     * checkboxes it creates. mParentDlg must be set before initVars, because the checkbox actions
     * and resource strings read from it.
     */
    public ProxmapOutputSubCriteriaTab(ProxmapOutputTab parent, BaseDialog baseDialog) {
        super(baseDialog, true);

        mParentTab = parent;
        mParentDlg = mParentTab.getParentDlg();

        setLayout(new GridBagLayout());
        initVars();
        renderPanel(this);
        setFocusTraversalPolicy();
    }

    private void renderPanel(JPanel panel){
        // table label
        GridBagConstraints gbc = new GridBagConstraints();
        int iHeaderAlign = GridBagConstraints.LINE_START;
        // The shared standard insets are cloned because the code below changes individual fields,
        // and those edits must not leak into other dialogs' layouts.
        Insets tableLabelInsets = (Insets) DialogUtil.getStandardControlInsets().clone();

        JPanel tableHeaderPanel = new JPanel(new GridBagLayout());
        JPanel tableBorderPanel = new JPanel(new GridBagLayout());

        Border matteBorder = BorderFactory.createMatteBorder(1, 0, 0, 0, Color.GRAY);
        tableBorderPanel.setBorder(matteBorder);

        gbc.weightx = 0.0d;
        gbc.weighty = 0.0d;
        gbc.fill = GridBagConstraints.NONE;

        // add label to table panel
        tableLabelInsets.left = 3;
        DialogUtil.addUsingGBL(tableHeaderPanel, new JLabel(mParentDlg.getResString("IDS_PROXMAP_OUTPUT_SUB_CRITERIA_TABLES")),
                gbc, 0, 0, 1, 1, iHeaderAlign, tableLabelInsets);

        // add the gray line following the label
        gbc.weightx = 1.0d;

        gbc.fill = GridBagConstraints.HORIZONTAL;
        // The top inset of 4 moves the one-pixel matte line down so it sits roughly level with the
        // middle of the label text instead of its top.
        tableLabelInsets.top = 4;
        tableLabelInsets.right = 3;
        tableLabelInsets.left = 2;
        DialogUtil.addUsingGBL(tableHeaderPanel, tableBorderPanel,
                gbc, 1, 0, 1, 1, iHeaderAlign, tableLabelInsets);

        // add the tableheader panel now
        gbc.weightx = 1.0d;

        gbc.fill = GridBagConstraints.HORIZONTAL;
        tableLabelInsets.bottom = 5;
        DialogUtil.addUsingGBL(panel, tableHeaderPanel,
                gbc, 0, 0, 3, 1, GridBagConstraints.FIRST_LINE_START, tableLabelInsets);

        // checkbox panel
        GridBagConstraints leftCheckConstraints = new GridBagConstraints();
        int iCheckAlign = GridBagConstraints.FIRST_LINE_START;
        Insets checkIndent = (Insets) DialogUtil.getStandardControlInsets().clone();
        checkIndent.left = 15;
        checkIndent.top = 10;

        // left checkboxes
        leftCheckConstraints.weightx = 1.0d;

        // left constraints
        leftCheckConstraints.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(panel, mSummaryCheck, leftCheckConstraints, 0, 1, 1, 1, iCheckAlign, checkIndent);

        // right constraints
        DialogUtil.addUsingGBL(panel, mIterationHistoryCheck, leftCheckConstraints, 1, 1, 1, 1, iCheckAlign, checkIndent);
        DialogUtil.addUsingGBL(panel, mDiagnosticsCheck, leftCheckConstraints, 0, 2, 1, 1, iCheckAlign, checkIndent);
        DialogUtil.addUsingGBL(panel, mStressDecompositionCheck, leftCheckConstraints, 1, 2, 1, 1, iCheckAlign, checkIndent);

        // graphs panel
        GridBagConstraints graphLabelConstraints = new GridBagConstraints();
        int iTopGraphAlign = GridBagConstraints.LINE_START;
        Insets graphInsets = (Insets) DialogUtil.getStandardControlInsets().clone();
        JPanel tablePanel = new JPanel(new GridBagLayout());
        JPanel tableBorderedPanel = new JPanel(new GridBagLayout());
        tableBorderedPanel.setBorder(BorderFactory.createMatteBorder(1, 0, 0, 0, Color.GRAY));

        graphLabelConstraints.weightx = 0.0d;
        graphLabelConstraints.weighty = 0.0d;
        graphLabelConstraints.fill = GridBagConstraints.NONE;

        graphInsets.left = 3;
        graphInsets.top = 14;
        DialogUtil.addUsingGBL(tablePanel, new JLabel(mParentDlg.getResString("IDS_PROXMAP_OUTPUT_SUB_CRITERIA_GRAPHS")),
                graphLabelConstraints, 0, 4, 1, 1, iTopGraphAlign, graphInsets);

        // second column fill remaining blank space
        graphLabelConstraints.weightx = 1.0d;

        graphLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
        graphInsets.top = 15;
        graphInsets.right = 3;
        graphInsets.left = 2;

        DialogUtil.addUsingGBL(tablePanel, tableBorderedPanel,
                graphLabelConstraints, 1, 4, 1, 1, iTopGraphAlign, graphInsets);

        graphLabelConstraints.weightx = 1.0d;

        graphLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
        graphInsets.bottom = 5;
        DialogUtil.addUsingGBL(panel, tablePanel, graphLabelConstraints, 0, 4, 3, 1, GridBagConstraints.FIRST_LINE_START, graphInsets);

        int iBottomAlign = GridBagConstraints.FIRST_LINE_START;
        Insets rowIndent = (Insets) DialogUtil.getStandardControlInsets().clone();
        rowIndent.left = 15;
        graphLabelConstraints.weightx = 1.0;
        graphLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
        // last row takes the remaining vertical space
        graphLabelConstraints.weighty = 1.0;

        // render plot checkboxes
        DialogUtil.addUsingGBL(panel, mIterationHistoryGraphCheck, graphLabelConstraints, 0, 5, 1, 1, iBottomAlign, rowIndent);
        graphLabelConstraints.weightx = 1.0;
        DialogUtil.addUsingGBL(panel, mStressPlotCheck, graphLabelConstraints, 1, 5, 1, 1, iBottomAlign, rowIndent);
    }

    private void initVars(){

        // create the buttons, checkboxes
        mSummaryCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_PROXMAP_OUTPUT_SUB_CRITERIA_SUMMARY"));
        mDiagnosticsCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_PROXMAP_OUTPUT_SUB_CRITERIA_DIAGNOSTICS"));
        mIterationHistoryCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_PROXMAP_OUTPUT_SUB_CRITERIA_ITERATION_HISTORY"));
        mStressDecompositionCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_PROXMAP_OUTPUT_SUB_CRITERIA_STRESS_DECOMPOSITION"));

        mIterationHistoryGraphCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_PROXMAP_OUTPUT_SUB_CRITERIA_ITERATION_HISTORY_GRAPH"));
        mStressPlotCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_PROXMAP_OUTPUT_SUB_CRITERIA_STRESS_PLOT"));
        
        // add change listeners to checkboxes to track graph output state
        registerGraphCheckboxListeners();
        // add change listeners to track table checkbox dependencies
        registerTableCheckboxListeners();
    }
    
    /**
     * Register change listeners on graph checkboxes to detect state changes.
     */
    private void registerGraphCheckboxListeners() {
        // One listener instance is shared by both plot checkboxes; listeners are told only that
        // something changed, and then query hasGraphOutput for the current state.
        javax.swing.event.ChangeListener changeListener = new javax.swing.event.ChangeListener() {
            @Override
            public void stateChanged(javax.swing.event.ChangeEvent e) {
                notifyGraphOutputStateChanged();
            }
        };
        
        mIterationHistoryGraphCheck.addChangeListener(changeListener);
        mStressPlotCheck.addChangeListener(changeListener);
    }

    /**
     * Register change listeners on table checkboxes to track dependencies.
     * Summary checkbox cannot be unselected if no other table checkbox is selected.
     */
    private void registerTableCheckboxListeners() {
        mSummaryCheck.addChangeListener(e -> {
            // When summary checkbox changes, validate if unselecting
            handleSummaryCheckboxChange();
        });

        mDiagnosticsCheck.addChangeListener(e -> {
            handleOtherTableCheckboxChange();
        });

        mIterationHistoryCheck.addChangeListener(e -> {
            handleOtherTableCheckboxChange();
        });

        mStressDecompositionCheck.addChangeListener(e -> {
            handleOtherTableCheckboxChange();
        });
    }

    /**
     * Handle state change of summary checkbox.
     * Validation happens AFTER the checkbox selection state has changed.
     */
    private void handleSummaryCheckboxChange() {
        // Prevent recursion from our forced setSelected(true)
        if (isHandlingCheckboxChange) {
            return;
        }

        // Only validate if user is trying to UNSELECT the summary checkbox
        if (!mSummaryCheck.isSelected()) {
            // Check if any other table checkbox (from this tab or the other tab) is selected
            if (!isAnyTableCheckboxSelected()) {
                try {
                    isHandlingCheckboxChange = true;
                    // Show error: cannot unselect summary if no other tables are selected
                    mSummaryCheck.setSelected(true); // Re-select it
                    // While isInitializing is true the checkbox is still forced back on, but no
                    // dialog is shown; setDefaults clears the flag, so warnings only appear after
                    // defaults have been applied.
                    if (!isInitializing) {
                        // The warning is deferred with invokeLater so the modal dialog opens after
                        // the current change event has finished dispatching, not in the middle of
                        // the checkbox's own state update.
                        SwingUtilities.invokeLater(() ->
                            SpssAlertOptionPane.showWarningMessageDialog(
                                this,
                                mParentDlg.getResString("IDS_PROXMAP_OUTPUT_SUB_CRITERIA_TABLES_SUMMARY_UNCHECK_WARNINGS"),
                                mParentDlg.getResString("IDS_PROXMAP_ERROR_MESSAGE_POPUP_HEADER")
                            )
                        );
                    }
                } finally {
                    isHandlingCheckboxChange = false;
                }
            }
        }
    }

    /**
     * Handle state change of other table checkboxes (Diagnostics, Iteration History, Stress Decomposition).
     * Validation happens AFTER the checkbox selection state has changed.
     */
    private void handleOtherTableCheckboxChange() {
        // Prevent recursion from our forced setSelected(true)
        if (isHandlingCheckboxChange) {
            return;
        }

        // If at least one checkbox is selected, no problem
        if (isAnyTableCheckboxSelected()) {
            return;
        }

        // No other table checkboxes are selected, so summary should remain selected
        // Re-select the summary checkbox with a warning
        if (!mSummaryCheck.isSelected()) {
            try {
                isHandlingCheckboxChange = true;
                mSummaryCheck.setSelected(true);
                if (!isInitializing) {
                    SwingUtilities.invokeLater(() ->
                        SpssAlertOptionPane.showWarningMessageDialog(
                            this,
                            mParentDlg.getResString("IDS_PROXMAP_OUTPUT_SUB_CRITERIA_TABLES_SUMMARY_WARNINGS"),
                            mParentDlg.getResString("IDS_PROXMAP_ERROR_MESSAGE_POPUP_HEADER")
                        )
                    );
                }
            } finally {
                isHandlingCheckboxChange = false;
            }
        }
    }

    /**
     * Check if any table checkbox (from this tab or other tabs) is currently selected.
     * @return true if at least one table checkbox is selected, false otherwise
     */
    private boolean isAnyTableCheckboxSelected() {
        // Check this tab's other checkboxes
        if (mDiagnosticsCheck.isSelected() ||
            mIterationHistoryCheck.isSelected() ||
            mStressDecompositionCheck.isSelected()) {
            return true;
        }

        // Check other tabs' checkboxes via registered providers
        for (ITableCheckboxStateProvider provider : otherTabProviders) {
            if (provider.hasAnyTableCheckboxSelected()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Register another tab as a provider of table checkbox state.
     * This tab (Summary checkbox) will track changes from that tab.
     * @param provider The tab providing checkbox state
     */
    public void registerOtherTabProvider(ITableCheckboxStateProvider provider) {
        if (!otherTabProviders.contains(provider)) {
            otherTabProviders.add(provider);
            provider.addTableCheckboxStateListener(this);
        }
    }

    /**
     * Implement ITableCheckboxStateListener callback.
     * Called when another tab notifies of checkbox state changes.
     */
    @Override
    public void tableCheckboxStateChanged() {
        // Another tab has notified us that checkbox state changed
        // Validate summary checkbox state
        handleOtherTableCheckboxChange();
    }

    // listen for single source set
    @Override
    public void sourceChanged(Object[] sources) {
        int count = 0;
        // Only PMSourceSet entries are counted. An empty array, or one with a single source set,
        // gives singleSource true; two or more give false.
        for(Object source : sources) {
            if(source instanceof PMSourceSet) {
                count += 1;
            }
        }
        if(count > 1) {
            singleSource = false;
        } else {
            singleSource = true;
        }
    }

    // restriction change
    @Override
    public void restrictionChange(String newRestriction) {
        // The comparison ignores case and is null-safe because the literal is the receiver; a null
        // or any other value counts as restriction not enabled.
        if("FIXED".equalsIgnoreCase(newRestriction)
                || "ATTRIBUTE".equalsIgnoreCase(newRestriction)) {
            restrictionNotEnabled = false;
        } else {
            restrictionNotEnabled = true;
        }
    }
    
    @Override
    public void saveTabState(DialogDataModel aDesModel) {
        // Only the source and restriction flags are stored here; the checkbox selections are not
        // part of this tab's saved state.
        aDesModel.putBoolean(KEY_OUTPUT_CRITERIA_SINGLE_SOURCE, singleSource);
        aDesModel.putBoolean(KEY_OUTPUT_CRITERIA_RESTRICTION_NOT_ENABLED, restrictionNotEnabled);
    }

    @Override
    public void loadTabState(DialogDataModel aDesModel, BaseProcedureDialog.NameLabelOption varNameOption) {
        // Fall back to true when the model has no stored value, which matches the values
        // setDefaults assigns.
        singleSource = true;
        Boolean storedSingleSource = aDesModel.getBoolean(KEY_OUTPUT_CRITERIA_SINGLE_SOURCE);
        if(null != storedSingleSource) {
            singleSource = storedSingleSource;
        }
        
        restrictionNotEnabled = true;
        Boolean storedRestrictionNotEnabled = aDesModel.getBoolean(KEY_OUTPUT_CRITERIA_RESTRICTION_NOT_ENABLED);
        if(null != storedRestrictionNotEnabled) {
            restrictionNotEnabled = storedRestrictionNotEnabled;
        }
    }
    
    // IGraphOutputStateProvider implementation
    @Override
    public boolean hasGraphOutput() {
        return mIterationHistoryGraphCheck.isSelected() || mStressPlotCheck.isSelected();
    }
    
    @Override
    public void addGraphOutputStateListener(IGraphOutputStateListener listener) {
        // Duplicate listeners are ignored, so a listener registered twice is notified only once
        // per change.
        if (!graphOutputStateListeners.contains(listener)) {
            graphOutputStateListeners.add(listener);
        }
    }
    
    @Override
    public void removeGraphOutputStateListener(IGraphOutputStateListener listener) {
        graphOutputStateListeners.remove(listener);
    }
    
    /**
     * Notify all registered listeners that graph output state has changed.
     */
    private void notifyGraphOutputStateChanged() {
        // Iterates the live list, so a listener that adds or removes listeners during the callback
        // would cause a ConcurrentModificationException.
        for (IGraphOutputStateListener listener : graphOutputStateListeners) {
            listener.graphOutputStateChanged();
        }
    }
}
