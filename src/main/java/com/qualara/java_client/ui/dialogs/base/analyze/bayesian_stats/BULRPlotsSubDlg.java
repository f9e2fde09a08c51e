/*
 * Lets the user pick plot options for a Bayesian linear regression: arrow buttons move covariates
 * and factors from source lists into target lists, a maximum-category spinner is enabled only
 * while the factor target list holds variables, and three check boxes choose extra plots. The
 * parent's factor and covariate models are passed into the constructor, and loadState rebuilds
 * both source lists from them on each load, dropping targets the parent no longer has. saveState
 * stores the spinner value. The static getPlotsSyntax turns the saved dialog data into a /PLOT
 * subcommand without a dialog instance. When Bayes factor is selected, every control is disabled
 * and the syntax is empty.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.bayesian_stats;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.NumberSpinner;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public class BULRPlotsSubDlg extends BaseSubDialog implements
ListDataListener
{
	/**
	 * Identifiers set on the lists in initVars; the two public target keys are also the keys
	 * getPlotsSyntax uses to read the chosen variable arrays back from the dialog data model.
	 */
	private static String BULR_COV_VAR_SRC_LIST_KEY = "BULR_SOURCE_COV_VARIABLE_LIST_KEY";
	private static String BULR_FACTOR_VAR_SRC_LIST_KEY = "BULR_SOURCE_FACTOR_VARIABLE_LIST_KEY";
	public static String BULR_PLOTS_FACTOR_TARGET_LIST_KEY = "BULR_PLOTS_FACTOR_VARIABLE_LIST_KEY";
	public static String BULR_PLOTS_COV_TARGET_LIST_KEY = "BULR_PLOTS_COV_VARIABLE_LIST_KEY";
	
	//source 
    private SrcVariableList mCovVarSrcList;
    private JLabel mCovVarSrcListLabel;
    
    private SrcVariableList mFactorVarSrcList;
    private JLabel mFactorVarSrcListLabel;
    
    //targets
    private TargetVariableList mCovTargetList;
    private JLabel mCovTargetLabel;
    private ArrowButton mCovTargetArrowButton;
    
    private TargetVariableList mFactorTargetList;
    private JLabel mFactorTargetLabel;
    private ArrowButton mFactorTargetArrowButton;
    
    private JLabel mMaxNumberLabel;
    private NumberSpinner mMaxNumberSpinner;
   
    private JCheckBox mInterceptCheck;
    private JCheckBox mVarianceCheck;
    private JCheckBox mDistCheck;
    
    /**
     * Set once in the constructor and read only by onEntering, so the enablement it drives stays
     * fixed while this dialog instance exists.
     */
    private boolean mIsBayesFactorSelected; //if user has selected Bayes Factor, the all the plots should be disabled 
    /**
     * Supplied by the parent dialog; loadState treats these two models as the full set of
     * variables the lists may hold.
     */
    protected VarListModel mFactorsModel;
    protected VarListModel mCovModel;

    /**
     * Constructor. Creates a dialog
     * @param parent the parent dialog
     * @param title the title of the dialog
     */
    public BULRPlotsSubDlg(BaseProcedureDialog parent, String title, boolean isBayesFactorSelected,
    		VarListModel factorModel, VarListModel covModel) {
        super(parent, title, true);
        mIsBayesFactorSelected = isBayesFactorSelected;
        mCovModel = covModel;
        mFactorsModel = factorModel;
        // setDefaults and the listener registration below use controls built in initVars, so those
        // controls must already exist when the constructor reaches these lines.
        setDefaults();
        // Only the factor target list is watched, because its size alone decides whether the
        // max-category controls are usable.
        mFactorTargetList.getModel().addListDataListener(this);
        // Center on parent
        this.setLocationRelativeTo(parent);
    }

    public String getDialogHelpID() {
    	return "idh_bayesian_linear_plots";
    }    

    /**
     * Initialize the dialog.
     */
    protected void init() {
        super.init();
        // initVars must run before setupPanel, which places the controls it creates.
        initVars();
        setupPanel(this.getViewPanel());
        pack();
        setFocusTraversalPolicy();
    }

    protected void initVars() {
    	mCovVarSrcList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
    	mCovVarSrcList.setIdentifier(BULR_COV_VAR_SRC_LIST_KEY);
    	// Keeps the existing context-menu flags and ORs in one more bit, the same as for the
    	// factor source list below.
    	mCovVarSrcList.setContextMenuFlags(mCovVarSrcList.getContextMenuFlags() | 8);
    	mCovVarSrcListLabel = DialogUtil.createLabel(this,"IDS_BULR_COVARIATE");
    	mCovVarSrcListLabel.setLabelFor(mCovVarSrcList);
    	
    	mFactorVarSrcList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
        mFactorVarSrcList.setIdentifier(BULR_FACTOR_VAR_SRC_LIST_KEY);
        mFactorVarSrcList.setContextMenuFlags(mFactorVarSrcList.getContextMenuFlags() | 8);
        mFactorVarSrcListLabel = DialogUtil.createLabel(this,"IDS_BULR_FACTOR");
        mFactorVarSrcListLabel.setLabelFor(mFactorVarSrcList);
    	
        //targets
        mFactorTargetList = new TargetVariableList();
        mFactorTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mFactorTargetList.setIdentifier(BULR_PLOTS_FACTOR_TARGET_LIST_KEY);
        mFactorTargetLabel = DialogUtil.createLabel(this, "IDS_BULR_PLOTS_FACTOR_TARGET_VAR_LABEL");
        mFactorTargetLabel.setLabelFor(mFactorTargetList);
        // The minimum height fits five rows plus 2 pixels, e.g. a cell height of 18 gives 92;
        // createVarListPanel copies this size into the scroll pane's preferred size.
        mFactorTargetList.setMinimumSize( new Dimension( DialogUtil.getVarListWidth(), mFactorTargetList.getFixedCellHeight() * 5 + 2));
        mFactorTargetArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);

        // Registering the source list as right and the target as left ties this button to the
        // pair, so it moves variables between them.
        mFactorTargetArrowButton.registerVariableList(mFactorVarSrcList, SpssArrowButton.ButtonOrientation.right);
        mFactorTargetArrowButton.registerVariableList(mFactorTargetList, SpssArrowButton.ButtonOrientation.left);
        
        mCovTargetList = new TargetVariableList();
        mCovTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mCovTargetList.setIdentifier(BULR_PLOTS_COV_TARGET_LIST_KEY);
        mCovTargetLabel = DialogUtil.createLabel(this, "IDS_BULR_PLOTS_COV_TARGET_VAR_LABEL");
        mCovTargetLabel.setLabelFor(mCovTargetList);
        mCovTargetList.setMinimumSize( new Dimension( DialogUtil.getVarListWidth(), mCovTargetList.getFixedCellHeight() * 5 + 2));
        mCovTargetArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);

        mCovTargetArrowButton.registerVariableList(mCovVarSrcList, SpssArrowButton.ButtonOrientation.right);
        mCovTargetArrowButton.registerVariableList(mCovTargetList, SpssArrowButton.ButtonOrientation.left);

        mMaxNumberLabel = DialogUtil.createLabel(this, "IDS_BULR_PLOTS_MAX_LABEL");
        mMaxNumberSpinner = new NumberSpinner(2, 1, Integer.MAX_VALUE, true, 1);
        mMaxNumberLabel.setLabelFor(mMaxNumberSpinner);
       
        // The resource keys given to these actions are the same boolean keys that getPlotsSyntax
        // reads from the model.
        mInterceptCheck = new JCheckBox( new ToggleButtonAction( this, "IDS_BULR_PLOTS_INTERCEPT" ) );
        mVarianceCheck = new JCheckBox( new ToggleButtonAction( this, "IDS_BULR_PLOTS_VARIANCE" ) );
        mDistCheck = new JCheckBox( new ToggleButtonAction( this, "IDS_BULR_PLOTS_DIST" ) );
    }


    protected void loadState(DialogDataModel model)
    {
    	// The superclass load runs first, and every step below works on the target lists' contents
    	// as they stand after it.
    	super.loadState(model);
    	
    	//move Covariate variables from the original list to the souce list
    	mCovVarSrcList.getModel().removeAll();
    	// The source list is rebuilt as every parent covariate not already in the target, so a
    	// variable never sits in both lists.
    	VarListModel covVarSrcModel = mCovVarSrcList.getModel();
        for ( int i = 0; i < mCovModel.getSize(); i++ ) {
        	ISpssVariable candidateVar = mCovModel.getElementAt(i);
        	if(!mCovTargetList.getModel().contains(candidateVar)) {
        		covVarSrcModel.addElement(candidateVar);
        	}
        }
        
    	//move factor variables from the original list to the souce list
        mFactorVarSrcList.getModel().removeAll();
    	VarListModel factorsVarSrcModel = mFactorVarSrcList.getModel();
        for ( int i = 0; i < mFactorsModel.getSize(); i++ ) {
        	ISpssVariable candidateVar = mFactorsModel.getElementAt(i);
        	if(!mFactorTargetList.getModel().contains(candidateVar)) {
        		factorsVarSrcModel.addElement(candidateVar);
        	}
        }
        
        //remove the removed variables
        for ( int i = mCovTargetList.getModel().getSize()-1; i >= 0; i-- ) {
        	ISpssVariable containedVar = mCovTargetList.getModel().getElementAt(i);
        	//only Covariates should have been in the list.
        	if(!mCovModel.contains(containedVar)){
            	mCovTargetList.getModel().removeElement(containedVar);
        	}
        }
        
        // Removals here fire intervalRemoved, which re-evaluates whether the max-category spinner
        // stays enabled.
        for ( int i = mFactorTargetList.getModel().getSize()-1; i >= 0; i-- ) {
        	ISpssVariable containedVar = mFactorTargetList.getModel().getElementAt(i);
        	if(!mFactorsModel.contains(containedVar)) {
            	mFactorTargetList.getModel().removeElement(containedVar);
        	}
        }
        
        // The first source variable is preselected only when the list is not empty, since index 0
        // would be invalid otherwise.
        if(mCovVarSrcList.getModel().getSize() > 0){
        	mCovVarSrcList.setSelectedIndex(0);
        }
        if(mFactorVarSrcList.getModel().getSize() > 0){
        	mFactorVarSrcList.setSelectedIndex(0);
        }
       
        String maxCategNum = model.getString("IDS_BULR_PLOTS_MAX_LABEL");
        // Without a stored value the spinner keeps its current value; a stored value that is not a
        // whole number makes parseInt throw NumberFormatException.
        if(maxCategNum != null) {
        	mMaxNumberSpinner.setValue(Integer.parseInt(maxCategNum));
        }

      
    }

    protected boolean saveState(DialogDataModel model)
    {
    	// Stored under the label's resource key, which is the key both loadState and
    	// getPlotsSyntax read back.
    	model.putString("IDS_BULR_PLOTS_MAX_LABEL", mMaxNumberSpinner.getValue().toString());
    	return super.saveState(model);
    }
    
    /**
     * Static, so the parent can build syntax from saved data alone. The result is a newline, the
     * /PLOT subcommand, optional COVARIATES and FACTORS parts, then INTERCEPT, ERRORVAR and
     * BAYESPRED, which are always written. For example, with covariates only and just intercept
     * checked, the part after the subcommand reads COVARIATES=<list> INTERCEPT=TRUE ERRORVAR=FALSE
     * BAYESPRED=FALSE.
     */
    public static String getPlotsSyntax(DialogDataModel model, boolean isBayesFactorSelected,
    		VarListModel factorsModel, VarListModel covModel) {
        StringBuffer sb = new StringBuffer();

        // With Bayes factor selected, no PLOT subcommand is written at all, not even the flags.
        if(isBayesFactorSelected) {
        	 // if the bayes factor is selected, the plots should be empty 
        	return "";
        }
        sb.append("\n");
		sb.append(SyntaxUtil.getSubCommand("/PLOT"));
		
        // A check box whose key is absent from the model counts as false.
        Boolean intercept = model.containsBooleanKey( "IDS_BULR_PLOTS_INTERCEPT" ) ? model.getBoolean( "IDS_BULR_PLOTS_INTERCEPT" ).booleanValue() : false;
        Boolean variance = model.containsBooleanKey( "IDS_BULR_PLOTS_VARIANCE" ) ? model.getBoolean( "IDS_BULR_PLOTS_VARIANCE" ).booleanValue() : false;
        Boolean dist = model.containsBooleanKey( "IDS_BULR_PLOTS_DIST" ) ? model.getBoolean( "IDS_BULR_PLOTS_DIST" ).booleanValue() : false;
        
        ISpssVariable[] factorVarArray = model.getVarArray(BULR_PLOTS_FACTOR_TARGET_LIST_KEY);
        ISpssVariable[] covVarArray = model.getVarArray(BULR_PLOTS_COV_TARGET_LIST_KEY);

        // The saved arrays are passed through refreshTargetVars with the parent's current models,
        // and only the returned arrays decide which parts are written below.
        factorVarArray = BULRStatsDlg.refreshTargetVars(factorVarArray, factorsModel, null);
        covVarArray = BULRStatsDlg.refreshTargetVars(covVarArray, covModel, null);
        
        // Falls back to "2", the same value setDefaults gives the spinner.
        String maxCategNum = (model.getString("IDS_BULR_PLOTS_MAX_LABEL") != null) ?
        		model.getString("IDS_BULR_PLOTS_MAX_LABEL") : "2";
	
        // An empty covariate array omits the COVARIATES keyword entirely rather than writing it
        // with no variables.
        if( covVarArray.length > 0 )
        {
           sb.append(" COVARIATES=");
           sb.append(BULRStatsDlg.getSyntaxVarString(covVarArray));
       	}

        // MAX_CATEGORY is written only together with FACTORS, matching the spinner being enabled
        // only when factors are chosen.
        if( factorVarArray.length > 0 )
       	{
           sb.append(" FACTORS=");
           sb.append(BULRStatsDlg.getSyntaxVarString(factorVarArray));    
           sb.append(" MAX_CATEGORY=");                   
           sb.append(maxCategNum);
       	}
		//INTERCEPT	   
        sb.append(" INTERCEPT=");                   
	    sb.append(intercept.booleanValue() ? "TRUE" : "FALSE");
	    //ERRORVAR
	    sb.append(" ERRORVAR=");                   
	    sb.append(variance.booleanValue() ? "TRUE" : "FALSE");
	    //BAYESPRED
	    sb.append(" BAYESPRED=");                   
	    sb.append(dist.booleanValue() ? "TRUE" : "FALSE");
   
        return sb.toString();
    }
	
    /**
     * Unchecks all plots and resets the spinner to 2 and disabled, then onEntering applies the
     * Bayes-factor rule and may re-enable the spinner if factors are already targeted.
     */
    private void setDefaults(){
    	mInterceptCheck.setSelected(false);
    	mVarianceCheck.setSelected(false);
    	mDistCheck.setSelected(false);
        
        mMaxNumberSpinner.setValue(2);
        mMaxNumberLabel.setEnabled(false);
        mMaxNumberSpinner.setEnabled(false);
        onEntering();
    }

	/**
	 * One column: the variable panel sits on row 0 with no vertical weight, and the include panel
	 * on row 1 gets weighty 1.0, so extra height goes to row 1.
	 */
	private void setupPanel(JPanel panel) {
		int anchor;
        JPanel varPanel;
        JPanel includePanel;

		GridBagConstraints constraints = new GridBagConstraints();
		varPanel = this.createVarListPanel();		
		includePanel = this.createIncludePanel();

		Insets insets = DialogUtil.getStandardControlInsets();
		constraints.fill = GridBagConstraints.HORIZONTAL;
		anchor = GridBagConstraints.FIRST_LINE_START;
		constraints.weightx = 1.0;
		DialogUtil.addUsingGBL(panel, varPanel, constraints, 0, 0, 1, 1,
				anchor, insets);
		// The constraints object is shared, so weighty is set between the two adds and applies
		// only to the include panel.
		constraints.weighty = 1.0;
		DialogUtil.addUsingGBL(panel, includePanel, constraints, 0, 1, 1, 1,
				anchor, insets);
	}

    private JPanel createVarListPanel() {
        JPanel varPanel;
        GridBagConstraints constraints;
        JScrollPane scrollPane;
        Insets insets;

        // Build panel containing the source lists, arrow buttons and target lists
        varPanel = new JPanel(new GridBagLayout());
        // This single constraints object is reused for every add, so each fill, weight and inset
        // change carries over to all later components until it is set again.
        constraints = new GridBagConstraints();
        insets = DialogUtil.getStandardControlInsets();

        DialogUtil.addUsingGBL(varPanel, mCovVarSrcListLabel, constraints, 0, 0, 1, 1,
                               GridBagConstraints.SOUTHWEST, insets);
        // Source and target lists are each wrapped in a scroll pane that only scrolls vertically
        // and starts at the list's minimum size.
        scrollPane = new JScrollPane(mCovVarSrcList);
        scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setPreferredSize(mCovVarSrcList.getMinimumSize());
        constraints.fill = GridBagConstraints.BOTH;
        constraints.weightx = 1.0;
        constraints.weighty = 1.0;
        DialogUtil.addUsingGBL(varPanel, scrollPane, constraints, 0, 1, 1, 1,
                               GridBagConstraints.NORTHWEST, insets);
        DialogUtil.addUsingGBL(varPanel, mCovVarSrcListLabel, constraints, 0, 0, 1, 1,
                GridBagConstraints.NORTHWEST, insets);
        
        //factor variables source variable list
		DialogUtil.addUsingGBL(varPanel, mFactorVarSrcListLabel, constraints, 0, 2, 1, 1,
                GridBagConstraints.SOUTHWEST, insets);
        scrollPane = new JScrollPane(mFactorVarSrcList);
        scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setPreferredSize(mFactorVarSrcList.getMinimumSize());
        constraints.weightx = 1.0;
        constraints.weighty = 1.0;
        // The factor source list spans rows 3 and 4, so it lines up with the factor target list
        // and the max-category row beside it.
        DialogUtil.addUsingGBL(varPanel, scrollPane, constraints, 0, 3, 1, 2,
                GridBagConstraints.NORTHWEST, insets);

        //arrow button
        Insets arrowInsets = DialogUtil.getArrowButtonInsets();
        int gap = DialogUtil.getComponentGroupGap();
        // Keeps the arrow insets' horizontal spacing but drops their vertical spacing for the
        // covariate arrow.
        Insets insets2 = new Insets(0, arrowInsets.left, 0, arrowInsets.right);
        
        constraints.weightx = 0;
        constraints.weighty = 0;
        constraints.fill = GridBagConstraints.NONE;
        // Columns: 0 holds the source lists, 1 the arrow buttons, and 2 to 3 the target lists and
        // the spinner row.
        DialogUtil.addUsingGBL(varPanel, mCovTargetArrowButton, constraints, 1, 1, 1, 1,
                GridBagConstraints.CENTER, insets2);
        
        constraints.weightx = 0.5;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        // A group gap above the covariate target label; the standard insets are restored right
        // after for the list.
        insets = new Insets(gap, 0, 0, 0);
        DialogUtil.addUsingGBL(varPanel, mCovTargetLabel, constraints, 2, 0, 2, 1,
                               GridBagConstraints.SOUTHWEST, insets);
        
        insets = DialogUtil.getStandardControlInsets();
        constraints.fill = GridBagConstraints.BOTH;
        constraints.weighty = 0.5;
        constraints.weightx = 0.5;
        scrollPane = new JScrollPane(mCovTargetList);
        scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setPreferredSize(mCovTargetList.getMinimumSize());
        DialogUtil.addUsingGBL(varPanel, scrollPane, constraints, 2, 1, 2, 1,
                GridBagConstraints.NORTHWEST, insets);
                
        // The arrow buttons get zero weight and no fill, so they keep their natural size while the
        // lists stretch.
        constraints.weightx = 0;
        constraints.weighty = 0;
        constraints.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(varPanel, mFactorTargetArrowButton, constraints, 1, 3, 1, 1,
                GridBagConstraints.CENTER, arrowInsets);
        constraints.weightx = 1.0;
        insets = DialogUtil.getStandardControlInsets();
        constraints.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(varPanel, mFactorTargetLabel, constraints, 2, 2, 2, 1,
                GridBagConstraints.NORTHWEST, insets);
        
        constraints.fill = GridBagConstraints.BOTH;
        scrollPane = new JScrollPane(mFactorTargetList);
        scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setPreferredSize(mFactorTargetList.getMinimumSize());
        constraints.fill = GridBagConstraints.BOTH;
        constraints.weightx = 1.0;
        DialogUtil.addUsingGBL(varPanel, scrollPane, constraints, 2, 3, 2, 1,
                GridBagConstraints.NORTHWEST, insets);
        
        //put max related controls
        insets = DialogUtil.getStandardControlInsets(); 
        // Row 4 puts the label in column 2 and the spinner in column 3, both anchored east, under
        // the factor target list.
        DialogUtil.addUsingGBL(varPanel, mMaxNumberLabel, constraints, 2, 4, 1, 1,
                GridBagConstraints.EAST, insets);
        constraints.fill = GridBagConstraints.NONE;
        constraints.weightx = 0.0;
        DialogUtil.addUsingGBL(varPanel, mMaxNumberSpinner, constraints, 3, 4, 1, 1,
                GridBagConstraints.EAST, insets);
        
        return varPanel;
    }

    /**
     * Stacks the three plot check boxes vertically inside a titled border, each followed by a
     * 3-pixel strut.
     */
    private JPanel createIncludePanel() {
        JPanel includePanel;

        includePanel = new JPanel();
        includePanel.setLayout(new BoxLayout(includePanel, BoxLayout.Y_AXIS));
        includePanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_BULR_PLOTS_INCLUDE_GROUP")));
        includePanel.add(mInterceptCheck);
        includePanel.add(Box.createVerticalStrut(3));
        includePanel.add(mVarianceCheck);
        includePanel.add(Box.createVerticalStrut(3));
        includePanel.add(mDistCheck);
        includePanel.add(Box.createVerticalStrut(3));

        return includePanel;
    }
	
    /**
     * Every list, label, arrow button and check box is enabled only when Bayes factor is not
     * selected; the spinner pair is not set here but left to onFactorTargetList.
     */
    private void onEntering(){
    	boolean enabled = !mIsBayesFactorSelected;
    	mCovVarSrcListLabel.setEnabled(enabled);
    	mCovVarSrcList.setEnabled(enabled);
    	
    	mFactorVarSrcListLabel.setEnabled(enabled);
		mFactorVarSrcList.setEnabled(enabled);
		
		mFactorTargetLabel.setEnabled(enabled);
		// The factor target list's enabled state must be set before the call at the end, which
		// reads it.
		mFactorTargetList.setEnabled(enabled);
		
		mCovTargetLabel.setEnabled(enabled);
		mCovTargetList.setEnabled(enabled);
		
		mFactorTargetArrowButton.setEnabled(enabled);
		mCovTargetArrowButton.setEnabled(enabled);
		
		mInterceptCheck.setEnabled(enabled);
		mVarianceCheck.setEnabled(enabled);
		mDistCheck.setEnabled(enabled);
		
		onFactorTargetList();
    }
    
    /**
     * Tab order runs through the covariate controls, the factor controls, the spinner and the
     * check boxes, then each component of the command button panel in its own order.
     */
    private void setFocusTraversalPolicy()
	{
		Vector<Component> ftpOrder = new Vector<Component>();
       	ftpOrder.add(mCovVarSrcList);
       	ftpOrder.add(mCovTargetArrowButton);
       	ftpOrder.add(mCovTargetList);
       	ftpOrder.add(mFactorVarSrcList);
    	ftpOrder.add(mFactorTargetArrowButton);
    	ftpOrder.add(mFactorTargetList);
    	ftpOrder.add(mMaxNumberSpinner);
        ftpOrder.add(mInterceptCheck);
        ftpOrder.add(mVarianceCheck);
        ftpOrder.add(mDistCheck);
        
        // Add the command button panel components.
        int nCompCount = this.mCmdButtonPanel.getComponentCount ();
        for( int i=0; i<nCompCount; i++ )
        {
            ftpOrder.add( this.mCmdButtonPanel.getComponent( i ) );
        }
        setFocusTraversalPolicy( new DialogFocusTraversalPolicy(ftpOrder, false) );		
	}

	// @see javax.swing.event.ListDataListener#intervalAdded(javax.swing.event.ListDataEvent)
	public void intervalAdded(ListDataEvent e) {
		// Any add to the factor target list re-evaluates the max-category controls.
		onFactorTargetList();
	}

	// @see javax.swing.event.ListDataListener#intervalRemoved(javax.swing.event.ListDataEvent)
	public void intervalRemoved(ListDataEvent e) {
		// Any removal, including those made by loadState's pruning, re-evaluates the max-category
		// controls.
		onFactorTargetList();
	}

	// @see javax.swing.event.ListDataListener#contentsChanged(javax.swing.event.ListDataEvent)
	public void contentsChanged(ListDataEvent e) {
		//do nothing
	}

	/**
	 * Enabled only when the factor target list is itself enabled and holds at least one variable;
	 * with Bayes factor selected the list is disabled, so the spinner stays off even if the list
	 * has items.
	 */
	private void onFactorTargetList(){
		boolean enabled = mFactorTargetList.isEnabled() && (mFactorTargetList.getModel().getSize() > 0);
		mMaxNumberLabel.setEnabled(enabled);
		mMaxNumberSpinner.setEnabled(enabled);
	}
	
	 
}
