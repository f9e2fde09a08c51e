/*
 * Parses a multi-class evaluation object into per-label scores. The constructor reads the
 * "one_v_all" array, and each entry's "binary_class" object is scored by its first label. The
 * score comes from the named performance metric when that value exists, or else from the accuracy
 * computed from its confusion matrix, trying the snake_case key first and then the mixed-case one.
 * Every labelled binary-class object is kept in multiClassMap. The scores are then sorted in
 * descending order and cut to the top 10, so getOneVsAll can hold fewer labels than
 * getMultiClassMap.
 */
package com.qualara.ac.outputcommon.data.json;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.xmldata.pmml.common.Array;
import com.qualara.ac.outputcommon.output.ConfusionMatrixHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MultiClass {
	
	/* package local */ static final String KEY_LABELS = "labels"; 
	/* package local */ static final String KEY_CLASSIFICATION_ACCURACY = "classification_accuracy";
	/* package local */ static final String KEY_ONE_V_ALL = "one_v_all";
	/* package local */ static final String KEY_BINARY_CLASS = "binary_class";
	/* package local */ static final String KEY_CONFUSION_MATRIX = "confusion_matrix";
	/* package local */ static final String KEY_CONFUSION_MATRIX_MIXED_CASE = "confusionMatrix";  //version 1.0.0 uses a different key "confusionMatrix"
	
	/**
	 * Null when the object has no "one_v_all" key, in which case both maps stay empty.
	 */
	private JSONArray multiClassOneVsAll = null;
	/**
	 * May be null, which sends every entry to the confusion-matrix accuracy path.
	 */
	private String modelPerformanceMetricKey = null;
	
	/**
	 * Replaced at the end of handleOneVall by a LinkedHashMap holding at most 10 entries in
	 * descending score order.
	 */
	private Map<String, Double> oneVall = new HashMap<>();
	
	/**
	 * Holds every labelled entry, with no top-10 cut, keyed by the same first label as the scores.
	 */
	private Map<String, JSONObject> multiClassMap = new HashMap<>();
	
	public Map<String, JSONObject> getMultiClassMap() {
		return multiClassMap;
	}
	
	/**
	 * multiClass must be non-null; Metrics only builds this class after checking for that.
	 */
	public MultiClass(JSONObject multiClass, String modelPerformanceMetricKey) {
		this.modelPerformanceMetricKey = modelPerformanceMetricKey;
		multiClassOneVsAll = (JSONArray) multiClass.get(KEY_ONE_V_ALL);
		handleOneVall(); 
	}


	public Map<String, Double> getOneVsAll() {
		return oneVall;
	}
	
	
	
	/**
	 * Sort models in map by accuracy metric value in descending order, and taking top 10
	 * 
	 * @return descending sorted
	 */
	private Map<String, Double> sortOneVsAll(){
		
		List<Map.Entry<String, Double>> list = new ArrayList<Map.Entry<String, Double>>(oneVall.entrySet());

		Collections.sort(list, new Comparator() {

			@SuppressWarnings("unchecked")
			@Override
			public int compare(Object o1, Object o2) {
				// Comparing o2 against o1 gives descending order; for example, A=0.9, B=0.7, C=0.8
				// sorts to A, C, B. A null score would throw here.
				return ((Comparable) ((Map.Entry) (o2)).getValue()).compareTo(((Map.Entry<?, ?>) (o1)).getValue());
			}

		});

		// A LinkedHashMap keeps the sorted order when callers iterate over it.
		Map<String, Double> result = new LinkedHashMap<String, Double>();
		Iterator<Map.Entry<String, Double>> it = list.iterator();
		// Stops after 10 entries, so with 12 labels the two lowest scores are dropped.
		for (int i = 0; it.hasNext() && i < 10; i++) {
			Map.Entry<String, Double> entry = it.next();
			result.put(entry.getKey(), entry.getValue());
		}

		return result;
	}


	private void handleOneVall() {
		if (multiClassOneVsAll == null) {
			return;
		}

		for (int i = 0; i < multiClassOneVsAll.size(); i++) {

			JSONObject oneVsAllJsonObject = (JSONObject) multiClassOneVsAll.get(i);

			// multiClassOneVsAll  has BinaryClass model in its JSON.
			JSONObject binaryClassJSON = (JSONObject) oneVsAllJsonObject.get(KEY_BINARY_CLASS);
			
			// Entries without a "binary_class" object are skipped and add no label.
			if (binaryClassJSON != null) {
				JSONArray labelsJsonArray = (JSONArray) binaryClassJSON.get(KEY_LABELS);
				String label = null;
				
				if (labelsJsonArray != null && labelsJsonArray.size()> 0) {
					// Only the first label names the entry, and a repeated label overwrites the
					// earlier score and JSON.
					label = (String) labelsJsonArray.get(0);
					if (modelPerformanceMetricKey != null && 
						        binaryClassJSON.get(modelPerformanceMetricKey) != null) {
						// The metric value must be a JSON number for this cast to work.
						oneVall.put(label, ((Number)binaryClassJSON.get(modelPerformanceMetricKey)).doubleValue());
					} else {
						JSONObject confusionMatrixJson = (JSONObject) binaryClassJSON.get(KEY_CONFUSION_MATRIX);
						if (confusionMatrixJson == null) {
							confusionMatrixJson = (JSONObject) binaryClassJSON.get(KEY_CONFUSION_MATRIX_MIXED_CASE);
						}
						if (confusionMatrixJson != null && label != null) {
							JSONArray matrixJSONArray = (JSONArray) confusionMatrixJson.get("matrix");
							List<Array> contents = (ConfusionMatrixHelper.matrixJsonArrayToListArray(matrixJSONArray));
							// The null argument is passed straight through to
							// ConfusionMatrixHelper.computeAccuracy.
							Double accuracy = (ConfusionMatrixHelper.computeAccuracy(contents,null));		
							oneVall.put(label, accuracy);
						}
						
					}
					// Stored even when no score could be computed, for example when there is no
					// metric and no confusion matrix.
					multiClassMap.put(label, binaryClassJSON);
				}
						
			}
		}
		
		// Runs once, after all entries are read, so the top-10 cut ranks the full set.
		oneVall = sortOneVsAll();
	}
	


}
