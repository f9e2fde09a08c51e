/*
 * Builds, for each cluster in the CLUSTERPROFILES entry, a template-ready view keyed by cluster
 * name, made by ClusterModelHelper.toCluterForVM from the cluster fields and that cluster's
 * profile value. Extract must run before the getters; a missing profile entry ends in the
 * NullPointerException handler, which marks extraction failed and throws.
 */
package com.qualara.ac.output.cluster.output;

import com.qualara.ac.output.cluster.data.WithinClusterProfile;
import com.qualara.ac.output.cluster.data.WithinCluterForVM;
import com.qualara.ac.output.cluster.data.field.ClusterFields;
import com.qualara.ac.output.cluster.helper.ClusterModelHelper;
import com.qualara.ac.output.common.Copyright;
import com.qualara.ac.output.common.ParametersType;
import com.qualara.ac.output.common.exception.OutputMessages;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

@Copyright
public class ClusterProfilesUsingWithinClusterFeatureImportance extends
        ClusterExtractorBase {
    protected static final Logger log = Logger
            .getLogger(ClusterProfilesUsingWithinClusterFeatureImportance.class);
    private Map<String, WithinCluterForVM> clusterMap;
    private WithinClusterProfile withinClusterProfiles;

    @Override
    public void Extract(Map<ParametersType, Object> parameters) {
        // Runs the base checks first; they throw when the parameters or PMML are missing, so the
        // reads below only run on a map that passed.
        super.Extract(parameters);
        try {
            ClusterFields clusterFields = (ClusterFields) parameters
                    .get(ParametersType.CLUSTERFIELDS);
            this.withinClusterProfiles = (WithinClusterProfile) parameters
                    .get(ParametersType.CLUSTERPROFILES);
            // A HashMap does not keep cluster order; getClusterName gives the order.
            this.clusterMap = new HashMap<String, WithinCluterForVM>();
            // Each key of the profile value map gives one entry, so clusterMap holds exactly those
            // cluster names.
            for (String str : this.withinClusterProfiles.getClusterValueMap()
                    .keySet()) {
                clusterMap.put(str, ClusterModelHelper.toCluterForVM(
                        clusterFields, this.withinClusterProfiles
                                .getClusterValueMap().get(str)));
            }
        } catch (NullPointerException e) {
            StatusReset_Extract_Failed(e.getLocalizedMessage(),
                    OutputMessages.Bad_XML_File);
        }

    }

    /**
     * <p>
     * For VM use get ClusterProfiles.
     * </p>
     * 
     * @return
     */
    public Map<String, WithinCluterForVM> getClusterProfiles() {
        // Stays null until Extract has filled it.
        return this.clusterMap;
    }

    /**
     * <p>
     * For VM use, returns the withinClusterProfiles names list
     * </p>
     * 
     * @return
     */
    public List<String> getClusterName() {
        // Reads the stored profile, so it throws NullPointerException if Extract never set it.
        return this.withinClusterProfiles.getClusterNames();
    }

}
