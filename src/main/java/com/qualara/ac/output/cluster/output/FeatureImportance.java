package com.qualara.ac.output.cluster.output;

import com.qualara.ac.output.cluster.helper.ClusterModelHelper;
import com.qualara.ac.output.common.ParametersType;
import com.qualara.ac.output.common.Sort;
import com.qualara.ac.output.common.data.field.TransformationDictionaryInfo;

import java.util.List;
import java.util.Map;

/**
 * The overall importance of the inputs to the clustering (the StatXML "featureimportance"
 * diagnostics), most important first, with the inputs' original names.
 */
public class FeatureImportance extends ClusterExtractorBase {
	private List<String> featureNames;
	private List<Double> importances;

	@Override
	public void Extract(Map<ParametersType, Object> parameters) {
		super.Extract(parameters);
		ClusterModelHelper helper = new ClusterModelHelper(this.pmml, this.statXML,
				(TransformationDictionaryInfo) parameters.get(ParametersType.TRANSFORMATION));
		List<Double> values = helper.getCoordinates_importance();
		List<Integer> order = Sort.getsortindex(values);
		this.importances = Sort.sortByIndex(values, order);
		this.featureNames = Sort.sortByIndex(helper.getFeatureNames(), order);
	}

	/** For VM use. */
	public List<String> getFeatureNames() {
		return featureNames;
	}

	/** For VM use: the importance of each feature, in the same order. */
	public List<Double> getImportances() {
		return importances;
	}
}
