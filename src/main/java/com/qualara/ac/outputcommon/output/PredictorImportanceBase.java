/*
 * Turns predictor names and importance values, collected by a subclass's extract, into an output
 * node for a predictor importance chart. The base extract only records the PMML data dictionary
 * and, when a mining model exists, its univariate statistics. generate first looks for warning
 * conditions in the notifications and the importance values. On a warning it returns a node that
 * carries only the localized message. Otherwise it renders either a template or a Brunel JSON
 * description, depending on itemName. extract must run before generate, because generate reads the
 * lists that extract fills.
 */
package com.qualara.ac.outputcommon.output;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.base.util.LogUtils;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.Notification;
import com.qualara.ac.output.common.OutputJsonGenerator;
import com.qualara.ac.output.common.ResourceLoader;
import com.qualara.ac.output.common.Sort;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.common.ModelStats;
import com.qualara.ac.output.xmldata.pmml.dictionary.DataDictionary;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.data.ModelStatsJSON;
import com.qualara.ac.outputcommon.data.PredictorInfo;
import com.qualara.ac.outputcommon.data.PredictorTranslations;
import com.qualara.ac.outputcommon.data.json.Transformation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class PredictorImportanceBase implements GeneratorBase {
    protected List<String> predictorNames = new ArrayList<String>();
    protected List<Double> predictorImportances = new ArrayList<Double>();
    /**
     * Set by the subclass extract and exposed through isNeedFootnote.
     */
    protected boolean isMoreThanTen;
    protected Notification notification;
    /**
     * Reset on each generate. A non-empty key makes generate return a warning-only node.
     */
    private String warningMsgKey;
    /**
     * The default value selects the template path in generate, and any other value selects the
     * Brunel JSON path. vmName is used only on the template path.
     */
    protected String itemName = "PredictorImportance";
    protected String vmName = "PredictorImportance.vm";
    protected LeafJson.JSON_TYPE visItemType = LeafJson.JSON_TYPE.visualization;

    /**
     * Created once per instance and refilled on each Brunel-path generate, so keys from an earlier
     * call are overwritten, not removed.
     */
    private JSONObject mPredictorInformation = new JSONObject();
    private JSONObject mPredictorImportanceJSON = null;
    /**
     * Set by extract. It stays null when no PMML is present.
     */
    private DataDictionary mDictionary = null;
    /**
     * Null unless extract found a mining model.
     */
    private JSONObject mUnivariateStats = null;

    public List<String> getPredictorNames() {
        return predictorNames;
    }

    public void setPredictorNames(List<String> predictorNames) {
        this.predictorNames = predictorNames;
    }

    public List<Double> getPredictorImportances() {
        return predictorImportances;
    }

    public void setPredictorImportances(List<Double> predictorImportances) {
        this.predictorImportances = predictorImportances;
    }

    public boolean isNeedFootnote() {
        return isMoreThanTen;
    }

    public abstract String getTooltipKey();

	@Override
	public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer)
			throws OutputMessageException {

        // Without PMML nothing is recorded, yet true is still returned.
        PMML pmml = (PMML) inputContainer.getContainerWithoutException(ContainerType.PMML);

        if (pmml != null) {
            mDictionary = pmml.getDataDictionary();

            if (null != pmml.getMiningModel()) {
                ModelStats modelStats = pmml.getMiningModel().getModelStats();

                ModelStatsJSON ms = new ModelStatsJSON(pmml, modelStats);
                mUnivariateStats = ms.getUnivariateStatistics();
            }
        }

        return true;
	}

	@Override
	public Boolean validate() {
		return true;
	}

	@Override
    public NodeBase generate(OutputSettingBase outputSettings) {
        final LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
        final OutputJsonGenerator generator = new OutputJsonGenerator(localizationProcessor, new ResourceLoader());
        // Cleared so that a warning from an earlier call does not carry over.
        warningMsgKey = "";

        // The notification checks come first and in this order, and the first match wins. The
        // importance values are not examined when either notification key has entries.
        if(notification != null && (notification.getValueByKey("AEQLE0020W")).size() > 0){
            warningMsgKey = "OC_PI_0001E";
        }else if(notification != null && (notification.getValueByKey("AEQTE0001E")).size() > 0){
            warningMsgKey = "OC_PI_0002E";
        }
        else if (!predictorImportances.isEmpty() && !predictorNames.isEmpty()) {
        	if (predictorImportances.size()>=1 ) {
        		// First sum up all importance values so they can be normalized if needed.
	        	double sum_importance = 0;
	        	// Set when any value lies outside [-1, 1], that is, when the values are not
	        	// already fractions.
	        	boolean need_normalized = false;
	        	for (int idx = 0; idx < predictorImportances.size(); idx++) {
	        		sum_importance += predictorImportances.get(idx);
	        		if (Math.abs(predictorImportances.get(idx)) > 1)
	        			need_normalized = true;
	        	}

	        	// Normalized the importance values only if needed.
	        	double new_sum = 0;
	        	// Worked example: [2, 3, 5] sums to 10 and has values above 1, so the list becomes
	        	// [0.2, 0.3, 0.5] and new_sum is 1. [0.2, 0.3] sums to 0.5 and the list is left
	        	// unchanged, but new_sum still becomes 1. A sum of exactly 1 skips this loop.
	        	if (sum_importance > 0 && sum_importance != 1) {
	        		for (int idx = 0; idx < predictorImportances.size(); idx++) {
	        			double normalized_value = predictorImportances.get(idx) / sum_importance;
	        			if (need_normalized)
	        				predictorImportances.set(idx, normalized_value);
	        			new_sum += normalized_value;
	        		}
	        	}

	        	// With a positive raw sum, new_sum is a total of ratios close to 1. The warning
	        	// below therefore fires only when the raw sum is zero, negative or NaN, for
	        	// example [-0.5, 0.5], because new_sum then stays 0.
	        	if (sum_importance == 1)
	        		new_sum = 1;

	        	// Require the normalized importance sum to be at least 0.01.
	        	if (new_sum < 0.01)
	        		warningMsgKey = "OC_PI_0002E";
	        }
        } else {
            // Reached when either list is empty.
            warningMsgKey = "OC_PI_0002E";
        }
        // The warning node carries no chart JSON, only the message localized under the warning
        // key, plus the subclass tooltip.
        if(warningMsgKey.length() > 0 ){
            Map<String, String> notificationMap = new HashMap<String, String>();
            notificationMap.put(warningMsgKey, generator.getProcessor().process(warningMsgKey));
            return new LeafJson(itemName, visItemType, itemName, localizationProcessor.process(getTooltipKey()),
                null, null, notificationMap);
        }
        String json;
        // Template path: the generator receives this object, so the template reads its data
        // through the getters.
        if (itemName == "PredictorImportance") {
         json = generator.Generator("com/qualara/ac/outputcommon/vm/" + vmName, this);
        } else {  // Brunel Visualization
            try {
                // Brunel path: the JSON names the class given as className, along with localized
                // labels.
                mPredictorImportanceJSON = new JSONObject();
                mPredictorImportanceJSON.put("itemId", "predImp");
                mPredictorImportanceJSON.put("itemJSImplType", "Brunel");
                mPredictorImportanceJSON.put("className", "com.qualara.ac.outputcommon.output.PredImpJSGenerator");
                mPredictorImportanceJSON.put("title", localizationProcessor.process("Predictor_Importance"));
                mPredictorImportanceJSON.put("predictorFieldLabel", localizationProcessor.process("Predictor"));
                mPredictorImportanceJSON.put("importanceFieldLabel", localizationProcessor.process("Importance"));

                // add all the predictors with their importance
                JSONObject jsonPredictors = new JSONObject();
                // The entries are keyed by name and are built before the sort below, so position
                // still pairs each name with its importance. A name without a matching importance
                // index gets an empty object.
                for (int pNameIdx = 0; pNameIdx < predictorNames.size(); pNameIdx++) {
                    JSONObject predictorJSON = new JSONObject();

                    if (pNameIdx < predictorImportances.size())
                        predictorJSON.put("importance", predictorImportances.get(pNameIdx));
                    jsonPredictors.put(predictorNames.get(pNameIdx), predictorJSON);
                }

                mPredictorInformation.put("predictors", jsonPredictors);

                // sort names by importance
                List<Integer> sortIndexTemp = Sort.getsortindex(predictorImportances);
                predictorNames = Sort.sortByIndex(predictorNames, sortIndexTemp);

                JSONArray order = new JSONArray();
                for (String name : predictorNames)
                    order.add(name);

                mPredictorInformation.put("order", order);

                // Uses the dictionary recorded by extract, which may be null.
                PredictorInfo pi = new PredictorInfo(Transformation.fromStringNames(predictorNames, null));
                pi.setDictionary(mDictionary);

                JSONObject predictorDictionary = pi.getPredictorsAsJSON();
                mPredictorInformation.put("dictionary", predictorDictionary);
                PredictorTranslations pt = new PredictorTranslations(localizationProcessor);
                mPredictorInformation.put("i18n", pt.getTranslationsObject());

                mPredictorImportanceJSON.put("predictorInformation", mPredictorInformation);

                // Present only when extract found a mining model.
                if (mUnivariateStats != null)
                	mPredictorInformation.put("UnivariateStatistics", mUnivariateStats);
                    
                json = mPredictorImportanceJSON.serialize();
            } catch (IOException e) {
                // A serialization failure is logged and yields a null node instead of an
                // exception.
                LogUtils.getInstance().addException(e).logError("generate error");
                return null;
            }
        }

        // Normal result: a node carrying the rendered JSON.
        NodeBase result = new LeafJson(itemName, visItemType, itemName, localizationProcessor.process(getTooltipKey()),
                json, null);
        return result;
    }

    /**
     * Does nothing with the given meta string.
     */
    @Override
    public void setInstance(String meta) {

    }

    @Override
    public JSONObject generateJSONObject(OutputSettingBase outputSettings) {

        // Always returns null; output comes only from generate.
        JSONObject tableObject = null;

        return tableObject;
    }
}
