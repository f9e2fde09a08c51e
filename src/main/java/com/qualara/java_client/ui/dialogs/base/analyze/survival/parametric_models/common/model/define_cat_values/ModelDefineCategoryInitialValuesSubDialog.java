/*
 * Shows a sub-dialog listing the categories of one scanned variable in an editable table of
 * category and initial value, with a button that resets the table. The rows live in the shared
 * dialog data model under a key built from the variable name. saveState writes them there and
 * loadState reads them back, so each variable keeps its own entries. getCatInitialValueText joins
 * the current rows into a comma-separated list. The static getSubDialogSyntax builds ESTIMATE and
 * ADJUSTSE fragments from boolean flags in the model, without needing a dialog instance.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.survival.parametric_models.common.model.define_cat_values;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.anova.TableCallback;
import com.qualara.java_client.ui.dialogs.base.analyze.survival.parametric_models.SurvivalParametricHelpIDHelper;
import com.qualara.java_client.ui.dialogs.base.analyze.survival.parametric_models.common.MainPageInfo;
import com.qualara.java_client.ui.dialogs.base.data.define_var_properties.ScannedVariable;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class ModelDefineCategoryInitialValuesSubDialog extends BaseSubDialog implements TableCallback
{
	/**
	 * Cloning gives this class its own Insets object, so the shared standard insets are not
	 * changed when these are used or altered.
	 */
	private static final Insets   BASE_INSETS      = (Insets) DialogUtil.getStandardControlInsets().clone();
	/**
	 * Same as BASE_INSETS but indented 20 pixels further on the left.
	 */
	private static final Insets   LEVEL_ONE_INSETS = new Insets(BASE_INSETS.top,BASE_INSETS.left + 20,BASE_INSETS.bottom,BASE_INSETS.right);

	/**
	 * Prefix of the per-variable data model key; getDataModelKey appends ":" and the variable
	 * name.
	 */
	private static String COVARIATE_TABLE_KEY = "COVARIATE_TABLE_KEY";

		
	private static String COVARIATE_RESET_BUTTON  = "IDS_PARAMETRIC_MODEL_COVARIATE_RESET_BUTTON";
	
	private static String WEIBULL_RADIO     = "IDS_PARAMETRIC_MODEL_WEIBULL_RADIO";
	private static String EXPONENTIAL_RADIO = "IDS_PARAMETRIC_MODEL_EXPONENTIAL_RADIO";
	private static String LOG_NORMAL_RADIO  = "IDS_PARAMETRIC_MODEL_LOG_NORMAL_RADIO";
	private static String LOG_LOGISTIC_RADIO= "IDS_PARAMETRIC_MODEL_LOG_LOGISTIC_RADIO";
	
	private static String INTERCEPT_DEFAULT_VALUE_RADIO    = "IDS_PARAMETRIC_MODEL_INTERCEPT_DEFAULT_VALUE_RADIO";
	private static String INTERCEPT_USER_SUPPLIED_VALUE_RADIO  = "IDS_PARAMETRIC_MODEL_INTERCEPT_USER_SUPPLIED_VALUE_RADIO";

	
	private MainPageInfo          mMainPageInfo; 
	
	private ModelCategoricalTable	mCategoricalTable;
	private ModelCategoricalTableModel	mCategoricalTableModel;
	private JScrollPane				mCategoricalTableScrollPane;
	private JButton					mCategoricalTableResetButton;
	
	private ScannedVariable       mScannedVariable;
	
	
	/**
	 * The order matters: myInit must build the table before setDefaults can select a cell in it.
	 * The dialog is packed inside myInit before setLocationRelativeTo centres it, so its size is
	 * known when it is placed.
	 */
	public ModelDefineCategoryInitialValuesSubDialog(BaseProcedureDialog baseProc, final String title, ISpssVariable variable, MainPageInfo mainPageInfo)
	{
		super(baseProc, title, true);
		
		mScannedVariable = new ScannedVariable(variable);
		
		mMainPageInfo = mainPageInfo;
		
        myInit();
        setDefaults();
        processControlStates();
        this.setLocationRelativeTo(baseProc);
        
	}
	
	protected void loadState(DialogDataModel model)
	{
		super.loadState(model);
		
		// The stored list is keyed by this dialog's variable name. When nothing is stored under
		// that key, the table keeps the rows its model built at construction.
		ArrayList<ModelCategoricalTableModel.RowData> rowDatas = (ArrayList<ModelCategoricalTableModel.RowData>)model.getObject(getDataModelKey());
		if (rowDatas != null)
		{
			((ModelCategoricalTableModel)mCategoricalTable.getModel()).setRowDatas(rowDatas);
		}
		
		
		processControlStates();
	}
	
	private String getDataModelKey()
	{
		return getDataModelKey(mScannedVariable.getVariable().getName());
	}
	
	/**
	 * For example, a variable named age gives the key "COVARIATE_TABLE_KEY:age".
	 */
	public static String getDataModelKey(String rawVariableName)
	{
		return COVARIATE_TABLE_KEY + ":" + rawVariableName;
	}
	
	/**
	 * Putting null under the key makes a later loadState skip the restore, so the table starts
	 * again from its model's own rows.
	 */
	public static void clearDataModelForVariableName(DialogDataModel model, String rawVariableName)
	{
		model.putObject(getDataModelKey(rawVariableName), null);
	}
	

	
	/**
	 * The rows are stored before the base class saves its own state. Nothing is written if the
	 * table was never created.
	 */
	protected boolean saveState(DialogDataModel model)
	{
		if (mCategoricalTable != null)
		{
			ArrayList<ModelCategoricalTableModel.RowData> rowDatas = ((ModelCategoricalTableModel)mCategoricalTable.getModel()).getRowDatas();	
			model.putObject(getDataModelKey(), rowDatas);
		}
		
		return (super.saveState(model));
	}
	
	public String getDialogHelpID()
	{
  		return SurvivalParametricHelpIDHelper.getInferenceDialogHelp(mMainPageInfo);
	}
	
	
	/**
	 * Returns an empty string unless the main page's mIsStatusStringVar flag is set. Each fragment
	 * starts with a space so it can be appended to other syntax. A flag that is missing from the
	 * model takes the default shown on its line, so a model with no flags at all gives "
	 * ESTIMATE=REML ADJUSTSE=NONE".
	 */
	public static String getSubDialogSyntax(DialogDataModel model, MainPageInfo mainPageInfo)
	{
		StringBuilder ret = new StringBuilder();

	    
	    boolean estimateWeibull = model.getBoolean(WEIBULL_RADIO) != null ? model.getBoolean(WEIBULL_RADIO).booleanValue() : true; 
		boolean estimateExponential = model.getBoolean(EXPONENTIAL_RADIO) != null ? model.getBoolean(EXPONENTIAL_RADIO).booleanValue() : false; 
	    boolean estimateLogNormal = model.getBoolean(LOG_NORMAL_RADIO) != null ? model.getBoolean(LOG_NORMAL_RADIO).booleanValue() : false;
	    boolean estimateLogLogistic = model.getBoolean(LOG_LOGISTIC_RADIO) != null ? model.getBoolean(LOG_LOGISTIC_RADIO).booleanValue() : false;
	    			
		boolean noAdjustment = model.getBoolean(INTERCEPT_DEFAULT_VALUE_RADIO) != null ? model.getBoolean(INTERCEPT_DEFAULT_VALUE_RADIO).booleanValue() : true; 
		boolean assumeRandomEffects = model.getBoolean(INTERCEPT_USER_SUPPLIED_VALUE_RADIO) != null ? model.getBoolean(INTERCEPT_USER_SUPPLIED_VALUE_RADIO).booleanValue() : false; 
		
		
		if (doEstimator(mainPageInfo))
		{
		    ret.append(" ESTIMATE=");
		    String estimateStr = "SIDIK_JONKMAN";
		    
		    if (estimateWeibull)
		    {
		    	estimateStr = "REML";
		    }
		    else if (estimateExponential)
		    {
		    	estimateStr = "ML";
		    }
		    else if (estimateLogNormal)
		    {
		    	estimateStr = "BAYES";
		    }
		    else if (estimateLogLogistic)
		    {
		    	estimateStr = "HEDGES";
		    }
		    
		    ret.append(estimateStr);
		}
		
		if (doStandardErrorAdjustment(mainPageInfo))
		{
		    ret.append(" ADJUSTSE=");
		    
		    String adjustStr = "";
		    
		    // NONE takes precedence whenever the default-value flag is true.
		    // TRUNCATED_KNAPP_HARTUNG is used only when both intercept flags are false.
		    if (noAdjustment) {
		    	adjustStr = "NONE";
		    }
		    else if (assumeRandomEffects)
		    {
		    	adjustStr = "KNAPP_HARTUNG";
		    }
		    else
		    {
		    	adjustStr = "TRUNCATED_KNAPP_HARTUNG";
		    }
		    
		    ret.append(adjustStr);
		}
		
		return ret.toString();
	}
	
    protected void init()
    {
        super.init();
    }
    
    protected void myInit()
    {
        initVars();
        setupPanel(getViewPanel());
        this.pack();
        
        setFocusTraversalPolicy();
    }
    
    protected void initVars()
    {
    	// The model is given the two column headings and the scanned variable. The table receives
    	// this dialog as its TableCallback.
    	mCategoricalTableModel = new ModelCategoricalTableModel(mMainPageInfo, getResString("IDS_PARAMETRIC_MODEL_CATEGORY_COL"), getResString("IDS_PARAMETRIC_MODEL_INITIAL_VALUES_COL"), mScannedVariable);
    	mCategoricalTable= new ModelCategoricalTable(mCategoricalTableModel, this); 
    	mCategoricalTableScrollPane = new JScrollPane(mCategoricalTable);
    	// Fixes the table's starting size of 300 by 175 pixels, which pack() then uses to size the
    	// dialog.
    	mCategoricalTableScrollPane.setPreferredSize(new Dimension(300, 175));
    	mCategoricalTableResetButton = DialogUtil.createButton(this, COVARIATE_RESET_BUTTON, new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                //Resets the table's contents.
                mCategoricalTableModel.reset();
            }
        });
    }
    
	
    private static boolean doStandardErrorAdjustment(MainPageInfo mainPageInfo)
    {
    	return (isRegressionAndRandomEffectsSelected(mainPageInfo));
    }
    
    private static boolean doEstimator(MainPageInfo mainPageInfo)
    {
    	return (isRegressionAndRandomEffectsSelected(mainPageInfo));
    }
    
    /**
     * Both syntax sections depend on this single flag, so they are always emitted or omitted
     * together.
     */
    private static boolean isRegressionAndRandomEffectsSelected(MainPageInfo mainPageInfo)
    {
    	return mainPageInfo.mIsStatusStringVar;
    }
    
    private void setDefaults()
    {
    	
    	//Start the initial selection to the first row, second cell
    	mCategoricalTable.clearSelection();
    	// Row 0, column 1 is the initial-value cell of the first category, so editing can start
    	// there.
    	mCategoricalTable.changeSelection(0, 1, false, false);
    	
    }
    
    private void processControlStates()
    {    
    	int resetEnabledRow = 1;
    }

    
    private void setupPanel(JPanel viewPanel)
    {
    	
    	JPanel mainPanel = new JPanel(new GridBagLayout());
    	
    	//General Panel Data
    	JPanel generalPanel;
    	GridBagConstraints parentPanelGC  = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets insets = BASE_INSETS;
        parentPanelGC.fill = GridBagConstraints.HORIZONTAL;
        
        generalPanel = createCategoricalSettingsPanel();
        
        parentPanelGC.fill = GridBagConstraints.NONE;
        parentPanelGC.weightx = 0;
        parentPanelGC.weighty = 0;
        
        
        int row = 0;
        int col = 0;
        
        // The settings panel spans two grid columns at row 0 and keeps its preferred size.
        DialogUtil.addUsingGBL(mainPanel, generalPanel, parentPanelGC, col, row, 2, 1, anchor, insets);
        
    		
    
        
        // The outer panel fills the whole view panel and takes all extra space when the dialog is
        // resized.
        parentPanelGC.fill = GridBagConstraints.BOTH;
        parentPanelGC.weightx = 1;
        parentPanelGC.weighty = 1;
    	DialogUtil.addUsingGBL(viewPanel, mainPanel, parentPanelGC, 0, 0, 1, 1, anchor, insets);
    	
    	
    }
    
    private JPanel createCategoricalSettingsPanel()
    {
    	JPanel mainPanel = new JPanel(new GridBagLayout());
    	GridBagConstraints mainGC = new GridBagConstraints(); //General Panel
        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets insets = BASE_INSETS;
        mainGC.fill = GridBagConstraints.BOTH;
        mainGC.weightx = 1;
        mainGC.weighty = 1;

        int col = 0;
        int row = 0;
        // The scroll pane sits in column 0 with weight 1, so it takes all extra space, while the
        // reset button beside it keeps its own size.
        DialogUtil.addUsingGBL(mainPanel, mCategoricalTableScrollPane, mainGC, col, row, 1, 1, anchor, insets);
        
        mainGC.fill = GridBagConstraints.NONE;
        mainGC.weightx = 0;
        mainGC.weighty = 0;
        
        col = 1;
        row = 0;
        DialogUtil.addUsingGBL(mainPanel, mCategoricalTableResetButton, mainGC, col, row, 1, 1, anchor, insets);
        
    	
    	
    	return mainPanel;
    }
    
    private void setFocusTraversalPolicy()
    {
        // Focus moves through the table first, then through each command button in the order the
        // button panel holds them.
        Vector comps = new Vector();
        
        //Add more controls to the focus traversal list.
		comps.add(mCategoricalTable);
		
        
        int len = mCmdButtonPanel.getComponentCount();
        for (int i=0; i<len; i++)
        {
        	comps.add(mCmdButtonPanel.getComponent(i));
        }
        
        
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(comps, false));
    }
    
    /**
     * Re-evaluates control states whenever an item it listens to changes selection.
     */
    class MyItemListener implements ItemListener
    {
        public void itemStateChanged(ItemEvent e)
        {
            processControlStates();
        }
    }


    public static boolean isNoAdjustment(DialogDataModel model)
    {
    	// A missing flag counts as no adjustment, matching the default used in getSubDialogSyntax.
    	boolean noAdjust = model.getBoolean(INTERCEPT_DEFAULT_VALUE_RADIO) != null ? model.getBoolean(INTERCEPT_DEFAULT_VALUE_RADIO).booleanValue() : true;

    	return noAdjust;
    }

	@Override
	public void processSelectionChange()
	{
		
		
	}

	@Override
	public void processTableChange()
	{
		
		
	}

	@Override
	public void processInvalidCellValue(int row, int column)
	{
		
		
	}

    /**
     * Returns an empty string when every initial value is blank. Otherwise rows are joined with
     * commas, and a blank cell becomes DEFAULT when arg is true or "." when it is false. For
     * example, values "1.5", "" and "2" with arg true give "1.5,DEFAULT,2".
     */
    public String getCatInitialValueText(boolean arg) {
    	StringBuffer catInitialVals = new StringBuffer();
    	
    	if (!areAllCategorysEmpty())
    	{
			for (int row = 0; row < mCategoricalTableModel.getRowCount(); row++)
			{
				ModelCategoricalTableModel.RowData rowData = mCategoricalTableModel.getRowDataAt(row);
				
				if (rowData != null)
				{
					// Whitespace-only values count as blank, but a non-blank value is appended
					// untrimmed.
					if (rowData.getInitialValue().trim().length() > 0)
					{
						catInitialVals.append(rowData.getInitialValue());
					}
					else
					{
						catInitialVals.append(arg ? "DEFAULT" : ".");
					}
					
					if (row + 1 < mCategoricalTableModel.getRowCount()) {
						catInitialVals.append(",");
					}
				}
			}
    	}
		
		return catInitialVals.toString().trim();

    }
    
    /**
     * Returns true for a table with no rows, and also when every row is null or has only
     * whitespace. The loop stops at the first non-blank value.
     */
    private boolean areAllCategorysEmpty() {
    	boolean empty = true;
    	
		for (int row = 0; row < mCategoricalTableModel.getRowCount(); row++)
		{
			ModelCategoricalTableModel.RowData rowData = mCategoricalTableModel.getRowDataAt(row);
			
			if (rowData != null)
			{
				if (rowData.getInitialValue().trim().length() > 0)
				{
					empty = false;
					break;
				}
			}
		}
    	
    	return empty;
    }
    
}
