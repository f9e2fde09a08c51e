/*
 * Builds one JSON document that covers several time-series targets. Extract picks the target ids,
 * either from the visualisation parameters or from the default list held by TCMOutput. It asks the
 * subclass for one object per id and stores each object under the id's label. Generator and
 * genAdditionalData later render each stored object through a subclass template and wrap the
 * results with MultipleTargets.vm. Extract must run first, because both render methods return null
 * while the object map is unset.
 */
package com.qualara.ac.output.tcm.output;

import com.qualara.ac.output.common.ParameterTuple;
import com.qualara.ac.output.common.ParametersType;
import com.qualara.ac.output.common.TableGenerator;
import com.qualara.ac.output.common.data.TSHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * the abstract class provides API's for all multiple targets based output extractor.
 */
public abstract class TCMMultipleTargetsOutput extends TCMExtractorBase {
    /**
     * Holds the label-keyed objects from the last Extract. It stays null until Extract gets past
     * the target check.
     */
    private Map<String, Object> outputObjectMap;
    private TSHelper tsHelper;
    /**
     * Set only when the default targets are used, so the "order" list stays empty when the targets
     * come from the parameters.
     */
    private List<String> orderTargets;

    @Override
    public String Generator(TableGenerator tableGenerator, String path,
            List<ParameterTuple> parameters) {
        // Any exception from rendering becomes a null result instead of reaching the caller.
        try {
            return generateVMJSON(tableGenerator, path, parameters, getVM());
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public String genAdditionalData(TableGenerator tableGenerator, String path,
            List<ParameterTuple> parameters) {
        try {
            return generateVMJSON(tableGenerator, path, parameters, getAdditionalVM());
        } catch (Exception e) {
            return null;
        }
    }

    private String generateVMJSON(TableGenerator tableGenerator, String path,
            List<ParameterTuple> parameters, String vmTemplate) {
        if (outputObjectMap == null) {
            return null;
        }
        Map<String, Object> output = new HashMap<String, Object>();
        Map<String, String> jsonMap = new HashMap<String, String>();
        // Each target is rendered on its own. A target whose template throws, or yields null or
        // the text "null", is left out of the json map, and the others still appear.
        for (String key : outputObjectMap.keySet()) {
            Object obj = outputObjectMap.get(key);
            try {
                String json = tableGenerator.Generator(path + vmTemplate, obj);
                if (json != null && !json.equals("null")) {
                    jsonMap.put(key, json);
                }
            } catch (Exception e) {
            }
        }
        output.put("json", jsonMap);
        output.put("order", getOrderedTargets());
        // The wrapper template receives the per-label JSON strings under "json" and the label
        // order under "order".
        return tableGenerator.Generator(path + "MultipleTargets.vm", output);
    }

    @Override
    public void Extract(Map<ParametersType, Object> parameters) {
        TCMOutput tcmOutput = (TCMOutput) parameters.get(ParametersType.TCMOUTPUT);
        tsHelper = tcmOutput.getTsHelper();
        Map<ParameterTuple.ParameterKey, Object> parasMap =
                ParameterTuple.parse((List<ParameterTuple>) parameters.get(ParametersType.VISPARAS));
        List<String> targets = getTargets(tcmOutput, parasMap);
        // Null means the parameters held no targets. The extractor is then marked invalid instead
        // of producing empty output.
        if (targets == null) {
            setValid(false);
            return;
        }
        outputObjectMap = new HashMap<String, Object>();
        for (String id : targets) {
            String labelKey = getSpecObjectKey(id);
            Object keyObj = extractSpecObject(tcmOutput, parasMap, id);
            if (keyObj != null) {
                // Ids whose subclass object is null are skipped. Because the map is keyed by
                // label, two ids with the same label keep only the later object.
                outputObjectMap.put(labelKey, keyObj);
            }
        }
        // The extractor is also marked invalid when targets existed but none of them produced an
        // object.
        if (outputObjectMap.isEmpty()) {
            setValid(false);
        }
    }

    protected String getSpecObjectKey(String id) {
        return tsHelper.getLabel(id);
    }

    protected List<String> getTargets(TCMOutput tcmOutput, Map<ParameterTuple.ParameterKey, Object> parasMap) {
        if (tcmOutput.isUseSettingTargets()) {
            List<String> targetList = new ArrayList<String>();
            // Each parameter target is a list of strings, and TSHelper turns each list into one
            // series id.
            List<List<String>> targets = (List<List<String>>) parasMap.get(ParameterTuple.ParameterKey.target);
            if (targets == null || targets.isEmpty()) {
                return null;
            }
            for (List<String> li : targets) {
                targetList.add(getTSHelper().toTimeSeries(li));
            }
            return targetList;
        } else {
            orderTargets = tcmOutput.getDefaultTargets();
            return orderTargets;
        }
    }

    protected abstract Object extractSpecObject(TCMOutput tcmOutput,
            Map<ParameterTuple.ParameterKey, Object> parasMap, String id);

    /**
     * @return the tsHelper
     */
    protected TSHelper getTSHelper() {
        return tsHelper;
    }

    /**
     * @param tsHelper the tsHelper to set
     */
    protected void setTSHelper(TSHelper tsHelper) {
        this.tsHelper = tsHelper;
    }

    /**
     * @return the labels of the ordered targets
     */
    public List<String> getOrderedTargets() {
        if (orderTargets == null) {
            return Collections.emptyList();
        }
        List<String> orderLabelTargets = new ArrayList<String>(orderTargets.size());
        for (String id : orderTargets) {
            orderLabelTargets.add(tsHelper.getLabel(id));
        }
        return orderLabelTargets;
    }
}
