/*
 * Builds a PROXSCAL command in which the proximities arrive as matrices held in variables. The
 * user moves variables from one source list into three target lists: proximities, weights, and a
 * single-item sources list. Five subdialogs write their settings into the shared dialog data
 * model. A second "gating" model is loaded from the persisted state of another dialog key and says
 * whether multiple matrix sources are in use; that flag enables the sources controls and decides
 * whether TABLE, CONDITION and MODEL are written. okPastePressed checks count rules before the
 * base class runs, and generateSyntax then assembles the command, leaving most subcommands to
 * ProximitiesUtils.
 */
package com.qualara.java_client.ui.dialogs.market_research.proxscal;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.ListFocusTraversalPolicy;
import com.qualara.java_client.ui.controls.ListTravArrowButtonFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.market_research.res.MarketResearchResBundle;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
*
* This is the main dialog for the PROXSCAL command.  In this case PROXIMITIES = VARIABLES.
* 
*/
public class ProximitiesInMatricesDlg extends BaseProcedureDialog implements ListDataListener {

	/**
	 * Identifiers given to the target lists through setIdentifier, so the base class can tell each
	 * list apart.
	 */
	static final String PROX_VAR_LIST =							"IDS_PROX_VAR_LIST";
	static final String ROWS_VAR_LIST =							"IDS_ROWS_VAR_LIST";
	static final String SOURCES_VAR_LIST =						"IDS_SOURCES_VAR_LIST";
	static final String WEIGHTS_VAR_LIST =						"IDS_WEIGHTS_VAR_LIST";
	static final String WLSWEIGHT_LIST =							"IDS_WLSWEIGHT_LIST";		
	 
	 /**
	  * Resource keys handed to ToggleButtonAction for the five subdialog buttons built in
	  * setupOptionsButtonPanel.
	  */
	 static final String MODEL_BUTTON =				"IDS_COMMON_MODEL_BUTTON";
	 static final String RESTRICTIONS_BUTTON =		"IDS_COMMON_RESTRICT_BUTTON";
	 static final String OPTIONS_BUTTON =			"IDS_COMMON_OPTIONS_3DOT";
	 static final String PLOTS_BUTTON =				"IDS_COMMON_PLOTS_BUTTON";
	 static final String OUTPUT_BUTTON =			"IDS_COMMON_OUTPUT_BUTTON";		 
	 
	 /**
	  * Separate from getDialogDataModel(); filled in initVars from the persisted state stored
	  * under "analyze_scale_mult_proxscal". Its multiple-sources flag gates several subcommands,
	  * and its one-source flag sets whether the sources controls are enabled.
	  */
	 DialogDataModel 		mGatingDialogModel;
	 
	 /**
	  * Each arrow button moves variables between mSrcVarList and exactly one target list; the
	  * pairings are made in initVars.
	  */
	 private ArrowButton mProxListArrow;
	 private ArrowButton mSourcesListArrow;
	 private ArrowButton mWeightsListArrow;
	 private SrcVariableList mSrcVarList;
	 private TargetVariableList mProxVarList;	// The proximity variables to be analysed by PROXSCAL
	 private TargetVariableList mSourcesVarList;	// Variable identifying the source of each matrix
	 /**
	  * When non-empty, it must hold as many variables as mProxVarList or okPastePressed refuses to
	  * continue.
	  */
	 private TargetVariableList mWeightsVarList;
	 /**
	  * Kept as a field so setDefaults can enable or disable it together with the sources list and
	  * its arrow.
	  */
	 private JLabel mSourcesVarListLabel; 
	 private JScrollPane mSrcScrollPane;
	 private JScrollPane mProxListScrollPane;
	 private JScrollPane mSourcesListScrollPane;
	 private JScrollPane mWeightsListScrollPane;
	 /**
	  * Replaced by a new instance each time the Options button is pressed.
	  */
	 private ProximitiesOptions mOptionsDialog;
	 /**
	  * Supplies the up/down reorder buttons for a target list; used both in the layout and in the
	  * focus traversal policy.
	  */
	 private ListTravArrowButtonFactory mProxListButton;
	 private ListTravArrowButtonFactory mWgtsListButton;
	 
	 /**
	* Create an instance of a ProximitiesInMatricesDlg.
	* 
	* @param parent The parent frame in which this dialog is shown.
	*/
	public ProximitiesInMatricesDlg(JFrame parent) {
		super(parent, false, MarketResearchResBundle.getDefaultResourceBundleName(), MarketResearchResBundle.getImageFolder());
		// The title text is looked up in the market research resource bundle passed to super.
		setTitle(getResString("IDS_PROXSCAL_PROXIMITIES_IN_MATRICES_TITLE"));
		setLocationRelativeTo(getParent());
	}

    /**
     * Registered only on the proximities list model, so weights or sources changes never toggle
     * OK/Paste. The button is enabled only with three or more proximity variables: two variables
     * give size 2 and stay disabled, three enable it.
     */
    public void intervalAdded(ListDataEvent e) {
        // If there are more than 2 variables in the proximities list then
        // enable the ok paste button.
        enableOkPaste(mProxVarList.getModel().getSize() > 2);
    }

    /**
     * Same rule as intervalAdded; removing the third variable disables OK/Paste again.
     */
    public void intervalRemoved(ListDataEvent e) {
        // If there are more than 2 variables in the proximities list then
        // enable the ok paste button.
        enableOkPaste(mProxVarList.getModel().getSize() > 2);
    }

    /**
     * Same size test repeated, so any change of list contents re-evaluates the button state.
     */
    public void contentsChanged(ListDataEvent e) {
        // If there are more than 2 variables in the proximities list then
        // enable the ok paste button.
        enableOkPaste(mProxVarList.getModel().getSize() > 2);
    }

    /**
     * Reset the dialog to its default state.
     */
	public void reset() {
        // Base reset runs first, and setDefaults then clears the target lists and reapplies the
        // gating state on top of it.
        super.reset();
        setDefaults();
    } 

	/**
	 * Subcommands are appended in a fixed order: DATASET DECLAREs, PROXSCAL VARIABLES, optional
	 * TABLE and WEIGHTS, SHAPE, initial configuration, optional CONDITION, transformation,
	 * PROXIMITIES, optional MODEL, then restrictions, acceleration, criteria, print, outfile and
	 * plots, followed by the terminator and extra syntax.
	 */
	public String generateSyntax() {
	// The main PROXSCAL command has a fairly large number of possible sub-commands.

		StringBuffer sb = SyntaxUtil.startSyntax();
		// Holds the subdialog settings; the multiple-sources flag is read from mGatingDialogModel
		// instead.
		DialogDataModel dialogDataModel = getDialogDataModel();
		
		// Declarations are emitted before the PROXSCAL command, so the named datasets exist before
		// any of its output is written to them.
		sb.append(getDatasetDeclareSyntaxAsNeeded(dialogDataModel));
	// Add the main command.
		sb.append(SyntaxUtil.getMainCommand("PROXSCAL"));
	// Add the variables.
		String strVarList = mProxVarList.getVariablesStringList();
		// The variable order follows the proximities list order, which the up/down buttons can
		// change.
		sb.append(SyntaxUtil.getMainCommandParamters("VARIABLES=") + strVarList + "\n");
	// Check to see if multiple proximity matrices were used.
	// If so add the TABLE sub-command.
		if (mGatingDialogModel.getBoolean("IDS_PROXSCAL_MULTIPLE_MATRIX_SOURCES"))
			sb.append(SyntaxUtil.getSingleValueSubCommand("TABLE", mSourcesVarList.getVariablesStringList()));
	// Are weights assigned to the proximity matrices?	
		String strWeightList = mWeightsVarList.getVariablesStringList();
		// A null or empty weights string leaves WEIGHTS out entirely.
		if (strWeightList != null && ! strWeightList.equals("")) {
	// Since we have an entry in the WEIGHTS target list, we have to add the WEIGHTS sub-command.			 
			sb.append(SyntaxUtil.getSingleValueSubCommand("WEIGHTS", strWeightList));
		}
	// Here we handle the SHAPE subcommands which correspond to the first three radiobuttons
	// on the main dialog.
		Boolean lowerTriangularMatrix = dialogDataModel.getBoolean("IDS_PROXSCAL_LOW_TRI_MATRIX");	
		// A missing lower-triangle key counts as selected, so a model that never stored a shape
		// yields SHAPE=LOWER.
		if (lowerTriangularMatrix == null || lowerTriangularMatrix) {
			sb.append(SyntaxUtil.getSingleValueSubCommand("SHAPE", "LOWER"));
		}
		else {
			// Only reached when lower is explicitly false; UPPER or BOTH is written if its key is
			// true, and no SHAPE at all if neither is.
			Boolean upperTriangularMatrix = dialogDataModel.getBoolean("IDS_PROXSCAL_UP_TRI_MATRIX");	
			if (upperTriangularMatrix != null && upperTriangularMatrix)
				sb.append(SyntaxUtil.getSingleValueSubCommand("SHAPE", "UPPER"));
			Boolean fullMatrix = dialogDataModel.getBoolean("IDS_PROXSCAL_FULL_MATRIX");			
			if (fullMatrix != null && fullMatrix)
				sb.append(SyntaxUtil.getSingleValueSubCommand("SHAPE", "BOTH"));
		}
	// This part is handled by the ProximitiesUtils class.  There are a large number
	// of sub-commands here which can appear in many different combinations.	
		sb.append(ProximitiesUtils.generateInitialSyntax(dialogDataModel));
	 // Check to see if multiple proximity matrices were used.
	 // If so add the CONDITION sub-command subject to a state variable.
		 if (mGatingDialogModel.getBoolean("IDS_PROXSCAL_MULTIPLE_MATRIX_SOURCES")) {
			 // With multiple sources, a true all-sources-simultaneous flag gives UNCONDITIONAL;
			 // false or a missing key gives MATRIX.
			 Boolean allSourcesAreSimult = dialogDataModel.getBoolean("IDS_PROXSCAL_ALL_SRC_SIMUL");
			 if (allSourcesAreSimult != null && allSourcesAreSimult)
				 sb.append(SyntaxUtil.getSingleValueSubCommand("CONDITION", "UNCONDITIONAL"));
			 else
				 sb.append(SyntaxUtil.getSingleValueSubCommand("CONDITION", "MATRIX"));
		 }
		// Written after CONDITION so that the conditionality subcommand comes before the
		// transformation settings.
		sb.append(ProximitiesUtils.generateTransformationSyntax(dialogDataModel));
		// DISSIMILARITIES is the default whenever the similarities key is missing or false.
		Boolean similarities = dialogDataModel.getBoolean("IDS_PROXSCAL_SIMILARITIES");
		if (similarities != null && similarities)
			sb.append(SyntaxUtil.getSingleValueSubCommand("PROXIMITIES", "SIMILARITIES"));
		else
			sb.append(SyntaxUtil.getSingleValueSubCommand("PROXIMITIES", "DISSIMILARITIES"));
	// Only output the MODEL subcommand if we had multiple proximity matrices.
		if (mGatingDialogModel.getBoolean("IDS_PROXSCAL_MULTIPLE_MATRIX_SOURCES"))		
			sb.append(ProximitiesUtils.generateModelSyntax(dialogDataModel));
		// Unlike the other helpers, the acceleration syntax is appended straight into sb instead
		// of being returned as a string.
		sb.append(ProximitiesUtils.generateRestrictionSyntax(dialogDataModel));
		ProximitiesUtils.appendAccelerationSyntax(sb,dialogDataModel);
		sb.append(ProximitiesUtils.generateCriteriaSyntax(dialogDataModel));
		sb.append(ProximitiesUtils.generatePrintSyntax(dialogDataModel));
		sb.append(ProximitiesUtils.generateOutfileSyntax(dialogDataModel));
		sb.append(ProximitiesUtils.generatePlotsSyntax(dialogDataModel));
		// Ends the PROXSCAL command; anything appended after this is a separate piece of syntax.
		sb.append(SyntaxUtil.terminateSyntax());
		// Appended after the terminator, so it follows the PROXSCAL command rather than being part
		// of it.
		sb.append(ProximitiesUtils.generatePerAttributesSyntax());
		
		return sb.toString();
	}

/**
* Generates the DATASET DECLARE syntax for any new datasets
* requested by the subdialog settings.
* 
* The order of the array list indicates the order in which
* the rows are output.
* 
*/	
	private String getDatasetDeclareSyntaxAsNeeded(DialogDataModel dialogDataModel) {
		
		// Each flag may be null when its subdialog never stored it; every test below treats null
		// as not selected, except where noted.
		Boolean identifyUniqueObjects = dialogDataModel.getBoolean("IDS_PROXSCAL_IDENTITY");
		Boolean linearCombinationDimsInNewDataset = dialogDataModel.getBoolean("IDS_PROXSCAL_RESTRICTION_LINEAR_COMBINATION_RADIOBUTTON"); 
			
		// Names are collected in the order common space, individual space, distances, transformed
		// proximities, transformed independent variables, and one declaration is emitted per name
		// in that order.
		ArrayList<String> dataSetNames = new ArrayList<String>();	
	
		Boolean save_common_coordinates = dialogDataModel.getBoolean("IDS_PROXSCAL_SAVE_COMMON_COORDI");
		// If the common-coordinates key is absent, nothing is declared, whatever the other save
		// settings hold.
		if (save_common_coordinates == null)
			return "";
		
		// A dataset name is added only when both the save option and its new-dataset selection are
		// true; otherwise nothing is declared for that output.
		if (save_common_coordinates.booleanValue()) {
			Boolean commonSpaceDataSetState = dialogDataModel.getBoolean("IDS_COMMON_DATASET_SELECTION_STATE");
			if (commonSpaceDataSetState != null && commonSpaceDataSetState) {
				dataSetNames.add(dialogDataModel.getString("IDS_DATASETNAME_COMMON_TEXT_FIELD"));
			}
		}			
		// Individual-space weights are considered only when the identity flag is explicitly false;
		// a null flag skips this block.
		if (identifyUniqueObjects != null && ! identifyUniqueObjects) {					
			Boolean save_indiv_weights = dialogDataModel.getBoolean("IDS_PROXSCAL_SAVE_INDV_WGTS");
			if (save_indiv_weights != null && save_indiv_weights) {
				Boolean individualSpaceDataSetState = dialogDataModel.getBoolean("IDS_SPACE_DATASET_SELECTION_STATE");
				if (individualSpaceDataSetState != null && individualSpaceDataSetState) {
					dataSetNames.add(dialogDataModel.getString("IDS_DATASETNAME_SPACE_TEXT_FIELD"));
				}		
			}
		}
			
		Boolean save_distances = dialogDataModel.getBoolean("IDS_PROXSCAL_SAVE_DISTANCES");
		if (save_distances != null && save_distances) {
			Boolean distanceDataSetState = dialogDataModel.getBoolean("IDS_DIST_DATASET_SELECTION_STATE");
			if (distanceDataSetState != null && distanceDataSetState) {
				dataSetNames.add(dialogDataModel.getString("IDS_DATASETNAME_DIST_TEXT_FIELD"));
			}
		}
			
		Boolean save_transformed_proximities = dialogDataModel.getBoolean("IDS_PROXSCAL_SAVE_TRANS_PROX");
		if (save_transformed_proximities != null && save_transformed_proximities) {

			Boolean transformedProximitiesDataSetState = dialogDataModel.getBoolean("IDS_TRANS_DATASET_SELECTION_STATE");
			if (transformedProximitiesDataSetState != null && transformedProximitiesDataSetState) {
				dataSetNames.add(dialogDataModel.getString("IDS_DATASETNAME_TRANS_TEXT_FIELD"));
			}				
		}
			
		// Transformed independent variables are declared only when the linear-combination
		// restriction is chosen.
		if (linearCombinationDimsInNewDataset !=null && linearCombinationDimsInNewDataset) {				
			Boolean save_transformed_independent_variables = dialogDataModel.getBoolean("IDS_PROXSCAL_SAVE_TRANS_IND_VARS");
			if (save_transformed_independent_variables != null && save_transformed_independent_variables) {

				Boolean transformedIndependentVariablesDataSetState = dialogDataModel.getBoolean("IDS_TRANSIND_DATASET_SELECTION_STATE");
				if (transformedIndependentVariablesDataSetState != null && transformedIndependentVariablesDataSetState == true) {
			
					dataSetNames.add(dialogDataModel.getString("IDS_DATASETNAME_TRANSIND_TEXT_FIELD"));
				}					
			}
		}

		StringBuilder sbDataSetCreateCommands = new StringBuilder();
			
		// For example, if distances and transformed proximities are both saved to new datasets,
		// this yields two "DATASET DECLARE name" commands, each terminated; an empty list yields
		// "".
		for (String datasetName : dataSetNames) {
			sbDataSetCreateCommands.append(SyntaxUtil.getCommand("DATASET DECLARE ", false));
			sbDataSetCreateCommands.append(datasetName);
			sbDataSetCreateCommands.append(SyntaxUtil.terminateSyntax());		
		}
		
		return sbDataSetCreateCommands.toString();
	}	 
	
	/**
	* Return the helpID of the ProximitiesInMatricesDlg.
	* 
	* @return String A string indicating the associated helpID for this dialog.
	*/    
	public String  getDialogHelpID( ) {
		// Help topic key for this dialog.
		return "idh_prxm";
	}
	
	/**
	* Return the dialog ID for the ProximitiesInMatricesDlg.
	* 
	* @return String A string indicating the associated dialog ID.
	*/    
	public String  getIActionKey( ) {
		// Action key that identifies this dialog.
		return "analyze_scale_one_matr_prox_in_matrices";
	}

	/**
	* Determines whether to allow the dialog to output syntax to the Syntax Editor.
	* 
	* @return boolean Set to true to allow the dialog to write syntax.
	*/
	public boolean okPastePressed() {
       
		// No weights is allowed; otherwise the counts must match. For example, four proximity
		// variables with two weights shows the warning and returns false, so no syntax is
		// produced.
		if (mWeightsVarList.getModel().getSize() > 0 &&
				mWeightsVarList.getModel().getSize() != mProxVarList.getModel().getSize()) {
			SpssAlertOptionPane.showWarningMessageDialog(this,
	                   getResString("ERR_PROXSCAL_WEIGHTS_VAR_WARNING"),
	                   VersionInfo.getAppVersionString());
			return false;
		}
		
		DialogDataModel dialogDataModel = getDialogDataModel();
		// With custom constraints, the maximum dimensionality must equal the number of selected
		// constraint datasets.
		Boolean bUsingCustomConstraints = dialogDataModel.getBoolean("IDS_PROXSCAL_CUSTOM");
		if (bUsingCustomConstraints != null && bUsingCustomConstraints.booleanValue()) {
			String maximumDimensionality = dialogDataModel.getString("MAX_TEXT");			
			Object[] customConstraintDatasets = dialogDataModel.getArray("SELECTED_FILE");
			int numberOfConstraintsSpecified = customConstraintDatasets == null ? 0 : customConstraintDatasets.length;
			
			// MAX_TEXT defaults to "2" when unset. For example, MAX_TEXT "3" with two selected
			// files shows the warning; no files counts as 0.
			if (Integer.parseInt(maximumDimensionality == null ? "2" : maximumDimensionality) != numberOfConstraintsSpecified) {
				SpssAlertOptionPane.showWarningMessageDialog(this,
		                   getResString("ERR_DIMENSION_MATCH_WARNING"),
		                   VersionInfo.getAppVersionString());
				return false;
			}			
		}
		// When restrictions apply to some coordinates, the count of target identifiers must match
		// the dimensionality; a null identifier array skips this check.
		Boolean bBuildRestrictionsonSomeCoordinates = dialogDataModel.getBoolean("IDS_PROXSCAL_RESTRICTION_SOME_COORDINATES_RADIOBUTTON");
		if (bBuildRestrictionsonSomeCoordinates != null && bBuildRestrictionsonSomeCoordinates) {
			Object[] targetIdentifiers = dialogDataModel.getArray("targetIdentifier");
			if (targetIdentifiers != null) {
				int numberOfTargetIdentifiers = targetIdentifiers.length;
				
				String maximumDimensionality = dialogDataModel.getString("MAX_TEXT");
				
				// Uses the same "2" default for MAX_TEXT as the custom-constraints check.
				if (Integer.parseInt(maximumDimensionality == null ? "2" : maximumDimensionality) != numberOfTargetIdentifiers) {
					SpssAlertOptionPane.showWarningMessageDialog(this,
			                   getResString("ERR_DIMENSION_MATCH_WARNING"),
			                   VersionInfo.getAppVersionString());
					return false;
				}
			}			
		}		
	   		
   	// Reached only after every check above has passed.
   	return super.okPastePressed();
    }
     	
     /**
     * Initialisation for the ProximitiesInMatricesDlg dialog.
     * All of the variable lists are created in this method.
     */
    protected void init() {
        // Order matters: initVars creates the lists, setDefaults uses them, the layout places
        // them, and the focus policy is built last because it reads the option and command button
        // panels.
        super.init();
        initVars();
        setDefaults();
        setupViewPanel(getViewPanel());
        // This must be set up last for correct tab order processing.
        setFocusTraversalPolicy();
        pack();
    }
    
	protected void loadDialogState() {
		super.loadDialogState();
		// After the base class restores its state, the first source row is selected again.
		mSrcVarList.setSelectedIndex(0);
	}
	/**
	* Validate the PROXSCAL subdialog settings held in the data model.
	* 
	* @param validateOnly Passed on to the base class validation.
	* @return boolean Always returns true.
	*/
	protected boolean validateDialogDataModel(boolean validateOnly) {
		
		// The result of the base validation is ignored; the restriction and options subdialog
		// settings are then validated through ProximitiesUtils.
		super.validateDialogDataModel(validateOnly);
		DialogDataModel dialogDataModel = getDialogDataModel();
		ProximitiesUtils.validateRestrictionSubDialogModel(dialogDataModel);
		ProximitiesUtils.validateOptionsSubDialogModel(dialogDataModel);
		
		return true;
	}
	

    protected void initVars() {
    	// The gating settings live under this other dialog's key, not under this dialog's own
    	// action key.
    	final String className = "analyze_scale_mult_proxscal";

    	mGatingDialogModel = new DialogDataModel();
    	ProcedureDlgMgr.getMgr().loadPersistentState(className, mGatingDialogModel);
    	
    	// The first time, with no one-source key stored, the gating defaults are seeded: one
    	// matrix source, data are proximities, source list index 0.
    	if (mGatingDialogModel.getBoolean("IDS_PROXSCAL_ONE_MATRIX_SOURCE") == null) {
    		mGatingDialogModel.putBoolean("IDS_PROXSCAL_ONE_MATRIX_SOURCE", true);
    		mGatingDialogModel.putBoolean("IDS_PROXSCAL_MULTIPLE_MATRIX_SOURCES", false);
    		mGatingDialogModel.putBoolean("IDS_PROXSCAL_DATA_ARE_PROXIMITIES", true);
    		mGatingDialogModel.putBoolean("IDS_PROXSCAL_CREATE_PROXIMITIES_FROM_DATA", false);
    		mGatingDialogModel.putInteger("ONE_SOURCE_LIST_INDEX", 0);
    	}
    	
        mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
        // A single filter instance is shared by the source list and all three target lists.
        SpssVarFilter filter = new SpssVarFilter(8, false);
        mSrcVarList.addVarFilter(filter);
        mSrcVarList.loadFromActiveDataset();
        mSrcScrollPane = new JScrollPane(mSrcVarList);
        // The preferred size is set to the list's minimum size, which keeps the scroll pane from
        // growing to the full variable count.
        mSrcScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
        mSrcVarList.setSelectedIndex(0);
    	
        mProxVarList = new TargetVariableList();
        // This registration is what drives the OK/Paste enabling in the ListDataListener methods.
        mProxVarList.getModel().addListDataListener(this);
        mProxVarList.setIdentifier(PROX_VAR_LIST);
        mProxVarList.addVarFilter(filter);
        mProxListScrollPane = new JScrollPane(mProxVarList);
        mProxListScrollPane.setPreferredSize(mProxVarList.getMinimumSize());
        
        mWeightsVarList = new TargetVariableList();
    	mWeightsVarList.setIdentifier(WEIGHTS_VAR_LIST);
    	mWeightsVarList.addVarFilter(filter);
    	mWeightsListScrollPane = new JScrollPane(mWeightsVarList);
    	mWeightsListScrollPane.setPreferredSize(mWeightsVarList.getMinimumSize());

           mSourcesVarListLabel = DialogUtil.createLabel(this, "IDS_PROXSCAL_SOURCES");

        // The sources list holds a single variable, so its scroll bars are turned off below.
        mSourcesVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        mSourcesVarList.setIdentifier(SOURCES_VAR_LIST);
        mSourcesVarList.addVarFilter(filter);

        // Ties the label to the list for keyboard mnemonics and accessibility.
        mSourcesVarListLabel.setLabelFor(mSourcesVarList);
        
        mSourcesListScrollPane = new JScrollPane(mSourcesVarList);
        mSourcesListScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        mSourcesListScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
        mSourcesListScrollPane.setPreferredSize(mSourcesVarList.getMinimumSize());

        
        mProxListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        // The source list is registered with the right orientation and the target with the left,
        // so each button moves variables in either direction within its own pair.
        mProxListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mProxListArrow.registerVariableList(mProxVarList, SpssArrowButton.ButtonOrientation.left);

    	mWeightsListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
    	mWeightsListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
    	mWeightsListArrow.registerVariableList(mWeightsVarList, SpssArrowButton.ButtonOrientation.left);

    	mSourcesListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
    	mSourcesListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
    	mSourcesListArrow.registerVariableList(mSourcesVarList, SpssArrowButton.ButtonOrientation.left);
   	
        // Reorder buttons exist for the proximities and weights lists only; the single-item
        // sources list has none.
        mProxListButton = new ListTravArrowButtonFactory(mProxVarList, false);
        mWgtsListButton = new ListTravArrowButtonFactory(mWeightsVarList, false);
    }

    protected JPanel setupOptionsButtonPanel() {
        
        // Create the options button panel, then add the sub-dialog buttons to it.
    	JPanel oPanel = super.setupOptionsButtonPanel();
    	
    	// Buttons are added in the order Model, Restrictions, Options, Plots, Output;
    	// setFocusTraversalPolicy follows this panel order.
    	ToggleButtonAction modelAction = new ToggleButtonAction(MODEL_BUTTON) {
            public void actionPerformed(ActionEvent e) {
                runModelSubDlg();
            }
          };
          addOptionsPanelButton(oPanel, new JButton(modelAction));

          ToggleButtonAction restrictAction = new ToggleButtonAction(RESTRICTIONS_BUTTON) {
            public void actionPerformed(ActionEvent e) {
                runRestrictionsSubDlg();
            }
          };
          JButton restrictButton = new JButton(restrictAction);
          addOptionsPanelButton(oPanel, restrictButton);
          
      	// When the command line reports this caller, the Restrictions button stays visible but
      	// cannot be pressed.
      	if (CommandLine.isClementineCaller()) {
      		// RESTRICTIONS button is disabled for CLEM
      		restrictButton.setEnabled(false);
      	}          

          ToggleButtonAction optionsAction = new ToggleButtonAction(OPTIONS_BUTTON) {
            public void actionPerformed(ActionEvent e) {
                runOptionsSubDlg();
            }
          };
          addOptionsPanelButton(oPanel, new JButton(optionsAction));

          ToggleButtonAction plotsAction = new ToggleButtonAction(PLOTS_BUTTON) {
            public void actionPerformed(ActionEvent e) {
                runPlotsSubDlg();
            }
          };
          addOptionsPanelButton(oPanel, new JButton(plotsAction));

          ToggleButtonAction outputAction = new ToggleButtonAction(OUTPUT_BUTTON) {
            public void actionPerformed(ActionEvent e) {
                runOutputSubDlg();
            }
          };
          addOptionsPanelButton(oPanel, new JButton(outputAction));

          return oPanel; 
    }
    
    /**
     * Reloads the source variables and empties every target list, so OK/Paste is disabled until
     * three proximity variables are added.
     */
    protected void setDefaults() {
    
        // Repopulate the source lists.
        mSrcVarList.loadFromActiveDataset();
        mProxVarList.removeAll();
        mWeightsVarList.removeAll();
        mSourcesVarList.removeAll();
        enableOkPaste(false);
        mSrcVarList.setSelectedIndex(0);
        mSrcVarList.requestFocus();
        // Unboxing relies on initVars having made sure the one-source key exists. With one source
        // selected, the sources label, arrow and list are all disabled.
        boolean isOneSourceSelected = mGatingDialogModel.getBoolean("IDS_PROXSCAL_ONE_MATRIX_SOURCE").booleanValue();
        mSourcesVarListLabel.setEnabled(! isOneSourceSelected);
        mSourcesListArrow.setEnabled(! isOneSourceSelected);
        mSourcesVarList.setEnabled(! isOneSourceSelected);
   }


   /**
    * setFocusTraversalPolicy
    * Sets the focus traversal order of the dialog's components.
    * 
    */
   private void setFocusTraversalPolicy() {
   	// Tab order: source list, the three arrows, proximities list with its up/down buttons, weights
   	// list with its up/down buttons, then the sources list.
   	Vector<Object> components = new Vector<Object>();
   	components.add(mSrcVarList);
       components.add(mProxListArrow);
       components.add(mWeightsListArrow);
       components.add(mSourcesListArrow);
       components.add(mProxVarList);
       components.add(mProxListButton.getUpArrowButton());
       components.add(mProxListButton.getDownArrowButton());
       components.add(mWeightsVarList);    	
       components.add(mWgtsListButton.getUpArrowButton());
       components.add(mWgtsListButton.getDownArrowButton());
       
       components.add(mSourcesVarList);

       int count = mOptionButtonPanel.getComponentCount();
       
       	// Add the buttons in the button panels.
    	for (int i = 0; i < count; i++) {
    		// Only JButtons are taken from the option panel, while every component of the command
    		// button panel is added.
    		if (mOptionButtonPanel.getComponent(i) instanceof JButton)
    			components.add(mOptionButtonPanel.getComponent(i));
    	}	    

    	count = mCmdButtonPanel.getComponentCount();
    	for (int i = 0; i < count; i++) {
    		components.add(mCmdButtonPanel.getComponent(i));
    	}	    	   

    	// The factories are passed in so the policy can handle their up/down arrow buttons within
    	// the list order.
    	setFocusTraversalPolicy(new ListFocusTraversalPolicy(new ListTravArrowButtonFactory[] {
                                                                     mProxListButton,
                                                                     mWgtsListButton}, components, false));
    }
    
    /**
     * Grid layout: column 0 holds the source list, column 1 the arrows, column 2 the target labels
     * and lists, and column 3 the reorder buttons. The constraints object is reused, so each
     * weight and fill change carries over to every later add.
     */
    private void setupViewPanel(JPanel oPanel) {
    	
        JLabel proximitiesVarListLabel = DialogUtil.createLabel(this, "IDS_PROXSCAL_PROXIMITIES");

        proximitiesVarListLabel.setLabelFor(mProxVarList);

        JLabel weightsVarListLabel = DialogUtil.createLabel(this, "IDS_PROXSCAL_WEIGHTS");

        weightsVarListLabel.setLabelFor(mWeightsVarList);
        
        JPanel proxListPanel = mProxListButton.getArrowButtonPanel();
    	JPanel wgtsListPanel = mWgtsListButton.getArrowButtonPanel();
    	
    	GridBagConstraints gram = new GridBagConstraints();
    	gram.weightx = 1.0f;
    	gram.fill = GridBagConstraints.HORIZONTAL;
    	
        JLabel prox_src_var_list_label = DialogUtil.createLabel(this, "IDS_PROXSCAL_PROXIMITIES_IN_MATRICES_SOURCE_LABEL");

        prox_src_var_list_label.setLabelFor(mSrcVarList);

        DialogUtil.addUsingGBL(oPanel, prox_src_var_list_label, gram, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
    	
    	gram.weighty=1.0f;
    	gram.fill = GridBagConstraints.BOTH;
    	
    	Insets arrowButtonInsets = DialogUtil.getArrowButtonInsets();
    	int proximities_vertical_gap = DialogUtil.getComponentGroupGap();
    	int sources_vertical_gap = 0;
    	int horizontal_sources_gap = arrowButtonInsets.right;    	
    	// The sources arrow gets zero top and bottom insets while keeping the standard horizontal
    	// ones.
    	Insets arrow_button_insets_modified = new Insets(sources_vertical_gap, arrowButtonInsets.left, sources_vertical_gap, horizontal_sources_gap);
    	
    	// The source list spans rows 1 to 9, so it runs alongside all three target groups.
    	DialogUtil.addUsingGBL(oPanel, mSrcScrollPane, gram, 0, 1, 1, 9, GridBagConstraints.FIRST_LINE_START, null);

        gram.weightx=0.0f;
        gram.weighty=0.0f;
        gram.fill = GridBagConstraints.NONE;
      	// The arrow spans rows 1 and 2, the same rows as the proximities list it feeds.
      	DialogUtil.addUsingGBL(oPanel, mProxListArrow, gram, 1, 1, 1, 2, GridBagConstraints.CENTER, arrowButtonInsets);

        gram.weightx=1.0f;
        gram.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(oPanel, proximitiesVarListLabel, gram, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
        
        gram.weighty=1.0f;
        gram.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(oPanel, mProxListScrollPane, gram, 2, 1, 1, 2, GridBagConstraints.FIRST_LINE_START, null);

        gram.weightx=0.0f;
        gram.weighty=0.0f;
        gram.fill = GridBagConstraints.NONE;
        // The reorder buttons sit beside the bottom of the proximities list.
        DialogUtil.addUsingGBL(oPanel, proxListPanel, gram, 3, 2, 1, 1, GridBagConstraints.LAST_LINE_START, null);

        DialogUtil.addUsingGBL(oPanel, mWeightsListArrow, gram, 1, 4, 1, 2, GridBagConstraints.CENTER, arrowButtonInsets);
        gram.weightx=1.0f;
        gram.fill = GridBagConstraints.HORIZONTAL;
        Insets variable_label_insets_modified = new Insets(proximities_vertical_gap, 0, 0, 0);
        // The top inset adds a group gap, separating the weights group from the proximities group
        // above it.
        DialogUtil.addUsingGBL(oPanel, weightsVarListLabel, gram, 2, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, variable_label_insets_modified);
        
        gram.weighty=1.0f;
        gram.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(oPanel, mWeightsListScrollPane, gram, 2, 4, 1, 2, GridBagConstraints.FIRST_LINE_START, null);
        
        gram.weightx=0.0f;
        gram.weighty=0.0f;
        gram.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(oPanel, wgtsListPanel, gram, 3, 5, 1, 1, GridBagConstraints.LAST_LINE_START, null);

        // Anchored to the bottom of rows 6 and 7 so it lines up with the one-row sources list at
        // row 7.
        DialogUtil.addUsingGBL(oPanel, mSourcesListArrow, gram, 1, 6, 1, 2, GridBagConstraints.PAGE_END, arrow_button_insets_modified);            
        
        gram.weightx=1.0f;
        gram.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(oPanel, mSourcesVarListLabel, gram, 2, 6, 1, 1, GridBagConstraints.FIRST_LINE_START, variable_label_insets_modified);

        // The weighty value is still 0 from the weights reorder panel, so the sources list widens
        // but never grows taller.
        DialogUtil.addUsingGBL(oPanel, mSourcesListScrollPane, gram, 2, 7, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
}

    private void runModelSubDlg() {
    	final ProximitiesInMatricesDlg mainDialog = this;
        // Each run creates a new subdialog bound to this dialog; its settings reach generateSyntax
        // through the shared data model.
        runSubDialog(new ProximitiesModel(mainDialog));
    }
    
    private void runRestrictionsSubDlg() {
        // The title comes from this dialog's resource bundle.
        runSubDialog(new ProximitiesRestrictions(this, this.getResString("IDS_PROXSCAL_RESTRICTION_TITLE"),true));
    }

    private void runPlotsSubDlg() {
        runSubDialog(new ProximitiesPlots1(this, this.getResString("IDS_PROXSCAL_PLOTS_DIALOG_TITLE"),true));
    }
    
    private void runOutputSubDlg() {
    	final ProximitiesInMatricesDlg mainDialog = this;
        runSubDialog(new ProximitiesOutput(mainDialog));
    }

    private void runOptionsSubDlg() {
    	final ProximitiesInMatricesDlg mainDialog = this;
    	
    	// The instance is kept in mOptionsDialog, and each run replaces the previous one.
    	mOptionsDialog = new ProximitiesOptions(mainDialog);
    	           
        runSubDialog(mOptionsDialog);
    }

}
