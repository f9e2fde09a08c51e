/*
 * Lets the user set the parameters of one simulated field in one of two ways, and writes the
 * result back into that SimulatedField. In manual mode each parameter keeps a single value; in
 * iteration mode the parameter picked in the combo gets a list of values to try. On construction
 * the field's stored parameters are grouped into per-name value lists: RANGE entries by their
 * min~max pair, MULTINOMIAL entries by category, other distributions by parameter name. loadState
 * then loads the table and chooses the mode from how many values the selected parameter already
 * holds. The two-column table grows a blank row after each valid entry; for RANGE and MULTINOMIAL
 * its first row is read-only and values must lie in (0, 1]. continuePressed validates the table,
 * then either stores name/value pairs directly or passes the tried probabilities to
 * updateProbValues, which rescales the other categories or ranges; finally it locks the field and
 * marks it manually defined.
 */
package com.qualara.java_client.ui.dialogs.MC;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.value_labels.IValueLabelMap;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.shared.core_tools.utils.Pair;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.plaf.basic.BasicGraphicsUtils;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;

/**
 * Listens to its own radio buttons and combo, and to its table model, so actionPerformed and
 * tableChanged are the event entry points.
 */
public class SensitivityAnalysisSub extends BaseSubDialog implements ActionListener, TableModelListener
{    
    /**
     * Minimum and preferred size of the scroll pane around the parameter table, 120 by 120 pixels.
     */
    private static final Dimension sMinListSize    = new Dimension(120,120);
    /**
     * Resource key passed to the ComboboxAction installed on the parameter combo.
     */
    private static final String PARAM_COMBO = "IDS_MC_SENSITIVITY_PARAM_COMBO";
    /**
     * Suffix appended to every RANGE and MULTINOMIAL name shown in the combo, as in Range 1
     * (Probability).
     */
    private static final String sProb = " (Probability)";
    /**
     * Prefix for RANGE names; the number after it counts distinct min/max pairs in the order they
     * are first seen.
     */
    private static final String sRange = "Range ";
    private JTextArea 								mMessageArea;
    private JLabel 								mInputLabel;
    private StringTextField 						mInputFieldName;				
    private JRadioButton 							mNoIterButton, mIterateButton;
    private SpssButtonGroup 						mIterGroup;
    private JLabel 								mParamComboLabel;
    private JComboBox 								mParamCombo;
    private JLabel 								mTableLabel;
    private JTable 								mParameterTable;
    private DefaultTableModel 						mParameterTableModel;
    private SimulatedField 						mSField;
    /**
     * Names shown in the combo, in combo order; built by fillParamName for RANGE and MULTINOMIAL,
     * otherwise taken from SimulationHelper.getParamNameIds.
     */
    private String[]								mParamNames;
    /**
     * Raw MULTINOMIAL category values, index-aligned with mParamNames, so the combo's selected
     * index also picks the category value here.
     */
    private String[]								mCatValues = null;
    /**
     * Maps each parameter name to its stored values as strings, in parameter list order; the first
     * entry is the value that manual mode uses.
     */
    private Hashtable<String,Vector<String>>			mParamValues;
    private String 								mSelectedCatName;
    /**
     * True for RANGE and MULTINOMIAL; it makes table row 0 read-only and limits entered values to
     * above 0 and at most 1.
     */
    private boolean								mSpeicalType = false;
    /**
     * Parallel lists of the min, max and prob values read by fillRangeVectors; position i in all
     * three describes the same range entry.
     */
    private Vector<Double>							mMins = new Vector<Double>();
    private Vector<Double>							mMaxs = new Vector<Double>();
    private Vector<Double>							mProbValues = new Vector<Double>();
    /**
     * RANGE name to the numeric probabilities of every entry that shares its min/max pair.
     */
    private Hashtable<String, Vector<Double>> 		mRangeTable = null;
    /**
     * RANGE name to its bounds as min~max text built from Java double strings, such as 0.0~10.0;
     * updateProbValues splits it at the first tilde.
     */
    private Hashtable<String, String>	 		mMinMaxIndice = null;
    private FloatFieldEditor						mFloatFieldEditor;
    private TextFieldEditor						mTextFieldEditor;
    /**
     * Variable whose value labels name the MULTINOMIAL categories; only hasCatLabel sets it.
     */
    private ISpssVariable							mMappedVar = null;
   
   public SensitivityAnalysisSub(BaseProcedureDialog parent, SimulatedField sField)
   {
      super(parent, parent.getResString("IDS_MC_SENSITIVITY_TITLE"), true);
      mSField = sField;
      // Must exist before initialize, because fillParamName and setupParamNameValue, reached from
      // it, write into this table.
      mParamValues = new Hashtable<String,Vector<String>>();
      // The range lists start empty because fillRangeVectors appends to them rather than replacing
      // them.
      mMins.clear();
      mMaxs.clear();
      mProbValues.clear();
      this.initialize();
   }

   /**
    * Choosing manual disables the combo and table; choosing iteration enables them and selects the
    * last value cell.
    */
   public void actionPerformed(ActionEvent e)
   {
       if (e.getSource() == mNoIterButton)
		 enableParamTable(false);
       else if (e.getSource() == mIterateButton)
		 enableParamTable(true);
       else if (e.getSource() == mParamCombo)
       {
    	   int selectedIndex = mParamCombo.getSelectedIndex();
    	   // With a single name the combo selection cannot change, so the table is reloaded only
    	   // when there are at least two names.
    	   if (mParamNames!= null && mParamNames.length > 1) // not the single parameter case
    		  setDefaultParamValue(selectedIndex);
       }
   }

   /**
    * Runs when the user confirms; shows a warning and returns false when a table value fails
    * SimulationHelper validation, otherwise writes to the field and returns true.
    */
   public boolean continuePressed()
   {
	  // Manual mode uses only the first stored value of each parameter; iteration mode reads the
	  // table for the parameter selected in the combo.
	  boolean manuallyDefined = mNoIterButton.isSelected();
	  ArrayList addedPairs = null;
	  Vector triedValues = null;
	  int type = 0;		// 0: add to addedPairs;  1: add to triedValues
	  SimulationHelper.DistributionType dType = mSField.getDistributionType();
	  String modCatName = mParamCombo.getSelectedItem().toString();
	  // RANGE and MULTINOMIAL collect numeric probabilities in triedValues for updateProbValues;
	  // all other distributions collect name/value pairs in addedPairs for addParameter.
	  if ((dType == SimulationHelper.DistributionType.MULTINOMIAL) || (dType == SimulationHelper.DistributionType.RANGE))
	  {
		  type = 1;
		  if (triedValues == null)
		  {
		      triedValues = new Vector();
		  }
	  }
	  else
	  {
		  addedPairs = new ArrayList<Pair>();
	  }

	  // fill in selected param values, and validate values.
	  for (int i = 0; i < mParamNames.length; ++i)
	  {
		 String paramName = mParamNames[i];
		 double dParamValue;
		 // Only the combo's selected parameter is read from the table, and only in iteration mode.
		 if (!manuallyDefined && modCatName.equals(paramName))
		 {
			 for (int j = 0; !manuallyDefined && j < mParameterTable.getRowCount(); ++j)
			 {
				 // Locale formatting is stripped from each row's column 1 text before parsing;
				 // blank rows, such as the trailing entry row, are skipped.
				 String pValue = UIToolResUtil.removeLocale(mParameterTable.getValueAt(j, 1).toString());
				 if (pValue.length()> 0)
				 {
					 // A FIXED nominal field keeps its text values unparsed and unvalidated.
					 if ((addedPairs != null) && this.isFieldString())
						 addedPairs.add(new Pair(modCatName, pValue));
					 else
					 {
						 dParamValue = Double.parseDouble(pValue);
						 // validate the parameter value
						 String validation = SimulationHelper.isParamValueValid(dType, modCatName, dParamValue);
						 // A non-empty message from the validator ends the confirmation before
						 // anything has been written to the field.
						 if (validation.length() > 0)
						 {
							 SpssAlertOptionPane.showWarningMessageDialog(this, validation, VersionInfo.getAppVersionString());
							 return false;
						 }
						 if (triedValues != null)
							 triedValues.add(Double.valueOf(dParamValue));
						 else
							 addedPairs.add(new Pair(modCatName, pValue));
					 }
				 }
			 }
		 }
		 else
		 {
			 // Parameters that are not being iterated keep their first stored value; in RANGE or
			 // MULTINOMIAL iteration mode they add nothing here, since updateProbValues rebuilds
			 // them from the field.
			 if (type == 0)
			 {
				 addedPairs.add(new Pair(paramName,(String)mParamValues.get(paramName).get(0)));
			 }
			 else if (manuallyDefined)
			 {
				 // In manual RANGE or MULTINOMIAL mode each parameter adds its first stored
				 // probability, in mParamNames order.
				 String pValue = (String)mParamValues.get(paramName).get(0);
				 triedValues.add(Double.valueOf(Double.parseDouble(pValue)));
			 }
		 }
	  }
	  
	  // addParameter is called directly here only for distributions other than RANGE and
	  // MULTINOMIAL.
	  if (triedValues != null)
		  this.updateProbValues(dType, triedValues);
      else
    	  mSField.addParameter(dType, addedPairs);
	  // Both calls run after every successful confirmation, in either mode, leaving the field
	  // locked and marked manually defined.
	  mSField.setLock(true);
	  mSField.setAutoFit(MonteCarloSimulationDlg.FitToState.ManualDefined);
      return true;
   }
   
   /**
    * Rewrites the field's RANGE or MULTINOMIAL parameters from the probabilities gathered by
    * continuePressed; other types pass through unchanged. In iteration mode, for each tried value
    * v of the selected entry, every other entry becomes (1 - v) times its first probability
    * divided by (1 - first tried value). The first tried value therefore reproduces the stored
    * set.
    */
   private void updateProbValues(SimulationHelper.DistributionType dType, Vector<Double> rangeProbs)
   {
	   // The returned array is written to below: slot 0 takes the category value, and slots 0 and
	   // 1 take the range bounds.
	   double[] doubleValues = mSField.getSelectedParameters();
	   boolean manuallyDefined = mNoIterButton.isSelected();
	   String modCatName = mParamCombo.getSelectedItem().toString();
	   int sPlen = (" (Probability)").length();
	   if (dType == SimulationHelper.DistributionType.MULTINOMIAL)
	   {
			// In manual mode, a parameter array of two slots returns without touching the field.
			if (manuallyDefined && (doubleValues.length == 2))
				return;
			int numCats = 0;
			// mCatValues lines up with the combo, so this is the raw value of the selected
			// category.
			String modCatValueStr = mCatValues[mParamCombo.getSelectedIndex()];
			// Slot 0 of the selected parameters is overwritten with the numeric value of the
			// chosen category, when it has one. Later comparisons recognise that category by name.
			try
			{
				doubleValues[0] = Double.parseDouble(modCatValueStr);
			}
			catch (NumberFormatException e)
			{
				// text category values have no numeric form
			}
	  
			ArrayList<Pair<String,String>> parms = mSField.getParametersFor(dType); 
			Vector<String> oldCatNames = new Vector<String>();
			Vector<String> selectedProbs = new Vector<String>();
			for (int i = 0; i < parms.size(); ++i)
			{
				Pair<String, String> parm = parms.get(i);
				String parmName = parm.getFirst();
				Vector<Double> singleProbs = new Vector<Double>();
				// oldCatNames holds each category name once, in first-seen order; in manual mode
				// any repeated entry of a name is skipped entirely.
				if (!oldCatNames.contains(parmName))
					oldCatNames.add(parmName);    // need to know the categories names here
				else if (manuallyDefined)
					continue;
				if (parmName.equals(modCatValueStr))
					modCatValueStr = parmName;
				boolean firstDone = false;
				for (int j = 0; j < parms.size(); ++j)
				{
					Pair<String,String> pair = parms.get(j);
					if (parmName.equalsIgnoreCase(pair.getFirst()))
					{
						// Names match case-insensitively. Manual mode keeps only the first
						// probability of a name; iteration mode keeps every probability of each
						// category except the selected one, whose list is replaced below.
						if ((manuallyDefined && !firstDone) || (!manuallyDefined && !parmName.equals(modCatValueStr)))
						{
							singleProbs.add(Double.valueOf(Double.parseDouble(pair.getSecond())));
							if (manuallyDefined && !firstDone) // first instance of parm with same name is the value we need under manual
							{
								selectedProbs.add(pair.getSecond());
								firstDone = true;
							}
						}
					}
				}
				if (singleProbs.size() > 0) 
				{
					// Stores this category's list on the field; getProbsForCategory reads these
					// lists back further down.
					mSField.addOneCatAndProbs(parmName, singleProbs);
					++numCats;
				}
			}
			// Manual mode added exactly one probability per new name, so selectedProbs lines up
			// index by index with oldCatNames.
			if (manuallyDefined)
			{
				ArrayList<Pair<String,String>> pairs = new ArrayList<Pair<String,String>>();  // store each manual value + cat. name
				for (int i = 0; i < oldCatNames.size(); ++i)
					pairs.add(new Pair(oldCatNames.get(i), selectedProbs.get(i)));
				mSField.addParameter(dType, pairs);
				return;
			}
			else
			{
				// The tried probabilities become the selected category's list; its first entry is
				// the value held in the read-only first table row.
				mSField.addOneCatAndProbs(modCatValueStr, rangeProbs);  // add the selected cat & probs
				Vector<Double> selectedProbVec = mSField.getProbsForCategory(modCatValueStr);
				parms.clear();
				// Example: A 0.2 selected, B 0.5, C 0.3, tried values 0.2 and 0.4, factor 1 / 0.8
				// = 1.25. For 0.4, B is 0.6 * 0.5 * 1.25 = 0.375 and C is 0.225, summing to 1 with
				// A; for 0.2, B and C stay 0.5 and 0.3.
				double multiFactor = 1.0 / (1.0 - selectedProbVec.get(0));
				
				for (int i = 0; i < selectedProbVec.size(); ++i)
				{
					double value = selectedProbVec.get(i);
					for (int j = 0; j < oldCatNames.size(); ++j)
					{
						String catName = oldCatNames.get(j);
						if (catName.equalsIgnoreCase(modCatValueStr))
						{
							parms.add(new Pair(catName, String.valueOf(value)));
							continue;
						}
						Vector<Double> prevProbs = mSField.getProbsForCategory(catName);
						double newProb = (1.0 - value) * prevProbs.get(0).doubleValue() * multiFactor;
						Math.round(newProb);
						parms.add(new Pair(catName, String.valueOf(newProb)));
	
						// For i above 0 the new probability is inserted at position i of the
						// category's list, so positions follow the tried-value order and position
						// 0 keeps the base value the formula uses.
						if (i > 0)   // for this category, replace the old values with new
						{
							prevProbs.add(i, Double.valueOf(newProb));
							mSField.addOneCatAndProbs(catName, prevProbs);
						}
					}
				}
			}
		}
	   else if (dType == SimulationHelper.DistributionType.RANGE)
	   {
		   // In manual mode, a parameter array of three slots returns without touching the field.
		   if (manuallyDefined && (doubleValues.length == 3))
			   return;
		   int numRanges = 0;
		   int forNewParms = 0;
		   // The selected range's bounds come from its min~max text and go into slots 0 and 1; the
		   // iteration branch then finds that range by exact double equality against them.
		   String minMaxPair = mMinMaxIndice.get(modCatName);
		   int index = minMaxPair.indexOf("~");
		   String min = minMaxPair.substring(0, index);
		   String max = minMaxPair.substring(index+1);
		   doubleValues[0] = Double.parseDouble(min);
		   doubleValues[1] = Double.parseDouble(max);
		   ArrayList<Pair<String,String>> parms = mSField.getParametersFor(dType);
		   ArrayList<Pair<String,String>> pairs = new ArrayList<Pair<String,String>>();
			for (int i = 0; i < mParamNames.length; ++i)
			{
				String paramName = mParamNames[i];
				String minMaxPairStr = mMinMaxIndice.get(paramName);
				index = minMaxPairStr.indexOf("~");
				String minStr = minMaxPairStr.substring(0, index);
				String maxStr = minMaxPairStr.substring(index+1);
				// Manual mode rebuilds the list as min, max and prob triples, one per range in
				// combo order, each with the range's first stored probability.
				if (manuallyDefined)
				{
					pairs.add(new Pair("min", minStr));
					pairs.add(new Pair("max", maxStr));
					Vector<String> valueVec = mParamValues.get(paramName);
					pairs.add(new Pair("prob", (String)valueVec.get(0)));
				}
				else
				{
					// add modified range 
					if (modCatName.equals(paramName))
					{
						// The selected range is registered with the tried probabilities; every
						// other range is registered again with its original list from mRangeTable.
						mSField.addOnePairRangeMinMax(new Pair(doubleValues[0], doubleValues[1]), rangeProbs);
					}
					else // add the original.
					{
						Vector<Double> probVec = (Vector<Double>)mRangeTable.get(paramName);
						mSField.addOnePairRangeMinMax(new Pair(Double.parseDouble(minStr), Double.parseDouble(maxStr)), probVec);
					}
				}
			}
			if (manuallyDefined)
			{
				mSField.addParameter(dType, pairs);
				return;
			}
		   else
		   {
			// Both collections are fetched before removeAllParameters; the loop below pairs
			// allRangeProbs.get(j) with allRangeMinMax.get(j).
			Vector<Pair<Double,Double>> allRangeMinMax = mSField.getAllRangeMinMax();
			Vector<Vector<Double>> allRangeProbs = mSField.getAllRangeProbs();
			mSField.removeAllParameters();

			parms.clear();
			// Same rescaling as MULTINOMIAL: every other range gets (1 - v) times its first
			// probability divided by (1 - first tried value).
			double multiFactor = 1.0 / (1.0 - rangeProbs.get(0).doubleValue());
			// The rebuilt list repeats a min, max and prob triple for each range once per tried
			// value, grouped by tried value; two ranges and three tried values give 18 pairs.
			for (int i = 0; i < rangeProbs.size(); ++i)
			{
				double value = rangeProbs.get(i);
				for (int j = 0; j < allRangeMinMax.size(); ++j)
				{
					Pair<Double,Double> rangeMinMax = allRangeMinMax.get(j);
					Vector<Double> prevProbs  = allRangeProbs.get(j);
					if ((rangeMinMax.getFirst() == doubleValues[0]) && (rangeMinMax.getSecond() == doubleValues[1]))
					{
						parms.add(new Pair("min", String.valueOf(rangeMinMax.getFirst())));
						parms.add(new Pair("max", String.valueOf(rangeMinMax.getSecond())));
						parms.add(new Pair("prob", String.valueOf(value)));
						continue;
					}
					double newProb = (1.0 - value) * (Double)prevProbs.get(0).doubleValue() * multiFactor;
					// For i above 0 the new probability is inserted at index i, and the range is
					// then registered again with the updated list.
					if (i > 0)
						prevProbs.add(i, Double.valueOf(newProb));
					mSField.addOnePairRangeMinMax(rangeMinMax, prevProbs);
					
					parms.add(new Pair("min", String.valueOf(rangeMinMax.getFirst())));
					parms.add(new Pair("max", String.valueOf(rangeMinMax.getSecond())));
					parms.add(new Pair("prob", String.valueOf(newProb)));
				}
			}
			mSField.addParameter(dType, parms);
		   }
	   }
   }

	/**
	 * Sorts the field's RANGE parameter list into mMins, mMaxs and mProbValues, matching names
	 * case-insensitively. Every value is parsed as a double, whatever its name. Returns true only
	 * when all three lists are the same length, so that index i names one whole range entry.
	 */
	private boolean fillRangeVectors()
	{
		ArrayList<Pair<String,String>> parms = mSField.getParametersFor(SimulationHelper.DistributionType.RANGE);
		boolean result = false;
		for (int i = 0; i < parms.size(); ++i)
		{
			Pair<String, String> parm = parms.get(i);
			String name = parm.getFirst();
			double value = Double.parseDouble(parm.getSecond());
			if (name.equalsIgnoreCase("min"))
				mMins.add(Double.valueOf(value));
			else if (name.equalsIgnoreCase("max"))
				mMaxs.add(Double.valueOf(value));
			else if (name.equalsIgnoreCase("prob"))
				mProbValues.add(Double.valueOf(value));
		}
		
		if ((mMins.size() == mMaxs.size()) && (mMins.size() == mProbValues.size()))
			result = true;
		return result;
	}

	public String getDialogHelpID() 
	{
		return "idh_simulation_sensitivity";
	}

	/**
	 * Only UPDATE events from the parameter model are handled, so rows inserted by addRow or
	 * removed by setRowCount never reach this validation.
	 */
	public void tableChanged(javax.swing.event.TableModelEvent e)
    {
       int    type = e.getType();
       Object source = e.getSource();
       if (type == TableModelEvent.UPDATE && source == mParameterTableModel)
       {
    	   int row = e.getFirstRow();
    	   int col = e.getColumn();
    	   String value;
    	   boolean valid = true;
    	   String promptStr = "";
    	   
           // Column 0 holds row numbers and is never editable, so only value edits are checked.
           if (col == 1)
           {
               value = (mParameterTableModel.getValueAt(row, 1)).toString();
               try
               {
               	// A FIXED nominal field accepts any text; otherwise the text must parse as a
               	// number, so clearing a cell also brings up the enter-a-number error.
               	if (!isFieldString())
               	{
               		double forParameterName = Double.parseDouble(UIToolResUtil.removeLocale(value));
               		// For RANGE and MULTINOMIAL a probability must satisfy 0 < value <= 1: 0 and
               		// 1.5 are rejected, 1 is accepted.
               		if (mSpeicalType && ((forParameterName > 1) || (forParameterName <= 0.0)))
               		{
               			valid = false;
               			promptStr = String.format(ComponentState.getSPSSLocale(), getResString("IDS_MC_INVALID_PARAMETER_VALUE_MIN_MAX"), 0.0, 1.0);
               		}
               	}
                if (valid)
                {
                   // The new row is labelled with the current row count plus one; addEmptyRow
                   // appends it only when the last row is not blank, so editing an earlier row
                   // while a blank row exists adds nothing.
                   int nextRow = mParameterTable.getRowCount() + 1;
                   Object[] newRows = {"" + nextRow, ""};
                   addEmptyRow(mParameterTable, mParameterTableModel, newRows);
                }
               }
               catch (NumberFormatException e1)
               {
            	   valid = false;
            	   promptStr = getResString("IDS_MC_ERROR_ENTER_NUMBER");
               }
		       if (!valid)
		       {
		          Toolkit.getDefaultToolkit().beep();
		          SpssAlertOptionPane.showErrorMessageDialog(this, promptStr, VersionInfo.getAppVersionString());
		          //switch focus to the last value cell
		          mParameterTable.changeSelection(mParameterTableModel.getRowCount() - 1, 1, false, false);
		          mParameterTable.requestFocusInWindow();
		       }                  
           }
        }
    }

	/**
	 * Appends newRow only when the last row has a non-empty value outside column 0, then selects
	 * the new row's value cell; on a table with no rows it returns without adding anything.
	 */
	private void addEmptyRow(JTable table, DefaultTableModel tableModel, Object[] newRow)
	{
	  boolean currentRowBlank = true;
	  int columnCount = table.getColumnCount();
	  int currentRow = table.getRowCount()-1;
	  if (columnCount < 0 || currentRow < 0)
		 return;
	  // Column 0 is skipped because it always holds a row number.
	  for (int i = 1; i < columnCount; i++)
	  {
		 Object val = tableModel.getValueAt(currentRow, i);
		 if (val != null && val.toString().length()>0)
			currentRowBlank = false;
	  }
	  if (!currentRowBlank)
	  {
		 tableModel.addRow(newRow);
		 table.changeSelection(tableModel.getRowCount() - 1, 1, false, false);
	  }
	}

	protected void initialize()
	{
		// Order matters: initVars builds the controls and parameter names that setUpUI lays out,
		// and setupParamNameValue then fills mParamValues, which continuePressed reads.
		super.init();
		JPanel panel = this.getViewPanel();
		this.initVars();
		setUpUI(panel);
		setupParamNameValue();
		pack();
	}
	
	protected void loadState(DialogDataModel newState)
	{
		super.loadState(newState);
		// The selected parameter's value count sets the mode: fewer than two values opens manual
		// mode, two or more opens iteration mode.
		int selectedIndex = this.setDefaultParamValue(mParamCombo.getSelectedIndex());
		this.setDefault(selectedIndex);
		setFocusTraversalPolicy();
	}
	
	private void setFocusTraversalPolicy()
    {
		// Tab order is message area, field name, the mode radio group, combo, table, then each
		// command button in the order it appears in mCmdButtonPanel.
		Vector order = new Vector();
		order.add(mMessageArea);
		order.add(mInputFieldName);
		
		order.add(mIterGroup);
		order.add(mParamCombo);
		order.add(mParameterTable);

		int size = mCmdButtonPanel.getComponentCount();
		for (int i = 0; i < size; i++)
		{
		   order.add(mCmdButtonPanel.getComponent(i));
		}
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(order, false, true));
    }

        private void enableParamTable(boolean enable) 
   {
   	 // The radio buttons stay enabled; only the combo, the table and their labels follow the mode.
   	 mParamComboLabel.setEnabled(enable);
   	 mParamCombo.setEnabled(enable);
   	 mTableLabel.setEnabled(enable);
   	 mParameterTable.setEnabled(enable);
   	 if (enable)
            selectlastCell();  
   }

    /**
     * Selects the value column of the bottom row, normally the blank entry row, so typing starts
     * there; an empty table is left alone.
     */
    private void selectlastCell()   
    {
		int row = mParameterTable.getRowCount()-1;
		int col = 1;
		if (row<0)
		   return;
		// allow to edit the bottom value cell
		mParameterTable.getSelectionModel().setSelectionInterval(row, row);
		mParameterTable.getColumnModel().getSelectionModel().setSelectionInterval(col, col);
    }
            
    /**
     * Creates every control and, for RANGE and MULTINOMIAL, works out the parameter names before
     * the combo is built from them.
     */
    private void initVars() //create components used in the dialog
    {
       mFloatFieldEditor = new FloatFieldEditor(new FloatTextField(5));
       mTextFieldEditor = new TextFieldEditor(new JTextField(5));
       mInputLabel =  DialogUtil.createLabel(this, "IDS_MC_SENSITIVITY_NUM_ITERATIOM_SPINNER"); // Input variable label
       
       mInputFieldName = new StringTextField();    
       mInputFieldName.setEnabled(true);
       mInputFieldName.setFocusable(true);
       // Shown read-only but left focusable so it can take part in the tab order set by
       // setFocusTraversalPolicy.
       mInputFieldName.setEditable(false);
       mInputFieldName.setOpaque(false);
       mInputFieldName.setBorder(BorderFactory.createEmptyBorder());
       mInputFieldName.setText(" " + mSField.getName());     // Input variable name
     
       mMessageArea = new JTextArea() 
       {
          // When focused, the read-only message area draws its own focus rectangle inside its
          // margins: dashed under the system look and feel, solid otherwise.
          public void paint(Graphics g)
          {
	         super.paint(g);
             if (this.hasFocus())
             {
         	    Dimension size = getSize();
         	    Insets margin = getMargin();
         	    // Width and height shrink by the margins plus one pixel, because drawRect covers
         	    // width + 1 by height + 1 pixels; this keeps the right and bottom edges inside the
         	    // component.
         	    size.width -= margin.left + margin.right + 1;
         	    size.height -= margin.top + margin.bottom + 1;
         	    g.setColor(UIManager.getColor("ToggleButton.focus"));
         	      if ( UIManager.getLookAndFeel().getClass().getName().equals(UIManager.getSystemLookAndFeelClassName()))
         	      {
         	    	  BasicGraphicsUtils.drawDashedRect(g, margin.left, margin.top, size.width, size.height);
         	      }
         	      else
         	      {
         	    	  g.drawRect(margin.left, margin.top, size.width, size.height);	  
         	      }
	         }
          }
       };
       mMessageArea.setRows(2);
       mMessageArea.setOpaque(false);
       mMessageArea.setLineWrap(true);
       mMessageArea.setWrapStyleWord(true);
       mMessageArea.setText(getResString("IDS_MC_SENSITIVITY_MESSAGE"));
       mMessageArea.setFocusable(true);
       mMessageArea.setEnabled(true);
       mMessageArea.setEditable(false);
       mMessageArea.setForeground(UIManager.getColor("Panel.foreground"));
       mMessageArea.setBackground(UIManager.getColor("Panel.background"));
      
       // Both radio buttons report to actionPerformed, which enables or disables the parameter
       // table.
       mNoIterButton = DialogUtil.createRadioButton(this, "IDS_MC_SENSITIVITY_MANUALLY_SET_BUTTON", null);
       mNoIterButton.addActionListener(this);
       mIterateButton = DialogUtil.createRadioButton(this, "IDS_MC_SENSITIVITY_THROUGH_ITERATION_BUTTON", null);
       mIterateButton.addActionListener(this);
  
       mIterGroup = new SpssButtonGroup();
       mIterGroup.add(mNoIterButton);
       mIterGroup.add(mIterateButton);
  
       mParamComboLabel = DialogUtil.createLabel(this, "IDS_MC_SENSITIVITY_PARAMETER_COMBO");
       SimulationHelper.DistributionType dType = mSField.getDistributionType();
       // RANGE and MULTINOMIAL names are built from the field's stored values; mSpeicalType, set
       // here, controls row 0 editing and the probability bounds.
       if ((dType == SimulationHelper.DistributionType.RANGE) || (dType == SimulationHelper.DistributionType.MULTINOMIAL))
       {
    	   fillParamName(dType);
    	   mSpeicalType = true;
       }
       else
    	   mParamNames = SimulationHelper.getParamNameIds(dType);
       mParamCombo = new JComboBox(mParamNames);
       // The combo has both the ComboboxAction and this dialog as listeners; actionPerformed
       // reloads the table when the selection changes.
       mParamCombo.setAction(new ComboboxAction(this, PARAM_COMBO));
       mParamCombo.addActionListener(this);
       mParamComboLabel.setLabelFor(mParamCombo);
  
       mTableLabel = DialogUtil.createLabel(this, "IDS_MC_SENSITIVITY_PARAMETER_TABLE_LABEL");
       String[] tableColumnsNames = getResStringArray("IDS_MC_SENSITIVITY_PARAMETER_TABLE_COLUMN_ARRAY");
       Vector<String> columnNames = new Vector<String>();
       columnNames.add(tableColumnsNames[0]);
       columnNames.add(tableColumnsNames[1]); //row number, value
       mParameterTableModel = new DefaultTableModel(columnNames, 0)
       {
          public boolean isCellEditable(int row, int column)
          {
              // Row numbers in column 0 are never editable; under mSpeicalType row 0 is locked
              // too, keeping the first probability that updateProbValues uses as its rescaling
              // base.
              if ((column == 0) || (mSpeicalType && (row == 0)))
            	  return false;
              else
            	  return true;
          }
       };
       
       mParameterTable = new PlainTable()
       {
		   // Every cell shows the same tooltip, the text of the table label.
		   public String getToolTipText(MouseEvent event)
		   {
		      return SensitivityAnalysisSub.this.getResString("IDS_MC_SENSITIVITY_PARAMETER_TABLE_LABEL");
		   }
       };
       mParameterTable.setModel(mParameterTableModel);
       mParameterTable.setRowHeight(22);
       mParameterTable.setColumnSelectionAllowed(true);
       mParameterTable.setRowSelectionAllowed(true);
       mParameterTable.getTableHeader().setReorderingAllowed(false);
       mParameterTable.getTableHeader().setResizingAllowed(true);
       mParameterTable.setGridColor(Color.darkGray);
       mParameterTable.getTableHeader().setReorderingAllowed(false);
       mParameterTable.getModel().addTableModelListener(this);
   
       TableColumn editorCol = mParameterTable.getColumnModel().getColumn(1);
       // A FIXED nominal field edits free text; every other field edits through FloatFieldEditor.
       if (!isFieldString())
           editorCol.setCellEditor(mFloatFieldEditor);
       else
       {
       	editorCol.setCellEditor(mTextFieldEditor);
       }
       mParameterTable.getColumnModel().getColumn(0).setCellRenderer(new FloatFieldRenderer(0));
       mParameterTable.getColumnModel().getColumn(1).setCellRenderer(new FloatFieldRenderer(1));
       mTableLabel.setLabelFor(mParameterTable);
      
	   Object[] row = new Object[]{"2", ""};
	   addEmptyRow(mParameterTable,mParameterTableModel,row);
       // Column widths are split 20 and 80 percent between the row number and the value.
       SimulationHelper.setupColumnWidths(mParameterTable, new double[] { 0.2, .8 });
	}
        
    /**
     * Builds mParamNames and mParamValues from the field's stored parameters, grouping RANGE
     * entries by bounds and MULTINOMIAL entries by category.
     */
    private void fillParamName(SimulationHelper.DistributionType dType)
    {
    	ArrayList<Pair<String,String>> parms = mSField.getParametersFor(dType);
    	int sPlen = (sProb).length();
    	mParamNames = null;
    	mParamValues.clear();
    	if (dType == SimulationHelper.DistributionType.RANGE)
    	{
    		// When the min, max and prob counts differ, no names are built and mParamNames stays
    		// null.
    		if (fillRangeVectors())
    		{
    			mRangeTable = new Hashtable<String, Vector<Double>>();
    			mMinMaxIndice = new Hashtable<String, String>();
    			Vector<String> paramNameVec = new Vector<String>();
    			for (int i = 0; i < mMins.size(); ++i)
    			{
    				double min = mMins.get(i).doubleValue();
    				double max = mMaxs.get(i).doubleValue();
    				// A range is identified by its min~max text; containsValue tells whether an
    				// earlier entry already produced the same pair.
    				String minMaxPair = min + "~" + max;
    				// Example: entries (0,10,0.3), (10,20,0.7) and (0,10,0.4) give Range 1
    				// (Probability) for 0.0~10.0 with values 0.3 and 0.4, and Range 2
    				// (Probability) for 10.0~20.0 with 0.7; the third entry adds no name.
    				String rangeProbName = sRange + (paramNameVec.size()+1) + sProb;
    				if (!mMinMaxIndice.containsValue(minMaxPair))
    				{
    					paramNameVec.add(rangeProbName);
    					Vector<String> values = new Vector<String>(); // String format
    					Vector<Double> sameRangeProbValues = new Vector<Double>();  // numeric format
    					for (int j = 0; j < mMins.size(); ++j)
    					{
    						// Bounds are compared as numbers, with the stored Double values
    						// unboxed.
    						if (((min == mMins.get(j)) && (max == mMaxs.get(j))))
    						{
    							values.add(Double.toString(mProbValues.get(j).doubleValue()));
    							sameRangeProbValues.add(mProbValues.get(j));
    						}
    					}
    					if (values.size() > 0)
    					{
    						mParamValues.put(rangeProbName, values);
    						mRangeTable.put(rangeProbName, sameRangeProbValues);
    						mMinMaxIndice.put(rangeProbName, minMaxPair);
    					}
    				}
    			}
    			mParamNames = new String[paramNameVec.size()];
    			paramNameVec.toArray(mParamNames);
			}
    	}
    	else if (dType == SimulationHelper.DistributionType.MULTINOMIAL)
    	{
    		Vector<String> paramNameVec = new Vector<String>();
    		Vector<String> catValuesVec = new Vector<String>();
    		// hasCatLabel also sets mMappedVar, which getCatLabel depends on, so it has to run
    		// before the loop.
    		boolean needLabel = hasCatLabel();
    		int index = 0;
    		for (int i = 0; i < parms.size(); ++i)
    		{
    			String n = parms.get(i).getFirst();
    			String catName = n;
    			if (needLabel)
    				catName = getCatLabel(catName);
    			String name = String.valueOf(catName) + sProb;
    			// Names are deduplicated by their displayed form, so two raw values that share a
    			// label keep only the first raw value in mCatValues.
    			if (!paramNameVec.contains(name))
    			{
    				paramNameVec.add(name);
    				catValuesVec.add(n);
    			}
    		}
    		mParamNames = new String[paramNameVec.size()];
    		paramNameVec.toArray(mParamNames);
    		mCatValues = new String[catValuesVec.size()];
    		catValuesVec.toArray(mCatValues);
    		
    		// Each name's values are gathered by exact match on its raw category value, in stored
    		// order.
    		for (int i = 0; i < mParamNames.length; ++i)
    		{
    			String name = mParamNames[i];
    			String catNameValue = mCatValues[i];
    			Vector<String> values = new Vector<String>();
    			for (int j = 0; j < parms.size(); ++j)
    			{
    				Pair<String,String> pair = parms.get(j);
    				if (catNameValue.equals(pair.getFirst()))
    					values.add(pair.getSecond());
    			}
    			mParamValues.put(name, values);
    		}
    	}
	    	
    }
    
    /**
     * Returns the value label of catName from mMappedVar; returns catName itself when there is no
     * mapped variable, no label map or no label for that value.
     */
    private String getCatLabel(String catName)
    {
    	String catLabel = catName;
    	if (mMappedVar != null)
    	{
    		IValueLabelMap dictLabels = (IValueLabelMap)mMappedVar.getValueLabels();
    		if (dictLabels != null)
    		{
    			OBS label;
    			// The lookup key is built as text for a string variable and as a number otherwise,
    			// so for a numeric variable catName has to parse as a double.
    			if ((mMappedVar.getType() > 0) || (mMappedVar.getFormat().getFormatType().isStringFormat()))
    		        label = new OBS(catName);
    			else
    			    label = new OBS(Double.valueOf(catName).doubleValue());
    			String labelStr = dictLabels.get(label);
    			if (labelStr != null)
    				catLabel = labelStr;
    		}
    	}
    	return catLabel;
    }
    
    @SuppressWarnings("unchecked")
	private boolean hasCatLabel()
    {
    	boolean needLabel = false;
    	if ((mSField.getMappedName().length() > 0) && (mSField.getAutoFitState() == MonteCarloSimulationDlg.FitToState.MatchedAndFitted))
    	{
		    String varName = mSField.getMappedName();
		    LocallyUniqueId dataSetId = SpssMgr.getSpssMgr().getActiveClientDatasetId();
		    ISpssDataSrc datasrc = (ISpssDataSrc)DataMgr.getDataMgr().getDataSource(dataSetId);
		    int index = datasrc.findVarIndex(varName);
		    // A negative index means the name is not in the dataset, so labels stay off.
		    if (index >= 0)
		    {
		    	ISpssVariable var = datasrc.getVariable(index);
		    	if (var.getValueLabels() != null)
		    	{
		    		needLabel = true;
		    		mMappedVar = var;
		    	}
		    }
		}
    	return needLabel;
    }
    
    /**
     * Values below 2, including the -1 that updateParamTable returns when no model exists, select
     * manual mode with the table disabled.
     */
    void setDefault(int eventvalue)
    {
       if (eventvalue < 2)
       {
          mNoIterButton.setSelected(true);
          enableParamTable(false);
       }
       else
       {
          mIterateButton.setSelected(true);
          enableParamTable(true);
       }
    }
    
    /**
     * True only for a FIXED distribution on a nominal field; that field's values are text and are
     * never parsed as numbers.
     */
    private boolean isFieldString(){
        return (mSField.getDistributionType() == SimulationHelper.DistributionType.FIXED &&
     		   mSField.getMeasurementLevel() == MeasurementLevel.nominal);
    }
    
    /**
     * Loads the table with the values of the parameter at paramIndex and returns how many there
     * are, or 0 when no names exist.
     */
    private int setDefaultParamValue(int paramIndex)
    {
    	int i = 0;
    	if (mParamNames != null)
    	{
    		String paramName = mParamNames[paramIndex];
    		Vector<String> values = new Vector<String>();
    		SimulationHelper.DistributionType dType = mSField.getDistributionType();
    		ArrayList<Pair<String,String>> parms = mSField.getParametersFor(dType);
   
    		if ((dType == SimulationHelper.DistributionType.MULTINOMIAL) || (dType == SimulationHelper.DistributionType.RANGE))
    			i = this.updateParamTable(mParamValues.get(paramName));
    		else
    		{
    			if (parms != null && parms.size() > 0)
    			{
    				for (int j = 0; j < parms.size(); ++ j)
    				{
    					Pair<String,String> parm = parms.get(j);
    					if (parm.getFirst().equals(paramName))
    						 values.add(i++, parm.getSecond());
    				}
    			}
    			this.updateParamTable(values);
    		}
    	}
    	return i;   	
    }
    
    /**
     * Fills rows numbered from 1 with the values, then adds a trailing blank row and selects its
     * value cell. Returns the value count, or -1 before the model exists. Values 0.2 and 0.4 give
     * rows 1:0.2, 2:0.4 and 3:blank.
     */
    private int updateParamTable(Vector<String> values)
    {
    	int numValues = -1;
    	if (mParameterTableModel != null)
    	{
            if (mParameterTableModel.getRowCount() > 1)
            	mParameterTableModel.setRowCount(0);  // clear table

            numValues = values.size();
            for (int j = 0; j < numValues; j++)
 			{
 				 mParameterTableModel.addRow(new Object[]{Integer.toString(j+1),
 				 values.get(j)}); // update table
 			}
            mParameterTableModel.addRow(new Object[]{Integer.toString(numValues + 1), ""}); // update table with empty row
            selectlastCell();
    	}
    	return numValues;
    	
    }
    
    /**
     * Lays everything out in one grid column, rows 0 to 6: message, field name, the two mode
     * buttons indented by four margins, then the combo, table label and table indented by eight
     * margins.
     */
    private void setUpUI(JPanel panel) 
    {
       JPanel internalPanel = PanelFactory.getEmptyPanel("");
       GridBagConstraints gridBag = new GridBagConstraints();
       final int compAlign = GridBagConstraints.FIRST_LINE_START;
       final int margin = DialogUtil.getGroupBoxInnerMargin();
       Insets labelTopInsets = new Insets(margin, 0, margin, margin);
       Insets nonTopInsets = new Insets(2,0,2, margin);

       gridBag.weightx = 1.0;
       gridBag.weighty = 0.0;
       gridBag.fill = GridBagConstraints.HORIZONTAL;
       labelTopInsets.set(margin, 0, margin, margin);
       DialogUtil.addUsingGBL(panel, mMessageArea   ,gridBag,0, 0,  1, 1, compAlign, labelTopInsets);

       gridBag.weightx = 1.0;
       gridBag.weighty = 0.0;
       gridBag.fill = GridBagConstraints.NONE;
       nonTopInsets.set(2,0,2,margin);
       JComponent[] inputVarComp = {mInputLabel, mInputFieldName};
       DialogUtil.addUsingGBL(panel, PanelFactory.getBasicPanel(inputVarComp, PanelFactory.PanelType.xaxis,""),gridBag,0, 1,  1, 1, compAlign, nonTopInsets);
      
       gridBag.weightx = 1.0;
       gridBag.weighty = 0.0;
       gridBag.fill = GridBagConstraints.NONE;
       nonTopInsets.set(2,4*margin,2,margin);
       DialogUtil.addUsingGBL(panel,mNoIterButton ,gridBag,0, 2,  1, 1, compAlign, nonTopInsets);
      
       gridBag.weightx = 1.0;
       gridBag.weighty = 0.0;
       gridBag.fill = GridBagConstraints.NONE;
       nonTopInsets.set(2,4*margin,2,2);
       DialogUtil.addUsingGBL(panel, mIterateButton ,gridBag,0, 3,  1, 1, compAlign, nonTopInsets);
      
       gridBag.weightx = 1.0;
       gridBag.weighty = 0.0;
       gridBag.fill = GridBagConstraints.NONE;
       Dimension size = mParamCombo.getPreferredSize();
       // The combo is made 20 pixels wider than its preferred size.
       mParamCombo.setPreferredSize(new Dimension(size.width + 20, size.height));
       nonTopInsets.set(2,8*margin,2,margin);
       JComponent[] comboboxComp = { mParamComboLabel,mParamCombo};
       DialogUtil.addUsingGBL(panel, PanelFactory.getBasicPanel(comboboxComp, PanelFactory.PanelType.xaxis,""), gridBag,0, 4,  1, 1, compAlign, nonTopInsets);
      
       gridBag.weightx = 1.0;
       gridBag.weighty = 0.0;
       gridBag.fill = GridBagConstraints.NONE;
       nonTopInsets.set(2,8*margin,2,2);
       DialogUtil.addUsingGBL(panel, mTableLabel ,gridBag,0, 5,  1, 1, compAlign, nonTopInsets);

       JScrollPane  scrollPane= new JScrollPane(mParameterTable, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
       scrollPane.setMinimumSize(sMinListSize);
       scrollPane.setPreferredSize(sMinListSize);
       gridBag.weightx = .2;
       // Only the table's scroll pane has vertical weight, so it alone takes any extra height when
       // the dialog grows.
       gridBag.weighty = 1.0;
       gridBag.fill = GridBagConstraints.BOTH;
       labelTopInsets.set(2,8*margin,margin,3*margin);
       DialogUtil.addUsingGBL(panel, scrollPane ,gridBag,0, 6,  1, 1, compAlign, labelTopInsets);   
   }
    
    /**
     * For distributions other than RANGE and MULTINOMIAL, maps each parameter name to all of its
     * stored values in parameter list order; a name with no values maps to an empty list, and
     * nothing is stored when the field has no parameters.
     */
    private void setupParamNameValue()
    {
    	SimulationHelper.DistributionType dType = mSField.getDistributionType();
    	ArrayList<Pair<String,String>> parms = mSField.getParametersFor(dType);
    	if ((dType != SimulationHelper.DistributionType.MULTINOMIAL) && (dType != SimulationHelper.DistributionType.RANGE))
    	{
			if ((mParamNames != null) && (mParamNames.length > 0))
			{
				if (parms != null && parms.size() > 0)
				{
					int index = 0;
					for (int i = 0; i < mParamNames.length; ++ i)
					{
						String name = mParamNames[i];
						Vector<String> values = new Vector<String>();
						for (int j = 0; j < parms.size(); ++ j)
						{
							String parmName = parms.get(j).getFirst();
							if (parmName.equals(name))
							{
								Pair<String,String> value = parms.get(j);
								values.add(value.getSecond());
							}
						}
						mParamValues.put(name, values);
					}
				}
			}
		}
    }
    
    /**
     * Copies the selected parameter array into mParamValues under the name prob, skipping slot 0,
     * or slots 0 and 1 for RANGE; a RANGE array {0, 10, 0.3, 0.4} yields 0.3 and 0.4.
     */
    private void setInitialProbs(SimulationHelper.DistributionType dType)
    {
    	double[] probs = mSField.getSelectedParameters();
    	if (probs == null)
    		return;
    	int start = 1;
    	Vector<String> values = new Vector<String>();
    	int len = probs.length;
    	String paramName = "prob";
    	if (dType == SimulationHelper.DistributionType.RANGE)
    		start = 2;
    	for (int i = start; i < len; ++i)
    	{
    		values.add(String.valueOf(probs[i]));
    	}	
    	mParamValues.put(paramName, values);
    }

	// Renderer for the row number and value columns
   	class FloatFieldRenderer	extends DefaultTableCellRenderer
   	{
   	   public FloatFieldRenderer(int col)
   	   {
      	  // Row numbers are centred and values right-aligned.
      	  if (col == 0)
      	  {
      	  // row number column, center
      	     this.setHorizontalAlignment(SwingConstants.CENTER);
      	  }
      	  else
      	  {
      		 // value column, right justify
      		 this.setHorizontalAlignment(SwingConstants.RIGHT);
      	  }
   	   }
   		
   	   public Component getTableCellRendererComponent(JTable table, 
   			   										  Object value,
   			   										  boolean isSelected, 
   			   										  boolean hasFocus, 
   			   										  int row, 
   			   										  int column)
   	   {
   		   FloatFieldRenderer renderer = (FloatFieldRenderer)super.getTableCellRendererComponent(table, 
   				   																				 value, 
																		   				   		 isSelected, 
																		   				   		 hasFocus, 
																		   				   		 row, 
																		   				   		 column);
   		   // Numbers are shown in the application locale with no grouping and at most two
   		   // decimals, so 0.3333 shows as 0.33; text that does not parse, including an empty cell,
   		   // is shown unchanged.
   		   if (value != null && column == 1)
   		   {
   			   String valStr=(String)value;
   			   try
   			   {
   		   		double dValue = Double.parseDouble(valStr);
   		   		if (valStr.length() > 0)
   		   		{
   		   		   NumberFormat format = NumberFormat.getNumberInstance(UIToolResUtil.getSPSSLocale());
   		   		   format.setGroupingUsed(false);
   		   		   format.setMaximumFractionDigits(2);
   		       	   setText(format.format(dValue));
   		   		   
   		   		}
   			   }
   			   catch(NumberFormatException e)
   			   {
   		    	   setText(valStr);
   			   }
   		   }

   		   // Every branch sets a background because one renderer instance paints all cells and
   		   // would otherwise carry a colour over from the previous cell.
   		   if (column == 0)
   		   {
   			  // disabled background color for row number column
   			  renderer.setBackground(table.getTableHeader().getBackground());
   			  renderer.setForeground(Color.black);
   			  renderer.setOpaque(true);
   		   }
   		   else if (!table.isEnabled())
   		   {
   			  // In a disabled table, as in manual mode, value cells are painted gray.
   			  renderer.setBackground(Color.gray);
   			  renderer.setOpaque(true);
   		   }
   		   else
   		   {
      		  // enabled background
      		  if (hasFocus)
      		  {
      			 renderer.setBackground(Color.white);
      	  	  }
      		  else 
      		  {
      		     renderer.setBackground(table.getTableHeader().getBackground());
      		  }
   		   }
  		   
   		   return renderer;
   	   } 
	}
        
    
    // Text field editor for string values in the table cells
  
    class TextFieldEditor extends DefaultCellEditor implements TableCellEditor
    {
	   private JTextField    mField;

	   TextFieldEditor(JTextField field)
	   {
	      super(field);
	      mField = field;
	   }
        
	   /**
	    * Loads the cell text, then on a later turn of the event queue, after the table has
	    * installed the editor, selects all of it and takes focus, so typing replaces the old
	    * value.
	    */
	   public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
	   {
	      if (column > 0)
	      {
		 if (value != null)
		 {
		    mField.setText(value.toString());
   	 	 }
	  	 else
	  	 {
	  		mField.setText("");
	         
	  	 }
		 SwingUtilities.invokeLater(new Runnable() 
		 {
	         public void run()
	         {
		    	mField.setSelectionStart(0);
		    	mField.setSelectionEnd(mField.getText().length());
		    	mField.requestFocus();	        	 
		      }
		   });
	   }
           
	      return mField;
	   }
	
	   /**
	    * Returns the raw text; locale stripping and validation happen later in tableChanged and
	    * continuePressed.
	    */
	   public Object getCellEditorValue()
	   {
	      return mField.getText();
	   }
    }    
         
    
  //Inner class for the float text field editor used in the table cells  
 
   class FloatFieldEditor extends DefaultCellEditor implements TableCellEditor
   {
      private FloatTextField    mField;
      
      FloatFieldEditor(FloatTextField field)
      {
         super(field);
         mField = field;
      }
        
      /**
       * Works like TextFieldEditor but on a FloatTextField; the text is still returned as a
       * string, so the model holds strings, which FloatFieldRenderer casts to String.
       */
      public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
      {
         if (column > 0)
         {
            if (value != null)
            {
               mField.setText(value.toString());
            }
            else
            {
               mField.setText("");
            }
            SwingUtilities.invokeLater(new Runnable() 
            {
               public void run()
               {
                   mField.setSelectionStart(0);
                   mField.setSelectionEnd(mField.getText().length());
                   mField.requestFocus();
               }
            });
         }
        
         return mField;
      }
	
      public Object getCellEditorValue()
      {
         return mField.getText();
      }
   } //end inner class FloatFieldEditor
	

}
