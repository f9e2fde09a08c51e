/*
 * Builds the dialog for ordinal regression and turns its state into PLUM command syntax. The user
 * moves variables from the source list into one dependent slot and into factor and covariate
 * lists. Buttons open sub-dialogs for options, output, location, scale and, when allowed,
 * bootstrapping; these store their settings in the shared DialogDataModel. generateSyntax reads
 * that model to build the /CRITERIA, LINK, /LOCATION, /PRINT, /SAVE and /SCALE subcommands. The
 * class listens to all three target-list models: OK/Paste is enabled only while a dependent is
 * present, and every removal drops stored location and scale terms that name variables no longer
 * listed.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.regression.ordinal_regression;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle1;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BootstrapDlg;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.FieldPosition;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * This class provides a user interface for entering parameters for
 * the Ordinal Regression procedure (PLUM).  
 */
public class OrdinalRegressionDlg extends BaseProcedureDialog implements ListDataListener {

	/**
	 * Help topic id that getDialogHelpID hands to the help system.
	 */
	protected static final String ORDINAL_REGRESSION_HELP_FILE_LOCATION = "idh_plum"; 
	/**
	 * Identifier strings that initVars attaches to the target lists so the base dialog can tell
	 * the lists apart when it saves and restores their contents.
	 */
	protected static final String TARGETLISTDEPENDENTKEY  = "TARGET_LIST_DEPENDENT";
	protected static final String TARGETLISTFACTORKEY     = "TARGET_LIST_FACTOR";
	protected static final String TARGETLISTCOVARKEY      = "TARGET_LIST_COVAR";
	
	//GUI Components
    private SrcVariableList mSrcVarList;
    private TargetVariableList mTargetCovarList;
    private TargetVariableList mTargetFactorList;
	private TargetVariableList mTargetDependList;
    
    private JScrollPane mScrollPaneSourcelist;
    private JScrollPane mScrollPaneCovarList;
    private JScrollPane mScrollPaneDependList;
    private JScrollPane mScrollPaneFactorlist;
	
    private ArrowButton mArrowButtonDependList;
    private ArrowButton mArrowButtonFactorlist;
    private ArrowButton mArrowButtonCovarList;
    
    private JLabel mDependListLabel;
    private JLabel mFactorListLabel;
    private JLabel mCovarListLabel;
    
    private JButton mOptionButton;
    private JButton mOutputButton;
    private JButton mLocationButton;
    private JButton mScaleButton;
    
    private JButton mBootstrappingButton;
    private Insets mInsets;
    

    /**
     * Set as a side effect of each generateOutputSyntax call to the output sub-dialog's exclude
     * flag. It stays null while the model holds no value for that flag, and generateSyntax reads
     * it right after calling generateOutputSyntax to decide whether to emit the default /PRINT
     * clause.
     */
    private Boolean bexclude;
    
    /**
     * True only when the version allows bootstrapping and the active dataset is not in MI mode. It
     * gates the bootstrap prefix and restore syntax and the strata check in okPastePressed.
     */
    private boolean mIsBootstrapOK;
    
	/**
	 * Create the dialog with the given parent
	 * @param parentFrame the dialog owner
	 */
	public OrdinalRegressionDlg(JFrame parentFrame) {
		// Passes the analyze resource bundle and image folder to the base dialog, so getResString
		// can resolve keys such as the title used on the next line.
		super(parentFrame, false, AnalyzeResBundle1.getDefaultResourceBundleName(), AnalyzeResBundle1.getImageFolder());		
		setTitle(getResString("IDS_ORDINAL"));
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog#generateSyntax()
	 */
	public String generateSyntax() {
		
		// The order of appends below is the order of the emitted command: optional bootstrap
		// prefix, PLUM with dependent, BY and WITH, then /CRITERIA and LINK, /LOCATION, /PRINT and
		// /SAVE, /SCALE, the terminator, and finally the bootstrap restore.
		StringBuffer returnStringBuffer = SyntaxUtil.startSyntax();
		
		String sCovarNames = mTargetCovarList.getVariablesStringList();
		String sFactorNames = mTargetFactorList.getVariablesStringList();
		String sDependNames = mTargetDependList.getVariablesStringList();
		
		// The bootstrap sub-dialog keeps its own nested model under BootstrapDlg.DIALOG_KEY; it
		// stays null until that sub-dialog has stored something.
		DialogDataModel bSubModel = (DialogDataModel)getDialogDataModel().getObject(BootstrapDlg.DIALOG_KEY);
		if (mIsBootstrapOK && bSubModel != null) {
			// Factors and covariates go to the bootstrap syntax as one space-joined string. If
			// both lists are empty this is a single space.
			returnStringBuffer.append(BootstrapDlg.getBootstrapSyntax(sDependNames, sCovarNames +" "+sFactorNames, bSubModel));
		}
		
		// The dependent list holds at most one variable, so the main parameter is a single name.
		returnStringBuffer.append(SyntaxUtil.getMainCommand("PLUM"));
		returnStringBuffer.append(SyntaxUtil.getMainCommandParamters(
				sDependNames));
		// BY and WITH are added only for non-empty lists, so a model with only a dependent yields
		// just "PLUM dep".
		if (sFactorNames.length() !=0) returnStringBuffer.append(" BY "+sFactorNames);
		if (sCovarNames.length() !=0) returnStringBuffer.append(" WITH " + sCovarNames);	
		DialogDataModel dialogDataModel = getDialogDataModel();
		
		returnStringBuffer.append(generateOptionSubCommand(dialogDataModel));
		returnStringBuffer.append(generateLocationSyntax(dialogDataModel));

		// generateOutputSyntax is called twice here, and each call sets bexclude again from the
		// model. The else branch therefore sees the value left by the test call.
		if ((generateOutputSyntax(dialogDataModel)).length()>0){
			returnStringBuffer.append(generateOutputSyntax(dialogDataModel));
		} else {
			// The default print set applies only when the exclude flag was never stored. If the
			// user stored false and left every other box unchecked, the output is empty and no
			// /PRINT clause is written at all.
			if (bexclude==null) { 
				returnStringBuffer.append("\n");
				returnStringBuffer.append(SyntaxUtil.getSubCommand("/PRINT="));
				returnStringBuffer.append("FIT PARAMETER SUMMARY");
			}
		}
		returnStringBuffer.append(generateScaleSyntax(dialogDataModel));	
		returnStringBuffer.append(SyntaxUtil.terminateSyntax());
		
		// The restore syntax must follow the terminator, so it closes the bootstrap block opened
		// before PLUM.
		if (mIsBootstrapOK && bSubModel != null) {
			returnStringBuffer.append(BootstrapDlg.getRestoreSyntax(bSubModel));
		}
		return returnStringBuffer.toString();

	}
	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog#getIActionKey()
	 */
	public String getIActionKey() {
		return "analyze_regression_ordinal";
	}
	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog#reset()
	 */
	public void reset() {
		// The base reset clears the model first. The target lists are emptied next, which fires
		// intervalRemoved for each one, and then the source list is refilled from the dataset.
		super.reset();
		mTargetCovarList.removeAll();
		mTargetFactorList.removeAll();
		mTargetDependList.removeAll();  		
		// Reloading after the targets are cleared returns the moved variables to the source list,
		// because the lists use move-original drag semantics.
		mSrcVarList.loadFromActiveDataset();
		mSrcVarList.requestFocus();
		mSrcVarList.setSelectedIndex(0);
	}	
	
	/* (non-Javadoc)
	 * @see javax.swing.event.ListDataListener#intervalAdded(javax.swing.event.ListDataEvent)
	 */
	public void  intervalAdded(ListDataEvent e) {
		// Each of the three list models shares this listener, so OK/Paste follows the dependent
		// list whichever list changed. A factor added with no dependent still leaves OK disabled.
		enableOkPaste((mTargetDependList.getModel().getSize()>0));
	}

	/* (non-Javadoc)
	 * @see javax.swing.event.ListDataListener#intervalRemoved(javax.swing.event.ListDataEvent)
	 */
	public void intervalRemoved(ListDataEvent e) {
       // The removal can come from any of the three lists, so the check is repeated here before
       // the stored terms are pruned.
       enableOkPaste((mTargetDependList.getModel().getSize()>0));
       // A removed factor or covariate can leave /LOCATION or /SCALE terms naming it; pruning here
       // keeps generateSyntax from emitting them.
       validateDialogDataModel();
	}

	/* (non-Javadoc)
	 * @see javax.swing.event.ListDataListener#contentsChanged(javax.swing.event.ListDataEvent)
	 */
	public void contentsChanged(ListDataEvent e) {
       enableOkPaste((mTargetDependList.getModel().getSize()>0));		
	}

	/**
	 * Returns the helpID
	 */
	public String getDialogHelpID() {
		return ORDINAL_REGRESSION_HELP_FILE_LOCATION;
	}
	
	/**
	 * Implement validation for strata modal dialog
	 * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog#okPastePressed()
	 */
	public boolean okPastePressed() {
		// Returning false keeps the main dialog open and sends the user to the bootstrap
		// sub-dialog when its strata list is empty. Otherwise the base class handles OK/Paste as
		// usual.
		if (mIsBootstrapOK && BootstrapDlg.isStrataVariableListEmpty(this)) {
			BootstrapDlg bootStrapDlg = new BootstrapDlg(this);
			runSubDialog(bootStrapDlg);
			return false;
		} else {
			return super.okPastePressed();
		}
	}
	
	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.common.StdDialog#init()
	 */
	protected void init() {	
		// The base init runs first, and the tab order built below reads the option buttons, so
		// those buttons must exist before this method reaches setTabTraversal.
		super.init();
		initVars();
		// setDefaults needs the arrow buttons and source list that initVars has just created.
		setDefaults();
		mInsets = new Insets(0,0,0,0);
        JPanel viewPanel = getViewPanel();
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(viewPanel, setupLists(), gridBagConstraints, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
        // The focus policy takes the component vector in tab order; false is passed through to
        // DialogFocusTraversalPolicy unchanged.
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));
		pack();		
	}
	
	/**
	 * Creates the options button panel
	 */
	protected JPanel setupOptionsButtonPanel() {
		// Each button runs its sub-dialog through an anonymous ToggleButtonAction whose resource
		// key supplies the button text. Each one writes into the same DialogDataModel that
		// generateSyntax later reads.
		JPanel returnPanel = super.setupOptionsButtonPanel();

        ToggleButtonAction optionsAction = new ToggleButtonAction("IDS_COMMON_OPTIONS_3DOT") {
            public void actionPerformed(ActionEvent e){
            	runOptionsSubDialog();
            }
        };          
        mOptionButton = new JButton(optionsAction);
        addOptionsPanelButton(returnPanel, mOptionButton);	
        
       ToggleButtonAction saveAction = new ToggleButtonAction(this, "IDS_ORDINAL_OUTPUT_3DOTS") {
            public void actionPerformed(ActionEvent e){
            	runOutputSubDialog();
            }
        };          
        mOutputButton = new JButton(saveAction);
        addOptionsPanelButton(returnPanel, mOutputButton);	 
        
        ToggleButtonAction locationAction = new ToggleButtonAction(this, "IDS_ORDINAL_LOCATION_3DOTS") {
            public void actionPerformed(ActionEvent e){
            	runLocationSubDialog();
            }
        };          
        mLocationButton = new JButton(locationAction);
        addOptionsPanelButton(returnPanel, mLocationButton);	      
     
        ToggleButtonAction scaleAction = new ToggleButtonAction(this, "IDS_ORDINAL_SCALE_3DOTS") {
            public void actionPerformed(ActionEvent e){
            	runScaleSubDialog();
            }
        };          
        mScaleButton = new JButton(scaleAction);
        addOptionsPanelButton(returnPanel, mScaleButton);	        
		
        // The flag is recomputed each time this panel is built: it becomes true only when
        // VersionInfo allows bootstrapping, and it is cleared again below for MI datasets.
        mIsBootstrapOK = false;
        if (VersionInfo.allowBootstrapping()) {
        	mIsBootstrapOK = true;
	        ToggleButtonAction bootStrapingAction = new ToggleButtonAction("IDS_COMMON_BOOTSTRAPPING_BUTTON") {
	            public void actionPerformed(ActionEvent e){
	            	runSubDialog(new BootstrapDlg(OrdinalRegressionDlg.this));
	            }
	        };  
			//Make so the Bootstrapping mode button works        
	        mBootstrappingButton = new JButton(bootStrapingAction);
	        addOptionsPanelButton(returnPanel, mBootstrappingButton);	        
	        // In MI mode the button is still added but disabled. Clearing the flag also removes
	        // the bootstrap syntax and the strata check.
	        if (BootstrapDlg.isCurrentDatasetInMIMode()) {
	            //MI Datasets, we must disable bootstrapping button
                mBootstrappingButton.setEnabled(false);
                mIsBootstrapOK = false;
            }
        }
        
		return returnPanel;
	}

	/**
	 * @return getFactorsList
	 */
	protected VariableList getFactorsList() {
		return this.mTargetFactorList;
	}
	/**
	 * @return getCovariatesList
	 */
	protected VariableList getCovariatesList() {
		return this.mTargetCovarList;
	}	
	
	/**
	 * Loads the dialog model and selects the first item in the source list by default.
	 */
	protected void loadDialogState() {
		super.loadDialogState();
		// After the base class restores the saved model, the first source item is selected again
		// so the arrow buttons have a selection to act on.
		mSrcVarList.setSelectedIndex(0);
	}	
	
	/**
	 * Creates the source list and the three target lists with their scroll panes, labels and arrow
	 * buttons, attaches this dialog as data listener to every target model, and pairs each arrow
	 * button with the source list and its target.
	 */
	private void initVars() {
        //Build the SrcVarList
        mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
        // Load the variables from the active dataset
        mSrcVarList.loadFromActiveDataset();
        // Make a scroll pane for the src var list
        mScrollPaneSourcelist = new JScrollPane(mSrcVarList);
        // Set preferred size after loading variables (so it knows its minimum size)
        mScrollPaneSourcelist.setPreferredSize(mSrcVarList.getMinimumSize());
        
        //Dependent
        mArrowButtonDependList = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mDependListLabel = DialogUtil.createLabel(this, "IDS_ORDINAL_DEPENDENTLIST_COLON");
		// single_item limits the dependent to one variable. With both scroll bars disabled below,
		// the pane is sized to show one row.
		mTargetDependList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mTargetDependList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mScrollPaneDependList = new JScrollPane(mTargetDependList);
        // Set preferred size to the list's minimum size
        mScrollPaneDependList.setPreferredSize(mTargetDependList.getMinimumSize());
		mScrollPaneDependList.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		mScrollPaneDependList.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		// Registering here lets intervalAdded and friends enable OK/Paste whenever the dependent
		// appears or disappears.
		mTargetDependList.getModel().addListDataListener(this); 
		mTargetDependList.setIdentifier(TARGETLISTCOVARKEY);
		
		
        //Factor(Categorical)
        mArrowButtonFactorlist = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mFactorListLabel = DialogUtil.createLabel(this, "IDS_ORDINAL_FACTORLIST_COLON");
		mTargetFactorList = new TargetVariableList();
		mTargetFactorList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mScrollPaneFactorlist = new JScrollPane(mTargetFactorList);	
        // Factor and covariate lists get a minimum height of three rows plus two pixels, and their
        // panes use that as their preferred size so the layout starts at that height.
        mTargetFactorList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mTargetFactorList.getFixedCellHeight() * 3 + 2)); 
        // Set preferred size to the list's minimum size
        mScrollPaneFactorlist.setPreferredSize(mTargetFactorList.getMinimumSize());        
		mTargetFactorList.getModel().addListDataListener(this);
		mTargetFactorList.setIdentifier(TARGETLISTFACTORKEY);
		

		//Covariates
        mArrowButtonCovarList = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mCovarListLabel = DialogUtil.createLabel(this, "IDS_ORDINAL_COVARLIST_COLON");
		mTargetCovarList = new TargetVariableList();
		mTargetCovarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mTargetCovarList.addVarFilter(new SpssVarFilter(8, false));
        mScrollPaneCovarList = new JScrollPane(mTargetCovarList);	
        mTargetCovarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mTargetCovarList.getFixedCellHeight() * 3 + 2));
        // Set preferred size to the list's minimum size
        mScrollPaneCovarList.setPreferredSize(mTargetCovarList.getMinimumSize());
		mTargetCovarList.getModel().addListDataListener(this); 
		mTargetCovarList.setIdentifier(TARGETLISTDEPENDENTKEY);
		
		//Labels
		mDependListLabel.setLabelFor(mTargetDependList);
		mCovarListLabel.setLabelFor(mTargetCovarList);
		mFactorListLabel.setLabelFor(mTargetFactorList);
		
        // Register the trap doors
        mArrowButtonDependList.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        // Each arrow button is given the source list on its right side and its own target list on
        // its left, so one button moves variables in either direction between that pair.
        mArrowButtonDependList.registerVariableList(mTargetDependList, SpssArrowButton.ButtonOrientation.left);   
        mArrowButtonFactorlist.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mArrowButtonFactorlist.registerVariableList(mTargetFactorList, SpssArrowButton.ButtonOrientation.left);        
        mArrowButtonCovarList.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mArrowButtonCovarList.registerVariableList(mTargetCovarList, SpssArrowButton.ButtonOrientation.left);         
	}

	private void setDefaults() {
        // The arrow buttons start disabled; the source list selection made next gives the lists a
        // starting state to update them from.
        mArrowButtonDependList.setEnabled(false);
        mArrowButtonFactorlist.setEnabled(false);
        mArrowButtonCovarList.setEnabled(false);
        mSrcVarList.setSelectedIndex(0);		
	}
	
    /**
     * Builds the tab order: source list, then each arrow and target pair top to bottom, then the
     * sub-dialog buttons, then every component of the command button panel.
     */
    private Vector<Object> setTabTraversal() {
        Vector<Object> v = new Vector<Object>();
        v.add(mSrcVarList);
        v.add(mArrowButtonDependList);
        v.add(mTargetDependList);
        v.add(mArrowButtonFactorlist);
        v.add(mTargetFactorList);
        v.add(mArrowButtonCovarList);
        v.add(mTargetCovarList);
        v.add(mOptionButton);
        v.add(mOutputButton);
        v.add(mLocationButton);
        v.add(mScaleButton);
        if (VersionInfo.allowBootstrapping()) {
        	v.add(mBootstrappingButton);
        }        
        
        // The command buttons are read from the panel at call time, so whatever the base class
        // placed there gets tab focus in panel order.
        for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
        	v.add(mCmdButtonPanel.getComponent(i));
        }
        return v;

	}
    
	private JPanel setupLists() {
		 JPanel returnBox = new JPanel(true);
		 returnBox.setLayout(new GridBagLayout());
         
		 //Source list
         JLabel sourcevarListLabel = DialogUtil.createLabel(this, "IDS_ORDINAL_SOURCE_LIST_LABEL");
         sourcevarListLabel.setLabelFor(mSrcVarList);
         // One constraints object is reused for every add, so weight and fill are set again before
         // each component. Otherwise a later component would inherit the previous component's
         // stretching.
         GridBagConstraints gridBagConstraints = new GridBagConstraints();
         gridBagConstraints.fill = GridBagConstraints.NONE;
         DialogUtil.addUsingGBL(returnBox, sourcevarListLabel, gridBagConstraints, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
         // The source list sits in column 0 spanning rows 1 to 6 and takes both weights, so it
         // grows with the dialog alongside the target column.
         gridBagConstraints.weightx = 1.0;
         gridBagConstraints.weighty = 1.0;
		 gridBagConstraints.fill = GridBagConstraints.BOTH;
         DialogUtil.addUsingGBL(returnBox, mScrollPaneSourcelist, gridBagConstraints, 0, 1, 1, 6, GridBagConstraints.FIRST_LINE_START, null);
         //Dependent
		 gridBagConstraints.weightx = 0.0;
		 gridBagConstraints.weighty = 0.0;
		 gridBagConstraints.fill = GridBagConstraints.NONE;
		 DialogUtil.addUsingGBL(returnBox, mArrowButtonDependList, gridBagConstraints, 1, 0, 1, 2, GridBagConstraints.PAGE_END, null);
		 gridBagConstraints.weightx = 1.0;
		 gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;	              
         DialogUtil.addUsingGBL(returnBox, mDependListLabel, gridBagConstraints, 2, 0, 1, 2,  GridBagConstraints.FIRST_LINE_START, null);
		 gridBagConstraints.weightx = 1.0;
		 gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	     DialogUtil.addUsingGBL(returnBox, mScrollPaneDependList, gridBagConstraints, 2, 1, 1, 1,  GridBagConstraints.PAGE_END, null);
         
	     //Factor(Categorical)
		 gridBagConstraints.weightx = 0.0;
		 gridBagConstraints.weighty = 0.0;
		 gridBagConstraints.fill = GridBagConstraints.NONE;
		 Insets insets = DialogUtil.getArrowButtonInsets();
		 DialogUtil.addUsingGBL(returnBox, mArrowButtonFactorlist, gridBagConstraints, 1, 4, 1, 1, GridBagConstraints.CENTER, insets); 
		 gridBagConstraints.weightx = 1.0;
		 gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		 mInsets.set(DialogUtil.getGroupBoxInnerMargin(),0,DialogUtil.getGroupBoxInnerMargin(),0);
         DialogUtil.addUsingGBL(returnBox, mFactorListLabel,  gridBagConstraints, 2, 3, 1, 1, GridBagConstraints.LINE_START, new Insets(DialogUtil.getComponentGroupGap(),0,0,0));
         gridBagConstraints.weighty = 1.0;
		 gridBagConstraints.fill = GridBagConstraints.BOTH;		 
	     DialogUtil.addUsingGBL(returnBox, mScrollPaneFactorlist, gridBagConstraints, 2, 4, 1, 1,  GridBagConstraints.FIRST_LINE_START, null);
	     
		 //Covariates
		 gridBagConstraints.weightx = 0.0;
		 gridBagConstraints.weighty = 0.0;
		 gridBagConstraints.fill = GridBagConstraints.NONE;
		 insets = DialogUtil.getArrowButtonInsets();
		 DialogUtil.addUsingGBL(returnBox, mArrowButtonCovarList, gridBagConstraints, 1, 6, 1, 1, GridBagConstraints.CENTER, insets); 
		 gridBagConstraints.weightx = 1.0;
		 gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		 mInsets.set(0,0,DialogUtil.getGroupBoxInnerMargin(),0);
         DialogUtil.addUsingGBL(returnBox, mCovarListLabel,  gridBagConstraints, 2, 5, 1, 1, GridBagConstraints.LINE_START, new Insets(DialogUtil.getComponentGroupGap(),0,0,0));
         gridBagConstraints.weighty = 1.0;
		 gridBagConstraints.fill = GridBagConstraints.BOTH;		 
	     DialogUtil.addUsingGBL(returnBox, mScrollPaneCovarList, gridBagConstraints, 2, 6, 1, 1,  GridBagConstraints.FIRST_LINE_START, null);

		 
		 return returnBox;
		 } 		
    
    /**
	 * opens the options sub dialog
	 */
	private void runOptionsSubDialog() {
		OrdinalRegressionOptions optionsDialog = new OrdinalRegressionOptions(this); 
		runSubDialog(optionsDialog);
	}	
	
	/**
	 * opens the output sub dialog
	 */
	private void runOutputSubDialog() {
		OrdinalRegressionOutput outputDialog = new OrdinalRegressionOutput(this); 
		runSubDialog(outputDialog);
	}	

	/**
	 * opens the Location sub dialog
	 */
	private void runLocationSubDialog() {
		// The location and scale sub-dialogs receive the live factor and covariate models, so the
		// terms they offer are built from the lists as they are when the button is pressed.
		OrdinalRegressionLocation locationDialog = new OrdinalRegressionLocation(this, getResString("IDS_REGRESSION_ORDINAL_LOCATION_DLG_TITLE"),mTargetFactorList.getModel() , mTargetCovarList.getModel(), 
				null, "IDS_REGRESSION_ORDINAL_LOCATION_MAIN"); 
		runSubDialog(locationDialog);
	}
	
	/**
	 * opens the Scale sub dialog
	 */
	private void runScaleSubDialog() {
		// Same construction as the location dialog; only the title and the resource key handed in
		// differ.
		OrdinalRegressionScale scaleDialog = new OrdinalRegressionScale(this, getResString("IDS_REGRESSION_ORDINAL_SCALE_DLG_TITLE"), mTargetFactorList.getModel() , mTargetCovarList.getModel(), 
				null, "IDS_REGRESSION_ORDINAL_SCALE_MAIN"); 	
		runSubDialog(scaleDialog);
	}
	
	 /**
	  * generate Option Syntax
	  * @param model DialogDataModel
	  * @return syntax String
	  */
	private String generateOptionSubCommand(DialogDataModel model){
		 // Builds the /CRITERIA subcommand followed by LINK. For each setting, a value stored in
		 // the model is used as given, and a missing value falls back to a fixed default such as
		 // CIN(95), MXITER(100) or PCONVERGE(1.0E-6).
		 StringBuffer optionsStringBuffer = new StringBuffer();
		 // Symbols for the application locale, used only to find the decimal separator the user
		 // may have typed in the text fields.
		 DecimalFormatSymbols dfs = new DecimalFormatSymbols(UIToolResUtil.getSPSSLocale()); 
		 optionsStringBuffer.append("\n");
		 optionsStringBuffer.append(SyntaxUtil.getSubCommand("/CRITERIA="));
		 
		 // The confidence, delta, iteration and step-halving values are copied into the syntax as
		 // stored text, with no parsing or separator conversion.
		 if(model.getString("IDS_REGRESSION_ORDINAL_OPTIONS_CONFIDENCE")!=null){
			 optionsStringBuffer.append("CIN("+model.getString("IDS_REGRESSION_ORDINAL_OPTIONS_CONFIDENCE")+")");
         }else{
        	 optionsStringBuffer.append("CIN(95)");
         }    
		 
		 if(model.getString("IDS_REGRESSION_ORDINAL_OPTIONS_DELTA")!=null){
			 optionsStringBuffer.append(" DELTA("+model.getString("IDS_REGRESSION_ORDINAL_OPTIONS_DELTA")+")");
         }else{
        	 optionsStringBuffer.append(" DELTA(0)");
         }    		 
		 
		 // The US locale gives the formatter a dot separator and a plain "E", which the exponent
		 // sign logic in ScientificFormat depends on.
		 ScientificFormat sf = new ScientificFormat(java.util.Locale.US);
		 sf.applyPattern("0.0E0");
		 // The field position is only required by the format signature; its indices are not read
		 // afterwards.
		 FieldPosition fieldPosition = new FieldPosition(NumberFormat.FRACTION_FIELD);
		 
		 float lgConvergeValue = 0;
	     String lgConverge ="";
		 if(model.getString("IDS_REGRESSION_ORDINAL_OPTIONS_LOG_LIKELIHOOD_CONVERGENCE")!=null){
			 String lgConvergePT = model.getString("IDS_REGRESSION_ORDINAL_OPTIONS_LOG_LIKELIHOOD_CONVERGENCE");
			 // Converts a locale separator to a dot before parsing. For example "0,0001" under a
			 // comma locale becomes "0.0001". Text that still isn't a number makes Float.valueOf
			 // throw NumberFormatException.
			 if (lgConvergePT.indexOf(dfs.getDecimalSeparator()) != -1) {
					lgConvergePT = lgConvergePT.replace(dfs.getDecimalSeparator(), '.');
				};
             // Parsing and reformatting normalise the entry, e.g. 0.0001 becomes "1.0E-4" and 5
             // becomes "5.0E+0".
             lgConvergeValue =(Float.valueOf(lgConvergePT));			 
			 StringBuffer buffer = null;
			 if (Float.valueOf(lgConvergeValue) != null)
			 {
			   buffer = new StringBuffer();
         	   sf.format(lgConvergeValue ,buffer,fieldPosition);
         	   lgConverge = buffer.toString();
			 }  			 	 
			 // A zero entry formats as "0.0E0", and ScientificFormat adds the sign, giving
			 // "0.0E+0". That exact string is written as plain 0. The parameter and singularity
			 // blocks below use the same test.
			 if (lgConverge.equals("0.0E+0")){
	        	 optionsStringBuffer.append(" LCONVERGE(0)"); //$NON-NLS-1$
			 }
	         else{
			     optionsStringBuffer.append(" LCONVERGE("+lgConverge+")");
	         }
         }else{
        	 optionsStringBuffer.append(" LCONVERGE(0)");
         }
		 
		 if(model.getString("IDS_REGRESSION_ORDINAL_OPTIONS_MAX_ITERATION_TEXT")!=null){
			 optionsStringBuffer.append(" MXITER("+model.getString("IDS_REGRESSION_ORDINAL_OPTIONS_MAX_ITERATION_TEXT")+")");
         }else{
        	 optionsStringBuffer.append(" MXITER(100)");
         }  
		 
		 if(model.getString("IDS_REGRESSION_ORDINAL_OPTIONS_MAX_STEP_HALV_TEXT")!=null){
			 optionsStringBuffer.append(" MXSTEP("+model.getString("IDS_REGRESSION_ORDINAL_OPTIONS_MAX_STEP_HALV_TEXT")+")");
         }else{
        	 optionsStringBuffer.append(" MXSTEP(5)");
         } 
		 
		 float paramConvergeValue =0;
		 String paramConverge="";
		 if(model.getString("IDS_REGRESSION_ORDINAL_OPTIONS_PARAMETER_CONVERGENCE")!=null){
			 String paramConvergePT = model.getString("IDS_REGRESSION_ORDINAL_OPTIONS_PARAMETER_CONVERGENCE");
			 if (paramConvergePT.indexOf(dfs.getDecimalSeparator()) != -1) {
					paramConvergePT = paramConvergePT.replace(dfs.getDecimalSeparator(), '.');
				};
			 paramConvergeValue = (Float.valueOf(paramConvergePT));			 
			
			 StringBuffer buffer = null;
			 if (Float.valueOf(paramConvergeValue) != null)
			 {
			   buffer = new StringBuffer();
         	   sf.format(paramConvergeValue ,buffer,fieldPosition);
         	   paramConverge = buffer.toString();
			 }  			 	 
			 if (paramConverge.equals("0.0E+0")){
	        	 optionsStringBuffer.append(" PCONVERGE(0)"); //$NON-NLS-1$
			 }
	         else{
			     optionsStringBuffer.append(" PCONVERGE("+paramConverge+")");
	         }     
         }else{
        	 optionsStringBuffer.append(" PCONVERGE(1.0E-6)");
         }
		 
		 float singularityToValue =0;
		 String singularityTo="";
		 if(model.getString("IDS_REGRESSION_ORDINAL_OPTIONS_SINGULARITY_TOLERANCE")!=null){
			 String singularityToPT = model.getString("IDS_REGRESSION_ORDINAL_OPTIONS_SINGULARITY_TOLERANCE");
			 if (singularityToPT.indexOf(dfs.getDecimalSeparator()) != -1) {
					singularityToPT = singularityToPT.replace(dfs.getDecimalSeparator(), '.');
				};
			 singularityToValue = (Float.valueOf(singularityToPT));
			 
			 StringBuffer buffer = null;
			 if (Float.valueOf(singularityToValue) != null)
			 {
			   buffer = new StringBuffer();
         	   sf.format(singularityToValue ,buffer,fieldPosition);
         	   singularityTo = buffer.toString();
			 }  			 	 
			 if (singularityTo.equals("0.0E+0")){
	        	 optionsStringBuffer.append(" SINGULAR(0)"); //$NON-NLS-1$
			 }
	         else{
			     optionsStringBuffer.append(" SINGULAR("+singularityTo+")");
	         }      
         }else{
        	 optionsStringBuffer.append(" SINGULAR(1.0E-8)");
         }
	     optionsStringBuffer.append("\n");
		 // The link comes back as a localized option label. It is mapped by comparing it with the
		 // same resource strings the options dialog shows.
		 String link = model.getString("IDS_REGRESSION_ORDINAL_OPTIONS_LINK");
		 String resultString = "LOGIT"; 
		 if (link != null) { 
			 if(link.equals(getResString("IDS_REGRESSION_ORDINAL_OPTIONS_LINK_OPTION1")) ){
				 resultString = "CAUCHIT";
			 } else if (link.equals(getResString("IDS_REGRESSION_ORDINAL_OPTIONS_LINK_OPTION2"))) {
				 resultString = "CLOGLOG";
			 } else if (link.equals(getResString("IDS_REGRESSION_ORDINAL_OPTIONS_LINK_OPTION3"))) {
				 resultString = "LOGIT";
			 } else if (link.equals(getResString("IDS_REGRESSION_ORDINAL_OPTIONS_LINK_OPTION4"))) {
				 resultString = "NLOGLOG";
			 } else if (link.equals(getResString("IDS_REGRESSION_ORDINAL_OPTIONS_LINK_OPTION5"))) {
				 resultString = "PROBIT";
			 } else {
				 // Text that matches none of the five labels is passed through unchanged as the
				 // link keyword, and a missing value keeps LOGIT.
				 resultString = link;
			 }
		 }

		 // The link goes on its own line after the criteria, since a newline was appended just
		 // before.
		 optionsStringBuffer.append(SyntaxUtil.getSingleValueSubCommand("LINK", resultString, false).toString());
		 return optionsStringBuffer.toString();
	}
	
	/**
	 * Generate the output Syntax
	 * @param model the button model
	 * @return Syntax String
	 */
	private String generateOutputSyntax(DialogDataModel model){
		 // Collects PRINT keywords and SAVE keywords into separate buffers, each keyword followed
		 // by a space, and trims the trailing space when the subcommand is written. Returns the
		 // empty string when nothing applies.
		 String outSyntax="";
		 StringBuffer printOutputStringBuffer = new StringBuffer("");
		 StringBuffer printStringBuffer =new StringBuffer("");
		 Boolean cellInfor = model.getBoolean("IDS_REGRESSION_ORDINAL_OUTPUT_DISPLAY_PANEL_CELL_INFO");
		 if(cellInfor!=null && cellInfor) {
			 printStringBuffer.append("CELLINFO ");
		 }
		 Boolean AsymptCorr = model.getBoolean("IDS_REGRESSION_ORDINAL_OUTPUT_DISPLAY_PANEL_ASYMPT_CORR");			 
		 if(AsymptCorr!=null && AsymptCorr) {
			 printStringBuffer.append("CORB ");
		 } 
		 Boolean AsymptCovar = model.getBoolean("IDS_REGRESSION_ORDINAL_OUTPUT_DISPLAY_PANEL_ASYMPT_COVAR");			 
		 if(AsymptCovar!=null && AsymptCovar) {
			 printStringBuffer.append("COVB ");
		 } 
		 Boolean GoodnessFit = model.getBoolean("IDS_REGRESSION_ORDINAL_OUTPUT_DISPLAY_PANEL_GOODNESS_FIT_STAT");			 
		 if(GoodnessFit!=null && GoodnessFit) {
			 printStringBuffer.append("FIT ");
		 } 
		 Boolean IterationHist = model.getBoolean("IDS_REGRESSION_ORDINAL_OUTPUT_DISPLAY_PANEL_ITERATION_HISTORY");			 
		 if(IterationHist!=null && IterationHist) {
			 // The step count is copied from the model as stored text between the parentheses.
			 printStringBuffer.append("HISTORY");
			 printStringBuffer.append("(");
			 printStringBuffer.append(model.getString("IDS_REGRESSION_ORDINAL_OUTPUT_DISPLAY_PANEL_ITERATION_HISTORY_STEPS"));
			 printStringBuffer.append(") ");
		 }
		 Boolean kernel = model.getBoolean("IDS_REGRESSION_ORDINAL_OUTPUT_PRINT_PANEL_EXCLUDE");			 
		 if(kernel!=null && kernel) {
			 printStringBuffer.append("KERNEL ");
		 } 
		 // Recording the raw flag here is what generateSyntax relies on to tell "never set" (null)
		 // from "set to false".
		 bexclude=kernel;
		 
		 Boolean parameterEstimates = model.getBoolean("IDS_REGRESSION_ORDINAL_OUTPUT_DISPLAY_PANEL_PARAM_ESTM");			 
		 if(parameterEstimates!=null && parameterEstimates) {
			 printStringBuffer.append("PARAMETER ");
		 }
		 Boolean summerySta = model.getBoolean("IDS_REGRESSION_ORDINAL_OUTPUT_DISPLAY_PANEL_SUMMERY_STAT");			 
		 if(summerySta!=null && summerySta) {
			 printStringBuffer.append("SUMMARY ");
		 } 
		 
		 Boolean testParallel= model.getBoolean("IDS_REGRESSION_ORDINAL_OUTPUT_DISPLAY_PANEL_TEST_PARALLEL");			 
		 if(testParallel!=null && testParallel) {
			 printStringBuffer.append("TPARALLEL ");
		 } 
	
		 // With the history flag and the fit flag set, for instance, this yields "/PRINT=FIT
		 // HISTORY(n)", with keywords in the order they were checked above.
		 if(printStringBuffer.length() >0){
	         outSyntax = "\n";
	         outSyntax = outSyntax + SyntaxUtil.getSubCommand("/PRINT=");
			 outSyntax = outSyntax + printStringBuffer.toString().trim();
		 }
		 // The /PRINT part is kept only when the exclude flag exists in the model. While it is
		 // null, every print keyword is dropped and only /SAVE can be returned.
		 if(kernel==null){
			 printOutputStringBuffer.append(""); 	 
		 }else{
			 printOutputStringBuffer.append(outSyntax); 
		 }
		 
		 StringBuffer saveOutputStringBuffer = new StringBuffer();			 

		 Boolean EstRespProb = model.getBoolean("IDS_REGRESSION_ORDINAL_OUTPUT_SAVE_PANEL_ESTM_RESP_PROB");			 
		 if(EstRespProb!=null && EstRespProb) {
			 saveOutputStringBuffer.append("ESTPROB ");
		 } 
		 
		 Boolean PredictedCat = model.getBoolean("IDS_REGRESSION_ORDINAL_OUTPUT_SAVE_PANEL_PREDICT_CAT");			 
		 if(PredictedCat!=null && PredictedCat) {
			 saveOutputStringBuffer.append("PREDCAT ");
		 } 		
		 Boolean PredictPrBAbility = model.getBoolean("IDS_REGRESSION_ORDINAL_OUTPUT_SAVE_PANEL_PREDICT_CAT_PROB");			 
		 if(PredictPrBAbility!=null && PredictPrBAbility) {
			 saveOutputStringBuffer.append("PCPROB ");
		 } 
		 Boolean PredictCatProb = model.getBoolean("IDS_REGRESSION_ORDINAL_OUTPUT_SAVE_PANEL_ACT_CAT_PROB");			 
		 if(PredictCatProb!=null && PredictCatProb) {
			 saveOutputStringBuffer.append("ACPROB ");
		 } 
		 String  saveSyntax="";
		 // /SAVE is appended whether or not /PRINT was kept, each on its own line.
		 if(saveOutputStringBuffer.length()>0)	{
			 printOutputStringBuffer.append("\n");	 
			 printOutputStringBuffer.append(SyntaxUtil.getSubCommand("/SAVE="));
			 printOutputStringBuffer.append(saveOutputStringBuffer.toString().trim());
			
		 }						 

		 // An empty result tells generateSyntax to consider the default print set.
		 return printOutputStringBuffer.toString();	
	}
	
	private String generateLocationSyntax(DialogDataModel model){
		StringBuffer locationStringBuffer = new StringBuffer();
		// When the main-effects flag is set, nothing is emitted, so PLUM uses its default location
		// model; the stored custom term list is ignored.
		Boolean mainlocation = model.getBoolean("IDS_REGRESSION_ORDINAL_LOCATION_MAIN");	
	    if(mainlocation!=null && mainlocation){
	    	locationStringBuffer.append("");  
	    }else if(model.getArray("IDS_LOCATION")!= null){
	    	   Object []location = model.getArray("IDS_LOCATION");	
			   if (location.length > 0)
			   {			
				   locationStringBuffer.append("\n");  
				   locationStringBuffer.append(SyntaxUtil.getSubCommand("/LOCATION="));
				   for(Object obj:location){
					   locationStringBuffer.append(obj+" ");
				   }
			   }
	     }
	   return locationStringBuffer.toString();
	}
	
	private String generateScaleSyntax(DialogDataModel model){
		StringBuffer scaleStringBuffer = new StringBuffer("");  
	    // Scale has no main-effects flag to check; any stored non-empty term array is emitted in
	    // the same form as /LOCATION.
	    if(model.getArray("IDS_SCALE")!= null){
	    	   Object []scale = model.getArray("IDS_SCALE");	
			   if (scale.length > 0)
			   {			
				   scaleStringBuffer.append("\n");  
				   scaleStringBuffer.append(SyntaxUtil.getSubCommand("/SCALE="));
				   for(Object obj:scale){
					   scaleStringBuffer.append(obj+" ");
				   }
			   }
	     }
	   return scaleStringBuffer.toString();
	}
	
	/**
	 * Scientific number format that always writes a sign in the exponent.
	 */
	class ScientificFormat extends DecimalFormat {
	    /**
	     * Only the symbols are set here; callers must apply a pattern before formatting.
	     */
	    public ScientificFormat(Locale locale) {
	        setDecimalFormatSymbols(new DecimalFormatSymbols(locale));
	    }

	    /**
	     * This overload takes a float, so it is chosen only when the caller passes a float. A
	     * double argument would reach the inherited DecimalFormat method and skip the sign
	     * insertion.
	     */
	    public StringBuffer format(float number, StringBuffer result, FieldPosition fieldPosition) {
	        StringBuffer sb = super.format(number, result, fieldPosition);
	        int index = sb.indexOf("E");
	        int index1 = sb.indexOf("E-");
	        // Inserts "+" after "E" when the exponent isn't negative, e.g. "5.0E0" becomes
	        // "5.0E+0", while "1.0E-6" is left alone. Output with no "E" is returned unchanged.
	        if (index > -1 && index1 < 0) {
	            sb.insert(index + 1, "+");
	        }
	        return sb;
	    }

	}
	
	/**
	 * make sure no invalid variables exist in the Scale and Location list.
	 */
	public void validateDialogDataModel() {
	
		// Rebuilds the stored /LOCATION and /SCALE term arrays, keeping only terms whose every
		// "*"-separated part is a current factor or covariate name.
		String sFactorNames = mTargetFactorList.getVariablesStringList();
		String sCovarNames = mTargetCovarList.getVariablesStringList();		
		Vector<String> factorList = new Vector<String>();
		Vector<String> covarList = new Vector<String>();
		// Variable names are split on spaces from the list strings, so the matching works on
		// single names.
		StringTokenizer st1 = new StringTokenizer(sFactorNames, " ");       
        while (st1.hasMoreTokens()) {
            factorList.add(st1.nextToken());
        }
        StringTokenizer st2 = new StringTokenizer(sCovarNames, " ");       
        while (st2.hasMoreTokens()) {
        	covarList.add(st2.nextToken());
        }
		
        //checking "/LOCATION=" in the DialogDataModel.
        DialogDataModel dialogDataModel = getDialogDataModel();
        Vector<Object> validLocationList = new Vector<Object>();
        // A missing array is written back below as an empty one, so after this method both keys
        // always hold an array.
        Object[] oldLocationList = dialogDataModel.getArray("IDS_LOCATION");     
        
        if(oldLocationList!= null){
        	String aLocation = "";
        	for(int i=0; i < oldLocationList.length; i++){
        		aLocation = oldLocationList[i].toString();
        		// For example, with factors "sex region" and covariate "age", "sex*age" survives,
        		// while "sex*income" fails on its second part and is dropped.
        		StringTokenizer st = new StringTokenizer(aLocation, "*");
        		int nFactorCount = st.countTokens();
        		for(int j=0; j<nFactorCount; j++){
        			String aValue = st.nextToken();
        			if(factorList.contains(aValue) || covarList.contains(aValue)){
        				// The term is added only once its last part has matched, and a failed part
        				// breaks out first, so each term is kept at most once. An empty term has
        				// no parts and is dropped.
        				if(j>=(nFactorCount -1)){
        					validLocationList.add(aLocation);
        				}
        			}else{
        				break;
        			}
        		}
        	}
        }
        // Writing the filtered array back replaces the old one, so pruned terms are gone from the
        // model for later syntax generation and for the sub-dialogs.
        dialogDataModel.putArray("IDS_LOCATION", validLocationList.toArray());
        
        //checking "/SCALE=" in the DialogDataModel.
        Vector<Object> validScaleList = new Vector<Object>();
        Object[] oldScaleList = dialogDataModel.getArray("IDS_SCALE");     
        
        if(oldScaleList!= null){
        	String aScale = "";
        	for(int i=0; i < oldScaleList.length; i++){
        		aScale = oldScaleList[i].toString();
        		StringTokenizer st = new StringTokenizer(aScale, "*");
        		int nFactorCount = st.countTokens();
        		for(int j=0; j<nFactorCount; j++){
        			String aValue = st.nextToken();
        			if(factorList.contains(aValue) || covarList.contains(aValue)){
        				if(j>=(nFactorCount -1)){
        					validScaleList.add(aScale);
        				}
        			}else{
        				break;
        			}
        		}
        	}
        }
        // Same filtering as for location, applied to the scale terms, and the result replaces the
        // old array under its key.
        dialogDataModel.putArray("IDS_SCALE", validScaleList.toArray());

	}
}
