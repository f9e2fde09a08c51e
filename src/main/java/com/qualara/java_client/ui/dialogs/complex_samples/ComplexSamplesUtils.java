/*
 * Static helpers for the complex-samples dialogs. Two methods turn a variable's value-label
 * entries into text, formatting each value as right-trimmed text for string formats or through
 * CellValueFormatter otherwise; one gives sorted "value label" strings, the other a label-to-value
 * map. The other two check selections held in a DialogDataModel against the variables stored under
 * an "available" key: one prunes stale entries from a key-to-name map and its labels map, and the
 * other returns the available variables whose ids also appear in a chosen list.
 */
package com.qualara.java_client.ui.dialogs.complex_samples;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.data.dictionary.value_labels.IValueLabelMap;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.shared.core_tools.format.CellValueFormatter;
import com.qualara.uitools.util.CharacterUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ComplexSamplesUtils {
	
	/**
	 * Returns one "value label" string for each entry whose value is not empty, sorted as text; if
	 * no entry qualifies, the list holds a single empty string rather than being empty.
	 */
	public static ArrayList<String> getMissingValues(ISpssVariable var){
		SPSS_Format fm = var.getFormat();
		IValueLabelMap vl = var.getValueLabels();
		int count = 0;
		// Sized for every label entry; entries skipped as empty leave null slots, which are
		// trimmed off before sorting.
		String[] missing = new String[vl.size()];
		boolean isString = fm.getFormatType().isStringFormat();
		for(Map.Entry<OBS, String> val : vl.getValueLabelEntries()){
			OBS value = val.getKey();
			String label = val.getValue();
			if(!value.isEmpty()){
				String strValue="";
				if(isString){
					strValue = CharacterUtil.rightTrim(value.getString());
				} else {
					strValue = CellValueFormatter.obsToString(value, fm);
				}
				// For example, value 9 with label "Refused" gives "9 Refused"; the sort compares
				// strings, so "10 ..." comes before "9 ...".
				missing[count] = strValue + " " + label;
				count++;
			}
		}
		//sort missing values
		missing = Arrays.copyOf(missing, count);
		Arrays.sort(missing);
		
		ArrayList<String> missingList = new ArrayList<String>();
		// The placeholder survives only when nothing else was added, so callers always get at
		// least one element.
		missingList.add("");
		missingList.addAll(Arrays.asList(missing));
		if(missingList.size() > 1){
			missingList.remove(0); // remove empty string
		}
		return missingList;
	}
	
	/**
	 * Maps each label to its formatted value, skipping empty values; if two entries share a label,
	 * the one iterated later replaces the earlier.
	 */
	public static Map<String, String> getMissingValuesMap(ISpssVariable var){
		Map<String, String> missingValuesMap = new HashMap<String,String>();
		SPSS_Format fm = var.getFormat();
		IValueLabelMap vl = var.getValueLabels();
		int count = 0;
		boolean isString = fm.getFormatType().isStringFormat();
		for(Map.Entry<OBS, String> val : vl.getValueLabelEntries()){
			OBS value = val.getKey();
			String label = val.getValue();
			if(!value.isEmpty()){
				String strValue="";
				if(isString){
					strValue= CharacterUtil.rightTrim(value.getString());
				} else{
					strValue = CellValueFormatter.obsToString(value, fm);
				}
				missingValuesMap.put(label, strValue);
				count++;
			}
		}
		return missingValuesMap;
	}
	
	/**
	 * validate variable parameters based on available variables information
	 * this one is to be used for any variable parameter type(Strata, Cluster, PPS, etc )
	 * @param parameters - DialogDataModel object
	 * @param paramType - which parameter exists in parameters object to be validated
	 * @param availableTypeKey - available variables after changes should match with this type
	 * @param labelsKey - which label is to be used along with paramType
	 */
	public static void validateTableContents(DialogDataModel parameters,
			String paramType, String availableTypeKey, String labelsKey) {
		HashMap<Integer,String> labels = parameters.getMap(labelsKey);
		HashMap<Integer,String> values = parameters.getMap(paramType);
		ISpssVariable[] available = parameters.getVarArray(availableTypeKey);
		if(available != null && values != null){
			// An empty available array leaves both maps unchanged; only a non-empty one triggers
			// pruning.
			if(available.length > 0){
				// Removal goes through the iterator so entries can be dropped while walking the
				// keys; each key whose name matches no available variable is also removed from
				// labels, keeping both maps keyed alike.
				Iterator<Integer> keys=values.keySet().iterator();
				while(keys.hasNext()){
					int key=keys.next();
					boolean testStr = false;
					for (ISpssVariable var : available) {
						if(values.get(key).equals(var.getName())){
							testStr = true;
							break;
						}
					}
					if(!testStr){
						keys.remove();
						labels.remove(key);
					}
				}
				parameters.putMap(paramType, values);
				parameters.putMap(labelsKey, labels);
			}
		} else {
			// Reached when available or values is null; if values exists, the available list is
			// missing, so both maps are replaced with null.
			if(values != null){
				parameters.putMap(paramType, null);
				parameters.putMap(labelsKey, null);
			}
		}
	}
	
	/**
	 * Returns, in available-list order, each available variable whose id equals the id of some
	 * chosen variable; the result is empty when nothing is available.
	 */
	public static ArrayList<ISpssVariable> getValidVariables(DialogDataModel parameters, String availableType, String chosenType){
		ISpssVariable[] variableList = parameters.getVarArray(availableType);
		ArrayList<ISpssVariable> validList = new ArrayList<ISpssVariable>();
		if(variableList != null && variableList.length > 0){
			ISpssVariable[] currentList = parameters.getVarArray(chosenType);
			for (ISpssVariable var : variableList) {
				boolean equalsFlag = false;
				for (ISpssVariable currentVar : currentList) {
					if(currentVar.getId().equals(var.getId())){
						equalsFlag = true;
						break;
					}
				}
				if(equalsFlag){
					validList.add(var);
				}
			}	
		}
		return validList;
	}

}
