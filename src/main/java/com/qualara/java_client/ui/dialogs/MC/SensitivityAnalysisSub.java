/*
 * Provides a modal sub-dialog for sensitivity analysis on one simulated field: the user either
 * keeps one value per distribution parameter or enters a list of values to iterate over for a
 * chosen parameter. During construction, initVars builds the controls and fills mParamNames and
 * mParamValues from the field's stored parameters. loadState then loads the selected parameter's
 * values into a two-column table and picks the radio mode. Each valid edit in the table appends a
 * blank row. continuePressed validates the table values and writes them back to the
 * SimulatedField; for multinomial and range distributions, updateProbValues rescales the other
 * categories' or ranges' probabilities at each iteration.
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
import javax.swing.ScrollPaneConstants;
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
 * Listens to its own radio buttons and combo box, and to its own table model. Every result is
 * written into mSField, and only when Continue is pressed.
 */
public class SensitivityAnalysisSub extends BaseSubDialog implements ActionListener, TableModelListener  {
	
	/**
	 * Used as both the minimum and the preferred size of the table's scroll pane.
	 */
	private final static Dimension sMinListSize = new Dimension(120,120);
	private final static String PARAM_COMBO = "IDS_MC_SENSITIVITY_PARAM_COMBO";
	/**
	 * Suffix for combo labels of probability entries, as in "Range 1 (Probability)" or "<category
	 * label> (Probability)".
	 */
	private final static String sProb = " (Probability)";
	private final static String sRange = "Range ";
	private JTextArea mMessageArea;
	private JLabel mInputLabel;
	private StringTextField mInputFieldName;
	private JRadioButton mNoIterButton;
	private JRadioButton mIterateButton;
	private SpssButtonGroup mIterGroup;
	private JLabel mParamComboLabel;
	private JComboBox mParamCombo;
	private JLabel mTableLabel;
	private JTable mParameterTable;
	private DefaultTableModel mParameterTableModel;
	private SimulatedField mSField;
	/**
	 * Combo items. For ordinary distributions index i matches pair i of
	 * SimulationHelper.getParamNames; for multinomial it matches mCatValues[i].
	 */
	private String[]mParamNames;
	/**
	 * Raw category values parallel to mParamNames, filled only for the multinomial distribution.
	 */
	private String[]mCatValues = null;
	/**
	 * Maps a combo label to its stored values as strings. Element 0 is the value used when the
	 * user does not iterate.
	 */
	private Hashtable<String, Vector<String>> mParamValues;
	private String mSelectedCatName;
	/**
	 * True for range and multinomial. Then table values must lie in (0, 1] and table row 0 cannot
	 * be edited.
	 */
	private boolean mSpeicalType = false;
	/**
	 * mMins, mMaxs and mProbValues keep the range min, max and prob entries in the order
	 * fillRangeVectors reads them.
	 */
	private Vector<Double> mMins = new Vector<Double>();
	private Vector<Double> mMaxs = new Vector<Double>();
	private Vector<Double> mProbValues = new Vector<Double>();
	/**
	 * Range label to its probability list as doubles; used for the unselected ranges when
	 * iterating.
	 */
	private Hashtable<String, Vector<Double>> mRangeTable = null;
	/**
	 * Range label to a "min~max" string, which is split at the tilde when the bounds are needed
	 * again.
	 */
	private Hashtable<String, String> mMinMaxIndice = null;
	private FloatFieldEditor mFloatFieldEditor;
	private TextFieldEditor mTextFieldEditor;
	/**
	 * Set only by hasCatLabel, when the mapped dataset variable has value labels.
	 */
	private ISpssVariable mMappedVar = null;
	
	public SensitivityAnalysisSub (BaseProcedureDialog dlg, SimulatedField field)
	{
		super(dlg, dlg.getResString("IDS_MC_SENSITIVITY_TITLE"), true);
		mSField = field;
		mParamValues = new Hashtable<String, Vector<String>>();
		mMins.clear();
		mMaxs.clear();
		mProbValues.clear();
		// Runs last because initVars reads mSField and mParamValues, and fillParamName clears
		// mParamValues.
		initialize();
	}
	
	/**
	 * The radio buttons enable or disable the parameter controls. A combo change reloads the table
	 * with the newly selected parameter's values, but only when there is more than one parameter
	 * to switch between.
	 */
	public void actionPerformed(ActionEvent e) {
		
		if (e.getSource() == mNoIterButton) {
			enableParamTable (false);
		}
		else if (e.getSource() == mIterateButton) {
			enableParamTable (true);
		}
		else if (e.getSource() == mParamCombo) {
			int index = mParamCombo.getSelectedIndex();
			if (mParamNames != null && mParamNames.length > 1) 
				setDefaultParamValue(index);
		}
	}
	
	/**
	 * In iteration mode, reads every non-blank value cell for the selected parameter. Every other
	 * parameter contributes its first stored value. Each number is validated before use, and the
	 * first invalid one shows a warning and returns false. Nothing has been written to the field
	 * at that point. Multinomial and range values are collected as probabilities and handed to
	 * updateProbValues; other distributions are written as (key, value) pairs.
	 */
	@Override
	public boolean continuePressed() {
		boolean noIter = mNoIterButton.isSelected();
		String fixedParamName; 
		ArrayList<Pair> params = null;
		Vector<Double> probs = null;
		
		SimulationHelper.DistributionType distType = mSField.getDistributionType();
		String selectedParamName = mParamCombo.getSelectedItem().toString();
		int selectedIndex = mParamCombo.getSelectedIndex();
		// For ordinary distributions, selectedIndex indexes this array because mParamNames was
		// built from it in the same order.
		Pair<String, String>[] pairs = SimulationHelper.getParamNames(distType);
		boolean move2Params = false;
		
		// Exactly one of probs and params is non-null from here on, and that decides the write
		// path at the end.
		if (distType == SimulationHelper.DistributionType.MULTINOMIAL || distType == SimulationHelper.DistributionType.RANGE) {
			move2Params = true;
			if (probs == null)
				probs = new Vector<Double>();
		}
		else 
			params = new ArrayList<Pair>();
		
	 //loop all parameters for the distribution
		for (int index=0; index< mParamNames.length;index++) {
			fixedParamName = mParamNames[index];
			//compare the name selected in the combo with the names in mParamValues
			if (!noIter && selectedParamName.equals(fixedParamName)) {
		//move the selected param values from the data table into params/probs
				for (int row=0;(!noIter && row<mParameterTable.getRowCount());row++) {
					String val = mParameterTable.getValueAt(row, 1).toString();
					String rmLoc = UIToolResUtil.removeLocale(val);
					
					//save it if not an empty string
					if (rmLoc.length()>0) {
						// Fixed nominal fields hold text values, so these skip numeric parsing and
						// validation.
						if (params != null && isFieldString()) { 
							String pname = pairs[selectedIndex].getFirst();
							params.add(new Pair(pname, rmLoc));
						}
						else {
							double dval = Double.parseDouble(rmLoc);
							String key = "";
							// Multinomial and range values are all validated as probabilities,
							// under the key "prob".
							if (move2Params)
								key = "prob";
							else
								key = pairs[selectedIndex].getFirst();
							
							// An empty result means the value is acceptable; any other text is the
							// message shown to the user.
							String err = SimulationHelper.isParamValueValid(distType, key, dval);
							if (err.length() > 0) {
								SpssAlertOptionPane.showWarningMessageDialog(this, err, VersionInfo.getAppVersionString());
								return false;
							}
							if (probs != null) {
								probs.add(dval);
							}
							else 
								params.add(new Pair(pairs[selectedIndex].getFirst(), rmLoc));
						}
					}
				}
			}
			else {
				// Ordinary distributions always take the first stored value of each unselected
				// parameter. For multinomial and range this happens only in manual mode; when
				// iterating, updateProbValues reads the unselected entries from the field itself.
				if (!move2Params) {
				//first stored value of the parameter
					String key = mParamValues.get(fixedParamName).get(0);
					params.add (new Pair(pairs[index].getFirst(), key));
				}
				else if (noIter) {
					String key = mParamValues.get(fixedParamName).get(0);
					probs.add(Double.parseDouble(key));
				}
			}
		}
		
		if (probs != null)
			updateProbValues(distType, probs);
		else 
	//assign the parameters
			mSField.addParameter(distType, params);
	//setLock disables the fit function
		mSField.setLock(true); //set manual change
		// setLock(true) and ManualDefined together mark the parameters as set by the user instead
		// of by fitting.
		mSField.setAutoFit(MonteCarloSimulationDlg.FitToState.ManualDefined);
		return true;
	}
	
	/**
	 * Writes probability values for multinomial or range fields. In manual mode it keeps one
	 * probability per category or range. When iterating, each iteration value of the selected
	 * entry is stored, and every other entry's probability at that iteration is rescaled so the
	 * total stays at what it was originally.
	 */
	private void updateProbValues (SimulationHelper.DistributionType distType, Vector<Double> thisProbs) 
	{
		//multinomial and range have no parameters except the probs
		//1.get all parameters for the field
		//2.update the field's params
		//3.by adding the new prob values 
		Object[] allCurrParams = mSField.getSelectedParameters();
		boolean noIteration = mNoIterButton.isSelected();
		String selectedParamName = mParamCombo.getSelectedItem().toString();
		
		int probLen = sProb.length();
		if (distType == SimulationHelper.DistributionType.MULTINOMIAL) {
			// When true, categories are compared as text ignoring case; otherwise they are
			// compared numerically (see areCatsEqual).
			boolean isvalidNumeric = mSField.getFormat().getFormatType().isStringFormat() || mSField.getType()>0;
			
			// The combo index maps to the raw category value, not to its displayed label.
			String currCat = mCatValues[ mParamCombo.getSelectedIndex()];
			allCurrParams[0] = currCat;
			
//parameter
			ArrayList<Pair> params = mSField.getParametersFor(distType);
			Vector<String> allCats = new Vector<String>();
			Vector<String> catValues = new Vector<String>();
			// Collects each category's stored probabilities into pv and stores them with
			// addOneCatAndProbs. In manual mode only the first probability per category is kept,
			// and it is recorded in catValues in step with allCats.
			for (int i=0;i<params.size();i++) {
				String cat = (String) params.get(i).getFirst();
				
				if (!allCats.contains(cat))
					allCats.add(cat);
				else if (noIteration)//only one parameter is required for the cat in non-iteration
					continue;
				
				// Switches currCat to the category's spelling as stored in the field, so later
				// lookups use that key.
				if (areCatsEqual(cat, allCurrParams[0].toString(), isvalidNumeric))
					currCat = cat;
				
				Vector<Double> pv = new Vector<Double>();
				boolean added = false;
				for (int j = 0; j < params.size(); j++) {
					Pair p = params.get(j);
					if (cat.equalsIgnoreCase((String) p.getFirst())) {
						
						if ( (noIteration && !added) || !noIteration) {
							pv.add (Double.parseDouble((String)p.getSecond()));
							if (noIteration && !added) {
								catValues.add((String) p.getSecond());
								added = true;
							}
						}
					}
				}
				if (pv.size() > 0) {
					mSField.addOneCatAndProbs(cat, pv);
					pv.size();
				}
			}
		
			// Manual mode writes one (category, first probability) pair per distinct category.
			// allCats and catValues have the same length because both grow once per new category.
			if (noIteration) {
		//form Pairs data
				ArrayList<Pair> newParams = new ArrayList<Pair>();
				for (int i=0;i<allCats.size(); i++) {
					newParams.add(new Pair(allCats.get(i), catValues.get(i)));
				}
				mSField.addParameter(distType, newParams);
				return;
			}
			
			mSField.addOneCatAndProbs(currCat, thisProbs);
			
			Vector<Double> tmpPV = mSField.getProbsForCategory(currCat);
			params.clear();
			double originalProb;
			double iterationProb;
			// p0 is the selected category's first value, from the read-only table row 0. Dividing
			// by (1 - p0) rescales the other categories. Example: A selected with p0 = 0.2, B =
			// 0.5, C = 0.3. The iteration value 0.6 gives B = 0.4 * 0.5 / 0.8 = 0.25 and C = 0.4 *
			// 0.3 / 0.8 = 0.15, which sums with 0.6 to 1.
			double initProb = 1.0 / (1.0 - tmpPV.get(0));
			
			// At probIndex 0 the formula gives back each original probability. Only later indexes
			// are inserted into the other categories' lists.
			for (int probIndex = 0; probIndex < tmpPV.size(); probIndex++) {
				iterationProb = tmpPV.get(probIndex);
				for (int cat = 0; cat < allCats.size(); cat++) {
					String cname = allCats.get(cat);
					if (cname.equalsIgnoreCase(currCat)) {
						params.add(new Pair(cname, String.valueOf(iterationProb)));
					}
					else {
//get probs for this cat
						Vector<Double> probs = mSField.getProbsForCategory(cname);
						originalProb = (probs.get(0));

						//the rest of the probability is shared among the other categories
						double unassignedProb = (1.0 - iterationProb);
						double distributedProb = unassignedProb * originalProb * initProb;

						Math.round(distributedProb);
						params.add (new Pair(cname, String.valueOf(distributedProb)));

						// Position 0 of each list keeps the original probability. Iteration k
						// stores its rescaled value at position k.
						if (probIndex > 0) {
							probs.add(probIndex, distributedProb);
							mSField.addOneCatAndProbs(cname, probs);
						}
					}
				}
			}
		}
		else if (distType == SimulationHelper.DistributionType.RANGE) {
			
	//get min and max of the selected range
			String minmaxKey = mMinMaxIndice.get(selectedParamName);
			int tildeIndex = minmaxKey.indexOf("~");
			double iterMin = Double.parseDouble(minmaxKey.substring(0, tildeIndex)); 
			double iterMax = Double.parseDouble(minmaxKey.substring(tildeIndex+1)); 
			allCurrParams[0] = iterMin;
			allCurrParams[1] = iterMax;
//parameter for the range
			ArrayList<Pair> thisParams = mSField.getParametersFor(distType);
			ArrayList<Pair> newParams = new ArrayList<Pair>();
			// Manual mode emits a min, max, prob triplet per range, using the first stored
			// probability. Iteration mode registers the selected range with the table's
			// probabilities and every other range with its list from mRangeTable.
			for (int i=0; i<mParamNames.length;i++) {
				String key = mParamNames[i];
				minmaxKey = mMinMaxIndice.get(key);
				tildeIndex = minmaxKey.indexOf("~");
				String min = minmaxKey.substring(0, tildeIndex);
				String max = minmaxKey.substring(tildeIndex+1);
				
				if (noIteration) {
					newParams.add(new Pair("min", min));
					newParams.add(new Pair("max", max));
					Vector<String> probsForRange = mParamValues.get(key);
					newParams.add (new Pair("prob", probsForRange.get(0)));
				}
				else {
					if (selectedParamName.equals(key)) {
						mSField.addOnePairRangeMinMax(new Pair<Double, Double>((Double)allCurrParams[0], (Double)allCurrParams[1]), thisProbs);
					}
					else {
						mSField.addOnePairRangeMinMax(new Pair<Double, Double>(Double.parseDouble(min), Double.parseDouble(max)), mRangeTable.get(key));
					}
				}
			}
			
			Vector<Pair<Double, Double>> allRanges = mSField.getAllRangeMinMax();
			Vector<Vector<Double>> allProbs = mSField.getAllRangeProbs();
			// After the triplets are written, each stored probability list is cut back to its
			// first element. The loop stops at the first list that already has one element.
			if (noIteration) {
				mSField.addParameter(distType, newParams); 
//remove prob for iterations
				for (int i = 0; i < allProbs.size();i++) {
					Vector<Double> v = allProbs.get(i);
					if (v.size() == 1)
						break;
					Double prob0 = v.get(0);
					v.clear();
					v.add(prob0);
				}
				return;
			}
	//clear all first
			mSField.removeAllParameters();
			
			thisParams.clear();
			double iterProb;
			// Uses the same rescaling as the multinomial branch: other ranges get (1 - iterProb) *
			// originalProb / (1 - first table probability), at every iteration index after 0.
			double initTProb = 1.0 / (1.0 - thisProbs.get(0));
			for (int probIndex = 0; probIndex<thisProbs.size();probIndex++) {
				iterProb = thisProbs.get(probIndex);
				for (int rIndex = 0; rIndex< allRanges.size();rIndex++) {
					Pair<Double, Double> pair = allRanges.get(rIndex);
					Vector<Double> dp = allProbs.get(rIndex);
					if (pair.getFirst()!= allCurrParams[0] || pair.getSecond()!= allCurrParams[1]) {
						Double originalProb = dp.get(0);
						double unassignedProb = (1 - iterProb);
						//recompute the probs of the other ranges
						if (probIndex > 0) {
							double distributedProb = unassignedProb * originalProb.doubleValue() * initTProb;
							if ( dp.size() > probIndex)
								dp.remove(probIndex);
							dp.insertElementAt(distributedProb, probIndex);
						}
					}
				}
			}
			
			// Flattens each range into min, max and then all its probabilities, and registers the
			// range again before the full list is stored.
			for (int rIndex = 0; rIndex< allRanges.size();rIndex++) {
				Pair<Double, Double>pair = allRanges.get(rIndex);
				thisParams.add(new Pair("min", String.valueOf(pair.getFirst())));
				thisParams.add(new Pair("max", String.valueOf(pair.getSecond())));
	
				Vector<Double> probList = allProbs.get(rIndex);
				for (Double d : probList) {
					thisParams.add(new Pair("prob", String.valueOf(d)));
				}
	
				mSField.addOnePairRangeMinMax(pair, probList);
			}
			mSField.addParameter(distType, thisParams);
		}
	}
	
	/**
	 * With the flag set, the strings are compared case-insensitively. Otherwise both are parsed as
	 * doubles, so "2" and "2.0" match, and non-numeric text throws NumberFormatException.
	 */
	private boolean areCatsEqual (String s0, String s1, boolean isValidNumeric) {
		if (isValidNumeric) // the categories are strings
			return (s0.equalsIgnoreCase(s1));
		else {
			double v0 = Double.parseDouble(s0);
			double v1 = Double.parseDouble(s1);
			return v0==v1;
		}
	}
	
	/**
	 * Parses the field's flat range entries into mMins, mMaxs and mProbValues. Labels are built
	 * only when the three counts match, meaning one probability per range. Returns that check;
	 * when it fails, mParamNames stays null.
	 */
	private boolean fillRangeVectors () {
		boolean init = false;
		String key;
		double value;
		
		ArrayList<Pair> params = mSField.getParametersFor(SimulationHelper.DistributionType.RANGE);
		for (int i = 0; i < params.size(); i++) {
			Pair pair = params.get(i);
			key = (String)pair.getFirst();
			value = Double.parseDouble((String)pair.getSecond());
			if (key.equalsIgnoreCase("min"))
				mMins.add(value);
			else if (key.equalsIgnoreCase("max"))
				mMaxs.add(value);
			else if (key.equalsIgnoreCase("prob"))
				mProbValues.add(value);
		}
		
		if (mMins.size()== mMaxs.size() && mMins.size() == mProbValues.size())
			init = true;
		if (init) {
			mRangeTable = new Hashtable<String, Vector<Double>>();
			mMinMaxIndice = new Hashtable<String, String>();
			Vector<String> va = new Vector<String>();
			for (int i=0; i< mMins.size();i++) {
				double minvai = mMins.get(i);
				double maxvai = mMaxs.get(i);
				String  minmaxKey = minvai + "~"+maxvai;
				// Labels are numbered by distinct range, e.g. "Range 2 (Probability)"; a range
				// already named is skipped.
				key = sRange+(va.size()+1)+sProb;
				if ( mMinMaxIndice.containsValue(minmaxKey))
					continue;
				va.add(key);
				Vector<String> vs = new Vector<String>();
				Vector<Double> vd = new Vector<Double>();
				// Gathers the probability of every entry with the same bounds. For example,
				// entries (0~1, 0.3) and (0~1, 0.5) give "Range 1 (Probability)" with [0.3, 0.5].
				for (int j=0; j< mMins.size();j++) {
					if (minvai == mMins.get(j) && maxvai == mMaxs.get(j))  {
						vs.add(Double.toString (mProbValues.get(j)));
						vd.add(mProbValues.get(j));
					}
				}
				if (vs.size() > 0) {
					mParamValues.put(key, vs);
					mRangeTable.put(key, vd);
					mMinMaxIndice.put(key, minmaxKey);
				}
			}
			mParamNames = va.toArray(new String[va.size()]);
			
		}
		return init;
	}
	
	@Override
	public String getDialogHelpID() {
		return "idh_simulation_sensitivity";
	}

	/**
	 * Reacts only to updates of the value column in this dialog's model. Numeric fields must
	 * parse, and for range or multinomial they must lie in (0, 1]. An accepted value appends a
	 * blank numbered row. A rejected one beeps, shows the message and moves the selection back to
	 * the last row's value cell.
	 */
	public void tableChanged(TableModelEvent ae) {
		Object src = ae.getSource();
		if (ae.getType()== TableModelEvent.UPDATE && src == mParameterTableModel) {
			int firstRow = ae.getFirstRow();
			int column = ae.getColumn();
			String msg = "";
			boolean ok = true;
			if (column == 1) {
				String value = mParameterTableModel.getValueAt(firstRow, 1).toString();
				try {
					if (!isFieldString()) {
				        double parsedInput = Double.parseDouble (UIToolResUtil.removeLocale(value));
				        
				        if (mSpeicalType) {
				        	if (parsedInput > 1.0 || parsedInput <= 0) {
				        		ok = false;
				        		msg = String.format(ComponentState.getSPSSLocale(), getResString("IDS_MC_INVALID_PARAMETER_VALUE_MIN_MAX"), 0.0, 1.0);
				        	}
				        }
					}
					if (ok) {
						// Row count plus one labels the new row; with three rows present the added
						// row is titled "4".
						int lastRowIndex = mParameterTable.getRowCount() + 1;
						String title = "" + lastRowIndex;
						addEmptyRow(mParameterTable, mParameterTableModel, new String[]{title, ""});
					}
				}
				catch (NumberFormatException e) {
					ok = false;
					msg = getResString("IDS_MC_ERROR_ENTER_NUMBER");
				}
				
				if (!ok) {
					Toolkit.getDefaultToolkit().beep();
					SpssAlertOptionPane.showErrorMessageDialog(this, msg, VersionInfo.getAppVersionString());
					mParameterTable.changeSelection(mParameterTableModel.getRowCount()-1, 1, false, false);
					mParameterTable.requestFocusInWindow();
				}
			}
		}
	}

	/**
	 * Appends newRow only when the last row has non-blank text in some column from 1 on; column 0
	 * is skipped because it holds the row number. Editing an earlier row while the last row is
	 * blank adds nothing, and an empty table gets nothing.
	 */
	private void addEmptyRow(JTable table, DefaultTableModel model, Object[] newRow) {
		
		boolean anchorRowEmpty = true;
		int colCount = table.getColumnCount();
		int rowCount = table.getRowCount() - 1;
		if (colCount >= 0 && rowCount >= 0) {
			for (int col = 1; col < colCount; col++) {
				Object val = model.getValueAt(rowCount, col);
				if (val != null && val.toString().length() > 0) {
					anchorRowEmpty = false;
				}
			}
			
			if (anchorRowEmpty == false) {
				model.addRow(newRow);
				table.changeSelection(model.getRowCount() - 1, 1, false, false);
			}
		}
	}

	/**
	 * Order matters: initVars creates the controls and names, setUpUI lays them out, and
	 * setupParamNameValue fills mParamValues for ordinary distributions. The table itself is
	 * filled in loadState.
	 */
	protected void initialize() {
	    super.init();
	    
	    JPanel panel = getViewPanel();
	    initVars ();
	    setUpUI(panel);
	    setupParamNameValue();
	    pack();
	}
	
	@Override
	protected void loadState(final DialogDataModel dataModel) {
		super.loadState(dataModel);
		// setDefaultParamValue returns how many stored values the selected parameter has. Fewer
		// than two starts in manual mode, e.g. one value of 0.5; two or more start in iteration
		// mode.
		setDefault(setDefaultParamValue(mParamCombo.getSelectedIndex()));
		setFocusTraversalPolicy();
	}
	
	/**
	 * Tab order runs message, field name, both radio buttons, combo, table, then the inherited
	 * command buttons in panel order.
	 */
	private void setFocusTraversalPolicy() {
		Vector<Component> tabOrderVector = new Vector<Component>();

		tabOrderVector.add(mMessageArea);
		tabOrderVector.add(mInputFieldName);
		tabOrderVector.addAll(java.util.Collections.list(mIterGroup.getElements()));
		tabOrderVector.add(mParamCombo);
		tabOrderVector.add(mParameterTable);

		int componentCount = mCmdButtonPanel.getComponentCount();
		for (int i = 0; i < componentCount; i++) {
			tabOrderVector.add(mCmdButtonPanel.getComponent(i));
		}

		DialogFocusTraversalPolicy policy = new DialogFocusTraversalPolicy(tabOrderVector, false, true);
		setFocusTraversalPolicy(policy);
	}
	
	private void enableParamTable (boolean areEnabled) {
		mParamComboLabel.setEnabled(areEnabled);
		mParamCombo.setEnabled(areEnabled);
		mTableLabel.setEnabled(areEnabled);
		mParameterTable.setEnabled(areEnabled);
		if (areEnabled) 
			selectlastCell();
	}
	
	/**
	 * Selects the value cell of the last row, which is normally the blank entry row. Does nothing
	 * on an empty table.
	 */
	private void selectlastCell () {
		int n = mParameterTable.getRowCount() - 1;
		if (n < 0 )
			return;
		mParameterTable.getSelectionModel().setSelectionInterval(n, n);
		mParameterTable.getColumnModel().getSelectionModel().setSelectionInterval(1, 1);
	}
	
	
	/**
	 * The editors are created first because the value column gets one or the other depending on
	 * isFieldString.
	 */
	private void initVars () 
	{
		mFloatFieldEditor = new FloatFieldEditor (new FloatTextField(5));
		mTextFieldEditor = new TextFieldEditor (new JTextField(5));
		
		mInputLabel = DialogUtil.createLabel(this, "IDS_MC_SENSITIVITY_NUM_ITERATIOM_SPINNER");
		mInputFieldName = new StringTextField();
		mInputFieldName.setEnabled(true);
		mInputFieldName.setFocusable(true);
		mInputFieldName.setEditable(false);
		mInputFieldName.setOpaque(false);
		mInputFieldName.setBorder(BorderFactory.createEmptyBorder());
		mInputFieldName.setText(" " + mSField.getName());
		
		// Paints a focus rectangle inside the margins when the read-only message has focus: dashed
		// under the system look and feel, solid otherwise.
		mMessageArea = new JTextArea()
		{
			@Override
			public void paint(Graphics g)
			{
				super.paint(g);
				boolean hasFocus2 = hasFocus();
				if (hasFocus2)
				{
					Dimension d = getSize();
					Insets i = getMargin();
					d.width -= (i.left + i.right) + 1;
					d.height -= (i.top + i.bottom) + 1;
					g.setColor(UIManager.getColor("ToggleButton.focus"));
					if (UIManager.getLookAndFeel().getClass().getName().equals(UIManager.getSystemLookAndFeelClassName()))
					{
						BasicGraphicsUtils.drawDashedRect(g, i.left, i.top, d.width, d.height);
					}
					else
					{
						g.drawRect(i.left, i.top, d.width, d.height);
					}
				}
			}
		};
		mMessageArea.setRows(2);
		mMessageArea.setOpaque(false);
		mMessageArea.setLineWrap(true);
		mMessageArea.setWrapStyleWord(true);
		mMessageArea.setText (getResString("IDS_MC_SENSITIVITY_MESSAGE"));
		mMessageArea.setFocusable(true);
		mMessageArea.setEnabled(true);
		mMessageArea.setEditable(false);
		mMessageArea.setForeground(UIManager.getColor("Panel.foreground"));
		mMessageArea.setBackground(UIManager.getColor("Panel.background"));
		
		mNoIterButton = DialogUtil.createRadioButton(this, "IDS_MC_SENSITIVITY_MANUALLY_SET_BUTTON", null);
		mNoIterButton.addActionListener(this);
		mIterateButton = DialogUtil.createRadioButton(this, "IDS_MC_SENSITIVITY_THROUGH_ITERATION_BUTTON", null);
		mIterateButton.addActionListener(this);
		mIterGroup = new SpssButtonGroup();
		mIterGroup.add ( mNoIterButton);
		mIterGroup.add ( mIterateButton);
		mParamComboLabel = DialogUtil.createLabel(this, "IDS_MC_SENSITIVITY_PARAMETER_COMBO");
		
		SimulationHelper.DistributionType distType = mSField.getDistributionType();
		//Range and Multinomial take their parameter names from the field's stored settings
		if (distType == SimulationHelper.DistributionType.RANGE || distType == SimulationHelper.DistributionType.MULTINOMIAL)
		{
			fillParamName(distType);
			mSpeicalType = true;
		}
		else {
			// The second element of each pair is the display name; the first is the key used when
			// parameters are written.
			Pair<String, String>[] params = SimulationHelper.getParamNames(distType);
			mParamNames = new String[params.length];
			for (int i=0;i<params.length;i++) {
				Pair<String, String> p = params[i];
				mParamNames[i] = p.getSecond();
			}
		}
		mParamCombo = new JComboBox(mParamNames);
		mParamCombo.setAction(new ComboboxAction(this, PARAM_COMBO));
		mParamCombo.addActionListener(this);
		mParamComboLabel.setLabelFor (mParamCombo);
		
		mTableLabel = DialogUtil.createLabel(this, "IDS_MC_SENSITIVITY_PARAMETER_TABLE_LABEL");
		String[] resArrray = getResStringArray("IDS_MC_SENSITIVITY_PARAMETER_TABLE_COLUMN_ARRAY");
		
		Vector<String> colNames = new Vector<String>() ;
		colNames.add (resArrray[0]);
		colNames.add (resArrray[1]);
		// Column 0 holds row numbers and is always read-only. For range and multinomial, row 0 is
		// also locked because its value is the base probability that updateProbValues divides by.
		mParameterTableModel = new DefaultTableModel (colNames, 0) {
			@Override
			public boolean isCellEditable(int row, int column) {
				if (column == 0 || (mSpeicalType && row==0))
					return false;
				return true;
			}
		};
		// Every cell shows the same tooltip, the table label text.
		mParameterTable = new PlainTable()
		{
			@Override
			public String getToolTipText(MouseEvent evt)
			{
				String tip = getResString("IDS_MC_SENSITIVITY_PARAMETER_TABLE_LABEL");
				return tip;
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
		
		// Fixed nominal fields edit plain text; all others use the float editor.
		TableColumn col = mParameterTable.getColumnModel().getColumn(1);
		if (!isFieldString())
			col.setCellEditor(mFloatFieldEditor);
		else
			col.setCellEditor(mTextFieldEditor);
		mParameterTable.getColumnModel().getColumn(0).setCellRenderer(new FloatFieldRenderer(0));
		mParameterTable.getColumnModel().getColumn(1).setCellRenderer(new FloatFieldRenderer(1));
		
		mTableLabel.setLabelFor(mParameterTable);
		addEmptyRow(mParameterTable, mParameterTableModel, new Object[]{"2", ""});
		double parentWidth = 0.8;
		double widthOffset = .2;
		// Splits the column widths as 0.2 for the row number and 0.8 for the value.
		SimulationHelper.setupColumnWidths(mParameterTable, new double[]{widthOffset,parentWidth});
	}
	/**
	 * For range fields, if no bounds are stored or no range has more than one probability, the
	 * labels are rebuilt from the flat entries. Otherwise there is one label per stored range,
	 * numbered by position, holding all its probabilities. For multinomial there is one label per
	 * distinct category label, with mCatValues parallel to it. Categories that share a label give
	 * a single entry.
	 */
	private void fillParamName (SimulationHelper.DistributionType distType) {
	
		ArrayList<Pair> params = mSField.getParametersFor(distType);
		int probLen = sProb.length();
		mParamNames = null;
		mParamValues.clear();
		
		if (distType == SimulationHelper.DistributionType.RANGE) {
			Vector<Pair<Double, Double>> allRangeMinMax = mSField.getAllRangeMinMax();
			Vector<Vector<Double>> allRangeProbs = mSField.getAllRangeProbs();
			if (allRangeMinMax.size() == 0 || !hasInterationRange()) {
				
				fillRangeVectors();
			}
			else {
				mRangeTable = new Hashtable<String, Vector<Double>>();
				mMinMaxIndice = new Hashtable<String, String>();
				Vector<String> va = new Vector<String>();
				for (int i=0; i< allRangeMinMax.size();i++) {
					Pair<Double, Double> r= allRangeMinMax.get(i);
					double minvai = r.getFirst();
					double maxvai = r.getSecond();
					String  minmaxKey = minvai + "~"+maxvai;
					String key = sRange+(i+1)+sProb;
					if ( va.contains(key))
						continue;
					va.add(key);
					Vector<String> vs = new Vector<String>();
					Vector<Double> vd = new Vector<Double>();
					mProbValues = allRangeProbs.get(i);
					for (int j=0; j< mProbValues.size();j++) {
							vs.add(Double.toString (mProbValues.get(j)));
							vd.add(mProbValues.get(j));
					}
					if (vs.size() > 0) {
						mParamValues.put(key, vs);
						mRangeTable.put(key, vd);
						mMinMaxIndice.put(key, minmaxKey);
					}
				}
				mParamNames = va.toArray(new String[va.size()]);
				
			}
		}
		else if (distType == SimulationHelper.DistributionType.MULTINOMIAL) {
			Vector<String> va = new Vector<String>();
			Vector<String> cats = new Vector<String>();
			for (int i=0; i< params.size();i++) {
				Pair pair = params.get(i);
				String cat = (String) pair.getFirst();
				// Falls back to the raw value, so a category 1 without a label shows as "1
				// (Probability)".
				String catLabel = mSField.getCatLabelForValue(cat);
				if (catLabel == null)
					catLabel = cat;
				String key = catLabel + sProb;
				if ( va.contains(key))
					continue;
				va.add(key);
				cats.add(cat);
			}
			
			mParamNames = va.toArray(new String[va.size()]);
			mCatValues = cats.toArray(new String[cats.size()]);
			for (int i=0; i< mParamNames.length;i++) {
				
				String key = mParamNames[i];
				String cat = mCatValues[i];
				Vector<String> vs = new Vector<String>();
				for (int j=0; j< params.size();j++) {
					Pair pair = params.get(j);
					String value = (String) pair.getFirst();
					if (cat.equals(value))
						vs.add((String)pair.getSecond());
				}
				mParamValues.put(key, vs);
			}
		}
	}
	
	/**
	 * Looks up a value label on mMappedVar, keyed by text for string variables and by number
	 * otherwise. Returns val unchanged when there is no variable, no label table or no matching
	 * label.
	 */
	private String getCatLabel (String val) {
		String valueLabel = val;
		if (mMappedVar != null) {
			IValueLabelMap vtable = mMappedVar.getValueLabels();
	
			if (vtable != null) {
				OBS obs = (mMappedVar.getType() > 0 || mMappedVar.getFormat().getFormatType().isStringFormat()) ?
						new OBS(val) : new OBS(Double.valueOf(val).doubleValue());
				String label = vtable.get(obs);
				if (label != null)
					valueLabel = label;
		}
		}
		return valueLabel;
	}
	/**
	 * Searches only when the field is mapped to a variable and its auto-fit state is
	 * MatchedAndFitted. The lookup uses the active dataset, and mMappedVar is set when the
	 * variable has value labels.
	 */
	private boolean hasCatLabel() 
	{
		boolean hasValueLabel = false;
		if (mSField.getMappedName().length()>0 && mSField.getAutoFitState() == MonteCarloSimulationDlg.FitToState.MatchedAndFitted)
		{
			String mappedVarName = mSField.getMappedName();
			LocallyUniqueId datasetId = SpssMgr.getSpssMgr().getActiveClientDatasetId();
			ISpssDataSrc dataSrc = DataMgr.getDataMgr( ).getDataSource(datasetId);
			int mappedVarIndex = dataSrc.findVarIndex(mappedVarName);
			if (mappedVarIndex >= 0) {
				ISpssVariable var=dataSrc.getVariable(mappedVarIndex);
				if (var.getValueLabels()!=null) {
					hasValueLabel = true;
					mMappedVar = var;
				}
			}
		}
		return hasValueLabel;
	}
	/**
	 * An index below 2 selects manual mode and disables the parameter controls; anything else
	 * selects iteration.
	 */
	void setDefault(int index) {
		if (index<2) {
			mNoIterButton.setSelected(true);
			enableParamTable(false);
		}
		else {
			mIterateButton.setSelected(true);
			enableParamTable(true);
		}
	}
	
	/**
	 * Only fixed distributions at nominal level count as text; their table values are never parsed
	 * as numbers.
	 */
	private boolean isFieldString() {
		return mSField.getDistributionType() == SimulationHelper.DistributionType.FIXED && mSField.getMeasurementLevel() == MeasurementLevel.nominal;
	}
	/**
	 * Range and multinomial load the list stored under the combo label. Ordinary distributions
	 * collect every stored value whose key matches the key of pair index. Returns the number of
	 * values loaded, or 0 when there are no names.
	 */
	private int setDefaultParamValue(int index) {
		int nElem = 0;
		if (mParamNames != null) {
			
			SimulationHelper.DistributionType distType = mSField.getDistributionType();
			Pair<String, String>[] params = SimulationHelper.getParamNames(distType);
			Vector<String> values = new Vector<String>();
			
			ArrayList<Pair> list = mSField.getParametersFor(distType);
			if (distType == SimulationHelper.DistributionType.MULTINOMIAL || distType == SimulationHelper.DistributionType.RANGE) {
				nElem = updateParamTable(mParamValues.get(mParamNames[index]));
			}
			else {
				if (list!= null && list.size()>0) {
	
					for (int i=0;i<list.size();i++) {
						if (((String)list.get(i).getFirst()).equals(params[index].getFirst())) {
	
							values.add(nElem++,(String)list.get(i).getSecond());
						}
					}
				}
				updateParamTable(values);
			}
		}
		return nElem;
	}
	
	/**
	 * Writes values as rows numbered from 1, then one blank row for new input, and selects that
	 * blank row. Returns the value count, or -1 before the model exists.
	 */
	private int updateParamTable (Vector<String> values) {
		int nElem = -1;
				
		if (mParameterTableModel != null) 
		{
			if (mParameterTableModel.getRowCount()>1) 
				mParameterTableModel.setRowCount(0);
			nElem = values.size ();
	
			for (int i=0;i<nElem;i++) {
				mParameterTableModel.addRow(new Object[] {Integer.toString(i+1), values.get(i)});
			}
	//add one more empty row
			mParameterTableModel.addRow(new Object[] {Integer.toString(nElem+1), ""});
			
			selectlastCell();
		}
		return nElem;
	}
	/**
	 * Builds a single column of seven grid rows. The indent grows from the radio buttons (4
	 * margins) to the combo and table (8 margins), and only the table has vertical weight, so it
	 * takes up any extra height.
	 */
	private void setUpUI(JPanel viewPanel)
	{
	    JPanel panel2 = PanelFactory.getEmptyPanel("");
	    

	    GridBagConstraints gbc = new GridBagConstraints(); 
	    final int anchor = GridBagConstraints.FIRST_LINE_START;
	    final int margin = DialogUtil.getGroupBoxInnerMargin();
		Insets iSet = new Insets(margin,0,margin,margin);
		
		gbc.weightx = 1.0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		iSet.set(margin, 0, margin, margin);
		DialogUtil.addUsingGBL(viewPanel, mMessageArea, gbc, 0, 0, 1, 1, anchor, iSet);
	
		gbc.weightx = 1.0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		iSet.set(2, 0, 2, margin);
		
		DialogUtil.addUsingGBL(viewPanel, 
				 PanelFactory.getBasicPanel(new JComponent [] {mInputLabel, mInputFieldName}, PanelFactory.PanelType.xaxis, ""), 
				 gbc, 0,1, 1, 1, anchor,	iSet);
		
		
		gbc.weightx = 1.0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		iSet.set(2, margin*4, 2, margin);
		DialogUtil.addUsingGBL(viewPanel, 
				mNoIterButton, 
				gbc, 0, 2, 1, 1, anchor,	iSet);
		
		gbc.weightx = 1.0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		iSet.set(2, margin*4, 2, 2);
		DialogUtil.addUsingGBL(viewPanel, 
				mIterateButton, 
				gbc, 0, 3, 1, 1, anchor,	iSet);
			
		gbc.weightx = 1.0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		Dimension size = mParamCombo.getPreferredSize();
		// Widens the combo by 20 pixels beyond its preferred width.
		mParamCombo.setPreferredSize(new Dimension(size.width + 20, size.height));
		iSet.set(2, margin*8, 2, margin);
		
		DialogUtil.addUsingGBL(viewPanel, 
				PanelFactory.getBasicPanel(new JComponent [] {mParamComboLabel, mParamCombo}, PanelFactory.PanelType.xaxis, ""), 
				gbc, 0, 4, 1, 1, anchor,	iSet);
		
		gbc.weightx = 1.0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		iSet.set(2, margin*8, 2, 2);
		
		DialogUtil.addUsingGBL(viewPanel, 
				mTableLabel, 
				gbc, 0, 5, 1, 1, anchor,	iSet);
		
		JScrollPane psTbl = new JScrollPane(mParameterTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		psTbl.setMinimumSize(sMinListSize);
		psTbl.setPreferredSize(sMinListSize);
		gbc.weightx = 0.2;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		iSet.set(2,margin*8, margin, margin*3);

		DialogUtil.addUsingGBL(viewPanel, 
				psTbl, 
				gbc, 0, 6, 1, 1, anchor,	iSet);
		

	}
	/**
	 * For ordinary distributions, maps each display name to all stored values of its key. This
	 * relies on mParamNames following the order of SimulationHelper.getParamNames.
	 */
	private void setupParamNameValue() {
		SimulationHelper.DistributionType distType = mSField.getDistributionType();
		ArrayList<Pair> params = mSField.getParametersFor(distType);
		if (distType != SimulationHelper.DistributionType.MULTINOMIAL && distType != SimulationHelper.DistributionType.RANGE) {
			Pair<String, String>[] fParams = SimulationHelper.getParamNames(distType);
			
			if(mParamNames != null && mParamNames.length>0) {
				if (params!= null && params.size()>0) {
					for (int i = 0; i < mParamNames.length;i++) //for each param to button group
					{
						String paramName = fParams[i].getFirst();
						Vector<String> values = new Vector<String>();
						for (int j=0;j<params.size();j++) {
							if (((String)params.get(j).getFirst()).equals(paramName)) {
								values.add((String)params.get(j).getSecond());
							}
						}
	//putting field's current params into mParamValues table for the selected field.
						mParamValues.put(mParamNames[i], values);
					}
				}
			}
		}
	}
	/**
	 * Copies the selected parameters from index 1 on (index 2 for range) into mParamValues under
	 * the key "prob". Does nothing when there are no selected parameters.
	 */
	private void setInitialProbs(SimulationHelper.DistributionType distType) {
		
		Object[] initParams = mSField.getSelectedParameters();
		if (initParams == null)
			return;
		int index = 1;
		Vector<String> vs = new Vector<String>();
		String key = "prob";
		int len = initParams.length;
		if (distType == SimulationHelper.DistributionType.RANGE)
			index = 2;
	//prob
		for (int i=index;i<len;i++) {
			vs.add (String.valueOf(initParams[i]));
		}
	//put prob values into mParamValues
		mParamValues.put (key, vs);
	}
	
	/**
	 * True when any stored range has more than one probability, meaning iteration values were
	 * saved before.
	 */
	private boolean hasInterationRange () {
		boolean b = false;
		Vector<Vector<Double>> values = mSField.getAllRangeProbs();
		if (values != null && values.size()>0) {
			for (int i=0; values != null && i<values.size();i++) {
					if (values.get(i).size()>1)
						return true;
			}
		}
		return b;
	}
	/**
	 * Centers column 0 and right-aligns the value column. Numeric text is shown in the locale's
	 * format with no grouping and at most two decimals, e.g. "0.12345" as 0.12; other text is
	 * shown as is. The number column uses the header background, a disabled table turns gray and a
	 * focused cell turns white.
	 */
	class FloatFieldRenderer extends DefaultTableCellRenderer
	{
		public FloatFieldRenderer(int column)
		{
			if (column == 0)
				setHorizontalAlignment (SwingConstants.CENTER);
			else
				setHorizontalAlignment (SwingConstants.RIGHT);
		}
		
//		  Overriden rendering method
	    public Component getTableCellRendererComponent(JTable table, Object value,
				boolean isSelected, boolean hasFocus, int row, int column)
		{
			if (null == table)
			{
				return this;
			}
            FloatFieldRenderer comp = (FloatFieldRenderer)super.getTableCellRendererComponent
            						(table, value, isSelected, hasFocus, row, column);
			if (value != null && column ==1) {
				
				String fvalue = (String)value;
				try {
					double newvalue = Double.parseDouble (fvalue);
					// An empty string already fails parseDouble, so it falls through to the catch
					// and is shown as is.
					if (fvalue.length() > 0){
						NumberFormat nf = NumberFormat.getNumberInstance(UIToolResUtil.getSPSSLocale());
						nf.setGroupingUsed (false);
						nf.setMaximumFractionDigits (2);
						setText (nf.format(newvalue));
					}
				}
				catch (NumberFormatException e) {
					setText (fvalue);
				}
			}
			//      Set background colour based on state and cell focus
			if (column == 0)
			{
				setBackground (table.getTableHeader().getBackground());
	            setForeground (Color.black);
	            setOpaque (true);
			}
			else if (!table.isEnabled())
			{
				setBackground (Color.gray);
				setOpaque (true);
			}
			else if (hasFocus)
			{
				setBackground (Color.white);
			}
			else
			{
	            setBackground (table.getTableHeader().getBackground());
			}
			return comp;
		}
	}
	
	/*
	 * Inner class to represent the editor used for text values in the parameter table
	 */
	class TextFieldEditor  extends DefaultCellEditor  implements TableCellEditor {

		private JTextField mField;

		TextFieldEditor (JTextField field) {
			super(field);
			mField = field;
		}
	
		@Override
		public Component getTableCellEditorComponent(JTable table, Object val, boolean sel, int r, int c) {
			// Only the value column is prepared. The text is selected in full so that typing
			// replaces it, and this is deferred with invokeLater so it runs after the table has
			// placed the editor.
			if (c > 0) {
				if (val != null)
					mField.setText (val.toString());
	            else
	            	mField.setText("");
	            SwingUtilities.invokeLater(new Runnable() 
	  			{
	  				public void run()
	  				{
	  					mField.setSelectionStart(0);
	  					mField.setSelectionEnd (mField.getText().length());
	  					mField.requestFocus();
	  				}
	  			});
			}
			return mField;
		}
		/**
		 * Returns the raw text, so string values reach the model without any parsing.
		 */
		public Object getCellEditorValue() {
			return mField.getText();
		}
	}
	
}
