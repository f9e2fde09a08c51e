/*
 * Builds the main dialog for the PREFSCAL multidimensional unfolding command and turns its state
 * into command syntax. A source variable list feeds four target lists through arrow buttons:
 * proximities, weights, rows and sources. Five buttons open the model, restrictions, options,
 * plots and output subdialogs, which keep their settings in the shared DialogDataModel under
 * string keys. generateSyntax reads those keys together with the target lists and writes the
 * command, one private helper per group of subcommands, in a fixed order. okPastePressed checks
 * rules that span several fields before OK or Paste is accepted, and the ListDataListener
 * callbacks enable OK/Paste only while at least two proximity variables are chosen. init needs
 * initVars to create the components before setDefaults and the layout use them.
 */
package com.qualara.java_client.ui.dialogs.market_research.prefscal;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.ListFocusTraversalPolicy;
import com.qualara.java_client.ui.controls.ListTravArrowButtonFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.market_research.res.MarketResearchResBundle;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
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
 * This is the main dialog for the multidimensional unfolding (PREFSCAL) procedure.
 * The source variable list is on the left; the proximities, weights, rows and
 * sources target lists are on the right.
 */
public class MultidimensionalUnfoldDlg extends BaseProcedureDialog implements ListDataListener
{		
	/** The list where the full list of variables in the File panel is displayed */
	private SrcVariableList mSrcVarList;
    
    /** The target list I composed of dissimilarities / similarities */
    private TargetVariableList mTargetProximitiesList;
    
    /** The target list II composed of weights */
    private TargetVariableList mTargetWeightList;
    
    /** The target list III composed of rows */
    private TargetVariableList mTargetRowsList;
    
    /** The target list IV composed of sources */
    private TargetVariableList mTargetSrcList;
    
    /** The scroll pane added to mSrcVarList because there might be a lot of variables */
    private JScrollPane mSrcLstScrollPane;
    
    /** The scroll pane added to mTargetProximitiesList because there might be a lot of proximity variables. */
    private JScrollPane mTargetProxLstScrollPane;
    
    /** The scroll pane added to mTargetWeightList because there might be a lot of weight variables. */
    private JScrollPane mTargetWtLstScrollPane;
        
    /** The arrow button of I target proximities list */
    private ArrowButton mProxyArrowButton;
    
    /** The arrow button of II target weights list */
    private ArrowButton mWtArrowButton;
    
    /** The arrow button of rows target list */
    private ArrowButton mRowsArrowButton;
    
    /** The arrow button of sources target list */
    private ArrowButton mSrcArrowButton;
        
    /**
     * Up/down button groups that reorder the proximities and weights lists. Both are handed to the
     * focus policy in init, and their buttons are placed in the tab order by setTabTraversal.
     */
    private ListTravArrowButtonFactory mArrowButtonProx;
    private ListTravArrowButtonFactory mArrowButtonWeight;
	    
    /**
     * Unlike the other subdialog buttons, these two are kept as fields. setDefaults disables
     * mRestrictButton for one kind of caller, and okPastePressed moves focus to mOptionsButton
     * after a centroid error. setupOptionsButtonPanel assigns them, so that panel must exist
     * before setDefaults runs.
     */
    private JButton mRestrictButton;
    private JButton mOptionsButton;
    
    /**
     * Output names chosen in the output subdialog, each a file path or a dataset name.
     * generateSyntax clears all four to null, generateSyntaxForOutputSubDlg fills in those whose
     * save option is on, and generateSyntax then looks each one up in PES_Repository. They carry
     * state only between those steps of a single call.
     */
    String mCommonFile;
    String mWeightsFile;
    String mDistancesFile;
    String mTransformsFile;
    
    /**
     * @param owner The dialog's owner.
	 */
	public MultidimensionalUnfoldDlg(JFrame owner)
    {
        // Strings and images come from the market research resource bundle, and the title below is
        // also looked up in it, so the bundle must be set before getResString is used.
        super(owner, false, MarketResearchResBundle.getDefaultResourceBundleName(),
			MarketResearchResBundle.getImageFolder());
		setTitle(getResString("IDS_MULTI_DIMENSION_UNFOLD"));
	}
	    
    /**
     * @see BaseDialog#getDialogHelpID
     */
    public String getDialogHelpID()
    {
        return "idh_prfs";
    }
        
    /**
     * Supports the "Reset" button.
     */
    public void reset()
    {        
        // call main reset
        super.reset();
        
		// Empties every target list so that no variable stays chosen. setDefaults then reloads the
		// source list from the active dataset and disables OK/Paste again.
		mTargetProximitiesList.removeAll();
		mTargetWeightList.removeAll();
        mTargetRowsList.removeAll();
        mTargetSrcList.removeAll();
	 
		setDefaults();
		// Puts keyboard focus back on the source list after the reset, as loadDialogState does
		// when the dialog opens.
		mSrcVarList.requestFocus();
    }
    
    /**
     * Returns the action command key of this dialog.
     * @return  String The action command
     */
    public String getIActionKey()
    {
        return "analyze_scale_mult_unfolding";
    }
    
    /**
     * Generate SPSS command syntax based on selections made in the main dialog 
     * and its associated subdialogs.
     * @see BaseDialog#generateSyntax
     */
    public String generateSyntax()
    {
    	// setup main part of the command, including "file" keyword and trailing slash if necessary
    	StringBuffer cmdBuffer = SyntaxUtil.startSyntax();
        
        // append main command
        cmdBuffer.append(SyntaxUtil.getMainCommand("PREFSCAL"));
        
        // VARIABLES= is always written from the proximities list with no size check. OK/Paste is
        // enabled only once that list holds at least two variables, through the listener methods
        // below.
        String varList = mTargetProximitiesList.getVariablesStringList();
        cmdBuffer.append(SyntaxUtil.getMainCommandParamters("VARIABLES="));
        cmdBuffer.append(varList);
        cmdBuffer.append("\n");
        	
        // append weight variable
        if(mTargetWeightList.getModel().getSize()>0)
        {
    		// WEIGHTS is optional and is written only for a non-empty list. okPastePressed has
    		// already required its size to match the proximities list.
    		varList = mTargetWeightList.getVariablesStringList();
    		cmdBuffer.append(SyntaxUtil.getSubCommand("/WEIGHTS="));
    		cmdBuffer.append(varList);
    		cmdBuffer.append("\n");
        } 
        
        // append rows target list and sources target list
        String row = "";
        // The rows and sources lists were created with the single_item list type in initVars. Each
        // one becomes a keyword wrapping its variable names, for example ROWS(id) or
        // SOURCES(judge), and stays empty when its list is empty.
        if(mTargetRowsList.getModel().getSize()>0)
        {
        	varList = mTargetRowsList.getVariablesStringList();
        	row = "ROWS(" + varList + ")";
        }  
        String src = "";
        if(mTargetSrcList.getModel().getSize()>0)
        {
        	varList = mTargetSrcList.getVariablesStringList();
        	src = "SOURCES(" + varList + ")";
        }
        // /INPUT= appears only when at least one of the two was set. With both set the line reads
        // ROWS(id) SOURCES(judge); with one set, only that keyword follows.
        if(row.trim().length()>0 || src.trim().length()>0)
        {
        	cmdBuffer.append(SyntaxUtil.getSubCommand("/INPUT="));
        	if(row.trim().length()>0)
        	{
        		cmdBuffer.append(row);
        	}
        	// The separating space is needed only when both keywords are present, so a single
        	// keyword has no stray blank.
        	if(row.trim().length()>0 && src.trim().length()>0)
        	{
        		cmdBuffer.append(" ");
        	}
        	if(src.trim().length()>0)
        	{
        		cmdBuffer.append(src);
        	}
        	cmdBuffer.append("\n");
        }
        
        // append the subcommand
        generateSyntaxForModelOptionSubDlg(cmdBuffer);
        // The four output names are cleared before the output helper runs. Otherwise a name from
        // an earlier call would be looked up again after its save option was switched off.
        mCommonFile = null;
        mWeightsFile = null;
        mDistancesFile = null;
        mTransformsFile = null;
        // The order matters here. The output helper must run before the PES lookups below because
        // it sets the four name fields, and the DATASET DECLARE lines it returns are placed in
        // front of the command at the end.
        String declareCommands = generateSyntaxForOutputSubDlg(cmdBuffer);
        // The plot helper writes the last subcommand and then the SyntaxUtil terminator, so any
        // attribute syntax appended below comes after the finished PREFSCAL command.
        generateSyntaxForPlotSubDlg(cmdBuffer);
        
        // append attributes syntax if needed
        // common space file
        PesFile pesf = PES_Repository.getPesFile(mCommonFile);
        // Text is added only when a PesFile was found and it has non-null attribute syntax. The
        // next three blocks apply the same rule to the weights, distances and transformations
        // names.
        if(pesf!=null){
        	String text = pesf.getPerAttributesSyntax();
        	if(text != null){
        		cmdBuffer.append(text);
        	}
        }
        // space-weight file
        pesf = PES_Repository.getPesFile(mWeightsFile);
        // Same as above, for the space-weights output name.
        if(pesf!=null){
        	String text = pesf.getPerAttributesSyntax();
        	if(text != null){
        		cmdBuffer.append(text);
        	}
        }
        // distance file
        pesf = PES_Repository.getPesFile(mDistancesFile);
        // Same as above, for the distances output name.
        if(pesf!=null){
        	String text = pesf.getPerAttributesSyntax();
        	if(text != null){
        		cmdBuffer.append(text);
        	}
        }
        // transformations file
        pesf = PES_Repository.getPesFile(mTransformsFile);
        // Same as above, for the transformations output name.
        if(pesf!=null){
        	String text = pesf.getPerAttributesSyntax();
        	if(text != null){
        		cmdBuffer.append(text);
        	}
        }
        
        // DATASET DECLARE lines come first, so a dataset named in /OUTFILE is declared before the
        // command that writes it. For example, a common space saved to dataset cs yields "DATASET
        // DECLARE cs." on its own line, followed by the PREFSCAL text.
        return declareCommands + cmdBuffer.toString();
    }
    
	/**
	 * Validate the PREFSCAL dialog
	 * @return boolean True if the dialog is validate, otherwise return false
	 */
    public boolean okPastePressed()
    {	
    	// The flag is never set to false. Each failing check shows a warning and returns false at
    	// once, so only the first problem found is reported.
    	boolean oktoPaste = true;
    	
    	// Weights are optional, but when any are given their count must equal the proximities
    	// count. With 3 proximities, 0 or 3 weights pass and 2 weights fail.
    	if(mTargetWeightList.getModel().getSize()!=0
    			&& mTargetWeightList.getModel().getSize()!=mTargetProximitiesList.getModel().getSize())
    	{
    		SpssAlertOptionPane.showWarningMessageDialog(
    				this, getResString("ERR_WEIGHT_LIST_WARNNING_MESSAGE"), VersionInfo.getAppVersionString());
    		return false;
    	}
    	
    	// get the dialogs's data model
		DialogDataModel ddm = getDialogDataModel();
		
		// When row restrictions are switched on, the number of restriction variables must equal
		// the maximum dimension, as checked by isDimensionValid. For example, a maximum of 2 needs
		// exactly 2 variables.
		Boolean isDimRestrict = ddm.getBoolean("IDS_MULTI_UNFOLD_ROW_RESTRICT");
    	if(isDimRestrict!=null && isDimRestrict.booleanValue())
    	{
    		if(!isDimensionValid("IDS_ROW_TARGET_LST"))
    		{
    			SpssAlertOptionPane.showWarningMessageDialog(
        				this, getResString("ERR_DIMENSION_WARNNING_MESSAGE"), VersionInfo.getAppVersionString());
        		return false;
    		}
    	}
    	
    	// The same rule applies to column restrictions, using the column restriction variable
    	// list.
    	isDimRestrict = ddm.getBoolean("IDS_MULTI_UNFOLD_COL_RESTRICT");
    	if(isDimRestrict!=null && isDimRestrict.booleanValue())
    	{
    		if(!isDimensionValid("IDS_COL_TARGET_LST"))
    		{
    			SpssAlertOptionPane.showWarningMessageDialog(
        				this, getResString("ERR_DIMENSION_WARNNING_MESSAGE"), VersionInfo.getAppVersionString());
        		return false;
    		}
    	}
    	
    	// A custom initial configuration also needs as many chosen variables as the maximum
    	// dimension, because those variables supply its coordinates in /INITIAL.
    	isDimRestrict = ddm.getBoolean("IDS_MULTI_UNFOLD_OPT_CUSTOM");
    	if(isDimRestrict!=null && isDimRestrict.booleanValue())
    	{
    		if(!isDimensionValid("IDS_TARGET_LIST_OPT"))
    		{
    			SpssAlertOptionPane.showWarningMessageDialog(
        				this, getResString("ERR_DIMENSION_WARNNING_MESSAGE"), VersionInfo.getAppVersionString());
        		return false;
    		}
    	}
    	
    	// A blank knot count is treated as 1. It is checked only for the spline transformation,
    	// where the knots may not exceed the proximities count minus 2. With 5 proximity
    	// variables, 3 knots pass and 4 fail.
    	String knotText = ddm.getString("IDS_KNOT_TEXT");
        if(knotText==null || knotText.trim().length()==0)
        {
        	knotText = "1";
        }
        Boolean knot = ddm.getBoolean("IDS_MULTI_UNFOLD_SPLINE");
        if(knot!=null && knot.booleanValue())
        {
        	if(Integer.parseInt(knotText)>(getProxTargetListCount()-2))
        	{
        		SpssAlertOptionPane.showWarningMessageDialog(
        				this, getResString("ERR_MULTI_DIMENSION_UNFOLD_MODEL_KNOT_MSG"),
                        VersionInfo.getAppVersionString());
            	return false;
        	}
        }
        
        // When centroid starts are chosen, the number typed for them may not exceed the
        // proximities count. With 4 proximity variables, 5 fails. After the warning, focus moves
        // to the Options button.
        Boolean centriod = ddm.getBoolean("IDS_MULTI_UNFOLD_OPT_CENTROID");
        if(centriod!=null && centriod.booleanValue())
        {
        	String choiceText = ddm.getString("IDS_CHOICE_TEXT").trim();
        	if(Integer.parseInt(choiceText)> getProxTargetListCount())
        	{
        		SpssAlertOptionPane.showWarningMessageDialog(
        				this, getResString("ERR_MULTI_DIMENSION_UNFOLD_OPTION_MSG"),
                        VersionInfo.getAppVersionString());
        		mOptionsButton.requestFocus();
            	return false;
        	}
        }
        
    	return oktoPaste;
    }
    
    /**
     * This dialog listens on all four target list models, as registered in initVars. Any insert or
     * content change recomputes OK/Paste, which is enabled only when proximities holds two or more
     * variables.
     */
    public void intervalAdded(ListDataEvent event){ enableOkPaste(mTargetProximitiesList.getModel().getSize() >= 2); }
    public void intervalRemoved(ListDataEvent event)
    { 
    	enableOkPaste(mTargetProximitiesList.getModel().getSize() >= 2);
    	
    	// Once both the rows and sources lists are empty, the model choice is forced back to
    	// identity, because /MODEL is written only when one of those lists is used.
    	if(getRowsTargetListCount()==0 && getSrcTargetListCount()==0)
    	{
    		updateDialogDataModel();
    	}
    	
    }
    public void contentsChanged(ListDataEvent event){ enableOkPaste(mTargetProximitiesList.getModel().getSize() >= 2); }
    
    /**
     * List sizes read by validation and syntax generation; each is 0 when its list is empty.
     */
    public int getRowsTargetListCount()
    {
    	return mTargetRowsList.getModel().getSize();
    }
    
    public int getSrcTargetListCount()
    {
    	return mTargetSrcList.getModel().getSize();
    }
    
    public int getProxTargetListCount()
    {
    	return mTargetProximitiesList.getModel().getSize();
    }
	    
	/**
	 * Supported generic initializations.
     * @see BaseDialog#init
     */
    protected void init()
    {
        // The base init runs first. initVars then creates every component that setDefaults,
        // setTabTraversal and addComponents use, so it must come before them.
        super.init();
        initVars();
        
		setDefaults();
		
        // vector to add comp in tab traversal order
        java.util.Vector lListOfCompsInTabOrder = setTabTraversal();
        
        // set tab traversal order
		// Ensure that the traversal order is as expected
		setFocusTraversalPolicy(new ListFocusTraversalPolicy(
			new ListTravArrowButtonFactory[]{mArrowButtonProx, mArrowButtonWeight},
			lListOfCompsInTabOrder,	false));
		
		// The layout is built after the focus policy is set. pack then sizes the dialog from the
		// preferred sizes that initVars and addComponents gave the scroll panes.
		addComponents(getViewPanel()); 
		pack();
    }

    /**
     * @see BaseDialog#loadDialogState
     */
    protected void loadDialogState()
    {
        // call main load dialog state
        super.loadDialogState();
        
        // default to select first item in source variable list
		mSrcVarList.setSelectedIndex(0);
		// After the base class restores the saved state, the first source variable is selected and
		// the list takes focus, so keyboard users start there.
		mSrcVarList.requestFocus();
    }
    
    /**
     * Overriding the base method to add the buttons which open the sub dialogs.
     * @return JPanel
     */
    protected JPanel setupOptionsButtonPanel()
    {
        // The base panel comes first. The five subdialog buttons are added in the order Model,
        // Restrictions, Options, Plots, Output, and setTabTraversal walks the panel's JButton
        // children in that same component order.
        JPanel panel = super.setupOptionsButtonPanel();
        
        // create the sub dialog buttons
		ToggleButtonAction model = new ToggleButtonAction("IDS_COMMON_MODEL_BUTTON")
		{
			// Each action only constructs its subdialog with this dialog as the owner. Settings
			// come back through the shared DialogDataModel, not through a return value.
			public void actionPerformed(ActionEvent e)
			{
				runModelsSubDialog();
			}
		};
        
		ToggleButtonAction restrict = new ToggleButtonAction("IDS_COMMON_RESTRICT_BUTTON")
		{
			public void actionPerformed(ActionEvent e)
			{
				runRestrictionsSubDialog();
			}
		};
        
        ToggleButtonAction options = new ToggleButtonAction("IDS_COMMON_OPTIONS_3DOT")
        {
            public void actionPerformed(ActionEvent e)
            {
            	runOptionsSubDialog();
            }
        };
        
        ToggleButtonAction plots = new ToggleButtonAction("IDS_COMMON_PLOTS_BUTTON")
        {
            public void actionPerformed(ActionEvent e)
            {
            	runPlotsSubDialog();
            }
        }; 
        
        ToggleButtonAction output = new ToggleButtonAction("IDS_COMMON_OUTPUT_BUTTON")
        {
            public void actionPerformed(ActionEvent e)
            {
            	runOutputSubDialog();
            }
        };
        
        JButton modelButton = new JButton(model);
        // Stored in fields, unlike the Model, Plots and Output buttons, because other methods
        // enable, disable or focus them.
        mRestrictButton = new JButton(restrict);
        mOptionsButton = new JButton(options);
        JButton plotsButton = new JButton(plots);
        JButton outputButton = new JButton(output);
        
        addOptionsPanelButton(panel, modelButton);
        addOptionsPanelButton(panel, mRestrictButton);
        addOptionsPanelButton(panel, mOptionsButton);
        addOptionsPanelButton(panel, plotsButton);
        addOptionsPanelButton(panel, outputButton);
        
        return panel;
    }
	    
    /**
     * Init all possible variables which may be referenced by the sub dialogs.
     */
    private void initVars()
    {
        // source variable list panel 
    	mSrcVarList = new SrcVariableList();
    	// The source list and all four target lists use the same SpssVarFilter arguments, so
    	// change them together.
    	mSrcVarList.addVarFilter(new SpssVarFilter(8 ,false));
    	// Identifier strings name each list. Keep them distinct and stable, because the dialog may
    	// use them to tell lists apart when it stores its state.
    	mSrcVarList.setIdentifier("MULTI_UNFOLD_SRC_LIST");
        mSrcLstScrollPane = new JScrollPane(mSrcVarList); 
        // The preferred size is taken from the list's minimum size. This keeps the pane's initial
        // size from growing with the number of variables loaded.
        mSrcLstScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
        
        // target list I: proximities target list (dissimilarites / similarities)
        mTargetProximitiesList = new TargetVariableList();
        mTargetProximitiesList.setIdentifier("MULTI_UNFOLD_TARGET_PROX_LIST");
        // Registering this dialog on the model makes every add or remove here re-evaluate OK/Paste
        // through intervalAdded and intervalRemoved.
        mTargetProximitiesList.getModel().addListDataListener(this);
        mTargetProximitiesList.addVarFilter(new SpssVarFilter(8 ,false));
    	mTargetProxLstScrollPane = new JScrollPane(mTargetProximitiesList); 
        mTargetProxLstScrollPane.setPreferredSize(mTargetProximitiesList.getMinimumSize());
        
        // Arrow button between src var list and targ var list
        mProxyArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        // Each ArrowButton links the one shared source list, marked right, to a single target,
        // marked left. All four buttons register the same source list.
        mProxyArrowButton.registerVariableList(mSrcVarList,SpssArrowButton.ButtonOrientation.right);
        mProxyArrowButton.registerVariableList(mTargetProximitiesList,SpssArrowButton.ButtonOrientation.left);

        // target list II: weight target list
        mTargetWeightList = new TargetVariableList();
        mTargetWeightList.setIdentifier("MULTI_UNFOLD_TARGET_WT_LIST");
        // The weights model also reports to this dialog, so changes here re-run the OK/Paste
        // check, even though that check only looks at proximities.
        mTargetWeightList.getModel().addListDataListener(this);
        mTargetWeightList.addVarFilter(new SpssVarFilter(8, false));
    	mTargetWtLstScrollPane = new JScrollPane(mTargetWeightList); 
        mTargetWtLstScrollPane.setPreferredSize(mTargetWeightList.getMinimumSize());
        
        // Arrow button between src var list and weight var list
        mWtArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mWtArrowButton.registerVariableList(mSrcVarList,SpssArrowButton.ButtonOrientation.right);
        mWtArrowButton.registerVariableList(mTargetWeightList,SpssArrowButton.ButtonOrientation.left);
        
        // target list III: row target list 
        mTargetRowsList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mTargetRowsList.setIdentifier("MULTI_UNFOLD_TARGET_ROW_LIST");
        // The listener on this model is what lets intervalRemoved notice when both rows and
        // sources are empty and reset the model flags.
        mTargetRowsList.getModel().addListDataListener(this);
        mTargetRowsList.addVarFilter(new SpssVarFilter(8, false));
        
        // Arrow button between src var list and row var list
        mRowsArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mRowsArrowButton.registerVariableList(mSrcVarList,SpssArrowButton.ButtonOrientation.right);
        mRowsArrowButton.registerVariableList(mTargetRowsList,SpssArrowButton.ButtonOrientation.left);
        
        // target list IV: src target list 
        mTargetSrcList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mTargetSrcList.setIdentifier("MULTI_UNFOLD_TARGET_SRC_LIST");
        // Same registration for the sources list, the other half of the both-empty check in
        // intervalRemoved.
        mTargetSrcList.getModel().addListDataListener(this);
        mTargetSrcList.addVarFilter(new SpssVarFilter(8, false));
        
        // Arrow button between src var list and sources var list
        mSrcArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mSrcArrowButton.registerVariableList(mSrcVarList,SpssArrowButton.ButtonOrientation.right);
        mSrcArrowButton.registerVariableList(mTargetSrcList,SpssArrowButton.ButtonOrientation.left);

        // Construct Up/Down buttons for the I target proximities list
        mArrowButtonProx = new ListTravArrowButtonFactory(mTargetProximitiesList, false);
        
        // Construct Up/Down buttons for the II target weight list
        mArrowButtonWeight = new ListTravArrowButtonFactory(mTargetWeightList, false);
    }
	        
	/**
	 * Reusable code for setting defaults for entire dialog
	 * (used by reset() and init()).
	 */
    private void setDefaults()
    {        
        // populate from active dataset and default to first selected
        mSrcVarList.loadFromActiveDataset();
        // The source list is reloaded from the active dataset and its first item selected.
        // OK/Paste is then disabled until the proximities list reaches two variables.
        mSrcVarList.setSelectedIndex(0);
        
        // once loadFromActiveDataset is called then the OK button needs to be disabled.
		enableOkPaste(false);
		
		// disable the Restrict button when called from Clementine
		if(CommandLine.isClementineCaller())
		{
			// The Restrict button is disabled whenever CommandLine's caller check is true. Nothing
			// in this dialog enables it again, including reset.
			mRestrictButton.setEnabled(false);
		}
    }
    
    /**
     * Add initialized components to the view panel. 
     * @param bodyPanel JPanel upon which which to add the pre-initialized comps.
     */
    private void addComponents(JPanel bodyPanel)
    {
    	// arrow buttons
		JPanel proximitiesArrowPanel = mArrowButtonProx.getArrowButtonPanel();
		JPanel weightArrowPanel = mArrowButtonWeight.getArrowButtonPanel();
		
		// A single GridBagConstraints is reused for every component. The weights and fill set
		// before each call carry over to the following calls until they are changed, so moving a
		// block can change how the next components stretch.
		GridBagConstraints gbc = new GridBagConstraints();
		// label src var list panel
        JLabel varLstLab = DialogUtil.createLabel(this, "IDS_MULTI_DIMENSION_UNFOLD_SOURCE_LIST_LABEL");		
        gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(bodyPanel, varLstLab,
								gbc,
								0, 0, 1, 1,
								GridBagConstraints.FIRST_LINE_START,
								null);
		
		// src var list panel
        gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		// Only the source list and the target lists get weights of 1.0 with BOTH fill, so they
		// absorb extra space when the dialog is resized.
		DialogUtil.addUsingGBL(bodyPanel, mSrcLstScrollPane,
								gbc,
								0, 1, 1, 9,
								GridBagConstraints.FIRST_LINE_START,
								null);

        // Arrow buttons between SrcVariableList panel and the target list panels
        int iSpacerWidth = DialogUtil.getComponentGroupGap();
        gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		// Arrow button between src var list panel and target var list panel
		Insets arrowButtonInsets = DialogUtil.getArrowButtonInsets();
		// Keeps only the left and right arrow insets and drops top and bottom. It is used for the
		// rows and sources arrow buttons, which are anchored at PAGE_END.
		Insets insetSide = new Insets(0,arrowButtonInsets.left,0,arrowButtonInsets.right);
		DialogUtil.addUsingGBL(bodyPanel, mProxyArrowButton,
								gbc,
								1, 1, 1, 2,
								GridBagConstraints.CENTER,
								arrowButtonInsets);
		
		DialogUtil.addUsingGBL(bodyPanel, mWtArrowButton,
								gbc,
								1, 4, 1, 2,
								GridBagConstraints.CENTER,
								arrowButtonInsets);
		
		// PAGE_END anchoring places these two arrow buttons toward the bottom of their cells,
		// unlike the centered proximities and weights buttons.
		DialogUtil.addUsingGBL(bodyPanel, mRowsArrowButton,
								gbc,
								1, 6, 1, 2,
								GridBagConstraints.PAGE_END,
								insetSide);
		
		DialogUtil.addUsingGBL(bodyPanel, mSrcArrowButton,
								gbc,
								1, 8, 1, 2,
								GridBagConstraints.PAGE_END,
								insetSide);

		// label target var list panel
		JLabel targetVarLstLab = DialogUtil.createLabel(this, "IDS_MULTI_UNFOLD_PROXIMITIES_COLON");
		// setLabelFor ties the label to its list so the label's mnemonic moves focus to the list.
		targetVarLstLab.setLabelFor(mTargetProximitiesList);
        gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(bodyPanel, targetVarLstLab,
								gbc,
								2, 0, 1, 1,
								GridBagConstraints.FIRST_LINE_START,
								null);

		// I target list panel and necessory arrow buttons 
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		// The proximities list gets vertical weight, so it grows with the dialog, while its label
		// row above stays fixed.
		DialogUtil.addUsingGBL(bodyPanel, mTargetProxLstScrollPane,
								gbc,
								2, 1, 1, 2,
								GridBagConstraints.FIRST_LINE_START,
								null);
		gbc.weightx = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(bodyPanel, proximitiesArrowPanel,
								gbc,
								3, 1, 1, 2,
								GridBagConstraints.FIRST_LINE_START,
								null);
		
		// label weight target list
		JLabel weightTargetLstLab = DialogUtil.createLabel(this, "IDS_MULTI_UNFOLD_WEIGHT_COLON");
		weightTargetLstLab.setLabelFor(mTargetWeightList);
        gbc.weightx = 1.0;
        // Weight y is set back to 0 for the label so the label row does not take extra height, and
        // the top inset puts a group gap above the weights label.
        gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(bodyPanel, weightTargetLstLab,
								gbc,
								2, 3, 1, 1,
								GridBagConstraints.FIRST_LINE_START,
								new Insets(iSpacerWidth, 0, 0,0));

		// II target list panel and necessory arrow buttons 
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(bodyPanel, mTargetWtLstScrollPane,
								gbc,
								2, 4, 1, 2,
								GridBagConstraints.FIRST_LINE_START,
								null);
		gbc.weightx = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(bodyPanel, weightArrowPanel,
								gbc,
								3, 4, 1, 2,
								GridBagConstraints.FIRST_LINE_START,
								null);
		// label rows target list
		JLabel rowsTargetLstLab = DialogUtil.createLabel(this, "IDS_MULTI_UNFOLD_ROWS_COLON");
		rowsTargetLstLab.setLabelFor(mTargetRowsList);
        gbc.weightx = 1.0;
        // From here to the end, weighty stays 0 and fill stays HORIZONTAL for the rows label, rows
        // list, sources label and sources list, because they are not set again. These items
        // therefore never stretch vertically.
        gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(bodyPanel, rowsTargetLstLab,
								gbc,
								2, 6, 1, 1,
								GridBagConstraints.FIRST_LINE_START,
								new Insets(iSpacerWidth, 0, 0,0));
		
		// III target list panel (rows target list)
		JScrollPane rowsScrollPane = new JScrollPane(mTargetRowsList);
		// Both scrollbars are turned off and the preferred size comes from the list's minimum, so
		// the rows field keeps a fixed size.
		rowsScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		rowsScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		rowsScrollPane.setPreferredSize(mTargetRowsList.getMinimumSize());
		DialogUtil.addUsingGBL(bodyPanel, rowsScrollPane,
								gbc,
								2, 7, 1, 1,
								GridBagConstraints.FIRST_LINE_START,
								null);
		
		// label src target list
		JLabel srcTargetLstLab = DialogUtil.createLabel(this, "IDS_MULTI_UNFOLD_SRCS_COLON");
		srcTargetLstLab.setLabelFor(mTargetSrcList);
		DialogUtil.addUsingGBL(bodyPanel, srcTargetLstLab,
								gbc,
								2, 8, 1, 1,
								GridBagConstraints.FIRST_LINE_START,
								new Insets(iSpacerWidth, 0, 0,0));
		
		// IV target list panel (src target list)
		JScrollPane srcScrollPane = new JScrollPane(mTargetSrcList);
		// The sources field is set up like the rows field: no scrollbars and a fixed size taken
		// from the list's minimum.
		srcScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		srcScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		srcScrollPane.setPreferredSize(mTargetSrcList.getMinimumSize());
		DialogUtil.addUsingGBL(bodyPanel, srcScrollPane,
								gbc,
								2, 9, 1, 1,
								GridBagConstraints.FIRST_LINE_START,
								null);
	}
        
    /**
     * Generate the subcommand Model and Option for the PREFSCAL commnad based on the selections
     * in the different subdialogs. 
     * @param cmdBuf StringBuffer to be added with syntax.
     */
    private void generateSyntaxForModelOptionSubDlg(StringBuffer cmdBuf)
    {
    	// append the /INITIAL subcommand
    	cmdBuf.append(SyntaxUtil.getSubCommand("/INITIAL="));
    	
    	// All values here come from the data model written by the subdialogs. A null Boolean means
    	// the key was never stored, and several branches below treat that as the default choice.
    	DialogDataModel ddm = getDialogDataModel();
    	// get classical scaling
    	Boolean isSelected = ddm.getBoolean("IDS_MULTI_UNFOLD_OPT_CLASS");
    	// A null classical flag means the options were never set, and CLASSICAL(TRIANGLE) is
    	// written. When the flag is true, combo index 0 gives TRIANGLE and any other index gives
    	// SPEARMAN. The keywords that follow are appended with no separator, so exactly one of
    	// these start flags is expected to be on.
    	if(isSelected==null){
    		cmdBuf.append("CLASSICAL(TRIANGLE)");
    	}
    	else if(isSelected!=null && isSelected.booleanValue())
    	{
    		// Assumes the combo index was stored whenever the classical flag is true; intValue is
    		// called without a null check.
    		int messId = ddm.getInteger("IDS_IMPUTE_BY_COMBO").intValue();
    		if(messId==0)
    		{
    			cmdBuf.append("CLASSICAL(TRIANGLE)");
    		}
    		else
    		{
    			cmdBuf.append("CLASSICAL(SPEARMAN)");
    		}
    	}
    	
    	// get Ross-Cliff
    	isSelected = ddm.getBoolean("IDS_MULTI_UNFOLD_OPT_CLIFF");
    	if(isSelected!=null && isSelected.booleanValue())
    	{
        	cmdBuf.append("ROSSCLIFF");
    	}
    	
    	// get correspondence
    	isSelected = ddm.getBoolean("IDS_MULTI_UNFOLD_OPT_CORRESPOND");
    	if(isSelected!=null && isSelected.booleanValue())
    	{
    		cmdBuf.append("CORRESPONDENCE");
    	}
    	
    	// get centroids(n)
    	isSelected = ddm.getBoolean("IDS_MULTI_UNFOLD_OPT_CENTROID");
    	if(isSelected!=null && isSelected.booleanValue())
    	{
    		cmdBuf.append("CENTROIDS(");
    		String centroidText = ddm.getString("IDS_CHOICE_TEXT");
    		cmdBuf.append(centroidText);
    		cmdBuf.append(")");
    	}
    	
    	// get random(n)
    	isSelected = ddm.getBoolean("IDS_MULTI_UNFOLD_OPT_RANDOM");
    	if(isSelected!=null && isSelected.booleanValue())
    	{
    		cmdBuf.append("RANDOM(");
    		String randomText = ddm.getString("IDS_NUMBER_START_TEXT");
    		cmdBuf.append(randomText);
    		cmdBuf.append(")");
    	}
    	
    	// get custom("filename")
    	isSelected = ddm.getBoolean("IDS_MULTI_UNFOLD_OPT_CUSTOM");
    	// A custom start writes the quoted file name in parentheses, followed by the chosen
    	// variables. For example, file f and variables d1 and d2 give ("f") d1 d2, with the
    	// quoting done by CharacterUtil.smartQuote.
    	if(isSelected!=null && isSelected.booleanValue())
    	{
    		cmdBuf.append("(");
    		String fileName = ddm.getString("IDS_OPT_FILE_TEXT");
    		fileName = CharacterUtil.smartQuote(fileName);
    		cmdBuf.append(fileName);
    		cmdBuf.append(") ");
    		
    		StringBuffer selectedIds = new StringBuffer();
    		// The array is used without a null check. okPastePressed has already checked its
    		// length against the maximum dimension through isDimensionValid.
    		Object[] aSelectedIds = ddm.getArray("IDS_TARGET_LIST_OPT");
    		for(Object oVar : aSelectedIds) 
    		{
    			selectedIds.append(oVar.toString());
    			selectedIds.append(" ");
    		}
    		cmdBuf.append(selectedIds.toString().trim());
    	}
    	
    	cmdBuf.append("\n");
    	
    	// append the /CONDITION subcommand
    	// default is row conditional
    	Boolean isCondition = ddm.getBoolean("IDS_MULTI_UNFOLD_WITH_ROW");
		Boolean isSrc = ddm.getBoolean("IDS_MULTI_UNFOLD_WITH_SRC");
		Boolean isUnCondition = ddm.getBoolean("IDS_MULTI_UNFOLD_ACROSS_SRC");
    	// When none of the three condition flags exists, ROW is written into the shared data
    	// model. Generating syntax therefore changes the model, and later reads see
    	// row-conditional selected.
    	if(isCondition==null && isSrc==null && isUnCondition==null)
    	{
    		ddm.putBoolean("IDS_MULTI_UNFOLD_WITH_ROW", true);
    	}
		
    	cmdBuf.append(SyntaxUtil.getSubCommand("/CONDITION="));
    	isCondition = ddm.getBoolean("IDS_MULTI_UNFOLD_WITH_ROW");
    	// A missing row flag also produces ROW. MATRIX and UNCONDITIONAL below are appended only
    	// when their flags are true.
    	if(isCondition==null){
    		cmdBuf.append("ROW");
    	}
		else if(isCondition!=null && isCondition.booleanValue()){
    		cmdBuf.append("ROW");
    	}
		
		isSrc = ddm.getBoolean("IDS_MULTI_UNFOLD_WITH_SRC");
		if(isSrc!=null && isSrc.booleanValue()){
    		cmdBuf.append("MATRIX");
    	}
		
		isUnCondition = ddm.getBoolean("IDS_MULTI_UNFOLD_ACROSS_SRC");
		if(isUnCondition!=null && isUnCondition.booleanValue()){
    		cmdBuf.append("UNCONDITIONAL");
    	}
		cmdBuf.append("\n");
		
		// append the /TRANSFORMATION subcommand
		cmdBuf.append(SyntaxUtil.getSubCommand("/TRANSFORMATION="));
		// The suffixes are worked out first. The intercept suffix is added only to NONE or LINEAR,
		// and the ordinal suffix is (KEEPTIES) unless the observed-ties flag switches it to
		// (UNTIE). For example, LINEAR with an intercept gives LINEAR(INTERCEPT).
		String intercept = "";
		String ordinal = "(KEEPTIES)";
		Boolean isIntercept = ddm.getBoolean("IDS_MULTI_UNFOLD_INTERCEPT");
		if(isIntercept!=null && isIntercept.booleanValue()){
			intercept = "(INTERCEPT)";
    	}
		Boolean isTies = ddm.getBoolean("IDS_MULTI_UNFOLD_OBSERVE");
		if(isTies!=null && isTies.booleanValue()){
			ordinal = "(UNTIE)";
    	}
		isSelected = ddm.getBoolean("IDS_MULTI_UNFOLD_NONE");
		if(isSelected!=null && isSelected.booleanValue()){
    		cmdBuf.append("NONE").append(intercept);
    	}
		isSelected = ddm.getBoolean("IDS_MULTI_UNFOLD_LINEAR");
    	if(isSelected!=null && isSelected.booleanValue()){
    		cmdBuf.append("LINEAR").append(intercept);
    	}
    	isSelected = ddm.getBoolean("IDS_MULTI_UNFOLD_SPLINE");
    	if(isSelected!=null && isSelected.booleanValue()){
    		String degree = ddm.getString("IDS_DEG_TEXT");
    		String knot = ddm.getString("IDS_KNOT_TEXT");
    		cmdBuf.append("SPLINE");
    		// The spline form depends on the intercept suffix. Degree 2 with 1 knot gives
    		// SPLINE(ORDER=2 INKNOT=1), or SPLINE(INTERCEPT ORDER=2 INKNOT=1) when the intercept
    		// is on.
    		if(intercept.trim().length()==0){
    			cmdBuf.append("(ORDER=").append(degree).append(" INKNOT=").append(knot).append(")");
    		}
    		else{
    			cmdBuf.append("(INTERCEPT ORDER=").append(degree).append(" INKNOT=").append(knot).append(")");
    		}
    	}
    	isSelected = ddm.getBoolean("IDS_MULTI_UNFOLD_SMOOTH");
    	if(isSelected!=null && isSelected.booleanValue()){
    		cmdBuf.append("SMOOTH").append(ordinal);
    	}
    	// A missing ordinal flag means the default transformation, written as ORDINAL(KEEPTIES)
    	// unless the ties option changed the suffix.
    	isSelected = ddm.getBoolean("IDS_MULTI_UNFOLD_ORDINAL");
    	if(isSelected==null){
    		cmdBuf.append("ORDINAL").append(ordinal);
    	}
    	else if(isSelected!=null && isSelected.booleanValue()){
    		cmdBuf.append("ORDINAL").append(ordinal);
    	}
		cmdBuf.append("\n");
		
		// append the /PROXIMITIES subcommand
		cmdBuf.append(SyntaxUtil.getSubCommand("/PROXIMITIES="));
		// SIMILARITIES only when the flag is true. False or missing falls back to DISSIMILARITIES.
		isSelected = ddm.getBoolean("IDS_MULTI_UNFOLD_SIMILAR");
		if(isSelected!=null && isSelected.booleanValue()){
    		cmdBuf.append("SIMILARITIES");
    	}
		else{
			cmdBuf.append("DISSIMILARITIES");
		}
		cmdBuf.append("\n");
		
		// append the /MODEL subcommand
		if(getSrcTargetListCount()>0 || getRowsTargetListCount()>0)
		{
			cmdBuf.append(SyntaxUtil.getSubCommand("/MODEL="));
			isSelected = ddm.getBoolean("IDS_MULTI_UNFOLD_IDENTITY");
			if(isSelected==null){
				cmdBuf.append("IDENTITY");
			}
			else if(isSelected!=null && isSelected.booleanValue()){
				cmdBuf.append("IDENTITY");
			}
			isSelected = ddm.getBoolean("IDS_MULTI_UNFOLD_WEIGHTED");
			if(isSelected!=null && isSelected.booleanValue()){
				cmdBuf.append("WEIGHTED");
			}
			isSelected = ddm.getBoolean("IDS_MULTI_UNFOLD_GENERAL");
			if(isSelected!=null && isSelected.booleanValue()){
				cmdBuf.append("GENERALIZED");
			}
			cmdBuf.append("\n");
		}
		
		// append the /RESTRICTIONS subcommand
		Boolean isRowRestrict = ddm.getBoolean("IDS_MULTI_UNFOLD_ROW_RESTRICT");
		Boolean isColRestrict = ddm.getBoolean("IDS_MULTI_UNFOLD_COL_RESTRICT");
		if((isRowRestrict!=null && isRowRestrict.booleanValue()) || (isColRestrict!=null && isColRestrict.booleanValue()))
		{
			cmdBuf.append(SyntaxUtil.getSubCommand("/RESTRICTIONS="));
			StringBuffer selectedIds = new StringBuffer();
			if(isRowRestrict.booleanValue()){
				selectedIds.append("ROW");
				selectedIds.append("(");// ROW( 
				selectedIds.append("COORDINATES(");// ROW(COORDINATES( 
				// append the row source file
				String rowSource = ddm.getString("IDS_ROW_SRC_FILE");
				rowSource = CharacterUtil.smartQuote(rowSource);
				selectedIds.append(rowSource);
				selectedIds.append(") ");// ROW(COORDINATES("filename1") 
				// get the variable list from row target list
				Object[] aSelectedIds = ddm.getArray("IDS_ROW_TARGET_LST");
		    	for(Object oVar : aSelectedIds) 
		    	{
		    		selectedIds.append(oVar.toString());
		    		selectedIds.append(" ");
		    	}
		    	// The trim drops the trailing space left after the last variable before the
		    	// closing parenthesis is added. "...a b " becomes "...a b", and ") " is then
		    	// appended.
		    	String selected = selectedIds.toString().trim();
		    	selectedIds.delete(0, selectedIds.length());
				selectedIds.append(selected);
				selectedIds.append(") ");// ROW(COORDINATES("filename1") row var 
			}
			if(isColRestrict.booleanValue()){
				selectedIds.append("COLUMN");
				selectedIds.append("(");// COLUMN( 
				selectedIds.append("COORDINATES(");// COLUMN(COORDINATES( 
				// append the column source file
				String rowSource = ddm.getString("IDS_COL_SRC_FILE");
				rowSource = CharacterUtil.smartQuote(rowSource);
				selectedIds.append(rowSource);
				selectedIds.append(") ");// COLUMN(COORDINATES("filename1") 
				// get the variable list from column target list
				Object[] aSelectedIds = ddm.getArray("IDS_COL_TARGET_LST");
		    	for(Object oVar : aSelectedIds) 
		    	{
		    		selectedIds.append(oVar.toString());
		    		selectedIds.append(" ");
		    	}
		    	// Same trim and close for the column part. The ROW part already in the buffer is
		    	// unaffected except for losing its trailing blank.
		    	String selected = selectedIds.toString().trim();
		    	selectedIds.delete(0, selectedIds.length());
				selectedIds.append(selected);
				selectedIds.append(") ");// COLUMN(COORDINATES("filename1") col var 
			}
			cmdBuf.append(selectedIds.toString().trim());
			cmdBuf.append("\n");
		}
		
		// append the /CRITERIA subcommand
		cmdBuf.append(SyntaxUtil.getSubCommand("/CRITERIA="));
		cmdBuf.append("DIMENSIONS(");
		if(ddm.getString("IDS_MIN_TEXT")==null || ddm.getString("IDS_MAX_TEXT")==null)
		{
			cmdBuf.append("2,2");
			cmdBuf.append(") ");
		}
		else
		{
			cmdBuf.append(ddm.getString("IDS_MIN_TEXT"));
			cmdBuf.append(",");
			cmdBuf.append(ddm.getString("IDS_MAX_TEXT"));
			cmdBuf.append(") ");
		}
		
		
		cmdBuf.append("DIFFSTRESS(");
		if(ddm.getString("IDS_STRESS_TEXT")==null){
			cmdBuf.append(".000001");
		}
		else{
			cmdBuf.append(ddm.getString("IDS_STRESS_TEXT"));
		}
		cmdBuf.append(") ");
		
		cmdBuf.append("MINSTRESS(");
		if(ddm.getString("IDS_MIN_STRESS_TEXT")==null){
			cmdBuf.append(".0001");
		}
		else{
			cmdBuf.append(ddm.getString("IDS_MIN_STRESS_TEXT"));
		}
		cmdBuf.append(")");
		
		cmdBuf.append(" MAXITER(");
		if(ddm.getString("IDS_MAX_ITERATE")==null){
			cmdBuf.append("5000");
		}
		else{
			cmdBuf.append(ddm.getString("IDS_MAX_ITERATE"));
		}
		cmdBuf.append(")");
		cmdBuf.append("\n");
		
		// append the /PENALTY subcommand
		cmdBuf.append(SyntaxUtil.getSubCommand("/PENALTY="));
		cmdBuf.append("LAMBDA(");
		if(ddm.getString("IDS_STRENGTH_TEXT")==null){
			cmdBuf.append("0.5");
		}
		else{
			cmdBuf.append(ddm.getString("IDS_STRENGTH_TEXT"));
		}
		cmdBuf.append(") ");
		
		cmdBuf.append("OMEGA(");
		if(ddm.getString("IDS_RANGE_TEXT")==null){
			cmdBuf.append("1.0");
		}
		else{
			cmdBuf.append(ddm.getString("IDS_RANGE_TEXT"));
		}
		cmdBuf.append(")");
		cmdBuf.append("\n");
    }
    
    /**
     * Generate the subcommand Output for the PREFSCAL commnad based on the selections in the different subdialogs. 
     * @param cmdBuf StringBuffer to be added with syntax.
     * @return the DATASET DECLARE commands needed by the output files
     */
    private String generateSyntaxForOutputSubDlg(StringBuffer cmdBuf)
    {
    	// Collects one DATASET DECLARE line for each output saved to a dataset rather than a file.
    	// generateSyntax places these lines before the command.
    	StringBuffer declareCommands = new StringBuffer("");
    	
    	// append the /PRINT subcommand
    	cmdBuf.append(SyntaxUtil.getSubCommand("/PRINT="));
    	
    	DialogDataModel ddm = getDialogDataModel();
    	// Records whether any /PRINT keyword was added. If none was, NONE is written so the
    	// subcommand is never left empty.
    	boolean hasSelected = false;
    	Boolean isSelected;
    	StringBuffer optionBuffer = new StringBuffer();
    	isSelected = ddm.getBoolean("IDS_MULTI_UNFOLD_INPUT_DATA");
    	if(isSelected!=null && isSelected.booleanValue())
    	{
    		optionBuffer.append("INPUT ");
    		hasSelected = true;
    	}
    	
    	isSelected = ddm.getBoolean("IDS_MULTI_UNFOLD_MULTI_START");
    	if(isSelected!=null && isSelected.booleanValue())
    	{
            // MULTIPLE is printed only when random starts are also chosen in the options
            // subdialog. Without random starts, the multiple-start print setting is ignored.
            Boolean isRandom = ddm.getBoolean("IDS_MULTI_UNFOLD_OPT_RANDOM");
            if(isRandom!=null && isRandom.booleanValue())
            {
            	optionBuffer.append("MULTIPLE ");
				hasSelected = true;
            }
    	}
    		
    	isSelected = ddm.getBoolean("IDS_MULTI_UNFOLD_INITIAL_DATA");
    	if(isSelected!=null && isSelected.booleanValue())
    	{
    		optionBuffer.append("INITIAL ");
    		hasSelected = true;
    	}
    	
    	isSelected = ddm.getBoolean("IDS_MULTI_UNFOLD_ITERATE_HIST");
    	if(isSelected!=null && isSelected.booleanValue())
    	{
    		optionBuffer.append("HISTORY ");
    		hasSelected = true;
    	}
    	
    	// MEASURES, and COMMON below, are on by default: a missing flag prints them, and only an
    	// explicit false leaves them out.
    	isSelected = ddm.getBoolean("IDS_MULTI_UNFOLD_FIT_MEASURE");
    	if(isSelected==null)
    	{
    		optionBuffer.append("MEASURES ");
			hasSelected = true;
    	}
    	else
    	{
    		if(isSelected.booleanValue()){
        		optionBuffer.append("MEASURES ");
    			hasSelected = true;
        	}	
    	}
    	
    	isSelected = ddm.getBoolean("IDS_MULTI_UNFOLD_STRESS_DECOMP");
    	if(isSelected!=null && isSelected.booleanValue())
    	{
    		optionBuffer.append("DECOMPOSITION ");
    		hasSelected = true;
    	}
    	
    	isSelected = ddm.getBoolean("IDS_MULTI_UNFOLD_TRANS_PROX");
    	if(isSelected!=null && isSelected.booleanValue())
    	{
    		optionBuffer.append("TRANSFORMATIONS ");
    		hasSelected = true;
    	}
    	
    	isSelected = ddm.getBoolean("IDS_MULTI_UNFOLD_FINAL_COMM");
    	if(isSelected==null)
    	{
    		optionBuffer.append("COMMON ");
			hasSelected = true;
    	}
    	else
    	{
    		if(isSelected.booleanValue()){
        		optionBuffer.append("COMMON ");
    			hasSelected = true;
        	}	
    	}
    	
    	// WEIGHTS is printed when its flag is on or missing, but only if the identity flag is
    	// explicitly false. A missing identity flag counts as the identity model and suppresses
    	// it. INDIVIDUAL below follows the same identity rule.
    	isSelected = ddm.getBoolean("IDS_MULTI_UNFOLD_SPACE_WT");
    	if(isSelected==null || isSelected.booleanValue())
    	{
    		Boolean isCoincide = ddm.getBoolean("IDS_MULTI_UNFOLD_IDENTITY");
    		if(isCoincide!=null && !isCoincide.booleanValue())
    		{
    			optionBuffer.append("WEIGHTS ");
    			hasSelected = true;
    		}
    	}
    	
    	isSelected = ddm.getBoolean("IDS_MULTI_UNFOLD_INDI_SPACE");
    	if(isSelected!=null && isSelected.booleanValue())
    	{
    		Boolean isCoincide = ddm.getBoolean("IDS_MULTI_UNFOLD_IDENTITY");
    		if(isCoincide!=null && !isCoincide.booleanValue())
    		{
    			optionBuffer.append("INDIVIDUAL ");
    			hasSelected = true;
    		}
    	}
    	
    	isSelected = ddm.getBoolean("IDS_MULTI_UNFOLD_FIT_DIST");
    	if(isSelected!=null && isSelected.booleanValue())
    	{
    		optionBuffer.append("DISTANCES ");
    		hasSelected = true;
    	}
    	
        if(!hasSelected)
        {
        	optionBuffer.append("NONE");
        }
        // Trimming removes the trailing blank left by the last keyword, so INPUT and MEASURES give
        // INPUT MEASURES.
        cmdBuf.append(optionBuffer.toString().trim());
        cmdBuf.append("\n");
        
        // append the output file
        StringBuffer fileBuffer = new StringBuffer();
        // For each save option, a true dataset flag takes the name from the dataset field and
        // queues a DATASET DECLARE line; otherwise the file path field is used. The name is also
        // kept in the matching field for the PES lookup in generateSyntax. For example, dataset cs
        // gives COMMON("cs") after smartQuote.
        isSelected = ddm.getBoolean("IDS_MULTI_UNFOLD_COMM_SPACE");
    	if(isSelected!=null && isSelected.booleanValue())
    	{
    		Boolean isDataset = ddm.getBoolean("IDS_COMMON_DATASET_SELECTION_STATE");
    		if(isDataset!=null && isDataset.booleanValue())
    		{
    			mCommonFile = ddm.getString("IDS_DATASETNAME_COMMON_TEXT_FIELD");
        		declareCommands.append("DATASET DECLARE ").append(mCommonFile).append(".\n");
    		}
    		else
    		{
    			mCommonFile = ddm.getString("IDS_COMMON_TEXT_FIELD");
    		}
    		fileBuffer.append("COMMON(");
    		fileBuffer.append(CharacterUtil.smartQuote(mCommonFile));
    		fileBuffer.append(") ");
    	}
    	
    	// Saving space weights, like printing them, requires a model other than identity, with the
    	// identity flag explicitly false.
    	isSelected = ddm.getBoolean("IDS_MULTI_UNFOLD_IND_SPACE_WT");
    	if(isSelected!=null && isSelected.booleanValue())
    	{
    		Boolean isCoincide = ddm.getBoolean("IDS_MULTI_UNFOLD_IDENTITY");
    		if(isCoincide!=null && !isCoincide.booleanValue())
    		{
    			Boolean isDataset = ddm.getBoolean("IDS_SPACE_DATASET_SELECTION_STATE");
        		if(isDataset!=null && isDataset.booleanValue())
        		{
        			mWeightsFile = ddm.getString("IDS_DATASETNAME_SPACE_TEXT_FIELD");
            		declareCommands.append("DATASET DECLARE ").append(mWeightsFile).append(".\n");
        		}
        		else
        		{
        			mWeightsFile = ddm.getString("IDS_SPACE_TEXT_FIELD");
        		}
    			fileBuffer.append("WEIGHTS(");
        		fileBuffer.append(CharacterUtil.smartQuote(mWeightsFile));
        		fileBuffer.append(") ");
    		}
    	}
    
    	isSelected = ddm.getBoolean("IDS_MULTI_UNFOLD_DIST");
    	if(isSelected!=null && isSelected.booleanValue())
    	{
    		Boolean isDataset = ddm.getBoolean("IDS_DIST_DATASET_SELECTION_STATE");
    		if(isDataset!=null && isDataset.booleanValue())
    		{
    			mDistancesFile = ddm.getString("IDS_DATASETNAME_DIST_TEXT_FIELD");
        		declareCommands.append("DATASET DECLARE ").append(mDistancesFile).append(".\n");
    		}
    		else
    		{
    			mDistancesFile = ddm.getString("IDS_DIST_TEXT_FIELD");
    		}
    		fileBuffer.append("DISTANCES(");
    		fileBuffer.append(CharacterUtil.smartQuote(mDistancesFile));
    		fileBuffer.append(") ");
    	}
    	
    	isSelected = ddm.getBoolean("IDS_MULTI_UNFOLD_TRANS_PROX_SAVE");
    	if(isSelected!=null && isSelected.booleanValue())
    	{
    		Boolean isDataset = ddm.getBoolean("IDS_TRANS_DATASET_SELECTION_STATE");
    		if(isDataset!=null && isDataset.booleanValue())
    		{
    			mTransformsFile = ddm.getString("IDS_DATASETNAME_TRANS_TEXT_FIELD");
        		declareCommands.append("DATASET DECLARE ").append(mTransformsFile).append(".\n");
    		}
    		else
    		{
    			mTransformsFile = ddm.getString("IDS_TRANS_TEXT_FIELD");
    		}
    		fileBuffer.append("TRANSFORMATIONS(");
    		fileBuffer.append(CharacterUtil.smartQuote(mTransformsFile));
    		fileBuffer.append(") ");
    	}
    	
    	// /OUTFILE is written only when at least one save option added an entry.
    	if(fileBuffer.toString().trim().length()>0)
    	{
    		cmdBuf.append(SyntaxUtil.getSubCommand("/OUTFILE="));
    		cmdBuf.append(fileBuffer.toString().trim());
    		cmdBuf.append("\n");
    	}
    	
    	return declareCommands.toString();
    }
    
    /**
     * Generate the subcommand Plot for the PREFSCAL commnad based on the selections in the different subdialogs. 
     * @param cmdBuf StringBuffer to be added with syntax.
     */
    private void generateSyntaxForPlotSubDlg(StringBuffer cmdBuf)
    {
    	// append the /PLOT subcommand
    	cmdBuf.append(SyntaxUtil.getSubCommand("/PLOT="));
    	
    	DialogDataModel ddm = getDialogDataModel();
    	boolean hasSelected = false;
    	Boolean isSelected;
    	StringBuffer optionBuffer = new StringBuffer();
    	
    	// Plot settings are read with key constants defined in MultidimensionalUnfoldPlots. The
    	// multiple-starts plot, like the printed version, needs random starts to be chosen.
    	isSelected = ddm.getBoolean(MultidimensionalUnfoldPlots.MULTI_UNFOLD_PLOT_MULTIPLE_START);
    	if(isSelected!=null && isSelected.booleanValue())
    	{
            Boolean isRandom = ddm.getBoolean("IDS_MULTI_UNFOLD_OPT_RANDOM");
            if(isRandom!=null && isRandom.booleanValue())
            {
            	optionBuffer.append("MULTIPLE ");
				hasSelected = true;
            }
    	}
    	
    	isSelected = ddm.getBoolean(MultidimensionalUnfoldPlots.MULTI_UNFOLD_PLOT_CMN_SPACE);
    	if(isSelected!=null && isSelected.booleanValue())
    	{
    		optionBuffer.append("INITIAL ");
    		hasSelected = true;
    	}
    	
    	isSelected = ddm.getBoolean(MultidimensionalUnfoldPlots.MULTI_UNFOLD_PLOT_STRESS_DIMENSION);
    	if(isSelected!=null && isSelected.booleanValue())
    	{
    		// STRESS is plotted only when a maximum dimension is stored and it differs from the
    		// minimum. For example, minimum 2 and maximum 4 gives STRESS, while unset or equal
    		// values give no stress plot.
    		String dimens = ddm.getString("IDS_MAX_TEXT");
    		// unset dimensions mean the default 2,2, which has no stress plot
    		if(dimens!=null && !dimens.equals(ddm.getString("IDS_MIN_TEXT")))
    		{
    			optionBuffer.append("STRESS ");
    			hasSelected = true;
    		}
    	}
    	
    	isSelected = ddm.getBoolean(MultidimensionalUnfoldPlots.MULTI_UNFOLD_PLOT_FINAL_SPACE);
    	if(isSelected==null)
    	{
    		optionBuffer.append("COMMON ");
    		hasSelected = true;
    	}
    	else
    	{
    		if(isSelected.booleanValue()){
        		optionBuffer.append("COMMON ");
    			hasSelected = true;
        	}
    	}
    	
    	isSelected = ddm.getBoolean(MultidimensionalUnfoldPlots.MULTI_UNFOLD_PLOT_SPACE_WT);
    	if(isSelected==null || isSelected.booleanValue())
    	{
    		Boolean isCoincide = ddm.getBoolean("IDS_MULTI_UNFOLD_IDENTITY");
    		if(isCoincide!=null && !isCoincide.booleanValue())
    		{
    			optionBuffer.append("WEIGHTS ");
    			hasSelected = true;
    		}
    	}
    	
    	isSelected = ddm.getBoolean(MultidimensionalUnfoldPlots.MULTI_UNFOLD_PLOT_IND_SPACE);
    	if(isSelected!=null && isSelected.booleanValue())
    	{
    		Boolean isCoincide = ddm.getBoolean("IDS_MULTI_UNFOLD_IDENTITY");
    		if(isCoincide!=null && !isCoincide.booleanValue())
    		{
    			// INDIVIDUAL is followed directly by the suffix from getVarListFromSrcPanel,
    			// giving for example INDIVIDUAL(ALL) or INDIVIDUAL(s1 s2).
    			optionBuffer.append("INDIVIDUAL");
    			String varList = getVarListFromSrcPanel();
        		optionBuffer.append(varList);
        		optionBuffer.append(" ");
    			hasSelected = true;
    		}
    	}
    	
    	isSelected = ddm.getBoolean(MultidimensionalUnfoldPlots.MULTI_UNFOLD_PLOT_TRANS_PLOT);
    	if(isSelected!=null && isSelected.booleanValue())
    	{
    		// Row-conditional analysis takes the subset from the rows panel, matrix-conditional
    		// takes it from the sources panel, and otherwise a bare TRANSFORMATIONS is written.
    		// For example, row-conditional with no subset chosen gives TRANSFORMATIONS(ALL).
    		boolean isVariable = false;
        	Boolean isCondition = ddm.getBoolean("IDS_MULTI_UNFOLD_WITH_ROW");
    		if(isCondition!=null && isCondition.booleanValue()){
    			optionBuffer.append("TRANSFORMATIONS");
        		String varList = getVarListFromRowPanel();
        		optionBuffer.append(varList);
        		optionBuffer.append(" ");
        		isVariable = true;
        		hasSelected = true;
        	}
    		else
    		{
    			Boolean isSrc = ddm.getBoolean("IDS_MULTI_UNFOLD_WITH_SRC");
    			if(isSrc!=null && isSrc.booleanValue()){
    				optionBuffer.append("TRANSFORMATIONS");
            		String varList = getVarListFromSrcPanel();
            		optionBuffer.append(varList);
            		optionBuffer.append(" ");
            		isVariable = true;
            		hasSelected = true;
            	}
    		}
    		if(!isVariable)
    		{
    			optionBuffer.append("TRANSFORMATIONS");
    			optionBuffer.append(" ");
        		hasSelected = true;
    		}
    	}
    	
    	isSelected = ddm.getBoolean(MultidimensionalUnfoldPlots.MULTI_UNFOLD_PLOT_SHEPARD);
    	if(isSelected!=null && isSelected.booleanValue())
    	{
    		// SHEPARD picks its variable subset by the same condition rules as TRANSFORMATIONS
    		// above.
    		boolean isVariable = false;
        	Boolean isCondition = ddm.getBoolean("IDS_MULTI_UNFOLD_WITH_ROW");
    		if(isCondition!=null && isCondition.booleanValue()){
    			optionBuffer.append("SHEPARD");
        		String varList = getVarListFromRowPanel();
        		optionBuffer.append(varList);
        		optionBuffer.append(" ");
        		isVariable = true;
        		hasSelected = true;
        	}
    		else
    		{
    			Boolean isSrc = ddm.getBoolean("IDS_MULTI_UNFOLD_WITH_SRC");
    			if(isSrc!=null && isSrc.booleanValue()){
    				optionBuffer.append("SHEPARD");
            		String varList = getVarListFromSrcPanel();
            		optionBuffer.append(varList);
            		optionBuffer.append(" ");
            		isVariable = true;
            		hasSelected = true;
            	}
    		}
    		if(!isVariable)
    		{
    			optionBuffer.append("SHEPARD");
    			optionBuffer.append(" ");
        		hasSelected = true;
    		}
    	}

    	isSelected = ddm.getBoolean(MultidimensionalUnfoldPlots.MULTI_UNFOLD_PLOT_SCATTER);
    	if(isSelected!=null && isSelected.booleanValue())
    	{
    		// FIT, and RESIDUALS below, always take the sources-panel suffix, whatever the
    		// condition setting.
    		optionBuffer.append("FIT");
    		String varList = getVarListFromSrcPanel();
    		optionBuffer.append(varList);
    		optionBuffer.append(" ");
    		hasSelected = true;
    	}
    	
    	isSelected = ddm.getBoolean(MultidimensionalUnfoldPlots.MULTI_UNFOLD_PLOT_RESIDUAL);
    	if(isSelected!=null && isSelected.booleanValue())
    	{
    		optionBuffer.append("RESIDUALS");
    		String varList = getVarListFromSrcPanel();
    		optionBuffer.append(varList);
    		optionBuffer.append(" ");
    		hasSelected = true;
    	}
    	
        // Writes NONE if no plot was chosen. The trailing space is removed by the trim that
        // follows.
        if(!hasSelected)
        {
        	optionBuffer.append("NONE");
        	optionBuffer.append(" ");
        }
        cmdBuf.append(optionBuffer.toString().trim());
        
        // append sub command OPTION
        ISpssVariable[] aSelIds = ddm.getVarArray(MultidimensionalUnfoldPlots.MULTI_UNFOLD_PLOT_TARGET_COLOR_LIST);
        ISpssVariable[] aSelIds2 = ddm.getVarArray(MultidimensionalUnfoldPlots.MULTI_UNFOLD_PLOT_TARGET_MARKER_LIST);
        // /OPTIONS is written only when a color or marker variable was chosen, and only the first
        // element of each array is used. A name that cannot be resolved becomes empty text, as in
        // COLORS(). The newline is added here because the /PLOT line was not ended above.
        if((aSelIds!=null && aSelIds.length>0) || (aSelIds2!=null && aSelIds2.length>0))
        {
        	cmdBuf.append("\n");
        	cmdBuf.append(SyntaxUtil.getSubCommand("/OPTIONS="));
        	optionBuffer.delete(0, optionBuffer.length());
        	if(aSelIds!=null && aSelIds.length>0)
        	{
	        	optionBuffer.append("COLORS(");
	        	LocallyUniqueId id = aSelIds[0].getId();
	        	optionBuffer.append(getNameFromTheLocallyUniqueId(id));
	        	optionBuffer.append(") ");
        	}
        	if(aSelIds2!=null && aSelIds2.length>0)
        	{
	        	optionBuffer.append("MARKERS(");
	        	LocallyUniqueId id = aSelIds2[0].getId();
	        	optionBuffer.append(getNameFromTheLocallyUniqueId(id));
	        	optionBuffer.append(") ");
        	}
        	cmdBuf.append(optionBuffer.toString().trim());
        }
        // The terminator closes the whole command, so this must remain the last subcommand that
        // generateSyntax writes.
        cmdBuf.append(SyntaxUtil.terminateSyntax());
    }
    
    /**
     * Get the var name from an id. This does a find on the variable and
     * if the variable doesn't exists it returns empty string.
     * @param lVarId LocallyUniqueId of the variable to find.
     * @return string variable name, empty if variable not found.
     */
    private String getNameFromTheLocallyUniqueId(LocallyUniqueId lVarId) 
 	{
 		String lVarName = "";

 		// Resolves the id against the active dataset. findVarIndex returning -1 means the variable
 		// is not there, and the empty name from above is kept.
 		LocallyUniqueId lDatasetId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
 		
 		ISpssDataSrc lDs = DataMgr.getDataMgr().getDataSource(lDatasetId);
 		int lVarIndex = lDs.findVarIndex(lVarId);
 		if (lVarIndex > -1)
 		{
 			lVarName = lDs.getVariable(lVarIndex).getName();
 		}

 		return lVarName;
 	}
    
    private String getVarListFromSrcPanel()
    { 
    	StringBuffer selectedIds = new StringBuffer();
    	// append the (ALL) or (var list)
    	DialogDataModel ddm = getDialogDataModel();
    	// Returns "(ALL)" unless the select-variables radio is on and the sources list is
    	// non-empty. In that case the plot subdialog's chosen ids are wrapped as "(a b)", and a
    	// null array gives "()".
    	Boolean isSelected = ddm.getBoolean(MultidimensionalUnfoldPlots.MULTI_UNFOLD_PLOT_SELECT_RADIO_SRC);
    	if(isSelected!=null && isSelected.booleanValue() && getSrcTargetListCount()>0)
    	{
    		selectedIds.append("(");
    		Object[] aSelectedIds = ddm.getArray(MultidimensionalUnfoldPlots.MULTI_UNFOLD_PLOT_SRC_LIST_ID);
            if(aSelectedIds!=null)
            {
            	for(Object oVar : aSelectedIds) 
            	{
	                selectedIds.append(oVar.toString());
	                selectedIds.append(" ");
            	}
            }
            // The trim drops the space after the last id before the closing parenthesis, so "(a b
            // " becomes "(a b)".
            String selected = selectedIds.toString().trim();
            selectedIds.delete(0, selectedIds.length());
            selectedIds.append(selected);
            selectedIds.append(")");
            selected = selectedIds.toString().trim();
            return selected;
    	}
    	else
    	{
    		selectedIds.append("(ALL)");
    		return selectedIds.toString();
    	}
    }
    
    private String getVarListFromRowPanel()
    { 
    	StringBuffer selectedIds = new StringBuffer();
    	// append the (ALL) or (var list)
    	DialogDataModel ddm = getDialogDataModel();
    	// Same rule as getVarListFromSrcPanel, but for the rows list and the row selection in the
    	// plots subdialog. It is used only by the row-conditional TRANSFORMATIONS and SHEPARD
    	// plots.
    	Boolean isSelected = ddm.getBoolean(MultidimensionalUnfoldPlots.MULTI_UNFOLD_PLOT_SELECT_RADIO_ROW);
    	if(isSelected!=null && isSelected.booleanValue() && getRowsTargetListCount()>0)
    	{
    		selectedIds.append("(");
    		Object[] aSelectedIds = ddm.getArray(MultidimensionalUnfoldPlots.MULTI_UNFOLD_PLOT_ROW_LIST_ID);
            if(aSelectedIds!=null)
            {
            	for(Object oVar : aSelectedIds) 
            	{
	                selectedIds.append(oVar.toString());
	                selectedIds.append(" ");
            	}
            }
            String selected = selectedIds.toString().trim();
            selectedIds.delete(0, selectedIds.length());
            selectedIds.append(selected);
            selectedIds.append(")");
            selected = selectedIds.toString().trim();
            return selected;
    	}
    	else
    	{
    		selectedIds.append("(ALL)");
    		return selectedIds.toString();
    	}
    }
    
    /**
     * Assembly a java Vector object with UI components which will have a tab stop.
     * The components will be added to this Vector with the desired tab traverse order.
     * The vector will be used by the focus policy.
     * @return the components in tab order
     */
    private java.util.Vector<Object> setTabTraversal()
    {
    	// The vector is handed to ListFocusTraversalPolicy in init, and its order is the tab
    	// order.
    	java.util.Vector<Object> lListOfCompsInTabOrder = new java.util.Vector<Object>();
		
		// tab traversal components in new intended order
        // Source list variables, 
		// Arrow buttons on right hand side of src list
		// first target variable list
		// up down arrow button 
		// second target variable list 
		// up down arrow button
		// third 
		// fourth
		// option buttons
		// main dialog cmd buttons
        lListOfCompsInTabOrder.add(mSrcVarList);
        
        // All four arrow buttons come right after the source list and before any target list, not
        // each one beside its own target.
        lListOfCompsInTabOrder.add(mProxyArrowButton);
        lListOfCompsInTabOrder.add(mWtArrowButton);
        lListOfCompsInTabOrder.add(mRowsArrowButton);
        lListOfCompsInTabOrder.add(mSrcArrowButton);
        
        lListOfCompsInTabOrder.add(mTargetProximitiesList); // target list I
    	lListOfCompsInTabOrder.add(this.mArrowButtonProx.getUpArrowButton());
        lListOfCompsInTabOrder.add(this.mArrowButtonProx.getDownArrowButton());
        
        lListOfCompsInTabOrder.add(mTargetWeightList); // target list II
        lListOfCompsInTabOrder.add(this.mArrowButtonWeight.getUpArrowButton());
        lListOfCompsInTabOrder.add(this.mArrowButtonWeight.getDownArrowButton());
        
        lListOfCompsInTabOrder.add(mTargetRowsList); // target list III
        
        lListOfCompsInTabOrder.add(mTargetSrcList); // target list IV
        
        // add options buttons in tab order
        for(int i=0;i<mOptionButtonPanel.getComponentCount();i++)
        {
			// Only JButton children of the options panel are added, so any other component there
			// gets no tab stop. Every child of the command panel is added without this check.
			if(mOptionButtonPanel.getComponent(i) instanceof JButton)
			{
	        	lListOfCompsInTabOrder.add(mOptionButtonPanel.getComponent(i));
			}
        }
        
        // add command button in tab order
        for(int i=0;i<mCmdButtonPanel.getComponentCount();i++)
        {
        	lListOfCompsInTabOrder.add(mCmdButtonPanel.getComponent(i));
        }        
        
        return lListOfCompsInTabOrder;
    }
    
    private void updateDialogDataModel()
    {
    	DialogDataModel ddm = getDialogDataModel();
    	
    	// Forces the identity model only when it is stored as false, and clears weighted and
    	// generalized only when they are stored as true. Missing keys are left alone, and the
    	// syntax code already reads them as identity.
    	Boolean isIdentity = ddm.getBoolean("IDS_MULTI_UNFOLD_IDENTITY");
    	if(isIdentity!=null && !isIdentity.booleanValue()){
    		ddm.putBoolean("IDS_MULTI_UNFOLD_IDENTITY", true);
    	}
    	
    	Boolean isWeighted = ddm.getBoolean("IDS_MULTI_UNFOLD_WEIGHTED");
    	if(isWeighted!=null && isWeighted.booleanValue()){
    		ddm.putBoolean("IDS_MULTI_UNFOLD_WEIGHTED", false);
    	}
    	
    	Boolean isGenral = ddm.getBoolean("IDS_MULTI_UNFOLD_GENERAL");
    	if(isGenral!=null && isGenral.booleanValue()){
    		ddm.putBoolean("IDS_MULTI_UNFOLD_GENERAL", false);
    	}
    }
    
    private boolean isDimensionValid(String cListName)
    {
    	DialogDataModel ddm = getDialogDataModel();
    	// The list must hold exactly as many variables as the maximum dimension, which defaults to
    	// 2 as in /CRITERIA. For example, maximum 3 with 3 variables is valid and with 2 is not.
    	// getArray is used here without a null check.
    	int colListSize = ddm.getArray(cListName).length;
    	String maxDim = ddm.getString("IDS_MAX_TEXT");
    	if(maxDim==null)
        {
        	maxDim = "2";
        }
    	if(colListSize==Integer.parseInt(maxDim))
    	{
    		return true;
    	}
    	
    	return false;
    }
	    
	/**
	 * Run the Multidimensional Unfolding Model sub-dialog.
	 */
	private void runModelsSubDialog()
	{
		// Each subdialog is created with this dialog as owner and no reference is kept. Its
		// choices reach this dialog only through the DialogDataModel read by generateSyntax and
		// okPastePressed.
		new MultidimensionalUnfoldModel(this);
	}
	
	/**
	 * Run the Multidimensional Unfolding Restrictions sub-dialog.
	 */
	private void runRestrictionsSubDialog()
	{
		new MultidimensionalUnfoldRestrict(this);
	}
	
	/**
	 * Run the Multidimensional Unfolding options sub-dialog.
	 */
	private void runOptionsSubDialog()
	{
		new MultidimensionalUnfoldOption(this);
	}
		
	/**
	 * Run the Multidimensional Unfolding plots sub-dialog.
	 */
	private void runPlotsSubDialog()
	{
		new MultidimensionalUnfoldPlots(this);
	}
	
	/**
	 * Run the Multidimensional unfolding output sub-dialog.
	 */
	private void runOutputSubDialog()
	{
		new MultidimensionalUnfoldOutput(this);
	}
}
