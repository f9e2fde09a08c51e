package com.qualara.ac.output.cluster.output;

import com.qualara.ac.output.cluster.data.OutlierClusterValue;
import com.qualara.ac.output.cluster.data.field.ClusterFields;
import com.qualara.ac.output.cluster.helper.ClusterModelHelper;
import com.qualara.ac.output.common.ParametersType;
import com.qualara.ac.output.common.data.field.TransformationDictionaryInfo;

import java.util.Map;

/**
 * The outlier clusters the model found, strongest first, with their sizes, strengths and
 * closeness to the clusters; an empty table when the StatXML ranks no outliers.
 */
public class OutlierClusters extends ClusterExtractorBase {
	private OutlierClusterValue outlierClusters;
	private boolean emptyTable;

	@Override
	public void Extract(Map<ParametersType, Object> parameters) {
		super.Extract(parameters);
		// Uses this.pmml and this.statXML as they stand after super.Extract, plus the
		// transformation and cluster-field inputs.
		ClusterModelHelper helper = new ClusterModelHelper(this.pmml, this.statXML,
				(TransformationDictionaryInfo) parameters.get(ParametersType.TRANSFORMATION),
				(ClusterFields) parameters.get(ParametersType.CLUSTERFIELDS));
		this.outlierClusters = helper.generateOutlierValue();
		// A null value from the helper is the only thing that marks the table empty; the template
		// should check isEmptyTable before reading the outliers.
		this.emptyTable = outlierClusters == null;
	}

	/** For VM use, null when there are no outliers. */
	public OutlierClusterValue getOutlierClusters() {
		return outlierClusters;
	}

	/** For VM use. */
	public boolean isEmptyTable() {
		return emptyTable;
	}
}
