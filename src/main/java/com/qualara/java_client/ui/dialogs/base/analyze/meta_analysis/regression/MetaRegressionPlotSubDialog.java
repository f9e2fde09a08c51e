/*
 * Builds a modal sub-dialog for a meta-analysis regression bubble plot and turns its saved state
 * into a "/BUBBLEPLOT" subcommand. The constructor creates every control and lays it out, sizes
 * the predictor table's columns, and sets enablement and defaults. The predictor table reads its
 * rows live from the covariate model `mCovModel`, and its tick column reads and writes
 * `mSelectedVarArray`, the list of chosen predictor names. Table ticks, the label list, the range
 * check boxes and each keystroke in a range field all funnel into `processControlStates`, which
 * gates the other controls and the Continue button. `saveState` and `loadState` persist the ticked
 * names, and the static `getSyntaxVarString`/`getSubDialogSyntax` pair works only from a
 * `DialogDataModel`, so it needs no live dialog.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.regression;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.MetaHelpIDHelper;
import com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.common.MainPageInfo;
import com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.common.PlotTabs.BaseMetaAnalysisCommonPlotTab;
import com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.common.RegressionMainPageInfo;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.FloatTextField;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

/**
 * Class representing SPSS dialog box for Meta Analysis Regression:Plot functionality.
 *
 */

public class MetaRegressionPlotSubDialog extends BaseSubDialog implements ListDataListener, ItemListener, ActionListener {

	/**
	 * Icons indexed by `MeasurementLevel.value()`: slot 0 holds null, so a level with value 0
	 * shows no icon, and slots 1 to 3 hold the nominal, ordinal and scale images.
	 */
	private static ImageIcon[] sMeasurementIcons = { 
		null, 
		new ImageIcon(ResUtil.getCommonDlgImageResource(ResUtil.getCommonDlgString("IDS_NOMINAL_VAR_IMAGE"))),
		new ImageIcon(ResUtil.getCommonDlgImageResource(ResUtil.getCommonDlgString("IDS_ORDINAL_VAR_IMAGE"))),
		new ImageIcon(ResUtil.getCommonDlgImageResource(ResUtil.getCommonDlgString("IDS_SCALE_VAR_IMAGE")))		
	};
	
	/**
	 * A clone is taken so that the static constants below do not share the `Insets` instance
	 * returned by `DialogUtil`.
	 */
	private static final Insets BASE_INSETS = (Insets) DialogUtil.getStandardControlInsets().clone();
	/**
	 * Indents nested controls 30 pixels further left than `BASE_INSETS`, for example the bound
	 * fields under each range check box.
	 */
	private static final Insets LEVEL_ONE__INSETS = new Insets(BASE_INSETS.top, BASE_INSETS.left + 30, BASE_INSETS.bottom, BASE_INSETS.right);
	
	/**
	 * Resource keys that also act as identifiers: the check boxes, combo and fields are created
	 * with these keys, and `getSubDialogSyntax` reads their values back from the model under the
	 * same keys.
	 */
	private static final String SOURCE_LIST_KEY								= "IDS_META_PLOT_BUBBLE_SOURCE_LIST";
	private static final String LABEL_VARLIST_KEY							= "IDS_META_PLOT_BUBBLE_LABEL_VARLIST";
	private static final String PLACE_LABELS_ON_THE_LABEL_KEY				= "IDS_META_PLOT_BUBBLE_PLACE_LABELS_ON_THE";
	private static final String DRAW_BUBBLES_PROPOTIONAL_WEIGHT_KEY			= "IDS_META_PLOT_REGRESSION_DRAW_BUBBLES_PROPOTIONAL_WEIGHT";
	private static final String DISPLAY_FITTED_LINE_KEY						= "IDS_META_PLOT_REGRESSION_DISPLAY_FITTED_LINE";
	private static final String DISPLAY_CONFIDENCE_INTERVAL_BOUNDS_KEY		= "IDS_META_PLOT_REGRESSION_DISPLAY_CONFIDENCE_INTERVAL_BOUNDS";
	private static final String MEAN_CENTERED_PREDICTORS					= "IDS_META_PLOT_REGRESSION_MEAN_CENTERED_PREDICTORS";
	private static final String RANGE_OF_X_AXIS_KEY							= "IDS_META_PLOT_BUBBLE_RANGE_OF_X_AXIS";
	private static final String RANGE_OF_X_AXIS_LOWER_KEY					= "IDS_META_PLOT_BUBBLE_RANGE_OF_X_AXIS_LOWER";
	private static final String RANGE_OF_X_AXIS_UPPER_KEY					= "IDS_META_PLOT_BUBBLE_RANGE_OF_X_AXIS_UPPER";
	private static final String RANGE_OF_Y_AXIS_KEY							= "IDS_META_PLOT_BUBBLE_RANGE_OF_Y_AXIS";
	private static final String RANGE_OF_Y_AXIS_LOWER_KEY					= "IDS_META_PLOT_BUBBLE_RANGE_OF_Y_AXIS_LOWER";
	private static final String RANGE_OF_Y_AXIS_UPPER_KEY					= "IDS_META_PLOT_BUBBLE_RANGE_OF_Y_AXIS_UPPER";
	/**
	 * Model key for the array of ticked predictor names, written by `saveState` and read by
	 * `loadState` and `getSubDialogSyntax`.
	 */
	private static final String SELECTED_VARS_NAME_STRLIST				= "SELECTED_VARS_NAME_STRLIST";
	
	/**
	 * Constructor
	 *
	 * @param dialog Initialized host dialog
	 * @param title dialog title
	 */
	public MetaRegressionPlotSubDialog(BaseProcedureDialog dialog, String title, VarListModel model, RegressionMainPageInfo pageInfo) {
		super(dialog, title, true);
		
		// Must be set before `myInit`, because the table model built there reads its row count and
		// row values from `mCovModel`.
		mCovModel = model;
		// Each later step needs every control to exist: `setupColumnWidths` needs the laid-out
		// table and the dialog's preferred size, and `processControlStates` touches every control.
		myInit();
		setupColumnWidths();
		processControlStates();
		setDefaults();
		setFocusTraversalPolicy();
		pack();
	}

	public String getDialogHelpID() {
		// The help ID comes from a freshly built regression page info with a false flag; the
		// `pageInfo` argument plays no part here.
		return MetaHelpIDHelper.getPlotDialogHelp(new RegressionMainPageInfo(MainPageInfo.MetaAnalysisType.Regression, false));
	}

	/**
	 * Enable/disable the Continue button depending on whether or not all
	 * editable controls in this dialog currently have data.
	 *
	 */
	
	public void enableContinue()
	{
		// `enable` holds the helper's verdict for the X and Y range check boxes and their bound
		// fields; it is negated below, so Continue stays enabled only when the helper reports no
		// empty field.
		boolean enable = BaseMetaAnalysisCommonPlotTab.hasEmptyFields(mRangeXAxisRangeCheck, mRangeXAxisLowerBoundDoubleEdit,
			 mRangeXAxisUpperBoundDoubleEdit, 
			 mRangeYAxisRangeCheck, mRangeYAxisLowerBoundDoubleEdit, mRangeYAxisUpperBoundDoubleEdit);		
			
		super.enableContinue(!enable);
	}
	
	/**
	 * Reset the dialog so all controls to their default state.
	 * 
	 */
	public void reset()
	{
		// Clears the label target list; its model listener (this class) then re-runs
		// `processControlStates`.
		mLabelTargetVarList.removeAll();
		
		mMeanCenteredPredictorsCheck.setSelected(false);
		mDrawBubblesProportionalToWeightsCheck.setSelected(true);
		mDisplayFittedLineCheck.setSelected(true);
		mDisplayConfidenceIntervalLineCheck.setSelected(true);
		
		mRangeYAxisLowerBoundDoubleEdit.setText("");
		mRangeYAxisUpperBoundDoubleEdit.setText("");
		
		// Unticks every predictor row, because the table's tick column is computed from this list.
		mSelectedVarArray.clear();
		
		// Reloads the source list and re-applies the same check-box defaults set above.
		setDefaults();
	}
	
	@Override
	protected void init() {	
		// Only delegates to the base class; the controls are built in `myInit`, which the
		// constructor calls.
		super.init();
	}
	
	protected void myInit(){
		// `initVars` must run first so that `setupPanel` has non-null controls to place.
		initVars();
		setupPanel(getViewPanel());	
	}
	
	@Override
	protected void loadState(DialogDataModel state) 
	{
		super.loadState (state);
		// The list is rebuilt from the stored names. A saved name is kept only if `mCovModel`
		// still holds a variable with that name, compared ignoring case. For example, saved
		// {"age", "dose"} with only "AGE" in the covariate list restores just "age".
		mSelectedVarArray.clear();
		String [] str = (String [])(state.getArray(SELECTED_VARS_NAME_STRLIST) !=  null ?
				 state.getArray(SELECTED_VARS_NAME_STRLIST) :  null);
		if( str !=  null ) 
		{
			for( int j = 0 ; j < str.length ; j++ ) 
			{
				if(doesCovariateVarListContainVarName(str[j]))
				{
					mSelectedVarArray.add(str[j]);
				}
			}
		}
		// Refreshes enablement, because the restored ticks decide which controls are active.
		processControlStates();
	}
	
	/**
	 * Walks the covariate model linearly and stops at the first case-insensitive name match; an
	 * empty model returns false.
	 */
	private boolean doesCovariateVarListContainVarName(String varName)
	{
		boolean containsVar = false;
		int size = mCovModel.getSize();
		for(int i = 0; i<size; i++)
		{
			ISpssVariable var = mCovModel.getElementAt(i);
			if(var.getName().equalsIgnoreCase(varName))
			{
				containsVar = true;
				break;
			}
		}
		return containsVar;
	}
	
	protected boolean saveState(DialogDataModel state) {		
		// Stores the ticked names in tick order, which is also the order they appear after
		// PREDICTORS= in the generated syntax.
		state.putArray(SELECTED_VARS_NAME_STRLIST,
				(String [])mSelectedVarArray.toArray(
						new String[mSelectedVarArray.size()]));
		return super.saveState(state);
	}
	
	private void setDefaults(){		
		
		// Fills the label source list from the active dataset and selects its first entry, so the
		// arrow button has something to move.
		mSrcVarList.loadFromActiveDataset();
		mSrcVarList.setSelectedIndex(0);
		mSrcVarList.requestFocus();
		
		// Defaults are fitted line, confidence bounds and weight-proportional bubbles on, and mean
		// centering off.
		mDrawBubblesProportionalToWeightsCheck.setSelected(true);
		mDisplayFittedLineCheck.setSelected(true);
		mDisplayConfidenceIntervalLineCheck.setSelected(true);
		mMeanCenteredPredictorsCheck.setSelected(false);
	}
	
	/**
	 * Constructs the variable list which contains labels value selected.
	 * 
	 * @return JPanel
	 */
	public JPanel createTargetVarListPanel() {
		
		// Wraps the arrow-plus-label-list panel in a horizontally stretching panel, so the label
		// column can widen with the dialog.
		JPanel panel    = new JPanel(new GridBagLayout());
		JPanel retPanel = createLabelPanel();
		GridBagConstraints gbc = new GridBagConstraints();
		Insets insets = DialogUtil.getStandardControlInsets();
		
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill	= GridBagConstraints.HORIZONTAL;
		
		DialogUtil.addUsingGBL(panel, retPanel, gbc, 0, 0, 1, 1, GridBagConstraints.NORTHWEST, insets);
		
		return panel;
	}
	
	
	/**
	 * It will create a panel which contains arrow button,
	 * panel containing both label variables loaded and labels on the combo box. 
	 * 
	 * @return
	 */
	private JPanel createLabelPanel()
	{
		JPanel panel = new JPanel(new GridBagLayout());
		
		GridBagConstraints gbc 	= new GridBagConstraints();

		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill	= GridBagConstraints.NONE;

		Insets a_insets = DialogUtil.getArrowButtonInsets();
		// The top inset equals the label's preferred height, which pushes the arrow button down to
		// line up with the list beneath that label.
		Insets b_insets = new Insets((int)mLabelTargetLabel.getPreferredSize().getHeight(), DialogUtil.getGroupBoxInnerMargin(),a_insets.bottom, a_insets.right );
		
		DialogUtil.addUsingGBL(panel, mLabelArrowButton, gbc, 0, 0, 1, 1, GridBagConstraints.CENTER, b_insets);
		
		JPanel p1 = createLabelTargetPanel();
		
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill	= GridBagConstraints.HORIZONTAL;
		
		Insets p1_insets = new Insets(0, 3, 1, DialogUtil.getGroupBoxInnerMargin());
		
		DialogUtil.addUsingGBL(panel, p1, gbc, 1, 0, 1, 1, GridBagConstraints.NORTHWEST, p1_insets);
		
		// Dumb panel so that verticle expands
		JPanel p2 = new JPanel();
		DialogUtil.addUsingGBL(panel, p2, gbc, 2, 0, 1, 3, GridBagConstraints.NORTHWEST, p1_insets);
		
		return panel;
	}

	/**
	 * It will create a panel which contains both label variable list
	 * of selected variables and combo box for label on the panel. 
	 * 
	 * @return
	 */
	private JPanel createLabelTargetPanel()
	{
		JPanel panel = new JPanel(new GridBagLayout());
		
		// Construct a correctly sized JScrollPane for the target var list
		JScrollPane targetScrollPane = new JScrollPane(mLabelTargetVarList);
		// The preferred size comes from the list's minimum size, set in `initTargetPanelControls`
		// to the standard list width and one row (cell height + 2), matching the single-item list.
		targetScrollPane.setPreferredSize(mLabelTargetVarList.getMinimumSize());
		targetScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		targetScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		
		JPanel comboItemsPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
		comboItemsPanel.add(mPlaceLabelsOnTheComboLabel);
		comboItemsPanel.add(mPlaceLabelsOnTheCombo)	; 
		
		GridBagConstraints gbc = new GridBagConstraints();

		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill	= GridBagConstraints.NONE;
		Insets a_insets = DialogUtil.getStandardControlInsets();
		DialogUtil.addUsingGBL(panel, mLabelTargetLabel, gbc, 0, 0, 1, 1, GridBagConstraints.NORTHWEST, a_insets);
		
		Insets b_insets = new Insets(0, 3, 1, DialogUtil.getGroupBoxInnerMargin());
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill	= GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, targetScrollPane, gbc, 0, 1, 1, 1, GridBagConstraints.NORTHWEST, b_insets);
		
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill	= GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, comboItemsPanel, gbc, 0, 2, 1, 1, GridBagConstraints.NORTHWEST, b_insets);
				
		return panel;
		}
	
	/*
	 * Initialise the controls for what is to be plotted and labels.
	 */
	private void initTargetPanelControls()
	{
		mLabelTargetLabel = DialogUtil.createLabel(this, LABEL_VARLIST_KEY);
	    // A single-item target list: only one label variable can be chosen at a time.
	    mLabelTargetVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
    	// `eKeepOriginal` keeps the variable in the source list when it is dragged to the label
    	// list.
    	mLabelTargetVarList.setDragType(VariableList.VarMoveType.eKeepOriginal);
    	// Registers this dialog as the model listener, so adding or removing the label variable
    	// re-runs `processControlStates` through `intervalAdded`/`intervalRemoved`.
    	mLabelTargetVarList.getModel().addListDataListener(this);
    	mLabelTargetVarList.setIdentifier(LABEL_VARLIST_KEY);
    	mLabelTargetVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mLabelTargetVarList.getFixedCellHeight() * 1 + 2));
    	mLabelTargetLabel.setLabelFor(mLabelTargetVarList); 
    	
    	mLabelArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
    	// One arrow button serves both lists, with the orientation each list is registered for.
    	mLabelArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right); 
    	mLabelArrowButton.registerVariableList(mLabelTargetVarList, SpssArrowButton.ButtonOrientation.left);
    	
    	// The order of these entries matters: `getSubDialogSyntax` maps stored index 0 to 4 to
    	// AUTO, RIGHT, LEFT, UPPER and BOTTOM in this same order.
    	String[] targetStr = {getResString("IDS_META_PLOT_COMMON_AUTO"),
    		getResString("IDS_META_PLOT_COMMON_RIGHT"),
    		getResString("IDS_META_PLOT_COMMON_LEFT"),
    		getResString("IDS_META_PLOT_COMMON_UPPER"), 
    		getResString("IDS_META_PLOT_COMMON_BOTTOM")};
    	mPlaceLabelsOnTheComboLabel = DialogUtil.createLabel(this, PLACE_LABELS_ON_THE_LABEL_KEY); 
    	mPlaceLabelsOnTheCombo = new JComboBox(targetStr);
    	// The action is keyed by `PLACE_LABELS_ON_THE_LABEL_KEY`, the key under which
    	// `getSubDialogSyntax` later reads the placement index as an Integer.
    	ComboboxAction comboAction = new ComboboxAction(this, PLACE_LABELS_ON_THE_LABEL_KEY);
    	mPlaceLabelsOnTheCombo.setAction(comboAction);
    	
    	// This check box is created again in `initDisplayColumnsControls`, which runs earlier in
    	// `initVars`; the instance assigned here is the one that gets laid out and enabled.
    	mMeanCenteredPredictorsCheck = DialogUtil.createCheckBox(this, MEAN_CENTERED_PREDICTORS);
	}
	
	 public static String getSubDialogSyntax(DialogDataModel model) 
	 {
		 StringBuffer sb = new StringBuffer();
		 // Nothing is emitted unless at least one predictor name was saved, so an untouched
		 // sub-dialog adds no subcommand to the main syntax.
		 String[] selectedVariablesStr = (String [])(model.getArray(SELECTED_VARS_NAME_STRLIST) != null ? model.getArray(SELECTED_VARS_NAME_STRLIST) : null);
		 
		 if(selectedVariablesStr != null && selectedVariablesStr.length > 0)
		 {
			 // A flag missing from the model counts as false, so a model that never went through
			 // this dialog yields FALSE for all four options.
			 boolean drawPropotionalWeight = model.containsBooleanKey(DRAW_BUBBLES_PROPOTIONAL_WEIGHT_KEY) ? model.getBoolean(DRAW_BUBBLES_PROPOTIONAL_WEIGHT_KEY) : false;
			 boolean displayFittedLine = model.containsBooleanKey(DISPLAY_FITTED_LINE_KEY) ? model.getBoolean(DISPLAY_FITTED_LINE_KEY) : false;
			 boolean displayConfidenceInterval = model.containsBooleanKey(DISPLAY_CONFIDENCE_INTERVAL_BOUNDS_KEY) ? model.getBoolean(DISPLAY_CONFIDENCE_INTERVAL_BOUNDS_KEY) : false;
			 boolean meanCenteredPredictors = model.containsBooleanKey(MEAN_CENTERED_PREDICTORS) ? model.getBoolean(MEAN_CENTERED_PREDICTORS) : false;
			 
			 // Worked example: center off, the other three flags on, predictors {"a", "b"} and
			 // label placement index 2 give " CENTER=FALSE PROPORTION=TRUE FITLINE=TRUE CI=TRUE
			 // PREDICTORS=a b LABEL=<label var>(LEFT)".
			 sb.append(" CENTER=");
			 sb.append(meanCenteredPredictors ? "TRUE" : "FALSE");
			 sb.append(" PROPORTION=");
			 sb.append(drawPropotionalWeight ? "TRUE" : "FALSE");
			 sb.append(" FITLINE=");
			 sb.append(displayFittedLine ? "TRUE" : "FALSE");
			 sb.append(" CI=");
			 sb.append(displayConfidenceInterval ? "TRUE" : "FALSE");
			 
			 ISpssVariable[] labelVariables = model.getVarArray(LABEL_VARLIST_KEY);

			 sb.append(" PREDICTORS=").append(getSyntaxVarString(selectedVariablesStr));
			 
			 // The LABEL clause and its placement in parentheses appear only when a label variable
			 // was moved into the label list.
			 if (labelVariables.length > 0)
			 {
				 sb.append(" LABEL=").append(SyntaxUtil.getSyntaxVarString(labelVariables));
				 
				 // A missing placement index is treated as 0, so it falls back to AUTO.
				 Integer labelPlacement = (Integer)(model.getInteger(PLACE_LABELS_ON_THE_LABEL_KEY) != null ?  model.getInteger(PLACE_LABELS_ON_THE_LABEL_KEY) : 0);
				  
				 sb.append("(");
				 if(labelPlacement == 0)
				 {
					 sb.append("AUTO"); 
				 }
				 else if(labelPlacement == 1)
				 {
					 sb.append("RIGHT"); 
				 }
				 else if(labelPlacement == 2)
				 {
					 sb.append("LEFT"); 
				 }
				 else if(labelPlacement == 3)
				 {
					 sb.append("UPPER"); 
				 }
				 else if(labelPlacement == 4)
				 {
					 sb.append("BOTTOM"); 
				 }
				 sb.append(")");
			 }
			 
			 // Each axis clause depends only on its own check box being saved as true, and the X
			 // clause is always written before the Y clause.
			 boolean xRangeSelected = model.containsBooleanKey(RANGE_OF_X_AXIS_KEY) ? model.getBoolean(RANGE_OF_X_AXIS_KEY) : false;
			 boolean yRangeSelected = model.containsBooleanKey(RANGE_OF_Y_AXIS_KEY) ? model.getBoolean(RANGE_OF_Y_AXIS_KEY) : false;
			
			 if(xRangeSelected)
			 {
				 String rangeSyntax = getRangeSyntax(model, "XRANGE", RANGE_OF_X_AXIS_LOWER_KEY, RANGE_OF_X_AXIS_UPPER_KEY);
				 if(rangeSyntax.length() > 0)
				 {
					 sb.append(rangeSyntax);
				 }
			 }

			 if(yRangeSelected)
			 {
				 String rangeSyntax = getRangeSyntax(model, "YRANGE", RANGE_OF_Y_AXIS_LOWER_KEY, RANGE_OF_Y_AXIS_UPPER_KEY);
				 if(rangeSyntax.length() > 0)
				 {
					 sb.append(rangeSyntax);
				 }
			 }
		 }
		 // When `sb` has content, the subcommand starts on a new line with the "/BUBBLEPLOT "
		 // header from `SyntaxUtil`; otherwise an empty string is returned.
		 StringBuffer mainSyntax = new StringBuffer();
		 if(sb.toString().trim().length() > 0)
		 {
			 mainSyntax.append("\n");
			 mainSyntax.append(SyntaxUtil.getSubCommand("/BUBBLEPLOT "));
			 mainSyntax.append(sb.toString());
		 }
		return mainSyntax.toString();
	 }
	 
	/** 
	 * Return separate string representation of spss variable names.
	 * @param varSpssNameList
	 * @return Returns the separate string representation of spss variable names.
	 */
	public static String getSyntaxVarString(String[] varSpssNameList)
	{
		// Joins the non-null names with single spaces and trims the trailing one; for example
		// {"a", null, "b"} becomes "a b", and an empty array gives "".
		StringBuilder varStr = new StringBuilder();
		for(String var : varSpssNameList)
		{
			if(var != null) 
				varStr.append(var).append(" ");
		}
		return varStr.toString().trim();
	}
	
	/**
	 * Method to get syntax contribution for Range
	 * @param model
	 * @param rangeType
	 * @param rangeOfAxisLowerkey
	 * @param rangeOfAxisUpperkey
	 * @return
	 */	
	 private static String getRangeSyntax(DialogDataModel model, String rangeType, String rangeOfAxisLowerkey, String rangeOfAxisUpperkey)
	 {
		// Builds " <type>=<lower> <upper>", for example " XRANGE=0 10"; a missing bound becomes an
		// empty string, leaving the other in place.
		StringBuffer sb = new StringBuffer();
		sb.append(" ");
		sb.append(rangeType).append("=");

	 	String lower =  model.getString(rangeOfAxisLowerkey) != null ? model.getString(rangeOfAxisLowerkey) : "";
	 	String upper =  model.getString(rangeOfAxisUpperkey) != null ? model.getString(rangeOfAxisUpperkey) : "";
	 	sb.append(lower);
	 	sb.append(" ");
	 	sb.append(upper);
	 	return sb.toString();
	 }
	 
	 protected boolean validateTab()
	{
		String errorString = null;
		JComponent firstErrorComp = null;
		
		// With no predictor ticked, no syntax is produced, so the range fields are not checked at
		// all.
		if(!isVariableSelected())
			return true;

		// A bound counts as empty when its text is blank after trimming.
		boolean lowerXBoundEmpty = (mRangeXAxisLowerBoundDoubleEdit.getText().trim().length() > 0) ? false : true;
		boolean upperXBoundEmpty = (mRangeXAxisUpperBoundDoubleEdit.getText().trim().length() > 0) ? false : true;

		if(errorString == null) 
		{
			// Checks run in a fixed order (X lower missing, X upper missing, X lower >= upper,
			// then the same three for Y), and only the first failure is reported.
			if(lowerXBoundEmpty || upperXBoundEmpty)
			{
				if(mRangeXAxisRangeCheck.isSelected())
				{
					if(lowerXBoundEmpty)
					{
						errorString = getResString("IDS_META_COMMON_PLOT_LOWER_BOUND_VALUE_REQUIRED");
						firstErrorComp = mRangeXAxisLowerBoundDoubleEdit;
						mRangeXAxisLowerBoundDoubleEdit.requestFocusInWindow();
					}
					if(errorString == null) 
					{
						if(upperXBoundEmpty)
						{
							errorString = getResString("IDS_META_COMMON_PLOT_UPPER_BOUND_VALUE_REQUIRED");
							firstErrorComp = mRangeXAxisUpperBoundDoubleEdit;
							mRangeXAxisUpperBoundDoubleEdit.requestFocusInWindow();
						}
					}
				}
			}
		}
		
		if(mRangeXAxisRangeCheck.isSelected() && errorString == null) 
		{
			if(!lowerXBoundEmpty && !upperXBoundEmpty)
			{
				// Both fields are known non-blank here; `Double.parseDouble` also ignores
				// surrounding whitespace.
				double lowerBoundVal = Double.parseDouble(mRangeXAxisLowerBoundDoubleEdit.getText());
				double upperBoundVal = Double.parseDouble(mRangeXAxisUpperBoundDoubleEdit.getText());
				
				// Equal bounds are rejected as well: lower 5 and upper 5 gives the
				// lower-greater-than-upper error, and focus goes to the lower field.
				if(lowerBoundVal >= upperBoundVal)
				{
					errorString = getResString("IDS_META_COMMON_PLOT_LOWER_GREATER_THAN_UPPER_ERROR");
				    firstErrorComp = mRangeXAxisLowerBoundDoubleEdit;
				}
			}
		}
		
		boolean lowerYBoundEmpty = (mRangeYAxisLowerBoundDoubleEdit.getText().trim().length() > 0) ? false : true;
		boolean upperYBoundEmpty = (mRangeYAxisUpperBoundDoubleEdit.getText().trim().length() > 0) ? false : true;

		if(errorString == null) 
		{
			// The Y checks run only if no X error was found, so fixing X first is needed before a
			// Y error can appear.
			if(lowerYBoundEmpty || upperYBoundEmpty)
			{
				if(mRangeYAxisRangeCheck.isSelected())
				{
					if(lowerYBoundEmpty)
					{
						errorString = getResString("IDS_META_COMMON_PLOT_LOWER_BOUND_VALUE_REQUIRED");
						firstErrorComp = mRangeYAxisLowerBoundDoubleEdit;
						mRangeYAxisLowerBoundDoubleEdit.requestFocusInWindow();
					}
					if(errorString == null) 
					{
						if(upperYBoundEmpty)
						{
							errorString = getResString("IDS_META_COMMON_PLOT_UPPER_BOUND_VALUE_REQUIRED");
							firstErrorComp = mRangeYAxisUpperBoundDoubleEdit;
							mRangeYAxisUpperBoundDoubleEdit.requestFocusInWindow();
						}
					}
				}
			}
		}
		if(mRangeYAxisRangeCheck.isSelected() && errorString == null) 
		{
			if(!lowerYBoundEmpty && !upperYBoundEmpty)
			{
				double lowerBoundVal = Double.parseDouble(mRangeYAxisLowerBoundDoubleEdit.getText());
				double upperBoundVal = Double.parseDouble(mRangeYAxisUpperBoundDoubleEdit.getText());
				
				if(lowerBoundVal >= upperBoundVal)
				{
					errorString = getResString("IDS_META_COMMON_PLOT_LOWER_GREATER_THAN_UPPER_ERROR");
					firstErrorComp = mRangeYAxisLowerBoundDoubleEdit;
				}
			}
		}
		
		if(errorString != null ) 
		{
		    // Shows the error, then moves focus to the field that caused it; returning false keeps
		    // the sub-dialog open.
		    SpssAlertOptionPane.showErrorMessageDialog(this, errorString, "");
		    firstErrorComp.requestFocusInWindow();
		}

		return (errorString == null);
	}
	 
	private void initVars()
	{
		// A table model that keeps no rows of its own: the row count and every cell value are
		// computed live from `mCovModel` and `mSelectedVarArray`.
		DefaultTableModel model = new DefaultTableModel() 
		{
			public Class<?> getColumnClass(int columnIndex)
			{
				switch(columnIndex)
				{
					case 0:
					{
						// The Boolean column class makes the table render column 0 as a tick box.
						return Boolean.class;
					}
					case 1:
					{
						return ImageIcon.class;  // set class type for measurement level column
					}
					default:
					{
						return String.class;
					}
				}
			}
			
			public int getColumnCount() {
				 
				// Four columns: tick, measurement-level icon, name and label. Only the name and
				// label columns get titles.
				return 4;
			}
			public String getColumnName(int column) {
					
				if(column == 2)
				{
					return getResString("IDS_META_REGRESSION_NAME_COL");
				}
				else if(column == 3)
				{
					return getResString("IDS_META_REGRESSION_LABEL_COL");
				}
				else
				{
					return " ";
				}
			}
			public int getRowCount() {
			    
				return mCovModel.getSize();
			}
			public Object getValueAt( int row, int col ) {
			    
				ISpssVariable var = mCovModel.getElementAt(row);
				
				if(col == 0)
				{
					
					// The tick state is whether the variable's exact name is in the selection
					// list.
					boolean containsVar = mSelectedVarArray.contains(var.getName());
					return containsVar;
				}
				else if(col == 1)
				{
					return getIcon(var.getMeasurementLevel());
				}
				else if(col == 2)
				{
					return var.getName();
				}
				else if(col == 3)
				{
					return var.getLabel();
				}
				
				return true; // any other column yields true rather than null
			}
			public void setValueAt( Object obj, int row, int col ) {
			    
				super.setValueAt(obj, row, col);
				// Only user interaction with the first column requires us to do anything about it
				if(col == 0)				
				{
					ISpssVariable var = mCovModel.getElementAt(row);
					
					// A tick appends the name to the selection list and an untick removes it, so
					// the list's order follows the order of ticking.
					if((Boolean)obj)
					{
						// add to the array of variables
						mSelectedVarArray.add(var.getName());
					}
					else
					{
						// remove from the array of variables
						mSelectedVarArray.remove(var.getName());
					}
					// Enable/disable controls as appropriate
					processControlStates();
				}
				
			}
		};
		// `PlainTable` is built on the live model above, so its rows follow `mCovModel` without
		// copying.
		mBubblePlotPredictorsTable = new PlainTable(model);
		mSrcLabel = DialogUtil.createLabel(this, SOURCE_LIST_KEY);

		// `eMoveOriginal`: moving a variable out of this source list removes it from the list.
		mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
		mSrcVarList.setIdentifier(SOURCE_LIST_KEY);
		mSrcLabel.setLabelFor(mSrcVarList);
		
		// The display check boxes and the target controls must be created before `setupPanel`
		// runs, and the target label list must exist before the predictor table panel sizes itself
		// from its row height.
		initDisplayColumnsControls();
		initTargetPanelControls();
		initRangeControls();
		
		// We need a handler for the source list selection to keep things consistent
		mSrcVarList.addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				
				processControlStates();
			}
		});	
	}
	
	/**
	 * Sets the preferred widths of the predictor table columns.
	 */
	private void setupColumnWidths(){
	    
		// Turning auto-resize off makes the table keep the preferred widths set below instead of
		// stretching the columns.
		mBubblePlotPredictorsTable.setAutoResizeMode( JTable.AUTO_RESIZE_OFF ); // explicitly manage the columns
		TableColumnModel colModel = mBubblePlotPredictorsTable.getColumnModel();
		// Widths are derived from the dialog's current preferred size and the first covariate's
		// icon. Example: a preferred width of 450 gives 400 available; with a 16-pixel icon the
		// image column is 20, and the name and label columns each get (400 - 20 - 20) / 2 = 180.
		int availableWidth = getPreferredSize().width - 50;
		ISpssVariable var = mCovModel.getElementAt(0);
		int boolColWidth = 20;
		int imageColWidth = getIcon(var.getMeasurementLevel()).getIconWidth() + 4;
		int colWidth = (availableWidth - boolColWidth - imageColWidth)/2;
		colModel.getColumn(0).setPreferredWidth(boolColWidth);
		colModel.getColumn(1).setPreferredWidth(imageColWidth);
		colModel.getColumn(2).setPreferredWidth(colWidth);
		colModel.getColumn(3).setPreferredWidth(colWidth);
	}
	

	
	/**
	 * Create the controls which relate to the range of x and y axis.
	 *
	 */
	public void initRangeControls()
	{
		mRangeXAxisRangeCheck = DialogUtil.createCheckBox(this, RANGE_OF_X_AXIS_KEY, null);
		// Toggling either range check box fires `itemStateChanged`, which enables or disables that
		// axis's bound fields.
		mRangeXAxisRangeCheck.addItemListener(this);
		
		mRangeXAxisLowerBoundLabel =  DialogUtil.createLabel(this, RANGE_OF_X_AXIS_LOWER_KEY);
		mRangeXAxisLowerBoundDoubleEdit = getRangeField(RANGE_OF_X_AXIS_LOWER_KEY);
		mRangeXAxisLowerBoundLabel.setLabelFor(mRangeXAxisLowerBoundDoubleEdit);
		
		mRangeXAxisUpperBoundLabel =  DialogUtil.createLabel(this, RANGE_OF_X_AXIS_UPPER_KEY);
		mRangeXAxisUpperBoundDoubleEdit = getRangeField(RANGE_OF_X_AXIS_UPPER_KEY);
		mRangeXAxisUpperBoundLabel.setLabelFor(mRangeXAxisUpperBoundDoubleEdit);
		
		mRangeYAxisRangeCheck = DialogUtil.createCheckBox(this, RANGE_OF_Y_AXIS_KEY, null);
		mRangeYAxisRangeCheck.addItemListener(this);	
		
		mRangeYAxisLowerBoundLabel =  DialogUtil.createLabel(this, RANGE_OF_Y_AXIS_LOWER_KEY);
		mRangeYAxisLowerBoundDoubleEdit = getRangeField(RANGE_OF_Y_AXIS_LOWER_KEY);
		mRangeYAxisLowerBoundLabel.setLabelFor(mRangeYAxisLowerBoundDoubleEdit);
		
		mRangeYAxisUpperBoundLabel =  DialogUtil.createLabel(this, RANGE_OF_Y_AXIS_UPPER_KEY);
		mRangeYAxisUpperBoundDoubleEdit = getRangeField(RANGE_OF_Y_AXIS_UPPER_KEY);
		mRangeYAxisUpperBoundLabel.setLabelFor(mRangeYAxisUpperBoundDoubleEdit);
	}
	
	/**
	 * Returns the range fields. Initialized the floattext field and customizes it. 
	 * @param actionKey
	 * @return
	 */
	private FloatTextField getRangeField(String actionKey)
	{
		// Each bound field is a `FloatTextField` wired to a `TextFieldAction` under its resource
		// key, which is the key `getRangeSyntax` reads the bound text back from.
		FloatTextField doubleEdit = new FloatTextField(-Double.MAX_VALUE, Double.NaN, 5, false);
		doubleEdit.setAllowMinMax(true, true);
		doubleEdit.setAction(new TextFieldAction(this, actionKey));
		doubleEdit.setPreferredSize(new Dimension(50, 25));
		// Every insert, removal or attribute change in the text re-runs `processControlStates`, so
		// Continue updates on each keystroke.
		doubleEdit.getDocument().addDocumentListener(new MyDocumentListener());
		return doubleEdit;
	}
	
	/**
	 * Create the display option check boxes.
	 *
	 */
	public void initDisplayColumnsControls()
	{
		// Each check box is keyed by the constant that `getSubDialogSyntax` later reads as a
		// boolean.
		mDrawBubblesProportionalToWeightsCheck = DialogUtil.createCheckBox(this, DRAW_BUBBLES_PROPOTIONAL_WEIGHT_KEY, null);
		mDisplayFittedLineCheck = DialogUtil.createCheckBox(this, DISPLAY_FITTED_LINE_KEY, null);
		mDisplayConfidenceIntervalLineCheck = DialogUtil.createCheckBox(this, DISPLAY_CONFIDENCE_INTERVAL_BOUNDS_KEY, null);
		mMeanCenteredPredictorsCheck = DialogUtil.createCheckBox(this, MEAN_CENTERED_PREDICTORS, null);
	}
	
	protected boolean isVariableSelected()
	{
		// True when at least one predictor row is ticked; this gates almost every other control.
		return mSelectedVarArray.size() > 0;
	}
	
	public void processControlStates() {

		// Everything below the table depends on at least one predictor being ticked, including the
		// label source list itself.
		boolean isVariableSelected = isVariableSelected(); 
		mDrawBubblesProportionalToWeightsCheck.setEnabled(isVariableSelected);
		mDisplayFittedLineCheck.setEnabled(isVariableSelected);
		mDisplayConfidenceIntervalLineCheck.setEnabled(isVariableSelected);
		mMeanCenteredPredictorsCheck.setEnabled(isVariableSelected);
		
		mSrcVarList.setEnabled(isVariableSelected);
		mLabelTargetLabel.setEnabled(isVariableSelected);
		mLabelTargetVarList.setEnabled(isVariableSelected);
		mLabelArrowButton.setEnabled(isVariableSelected);
		
		// The placement combo and its label are enabled only when a predictor is ticked and a
		// label variable has been chosen.
		boolean chartSpecified = mLabelTargetVarList.getModel().getSize() > 0 ? true : false;
		
		mPlaceLabelsOnTheComboLabel.setEnabled(isVariableSelected && chartSpecified);
		mPlaceLabelsOnTheCombo.setEnabled(isVariableSelected && chartSpecified);
		
		mRangeXAxisRangeCheck.setEnabled(isVariableSelected);
		// Each axis's bound fields and their labels are enabled only when predictors exist and
		// that axis's check box is ticked.
		boolean isXRangeEnabled = mRangeXAxisRangeCheck.isSelected();
		
		mRangeXAxisLowerBoundLabel.setEnabled(isVariableSelected && isXRangeEnabled);
		mRangeXAxisLowerBoundDoubleEdit.setEnabled(isVariableSelected && isXRangeEnabled);
		mRangeXAxisUpperBoundLabel.setEnabled(isVariableSelected && isXRangeEnabled);
		mRangeXAxisUpperBoundDoubleEdit.setEnabled(isVariableSelected && isXRangeEnabled);
		
		mRangeYAxisRangeCheck.setEnabled(isVariableSelected);
		boolean isYRangeEnabled = mRangeYAxisRangeCheck.isSelected();
		mRangeYAxisLowerBoundLabel.setEnabled(isVariableSelected && isYRangeEnabled);
		mRangeYAxisLowerBoundDoubleEdit.setEnabled(isVariableSelected && isYRangeEnabled);
		mRangeYAxisUpperBoundLabel.setEnabled(isVariableSelected && isYRangeEnabled);
		mRangeYAxisUpperBoundDoubleEdit.setEnabled(isVariableSelected && isYRangeEnabled);
		
	    //Finally, process the continue button state.
	    enableContinue();
	}
	
	private void setFocusTraversalPolicy() {

		// Tab order follows the screen from top to bottom: table, label lists, placement combo,
		// display check boxes, then the X and Y range controls.
		Vector<Component> order = new Vector<Component>();
		Component comp = null;
		order.add(mBubblePlotPredictorsTable);	
		
		order.add(mSrcVarList);
		order.add(mLabelArrowButton);
		order.add(mLabelTargetVarList);
		order.add(mPlaceLabelsOnTheCombo);
		order.add(mMeanCenteredPredictorsCheck);
		order.add(mDrawBubblesProportionalToWeightsCheck);
		order.add(mDisplayFittedLineCheck);
		order.add(mDisplayConfidenceIntervalLineCheck);
		order.add(mRangeXAxisRangeCheck);
		order.add(mRangeXAxisLowerBoundDoubleEdit);
		order.add(mRangeXAxisUpperBoundDoubleEdit);
		order.add(mRangeYAxisRangeCheck);
		order.add(mRangeYAxisLowerBoundDoubleEdit);
		order.add(mRangeYAxisUpperBoundDoubleEdit);

		JPanel btnPanel = getCmdButtonPanel();
		// Only `JButton`s from the command panel are appended, after all content controls, so
		// other components in that panel are skipped.
		for (int i = 0; i < btnPanel.getComponentCount(); i++) {
			comp = btnPanel.getComponent(i);
			if (comp instanceof JButton)
				order.add(comp);
		}	
		// The false flag is passed through to `DialogFocusTraversalPolicy` unchanged.
		DialogFocusTraversalPolicy policy = new DialogFocusTraversalPolicy(order, false);
		setFocusTraversalPolicy(policy);
	}
	
	/**
	 * Lays out the controls on the given view panel.
	 */
	private void setupPanel(JPanel panel){
		
		// The sub-panels are built before the grid is filled; they need the controls created in
		// `initVars`.
		JPanel panelThreeCheckboxes = createThreeCheckboxesPanel();
		JPanel srcTargetVarPanel = createSrcTargetVarPanel();
		JPanel xly_yView = createRangesPanel();
		
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		// The table row and the source/target row each take half of the extra vertical space; the
		// check-box and range rows keep their natural height.
		gbc.weighty = .5;
		gbc.fill = GridBagConstraints.BOTH;
		
		DialogUtil.addUsingGBL(panel, createBubblePlotPredictorsTablePanel(), gbc, 0,0,1,1, GridBagConstraints.NORTHWEST, BASE_INSETS);
		
		DialogUtil.addUsingGBL(panel, srcTargetVarPanel, gbc, 0,1,1,1, GridBagConstraints.NORTHWEST, LEVEL_ONE__INSETS);
		
		// Adds 10 extra pixels above the check-box block to separate it from the label lists.
		Insets checkBoxPanelInsets = new Insets(LEVEL_ONE__INSETS.top + 10, LEVEL_ONE__INSETS.left, LEVEL_ONE__INSETS.bottom, LEVEL_ONE__INSETS.right);
		
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		
		DialogUtil.addUsingGBL(panel, panelThreeCheckboxes, gbc, 0,2,1,1, GridBagConstraints.NORTHWEST, checkBoxPanelInsets);
		
		DialogUtil.addUsingGBL(panel, xly_yView, gbc, 0,3,1,1, GridBagConstraints.NORTHWEST, LEVEL_ONE__INSETS);
		
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		// The last row gets full weight, so any surplus height collects at the bottom and the real
		// rows stay packed at the top.
		JPanel dummyPanel = new JPanel();
	    DialogUtil.addUsingGBL(panel, dummyPanel, gbc, 0,4,1,1, GridBagConstraints.NORTHWEST, BASE_INSETS);
	}
	
	/**
	 * Constructs the table panel which contains list of all the predictor variables.
	 * 
	 * @return JPanel
	 */
	public JPanel createBubblePlotPredictorsTablePanel()
	{
		JPanel panel = new JPanel(new GridBagLayout());
		
		panel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_META_REGRESSION_PLOT_BUBBLE_PLOT_PREDICTORS_GRPBOX")));
		
		GridBagConstraints gbc = new GridBagConstraints();
		
		// Construct a correctly sized JScrollPane for the predictors table
		JScrollPane targetScrollPane = new JScrollPane(mBubblePlotPredictorsTable);
		// The table's viewport height is six rows of the label list's fixed cell height, so
		// `mLabelTargetVarList` must already exist.
		targetScrollPane.setPreferredSize(new Dimension(mBubblePlotPredictorsTable.getMinimumSize().width, mLabelTargetVarList.getFixedCellHeight() * 6));
		
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill	= GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel,targetScrollPane, gbc, 0, 0, 1, 1, GridBagConstraints.NORTHWEST, BASE_INSETS);
		
		return panel;
	}
	
	/**
	 * This method will create a panel with the display check boxes added.
	 *  
	 * @return
	 */
	private JPanel createThreeCheckboxesPanel()
	{
		JPanel panel = new JPanel(new GridBagLayout(), true);
		
		JPanel p1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 4, 0));
		p1.add(mMeanCenteredPredictorsCheck);
		p1.add(mDrawBubblesProportionalToWeightsCheck);
		p1.add(mDisplayFittedLineCheck);
		p1.add(mDisplayConfidenceIntervalLineCheck);
		
		GridBagConstraints gbc = new GridBagConstraints();
		
		gbc.weightx = 0.0;
	    gbc.weighty = 0.0;
	    gbc.fill    = GridBagConstraints.NONE;
	
		// The four check boxes are stacked in one column, rows 0 to 3, in the same order used for
		// the tab sequence.
		DialogUtil.addUsingGBL(panel, mMeanCenteredPredictorsCheck, gbc, 0, 0, 1, 1, GridBagConstraints.NORTHWEST, BASE_INSETS);
		DialogUtil.addUsingGBL(panel, mDrawBubblesProportionalToWeightsCheck, gbc, 0, 1, 1, 1, GridBagConstraints.NORTHWEST, BASE_INSETS);
		DialogUtil.addUsingGBL(panel, mDisplayFittedLineCheck, gbc, 0, 2, 1, 1, GridBagConstraints.NORTHWEST, BASE_INSETS);
		DialogUtil.addUsingGBL(panel, mDisplayConfidenceIntervalLineCheck, gbc, 0, 3, 1, 1, GridBagConstraints.NORTHWEST, BASE_INSETS);
		
		return panel;
	}
	
	/**
	 * Constructs the ranges of x and y axis panel.
	 * 
	 * @return	JPanel
	 */
	private JPanel createRangesPanel()
	{
		JPanel panel = new JPanel(new GridBagLayout(), true);
		GridBagConstraints gbc = new GridBagConstraints();
		
		JPanel xPanel = new JPanel(new FlowLayout( FlowLayout.LEFT, 4, 0));
		xPanel.add(mRangeXAxisLowerBoundLabel);
		xPanel.add(mRangeXAxisLowerBoundDoubleEdit);
		xPanel.add(mRangeXAxisUpperBoundLabel);
		xPanel.add(mRangeXAxisUpperBoundDoubleEdit);
		
		JPanel yPanel = new JPanel(new FlowLayout( FlowLayout.LEFT, 4, 0));
		yPanel.add(mRangeYAxisLowerBoundLabel);
		yPanel.add(mRangeYAxisLowerBoundDoubleEdit);
		yPanel.add(mRangeYAxisUpperBoundLabel);
		yPanel.add(mRangeYAxisUpperBoundDoubleEdit);
		
		// X controls fill column 0 and Y controls fill column 1; in each column the check box sits
		// on row 0 with its indented bound fields below it.
		DialogUtil.addUsingGBL(panel, mRangeXAxisRangeCheck, gbc, 0, 0, 1, 1, GridBagConstraints.NORTHWEST, BASE_INSETS);
		DialogUtil.addUsingGBL(panel, xPanel, gbc, 0, 1, 1, 1, GridBagConstraints.NORTHWEST, LEVEL_ONE__INSETS);
		
		DialogUtil.addUsingGBL(panel, mRangeYAxisRangeCheck, gbc, 1, 0, 1, 1, GridBagConstraints.NORTHWEST, BASE_INSETS);
		DialogUtil.addUsingGBL(panel, yPanel, gbc, 1, 1, 1, 1, GridBagConstraints.NORTHWEST, LEVEL_ONE__INSETS);
		
		return panel;
	}
	
	/**
	 * This method will construct the panel which will contain source and target variable
	 * views.
	 * 
	 * @return
	 */
	private JPanel createSrcTargetVarPanel()
	{
		JPanel panel = new JPanel(new GridBagLayout(), true);
		JPanel srcPanel 	= createSrcVarListPanel();
		JPanel targetPanel 	= createTargetVarListPanel();
		
		GridBagConstraints gbc = new GridBagConstraints();
		int margin = DialogUtil.getGroupBoxInnerMargin();
		Insets insets = DialogUtil.getStandardControlInsets();		
		// Uses the group-box margin for the top and left insets and keeps the standard bottom and
		// right insets.
		insets = new Insets(margin,margin,insets.bottom,insets.right);
		
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill	= GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(panel, srcPanel, gbc, 0, 0, 1, 1, GridBagConstraints.NORTHWEST, insets);
		
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill	= GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(panel, targetPanel, gbc, 1, 0, 1, 1, GridBagConstraints.NORTHWEST, insets);
		
		// Dummy panel to extreme right to make sure that panels are placed in  a proper position
		JPanel p = new JPanel();
		DialogUtil.addUsingGBL(panel, p, gbc, 2, 0, 1, 2, GridBagConstraints.NORTHWEST, insets);
		
		return panel;
	}
	
	/**
	 * Constructs the source variable list panel and the label preceding it.
	 * 
	 * @return	JPanel
	 */
	private JPanel createSrcVarListPanel()
	{
		JPanel panel = new JPanel(new GridBagLayout(), true);
		
		// Construct a correctly sized JScrollPane for the src var list 
		mSrcScrollPane = new JScrollPane(mSrcVarList);
		// The scroll pane's preferred size is the source list's minimum size, so the list's own
		// size rules set its visible area.
		mSrcScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
		
		GridBagConstraints gbc = new GridBagConstraints();
		
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill	= GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, mSrcLabel, gbc, 0, 0, 1, 1, GridBagConstraints.NORTHWEST, null);
		
		
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill	= GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(panel, mSrcScrollPane, gbc, 0, 1, 1, 1, GridBagConstraints.NORTHWEST, null);
		
		return panel;
	}

	/* Handle the ListDataListener events for label target variable list */
	
	public void intervalAdded(ListDataEvent e){
	    
        // Fired by the label target list's model when a variable is added, so the placement combo
        // can be enabled.
        processControlStates();
    }
    public void intervalRemoved(ListDataEvent e){
        
    	// Fired when the label variable is removed, which disables the placement combo again.
    	processControlStates();
    }
    public void contentsChanged(ListDataEvent e){}

    /**
     * Registered with no source in this code; it deliberately ignores every event.
     */
    public void actionPerformed(ActionEvent e)
    {
  	  	//Do nothing
  	}

	public void itemStateChanged(ItemEvent e){
	   
		// Fired by either range check box; `processControlStates` already ends by calling
		// `enableContinue`.
		processControlStates();
		 enableContinue();
	}

	public ImageIcon getIcon(Object obj) 
	{
    	// Returns null for a null argument or any object that is not a `MeasurementLevel`;
    	// otherwise the level's numeric value indexes `sMeasurementIcons`.
    	ImageIcon icon = null;
    	
    	if ( obj !=  null && obj instanceof MeasurementLevel ) 
    	{
    		MeasurementLevel level = (MeasurementLevel) obj;
        	// This bound check runs only when assertions are enabled.
        	assert ( level.value() < sMeasurementIcons.length );
        	icon = sMeasurementIcons[ level.value() ];		
		}
    	return icon;
	}
	
    /**
     * Attached to every range bound field, so any text edit re-evaluates control states and the
     * Continue button.
     */
    class MyDocumentListener implements DocumentListener
    {
		public void insertUpdate(DocumentEvent event) 
		{
			processControlStates();
		}

		public void removeUpdate(DocumentEvent event) 
		{
			processControlStates();
		}

		public void changedUpdate(DocumentEvent event) 
		{
			processControlStates();
		}
    }
    
	/**
	 * The covariate list shared with the main dialog; it supplies the predictor table rows and the
	 * names that `loadState` checks against.
	 */
	protected VarListModel mCovModel;
	private PlainTable mBubblePlotPredictorsTable;
    private JLabel mSrcLabel;
	private SrcVariableList mSrcVarList;
	private JScrollPane mSrcScrollPane;
	
	private ArrowButton mLabelArrowButton;
	private JLabel mLabelTargetLabel;
	private TargetVariableList mLabelTargetVarList;
    private JLabel mPlaceLabelsOnTheComboLabel;
	private JComboBox mPlaceLabelsOnTheCombo;
	private JCheckBox mMeanCenteredPredictorsCheck;
	
	private JCheckBox mDrawBubblesProportionalToWeightsCheck;
	private JCheckBox mDisplayFittedLineCheck;
	private JCheckBox mDisplayConfidenceIntervalLineCheck;
	private JCheckBox mRangeXAxisRangeCheck;
	private JLabel mRangeXAxisLowerBoundLabel;
	private FloatTextField mRangeXAxisLowerBoundDoubleEdit;
	private JLabel mRangeXAxisUpperBoundLabel;
	private FloatTextField mRangeXAxisUpperBoundDoubleEdit;
	private JCheckBox mRangeYAxisRangeCheck;
	private JLabel mRangeYAxisLowerBoundLabel;
	private FloatTextField mRangeYAxisLowerBoundDoubleEdit;
	private JLabel mRangeYAxisUpperBoundLabel;
	private FloatTextField mRangeYAxisUpperBoundDoubleEdit;
	/**
	 * Holds the names of the ticked predictors as plain Strings, in tick order. It drives the
	 * table's tick column, all enablement, and the array saved under `SELECTED_VARS_NAME_STRLIST`.
	 */
	private ArrayList mSelectedVarArray = new ArrayList();
	private static final int TABLE_WIDTH = 400;
}
