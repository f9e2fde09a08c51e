/*
 * Renders one output per target series and combines them into one page. Extract picks the targets,
 * either from the visual parameters or from the output's defaults, asks the subclass for one
 * object per target and stores the non-null ones under the target's label. Generator and
 * genAdditionalData render each stored object with the main or additional template, then pass the
 * label-to-JSON map and the ordered label list to MultipleTargets.vm. Extract must run before
 * either, or they return null.
 */
package com.qualara.ac.output.tcm.output;

import com.qualara.ac.output.common.ParameterTuple;
import com.qualara.ac.output.common.ParameterTuple.ParameterKey;
import com.qualara.ac.output.common.ParametersType;
import com.qualara.ac.output.common.TableGenerator;
import com.qualara.ac.output.common.data.TSHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class TCMMultipleTargetsOutput extends TCMExtractorBase{
	/**
	 * Label to per-target object; null until Extract reaches the loop, which generateVMJSON treats
	 * as no output.
	 */
	private Map<String, Object> outputObjectMap;
	private TSHelper tsHelper;
	/**
	 * Set only when default targets are used; stays null for setting targets, so getOrderedTargets
	 * then gives an empty list.
	 */
	private List<String> orderTargets;

	@Override
	public String Generator(TableGenerator tablegenerator, String path,
			List<ParameterTuple> parameters) {
		try {
			// Unlike the base Generator, no separator is added here, so path must already end with
			// one.
			return generateVMJSON(tablegenerator, path, parameters, getVM());
		} catch (Exception e) {
			return null;
		}
	}
	
	@Override
	public String genAdditionalData(TableGenerator tablegenerator, String path, List<ParameterTuple> parameters) {
		try {
			return generateVMJSON(tablegenerator, path, parameters, getAdditionalVM());
		} catch (Exception e) {
			return null;
		}
	}
	
	private String generateVMJSON(TableGenerator tablegenerator, String path,
			List<ParameterTuple> parameters, String vm_f) {
		
		if (outputObjectMap == null){
			return null;
		}
		
		Map<String, Object> output = new HashMap<String, Object>();
		Map<String, String> jsonMap = new HashMap<String, String>();

		// key: short label
		for (String key: outputObjectMap.keySet()){
			Object obj = outputObjectMap.get(key);
			String json;
			// A target whose rendering throws or yields the text null is left out of the map
			// instead of failing the whole page.
			try {
				json = tablegenerator.Generator(path + vm_f, obj);
				if (json != null && !json.equals("null")){
					jsonMap.put(key, json);
				}
			} catch (Exception e) {
			}
		}
		output.put("json", jsonMap);
		output.put("order", getOrderedTargets());
		return tablegenerator.Generator(path + "MultipleTargets.vm", output);
	}

	@Override
	public void Extract(Map<ParametersType, Object> parameters) {
		TCMOutput tcm_out = (TCMOutput) parameters.get(ParametersType.TCMOUTPUT);
		tsHelper = tcm_out.getTsHelper();
		
		Map<ParameterKey, Object> parasMap = ParameterTuple.parse((List<ParameterTuple>) parameters
				.get(ParametersType.VISPARAS));
		
		List<String> targets  = getTargets(tcm_out, parasMap);
		if (targets == null){
			setValid(false);
			return;
		}
		
		outputObjectMap = new HashMap<String, Object>();
		// target: short label 
		for (String id: targets){
			// Two targets with the same label share a key, so the later one replaces the earlier.
			String label_key = getSpecObjectKey(id);
			Object key_obj = extractSpecObject(tcm_out, parasMap, id);
			if (key_obj != null){
				outputObjectMap.put(label_key, key_obj);
			}
		}
		
		// Invalid when targets were found but the subclass returned null for every one of them.
		if (outputObjectMap.isEmpty()){
			setValid(false);
		}
	}
	

	protected String getSpecObjectKey(String id){
		return tsHelper.getLabel(id);
	}
	
	protected List<String> getTargets(TCMOutput tcm_out, Map<ParameterKey, Object> parasMap){
		if (tcm_out.isUseSettingTargets()){
			List<String> targetList = new ArrayList<String>();
			List<List<String>> targets = (List<List<String>>) parasMap
					.get(ParameterKey.target);
			if (targets == null || targets.isEmpty()){
				return null;
			}
			
			// Each selected target, given as a list of strings, is converted by the helper into
			// the id that extractSpecObject receives.
			for (List<String> li : targets) {
				targetList.add(getTSHelper().toTimeSeries(li));
			}
			return targetList;
		}
		
		// return order targets, when auto targets was chosed
		orderTargets = tcm_out.getDefaultTargets();
		return orderTargets;
	}

	/**
	 * Extract output for each target
	 * 
	 * @param tcm_out
	 * @param parasMap
	 * @param target id
	 */
	protected abstract Object extractSpecObject(TCMOutput tcm_out,
			Map<ParameterKey, Object> parasMap, String target);

	protected TSHelper getTSHelper() {
		return tsHelper;
	}

	protected void setTSHelper(TSHelper tsHelper) {
		this.tsHelper = tsHelper;
	}
	
	public List<String> getOrderedTargets(){
		if (orderTargets == null){
			return Collections.emptyList();
		}
		List<String> orderLabelTargets = new ArrayList<String>(orderTargets.size());
		// Ids are mapped to labels in the default order, matching the keys getSpecObjectKey makes
		// unless a subclass overrides it.
		for(String id: orderTargets){
			orderLabelTargets.add(tsHelper.getLabel(id));
		}
		return orderLabelTargets;
	}
}
