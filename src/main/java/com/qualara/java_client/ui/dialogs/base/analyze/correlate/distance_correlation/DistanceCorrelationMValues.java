/*
 * Shows a sub-dialog with a titled Missing Values group holding two radio buttons, listwise and
 * pairwise. They are grouped so only one can be selected, and listwise is selected by default.
 * init creates the buttons and sets that default before building the nested panels that place
 * them. It then fixes the tab order and packs.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.correlate.distance_correlation;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

public class DistanceCorrelationMValues extends BaseSubDialog implements FocusListener {

    private JRadioButton mListWiseRadio;      // Missing Values pane radio buttons
    private JRadioButton mPairWiseRadio;  
    
    /**
     * Package-visible keys that match the action keys given to the two radio buttons in initVars.
     */
    static final String DCRC_MISSING_VALUES_LISTWISE_RADIO_KEY = "IDS_DCR_LIST_WISE_RADIO";
    static final String DCRC_MISSING_VALUES_PAIRWISE_RADIO_KEY = "IDS_DCR_PAIR_WISE_RADIO";
  
    public DistanceCorrelationMValues(BaseProcedureDialog base) {
        // The title comes from the parent procedure dialog's resource bundle.
        super(base, base.getResString("IDS_DCR_MISSING_TITLE"), true);
        setLocationRelativeTo(getParent());
    }

    @Override
    public void focusGained(FocusEvent e) {
    }
    
    @Override
    public void focusLost(FocusEvent e) {
    }
    
    @Override
	public String getDialogHelpID() {
        // The empty string gives this sub-dialog no help topic.
        return "";
    }

    @Override
    protected void loadState(DialogDataModel dataModel)  {
        // Adds nothing beyond the base class's state loading.
        super.loadState(dataModel);
    }
	
    @Override
    protected void init() {
        super.init();
        // The buttons must exist before setDefaults selects one and before the panels add them.
        initVars();
        setDefaults();
        
        JPanel viewPanel = getViewPanel();
        GridBagConstraints gbCon = new GridBagConstraints();
        int gap = DialogUtil.getComponentGroupGap();
        // Leaves a group-sized gap below the missing values panel.
        Insets gapInsets = new Insets(0, 0, gap, 0);
         
        JPanel btnPanelM = setUpMissingPanel();
        gbCon.fill = GridBagConstraints.BOTH;
        gbCon.weighty = 1.0;
        gbCon.weightx = 1.0;
        DialogUtil.addUsingGBL(viewPanel, btnPanelM, gbCon, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, gapInsets);
        
        setTabTraversalOrder();
        pack();
    }
    
    private void initVars(){ 
    	
    	// Each radio button's action is keyed by the same string as the matching constant above.
    	ToggleButtonAction listWiseRadioAction = new ToggleButtonAction(this, "IDS_DCR_LIST_WISE_RADIO");
    	mListWiseRadio = new JRadioButton(listWiseRadioAction);
   
        ToggleButtonAction pairWiseRadioAction = new ToggleButtonAction(this, "IDS_DCR_PAIR_WISE_RADIO");
   	    mPairWiseRadio = new JRadioButton(pairWiseRadioAction);
   	    
   	    // Add radio buttons to button group. Should only be one selection for the group at a time.
        SpssButtonGroup buttonGroup = new SpssButtonGroup();
        buttonGroup.add(mListWiseRadio);
        buttonGroup.add(mPairWiseRadio);
    }

   
    private void setDefaults(){
    	 // Selecting listwise clears pairwise through the shared button group.
    	 mListWiseRadio.setSelected(true);
    }
    
   
    //
    // Outer panel: Contains the Missing Values panel.
    //
    private JPanel setUpMissingPanel(){
        // Setup panel
        JPanel parentPanel = new JPanel(new GridBagLayout());
        GridBagConstraints gbCon = new GridBagConstraints();
 
        Insets compInsets = DialogUtil.getStandardControlInsets();
        // Add Missing Values Panel to parentPanel
        gbCon.weightx = 1.0;
        gbCon.weighty = 1.0;
        gbCon.fill = GridBagConstraints.BOTH;
        int ancr = GridBagConstraints.FIRST_LINE_START;
        DialogUtil.addUsingGBL(parentPanel, setUpMissingValues(), gbCon, 0, 0, 1, 1, ancr, compInsets);
        
        return parentPanel;
    }
    
    //
    // Missing Value Panel: Contains Listwise and Pairwise radio buttons.
    //
    private JPanel setUpMissingValues(){ 
    	    JPanel missingValuesPanel = new JPanel(new GridBagLayout());
    	    missingValuesPanel.setBorder(new TitledBorder(getResString("IDS_DCR_MISSING_VALUES_PANEL")));
    	    GridBagConstraints gbCon = new GridBagConstraints();
    	    Insets compInsets = DialogUtil.getStandardControlInsets();
    	    int ancr;

    	    gbCon.weightx = 1.0;
    	    gbCon.weighty = 0.0;
    	    gbCon.fill = GridBagConstraints.HORIZONTAL;
    	    ancr = GridBagConstraints.FIRST_LINE_START;
    	    DialogUtil.addUsingGBL(missingValuesPanel, mListWiseRadio, gbCon, 0, 0, 1, 1, ancr, compInsets);
    	    
    	    gbCon.weightx = 1.0;
    	    // Only the last row gets vertical weight, so extra height collects below it. Together
    	    // with the top-start anchor, both buttons stay at the top.
    	    gbCon.weighty = 1.0;
    	    gbCon.fill = GridBagConstraints.HORIZONTAL;
    	    ancr = GridBagConstraints.FIRST_LINE_START;
    	    DialogUtil.addUsingGBL(missingValuesPanel, mPairWiseRadio, gbCon, 0, 1, 1, 1, ancr, compInsets);

    	    return missingValuesPanel;
    }

    private void setTabTraversalOrder(){
        // Get all the components and put them into a Vector of Components. 
        Vector<Component> tabComps = new Vector<Component>();
       
        // Tab order is listwise, then pairwise, then the command panel buttons.
        tabComps.add(mListWiseRadio);
        tabComps.add(mPairWiseRadio);
       
        // Add the button panel buttons to complete the tab group.
        Component[] optionBtns = mCmdButtonPanel.getComponents();
        tabComps.addAll(Arrays.asList(optionBtns));
        // instantiate the focus traversal policy and set it
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(tabComps, false));
    }

}
