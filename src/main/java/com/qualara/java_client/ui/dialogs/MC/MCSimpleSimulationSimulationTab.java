/*
 * Shows the fields being simulated as a custom-painted list and lets the user set how the selected
 * one gets its distribution: fitted to a data field of the active document, or set by hand in a
 * parameters panel. Each list cell draws the field name, distribution name, fit-state icon, lock
 * icon and a preview image. Selecting a row runs the list selection listener, which refreshes the
 * labels, mapping combobox, radio buttons, help text and enabled states. The radio buttons and the
 * mapping combobox write their choices back into the selected SimulatedField. Preview images are
 * cached per row in mImageMap, and model changes make the parent dialog re-evaluate OK/Paste.
 */
package com.qualara.java_client.ui.dialogs.MC;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariableSortType;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.MC.res.MCResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.util.DrawUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.AbstractCellEditor;
import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.UIManager;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.plaf.basic.BasicGraphicsUtils;

/**
 * MCSimpleSimulationSimulationTab represents the simulation tab of the simple simulation dialog,
 * it lists the simulated fields and lets the user set their distributions.
 **/
public class MCSimpleSimulationSimulationTab extends BaseMCSimulationTab
    implements ItemListener, ListDataListener, ActionListener, SimulationHelper.ParametersPanelCallback {
    /**
     * Identifier for the source variable list.
     */
    private static final String SRC_VAR_LIST = "IDS_SIMPLE_SIMULATION_SRC_VARLIST";

    // The following items reference the entry fields.
    private SimulatedFieldsList mSimulatedFieldsList;
    /**
     * Wraps the list with no horizontal scrolling; moving its vertical scrollbar repaints the
     * list.
     */
    private JScrollPane mSimulatedFieldsScrollPane;

    /**
     * Placed in the layout and in the tab order, but getMissingHandleSyntax returns an empty
     * string whatever its state.
     */
    private JCheckBox mMissingHandleCheck;

    /**
     * Enabled only when a field is selected whose distribution type is not EMPIRICAL and whose
     * parameter list for that type is non-empty.
     */
    private JButton mSensitivityButton;
    /**
     * Enabled when at least one listed field is unlocked and mapped to a data field; pressing it
     * calls runFitSelectedSub with -1 instead of a row index.
     */
    private JButton mFitAllButton;

    private JLabel mSimulatedInputsLabel;

    private JLabel mSimFieldNameLabel;
    /**
     * Shows the selected field's distribution name next to the icon for its fit state.
     */
    private JLabel mFitStateNameAndImageLabel;

    /**
     * Holds the fit-to-field and manual-parameter radio buttons together.
     */
    private SpssButtonGroup mFitToFieldButtonGroup;
    private JRadioButton mFitToFieldRadioButton;
    /**
     * Index 0 is always the localized "None" entry, followed by every variable of the active
     * document, in document column order.
     */
    private JComboBox mFieldComboBox;
    private JLabel mFieldLabel;
    private JRadioButton mManuallySetParamsRadioButton;

    // These items are for the help panel.
    SimulationHelper.HelpPanel mHelpPanel;
    /**
     * Preview images keyed by SimulationHelper.createImageKey(row index); keys follow row
     * positions, so the entry for a row is removed whenever that row's field is replaced or its
     * sensitivity settings change.
     */
    private Map<String, BufferedImage> mImageMap = new HashMap<String, BufferedImage>();
    /**
     * Scanned data per mapped field name; filled by setScannedVarMap and replaced with an empty
     * map by reloadSimulation(ArrayList).
     */
    private Hashtable<String,BaseMCSimulationTab.ScannedVar> mScannedVarMap = new
    Hashtable<String, BaseMCSimulationTab.ScannedVar>();
    DistributionParametersPanel mDistParamPanel;
    SimulationHelper.PreviewCanvas mCanvas;

    /**
     * Size of the preview image drawn at the right of each cell and passed to the parameters
     * panel.
     */
    public static final Dimension mPreviewImageSize = new Dimension(175,55);
    /**
     * Cell size is the preview size plus margins: 175+50 by 55+25, giving cells of 225 by 80
     * pixels.
     */
    public static final Dimension mFixedCellSize = new Dimension((int)mPreviewImageSize.getWidth()+50,
            (int)mPreviewImageSize.getHeight()+25);
    /**
     * Scroll pane size: 225+100 wide and 80*4 = 320 high, so about four cells are visible at once.
     */
    public static final Dimension mScrollPanePrefferedSize = new Dimension(mFixedCellSize.width+100,mFixedCellSize.height*4);
    Dimension mDistPanelPrefferedSize = new Dimension(250,140);
    Dimension mNamePanelPrefferedSize = new Dimension(150,100);

    /** Create this tab.
     * @param dlg the parent dialog
     */
    public MCSimpleSimulationSimulationTab(BaseTabbedDialog dlg) {
        // The base tab is set up first; initialize then relies on mParent being available for
        // resource strings.
        super(dlg);
        // Add the components to this panel.
        initialize();

    }

    @Override
    public JComponent getDefaultFocusComponent(){
        // The list gets focus first when the tab is shown.
        return mSimulatedFieldsList;
    }

    /* Handle changes to the data model */
    @Override
    public void intervalAdded(ListDataEvent e) {
        ((MCSimpleSimulationModelDlg) mParent).enableOkPaste();
    }

    /**
     * Adding, removing or changing list entries each makes the parent dialog re-evaluate its
     * OK/Paste buttons.
     */
    @Override
    public void intervalRemoved(ListDataEvent e) {
        ((MCSimpleSimulationModelDlg) mParent).enableOkPaste();
    }

    @Override
    public void contentsChanged(ListDataEvent e) {
        ((MCSimpleSimulationModelDlg) mParent).enableOkPaste();
    }

    /**
     * Puts the detail area into its empty state; passing null and -1 to updatePanel empties the
     * parameters panel, and a null type empties the help panel.
     */
    private void clearControls(){
        mSimFieldNameLabel.setText("");
        mFitStateNameAndImageLabel.setText("");
        mFitStateNameAndImageLabel.setIcon(null);
        mSensitivityButton.setEnabled(false);
        mFitAllButton.setEnabled(false);
        mDistParamPanel.updatePanel(null, -1, -1,false);
        mFitToFieldRadioButton.setEnabled(false);
        enableFitToFieldControls(false);
        mHelpPanel.setHelpForDistributionType(null);
    }

    /**
     * Stops at the first fittable field; an empty list leaves the Fit All button disabled.
     */
    private void enableFitAllControl(){
        boolean atLeastOne = false;
        int numFields = getNumSimulatedFields();
        for(int i = 0; i < numFields; i++) {
            SimulatedField simField = getSimulatedFieldAt(i);
            if(canFitToField(simField)) {
                atLeastOne = true;
                break;
            }
        }

        mFitAllButton.setEnabled(atLeastOne);
    }

    /**
     * Traced cases: no selection gives disabled; an EMPIRICAL field gives disabled; any other type
     * is enabled only when getParametersFor returns a non-null, non-empty list.
     */
    private void enableSensitivityButton(){
        SimulatedField simField = getSelectedSimulatedField();
        boolean enabled = true;
        if(simField != null) {
            SimulationHelper.DistributionType dType = simField.getDistributionType();
            if(dType == SimulationHelper.DistributionType.EMPIRICAL) {
                enabled = false;
            }
            else {
                ArrayList distParameters = simField.getParametersFor(dType);
                if(distParameters == null || distParameters.size() == 0) {
                    enabled = false;
                }
            }
        }
        else {
            enabled = false;
        }

        mSensitivityButton.setEnabled(enabled);

    }

    private void enableFitToFieldControls(boolean enabled){
        enableFitToFieldControls(getSelectedSimulatedField(), enabled);
    }

    /**
     * The enabled argument governs only the label and combobox; the fit-to-field radio follows the
     * lock state alone, so a locked field can never switch to fitting, and a null field disables
     * it.
     */
    private void enableFitToFieldControls(SimulatedField simField, boolean enabled){
        mFieldLabel.setEnabled(enabled);
        mFieldComboBox.setEnabled(enabled);
        mFitToFieldRadioButton.setEnabled(simField != null ? !simField.isLocked() : false);

    }

    /**
     * A locked or absent field cannot be switched to manual parameters.
     */
    private void enableManuallySetParamsLabel(SimulatedField simField){
        mManuallySetParamsRadioButton.setEnabled(simField != null ? !simField.isLocked() : false);
    }

    /**
     * Returns null for an empty list, and also when the list has rows but none is selected.
     */
    private SimulatedField getSelectedSimulatedField(){
        SimulatedField simField = null;
        if(mSimulatedFieldsList.getModel().getSize() > 0) {
            simField = (SimulatedField)mSimulatedFieldsList.getSelectedValue();
        }

        return simField;
    }

    /**
     * Validates a snapshot of every listed field through SimulationHelper.validateFields.
     */
    protected boolean validateTabForOKPaste(){
        boolean valid = true;

        // For now just check the field list.
        valid = SimulationHelper.validateFields(getSimulatedFieldsList(), false);

        return valid;
    }

    /**
     * Uses the same rule as validateTabForOKPaste, so the two always agree.
     */
    protected boolean canEnableOkPaste() {
        boolean enable = true;

        // For now just check the field list
        enable = SimulationHelper.validateFields(getSimulatedFieldsList(), false);

        return enable;
    }

    /* Handle changes to the different state fields */
    @Override
    public void itemStateChanged(ItemEvent e) {

    }

    @Override
    public String getDialogHelpID() {
        String helpID = "idh_simulation_simple_simulation";
        return helpID;
    }

    public VarListModel getSrcListModel() {
        return mSimulatedFieldsList.getModel();
    }

    //Generate the syntax for the control settings
    public String getTabSyntax(DialogDataModel dlgModel) {
        // Return "" for now
        StringBuffer retBuff = new StringBuffer("");
        return retBuff.toString();
    }

    /**
     * Builds the keyword, a space, then each non-null variable name followed by a space; for
     * keyword K and variables a and b the result is "K a b " with a trailing space.
     */
    private String getVarListSyntax(String subKeyword, TargetVariableList varList) {
        StringBuffer retBuff = new StringBuffer("");

        retBuff.append(subKeyword);
        retBuff.append(" ");

        StringBuffer varNamesBuff = new StringBuffer("");
        if(varList.getModel().getSize() != 0) {
            for(int i = 0; i < varList.getModel().getSize(); i++) {
                ISpssVariable var = varList.getModel().getElementAt(i);
                if(var != null) {
                    varNamesBuff.append(var.getName());
                    varNamesBuff.append(" ");
                }
            }
        }

        String varNames = varNamesBuff.toString().trim();
        retBuff.append(varNamesBuff.toString());

        return retBuff.toString();
    }

    /**
     * Uses the two-argument reload, so the list is emptied and the controls cleared but the image
     * and scanned-variable maps are kept.
     */
    @Override
    public void reset() {
        super.reset();
        reloadSimulation(null, false);
    }

    /**
     * Always disables OK/Paste and returns false.
     */
    public boolean setEnabledOkPaste() {
        boolean enabled = false;

        ((MCSimpleSimulationModelDlg)mParent).enableOkPaste(enabled);

        return enabled;
    }

    @Override
    protected void aboutToShowTab() {
        super.aboutToShowTab();
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();
        if(source == mFitAllButton) {
            // Any other event source, such as the radio buttons, falls through without action
            // here.
            runFitSelectedSub(-1);
        }
        else if(source == mSensitivityButton) {
            // A negative result means no field has sensitivity iterations yet.
            int existingIterationIndex = SimulationHelper.getIndexOfFieldWithIterations(getSimulatedFieldsList());
            int thisIndex = mSimulatedFieldsList.getSelectedIndex();
            SimulatedField simField = getSelectedSimulatedField();

            // Only asks for confirmation when a different field already has iterations; re-running
            // on the same field goes straight to the sub-dialog.
            if(existingIterationIndex >= 0 && existingIterationIndex != thisIndex) {
                // give the user a chance to see the current sensitivity analysis settings and abort the process if necessary
                SimulatedField sField = getSimulatedFieldAt(existingIterationIndex);

                // The message names the other field, formatted in the application locale, with the
                // application version string as the title; choosing No abandons the whole action.
                int result = SpssAlertOptionPane.showConfirmDialog(this,
                        String.format(ComponentState.getSPSSLocale(),
                                getResString("IDS_MC_EXISTING_ITERATION"), sField.getName()),
                                VersionInfo.getAppVersionString(),
                                SpssAlertOptionPane.OptionType.YES_NO_OPTION);

                if(result == SpssAlertOptionPane.NO_OPTION)
                    return;
            }

            runSensitivityAnalysisSub(simField, thisIndex, existingIterationIndex);
        } //end sensitivity button
    }

    /**
     * The outcome is read right after setVisible returns; nothing changes when the list is empty,
     * nothing is selected, or the sub-dialog is not continued.
     */
    private void runSensitivityAnalysisSub(SimulatedField simField, int index, int existingIterationIndex){
        if(mSimulatedFieldsList.getModel().getSize() > 0) {
            if(simField != null) {

                // ok, we are ready to run the dialog
                SensitivityAnalysisSub dlg = new SensitivityAnalysisSub((BaseTabbedDialog)mParent, simField);
                dlg.setVisible(true);

                // get the results of the dialog
                if(dlg.wasContinuePressed()) {
                    //remove any small graphics that are left
                    if(existingIterationIndex >= 0 && existingIterationIndex != index) {
                        // When continuing, the other field's iteration settings are deleted so its
                        // cell is redrawn without them.
                        SimulatedField sField = getSimulatedFieldAt(existingIterationIndex);
                        // delete the sensitivity analysis on that simulated field and update the list
                        SimulationHelper.deleteIterationFrom(sField);

                        removeImageForRow(existingIterationIndex);
                    }

                    // Drops the current row's cached preview as well, so neither affected cell
                    // keeps an image built from the old settings.
                    removeImageForRow(index);

                    // update the field list and distribution parameters panel
                    mSimulatedFieldsList.repaint();
                    // Refreshes the parameters panel for the selected row after the field's
                    // settings changed.
                    updateDistParamPanel();
                }
            }
        }
    }

    /**
     * Removing a key that is not cached leaves the map unchanged.
     */
    public void removeImageForRow(int index){
        // now remove the image from the image map
        String key = SimulationHelper.createImageKey(index);
        mImageMap.remove(key);
    }

    /**
     * Order matters: initVars creates every control before the layout code adds them, and
     * setTabTraversal runs last because mHelpPanel is only created inside
     * createSimulatedFieldsPanel.
     */
    private void initialize() {
       // Setup the member data and create the controls.
        initVars();
        setDefaults();

        // The main panel carries the titled border and is already added to this tab; everything
        // below goes inside it.
        JPanel mainPanel = createMainPanel();

        // Add the data input field list view control to this panel.
        GridBagConstraints gbl = new GridBagConstraints();

        //Components in mainPanel cannot grow so set everything to 0.0
        gbl.weightx = 0.0;
        gbl.weighty = 0.0;
        gbl.fill = GridBagConstraints.BOTH;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        int marg = DialogUtil.getGroupBoxInnerMargin();
        Insets insets =  new Insets(0,marg,0,0);

        // Grid of the main panel: row 0 holds the inputs label, Fit All and the sensitivity button
        // in columns 0 to 2; rows 1 and 2 hold the list panel (columns 0 to 1) and the detail
        // panel (column 2).
        DialogUtil.addUsingGBL(mainPanel,mSimulatedInputsLabel,
            gbl,0,0,1,1,anchor,insets);

        gbl.weightx = 0.0;
        gbl.weighty = 0.0;
        gbl.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(mainPanel,mFitAllButton,
            gbl,1,0,1,1,GridBagConstraints.FIRST_LINE_END,null);


        // The left panel stacks the list scroll pane above the missing-value checkbox.
        JPanel leftPanel = PanelFactory.getEmptyPanel("");

        // Left panel content
        anchor = GridBagConstraints.FIRST_LINE_START;
        gbl.weightx = 0.2;
        gbl.weighty = 0.0;
        gbl.fill = GridBagConstraints.BOTH;
        insets.set(0, marg, 2, 0);

        DialogUtil.addUsingGBL(leftPanel,mSimulatedFieldsScrollPane,
            gbl,0,0,1,1,anchor,insets);

        // The checkbox row takes the spare vertical space of the left panel, keeping the list at
        // its fixed size at the top.
        gbl.weighty = 1.0;
        gbl.fill = GridBagConstraints.NONE;
        insets.set(2, marg*2, 0, 0);
        DialogUtil.addUsingGBL(leftPanel,mMissingHandleCheck,
            gbl, 0,1,1,1,anchor,insets);


        anchor = GridBagConstraints.FIRST_LINE_START;
        gbl.weightx = 0.2;
        gbl.weighty = 0.0;
        gbl.fill = GridBagConstraints.BOTH;
        // Reuses the insets last set for the checkbox, (2, 2*marg, 0, 0), for the left panel.
        DialogUtil.addUsingGBL(mainPanel,leftPanel,
            gbl,0,1,2,2,anchor,insets);

        anchor = GridBagConstraints.FIRST_LINE_START;
        gbl.weightx = 0.0;
        gbl.weighty = 0.0;
        gbl.fill = GridBagConstraints.BOTH;
        insets =  new Insets(5,0,5,0);

        // Support the sensitivity analysis button
        JPanel saPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        // A right-aligned flow panel keeps the button at the right edge of column 2.
        saPanel.add(mSensitivityButton);
        DialogUtil.addUsingGBL(mainPanel,saPanel,
            gbl,2,0,1,1,anchor,null);

        anchor = GridBagConstraints.FIRST_LINE_START;
        gbl.weightx = 0.8;
        gbl.weighty = 1.0;
        gbl.fill = GridBagConstraints.BOTH;
        insets =  new Insets(5,0,5,0);
        // With weightx 0.8 against the left panel's 0.2, most extra width goes to the detail
        // panel, and its weighty 1.0 lets it take the extra height.
        JPanel rightpnl = createSimulatedFieldsPanel();
        DialogUtil.addUsingGBL(mainPanel,rightpnl,gbl,2,1,1,2,anchor,insets);

        setTabTraversal();
    }

    /**
     * Row 0 holds the name and fit-state panel beside the selection controls, row 1 an empty
     * filler with weighty 0.25, row 2 the help panel across both columns.
     */
    private JPanel createSimulatedFieldsPanel(){
        JPanel simFieldsPanel = new JPanel(new GridBagLayout());

        // Now the rows in this panel
        JPanel simAndFitPanel = createNameFitStatePanel();
        simAndFitPanel.setPreferredSize(mNamePanelPrefferedSize);
        simAndFitPanel.setMinimumSize(mNamePanelPrefferedSize);

        JPanel changeSelectionsPanel = createChangeSelectionsPanel();

        // Assigns mHelpPanel, which clearControls, updateHelpText and setTabTraversal all use, so
        // this method must run before any of them.
        mHelpPanel = createHelpPanel();

        //Add the rows to the parent panel
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.weightx = 0.1;
        constraints.weighty = 0.0;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        int marg = DialogUtil.getGroupBoxInnerMargin();
        Insets insets =  new Insets(marg,15,0,0);
        DialogUtil.addUsingGBL(simFieldsPanel,simAndFitPanel,constraints,0,0,1,1,anchor,insets);

        constraints.weightx = 0.7;
        constraints.weighty = 0.75;
        DialogUtil.addUsingGBL(simFieldsPanel,changeSelectionsPanel,constraints,1,0,1,1,anchor,null);

        constraints.weightx = 0.1;
        constraints.weighty = 0.25;
        JPanel buf = new JPanel();
        DialogUtil.addUsingGBL(simFieldsPanel,buf, constraints,0,1,2,1,anchor,insets);

        constraints.weightx = 1.0;
        constraints.weighty = 0.0;
        DialogUtil.addUsingGBL(simFieldsPanel,mHelpPanel,constraints,0,2,2, 1, anchor,insets);

        return simFieldsPanel;
    }

    /**
     * Creates new label instances and assigns them to the fields, replacing those made in
     * initVars; only these ones are in the layout and receive later updates.
     */
    private JPanel createNameFitStatePanel(){
         JPanel simAndFitPanel = new JPanel(new GridBagLayout());

        //Setup row for the name and fit state.
         GridBagConstraints constraints = new GridBagConstraints();
         constraints.weightx = 0.9;
         constraints.weighty = 0.0;
         constraints.fill = GridBagConstraints.HORIZONTAL;

         int anchor = GridBagConstraints.FIRST_LINE_START;
         int marg = DialogUtil.getGroupBoxInnerMargin();
         Insets insets =  new Insets(0,marg,0,marg);

         mSimFieldNameLabel = new JLabel(getNameLabel(null));
         mFitStateNameAndImageLabel = new JLabel();

         DialogUtil.addUsingGBL(simAndFitPanel,mSimFieldNameLabel,constraints,0,0,1,1,anchor,insets);
         DialogUtil.addUsingGBL(simAndFitPanel,mFitStateNameAndImageLabel,constraints,0,1,1,1,anchor,insets);
         constraints.weightx = 0.0;
         constraints.weighty = 1.0;
         // The filler with weighty 1.0 takes the spare height so the two labels stay at the top.
         JPanel buf = new JPanel();
         DialogUtil.addUsingGBL(simAndFitPanel,buf, constraints,0,2,1,1,anchor,insets);

         return simAndFitPanel;
    }

    /**
     * Rows from the top: fit-to-field radio, the indented field label and combobox,
     * manual-parameters radio, then the indented parameters panel.
     */
    private JPanel createChangeSelectionsPanel(){
       JPanel selectionsPanel = new JPanel(new GridBagLayout());

       GridBagConstraints constraints = new GridBagConstraints();
       constraints.weightx = 1.0;
       constraints.weighty = 0.0;
       constraints.fill = GridBagConstraints.BOTH;

       int anchor = GridBagConstraints.FIRST_LINE_START;
       int marg = DialogUtil.getGroupBoxInnerMargin();
       Insets insets =  new Insets(5,25,0,0);

       // Add fit to field
       DialogUtil.addUsingGBL(selectionsPanel,mFitToFieldRadioButton,constraints,0,0,1,1,anchor,null);

       // Add combobox to the field
       JPanel fieldPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
       fieldPanel.add(mFieldLabel);
       fieldPanel.add(mFieldComboBox);
       DialogUtil.addUsingGBL(selectionsPanel, fieldPanel,constraints,0,1,1,1, anchor,insets);

       //Add the edit parameters row
       DialogUtil.addUsingGBL(selectionsPanel,mManuallySetParamsRadioButton,constraints,0,2,1,1,anchor,null);

       //Add the parameter panel
       constraints.weighty = 1.0;
       // Only the parameters panel grows vertically, so the radio and combobox rows keep their
       // preferred heights.
       constraints.fill = GridBagConstraints.BOTH;
       DialogUtil.addUsingGBL(selectionsPanel, mDistParamPanel, constraints,0,3,1,1, anchor,insets);

       return selectionsPanel;
    }

    /**
     * A throwaway JTextArea supplies the look-and-feel text font for the help text.
     */
    private SimulationHelper.HelpPanel createHelpPanel(){
        JTextArea area = new JTextArea();
        Font panelFont = area.getFont();
        // The preferred width of 10 lets the grid weights size the help panel; the minimum keeps
        // it at least 100 by 110.
        SimulationHelper.HelpPanel panel = new SimulationHelper.HelpPanel(panelFont);
        panel.setFocusable(true);
        Dimension prefferedSize = new Dimension(10,110);
        panel.setPreferredSize(prefferedSize);
        panel.setMinimumSize(new Dimension(100,110));
        return panel;
    }


    /**
     * Adds one titled panel to this tab with full weights so it fills the tab; the remaining
     * controls go inside it.
     */
    private JPanel createMainPanel(){
        GridBagConstraints gbl = new GridBagConstraints();

        int anchor = GridBagConstraints.FIRST_LINE_START;
        int marg = DialogUtil.getGroupBoxInnerMargin();
        Insets insets =  new Insets(marg*1,0,marg*1,2*marg);

        gbl.fill = GridBagConstraints.BOTH;
        gbl.weightx = 1.0;
        gbl.weighty = 1.0;
        // Overrides the insets built just above, giving a top margin of 2*marg, a left margin of
        // marg, a bottom margin of 2 and no right margin.
        insets.set(marg*2, marg, 2,0);
        JPanel panel = new JPanel(new GridBagLayout());
        panel.setBorder(BorderFactory.createTitledBorder(mParent.getResString("IDS_MC_SIMPLE_SIM_TAB_FIELDS_TO_SIMULATE_LABEL")));
        DialogUtil.addUsingGBL(this, panel,gbl, 0, 0, 1, 1, anchor, insets);

        return panel;
    }

    /* Put anything that needs a default here */
    private void setDefaults() {

    }

    /**
     * Reloads the list with the given fields, discarding cached images and scanned variables.
     */
    public void reloadSimulation(ArrayList<SimulatedField> simFields){
        // New maps are assigned rather than cleared, so references obtained earlier from
        // getImageMap or getScannedVarMap keep their old contents.
        mImageMap = new HashMap<String, BufferedImage>();
        mScannedVarMap = new Hashtable<String, BaseMCSimulationTab.ScannedVar>();

        reloadSimulation(simFields, true);
    }

    /**
     * Empties the list and detail area first, so a null or empty argument leaves an empty list
     * with cleared controls.
     */
    public void reloadSimulation(ArrayList<SimulatedField> simFields, boolean replaceImages){
        mSimulatedFieldsList.getModel().removeAll();
        // The alphabetical sort type is set before the fields are added.
        mSimulatedFieldsList.getModel().setSortType(SpssVariableSortType.alpha);
        clearControls();

        if(simFields != null && simFields.size() > 0) {
            //add the fields to the list
            for(SimulatedField field : simFields) {
                mSimulatedFieldsList.getModel().addElement(field,replaceImages);
            }

            // Selecting the first row fires the selection listener, which fills the detail panels
            // for that field.
            mSimulatedFieldsList.setSelectedIndex(0);
        }

        // Recomputes OK/Paste from field validation, also when the list ended up empty.
        doEnableRunPaste();
    }

    /**
     * Builds the controls and wires their listeners; it also empties the list model, so any fields
     * must be supplied later through reloadSimulation or setSimulatedPredictors.
     */
    private void initVars() {
        ToggleButtonAction action = new ToggleButtonAction(mParent,
                "IDS_MC_SIMULATED_FIELD_FITALL_BUTTON");

        mFitAllButton = new JButton(action);
        mFitAllButton.addActionListener(this);

        ToggleButtonAction action2 = new ToggleButtonAction(mParent,
                "IDS_MC_SIMPLE_SIM_TAB_SENSITIVITY_BUTTON");

        mSensitivityButton = new JButton(action2);
        mSensitivityButton.addActionListener(this);

        //Source variable list
        mSimulatedFieldsList = new SimulatedFieldsList(VariableList.VarMoveType.eMoveOriginal);
        // Registers this tab for list data events so any model change re-evaluates OK/Paste.
        mSimulatedFieldsList.getModel().addListDataListener(this);
        mSimulatedFieldsList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        mSimulatedFieldsList.setIdentifier(SRC_VAR_LIST);
        mSimulatedFieldsList.setContextMenuFlags(
            mSimulatedFieldsList.getContextMenuFlags()
                |8
        );
        // A fixed cell width and height keep each row at 225 by 80 pixels however the renderer
        // paints.
        mSimulatedFieldsList.setCellRenderer(new MyListCellRenderer());
        mSimulatedFieldsList.setFixedCellWidth((int)mFixedCellSize.getWidth());
        mSimulatedFieldsList.setFixedCellHeight((int)mFixedCellSize.getHeight());

        // Each selection change refreshes the detail panels and OK/Paste, and keeps the list
        // focused even though the refresh updates many other controls.
        mSimulatedFieldsList.addListSelectionListener(new ListSelectionListener(){
            @Override
            public void valueChanged(ListSelectionEvent e) {
                mSimulatedFieldsList.requestFocusInWindow();
                updatePanelsBasedOnSimFieldSelection();
                ((MCSimpleSimulationModelDlg) mParent).enableOkPaste();
                // Request the focus again once the pending events are processed.
                SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        mSimulatedFieldsList.requestFocusInWindow();
                    }
                });
            }
        });

        mSimulatedInputsLabel =
            DialogUtil.createLabel(mParent,
            "IDS_MC_SIMPLE_SIMULATION_INPUTS_LABEL");
        mSimulatedInputsLabel.setLabelFor(mSimulatedFieldsList);
        mSimulatedFieldsScrollPane = new JScrollPane(mSimulatedFieldsList);
        mSimulatedFieldsScrollPane.setPreferredSize(mSimulatedFieldsList.getMinimumSize());
        mSimulatedFieldsScrollPane.setHorizontalScrollBarPolicy(
            JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        mSimulatedFieldsScrollPane.setVerticalScrollBarPolicy(
            JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        // This size replaces the preferred size set from the list's minimum size just above.
        mSimulatedFieldsScrollPane.setPreferredSize(mScrollPanePrefferedSize);
        mSimulatedFieldsScrollPane.setMinimumSize(mScrollPanePrefferedSize);


        // Repaints on every scrollbar adjustment so the custom-painted cells are redrawn while
        // scrolling.
        mSimulatedFieldsScrollPane.getVerticalScrollBar().addAdjustmentListener(new AdjustmentListener(){
            @Override
            public void adjustmentValueChanged(AdjustmentEvent e) {
               // Repaint the list while scrolling
                mSimulatedFieldsList.repaint();
            }});

        mSimFieldNameLabel = new JLabel(getNameLabel(null));
        mFitStateNameAndImageLabel = new JLabel();
        // This tab is passed as the SimulationHelper.ParametersPanelCallback it implements.
        mDistParamPanel = new DistributionParametersPanel(this, false);
        mDistParamPanel.setDistLabelText(mParent.getResString("IDS_MC_SIMPLE_SIMULATION_DISTRIBUTIONS_COMBO_LABEL"));
        mDistParamPanel.setPreferredSize(mDistPanelPrefferedSize);
        mDistParamPanel.setMinimumSize(mDistPanelPrefferedSize);
        mDistParamPanel.setPreviewImageSize(mPreviewImageSize);

        mFitToFieldButtonGroup = new SpssButtonGroup();

        // The FitToFieldAction given here does nothing; the listener below does the work.
        mFitToFieldRadioButton =
            DialogUtil.createRadioButton(mParent,
                "IDS_MC_SIMPLE_SIMULATION_FIT_TO_FIELD_RADIO", new FitToFieldAction());
        mFitToFieldButtonGroup.add(mFitToFieldRadioButton);
        // Leaving manual mode recomputes the fit state from the combobox; if the field is already
        // in a fitted state, that state is kept as is.
        mFitToFieldRadioButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                SimulatedField simField = getSelectedSimulatedField();
                if(simField != null && simField.getAutoFitState() == MonteCarloSimulationDlg.FitToState.ManualDefined)
                    setFieldAutoFitSate(false);
                processFitToFieldSelection();
            }
        });

        mFieldLabel = DialogUtil.createLabel(mParent, "IDS_MC_SIMPLE_SIMULATION_FIELD_COMBO_LABEL");
        mFieldComboBox = new JComboBox();
        mFieldLabel.setLabelFor(mFieldComboBox);

        // The EditParametersAction given here does nothing; the listener below does the work.
        mManuallySetParamsRadioButton =
            DialogUtil.createRadioButton(mParent,
           "IDS_MC_SIMPLE_SIMULATION_EDIT_THE_PARAMS_RADIO", new EditParametersAction());
        mFitToFieldButtonGroup.add(mManuallySetParamsRadioButton);
        // Choosing manual parameters always sets the state to ManualDefined before refreshing the
        // controls.
        mManuallySetParamsRadioButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                setFieldAutoFitSate(true);
                processSetManualParamsSelection();
            }
        });

        mMissingHandleCheck =
            DialogUtil.createCheckBox(mParent,
                "IDS_MC_SIMPLE_MISSING_HANDLE_CHECK", null);

        // Leaves the list empty at construction.
        loadMatchingVariablesFromGatingDialog();
    }

    /**
     * The manual radio is selected by now, so the parameters panel becomes editable for an
     * unlocked field while the mapping combobox is disabled.
     */
    private void processSetManualParamsSelection(){
        enableDistParamPanel();
        enableFitToFieldControls(false);
        enableFitAllControl();
        enableSensitivityButton();

        repaint();
    }

    /**
     * Enables the mapping combobox regardless of lock state; on a selection change,
     * updatePanelsBasedOnSimFieldSelection then re-applies lock-aware enablement. The parameters
     * panel turns read-only because the manual radio is not selected.
     */
    private void processFitToFieldSelection(){
        enableFitToFieldControls(true);
        enableDistParamPanel();
        enableFitAllControl();
        enableSensitivityButton();
        doEnableRunPaste();

        repaint();
    }

    /**
     * OK/Paste are enabled exactly when every listed field passes validation.
     */
    private void doEnableRunPaste(){
        ((MCSimpleSimulationModelDlg)mParent).enableOkPaste(validateTabForOKPaste());
    }

    /**
     * Derives the fit state: manual gives ManualDefined; otherwise "None" (index 0) in the
     * combobox gives DistributionFittedBefore and any variable gives MatchedAndFitted. With no
     * selection only the repaint happens.
     */
    private void setFieldAutoFitSate(boolean manual){
        SimulatedField simField = getSelectedSimulatedField();

        if(simField != null) {
            // update the autofit state of the simfield
            if(manual) {
                simField.setAutoFit(MonteCarloSimulationDlg.FitToState.ManualDefined);
            }
            else {
                if(mFieldComboBox.getSelectedIndex() == 0) {
                    simField.setAutoFit(MonteCarloSimulationDlg.FitToState.DistributionFittedBefore);
                }
                else {
                    simField.setAutoFit(MonteCarloSimulationDlg.FitToState.MatchedAndFitted);
                }
            }

            updateFitStateLabel(simField);
        }

        repaint();
    }

    private void updateFitStateLabel(SimulatedField field){
        String distName = SimulationHelper.getDistributionName(field.getDistributionType());
        JLabel label = SimulationHelper.createStateImageLabel(field, false);

        // Text is prepared for bidirectional rendering only when that layout mode is on and the
        // name is non-empty.
        if(ComponentState.isBtdRtlOrLtr() && (distName != null && distName.length() > 0))
            this.mFitStateNameAndImageLabel.setText(ComponentState.prepareStringForBidiRendering(distName));
        else
            this.mFitStateNameAndImageLabel.setText(distName);

        // Only the icon is borrowed from the helper-built label; that label itself is never
        // displayed.
        mFitStateNameAndImageLabel.setIcon(label.getIcon());
    }

    /**
     * Skips the update when the list is empty.
     */
    private void enableDistParamPanel(){
        if(mSimulatedFieldsList.getModel().getSize() > 0) {
            updateDistParamPanel();
        }
    }

    private void updateDistParamPanel(){
        int index = mSimulatedFieldsList.getSelectedIndex();
        SimulatedField simField = (SimulatedField)mSimulatedFieldsList.getSelectedValue();

        updateDistParamPanel(simField, index);
    }

    /**
     * The panel is editable only for an unlocked field while the manual radio is selected; a
     * locked field in manual mode or any field in fit mode gets a read-only panel, and a null
     * field gives false.
     */
    private void updateDistParamPanel(SimulatedField simField, int index){
        boolean enableFlag = false;

        if(simField != null) {
            enableFlag = !simField.isLocked() && mManuallySetParamsRadioButton.isSelected();
        }

        mDistParamPanel.updatePanel(simField, index, enableFlag);
    }

    /**
     * For an empty list this passes null and -1, which clears the controls.
     */
    private void updatePanelsBasedOnSimFieldSelection(){
        SimulatedField simField = null;
        int index = -1;
        if(mSimulatedFieldsList.getModel().getSize() > 0) {
            index = mSimulatedFieldsList.getSelectedIndex();
            simField = (SimulatedField)mSimulatedFieldsList.getSelectedValue();
        }

        updatePanelsBasedOnSimFieldSelection(simField, index);
    }

    /**
     * Order matters: the parameters panel is first updated using the previous radio state, then
     * updateRadioButtonSelection selects the right radio and its process method refreshes the
     * panel again with the new state.
     */
    private void updatePanelsBasedOnSimFieldSelection(SimulatedField simField, int index){
        if(simField != null) {
            if(ComponentState.isBtdRtlOrLtr() && (getNameLabel(simField) != null && getNameLabel(simField).length() > 0))
                mSimFieldNameLabel.setText(ComponentState.prepareStringForBidiRendering(getNameLabel(simField)));
            else
                mSimFieldNameLabel.setText(getNameLabel(simField));

            // update the fitto state
            updateFitStateLabel(simField);
            // update the parameters panel
            updateDistParamPanel(simField, index);
            // Enabled here provisionally; enableSensitivityButton below sets its final state.
            mSensitivityButton.setEnabled(true);
            updateFitToFieldCombobox(simField);
            // Runs either processSetManualParamsSelection or processFitToFieldSelection, which
            // also re-evaluate Fit All, sensitivity and OK/Paste.
            updateRadioButtonSelection(simField);
            updateHelpText(simField.getDistributionType());

            // now fix up the enabled state for the remaining controls
            enableFitToFieldControls(simField, simField != null ?
                    !simField.isLocked() && mFitToFieldRadioButton.isSelected() : false);

            // Runs after the radio update so the enable states reflect the field's stored fit
            // state.
            enableFitAllControl();
            enableSensitivityButton();

            enableManuallySetParamsLabel(simField);
        }
        else {
            clearControls();
        }

        mDistParamPanel.repaint();
    }

    /**
     * JRadioButton.setSelected fires no action event, so the radio listeners that change the fit
     * state are not triggered; the matching process method is called directly instead.
     */
    private void updateRadioButtonSelection(SimulatedField simField){
        boolean isManuallySet = simField.getAutoFitState() == MonteCarloSimulationDlg.FitToState.ManualDefined;

        if(isManuallySet) {
            mManuallySetParamsRadioButton.setSelected(true);
            processSetManualParamsSelection();
        }
        else {
            mFitToFieldRadioButton.setSelected(true);
            processFitToFieldSelection();
        }
    }

    public void updateHelpText(SimulationHelper.DistributionType distributionType){
        mHelpPanel.setHelpForDistributionType(distributionType);
    }

    /**
     * Rebuilds the choices for each selection: "None" plus every variable name of the active
     * document.
     */
    private void updateFitToFieldCombobox(SimulatedField simField){
        // Get the combo box contents
        Vector<String> items = new Vector<String>();

        // Add the lead "None" item
        String noneStr = mParent.getResString("IDS_MC_SIMULATED_FIELD_TABLE_FITTO_NONE");
        items.add(noneStr);

        // Add vars for current document to the list
        String mappedVar = simField.getMappedName();

        //get currently active document
        DataMgr mgr = DataMgr.getDataMgr();

        // Reads the variables of the document that is active at selection time, not of a fixed
        // document.
        ISpssDataSrc ds = mgr.getDataSource(mgr.getActiveDocumentId());
        int numCols = ds.columnCount();
        for(int i = 0; i < numCols; i++) {
            ISpssVariable var = ds.getVariable(i);
            items.add(var.getName());
        }

        // Replacing the model discards the previous choices and selection.
        mFieldComboBox.setModel(new DefaultComboBoxModel(items));


        // The check is an exact, case-sensitive match; a mapping named "old" with variables "age"
        // and "income" is cleared and "None" is shown, while "age" is selected as is.
        if(!items.contains(mappedVar)) {
            // Not valid mapping, remove it
            simField.setMappedName("");
            mFieldComboBox.setSelectedIndex(0);
        }
        else {
            // Valid mapping, show it
            mFieldComboBox.setSelectedItem(mappedVar);
        }

        mFieldComboBox.addItemListener(new FieldComboboxListener());
    }

    /**
     * Writes the combobox choice into the selected field's mapping: "None" clears it, any other
     * entry is stored trimmed.
     */
    class FieldComboboxListener implements ItemListener{
        @Override
        public void itemStateChanged(ItemEvent e) {
            SimulatedField simField = getSelectedSimulatedField();
            if(simField != null) {
                // Update the field name
                JComboBox cb = (JComboBox)e.getSource();
                Object chosenItem = cb.getSelectedItem();
                String noneStr =
                    mParent.getResString("IDS_MC_SIMULATED_FIELD_TABLE_FITTO_NONE");

                // Compares against the localized "None" text, so a data variable whose name equals
                // that text is also treated as no mapping.
                if(chosenItem.equals(noneStr)) {
                    simField.setMappedName("");
                }
                else {
                    //strip excess spaces
                    String mappedName = ((String)mFieldComboBox.getSelectedItem()).trim();
                    simField.setMappedName(mappedName);
                }

                // Handle buttons that depend upon fittable fields
                enableFitAllControl();
                enableSensitivityButton();
                updateFitStateLabel(simField);
                repaint();
            }
        }
    }

    /**
     * Does nothing; the manual radio's behaviour is in the listener added in initVars.
     */
    class EditParametersAction implements ActionListener {
        @Override
        public void actionPerformed(ActionEvent e) {
        }
    }

    /**
     * Does nothing; the fit-to-field radio's behaviour is in the listener added in initVars.
     */
    class FitToFieldAction implements ActionListener {
        @Override
        public void actionPerformed(ActionEvent e) {
        }
    }

    /**
     * The field name follows the resource label directly with no separator added; a null field
     * yields the label alone.
     */
    private String getNameLabel(SimulatedField simField){
        StringBuffer buff = new StringBuffer(mParent.getResString("IDS_MC_SIMPLE_SIMULATION_NAME_LABEL"));

        if(simField == null)
            buff.append("");
        else
            buff.append(simField.getName());

        return buff.toString();
    }

    /** Clears the simulated fields list.
     */
    private void loadMatchingVariablesFromGatingDialog(){
        mSimulatedFieldsList.getModel().removeAll();
    }

    /**
     * A field can be fitted when it is not locked and is mapped to a data field.
     */
    private boolean canFitToField(SimulatedField simField){
        // A null, empty or all-blank mapped name means no mapping; for example "  " gives false
        // even for an unlocked field.
        boolean canFit = false;
        if(simField != null) {
            simField.getAutoFitState();
            boolean hasMapping = simField.getMappedName() != null && simField.getMappedName().trim().length() != 0;
            canFit = !simField.isLocked() && hasMapping;
        }

        return canFit;
    }

    /**
     * Repaints the list so the cell shows the new distribution, and re-validates for OK/Paste.
     */
    @Override
    public void processDistributionSelection(Object source, SimulationHelper.DistributionType distributionType){
        doEnableRunPaste();
        mSimulatedFieldsList.repaint();
    }

    public String[] getDistributionNames(SimulatedField simField){
        return simField != null ? SimulationHelper.getDistributionNames(simField) : null;
    }

    @Override
    public void processTableUpdate(SimulatedField simField){
        mSimulatedFieldsList.repaint();
        doEnableRunPaste();
    }

    /**
     * Returns the live map, not a copy.
     */
    @Override
    public Hashtable<String, BaseMCSimulationTab.ScannedVar> getScannedVarMap(){
        return mScannedVarMap;
    }

    @Override
    public Map<String, BufferedImage> getImageMap(){
        return mImageMap;
    }

    /**
     * Counts every row in the list model.
     */
    @Override
    public int getNumSimulatedFields(){
        return mSimulatedFieldsList.getModel().getSize();
    }

    /**
     * Returns null for locked or unmapped fields, so callers can skip those rows by a null check.
     */
    @Override
    public SimulatedField getFitToSimulatedField(int index){
        SimulatedField simField = getSimulatedFieldAt(index);
        return canFitToField(simField) ? simField : null;
    }

    /**
     * Copies the entries into the existing map, so references from getScannedVarMap see the new
     * data, unlike reloadSimulation, which swaps in new maps.
     */
    @Override
    public void setScannedVarMap(Hashtable<String, BaseMCSimulationTab.ScannedVar> scannedVarMap){
        mScannedVarMap.clear();
        mScannedVarMap.putAll(scannedVarMap);

        int numFields = getNumSimulatedFields();
        for(int i = 0; i < numFields; i++) {
            SimulatedField simField = getFitToSimulatedField(i);
            if(simField != null) {
                BaseMCSimulationTab.ScannedVar scannedVar = mScannedVarMap.get(simField.getMappedName());
                if(scannedVar != null) {
                    scannedVar.getValMap();
                    scannedVar.getStartPos();
                    scannedVar.getEndPos();
                    if(scannedVar.getHistoBins() == null) {
                    }
                }
            }
        }

        // the cached preview images are stale now
        mImageMap.clear();
        // With the image cache cleared, the repaint makes every cell rebuild its preview.
        mSimulatedFieldsList.repaint();
    }

    /**
     * Replaces each listed field by the first predictor with the same name ignoring case and keeps
     * fields with no match; predictors that match no listed field are not added.
     */
    @Override
    public void setSimulatedPredictors(ArrayList<SimulatedField> predictors){
        ArrayList<SimulatedField> newFields = new ArrayList<SimulatedField>();
        // The selected row is remembered so it can be restored after the reload.
        int numFields = getNumSimulatedFields();
        int selectedIndex = mSimulatedFieldsList.getSelectedIndex();

        for(int i = 0; i < numFields; i++) {
            SimulatedField simField = getSimulatedFieldAt(i);
            String name = simField.getName();
            int j;
            for(j = 0; j < predictors.size(); j++) {
                SimulatedField predictor = predictors.get(j);
                // Example: with rows Age and Income and predictors [age], the result is [age,
                // Income] and the cached image of row 0 is dropped.
                if(name.equalsIgnoreCase(predictor.getName())) {
                    // replace the field by the matching predictor and drop its cached image
                    newFields.add(predictor);
                    removeImageForRow(i);
                    break;
                }
            }

            // no matching predictor, keep the current field
            if(j == predictors.size()) {
                // The inner loop ran to the end without a break, so no predictor matched this
                // field.
                newFields.add(simField);
            }
        }

        // The two-argument reload keeps the image and scanned-variable maps, apart from the
        // entries removed above.
        reloadSimulation(newFields, false);
        // Restoring the selection fires the selection listener, refreshing the detail panels for
        // the restored row.
        mSimulatedFieldsList.setSelectedIndex(selectedIndex);
    }

    /**
     * The list of simulated fields; it turns off the base list's custom tooltips and builds its
     * own from the hovered cell's icons.
     */
    class SimulatedFieldsList extends SrcVariableList {
        public SimulatedFieldsList(VariableList.VarMoveType moveType) {
            super(moveType);
            turnOffCustomTooltips();
        }

        /* Swallow popup triggers so that no context menu is shown. */
        @Override
        protected void processMouseEvent(MouseEvent e){
            if(e.isPopupTrigger()){
                e.consume();
            }

            super.processMouseEvent(e);
        }

        /**
         * The tooltip depends on where in the cell the pointer is, using the graph, lock and fit
         * rectangles recorded by the cell panel when it last painted.
         */
        @Override
        public String getToolTipText( MouseEvent event ){
            Point pt = event.getPoint();
            // Converts the pointer position to a row index.
            int index = mSimulatedFieldsList.locationToIndex(pt);

            String tooltipText = null;
            SimulatedField simField = getSimulatedFieldAt(index);
            if(simField != null) {
                SimulationHelper.DistributionType distType = simField.getDistributionType();

                // The renderer hands back its one shared CellPanel, so the rectangles read below
                // come from that panel's most recent paint and are positions within a cell, not
                // within a given row.
                MyListCellRenderer aRenderer = (MyListCellRenderer)getCellRenderer();
                CellPanel panel = (CellPanel)aRenderer.getListCellRendererComponent(
                    mSimulatedFieldsList, simField, index, false, false);

                // Subtracting the cell origin turns the pointer position into cell-relative
                // coordinates, as the painted rectangles use.
                Rectangle bounds = getCellBounds(index, index);

                Point ptInBounds = new Point(pt.x - bounds.x, pt.y - bounds.y);

                //check to see if the point is in the graph rect
                if(null!=panel.mGraphRect && panel.mGraphRect.contains(ptInBounds)) {
                    // Return the description of the distribution
                    tooltipText = SimulationHelper.getDistributionHelpIconTooltip(distType);
                }

                //check to see if the point is in the lock image rect
                if(null!=panel.mLockImageRect) { //panel may not be been rendered yet, unless user mouse moves very quickly across
                    // A lock tooltip is only given for locked fields.
                    if(panel.mLockImageRect.contains(ptInBounds)) {
                        if(simField.isLocked()) {
                            tooltipText = mParent.getResString("IDS_MC_SIMPLE_FIELD_LOCKED");
                        }
                    }
                }
                //check to see if the point is in the fit image rect
                if(null!=panel.mFitImageRect) { //panel may not be been rendered yet, unless user mouse moves very quickly across
                    // Checked last, so the fit-state text wins when rectangles overlap; a null
                    // rectangle means the panel has not painted yet.
                    if(panel.mFitImageRect.contains(ptInBounds)) {
                    	 tooltipText = getStateTextForField(simField);
                    }
                }
            }

            return tooltipText;
        }
    }

    /**
     * Every row is painted by the same CellPanel, which this renderer loads with the row's field,
     * index, selection and focus before each paint.
     */
    class MyListCellRenderer extends AbstractCellEditor implements ListCellRenderer {
       CellPanel mPanel;

       /**
        * The single panel is created once and reused for every row.
        */
       public MyListCellRenderer(){
         mPanel = new CellPanel();
       }

       /**
        * Although we are a cell renderer, we are required to implement CellEditor too
        * because of some legacy reason, so we need to use an abstract class to implement
        * the interface with unimplemented methods
        */
       @Override
       public Object getCellEditorValue(){
          String retVal = "";
          return retVal;
       }

       @Override
       public Component getListCellRendererComponent(
          JList list,
          Object value,
          int index,
          boolean isSelected,
          boolean cellHasFocus)
        {
            // For values that are not a SimulatedField the panel is returned unchanged, still
            // holding the previous row's state.
            if(value instanceof SimulatedField) {

                mPanel.setField((SimulatedField)value);
                mPanel.setIndex(index);
                mPanel.setIsSelected(isSelected);
                mPanel.setCellHasFocus(cellHasFocus);
                SimulatedField field = (SimulatedField)value;
                // Clears any panel tooltip so the list's getToolTipText decides what is shown.
                mPanel.setToolTipText((String)null);

                StringBuffer buff = new StringBuffer(field.getName());
                buff.append(" ");
                String dist = SimulationHelper.getDistributionName(field.getDistributionType());
                buff.append(dist);
                buff.append(" ");
                if(field.isLocked()){
                   buff.append(mParent.getResString("IDS_MC_SIMPLE_FIELD_LOCKED"));
                }else{
                   buff.append(mParent.getResString("IDS_MC_SIMPLE_FIELD_UNLOCKED"));
                }
                buff.append(" ");

                String fitState = getStateTextForField(field);
                if(fitState != null && fitState.length() > 0) {
                    buff.append(fitState);
                }

                // The accessible name joins field name, distribution name, locked or unlocked text
                // and the fit-state text with spaces, since the painted cell has no readable text
                // components.
                mPanel.getAccessibleContext().setAccessibleName(buff.toString());
            }

            // The same panel instance is returned for every row.
            return mPanel;
        }
     }

    /** The panel that paints the cell data
     *
     */
    class CellPanel extends JPanel {
        /**
         * Position of the preview image inside a cell, set only when an image is drawn.
         */
        private Rectangle mGraphRect;
        private Rectangle mLockImageRect;
        private Rectangle mFitImageRect;
        /**
         * Row index passed along when the preview image is requested.
         */
        private int mIndex;
        private boolean mIsSelected;
        private boolean mCellHasFocus;

        /**
         * The field painted on the next paint call; paint draws nothing while it is null.
         */
        SimulatedField mSimField;
        JLabel label = new JLabel();

        /**
         * Horizontal gaps used for items drawn against the left and right edges of the cell.
         */
        int leftPadding = 5;
        int rightPadding = 5;

        CellPanel() {
            setBorder(BorderFactory.createEmptyBorder(5,5,5,5));
            setOpaque(true);
            this.setBackground(Color.white);
            setBorder(BorderFactory.createLineBorder(Color.BLUE,2));

            // Add for tooltips
            ToolTipManager.sharedInstance().registerComponent(this);
            addMouseListener(new MouseAdapter() {
                @Override
                public void mouseMoved(MouseEvent event) {
                    setToolTipText(event);
                }
            });
        }

        public void setField(com.qualara.java_client.ui.dialogs.MC.SimulatedField field){
           mSimField = field;
        }

        /**
         * To handle tooltip outside of 'getToolTipText ' method.
         * Otherwise, other places that call 'getToolTipText' would always
         * visit this cell regardless the mouse position in tooltip
         * @param e the mouse moved event
         */
        public void setToolTipText(MouseEvent e) {

            // Handle the different tooltip cases here

            //check to see if the point is in the graph rect
            Point temp = e.getPoint();
            String tooltipText = "";
            if(mGraphRect.contains(temp)) {
                tooltipText = "GRAPH";
            }

            //check to see if the point is in the lock image rect
            if(mLockImageRect.contains(temp)) {
               tooltipText = "mLockImageRect";
            }

            //check to see if the point is in the fit image rect
            if(mFitImageRect.contains(temp)) {
                tooltipText = "mFitImageRect";
            }

            // this will remove the tip if tooltip is ""
            setToolTipText(tooltipText);

        }

        //Renders a list item using current select state
        private void paintBorder(Graphics2D graphics, Rectangle bounds){
            // The cell background follows the list's selection or normal background, so cells
            // match the list's colours.
            Color origColor = graphics.getColor();
            DrawUtil.fillRect(graphics, mIsSelected ? mSimulatedFieldsList.getSelectionBackground() : mSimulatedFieldsList.getBackground(), bounds);

            int height = mIndex == mSimulatedFieldsList.getModel().
                getSize() ? bounds.height - 3 : bounds.height - 3;

            //paint the cell border
            graphics.setColor(Color.BLACK);
            // Draws a black frame 1 pixel in from the top left, with its height 3 pixels less than
            // the cell.
            graphics.drawRect(1, 1, bounds.width-2, height);
            graphics.setColor(origColor);
        }

        /**
         * Paints everything by hand instead of using child components and records the icon and
         * image rectangles that the tooltip code reads.
         */
        @Override
        public void paint(Graphics g){
            Graphics2D graphics = (Graphics2D)g;

            // With no field set, nothing is painted.
            if(mSimField != null) {

                // Bounds start at 0,0 because painting uses the panel's own coordinates.
                Rectangle bounds = new Rectangle(0,0,getBounds().width, getBounds().height);

                Color brdrColor = mIsSelected ? mSimulatedFieldsList.getSelectionForeground() : mSimulatedFieldsList.getForeground();
                Font plainFont = label.getFont();
                Font boldFont = plainFont.deriveFont(Font.BOLD);
                // The name uses a bold font 2 points larger than the label's default font.
                Font biggerBoldFont = boldFont.deriveFont(plainFont.getSize() + 2.0F);

                // Background and frame are drawn first and the focus outline over them, so text
                // and icons stay on top.
                paintBorder(graphics,bounds);
                paintFocus(g, bounds);

                graphics.setColor(brdrColor);

                graphics.setFont(biggerBoldFont);

                int usedHeight = graphics.getFontMetrics().getHeight() + graphics.getFontMetrics().getAscent();
                // Measured after the larger bold font is set, so the name sits 5 pixels plus that
                // font's maximum ascent from the top.
                int ascent = g.getFontMetrics().getMaxAscent();
                int top = 5 + ascent;
                int graphTop = top;
                // draw the name
                graphics.drawString(mSimField.getName(), leftPadding, top);

                //draw the text for the distribution type
                String distType = SimulationHelper.getDistributionName(mSimField.getDistributionType());
                graphics.setFont(plainFont);
                int stringWidth = graphics.getFontMetrics().stringWidth(distType);
                // The distribution name is right-aligned, rightPadding from the edge, with its
                // baseline at the plain font's maximum ascent.
                graphics.drawString(distType, bounds.width - stringWidth - rightPadding, g.getFontMetrics().getMaxAscent());

                // draw the fitAt image
                JLabel fitState = SimulationHelper.createStateImageLabel(mSimField, true);

                // Centres the fit icon vertically in the space below the name baseline: with
                // height 80, top 20 and a 16-pixel icon, fitY = 20 + (80 - 20 - 16)/2 = 42.
                int fitY = top + (bounds.height - top - fitState.getIcon().getIconHeight())/2;
                fitState.getIcon().paintIcon(this, graphics, leftPadding, fitY);
                // Recorded so getToolTipText can tell when the pointer is over the fit icon.
                mFitImageRect = new Rectangle(leftPadding, fitY, fitState.getIcon().getIconWidth(), fitState.getIcon().getIconHeight());


                //draw the lock image
                JLabel lockLabel = createLockLabel(mSimField);
                int iconWidth = fitState.getIcon().getIconWidth();
                // The lock icon sits 5 pixels right of the fit icon, on the same row.
                int lockImageX = leftPadding + iconWidth + 5;
                // createLockLabel gives an icon only for locked fields, so unlocked fields show no
                // lock and the rectangle keeps the value from an earlier paint.
                if(lockLabel.getIcon()!= null) {
                    mLockImageRect = new Rectangle(lockImageX, fitY,
                        lockLabel.getIcon().getIconWidth(), lockLabel.getIcon().getIconHeight());

                    lockLabel.getIcon().paintIcon(this, graphics, lockImageX, fitY);
                }

                //draw the graph image relative to the right side of the cells rect
                BufferedImage previewImage = mDistParamPanel.getImageForField(mSimField, mIndex, mPreviewImageSize, true);
                if(previewImage != null) {
                    // The preview is right-aligned and its top is at the name baseline.
                    int imageLeft = bounds.width - previewImage.getWidth() - rightPadding;
                    mGraphRect = new Rectangle(imageLeft, graphTop,
                        previewImage.getWidth(), previewImage.getHeight());
                    graphics.drawImage(previewImage, imageLeft, graphTop, null);
                }

            }
        }

        public void setIndex(int index) {
            mIndex = index;
        }

        public void setIsSelected(boolean isSelected) {
            mIsSelected = isSelected;
        }

        public void setCellHasFocus(boolean cellHasFocus) {
            mCellHasFocus = cellHasFocus;
        }

        /**
         * Paints the dashed line to indicate focus
         * @param graphics the graphics to paint on
         * @param bounds the cell bounds
         */
        private void paintFocus(Graphics graphics, Rectangle bounds){
            // Draws the dashed focus outline only for the focused cell, 3 pixels inside its
            // bounds.
            if(mCellHasFocus){
              Color origColor = graphics.getColor();
              graphics.setColor(com.qualara.charteditor.util.DrawUtil.convertIfColorEqualsBackground(this.getBackground(),UIManager.getColor("ToggleButton.focus")));
              Rectangle rect = new Rectangle(bounds);
              // Shrinks the rectangle by 3 pixels on each side so the dashes fall inside the black
              // frame.
              rect.grow(-3, -3);
              BasicGraphicsUtils.drawDashedRect(graphics, rect.x, rect.y, rect.width, rect.height);
              graphics.setColor(origColor);
            }
        }
    }

    /**
     * Generate the syntax string for autofit N cases parameter
     *
     * @return null, this tab has no such syntax
     */
    @Override
    public String getAutofitNCasesSyntax() {
        return null;
    }

    /**
     * Returns the syntax string for Missing include/exclude
     *
     * @return an empty string
     */
    @Override
    public String getMissingHandleSyntax() {
        return "";
    }

    /**
     * Nothing to update in this tab.
     */
    @Override
    void updateParameterCellFor(Vector<String> vec) {
    }

    /**
     * Returns the simulated field at the specified index
     * @param index the index of the simulated field to retrieve
     * @return the simulated field
     */
    private SimulatedField getSimulatedFieldAt(int index){
        // Returns the raw model element cast to SimulatedField.
        SimulatedField simField =
            (SimulatedField)mSimulatedFieldsList.getModel().getElementAt(index);
            return simField;
    }

    /*
     * Set the focus traversal.
     */
    private void setTabTraversal() {
        // Clears the stored order first so that repeated calls do not add components twice.
        mComponentOrder.clear();
        addToComponentOrder(mFitAllButton);
        addToComponentOrder(mSimulatedFieldsList);
        addToComponentOrder(mMissingHandleCheck);
        addToComponentOrder(mSensitivityButton);
        addToComponentOrder(mFitToFieldButtonGroup);
        addToComponentOrder(mFieldComboBox);
        if(mDistParamPanel != null) {
            if(mDistParamPanel.getDistNamesCombo() != null) {
                addToComponentOrder(mDistParamPanel.getDistNamesCombo());
            }
            if(mDistParamPanel.getDistNamesCombo() != null) {
                addToComponentOrder(mDistParamPanel.getParamTable());
            }
        }
        addToComponentOrder(mHelpPanel);
        // The dialog's command buttons come after this tab's controls in the tab order.
        Component comps[] = mParent.getCmdButtonPanel().getComponents();
        for(Component comp : comps) {
            addToComponentOrder(comp);
        }
    }

    /**
     * Returns a new Vector in list order; later changes to the model do not affect it.
     */
    private Vector<SimulatedField> getSimulatedFieldsList(){
        Vector<SimulatedField> list = new Vector<SimulatedField>();

        VarListModel model = mSimulatedFieldsList.getModel();
        for(int i = 0; i < model.getSize(); i++) {
            list.add((SimulatedField)model.getElementAt(i));
        }

        return list;
    }

    /**
     * Locked fields get an icon label loaded from the image path named in the resource bundle;
     * unlocked fields get a text-only label with no icon.
     */
    private JLabel createLockLabel(SimulatedField simField){
        JLabel label =  new JLabel();
        boolean isLocked = simField.isLocked();

        // Need to get the Resource bundle to get the ID string and set the image value
        ResourceBundle bundle = ResUtil.getBundle(
                MCResBundle.getDefaultResourceBundleName(),
                ResUtil.getLocale());
        // The icon file name is read from the bundle and put under the image folder to build the
        // resource path.
        if(isLocked) {
            String stateImageKey = "IDS_MC_SIMULATED_FIELD_LOCK_IMAGE";
            String locMessage = mParent.getResString("IDS_MC_SIMULATED_FIELD_NOT_SET_TOOLTIP");

            URL url = ResUtil.getImageResourceFullPath(
                    MCResBundle.getImageFolder()+ ResUtil.getString(bundle, stateImageKey));

            ImageIcon icon = new ImageIcon(url);
            label = new JLabel(icon);
            label.setToolTipText(locMessage);
        }
        else {
            // A blank-text label with no icon, which paint checks for to skip the lock icon.
            label.setText("  ");
        }

        return label;
    }

    /**
     * The fit-state text is the tooltip of the state label that SimulationHelper builds for the
     * field.
     */
    private String getStateTextForField(SimulatedField field){
    	JLabel label = SimulationHelper.createStateImageLabel(field, false);

    	// Gives null when no label was built, which the cell renderer treats as having no
    	// fit-state text.
    	String tooltipText = label !=null? label.getToolTipText(): null;

        return tooltipText;
    }
}
