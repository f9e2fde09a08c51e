/*
 * Pairs field names and feature importances with a ClusterCenterForVM. The four center getters
 * forward to that object, so the center data stays owned by it and is not copied. A null
 * clusterCenter makes those forwarding getters throw NullPointerException, while the field-name
 * and importance getters still work.
 */
package com.qualara.ac.output.cluster.data;

import com.qualara.ac.output.common.data.vm.StringDataText;

import java.util.List;

/**
 * Contains the attributes needed to construct the modellingpmml output ViewModel
 * 
 */

public class WithinCluterForVM {

    private List<String> fieldNames;

    private List<Double> featureImportances;

    private ClusterCenterForVM clusterCenter;

    public WithinCluterForVM(List<String> fieldNames, List<Double> featureImportances, ClusterCenterForVM clusterCenter) {
        this.fieldNames = fieldNames;
        this.featureImportances = featureImportances;
        this.clusterCenter = clusterCenter;
    }

    public List<String> getFieldNames() {
        return fieldNames;
    }

    public List<Double> getFeatureImportances() {
        return featureImportances;
    }

    /**
     * Reads through to the wrapped center on each call, so replacing the tie flags there is
     * visible here.
     */
    public List<StringDataText> getCenterLabels() {
        return clusterCenter.getCenterLabels();
    }

    public List<Object> getCenterValues() {
        return clusterCenter.getCenterValues();
    }

    public List<Integer> getCategoricalFormatIndex() {
        return clusterCenter.getCategoricalFormatIndex();
    }

    public List<Boolean> getCategoricalIsTied() {
        return clusterCenter.getCategoricalIsTied();
    }
}
