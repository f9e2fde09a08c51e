package com.qualara.java_client.ui.dialogs.validatedata.validate_data;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.IVarFilter;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;

import info.clearthought.layout.TableLayout;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * The <code>VariablesTab</code> class provides the User Interface for capturing
 * user choices for the analysis and case identifier variables of the Validate Data dialog.
 *
 */
public class VariablesTab extends BaseProcedureTab implements ListDataListener
{

// ----------------------------------------------------------------------------

	private List<String> mModelVarNames = new ArrayList<String>();

	private final static String SRC_VAR_LIST = "ValidateDlgSrcVarList"; //$NON-NLS-1$
    private final static String ANALYSIS_TARGET_VAR_LIST = "ValidateDlgAnalysisTargetVarList"; //$NON-NLS-1$
    private final static String IDENTIFIER_VAR_LIST = "ValidateDlgIdentifierTargetVarList"; //$NON-NLS-1$
	
    private SrcVariableList mSrcVarList;
    private TargetVariableList mAnalysisTargetVarList;
    private TargetVariableList mCaseIdTargetVarList;
    private ArrowButton mAnalysisArrowButton;
    private ArrowButton mCaseIdArrowButton;
	
    // Lower-case names of the data source variables available to the procedure
    private Set<String> mVarNames = new HashSet<String>();
		
// ----------------------------------------------------------------------------

	/**
	 * This constructor just calls the base class constructor.
	 * @param parent	the dialog that contains the tab
	 */
	public VariablesTab(BaseTabbedDialog parent)
	{
		// call super constructor to initialize the tab
		super(parent, true);
	}

    public void intervalAdded(ListDataEvent e)
    {
        doEnableBasicChecksTab(e);
    	return;
    }

    public void intervalRemoved(ListDataEvent e)
    {
        // if target list items were removed, the keyed rules map must be
        // cleaned up appropriately for the single-variable checks tab
        if (e.getSource() == mAnalysisTargetVarList.getModel())
        {
            Map rulesMap = ((ValidateDataDlg)mParent).getSingleVarRulesTab().getRulesSelectionMap();
            if (rulesMap.size() > 0)
            {
                List selectedRulesList = new ArrayList();
                // get a list of the remaining target vaiables
                VarListModel listModel = mAnalysisTargetVarList.getModel();
                int nVars = listModel.getSize();
                if (nVars > 0)
                {
                    for (int i = 0; i < nVars; i++)
                    {
                        selectedRulesList.add(listModel.getElementAt(i));
                    }
                }
                // clean up the now-stale structures in the rules selection map
                Set keySet = rulesMap.keySet();
                Iterator it = keySet.iterator();
                ISpssVariable var;
                while (it.hasNext())
                {
                    var = (ISpssVariable)it.next();
                    // Entries for variables no longer in the analysis list are emptied rather than
                    // removed, so the key stays in the map with an empty rule set; removing keys
                    // here would also break the key set iterator.
                    if (!selectedRulesList.contains(var))
                    {
                        ((Set)rulesMap.get(var)).clear();
                    }
                }
            }
        }
        // The basic checks tab is refreshed after the rules map is cleaned, so it sees the list
        // state after the removal.
        doEnableBasicChecksTab(e);
    }

    public void doEnableBasicChecksTab(ListDataEvent e)
    {
        if (e.getSource() == mAnalysisTargetVarList.getModel())
        {
            ((ValidateDataDlg)mParent).getBasicChecksTab().enableControls();
        }
        if (e.getSource() == mCaseIdTargetVarList.getModel())
        {
            // The flags on the basic checks tab are enabled only while at least one case
            // identifier variable is selected; an empty id list disables them.
            boolean bHasIds = mCaseIdTargetVarList.getModel().getSize() > 0;
            ((ValidateDataDlg)mParent).getBasicChecksTab().enableFlags(bHasIds);
        }
    }

	public void contentsChanged(ListDataEvent e) {
    	return;
    }

    /**
     * Generates the syntax command
     * 
     */
	public String generateSyntax()
	{
		StringBuffer syntaxCommand = new StringBuffer();
		
		// The command always starts with a newline and the main command; the VARIABLES and ID
		// parts are each left out when their list is empty, so two empty lists yield just the
		// command. For analysis variables a, b and id c the parameters read "a b" after VARIABLES=
		// and " ID=c".
		syntaxCommand.append("\n" + SyntaxUtil.getMainCommand("VALIDATEDATA")); //$NON-NLS-1$
				
		// Construct the analysis variables list
		VarListModel listModel = mAnalysisTargetVarList.getModel();
		int nVars = listModel.getSize();
		if (nVars > 0)
		{
	        syntaxCommand.append(SyntaxUtil.getMainCommandParamters("VARIABLES=")); //$NON-NLS-1$
			// write loop
			for (int i = 0; i < nVars; i++)
			{
				if (i > 0)
					syntaxCommand.append(" "); //$NON-NLS-1$

				syntaxCommand.append(listModel.getElementAt(i).getName());
			}
		}

		// Construct the id variable list
		listModel = mCaseIdTargetVarList.getModel();
		nVars = listModel.getSize();
		if (nVars > 0)
		{
		    // ID is appended with a leading space to separate it from the preceding text rather
		    // than through the main-command parameter helper used for VARIABLES.
		    syntaxCommand.append(" ID="); //$NON-NLS-1$
			// write loop
			for (int i = 0; i < nVars; i++)
			{
				if (i > 0)
					syntaxCommand.append(" "); //$NON-NLS-1$

				syntaxCommand.append(listModel.getElementAt(i).getName());
			}
		}

		return syntaxCommand.toString();
	}

    /**
     * Checks if the given string is a variable name in the data source
     * @param varName A String containing the variable name
     * @return True if the string matches a name in the source list
     */
    public boolean isNameInDataSource(String varName) {
        // inspect the identifiers list
        return mVarNames.contains(varName.toLowerCase() );
    }

    /**
     * Checks if the model has categorical variables
     * @return True if the is a categorical variable in the target list
     */
    public boolean isCatVarsPresent()
    {
        boolean bCatVars = false;
		VarListModel listModel = mAnalysisTargetVarList.getModel();
		int nVars = listModel.getSize();
		if (nVars > 0)
		{
			ISpssVariable var;
			MeasurementLevel measurementLevel;
			// loop to check each variable in list
			for (int i = 0; i < nVars; i++)
			{
				var = listModel.getElementAt(i);
				measurementLevel = var.getMeasurementLevel();
				// Ordinal and nominal count as categorical; this must stay in step with
				// getCatVarsList, which uses the same test.
				if(measurementLevel.equals(MeasurementLevel.ordinal) 
						|| measurementLevel.equals(MeasurementLevel.nominal))
				{
					bCatVars = true;
					break;
				}
			}
		}
		return bCatVars;

    }

    /**
     * Checks if the model has scale variables
     * @return True if the is a scale variable in the target list
     */
    public boolean isScaleVarsPresent()
    {
        boolean bScaleVars = false;
		VarListModel listModel = mAnalysisTargetVarList.getModel();
		int nVars = listModel.getSize();
		if (nVars > 0)
		{
			ISpssVariable var;
			MeasurementLevel measurementLevel;
			// loop to construct the list
			for (int i = 0; i < nVars; i++)
			{
				var = listModel.getElementAt(i);
				measurementLevel = var.getMeasurementLevel();
				// Variables with an unknown measurement level are grouped with scale variables,
				// both here and in getScaleVarsList.
				if(measurementLevel.equals(MeasurementLevel.scale) 
						|| measurementLevel.equals(MeasurementLevel.unknown))
				{
					bScaleVars = true;
					break;
				}
			}
		}
		return bScaleVars;
    }

    /**
     * Gets the list of all variables
     * @return A list of all variables
     */
    public List<ISpssVariable> getAllVars()
    {
        // The result is the source list followed by the analysis list and then the case id list,
        // each in display order.
        List<ISpssVariable> allVarList = new ArrayList<ISpssVariable>();
        // get all variables
		VarListModel listModel = mSrcVarList.getModel();
		int nVars = listModel.getSize();
		if (nVars > 0)
		{
			// build the list
			for (int i = 0; i < nVars; i++)
			{
				allVarList.add(listModel.getElementAt(i));
			}
		}
		// now get the analysis variables
		listModel = mAnalysisTargetVarList.getModel();
		nVars = listModel.getSize();
		if (nVars > 0)
		{
			// build the list
			for (int i = 0; i < nVars; i++)
			{
				allVarList.add(listModel.getElementAt(i));
			}
		}
		// now get the id variables
		listModel = mCaseIdTargetVarList.getModel();
		nVars = listModel.getSize();
		if (nVars > 0)
		{
			// build the list
			for (int i = 0; i < nVars; i++)
			{
				allVarList.add(listModel.getElementAt(i));
			}
		}
        return allVarList;
    }
    
    /**
     * Gets the set of all variable names
     * @return A set of lower-case variable names
     */
    public Set<String> getVarNames()
    {
    	// This returns the live set, not a copy, and pruneSourceList clears and refills it.
    	return mVarNames;
    }


    /**
     * Gets the list of categorical variables
     * @return A list of categorical variables
     */
    public List<ISpssVariable> getCatVarsList()
    {
        List<ISpssVariable> catVarList = new ArrayList<ISpssVariable>();
        // get a list of the target vaiables
		VarListModel listModel = mAnalysisTargetVarList.getModel();
		int nVars = listModel.getSize();
		if (nVars > 0)
		{
			ISpssVariable var;
			MeasurementLevel measurementLevel;
			// loop to construct the list
			for (int i = 0; i < nVars; i++)
			{
				var = listModel.getElementAt(i);
				measurementLevel = var.getMeasurementLevel();
				if(measurementLevel.equals(MeasurementLevel.ordinal) 
						|| measurementLevel.equals(MeasurementLevel.nominal))
				{
					catVarList.add(var);
				}
			}
		}
        return catVarList;
    }

    /**
     * Gets the list of scale variables
     * @return A list of scale variables
     */
    public List<ISpssVariable> getScaleVarsList()
    {
        List<ISpssVariable> scaleVarList = new ArrayList<ISpssVariable>();
        // get a list of the target vaiables
		VarListModel listModel = mAnalysisTargetVarList.getModel();
		int nVars = listModel.getSize();
		if (nVars > 0)
		{
			ISpssVariable var;
			MeasurementLevel measurementLevel;
			// loop to construct the list
			for (int i = 0; i < nVars; i++)
			{
				var = listModel.getElementAt(i);
				measurementLevel = var.getMeasurementLevel();
				if(measurementLevel.equals(MeasurementLevel.scale) 
						|| measurementLevel.equals(MeasurementLevel.unknown))
				{
					scaleVarList.add(var);
				}
			}
		}
        return scaleVarList;
    }

    /**
     * Gets the list of analysis variables
     * @return A list of analysis variables
     */
    public List<ISpssVariable> getAnalysisVarsList()
    {
        List<ISpssVariable> analysisVarList = new ArrayList<ISpssVariable>();
        // get a list of the target vaiables
		VarListModel listModel = mAnalysisTargetVarList.getModel();
		int nVars = listModel.getSize();
		if (nVars > 0)
		{
            // loop to construct the list
            for (int i = 0; i < nVars; i++)
            {
                analysisVarList.add(listModel.getElementAt(i));
            }
		}
        return analysisVarList;
    }

    /**
     * Returns lower-case names from the analysis list and then the case id list, in that order,
     * without duplicates.
     */
    public List<String> loadModalVarNames() {
        ISpssVariable var;
        VarListModel model;
        int size;

        mModelVarNames.clear();
        model = mAnalysisTargetVarList.getModel();
        size = model.getSize();
        for (int i = 0; i < size; i++) {
            var = model.getElementAt(i);
            // mModelVarNames is cleared on each call, so only names currently in the target
            // lists are returned. Duplicates are skipped by lower-case name.
            if (!mModelVarNames.contains(var.getName().toLowerCase())) {
                mModelVarNames.add(var.getName().toLowerCase());
            }
        }

        model = mCaseIdTargetVarList.getModel();
        size = model.getSize();
        for (int i = 0; i < size; i++) {
            var = model.getElementAt(i);
            if (!mModelVarNames.contains(var.getName().toLowerCase())) {
                mModelVarNames.add(var.getName().toLowerCase());
            }
        }
        return mModelVarNames;
    }

    /**
     * Prunes the source list to remove variables loaded from output and any
     * variables that should be unavailable according to high level rules.
     */
	public void pruneSourceList()
	{
        List<String> loadedVarNames = new ArrayList<String>();
        // get loaded variable names from the rules output
        loadedVarNames.addAll(((ValidateDataDlg)mParent).getSingleVarRulesTab().getSingleVarLoadedOutComeVars());
        loadedVarNames.addAll(((ValidateDataDlg)mParent).getCrossVarRulesTab().getCrossVarLoadedOutComeVars());
        // mVarNames is rebuilt on every call; after the loop it holds the lower-case names of only
        // those variables that passed all four exclusion tests, which is what isNameInDataSource
        // and getVarNames report.
        mVarNames.clear();
        
        // loop through variables and remove any loaded or otherwise disallowed vars
        boolean bKeepVar;
	    LocallyUniqueId datasetId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
        ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(datasetId);
        int nVars = dataSrc.columnCount();
        ISpssVariable var;
        // The tests run in order loaded outcome, trailing underscore, split, weight; the first
        // that matches removes the variable and the later ones are skipped, so each variable is
        // removed at most once per pass.
        for (int i = 0; i < nVars; i++) {
        	bKeepVar = true;
            var = dataSrc.getVariable(i);
            // Loaded outcome names are compared exactly as returned by the variable, while
            // mVarNames stores lower-case names, so a case difference between the rules output and
            // the data source keeps the variable.
            if (loadedVarNames.contains(var.getName())) {
                removeVariableFromLists(var);
                bKeepVar = false;
            }
            else if (isSpecialVar(var)) {
                removeVariableFromLists(var);
                bKeepVar = false;
            }
            else if (isSplitVar(var, dataSrc)) {
                removeVariableFromLists(var);
                bKeepVar = false;
            }
            else if (isWeightVar(var,dataSrc)) {
            	removeVariableFromLists(var);
                bKeepVar = false;
            }
            if(bKeepVar)
            	mVarNames.add(var.getName().toLowerCase());
        }
        mSrcVarList.requestFocus();
	}

	public void reset()
	{
	    // The base reset runs first, then the lists are reloaded from the active dataset and
	    // emptied, and the source list scrolls back to the top.
	    super.reset();

	    setDefaults();
	    mSrcVarList.ensureIndexIsVisible(0);
        return;
    }

    /**
     * Checks if the model has an analysis variable
     * @return True if the is an analysis variable in the target list
     */
    public boolean isAnalysisVarPresent()
    {
        boolean bIdVar = false;
		VarListModel listModel = mAnalysisTargetVarList.getModel();
		int nVars = listModel.getSize();
		if (nVars > 0)
		{
		    bIdVar = true;
		}
        return bIdVar;
    }

    /**
     * Checks if the model has an identifier variable
     * @return True if the is a identifier variable in the target list
     */
    public boolean isCaseIdentifierVarSelected()
    {
        boolean bIdVar = false;
		VarListModel listModel = mCaseIdTargetVarList.getModel();
		int nVars = listModel.getSize();
		if (nVars > 0)
		{
		    bIdVar = true;
		}
        return bIdVar;
    }

    /**
     * Returns the dialog help ID string for this panel.
     * @return dialog help Id string
     */
    public String getDialogHelpID()
    {
        return "idh_idd_vdtab_variables"; //$NON-NLS-1$
    }
    protected JComponent getDefaultFocusComponent()
    {
        return mSrcVarList;
    }

    /**
     * Initializes this tab by creating all the controls and arranging them.
     */
    protected void initPanel()
    {
        super.initPanel();

        // initialize variables
        initVars();

        // setup layout
        int nPadding, nAnchor = GridBagConstraints.CENTER;
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.weightx = 1.0;
        constraints.weighty = 1.0;
        constraints.fill = GridBagConstraints.BOTH;
        nPadding =  DialogUtil.getComponentGroupGap();
        // The side insets are two thirds of the standard variable list width, keeping the lists
        // away from the tab edges.
        Insets gridInsets = new Insets(nPadding * 3, DialogUtil.getVarListWidth() * 2 / 3,
			                           nPadding * 2, DialogUtil.getVarListWidth() * 2 / 3);
        // add controls using GBL
        DialogUtil.addUsingGBL(this, setupListPanel(), constraints,
			                   0, 0, 1, 1, nAnchor, gridInsets);

    }

    /**
     * Makes sure the variable list gets focus when tab is selected.
     */
    protected void aboutToShowTab()
    {
        super.aboutToShowTab();
        // Focus and selection are deferred to the event queue so they apply after the tab has been
        // shown.
        SwingUtilities.invokeLater(
                new Runnable()
                {
                    public void run()
                    {
                        mSrcVarList.requestFocus();
                        // If nothing is selected the first variable is selected, so the arrow
                        // buttons have something to move.
                        if (mSrcVarList.getSelectedIndex() == -1)
                        {
                            mSrcVarList.setSelectedIndex(0);
                        }
                    }
                }
        );
    }

    TargetVariableList getAnalysisTargetVarList()
    {
        return mAnalysisTargetVarList;
    }

    TargetVariableList getCaseIdTargetVarList()
    {
        return mCaseIdTargetVarList;
    }

    private JPanel setupListPanel()
    {
        JPanel listsPanel = new JPanel();
        
        JLabel srcVarlistLabel =
            DialogUtil.createLabel(mParent, "IDS_VLD_VD_VARIABLES_COLON"); //$NON-NLS-1$
        srcVarlistLabel.setLabelFor(mSrcVarList);
        JLabel analysisTargetVarlistLabel =
            DialogUtil.createLabel(mParent, "IDS_VLD_VD_ANALYSIS_VARIABLES_COLON"); //$NON-NLS-1$
        analysisTargetVarlistLabel.setLabelFor(mAnalysisTargetVarList);
        JLabel caseIdTargetVarlistLabel =
            DialogUtil.createLabel(mParent, "IDS_VLD_VD_CASE_ID_VAR_COLON"); //$NON-NLS-1$
        caseIdTargetVarlistLabel.setLabelFor(mCaseIdTargetVarList);
        
        JScrollPane srcScroller = new JScrollPane(mSrcVarList);
        srcScroller.setPreferredSize(mSrcVarList.getMinimumSize());
        JScrollPane analysisTargetScroller = new JScrollPane(mAnalysisTargetVarList);
        analysisTargetScroller.setPreferredSize(mAnalysisTargetVarList.getMinimumSize());
        JScrollPane caseIdTargetScroller = new JScrollPane(mCaseIdTargetVarList);
        caseIdTargetScroller.setPreferredSize(mCaseIdTargetVarList.getMinimumSize());

        // setup the list panel layout
        int targetLabelHeight = (int)caseIdTargetVarlistLabel.getPreferredSize().getHeight() * 3 / 2;
        double gap=0.5;
        double f=7.0;
        double p=TableLayout.PREFERRED;
        double fill=TableLayout.FILL;
        // Columns 1, 3 and 5 hold the source list, arrow buttons and target lists; columns 0 and 6
        // fill the spare width and columns 2 and 4 give a fixed 7 pixel margin around the buttons.
        double[] cols = {fill, gap, f, p, f, gap, fill};
        double[] rows = {p, fill, targetLabelHeight, fill};
        TableLayout layout = new TableLayout(cols, rows);
        listsPanel.setLayout(layout);
        layout.setHGap(3);
        layout.setVGap(3);

        // pull everything together
        listsPanel.add(srcVarlistLabel, "1, 0"); //$NON-NLS-1$
        listsPanel.add(analysisTargetVarlistLabel,  "5, 0"); //$NON-NLS-1$
        // The source list spans rows 1 to 3, so it is as tall as both target lists with the label
        // between them.
        listsPanel.add(srcScroller, "1, 1, 1, 3"); //$NON-NLS-1$
        listsPanel.add(mAnalysisArrowButton,  "3, 1, c, c"); //$NON-NLS-1$
        listsPanel.add(analysisTargetScroller,  "5, 1"); //$NON-NLS-1$
        listsPanel.add(caseIdTargetVarlistLabel, "5, 2, f, b"); //$NON-NLS-1$
        listsPanel.add(mCaseIdArrowButton,  "3, 3, c, c"); //$NON-NLS-1$
        listsPanel.add(caseIdTargetScroller,  "5, 3"); //$NON-NLS-1$

        return listsPanel;
    }

    /**
     * Initializes all the control variables.
     */
    private void initVars()
    {
        // build the source list and populate it
        mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
        // One filter instance is shared by all three lists, so a split variable can enter none of
        // them.
        SplitVarFilter filter = new SplitVarFilter();
        mSrcVarList.addVarFilter(filter);
        mSrcVarList.setIdentifier(SRC_VAR_LIST);
        mSrcVarList.loadFromActiveDataset();
        // build the target lists
        mAnalysisTargetVarList = new TargetVariableList();
        mAnalysisTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mAnalysisTargetVarList.setIdentifier(ANALYSIS_TARGET_VAR_LIST);
        mAnalysisTargetVarList.addVarFilter(filter);
        mCaseIdTargetVarList = new TargetVariableList();
        mCaseIdTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
        mCaseIdTargetVarList.setIdentifier(IDENTIFIER_VAR_LIST);
        mCaseIdTargetVarList.addVarFilter(filter);
        
        // build the arrow buttons
        mAnalysisArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mCaseIdArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);

        // load the default list contents
        setDefaults();

        // From this point, any change to either target list updates the basic checks tab, and
        // removals from the analysis list also clean the rules map.
        mAnalysisTargetVarList.getModel().addListDataListener(this);
        mCaseIdTargetVarList.getModel().addListDataListener(this);

        // setup arrow button controls
        mAnalysisArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mAnalysisArrowButton.registerVariableList(mAnalysisTargetVarList, SpssArrowButton.ButtonOrientation.left);
        mCaseIdArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mCaseIdArrowButton.registerVariableList(mCaseIdTargetVarList, SpssArrowButton.ButtonOrientation.left);
        
        // associate components with the parent Dialog
        addToComponentOrder(mSrcVarList);
        addToComponentOrder(mAnalysisArrowButton);
        addToComponentOrder(mCaseIdArrowButton);
        addToComponentOrder(mAnalysisTargetVarList);
        addToComponentOrder(mCaseIdTargetVarList);

        return;
    }

    /**
     * Reloads the source list from the active dataset and clears the target lists.
     */
    private void setDefaults()
    {
        // reload the source list
        mSrcVarList.getModel().removeAll();
        mSrcVarList.loadFromActiveDataset();
        // ensure target lists are cleared out
        mAnalysisTargetVarList.getModel().removeAll();
        mCaseIdTargetVarList.getModel().removeAll();
        mSrcVarList.setSelectedIndex(0);
        return;
    }

    /* Variables whose names end in _ (an underscore) are omitted
     * from the variables passed to Validate Data.
     */
    private boolean isSpecialVar(ISpssVariable var)
    {
        boolean bResult = false;
        // check for valid string and last position
        String name = var.getName();
        int lastUnderscoreIndex = name.lastIndexOf("_"); //$NON-NLS-1$
        int varNameLength = name.length();
        // The name is special only when its last character is an underscore; an underscore
        // elsewhere does not count. For "score_" the last underscore index is 5 and the length is
        // 6, so it matches.
        if (lastUnderscoreIndex > -1 && lastUnderscoreIndex == (varNameLength - 1)) {
            bResult = true;
        }
        return bResult;
    }

    private boolean isSplitVar(ISpssVariable var, ISpssDataSrc dataSrc)
    {
        boolean bResult = false;
        ISpssVariable splitVar;
        int nSplitVars = dataSrc.getNSplitVars();
        for (int i = 0; i < nSplitVars; i++){
            // Split variables are found by index in the data source and compared to the variable
            // with equals.
            splitVar = dataSrc.getVariable(dataSrc.getSplitVarIndex(i));
            if (splitVar.equals(var)){
                bResult = true;
                break;
            }
        }
        return bResult;
    }

    private boolean isWeightVar(ISpssVariable var, ISpssDataSrc dataSrc)
    {
        boolean bResult = false;
        int weightVarIndex = dataSrc.getWeightVarIndex();
        // A negative weight index means no weighting, so no variable is treated as the weight.
        if(weightVarIndex > -1)
        	bResult = var.equals(dataSrc.getVariable(weightVarIndex));
        return bResult;
    }

    private void removeVariableFromLists(ISpssVariable var) {
        // The test is ">= 0", so a variable found at any index of a list is removed. The branches
        // are exclusive, so a variable is removed from at most the first list, in the order
        // source, analysis, case id, where it is found.
        if (mSrcVarList.getModel().findElementIndex(var) >= 0) {
            mSrcVarList.getModel().removeElement(var);
        }
        else if (mAnalysisTargetVarList.getModel().findElementIndex(var) >= 0) {
            mAnalysisTargetVarList.getModel().removeElement(var);
        }
        else if (mCaseIdTargetVarList.getModel().findElementIndex(var) >= 0) {
            mCaseIdTargetVarList.getModel().removeElement(var);
        }
    }
    
    private class SplitVarFilter implements IVarFilter
    {
        public boolean canIncludeVariable(ISpssVariable var)
        {
            boolean bIncludeInList = true;
            // filter from list if it is a split variable
            SpssMgr spssMgr = SpssMgr.getSpssMgr();
            // The filter looks up the active dataset each time it runs, so it follows the split
            // settings current at that moment.
            LocallyUniqueId activeDocId = spssMgr.getActiveClientDatasetId();
            ISpssDataSrc dataSource = DataMgr.getDataMgr().getDataSource(activeDocId);
            int nSplitVars = dataSource.getNSplitVars();
            ISpssVariable splitVar;
            for (int i = 0; i < nSplitVars; i++)
            {
                splitVar = dataSource.getVariable(dataSource.getSplitVarIndex(i));
                if (var != null && splitVar != null) 
                {
                    // Matching is by variable id rather than by object identity; a null variable
                    // or split variable is never matched and is therefore included.
                    if (var.getId().equals(splitVar.getId()))
                    {
                        bIncludeInList = false;
                        break;
                    }
                }
            }
            
            return bIncludeInList;
        }
    }
 }
