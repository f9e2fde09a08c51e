/*
 * Builds the Save sub-dialog for curve estimation: checkboxes for predicted values, residuals and
 * prediction intervals, a confidence-level combo box, and a choice between predicting over the
 * estimation period or through a date typed into date fields. init runs initVars, then the panel
 * builders, then setDefaults and setTabPolicy, and every later method relies on the fields
 * initVars fills. Item and document events flow into itemStateChanged and
 * checkConditionsAndEnableContinue, which keep the radio buttons, date fields and Continue button
 * enabled or disabled in step. continuePressed checks the typed date fields against each date
 * variable's periodicity before handing off to the base class, and loadState/saveState move the
 * date fields and combo choice to and from the dialog model.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.regression.curve_estimation;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ITrendsInfo;
import com.qualara.java_client.ui.controls.DateFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * 
 * CurveEstimationSave (Curve Estimation:  Save dialog)
 * 		Add variables to active file to save predicted values, residuals, and confidence intervals.
 * 
 *
 */

public class CurveEstimationSave extends BaseSubDialog implements ItemListener, DocumentListener
{
    /**
     * Model keys under which saveState stores the date field values and their labels, and which
     * loadState reads back.
     */
    public static final String CURVE_ESTIMATION_DATE_PANEL_FIELDS = "curveEstimationDatePanelFields";
    public static final String CURVE_ESTIMATION_DATE_PANEL_LABELS = "curveEstimationDatePanelLabels";
    /**
     * Shared by the combo box's ComboboxAction and saveState, so both use the same model entry.
     */
    static final String COMBO_KEY = "IDS_COMBO_VALUE";
	// GUI elements
    
    private DateFactory.DatePanel mDatesPanel;
    /**
     * One periodicity per date field, indexed in parallel with mDatesPanel.getFields();
     * continuePressed reads entry x for field x.
     */
    private List<Integer> mPeriodicity;
    
	private JCheckBox mPredictedValuesCheckBox;
    private JCheckBox mPredictionIntervalsCheckBox;
    private JCheckBox mResidualsCheckBox;
    private JComboBox mConfidenceIntervalComboBox;
    private JLabel mConfidenceIntervalLabel;
    /**
     * Created empty in initVars and filled with the radio buttons and date panel by
     * setupPredictCasesPanel.
     */
    private JPanel mPredictCasesPanel;
    private JRadioButton mEstimationPeriodButton;
    private JRadioButton mObservationButton;

    
    /**
     * Vector of components for tab order
     */
    private Vector<Object> mTabOrder;
    
    /**
     * Constructs an instance of the Curve Estimation:  Save subdialog.
     * @param parent the Curve Estimation main dialog
     */
    public CurveEstimationSave(CurveEstimationDlg parent)
    {
        // The title comes from the parent dialog's resource strings.
        super(parent, parent.getResString("IDS_CURVE_ESTIMATION_SAVE_TITLE"), true);

        // Set the home for relative dialog positioning.
        setLocationRelativeTo(parent);
    }

    /*
     * (non-Javadoc)
     * @see com.qualara.java_client.ui.dialogs.common.BaseSubDialog#getDialogHelpID()
     */
    public String getDialogHelpID()
    {
        return "idh_curv_save"; //$NON-NLS-1$
    }

	@Override
	public void changedUpdate(DocumentEvent docEvent)
	{
		checkConditionsAndEnableContinue();
	}
	
	/**
	 * Safe to cast because the only constructor takes a CurveEstimationDlg, which is passed to
	 * super as the parent.
	 */
	@Override
	public CurveEstimationDlg getParent()
	{
		return (CurveEstimationDlg)super.getParent();
	}

	@Override
	public void insertUpdate(DocumentEvent docEvent)
	{
		checkConditionsAndEnableContinue();
	}
	
	@Override
	public void itemStateChanged(ItemEvent e)
	{
	    // The item is the checkbox or radio button whose state changed; only the observation radio
	    // button and the three save checkboxes register this listener.
	    final Object obj = e.getItem();
	    final boolean selected = (e.getStateChange() == ItemEvent.SELECTED);
	    // Prediction interval selection can enable etc the drop down list.
	    if (obj == mPredictionIntervalsCheckBox)
	    {
	        // The confidence label and combo box follow the prediction-intervals checkbox exactly,
	        // enabled when it is checked and disabled when it is cleared.
	        DialogUtil.enableHTMLComponent(mConfidenceIntervalLabel, selected);
	        mConfidenceIntervalComboBox.setEnabled(selected);
	    }
	    
	    // Determine if we should enable the PredictCases panel
	    if (getParent().isIndependentsTimeButtonSelected() && (mPredictedValuesCheckBox.isSelected() || mPredictionIntervalsCheckBox.isSelected() || mResidualsCheckBox.isSelected()))
	    {
	        // Reached only when the parent's time-independent option is selected and at least one
	        // save checkbox is checked; only then do the predict-cases choices become usable.
	        mEstimationPeriodButton.setEnabled(true);
	        mObservationButton.setEnabled(true);
	        if (mObservationButton.isSelected())
	        {
	            // Predicting through an observation needs a date, so the date fields are enabled
	            // and Continue depends on the first one being non-empty.
	            setComponentEnableState(mDatesPanel, true);
	            checkConditionsAndEnableContinue();
	        }
	        else
	        {
	            // The estimation-period choice needs no date, so the fields are disabled and
	            // Continue is forced on.
	            setComponentEnableState(mDatesPanel, false);
	            enableContinue(true);
	        }            
	    }
	    else
        {
	        // With nothing to predict, both radio buttons and the date fields are disabled and
	        // Continue is forced back on so an empty date cannot block closing.
	        mEstimationPeriodButton.setEnabled(false);
            mObservationButton.setEnabled(false);
            setComponentEnableState(mDatesPanel, false);
            enableContinue(true);
        }
	}

	@Override
	public void removeUpdate(DocumentEvent docEvent)
	{
		checkConditionsAndEnableContinue();
	}

	/*
	 * (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.common.BaseSubDialog#continuePressed()
	 */
	@Override
    public boolean continuePressed() {

	    // Once this becomes false both validation loops stop at their next test and
	    // super.continuePressed is skipped.
	    boolean bContinue = true;
		String msg;
		
		if (mObservationButton.isSelected())
		{
			int Length = mDatesPanel.getFields().length;
					
			// Rejects a filled field that follows an empty one; e.g. with three fields where field
			// 1 is empty and field 2 holds "5", the warning appears at x = 2 and focus goes to
			// field 1.
			for(int x = 1; x < Length && bContinue; x++)
			{
				if (mDatesPanel.getFields()[x-1].getText().length() == 0 && mDatesPanel.getFields()[x].getText().length() > 0)
				{
					msg = getResString("ERR_CURVE_ESTIMATION_HIGHERDATE_EMPTY_WARNING");
					SpssAlertOptionPane.showWarningMessageDialog(this, msg, VersionInfo.getAppVersionString());
					mDatesPanel.getFields()[x-1].requestFocus();
					bContinue = false;
				}
			}
			
			// range checking
			try{
				// Integer.parseInt throws on empty or non-numeric text; the catch below then ends
				// this loop silently, leaving bContinue as it was.
				for(int x = 0; x < Length && bContinue; x++)
				{
					String nonParsedDate = mDatesPanel.getFields()[x].getText();
					// if there's unparseable text, catch it below
					Integer userDate = Integer.parseInt(nonParsedDate);
					// Assumes mPeriodicity has at least as many entries as there are date fields.
					Integer periodicity = mPeriodicity.get(x);
					// The lowest allowed value depends on the type of date variable x, as reported
					// by getDateVarType.
					Integer min = DateFactory.getPeriodMinVal(getDateVarType(x));
					
					// A periodicity of 0 or less skips the check. Examples: min 0, periodicity 7
					// accepts 0 to 6 and rejects 7; min 1, periodicity 12 accepts 1 to 12 and
					// rejects 0 and 13; with min 1 and periodicity 1 only values below 1 are
					// rejected.
					if(nonParsedDate.length() > 0 && periodicity > 0)
					{
						// if min value is 0, then allowed values are from 0 -> periodicity - 1 inclusive
						// any other case, user-entered values must be bounded by min -> periodicity value inclusive
						
						if ( 
								(min == 0 && (userDate < min || userDate >= periodicity))
								||
								(min != 0 && userDate < min)
								||
								(min == 1 && periodicity != 1 &&
								 (userDate < min || userDate > periodicity))
							 )
						{
							// On the first out-of-range field the user is warned and the bad text
							// is selected for retyping.
							msg = getResString("ERR_CURVE_ESTIMATION_EXCEED_PERIODICITY_WARNING");
							SpssAlertOptionPane.showWarningMessageDialog(this, msg, VersionInfo.getAppVersionString());
							mDatesPanel.getFields()[x].requestFocus();
							mDatesPanel.getFields()[x].selectAll();
							bContinue = false;
						}				
					}
				}
			}catch (NumberFormatException e){}
		}
		
		if (bContinue)
		{
			// The base class gets the final say only after both local checks pass.
			bContinue = super.continuePressed();
		}
		return bContinue;
	}
    
	/*
	 * (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.common.BaseSubDialog#init()
	 */
    protected void init()
    {
        // super.init() runs first; the view panel and command button panel used below come from
        // the base class.
        super.init();

        // initialize member variables
        initVars();
        
        // Must follow initVars, since the panel builders place the components it creates.
        final JPanel predictCasesPanel = setupPredictCasesPanel();

        predictCasesPanel.setEnabled(false);
        
        // layout panels
        GridBagConstraints gbc = new GridBagConstraints();
        // The same constraints object is reused, so settings carry over from one addUsingGBL call
        // to the next; the save-variables panel goes at column 0, row 0.
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;

        DialogUtil.addUsingGBL(this.getViewPanel(), setupSaveVariablesPanel(), gbc, 0, 0, 1, 1, GridBagConstraints.PAGE_START, new Insets(0, 0, DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap()));

        gbc.weightx = 2.0;
        gbc.fill = GridBagConstraints.BOTH;

        // The predict-cases panel sits at column 1, spanning 3 columns and 2 rows, and takes twice
        // the horizontal weight of the other panels.
        DialogUtil.addUsingGBL(this.getViewPanel(), predictCasesPanel, gbc, 1, 0, 3, 2, GridBagConstraints.CENTER, new Insets(0, 0, DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap()));

        // add Message and spacer panel
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;

        // The period message panel fills column 0, row 1, below the save-variables panel, with no
        // extra vertical weight.
        DialogUtil.addUsingGBL(this.getViewPanel(), setupPeriodMessagePanel(), gbc, 0, 1, 1, 1, GridBagConstraints.CENTER, new Insets(0, 0, DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap()));

        // Defaults are applied after layout and before pack; setTabPolicy comes last because it
        // reads the command buttons and the date panel's first field.
        setDefaults();
        pack();

        setTabPolicy();
    }

    /*
     * (non-Javadoc)
     * @see com.qualara.java_client.ui.dialogs.common.BaseSubDialog#loadState(com.qualara.java_client.ui.dialogs.common.DialogDataModel)
     */
    protected void loadState(DialogDataModel model)
    {
        super.loadState(model);
        
        // If the date variables' format differs from what was saved, the saved date fields are not
        // restored and the dialog falls back to the estimation-period choice.
        if (!DateFactory.hasDateFormatChanged(model, CURVE_ESTIMATION_DATE_PANEL_LABELS, getParent().getSrcVariableList()))
		{
			mDatesPanel.loadState(model, CURVE_ESTIMATION_DATE_PANEL_FIELDS);
		}
		else
		{
			mEstimationPeriodButton.setSelected(true);
			mObservationButton.setSelected(false);
		}
    }

    protected boolean saveState(DialogDataModel model)
    {
    	// Stores the date field values and labels along with the source variable list, so a later
    	// loadState can detect a changed date format.
    	mDatesPanel.saveState(model, CURVE_ESTIMATION_DATE_PANEL_FIELDS, CURVE_ESTIMATION_DATE_PANEL_LABELS, getParent().getSrcVariableList());
    	model.putString(COMBO_KEY, (String)mConfidenceIntervalComboBox.getSelectedItem());
	
		return super.saveState(model);
    }
    
    private void checkConditionsAndEnableContinue()
	{
    	// Only the first date field decides whether Continue is enabled; an empty first field
    	// disables it.
    	enableContinue(!mDatesPanel.getFields()[0].getText().equals(""));
	}
    
    /**
     * initVars
     */
    private void initVars()
    {
		// The date panel and its fields are built from the parent's source variable list.
		mDatesPanel = DateFactory.getPanel(getParent().getSrcVariableList());
		// Only field 0 gets a document listener, so typing in the other fields does not re-run the
		// Continue check.
		mDatesPanel.getFields()[0].getDocument().addDocumentListener(this);
		
		// Periodicities come from the same variable list, keeping them aligned with the date
		// fields.
		mPeriodicity = DateFactory.getPeriodicity(getParent().getSrcVariableList());
        
        // initialize radio button group - predict cases
        final SpssButtonGroup predictCasesButtonGroup = new SpssButtonGroup();

        // 1st - Estimation period
        mEstimationPeriodButton = new JRadioButton(new ToggleButtonAction(getParent(), "IDS_PREDICT_THROUGH_LAST_CASE"));
        predictCasesButtonGroup.add(mEstimationPeriodButton);
        
        // 2nd - Observations in active dataset
        mPredictCasesPanel = new JPanel(new GridBagLayout());
        mPredictCasesPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_PREDICT_CASES")));
        // The panel starts disabled; itemStateChanged later enables or disables the radio buttons
        // and date fields inside it.
        mPredictCasesPanel.setEnabled(false);

        mObservationButton = new JRadioButton(new ToggleButtonAction(getParent(), "IDS_PREDICT_THROUGH"));
        // Starts disabled; itemStateChanged enables it once a save option is checked while the
        // time independent is selected.
        mObservationButton.setEnabled(false);
        // Changes to this button re-run itemStateChanged, which switches the date fields on or
        // off.
        mObservationButton.addItemListener(this);
        predictCasesButtonGroup.add(mObservationButton);

        // initialize component group
        final SpssButtonGroup saveVariablesButtonGroup = new SpssButtonGroup();

        // 1st - predicted values
        mPredictedValuesCheckBox = new JCheckBox(new ToggleButtonAction(getParent(), "IDS_PREDICTED_VALUES"));
        // Each save checkbox listens here so that toggling any of them re-evaluates the
        // predict-cases controls.
        mPredictedValuesCheckBox.addItemListener(this);
        
        // 2nd - Residuals
        mResidualsCheckBox = new JCheckBox(new ToggleButtonAction(getParent(), "IDS_RESIDUALS"));
        mResidualsCheckBox.addItemListener(this);

        // 3rd - Prediction intervals
        mPredictionIntervalsCheckBox = new JCheckBox(new ToggleButtonAction(getParent(), "IDS_PREDICTION_INTERVALS"));
        mPredictionIntervalsCheckBox.addItemListener(this);
        
        saveVariablesButtonGroup.add(mPredictedValuesCheckBox);
        saveVariablesButtonGroup.add(mResidualsCheckBox);
        saveVariablesButtonGroup.add(mPredictionIntervalsCheckBox);
		
		// 3a - Confidence Interval
		mConfidenceIntervalComboBox = new JComboBox();
		// The combo action is keyed by COMBO_KEY, the same key saveState writes the selection to.
		mConfidenceIntervalComboBox.setAction(new ComboboxAction(getParent(),
				COMBO_KEY));
		
		// Items are stored as plain percentage strings; saveState saves the selected string as is.
		mConfidenceIntervalComboBox.addItem("90");  // do not localize
		mConfidenceIntervalComboBox.addItem("95");  // do not localize
		mConfidenceIntervalComboBox.addItem("99");  // do not localize
		mConfidenceIntervalComboBox.setEnabled(false);
		
		// Multi-line label for the combo box, created with the width argument 100 and bound to the
		// combo box for accessibility.
		mConfidenceIntervalLabel = DialogUtil.createMultiLineLabel(this, "IDS_CONFIDENCE_INTERVAL", 100);
		mConfidenceIntervalLabel.setLabelFor(mConfidenceIntervalComboBox);
		
		// Filled later by setTabPolicy, after the command buttons exist.
		mTabOrder = new Vector<Object>();
    }
    
    /**
     * setDefaults
     */
    private void setDefaults()
    {
        // Date fields stay disabled until itemStateChanged enables them.
        setComponentEnableState(mDatesPanel, false);
        mEstimationPeriodButton.setEnabled(false);
        mEstimationPeriodButton.setSelected(true);
		// Index 1 is the "95" item added in initVars.
		mConfidenceIntervalComboBox.setSelectedIndex(1); // 95% is default
		DialogUtil.enableHTMLComponent(mConfidenceIntervalLabel, false);
    }
    
    /**
     * setTabPolicy
     */
    private void setTabPolicy()
    {
        // The two radio buttons are placed in a fresh group so they enter the tab order as a
        // single entry.
        final SpssButtonGroup predictCasesButtonGroup = new SpssButtonGroup();
        
        predictCasesButtonGroup.add(mEstimationPeriodButton);
        predictCasesButtonGroup.add(mObservationButton);
        
        // Save Variables command group
        mTabOrder.add(mPredictedValuesCheckBox);
        mTabOrder.add(mResidualsCheckBox);
        mTabOrder.add(mPredictionIntervalsCheckBox);
        mTabOrder.add(mConfidenceIntervalComboBox);
        
        // Predict Cases command group
        mTabOrder.add(predictCasesButtonGroup);
        // Only the first date field is in the tab order.
        mTabOrder.add(mDatesPanel.getFields()[0]);
        
        // Cmd button panel
        final int nButtons = mCmdButtonPanel.getComponentCount();
        
        // Command buttons are appended last, in their order within the command panel.
        for(int x = 0; x < nButtons; x++)
        {
            mTabOrder.add(mCmdButtonPanel.getComponent(x));
        }
        
        // set the focus traversal tab oder
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(mTabOrder, false));
    }
    
    /**
     * setupPeriodMessagePanel
     * @return the period message panel
     */
    private JPanel setupPeriodMessagePanel()
    {
        final JPanel periodMessagePanel = new JPanel(new GridBagLayout());
        final GridBagConstraints gbc = new GridBagConstraints();

        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;

        // An empty filler panel with full weight takes up the spare height, pushing the two labels
        // to the bottom.
        DialogUtil.addUsingGBL(periodMessagePanel, new JPanel(), gbc, 0, 0, 1, 1, GridBagConstraints.CENTER, null);

        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weighty = 0.0;

        DialogUtil.addUsingGBL(periodMessagePanel, new JLabel(getResString("IDS_ESTIMATION_PERIOD")), gbc, 0, 1, 1, 1, GridBagConstraints.LAST_LINE_START, null);
        DialogUtil.addUsingGBL(periodMessagePanel, new JLabel(getResString("IDS_ALL_CASES")), gbc, 0, 2, 1, 1, GridBagConstraints.LAST_LINE_START, null);

        return periodMessagePanel;
    }

    /**
     * setupPredictCasesPanel
     * @return the predict cases panel
     */
    private JPanel setupPredictCasesPanel()
    {
        final GridBagConstraints gbc = new GridBagConstraints();

        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;

        DialogUtil.addUsingGBL(mPredictCasesPanel, mEstimationPeriodButton, gbc, 0, 0, 1, 1, GridBagConstraints.LINE_START, null);
        DialogUtil.addUsingGBL(mPredictCasesPanel, mObservationButton, gbc, 0, 1, 1, 1, GridBagConstraints.LINE_START, null);

        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;

        // The date panel is indented 20 pixels under the radio buttons and is not stretched.
        DialogUtil.addUsingGBL(mPredictCasesPanel, mDatesPanel, gbc, 0, 2, 1, 1, GridBagConstraints.LINE_START, new Insets(0, 20, 0, 0));

        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;

        // A filler panel with vertical weight soaks up extra height so the controls stay at the
        // top.
        DialogUtil.addUsingGBL(mPredictCasesPanel, new JPanel(), gbc, 0, 3, 1, 1, GridBagConstraints.LINE_START, new Insets(0, 20, 0, 0));

        return mPredictCasesPanel;
    }
    
    /**
     * setupSaveVariablesPanel
     * @return save variables panel
     */
    private JPanel setupSaveVariablesPanel()
    {
    	JPanel panel = new JPanel(new GridBagLayout());
        
        panel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_SAVE_VARIABLES")));
        
        final GridBagConstraints gbc = new GridBagConstraints();
        
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(panel, this.mPredictedValuesCheckBox, gbc, 0, 0, 2, 1, GridBagConstraints.FIRST_LINE_START, null);
        DialogUtil.addUsingGBL(panel, this.mResidualsCheckBox, gbc, 0, 1, 2, 1, GridBagConstraints.FIRST_LINE_START, null);
        DialogUtil.addUsingGBL(panel, this.mPredictionIntervalsCheckBox, gbc, 0, 2, 2, 1, GridBagConstraints.FIRST_LINE_START, null);
        // The combo box sits in column 0 under the checkboxes, with its label to the right in
        // column 1.
        DialogUtil.addUsingGBL(panel, this.mConfidenceIntervalComboBox, gbc, 0, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, DialogUtil.getStandardControlInsets());

        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        // The label gets all the spare weight, so the combo box keeps its preferred size.
        DialogUtil.addUsingGBL(panel, this.mConfidenceIntervalLabel, gbc, 1, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0, 5, 0, 0));
        
        return panel;
    }

	/**
	 * Get variable type of the date var used to set the months or cycle names.
	 * @param index the index of the date var
	 * @return variable type containing either date, months or cycle names
	 */
	private ITrendsInfo.DateVarTypes getDateVarType(int index)
	{
		ITrendsInfo.DateVarTypes type = ITrendsInfo.DateVarTypes.e_NONE;
		// The type is read from the active document's data source, not from the parent's variable
		// list.
		LocallyUniqueId docId = DataMgr.getDataMgr().getActiveDocumentId();
		ITrendsInfo info = DataMgr.getDataMgr().getDataSource(docId).getTrendsInfo();
		// With no date variables the result stays e_NONE.
		if (info.getNDateVars() != 0)
		{
			type = info.getDateVarType(index);
		}
		
		return type;
	}    
}
