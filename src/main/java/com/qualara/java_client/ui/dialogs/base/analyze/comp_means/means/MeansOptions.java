package com.qualara.java_client.ui.dialogs.base.analyze.comp_means.means;

import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.controls.PlainListArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.drag_drop.PlainListDragAdapter;
import com.qualara.java_client.ui.controls.drag_drop.PlainListDropListener;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * A dialog that lets the user specify which other sorts of information
 * to display in the Means tables. 
 */
public class MeansOptions extends BaseSubDialog implements ListDataListener, ItemListener { 
	
    /**
     * Resource keys passed to the PlainList constructors and to the checkbox actions.
     */
    static final String SOURCE_KEY = "IDS_SOURCE_KEY";
    static final String TARGET_KEY = "IDS_TARGET_KEY";
    static final String ANOVA_CHECK = "IDS_MEANS_OPTIONS_ANOVA_CHECK";
    static final String LINEAR_CHECK = "IDS_MEANS_OPTIONS_LINEAR_CHECK";
    
    private PlainListArrowButton mArrowButton;
    private PlainList mSrcVarList;
    private PlainList mTargetVarList;  
    private JCheckBox mAnovaCheck;
    private JCheckBox mLinearityCheck;
    
	    
	/**
	 * Constructor that just calls the superclass constructor with the string 
	 * used for the dialog title. 
	 * 
     * @param hostDialog  the parent dialog, to pass on to the superclass
	 */
	public MeansOptions(BaseProcedureDialog hostDialog) {
		// The final argument is passed to the superclass constructor together with the localized
		// title.
		super(hostDialog, hostDialog.getResString("IDS_MEANS_OPTIONS_SUB_TITLE"), true); 
	}
	
	@Override
	public void pack() {
	    super.pack();
	    // Drag adapters are wired only when the glass pane is a DragPane. init calls pack after
	    // initVars, so the lists exist by then.
	    if (getGlassPane() instanceof DragPane) {
	        addDragAdapters();
	    }
	}
	
    @Override
    protected void loadState(DialogDataModel dataModel) {	
		super.loadState(dataModel);
		// Restoring state can change the source list, so its first item is selected again. If the
		// list is empty, nothing is selected.
		mSrcVarList.setSelectedIndex(0);
	}	
	
    /**
     * Implementation of ListDataListener interface
     * @param e  event data supplied by calling ListDataSource
     */
    @Override
    public void intervalAdded(ListDataEvent e) {
        // Continue stays enabled while the target list has any item or either checkbox is
        // selected. All four listener methods apply this same rule, so change them together.
        enableContinue(mTargetVarList.getModel().getSize() > 0 
                || mAnovaCheck.isSelected() || mLinearityCheck.isSelected());
    }

    /**
     * Implementation of ListDataListener interface
     * @param e  event data supplied by calling ListDataSource
     */
    @Override
    public void intervalRemoved(ListDataEvent e) {
        enableContinue(mTargetVarList.getModel().getSize() > 0 
                || mAnovaCheck.isSelected() || mLinearityCheck.isSelected());

    }

    /**
     * Implementation of ListDataListener interface
     * @param e  event data supplied by calling ListDataSource
     */
    @Override
    public void contentsChanged(ListDataEvent e) {
        // only enable Continue if there is something in the target list
        // or one of the checkboxes is selected
        enableContinue(mTargetVarList.getModel().getSize() > 0 
                || mAnovaCheck.isSelected() || mLinearityCheck.isSelected());
    }
    
    /**
     * Implementation of ItemListener interface
     * Responds to changes in selection state of the checkboxes. 
     * @param e  event data supplied by calling ItemListener
     */
    @Override
    public void itemStateChanged(ItemEvent e) {
        enableContinue(mTargetVarList.getModel().getSize() > 0 
                || mAnovaCheck.isSelected() || mLinearityCheck.isSelected());
    }    
 
	  
	/**
	 * Get the appropriate value for the Help button. 
	 */
	@Override
	public String getDialogHelpID() { 
		// Help topic ID for this sub-dialog.
		return "idh_mean_opt"; 
	}
	
	/**
	 * Perform dialog initialization tasks. 
	 */
	@Override
	protected void init() {
		super.init();
		
		// initVars must run before setupPanel, because the panels place components that initVars
		// creates. pack comes last so the drag adapters find both lists.
		initVars();
		JPanel innerPanel = getViewPanel();
		setupPanel(innerPanel);
		setDefaults();
		setFocusTraversalPolicy();
		pack();
	}
	
	// Set the default states
	private void setDefaults() {
		
		// Continue is enabled by default
		enableContinue(true);
            
        // select the first item in the source list
        mSrcVarList.setSelectedIndex(0);
	}
	 
    /**
     * Set the drag and drop behavior for the list panels. 
     */
    private void addDragAdapters() { 
        DragPane dp = (DragPane)getGlassPane();
        PlainListDragAdapter adapter = new PlainListDragAdapter(mSrcVarList, dp, "PlainList");
        DialogUtil.modifyMouseInputListeners(mSrcVarList, adapter);
        dp.addDropListener(new PlainListDropListener(mSrcVarList, 
                mPlainListVarMoveHandler));
        adapter = new PlainListDragAdapter(mTargetVarList, dp, "PlainList");
        DialogUtil.modifyMouseInputListeners(mTargetVarList, adapter);
        dp.addDropListener(new PlainListDropListener(mTargetVarList, 
                mPlainListVarMoveHandler));
    }
    
    private void setFocusTraversalPolicy() {       
        Vector<Component> order = new Vector<Component>();
        order.add(mSrcVarList);
        order.add(mArrowButton);
        order.add(mTargetVarList);
        order.add(mAnovaCheck);
        order.add(mLinearityCheck);
        
        // Command buttons follow the dialog controls in tab order, in the order the button panel
        // holds them.
        int buttonCount = mCmdButtonPanel.getComponentCount();
        for (int i = 0; i < buttonCount; i++) {
            order.add(mCmdButtonPanel.getComponent(i));
        }
        // The focus order is exactly the list built above. Any new control must be added to it.
        DialogFocusTraversalPolicy fp = new DialogFocusTraversalPolicy(order, false);
        setFocusTraversalPolicy(fp);
    }
	
	//Initialize all of the dialog components  
	private void  initVars() {
		mSrcVarList = new PlainList(SOURCE_KEY);
		mTargetVarList = new PlainList(TARGET_KEY);
		// This listener attaches to the model the list was built with; setModel below replaces
		// that model, so it is attached again at the end of this method.
		mTargetVarList.getModel().addListDataListener(this);
		mArrowButton = new PlainListArrowButton(SpssArrowButton.ButtonOrientation.right);
		ToggleButtonAction action = new ToggleButtonAction(this, ANOVA_CHECK);
		mAnovaCheck = new JCheckBox(action);
		mAnovaCheck.addItemListener(this);
		action = new ToggleButtonAction(this, LINEAR_CHECK);		
		mLinearityCheck = new JCheckBox(action);
		mLinearityCheck.addItemListener(this);
			
		// populate models for Source and Target Lists
		Vector<String> items;
		// The model is replaced with a DefaultListModel so that the cast on the next line holds
		// and elements can be added.
		mSrcVarList.setModel(new DefaultListModel<String>());
		DefaultListModel<String> model = (DefaultListModel<String>)mSrcVarList.getModel();
		items = mAddintoSrcModel();
		for (int i = 0; i < items.size(); i++) {
			model.addElement(items.get(i));
		}
		
		mTargetVarList.setModel(new DefaultListModel<String>());
		model = (DefaultListModel<String>)mTargetVarList.getModel();	
		items = mAddintoTrgModel();
		for (int i = 0; i < items.size(); i++) {
		    model.addElement(items.get(i));
		}
		mSrcVarList.setDragEnabled(true);
		mArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mArrowButton.registerVariableList(mTargetVarList, SpssArrowButton.ButtonOrientation.left);
		// Must come after the setModel and fill-in above. Otherwise the new target model has no
		// listener and Continue stops tracking the list. Attaching after the fill-in also means
		// the three default items fire no events.
		mTargetVarList.getModel().addListDataListener(this);	
	}
		
	// Create the panel's layout strategy
	private void setupPanel(JPanel contentPanel) {
		// constraints re-used throughout
		GridBagConstraints gbc = new GridBagConstraints();
		// Both rows are anchored top-left and fill both ways with equal weight.
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
			
		// Create Top panel containing the list panel.
		JPanel pageTop = setupListPanel(); 
		// Add the input panel to the contentPanel. 
		DialogUtil.addUsingGBL(contentPanel, pageTop, gbc, 0, 0, 1, 1, anchor, 
				null);   

		// Create Bottom panel ( checkboxes ).
		JPanel pageBottom = setupLayerPanel();
		// A group gap above the checkbox panel separates it from the lists. The top panel has no
		// insets.
		Insets standardControlInsets = new Insets(DialogUtil.getComponentGroupGap(),0,0,0);
		
		// add the control panel to the content panel
		DialogUtil.addUsingGBL(contentPanel, pageBottom, gbc, 0, 1, 1, 1, 
				anchor, standardControlInsets);
		
	}
	
	// Create the panel that contains the source list and target list panels
	private JPanel setupListPanel() {
		// source/target panel
        JPanel srcTrgPanel = new JPanel(new GridBagLayout());          
        GridBagConstraints gbc = new GridBagConstraints();    
        int anchor = GridBagConstraints.FIRST_LINE_START;
            
        // Add source label.
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        JLabel label = DialogUtil.createLabel(this, "IDS_MEANS_OPTIONS_STATIC_LABEL");
        gbc.fill = GridBagConstraints.NONE;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(srcTrgPanel, label, gbc, 0, 0, 1, 1,
                    anchor, null);
    
        // Add source list.
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        label.setLabelFor(mSrcVarList);
        JScrollPane scrPane = new JScrollPane(mSrcVarList);
        // The source pane has a fixed 150 by 200 preferred size, while the target pane is sized
        // from its row height.
        scrPane.setPreferredSize(new Dimension(150, 200));
        DialogUtil.addUsingGBL(srcTrgPanel, scrPane, gbc, 0, 1, 1, 1, anchor, null);
             
        // Add the move button.
        anchor = GridBagConstraints.CENTER;
        // The arrow column has zero weight and no fill, so extra width goes to the two list
        // columns.
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;

        Insets arrowButtonInsets = DialogUtil.getArrowButtonInsets();
        DialogUtil.addUsingGBL(srcTrgPanel, mArrowButton, gbc,
                   1, 1, 1, 1, anchor, arrowButtonInsets);

        // Add target label.  
        gbc.weightx = 1.0;
        anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        label = DialogUtil.createLabel(this, "IDS_MEANS_OPTIONS_CELL_LABEL");
        DialogUtil.addUsingGBL(srcTrgPanel, label, gbc, 2, 0, 1, 1, anchor, null);

		// Add the target list. 
        gbc.weighty = 1.0;
        label.setLabelFor(mTargetVarList);
        gbc.fill = GridBagConstraints.BOTH;
	    scrPane = new JScrollPane(mTargetVarList);
	    // Holds fifteen rows plus two pixels. For example, a 16-pixel cell height gives 16*15+2 =
	    // 242.
	    mTargetVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), 
	                mTargetVarList.getFixedCellHeight()*15+2));

	    // Preferred size equals the minimum, so the scroll pane opens at the fifteen-row height.
	    scrPane.setPreferredSize(mTargetVarList.getMinimumSize());
	    DialogUtil.addUsingGBL(srcTrgPanel, scrPane, gbc, 2, 1, 1, 1, anchor, null);
		    
		return srcTrgPanel;
	}

	// Create the panel containing the ANOVA and linearity checkboxes.
	private JPanel setupLayerPanel() {
	         
		JPanel layerPanel = new JPanel(new GridBagLayout());
		TitledBorder border =  new TitledBorder(getResString("IDS_MEANS_OPTIONS_PANEL_TITLE"));
      
		layerPanel.setBorder(border);
	            
		GridBagConstraints gbc = new GridBagConstraints();    
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.weightx = 1.0;
        Insets standardControlInsets = DialogUtil.getStandardControlInsets();
                
        // Add the ANOVA table and eta checkbox .  
        DialogUtil.addUsingGBL(layerPanel, mAnovaCheck, gbc, 
                0, 0, 1, 1, anchor, standardControlInsets);
        
        //Add the linearity test checkbox. 
        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(layerPanel, mLinearityCheck, gbc,
                    0, 1, 1, 1, anchor, standardControlInsets);
        
        // Group the checkboxes of this panel
        DialogUtil.createButtonGroup(layerPanel);
    	
		return layerPanel;
	}
	
	/**
	 * The order added here is the order shown in the source list. Its first entry is the one
	 * selected by default.
	 */
	private Vector<String> mAddintoSrcModel() {  
	    Vector<String> items = new Vector<String>();
	    items.add(getResString("IDS_MEANS_OPTIONS_MEDIAN"));
	    items.add(getResString("IDS_MEANS_OPTIONS_GROUPEDMEDIAN"));
	    items.add(getResString("IDS_MEANS_OPTIONS_STDERR_OF_MEAN"));
	    items.add(getResString("IDS_MEANS_OPTIONS_SUM"));
	    items.add(getResString("IDS_MEANS_OPTIONS_MINIMUM"));
	    items.add(getResString("IDS_MEANS_OPTIONS_MAXIMUM"));
	    items.add(getResString("IDS_MEANS_OPTIONS_RANGE"));
	    items.add(getResString("IDS_MEANS_OPTIONS_FIRST"));
	    items.add(getResString("IDS_MEANS_OPTIONS_LAST"));
	    items.add(getResString("IDS_MEANS_OPTIONS_VAR"));
	    items.add(getResString("IDS_MEANS_OPTIONS_KURTOSIS"));
	    items.add(getResString("IDS_MEANS_OPTIONS_STDERR_OF_KURTOSIS"));
	    items.add(getResString("IDS_MEANS_OPTIONS_SKEWNESS"));
	    items.add(getResString("IDS_MEANS_OPTIONS_STDERR_OF_SKEWNESS"));
	    items.add(getResString("IDS_MEANS_OPTIONS_HARMONIC_MEAN"));
	    items.add(getResString("IDS_MEANS_OPTIONS_GEOMETRIC_MEAN"));
	    items.add(getResString("IDS_MEANS_OPTIONS_PERCENT_OF_TOTAL_SUM"));
	    items.add(getResString("IDS_MEANS_OPTIONS_PERCENT_OF_TOTAL_N"));
	    return items;    
	}
	
	/**
	 * These three statistics make up the initial target list, and the target list is what keeps
	 * Continue enabled at start.
	 */
	private Vector<String> mAddintoTrgModel() { 
	    Vector<String> items =  new Vector<String>();
	    items.add(getResString("IDS_MEANS_OPTIONS_TRG_MEAN"));
	    items.add(getResString("IDS_MEANS_OPTIONS_TRG_NO_CASES"));
	    items.add(getResString("IDS_MEANS_OPTIONS_TRG_STD_DEVIATION"));
	    return items;
	}
	
}
