/*
 * Builds an options sub-dialog over the parent procedure dialog with two integer text fields and
 * four check boxes in two titled groups, stacked in one grid column. The constructor runs initVars
 * to create the controls, then lays them out, sets the focus order, applies the defaults and
 * packs. Every edit to either field's document calls updateContinue, which enables Continue only
 * while both fields hold text. Each field carries a TextFieldAction keyed by one of the two
 * constants below, and each check box carries a ToggleButtonAction keyed by its own resource
 * string.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.quality_control.improved_control_charts;

import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.IntTextField;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class OptionSubDlg extends BaseSubDialog implements DocumentListener{
    static final String  NUM_SIGMAX = "IDS_NUM_SIGMAS";
    static final String  MIN_SUBGROUP_SIZE = "IDS_MIN_SUBGROUP_SIZE";
    
    private JLabel mNumSigmasLabel;
    private IntTextField mNumSigmas;
    private JLabel mMinSubSizeLabel;
    private IntTextField mMinSubgroupSize;
    private JCheckBox mCapCheck;
    private JCheckBox mPerfCheck;
    private JCheckBox mSpecLimitCheck;
    private JCheckBox mMeanSigmasCheck;
    
    public OptionSubDlg(BaseProcedureDialog parentDlg, String dialogTitle) {
        super (parentDlg, dialogTitle, true);
        // initialize ends with pack, so it must run before setLocationRelativeTo; positioning
        // relative to the parent needs the packed size to place the dialog correctly.
        initialize();
        setLocationRelativeTo (parentDlg);
    }
    
    public String getDialogHelpID () {
        return("");
    }
    
    /**
     * Returns true without reading any field, so pressing Continue is never blocked here; only
     * updateContinue can hold it back.
     */
    public boolean continuePressed () {
        return(true);
    }
    
    /**
     * All three document notifications go to the same check, so typing, deleting and programmatic
     * setText calls all re-evaluate Continue.
     */
    public void insertUpdate (DocumentEvent e){updateContinue();}    
    public void removeUpdate (DocumentEvent e){updateContinue();}    
    public void changedUpdate (DocumentEvent e){updateContinue();}    
    
    private void updateContinue(){
        boolean enableFlag = true;
        // Only emptiness is tested here; the numeric value in each field is not checked. For
        // example, clearing the subgroup field gives length 0 and disables Continue until a digit
        // is typed again.
        if (mNumSigmas.getText().length() <= 0 ||
            mMinSubgroupSize.getText().length() <= 0){
            enableFlag = false;
        }
        
        enableContinue(enableFlag);
    }
    
    private void initVars() {        
        mNumSigmasLabel = DialogUtil.createLabel (mParentDlg, "IDS_QCONTROL_PROCESS_CAP_OPTION_SUB_NUM_SIGMAS");
        mNumSigmas = new IntTextField (1,10,true);
        mNumSigmas.setAction (new TextFieldAction (mParentDlg,NUM_SIGMAX));
        // The listener is attached before mMinSubgroupSize exists, so no text may be set on this
        // field inside initVars; updateContinue reads both fields and would fail on the null one.
        mNumSigmas.getDocument().addDocumentListener(this);
        mNumSigmasLabel.setLabelFor(mNumSigmas);
        
        mMinSubSizeLabel = DialogUtil.createLabel (mParentDlg, "IDS_QCONTROL_PROCESS_CAP_OPTION_SUB_MIN_SUBGROUP_SIZE");
        mMinSubgroupSize = new IntTextField(2,100,true);
        mMinSubgroupSize.setAction(new TextFieldAction(mParentDlg,MIN_SUBGROUP_SIZE));
        mMinSubgroupSize.getDocument().addDocumentListener(this);
        mMinSubSizeLabel.setLabelFor(mMinSubgroupSize);
        
        ToggleButtonAction _act = new ToggleButtonAction(this, "IDS_QCONTROL_PROCESS_CAP_OPTION_SUB_CAPABILITY");
        mCapCheck = new JCheckBox(_act);
        
        _act = new ToggleButtonAction(this, "IDS_QCONTROL_PROCESS_CAP_OPTION_SUB_PERFORMANCE");
        mPerfCheck = new JCheckBox(_act);
        
        _act = new ToggleButtonAction(this, "IDS_QCONTROL_PROCESS_CAP_OPTION_SUB_SPEC_LIMIT");
        mSpecLimitCheck = new JCheckBox(_act);
        
        _act = new ToggleButtonAction(this, "IDS_QCONTROL_PROCESS_CAP_OPTION_SUB_MIN_SIGMA");
        mMeanSigmasCheck = new JCheckBox(_act);
    }    
    
    private void initialize(){
        initVars();
        JPanel  p = getViewPanel();
        GridBagConstraints  cons = new GridBagConstraints();
        
        cons.weightx = 1.0;
        cons.weighty = 1.0;
        cons.fill = GridBagConstraints.BOTH;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        // This single Insets object is reused and changed between calls, so later edits affect
        // only rows added afterwards.
        Insets insets = new Insets(0,0,0,0);
        int groupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();
        insets.left = groupBoxInnerMargin;
        // Adds 50 pixels of internal width to every cell, widening each row beyond its preferred
        // size.
        cons.ipadx = 50;
                
        DialogUtil.addUsingGBL (p,
            PanelFactory.getBasicPanel(new JComponent[]{mNumSigmasLabel, mNumSigmas},PanelFactory.PanelType.xaxis,""),
            cons, 0, 0, 1, 1,anchor, insets);
        
        // From here on the top margin is non-zero, so rows 1 to 3 are spaced apart while row 0
        // sits flush at the top.
        insets.top = groupBoxInnerMargin;
        DialogUtil.addUsingGBL (p,
            PanelFactory.getBasicPanel(new JComponent[]{mMinSubSizeLabel, mMinSubgroupSize},PanelFactory.PanelType.xaxis,""),
            cons, 0, 1, 1, 1,anchor, insets);
        
        DialogUtil.addUsingGBL(p, 
            PanelFactory.getBasicPanel(new JComponent[]{mCapCheck, mPerfCheck},PanelFactory.PanelType.yaxis,mParentDlg.getResString("IDS_QCONTROL_PROCESS_CAP_OPTION_SUPERCURVE_TITLE")), 
            cons, 0, 2, 1, 1,anchor,insets);        
        DialogUtil.addUsingGBL(p, 
            PanelFactory.getBasicPanel(new JComponent[]{mSpecLimitCheck,mMeanSigmasCheck},PanelFactory.PanelType.yaxis,mParentDlg.getResString("IDS_QCONTROL_PROCESS_CAP_OPTION_REFERENCE_TITLE")), 
            cons, 0, 3, 1, 1,anchor,insets);        
        
        setFocusTraversalPolicy();
        // Defaults come after the listeners are attached, so these setText calls fire
        // updateContinue and Continue starts enabled for "3" and "2".
        setDefaults();
        pack();
    }
    
    private void setDefaults(){
        mNumSigmas.setText("3");
        mMinSubgroupSize.setText("2");
        mCapCheck.setSelected(true);
        mPerfCheck.setSelected(false);
        mSpecLimitCheck.setSelected(true);
        mMeanSigmasCheck.setSelected(false);
    }
    private void setFocusTraversalPolicy(){
        Vector  v = new Vector();
        v.add(mNumSigmas);
        v.add(mMinSubgroupSize);
        v.add(mCapCheck);
        v.add(mPerfCheck);
        v.add(mSpecLimitCheck);
        v.add(mMeanSigmasCheck);
        // The command buttons are appended after the six controls so Tab reaches them last;
        // mCmdButtonPanel must already hold its buttons when this runs.
        int len = mCmdButtonPanel.getComponentCount();
        for (int i=0; i<len; ++i) v.add(mCmdButtonPanel.getComponent(i));
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(v,false));
    }
}
