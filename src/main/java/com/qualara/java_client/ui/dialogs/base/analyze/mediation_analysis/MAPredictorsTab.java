/*
 * Builds the predictors tab of the mediation analysis dialog, where the user moves variables from
 * an available list into a single-item predictor list and into factor and covariate lists, and
 * sets baseline and exposure levels. The available list shares its model with the dependent
 * variables tab's source list, so both tabs show the same available variables. initialize must run
 * initVars before setDefaults and the layout helpers, because those read the controls initVars
 * creates. Changes to the predictor list reach the parent dialog through updateOkPaste.
 * enableOkPaste then requires a predictor and nonblank baseline and exposure values in the dialog
 * data model. getUniqueValuesFromPredictorVariable scans every row of the active data source for
 * the predictor's column and returns its distinct numeric values in ascending order.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.mediation_analysis;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.ListTravArrowButtonFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.MandatoryField;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.dialogs.UIToolDialogUtil;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionListener;

/**
 * Listens to the predictor list's model and forwards every list data and document event to
 * updateOkPaste; itemStateChanged has an empty body.
 */
public class MAPredictorsTab extends BaseProcedureTab implements ItemListener, FocusListener, DocumentListener, ListDataListener {
	// ListTravArrowButtonFactory is a factory for creating up and down arrow buttons, that
	// are used for moving values up and down in a target list.
	private ListTravArrowButtonFactory mArrowButtonFactors, mArrowButtonCovariates;
	private JPanel mFactorUpAndDownArrowButtonPanel,
	mCovariatesUpAndDownArrowButtonPanel;
	/**
	 * Each arrow button is registered with the shared source list and with exactly one target
	 * list, which ties it to that pair of lists.
	 */
	private ArrowButton mFactorArrowButton, mCovariatesArrowButton, mPredictorVariableArrowButton;
	private SrcVariableList mVariableSrcList;
	private JScrollPane mSrcScrollPane; 
	/**
	 * Only the predictor list gates OK/Paste and the baseline button; the factor and covariate
	 * lists are never checked for content.
	 */
	private TargetVariableList mFactorTargetVarList, mCovariatesTargetVarList, mPredictorTargetVarList;

	 private JScrollPane mPredcitorTargetVarListScrollPane;
		// Scrollpane containing the target variable list
	private JScrollPane mFactorTargetVarListScrollPane;
		// Scrollpane containing the target variable list
	private JScrollPane mCovariatesTargetVarListScrollPane;
		// Scrollpane containing the target variable list
	private JLabel mPrimaryPredLabel;
	
	// Hardcoded constants
	static final String FACTORS_TARGET_LIST_KEY = "FACTORS_TARGET_LIST";
	/**
	 * Preferred scroll-pane size, in pixels, for the factor and covariate lists; their minimum
	 * list height is set separately from the cell height in initVars.
	 */
	private static final int LIST_HEIGHT = 50;
	private static final int LIST_WIDTH = 150;
	static final String COVARIATES_TARGET_LIST_KEY = "COVARIATES_TARGET_LIST";
	/**
	 * This identifier is given to the predictor list, not to a separate offset list.
	 */
	static final String OFFSET_TARGET_LIST_KEY = "OFFSET_TARGET_LIST";
	public final static String INTERACTION_KEY = "IDS_INTERACTION_KEY";

    private JSeparator mSeparator;
    private JButton mSetBaseLineLevelBtn;
    private ListSelectionListener mListSelListnerAction;
    private JCheckBox mInteractionChkBox;
    /**
     * Most recently created baseline dialog, null until the baseline button is first pressed;
     * getBaseLineSyntax prefers its levels over the data model's when both are nonblank.
     */
    private MASetBaseLineDialog mBaseLineDialog;    
    /**
     * Sorted distinct values from the last scan that finished without an exception; null before
     * any such scan.
     */
    private Set<Double> processingSet ;
    private Thread workerThread ;
    // ---------------------------------------------------------
    //  Construction / initialization
    // ---------------------------------------------------------
    public MAPredictorsTab(BaseTabbedDialog parent) {
        super(parent, true);
        initialize(); 
     }
    
    private void initialize() {
		// initVars has to run first: setDefaults and every layout helper below dereference the
		// lists, buttons and check box it creates, and would throw NullPointerException otherwise.
		initVars();
		setDefaults();

		// Use grid bag layout
		//
		GridBagConstraints c = new GridBagConstraints();
		c.weightx = 1.0;
		c.weighty = 1.0;
		c.fill = GridBagConstraints.BOTH;
		int constraint = GridBagConstraints.FIRST_LINE_START;
		Insets border = UIToolDialogUtil.getStandardDialogInsets();
		// temp starts as the standard insets without a right inset and is overwritten with set()
		// before each later group, so each addUsingGBL call sees the values set just before it.
		Insets temp = new Insets(border.top, border.left, border.bottom, 0);
		
		// Add the available list of variables
		//
		DialogUtil.addUsingGBL(this, setupListPanel(), c, 0, 0, 1, 12, constraint, temp);

		// Add the offset field panel
		//
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		temp.set(20, 0, border.bottom, border.right);
		DialogUtil.addUsingGBL(this, setupOffsetPanel1(), c, 1, 0, 1, 1, constraint, temp);

		// Add the factors panel
		//
		c.weightx = 1.0;
		c.weighty = 1.0;
		c.fill = GridBagConstraints.BOTH;
		JLabel factorListLabel =  DialogUtil.createLabel(mParent, "IDS_MA_PREDICT_FACTOR_LABEL");
		factorListLabel.setLabelFor(mFactorTargetVarList);
		
		// The fourth element, the up/down panel, is not placed by setupTargetlistPanel, which
		// reads only indexes 0 to 2; that panel is added on its own through setUpNavButtons below.
		JComponent[] data = {mFactorArrowButton, factorListLabel, mFactorTargetVarListScrollPane, mFactorUpAndDownArrowButtonPanel };
		temp.set(5, 0, border.bottom, border.right);
		DialogUtil.addUsingGBL(this, setupTargetlistPanel(data), c, 1, 1, 1, 1,
				constraint, temp);
		
		// Add the covariate panel
		//
		JLabel covariatesLabel = DialogUtil.createLabel(mParent, "IDS_MA_PREDICT_COVARIATES_LABEL");
		covariatesLabel.setLabelFor(mCovariatesTargetVarList);
		DialogUtil.addUsingGBL(this, setupTargetlistPanel(new JComponent[] {mCovariatesArrowButton, covariatesLabel,
						mCovariatesTargetVarListScrollPane,
						mCovariatesUpAndDownArrowButtonPanel}), c, 1, 3, 1, 1, constraint,
				temp);

		// Add the side panel and the Move Up / Move Down button panels
		//
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.fill = GridBagConstraints.NONE;
		constraint = GridBagConstraints.FIRST_LINE_START;

		temp.set(30, 0, 0, 0);
		DialogUtil.addUsingGBL(this, setupSidePanel(), c, 3, 0, 1, 1, constraint,
				temp);

		temp.set(20, 0, 0, 0);
		// Each up/down panel is wrapped in its own centered panel and given the same row argument
		// as the list panel whose items it moves.
		DialogUtil.addUsingGBL(this, setUpNavButtons(mFactorUpAndDownArrowButtonPanel), c, 3, 1, 1, 1, constraint, temp);
		DialogUtil.addUsingGBL(this, setUpNavButtons(mCovariatesUpAndDownArrowButtonPanel), c, 3, 3, 1, 1, constraint, temp);
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.fill = GridBagConstraints.NONE;
		constraint = GridBagConstraints.FIRST_LINE_START;
		int gap = DialogUtil.getComponentGroupGap();
		temp.set(gap, gap * 7, gap, gap);
	}
    
    /**
     * Reads the predictor's dataset column row by row from the active document's data source and
     * adds every non-null numeric cell to a TreeSet, which drops duplicates and sorts ascending;
     * cells 3.0, null, 1.0, 3.0 give {1.0, 3.0}. The fields are assigned only after the full scan,
     * so an early return leaves the previous set in place.
     */
    private void populateTheSet()
    {
    	try {
    	  
    
				// The predictor list's first element is the only one used; if this read or any
				// later one throws, the catch block records the failure instead of passing the
				// exception on.
				ISpssVariable targetPredVariable = mPredictorTargetVarList.getModel().getElementAt(0);
				int variableColumnIndex = targetPredVariable.getDatasetIndex();
		    	
		    	LocallyUniqueId docId = DataMgr.getDataMgr().getActiveDocumentId();
		  		ISpssDataSrc dataSrcIsq = DataMgr.getDataMgr().getDataSource(docId);
		  		long numerRows = dataSrcIsq.rowCount();
		  		Set<Double> mediatorValueSet = new TreeSet<Double>(); 
		  		for(int i=0;i<numerRows;i++)
		  		{
		  			// Checked on every row so that clearing running stops the scan; in this class
		  			// running is cleared only after populateTheSet has returned.
		  			if(!running) {
		  				return;
		  			}
		  			Double value = dataSrcIsq.getCacheMgr().getCellValue(i, variableColumnIndex).getNum();
		  			if(value != null)
		  			{
		  				mediatorValueSet.add(value);
		  			}
		  		}
		  		// currentProcessingVariable records which variable processingSet was built from,
		  		// and both are set together with the completion flags.
		  		processingSet = mediatorValueSet;
		  		currentProcessingVariable = targetPredVariable;
		  	    isPopulationCompleted = true; // Mark completion  
		  	    populationTimedOut = false;
    	}catch(Exception e) {
    	        populationTimedOut = true;
    	        isPopulationCompleted = false; // Ensure completion is reset
    	}
    }
    // ---------------------------------------------------------
    //  Overrides
    // ---------------------------------------------------------

    private ISpssVariable currentProcessingVariable ;
    /**
     * volatile, so a write on one thread is seen by reads on any other thread without locking.
     */
    private volatile boolean isPopulationCompleted = false;
    private volatile boolean running = false;
    private volatile boolean populationTimedOut = false;

    private void initVars() {
    	
        // The source list reuses the model of the dependent variables tab's source list, so the
        // parent must have built that tab before this constructor runs.
        mVariableSrcList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
		mVariableSrcList.setModel(((MediationAnalysisBaseDlg) mParent).mDependentVariablesTab.getSrcVariableList()
				.getModel());
        mSrcScrollPane = new JScrollPane(mVariableSrcList);
        mSrcScrollPane.setPreferredSize(mVariableSrcList.getMinimumSize());
        mSrcScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        mSrcScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
	
		// Factor Target variable list
		//
        mFactorTargetVarList  = new TargetVariableList();
		mFactorTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		// The factor filter differs from the covariate and predictor filters only in its second
		// argument, true instead of false.
		mFactorTargetVarList.addVarFilter(new SpssVarFilter(
				4,
				true,false));
		mFactorTargetVarList.setIdentifier(FACTORS_TARGET_LIST_KEY);
		// Minimum height is six cells plus 2 pixels; with a 16-pixel cell height that gives 16 * 6
		// + 2 = 98.
		mFactorTargetVarList.setMinimumSize(new Dimension(DialogUtil
				.getVarListWidth(), mFactorTargetVarList
				.getFixedCellHeight()
				* 6 + 2));
		mFactorTargetVarListScrollPane = new JScrollPane(mFactorTargetVarList);
		mFactorTargetVarListScrollPane
				.setPreferredSize(new Dimension(LIST_WIDTH, LIST_HEIGHT));
		
		// Covariates Target variable list
		//
        mCovariatesTargetVarList  = new TargetVariableList();
		mCovariatesTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mCovariatesTargetVarList.addVarFilter(new SpssVarFilter(
				4,
				 false,false));
		mCovariatesTargetVarList.setIdentifier(COVARIATES_TARGET_LIST_KEY);
		mCovariatesTargetVarList.setMinimumSize(new Dimension(DialogUtil
				.getVarListWidth(), mCovariatesTargetVarList
				.getFixedCellHeight()
				* 6 + 2));
		mCovariatesTargetVarListScrollPane = new JScrollPane(mCovariatesTargetVarList);
		mCovariatesTargetVarListScrollPane
				.setPreferredSize(new Dimension(LIST_WIDTH, LIST_HEIGHT));
		
		// Predictor Target variable list
		//
		mPredictorTargetVarList = new TargetVariableList(
				TargetVariableList.TargetListType.single_item);
		mPredictorTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mPredictorTargetVarList.setIdentifier(OFFSET_TARGET_LIST_KEY);
		mPredictorTargetVarList.addVarFilter(new SpssVarFilter(
				4,false, false));
		// Listening to the model, not the selection, makes every add or remove of the predictor
		// refresh OK/Paste through intervalAdded and intervalRemoved.
		mPredictorTargetVarList.getModel().addListDataListener(this);
		// The baseline button follows the predictor list's size, but only when the selection
		// changes; aboutToShowTab applies the same rule when the tab is shown.
		mListSelListnerAction = e -> {

			if (mPredictorTargetVarList.getModel().getSize() > 0) {
				mSetBaseLineLevelBtn.setEnabled(true);
			} else {
				mSetBaseLineLevelBtn.setEnabled(false);
			}
		};
		mPredictorTargetVarList.addListSelectionListener(mListSelListnerAction);
		
		mPredcitorTargetVarListScrollPane = new JScrollPane(mPredictorTargetVarList);
		// The scroll pane never shows scroll bars and takes the list's minimum size as its
		// preferred size.
		mPredcitorTargetVarListScrollPane.setPreferredSize(mPredictorTargetVarList.getMinimumSize());
		mPredcitorTargetVarListScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		mPredcitorTargetVarListScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

		
		// Arrow Buttons
		//
		mFactorArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.left);
		mFactorArrowButton.registerVariableList(mVariableSrcList, SpssArrowButton.ButtonOrientation.right);
		mFactorArrowButton.registerVariableList(mFactorTargetVarList, SpssArrowButton.ButtonOrientation.left);
		mCovariatesArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mCovariatesArrowButton.registerVariableList(mVariableSrcList, SpssArrowButton.ButtonOrientation.right);
		mCovariatesArrowButton.registerVariableList(mCovariatesTargetVarList, SpssArrowButton.ButtonOrientation.left);
		mPredictorVariableArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mPredictorVariableArrowButton.registerVariableList(mVariableSrcList, SpssArrowButton.ButtonOrientation.right);
		mPredictorVariableArrowButton.registerVariableList(mPredictorTargetVarList, SpssArrowButton.ButtonOrientation.left);
		
		// Each factory is bound to one target list and supplies the up/down panel for that list.
		mArrowButtonFactors = new ListTravArrowButtonFactory(mFactorTargetVarList, false);
		mFactorUpAndDownArrowButtonPanel = mArrowButtonFactors.getArrowButtonPanel();
		mArrowButtonCovariates = new ListTravArrowButtonFactory(mCovariatesTargetVarList, false);
		mCovariatesUpAndDownArrowButtonPanel = mArrowButtonCovariates.getArrowButtonPanel();

        
        mPrimaryPredLabel = DialogUtil.createLabel(mParent, "IDS_MA_PREDICT_LABEL");
        mPrimaryPredLabel.setLabelFor(mPredictorTargetVarList);

        // actionPerformed is overridden so that a click on the baseline button runs
        // runSetBaseLineLevel.
        ToggleButtonAction baseLineLvlActn = new ToggleButtonAction(mParent,
                    "IDS_MA_SET_BASELINE_BTN")
                    {

						@Override
						public void actionPerformed(ActionEvent e) {
							runSetBaseLineLevel();
						}
            };  
         mSetBaseLineLevelBtn = new JButton(baseLineLvlActn);
         mSeparator = new JSeparator();
        
         // The check box's action is keyed by INTERACTION_KEY; its state is read through
         // interactionChkBoxChecked and cleared by setDefaults.
         ToggleButtonAction interactionChkBoxAction = new ToggleButtonAction(mParent, INTERACTION_KEY);
         mInteractionChkBox = new JCheckBox(interactionChkBoxAction);
         
      }
    
    public boolean interactionChkBoxChecked() {
    	return mInteractionChkBox.isSelected();
    }


    /**
     * Puts the controls in their empty state: interaction unchecked and the baseline button
     * disabled until a predictor is present. It also calls super.reset(), so reset() runs the base
     * reset twice.
     */
    private void setDefaults()
    {
        super.reset();
        mPredictorTargetVarList.removeAll();
        mInteractionChkBox.setSelected(false);
        mFactorTargetVarList.removeAll();
        mCovariatesTargetVarList.removeAll();
        mSetBaseLineLevelBtn.setEnabled(false);
    }

    @Override
    public void reset()
    {
        super.reset();
        setDefaults();
    }
    // ---------------------------------------------------------
    //  Action and listener implementation methods
    // ---------------------------------------------------------

    private void runSetBaseLineLevel()
    {
    	// A new baseline dialog is built on every click and replaces the previous one, so
    	// getBaseLineSyntax reads the levels from the latest dialog; this tab is passed to it.
    	mBaseLineDialog = new MASetBaseLineDialog((BaseProcedureDialog)mParent,"", true , this); 
    }

    // ---------------------------------------------------------
    //  Other protected methods
    // ---------------------------------------------------------

    /**
     * Method called by the parent dialog when the panel is about to be shown.
     */
    @Override
    protected void aboutToShowTab() 
    {
        super.aboutToShowTab();
        // Gives the available list an initial selection on its first item; an empty list is left
        // unselected.
        if (mVariableSrcList.getModel().getSize() > 0) {
			mVariableSrcList.setSelectedIndex(0);
		}
        
       // Derives the baseline button state again from the predictor list size, because the
       // selection listener fires only on selection changes.
       if(mPredictorTargetVarList.getModel().getSize() > 0)
        {
        	mSetBaseLineLevelBtn.setEnabled(true);
        } else {
        	 mSetBaseLineLevelBtn.setEnabled(false);
        }
        updateOkPaste();
    }
    /**
     * Builds the level part of the command: baseline 1 and exposure 2 give "BLEVEL=1 ELEVEL=2 ",
     * with a trailing space after each pair. The baseline dialog's levels are used as a pair,
     * untrimmed, only when both are nonblank. Otherwise each level falls back separately to the
     * trimmed data model value, so one level can appear alone. A result that is blank after
     * trimming becomes null.
     */
    public String getBaseLineSyntax() {
        String syntax ="";

    	DialogDataModel dataModel=((BaseProcedureDialog)mParent).getDialogDataModel();
        dataModel.getString("IDS_MA_REF_CAT_COMBO_VALUE");
        
		if(mBaseLineDialog!= null && !mBaseLineDialog.getBaseLineLevel().trim().isEmpty() && !mBaseLineDialog.getExposureLevel().trim().isEmpty())
		{
			 syntax += "" + "BLEVEL" + "=" + mBaseLineDialog.getBaseLineLevel() + " ";    		
			 syntax += "" + "ELEVEL" + "=" + mBaseLineDialog.getExposureLevel() + " ";    		

		} else {
			
			if(dataModel.getString("IDS_MA_BASE_LINE_LEVEL_VALUE") != null && !dataModel.getString("IDS_MA_BASE_LINE_LEVEL_VALUE").trim().isEmpty()) {
				syntax += "" + "BLEVEL" + "=" + dataModel.getString("IDS_MA_BASE_LINE_LEVEL_VALUE").trim() + " ";

			}
			if(dataModel.getString("IDS_MA_EXP_LEVEL_VALUE") != null && !dataModel.getString("IDS_MA_EXP_LEVEL_VALUE").trim().isEmpty()) {
				syntax += "" + "ELEVEL" + "=" + dataModel.getString("IDS_MA_EXP_LEVEL_VALUE").trim() + " ";
			}
		}
		if(syntax.trim().isEmpty()) {
			syntax = null;
		}

        return syntax;
    }
    // ---------------------------------------------------------
    //  Listener methods
    // ---------------------------------------------------------
    /**
     * Called if an item is selected or deselected. Must be implemented as part of the
     * java.awt.event.ItemListener interface.
     *
     * @param   e   The item event.
     */
    @Override
    public void itemStateChanged(ItemEvent e)
    {

    }

  
    /**
     * Stacks the available-variables label above the source scroll pane; only the scroll pane
     * takes extra space, through weighty 1.0 and fill BOTH.
     */
    private JPanel setupListPanel() {
		JPanel panel = new JPanel(new GridBagLayout());

		// Use grid bag layout
		//
		GridBagConstraints c = new GridBagConstraints();
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.fill = GridBagConstraints.NONE;
		int constraint = GridBagConstraints.FIRST_LINE_START;
		Insets border = DialogUtil.getStandardControlInsets();

		// Add the label
		//

		JLabel varListLabel = DialogUtil.createLabel(mParent,
				"IDS_MA_PREDICT_VARIABLES_LABEL");
		varListLabel.setLabelFor(mVariableSrcList);
		DialogUtil.addUsingGBL(panel, varListLabel, c, 0, 0, 1, 1, constraint, border);

		// Add the list
		//
		c.weightx = .5;
		c.weighty = 1.0;
		c.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(panel, mSrcScrollPane, c, 0, 1, 1, 1,
				constraint, border);
		return panel;
	}
    /**
     * Places the baseline button above the interaction check box; the check box row takes any
     * extra space.
     */
    private JPanel setupSidePanel() {
		JPanel panel = new JPanel(new GridBagLayout());

		// Use grid bag layout
		//
		GridBagConstraints c = new GridBagConstraints();
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.fill = GridBagConstraints.NONE;
		int constraint = GridBagConstraints.FIRST_LINE_START;
		Insets border = DialogUtil.getStandardControlInsets();

		// Add the baseline button and the interaction check box
		//
		DialogUtil.addUsingGBL(panel, mSetBaseLineLevelBtn, c, 0, 0, 1, 1, constraint, border);
		c.weightx = .5;
		c.weighty = 1.0;
		c.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(panel, mInteractionChkBox, c, 0, 1, 1, 1,
				constraint, border);
		return panel;
	}
    /**
     * Lays out the predictor row: the centered arrow button at column 0, row 1 beside the list,
     * and the label above the list, which stretches horizontally through weightx 1.0.
     */
    private JPanel setupOffsetPanel1() {
		JPanel p = new JPanel(new GridBagLayout());

		// Use grid bag layout
		//
		GridBagConstraints c = new GridBagConstraints();
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.fill = GridBagConstraints.NONE;
		int anchor = GridBagConstraints.CENTER;
		Insets temp = DialogUtil.getArrowButtonInsets();

		// Add the arrow button
		//
		DialogUtil.addUsingGBL(p, mPredictorVariableArrowButton, c, 0, 1, 1,
				1, anchor, temp);
		
		// Add the offset label and list
		//
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.fill = GridBagConstraints.NONE;
		anchor = GridBagConstraints.FIRST_LINE_START;
		DialogUtil.addUsingGBL(p, mPrimaryPredLabel, c, 1, 0, 1, 1,
				anchor, null);
		c.weightx = 1.0;
		c.weighty = 0.0;
		c.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(p, mPredcitorTargetVarListScrollPane, c, 1,
				1, 1, 1, anchor, null);
		return p;
	}

	@Override
	public String getDialogHelpID() {
		return "idh_ma_prdctr";
	}




	/**
	 * Only the predictor scroll pane is listed as mandatory; factors and covariates may stay
	 * empty.
	 */
	@Override
	protected List<MandatoryField> getMandatoryFields() {
		List<MandatoryField> retList = new ArrayList<>();
		retList.add(new MandatoryField(mPredcitorTargetVarListScrollPane, 1));			
		return retList;
	}
	/**
	 * Expects comps ordered as arrow button, label and scroll pane. The arrow gets arrow-button
	 * insets beside the list, and only the list grows in both directions.
	 */
	private JPanel setupTargetlistPanel(JComponent[] comps) {
		JPanel p = new JPanel(new GridBagLayout());

		// Use grid bag layout
		//
		GridBagConstraints c = new GridBagConstraints();
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.fill = GridBagConstraints.NONE;
		int anchor = GridBagConstraints.CENTER;
		Insets temp = DialogUtil.getArrowButtonInsets();

		// Add the arrow button
		//
		DialogUtil.addUsingGBL(p, comps[0], c, 0, 1, 1, 1, anchor, temp);

		// Add the label and list
		//
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.fill = GridBagConstraints.NONE;
		anchor = GridBagConstraints.FIRST_LINE_START;
		DialogUtil.addUsingGBL(p, comps[1], c, 1, 0, 1, 1, anchor,
				null);
		c.weightx = 1.0;
		c.weighty = 1.0;
		c.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(p, comps[2], c, 1, 1, 1, 1, anchor,
				null);
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.fill = GridBagConstraints.NONE;
		return p;
	}

	/**
	 * Wraps the given up/down panel in a centered panel that adds no insets of its own.
	 */
	private JPanel setUpNavButtons(JPanel comp) {
		JPanel panel = new JPanel(new GridBagLayout());
		// Use grid bag layout
		//
		GridBagConstraints c = new GridBagConstraints();
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.fill = GridBagConstraints.NONE;
		int anchor = GridBagConstraints.CENTER;

		// Add the arrow button panel
		//
		DialogUtil.addUsingGBL(panel, comp, c, 0, 0, 1, 1, anchor, null);
		return panel;

	}
    /**
     * Forwards to the parent dialog so it can update its OK and Paste state.
     */
    public void updateOkPaste() {
		((MediationAnalysisBaseDlg) mParent).updateOKPaste();

	}

	/**
	 * Returns true only when a predictor is present and both IDS_MA_BASE_LINE_LEVEL_VALUE and
	 * IDS_MA_EXP_LEVEL_VALUE are non-null and not blank in the dialog data model; baseline "1"
	 * with exposure "  " gives false. The baseline dialog's own fields are not read here.
	 */
	public boolean enableOkPaste() {
		
		
		// Also return false if the baseline or exposure level has not been set.

		if(mPredictorTargetVarList.getModel().getSize() < 1) {
			return false;
		}else {
		DialogDataModel dataModel=((BaseProcedureDialog)mParent).getDialogDataModel();
        String baseFactorStringLevelKey=dataModel.getString("IDS_MA_BASE_LINE_LEVEL_VALUE");
        if(baseFactorStringLevelKey!=null && !baseFactorStringLevelKey.trim().isEmpty()) {
    		String epxFactorStringLevelKey=dataModel.getString("IDS_MA_EXP_LEVEL_VALUE");
    		if(epxFactorStringLevelKey!=null && !epxFactorStringLevelKey.trim().isEmpty()) {
    			return true;
    		} else {
    			return false;
    		}
        }else {
        	return false;
        }
        
		}
	}
	public TargetVariableList getPredictorVariable() {
		return mPredictorTargetVarList;
	}
	SrcVariableList getSrcVariableList() {
		return mVariableSrcList;
	}
	public TargetVariableList getFactorsList() {
		return mFactorTargetVarList;
	}
	public TargetVariableList getCovariatesList() {
		return mCovariatesTargetVarList;
	}
	/**
	 * Runs the scan on the calling thread with running set only for its duration, so the caller
	 * waits until every row has been read. Returns null when no scan has yet finished without an
	 * exception.
	 */
	public Set<Double> getUniqueValuesFromPredictorVariable() {
		running = true;
		populateTheSet();
		running = false;
		
		if(processingSet == null || !(processingSet instanceof Set) ) {
			return null;
		}

		return processingSet;

	}
	/**
	 * Reports whether the most recent scan threw; a complete scan sets it back to false.
	 */
	public boolean isPopulationTimedOut() {
		return populationTimedOut;
	}

	
	
	/**
	 * Each document and list data callback only calls updateOkPaste; the event details are not
	 * used.
	 */
	@Override
	public void insertUpdate(DocumentEvent e) {
        updateOkPaste();

	}

	@Override
	public void removeUpdate(DocumentEvent e) {
        updateOkPaste();

	}

	@Override
	public void changedUpdate(DocumentEvent e) {
        updateOkPaste();

	}

	/**
	 * Fires when a variable is moved into the predictor list, because this tab listens to that
	 * list's model.
	 */
	@Override
	public void intervalAdded(ListDataEvent e) {
        updateOkPaste();

	}

	@Override
	public void intervalRemoved(ListDataEvent e) {
        updateOkPaste();

	}

	@Override
	public void contentsChanged(ListDataEvent e) {
        updateOkPaste();

	}

}
