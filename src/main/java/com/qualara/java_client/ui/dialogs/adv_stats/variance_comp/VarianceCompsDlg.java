/*
 * Shows a dialog where the user moves variables from a source list into dependent, fixed factor,
 * random factor, covariate and regression weight lists, and turns them into VARCOMP command
 * syntax. Listeners on four of the target list models turn the Model button and OK/Paste on or
 * off, and they prune stored model terms when variables leave a list. The Model, Options and Save
 * sub-dialogs share one DialogDataModel, and generateSyntax reads their settings back by string
 * keys. On OK/Paste, okPastePressed prunes the terms and then calls showWarning. showWarning
 * checks the custom model and fills mModelListString, which generateSyntax uses for the DESIGN
 * subcommand.
 */
package com.qualara.java_client.ui.dialogs.adv_stats.variance_comp;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.adv_stats.res.AdvStatsResBundle;
import com.qualara.java_client.ui.dialogs.common.AbstractModelSubDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * GLM Variance Components Dialog.
 */
@SuppressWarnings("serial")
public class VarianceCompsDlg extends BaseProcedureDialog implements ListDataListener {


	/**
	 * Each target list gets one of these identifiers through setIdentifier in initVars.
	 */
	static final String DEP_VAR_LIST = "IDS_DEP_VAR_LIST";
	static final String FIX_FACTOR_LIST = "IDS_FIX_FACTOR_LIST";
	static final String RAND_FACTOR_LIST = "IDS_RAND_FACTOR_LIST";
	static final String COVARIATE_LIST = "IDS_COVARIATE_LIST";
	
	/**
	 * Identifier for the single-item regression weight list, whose variable goes to REGWGT.
	 */
	static final String WLSWEIGHT_LIST 	=	"IDS_WLSWEIGHT_LIST";
	
	// button strings:
	static final String MODEL_BUTTON = "IDS_COMMON_MODEL_BUTTON";
	/**
	 * Resource key for the Options button; the Save and Model buttons use the keys around it.
	 */
	static final String OPTIONS_BUTTON 	= 	"IDS_COMMON_OPTIONS_3DOT";
	static final String SAVE_BUTTON = "IDS_COMMON_SAVE_BUTTON";

	//Model dialog related strings.
	static final String FULL_FAC_RADIO	= "IDS_GLM_VC_MODEL_FULL_FACTORIAL_RADIO";
   
    // UI data members:
	private ArrowButton mDepVarListArrow;
	/**
	 * Each arrow button is registered with the source list and one target list in initVars.
	 */
	private ArrowButton mFixFactorListArrow;
	private ArrowButton mRandFactorListArrow;
	private ArrowButton mCovarListArrow;
	private ArrowButton mWlsWtListArrow;

	/**
	 * The variable source that every arrow button moves variables out of.
	 */
	private SrcVariableList mSrcVarList;
	/**
	 * Single-item list, so it holds at most one dependent variable.
	 */
	private TargetVariableList mDepVarList;
	private TargetVariableList mFixFactorList;
	private TargetVariableList mRandFactorList;
	private TargetVariableList mCovarList;
	private TargetVariableList mWlsWtList;

	/**
	 * Scroll panes that wrap the lists; addComponents places these, not the bare lists.
	 */
	private JScrollPane mSrcScrollPane;
	private JScrollPane mDepVarListScroll;
	private JScrollPane mFixScrollPane;
	private JScrollPane mRandScrollPane;
	private JScrollPane mCovarScrollPane;
	private JScrollPane mWlsWtListScroll;

	/**
	 * Enabled only while the random factor list has at least one variable; see intervalAdded and
	 * intervalRemoved.
	 */
	private JButton mModelButton;
	// custom model terms for the DESIGN subcommand, empty for the default model
    private String mModelListString;
	
	/**
	 * Key that identifies this procedure's action.
	 */
	@Override	public final String getIActionKey()		{	return "analyze_gen_linear_var_components";}
	// context help (idh alias):
	@Override public String getDialogHelpID 	()	{	return "idh_varc";	}	
	// Syntax definition:
	@SuppressWarnings("unchecked")
	@Override
	public String generateSyntax() {
		
		// The buffer is emptied so the command starts with VARCOMP; a DATASET DECLARE may later be
		// inserted at index 0 in front of it.
		StringBuffer syntax = SyntaxUtil.startSyntax();

		syntax.delete(0, syntax.length());
		
		// Model, options and save settings written by the sub-dialogs are read from this shared
		// model.
		DialogDataModel dataSubDlg = getDialogDataModel();

		// With dependent y, random r1, fixed f1 and covariate c1, the first line reads VARCOMP y
		// BY r1 f1 WITH c1, with the random factors listed before the fixed ones.
		syntax.append(SyntaxUtil.getMainCommand("VARCOMP"));
		
		// dep list...
		
		syntax.append(SyntaxUtil.getMainCommandParamters(mDepVarList.getVariablesStringList()));
		
		//Random-Fixed-Covar section
		syntax.append(" BY " + mRandFactorList.getVariablesStringList());
		// The fixed factor list is appended even when empty; WITH is added only when there is at
		// least one covariate.
		syntax.append(" "+mFixFactorList.getVariablesStringList());
		if(mCovarList.getModel().getSize() > 0)
			syntax.append(" WITH " + mCovarList.getVariablesStringList());
        // The variable part of the command ends here, before the subcommands.
        syntax.append("\n");
        
        //WLS Weight
        if(mWlsWtList.getModel().getSize() > 0)
	        syntax.append(SyntaxUtil.getSingleValueSubCommand(
	        		"REGWGT", mWlsWtList.getVariablesStringList(), true));
        
        // The random factors are listed a second time so that RANDOM marks which BY variables are
        // random.
        syntax.append(SyntaxUtil.getSubCommand("/RANDOM="));
        syntax.append( mRandFactorList.getVariablesStringList()+ "\n");
        
        //Options
        Boolean MINQUE_RadioValue =  dataSubDlg.getBoolean("IDS_GLM_VC_OPTIONS_MINQUE_RADIO");
        
        Boolean maxLike_Radio = dataSubDlg.getBoolean("IDS_GLM_VC_OPTIONS_MAX_LIKELIHOOD_RADIO");
        Boolean resMaxLike_Radio = dataSubDlg.getBoolean("IDS_GLM_VC_OPTIONS_RES_MAX_LIKELIHOOD_RADIO");
        Boolean anova_Radio = dataSubDlg.getBoolean("IDS_GLM_VC_OPTIONS_ANOVA_RADIO");
        
        Boolean saveEstimates = dataSubDlg.getBoolean("IDS_GLM_VC_SAVE_EST_CHECK");
        Boolean saveCovCor = dataSubDlg.getBoolean("IDS_GLM_VC_SAVE_COMP_COV_CHECK");
        Boolean newDataSet = dataSubDlg.getBoolean("IDS_GLM_VC_SAVE_CREATE_NEW_DATASET_RADIO");
        Boolean newFile = dataSubDlg.getBoolean("IDS_GLM_VC_SAVE_WRITE_NEW_DATA_FILE_RADIO");
        Boolean covMatrix = dataSubDlg.getBoolean("IDS_GLM_VC_SAVE_COV_MAT_RADIO");
        Boolean corMatrix = dataSubDlg.getBoolean("IDS_GLM_VC_SAVE_COR_MAT_RADIO");
        
        //Save dialog sets
        String sOptionsSave = "";
        String sOutDataSet = "";
        if(saveEstimates != null && saveEstimates)
        	sOptionsSave += "VAREST ";
        // The covariance (COVB) and correlation (CORB) matrices are only added under ML or REML
        // with the component covariance check on. The inner if belongs to this unbraced if.
        if((maxLike_Radio != null && maxLike_Radio) || (resMaxLike_Radio != null && resMaxLike_Radio))
        	if(saveCovCor != null && saveCovCor){
        		if(covMatrix != null && covMatrix)
        			sOptionsSave += "COVB ";
        		if(corMatrix != null && corMatrix)
        			sOptionsSave += "CORB ";
        	}
        String newDataFile = null;
        boolean newDataSetExists = false;
        // OUTFILE is written only when at least one save keyword was chosen.
        if(!sOptionsSave.equals(""))
        {
			// For a new dataset, DATASET DECLARE and its terminator are inserted at index 0 so
			// that the name exists before VARCOMP runs.
			if(newDataSet != null && newDataSet)
			{
				sOutDataSet =  dataSubDlg.getString("IDS_DATASET_NAME_TEXT") ;
				String dataSetDec =  SyntaxUtil.getMainCommand("DATASET DECLARE").toString();
				dataSetDec +=SyntaxUtil.getMainCommandParamters(sOutDataSet);
				syntax.insert(0, dataSetDec+SyntaxUtil.terminateSyntax());
				newDataSetExists = true;
			}
			// For a file target, the quoted path replaces sOutDataSet. newDataFile stays non-null
			// and is later used for the PES lookup.
			if(newFile != null && newFile)
			{
				newDataFile =  dataSubDlg.getString("IDS_FILE_PATH") ;
				sOutDataSet =  CharacterUtil.smartQuote(newDataFile);
			}
			// OUTFILE takes the keywords in sOptionsSave and the target in sOutDataSet, which is
			// the dataset name or the quoted path.
			syntax.append(SyntaxUtil.getBracedSingleValueSubCommand("OUTFILE", sOptionsSave,sOutDataSet, true));
        }
       
        // A null MINQUE value means the options were never set, so the default MINQUE(1) is
        // written.
        if(MINQUE_RadioValue == null){ 
        	syntax.append(SyntaxUtil.getSingleValueSubCommand("METHOD", "MINQUE(1)", true));
        }
        else if(MINQUE_RadioValue)
        {
        	// false leaves the line open so that "(1)" or "(0)" and the newline attach directly to
        	// MINQUE.
        	syntax.append(SyntaxUtil.getSingleValueSubCommand("METHOD", "MINQUE", false));
        	// The uniform radio gives MINQUE(1); otherwise MINQUE(0) is written.
        	Boolean uniform_Radio = dataSubDlg.getBoolean("IDS_GLM_VC_OPTIONS_UNIFORM_RADIO");
        	if(uniform_Radio)
        		syntax.append("(1)\n");
        	else
        		syntax.append("(0)\n");
        }
        else if(anova_Radio)
        {
        	syntax.append(SyntaxUtil.getSingleValueSubCommand("METHOD", "SSTYPE", false));
        	Boolean typeSS_Radio =  dataSubDlg.getBoolean("IDS_GLM_VC_OPTIONS_TYPE_I_RADIO");
        	if(typeSS_Radio)
        		syntax.append("(1)\n");
        	else
        		syntax.append("(3)\n");
        	// The sums of squares and expected mean squares checks each add their own PRINT
        	// subcommand.
        	Boolean sumOfSq	=  dataSubDlg.getBoolean("IDS_GLM_VC_OPTIONS_SUM_OF_SQ_CHECK");
        	if(sumOfSq)
        		syntax.append(SyntaxUtil.getSingleValueSubCommand("PRINT", "SS", true));
        	Boolean emsMeanSS = dataSubDlg.getBoolean("IDS_GLM_VC_OPTIONS_EXPECTED_MEAN_SQ_CHECK");
        	if(emsMeanSS)
        		syntax.append(SyntaxUtil.getSingleValueSubCommand("PRINT", "EMS", true));
        }
        else if(maxLike_Radio || resMaxLike_Radio)
        {
        	if(maxLike_Radio) 
        		syntax.append(SyntaxUtil.getSingleValueSubCommand("METHOD", "ML", true));
        	else if(resMaxLike_Radio)
        		syntax.append(SyntaxUtil.getSingleValueSubCommand("METHOD", "REML", true));
        	// The iteration count is copied as typed in the options text field.
        	String value = dataSubDlg.getString("IDS_MAX_ITERATIONS_TEXT");
        	syntax.append(SyntaxUtil.getBracedSingleValueSubCommand("CRITERIA", "ITERATE", value, true));
        	// The combo index selects the tolerance: index 0 gives 1.0E-6 and index 4 gives
        	// 1.0E-10. The index must lie in 0..4.
        	String[] convergeValues =  {"1.0E-6","1.0E-7","1.0E-8","1.0E-9","1.0E-10"};
        	int convergeIndex = dataSubDlg.getInteger("IDS_CONVERGENCE_COMBO");
		    syntax.append(SyntaxUtil.getBracedSingleValueSubCommand("CRITERIA", "CONVERGE", convergeValues[convergeIndex], true));
		    // With the history check on, PRINT HISTORY uses the step count from the text field.
		    Boolean iterHist = dataSubDlg.getBoolean("IDS_GLM_VC_OPTIONS_ITERATION_HISTORY_CHECK");
		    if(iterHist)
		    {
		    	value = dataSubDlg.getString("IDS_IN_STEPS_OF_TEXT");
		    	syntax.append(SyntaxUtil.getBracedSingleValueSubCommand("PRINT", "HISTORY", value, true));
		    }
        }        
        // Design
		if(mModelListString.equals(""))
		{
			syntax.append(SyntaxUtil.getSubCommand("/DESIGN"));
			syntax.append("\n");
		}
		else
       		syntax.append(SyntaxUtil.getSingleValueSubCommand("DESIGN", mModelListString));
        
        //Include Intercept check box
       Boolean interceptCheck = dataSubDlg.getBoolean("IDS_GLM_VC_MODEL_INCLUDE_INTERCEPT_CHECK");
       // EXCLUDE is written only when the intercept check is explicitly false. A null value, when
       // the model sub-dialog was never opened, falls through to INCLUDE.
       if(interceptCheck != null && !interceptCheck)
    	   syntax.append(SyntaxUtil.getSingleValueSubCommand("INTERCEPT", "EXCLUDE", false));
       else
    	   syntax.append(SyntaxUtil.getSingleValueSubCommand("INTERCEPT", "INCLUDE", false));
       
        // Ends the VARCOMP command before any trailing commands are added.
        syntax.append(SyntaxUtil.terminateSyntax());
        
		// newDataFile is null unless the save target is a new file. Any attribute syntax returned
		// for that file is appended after VARCOMP.
		PesFile pes = PES_Repository.getPesFile(newDataFile);
		if(pes != null)
		{
			String per = pes.getPerAttributesSyntax();
			if(per != null)
				syntax.append(per);
		}
		
	    // The declared dataset is activated only when it was created here and both caller and
	    // save-mode checks pass.
	    if ( newDataSetExists)
	    {
	        if (CommandLine.isClementineCaller () &&
	            RemoteFileChooser.enableSaveInModeler())
	        {
		  		syntax.append("DATASET ACTIVATE "+sOutDataSet);
	            syntax.append(SyntaxUtil.terminateSyntax());
	        }
	    }
		return syntax.toString();
	}
	/**
	 * Overridden to warn about factors and covariates that are not used
	 * in the custom model.
	 */
	public boolean okPastePressed()
	{
		//Check if all Factors are used in a model.
		updateDialogDataModel();
		// true means the custom model is empty or the user cancelled the unused-variable warning.
		// OK/Paste then stops without calling the base handler.
		if(showWarning())
			return false;
		// Pruning and showWarning have run, so mModelListString is current for the base handling.
		return super.okPastePressed();
	}
	
	/**
	 * Resets the dialog to its default settings.
	 */
	public void reset() 
	{
		// The base reset runs first, then the lists are reloaded and cleared, which also turns
		// Model and OK/Paste off.
		super.reset();
		setDefaults();
	}

	/**
	 * Constructor.
	 * 
	 * @param parent the parent frame which this dialog works with.
	 */
	public VarianceCompsDlg(JFrame parent) 
	{
		super(parent, false, AdvStatsResBundle.getDefaultResourceBundleName(), AdvStatsResBundle.getImageFolder());
		// The title comes from the advanced statistics resource bundle passed to the base
		// constructor.
		setTitle(getResString("IDS_GLM_VC"));
		setLocationRelativeTo(getParent());
	}

	
	/**
	 * Example: adding r1 to an empty random list enables Model. OK/Paste turns on only if a
	 * dependent is already present. Adding a dependent later enables OK/Paste when a random factor
	 * exists.
	 */
	public void intervalAdded(ListDataEvent event)
	{
		// The model button needs a random factor; OK/Paste needs a
		// random factor and a dependent variable.
		if (event.getSource() == mRandFactorList.getModel())
	    {
	         mModelButton.setEnabled(true);
	        if (mDepVarList.getModel().getSize() > 0)
	            enableOkPaste (true);
	    }
	    
	    if ((event.getSource () == mDepVarList.getModel()) &&
	        (mRandFactorList.getModel().getSize () > 0))
	        enableOkPaste (true);
	    
	}

	/**
	 * Removals from the factor and covariate lists prune model terms that used the removed
	 * variables. The dependent list needs no pruning because it never appears in terms.
	 */
	public void intervalRemoved(ListDataEvent event)
	{
		if (event.getSource () != mDepVarList.getModel ())
	        updateDialogDataModel();
	    
	    // Emptying the random list disables both Model and OK/Paste, since VARCOMP needs a random
	    // factor.
	    if(event.getSource() == mRandFactorList.getModel()){ // Disable also Model 
	    	if(mRandFactorList.getModel().getSize() == 0)
	    	{
		    	mModelButton.setEnabled(false);
		        enableOkPaste (false);
	    	}
	    }
	    // The dependent list holds one item, so any removal leaves it empty and OK/Paste must be
	    // disabled.
	    if (event.getSource () == mDepVarList.getModel ())
	        enableOkPaste (false);
	}

	/**
	 * Any change in a listened list re-prunes the stored model terms.
	 */
	public void contentsChanged(ListDataEvent event)
	{
		// sync model:
		updateDialogDataModel();
	}

	// initialize the dialog:
	protected void init()
	{
		// initVars must run before setDefaults and addComponents, which use the lists and arrow
		// buttons it creates.
		super	.init();
		initVars();
		setDefaults();
		addComponents(getViewPanel());
		// The tab order is built after the components exist, from the lists in setTabTraversal.
		setFocusTraversalPolicy (new DialogFocusTraversalPolicy(setTabTraversal (), false));
		// Make the dialog's starting size the size with all components added.
		this.pack();
		
	}
    protected void loadDialogState ()
	{
    	super.loadDialogState ();
	    // After the saved state is restored, the first source variable is selected again.
	    mSrcVarList.setSelectedIndex (0);
	}

	protected JPanel setupOptionsButtonPanel()
	{

	    // The base panel is extended with Model, Options and Save buttons, in that order.
	    JPanel pbuttonPanel = super.setupOptionsButtonPanel();

		Action actModel = new ToggleButtonAction(MODEL_BUTTON) {
     		public void actionPerformed(ActionEvent e)
     		{
     	        runModelSubDlg ();

     		}
     	};

     	// Kept as a field so the list listeners and setDefaults can enable or disable it.
     	mModelButton = new JButton(actModel);
     	addOptionsPanelButton(pbuttonPanel, mModelButton);

	    Action actOpts = new ToggleButtonAction(OPTIONS_BUTTON) {
     		public void actionPerformed(ActionEvent e)
     		{
     	        runOptionsSubDlg ();
     		}
     	};

     	addOptionsPanelButton(pbuttonPanel, new JButton(actOpts));

	    Action actSave = new ToggleButtonAction(SAVE_BUTTON) {
	 		public void actionPerformed(ActionEvent e)
	 		{
	            runSaveSubDlg ();
	 		}
	 	};

	 	// Kept local so it can be disabled right after it is added.
	 	JButton saveBtn = new JButton (actSave);
	    addOptionsPanelButton(pbuttonPanel, saveBtn);
	    
		// When saving in this mode is not enabled, the Save sub-dialog stays unreachable.
		if(!RemoteFileChooser.enableSaveInModeler())
			saveBtn.setEnabled(false);
	    return pbuttonPanel;

	}
	
	/**
	 * Drops model terms that use variables no longer in the fixed factor,
	 * random factor or covariate lists.
	 */
	private void updateDialogDataModel ()
	{
	    //Fix Factor list/ Ran Factor List/ Covariate list
		String sFixFactor =  mFixFactorList.getVariablesStringList ();
		String sRandFactor =  mRandFactorList.getVariablesStringList ();
		String sCovar =  mCovarList.getVariablesStringList ();
       
		Vector<String> svFixFactor = new Vector<String>();
		Vector<String> svRandFactor = new Vector<String>();
		Vector<String> svCovar = new Vector<String>();
		StringTokenizer st = new StringTokenizer(sFixFactor, " ");
 		while (st.hasMoreTokens()) 
 		{ svFixFactor.add (st.nextToken()); }
		
		 st = new StringTokenizer(sRandFactor, " ");
		 while (st.hasMoreTokens()) 
		 { svRandFactor.add (st.nextToken()); }
		
		 st = new StringTokenizer(sCovar, " ");
		 while (st.hasMoreTokens()) 
		 { svCovar.add (st.nextToken()); }

		 DialogDataModel dialogSubData = getDialogDataModel();
				
		 Vector<String> terms = new Vector<String>();
		 // A term is kept only if each of its "*"-separated names is still in a fixed, random or
		 // covariate list. With f1 and r1 listed, "f1*r1" stays but "f1*c2" is dropped.
		 Object [] oTermArray = dialogSubData.getArray(AbstractModelSubDialog.MODEL_TERMS_KEY);
			if(oTermArray != null)//model has terms
			{
				String sTerm = "";
				for (int iTerm = 0; iTerm < oTermArray.length; iTerm++) 
				{
					sTerm = oTermArray[iTerm].toString();
					 st = new StringTokenizer(sTerm, "*");
					int nFactors = st.countTokens();
					boolean keepModel = true;
					for(int k=0;k<nFactors;k++)
					{
					 	String itToken = st.nextToken();
						if(svFixFactor.contains(itToken))
							continue;
						else if(svRandFactor.contains(itToken))
							continue;
						else if(svCovar.contains(itToken))
							continue;
						keepModel = false;
						break;
					}
					// nFactors > 0 drops empty terms, which have no tokens.
					if (keepModel && nFactors > 0) 
					{
						terms.add(sTerm);
					}
				}
			}
			
			// An empty array is stored even when no terms existed before, so later reads find a
			// non-null array.
			dialogSubData.putArray(AbstractModelSubDialog.MODEL_TERMS_KEY, terms.toArray());
		 
	 }

	private void setDefaults ()
	{
		// The source is reloaded and the targets are cleared. Removals from the listened lists
		// fire intervalRemoved, which prunes terms.
		mSrcVarList.loadFromActiveDataset();
		mDepVarList.removeAll();
		mFixFactorList.removeAll();
		mRandFactorList.removeAll();
		mCovarList.removeAll();
		mWlsWtList.removeAll();
		
    	// Nothing is selected yet, so OK/Paste and Model start disabled.
    	enableOkPaste (false);
        mModelButton.setEnabled (false); // When opening the dialog, model should be disabled
        mSrcVarList.setSelectedIndex (0);
        mSrcVarList.requestFocus();
	}

	/**
	 * Initialize all the member variables.
	 */
	private void initVars()
	{
		// The source list is filled from the active dataset and its first variable is selected.
		mSrcVarList 	= new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
		mSrcVarList.loadFromActiveDataset();
		mSrcScrollPane 	= new JScrollPane(mSrcVarList);
		mSrcScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
		mSrcVarList.setSelectedIndex (0); 
		
        // dep var list:
		mDepVarList =  new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mDepVarList.setDragType (VariableList.VarMoveType.eMoveOriginal);
		
       	mDepVarList.getModel().addListDataListener(this);
	
		mDepVarListScroll = new JScrollPane(mDepVarList);
		// Scrollbars are turned off because this list shows only one row.
		mDepVarListScroll.setHorizontalScrollBarPolicy (JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		mDepVarListScroll.setVerticalScrollBarPolicy (JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		mDepVarListScroll.setPreferredSize(mDepVarList.getMinimumSize());
		
		mDepVarList.setIdentifier(DEP_VAR_LIST);
		
		//Filters
		mDepVarList.addVarFilter(new SpssVarFilter (8, true, false));
		
		//Fix Factors List
		mFixFactorList = new TargetVariableList(TargetVariableList.TargetListType.normal);
		mFixFactorList.setDragType (VariableList.VarMoveType.eMoveOriginal);
		
		mFixFactorList.getModel().addListDataListener(this);
        
		mFixScrollPane = new JScrollPane(mFixFactorList);
		// Minimum height is two rows plus 2 pixels; the scroll pane's preferred size follows it.
		mFixFactorList.setMinimumSize (new Dimension (DialogUtil.getVarListWidth(), mFixFactorList.getFixedCellHeight () * 2 + 2));
		mFixScrollPane.setPreferredSize(mFixFactorList.getMinimumSize());
		mFixFactorList.setIdentifier(FIX_FACTOR_LIST);
		//Filters No Filter
		
		//Random Factors
		mRandFactorList = new TargetVariableList(TargetVariableList.TargetListType.normal);
		mRandFactorList.setDragType (VariableList.VarMoveType.eMoveOriginal);
		
		// This listener drives Model button enablement and the OK/Paste check.
		mRandFactorList.getModel().addListDataListener(this);
        
		mRandScrollPane = new JScrollPane(mRandFactorList);
		mRandFactorList.setMinimumSize (new Dimension (DialogUtil.getVarListWidth(), mRandFactorList.getFixedCellHeight () * 2 + 2));
		mRandScrollPane.setPreferredSize(mRandFactorList.getMinimumSize());
		mRandFactorList.setIdentifier(RAND_FACTOR_LIST);
		//Filters No Filter
		
		//Covariates
		mCovarList = new TargetVariableList(TargetVariableList.TargetListType.normal);
		mCovarList.setDragType (VariableList.VarMoveType.eMoveOriginal);
		
		mCovarList.getModel().addListDataListener(this);
        
		mCovarScrollPane = new JScrollPane(mCovarList);
		mCovarList.setMinimumSize (new Dimension (DialogUtil.getVarListWidth(), mCovarList.getFixedCellHeight () * 2 + 2));
		mCovarScrollPane.setPreferredSize(mCovarList.getMinimumSize());

		mCovarList.setIdentifier(COVARIATE_LIST);
		//Filters
		mCovarList.addVarFilter(new SpssVarFilter (8, true, false));
		
		
		//WlsWt List
		//Weighted Least Square List
        mWlsWtList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mWlsWtList.setDragType (VariableList.VarMoveType.eMoveOriginal);
        mWlsWtListScroll = new JScrollPane(mWlsWtList);
        mWlsWtListScroll.setHorizontalScrollBarPolicy (JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        mWlsWtListScroll.setVerticalScrollBarPolicy (JScrollPane.VERTICAL_SCROLLBAR_NEVER);
        mWlsWtListScroll.setPreferredSize(mWlsWtList.getMinimumSize ());
		mWlsWtList.setIdentifier(WLSWEIGHT_LIST);
		mWlsWtList.addVarFilter(new SpssVarFilter (8, true, false));

		// arrow buttons:
		
		//Dep Varaible List
		mDepVarListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mDepVarListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mDepVarListArrow.registerVariableList(mDepVarList, SpssArrowButton.ButtonOrientation.left);
		//Fix Factors
		mFixFactorListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mFixFactorListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mFixFactorListArrow.registerVariableList(mFixFactorList, SpssArrowButton.ButtonOrientation.left);
//		Random Factors
		mRandFactorListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mRandFactorListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mRandFactorListArrow.registerVariableList(mRandFactorList, SpssArrowButton.ButtonOrientation.left);
//		Covariates
		mCovarListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mCovarListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mCovarListArrow.registerVariableList(mCovarList, SpssArrowButton.ButtonOrientation.left);
//		WLS Wt
		mWlsWtListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mWlsWtListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mWlsWtListArrow.registerVariableList(mWlsWtList, SpssArrowButton.ButtonOrientation.left);
		

	}
	/**
	 * The following layout is used.
	 * <pre>
	 * 
	 *		GBagLayout (3 X 10)
	 *     
	 *  -------------   --------  ---------------                    
	 *  | Source    |   | >   <|  | Dependent    |         
	 *  |           |   |      |  -------------
	 *  |           |   --------   --------------
	 *  |           |   --------   |            |
	 *  |           |   | >   <|   | Fix Factor |
	 *  |           |   |      |   --------------           
	 *  |           |   --------  ---------------
	 *  |           |   --------  | Random      |	
	 *  |           |   | >   <|  | Factors     |
	 *  |           |   |      |   --------------
	 *  |           |   --------  ---------------
	 *  |           |   --------  | Covaritaes  |
	 *  |           |   | >   <|  |             |
	 *  |           |   |      |   --------------
	 *  |           |   --------  ---------------
	 *  |           |   --------  | Regression  |
	 *  |           |   | >   <|  | Weight      |
	 *  |           |   |      |  |             |
	 *  |           |   --------	 -------------
	 *  -------------
	 *  </pre>
	 *  
	 * 
	 * @param viewPanel the panel the components are added to
	 */
	private void addComponents(JPanel viewPanel) 
	{
		// JLabels:
		final JLabel dep_variable_label 	= DialogUtil.createLabel(this, "IDS_GLM_VC_DEPENDENT_LABEL");
		dep_variable_label			.setLabelFor(mDepVarList);
		final JLabel fix_factor_label	    = DialogUtil.createLabel(this, "IDS_GLM_VC_FIXED_FAC_LABEL");
		fix_factor_label			.setLabelFor(mFixFactorList);
		final JLabel random_factor_label    = DialogUtil.createLabel(this, "IDS_GLM_VC_RANDOM_FAC_LABEL");
		random_factor_label        	.setLabelFor(mRandFactorList);
		final JLabel covariate_list_label    = DialogUtil.createLabel(this, "IDS_GLM_VC_COVARIATE_LABEL");
		covariate_list_label		.setLabelFor(mCovarList);
		final JLabel wls_weight_label    = DialogUtil.createLabel(this, "IDS_GLM_VC_WLS_WEIGHT_LABEL");
		wls_weight_label		.setLabelFor(mWlsWtList);

		// Grid layout: column 0 holds the source list, column 1 the arrows, and column 2
		// alternates label rows and list rows.
		GridBagConstraints gbcMainPanel = new GridBagConstraints();
		gbcMainPanel.weightx = 0;
		gbcMainPanel.weighty = 0;
		gbcMainPanel.fill = GridBagConstraints.NONE;
		int anch = GridBagConstraints.FIRST_LINE_START;
		
		//Spacing b/w xButton and VarList
		Insets insButton = DialogUtil.getArrowButtonInsets();
		int nComponentGapX = DialogUtil.getComponentGroupGap();
		
		// src:
		final JLabel src_list_label = DialogUtil.createLabel(this, "IDS_GLM_VC_SRCLIST_LABEL");
		src_list_label			.setLabelFor(mSrcVarList);
		DialogUtil.addUsingGBL(viewPanel, src_list_label, gbcMainPanel, 0, 0, 1, 1, anch, null);
		
        // The source pane spans rows 1 to 9 and absorbs extra width and height.
        gbcMainPanel.weightx = 1; // can grow
        gbcMainPanel.weighty = 1; // can grow
        gbcMainPanel.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(viewPanel, mSrcScrollPane, gbcMainPanel,	
        		0, 1, 1, 9, anch, null);
		
		// arrow button insets:
		Insets insetsMid 	= new Insets(0, insButton.left, 0, insButton.right);
		
		gbcMainPanel.weightx = 0; // use set width
        gbcMainPanel.weighty = 0; // use set height
        gbcMainPanel.fill = GridBagConstraints.NONE;
        // The dependent arrow spans rows 0 and 1, and PAGE_END aligns it with the list row rather
        // than the label.
        DialogUtil.addUsingGBL(viewPanel, mDepVarListArrow, gbcMainPanel, 1, 0, 1, 2, GridBagConstraints.PAGE_END, insetsMid);
		
        gbcMainPanel.weightx = 1; // can grow
        gbcMainPanel.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(viewPanel, dep_variable_label, gbcMainPanel, 2, 0, 1, 1, anch, null);
        DialogUtil.addUsingGBL(viewPanel, mDepVarListScroll, gbcMainPanel, 2, 1, 1, 1, anch, null);
        
		gbcMainPanel.weightx = 0; // use set width
        gbcMainPanel.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(viewPanel, mFixFactorListArrow, gbcMainPanel, 1, 3, 1, 1, GridBagConstraints.CENTER, insetsMid);
        
		gbcMainPanel.weightx = 1; // can grow
        gbcMainPanel.fill = GridBagConstraints.HORIZONTAL;
        // Top gap separating each label from the list group above it.
        Insets insFixLbl = new Insets(nComponentGapX, 0, 0, 0);//Gap b/w previous varList and Fix Fact Vari List
        
        DialogUtil.addUsingGBL(viewPanel, fix_factor_label, gbcMainPanel, 2, 2, 1, 1, anch, insFixLbl);
        // The fixed, random and covariate panes take weighty 1, so they share extra height. The
        // dependent and weight panes keep their size.
        gbcMainPanel.weighty = 1; //can grow       
        gbcMainPanel.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(viewPanel, mFixScrollPane, gbcMainPanel, 2, 3, 1, 1, anch, null);
        
        
		gbcMainPanel.weightx = 0; // use set width
		gbcMainPanel.weighty = 0; // use set height
        gbcMainPanel.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(viewPanel, mRandFactorListArrow, gbcMainPanel, 1, 5, 1, 1, GridBagConstraints.CENTER, insetsMid);
        
		gbcMainPanel.weightx = 1; // can grow
        gbcMainPanel.fill = GridBagConstraints.HORIZONTAL;       
        DialogUtil.addUsingGBL(viewPanel, random_factor_label, gbcMainPanel, 2, 4, 1, 1, anch, insFixLbl);
        gbcMainPanel.weighty = 1; // can grow
        gbcMainPanel.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(viewPanel, mRandScrollPane, gbcMainPanel, 2, 5, 1, 1, anch, null);
        
		gbcMainPanel.weightx = 0; // use set width
		 gbcMainPanel.weighty = 0; // use set height
        gbcMainPanel.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(viewPanel, mCovarListArrow, gbcMainPanel, 1, 7, 1, 1, GridBagConstraints.CENTER, insetsMid);
        
		gbcMainPanel.weightx = 1; // can grow
        gbcMainPanel.fill = GridBagConstraints.HORIZONTAL;        
        DialogUtil.addUsingGBL(viewPanel, covariate_list_label, gbcMainPanel, 2, 6, 1, 1, anch, insFixLbl);
        gbcMainPanel.weighty = 1; // can grow
        gbcMainPanel.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(viewPanel, mCovarScrollPane, gbcMainPanel, 2, 7, 1, 1, anch, null);
               
		gbcMainPanel.weightx = 0; // use set width
		 gbcMainPanel.weighty = 0; // use set height
        gbcMainPanel.fill = GridBagConstraints.NONE;
        // The weight arrow spans its label and list rows, aligned to the list like the dependent
        // arrow.
        DialogUtil.addUsingGBL(viewPanel, mWlsWtListArrow, gbcMainPanel, 1, 8, 1, 2, GridBagConstraints.PAGE_END, insetsMid);
        
		gbcMainPanel.weightx = 1; // can grow
        gbcMainPanel.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(viewPanel, wls_weight_label, gbcMainPanel, 2, 8, 1, 1, anch, insFixLbl);
        DialogUtil.addUsingGBL(viewPanel, mWlsWtListScroll, gbcMainPanel, 2, 9, 1, 1, anch, null);
        
	}

	/**
	 * Tab order runs through the source, the five arrows, the five target lists, the option
	 * panel's JButtons, and every command panel component.
	 */
	private Vector<Object> setTabTraversal()
	{
		Vector<Object> traverseTo = new Vector<Object>();
		traverseTo.add(mSrcVarList); // from list to the top button
        traverseTo.add(mDepVarListArrow);
		traverseTo.add(mFixFactorListArrow);
		traverseTo.add(mRandFactorListArrow);
		traverseTo.add(mCovarListArrow);
		traverseTo.add(mWlsWtListArrow);
        traverseTo.add(mDepVarList);
		traverseTo.add(mFixFactorList);
		traverseTo.add(mRandFactorList);
		traverseTo.add(mCovarList);
		traverseTo.add(mWlsWtList);
		
		// Only JButton children of the option panel are added; other components there are skipped.
		for (int ix = 0; ix < mOptionButtonPanel.getComponentCount(); ix++) 
			if(mOptionButtonPanel.getComponent(ix) instanceof JButton)
					traverseTo.add(mOptionButtonPanel.getComponent(ix));

		for (int ix = 0; ix < mCmdButtonPanel.getComponentCount(); ix++) 
		{
			traverseTo.add(mCmdButtonPanel.getComponent(ix));
		}
   	    return traverseTo;
	}

	private void runModelSubDlg()
	{
		// Terms are pruned first so the model sub-dialog opens with only terms built from current
		// variables.
		updateDialogDataModel();
		// The model sub-dialog receives the fixed, covariate and random list models to build terms
		// from, plus the full factorial radio key.
		runSubDialog(new VarianceCompsModel(this, //parent                        
                getResString ("IDS_GLM_VC_MODEL"),   // caption          
                mFixFactorList.getModel(), 
                mCovarList.getModel(), 
                mRandFactorList.getModel(),
                FULL_FAC_RADIO));

	}

	private void runSaveSubDlg()
	{
		runSubDialog(new VarianceCompsSave(this));
	}
	
	private void runOptionsSubDlg()
	{
		runSubDialog(new VarianceCompsOptions(this));
	}
	
	/**
	 * Returns true to stop OK/Paste. It also rebuilds mModelListString, which generateSyntax reads
	 * for DESIGN.
	 */
	private boolean showWarning()
	{
		DialogDataModel dataModel = getDialogDataModel();
		Boolean b = dataModel.getBoolean(AbstractModelSubDialog.MODEL_CUSTOM_KEY);
		// A custom model with no terms shows an information message and blocks OK/Paste.
		if(b != null && b)
		{
			//Check if the custom term list is empty.
			Object [] oModelArray  = dataModel.getArray(AbstractModelSubDialog.MODEL_TERMS_KEY);
			int nterms = oModelArray.length;
			if(nterms == 0)
			{
				SpssAlertOptionPane.showInformationMessageDialog(this,
						getResString("ERR_LOGLINEAR_GENERAL_MODEL_NOT_SPECIFIED_WARNING"),
						VersionInfo.getAppVersionString());
				return true;
			}

		}
		DialogDataModel dataModelSubDlg = getDialogDataModel();
	    // Reset on each call, so a default model leaves the string empty and generateSyntax writes
	    // a bare /DESIGN.
	    mModelListString = "";

	    //Check if the custom model is selected or Default.
	    Boolean customModel  =  dataModelSubDlg.getBoolean(AbstractModelSubDialog.MODEL_CUSTOM_KEY);
	    // The term join and the unused-variable check below both run only for a custom model.
	    if(customModel != null && customModel)
	    {
		    Object [] oModelArray  = dataModelSubDlg.getArray(AbstractModelSubDialog.MODEL_TERMS_KEY);
		    if(oModelArray != null)
		    {
		    	for (int nIndxMainFactor = 0; nIndxMainFactor < oModelArray.length; nIndxMainFactor++) 
		    	{
		    		final String sMainFactor = oModelArray[nIndxMainFactor].toString();
		    		// Terms are joined with spaces, for example "f1 r1 f1*r1"; trim removes the
		    		// trailing space.
		    		mModelListString = mModelListString + sMainFactor + " ";
		    	}
		    }
		    mModelListString = mModelListString.trim();

	    //Check all the factors are in a model
	    StringBuffer factorsNotInModel = new StringBuffer("");
	    int nTotVarFactor = mFixFactorList.getModel().getSize();
	    for (int i = 0; i < nTotVarFactor; i++)
	    {
		    String sVar = mFixFactorList.getModel().getElementAt (i).getName();
		    // A substring test on the joined string, so r1 counts as used when it appears only
		    // inside "f1*r1".
		    if(!mModelListString.contains(sVar))
		    	factorsNotInModel.append(sVar + ", ");
	    }
	    
	    nTotVarFactor = mRandFactorList.getModel().getSize();
	    for (int i = 0; i < nTotVarFactor; i++)
	    {
		    String sVar = mRandFactorList.getModel().getElementAt (i).getName();
		    if(!mModelListString.contains(sVar))
		    	factorsNotInModel.append(sVar + ", ");
	    }
	    
	    // Covariates are checked the same way and appear in the same warning list.
	    nTotVarFactor = mCovarList.getModel().getSize();
	    for (int i = 0; i < nTotVarFactor; i++)
	    {
		    String sVar = mCovarList.getModel().getElementAt (i).getName();
		    if(!mModelListString.contains(sVar))
		    	factorsNotInModel.append(sVar + ", ");
	    }
	    
	    if(factorsNotInModel.length() > 0){
	    	
	    	// Drops the trailing ", " so the names read "f1, c1".
	    	factorsNotInModel.delete(factorsNotInModel.length() - 2, factorsNotInModel.length());// Remove last ","
	    	
	    	// OK lets OK/Paste continue with the unused variables. Cancel or closing the dialog
	    	// returns true and blocks it.
	    	final int nResponse = SpssAlertOptionPane.showConfirmDialog(this, 
					String.format(getResString("ERR_GLM_VC_FACTORS_NOT_USED_WARNING"), factorsNotInModel),                 
					VersionInfo.getAppVersionString(),				
					SpssAlertOptionPane.IconType.eWarning,
					SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
	    
			if (nResponse == SpssAlertOptionPane.CANCEL_OPTION || nResponse == JOptionPane.CLOSED_OPTION)
				return true;
		}
			
	    }
		// No blocking condition was found, so OK/Paste may proceed.
		return false;
	}
}
