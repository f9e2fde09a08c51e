/*
 * Builds one tab of a dialog whose sidebar switches between pages of simulation settings, and
 * keeps each page's controls enabled or disabled to match the check boxes, radio buttons and combo
 * boxes that govern them. getComponentOrder clears the inherited mComponentOrder on every call and
 * refills it with the page-specific order picked by the sidebar's selected index. Each page
 * builder appends the sidebar help panel and the parent's command buttons after its own controls.
 * The enable helpers read the current selection state of their governing controls, so they can be
 * re-run at any time to resync a page. initSimulatedFieldVars creates the simulated-field buttons
 * and table, wiring this tab as their action listener.
 */
package com.qualara.java_client.ui.dialogs.MC;

import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IFrequencyScannerListener;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.NumberSpinner;
import java.awt.Component;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.event.TableModelListener;

public class MCSimulationTab extends BaseMCSimulationTab implements ItemListener, ActionListener, IFrequencyScannerListener, FocusListener, TableModelListener
{
	
	/**
	 * Sidebar whose selected index decides which page's focus order getComponentOrder builds; it
	 * also supplies the item list and help panel that bracket every order.
	 */
	private SimulationSidebarSelectorPanel mSimulationPanel;
	private JButton mFitSelectedButton;
	private JButton mFitAllButton;
	private JButton mFitDetaildButton;
	private JButton mSensitivityButton;
	private SimulatedFieldTable mSimulatedFieldTable;
	private JLabel mSimulatedFieldTableLabel;
	
	//correlation panel
	private JCheckBox mCorrCrosstabCheck;
	private JRadioButton mCtgtFromDataButton;
	private JRadioButton mCtgtFromPlanButton;
	
	//option stopping criteria panel
	private JRadioButton mNoneButton; 
	private JRadioButton mTailButton;
	private JLabel mTailTypeLabel;
	private JComboBox  mTailTypeCombo;
	private JLabel mTailSideLabel;
	private JComboBox mTailSideCombo;
	private JLabel mTailPercentileLabel;
	private FloatTextField mTailPercenField;
	private JLabel mTailFreqLabel;
	private IntTextField mTailFreq;
	private JLabel mTailValueLabel;
	private FloatTextField mTailValueField;
	private JRadioButton mThresholdButton;
	private JLabel mThreshTypeLabel;
	private JComboBox mThreshTypeCombo;
	
	private JLabel mThreshPercenLabel;
	private FloatTextField mThreshPercenField;
	private JLabel mThreshConfLabel;
	private FloatTextField mThreshConfField;
	private JLabel mThreshValuefLabel;
	private FloatTextField mThreshValueField;
	//distribution function panel
	private JCheckBox mPDF;  
	private JCheckBox mCDF;
	
	private JCheckBox mRefMeanCheck;
	private JCheckBox mRefMedianCheck;
	private JCheckBox mRefSigmaCheck;
	private JLabel mRefSigmaNumberLabel;
	private NumberSpinner mSigmaValue;
	private JCheckBox mRefPercentileCheck;
	private JLabel mTopLabel;
	private FloatTextField mTopValue;
	private JLabel mBottomLabel;
	private FloatTextField mBottomValue;
	private JCheckBox mRefCustomCheck;
	private JLabel mCustomLabel;
	private PlainTable mCustomValueTable;
	private JCheckBox mOverlayCheck;
	
	private StringTextField mCatGroupLabel;
	private JRadioButton mPredCatCheck;  //predicted categories
	private JRadioButton mPredProbCheck;  //predicted probabilities
	private JRadioButton mBothPredProb;  //predicted both
	
	private StringTextField mGroupingLabel;
	private JRadioButton mCatGroupButton;     //categorical grouping variable
	private JRadioButton mIterGroupButton;
	
	private JCheckBox mSliderSetCheck;
	private JLabel mSliderLowLabel;
	private FloatTextField mSliderLowValue;
	private JLabel mSliderUppLabel;
	private FloatTextField mSliderUppValue;
	private JCheckBox mSliderNegInfCheck;
	private JCheckBox mSliderPosInfCheck;
	
	private JCheckBox mBoxPlotCheck;
	private JCheckBox mOverlayResultCheck;
	private JCheckBox mTornadoCharts;
	private JCheckBox mContrToVariCheck;
	private JCheckBox mSensitivityToChangeCheck;
	private FloatTextField mInputStdDevField;
	private JCheckBox mScatterplots;
	
	private JCheckBox mCreatTableCheck;
	private JRadioButton mQuantitleCheck; 
	private JRadioButton mIntervaCheck;
	private NumberSpinner mIntervalValue;
	private JRadioButton mCustPercenCheck;
	private JTable mCustPercentList;
	private JCheckBox mDescrCheck;
	private FloatTextField mmDescConfField;
	private InputCheckboxList mInputList;
	private JTable mFormatTable;
	
	//save to sidebar panel
	private JCheckBox mSavePlanFileCheck;
	private FileTextField mPlanNameField;
	private JButton mBrowsePlanButton;
	private JCheckBox mSaveSimToFileCheck;
	private JRadioButton mSaveFileSav;
	private JRadioButton mSaveFileExcel;
	private JRadioButton mSaveToDataset;
	
	private JButton mBrowseSavButton;
	private JLabel mSavFileLabel;
	private FileTextField mSavNameField;
	private JButton mBrowseExcelButton;
	private JLabel mExcelFileLabel;
	private FileTextField mExcelNameField;
	private JLabel mDatasetFieldLabel;
	private StringTextField mDatasetNameField;
	
	/**
	 * Names that decide whether the two source radios for the crosstab option may be enabled; null
	 * is treated the same as an empty vector.
	 */
	private Vector<String> mCrossFactorNames;
	
	
	/**
	 * Appends the distribution-function page's focus order; it relies on getComponentOrder having
	 * just cleared the vector and added the item list. The sigma spinner contributes its editor
	 * rather than the spinner itself, so focus lands on the editable part.
	 */
	private void setDFunctionFocusTraversalPolicy()
	{
		mComponentOrder.add(mPDF);
		mComponentOrder.add(mCDF);
		
		mComponentOrder.add(mSliderSetCheck);
		mComponentOrder.add(mSliderLowValue);
		mComponentOrder.add(mSliderUppValue);
		mComponentOrder.add(mSliderNegInfCheck);
		mComponentOrder.add(mSliderPosInfCheck);
		
		mComponentOrder.add(mRefMeanCheck);
		mComponentOrder.add(mRefMedianCheck);
		
		mComponentOrder.add(mRefSigmaCheck);
		mComponentOrder.add(mRefSigmaNumberLabel);
		mComponentOrder.add(mSigmaValue.getEditor());
		
		mComponentOrder.add(mRefPercentileCheck);
		mComponentOrder.add(mBottomValue);
		mComponentOrder.add(mTopValue);
		
		mComponentOrder.add(mRefCustomCheck);
		mComponentOrder.add(mCustomValueTable);
        
		
		mComponentOrder.add(mOverlayCheck);
		
		
		
		mComponentOrder.add(mCatGroupLabel);
		
		mComponentOrder.add(mPredCatCheck);
		mComponentOrder.add(mPredProbCheck);
		mComponentOrder.add(mBothPredProb);
		
		mComponentOrder.add(mGroupingLabel);
		mComponentOrder.add(mCatGroupButton);
		mComponentOrder.add(mIterGroupButton);
		
		mComponentOrder.add(mSimulationPanel.getHelpPanel());
		
		// Only JButton children of the command panel are appended, so any labels or spacers in
		// that panel are skipped; buttons appear in the panel's own child order.
		JPanel tmpPanel = mParent.getCmdButtonPanel();
		for (int i = 0; i < tmpPanel.getComponentCount(); i++)
		{
			Component tmpCom = tmpPanel.getComponent(i);
			if (tmpCom instanceof JButton)
				mComponentOrder.add(tmpCom);
		}
	}
	
	
	/**
	 * Appends the output page's focus order, following the same order contract as the other page
	 * builders: page controls, then help panel, then command buttons.
	 */
	private void setOutputFocusTraversalPolicy()
	{
		mComponentOrder.add(mTornadoCharts);
		mComponentOrder.add(mContrToVariCheck);
		mComponentOrder.add(mSensitivityToChangeCheck);
        mComponentOrder.add(mInputStdDevField);
        
		mComponentOrder.add(mBoxPlotCheck);
		
		mComponentOrder.add(mOverlayResultCheck);
        
        mComponentOrder.add(mScatterplots);
        
        mComponentOrder.add(mCreatTableCheck);
        
        mComponentOrder.add(mQuantitleCheck);
        mComponentOrder.add(mIntervaCheck);
        // The interval spinner's editor is added instead of the spinner so keyboard focus reaches
        // the text part.
        mComponentOrder.add(mIntervalValue.getEditor());
        mComponentOrder.add(mCustPercenCheck);
        mComponentOrder.add(mCustPercentList);
        
        mComponentOrder.add(mDescrCheck);
        
        mComponentOrder.add(mmDescConfField);
		
		
		mComponentOrder.add(mInputList);
		
		mComponentOrder.add(mFormatTable);
		
		mComponentOrder.add(mSimulationPanel.getHelpPanel());
		
		JPanel tmpPanel = mParent.getCmdButtonPanel();
		for (int i = 0; i < tmpPanel.getComponentCount(); i++)
		{
			Component tmpCom = tmpPanel.getComponent(i);
			if (tmpCom instanceof JButton)
				mComponentOrder.add(tmpCom);
		}
	}
	
	/**
	 * Appends the save page's focus order; each radio is followed by its own name field and browse
	 * button, so tabbing walks one destination group at a time.
	 */
	private void setSaveFocusTraversalPolicy()
	{
		mComponentOrder.add(mSavePlanFileCheck);
		mComponentOrder.add(mPlanNameField);
		mComponentOrder.add(mBrowsePlanButton);
		mComponentOrder.add(mSaveSimToFileCheck);
		mComponentOrder.add(mSaveFileSav);
		mComponentOrder.add(mSavNameField);
		mComponentOrder.add(mBrowseSavButton);
		mComponentOrder.add(mSaveToDataset);
		mComponentOrder.add(mDatasetNameField);
		mComponentOrder.add(mSaveFileExcel);
		mComponentOrder.add(mExcelNameField);
		mComponentOrder.add(mBrowseExcelButton);
		
		mComponentOrder.add(mSimulationPanel.getHelpPanel());
		
		JPanel tmpPanel = mParent.getCmdButtonPanel();
		for (int i = 0; i < tmpPanel.getComponentCount(); i++)
		{
			Component tmpCom = tmpPanel.getComponent(i);
			if (tmpCom instanceof JButton)
				mComponentOrder.add(tmpCom);
		}
	}
	
	
	/**
	 * Rebuilds the focus order from scratch on each call, so it reflects whichever sidebar page is
	 * showing at that moment. Indices 0 and 1 delegate to their own builders, 2 to 5 to the
	 * builders for the other pages; any other index, such as -1 with no selection, returns just
	 * the item list.
	 */
	@Override
	public Vector<Object> getComponentOrder()
	{
		mComponentOrder.clear();
		
		JList itemList = mSimulationPanel.getItemList();
		mComponentOrder.add(itemList);

		
		if (mSimulationPanel.getSelectedIndex() == 0)
		{
			setSimulatedPanelFocusTraversalPolicy();
		}
		else if (mSimulationPanel.getSelectedIndex() == 1)
		{
			setCorrPanelFocusTraversalPolicy();
		}
		
		
		if (mSimulationPanel.getSelectedIndex() == 2)
			setOptionFocusTraversalPolicy();
		if (mSimulationPanel.getSelectedIndex() == 3)
			setDFunctionFocusTraversalPolicy();
		if (mSimulationPanel.getSelectedIndex() == 4)
			setOutputFocusTraversalPolicy();
		if (mSimulationPanel.getSelectedIndex() == 5)
			setSaveFocusTraversalPolicy();
		
		return mComponentOrder;
	}
	
	/**
	 * Both source radios are enabled only when the crosstab check is selected and at least one
	 * cross-factor name exists; for example a selected check with a null or empty names vector
	 * still disables both.
	 */
	private void enableCtgtButtons()
	{
		if (mCorrCrosstabCheck.isSelected() && mCrossFactorNames != null && mCrossFactorNames.size() > 0)
		{
			mCtgtFromDataButton.setEnabled(true);
			mCtgtFromPlanButton.setEnabled(true);
		}
		else
		{
			mCtgtFromDataButton.setEnabled(false);
			mCtgtFromPlanButton.setEnabled(false);
		}
	}
	
	/**
	 * Sets the stopping-criteria controls for the chosen criterion radio; a button that matches
	 * none of the three leaves every control unchanged. Selecting the tail or threshold criterion
	 * disables the other criterion's group entirely.
	 */
	private void enableOptionStopCriteriaControls(JRadioButton aCriteriaButton)
	{
		if (aCriteriaButton == mNoneButton)
		{
			mTailTypeLabel.setEnabled(false);
			mTailTypeCombo.setEnabled(false);
			mTailSideLabel.setEnabled(false);
			mTailSideCombo.setEnabled(false);
			mTailPercentileLabel.setEnabled(false);
			mTailPercenField.setEnabled(false);
			mTailFreqLabel.setEnabled(false);
			mTailFreq.setEnabled(false);
			mTailValueLabel.setEnabled(false);
			mTailValueField.setEnabled(false);
			
			mThreshTypeLabel.setEnabled(false);
			mThreshTypeCombo.setEnabled(false);
			mThreshPercenLabel.setEnabled(false);
			mThreshPercenField.setEnabled(false);
			mThreshConfLabel.setEnabled(false);
			mThreshConfField.setEnabled(false);
			mThreshValuefLabel.setEnabled(false);
			mThreshValueField.setEnabled(false);
			
			
		}
		else if (aCriteriaButton == mTailButton)
		{
			mTailTypeLabel.setEnabled(true);
			mTailTypeCombo.setEnabled(true);
			mTailSideLabel.setEnabled(true);
			mTailSideCombo.setEnabled(true);
			mTailPercentileLabel.setEnabled(true);
			mTailPercenField.setEnabled(true);
			mTailFreqLabel.setEnabled(true);
			mTailFreq.setEnabled(true);
			mTailValueLabel.setEnabled(true);
			mTailValueField.setEnabled(true);
			
			// All tail controls are enabled first and then narrowed by tail type: index 0 keeps
			// the percentile field and turns off the side combo and value field, index 1 does the
			// reverse. Any other index, such as -1 for no selection, leaves every tail control
			// enabled.
			int tmpSelIdx = mTailTypeCombo.getSelectedIndex();
			if (tmpSelIdx == 0)
			{
				mTailPercentileLabel.setEnabled(true);
				mTailPercenField.setEnabled(true);
				
				mTailSideCombo.setEnabled(false);
				mTailValueField.setEnabled(false);
				mTailValueLabel.setEnabled(false);
			}
			else if (tmpSelIdx == 1)
			{
				mTailSideCombo.setEnabled(true);
				mTailValueField.setEnabled(true);
				mTailValueLabel.setEnabled(true);
				
				mTailPercentileLabel.setEnabled(false);
				mTailPercenField.setEnabled(false);
			}
			
			mThreshTypeLabel.setEnabled(false);
			mThreshTypeCombo.setEnabled(false);
			mThreshPercenLabel.setEnabled(false);
			mThreshPercenField.setEnabled(false);
			mThreshConfLabel.setEnabled(false);
			mThreshConfField.setEnabled(false);
			mThreshValuefLabel.setEnabled(false);
			mThreshValueField.setEnabled(false);
			
		}
		else if (aCriteriaButton == mThresholdButton)
		{
			mTailTypeLabel.setEnabled(false);
			mTailTypeCombo.setEnabled(false);
			mTailSideLabel.setEnabled(false);
			mTailSideCombo.setEnabled(false);
			mTailPercentileLabel.setEnabled(false);
			mTailPercenField.setEnabled(false);
			mTailFreqLabel.setEnabled(false);
			mTailFreq.setEnabled(false);
			mTailValueLabel.setEnabled(false);
			mTailValueField.setEnabled(false);
			
			mThreshTypeLabel.setEnabled(true);
			mThreshTypeCombo.setEnabled(true);
			mThreshPercenLabel.setEnabled(true);
			mThreshPercenField.setEnabled(true);
			mThreshConfLabel.setEnabled(true);
			mThreshConfField.setEnabled(true);
			mThreshValuefLabel.setEnabled(true);
			mThreshValueField.setEnabled(true);
			// Threshold type index 0 leaves the percentile field on and the value field off, index
			// 1 the reverse; the confidence label and field stay enabled in both cases.
			int tmpSelIdx = mThreshTypeCombo.getSelectedIndex();
			if (tmpSelIdx == 0)
			{
				
				mThreshPercenLabel.setEnabled(true);
				mThreshPercenField.setEnabled(true);
				
				mThreshValuefLabel.setEnabled(false);
				mThreshValueField.setEnabled(false);
			}
			else if (tmpSelIdx == 1)
			{
				mThreshPercenLabel.setEnabled(false);
				mThreshPercenField.setEnabled(false);
				
				mThreshValuefLabel.setEnabled(true);
				mThreshValueField.setEnabled(true);
			}
			
		}
		
	}
	
	
	/**
	 * Enables the three save-destination radios and then the name and browse controls of the
	 * selected destination only. Precedence is sav file, then dataset, and otherwise Excel, so the
	 * Excel branch also runs when no radio is selected. When aEnable is false every name field and
	 * browse control is disabled regardless of selection.
	 */
	private void enableSaveSidebarControls(boolean aEnable, boolean applyAllOkDefaults)
	{
		
		mSaveFileSav.setEnabled(aEnable);
		mSaveFileExcel.setEnabled(aEnable);
		mSaveToDataset.setEnabled(aEnable);
		
		// Selecting the dataset radio before the branch below means that, with aEnable true, the
		// dataset branch can supply a default name in the same call.
		if (applyAllOkDefaults) 
		{
			mSaveToDataset.setSelected(true);
		}

		if (aEnable)
		{
			if (mSaveFileSav.isSelected())
			{
				mBrowseSavButton.setEnabled(true);
				mSavFileLabel.setEnabled(true);
				mSavNameField.setEnabled(true);
				mDatasetFieldLabel.setEnabled(false);
				mDatasetNameField.setEnabled(false);
				
				mBrowseExcelButton.setEnabled(false);
				mExcelFileLabel.setEnabled(false);
				mExcelNameField.setEnabled(false);
			}
			else if (mSaveToDataset.isSelected())
			{
				mBrowseSavButton.setEnabled(false);
				mSavFileLabel.setEnabled(false);
				mSavNameField.setEnabled(false);
				mDatasetFieldLabel.setEnabled(true);
				mDatasetNameField.setEnabled(true);
				
                // when applying defaults, fill in a free dataset name if none is set yet
                if (applyAllOkDefaults && mDatasetNameField.getText().length() == 0)
                {
                   // Asks the SpssMgr singleton for an unused dataset name; this runs only when
                   // defaults are applied and the field is still empty, so a name the user typed
                   // is kept.
                   mDatasetNameField.setText(SpssMgr.getSpssMgr().getNextFreeDatasetName());
                }
                
				mBrowseExcelButton.setEnabled(false);
				mExcelFileLabel.setEnabled(false);
				mExcelNameField.setEnabled(false);
			}
			else
			{
				
				mBrowseSavButton.setEnabled(false);
				mSavFileLabel.setEnabled(false);
				mSavNameField.setEnabled(false);
				mDatasetFieldLabel.setEnabled(false);
				mDatasetNameField.setEnabled(false);
				
				mBrowseExcelButton.setEnabled(true);
				mExcelFileLabel.setEnabled(true);
				mExcelNameField.setEnabled(true);
			}
		}
		else
		{
			
			

			mBrowseSavButton.setEnabled(false);
			mSavFileLabel.setEnabled(false);
			mSavNameField.setEnabled(false);
			mDatasetFieldLabel.setEnabled(false);
			mDatasetNameField.setEnabled(false);
			
			mBrowseExcelButton.setEnabled(false);
			mExcelFileLabel.setEnabled(false);
			mExcelNameField.setEnabled(false);
		}
	}
	
	
	/**
	 * Enables the reference-line checks and, when enabling, also re-enables each sub-control whose
	 * check is selected. Passing false disables only the three checks; the sigma, percentile and
	 * custom sub-controls keep whatever state they had, and an unselected check's sub-controls are
	 * not touched here either.
	 */
	private void enableDFRefPanel(boolean aEnable)
	{
		mRefMeanCheck.setEnabled(aEnable);
		mRefMedianCheck.setEnabled(aEnable);
		mRefSigmaCheck.setEnabled(aEnable);
		if (aEnable && mRefSigmaCheck.isSelected())
		{
			mRefSigmaNumberLabel.setEnabled(aEnable);
			mSigmaValue.setEnabled(aEnable);
		}
		
		mRefPercentileCheck.setEnabled(aEnable);
		if (aEnable && mRefPercentileCheck.isSelected())
		{
			mTopLabel.setEnabled(aEnable);
			mTopValue.setEnabled(aEnable);
			mBottomLabel.setEnabled(aEnable);
			mBottomValue.setEnabled(aEnable);
		}
		
		mRefCustomCheck.setEnabled(aEnable);
		if (aEnable && mRefCustomCheck.isSelected())
		{
			mCustomLabel.setEnabled(aEnable);
			mCustomValueTable.setEnabled(aEnable);
			
		}
	}
	
	/**
	 * Slider bounds are editable only when the slider check is both enabled and selected. Each
	 * infinity check turns off its own bound; for example with negative infinity checked and
	 * positive infinity unchecked, the lower label and field are disabled while the upper ones are
	 * enabled.
	 */
	private void enableSliderPanel()
	{
		if (mSliderSetCheck.isEnabled() && mSliderSetCheck.isSelected())
		{
			mSliderNegInfCheck.setEnabled(true);
			mSliderPosInfCheck.setEnabled(true);
			if (mSliderNegInfCheck.isSelected())
			{
				mSliderLowLabel.setEnabled(false);
				mSliderLowValue.setEnabled(false);
				
			}
			else
			{
				mSliderLowLabel.setEnabled(true);
				mSliderLowValue.setEnabled(true);
			}
				
			
			if (mSliderPosInfCheck.isSelected())
			{
				mSliderUppLabel.setEnabled(false);
				mSliderUppValue.setEnabled(false);
			}
			else
			{
				mSliderUppLabel.setEnabled(true);
				mSliderUppValue.setEnabled(true);
			}
		}
		else
		{
			mSliderLowLabel.setEnabled(false);
			mSliderLowValue.setEnabled(false);
			mSliderUppLabel.setEnabled(false);
			mSliderUppValue.setEnabled(false);
			mSliderNegInfCheck.setEnabled(false);
			mSliderPosInfCheck.setEnabled(false);
		}
	}
	/**
	 * The reference panel and overlay check follow whether either PDF or CDF is selected, while
	 * the category and grouping controls need PDF specifically. For example CDF alone enables the
	 * reference panel and overlay but disables the PDF panel; neither selected disables all three.
	 */
	private void updataDFPanelControls()
	{
		if (mPDF.isSelected() || mCDF.isSelected())
		{
			if (mPDF.isSelected())
			{
				enableDFPDFPanel(true);
			}
			else
			{
				enableDFPDFPanel(false);
			}
			
			enableDFRefPanel(true);
			
			mOverlayCheck.setEnabled(true);
		}
		else
		{
			enableDFRefPanel(false);
			enableDFPDFPanel(false);
			mOverlayCheck.setEnabled(false);
			
		}
	}
	
	/**
	 * The plan name field and browse button follow the plan check, and the save-to-file check
	 * drives the destination controls without applying defaults, so no dataset name is filled in
	 * from here.
	 */
	private void updateSavePanelControls()
	{
		if (mSavePlanFileCheck.isSelected())
		{
			mPlanNameField.setEnabled(true);
			mBrowsePlanButton.setEnabled(true);
		}
		else
		{
			mPlanNameField.setEnabled(false);
			mBrowsePlanButton.setEnabled(false);
		}
		
		if (mSaveSimToFileCheck.isSelected())
		{
			enableSaveSidebarControls(true, false);
		}
		else
		{
			enableSaveSidebarControls(false, false);
		}
		
	}
	
	/**
	 * Toggles the category-output and grouping labels and radios together, with no dependence on
	 * which radio is selected.
	 */
	private void enableDFPDFPanel(boolean aEnable)
	{
		mCatGroupLabel.setEnabled(aEnable);
		mPredCatCheck.setEnabled(aEnable);
		mPredProbCheck.setEnabled(aEnable);
		mBothPredProb.setEnabled(aEnable);
		
		mGroupingLabel.setEnabled(aEnable);
		mCatGroupButton.setEnabled(aEnable);
		mIterGroupButton.setEnabled(aEnable);
	}

	
	/**
	 * Creates the four simulated-field buttons and the field table. Each button gets a
	 * ToggleButtonAction built from the parent and a resource key, and this tab is also added as
	 * an action listener, so a click runs both the action and this tab's actionPerformed.
	 */
	private void initSimulatedFieldVars()
	{
		String tmpStr;
		ToggleButtonAction tmpToggleButtonAction;
		tmpStr = "IDS_MC_SIMULATED_FIELD_FIT_SELECTED_BUTTON";
		tmpToggleButtonAction = new ToggleButtonAction(mParent, tmpStr);
		mFitSelectedButton = new JButton(tmpToggleButtonAction);
		mFitSelectedButton.addActionListener(this);
		
		tmpStr = "IDS_MC_SIMULATED_FIELD_FITALL_BUTTON";
		tmpToggleButtonAction = new ToggleButtonAction(mParent, tmpStr);
		mFitAllButton = new JButton(tmpToggleButtonAction);
		mFitAllButton.addActionListener(this);
		
		tmpStr = "IDS_MC_SIMULATED_FIELD_FIT_DETAIL_BUTTON";
		tmpToggleButtonAction = new ToggleButtonAction(mParent, tmpStr);
		mFitDetaildButton = new JButton(tmpToggleButtonAction);
		mFitDetaildButton.addActionListener(this);
		
		tmpStr = "IDS_MC_SIMULATED_FIELD_ITERATE_BUTTON";
		tmpToggleButtonAction = new ToggleButtonAction(mParent, tmpStr);
		mSensitivityButton = new JButton(tmpToggleButtonAction);
		mSensitivityButton.addActionListener(this);
		
		
		
		// Column headings come from a resource string array and are handed to the table model, so
		// the number of columns follows that array's length.
		String [] tmpStrings = mParent.getResStringArray("IDS_MC_SIMULATED_FIELD_TABLE_COLUMN_NAME_ARRARY");
		SimulatedFieldTableModel tmpModel = new SimulatedFieldTableModel(tmpStrings);
	    // The anonymous subclass returns the same resource tooltip for every mouse position,
	    // ignoring the event.
	    mSimulatedFieldTable = new SimulatedFieldTable(tmpModel) {
			@Override
			public String getToolTipText(MouseEvent e) {
				return mParent.getResString("IDS_MC_SIMULATED_FIELD_TOOLTIP_TEXT");
			}
		};
		mSimulatedFieldTableLabel = DialogUtil.createLabel(mParent, "IDS_MC_SIMULATED_FIELD_LABEL");
		// Linking the label to the table lets the label's mnemonic, if one is set, move focus to
		// the table.
		mSimulatedFieldTableLabel.setLabelFor(mSimulatedFieldTable);
        
		mSimulatedFieldTable.setRowSelectionAllowed(true);
		
	}
	
}
