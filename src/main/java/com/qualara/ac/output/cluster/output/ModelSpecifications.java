package com.qualara.ac.output.cluster.output;

import com.qualara.ac.output.cluster.data.field.ClusterFields;
import com.qualara.ac.output.common.ParametersType;
import com.qualara.ac.output.common.exception.OutputMessages;
import com.qualara.ac.output.xmldata.pmml.cluster.ClusteringModel;

import java.util.List;
import java.util.Map;

/**
 * The model specifications table: the clustering algorithm, the number of clusters and the
 * inputs the clusters were formed from.
 */
public class ModelSpecifications extends ClusterExtractorBase {
	private String algorithm;
	private Integer numberOfClusters;
	private List<String> inputs;

	@Override
	public void Extract(Map<ParametersType, Object> parameters) {
		super.Extract(parameters);
		try {
			ClusteringModel model = this.pmml.getClusteringModel();
			this.algorithm = model.getAlgorithmName() == null ? "" : model.getAlgorithmName();
			this.numberOfClusters = model.getClusterList().size();
			this.inputs = ((ClusterFields) parameters.get(ParametersType.CLUSTERFIELDS)).getInputsNames();
		} catch (NullPointerException e) {
			StatusReset_Extract_Failed("ClusteringModel", OutputMessages.Bad_XML_File);
		}
	}

	/** For VM use: the algorithm's name as the PMML gives it. */
	public String getAlgorithm() {
		return algorithm;
	}

	/** For VM use. */
	public Integer getNumberOfClusters() {
		return numberOfClusters;
	}

	/** For VM use: the input fields' names. */
	public List<String> getInputs() {
		return inputs;
	}
}
