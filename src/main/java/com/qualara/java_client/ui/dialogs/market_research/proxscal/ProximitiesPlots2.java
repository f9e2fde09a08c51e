package com.qualara.java_client.ui.dialogs.market_research.proxscal;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.drag_drop.PlainListDragAdapter;
import com.qualara.java_client.ui.controls.drag_drop.PlainListDropListener;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.market_research.MultiDimensionalCommonPanel;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * ProximitiesPlots2 is a subdialog to select the proximities plots
 * 
 * <ul><b>Dialog elements</b><li>several checkboxes of differents plots</li>
 * <li> a button group for plot of sources: all sources and select sources</li>
 * <li> a scaled dimension panel with available and selected source lists</li></ul>
 * 
 */

public class ProximitiesPlots2 extends BaseSubDialog
{
	/*
	 * identifiers of the checkboxes or radio buttons
	 */
	public static final String COMMON_SPACE_RADIO = "IDS_PROXSCAL_PLOTS_COMMON_SPACE_CHECKBOX";
	public static final String ORIGINAL_RADIO = "IDS_PROXSCAL_PLOTS_ORIGINAL_CHECKBOX";
	public static final String DISTANCES_RADIO = "IDS_PROXSCAL_PLOTS_TRANSFORMED_PROXIMITIES_CHECKBOX";
	public static final String ALL_SOURCES_RADIO = "IDS_PROXSCAL_PLOTS_ALL_SOURCES_RADIOBUTTON";
	public static final String SELECT_SOURCES_RADIO = "IDS_PROXSCAL_PLOTS_SELECT_SOURCES_RADIOBUTTON";
	
	/*
	 * Identifiers for elements holding list of selected/unselected variables
	 */
    static final String AVAILABLE_LIST = "AvailableList";
    static final String SELECTED_LIST = "SelectedList";
	
    /*
	 * checkbox components
	 */
	private JCheckBox mStressCheckBox;
	private JCheckBox mCommonSpaceCheckBox;
	private JCheckBox mIndividualSpacesCheckBox;
	private JCheckBox mIndividualSpaceWeightsCheckBox;
	private JCheckBox mOriginalCheckBox;
	private JCheckBox mDistanceCheckBox;
	private JCheckBox mIndependentVariablesCheckBox;
	private JCheckBox mCorrelationsCheckBox;
	private JRadioButton mAllSourcesRadioButton;
	private JRadioButton mSelectSourcesRadioButton;
	
	private GridBagConstraints mConstraints;
	private Insets mInsets;
	private MultiDimensionalCommonPanel mScaleDimension;
	
	//focus traversal components for panel
	private Vector <Object> mFocus;

	/**
	 * Constructor for class ProximitiesPlots2
	 * @param parent Parent dialog for this modal dialog.
	 * @param	title String title for this dialog.
	 * @param modal boolean true if this dialog is to be modal.
	 */
	public ProximitiesPlots2(final BaseProcedureDialog parent,
			final String title, final boolean modal)
	{
		super(parent, title, modal);
		this.setLocationRelativeTo(this.getParent());
	}

	/**
	 * Method getDialogHelpID to get help id
	 * @return id to access the respective htm file
	 */
	public String getDialogHelpID()
	{
		return "idh_prxc_plots";
	}
	
	/**
	 * Override default pack method to add a DragAdapter.
	 */
	public void pack()
	{
		super.pack(); 
		// Drag adapters need the DragPane glass pane. pack() runs again at the end of init, after
		// mScaleDimension exists, so its lists are ready when this is reached.
		if (this.getGlassPane() instanceof DragPane) {
		    addDragAdapters();
		}
	}
	
	/**
	 * Override loadState: after loading, enables the source plot controls
	 * according to the selected plots.
	 * @param state DialogDataModel containing state
	 */
	protected void loadState(DialogDataModel state) {
		super.loadState(state);
		// The source radio buttons are enabled only when at least one plot needs per-source
		// output: original, distances, or individual spaces; individual spaces count only while
		// enabled, because a loaded state may hold it selected while the identity model has
		// disabled it.
		if(mOriginalCheckBox.isSelected() || mDistanceCheckBox.isSelected() || 
		   (mIndividualSpacesCheckBox.isEnabled() && mIndividualSpacesCheckBox.isSelected()) )
		{
			mAllSourcesRadioButton.setEnabled(true);
			mSelectSourcesRadioButton.setEnabled(true);
			
			//Specification on which sources is a plot produced
			if (mSelectSourcesRadioButton.isSelected()){
        		setEnableStatus(true);
        	}
        	else{
        		setEnableStatus(false);
     		}
		}
		else
		{
    		mAllSourcesRadioButton.setEnabled(false);
    		mSelectSourcesRadioButton.setEnabled(false);
    		setEnableStatus(false);
	   }
	}
	
	/**
	 * Initialize all UI components
	 */
	protected void init()
	{
		super.init();
		
		JPanel viewPanel = this.getViewPanel();

		// Order matters here: setDefaults reads the components made by initVars, and setUpUI lays
		// out those same components.
		initVars();
		setDefaults();
		setUpUI(viewPanel);

		//Add buttons to focus traversal panel
		for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++)
		{
			Component cmp = mCmdButtonPanel.getComponent(i);

			if (cmp instanceof JButton)
			{
				mFocus.add(cmp);
			}
		}

		//Set focus traversal policy
		this.setFocusTraversalPolicy(new DialogFocusTraversalPolicy(mFocus,
				false));

		this.pack();
	}

	/**
	 * This function adds drag adapters to each list.
	 */
	private void addDragAdapters() 
	{
	    DragPane pane = (DragPane)this.getGlassPane();
	    
	    // Add drag listeners to source and target lists.
	    PlainList sourceList = mScaleDimension.getSourceList();
	    PlainList targetList = mScaleDimension.getTargetList();
	    // Each list gets both a drag adapter and a drop listener, so sources can be dragged either
	    // way between the available and selected lists.
	    DialogUtil.modifyMouseInputListeners(sourceList, new PlainListDragAdapter(sourceList, pane, "PlainList"));		    
	    pane.addDropListener(new PlainListDropListener (sourceList, mPlainListVarMoveHandler));
	    DialogUtil.modifyMouseInputListeners(targetList, new PlainListDragAdapter(targetList, pane, "PlainList"));
	    pane.addDropListener(new PlainListDropListener (targetList, mPlainListVarMoveHandler));
	}

	/*
	 * This method initializes elements variables in this panel
	 */
	private void initVars()
	{
		mFocus = new Vector<Object>();
		    
		mStressCheckBox = new JCheckBox(
				new ToggleButtonAction(this,"IDS_PROXSCAL_PLOTS_STRESS_CHECKBOX" ));

		mCommonSpaceCheckBox = new JCheckBox(
				new ToggleButtonAction(this,COMMON_SPACE_RADIO ));

		mIndividualSpacesCheckBox = new JCheckBox(
				new ToggleButtonAction(this,"IDS_PROXSCAL_PLOTS_INDIVIDUAL_SPACES_CHECKBOX" ));

		mIndividualSpaceWeightsCheckBox = new JCheckBox(
				new ToggleButtonAction(this,"IDS_PROXSCAL_PLOTS_INDIVIDUAL_SPACE_WEIGHTS_CHECKBOX" ));

		mOriginalCheckBox=new JCheckBox(
				new ToggleButtonAction(this,"IDS_PROXSCAL_PLOTS_ORIGINAL_CHECKBOX" ));

		mDistanceCheckBox = new JCheckBox(
				new ToggleButtonAction(this,"IDS_PROXSCAL_PLOTS_TRANSFORMED_PROXIMITIES_CHECKBOX" ));

		mIndependentVariablesCheckBox = new JCheckBox(
				new ToggleButtonAction(this,"IDS_PROXSCAL_PLOTS_TRANSFORMED_INDEPENDENT_CHECKBOX" ));

		mCorrelationsCheckBox = new JCheckBox(
				new ToggleButtonAction(this,"IDS_PROXSCAL_PLOTS1_VARIABLE_CHECKBOX" ));
		
		mOriginalCheckBox.addActionListener(new CheckBoxListener());
		mDistanceCheckBox.addActionListener(new CheckBoxListener());
		mIndividualSpacesCheckBox.addActionListener(new CheckBoxListener());
		
		// All Sources Radio Button 
		mAllSourcesRadioButton = new JRadioButton (new ToggleButtonAction(this, ALL_SOURCES_RADIO));
		
		mAllSourcesRadioButton.addActionListener( new CheckBoxListener());
		
		// Select Sources Radio Button 
		mSelectSourcesRadioButton = new JRadioButton (new ToggleButtonAction(this, SELECT_SOURCES_RADIO));
		mSelectSourcesRadioButton.addActionListener(new CheckBoxListener());
		
		// Group Button for plots of sources
		SpssButtonGroup sourcesButtonGRP = new SpssButtonGroup ();
		
		sourcesButtonGRP.add (mAllSourcesRadioButton);
		sourcesButtonGRP.add (mSelectSourcesRadioButton);
		
		mScaleDimension = new MultiDimensionalCommonPanel(this,"", "",
				AVAILABLE_LIST, SELECTED_LIST, "", "", false);
		// This listener keeps Continue in step with the target list as sources move in or out; an
		// addition always enables it, and a removal disables it only once the list is empty.
		mScaleDimension.getTargetList().getModel().addListDataListener(new ListDataListener (){
			public void contentsChanged(ListDataEvent e) {}
			public void intervalAdded(ListDataEvent e) {
				enableContinue(true);
			}
			public void intervalRemoved(ListDataEvent e) {
		        if (mScaleDimension.getTargetList().getModel().getSize() == 0)
		        {
		            enableContinue(false);			
		        }
		        else
		        {
		            enableContinue(true);
		        }				
			}       
		});
	
		// Add the new elements to the focus vector
		mFocus.add(mStressCheckBox);
		mFocus.add(mCommonSpaceCheckBox);
		mFocus.add(mIndividualSpacesCheckBox);
		mFocus.add(mIndividualSpaceWeightsCheckBox);
		mFocus.add(mOriginalCheckBox);
		mFocus.add(mDistanceCheckBox);
		mFocus.add(mIndependentVariablesCheckBox);
		mFocus.add(mCorrelationsCheckBox);
		// The whole button group goes into the focus order as one entry, not its two radio buttons
		// separately.
		mFocus.add(sourcesButtonGRP);
		mScaleDimension.getElementsForFocusVector(mFocus);		
		
		mConstraints = new GridBagConstraints();
		mInsets = new Insets(0, 0, 0, 0);
	
	}

	
	/*
	 * Method setDefaults controls the activation and deactivation of checkboxes
	 * 
	 */
	private void setDefaults(){
		
	    DialogDataModel model = mParentDlg.getDialogDataModel();
	    
	    // A null MIN_TEXT is taken to mean the parent options were never set, so stress and the
	    // individual-space plots are disabled.
	    if (model.getString("MIN_TEXT") != null){		    
	    	String stressMinText = model.getString("MIN_TEXT");
		    String stressMaxText = model.getString("MAX_TEXT");
		    // The stress plot is offered only when the two texts differ; equal min and max texts
		    // disable it. This assumes MAX_TEXT is non-null whenever MIN_TEXT is.
		    mStressCheckBox.setEnabled(!(stressMinText.equals(stressMaxText)));
		    
			Boolean bValue = model.getBoolean("IDS_PROXSCAL_IDENTITY");
			// The identity setting disables both individual-space plots. Unboxing bValue throws if
			// the key is absent while MIN_TEXT is present.
			mIndividualSpacesCheckBox.setEnabled(!bValue);
			mIndividualSpaceWeightsCheckBox.setEnabled(!bValue);
	    }
	    else
	    {
	    	mStressCheckBox.setEnabled(false);
	    	mIndividualSpacesCheckBox.setEnabled(false);
	    	mIndividualSpaceWeightsCheckBox.setEnabled(false);
	    }
		
	    Boolean linearCombination = model.getBoolean("IDS_PROXSCAL_RESTRICTION_LINEAR_COMBINATION_RADIOBUTTON");
	    // A missing linear-combination value is treated like false, so the independent-variable
	    // and correlation plots stay disabled.
	    if(linearCombination != null){
	    	mIndependentVariablesCheckBox.setEnabled(linearCombination);
	    	mCorrelationsCheckBox.setEnabled(linearCombination);
	    }
	    else
	    {
	    	mIndependentVariablesCheckBox.setEnabled(false);
	    	mCorrelationsCheckBox.setEnabled(false);
	    }
	    
		mCommonSpaceCheckBox.setSelected(true);
		mIndividualSpaceWeightsCheckBox.setSelected(true);
		mCorrelationsCheckBox.setSelected(true);
		
		mAllSourcesRadioButton.setSelected(true);
		// Sources start as all sources and disabled, because none of the three plots that need
		// them is selected by default.
		mAllSourcesRadioButton.setEnabled(false);
	    mSelectSourcesRadioButton.setEnabled(false);
	    
	    ISpssVariable[] xvars =
	        model.getVarArray( "IDS_PROX_VAR_LIST" );
	    LocallyUniqueId docID = ProcedureDlgMgr.getMgr().getActiveDatasetId();
	    DataMgr.getDataMgr().getDataSource( docID );
	    // With no variable list, an empty array is stored, so the available list starts empty
	    // rather than null.
	    String [] sNames = new String [xvars == null ? 0 : xvars.length];
	      
	    for (int i = 0; xvars != null && i < xvars.length; i++)
	    {
	    	sNames[i] = xvars[i].getName();
	    }

	    // The available sources come from the parent's variable list and are stored under the key
	    // the scaled dimension panel reads for its available list.
	    model.putArray(AVAILABLE_LIST, sNames);
	    setEnableStatus(false);
	}  

	/**
	 * Method setUpUI sets up components on UI
	 * @param	viewPanel the main panel
	 */
	private void setUpUI(JPanel viewPanel) {	  
	    
	    // ------------ layout ----------------
		JPanel pPlots = setUpPlotsPanel();
		JPanel pSourcePlots = setupSourcePlotsPanel();
	
		// mConstraints is shared with setupSourcePlotsPanel, which already ran and changed it, so
		// weights and fill are reset here before the top-level panels are added.
		mConstraints.weightx = 1.0;
		mConstraints.weighty = 1.0;
		mConstraints.fill = GridBagConstraints.BOTH;
		int labelPosition = GridBagConstraints.FIRST_LINE_START;
	
		DialogUtil.addUsingGBL(viewPanel, pPlots, mConstraints, 0, 0, 1, 1, labelPosition, null);
		DialogUtil.addUsingGBL(viewPanel, pSourcePlots, mConstraints, 0, 1, 1, 1, labelPosition, null);
	
	}

	
	/**
	 * Method setUpPlotsPanel creates the plots panel holding the plot checkboxes.
	 * 
	 */	
	private JPanel setUpPlotsPanel() {
		JPanel pPlots;
		JComponent[] comps = new JComponent[]{
				mStressCheckBox, mCommonSpaceCheckBox, mIndividualSpacesCheckBox,
				mIndividualSpaceWeightsCheckBox, mOriginalCheckBox, mDistanceCheckBox, 
				mIndependentVariablesCheckBox, mCorrelationsCheckBox };
		String title = getResString("IDS_PROXSCAL_PLOTS_PLOTSPANEL_TITLE");
		pPlots = PanelFactory.getGridPanel(comps, title, 4);//getting panel that holds the components
        //Creating button group
        DialogUtil.createButtonGroup(pPlots);
		return pPlots;
	}
	
	/**
	 * Method setupSourcePlotsPanel sets up UI components for sources plots panel
	 * 
	 * @return	the source plots panel
	 */	
	private JPanel setupSourcePlotsPanel() {
		JPanel pSourcePlots = new JPanel (new GridBagLayout ());
		
		pSourcePlots.setBorder(BorderFactory.createTitledBorder(getResString("IDS_PROXSCAL_PLOTS_SOURCEPLOTS_TITLE")));
		
		// These zero weights are overwritten, since weightx is set to 1.0 just below before any
		// control is added.
		mConstraints.weightx = 0;
		mConstraints.weighty = 0;
		mConstraints.fill = GridBagConstraints.NONE;
		int labelPosition = GridBagConstraints.FIRST_LINE_START;
		int margin = DialogUtil.getGroupBoxInnerMargin();
		Insets compInsets = DialogUtil.getStandardControlInsets();
		
		mConstraints.weightx = 1.0;
		// mInsets is shared and changed before every add, so each call must set all four sides it
		// needs.
		mInsets.set(margin, margin, 0, 0);
		DialogUtil.addUsingGBL(pSourcePlots, mAllSourcesRadioButton, mConstraints, 0, 0, 1, 1, labelPosition, mInsets);
		
		mInsets.set(compInsets.top, margin, 0, 0);
		DialogUtil.addUsingGBL(pSourcePlots, mSelectSourcesRadioButton, mConstraints, 0, 1, 1, 1, labelPosition, mInsets);
		
		mConstraints.weightx = 1.0;
		mConstraints.weighty = 1.0;		
		mConstraints.fill = GridBagConstraints.BOTH;
		// The left inset of 40 indents the source lists under the radio buttons.
		mInsets.set(DialogUtil.getComponentGroupGap(), 40, margin, margin);
		
		DialogUtil.addUsingGBL(pSourcePlots, mScaleDimension, mConstraints, 
				0, 2, 1, 1, labelPosition, mInsets);
		
		
		
		return pSourcePlots;
	}
    

	/**
	 * Method setEnableStatus activates or deactivates the source selection lists
	 * @param bEnable if true the source selection panel is enabled or disabled otherwise
	 */
	private void setEnableStatus(boolean bEnable) {
	
		mScaleDimension.enableVisibleComponents(bEnable);
	}

	private class CheckBoxListener implements ActionListener{
		public void actionPerformed (ActionEvent e){
			
			// Checks if changes of original spatial representation, spatial representation of aggregated transformed proximities
			// or individual differences configurations
			if(e.getSource() instanceof JCheckBox ){    			
				JCheckBox checkBox = (JCheckBox)e.getSource();			
			    	
		    	// Only these three checkboxes decide whether per-source plots apply; the same rule
		    	// is applied in loadState so that a restored state and a user click give the same
		    	// enabling.
		    	if( checkBox ==  mOriginalCheckBox || checkBox == mDistanceCheckBox || checkBox == mIndividualSpacesCheckBox){
		   			if(mOriginalCheckBox.isSelected() || mDistanceCheckBox.isSelected() || 
		   			   (mIndividualSpacesCheckBox.isEnabled() && mIndividualSpacesCheckBox.isSelected()) )
		   			{
		   				mAllSourcesRadioButton.setEnabled(true);
		   				mSelectSourcesRadioButton.setEnabled(true);
		   				
		   				//Specification on which sources is a plot produced
		   				if (mSelectSourcesRadioButton.isSelected()){
		                	setEnableStatus(true);
		                }
		                else{
		                	setEnableStatus(false);
		                }
		   			}
		   			else{
			    		mAllSourcesRadioButton.setEnabled(false);
			    		mSelectSourcesRadioButton.setEnabled(false);
			    		setEnableStatus(false);
   			   	   }
		        }
			}//end of checkBox
			
			// Commands dealing on which sources a plot is produced
			if (e.getSource() instanceof JRadioButton){

				//SelectSource is selected
				if (mSelectSourcesRadioButton.isSelected()){
					// Choosing selected sources with an empty target list leaves no source to
					// plot, so Continue stays disabled until a source is added.
					if (mScaleDimension.getTargetList().getModel().getSize() == 0)
			        {
			            enableContinue(false);			
			        }
			        else
			        {
			            enableContinue(true);
			        }	
					setEnableStatus(true);
				}
				//Select All sources is selected
				else{
					// With all sources chosen, the target list no longer matters, so Continue is
					// enabled again even if that list is empty.
					setEnableStatus(false);
					enableContinue(true);
				}
			}
		}
	}
}
