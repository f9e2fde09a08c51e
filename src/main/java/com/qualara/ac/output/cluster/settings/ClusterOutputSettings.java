/*
 * Cluster-specific output settings that know the fixed set of artifact keys a cluster result may
 * request and flag any other request. isValid runs checkSettings, which records each requested
 * name outside the key set as an invalid message. It then reports true only when both the missing
 * and the invalid messages kept by the base settings are empty. The requested names must be set
 * first, as the cluster settings parser does.
 */
package com.qualara.ac.output.cluster.settings;

import com.qualara.ac.output.common.settings.OutputSettings;

import org.apache.log4j.Logger;

/**
 * 
 * cluster output settings
 * 
 *
 */
public class ClusterOutputSettings extends OutputSettings {
	protected static Logger log = Logger.getLogger(ClusterOutputSettings.class);

	/**
	 * cluster artifact keys
	 * 
	 *
	 */
	public static class ClusterArtifactsKey {
		public static final String ModelSpecificationsTable = "review.modelSpecificationsTable";
		public static final String RecordsSummaryTable = "review.recordsSummaryTable";
		public static final String FieldTransformationsTable = "review.fieldTransformationsTable";
		public static final String ExcludedInputsTable = "review.excludedInputsTable";

		public static final String ModelQualityTable = "evaluation.modelQualityTable";
		public static final String FeatureImportanceBar = "evaluation.featureImportanceBar";
		public static final String FeatureImportanceWordCloud = "evaluation.featureImportanceWordCloud";
		public static final String OutlierClustersTable = "evaluation.outlierClustersTable";
		public static final String OutlierClustersBubble = "evaluation.outlierClustersBubble";

		public static final String ClusterProfilesUsingAcrossClusterFeatureImportanceTable = "interpretation.clusterProfilesUsingAcrossClusterFeatureImportanceTable";
		public static final String ClusterProfilesUsingAcrossClusterFeatureImportanceBar = "interpretation.clusterProfilesUsingAcrossClusterFeatureImportanceBar";
		public static final String ClusterProfilesUsingAcrossClusterFeatureImportanceBubble = "interpretation.clusterProfilesUsingAcrossClusterFeatureImportanceBubble";
		public static final String ClusterProfilesUsingAcrossClusterFeatureImportanceBox = "interpretation.clusterProfilesUsingAcrossClusterFeatureImportanceBox";
		public static final String ClusterProfilesUsingWithinClusterFeatureImportanceTable = "interpretation.clusterProfilesUsingWithinClusterFeatureImportanceTable";
		public static final String ClusterDistancesGraph = "interpretation.clusterDistancesGraph";

		/**
		 * Matching is exact and case-sensitive; a null name matches none of the constants, so it
		 * returns false.
		 */
		public static boolean isValid(String name) {
			if (ModelSpecificationsTable.equals(name) || RecordsSummaryTable.equals(name)
					|| FieldTransformationsTable.equals(name) || ExcludedInputsTable.equals(name)
					|| ModelQualityTable.equals(name) || FeatureImportanceBar.equals(name)
					|| FeatureImportanceWordCloud.equals(name) || OutlierClustersTable.equals(name)
					|| OutlierClustersBubble.equals(name)
					|| ClusterProfilesUsingAcrossClusterFeatureImportanceTable.equals(name)
					|| ClusterProfilesUsingAcrossClusterFeatureImportanceBar.equals(name)
					|| ClusterProfilesUsingAcrossClusterFeatureImportanceBubble.equals(name)
					|| ClusterProfilesUsingAcrossClusterFeatureImportanceBox.equals(name)
					|| ClusterProfilesUsingWithinClusterFeatureImportanceTable.equals(name)
					|| ClusterDistancesGraph.equals(name)) {
				return true;
			}
			return false;

		}

	}

	public ClusterOutputSettings() {
		super();
	}

	@Override
	public boolean isValid() {
		this.checkSettings();
		if (this.getMissingMessage().isEmpty() && this.getInvalidMessage().isEmpty()) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * check the validation of requested settings
	 */
	private void checkSettings() {
		// A null requested list makes this loop throw NullPointerException; an empty list adds no
		// invalid message.
		for (String request : this.getRequestedWiz()) {
			if (!ClusterArtifactsKey.isValid(request)) {
				setInvalidMessage(request);
			}
		}
	}
}
