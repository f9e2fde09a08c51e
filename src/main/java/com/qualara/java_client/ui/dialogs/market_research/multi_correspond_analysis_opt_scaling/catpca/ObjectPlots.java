/*
 * Builds and drives the sub-dialog that picks which object plots to draw (object points, biplot,
 * triplot), whether biplot variables are shown as loadings or centroids, which variables go into
 * biplots and triplots, and which variables label the objects. initVars creates the controls,
 * setupPlotsPanel lays out the plot choices, and setDefaults groups them, attaches listeners, sets
 * default selections and builds the focus order. loadState fills both variable lists from the
 * parent CatPrincipalComponentsDlg and enables or disables options from the parent's
 * multiple-nominal variables and normalization method. itemStateChanged and updatePanels keep
 * panels and options enabled to match the ticked plots, and saveState records each plot choice.
 */
package com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.catpca;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.BaseObjectPlotsSubDlg;
import com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.CommonOneSetMainDlg;
import com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.OptimalScalingDropListener;
import com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.SimpleListCellRenderer;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;

/**
 * Define the object plot dialog.
 *
 */
public class ObjectPlots extends BaseObjectPlotsSubDlg {
    /**
     * Resource keys, passed to ToggleButtonAction for button text and reused as list identifiers;
     * the three *_STATE keys are instead the names saveState writes into the dialog data model.
     */
    static final String OBJECT_POINTS = "IDS_CATPCA_OBJ_OBJECT_POINTS";
    static final String BIPLOT = "IDS_CATPCA_OBJ_BIPLOT";
    static final String BIPLOT_LOADINGS = "IDS_CATPCA_OBJ_LOADINGS";
    static final String BIPLOT_CENTROIDS = "IDS_CATPCA_OBJ_CENTROIDS";
    static final String TRIPLOT = "IDS_CATPCA_OBJ_TRIPLOT";
    static final String BI_TRI_ALL_VARS = "IDS_CATPCA_OBJ_ALL_VARS";
    static final String BI_TRI_SELECTED_VARS = "IDS_CATPCA_OBJ_SELECTED_VARS";
    static final String BI_TRI_VARS_AVAILABLE = "IDS_CATPCA_OBJ_BI_TRI_VARS_AVAILABLE";
    static final String BI_TRI_VARS_SELECTED = "IDS_CATPCA_OBJ_BI_TRI_VARS_SELECTED";
    static final String LABEL_OBJS_CASE_NUMBER = "IDS_CATPCA_OBJ_CASE_NUMBER";
    static final String LABEL_OBJS_VARIABLE = "IDS_CATPCA_OBJ_VARIABLE";
    static final String LABEL_OBJS_AVAILABLE = "IDS_CATPCA_OBJ_LABEL_AVAILABLE";
    static final String LABEL_OBJS_SELECTED = "IDS_CATPCA_OBJ_LABEL_SELECTED";
    static final String OBJECT_POINTS_STATE = "IDS_CATPCA_OBJ_OBJECT_POINTS_STATE";
    static final String BIPLOT_STATE = "IDS_CATPCA_OBJ_BIPLOT_STATE";
    static final String TRIPLOT_STATE = "IDS_CATPCA_OBJ_TRIPLOT_STATE";
    
    private JLabel mBiVarCoordinates;
    private JRadioButton mBiLoadings;
    private JRadioButton mBiCentroids;
    private JCheckBox mTriplot;
    /**
     * True when loadState finds entries in the first multiple-nominal map but none in the second;
     * enableBiplotOptions then keeps the loadings option disabled whatever else changes.
     */
    private boolean mLoadingsBlocked;

    public ObjectPlots(BaseProcedureDialog parentDlg, String title, boolean modal) {
        super(parentDlg, title, modal);
    }
    
    @Override
    public String getDialogHelpID() {
        return "idh_cpca_object";
    }

    @Override
    public void pack() {
        // The drag pane is set up only after the base pack has run; when the glass pane is a
        // DragPane, the dialog's drag adapters are cleared and replaced by
        // OptimalScalingDropListener ones. Each source list pairs with the target list at the same
        // array index.
        super.pack();
        if (getGlassPane() instanceof DragPane) {
            DialogUtil.removeDragAdapters((DragPane) getGlassPane(), this);
            
            // create OptimalScalingDropListener for this dlg
            SrcVariableList [] srcLists = new SrcVariableList[] {mBTAvailableVars, mLabelObjAvailableVars};
            TargetVariableList [] targetLists = new TargetVariableList[] {mBTSelectedVars, mLabelObjSelectedVars};
            OptimalScalingDropListener.addDragAdapters((DragPane)getGlassPane(), this, this, srcLists, targetLists);
        }
    }
    
    @Override
    public void itemStateChanged(ItemEvent e) {
    	// A change on any of the three plot boxes recomputes every panel through updatePanels. A
    	// radio-group change fires for both buttons, so the list toggles run twice, and each run
    	// reads the second button's state, which gives the same result either time.
    	if (e.getSource() == mObjectPoints) {
            updatePanels();
        } else if (e.getSource() == mBiplot) {
        	updatePanels();
        } else if (e.getSource() == mTriplot) {
        	updatePanels();
        } else if (e.getSource() == mBTIncludeAllVars || e.getSource() == mBTIncludeSelectedVars) {
        	enableBTLists(mBTIncludeSelectedVars.isSelected());
        } else if (e.getSource() == mLabelObjLabelByCaseNumber || e.getSource() == mLabelObjLabelByVar) {
        	enableLabelObjectLists(mLabelObjLabelByVar.isSelected());
        } 
    }
    
    /**
	 * Load the state from dialog document for this dialog
	 */
    @Override
    protected void loadState(DialogDataModel ddm) {
    	// The base state is loaded first, so the enabling decisions below override any restored
    	// enabled flags.
    	super.loadState(ddm);
    	
    	// Assumes the parent dialog is a CatPrincipalComponentsDlg; any other parent makes this
    	// cast throw.
    	CatPrincipalComponentsDlg parentDlg = (CatPrincipalComponentsDlg) mParentDlg;
        Map mapSrc = parentDlg.getAnalysisAndSuppleVars();
        updateListFromLoadingMap(mapSrc, mBTAvailableVars);
        updateListFromLoadingMap(mapSrc, mBTSelectedVars);
        
        // add the analysis and supplementary variables to the available list
        VarListModel biModel = mBTAvailableVars.getModel();
        // An empty map leaves the available list as updateListFromLoadingMap left it. Otherwise
        // each value is cast to ISpssVariable and appended in the map's key iteration order.
        if(mapSrc.size() > 0){
	        Set set = mapSrc.keySet();
	        Iterator iter = set.iterator();
	        while (iter.hasNext()){
	            Object key = iter.next();
	            biModel.addElement((ISpssVariable) mapSrc.get(key));
	        }		
        }
        
        Map mapAll = parentDlg.getAllVars();
        updateListFromLoadingMap(mapAll, mLabelObjAvailableVars);
        updateListFromLoadingMap(mapAll, mLabelObjSelectedVars);
        
        // add all the variables to the available label list
        VarListModel labelModel = mLabelObjAvailableVars.getModel();
        if(mapAll.size() > 0){
            Set set = mapAll.keySet();
            Iterator iter = set.iterator();
            while(iter.hasNext()){
                Object key = iter.next();
                labelModel.addElement((ISpssVariable) mapAll.get(key));
            }
        }
        
        List listMultiVars = parentDlg.getMultiNominalVars();
        Map tmpWeightCentroid = (Map) listMultiVars.get(0);
        // getMultiNominalVars must return at least two maps. Example: first map has 2 entries and
        // second is empty, so loadings are blocked and disabled, centroids selected and triplot
        // disabled. If the first map is empty, triplot is disabled and loadings stay allowed. If
        // both are non-empty, triplot is enabled.
        mLoadingsBlocked = tmpWeightCentroid.size() > 0 && ((Map) listMultiVars.get(1)).size() <= 0;
        if(tmpWeightCentroid.size() > 0 && ((Map) listMultiVars.get(1)).size() <= 0){
        	mBiLoadings.setEnabled(false);
        	mBiCentroids.setSelected(true);  // select biplot-centroids option
        	mTriplot.setEnabled(false);
        } else {
        	mTriplot.setEnabled(tmpWeightCentroid.size() > 0);
        }
        
        String normMethodOptStr = mParentDlg.getDialogDataModel().getString("IDS_CATPCA_OPTS_NORM_METHOD_OPTIONS");
        // A null or empty normalization string leaves the biplot enabled; otherwise the resource
        // array must hold at least four entries for the comparison.
        if (normMethodOptStr != null && normMethodOptStr.length() > 0) {   
        	String [] optStr = this.getResStringArray("IDS_CATPCA_OPTS_NORM_METHOD_OPTIONS");
        	// the fourth normalization method disables the biplot option
            if (normMethodOptStr.equals(optStr[3])) {
            	mBiplot.setEnabled(false);
            }
        }
        
        // Runs last so the list and biplot-option states see the filled available list,
        // mLoadingsBlocked and any biplot disabling. A control that is disabled counts as off even
        // if it is still selected.
        enableBTLists(mBTIncludeSelectedVars.isEnabled() && mBTIncludeSelectedVars.isSelected());
        enableLabelObjectLists(mLabelObjLabelByVar.isEnabled() && mLabelObjLabelByVar.isSelected());	
        enableBiplotOptions(mBiplot.isEnabled() && mBiplot.isSelected());
    }
    
    /**
	 * Save the state to dialog document for this dialog
	 */
    @Override
    protected boolean saveState(DialogDataModel ddm) {
    	boolean isValid = super.saveState(ddm);
    	
    	// Each flag is true only if its box is both enabled and selected, so a biplot left ticked
    	// but disabled by the normalization method is saved as false. The base validity result is
    	// returned unchanged.
    	ddm.putBoolean(OBJECT_POINTS_STATE, mObjectPoints.isEnabled() && mObjectPoints.isSelected());
    	ddm.putBoolean(BIPLOT_STATE, mBiplot.isEnabled() && mBiplot.isSelected());
    	ddm.putBoolean(TRIPLOT_STATE, mTriplot.isEnabled() && mTriplot.isSelected());
   
    	return isValid;
    }
    
    @Override
    protected JPanel setupCmdButtonPanel() {
        JPanel buttonPnl = super.setupCmdButtonPanel();
        // Gives the Continue button the access key stored under this dialog's resource key.
        CommonOneSetMainDlg.setMnemonicOnContinueButton(buttonPnl, getDlgAccessKey("IDK_CATPCA_OBJ_SAVE_CONTINUE_KEY"));
        return buttonPnl;
    }

    @Override
    protected void setDefaults() {
        // add radio button to button group
        SpssButtonGroup bgBiVarOpt = new SpssButtonGroup();
        bgBiVarOpt.add(mBiLoadings);
        bgBiVarOpt.add(mBiCentroids);
        
        SpssButtonGroup bgBiTriVars = new SpssButtonGroup();
        bgBiTriVars.add(mBTIncludeAllVars);
        bgBiTriVars.add(mBTIncludeSelectedVars);
        
        SpssButtonGroup bgLabelObjsByVars = new SpssButtonGroup();
        bgLabelObjsByVars.add(mLabelObjLabelByCaseNumber);
        bgLabelObjsByVars.add(mLabelObjLabelByVar);
        
        // add listeners
        mObjectPoints.addItemListener(this);
        mBiplot.addItemListener(this);
        mTriplot.addItemListener(this);
        mBTIncludeAllVars.addItemListener(this);
        mBTIncludeSelectedVars.addItemListener(this);
        mLabelObjLabelByCaseNumber.addItemListener(this);
        mLabelObjLabelByVar.addItemListener(this);
        
        // set cell renders
        mBTAvailableVars.setCellRenderer(new SimpleListCellRenderer());
        mBTSelectedVars.setCellRenderer(new SimpleListCellRenderer());
        mLabelObjAvailableVars.setCellRenderer(new SimpleListCellRenderer());
        mLabelObjSelectedVars.setCellRenderer(new SimpleListCellRenderer());
        
        // add arrow button registers
        mBTArrow.registerVariableList(mBTAvailableVars, SpssArrowButton.ButtonOrientation.right);
        mBTArrow.registerVariableList(mBTSelectedVars, SpssArrowButton.ButtonOrientation.left);
        mLabelObjArrow.registerVariableList(mLabelObjAvailableVars, SpssArrowButton.ButtonOrientation.right);
        mLabelObjArrow.registerVariableList(mLabelObjSelectedVars, SpssArrowButton.ButtonOrientation.left);
                
        // Listeners are already attached, so these default selections fire itemStateChanged;
        // loadState can later switch the biplot choice to centroids.
        mObjectPoints.setSelected(true);
        mBiLoadings.setSelected(true);
        mBTIncludeAllVars.setSelected(true);
        mLabelObjLabelByCaseNumber.setSelected(true);
        
        // The insertion order of this vector, together with the command button panel's components
        // added to it, becomes the dialog's focus traversal order.
        Vector vecCtrls = new Vector();
        vecCtrls.add(mObjectPoints);
        vecCtrls.add(mBiplot);
        vecCtrls.add(mTriplot);
        vecCtrls.add(bgBiVarOpt);
        vecCtrls.add(bgBiTriVars);
        vecCtrls.add(mBTAvailableVars);
        vecCtrls.add(mBTArrow);
        vecCtrls.add(mBTSelectedVars);
        vecCtrls.add(bgLabelObjsByVars);
        vecCtrls.add(mLabelObjAvailableVars);
        vecCtrls.add(mLabelObjArrow);
        vecCtrls.add(mLabelObjSelectedVars);
        
        CommonOneSetMainDlg.fillVectorWithPanelComponents(mCmdButtonPanel, vecCtrls);
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(vecCtrls, false));
    }
    
    @Override
    protected void initVars() {
        mPlotsPanel = new JPanel(new GridBagLayout());
        mPlotsPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_CATPCA_OBJ_PLOTS")));
        
        mObjectPoints = new JCheckBox(new ToggleButtonAction(this, OBJECT_POINTS));
        mBiplot = new JCheckBox(new ToggleButtonAction(this, BIPLOT));
        mBiVarCoordinates = new JLabel(getResString("IDS_CATPCA_OBJ_VARIABLE_COORDINATES_COLON"));
        mBiLoadings = new JRadioButton(new ToggleButtonAction(this, BIPLOT_LOADINGS));
        mBiCentroids = new JRadioButton(new ToggleButtonAction(this, BIPLOT_CENTROIDS));
        mTriplot = new JCheckBox(new ToggleButtonAction(this, TRIPLOT));
        
        // add 3 checkboxs to button groups
        SpssButtonGroup biGroup = new SpssButtonGroup();
        biGroup.add(mObjectPoints);
        biGroup.add(mBiplot);
        biGroup.add(mTriplot);
        
        mBTAvailableVars = new SrcVariableList();
        mBTSelectedVars = new TargetVariableList();
        mBTArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        
        mLabelObjAvailableVars = new SrcVariableList();
        mLabelObjSelectedVars = new TargetVariableList();
        mLabelObjArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        
        mBTPanel = new JPanel(new GridBagLayout());
        mBTPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_CATPCA_OBJ_BIPLOT_TRIPLOT_VARS")));
        mBTInclude = new JLabel(getResString("IDS_CATPCA_OBJ_INCLUDE_COLON"));
        mBTIncludeAllVars = new JRadioButton(new ToggleButtonAction(this, BI_TRI_ALL_VARS));
        mBTIncludeSelectedVars = new JRadioButton(new ToggleButtonAction(this, BI_TRI_SELECTED_VARS));
        mBTAvailable = createLabelFromKeyForVarlist(BI_TRI_VARS_AVAILABLE, mBTAvailableVars);  
        mBTSelected = createLabelFromKeyForVarlist(BI_TRI_VARS_SELECTED, mBTSelectedVars);
        
        mLabelObjPanel = new JPanel(new GridBagLayout());
        mLabelObjPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_CATPCA_OBJ_LABEL_OBJECTS")));
        mLabelObjLabelBy = new JLabel(getResString("IDS_CATPCA_OBJ_LABEL_BY"));
        mLabelObjLabelByCaseNumber = new JRadioButton(new ToggleButtonAction(this, LABEL_OBJS_CASE_NUMBER));
        mLabelObjLabelByVar = new JRadioButton(new ToggleButtonAction(this, LABEL_OBJS_VARIABLE));
        mLabelObjAvailable = createLabelFromKeyForVarlist(LABEL_OBJS_AVAILABLE, mLabelObjAvailableVars);  
        mLabelObjSelected = createLabelFromKeyForVarlist(LABEL_OBJS_SELECTED, mLabelObjSelectedVars);
        
        // add scroll pane for each list
        mAvailableVarsScrollPane = new JScrollPane(mBTAvailableVars);
        mSelectedVarsScrollPane = new JScrollPane(mBTSelectedVars);
        mAvailabelVarsLabelScrollPane = new JScrollPane(mLabelObjAvailableVars);
        mSelectedVarsLabelScrollPane = new JScrollPane(mLabelObjSelectedVars);
        
        // Each list's identifier reuses the resource key of its own caption label.
        mBTAvailableVars.setIdentifier(BI_TRI_VARS_AVAILABLE);
        mBTSelectedVars.setIdentifier(BI_TRI_VARS_SELECTED);
        mLabelObjAvailableVars.setIdentifier(LABEL_OBJS_AVAILABLE);
        mLabelObjSelectedVars.setIdentifier(LABEL_OBJS_SELECTED);
    }
    
    @Override
    protected JPanel setupPlotsPanel() {
        // One constraints object is reused for every cell, so each fill and weightx change carries
        // over to later additions. Object points, biplot and triplot span all three columns in
        // rows 0, 1 and 3. Row 2 holds the coordinates label and the two radio buttons.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        final int anchor = GridBagConstraints.WEST;
              
        Insets insets = DialogUtil.getStandardControlInsets();
        int hGap = DialogUtil.getComponentGroupGap();        
        // The coordinates row is indented by four group gaps; with a gap of 5 the left inset is
        // 20. Centroids alone keeps weightx 1, so it takes the spare row width.
        Insets groupInsets1 = new Insets(insets.top, 4*hGap, insets.bottom, insets.right); 
        Insets groupInsets2 = new Insets(insets.top, 1*hGap, insets.bottom, 1*hGap); 
            
	    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	    gridBagConstraints.weightx = 1;
	    gridBagConstraints.weighty = 1;
	    DialogUtil.addUsingGBL(mPlotsPanel, mObjectPoints, gridBagConstraints, 0, 0, 3, 1, anchor, insets);
		    
	    DialogUtil.addUsingGBL(mPlotsPanel, mBiplot, gridBagConstraints, 0, 1, 3, 1, anchor, insets);
		
	    gridBagConstraints.weightx = 0;
		DialogUtil.addUsingGBL(mPlotsPanel, mBiVarCoordinates, gridBagConstraints, 0, 2, 1, 1, anchor, groupInsets1);
		    
		DialogUtil.addUsingGBL(mPlotsPanel, mBiLoadings, gridBagConstraints, 1, 2, 1, 1, anchor, groupInsets1);
		    
		gridBagConstraints.weightx = 1;
		DialogUtil.addUsingGBL(mPlotsPanel, mBiCentroids, gridBagConstraints, 2, 2, 1, 1, anchor, groupInsets2);
		    
		DialogUtil.addUsingGBL(mPlotsPanel, mTriplot, gridBagConstraints, 0, 3, 3, 1, anchor, insets);
	    
	    return mPlotsPanel;
	}
	
    /*
	 * Update the panels' and biplot options' enabled state
	 */
	private void updatePanels() {
		// Object points count when merely selected, while biplot and triplot also need to be
		// enabled. Example: object points ticked, biplot ticked but disabled, triplot clear gives
		// a disabled variables panel, an enabled label panel and disabled biplot options.
		boolean objectEnabled = mObjectPoints.isSelected();
		boolean biEnabled = mBiplot.isEnabled() && mBiplot.isSelected();
		boolean triEnabled = mTriplot.isEnabled() && mTriplot.isSelected();
		
	    //enable/disable the panels
	    enableBTPanel(biEnabled || triEnabled);
	    enableLabelObjectPanel(objectEnabled || biEnabled || triEnabled);
	    enableBiplotOptions(biEnabled);
	}
	
	/**
	 * Called from updatePanels and at the end of loadState, so it sees the current
	 * mLoadingsBlocked value and the current size of the available list.
	 */
	private void enableBiplotOptions(boolean enabled) {
	    mBiCentroids.setEnabled(enabled);	
	    // Loadings also need at least one available variable and must not be blocked by the
	    // multiple-nominal rule; centroids depend only on the biplot being active.
	    mBiLoadings.setEnabled(enabled && !mLoadingsBlocked && mBTAvailableVars.getModel().getSize() > 0);
	}  
}
