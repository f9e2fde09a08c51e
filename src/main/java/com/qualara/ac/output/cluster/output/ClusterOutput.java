/*
 * Top-level container for the cluster report. Extract reads the settings and data model from the
 * parameter map and has CreateOutputContainer2 create the component extractors from the settings.
 * It then hands the same parameter map to each extractor in the container's iteration order.
 * Templates resolve under a fixed cluster template path, and getDataModel renders the data model
 * captured during Extract. Within this class the component fields are written only through their
 * setters.
 */
package com.qualara.ac.output.cluster.output;

import com.qualara.ac.output.aobase.OutputDataObject;
import com.qualara.ac.output.cluster.settings.ClusterOutputSettings;
import com.qualara.ac.output.common.Copyright;
import com.qualara.ac.output.common.DataModel;
import com.qualara.ac.output.common.Extractor2;
import com.qualara.ac.output.common.ParametersType;

import java.util.Map;

import org.apache.log4j.Logger;

/**
 * <h1>ClusterOutput</h1>
 * <p>All output objects are imported here.</p>
 *
 */
@Copyright
public class ClusterOutput extends OutputDataObject {
	protected static final Logger log = Logger.getLogger(ClusterOutput.class);
	/**
	 * Returned by Template_Path as the directory prefix for this output's templates.
	 */
	private static String Template_Path = "/com/qualara/ac/output/cluster/vm/";
	
	/**
	 * Assigned only in Extract; getDataModel dereferences it, so Extract must run first.
	 */
	private DataModel dataModel;
	private ModelSpecifications modelSpecifications;
	private RecordsSummary recordsSummary;
	private FieldTransformations fieldTransformations;
	private ExcludedInputs excludedInputs;
	private ModelQuality modelQuality;
	private FeatureImportance featureImportance;
	private OutlierClusters outlierClusters;
	private ClusterProfilesUsingAcrossClusterFeatureImportance clusterProfilesUsingAcrossClusterFeatureImportance;
	private ClusterProfilesUsingWithinClusterFeatureImportance clusterProfilesUsingWithinClusterFeatureImportance;
	private ClusterDistances clusterDistances;

	public void Extract(Map<ParametersType, Object> parameters) {
		ClusterOutputSettings settings = (ClusterOutputSettings)parameters.get(ParametersType.SETTINGS);
		dataModel = (DataModel)parameters.get(ParametersType.DATAMODEL);
		// Must run before the loop, since it creates the extractors held in outputContainer2 that
		// the loop iterates.
		CreateOutputContainer2(settings);
		for (Extractor2 extract : outputContainer2.values()) {
			// The guard avoids building the debug string when debug logging is off.
			if (log.isDebugEnabled()) {
				log.debug("extract: " + extract.getClass().getSimpleName());
			}
			// Every extractor gets the full map and picks its own keys; an exception from one
			// stops the loop, so later extractors stay unextracted.
			extract.Extract(parameters);
		}
	}
	
	@Override
	public String getDataModel() {
		return dataModel.generateDataModel();
	}

	@Override
	public String getSummaryInsightId() {
		// No summary insight id is provided for cluster output.
		return null;
	}
	
	@Override
	protected String Template_Path() {
		return Template_Path;
	}

	public void setModelSpecifications(ModelSpecifications modelSpecifications) {
		this.modelSpecifications = modelSpecifications;
	}

	public void setRecordsSummary(RecordsSummary recordsSummary) {
		this.recordsSummary = recordsSummary;
	}

	public void setFieldTransformations(FieldTransformations fieldTransformations) {
		this.fieldTransformations = fieldTransformations;
	}

	public void setExcludedInputs(ExcludedInputs excludedInputs) {
		this.excludedInputs = excludedInputs;
	}

	public void setModelQuality(ModelQuality modelQuality) {
		this.modelQuality = modelQuality;
	}

	public void setFeatureImportance(FeatureImportance featureImportance) {
		this.featureImportance = featureImportance;
	}

	public void setOutlierClusters(OutlierClusters outlierClusters) {
		this.outlierClusters = outlierClusters;
	}

	public void setClusterProfilesUsingAcrossClusterFeatureImportance(
			ClusterProfilesUsingAcrossClusterFeatureImportance clusterProfilesUsingAcrossClusterFeatureImportance) {
		this.clusterProfilesUsingAcrossClusterFeatureImportance = clusterProfilesUsingAcrossClusterFeatureImportance;
	}

	public void setClusterProfilesUsingWithinClusterFeatureImportance(
			ClusterProfilesUsingWithinClusterFeatureImportance clusterProfilesUsingWithinClusterFeatureImportance) {
		this.clusterProfilesUsingWithinClusterFeatureImportance = clusterProfilesUsingWithinClusterFeatureImportance;
	}

	public void setClusterDistances(ClusterDistances clusterDistances) {
		this.clusterDistances = clusterDistances;
	}
}
