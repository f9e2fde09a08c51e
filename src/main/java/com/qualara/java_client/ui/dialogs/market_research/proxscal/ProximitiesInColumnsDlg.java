/*
 * Builds and runs the PROXSCAL dialog for data whose proximities are laid out in columns. Numeric
 * variables move from a source list into four target lists: proximities, a single rows variable, a
 * single columns variable and optional weights. The dialog listens to the first three target
 * models and enables OK/Paste only when there are at least two proximities, one rows variable and
 * one columns variable. generateSyntax writes the variable subcommands itself and delegates the
 * rest to ProximitiesUtils, reading subdialog settings from the shared dialog data model.
 * okPastePressed and validateDialogDataModel check and prune that model before the base class
 * takes over; init must run initVars before layout and focus setup, because those steps use the
 * components it creates.
 */
package com.qualara.java_client.ui.dialogs.market_research.proxscal;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.ListFocusTraversalPolicy;
import com.qualara.java_client.ui.controls.ListTravArrowButtonFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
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
import java.awt.Dimension;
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
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * This class implements the Proximities in Columns dialog of the PROXSCAL procedure.
 * The syntax generation and subdialog validation are shared with the other PROXSCAL
 * dialogs through {@link ProximitiesUtils}.
 */
@SuppressWarnings("serial")
public class ProximitiesInColumnsDlg extends BaseProcedureDialog implements ListDataListener {
	
	// Model identifiers for the variable target lists.
    static final String PROX_VAR_LIST = "IDS_PROX_VAR_LIST";
    /**
     * Each identifier is passed to setIdentifier on its target list in initVars.
     * validateDialogDataModel also looks up the proximities variables in the dialog data model
     * under PROX_VAR_LIST, so renaming a constant changes where stored selections are found.
     */
    static final String ROWS_VAR_LIST = "IDS_ROWS_VAR_LIST";
    static final String COLS_VAR_LIST = "IDS_COLS_VAR_LIST";
    static final String WEIGHTS_VAR_LIST = "IDS_WEIGHTS_VAR_LIST";

    // SubDialog Buttons.
    static final String MODEL_BUTTON = "IDS_COMMON_MODEL_BUTTON";
    /**
     * These keys are handed to the ToggleButtonAction subclasses built in setupOptionsButtonPanel,
     * one per subdialog button.
     */
    static final String RESTRICTIONS_BUTTON = "IDS_COMMON_RESTRICT_BUTTON";
    static final String OPTIONS_BUTTON = "IDS_COMMON_OPTIONS_3DOT";
    static final String PLOTS_BUTTON = "IDS_COMMON_PLOTS_BUTTON";
    static final String OUTPUT_BUTTON = "IDS_COMMON_OUTPUT_BUTTON";
    
    // Data model using to seed some attributes
    DialogDataModel mGatingDialogModel;        
    
    // Arrow buttons
    private ArrowButton mProxListArrow;
    /**
     * Each arrow registers the source list as its right-hand end and one target list as its
     * left-hand end, so a single button moves variables between that pair in either direction.
     */
    private ArrowButton mRowsListArrow;
    private ArrowButton mColumnsListArrow;
    private ArrowButton mWeightsListArrow;

    // Variable Lists
    private SrcVariableList mSrcVarList;
    /**
     * The proximities, rows and columns lists have this dialog registered on their models, so
     * every add or remove re-runs the OK/Paste rule. The weights list has no such listener.
     */
    private TargetVariableList mProxVarList;
    private TargetVariableList mRowsVarList;
    private TargetVariableList mColumnsVarList;
    private TargetVariableList mWeightsVarList;

    // Scroll Panes
    private JScrollPane mSrcScrollPane;
    /**
     * Each pane takes its preferred size from its list's minimum size, so the minimum sizes set in
     * initVars decide how tall the panes start.
     */
    private JScrollPane mProxListScrollPane;
    private JScrollPane mRowsListScrollPane;
    private JScrollPane mColumnsListScrollPane;
    private JScrollPane mWeightsListScrollPane;

    // Arrow Button Panels
    private ListTravArrowButtonFactory mListButton;
    
	
	/**
	 * Only the window title and position are set here. The lists and buttons stay null until init
	 * runs, so the listener methods, generateSyntax and setDefaults all depend on init having been
	 * called first.
	 */
	public ProximitiesInColumnsDlg(JFrame parent) {
		// Modality is not initially set.
        super(parent, false, MarketResearchResBundle.getDefaultResourceBundleName(), MarketResearchResBundle.getImageFolder());
        setTitle(getResString("IDS_PROXSCAL_PROXIMITIES_IN_COLUMNS_TITLE"));
        setLocationRelativeTo(getParent());
	}

    /**
     * OK/Paste rule: the proximities list must hold more than one variable, and the rows and
     * columns lists at least one each. For example, two proximities with one row and one column
     * enables the buttons, while a single proximity disables them. The same test is repeated in
     * intervalRemoved and contentsChanged, so all three must change together.
     */
    public void intervalAdded(ListDataEvent e) {
        enableOkPaste(mProxVarList.getModel().getSize() > 1 && mRowsVarList.getModel().getSize() > 0 && mColumnsVarList.getModel().getSize() > 0);
    }
    
    /**
     * Besides re-applying the OK/Paste rule, a removal from the proximities list prunes the plot
     * source selection stored under "SelectedList", so it never names a variable that has left the
     * list.
     */
    @SuppressWarnings("unchecked")
	public void intervalRemoved(ListDataEvent e) {
    	
        enableOkPaste(mProxVarList.getModel().getSize() > 1 && mRowsVarList.getModel().getSize() > 0 && mColumnsVarList.getModel().getSize() > 0);

    	// Only the proximities model matters here because "SelectedList" holds proximity variable
    	// names. Removals from the rows or columns list only update the button state.
    	if ( e.getSource() == mProxVarList.getModel() ) {
    		DialogDataModel valueDlgModel = this.getDialogDataModel();
    		Object[] lSelectedList = valueDlgModel.getArray("SelectedList");
    		// A null array means no plot selection has been stored yet, so there is nothing to
    		// prune.
    		if (lSelectedList != null) {
    			ArrayList<String> lVariableNames = new ArrayList<String>();
    			VarListModel lProxVarListModel = mProxVarList.getModel();
    			// Snapshot the names still in the proximities list after the removal; matching
    			// below is done by name.
    			for (int i = 0, n = lProxVarListModel.getSize(); i < n; i++)
    				lVariableNames.add(lProxVarListModel.getElementAt(i).getName()); // Get the current variables
    			
    			// Remove previously selected variables which aren't in the new list
    			ArrayList<String> lSelectedItems = new ArrayList<String>();
    			// This keeps the original order of "SelectedList". For example, a selection of [a,
    			// b, c] with proximities now [a, c] becomes [a, c].
    			for (Object lItem : lSelectedList) {
    				if (lVariableNames.contains(lItem.toString()))
    					lSelectedItems.add((String)lItem);
    			}
       		
    			// Now save the list
        		String[] lSelectionArray = new String[lSelectedItems.size()];
        		// The pruned array is written back even when nothing was dropped, replacing the
        		// stored one.
        		valueDlgModel.putArray("SelectedList", lSelectedItems.toArray(lSelectionArray));
        		
    			// Clear the options if none are selected
    			if (lSelectionArray.length == 0) {
    				// With no selected source left, the source-specific plot checkboxes are
    				// cleared to null, the all-sources radio button is set true and the
    				// select-sources radio button is cleared, so the plots settings fall back to
    				// all sources.
    				valueDlgModel.putBoolean("IDS_PROXSCAL_PLOTS_COMMON_SPACE_CHECKBOX", null);
    				valueDlgModel.putBoolean("IDS_PROXSCAL_PLOTS_ORIGINAL_CHECKBOX", null);
    				valueDlgModel.putBoolean("IDS_PROXSCAL_PLOTS_TRANSFORMED_PROXIMITIES_CHECKBOX", null);
    				valueDlgModel.putBoolean("IDS_PROXSCAL_PLOTS_ALL_SOURCES_RADIOBUTTON", true);
    				valueDlgModel.putBoolean("IDS_PROXSCAL_PLOTS_SELECT_SOURCES_RADIOBUTTON", null);
    			}
    		}
    	}
    }
    
    @Override
    public void contentsChanged(ListDataEvent e) {
        // Same OK/Paste rule as intervalAdded, for in-place changes to a list model.
        enableOkPaste(mProxVarList.getModel().getSize() > 1 && mRowsVarList.getModel().getSize() > 0 && mColumnsVarList.getModel().getSize() > 0);
    }
    
    /**
     * reAssign all components to default state.
     */
    public void reset() {
        // setDefaults runs after the base reset, so its emptied lists, disabled OK/Paste and
        // source focus are the final state.
        super.reset();
        setDefaults();
    }
   
    @Override
    public String generateSyntax() {
        // Assembles the command in a fixed order: VARIABLES with the proximities, TABLE rows BY
        // columns, optional WEIGHTS, then the shared initial, CONDITION, transformation,
        // PROXIMITIES, model, restriction, acceleration, criteria, print, outfile and plots parts,
        // and finally the terminator. All subdialog choices are read from the same dialog data
        // model.
        final DialogDataModel lDlgModel = getDialogDataModel();
        StringBuffer lSyntax = SyntaxUtil.startSyntax();

        lSyntax.append(SyntaxUtil.getMainCommand("PROXSCAL"));

        // Generate P1 Syntax.
        String lVarNames = mProxVarList.getVariablesStringList();
        // The proximities variables form the VARIABLES parameter, ended with a line break.
        lSyntax.append(SyntaxUtil.getMainCommandParamters("VARIABLES=")).append(lVarNames).append("\n");
        lVarNames = mRowsVarList.getVariablesStringList();
        // The single rows variable is the TABLE value. The columns variable is appended right
        // after it, joined by " BY ", followed by a line break.
        lSyntax.append(SyntaxUtil.getSingleValueSubCommand("TABLE", lVarNames, false));
        lVarNames = mColumnsVarList.getVariablesStringList();
        lSyntax.append(" BY ").append(lVarNames);
        lSyntax.append("\n");

        lVarNames = mWeightsVarList.getVariablesStringList();
        // WEIGHTS is written only when the weights list gives a non-null, non-empty string, so an
        // empty weights list leaves the subcommand out.
        if (lVarNames != null && !lVarNames.equals("")) {
            lSyntax.append(SyntaxUtil.getSingleValueSubCommand("WEIGHTS", lVarNames));
        }

        // Generate Initial Syntax. Use common methods.
        lSyntax.append(ProximitiesUtils.generateInitialSyntax(lDlgModel));

        // Conditionality.
        Boolean flag = lDlgModel.getBoolean("IDS_PROXSCAL_ALL_SRC_SIMUL");
        // Only an explicit true for all sources simultaneously gives UNCONDITIONAL. A null or
        // false value falls to MATRIX.
        if (flag != null && flag) {
            lSyntax.append(SyntaxUtil.getSingleValueSubCommand("CONDITION", "UNCONDITIONAL"));
        } else {
            lSyntax.append(SyntaxUtil.getSingleValueSubCommand("CONDITION", "MATRIX"));
        }

        // Transformation.
        lSyntax.append(ProximitiesUtils.generateTransformationSyntax(lDlgModel));

        // Type of Proximities.
        flag = lDlgModel.getBoolean("IDS_PROXSCAL_SIMILARITIES");
        // Only an explicit true for similarities gives SIMILARITIES. A null or false value
        // defaults to DISSIMILARITIES.
        if (flag != null && flag) {
            lSyntax.append(SyntaxUtil.getSingleValueSubCommand("PROXIMITIES", "SIMILARITIES"));
        } else {
            lSyntax.append(SyntaxUtil.getSingleValueSubCommand("PROXIMITIES", "DISSIMILARITIES"));
        }

        // Generate Models by subdialog syntax.
        lSyntax.append(ProximitiesUtils.generateModelSyntax(lDlgModel));
        // Generate Restrictions by subdialog syntax.
        lSyntax.append(ProximitiesUtils.generateRestrictionSyntax(lDlgModel));
        // Algorithms:
        ProximitiesUtils.appendAccelerationSyntax(lSyntax, lDlgModel);

        // Generate Criteria by subdialog syntax.
        lSyntax.append(ProximitiesUtils.generateCriteriaSyntax(lDlgModel));
        // Generate Printing by subdialog syntax.
        lSyntax.append(ProximitiesUtils.generatePrintSyntax(lDlgModel));
        // Generate Print Data by subdialog syntax.
        lSyntax.append(ProximitiesUtils.generateOutfileSyntax(lDlgModel));
        // Generate Plots by subdialog syntax.
        lSyntax.append(ProximitiesUtils.generatePlotsSyntax(lDlgModel));
        
        // The command is terminated before the per-attributes syntax is added, so that text
        // follows the PROXSCAL command rather than sitting inside it.
        lSyntax.append(SyntaxUtil.terminateSyntax());
        lSyntax.append(ProximitiesUtils.generatePerAttributesSyntax());

        return lSyntax.toString();
    }

    @Override
    public String getDialogHelpID() {
        // Help topic identifier for this dialog.
        return "idh_prxc";
    }

    @Override
    public String getIActionKey() {
        // This key differs from "analyze_scale_mult_proxscal", the key whose persistent state
        // initVars loads into mGatingDialogModel.
        return "analyze_scale_mult_matr_prox_in_cols";
    }

    /**
     * Validate dialog.
     *
     * @return true, if is the data is valid in this portion of the dialog.
     */
    @Override
    public boolean okPastePressed() {
        // ensure the weights var list has the same # of items as the prox var list
        if ((mWeightsVarList.getModel().getSize() > 0) && (mWeightsVarList.getModel().getSize() != mProxVarList.getModel().getSize())) {
            // Weights are optional, but once any are given their count must equal the proximities
            // count. For example, three proximities with two weights shows the warning and returns
            // false. An empty weights list passes this check.
            SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_PROXSCAL_WEIGHTS_VAR_WARNING"), VersionInfo.getAppVersionString());
            return false;
        }

        // Ensure custom file dimension #'s match if entered.
        DialogDataModel lDdm = getDialogDataModel(); // Retrieve dlgDataModel once here.
        // With the custom option set, the dimension count in MAX_TEXT must equal the number of
        // entries in SELECTED_FILE. A null MAX_TEXT counts as "2" and a null array counts as 0, so
        // "3" with two entries, or a null MAX_TEXT with no entries, fails. A non-numeric MAX_TEXT
        // makes Integer.parseInt throw NumberFormatException.
        Boolean flag = lDdm.getBoolean("IDS_PROXSCAL_CUSTOM");
        if (flag != null && flag) {
            String lMaxStr = lDdm.getString("MAX_TEXT");
            Object[] ids = lDdm.getArray("SELECTED_FILE");
            int size2 = (ids == null ? 0 : ids.length);
            if (Integer.parseInt(lMaxStr == null ? "2" : lMaxStr) != size2) {
                SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_DIMENSION_MATCH_WARNING"), VersionInfo.getAppVersionString());
                return false;
            }
        }

        // If few constraints selected, have to match restriction dim.
        flag = lDdm.getBoolean("IDS_PROXSCAL_RESTRICTION_SOME_COORDINATES_RADIOBUTTON");
        // With some coordinates restricted, the "targetIdentifier" count must match MAX_TEXT,
        // which again defaults to "2". Unlike the check above, a null array skips the test instead
        // of counting as 0.
        if (flag != null && flag) {
            Object[] ids = lDdm.getArray("targetIdentifier");
            if (ids != null) {
                int size2 = ids.length;
                String lMaxStr = lDdm.getString("MAX_TEXT");
                if (Integer.parseInt(lMaxStr == null ? "2" : lMaxStr) != size2) {
                    SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_DIMENSION_MATCH_WARNING"), VersionInfo.getAppVersionString());
                    return false;
                }
            }
        }

        // The base class is reached only after every check above has passed.
        return super.okPastePressed();
    }

    @Override
    protected void loadDialogState() {
        // The first source variable is selected again after stored state is restored.
        super.loadDialogState();
        mSrcVarList.setSelectedIndex(0);
    }

    /**
     * Validate dialog data model.
     *
     * @param aBoolean the a boolean
     * @return true, if successful
     */
    @SuppressWarnings("unchecked")
	@Override
    protected boolean validateDialogDataModel(boolean aBoolean) {
        // The base result is not used; this method returns true once pruning is done.
        super.validateDialogDataModel(aBoolean);
        final DialogDataModel lDlgModel = getDialogDataModel();
        // First validate the subdialogs.
        ProximitiesUtils.validateRestrictionSubDialogModel(lDlgModel);
        // The restrictions and options parts of the model are checked through the shared utilities
        // before the selection is pruned.
        ProximitiesUtils.validateOptionsSubDialogModel(lDlgModel);

        // If we have a PROX_VAR_LIST and a SelectedList, remove any items from the
        // SelectedList that are not in the PROX_VAR_LIST
        ISpssVariable[] lProxList = lDlgModel.getVarArray(PROX_VAR_LIST);
        // Pruning here compares against the stored proximities list and runs only when both arrays
        // exist.
        Object[] lSelectedList = lDlgModel.getArray("SelectedList");
        if (lProxList != null && lSelectedList != null) {
        	// "SelectedList" is an array of String objects
        	ArrayList<String> lSelectedNames = new ArrayList<String>();
        	LocallyUniqueId lSheetId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
            DataMgr.getDataMgr().getDataSource(lSheetId);

            // For each of the selected var names, add only the ones found in the ProxList
            for (ISpssVariable lVariable : lProxList) {
        		// The outer loop runs over the proximities list, so the result follows that list's
        		// order rather than the selection's. For example, proximities [x, y] with
        		// selection [y, x] gives [x, y].
        		for (Object i : lSelectedList)
        			if (i.equals(lVariable.getName()))
        				lSelectedNames.add((String)i);
        	}
           
            // Replace the selected list with the contents, if any
            lDlgModel.putArray("SelectedList", lSelectedNames.toArray(new String[lSelectedNames.size()]));
        }
        
        // Always true, whatever the base validation or the pruning found.
        return true;
    }

    /**
     * Initialize dialog only when first made visible.
     */
    protected void init() {
        // The base init runs first, then the component and layout steps of this dialog.
        super.init();

        // initVars must come first, because setupViewPanel and setFocusTraversalPolicy read the
        // lists, arrows and list-button factory it creates.
        initVars();
        setupViewPanel(getViewPanel());
        setFocusTraversalPolicy();
        // The window is packed last, once all components are in place, so it sizes to the finished
        // layout.
        pack();
    }

    /**
     * Add this method to allow super classes to override or add additional initialization.
     */
    protected void initVars() {
        // Get the gating field
        mGatingDialogModel = new DialogDataModel();
        // Settings for the separate PROXSCAL gating dialog are loaded under its own key. If its
        // multiple-sources flag was never stored, defaults are seeded: multiple matrix sources and
        // data-are-proximities on, the other two options off, and source list index 1.
        ProcedureDlgMgr.getMgr().loadPersistentState("analyze_scale_mult_proxscal", mGatingDialogModel);
        
        // Base state to permanent state if not initialized
        if (mGatingDialogModel.getBoolean("IDS_PROXSCAL_MULTIPLE_MATRIX_SOURCES") == null) {
            mGatingDialogModel.putBoolean("IDS_PROXSCAL_ONE_MATRIX_SOURCE", false);
            mGatingDialogModel.putBoolean("IDS_PROXSCAL_MULTIPLE_MATRIX_SOURCES", true);
            mGatingDialogModel.putBoolean("IDS_PROXSCAL_DATA_ARE_PROXIMITIES", true);
            mGatingDialogModel.putBoolean("IDS_PROXSCAL_CREATE_PROXIMITIES_FROM_DATA", false);
            mGatingDialogModel.putInteger("MULTIPLE_SOURCE_LIST_INDEX", 1);
        }
        // One filter instance is shared by the source list and all four target lists, so every
        // list accepts the same kind of variable.
        SpssVarFilter numericFilter;
        
        /************** Source Variable List ********************/
        mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal); // Operation to indicate move performed on Source Variable list
        
        // Add Filter for Numeric type variables
        numericFilter = new SpssVarFilter(8, false);
        // The filter is added before loadFromActiveDataset, so the source list is filled from the
        // active dataset with the filter already in place.
        mSrcVarList.addVarFilter(numericFilter);
        mSrcVarList.loadFromActiveDataset();

        mSrcScrollPane = new JScrollPane(mSrcVarList);
        // The source pane starts at the list's minimum size. GridBag weights in setupViewPanel let
        // it grow.
        mSrcScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
        mSrcVarList.setSelectedIndex(0);

        // New Proximities Variable Target List (Expecting at least two).
        mProxVarList = new TargetVariableList();
        // The list is now watched by intervalAdded, intervalRemoved and contentsChanged.
        mProxVarList.getModel().addListDataListener(this);
        mProxVarList.setIdentifier(PROX_VAR_LIST);
        mProxVarList.addVarFilter(numericFilter);

        mProxListScrollPane = new JScrollPane(mProxVarList);
        // Minimum height is two cells plus two pixels, showing the two-variable minimum. For
        // example, a 16-pixel cell height gives 34 pixels.
        mProxVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mProxVarList.getFixedCellHeight() * 2 + 2));
        mProxListScrollPane.setPreferredSize(mProxVarList.getMinimumSize());
                
        // New Rows Variable Target List (single variable).
        mRowsVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        // Rows is a single-item list, which matches the OK/Paste rule needing exactly one rows
        // variable before the buttons enable.
        mRowsVarList.getModel().addListDataListener(this);
        mRowsVarList.setIdentifier(ROWS_VAR_LIST);
        mRowsVarList.addVarFilter(numericFilter);

        // Scrollable list pane
        mRowsListScrollPane = new JScrollPane(mRowsVarList);
    	// For single-item lists only the pane's preferred size is set here, from the list's own
    	// minimum size.
    	mRowsListScrollPane.setPreferredSize(mRowsVarList.getMinimumSize());

    	// Scroll bars are disabled because the pane only ever shows one item.
    	mRowsListScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
    	mRowsListScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

        // New Columns Variable Target List (single variable).
        mColumnsVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
        // The columns list is built like the rows list: single item, listened to and filtered.
        mColumnsVarList.getModel().addListDataListener(this);
        mColumnsVarList.setIdentifier(COLS_VAR_LIST);
        mColumnsVarList.addVarFilter(numericFilter);

        // Scrollable list pane
        mColumnsListScrollPane = new JScrollPane(mColumnsVarList);
    	mColumnsListScrollPane.setPreferredSize(mColumnsVarList.getMinimumSize());

    	mColumnsListScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
    	mColumnsListScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        
        // New Weights Variable Target List
        mWeightsVarList = new TargetVariableList();
        // No list-data listener is added, so adding or removing weights never changes OK/Paste.
        // Weights are checked only in okPastePressed.
        mWeightsVarList.setIdentifier(WEIGHTS_VAR_LIST);
        mWeightsVarList.addVarFilter(numericFilter);

        mWeightsListScrollPane = new JScrollPane(mWeightsVarList);
        // Same two-row minimum sizing as the proximities list.
        mWeightsVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mWeightsVarList.getFixedCellHeight() * 2 + 2));
        mWeightsListScrollPane.setPreferredSize(mWeightsVarList.getMinimumSize());
 
        // Now create the associated arrow buttons
        mProxListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        // The proximities arrow is registered like the other three: the source list on the right,
        // its target on the left.
        mProxListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mProxListArrow.registerVariableList(mProxVarList, SpssArrowButton.ButtonOrientation.left);

        mRowsListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mRowsListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mRowsListArrow.registerVariableList(mRowsVarList, SpssArrowButton.ButtonOrientation.left);

        mColumnsListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mColumnsListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mColumnsListArrow.registerVariableList(mColumnsVarList, SpssArrowButton.ButtonOrientation.left);

        mWeightsListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mWeightsListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mWeightsListArrow.registerVariableList(mWeightsVarList, SpssArrowButton.ButtonOrientation.left);

        // Up/down reorder buttons are created for the weights list only. Their panel is placed
        // beside that list in setupViewPanel and their buttons join the focus order.
        mListButton = new ListTravArrowButtonFactory(mWeightsVarList, false); // Add the up and down arrow buttons        
    }

    /**
     * Set default conditions for controls in this dialog.
     */
    protected void setDefaults() {
        // Reloads the source list from the active dataset and empties every target list.
        mSrcVarList.loadFromActiveDataset();
        mProxVarList.removeAll();
        mRowsVarList.removeAll();
        mColumnsVarList.removeAll();
        mWeightsVarList.removeAll();
        // OK/Paste is disabled explicitly rather than left to list events, since with empty lists
        // the rule would fail anyway.
        enableOkPaste(false);
        mSrcVarList.setSelectedIndex(0);
        // Focus goes back to the source list with its first entry selected.
        mSrcVarList.requestFocus();
    }

    /**
     * Overrides the procedure dialog method to add the custom Procedure subdialogs option button to the panel.
     */
    protected JPanel setupOptionsButtonPanel() {
        // Let the base class run, then override the button list with the additional subdialog buttons
        JPanel lOptionsButtonPanel = super.setupOptionsButtonPanel();

        // Add the subdialog buttons.
        ToggleButtonAction lModelAction = new ToggleButtonAction(MODEL_BUTTON) {
            // Each action opens a new instance of its subdialog. The buttons are added in the
            // order model, restrictions, options, plots, output, which is also their focus order.
            public void actionPerformed(ActionEvent e) {
                runModelSubDlg();
            }
        };
        JButton lModelPropBtn = new JButton(lModelAction);
        // addOptionsPanelButton puts the button on the panel returned by the base class.
        addOptionsPanelButton(lOptionsButtonPanel, lModelPropBtn);

        ToggleButtonAction lRestrictionsAction = new ToggleButtonAction(RESTRICTIONS_BUTTON) {
            public void actionPerformed(ActionEvent e) {
                runRestrictionsSubDlg();
            }
        };
        JButton lRestrictionsBtn = new JButton(lRestrictionsAction);
        addOptionsPanelButton(lOptionsButtonPanel, lRestrictionsBtn);

        ToggleButtonAction lOptionsAction = new ToggleButtonAction(OPTIONS_BUTTON) {
            public void actionPerformed(ActionEvent e) {
                runOptionsSubDlg();
            }
        };
        JButton lOptionsBtn = new JButton(lOptionsAction);
        addOptionsPanelButton(lOptionsButtonPanel, lOptionsBtn);

        ToggleButtonAction lPlotsAction = new ToggleButtonAction(PLOTS_BUTTON) {
            public void actionPerformed(ActionEvent e) {
                runPlotsSubDlg();
            }
        };
        JButton lPlotsBtn = new JButton(lPlotsAction);
        addOptionsPanelButton(lOptionsButtonPanel, lPlotsBtn);

        ToggleButtonAction lOutputAction = new ToggleButtonAction(OUTPUT_BUTTON) {
            public void actionPerformed(ActionEvent e) {
                runOutputSubDlg();
            }
        };
        JButton lOutputBtn = new JButton(lOutputAction);
        addOptionsPanelButton(lOptionsButtonPanel, lOutputBtn);

        return lOptionsButtonPanel;
    }
    
    /**
     * Create the Focus Traversal policy.
     */
    private void setFocusTraversalPolicy() {
        // Focus order is: source list, the four arrows, the four target lists, the weights up/down
        // buttons, the options-panel buttons, then the command buttons.
        Vector<Object> v = new Vector<Object>();

        // Add trav objects in order....
        v.add(mSrcVarList);
        v.add(mProxListArrow);
        v.add(mRowsListArrow);
        v.add(mColumnsListArrow);
        v.add(mWeightsListArrow);
        v.add(mProxVarList);
        v.add(mRowsVarList);
        v.add(mColumnsVarList);
        v.add(mWeightsVarList);
        v.add(mListButton.getUpArrowButton());
        v.add(mListButton.getDownArrowButton());
        // From the options panel only JButton instances are taken. From the command panel every
        // component is added.
        int lCompCount = mOptionButtonPanel.getComponentCount();
        for (int ii = 0; ii < lCompCount; ii++) {
            if (mOptionButtonPanel.getComponent(ii) instanceof JButton)
                v.add(mOptionButtonPanel.getComponent(ii));
        }
        lCompCount = mCmdButtonPanel.getComponentCount();
        for (int jj = 0; jj < lCompCount; jj++) {
            v.add(mCmdButtonPanel.getComponent(jj));
        }

        // The factory is passed along with the order list so the policy can handle the up/down
        // arrow buttons.
        ListFocusTraversalPolicy policy = new ListFocusTraversalPolicy(
                new ListTravArrowButtonFactory[]{mListButton}, v, false);
        setFocusTraversalPolicy(policy);
    }
    
    /**
     * Layout for View panel.
     *
     * @param aViewPanel the view panel
     */
    private void setupViewPanel(JPanel aViewPanel) {
        // Each label is tied to its list with setLabelFor, which links the label to that list for
        // accessibility and mnemonics.
        JLabel lProxListLabel = DialogUtil.createLabel(this, "IDS_PROXSCAL_PROXIMITIES");
        lProxListLabel.setLabelFor(mProxVarList);
        JLabel lRowsListLabel = DialogUtil.createLabel(this, "IDS_PROXSCAL_ROWS");
        lRowsListLabel.setLabelFor(mRowsVarList);
        JLabel lColumnsListLabel = DialogUtil.createLabel(this, "IDS_PROXSCAL_COLUMNS");
        lColumnsListLabel.setLabelFor(mColumnsVarList);
        JLabel lWeightsLabel = DialogUtil.createLabel(this, "IDS_PROXSCAL_WEIGHTS");
        lWeightsLabel.setLabelFor(mWeightsVarList);

        JPanel lArrowPanel = mListButton.getArrowButtonPanel();

        // The layout uses a shared GridBagConstraints: column 0 holds the source list, column 1
        // the arrows, column 2 the labels and target lists, and column 3 the up/down panel.
        // Weights and fill are reset before each add because the same object is reused.
        GridBagConstraints lGbc = new GridBagConstraints();
        lGbc.weightx = 1.0;
        lGbc.fill = GridBagConstraints.HORIZONTAL;

        // First Column
        JLabel lSrcLabel = DialogUtil.createLabel(this, "IDS_PROXSCAL_PROXIMITIES_IN_COLUMNS_SOURCE_LABEL");
        lSrcLabel.setLabelFor(mSrcVarList);
        DialogUtil.addUsingGBL(aViewPanel, lSrcLabel, lGbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
        lGbc.weighty = 1.0;
        lGbc.fill = GridBagConstraints.BOTH;
        Insets lArrowInsets = DialogUtil.getArrowButtonInsets();
        int lGroupGap = DialogUtil.getComponentGroupGap();
        Insets lLabelInsets = new Insets(0, lArrowInsets.left, 0, lArrowInsets.right); // Give the sides some breathing room
        // The source pane spans grid rows 1 to 9 with weight in both directions, so it stays as
        // tall as the whole target stack.
        DialogUtil.addUsingGBL(aViewPanel, mSrcScrollPane, lGbc, 0, 1, 1, 9, GridBagConstraints.FIRST_LINE_START, null);
        
        lGbc.weightx = 0.0;
        lGbc.weighty = 0.0;
        lGbc.fill = GridBagConstraints.NONE;
        // Rest of stack
        DialogUtil.addUsingGBL(aViewPanel, mProxListArrow, lGbc, 1, 1, 1, 1, GridBagConstraints.CENTER, lArrowInsets);
        lGbc.weightx = 1.0;
        lGbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(aViewPanel, lProxListLabel, lGbc, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

        lGbc.weighty = 1.0;
        lGbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(aViewPanel, mProxListScrollPane, lGbc, 2, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

        lGbc.weightx = 0.0;
        lGbc.weighty = 0.0;
        lGbc.fill = GridBagConstraints.NONE;
        // The rows arrow spans rows 2 and 3 and is anchored at PAGE_END, so it lines up with the
        // rows list below its label rather than with the label itself.
        DialogUtil.addUsingGBL(aViewPanel, mRowsListArrow, lGbc, 1, 2, 1, 2, GridBagConstraints.PAGE_END, lLabelInsets);
        lGbc.weightx = 1.0;
        lGbc.fill = GridBagConstraints.HORIZONTAL;
        // A top inset of the group gap separates each target group from the one above it.
        Insets lRowsColListLabel = new Insets(lGroupGap, 0, 0, 0);
        DialogUtil.addUsingGBL(aViewPanel, lRowsListLabel, lGbc, 2, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, lRowsColListLabel);
        DialogUtil.addUsingGBL(aViewPanel, mRowsListScrollPane, lGbc, 2, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

        lGbc.weightx = 0.0;
        lGbc.weighty = 0.0;
        lGbc.fill = GridBagConstraints.NONE;
        // The columns arrow uses the same two-row, PAGE_END placement as the rows arrow, in rows 4
        // and 5.
        DialogUtil.addUsingGBL(aViewPanel, mColumnsListArrow, lGbc, 1, 4, 1, 2, GridBagConstraints.PAGE_END, lLabelInsets);
        lGbc.weightx = 1.0;
        lGbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(aViewPanel, lColumnsListLabel, lGbc, 2, 4, 1, 1, GridBagConstraints.FIRST_LINE_START, lRowsColListLabel);
        DialogUtil.addUsingGBL(aViewPanel, mColumnsListScrollPane, lGbc, 2, 5, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

        lGbc.weightx = 0.0;
        lGbc.weighty = 0.0;
        lGbc.fill = GridBagConstraints.NONE;
        // The weights arrow shares row 9 with the weights pane, and its label sits in row 8.
        DialogUtil.addUsingGBL(aViewPanel, mWeightsListArrow, lGbc, 1, 9, 1, 1, GridBagConstraints.CENTER, lArrowInsets);
        lGbc.weightx = 1.0;
        lGbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(aViewPanel, lWeightsLabel, lGbc, 2, 8, 1, 1, GridBagConstraints.FIRST_LINE_START, lRowsColListLabel);
        lGbc.weighty = 1.0;
        lGbc.fill = GridBagConstraints.BOTH;
        // The weights pane gets vertical weight, so it grows along with the source pane.
        DialogUtil.addUsingGBL(aViewPanel, mWeightsListScrollPane, lGbc, 2, 9, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

        // Put the up/down arrow panel in the last column
        lGbc.weightx = 0.0;
        lGbc.weighty = 0.0;
        lGbc.fill = GridBagConstraints.NONE;
        // The up/down panel sits in column 3 of row 9, next to the weights pane it controls.
        DialogUtil.addUsingGBL(aViewPanel, lArrowPanel, lGbc, 3, 9, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
    }

    private void runModelSubDlg() {
        // Every subdialog is built with this dialog as owner and handed to runSubDialog; its
        // settings flow back through the shared dialog data model.
        ProximitiesModel lDlg = new ProximitiesModel(this); // Use common Dlg method
        runSubDialog(lDlg);
    }

    private void runRestrictionsSubDlg() {
        // Restrictions and plots are also given a title from resources and a true flag.
        ProximitiesRestrictions lDlg = new ProximitiesRestrictions(this, getResString("IDS_PROXSCAL_RESTRICTION_TITLE"), true);
        runSubDialog(lDlg);
    }

    private void runPlotsSubDlg() {
        // The plots subdialog edits the "SelectedList" and plot flags that intervalRemoved and
        // validateDialogDataModel prune.
        ProximitiesPlots2 lDlg = new ProximitiesPlots2(this, getResString("IDS_PROXSCAL_PLOTS_DIALOG_TITLE"), true);
        runSubDialog(lDlg);
    }

    private void runOutputSubDlg() {
        // The output and options subdialogs take only the owner dialog.
        ProximitiesOutput lDlg = new ProximitiesOutput(this);
        runSubDialog(lDlg);
    }

    private void runOptionsSubDlg() {
        // Options settings are later checked by ProximitiesUtils.validateOptionsSubDialogModel.
        ProximitiesOptions lDlg = new ProximitiesOptions(this);
        runSubDialog(lDlg);
    }
}
